/*
 * Supplies the inline section header's design tokens: empty color and animation sets, plus two
 * nested classes that turn a size ramp into concrete integer dimensions and text settings. Each
 * scalable token is a pair. A MarketRamp holds twelve multipliers, and an Int asks that ramp for
 * the factor matching the constructor's sizeRamp, multiplies it by a fixed base and truncates the
 * product with toInt. DimensionsImpl and TypographiesImpl repeat many of the same ramps and bases,
 * so a heading or paragraph gets the same leading and size from either class when both are built
 * with the same sizeRamp. Every value is computed once, while the instance is constructed, so a
 * different size ramp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer instance holds only the token sets that do not scale. The Dimensions and Typographies
 * classes are plain nested classes, not inner ones, so callers build them on their own with a
 * SizeRamp, and they never read state from this object.
 */
class InlineSectionHeaderCheckoutFlowLargeDesignTokensImpl : InlineSectionHeaderDesignTokens {
  /**
   * An anonymous object with an empty body can satisfy Colors only if every member of that
   * interface has a default, so every light color here comes from the interface's defaults.
   */
  override val lightColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  /**
   * This is built as a separate object from lightColors, so the two are never the same instance
   * even though both bodies are empty.
   */
  override val darkColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  /**
   * This follows the same pattern as the color sets: every animation token comes from the defaults
   * of the Animations interface.
   */
  override val animations: InlineSectionHeaderDesignTokens.Animations = object : InlineSectionHeaderDesignTokens.Animations {}

  /**
   * All dimensions are computed eagerly in property initializers from sizeRamp, so the values stay
   * fixed for the life of the instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : InlineSectionHeaderDesignTokens.Dimensions {
    /**
     * Kotlin runs property initializers from top to bottom, so each ramp must stay declared above
     * the Int that reads it. If the Int were moved above its ramp, it would call get on a ramp
     * that is still null during construction and throw.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    /**
     * The ramp's factor is multiplied by the base of 24, and toInt truncates toward zero. For
     * example, a factor of 0.909 gives about 21.8, which is stored as 21, and 2.455 gives about
     * 58.9, which is stored as 58.
     */
    override val inlineSectionHeader10HeadingLeading: Int =
      (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.200f, 1.400f, 1.400f, 1.400f, 1.600f, 1.800f, 2.100f, 2.300f)
    override val inlineSectionHeader10HeadingMinimumHeight: Int =
      (inlineSectionHeader10HeadingMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.250f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val inlineSectionHeader10HeadingSize: Int =
      (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 16).toInt()
    override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.500f, 0.500f, 0.500f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)
    override val inlineSectionHeader10HeadingVerticalPadding: Int =
      (inlineSectionHeader10HeadingVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
    /**
     * Tracking is a fixed Float and does not scale with sizeRamp. The same is true of every weight
     * in this class.
     */
    override val inlineSectionHeader10HeadingTracking: Float = 0f
    /**
     * In every tier the weights follow one pattern: 600 for headings, 400 for paragraphs and 500
     * for link text.
     */
    override val inlineSectionHeader10HeadingWeight: Int = 600
    /**
     * The tier 10 paragraph and text-link ramps use the same multipliers and the same bases of 24
     * and 16, so link text matches paragraph text at every size ramp. Changing one without the
     * other breaks that match.
     */
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10ParagraphLeading: Int =
      (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10ParagraphSize: Int =
      (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 16).toInt()
    override val inlineSectionHeader10ParagraphTracking: Float = 0f
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10TextLinkTextLeading: Int =
      (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10TextLinkTextSize: Int =
      (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0f
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f)
    /**
     * Multiplying by a base of 0 makes this token 0 whatever the ramp returns. Even a NaN factor
     * gives NaN, which toInt turns into 0. The all-1.000 ramp therefore affects only callers that
     * read the ramp itself.
     */
    override val inlineSectionHeader10TextLinkVerticalPadding: Int =
      (inlineSectionHeader10TextLinkVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val inlineSectionHeader10VerticalGapRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f)
    /**
     * Like the link padding above, this gap is always 0 because of its zero base.
     */
    override val inlineSectionHeader10VerticalGap: Int =
      (inlineSectionHeader10VerticalGapRamp.get(sizeRamp) * 0).toInt()
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.000f, 1.077f, 1.154f, 1.231f, 1.308f, 1.500f, 1.769f, 2.000f, 2.308f)
    /**
     * The tier 20 heading has its own ramp and a base of 28. A factor of 0.769 gives about 21.5,
     * which is stored as 21.
     */
    override val inlineSectionHeader20HeadingLeading: Int =
      (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 28).toInt()
    override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.200f, 1.400f, 1.400f, 1.400f, 1.600f, 1.800f, 2.100f, 2.300f)
    override val inlineSectionHeader20HeadingMinimumHeight: Int =
      (inlineSectionHeader20HeadingMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.000f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * The base is 21, so the smallest factor, 0.842, gives about 17.7, which is stored as 17, and
     * the largest, 2.632, gives about 55.3, which is stored as 55.
     */
    override val inlineSectionHeader20HeadingSize: Int =
      (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 21).toInt()
    override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.500f, 0.500f, 0.500f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)
    /**
     * This uses the same padding multipliers and base of 4 as tier 10, giving 2, 4 or 6.
     */
    override val inlineSectionHeader20HeadingVerticalPadding: Int =
      (inlineSectionHeader20HeadingVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
    override val inlineSectionHeader20HeadingTracking: Float = 0f
    override val inlineSectionHeader20HeadingWeight: Int = 600
    /**
     * From tier 20 on, paragraph and link text switch to their own ramps: leading keeps a base of
     * 24, while size moves to a base of 18.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val inlineSectionHeader20ParagraphLeading: Int =
      (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    /**
     * A factor of 0.813 times 18 gives about 14.6, which is stored as 14. A factor of 3.000 gives
     * 54.
     */
    override val inlineSectionHeader20ParagraphSize: Int =
      (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader20ParagraphTracking: Float = 0f
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val inlineSectionHeader20TextLinkTextLeading: Int =
      (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val inlineSectionHeader20TextLinkTextSize: Int =
      (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader20TextLinkTextTracking: Float = 0f
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f)
    /**
     * This is always 0 because of the zero base, as in tier 10.
     */
    override val inlineSectionHeader20TextLinkVerticalPadding: Int =
      (inlineSectionHeader20TextLinkVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val inlineSectionHeader20VerticalGapRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f)
    /**
     * This is always 0 for the same reason, which is unlike the tier 30 gap below.
     */
    override val inlineSectionHeader20VerticalGap: Int =
      (inlineSectionHeader20VerticalGapRamp.get(sizeRamp) * 0).toInt()
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.000f, 1.000f, 1.125f, 1.188f, 1.250f, 1.406f, 1.594f, 1.750f, 1.938f)
    /**
     * The base is 32. The factor 0.875 is exact in Float and gives exactly 28, while 1.938 gives
     * about 62.0, which is stored as 62.
     */
    override val inlineSectionHeader30HeadingLeading: Int =
      (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32).toInt()
    override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.200f, 1.400f, 1.400f, 1.400f, 1.600f, 1.800f, 2.100f, 2.300f)
    override val inlineSectionHeader30HeadingMinimumHeight: Int =
      (inlineSectionHeader30HeadingMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
      MarketRamp(0.880f, 0.920f, 0.960f, 1.000f, 1.080f, 1.160f, 1.240f, 1.320f, 1.520f, 1.720f, 1.880f, 2.080f)
    /**
     * The base is 27, so 0.880 gives about 23.8, which is stored as 23, and 2.080 gives about
     * 56.2, which is stored as 56.
     */
    override val inlineSectionHeader30HeadingSize: Int =
      (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 27).toInt()
    override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.500f, 0.500f, 0.500f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)
    /**
     * This uses the same 2, 4 or 6 padding as the lower tiers.
     */
    override val inlineSectionHeader30HeadingVerticalPadding: Int =
      (inlineSectionHeader30HeadingVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
    override val inlineSectionHeader30HeadingTracking: Float = 0f
    override val inlineSectionHeader30HeadingWeight: Int = 600
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    /**
     * Tier 30 paragraph and link text reuse the tier 20 ramps and bases exactly, so across the two
     * tiers only the heading sizes, the gap and the top padding differ.
     */
    override val inlineSectionHeader30ParagraphLeading: Int =
      (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val inlineSectionHeader30ParagraphSize: Int =
      (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader30ParagraphTracking: Float = 0f
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val inlineSectionHeader30TextLinkTextLeading: Int =
      (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val inlineSectionHeader30TextLinkTextSize: Int =
      (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0f
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f)
    override val inlineSectionHeader30TextLinkVerticalPadding: Int =
      (inlineSectionHeader30TextLinkVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    /**
     * Unlike tiers 10 and 20, the tier 30 gap has a real base of 4. It reuses the heading padding
     * multipliers, so it comes out as 2, 4 or 6.
     */
    override val inlineSectionHeader30VerticalGapRamp: MarketRamp =
      MarketRamp(0.500f, 0.500f, 0.500f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)
    override val inlineSectionHeader30VerticalGap: Int =
      (inlineSectionHeader30VerticalGapRamp.get(sizeRamp) * 4).toInt()
    /**
     * This one token is shared by all three tiers rather than being defined per tier.
     */
    override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp =
      MarketRamp(0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    /**
     * With a base of 16, the factors 0.75, 1.00 and 1.25 give exactly 12, 16 and 20.
     */
    override val inlineSectionHeaderHorizontalSpacing: Int =
      (inlineSectionHeaderHorizontalSpacingRamp.get(sizeRamp) * 16).toInt()
    /**
     * The top paddings do not read sizeRamp. They are 0, 5 and 12 for tiers 10, 20 and 30 at every
     * size ramp.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int = 0
    /**
     * Multiplying by 1 leaves the value unchanged, so this is exactly 5.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int =
      (5 * 1).toInt()
    /**
     * In the same way, this evaluates to exactly 12.
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int =
      (12 * 1).toInt()
  }

  /**
   * This class takes only sizeRamp. It repeats the ramps and bases of the matching text tokens in
   * DimensionsImpl and adds a font family for each text role. Both copies must be kept in step by
   * hand, because nothing in this code links them.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : InlineSectionHeaderDesignTokens.Typographies {
    /**
     * Tier 10 uses SQUARE_SANS_TEXT for all three text roles, while tiers 20 and 30 switch only
     * the heading to SQUARE_SANS_DISPLAY.
     */
    override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * The same initialization order rule applies here: each ramp has to stay above the Int that
     * reads it.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    /**
     * This matches the tier 10 heading leading in DimensionsImpl: a factor of 0.818 times 24 gives
     * about 19.6, which is stored as 19.
     */
    override val inlineSectionHeader10HeadingLeading: Int =
      (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.250f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val inlineSectionHeader10HeadingSize: Int =
      (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 16).toInt()
    override val inlineSectionHeader10HeadingTracking: Float = 0f
    override val inlineSectionHeader10HeadingWeight: Int = 600
    override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * The paragraph and link-text ramps here are identical in multipliers and bases, so at any
     * sizeRamp the two report the same leading and size.
     */
    override val inlineSectionHeader10ParagraphLeading: Int =
      (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10ParagraphSize: Int =
      (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 16).toInt()
    override val inlineSectionHeader10ParagraphTracking: Float = 0f
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10TextLinkTextLeading: Int =
      (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10TextLinkTextSize: Int =
      (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0f
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    /**
     * From this tier upward the heading uses the display family, while paragraph and link text
     * stay on the text family.
     */
    override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.000f, 1.077f, 1.154f, 1.231f, 1.308f, 1.500f, 1.769f, 2.000f, 2.308f)
    /**
     * The base of 28 and the multipliers match the tier 20 heading leading in DimensionsImpl.
     */
    override val inlineSectionHeader20HeadingLeading: Int =
      (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 28).toInt()
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.000f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val inlineSectionHeader20HeadingSize: Int =
      (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 21).toInt()
    override val inlineSectionHeader20HeadingTracking: Float = 0f
    override val inlineSectionHeader20HeadingWeight: Int = 600
    override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val inlineSectionHeader20ParagraphLeading: Int =
      (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    /**
     * A base of 18 means 1.000 gives exactly 18 and 1.500 gives exactly 27.
     */
    override val inlineSectionHeader20ParagraphSize: Int =
      (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader20ParagraphTracking: Float = 0f
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val inlineSectionHeader20TextLinkTextLeading: Int =
      (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val inlineSectionHeader20TextLinkTextSize: Int =
      (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader20TextLinkTextTracking: Float = 0f
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    /**
     * The tier 30 heading also uses the display family, with the larger bases of 32 and 27 below.
     */
    override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.000f, 1.000f, 1.125f, 1.188f, 1.250f, 1.406f, 1.594f, 1.750f, 1.938f)
    override val inlineSectionHeader30HeadingLeading: Int =
      (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32).toInt()
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
      MarketRamp(0.880f, 0.920f, 0.960f, 1.000f, 1.080f, 1.160f, 1.240f, 1.320f, 1.520f, 1.720f, 1.880f, 2.080f)
    /**
     * A factor of 1.000 gives exactly 27, and 1.520 gives about 41.0, which is stored as 41.
     */
    override val inlineSectionHeader30HeadingSize: Int =
      (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 27).toInt()
    override val inlineSectionHeader30HeadingTracking: Float = 0f
    override val inlineSectionHeader30HeadingWeight: Int = 600
    /**
     * The tier 30 paragraph and link text below are identical to tier 20 in family, ramps and
     * bases, so in this class the two tiers differ only in their heading tokens.
     */
    override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val inlineSectionHeader30ParagraphLeading: Int =
      (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val inlineSectionHeader30ParagraphSize: Int =
      (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader30ParagraphTracking: Float = 0f
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val inlineSectionHeader30TextLinkTextLeading: Int =
      (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    /**
     * With the shared base of 18, the last factor, 3.000, gives exactly 54, the same as the tier
     * 20 link text.
     */
    override val inlineSectionHeader30TextLinkTextSize: Int =
      (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0f
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
  }

}
