/*
 * Minimum-width and padding helpers: requireMinWidth only ever raises the minimum, and
 * updatePadding keeps each side that is not passed.
 */
package com.squareup.ui.internal.utils.dimens

import android.view.View

fun View.requireMinWidth(px: Int) {
  minimumWidth = maxOf(minimumWidth, px)
  (this as? android.widget.TextView)?.let { it.minWidth = maxOf(it.minWidth, px) }
}

fun View.updatePadding(
  left: Int = paddingLeft,
  top: Int = paddingTop,
  right: Int = paddingRight,
  bottom: Int = paddingBottom,
) = setPadding(left, top, right, bottom)
