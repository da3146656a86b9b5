package com.squareup.sdk.mobilepayments.analytics

import logcat.logcat

/** An event the SDK reports. */
interface MobilePaymentsSdkLogEvent

fun interface MobilePaymentsSdkAnalytics {
  fun logEvent(logEvent: MobilePaymentsSdkLogEvent)
}

/** Writes each event to the log. */
class LogcatMobilePaymentsSdkAnalytics : MobilePaymentsSdkAnalytics {
  override fun logEvent(logEvent: MobilePaymentsSdkLogEvent) {
    logcat("MobilePaymentsSdkAnalytics") { logEvent.toString() }
  }
}
