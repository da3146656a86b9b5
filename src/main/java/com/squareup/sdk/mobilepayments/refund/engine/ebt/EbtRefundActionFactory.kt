/*
 * Builds the actions that drive the EBT refund workflow from PIN entry to its result. The flow
 * starts a PIN-only reader interaction and returns a CollectingPin state that holds the swiped
 * card, the account type and that interaction. On PIN success, the encrypted PIN and the card
 * bytes are encoded into a destination ID, which is emitted before the state moves to complete.
 * Cancellation and fatal errors emit their own outputs. Each named action is built by
 * refundAction, which passes its block to outputHandler.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.CardSwiped
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.CollectingPin
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundWorkflowComplete
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.EbtSecureTouchCardSource
import com.squareup.sdk.mobilepayments.services.payment.SecureTouchEbtData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

import dev.zacsweers.metro.Inject

@Inject
internal class EbtRefundActionFactory(
  private val base64Encoder: Base64Encoder,
  private val cardreaderPayments: CardreaderPayments
) : WorkflowActionFactory<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>() {

  fun startPinCollectionAndGetInitialState(
    cardSwiped: CardSwiped,
    ebtAccountType: EbtAccountType
  ): CollectingPin {
    // The interaction starts before the state exists, so CollectingPin always carries a live
    // interaction handle.
    val interaction = cardreaderPayments.startEmvPaymentInteraction(
      EmvPaymentInteractionRequest.PinOnlyInteraction(
        System.currentTimeMillis(),
        0L
      )
    )
    return CollectingPin(cardSwiped, ebtAccountType, interaction)
  }

  internal fun handleFatalError(reason: RefundFatalErrorReason) = refundAction(
    "ebtFatalError"
  ) {
    // The same reason goes into both the state and the output, so the parent and later renders see
    // the same error.
    state = EbtRefundWorkflowState.EbtRefundFatalError(reason)
    setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(reason))
  }

  internal fun handleSecureTouchPinCollectionSuccess(
    encryptedPinData: ByteArray,
    cardSwiped: CardSwiped,
    ebtAccountType: EbtAccountType
  ) = refundAction("handlePinCollectionSuccess") {
    val secureTouchEbtData = SecureTouchEbtData(encryptedPinData, ebtAccountType)
    // The reader type comes from the swipe itself, so the encoding matches the reader that read
    // the card.
    val destinationId =
      EbtSecureTouchCardSource(
          base64Encoder,
          cardSwiped.cardReaderType.toReaderType()
        )
        .toEbtBase64String(cardSwiped.cardBytes, secureTouchEbtData)

    // Output and state are set in one action, so the destination ID and the complete state take
    // effect together.
    setOutput(EbtRefundDestinationId(destinationId))
    state = EbtRefundWorkflowComplete
  }

  /**
   * Only output is set here, so the workflow state stays as it was.
   */
  internal fun handleCancellation() = refundAction("handleCancellation") {
    setOutput(EbtRefundCanceled)
  }

  /**
   * Same output as handleCancellation, but returned as a render-time callback for UI events.
   */
  internal fun cancelHandler(
    context: StatefulWorkflow.RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
  ): () -> Unit =
    eventHandler(context, "refundCancelHandler") {
      setOutput(EbtRefundCanceled)
    }

  // Builds a named action that may update state and emit output.
  private fun refundAction(
    debuggingName: String,
    block: WorkflowAction<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>.Updater.() -> Unit
  ): WorkflowAction<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput> {
    return outputHandler(debuggingName, block)
  }
}
