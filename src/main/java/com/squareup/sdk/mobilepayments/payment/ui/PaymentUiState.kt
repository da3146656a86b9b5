/*
 * Holds the payment screen's state: the engine's properties and whether the buyer language or
 * consent modal shows, both hidden by default, plus a buyer-language log event.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties

data class PaymentUiState(
  val engineProps: PaymentEngineProperties,
  val showBuyerLanguageSelectorModal: Boolean = false,
  val showConsentRequestModal: Boolean = false,
)

sealed class PaymentUiLogEvent : MobilePaymentsSdkLogEvent {
  data class BuyerLocaleSelected(val language: String) : PaymentUiLogEvent()
}
