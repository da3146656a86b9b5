/*
 * Runs the e-money workflow end to end against a ReaderInteractionHarness, a PaymentService and a
 * StandInFelicaProxyServer built on that service, with one StandInCard holding a balance of 1000.
 * start puts the card on the reader, waits for readiness, wires the payment processing, Miryo and
 * balance-check workflows, and collects every output into a list that the tests poll with
 * awaitUntil. The tests cover a plain payment, a payment whose card is lifted before the write and
 * recovered through Miryo, and a balance check.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.StandInCard
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.felica.StandInFelicaProxyServer
import com.squareup.cdx.ReaderInteractionHarness
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow
import com.squareup.cdx.tmn.TmnAudioPlayer
import com.squareup.emoney.miryo.DanglingMiryoV2
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.util.RealClock
import com.squareup.workflow1.renderWorkflowIn
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealEmoneyWorkflowTest {
  private val harness = ReaderInteractionHarness()
  private val server = PaymentService()
  /**
   * Backed by the same PaymentService, so a payment it makes can be looked up with
   * server.getPayment; the same object fills three arguments of the TMN workflow below.
   */
  private val felica = StandInFelicaProxyServer(paymentServer = server)
  /**
   * Each test instance gets a fresh card at 1000, so a payment of 300 leaves 700 and one of 200
   * leaves 800.
   */
  private val card = StandInCard(StandInCard.Entry.TAP, balance = 1000)
  /**
   * Outputs arrive on the workflow's scope while the test thread reads them, hence a copy-on-write
   * list.
   */
  private val outputs = CopyOnWriteArrayList<EmoneyWorkflowOutput>()

  private fun tmnWorkflow() = RealCardreaderTmnPaymentWorkflow(
    harness.r12, harness.cardreaders, harness.loggerFactory,
    object : TmnAudioPlayer {
      // Never set: playTmnAudioMessage below does nothing, so this stays null.
      override var lastPlayedAudio: TmnAudio? = null
      override suspend fun initialize(brandId: TmnBrandId) = Unit
      override suspend fun playTmnAudioMessage(audio: TmnAudio) = Unit
      override fun stopAudio() = Unit
    },
    felica, felica, felica, TmnTimings(RealClock()), MiryoWorkerDelayer(), TmnTransactionIdGenerator(),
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

  /**
   * Places the card, waits for the reader, builds a new workflow on each call and returns its live
   * renderings.
   */
  private fun start(props: EmoneyWorkflowProps): StateFlow<PaymentEngineRendering> {
    harness.standIn.payments.card = card
    harness.awaitReady()
    // The EMV factory throws, so any path that tries EMV fails the test; the TMN factory builds a
    // new workflow each time it is asked.
    val payments = RealCardreaderPayments(harness.cardreaders, { _, _ -> error("no EMV here") }, { tmnWorkflow() }, harness.graph.scope)
    val client = PaymentServiceClient(server, Base64Encoder(), CreatePaymentRequestFactory(Base64Encoder()))
    val processing = RealEmoneyPaymentProcessingWorkflow(
      RealEmoneyMiryoWorkflow(), {}, DanglingMiryoV2(File.createTempFile("miryo", null)), client
    )
    val workflow = RealEmoneyWorkflow(RealEmoneyCheckBalanceWorkflow(), processing, payments, client, DateTimeFormat())
    // The props never change after start; every output is appended as it comes.
    return renderWorkflowIn(workflow, harness.graph.scope, MutableStateFlow(props)) { outputs += it }
  }

  @Test fun `an e-money payment pays its proposal on the card and ends with the server's payment`() {
    val money = Money(300, "JPY")
    start(
      EmoneyWorkflowProps.EmoneyPaymentProcessingProps(
        money, TmnBrandId.TMN_BRAND_ID_SUICA, null, CreatePaymentProperties(PaymentParameters(money), { "key-1" })
      )
    )

    // Blocks the test thread until the completion output appears or awaitUntil gives up.
    awaitUntil { outputs.any { it is EmoneyWorkflowOutput.PaymentProcessingComplete } }
    // single fails if completion was output more than once or not at all.
    val payment = outputs.filterIsInstance<EmoneyWorkflowOutput.PaymentProcessingComplete>().single().authResponse.payment
    // The server's own record, found under the id the proxy answered, not one built after the fallback's wait.
    assertEquals(server.getPayment(payment.id!!).payment, payment)
    assertEquals(PaymentStatus.COMPLETED.value, payment.status)
    // The server's record holds the amount as sent: 300 JPY.
    assertEquals(money, payment.amount_money)
    // 1000 − 300 = 700 is left on the card.
    assertEquals(700, card.balance)
    // The start event is output as well as the completion.
    assert(EmoneyWorkflowOutput.PaymentProcessingStarted in outputs)
  }

  @Test fun `a card lifted before the write is recovered through Miryo and the payment completes`() {
    val money = Money(200, "JPY")
    // Makes the card drop off before the write, so the payment has to go through Miryo.
    card.tearOffBeforeWrite = true
    val renderings = start(
      EmoneyWorkflowProps.EmoneyPaymentProcessingProps(
        money, TmnBrandId.TMN_BRAND_ID_SUICA, null, CreatePaymentProperties(PaymentParameters(money), { "key-2" })
      )
    )

    // Waits on the rendering, not the outputs, because the Miryo success shows as a rendering.
    awaitUntil { renderings.value is PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess }
    val success = renderings.value as PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess
    // The deduction still lands: 1000 − 200 = 800.
    assertEquals(Money(800, "JPY"), success.remainingBalance)
    // Completion is output after the Miryo success too.
    awaitUntil { outputs.any { it is EmoneyWorkflowOutput.PaymentProcessingComplete } }
    // MiryoStateChanged(true) records that Miryo was entered.
    assert(EmoneyWorkflowOutput.MiryoStateChanged(true) in outputs)
  }

  @Test fun `a balance check shows the card's balance`() {
    // Balance props carry only a brand and a currency; nothing is charged.
    val renderings = start(EmoneyWorkflowProps.EmoneyCheckBalanceProps(TmnBrandId.TMN_BRAND_ID_SUICA, "JPY"))

    awaitUntil { renderings.value is PaymentEngineRendering.Emoney.CheckBalanceResult }
    val result = renderings.value as PaymentEngineRendering.Emoney.CheckBalanceResult
    // The untouched balance of 1000, in the currency from the props.
    assertEquals(Money(1000, "JPY"), result.balance)
    // The rendering's done callback is what makes the workflow output CheckBalanceComplete.
    result.onClickDone()
    awaitUntil { EmoneyWorkflowOutput.CheckBalanceComplete in outputs }
  }
}
