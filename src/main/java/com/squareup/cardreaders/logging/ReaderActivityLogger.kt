/*
 * Declares log hooks for reader messages, tagged with their connection, and for payment events and
 * actions, tagged with a caller string.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi

/** Logs what passes between the app and its card readers. */
interface ReaderActivityLogger {
  fun logReaderMessage(readerId: CardreaderConnectionId, message: ReaderMessage)

  fun logPaymentInteractionEvent(event: InteractionEventApi, caller: String)

  /**
   * Takes an action, even though its parameter is named event.
   */
  fun logPaymentInteractionAction(event: InteractionActionApi, caller: String)
}
