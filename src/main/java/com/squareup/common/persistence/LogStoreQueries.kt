/*
 * Runs the log table's read, delete and insert queries, each inside one transaction so that the
 * reads, counts and deletes of a call all see a single state.
 */
package com.squareup.common.persistence

import android.database.sqlite.SQLiteException
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.SelectOldestLogs
import dev.zacsweers.metro.Inject
import kotlin.sequences.Sequence

@Inject
public class LogStoreQueries(
  private val database: LogDatabase
) {
  @Throws(SQLiteException::class)
  public fun selectOldestLogs(limit: Int): SelectOldestLogsResult =
    database.transactionWithResult {
      val oldestLogs = database.logPersistenceQueries.selectOldestLogs(limit.toLong()).executeAsList()
      // This count runs in the same transaction, so the total matches the rows just read.
      val totalCount = database.logPersistenceQueries.getTotalLogCount().executeAsOne()
      SelectOldestLogsResult(
        oldestLogs = oldestLogs,
        totalLogCount = totalCount.toInt(),
      )
    }

  @Throws(SQLiteException::class)
  public fun deleteOldestLogs(limit: Int): Long =
    database.transactionWithResult {
      database.logPersistenceQueries.deleteOldestLogs(limit.toLong())
      // This runs in the same transaction, so the count it reports belongs to the delete above.
      database.logPersistenceQueries.rowsAffected().executeAsOne()
    }

  @Throws(SQLiteException::class)
  public fun insertBatch(
    logs: Sequence<SelectOldestLogs>
  ): Unit = database.transaction {
    // The sequence is pulled one log at a time inside the transaction. On failure the inserts roll
    // back, but logs already pulled stay out of the sequence.
    logs.forEach {
      @Suppress("UNUSED_EXPRESSION")
      database.logPersistenceQueries.insert(it.log_platform, it.payload)
    }
  }

  @Throws(SQLiteException::class)
  public fun insertBatchEvictingOldest(
    logs: List<SelectOldestLogs>,
    maxLogCount: Int,
  ): InsertBatchResult = database.transactionWithResult {
    logs.forEach {
      @Suppress("UNUSED_EXPRESSION")
      database.logPersistenceQueries.insert(it.log_platform, it.payload)
    }

    val logCount = database.logPersistenceQueries.getTotalLogCount().executeAsOne().toInt()
    if (logCount > maxLogCount) {
      // For example, with 90 logs stored, inserting 20 gives 110 against a maximum of 100. The 10
      // oldest logs are then deleted, and the result reports 10 deleted and 100 in total.
      val logsDeleted = logCount - maxLogCount
      database.logPersistenceQueries.deleteOldestLogs(logsDeleted.toLong())
      InsertBatchResult(deletedLogCount = logsDeleted, totalLogCount = maxLogCount)
    } else {
      InsertBatchResult(deletedLogCount = 0, totalLogCount = logCount)
    }
  }
}
