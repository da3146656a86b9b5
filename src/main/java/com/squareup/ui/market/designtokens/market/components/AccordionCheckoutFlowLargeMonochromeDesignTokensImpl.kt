/*
 * Supplies one fixed set of accordion design-token values: colors and animations as eager members
 * of the outer class, plus two nested classes that turn a SizeRamp into whole-number typography
 * and dimension values. For each accordion variant, each nested class holds a MarketRamp of twelve
 * scale factors and a base number. Each integer property multiplies the factor that MarketRamp.get
 * returns for the constructor's sizeRamp by that base, then truncates with toInt. Everything is
 * computed once, in declaration order, while the object is built, so an instance is bound to one
 * sizeRamp. The text figures in TypographiesImpl are repeated literally in DimensionsImpl, and
 * Small, Medium and Large repeat Heading10, Heading20 and Heading30, so an edit must be made in
 * every copy to keep them equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements AccordionDesignTokens with fixed values. Only colors and animations live on the outer
 * object. Typography and dimension values need a SizeRamp (and, for dimensions, size classes), so
 * callers construct the nested classes themselves. Nothing here links an outer instance to a
 * nested one.
 */
class AccordionCheckoutFlowLargeMonochromeDesignTokensImpl : AccordionDesignTokens {
  /**
   * Both color sets are built eagerly when the outer object is constructed, and each outer
   * instance gets its own objects. The light or dark choice is left to whoever reads these
   * properties.
   */
  override val lightColors: AccordionDesignTokens.Colors = AccordionCheckoutFlowLargeMonochromeDesignTokensImplLightColors()
  override val darkColors: AccordionDesignTokens.Colors = AccordionCheckoutFlowLargeMonochromeDesignTokensImplDarkColors()
  /**
   * Built eagerly like the colors and held for the life of the outer instance, with no size
   * inputs.
   */
  override val animations: AccordionDesignTokens.Animations = AccordionCheckoutFlowLargeMonochromeDesignTokensImplAnimations()

  /**
   * Produces the text metrics for every accordion variant from a single SizeRamp. Every Int here
   * is fixed when the constructor runs, because each is a plain initialized val rather than a
   * getter. A change of sizeRamp therefore needs a new TypographiesImpl. Mutating the one passed
   * in has no effect on values already computed.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccordionDesignTokens.Typographies {
    // Letter spacing is zero for both the main and the side text of every variant, so no tracking
    // value changes with sizeRamp.
    override val accordionHeading10VariantSideTextTracking: Float = 0f
    override val accordionHeading10VariantTextTracking: Float = 0f
    override val accordionHeading20VariantSideTextTracking: Float = 0f
    override val accordionHeading20VariantTextTracking: Float = 0f
    override val accordionHeading30VariantSideTextTracking: Float = 0f
    override val accordionHeading30VariantTextTracking: Float = 0f
    override val accordionLargeSizeSideTextTracking: Float = 0f
    override val accordionLargeSizeTextTracking: Float = 0f
    override val accordionMediumSizeSideTextTracking: Float = 0f
    override val accordionMediumSizeTextTracking: Float = 0f
    override val accordionSmallSizeSideTextTracking: Float = 0f
    override val accordionSmallSizeTextTracking: Float = 0f

    // Each ramp lists twelve factors, and MarketRamp.get picks the one for sizeRamp. These ramps
    // must stay declared above the Int properties that read them. Kotlin runs property
    // initializers top to bottom, so moving a derived value above its ramp would make it read the
    // ramp before it is assigned.
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    // The factors for Heading10 main text are not in rising order: the sixth entry is 1.286 and
    // the seventh is 1.25. A sizeRamp that maps to the seventh entry therefore gets a smaller font
    // than the one before it. That is why 1.25 times 16 yields 20, while 1.286 times 16 yields
    // 20.576, which truncates to 20 as well.
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    // The Heading20 ramps match the Medium ramps further down entry for entry. They are separate
    // literals, not shared references, so editing one pair does not change the other.
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    // The Heading30 ramps match the Large ramps entry for entry, again as separate literals.
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    // The Medium ramps repeat the Heading20 ramps above. Keep the two sets in step when either
    // changes.
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    // The Small ramps repeat the Heading10 ramps above, and the bases used for Small below (22,
    // 14, 24 and 16) are the same as Heading10's.
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)

    // Leading is the ramp factor times the base leading, truncated toward zero. For example, a
    // factor of 0.889 gives 0.889 × 22 = 19.558, stored as 19, and a factor of 2.556 gives 56.232,
    // stored as 56. Because toInt drops the fraction instead of rounding, results can sit almost
    // one unit below the exact product.
    override val accordionHeading10VariantSideTextLeading: Int = (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    // Side text uses base 14. A factor of 0.917 gives 12.838, which truncates to 12, and 3.25
    // gives 45.5, which truncates to 45.
    override val accordionHeading10VariantSideTextSize: Int = (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    // Weights are constants and ignore sizeRamp. Side text uses 400 throughout this class, and
    // main text uses 600.
    override val accordionHeading10VariantSideTextWeight: Int = 400
    override val accordionHeading10VariantTextLeading: Int = (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    // Main text uses base 16. A factor of 0.857 gives 13.712, stored as 13, and 3.286 gives
    // 52.576, stored as 52.
    override val accordionHeading10VariantTextSize: Int = (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading10VariantTextWeight: Int = 600
    // Heading20 side text uses leading 24 over size 16, one step up from Heading10's 22 over 14.
    override val accordionHeading20VariantSideTextLeading: Int = (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading20VariantSideTextSize: Int = (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading20VariantSideTextWeight: Int = 400
    // Main leading base 28. A factor of 0.769 gives 21.532, truncated to 21, and 1.0 gives exactly
    // 28.
    override val accordionHeading20VariantTextLeading: Int = (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 28f).toInt()
    // Main size base 21. A factor of 0.842 gives 17.682, truncated to 17, and 2.632 gives 55.272,
    // truncated to 55.
    override val accordionHeading20VariantTextSize: Int = (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 21f).toInt()
    override val accordionHeading20VariantTextWeight: Int = 600
    override val accordionHeading30VariantSideTextLeading: Int = (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    // Heading30 side size uses base 18 with leading base 24. For example, 0.813 × 18 = 14.634,
    // stored as 14.
    override val accordionHeading30VariantSideTextSize: Int = (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 18f).toInt()
    override val accordionHeading30VariantSideTextWeight: Int = 400
    // Main leading base 32. A factor of 0.875 gives exactly 28, and 1.938 gives 62.016, stored as
    // 62.
    override val accordionHeading30VariantTextLeading: Int = (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    // Main size base 27. A factor of 0.88 gives 23.76, truncated to 23, and 2.08 gives 56.16,
    // truncated to 56.
    override val accordionHeading30VariantTextSize: Int = (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 27f).toInt()
    override val accordionHeading30VariantTextWeight: Int = 600
    // Large uses the same bases as Heading30 (24/18 for side text, 32/27 for main text), so with
    // equal ramps both produce identical numbers for any sizeRamp.
    override val accordionLargeSizeSideTextLeading: Int = (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionLargeSizeSideTextSize: Int = (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 18f).toInt()
    override val accordionLargeSizeSideTextWeight: Int = 400
    override val accordionLargeSizeTextLeading: Int = (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val accordionLargeSizeTextSize: Int = (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 27f).toInt()
    override val accordionLargeSizeTextWeight: Int = 600
    // Medium uses the same bases as Heading20 (24/16 for side text, 28/21 for main text), so the
    // two variants produce identical values.
    override val accordionMediumSizeSideTextLeading: Int = (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionMediumSizeSideTextSize: Int = (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionMediumSizeSideTextWeight: Int = 400
    override val accordionMediumSizeTextLeading: Int = (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 28f).toInt()
    override val accordionMediumSizeTextSize: Int = (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 21f).toInt()
    override val accordionMediumSizeTextWeight: Int = 600
    // Small uses the same bases as Heading10 (22/14 for side text, 24/16 for main text), so the
    // two variants produce identical values.
    override val accordionSmallSizeSideTextLeading: Int = (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val accordionSmallSizeSideTextSize: Int = (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionSmallSizeSideTextWeight: Int = 400
    override val accordionSmallSizeTextLeading: Int = (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionSmallSizeTextSize: Int = (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionSmallSizeTextWeight: Int = 600

    // Font families are fixed tokens that do not depend on sizeRamp. Side text always uses the
    // _TEXT token. Main text uses _TEXT only for Small and Heading10, and the _DISPLAY token for
    // Medium, Large, Heading20 and Heading30.
    override val accordionSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    // Medium main text switches to the _DISPLAY token, unlike Small. Its side text stays on _TEXT.
    override val accordionMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    // The Heading variants follow the same font split as their size counterparts: Heading10
    // matches Small, and Heading20 and Heading30 match Medium and Large.
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading20VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading30VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Produces spacing, height, icon, separator and text metrics per accordion variant. The scaled
   * values use the same factor-times-base-then-truncate rule as TypographiesImpl. All values are
   * computed once at construction, in declaration order, from sizeRamp. The two size-class
   * parameters are stored but not read by any value shown here.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccordionDesignTokens.Dimensions {
    /**
     * Horizontal padding is zero for every variant and does not scale.
     */
    override val accordionHeading10VariantHorizontalPadding: Int = 0
    /**
     * These tracking values repeat the zero tracking in TypographiesImpl. A nonzero change must be
     * made in both classes, or callers reading different token objects will disagree.
     */
    override val accordionHeading10VariantSideTextTracking: Float = 0f
    override val accordionHeading10VariantTextTracking: Float = 0f
    override val accordionHeading20VariantHorizontalPadding: Int = 0
    override val accordionHeading20VariantSideTextTracking: Float = 0f
    override val accordionHeading20VariantTextTracking: Float = 0f
    override val accordionHeading30VariantHorizontalPadding: Int = 0
    override val accordionHeading30VariantSideTextTracking: Float = 0f
    override val accordionHeading30VariantTextTracking: Float = 0f
    override val accordionLargeSizeHorizontalPadding: Int = 0
    override val accordionLargeSizeSideTextTracking: Float = 0f
    override val accordionLargeSizeTextTracking: Float = 0f
    override val accordionMediumSizeHorizontalPadding: Int = 0
    override val accordionMediumSizeSideTextTracking: Float = 0f
    override val accordionMediumSizeTextTracking: Float = 0f
    override val accordionSmallSizeHorizontalPadding: Int = 0
    override val accordionSmallSizeSideTextTracking: Float = 0f
    override val accordionSmallSizeTextTracking: Float = 0f

    /**
     * Ramps come first for the same initialization-order reason as in TypographiesImpl. The scaled
     * Ints below read them during construction.
     */
    override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * Content spacing ramps are the same for all six variants. They run from 0.75 up to a ceiling
     * of 1.25 that holds from the sixth entry onward.
     */
    override val accordionHeading10VariantContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * Expanded-phase spacing ramps are also shared by every variant. They cap at 1.5 rather than
     * content spacing's 1.25.
     */
    override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The Heading10 minimum-height ramp equals the Small one. With base 48, its first factor 0.833
     * gives 39.984, which truncates to 39 rather than rounding to 40.
     */
    override val accordionHeading10VariantMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    /**
     * Every separator ramp holds only 1.0 or 2.0. With base 1, the separator is therefore always 1
     * or 2, switching at the eighth entry.
     */
    override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    /**
     * These text ramps are character-for-character copies of the TypographiesImpl ramps for the
     * same variant. Both classes must be edited together to keep text metrics consistent between
     * them.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    /**
     * The Heading10 vertical padding ramp equals the Small one. With base 12, 0.667 gives 8.004
     * (stored as 8), and 1.333 gives 15.996, which truncates to 15 rather than 16.
     */
    override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Icon ramps for Heading20, Heading30, Medium and Large are identical to each other. Heading10
     * and Small share a different one that reaches 2.5.
     */
    override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionHeading20VariantContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The Heading20 minimum-height ramp equals the Medium one. With base 64, 0.875 gives exactly
     * 56, and 2.313 gives 148.032, stored as 148.
     */
    override val accordionHeading20VariantMinimumHeightRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * The Heading20 vertical padding ramp equals the Medium one. With base 16, 0.75 gives 12 and
     * 1.25 gives 20.
     */
    override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionHeading30VariantContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The Heading30 minimum-height ramp equals the Large one. With base 80, 0.9 gives 72 and 2.05
     * gives 164.
     */
    override val accordionHeading30VariantMinimumHeightRamp: MarketRamp = MarketRamp(0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
    override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * The Heading30 vertical padding ramp equals the Large one. With base 24, 0.833 gives 19.992,
     * which truncates to 19.
     */
    override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Large dimension ramps repeat Heading30's entry for entry as separate literals.
     */
    override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
    override val accordionLargeSizeSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val accordionLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Medium dimension ramps repeat Heading20's entry for entry as separate literals.
     */
    override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    override val accordionMediumSizeSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val accordionMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Small dimension ramps repeat Heading10's entry for entry as separate literals.
     */
    override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    override val accordionSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val accordionSmallSizeSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val accordionSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * Icon width and height are literals, 16 here, and do not go through sizeRamp. They stay the
     * same at every size step.
     */
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int = 16
    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int = 16
    /**
     * Content spacing base 16 for every variant. Factors of 0.75, 1.0 and 1.25 give 12, 16 and 20.
     */
    override val accordionHeading10VariantContentSpacing: Int = (accordionHeading10VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading10VariantExpandedPhaseIconHeight: Int = 16
    override val accordionHeading10VariantExpandedPhaseIconWidth: Int = 16
    /**
     * Expanded-phase spacing base 8 for every variant. Factors of 0.75, 1.0 and 1.5 give 6, 8 and
     * 12, with no truncation loss.
     */
    override val accordionHeading10VariantExpandedPhaseSpacing: Int = (accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Minimum height scales from base 48 for Heading10 and Small, 64 for Heading20 and Medium, and
     * 80 for Heading30 and Large.
     */
    override val accordionHeading10VariantMinimumHeight: Int = (accordionHeading10VariantMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    /**
     * With a base of 1, the result is just the ramp factor truncated. A factor of 1.0 gives 1 and
     * 2.0 gives 2.
     */
    override val accordionHeading10VariantSeparatorSize: Int = (accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * These text values duplicate TypographiesImpl's computation exactly: same ramps, same bases,
     * same truncation. For the same sizeRamp, both classes return equal numbers.
     */
    override val accordionHeading10VariantSideTextLeading: Int = (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val accordionHeading10VariantSideTextSize: Int = (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionHeading10VariantSideTextWeight: Int = 400
    override val accordionHeading10VariantTextLeading: Int = (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading10VariantTextSize: Int = (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading10VariantTextWeight: Int = 600
    /**
     * Vertical padding base 12 for Heading10 and Small, 16 for Heading20 and Medium, and 24 for
     * Heading30 and Large.
     */
    override val accordionHeading10VariantVerticalPadding: Int = (accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Heading20 icons are fixed at 24 by 24, larger than Heading10's 16, and do not scale.
     */
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int = 24
    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int = 24
    override val accordionHeading20VariantContentSpacing: Int = (accordionHeading20VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading20VariantExpandedPhaseIconHeight: Int = 24
    override val accordionHeading20VariantExpandedPhaseIconWidth: Int = 24
    override val accordionHeading20VariantExpandedPhaseSpacing: Int = (accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * With the Heading20 ramp and base 64, a factor of 1.0 gives 64, and 1.5 gives 96.
     */
    override val accordionHeading20VariantMinimumHeight: Int = (accordionHeading20VariantMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    override val accordionHeading20VariantSeparatorSize: Int = (accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionHeading20VariantSideTextLeading: Int = (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading20VariantSideTextSize: Int = (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading20VariantSideTextWeight: Int = 400
    override val accordionHeading20VariantTextLeading: Int = (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 28f).toInt()
    override val accordionHeading20VariantTextSize: Int = (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 21f).toInt()
    override val accordionHeading20VariantTextWeight: Int = 600
    /**
     * Base 16 with the Heading20 ramp gives 12 at 0.75 and 20 at 1.25.
     */
    override val accordionHeading20VariantVerticalPadding: Int = (accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Heading30 icons are fixed at 24 by 24, the same as Heading20's.
     */
    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int = 24
    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int = 24
    override val accordionHeading30VariantContentSpacing: Int = (accordionHeading30VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading30VariantExpandedPhaseIconHeight: Int = 24
    override val accordionHeading30VariantExpandedPhaseIconWidth: Int = 24
    override val accordionHeading30VariantExpandedPhaseSpacing: Int = (accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Base 80. A factor of 1.3 gives 104, and 1.6 gives 128.
     */
    override val accordionHeading30VariantMinimumHeight: Int = (accordionHeading30VariantMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
    override val accordionHeading30VariantSeparatorSize: Int = (accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionHeading30VariantSideTextLeading: Int = (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading30VariantSideTextSize: Int = (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 18f).toInt()
    override val accordionHeading30VariantSideTextWeight: Int = 400
    override val accordionHeading30VariantTextLeading: Int = (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val accordionHeading30VariantTextSize: Int = (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 27f).toInt()
    override val accordionHeading30VariantTextWeight: Int = 600
    /**
     * Base 24. A factor of 1.333 gives 31.992, which truncates to 31.
     */
    override val accordionHeading30VariantVerticalPadding: Int = (accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Large mirrors Heading30 from here down, with fixed 24 icons and the same bases and ramps.
     */
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int = 24
    override val accordionLargeSizeCollapsedPhaseIconWidth: Int = 24
    override val accordionLargeSizeContentSpacing: Int = (accordionLargeSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionLargeSizeExpandedPhaseIconHeight: Int = 24
    override val accordionLargeSizeExpandedPhaseIconWidth: Int = 24
    override val accordionLargeSizeExpandedPhaseSpacing: Int = (accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * The same base 80 and ramp as Heading30, so for any sizeRamp this equals
     * accordionHeading30VariantMinimumHeight.
     */
    override val accordionLargeSizeMinimumHeight: Int = (accordionLargeSizeMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
    override val accordionLargeSizeSeparatorSize: Int = (accordionLargeSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionLargeSizeSideTextLeading: Int = (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionLargeSizeSideTextSize: Int = (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 18f).toInt()
    override val accordionLargeSizeSideTextWeight: Int = 400
    override val accordionLargeSizeTextLeading: Int = (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val accordionLargeSizeTextSize: Int = (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 27f).toInt()
    override val accordionLargeSizeTextWeight: Int = 600
    /**
     * Equals accordionHeading30VariantVerticalPadding for every sizeRamp, since ramp and base 24
     * match.
     */
    override val accordionLargeSizeVerticalPadding: Int = (accordionLargeSizeVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Medium mirrors Heading20 from here down, with fixed 24 icons and the same bases and ramps.
     */
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int = 24
    override val accordionMediumSizeCollapsedPhaseIconWidth: Int = 24
    override val accordionMediumSizeContentSpacing: Int = (accordionMediumSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionMediumSizeExpandedPhaseIconHeight: Int = 24
    override val accordionMediumSizeExpandedPhaseIconWidth: Int = 24
    override val accordionMediumSizeExpandedPhaseSpacing: Int = (accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Equals accordionHeading20VariantMinimumHeight for every sizeRamp (base 64, same ramp).
     */
    override val accordionMediumSizeMinimumHeight: Int = (accordionMediumSizeMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    override val accordionMediumSizeSeparatorSize: Int = (accordionMediumSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionMediumSizeSideTextLeading: Int = (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionMediumSizeSideTextSize: Int = (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionMediumSizeSideTextWeight: Int = 400
    override val accordionMediumSizeTextLeading: Int = (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 28f).toInt()
    override val accordionMediumSizeTextSize: Int = (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 21f).toInt()
    override val accordionMediumSizeTextWeight: Int = 600
    /**
     * Equals accordionHeading20VariantVerticalPadding for every sizeRamp (base 16, same ramp).
     */
    override val accordionMediumSizeVerticalPadding: Int = (accordionMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Small mirrors Heading10 from here down, with fixed 16 icons and the same bases and ramps.
     */
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int = 16
    override val accordionSmallSizeCollapsedPhaseIconWidth: Int = 16
    override val accordionSmallSizeContentSpacing: Int = (accordionSmallSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionSmallSizeExpandedPhaseIconHeight: Int = 16
    override val accordionSmallSizeExpandedPhaseIconWidth: Int = 16
    override val accordionSmallSizeExpandedPhaseSpacing: Int = (accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Equals accordionHeading10VariantMinimumHeight for every sizeRamp. For example, 1.167 × 48 =
     * 56.016, stored as 56.
     */
    override val accordionSmallSizeMinimumHeight: Int = (accordionSmallSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    override val accordionSmallSizeSeparatorSize: Int = (accordionSmallSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionSmallSizeSideTextLeading: Int = (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val accordionSmallSizeSideTextSize: Int = (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionSmallSizeSideTextWeight: Int = 400
    override val accordionSmallSizeTextLeading: Int = (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionSmallSizeTextSize: Int = (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionSmallSizeTextWeight: Int = 600
    /**
     * Equals accordionHeading10VariantVerticalPadding for every sizeRamp. The ramp's top factor
     * 1.333 yields 15 after truncation.
     */
    override val accordionSmallSizeVerticalPadding: Int = (accordionSmallSizeVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
  }
}
