/*
 * Renders RealCardreaderTmnPaymentWorkflow with renderWorkflowIn against ReaderInteractionHarness
 * and a StandInFelicaProxyServer, which is passed for three constructor parameters. It then checks
 * the completions, the card balances and what the server received. Props live in one
 * MutableStateFlow: start() places the card and renders the workflow once, and each later
 * transaction is started by assigning new props. A test must therefore call finish with no
 * argument before pushing further inputs. The card object is shared, so its balance carries from
 * one transaction to the next: 1000, then 700 after paying 300, then 1000 again after a 300
 * refund.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.StandInCard
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreader.felica.StandInFelicaProxyServer
import com.squareup.cdx.ReaderInteractionHarness
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.protos.client.felica.Status
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.util.RealClock
import com.squareup.workflow1.renderWorkflowIn
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealCardreaderTmnPaymentWorkflowTest {
  private val harness = ReaderInteractionHarness()
  private val server = StandInFelicaProxyServer()
  /**
   * Every test starts from a balance of 1000. Payments and refunds change this same object, and
   * the assertions read it directly.
   */
  private val card = StandInCard(StandInCard.Entry.TAP, balance = 1000)
  /**
   * These are thread-safe lists because the render callback and the audio player add to them from
   * the workflow's scope while the test thread reads them.
   */
  private val outputs = CopyOnWriteArrayList<CardreaderTmnPaymentOutput>()
  private val played = CopyOnWriteArrayList<TmnAudio>()
  /**
   * The initial props are a 300 payment, which begins when start() renders; later inputs replace
   * this value.
   */
  private val props = MutableStateFlow(input(CardreaderTmnPaymentType.Payment, 300))

  /**
   * Every input uses StartTmnPayment, the Suica brand id and client id "client-1"; only the type,
   * amount and optional miryo data vary.
   */
  private fun input(type: CardreaderTmnPaymentType, amount: Long, miryoData: MiryoData? = null) =
    CardreaderTmnPaymentInput(CardreaderTmnPaymentAction.StartTmnPayment, type, TmnBrandId.TMN_BRAND_ID_SUICA, amount, "client-1", miryoData)

  /**
   * The card is placed and the reader made ready before rendering, because rendering with the
   * current props starts the first transaction.
   */
  private fun start() {
    harness.standIn.payments.card = card
    harness.awaitReady()
    renderWorkflowIn(workflow(), harness.graph.scope, props) { outputs += it }
  }

  /**
   * The audio player records each clip in both lastPlayedAudio and played, and the analytics
   * logger drops every event.
   */
  private fun workflow() = RealCardreaderTmnPaymentWorkflow(
      harness.r12, harness.cardreaders, harness.loggerFactory,
      object : TmnAudioPlayer {
        override var lastPlayedAudio: TmnAudio? = null
        override suspend fun initialize(brandId: TmnBrandId) = Unit
        override suspend fun playTmnAudioMessage(audio: TmnAudio) {
          lastPlayedAudio = audio
          played += audio
        }
        override fun stopAudio() = Unit
      },
      server, server, server, TmnTimings(RealClock()), MiryoWorkerDelayer(), TmnTransactionIdGenerator(),
      object : EmoneyAnalyticsLogger {
        override fun addStartingPaymentOnReader(event: EmoneyAnalytics.TmnAnalytics) = Unit
        override fun addPlayedAudioMessage(event: EmoneyAnalytics.TmnAudioMessageAnalytics) = Unit
        override fun addTmnCardWriteStarted(event: EmoneyAnalytics.TmnMiryoAnalytics) = Unit
        override fun addTmnNetworkSuccess(event: EmoneyAnalytics.TmnToTmnAnalytics) = Unit
        override fun addSendingReaderTmnData(event: EmoneyAnalytics.TmnCommunicationAnalytics) = Unit
        override fun addSentPacketData(event: EmoneyAnalytics.TmnToTmnAnalytics) = Unit
      },
      { _, _, _ -> }, harness.graph.features
    )

  /** Starts [next] (or, first, the initial props) and waits for the transaction to finish. */
  private fun finish(next: CardreaderTmnPaymentInput? = null): TmnPaymentFinished {
    // Counting the finished outputs first lets the wait below return only for a new
    // TmnPaymentFinished. For example, with two already recorded it waits for a third.
    val before = outputs.count { it is TmnPaymentFinished }
    if (next == null) start() else props.value = next
    awaitUntil { outputs.count { it is TmnPaymentFinished } > before }
    return outputs.filterIsInstance<TmnPaymentFinished>().last()
  }

  /**
   * Runs several transactions in sequence on one card. Paying 300 from 1000 gives "700", a 300
   * refund restores "1000", and a balance check and a test transaction leave it unchanged. A torn
   * 200 payment then fails, and its miryo recovery ends at 800.
   */
  @Test fun `payment, refund, balance check, online test and miryo recovery go through the FeliCa proxy`() {
    val payment = finish() as TmnPaymentFinished.TmnPaymentCompletion
    assertEquals(TmnTransactionResult.TMN_RESULT_SUCCESS, payment.transactionResult)
    assertEquals("700", payment.balance)
    // An AfterWriteNotify event must have been emitted at some point during the payment.
    assert(outputs.any { it is CardreaderTmnPaymentOutput.TmnEvent.AfterWriteNotify })

    assertEquals("1000", (finish(input(CardreaderTmnPaymentType.Refund, 300)) as TmnPaymentFinished.TmnPaymentCompletion).balance)
    assertEquals("1000", (finish(input(CardreaderTmnPaymentType.CheckBalance, 0)) as TmnPaymentFinished.TmnPaymentCompletion).balance)
    assertEquals(TmnTransactionResult.TMN_RESULT_SUCCESS, (finish(input(CardreaderTmnPaymentType.Test, 1)) as TmnPaymentFinished.TmnPaymentCompletion).transactionResult)

    // The card is lifted before the write lands: the center is told FAILURE_MIRYO, and the recovery writes it.
    card.tearOffBeforeWrite = true
    val interrupted = finish(input(CardreaderTmnPaymentType.Payment, 200)) as TmnPaymentFinished.TmnPaymentCompletion
    // The interrupted payment reports failure and leaves the card at 1000, but its miryoData is
    // kept for the recovery step.
    assertEquals(TmnTransactionResult.TMN_RESULT_FAILURE, interrupted.transactionResult)
    assertEquals(Status.FAILURE_MIRYO, server.statuses.last().status)
    assertEquals(1000, card.balance)

    // Recovery passes the interrupted payment's miryoData with the same amount of 200. The write
    // then lands, giving 1000 − 200 = 800, and the server must have received a packet starting
    // with "MIRYO".
    val recovered = finish(input(CardreaderTmnPaymentType.Miryo, 200, interrupted.miryoData)) as TmnPaymentFinished.TmnPaymentCompletion
    assertEquals(TmnTransactionResult.TMN_RESULT_SUCCESS, recovered.transactionResult)
    assertEquals(800, card.balance)
    assert(server.packets.any { it.startsWith("MIRYO") })
    assertEquals(TmnAudio.TMN_AUDIO_SUCCESS, played.last())
  }

  /**
   * Goes through RealCardreaderPayments instead of rendering directly, and the EMV factory lambda
   * errors if called, so only the TMN workflow may be built. With the card torn before the write,
   * the events must include TmnErrorInMiryo(1000), yet still end in TmnPaymentComplete with 1000 −
   * 250 = 750 on the card.
   */
  @Test fun `the sdk's e-money interaction is recovered after an interrupted write`() {
    harness.standIn.payments.card = card.apply { tearOffBeforeWrite = true }
    harness.awaitReady()
    val payments = RealCardreaderPayments(
      harness.cardreaders, { _, _ -> error("no EMV here") }, { workflow() }, harness.graph.scope
    )
    val events = CopyOnWriteArrayList<TmnPaymentInteractionEvent>()
    payments.startTmnPaymentInteraction(
      TmnPaymentInteractionRequest(TmnPaymentInteractionRequest.TmnPaymentType.Payment, TmnBrandId.TMN_BRAND_ID_SUICA, 250, "proposal-1", null, null)
    ).events.subscribe { events += it }

    awaitUntil { events.any { it is TerminalResult.TmnPaymentComplete } }
    assertEquals(MiryoResult.TmnErrorInMiryo(1000), events.first { it is MiryoResult })
    assertEquals(750, card.balance)
  }

  /**
   * No card is placed before rendering, so the workflow stops at a DisplayRequest, and switching
   * the action to CancelTmnPayment must yield PaymentCanceled.
   */
  @Test fun `a payment cancelled while waiting for a card lets the next payment start`() {
    harness.awaitReady()
    renderWorkflowIn(workflow(), harness.graph.scope, props) { outputs += it }
    awaitUntil { outputs.any { it is CardreaderTmnPaymentOutput.TmnEvent.DisplayRequest } }
    // copy keeps the type and amount and changes only the action.
    props.value = props.value.copy(action = CardreaderTmnPaymentAction.CancelTmnPayment)
    awaitUntil { CardreaderTmnPaymentOutput.PaymentCanceled in outputs }

    // The card is placed after the cancel, and finish pushes fresh props into the already-rendered
    // workflow. A completed payment shows the cancel left the workflow able to start again.
    harness.standIn.payments.card = card
    val payment = finish(input(CardreaderTmnPaymentType.Payment, 300)) as TmnPaymentFinished.TmnPaymentCompletion
    assertEquals(TmnTransactionResult.TMN_RESULT_SUCCESS, payment.transactionResult)
  }

  @Test fun `an unreachable proxy ends the payment as a network error`() {
    // With the proxy unreachable, the payment ends in NetworkError carrying
    // TRANSACTION_STATUS_FAILURE, and the card's balance stays at 1000.
    server.reachable = false

    val failed = finish() as TmnPaymentFinished.Failed.NetworkError
    assertEquals(RealCardreaderTmnPaymentWorkflow.TRANSACTION_STATUS_FAILURE, failed.message)
    assertEquals(1000, card.balance)
  }

  @Test fun `a charge above the balance is declined and reported to the center`() {
    // The also block sets the props to a 5000 payment before finish(null) calls start, so the
    // first render already sees that amount, which exceeds the balance of 1000.
    val declined = finish(null.also { props.value = input(CardreaderTmnPaymentType.Payment, 5000) }) as TmnPaymentFinished.TmnPaymentCompletion

    assertEquals(TmnTransactionResult.TMN_RESULT_FAILURE, declined.transactionResult)
    // single() also checks that the server received exactly one status report.
    assertEquals(Status.FAILURE, server.statuses.single().status)
  }
}
