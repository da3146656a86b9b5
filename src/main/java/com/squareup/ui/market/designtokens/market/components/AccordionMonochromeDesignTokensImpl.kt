/*
 * Supplies the monochrome accordion's sizing and typography tokens by scaling fixed base numbers
 * with twelve-step multiplier tables. DimensionsImpl and TypographiesImpl each build their
 * MarketRamp tables in an init block. They then multiply the factor that MarketRamp.get returns
 * for the given sizeRamp by a base value and truncate the product to Int. Everything is computed
 * once at construction and held in read-only properties, so a different SizeRamp needs a new
 * instance. The Small, Medium and Large sizes reuse exactly the ramps and bases of Heading10,
 * Heading20 and Heading30, and TypographiesImpl recomputes the same text numbers that
 * DimensionsImpl does.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds no state of its own beyond the three anonymous color and animation objects. DimensionsImpl
 * and TypographiesImpl are nested classes, not inner ones, so callers construct them directly with
 * their own SizeRamp, without needing an instance of this class.
 */
public class AccordionMonochromeDesignTokensImpl() : AccordionDesignTokens {

  /**
   * Every number here is computed once, during construction, from sizeRamp. Each scaled Int is
   * factor times base, truncated toward zero by toInt(), so a factor of 0.833 on a base of 48
   * gives 39, not 40. The six init blocks run in source order after the property declarations, and
   * the first must assign every ramp before any block reads one.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) :
      AccordionDesignTokens.Dimensions {
    /**
     * Each ramp property is a val without an initializer, so it is assigned exactly once, in the
     * first init block. The icon ramps are exposed as they are, while the icon width and height
     * below are fixed numbers that no ramp multiplies.
     */
    public override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp

    /**
     * Scales the content spacing base of 16 for Heading10.
     */
    public override val accordionHeading10VariantContentSpacingRamp: MarketRamp

    public override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp

    /**
     * Scales the expanded-phase spacing base of 8, so its 0.75 and 1.5 factors give 6 and 12.
     */
    public override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp

    /**
     * Scales the Heading10 minimum height base of 48, from 0.833 (39 after truncation) up to 2.167
     * (104).
     */
    public override val accordionHeading10VariantMinimumHeightRamp: MarketRamp

    /**
     * Its factors are 1.0 for the first seven steps and 2.0 for the last five, so the separator is
     * always 1 or 2.
     */
    public override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp

    /**
     * Side-text leading base for Heading10 is 18, and side-text size base is 12.
     */
    public override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp

    public override val accordionHeading10VariantSideTextSizeRamp: MarketRamp

    /**
     * Text leading base for Heading10 is 22, and text size base is 14.
     */
    public override val accordionHeading10VariantTextLeadingRamp: MarketRamp

    public override val accordionHeading10VariantTextSizeRamp: MarketRamp

    /**
     * Scales the vertical padding base of 12 for Heading10.
     */
    public override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp

    /**
     * The Heading20 ramps hold, field for field, the same factors as the Medium ramps further
     * down.
     */
    public override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp

    public override val accordionHeading20VariantContentSpacingRamp: MarketRamp

    public override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp

    public override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp

    /**
     * Scales the Heading20 minimum height base of 64.
     */
    public override val accordionHeading20VariantMinimumHeightRamp: MarketRamp

    public override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp

    public override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp

    public override val accordionHeading20VariantSideTextSizeRamp: MarketRamp

    public override val accordionHeading20VariantTextLeadingRamp: MarketRamp

    public override val accordionHeading20VariantTextSizeRamp: MarketRamp

    public override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp

    /**
     * The Heading30 ramps hold, field for field, the same factors as the Large ramps further down.
     */
    public override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp

    public override val accordionHeading30VariantContentSpacingRamp: MarketRamp

    public override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp

    public override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp

    /**
     * Scales the Heading30 minimum height base of 80, the largest minimum height in this class.
     */
    public override val accordionHeading30VariantMinimumHeightRamp: MarketRamp

    public override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp

    public override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp

    public override val accordionHeading30VariantSideTextSizeRamp: MarketRamp

    public override val accordionHeading30VariantTextLeadingRamp: MarketRamp

    public override val accordionHeading30VariantTextSizeRamp: MarketRamp

    public override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp

    /**
     * The Large ramps repeat the Heading30 factors exactly, so a change to one set alone makes
     * Large and Heading30 report different sizes.
     */
    public override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp

    public override val accordionLargeSizeContentSpacingRamp: MarketRamp

    public override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp

    public override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp

    /**
     * Uses the same factors and base of 80 as the Heading30 minimum height.
     */
    public override val accordionLargeSizeMinimumHeightRamp: MarketRamp

    public override val accordionLargeSizeSeparatorSizeRamp: MarketRamp

    public override val accordionLargeSizeSideTextLeadingRamp: MarketRamp

    public override val accordionLargeSizeSideTextSizeRamp: MarketRamp

    public override val accordionLargeSizeTextLeadingRamp: MarketRamp

    public override val accordionLargeSizeTextSizeRamp: MarketRamp

    public override val accordionLargeSizeVerticalPaddingRamp: MarketRamp

    /**
     * The Medium ramps repeat the Heading20 factors exactly, and the computed Medium values use
     * the Heading20 bases too.
     */
    public override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp

    public override val accordionMediumSizeContentSpacingRamp: MarketRamp

    public override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp

    public override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp

    /**
     * Uses the same factors and base of 64 as the Heading20 minimum height.
     */
    public override val accordionMediumSizeMinimumHeightRamp: MarketRamp

    public override val accordionMediumSizeSeparatorSizeRamp: MarketRamp

    public override val accordionMediumSizeSideTextLeadingRamp: MarketRamp

    public override val accordionMediumSizeSideTextSizeRamp: MarketRamp

    public override val accordionMediumSizeTextLeadingRamp: MarketRamp

    public override val accordionMediumSizeTextSizeRamp: MarketRamp

    public override val accordionMediumSizeVerticalPaddingRamp: MarketRamp

    /**
     * The Small ramps repeat the Heading10 factors exactly, and the computed Small values use the
     * Heading10 bases too.
     */
    public override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp

    public override val accordionSmallSizeContentSpacingRamp: MarketRamp

    public override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp

    public override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp

    /**
     * Uses the same factors and base of 48 as the Heading10 minimum height.
     */
    public override val accordionSmallSizeMinimumHeightRamp: MarketRamp

    public override val accordionSmallSizeSeparatorSizeRamp: MarketRamp

    public override val accordionSmallSizeSideTextLeadingRamp: MarketRamp

    public override val accordionSmallSizeSideTextSizeRamp: MarketRamp

    public override val accordionSmallSizeTextLeadingRamp: MarketRamp

    public override val accordionSmallSizeTextSizeRamp: MarketRamp

    public override val accordionSmallSizeVerticalPaddingRamp: MarketRamp

    /**
     * Heading10 icon height and width are fixed at 16 whatever sizeRamp is. Only spacing, height,
     * padding, separator and text metrics change with the size step.
     */
    public override val accordionHeading10VariantCollapsedPhaseIconHeight: Int

    public override val accordionHeading10VariantCollapsedPhaseIconWidth: Int

    /**
     * Equals 0.75, 1.0 or 1.25 times 16, which is 12, 16 or 20, depending on the factor that get
     * returns.
     */
    public override val accordionHeading10VariantContentSpacing: Int

    public override val accordionHeading10VariantExpandedPhaseIconHeight: Int

    public override val accordionHeading10VariantExpandedPhaseIconWidth: Int

    /**
     * Equals the ramp factor times 8, which is 6, 8 or 12 for the factors present.
     */
    public override val accordionHeading10VariantExpandedPhaseSpacing: Int

    /**
     * This is a var with a private setter and an initial 0. No code in this class assigns it
     * again, so it reads 0 for every sizeRamp.
     */
    public override var accordionHeading10VariantHorizontalPadding: Int = 0
      private set

    /**
     * Every ramp here has 1.0 as its fourth factor. A step that yields that factor reproduces the
     * base, here 48, unchanged.
     */
    public override val accordionHeading10VariantMinimumHeight: Int

    /**
     * Is 1 or 2, because 1.0 and 2.0 are the only factors in its ramp and the base is 1.
     */
    public override val accordionHeading10VariantSeparatorSize: Int

    public override val accordionHeading10VariantSideTextLeading: Int

    public override val accordionHeading10VariantSideTextSize: Int

    /**
     * Starts at 0f, and nothing in this class changes it, so side-text tracking for Heading10 is
     * 0f at every size step.
     */
    public override var accordionHeading10VariantSideTextTracking: Float = 0f
      private set

    /**
     * Side-text weight is the constant 400, and main text weight is 600. Neither weight depends on
     * sizeRamp.
     */
    public override val accordionHeading10VariantSideTextWeight: Int

    public override val accordionHeading10VariantTextLeading: Int

    public override val accordionHeading10VariantTextSize: Int

    /**
     * Main-text tracking keeps its initial 0f, because the private setter is never called in this
     * class.
     */
    public override var accordionHeading10VariantTextTracking: Float = 0f
      private set

    public override val accordionHeading10VariantTextWeight: Int

    public override val accordionHeading10VariantVerticalPadding: Int

    /**
     * Heading20 icons are fixed at 24 by 24. The scaled bases are larger than Heading10's: minimum
     * height 64, text size 19, vertical padding 16.
     */
    public override val accordionHeading20VariantCollapsedPhaseIconHeight: Int

    public override val accordionHeading20VariantCollapsedPhaseIconWidth: Int

    public override val accordionHeading20VariantContentSpacing: Int

    public override val accordionHeading20VariantExpandedPhaseIconHeight: Int

    public override val accordionHeading20VariantExpandedPhaseIconWidth: Int

    public override val accordionHeading20VariantExpandedPhaseSpacing: Int

    /**
     * Keeps its initial 0, because no init block assigns a horizontal padding.
     */
    public override var accordionHeading20VariantHorizontalPadding: Int = 0
      private set

    public override val accordionHeading20VariantMinimumHeight: Int

    public override val accordionHeading20VariantSeparatorSize: Int

    public override val accordionHeading20VariantSideTextLeading: Int

    public override val accordionHeading20VariantSideTextSize: Int

    /**
     * Both Heading20 tracking values stay at their initial 0f.
     */
    public override var accordionHeading20VariantSideTextTracking: Float = 0f
      private set

    public override val accordionHeading20VariantSideTextWeight: Int

    public override val accordionHeading20VariantTextLeading: Int

    public override val accordionHeading20VariantTextSize: Int

    public override var accordionHeading20VariantTextTracking: Float = 0f
      private set

    public override val accordionHeading20VariantTextWeight: Int

    public override val accordionHeading20VariantVerticalPadding: Int

    /**
     * Heading30 icons are fixed at 24 by 24. It has the largest bases: minimum height 80, text
     * leading 32, text size 25, vertical padding 24.
     */
    public override val accordionHeading30VariantCollapsedPhaseIconHeight: Int

    public override val accordionHeading30VariantCollapsedPhaseIconWidth: Int

    public override val accordionHeading30VariantContentSpacing: Int

    public override val accordionHeading30VariantExpandedPhaseIconHeight: Int

    public override val accordionHeading30VariantExpandedPhaseIconWidth: Int

    public override val accordionHeading30VariantExpandedPhaseSpacing: Int

    /**
     * Keeps its initial 0, as the other horizontal paddings do.
     */
    public override var accordionHeading30VariantHorizontalPadding: Int = 0
      private set

    public override val accordionHeading30VariantMinimumHeight: Int

    public override val accordionHeading30VariantSeparatorSize: Int

    public override val accordionHeading30VariantSideTextLeading: Int

    public override val accordionHeading30VariantSideTextSize: Int

    /**
     * Both Heading30 tracking values stay at their initial 0f.
     */
    public override var accordionHeading30VariantSideTextTracking: Float = 0f
      private set

    public override val accordionHeading30VariantSideTextWeight: Int

    public override val accordionHeading30VariantTextLeading: Int

    public override val accordionHeading30VariantTextSize: Int

    public override var accordionHeading30VariantTextTracking: Float = 0f
      private set

    public override val accordionHeading30VariantTextWeight: Int

    public override val accordionHeading30VariantVerticalPadding: Int

    /**
     * Each Large value is computed from the same ramp factors and base as its Heading30
     * counterpart, so the two always match for a given sizeRamp.
     */
    public override val accordionLargeSizeCollapsedPhaseIconHeight: Int

    public override val accordionLargeSizeCollapsedPhaseIconWidth: Int

    public override val accordionLargeSizeContentSpacing: Int

    public override val accordionLargeSizeExpandedPhaseIconHeight: Int

    public override val accordionLargeSizeExpandedPhaseIconWidth: Int

    public override val accordionLargeSizeExpandedPhaseSpacing: Int

    /**
     * Keeps its initial 0, because no init block assigns it.
     */
    public override var accordionLargeSizeHorizontalPadding: Int = 0
      private set

    public override val accordionLargeSizeMinimumHeight: Int

    public override val accordionLargeSizeSeparatorSize: Int

    public override val accordionLargeSizeSideTextLeading: Int

    public override val accordionLargeSizeSideTextSize: Int

    /**
     * Both Large tracking values stay at their initial 0f.
     */
    public override var accordionLargeSizeSideTextTracking: Float = 0f
      private set

    public override val accordionLargeSizeSideTextWeight: Int

    public override val accordionLargeSizeTextLeading: Int

    public override val accordionLargeSizeTextSize: Int

    public override var accordionLargeSizeTextTracking: Float = 0f
      private set

    public override val accordionLargeSizeTextWeight: Int

    public override val accordionLargeSizeVerticalPadding: Int

    /**
     * Each Medium value is computed from the same ramp factors and base as its Heading20
     * counterpart, including the 24-by-24 icons.
     */
    public override val accordionMediumSizeCollapsedPhaseIconHeight: Int

    public override val accordionMediumSizeCollapsedPhaseIconWidth: Int

    public override val accordionMediumSizeContentSpacing: Int

    public override val accordionMediumSizeExpandedPhaseIconHeight: Int

    public override val accordionMediumSizeExpandedPhaseIconWidth: Int

    public override val accordionMediumSizeExpandedPhaseSpacing: Int

    /**
     * Keeps its initial 0, because no init block assigns it.
     */
    public override var accordionMediumSizeHorizontalPadding: Int = 0
      private set

    public override val accordionMediumSizeMinimumHeight: Int

    public override val accordionMediumSizeSeparatorSize: Int

    public override val accordionMediumSizeSideTextLeading: Int

    public override val accordionMediumSizeSideTextSize: Int

    /**
     * Both Medium tracking values stay at their initial 0f.
     */
    public override var accordionMediumSizeSideTextTracking: Float = 0f
      private set

    public override val accordionMediumSizeSideTextWeight: Int

    public override val accordionMediumSizeTextLeading: Int

    public override val accordionMediumSizeTextSize: Int

    public override var accordionMediumSizeTextTracking: Float = 0f
      private set

    public override val accordionMediumSizeTextWeight: Int

    public override val accordionMediumSizeVerticalPadding: Int

    /**
     * Each Small value is computed from the same ramp factors and base as its Heading10
     * counterpart, including the 16-by-16 icons.
     */
    public override val accordionSmallSizeCollapsedPhaseIconHeight: Int

    public override val accordionSmallSizeCollapsedPhaseIconWidth: Int

    public override val accordionSmallSizeContentSpacing: Int

    public override val accordionSmallSizeExpandedPhaseIconHeight: Int

    public override val accordionSmallSizeExpandedPhaseIconWidth: Int

    public override val accordionSmallSizeExpandedPhaseSpacing: Int

    /**
     * Keeps its initial 0, because no init block assigns it.
     */
    public override var accordionSmallSizeHorizontalPadding: Int = 0
      private set

    public override val accordionSmallSizeMinimumHeight: Int

    public override val accordionSmallSizeSeparatorSize: Int

    public override val accordionSmallSizeSideTextLeading: Int

    public override val accordionSmallSizeSideTextSize: Int

    /**
     * Both Small tracking values stay at their initial 0f.
     */
    public override var accordionSmallSizeSideTextTracking: Float = 0f
      private set

    public override val accordionSmallSizeSideTextWeight: Int

    public override val accordionSmallSizeTextLeading: Int

    public override val accordionSmallSizeTextSize: Int

    public override var accordionSmallSizeTextTracking: Float = 0f
      private set

    /**
     * Weights are constants: 600 for main text and 400 for side text, as in every size and
     * variant.
     */
    public override val accordionSmallSizeTextWeight: Int

    public override val accordionSmallSizeVerticalPadding: Int

    /**
     * This block must stay first. It assigns every ramp, and it and the five blocks after it then
     * read those ramps through get(sizeRamp). Kotlin refuses to compile a read of a val before its
     * assignment during initialization, so a ramp assignment moved below its first use breaks the
     * build.
     */
    init {
      // Each MarketRamp takes twelve factors, one per size step, and get(sizeRamp) supplies the
      // one that multiplies a base.
      accordionHeading10VariantCollapsedPhaseIconRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      accordionHeading10VariantContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      // Has the same factors as the collapsed-phase icon ramp just above.
      accordionHeading10VariantExpandedPhaseIconRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      // Against the base of 8, the factors 0.75, 1.0 and 1.5 give 6, 8 and 12.
      accordionHeading10VariantExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Against the base of 48: 0.833 gives 39.98, truncated to 39, and 2.167 gives 104.02,
      // truncated to 104.
      accordionHeading10VariantMinimumHeightRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f,
              1.917f, 2.167f)
      // Against the base of 1, the factors give 1 through the seventh step and 2 from the eighth
      // step on.
      accordionHeading10VariantSeparatorSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      // Against the base of 18: 0.889 gives 16.002, truncated to 16, and 2.556 gives 46.008,
      // truncated to 46.
      accordionHeading10VariantSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f,
              2.222f, 2.556f)
      // Against the base of 12: 0.917 gives 11.004, truncated to 11, and 3.25 gives exactly 39.
      accordionHeading10VariantSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f,
              3.25f)
      // Against the base of 22, 0.818 gives 17.996, which truncates to 17. Truncation can drop
      // almost a whole unit, so adjust factors with this in mind.
      accordionHeading10VariantTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
              2.091f, 2.455f)
      // Against the base of 14: 0.857 gives 11.998, truncated to 11; 1.143 gives 16.002, truncated
      // to 16; and 1.286 gives 18.004, truncated to 18.
      accordionHeading10VariantTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f,
              2.786f, 3.286f)
      // Against the base of 12: 0.667 gives 8.004, truncated to 8, and 1.333 gives 15.996,
      // truncated to 15.
      accordionHeading10VariantVerticalPaddingRamp =
          MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
              1.333f, 1.333f)
      // Heading20 icon ramps use smaller top factors than Heading10's (2.0 against 2.5), although
      // the computed icon sizes do not use them.
      accordionHeading20VariantCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionHeading20VariantContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionHeading20VariantExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionHeading20VariantExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Against the base of 64: 0.875 gives exactly 56, and 2.313 gives 148.03, truncated to 148.
      accordionHeading20VariantMinimumHeightRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f,
              2.188f, 2.313f)
      accordionHeading20VariantSeparatorSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      // Against the base of 22, 0.818 gives 17.996, which truncates to 17.
      accordionHeading20VariantSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
              2.045f, 2.455f)
      // Against the base of 14: 0.857 gives 11.998, truncated to 11, and 3.214 gives 44.996,
      // truncated to 44.
      accordionHeading20VariantSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
              2.714f, 3.214f)
      // Against the base of 26: 0.769 gives 19.994, truncated to 19, and 2.308 gives 60.008,
      // truncated to 60.
      accordionHeading20VariantTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f,
              2.0f, 2.308f)
      // Against the base of 19: 0.842 gives 15.998, truncated to 15, and 2.632 gives 50.008,
      // truncated to 50.
      accordionHeading20VariantTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
              2.316f, 2.632f)
      // Against the base of 16, the factors 0.75, 1.0 and 1.25 give 12, 16 and 20.
      accordionHeading20VariantVerticalPaddingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionHeading30VariantCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionHeading30VariantContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionHeading30VariantExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionHeading30VariantExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Against the base of 80: 1.75 gives exactly 140, and 1.85 gives 148.
      accordionHeading30VariantMinimumHeightRamp =
          MarketRamp(0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
      accordionHeading30VariantSeparatorSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      // Against the base of 24: 0.917 gives 22.008, truncated to 22, and 2.375 gives exactly 57.
      accordionHeading30VariantSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
              2.375f)
      // Against the base of 16: 0.813 gives 13.008, truncated to 13, and 3.0 gives 48.
      accordionHeading30VariantSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
              2.625f, 3.0f)
      // Against the base of 32: 1.406 gives 44.992, truncated to 44, and 1.938 gives 62.016,
      // truncated to 62.
      accordionHeading30VariantTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f,
              1.75f, 1.938f)
      // Against the base of 25: 1.08 gives 27, and 1.32 gives 33.
      accordionHeading30VariantTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
      // Against the base of 24: 0.833 gives 19.992, truncated to 19, and 1.333 gives 31.992,
      // truncated to 31.
      accordionHeading30VariantVerticalPaddingRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
              1.333f, 1.333f)
      // From here on, the Large ramps copy the Heading30 ramps factor for factor. Keep the two
      // lists identical, or Large and Heading30 will diverge.
      accordionLargeSizeCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionLargeSizeContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionLargeSizeExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionLargeSizeExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      accordionLargeSizeMinimumHeightRamp =
          MarketRamp(0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
      accordionLargeSizeSeparatorSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      accordionLargeSizeSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
              2.375f)
      accordionLargeSizeSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
              2.625f, 3.0f)
      accordionLargeSizeTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f,
              1.75f, 1.938f)
      accordionLargeSizeTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
      accordionLargeSizeVerticalPaddingRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
              1.333f, 1.333f)
      // The Medium ramps copy the Heading20 ramps factor for factor. A change must be made in both
      // places to keep Medium and Heading20 matching.
      accordionMediumSizeCollapsedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionMediumSizeContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionMediumSizeExpandedPhaseIconRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f,
              2.0f)
      accordionMediumSizeExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      accordionMediumSizeMinimumHeightRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f,
              2.188f, 2.313f)
      accordionMediumSizeSeparatorSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      accordionMediumSizeSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
              2.045f, 2.455f)
      accordionMediumSizeSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
              2.714f, 3.214f)
      accordionMediumSizeTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f,
              2.0f, 2.308f)
      accordionMediumSizeTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
              2.316f, 2.632f)
      accordionMediumSizeVerticalPaddingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      // The Small ramps copy the Heading10 ramps factor for factor, so Small and Heading10 produce
      // identical numbers.
      accordionSmallSizeCollapsedPhaseIconRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      accordionSmallSizeContentSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      accordionSmallSizeExpandedPhaseIconRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      accordionSmallSizeExpandedPhaseSpacingRamp =
          MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      accordionSmallSizeMinimumHeightRamp =
          MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f,
              1.917f, 2.167f)
      accordionSmallSizeSeparatorSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      accordionSmallSizeSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f,
              2.222f, 2.556f)
      accordionSmallSizeSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f,
              3.25f)
      accordionSmallSizeTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
              2.091f, 2.455f)
      accordionSmallSizeTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f,
              2.786f, 3.286f)
      accordionSmallSizeVerticalPaddingRamp =
          MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
              1.333f, 1.333f)

      // Heading10 icons are fixed at 16 and do not read their ramps.
      accordionHeading10VariantCollapsedPhaseIconHeight = 16
      accordionHeading10VariantCollapsedPhaseIconWidth = 16
      // The ramp factor times 16, truncated, so 0.75 gives 12 and 1.25 gives 20.
      accordionHeading10VariantContentSpacing =
          (accordionHeading10VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
      accordionHeading10VariantExpandedPhaseIconHeight = 16
      accordionHeading10VariantExpandedPhaseIconWidth = 16
      // The ramp factor times 8, truncated, so 1.5 gives 12.
      accordionHeading10VariantExpandedPhaseSpacing =
          (accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
      accordionHeading10VariantMinimumHeight =
          (accordionHeading10VariantMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
      // Multiplying by 1 and truncating leaves exactly the ramp's 1 or 2.
      accordionHeading10VariantSeparatorSize =
          (accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
      accordionHeading10VariantSideTextLeading =
          (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 18f).toInt()
      accordionHeading10VariantSideTextSize =
          (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
      // A fixed weight that does not scale with sizeRamp.
      accordionHeading10VariantSideTextWeight = 400
      accordionHeading10VariantTextLeading =
          (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      accordionHeading10VariantTextSize =
          (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionHeading10VariantTextWeight = 600
      // The base of 12 times the padding factor, truncated, so 1.333 gives 15.
      accordionHeading10VariantVerticalPadding =
          (accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    }

    /**
     * Runs after the first block, so the Heading20 ramps it reads are already assigned.
     */
    init {
      accordionHeading20VariantCollapsedPhaseIconHeight = 24
      accordionHeading20VariantCollapsedPhaseIconWidth = 24
      accordionHeading20VariantContentSpacing =
          (accordionHeading20VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
      accordionHeading20VariantExpandedPhaseIconHeight = 24
      accordionHeading20VariantExpandedPhaseIconWidth = 24
      accordionHeading20VariantExpandedPhaseSpacing =
          (accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
      // The base of 64 times the height factor, truncated, so 0.875 gives 56.
      accordionHeading20VariantMinimumHeight =
          (accordionHeading20VariantMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
      accordionHeading20VariantSeparatorSize =
          (accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
      accordionHeading20VariantSideTextLeading =
          (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      accordionHeading20VariantSideTextSize =
          (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionHeading20VariantSideTextWeight = 400
      accordionHeading20VariantTextLeading =
          (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 26f).toInt()
      // The base of 19 times the text-size factor, truncated, so 1.0 gives 19 and 0.842 gives 15.
      accordionHeading20VariantTextSize =
          (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 19f).toInt()
      accordionHeading20VariantTextWeight = 600
      // The base of 16 times the padding factor, so 1.25 gives 20.
      accordionHeading20VariantVerticalPadding =
          (accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    }

    /**
     * Reads only the Heading30 ramps assigned in the first block.
     */
    init {
      accordionHeading30VariantCollapsedPhaseIconHeight = 24
      accordionHeading30VariantCollapsedPhaseIconWidth = 24
      accordionHeading30VariantContentSpacing =
          (accordionHeading30VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
      accordionHeading30VariantExpandedPhaseIconHeight = 24
      accordionHeading30VariantExpandedPhaseIconWidth = 24
      accordionHeading30VariantExpandedPhaseSpacing =
          (accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
      // The base of 80 times the height factor, truncated, so 1.75 gives 140.
      accordionHeading30VariantMinimumHeight =
          (accordionHeading30VariantMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
      accordionHeading30VariantSeparatorSize =
          (accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
      accordionHeading30VariantSideTextLeading =
          (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
      accordionHeading30VariantSideTextSize =
          (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
      accordionHeading30VariantSideTextWeight = 400
      accordionHeading30VariantTextLeading =
          (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
      // The base of 25 times the text-size factor, truncated, so 1.08 gives 27.
      accordionHeading30VariantTextSize =
          (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 25f).toInt()
      accordionHeading30VariantTextWeight = 600
      // The base of 24 times the padding factor, truncated, so 0.833 gives 19.
      accordionHeading30VariantVerticalPadding =
          (accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    }

    /**
     * Repeats the Heading30 arithmetic with the Large ramps, so each result equals its Heading30
     * counterpart.
     */
    init {
      accordionLargeSizeCollapsedPhaseIconHeight = 24
      accordionLargeSizeCollapsedPhaseIconWidth = 24
      accordionLargeSizeContentSpacing =
          (accordionLargeSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
      accordionLargeSizeExpandedPhaseIconHeight = 24
      accordionLargeSizeExpandedPhaseIconWidth = 24
      accordionLargeSizeExpandedPhaseSpacing =
          (accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
      // Uses the same base of 80 as the Heading30 minimum height.
      accordionLargeSizeMinimumHeight =
          (accordionLargeSizeMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
      accordionLargeSizeSeparatorSize =
          (accordionLargeSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
      accordionLargeSizeSideTextLeading =
          (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
      accordionLargeSizeSideTextSize =
          (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
      accordionLargeSizeSideTextWeight = 400
      accordionLargeSizeTextLeading =
          (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
      accordionLargeSizeTextSize =
          (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 25f).toInt()
      accordionLargeSizeTextWeight = 600
      accordionLargeSizeVerticalPadding =
          (accordionLargeSizeVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    }

    /**
     * Repeats the Heading20 arithmetic with the Medium ramps, so each result equals its Heading20
     * counterpart.
     */
    init {
      accordionMediumSizeCollapsedPhaseIconHeight = 24
      accordionMediumSizeCollapsedPhaseIconWidth = 24
      accordionMediumSizeContentSpacing =
          (accordionMediumSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
      accordionMediumSizeExpandedPhaseIconHeight = 24
      accordionMediumSizeExpandedPhaseIconWidth = 24
      accordionMediumSizeExpandedPhaseSpacing =
          (accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
      // Uses the same base of 64 as the Heading20 minimum height.
      accordionMediumSizeMinimumHeight =
          (accordionMediumSizeMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
      accordionMediumSizeSeparatorSize =
          (accordionMediumSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
      accordionMediumSizeSideTextLeading =
          (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      accordionMediumSizeSideTextSize =
          (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionMediumSizeSideTextWeight = 400
      accordionMediumSizeTextLeading =
          (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 26f).toInt()
      accordionMediumSizeTextSize =
          (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 19f).toInt()
      accordionMediumSizeTextWeight = 600
      accordionMediumSizeVerticalPadding =
          (accordionMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    }

    /**
     * Repeats the Heading10 arithmetic with the Small ramps, so each result equals its Heading10
     * counterpart.
     */
    init {
      accordionSmallSizeCollapsedPhaseIconHeight = 16
      accordionSmallSizeCollapsedPhaseIconWidth = 16
      accordionSmallSizeContentSpacing =
          (accordionSmallSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
      accordionSmallSizeExpandedPhaseIconHeight = 16
      accordionSmallSizeExpandedPhaseIconWidth = 16
      accordionSmallSizeExpandedPhaseSpacing =
          (accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
      // Uses the same base of 48 as the Heading10 minimum height, so a factor of 0.833 gives 39.
      accordionSmallSizeMinimumHeight =
          (accordionSmallSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
      accordionSmallSizeSeparatorSize =
          (accordionSmallSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
      accordionSmallSizeSideTextLeading =
          (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 18f).toInt()
      accordionSmallSizeSideTextSize =
          (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
      accordionSmallSizeSideTextWeight = 400
      accordionSmallSizeTextLeading =
          (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      accordionSmallSizeTextSize =
          (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionSmallSizeTextWeight = 600
      // The last assignment in this class. Every val above now has a value, which Kotlin checks at
      // compile time.
      accordionSmallSizeVerticalPadding =
          (accordionSmallSizeVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    }
  }

  /**
   * An empty object implementing Colors, so every color comes from the interface's default
   * members.
   */
  public override val lightColors: AccordionDesignTokens.Colors =
      object : AccordionDesignTokens.Colors {}

  /**
   * Also empty, so all animation values are the Animations interface defaults.
   */
  public override val animations: AccordionDesignTokens.Animations =
      object : AccordionDesignTokens.Animations {}

  /**
   * A separate instance from lightColors, but with the same empty body, so both resolve every
   * color through the same defaults.
   */
  public override val darkColors: AccordionDesignTokens.Colors =
      object : AccordionDesignTokens.Colors {}

  /**
   * Takes only sizeRamp and recomputes the text leading, size and weight with the same ramps and
   * bases as DimensionsImpl, so both classes report equal numbers for one sizeRamp. It also fixes
   * each text's font family. Within the first init block, ramps are assigned before the values
   * that read them.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) :
      AccordionDesignTokens.Typographies {
    /**
     * Each of these getters forwards to the default implementation in the Typographies interface
     * on every read. There is no backing field, so nothing is cached here.
     */
    public override val accordionHeading10VariantSideText: TextStyleToken
      get() = super.accordionHeading10VariantSideText

    public override val accordionHeading10VariantText: TextStyleToken
      get() = super.accordionHeading10VariantText

    public override val accordionHeading20VariantSideText: TextStyleToken
      get() = super.accordionHeading20VariantSideText

    public override val accordionHeading20VariantText: TextStyleToken
      get() = super.accordionHeading20VariantText

    public override val accordionHeading30VariantSideText: TextStyleToken
      get() = super.accordionHeading30VariantSideText

    public override val accordionHeading30VariantText: TextStyleToken
      get() = super.accordionHeading30VariantText

    public override val accordionLargeSizeSideText: TextStyleToken
      get() = super.accordionLargeSizeSideText

    public override val accordionLargeSizeText: TextStyleToken
      get() = super.accordionLargeSizeText

    public override val accordionMediumSizeSideText: TextStyleToken
      get() = super.accordionMediumSizeSideText

    public override val accordionMediumSizeText: TextStyleToken
      get() = super.accordionMediumSizeText

    public override val accordionSmallSizeSideText: TextStyleToken
      get() = super.accordionSmallSizeSideText

    public override val accordionSmallSizeText: TextStyleToken
      get() = super.accordionSmallSizeText

    /**
     * Assigned in the first init block, with factors identical to the like-named ramps in
     * DimensionsImpl.
     */
    public override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp

    public override val accordionHeading10VariantSideTextSizeRamp: MarketRamp

    public override val accordionHeading10VariantTextLeadingRamp: MarketRamp

    public override val accordionHeading10VariantTextSizeRamp: MarketRamp

    public override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp

    public override val accordionHeading20VariantSideTextSizeRamp: MarketRamp

    public override val accordionHeading20VariantTextLeadingRamp: MarketRamp

    public override val accordionHeading20VariantTextSizeRamp: MarketRamp

    /**
     * The Heading30 and Large text ramps hold the same factors, as do Heading20 and Medium, and
     * Heading10 and Small.
     */
    public override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp

    public override val accordionHeading30VariantSideTextSizeRamp: MarketRamp

    public override val accordionHeading30VariantTextLeadingRamp: MarketRamp

    public override val accordionHeading30VariantTextSizeRamp: MarketRamp

    public override val accordionLargeSizeSideTextLeadingRamp: MarketRamp

    public override val accordionLargeSizeSideTextSizeRamp: MarketRamp

    public override val accordionLargeSizeTextLeadingRamp: MarketRamp

    public override val accordionLargeSizeTextSizeRamp: MarketRamp

    public override val accordionMediumSizeSideTextLeadingRamp: MarketRamp

    public override val accordionMediumSizeSideTextSizeRamp: MarketRamp

    public override val accordionMediumSizeTextLeadingRamp: MarketRamp

    public override val accordionMediumSizeTextSizeRamp: MarketRamp

    public override val accordionSmallSizeSideTextLeadingRamp: MarketRamp

    public override val accordionSmallSizeSideTextSizeRamp: MarketRamp

    public override val accordionSmallSizeTextLeadingRamp: MarketRamp

    public override val accordionSmallSizeTextSizeRamp: MarketRamp

    /**
     * A val without an initializer, so Kotlin requires an assignment in an init block. The second
     * block provides it.
     */
    public override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken

    /**
     * Computed as in DimensionsImpl: the ramp factor times 18, truncated, so 0.889 gives 16.
     */
    public override val accordionHeading10VariantSideTextLeading: Int

    public override val accordionHeading10VariantSideTextSize: Int

    /**
     * Starts at 0f, and no code in this class calls the private setter, so tracking stays 0f.
     */
    public override var accordionHeading10VariantSideTextTracking: Float = 0f
      private set

    public override val accordionHeading10VariantSideTextWeight: Int

    public override val accordionHeading10VariantTextFontFamily: FontFamilyToken

    public override val accordionHeading10VariantTextLeading: Int

    public override val accordionHeading10VariantTextSize: Int

    /**
     * Also fixed at 0f, like every tracking value in this class.
     */
    public override var accordionHeading10VariantTextTracking: Float = 0f
      private set

    /**
     * A constant 600, against 400 for side text.
     */
    public override val accordionHeading10VariantTextWeight: Int

    public override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken

    public override val accordionHeading20VariantSideTextLeading: Int

    public override val accordionHeading20VariantSideTextSize: Int

    public override var accordionHeading20VariantSideTextTracking: Float = 0f
      private set

    public override val accordionHeading20VariantSideTextWeight: Int

    public override val accordionHeading20VariantTextFontFamily: FontFamilyToken

    public override val accordionHeading20VariantTextLeading: Int

    public override val accordionHeading20VariantTextSize: Int

    public override var accordionHeading20VariantTextTracking: Float = 0f
      private set

    public override val accordionHeading20VariantTextWeight: Int

    /**
     * Heading30 uses the largest text bases: leading 32 and size 25 for main text, and 24 and 16
     * for side text.
     */
    public override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken

    public override val accordionHeading30VariantSideTextLeading: Int

    public override val accordionHeading30VariantSideTextSize: Int

    public override var accordionHeading30VariantSideTextTracking: Float = 0f
      private set

    public override val accordionHeading30VariantSideTextWeight: Int

    public override val accordionHeading30VariantTextFontFamily: FontFamilyToken

    public override val accordionHeading30VariantTextLeading: Int

    public override val accordionHeading30VariantTextSize: Int

    public override var accordionHeading30VariantTextTracking: Float = 0f
      private set

    public override val accordionHeading30VariantTextWeight: Int

    /**
     * Large text values equal the Heading30 ones for every sizeRamp.
     */
    public override val accordionLargeSizeSideTextFontFamily: FontFamilyToken

    public override val accordionLargeSizeSideTextLeading: Int

    public override val accordionLargeSizeSideTextSize: Int

    public override var accordionLargeSizeSideTextTracking: Float = 0f
      private set

    public override val accordionLargeSizeSideTextWeight: Int

    public override val accordionLargeSizeTextFontFamily: FontFamilyToken

    public override val accordionLargeSizeTextLeading: Int

    public override val accordionLargeSizeTextSize: Int

    public override var accordionLargeSizeTextTracking: Float = 0f
      private set

    public override val accordionLargeSizeTextWeight: Int

    /**
     * Medium text values equal the Heading20 ones for every sizeRamp.
     */
    public override val accordionMediumSizeSideTextFontFamily: FontFamilyToken

    public override val accordionMediumSizeSideTextLeading: Int

    public override val accordionMediumSizeSideTextSize: Int

    public override var accordionMediumSizeSideTextTracking: Float = 0f
      private set

    public override val accordionMediumSizeSideTextWeight: Int

    public override val accordionMediumSizeTextFontFamily: FontFamilyToken

    public override val accordionMediumSizeTextLeading: Int

    public override val accordionMediumSizeTextSize: Int

    public override var accordionMediumSizeTextTracking: Float = 0f
      private set

    public override val accordionMediumSizeTextWeight: Int

    /**
     * Small text values equal the Heading10 ones for every sizeRamp.
     */
    public override val accordionSmallSizeSideTextFontFamily: FontFamilyToken

    public override val accordionSmallSizeSideTextLeading: Int

    public override val accordionSmallSizeSideTextSize: Int

    public override var accordionSmallSizeSideTextTracking: Float = 0f
      private set

    public override val accordionSmallSizeSideTextWeight: Int

    public override val accordionSmallSizeTextFontFamily: FontFamilyToken

    public override val accordionSmallSizeTextLeading: Int

    public override val accordionSmallSizeTextSize: Int

    public override var accordionSmallSizeTextTracking: Float = 0f
      private set

    public override val accordionSmallSizeTextWeight: Int

    /**
     * Assigns all the text ramps and then derives leading, size and weight. The ramp assignments
     * must stay above the arithmetic that reads them, or the class will not compile.
     */
    init {
      // These factor lists must match the DimensionsImpl ramps of the same name, or the two
      // classes report different text sizes for one sizeRamp.
      accordionHeading10VariantSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f,
              2.222f, 2.556f)
      accordionHeading10VariantSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f,
              3.25f)
      accordionHeading10VariantTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
              2.091f, 2.455f)
      accordionHeading10VariantTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f,
              2.786f, 3.286f)
      accordionHeading20VariantSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
              2.045f, 2.455f)
      accordionHeading20VariantSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
              2.714f, 3.214f)
      accordionHeading20VariantTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f,
              2.0f, 2.308f)
      accordionHeading20VariantTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
              2.316f, 2.632f)
      accordionHeading30VariantSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
              2.375f)
      accordionHeading30VariantSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
              2.625f, 3.0f)
      accordionHeading30VariantTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f,
              1.75f, 1.938f)
      accordionHeading30VariantTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
      accordionLargeSizeSideTextLeadingRamp =
          MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
              2.375f)
      accordionLargeSizeSideTextSizeRamp =
          MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
              2.625f, 3.0f)
      accordionLargeSizeTextLeadingRamp =
          MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f,
              1.75f, 1.938f)
      // Has the same twelve factors as the Heading30 text-size ramp.
      accordionLargeSizeTextSizeRamp =
          MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f,
              2.08f)
      accordionMediumSizeSideTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
              2.045f, 2.455f)
      accordionMediumSizeSideTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
              2.714f, 3.214f)
      accordionMediumSizeTextLeadingRamp =
          MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f,
              2.0f, 2.308f)
      accordionMediumSizeTextSizeRamp =
          MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
              2.316f, 2.632f)
      accordionSmallSizeSideTextLeadingRamp =
          MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f,
              2.222f, 2.556f)
      accordionSmallSizeSideTextSizeRamp =
          MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f,
              3.25f)
      accordionSmallSizeTextLeadingRamp =
          MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
              2.091f, 2.455f)
      accordionSmallSizeTextSizeRamp =
          MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f,
              2.786f, 3.286f)

      // Against the base of 18, 2.556 gives 46.008, truncated to 46.
      accordionHeading10VariantSideTextLeading =
          (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 18f).toInt()
      accordionHeading10VariantSideTextSize =
          (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
      accordionHeading10VariantSideTextWeight = 400
      accordionHeading10VariantTextLeading =
          (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      // Against the base of 14, 0.857 gives 11.998, truncated to 11.
      accordionHeading10VariantTextSize =
          (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionHeading10VariantTextWeight = 600
      accordionHeading20VariantSideTextLeading =
          (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      accordionHeading20VariantSideTextSize =
          (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionHeading20VariantSideTextWeight = 400
      // Against the base of 26, 0.769 gives 19.994, truncated to 19.
      accordionHeading20VariantTextLeading =
          (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 26f).toInt()
      // Against the base of 19, 2.632 gives 50.008, truncated to 50.
      accordionHeading20VariantTextSize =
          (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 19f).toInt()
      accordionHeading20VariantTextWeight = 600
      accordionHeading30VariantSideTextLeading =
          (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
      accordionHeading30VariantSideTextSize =
          (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
      accordionHeading30VariantSideTextWeight = 400
      // Against the base of 32, 1.406 gives 44.992, truncated to 44.
      accordionHeading30VariantTextLeading =
          (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
      // Against the base of 25, 1.08 gives 27.
      accordionHeading30VariantTextSize =
          (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 25f).toInt()
      accordionHeading30VariantTextWeight = 600
      accordionLargeSizeSideTextLeading =
          (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()
      accordionLargeSizeSideTextSize =
          (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
      accordionLargeSizeSideTextWeight = 400
      // The same arithmetic as for Heading30, so 1.938 gives 62.
      accordionLargeSizeTextLeading =
          (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
      accordionLargeSizeTextSize =
          (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 25f).toInt()
      accordionLargeSizeTextWeight = 600
      accordionMediumSizeSideTextLeading =
          (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      accordionMediumSizeSideTextSize =
          (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionMediumSizeSideTextWeight = 400
      // The same arithmetic as for Heading20, so 2.308 gives 60.
      accordionMediumSizeTextLeading =
          (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 26f).toInt()
      accordionMediumSizeTextSize =
          (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 19f).toInt()
      accordionMediumSizeTextWeight = 600
      accordionSmallSizeSideTextLeading =
          (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 18f).toInt()
      accordionSmallSizeSideTextSize =
          (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
      accordionSmallSizeSideTextWeight = 400
      accordionSmallSizeTextLeading =
          (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()
      // The same arithmetic as for Heading10, so 1.286 gives 18.
      accordionSmallSizeTextSize =
          (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()
      accordionSmallSizeTextWeight = 600
    }

    /**
     * Independent of sizeRamp and of the first block. Main text uses SQUARE_SANS_DISPLAY for
     * Medium, Large, Heading20 and Heading30, and SQUARE_SANS_TEXT for Small and Heading10. Every
     * side text uses SQUARE_SANS_TEXT.
     */
    init {
      accordionSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionSmallSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionMediumSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionLargeSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading10VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading10VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading20VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionHeading20VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      accordionHeading30VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      accordionHeading30VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
