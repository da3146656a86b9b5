package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId
import io.reactivex.Observable

/** The messages of one reader connection, taken from the messenger of all readers. */
class RealSingleCardreaderMessenger(
  private val cardreaderMessenger: CardreaderMessenger,
  private val connectionId: CardreaderConnectionId
) : SingleCardreaderMessenger {
  override val responses: Observable<ReaderMessage.ReaderOutput> =
    cardreaderMessenger.responses(connectionId)

  override fun send(message: ReaderMessage.ReaderInput) =
    cardreaderMessenger.send(ReaderPayload(connectionId, message))

  override fun connectionId(): CardreaderConnectionId = connectionId
}
