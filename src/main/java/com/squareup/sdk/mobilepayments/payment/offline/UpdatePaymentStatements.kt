/*
 * Both statements take the same argument list: the payment's local_id, a new updated_at, and a
 * flag with a value for each of uploaded_at, status and the server id (id), matching
 * LocalPaymentUpdate's per-property choices.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import org.threeten.bp.LocalDateTime

// The two update statements under the argument names UpdatePaymentsLambda gives them.

internal fun OfflinePaymentsQueries.updatePayment(
  updated_at: LocalDateTime, is_uploaded_at_update: Boolean, uploaded_at: LocalDateTime?, is_status_update: Boolean,
  status: OfflineStatus, is_server_payment_id_update: Boolean, id: String?, local_id: String,
) = updatePayment(updated_at, is_uploaded_at_update, uploaded_at, is_status_update, status, is_server_payment_id_update, id, local_id)

/**
 * status is non-null even when is_status_update is false, so every caller passes some status.
 */
internal fun OfflinePaymentsQueries.updatePaymentAndRemovePayload(
  updated_at: LocalDateTime, is_uploaded_at_update: Boolean, uploaded_at: LocalDateTime?, is_status_update: Boolean,
  status: OfflineStatus, is_server_payment_id_update: Boolean, id: String?, local_id: String,
) = updatePaymentAndRemovePayload(updated_at, is_uploaded_at_update, uploaded_at, is_status_update, status, is_server_payment_id_update, id, local_id)
