package com.squareup.protos.connect.v2.resources

/** An error the Connect API returns. */
data class Error(
  val category: String? = null,
  val code: String? = null,
  val detail: String? = null,
  val field: String? = null,
)
