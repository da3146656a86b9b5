/*
 * Supplies the buyer-facing accordion design tokens. The outer class holds fixed colour and
 * animation objects, and two nested classes turn a SizeRamp into concrete layout and text metrics.
 * DimensionsImpl and TypographiesImpl each take a SizeRamp at construction. For every scaled token
 * they ask a MarketRamp for its factor with get(sizeRamp), multiply that factor by a base size and
 * truncate the product to Int. Each ramp property sits directly above the value derived from it,
 * because Kotlin runs property initializers top to bottom. The nested classes share no state with
 * the outer class or with each other. The Heading10, Heading20 and Heading30 groups carry the same
 * numbers as Small, Medium and Large, and the typography ramps repeat the dimension ramps.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements AccordionDesignTokens and gives its colour and animation sets as ready-made objects.
 * DimensionsImpl and TypographiesImpl are plain nested classes, not inner ones. They hold no
 * reference to an instance of this class, and each is created on its own with a SizeRamp. Nothing
 * in this class constructs them, so whoever needs metrics must build them directly.
 */
internal class AccordionBuyerFacingDesignTokensImpl : AccordionDesignTokens {
  /**
   * An anonymous object with an empty body compiles only if every member of
   * AccordionDesignTokens.Colors has a default body or the interface declares none. The light set
   * is therefore exactly what that interface supplies by default.
   */
  override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * Built the same way as lightColors, so the light and dark sets resolve to the same interface
   * defaults. Giving dark mode its own colours means overriding members inside this object body.
   */
  override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * Also an empty anonymous implementation, so accordion animation values come only from defaults
   * declared on AccordionDesignTokens.Animations.
   */
  override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {}

  /**
   * Computes every accordion layout metric once, when the object is built, and reads only sizeRamp
   * to do so. All overrides are vals with initializers, so a different SizeRamp needs a new
   * instance. Each scaled token follows one pattern: a MarketRamp with twelve named factors, from
   * phone_small_portrait to desktop_wide, then an Int equal to get(sizeRamp) times a base literal.
   * That Int is truncated by toInt, not rounded. The base size of each token appears only as the
   * float literal in its formula.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    @Suppress("unused") private val horizontalSizeClass: MarketHorizontalSizeClass,
    @Suppress("unused") private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccordionDesignTokens.Dimensions {
    /**
     * Factor ramp for the Heading10 collapsed-phase icon. It is exposed only as a ramp; unlike the
     * spacing and text tokens below, no scaled size is computed from it in this class.
     */
    override val accordionHeading10VariantCollapsedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.75f,
        desktop_standard = 2.0f,
        desktop_large = 2.25f,
        desktop_wide = 2.5f
      )
    /**
     * The icon box is fixed at 16 for every SizeRamp. Neither height nor width is multiplied by
     * the icon ramp inside this class.
     */
    override val accordionHeading10VariantCollapsedPhaseIconHeight = 16
    override val accordionHeading10VariantCollapsedPhaseIconWidth = 16
    /**
     * Content-spacing factors are 0.75 on phones and tablet_small_portrait, 1.0 on the larger
     * portrait tablets, and 1.25 from tablet_small_landscape up. The 1.0 entries give exactly the
     * base size.
     */
    override val accordionHeading10VariantContentSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16. A 0.75 factor gives 12 and a 1.25 factor gives 20; both products are exact, so
     * truncation changes nothing here. This initializer reads the ramp declared just above it, so
     * that ramp must stay above it, since initializers run in declaration order.
     */
    override val accordionHeading10VariantContentSpacing = (accordionHeading10VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Expanded-phase icon factors are identical to the collapsed-phase ramp. Both icon states
     * therefore scale alike, from 1.0 on phones and portrait tablets to 2.5 at desktop_wide.
     */
    override val accordionHeading10VariantExpandedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.75f,
        desktop_standard = 2.0f,
        desktop_large = 2.25f,
        desktop_wide = 2.5f
      )
    /**
     * Fixed at 16 by 16, the same as the collapsed icon, so switching phase never changes the
     * icon's box.
     */
    override val accordionHeading10VariantExpandedPhaseIconHeight = 16
    override val accordionHeading10VariantExpandedPhaseIconWidth = 16
    /**
     * Has the same step points as the content-spacing ramp, but climbs to 1.5 instead of 1.25 from
     * tablet_small_landscape onward.
     */
    override val accordionHeading10VariantExpandedPhaseSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.5f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.5f,
        desktop_standard = 1.5f,
        desktop_large = 1.5f,
        desktop_wide = 1.5f
      )
    /**
     * Uses base 8, the smallest base in this class. A 0.75 factor gives 6, 1.0 gives 8 and 1.5
     * gives 12, all exact before truncation.
     */
    override val accordionHeading10VariantExpandedPhaseSpacing = (accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * A literal 0 with no ramp, so horizontal padding stays 0 at every SizeRamp, and every group
     * below repeats it.
     */
    override val accordionHeading10VariantHorizontalPadding = 0
    /**
     * Minimum-height factors are written to three decimals. Because the result is truncated rather
     * than rounded, the last digit can decide the final integer.
     */
    override val accordionHeading10VariantMinimumHeightRamp =
      MarketRamp(
        phone_small_portrait = 0.833f,
        phone_large_portrait = 0.833f,
        tablet_small_portrait = 0.833f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.167f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.75f,
        desktop_large = 1.917f,
        desktop_wide = 2.167f
      )
    /**
     * Uses base 48. Truncation shows here: 0.833 gives 39.984, which is stored as 39, not 40.
     * 1.167 gives 56.016 and becomes 56, and 2.167 at desktop_wide gives 104.016, so 104.
     */
    override val accordionHeading10VariantMinimumHeight = (accordionHeading10VariantMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    /**
     * The separator ramp holds whole numbers only: 1.0 through tablet_large_landscape, and 2.0
     * from tablet_extra_large_landscape on.
     */
    override val accordionHeading10VariantSeparatorSizeRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.0f,
        tablet_large_landscape = 1.0f,
        tablet_extra_large_landscape = 2.0f,
        desktop_small = 2.0f,
        desktop_standard = 2.0f,
        desktop_large = 2.0f,
        desktop_wide = 2.0f
      )
    /**
     * Multiplying by base 1f leaves the factor unchanged, so the separator is exactly 1 or 2. A
     * fractional factor put into the ramp would be cut down; for example, 1.5 would give 1.
     */
    override val accordionHeading10VariantSeparatorSize = (accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Side-text line-height factors keep rising through every desktop class, from 0.889 to 2.556.
     * The spacing ramps, by contrast, flatten once they reach landscape tablets.
     */
    override val accordionHeading10VariantSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.889f,
        phone_large_portrait = 0.889f,
        tablet_small_portrait = 0.889f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.222f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.556f,
        desktop_small = 1.778f,
        desktop_standard = 2.0f,
        desktop_large = 2.222f,
        desktop_wide = 2.556f
      )
    /**
     * Uses base 16. 0.889 gives 14.224, stored as 14; 2.0 at desktop_standard gives 32; 2.556 at
     * desktop_wide gives 40.896, stored as 40.
     */
    override val accordionHeading10VariantSideTextLeading = (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Side-text size factors have the widest spread in the Heading10 group, running from 0.917 to
     * 3.25.
     */
    override val accordionHeading10VariantSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 0.917f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.167f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.667f,
        desktop_small = 2.0f,
        desktop_standard = 2.417f,
        desktop_large = 2.833f,
        desktop_wide = 3.25f
      )
    /**
     * Uses base 12. 0.917 gives about 11.004 and becomes 11; 2.417 gives 29.004 and becomes 29;
     * 3.25 gives exactly 39.
     */
    override val accordionHeading10VariantSideTextSize = (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Weight, like tracking, is a fixed literal per token and never reads sizeRamp, so text weight
     * is the same on every device class.
     */
    override val accordionHeading10VariantSideTextWeight = 400
    /**
     * Side text has zero tracking, while the main heading text below uses -0.5.
     */
    override val accordionHeading10VariantSideTextTracking = 0f
    /**
     * Main-text line-height factors, scaled against base 24 below; the two phone classes share
     * 0.818.
     */
    override val accordionHeading10VariantTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.182f,
        tablet_extra_large_landscape = 1.273f,
        desktop_small = 1.591f,
        desktop_standard = 1.818f,
        desktop_large = 2.091f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 24. 0.818 gives 19.632, stored as 19; 1.0 gives 24; 2.455 at desktop_wide gives
     * 58.92, stored as 58.
     */
    override val accordionHeading10VariantTextLeading = (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Main-text size factors, applied to base 20 below.
     */
    override val accordionHeading10VariantTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 2.071f,
        desktop_standard = 2.429f,
        desktop_large = 2.786f,
        desktop_wide = 3.286f
      )
    /**
     * Uses base 20. 0.857 gives 17.14, so 17. 1.286 gives 25.72 and 1.25 gives exactly 25, so
     * tablet_small_landscape and tablet_large_landscape both end at 25. 3.286 at desktop_wide
     * gives 65.72, so 65.
     */
    override val accordionHeading10VariantTextSize = (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionHeading10VariantTextWeight = 400
    /**
     * Tracking is a fixed Float, not an Int, and is never scaled by the ramp.
     */
    override val accordionHeading10VariantTextTracking = -0.5f
    /**
     * Vertical-padding factors run from 0.667 to 1.333 and stay flat across all landscape tablets
     * and desktops.
     */
    override val accordionHeading10VariantVerticalPaddingRamp =
      MarketRamp(
        phone_small_portrait = 0.667f,
        phone_large_portrait = 0.667f,
        tablet_small_portrait = 0.667f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.333f,
        desktop_standard = 1.333f,
        desktop_large = 1.333f,
        desktop_wide = 1.333f
      )
    /**
     * Uses base 12. 0.667 gives 8.004, so 8, and 1.0 gives 12. But 1.333 gives 15.996, which
     * truncates to 15 rather than 16 on every class from tablet_small_landscape up.
     */
    override val accordionHeading10VariantVerticalPadding = (accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    /**
     * The Heading20 icon ramp starts lower than Heading10's, at 0.917 on phones, and tops out at
     * 2.0. As with Heading10, it is exposed only as a ramp.
     */
    override val accordionHeading20VariantCollapsedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    /**
     * Heading20 icons use a fixed 24 by 24 box, larger than Heading10's 16, and ignore sizeRamp.
     */
    override val accordionHeading20VariantCollapsedPhaseIconHeight = 24
    override val accordionHeading20VariantCollapsedPhaseIconWidth = 24
    /**
     * Identical to Heading10's content-spacing ramp, so both variants put the same gap before the
     * content.
     */
    override val accordionHeading20VariantContentSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16, as in Heading10: 12 on the 0.75 classes, 16 at 1.0 and 20 at 1.25.
     */
    override val accordionHeading20VariantContentSpacing = (accordionHeading20VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Matches the collapsed-phase ramp above value for value.
     */
    override val accordionHeading20VariantExpandedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    /**
     * Fixed at 24 by 24 in both phases, so the expanded and collapsed icons share one box.
     */
    override val accordionHeading20VariantExpandedPhaseIconHeight = 24
    override val accordionHeading20VariantExpandedPhaseIconWidth = 24
    /**
     * Same factors as Heading10's expanded-phase spacing, 0.75 to 1.5.
     */
    override val accordionHeading20VariantExpandedPhaseSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.5f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.5f,
        desktop_standard = 1.5f,
        desktop_large = 1.5f,
        desktop_wide = 1.5f
      )
    /**
     * Uses base 8, giving 6, 8 or 12 depending on the factor.
     */
    override val accordionHeading20VariantExpandedPhaseSpacing = (accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Always 0, as for every group in this class.
     */
    override val accordionHeading20VariantHorizontalPadding = 0
    /**
     * Heading20 minimum-height factors differ from Heading10's. Unlike Heading10,
     * tablet_small_portrait gets its own value, 0.938.
     */
    override val accordionHeading20VariantMinimumHeightRamp =
      MarketRamp(
        phone_small_portrait = 0.875f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.125f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.688f,
        desktop_standard = 1.938f,
        desktop_large = 2.188f,
        desktop_wide = 2.313f
      )
    /**
     * Uses base 64. 0.875 gives exactly 56; 0.938 gives 60.032, so 60; 1.688 gives 108.032, so
     * 108; 2.313 at desktop_wide gives 148.032, so 148.
     */
    override val accordionHeading20VariantMinimumHeight = (accordionHeading20VariantMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    /**
     * Same whole-number separator ramp as Heading10.
     */
    override val accordionHeading20VariantSeparatorSizeRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.0f,
        tablet_large_landscape = 1.0f,
        tablet_extra_large_landscape = 2.0f,
        desktop_small = 2.0f,
        desktop_standard = 2.0f,
        desktop_large = 2.0f,
        desktop_wide = 2.0f
      )
    /**
     * Base 1f, so the result is 1 up to tablet_large_landscape and 2 after.
     */
    override val accordionHeading20VariantSeparatorSize = (accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Side-text line-height factors for Heading20; tablet_extra_large_portrait and
     * tablet_small_landscape share 1.091.
     */
    override val accordionHeading20VariantSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.273f,
        tablet_extra_large_landscape = 1.455f,
        desktop_small = 1.636f,
        desktop_standard = 1.818f,
        desktop_large = 2.045f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 16. 0.818 gives 13.088, so 13; 2.455 gives 39.28, so 39.
     */
    override val accordionHeading20VariantSideTextLeading = (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Side-text size factors, applied to base 14 below.
     */
    override val accordionHeading20VariantSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.429f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 1.929f,
        desktop_standard = 2.286f,
        desktop_large = 2.714f,
        desktop_wide = 3.214f
      )
    /**
     * Uses base 14, and truncation costs almost a whole unit at the small end. 0.857 times 14 is
     * about 11.998, which toInt turns into 11, not 12. 3.214 gives about 44.996, stored as 44.
     */
    override val accordionHeading20VariantSideTextSize = (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionHeading20VariantSideTextWeight = 400
    override val accordionHeading20VariantSideTextTracking = 0f
    /**
     * Unlike Heading10, the two phone classes have different factors here, 0.769 and 0.846.
     */
    override val accordionHeading20VariantTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.769f,
        phone_large_portrait = 0.846f,
        tablet_small_portrait = 0.923f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.077f,
        tablet_small_landscape = 1.154f,
        tablet_large_landscape = 1.231f,
        tablet_extra_large_landscape = 1.308f,
        desktop_small = 1.5f,
        desktop_standard = 1.769f,
        desktop_large = 2.0f,
        desktop_wide = 2.308f
      )
    /**
     * Uses base 32. 0.769 gives 24.608, so 24; 2.308 gives 73.856, so 73.
     */
    override val accordionHeading20VariantTextLeading = (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * Main-text size factors rise every step, from 0.842 to 2.632.
     */
    override val accordionHeading20VariantTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.842f,
        phone_large_portrait = 0.895f,
        tablet_small_portrait = 0.947f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.105f,
        tablet_small_landscape = 1.211f,
        tablet_large_landscape = 1.316f,
        tablet_extra_large_landscape = 1.421f,
        desktop_small = 1.737f,
        desktop_standard = 2.053f,
        desktop_large = 2.316f,
        desktop_wide = 2.632f
      )
    /**
     * Uses base 24. 0.842 gives 20.208, so 20; 1.316 gives 31.584, so 31; 2.632 gives 63.168, so
     * 63.
     */
    override val accordionHeading20VariantTextSize = (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading20VariantTextWeight = 400
    /**
     * Tracking of -0.5, the same as Heading10's main text.
     */
    override val accordionHeading20VariantTextTracking = -0.5f
    /**
     * Vertical-padding factors are 0.75, 1.0 or 1.25 only.
     */
    override val accordionHeading20VariantVerticalPaddingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16. Phones and tablet_small_portrait get 12, the next two portrait tablets 16, and
     * every class from tablet_small_landscape up 20. All results are exact.
     */
    override val accordionHeading20VariantVerticalPadding = (accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Same icon ramp as Heading20. Heading30 repeats Heading20's icon, spacing and separator
     * tokens; only minimum height, padding and type grow.
     */
    override val accordionHeading30VariantCollapsedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    /**
     * Fixed at 24 by 24, independent of sizeRamp.
     */
    override val accordionHeading30VariantCollapsedPhaseIconHeight = 24
    override val accordionHeading30VariantCollapsedPhaseIconWidth = 24
    /**
     * Same content-spacing factors as the other heading variants.
     */
    override val accordionHeading30VariantContentSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16, giving the same 12, 16 or 20 as the other variants.
     */
    override val accordionHeading30VariantContentSpacing = (accordionHeading30VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading30VariantExpandedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    override val accordionHeading30VariantExpandedPhaseIconHeight = 24
    override val accordionHeading30VariantExpandedPhaseIconWidth = 24
    override val accordionHeading30VariantExpandedPhaseSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.5f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.5f,
        desktop_standard = 1.5f,
        desktop_large = 1.5f,
        desktop_wide = 1.5f
      )
    /**
     * Uses base 8, giving 6, 8 or 12.
     */
    override val accordionHeading30VariantExpandedPhaseSpacing = (accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val accordionHeading30VariantHorizontalPadding = 0
    /**
     * Minimum-height factors step up to 2.05 at desktop_wide, against a larger base than
     * Heading20.
     */
    override val accordionHeading30VariantMinimumHeightRamp =
      MarketRamp(
        phone_small_portrait = 0.9f,
        phone_large_portrait = 0.9f,
        tablet_small_portrait = 0.9f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.3f,
        tablet_small_landscape = 1.4f,
        tablet_large_landscape = 1.4f,
        tablet_extra_large_landscape = 1.6f,
        desktop_small = 1.75f,
        desktop_standard = 1.85f,
        desktop_large = 1.95f,
        desktop_wide = 2.05f
      )
    /**
     * Uses base 80. 1.0 gives 80 and 1.75 at desktop_small gives 140.
     */
    override val accordionHeading30VariantMinimumHeight = (accordionHeading30VariantMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
    override val accordionHeading30VariantSeparatorSizeRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.0f,
        tablet_large_landscape = 1.0f,
        tablet_extra_large_landscape = 2.0f,
        desktop_small = 2.0f,
        desktop_standard = 2.0f,
        desktop_large = 2.0f,
        desktop_wide = 2.0f
      )
    /**
     * Separator is 1 or 2, exactly as in the other groups.
     */
    override val accordionHeading30VariantSeparatorSize = (accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Side-text line-height factors, applied to base 20 below; they rise from 0.917 to 2.375.
     */
    override val accordionHeading30VariantSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.75f,
        desktop_large = 2.042f,
        desktop_wide = 2.375f
      )
    /**
     * Uses base 20. 0.917 gives 18.34, so 18. 2.375 gives exactly 47.5, and toInt drops the half
     * to give 47.
     */
    override val accordionHeading30VariantSideTextLeading = (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val accordionHeading30VariantSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.813f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.125f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.375f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.813f,
        desktop_standard = 2.188f,
        desktop_large = 2.625f,
        desktop_wide = 3.0f
      )
    /**
     * Uses base 16. 0.813 gives 13.008, so 13; 3.0 gives 48.
     */
    override val accordionHeading30VariantSideTextSize = (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading30VariantSideTextWeight = 400
    override val accordionHeading30VariantSideTextTracking = 0f
    /**
     * Main-text line-height factors; tablet_large_portrait and tablet_extra_large_portrait both
     * hold 1.0.
     */
    override val accordionHeading30VariantTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.875f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.125f,
        tablet_large_landscape = 1.188f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.406f,
        desktop_standard = 1.594f,
        desktop_large = 1.75f,
        desktop_wide = 1.938f
      )
    /**
     * Uses base 36. 0.875 gives exactly 31.5, truncated to 31; 1.938 gives 69.768, so 69.
     */
    override val accordionHeading30VariantTextLeading = (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    /**
     * Factors step by 0.04 through the phones and portrait tablets, then by 0.08 through the
     * landscape tablets.
     */
    override val accordionHeading30VariantTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.88f,
        phone_large_portrait = 0.92f,
        tablet_small_portrait = 0.96f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.08f,
        tablet_small_landscape = 1.16f,
        tablet_large_landscape = 1.24f,
        tablet_extra_large_landscape = 1.32f,
        desktop_small = 1.52f,
        desktop_standard = 1.72f,
        desktop_large = 1.88f,
        desktop_wide = 2.08f
      )
    /**
     * Uses base 32. 0.88 gives 28.16, so 28; 2.08 gives 66.56, so 66.
     */
    override val accordionHeading30VariantTextSize = (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionHeading30VariantTextWeight = 400
    /**
     * Tracking of -1.5, tighter than the -0.5 of Heading10 and Heading20.
     */
    override val accordionHeading30VariantTextTracking = -1.5f
    /**
     * Padding factors run from 0.833 to 1.333, flat from tablet_small_landscape on.
     */
    override val accordionHeading30VariantVerticalPaddingRamp =
      MarketRamp(
        phone_small_portrait = 0.833f,
        phone_large_portrait = 0.833f,
        tablet_small_portrait = 0.833f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.333f,
        desktop_standard = 1.333f,
        desktop_large = 1.333f,
        desktop_wide = 1.333f
      )
    /**
     * Uses base 24. 0.833 gives 19.992, stored as 19; 1.333 gives 31.992, stored as 31.
     */
    override val accordionHeading30VariantVerticalPadding = (accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * The Large size group repeats every Heading30 factor and base, token for token. Keep the two
     * in step when editing either one.
     */
    override val accordionLargeSizeCollapsedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    /**
     * Fixed at 24 by 24, like Heading30.
     */
    override val accordionLargeSizeCollapsedPhaseIconHeight = 24
    override val accordionLargeSizeCollapsedPhaseIconWidth = 24
    override val accordionLargeSizeContentSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16: 12, 16 or 20.
     */
    override val accordionLargeSizeContentSpacing = (accordionLargeSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionLargeSizeExpandedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    override val accordionLargeSizeExpandedPhaseIconHeight = 24
    override val accordionLargeSizeExpandedPhaseIconWidth = 24
    override val accordionLargeSizeExpandedPhaseSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.5f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.5f,
        desktop_standard = 1.5f,
        desktop_large = 1.5f,
        desktop_wide = 1.5f
      )
    /**
     * Uses base 8: 6, 8 or 12.
     */
    override val accordionLargeSizeExpandedPhaseSpacing = (accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Always 0.
     */
    override val accordionLargeSizeHorizontalPadding = 0
    /**
     * Same minimum-height factors as Heading30.
     */
    override val accordionLargeSizeMinimumHeightRamp =
      MarketRamp(
        phone_small_portrait = 0.9f,
        phone_large_portrait = 0.9f,
        tablet_small_portrait = 0.9f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.3f,
        tablet_small_landscape = 1.4f,
        tablet_large_landscape = 1.4f,
        tablet_extra_large_landscape = 1.6f,
        desktop_small = 1.75f,
        desktop_standard = 1.85f,
        desktop_large = 1.95f,
        desktop_wide = 2.05f
      )
    /**
     * Uses base 80. 1.6 at tablet_extra_large_landscape gives 128, and 1.85 at desktop_standard
     * gives 148.
     */
    override val accordionLargeSizeMinimumHeight = (accordionLargeSizeMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
    override val accordionLargeSizeSeparatorSizeRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.0f,
        tablet_large_landscape = 1.0f,
        tablet_extra_large_landscape = 2.0f,
        desktop_small = 2.0f,
        desktop_standard = 2.0f,
        desktop_large = 2.0f,
        desktop_wide = 2.0f
      )
    /**
     * Separator is 1 or 2.
     */
    override val accordionLargeSizeSeparatorSize = (accordionLargeSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionLargeSizeSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.75f,
        desktop_large = 2.042f,
        desktop_wide = 2.375f
      )
    /**
     * Uses base 20. 1.167 gives 23.34, so 23; 2.042 gives 40.84, so 40.
     */
    override val accordionLargeSizeSideTextLeading = (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val accordionLargeSizeSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.813f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.125f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.375f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.813f,
        desktop_standard = 2.188f,
        desktop_large = 2.625f,
        desktop_wide = 3.0f
      )
    /**
     * Uses base 16. 1.125 gives exactly 18; 2.188 gives 35.008, so 35; 2.625 gives 42.
     */
    override val accordionLargeSizeSideTextSize = (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionLargeSizeSideTextWeight = 400
    override val accordionLargeSizeSideTextTracking = 0f
    override val accordionLargeSizeTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.875f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.125f,
        tablet_large_landscape = 1.188f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.406f,
        desktop_standard = 1.594f,
        desktop_large = 1.75f,
        desktop_wide = 1.938f
      )
    /**
     * Uses base 36. 1.188 gives 42.768, so 42; 1.594 gives 57.384, so 57.
     */
    override val accordionLargeSizeTextLeading = (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    override val accordionLargeSizeTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.88f,
        phone_large_portrait = 0.92f,
        tablet_small_portrait = 0.96f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.08f,
        tablet_small_landscape = 1.16f,
        tablet_large_landscape = 1.24f,
        tablet_extra_large_landscape = 1.32f,
        desktop_small = 1.52f,
        desktop_standard = 1.72f,
        desktop_large = 1.88f,
        desktop_wide = 2.08f
      )
    /**
     * Uses base 32. 1.24 gives 39.68, so 39; 1.52 gives 48.64, so 48.
     */
    override val accordionLargeSizeTextSize = (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionLargeSizeTextWeight = 400
    /**
     * Tracking of -1.5, as in Heading30.
     */
    override val accordionLargeSizeTextTracking = -1.5f
    override val accordionLargeSizeVerticalPaddingRamp =
      MarketRamp(
        phone_small_portrait = 0.833f,
        phone_large_portrait = 0.833f,
        tablet_small_portrait = 0.833f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.333f,
        desktop_standard = 1.333f,
        desktop_large = 1.333f,
        desktop_wide = 1.333f
      )
    /**
     * Uses base 24. 1.0 gives 24, while 0.833 and 1.333 are cut down by truncation to 19 and 31.
     */
    override val accordionLargeSizeVerticalPadding = (accordionLargeSizeVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * The Medium size group mirrors Heading20 value for value, including the fixed 24 icon box and
     * the 64 base for minimum height.
     */
    override val accordionMediumSizeCollapsedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    /**
     * Fixed at 24 by 24.
     */
    override val accordionMediumSizeCollapsedPhaseIconHeight = 24
    override val accordionMediumSizeCollapsedPhaseIconWidth = 24
    override val accordionMediumSizeContentSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16: 12, 16 or 20.
     */
    override val accordionMediumSizeContentSpacing = (accordionMediumSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionMediumSizeExpandedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.667f,
        desktop_large = 1.833f,
        desktop_wide = 2.0f
      )
    override val accordionMediumSizeExpandedPhaseIconHeight = 24
    override val accordionMediumSizeExpandedPhaseIconWidth = 24
    override val accordionMediumSizeExpandedPhaseSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.5f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.5f,
        desktop_standard = 1.5f,
        desktop_large = 1.5f,
        desktop_wide = 1.5f
      )
    /**
     * Uses base 8: 6, 8 or 12.
     */
    override val accordionMediumSizeExpandedPhaseSpacing = (accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Always 0.
     */
    override val accordionMediumSizeHorizontalPadding = 0
    override val accordionMediumSizeMinimumHeightRamp =
      MarketRamp(
        phone_small_portrait = 0.875f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.125f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.688f,
        desktop_standard = 1.938f,
        desktop_large = 2.188f,
        desktop_wide = 2.313f
      )
    /**
     * Uses base 64. 1.125 gives 72, 1.5 gives 96, and 2.188 gives 140.032, so 140.
     */
    override val accordionMediumSizeMinimumHeight = (accordionMediumSizeMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    override val accordionMediumSizeSeparatorSizeRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.0f,
        tablet_large_landscape = 1.0f,
        tablet_extra_large_landscape = 2.0f,
        desktop_small = 2.0f,
        desktop_standard = 2.0f,
        desktop_large = 2.0f,
        desktop_wide = 2.0f
      )
    /**
     * Separator is 1 or 2.
     */
    override val accordionMediumSizeSeparatorSize = (accordionMediumSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionMediumSizeSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.273f,
        tablet_extra_large_landscape = 1.455f,
        desktop_small = 1.636f,
        desktop_standard = 1.818f,
        desktop_large = 2.045f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 16. 1.091 gives 17.456, so 17; 1.273 gives 20.368, so 20.
     */
    override val accordionMediumSizeSideTextLeading = (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionMediumSizeSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.429f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 1.929f,
        desktop_standard = 2.286f,
        desktop_large = 2.714f,
        desktop_wide = 3.214f
      )
    /**
     * Uses base 14. 1.143 gives 16.002, so 16; 1.571 gives 21.994, so 21; 2.286 gives 32.004, so
     * 32.
     */
    override val accordionMediumSizeSideTextSize = (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionMediumSizeSideTextWeight = 400
    override val accordionMediumSizeSideTextTracking = 0f
    override val accordionMediumSizeTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.769f,
        phone_large_portrait = 0.846f,
        tablet_small_portrait = 0.923f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.077f,
        tablet_small_landscape = 1.154f,
        tablet_large_landscape = 1.231f,
        tablet_extra_large_landscape = 1.308f,
        desktop_small = 1.5f,
        desktop_standard = 1.769f,
        desktop_large = 2.0f,
        desktop_wide = 2.308f
      )
    /**
     * Uses base 32. 1.077 gives 34.464, so 34; 1.769 gives 56.608, so 56.
     */
    override val accordionMediumSizeTextLeading = (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val accordionMediumSizeTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.842f,
        phone_large_portrait = 0.895f,
        tablet_small_portrait = 0.947f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.105f,
        tablet_small_landscape = 1.211f,
        tablet_large_landscape = 1.316f,
        tablet_extra_large_landscape = 1.421f,
        desktop_small = 1.737f,
        desktop_standard = 2.053f,
        desktop_large = 2.316f,
        desktop_wide = 2.632f
      )
    /**
     * Uses base 24. 1.105 gives 26.52, so 26; 2.053 gives 49.272, so 49.
     */
    override val accordionMediumSizeTextSize = (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionMediumSizeTextWeight = 400
    /**
     * Tracking of -0.5, as in Heading20.
     */
    override val accordionMediumSizeTextTracking = -0.5f
    override val accordionMediumSizeVerticalPaddingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16: 16 at 1.0 and 20 at 1.25.
     */
    override val accordionMediumSizeVerticalPadding = (accordionMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * The Small size group mirrors Heading10, with a 16 icon box and bases of 48, 16, 12, 24 and
     * 20.
     */
    override val accordionSmallSizeCollapsedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.75f,
        desktop_standard = 2.0f,
        desktop_large = 2.25f,
        desktop_wide = 2.5f
      )
    /**
     * Fixed at 16 by 16.
     */
    override val accordionSmallSizeCollapsedPhaseIconHeight = 16
    override val accordionSmallSizeCollapsedPhaseIconWidth = 16
    override val accordionSmallSizeContentSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.25f,
        desktop_standard = 1.25f,
        desktop_large = 1.25f,
        desktop_wide = 1.25f
      )
    /**
     * Uses base 16: 12, 16 or 20.
     */
    override val accordionSmallSizeContentSpacing = (accordionSmallSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionSmallSizeExpandedPhaseIconRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.75f,
        desktop_standard = 2.0f,
        desktop_large = 2.25f,
        desktop_wide = 2.5f
      )
    override val accordionSmallSizeExpandedPhaseIconHeight = 16
    override val accordionSmallSizeExpandedPhaseIconWidth = 16
    override val accordionSmallSizeExpandedPhaseSpacingRamp =
      MarketRamp(
        phone_small_portrait = 0.75f,
        phone_large_portrait = 0.75f,
        tablet_small_portrait = 0.75f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.5f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.5f,
        desktop_standard = 1.5f,
        desktop_large = 1.5f,
        desktop_wide = 1.5f
      )
    /**
     * Uses base 8: 6, 8 or 12.
     */
    override val accordionSmallSizeExpandedPhaseSpacing = (accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Always 0.
     */
    override val accordionSmallSizeHorizontalPadding = 0
    override val accordionSmallSizeMinimumHeightRamp =
      MarketRamp(
        phone_small_portrait = 0.833f,
        phone_large_portrait = 0.833f,
        tablet_small_portrait = 0.833f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.167f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.75f,
        desktop_large = 1.917f,
        desktop_wide = 2.167f
      )
    /**
     * Uses base 48. 1.167 gives 56.016, so 56; 1.75 gives 84; 1.917 gives 92.016, so 92.
     */
    override val accordionSmallSizeMinimumHeight = (accordionSmallSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    override val accordionSmallSizeSeparatorSizeRamp =
      MarketRamp(
        phone_small_portrait = 1.0f,
        phone_large_portrait = 1.0f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.0f,
        tablet_large_landscape = 1.0f,
        tablet_extra_large_landscape = 2.0f,
        desktop_small = 2.0f,
        desktop_standard = 2.0f,
        desktop_large = 2.0f,
        desktop_wide = 2.0f
      )
    /**
     * Separator is 1 or 2.
     */
    override val accordionSmallSizeSeparatorSize = (accordionSmallSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionSmallSizeSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.889f,
        phone_large_portrait = 0.889f,
        tablet_small_portrait = 0.889f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.222f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.556f,
        desktop_small = 1.778f,
        desktop_standard = 2.0f,
        desktop_large = 2.222f,
        desktop_wide = 2.556f
      )
    /**
     * Uses base 16. 1.222 gives 19.552, so 19; 1.778 gives 28.448, so 28.
     */
    override val accordionSmallSizeSideTextLeading = (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionSmallSizeSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 0.917f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.167f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.667f,
        desktop_small = 2.0f,
        desktop_standard = 2.417f,
        desktop_large = 2.833f,
        desktop_wide = 3.25f
      )
    /**
     * Uses base 12. 1.167 gives 14.004, so 14; 1.333 gives 15.996, so 15.
     */
    override val accordionSmallSizeSideTextSize = (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val accordionSmallSizeSideTextWeight = 400
    override val accordionSmallSizeSideTextTracking = 0f
    override val accordionSmallSizeTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.182f,
        tablet_extra_large_landscape = 1.273f,
        desktop_small = 1.591f,
        desktop_standard = 1.818f,
        desktop_large = 2.091f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 24. 1.091 gives 26.184, so 26; 1.818 gives 43.632, so 43.
     */
    override val accordionSmallSizeTextLeading = (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionSmallSizeTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 2.071f,
        desktop_standard = 2.429f,
        desktop_large = 2.786f,
        desktop_wide = 3.286f
      )
    /**
     * Uses base 20. 1.143 gives 22.86, so 22; 2.071 gives 41.42, so 41.
     */
    override val accordionSmallSizeTextSize = (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionSmallSizeTextWeight = 400
    override val accordionSmallSizeTextTracking = -0.5f
    override val accordionSmallSizeVerticalPaddingRamp =
      MarketRamp(
        phone_small_portrait = 0.667f,
        phone_large_portrait = 0.667f,
        tablet_small_portrait = 0.667f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.333f,
        desktop_standard = 1.333f,
        desktop_large = 1.333f,
        desktop_wide = 1.333f
      )
    /**
     * Uses base 12. Every class from tablet_small_landscape on uses 1.333 and so gets 15.
     */
    override val accordionSmallSizeVerticalPadding = (accordionSmallSizeVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
  }

  /**
   * Holds the text-style tokens. For each group it computes a line height and a size from sizeRamp
   * exactly as DimensionsImpl does, and adds a fixed weight, font family and tracking. Every ramp
   * and base here duplicates the matching DimensionsImpl token. Changing one class and not the
   * other makes layout and typography disagree for the same SizeRamp. As in DimensionsImpl, all
   * values are fixed at construction.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : AccordionDesignTokens.Typographies {
    override val accordionHeading10VariantSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.889f,
        phone_large_portrait = 0.889f,
        tablet_small_portrait = 0.889f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.222f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.556f,
        desktop_small = 1.778f,
        desktop_standard = 2.0f,
        desktop_large = 2.222f,
        desktop_wide = 2.556f
      )
    /**
     * Equals DimensionsImpl's Heading10 side-text leading: 16 at tablet_large_portrait and 32 at
     * desktop_standard, where the factor is 2.0.
     */
    override val accordionHeading10VariantSideTextLeading = (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading10VariantSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 0.917f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.167f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.667f,
        desktop_small = 2.0f,
        desktop_standard = 2.417f,
        desktop_large = 2.833f,
        desktop_wide = 3.25f
      )
    /**
     * Uses base 12: 12 at 1.0, 18 at tablet_large_landscape (1.5) and 24 at desktop_small (2.0).
     */
    override val accordionHeading10VariantSideTextSize = (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val accordionHeading10VariantSideTextWeight = 400
    /**
     * Heading10 uses SQUARE_SANS_TEXT for both its main and side text. The display family appears
     * only on the Heading20, Heading30, Medium and Large main text.
     */
    override val accordionHeading10VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantSideTextTracking = 0f
    override val accordionHeading10VariantTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.182f,
        tablet_extra_large_landscape = 1.273f,
        desktop_small = 1.591f,
        desktop_standard = 1.818f,
        desktop_large = 2.091f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 24. 1.0 gives 24; 1.273 at tablet_extra_large_landscape gives 30.552, so 30.
     */
    override val accordionHeading10VariantTextLeading = (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading10VariantTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 2.071f,
        desktop_standard = 2.429f,
        desktop_large = 2.786f,
        desktop_wide = 3.286f
      )
    /**
     * Uses base 20. 1.571 gives 31.42, so 31; 2.429 gives 48.58, so 48.
     */
    override val accordionHeading10VariantTextSize = (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionHeading10VariantTextWeight = 400
    override val accordionHeading10VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantTextTracking = -0.5f
    override val accordionHeading20VariantSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.273f,
        tablet_extra_large_landscape = 1.455f,
        desktop_small = 1.636f,
        desktop_standard = 1.818f,
        desktop_large = 2.045f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 16. 1.636 at desktop_small gives 26.176, so 26.
     */
    override val accordionHeading20VariantSideTextLeading = (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading20VariantSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.429f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 1.929f,
        desktop_standard = 2.286f,
        desktop_large = 2.714f,
        desktop_wide = 3.214f
      )
    /**
     * Uses base 14. 0.857 again lands on 11 after truncation, and 1.929 gives about 27.006, so 27.
     */
    override val accordionHeading20VariantSideTextSize = (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionHeading20VariantSideTextWeight = 400
    /**
     * Side text stays on SQUARE_SANS_TEXT in every group, even where the main text switches
     * family.
     */
    override val accordionHeading20VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading20VariantSideTextTracking = 0f
    override val accordionHeading20VariantTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.769f,
        phone_large_portrait = 0.846f,
        tablet_small_portrait = 0.923f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.077f,
        tablet_small_landscape = 1.154f,
        tablet_large_landscape = 1.231f,
        tablet_extra_large_landscape = 1.308f,
        desktop_small = 1.5f,
        desktop_standard = 1.769f,
        desktop_large = 2.0f,
        desktop_wide = 2.308f
      )
    /**
     * Uses base 32. 1.5 gives 48 and 2.0 gives 64.
     */
    override val accordionHeading20VariantTextLeading = (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val accordionHeading20VariantTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.842f,
        phone_large_portrait = 0.895f,
        tablet_small_portrait = 0.947f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.105f,
        tablet_small_landscape = 1.211f,
        tablet_large_landscape = 1.316f,
        tablet_extra_large_landscape = 1.421f,
        desktop_small = 1.737f,
        desktop_standard = 2.053f,
        desktop_large = 2.316f,
        desktop_wide = 2.632f
      )
    /**
     * Uses base 24. 1.0 gives 24; 1.421 gives 34.104, so 34.
     */
    override val accordionHeading20VariantTextSize = (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading20VariantTextWeight = 400
    /**
     * The first group whose main text uses SQUARE_SANS_DISPLAY. A caller choosing fonts by token
     * gets a different family here than for Heading10, even though the weight is the same 400.
     */
    override val accordionHeading20VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading20VariantTextTracking = -0.5f
    override val accordionHeading30VariantSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.75f,
        desktop_large = 2.042f,
        desktop_wide = 2.375f
      )
    /**
     * Uses base 20. 1.333 gives 26.66, so 26; 1.75 gives 35.
     */
    override val accordionHeading30VariantSideTextLeading = (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val accordionHeading30VariantSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.813f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.125f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.375f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.813f,
        desktop_standard = 2.188f,
        desktop_large = 2.625f,
        desktop_wide = 3.0f
      )
    /**
     * Uses base 16. 1.375 gives 22; 1.813 gives 29.008, so 29.
     */
    override val accordionHeading30VariantSideTextSize = (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading30VariantSideTextWeight = 400
    override val accordionHeading30VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading30VariantSideTextTracking = 0f
    override val accordionHeading30VariantTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.875f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.125f,
        tablet_large_landscape = 1.188f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.406f,
        desktop_standard = 1.594f,
        desktop_large = 1.75f,
        desktop_wide = 1.938f
      )
    /**
     * Uses base 36. 1.125 gives exactly 40.5, truncated to 40; 1.75 gives 63.
     */
    override val accordionHeading30VariantTextLeading = (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    override val accordionHeading30VariantTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.88f,
        phone_large_portrait = 0.92f,
        tablet_small_portrait = 0.96f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.08f,
        tablet_small_landscape = 1.16f,
        tablet_large_landscape = 1.24f,
        tablet_extra_large_landscape = 1.32f,
        desktop_small = 1.52f,
        desktop_standard = 1.72f,
        desktop_large = 1.88f,
        desktop_wide = 2.08f
      )
    /**
     * Uses base 32. 1.0 gives 32; 1.32 gives 42.24, so 42.
     */
    override val accordionHeading30VariantTextSize = (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionHeading30VariantTextWeight = 400
    /**
     * Display family, paired with the tightest tracking in the class, -1.5.
     */
    override val accordionHeading30VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading30VariantTextTracking = -1.5f
    override val accordionLargeSizeSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 1.0f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.167f,
        tablet_large_landscape = 1.167f,
        tablet_extra_large_landscape = 1.333f,
        desktop_small = 1.5f,
        desktop_standard = 1.75f,
        desktop_large = 2.042f,
        desktop_wide = 2.375f
      )
    /**
     * Same as Heading30's side-text leading: 0.917 gives 18 and 1.5 gives 30.
     */
    override val accordionLargeSizeSideTextLeading = (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val accordionLargeSizeSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.813f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.125f,
        tablet_small_landscape = 1.25f,
        tablet_large_landscape = 1.375f,
        tablet_extra_large_landscape = 1.5f,
        desktop_small = 1.813f,
        desktop_standard = 2.188f,
        desktop_large = 2.625f,
        desktop_wide = 3.0f
      )
    /**
     * Uses base 16. 0.875 gives 14; 1.5 gives 24.
     */
    override val accordionLargeSizeSideTextSize = (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionLargeSizeSideTextWeight = 400
    override val accordionLargeSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionLargeSizeSideTextTracking = 0f
    override val accordionLargeSizeTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.875f,
        phone_large_portrait = 0.875f,
        tablet_small_portrait = 0.938f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.0f,
        tablet_small_landscape = 1.125f,
        tablet_large_landscape = 1.188f,
        tablet_extra_large_landscape = 1.25f,
        desktop_small = 1.406f,
        desktop_standard = 1.594f,
        desktop_large = 1.75f,
        desktop_wide = 1.938f
      )
    /**
     * Uses base 36. 0.938 gives 33.768, so 33; 1.25 gives 45.
     */
    override val accordionLargeSizeTextLeading = (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    override val accordionLargeSizeTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.88f,
        phone_large_portrait = 0.92f,
        tablet_small_portrait = 0.96f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.08f,
        tablet_small_landscape = 1.16f,
        tablet_large_landscape = 1.24f,
        tablet_extra_large_landscape = 1.32f,
        desktop_small = 1.52f,
        desktop_standard = 1.72f,
        desktop_large = 1.88f,
        desktop_wide = 2.08f
      )
    /**
     * Uses base 32. 0.92 gives 29.44, so 29; 1.88 gives 60.16, so 60.
     */
    override val accordionLargeSizeTextSize = (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionLargeSizeTextWeight = 400
    /**
     * Large main text uses the display family, like Heading30.
     */
    override val accordionLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionLargeSizeTextTracking = -1.5f
    override val accordionMediumSizeSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.273f,
        tablet_extra_large_landscape = 1.455f,
        desktop_small = 1.636f,
        desktop_standard = 1.818f,
        desktop_large = 2.045f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 16. 0.909 gives 14.544, so 14; 2.045 gives 32.72, so 32.
     */
    override val accordionMediumSizeSideTextLeading = (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionMediumSizeSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.429f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 1.929f,
        desktop_standard = 2.286f,
        desktop_large = 2.714f,
        desktop_wide = 3.214f
      )
    /**
     * Uses base 14. 1.286 gives 18.004, so 18; 2.714 gives about 37.996, so 37.
     */
    override val accordionMediumSizeSideTextSize = (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionMediumSizeSideTextWeight = 400
    override val accordionMediumSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionMediumSizeSideTextTracking = 0f
    override val accordionMediumSizeTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.769f,
        phone_large_portrait = 0.846f,
        tablet_small_portrait = 0.923f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.077f,
        tablet_small_landscape = 1.154f,
        tablet_large_landscape = 1.231f,
        tablet_extra_large_landscape = 1.308f,
        desktop_small = 1.5f,
        desktop_standard = 1.769f,
        desktop_large = 2.0f,
        desktop_wide = 2.308f
      )
    /**
     * Uses base 32. 0.846 gives 27.072, so 27; 1.231 gives 39.392, so 39.
     */
    override val accordionMediumSizeTextLeading = (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val accordionMediumSizeTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.842f,
        phone_large_portrait = 0.895f,
        tablet_small_portrait = 0.947f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.105f,
        tablet_small_landscape = 1.211f,
        tablet_large_landscape = 1.316f,
        tablet_extra_large_landscape = 1.421f,
        desktop_small = 1.737f,
        desktop_standard = 2.053f,
        desktop_large = 2.316f,
        desktop_wide = 2.632f
      )
    /**
     * Uses base 24. 0.895 gives 21.48, so 21; 2.316 gives 55.584, so 55.
     */
    override val accordionMediumSizeTextSize = (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionMediumSizeTextWeight = 400
    /**
     * Medium main text uses the display family, like Heading20.
     */
    override val accordionMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionMediumSizeTextTracking = -0.5f
    override val accordionSmallSizeSideTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.889f,
        phone_large_portrait = 0.889f,
        tablet_small_portrait = 0.889f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.222f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.333f,
        tablet_extra_large_landscape = 1.556f,
        desktop_small = 1.778f,
        desktop_standard = 2.0f,
        desktop_large = 2.222f,
        desktop_wide = 2.556f
      )
    /**
     * Uses base 16. 0.889 gives 14; 1.556 gives 24.896, so 24.
     */
    override val accordionSmallSizeSideTextLeading = (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionSmallSizeSideTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.917f,
        phone_large_portrait = 0.917f,
        tablet_small_portrait = 0.917f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.167f,
        tablet_small_landscape = 1.333f,
        tablet_large_landscape = 1.5f,
        tablet_extra_large_landscape = 1.667f,
        desktop_small = 2.0f,
        desktop_standard = 2.417f,
        desktop_large = 2.833f,
        desktop_wide = 3.25f
      )
    /**
     * Uses base 12. 0.917 gives 11; 2.833 gives about 33.996, so 33.
     */
    override val accordionSmallSizeSideTextSize = (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val accordionSmallSizeSideTextWeight = 400
    override val accordionSmallSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionSmallSizeSideTextTracking = 0f
    override val accordionSmallSizeTextLeadingRamp =
      MarketRamp(
        phone_small_portrait = 0.818f,
        phone_large_portrait = 0.818f,
        tablet_small_portrait = 0.909f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.091f,
        tablet_small_landscape = 1.091f,
        tablet_large_landscape = 1.182f,
        tablet_extra_large_landscape = 1.273f,
        desktop_small = 1.591f,
        desktop_standard = 1.818f,
        desktop_large = 2.091f,
        desktop_wide = 2.455f
      )
    /**
     * Uses base 24. 0.909 gives 21.816, so 21; 2.091 gives 50.184, so 50.
     */
    override val accordionSmallSizeTextLeading = (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionSmallSizeTextSizeRamp =
      MarketRamp(
        phone_small_portrait = 0.857f,
        phone_large_portrait = 0.857f,
        tablet_small_portrait = 0.929f,
        tablet_large_portrait = 1.0f,
        tablet_extra_large_portrait = 1.143f,
        tablet_small_landscape = 1.286f,
        tablet_large_landscape = 1.25f,
        tablet_extra_large_landscape = 1.571f,
        desktop_small = 2.071f,
        desktop_standard = 2.429f,
        desktop_large = 2.786f,
        desktop_wide = 3.286f
      )
    /**
     * Uses base 20. 0.929 gives 18.58, so 18; 2.786 gives 55.72, so 55.
     */
    override val accordionSmallSizeTextSize = (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionSmallSizeTextWeight = 400
    /**
     * Small main text stays on SQUARE_SANS_TEXT, matching Heading10 rather than the display family
     * of Medium and Large.
     */
    override val accordionSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Tracking of -0.5, the same as Heading10's main text.
     */
    override val accordionSmallSizeTextTracking = -0.5f
  }
}
