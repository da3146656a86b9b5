/*
 * Pairs link text, resolved against a Context only when needed, with a click handler; constructors
 * accept literal strings or string resources.
 */
package com.squareup.compose.text

import android.content.Context
import androidx.annotation.StringRes

public data class ClickableLink(
  val text: Context.() -> String,
  val onClick: () -> Unit
) {
  public constructor(text: String, onClick: () -> Unit) : this({ text }, onClick)
  public constructor(@StringRes text: Int, onClick: () -> Unit) : this({ getString(text) }, onClick)
}
