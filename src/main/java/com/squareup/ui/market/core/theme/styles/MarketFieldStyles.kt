/*
 * Style data for Market input fields. MarketFieldStyle names the five values every field shares,
 * and the text field and select field data classes implement it. The text field adds clear-icon
 * colours and icon margins, and the select field adds chevron colours. MarketFieldStyles holds
 * only the select field style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** What every Market field shows: a box, a title and a text. */
interface MarketFieldStyle {
  val background: RectangleStyle
  val errorBackground: RectangleStyle
  val titleStyle: MarketLabelStyle
  val textStyle: MarketLabelStyle
  val padding: DimenModel
}

/**
 * Holds only a leading margin. A text field uses one for its password icon, one for its left icon
 * and one for its right icon.
 */
data class MarketFieldIconStyle(val marginBefore: DimenModel)

/**
 * Code typed against MarketFieldStyle can read the five shared values from either field style
 * without knowing which one it has.
 */
data class MarketTextFieldStyle(
  override val background: RectangleStyle,
  override val errorBackground: RectangleStyle,
  override val titleStyle: MarketLabelStyle,
  override val textStyle: MarketLabelStyle,
  override val padding: DimenModel,
  val clearIconColors: MarketStateColors,
  val marketTextFieldPasswordStyle: MarketFieldIconStyle,
  val leftIconStyle: MarketFieldIconStyle,
  val rightIconStyle: MarketFieldIconStyle,
) : MarketFieldStyle

data class MarketSelectFieldStyle(
  override val background: RectangleStyle,
  override val errorBackground: RectangleStyle,
  override val titleStyle: MarketLabelStyle,
  override val textStyle: MarketLabelStyle,
  override val padding: DimenModel,
  val chevronColors: MarketStateColors,
) : MarketFieldStyle

data class MarketFieldStyles(val selectFieldStyle: MarketSelectFieldStyle)
