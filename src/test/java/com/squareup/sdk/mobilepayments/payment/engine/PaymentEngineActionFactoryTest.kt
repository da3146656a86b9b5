/*
 * Tests PaymentEngineActionFactory in two ways: by running PaymentEngineWorkflow over a
 * PaymentService for card-not-present tenders, and by applying single actions to states directly.
 * Every reader-side dependency is a proxy that throws on any call, so a test that reaches a reader
 * fails. Logged SDK events and Metron error messages are collected in lists that the action tests
 * inspect, while start, await and the key counter drive the workflow runs.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.giftcard.GiftCards
import com.squareup.metron.events.MetronEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.SelectingMethod
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.renderWorkflowIn
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentEngineActionFactoryTest {
  private val server = PaymentService()
  private val requestFactory = CreatePaymentRequestFactory(Base64Encoder())
  /**
   * Every event the factory logs through its first argument.
   */
  private val logged = CopyOnWriteArrayList<MobilePaymentsSdkLogEvent>()
  /**
   * Only the three-argument error records anything, and it records the message.
   */
  private val metronErrors = CopyOnWriteArrayList<String>()
  private val metron = object : MetronLogger {
    override fun log(event: MetronEvent) = Unit
    override fun error(throwable: Throwable, team: Team) = Unit
    override fun error(throwable: Throwable, team: Team, message: String) {
      metronErrors += message
    }
  }

  // Card-not-present tenders never reach the readers.
  private inline fun <reified T> noReaders(): T =
    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("no reader: ${method.name}") } as T

  /**
   * Arguments in order: the logger, GiftCards with its default members, a PIN step that throws, a
   * native interface, the request factory, a reader proxy and the Metron logger.
   */
  private val actions = PaymentEngineActionFactory(
    { logged += it },
    object : GiftCards {},
    { error("no PIN is encrypted here") },
    object : CardreaderNativeInterface {
      // Returns its input, so a PIN block that passes through it keeps its bytes.
      override fun pin_util_get_format4_pinblock(formattedPinBlock: ByteArray) = formattedPinBlock
    },
    requestFactory,
    noReaders(),
    metron,
  )
  // Card-not-present tenders never start the EMV workflow.
  private val engine = PaymentEngineWorkflow(
    actions, PaymentServiceClient(server, Base64Encoder(), requestFactory),
    EmvWorkflow(
      noReaders(), noReaders(),
      EmvActionFactory({}, requestFactory, Base64Encoder(), noReaders(), noReaders(), noReaders(), metron),
      {}, PaymentServiceClient(server, Base64Encoder(), requestFactory)
    )
  )
  /**
   * The Default dispatcher runs the workflow off the test thread; SupervisorJob keeps one failed
   * child from cancelling the others.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private val outputs = CopyOnWriteArrayList<PaymentEngineOutput>()
  /**
   * Counts idempotency keys across the test instance, so the first key asked for is key-1.
   */
  private var key = 0

  /**
   * Cancels the scope after each test so its workflow stops.
   */
  @After fun tearDown() = scope.cancel()

  /**
   * Amounts are in USD; each proposal key the workflow asks for takes the next number from key.
   */
  private fun start(amount: Long, processOffline: Boolean = false): StateFlow<PaymentEngineRendering> =
    renderWorkflowIn(
      engine, scope,
      MutableStateFlow(
        CreatePaymentProperties(
          PaymentParameters(Money(amount, "USD")), { "key-${++key}" }, processOffline = processOffline
        )
      )
    ) { outputs += it }

  /**
   * Polls every 5 ms for up to 5 s and throws IllegalStateException naming the last value seen;
   * the predicate may ignore the value and test something else, as the offline test does.
   */
  private fun <T> StateFlow<T>.await(predicate: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 5_000
    while (!predicate(value)) {
      check(System.currentTimeMillis() < end) { "timed out at $value" }
      Thread.sleep(5)
    }
    // Reads value again, so the caller gets the current rendering.
    return value
  }

  @Test fun `cash is authorized online and the auth response is the result`() {
    val renderings = start(1_000)
    (renderings.value as SelectingMethod).onCashEntered(Money(1_000, "USD"))
    // Finished comes only after the cash payment was authorized online.
    renderings.await { it == PaymentEngineRendering.Finished }

    // single fails if the result was output twice or not at all.
    val result = outputs.filterIsInstance<AuthResponseOutput>().single()
    assertEquals(PaymentStatus.COMPLETED.value, result.authResponse.payment.status)
    assertEquals(1_000L, result.authResponse.payment.amount_money?.amount)
    // Cash involves no card, so cardInserted is false.
    assertEquals(false, result.cardInserted)
  }

  @Test fun `offline keyed card gives a create-payment payload and no server call`() {
    // With the server unreachable any online call would fail, so the payload shows none was made.
    server.reachable = false
    val renderings = start(2_500, processOffline = true)
    val card = CardDescription(CardBrand.VISA, "4242")
    (renderings.value as SelectingMethod).onCardEntered(card, byteArrayOf(1, 2, 3))
    // The rendering need not change here, so the wait is on the outputs.
    renderings.await { outputs.isNotEmpty() }

    // The payload is the only output.
    val payload = outputs.single() as CreatePaymentPayload
    assertEquals(InputMethod.CARD_MANUAL, payload.inputMethod)
    assertEquals(2_500L, payload.createPaymentRequest.amount_money.amount)
    assertEquals("4242", payload.createPaymentRequest.last_4)
    // The engine stays on method selection after handing back the payload.
    assertTrue(renderings.value is SelectingMethod)
  }

  @Test fun `a decline is fatal and the cancel carries its errors and payment`() {
    // The test expects the server to decline a payment of 60_000.
    val renderings = start(60_000)
    (renderings.value as SelectingMethod).onCashEntered(Money(60_000, "USD"))
    val fatal = renderings.await { it is PaymentEngineRendering.FatalError } as PaymentEngineRendering.FatalError
    assertTrue(fatal.reason is DeclinedCard)
    // The fatal error is output as an event before the user closes it.
    assertTrue(outputs.last() is PaymentEngineOutput.Event.FatalError)

    // Closing the fatal error produces the Canceled result checked next.
    fatal.onClickClose()
    renderings.await { outputs.last() is Canceled }
    val canceled = outputs.last() as Canceled
    // The result carries the server's decline code and its failed payment.
    assertEquals("GENERIC_DECLINE", canceled.errors.single().code)
    assertEquals(PaymentStatus.FAILED.value, canceled.failedPayment?.status)
  }

  @Test fun `a network error is retryable and the retry goes back to method selection`() {
    // Unreachable, so the first authorization fails with a network error.
    server.reachable = false
    val renderings = start(700)
    (renderings.value as SelectingMethod).onCashEntered(Money(700, "USD"))
    val error = renderings.await { it is PaymentEngineRendering.RetryableError } as PaymentEngineRendering.RetryableError
    assertEquals(NetworkError(RetryableErrorReason.RetryableNetworkErrorReason.NetworkError), error.reason)

    // Made reachable before the retry, or the retry would fail the same way.
    server.reachable = true
    // Retry goes back to method selection, so cash has to be entered again.
    error.onRetry()
    (renderings.await { it is SelectingMethod } as SelectingMethod).onCashEntered(Money(700, "USD"))
    renderings.await { it == PaymentEngineRendering.Finished }
    // Only the retried authorization produced a result.
    assertEquals(1, outputs.filterIsInstance<AuthResponseOutput>().size)
  }

  /**
   * Applies actions to states directly, without running the workflow.
   */
  @Test fun `an EBT swipe waits for its PIN, and the secure-touch PIN authorizes it with the PIN block`() {
    val swipe = SwipeSourceData(SuccessfulSwipe(listOf(7, 7), CardDescription(CardBrand.EBT, "0001"), CardreaderType.R12))
    val props = CreatePaymentProperties(PaymentParameters(Money(900, "USD")), { "ebt" })
    val waiting = PaymentEngineState.InPayment.WaitingForMethodSelection()

    // applyTo returns the next state and its updater; an EBT swipe is not authorized at once but
    // moves to PreparingEbtPin for the same swipe.
    val (preparing, _) = actions.authorizeSwipe(swipe).applyTo(props, waiting)
    assertEquals(PreparingEbtPin(swipe), preparing)

    // The secure-touch PIN block is attached to the swipe, and the state becomes
    // AuthorizingWithServer.
    val (authorizing, _) = actions.processEbtSecureTouchAuthorization(byteArrayOf(4, 2), swipe).applyTo(props, preparing)
    val params = (authorizing as PaymentEngineState.InPayment.AuthorizingWithServer).createPaymentParameters
    assertEquals(listOf<Byte>(4, 2), (params.sourceData as SwipeSourceData).pinBlock?.toList())
    // The key comes from the props' lambda.
    assertEquals("ebt", params.idempotencyKey)
  }

  @Test fun `actions check their state`() {
    val props = CreatePaymentProperties(PaymentParameters(Money(900, "USD")), { "k" })
    // first keeps only the state from the pair, here the authorizing state.
    val authorizing = actions.authorizeManualEntry(
      com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData(
        CardDescription(CardBrand.VISA, "1"), byteArrayOf()
      )
    ).applyTo(props, PaymentEngineState.InPayment.WaitingForMethodSelection()).first

    // Authorizing is not cancelable.
    assertTrue(runCatching { actions.cancelPayment(Canceled.CanceledReason.UserCanceled).applyTo(props, authorizing) }.isFailure)
    // A payment action in the wrong state changes nothing and is reported.
    val (state, _) = actions.processingEmvStateNotCancelable().applyTo(props, authorizing)
    assertEquals(authorizing, state)
    assertTrue(logged.any { it is PaymentEngineLogEvent.ActionInWrongState })
    // The same mismatch reaches Metron once, through the three-argument error.
    assertEquals(1, metronErrors.size)
    // An NFC timeout while keying a card counts as cash.
    val (_, updater) = actions.nfcTimeout().applyTo(props, PaymentEngineState.InPayment.CollectingManualCardEntry)
    assertEquals(PaymentEngineOutput.Event.NfcTimeout(true, false), updater.output)
  }

  @Test fun `miryo keeps the EMV payment as it was and is logged, and a refund takes a new key`() {
    val props = CreatePaymentProperties(PaymentParameters(Money(900, "USD")), { "key-${++key}" })
    // An EMV chip state that cannot be canceled.
    val emv = PaymentEngineState.InPayment.Processing.ProcessingEmv(InputMethod.CHIP, isCancelable = false)
    val (inMiryo, _) = actions.updateEmoneyMiryoState(true).applyTo(props, emv)
    // Only emoneyMiryoState changes; the input method and cancelability stay as they were.
    assertEquals(emv.copy(emoneyMiryoState = EmoneyMiryoState.InMiryo), inMiryo)
    // single also checks that the event was logged exactly once.
    assertTrue(logged.single() is EmoneyMiryoEncounteredEvent)

    // The refund's key comes from the props' lambda; the counter starts at 0 in this instance, so
    // it is key-1.
    val (refund, _) = actions.generateNewPaymentProposalIdempotencyKey().applyTo(props, IssuingRefund(RefundPayment()))
    assertEquals(IssuingRefund(RefundPayment(idempotencyKey = "key-1")), refund)
  }
}
