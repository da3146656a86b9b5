package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.EmvPaymentInteractionAction.PinDigitSelected
import com.squareup.cdx.payment.EmvPaymentInteractionAction.PinEntryConfirmed
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCanceled
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PinOnlyDataCollected
import com.squareup.sdk.mobilepayments.payment.engine.emv.completeEmvOffline
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.CollectingPin
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow

/** While the EBT refund's PIN is collected: it can be canceled, and once the reader asks for it, it is entered on the [pinPad]. */
data class EbtRefundRendering(val onCancel: () -> Unit, val pinPad: PinPad? = null) {
  data class PinPad(val onDigit: (Int) -> Unit, val onSubmit: () -> Unit)
}

/**
 * Collects the PIN of an EBT card swiped for a refund in a PIN-only interaction on the reader, and
 * outputs the refund's destination id, with its actions from [EbtRefundActionFactory].
 */
@Inject
internal class EbtRefundWorkflow(
  private val actionFactory: EbtRefundActionFactory,
) : StatefulWorkflow<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput, EbtRefundRendering>() {

  override fun initialState(props: EbtRefundWorkflowProps, snapshot: Snapshot?): EbtRefundWorkflowState =
    actionFactory.startPinCollectionAndGetInitialState(props.cardSwiped, props.ebtAccountType)

  override fun render(
    renderProps: EbtRefundWorkflowProps,
    renderState: EbtRefundWorkflowState,
    context: RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
  ): EbtRefundRendering {
    if (renderState is CollectingPin) {
      context.runningWorker(
        renderState.interaction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
        key = "pinCollection"
      ) { pinCollected(it, renderState) }
    }
    val pinPad = (renderState as? CollectingPin)?.takeIf { it.pinRequested }?.interaction?.let { interaction ->
      EbtRefundRendering.PinPad({ interaction.sendAction(PinDigitSelected(it)) }, { interaction.sendAction(PinEntryConfirmed) })
    }
    return EbtRefundRendering(actionFactory.cancelHandler(context), pinPad)
  }

  override fun snapshotState(state: EbtRefundWorkflowState): Snapshot? = null

  private fun pinCollected(
    event: PaymentInteractionEvent,
    state: CollectingPin
  ): WorkflowAction<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput> = when (event) {
    is PinOnlyDataCollected ->
      actionFactory.handleSecureTouchPinCollectionSuccess(event.data.toByteArray(), state.cardSwiped, state.ebtAccountType)
    is PaymentCanceled -> actionFactory.handleCancellation()
    is Request.PinRequest -> action("pinRequested") {
      this.state = CollectingPin(state.cardSwiped, state.ebtAccountType, state.interaction, pinRequested = true)
    }
    // Only the PIN is collected: nothing is authorized online, so the card finishes without an answer and gives the PIN data.
    is Request.EmvAuthRequest -> WorkflowAction.noAction<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>()
      .also { completeEmvOffline(state.interaction) }
    is PaymentInteractionEvent.Result, is InteractionEvent.FatalError ->
      actionFactory.handleFatalError(RefundFatalErrorReason.PinCollectionFailed)
    // The PIN pad's own progress.
    else -> WorkflowAction.noAction()
  }
}
