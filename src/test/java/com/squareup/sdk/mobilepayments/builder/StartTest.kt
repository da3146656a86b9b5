/*
 * Launches MainActivity under Robolectric and checks what its AppGraph builds: the log store and
 * crash handler, feature flags feeding security rules, the card readers, and the payment and
 * refund engines. Most tests put an amount or a refund id in the intent, act on the shown
 * rendering, and wait with awaitRendering. awaitRendering runs 20 ms of main-looper time on each
 * look and sleeps 20 ms between looks, for up to 10 s. Helpers at the end launch emoney and
 * unlinked-refund flows and collect the texts on screen.
 */
package com.squareup.sdk.mobilepayments.builder

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.sdk.mobilepayments.payment.engine.AuthResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.SelectingMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.ConnectedSmartCardreader
import com.squareup.cardreaders.await
import com.squareup.cardreaders.ready
import com.squareup.cardreader.StandInCard
import com.squareup.cardreader.CardBrand
import android.provider.Settings
import com.squareup.common.persistence.db.SelectOldestLogs
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.db.Feature_flags
import com.squareup.secure.realtime.RuleControlMode
import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader
import com.squareup.sdk.mobilepayments.payment.engine.DeclinedCard
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDateTime
import java.time.Duration

/** The start creates the app's parts: log store, feature flags, security rules on its Activity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
  @Test fun startCreatesLivePartsAndChecksItsActivity() {
    val application = RuntimeEnvironment.getApplication()
    // show_touches is set to 1 before launch; the developer-touch security rule's toast text is
    // then expected as the latest toast.
    Settings.System.putInt(application.contentResolver, "show_touches", 1)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Idling the main looper lets the launch's posted work, including the toast, run first.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(activity.getString(R.string.security_rule_developer_touch), ShadowToast.getTextOfLatestToast())

    val graph = AppGraph.of(activity.application)
    // A log row is stored, then the default uncaught-exception handler is called directly with a
    // RuntimeException.
    graph.logStore.add(SelectOldestLogs("android", byteArrayOf(1, 2)))
    Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("crash"))
    // selectOldestLogs(10) returns up to ten rows; after the handler has run, exactly one row is
    // expected, with platform android.
    val stored = graph.logStoreQueries.selectOldestLogs(10)
    assertEquals(listOf("android"), stored.oldestLogs.map { it.log_platform })
    assertTrue(application.getDatabasePath(AppGraph.LOG_DATABASE).exists())

    // latest returns a live value. It reads false now and true after a device-targeted flag row
    // for this device token is inserted, with no second call to latest.
    val externalMonitor = graph.featureFlagsClient.latest(ExternalMonitorSecurityRule)
    assertEquals(false, externalMonitor.value)
    graph.featureFlags.insertFlag(Feature_flags(
      "ExternalMonitorSecurityRule", "true", null, PersistedFlagValueType.Boolean, PersistedFlagTarget.Device,
      graph.deviceToken, LocalDateTime.MIN, null, null, null,
    ))
    assertEquals(true, externalMonitor.value)
    // Once the flag is true, the mode of the last rule in the map reads OFF.
    assertEquals(RuleControlMode.OFF, graph.securityRules.rules.values.last())
  }

  @Test fun startConnectsItsReaderUntilReady() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val readers = AppGraph.of(activity.application).readers
    // The reader reports serial STANDIN0001, and the tap-to-pay reader must report a different
    // serial.
    val reader = readers.cardreaders.await(readers.reader) { it.ready() } as ConnectedSmartCardreader
    assertEquals("STANDIN0001", reader.serialNumber)
    assertNotEquals(reader.serialNumber, readers.cardreaders.await(readers.tapToPayReader) { it.ready() }.serialNumber)
  }

  @Test fun startRunsTheLaunchedAmountThroughThePaymentEngine() {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_AMOUNT, 1500L)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    (activity.rendering() as SelectingMethod).onCashEntered(Money(2000, "USD"))

    // Cash of 2000 is given against the 1500 launched. The payment completes for 1500, with 2000 -
    // 1500 = 500 as change back.
    val result = activity.awaitRendering<AuthResponseOutput>()
    assertEquals(1500L, result.authResponse.payment.amount_money?.amount)
    assertEquals(PaymentStatus.COMPLETED.value, result.authResponse.payment.status)
    assertEquals(Money(500, "USD"), result.authResponse.payment.cash_details?.change_back_money)
    // After the final rendering the screen holds a single text, which starts with
    // "AuthResponseOutput(".
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(activity.findViewById<View>(android.R.id.content)!!.texts().single().startsWith("AuthResponseOutput("))
  }

  @Test fun startEndsCashLessThanTheAmountInTheServersRefusal() {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_AMOUNT, 1500L)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    (activity.rendering() as SelectingMethod).onCashEntered(Money(1000, "USD"))

    // Cash of 1000 against 1500 ends in a FatalError whose DeclinedCard carries the single error
    // VALUE_TOO_LOW.
    val reason = activity.awaitRendering<PaymentEngineRendering.FatalError>().reason as DeclinedCard
    assertEquals("VALUE_TOO_LOW", reason.errors.single().code)
  }

  @Test fun startRunsACardTappedOnItsReaderThroughThePaymentEngine() {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_AMOUNT, 1500L)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val readers = AppGraph.of(activity.application).readers
    // The card is set only after the reader is ready, and before the payment asks for it.
    readers.cardreaders.await(readers.reader) { it.ready() }
    readers.messenger.reader(readers.reader).payments.card = StandInCard(StandInCard.Entry.TAP)
    (activity.rendering() as SelectingMethod).onCardPresent()

    // The same wait as awaitRendering, written inline: each rendering() call runs 20 ms of looper
    // time, for up to 10 s. On timeout the last rendering becomes the failure message.
    val deadline = System.currentTimeMillis() + 10_000
    while (activity.rendering() !is AuthResponseOutput && System.currentTimeMillis() < deadline) Thread.sleep(20)
    val result = activity.rendering().let { it as? AuthResponseOutput ?: error("$it") }
    assertEquals(PaymentStatus.COMPLETED.value, result.authResponse.payment.status)
  }

  @Test fun startTakesACardTappedOnceItsReaderLeftAndCameBack() {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_AMOUNT, 1500L)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val readers = AppGraph.of(activity.application).readers
    readers.cardreaders.await(readers.reader) { it.ready() }
    (activity.rendering() as SelectingMethod).onCardPresent()
    activity.awaitRendering<PaymentEngineRendering.Emv>()

    // Removing the identifier takes the reader away. The wait goes through the tap-to-pay reader
    // only to have a reader to wait on; its condition checks that the main reader is no longer in
    // the state.
    readers.identifiers.value -= readers.reader
    readers.cardreaders.await(readers.tapToPayReader) { readers.cardreaders.currentCardreadersState.findReader(readers.reader) == null }
    readers.identifiers.value += readers.reader
    // After the identifier is added back, the reader is awaited again until ready, and its
    // connection id is read from this new lookup.
    val back = readers.cardreaders.await(readers.reader) { it.ready() } as ConnectedSmartCardreader
    readers.messenger.presentCard(back.cardreaderConnectionId, StandInCard(StandInCard.Entry.TAP))

    // The payment begun before the reader left still completes with this tap.
    assertEquals(PaymentStatus.COMPLETED.value, activity.awaitRendering<AuthResponseOutput>().authResponse.payment.status)
  }

  @Test fun startEndsAPaymentWhoseCardIsTakenOutDuringPinEntry() {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_AMOUNT, 1500L)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val readers = AppGraph.of(activity.application).readers
    val reader = readers.cardreaders.await(readers.reader) { it.ready() } as ConnectedSmartCardreader
    readers.messenger.reader(readers.reader).payments.card = StandInCard(StandInCard.Entry.DIP, pin = "1234")
    (activity.rendering() as SelectingMethod).onCardPresent()
    // Waits until the Emv rendering shows PIN entry in progress, so that the card is removed in
    // the middle of the PIN.
    awaitUntil { (activity.rendering() as? PaymentEngineRendering.Emv)?.rendering is EmvRendering.PinEntryInProgress }

    readers.messenger.removeCard(reader.cardreaderConnectionId)

    val error = activity.awaitRendering<PaymentEngineRendering.FatalError>()
    // Removing the card ends the payment as CanceledByReader, with reason CardRemoved.
    assertEquals(CanceledByReader(TerminatedReason.CardRemoved), error.reason)
  }

  @Test fun startRunsACardTappedOnThePhoneThroughThePaymentEngine() {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
      .putExtra(MainActivity.EXTRA_AMOUNT, 1500L).putExtra(MainActivity.EXTRA_TAP_TO_PAY, true)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val readers = AppGraph.of(activity.application).readers
    readers.cardreaders.await(readers.tapToPayReader) { it.ready() }
    readers.messenger.reader(readers.tapToPayReader).payments.card = StandInCard(StandInCard.Entry.TAP)
    (activity.rendering() as SelectingMethod).onCardPresent()

    val deadline = System.currentTimeMillis() + 10_000
    // Whenever the TapToPayAnimating rendering is shown, each pass invokes its onComplete. There
    // is no sleep, since each rendering() call already runs 20 ms of looper time.
    while (activity.rendering() !is AuthResponseOutput && System.currentTimeMillis() < deadline) {
      ((activity.rendering() as? PaymentEngineRendering.Emv)?.rendering as? EmvRendering.TapToPayAnimating)?.onComplete?.invoke()
    }
    val result = activity.rendering().let { it as? AuthResponseOutput ?: error("$it") }
    // A card tapped on the phone reports reader type ECR.
    assertEquals(CardreaderType.ECR, result.readerType)
  }

  @Test fun startPaysByEmoneyOnItsReaderThroughTheFelicaProxy() {
    // With a balance of 1000 and a payment of 300, the same card object reads 1000 - 300 = 700
    // afterwards.
    val card = StandInCard(StandInCard.Entry.TAP, balance = 1000)
    val activity = launch(card, 300L, TmnBrandId.TMN_BRAND_ID_SUICA)

    val success = activity.awaitRendering<PaymentEngineOutput.Result.Success>()
    assertEquals(700, card.balance)
    // Packets recorded by readers.felica show that the payment went through the Felica proxy.
    assertTrue(AppGraph.of(activity.application).readers.felica.packets.isNotEmpty())
    // The id the proxy answered is the payment the server made for the proposal.
    val payment = AppGraph.of(activity.application).paymentService.getPayment(success.emoneyTransactionId!!).payment
    assertEquals(PaymentStatus.COMPLETED.value, payment?.status)
  }

  @Test fun startChecksAnEmoneyBalanceWithoutAnAmount() {
    // With no amount the flow is a balance check. It must report 1000 JPY, and onClickDone then
    // ends in CheckBalanceCompleted.
    val activity = launch(StandInCard(StandInCard.Entry.TAP, balance = 1000), null, TmnBrandId.TMN_BRAND_ID_SUICA)

    val balance = activity.awaitRendering<PaymentEngineRendering.Emoney.CheckBalanceResult>()
    assertEquals(Money(1000, "JPY"), balance.balance)
    balance.onClickDone()
    activity.awaitRendering<PaymentEngineOutput.Result.CheckBalanceCompleted>()
  }

  @Test fun startRefundsTheLaunchedPaymentThroughTheRefundEngine() {
    val application = RuntimeEnvironment.getApplication()
    // A completed cash payment of 1500 is made on the payment service first; the refund intent
    // carries its id.
    val payment = AppGraph.of(application).paymentService.createPayment(CreatePaymentRequest("pay", Money(1500, "USD"), true, "CASH")).payment!!
    val intent = Intent(application, MainActivity::class.java).putExtra(MainActivity.EXTRA_REFUND_PAYMENT_ID, payment.id)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    // Refunds are keyed by payment id, so the refund for this payment is fetched by its id.
    val refund = activity.awaitRendering<RefundEngineRendering.Finished>().refunds.getValue(payment.id!!)
    assertEquals(PaymentStatus.COMPLETED.value, refund.status)
    // Nothing remains of it: a second refund ends in the server's error.
    val again = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    assertEquals(RefundFatalErrorReason.ServerError, again.awaitRendering<RefundEngineRendering.FatalError>().reason)
  }

  @Test fun startRefundsAnUnlinkedAmountToACardSwipedOnItsReader() {
    val activity = swipeForUnlinkedRefund(StandInCard(StandInCard.Entry.SWIPE))

    // The key of an unlinked refund is not known to the test, so the single value is taken.
    val refund = activity.awaitRendering<RefundEngineRendering.Finished>().refunds.values.single()
    assertEquals(PaymentStatus.COMPLETED.value, refund.status)
  }

  @Test fun startTakesTheSwipedEbtCardsPinBeforeItsUnlinkedRefund() {
    val activity = swipeForUnlinkedRefund(StandInCard(StandInCard.Entry.SWIPE, brand = CardBrand.EBT, pin = "4321"))

    // Waits both for the CollectingEbtPin rendering and for its pin pad to exist. Only then are
    // 4321 entered and submitted.
    awaitUntil { (activity.rendering() as? RefundEngineRendering.CollectingEbtPin)?.ebt?.pinPad != null }
    (activity.rendering() as RefundEngineRendering.CollectingEbtPin).ebt.pinPad!!.run { "4321".forEach { onDigit(it.digitToInt()) }; onSubmit() }
    val refund = activity.awaitRendering<RefundEngineRendering.Finished>().refunds.values.single()
    assertEquals(PaymentStatus.COMPLETED.value, refund.status)
  }

  @Test fun startKeepsOfflinePaymentsInItsDatabase() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val queries = AppGraph.of(activity.application).offlineStorage.database.offlinePaymentsQueries
    // There are no stored payments yet for location L1, so the stored total reads null, not 0.
    assertEquals(null, queries.getCurrentStoredAmount("L1").executeAsOne().stored_total)
    assertTrue(activity.getDatabasePath(AppGraph.OFFLINE_PAYMENTS_DATABASE).exists())
  }

  /** Launched for an unlinked refund of 700; [card] is swiped on the R12 once the refund waits for it. */
  private fun swipeForUnlinkedRefund(card: StandInCard): MainActivity {
    val application = RuntimeEnvironment.getApplication()
    val readers = AppGraph.of(application).readers
    // The reader is made ready before launch, so the swipe can go to its connection id once the
    // refund shows WaitingForCard.
    val reader = readers.cardreaders.await(readers.reader) { it.ready() } as ConnectedSmartCardreader
    val intent = Intent(application, MainActivity::class.java).putExtra(MainActivity.EXTRA_UNLINKED_REFUND_AMOUNT, 700L)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
      it.awaitRendering<RefundEngineRendering.WaitingForCard>()
      readers.messenger.swipeCard(reader.cardreaderConnectionId, card)
    }
  }

  /** Launched at once; the card is tapped once the screen asks for it. */
  private fun launch(card: StandInCard, amount: Long?, brand: TmnBrandId): MainActivity {
    val application = RuntimeEnvironment.getApplication()
    // The brand goes into the intent by its enum name. EXTRA_AMOUNT is added only when an amount
    // is given.
    val intent = Intent(application, MainActivity::class.java).putExtra(MainActivity.EXTRA_EMONEY_BRAND, brand.name)
    amount?.let { intent.putExtra(MainActivity.EXTRA_AMOUNT, it) }
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // Either way, the card is presented only once the matching ready-for-tap screen shows.
    if (amount == null) activity.awaitRendering<PaymentEngineRendering.Emoney.CheckBalanceReadyForTap>()
    else activity.awaitRendering<PaymentEngineRendering.Emoney.PaymentReadyForTap>()
    AppGraph.of(application).readers.run {
      // The card goes to the reader's current connection id, looked up from the live cardreader
      // state.
      messenger.presentCard((cardreaders.currentCardreadersState.findReader(reader) as ConnectedSmartCardreader).cardreaderConnectionId, card)
    }
    return activity
  }

  /**
   * Collects the text of every TextView depth-first in child order. A view that is neither a
   * TextView nor a ViewGroup adds nothing.
   */
  private fun View.texts(): List<String> = (this as? TextView)?.let { listOf("${it.text}") }
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()
}

/** Waits, up to 10 s, until the start shows a rendering of type [R]. */
internal inline fun <reified R> MainActivity.awaitRendering(): R {
  // After the deadline the rendering is read and cast once more. If it is still not an R, error
  // puts that rendering's text in the failure.
  val deadline = System.currentTimeMillis() + 10_000
  while (rendering() !is R && System.currentTimeMillis() < deadline) Thread.sleep(20)
  return rendering().let { it as? R ?: error("$it") }
}

internal fun MainActivity.rendering(): Any {
  // Each read runs 20 ms of main-looper time so that posted updates land before renderings.value
  // is read. Refund renderings are read through the same PaymentEngineScreen cast.
  shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
  return (renderings.value as PaymentEngineScreen).rendering
}
