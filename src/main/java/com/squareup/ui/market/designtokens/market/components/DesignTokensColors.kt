/*
 * Gathers every component's colour and animation contracts into one Colors type and one Animations
 * type, supplies the light and dark implementations, and maps each theme-specific name onto those
 * few classes. LightColors adds nothing, so its values are the interface defaults. DarkColors
 * overrides some of them, building accessory tokens from ColorPair constants, pill lists from
 * SemanticColor, skeleton values from the dark Tones, and elevator tokens through valueToken.
 * Every override is a get() getter, so those that construct a token return a new object on each
 * read, while the top-level vals, the ColorPair constants and the Tones fields are built once.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.MarketColor
import com.squareup.ui.market.designtokens.market.MarketPalette

/** Colours of every component at once, so one holder serves any component and theme. */
interface Colors :
  AccessoryDesignTokens.Colors,
  AccordionDesignTokens.Colors,
  CalculatorDesignTokens.Colors,
  CoachmarkDesignTokens.Colors,
  CodeDisplayDesignTokens.Colors,
  DropdownButtonDesignTokens.Colors,
  ElevatorDesignTokens.Colors,
  FilterButtonDesignTokens.Colors,
  InlineSectionHeaderDesignTokens.Colors,
  PillDesignTokens.Colors,
  RichTextDesignTokens.Colors,
  RowDesignTokens.Colors,
  SkeletonLoaderDesignTokens.Colors,
  TabbarDesignTokens.Colors,
  ToastDesignTokens.Colors,
  TooltipDesignTokens.Colors,
  VerticalTrackerDesignTokens.Colors

/** Animations of every component at once; `Animations()` gives the plain set. */
interface Animations :
  AccessoryDesignTokens.Animations,
  AccordionDesignTokens.Animations,
  CalculatorDesignTokens.Animations,
  CoachmarkDesignTokens.Animations,
  CodeDisplayDesignTokens.Animations,
  DropdownButtonDesignTokens.Animations,
  ElevatorDesignTokens.Animations,
  FilterButtonDesignTokens.Animations,
  InlineSectionHeaderDesignTokens.Animations,
  PillDesignTokens.Animations,
  RichTextDesignTokens.Animations,
  RowDesignTokens.Animations,
  SkeletonLoaderDesignTokens.Animations,
  TabbarDesignTokens.Animations,
  ToastDesignTokens.Animations,
  TooltipDesignTokens.Animations,
  VerticalTrackerDesignTokens.Animations {
  /**
   * The companion's invoke lets Animations() read like a constructor for an interface; each call
   * builds a new AnimationsImpl and returns it as the interface type.
   */
  companion object {
    operator fun invoke(): Animations = AnimationsImpl()
  }
}

/**
 * Overrides nothing, so every animation is the interface default; it is open so
 * PillTidalAnimations can extend it.
 */
open class AnimationsImpl : Animations

/** The light colours: the interfaces' values. */
open class LightColors : Colors

/** The dark colours. */
open class DarkColors : Colors {
  /**
   * Each accessory token takes the dark half of three ColorPair constants; here it is
   * AccessoryColorToken(0xFF3D8BFF, 0xFF66A3FF, 0xFF3D8BFF). The same three arguments recur in
   * three more overrides below. AccessoryColorToken is not a data class, so two reads, even of one
   * property, compare unequal with ==.
   */
  override val accessoryEnabledIconFillColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      backgroundPrimary, strokePrimary, backgroundPrimary,
    )
  override val accessoryPositiveStrokeLoadingColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(green60, green30, green60)
  override val accessoryTextDynamicBrandColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      backgroundPrimary, strokePrimary, backgroundPrimary,
    )
  override val accessorySelectedColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      dimmingOverlayPrimary, dimmingOverlayPrimary, dimmingOverlayPrimary,
    )
  override val accessoryPressedColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      dimmingOverlayPrimary, dimmingOverlayPrimary, dimmingOverlayPrimary,
    )
  override val accessoryEnabledBackgroundDynamicBrandColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      backgroundPrimary, strokePrimary, backgroundPrimary,
    )
  override val accessoryDisabledIconFillDynamicColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      disabledForegroundPrimary, strokePrimary, disabledForegroundPrimary,
    )
  /**
   * foregroundPrimaryOnMediumDynamic and foregroundPrimaryOnMedium hold the same pair, so all
   * three slots come out as 0xFFCCE0FF; editing only one constant would make the first slot
   * differ.
   */
  override val accessoryTextDynamicColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      foregroundPrimaryOnMediumDynamic, foregroundPrimaryOnMedium, foregroundPrimaryOnMedium,
    )
  override val accessoryEnabledBackgroundDynamicColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      backgroundDynamicLightMedium, backgroundPrimaryMedium, backgroundPrimaryLightHigh,
    )
  override val accessoryTextDynamicDisabledColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      foregroundSecondaryOnMedium, foregroundSecondaryOnMedium, foregroundSecondaryOnMedium,
    )
  override val accessoryEnabledBorderColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      backgroundPrimary, strokePrimary, backgroundPrimary,
    )
  override val accessoryEnabledBackgroundDynamicDisabledColor: AccessoryColorToken
    get() = ColorTokenForAccessoryDarkColorsImpl(
      dimmingOverlayPrimary, backgroundPrimaryMedium, backgroundPrimaryLightHigh,
    )
  override val IllustrationTokensBackgroundColor1: Color get() = MarketPalette.DarkBlue50
  override val IllustrationTokensBackgroundColor2: Color get() = MarketPalette.Teal30
  override val IllustrationTokensBackgroundColor3: Color get() = MarketPalette.Blue40
  override val IllustrationTokensBackgroundColor4: Color get() = MarketPalette.DarkBlue40
  override val IllustrationTokensBackgroundColor5: Color get() = MarketPalette.Teal10
  override val IllustrationTokensBackgroundColor6: Color get() = MarketPalette.Blue10
  override val coachmarkAccentColor: Color get() = MarketPalette.Blue60
  override val coachmarkAccentColorHighlightColor: Color get() = MarketPalette.Blue100
  /**
   * The background flips from the light Gray5 to Gray100, and the text and icon colours flip from
   * Gray90 to Gray10.
   */
  override val coachmarkBackgroundColor: Color get() = MarketPalette.Gray100
  override val coachmarkBackgroundColorOverlayColor: Color get() = MarketPalette.BlackConstant
  override val coachmarkIconButtonBackgroundColor: Color? get() = null
  override val coachmarkIconButtonBackgroundColorActiveColor: Color get() = MarketPalette.Gray60
  override val coachmarkIconButtonBackgroundColorFocusedColor: Color get() = MarketPalette.Gray70
  override val coachmarkIconButtonBackgroundColorHoveredColor: Color get() = MarketPalette.Gray70
  override val coachmarkIconButtonBackgroundColorPressedColor: Color get() = MarketPalette.Gray60
  override val coachmarkIconButtonFocusRingBorderColor: Color get() = MarketPalette.Gray10
  override val coachmarkIconButtonIconColor: Color get() = MarketPalette.Gray10
  override val coachmarkIconButtonIconColorFocusedColor: Color get() = MarketPalette.Gray10
  override val coachmarkOverlayBackgroundColor: Color get() = MarketPalette.BlackAlpha50
  override val coachmarkPillBorderColor: Color get() = MarketPalette.Gray100
  override val coachmarkPrimaryButtonBackgroundColor: Color get() = MarketPalette.DarkBlue100
  override val coachmarkPrimaryButtonBackgroundColorFocusedColor: Color
    get() = MarketPalette.DarkBlue100
  override val coachmarkPrimaryButtonBackgroundColorHoveredColor: Color
    get() = MarketPalette.DarkBlue90
  override val coachmarkPrimaryButtonBackgroundColorPressedColor: Color
    get() = MarketPalette.DarkBlue80
  override val coachmarkPrimaryButtonBorderColor: Color? get() = null
  override val coachmarkPrimaryButtonBorderColorFocusedColor: Color
    get() = MarketPalette.WhiteAlpha15
  override val coachmarkPrimaryButtonTextColor: Color get() = MarketPalette.WhiteConstant
  override val coachmarkPrimaryButtonTextColorFocusedColor: Color
    get() = MarketPalette.WhiteConstant
  override val coachmarkPrimaryButtonTextColorHoveredColor: Color
    get() = MarketPalette.WhiteConstant
  override val coachmarkPrimaryButtonTextColorPressedColor: Color
    get() = MarketPalette.WhiteConstant
  override val coachmarkSecondaryButtonBackgroundColor: Color get() = MarketPalette.DarkBlue15
  override val coachmarkSecondaryButtonBackgroundColorFocusedColor: Color
    get() = MarketPalette.DarkBlue15
  override val coachmarkSecondaryButtonBackgroundColorHoveredColor: Color
    get() = MarketPalette.DarkBlue20
  override val coachmarkSecondaryButtonBackgroundColorPressedColor: Color
    get() = MarketPalette.DarkBlue25
  override val coachmarkSecondaryButtonBorderColor: Color? get() = null
  override val coachmarkSecondaryButtonBorderColorFocusedColor: Color
    get() = MarketPalette.WhiteAlpha15
  /**
   * All four secondary text and text link states share Blue100 in the dark set, so hover and press
   * change no text colour here.
   */
  override val coachmarkSecondaryButtonTextColor: Color get() = MarketPalette.Blue100
  override val coachmarkSecondaryButtonTextColorFocusedColor: Color get() = MarketPalette.Blue100
  override val coachmarkSecondaryButtonTextColorHoveredColor: Color get() = MarketPalette.Blue100
  override val coachmarkSecondaryButtonTextColorPressedColor: Color get() = MarketPalette.Blue100
  override val coachmarkTextColor: Color get() = MarketPalette.Gray10
  override val coachmarkTextLinkTextColor: Color get() = MarketPalette.Blue100
  override val coachmarkTextLinkTextColorFocusedColor: Color get() = MarketPalette.Blue100
  override val coachmarkTextLinkTextColorHoveredColor: Color get() = MarketPalette.Blue100
  override val coachmarkTextLinkTextColorPressedColor: Color get() = MarketPalette.Blue100
  /**
   * The Int overload passes both values to Color(Int), which reads them as packed ARGB; ValueToken
   * keeps them in first and second order.
   */
  override val elevatorBaseContainer: ValueToken<Color> get() = valueToken(-1, -16777216)
  /**
   * The TypeVariableToken overloads unwrap each entry's argb and reach the same Int path; e.g.
   * MDS_GRAY_900 becomes Color(0xFF212121.toInt()).
   */
  override val elevatorTabTextSelected: ValueToken<Color>
    get() = valueToken(TypeVariableToken.MDS_GRAY_900, TypeVariableToken.MDS_GRAY_100)
  override val elevatorTabTextUnselected: ValueToken<Color>
    get() = valueToken(
      TypeVariableToken.MDS_COLOR_TEXT_ONLY_ACTION_PRESSED, TypeVariableToken.MDS_GRAY_100,
    )
  /**
   * Fill and Border are plain wrappers built anew on each read; iconDot and iconStar share one
   * colour, as do border and borderPressable.
   */
  override val fill: Fill get() = Fill(Color(0xFF2E2E2E))
  override val iconDot: Fill get() = Fill(Color(0xFF3D5573))
  override val iconStar: Fill get() = Fill(Color(0xFF3D5573))
  override val border: Border get() = Border(Color(0xFF5C5C5C))
  override val foreground: Fill get() = Fill(Color(0xFFD6D6D6))
  override val fillPressable: Fill get() = Fill(Color(0xFF3D3D3D))
  override val borderPressable: Border get() = Border(Color(0xFF5C5C5C))
  /**
   * Each pill list wraps a SemanticColor's colour as its only, normal value; e.g. mkPillBgEmphasis
   * reads solid_gray_05 and yields MarketColorStateList(normal = Color(0xFF1F1F1F)). The emphasis
   * icon and text both use white_00.
   */
  override val mkPillBgDefault: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.solid_gray_50)
  override val mkPillBgEmphasis: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.solid_gray_05)
  override val mkPillBorderDefault: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.border_default_secondary)
  override val mkPillBorderEmphasis: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.transparent)
  override val mkPillIconDefault: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.sys_enabled)
  override val mkPillIconEmphasis: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.white_00)
  override val mkPillTextDefault: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.text_default_primary)
  override val mkPillTextEmphasis: MarketColorStateList
    get() = MarketStandardColorStateList.create(SemanticColor.white_00)
  /**
   * Three skeleton values return packed Int colours, not Color. For step 800, 0xC8 is 200 and 800
   * * 3 / 20 is 120, so 200 - 120 = 80 = 0x50 and the result is 0xFF505050; step 700 gives
   * 0xFF5F5F5F and step 500 gives 0xFF7D7D7D.
   */
  override val skeletonLoaderAlternate: Int get() = dark.marketToneMain800
  override val skeletonLoaderBaseA: Color get() = dark.marketDarkBlue0
  override val skeletonLoaderDefault: Int get() = dark.marketToneMain700
  override val skeletonLoaderSelected: Int get() = dark.marketToneMain500
  /**
   * Each read constructs a new MarketColor from three Ints; tabbarActiveItemForeground and
   * tabbarBackground pass the same three.
   */
  override val tabbarActiveItemBackground: MarketColor get() = MarketColor(255, 255, 255)
  override val tabbarActiveItemForeground: MarketColor get() = MarketColor(0, 0, 0)
  override val tabbarBackground: MarketColor get() = MarketColor(0, 0, 0)
  override val tabbarDivider: MarketColor get() = MarketColor(53, 50, 46)
  override val tabbarInactiveItemForeground: MarketColor get() = MarketColor(153, 149, 137)
}

/**
 * A typealias is not a new type, so every light- or dark-named alias below is LightColors or
 * DarkColors itself. Every theme therefore gets the same values, is TidalLightColors holds for any
 * LightColors, and an edit to either class or to the interface defaults reaches all of them.
 */
typealias LightColorsImpl = LightColors
typealias TidalLightColors = LightColors
typealias AccordionCheckoutFlowLargeMonochromeDesignTokensImplLightColors = LightColors
typealias CoachmarkLightColorsImpl = LightColors
typealias CoachmarkMonochromeLightColors = LightColors
typealias DropdownButtonMonochromeLightColors = LightColors
typealias RowCheckoutFlowLargeLightColors = LightColors
typealias RowTidalDesignTokensImplLightColors = LightColors
typealias TabbarTidalLightColors = LightColors
typealias ToastLightColors = LightColors
typealias BuyerFacingLightColors = LightColors
typealias CheckoutFlowLargeLightColors = LightColors
typealias CheckoutFlowLargeMonochromeLightColors = LightColors
typealias DarkColorsImpl = DarkColors
typealias TidalDarkColors = DarkColors
typealias AccordionCheckoutFlowLargeMonochromeDesignTokensImplDarkColors = DarkColors
typealias CoachmarkDarkColorsImpl = DarkColors
typealias CoachmarkMonochromeDarkColors = DarkColors
typealias DropdownButtonMonochromeDarkColors = DarkColors
typealias RowCheckoutFlowLargeDarkColors = DarkColors
typealias RowTidalDesignTokensImplDarkColors = DarkColors
typealias TabbarTidalDarkColors = DarkColors
typealias ToastDarkColors = DarkColors
typealias BuyerFacingDarkColors = DarkColors
typealias CheckoutFlowLargeDarkColors = DarkColors
typealias CheckoutFlowLargeMonochromeDarkColors = DarkColors
/**
 * The animation aliases all name AnimationsImpl, so they too share the interface defaults.
 */
typealias TidalAnimations = AnimationsImpl
typealias AccordionCheckoutFlowLargeMonochromeDesignTokensImplAnimations = AnimationsImpl
typealias CoachmarkMonochromeAnimations = AnimationsImpl
typealias DropdownButtonMonochromeAnimations = AnimationsImpl
typealias RowCheckoutFlowLargeAnimations = AnimationsImpl
typealias RowTidalDesignTokensImplAnimations = AnimationsImpl
typealias TabbarTidalAnimations = AnimationsImpl
typealias ToastAnimations = AnimationsImpl
typealias BuyerFacingAnimations = AnimationsImpl
typealias CheckoutFlowLargeAnimations = AnimationsImpl
typealias CheckoutFlowLargeMonochromeAnimations = AnimationsImpl

/**
 * Unlike the aliases, these are distinct subclasses and singletons: each holds one shared instance
 * with its parent's values, and is LightColors, is DarkColors or is AnimationsImpl holds for them.
 */
object PillTidalLightColors : LightColors()
object PillTidalDarkColors : DarkColors()
object PillTidalAnimations : AnimationsImpl()

/**
 * Inside this object, the nested LightColors, DarkColors and Animations shadow the top-level
 * names. They implement only the RichText interfaces, so they cannot stand where the combined
 * Colors is expected. Both colour classes have empty bodies, so light and dark give the same
 * defaults.
 */
object RichTextMarketDesignTokensAliases {
  class LightColors : RichTextDesignTokens.Colors
  class DarkColors : RichTextDesignTokens.Colors
  class Animations : RichTextDesignTokens.Animations
}

/**
 * Declares the same three classes again under another object, so the two sets are unrelated types
 * with identical contents.
 */
object RichTextCheckoutFlowLargeMonochromeDesignTokensAliases {
  class LightColors : RichTextDesignTokens.Colors
  class DarkColors : RichTextDesignTokens.Colors
  class Animations : RichTextDesignTokens.Animations
}

/**
 * Returns the full classes typed as the dropdown button's interfaces, hiding other components'
 * members from callers; each call builds a new instance.
 */
fun createLightColors(): DropdownButtonDesignTokens.Colors = LightColors()
fun createDarkColors(): DropdownButtonDesignTokens.Colors = DarkColors()
fun createAnimations(): DropdownButtonDesignTokens.Animations = AnimationsImpl()
/** A colour with its light and dark values. */
class ColorPair(val light: Color, val dark: Color)

/**
 * Module-internal pairs built once at file initialisation. The light helper reads .light and the
 * dark helper reads .dark; e.g. green60 gives 0xFF00A63E or 0xFF2ECC63.
 */
internal val backgroundPrimary = ColorPair(Color(0xFF006AFF), Color(0xFF3D8BFF))
internal val strokePrimary = ColorPair(Color(0xFF0055CC), Color(0xFF66A3FF))
internal val green60 = ColorPair(Color(0xFF00A63E), Color(0xFF2ECC63))
internal val green30 = ColorPair(Color(0xFF99E0B0), Color(0xFF1F6B3A))
internal val dimmingOverlayPrimary = ColorPair(Color(0x1A000000), Color(0x33FFFFFF))
internal val disabledForegroundPrimary = ColorPair(Color(0xFFBDBDBD), Color(0xFF5C5C5C))
/**
 * These two pairs hold identical values, as do backgroundDynamicLightMedium and
 * backgroundPrimaryMedium below. They are separate constants, so changing one does not change the
 * other.
 */
internal val foregroundPrimaryOnMediumDynamic = ColorPair(Color(0xFF003D99), Color(0xFFCCE0FF))
internal val foregroundPrimaryOnMedium = ColorPair(Color(0xFF003D99), Color(0xFFCCE0FF))
internal val backgroundDynamicLightMedium = ColorPair(Color(0xFFCCE0FF), Color(0xFF1F3A5C))
internal val backgroundPrimaryMedium = ColorPair(Color(0xFFCCE0FF), Color(0xFF1F3A5C))
internal val backgroundPrimaryLightHigh = ColorPair(Color(0xFFE5F0FF), Color(0xFF142840))
internal val foregroundSecondaryOnMedium = ColorPair(Color(0xFF6B6B6B), Color(0xFFA6A6A6))

/** An accessory colour given by three colours. */
class AccessoryColorToken(val first: Color, val second: Color, val third: Color)

/**
 * Builds a token from the .light halves; e.g. (green60, green30, green60) gives
 * AccessoryColorToken(0xFF00A63E, 0xFF99E0B0, 0xFF00A63E). The dark helper below does the same
 * with .dark, giving 0xFF2ECC63, 0xFF1F6B3A, 0xFF2ECC63.
 */
fun ColorTokenForAccessoryLightColorsImpl(first: ColorPair, second: ColorPair, third: ColorPair) =
  AccessoryColorToken(first.light, second.light, third.light)

fun ColorTokenForAccessoryDarkColorsImpl(first: ColorPair, second: ColorPair, third: ColorPair) =
  AccessoryColorToken(first.dark, second.dark, third.dark)

class CoachmarkDrawerDesignTokensImpl
class CoachmarkFadeDesignTokensImpl

/**
 * A plain class, so equality is by identity: two valueToken calls with the same arguments compare
 * unequal.
 */
class ValueToken<T>(val first: T, val second: T)

/**
 * Each literal exceeds Int's range and is a Long in Kotlin. toInt() keeps its low 32 bits, giving
 * a negative Int with the same bits that Color(Int) reads.
 */
enum class TypeVariableToken(val argb: Int) {
  MDS_GRAY_100(0xFFF5F5F5.toInt()),
  MDS_GRAY_700(0xFF616161.toInt()),
  MDS_GRAY_900(0xFF212121.toInt()),
  MDS_COLOR_TEXT_ONLY_ACTION_PRESSED(0xFF0050C8.toInt()),
}

/**
 * All overloads end here, wrapping both Ints with Color(Int); no overload takes an Int first and a
 * TypeVariableToken second.
 */
fun valueToken(first: Int, second: Int) = ValueToken(Color(first), Color(second))
fun valueToken(first: TypeVariableToken, second: Int) = valueToken(first.argb, second)
fun valueToken(first: TypeVariableToken, second: TypeVariableToken) =
  valueToken(first.argb, second.argb)

class Fill(val color: Color)
class Border(val color: Color)

/**
 * Top-level values built once and shared, unlike the DarkColors getters that build a Fill or
 * Border on each read.
 */
val FillDisabledOnPrimaryButtonTertiary = Fill(Color(0xFFF2F2F2))
val FillDisabledOnPrimaryPressed = Fill(Color(0xFFE0E0E0))
val FillDarkBlueLight = Fill(Color(0xFFCCD9E8))
val IconContentDisabledOnPrimary = Fill(Color(0xFF5C5C5C))
val BorderContentDisabledOnPrimaryProminence2 = Border(Color(0xFFBDBDBD))

/**
 * Sealed with one case, so a when over TimeLength is exhaustive with Millis alone; Millis is a
 * data class and compares by its millis value.
 */
sealed interface TimeLength {
  data class Millis(val millis: Long) : TimeLength
}

/**
 * The suppression silences the lint warning on lower-case entry names. The pill colours in
 * DarkColors reference these names directly, so renaming an entry means renaming those uses.
 */
@Suppress("EnumEntryName")
enum class SemanticColor(val color: Color) {
  bg_surface_default(Color(0xFFFFFFFF)),
  bg_surface_secondary(Color(0xFF3D3D3D)),
  border_default_secondary(Color(0xFFCCCCCC)),
  solid_gray_05(Color(0xFF1F1F1F)),
  solid_gray_50(Color(0xFF9E9E9E)),
  sys_enabled(Color(0xFF006AFF)),
  text_default_primary(Color(0xFF1A1A1A)),
  transparent(Color(0x00000000)),
  white_00(Color(0xFFFFFFFF)),
}

class MarketColorStateList(val normal: Color)

object MarketStandardColorStateList {
  fun create(normal: SemanticColor) = MarketColorStateList(normal.color)
}

class MarketAnimation(val opacity: Float, val stiffness: Float, val dampingRatio: Float)

object MarketStandardAnimation {
  fun nonSpatial(opacity: Float, stiffness: Float, dampingRatio: Float) =
    MarketAnimation(opacity, stiffness, dampingRatio)
}

object MarketSpringStiffnessTokens {
  const val Medium = 1500f
}

object MarketSpringDampingTokens {
  const val Quick = 1f
}

/** The grey tones the skeleton loaders read: step 000 is the lightest, 800 the darkest. */
class Tones(val marketDarkBlue0: Color, private val lightest: Int) {
  /**
   * Fields are computed once when a Tones is built, and several names give equal values; e.g.
   * marketToneMain000, marketGreyScaleGrey000 and marketNeutralGrey000 all call grey(0).
   */
  val marketToneMain000 = grey(0)
  val marketToneMain200 = grey(200)
  val marketToneMain400 = grey(400)
  val marketToneMain500 = grey(500)
  val marketToneMain700 = grey(700)
  val marketToneMain800 = grey(800)
  val marketGreyScaleGrey000 = grey(0)
  val marketGreyScaleGrey100 = grey(100)
  val marketGreyScaleGrey200 = grey(200)
  val marketGreyScaleGrey400 = grey(400)
  val marketGreyScaleGrey500 = grey(500)
  val marketGreyScaleGrey600 = grey(600)
  val marketNeutralGrey000 = grey(0)
  val marketNeutralGrey200 = grey(200)
  val marketNeutralGrey400 = grey(400)
  val marketNeutralGrey500 = grey(500)
  val marketNeutralGrey600 = grey(600)
  val marketNeutralGrey700 = grey(700)

  /**
   * Subtracts 3/20 of the step from lightest, copies the result into each of the three low bytes,
   * and sets the top byte to 0xFF. For light, lightest 0xF5 = 245 and step 800 give 245 - 120 =
   * 125 = 0x7D, so the result is 0xFF7D7D7D. The channels stay separate only while lightest - step
   * * 3 / 20 lies in 0..255, which holds for every step used here.
   */
  private fun grey(step: Int) = (0xFF shl 24) or ((lightest - step * 3 / 20) * 0x010101)
}

/**
 * Built once at file initialisation; DarkColors reads the dark set for its skeleton values.
 */
internal val light = Tones(Color(0xFFE5ECF5), 0xF5)
internal val dark = Tones(Color(0xFF1C2633), 0xC8)
