/*
 * Builds the workflow actions that move the refund engine between states and emit its outputs,
 * logging one analytics event per API parameter set when a refund is canceled, succeeds or fails.
 * Actions that run whatever the current state is are built through refundAction, which wraps
 * outputHandler. Actions that expect a particular state are built through safeRefundAction, which
 * passes that state subtype to safeOutputHandler, and mismatches are reported through
 * onLogUnsafeEvent. The cancel and retry callbacks are bound to a render context. Retry restores
 * the state saved by handleRetryableNetworkError, so that action must have run first for retrying
 * to lead anywhere.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/** Contains actions at the refund engine's level. */
@Inject
class RefundEngineActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val base64Encoder: Base64Encoder,
) : WorkflowActionFactory<RefundEngineProperties, RefundEngineState, RefundEngineOutput>() {

  /**
   * Logs a cancel event for each API parameter set, keyed by its idempotency key, and then emits
   * Canceled while leaving the state unchanged.
   */
  internal fun handleCanceledRefund(
    canceledReason: RefundEngineOutput.Result.Canceled.CanceledReason,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> =
    refundAction("canceledRefundHandler") {
      props.apiParams.forEach {
        analytics.logEvent(
          RefundAppLogEvent.RefundCancelEvent(
            idempotencyKey = it.idempotencyKey,
            canceledReason = canceledReason,
          ),
        )
      }
      setOutput(RefundEngineOutput.Result.Canceled(canceledReason))
    }

  internal fun handleSuccessfulRefunds(
    refunds: Map<String, PaymentRefund>,
    additionalDetails: Any?,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> =
    refundAction("successfulRefundHandler") {
      props.apiParams.forEach {
        // A parameter set without a paymentId takes the first refund in the map, which suits a
        // single-payment refund. One with a paymentId must find that key. A missing refund throws,
        // which aborts the action before any output or state is set.
        val refund = if (it.paymentId == null) {
          refunds.values.firstOrNull()
        } else {
          refunds[it.paymentId]
        } ?: throw IllegalArgumentException("Unexpected mismatch between collected refunds and params")

        analytics.logEvent(
          RefundAppLogEvent.RefundSuccessEvent(
            idempotencyKey = it.idempotencyKey,
            refundType = it.refundType.name,
            refund = refund,
          ),
        )
      }
      // The emitted result and the RefundApproved state both carry the whole refunds map, not only
      // the refunds matched above.
      setOutput(RefundEngineOutput.Result.Finished(refunds, additionalDetails))
      state = RefundEngineState.RefundApproved(refunds)
    }

  internal fun handleRefundFailed(
    reason: RefundFatalErrorReason,
    errors: List<Error> = emptyList(),
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> =
    refundAction("failedRefundHandler") {
      props.apiParams.forEach {
        analytics.logEvent(
          RefundAppLogEvent.RefundFailureEvent(
            idempotencyKey = it.idempotencyKey,
            refundFailureReason = reason,
          ),
        )
      }
      // The failed state keeps only the reason, while the emitted FatalError also carries the
      // server errors, which default to an empty list.
      state = RefundEngineState.RefundFailed(reason)
      setOutput(RefundEngineOutput.Event.FatalError(reason, errors))
    }

  /**
   * Returns a callback that always reports UserCanceled. Unlike handleCanceledRefund, it logs no
   * analytics events.
   */
  internal fun cancelHandler(
    context: StatefulWorkflow.RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
  ): () -> Unit = eventHandler(context, "refundEngineCancelHandler") {
    setOutput(
      RefundEngineOutput.Result.Canceled(
        canceledReason = RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled,
      ),
    )
  }

  /**
   * Returns a callback typed on RefundRetryableError that restores the state saved when the error
   * was recorded. For example, RefundRetryableError(previousState = InitialState) goes back to
   * InitialState.
   */
  internal fun retryHandler(
    context: StatefulWorkflow.RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
  ): () -> Unit = safeEventHandler<RefundEngineState.RefundRetryableError>(
    context,
    "retryRefundAfterNonFatalErrorHandler",
  ) {
    setState((state as RefundEngineState.RefundRetryableError).previousState)
  }

  private fun refundAction(
    name: String,
    block: WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput>.Updater.() -> Unit,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> = outputHandler(
    name,
    block,
  )

  private inline fun <reified C : RefundEngineState> safeRefundAction(
    name: String,
    noinline block: WorkflowActionFactory.SafeUpdater<RefundEngineProperties, RefundEngineState, C, RefundEngineOutput>.() -> Unit,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> = safeOutputHandler<C>(
    name,
    block,
  )

  /**
   * Called for a safe action or handler whose current state is not the expected subtype. It writes
   * a debug log and an ActionInWrongState analytics event holding the state's string form.
   */
  override fun onLogUnsafeEvent(
    name: String,
    state: RefundEngineState,
  ) {
    log { "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: $state" }
    analytics.logEvent(
      logEvent = RefundWorkflowLogEvent.ActionInWrongState(
        actionName = name,
        state = state.toString(),
      ),
    )
  }

  internal fun appendDestinationIdAndProceed(
    destinationId: String,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> {
    // Expects InitialState, carries its skipVerification flag over, and moves to repeat-bill card
    // data with the given destination.
    return safeRefundAction<RefundEngineState.InitialState>("appendDestinationIdAndProceed") {
      setState(
        RefundEngineState.RepeatBillRefundCardData(
          skipVerification = (state as RefundEngineState.InitialState).skipVerification,
          destinationId = destinationId,
        ),
      )
    }
  }

  fun handleRetryableNetworkError(
    reason: RefundRetryableErrorReason.RetryableNetworkErrorReason,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> {
    // Typed on the base state type, so the expected state is any engine state. The current state
    // is wrapped as previousState for retryHandler to restore later.
    return safeRefundAction<RefundEngineState>("handleRetryableNetworkError") {
      setState(
        RefundEngineState.RefundRetryableError(
          reason = reason,
          previousState = state,
        ),
      )
    }
  }

  fun handleEbtSwipeDetected(
    swipe: SwipeEvent.SuccessfulSwipe,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> =
    safeRefundAction<RefundEngineState.InitialState>(
      name = "handleEbtSwipeDetected",
    ) {
      // EBT swipes leave InitialState with no further check, unlike regular swipes below.
      log { "EBT swipe received" }
      setState(RefundEngineState.SwipeCardRefundCardData)
      perform(ReadingCardData.from(swipe, base64Encoder))
    }

  fun handleRegularSwipeDetected(
    swipe: SwipeEvent.SuccessfulSwipe,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> =
    safeRefundAction<RefundEngineState.InitialState>(
      name = "handleRegularSwipeDetected",
    ) {
      // A regular swipe proceeds only if card details are requested and not already being
      // retrieved. Otherwise the action changes nothing. For example, requestCardDetails=true with
      // isRetrievingCardDetails=true ignores the swipe.
      if ((state as RefundEngineState.InitialState).let { it.requestCardDetails && !it.isRetrievingCardDetails }) {
        log { "Regular swipe received" }
        setState(RefundEngineState.SwipeCardRefundCardData)
        perform(ReadingCardData.from(swipe, base64Encoder))
      }
    }

  /**
   * The message is passed as a lambda to logcat, which builds the string only when it actually
   * logs at DEBUG priority.
   */
  private inline fun log(message: () -> String) {
    logcat(LogPriority.DEBUG, "RefundEngineActionFactory") { message() }
  }
}
