/*
 * Declares the HCE workflow contract. A factory builds one workflow per reader identifier and
 * interaction, each result comes out wrapped in CardreaderHceOutput, and the states name the
 * phases waiting, started and cancelling.
 */
package com.squareup.cdx.cardreaderpayments.hce

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaderpayments.RealHceInteraction
import com.squareup.cdx.payment.HceInteractionResult
import com.squareup.workflow1.Workflow

/** An HCE session on one reader: it emulates a card carrying a payload. */
interface CardreaderHceWorkflow : Workflow<Unit, CardreaderHceOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(identifier: CardreaderIdentifier, interaction: RealHceInteraction): CardreaderHceWorkflow
  }
}

data class CardreaderHceOutput(val event: HceInteractionResult)

sealed class CardreaderHceState {
  /**
   * Only WaitingToStart allows a null reader. Started and Cancelling always hold a connected smart
   * reader.
   */
  data class WaitingToStart(val reader: ConnectedSmart?) : CardreaderHceState()
  data class Started(val reader: ConnectedSmart) : CardreaderHceState()
  data class Cancelling(val reader: ConnectedSmart) : CardreaderHceState()
}
