/*
 * Runs EmvWorkflow, and once PaymentEngineWorkflow over it, against a ReaderTestGraph whose
 * readers answer after 20 ms. It uses a PaymentService that checks PINs against the card on the
 * reader, and RealCardreaderPayments wired to the real EMV payment workflow with no-op loggers.
 * Most members are lazy, so a test can pick the reader, the reader's keys or the store-and-forward
 * flag before the first of them is built. start waits for an online EMV reader, places the card,
 * launches the workflow in the graph's scope and returns a getter for the live rendering, which
 * tests poll along with the collected outputs using the awaitUntil at the end of the file.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.StandInCard
import com.squareup.cardreader.StandInReaderTraits
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.ReaderTestGraph
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.RealCardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.metron.events.MetronEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.posencryption.RealHieroglyphKeyWorkflow
import com.squareup.posencryption.StandInHieroglyphKeyServer
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.giftcard.GiftCards
import com.squareup.sdk.mobilepayments.payment.engine.AuthResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.services.payment.PaymentService
import com.squareup.settings.server.Features
import com.squareup.util.Secret
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmvWorkflowTest {
  /**
   * The default reader; tests on the phone's reader replace it before anything lazy is used.
   */
  private val r12 = VirtualReader(CardreaderType.R12)
  /**
   * Read by the lazy members below at their first use, so it must be set before start.
   */
  private var reader: CardreaderIdentifier = r12
  /**
   * Every flag answers its default value, in a new flow on each call.
   */
  private val flags = object : FeatureFlagsClient {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> = MutableStateFlow(flag.defaultValue)
  }
  /**
   * Shared by the key workflow and the PaymentService, so both use the same keys.
   */
  private val keyServer = StandInHieroglyphKeyServer()
  /**
   * The keys handed to the embedded reader; swapping in another server gives that reader keys
   * other than the workflow's.
   */
  private var readerKeys = keyServer
  /**
   * Only the embedded reader gets hieroglyph keys, because takeIf gives null for every other id.
   */
  private val graph = ReaderTestGraph(
    { id -> StandInReaderTraits(answerDelayMs = 20, hieroglyphKeys = readerKeys.takeIf { id == EmbeddedCardreaderIdentifier }) },
    hieroglyphKeyWorkflow = RealHieroglyphKeyWorkflow(keyServer, Dispatchers.IO, flags)
  )
  /**
   * Built for whichever reader is set when it is first used.
   */
  private val cardreaders by lazy { graph.cardreaders(reader) }
  private val standIn by lazy { graph.messenger.reader(reader) }
  /**
   * E-money is wired to throw, so only EMV and swipes can run here.
   */
  private val payments by lazy { RealCardreaderPayments(
    cardreaders,
    CardreaderEmvPaymentWorkflow.Factory { identifier, interaction ->
      RealCardreaderEmvPaymentWorkflow(
        identifier, interaction, StateLoggerFactory { _, _ -> StateLogger { } }, cardreaders,
        object : CardreaderAnalyticsLogger {
          override fun logBatteryInfo(event: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics) = Unit
          override fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) = Unit
          override fun logV2ReaderMessage(event: CardreaderAnalytics.ReaderMessageAnalytics) = Unit
        },
        { _, _ -> }, { Observable.never() },
        object : EmvCardAuthEventSink {
          override fun sendAuthStartedEvent(tenderType: EmvCardAuthEventSink.AuthTenderType, isReaderPayment: Boolean) = Unit
          override fun sendPreparingReaderStartedEvent() = Unit
          override fun sendPreparingReaderEndedEvent(isCancelled: Boolean) = Unit
          override fun sendApprovingWithReaderStartedEvent() = Unit
          override fun sendApprovingWithReaderEndedEvent() = Unit
        },
        flags, { _, _, _ -> }
      )
    },
    { error("no e-money here") }, graph.scope
  ) }
  /**
   * The PIN lambda reads the card on the reader at each check, so the server compares against
   * whichever card is placed.
   */
  private val server = PaymentService(keyServer) { standIn.payments.card?.pin }
  private val requestFactory = CreatePaymentRequestFactory(Base64Encoder())
  private val metronLogger = object : MetronLogger {
    override fun log(event: MetronEvent) = Unit
    override fun error(throwable: Throwable, team: Team) = Unit
    override fun error(throwable: Throwable, team: Team, message: String) = Unit
  }
  /**
   * Must be set before start: latest below copies it into a new flow on each call, so a later
   * change reaches no flow already handed out.
   */
  private var storeAndForward = false
  private val features = object : Features {
    override fun latest(feature: Features.Feature): StateFlow<Boolean> = MutableStateFlow(storeAndForward)
  }
  private val emvWorkflow by lazy { EmvWorkflow(
    payments, cardreaders,
    EmvActionFactory({}, requestFactory, Base64Encoder(), payments, cardreaders, features, metronLogger),
    {},
    PaymentServiceClient(server, Base64Encoder(), requestFactory)
  ) }
  /**
   * Appended from the workflow's scope and read on the test thread.
   */
  private val outputs = CopyOnWriteArrayList<EmvWorkflowOutput>()
  /**
   * Each key is emv-N, with N counting up from 1 within this instance.
   */
  private var key = 0

  private fun start(
    card: StandInCard,
    amount: Long = 1500,
    processOffline: Boolean = false,
    firstPartyParameters: FirstPartyParameters? = null,
  ): () -> EmvRendering {
    // Waits until the first reader is a connected smart reader that is online for EMV.
    awaitUntil { (cardreaders.currentCardreadersState.allCardreaders.firstOrNull() as? Cardreader.Connected.ConnectedSmart)?.emvReadiness() == Readiness.Ready.Online }
    // The card goes on only once the reader is ready.
    standIn.payments.card = card
    lateinit var renderings: StateFlow<EmvRendering>
    // Launched in the graph's scope so the workflow runs there; renderings is assigned inside the
    // coroutine, not on this thread.
    graph.scope.launch {
      renderings = renderWorkflowIn(
        emvWorkflow, this,
        MutableStateFlow(
          CreatePaymentProperties(
            PaymentParameters(Money(amount, "USD")), { "emv-${++key}" }, processOffline, firstPartyParameters
          )
        )
      ) { outputs += it }
    }
    // Reading an unassigned lateinit throws, so this polls until the coroutine has set it.
    awaitUntil { runCatching { renderings }.isSuccess }
    // Returns a getter, so each call sees the current rendering.
    return { renderings.value }
  }

  private inline fun <reified T> awaitRendering(noinline rendering: () -> EmvRendering): T {
    // Polls the getter until the rendering is a T, then reads it once more.
    awaitUntil { rendering() is T }
    return rendering() as T
  }

  @Test fun `a dip with PIN is authorized by the server, answered on the reader and completed`() {
    val rendering = start(StandInCard(StandInCard.Entry.DIP, pin = "1234"))
    // The dip asks for a PIN, and entering the card's own 1234 lets the server authorize it.
    val pin = awaitRendering<EmvRendering.PinEntryInProgress>(rendering)
    "1234".forEach { pin.pinDigitSelected(Secret(it.digitToInt())) }
    pin.pinSubmitted()

    // Waits for any Result, then takes the last output as the success.
    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    val success = outputs.last() as EmvWorkflowOutput.Result.EmvPaymentSuccess
    assertEquals(PaymentStatus.COMPLETED.value, success.authResponse.payment.status)
    // 1500 is the default amount from start.
    assertEquals(1500L, success.authResponse.payment.amount_money?.amount)
    assertTrue(outputs.any { it is EmvWorkflowOutput.Event.CollectingPin })
  }

  @Test fun `a tap on the phone with its PIN entered there is encrypted on the phone's reader, authorized and completed`() {
    reader = EmbeddedCardreaderIdentifier
    // The embedded reader is chosen on the line above, before any lazy member is touched.
    val rendering = start(StandInCard(StandInCard.Entry.TAP, pin = "1234"), firstPartyParameters = FirstPartyParameters(useEmbeddedReader = true))
    // The tap animation must complete before the PIN prompt appears.
    awaitRendering<EmvRendering.TapToPayAnimating>(rendering).onComplete()
    val pin = awaitRendering<EmvRendering.PinEntryInProgress>(rendering)
    "1234".forEach { pin.pinDigitSelected(Secret(it.digitToInt())) }
    pin.pinSubmitted()

    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    assertTrue(outputs.last() is EmvWorkflowOutput.Result.EmvPaymentSuccess)
    // The PIN typed on the phone went to the reader for encryption.
    assertTrue(standIn.received.any { it is EcrFeatureMessage.EcryptEcrPinEntry })
  }

  @Test fun `a tap on the phone under a key the reader cannot validate ends fatally`() {
    reader = EmbeddedCardreaderIdentifier
    // A second key server, so the embedded reader gets keys other than the ones the workflow's
    // server holds.
    readerKeys = StandInHieroglyphKeyServer()
    start(StandInCard(StandInCard.Entry.TAP), firstPartyParameters = FirstPartyParameters(useEmbeddedReader = true))

    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    // The first Result is checked, not the last.
    assertEquals(FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey, (outputs.first { it is EmvWorkflowOutput.Result } as EmvWorkflowOutput.Result.FatalError).reason)
  }

  @Test fun `the card's application selection goes to the reader`() {
    val rendering = start(
      StandInCard(
        StandInCard.Entry.DIP,
        applications = listOf(EmvApplication("VISA CREDIT", "A0000000031010"), EmvApplication("VISA DEBIT", "A0000000032010"))
      )
    )
    val selection = awaitRendering<EmvRendering.ApplicationSelectionInProgress>(rendering)
    // The labels come in the card's order.
    assertEquals(listOf("VISA CREDIT", "VISA DEBIT"), selection.labels)
    // Picks the second application, which goes to the reader.
    selection.onSelected(1)

    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    assertTrue(outputs.last() is EmvWorkflowOutput.Result.EmvPaymentSuccess)
  }

  @Test fun `a tap the server declines ends as a payment failure`() {
    // The test expects the server to decline 60_000, and the workflow ends that as a payment
    // failure.
    start(StandInCard(StandInCard.Entry.TAP), amount = 60_000)
    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    assertTrue(outputs.last() is EmvWorkflowOutput.Result.EmvPaymentFailure)
  }

  @Test fun `a network failure shows a retryable error and the retry completes the payment`() {
    // Unreachable at first, so authorization fails with a retryable error.
    server.reachable = false
    val rendering = start(StandInCard(StandInCard.Entry.TAP))
    val error = awaitRendering<EmvRendering.RetryableError>(rendering)
    server.reachable = true
    // onRetry is nullable, and !! fails the test if this error offers no retry.
    error.onRetry!!()

    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    assertTrue(outputs.last() is EmvWorkflowOutput.Result.EmvPaymentSuccess)
  }

  @Test fun `an offline dip with store and forward ends in its offline payload, without the server`() {
    // Both are set before start: store and forward is on and the server cannot be reached, so no
    // online payment can happen.
    storeAndForward = true
    server.reachable = false
    start(StandInCard(StandInCard.Entry.DIP), processOffline = true)

    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    // The card left in after its payment is a stale dip, so NoReadersAvailable may follow the result.
    val payload = (outputs.last { it is EmvWorkflowOutput.Result } as EmvWorkflowOutput.Result.OfflineEmvResult).payload as EmvPayload.DipPayload.Completed
    // The offline create request keeps the amount of 1500.
    assertEquals(1500L, payload.createPaymentRequest.amount_money.amount)
    // The complete request carries the reader's encrypted EMV data.
    assertTrue(payload.completePaymentRequest.encrypted_emv_data!!.isNotEmpty())
  }

  /**
   * With swipes allowed in the first-party parameters, the workflow outputs the swipe as its
   * result rather than authorizing it.
   */
  @Test fun `a swipe is handed to the payment engine`() {
    start(
      StandInCard(StandInCard.Entry.SWIPE),
      firstPartyParameters = FirstPartyParameters(cardreaderProperties = FirstPartyParameters.CardreaderProperties(allowSwipes = true))
    )

    awaitUntil { outputs.any { it is EmvWorkflowOutput.Result } }
    val swiped = outputs.last() as EmvWorkflowOutput.Result.CardSwiped
    // 1111 is the last four the test expects from this card.
    assertEquals("1111", swiped.swipe.cardDescription.last4)
  }

  @Test fun `the payment engine runs a tap through the EMV workflow to its auth response`() {
    // The same actions as in the action factory test, but with real reader payments and the EMV
    // workflow built above.
    val engine = PaymentEngineWorkflow(
      PaymentEngineActionFactory(
        {}, object : GiftCards {}, { error("no PIN") },
        object : CardreaderNativeInterface {
          // Returns the block it is given.
          override fun pin_util_get_format4_pinblock(formattedPinBlock: ByteArray) = formattedPinBlock
        },
        requestFactory, payments, metronLogger
      ),
      PaymentServiceClient(server, Base64Encoder(), requestFactory),
      emvWorkflow
    )
    // The same readiness wait and card placement as start, done by hand because this runs the
    // engine instead of EmvWorkflow.
    awaitUntil { (cardreaders.currentCardreadersState.allCardreaders.firstOrNull() as? Cardreader.Connected.ConnectedSmart)?.emvReadiness() == Readiness.Ready.Online }
    standIn.payments.card = StandInCard(StandInCard.Entry.TAP)
    val engineOutputs = CopyOnWriteArrayList<PaymentEngineOutput>()
    // Assigned inside the launched coroutine; the wait below polls until it is set.
    lateinit var renderings: StateFlow<PaymentEngineRendering>
    graph.scope.launch {
      renderings = renderWorkflowIn(
        engine, this,
        MutableStateFlow(CreatePaymentProperties(PaymentParameters(Money(1500, "USD")), { "engine" }))
      ) { engineOutputs += it }
    }
    awaitUntil { runCatching { renderings }.isSuccess }
    (renderings.value as PaymentEngineRendering.SelectingMethod).onCardPresent()

    // Finished comes once the engine has its auth response.
    awaitUntil { renderings.value == PaymentEngineRendering.Finished }
    val result = engineOutputs.filterIsInstance<AuthResponseOutput>().single()
    // The reader type is that of the default reader, r12.
    assertEquals(CardreaderType.R12, result.readerType)
    // A tap asks to autocomplete: the server completes it at once.
    assertEquals(PaymentStatus.COMPLETED.value, result.authResponse.payment.status)
  }
}

/** Waits up to 10 s for [until]. */
internal fun awaitUntil(until: () -> Boolean) {
  // Checks every 20 ms for up to 10 s.
  val deadline = System.currentTimeMillis() + 10_000
  while (System.currentTimeMillis() < deadline) {
    // until runs once on each pass, and the wait ends as soon as it returns true.
    if (until()) return
    Thread.sleep(20)
  }
  // An AssertionError, so a timeout fails the test like any failed assertion.
  throw AssertionError("Never got there")
}
