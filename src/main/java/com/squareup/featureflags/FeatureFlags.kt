/*
 * A StateFlow with no stored value: each read of value calls valueProvider and then
 * onValueRequested, and collecting forwards the backing flow with consecutive repeats dropped.
 */
package com.squareup.featureflags

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A StateFlow whose [value] comes from [valueProvider], running [onValueRequested] on each read. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class FeatureFlagStateFlow<R>(
  private val valueProvider: () -> R,
  private val onValueRequested: () -> Unit,
  private val flow: Flow<R>,
) : StateFlow<R> {
  override val value: R
    get() = valueProvider().also { onValueRequested() }

  /**
   * Built through value, so reading the cache also runs onValueRequested.
   */
  override val replayCache: List<R> get() = listOf(value)

  /**
   * StateFlow collection must never return; if the backing flow completes, this throws instead.
   */
  override suspend fun collect(collector: FlowCollector<R>): Nothing {
    flow.distinctUntilChanged().collect(collector)
    error("A StateFlow never completes")
  }
}
