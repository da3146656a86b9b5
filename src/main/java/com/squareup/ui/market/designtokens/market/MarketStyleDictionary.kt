package com.squareup.ui.market.designtokens.market

/** The Market theme's token sets, as the stylesheets take them. */
object MarketStyleDictionary {
  class Colors

  class CoreTokens(val coreMetricsSpacing600: Int = 48)

  class Dimensions(val coreTokens: CoreTokens = CoreTokens())

  class Animations

  class Typographies
}
