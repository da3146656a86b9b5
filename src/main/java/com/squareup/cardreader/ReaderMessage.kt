package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId
import io.reactivex.Observable

/**
 * A message exchanged with a card reader's LCR: [ReaderInput]s are sent to the reader and
 * [ReaderOutput]s come back from it.
 */
sealed interface ReaderMessage {
  interface ReaderInput : ReaderMessage
  interface ReaderOutput : ReaderMessage
}

/** A message to or from the reader of one connection. */
data class ReaderPayload<out T : ReaderMessage>(
  val readerId: CardreaderConnectionId,
  val message: T
)

/** The message channel of a single reader connection. */
interface SingleCardreaderMessenger {
  /** Every output of this reader; hot. */
  val responses: Observable<ReaderMessage.ReaderOutput>

  fun send(message: ReaderMessage.ReaderInput)

  fun connectionId(): CardreaderConnectionId
}

/** A reader that is attached to another device and reached through it. */
interface RemoteCardreaderMessenger {
  val connected: Observable<Boolean>
}
