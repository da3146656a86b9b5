/*
 * Exercises the offline payment store against a real SQLite database under Robolectric. open
 * builds a RealOfflineStorage on a SQLDelight Android driver, store inserts queued rows straight
 * through the generated queries, update runs a batch through UpdatePaymentsLambda, and rows reads
 * every row for location L1 back with the payload bytes split out. Every storage in a test shares
 * the events list, so assertions on it count what all of that test's updates logged.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.CurrencyCode.USD
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.QUEUED
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.UPLOADED
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class OfflinePaymentsStoreTest {
  private val context = RuntimeEnvironment.getApplication()
  private val events = mutableListOf<MobilePaymentsSdkLogEvent>()

  /**
   * A null name gives an in-memory database that starts empty on each call, while a file name
   * keeps its data between opens, which the migration test relies on.
   */
  private fun open(name: String? = null): RealOfflineStorage {
    val driver = AndroidSqliteDriver(OfflinePaymentsDatabase.Schema, context, name)
    return RealOfflineStorage(OfflinePaymentsDatabase(driver, RealOfflineStorage.offlinePaymentsAdapter), events::add, DateTimeFormat())
  }

  /**
   * Inserts a QUEUED row for location L1 with the amount in two of the money columns, a three-byte
   * payload and the key "key-<localId>"; day sets the day of month of both timestamps, which is
   * what date ordering sees.
   */
  private fun RealOfflineStorage.store(localId: String, amount: Long, sourceType: String = "CARD", day: Int = 1) {
    val at = LocalDateTime.of(2026, 12, day, 10, 0)
    database.offlinePaymentsQueries.storePayment(
      localId, null, at, at, amount, USD, 0, USD, amount, USD, 0, USD, "L1", null, null, sourceType, null, null, null,
      null, null, null, null, null, null, QUEUED, null, null, "1111", 12, 2030, null, null, null, null,
      StoreAndForwardV2Payment(byteArrayOf(1, 2, 3)), "key-$localId", "app", "1.0", "6.0", null, null, null,
    )
  }

  /**
   * Runs the batch inside runBlocking so the suspend work finishes and its result is returned
   * before the test moves on.
   */
  private fun RealOfflineStorage.update(vararg updates: LocalPaymentUpdate) =
    runBlocking { UpdatePaymentsLambda(updates.toList(), this@update).invoke(this) }

  /**
   * Pairs each row, with its payload nulled, with the payload's encrypted bytes as a List, which
   * compares by content, so two reads can be checked for equality.
   */
  private fun RealOfflineStorage.rows() = database.offlinePaymentsQueries.getAllPayments("L1").executeAsList()
    .map { it.copy(payment_payload = null) to it.payment_payload?.encrypted_payload?.toList() }

  @Test fun storesQueriesAndUpdatesPaymentsInABatch() {
    val storage = open()
    storage.store("b", 250, day = 2)
    storage.store("a", 1000, day = 1)
    storage.store("cash", 500, sourceType = "CASH", day = 3)
    val queries = storage.database.offlinePaymentsQueries
    // 1250 is 1000 + 250: the 500 CASH row is not counted in the stored amount.
    assertEquals(1250L, queries.getCurrentStoredAmount("L1").executeAsOne().stored_total)
    // "a" (day 1) comes before "b" (day 2) although "b" was stored first, so the order comes from
    // the date, and the limit of 2 leaves out the day-3 row.
    assertEquals(listOf("a", "b"), queries.getPaymentsSortedByDate(QUEUED, true, "L1", 2).executeAsList().map { it.local_id })

    val uploadedAt = LocalDateTime.of(2026, 12, 3, 9, 30)
    // "a" gets an upload time, UPLOADED status, a server id and true as the last argument, while
    // "b" only gets a server id.
    val result = storage.update(
      LocalPaymentUpdate("a", PropertyUpdate.UpdateWith(uploadedAt), PropertyUpdate.UpdateWith(UPLOADED), PropertyUpdate.UpdateWith("server-a"), true),
      LocalPaymentUpdate("b", newServerPaymentId = PropertyUpdate.UpdateWith("server-b")),
    )

    assertEquals(StorageSuccess(Unit), result)
    val rows = storage.rows().associateBy { it.first.local_id }
    // The null payload shows that the true flag on "a"'s update cleared its stored bytes.
    assertEquals(listOf(UPLOADED, "server-a", uploadedAt, null), rows.getValue("a").let { (row, payload) -> listOf(row.status, row.id, row.uploaded_at, payload) })
    // "b" keeps its QUEUED status and its 1, 2, 3 payload, with only the server id changed.
    assertEquals(listOf(QUEUED, "server-b", null, listOf<Byte>(1, 2, 3)), rows.getValue("b").let { (row, payload) -> listOf(row.status, row.id, row.uploaded_at, payload) })
    // With "a" uploaded, only "b"'s 250 remains in the stored amount.
    assertEquals(250L, queries.getCurrentStoredAmount("L1").executeAsOne().stored_total)
    assertEquals(2, events.size)
    // A location with no rows gives null, not zero.
    assertNull(queries.getCurrentStoredAmount("elsewhere").executeAsOne().stored_total)
  }

  @Test fun aBatchWithAnInvalidOrNoUpdateChangesNothing() {
    val storage = open()
    storage.store("a", 1000)
    val before = storage.rows()

    // An empty batch is rejected.
    assertTrue(storage.update() is StorageError)
    // The first update on "a" is valid, but the batch also names "a" a second time with nothing
    // set; the unchanged rows and the empty events show that the valid update was not applied
    // either.
    assertTrue(storage.update(LocalPaymentUpdate("a", newStatus = PropertyUpdate.UpdateWith(UPLOADED)), LocalPaymentUpdate("a")) is StorageError)

    assertEquals(before, storage.rows())
    assertTrue(events.isEmpty())
  }

  /**
   * For each older version, builds a current-schema file, reshapes its table to that version and
   * checks the row survives reopening.
   */
  @Test fun migratesStoredPaymentsFromVersionsOneAndTwo() {
    for (version in 1..2) {
      val name = "offline-v$version.db"
      // Creates the file at the current schema with one 700 row before it is reshaped.
      open(name).store("old", 700)
      // Turn the table back into the one that version had.
      SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
        db.execSQL("ALTER TABLE offline_payments DROP COLUMN emv_application_id")
        db.execSQL("ALTER TABLE offline_payments DROP COLUMN emv_application_name")
        if (version == 1) {
          db.execSQL("ALTER TABLE offline_payments RENAME COLUMN unused_total_money_amount TO total_money_amount")
          db.execSQL("ALTER TABLE offline_payments RENAME COLUMN unused_total_money_currency_code TO total_money_currency_code")
        }
        // Sets the database's user_version, which the driver's open helper compares with the
        // schema version to pick the migrations to run when the file is reopened.
        db.version = version
      }

      // Reopening through the driver migrates from the version set above.
      val row = open(name).rows().single().first

      // 700 in unused_total_money_amount shows the value survived both the version-1 rename and
      // the version-2 path, and the re-added emv_application_id comes back null.
      assertEquals(listOf("old", 700L, 700L, null), listOf(row.local_id, row.amount_money_amount, row.unused_total_money_amount, row.emv_application_id))
    }
  }
}
