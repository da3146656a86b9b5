/*
 * Gives a Market dialog its colors, text styles, spacing, text field, button, and
 * progress-indicator styles, all taken from the Market stylesheet that the slicing context
 * resolves. Most values are lazy, so each is computed on first read and then shared by this
 * instance. Progress dialogs pick one of three cached radial indicator styles by state. The three
 * differ only in outer fill color. IconTints reads the same outer stylesheet to give each icon its
 * color.
 */
package com.squareup.marketscreen.compose

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.components.radialActivityIndicatorStyle
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

/**
 * The token sets satisfy the Stylesheet contract, and iconSize also reads the dimension tokens
 * directly.
 */
class MarketDialogStylesheet(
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
   * Resolved eagerly, so the lazy members below can read it safely whenever they are first used.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  val backgroundColor: MarketColor by lazy { marketStylesheet.colors.surface5 }
  val bodyLabelStyle: MarketLabelStyle by lazy { marketStylesheet.labelStyle(MarketLabelType.PARAGRAPH_30) }

  /**
   * Starts from the MEDIUM_30 text style and swaps in the emphasis fill color, applied to every
   * state through MarketStateColors.
   */
  val bodyLabelLinkTextStyle: MarketLabelStyle by lazy {
    marketStylesheet.textStyles[MarketLabelType.MEDIUM_30]
      .copy(colors = MarketStateColors(marketStylesheet.colors.emphasisFill))
  }

  /**
   * Starts from the heavier SEMIBOLD_30 text style and uses the emphasis text color instead of the
   * emphasis fill.
   */
  val bodyLabelDarkLinkTextStyle: MarketLabelStyle by lazy {
    marketStylesheet.textStyles[MarketLabelType.SEMIBOLD_30]
      .copy(colors = MarketStateColors(marketStylesheet.colors.emphasisText))
  }

  val cornerRadius: DimenModel by lazy { marketStylesheet.spacings.spacing150 }
  /**
   * This is the same spacing400 token as doubleSpacer, so changing one leaves the other as it is.
   */
  val dialogPadding: DimenModel by lazy { marketStylesheet.spacings.spacing400 }
  val doubleSpacer: DimenModel by lazy { marketStylesheet.spacings.spacing400 }
  /**
   * Base gap between elements, half of doubleSpacer in token terms (spacing200 against
   * spacing400).
   */
  val spacer: DimenModel by lazy { marketStylesheet.spacings.spacing200 }
  val titleLabelStyle: MarketLabelStyle by lazy { marketStylesheet.labelStyle(MarketLabelType.HEADING_30) }
  val textFieldStyle: MarketTextFieldStyle by lazy { marketStylesheet.textFieldStyle() }

  /**
   * Every dialog button is MEDIUM size, so callers choose only rank and variant, and each call
   * builds a fresh style.
   */
  fun buttonStyle(
    rank: Button.Rank,
    variant: Button.Variant
  ): MarketButtonStyle =
    marketStylesheet.buttonStyle(
      size = Button.Size.MEDIUM,
      rank = rank,
      variant = variant
    )

  /**
   * Built lazily as an inner instance, so its colors come from this dialog's Market stylesheet.
   */
  val iconTints: IconTints by lazy { IconTints() }

  /**
   * The Loading style uses a neutral fill10 outer color on top of the default indicator style.
   */
  private val radialActivityIndicatorStyle: MarketRadialProgressMeterStyle by lazy {
    marketStylesheet.radialActivityIndicatorStyle()
      .copy(outerFillColor = marketStylesheet.colors.fill10)
  }
  private val radialActivityIndicatorSuccessStyle: MarketRadialProgressMeterStyle by lazy {
    marketStylesheet.radialActivityIndicatorStyle()
      .copy(outerFillColor = marketStylesheet.colors.successFill)
  }
  private val radialActivityIndicatorErrorStyle: MarketRadialProgressMeterStyle by lazy {
    marketStylesheet.radialActivityIndicatorStyle()
      .copy(outerFillColor = marketStylesheet.colors.criticalFill)
  }

  /**
   * Taken from the core spacing token rather than the stylesheet spacings, and turned into a
   * FixedDimen through mdp.
   */
  val iconSize: FixedDimen by lazy { dimenTokens.coreTokens.coreMetricsSpacing600.mdp }

  /**
   * Because this when has no else branch, any new Progress case must be handled here before the
   * code compiles. For example, Error returns the style with the critical fill.
   */
  fun radialActivityIndicatorStyle(dialogType: MarketDialogType.Progress): MarketRadialProgressMeterStyle =
    when (dialogType) {
      MarketDialogType.Progress.Success -> radialActivityIndicatorSuccessStyle
      MarketDialogType.Progress.Error -> radialActivityIndicatorErrorStyle
      MarketDialogType.Progress.Loading -> radialActivityIndicatorStyle
    }

  /**
   * Each tint is read lazily from the outer dialog's Market stylesheet colors.
   */
  inner class IconTints {
    val warning: MarketColor by lazy { marketStylesheet.colors.warningFill }
    val success: MarketColor by lazy { marketStylesheet.colors.successFill }
    /**
     * Info reuses the emphasis fill, the same color as the link text style.
     */
    val info: MarketColor by lazy { marketStylesheet.colors.emphasisFill }
  }

}
