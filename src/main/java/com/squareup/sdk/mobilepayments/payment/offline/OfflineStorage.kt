/*
 * Declares the types offline storage works with: a storage result that is either a value or an
 * error with a cause, the per-property update of one stored payment, and the log event for a
 * payment's status.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import org.threeten.bp.LocalDateTime

interface OfflineStorage {
  sealed class OfflineStorageResult<out T> {
    data class StorageSuccess<out T>(val value: T) : OfflineStorageResult<T>()

    data class StorageError(val cause: Cause, val message: String) : OfflineStorageResult<Nothing>()
  }

  enum class Cause { UpdatingFailed }
}

/** A change to one stored payment; a property left at [PropertyUpdate.NoUpdate] keeps its value. */
data class LocalPaymentUpdate(
  val clientIdPrimaryKey: String,
  val newUploadedAt: PropertyUpdate<LocalDateTime?> = PropertyUpdate.NoUpdate,
  val newStatus: PropertyUpdate<OfflineStatus> = PropertyUpdate.NoUpdate,
  val newServerPaymentId: PropertyUpdate<String?> = PropertyUpdate.NoUpdate,
  val removeEncryptedPayload: Boolean = false,
)

/**
 * Separates setting a value, null included, as UpdateWith(null), from keeping the stored one with
 * NoUpdate, which a plain nullable could not do.
 */
sealed class PropertyUpdate<out T> {
  data class UpdateWith<out T>(val value: T) : PropertyUpdate<T>()

  object NoUpdate : PropertyUpdate<Nothing>()
}

sealed class OfflinePaymentAppLogEvent : MobilePaymentsSdkLogEvent {
  data class UpdateStatus(
    val clientPaymentId: String,
    val serverPaymentId: String?,
    val status: String,
  ) : OfflinePaymentAppLogEvent()
}
