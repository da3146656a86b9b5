package com.squareup.featureflags

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides lazy property delegates for getting the latest flag values from a
 * [FeatureFlagsClient].
 */
interface FeatureFlagsDelegate {

  /**
   * The [FeatureFlagsClient] used to get the latest flag values.
   */
  val featureFlagsClient: FeatureFlagsClient

  /**
   * Lazily provides the latest value of this flag from the [featureFlagsClient].
   */
  operator fun <T : Any> FeatureFlagWithDefaultValue<T>.provideDelegate(
    thisRef: Any?,
    property: KProperty<*>
  ): Lazy<StateFlow<T>> = lazy {
    // Runs on first access of the delegated property, so each property calls latest once and
    // reuses that StateFlow.
    featureFlagsClient.latest(this)
  }
}
