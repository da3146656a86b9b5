/*
 * Style data for a row. MarketRowStyle pairs a block style with an elements style. The block style
 * sets the row's background, divider, spacings, outset padding and bottom margin. The elements
 * style sets text styles and state colours for the title, secondary and side texts, and colours
 * for the icon and chevron.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketRowBlockStyle(
  val horizontalSpacing: DimenModel,
  val dividerColor: MarketStateColors,
  val dividerSize: DimenModel,
  val background: RectangleStyle,
  val horizontalOutsetPadding: DimenModel,
  val verticalMiddleSpacing: DimenModel,
  val marginBottom: DimenModel,
)

data class MarketRowElementsStyle(
  val iconColor: MarketStateColors,
  val chevronColor: MarketStateColors,
  val titleTextStyle: MarketTextStyle,
  val secondaryTextStyle: MarketTextStyle,
  val sideTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val secondaryTextColor: MarketStateColors,
  val sideTextColor: MarketStateColors,
)

data class MarketRowStyle(
  val rowBlockStyle: MarketRowBlockStyle,
  val elementsStyle: MarketRowElementsStyle,
)
