package com.squareup.sdk.mobilepayments.builder

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.WorkflowLayout
import kotlinx.coroutines.flow.StateFlow

/**
 * The program's start: runs the root workflow and shows its renderings. Launched with an [EXTRA_AMOUNT]
 * (minor units), it runs that payment through the payment engine; with [EXTRA_TAP_TO_PAY] true, on the
 * phone's own reader (tap to pay on the phone).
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
    renderings = renderWorkflowIn(RootWorkflow(amount, graph.paymentEngine, tapToPay), lifecycleScope)
    setContentView(WorkflowLayout(this).apply { take(lifecycle, renderings, PosViewEnvironment) })
  }

  companion object {
    const val EXTRA_AMOUNT = "amount"
    const val EXTRA_TAP_TO_PAY = "tap_to_pay"
  }
}
