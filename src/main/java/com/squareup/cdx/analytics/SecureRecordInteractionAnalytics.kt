package com.squareup.cdx.analytics

/** What a record interaction used of the reader's secure storage. */
data class SecureRecordInteractionAnalytics(
  val readerId: String,
  val canUseSecureStorage: Boolean,
  val merchantIdType: String?,
  val merchantIdSize: Int
)
