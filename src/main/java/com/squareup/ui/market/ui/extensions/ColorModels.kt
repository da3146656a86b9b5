package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.ColorModel

/** The state colours as a colour model, or null when there are none. */
fun toColorModel(colors: MarketStateColors?): ColorModel? = colors?.toColorModel()
