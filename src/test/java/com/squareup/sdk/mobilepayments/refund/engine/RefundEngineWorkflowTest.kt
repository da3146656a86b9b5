/*
 * Runs the whole RefundEngineWorkflow with the real action factory, a PaymentServiceClient over a
 * local PaymentService, and an EBT sub-workflow. A fake CardreaderPayments feeds swipes from one
 * subject. For each EMV interaction it starts, it records the request, returns the shared pinPad
 * subject as the interaction's events and records every action the workflow sends. Pushing an
 * event into a subject advances the workflow, and on Dispatchers.Unconfined the new rendering and
 * outputs can be checked right after.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.EmvPaymentInteractionAction.AuthorizeWithResponseData
import com.squareup.cdx.payment.EmvPaymentInteractionAction.PinDigitSelected
import com.squareup.cdx.payment.EmvPaymentInteractionAction.PinEntryConfirmed
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PinOnlyDataCollected
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Finished
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefundEngineWorkflowTest {
  /**
   * The same service creates the payment that a linked refund points at and also serves the refund
   * requests.
   */
  private val server = PaymentService()
  private val outputs = mutableListOf<RefundEngineOutput>()
  private val swipes = PublishSubject.create<SwipeEvent>()
  private val pinPad = PublishSubject.create<PaymentInteractionEvent>()
  private val requests = mutableListOf<EmvPaymentInteractionRequest>()
  private val sent = mutableListOf<InteractionActionApi>()
  /**
   * Reader readiness and TMN interactions throw if the workflow ever reaches them.
   */
  private val payments = object : CardreaderPayments {
    override val readerReadinessStates get() = throw UnsupportedOperationException()
    override val swipes get() = this@RefundEngineWorkflowTest.swipes
    override fun startEmvPaymentInteraction(request: EmvPaymentInteractionRequest, selection: CardreaderPayments.CardreaderSelection) =
      object : EmvPaymentInteraction {
        // Every interaction shares pinPad, so the test emits reader events to whichever
        // interaction is active.
        override val events = pinPad
        override val activeReader = null
        override fun sendAction(action: InteractionActionApi) { sent += action }
      }.also { requests += request }
    override fun startTmnPaymentInteraction(request: TmnPaymentInteractionRequest) = throw UnsupportedOperationException()
  }

  /**
   * Starts the engine for a single refund, with a logger that discards events, and collects its
   * outputs.
   */
  private fun start(params: RefundApiParams) = renderWorkflowIn(
    RefundEngineWorkflow(
      RefundEngineActionFactory({}, Base64Encoder()),
      PaymentServiceClient(server, Base64Encoder(), CreatePaymentRequestFactory(Base64Encoder())),
      payments,
      EbtRefundWorkflow(EbtRefundActionFactory(Base64Encoder(), payments)),
    ),
    CoroutineScope(Dispatchers.Unconfined), MutableStateFlow(RefundEngineProperties(listOf(params))),
  ) { outputs += it }

  @Test fun aLinkedRefundFinishesWithTheServersRefund() {
    // The payment has to exist on the server before the refund can name its id.
    val payment = server.createPayment(CreatePaymentRequest("pay", Money(1500, "USD"), true, "CASH")).payment!!
    val rendering = start(RefundApiParams("k1", payment.id, RefundType.PAYMENT_REFUND))

    // Exactly one output is emitted: a Finished that holds the refund under the payment id.
    val refund = (outputs.single() as Finished).refunds.getValue(payment.id!!)
    assertEquals(PaymentStatus.COMPLETED.value, refund.status)
    assertEquals(RefundEngineRendering.Finished(mapOf(payment.id!! to refund)), rendering.value)
  }

  @Test fun anEbtCardsPinIsCollectedBeforeItsRefund() {
    // An unlinked refund of 700 with no payment id, so the engine has to read a card.
    val rendering = start(RefundApiParams("k2", null, RefundType.UNLINKED_REFUND, Money(700, "USD")))
    // An EBT swipe starts a PIN-only EMV interaction.
    swipes.onNext(SwipeEvent.SuccessfulSwipe(listOf(7, 8), CardDescription(CardBrand.EBT), CardreaderType.R12))
    assertTrue(requests.single() is EmvPaymentInteractionRequest.PinOnlyInteraction)
    // No PIN pad is offered until the reader asks for a PIN.
    assertEquals(null, (rendering.value as RefundEngineRendering.CollectingEbtPin).ebt.pinPad)

    // The PinRequest makes the pad available, and digit 4 and submit are then entered through the
    // rendered pad.
    pinPad.onNext(PinRequest(CardDescription(CardBrand.EBT), false, false, false, CardreaderType.R12, false))
    (rendering.value as RefundEngineRendering.CollectingEbtPin).ebt.pinPad!!.run { onDigit(4); onSubmit() }
    pinPad.onNext(EmvAuthRequest(listOf(1), true, CardDescription(CardBrand.EBT), false, CardreaderType.R12))
    // Flattens the sent actions into the digit, the confirm, and then the empty response data that
    // answers the auth request.
    assertEquals(listOf(4, PinEntryConfirmed, emptyList<Byte>()), sent.map { (it as? PinDigitSelected)?.digit ?: (it as? AuthorizeWithResponseData)?.data ?: it })
    pinPad.onNext(PinOnlyDataCollected(listOf(9), CardreaderType.R12))
    // The refund only finishes once the PIN data has been collected.
    assertEquals(PaymentStatus.COMPLETED.value, (outputs.single() as Finished).refunds.values.single().status)
  }
}
