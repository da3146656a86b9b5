/*
 * Supplies one fixed set of accordion token values: font families, weights, tracking, text sizes
 * and leadings, content and phase spacing, padding, minimum heights, separator sizes and icon
 * sizes, for three sizes (Small, Medium, Large) and three heading variants (10, 20, 30).
 * TypographiesImpl and DimensionsImpl each take a SizeRamp when constructed, and every scaled
 * value is computed on first read as the factor a MarketRamp gives for that SizeRamp, multiplied
 * by a fixed base and truncated to Int by toInt. The two nested classes keep independent copies of
 * the same twelve text ramps and use the same text bases, so their shared text values agree only
 * while both copies stay identical. Weights, tracking, font families, icon sizes and horizontal
 * padding are plain constants that never depend on the SizeRamp. The outer class adds colors and
 * animations as empty anonymous objects.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Market Checkout Flow Large design token values for Accordion.
 */
class AccordionCheckoutFlowLargeDesignTokensImpl : AccordionDesignTokens {
  /**
   * An anonymous object with no members of its own, so whatever AccordionDesignTokens.Colors
   * itself declares is exactly what callers read here; the light and dark properties are separate
   * instances with identical content.
   */
  override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}

  /**
   * Same empty content as lightColors. Making dark values differ means adding overrides inside
   * this object; changing lightColors has no effect here.
   */
  override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}

  /**
   * Also an empty anonymous object, so animation tokens come unchanged from the
   * AccordionDesignTokens.Animations interface, with nothing specific to this token set.
   */
  override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {}

  /**
   * Typography styles for Accordion.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccordionDesignTokens.Typographies {
    /**
     * Font families are constants and never depend on sizeRamp. The Small headline and its side
     * text both use the text family token, whereas the Medium and Large headlines further down
     * switch to the display token.
     */
    override val accordionSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Side text uses the text family token in every size and heading variant of this class, so
     * only headlines ever change family.
     */
    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Computed on first read as the sizeRamp factor of accordionSmallSizeTextLeadingRamp times a
     * 24 base, then truncated toward zero by toInt. The lazy block matters for more than caching:
     * the ramp is declared further down, and Kotlin runs property initializers in declaration
     * order, so an eager initializer here would read the ramp before it is assigned. PUBLICATION
     * mode lets racing threads each run the block and keeps the first result; the block is pure,
     * so every run agrees. Example: a factor of 1.091 gives 26.184, stored as 26.
     */
    override val accordionSmallSizeTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * Side text leading on a 22 base. A factor of 0.889 gives 19.558, truncated to 19, and 2.556
     * gives 56.232, truncated to 56. Nothing rounds, so every result sits up to just under one
     * unit below the exact product.
     */
    override val accordionSmallSizeSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeSideTextLeadingRamp[sizeRamp] * 22.0f).toInt()
    }

    /**
     * Medium headline leading on a 28 base. The ramp starts at 0.769, giving 21.532 and so 21, and
     * tops out at 2.308, giving 64.624 and so 64.
     */
    override val accordionMediumSizeTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeTextLeadingRamp[sizeRamp] * 28.0f).toInt()
    }

    /**
     * Medium side text leading on a 24 base. A factor of 1.455 gives 34.92, which truncation turns
     * into 34 rather than the nearer 35.
     */
    override val accordionMediumSizeSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * Large headline leading on a 32 base. A factor of 0.938 gives 30.016 and so 30, while the top
     * factor 1.938 gives 62.016 and so 62.
     */
    override val accordionLargeSizeTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeTextLeadingRamp[sizeRamp] * 32.0f).toInt()
    }

    /**
     * Large side text leading on a 24 base. A factor of 0.917 gives 22.008 and so 22; 2.375 is
     * exact in binary, so 2.375 times 24 yields exactly 57.
     */
    override val accordionLargeSizeSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * Heading 10 leadings reuse the Small bases of 24 and 22, and their ramps below hold the same
     * factors as the Small ramps, so each Heading 10 value equals its Small counterpart for any
     * sizeRamp. They are still separate properties: editing one ramp does not move the other. Like
     * the leadings above, this one is lazy because its ramp is declared later in the class.
     */
    override val accordionHeading10VariantTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * Same 22 base and factors as accordionSmallSizeSideTextLeading; a factor of 1.0 yields
     * exactly 22, and 1.222 gives 26.884, stored as 26.
     */
    override val accordionHeading10VariantSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantSideTextLeadingRamp[sizeRamp] * 22.0f).toInt()
    }

    /**
     * Heading 20 mirrors Medium: a 28 base with the same factor list as
     * accordionMediumSizeTextLeadingRamp, so 1.0 gives 28 and 1.5 gives exactly 42 for both.
     */
    override val accordionHeading20VariantTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantTextLeadingRamp[sizeRamp] * 28.0f).toInt()
    }

    /**
     * Mirrors accordionMediumSizeSideTextLeading with the same 24 base; a factor of 1.818 gives
     * 43.632 and so 43.
     */
    override val accordionHeading20VariantSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * Heading 30 mirrors Large: a 32 base with factors equal to the Large headline ramp, so 1.25
     * gives exactly 40.
     */
    override val accordionHeading30VariantTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantTextLeadingRamp[sizeRamp] * 32.0f).toInt()
    }

    /**
     * Mirrors accordionLargeSizeSideTextLeading; a factor of 1.167 on the 24 base gives 28.008 and
     * so 28.
     */
    override val accordionHeading30VariantSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * The Medium headline uses the display family token while its side text on the next property
     * stays on the text token; the same split holds for Large and for Heading 20 and 30.
     */
    override val accordionMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Heading 10 keeps the text family token for its headline, matching the Small size rather than
     * the display token used by Heading 20 and Heading 30.
     */
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Display token, paired with the 21 base text size and 28 base leading further down, exactly
     * as for the Medium size.
     */
    override val accordionHeading20VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading30VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Each MarketRamp holds twelve factors, and the lazy properties look one up with sizeRamp. The
     * fourth factor is 1.0 in every ramp of this file, so the SizeRamp that selects that entry
     * yields exactly the base value. This list equals accordionSmallSizeSideTextLeadingRamp here
     * and the matching list in DimensionsImpl.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    /**
     * Factors for the Heading 10 side text size on its 14 base; the top factor 3.25 gives 45.5,
     * truncated to 45. Identical to accordionSmallSizeSideTextSizeRamp.
     */
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    /**
     * Factors for the Heading 10 headline leading on the 24 base. Repeated entries such as the two
     * 1.091 values both yield 26, and the two 0.818 values both yield 19.
     */
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.182f,
      1.273f,
      1.591f,
      1.818f,
      2.091f,
      2.455f
    )

    /**
     * Heading 10 headline size factors on the 16 base: 0.857 gives 13.712 and so 13, and 1.25
     * gives exactly 20. The list matches accordionSmallSizeTextSizeRamp entry for entry.
     */
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.25f,
      1.571f,
      2.071f,
      2.429f,
      2.786f,
      3.286f
    )

    /**
     * Heading 20 side text leading factors, identical to the Medium side text list; on the 24
     * base, 2.045 gives 49.08 and so 49.
     */
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    /**
     * Heading 20 side text size factors on the 16 base; 1.429 gives 22.864, truncated to 22.
     */
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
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
     * Heading 20 headline leading factors on the 28 base; 0.846 gives 23.688, stored as 23.
     */
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f
    )

    /**
     * Heading 20 headline size factors on the 21 base: 0.842 gives 17.682 and so 17, and 2.632
     * gives 55.272 and so 55.
     */
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f
    )

    /**
     * Heading 30 side text leading factors on the 24 base; the three consecutive 1.0 entries all
     * give exactly 24.
     */
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )

    /**
     * Heading 30 side text size factors on the 18 base: 0.813 gives 14.634 and so 14, and 3.0
     * gives exactly 54.
     */
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f
    )

    /**
     * Heading 30 headline leading factors on the 32 base; 1.406 gives 44.992, which truncation
     * stores as 44, not 45.
     */
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.0f,
      1.125f,
      1.188f,
      1.25f,
      1.406f,
      1.594f,
      1.75f,
      1.938f
    )

    /**
     * Heading 30 headline size factors on the 27 base: 0.88 gives 23.76 and so 23, and 2.08 gives
     * 56.16 and so 56.
     */
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.88f,
      0.92f,
      0.96f,
      1.0f,
      1.08f,
      1.16f,
      1.24f,
      1.32f,
      1.52f,
      1.72f,
      1.88f,
      2.08f
    )

    /**
     * Small headline leading factors, the same list as the Heading 10 ramp above; 2.455 times 24
     * is 58.92, stored as 58.
     */
    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.182f,
      1.273f,
      1.591f,
      1.818f,
      2.091f,
      2.455f
    )

    /**
     * Small side text leading factors on the 22 base; 1.778 gives 39.116 and so 39.
     */
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    /**
     * Small headline size factors on the 16 base; 2.071 gives 33.136 and so 33.
     */
    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.25f,
      1.571f,
      2.071f,
      2.429f,
      2.786f,
      3.286f
    )

    /**
     * Small side text size factors on the 14 base; 1.167 gives 16.338 and so 16.
     */
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    /**
     * Medium headline leading factors on the 28 base; 1.077 gives 30.156 and so 30.
     */
    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f
    )

    /**
     * Medium side text leading factors on the 24 base; 0.909 gives 21.816 and so 21.
     */
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    /**
     * Medium headline size factors on the 21 base; 1.316 gives 27.636 and so 27.
     */
    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f
    )

    /**
     * Medium side text size factors on the 16 base; 2.714 gives 43.424 and so 43.
     */
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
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
     * Large headline leading factors on the 32 base; 1.594 gives 51.008 and so 51.
     */
    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.0f,
      1.125f,
      1.188f,
      1.25f,
      1.406f,
      1.594f,
      1.75f,
      1.938f
    )

    /**
     * Large side text leading factors on the 24 base; 2.042 gives 49.008 and so 49.
     */
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )

    /**
     * Large headline size factors on the 27 base; 1.52 gives 41.04 and so 41.
     */
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.88f,
      0.92f,
      0.96f,
      1.0f,
      1.08f,
      1.16f,
      1.24f,
      1.32f,
      1.52f,
      1.72f,
      1.88f,
      2.08f
    )

    /**
     * Large side text size factors on the 18 base; 2.188 gives 39.384 and so 39.
     */
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f
    )

    /**
     * Small headline text size: the ramp factor times 16, truncated. Unlike the leadings, this
     * ramp is declared above, so it is already assigned when this line runs and the lazy block
     * only defers and caches the product. Example: 0.857 gives 13.712, stored as 13.
     */
    override val accordionSmallSizeTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Small side text size on a 14 base; 0.917 gives 12.838 and so 12.
     */
    override val accordionSmallSizeSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeSideTextSizeRamp[sizeRamp] * 14.0f).toInt()
    }

    /**
     * Medium headline size on a 21 base, the largest base below Large's 27; a factor of 1.0 gives
     * 21.
     */
    override val accordionMediumSizeTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeTextSizeRamp[sizeRamp] * 21.0f).toInt()
    }

    /**
     * Medium side text size on a 16 base; 1.143 gives 18.288 and so 18.
     */
    override val accordionMediumSizeSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeSideTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Large headline size on a 27 base; 1.16 gives 31.32 and so 31.
     */
    override val accordionLargeSizeTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeTextSizeRamp[sizeRamp] * 27.0f).toInt()
    }

    /**
     * Large side text size on an 18 base; 1.125 gives exactly 20.25, stored as 20.
     */
    override val accordionLargeSizeSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeSideTextSizeRamp[sizeRamp] * 18.0f).toInt()
    }

    /**
     * Same ramp factors and 16 base as accordionSmallSizeTextSize, so both report equal values for
     * every sizeRamp.
     */
    override val accordionHeading10VariantTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Matches accordionSmallSizeSideTextSize: 14 base and identical factors.
     */
    override val accordionHeading10VariantSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantSideTextSizeRamp[sizeRamp] * 14.0f).toInt()
    }

    /**
     * Matches accordionMediumSizeTextSize: 21 base and identical factors.
     */
    override val accordionHeading20VariantTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantTextSizeRamp[sizeRamp] * 21.0f).toInt()
    }

    /**
     * Matches accordionMediumSizeSideTextSize: 16 base and identical factors.
     */
    override val accordionHeading20VariantSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantSideTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Matches accordionLargeSizeTextSize: 27 base and identical factors.
     */
    override val accordionHeading30VariantTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantTextSizeRamp[sizeRamp] * 27.0f).toInt()
    }

    /**
     * Matches accordionLargeSizeSideTextSize: 18 base; a factor of 3.0 gives exactly 54.
     */
    override val accordionHeading30VariantSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantSideTextSizeRamp[sizeRamp] * 18.0f).toInt()
    }

    /**
     * Weights are fixed integers, not ramped: every headline here is 600 and every side text 400,
     * across all sizes and variants and regardless of sizeRamp.
     */
    override val accordionSmallSizeTextWeight: Int = 600

    override val accordionSmallSizeSideTextWeight: Int = 400

    override val accordionMediumSizeTextWeight: Int = 600

    override val accordionMediumSizeSideTextWeight: Int = 400

    override val accordionLargeSizeTextWeight: Int = 600

    override val accordionLargeSizeSideTextWeight: Int = 400

    override val accordionHeading10VariantTextWeight: Int = 600

    override val accordionHeading10VariantSideTextWeight: Int = 400

    override val accordionHeading20VariantTextWeight: Int = 600

    override val accordionHeading20VariantSideTextWeight: Int = 400

    override val accordionHeading30VariantTextWeight: Int = 600

    override val accordionHeading30VariantSideTextWeight: Int = 400

    /**
     * Tracking is 0.0 for every headline and side text in this class, so every entry reports zero
     * regardless of sizeRamp.
     */
    override val accordionSmallSizeTextTracking: Float = 0.0f

    override val accordionSmallSizeSideTextTracking: Float = 0.0f

    override val accordionMediumSizeTextTracking: Float = 0.0f

    override val accordionMediumSizeSideTextTracking: Float = 0.0f

    override val accordionLargeSizeTextTracking: Float = 0.0f

    override val accordionLargeSizeSideTextTracking: Float = 0.0f

    override val accordionHeading10VariantTextTracking: Float = 0.0f

    override val accordionHeading10VariantSideTextTracking: Float = 0.0f

    override val accordionHeading20VariantTextTracking: Float = 0.0f

    override val accordionHeading20VariantSideTextTracking: Float = 0.0f

    override val accordionHeading30VariantTextTracking: Float = 0.0f

    override val accordionHeading30VariantSideTextTracking: Float = 0.0f
  }

  /**
   * Dimension values for Accordion.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccordionDesignTokens.Dimensions {
    /**
     * Content spacing on a 16 base, computed on first read as in the typography class. Its ramp is
     * declared much further down, so the lazy block is what lets construction finish before that
     * ramp is touched; an eager initializer would read it unassigned. A factor of 0.75 gives 12
     * and 1.25 gives 20.
     */
    override val accordionSmallSizeContentSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeContentSpacingRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Expanded phase spacing on an 8 base; 0.75 gives 6 and 1.5 gives 12, both exact.
     */
    override val accordionSmallSizeExpandedPhaseSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeExpandedPhaseSpacingRamp[sizeRamp] * 8.0f).toInt()
    }

    /**
     * Small vertical padding on a 12 base. The top factor 1.333 times 12 is 15.996, which
     * truncates to 15 rather than 16, while 0.667 gives 8.004 and so 8.
     */
    override val accordionSmallSizeVerticalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeVerticalPaddingRamp[sizeRamp] * 12.0f).toInt()
    }

    /**
     * Horizontal padding is a fixed 0 for every size and variant; the lazy wrapper only keeps the
     * same form as the neighboring properties.
     */
    override val accordionSmallSizeHorizontalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      0
    }

    /**
     * Small minimum height on a 48 base: 0.833 gives 39.984 and so 39, 1.333 gives 63.984 and so
     * 63, and 2.167 gives 104.016 and so 104.
     */
    override val accordionSmallSizeMinimumHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeMinimumHeightRamp[sizeRamp] * 48.0f).toInt()
    }

    /**
     * The base is 1, so toInt simply drops any fraction of the factor; the separator ramps hold
     * only 1.0 and 2.0, giving a separator of 1 or 2.
     */
    override val accordionSmallSizeSeparatorSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeSeparatorSizeRamp[sizeRamp] * 1.0f).toInt()
    }

    /**
     * Icon dimensions are fixed constants, 16 for Small and Heading 10; sizeRamp does not affect
     * them.
     */
    override val accordionSmallSizeExpandedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    override val accordionSmallSizeExpandedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    override val accordionSmallSizeCollapsedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    override val accordionSmallSizeCollapsedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    /**
     * Same ramp values and 24 base as TypographiesImpl.accordionSmallSizeTextLeading, but read
     * from this class's own copy of the ramp further down, so the two classes agree only while
     * both copies stay equal.
     */
    override val accordionSmallSizeTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * Mirrors the typography Small text size: its own ramp copy on a 16 base.
     */
    override val accordionSmallSizeTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * The 22 base as in the typography class; 1.556 gives 34.232 and so 34.
     */
    override val accordionSmallSizeSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeSideTextLeadingRamp[sizeRamp] * 22.0f).toInt()
    }

    /**
     * 14 base; a factor of 1.5 gives exactly 21.
     */
    override val accordionSmallSizeSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionSmallSizeSideTextSizeRamp[sizeRamp] * 14.0f).toInt()
    }

    /**
     * Medium content spacing uses the same 16 base and factor list as Small, so both can only
     * yield 12, 16 or 20.
     */
    override val accordionMediumSizeContentSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeContentSpacingRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Same 8 base and factors as Small, yielding 6, 8 or 12.
     */
    override val accordionMediumSizeExpandedPhaseSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeExpandedPhaseSpacingRamp[sizeRamp] * 8.0f).toInt()
    }

    /**
     * Medium vertical padding on a 16 base with factors 0.75, 1.0 and 1.25, giving exactly 12, 16
     * or 20.
     */
    override val accordionMediumSizeVerticalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeVerticalPaddingRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Fixed 0, like every horizontal padding in this class.
     */
    override val accordionMediumSizeHorizontalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      0
    }

    /**
     * Medium minimum height on a 64 base: 0.938 gives 60.032 and so 60, and 2.313 gives 148.032
     * and so 148.
     */
    override val accordionMediumSizeMinimumHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeMinimumHeightRamp[sizeRamp] * 64.0f).toInt()
    }

    override val accordionMediumSizeSeparatorSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeSeparatorSizeRamp[sizeRamp] * 1.0f).toInt()
    }

    /**
     * Medium and all larger icon dimensions are fixed at 24, independent of sizeRamp.
     */
    override val accordionMediumSizeExpandedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionMediumSizeExpandedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionMediumSizeCollapsedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionMediumSizeCollapsedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    /**
     * This class's Medium headline leading: 28 base over its own ramp copy; 1.231 gives 34.468 and
     * so 34.
     */
    override val accordionMediumSizeTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeTextLeadingRamp[sizeRamp] * 28.0f).toInt()
    }

    /**
     * 21 base; 2.053 gives 43.113 and so 43.
     */
    override val accordionMediumSizeTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeTextSizeRamp[sizeRamp] * 21.0f).toInt()
    }

    /**
     * 24 base; 1.273 gives 30.552 and so 30.
     */
    override val accordionMediumSizeSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * 16 base; 1.929 gives 30.864 and so 30.
     */
    override val accordionMediumSizeSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionMediumSizeSideTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Large content spacing repeats the Small and Medium 16 base and factors, yielding 12, 16 or
     * 20.
     */
    override val accordionLargeSizeContentSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeContentSpacingRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * 8 base again, yielding 6, 8 or 12.
     */
    override val accordionLargeSizeExpandedPhaseSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeExpandedPhaseSpacingRamp[sizeRamp] * 8.0f).toInt()
    }

    /**
     * Large vertical padding on a 24 base: 0.833 gives 19.992 and so 19, and 1.333 gives 31.992
     * and so 31, each one below the nearer whole number.
     */
    override val accordionLargeSizeVerticalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeVerticalPaddingRamp[sizeRamp] * 24.0f).toInt()
    }

    override val accordionLargeSizeHorizontalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      0
    }

    /**
     * Large minimum height on an 80 base; 1.75 gives exactly 140 and 1.6 gives 128.
     */
    override val accordionLargeSizeMinimumHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeMinimumHeightRamp[sizeRamp] * 80.0f).toInt()
    }

    override val accordionLargeSizeSeparatorSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeSeparatorSizeRamp[sizeRamp] * 1.0f).toInt()
    }

    override val accordionLargeSizeExpandedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionLargeSizeExpandedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionLargeSizeCollapsedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionLargeSizeCollapsedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    /**
     * This class's Large headline leading on a 32 base; 1.188 gives 38.016 and so 38.
     */
    override val accordionLargeSizeTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeTextLeadingRamp[sizeRamp] * 32.0f).toInt()
    }

    /**
     * 24 base; a factor of 1.5 gives exactly 36.
     */
    override val accordionLargeSizeSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * 27 base; 1.24 gives 33.48 and so 33.
     */
    override val accordionLargeSizeTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeTextSizeRamp[sizeRamp] * 27.0f).toInt()
    }

    /**
     * 18 base; 1.813 gives 32.634 and so 32.
     */
    override val accordionLargeSizeSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionLargeSizeSideTextSizeRamp[sizeRamp] * 18.0f).toInt()
    }

    /**
     * Heading 10 spacing, padding and height reuse the Small bases (16, 8, 12, 48) and factor
     * lists, so these match the Small values for any sizeRamp.
     */
    override val accordionHeading10VariantContentSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantContentSpacingRamp[sizeRamp] * 16.0f).toInt()
    }

    override val accordionHeading10VariantExpandedPhaseSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantExpandedPhaseSpacingRamp[sizeRamp] * 8.0f).toInt()
    }

    /**
     * 12 base like Small; 1.333 again truncates 15.996 to 15.
     */
    override val accordionHeading10VariantVerticalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantVerticalPaddingRamp[sizeRamp] * 12.0f).toInt()
    }

    override val accordionHeading10VariantHorizontalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      0
    }

    /**
     * 48 base as in Small; 1.5 gives exactly 72.
     */
    override val accordionHeading10VariantMinimumHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantMinimumHeightRamp[sizeRamp] * 48.0f).toInt()
    }

    override val accordionHeading10VariantSeparatorSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantSeparatorSizeRamp[sizeRamp] * 1.0f).toInt()
    }

    /**
     * Fixed 16, the same icon size as Small.
     */
    override val accordionHeading10VariantExpandedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    override val accordionHeading10VariantExpandedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      16
    }

    /**
     * Heading 10 text metrics here use the same bases as TypographiesImpl (24, 16, 22, 14) over
     * this class's ramp copies at the end.
     */
    override val accordionHeading10VariantTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    override val accordionHeading10VariantTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    override val accordionHeading10VariantSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantSideTextLeadingRamp[sizeRamp] * 22.0f).toInt()
    }

    override val accordionHeading10VariantSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading10VariantSideTextSizeRamp[sizeRamp] * 14.0f).toInt()
    }

    /**
     * Heading 20 spacing, padding and height follow Medium's bases (16, 8, 16, 64) and factors.
     */
    override val accordionHeading20VariantContentSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantContentSpacingRamp[sizeRamp] * 16.0f).toInt()
    }

    override val accordionHeading20VariantExpandedPhaseSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantExpandedPhaseSpacingRamp[sizeRamp] * 8.0f).toInt()
    }

    /**
     * 16 base; 1.25 gives exactly 20.
     */
    override val accordionHeading20VariantVerticalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantVerticalPaddingRamp[sizeRamp] * 16.0f).toInt()
    }

    override val accordionHeading20VariantHorizontalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      0
    }

    /**
     * 64 base; 1.688 gives 108.032 and so 108.
     */
    override val accordionHeading20VariantMinimumHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantMinimumHeightRamp[sizeRamp] * 64.0f).toInt()
    }

    override val accordionHeading20VariantSeparatorSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantSeparatorSizeRamp[sizeRamp] * 1.0f).toInt()
    }

    /**
     * Fixed 24, as for Medium.
     */
    override val accordionHeading20VariantExpandedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionHeading20VariantExpandedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    /**
     * Heading 20 text metrics follow Medium's bases 28, 21, 24 and 16.
     */
    override val accordionHeading20VariantTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantTextLeadingRamp[sizeRamp] * 28.0f).toInt()
    }

    /**
     * 21 base; 1.211 gives 25.431 and so 25.
     */
    override val accordionHeading20VariantTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantTextSizeRamp[sizeRamp] * 21.0f).toInt()
    }

    override val accordionHeading20VariantSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    override val accordionHeading20VariantSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading20VariantSideTextSizeRamp[sizeRamp] * 16.0f).toInt()
    }

    /**
     * Heading 30 spacing, padding and height follow Large's bases (16, 8, 24, 80).
     */
    override val accordionHeading30VariantContentSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantContentSpacingRamp[sizeRamp] * 16.0f).toInt()
    }

    override val accordionHeading30VariantExpandedPhaseSpacing: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantExpandedPhaseSpacingRamp[sizeRamp] * 8.0f).toInt()
    }

    /**
     * 24 base; 0.833 again gives 19, not 20.
     */
    override val accordionHeading30VariantVerticalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantVerticalPaddingRamp[sizeRamp] * 24.0f).toInt()
    }

    override val accordionHeading30VariantHorizontalPadding: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      0
    }

    /**
     * 80 base; 1.75 gives exactly 140.
     */
    override val accordionHeading30VariantMinimumHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantMinimumHeightRamp[sizeRamp] * 80.0f).toInt()
    }

    override val accordionHeading30VariantSeparatorSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantSeparatorSizeRamp[sizeRamp] * 1.0f).toInt()
    }

    /**
     * Fixed 24, as for Large.
     */
    override val accordionHeading30VariantExpandedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionHeading30VariantExpandedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      24
    }

    /**
     * Heading 30 text metrics follow Large's bases 32, 27, 24 and 18.
     */
    override val accordionHeading30VariantTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantTextLeadingRamp[sizeRamp] * 32.0f).toInt()
    }

    /**
     * 27 base; 1.72 gives 46.44 and so 46.
     */
    override val accordionHeading30VariantTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantTextSizeRamp[sizeRamp] * 27.0f).toInt()
    }

    override val accordionHeading30VariantSideTextLeading: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantSideTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    }

    /**
     * 18 base; 2.625 gives exactly 47.25, stored as 47.
     */
    override val accordionHeading30VariantSideTextSize: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
      (accordionHeading30VariantSideTextSizeRamp[sizeRamp] * 18.0f).toInt()
    }

    /**
     * Weights repeat TypographiesImpl's values: 600 for every headline and 400 for every side
     * text, never scaled.
     */
    override val accordionSmallSizeTextWeight: Int = 600

    override val accordionSmallSizeSideTextWeight: Int = 400

    override val accordionMediumSizeTextWeight: Int = 600

    override val accordionMediumSizeSideTextWeight: Int = 400

    override val accordionLargeSizeTextWeight: Int = 600

    override val accordionLargeSizeSideTextWeight: Int = 400

    override val accordionHeading10VariantTextWeight: Int = 600

    override val accordionHeading10VariantSideTextWeight: Int = 400

    override val accordionHeading20VariantTextWeight: Int = 600

    override val accordionHeading20VariantSideTextWeight: Int = 400

    override val accordionHeading30VariantTextWeight: Int = 600

    override val accordionHeading30VariantSideTextWeight: Int = 400

    /**
     * Zero tracking throughout, the same as in the typography class.
     */
    override val accordionSmallSizeTextTracking: Float = 0.0f

    override val accordionSmallSizeSideTextTracking: Float = 0.0f

    override val accordionMediumSizeTextTracking: Float = 0.0f

    override val accordionMediumSizeSideTextTracking: Float = 0.0f

    override val accordionLargeSizeTextTracking: Float = 0.0f

    override val accordionLargeSizeSideTextTracking: Float = 0.0f

    override val accordionHeading10VariantTextTracking: Float = 0.0f

    override val accordionHeading10VariantSideTextTracking: Float = 0.0f

    override val accordionHeading20VariantTextTracking: Float = 0.0f

    override val accordionHeading20VariantSideTextTracking: Float = 0.0f

    override val accordionHeading30VariantTextTracking: Float = 0.0f

    override val accordionHeading30VariantSideTextTracking: Float = 0.0f

    /** Ramp for Accordion Small Size Content Spacing */
    override val accordionSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Small Size Expanded Phase Spacing */
    override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /** Ramp for Accordion Small Size Vertical Padding of each Accordion Item. */
    override val accordionSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /** Ramp for Accordion Small Size Minimum Height of each Accordion Item. */
    override val accordionSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f
    )

    /** Ramp for Accordion Small Size Separator Size. */
    override val accordionSmallSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /** Ramp for Accordion Small Size collapsed phase icon size */
    override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )

    /** Ramp for Accordion Small Size expanded phase icon size */
    override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )

    /** Ramp for Accordion Medium Size Content Spacing */
    override val accordionMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Medium Size Expanded Phase Spacing */
    override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /** Ramp for Accordion Medium Size Vertical Padding of each Accordion Item. */
    override val accordionMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Medium Size Minimum Height of each Accordion Item. */
    override val accordionMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.25f,
      1.5f,
      1.688f,
      1.938f,
      2.188f,
      2.313f
    )

    /** Ramp for Accordion Medium Size Separator Size. */
    override val accordionMediumSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /** Ramp for Accordion Medium Size collapsed phase icon size */
    override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /** Ramp for Accordion Medium Size expanded phase icon size */
    override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /** Ramp for Accordion Large Size Content Spacing */
    override val accordionLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Large Size Expanded Phase Spacing */
    override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /** Ramp for Accordion Large Size Vertical Padding of each Accordion Item. */
    override val accordionLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /** Ramp for Accordion Large Size Minimum Height of each Accordion Item. */
    override val accordionLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.9f,
      0.9f,
      0.9f,
      1.0f,
      1.3f,
      1.4f,
      1.4f,
      1.6f,
      1.75f,
      1.85f,
      1.95f,
      2.05f
    )

    /** Ramp for Accordion Large Size Separator Size. */
    override val accordionLargeSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /** Ramp for Accordion Large Size collapsed phase icon size */
    override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /** Ramp for Accordion Large Size expanded phase icon size */
    override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /** Ramp for Accordion Heading 10 Variant Content Spacing */
    override val accordionHeading10VariantContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Heading 10 Variant Expanded Phase Spacing */
    override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /** Ramp for Accordion Heading 10 Variant Vertical Padding of each Accordion Item. */
    override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /** Ramp for Accordion Heading 10 Variant Minimum Height of each Accordion Item. */
    override val accordionHeading10VariantMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f
    )

    /** Ramp for Accordion Heading 10 Variant Separator Size. */
    override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /** Ramp for Accordion Heading 10 Variant collapsed phase icon size */
    override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )

    /** Ramp for Accordion Heading 10 Variant expanded phase icon size */
    override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )

    /** Ramp for Accordion Heading 20 Variant Content Spacing */
    override val accordionHeading20VariantContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Heading 20 Variant Expanded Phase Spacing */
    override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /** Ramp for Accordion Heading 20 Variant Vertical Padding of each Accordion Item. */
    override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Heading 20 Variant Minimum Height of each Accordion Item. */
    override val accordionHeading20VariantMinimumHeightRamp: MarketRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.25f,
      1.5f,
      1.688f,
      1.938f,
      2.188f,
      2.313f
    )

    /** Ramp for Accordion Heading 20 Variant Separator Size. */
    override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /** Ramp for Accordion Heading 20 Variant collapsed phase icon size */
    override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /** Ramp for Accordion Heading 20 Variant expanded phase icon size */
    override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /** Ramp for Accordion Heading 30 Variant Content Spacing */
    override val accordionHeading30VariantContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /** Ramp for Accordion Heading 30 Variant Expanded Phase Spacing */
    override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /** Ramp for Accordion Heading 30 Variant Vertical Padding of each Accordion Item. */
    override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /** Ramp for Accordion Heading 30 Variant Minimum Height of each Accordion Item. */
    override val accordionHeading30VariantMinimumHeightRamp: MarketRamp = MarketRamp(
      0.9f,
      0.9f,
      0.9f,
      1.0f,
      1.3f,
      1.4f,
      1.4f,
      1.6f,
      1.75f,
      1.85f,
      1.95f,
      2.05f
    )

    /** Ramp for Accordion Heading 30 Variant Separator Size. */
    override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /** Ramp for Accordion Heading 30 Variant collapsed phase icon size */
    override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /** Ramp for Accordion Heading 30 Variant expanded phase icon size */
    override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /**
     * This class's own copies of the twelve text ramps, value for value the same as
     * TypographiesImpl's. They are declared after every lazy property that reads them, which is
     * why those properties cannot be eager initializers. Editing a list here alone makes this
     * class's text metrics diverge from the typography class.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    /**
     * Same factors as the Heading 10 side text size ramp in TypographiesImpl; 2.833 times 14 gives
     * 39.662 and so 39.
     */
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    /**
     * Heading 10 headline leading copy; 1.591 times 24 gives 38.184 and so 38.
     */
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.182f,
      1.273f,
      1.591f,
      1.818f,
      2.091f,
      2.455f
    )

    /**
     * Heading 10 headline size copy; 2.429 times 16 gives 38.864 and so 38.
     */
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.25f,
      1.571f,
      2.071f,
      2.429f,
      2.786f,
      3.286f
    )

    /**
     * Heading 20 side text leading copy; 1.636 times 24 gives 39.264 and so 39.
     */
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    /**
     * Heading 20 side text size copy; 2.286 times 16 gives 36.576 and so 36.
     */
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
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
     * Heading 20 headline leading copy; 1.769 times 28 gives 49.532 and so 49.
     */
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f
    )

    /**
     * Heading 20 headline size copy; 1.737 times 21 gives 36.477 and so 36.
     */
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f
    )

    /**
     * Heading 30 side text leading copy; 1.75 times 24 gives exactly 42.
     */
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )

    /**
     * Heading 30 side text size copy; 1.375 times 18 gives exactly 24.75, stored as 24.
     */
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f
    )

    /**
     * Heading 30 headline leading copy; 1.125 times 32 gives exactly 36.
     */
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.0f,
      1.125f,
      1.188f,
      1.25f,
      1.406f,
      1.594f,
      1.75f,
      1.938f
    )

    /**
     * Heading 30 headline size copy; 1.08 times 27 gives 29.16 and so 29.
     */
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.88f,
      0.92f,
      0.96f,
      1.0f,
      1.08f,
      1.16f,
      1.24f,
      1.32f,
      1.52f,
      1.72f,
      1.88f,
      2.08f
    )

    /**
     * Large side text leading copy; 1.333 times 24 gives 31.992 and so 31.
     */
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )

    /**
     * Large side text size copy; 2.188 times 18 gives 39.384, stored as 39.
     */
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f
    )

    /**
     * Large headline leading copy; 0.875 times 32 gives exactly 28.
     */
    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.0f,
      1.125f,
      1.188f,
      1.25f,
      1.406f,
      1.594f,
      1.75f,
      1.938f
    )

    /**
     * Large headline size copy; 1.32 times 27 gives 35.64 and so 35.
     */
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.88f,
      0.92f,
      0.96f,
      1.0f,
      1.08f,
      1.16f,
      1.24f,
      1.32f,
      1.52f,
      1.72f,
      1.88f,
      2.08f
    )

    /**
     * Medium side text leading copy; 2.455 times 24 gives 58.92 and so 58.
     */
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    /**
     * Medium side text size copy; 3.214 times 16 gives 51.424 and so 51.
     */
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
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
     * Medium headline leading copy; 2.308 times 28 gives 64.624 and so 64.
     */
    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f
    )

    /**
     * Medium headline size copy; 1.421 times 21 gives 29.841 and so 29.
     */
    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f
    )

    /**
     * Small side text leading copy; 2.222 times 22 gives 48.884 and so 48.
     */
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    /**
     * Small side text size copy; 2.417 times 14 gives 33.838 and so 33.
     */
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    /**
     * Small headline leading copy; 1.273 times 24 gives 30.552 and so 30.
     */
    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.182f,
      1.273f,
      1.591f,
      1.818f,
      2.091f,
      2.455f
    )

    /**
     * Small headline size copy; 2.786 times 16 gives 44.576 and so 44.
     */
    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.25f,
      1.571f,
      2.071f,
      2.429f,
      2.786f,
      3.286f
    )
  }
}
