/*
 * Builds the spacing, text, and button styles for an action sheet from the shared Market
 * stylesheet. That stylesheet is taken from the slicing context when the instance is built. Fixed
 * values are lazy: each is computed on first read and then reused by that instance. The button
 * helpers pass a size, rank, and variant through to the Market button factory.
 */
package com.squareup.marketscreen.compose

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

/**
 * Holds the four token sets only to satisfy the Stylesheet contract, and reads every style from
 * the resolved Market stylesheet.
 */
class MarketActionSheetStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext,
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {

  /**
   * Read once at construction, so every style below comes from the same Market stylesheet
   * instance.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * Padding around the sheet content, using the larger of the two spacing tokens in this file.
   */
  val contentPadding: DimenModel by lazy { marketStylesheet.spacings.spacing300 }
  val verticalSpacing: DimenModel by lazy { marketStylesheet.spacings.spacing200 }
  val titleStyle: MarketLabelStyle by lazy { marketStylesheet.labelStyle(MarketLabelType.HEADING_30) }
  /**
   * Body text uses a smaller paragraph type than the HEADING_30 title.
   */
  val paragraphStyle: MarketLabelStyle by lazy { marketStylesheet.labelStyle(MarketLabelType.PARAGRAPH_20) }

  // Button styles
  fun buttonGroupStyle(
    size: Button.Size
  ): MarketButtonGroupStyle =
    marketStylesheet.buttonGroupStyle.copy(
      secondaryButtonStyle = marketStylesheet.buttonStyle(size = size, rank = Button.Rank.SECONDARY),
      primaryButtonStyle = marketStylesheet.buttonStyle(size = size, rank = Button.Rank.PRIMARY),
    )

  /**
   * Leaves size and rank to the button factory's defaults and sets only the destructive variant.
   */
  val destructiveButtonGroupStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(variant = Button.Variant.DESTRUCTIVE)
  }

  /**
   * Only the rank is fixed here, so size and variant come from the factory defaults.
   */
  val tertiaryButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(rank = Button.Rank.TERTIARY)
  }

  /**
   * Unlike the lazy button styles, this builds a new style on every call with no caching.
   */
  fun buttonStyle(
    size: Button.Size,
    rank: Button.Rank,
    variant: Button.Variant
  ): MarketButtonStyle = marketStylesheet.buttonStyle(size, rank, variant)
}
