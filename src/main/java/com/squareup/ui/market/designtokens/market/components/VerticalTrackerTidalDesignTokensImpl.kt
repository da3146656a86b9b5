/*
 * Supplies one concrete set of VerticalTracker design tokens. The colors and animations are empty
 * objects, so they fall back entirely on the interface's defaults. DimensionsImpl and
 * TypographiesImpl turn a SizeRamp into integer sizes. Each value is the factor that a MarketRamp
 * returns for that SizeRamp, multiplied by a fixed base and truncated with toInt. Every value is
 * computed once, in property initializers that run in declaration order, so each ramp must be
 * declared above the values that read it. TypographiesImpl repeats the step-label ramps and bases
 * of DimensionsImpl, so both copies must be edited together if the two classes are to keep
 * agreeing.
 */
@file:Suppress(
  "VariableNaming",
  "PropertyName",
  "LocalVariableName"
)

package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no state of its own. DimensionsImpl and TypographiesImpl are nested rather than inner
 * classes, so callers construct them with only the constructor arguments, without an instance of
 * this outer class.
 */
class VerticalTrackerTidalDesignTokensImpl :
  VerticalTrackerDesignTokens {
  /**
   * An object expression with an empty body can implement Colors only if every member of that
   * interface has a default body. Every light color read through this property therefore comes
   * from those defaults.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors =
    object : VerticalTrackerDesignTokens.Colors {}
  /**
   * This is a separate instance from lightColors even though both bodies are empty, because each
   * object expression creates its own object. Comparing the two by identity gives false.
   */
  override val darkColors: VerticalTrackerDesignTokens.Colors =
    object : VerticalTrackerDesignTokens.Colors {}
  /**
   * Animations adds nothing either, so any animation token read here returns the interface
   * default.
   */
  override val animations: VerticalTrackerDesignTokens.Animations =
    object : VerticalTrackerDesignTokens.Animations {}

  /**
   * Each dimension is computed once, when the object is constructed, from the sizeRamp passed in.
   * To get sizes for another step, construct a new instance. Every scaled value is (factor ×
   * base).toInt(). toInt truncates toward zero, so a product that lands just below a whole number
   * drops by one. For example, 0.889 × 18 gives 16, while 1.222 × 18, about 21.996, gives 21 and
   * not 22.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * Kotlin runs property initializers top to bottom, so the ramps sit above the Int properties
     * that call get on them. If a ramp were moved below its user, get would run on a field that is
     * still null and throw during construction. Every ramp in this class has base = 1f, so at the
     * base step each dimension equals its bare multiplier. This ramp is multiplied by 0 below, so
     * its factors do not change the result.
     */
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f
    )

    /**
     * The factors take three levels: 0.5, 1 and 2. With base 2 this gives widths of 1 for
     * compact1–compact3, 2 for base–large1 and 4 for large2–large6. Each product is exact, so
     * truncation never changes these widths.
     */
    override val verticalTrackerLargeSizeBarWidthRamp = MarketRamp(
        compact1 = 0.5f,
        compact2 = 0.5f,
        compact3 = 0.5f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * Factors of 0.75, 1 and 1.25 times base 16 give exact integers: 12 for compact1–compact3, 16
     * for base and medium, and 20 from large to large6.
     */
    override val verticalTrackerLargeSizeContentBottomPaddingRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.25f,
        large1 = 1.25f,
        large2 = 1.25f,
        large3 = 1.25f,
        large4 = 1.25f,
        large5 = 1.25f,
        large6 = 1.25f
    )

    /**
     * The factor doubles at the large step. With base 2 the content gap is 2 up to medium and 4
     * from large through large6.
     */
    override val verticalTrackerLargeSizeContentGapRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 2f,
        large1 = 2f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * Same factors and same base (16) as the content bottom padding, so within this size the
     * indicator-to-content gap and the bottom padding are equal at every step.
     */
    override val verticalTrackerLargeSizeIndicatorContentGapRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.25f,
        large1 = 1.25f,
        large2 = 1.25f,
        large3 = 1.25f,
        large4 = 1.25f,
        large5 = 1.25f,
        large6 = 1.25f
    )

    /**
     * All factors are 1, and the value below multiplies them by 0. The result is therefore 0
     * whatever entry get picks.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f
    )

    /**
     * Factors rise from 0.917 to 2 and equal 1 for compact3, base and medium. The indicator height
     * and width below are fixed at 24 and do not multiply by this ramp.
     */
    override val verticalTrackerLargeSizeIndicatorSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1.167f,
        large1 = 1.167f,
        large2 = 1.333f,
        large3 = 1.5f,
        large4 = 1.667f,
        large5 = 1.833f,
        large6 = 2f
    )

    /**
     * The factor steps from 1 to 2 at large. With base 2 this gives indicator vertical padding of
     * 2 or 4, the same split as the content gap.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 2f,
        large1 = 2f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * Factors rise at every step, from 0.769 to 2.308. With base 26 and truncation, compact1 gives
     * 0.769 × 26 ≈ 19.994, stored as 19; medium gives 1.077 × 26 ≈ 28.002, stored as 28; large6
     * gives 60.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp = MarketRamp(
        compact1 = 0.769f,
        compact2 = 0.846f,
        compact3 = 0.923f,
        base = 1f,
        medium = 1.077f,
        large = 1.154f,
        large1 = 1.231f,
        large2 = 1.308f,
        large3 = 1.5f,
        large4 = 1.769f,
        large5 = 2f,
        large6 = 2.308f
    )

    /**
     * With base 19, compact1 gives 0.842 × 19 ≈ 15.998, stored as 15. Medium gives 1.105 × 19 ≈
     * 20.995, stored as 20. Large6 gives 2.632 × 19 ≈ 50.008, stored as 50.
     */
    override val verticalTrackerLargeSizeStepLabelSizeRamp = MarketRamp(
        compact1 = 0.842f,
        compact2 = 0.895f,
        compact3 = 0.947f,
        base = 1f,
        medium = 1.105f,
        large = 1.211f,
        large1 = 1.316f,
        large2 = 1.421f,
        large3 = 1.737f,
        large4 = 2.053f,
        large5 = 2.316f,
        large6 = 2.632f
    )

    /**
     * Holds the same factors as verticalTrackerMediumSizeStepLabelLeadingRamp, but as a separate
     * MarketRamp, so changing one leaves the other as it was. With base 24, compact1 gives 0.917 ×
     * 24 ≈ 22.008, stored as 22, and large6 gives 2.375 × 24 = 57.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1.167f,
        large1 = 1.167f,
        large2 = 1.333f,
        large3 = 1.5f,
        large4 = 1.75f,
        large5 = 2.042f,
        large6 = 2.375f
    )

    /**
     * Matches the factors of the medium step label size ramp. With base 16, compact1 gives 0.813 ×
     * 16 ≈ 13.008, stored as 13; large4 gives 2.188 × 16 ≈ 35.008, stored as 35; large6 gives 48.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp = MarketRamp(
        compact1 = 0.813f,
        compact2 = 0.875f,
        compact3 = 0.938f,
        base = 1f,
        medium = 1.125f,
        large = 1.25f,
        large1 = 1.375f,
        large2 = 1.5f,
        large3 = 1.813f,
        large4 = 2.188f,
        large5 = 2.625f,
        large6 = 3f
    )

    /**
     * The same factors appear for the secondary label leading of all three sizes and in
     * TypographiesImpl. With base 18, compact1 gives 0.889 × 18 ≈ 16.002, stored as 16; medium
     * gives about 21.996, stored as 21; large6 gives about 46.008, stored as 46.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp = MarketRamp(
        compact1 = 0.889f,
        compact2 = 0.889f,
        compact3 = 0.889f,
        base = 1f,
        medium = 1.222f,
        large = 1.333f,
        large1 = 1.333f,
        large2 = 1.556f,
        large3 = 1.778f,
        large4 = 2f,
        large5 = 2.222f,
        large6 = 2.556f
    )

    /**
     * With base 12, compact1 gives 0.917 × 12 ≈ 11.004, stored as 11. Medium gives 1.167 × 12 ≈
     * 14.004, stored as 14. Large5 gives 2.833 × 12 ≈ 33.996, stored as 33, and large6 gives
     * exactly 39.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 0.917f,
        base = 1f,
        medium = 1.167f,
        large = 1.333f,
        large1 = 1.5f,
        large2 = 1.667f,
        large3 = 2f,
        large4 = 2.417f,
        large5 = 2.833f,
        large6 = 3.25f
    )

    /**
     * With base 8, the factors 0.75, 1 and 1.5 give exact gaps of 6, 8 and 12 pixels' worth of
     * units, so truncation never applies.
     */
    override val verticalTrackerLargeSizeTitlePillGapRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.5f,
        large1 = 1.5f,
        large2 = 1.5f,
        large3 = 1.5f,
        large4 = 1.5f,
        large5 = 1.5f,
        large6 = 1.5f
    )

    /**
     * Identical to the large bar vertical padding ramp, and it is also multiplied by base 0 below.
     */
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f
    )

    /**
     * Same three-level factors as the large bar width ramp. With base 2 this gives 1, 2 or 4.
     */
    override val verticalTrackerMediumSizeBarWidthRamp = MarketRamp(
        compact1 = 0.5f,
        compact2 = 0.5f,
        compact3 = 0.5f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * Factors and base (16) match the large size, giving 12, 16 or 20 here as well.
     */
    override val verticalTrackerMediumSizeContentBottomPaddingRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.25f,
        large1 = 1.25f,
        large2 = 1.25f,
        large3 = 1.25f,
        large4 = 1.25f,
        large5 = 1.25f,
        large6 = 1.25f
    )

    /**
     * With base 2, the content gap is 2 up to medium and 4 from large onward, as in the large
     * size.
     */
    override val verticalTrackerMediumSizeContentGapRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 2f,
        large1 = 2f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * As in the large size, these factors and base 16 make the indicator-to-content gap equal to
     * the content bottom padding at every step.
     */
    override val verticalTrackerMediumSizeIndicatorContentGapRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.25f,
        large1 = 1.25f,
        large2 = 1.25f,
        large3 = 1.25f,
        large4 = 1.25f,
        large5 = 1.25f,
        large6 = 1.25f
    )

    /**
     * Multiplied by 0 below, so every step yields 0.
     */
    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f
    )

    /**
     * Same factor list as the large indicator size ramp. The medium indicator height and width are
     * likewise fixed at 24.
     */
    override val verticalTrackerMediumSizeIndicatorSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1.167f,
        large1 = 1.167f,
        large2 = 1.333f,
        large3 = 1.5f,
        large4 = 1.667f,
        large5 = 1.833f,
        large6 = 2f
    )

    /**
     * The factor steps from 1 to 2 at large, giving indicator vertical padding of 2 or 4 with base
     * 2.
     */
    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 2f,
        large1 = 2f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * The medium step label uses base 24 with these factors. Compact1 gives about 22.008, stored
     * as 22; large4 gives 1.75 × 24 = 42; large5 gives about 49.008, stored as 49.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1.167f,
        large1 = 1.167f,
        large2 = 1.333f,
        large3 = 1.5f,
        large4 = 1.75f,
        large5 = 2.042f,
        large6 = 2.375f
    )

    /**
     * With base 16, compact2 gives 0.875 × 16 = 14 exactly, and compact3 gives 0.938 × 16 ≈
     * 15.008, stored as 15.
     */
    override val verticalTrackerMediumSizeStepLabelSizeRamp = MarketRamp(
        compact1 = 0.813f,
        compact2 = 0.875f,
        compact3 = 0.938f,
        base = 1f,
        medium = 1.125f,
        large = 1.25f,
        large1 = 1.375f,
        large2 = 1.5f,
        large3 = 1.813f,
        large4 = 2.188f,
        large5 = 2.625f,
        large6 = 3f
    )

    /**
     * Medium and large share the factor 1.091, so both steps give the same leading. With base 22,
     * 1.091 × 22 ≈ 24.002 is stored as 24, and compact1 gives 0.818 × 22 ≈ 17.996, stored as 17.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp = MarketRamp(
        compact1 = 0.818f,
        compact2 = 0.818f,
        compact3 = 0.909f,
        base = 1f,
        medium = 1.091f,
        large = 1.091f,
        large1 = 1.273f,
        large2 = 1.455f,
        large3 = 1.636f,
        large4 = 1.818f,
        large5 = 2.045f,
        large6 = 2.455f
    )

    /**
     * With base 14, compact1 gives 0.857 × 14 ≈ 11.998, stored as 11. Medium gives 1.143 × 14 ≈
     * 16.002, stored as 16. Large6 gives 3.214 × 14 ≈ 44.996, stored as 44.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp = MarketRamp(
        compact1 = 0.857f,
        compact2 = 0.857f,
        compact3 = 0.929f,
        base = 1f,
        medium = 1.143f,
        large = 1.286f,
        large1 = 1.429f,
        large2 = 1.571f,
        large3 = 1.929f,
        large4 = 2.286f,
        large5 = 2.714f,
        large6 = 3.214f
    )

    /**
     * Same factors as every other secondary label leading ramp, used with base 18.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp = MarketRamp(
        compact1 = 0.889f,
        compact2 = 0.889f,
        compact3 = 0.889f,
        base = 1f,
        medium = 1.222f,
        large = 1.333f,
        large1 = 1.333f,
        large2 = 1.556f,
        large3 = 1.778f,
        large4 = 2f,
        large5 = 2.222f,
        large6 = 2.556f
    )

    /**
     * Same factors as every other secondary label size ramp, used with base 12. Large3 gives
     * exactly 24.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 0.917f,
        base = 1f,
        medium = 1.167f,
        large = 1.333f,
        large1 = 1.5f,
        large2 = 1.667f,
        large3 = 2f,
        large4 = 2.417f,
        large5 = 2.833f,
        large6 = 3.25f
    )

    /**
     * With base 8 this gives 6, 8 or 12, as in the large size.
     */
    override val verticalTrackerMediumSizeTitlePillGapRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.5f,
        large1 = 1.5f,
        large2 = 1.5f,
        large3 = 1.5f,
        large4 = 1.5f,
        large5 = 1.5f,
        large6 = 1.5f
    )

    /**
     * The small size starts here. Its bar and spacing ramps repeat the large and medium factors,
     * and this one is again multiplied by base 0.
     */
    override val verticalTrackerSmallSizeBarVerticalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f
    )

    /**
     * With base 2, small bar widths are 1, 2 or 4, the same as the other sizes.
     */
    override val verticalTrackerSmallSizeBarWidthRamp = MarketRamp(
        compact1 = 0.5f,
        compact2 = 0.5f,
        compact3 = 0.5f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * Gives 12, 16 or 20 with base 16.
     */
    override val verticalTrackerSmallSizeContentBottomPaddingRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.25f,
        large1 = 1.25f,
        large2 = 1.25f,
        large3 = 1.25f,
        large4 = 1.25f,
        large5 = 1.25f,
        large6 = 1.25f
    )

    /**
     * Gives 2 or 4 with base 2.
     */
    override val verticalTrackerSmallSizeContentGapRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 2f,
        large1 = 2f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * Equal to the small content bottom padding at every step, for the same reason as in the other
     * sizes.
     */
    override val verticalTrackerSmallSizeIndicatorContentGapRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.25f,
        large1 = 1.25f,
        large2 = 1.25f,
        large3 = 1.25f,
        large4 = 1.25f,
        large5 = 1.25f,
        large6 = 1.25f
    )

    /**
     * Multiplied by 0 below, so every step gives 0.
     */
    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1f,
        large1 = 1f,
        large2 = 1f,
        large3 = 1f,
        large4 = 1f,
        large5 = 1f,
        large6 = 1f
    )

    /**
     * Same factor list as the other indicator size ramps. The small indicator height and width are
     * fixed at 24.
     */
    override val verticalTrackerSmallSizeIndicatorSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1.167f,
        large1 = 1.167f,
        large2 = 1.333f,
        large3 = 1.5f,
        large4 = 1.667f,
        large5 = 1.833f,
        large6 = 2f
    )

    /**
     * Gives 2 or 4 with base 2.
     */
    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp = MarketRamp(
        compact1 = 1f,
        compact2 = 1f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 2f,
        large1 = 2f,
        large2 = 2f,
        large3 = 2f,
        large4 = 2f,
        large5 = 2f,
        large6 = 2f
    )

    /**
     * Same factors as the medium paragraph label leading ramp, and also used with base 22. Large2
     * gives 1.455 × 22 ≈ 32.01, stored as 32.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp = MarketRamp(
        compact1 = 0.818f,
        compact2 = 0.818f,
        compact3 = 0.909f,
        base = 1f,
        medium = 1.091f,
        large = 1.091f,
        large1 = 1.273f,
        large2 = 1.455f,
        large3 = 1.636f,
        large4 = 1.818f,
        large5 = 2.045f,
        large6 = 2.455f
    )

    /**
     * Same factors as the medium paragraph label size ramp, used with base 14. Large3 gives 1.929
     * × 14 ≈ 27.006, stored as 27.
     */
    override val verticalTrackerSmallSizeStepLabelSizeRamp = MarketRamp(
        compact1 = 0.857f,
        compact2 = 0.857f,
        compact3 = 0.929f,
        base = 1f,
        medium = 1.143f,
        large = 1.286f,
        large1 = 1.429f,
        large2 = 1.571f,
        large3 = 1.929f,
        large4 = 2.286f,
        large5 = 2.714f,
        large6 = 3.214f
    )

    /**
     * Both the factors and the base (22) match the small step label leading. The small step label
     * and the small paragraph label therefore get the same leading at every step.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp = MarketRamp(
        compact1 = 0.818f,
        compact2 = 0.818f,
        compact3 = 0.909f,
        base = 1f,
        medium = 1.091f,
        large = 1.091f,
        large1 = 1.273f,
        large2 = 1.455f,
        large3 = 1.636f,
        large4 = 1.818f,
        large5 = 2.045f,
        large6 = 2.455f
    )

    /**
     * Both the factors and the base (14) match the small step label size, so the small step label
     * and paragraph label sizes are equal at every step.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp = MarketRamp(
        compact1 = 0.857f,
        compact2 = 0.857f,
        compact3 = 0.929f,
        base = 1f,
        medium = 1.143f,
        large = 1.286f,
        large1 = 1.429f,
        large2 = 1.571f,
        large3 = 1.929f,
        large4 = 2.286f,
        large5 = 2.714f,
        large6 = 3.214f
    )

    /**
     * Same factors as every other secondary label leading ramp.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp = MarketRamp(
        compact1 = 0.889f,
        compact2 = 0.889f,
        compact3 = 0.889f,
        base = 1f,
        medium = 1.222f,
        large = 1.333f,
        large1 = 1.333f,
        large2 = 1.556f,
        large3 = 1.778f,
        large4 = 2f,
        large5 = 2.222f,
        large6 = 2.556f
    )

    /**
     * Same factors as every other secondary label size ramp.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 0.917f,
        base = 1f,
        medium = 1.167f,
        large = 1.333f,
        large1 = 1.5f,
        large2 = 1.667f,
        large3 = 2f,
        large4 = 2.417f,
        large5 = 2.833f,
        large6 = 3.25f
    )

    /**
     * Gives 6, 8 or 12 with base 8. This is the last ramp; every property below is a constant or
     * reads a ramp declared above it.
     */
    override val verticalTrackerSmallSizeTitlePillGapRamp = MarketRamp(
        compact1 = 0.75f,
        compact2 = 0.75f,
        compact3 = 0.75f,
        base = 1f,
        medium = 1f,
        large = 1.5f,
        large1 = 1.5f,
        large2 = 1.5f,
        large3 = 1.5f,
        large4 = 1.5f,
        large5 = 1.5f,
        large6 = 1.5f
    )

    /**
     * A constant that sizeRamp does not scale. The medium and small sizes use the same 1000.
     */
    override val verticalTrackerLargeSizeBarRadius: Int = 1000

    /**
     * Any factor times 0 is 0, so this is 0 at every step. The ramp would matter only if the base
     * were changed.
     */
    override val verticalTrackerLargeSizeBarVerticalPadding: Int =
      (verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * The bar width ramp times 2: for example, compact1 gives 0.5 × 2 = 1 and large2 gives 2 × 2 =
     * 4.
     */
    override val verticalTrackerLargeSizeBarWidth: Int =
      (verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp) * 2).toInt()

    /**
     * 16 at the base step, 12 at the compact steps and 20 from large upward.
     */
    override val verticalTrackerLargeSizeContentBottomPadding: Int =
      (verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * 2 through medium and 4 from large; the factor is the only thing that changes.
     */
    override val verticalTrackerLargeSizeContentGap: Int =
      (verticalTrackerLargeSizeContentGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Computed the same way as the content bottom padding, so the two values are always equal
     * here.
     */
    override val verticalTrackerLargeSizeIndicatorContentGap: Int =
      (verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * Always 0 because of the zero base.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int =
      (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * Height and width are fixed constants that do not follow sizeRamp, so the indicator stays 24
     * by 24 at every step.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int = 24

    /**
     * 2 up to medium and 4 from large, with base 2.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int =
      (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

    /**
     * 26 at the base step. Truncation makes compact1 19 rather than 20, because 0.769 × 26 falls
     * just below 20.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 26).toInt()

    /**
     * 19 at the base step, 15 at compact1 and 50 at large6, as traced at the ramp above.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 19).toInt()

    /**
     * Tracking is a fixed 0 and is not scaled by sizeRamp. The same holds for every other tracking
     * value in this file.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f

    /**
     * A fixed weight, not scaled. The medium and small step labels use 500 instead, and every
     * paragraph and secondary label uses 400.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    /**
     * 24 at the base step and 22 at compact1 and compact2.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * 16 at the base step; compact1 truncates 13.008 to 13.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    /**
     * 18 at the base step; medium truncates 21.996 to 21.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()

    /**
     * 12 at the base step; compact1 through compact3 truncate 11.004 to 11.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    /**
     * 8 at the base step, 6 when compact and 12 from large.
     */
    override val verticalTrackerLargeSizeTitlePillGap: Int =
      (verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()

    /**
     * Same fixed radius as the large size.
     */
    override val verticalTrackerMediumSizeBarRadius: Int = 1000

    /**
     * Zero base, so 0 at every step.
     */
    override val verticalTrackerMediumSizeBarVerticalPadding: Int =
      (verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * 1, 2 or 4, depending on which level of the width ramp the step falls in.
     */
    override val verticalTrackerMediumSizeBarWidth: Int =
      (verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp) * 2).toInt()

    /**
     * 12, 16 or 20.
     */
    override val verticalTrackerMediumSizeContentBottomPadding: Int =
      (verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * 2 or 4.
     */
    override val verticalTrackerMediumSizeContentGap: Int =
      (verticalTrackerMediumSizeContentGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Equal to the medium content bottom padding at every step.
     */
    override val verticalTrackerMediumSizeIndicatorContentGap: Int =
      (verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * Always 0.
     */
    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int =
      (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * Fixed at 24 regardless of sizeRamp, matching the width below.
     */
    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int = 24

    /**
     * 2 or 4.
     */
    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int =
      (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

    /**
     * Base 24, so this equals the large paragraph label leading at every step, since the factors
     * also match.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
      (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16 with the same factors as the large paragraph label size, so these two values always
     * agree.
     */
    override val verticalTrackerMediumSizeStepLabelSize: Int =
      (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f

    /**
     * The medium step label uses weight 500, lighter than the 600 of the large step label.
     */
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    /**
     * Base 22. Compact1 gives 17 after truncation, and medium and large both give 24.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Base 14. Compact1 and compact2 give 11 after truncating 11.998.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    /**
     * 18 at the base step, identical to the large and small secondary label leading.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()

    /**
     * 12 at the base step, identical to the other sizes.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    /**
     * 6, 8 or 12.
     */
    override val verticalTrackerMediumSizeTitlePillGap: Int =
      (verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()

    /**
     * Same fixed radius as the other two sizes.
     */
    override val verticalTrackerSmallSizeBarRadius: Int = 1000

    /**
     * Zero base, so always 0.
     */
    override val verticalTrackerSmallSizeBarVerticalPadding: Int =
      (verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * 1, 2 or 4.
     */
    override val verticalTrackerSmallSizeBarWidth: Int =
      (verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp) * 2).toInt()

    /**
     * 12, 16 or 20.
     */
    override val verticalTrackerSmallSizeContentBottomPadding: Int =
      (verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * 2 or 4.
     */
    override val verticalTrackerSmallSizeContentGap: Int =
      (verticalTrackerSmallSizeContentGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Equal to the small content bottom padding at every step.
     */
    override val verticalTrackerSmallSizeIndicatorContentGap: Int =
      (verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * Always 0.
     */
    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int =
      (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * Fixed at 24, like every indicator height and width in this class.
     */
    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int = 24

    /**
     * 2 or 4.
     */
    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int =
      (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

    /**
     * Base 22 with the same factors as the small paragraph leading, so the two always match.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
      (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Base 14. Large6 truncates 44.996 to 44.
     */
    override val verticalTrackerSmallSizeStepLabelSize: Int =
      (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f

    /**
     * Matches the medium step label weight of 500.
     */
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    /**
     * Identical formula and factors to the small step label leading just above.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Identical formula and factors to the small step label size.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    /**
     * 18 at the base step; large6 gives 46.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()

    /**
     * 12 at the base step; large6 gives 39.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400

    /**
     * 6, 8 or 12, the same as every title pill gap here.
     */
    override val verticalTrackerSmallSizeTitlePillGap: Int =
      (verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Takes only a SizeRamp. The font families are fixed, and the step-label leading, size, tracking
   * and weight values repeat those of DimensionsImpl with the same ramps and bases. For the same
   * sizeRamp, the two classes therefore report equal numbers, as long as both copies are changed
   * together.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * The step-label font families do not depend on sizeRamp.
     */
    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily:
        FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily:
        FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * The large step label is the only one here set to SQUARE_SANS_DISPLAY. Every secondary and
     * paragraph label, and the medium and small step labels, use SQUARE_SANS_TEXT.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily:
        FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily:
        FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily:
        FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily:
        FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * As in DimensionsImpl, these ramps must stay above the Int properties that call get on them,
     * or construction reads a field that is still null. Each factor list here is repeated in the
     * ramp of the same name in DimensionsImpl.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp = MarketRamp(
        compact1 = 0.769f,
        compact2 = 0.846f,
        compact3 = 0.923f,
        base = 1f,
        medium = 1.077f,
        large = 1.154f,
        large1 = 1.231f,
        large2 = 1.308f,
        large3 = 1.5f,
        large4 = 1.769f,
        large5 = 2f,
        large6 = 2.308f
    )

    /**
     * With base 19, compact1 gives 15 and large6 gives 50, exactly as in DimensionsImpl.
     */
    override val verticalTrackerLargeSizeStepLabelSizeRamp = MarketRamp(
        compact1 = 0.842f,
        compact2 = 0.895f,
        compact3 = 0.947f,
        base = 1f,
        medium = 1.105f,
        large = 1.211f,
        large1 = 1.316f,
        large2 = 1.421f,
        large3 = 1.737f,
        large4 = 2.053f,
        large5 = 2.316f,
        large6 = 2.632f
    )

    /**
     * Same factors as the medium step label leading ramp below, kept as a separate object.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1.167f,
        large1 = 1.167f,
        large2 = 1.333f,
        large3 = 1.5f,
        large4 = 1.75f,
        large5 = 2.042f,
        large6 = 2.375f
    )

    /**
     * Same factors as the medium step label size ramp below.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp = MarketRamp(
        compact1 = 0.813f,
        compact2 = 0.875f,
        compact3 = 0.938f,
        base = 1f,
        medium = 1.125f,
        large = 1.25f,
        large1 = 1.375f,
        large2 = 1.5f,
        large3 = 1.813f,
        large4 = 2.188f,
        large5 = 2.625f,
        large6 = 3f
    )

    /**
     * Shares its factors with all the secondary label leading ramps in both classes.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp = MarketRamp(
        compact1 = 0.889f,
        compact2 = 0.889f,
        compact3 = 0.889f,
        base = 1f,
        medium = 1.222f,
        large = 1.333f,
        large1 = 1.333f,
        large2 = 1.556f,
        large3 = 1.778f,
        large4 = 2f,
        large5 = 2.222f,
        large6 = 2.556f
    )

    /**
     * Shares its factors with all the secondary label size ramps in both classes.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 0.917f,
        base = 1f,
        medium = 1.167f,
        large = 1.333f,
        large1 = 1.5f,
        large2 = 1.667f,
        large3 = 2f,
        large4 = 2.417f,
        large5 = 2.833f,
        large6 = 3.25f
    )

    /**
     * Used with base 24, giving 22 at compact1 and 24 at the base step.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 1f,
        base = 1f,
        medium = 1f,
        large = 1.167f,
        large1 = 1.167f,
        large2 = 1.333f,
        large3 = 1.5f,
        large4 = 1.75f,
        large5 = 2.042f,
        large6 = 2.375f
    )

    /**
     * Used with base 16, giving 13 at compact1 and 48 at large6.
     */
    override val verticalTrackerMediumSizeStepLabelSizeRamp = MarketRamp(
        compact1 = 0.813f,
        compact2 = 0.875f,
        compact3 = 0.938f,
        base = 1f,
        medium = 1.125f,
        large = 1.25f,
        large1 = 1.375f,
        large2 = 1.5f,
        large3 = 1.813f,
        large4 = 2.188f,
        large5 = 2.625f,
        large6 = 3f
    )

    /**
     * Used with base 22. Medium and large both give 24, because they share the factor 1.091.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp = MarketRamp(
        compact1 = 0.818f,
        compact2 = 0.818f,
        compact3 = 0.909f,
        base = 1f,
        medium = 1.091f,
        large = 1.091f,
        large1 = 1.273f,
        large2 = 1.455f,
        large3 = 1.636f,
        large4 = 1.818f,
        large5 = 2.045f,
        large6 = 2.455f
    )

    /**
     * Used with base 14, giving 11 at compact1 and 44 at large6.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp = MarketRamp(
        compact1 = 0.857f,
        compact2 = 0.857f,
        compact3 = 0.929f,
        base = 1f,
        medium = 1.143f,
        large = 1.286f,
        large1 = 1.429f,
        large2 = 1.571f,
        large3 = 1.929f,
        large4 = 2.286f,
        large5 = 2.714f,
        large6 = 3.214f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp = MarketRamp(
        compact1 = 0.889f,
        compact2 = 0.889f,
        compact3 = 0.889f,
        base = 1f,
        medium = 1.222f,
        large = 1.333f,
        large1 = 1.333f,
        large2 = 1.556f,
        large3 = 1.778f,
        large4 = 2f,
        large5 = 2.222f,
        large6 = 2.556f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 0.917f,
        base = 1f,
        medium = 1.167f,
        large = 1.333f,
        large1 = 1.5f,
        large2 = 1.667f,
        large3 = 2f,
        large4 = 2.417f,
        large5 = 2.833f,
        large6 = 3.25f
    )

    /**
     * The small step label and small paragraph label ramps carry identical factors and are used
     * with identical bases.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp = MarketRamp(
        compact1 = 0.818f,
        compact2 = 0.818f,
        compact3 = 0.909f,
        base = 1f,
        medium = 1.091f,
        large = 1.091f,
        large1 = 1.273f,
        large2 = 1.455f,
        large3 = 1.636f,
        large4 = 1.818f,
        large5 = 2.045f,
        large6 = 2.455f
    )

    override val verticalTrackerSmallSizeStepLabelSizeRamp = MarketRamp(
        compact1 = 0.857f,
        compact2 = 0.857f,
        compact3 = 0.929f,
        base = 1f,
        medium = 1.143f,
        large = 1.286f,
        large1 = 1.429f,
        large2 = 1.571f,
        large3 = 1.929f,
        large4 = 2.286f,
        large5 = 2.714f,
        large6 = 3.214f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp = MarketRamp(
        compact1 = 0.818f,
        compact2 = 0.818f,
        compact3 = 0.909f,
        base = 1f,
        medium = 1.091f,
        large = 1.091f,
        large1 = 1.273f,
        large2 = 1.455f,
        large3 = 1.636f,
        large4 = 1.818f,
        large5 = 2.045f,
        large6 = 2.455f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp = MarketRamp(
        compact1 = 0.857f,
        compact2 = 0.857f,
        compact3 = 0.929f,
        base = 1f,
        medium = 1.143f,
        large = 1.286f,
        large1 = 1.429f,
        large2 = 1.571f,
        large3 = 1.929f,
        large4 = 2.286f,
        large5 = 2.714f,
        large6 = 3.214f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp = MarketRamp(
        compact1 = 0.889f,
        compact2 = 0.889f,
        compact3 = 0.889f,
        base = 1f,
        medium = 1.222f,
        large = 1.333f,
        large1 = 1.333f,
        large2 = 1.556f,
        large3 = 1.778f,
        large4 = 2f,
        large5 = 2.222f,
        large6 = 2.556f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp = MarketRamp(
        compact1 = 0.917f,
        compact2 = 0.917f,
        compact3 = 0.917f,
        base = 1f,
        medium = 1.167f,
        large = 1.333f,
        large1 = 1.5f,
        large2 = 1.667f,
        large3 = 2f,
        large4 = 2.417f,
        large5 = 2.833f,
        large6 = 3.25f
    )

    /**
     * Declared after every ramp, so all the get calls below read ramps that are already set.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 26).toInt()

    /**
     * Base 19. Medium truncates 20.995 to 20.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 19).toInt()

    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f

    /**
     * A fixed weight of 600, matching DimensionsImpl.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    /**
     * Base 24 with the shared factors, giving 57 at large6.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16, giving 13 at compact1 and 48 at large6.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    /**
     * Base 18; medium gives 21 after truncation.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()

    /**
     * Base 12; compact steps give 11 after truncation.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    /**
     * Base 24; large4 gives 1.75 × 24 = 42.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
      (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16; compact3 truncates 15.008 to 15.
     */
    override val verticalTrackerMediumSizeStepLabelSize: Int =
      (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f

    /**
     * A weight of 500, matching the medium step label weight in DimensionsImpl.
     */
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    /**
     * Base 22; compact1 truncates 17.996 to 17.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Base 14; medium truncates 16.002 to 16.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    /**
     * Base 18, the same in every size.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()

    /**
     * Base 12, the same in every size.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    /**
     * Base 22, so it equals the small paragraph label leading below at every step.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
      (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Base 14, so it equals the small paragraph label size below at every step.
     */
    override val verticalTrackerSmallSizeStepLabelSize: Int =
      (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f

    /**
     * A weight of 500, the same as the medium step label.
     */
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    /**
     * Base 22 with the same factors as the small step label leading above.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Base 14 with the same factors as the small step label size above.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    /**
     * Base 18; large6 gives 46 after truncating 46.008.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()

    /**
     * Base 12; large5 gives 33 after truncating 33.996.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f

    /**
     * The secondary label weight is 400 in every size, in both classes.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
  }
}
