/*
 * Names three orientations, with square kept apart from portrait and landscape.
 */
package com.squareup.eventstream.utils

enum class Orientation {
  PORTRAIT,
  LANDSCAPE,
  SQUARE,
}
