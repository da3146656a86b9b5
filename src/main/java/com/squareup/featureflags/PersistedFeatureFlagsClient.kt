package com.squareup.featureflags

import com.squareup.featureflags.db.FeatureFlagsQueries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Answers each flag, keyed by its class's simple name, from this device's flags in the persisted
 * store, or with its default while the store has no value for it. Each answer follows the store.
 */
class PersistedFeatureFlagsClient(
  private val queries: FeatureFlagsQueries,
  private val deviceToken: String,
) : FeatureFlagsClient {
  private val states = mutableMapOf<String, StateFlow<*>>()

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> = synchronized(states) {
    states.getOrPut(flag.javaClass.simpleName) {
      val query = queries.deviceOnlyFlags(deviceToken)
      val read = {
        val stored = query.executeAsList().firstOrNull { it.flagKey == flag.javaClass.simpleName }?.flagValueString
        stored?.let { (if (flag.defaultValue is Boolean) it.toBoolean() else it) as T } ?: flag.defaultValue
      }
      MutableStateFlow(read()).also { state -> query.addListener { state.value = read() } }
    } as StateFlow<T>
  }
}
