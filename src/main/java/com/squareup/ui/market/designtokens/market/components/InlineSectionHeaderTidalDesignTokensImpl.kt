/*
 * Supplies inline section header tokens: colors and animations come entirely from interface
 * defaults, while two nested classes turn a SizeRamp into concrete integer metrics. Each ramp
 * holds twelve multipliers. A derived value takes the multiplier the ramp gives for the size ramp,
 * multiplies it by a fixed base and truncates to Int. DimensionsImpl covers heights, paddings,
 * gaps and spacing along with the text metrics. TypographiesImpl repeats the same text ramps and
 * adds font families and text style tokens. Every derived value is computed once in the
 * constructor, so a different size ramp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds no per-instance state. The three properties below are fixed anonymous objects, and the
 * size-dependent tokens live in the nested classes, which this class never creates and which must
 * each be built with a SizeRamp.
 */
public class InlineSectionHeaderTidalDesignTokensImpl : InlineSectionHeaderDesignTokens {

  /**
   * The anonymous object overrides nothing, so every light color is whatever the Colors interface
   * declares as its default.
   */
  public override val lightColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}

  /**
   * Built exactly like lightColors, from the same interface with no overrides, so dark colors
   * resolve to the same defaults.
   */
  public override val darkColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}

  /**
   * No overrides, so every animation value is the Animations interface default.
   */
  public override val animations: InlineSectionHeaderDesignTokens.Animations =
    object : InlineSectionHeaderDesignTokens.Animations {}

  /**
   * Each instance is bound to one SizeRamp for its whole lifetime. The derived Int values below
   * are evaluated once, during construction, in declaration order.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : InlineSectionHeaderDesignTokens.Dimensions {

    /**
     * Twelve multipliers for a base leading of 22; the size ramp selects one of them. Property
     * initializers run top to bottom, so every ramp must stay declared above the derived value
     * that reads it. A derived property moved above its ramp would read the ramp before it is
     * assigned and fail during construction.
     */
    public override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.182f, 1.273f, 1.591f,
        1.818f, 2.091f, 2.455f,
    )

    /**
     * Levels 10, 20 and 30 carry identical minimum height ramps with the same base of 40, so all
     * three levels always get the same minimum height. For example, a multiplier of 1.2 gives 48.
     */
    public override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.2f,
        1.4f, 1.4f, 1.4f, 1.6f, 1.8f,
        2.1f, 2.3f,
    )

    /**
     * Scales a base font size of 14. For example, 1.143 * 14 = 16.002, which truncates to 16.
     */
    public override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.25f, 1.571f,
        2.071f, 2.429f, 2.786f, 3.286f,
    )

    /**
     * Scales a base of 4. The 0.5 entries give 2, the 1.0 entry gives 4 and the 1.5 entries give
     * 6.
     */
    public override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f,
        1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f,
    )

    /**
     * Tracking is a fixed letter-spacing value with no ramp behind it. Zero leaves spacing at the
     * font's default for every size ramp.
     */
    public override val inlineSectionHeader10HeadingTracking: Float = 0f

    /**
     * Weights are constants on the usual 100 to 900 numeric font-weight scale and never vary with
     * the size ramp. At every level, headings use 600, link text uses 500 and paragraphs use 400.
     */
    public override val inlineSectionHeader10HeadingWeight: Int = 600

    /**
     * Shares the base of 22 with the heading leading. It matches the heading ramp through the
     * sixth entry and then diverges, for example 1.273 here against 1.182 there.
     */
    public override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f,
        1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * Holds the same values as the level 10 link text size ramp, so level 10 paragraphs and links
     * always resolve to the same size.
     */
    public override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f,
        1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * A plain constant that no ramp multiplies, so level 10 paragraphs get a top padding of 0 at
     * every size.
     */
    public override val inlineSectionHeader10ParagraphTopPadding: Int = 0

    public override val inlineSectionHeader10ParagraphTracking: Float = 0f

    public override val inlineSectionHeader10ParagraphWeight: Int = 400

    /**
     * Holds the same values as the level 10 paragraph leading ramp, so the two derived leadings
     * are currently identical.
     */
    public override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f,
        1.636f, 1.818f, 2.045f, 2.455f,
    )

    public override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f,
        1.929f, 2.286f, 2.714f, 3.214f,
    )

    public override val inlineSectionHeader10TextLinkTextTracking: Float = 0f

    public override val inlineSectionHeader10TextLinkTextWeight: Int = 500

    /**
     * Every entry is 1.0, and the derived padding multiplies by a base of 0, so the result is 0
     * for every size ramp. Editing only this ramp changes nothing; only a non-zero base can make
     * the padding non-zero.
     */
    public override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f,
    )

    /**
     * Like the link padding ramp above, this ramp is paired with a base of 0, so the level 10
     * vertical gap is always 0.
     */
    public override val inlineSectionHeader10VerticalGapRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f,
    )

    /**
     * Level 20 heading leading scales a base of 26. For example, 0.769 * 26 = 19.994, which
     * truncates to 19 rather than rounding to 20.
     */
    public override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.769f, 0.846f, 0.923f, 1.0f, 1.077f,
        1.154f, 1.231f, 1.308f, 1.5f,
        1.769f, 2.0f, 2.308f,
    )

    public override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.2f,
        1.4f, 1.4f, 1.4f, 1.6f, 1.8f,
        2.1f, 2.3f,
    )

    /**
     * Base 19. For example, 1.105 * 19 = 20.995, which truncates to 20.
     */
    public override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        0.842f, 0.895f, 0.947f, 1.0f,
        1.105f, 1.211f, 1.316f, 1.421f,
        1.737f, 2.053f, 2.316f, 2.632f,
    )

    public override val inlineSectionHeader20HeadingTracking: Float = 0f

    /**
     * Holds the same values as the level 10 padding ramp with the same base of 4, so heading
     * vertical padding is 2, 4 or 6 at both levels.
     */
    public override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f,
        1.0f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val inlineSectionHeader20HeadingWeight: Int = 600

    /**
     * Paragraph and link leading at levels 20 and 30 all use these values with a base of 24. For
     * example, 0.917 * 24 = 22.008, which gives 22.
     */
    public override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    /**
     * Base 16. For example, 0.813 * 16 = 13.008 gives 13, and 1.813 * 16 = 29.008 gives 29.
     */
    public override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    /**
     * A fixed 5 with no ramp scaling, in contrast to 0 at level 10 and 12 at level 30.
     */
    public override val inlineSectionHeader20ParagraphTopPadding: Int = 5

    public override val inlineSectionHeader20ParagraphTracking: Float = 0f

    public override val inlineSectionHeader20ParagraphWeight: Int = 400

    /**
     * These values match the level 20 paragraph leading ramp, so link text and paragraph lines get
     * the same leading.
     */
    public override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    public override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    public override val inlineSectionHeader20TextLinkTextTracking: Float = 0f

    public override val inlineSectionHeader20TextLinkTextWeight: Int = 500

    /**
     * The derived padding uses a base of 0, so this all-ones ramp has no effect on the result.
     */
    public override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f,
    )

    /**
     * Paired with a base of 0 below, so the level 20 vertical gap is always 0.
     */
    public override val inlineSectionHeader20VerticalGapRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f,
    )

    /**
     * Base 32. The 1.0 entries at the fourth and fifth positions both give 32.
     */
    public override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.0f,
        1.125f, 1.188f, 1.25f, 1.406f,
        1.594f, 1.75f, 1.938f,
    )

    public override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.2f,
        1.4f, 1.4f, 1.4f, 1.6f, 1.8f,
        2.1f, 2.3f,
    )

    /**
     * Base 25. For example, 1.08 * 25 = 27.0 gives 27.
     */
    public override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        0.88f, 0.92f, 0.96f, 1.0f,
        1.08f, 1.16f, 1.24f, 1.32f,
        1.52f, 1.72f, 1.88f, 2.08f,
    )

    public override val inlineSectionHeader30HeadingTracking: Float = 0f

    public override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f,
        1.0f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val inlineSectionHeader30HeadingWeight: Int = 600

    public override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    public override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    /**
     * A fixed 12 that no ramp multiplies. It is the largest paragraph top padding of the three
     * levels.
     */
    public override val inlineSectionHeader30ParagraphTopPadding: Int = 12

    public override val inlineSectionHeader30ParagraphTracking: Float = 0f

    public override val inlineSectionHeader30ParagraphWeight: Int = 400

    public override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    public override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    public override val inlineSectionHeader30TextLinkTextTracking: Float = 0f

    public override val inlineSectionHeader30TextLinkTextWeight: Int = 500

    public override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f,
    )

    /**
     * Unlike the level 10 and level 20 gap ramps, this one is paired with a base of 4, so it
     * yields 2, 4 or 6 depending on the selected multiplier.
     */
    public override val inlineSectionHeader30VerticalGapRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f,
        1.0f, 1.5f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f,
    )

    /**
     * One spacing ramp for all levels, with a base of 16. A multiplier of 0.75 gives 12, 1.0 gives
     * 16 and 1.25 gives 20.
     */
    public override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
        1.25f, 1.25f,
    )

    // Each size is the ramp factor for the current size ramp times the base value, truncated.
    public override val inlineSectionHeader10HeadingLeading: Int =
        (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 22).toInt()

    /**
     * Because all three minimum height ramps and bases match, this value always equals the level
     * 20 and level 30 minimum heights.
     */
    public override val inlineSectionHeader10HeadingMinimumHeight: Int =
        (inlineSectionHeader10HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()

    public override val inlineSectionHeader10HeadingSize: Int =
        (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 14).toInt()

    /**
     * The 0.5 multipliers give exactly 2, since 0.5 * 4 has no fractional part to truncate.
     */
    public override val inlineSectionHeader10HeadingVerticalPadding: Int =
        (inlineSectionHeader10HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()

    public override val inlineSectionHeader10ParagraphLeading: Int =
        (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 22).toInt()

    public override val inlineSectionHeader10ParagraphSize: Int =
        (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14).toInt()

    public override val inlineSectionHeader10TextLinkTextLeading: Int =
        (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 22).toInt()

    public override val inlineSectionHeader10TextLinkTextSize: Int =
        (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14).toInt()

    /**
     * The base of 0 makes this 0 whatever the ramp entry is.
     */
    public override val inlineSectionHeader10TextLinkVerticalPadding: Int =
        (inlineSectionHeader10TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()

    /**
     * The base of 0 makes this 0 whatever the ramp entry is.
     */
    public override val inlineSectionHeader10VerticalGap: Int =
        (inlineSectionHeader10VerticalGapRamp[sizeRamp] * 0).toInt()

    /**
     * For example, a multiplier of 1.0 gives exactly 26, and 1.5 gives 39.
     */
    public override val inlineSectionHeader20HeadingLeading: Int =
        (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 26).toInt()

    public override val inlineSectionHeader20HeadingMinimumHeight: Int =
        (inlineSectionHeader20HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()

    public override val inlineSectionHeader20HeadingSize: Int =
        (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 19).toInt()

    public override val inlineSectionHeader20HeadingVerticalPadding: Int =
        (inlineSectionHeader20HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()

    public override val inlineSectionHeader20ParagraphLeading: Int =
        (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    public override val inlineSectionHeader20ParagraphSize: Int =
        (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 16).toInt()

    public override val inlineSectionHeader20TextLinkTextLeading: Int =
        (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    public override val inlineSectionHeader20TextLinkTextSize: Int =
        (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * The base of 0 forces 0 regardless of the ramp.
     */
    public override val inlineSectionHeader20TextLinkVerticalPadding: Int =
        (inlineSectionHeader20TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()

    /**
     * The base of 0 forces 0 regardless of the ramp.
     */
    public override val inlineSectionHeader20VerticalGap: Int =
        (inlineSectionHeader20VerticalGapRamp[sizeRamp] * 0).toInt()

    public override val inlineSectionHeader30HeadingLeading: Int =
        (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()

    public override val inlineSectionHeader30HeadingMinimumHeight: Int =
        (inlineSectionHeader30HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()

    /**
     * Scales 25, the largest heading base, so level 30 headings are the biggest at a given size
     * ramp.
     */
    public override val inlineSectionHeader30HeadingSize: Int =
        (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 25).toInt()

    public override val inlineSectionHeader30HeadingVerticalPadding: Int =
        (inlineSectionHeader30HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()

    public override val inlineSectionHeader30ParagraphLeading: Int =
        (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    public override val inlineSectionHeader30ParagraphSize: Int =
        (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 16).toInt()

    public override val inlineSectionHeader30TextLinkTextLeading: Int =
        (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    public override val inlineSectionHeader30TextLinkTextSize: Int =
        (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    public override val inlineSectionHeader30TextLinkVerticalPadding: Int =
        (inlineSectionHeader30TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()

    /**
     * The only vertical gap whose base is non-zero, so it is the only gap value that can be
     * anything other than 0.
     */
    public override val inlineSectionHeader30VerticalGap: Int =
        (inlineSectionHeader30VerticalGapRamp[sizeRamp] * 4).toInt()

    /**
     * The same spacing value applies to every level, since there is one ramp and one base.
     */
    public override val inlineSectionHeaderHorizontalSpacing: Int =
        (inlineSectionHeaderHorizontalSpacingRamp[sizeRamp] * 16).toInt()
  }

  /**
   * Takes only a SizeRamp and recomputes the same text leading and sizes as DimensionsImpl from
   * its own copies of the ramps. The copies currently hold identical values, so editing a ramp in
   * one class without its twin makes the two classes report different metrics for the same size
   * ramp.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : InlineSectionHeaderDesignTokens.Typographies {

    /**
     * The same ordering rule applies here: the ramps must stay above the derived values near the
     * end of the class that read them.
     */
    public override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.182f, 1.273f,
        1.591f, 1.818f, 2.091f, 2.455f,
    )

    public override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.25f, 1.571f,
        2.071f, 2.429f, 2.786f, 3.286f,
    )

    /**
     * A getter with no backing field that forwards to the interface default, so the token is
     * produced on every read rather than stored during construction.
     */
    public override val inlineSectionHeader10Heading: TextStyleToken
      get() = super.inlineSectionHeader10Heading

    /**
     * Level 10 headings use the text face, the same as paragraphs and links.
     */
    public override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val inlineSectionHeader10HeadingTracking: Float = 0f

    public override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f,
        1.636f, 1.818f, 2.045f, 2.455f,
    )

    public override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f,
        1.929f, 2.286f, 2.714f, 3.214f,
    )

    public override val inlineSectionHeader10Paragraph: TextStyleToken
      get() = super.inlineSectionHeader10Paragraph

    public override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val inlineSectionHeader10ParagraphTracking: Float = 0f

    public override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f,
        1.636f, 1.818f, 2.045f, 2.455f,
    )

    public override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f,
        1.929f, 2.286f, 2.714f, 3.214f,
    )

    public override val inlineSectionHeader10TextLinkText: TextStyleToken
      get() = super.inlineSectionHeader10TextLinkText

    public override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val inlineSectionHeader10TextLinkTextTracking: Float = 0f

    public override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.769f, 0.846f, 0.923f, 1.0f, 1.077f,
        1.154f, 1.231f, 1.308f, 1.5f,
        1.769f, 2.0f, 2.308f,
    )

    public override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        0.842f, 0.895f, 0.947f, 1.0f,
        1.105f, 1.211f, 1.316f, 1.421f,
        1.737f, 2.053f, 2.316f, 2.632f,
    )

    /**
     * Like the level 10 style getters, this forwards to the interface default on every read.
     */
    public override val inlineSectionHeader20Heading: TextStyleToken
      get() = super.inlineSectionHeader20Heading

    /**
     * From level 20 up, headings switch to the display face, while paragraphs and links stay on
     * the text face.
     */
    public override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    public override val inlineSectionHeader20HeadingTracking: Float = 0f

    public override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    public override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    public override val inlineSectionHeader20Paragraph: TextStyleToken
      get() = super.inlineSectionHeader20Paragraph

    public override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val inlineSectionHeader20ParagraphTracking: Float = 0f

    public override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    public override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    public override val inlineSectionHeader20TextLinkText: TextStyleToken
      get() = super.inlineSectionHeader20TextLinkText

    public override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val inlineSectionHeader20TextLinkTextTracking: Float = 0f

    public override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.0f,
        1.125f, 1.188f, 1.25f, 1.406f,
        1.594f, 1.75f, 1.938f,
    )

    public override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        0.88f, 0.92f, 0.96f, 1.0f,
        1.08f, 1.16f, 1.24f, 1.32f,
        1.52f, 1.72f, 1.88f, 2.08f,
    )

    public override val inlineSectionHeader30Heading: TextStyleToken
      get() = super.inlineSectionHeader30Heading

    /**
     * The display face, matching the level 20 heading.
     */
    public override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    public override val inlineSectionHeader30HeadingTracking: Float = 0f

    public override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    public override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    public override val inlineSectionHeader30Paragraph: TextStyleToken
      get() = super.inlineSectionHeader30Paragraph

    public override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val inlineSectionHeader30ParagraphTracking: Float = 0f

    public override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f,
        1.5f, 1.75f, 2.042f, 2.375f,
    )

    public override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
        2.188f, 2.625f, 3.0f,
    )

    public override val inlineSectionHeader30TextLinkText: TextStyleToken
      get() = super.inlineSectionHeader30TextLinkText

    public override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val inlineSectionHeader30TextLinkTextTracking: Float = 0f

    // Each size is the ramp factor for the current size ramp times the base value, truncated.
    public override val inlineSectionHeader10HeadingLeading: Int =
        (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 22).toInt()

    /**
     * Reads the size ramp declared above. For example, 0.857 * 14 = 11.998, which truncates to 11
     * rather than 12.
     */
    public override val inlineSectionHeader10HeadingSize: Int =
        (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 14).toInt()

    /**
     * Repeats the DimensionsImpl weight, and is likewise constant across size ramps.
     */
    public override val inlineSectionHeader10HeadingWeight: Int = 600

    public override val inlineSectionHeader10ParagraphLeading: Int =
        (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 22).toInt()

    public override val inlineSectionHeader10ParagraphSize: Int =
        (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14).toInt()

    public override val inlineSectionHeader10ParagraphWeight: Int = 400

    public override val inlineSectionHeader10TextLinkTextLeading: Int =
        (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 22).toInt()

    public override val inlineSectionHeader10TextLinkTextSize: Int =
        (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14).toInt()

    public override val inlineSectionHeader10TextLinkTextWeight: Int = 500

    public override val inlineSectionHeader20HeadingLeading: Int =
        (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 26).toInt()

    /**
     * For example, 0.842 * 19 = 15.998, which truncates to 15.
     */
    public override val inlineSectionHeader20HeadingSize: Int =
        (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 19).toInt()

    public override val inlineSectionHeader20HeadingWeight: Int = 600

    public override val inlineSectionHeader20ParagraphLeading: Int =
        (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    public override val inlineSectionHeader20ParagraphSize: Int =
        (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 16).toInt()

    public override val inlineSectionHeader20ParagraphWeight: Int = 400

    public override val inlineSectionHeader20TextLinkTextLeading: Int =
        (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    public override val inlineSectionHeader20TextLinkTextSize: Int =
        (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    public override val inlineSectionHeader20TextLinkTextWeight: Int = 500

    public override val inlineSectionHeader30HeadingLeading: Int =
        (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()

    /**
     * A multiplier of 1.0 returns the base of 25 unchanged.
     */
    public override val inlineSectionHeader30HeadingSize: Int =
        (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 25).toInt()

    public override val inlineSectionHeader30HeadingWeight: Int = 600

    public override val inlineSectionHeader30ParagraphLeading: Int =
        (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    public override val inlineSectionHeader30ParagraphSize: Int =
        (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 16).toInt()

    public override val inlineSectionHeader30ParagraphWeight: Int = 400

    public override val inlineSectionHeader30TextLinkTextLeading: Int =
        (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Level 30 link text shares both the ramp values and the base of 16 with level 20, so the two
     * levels always get identical link sizes.
     */
    public override val inlineSectionHeader30TextLinkTextSize: Int =
        (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    public override val inlineSectionHeader30TextLinkTextWeight: Int = 500
  }
}
