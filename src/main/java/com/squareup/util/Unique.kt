package com.squareup.util

import java.util.UUID

/** Makes strings that are never made twice. */
fun interface Unique {
  fun generate(): String

  companion object {
    val RANDOM = Unique { UUID.randomUUID().toString() }
  }
}
