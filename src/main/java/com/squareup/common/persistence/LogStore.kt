package com.squareup.common.persistence

import com.squareup.common.persistence.db.SelectOldestLogs

/** Keeps logs until they are uploaded. */
interface LogStore {
  /** Writes what is still only in memory to disk, on the crashing thread. */
  fun emergencyFlushOnCrash()
}

/** Buffers new logs in memory; a crash writes the buffer to SQLite so that it outlives the process. */
internal class SqliteLogStore(private val queries: LogStoreQueries) : LogStore {
  private val buffer = LogBuffer()

  fun add(log: SelectOldestLogs) = buffer.add(log)

  override fun emergencyFlushOnCrash() = queries.insertBatch(buffer.drainAsSequence())
}

data class SelectOldestLogsResult(val oldestLogs: List<SelectOldestLogs>, val totalLogCount: Int)

data class InsertBatchResult(val deletedLogCount: Int, val totalLogCount: Int)
