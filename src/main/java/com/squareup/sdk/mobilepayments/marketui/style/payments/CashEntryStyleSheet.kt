/*
 * Supplies the spacings and the pill, accessory, button and label styles for the cash entry
 * screen. All of them come from one market stylesheet that is taken from the slicing context when
 * the object is built. Each property is computed on its first read and cached after that, so
 * reading one never builds the others. The token constructor parameters only satisfy the
 * Stylesheet interface, and no property here reads them.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.pillStyle
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

internal class CashEntryStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  /**
   * Taken once in the constructor. Every lazy property below reads from this instance rather than
   * from the token parameters.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * Padding for the cash entry header.
   */
  val cashHeaderPadding: FourDimenModel by lazy {
    // Only the horizontal sides are given, set to spacing200, the same value as the form spacing
    // and padding below.
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing200)
  }

  /**
   * Spacing between elements within the body of the cash entry screen.
   */
  val cashEntryFormVerticalSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  /**
   * Padding for the container of the cash entry form.
   */
  val cashEntryFormPadding: DimenModel by lazy {
    // Same spacing200 as the vertical spacing above, but a separate property, so each one can be
    // changed without touching the other.
    marketStylesheet.spacings.spacing200
  }

  /**
   * The pill style for the change back disclaimer.
   */
  val changeBackPillStyle: MarketPillStyle by lazy {
    marketStylesheet.pillStyle(Pill.Size.MEDIUM, Pill.Variant.NORMAL)
  }

  val currencyStyle: MarketAccessoryStyle by lazy {
    // Looks up the accessory style map by size instead of calling a builder function like the pill
    // and button styles do.
    marketStylesheet.accessoryStyle[Accessory.Size.MEDIUM]
  }

  val completePaymentButtonStyle: MarketButtonStyle by lazy {
    // Large, primary, normal: all three button properties are set explicitly here, unlike the
    // manual card entry charge button.
    marketStylesheet.buttonStyle(Button.Size.LARGE, Button.Rank.PRIMARY, Button.Variant.NORMAL)
  }

  /**
   * heading30 text in the text10 color, left-aligned. It differs from the rounding disclaimer
   * style below only in its typography.
   */
  val amountTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.typographies.heading30,
      MarketStateColors(marketStylesheet.colors.text10),
      MarketTextAlignment.Left
    )
  }

  /**
   * Uses the smaller paragraph20 typography with the same text10 color and left alignment as the
   * amount.
   */
  val cashRoundingDisclaimerStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.typographies.paragraph20,
      MarketStateColors(marketStylesheet.colors.text10),
      MarketTextAlignment.Left
    )
  }

  /**
   * Padding for the amount label.
   */
  val amountHeaderPadding: FourDimenModel by lazy {
    FourDimenModel.of(vertical = marketStylesheet.spacings.spacing100)
  }

  val amountToDisclaimerSpacing: DimenModel by lazy {
    // spacing50 is the smallest spacing this sheet uses, so the disclaimer sits tight under the
    // amount.
    marketStylesheet.spacings.spacing50
  }
}
