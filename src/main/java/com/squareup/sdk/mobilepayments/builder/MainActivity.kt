package com.squareup.sdk.mobilepayments.builder

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.squareup.cardreader.TmnBrandId
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.WorkflowLayout
import kotlinx.coroutines.flow.StateFlow

/**
 * The program's start: runs the root workflow and shows its renderings. Launched with an [EXTRA_AMOUNT]
 * (minor units), it runs that payment through the payment engine (with [EXTRA_TAP_TO_PAY] true, on the
 * phone's own reader: tap to pay on the phone; with [EXTRA_OFFLINE] offline; with [EXTRA_EBT] EBT-eligible); else it shows the settings, and finishes when they are.
 */
class MainActivity : ComponentActivity() {
  lateinit var renderings: StateFlow<Screen>
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val graph = AppGraph.of(application)
    graph.runSecurityRules(this)
    val amount = intent.takeIf { it.hasExtra(EXTRA_AMOUNT) }?.getLongExtra(EXTRA_AMOUNT, 0)
    val tapToPay = intent.getBooleanExtra(EXTRA_TAP_TO_PAY, false)
    val emoneyBrand = intent.getStringExtra(EXTRA_EMONEY_BRAND)?.let { TmnBrandId.valueOf(it) }
    val refundPaymentId = intent.getStringExtra(EXTRA_REFUND_PAYMENT_ID)
    val offline = intent.getBooleanExtra(EXTRA_OFFLINE, false).also { graph.readers.offline.value = it }
    val unlinkedRefundAmount = intent.takeIf { it.hasExtra(EXTRA_UNLINKED_REFUND_AMOUNT) }?.getLongExtra(EXTRA_UNLINKED_REFUND_AMOUNT, 0)
    renderings = renderWorkflowIn(
      RootWorkflow(amount, graph.paymentEngine, emoneyBrand, graph.emoney, refundPaymentId = refundPaymentId, refundEngine = graph.refundEngine,
        unlinkedRefundAmount = unlinkedRefundAmount,
        tapToPay = tapToPay, settings = graph.settingsWorkflow,
        processOffline = offline, eligibleForEbt = intent.getBooleanExtra(EXTRA_EBT, false), storeOfflinePayment = graph::storeOfflinePayment),
      lifecycleScope
    ) { finish() }
    setContentView(WorkflowLayout(this).apply { take(lifecycle, renderings, PosViewEnvironment) })
  }

  companion object {
    const val EXTRA_AMOUNT = "amount"
    /** An e-money brand ([TmnBrandId] name): the amount is paid by e-money, or without one the card's balance is checked. */
    const val EXTRA_EMONEY_BRAND = "emoney_brand"
    /** A payment's id: that payment is refunded, all that remains of it, through the refund engine. */
    const val EXTRA_REFUND_PAYMENT_ID = "refund_payment_id"
    /** True: the [EXTRA_AMOUNT] is paid on the phone's own reader (tap to pay on the phone). */
    const val EXTRA_TAP_TO_PAY = "tap_to_pay"
    /** True: the [EXTRA_AMOUNT] is taken offline (store and forward), its payload kept in the offline store. */
    const val EXTRA_OFFLINE = "offline"
    /** True: the [EXTRA_AMOUNT] may be paid by an EBT card, with its PIN. */
    const val EXTRA_EBT = "ebt"
    /** An amount (minor units, USD) refunded unlinked, to the card swiped, through the refund engine. */
    const val EXTRA_UNLINKED_REFUND_AMOUNT = "unlinked_refund_amount"
  }
}
