/*
 * Tests RefundEngineActionFactory by applying its actions straight to a state with applyTo,
 * against props that ask for two payment refunds, and comparing the resulting state and emitted
 * output. retryHandler and cancelHandler need a RenderContext, so they are hosted in a one-off
 * workflow built by handlersOf and driven with renderWorkflowIn. Log events from every action land
 * in the shared events list.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.InitialState
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.SwipeCardRefundCardData
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefundEngineActionFactoryTest {
  private val events = mutableListOf<MobilePaymentsSdkLogEvent>()
  private val factory = RefundEngineActionFactory(events::add, Base64Encoder())
  private val props = RefundEngineProperties(
    listOf(RefundApiParams("k1", "p1", RefundType.PAYMENT_REFUND), RefundApiParams("k2", "p2", RefundType.PAYMENT_REFUND)),
  )
  /**
   * requestCardDetails starts false, which decides how a regular swipe is handled.
   */
  private val initial = InitialState(skipVerification = true, requestCardDetails = false, isRetrievingCardDetails = false)

  /**
   * Pairs the action's new state with the output it emitted, which is null when it emitted none.
   */
  private fun WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput>.applied(state: RefundEngineState) =
    applyTo(props, state).let { (newState, updater) -> newState to updater.output }

  @Test fun refundsFinishFailOrRetryAfterANetworkError() {
    val refunds = mapOf("p1" to PaymentRefund("r1", "p1", "PENDING"), "p2" to PaymentRefund("r2", "p2", "PENDING"))
    assertEquals(
      RefundEngineState.RefundApproved(refunds) to RefundEngineOutput.Result.Finished(refunds, null),
      factory.handleSuccessfulRefunds(refunds, null).applied(initial),
    )
    // One success event is logged for each props entry, in props order, carrying its idempotency
    // key.
    assertEquals(listOf("k1", "k2"), events.map { (it as RefundAppLogEvent.RefundSuccessEvent).idempotencyKey })
    // Every payment in the props must have a refund, so leaving out p2 makes the action throw.
    assertThrows(IllegalArgumentException::class.java) { factory.handleSuccessfulRefunds(refunds - "p2", null).applied(initial) }
    val reason = RefundFatalErrorReason.ServerError
    // A fatal error moves to RefundFailed and emits FatalError with an empty list.
    assertEquals(
      RefundEngineState.RefundFailed(reason) to RefundEngineOutput.Event.FatalError(reason, emptyList()),
      factory.handleRefundFailed(reason).applied(initial),
    )

    // Only the retryable state is kept; it is then hosted so that its handlers can be called.
    val (retryable, _) = factory.handleRetryableNetworkError(RefundRetryableErrorReason.RetryableNetworkErrorReason).applied(initial)
    val outputs = mutableListOf<RefundEngineOutput>()
    val handlers = renderWorkflowIn(handlersOf(retryable), CoroutineScope(Dispatchers.Unconfined), MutableStateFlow(props), outputs::add)
    // Retrying from the retryable state gives a state equal to initial.
    handlers.value.second()
    assertEquals(initial, handlers.value.first)
    // Cancel emits Canceled(UserCanceled) through the host's output callback.
    handlers.value.third()
    assertEquals(listOf(Canceled(UserCanceled)), outputs)
  }

  @Test fun swipesAreReadOnlyWhereTheStateTakesThem() {
    val swipe = SwipeEvent.SuccessfulSwipe(listOf(1, 2, 3), CardDescription(CardBrand.VISA), CardreaderType.R12)
    // This is the card data state an accepted swipe should produce; destinationId matches what
    // Base64Encoder gives for the swipe bytes 1, 2, 3, and no output is emitted.
    val read = RefundEngineState.RepeatBillRefundCardData(skipVerification = false, destinationId = "AQID") to null

    // An EBT swipe is accepted from the initial state.
    assertEquals(read, factory.handleEbtSwipeDetected(swipe).applied(initial))
    // A regular swipe changes nothing while requestCardDetails is false, and is accepted once it
    // is true.
    assertEquals(initial to null, factory.handleRegularSwipeDetected(swipe).applied(initial))
    assertEquals(read, factory.handleRegularSwipeDetected(swipe).applied(initial.copy(requestCardDetails = true)))
    // In SwipeCardRefundCardData an EBT swipe leaves the state as it is.
    assertEquals(SwipeCardRefundCardData to null, factory.handleEbtSwipeDetected(swipe).applied(SwipeCardRefundCardData))
    // Only that wrong-state swipe logs an event; the regular swipe ignored at the initial state
    // logs none.
    assertEquals(listOf(RefundWorkflowLogEvent.ActionInWrongState("handleEbtSwipeDetected", SwipeCardRefundCardData.toString())), events)
  }

  /** Renders the state with the retry and cancel handlers. */
  private fun handlersOf(state: RefundEngineState) =
    object : StatefulWorkflow<RefundEngineProperties, RefundEngineState, RefundEngineOutput, Triple<RefundEngineState, () -> Unit, () -> Unit>>() {
      // Starts from the given state and ignores the props.
      override fun initialState(props: RefundEngineProperties, snapshot: Snapshot?) = state

      override fun render(
        renderProps: RefundEngineProperties,
        renderState: RefundEngineState,
        context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
      ) = Triple(renderState, factory.retryHandler(context), factory.cancelHandler(context))

      override fun snapshotState(state: RefundEngineState): Snapshot? = null
    }
}
