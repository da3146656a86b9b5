package com.squareup.ui.market.core.graphics

import android.content.res.ColorStateList

/** A colour as an ARGB int. */
data class MarketColor(val hex: Int)

/** Colours for a view's states. */
data class MarketStateColors(
  val normal: MarketColor,
  val pressed: MarketColor = normal,
  val disabled: MarketColor = normal,
)

fun MarketStateColors.toColorStateList(): ColorStateList =
  ColorStateList(
    arrayOf(
      intArrayOf(-android.R.attr.state_enabled),
      intArrayOf(android.R.attr.state_pressed),
      intArrayOf(),
    ),
    intArrayOf(disabled.hex, pressed.hex, normal.hex),
  )
