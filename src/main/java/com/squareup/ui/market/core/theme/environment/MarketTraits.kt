package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode

/** How the colour mode is chosen: [Apply] one whatever the device setting. */
sealed class ColorModeChoice {
  data class Apply(val colorMode: ColorMode) : ColorModeChoice()
}

/** The traits a theme's stylesheets are made for. */
data class MarketTraits(val colorModeChoice: ColorModeChoice = ColorModeChoice.Apply(ColorMode.LIGHT)) {
  val colorMode: ColorMode get() = (colorModeChoice as ColorModeChoice.Apply).colorMode
}
