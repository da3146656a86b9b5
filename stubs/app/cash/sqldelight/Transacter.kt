// Stands for SQLDelight's Transacter and TransacterImpl: run blocks in a driver transaction and tell listening queries of writes.
package app.cash.sqldelight

import app.cash.sqldelight.db.SqlDriver

interface Transacter {
  fun transaction(body: () -> Unit)

  fun <R> transactionWithResult(body: () -> R): R
}

abstract class TransacterImpl(protected val driver: SqlDriver) : Transacter {
  override fun transaction(body: () -> Unit) = driver.inTransaction(body)

  override fun <R> transactionWithResult(body: () -> R): R = driver.inTransaction(body)

  protected fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) {
    val tables = mutableSetOf<String>()
    tableProvider { tables.add(it) }
    driver.notifyListeners(*tables.toTypedArray())
  }
}

/** Maps a column to and from the type the database stores. */
interface ColumnAdapter<T : Any, S> {
  fun decode(databaseValue: S): T

  fun encode(value: T): S
}

/** Stores an enum by its name. */
class EnumColumnAdapter<T : Enum<T>>(private val enumValues: Array<out T>) : ColumnAdapter<T, String> {
  override fun decode(databaseValue: String): T = enumValues.first { it.name == databaseValue }

  override fun encode(value: T): String = value.name
}
