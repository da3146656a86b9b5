package com.squareup.cdx.analytics.reader

/** Sends card reader analytics events. */
interface CardreaderAnalyticsLogger {
  fun logBatteryInfo(event: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics)

  fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  fun logV2ReaderMessage(event: CardreaderAnalytics.ReaderMessageAnalytics)
}
