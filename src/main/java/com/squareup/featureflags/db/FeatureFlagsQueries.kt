/*
 * Gives typed read and write access to the feature_flags table through a SQLDelight driver. Each
 * read method returns a Query whose row mapper pulls columns by position and decodes the enum and
 * timestamp columns through the shared Feature_flags.Adapter; each convenience overload passes a
 * mapper that builds a Feature_flags or NumberOfDistinctTargets. Each write method runs one
 * statement on the driver and then calls notifyQueries for "feature_flags". Every query here
 * registers its listeners under that same table name, so any insert, delete or update makes
 * observed queries re-run.
 */
package com.squareup.featureflags.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime

/**
 * The driver and feature_flagsAdapter are shared by all methods; the adapter must encode and
 * decode the same text for every column it handles, or written rows will not read back or match
 * the filters below.
 */
public class FeatureFlagsQueries(
  driver: SqlDriver,
  private val feature_flagsAdapter: Feature_flags.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by index in the SELECT's order, so reordering the column list means changing
   * these indices. A stored NULL in flagKey, flagValueType, flagTarget, flagTargetValue or
   * updated_at_date_time_utc makes the !! throw during mapping. valueExpirationHours and the two
   * JSON blobs stay null when the column is NULL.
   */
  public fun <T : Any> deviceOnlyFlags(deviceToken: String, mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?,
    evaluationDetailsJsonBlob: String?,
    prerequisiteEvaluationsJsonBlob: String?
  ) -> T): Query<T> = DeviceOnlyFlagsQuery(deviceToken) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
      feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)!!,
      feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * Passes the Feature_flags constructor as the mapper, so each row becomes one Feature_flags with
   * its fields in column order.
   */
  public fun deviceOnlyFlags(deviceToken: String): Query<Feature_flags> = deviceOnlyFlags(deviceToken) { flagKey, flagValueString, missingValueReason, flagValueType, flagTarget, flagTargetValue, updated_at_date_time_utc, valueExpirationHours, evaluationDetailsJsonBlob, prerequisiteEvaluationsJsonBlob ->
    Feature_flags(
      flagKey,
      flagValueString,
      missingValueReason,
      flagValueType,
      flagTarget,
      flagTargetValue,
      updated_at_date_time_utc,
      valueExpirationHours,
      evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * Same positional mapping as deviceOnlyFlags; all five tokens are nullable, and a null token
   * widens the filter (see LoggedInFlagsQuery) rather than excluding that target.
   */
  public fun <T : Any> loggedInFlags(
    deviceToken: String?,
    merchantToken: String?,
    unitToken: String?,
    personToken: String?,
    compositeLoggedInToken: String?,
    mapper: (
      flagKey: String,
      flagValueString: String?,
      missingValueReason: PersistedMissingValueReason?,
      flagValueType: PersistedFlagValueType,
      flagTarget: PersistedFlagTarget,
      flagTargetValue: String,
      updated_at_date_time_utc: LocalDateTime,
      valueExpirationHours: Long?,
      evaluationDetailsJsonBlob: String?,
      prerequisiteEvaluationsJsonBlob: String?,
    ) -> T,
  ): Query<T> = LoggedInFlagsQuery(deviceToken, merchantToken, unitToken, personToken,
      compositeLoggedInToken) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
      feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)!!,
      feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
    )
  }

  /**
   * Convenience overload that maps each matching row straight into Feature_flags.
   */
  public fun loggedInFlags(
    deviceToken: String?,
    merchantToken: String?,
    unitToken: String?,
    personToken: String?,
    compositeLoggedInToken: String?,
  ): Query<Feature_flags> = loggedInFlags(deviceToken, merchantToken, unitToken, personToken,
      compositeLoggedInToken) { flagKey, flagValueString, missingValueReason, flagValueType,
      flagTarget, flagTargetValue, updated_at_date_time_utc, valueExpirationHours,
      evaluationDetailsJsonBlob, prerequisiteEvaluationsJsonBlob ->
    Feature_flags(
      flagKey,
      flagValueString,
      missingValueReason,
      flagValueType,
      flagTarget,
      flagTargetValue,
      updated_at_date_time_utc,
      valueExpirationHours,
      evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob,
    )
  }

  /**
   * Reads every row with no WHERE or ORDER BY, so the row order is whatever SQLite returns. The
   * same index layout as the other row readers applies.
   */
  public fun <T : Any> allFlags(mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?,
    evaluationDetailsJsonBlob: String?,
    prerequisiteEvaluationsJsonBlob: String?
  ) -> T): Query<T> = Query(-1118323763, arrayOf("feature_flags"), driver, "FeatureFlags.sq",
      "allFlags",
      "SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob FROM feature_flags") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)?.let { feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
      feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
      cursor.getString(5)!!,
      feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /**
   * Returns every stored row as Feature_flags, e.g. for dumping or migrating the whole table.
   */
  public fun allFlags(): Query<Feature_flags> = allFlags { flagKey, flagValueString,
      missingValueReason, flagValueType, flagTarget, flagTargetValue, updated_at_date_time_utc,
      valueExpirationHours, evaluationDetailsJsonBlob, prerequisiteEvaluationsJsonBlob ->
    Feature_flags(
      flagKey,
      flagValueString,
      missingValueReason,
      flagValueType,
      flagTarget,
      flagTargetValue,
      updated_at_date_time_utc,
      valueExpirationHours,
      evaluationDetailsJsonBlob,
      prerequisiteEvaluationsJsonBlob,
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so the !! on column 0 cannot see NULL; an empty table
   * gives 0.
   */
  public fun numberOfStoredFlags(): Query<Long> = Query(1980737725, arrayOf("feature_flags"),
      driver, "FeatureFlags.sq", "numberOfStoredFlags",
      "SELECT COUNT(*) FROM feature_flags") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Yields one row per distinct flagTarget, with the count of distinct flagTargetValue strings
   * under it. For example, Device rows with values a, a and b give (Device, 2). Targets with no
   * rows do not appear, and COUNT(DISTINCT) skips NULL values.
   */
  public fun <T : Any> numberOfDistinctTargets(mapper: (
    flagTarget: PersistedFlagTarget,
    numberOfTargetValues: Long
  ) -> T): Query<T> = Query(551477759, arrayOf("feature_flags"), driver, "FeatureFlags.sq",
      "numberOfDistinctTargets",
      """
      |SELECT
      |    flagTarget,
      |    COUNT(DISTINCT flagTargetValue) AS numberOfTargetValues
      | FROM feature_flags
      | GROUP BY flagTarget
      """.trimMargin()) { cursor ->
    mapper(
      feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!!
    )
  }

  /**
   * Wraps each grouped row in NumberOfDistinctTargets.
   */
  public fun numberOfDistinctTargets(): Query<NumberOfDistinctTargets> =
      numberOfDistinctTargets { flagTarget, numberOfTargetValues ->
    NumberOfDistinctTargets(
      flagTarget,
      numberOfTargetValues
    )
  }

  /**
   * Writes nine of the columns. updated_at_date_time_utc is not in the column list, so this
   * statement never sets it from feature_flags.updated_at_date_time_utc. With OR REPLACE, a row
   * that hits a uniqueness constraint is deleted and inserted fresh, so its timestamp becomes the
   * column's default rather than its old value.
   */
  public fun insertFlag(feature_flags: Feature_flags): QueryResult<Long> {
    val result = driver.execute(-613446036, """
        |INSERT OR REPLACE INTO feature_flags (
        |   flagKey,
        |   flagValueString,
        |   missingValueReason,
        |   flagValueType,
        |   flagTarget,
        |   flagTargetValue,
        |   valueExpirationHours,
        |   evaluationDetailsJsonBlob,
        |   prerequisiteEvaluationsJsonBlob
        |  )
        |  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          // Bind indices are zero-based and must follow the column list order above; the statement
          // declares 9 parameters.
          bindString(0, feature_flags.flagKey)
          bindString(1, feature_flags.flagValueString)
          // A null missingValueReason skips the adapter and binds SQL NULL.
          bindString(2,
              feature_flags.missingValueReason?.let {
              feature_flagsAdapter.missingValueReasonAdapter.encode(it) })
          bindString(3,
              feature_flagsAdapter.flagValueTypeAdapter.encode(feature_flags.flagValueType))
          bindString(4, feature_flagsAdapter.flagTargetAdapter.encode(feature_flags.flagTarget))
          bindString(5, feature_flags.flagTargetValue)
          // valueExpirationHours is nullable and binds as NULL when absent.
          bindLong(6, feature_flags.valueExpirationHours)
          bindString(7, feature_flags.evaluationDetailsJsonBlob)
          bindString(8, feature_flags.prerequisiteEvaluationsJsonBlob)
        }
    // Signals listeners on "feature_flags" after the write, so observed DeviceOnlyFlagsQuery,
    // LoggedInFlagsQuery and the Query objects built above re-execute.
    notifyQueries(-613446036) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Deletes the rows matching all three values. flagTarget is encoded with the same adapter used
   * on insert, so the comparison is against the stored text.
   */
  public fun deleteFlag(
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  ): QueryResult<Long> {
    val result = driver.execute(184977502, """
        |DELETE FROM feature_flags
        |  WHERE flagKey = ? AND flagTarget = ? AND flagTargetValue = ?
        """.trimMargin(), 3) {
          bindString(0, flagKey)
          bindString(1, feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
          bindString(2, flagTargetValue)
        }
    notifyQueries(184977502) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Removes every flag for one target and value pair, whatever its key. The result wraps the
   * driver's return value, which is then followed by a table notification.
   */
  public fun deleteFlagsByTarget(flagTarget: PersistedFlagTarget, flagTargetValue: String):
      QueryResult<Long> {
    val result = driver.execute(-1421160515, """
        |DELETE FROM feature_flags
        | WHERE flagTarget = ?
        | AND flagTargetValue = ?
        """.trimMargin(), 2) {
          bindString(0, feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
          bindString(1, flagTargetValue)
        }
    notifyQueries(-1421160515) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Compares flagTarget to the literals 'MerchantToken' and 'UnitToken', not to adapter output.
   * Rows match only if flagTargetAdapter stores those targets as exactly these strings. One
   * statement removes both sets of rows.
   */
  public fun deleteMerchantAndUnitFlags(merchantToken: String, unitToken: String): QueryResult<Long>
      {
    val result = driver.execute(556488230, """
        |DELETE FROM feature_flags
        |  WHERE (flagTarget = 'MerchantToken' AND flagTargetValue = ?) OR
        |         (flagTarget = 'UnitToken' AND flagTargetValue = ?)
        """.trimMargin(), 2) {
          bindString(0, merchantToken)
          bindString(1, unitToken)
        }
    notifyQueries(556488230) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Same literal-string rule as deleteMerchantAndUnitFlags, but only for 'MerchantToken' rows with
   * the given value.
   */
  public fun deleteMerchantFlags(merchantToken: String): QueryResult<Long> {
    val result = driver.execute(832141549, """
        |DELETE FROM feature_flags
        |  WHERE (flagTarget = 'MerchantToken' AND flagTargetValue = ?)
        """.trimMargin(), 1) {
          bindString(0, merchantToken)
        }
    notifyQueries(832141549) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Matches rows stored with the literal flagTarget 'PersonToken' and the given value.
   */
  public fun deletePersonFlags(personToken: String): QueryResult<Long> {
    val result = driver.execute(-262466816, """
        |DELETE FROM feature_flags
        |  WHERE (flagTarget = 'PersonToken' AND flagTargetValue = ?)
        """.trimMargin(), 1) {
          bindString(0, personToken)
        }
    notifyQueries(-262466816) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * The only shown statement that writes updated_at_date_time_utc. It touches rows keyed by all
   * three of flagKey, flagTarget and flagTargetValue; if none match, nothing changes, but
   * listeners are still notified.
   */
  public fun setUpdatedAt(
    newUpdatedAt: LocalDateTime,
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  ): QueryResult<Long> {
    val result = driver.execute(-1894930701, """
        |UPDATE feature_flags
        |  SET updated_at_date_time_utc = ?
        |  WHERE flagKey = ?
        |  AND flagTarget = ?
        |  AND flagTargetValue = ?
        """.trimMargin(), 4) {
          bindString(0,
              feature_flagsAdapter.updated_at_date_time_utcAdapter.encode(newUpdatedAt))
          bindString(1, flagKey)
          bindString(2, feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
          bindString(3, flagTargetValue)
        }
    notifyQueries(-1894930701) { emit ->
      emit("feature_flags")
    }
    return result
  }

  /**
   * Holds deviceToken so each execute rebinds it. The mapper given to the superclass turns each
   * cursor row into T.
   */
  private inner class DeviceOnlyFlagsQuery<out T : Any>(
    public val deviceToken: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listening on the table name ties this query to the notifyQueries calls in every write
     * method.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("feature_flags", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("feature_flags", listener = listener)
    }

    /**
     * Filters on the literal 'Device' target and sorts by flagKey descending, so rows come back in
     * reverse key order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1749155778, """
    |SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob
    |  FROM feature_flags
    |  WHERE flagTarget = 'Device' AND flagTargetValue = ?
    |  ORDER BY flagKey DESC
    """.trimMargin(), mapper, 1) {
      // The single placeholder is the deviceToken.
      bindString(0, deviceToken)
    }

    override fun toString(): String = "FeatureFlags.sq:deviceOnlyFlags"
  }

  /**
   * Keeps all five tokens because execute builds its SQL text from which of them are null.
   */
  private inner class LoggedInFlagsQuery<out T : Any>(
    public val deviceToken: String?,
    public val merchantToken: String?,
    public val unitToken: String?,
    public val personToken: String?,
    public val compositeLoggedInToken: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("feature_flags", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("feature_flags", listener = listener)
    }

    // Null tokens are compared with IS so that NULL values match; the statement text varies, so no cache identifier is used.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT feature_flags.flagKey, feature_flags.flagValueString, feature_flags.missingValueReason, feature_flags.flagValueType, feature_flags.flagTarget, feature_flags.flagTargetValue, feature_flags.updated_at_date_time_utc, feature_flags.valueExpirationHours, feature_flags.evaluationDetailsJsonBlob, feature_flags.prerequisiteEvaluationsJsonBlob
    |  FROM feature_flags
    |  WHERE (flagTarget = 'Device' AND (flagTargetValue ${ if (deviceToken == null)
        "IS" else "=" } ? OR ? IS NULL)) OR
    |        (flagTarget = 'MerchantToken' AND (flagTargetValue ${ if (merchantToken == null)
        "IS" else "=" } ? OR ? IS NULL)) OR
    |        (flagTarget = 'UnitToken' AND (flagTargetValue ${ if (unitToken == null)
        "IS" else "=" } ? OR ? IS NULL)) OR
    |        (flagTarget = 'PersonToken' AND (flagTargetValue ${ if (personToken == null)
        "IS" else "=" } ? OR ? IS NULL)) OR
    |        (flagTarget = 'CompositeLoggedInToken' AND (flagTargetValue ${ if (compositeLoggedInToken
        == null) "IS" else "=" } ? OR ? IS NULL))
    |  ORDER BY flagKey DESC
    """.trimMargin(), mapper, 10) {
      // Each token is bound twice: to the comparison and to the "? IS NULL" test. With a null
      // token, "NULL IS NULL" is true, so every row of that target matches. For example,
      // deviceToken "d1" with the others null returns Device rows whose value is d1, plus all
      // MerchantToken, UnitToken, PersonToken and CompositeLoggedInToken rows.
      bindString(0, deviceToken)
      bindString(1, deviceToken)
      bindString(2, merchantToken)
      bindString(3, merchantToken)
      bindString(4, unitToken)
      bindString(5, unitToken)
      bindString(6, personToken)
      bindString(7, personToken)
      bindString(8, compositeLoggedInToken)
      bindString(9, compositeLoggedInToken)
    }

    /**
     * Labels the query by file and name, the same pair the Query-built reads pass in.
     */
    override fun toString(): String = "FeatureFlags.sq:loggedInFlags"
  }
}
