/*
 * Supplies fixed sizing and type values for inline section headers at three levels (10, 20 and
 * 30), each with heading, paragraph and text-link parts, scaled to one SizeRamp. Each scalable
 * value pairs a twelve-entry MarketRamp with a base number: the entry that the constructor's
 * SizeRamp picks is multiplied by the base, and the product is truncated to an Int. DimensionsImpl
 * holds spacing, minimum heights and text metrics. TypographiesImpl repeats the same text metrics
 * and adds font families. Every value is computed once, when its instance is built, so a different
 * size ramp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Groups the colour, animation, dimension and typography token sets for one header style; the
 * nested classes are built separately, each with its own SizeRamp.
 */
class InlineSectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl :
  InlineSectionHeaderDesignTokens {
  /**
   * Both colour sets are empty anonymous objects, which compiles only if every member of Colors
   * has a default or there are none, so light and dark report the same interface defaults.
   */
  override val lightColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}
  override val darkColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}

  /**
   * Like the colour sets, this object overrides nothing, so every animation value comes from the
   * Animations interface itself.
   */
  override val animations: InlineSectionHeaderDesignTokens.Animations =
    object : InlineSectionHeaderDesignTokens.Animations {}

  /**
   * Turns each ramp into a whole-number dimension for the SizeRamp given here; only sizeRamp feeds
   * the calculations shown, and the results are fixed at construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : InlineSectionHeaderDesignTokens.Dimensions {
    /**
     * Every ramp has twelve multipliers, and sizeRamp chooses one of them; the fourth entry is 1.0
     * in every ramp in this file, so the position that picks it yields the base value unchanged.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    /**
     * Each derived value reads its ramp during initialisation, and Kotlin runs property
     * initialisers in declaration order, so a ramp must stay above the value that uses it. Worked
     * example: if the entry 1.091 is chosen, 1.091 × 24 = 26.184, and toInt truncates this to 26.
     */
    override val inlineSectionHeader10HeadingLeading =
      (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    /**
     * A 1.2 entry gives 1.2 × 40 = 48. The first four entries are all 1.0, so the minimum height
     * stays at 40 until the ramp passes that point.
     */
    override val inlineSectionHeader10HeadingMinimumHeight =
      (inlineSectionHeader10HeadingMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    /**
     * Truncation always rounds down, so an entry of 1.286 gives 1.286 × 16 = 20.576, which becomes
     * 20, not 21. A float product just below a whole number also drops by one.
     */
    override val inlineSectionHeader10HeadingSize =
      (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 16f).toInt()
    override val inlineSectionHeader10HeadingTracking: Float =
      0.0f
    override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Only three results occur here: 0.5 × 4 = 2, 1.0 × 4 = 4 and 1.5 × 4 = 6.
     */
    override val inlineSectionHeader10HeadingVerticalPadding =
      (inlineSectionHeader10HeadingVerticalPaddingRamp[sizeRamp] * 4f).toInt()
    override val inlineSectionHeader10HeadingWeight: Int =
      600
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * An entry of 1.455 gives 1.455 × 24 = 34.92, which truncates to 34. The paragraph and
     * text-link leading ramps at this level hold the same numbers.
     */
    override val inlineSectionHeader10ParagraphLeading =
      (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * An entry of 1.429 gives 1.429 × 16 = 22.864, which becomes 22. The text-link size at this
     * level uses the identical ramp and base, so the two stay equal.
     */
    override val inlineSectionHeader10ParagraphSize =
      (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 16f).toInt()
    /**
     * Unlike most values here, the paragraph top padding is a plain constant and does not scale
     * with sizeRamp.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int =
      0
    override val inlineSectionHeader10ParagraphTracking: Float =
      0.0f
    override val inlineSectionHeader10ParagraphWeight: Int =
      400
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10TextLinkTextLeading =
      (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * The largest entry, 3.214, gives 3.214 × 16 = 51.424, so the result is 51.
     */
    override val inlineSectionHeader10TextLinkTextSize =
      (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 16f).toInt()
    override val inlineSectionHeader10TextLinkTextTracking: Float =
      0.0f
    override val inlineSectionHeader10TextLinkTextWeight: Int =
      500
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * The base here is 0, so the result is 0 for every entry of the all-1.0 ramp; the ramp has an
     * effect only if the base becomes non-zero.
     */
    override val inlineSectionHeader10TextLinkVerticalPadding =
      (inlineSectionHeader10TextLinkVerticalPaddingRamp[sizeRamp] * 0f).toInt()
    override val inlineSectionHeader10VerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * The same zero base holds the vertical gap at 0 for every size ramp.
     */
    override val inlineSectionHeader10VerticalGap =
      (inlineSectionHeader10VerticalGapRamp[sizeRamp] * 0f).toInt()
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    /**
     * The base here is an integer, 28, rather than a float. An entry of 0.769 gives 0.769 × 28 =
     * 21.532, which truncates to 21.
     */
    override val inlineSectionHeader20HeadingLeading =
      (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 28).toInt()
    override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val inlineSectionHeader20HeadingMinimumHeight =
      (inlineSectionHeader20HeadingMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * At the ends of the ramp, 0.842 × 21 = 17.682 gives 17 and 2.632 × 21 = 55.272 gives 55.
     */
    override val inlineSectionHeader20HeadingSize =
      (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 21).toInt()
    override val inlineSectionHeader20HeadingTracking: Float =
      0.0f
    override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val inlineSectionHeader20HeadingVerticalPadding =
      (inlineSectionHeader20HeadingVerticalPaddingRamp[sizeRamp] * 4f).toInt()
    override val inlineSectionHeader20HeadingWeight: Int =
      600
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * An entry of 0.917 gives 0.917 × 24 = 22.008, so 22. The entry 1.0 appears three times in a
     * row, so three size ramps share a leading of 24.
     */
    override val inlineSectionHeader20ParagraphLeading =
      (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    /**
     * An entry of 0.813 gives 0.813 × 18 = 14.634, which becomes 14. The text-link size at levels
     * 20 and 30 uses the same ramp and base.
     */
    override val inlineSectionHeader20ParagraphSize =
      (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 18f).toInt()
    /**
     * This is a fixed 5 at level 20, against 0 at level 10 and 12 at level 30, whatever the size
     * ramp.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int =
      5
    override val inlineSectionHeader20ParagraphTracking: Float =
      0.0f
    override val inlineSectionHeader20ParagraphWeight: Int =
      400
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader20TextLinkTextLeading =
      (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader20TextLinkTextSize =
      (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 18f).toInt()
    override val inlineSectionHeader20TextLinkTextTracking: Float =
      0.0f
    override val inlineSectionHeader20TextLinkTextWeight: Int =
      500
    override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * As at level 10, the zero base holds this padding at 0.
     */
    override val inlineSectionHeader20TextLinkVerticalPadding =
      (inlineSectionHeader20TextLinkVerticalPaddingRamp[sizeRamp] * 0f).toInt()
    override val inlineSectionHeader20VerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val inlineSectionHeader20VerticalGap =
      (inlineSectionHeader20VerticalGapRamp[sizeRamp] * 0f).toInt()
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    /**
     * The top entry, 1.938, gives 1.938 × 32 = 62.016, which truncates to 62.
     */
    override val inlineSectionHeader30HeadingLeading =
      (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()
    override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val inlineSectionHeader30HeadingMinimumHeight =
      (inlineSectionHeader30HeadingMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * Here 0.88 × 27 = 23.76 gives 23, and 2.08 × 27 = 56.16 gives 56.
     */
    override val inlineSectionHeader30HeadingSize =
      (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 27).toInt()
    override val inlineSectionHeader30HeadingTracking: Float =
      0.0f
    override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val inlineSectionHeader30HeadingVerticalPadding =
      (inlineSectionHeader30HeadingVerticalPaddingRamp[sizeRamp] * 4f).toInt()
    override val inlineSectionHeader30HeadingWeight: Int =
      600
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30ParagraphLeading =
      (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30ParagraphSize =
      (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 18f).toInt()
    /**
     * This is a constant 12, so the gap above the paragraph does not grow with the size ramp.
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int =
      12
    override val inlineSectionHeader30ParagraphTracking: Float =
      0.0f
    override val inlineSectionHeader30ParagraphWeight: Int =
      400
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30TextLinkTextLeading =
      (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30TextLinkTextSize =
      (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 18f).toInt()
    override val inlineSectionHeader30TextLinkTextTracking: Float =
      0.0f
    override val inlineSectionHeader30TextLinkTextWeight: Int =
      500
    override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val inlineSectionHeader30TextLinkVerticalPadding =
      (inlineSectionHeader30TextLinkVerticalPaddingRamp[sizeRamp] * 0f).toInt()
    override val inlineSectionHeader30VerticalGapRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Unlike levels 10 and 20, level 30 has a real base of 4, so the gap is 2, 4 or 6 depending on
     * whether the entry is 0.5, 1.0 or 1.5.
     */
    override val inlineSectionHeader30VerticalGap =
      (inlineSectionHeader30VerticalGapRamp[sizeRamp] * 4f).toInt()
    override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * This one value is shared by all three levels. An entry of 0.75 gives 12, 1.0 gives 16 and
     * 1.25 gives 20.
     */
    override val inlineSectionHeaderHorizontalSpacing =
      (inlineSectionHeaderHorizontalSpacingRamp[sizeRamp] * 16f).toInt()
  }

  /**
   * Repeats the text ramps, bases, tracking and weights of DimensionsImpl with the same numbers,
   * and adds a font family for each text part. A change to any shared value has to be made in both
   * classes, or the two will give different results for the same sizeRamp.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : InlineSectionHeaderDesignTokens.Typographies {
    /**
     * This matches the level-10 heading leading in DimensionsImpl, so the same entry of 1.091
     * again gives 26.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val inlineSectionHeader10HeadingLeading =
      (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 24f).toInt()
    /**
     * As in DimensionsImpl, 1.286 × 16 truncates to 20.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val inlineSectionHeader10HeadingSize =
      (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 16f).toInt()
    override val inlineSectionHeader10HeadingTracking: Float =
      0.0f
    override val inlineSectionHeader10HeadingWeight: Int =
      600
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10ParagraphLeading =
      (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10ParagraphSize =
      (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 16f).toInt()
    override val inlineSectionHeader10ParagraphTracking: Float =
      0.0f
    override val inlineSectionHeader10ParagraphWeight: Int =
      400
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10TextLinkTextLeading =
      (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10TextLinkTextSize =
      (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 16f).toInt()
    override val inlineSectionHeader10TextLinkTextTracking: Float =
      0.0f
    override val inlineSectionHeader10TextLinkTextWeight: Int =
      500
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    /**
     * With the integer base 28, the entry 1.0 gives exactly 28, the same result as in
     * DimensionsImpl.
     */
    override val inlineSectionHeader20HeadingLeading =
      (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 28).toInt()
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * The ramp and base are the same as in DimensionsImpl: 0.842 × 21 gives 17, and 2.632 × 21
     * gives 55.
     */
    override val inlineSectionHeader20HeadingSize =
      (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 21).toInt()
    override val inlineSectionHeader20HeadingTracking: Float =
      0.0f
    override val inlineSectionHeader20HeadingWeight: Int =
      600
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader20ParagraphLeading =
      (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader20ParagraphSize =
      (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 18f).toInt()
    override val inlineSectionHeader20ParagraphTracking: Float =
      0.0f
    override val inlineSectionHeader20ParagraphWeight: Int =
      400
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader20TextLinkTextLeading =
      (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader20TextLinkTextSize =
      (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 18f).toInt()
    override val inlineSectionHeader20TextLinkTextTracking: Float =
      0.0f
    override val inlineSectionHeader20TextLinkTextWeight: Int =
      500
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    /**
     * The ramp and base of 32 match DimensionsImpl, so the top entry again gives 62.
     */
    override val inlineSectionHeader30HeadingLeading =
      (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * The entry 1.0 gives exactly 27, the only size ramp that produces the base itself.
     */
    override val inlineSectionHeader30HeadingSize =
      (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 27).toInt()
    override val inlineSectionHeader30HeadingTracking: Float =
      0.0f
    override val inlineSectionHeader30HeadingWeight: Int =
      600
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30ParagraphLeading =
      (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30ParagraphSize =
      (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 18f).toInt()
    override val inlineSectionHeader30ParagraphTracking: Float =
      0.0f
    override val inlineSectionHeader30ParagraphWeight: Int =
      400
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30TextLinkTextLeading =
      (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30TextLinkTextSize =
      (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 18f).toInt()
    override val inlineSectionHeader30TextLinkTextTracking: Float =
      0.0f
    override val inlineSectionHeader30TextLinkTextWeight: Int =
      500
    /**
     * Font families are fixed enum constants, not ramps, so they are the same for every SizeRamp.
     * At level 10, all three text parts use the text family.
     */
    override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * From level 20 upward, the heading switches to the display family, while the paragraph and
     * the text link keep the text family.
     */
    override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Level 30 uses the same family split as level 20, so the two levels differ only in the size,
     * leading and padding values above.
     */
    override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
