// Stands for SQLDelight's AndroidSqliteDriver: a SqlDriver over android.database.sqlite that creates or migrates its schema on open.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/** A null [name] keeps the database in memory. */
class AndroidSqliteDriver(
  schema: SqlSchema<QueryResult.Value<Unit>>,
  context: Context,
  name: String?,
) : SqlDriver {
  private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()

  private val database: SQLiteDatabase by lazy {
    object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
      override fun onCreate(db: SQLiteDatabase) {
        openedDatabase = db
        schema.create(this@AndroidSqliteDriver)
      }

      override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        openedDatabase = db
        schema.migrate(this@AndroidSqliteDriver, oldVersion.toLong(), newVersion.toLong())
      }
    }.writableDatabase
  }

  /** The database while the open helper is still creating or migrating it. */
  private var openedDatabase: SQLiteDatabase? = null

  private val db: SQLiteDatabase get() = openedDatabase ?: database

  /**
   * The identifier is ignored here, as it is in executeQuery, and every call compiles its SQL
   * again. SQLDelight's AndroidSqliteDriver keeps compiled statements in a cache keyed by
   * identifier.
   */
  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<Long> = db.compileStatement(sql).use { statement ->
    binders?.invoke(Statement(statement))
    QueryResult.Value(statement.executeUpdateDelete().toLong())
  }

  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<R> {
    val factory = SQLiteDatabase.CursorFactory { _, driver, editTable, query ->
      binders?.invoke(Statement(query))
      SQLiteCursor(driver, editTable, query)
    }
    return db.rawQueryWithFactory(factory, sql, null, "").use { mapper(Cursor(it)) }
  }

  override fun <R> inTransaction(body: () -> R): R {
    db.beginTransaction()
    try {
      return body().also { db.setTransactionSuccessful() }
    } finally {
      db.endTransaction()
    }
  }

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
    queryKeys.forEach { listeners.getOrPut(it) { mutableSetOf() }.add(listener) }
  }

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
    queryKeys.forEach { listeners[it]?.remove(listener) }
  }

  override fun notifyListeners(vararg queryKeys: String) {
    synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }
      .forEach { it.queryResultsChanged() }
  }

  private class Statement(private val program: SQLiteProgram) : SqlPreparedStatement {
    override fun bindString(index: Int, string: String?) =
      if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

    override fun bindLong(index: Int, long: Long?) =
      if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

    override fun bindBytes(index: Int, bytes: ByteArray?) =
      if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
  }

  private class Cursor(private val cursor: android.database.Cursor) : SqlCursor {
    override fun next() = QueryResult.Value(cursor.moveToNext())

    override fun getString(index: Int) = if (cursor.isNull(index)) null else cursor.getString(index)

    override fun getLong(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index)

    override fun getBytes(index: Int) = if (cursor.isNull(index)) null else cursor.getBlob(index)
  }
}
