/*
 * Holds a screen's pixel size and density, and derives an orientation and a rounded physical
 * diagonal from them.
 */
package com.squareup.eventstream.utils

import kotlin.math.roundToInt
import kotlin.math.sqrt

data class DisplayMetricsLite(
  val widthPixels: Int,
  val heightPixels: Int,
  val densityDpi: Int
) {
  // Computed lazily on first access.
  val orientation: Orientation by lazy {
    when {
      heightPixels > widthPixels -> Orientation.PORTRAIT
      heightPixels < widthPixels -> Orientation.LANDSCAPE
      else -> Orientation.SQUARE
    }
  }

  /**
   * Diagonal in inches, rounded: 1080x1920 at 480 dpi gives sqrt(4,852,800) ≈ 2203, and 2203 / 480
   * ≈ 4.59, so the result is 5.
   */
  val diagonalBucket: Int by lazy {
    (sqrt((widthPixels * widthPixels + heightPixels * heightPixels).toDouble()) / densityDpi.toDouble())
      .roundToInt()
  }

  companion object {
    /**
     * A density of 1 keeps the diagonal division off zero, so this value yields 0.
     */
    val EMPTY: DisplayMetricsLite = DisplayMetricsLite(0, 0, 1)
  }
}
