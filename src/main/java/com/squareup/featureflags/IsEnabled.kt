package com.squareup.featureflags

/** The flag's latest value. */
fun FeatureFlagsClient.isEnabled(flag: BooleanFeatureFlag): Boolean = latest(flag).value
