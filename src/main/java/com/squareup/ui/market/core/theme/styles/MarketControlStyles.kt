/*
 * Style data for radio buttons and tri-state checkboxes. The radio keeps sizes and separate state
 * colours for the selected and unselected background, border and icon. The checkbox uses
 * background rectangles and icon colours.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketRadioStyle(
  val width: DimenModel,
  val height: DimenModel,
  val borderSize: DimenModel,
  val borderRadius: DimenModel,
  val selectedIconSize: DimenModel,
  val selectedBackgroundColors: MarketStateColors,
  val unselectedBackgroundColors: MarketStateColors,
  val selectedBorderColors: MarketStateColors,
  val unselectedBorderColors: MarketStateColors,
  val selectedIconColors: MarketStateColors,
)

/**
 * The indeterminate state has icon colours here but no background of its own.
 */
data class MarketTriStateCheckboxStyle(
  val uncheckedBackground: RectangleStyle,
  val checkedBackground: RectangleStyle,
  val indeterminateIconColors: MarketStateColors,
  val checkedIconColors: MarketStateColors,
)
