package com.squareup.util

object Strings {
  /** True for null, empty, or whitespace only. */
  @JvmStatic
  fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()

  /** The MD5 digest of [s], as lower-case hex. */
  @JvmStatic
  fun createMD5Hash(s: String): String =
    java.security.MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

  @JvmStatic
  fun removeNonDigits(s: String): String = s.filter { it.isDigit() }
}
