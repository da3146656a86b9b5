package com.squareup.sdk.mobilepayments.builder

import com.squareup.container.inversion.BlankScreen
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentParameters
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import java.util.UUID

/**
 * The program's root workflow: with an [amount] (minor units, USD) it runs that payment through the
 * [paymentEngine] and shows its renderings, then its result; without one it shows a [BlankScreen]. With
 * [tapToPay] the card is taken on the phone's own reader.
 */
class RootWorkflow(
  private val amount: Long? = null,
  private val paymentEngine: PaymentEngineWorkflow? = null,
  private val tapToPay: Boolean = false,
) : StatefulWorkflow<Unit, PaymentEngineOutput.Result?, Nothing, Screen>() {
  private val paymentProps = amount?.let {
    CreatePaymentProperties(
      PaymentParameters(Money(it, "USD")), { UUID.randomUUID().toString() },
      firstPartyParameters = FirstPartyParameters(useEmbeddedReader = true).takeIf { tapToPay }
    )
  }

  override fun initialState(props: Unit, snapshot: Snapshot?): PaymentEngineOutput.Result? = null

  override fun render(
    renderProps: Unit,
    renderState: PaymentEngineOutput.Result?,
    context: RenderContext<Unit, PaymentEngineOutput.Result?, Nothing>
  ): Screen = when {
    paymentProps == null -> BlankScreen("root")
    renderState != null -> PaymentEngineScreen(renderState)
    else -> PaymentEngineScreen(
      context.renderChild(paymentEngine!!, paymentProps) { output ->
        action("paymentEngineOutput") { if (output is PaymentEngineOutput.Result) state = output }
      }
    )
  }

  override fun snapshotState(state: PaymentEngineOutput.Result?): Snapshot? = null
}

/** A payment engine rendering or result, shown as a [BlankScreen] named after it until it has a view of its own. */
data class PaymentEngineScreen(val rendering: Any) : AndroidScreen<PaymentEngineScreen> {
  override val viewFactory: ScreenViewFactory<PaymentEngineScreen> get() = Companion.viewFactory

  companion object {
    val viewFactory = ScreenViewFactory.map<PaymentEngineScreen, BlankScreen> { BlankScreen("${it.rendering}") }
  }
}
