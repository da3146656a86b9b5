/*
 * Returns the receiving context unchanged; private helpers collect lowercase brace keys from text
 * and render them as a suffix.
 */
package com.squareup.android.util

import android.content.Context

/**
 * Returns this [Context] as is; no debug wrapping is applied.
 */
fun Context.maybeWrapInDebugContext(): Context {
  return this
}

private val phraseKeyRegex = """\{([a-z_]+)\}""".toRegex()

private fun CharSequence.getPhraseKeys(): List<String> {
  return phraseKeyRegex.findAll(this).map { it.groupValues[1] }.toList()
}

/**
 * Empty input gives an empty string; keys a_b and c give " [{a_b},{c}]".
 */
private fun joinPhraseKeys(phraseKeys: List<String>): String {
  return buildString {
    if (phraseKeys.isNotEmpty()) {
      append(" [")
      append(phraseKeys.joinToString(",") { "{$it}" })
      append("]")
    }
  }
}
