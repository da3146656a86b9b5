/*
 * Derives the Checkout SDK's shared screen styles from the Market stylesheet obtained through the
 * slicing context. Every public value is computed lazily on first read, so the Market stylesheet
 * is only queried when a style is actually used. Colors, spacing and text styles come from that
 * stylesheet, while the width limits and logo sizes are fixed numbers. Related values are grouped
 * into small data classes for the logo and the language button.
 */
package com.squareup.sdk.mobilepayments.marketui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Typographies
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/** Style sheet objects used for styling generic components used throughout the Checkout SDK.
 */
class GenericStyleSheet(
  override val colorTokens: Colors,
  override val dimenTokens: Dimensions,
  override val animationTokens: Animations,
  override val typographyTokens: Typographies,
  slicingContext: SlicingContext
) : Stylesheet<Colors, Dimensions, Animations, Typographies> {

  /**
   * The source for every color, spacing, text style and button style below; it is fetched once at
   * construction.
   */
  private val marketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * Uses the inverse text color as the surface background and converts it to a Compose Color.
   */
  val backgroundSurfaceColor: Color by lazy { marketStylesheet.colors.textInverse.toComposeColor() }

  /**
   * Applies the same 200-level spacing to all four sides.
   */
  val headerPadding: FourDimenModel by lazy { FourDimenModel.of(marketStylesheet.spacings.spacing200) }

  /**
   * Starts from the Market header style and replaces its text color and text style, keeping the
   * other fields.
   */
  val headerStyle: MarketHeaderStyle by lazy {
    marketStylesheet.headerStyle
      .copy(
        text = MarketStateColors(marketStylesheet.colors.text10),
        dynamicText = marketStylesheet.textStyles[MarketLabelType.HEADING_30].textStyle
          .copy(
            fontWeight = marketStylesheet.fontWeights.semiBold,
            textAlignment = MarketTextAlignment.Center
          )
      )
  }

  /**
   * Caps content width at 600 mdp so wide screens do not stretch the layout.
   */
  val maxLayoutWidth: FixedDimen by lazy { 600.mdp }

  val maxButtonWidth: FixedDimen by lazy { 360.mdp }

  /**
   * Gathers the private logo values into one object; it reads them only when it is first accessed.
   */
  val poweredBySquareStyles: PoweredBySquareStyles by lazy {
    PoweredBySquareStyles(
      poweredBySquarePadding,
      poweredBySquareWidth,
      poweredBySquareHeight,
      poweredBySquareIconTint
    )
  }

  /**
   * Only vertical padding of 32 mdp; horizontal padding stays zero.
   */
  private val poweredBySquarePadding: FourDimenModel by lazy { FourDimenModel.of(vertical = 32.mdp) }

  private val poweredBySquareWidth: Dp by lazy { 158.dp }

  private val poweredBySquareHeight: Dp by lazy { 18.dp }

  private val poweredBySquareIconTint: MarketColor by lazy { marketStylesheet.colors.fill10 }

  data class PoweredBySquareStyles(
    val poweredBySquarePadding: FourDimenModel,
    val poweredBySquareWidth: Dp,
    val poweredBySquareHeight: Dp,
    val poweredBySquareIconTint: MarketColor
  )

  val buyerLanguageButtonStyles: BuyerLanguageButtonStyles by lazy {
    BuyerLanguageButtonStyles(buyerLanguageButtonStyle)
  }

  /**
   * Large tertiary button taken from the Market button styles.
   */
  private val buyerLanguageButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.LARGE, Button.Rank.TERTIARY)
  }

  data class BuyerLanguageButtonStyles(
    val buyerLanguageButtonStyle: MarketButtonStyle
  )
}
