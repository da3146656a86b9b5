/*
 * Supplies the row component's design-token values: empty color and animation sets, plus dimension
 * and typography numbers scaled by a size ramp. Each scaled token pairs a twelve-entry MarketRamp
 * of multipliers with a base number. The multiplier that MarketRamp.get returns for the
 * constructor's sizeRamp is multiplied by the base and cut to Int with toInt. Every scaled value
 * is computed once, in declaration order, when DimensionsImpl or TypographiesImpl is constructed,
 * so a different sizeRamp needs a new instance. TypographiesImpl repeats the text ramps, bases and
 * weights of DimensionsImpl and adds a font family for each text slot.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no state of its own. Callers build the nested DimensionsImpl and TypographiesImpl with a
 * SizeRamp, while the color and animation sets below are fixed objects created with the instance.
 */
class RowCheckoutFlowLargeMonochromeDesignTokensImpl : RowDesignTokens {
  /**
   * An empty object expression implementing RowDesignTokens.Colors compiles only if every member
   * of that interface has a default body or there are none. Light and dark colors therefore both
   * resolve to those interface defaults, and they cannot differ unless one of these objects
   * overrides something.
   */
  override val lightColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}
  override val darkColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}
  /**
   * Same rule as the color sets: this empty object takes whatever RowDesignTokens.Animations
   * provides by default.
   */
  override val animations: RowDesignTokens.Animations = object : RowDesignTokens.Animations {}

  /**
   * Every Int token here is either a fixed number or ramp multiplier times base, truncated. All
   * are vals set during construction from the private sizeRamp, so they never change for the life
   * of the instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : RowDesignTokens.Dimensions {

    /**
     * Every ramp in this class has twelve multipliers, and the fourth entry is 1.0 in each of
     * them. At the step that picks that entry, a derived token equals its base exactly (8 for this
     * one). Keep all ramps declared above the Int tokens that read them: Kotlin runs property
     * initializers top to bottom, and reading a ramp before its initializer has run finds null and
     * throws.
     */
    override val rowBackgroundHorizontalOutsetPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1.0f, 1.0f,
      1.5f, 1.5f,
      1.5f, 1.5f,
      1.5f, 1.5f, 1.5f
    )

    /**
     * With base 4 in rowDeleteButtonIconPadding, the multipliers here give 2, 4 or 6 (0.5*4,
     * 1.0*4, 1.5*4).
     */
    override val rowDeleteButtonIconPaddingRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1.0f, 1.0f,
      1.5f, 1.5f,
      1.5f, 1.5f,
      1.5f, 1.5f, 1.5f
    )

    override val rowDeleteButtonIconRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      1.25f, 1.25f,
      1.5f, 1.75f,
      2.0f, 2.25f, 2.5f
    )

    /**
     * Holds the same multipliers as rowBackgroundHorizontalOutsetPaddingRamp and
     * rowNormalVariantBackgroundHorizontalOutsetPaddingRamp. All three paddings also use base 8,
     * so they resolve to the same Int for any sizeRamp unless one ramp is edited.
     */
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1.0f, 1.0f,
      1.5f, 1.5f,
      1.5f, 1.5f,
      1.5f, 1.5f, 1.5f
    )

    /**
     * The multiplier jumps from 1.0 to 2.0 at the eighth entry. With base 1 the separator is 1 for
     * the first seven steps and 2 after that. rowNormalVariantSeparatorHeightRamp and
     * rowSeparatorHeightRamp repeat these values.
     */
    override val rowDestructiveVariantSeparatorHeightRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      1.0f, 1.0f,
      2.0f, 2.0f,
      2.0f, 2.0f, 2.0f
    )

    override val rowDrillIconRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      1.25f, 1.25f,
      1.5f, 1.75f,
      2.0f, 2.25f, 2.5f
    )

    /**
     * The first three entries are 0.667, not 2/3. Times base 12 this gives 8.004, which toInt cuts
     * to 8, so the small float error does not show in the result.
     */
    override val rowHorizontalSpacingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f,
      1.0f, 1.0f,
      1.0f, 1.0f,
      1.0f, 1.0f,
      1.0f, 1.0f, 1.0f
    )

    override val rowMediumSizeButtonGroupTopPaddingRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1.0f, 1.0f,
      1.5f, 1.5f,
      1.5f, 1.5f,
      1.5f, 1.5f, 1.5f
    )

    /**
     * Multiplied by base 2, this yields a content gap of 2 for the first five steps and 4 for the
     * rest. rowMediumSizeTextVerticalGapRamp and both small-size gap ramps use the same numbers.
     */
    override val rowMediumSizeContentVerticalGapRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      2.0f, 2.0f,
      2.0f, 2.0f,
      2.0f, 2.0f, 2.0f
    )

    /**
     * Shared in value with rowMediumSizeTextLeadingRamp, so primary side text and main text get
     * equal line heights at every step.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f,
      1.0f, 1.0f,
      1.167f, 1.167f,
      1.333f, 1.5f,
      1.75f, 2.042f, 2.375f
    )

    /**
     * The same multipliers as rowMediumSizeTextSizeRamp. With base 18 they span 14 (0.813*18 =
     * 14.634, truncated) to 54 (3.0*18).
     */
    override val rowMediumSizeSideTextPrimarySizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f,
      1.0f, 1.125f,
      1.25f, 1.375f,
      1.5f, 1.813f,
      2.188f, 2.625f, 3.0f
    )

    /**
     * The medium secondary side text, subtext and tertiary text leading ramps all hold these
     * values, and the small text and small primary side text leading ramps do as well.
     */
    override val rowMediumSizeSideTextSecondaryLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowMediumSizeSideTextSecondarySizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    override val rowMediumSizeSubtextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowMediumSizeSubtextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    override val rowMediumSizeTertiaryTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowMediumSizeTertiaryTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    override val rowMediumSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f,
      1.0f, 1.0f,
      1.167f, 1.167f,
      1.333f, 1.5f,
      1.75f, 2.042f, 2.375f
    )

    override val rowMediumSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f,
      1.0f, 1.125f,
      1.25f, 1.375f,
      1.5f, 1.813f,
      2.188f, 2.625f, 3.0f
    )

    override val rowMediumSizeTextVerticalGapRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      2.0f, 2.0f,
      2.0f, 2.0f,
      2.0f, 2.0f, 2.0f
    )

    /**
     * Base 12 with multiplier 1.333 gives 15.996, which toInt truncates to 15, not 16. Raising the
     * multiplier slightly or rounding would be needed to land on 16.
     */
    override val rowMediumSizeVerticalBottomAccessoryGapRamp = MarketRamp(
      0.667f, 0.667f, 0.667f,
      1.0f, 1.0f,
      1.333f, 1.333f,
      1.333f, 1.333f,
      1.333f, 1.333f, 1.333f
    )

    /**
     * Tops out at 1.25. With base 16 the medium vertical padding runs 12, 16, then 20 for the
     * upper seven steps.
     */
    override val rowMediumSizeVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1.0f, 1.0f,
      1.25f, 1.25f,
      1.25f, 1.25f,
      1.25f, 1.25f, 1.25f
    )

    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1.0f, 1.0f,
      1.5f, 1.5f,
      1.5f, 1.5f,
      1.5f, 1.5f, 1.5f
    )

    override val rowNormalVariantSeparatorHeightRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      1.0f, 1.0f,
      2.0f, 2.0f,
      2.0f, 2.0f, 2.0f
    )

    override val rowSeparatorHeightRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      1.0f, 1.0f,
      2.0f, 2.0f,
      2.0f, 2.0f, 2.0f
    )

    override val rowSmallSizeButtonGroupTopPaddingRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1.0f, 1.0f,
      1.5f, 1.5f,
      1.5f, 1.5f,
      1.5f, 1.5f, 1.5f
    )

    override val rowSmallSizeContentVerticalGapRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      2.0f, 2.0f,
      2.0f, 2.0f,
      2.0f, 2.0f, 2.0f
    )

    override val rowSmallSizeSideTextPrimaryLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowSmallSizeSideTextPrimarySizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    /**
     * Small secondary, subtext and tertiary leading use these values, which differ from the medium
     * ramps from the first step on (0.889 against 0.818). They are paired with base 22 rather than
     * 24.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f,
      1.0f, 1.222f,
      1.333f, 1.333f,
      1.556f, 1.778f,
      2.0f, 2.222f, 2.556f
    )

    /**
     * With base 14 this spans 12 (0.917*14 = 12.838, truncated) to 45 (3.25*14 = 45.5, truncated).
     */
    override val rowSmallSizeSideTextSecondarySizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f,
      1.0f, 1.167f,
      1.333f, 1.5f,
      1.667f, 2.0f,
      2.417f, 2.833f, 3.25f
    )

    override val rowSmallSizeSubtextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f,
      1.0f, 1.222f,
      1.333f, 1.333f,
      1.556f, 1.778f,
      2.0f, 2.222f, 2.556f
    )

    override val rowSmallSizeSubtextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f,
      1.0f, 1.167f,
      1.333f, 1.5f,
      1.667f, 2.0f,
      2.417f, 2.833f, 3.25f
    )

    override val rowSmallSizeTertiaryTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f,
      1.0f, 1.222f,
      1.333f, 1.333f,
      1.556f, 1.778f,
      2.0f, 2.222f, 2.556f
    )

    override val rowSmallSizeTertiaryTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f,
      1.0f, 1.167f,
      1.333f, 1.5f,
      1.667f, 2.0f,
      2.417f, 2.833f, 3.25f
    )

    override val rowSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    override val rowSmallSizeTextVerticalGapRamp = MarketRamp(
      1.0f, 1.0f, 1.0f,
      1.0f, 1.0f,
      2.0f, 2.0f,
      2.0f, 2.0f,
      2.0f, 2.0f, 2.0f
    )

    override val rowSmallSizeVerticalBottomAccessoryGapRamp = MarketRamp(
      0.667f, 0.667f, 0.667f,
      1.0f, 1.0f,
      1.333f, 1.333f,
      1.333f, 1.333f,
      1.333f, 1.333f, 1.333f
    )

    override val rowSmallSizeVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1.0f, 1.0f,
      1.5f, 1.5f,
      1.5f, 1.5f,
      1.5f, 1.5f, 1.5f
    )

    /**
     * Unlike most ramps this one keeps rising at every upper step. Times base 20 it gives 16 at
     * the smallest step and 48 at the largest.
     */
    override val rowStatusIconSizeRamp = MarketRamp(
      0.8f, 0.8f, 0.8f,
      1.0f, 1.0f,
      1.2f, 1.4f,
      1.5f, 1.8f,
      2.0f, 2.2f, 2.4f
    )

    /**
     * Only the first three steps differ. With base 8 they give 6, and every later step gives 8.
     */
    override val rowTextAccessorySpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1.0f, 1.0f,
      1.0f, 1.0f,
      1.0f, 1.0f,
      1.0f, 1.0f, 1.0f
    )

    /**
     * Truncates toward zero: 0.75*8 = 6, 1.0*8 = 8, 1.5*8 = 12. Any fractional product loses its
     * fraction instead of rounding.
     */
    override val rowBackgroundHorizontalOutsetPadding: Int =
      (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Fixed value, not scaled by the ramp. It keeps the same radius at every size step, as do the
     * variant and focus-ring radii.
     */
    override val rowBackgroundRadius: Int = 6

    /**
     * Only code inside this class may reassign it, and nothing here does, so readers always get 0
     * regardless of sizeRamp.
     */
    override var rowBackgroundVerticalOutsetPadding: Int = 0
      private set

    /**
     * The icon height and width stay at 16 for every size step. They do not read
     * rowDeleteButtonIconRamp.
     */
    override val rowDeleteButtonIconHeight: Int = 16

    override val rowDeleteButtonIconPadding: Int =
      (rowDeleteButtonIconPaddingRamp.get(sizeRamp) * 4).toInt()

    override val rowDeleteButtonIconWidth: Int = 16

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int =
      (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()

    override val rowDestructiveVariantBackgroundRadius: Int = 6

    /**
     * Held at 0 like rowBackgroundVerticalOutsetPadding: the private setter is never called in
     * this class.
     */
    override var rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0
      private set

    /**
     * Base 1 means the result is just the truncated multiplier, 1 or 2 here.
     */
    override val rowDestructiveVariantSeparatorHeight: Int =
      (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()

    override val rowDrillIconHeight: Int = 16

    override val rowDrillIconWidth: Int = 16

    /**
     * The focus-ring border and buffer are fixed at 2 each and do not follow sizeRamp.
     */
    override val rowFocusRingBorderSize: Int = 2

    override val rowFocusRingBufferSize: Int = 2

    override val rowFocusRingRadius: Int = 6

    /**
     * Worked example: at the first step 0.667*12 = 8.004, which becomes 8. From the fourth step on
     * the multiplier is 1.0, giving 12.
     */
    override val rowHorizontalSpacing: Int =
      (rowHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()

    override val rowMediumSizeButtonGroupTopPadding: Int =
      (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()

    /**
     * Base 2 times a multiplier of 1.0 or 2.0 gives 2 or 4.
     */
    override val rowMediumSizeContentVerticalGap: Int =
      (rowMediumSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Worked example: 0.917*24 = 22.008, which becomes 22. At the top step 2.375*24 = 57.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Worked example: at the second step 0.875*18 = 15.75, which toInt turns into 15. Sizes are
     * truncated, never rounded.
     */
    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()

    /**
     * Tracking is a Float held at 0f. The private setter leaves it unchanged within this class.
     */
    override var rowMediumSizeSideTextPrimaryTracking: Float = 0f
      private set

    /**
     * Side text, subtext and tertiary text use weight 400, while the main row text uses 500.
     */
    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    /**
     * Secondary side text uses base 24 for leading but 16 for size, so at the 1.0 step its line
     * height is 24 against a size of 16.
     */
    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override var rowMediumSizeSideTextSecondaryTracking: Float = 0f
      private set

    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    override val rowMediumSizeSubtextLeading: Int =
      (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSubtextSize: Int =
      (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 16).toInt()

    override var rowMediumSizeSubtextTracking: Float = 0f
      private set

    override val rowMediumSizeSubtextWeight: Int = 400

    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeTertiaryTextSize: Int =
      (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 16).toInt()

    override var rowMediumSizeTertiaryTextTracking: Float = 0f
      private set

    override val rowMediumSizeTertiaryTextWeight: Int = 400

    override val rowMediumSizeTextLeading: Int =
      (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeTextSize: Int =
      (rowMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    override var rowMediumSizeTextTracking: Float = 0f
      private set

    override val rowMediumSizeTextVerticalGap: Int =
      (rowMediumSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Fixed at 2, unlike rowMediumSizeTextVerticalGap just above, which scales with the ramp to 2
     * or 4.
     */
    override val rowMediumSizeTextVerticalSpacing: Int = 2

    override val rowMediumSizeTextWeight: Int = 500

    /**
     * Worked example: 1.333*12 = 15.996, truncated to 15. The lowest steps give 0.667*12 = 8.004,
     * truncated to 8.
     */
    override val rowMediumSizeVerticalBottomAccessoryGap: Int =
      (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()

    /**
     * Worked example: 0.75*16 = 12, 1.0*16 = 16 and 1.25*16 = 20.
     */
    override val rowMediumSizeVerticalPadding: Int =
      (rowMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int =
      (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()

    override val rowNormalVariantBackgroundRadius: Int = 6

    override var rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0
      private set

    /**
     * Base 1 again, so the normal-variant separator matches rowSeparatorHeight at every step.
     */
    override val rowNormalVariantSeparatorHeight: Int =
      (rowNormalVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()

    override val rowSeparatorHeight: Int =
      (rowSeparatorHeightRamp.get(sizeRamp) * 1).toInt()

    override val rowSmallSizeButtonGroupTopPadding: Int =
      (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()

    override val rowSmallSizeContentVerticalGap: Int =
      (rowSmallSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Small primary side text keeps base 24 for leading, the same as medium, even though its size
     * base drops to 16.
     */
    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int =
      (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    override var rowSmallSizeSideTextPrimaryTracking: Float = 0f
      private set

    override val rowSmallSizeSideTextPrimaryWeight: Int = 400

    /**
     * The small secondary side text, subtext and tertiary leading switch to base 22 and their
     * sizes to base 14. Example: 0.889*22 = 19.558, truncated to 19.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Worked example: 0.917*14 = 12.838, which becomes 12. At the top step 3.25*14 = 45.5, which
     * becomes 45.
     */
    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()

    override var rowSmallSizeSideTextSecondaryTracking: Float = 0f
      private set

    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    override val rowSmallSizeSubtextLeading: Int =
      (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeSubtextSize: Int =
      (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()

    override var rowSmallSizeSubtextTracking: Float = 0f
      private set

    override val rowSmallSizeSubtextWeight: Int = 400

    override val rowSmallSizeTertiaryTextLeading: Int =
      (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeTertiaryTextSize: Int =
      (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()

    override var rowSmallSizeTertiaryTextTracking: Float = 0f
      private set

    override val rowSmallSizeTertiaryTextWeight: Int = 400

    /**
     * Small main text uses base 24 for leading and 16 for size. Example at the first step:
     * 0.818*24 = 19.632, which becomes 19, and 0.857*16 = 13.712, which becomes 13.
     */
    override val rowSmallSizeTextLeading: Int =
      (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowSmallSizeTextSize: Int =
      (rowSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override var rowSmallSizeTextTracking: Float = 0f
      private set

    override val rowSmallSizeTextVerticalGap: Int =
      (rowSmallSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()

    override val rowSmallSizeTextVerticalSpacing: Int = 2

    override val rowSmallSizeTextWeight: Int = 500

    override val rowSmallSizeVerticalBottomAccessoryGap: Int =
      (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()

    /**
     * Base 8, half the medium padding base, so the results are 6, 8 and then 12 from the sixth
     * step on.
     */
    override val rowSmallSizeVerticalPadding: Int =
      (rowSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Worked example: 0.8*20 = 16 at the first step, 1.0*20 = 20 at the fourth, and 2.4*20 = 48 at
     * the last.
     */
    override val rowStatusIconSize: Int =
      (rowStatusIconSizeRamp.get(sizeRamp) * 20).toInt()

    /**
     * Worked example: 0.75*8 = 6 for the first three steps and 8 for the rest.
     */
    override val rowTextAccessorySpacing: Int =
      (rowTextAccessorySpacingRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Recomputes the text tokens from its own copies of the ramps. The ramps, bases and weights
   * match the same-named members of DimensionsImpl, so editing one class without the other lets
   * the two report different values for one text slot.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : RowDesignTokens.Typographies {

    /**
     * Same twelve-entry layout with 1.0 as the fourth entry. As in DimensionsImpl, these ramps
     * must stay above the Int tokens below that read them, or initialization reads null.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f,
      1.0f, 1.0f,
      1.167f, 1.167f,
      1.333f, 1.5f,
      1.75f, 2.042f, 2.375f
    )

    override val rowMediumSizeSideTextPrimarySizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f,
      1.0f, 1.125f,
      1.25f, 1.375f,
      1.5f, 1.813f,
      2.188f, 2.625f, 3.0f
    )

    override val rowMediumSizeSideTextSecondaryLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowMediumSizeSideTextSecondarySizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    override val rowMediumSizeSubtextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowMediumSizeSubtextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    override val rowMediumSizeTertiaryTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowMediumSizeTertiaryTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    override val rowMediumSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f,
      1.0f, 1.0f,
      1.167f, 1.167f,
      1.333f, 1.5f,
      1.75f, 2.042f, 2.375f
    )

    override val rowMediumSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f,
      1.0f, 1.125f,
      1.25f, 1.375f,
      1.5f, 1.813f,
      2.188f, 2.625f, 3.0f
    )

    override val rowSmallSizeSideTextPrimaryLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowSmallSizeSideTextPrimarySizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    /**
     * The small secondary, subtext and tertiary leading ramps use the 0.889 series here as well,
     * paired with base 22 below.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f,
      1.0f, 1.222f,
      1.333f, 1.333f,
      1.556f, 1.778f,
      2.0f, 2.222f, 2.556f
    )

    override val rowSmallSizeSideTextSecondarySizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f,
      1.0f, 1.167f,
      1.333f, 1.5f,
      1.667f, 2.0f,
      2.417f, 2.833f, 3.25f
    )

    override val rowSmallSizeSubtextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f,
      1.0f, 1.222f,
      1.333f, 1.333f,
      1.556f, 1.778f,
      2.0f, 2.222f, 2.556f
    )

    override val rowSmallSizeSubtextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f,
      1.0f, 1.167f,
      1.333f, 1.5f,
      1.667f, 2.0f,
      2.417f, 2.833f, 3.25f
    )

    override val rowSmallSizeTertiaryTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f,
      1.0f, 1.222f,
      1.333f, 1.333f,
      1.556f, 1.778f,
      2.0f, 2.222f, 2.556f
    )

    override val rowSmallSizeTertiaryTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f,
      1.0f, 1.167f,
      1.333f, 1.5f,
      1.667f, 2.0f,
      2.417f, 2.833f, 3.25f
    )

    override val rowSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f,
      1.0f, 1.091f,
      1.091f, 1.273f,
      1.455f, 1.636f,
      1.818f, 2.045f, 2.455f
    )

    override val rowSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f,
      1.0f, 1.143f,
      1.286f, 1.429f,
      1.571f, 1.929f,
      2.286f, 2.714f, 3.214f
    )

    /**
     * Each value comes from MarketRamp.get for sizeRamp times the base, truncated. For this token:
     * 0.917*24 = 22.008 at the first step gives 22.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()

    override var rowMediumSizeSideTextPrimaryTracking: Float = 0f
      private set

    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override var rowMediumSizeSideTextSecondaryTracking: Float = 0f
      private set

    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    override val rowMediumSizeSubtextLeading: Int =
      (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSubtextSize: Int =
      (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 16).toInt()

    override var rowMediumSizeSubtextTracking: Float = 0f
      private set

    override val rowMediumSizeSubtextWeight: Int = 400

    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeTertiaryTextSize: Int =
      (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 16).toInt()

    override var rowMediumSizeTertiaryTextTracking: Float = 0f
      private set

    override val rowMediumSizeTertiaryTextWeight: Int = 400

    override val rowMediumSizeTextLeading: Int =
      (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 18, as in DimensionsImpl: 0.813*18 = 14.634 gives 14, and 3.0*18 gives 54.
     */
    override val rowMediumSizeTextSize: Int =
      (rowMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    override var rowMediumSizeTextTracking: Float = 0f
      private set

    override val rowMediumSizeTextWeight: Int = 500

    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int =
      (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    override var rowSmallSizeSideTextPrimaryTracking: Float = 0f
      private set

    override val rowSmallSizeSideTextPrimaryWeight: Int = 400

    /**
     * Worked example: 0.889*22 = 19.558, which becomes 19. At the top step 2.556*22 = 56.232,
     * which becomes 56.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()

    override var rowSmallSizeSideTextSecondaryTracking: Float = 0f
      private set

    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    override val rowSmallSizeSubtextLeading: Int =
      (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeSubtextSize: Int =
      (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()

    override var rowSmallSizeSubtextTracking: Float = 0f
      private set

    override val rowSmallSizeSubtextWeight: Int = 400

    override val rowSmallSizeTertiaryTextLeading: Int =
      (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeTertiaryTextSize: Int =
      (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()

    override var rowSmallSizeTertiaryTextTracking: Float = 0f
      private set

    override val rowSmallSizeTertiaryTextWeight: Int = 400

    override val rowSmallSizeTextLeading: Int =
      (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Worked example: 0.857*16 = 13.712, which becomes 13. At the top step 3.214*16 = 51.424,
     * which becomes 51.
     */
    override val rowSmallSizeTextSize: Int =
      (rowSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override var rowSmallSizeTextTracking: Float = 0f
      private set

    /**
     * The main text weight is 500 at both sizes, and every other text slot is 400.
     */
    override val rowSmallSizeTextWeight: Int = 500

    /**
     * All ten text slots, five medium and five small, use FontFamilyToken.SQUARE_SANS_TEXT. These
     * are fixed values that do not depend on sizeRamp.
     */
    override val rowMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
