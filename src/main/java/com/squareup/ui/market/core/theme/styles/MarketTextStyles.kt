package com.squareup.ui.market.core.theme.styles

import android.graphics.Typeface
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel

data class MarketTextSize(val value: DimenModel)

data class MarketTextStyle(
  val fontSize: MarketTextSize,
  val lineHeight: MarketTextSize? = null,
  val typefaceStyle: Int = Typeface.NORMAL,
)

enum class MarketTextTransform { NONE, UPPERCASE }

data class MarketLabelStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val textAlignment: MarketTextAlignment = MarketTextAlignment.Start,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
)
