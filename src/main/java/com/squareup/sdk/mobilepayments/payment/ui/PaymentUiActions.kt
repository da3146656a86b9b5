/*
 * Event handlers for the payment UI workflow that show or hide the buyer language selector,
 * dismiss the consent request modal and apply a buyer-chosen locale. The modal handlers each copy
 * the PaymentUiState they receive with one visibility flag changed. The locale handler logs
 * analytics, updates the locale override, then, if the current state is a PaymentUiState, puts the
 * locale into the engine properties and closes the selector.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiLogEvent.BuyerLocaleSelected
import com.squareup.workflow1.StatefulWorkflow.RenderContext
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

/**
 * The new state is copied from the PaymentUiState passed to the handler, not read from the current
 * state, so a stale snapshot would overwrite newer fields.
 */
internal fun RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.showBuyerLanguageSelectorModal() =
    safeEventHandler<PaymentUiState>(name = "showBuyerLanguageSelectorModal") { paymentUiState ->
        state = paymentUiState.copy(showBuyerLanguageSelectorModal = true)
    }

internal fun RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.hideBuyerLanguageSelectorModal() =
    safeEventHandler<PaymentUiState>(name = "hideBuyerLanguageSelectorModal") { paymentUiState ->
        state = paymentUiState.copy(showBuyerLanguageSelectorModal = false)
    }

internal fun RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.dismissConsentRequestModal() =
    safeEventHandler<PaymentUiState>(name = "dismissConsentRequestModal") { paymentUiState ->
        state = paymentUiState.copy(showConsentRequestModal = false)
    }

/**
 * Because the when has no else branch, CreatePaymentProperties and CompletePaymentProperties must
 * cover every PaymentEngineProperties, and a new subtype has to be added there.
 */
internal fun RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.onBuyerLanguageSelectorSubmit(
    analytics: MobilePaymentsSdkAnalytics,
    buyerLocaleOverride: BuyerLocaleOverride,
) = eventHandler(name = "onBuyerLanguageSelectorSubmit") { locale: Locale ->
    val language: String = locale.displayLanguage
    analytics.logEvent(BuyerLocaleSelected(language))
    // The analytics event and the locale override run before the state check, so both happen even
    // when state is not a PaymentUiState and nothing else changes.
    buyerLocaleOverride.updateLocale(locale)
    (state as? PaymentUiState)
        ?.let { paymentUiState: PaymentUiState ->
            val updatedProperties: PaymentEngineProperties =
                when (val properties = paymentUiState.engineProps) {
                    is CreatePaymentProperties -> properties.copy(locale = locale)
                    is CompletePaymentProperties -> properties.copy(locale = locale)
                }
            logcat(tag = "PaymentUiActions", priority = LogPriority.INFO) {
                "Buyer locale changed to ${locale.displayLanguage}"
            }
            // The new locale also closes the language selector.
            state = paymentUiState.copy(
                engineProps = updatedProperties,
                showBuyerLanguageSelectorModal = false,
            )
        }
}
