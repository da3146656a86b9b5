/*
 * Turns one SizeRamp into concrete layout and text values for a row component. Each scalable token
 * pairs a twelve-entry MarketRamp of multipliers with a getter that asks the ramp for the
 * multiplier matching the stored sizeRamp, multiplies it by a fixed base and truncates to Int.
 * Fixed tokens such as radii, icon sizes, font weights and font families ignore the ramp entirely.
 * DimensionsImpl and TypographiesImpl each hold their own copies of the text ramps and formulas,
 * so they give equal results only while both copies match. The colour and animation objects
 * declare nothing and take every member from their interfaces.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Carries the light, dark and animation token objects as plain properties, while the nested
 * classes that need a SizeRamp are built separately by whoever has one.
 */
class RowMarketDesignTokensImpl : RowDesignTokens {

  /**
   * The object body declares no members, so every colour comes from the default implementations in
   * RowDesignTokens.Colors, and this and darkColors return the same values unless those defaults
   * vary.
   */
  override val lightColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}
  override val darkColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}
  /**
   * Declares no members either, so all animation values are the interface defaults of
   * RowDesignTokens.Animations.
   */
  override val animations: RowDesignTokens.Animations = object : RowDesignTokens.Animations {}

  /**
   * Holds no mutable state: the ramps are built once at construction, and every derived getter
   * recomputes from the ramp and sizeRamp on each read, so a new SizeRamp needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : RowDesignTokens.Dimensions {
    /**
     * Stored as a plain zero rather than derived from a ramp, so it stays zero at every size; the
     * other vertical outset paddings below follow the same pattern.
     */
    override val rowBackgroundVerticalOutsetPadding: Int = 0

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0

    /**
     * Tracking values are stored constants of 0f with no ramp behind them, so letter spacing does
     * not change with sizeRamp for any row text style here.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTextTracking: Float = 0f

    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0

    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextTracking: Float = 0f

    override val rowSmallSizeTextTracking: Float = 0f

    /**
     * Every ramp in this class has twelve multipliers, and the fourth is always 1f, so the size
     * that picks the fourth entry gets exactly the base value from the matching getter. This one,
     * with base 8, gives 6 at 0.75f, 8 at 1f and 12 at 1.5f.
     */
    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    /**
     * Used with a base of 4, so the multipliers 0.5f, 1f and 1.5f give 2, 4 and 6 for the delete
     * button icon padding.
     */
    override val rowDeleteButtonIconPaddingRamp: MarketRamp =
      MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    /**
     * Holds the same multipliers as rowDrillIconRamp, yet rowDeleteButtonIconHeight and
     * rowDeleteButtonIconWidth return a fixed 16 and never read this ramp, so changing it alters
     * no value in this class.
     */
    override val rowDeleteButtonIconRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.5f,
        1.75f,
        2f,
        2.25f,
        2.5f
      )

    /**
     * Matches the background and normal variant outset ramps entry for entry; each has its own
     * copy, so editing one leaves the other variants' padding unchanged.
     */
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    /**
     * Used with a base of 1f, so the separator is 1 for the first seven entries and 2 for the last
     * five; no entry falls between, so truncation never changes these values.
     */
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f
      )

    override val rowDrillIconRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.5f,
        1.75f,
        2f,
        2.25f,
        2.5f
      )

    /**
     * With a base of 12, the 0.667f entries give 0.667 × 12 = 8.004, which toInt truncates to 8,
     * while every later entry gives exactly 12.
     */
    override val rowHorizontalSpacingRamp: MarketRamp =
      MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f
      )

    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    override val rowMediumSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f
      )

    /**
     * Leading multipliers pair with a base of 24 in the medium getters; 0.917f × 24 = 22.008
     * truncates to 22, and 2.375f × 24 gives 57 at the largest entry.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )

    /**
     * Paired with a base of 16: 0.813f gives 13.008, stored as 13, and the last entry 3f gives 48,
     * so text size spans 13 to 48 across the ramp.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
      )

    /**
     * These secondary leading multipliers repeat across several text roles; with base 22, 0.818f
     * gives 17.996, which toInt truncates to 17 rather than rounding to 18.
     */
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )

    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
      )

    override val rowMediumSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f
      )

    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
      )

    override val rowMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f
      )

    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    override val rowNormalVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f
      )

    override val rowSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f
      )

    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    override val rowSmallSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f
      )

    /**
     * Reuses the medium secondary leading multipliers, and its getter uses the same base of 22, so
     * the small primary side text leading equals the medium secondary side text leading at every
     * size.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    /**
     * Unlike the other small text leadings, these multipliers keep 0.889f for the first three
     * entries and go on to 2.556f; with a base of 18 the first three all give 16.002, stored as
     * 16.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f
      )

    /**
     * Used with a base of 12, so 0.917f gives 11.004, stored as 11, and 3.25f gives exactly 39.
     */
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f
      )

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f
      )

    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f
      )

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f
      )

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f
      )

    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val rowSmallSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f
      )

    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
      )

    /**
     * Shares the smaller-size multipliers of the medium ramp, but its larger entries are 1.5f
     * instead of 1.25f, and its getter uses a base of 8 instead of 16, so small rows get 6, 8 or
     * 12.
     */
    override val rowSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    /**
     * Status icon multipliers run from 0.8f to 2.4f against a base of 20, giving 16 at the
     * smallest entries, 20 at 1f and 48 at the largest.
     */
    override val rowStatusIconSizeRamp: MarketRamp =
      MarketRamp(
        0.8f,
        0.8f,
        0.8f,
        1f,
        1f,
        1.2f,
        1.4f,
        1.5f,
        1.8f,
        2f,
        2.2f,
        2.4f
      )

    /**
     * With a base of 8, only the first three entries shrink the spacing, to 6; every entry from
     * the fourth onward gives 8.
     */
    override val rowTextAccessorySpacingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f
      )

    /**
     * Reads the multiplier for the stored sizeRamp, scales a base of 8 and truncates with toInt;
     * for example 1.5f × 8 = 12, and 0.75f × 8 = 6.
     */
    override val rowBackgroundHorizontalOutsetPadding: Int
      get() = (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp).times(8f)).toInt()

    /**
     * Fixed at 6 for every sizeRamp, as are the normal and destructive variant radii and the focus
     * ring radius, so corners do not scale with text.
     */
    override val rowBackgroundRadius: Int
      get() = 6

    /**
     * Returns a constant 16 whatever rowDeleteButtonIconRamp holds, and the width below does the
     * same.
     */
    override val rowDeleteButtonIconHeight: Int
      get() = 16

    /**
     * Base of 4: the three 0.5f entries give 2, the 1f entries give 4, the rest give 6.
     */
    override val rowDeleteButtonIconPadding: Int
      get() = (rowDeleteButtonIconPaddingRamp.get(sizeRamp).times(4f)).toInt()

    override val rowDeleteButtonIconWidth: Int
      get() = 16

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int
      get() = (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp).times(8f)).toInt()

    override val rowDestructiveVariantBackgroundRadius: Int
      get() = 6

    /**
     * Multiplying by 1f keeps the ramp value as is, so toInt gives 1 or 2 depending only on where
     * sizeRamp lands in the ramp.
     */
    override val rowDestructiveVariantSeparatorHeight: Int
      get() = (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp).times(1f)).toInt()

    override val rowDrillIconHeight: Int
      get() = 16

    override val rowDrillIconWidth: Int
      get() = 16

    /**
     * The focus ring border and buffer are both a constant 2, independent of sizeRamp.
     */
    override val rowFocusRingBorderSize: Int
      get() = 2

    override val rowFocusRingBufferSize: Int
      get() = 2

    override val rowFocusRingRadius: Int
      get() = 6

    /**
     * Base of 12 against rowHorizontalSpacingRamp, so the result is 8 at 0.667f and 12 everywhere
     * else.
     */
    override val rowHorizontalSpacing: Int
      get() = (rowHorizontalSpacingRamp.get(sizeRamp).times(12f)).toInt()

    override val rowMediumSizeButtonGroupTopPadding: Int
      get() = (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp).times(4f)).toInt()

    /**
     * Base of 2, so the 1f entries give 2 and the 2f entries give 4; rowMediumSizeTextVerticalGap
     * uses the same multipliers and base and returns the same values.
     */
    override val rowMediumSizeContentVerticalGap: Int
      get() = (rowMediumSizeContentVerticalGapRamp.get(sizeRamp).times(2f)).toInt()

    /**
     * Base of 24: at the first entry 0.917f × 24 = 22.008 becomes 22, and at the fourth 1f gives
     * 24.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int
      get() = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp).times(24f)).toInt()

    /**
     * Base of 16: 0.875f gives 14 exactly, 1.125f gives 18, and 3f gives 48.
     */
    override val rowMediumSizeSideTextPrimarySize: Int
      get() = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp).times(16f)).toInt()

    override val rowMediumSizeSideTextPrimaryWeight: Int
      get() = 400

    override val rowMediumSizeSideTextSecondaryLeading: Int
      get() = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp).times(22f)).toInt()

    /**
     * Base of 14 with toInt truncation: 0.857f × 14 = 11.998 becomes 11, not 12, and 1.143f × 14 =
     * 16.002 becomes 16.
     */
    override val rowMediumSizeSideTextSecondarySize: Int
      get() = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowMediumSizeSideTextSecondaryWeight: Int
      get() = 400

    /**
     * Subtext leading uses the same multipliers and base as the secondary side text leading, so
     * the two stay equal at every size; 1.091f × 22 = 24.002 becomes 24.
     */
    override val rowMediumSizeSubtextLeading: Int
      get() = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowMediumSizeSubtextSize: Int
      get() = (rowMediumSizeSubtextSizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowMediumSizeSubtextWeight: Int
      get() = 400

    override val rowMediumSizeTertiaryTextLeading: Int
      get() = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowMediumSizeTertiaryTextSize: Int
      get() = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowMediumSizeTertiaryTextWeight: Int
      get() = 400

    override val rowMediumSizeTextLeading: Int
      get() = (rowMediumSizeTextLeadingRamp.get(sizeRamp).times(24f)).toInt()

    override val rowMediumSizeTextSize: Int
      get() = (rowMediumSizeTextSizeRamp.get(sizeRamp).times(16f)).toInt()

    override val rowMediumSizeTextVerticalGap: Int
      get() = (rowMediumSizeTextVerticalGapRamp.get(sizeRamp).times(2f)).toInt()

    /**
     * A constant 2, independent of sizeRamp, unlike rowMediumSizeTextVerticalGap, which is derived
     * from a ramp.
     */
    override val rowMediumSizeTextVerticalSpacing: Int
      get() = 2

    /**
     * The main text weight is 500 while every other text role here is 400, so the primary line is
     * the only heavier one.
     */
    override val rowMediumSizeTextWeight: Int
      get() = 500

    /**
     * Base of 12: 0.667f gives 8 after truncation, and 1.333f × 12 = 15.996 is truncated to 15,
     * not 16.
     */
    override val rowMediumSizeVerticalBottomAccessoryGap: Int
      get() = (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp).times(12f)).toInt()

    /**
     * Base of 16 against the medium padding ramp: 0.75f gives 12, 1f gives 16, and 1.25f gives 20.
     */
    override val rowMediumSizeVerticalPadding: Int
      get() = (rowMediumSizeVerticalPaddingRamp.get(sizeRamp).times(16f)).toInt()

    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int
      get() = (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp).times(8f)).toInt()

    override val rowNormalVariantBackgroundRadius: Int
      get() = 6

    override val rowNormalVariantSeparatorHeight: Int
      get() = (rowNormalVariantSeparatorHeightRamp.get(sizeRamp).times(1f)).toInt()

    override val rowSeparatorHeight: Int
      get() = (rowSeparatorHeightRamp.get(sizeRamp).times(1f)).toInt()

    override val rowSmallSizeButtonGroupTopPadding: Int
      get() = (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp).times(4f)).toInt()

    override val rowSmallSizeContentVerticalGap: Int
      get() = (rowSmallSizeContentVerticalGapRamp.get(sizeRamp).times(2f)).toInt()

    /**
     * Small side text primary uses base 22 for leading and 14 for size, the same bases as the
     * medium secondary roles, not the 24 and 16 of medium primary text.
     */
    override val rowSmallSizeSideTextPrimaryLeading: Int
      get() = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int
      get() = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowSmallSizeSideTextPrimaryWeight: Int
      get() = 400

    /**
     * Base of 18: 0.889f × 18 = 16.002 becomes 16, and 1.222f × 18 = 21.996 becomes 21.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int
      get() = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp).times(18f)).toInt()

    /**
     * Base of 12: 0.917f × 12 = 11.004 gives 11, 1.167f gives 14.004, stored as 14.
     */
    override val rowSmallSizeSideTextSecondarySize: Int
      get() = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp).times(12f)).toInt()

    override val rowSmallSizeSideTextSecondaryWeight: Int
      get() = 400

    override val rowSmallSizeSubtextLeading: Int
      get() = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp).times(18f)).toInt()

    override val rowSmallSizeSubtextSize: Int
      get() = (rowSmallSizeSubtextSizeRamp.get(sizeRamp).times(12f)).toInt()

    override val rowSmallSizeSubtextWeight: Int
      get() = 400

    override val rowSmallSizeTertiaryTextLeading: Int
      get() = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp).times(18f)).toInt()

    override val rowSmallSizeTertiaryTextSize: Int
      get() = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp).times(12f)).toInt()

    override val rowSmallSizeTertiaryTextWeight: Int
      get() = 400

    override val rowSmallSizeTextLeading: Int
      get() = (rowSmallSizeTextLeadingRamp.get(sizeRamp).times(22f)).toInt()

    /**
     * Base of 14 with the shared text size multipliers, so 0.929f × 14 = 13.006 gives 13, and
     * 3.214f × 14 = 44.996 is truncated to 44.
     */
    override val rowSmallSizeTextSize: Int
      get() = (rowSmallSizeTextSizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowSmallSizeTextVerticalGap: Int
      get() = (rowSmallSizeTextVerticalGapRamp.get(sizeRamp).times(2f)).toInt()

    override val rowSmallSizeTextVerticalSpacing: Int
      get() = 2

    override val rowSmallSizeTextWeight: Int
      get() = 500

    override val rowSmallSizeVerticalBottomAccessoryGap: Int
      get() = (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp).times(12f)).toInt()

    /**
     * Base of 8 here, half the medium base of 16, with multipliers 0.75f, 1f and 1.5f giving 6, 8
     * and 12.
     */
    override val rowSmallSizeVerticalPadding: Int
      get() = (rowSmallSizeVerticalPaddingRamp.get(sizeRamp).times(8f)).toInt()

    /**
     * Base of 20: 0.8f gives 16, 1f gives 20, and 1.5f gives 30.
     */
    override val rowStatusIconSize: Int
      get() = (rowStatusIconSizeRamp.get(sizeRamp).times(20f)).toInt()

    override val rowTextAccessorySpacing: Int
      get() = (rowTextAccessorySpacingRamp.get(sizeRamp).times(8f)).toInt()
  }

  /**
   * Covers only text roles, so it needs just sizeRamp; its ramps and getters repeat those of
   * DimensionsImpl line for line, and each class reads only its own copy.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : RowDesignTokens.Typographies {
    /**
     * Calls the RowDesignTokens.Typographies default getter through super, so the text style comes
     * from the interface and not from the ramps or weights in this class.
     */
    override val rowMediumSizeSideTextPrimary: TextStyleToken
      get() = super.rowMediumSizeSideTextPrimary

    override val rowMediumSizeSideTextSecondary: TextStyleToken
      get() = super.rowMediumSizeSideTextSecondary

    override val rowMediumSizeSubtext: TextStyleToken
      get() = super.rowMediumSizeSubtext

    override val rowMediumSizeTertiaryText: TextStyleToken
      get() = super.rowMediumSizeTertiaryText

    override val rowMediumSizeText: TextStyleToken
      get() = super.rowMediumSizeText

    override val rowSmallSizeSideTextPrimary: TextStyleToken
      get() = super.rowSmallSizeSideTextPrimary

    override val rowSmallSizeSideTextSecondary: TextStyleToken
      get() = super.rowSmallSizeSideTextSecondary

    override val rowSmallSizeSubtext: TextStyleToken
      get() = super.rowSmallSizeSubtext

    override val rowSmallSizeTertiaryText: TextStyleToken
      get() = super.rowSmallSizeTertiaryText

    override val rowSmallSizeText: TextStyleToken
      get() = super.rowSmallSizeText

    /**
     * Same fixed 0f tracking as DimensionsImpl, kept as a separate constant here, so changing one
     * leaves the other unchanged.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTextTracking: Float = 0f

    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextTracking: Float = 0f

    override val rowSmallSizeTextTracking: Float = 0f

    /**
     * A separate instance from the DimensionsImpl ramp with the same name; the multipliers are
     * equal now, but editing only one makes the two classes report different leadings.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )

    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
      )

    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )

    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
      )

    /**
     * As in DimensionsImpl, small primary side text leading reuses the medium secondary leading
     * multipliers, and with base 22 gives 17 at 0.818f and 54 at 2.455f.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    /**
     * Starts at 0.889f for three entries; with base 18 these give 16, and the last entry 2.556f
     * gives 46.008, stored as 46.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f
      )

    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f
      )

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f
      )

    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f
      )

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f
      )

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f
      )

    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    /**
     * Same formula and base as the DimensionsImpl getter with this name, so both report 22 at
     * 0.917f and 24 at 1f, provided the two ramps still match.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int
      get() = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp).times(24f)).toInt()

    override val rowMediumSizeSideTextPrimarySize: Int
      get() = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp).times(16f)).toInt()

    override val rowMediumSizeSideTextPrimaryWeight: Int
      get() = 400

    override val rowMediumSizeSideTextSecondaryLeading: Int
      get() = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowMediumSizeSideTextSecondarySize: Int
      get() = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowMediumSizeSideTextSecondaryWeight: Int
      get() = 400

    override val rowMediumSizeSubtextLeading: Int
      get() = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowMediumSizeSubtextSize: Int
      get() = (rowMediumSizeSubtextSizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowMediumSizeSubtextWeight: Int
      get() = 400

    override val rowMediumSizeTertiaryTextLeading: Int
      get() = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowMediumSizeTertiaryTextSize: Int
      get() = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowMediumSizeTertiaryTextWeight: Int
      get() = 400

    override val rowMediumSizeTextLeading: Int
      get() = (rowMediumSizeTextLeadingRamp.get(sizeRamp).times(24f)).toInt()

    override val rowMediumSizeTextSize: Int
      get() = (rowMediumSizeTextSizeRamp.get(sizeRamp).times(16f)).toInt()

    /**
     * Matches the 500 weight in DimensionsImpl; the secondary, subtext and tertiary weights stay
     * at 400.
     */
    override val rowMediumSizeTextWeight: Int
      get() = 500

    override val rowSmallSizeSideTextPrimaryLeading: Int
      get() = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int
      get() = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp).times(14f)).toInt()

    override val rowSmallSizeSideTextPrimaryWeight: Int
      get() = 400

    override val rowSmallSizeSideTextSecondaryLeading: Int
      get() = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp).times(18f)).toInt()

    override val rowSmallSizeSideTextSecondarySize: Int
      get() = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp).times(12f)).toInt()

    override val rowSmallSizeSideTextSecondaryWeight: Int
      get() = 400

    override val rowSmallSizeSubtextLeading: Int
      get() = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp).times(18f)).toInt()

    override val rowSmallSizeSubtextSize: Int
      get() = (rowSmallSizeSubtextSizeRamp.get(sizeRamp).times(12f)).toInt()

    override val rowSmallSizeSubtextWeight: Int
      get() = 400

    override val rowSmallSizeTertiaryTextLeading: Int
      get() = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp).times(18f)).toInt()

    override val rowSmallSizeTertiaryTextSize: Int
      get() = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp).times(12f)).toInt()

    override val rowSmallSizeTertiaryTextWeight: Int
      get() = 400

    override val rowSmallSizeTextLeading: Int
      get() = (rowSmallSizeTextLeadingRamp.get(sizeRamp).times(22f)).toInt()

    override val rowSmallSizeTextSize: Int
      get() = (rowSmallSizeTextSizeRamp.get(sizeRamp).times(14f)).toInt()

    /**
     * Small main text keeps weight 500, the same as medium main text, so size class changes only
     * size and leading, not weight.
     */
    override val rowSmallSizeTextWeight: Int
      get() = 500

    /**
     * Every font family getter returns FontFamilyToken.SQUARE_SANS_TEXT, so no row text role uses
     * a different family in this class.
     */
    override val rowMediumSizeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
