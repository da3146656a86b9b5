/*
 * Runs the EBT refund workflow end to end with workflow1's renderWorkflowIn, with a PublishSubject
 * standing in for the reader's PIN-pad events. A PIN-collected event must give the same output
 * that the factory's success action gives for that PIN. A canceled-payment event during a second
 * run must give EbtRefundCanceled. Every startEmvPaymentInteraction call returns a new interaction
 * backed by the one subject, so each run hears the events pushed after it subscribes.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PinOnlyDataCollected
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.CardSwiped
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.shared.EbtAccountType.EBT_FOOD
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EbtRefundWorkflowTest {
  /**
   * A hot subject keeps no events, so each onNext must come after renderWorkflowIn has started the
   * interaction and subscribed.
   */
  private val pinPad = PublishSubject.create<PaymentInteractionEvent>()
  private val payments = object : CardreaderPayments {
    override val readerReadinessStates get() = throw UnsupportedOperationException()
    override val swipes get() = throw UnsupportedOperationException()
    override fun startEmvPaymentInteraction(request: EmvPaymentInteractionRequest, selection: CardreaderPayments.CardreaderSelection) =
      object : EmvPaymentInteraction {
        override val events = pinPad
        override val activeReader = null
        override fun sendAction(action: InteractionActionApi) = Unit
      }
    override fun startTmnPaymentInteraction(request: TmnPaymentInteractionRequest) = throw UnsupportedOperationException()
  }

  @Test fun theCollectedPinGivesTheDestinationIdAndACanceledPinPadCancels() {
    val outputs = mutableListOf<EbtRefundWorkflowOutput>()
    val swiped = CardSwiped(CardreaderType.R12, byteArrayOf(7, 8))
    val props = MutableStateFlow(EbtRefundWorkflowProps(swiped, EBT_FOOD))
    val workflow = EbtRefundWorkflow(EbtRefundActionFactory(Base64Encoder(), payments))
    // The Unconfined dispatcher runs the workflow eagerly on this thread, so it is rendered and
    // listening when the call returns, and outputs are collected synchronously.
    renderWorkflowIn(workflow, CoroutineScope(Dispatchers.Unconfined), props) { outputs += it }

    // The PIN arrives as the int list [9], which the comparison below pairs with byteArrayOf(9).
    pinPad.onNext(PinOnlyDataCollected(listOf(9), CardreaderType.R12))
    // The expected output comes from a separate factory applying the success action directly, so
    // this checks that the workflow routes the event to that action.
    val expected = EbtRefundActionFactory(Base64Encoder(), payments)
      .handleSecureTouchPinCollectionSuccess(byteArrayOf(9), swiped, EBT_FOOD).applyTo(props.value, EbtRefundWorkflowState.EbtRefundWorkflowComplete)
    // The PIN event must produce exactly one output.
    assertEquals(listOf(expected.second.output), outputs)

    // A second run starts a fresh PIN collection; outputs.last() tolerates anything else emitted
    // on the cancel event.
    renderWorkflowIn(workflow, CoroutineScope(Dispatchers.Unconfined), props) { outputs += it }
    pinPad.onNext(PaymentInteractionEvent.Result.PaymentCanceled(CardreaderType.R12))
    assertEquals(EbtRefundWorkflowOutput.EbtRefundCanceled, outputs.last())
  }
}
