/*
 * Reads and writes rows of the offline_payments table through a SqlDriver, using the per-column
 * adapters in Offline_payments.Adapter to convert Kotlin values to stored text or bytes and back.
 * Each read method returns a Query built from a private inner class that holds the SQL and the
 * bind values. The generic overload decodes each cursor row by column position and hands all 43
 * values to a caller's mapper, and a second overload supplies a mapper that builds
 * Offline_payments. Each write method runs one INSERT, UPDATE or DELETE and then calls
 * notifyQueries with offline_payments, the same key the query classes register listeners under, so
 * observers re-run. Column order in every SELECT list, cursor read, INSERT list and bind index
 * must stay in step.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card.Brand
import com.squareup.sdk.mobilepayments.payment.Card.CoBrand
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import org.threeten.bp.LocalDateTime

/**
 * Because it extends TransacterImpl, the driver passed in is held by the base class, and every
 * driver reference in the methods and inner classes below uses it. notifyQueries and transaction
 * support also come from the base class. The adapter set is the only state this class adds. Its
 * encode and decode for each column must mirror each other, because rows written by storePayment
 * are read back through the same adapters.
 */
public class OfflinePaymentsQueries(
  driver: SqlDriver,
  private val offline_paymentsAdapter: Offline_payments.Adapter,
) : TransacterImpl(driver) {
  /**
   * Selects rows with the given status, restricted to location_id only when
   * shouldFilterByLocationId is true, and returns at most numOfRows of them in whatever order the
   * database yields. Each row is read by position, from index 0 (local_id) to 42
   * (emv_application_name). Columns the mapper types as non-null are read with !!, so a NULL
   * stored in one of them throws NullPointerException while that row is mapped. Nullable adapter
   * columns are decoded only when present, through ?.let. Plain text and integer columns pass
   * through as stored.
   */
  public fun <T : Any> getPayments(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Brand?,
      card_co_brand: CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?,
    ) -> T,
  ): Query<T> = GetPaymentsQuery(status, shouldFilterByLocationId, location_id, numOfRows) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Convenience overload that returns whole Offline_payments rows. Each decoded value goes
   * straight into the constructor in the same order the generic overload delivers them.
   */
  public fun getPayments(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
  ): Query<Offline_payments> = getPayments(status, shouldFilterByLocationId, location_id, numOfRows) {
      // location_id_ and status_ take a trailing underscore so they don't shadow this method's own
      // location_id and status parameters inside the lambda. That way the row's values, not the
      // filter arguments, reach Offline_payments.
      local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code, tip_money_amount, tip_money_currency_code, unused_total_money_amount, unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code, location_id_, order_id, reference_id, source_type, buyer_supplied_money_amount, buyer_supplied_money_currency_code, change_back_money_amount, change_back_money_currency_code, type, source, source_id, source_fee_money_amount, source_fee_money_currency_code, status_, card_brand, card_co_brand, card_last_four_digits, card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin, entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version, square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      unused_total_money_amount,
      unused_total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status_,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Decodes rows exactly as getPayments does, but the query sorts by created_at ascending before
   * applying LIMIT. For example, numOfRows = 10 returns the ten matching rows with the smallest
   * created_at rather than any ten. The sort runs on the stored text, so it follows time order
   * only as far as created_atAdapter writes text that sorts that way.
   */
  public fun <T : Any> getPaymentsSortedByDate(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      unused_total_money_amount: Long,
      unused_total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: OfflineStatus,
      card_brand: Brand?,
      card_co_brand: CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?,
    ) -> T,
  ): Query<T> = GetPaymentsSortedByDateQuery(status, shouldFilterByLocationId, location_id, numOfRows) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Returns full Offline_payments rows for the date-sorted query. The lambda renames location_id_
   * and status_ for the same shadowing reason as in getPayments.
   */
  public fun getPaymentsSortedByDate(
    status: OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
  ): Query<Offline_payments> = getPaymentsSortedByDate(status, shouldFilterByLocationId, location_id, numOfRows) {
      local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code, tip_money_amount, tip_money_currency_code, unused_total_money_amount, unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code, location_id_, order_id, reference_id, source_type, buyer_supplied_money_amount, buyer_supplied_money_currency_code, change_back_money_amount, change_back_money_currency_code, type, source, source_id, source_fee_money_amount, source_fee_money_currency_code, status_, card_brand, card_co_brand, card_last_four_digits, card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin, entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version, square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      unused_total_money_amount,
      unused_total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status_,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Returns every row for one location, whatever its status, with no limit and no ORDER BY. Each
   * row is decoded with the same position-by-position and !! rules as getPayments.
   */
  public fun <T : Any> getAllPayments(location_id: String, mapper: (
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    source_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: OfflineStatus,
    card_brand: Brand?,
    card_co_brand: CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?,
  ) -> T): Query<T> = GetAllPaymentsQuery(location_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Full-row overload. Here the lambda's status needs no underscore because this method has no
   * status parameter, while location_id_ still avoids shadowing location_id.
   */
  public fun getAllPayments(location_id: String): Query<Offline_payments> = getAllPayments(location_id) {
      local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code, tip_money_amount, tip_money_currency_code, unused_total_money_amount, unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code, location_id_, order_id, reference_id, source_type, buyer_supplied_money_amount, buyer_supplied_money_currency_code, change_back_money_amount, change_back_money_currency_code, type, source, source_id, source_fee_money_amount, source_fee_money_currency_code, status, card_brand, card_co_brand, card_last_four_digits, card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin, entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version, square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      unused_total_money_amount,
      unused_total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Maps the single SUM column. stored_total is nullable because SQL SUM over zero matching rows
   * yields NULL, not 0. For example, two queued card rows of 1000 and 250 at the location give
   * 1250, and a location with no such rows gives null.
   */
  public fun <T : Any> getCurrentStoredAmount(location_id: String, mapper: (stored_total: Long?) -> T): Query<T> =
      GetCurrentStoredAmountQuery(location_id) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Wraps the sum in GetCurrentStoredAmount. Callers must treat a null stored_total as "nothing
   * matched" rather than expect 0.
   */
  public fun getCurrentStoredAmount(location_id: String): Query<GetCurrentStoredAmount> =
      getCurrentStoredAmount(location_id) { stored_total ->
    GetCurrentStoredAmount(
      stored_total
    )
  }

  /**
   * Inserts one row with all 43 columns. Parameter order matches both the INSERT column list and
   * bind indexes 0 through 42. Nullable plain values are bound as SQL NULL, and nullable
   * adapter-typed values are encoded only when non-null. If the driver throws, for instance on a
   * constraint violation, the exception propagates before notifyQueries runs, so listeners hear
   * only about statements that completed.
   */
  public fun storePayment(
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    source_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: OfflineStatus,
    card_brand: Brand?,
    card_co_brand: CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?,
  ): QueryResult<Long> {
    // The 43 placeholders must match both the column list and the parameter count passed here. The
    // leading number is the statement identifier handed to the driver, and the same number is
    // passed to notifyQueries below.
    val result = driver.execute(-1311453566, """
        |INSERT INTO offline_payments(
        |  local_id,
        |  id,
        |  created_at,
        |  updated_at,
        |  amount_money_amount,
        |  amount_money_currency_code,
        |  tip_money_amount,
        |  tip_money_currency_code,
        |  unused_total_money_amount,
        |  unused_total_money_currency_code,
        |  app_fee_money_amount,
        |  app_fee_money_currency_code,
        |  location_id,
        |  order_id,
        |  reference_id,
        |  source_type,
        |  buyer_supplied_money_amount,
        |  buyer_supplied_money_currency_code,
        |  change_back_money_amount,
        |  change_back_money_currency_code,
        |  type,
        |  source,
        |  source_id,
        |  source_fee_money_amount,
        |  source_fee_money_currency_code,
        |  status,
        |  card_brand,
        |  card_co_brand,
        |  card_last_four_digits,
        |  card_expiration_month,
        |  card_expiration_year,
        |  card_holder_name,
        |  card_id,
        |  card_bin,
        |  entry_method,
        |  payment_payload,
        |  idempotency_key,
        |  application_id,
        |  reader_sdk_version,
        |  square_version,
        |  uploaded_at,
        |  emv_application_id,
        |  emv_application_name
        |)
        |VALUES (?, ?, ?, ? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 43) {
          // Bind indexes are zero-based and follow the column list exactly. Shifting one index
          // would write every later value into the wrong column.
          bindString(0, local_id)
          bindString(1, id)
          // Timestamps are stored as whatever text the adapters produce. Any SQL comparison or
          // ORDER BY on created_at, updated_at or uploaded_at therefore works on that text.
          bindString(2, offline_paymentsAdapter.created_atAdapter.encode(created_at))
          bindString(3, offline_paymentsAdapter.updated_atAdapter.encode(updated_at))
          bindLong(4, amount_money_amount)
          bindString(5, offline_paymentsAdapter.amount_money_currency_codeAdapter.encode(amount_money_currency_code))
          bindLong(6, tip_money_amount)
          bindString(7, offline_paymentsAdapter.tip_money_currency_codeAdapter.encode(tip_money_currency_code))
          bindLong(8, unused_total_money_amount)
          bindString(9, offline_paymentsAdapter.unused_total_money_currency_codeAdapter.encode(unused_total_money_currency_code))
          bindLong(10, app_fee_money_amount)
          bindString(11, offline_paymentsAdapter.app_fee_money_currency_codeAdapter.encode(app_fee_money_currency_code))
          bindString(12, location_id)
          bindString(13, order_id)
          bindString(14, reference_id)
          bindString(15, source_type)
          bindLong(16, buyer_supplied_money_amount)
          // ?.let binds NULL for a missing currency instead of passing null into the adapter,
          // which accepts only non-null values here.
          bindString(17, buyer_supplied_money_currency_code?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.encode(it) })
          bindLong(18, change_back_money_amount)
          bindString(19, change_back_money_currency_code?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.encode(it) })
          bindString(20, type)
          bindString(21, source)
          bindString(22, source_id)
          bindLong(23, source_fee_money_amount)
          bindString(24, source_fee_money_currency_code?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.encode(it) })
          // status is non-null and always encoded. getCurrentStoredAmount compares this stored
          // text against the literal QUEUED.
          bindString(25, offline_paymentsAdapter.statusAdapter.encode(status))
          bindString(26, card_brand?.let { offline_paymentsAdapter.card_brandAdapter.encode(it) })
          bindString(27, card_co_brand?.let { offline_paymentsAdapter.card_co_brandAdapter.encode(it) })
          bindString(28, card_last_four_digits)
          bindLong(29, card_expiration_month)
          bindLong(30, card_expiration_year)
          bindString(31, card_holder_name)
          bindString(32, card_id)
          bindString(33, card_bin)
          bindString(34, entry_method?.let { offline_paymentsAdapter.entry_methodAdapter.encode(it) })
          // The payload is stored as a byte blob. updatePaymentAndRemovePayload later sets this
          // column back to NULL.
          bindBytes(35, payment_payload?.let { offline_paymentsAdapter.payment_payloadAdapter.encode(it) })
          bindString(36, idempotency_key)
          bindString(37, application_id)
          bindString(38, reader_sdk_version)
          bindString(39, square_version)
          // A NULL uploaded_at never satisfies the < comparison in cleanupByUploadedAt, so such
          // rows survive every cleanup by date.
          bindString(40, uploaded_at?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
          bindString(41, emv_application_id)
          bindString(42, emv_application_name)
        }
    // Runs only after execute returns, and wakes every Query registered on offline_payments so
    // observers re-read the table.
    notifyQueries(-1311453566) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Always sets updated_at. uploaded_at, status and id each change only when their flag is true,
   * through CASE WHEN flag THEN newValue ELSE currentValue END. For example, shouldUpdateStatus =
   * true with the other two flags false changes just updated_at and status. shouldUpdateUploadedAt
   * = true with newUploadedAt = null clears uploaded_at to NULL. newStatus must be passed even
   * when its flag is false; it is still encoded and bound, and the CASE ignores it.
   */
  public fun updatePayment(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String,
  ): QueryResult<Long> {
    // The eight placeholders appear in this order: new updated_at, uploaded flag, uploaded value,
    // status flag, status value, id flag, id value, then local_id in the WHERE clause.
    val result = driver.execute(842650624, """
        |UPDATE offline_payments
        |SET updated_at = ?,
        |uploaded_at = CASE WHEN ? THEN ? ELSE uploaded_at END,
        |status = CASE WHEN ? THEN ? ELSE status END,
        |id = CASE WHEN ? THEN ? ELSE id END
        |WHERE local_id = ?
        """.trimMargin(), 8) {
          bindString(0, offline_paymentsAdapter.updated_atAdapter.encode(newUpdatedAt))
          // Each flag is bound with bindBoolean directly before the value it guards, so the CASE
          // reads it as a truth test.
          bindBoolean(1, shouldUpdateUploadedAt)
          bindString(2, newUploadedAt?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
          bindBoolean(3, shouldUpdateStatus)
          bindString(4, offline_paymentsAdapter.statusAdapter.encode(newStatus))
          bindBoolean(5, shouldUpdateServerPaymentId)
          // newServerPaymentId may be null. With its flag true, that clears id to NULL.
          bindString(6, newServerPaymentId)
          // Matches on local_id. An unknown local_id changes no row, which shows up in the
          // returned result rather than as an error.
          bindString(7, local_id)
        }
    // Listeners are notified even when no row matched the local_id.
    notifyQueries(842650624) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Uses the same flags, bind order and CASE rules as updatePayment, and in addition always sets
   * payment_payload to NULL. After this call, readers see a null payment_payload for that row.
   */
  public fun updatePaymentAndRemovePayload(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String,
  ): QueryResult<Long> {
    // The placeholder count stays at 8 because payment_payload = NULL takes no bound argument.
    val result = driver.execute(-1325242381, """
        |UPDATE offline_payments
        |SET updated_at = ?,
        |uploaded_at = CASE WHEN ? THEN ? ELSE uploaded_at END,
        |status = CASE WHEN ? THEN ? ELSE status END,
        |id = CASE WHEN ? THEN ? ELSE id END,
        |payment_payload = NULL
        |WHERE local_id = ?
        """.trimMargin(), 8) {
          bindString(0, offline_paymentsAdapter.updated_atAdapter.encode(newUpdatedAt))
          bindBoolean(1, shouldUpdateUploadedAt)
          bindString(2, newUploadedAt?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
          bindBoolean(3, shouldUpdateStatus)
          bindString(4, offline_paymentsAdapter.statusAdapter.encode(newStatus))
          bindBoolean(5, shouldUpdateServerPaymentId)
          bindString(6, newServerPaymentId)
          bindString(7, local_id)
        }
    notifyQueries(-1325242381) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Deletes rows whose stored uploaded_at text is less than the encoded cutoff, so the comparison
   * is textual. Rows whose uploaded_at is NULL are never deleted. Passing null binds NULL, which
   * makes the comparison never true, so nothing is deleted.
   */
  public fun cleanupByUploadedAt(uploaded_at: LocalDateTime?): QueryResult<Long> {
    val result = driver.execute(-2071231503, """
        |DELETE
        |FROM offline_payments
        |WHERE uploaded_at < ?
        """.trimMargin(), 1) {
          // The cutoff goes through the same uploaded_atAdapter that wrote the column, so both
          // sides of the comparison share one text format.
          bindString(0, uploaded_at?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
        }
    // Notifies listeners whether or not any row was removed.
    notifyQueries(-2071231503) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Keeps only rows whose application_id equals the argument and deletes all others. For example,
   * with rows stored under A and B, calling this with A removes every B row and leaves the A rows.
   */
  public fun cleanupByApplicationId(application_id: String): QueryResult<Long> {
    val result = driver.execute(-1070394227, """
        |DELETE
        |FROM offline_payments
        |WHERE application_id != ?
        """.trimMargin(), 1) {
          // The comparison uses the raw string with no adapter, matching how storePayment binds
          // application_id.
          bindString(0, application_id)
        }
    notifyQueries(-1070394227) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Deletes the rows whose local_id equals the argument. An unknown local_id deletes nothing, and
   * listeners are still notified.
   */
  public fun deletePayment(local_id: String): QueryResult<Long> {
    val result = driver.execute(2133828830, """
        |DELETE
        |FROM offline_payments
        |WHERE local_id = ?
        """.trimMargin(), 1) {
          bindString(0, local_id)
        }
    notifyQueries(2133828830) { emit ->
      emit("offline_payments")
    }
    return result
  }

  /**
   * Holds the filter values so that each execution rebinds the same arguments. Query's own result
   * methods call execute with a cursor-walking function that applies the constructor's mapper to
   * each row.
   */
  private inner class GetPaymentsQuery<out T : Any>(
    public val status: OfflineStatus,
    public val shouldFilterByLocationId: Boolean,
    public val location_id: String,
    public val numOfRows: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers under the table name. Every write method in this class emits that same name, so
     * any insert, update or delete makes this query re-run, even when the write touched rows it
     * doesn't return.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    /**
     * Must unregister under the same key addListener used, or the listener keeps receiving
     * notifications.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * With the flag false, the CASE yields 1: location_id is bound but ignored, and every row with
     * the status qualifies. With the flag true, only rows at location_id qualify. There is no
     * ORDER BY, so which rows fill the LIMIT is left to the database.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(500709478, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE status = ?
    |AND (CASE WHEN ? THEN location_id = ? ELSE 1 END)
    |LIMIT ?
  """.trimMargin(), mapper, 4) {
      // Status is matched as its encoded text, so it must pass through the same statusAdapter that
      // storePayment used.
      bindString(0, offline_paymentsAdapter.statusAdapter.encode(status))
      bindBoolean(1, shouldFilterByLocationId)
      // Bound even when the flag is false, because the placeholder exists either way.
      bindString(2, location_id)
      // LIMIT takes numOfRows as given; 0 returns no rows.
      bindLong(3, numOfRows)
    }

    /**
     * Label returned when this query is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getPayments"
  }

  /**
   * Same fields, listeners and bind order as GetPaymentsQuery; only the SQL adds ordering.
   */
  private inner class GetPaymentsSortedByDateQuery<out T : Any>(
    public val status: OfflineStatus,
    public val shouldFilterByLocationId: Boolean,
    public val location_id: String,
    public val numOfRows: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * ORDER BY runs before LIMIT, so the limit keeps the earliest rows by created_at text. Ties in
     * created_at come back in no defined order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-299840184, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE status = ?
    |AND (CASE WHEN ? THEN location_id = ? ELSE 1 END)
    |ORDER BY created_at ASC
    |LIMIT ?
  """.trimMargin(), mapper, 4) {
      // The bind order is identical to GetPaymentsQuery: status, flag, location, limit.
      bindString(0, offline_paymentsAdapter.statusAdapter.encode(status))
      bindBoolean(1, shouldFilterByLocationId)
      bindString(2, location_id)
      bindLong(3, numOfRows)
    }

    /**
     * Label returned when this query is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getPaymentsSortedByDate"
  }

  /**
   * Takes a single location argument and has no status filter or limit.
   */
  private inner class GetAllPaymentsQuery<out T : Any>(
    public val location_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers under the same table key as every other query class here, so all writes refresh
     * it.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * Returns every row stored for the location, in no defined order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-984228843, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE location_id = ?
  """.trimMargin(), mapper, 1) {
      bindString(0, location_id)
    }

    override fun toString(): String = "OfflinePayments.sq:getAllPayments"
  }

  /**
   * Holds only the location, bound into the SUM query on each execution.
   */
  private inner class GetCurrentStoredAmountQuery<out T : Any>(
    public val location_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers under the shared table key, so the running total refreshes after any write.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * Sums amount_money_amount over CARD rows with QUEUED status at the location. Both literals
     * are compared to the stored text directly, not through adapters, so a row counts only if its
     * status text is exactly QUEUED and its source_type exactly CARD. tip_money_amount and the
     * other money columns are not included in the sum.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-474839269, """
    |SELECT SUM(amount_money_amount)
    |FROM offline_payments
    |WHERE location_id = ?
    |AND source_type = 'CARD'
    |AND status = 'QUEUED'
  """.trimMargin(), mapper, 1) {
      // The location is compared as a raw string, the same way storePayment binds it.
      bindString(0, location_id)
    }

    override fun toString(): String = "OfflinePayments.sq:getCurrentStoredAmount"
  }
}
