package com.squareup.sdk.mobilepayments.payment.offline

import android.database.sqlite.SQLiteFullException
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDateTime

/**
 * A lambda clause that will attempt to apply the [updatesToApply] to
 * their respective payments to the database. If the SQL lite exception
 * is thrown, the payment updates already applied will be reverted and
 * an error detailing which payment failed to be updated due to the error
 * will be returned.
 *
 * If the exception is not thrown, then a
 * [OfflineStorage.OfflineStorageResult.StorageSuccess] will be returned.
 */
internal class UpdatePaymentsLambda(
  private val updatesToApply: List<LocalPaymentUpdate>,
  private val offlineStorage: RealOfflineStorage,
) : suspend (CoroutineScope) -> OfflineStorage.OfflineStorageResult<Unit> {
  override suspend fun invoke(coroutineScope: CoroutineScope): OfflineStorage.OfflineStorageResult<Unit> {
    // An empty list is reported as an error rather than a successful no-op, and no transaction is
    // opened.
    if (updatesToApply.isEmpty()) {
      return OfflineStorage.OfflineStorageResult.StorageError(
        OfflineStorage.Cause.UpdatingFailed,
        "No updates were made due to empty updatesToApply list"
      )
    }

    // Make sure all updates are valid before applying any of them.
    for (update in updatesToApply) {
      // Every update is validated before the transaction starts, so a single invalid entry means
      // no row is touched.
      if (!offlineStorage.isValidUpdate(update)) {
        return OfflineStorage.OfflineStorageResult.StorageError(
          OfflineStorage.Cause.UpdatingFailed,
          "No updates were made due to invalid update request: $update"
        )
      }
    }

    // Provide hint about when this failed
    var updateThatFailedMaybe = "";
    // Only SQLiteFullException is turned into an error result; any other exception thrown inside
    // the transaction propagates to the caller.
    return try {
      // All statements run in one transaction, so an exception here rolls back every update
      // already applied in this call.
      offlineStorage.database.offlinePaymentsQueries.transactionWithResult {
        for (update in updatesToApply) {
          val isUploadedAtUpdate = update.newUploadedAt is PropertyUpdate.UpdateWith<LocalDateTime?>
          val isStatusUpdate = update.newStatus is PropertyUpdate.UpdateWith<OfflineStatus>
          val isServerPaymentIdUpdate =
            update.newServerPaymentId is PropertyUpdate.UpdateWith<String?>

          val uploadedAt = if (isUploadedAtUpdate) {
            (update.newUploadedAt as PropertyUpdate.UpdateWith<LocalDateTime?>).value
          } else {
            null
          }

          val status = if (isStatusUpdate) {
            (update.newStatus as PropertyUpdate.UpdateWith<OfflineStatus>).value
          } else {
            // The logged status falls back to QUEUED when this update leaves the status unchanged.
            OfflineStatus.QUEUED // Default to queued when the status is not being updated
          }

          val serverPaymentId = if (isServerPaymentIdUpdate) {
            (update.newServerPaymentId as PropertyUpdate.UpdateWith<String?>).value
          } else {
            null
          }

          // This is logged before the statement runs, so the event is recorded even if this update
          // is later rolled back.
          offlineStorage.analytics.logEvent(
            OfflinePaymentAppLogEvent.UpdateStatus(
              clientPaymentId = update.clientIdPrimaryKey,
              serverPaymentId = serverPaymentId,
              status = status.name
            )
          )
          // This is set before the statement runs so that, if it throws, the error message names
          // this payment's client id.
          updateThatFailedMaybe = update.clientIdPrimaryKey

          // Shrink the payment record down
          if (update.removeEncryptedPayload) {
            offlineStorage.database.offlinePaymentsQueries.updatePaymentAndRemovePayload(
              updated_at = offlineStorage.dateTimeFormat.getCurrentLocalDateTime(),
              is_uploaded_at_update = isUploadedAtUpdate,
              uploaded_at = uploadedAt,
              is_status_update = isStatusUpdate,
              status = status,
              is_server_payment_id_update = isServerPaymentIdUpdate,
              id = serverPaymentId,
              local_id = update.clientIdPrimaryKey,
            )
          } else { // Normal updating statement
            offlineStorage.database.offlinePaymentsQueries.updatePayment(
              updated_at = offlineStorage.dateTimeFormat.getCurrentLocalDateTime(),
              is_uploaded_at_update = isUploadedAtUpdate,
              uploaded_at = uploadedAt,
              is_status_update = isStatusUpdate,
              status = status,
              is_server_payment_id_update = isServerPaymentIdUpdate,
              id = serverPaymentId,
              local_id = update.clientIdPrimaryKey,
            )
          }
        }
        OfflineStorage.OfflineStorageResult.StorageSuccess(Unit)
      }
    } catch (e: SQLiteFullException) {
      OfflineStorage.OfflineStorageResult.StorageError(
        cause = OfflineStorage.Cause.UpdatingFailed,
        message = "Error updating payments, was caused by: $updateThatFailedMaybe"
      )
    }
  }
}
