/*
 * Holds the row type, its column adapters and the SqlDelight schema for the feature_flags table.
 * Feature_flags mirrors one row. Its Adapter supplies the ColumnAdapters that turn the three enum
 * columns and the timestamp to and from TEXT. FeatureFlagsSchema creates the table at version 1
 * and is what a driver is set up with.
 */
package com.squareup.featureflags.db

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.db.AfterVersion
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime

data class Feature_flags(
  val flagKey: String,
  val flagValueString: String?,
  val missingValueReason: PersistedMissingValueReason?,
  val flagValueType: PersistedFlagValueType,
  val flagTarget: PersistedFlagTarget,
  val flagTargetValue: String,
  val updated_at_date_time_utc: LocalDateTime,
  val valueExpirationHours: Long?,
  val evaluationDetailsJsonBlob: String?,
  val prerequisiteEvaluationsJsonBlob: String?,
) {
  /**
   * Only the non-text, non-integer columns need adapters; each maps its Kotlin type to a String
   * column, so the enums are stored as text.
   */
  class Adapter(
    val missingValueReasonAdapter: ColumnAdapter<PersistedMissingValueReason, String>,
    val flagValueTypeAdapter: ColumnAdapter<PersistedFlagValueType, String>,
    val flagTargetAdapter: ColumnAdapter<PersistedFlagTarget, String>,
    val updated_at_date_time_utcAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}

data class NumberOfDistinctTargets(val flagTarget: PersistedFlagTarget, val numberOfTargetValues: Long)

/**
 * The feature_flags table. One row per flag and target; a new insert replaces it. Rows get the
 * current UTC time in ISO form (what LocalDateTime parses) when inserted.
 */
object FeatureFlagsSchema : SqlSchema<QueryResult.Value<Unit>> {
  override val version: Long get() = 1

  override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
    // trimMargin strips the leading bars before the SQL runs. The primary key spans flagKey,
    // flagTarget and flagTargetValue, so the same flag can hold separate rows, e.g. one for Device
    // and one for MerchantToken. The trailing 0 is the bind-parameter count, since this statement
    // takes no arguments.
    driver.execute(null, """
        |CREATE TABLE feature_flags (
        |  flagKey TEXT NOT NULL,
        |  flagValueString TEXT,
        |  missingValueReason TEXT,
        |  flagValueType TEXT NOT NULL,
        |  flagTarget TEXT NOT NULL,
        |  flagTargetValue TEXT NOT NULL,
        |  updated_at_date_time_utc TEXT NOT NULL DEFAULT (strftime('%Y-%m-%dT%H:%M:%S', 'now')),
        |  valueExpirationHours INTEGER,
        |  evaluationDetailsJsonBlob TEXT,
        |  prerequisiteEvaluationsJsonBlob TEXT,
        |  PRIMARY KEY (flagKey, flagTarget, flagTargetValue)
        |)
        """.trimMargin(), 0)
    return QueryResult.Unit
  }

  override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) =
    QueryResult.Unit
}
