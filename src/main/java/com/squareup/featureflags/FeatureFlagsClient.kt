package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/** A flag, with the value it has until its own value is known. */
interface FeatureFlagWithDefaultValue<T : Any> {
  val defaultValue: T
}

abstract class BooleanFeatureFlag(override val defaultValue: Boolean) : FeatureFlagWithDefaultValue<Boolean>

abstract class StringFeatureFlag(override val defaultValue: String) : FeatureFlagWithDefaultValue<String>

/** Gives the latest value of each flag. */
interface FeatureFlagsClient {
  fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T>
}
