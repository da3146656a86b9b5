package com.squareup.util

object Strings {
  /** True for null, empty, or whitespace only. */
  @JvmStatic
  fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()
}
