package com.squareup.ui.market.core.components.toasts

object Toast {
  sealed class Progress {
    object Indeterminate : Progress()

    data class Determinate(val fraction: Fraction) : Progress()
  }

  /** A share of a whole, from 0 to 1. */
  data class Fraction(val value: Float)
}
