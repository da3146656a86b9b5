/*
 * Declares one add method per step of an e-money transaction. Each method takes the
 * EmoneyAnalytics payload built for that step.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics

/** Records the steps of an e-money (TMN) transaction. */
interface EmoneyAnalyticsLogger {
  fun addStartingPaymentOnReader(event: TmnAnalytics)
  fun addPlayedAudioMessage(event: TmnAudioMessageAnalytics)
  /**
   * A card write uses the miryo payload, so the recovery transaction id is recorded beside the
   * main one.
   */
  fun addTmnCardWriteStarted(event: TmnMiryoAnalytics)
  /**
   * Network success and sent packets both take TmnToTmnAnalytics, whose connectionSuccess flag
   * holds the outcome.
   */
  fun addTmnNetworkSuccess(event: TmnToTmnAnalytics)
  fun addSendingReaderTmnData(event: TmnCommunicationAnalytics)
  fun addSentPacketData(event: TmnToTmnAnalytics)
}
