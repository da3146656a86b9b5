/*
 * Builds every style once, when the stylesheet is constructed, as immutable values. Private
 * state-colour sets and text styles at the top feed the public styles below them, and some public
 * styles feed others: typographies feeds textStyles, textFieldStyle feeds fieldStyles, and the two
 * row dictionaries feed rowStyle. Properties initialise in declaration order, so each style must
 * stay below everything it reads; if typographies were moved under textStyles, textStyles would
 * read it before it is set and construction would fail. Only toastStyle is built on each call,
 * from the finished button styles and the toast tokens.
 */
package com.squareup.ui.market.core.theme

import android.graphics.Typeface
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.dimension.MarketShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldIconStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyles
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextSize
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.MarketToastLayout
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.components.AccessoryColorToken
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccessoryMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.MarketColorStateList
import com.squareup.ui.market.designtokens.market.components.PillDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.RowDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToastDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastMarketDesignTokensImpl
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketColors
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldErrorStyle
import com.squareup.ui.market.core.theme.styles.MarketFontWeights
import com.squareup.ui.market.core.theme.styles.MarketHeaderLayout
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.MarketSizeClass
import com.squareup.ui.market.core.theme.styles.MarketSpacings
import com.squareup.ui.market.core.theme.styles.MarketTypographies
import com.squareup.ui.market.compose.overlays.ComposeModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import androidx.compose.ui.graphics.toArgb

/**
 * The styles of the Market components. Rows, toasts, pills and accessories take their sizes and
 * text styles from the design tokens of the chosen theme (Market by default), pills and accessories
 * their colours too (light by default); the rest are plain defaults (one light palette), as the
 * tokens hold no colours or values for them.
 */
class MarketStylesheet(
  private val rowTokens: RowDesignTokens.Dimensions = RowMarketDesignTokensImpl.DimensionsImpl(
    SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR,
  ),
  private val rowTypographies: RowDesignTokens.Typographies = RowMarketDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT),
  private val toastTokens: ToastDesignTokens.Dimensions = ToastMarketDesignTokensImpl.DimensionsImpl(
    SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR,
  ),
  private val toastTypographies: ToastDesignTokens.Typographies = ToastMarketDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT),
  private val pillColors: PillDesignTokens.Colors = PillMarketDesignTokensImpl().lightColors,
  private val pillTokens: PillDesignTokens.Dimensions = PillMarketDesignTokensImpl.DimensionsImpl(
    SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR,
  ),
  private val pillTypographies: PillDesignTokens.Typographies = PillMarketDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT),
  private val accessoryColors: AccessoryDesignTokens.Colors = AccessoryMarketDesignTokensImpl().lightColors,
  private val accessoryTokens: AccessoryDesignTokens.Dimensions = AccessoryMarketDesignTokensImpl.DimensionsImpl(
    SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR,
  ),
  private val accessoryTypographies: AccessoryDesignTokens.Typographies = AccessoryMarketDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT),
  val sizeClass: MarketSizeClass = MarketSizeClass(MarketHorizontalSizeClass.COMPACT),
) {
  // A pressed or disabled shade that is left out falls back to the normal one, so divider and
  // transparent look the same in every state and surface keeps its normal colour when disabled.
  private val text10 = colors(0xE5000000, disabled = 0x4D000000)
  private val text20 = colors(0x8C000000, disabled = 0x4D000000)
  private val textInverse = colors(0xFFFFFFFF, disabled = 0x4D000000)
  // The accent of normal buttons, also used for checked checkboxes, the selected radio and the
  // public emphasis colours.
  private val emphasis = colors(0xFF006AFF, pressed = 0xFF0055CC, disabled = 0x1A000000)
  // The accent of destructive buttons and the colour of field errors and of the text field's error
  // border.
  private val critical = colors(0xFFCC0023, pressed = 0xFFA3001C, disabled = 0x1A000000)
  // The background of text fields, rows, unchecked boxes and unselected radios; its normal shade
  // is also surface5, which both Compose modal styles use.
  private val surface = colors(0xFFFFFFFF, pressed = 0xFFF2F2F2)
  // The background of secondary buttons.
  private val fill10 = colors(0x0D000000, pressed = 0x1A000000)
  private val divider = colors(0x1F000000)
  // The background of tertiary buttons, so only their text shows.
  private val transparent = colors(0x00000000)

  // Shared by the default label style and the text field's input text.
  private val paragraph30 = MarketTextStyle(MarketTextSize(16.mdp), MarketTextSize(24.mdp))
  private val paragraph20 = MarketTextStyle(MarketTextSize(14.mdp), MarketTextSize(22.mdp))
  // The text of every button, bold, unlike the two paragraph styles.
  private val medium30 = MarketTextStyle(MarketTextSize(16.mdp), MarketTextSize(24.mdp), android.graphics.Typeface.BOLD)

  // Built eagerly with an entry for every size, rank and variant, which is 2 × 3 × 2 = 12 with the
  // enums as declared, so the getValue lookups in buttonStyle and toastStyle find a style for any
  // combination. It reads the private colours and medium30 through the private buttonStyle
  // function, so it must stay below them.
  val buttonStyles: Map<ButtonStyleInputs, MarketButtonStyle> =
    Button.Size.values().flatMap { size ->
      Button.Rank.values().flatMap { rank ->
        Button.Variant.values().map { variant ->
          ButtonStyleInputs(size, rank, variant) to buttonStyle(size, rank, variant)
        }
      }
    }.toMap()

  val labelStyle: MarketLabelStyle = MarketLabelStyle(paragraph30, text10)

  val buttonGroupStyle: MarketButtonGroupStyle = MarketButtonGroupStyle(spacing = 8.mdp)

  val spacings: MarketSpacings = MarketSpacings(4.mdp, 8.mdp, 12.mdp, 16.mdp, 24.mdp, 32.mdp)

  // The public palette is mostly the normal shade of the private sets. successFill and warningFill
  // repeat the SUCCESS and WARNING icon literals in toastStyle, so a change must be made in both
  // places. The fixed literals need toInt because MarketColor takes an Int.
  val colors: MarketColors = MarketColors(
    surface5 = surface.normal,
    emphasisFill = emphasis.normal,
    emphasisText = emphasis.normal,
    fill10 = fill10.normal,
    fill50 = MarketColor(0xFFF7F7F7.toInt()),
    fillBlack = MarketColor(0xFF000000.toInt()),
    successFill = MarketColor(0xFF00B23B.toInt()),
    criticalFill = critical.normal,
    warningFill = MarketColor(0xFFFF9F40.toInt()),
    textInverse = textInverse.normal,
    text10 = text10.normal,
    text20 = text20.normal,
  )

  val fontWeights: MarketFontWeights = MarketFontWeights(Typeface.NORMAL, Typeface.BOLD)

  // An entry given Typeface.BOLD draws bold in Compose because toComposeTextStyle checks that bit;
  // heading20 is also the numpad key style.
  val typographies: MarketTypographies = MarketTypographies(
    display10 = MarketTextStyle(MarketTextSize(32.mdp), MarketTextSize(40.mdp), Typeface.BOLD),
    heading20 = MarketTextStyle(MarketTextSize(19.mdp), MarketTextSize(26.mdp), Typeface.BOLD),
    heading30 = MarketTextStyle(MarketTextSize(25.mdp), MarketTextSize(32.mdp), Typeface.BOLD),
    paragraph20 = paragraph20,
    paragraph30 = paragraph30,
    medium30 = medium30,
    semibold10 = MarketTextStyle(MarketTextSize(12.mdp), MarketTextSize(16.mdp), Typeface.BOLD),
    semibold30 = MarketTextStyle(MarketTextSize(16.mdp), MarketTextSize(24.mdp), Typeface.BOLD),
  )

  // associateWith covers every MarketLabelType, and the when has no else, so a new label type will
  // not compile until it is mapped here; all types share the text10 colours.
  val textStyles: StyleDictionary<MarketLabelType, MarketLabelStyle> = StyleDictionary(
    MarketLabelType.values().associateWith { type ->
      MarketLabelStyle(
        when (type) {
          MarketLabelType.HEADING_20 -> typographies.heading20
          MarketLabelType.HEADING_30 -> typographies.heading30
          MarketLabelType.PARAGRAPH_20 -> typographies.paragraph20
          MarketLabelType.PARAGRAPH_30 -> typographies.paragraph30
          MarketLabelType.MEDIUM_30 -> typographies.medium30
          MarketLabelType.SEMIBOLD_30 -> typographies.semibold30
        },
        text10,
      )
    }
  )

  // Also the base of headerContainerStyle, which pairs it with spacing200 again.
  val headerStyle: MarketHeaderStyle =
    MarketHeaderStyle(text10, typographies.heading20, typographies.heading30, MarketHeaderLayout(spacings.spacing200))

  // Only the medium size has an entry. Its width comes from the tokens, and its label and icon
  // colours come from the accessory colour tokens, each with its own disabled shade.
  val accessoryStyle: StyleDictionary<Accessory.Size, MarketAccessoryStyle> = StyleDictionary(
    mapOf(
      Accessory.Size.MEDIUM to MarketAccessoryStyle(
        accessoryTokens.accessoryMediumSizeWidth.mdp,
        MarketLabelStyle(
          accessoryTypographies.run {
            // run lets the token fields be named without the typographies prefix.
            textStyle(accessoryMediumSizeTextSize, accessoryMediumSizeTextLeading, accessoryMediumSizeTextWeight)
          },
          colors(accessoryColors.accessoryTextDynamicColor, accessoryColors.accessoryTextDynamicDisabledColor),
        ),
        colors(accessoryColors.accessoryEnabledIconFillColor, accessoryColors.accessoryDisabledIconFillDynamicColor),
      )
    )
  )

  /** The pill of medium size: the tokens' normal size with their default colours. */
  val pillStyle: MarketPillStyle = MarketPillStyle(
    MarketLabelStyle(
      pillTypographies.run { textStyle(pillNormalSizeTextSize, pillNormalSizeTextLeading, pillNormalSizeTextWeight) },
      colors(pillColors.mkPillTextDefault),
    ),
    RectangleStyle(
      colors(pillColors.mkPillBgDefault),
      colors(pillColors.mkPillBorderDefault),
      MarketShape(pillTokens.pillNormalSizeCornerRadius.mdp),
    ),
    pillTokens.pillNormalSizeHorizontalPadding.mdp,
  )

  // Error text uses paragraph20 in the critical colours, matching the error border of text fields.
  val fieldContainerStyle: MarketFieldContainerStyle =
    MarketFieldContainerStyle(MarketFieldErrorStyle(MarketLabelStyle(paragraph20, critical), critical), spacings.spacing100)

  // Both states share a 4 mdp corner; only the unchecked state has a border, in text20.
  val triStateCheckboxStyle: MarketTriStateCheckboxStyle = MarketTriStateCheckboxStyle(
    uncheckedBackground = RectangleStyle(surface, borderColor = text20, shape = MarketShape(4.mdp)),
    checkedBackground = RectangleStyle(emphasis, shape = MarketShape(4.mdp)),
    indeterminateIconColors = text10,
    checkedIconColors = textInverse,
  )

  // A border radius of 12 is half the 24 width and height, which turns the square into a circle.
  val radioStyle: MarketRadioStyle = MarketRadioStyle(
    width = 24.mdp,
    height = 24.mdp,
    borderSize = 2.mdp,
    borderRadius = 12.mdp,
    selectedIconSize = 10.mdp,
    selectedBackgroundColors = emphasis,
    unselectedBackgroundColors = surface,
    selectedBorderColors = emphasis,
    unselectedBorderColors = text20,
    selectedIconColors = textInverse,
  )

  // The normal and error backgrounds differ only in border colour: divider versus critical.
  val textFieldStyle: MarketTextFieldStyle = MarketTextFieldStyle(
    background = RectangleStyle(surface, borderColor = divider, shape = MarketShape(6.mdp)),
    errorBackground = RectangleStyle(surface, borderColor = critical, shape = MarketShape(6.mdp)),
    titleStyle = MarketLabelStyle(paragraph20, text20),
    textStyle = MarketLabelStyle(paragraph30, text10),
    padding = 16.mdp,
    clearIconColors = text20,
    marketTextFieldPasswordStyle = MarketFieldIconStyle(8.mdp),
    leftIconStyle = MarketFieldIconStyle(8.mdp),
    rightIconStyle = MarketFieldIconStyle(8.mdp),
  )

  // Copies the text field's background, error background, title, text and padding, so select
  // fields follow any change to textFieldStyle; only the chevron colour is set here.
  val fieldStyles: MarketFieldStyles = MarketFieldStyles(
    selectFieldStyle = MarketSelectFieldStyle(
      background = textFieldStyle.background,
      errorBackground = textFieldStyle.errorBackground,
      titleStyle = textFieldStyle.titleStyle,
      textStyle = textFieldStyle.textStyle,
      padding = textFieldStyle.padding,
      chevronColors = text20,
    )
  )

  // Keyed by RowStyleInputs. Only medium has an entry, with its spacings, divider height, corner
  // radius and outset taken from the row dimension tokens.
  val rowBlockStyle: StyleDictionary<RowStyleInputs, MarketRowBlockStyle> = StyleDictionary(
    mapOf(
      RowStyleInputs(Row.Size.MEDIUM) to MarketRowBlockStyle(
        horizontalSpacing = rowTokens.rowHorizontalSpacing.mdp,
        dividerColor = divider,
        dividerSize = rowTokens.rowSeparatorHeight.mdp,
        background = RectangleStyle(surface, shape = MarketShape(rowTokens.rowBackgroundRadius.mdp)),
        horizontalOutsetPadding = rowTokens.rowBackgroundHorizontalOutsetPadding.mdp,
        verticalMiddleSpacing = rowTokens.rowMediumSizeTextVerticalSpacing.mdp,
        marginBottom = 0.mdp,
      )
    )
  )

  // Titles use text10, while secondary and side text use text20; the text styles come from the row
  // typography tokens.
  val rowElementsStyle: StyleDictionary<RowStyleInputs, MarketRowElementsStyle> = StyleDictionary(
    mapOf(
      RowStyleInputs(Row.Size.MEDIUM) to MarketRowElementsStyle(
        iconColor = text10,
        chevronColor = text20,
        titleTextStyle = textStyle(rowTypographies.rowMediumSizeText),
        secondaryTextStyle = textStyle(rowTypographies.rowMediumSizeSubtext),
        sideTextStyle = textStyle(rowTypographies.rowMediumSizeSideTextPrimary),
        titleTextColor = text10,
        secondaryTextColor = text20,
        sideTextColor = text20,
      )
    )
  )

  // Built for every Row.Size by reading both dictionaries with the same key. A new size therefore
  // needs entries in rowBlockStyle and rowElementsStyle, and this property must stay below them.
  val rowStyle: StyleDictionary<RowStyleInputs, MarketRowStyle> = StyleDictionary(
    Row.Size.values().associate { size ->
      RowStyleInputs(size).let { it to MarketRowStyle(rowBlockStyle[it], rowElementsStyle[it]) }
    }
  )

  /** The space between a modal's edges and its content. */
  val modalInset: DimenModel = 16.mdp

  // composeBladeOverlayStyle sets its own 400.dp width instead of reading this one, so the two
  // widths must be changed together.
  val modalsBladeStyle: ModalsBladeStyle = ModalsBladeStyle(width = 400.mdp)

  // Dialogs and full modals both use surface5, the normal surface shade, converted to a Compose
  // colour.
  val dialogModalComposeOverlayStyle: ComposeModalOverlayStyle = ComposeModalOverlayStyle(colors.surface5.toComposeColor())

  val fullModalComposeOverlayStyle: ComposeModalOverlayStyle = ComposeModalOverlayStyle(colors.surface5.toComposeColor())

  // Builds a new style on each call, and only the icon colour depends on type. The buttons reuse
  // the transparent medium tertiary normal style, with its text style and text colours replaced by
  // the toast's own and textInverse. 0x33FFFFFF fits in an Int, so unlike the 0xFF… literals it
  // needs no toInt.
  fun toastStyle(type: ToastType): MarketToastStyle = MarketToastStyle(
    layout = MarketToastLayout(
      padding = toastTokens.toastHorizontalPadding.mdp,
      spacing = toastTokens.toastContentSpacing.mdp,
      progressIndicatorHeight = toastTokens.toastProgressBarHeight.mdp,
    ),
    dividerColor = MarketColor(0x33FFFFFF),
    iconColor = MarketColor(
      when (type) {
        // WARNING and SUCCESS repeat colors.warningFill and successFill, and INFO repeats
        // progressColor.
        ToastType.WARNING -> 0xFFFF9F40.toInt()
        ToastType.SUCCESS -> 0xFF00B23B.toInt()
        ToastType.ERROR -> 0xFFFF4D6A.toInt()
        ToastType.INFO -> 0xFF4D9BFF.toInt()
        ToastType.INSIGHT -> 0xFFB380FF.toInt()
      }
    ),
    progressColor = MarketColor(0xFF4D9BFF.toInt()),
    background = RectangleStyle(colors(0xFF1A1A1A), shape = MarketShape(toastTokens.toastRadius.mdp)),
    type = type,
    message = MarketLabelStyle(textStyle(toastTypographies.toastText), textInverse),
    buttons = buttonStyles.getValue(ButtonStyleInputs(Button.Size.MEDIUM, Button.Rank.TERTIARY, Button.Variant.NORMAL))
      .copy(textStyle = textStyle(toastTypographies.toastButtonText), textStateColors = textInverse),
  )

  // The destructive variant swaps the emphasis accent for critical. Primary buttons fill their
  // background with the accent and use textInverse for text and icons. Secondary and tertiary
  // buttons put the accent on text and icons over a fill10 or transparent background, with
  // text10's disabled shade for disabled text. For a secondary destructive button the text is
  // 0xFFCC0023, becomes 0xFFA3001C when pressed and 0x4D000000 when disabled.
  private fun buttonStyle(size: Button.Size, rank: Button.Rank, variant: Button.Variant): MarketButtonStyle {
    val accent = if (variant == Button.Variant.DESTRUCTIVE) critical else emphasis
    return MarketButtonStyle(
      layoutStyle = when (size) {
        // The two sizes differ only in the first two layout values; the third is 8 for both.
        Button.Size.MEDIUM -> MarketButtonLayoutStyle(16.mdp, 12.mdp, 8.mdp)
        Button.Size.LARGE -> MarketButtonLayoutStyle(24.mdp, 20.mdp, 8.mdp)
      },
      textStyle = medium30,
      textStateColors = if (rank == Button.Rank.PRIMARY) textInverse else accent.copy(disabled = text10.disabled),
      background = when (rank) {
        Button.Rank.PRIMARY -> RectangleStyle(accent, shape = MarketShape(6.mdp))
        Button.Rank.SECONDARY -> RectangleStyle(fill10, shape = MarketShape(6.mdp))
        Button.Rank.TERTIARY -> RectangleStyle(transparent, shape = MarketShape(6.mdp))
      },
      iconStateColors = if (rank == Button.Rank.PRIMARY) textInverse else accent,
    )
  }

  /** A token's text style; weights from 500 (medium) up are bold. */
  private fun textStyle(token: TextStyleToken) = textStyle(token.size, token.leading, token.weight)

  // Size and leading become mdp text sizes, and the weight becomes a Typeface style: (14, 22, 400)
  // gives 14 and 22 mdp normal text, and (16, 24, 600) gives bold text.
  private fun textStyle(size: Int, leading: Int, weight: Int) = MarketTextStyle(
    MarketTextSize(size.mdp), MarketTextSize(leading.mdp),
    if (weight >= 500) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL,
  )

  /** A token's colour for every state. */
  private fun colors(token: MarketColorStateList) = MarketStateColors(MarketColor(token.normal.toArgb()))

  /** An accessory token's (first) colour, with the disabled token's colour when disabled. */
  private fun colors(token: AccessoryColorToken, disabled: AccessoryColorToken) = MarketStateColors(
    MarketColor(token.first.toArgb()), disabled = MarketColor(disabled.first.toArgb()),
  )

  // Takes Long because hex literals with a top byte above 0x7F exceed Int.MAX_VALUE and are typed
  // Long. toInt keeps the low 32 bits, so 0xFF006AFF (4278217471) becomes -16749825, the same bit
  // pattern held as an Int.
  private fun colors(normal: Long, pressed: Long = normal, disabled: Long = normal) =
    MarketStateColors(MarketColor(normal.toInt()), MarketColor(pressed.toInt()), MarketColor(disabled.toInt()))
}
