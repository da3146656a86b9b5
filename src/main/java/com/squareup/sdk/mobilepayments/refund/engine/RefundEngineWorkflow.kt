/*
 * Runs a refund as a state machine over RefundEngineState. If no refund is unlinked, it starts the
 * server calls at once; otherwise it listens for card swipes, hands an EBT swipe to the PIN child
 * workflow and any other swipe to a card-data action, then starts the calls with the resulting
 * destination. All calls run in sequence inside one worker, and their results fold into one
 * success, fatal-error or retryable-error action. Apart from the EBT swipe, state changes come
 * from RefundEngineActionFactory, and no state is snapshotted.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.CardSwiped
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.InitialState
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RepeatBillRefundCardData
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowProps
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.RefundPaymentResult
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow

/** What the refund engine shows. */
sealed class RefundEngineRendering {
  /**
   * Shown while swipes are awaited, both in InitialState and in SwipeCardRefundCardData.
   */
  data class WaitingForCard(val onCancel: () -> Unit) : RefundEngineRendering()
  data class CollectingEbtPin(val ebt: EbtRefundRendering) : RefundEngineRendering()
  object Refunding : RefundEngineRendering()
  data class RetryableError(val reason: RefundRetryableErrorReason, val onRetry: () -> Unit, val onCancel: () -> Unit) :
    RefundEngineRendering()
  data class FatalError(val reason: RefundFatalErrorReason, val onClickClose: () -> Unit) : RefundEngineRendering()
  data class Finished(val refunds: Map<String, PaymentRefund>) : RefundEngineRendering()
}

/**
 * The refund engine: takes the card's data where a refund needs it (a swipe, an EBT card's PIN through
 * the [ebtRefundWorkflow]), makes each refund on the server and ends with the refunds or the failure,
 * with its actions from [RefundEngineActionFactory].
 */
@Inject
class RefundEngineWorkflow internal constructor(
  private val actionFactory: RefundEngineActionFactory,
  private val paymentServiceClient: PaymentServiceClient,
  private val cardreaderPayments: CardreaderPayments,
  private val ebtRefundWorkflow: EbtRefundWorkflow,
) : StatefulWorkflow<RefundEngineProperties, RefundEngineState, RefundEngineOutput, RefundEngineRendering>() {

  // A linked refund needs no card; an unlinked one takes the card it goes to.
  override fun initialState(props: RefundEngineProperties, snapshot: Snapshot?): RefundEngineState = InitialState(
    skipVerification = false,
    requestCardDetails = props.apiParams.any { it.refundType == RefundType.UNLINKED_REFUND },
    isRetrievingCardDetails = false,
  )

  /**
   * Workers are keyed, and a worker of the same key and kind on the next render keeps running
   * instead of restarting, so re-rendering the same state neither resends refunds nor resubscribes
   * to swipes.
   */
  override fun render(
    renderProps: RefundEngineProperties,
    renderState: RefundEngineState,
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>
  ): RefundEngineRendering = when (renderState) {
    is InitialState -> when {
      // Only linked refunds: no card is read.
      !renderState.requestCardDetails -> refunding(renderProps, context)
      // No swipe worker is run in this branch, so the engine stops listening for swipes once an
      // EBT card is taken; the child collects the card's PIN.
      renderState.ebtCardSwiped != null -> RefundEngineRendering.CollectingEbtPin(
        context.renderChild(ebtRefundWorkflow, EbtRefundWorkflowProps(renderState.ebtCardSwiped, EbtAccountType.EBT_FOOD)) {
          ebtOutput(it)
        }
      )
      else -> {
        // BUFFER holds swipes that arrive faster than they are handled instead of dropping them.
        context.runningWorker(
          cardreaderPayments.swipes.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
          key = "swipes"
        ) { swiped(it) }
        RefundEngineRendering.WaitingForCard(actionFactory.cancelHandler(context))
      }
    }
    is RepeatBillRefundCardData -> refunding(renderProps, context, renderState.destinationId)
    // Shows the same screen as InitialState but runs no swipe worker.
    RefundEngineState.SwipeCardRefundCardData -> RefundEngineRendering.WaitingForCard(actionFactory.cancelHandler(context))
    is RefundEngineState.RefundRetryableError -> RefundEngineRendering.RetryableError(
      renderState.reason,
      onRetry = actionFactory.retryHandler(context),
      onCancel = actionFactory.cancelHandler(context),
    )
    is RefundEngineState.RefundFailed ->
      RefundEngineRendering.FatalError(renderState.reason, onClickClose = actionFactory.cancelHandler(context))
    is RefundEngineState.RefundApproved -> RefundEngineRendering.Finished(renderState.refunds)
  }

  /**
   * With no snapshot, a restored workflow starts over from initialState.
   */
  override fun snapshotState(state: RefundEngineState): Snapshot? = null

  /** Makes each refund on the server, to the card [destinationId] names if one was taken, all succeeding or the first failure ending it. */
  private fun refunding(
    props: RefundEngineProperties,
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    destinationId: String? = null,
  ): RefundEngineRendering {
    // Calls are made one after another in list order inside this single worker. Every call is made
    // even after an earlier one fails, and all use the same destinationId, linked refunds
    // included.
    context.runningWorker(
      Worker.from { props.apiParams.map { paymentServiceClient.refundPayment(it.paymentId, it.idempotencyKey, it.amountMoney, destinationId) } },
      key = "refunds"
    ) { refunded(it) }
    return RefundEngineRendering.Refunding
  }

  /**
   * The first non-success decides: a Failure becomes a fatal ServerError carrying its errors, and
   * any other non-success becomes a retryable network error. For example, results of Success, then
   * a non-Failure error, then a Failure give a retryable error, because the earlier one is found
   * first. The success branch is reached only when every result is Success, so its cast holds, and
   * an empty list gives an empty map. Refunds without a payment_id share one key, and associateBy
   * keeps only the last of them.
   */
  private fun refunded(
    results: List<RefundPaymentResult>
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> =
    results.firstOrNull { it !is RefundPaymentResult.Success }?.let { failure ->
      if (failure is RefundPaymentResult.Failure) {
        actionFactory.handleRefundFailed(RefundFatalErrorReason.ServerError, failure.errors)
      } else {
        actionFactory.handleRetryableNetworkError(RefundRetryableErrorReason.RetryableNetworkErrorReason)
      }
    } ?: actionFactory.handleSuccessfulRefunds(
      results.map { (it as RefundPaymentResult.Success).refund }.associateBy { it.payment_id.orEmpty() },
      null
    )

  /** An EBT card's PIN is collected before its refund; any other card is read as it was swiped. */
  private fun swiped(swipe: SwipeEvent): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> = when {
    // A failed swipe changes nothing, and the worker keeps listening.
    swipe !is SwipeEvent.SuccessfulSwipe -> WorkflowAction.noAction()
    swipe.cardDescription.cardBrand == CardBrand.EBT -> action("ebtSwipe") {
      // The swipe worker runs only in InitialState, which is what lets this cast hold;
      // isRetrievingCardDetails is set and the card's data is kept for the PIN child.
      state = (state as InitialState).copy(
        isRetrievingCardDetails = true,
        ebtCardSwiped = CardSwiped(swipe.readerType, swipe.data.toByteArray()),
      )
    }
    else -> actionFactory.handleRegularSwipeDetected(swipe)
  }

  /**
   * Maps the PIN child's three outcomes: a destination id goes on to refunding through
   * actionFactory, a cancel ends as UserCanceled, and a fatal error fails the refund with the
   * child's reason.
   */
  private fun ebtOutput(
    output: EbtRefundWorkflowOutput
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> = when (output) {
    is EbtRefundWorkflowOutput.EbtRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(output.destinationId)
    EbtRefundWorkflowOutput.EbtRefundCanceled -> actionFactory.handleCanceledRefund(UserCanceled)
    is EbtRefundWorkflowOutput.EbtRefundFatalError -> actionFactory.handleRefundFailed(output.reason)
  }
}
