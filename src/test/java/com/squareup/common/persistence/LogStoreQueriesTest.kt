/*
 * Exercises LogStoreQueries over a SQLDelight LogDatabase, the crash flush of SqliteLogStore, the
 * ordering of LogBuffer, and how RealLogDriverLogger maps events to Metron. The shared queries use
 * an unnamed database, which AndroidSqliteDriver keeps in memory, so each test starts empty. The
 * migration test instead writes an old-schema file itself and opens it by name. Payloads are short
 * strings stored as bytes and decoded back for comparison.
 */
package com.squareup.common.persistence

import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.bitdrift.CrashReporterTracker
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.SelectOldestLogs
import com.squareup.logdriver.internal.LogEvent
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.MetronEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import mortar.MortarScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogStoreQueriesTest {
  private val context = RuntimeEnvironment.getApplication()
  private val queries = LogStoreQueries(LogDatabase(AndroidSqliteDriver(LogDatabase.Schema, context, null)))

  /**
   * Every log here uses platform "ES1"; only the payload text differs.
   */
  private fun log(text: String) = SelectOldestLogs("ES1", text.toByteArray())

  /**
   * Reads up to 100 of the oldest payloads, which covers every row these tests insert.
   */
  private fun stored() = queries.selectOldestLogs(100).oldestLogs.map { String(it.payload) }

  @Test fun storesLogsAndReadsTheOldestFirst() {
    // After a and b are stored, adding c and d with maxLogCount 3 would make 4 rows, so the oldest
    // one (a) is evicted: deletedLogCount 1, totalLogCount 3.
    queries.insertBatch(sequenceOf(log("a"), log("b")))
    assertEquals(InsertBatchResult(deletedLogCount = 1, totalLogCount = 3),
      queries.insertBatchEvictingOldest(listOf(log("c"), log("d")), maxLogCount = 3))
    // A limit of 2 returns b and c, while totalLogCount still reports all 3 rows.
    val oldest = queries.selectOldestLogs(2)
    assertEquals(listOf("b", "c"), oldest.oldestLogs.map { String(it.payload) })
    assertEquals(3, oldest.totalLogCount)
    // The call returns the number of rows removed, and only d is left.
    assertEquals(2L, queries.deleteOldestLogs(2))
    assertEquals(listOf("d"), stored())
  }

  @Test fun migratesVersionFourLogs() {
    // Builds a version-4 database by hand at the file the migrated store will open, with two rows
    // whose log_platform values are 'spanish' and 'pae'.
    val file = context.getDatabasePath("logs.db").apply { parentFile!!.mkdirs() }
    SQLiteDatabase.openOrCreateDatabase(file, null).apply {
      execSQL("CREATE TABLE log_persistence (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, log_platform TEXT NOT NULL, recorded_at INTEGER NOT NULL, payload BLOB NOT NULL)")
      execSQL("INSERT INTO log_persistence (log_platform, recorded_at, payload) VALUES ('spanish', 1, X'61'), ('pae', 2, X'62')")
      version = 4
      close()
    }
    val migrated = LogStoreQueries(LogDatabase(AndroidSqliteDriver(LogDatabase.Schema, context, "logs.db")))
    // After migration the rows come back oldest first (recorded_at 1, then 2), with their platform
    // values rewritten to "ES1" and "UNI".
    assertEquals(listOf("ES1", "UNI"), migrated.selectOldestLogs(10).oldestLogs.map { it.log_platform })
  }

  /**
   * While FlushSqliteLogStoreOnCrash is registered in a live scope, an uncaught exception writes
   * the buffered a and b to the database. After scope.destroy, the later c is not written.
   */
  @Test fun crashFlushesTheBufferWhileInScope() {
    val store = SqliteLogStore(queries)
    val tracker = CrashReporterTracker()
    val scope = MortarScope("app")
    scope.register(FlushSqliteLogStoreOnCrash(store, tracker))
    store.add(log("a"))
    store.add(log("b"))
    tracker.uncaughtException(Thread.currentThread(), RuntimeException())
    assertEquals(listOf("a", "b"), stored())

    scope.destroy()
    store.add(log("c"))
    tracker.uncaughtException(Thread.currentThread(), RuntimeException())
    assertEquals(listOf("a", "b"), stored())
  }

  @Test fun bufferKeepsOrder() {
    // Adding c, d and e and then prepending a and b gives a to e in order, and drop(2) removes and
    // returns a and b. trim(1) returns 1 and removes c, leaving d and e for dropAll, after which
    // the size is 0.
    val buffer = LogBuffer()
    listOf("c", "d", "e").forEach { buffer.add(log(it)) }
    buffer.prepend(listOf(log("a"), log("b")))
    assertEquals(listOf("a", "b"), buffer.drop(2).map { String(it.payload) })
    assertEquals(1, buffer.trim(1))
    assertEquals(2, buffer.size)
    assertEquals(listOf("d", "e"), buffer.dropAll().map { String(it.payload) })
    assertEquals(0, buffer.size)
  }

  @Test fun logDriverEventsGoToMetron() {
    val events = mutableListOf<MetronEvent>()
    // The logger takes a lambda that supplies the MetronLogger; this one collects logged events
    // and ignores both error calls.
    val logger = RealLogDriverLogger {
      object : MetronLogger {
        override fun log(event: MetronEvent) { events += event }
        override fun error(throwable: Throwable, team: Team) = Unit
        override fun error(throwable: Throwable, team: Team, message: String) = Unit
      }
    }
    // These local LogEvent types show that the event's simple class name appears in the output, as
    // "LogDriver UploadFailed" and "LogDriver Uploaded".
    class UploadFailed(override val throwable: Throwable) : LogEvent.HasThrowable
    class Uploaded : LogEvent
    logger.log(UploadFailed(RuntimeException()))
    logger.log(Uploaded())
    // An event carrying a throwable becomes an ErrorEvent.Error owned by Team.FOUNDATION, and one
    // without a throwable becomes a LogDriverLog whose eventType holds the name.
    assertEquals("LogDriver UploadFailed", (events[0] as ErrorEvent.Error).message)
    assertEquals(Team.FOUNDATION, (events[0] as ErrorEvent.Error).team)
    assertEquals("LogDriver Uploaded", (events[1] as com.squareup.metron.events.LogEvent.LogDriverLog).eventType)
  }
}
