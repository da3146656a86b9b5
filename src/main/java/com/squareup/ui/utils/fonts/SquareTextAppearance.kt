/*
 * Applies a resolved SquareTextAppearance to a TextView and sets text paint flags for smoother
 * glyphs.
 */
package com.squareup.ui.utils.fonts

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

/** A resolved text appearance: sizes in pixels. [lineHeight] is 0 when unset. */
data class SquareTextAppearance(
  val textSize: Float,
  val lineHeight: Float,
  val colors: ColorStateList,
  val typefaceStyle: Int = Typeface.NORMAL,
  val allCaps: Boolean = false,
)

fun TextView.setTextAppearance(textStyle: SquareTextAppearance) {
  /**
   * The size is already in pixels, so it is set in pixel units with no scaling.
   */
  setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.textSize)
  setTextColor(textStyle.colors)
  setTypeface(Typeface.defaultFromStyle(textStyle.typefaceStyle))
  isAllCaps = textStyle.allCaps
}

fun Paint.configureOptimalTextFlags() {
  // The flags are ORed in, keeping any already set.
  flags = flags or Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
}
