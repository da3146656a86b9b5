/*
 * Supplies the sizes, colors and text styles for a card-present refund screen, built on the Market
 * design system's shared stylesheet. That stylesheet is fetched once at construction, and each
 * style value after it is a lazy property derived from it or from fixed sizes. The public
 * statusBodyStyle gathers the private padding, spacing, width, icon and label values into one
 * StatusBodyStyles, which nests a StatusIconStyles, so callers read the status area through that
 * single object.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

class CardPresentRefundStyleSheet(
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

  // This value is resolved eagerly, unlike the lazy values below, so the slicing context must
  // already hold a MarketStylesheet when this class is built.
  private val marketStylesheet = slicingContext.stylesheet<MarketStylesheet>()

  // Pairs the theme's spacing400 token with a fixed 20.mdp, so only one of its two values follows
  // the theme's spacing scale.
  val screenPadding by lazy {
    FourDimenModel.of(
      marketStylesheet.spacings.spacing400,
      20.mdp
    )
  }
  val spacerHeight by lazy {
    56.dp
  }

  // Reading this the first time computes every private lazy style it lists, and each one is then
  // cached for later reads.
  val statusBodyStyle by lazy {
    StatusBodyStyles(
      statusBodyPadding,
      statusBodyVerticalSpacing,
      maxStatusBodyWidth,
      statusBodyTextSpacing,
      statusIconStyles,
      statusTitleStyle,
      statusSubtitleStyle
    )
  }

  // This width cap is a plain Dp rather than a theme token.
  private val maxStatusBodyWidth by lazy {
    600.dp
  }

  // Only the vertical padding is set; the horizontal one keeps its default.
  private val statusBodyPadding by lazy {
    FourDimenModel.of(vertical = marketStylesheet.spacings.spacing400)
  }

  private val statusBodyVerticalSpacing by lazy {
    marketStylesheet.spacings.spacing200
  }

  private val statusBodyTextSpacing by lazy {
    marketStylesheet.spacings.spacing100
  }

  private val statusIconStyles by lazy {
    StatusIconStyles(
      statusIconSize,
      statusIconPadding,
      tapOrInsertStatusTint,
      connectReaderStatusTint
    )
  }

  private val statusIconSize by lazy {
    64.dp
  }

  private val statusIconPadding by lazy {
    1.dp
  }

  // Fills the readerIsReadyTint slot of StatusIconStyles, while connectReaderStatusTint fills
  // connectReaderTint with the critical fill color.
  private val tapOrInsertStatusTint by lazy {
    MarketStateColors(marketStylesheet.colors.fillBlack)
  }

  private val connectReaderStatusTint by lazy {
    MarketStateColors(marketStylesheet.colors.criticalFill)
  }

  private val statusTitleStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.typographies.display10,
      MarketStateColors(marketStylesheet.colors.text10),
      alignment = MarketTextAlignment.Center
    )
  }

  private val statusSubtitleStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.typographies.paragraph30,
      MarketStateColors(marketStylesheet.colors.text20),
      alignment = MarketTextAlignment.Center
    )
  }

  // statusBodyStyle passes these fields by position, so reordering them silently swaps values of
  // the same type, such as the two DimenModel spacings or the two label styles.
  data class StatusBodyStyles(
    val statusBodyPadding: FourDimenModel,
    val statusBodyVerticalSpacing: DimenModel,
    val maxStatusBodyWidth: Dp,
    val statusBodyTextSpacing: DimenModel,
    val statusIconStyles: StatusIconStyles,
    val statusTitleStyle: MarketLabelStyle,
    val statusSubtitleStyle: MarketLabelStyle
  )

  data class StatusIconStyles(
    val statusIconSize: Dp,
    val statusIconPadding: Dp,
    val readerIsReadyTint: MarketStateColors,
    val connectReaderTint: MarketStateColors
  )
}
