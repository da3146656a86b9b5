/*
 * Supplies the dropdown button's design tokens for a checkout-flow large variant: color and
 * animation token objects, plus size and typography tokens that scale with a SizeRamp.
 * DimensionsImpl and TypographiesImpl each take a sizeRamp at construction and compute every
 * derived size once, in their property initializers, as a base value times the Float factor that
 * the matching MarketRamp returns from get(sizeRamp), truncated to Int. Results are fixed for the
 * life of each object, so a different size ramp needs a new instance. Both classes repeat the same
 * text ramps and text constants, and nothing ties the two copies together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements the DropdownButton design tokens.
 */
class DropdownButtonCheckoutFlowLargeDesignTokensImpl : DropdownButtonDesignTokens {

  /**
   * Each instance of the outer class builds its own light, dark and animation token objects once,
   * at construction; DimensionsImpl and TypographiesImpl are not created here and must be built
   * separately with a SizeRamp.
   */
  override val lightColors: DropdownButtonDesignTokens.Colors = LightColorsImpl()
  override val darkColors: DropdownButtonDesignTokens.Colors = DarkColorsImpl()
  override val animations: DropdownButtonDesignTokens.Animations = AnimationsImpl()
  /**
   * Kotlin runs property initializers top to bottom, so every ramp below must stay declared above
   * the Int property that reads it. Moving a derived property above its ramp would make it read an
   * uninitialized reference during construction and fail.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : DropdownButtonDesignTokens.Dimensions {
    // Corner radii here and for each size are plain constants that do not depend on sizeRamp.
    override val dropdownButtonBorderRadius: Int = 6
    // Each ramp holds twelve Float factors; every ramp in this file has 1.0f in its fourth slot,
    // where a derived size equals its bare base value.
    override val dropdownButtonFocusRingBorderSizeRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val dropdownButtonFocusRingBufferSizeRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    // The border is the ramp factor times 2, truncated: a factor of 0.5f gives 1 and 2.0f gives 4,
    // so the ring border never drops below 1 at any factor in this ramp.
    override val dropdownButtonFocusRingBorderSize: Int =
      (dropdownButtonFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()
    // Same doubling as the border: factor 1.0f gives 2 and 2.0f gives 4.
    override val dropdownButtonFocusRingBufferSize: Int =
      (dropdownButtonFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()
    override val dropdownButtonMediumSizeBorderRadius: Int = 6
    // Content spacing for the medium, large and small sizes uses identical ramps; they are
    // separate properties, so editing one does not change the others.
    override val dropdownButtonMediumSizeContentSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val dropdownButtonMediumSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
    )
    override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    // Medium minimum height is later multiplied by a base of 56, so this ramp spans roughly 46 to
    // 121 after truncation.
    override val dropdownButtonMediumSizeMinimumHeightRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
    )
    // All three medium ranks share the same padding ramps and bases, so primary, secondary and
    // tertiary padding come out equal for any sizeRamp.
    override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    // Text size factors are not round fractions of the base, so truncation matters: 0.813f times
    // 18 gives 14.634, stored as 14.
    override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    override val dropdownButtonLargeSizeBorderRadius: Int = 6
    override val dropdownButtonLargeSizeContentSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val dropdownButtonLargeSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
    )
    override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    // Large minimum height uses its own ramp, distinct from the medium one, and a base of 72 when
    // derived below.
    override val dropdownButtonLargeSizeMinimumHeightRamp = MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f
    )
    // Large horizontal padding ramps differ from the vertical ones, and the two use different
    // bases, 24 and 20.
    override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f)
    override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f)
    override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f)
    override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    override val dropdownButtonSmallSizeBorderRadius: Int = 6
    override val dropdownButtonSmallSizeContentSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val dropdownButtonSmallSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
    )
    override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    // Small minimum height starts at 1.0f for the first four slots, so it never goes below the
    // base of 48 when derived.
    override val dropdownButtonSmallSizeMinimumHeightRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
    )
    // Small horizontal padding, like the medium and large ones, is the same for all three ranks.
    override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    // Small text leading and size use their own ramps, not the ones shared by the medium and large
    // sizes.
    override val dropdownButtonSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val dropdownButtonSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    // Derived values go Float to Int with toInt, which truncates toward zero: 0.75f times 8 gives
    // 6 and 1.5f gives 12.
    override val dropdownButtonLargeSizeContentSpacing: Int =
      ((dropdownButtonLargeSizeContentSpacingRamp.get(sizeRamp)) * 8).toInt()
    // The three size variants share this 1.5f multiplier, kept as a Float and not scaled by
    // sizeRamp.
    override val dropdownButtonLargeSizeMinimumWidthMultiplier = 1.5f
    // Icon and disclosure-indicator dimensions for every size are fixed at 24 and 16 and do not
    // read sizeRamp.
    override val dropdownButtonLargeSizeIconHeight: Int = 24
    override val dropdownButtonLargeSizeIconWidth: Int = 24
    override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int = 16
    override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int = 16
    // Example: a factor of 1.125f gives 81.0, stored as 81; 0.938f gives 67.536, stored as 67.
    override val dropdownButtonLargeSizeMinimumHeight: Int =
      ((dropdownButtonLargeSizeMinimumHeightRamp.get(sizeRamp)) * 72).toInt()
    // Truncation can drop almost a whole unit: 1.333f times 24 is 31.992, which becomes 31, not
    // 32.
    override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int =
      ((dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp)) * 24).toInt()
    // Vertical padding uses base 20: 0.8f gives 16 and 1.2f gives about 24.
    override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int =
      ((dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp)) * 20).toInt()
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int =
      ((dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp)) * 24).toInt()
    override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int =
      ((dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp)) * 20).toInt()
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int =
      ((dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp)) * 24).toInt()
    override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int =
      ((dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp)) * 20).toInt()
    override val dropdownButtonLargeSizeTextLeading: Int =
      ((dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp)) * 24).toInt()
    // Example: 1.125f times 18 is 20.25, stored as 20; at 1.0f the size is the bare 18.
    override val dropdownButtonLargeSizeTextSize: Int =
      ((dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp)) * 18).toInt()
    override val dropdownButtonMediumSizeContentSpacing: Int =
      ((dropdownButtonMediumSizeContentSpacingRamp.get(sizeRamp)) * 8).toInt()
    override val dropdownButtonMediumSizeMinimumWidthMultiplier = 1.5f
    override val dropdownButtonMediumSizeIconHeight: Int = 24
    override val dropdownButtonMediumSizeIconWidth: Int = 24
    override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int = 16
    override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int = 16
    // Example: 0.833f times 56 is 46.648, stored as 46; 1.167f gives 65.352, stored as 65.
    override val dropdownButtonMediumSizeMinimumHeight: Int =
      ((dropdownButtonMediumSizeMinimumHeightRamp.get(sizeRamp)) * 56).toInt()
    // Example: 0.667f times 16 is 10.672, stored as 10; 1.333f gives 21.328, stored as 21.
    override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int =
      ((dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp)) * 16).toInt()
    override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int =
      ((dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp)) * 12).toInt()
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int =
      ((dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp)) * 16).toInt()
    override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int =
      ((dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp)) * 12).toInt()
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int =
      ((dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp)) * 16).toInt()
    override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int =
      ((dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp)) * 12).toInt()
    override val dropdownButtonMediumSizeTextLeading: Int =
      ((dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp)) * 24).toInt()
    // Medium text size uses the same base of 18 and the same ramp values as the large size, so the
    // two always match.
    override val dropdownButtonMediumSizeTextSize: Int =
      ((dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp)) * 18).toInt()
    override val dropdownButtonSmallSizeContentSpacing: Int =
      ((dropdownButtonSmallSizeContentSpacingRamp.get(sizeRamp)) * 8).toInt()
    override val dropdownButtonSmallSizeMinimumWidthMultiplier = 1.5f
    override val dropdownButtonSmallSizeIconHeight: Int = 24
    override val dropdownButtonSmallSizeIconWidth: Int = 24
    override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int = 16
    override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int = 16
    // Example: 1.2f times 48 is 57.6, stored as 57; the lowest factor, 1.0f, gives 48.
    override val dropdownButtonSmallSizeMinimumHeight: Int =
      ((dropdownButtonSmallSizeMinimumHeightRamp.get(sizeRamp)) * 48).toInt()
    // Example: 0.6f times 12 is 7.2, stored as 7; 1.2f gives 14.4, stored as 14.
    override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int =
      ((dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp)) * 12).toInt()
    // Small vertical padding uses base 8: 0.75f gives 6 and 1.5f gives 12.
    override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int =
      ((dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp)) * 8).toInt()
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int =
      ((dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp)) * 12).toInt()
    override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int =
      ((dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp)) * 8).toInt()
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int =
      ((dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp)) * 12).toInt()
    override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int =
      ((dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp)) * 8).toInt()
    // Example: 0.818f times 24 is 19.632, stored as 19; 1.091f gives 26.184, stored as 26.
    override val dropdownButtonSmallSizeTextLeading: Int =
      ((dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp)) * 24).toInt()
    // Small text uses base 16 where the other sizes use 18: 0.857f gives 13.712, stored as 13, and
    // 3.214f gives 51.424, stored as 51.
    override val dropdownButtonSmallSizeTextSize: Int =
      ((dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp)) * 16).toInt()
    // Text weight is 500 for every size and repeats the value set in TypographiesImpl.
    override val dropdownButtonLargeSizeTextWeight = 500
    override val dropdownButtonMediumSizeTextWeight = 500
    override val dropdownButtonSmallSizeTextWeight = 500
    // The tertiary rank's border width and underline are both plain 0 constants.
    override val dropdownButtonTertiaryRankBorderWidth = 0
    override val dropdownButtonTertiaryRankUnderline = 0
    // Tracking is 0.0f for every size and, like weight, is not scaled by sizeRamp.
    override val dropdownButtonLargeSizeTextTracking = 0.0f
    override val dropdownButtonMediumSizeTextTracking = 0.0f
    override val dropdownButtonSmallSizeTextTracking = 0.0f
  }
  /**
   * Computes text leading and size from sizeRamp with the same ramps and bases as DimensionsImpl,
   * and adds a font family per size. Because the values are copied rather than shared, a change to
   * a text ramp or base in one class leaves the other unchanged until it is edited too.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : DropdownButtonDesignTokens.Typographies {
    /**
     * These ramps must stay above the leading and size properties below that read them, for the
     * same initialization-order reason as in DimensionsImpl.
     */
    override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    override val dropdownButtonSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val dropdownButtonSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * Leading is the ramp factor times 24 for all three sizes, truncated: 1.167f gives 28.008,
     * stored as 28.
     */
    override val dropdownButtonLargeSizeTextLeading: Int =
      ((dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp)) * 24).toInt()
    override val dropdownButtonMediumSizeTextLeading: Int =
      ((dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp)) * 24).toInt()
    override val dropdownButtonSmallSizeTextLeading: Int =
      ((dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp)) * 24).toInt()
    override val dropdownButtonLargeSizeTextSize: Int =
      ((dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp)) * 18).toInt()
    override val dropdownButtonMediumSizeTextSize: Int =
      ((dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp)) * 18).toInt()
    /**
     * Example: 1.286f times 16 is 20.576, stored as 20, matching the small text size in
     * DimensionsImpl.
     */
    override val dropdownButtonSmallSizeTextSize: Int =
      ((dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp)) * 16).toInt()
    override val dropdownButtonLargeSizeTextTracking = 0.0f
    override val dropdownButtonMediumSizeTextTracking = 0.0f
    override val dropdownButtonSmallSizeTextTracking = 0.0f
    override val dropdownButtonLargeSizeTextWeight = 500
    override val dropdownButtonMediumSizeTextWeight = 500
    override val dropdownButtonSmallSizeTextWeight = 500
    /**
     * All three sizes use the same FontFamilyToken; only the size, leading and weight tokens vary
     * between sizes.
     */
    override val dropdownButtonSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
