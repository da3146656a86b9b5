/*
 * Drives card payments through MainActivity, which launch starts with an amount of 3100 after
 * placing a StandInCard, or none, on the chosen reader from the app's graph and choosing
 * card-present. awaitEmv polls the activity's rendering until it is an EMV rendering of the wanted
 * type that passes a filter, and enter types a PIN digit by digit. The tests cover an application
 * choice followed by a PIN retry, a cancel while waiting for a card, and a server-side PIN decline
 * on tap to pay.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import android.content.Intent
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.StandInCard
import com.squareup.cardreaders.await
import com.squareup.cardreaders.ready
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.sdk.mobilepayments.builder.AppGraph
import com.squareup.sdk.mobilepayments.builder.MainActivity
import com.squareup.sdk.mobilepayments.builder.awaitRendering
import com.squareup.sdk.mobilepayments.builder.rendering
import com.squareup.cdx.awaitUntil
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.SelectingMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.util.Secret
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Card payments through the payment engine, from the start, with cards held to its stand-in readers. */
@RunWith(RobolectricTestRunner::class)
class PaymentEngineWorkflowTest {
  @Test fun `a dipped card with two applications asks its PIN after the choice, again after a wrong one, and completes`() {
    val card = StandInCard(
      StandInCard.Entry.DIP, pin = "1234",
      applications = listOf(EmvApplication("VISA CREDIT", "A0000000031010"), EmvApplication("VISA DEBIT", "A0000000032010"))
    )
    val activity = launch(card)
    // Picks the second application; the PIN is asked for only after this choice.
    activity.awaitEmv<EmvRendering.ApplicationSelectionInProgress>().onSelected(1)
    val first = activity.awaitEmv<EmvRendering.PinEntryInProgress>()
    assertFalse(first.isRetry)
    // A wrong PIN, so the next prompt must be a retry.
    first.enter("9999")

    // Waits for a prompt marked as a retry, not the first prompt again.
    val retry = activity.awaitEmv<EmvRendering.PinEntryInProgress> { it.isRetry }
    retry.enter("1234")
    val result = activity.awaitRendering<AuthResponseOutput>()
    assertEquals(PaymentStatus.COMPLETED.value, result.authResponse.payment.status)
  }

  @Test fun `a card payment waiting for a card is canceled from its rendering and the reader stops`() {
    val activity = launch(null)
    val readers = AppGraph.of(activity.application).readers
    val received = readers.messenger.reader(readers.reader).received
    // Waits until the reader has been told to start, so the cancel below reaches a running
    // interaction.
    awaitUntil { activity.rendering() is PaymentEngineRendering.Emv && received.any { it is PaymentFeatureMessage.StartEmvPaymentInteraction } }
    (activity.rendering() as PaymentEngineRendering.Emv).onCancel()

    assertEquals(Canceled.CanceledReason.UserCanceled, activity.awaitRendering<Canceled>().canceledReason)
    // The cancel must also be passed on to the reader.
    awaitUntil { received.any { it is PaymentFeatureMessage.CancelPayment } }
  }

  @Test fun `tap to pay with the wrong PIN is declined by the server, and with the card's PIN approved`() {
    val card = StandInCard(StandInCard.Entry.TAP, pin = "1234")
    val declined = launch(card, tapToPay = true)
    declined.awaitEmv<EmvRendering.TapToPayAnimating>().onComplete()
    // 4321 differs from the card's 1234, and the server, not the phone, rejects it.
    declined.awaitEmv<EmvRendering.PinEntryInProgress>().enter("4321")
    val reason = declined.awaitRendering<PaymentEngineRendering.FatalError>().reason as DeclinedCard
    assertEquals("INVALID_PIN", reason.errors.single().code)

    // A second activity with the same card, this time given its PIN.
    val approved = launch(card, tapToPay = true)
    approved.awaitEmv<EmvRendering.TapToPayAnimating>().onComplete()
    approved.awaitEmv<EmvRendering.PinEntryInProgress>().enter("1234")
    assertEquals(PaymentStatus.COMPLETED.value, approved.awaitRendering<AuthResponseOutput>().authResponse.payment.status)
  }

  /** Launches a payment of 3100 with [card] held to the reader (the phone's with [tapToPay]), the card taken. */
  private fun launch(card: StandInCard?, tapToPay: Boolean = false): MainActivity {
    val application = RuntimeEnvironment.getApplication()
    val intent = Intent(application, MainActivity::class.java)
      .putExtra(MainActivity.EXTRA_AMOUNT, 3100L).putExtra(MainActivity.EXTRA_TAP_TO_PAY, tapToPay)
    val readers = AppGraph.of(application).readers
    // Tap to pay uses the phone's reader, otherwise the regular reader.
    val reader = if (tapToPay) readers.tapToPayReader else readers.reader
    // Waits for that reader to be ready before the card is placed.
    readers.cardreaders.await(reader) { it.ready() }
    // A null card leaves the reader waiting for one.
    readers.messenger.reader(reader).payments.card = card
    // The activity starts on method selection, and choosing card-present starts the EMV payment.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
      .also { (it.rendering() as SelectingMethod).onCardPresent() }
  }

  private fun EmvRendering.PinEntryInProgress.enter(pin: String) {
    // digitToInt throws on any non-digit character.
    pin.forEach { pinDigitSelected(Secret(it.digitToInt())) }
    pinSubmitted()
  }

  private inline fun <reified R : EmvRendering> MainActivity.awaitEmv(crossinline until: (R) -> Boolean = { true }): R {
    // Polls until the engine shows an EMV rendering of type R that also passes until; any other
    // rendering keeps it waiting.
    awaitUntil { ((rendering() as? PaymentEngineRendering.Emv)?.rendering as? R)?.let(until) == true }
    // Reads the rendering again after the wait.
    return (rendering() as PaymentEngineRendering.Emv).rendering as R
  }

}
