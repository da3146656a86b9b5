/*
 * Checks that DisplayMetricsLite derives orientation from width against height and gives a
 * whole-number diagonal bucket, with SQUARE and 0 for EMPTY.
 */
package com.squareup.eventstream.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class DisplayMetricsLiteTest {
  @Test fun orientationAndDiagonalInches() {
    val phone = DisplayMetricsLite(1080, 1920, 480)
    assertEquals(Orientation.PORTRAIT, phone.orientation)
    assertEquals(5, phone.diagonalBucket)
    assertEquals(Orientation.LANDSCAPE, DisplayMetricsLite(1920, 1080, 160).orientation)
    assertEquals(Orientation.SQUARE, DisplayMetricsLite.EMPTY.orientation)
    assertEquals(0, DisplayMetricsLite.EMPTY.diagonalBucket)
  }
}
