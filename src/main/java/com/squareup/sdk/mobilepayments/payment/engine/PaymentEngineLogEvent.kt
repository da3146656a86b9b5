/*
 * Declares the payment engine's analytics events, each one a MobilePaymentsSdkLogEvent, with the
 * state or message it is logged with.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.InputMethod

/** The payment engine's analytics events. */
sealed class PaymentEngineLogEvent : MobilePaymentsSdkLogEvent {
  data class ActionInWrongState(val name: String, val state: String) : PaymentEngineLogEvent()
  data class ErrorEvent(val message: String) : PaymentEngineLogEvent()
  data class NfcTimeoutEvent(val state: String) : PaymentEngineLogEvent()
  data class VasPaymentResponseEvent(val state: String) : PaymentEngineLogEvent()
}

/**
 * A plain class rather than a data class, so no two instances are ever equal; the same holds for
 * EmoneyMiryoEncounteredEvent.
 */
class CardProcessedOfflineEvent : PaymentEngineLogEvent()

class EmoneyMiryoEncounteredEvent : PaymentEngineLogEvent()

data class PaymentAttemptFailedEvent(
  val paymentInputMethod: InputMethod,
  val fallback: Boolean,
  val cardDescription: CardDescription?,
  val readerType: CardreaderType?,
  val failedType: PaymentFailedType = PaymentFailedType.NONE,
) : PaymentEngineLogEvent() {
  /**
   * failedType defaults to NONE unless a caller passes FALLBACK.
   */
  enum class PaymentFailedType { FALLBACK, NONE }
}
