// Stands for SQLDelight's runtime queries (Query, ExecutableQuery and their factories): run SQL on a SqlDriver and map each row.
package app.cash.sqldelight

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

abstract class ExecutableQuery<out RowType : Any>(val mapper: (SqlCursor) -> RowType) {
  abstract fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R>

  fun executeAsList(): List<RowType> = execute { cursor ->
    val rows = mutableListOf<RowType>()
    while (cursor.next().value) rows.add(mapper(cursor))
    QueryResult.Value(rows)
  }.value

  /**
   * With no rows, this stub throws IllegalStateException from check. SQLDelight's executeAsOne
   * throws NullPointerException in that case and IllegalStateException only for more than one row.
   */
  fun executeAsOne(): RowType {
    val rows = executeAsList()
    check(rows.size == 1) { "$this returned ${rows.size} rows, expected one" }
    return rows[0]
  }
}

/** A query whose results change when the tables it listens on are written. */
abstract class Query<out RowType : Any>(mapper: (SqlCursor) -> RowType) : ExecutableQuery<RowType>(mapper) {
  abstract fun addListener(listener: Listener)

  abstract fun removeListener(listener: Listener)

  fun interface Listener {
    fun queryResultsChanged()
  }
}

fun <RowType : Any> Query(
  identifier: Int,
  queryKeys: Array<out String>,
  driver: SqlDriver,
  fileName: String,
  label: String,
  query: String,
  mapper: (SqlCursor) -> RowType,
): Query<RowType> = object : Query<RowType>(mapper) {
  override fun addListener(listener: Listener) = driver.addListener(*queryKeys, listener = listener)

  override fun removeListener(listener: Listener) = driver.removeListener(*queryKeys, listener = listener)

  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>) = driver.executeQuery(identifier, query, mapper, 0)

  override fun toString() = "$fileName:$label"
}

fun <RowType : Any> Query(
  identifier: Int,
  driver: SqlDriver,
  fileName: String,
  label: String,
  query: String,
  mapper: (SqlCursor) -> RowType,
): ExecutableQuery<RowType> = Query(identifier, emptyArray(), driver, fileName, label, query, mapper)
