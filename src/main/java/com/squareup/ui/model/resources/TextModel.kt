package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes

/** A text that is resolved against a [Context] when it is shown. */
abstract class TextModel<out T : CharSequence> {
  abstract fun evaluate(context: Context): T

  companion object {
    val empty: TextModel<String> = FixedText("")
    @get:JvmName("getEmptyText") val Empty: TextModel<String> get() = empty
  }
}

/** A text given as is. */
data class FixedText<out T : CharSequence>(val value: T) : TextModel<T>() {
  override fun evaluate(context: Context): T = value
}

/** A text read from the string resources. */
data class ResourceString(@StringRes val id: Int) : TextModel<String>() {
  override fun evaluate(context: Context): String = context.getString(id)
}
