/*
 * Declares the NFC payload workflow contract. A factory makes one workflow per reader and
 * interaction, the interaction's request says whether to read or send a payload, and each result
 * is wrapped in CardreaderNfcPayloadOutput.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaderpayments.RealNfcPayloadInteraction
import com.squareup.cdx.payment.NfcPayloadInteractionResult
import com.squareup.workflow1.Workflow

/** An NFC payload read or send ("Simple Setup") on one reader. */
interface CardreaderNfcPayloadWorkflow : Workflow<Unit, CardreaderNfcPayloadOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(identifier: CardreaderIdentifier, interaction: RealNfcPayloadInteraction): CardreaderNfcPayloadWorkflow
  }
}

data class CardreaderNfcPayloadOutput(val event: NfcPayloadInteractionResult)

sealed class CardreaderNfcPayloadState {
  /**
   * A null reader is allowed only here. Once Started or Cancelling, the state always holds a
   * connected smart reader.
   */
  data class WaitingToStart(val reader: ConnectedSmart?) : CardreaderNfcPayloadState()
  data class Started(val reader: ConnectedSmart) : CardreaderNfcPayloadState()
  data class Cancelling(val reader: ConnectedSmart) : CardreaderNfcPayloadState()
}
