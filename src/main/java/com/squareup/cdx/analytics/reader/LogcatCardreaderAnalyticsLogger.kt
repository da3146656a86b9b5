/*
 * Implements the three required methods by printing each event's data-class toString to logcat.
 * The payment and record methods keep the interface's empty defaults, so those events are dropped.
 */
package com.squareup.cdx.analytics.reader

import logcat.logcat

/** Writes the card reader analytics events to logcat. */
class LogcatCardreaderAnalyticsLogger : CardreaderAnalyticsLogger {
  override fun logBatteryInfo(event: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics) {
    logcat { "$event" }
  }

  override fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) {
    logcat { "$event" }
  }

  override fun logV2ReaderMessage(event: CardreaderAnalytics.ReaderMessageAnalytics) {
    logcat { "$event" }
  }
}
