/*
 * Holds one of three text sources and resolves it to a String during composition, using the
 * current Android context for resource and TextData lookups.
 */
package com.squareup.ui.market.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.textdata.TextData

/** A text for a Market component: fixed, a string resource or a [TextData]. */
class TextValue private constructor(private val text: String?, @StringRes private val id: Int, private val data: TextData<*>?) {
  constructor(text: String) : this(text, 0, null)
  constructor(@StringRes id: Int) : this(null, id, null)
  constructor(data: TextData<*>) : this(null, 0, data)

  @Composable
  fun evaluate(): String {
    val context = LocalContext.current
    // Fixed text is returned first, then the TextData result; the string resource is read only
    // when both of those are null.
    return text ?: data?.evaluate(context)?.toString() ?: context.getString(id)
  }
}
