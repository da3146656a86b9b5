package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Maps this [StateFlow] into a [FeatureFlagStateFlow] whose values are produced by
 * [mapToFlagValue]. [sideEffectOnValueRequest] is handed to the resulting flow and is invoked
 * with the current source value when a value is requested.
 */
internal fun <T, R> StateFlow<T>.toFlagsStateFlow(
  mapToFlagValue: (T) -> R,
  sideEffectOnValueRequest: (T) -> Unit,
): StateFlow<R> = FeatureFlagStateFlow(
  { mapToFlagValue(value) },
  { sideEffectOnValueRequest(value) },
  map { mapToFlagValue(it) }
)
