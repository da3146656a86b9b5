/*
 * Tests the payment UI actions by hosting them in a small StatefulWorkflow whose rendering exposes
 * each action as a callback beside the current PaymentUiState. renderWorkflowIn drives it on
 * Dispatchers.Unconfined with props fixed in a MutableStateFlow, and the test reads ui.value after
 * each callback to see the new state. The locale submit action reports to two recorders: events
 * for log events and buyerLocales for the locales it passes on.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiLogEvent.BuyerLocaleSelected
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.renderWorkflowIn
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentUiActionsTest {
  /**
   * Rendering handed to the test: the state plus one callback for each action under test.
   */
  private class Ui(
    val state: PaymentUiState,
    val showLanguages: () -> Unit,
    val hideLanguages: () -> Unit,
    val dismissConsent: () -> Unit,
    val submitLocale: (Locale) -> Unit,
  )

  private val events = mutableListOf<MobilePaymentsSdkLogEvent>()
  private val buyerLocales = mutableListOf<Locale>()

  private val paymentUi = object : StatefulWorkflow<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput, Ui>() {
    /**
     * The consent modal starts shown and the selector hidden, so dismissing one and showing the
     * other each make a visible change.
     */
    override fun initialState(props: PaymentEngineProperties, snapshot: Snapshot?) =
      PaymentUiState(props, showBuyerLanguageSelectorModal = false, showConsentRequestModal = true)

    override fun render(
      renderProps: PaymentEngineProperties,
      renderState: PaymentUiState,
      context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    ) = Ui(
      renderState,
      context.showBuyerLanguageSelectorModal(),
      context.hideBuyerLanguageSelectorModal(),
      context.dismissConsentRequestModal(),
      context.onBuyerLanguageSelectorSubmit(events::add, buyerLocales::add),
    )

    /**
     * No snapshot is taken, so the state is never restored.
     */
    override fun snapshotState(state: PaymentUiState): Snapshot? = null
  }

  /**
   * The unconfined dispatcher lets each callback's action be applied before the call returns, so
   * ui.value is current right after it.
   */
  private fun start(props: PaymentEngineProperties) =
    renderWorkflowIn(paymentUi, CoroutineScope(Dispatchers.Unconfined), MutableStateFlow(props))

  @Test fun languageSelectorConsentModalAndLocaleSubmit() {
    val ui = start(CreatePaymentProperties(PaymentParameters(Money(100, "USD")), { "key" }, locale = Locale.US))

    ui.value.showLanguages()
    assertEquals(true, ui.value.state.showBuyerLanguageSelectorModal)
    ui.value.dismissConsent()
    assertEquals(false, ui.value.state.showConsentRequestModal)
    // Submits while the selector is still open.
    ui.value.submitLocale(Locale.FRANCE)

    // Both flags are false afterwards, so the submit also closed the selector that showLanguages
    // opened.
    assertEquals(PaymentUiState(ui.value.state.engineProps, false, false), ui.value.state)
    // The chosen locale replaces the one in the engine props.
    assertEquals(Locale.FRANCE, ui.value.state.engineProps.locale)
    // The same locale is handed to the buyerLocales callback and logged under its display language
    // name.
    assertEquals(listOf(Locale.FRANCE), buyerLocales)
    assertEquals(listOf(BuyerLocaleSelected(Locale.FRANCE.displayLanguage)), events)
  }

  /**
   * The same submit works on CompletePaymentProperties; comparing with a fresh instance shows that
   * only the locale changed.
   */
  @Test fun completePropertiesTakeTheLocaleAndHideClosesTheSelector() {
    val ui = start(CompletePaymentProperties(locale = Locale.US))

    ui.value.showLanguages()
    ui.value.hideLanguages()
    assertEquals(false, ui.value.state.showBuyerLanguageSelectorModal)
    ui.value.submitLocale(Locale.JAPAN)

    assertEquals(CompletePaymentProperties(locale = Locale.JAPAN), ui.value.state.engineProps)
  }
}
