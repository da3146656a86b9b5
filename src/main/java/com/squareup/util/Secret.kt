package com.squareup.util

/** A value kept out of logs and toString: only a [SecretReader] reads it. */
class Secret<out T>(internal val value: T) {
  override fun toString() = "Secret(****)"
}

/** Reads [Secret]s, in either form. */
interface SecretReader {
  fun <T> exposed(secret: Secret<T>): T = secret.value

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("exposedSecret")
  fun <T> Secret<T>.exposed(): T = value
}
