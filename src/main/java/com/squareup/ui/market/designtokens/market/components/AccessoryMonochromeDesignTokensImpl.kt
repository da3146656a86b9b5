/*
 * Supplies fixed Monochrome token values for the Accessory component. The outer class builds its
 * light colors, dark colors and animations once, when it is constructed. DimensionsImpl and
 * TypographiesImpl are created separately for one SizeRamp. Each works out all of its sizes during
 * construction. Every scaled value is a base number multiplied by the ramp entry that sizeRamp
 * picks, then cut to an Int. TypographiesImpl repeats the text ramps and base numbers of
 * DimensionsImpl, so an edit to one needs the same edit in the other.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * A hardcoded Monochrome component token set for Accessory component.
 */
public class AccessoryMonochromeDesignTokensImpl : AccessoryDesignTokens {
  /**
   * The light and dark color sets do not depend on any size ramp. They are built once per outer
   * instance and kept for its lifetime.
   */
  override val lightColors: AccessoryDesignTokens.Colors = LightColors()
  override val darkColors: AccessoryDesignTokens.Colors = DarkColors()
  /**
   * Animations declares no overrides, so this property adds no values of its own.
   */
  override val animations: AccessoryDesignTokens.Animations = Animations()

  /**
   * Resolves every dimension for the sizeRamp it is given, once, during construction. Nothing is
   * recomputed later, so a different SizeRamp needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccessoryDesignTokens.Dimensions {
    // The tracking values are fixed at zero and are not scaled by any ramp.
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f

    override val accessoryLargeSizeTextTracking: Float = 0f

    override val accessoryMediumSizeTextTracking: Float = 0f

    // Each ramp lists twelve rising multipliers, with 1.000 in the fourth slot, so the step that
    // picks that slot gives the plain base value. Ramps must be declared above the values that
    // read them. Kotlin runs property initializers in order, and reading a ramp that is not yet
    // assigned fails during construction.
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp =
      MarketRamp(
      0.925f,
      0.950f,
      0.975f,
      1.000f,
      1.050f,
      1.100f,
      1.150f,
      1.200f,
      1.300f,
      1.425f,
      1.550f,
      1.725f,
    )
    override val accessoryInitialsVariantLargeSizeTextSizeRamp =
      MarketRamp(
      0.906f,
      0.938f,
      0.969f,
      1.000f,
      1.063f,
      1.125f,
      1.188f,
      1.250f,
      1.375f,
      1.500f,
      1.625f,
      1.750f,
    )
    // Several entries repeat (0.917 twice, 1.000 three times, 1.167 twice), so neighbouring steps
    // can give the same leading.
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp =
      MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f,
    )
    // This ramp grows the most, up to 3.000, so medium initials text at the top step reaches 16 *
    // 3.000 = 48.
    override val accessoryInitialsVariantMediumSizeTextSizeRamp =
      MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f)

    // The six large-size ramps hold identical numbers, so height, width, icon and text all scale
    // together. The last three entries are all 1.938, so growth stops after the tenth entry. For
    // example, 64 * 1.938 = 124.032, which becomes 124.
    override val accessoryLargeSizeHeightRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )
    override val accessoryLargeSizeIconHeightRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )
    override val accessoryLargeSizeIconWidthRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )
    override val accessoryLargeSizeTextLeadingRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )
    override val accessoryLargeSizeTextSizeRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )
    override val accessoryLargeSizeWidthRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )

    // The medium-size ramps share one set of numbers. The first four entries are all 1.000, so
    // steps below the baseline never shrink medium sizes under their base values.
    override val accessoryMediumSizeHeightRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )
    override val accessoryMediumSizeIconHeightRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )
    override val accessoryMediumSizeIconWidthRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )
    override val accessoryMediumSizeTextLeadingRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )
    override val accessoryMediumSizeTextSizeRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )
    override val accessoryMediumSizeWidthRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )

    // The radii and the icon-variant sizes are plain constants, so they stay the same at every
    // size step while the scaled sizes around them change.
    override val accessoryBackgroundRadius = 6

    override val accessoryIconVariantLargeSizeHeight = 40

    override val accessoryIconVariantLargeSizeWidth = 40

    override val accessoryIconVariantMediumSizeHeight = 24

    override val accessoryIconVariantMediumSizeWidth = 24

    override val accessoryInitialsVariantLargeSizeTextLeading =
      (40 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()

    // toInt drops the fraction instead of rounding. For example, 28 * 0.969 = 27.132 gives 27, not
    // a rounded value.
    override val accessoryInitialsVariantLargeSizeTextSize =
      (28 * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()

    override val accessoryInitialsVariantLargeSizeTextWeight = 500

    // Worked case at the second-highest entry: 24 * 2.042 = 49.008, which gives 49.
    override val accessoryInitialsVariantMediumSizeTextLeading =
      (24 * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()

    // At the smallest entry, 16 * 0.813 = 13.008, which gives 13.
    override val accessoryInitialsVariantMediumSizeTextSize =
      (16 * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()

    override val accessoryInitialsVariantMediumSizeTextWeight = 500

    // Height and width use the same base of 64 and identical ramps, so the large box stays square
    // at every step. For example, 64 * 0.938 = 60.032 gives 60 for both.
    override val accessoryLargeSizeHeight =
      (64 * accessoryLargeSizeHeightRamp[sizeRamp]).toInt()

    // The icon uses a base of 40 inside the 64 container. Both follow the same ramp, so their
    // ratio holds apart from truncation.
    override val accessoryLargeSizeIconHeight =
      (40 * accessoryLargeSizeIconHeightRamp[sizeRamp]).toInt()

    override val accessoryLargeSizeIconWidth =
      (40 * accessoryLargeSizeIconWidthRamp[sizeRamp]).toInt()

    override val accessoryLargeSizeRadius = 6

    // Leading and size both use a base of 28 and identical ramps, so large text leading always
    // equals large text size.
    override val accessoryLargeSizeTextLeading =
      (28 * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()

    override val accessoryLargeSizeTextSize =
      (28 * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()

    override val accessoryLargeSizeTextWeight = 500

    override val accessoryLargeSizeWidth =
      (64 * accessoryLargeSizeWidthRamp[sizeRamp]).toInt()

    // Medium height and width share a base of 40 and one ramp, so the medium box stays square as
    // well.
    override val accessoryMediumSizeHeight =
      (40 * accessoryMediumSizeHeightRamp[sizeRamp]).toInt()

    override val accessoryMediumSizeIconHeight =
      (24 * accessoryMediumSizeIconHeightRamp[sizeRamp]).toInt()

    override val accessoryMediumSizeIconWidth =
      (24 * accessoryMediumSizeIconWidthRamp[sizeRamp]).toInt()

    override val accessoryMediumSizeRadius = 6

    // Leading uses a base of 24 and size a base of 16 on the same ramp, so leading stays 1.5 times
    // the text size before truncation.
    override val accessoryMediumSizeTextLeading =
      (24 * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()

    override val accessoryMediumSizeTextSize =
      (16 * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()

    override val accessoryMediumSizeTextWeight = 500

    override val accessoryMediumSizeWidth =
      (40 * accessoryMediumSizeWidthRamp[sizeRamp]).toInt()

  }

  /**
   * Every token is built from three color arguments. The arguments here match those in DarkColors
   * one for one. The class is private, so it is reached only through lightColors.
   */
  private class LightColors : AccessoryDesignTokens.Colors {
    /**
     * The icon fill, brand text, brand background and border tokens are built from the same three
     * arguments.
     */
    override val accessoryEnabledIconFillColor = ColorTokenForAccessoryLightColorsImpl(
      backgroundPrimary,
      strokePrimary,
      backgroundPrimary,
    )
    // positive
    override val accessoryPositiveStrokeLoadingColor = ColorTokenForAccessoryLightColorsImpl(
      green60,
      green30,
      green60,
    )
    // primary
    override val accessoryTextDynamicBrandColor = ColorTokenForAccessoryLightColorsImpl(
      backgroundPrimary,
      strokePrimary,
      backgroundPrimary,
    )
    // Derived from dimmingOverlayPrimary
    override val accessorySelectedColor = ColorTokenForAccessoryLightColorsImpl(
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
    )

    /**
     * Pressed and selected pass dimmingOverlayPrimary in all three positions, so they are built
     * from identical arguments. Any change meant to tell them apart has to be made here.
     */
    override val accessoryPressedColor = ColorTokenForAccessoryLightColorsImpl(
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
    )

    // primary
    override val accessoryEnabledBackgroundDynamicBrandColor =
      ColorTokenForAccessoryLightColorsImpl(
        backgroundPrimary,
        strokePrimary,
        backgroundPrimary,
      )

    // disabled
    override val accessoryDisabledIconFillDynamicColor = ColorTokenForAccessoryLightColorsImpl(
      disabledForegroundPrimary,
      strokePrimary,
      disabledForegroundPrimary,
    )
    // primary
    override val accessoryTextDynamicColor = ColorTokenForAccessoryLightColorsImpl(
      foregroundPrimaryOnMediumDynamic,
      foregroundPrimaryOnMedium,
      foregroundPrimaryOnMedium,
    )
    // primary light
    override val accessoryEnabledBackgroundDynamicColor =
      ColorTokenForAccessoryLightColorsImpl(
        backgroundDynamicLightMedium,
        backgroundPrimaryMedium,
        backgroundPrimaryLightHigh,
      )

    // disabled
    override val accessoryTextDynamicDisabledColor = ColorTokenForAccessoryLightColorsImpl(
      foregroundSecondaryOnMedium,
      foregroundSecondaryOnMedium,
      foregroundSecondaryOnMedium,
    )
    /**
     * The border is built exactly like the enabled icon fill, so changing one leaves the other as
     * it was.
     */
    override val accessoryEnabledBorderColor = ColorTokenForAccessoryLightColorsImpl(
      backgroundPrimary,
      strokePrimary,
      backgroundPrimary,
    )

    // disabled
    override val accessoryEnabledBackgroundDynamicDisabledColor =
      ColorTokenForAccessoryLightColorsImpl(
        dimmingOverlayPrimary,
        backgroundPrimaryMedium,
        backgroundPrimaryLightHigh,
      )
  }

  /**
   * Mirrors LightColors argument for argument and differs only in the wrapper constructor. Any
   * difference between light and dark therefore comes from that constructor, not from these
   * arguments.
   */
  private class DarkColors : AccessoryDesignTokens.Colors {
    /**
     * Keep this list in the same order and with the same arguments as LightColors, unless the dark
     * set is meant to differ.
     */
    override val accessoryEnabledIconFillColor = ColorTokenForAccessoryDarkColorsImpl(
      backgroundPrimary,
      strokePrimary,
      backgroundPrimary,
    )
    // positive
    override val accessoryPositiveStrokeLoadingColor = ColorTokenForAccessoryDarkColorsImpl(
      green60,
      green30,
      green60,
    )
    // primary
    override val accessoryTextDynamicBrandColor = ColorTokenForAccessoryDarkColorsImpl(
      backgroundPrimary,
      strokePrimary,
      backgroundPrimary,
    )
    // Derived from dimmingOverlayPrimary
    override val accessorySelectedColor = ColorTokenForAccessoryDarkColorsImpl(
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
    )

    override val accessoryPressedColor = ColorTokenForAccessoryDarkColorsImpl(
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
      dimmingOverlayPrimary,
    )

    // primary
    override val accessoryEnabledBackgroundDynamicBrandColor =
      ColorTokenForAccessoryDarkColorsImpl(
        backgroundPrimary,
        strokePrimary,
        backgroundPrimary,
      )

    // disabled
    override val accessoryDisabledIconFillDynamicColor = ColorTokenForAccessoryDarkColorsImpl(
      disabledForegroundPrimary,
      strokePrimary,
      disabledForegroundPrimary,
    )
    // primary
    override val accessoryTextDynamicColor = ColorTokenForAccessoryDarkColorsImpl(
      foregroundPrimaryOnMediumDynamic,
      foregroundPrimaryOnMedium,
      foregroundPrimaryOnMedium,
    )
    // primary light
    override val accessoryEnabledBackgroundDynamicColor =
      ColorTokenForAccessoryDarkColorsImpl(
        backgroundDynamicLightMedium,
        backgroundPrimaryMedium,
        backgroundPrimaryLightHigh,
      )

    // disabled
    override val accessoryTextDynamicDisabledColor = ColorTokenForAccessoryDarkColorsImpl(
      foregroundSecondaryOnMedium,
      foregroundSecondaryOnMedium,
      foregroundSecondaryOnMedium,
    )
    override val accessoryEnabledBorderColor = ColorTokenForAccessoryDarkColorsImpl(
      backgroundPrimary,
      strokePrimary,
      backgroundPrimary,
    )

    // disabled
    override val accessoryEnabledBackgroundDynamicDisabledColor =
      ColorTokenForAccessoryDarkColorsImpl(
        dimmingOverlayPrimary,
        backgroundPrimaryMedium,
        backgroundPrimaryLightHigh,
      )
  }

  /**
   * Declares no members, so it adds nothing beyond what the Animations interface itself provides.
   */
  private class Animations : AccessoryDesignTokens.Animations

  /**
   * Takes only a SizeRamp and repeats the text ramps, base numbers and truncation of
   * DimensionsImpl. For the same SizeRamp, both classes give equal text sizes and leadings.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccessoryDesignTokens.Typographies {
    /**
     * The tracking is zero here, matching DimensionsImpl.
     */
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f

    override val accessoryLargeSizeTextTracking: Float = 0f

    override val accessoryMediumSizeTextTracking: Float = 0f

    /**
     * The same ordering rule applies: these ramps must be declared before the derived values
     * below, which read them during construction.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp =
      MarketRamp(
      0.925f,
      0.950f,
      0.975f,
      1.000f,
      1.050f,
      1.100f,
      1.150f,
      1.200f,
      1.300f,
      1.425f,
      1.550f,
      1.725f,
    )
    override val accessoryInitialsVariantLargeSizeTextSizeRamp =
      MarketRamp(
      0.906f,
      0.938f,
      0.969f,
      1.000f,
      1.063f,
      1.125f,
      1.188f,
      1.250f,
      1.375f,
      1.500f,
      1.625f,
      1.750f,
    )
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp =
      MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f,
    )
    override val accessoryInitialsVariantMediumSizeTextSizeRamp =
      MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f)
    /**
     * This is identical to the large text ramps in DimensionsImpl, including the flat 1.938 tail.
     */
    override val accessoryLargeSizeTextLeadingRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )
    override val accessoryLargeSizeTextSizeRamp =
      MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      1.938f,
      1.938f,
    )
    /**
     * The flat 1.000 start means medium text never drops below 16 for size or 24 for leading.
     */
    override val accessoryMediumSizeTextLeadingRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )
    override val accessoryMediumSizeTextSizeRamp =
      MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      1.800f,
      1.800f,
    )

    /**
     * The derived values are computed once, in declaration order, after every ramp above has been
     * assigned.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading =
      (40 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    /**
     * For example, at the 1.063 entry, 28 * 1.063 = 29.764, which gives 29.
     */
    override val accessoryInitialsVariantLargeSizeTextSize =
      (28 * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantLargeSizeTextWeight = 500
    /**
     * At the 1.167 entries, 24 * 1.167 = 28.008 gives 28, so both of those steps give the same
     * leading.
     */
    override val accessoryInitialsVariantMediumSizeTextLeading =
      (24 * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantMediumSizeTextSize =
      (16 * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantMediumSizeTextWeight = 500
    /**
     * As in DimensionsImpl, large leading equals large size because both use a base of 28 and
     * matching ramps.
     */
    override val accessoryLargeSizeTextLeading =
      (28 * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeTextSize =
      (28 * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeTextWeight = 500
    override val accessoryMediumSizeTextLeading =
      (24 * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    /**
     * For example, at the 2.188 entry of the initials ramp the comparable value is 16 * 2.188 =
     * 35.008, which gives 35. This plain medium ramp tops out at 16 * 1.800.
     */
    override val accessoryMediumSizeTextSize =
      (16 * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryMediumSizeTextWeight = 500
    /**
     * Font families appear only in this class. Medium text and medium initials use
     * SQUARE_SANS_TEXT, while large text and large initials use SQUARE_SANS_DISPLAY.
     */
    override val accessoryMediumSizeTextFontFamily : FontFamilyToken  = FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryLargeSizeTextFontFamily : FontFamilyToken  = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accessoryInitialsVariantMediumSizeTextFontFamily : FontFamilyToken  = FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryInitialsVariantLargeSizeTextFontFamily : FontFamilyToken  = FontFamilyToken.SQUARE_SANS_DISPLAY

  }
}
