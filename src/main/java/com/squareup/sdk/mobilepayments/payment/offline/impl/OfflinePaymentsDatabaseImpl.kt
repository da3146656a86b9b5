/*
 * Wires the generated offline payment queries to a SQL driver and defines the schema for the
 * offline_payments table. The class passes one driver to both its transaction base and the query
 * object. Schema.create builds the version 3 table directly for a new database. Schema.migrate
 * upgrades an older database step by step through migrateInternal and runs any AfterVersion
 * callbacks once the schema has reached the version that follows each callback's afterVersion.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsQueries
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments

/**
 * Both the TransacterImpl base and offlinePaymentsQueries receive the same driver, so statements
 * issued through the queries object run on the connection the transacter manages.
 */
internal class OfflinePaymentsDatabaseImpl(
  driver: SqlDriver,
  offline_paymentsAdapter: Offline_payments.Adapter
) : TransacterImpl(driver),
  OfflinePaymentsDatabase {
  /**
   * The offline_paymentsAdapter goes only to the queries object, which applies whatever column
   * conversions Offline_payments.Adapter defines when it reads or writes rows.
   */
  public override val offlinePaymentsQueries: OfflinePaymentsQueries =
      OfflinePaymentsQueries(driver, offline_paymentsAdapter)

  /**
   * Schema carries both paths to the current layout: create for an empty database and migrate for
   * a database at version 1 or 2.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // This must equal the highest step in migrateInternal, which is the 2 to 3 step. Raising it
    // needs a new guarded branch there and a matching change to the table in create.
    public override val version: Long
      get() = 3

    // Builds the full version 3 layout in one statement. The emv_application_id and
    // emv_application_name columns sit last, which is also where the 2 to 3 ALTER TABLE step
    // places them, so new and migrated databases end up with the same column order.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE offline_payments (
          |
          |  -- OfflinePayment START
          |  local_id TEXT PRIMARY KEY NOT NULL,
          |  id TEXT,
          |  created_at TEXT NOT NULL,
          |  updated_at TEXT NOT NULL,
          |  amount_money_amount INTEGER NOT NULL,
          |  amount_money_currency_code TEXT NOT NULL,
          |  tip_money_amount INTEGER NOT NULL,
          |  tip_money_currency_code TEXT NOT NULL,
          |  unused_total_money_amount INTEGER NOT NULL,
          |  unused_total_money_currency_code TEXT NOT NULL,
          |  app_fee_money_amount INTEGER NOT NULL,
          |  app_fee_money_currency_code TEXT NOT NULL,
          |  location_id TEXT NOT NULL,
          |  order_id TEXT,
          |  reference_id TEXT,
          |  source_type TEXT NOT NULL,
          |
          |    -- CashPaymentDetails START
          |    buyer_supplied_money_amount INTEGER,
          |    buyer_supplied_money_currency_code TEXT,
          |    change_back_money_amount INTEGER,
          |    change_back_money_currency_code TEXT,
          |    -- CashPaymentDetails END
          |
          |    -- ExternalPaymentDetails START
          |    type TEXT,
          |    source TEXT,
          |    source_id TEXT,
          |    source_fee_money_amount INTEGER,
          |    source_fee_money_currency_code TEXT,
          |    -- ExternalPaymentDetails END
          |
          |  status TEXT NOT NULL,
          |
          |    -- OfflineCardPaymentDetails START
          |      -- OfflineCardPaymentDetails.Card START
          |      card_brand TEXT,
          |      card_co_brand TEXT,
          |      card_last_four_digits TEXT,
          |      card_expiration_month INTEGER,
          |      card_expiration_year INTEGER,
          |      card_holder_name TEXT,
          |      card_id TEXT,
          |      card_bin TEXT,
          |      -- OfflineCardPaymentDetails.Card END
          |    entry_method TEXT,
          |    -- OfflineCardPaymentDetails END
          |  -- OfflinePayment END
          |
          |  payment_payload BLOB,
          |  idempotency_key TEXT NOT NULL,
          |  application_id  TEXT NOT NULL,
          |  reader_sdk_version TEXT NOT NULL,
          |  square_version TEXT NOT NULL,
          |
          |  uploaded_at TEXT,
          |
          |  -- New info needed for OfflineCardPaymentDetails.Card as a part of v2 -> v3 migration
          |  -- Couldn't be added above because new columns get added at the end of the table
          |  emv_application_id TEXT,
          |  emv_application_name TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // For example, with oldVersion 1, newVersion 3 and one callback at afterVersion 1,
    // migrateInternal(1, 2) rebuilds the table and the callback then runs against the version 2
    // schema. lastVersion becomes 2, and the final check runs migrateInternal(2, 3) to add the emv
    // columns.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // Only callbacks with afterVersion from oldVersion through newVersion - 1 run, in ascending
      // order. When a second callback shares an afterVersion, it calls migrateInternal with equal
      // old and new versions, which matches no branch, so no schema step repeats.
      callbacks.filter { it.afterVersion in oldVersion..(newVersion - 1) }.sortedBy { it.afterVersion
          }.forEach { callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion.plus(1))
        callback.block(driver)
        lastVersion = callback.afterVersion.plus(1)
      }
      // With no matching callbacks, lastVersion is still oldVersion, so this single call covers
      // the whole range.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    // Each branch runs only when the requested range crosses its version boundary. A call spanning
    // several versions therefore applies every step once and in ascending order, and a call whose
    // oldVersion is not below newVersion changes nothing.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long
    ): QueryResult.Value<Unit> {
      // Step 1 to 2 rebuilds the table under a temporary name and copies the rows across. The copy
      // has no emv columns, because the 2 to 3 step adds them.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE offline_payments_copy (
            |
            |  -- OfflinePayment START
            |  local_id TEXT PRIMARY KEY NOT NULL,
            |  id TEXT,
            |  created_at TEXT NOT NULL,
            |  updated_at TEXT NOT NULL,
            |  amount_money_amount INTEGER NOT NULL,
            |  amount_money_currency_code TEXT NOT NULL,
            |  tip_money_amount INTEGER NOT NULL,
            |  tip_money_currency_code TEXT NOT NULL,
            |  unused_total_money_amount INTEGER NOT NULL,
            |  unused_total_money_currency_code TEXT NOT NULL,
            |  app_fee_money_amount INTEGER NOT NULL,
            |  app_fee_money_currency_code TEXT NOT NULL,
            |  location_id TEXT NOT NULL,
            |  order_id TEXT,
            |  reference_id TEXT,
            |  source_type TEXT NOT NULL,
            |
            |    -- CashPaymentDetails START
            |    buyer_supplied_money_amount INTEGER,
            |    buyer_supplied_money_currency_code TEXT,
            |    change_back_money_amount INTEGER,
            |    change_back_money_currency_code TEXT,
            |    -- CashPaymentDetails END
            |
            |    -- ExternalPaymentDetails START
            |    type TEXT,
            |    source TEXT,
            |    source_id TEXT,
            |    source_fee_money_amount INTEGER,
            |    source_fee_money_currency_code TEXT,
            |    -- ExternalPaymentDetails END
            |
            |    status TEXT NOT NULL,
            |
            |    -- OfflineCardPaymentDetails START
            |      -- OfflineCardPaymentDetails.Card START
            |        card_brand TEXT,
            |        card_co_brand TEXT,
            |        card_last_four_digits TEXT,
            |        card_expiration_month INTEGER,
            |        card_expiration_year INTEGER,
            |        card_holder_name TEXT,
            |        card_id TEXT,
            |        card_bin TEXT,
            |      -- OfflineCardPaymentDetails.Card END
            |      entry_method TEXT,
            |    -- OfflineCardPaymentDetails END
            |  -- OfflinePayment END
            |
            |  payment_payload BLOB,
            |  idempotency_key TEXT NOT NULL,
            |  application_id  TEXT NOT NULL,
            |  reader_sdk_version TEXT NOT NULL,
            |  square_version TEXT NOT NULL,
            |
            |  uploaded_at TEXT
            |)
            """.trimMargin(), 0)
        // The column list and the SELECT list are paired by position. The old total_money_amount
        // and total_money_currency_code values land in unused_total_money_amount and
        // unused_total_money_currency_code. Reordering either list would put values into the wrong
        // columns.
        driver.execute(null, """
            |INSERT INTO offline_payments_copy(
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
            |  uploaded_at
            |)
            |SELECT local_id,
            |       id,
            |       created_at,
            |       updated_at,
            |       amount_money_amount,
            |       amount_money_currency_code,
            |       tip_money_amount,
            |       tip_money_currency_code,
            |       total_money_amount,
            |       total_money_currency_code,
            |       app_fee_money_amount,
            |       app_fee_money_currency_code,
            |       location_id,
            |       order_id,
            |       reference_id,
            |       source_type,
            |       buyer_supplied_money_amount,
            |       buyer_supplied_money_currency_code,
            |       change_back_money_amount,
            |       change_back_money_currency_code,
            |       type,
            |       source,
            |       source_id,
            |       source_fee_money_amount,
            |       source_fee_money_currency_code,
            |       status,
            |       card_brand,
            |       card_co_brand,
            |       card_last_four_digits,
            |       card_expiration_month,
            |       card_expiration_year,
            |       card_holder_name,
            |       card_id,
            |       card_bin,
            |       entry_method,
            |       payment_payload,
            |       idempotency_key,
            |       application_id,
            |       reader_sdk_version,
            |       square_version,
            |       uploaded_at
            |FROM offline_payments
            """.trimMargin(), 0)
        // The drop must follow the copy, because from here on the rows exist only in
        // offline_payments_copy. The rename restores the name that the queries and the 2 to 3 step
        // expect.
        driver.execute(null, "DROP TABLE offline_payments", 0)
        driver.execute(null,
            "ALTER TABLE offline_payments_copy RENAME TO offline_payments", 0)
      }
      // Step 2 to 3 appends two nullable columns. Existing rows get NULL for both, so no data is
      // copied.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null,
            "ALTER TABLE offline_payments ADD COLUMN emv_application_id TEXT", 0)
        driver.execute(null,
            "ALTER TABLE offline_payments ADD COLUMN emv_application_name TEXT", 0)
      }
      return QueryResult.Unit
    }
  }
}
