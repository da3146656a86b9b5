/*
 * Covers three parts of the feature flag code. The FeatureFlagsDelegate property delegate should
 * ask the client for a flag's StateFlow only on first read. toFlagsStateFlow maps a source
 * StateFlow and runs a side effect with the source value when read. The SQLDelight
 * FeatureFlagsQueries run over an in-memory Android SQLite database, since the driver is given a
 * null name. The client records each requested flag's simple class name in latestCalls, so any
 * repeated lookup shows up.
 */
package com.squareup.featureflags

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagTarget.Device
import com.squareup.featureflags.database.PersistedFlagTarget.MerchantToken
import com.squareup.featureflags.database.PersistedFlagTarget.PersonToken
import com.squareup.featureflags.database.PersistedFlagTarget.UnitToken
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.FeatureFlagsSchema
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.db.NumberOfDistinctTargets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {
  /**
   * A flag whose default is false; latestCalls records its simple class name, Checkout.
   */
  private object Checkout : BooleanFeatureFlag(false)

  private val latestCalls = mutableListOf<String>()
  /**
   * Each call returns a new MutableStateFlow holding the default, so a repeated lookup would show
   * up as a second entry.
   */
  private val client = object : FeatureFlagsClient {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> =
      MutableStateFlow(flag.defaultValue).also { latestCalls += flag.javaClass.simpleName }
  }

  private class Screen(override val featureFlagsClient: FeatureFlagsClient) : FeatureFlagsDelegate {
    val checkout by Checkout
  }

  @Test fun delegatesAskTheClientOnceOnFirstUse() {
    val screen = Screen(client)
    // Building the screen must not query the client yet.
    assertEquals(emptyList<String>(), latestCalls)
    assertEquals(false, screen.checkout.value)
    // A second read must not query again, so latestCalls keeps one entry.
    screen.checkout.value
    assertEquals(listOf("Checkout"), latestCalls)
  }

  @Test fun mappedStateFlowRunsItsSideEffectOnRead() = runTest {
    val source = MutableStateFlow(1)
    val requested = mutableListOf<Int>()
    // Values are mapped through it >= 2, and the second lambda receives the source value as a side
    // effect.
    val flags = source.toFlagsStateFlow({ it >= 2 }, { requested += it })
    assertEquals(false, flags.value)
    // Reading value once ran the side effect with the source's current value, 1.
    assertEquals(listOf(1), requested)
    val seen = mutableListOf<Boolean>()
    // Collects the initial false, then true once the source reaches 2.
    launch { flags.take(2).toList(seen) }
    runCurrent()
    source.value = 2
    source.value = 3
    runCurrent()
    // take(2) ends collection after the second value, so seen holds false then true whether or not
    // 3 arrives as a separate emission.
    assertEquals(listOf(false, true), seen)
  }

  @Test fun persistedFlagStore() {
    // The adapters follow the generated Adapter's parameter order: three enum columns stored by
    // name, then a LocalDateTime stored as its ISO-8601 text.
    val adapter = Feature_flags.Adapter(
      EnumColumnAdapter(PersistedMissingValueReason.values()),
      EnumColumnAdapter(PersistedFlagValueType.values()),
      EnumColumnAdapter(PersistedFlagTarget.values()),
      object : ColumnAdapter<LocalDateTime, String> {
        override fun decode(databaseValue: String) = LocalDateTime.parse(databaseValue)
        override fun encode(value: LocalDateTime) = value.toString()
      },
    )
    val queries = FeatureFlagsQueries(AndroidSqliteDriver(FeatureFlagsSchema, RuntimeEnvironment.getApplication(), null), adapter)
    var changes = 0
    // Counts every notification that writes to the table send to allFlags listeners.
    queries.allFlags().addListener { changes++ }
    // Builds a Boolean row with LocalDateTime.MIN as its time and null optional columns; key,
    // target and target value identify the row.
    fun flag(key: String, target: PersistedFlagTarget, value: String, flagValue: String = "true") = Feature_flags(
      key, flagValue, null, PersistedFlagValueType.Boolean, target, value, LocalDateTime.MIN, null, null, null
    )
    queries.insertFlag(flag("a", Device, "d1", "false"))
    // Same key, target and value as the row before it, so the row is replaced rather than added.
    // Five inserts leave 4 rows but fire 5 notifications, and the stored value is the later true.
    queries.insertFlag(flag("a", Device, "d1"))
    queries.insertFlag(flag("b", MerchantToken, "m1"))
    queries.insertFlag(flag("c", UnitToken, "u1"))
    queries.insertFlag(flag("d", PersonToken, "p1"))
    assertEquals(5, changes)
    assertEquals(4L, queries.numberOfStoredFlags().executeAsOne())
    assertEquals("true", queries.deviceOnlyFlags("d1").executeAsOne().flagValueString)
    // A null token matches every value of its target.
    assertEquals(listOf("d", "c", "b", "a"), queries.loggedInFlags("d1", "m1", null, null, null).executeAsList().map { it.flagKey })
    // Only the merchant token matches, so only b is returned.
    assertEquals(listOf("b"), queries.loggedInFlags("x", "m1", "x", "x", "x").executeAsList().map { it.flagKey })

    val time = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
    // The row to update is found by key, target and target value.
    queries.setUpdatedAt(time, "a", Device, "d1")
    assertEquals(time, queries.deviceOnlyFlags("d1").executeAsOne().updated_at_date_time_utc)

    // Removes b and c, the merchant and unit rows, for a count of 2. The person delete then
    // removes d, leaving only a's Device row: one distinct target with count 1.
    assertEquals(2L, queries.deleteMerchantAndUnitFlags("m1", "u1").value)
    assertEquals(1L, queries.deletePersonFlags("p1").value)
    assertEquals(listOf(NumberOfDistinctTargets(Device, 1)), queries.numberOfDistinctTargets().executeAsList())
  }
}
