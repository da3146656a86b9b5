package com.squareup.featureflags.database

/** Whom a stored flag value was evaluated for; stored by name. */
enum class PersistedFlagTarget {
  Device,
  MerchantToken,
  UnitToken,
  PersonToken,
  CompositeLoggedInToken,
}

enum class PersistedFlagValueType {
  Boolean,
  Int,
  Long,
  Double,
  String,
}

/** Why a stored flag has no value. */
enum class PersistedMissingValueReason {
  NotFound,
  Error,
}
