/*
 * Derives header styling from the Market stylesheet, which is taken from a slicing context. The
 * four token dictionaries pass straight through as the Stylesheet overrides. The Market stylesheet
 * is resolved once at construction. Both exposed values are lazy, so each is built on first access
 * and then cached.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.components.headerContainerStyle
import com.squareup.ui.market.components.headerStyle
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

class BuyerLanguageSelectorStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies
  > {

  // Resolved eagerly, so the slicing context must already supply MarketStylesheet when this object
  // is built.
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  // This value is not used by the container style below, which sets the header content padding to
  // zero.
  val marketHeaderContainerPadding: DimenModel by lazy { marketStylesheet.spacings.spacing300 }

  // Header container whose title is a left-aligned semi-bold HEADING_20 with no content padding.
  val marketHeaderContainerStyle: MarketHeaderContainerStyle by lazy {
    // Every copy starts from Market's default styles, so fields that are not overridden keep
    // Market's values.
    marketStylesheet.headerContainerStyle().copy(
      headerStyle =
        marketStylesheet.headerStyle().copy(
          textStyle =
            marketStylesheet.textStyles.get(MarketLabelType.HEADING_20).textStyle
              .copy(
                fontWeight = marketStylesheet.fontWeights.semiBold,
                alignment = MarketTextAlignment.Left,
              ),
          layout =
            marketStylesheet.headerStyle.layout.copy(
              contentPadding = 0.mdp,
            )
        )
    )
  }
}
