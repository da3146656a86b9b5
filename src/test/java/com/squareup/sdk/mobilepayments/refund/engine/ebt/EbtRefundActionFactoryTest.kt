/*
 * Checks that the EBT refund action factory does two things. It starts a PIN-only reader
 * interaction with a zero amount, and once the secure-touch PIN arrives it completes the workflow
 * and emits a Base64 destination ID built from the swiped bytes and the PIN. A fake
 * CardreaderPayments records each EMV request and hands back one shared interaction whose events
 * never emit. So the test calls the factory's methods directly instead of driving them through
 * reader events.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.CardSwiped
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowState.EbtRefundWorkflowComplete
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.shared.EbtAccountType.EBT_CASH
import io.reactivex.Observable
import java.nio.ByteBuffer
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EbtRefundActionFactoryTest {
  /**
   * Filled by the fake startEmvPaymentInteraction; the later single() also requires that exactly
   * one interaction was started.
   */
  private val requests = mutableListOf<EmvPaymentInteractionRequest>()
  private val interaction = object : EmvPaymentInteraction {
    override val events = Observable.never<com.squareup.cdx.payment.PaymentInteractionEvent>()
    override val activeReader = null
    override fun sendAction(action: InteractionActionApi) = Unit
  }
  private val payments = object : CardreaderPayments {
    // Members that throw mark calls this test expects the factory not to make.
    override val readerReadinessStates get() = throw UnsupportedOperationException()
    override val swipes get() = Observable.never<com.squareup.cdx.payment.SwipeEvent>()
    override fun startEmvPaymentInteraction(request: EmvPaymentInteractionRequest, selection: CardreaderPayments.CardreaderSelection) =
      interaction.also { requests += request }
    override fun startTmnPaymentInteraction(request: TmnPaymentInteractionRequest) = throw UnsupportedOperationException()
  }
  /**
   * A real Base64Encoder is used so the ID can be decoded below with java.util.Base64.
   */
  private val factory = EbtRefundActionFactory(Base64Encoder(), payments)

  @Test fun collectsThePinAndGivesTheDestinationId() {
    val swiped = CardSwiped(CardreaderType.R12, byteArrayOf(7, 8))

    val collecting = factory.startPinCollectionAndGetInitialState(swiped, EBT_CASH)
    assertSame(interaction, collecting.interaction)
    assertEquals(0L, (requests.single() as EmvPaymentInteractionRequest.PinOnlyInteraction).amount)

    // Applying the success action to the collecting state returns a pair: the next state and an
    // updater that carries the emitted output.
    val (state, updater) = factory.handleSecureTouchPinCollectionSuccess(byteArrayOf(9), swiped, EBT_CASH)
      .applyTo(EbtRefundWorkflowProps(swiped, EBT_CASH), collecting)
    assertEquals(EbtRefundWorkflowComplete, state)
    val id = Base64.getDecoder().decode((updater.output as EbtRefundDestinationId).destinationId)
    // 13 bytes = 1+1+4+2+4+1: two single bytes of 1, the big-endian int 2 (ByteBuffer's default
    // order), the swiped bytes 7 and 8, the big-endian int 1, then the PIN byte 9.
    assertEquals(ByteBuffer.allocate(13).put(1).put(1).putInt(2).put(7).put(8).putInt(1).put(9).array().toList(), id.toList())
  }
}
