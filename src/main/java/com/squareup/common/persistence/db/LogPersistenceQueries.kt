/*
 * Wraps the SQL used on the log_persistence table in typed calls that share one SqlDriver. Reads
 * return Query objects, and their SQL runs only when the query is executed. insert and
 * deleteOldestLogs run right away, then notify listeners keyed on "log_persistence" so that any
 * query watching that table runs again. "Oldest" always means lowest ID first.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class LogPersistenceQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Column 0 becomes log_platform and column 1 becomes payload, in the same order as the SELECT.
   * The !! throws if either value is null, which the NOT NULL columns in the schema rule out.
   */
  public fun <T : Any> selectOldestLogs(limit: Long, mapper: (log_platform: String, payload: ByteArray) -> T): Query<T> = SelectOldestLogsQuery(limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!
    )
  }

  /**
   * Same query as above, but each row is packed into a SelectOldestLogs value instead of a
   * caller-supplied mapper.
   */
  public fun selectOldestLogs(limit: Long): Query<SelectOldestLogs> = selectOldestLogs(limit) { log_platform, payload ->
    SelectOldestLogs(
      log_platform,
      payload
    )
  }

  /**
   * Listing "log_persistence" ties this query to that table, so it is told to re-run after each
   * insert or delete.
   */
  public fun getTotalLogCount(): Query<Long> = Query(2060907157, arrayOf("log_persistence"), driver, "LogPersistence.sq", "getTotalLogCount", "SELECT COUNT(*) FROM log_persistence") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * SQLite's changes() counts the rows touched by the last INSERT, UPDATE or DELETE on the same
   * connection. For example, deleteOldestLogs(10) on a table holding 4 rows makes this return 4.
   * It has no table key, so it is never notified.
   */
  public fun rowsAffected(): ExecutableQuery<Long> = Query(846397481, driver, "LogPersistence.sq", "rowsAffected", "SELECT changes()") { cursor ->
    cursor.getLong(0)!!
  }

  public fun insert(log_platform: String, payload: ByteArray): QueryResult<Long> {
    val result = driver.execute(1940066421, """
        |INSERT INTO log_persistence (log_platform, payload)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(0, log_platform)
          bindBytes(1, payload)
        }
    // Notification comes after the write so that re-run queries see the new row.
    notifyQueries(1940066421) { emit ->
      emit("log_persistence")
    }
    return result
  }

  public fun deleteOldestLogs(limit: Long): QueryResult<Long> {
    // The subquery picks the limit smallest IDs. With IDs 3, 5 and 9 and a limit of 2, rows 3 and
    // 5 are deleted. In SQLite, a negative LIMIT means no bound.
    val result = driver.execute(-1593257195, """
        |DELETE FROM log_persistence
        |WHERE ID IN (
        |  SELECT ID
        |  FROM log_persistence
        |  ORDER BY ID ASC
        |  LIMIT ?
        |)
        """.trimMargin(), 1) {
          bindLong(0, limit)
        }
    notifyQueries(-1593257195) { emit ->
      emit("log_persistence")
    }
    return result
  }

  /**
   * Holds the limit so that each execution binds it again, and registers listeners under the table
   * name.
   */
  private inner class SelectOldestLogsQuery<out T : Any>(
    public val limit: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("log_persistence", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("log_persistence", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(254759206, """
    |SELECT log_platform, payload FROM log_persistence
    |ORDER BY ID ASC
    |LIMIT ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, limit)
    }

    override fun toString(): String = "LogPersistence.sq:selectOldestLogs"
  }
}
