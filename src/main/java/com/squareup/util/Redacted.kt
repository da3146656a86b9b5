package com.squareup.util

/** Holds a secret [value] whose toString never shows it. */
class Redacted<out T>(val value: T) {
  override fun toString() = "<redacted>"
}

fun <T> T.redacted(): Redacted<T> = Redacted(this)
