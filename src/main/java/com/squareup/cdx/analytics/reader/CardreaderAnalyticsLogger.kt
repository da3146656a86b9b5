package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics

/** Sends card reader analytics events. */
interface CardreaderAnalyticsLogger {
  fun logBatteryInfo(event: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics)

  fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  fun logV2ReaderMessage(event: CardreaderAnalytics.ReaderMessageAnalytics)

  // Payment and record events; a logger that does not track them keeps these defaults.
  fun logMagswipeSuccess(readerType: String, serial: String) {}

  fun logMagswipeFailure(readerType: String, serial: String) {}

  fun logRecordMetronEvent(event: SecureRecordInteractionAnalytics) {}

  fun logRecordInteractionSuccess(event: CardreaderAnalytics.RecordInteractionAnalytics) {}

  fun logRecordInteractionError(event: CardreaderAnalytics.RecordInteractionAnalytics) {}
}
