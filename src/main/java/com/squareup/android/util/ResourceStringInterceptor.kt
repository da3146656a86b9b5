package com.squareup.android.util

/** Sees, and may replace, each string the app reads from its resources. */
interface ResourceStringInterceptor {
  fun onGetText(id: Int, value: CharSequence): CharSequence

  fun onGetString(id: Int, vararg formatArgs: Any?, value: String): String

  fun onGetStringArray(id: Int, value: Array<String>): Array<String>

  fun onGetQuantityText(id: Int, quantity: Int, value: CharSequence): CharSequence

  fun onGetQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?, value: String): String
}
