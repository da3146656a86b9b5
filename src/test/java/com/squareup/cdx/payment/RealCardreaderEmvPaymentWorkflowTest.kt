package com.squareup.cdx.payment

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.StandInCard
import com.squareup.cardreader.StandInReaderTraits
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.ReaderTestGraph
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.EmvPaymentInteractionAction.AuthorizeWithResponseData
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Result
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import io.reactivex.Observable
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealCardreaderEmvPaymentWorkflowTest {
  private val r12 = VirtualReader(CardreaderType.R12)
  private val graph = ReaderTestGraph({ StandInReaderTraits(answerDelayMs = 20) })
  private val cardreaders = graph.cardreaders(r12)
  private val standIn = graph.messenger.reader(r12)

  private val factory = CardreaderEmvPaymentWorkflow.Factory { identifier, interaction ->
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
      object : FeatureFlagsClient {
        // Every flag reads as its default value and never changes.
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> = MutableStateFlow(flag.defaultValue)
      },
      { _, _, _ -> }
    )
  }
  /**
   * The e-money factory throws, so any path that reaches an e-money interaction fails the test.
   */
  private val payments = RealCardreaderPayments(cardreaders, factory, { error("no e-money here") }, graph.scope)
  /**
   * Copy-on-write lets the subscriber append while await iterates the list without a
   * ConcurrentModificationException.
   */
  private val events = CopyOnWriteArrayList<PaymentInteractionEvent>()

  private fun start(card: StandInCard, amount: Long = 1500): EmvPaymentInteraction {
    awaitUntil { (cardreaders.currentCardreadersState.allCardreaders.firstOrNull() as? Cardreader.Connected.ConnectedSmart)?.emvReadiness() == Readiness.Ready.Online }
    standIn.payments.card = card
    return payments.startEmvPaymentInteraction(
      EmvPaymentInteractionRequest.PaymentInteraction(
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment, 0L, amount, false, true
      )
    ).also { it.events.subscribe { event -> events += event } }
  }

  private inline fun <reified T : PaymentInteractionEvent> await(): T {
    awaitUntil { events.any { it is T } }
    // Events are never cleared within a test, so a later await of the same type still returns the
    // earliest match.
    return events.filterIsInstance<T>().first()
  }

  @Test fun `a dipped card with two applications and a PIN is authorized by the server's answer and approved`() {
    val interaction = start(
      StandInCard(
        StandInCard.Entry.DIP, pin = "1234",
        applications = listOf(EmvApplication("VISA CREDIT", "A0000000031010"), EmvApplication("VISA DEBIT", "A0000000032010"))
      )
    )

    // The card carries two applications, so the reader asks for a choice, and the debit AID is
    // picked.
    assertEquals(2, await<Request.ApplicationSelectionRequired>().applications.size)
    interaction.sendAction(EmvPaymentInteractionAction.AppSelectionResult("A0000000032010"))
    // This card does not allow the PIN to be skipped, so it must be entered.
    assertFalse(await<Request.PinRequest>().canSkip)
    "1234".forEach { interaction.sendAction(EmvPaymentInteractionAction.PinDigitSelected(it.digitToInt())) }
    interaction.sendAction(EmvPaymentInteractionAction.PinEntryConfirmed)

    val authRequest = await<Request.EmvAuthRequest>()
    // The card was built without a pan, and the test expects it to carry 4111111111111111,
    // matching the "1111" in the swipe test. The request data is the first eight bytes of SHA-256
    // over the pan, a colon and the amount 1500.
    assertEquals(MessageDigest.getInstance("SHA-256").digest("4111111111111111:1500".toByteArray()).take(8), authRequest.requestData)
    // A dipped card is a contact read, so contactless is false, while the tap test expects true.
    assertFalse(authRequest.contactless)
    // The answer "00" leads to the approval below, and "05" in the tap test leads to a generic
    // decline.
    interaction.sendAction(AuthorizeWithResponseData("00".toByteArray().toList()))

    val approved = await<Result.PaymentApprovedByCard>()
    assertEquals("A0000000032010", approved.emvApplicationId)
    assertEquals("VISA DEBIT", approved.emvApplicationName)
    // The approval followed the server's answer, not an offline decision.
    assertFalse(approved.approvedOffline)
    assertEquals(r12, interaction.activeReader?.identifier)
  }

  @Test fun `a tapped card the issuer declines ends the interaction as a decline`() {
    val interaction = start(StandInCard(StandInCard.Entry.TAP))

    assert(await<Request.EmvAuthRequest>().contactless)
    interaction.sendAction(AuthorizeWithResponseData("05".toByteArray().toList()))

    assertEquals(
      Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline,
      await<Result.PaymentInteractionTerminated>().terminatedReason
    )
  }

  @Test fun `a swiped card completes the payment by swipe`() {
    start(StandInCard(StandInCard.Entry.SWIPE))

    val swiped = await<Result.PaymentCompletedBySuccessfulSwipe>()
    assertEquals(Result.PaymentCompletedBySuccessfulSwipe.FallbackType.None, swiped.fallbackType)
    // These are the default card's last four digits, the same "1111" that ends the pan expected
    // above.
    assertEquals("1111", swiped.successfulSwipe.cardDescription.last4)
  }

  @Test fun `a cancel while waiting for a card is confirmed by the reader`() {
    val interaction = start(StandInCard(StandInCard.Entry.DIP), amount = 700).also { standIn.payments.card = null }
    awaitUntil { standIn.received.any { it is PaymentFeatureMessage.StartEmvPaymentInteraction } }

    interaction.sendAction(InteractionAction.Cancel("test"))

    assertEquals(CardreaderType.R12, await<Result.PaymentCanceled>().cardreaderType)
  }

  @Test fun `a PIN the card cannot skip cancels the payment when bypassed`() {
    val interaction = start(StandInCard(StandInCard.Entry.DIP, pin = "0000"))
    await<Request.PinRequest>()

    // Bypassing a PIN this card does not let be skipped ends in PaymentCanceled, and the reader is
    // sent a CancelPayment message.
    interaction.sendAction(EmvPaymentInteractionAction.PinEntryCanceled)

    await<Result.PaymentCanceled>()
    assert(standIn.received.any { it is PaymentFeatureMessage.CancelPayment })
  }
}
