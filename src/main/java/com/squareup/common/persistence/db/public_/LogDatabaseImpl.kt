/*
 * Provides the database object and schema version 7 of the log table. create builds the current
 * layout directly for a new file. migrate upgrades an existing file through the version steps in
 * migrateInternal, stopping at each AfterVersion callback. Each step in migrateInternal is guarded
 * so that it runs only when the range from oldVersion up to newVersion crosses its version
 * boundary. Steps run in ascending order, and later steps depend on the column set and values left
 * by earlier ones.
 */
package com.squareup.common.persistence.db.public_

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.LogPersistenceQueries

internal class LogDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), LogDatabase {
  /**
   * Uses the same driver, and so the same connection and listeners, as the database.
   */
  public override val logPersistenceQueries: LogPersistenceQueries = LogPersistenceQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // create must give the same layout that the migration steps reach at this version. Raising the
    // version needs a matching step in migrateInternal.
    public override val version: Long
      get() = 7

    // Only a new file reaches this method, and no migration steps run. The table has no
    // recorded_at, no upload_status and no index, which matches the result of the 6→7 step.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE log_persistence (
          |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  log_platform TEXT NOT NULL ,
          |  payload BLOB NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // Step 1→2 drops and recreates the table, so any existing rows are lost. It adds recorded_at
      // and an index on platform and time.
      if (oldVersion <= 1L && newVersion > 1L) {
        driver.execute(null, "DROP TABLE IF EXISTS log_persistence", 0)
        driver.execute(null, """
            |CREATE TABLE log_persistence (
            |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |  log_platform TEXT NOT NULL ,
            |  recorded_at INTEGER NOT NULL,
            |  payload BLOB NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, "DROP INDEX IF EXISTS idx_log_platform_timestamp", 0)
        driver.execute(null, """
            |CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)
            """.trimMargin(), 0)
      }
      // Step 2→3: the DEFAULT clause lets the NOT NULL column be added to a table that already has
      // rows, filling them with 'NOT_UPLOADED'.
      if (oldVersion <= 2L && newVersion > 2L) {
        driver.execute(null, """
            |ALTER TABLE log_persistence ADD COLUMN upload_status TEXT NOT NULL DEFAULT 'NOT_UPLOADED'
            """.trimMargin(), 0)
      }
      // Step 3→4 rebuilds the table without upload_status and copies ID so row order is kept. A
      // leftover log_persistence_new is dropped first so that CREATE cannot fail on it. The index
      // goes away with the old table, so it is created again.
      if (oldVersion <= 3L && newVersion > 3L) {
        driver.execute(null, "DROP TABLE IF EXISTS log_persistence_new", 0)
        driver.execute(null, """
            |CREATE TABLE log_persistence_new (
            |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |  log_platform TEXT NOT NULL,
            |  recorded_at INTEGER NOT NULL,
            |  payload BLOB NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |INSERT INTO log_persistence_new SELECT ID, log_platform, recorded_at, payload FROM log_persistence
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE IF EXISTS log_persistence", 0)
        driver.execute(null, "ALTER TABLE log_persistence_new RENAME TO log_persistence", 0)
        driver.execute(null, "DROP INDEX IF EXISTS idx_log_platform_timestamp", 0)
        driver.execute(null, """
            |CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)
            """.trimMargin(), 0)
      }
      // Step 4→5 cuts each platform to its first three characters in upper case, so 'abcd' becomes
      // 'ABC'.
      if (oldVersion <= 4L && newVersion > 4L) {
        driver.execute(null, """
            |UPDATE log_persistence
            |SET log_platform = UPPER(Substr(log_platform, 1, 3))
            """.trimMargin(), 0)
      }
      // Step 5→6 matches exact three-letter values, which holds because step 4→5 runs before it on
      // older files.
      if (oldVersion <= 5L && newVersion > 5L) {
        driver.execute(null, """
            |UPDATE log_persistence
            |SET log_platform = 'ES1'
            |WHERE log_platform = 'SPA'
            """.trimMargin(), 0)
        driver.execute(null, """
            |UPDATE log_persistence
            |SET log_platform = 'ES2'
            |WHERE log_platform = 'XTW'
            """.trimMargin(), 0)
      }
      // Step 6→7 renames one more value, then rebuilds the table without recorded_at. Dropping the
      // old table also removes its index, so none is left, which matches create.
      if (oldVersion <= 6L && newVersion > 6L) {
        driver.execute(null, """
            |UPDATE log_persistence
            |SET log_platform = 'UNI'
            |WHERE log_platform = 'PAE'
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE log_persistence_new (
            |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |  log_platform TEXT NOT NULL,
            |  payload BLOB NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |INSERT INTO log_persistence_new (ID, log_platform, payload)
            |SELECT ID, log_platform, payload FROM log_persistence
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE log_persistence", 0)
        driver.execute(null, "ALTER TABLE log_persistence_new RENAME TO log_persistence", 0)
      }
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Keeps only the callbacks whose afterVersion lies in [oldVersion, newVersion-1]. With
      // old=3, new=7 and callbacks at 2, 4 and 6, the callbacks at 4 and 6 are kept.
      val callbacksMap = callbacks.filter { it.afterVersion in oldVersion..<newVersion }
      var lastVersion = oldVersion
      // Continuing that example: migrateInternal(3,5) runs steps 3→4 and 4→5, then the callback at
      // 4 runs. Next migrateInternal(5,7) runs, then the callback at 6. If two callbacks share a
      // version, the second call to migrateInternal spans no step, but that callback's block still
      // runs.
      callbacksMap.sortedBy { it.afterVersion }.onEach { currentVersion ->
        migrateInternal(driver, lastVersion, currentVersion.afterVersion + 1)
        currentVersion.block(driver)
        lastVersion = currentVersion.afterVersion + 1
      }
      // Runs the steps left after the last callback, or every step when no callback was kept.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }
  }
}
