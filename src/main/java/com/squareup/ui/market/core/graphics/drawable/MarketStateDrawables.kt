package com.squareup.ui.market.core.graphics.drawable

import com.squareup.ui.mosaic.core.DrawableModel

/** Drawables for the checked state (whether in error or not) and for any other state. */
data class MarketStateDrawables(
  val unspecified: DrawableModel,
  val emptyErrorChecked: DrawableModel? = null,
)
