/*
 * Supplies the coachmark component's design-token values. It provides empty color and animation
 * token objects, a DimensionsImpl that turns a size ramp and a horizontal size class into integer
 * sizes, and a TypographiesImpl that turns a size ramp into text sizes, line heights, weights and
 * font families. Every scaled value follows one path: a MarketRamp holds twelve factors from xxs
 * to xxxl4, the factor for the sizeRamp given at construction is multiplied by a fixed base, and
 * toInt truncates the product toward zero. Width limits also pass through
 * HorizontalSizeClassToken, which holds compact, regular and wide entries and picks one by
 * horizontal size class. Both nested classes keep their own copies of the text ramps and bases, so
 * their text values agree only while those copies stay identical.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Only colors and animations live on the instance. Size-dependent values come from a
 * DimensionsImpl or TypographiesImpl built separately with the sizeRamp in use.
 */
public class CoachmarkMarketDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * An object with an empty body that implements an interface compiles only when every member of
   * CoachmarkDesignTokens.Colors has a default, so light mode gets exactly those defaults.
   */
  public override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * This is the same empty override as lightColors, so dark colors resolve to the same interface
   * defaults until members are overridden here.
   */
  public override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * All animation tokens likewise come from the defaults of CoachmarkDesignTokens.Animations.
   */
  public override val animations: CoachmarkDesignTokens.Animations = object : CoachmarkDesignTokens.Animations {}

  /**
   * Two inputs fixed at construction drive the layout sizes: sizeRamp picks the factor from every
   * ramp, and horizontalSizeClass picks among the compact, regular and wide width entries. Most
   * Int getters recompute factor times base on every read. The private HorizontalSizeClassToken
   * fields instead capture their values once, during construction. A different size ramp or size
   * class therefore needs a new instance.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {
    /**
     * Letter spacing is 0 for every text role and at every size step. The same zeros are repeated
     * in TypographiesImpl, so a change must be made in both places.
     */
    override val coachmarkHeadingTracking: Float = 0f

    override val coachmarkParagraphTracking: Float = 0f

    override val coachmarkPillCompactSizeTextTracking: Float = 0f

    override val coachmarkPillNormalSizeTextTracking: Float = 0f

    override val coachmarkStepIndicatorTracking: Float = 0f

    override val coachmarkTextLinkTextTracking: Float = 0f

    /**
     * This padding is a fixed 0 and reads no ramp, unlike the other paddings in this class.
     */
    override val coachmarkTextLinkVerticalPadding: Int = 0

    /**
     * Every step is 1, so coachmarkBorderRadius stays at its base of 6 at every size. Changing one
     * entry changes only the radius for that step.
     */
    override val coachmarkBorderRadiusRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * All factors are 1. This ramp feeds the compact maximum-width getter and is also one of the
     * three entries behind coachmarkMaximumWidthRamp.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * All factors are 1. This ramp feeds the compact minimum-width getter and is one of the
     * entries behind coachmarkMinimumWidthRamp.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * The factors fall into three tiers: 0.833 for xxs to s, 1 for m and l, and 1.333 from xl
     * upward.
     */
    override val coachmarkContentGapRamp: MarketRamp = MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      s = 0.833f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    /**
     * Three tiers again: 0.667 below m, 1 for m and l, and 1.333 from xl upward.
     */
    override val coachmarkFooterGapRamp: MarketRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      s = 0.667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    /**
     * Three tiers, 0.75, 1 and 1.5, all of which give whole numbers against the base of 8.
     */
    override val coachmarkHeadingAccessoryGapRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * Line-height factors rise at almost every step. Their three-decimal values land a little
     * above or below whole numbers once multiplied, so truncation can drop a pixel.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    /**
     * These factors match coachmarkFooterGapRamp, and the getter uses the same base of 12, so the
     * heading-to-paragraph gap equals the footer gap at every step.
     */
    override val coachmarkHeadingParagraphGapRamp: MarketRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      s = 0.667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    /**
     * Text-size factors climb from 0.857 at xxs to 3.214 at xxxl4. The same list appears in the
     * paragraph, normal pill text, step indicator and text link size ramps.
     */
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    /**
     * Three tiers, 0.75, 1 and 1.25. coachmarkVerticalPaddingRamp holds the same factors and
     * shares the base of 16, so both paddings match.
     */
    override val coachmarkHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxl1 = 1.25f,
      xxxl2 = 1.25f,
      xxxl3 = 1.25f,
      xxxl4 = 1.25f,
    )

    /**
     * The three icon button icon ramps and coachmarkIconRamp all carry this same list of factors,
     * from 0.917 up to 2.
     */
    override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxl1 = 1.5f,
      xxxl2 = 1.667f,
      xxxl3 = 1.833f,
      xxxl4 = 2f,
    )

    /**
     * The large button minimum-height factors change at nearly every step, from 0.875 up to 2.313.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xxs = 0.875f,
      xs = 0.875f,
      s = 0.938f,
      m = 1f,
      l = 1.125f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.5f,
      xxxl1 = 1.688f,
      xxxl2 = 1.938f,
      xxxl3 = 2.188f,
      xxxl4 = 2.313f,
    )

    /**
     * Three tiers, 0.8, 1 and 1.2.
     */
    override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.8f,
      xs = 0.8f,
      s = 0.8f,
      m = 1f,
      l = 1f,
      xl = 1.2f,
      xxl = 1.2f,
      xxxl = 1.2f,
      xxxl1 = 1.2f,
      xxxl2 = 1.2f,
      xxxl3 = 1.2f,
      xxxl4 = 1.2f,
    )

    /**
     * Three tiers, 0.75, 1 and 1.5.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxl1 = 1.5f,
      xxxl2 = 1.667f,
      xxxl3 = 1.833f,
      xxxl4 = 2f,
    )

    /**
     * The medium button minimum-height factors run from 0.833 to 2.167.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      s = 0.833f,
      m = 1f,
      l = 1.167f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.5f,
      xxxl2 = 1.75f,
      xxxl3 = 1.917f,
      xxxl4 = 2.167f,
    )

    /**
     * Three tiers, 0.667, 1 and 1.333, the same as the footer gap.
     */
    override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      s = 0.667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxl1 = 1.5f,
      xxxl2 = 1.667f,
      xxxl3 = 1.833f,
      xxxl4 = 2f,
    )

    /**
     * No step goes below 1, so the small button's minimum height never drops below its base.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1.2f,
      xl = 1.4f,
      xxl = 1.4f,
      xxxl = 1.4f,
      xxxl1 = 1.6f,
      xxxl2 = 1.8f,
      xxxl3 = 2.1f,
      xxxl4 = 2.3f,
    )

    /**
     * Three tiers, 0.75, 1 and 1.5.
     */
    override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkIconRamp: MarketRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxl1 = 1.5f,
      xxxl2 = 1.667f,
      xxxl3 = 1.833f,
      xxxl4 = 2f,
    )

    /**
     * All factors are 1, so coachmarkImageBorderRadius is 12 at every step.
     */
    override val coachmarkImageBorderRadiusRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * All factors are 1, so coachmarkMaximumHeight is 464 at every step.
     */
    override val coachmarkMaximumHeightRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * This ramp is identical to coachmarkHeadingLeadingRamp, and both getters use a base of 22, so
     * paragraph and heading line heights match at every step.
     */
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    /**
     * These are the same factors and base as the heading size; only the weight separates the two
     * roles.
     */
    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    /**
     * The steps from xxxl upward use 2, not the 1.5 used by most pill spacing ramps, so the border
     * doubles there.
     */
    override val coachmarkPillBorderWidthRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 2f,
      xxxl1 = 2f,
      xxxl2 = 2f,
      xxxl3 = 2f,
      xxxl4 = 2f,
    )

    /**
     * Three tiers, 0.75, 1 and 1.5.
     */
    override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * Half-size factors at the small steps, so the compact dot shrinks to half its base.
     */
    override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * Stays at 1 through l, then climbs in quarter steps to 2.5 at xxxl4.
     */
    override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.5f,
      xxxl1 = 1.75f,
      xxxl2 = 2f,
      xxxl3 = 2.25f,
      xxxl4 = 2.5f,
    )

    override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * The left and right indicator-dot padding ramps for compact pills are identical, and their
     * getters share a base of 4.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * The icon padding ramps for compact pills match the dot padding ramps above, so icon and dot
     * indicators get the same side padding.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.5f,
      xxxl1 = 1.75f,
      xxxl2 = 2f,
      xxxl3 = 2.25f,
      xxxl4 = 2.5f,
    )

    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * No factor is below 1. Small steps keep the base, and the factor doubles from xl upward.
     */
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 2f,
      xxl = 2f,
      xxxl = 2f,
      xxxl1 = 2f,
      xxxl2 = 2f,
      xxxl3 = 2f,
      xxxl4 = 2f,
    )

    override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * Compact pill line-height factors, from 0.889 to 2.556.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.889f,
      xs = 0.889f,
      s = 0.889f,
      m = 1f,
      l = 1.222f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.556f,
      xxxl1 = 1.778f,
      xxxl2 = 2f,
      xxxl3 = 2.222f,
      xxxl4 = 2.556f,
    )

    /**
     * Compact pill text-size factors, from 0.917 to 3.25.
     */
    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      s = 0.917f,
      m = 1f,
      l = 1.167f,
      xl = 1.333f,
      xxl = 1.5f,
      xxxl = 1.667f,
      xxxl1 = 2f,
      xxxl2 = 2.417f,
      xxxl3 = 2.833f,
      xxxl4 = 3.25f,
    )

    override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 2f,
      xxl = 2f,
      xxxl = 2f,
      xxxl1 = 2f,
      xxxl2 = 2f,
      xxxl3 = 2f,
      xxxl4 = 2f,
    )

    /**
     * Three tiers, 0.667, 1 and 1.333, unlike the 0.75 and 1.5 used for compact pills.
     */
    override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      s = 0.667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.5f,
      xxxl1 = 1.75f,
      xxxl2 = 2f,
      xxxl3 = 2.25f,
      xxxl4 = 2.5f,
    )

    override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * The left side uses 0.75 at small steps with a base of 8. The matching right-side ramp uses
     * 0.5 with a base of 4, so the two sides are not symmetric.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.5f,
      xxxl1 = 1.75f,
      xxxl2 = 2f,
      xxxl3 = 2.25f,
      xxxl4 = 2.5f,
    )

    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      s = 0.667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    /**
     * Three tiers, 0.5, 1 and 1.5. coachmarkPillNormalSizeVerticalPaddingRamp carries the same
     * values with the same base.
     */
    override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      s = 0.667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      s = 0.667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxl1 = 1.333f,
      xxxl2 = 1.333f,
      xxxl3 = 1.333f,
      xxxl4 = 1.333f,
    )

    /**
     * These are the same factors as the heading leading ramp, paired with the same base of 22.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    /**
     * These are the same factors and base as the heading size, so normal pill text matches heading
     * text size at every step.
     */
    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      s = 0.5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * All factors are 1, so the pointer altitude stays at 12.
     */
    override val coachmarkPointerAltitudeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * Three tiers, 0.75, 1 and 1.5.
     */
    override val coachmarkPointerAnchorInsetRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxl1 = 1.5f,
      xxxl2 = 1.5f,
      xxxl3 = 1.5f,
      xxxl4 = 1.5f,
    )

    /**
     * All factors are 1, so the pointer inset stays at 16.
     */
    override val coachmarkPointerInsetRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * All factors are 1, so the regular maximum width is 400 at every step.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * All factors are 1, so the regular minimum width is 300 at every step.
     */
    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * These are the same factors as the heading leading ramp.
     */
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    /**
     * These are the same factors as the heading size ramp.
     */
    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    /**
     * These are the same factors as coachmarkHorizontalPaddingRamp.
     */
    override val coachmarkVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxl1 = 1.25f,
      xxxl2 = 1.25f,
      xxxl3 = 1.25f,
      xxxl4 = 1.25f,
    )

    /**
     * All factors are 1. With the base of 400 this equals the regular maximum width, so the wide
     * and regular classes differ only if a ramp or base here changes.
     */
    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * All factors are 1. With the base of 300 this equals the regular minimum width.
     */
    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxl1 = 1f,
      xxxl2 = 1f,
      xxxl3 = 1f,
      xxxl4 = 1f,
    )

    /**
     * Each scaled getter reads the ramp factor for sizeRamp, multiplies it by the base and
     * truncates the result with toInt. The Int base 6 still yields a Float, because the factor is
     * a Float. The getter runs again on every access, so nothing is cached.
     */
    override val coachmarkBorderRadius: Int
      get() = (coachmarkBorderRadiusRamp.get(sizeRamp) * 6).toInt()

    /**
     * Read once during construction by _coachmarkMaximumWidth, so the value stored there stays
     * fixed for the life of the instance. With a factor of 1 it is 300.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int
      get() =
          (coachmarkCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 300f).toInt()

    /**
     * Also captured once, by _coachmarkMinimumWidth. With a factor of 1 it is 250, below the
     * compact maximum of 300.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int
      get() =
          (coachmarkCompactHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 250f).toInt()

    /**
     * Truncation drops a pixel here: 0.833 × 24 = 19.992 gives 19, and 1.333 × 24 = 31.992 gives
     * 31, not 32.
     */
    override val coachmarkContentGap: Int
      get() = (coachmarkContentGapRamp.get(sizeRamp) * 24).toInt()

    /**
     * 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996 gives 15.
     */
    override val coachmarkFooterGap: Int
      get() = (coachmarkFooterGapRamp.get(sizeRamp) * 12f).toInt()

    /**
     * 0.75 × 8 gives 6, m and l give 8, and 1.5 × 8 gives 12.
     */
    override val coachmarkHeadingAccessoryGap: Int
      get() = (coachmarkHeadingAccessoryGapRamp.get(sizeRamp) * 8f).toInt()

    /**
     * 0.818 × 22 = 17.996 gives 17, 1.091 × 22 = 24.002 gives 24, and 2.455 × 22 = 54.01 gives 54.
     */
    override val coachmarkHeadingLeading: Int
      get() = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 22f).toInt()

    /**
     * With the footer gap's factors and base, the results are 8, 12 and 15 for the three tiers.
     */
    override val coachmarkHeadingParagraphGap: Int
      get() = (coachmarkHeadingParagraphGapRamp.get(sizeRamp) * 12f).toInt()

    /**
     * 0.857 × 14 = 11.998 gives 11, 1.143 × 14 = 16.002 gives 16, 1.571 × 14 = 21.994 gives 21,
     * and 3.214 × 14 = 44.996 gives 44.
     */
    override val coachmarkHeadingSize: Int
      get() = (coachmarkHeadingSizeRamp.get(sizeRamp) * 14f).toInt()

    /**
     * The weight is fixed and not scaled by sizeRamp: 500 for headings against 400 for paragraphs.
     */
    override val coachmarkHeadingWeight: Int
      get() = 500

    /**
     * 0.75 × 16 gives 12, m and l give 16, and 1.25 × 16 gives 20.
     */
    override val coachmarkHorizontalPadding: Int
      get() = (coachmarkHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * This radius and the two focus-ring sizes below are constants that ignore sizeRamp.
     */
    override val coachmarkIconButtonBorderRadius: Int
      get() = 6

    override val coachmarkIconButtonFocusRingBorderSize: Int
      get() = 2

    override val coachmarkIconButtonFocusRingBufferSize: Int
      get() = 2

    /**
     * Icon height and width for every icon button size are a fixed 24, whatever the size step.
     */
    override val coachmarkIconButtonLargeSizeIconHeight: Int
      get() = 24

    override val coachmarkIconButtonLargeSizeIconWidth: Int
      get() = 24

    /**
     * 0.875 × 64 gives 56, 0.938 × 64 = 60.032 gives 60, 1.688 × 64 = 108.032 gives 108, and 2.313
     * × 64 = 148.032 gives 148.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeight: Int
      get() = (coachmarkIconButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64f).toInt()

    /**
     * 0.8 × 20 gives 16, m and l give 20, and 1.2 × 20 gives 24.
     */
    override val coachmarkIconButtonLargeSizePaddingSize: Int
      get() = (coachmarkIconButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20f).toInt()

    /**
     * The width multipliers for all three icon button sizes are a fixed 1.
     */
    override val coachmarkIconButtonLargeSizeWidthMultiplier: Float
      get() = 1f

    /**
     * 0.75 × 8 gives 6, and 1.5 × 8 gives 12.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int
      get() =
          (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8f).toInt()

    override val coachmarkIconButtonMediumSizeIconHeight: Int
      get() = 24

    override val coachmarkIconButtonMediumSizeIconWidth: Int
      get() = 24

    /**
     * 0.833 × 48 = 39.984 gives 39, 1.167 × 48 = 56.016 gives 56, 1.333 × 48 = 63.984 gives 63,
     * and 2.167 × 48 = 104.016 gives 104.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeight: Int
      get() = (coachmarkIconButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()

    /**
     * 0.667 × 12 gives 8, and 1.333 × 12 = 15.996 gives 15.
     */
    override val coachmarkIconButtonMediumSizePaddingSize: Int
      get() = (coachmarkIconButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12f).toInt()

    override val coachmarkIconButtonMediumSizeWidthMultiplier: Float
      get() = 1f

    override val coachmarkIconButtonSmallSizeIconHeight: Int
      get() = 24

    override val coachmarkIconButtonSmallSizeIconWidth: Int
      get() = 24

    /**
     * Heights start at 40 and reach 48, 56, 64 and 72 at the steps whose factors are 1.2, 1.4, 1.6
     * and 1.8.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeight: Int
      get() = (coachmarkIconButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40f).toInt()

    /**
     * 0.75 × 8 gives 6, and 1.5 × 8 gives 12.
     */
    override val coachmarkIconButtonSmallSizePaddingSize: Int
      get() = (coachmarkIconButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8f).toInt()

    override val coachmarkIconButtonSmallSizeWidthMultiplier: Float
      get() = 1f

    /**
     * The standalone icon size is a fixed 24 at every step.
     */
    override val coachmarkIconHeight: Int
      get() = 24

    override val coachmarkIconWidth: Int
      get() = 24

    /**
     * The factor is 1 everywhere, so the result is 12 at every step.
     */
    override val coachmarkImageBorderRadius: Int
      get() = (coachmarkImageBorderRadiusRamp.get(sizeRamp) * 12f).toInt()

    /**
     * The factor is 1 everywhere, so the result is 464 at every step.
     */
    override val coachmarkMaximumHeight: Int
      get() = (coachmarkMaximumHeightRamp.get(sizeRamp) * 464f).toInt()

    /**
     * Builds the three width entries by calling the Compact, Regular and Wide maximum-width
     * getters at construction. Those getters read the three maximum-width ramps, so all three
     * ramps must stay declared above this property. Kotlin runs property initializers in
     * declaration order, and a ramp declared below would still be unset when it is read here.
     */
    private val _coachmarkMaximumWidth: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMaximumWidth,
      coachmarkRegularHorizontalSizeClassMaximumWidth,
      coachmarkWideHorizontalSizeClassMaximumWidth,
    )

    /**
     * Returns the Int that _coachmarkMaximumWidth holds for horizontalSizeClass. The entries are
     * 300 from the compact getter and 400 from both the regular and wide getters.
     */
    override val coachmarkMaximumWidth: Int
      get() = _coachmarkMaximumWidth.value(horizontalSizeClass)

    /**
     * Holds the ramp objects rather than scaled widths, so a caller of coachmarkMaximumWidthRamp
     * can apply its own base. The referenced ramps still have to be declared above this line.
     */
    private val _coachmarkMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
      coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
      coachmarkWideHorizontalSizeClassMaximumWidthRamp,
    )

    /**
     * The ramp chosen for the current horizontalSizeClass. Every candidate is all 1 for now, so
     * the choice does not change any factor yet.
     */
    override val coachmarkMaximumWidthRamp: MarketRamp
      get() = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)

    /**
     * Same construction-time capture as _coachmarkMaximumWidth, with entries of 250 from the
     * compact getter and 300 from the regular and wide getters. It needs the three minimum-width
     * ramps declared above it.
     */
    private val _coachmarkMinimumWidth: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMinimumWidth,
      coachmarkRegularHorizontalSizeClassMinimumWidth,
      coachmarkWideHorizontalSizeClassMinimumWidth,
    )

    /**
     * The result never changes after construction, because it is read from the captured token.
     */
    override val coachmarkMinimumWidth: Int
      get() = _coachmarkMinimumWidth.value(horizontalSizeClass)

    /**
     * Holds the minimum-width ramps themselves. The same declaration-order rule applies.
     */
    private val _coachmarkMinimumWidthRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
      coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
      coachmarkWideHorizontalSizeClassMinimumWidthRamp,
    )

    override val coachmarkMinimumWidthRamp: MarketRamp
      get() = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)

    /**
     * This follows the same computation as the heading leading, so each step gives the same
     * number, for example 17 at xxs and 24 at l.
     */
    override val coachmarkParagraphLeading: Int
      get() = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 22f).toInt()

    /**
     * This follows the same computation as the heading size, for example 11 at xxs and 44 at
     * xxxl4.
     */
    override val coachmarkParagraphSize: Int
      get() = (coachmarkParagraphSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkParagraphWeight: Int
      get() = 400

    /**
     * 0.5 × 2 gives 1 at the small steps, m through xxl give 2, and xxxl and above give 4.
     */
    override val coachmarkPillBorderWidth: Int
      get() = (coachmarkPillBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    /**
     * The compact and normal pill border and corner radii are all a fixed 1000, independent of
     * sizeRamp.
     */
    override val coachmarkPillCompactSizeBorderRadius: Int
      get() = 1000

    override val coachmarkPillCompactSizeCornerRadius: Int
      get() = 1000

    /**
     * 0.75 × 8 gives 6, and 1.5 × 8 gives 12.
     */
    override val coachmarkPillCompactSizeHorizontalPadding: Int
      get() = (coachmarkPillCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 8f).toInt()

    /**
     * With a base of 4, the three tiers give 2, 4 and 6.
     */
    override val coachmarkPillCompactSizeIconDotRadius: Int
      get() = (coachmarkPillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillCompactSizeIconLeftPadding: Int
      get() = (coachmarkPillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4f).toInt()

    /**
     * Gives 16 through step l, then 20, 24, 28, 32, 36 and 40 at the higher steps.
     */
    override val coachmarkPillCompactSizeIconSize: Int
      get() = (coachmarkPillCompactSizeIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val coachmarkPillCompactSizeIconToTextSpacing: Int
      get() = (coachmarkPillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4f).toInt()

    /**
     * The left and right compact indicator paddings share ramp values and a base of 4, so both are
     * 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int
      get() =
          (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int
      get() =
          (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorDotRadius: Int
      get() = (coachmarkPillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int
      get() =
          (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int
      get() =
          (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorIconSize: Int
      get() = (coachmarkPillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val coachmarkPillCompactSizePaddingHorizontalSize: Int
      get() =
          (coachmarkPillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 8f).toInt()

    /**
     * 1 × 2 gives 2, and 2 × 2 gives 4 from xl upward.
     */
    override val coachmarkPillCompactSizePaddingVerticalSize: Int
      get() = (coachmarkPillCompactSizePaddingVerticalSizeRamp.get(sizeRamp) * 2f).toInt()

    override val coachmarkPillCompactSizeSpacingHorizontal: Int
      get() = (coachmarkPillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4f).toInt()

    /**
     * Uses the same 0.75 and 1.5 tiers over 8 as the compact horizontal padding, giving 6, 8 or
     * 12.
     */
    override val coachmarkPillCompactSizeTextEdgePadding: Int
      get() = (coachmarkPillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8f).toInt()

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int
      get() =
          (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()

    /**
     * 0.889 × 18 = 16.002 gives 16, 1.222 × 18 = 21.996 gives 21, 1.333 × 18 = 23.994 gives 23,
     * and 2.222 × 18 = 39.996 gives 39.
     */
    override val coachmarkPillCompactSizeTextLeading: Int
      get() = (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 18f).toInt()

    /**
     * 0.917 × 12 = 11.004 gives 11, 1.333 × 12 = 15.996 gives 15, 2.833 × 12 = 33.996 gives 33,
     * and 3.25 × 12 gives 39.
     */
    override val coachmarkPillCompactSizeTextSize: Int
      get() = (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val coachmarkPillCompactSizeTextWeight: Int
      get() = 500

    /**
     * The same values as coachmarkPillCompactSizePaddingVerticalSize: 2, or 4 from xl upward.
     */
    override val coachmarkPillCompactSizeVerticalPadding: Int
      get() = (coachmarkPillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2f).toInt()

    override val coachmarkPillNormalSizeBorderRadius: Int
      get() = 1000

    override val coachmarkPillNormalSizeCornerRadius: Int
      get() = 1000

    /**
     * 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996 gives 15.
     */
    override val coachmarkPillNormalSizeHorizontalPadding: Int
      get() =
          (coachmarkPillNormalSizeHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * The normal pill dot radius is a fixed 5, while the compact dot radius scales a base of 4.
     */
    override val coachmarkPillNormalSizeIconDotRadius: Int
      get() = 5

    override val coachmarkPillNormalSizeIconLeftPadding: Int
      get() = (coachmarkPillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * 8f).toInt()

    override val coachmarkPillNormalSizeIconSize: Int
      get() = (coachmarkPillNormalSizeIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val coachmarkPillNormalSizeIconToTextSpacing: Int
      get() = (coachmarkPillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * 4f).toInt()

    /**
     * The left side uses a base of 8 and the right side a base of 4. At m that is 8 against 4, and
     * at xxs it is 6 against 2.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int
      get() =
          (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int
      get() =
          (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    /**
     * A fixed 5, just like the icon dot radius above.
     */
    override val coachmarkPillNormalSizeIndicatorDotRadius: Int
      get() = 5

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int
      get() =
          (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int
      get() =
          (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillNormalSizeIndicatorIconSize: Int
      get() = (coachmarkPillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val coachmarkPillNormalSizePaddingHorizontalSize: Int
      get() =
          (coachmarkPillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * 12f).toInt()

    /**
     * 0.5 × 4 gives 2, m and l give 4, and 1.5 × 4 gives 6.
     */
    override val coachmarkPillNormalSizePaddingVerticalSize: Int
      get() =
          (coachmarkPillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) * 4f).toInt()

    override val coachmarkPillNormalSizeSpacingHorizontal: Int
      get() = (coachmarkPillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 4f).toInt()

    /**
     * Uses the same tiers and base as the normal horizontal padding, giving 8, 12 or 15.
     */
    override val coachmarkPillNormalSizeTextEdgePadding: Int
      get() = (coachmarkPillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * 12f).toInt()

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int
      get() =
          (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Reuses the heading leading factors with a base of 22, so normal pill text leading equals
     * heading leading.
     */
    override val coachmarkPillNormalSizeTextLeading: Int
      get() = (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val coachmarkPillNormalSizeTextSize: Int
      get() = (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkPillNormalSizeTextWeight: Int
      get() = 500

    override val coachmarkPillNormalSizeVerticalPadding: Int
      get() =
          (coachmarkPillNormalSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()

    /**
     * The factor is 1 everywhere, so the result is always 12.
     */
    override val coachmarkPointerAltitude: Int
      get() = (coachmarkPointerAltitudeRamp.get(sizeRamp) * 12f).toInt()

    /**
     * 0.75 × 8 gives 6, and 1.5 × 8 gives 12.
     */
    override val coachmarkPointerAnchorInset: Int
      get() = (coachmarkPointerAnchorInsetRamp.get(sizeRamp) * 8f).toInt()

    override val coachmarkPointerInset: Int
      get() = (coachmarkPointerInsetRamp.get(sizeRamp) * 16f).toInt()

    /**
     * The factor is 1, so the result is 400. It is read once into _coachmarkMaximumWidth during
     * construction.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int
      get() =
          (coachmarkRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400f).toInt()

    /**
     * The factor is 1, so the result is 300. It is captured once by _coachmarkMinimumWidth.
     */
    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int
      get() =
          (coachmarkRegularHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300f).toInt()

    override val coachmarkStepIndicatorLeading: Int
      get() = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val coachmarkStepIndicatorSize: Int
      get() = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkStepIndicatorWeight: Int
      get() = 400

    override val coachmarkTextLinkTextLeading: Int
      get() = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val coachmarkTextLinkTextSize: Int
      get() = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkTextLinkTextWeight: Int
      get() = 500

    /**
     * Uses the same factors and base as coachmarkHorizontalPadding, so the result is 12, 16 or 20,
     * matching it at every step.
     */
    override val coachmarkVerticalPadding: Int
      get() = (coachmarkVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * The wide maximum width is 400, equal to the regular one, and it is captured once during
     * construction.
     */
    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int
      get() =
          (coachmarkWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400f).toInt()

    /**
     * The wide minimum width is 300, equal to the regular one.
     */
    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int
      get() =
          (coachmarkWideHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300f).toInt()
  }

  /**
   * A typography-only view of the same sizeRamp, with no size-class input. It repeats the text
   * ramps, bases, weights and tracking found in DimensionsImpl and adds font families. Its sizes
   * and leadings equal those of DimensionsImpl only while the two copies are edited together.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CoachmarkDesignTokens.Typographies {
    /**
     * Tracking is 0 for every text role, matching the zeros kept in DimensionsImpl.
     */
    override val coachmarkHeadingTracking: Float = 0f

    override val coachmarkParagraphTracking: Float = 0f

    override val coachmarkPillCompactSizeTextTracking: Float = 0f

    override val coachmarkPillNormalSizeTextTracking: Float = 0f

    override val coachmarkStepIndicatorTracking: Float = 0f

    override val coachmarkTextLinkTextTracking: Float = 0f

    /**
     * Copy of DimensionsImpl's heading leading factors; a change here without the matching change
     * there makes the two classes disagree.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    /**
     * Copy of the heading size factors held in DimensionsImpl.
     */
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    /**
     * Compact pill text uses its own factors, distinct from the normal pill and heading ramps.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.889f,
      xs = 0.889f,
      s = 0.889f,
      m = 1f,
      l = 1.222f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.556f,
      xxxl1 = 1.778f,
      xxxl2 = 2f,
      xxxl3 = 2.222f,
      xxxl4 = 2.556f,
    )

    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      s = 0.917f,
      m = 1f,
      l = 1.167f,
      xl = 1.333f,
      xxl = 1.5f,
      xxxl = 1.667f,
      xxxl1 = 2f,
      xxxl2 = 2.417f,
      xxxl3 = 2.833f,
      xxxl4 = 3.25f,
    )

    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = 0.818f,
      xs = 0.818f,
      s = 0.909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxl1 = 1.636f,
      xxxl2 = 1.818f,
      xxxl3 = 2.045f,
      xxxl4 = 2.455f,
    )

    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxs = 0.857f,
      xs = 0.857f,
      s = 0.929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxl1 = 1.929f,
      xxxl2 = 2.286f,
      xxxl3 = 2.714f,
      xxxl4 = 3.214f,
    )

    /**
     * Each getter recomputes factor times base and truncates, so at xxs this gives 0.818 × 22 =
     * 17.996, which becomes 17.
     */
    override val coachmarkHeadingLeading: Int
      get() = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 22f).toInt()

    /**
     * At xxxl3, 2.714 × 14 = 37.996 truncates to 37. A change to either value must also be made in
     * DimensionsImpl.
     */
    override val coachmarkHeadingSize: Int
      get() = (coachmarkHeadingSizeRamp.get(sizeRamp) * 14f).toInt()

    /**
     * Weights are constants here as well, 500 for headings and 400 for paragraphs and step
     * indicators.
     */
    override val coachmarkHeadingWeight: Int
      get() = 500

    override val coachmarkParagraphLeading: Int
      get() = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val coachmarkParagraphSize: Int
      get() = (coachmarkParagraphSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkParagraphWeight: Int
      get() = 400

    /**
     * 1.556 × 18 = 28.008 gives 28, and 2.556 × 18 = 46.008 gives 46.
     */
    override val coachmarkPillCompactSizeTextLeading: Int
      get() = (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 18f).toInt()

    /**
     * 2.417 × 12 = 29.004 gives 29, and 1.667 × 12 = 20.004 gives 20.
     */
    override val coachmarkPillCompactSizeTextSize: Int
      get() =
          (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val coachmarkPillCompactSizeTextWeight: Int
      get() = 500

    /**
     * 1.273 × 22 = 28.006 gives 28, and 1.636 × 22 = 35.992 gives 35.
     */
    override val coachmarkPillNormalSizeTextLeading: Int
      get() = (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val coachmarkPillNormalSizeTextSize: Int
      get() =
          (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkPillNormalSizeTextWeight: Int
      get() = 500

    /**
     * The step indicator's size and leading follow the paragraph's exactly at every step.
     */
    override val coachmarkStepIndicatorLeading: Int
      get() = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val coachmarkStepIndicatorSize: Int
      get() = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkStepIndicatorWeight: Int
      get() = 400

    /**
     * The text link uses the same size and leading as the heading. Its weight of 500 also matches
     * the heading rather than the paragraph.
     */
    override val coachmarkTextLinkTextLeading: Int
      get() = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val coachmarkTextLinkTextSize: Int
      get() = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val coachmarkTextLinkTextWeight: Int
      get() = 500

    /**
     * Every text role uses FontFamilyToken.SQUARE_SANS_TEXT, and the families do not change with
     * sizeRamp.
     */
    override val coachmarkHeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkStepIndicatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
