// Stands for SQLDelight's driver API (SqlDriver, SqlCursor, SqlPreparedStatement, QueryResult, SqlSchema, AfterVersion).
package app.cash.sqldelight.db

import app.cash.sqldelight.Query

interface SqlDriver {
  /** Runs a statement and returns the number of rows it changed. Parameter indexes start at 0. */
  fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)? = null,
  ): QueryResult<Long>

  fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)? = null,
  ): QueryResult<R>

  /** Runs [body] in a transaction that commits if it returns and rolls back if it throws. */
  fun <R> inTransaction(body: () -> R): R

  fun addListener(vararg queryKeys: String, listener: Query.Listener)

  fun removeListener(vararg queryKeys: String, listener: Query.Listener)

  fun notifyListeners(vararg queryKeys: String)
}

interface SqlPreparedStatement {
  fun bindString(index: Int, string: String?)

  fun bindLong(index: Int, long: Long?)

  fun bindBytes(index: Int, bytes: ByteArray?)

  /** Stored as 1 or 0. */
  fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
}

interface SqlCursor {
  fun next(): QueryResult<Boolean>

  fun getString(index: Int): String?

  fun getLong(index: Int): Long?

  fun getBytes(index: Int): ByteArray?
}

sealed interface QueryResult<T> {
  val value: T

  @JvmInline value class Value<T>(override val value: T) : QueryResult<T>

  companion object {
    val Unit = Value(kotlin.Unit)
  }
}

interface SqlSchema<T : QueryResult<Unit>> {
  val version: Long

  fun create(driver: SqlDriver): T

  fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): T
}

/** Runs [block] once a migration has reached [afterVersion] + 1. */
class AfterVersion(val afterVersion: Long, val block: (SqlDriver) -> Unit)
