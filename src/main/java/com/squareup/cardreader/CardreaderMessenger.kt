package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier

import io.reactivex.Observable

/**
 * CardReaderMessenger provides APIs to interact
 * with CardReader firmware, through sending messages
 * & listen for responses.
 */
interface CardreaderMessenger {
  /**
   * Listen for all responses and events received by the CardReader.
   */
  val responses: Observable<ReaderPayload<ReaderMessage.ReaderOutput>>

  /**
   * Listen for responses from a specific card reader.
   */
  fun responses(cardreaderId: CardreaderConnectionId): Observable<ReaderMessage.ReaderOutput> =
      responses
          .filter { it.readerId == cardreaderId }
          .map { it.message }

  /**
   * Listen for responses only from a specific card reader, regardless of its transport.
   */
  fun responses(cardreaderIdentifier: CardreaderIdentifier): Observable<ReaderMessage.ReaderOutput> =
      responses
          .filter { it.readerId.cardreaderIdentifier == cardreaderIdentifier }
          .map { it.message }

  /**
   * Send message and do not wait for response. Firmware layer will
   * post all responses onto [responses] observable.
   */
  fun send(message: ReaderPayload<ReaderMessage.ReaderInput>)

  /**
   * Sends a command to the card reader and waits for a response to that command.
   */
  suspend fun submit(message: ReaderPayload<ReaderMessage.ReaderInput>): ReaderMessage.ReaderOutput

  /**
   * Get an instance of this messenger for a single card reader.
   */
  fun asSingleCardreaderMessenger(connectionId: CardreaderConnectionId): SingleCardreaderMessenger
}
