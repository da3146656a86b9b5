/*
 * Supplies the accordion design tokens for one theme: text metrics, font families and layout
 * sizes, each scaled to a chosen size step. Both nested classes take a SizeRamp when they are
 * built. Each first declares MarketRamp tables of twelve multipliers, then Int tokens computed
 * once as ramp[sizeRamp] times a fixed base, truncated by toInt(). The typography tokens appear in
 * both nested classes with identical tables and bases. The LargeSize, MediumSize and SmallSize
 * groups repeat the Heading30, Heading20 and Heading10 groups value for value. The outer class
 * holds only empty color and animation objects.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements AccordionDesignTokens without overriding any member. The scaled tokens live in the
 * nested classes, which keep no reference to an instance of this class and can be built on their
 * own.
 */
class AccordionTidalDesignTokensImpl : AccordionDesignTokens {

  /**
   * An anonymous object that declares no members. It compiles only because
   * AccordionDesignTokens.Colors leaves nothing abstract. It overrides the interface property.
   */
  override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {

  }

  /**
   * Has the same empty form as lightColors but is a separate object instance, so the two never
   * compare equal by reference.
   */
  override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {

  }

  /**
   * An empty anonymous object like the color sets. It adds no members to
   * AccordionDesignTokens.Animations.
   */
  override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {

  }

  /**
   * Resolves text tokens for one size step. sizeRamp is fixed at construction, and every derived
   * Int is computed once while the object initializes, so showing a different size step needs a
   * new instance.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccordionDesignTokens.Typographies {

    /**
     * Each ramp lists twelve multipliers, and sizeRamp picks one through MarketRamp's get
     * operator. In every ramp in this file the fourth entry is 1f, so at that step a derived token
     * equals its base. This table feeds accordionHeading10VariantSideTextLeading with base 18.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f
    )

    /**
     * Side text size multipliers for the Heading10 variant, applied to base 12. For example, 0.917
     * × 12 = 11.004, which truncates to 11.
     */
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f
    )

    /**
     * Tracking is a plain Float with no ramp, so it stays 0f at every size step. Every tracking
     * token in this file is 0f.
     */
    override val accordionHeading10VariantSideTextTracking: Float = 0f

    /**
     * Main text leading multipliers for Heading10, applied to base 22. The first entry gives 0.818
     * × 22 = 17.996, which toInt() truncates to 17 rather than rounding to 18.
     */
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )

    /**
     * Main text size multipliers for Heading10, applied to base 14. At the smallest steps, 0.857 ×
     * 14 = 11.998 becomes 11, so truncation drops almost a whole unit.
     */
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )

    override val accordionHeading10VariantTextTracking: Float = 0f

    /**
     * Side text leading for Heading20, applied to base 22. The same table appears again as a
     * separate literal for MediumSize and in DimensionsImpl, so editing one copy leaves the others
     * unchanged.
     */
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    /**
     * Side text size for Heading20, applied to base 14. For example, 1.143 × 14 = 16.002, which
     * gives 16.
     */
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val accordionHeading20VariantSideTextTracking: Float = 0f

    /**
     * Main text leading for Heading20, applied to base 26. The first entry gives 0.769 × 26 =
     * 19.994, which truncates to 19.
     */
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f,
      1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f
    )

    /**
     * Main text size for Heading20, applied to base 19. For example, 1.105 × 19 = 20.995, which
     * truncates to 20, and 0.842 × 19 = 15.998, which gives 15.
     */
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f,
      1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )

    override val accordionHeading20VariantTextTracking: Float = 0f

    /**
     * Side text leading for Heading30, applied to base 24. For example, 0.917 × 24 = 22.008, which
     * gives 22.
     */
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    /**
     * Side text size for Heading30, applied to base 16. For example, 0.813 × 16 = 13.008 gives 13,
     * and 1.125 × 16 = 18 exactly.
     */
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
      1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val accordionHeading30VariantSideTextTracking: Float = 0f

    /**
     * Main text leading for Heading30, applied to base 32. 0.875 × 32 = 28 exactly, because 0.875
     * is exact in binary, while 1.188 × 32 = 38.016 truncates to 38.
     */
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f,
      1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )

    /**
     * Main text size for Heading30, applied to base 25. The same entries appear for LargeSize.
     */
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f,
      1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )

    override val accordionHeading30VariantTextTracking: Float = 0f

    /**
     * The LargeSize text tables repeat the Heading30 tables entry for entry, and their tokens use
     * the same bases. Both groups therefore resolve to identical text metrics at every step, as
     * long as both copies are edited together.
     */
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    /**
     * Applied to base 16, the same as Heading30's side text size.
     */
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
      1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val accordionLargeSizeSideTextTracking: Float = 0f

    /**
     * Applied to base 32, the same as Heading30's main text leading.
     */
    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f,
      1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )

    /**
     * Applied to base 25, the same as Heading30's main text size.
     */
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f,
      1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )

    override val accordionLargeSizeTextTracking: Float = 0f

    /**
     * The MediumSize text tables repeat the Heading20 tables entry for entry and use the same
     * bases of 22, 14, 26 and 19.
     */
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val accordionMediumSizeSideTextTracking: Float = 0f

    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f,
      1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f
    )

    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f,
      1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )

    override val accordionMediumSizeTextTracking: Float = 0f

    /**
     * The SmallSize text tables repeat the Heading10 tables entry for entry and use the same bases
     * of 18, 12, 22 and 14.
     */
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f
    )

    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f
    )

    override val accordionSmallSizeSideTextTracking: Float = 0f

    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )

    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )

    override val accordionSmallSizeTextTracking: Float = 0f

    /**
     * Derived tokens read ramps declared above them. Kotlin runs property initializers in
     * declaration order, so moving one of these lines above its ramp would read a ramp that is not
     * yet set and fail during construction. For the fifth entry, 1.222 × 18 = 21.996, which
     * truncates to 21.
     */
    override val accordionHeading10VariantSideTextLeading: Int =
      (accordionHeading10VariantSideTextLeadingRamp[sizeRamp] * 18f).toInt()

    /**
     * The base is 12. Where the ramp gives 1.333, the product is 15.996, which truncates to 15,
     * not 16.
     */
    override val accordionHeading10VariantSideTextSize: Int =
      (accordionHeading10VariantSideTextSizeRamp[sizeRamp] * 12f).toInt()

    /**
     * Weights are fixed numbers that do not scale with the ramp. Side text uses 400 and main text
     * uses 600 in every group, and toInt() on an Int literal returns it unchanged.
     */
    override val accordionHeading10VariantSideTextWeight: Int = 400.toInt()

    /**
     * The base is 22. For example, 1.091 × 22 = 24.002, which gives 24.
     */
    override val accordionHeading10VariantTextLeading: Int =
      (accordionHeading10VariantTextLeadingRamp[sizeRamp] * 22f).toInt()

    /**
     * The base is 14. For example, 1.143 × 14 = 16.002, which gives 16.
     */
    override val accordionHeading10VariantTextSize: Int =
      (accordionHeading10VariantTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionHeading10VariantTextWeight: Int = 600.toInt()

    /**
     * Heading20 side text uses bases 22 for leading and 14 for size, matching the MediumSize side
     * text tokens.
     */
    override val accordionHeading20VariantSideTextLeading: Int =
      (accordionHeading20VariantSideTextLeadingRamp[sizeRamp] * 22f).toInt()

    override val accordionHeading20VariantSideTextSize: Int =
      (accordionHeading20VariantSideTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionHeading20VariantSideTextWeight: Int = 400.toInt()

    /**
     * The base is 26. For example, 1.077 × 26 = 28.002, which gives 28.
     */
    override val accordionHeading20VariantTextLeading: Int =
      (accordionHeading20VariantTextLeadingRamp[sizeRamp] * 26f).toInt()

    /**
     * The base is 19. At the first step, 0.842 × 19 = 15.998, which truncates to 15.
     */
    override val accordionHeading20VariantTextSize: Int =
      (accordionHeading20VariantTextSizeRamp[sizeRamp] * 19f).toInt()

    override val accordionHeading20VariantTextWeight: Int = 600.toInt()

    /**
     * The base is 24. At the first step, 0.917 × 24 = 22.008, which gives 22.
     */
    override val accordionHeading30VariantSideTextLeading: Int =
      (accordionHeading30VariantSideTextLeadingRamp[sizeRamp] * 24f).toInt()

    /**
     * The base is 16. At the fifth entry, 1.125 × 16 = 18 exactly.
     */
    override val accordionHeading30VariantSideTextSize: Int =
      (accordionHeading30VariantSideTextSizeRamp[sizeRamp] * 16f).toInt()

    override val accordionHeading30VariantSideTextWeight: Int = 400.toInt()

    /**
     * The base is 32. For example, 1.406 × 32 = 44.992, which truncates to 44.
     */
    override val accordionHeading30VariantTextLeading: Int =
      (accordionHeading30VariantTextLeadingRamp[sizeRamp] * 32f).toInt()

    /**
     * The base is 25, the largest text base in this class.
     */
    override val accordionHeading30VariantTextSize: Int =
      (accordionHeading30VariantTextSizeRamp[sizeRamp] * 25f).toInt()

    override val accordionHeading30VariantTextWeight: Int = 600.toInt()

    /**
     * The LargeSize tokens use the same bases as Heading30 (24, 16, 32 and 25), so with identical
     * tables they always equal the Heading30 values.
     */
    override val accordionLargeSizeSideTextLeading: Int =
      (accordionLargeSizeSideTextLeadingRamp[sizeRamp] * 24f).toInt()

    override val accordionLargeSizeSideTextSize: Int =
      (accordionLargeSizeSideTextSizeRamp[sizeRamp] * 16f).toInt()

    override val accordionLargeSizeSideTextWeight: Int = 400.toInt()

    override val accordionLargeSizeTextLeading: Int =
      (accordionLargeSizeTextLeadingRamp[sizeRamp] * 32f).toInt()

    override val accordionLargeSizeTextSize: Int =
      (accordionLargeSizeTextSizeRamp[sizeRamp] * 25f).toInt()

    override val accordionLargeSizeTextWeight: Int = 600.toInt()

    /**
     * The MediumSize tokens use the same bases as Heading20 (22, 14, 26 and 19) and always equal
     * the Heading20 values.
     */
    override val accordionMediumSizeSideTextLeading: Int =
      (accordionMediumSizeSideTextLeadingRamp[sizeRamp] * 22f).toInt()

    override val accordionMediumSizeSideTextSize: Int =
      (accordionMediumSizeSideTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionMediumSizeSideTextWeight: Int = 400.toInt()

    override val accordionMediumSizeTextLeading: Int =
      (accordionMediumSizeTextLeadingRamp[sizeRamp] * 26f).toInt()

    override val accordionMediumSizeTextSize: Int =
      (accordionMediumSizeTextSizeRamp[sizeRamp] * 19f).toInt()

    override val accordionMediumSizeTextWeight: Int = 600.toInt()

    /**
     * The SmallSize tokens use the same bases as Heading10 (18, 12, 22 and 14) and always equal
     * the Heading10 values.
     */
    override val accordionSmallSizeSideTextLeading: Int =
      (accordionSmallSizeSideTextLeadingRamp[sizeRamp] * 18f).toInt()

    override val accordionSmallSizeSideTextSize: Int =
      (accordionSmallSizeSideTextSizeRamp[sizeRamp] * 12f).toInt()

    override val accordionSmallSizeSideTextWeight: Int = 400.toInt()

    override val accordionSmallSizeTextLeading: Int =
      (accordionSmallSizeTextLeadingRamp[sizeRamp] * 22f).toInt()

    override val accordionSmallSizeTextSize: Int =
      (accordionSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionSmallSizeTextWeight: Int = 600.toInt()

    /**
     * Font families are fixed per group and do not depend on sizeRamp. Main text uses
     * SQUARE_SANS_DISPLAY for MediumSize, LargeSize, Heading20 and Heading30, and SQUARE_SANS_TEXT
     * for SmallSize and Heading10. Side text uses SQUARE_SANS_TEXT everywhere.
     */
    override val accordionSmallSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionMediumSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionLargeSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading10VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading20VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading30VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Resolves layout and text tokens for one size step, computed once at construction like
   * TypographiesImpl. Its text tables and bases repeat those of TypographiesImpl exactly, so both
   * classes produce the same text metrics for the same SizeRamp.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccordionDesignTokens.Dimensions {

    /**
     * The collapsed and expanded icon tables hold the same values within each group. Heading10 and
     * SmallSize share one set, and the other groups share another.
     */
    override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1.25f,
      1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
    )

    /**
     * Content spacing multipliers, applied to base 16. 0.75 gives 12 and 1.25 gives 20 exactly,
     * since both are binary fractions. The table stays at 1.25 from the sixth entry on, so spacing
     * stops growing there.
     */
    override val accordionHeading10VariantContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    /**
     * Matches the collapsed icon table for Heading10 entry for entry.
     */
    override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1.25f,
      1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
    )

    /**
     * Spacing for the expanded state, applied to base 8. 0.75 gives 6, 1 gives 8 and 1.5 gives 12,
     * which is the cap from the sixth entry on.
     */
    override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Minimum height multipliers for Heading10, applied to base 48. 0.833 × 48 = 39.984 truncates
     * to 39, and 1.167 × 48 = 56.016 gives 56.
     */
    override val accordionHeading10VariantMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f,
      1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
    )

    /**
     * The first seven entries are 1 and the last five are 2. With base 1, the separator is 1 thick
     * at the smaller steps and 2 thick at the larger ones.
     */
    override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )

    /**
     * From here to the next vertical padding table, the text tables duplicate TypographiesImpl's
     * Heading10 tables.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f
    )

    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f
    )

    override val accordionHeading10VariantSideTextTracking: Float = 0f

    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )

    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )

    override val accordionHeading10VariantTextTracking: Float = 0f

    /**
     * Vertical padding for Heading10, applied to base 12. 0.667 × 12 = 8.004 gives 8, while 1.333
     * × 12 = 15.996 truncates to 15 at every entry from the sixth on.
     */
    override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    /**
     * The Heading20 icon tables match those of Heading30, LargeSize and MediumSize.
     */
    override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    /**
     * Content and expanded spacing tables are the same in every group, so all groups space content
     * equally at a given step.
     */
    override val accordionHeading20VariantContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Minimum height for Heading20, applied to base 64. 0.875 × 64 = 56 exactly, and 0.938 × 64 =
     * 60.032 gives 60.
     */
    override val accordionHeading20VariantMinimumHeightRamp: MarketRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
      1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f
    )

    override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )

    /**
     * These text tables duplicate TypographiesImpl's Heading20 tables.
     */
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val accordionHeading20VariantSideTextTracking: Float = 0f

    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f,
      1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f
    )

    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f,
      1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )

    override val accordionHeading20VariantTextTracking: Float = 0f

    /**
     * Vertical padding for Heading20, applied to base 16. 0.75 gives 12 and 1.25 gives 20, flat
     * from the sixth entry on.
     */
    override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    override val accordionHeading30VariantContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Minimum height for Heading30, applied to base 80. For example, 1.75 × 80 = 140 exactly. This
     * table differs from both the Heading10 and Heading20 tables.
     */
    override val accordionHeading30VariantMinimumHeightRamp: MarketRamp = MarketRamp(
      0.9f, 0.9f, 0.9f, 1f, 1.3f, 1.4f,
      1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f
    )

    override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )

    /**
     * These text tables duplicate TypographiesImpl's Heading30 tables.
     */
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
      1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val accordionHeading30VariantSideTextTracking: Float = 0f

    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f,
      1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )

    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f,
      1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )

    override val accordionHeading30VariantTextTracking: Float = 0f

    /**
     * Vertical padding for Heading30, applied to base 24. 0.833 × 24 = 19.992 truncates to 19, and
     * 1.333 × 24 = 31.992 truncates to 31.
     */
    override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    /**
     * Every LargeSize dimension table below repeats the matching Heading30 table, and the derived
     * tokens use the same bases.
     */
    override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    override val accordionLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val accordionLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.9f, 0.9f, 0.9f, 1f, 1.3f, 1.4f,
      1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f
    )

    override val accordionLargeSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )

    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
      1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val accordionLargeSizeSideTextTracking: Float = 0f

    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f,
      1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )

    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f,
      1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )

    override val accordionLargeSizeTextTracking: Float = 0f

    override val accordionLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    /**
     * Every MediumSize dimension table below repeats the matching Heading20 table, and the derived
     * tokens use the same bases.
     */
    override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    override val accordionMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val accordionMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
      1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f
    )

    override val accordionMediumSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )

    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val accordionMediumSizeSideTextTracking: Float = 0f

    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f,
      1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f
    )

    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f,
      1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )

    override val accordionMediumSizeTextTracking: Float = 0f

    override val accordionMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    /**
     * Every SmallSize dimension table below repeats the matching Heading10 table, and the derived
     * tokens use the same bases.
     */
    override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1.25f,
      1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
    )

    override val accordionSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1.25f,
      1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
    )

    override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val accordionSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f,
      1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
    )

    override val accordionSmallSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )

    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f
    )

    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f
    )

    override val accordionSmallSizeSideTextTracking: Float = 0f

    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )

    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )

    override val accordionSmallSizeTextTracking: Float = 0f

    override val accordionSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    /**
     * The derived dimension tokens come after every ramp they read, which in-order property
     * initialization requires. Icon height and width are fixed literals: 16 for Heading10 and
     * SmallSize, 24 for the other groups. They are equal in the collapsed and expanded states and
     * the same at every size step.
     */
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int = 16.toInt()

    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int = 16.toInt()

    /**
     * The base is 16, giving 12, 16 or 20 depending on the step.
     */
    override val accordionHeading10VariantContentSpacing: Int =
      (accordionHeading10VariantContentSpacingRamp[sizeRamp] * 16f).toInt()

    override val accordionHeading10VariantExpandedPhaseIconHeight: Int = 16.toInt()

    override val accordionHeading10VariantExpandedPhaseIconWidth: Int = 16.toInt()

    /**
     * The base is 8, giving 6, 8 or 12 depending on the step.
     */
    override val accordionHeading10VariantExpandedPhaseSpacing: Int =
      (accordionHeading10VariantExpandedPhaseSpacingRamp[sizeRamp] * 8f).toInt()

    /**
     * Horizontal padding is a fixed 0 in every group and does not scale with sizeRamp.
     */
    override val accordionHeading10VariantHorizontalPadding: Int = 0

    /**
     * The base is 48. At the fourth entry the result is exactly 48, and at the fifth it is 56.
     */
    override val accordionHeading10VariantMinimumHeight: Int =
      (accordionHeading10VariantMinimumHeightRamp[sizeRamp] * 48f).toInt()

    /**
     * Multiplying by 1f leaves the ramp value unchanged, so toInt() yields 1 or 2.
     */
    override val accordionHeading10VariantSeparatorSize: Int =
      (accordionHeading10VariantSeparatorSizeRamp[sizeRamp] * 1f).toInt()

    override val accordionHeading10VariantSideTextLeading: Int =
      (accordionHeading10VariantSideTextLeadingRamp[sizeRamp] * 18f).toInt()

    override val accordionHeading10VariantSideTextSize: Int =
      (accordionHeading10VariantSideTextSizeRamp[sizeRamp] * 12f).toInt()

    override val accordionHeading10VariantSideTextWeight: Int = 400.toInt()

    override val accordionHeading10VariantTextLeading: Int =
      (accordionHeading10VariantTextLeadingRamp[sizeRamp] * 22f).toInt()

    override val accordionHeading10VariantTextSize: Int =
      (accordionHeading10VariantTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionHeading10VariantTextWeight: Int = 600.toInt()

    /**
     * The base is 12, giving 8, 12 or 15 depending on the step.
     */
    override val accordionHeading10VariantVerticalPadding: Int =
      (accordionHeading10VariantVerticalPaddingRamp[sizeRamp] * 12f).toInt()

    /**
     * The Heading20 icons are a fixed 24 by 24 in both states.
     */
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int = 24.toInt()

    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int = 24.toInt()

    /**
     * The base is 16, the same content spacing as Heading10.
     */
    override val accordionHeading20VariantContentSpacing: Int =
      (accordionHeading20VariantContentSpacingRamp[sizeRamp] * 16f).toInt()

    override val accordionHeading20VariantExpandedPhaseIconHeight: Int = 24.toInt()

    override val accordionHeading20VariantExpandedPhaseIconWidth: Int = 24.toInt()

    override val accordionHeading20VariantExpandedPhaseSpacing: Int =
      (accordionHeading20VariantExpandedPhaseSpacingRamp[sizeRamp] * 8f).toInt()

    override val accordionHeading20VariantHorizontalPadding: Int = 0

    /**
     * The base is 64. For example, 1.25 × 64 = 80 and 1.5 × 64 = 96, both exact.
     */
    override val accordionHeading20VariantMinimumHeight: Int =
      (accordionHeading20VariantMinimumHeightRamp[sizeRamp] * 64f).toInt()

    override val accordionHeading20VariantSeparatorSize: Int =
      (accordionHeading20VariantSeparatorSizeRamp[sizeRamp] * 1f).toInt()

    override val accordionHeading20VariantSideTextLeading: Int =
      (accordionHeading20VariantSideTextLeadingRamp[sizeRamp] * 22f).toInt()

    override val accordionHeading20VariantSideTextSize: Int =
      (accordionHeading20VariantSideTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionHeading20VariantSideTextWeight: Int = 400.toInt()

    override val accordionHeading20VariantTextLeading: Int =
      (accordionHeading20VariantTextLeadingRamp[sizeRamp] * 26f).toInt()

    override val accordionHeading20VariantTextSize: Int =
      (accordionHeading20VariantTextSizeRamp[sizeRamp] * 19f).toInt()

    override val accordionHeading20VariantTextWeight: Int = 600.toInt()

    /**
     * The base is 16, giving 12, 16 or 20 depending on the step.
     */
    override val accordionHeading20VariantVerticalPadding: Int =
      (accordionHeading20VariantVerticalPaddingRamp[sizeRamp] * 16f).toInt()

    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int = 24.toInt()

    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int = 24.toInt()

    override val accordionHeading30VariantContentSpacing: Int =
      (accordionHeading30VariantContentSpacingRamp[sizeRamp] * 16f).toInt()

    override val accordionHeading30VariantExpandedPhaseIconHeight: Int = 24.toInt()

    override val accordionHeading30VariantExpandedPhaseIconWidth: Int = 24.toInt()

    override val accordionHeading30VariantExpandedPhaseSpacing: Int =
      (accordionHeading30VariantExpandedPhaseSpacingRamp[sizeRamp] * 8f).toInt()

    override val accordionHeading30VariantHorizontalPadding: Int = 0

    /**
     * The base is 80, the largest minimum height. At the fourth entry the result is exactly 80.
     */
    override val accordionHeading30VariantMinimumHeight: Int =
      (accordionHeading30VariantMinimumHeightRamp[sizeRamp] * 80f).toInt()

    override val accordionHeading30VariantSeparatorSize: Int =
      (accordionHeading30VariantSeparatorSizeRamp[sizeRamp] * 1f).toInt()

    override val accordionHeading30VariantSideTextLeading: Int =
      (accordionHeading30VariantSideTextLeadingRamp[sizeRamp] * 24f).toInt()

    override val accordionHeading30VariantSideTextSize: Int =
      (accordionHeading30VariantSideTextSizeRamp[sizeRamp] * 16f).toInt()

    override val accordionHeading30VariantSideTextWeight: Int = 400.toInt()

    override val accordionHeading30VariantTextLeading: Int =
      (accordionHeading30VariantTextLeadingRamp[sizeRamp] * 32f).toInt()

    override val accordionHeading30VariantTextSize: Int =
      (accordionHeading30VariantTextSizeRamp[sizeRamp] * 25f).toInt()

    override val accordionHeading30VariantTextWeight: Int = 600.toInt()

    /**
     * The base is 24, giving 19, 24 or 31 depending on the step.
     */
    override val accordionHeading30VariantVerticalPadding: Int =
      (accordionHeading30VariantVerticalPaddingRamp[sizeRamp] * 24f).toInt()

    /**
     * These LargeSize tokens use the same bases as Heading30: icons 24, min height 80 and vertical
     * padding 24.
     */
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int = 24.toInt()

    override val accordionLargeSizeCollapsedPhaseIconWidth: Int = 24.toInt()

    override val accordionLargeSizeContentSpacing: Int =
      (accordionLargeSizeContentSpacingRamp[sizeRamp] * 16f).toInt()

    override val accordionLargeSizeExpandedPhaseIconHeight: Int = 24.toInt()

    override val accordionLargeSizeExpandedPhaseIconWidth: Int = 24.toInt()

    override val accordionLargeSizeExpandedPhaseSpacing: Int =
      (accordionLargeSizeExpandedPhaseSpacingRamp[sizeRamp] * 8f).toInt()

    override val accordionLargeSizeHorizontalPadding: Int = 0

    override val accordionLargeSizeMinimumHeight: Int =
      (accordionLargeSizeMinimumHeightRamp[sizeRamp] * 80f).toInt()

    override val accordionLargeSizeSeparatorSize: Int =
      (accordionLargeSizeSeparatorSizeRamp[sizeRamp] * 1f).toInt()

    override val accordionLargeSizeSideTextLeading: Int =
      (accordionLargeSizeSideTextLeadingRamp[sizeRamp] * 24f).toInt()

    override val accordionLargeSizeSideTextSize: Int =
      (accordionLargeSizeSideTextSizeRamp[sizeRamp] * 16f).toInt()

    override val accordionLargeSizeSideTextWeight: Int = 400.toInt()

    override val accordionLargeSizeTextLeading: Int =
      (accordionLargeSizeTextLeadingRamp[sizeRamp] * 32f).toInt()

    override val accordionLargeSizeTextSize: Int =
      (accordionLargeSizeTextSizeRamp[sizeRamp] * 25f).toInt()

    override val accordionLargeSizeTextWeight: Int = 600.toInt()

    override val accordionLargeSizeVerticalPadding: Int =
      (accordionLargeSizeVerticalPaddingRamp[sizeRamp] * 24f).toInt()

    /**
     * These MediumSize tokens use the same bases as Heading20: icons 24, min height 64 and
     * vertical padding 16.
     */
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int = 24.toInt()

    override val accordionMediumSizeCollapsedPhaseIconWidth: Int = 24.toInt()

    override val accordionMediumSizeContentSpacing: Int =
      (accordionMediumSizeContentSpacingRamp[sizeRamp] * 16f).toInt()

    override val accordionMediumSizeExpandedPhaseIconHeight: Int = 24.toInt()

    override val accordionMediumSizeExpandedPhaseIconWidth: Int = 24.toInt()

    override val accordionMediumSizeExpandedPhaseSpacing: Int =
      (accordionMediumSizeExpandedPhaseSpacingRamp[sizeRamp] * 8f).toInt()

    override val accordionMediumSizeHorizontalPadding: Int = 0

    override val accordionMediumSizeMinimumHeight: Int =
      (accordionMediumSizeMinimumHeightRamp[sizeRamp] * 64f).toInt()

    override val accordionMediumSizeSeparatorSize: Int =
      (accordionMediumSizeSeparatorSizeRamp[sizeRamp] * 1f).toInt()

    override val accordionMediumSizeSideTextLeading: Int =
      (accordionMediumSizeSideTextLeadingRamp[sizeRamp] * 22f).toInt()

    override val accordionMediumSizeSideTextSize: Int =
      (accordionMediumSizeSideTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionMediumSizeSideTextWeight: Int = 400.toInt()

    override val accordionMediumSizeTextLeading: Int =
      (accordionMediumSizeTextLeadingRamp[sizeRamp] * 26f).toInt()

    override val accordionMediumSizeTextSize: Int =
      (accordionMediumSizeTextSizeRamp[sizeRamp] * 19f).toInt()

    override val accordionMediumSizeTextWeight: Int = 600.toInt()

    override val accordionMediumSizeVerticalPadding: Int =
      (accordionMediumSizeVerticalPaddingRamp[sizeRamp] * 16f).toInt()

    /**
     * These SmallSize tokens use the same bases as Heading10: icons 16, min height 48 and vertical
     * padding 12.
     */
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int = 16.toInt()

    override val accordionSmallSizeCollapsedPhaseIconWidth: Int = 16.toInt()

    override val accordionSmallSizeContentSpacing: Int =
      (accordionSmallSizeContentSpacingRamp[sizeRamp] * 16f).toInt()

    override val accordionSmallSizeExpandedPhaseIconHeight: Int = 16.toInt()

    override val accordionSmallSizeExpandedPhaseIconWidth: Int = 16.toInt()

    override val accordionSmallSizeExpandedPhaseSpacing: Int =
      (accordionSmallSizeExpandedPhaseSpacingRamp[sizeRamp] * 8f).toInt()

    override val accordionSmallSizeHorizontalPadding: Int = 0

    /**
     * The base is 48. For example, 0.833 × 48 = 39.984 truncates to 39 at the first three steps.
     */
    override val accordionSmallSizeMinimumHeight: Int =
      (accordionSmallSizeMinimumHeightRamp[sizeRamp] * 48f).toInt()

    override val accordionSmallSizeSeparatorSize: Int =
      (accordionSmallSizeSeparatorSizeRamp[sizeRamp] * 1f).toInt()

    override val accordionSmallSizeSideTextLeading: Int =
      (accordionSmallSizeSideTextLeadingRamp[sizeRamp] * 18f).toInt()

    override val accordionSmallSizeSideTextSize: Int =
      (accordionSmallSizeSideTextSizeRamp[sizeRamp] * 12f).toInt()

    override val accordionSmallSizeSideTextWeight: Int = 400.toInt()

    override val accordionSmallSizeTextLeading: Int =
      (accordionSmallSizeTextLeadingRamp[sizeRamp] * 22f).toInt()

    override val accordionSmallSizeTextSize: Int =
      (accordionSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()

    override val accordionSmallSizeTextWeight: Int = 600.toInt()

    /**
     * The base is 12. Like Heading10, it gives 8 at the first three steps and 15 from the sixth
     * entry on.
     */
    override val accordionSmallSizeVerticalPadding: Int =
      (accordionSmallSizeVerticalPaddingRamp[sizeRamp] * 12f).toInt()
  }
}
