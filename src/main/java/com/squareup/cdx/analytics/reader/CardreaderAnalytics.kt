/*
 * Groups the reader analytics payloads in one sealed hierarchy, so a when over a
 * CardreaderAnalytics value can be checked for exhaustiveness. The classes only carry values and
 * have no behaviour; each logger decides which events it sends and how.
 */
package com.squareup.cdx.analytics.reader

/** Analytics events about card readers. */
sealed class CardreaderAnalytics {
  sealed class ReaderAnalytics : CardreaderAnalytics() {
    /**
     * As a data class, its toString lists every field, serial and firmware version included. The
     * logcat logger prints that string as is.
     */
    data class ReaderBatteryInfoEventAnalytics(
      val status: String,
      val perc: Int,
      val level: String,
      val voltage: Int,
      val current: Int,
      val temp: Int,
      val crit: Boolean,
      val readerModel: String,
      val connectionType: String,
      val fwv: String,
      val serial: String
    ) : ReaderAnalytics()
  }

  /**
   * A USB reader is described by its vendor and product ids as strings, along with its serial
   * number and device name.
   */
  data class UsbCardreaderConnectionAnalytics(
    val vendorId: String,
    val productId: String,
    val serialNumber: String,
    val connectionType: String,
    val deviceName: String
  ) : CardreaderAnalytics()

  /**
   * metadata is nullable to match mapLoggableMetadata, which returns null for a value with no
   * fields.
   */
  data class ReaderMessageAnalytics(
    val cardreaderId: String,
    val cardreaderInstanceId: Int,
    val messageType: String,
    val metadata: Map<String, String>?
  ) : CardreaderAnalytics()

  data class ReaderPaymentEventAnalytics(
    val interactionEventType: InteractionEventType,
    val eventName: String,
    val metadata: Map<String, String>?,
    val caller: String
  ) : CardreaderAnalytics() {
    /**
     * Each constant carries a lowercase label: INPUT gives "input" and OUTPUT gives "output".
     */
    enum class InteractionEventType(val analyticsName: String) {
      INPUT("input"),
      OUTPUT("output"),
    }
  }

  data class RecordInteractionAnalytics(
    val readerType: String,
    val interactionType: String,
    val firmwareVersion: String,
    val serialNumber: String,
    val usingSecureStorage: Boolean
  ) : CardreaderAnalytics()

  /**
   * Every e-money event except TmnAudioMessageAnalytics carries a transactionId. connectionId is
   * nullable in each of the three classes that have it.
   */
  sealed class EmoneyAnalytics : CardreaderAnalytics() {
    data class TmnAnalytics(val transactionId: String) : EmoneyAnalytics()
    data class TmnAudioMessageAnalytics(val audio: String) : EmoneyAnalytics()
    data class TmnCommunicationAnalytics(val transactionId: String, val connectionId: String?) : EmoneyAnalytics()

    /**
     * Carries both the main transactionId and the separate miryoTransactionId.
     */
    data class TmnMiryoAnalytics(
      val transactionId: String,
      val connectionId: String?,
      val miryoTransactionId: String
    ) : EmoneyAnalytics()

    data class TmnToTmnAnalytics(
      val transactionId: String,
      val connectionSuccess: Boolean,
      val connectionId: String?
    ) : EmoneyAnalytics()
  }
}
