package com.squareup.textdata

import android.content.Context
import androidx.annotation.StringRes

/** A text resolved against a [Context] when it is shown. */
sealed class TextData<out T : CharSequence> {
  abstract fun evaluate(context: Context): T

  /** A text given as is. */
  data class FixedText(val text: String) : TextData<String>() {
    override fun evaluate(context: Context) = text
  }

  /** A string resource whose `{key}` placeholders take the [args]' texts. */
  class PhraseModel(@StringRes val id: Int, vararg val args: Pair<String, TextData<*>>) : TextData<CharSequence>() {
    override fun evaluate(context: Context): CharSequence =
      args.fold(context.getString(id)) { text, (key, value) -> text.replace("{$key}", value.evaluate(context).toString()) }
  }
}
