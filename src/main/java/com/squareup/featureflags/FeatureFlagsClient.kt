package com.squareup.featureflags

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flag named [key] whose value is [defaultValue] until one is known. */
abstract class FeatureFlagWithDefaultValue<T : Any>(val key: String, val defaultValue: T)

abstract class BooleanFeatureFlag(key: String, defaultValue: Boolean) : FeatureFlagWithDefaultValue<Boolean>(key, defaultValue)

abstract class StringFeatureFlag(key: String, defaultValue: String) : FeatureFlagWithDefaultValue<String>(key, defaultValue)

interface FeatureFlagsClient {
  fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T>
}

fun FeatureFlagsClient.isEnabled(flag: BooleanFeatureFlag): Boolean = latest(flag).value

/** A StateFlow whose [value] comes from [valueProvider], running [onValueRequested] on each read. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class FeatureFlagStateFlow<R>(
  private val valueProvider: () -> R,
  private val onValueRequested: () -> Unit,
  private val flow: Flow<R>,
) : StateFlow<R> {
  override val value: R
    get() = valueProvider().also { onValueRequested() }

  override val replayCache: List<R> get() = listOf(value)

  override suspend fun collect(collector: FlowCollector<R>): Nothing {
    flow.distinctUntilChanged().collect(collector)
    error("A StateFlow never completes")
  }
}
