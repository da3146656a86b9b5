package com.squareup.sdk.mobilepayments.builder

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.container.inversion.BlankScreen
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentParameters
import com.squareup.sdk.mobilepayments.settings.SettingsWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import java.util.UUID
import com.squareup.cardreader.TmnBrandId
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowOutput.PaymentProcessingFailure
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyCheckBalanceProps
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyPaymentProcessingProps
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError
import com.squareup.sdk.mobilepayments.refund.engine.RefundApiParams
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.RefundType

/**
 * The program's root workflow: with an [amount] (minor units, USD) it runs that payment through the
 * [paymentEngine] and shows its renderings, then its result (e-money and refunds alike, see
 * [MainActivity]); without one it shows the [settings] (a
 * [BlankScreen] without them), and outputs when they are finished. With [tapToPay] the card is taken
 * on the phone's own reader. With [processOffline] the payment is taken offline and its payload kept by
 * [storeOfflinePayment]; with [eligibleForEbt] an EBT card may pay it.
 */
class RootWorkflow(
  private val amount: Long? = null,
  private val paymentEngine: PaymentEngineWorkflow? = null,
  private val emoneyBrand: TmnBrandId? = null,
  private val emoney: EmoneyWorkflow? = null,
  private val refundPaymentId: String? = null,
  private val refundEngine: RefundEngineWorkflow? = null,
  private val unlinkedRefundAmount: Long? = null,
  private val tapToPay: Boolean = false,
  private val settings: SettingsWorkflow? = null,
  private val processOffline: Boolean = false,
  private val eligibleForEbt: Boolean = false,
  private val storeOfflinePayment: (PaymentEngineOutput.Result.PaymentPayload) -> Unit = {},
) : StatefulWorkflow<Unit, PaymentEngineOutput.Result?, Unit, Screen>() {
  private val paymentProps = amount?.let {
    CreatePaymentProperties(
      PaymentParameters(Money(it, "USD")), { UUID.randomUUID().toString() }, processOffline = processOffline,
      firstPartyParameters = FirstPartyParameters(useEmbeddedReader = tapToPay, paymentIsEligibleForEbt = eligibleForEbt).takeIf { tapToPay || eligibleForEbt }
    )
  }

  // With an e-money brand, the amount (JPY) is paid by e-money; without an amount, the card's balance is checked.
  private val emoneyProps = emoneyBrand?.let { brand ->
    amount?.let { EmoneyPaymentProcessingProps(Money(it, "JPY"), brand, null, CreatePaymentProperties(PaymentParameters(Money(it, "JPY")), { UUID.randomUUID().toString() })) }
      ?: EmoneyCheckBalanceProps(brand, "JPY")
  }

  // With a payment id, that payment is refunded through the refund engine; with an unlinked refund's amount (USD), it goes to the card swiped.
  private val refundProps = refundPaymentId?.let {
    RefundEngineProperties(listOf(RefundApiParams(UUID.randomUUID().toString(), it, RefundType.PAYMENT_REFUND)))
  } ?: unlinkedRefundAmount?.let {
    RefundEngineProperties(listOf(RefundApiParams(UUID.randomUUID().toString(), null, RefundType.UNLINKED_REFUND, Money(it, "USD"))))
  }

  override fun initialState(props: Unit, snapshot: Snapshot?): PaymentEngineOutput.Result? = null

  override fun render(
    renderProps: Unit,
    renderState: PaymentEngineOutput.Result?,
    context: RenderContext<Unit, PaymentEngineOutput.Result?, Unit>
  ): Screen = when {
    emoneyProps != null -> PaymentEngineScreen(renderState ?: context.renderChild(emoney!!, emoneyProps) { emoneyOutput(it) })
    refundProps != null -> PaymentEngineScreen(renderState ?: context.renderChild(refundEngine!!, refundProps) { refundOutput(it) })
    paymentProps == null && settings != null -> context.renderChild(settings) { action("settingsOutput") { setOutput(Unit) } }
    paymentProps == null -> BlankScreen("root")
    renderState != null -> PaymentEngineScreen(renderState)
    else -> PaymentEngineScreen(
      context.renderChild(paymentEngine!!, paymentProps) { output ->
        action("paymentEngineOutput") {
          if (output is PaymentEngineOutput.Result.PaymentPayload) storeOfflinePayment(output)
          if (output is PaymentEngineOutput.Result) state = output
        }
      }
    )
  }

  override fun snapshotState(state: PaymentEngineOutput.Result?): Snapshot? = null

  /** The e-money flow's end as the payment engine's result: its payment, the balance shown, or canceled (with the server's errors). */
  private fun emoneyOutput(output: EmoneyWorkflowOutput) = action<Unit, PaymentEngineOutput.Result?, Unit>("emoneyOutput") {
    state = when (output) {
      is EmoneyWorkflowOutput.PaymentProcessingComplete -> PaymentEngineOutput.Result.Success(output.authResponse.payment.id, null, null, null)
      EmoneyWorkflowOutput.CheckBalanceComplete -> PaymentEngineOutput.Result.CheckBalanceCompleted
      EmoneyWorkflowOutput.PaymentProcessingStarted, EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey, is EmoneyWorkflowOutput.MiryoStateChanged -> null
      else -> Canceled(UserCanceled, false, ((output as? PaymentProcessingFailure)?.failure as? SdkInternalError)?.errors.orEmpty(), null)
    }
  }

  /** The refund engine shows its refunds or failure itself; a canceled refund ends as a canceled payment would. */
  private fun refundOutput(output: RefundEngineOutput) = action<Unit, PaymentEngineOutput.Result?, Unit>("refundOutput") {
    if (output is RefundEngineOutput.Result.Canceled) state = Canceled(UserCanceled, false, emptyList(), null)
  }
}

/** A payment engine rendering or result, shown as its text until it has a view of its own. */
data class PaymentEngineScreen(val rendering: Any) : AndroidScreen<PaymentEngineScreen> {
  override val viewFactory: ScreenViewFactory<PaymentEngineScreen> get() = Companion.viewFactory

  companion object {
    val viewFactory = ScreenViewFactory.fromCode(PaymentEngineScreen::class) { _, environment, context, _ ->
      val text = TextView(context)
      // A push payment's QR code shows under its text.
      val qrCode = ImageView(context)
      val view = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; addView(text); addView(qrCode) }
      ScreenViewHolder(environment, view) { screen, _ ->
        text.text = "${screen.rendering}"
        qrCode.setImageBitmap((screen.rendering as? PaymentEngineRendering.PushPayment)?.qrCode)
      }
    }
  }
}
