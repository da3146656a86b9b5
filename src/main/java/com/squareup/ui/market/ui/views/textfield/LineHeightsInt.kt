package com.squareup.ui.market.ui.views.textfield

import android.graphics.Paint

object LineHeightsInt {
  /**
   * Splits the space that makes the font's line [lineHeightPx] high: [block] gets the space added
   * above each line and the space added below the last one.
   */
  fun fitIntoLineHeight(paint: Paint, lineHeightPx: Int, block: (spacingAdded: Int, bottomAdded: Int) -> Unit) {
    val metrics = paint.fontMetricsInt
    val extra = maxOf(0, lineHeightPx - (metrics.descent - metrics.ascent))
    block(extra / 2, extra - extra / 2)
  }
}
