/*
 * Supplies the accordion component's design token values: fixed colour and animation objects on
 * the outer class, and two nested classes that turn base sizes into integers scaled for a size
 * step. DimensionsImpl and TypographiesImpl each take a SizeRamp. At construction they look up
 * every token's twelve-entry MarketRamp by that SizeRamp, multiply a base number by the entry and
 * truncate the product to Int. Every ramp has 1.0 as its fourth entry, so the size step that
 * selects that entry gets the base numbers unchanged. The two nested classes each hold their own
 * copy of the shared text ramps and bases, so a change to one must be repeated in the other.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements AccordionDesignTokens with three fixed members. The size-dependent tokens live in the
 * nested classes, which are plain nested classes, not inner ones: they read nothing from an
 * instance of this class and are built directly from their own constructor arguments.
 */
class AccordionMarketDesignTokensImpl : AccordionDesignTokens {
  /**
   * Light and dark colours are two distinct anonymous objects with empty bodies. They compile only
   * because AccordionDesignTokens.Colors leaves nothing for them to override, so any colour they
   * expose comes from the interface itself and the two themes do not differ here.
   */
  override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * Built the same way as the colour objects: an empty body, so every animation value comes from
   * the AccordionDesignTokens.Animations interface unchanged.
   */
  override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {}

  /**
   * Every override is a val with an initializer, so all values are computed once, when the object
   * is built from the given sizeRamp. Moving to a different size step needs a new instance;
   * nothing here recomputes. Each scaled token follows one pattern: a MarketRamp of twelve
   * multipliers, then an Int equal to a base number times the ramp entry that sizeRamp selects,
   * truncated by toInt.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccordionDesignTokens.Dimensions {
    /**
     * Twelve multipliers, one per SizeRamp step, growing from 1.0 to 2.5. No value in this class
     * is computed from this ramp: the icon height and width below are plain numbers, and the ramp
     * is exposed as its own property.
     */
    override val accordionHeading10VariantCollapsedPhaseIconRamp =
      MarketRamp(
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

    /**
     * Icon height and width stay 16 whatever sizeRamp is. Scaling them would need the ramp above
     * to be multiplied in, as the spacing values below do with their ramps.
     */
    override val accordionHeading10VariantCollapsedPhaseIconHeight = 16
    override val accordionHeading10VariantCollapsedPhaseIconWidth = 16
    /**
     * The first three entries shrink to 0.75 and everything from the sixth entry up is capped at
     * 1.25. Content spacing therefore takes only three results across all twelve steps.
     */
    override val accordionHeading10VariantContentSpacingRamp =
      MarketRamp(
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

    /**
     * Base 16 times the selected entry, truncated: 0.75 gives 12, 1.0 gives 16, 1.25 gives 20.
     * Properties initialize top to bottom, so the ramp declared just above is already set when
     * this product is computed; keep each ramp above the value derived from it when moving lines.
     */
    override val accordionHeading10VariantContentSpacing = (16 * accordionHeading10VariantContentSpacingRamp[sizeRamp]).toInt()
    /**
     * Holds the same twelve numbers as the collapsed-phase icon ramp, but as a separate MarketRamp
     * instance, so editing one leaves the other unchanged.
     */
    override val accordionHeading10VariantExpandedPhaseIconRamp =
      MarketRamp(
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

    /**
     * Fixed at 16 like the collapsed-phase icon; the expanded ramp above is not applied here.
     */
    override val accordionHeading10VariantExpandedPhaseIconHeight = 16
    override val accordionHeading10VariantExpandedPhaseIconWidth = 16
    /**
     * Like the content-spacing ramp below the fourth entry, but capped at 1.5 instead of 1.25 from
     * the sixth entry up.
     */
    override val accordionHeading10VariantExpandedPhaseSpacingRamp =
      MarketRamp(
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

    /**
     * Base 8: an entry of 0.75 gives 6, 1.0 gives 8, and 1.5 gives 12. Because the base is small,
     * the cap at 1.5 limits this spacing to three values.
     */
    override val accordionHeading10VariantExpandedPhaseSpacing = (8 * accordionHeading10VariantExpandedPhaseSpacingRamp[sizeRamp]).toInt()
    /**
     * No ramp is involved, so the horizontal padding is 0 at every size step.
     */
    override val accordionHeading10VariantHorizontalPadding = 0
    /**
     * Unlike the spacing ramps, this one keeps growing through all twelve entries, from 0.833 up
     * to 2.167, so minimum height scales at the large steps too.
     */
    override val accordionHeading10VariantMinimumHeightRamp =
      MarketRamp(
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

    /**
     * 48 × 0.833 is 39.984, and toInt truncates toward zero, giving 39 rather than 40. 48 × 1.167
     * is 56.016, giving 56. The entries are rounded to three places, so a product meant to be a
     * whole number can land just below it and lose one unit.
     */
    override val accordionHeading10VariantMinimumHeight = (48 * accordionHeading10VariantMinimumHeightRamp[sizeRamp]).toInt()
    /**
     * Only two multipliers are used: 1.0 for the first seven steps and 2.0 from the eighth on.
     */
    override val accordionHeading10VariantSeparatorSizeRamp =
      MarketRamp(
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

    /**
     * With a base of 1, the result is the truncated ramp entry itself: 1 for the first seven
     * steps, 2 after that. An entry below 1.0 added to this ramp would truncate to 0.
     */
    override val accordionHeading10VariantSeparatorSize = (1 * accordionHeading10VariantSeparatorSizeRamp[sizeRamp]).toInt()
    /**
     * This ramp and the side-text size ramp below are duplicated in TypographiesImpl with the same
     * numbers; the two copies are independent.
     */
    override val accordionHeading10VariantSideTextLeadingRamp =
      MarketRamp(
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
     * Base 18: 0.889 gives 16.002, truncated to 16, and 1.222 gives 21.996, truncated to 21 rather
     * than 22. 2.556 gives 46.008, so 46.
     */
    override val accordionHeading10VariantSideTextLeading = (18 * accordionHeading10VariantSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading10VariantSideTextSizeRamp =
      MarketRamp(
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
     * Base 12: 0.917 gives 11.004, so 11; 1.167 gives 14.004, so 14; the top entry 3.25 gives 39.
     * The side-text size grows faster than the leading, 3.25 against 2.556 at the last step.
     */
    override val accordionHeading10VariantSideTextSize = (12 * accordionHeading10VariantSideTextSizeRamp[sizeRamp]).toInt()
    /**
     * Tracking and weight are constants: tracking stays 0 and side text keeps weight 400 at every
     * size step.
     */
    override val accordionHeading10VariantSideTextTracking = 0f
    override val accordionHeading10VariantSideTextWeight = 400
    /**
     * Leading for the main heading text, on a base of 22. Its entries differ from the side-text
     * leading ramp because the bases differ.
     */
    override val accordionHeading10VariantTextLeadingRamp =
      MarketRamp(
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
     * 22 × 0.818 is 17.996, and truncation gives 17, not 18. 22 × 1.091 is 24.002, giving 24.
     */
    override val accordionHeading10VariantTextLeading = (22 * accordionHeading10VariantTextLeadingRamp[sizeRamp]).toInt()
    /**
     * The seventh entry, 1.25, is lower than the sixth, 1.286. Any size step that selects the
     * seventh entry therefore gets a smaller text size than the step before it.
     */
    override val accordionHeading10VariantTextSizeRamp =
      MarketRamp(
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
     * Base 14: 0.857 gives 11.998, truncated to 11; 1.286 gives 18.004, so 18; 1.25 gives 17.5, so
     * 17. 3.286 gives 46.004, so 46.
     */
    override val accordionHeading10VariantTextSize = (14 * accordionHeading10VariantTextSizeRamp[sizeRamp]).toInt()
    override val accordionHeading10VariantTextTracking = 0f
    /**
     * Heading text uses weight 600, against 400 for side text, at every size step.
     */
    override val accordionHeading10VariantTextWeight = 600
    /**
     * Capped at 1.333 from the sixth entry on, so vertical padding stops growing after that step.
     */
    override val accordionHeading10VariantVerticalPaddingRamp =
      MarketRamp(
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

    /**
     * Base 12: 0.667 gives 8.004, so 8; 1.333 gives 15.996, truncated to 15 rather than 16.
     */
    override val accordionHeading10VariantVerticalPadding = (12 * accordionHeading10VariantVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * The Heading20 group repeats the MediumSize group further down number for number (bases 64,
     * 19, 26, 22, 14, 16, 8), just as Heading10 matches SmallSize. The pairs are separate
     * properties, so keeping them equal means editing both.
     */
    override val accordionHeading20VariantCollapsedPhaseIconRamp =
      MarketRamp(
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
     * Fixed at 24, not scaled by the collapsed ramp above.
     */
    override val accordionHeading20VariantCollapsedPhaseIconHeight = 24
    override val accordionHeading20VariantCollapsedPhaseIconWidth = 24
    override val accordionHeading20VariantContentSpacingRamp =
      MarketRamp(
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

    /**
     * Same ramp and base as the other groups' content spacing: 12, 16 or 20.
     */
    override val accordionHeading20VariantContentSpacing = (16 * accordionHeading20VariantContentSpacingRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantExpandedPhaseIconRamp =
      MarketRamp(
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
     * Fixed at 24, like the collapsed-phase icon.
     */
    override val accordionHeading20VariantExpandedPhaseIconHeight = 24
    override val accordionHeading20VariantExpandedPhaseIconWidth = 24
    override val accordionHeading20VariantExpandedPhaseSpacingRamp =
      MarketRamp(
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

    /**
     * Base 8 times an entry of 0.75, 1.0 or 1.5, giving 6, 8 or 12.
     */
    override val accordionHeading20VariantExpandedPhaseSpacing = (8 * accordionHeading20VariantExpandedPhaseSpacingRamp[sizeRamp]).toInt()
    /**
     * The horizontal padding is a constant 0 with no ramp.
     */
    override val accordionHeading20VariantHorizontalPadding = 0
    override val accordionHeading20VariantMinimumHeightRamp =
      MarketRamp(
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

    /**
     * Base 64: 0.875 gives 56 exactly; 0.938 gives 60.032, truncated to 60; the top entry 2.313
     * gives 148.032, so 148.
     */
    override val accordionHeading20VariantMinimumHeight = (64 * accordionHeading20VariantMinimumHeightRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantSeparatorSizeRamp =
      MarketRamp(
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

    /**
     * Base 1 again, so the separator is 1 or 2, matching every other group.
     */
    override val accordionHeading20VariantSeparatorSize = (1 * accordionHeading20VariantSeparatorSizeRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantSideTextLeadingRamp =
      MarketRamp(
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
     * Base 22: 0.818 gives 17.996, truncated to 17; 1.273 gives 28.006, so 28.
     */
    override val accordionHeading20VariantSideTextLeading = (22 * accordionHeading20VariantSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantSideTextSizeRamp =
      MarketRamp(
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
     * Base 14: 0.857 gives 11.998, so 11; 1.429 gives 20.006, so 20; 3.214 gives 44.996, truncated
     * to 44.
     */
    override val accordionHeading20VariantSideTextSize = (14 * accordionHeading20VariantSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantSideTextTracking = 0f
    override val accordionHeading20VariantSideTextWeight = 400
    /**
     * Unlike the Heading10 ramp, the first three entries here all differ (0.769, 0.846, 0.923), so
     * the smallest steps each get a distinct leading.
     */
    override val accordionHeading20VariantTextLeadingRamp =
      MarketRamp(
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
     * Base 26: 0.769 gives 19.994, truncated to 19; 0.846 gives 21.996, truncated to 21.
     */
    override val accordionHeading20VariantTextLeading = (26 * accordionHeading20VariantTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantTextSizeRamp =
      MarketRamp(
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
     * Base 19: 0.842 gives 15.998, so 15; 0.895 gives 17.005, so 17; 1.0 gives 19.
     */
    override val accordionHeading20VariantTextSize = (19 * accordionHeading20VariantTextSizeRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantTextTracking = 0f
    override val accordionHeading20VariantTextWeight = 600
    override val accordionHeading20VariantVerticalPaddingRamp =
      MarketRamp(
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

    /**
     * Base 16 times 0.75, 1.0 or 1.25 gives 12, 16 or 20.
     */
    override val accordionHeading20VariantVerticalPadding = (16 * accordionHeading20VariantVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * The Heading30 group repeats the LargeSize group number for number (bases 80, 25, 32, 24,
     * 16), so edits to either must be mirrored.
     */
    override val accordionHeading30VariantCollapsedPhaseIconRamp =
      MarketRamp(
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
     * Fixed at 24, not scaled by the ramp above.
     */
    override val accordionHeading30VariantCollapsedPhaseIconHeight = 24
    override val accordionHeading30VariantCollapsedPhaseIconWidth = 24
    override val accordionHeading30VariantContentSpacingRamp =
      MarketRamp(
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

    /**
     * Same three possible results as the other content spacings: 12, 16 or 20.
     */
    override val accordionHeading30VariantContentSpacing = (16 * accordionHeading30VariantContentSpacingRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantExpandedPhaseIconRamp =
      MarketRamp(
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

    override val accordionHeading30VariantExpandedPhaseIconHeight = 24
    override val accordionHeading30VariantExpandedPhaseIconWidth = 24
    override val accordionHeading30VariantExpandedPhaseSpacingRamp =
      MarketRamp(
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

    /**
     * Base 8 times 0.75, 1.0 or 1.5.
     */
    override val accordionHeading30VariantExpandedPhaseSpacing = (8 * accordionHeading30VariantExpandedPhaseSpacingRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantHorizontalPadding = 0
    /**
     * The entries here have one decimal place, unlike the three-place entries of the other
     * minimum-height ramps.
     */
    override val accordionHeading30VariantMinimumHeightRamp =
      MarketRamp(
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

    /**
     * Base 80: 1.0 gives 80 and 1.75 gives 140; each product is truncated by toInt like the rest.
     */
    override val accordionHeading30VariantMinimumHeight = (80 * accordionHeading30VariantMinimumHeightRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantSeparatorSizeRamp =
      MarketRamp(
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

    /**
     * Same two-value separator: 1, then 2 from the eighth step.
     */
    override val accordionHeading30VariantSeparatorSize = (1 * accordionHeading30VariantSeparatorSizeRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantSideTextLeadingRamp =
      MarketRamp(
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
     * Base 24: 0.917 gives 22.008, so 22; 2.042 gives 49.008, so 49.
     */
    override val accordionHeading30VariantSideTextLeading = (24 * accordionHeading30VariantSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantSideTextSizeRamp =
      MarketRamp(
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
     * Base 16: 0.813 gives 13.008, so 13; 0.938 gives 15.008, so 15.
     */
    override val accordionHeading30VariantSideTextSize = (16 * accordionHeading30VariantSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantSideTextTracking = 0f
    override val accordionHeading30VariantSideTextWeight = 400
    override val accordionHeading30VariantTextLeadingRamp =
      MarketRamp(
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
     * Base 32: 0.875 gives 28; 1.188 gives 38.016, so 38; 1.406 gives 44.992, truncated to 44.
     */
    override val accordionHeading30VariantTextLeading = (32 * accordionHeading30VariantTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantTextSizeRamp =
      MarketRamp(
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
     * Base 25: 1.0 gives 25 and 1.52 gives 38.
     */
    override val accordionHeading30VariantTextSize = (25 * accordionHeading30VariantTextSizeRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantTextTracking = 0f
    override val accordionHeading30VariantTextWeight = 600
    override val accordionHeading30VariantVerticalPaddingRamp =
      MarketRamp(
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

    /**
     * Base 24: 0.833 gives 19.992, truncated to 19; 1.333 gives 31.992, truncated to 31 rather
     * than 32.
     */
    override val accordionHeading30VariantVerticalPadding = (24 * accordionHeading30VariantVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * The LargeSize group mirrors Heading30, so the same bases and ramps produce identical numbers
     * for both.
     */
    override val accordionLargeSizeCollapsedPhaseIconRamp =
      MarketRamp(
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
     * Fixed at 24 regardless of sizeRamp.
     */
    override val accordionLargeSizeCollapsedPhaseIconHeight = 24
    override val accordionLargeSizeCollapsedPhaseIconWidth = 24
    override val accordionLargeSizeContentSpacingRamp =
      MarketRamp(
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

    /**
     * 12, 16 or 20, as for every group.
     */
    override val accordionLargeSizeContentSpacing = (16 * accordionLargeSizeContentSpacingRamp[sizeRamp]).toInt()
    override val accordionLargeSizeExpandedPhaseIconRamp =
      MarketRamp(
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

    override val accordionLargeSizeExpandedPhaseIconHeight = 24
    override val accordionLargeSizeExpandedPhaseIconWidth = 24
    override val accordionLargeSizeExpandedPhaseSpacingRamp =
      MarketRamp(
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

    override val accordionLargeSizeExpandedPhaseSpacing = (8 * accordionLargeSizeExpandedPhaseSpacingRamp[sizeRamp]).toInt()
    override val accordionLargeSizeHorizontalPadding = 0
    override val accordionLargeSizeMinimumHeightRamp =
      MarketRamp(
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

    /**
     * Base 80, truncated after multiplying, as for Heading30.
     */
    override val accordionLargeSizeMinimumHeight = (80 * accordionLargeSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val accordionLargeSizeSeparatorSizeRamp =
      MarketRamp(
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

    override val accordionLargeSizeSeparatorSize = (1 * accordionLargeSizeSeparatorSizeRamp[sizeRamp]).toInt()
    override val accordionLargeSizeSideTextLeadingRamp =
      MarketRamp(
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
     * Base 24, giving 22 at the smallest steps, as for Heading30.
     */
    override val accordionLargeSizeSideTextLeading = (24 * accordionLargeSizeSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionLargeSizeSideTextSizeRamp =
      MarketRamp(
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

    override val accordionLargeSizeSideTextSize = (16 * accordionLargeSizeSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionLargeSizeSideTextTracking = 0f
    override val accordionLargeSizeSideTextWeight = 400
    override val accordionLargeSizeTextLeadingRamp =
      MarketRamp(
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
     * Base 32 with the same truncation cases as Heading30: 1.406 gives 44, not 45.
     */
    override val accordionLargeSizeTextLeading = (32 * accordionLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accordionLargeSizeTextSizeRamp =
      MarketRamp(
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
     * Base 25; equal to the Heading30 text size at every step.
     */
    override val accordionLargeSizeTextSize = (25 * accordionLargeSizeTextSizeRamp[sizeRamp]).toInt()
    override val accordionLargeSizeTextTracking = 0f
    override val accordionLargeSizeTextWeight = 600
    override val accordionLargeSizeVerticalPaddingRamp =
      MarketRamp(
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

    /**
     * Base 24, capped at 1.333 from the sixth step, giving at most 31.
     */
    override val accordionLargeSizeVerticalPadding = (24 * accordionLargeSizeVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * The MediumSize group mirrors Heading20.
     */
    override val accordionMediumSizeCollapsedPhaseIconRamp =
      MarketRamp(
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

    override val accordionMediumSizeCollapsedPhaseIconHeight = 24
    override val accordionMediumSizeCollapsedPhaseIconWidth = 24
    override val accordionMediumSizeContentSpacingRamp =
      MarketRamp(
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

    override val accordionMediumSizeContentSpacing = (16 * accordionMediumSizeContentSpacingRamp[sizeRamp]).toInt()
    override val accordionMediumSizeExpandedPhaseIconRamp =
      MarketRamp(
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

    override val accordionMediumSizeExpandedPhaseIconHeight = 24
    override val accordionMediumSizeExpandedPhaseIconWidth = 24
    override val accordionMediumSizeExpandedPhaseSpacingRamp =
      MarketRamp(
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

    override val accordionMediumSizeExpandedPhaseSpacing = (8 * accordionMediumSizeExpandedPhaseSpacingRamp[sizeRamp]).toInt()
    override val accordionMediumSizeHorizontalPadding = 0
    override val accordionMediumSizeMinimumHeightRamp =
      MarketRamp(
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

    /**
     * Base 64: 0.875 gives 56, 0.938 gives 60.
     */
    override val accordionMediumSizeMinimumHeight = (64 * accordionMediumSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val accordionMediumSizeSeparatorSizeRamp =
      MarketRamp(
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

    override val accordionMediumSizeSeparatorSize = (1 * accordionMediumSizeSeparatorSizeRamp[sizeRamp]).toInt()
    override val accordionMediumSizeSideTextLeadingRamp =
      MarketRamp(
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
     * Base 22, giving 17 at the smallest steps through truncation.
     */
    override val accordionMediumSizeSideTextLeading = (22 * accordionMediumSizeSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionMediumSizeSideTextSizeRamp =
      MarketRamp(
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

    override val accordionMediumSizeSideTextSize = (14 * accordionMediumSizeSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionMediumSizeSideTextTracking = 0f
    override val accordionMediumSizeSideTextWeight = 400
    override val accordionMediumSizeTextLeadingRamp =
      MarketRamp(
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
     * Base 26, giving 19 and 21 at the two smallest steps.
     */
    override val accordionMediumSizeTextLeading = (26 * accordionMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accordionMediumSizeTextSizeRamp =
      MarketRamp(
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
     * Base 19: 0.842 gives 15, 0.895 gives 17.
     */
    override val accordionMediumSizeTextSize = (19 * accordionMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val accordionMediumSizeTextTracking = 0f
    override val accordionMediumSizeTextWeight = 600
    override val accordionMediumSizeVerticalPaddingRamp =
      MarketRamp(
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

    /**
     * Base 16: 12, 16 or 20.
     */
    override val accordionMediumSizeVerticalPadding = (16 * accordionMediumSizeVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * The SmallSize group mirrors Heading10, with 16-unit icons and the smaller bases.
     */
    override val accordionSmallSizeCollapsedPhaseIconRamp =
      MarketRamp(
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

    override val accordionSmallSizeCollapsedPhaseIconHeight = 16
    override val accordionSmallSizeCollapsedPhaseIconWidth = 16
    override val accordionSmallSizeContentSpacingRamp =
      MarketRamp(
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

    override val accordionSmallSizeContentSpacing = (16 * accordionSmallSizeContentSpacingRamp[sizeRamp]).toInt()
    override val accordionSmallSizeExpandedPhaseIconRamp =
      MarketRamp(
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

    override val accordionSmallSizeExpandedPhaseIconHeight = 16
    override val accordionSmallSizeExpandedPhaseIconWidth = 16
    override val accordionSmallSizeExpandedPhaseSpacingRamp =
      MarketRamp(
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

    override val accordionSmallSizeExpandedPhaseSpacing = (8 * accordionSmallSizeExpandedPhaseSpacingRamp[sizeRamp]).toInt()
    override val accordionSmallSizeHorizontalPadding = 0
    override val accordionSmallSizeMinimumHeightRamp =
      MarketRamp(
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

    /**
     * Base 48: 0.833 gives 39 through truncation, as for Heading10.
     */
    override val accordionSmallSizeMinimumHeight = (48 * accordionSmallSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val accordionSmallSizeSeparatorSizeRamp =
      MarketRamp(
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

    override val accordionSmallSizeSeparatorSize = (1 * accordionSmallSizeSeparatorSizeRamp[sizeRamp]).toInt()
    override val accordionSmallSizeSideTextLeadingRamp =
      MarketRamp(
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
     * Base 18: 1.222 gives 21.996, truncated to 21.
     */
    override val accordionSmallSizeSideTextLeading = (18 * accordionSmallSizeSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionSmallSizeSideTextSizeRamp =
      MarketRamp(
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
     * Base 12: 0.917 gives 11.
     */
    override val accordionSmallSizeSideTextSize = (12 * accordionSmallSizeSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionSmallSizeSideTextTracking = 0f
    override val accordionSmallSizeSideTextWeight = 400
    override val accordionSmallSizeTextLeadingRamp =
      MarketRamp(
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
     * Base 22: 0.818 gives 17.
     */
    override val accordionSmallSizeTextLeading = (22 * accordionSmallSizeTextLeadingRamp[sizeRamp]).toInt()
    /**
     * Shares the dip of Heading10's ramp: the seventh entry, 1.25, sits below the sixth, 1.286.
     */
    override val accordionSmallSizeTextSizeRamp =
      MarketRamp(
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
     * Base 14: the sixth and seventh entries give 18 and 17.
     */
    override val accordionSmallSizeTextSize = (14 * accordionSmallSizeTextSizeRamp[sizeRamp]).toInt()
    override val accordionSmallSizeTextTracking = 0f
    override val accordionSmallSizeTextWeight = 600
    override val accordionSmallSizeVerticalPaddingRamp =
      MarketRamp(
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

    /**
     * Base 12: 1.333 gives 15, as for Heading10.
     */
    override val accordionSmallSizeVerticalPadding = (12 * accordionSmallSizeVerticalPaddingRamp[sizeRamp]).toInt()
  }

  /**
   * Holds only the text tokens. Each leading and size is recomputed from its own copy of the ramp
   * and base that DimensionsImpl also declares, and each adds a font family token that
   * DimensionsImpl lacks. Like DimensionsImpl, it is built from a SizeRamp and fixed at
   * construction. A TypographiesImpl and a DimensionsImpl built with the same sizeRamp give
   * matching text sizes only while the two sets of copies stay equal.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : AccordionDesignTokens.Typographies {
    override val accordionHeading10VariantSideTextLeadingRamp =
      MarketRamp(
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
     * Base 18, computed exactly as in DimensionsImpl: 0.889 gives 16.
     */
    override val accordionHeading10VariantSideTextLeading = (18 * accordionHeading10VariantSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading10VariantSideTextSizeRamp =
      MarketRamp(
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
     * Base 12: 0.917 gives 11.
     */
    override val accordionHeading10VariantSideTextSize = (12 * accordionHeading10VariantSideTextSizeRamp[sizeRamp]).toInt()
    /**
     * Side text uses the ..._SANS_TEXT family in every group.
     */
    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantSideTextTracking = 0f
    override val accordionHeading10VariantSideTextWeight = 400
    override val accordionHeading10VariantTextLeadingRamp =
      MarketRamp(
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
     * Base 22: 0.818 gives 17 through truncation.
     */
    override val accordionHeading10VariantTextLeading = (22 * accordionHeading10VariantTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading10VariantTextSizeRamp =
      MarketRamp(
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
     * Base 14: 0.857 gives 11.
     */
    override val accordionHeading10VariantTextSize = (14 * accordionHeading10VariantTextSizeRamp[sizeRamp]).toInt()
    /**
     * Heading10 main text also uses the ..._SANS_TEXT family, as does SmallSize. The larger
     * Heading20, Heading30, MediumSize and LargeSize main texts switch to ..._SANS_DISPLAY.
     */
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantTextTracking = 0f
    /**
     * Weight 600 for main text and 400 for side text, the same as the values DimensionsImpl
     * declares.
     */
    override val accordionHeading10VariantTextWeight = 600
    override val accordionHeading20VariantSideTextLeadingRamp =
      MarketRamp(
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
     * Base 22: 1.273 gives 28.
     */
    override val accordionHeading20VariantSideTextLeading = (22 * accordionHeading20VariantSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantSideTextSizeRamp =
      MarketRamp(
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
     * Base 14: 1.429 gives 20.
     */
    override val accordionHeading20VariantSideTextSize = (14 * accordionHeading20VariantSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading20VariantSideTextTracking = 0f
    override val accordionHeading20VariantSideTextWeight = 400
    override val accordionHeading20VariantTextLeadingRamp =
      MarketRamp(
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
     * Base 26: 0.769 gives 19.
     */
    override val accordionHeading20VariantTextLeading = (26 * accordionHeading20VariantTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading20VariantTextSizeRamp =
      MarketRamp(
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
     * Base 19: 0.842 gives 15, 0.895 gives 17.
     */
    override val accordionHeading20VariantTextSize = (19 * accordionHeading20VariantTextSizeRamp[sizeRamp]).toInt()
    /**
     * From this group up, main heading text uses the ..._SANS_DISPLAY family.
     */
    override val accordionHeading20VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading20VariantTextTracking = 0f
    override val accordionHeading20VariantTextWeight = 600
    override val accordionHeading30VariantSideTextLeadingRamp =
      MarketRamp(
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
     * Base 24: 0.917 gives 22.
     */
    override val accordionHeading30VariantSideTextLeading = (24 * accordionHeading30VariantSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantSideTextSizeRamp =
      MarketRamp(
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
     * Base 16: 0.813 gives 13.
     */
    override val accordionHeading30VariantSideTextSize = (16 * accordionHeading30VariantSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading30VariantSideTextTracking = 0f
    override val accordionHeading30VariantSideTextWeight = 400
    override val accordionHeading30VariantTextLeadingRamp =
      MarketRamp(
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
     * Base 32: 1.406 gives 44.
     */
    override val accordionHeading30VariantTextLeading = (32 * accordionHeading30VariantTextLeadingRamp[sizeRamp]).toInt()
    override val accordionHeading30VariantTextSizeRamp =
      MarketRamp(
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
     * Base 25: 1.52 gives 38.
     */
    override val accordionHeading30VariantTextSize = (25 * accordionHeading30VariantTextSizeRamp[sizeRamp]).toInt()
    /**
     * ..._SANS_DISPLAY family, as for LargeSize.
     */
    override val accordionHeading30VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading30VariantTextTracking = 0f
    override val accordionHeading30VariantTextWeight = 600
    override val accordionLargeSizeSideTextLeadingRamp =
      MarketRamp(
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
     * Mirrors the Heading30 side-text leading, with base 24.
     */
    override val accordionLargeSizeSideTextLeading = (24 * accordionLargeSizeSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionLargeSizeSideTextSizeRamp =
      MarketRamp(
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

    override val accordionLargeSizeSideTextSize = (16 * accordionLargeSizeSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionLargeSizeSideTextTracking = 0f
    override val accordionLargeSizeSideTextWeight = 400
    override val accordionLargeSizeTextLeadingRamp =
      MarketRamp(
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
     * Base 32, mirroring Heading30.
     */
    override val accordionLargeSizeTextLeading = (32 * accordionLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accordionLargeSizeTextSizeRamp =
      MarketRamp(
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

    override val accordionLargeSizeTextSize = (25 * accordionLargeSizeTextSizeRamp[sizeRamp]).toInt()
    /**
     * ..._SANS_DISPLAY family, matching Heading30.
     */
    override val accordionLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionLargeSizeTextTracking = 0f
    override val accordionLargeSizeTextWeight = 600
    override val accordionMediumSizeSideTextLeadingRamp =
      MarketRamp(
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
     * Mirrors the Heading20 side-text leading, with base 22.
     */
    override val accordionMediumSizeSideTextLeading = (22 * accordionMediumSizeSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionMediumSizeSideTextSizeRamp =
      MarketRamp(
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

    override val accordionMediumSizeSideTextSize = (14 * accordionMediumSizeSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionMediumSizeSideTextTracking = 0f
    override val accordionMediumSizeSideTextWeight = 400
    override val accordionMediumSizeTextLeadingRamp =
      MarketRamp(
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
     * Base 26, mirroring Heading20.
     */
    override val accordionMediumSizeTextLeading = (26 * accordionMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accordionMediumSizeTextSizeRamp =
      MarketRamp(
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

    override val accordionMediumSizeTextSize = (19 * accordionMediumSizeTextSizeRamp[sizeRamp]).toInt()
    /**
     * ..._SANS_DISPLAY family, matching Heading20.
     */
    override val accordionMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionMediumSizeTextTracking = 0f
    override val accordionMediumSizeTextWeight = 600
    override val accordionSmallSizeSideTextLeadingRamp =
      MarketRamp(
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
     * Mirrors the Heading10 side-text leading, with base 18.
     */
    override val accordionSmallSizeSideTextLeading = (18 * accordionSmallSizeSideTextLeadingRamp[sizeRamp]).toInt()
    override val accordionSmallSizeSideTextSizeRamp =
      MarketRamp(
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

    override val accordionSmallSizeSideTextSize = (12 * accordionSmallSizeSideTextSizeRamp[sizeRamp]).toInt()
    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionSmallSizeSideTextTracking = 0f
    override val accordionSmallSizeSideTextWeight = 400
    override val accordionSmallSizeTextLeadingRamp =
      MarketRamp(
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
     * Base 22, mirroring Heading10.
     */
    override val accordionSmallSizeTextLeading = (22 * accordionSmallSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accordionSmallSizeTextSizeRamp =
      MarketRamp(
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
     * Base 14; includes the same dip at the seventh entry, giving 17 after 18.
     */
    override val accordionSmallSizeTextSize = (14 * accordionSmallSizeTextSizeRamp[sizeRamp]).toInt()
    /**
     * SmallSize main text keeps the ..._SANS_TEXT family, like Heading10, unlike the other four
     * groups.
     */
    override val accordionSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionSmallSizeTextTracking = 0f
    override val accordionSmallSizeTextWeight = 600
  }
}
