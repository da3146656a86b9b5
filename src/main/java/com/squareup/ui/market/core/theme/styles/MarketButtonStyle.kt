/*
 * Data holders for a button's padding and spacing, its full style, and a button group's style. A
 * MarketButtonStyle wraps one layout style with text and state colours. A group style keeps its
 * spacing and may carry a primary and a secondary button style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketButtonLayoutStyle(
  val horizontalPadding: DimenModel,
  val verticalPadding: DimenModel,
  val contentSpacing: DimenModel,
)

data class MarketButtonStyle(
  val layoutStyle: MarketButtonLayoutStyle,
  val textStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
  val background: RectangleStyle? = null,
  val iconStateColors: MarketStateColors? = null,
)

/** A button is at least as wide as it is high. */
fun MarketButtonStyle.computeMinWidthFrom(height: Int): Int = height

data class MarketButtonGroupStyle(
  val spacing: DimenModel,
  val primaryButtonStyle: MarketButtonStyle? = null,
  val secondaryButtonStyle: MarketButtonStyle? = null,
)
