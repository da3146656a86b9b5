/*
 * Supplies the numpad, field, button, label and spacing styles for the manual card entry screen.
 * Each is derived lazily from a market stylesheet taken from the slicing context at construction.
 * The numpad style chooses its layout from the horizontal size class on first access and is then
 * cached, so this instance does not pick up a later size class change. The error row style copies
 * the shared field container style and replaces only the error label's typography. The maximum
 * width and the amount header spacing are fixed numbers rather than stylesheet spacings.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.numpadStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal class ManualCardEntryStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {
  /**
   * Fetched once per instance. Every lazy property below reads from it.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  val marketNumpadStyle: MarketNumpadStyle by lazy {
    // For example, COMPACT gives a tall, small numpad, while any other size class falls to the
    // else branch and gets a wide, regular one.
    when (marketStylesheet.sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> marketStylesheet.numpadStyle(
        Numpad.Layout.Tall,
        Numpad.Size.Small
      )
      else -> marketStylesheet.numpadStyle(Numpad.Layout.Wide, Numpad.Size.Regular)
    }
  }

  val marketNumpadSurfaceColor: Color by lazy {
    // Converts the fill50 color token into a Compose Color, so it can be passed to Compose APIs
    // directly.
    marketStylesheet.colors.fill50.toComposeColor()
  }

  /**
   * Padding for the contents on the Manual Card Entry Screen.
   */
  val manualCardEntryContentPadding: FourDimenModel by lazy {
    // Horizontal only, and spacing300 is wider than the spacing200 used for the header and numpad
    // padding.
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing300)
  }

  /**
   * Vertical spacing between elements (fields, button, etc.).
   */
  val manualCardEntryVerticalSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  /**
   * Maximum width of the UI.
   */
  val maxUiWidth: FixedDimen by lazy {
    // A fixed 800 in mdp units, not a spacing token, so it does not follow theme spacing changes.
    800.mdp
  }

  /**
   * The style for the error row within the card entry fields.
   */
  val errorRowStyle: MarketFieldContainerStyle by lazy {
    // The copy goes layer by layer (container, then error style, then label style), so every other
    // field of the shared style is kept. Only the label's first parameter is replaced, and in the
    // MarketLabelStyle constructor calls below that position holds the typography.
    val curStyle = marketStylesheet.fieldContainerStyle
    val curError = curStyle.errorStyle
    val curErrorLabel = curError.labelStyle
    curStyle.copy(
      errorStyle = curError.copy(
        labelStyle = curErrorLabel.copy(
          marketStylesheet.typographies.semibold10
        )
      )
    )
  }

  val chargeButtonStyle: MarketButtonStyle by lazy {
    // Only the size is given, so rank and variant take whatever defaults buttonStyle declares.
    marketStylesheet.buttonStyle(
      size = Button.Size.LARGE,
    )
  }

  val manualCardEntryNumpadPadding: FourDimenModel by lazy {
    // Uses the one-argument form with spacing200, unlike the horizontal-only and vertical-only
    // paddings elsewhere in this sheet.
    FourDimenModel.of(marketStylesheet.spacings.spacing200)
  }

  val manualCardEntryHeaderPadding: FourDimenModel by lazy {
    // Horizontal spacing200, matching the cash entry header padding.
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing200)
  }

  val amountTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.typographies.heading30,
      MarketStateColors(marketStylesheet.colors.text10),
      MarketTextAlignment.Left
    )
  }

  val amountWithCardSurchargingTextStyle: MarketLabelStyle by lazy {
    // Smaller paragraph20 typography with the same text10 color and left alignment as the main
    // amount style.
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
    // Vertical only, spacing100 above and below the amount.
    FourDimenModel.of(vertical = marketStylesheet.spacings.spacing100)
  }

  /**
   * Vertical spacing between the total amount and the amount and card surcharging disclaimer.
   */
  val amountHeaderVerticalSpacing: Dp by lazy {
    // A plain Compose Dp of 8 rather than a DimenModel from the stylesheet spacings, so theme
    // spacing does not change it.
    8.dp
  }
}
