/*
 * Describes a card reader as the SDK shows it: a fixed model, a status that is either a plain
 * state or unavailable with a reason, and firmware info whose update status carries a date only
 * while an update is pending.
 */
package com.squareup.sdk.mobilepayments.cardreader

import java.util.Date

/** A card reader as the SDK shows it; [id] names its reader for the [ReaderManager]. */
data class ReaderInfo(
  val id: String,
  val model: Model,
  val status: Status,
  val serialNumber: String?,
  val firmwareInfo: FirmwareInfo,
) {
  enum class Model { MAGSTRIPE, CONTACTLESS_AND_CHIP, TAP_TO_PAY }

  sealed class Status {
    data object Ready : Status()
    data object ConnectingToSquare : Status()
    data object Faulty : Status()
    data class ReaderUnavailable(val reason: ReaderUnavailableReason) : Status() {
      enum class ReaderUnavailableReason { NOT_CONNECTED, FIRMWARE_UPDATE, MERCHANT_INELIGIBLE, INTERNAL_ERROR }
    }
  }

  data class FirmwareInfo(val version: String?, val updateStatus: FirmwareUpdateStatus)

  sealed class FirmwareUpdateStatus {
    data object UpToDate : FirmwareUpdateStatus()
    /**
     * toReaderInfo fills updateDate from the pending restart's maximum wait deadline.
     */
    data class Pending(val updateDate: Date) : FirmwareUpdateStatus()
  }
}
