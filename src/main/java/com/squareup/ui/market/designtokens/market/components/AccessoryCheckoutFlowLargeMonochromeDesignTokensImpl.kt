/*
 * Supplies the number tokens for accessory components: fixed integer sizes and radii, size-scaled
 * dimensions, text leading and size, tracking, weight and font family. Each scaled value is a base
 * number times the factor a MarketRamp returns for the chosen SizeRamp, truncated to Int.
 * DimensionsImpl and TypographiesImpl compute every value once, in property initializers, from the
 * sizeRamp given to their constructors and keep no other state, so a different ramp needs a new
 * instance. The outer class only creates the color and animation token objects. The text numbers
 * appear in both nested classes with the same bases and factors.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Accessory design tokens for the checkout flow large monochrome theme.
 * [DimensionsImpl] and [TypographiesImpl] resolve their values for a given [SizeRamp].
 */
public class AccessoryCheckoutFlowLargeMonochromeDesignTokensImpl : AccessoryDesignTokens {
  /**
   * The three token groups are created once, when the outer object is constructed, and every later
   * read returns those same instances; light and dark colors are separate objects behind the same
   * Colors type.
   */
  override val lightColors: AccessoryDesignTokens.Colors = LightColors()
  override val darkColors: AccessoryDesignTokens.Colors = DarkColors()
  override val animations: AccessoryDesignTokens.Animations = Animations()

  /**
   * Every derived value here is a property initializer, so it reflects the sizeRamp passed at
   * construction and never changes afterwards. Kotlin runs these initializers from top to bottom,
   * which is why each ramp is declared just above the value that reads it; moving a derived value
   * above its ramp would read the ramp before it is assigned.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccessoryDesignTokens.Dimensions {
    // Plain constants like this radius ignore sizeRamp and are identical for every size class;
    // only members that multiply a base by a ramp change across size classes.
    override val accessoryBackgroundRadius: Int = 6
    // These icon-variant sizes stay fixed at 40 and 24, while the accessoryLargeSizeIcon and
    // accessoryMediumSizeIcon members below start from the same numbers but scale with sizeRamp.
    override val accessoryIconVariantLargeSizeHeight: Int = 40
    override val accessoryIconVariantLargeSizeWidth: Int = 40
    override val accessoryIconVariantMediumSizeHeight: Int = 24
    override val accessoryIconVariantMediumSizeWidth: Int = 24
    // Factors rise along the listed order from mobileStowed to wall and are exactly 1.0 at phone,
    // so whenever get yields the phone entry the derived value equals its base.
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.925f,
      mobilePortrait = 0.95f,
      mobileLandscape = 0.975f,
      phone = 1.0f,
      tabletPortrait = 1.05f,
      tabletLandscape = 1.1f,
      mobileSplit = 1.15f,
      tabletStowed = 1.2f,
      mobileFloat = 1.3f,
      tabletSplit = 1.425f,
      desktop = 1.55f,
      wall = 1.725f,
    )

    // toInt truncates toward zero instead of rounding: if get yields the mobileStowed factor, 42 ×
    // 0.925 = 38.85 is stored as 38, and with the wall factor, 42 × 1.725 = 72.45 is stored as 72.
    override val accessoryInitialsVariantLargeSizeTextLeading: Int =
      ((42 * accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.906f,
      mobilePortrait = 0.938f,
      mobileLandscape = 0.969f,
      phone = 1.0f,
      tabletPortrait = 1.063f,
      tabletLandscape = 1.125f,
      mobileSplit = 1.188f,
      tabletStowed = 1.25f,
      mobileFloat = 1.375f,
      tabletSplit = 1.5f,
      desktop = 1.625f,
      wall = 1.75f,
    )

    // Base 28 with the 0.906 entry gives 25.368, stored as 25; with the 1.75 entry it gives
    // exactly 49.
    override val accessoryInitialsVariantLargeSizeTextSize: Int =
      ((28 * accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    // Unlike its neighbours, this ramp repeats factors across adjacent entries (0.917 twice, 1.0
    // three times, 1.167 twice), so those size classes share one leading.
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.917f,
      mobilePortrait = 0.917f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      mobileSplit = 1.167f,
      tabletStowed = 1.333f,
      mobileFloat = 1.5f,
      tabletSplit = 1.75f,
      desktop = 2.042f,
      wall = 2.375f,
    )

    // Truncation drops the small fractional parts these factors carry: 24 × 2.042 = 49.008 becomes
    // 49, and 24 × 0.917 = 22.008 becomes 22.
    override val accessoryInitialsVariantMediumSizeTextLeading: Int =
      ((24 * accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.813f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.375f,
      tabletStowed = 1.5f,
      mobileFloat = 1.813f,
      tabletSplit = 2.188f,
      desktop = 2.625f,
      wall = 3.0f,
    )

    // This ramp has the widest spread in the class, 0.813 to 3.0: 18 × 0.813 = 14.634 becomes 14,
    // while 18 × 3.0 gives 54, nearly four times as large.
    override val accessoryInitialsVariantMediumSizeTextSize: Int =
      ((18 * accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    // All six large-size ramps (height, icon height and width, text leading and size, width) carry
    // the same factors, and tabletSplit, desktop and wall all hold 1.938, so those three classes
    // produce identical large sizes. Editing one ramp alone makes the container, icon and text
    // scale by different amounts.
    override val accessoryLargeSizeHeightRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    // 64 × 0.875 = 56 exactly at the smallest factor; 64 × 1.938 = 124.032 becomes 124, the
    // largest height this ramp can produce.
    override val accessoryLargeSizeHeight: Int = ((64 * accessoryLargeSizeHeightRamp.get(sizeRamp = sizeRamp))).toInt()
    override val accessoryLargeSizeIconHeightRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    // 40 × 1.688 = 67.52 is stored as 67; width uses the same base and factors, so the large icon
    // stays square.
    override val accessoryLargeSizeIconHeight: Int =
      ((40 * accessoryLargeSizeIconHeightRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryLargeSizeIconWidthRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    override val accessoryLargeSizeIconWidth: Int =
      ((40 * accessoryLargeSizeIconWidthRamp.get(sizeRamp = sizeRamp))).toInt()

    // The radius stays 6 at every size class even though the accessory around it grows up to
    // nearly twice its base.
    override val accessoryLargeSizeRadius: Int = 6
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    // Leading and text size share base 28 and one set of factors, so for the large size they are
    // always equal: both 28 at factor 1.0, both 54 at 1.938.
    override val accessoryLargeSizeTextLeading: Int =
      ((28 * accessoryLargeSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    override val accessoryLargeSizeTextSize: Int =
      ((28 * accessoryLargeSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryLargeSizeTextTracking: Float = 0f
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryLargeSizeWidthRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    override val accessoryLargeSizeWidth: Int =
      ((64 * accessoryLargeSizeWidthRamp.get(sizeRamp = sizeRamp))).toInt()

    // Medium ramps hold 1.0 for their first four entries, so those size classes render at base
    // size; tabletLandscape, mobileSplit and tabletStowed share 1.4, and the last three share 1.8.
    override val accessoryMediumSizeHeightRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    override val accessoryMediumSizeHeight: Int =
      ((40 * accessoryMediumSizeHeightRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryMediumSizeIconHeightRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    // 24 × 1.4 = 33.6 is stored as 33, and icon width repeats this base and ramp, so the medium
    // icon stays square at every size class.
    override val accessoryMediumSizeIconHeight: Int =
      ((24 * accessoryMediumSizeIconHeightRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryMediumSizeIconWidthRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    override val accessoryMediumSizeIconWidth: Int =
      ((24 * accessoryMediumSizeIconWidthRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryMediumSizeRadius: Int = 6
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    // Medium leading 24 and text size 18 use the same factors, so both grow in step: at 1.4 they
    // become 33 and 25.
    override val accessoryMediumSizeTextLeading: Int =
      ((24 * accessoryMediumSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    override val accessoryMediumSizeTextSize: Int =
      ((18 * accessoryMediumSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryMediumSizeTextTracking: Float = 0f
    override val accessoryMediumSizeTextWeight: Int = 500
    override val accessoryMediumSizeWidthRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    override val accessoryMediumSizeWidth: Int =
      ((40 * accessoryMediumSizeWidthRamp.get(sizeRamp = sizeRamp))).toInt()

  }

  /**
   * Takes only sizeRamp. Its leading, size, tracking and weight members repeat DimensionsImpl's
   * bases and ramps exactly, so for one sizeRamp both classes report the same text numbers;
   * editing only one class makes them disagree.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccessoryDesignTokens.Typographies {
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.925f,
      mobilePortrait = 0.95f,
      mobileLandscape = 0.975f,
      phone = 1.0f,
      tabletPortrait = 1.05f,
      tabletLandscape = 1.1f,
      mobileSplit = 1.15f,
      tabletStowed = 1.2f,
      mobileFloat = 1.3f,
      tabletSplit = 1.425f,
      desktop = 1.55f,
      wall = 1.725f,
    )

    /**
     * Same formula as in DimensionsImpl: 42 times the factor, truncated, so with the 1.3 entry it
     * is 54.6, stored as 54.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading: Int =
      ((42 * accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.906f,
      mobilePortrait = 0.938f,
      mobileLandscape = 0.969f,
      phone = 1.0f,
      tabletPortrait = 1.063f,
      tabletLandscape = 1.125f,
      mobileSplit = 1.188f,
      tabletStowed = 1.25f,
      mobileFloat = 1.375f,
      tabletSplit = 1.5f,
      desktop = 1.625f,
      wall = 1.75f,
    )

    override val accessoryInitialsVariantLargeSizeTextSize: Int =
      ((28 * accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.917f,
      mobilePortrait = 0.917f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      mobileSplit = 1.167f,
      tabletStowed = 1.333f,
      mobileFloat = 1.5f,
      tabletSplit = 1.75f,
      desktop = 2.042f,
      wall = 2.375f,
    )

    /**
     * With the desktop factor 2.042 the medium initials leading reaches 49, well above their
     * 18-based text size of 47 at 2.625 only when the factors differ, since the two ramps are not
     * the same.
     */
    override val accessoryInitialsVariantMediumSizeTextLeading: Int =
      ((24 * accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.813f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.375f,
      tabletStowed = 1.5f,
      mobileFloat = 1.813f,
      tabletSplit = 2.188f,
      desktop = 2.625f,
      wall = 3.0f,
    )

    override val accessoryInitialsVariantMediumSizeTextSize: Int =
      ((18 * accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    /**
     * Large text leading and size here match each other and DimensionsImpl's values for every size
     * class.
     */
    override val accessoryLargeSizeTextLeading: Int =
      ((28 * accessoryLargeSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 0.875f,
      mobilePortrait = 0.875f,
      mobileLandscape = 0.938f,
      phone = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      mobileSplit = 1.25f,
      tabletStowed = 1.5f,
      mobileFloat = 1.688f,
      tabletSplit = 1.938f,
      desktop = 1.938f,
      wall = 1.938f,
    )

    override val accessoryLargeSizeTextSize: Int =
      ((28 * accessoryLargeSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryLargeSizeTextTracking: Float = 0f
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    override val accessoryMediumSizeTextLeading: Int =
      ((24 * accessoryMediumSizeTextLeadingRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      mobileStowed = 1.0f,
      mobilePortrait = 1.0f,
      mobileLandscape = 1.0f,
      phone = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      mobileSplit = 1.4f,
      tabletStowed = 1.4f,
      mobileFloat = 1.6f,
      tabletSplit = 1.8f,
      desktop = 1.8f,
      wall = 1.8f,
    )

    /**
     * 18 × 1.8 = 32.4 is stored as 32, the largest medium text size, while the matching leading
     * reaches 24 × 1.8 = 43.2, stored as 43.
     */
    override val accessoryMediumSizeTextSize: Int =
      ((18 * accessoryMediumSizeTextSizeRamp.get(sizeRamp = sizeRamp))).toInt()

    override val accessoryMediumSizeTextTracking: Float = 0f
    override val accessoryMediumSizeTextWeight: Int = 500
    /**
     * Font families are fixed choices, not scaled by sizeRamp: large initials and large text take
     * the display family constant, while medium initials and medium text take the text family
     * constant.
     */
    override val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val accessoryLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accessoryMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

  }
}
