/*
 * Supplies the row component's design tokens for the Tidal set: light and dark colour sets,
 * animations, and two nested classes that turn a SizeRamp into concrete Int sizes and text
 * metrics. Each nested class holds a MarketRamp of multipliers per token, and its init block reads
 * the multiplier for the SizeRamp given to the constructor, multiplies it by a fixed base value
 * and truncates with toInt(). Every computed token is a val assigned once in init, so an instance
 * is tied to one SizeRamp and another size needs a new instance. DimensionsImpl and
 * TypographiesImpl repeat the same text ramps, bases and weights, so both report equal text
 * numbers for the same SizeRamp only while the two copies are kept identical.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.FontFamilyToken.SQUARE_SANS_TEXT
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements RowDesignTokens; the colour and animation sets are built once when an instance is
 * constructed, and every later read returns those same objects.
 */
internal class RowTidalDesignTokensImpl : RowDesignTokens {
  override val lightColors: RowDesignTokens.Colors = RowTidalDesignTokensImplLightColors()
  override val darkColors: RowDesignTokens.Colors = RowTidalDesignTokensImplDarkColors()
  override val animations: RowDesignTokens.Animations = RowTidalDesignTokensImplAnimations()

  /**
   * Every Int dimension here is either a constant or a ramp value times a base, cast with toInt(),
   * which truncates toward zero, so a product never rounds up: 11.998 becomes 11, not 12.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : RowDesignTokens.Dimensions {
    // Multipliers for the base of 8 applied in init: zero through xsmall give 0.75 × 8 = 6, small
    // and medium give 8, and large and above give 1.5 × 8 = 12.
    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.75f,
      xxxsmall = 0.75f,
      xsmall = 0.75f,
      small = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    // Declared without a value; the init block assigns this and every other uninitialized val, and
    // Kotlin requires each one to be assigned exactly once before construction ends.
    override val rowBackgroundHorizontalOutsetPadding: Int

    // Assigned the constant 6 in init and not derived from any ramp, so it is the same at every
    // sizeRamp.
    override val rowBackgroundRadius: Int

    // Fixed at 0 and never scaled, so the background gets no vertical outset at any size.
    override val rowBackgroundVerticalOutsetPadding: Int = 0

    override val rowDeleteButtonIconRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1.25f,
      xlarge = 1.25f,
      xxlarge = 1.5f,
      xxxlarge = 1.75f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.25f,
      xxxxxxlarge = 2.5f,
    )

    // Assigned the constant 16 in init, so it does not change with sizeRamp; the width below gets
    // the same value.
    override val rowDeleteButtonIconHeight: Int

    // Multipliers for a base of 4: zero through xsmall give 0.5 × 4 = 2, small and medium give 4,
    // and large and above give 1.5 × 4 = 6.
    override val rowDeleteButtonIconPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.5f,
      xxxsmall = 0.5f,
      xsmall = 0.5f,
      small = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    override val rowDeleteButtonIconPadding: Int

    override val rowDeleteButtonIconWidth: Int

    // Same values as rowBackgroundHorizontalOutsetPaddingRamp and the same base of 8, so the
    // destructive variant's outset equals the default one at every sizeRamp.
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.75f,
      xxxsmall = 0.75f,
      xsmall = 0.75f,
      small = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int

    // Constant 6, the same as rowBackgroundRadius and rowNormalVariantBackgroundRadius.
    override val rowDestructiveVariantBackgroundRadius: Int

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0

    // Multiplied by a base of 1, so the separator is 1 up to xlarge and 2 from xxlarge upward; the
    // multipliers are whole numbers, so the cast drops nothing.
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    override val rowDestructiveVariantSeparatorHeight: Int

    override val rowDrillIconRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1.25f,
      xlarge = 1.25f,
      xxlarge = 1.5f,
      xxxlarge = 1.75f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.25f,
      xxxxxxlarge = 2.5f,
    )

    // Fixed at 16 in init, as is the width, so the drill icon stays 16 by 16 at every sizeRamp.
    override val rowDrillIconHeight: Int

    override val rowDrillIconWidth: Int

    // The focus ring border, buffer and radius are constants (2, 2 and 6) with no ramp, so they
    // stay the same at every sizeRamp.
    override val rowFocusRingBorderSize: Int

    override val rowFocusRingBufferSize: Int

    override val rowFocusRingRadius: Int

    // Multipliers for a base of 12: zero through xsmall give 0.667 × 12 = 8.004, truncated to 8;
    // small and above give 12.
    override val rowHorizontalSpacingRamp: MarketRamp = MarketRamp(
      zero = 0.667f,
      xxxsmall = 0.667f,
      xsmall = 0.667f,
      small = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 1f,
      xxxlarge = 1f,
      xxxxlarge = 1f,
      xxxxxlarge = 1f,
      xxxxxxlarge = 1f,
    )

    override val rowHorizontalSpacing: Int

    // Multipliers for a base of 4, giving 2, 4 or 6 by ramp step;
    // rowSmallSizeButtonGroupTopPaddingRamp holds identical values.
    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.5f,
      xxxsmall = 0.5f,
      xsmall = 0.5f,
      small = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    override val rowMediumSizeButtonGroupTopPadding: Int

    // Whole-number multipliers on a base of 2: 2 up to medium and 4 from large upward.
    override val rowMediumSizeContentVerticalGapRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    override val rowMediumSizeContentVerticalGap: Int

    // Leading multipliers on a base of 24: zero gives 0.917 × 24 = 22.008, truncated to 22;
    // xxlarge gives 1.333 × 24 = 31.992, truncated to 31; xxxxxxlarge gives 2.375 × 24 = 57.
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    override val rowMediumSizeSideTextPrimaryLeading: Int

    // Size multipliers on a base of 16: zero gives 0.813 × 16 = 13.008, truncated to 13; medium
    // gives 1.125 × 16 = 18; xxxlarge gives 1.813 × 16 = 29.008, truncated to 29; xxxxxxlarge
    // gives 48.
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.813f,
      xxxsmall = 0.875f,
      xsmall = 0.938f,
      small = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    override val rowMediumSizeSideTextPrimarySize: Int

    // Tracking is a Float fixed at 0f; unlike the Int tokens it is neither scaled nor truncated.
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    // Weights are constants set in init and do not follow sizeRamp; only the main text gets 500,
    // while side, sub and tertiary text get 400.
    override val rowMediumSizeSideTextPrimaryWeight: Int

    // Leading on a base of 22; because of truncation, a product just under a whole number drops to
    // the lower one: zero gives 0.818 × 22 = 17.996, truncated to 17; xsmall gives 19.998,
    // truncated to 19; medium gives 1.091 × 22 = 24.002, truncated to 24.
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeSideTextSecondaryLeading: Int

    // Size on a base of 14: zero gives 0.857 × 14 = 11.998, truncated to 11; small gives 14;
    // medium gives 1.143 × 14 = 16.002, truncated to 16; xxlarge gives 1.571 × 14 = 21.994,
    // truncated to 21; xxxxxxlarge gives 3.214 × 14 = 44.996, truncated to 44.
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeSideTextSecondarySize: Int

    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSideTextSecondaryWeight: Int

    // The medium secondary side text, subtext and tertiary text share these leading and size
    // multipliers and the bases 22 and 14, so all three resolve to the same numbers for a given
    // sizeRamp.
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeSubtextLeading: Int

    override val rowMediumSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeSubtextSize: Int

    override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeSubtextWeight: Int

    // Same values as rowMediumSizeSubtextLeadingRamp; a change to one leaves the tertiary and
    // subtext leadings unequal unless both are changed.
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeTertiaryTextLeading: Int

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeTertiaryTextSize: Int

    override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextWeight: Int

    // The main medium text uses the primary side text ramps and the bases 24 and 16, so its
    // leading and size equal the side text's at every sizeRamp; only its weight differs.
    override val rowMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    override val rowMediumSizeTextLeading: Int

    override val rowMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.813f,
      xxxsmall = 0.875f,
      xsmall = 0.938f,
      small = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    override val rowMediumSizeTextSize: Int

    override val rowMediumSizeTextTracking: Float = 0f

    // Base of 2 with whole-number multipliers: 2 through medium and 4 from large upward.
    override val rowMediumSizeTextVerticalGapRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    override val rowMediumSizeTextVerticalGap: Int

    // Constant 2 at every size, whereas rowMediumSizeTextVerticalGap doubles from large upward.
    override val rowMediumSizeTextVerticalSpacing: Int

    override val rowMediumSizeTextWeight: Int

    // Base of 12: up to xsmall, 0.667 × 12 = 8.004, truncated to 8; small and medium give 12;
    // large and above give 1.333 × 12 = 15.996, truncated to 15.
    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp = MarketRamp(
      zero = 0.667f,
      xxxsmall = 0.667f,
      xsmall = 0.667f,
      small = 1f,
      medium = 1f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.333f,
      xxxxxlarge = 1.333f,
      xxxxxxlarge = 1.333f,
    )

    override val rowMediumSizeVerticalBottomAccessoryGap: Int

    // Base of 16 in init: zero through xsmall give 0.75 × 16 = 12, small and medium give 16, and
    // large and above give 1.25 × 16 = 20.
    override val rowMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.75f,
      xxxsmall = 0.75f,
      xsmall = 0.75f,
      small = 1f,
      medium = 1f,
      large = 1.25f,
      xlarge = 1.25f,
      xxlarge = 1.25f,
      xxxlarge = 1.25f,
      xxxxlarge = 1.25f,
      xxxxxlarge = 1.25f,
      xxxxxxlarge = 1.25f,
    )

    override val rowMediumSizeVerticalPadding: Int

    // Identical to the default and destructive outset ramps; all three use the base of 8 and so
    // give equal paddings.
    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.75f,
      xxxsmall = 0.75f,
      xsmall = 0.75f,
      small = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int

    override val rowNormalVariantBackgroundRadius: Int

    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0

    // Same whole-number ramp and base of 1 as the default and destructive separators, so all three
    // heights match.
    override val rowNormalVariantSeparatorHeightRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    override val rowNormalVariantSeparatorHeight: Int

    // Base of 1, so the value is 1 through xlarge and 2 from xxlarge upward.
    override val rowSeparatorHeightRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    override val rowSeparatorHeight: Int

    // Same values and the same base of 4 as the medium button group ramp, so small and medium rows
    // get equal top padding.
    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.5f,
      xxxsmall = 0.5f,
      xsmall = 0.5f,
      small = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    override val rowSmallSizeButtonGroupTopPadding: Int

    override val rowSmallSizeContentVerticalGapRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    override val rowSmallSizeContentVerticalGap: Int

    // The small primary side text reuses the medium secondary and subtext multipliers, but with
    // the smaller bases 22 and 14 applied in init.
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowSmallSizeSideTextPrimaryLeading: Int

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowSmallSizeSideTextPrimarySize: Int

    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    override val rowSmallSizeSideTextPrimaryWeight: Int

    // Leading on a base of 18: zero gives 0.889 × 18 = 16.002, truncated to 16; medium gives 1.222
    // × 18 = 21.996, truncated to 21; xxxxlarge gives 36; xxxxxxlarge gives 2.556 × 18 = 46.008,
    // truncated to 46.
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.889f,
      xxxsmall = 0.889f,
      xsmall = 0.889f,
      small = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeSideTextSecondaryLeading: Int

    // Size on a base of 12: zero gives 0.917 × 12 = 11.004, truncated to 11; large gives 1.333 ×
    // 12 = 15.996, truncated to 15; xlarge gives 18; xxxxxxlarge gives 3.25 × 12 = 39.
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 0.917f,
      small = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeSideTextSecondarySize: Int

    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSideTextSecondaryWeight: Int

    // The small subtext and tertiary text share the secondary side text ramps and the bases 18 and
    // 12, so all three give the same numbers.
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.889f,
      xxxsmall = 0.889f,
      xsmall = 0.889f,
      small = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeSubtextLeading: Int

    override val rowSmallSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 0.917f,
      small = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeSubtextSize: Int

    override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeSubtextWeight: Int

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.889f,
      xxxsmall = 0.889f,
      xsmall = 0.889f,
      small = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeTertiaryTextLeading: Int

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 0.917f,
      small = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeTertiaryTextSize: Int

    override val rowSmallSizeTertiaryTextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextWeight: Int

    // The main small text mirrors the small primary side text (same ramps, bases 22 and 14); only
    // its weight of 500 differs.
    override val rowSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowSmallSizeTextLeading: Int

    override val rowSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowSmallSizeTextSize: Int

    override val rowSmallSizeTextTracking: Float = 0f

    override val rowSmallSizeTextVerticalGapRamp: MarketRamp = MarketRamp(
      zero = 1f,
      xxxsmall = 1f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    override val rowSmallSizeTextVerticalGap: Int

    override val rowSmallSizeTextVerticalSpacing: Int

    override val rowSmallSizeTextWeight: Int

    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp = MarketRamp(
      zero = 0.667f,
      xxxsmall = 0.667f,
      xsmall = 0.667f,
      small = 1f,
      medium = 1f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.333f,
      xxxxxlarge = 1.333f,
      xxxxxxlarge = 1.333f,
    )

    override val rowSmallSizeVerticalBottomAccessoryGap: Int

    // Base of 8, half the medium base: zero through xsmall give 6, small and medium give 8, and
    // large and above give 1.5 × 8 = 12.
    override val rowSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      zero = 0.75f,
      xxxsmall = 0.75f,
      xsmall = 0.75f,
      small = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    override val rowSmallSizeVerticalPadding: Int

    // Base of 20: zero through xsmall give 0.8 × 20 = 16, small and medium give 20, xxlarge gives
    // 1.5 × 20 = 30, and xxxxlarge gives 40.
    override val rowStatusIconSizeRamp: MarketRamp = MarketRamp(
      zero = 0.8f,
      xxxsmall = 0.8f,
      xsmall = 0.8f,
      small = 1f,
      medium = 1f,
      large = 1.2f,
      xlarge = 1.4f,
      xxlarge = 1.5f,
      xxxlarge = 1.8f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.2f,
      xxxxxxlarge = 2.4f,
    )

    override val rowStatusIconSize: Int

    // Base of 8: 0.75 × 8 = 6 up to xsmall and 8 from small upward.
    override val rowTextAccessorySpacingRamp: MarketRamp = MarketRamp(
      zero = 0.75f,
      xxxsmall = 0.75f,
      xsmall = 0.75f,
      small = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 1f,
      xxxlarge = 1f,
      xxxxlarge = 1f,
      xxxxxlarge = 1f,
      xxxxxxlarge = 1f,
    )

    override val rowTextAccessorySpacing: Int

    // Each ramped dimension is the ramp's multiplier for the current size ramp times its base value.
    init {
      // Kotlin runs property initializers and init blocks in declaration order, so this block must
      // stay below every ramp it reads; placed above them, it would read ramps that are not yet
      // set. At large, 1.5 × 8 = 12.
      rowBackgroundHorizontalOutsetPadding = (rowBackgroundHorizontalOutsetPaddingRamp[sizeRamp]
          * 8f).toInt()
      // Constant radius, not derived from any ramp.
      rowBackgroundRadius = 6
      rowDeleteButtonIconHeight = 16
      rowDeleteButtonIconPadding = (rowDeleteButtonIconPaddingRamp[sizeRamp]
          * 4f).toInt()
      rowDeleteButtonIconWidth = 16
      // Same formula and ramp values as rowBackgroundHorizontalOutsetPadding, so both hold the
      // same number.
      rowDestructiveVariantBackgroundHorizontalOutsetPadding =
        (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp[sizeRamp]
            * 8f).toInt()
      rowDestructiveVariantBackgroundRadius = 6
      // Multiplying by 1f leaves the ramp value unchanged, so the cast yields 1 or 2.
      rowDestructiveVariantSeparatorHeight = (rowDestructiveVariantSeparatorHeightRamp[sizeRamp]
          * 1f).toInt()
      rowDrillIconHeight = 16
      rowDrillIconWidth = 16
      rowFocusRingBorderSize = 2
      rowFocusRingBufferSize = 2
      rowFocusRingRadius = 6
      // At zero, 0.667 × 12 = 8.004, truncated to 8; at small, 12.
      rowHorizontalSpacing = (rowHorizontalSpacingRamp[sizeRamp]
          * 12f).toInt()
      rowMediumSizeButtonGroupTopPadding = (rowMediumSizeButtonGroupTopPaddingRamp[sizeRamp]
          * 4f).toInt()
      rowMediumSizeContentVerticalGap = (rowMediumSizeContentVerticalGapRamp[sizeRamp]
          * 2f).toInt()
      // The medium primary side text takes a leading base of 24 and a size base of 16; at large,
      // 1.167 × 24 = 28.008, truncated to 28, and 1.25 × 16 = 20.
      rowMediumSizeSideTextPrimaryLeading = (rowMediumSizeSideTextPrimaryLeadingRamp[sizeRamp]
          * 24f).toInt()
      rowMediumSizeSideTextPrimarySize = (rowMediumSizeSideTextPrimarySizeRamp[sizeRamp]
          * 16f).toInt()
      rowMediumSizeSideTextPrimaryWeight = 400
      // The medium secondary side text, subtext and tertiary text all use a leading base of 22 and
      // a size base of 14 with identical ramps, so they match: at xlarge, 1.273 × 22 = 28.006,
      // truncated to 28, and 1.429 × 14 = 20.006, truncated to 20.
      rowMediumSizeSideTextSecondaryLeading = (rowMediumSizeSideTextSecondaryLeadingRamp[sizeRamp]
          * 22f).toInt()
      rowMediumSizeSideTextSecondarySize = (rowMediumSizeSideTextSecondarySizeRamp[sizeRamp]
          * 14f).toInt()
      rowMediumSizeSideTextSecondaryWeight = 400
      rowMediumSizeSubtextLeading = (rowMediumSizeSubtextLeadingRamp[sizeRamp]
          * 22f).toInt()
      rowMediumSizeSubtextSize = (rowMediumSizeSubtextSizeRamp[sizeRamp]
          * 14f).toInt()
      rowMediumSizeSubtextWeight = 400
      rowMediumSizeTertiaryTextLeading = (rowMediumSizeTertiaryTextLeadingRamp[sizeRamp]
          * 22f).toInt()
      rowMediumSizeTertiaryTextSize = (rowMediumSizeTertiaryTextSizeRamp[sizeRamp]
          * 14f).toInt()
      rowMediumSizeTertiaryTextWeight = 400
      // Equals the primary side text leading and size for the same sizeRamp; at xxxxxlarge, 2.042
      // × 24 = 49.008, truncated to 49, and 2.625 × 16 = 42.
      rowMediumSizeTextLeading = (rowMediumSizeTextLeadingRamp[sizeRamp]
          * 24f).toInt()
      rowMediumSizeTextSize = (rowMediumSizeTextSizeRamp[sizeRamp]
          * 16f).toInt()
      rowMediumSizeTextVerticalGap = (rowMediumSizeTextVerticalGapRamp[sizeRamp]
          * 2f).toInt()
      rowMediumSizeTextVerticalSpacing = 2
      // The main text weight is 500, against 400 for the side, sub and tertiary text, at every
      // size.
      rowMediumSizeTextWeight = 500
      // At large, 1.333 × 12 = 15.996, truncated to 15.
      rowMediumSizeVerticalBottomAccessoryGap = (rowMediumSizeVerticalBottomAccessoryGapRamp[sizeRamp]
          * 12f).toInt()
      // At large and above, 1.25 × 16 = 20.
      rowMediumSizeVerticalPadding = (rowMediumSizeVerticalPaddingRamp[sizeRamp]
          * 16f).toInt()
      rowNormalVariantBackgroundHorizontalOutsetPadding =
        (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp[sizeRamp]
            * 8f).toInt()
      rowNormalVariantBackgroundRadius = 6
      rowNormalVariantSeparatorHeight = (rowNormalVariantSeparatorHeightRamp[sizeRamp]
          * 1f).toInt()
      // All three separator heights come out as 1 through xlarge and 2 from xxlarge.
      rowSeparatorHeight = (rowSeparatorHeightRamp[sizeRamp] * 1f).toInt()
      rowSmallSizeButtonGroupTopPadding = (rowSmallSizeButtonGroupTopPaddingRamp[sizeRamp]
          * 4f).toInt()
      rowSmallSizeContentVerticalGap = (rowSmallSizeContentVerticalGapRamp[sizeRamp]
          * 2f).toInt()
      // The small primary side text uses 22 for leading and 14 for size; at zero, 0.818 × 22 =
      // 17.996, truncated to 17, and 0.857 × 14 = 11.998, truncated to 11.
      rowSmallSizeSideTextPrimaryLeading = (rowSmallSizeSideTextPrimaryLeadingRamp[sizeRamp]
          * 22f).toInt()
      rowSmallSizeSideTextPrimarySize = (rowSmallSizeSideTextPrimarySizeRamp[sizeRamp]
          * 14f).toInt()
      rowSmallSizeSideTextPrimaryWeight = 400
      // The small secondary side text, subtext and tertiary text use the bases 18 and 12; at
      // medium, 1.222 × 18 = 21.996, truncated to 21, and 1.167 × 12 = 14.004, truncated to 14.
      rowSmallSizeSideTextSecondaryLeading = (rowSmallSizeSideTextSecondaryLeadingRamp[sizeRamp]
          * 18f).toInt()
      rowSmallSizeSideTextSecondarySize = (rowSmallSizeSideTextSecondarySizeRamp[sizeRamp]
          * 12f).toInt()
      rowSmallSizeSideTextSecondaryWeight = 400
      rowSmallSizeSubtextLeading = (rowSmallSizeSubtextLeadingRamp[sizeRamp]
          * 18f).toInt()
      rowSmallSizeSubtextSize = (rowSmallSizeSubtextSizeRamp[sizeRamp]
          * 12f).toInt()
      rowSmallSizeSubtextWeight = 400
      rowSmallSizeTertiaryTextLeading = (rowSmallSizeTertiaryTextLeadingRamp[sizeRamp]
          * 18f).toInt()
      rowSmallSizeTertiaryTextSize = (rowSmallSizeTertiaryTextSizeRamp[sizeRamp]
          * 12f).toInt()
      rowSmallSizeTertiaryTextWeight = 400
      // Same ramps and bases as the small primary side text, so the two always hold equal values.
      rowSmallSizeTextLeading = (rowSmallSizeTextLeadingRamp[sizeRamp]
          * 22f).toInt()
      rowSmallSizeTextSize = (rowSmallSizeTextSizeRamp[sizeRamp]
          * 14f).toInt()
      rowSmallSizeTextVerticalGap = (rowSmallSizeTextVerticalGapRamp[sizeRamp]
          * 2f).toInt()
      rowSmallSizeTextVerticalSpacing = 2
      rowSmallSizeTextWeight = 500
      rowSmallSizeVerticalBottomAccessoryGap = (rowSmallSizeVerticalBottomAccessoryGapRamp[sizeRamp]
          * 12f).toInt()
      // With a base of 8 this is half the medium padding at small and medium (8 against 16); from
      // large upward it is 12 against 20.
      rowSmallSizeVerticalPadding = (rowSmallSizeVerticalPaddingRamp[sizeRamp]
          * 8f).toInt()
      // At xxlarge, 1.5 × 20 = 30; at xxxxlarge, 2 × 20 = 40.
      rowStatusIconSize = (rowStatusIconSizeRamp[sizeRamp]
          * 20f).toInt()
      // 6 up to xsmall and 8 from small upward.
      rowTextAccessorySpacing = (rowTextAccessorySpacingRamp[sizeRamp]
          * 8f).toInt()
    }
  }

  /**
   * Computes only the text metrics and font families for one SizeRamp; its ramps, bases and
   * weights copy the text tokens of DimensionsImpl, so a text size read from either class gives
   * the same Int.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : RowDesignTokens.Typographies {
    /**
     * Every font family in this class is SQUARE_SANS_TEXT and does not vary with sizeRamp.
     */
    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken =
      SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextPrimaryLeading: Int

    /**
     * Same values as DimensionsImpl.rowMediumSizeSideTextPrimaryLeadingRamp; at xxxlarge, 1.5 × 24
     * = 36.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    override val rowMediumSizeSideTextPrimarySize: Int

    /**
     * At xsmall, 0.938 × 16 = 15.008, truncated to 15; at xxxxlarge, 2.188 × 16 = 35.008,
     * truncated to 35.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.813f,
      xxxsmall = 0.875f,
      xsmall = 0.938f,
      small = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    /**
     * Tracking stays 0f at every size and is not scaled.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    override val rowMediumSizeSideTextPrimaryWeight: Int

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken =
      SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextSecondaryLeading: Int

    /**
     * Shared by the medium secondary side text, subtext and tertiary text, each with a base of 22.
     */
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeSideTextSecondarySize: Int

    /**
     * At xxxxlarge, 2.286 × 14 = 32.004, truncated to 32; at xxxxxlarge, 2.714 × 14 = 37.996,
     * truncated to 37.
     */
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSideTextSecondaryWeight: Int

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken = SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextLeading: Int

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeSubtextSize: Int

    override val rowMediumSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeSubtextWeight: Int

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken =
      SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextLeading: Int

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeTertiaryTextSize: Int

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextWeight: Int

    override val rowMediumSizeTextFontFamily: FontFamilyToken = SQUARE_SANS_TEXT

    override val rowMediumSizeTextLeading: Int

    /**
     * The main medium text leading matches the primary side text leading at every sizeRamp.
     */
    override val rowMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 1f,
      small = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    override val rowMediumSizeTextSize: Int

    override val rowMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.813f,
      xxxsmall = 0.875f,
      xsmall = 0.938f,
      small = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    override val rowMediumSizeTextTracking: Float = 0f

    override val rowMediumSizeTextWeight: Int

    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken =
      SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextPrimaryLeading: Int

    /**
     * The small primary side text takes these multipliers on a base of 22; at xxxxlarge, 1.818 ×
     * 22 = 39.996, truncated to 39.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowSmallSizeSideTextPrimarySize: Int

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    override val rowSmallSizeSideTextPrimaryWeight: Int

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken =
      SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextSecondaryLeading: Int

    /**
     * Shared by the small secondary side text, subtext and tertiary text on a base of 18; at
     * xxxlarge, 1.778 × 18 = 32.004, truncated to 32.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.889f,
      xxxsmall = 0.889f,
      xsmall = 0.889f,
      small = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeSideTextSecondarySize: Int

    /**
     * At xxlarge, 1.667 × 12 = 20.004, truncated to 20; at xxxxlarge, 2.417 × 12 = 29.004,
     * truncated to 29.
     */
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 0.917f,
      small = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSideTextSecondaryWeight: Int

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken = SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextLeading: Int

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.889f,
      xxxsmall = 0.889f,
      xsmall = 0.889f,
      small = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeSubtextSize: Int

    override val rowSmallSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 0.917f,
      small = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeSubtextWeight: Int

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken =
      SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextLeading: Int

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.889f,
      xxxsmall = 0.889f,
      xsmall = 0.889f,
      small = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeTertiaryTextSize: Int

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.917f,
      xxxsmall = 0.917f,
      xsmall = 0.917f,
      small = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeTertiaryTextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextWeight: Int

    override val rowSmallSizeTextFontFamily: FontFamilyToken = SQUARE_SANS_TEXT

    override val rowSmallSizeTextLeading: Int

    /**
     * The main small text leading uses the same multipliers and base of 22 as the small primary
     * side text.
     */
    override val rowSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      zero = 0.818f,
      xxxsmall = 0.818f,
      xsmall = 0.909f,
      small = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowSmallSizeTextSize: Int

    override val rowSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      zero = 0.857f,
      xxxsmall = 0.857f,
      xsmall = 0.929f,
      small = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowSmallSizeTextTracking: Float = 0f

    override val rowSmallSizeTextWeight: Int

    // Each ramped text metric is the ramp's multiplier for the current size ramp times its base value.
    init {
      // Like the DimensionsImpl block, this must stay below the ramp declarations, since
      // initializers run in declaration order. At small every ramp is 1, so the results equal the
      // bases: leading 24, size 16.
      rowMediumSizeSideTextPrimaryLeading =
        (rowMediumSizeSideTextPrimaryLeadingRamp[sizeRamp] * 24f).toInt()
      rowMediumSizeSideTextPrimarySize =
        (rowMediumSizeSideTextPrimarySizeRamp[sizeRamp] * 16f).toInt()
      rowMediumSizeSideTextPrimaryWeight = 400
      // At xxlarge, 1.455 × 22 = 32.01, truncated to 32, and 1.571 × 14 = 21.994, truncated to 21.
      rowMediumSizeSideTextSecondaryLeading =
        (rowMediumSizeSideTextSecondaryLeadingRamp[sizeRamp] * 22f).toInt()
      rowMediumSizeSideTextSecondarySize =
        (rowMediumSizeSideTextSecondarySizeRamp[sizeRamp] * 14f).toInt()
      rowMediumSizeSideTextSecondaryWeight = 400
      rowMediumSizeSubtextLeading = (rowMediumSizeSubtextLeadingRamp[sizeRamp] * 22f).toInt()
      rowMediumSizeSubtextSize = (rowMediumSizeSubtextSizeRamp[sizeRamp] * 14f).toInt()
      rowMediumSizeSubtextWeight = 400
      rowMediumSizeTertiaryTextLeading =
        (rowMediumSizeTertiaryTextLeadingRamp[sizeRamp] * 22f).toInt()
      rowMediumSizeTertiaryTextSize =
        (rowMediumSizeTertiaryTextSizeRamp[sizeRamp] * 14f).toInt()
      rowMediumSizeTertiaryTextWeight = 400
      // Gives the same numbers as the primary side text fields above at every sizeRamp.
      rowMediumSizeTextLeading = (rowMediumSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
      rowMediumSizeTextSize = (rowMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()
      // Only the main text weight is 500; the other weights here are 400.
      rowMediumSizeTextWeight = 500
      // At xxxlarge, 1.636 × 22 = 35.992, truncated to 35, and 1.929 × 14 = 27.006, truncated to
      // 27.
      rowSmallSizeSideTextPrimaryLeading =
        (rowSmallSizeSideTextPrimaryLeadingRamp[sizeRamp] * 22f).toInt()
      rowSmallSizeSideTextPrimarySize =
        (rowSmallSizeSideTextPrimarySizeRamp[sizeRamp] * 14f).toInt()
      rowSmallSizeSideTextPrimaryWeight = 400
      // At xxxxxlarge, 2.222 × 18 = 39.996, truncated to 39, and 2.833 × 12 = 33.996, truncated to
      // 33.
      rowSmallSizeSideTextSecondaryLeading =
        (rowSmallSizeSideTextSecondaryLeadingRamp[sizeRamp] * 18f).toInt()
      rowSmallSizeSideTextSecondarySize =
        (rowSmallSizeSideTextSecondarySizeRamp[sizeRamp] * 12f).toInt()
      rowSmallSizeSideTextSecondaryWeight = 400
      rowSmallSizeSubtextLeading = (rowSmallSizeSubtextLeadingRamp[sizeRamp] * 18f).toInt()
      rowSmallSizeSubtextSize = (rowSmallSizeSubtextSizeRamp[sizeRamp] * 12f).toInt()
      rowSmallSizeSubtextWeight = 400
      rowSmallSizeTertiaryTextLeading =
        (rowSmallSizeTertiaryTextLeadingRamp[sizeRamp] * 18f).toInt()
      rowSmallSizeTertiaryTextSize =
        (rowSmallSizeTertiaryTextSizeRamp[sizeRamp] * 12f).toInt()
      rowSmallSizeTertiaryTextWeight = 400
      // Mirrors the small primary side text; at medium, 1.091 × 22 = 24.002, truncated to 24, and
      // 1.143 × 14 = 16.002, truncated to 16.
      rowSmallSizeTextLeading = (rowSmallSizeTextLeadingRamp[sizeRamp] * 22f).toInt()
      rowSmallSizeTextSize = (rowSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()
      // Constant 500, the same as DimensionsImpl.rowSmallSizeTextWeight.
      rowSmallSizeTextWeight = 500
    }
  }
}
