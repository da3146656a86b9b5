/*
 * Declares the offline payments database as an interface over its queries, with the schema and a
 * factory that builds the implementation from a SQL driver and the offline_payments column
 * adapters.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.squareup.sdk.mobilepayments.payment.offline.impl.OfflinePaymentsDatabaseImpl

interface OfflinePaymentsDatabase : Transacter {
  val offlinePaymentsQueries: OfflinePaymentsQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>> get() = OfflinePaymentsDatabaseImpl.Schema

    operator fun invoke(driver: SqlDriver, offline_paymentsAdapter: Offline_payments.Adapter): OfflinePaymentsDatabase =
      OfflinePaymentsDatabaseImpl(driver, offline_paymentsAdapter)
  }
}
