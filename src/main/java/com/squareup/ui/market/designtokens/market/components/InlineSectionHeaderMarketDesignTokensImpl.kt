/*
 * Supplies fixed, size-scaled measurements for the inline section header at three levels (10, 20
 * and 30), each with heading, paragraph and text-link parts. TypographiesImpl and DimensionsImpl
 * each take a SizeRamp when constructed. Every scalable value pairs a MarketRamp of twelve
 * factors, small3 through large8, with an Int. That Int takes the factor chosen by the SizeRamp,
 * multiplies it by a fixed base and truncates the result. Weights, tracking, font families and
 * paragraph top paddings are constants that ignore the ramp. All values are computed once during
 * construction and never change afterward, so a different SizeRamp needs a new instance. The color
 * and animation objects override nothing.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The Market implementation of [InlineSectionHeaderDesignTokens].
 */
internal class InlineSectionHeaderMarketDesignTokensImpl : InlineSectionHeaderDesignTokens {

  /**
   * Holds the text styling for each header level, derived from one SizeRamp. Each leading or size
   * Int reads its ramp while the object is being constructed, so every ramp is declared just above
   * the Int that uses it. Kotlin initializes properties in declaration order, so moving an Int
   * above its ramp would read the ramp before it has been assigned.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : InlineSectionHeaderDesignTokens.Typographies {

    /**
     * Leading factors for the level-10 heading. small3 and small2 share 0.818, and large1 and
     * large2 share 1.091, so each of those size pairs yields the same leading.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.818f,
        small2 = 0.818f,
        small1 = 0.909f,
        normal = 1f,
        large1 = 1.091f,
        large2 = 1.091f,
        large3 = 1.182f,
        large4 = 1.273f,
        large5 = 1.591f,
        large6 = 1.818f,
        large7 = 2.091f,
        large8 = 2.455f
    )
    /**
     * The result is truncated, not rounded. At normal it is 1 × 22 = 22. At small3, 0.818 × 22 =
     * 17.996 becomes 17. At large1, 1.091 × 22 = 24.002 becomes 24.
     */
    override val inlineSectionHeader10HeadingLeading: Int =
        (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 22).toInt()

    /**
     * Size factors for the level-10 heading, applied to a base of 14. From large3 onward these
     * numbers differ from the level-10 paragraph and link size ramps, so heading and body text
     * scale differently at the larger sizes.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.857f,
        small2 = 0.857f,
        small1 = 0.929f,
        normal = 1f,
        large1 = 1.143f,
        large2 = 1.286f,
        large3 = 1.25f,
        large4 = 1.571f,
        large5 = 2.071f,
        large6 = 2.429f,
        large7 = 2.786f,
        large8 = 3.286f
    )
    /**
     * At small2, 0.857 × 14 = 11.998 becomes 11. At large5, 2.071 × 14 = 28.994 becomes 28. At
     * large8, 3.286 × 14 = 46.004 becomes 46. Products just under a whole number therefore lose
     * nearly a full unit.
     */
    override val inlineSectionHeader10HeadingSize: Int =
        (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 14).toInt()

    /**
     * Weight is the same at every size. Within each level the heading uses 600, the paragraph 400
     * and the text link 500.
     */
    override val inlineSectionHeader10HeadingWeight: Int = 600
    /**
     * Tracking is 0 for every part at every level and is never passed through a ramp.
     */
    override val inlineSectionHeader10HeadingTracking: Float = 0f

    /**
     * Paragraph leading factors for level 10. The text-link leading ramp below carries the same
     * twelve numbers, so paragraph and link leading match at any size.
     */
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.818f,
        small2 = 0.818f,
        small1 = 0.909f,
        normal = 1f,
        large1 = 1.091f,
        large2 = 1.091f,
        large3 = 1.273f,
        large4 = 1.455f,
        large5 = 1.636f,
        large6 = 1.818f,
        large7 = 2.045f,
        large8 = 2.455f
    )
    /**
     * Uses the same base of 22 as the heading but a different ramp. At small1, 0.909 × 22 = 19.998
     * truncates to 19.
     */
    override val inlineSectionHeader10ParagraphLeading: Int =
        (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 22).toInt()

    /**
     * Paragraph size factors for level 10. The level-10 text-link size ramp matches them number
     * for number.
     */
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.857f,
        small2 = 0.857f,
        small1 = 0.929f,
        normal = 1f,
        large1 = 1.143f,
        large2 = 1.286f,
        large3 = 1.429f,
        large4 = 1.571f,
        large5 = 1.929f,
        large6 = 2.286f,
        large7 = 2.714f,
        large8 = 3.214f
    )
    /**
     * At small1, 0.929 × 14 = 13.006 gives 13. At large1, 1.143 × 14 = 16.002 gives 16.
     */
    override val inlineSectionHeader10ParagraphSize: Int =
        (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14).toInt()

    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10ParagraphTracking: Float = 0f

    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.818f,
        small2 = 0.818f,
        small1 = 0.909f,
        normal = 1f,
        large1 = 1.091f,
        large2 = 1.091f,
        large3 = 1.273f,
        large4 = 1.455f,
        large5 = 1.636f,
        large6 = 1.818f,
        large7 = 2.045f,
        large8 = 2.455f
    )
    /**
     * The ramp values and base are the same as the level-10 paragraph leading, so the two Ints are
     * equal for every SizeRamp.
     */
    override val inlineSectionHeader10TextLinkTextLeading: Int =
        (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 22).toInt()

    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.857f,
        small2 = 0.857f,
        small1 = 0.929f,
        normal = 1f,
        large1 = 1.143f,
        large2 = 1.286f,
        large3 = 1.429f,
        large4 = 1.571f,
        large5 = 1.929f,
        large6 = 2.286f,
        large7 = 2.714f,
        large8 = 3.214f
    )
    /**
     * Equals the level-10 paragraph size for every SizeRamp, since both the factors and the base
     * of 14 match.
     */
    override val inlineSectionHeader10TextLinkTextSize: Int =
        (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14).toInt()

    /**
     * Text links sit between the paragraph weight (400) and the heading weight (600), and this
     * holds at all three levels.
     */
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0f

    /**
     * Leading factors for the level-20 heading. Unlike level 10, every size step has its own
     * factor, so no two sizes share a leading value.
     */
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.769f,
        small2 = 0.846f,
        small1 = 0.923f,
        normal = 1f,
        large1 = 1.077f,
        large2 = 1.154f,
        large3 = 1.231f,
        large4 = 1.308f,
        large5 = 1.5f,
        large6 = 1.769f,
        large7 = 2f,
        large8 = 2.308f
    )
    /**
     * Base 26. At small3, 0.769 × 26 = 19.994 truncates to 19. At large2, 1.154 × 26 = 30.004
     * truncates to 30. At large8, 2.308 × 26 = 60.008 truncates to 60.
     */
    override val inlineSectionHeader20HeadingLeading: Int =
        (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 26).toInt()

    /**
     * Size factors for the level-20 heading, applied to a base of 19. Every step is distinct.
     */
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.842f,
        small2 = 0.895f,
        small1 = 0.947f,
        normal = 1f,
        large1 = 1.105f,
        large2 = 1.211f,
        large3 = 1.316f,
        large4 = 1.421f,
        large5 = 1.737f,
        large6 = 2.053f,
        large7 = 2.316f,
        large8 = 2.632f
    )
    /**
     * At small3, 0.842 × 19 = 15.998 truncates to 15. At large1, 1.105 × 19 = 20.995 truncates to
     * 20.
     */
    override val inlineSectionHeader20HeadingSize: Int =
        (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 19).toInt()

    override val inlineSectionHeader20HeadingWeight: Int = 600
    override val inlineSectionHeader20HeadingTracking: Float = 0f

    /**
     * Paragraph leading factors for level 20. small1, normal and large1 are all 1, so those three
     * sizes give identical leading. The level-20 text link and both level-30 body parts reuse
     * these twelve numbers.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    /**
     * Base 24. At large2, 1.167 × 24 = 28.008 truncates to 28. At large4, 1.333 × 24 = 31.992
     * truncates to 31. At large8, 2.375 × 24 is exactly 57.
     */
    override val inlineSectionHeader20ParagraphLeading: Int =
        (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Paragraph size factors for level 20. They are repeated unchanged for the level-20 text link
     * and for the level-30 paragraph and link.
     */
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    /**
     * Base 16. At small3, 0.813 × 16 = 13.008 truncates to 13. At large5, 1.813 × 16 = 29.008
     * truncates to 29. At large8 the result is exactly 3 × 16 = 48.
     */
    override val inlineSectionHeader20ParagraphSize: Int =
        (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader20ParagraphWeight: Int = 400
    override val inlineSectionHeader20ParagraphTracking: Float = 0f

    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    /**
     * Equal to the level-20 paragraph leading for every SizeRamp, because both the ramp and the
     * base of 24 match.
     */
    override val inlineSectionHeader20TextLinkTextLeading: Int =
        (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    /**
     * Equal to the level-20 paragraph size for every SizeRamp.
     */
    override val inlineSectionHeader20TextLinkTextSize: Int =
        (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader20TextLinkTextWeight: Int = 500

    override val inlineSectionHeader20TextLinkTextTracking: Float = 0f

    /**
     * Leading factors for the level-30 heading. small3 and small2 share 0.875, and normal and
     * large1 share 1, so each pair gives the same leading.
     */
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.875f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.125f,
        large3 = 1.188f,
        large4 = 1.25f,
        large5 = 1.406f,
        large6 = 1.594f,
        large7 = 1.75f,
        large8 = 1.938f
    )
    /**
     * Base 32. At small1, 0.938 × 32 = 30.016 truncates to 30. At large5, 1.406 × 32 = 44.992
     * truncates to 44.
     */
    override val inlineSectionHeader30HeadingLeading: Int =
        (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()

    /**
     * Size factors for the level-30 heading. They grow more slowly than the level-10 and level-20
     * heading size ramps, reaching only 2.08 at large8 against 3.286 and 2.632.
     */
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.88f,
        small2 = 0.92f,
        small1 = 0.96f,
        normal = 1f,
        large1 = 1.08f,
        large2 = 1.16f,
        large3 = 1.24f,
        large4 = 1.32f,
        large5 = 1.52f,
        large6 = 1.72f,
        large7 = 1.88f,
        large8 = 2.08f
    )
    /**
     * Base 25, the largest text size base in this class. At normal the value is 25. Other sizes
     * scale it by the factor above before truncation.
     */
    override val inlineSectionHeader30HeadingSize: Int =
        (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 25).toInt()

    override val inlineSectionHeader30HeadingWeight: Int = 600
    override val inlineSectionHeader30HeadingTracking: Float = 0f

    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    /**
     * Uses the same twelve factors and base of 24 as the level-20 paragraph, so level-20 and
     * level-30 paragraph leading are always equal. The levels differ in their headings and in the
     * top padding set in DimensionsImpl.
     */
    override val inlineSectionHeader30ParagraphLeading: Int =
        (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    /**
     * Matches the level-20 paragraph size for every SizeRamp. At large6, 2.188 × 16 = 35.008
     * truncates to 35.
     */
    override val inlineSectionHeader30ParagraphSize: Int =
        (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader30ParagraphWeight: Int = 400
    override val inlineSectionHeader30ParagraphTracking: Float = 0f

    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    /**
     * Equal to the level-30 paragraph leading and also to both level-20 body leadings, since all
     * four share one set of factors and the base of 24.
     */
    override val inlineSectionHeader30TextLinkTextLeading: Int =
        (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    /**
     * Equal to the level-30 paragraph size for every SizeRamp.
     */
    override val inlineSectionHeader30TextLinkTextSize: Int =
        (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0f

    /**
     * Font families are fixed per part and do not depend on the SizeRamp. Level 10 uses
     * SQUARE_SANS_TEXT for all three of its parts.
     */
    override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Levels 20 and 30 switch only the heading to SQUARE_SANS_DISPLAY. Their paragraph and text
     * link stay on SQUARE_SANS_TEXT.
     */
    override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Both color sets are anonymous objects that override nothing, so whatever Colors declares comes
   * from the interface unchanged. Light and dark are therefore identical here.
   */
  override val lightColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}

  override val darkColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}

  /**
   * Also overrides nothing. Unlike the two nested classes, this object needs no SizeRamp and is
   * built once with the outer instance.
   */
  override val animations: InlineSectionHeaderDesignTokens.Animations =
    object : InlineSectionHeaderDesignTokens.Animations {}

  /**
   * Holds the layout measurements for the header. It covers the same text values as
   * TypographiesImpl plus minimum heights, vertical paddings, vertical gaps and one horizontal
   * spacing. The shared ramps match TypographiesImpl number for number, so editing one set without
   * the other makes the two classes report different values for the same token. The horizontal and
   * vertical size classes are stored but never read, so every result depends on sizeRamp alone. As
   * in TypographiesImpl, each ramp must stay declared above the Int that reads it.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    @Suppress("unused") private val horizontalSizeClass: MarketHorizontalSizeClass,
    @Suppress("unused") private val verticalSizeClass: MarketVerticalSizeClass
  ) : InlineSectionHeaderDesignTokens.Dimensions {

    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.818f,
        small2 = 0.818f,
        small1 = 0.909f,
        normal = 1f,
        large1 = 1.091f,
        large2 = 1.091f,
        large3 = 1.182f,
        large4 = 1.273f,
        large5 = 1.591f,
        large6 = 1.818f,
        large7 = 2.091f,
        large8 = 2.455f
    )
    /**
     * Same ramp and base of 22 as the level-10 heading leading in TypographiesImpl, so the two
     * always agree.
     */
    override val inlineSectionHeader10HeadingLeading: Int =
        (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 22).toInt()

    /**
     * Minimum height factors, repeated unchanged at all three levels. The four sizes up to normal
     * stay at 1, so the result never drops below the base at small sizes. large2 through large4
     * hold steady at 1.4.
     */
    override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1.2f,
        large2 = 1.4f,
        large3 = 1.4f,
        large4 = 1.4f,
        large5 = 1.6f,
        large6 = 1.8f,
        large7 = 2.1f,
        large8 = 2.3f
    )
    /**
     * Base 40. small3 through normal all give 40. large1 gives 1.2 × 40 = 48, and large5 gives 1.6
     * × 40 = 64.
     */
    override val inlineSectionHeader10HeadingMinimumHeight: Int =
        (inlineSectionHeader10HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()

    /**
     * Level-10 heading size factors, identical to the ones in TypographiesImpl.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.857f,
        small2 = 0.857f,
        small1 = 0.929f,
        normal = 1f,
        large1 = 1.143f,
        large2 = 1.286f,
        large3 = 1.25f,
        large4 = 1.571f,
        large5 = 2.071f,
        large6 = 2.429f,
        large7 = 2.786f,
        large8 = 3.286f
    )
    override val inlineSectionHeader10HeadingSize: Int =
        (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 14).toInt()

    /**
     * Vertical padding factors, the same ramp for all three heading levels. Sizes below normal
     * halve the padding, normal and large1 keep the base, and large2 upward hold it at one and a
     * half times.
     */
    override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        small3 = 0.5f,
        small2 = 0.5f,
        small1 = 0.5f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.5f,
        large3 = 1.5f,
        large4 = 1.5f,
        large5 = 1.5f,
        large6 = 1.5f,
        large7 = 1.5f,
        large8 = 1.5f
    )
    /**
     * Base 4. Small sizes give 0.5 × 4 = 2, normal and large1 give 4, and large2 upward give 1.5 ×
     * 4 = 6. Each product is a whole number, so truncation drops nothing.
     */
    override val inlineSectionHeader10HeadingVerticalPadding: Int =
        (inlineSectionHeader10HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()

    override val inlineSectionHeader10HeadingWeight: Int = 600
    override val inlineSectionHeader10HeadingTracking: Float = 0f

    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.818f,
        small2 = 0.818f,
        small1 = 0.909f,
        normal = 1f,
        large1 = 1.091f,
        large2 = 1.091f,
        large3 = 1.273f,
        large4 = 1.455f,
        large5 = 1.636f,
        large6 = 1.818f,
        large7 = 2.045f,
        large8 = 2.455f
    )
    override val inlineSectionHeader10ParagraphLeading: Int =
        (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 22).toInt()

    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.857f,
        small2 = 0.857f,
        small1 = 0.929f,
        normal = 1f,
        large1 = 1.143f,
        large2 = 1.286f,
        large3 = 1.429f,
        large4 = 1.571f,
        large5 = 1.929f,
        large6 = 2.286f,
        large7 = 2.714f,
        large8 = 3.214f
    )
    override val inlineSectionHeader10ParagraphSize: Int =
        (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14).toInt()

    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10ParagraphTracking: Float = 0f
    /**
     * A fixed value with no ramp. Levels 20 and 30 use 5 and 12, so the space above the paragraph
     * grows with the level but never with the SizeRamp.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int = 0

    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.818f,
        small2 = 0.818f,
        small1 = 0.909f,
        normal = 1f,
        large1 = 1.091f,
        large2 = 1.091f,
        large3 = 1.273f,
        large4 = 1.455f,
        large5 = 1.636f,
        large6 = 1.818f,
        large7 = 2.045f,
        large8 = 2.455f
    )
    override val inlineSectionHeader10TextLinkTextLeading: Int =
        (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 22).toInt()

    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.857f,
        small2 = 0.857f,
        small1 = 0.929f,
        normal = 1f,
        large1 = 1.143f,
        large2 = 1.286f,
        large3 = 1.429f,
        large4 = 1.571f,
        large5 = 1.929f,
        large6 = 2.286f,
        large7 = 2.714f,
        large8 = 3.214f
    )
    override val inlineSectionHeader10TextLinkTextSize: Int =
        (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14).toInt()

    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0f

    /**
     * Horizontal spacing is a single value for the whole header rather than one per level.
     */
    override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp = MarketRamp(
        small3 = 0.75f,
        small2 = 0.75f,
        small1 = 0.75f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.25f,
        large3 = 1.25f,
        large4 = 1.25f,
        large5 = 1.25f,
        large6 = 1.25f,
        large7 = 1.25f,
        large8 = 1.25f
    )
    /**
     * Base 16. Below normal, 0.75 × 16 = 12. Normal and large1 give 16. From large2 up, 1.25 × 16
     * = 20.
     */
    override val inlineSectionHeaderHorizontalSpacing: Int =
        (inlineSectionHeaderHorizontalSpacingRamp[sizeRamp] * 16).toInt()

    /**
     * Every factor is 1, so this ramp leaves its base unchanged at any size.
     */
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f,
        large7 = 1f,
        large8 = 1f
    )
    /**
     * Because the base is 0, the result is 0 at every SizeRamp. Only changing the base, not the
     * ramp, can make it nonzero.
     */
    override val inlineSectionHeader10TextLinkVerticalPadding: Int =
        (inlineSectionHeader10TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()

    override val inlineSectionHeader10VerticalGapRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f,
        large7 = 1f,
        large8 = 1f
    )
    /**
     * Also 0 for every SizeRamp, since any factor times 0 is 0.
     */
    override val inlineSectionHeader10VerticalGap: Int =
        (inlineSectionHeader10VerticalGapRamp[sizeRamp] * 0).toInt()

    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.769f,
        small2 = 0.846f,
        small1 = 0.923f,
        normal = 1f,
        large1 = 1.077f,
        large2 = 1.154f,
        large3 = 1.231f,
        large4 = 1.308f,
        large5 = 1.5f,
        large6 = 1.769f,
        large7 = 2f,
        large8 = 2.308f
    )
    /**
     * Same ramp and base of 26 as the level-20 heading leading in TypographiesImpl.
     */
    override val inlineSectionHeader20HeadingLeading: Int =
        (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 26).toInt()

    override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1.2f,
        large2 = 1.4f,
        large3 = 1.4f,
        large4 = 1.4f,
        large5 = 1.6f,
        large6 = 1.8f,
        large7 = 2.1f,
        large8 = 2.3f
    )
    /**
     * Same ramp and base of 40 as level 10. All three levels therefore report the same minimum
     * height for a given SizeRamp.
     */
    override val inlineSectionHeader20HeadingMinimumHeight: Int =
        (inlineSectionHeader20HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()

    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.842f,
        small2 = 0.895f,
        small1 = 0.947f,
        normal = 1f,
        large1 = 1.105f,
        large2 = 1.211f,
        large3 = 1.316f,
        large4 = 1.421f,
        large5 = 1.737f,
        large6 = 2.053f,
        large7 = 2.316f,
        large8 = 2.632f
    )
    /**
     * Same as the level-20 heading size in TypographiesImpl. At small2, 0.895 × 19 = 17.005
     * truncates to 17.
     */
    override val inlineSectionHeader20HeadingSize: Int =
        (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 19).toInt()

    override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        small3 = 0.5f,
        small2 = 0.5f,
        small1 = 0.5f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.5f,
        large3 = 1.5f,
        large4 = 1.5f,
        large5 = 1.5f,
        large6 = 1.5f,
        large7 = 1.5f,
        large8 = 1.5f
    )
    /**
     * Gives the same result as the level-10 and level-30 heading padding for every SizeRamp.
     */
    override val inlineSectionHeader20HeadingVerticalPadding: Int =
        (inlineSectionHeader20HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()

    override val inlineSectionHeader20HeadingWeight: Int = 600
    override val inlineSectionHeader20HeadingTracking: Float = 0f

    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    override val inlineSectionHeader20ParagraphLeading: Int =
        (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    override val inlineSectionHeader20ParagraphSize: Int =
        (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader20ParagraphWeight: Int = 400
    override val inlineSectionHeader20ParagraphTracking: Float = 0f
    /**
     * Fixed at 5 and not scaled, even though the paragraph text beside it scales with the
     * SizeRamp.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int = 5

    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    override val inlineSectionHeader20TextLinkTextLeading: Int =
        (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    override val inlineSectionHeader20TextLinkTextSize: Int =
        (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    override val inlineSectionHeader20TextLinkTextTracking: Float = 0f

    override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f,
        large7 = 1f,
        large8 = 1f
    )
    /**
     * 0 at every size, just like the level-10 link padding, because the base is 0.
     */
    override val inlineSectionHeader20TextLinkVerticalPadding: Int =
        (inlineSectionHeader20TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()

    override val inlineSectionHeader20VerticalGapRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f,
        large7 = 1f,
        large8 = 1f
    )
    /**
     * 0 for every SizeRamp. Level 30 is the only level with a nonzero vertical gap.
     */
    override val inlineSectionHeader20VerticalGap: Int =
        (inlineSectionHeader20VerticalGapRamp[sizeRamp] * 0).toInt()

    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.875f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.125f,
        large3 = 1.188f,
        large4 = 1.25f,
        large5 = 1.406f,
        large6 = 1.594f,
        large7 = 1.75f,
        large8 = 1.938f
    )
    /**
     * Same factors and base of 32 as the level-30 heading leading in TypographiesImpl.
     */
    override val inlineSectionHeader30HeadingLeading: Int =
        (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()

    override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1.2f,
        large2 = 1.4f,
        large3 = 1.4f,
        large4 = 1.4f,
        large5 = 1.6f,
        large6 = 1.8f,
        large7 = 2.1f,
        large8 = 2.3f
    )
    /**
     * Equal to the level-10 and level-20 minimum heights for any SizeRamp.
     */
    override val inlineSectionHeader30HeadingMinimumHeight: Int =
        (inlineSectionHeader30HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()

    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.88f,
        small2 = 0.92f,
        small1 = 0.96f,
        normal = 1f,
        large1 = 1.08f,
        large2 = 1.16f,
        large3 = 1.24f,
        large4 = 1.32f,
        large5 = 1.52f,
        large6 = 1.72f,
        large7 = 1.88f,
        large8 = 2.08f
    )
    override val inlineSectionHeader30HeadingSize: Int =
        (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 25).toInt()

    override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        small3 = 0.5f,
        small2 = 0.5f,
        small1 = 0.5f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.5f,
        large3 = 1.5f,
        large4 = 1.5f,
        large5 = 1.5f,
        large6 = 1.5f,
        large7 = 1.5f,
        large8 = 1.5f
    )
    /**
     * Same result as the other two levels' heading padding: 2, 4 or 6 depending on the size.
     */
    override val inlineSectionHeader30HeadingVerticalPadding: Int =
        (inlineSectionHeader30HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()

    override val inlineSectionHeader30HeadingWeight: Int = 600
    override val inlineSectionHeader30HeadingTracking: Float = 0f

    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    override val inlineSectionHeader30ParagraphLeading: Int =
        (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24).toInt()

    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    override val inlineSectionHeader30ParagraphSize: Int =
        (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader30ParagraphWeight: Int = 400
    override val inlineSectionHeader30ParagraphTracking: Float = 0f
    /**
     * Fixed at 12, the largest paragraph top padding of the three levels. Like the others, it is
     * unaffected by sizeRamp.
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int = 12

    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        small3 = 0.917f,
        small2 = 0.917f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.167f,
        large3 = 1.167f,
        large4 = 1.333f,
        large5 = 1.5f,
        large6 = 1.75f,
        large7 = 2.042f,
        large8 = 2.375f
    )
    override val inlineSectionHeader30TextLinkTextLeading: Int =
        (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        small3 = 0.813f,
        small2 = 0.875f,
        small1 = 0.938f,
        normal = 1f,
        large1 = 1.125f,
        large2 = 1.25f,
        large3 = 1.375f,
        large4 = 1.5f,
        large5 = 1.813f,
        large6 = 2.188f,
        large7 = 2.625f,
        large8 = 3f
    )
    override val inlineSectionHeader30TextLinkTextSize: Int =
        (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16).toInt()

    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0f

    override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        small3 = 1f,
        small2 = 1f,
        small1 = 1f,
        normal = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f,
        large7 = 1f,
        large8 = 1f
    )
    /**
     * 0 for every SizeRamp, as at levels 10 and 20.
     */
    override val inlineSectionHeader30TextLinkVerticalPadding: Int =
        (inlineSectionHeader30TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()

    /**
     * The only vertical gap ramp that is not all ones. Its factors match the heading vertical
     * padding ramp exactly.
     */
    override val inlineSectionHeader30VerticalGapRamp: MarketRamp = MarketRamp(
        small3 = 0.5f,
        small2 = 0.5f,
        small1 = 0.5f,
        normal = 1f,
        large1 = 1f,
        large2 = 1.5f,
        large3 = 1.5f,
        large4 = 1.5f,
        large5 = 1.5f,
        large6 = 1.5f,
        large7 = 1.5f,
        large8 = 1.5f
    )
    /**
     * Base 4 gives 2 below normal, 4 at normal and large1, and 6 from large2 up. At every
     * SizeRamp, the level-30 gap therefore equals the level-30 heading vertical padding.
     */
    override val inlineSectionHeader30VerticalGap: Int =
        (inlineSectionHeader30VerticalGapRamp[sizeRamp] * 4).toInt()
  }
}
