/*
 * Holds one row of the offline_payments table as a typed value, and the adapters that turn its
 * non-primitive columns into stored text or bytes and back. Times, currency codes, status, card
 * brand, co-brand and entry method are stored as text, and the payment payload as bytes; strings
 * and numbers need no adapter. GetCurrentStoredAmount is a one-column result whose stored_total
 * may be null.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.ColumnAdapter
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card.Brand
import com.squareup.sdk.mobilepayments.payment.Card.CoBrand
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import org.threeten.bp.LocalDateTime

/** One row of the offline_payments table, in column order. */
data class Offline_payments(
  val local_id: String,
  val id: String?,
  val created_at: LocalDateTime,
  val updated_at: LocalDateTime,
  val amount_money_amount: Long,
  val amount_money_currency_code: CurrencyCode,
  val tip_money_amount: Long,
  val tip_money_currency_code: CurrencyCode,
  val unused_total_money_amount: Long,
  val unused_total_money_currency_code: CurrencyCode,
  val app_fee_money_amount: Long,
  val app_fee_money_currency_code: CurrencyCode,
  val location_id: String,
  val order_id: String?,
  val reference_id: String?,
  val source_type: String,
  val buyer_supplied_money_amount: Long?,
  val buyer_supplied_money_currency_code: CurrencyCode?,
  val change_back_money_amount: Long?,
  val change_back_money_currency_code: CurrencyCode?,
  val type: String?,
  val source: String?,
  val source_id: String?,
  val source_fee_money_amount: Long?,
  val source_fee_money_currency_code: CurrencyCode?,
  val status: OfflineStatus,
  val card_brand: Brand?,
  val card_co_brand: CoBrand?,
  val card_last_four_digits: String?,
  val card_expiration_month: Long?,
  val card_expiration_year: Long?,
  val card_holder_name: String?,
  val card_id: String?,
  val card_bin: String?,
  val entry_method: EntryMethod?,
  val payment_payload: StoreAndForwardV2Payment?,
  val idempotency_key: String,
  val application_id: String,
  val reader_sdk_version: String,
  val square_version: String,
  val uploaded_at: LocalDateTime?,
  val emv_application_id: String?,
  val emv_application_name: String?,
) {
  // Each adapter is typed for non-null values, so for a nullable column such as uploaded_at or
  // card_brand a null is handled around the adapter and never passed to it. Callers pass these
  // adapters by position, as RealOfflineStorage does, so the parameter order is part of the
  // contract: the types catch a swap only between columns of different types.
  class Adapter(
    val created_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val updated_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val amount_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val tip_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val unused_total_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val app_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val buyer_supplied_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val change_back_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val source_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val statusAdapter: ColumnAdapter<OfflineStatus, String>,
    val card_brandAdapter: ColumnAdapter<Brand, String>,
    val card_co_brandAdapter: ColumnAdapter<CoBrand, String>,
    val entry_methodAdapter: ColumnAdapter<EntryMethod, String>,
    val payment_payloadAdapter: ColumnAdapter<StoreAndForwardV2Payment, ByteArray>,
    val uploaded_atAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}

/**
 * A caller must handle a null stored_total as well as a number.
 */
data class GetCurrentStoredAmount(val stored_total: Long?)
