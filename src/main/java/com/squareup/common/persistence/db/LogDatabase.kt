/*
 * Schema and invoke both hand off to LogDatabaseImpl, so callers build the database from a
 * SqlDriver and reach its queries through logPersistenceQueries.
 */
package com.squareup.common.persistence.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.squareup.common.persistence.db.public_.LogDatabaseImpl

interface LogDatabase : Transacter {
  val logPersistenceQueries: LogPersistenceQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>> get() = LogDatabaseImpl.Schema

    operator fun invoke(driver: SqlDriver): LogDatabase = LogDatabaseImpl(driver)
  }
}

/**
 * One stored log, buffered by SqliteLogStore.add: its platform name and raw payload bytes.
 */
class SelectOldestLogs(val log_platform: String, val payload: ByteArray)
