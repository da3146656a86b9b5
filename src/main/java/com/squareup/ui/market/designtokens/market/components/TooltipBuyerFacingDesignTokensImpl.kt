/*
 * Supplies buyer-facing tooltip design tokens: sizes, text metrics, font weights and font families
 * for the tooltip, its popover, its link and its trigger. Each scalable token is a base number
 * times a multiplier taken from a MarketRamp for the SizeRamp given to the nested DimensionsImpl
 * or TypographiesImpl. The result is then truncated to Int. The outer class supplies only color
 * and animation objects with empty bodies, and callers build the two nested classes on their own.
 * Every token is a val computed once at construction, so a different SizeRamp needs a new
 * instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens.Dimensions
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens.Typographies

/**
 * Implements TooltipDesignTokens with colors and animations only. Dimension and typography tokens
 * live in the nested classes below, which are not inner and so hold no reference to an instance of
 * this class.
 */
internal class TooltipBuyerFacingDesignTokensImpl : TooltipDesignTokens {
  /**
   * Anonymous object with an empty body, so it overrides nothing Colors declares; nothing in this
   * file makes it differ from darkColors.
   */
  override val lightColors: Colors = object : Colors {}

  /**
   * A separate object from lightColors, even though both bodies are empty.
   */
  override val darkColors: Colors = object : Colors {}

  /**
   * Also empty-bodied, so any animation values come from what Animations itself declares.
   */
  override val animations: Animations = object : Animations {}

  /**
   * Turns one SizeRamp into concrete tooltip dimensions. The ramps must stay declared above the
   * tokens that read them. Kotlin runs property initializers top to bottom, so a token that read a
   * ramp declared after it would find the field still uninitialized during construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : Dimensions {
    /**
     * Each MarketRamp holds twelve multipliers: seven buyer steps, then five seller steps.
     * buyerMedium is 1f in every ramp in this file, so at that step each token equals its base.
     * Here the base is 8, giving 6 for buyerXxsmall to buyerSmall, 8 at buyerMedium and
     * buyerLarge, and 12 from buyerXlarge upward.
     */
    override val tooltipLinkGapRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.75f,
            buyerXsmall = 0.75f,
            buyerSmall = 0.75f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.5f,
            buyerXxlarge = 1.5f,
            sellerXsmall = 1.5f,
            sellerSmall = 1.5f,
            sellerMedium = 1.5f,
            sellerLarge = 1.5f,
            sellerXlarge = 1.5f)

    /**
     * Leading multipliers for a base of 16. They rise on every seller step, up to 16 * 2.455 =
     * 39.28, which truncates to 39 at sellerXlarge.
     */
    override val tooltipLinkLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * Size multipliers for a base of 14. 14 * 0.857 comes to about 11.998, which toInt() truncates
     * to 11 rather than 12 at the two smallest buyer steps.
     */
    override val tooltipLinkSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * Every step is 1f, so tooltipMaximumWidth comes out as 400 at every size step.
     */
    override val tooltipMaximumWidthRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 1f,
            buyerXsmall = 1f,
            buyerSmall = 1f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1f,
            buyerXxlarge = 1f,
            sellerXsmall = 1f,
            sellerSmall = 1f,
            sellerMedium = 1f,
            sellerLarge = 1f,
            sellerXlarge = 1f)

    /**
     * On the base of 40 this gives 32 for the three smallest buyer steps, 40 at buyerMedium and
     * buyerLarge, and 48 from buyerXlarge through every seller step.
     */
    override val tooltipMinimumHeightRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.8f,
            buyerXsmall = 0.8f,
            buyerSmall = 0.8f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.2f,
            buyerXxlarge = 1.2f,
            sellerXsmall = 1.2f,
            sellerSmall = 1.2f,
            sellerMedium = 1.2f,
            sellerLarge = 1.2f,
            sellerXlarge = 1.2f)

    /**
     * Holds the same values as the minimum height ramp, so minimum width equals minimum height at
     * each step. They are separate objects, so editing one leaves the other unchanged.
     */
    override val tooltipMinimumWidthRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.8f,
            buyerXsmall = 0.8f,
            buyerSmall = 0.8f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.2f,
            buyerXxlarge = 1.2f,
            sellerXsmall = 1.2f,
            sellerSmall = 1.2f,
            sellerMedium = 1.2f,
            sellerLarge = 1.2f,
            sellerXlarge = 1.2f)

    /**
     * On the base of 12, 12 * 0.667 is about 8.004, which truncates to 8. 12 * 1.333 is about
     * 15.996, which truncates to 15, not 16.
     */
    override val tooltipPaddingHorizontalSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.667f,
            buyerXsmall = 0.667f,
            buyerSmall = 0.667f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.333f,
            buyerXxlarge = 1.333f,
            sellerXsmall = 1.333f,
            sellerSmall = 1.333f,
            sellerMedium = 1.333f,
            sellerLarge = 1.333f,
            sellerXlarge = 1.333f)

    /**
     * Same multipliers as the link gap ramp, so the vertical padding on a base of 8 is 6, 8 or 12.
     */
    override val tooltipPaddingVerticalSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.75f,
            buyerXsmall = 0.75f,
            buyerSmall = 0.75f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.5f,
            buyerXxlarge = 1.5f,
            sellerXsmall = 1.5f,
            sellerSmall = 1.5f,
            sellerMedium = 1.5f,
            sellerLarge = 1.5f,
            sellerXlarge = 1.5f)

    /**
     * Same multipliers as tooltipPaddingHorizontalSizeRamp, so popover and tooltip horizontal
     * padding both come out as 8, 12 or 15 for a given step.
     */
    override val tooltipPopoverHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.667f,
            buyerXsmall = 0.667f,
            buyerSmall = 0.667f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.333f,
            buyerXxlarge = 1.333f,
            sellerXsmall = 1.333f,
            sellerSmall = 1.333f,
            sellerMedium = 1.333f,
            sellerLarge = 1.333f,
            sellerXlarge = 1.333f)

    /**
     * Matches tooltipLinkGapRamp value for value, so popover and tooltip link gaps agree at each
     * step as long as both ramps stay equal.
     */
    override val tooltipPopoverLinkGapRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.75f,
            buyerXsmall = 0.75f,
            buyerSmall = 0.75f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.5f,
            buyerXxlarge = 1.5f,
            sellerXsmall = 1.5f,
            sellerSmall = 1.5f,
            sellerMedium = 1.5f,
            sellerLarge = 1.5f,
            sellerXlarge = 1.5f)

    /**
     * Identical to the other leading ramps in this class. With the base of 16, it gives 13 at
     * buyerXxsmall (13.088 truncated) and 17 at buyerLarge (17.456 truncated).
     */
    override val tooltipPopoverLinkLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * Identical to the other size ramps on a base of 14. buyerLarge gives 14 * 1.143, about
     * 16.002, which truncates to 16.
     */
    override val tooltipPopoverLinkSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * All 1f, so tooltipPopoverMaximumWidth is 400 at every step, the same as tooltipMaximumWidth.
     */
    override val tooltipPopoverMaximumWidthRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 1f,
            buyerXsmall = 1f,
            buyerSmall = 1f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1f,
            buyerXxlarge = 1f,
            sellerXsmall = 1f,
            sellerSmall = 1f,
            sellerMedium = 1f,
            sellerLarge = 1f,
            sellerXlarge = 1f)

    /**
     * All 1f, so tooltipPopoverRadius resolves to 12 at every step.
     */
    override val tooltipPopoverRadiusRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 1f,
            buyerXsmall = 1f,
            buyerSmall = 1f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1f,
            buyerXxlarge = 1f,
            sellerXsmall = 1f,
            sellerSmall = 1f,
            sellerMedium = 1f,
            sellerLarge = 1f,
            sellerXlarge = 1f)

    /**
     * For popover body text, buyerXxlarge gives 16 * 1.273 = 20.368, which truncates to 20.
     */
    override val tooltipPopoverTextLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * For popover body text, sellerXlarge gives 14 * 3.214, about 44.996, which truncates to 44.
     */
    override val tooltipPopoverTextSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * Same multipliers as tooltipPaddingVerticalSizeRamp, so on the base of 8 it gives 6, 8 or 12.
     */
    override val tooltipPopoverVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.75f,
            buyerXsmall = 0.75f,
            buyerSmall = 0.75f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.5f,
            buyerXxlarge = 1.5f,
            sellerXsmall = 1.5f,
            sellerSmall = 1.5f,
            sellerMedium = 1.5f,
            sellerLarge = 1.5f,
            sellerXlarge = 1.5f)

    /**
     * sellerXsmall gives 16 * 1.455 = 23.28, which truncates to 23.
     */
    override val tooltipTextLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * sellerXsmall gives 14 * 1.571, about 21.994, which truncates to 21.
     */
    override val tooltipTextSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * Rises from 0.917 to 1 at buyerSmall, stays at 1 through buyerLarge and is 1.167 at
     * buyerXlarge and buyerXxlarge. It then climbs by about one sixth per seller step: 1.333, 1.5,
     * 1.667, 1.833 and 2.
     */
    override val tooltipTriggerIconRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.917f,
            buyerXsmall = 0.917f,
            buyerSmall = 1f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.167f,
            buyerXxlarge = 1.167f,
            sellerXsmall = 1.333f,
            sellerSmall = 1.5f,
            sellerMedium = 1.667f,
            sellerLarge = 1.833f,
            sellerXlarge = 2f)

    /**
     * Same multipliers as the tooltip minimum height ramp, giving 32, 40 or 48 on the base of 40.
     */
    override val tooltipTriggerMinimumHeightRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.8f,
            buyerXsmall = 0.8f,
            buyerSmall = 0.8f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.2f,
            buyerXxlarge = 1.2f,
            sellerXsmall = 1.2f,
            sellerSmall = 1.2f,
            sellerMedium = 1.2f,
            sellerLarge = 1.2f,
            sellerXlarge = 1.2f)

    /**
     * Equal to the trigger minimum height ramp, so the trigger's minimum width and height match at
     * each step.
     */
    override val tooltipTriggerMinimumWidthRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.8f,
            buyerXsmall = 0.8f,
            buyerSmall = 0.8f,
            buyerMedium = 1f,
            buyerLarge = 1f,
            buyerXlarge = 1.2f,
            buyerXxlarge = 1.2f,
            sellerXsmall = 1.2f,
            sellerSmall = 1.2f,
            sellerMedium = 1.2f,
            sellerLarge = 1.2f,
            sellerXlarge = 1.2f)

    /**
     * On the base of 16, buyerSmall gives 16 * 0.909 = 14.544, which truncates to 14.
     */
    override val tooltipTriggerTextLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * On the base of 14, buyerXlarge gives 14 * 1.286, about 18.004, which truncates to 18.
     */
    override val tooltipTriggerTextSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    // region dimension tokens
    override val tooltipLinkGap: Int = (8 * tooltipLinkGapRamp[sizeRamp]).toInt()

    /**
     * Each derived token is base * ramp[sizeRamp], a Float that toInt() truncates toward zero
     * rather than rounding. For this token that means 16 at buyerMedium, while at buyerXxsmall 16
     * * 0.818 = 13.088 becomes 13. The link gap just above follows the same pattern on a base of
     * 8.
     */
    override val tooltipLinkLeading: Int = (16 * tooltipLinkLeadingRamp[sizeRamp]).toInt()

    /**
     * 14 at buyerMedium. sellerMedium gives 14 * 2.286, about 32.004, which truncates to 32.
     */
    override val tooltipLinkSize: Int = (14 * tooltipLinkSizeRamp[sizeRamp]).toInt()

    /**
     * Tracking is a fixed 0f that no ramp scales.
     */
    override val tooltipLinkTracking: Float = 0f

    /**
     * On the common 100 to 900 weight scale, 500 is medium, one step heavier than the 400 body
     * text.
     */
    override val tooltipLinkWeight: Int = 500

    /**
     * 400 times an all-1f ramp, so 400 at every step.
     */
    override val tooltipMaximumWidth: Int = (400 * tooltipMaximumWidthRamp[sizeRamp]).toInt()

    /**
     * 32, 40 or 48 depending on the step.
     */
    override val tooltipMinimumHeight: Int = (40 * tooltipMinimumHeightRamp[sizeRamp]).toInt()

    /**
     * Equals tooltipMinimumHeight at each step, since both use a base of 40 and matching ramps.
     */
    override val tooltipMinimumWidth: Int = (40 * tooltipMinimumWidthRamp[sizeRamp]).toInt()

    /**
     * 8 for the three smallest buyer steps, 12 at buyerMedium and buyerLarge, and 15 above that,
     * after truncation.
     */
    override val tooltipPaddingHorizontalSize: Int =
        (12 * tooltipPaddingHorizontalSizeRamp[sizeRamp]).toInt()

    /**
     * 6, 8 or 12 depending on the step.
     */
    override val tooltipPaddingVerticalSize: Int =
        (8 * tooltipPaddingVerticalSizeRamp[sizeRamp]).toInt()

    /**
     * Same base and multipliers as tooltipPaddingHorizontalSize, so the two are equal at each
     * step.
     */
    override val tooltipPopoverHorizontalPadding: Int =
        (12 * tooltipPopoverHorizontalPaddingRamp[sizeRamp]).toInt()

    /**
     * Equal to tooltipLinkGap at each step.
     */
    override val tooltipPopoverLinkGap: Int = (8 * tooltipPopoverLinkGapRamp[sizeRamp]).toInt()

    /**
     * Same base and multipliers as tooltipLinkLeading.
     */
    override val tooltipPopoverLinkLeading: Int =
        (16 * tooltipPopoverLinkLeadingRamp[sizeRamp]).toInt()

    /**
     * Same computation as tooltipLinkSize, including the truncation to 11 at the two smallest
     * buyer steps.
     */
    override val tooltipPopoverLinkSize: Int = (14 * tooltipPopoverLinkSizeRamp[sizeRamp]).toInt()

    override val tooltipPopoverLinkTracking: Float = 0f

    /**
     * Matches tooltipLinkWeight, at 500.
     */
    override val tooltipPopoverLinkWeight: Int = 500

    /**
     * 400 at every step.
     */
    override val tooltipPopoverMaximumWidth: Int =
        (400 * tooltipPopoverMaximumWidthRamp[sizeRamp]).toInt()

    /**
     * 12 at every step, because its ramp is all 1f.
     */
    override val tooltipPopoverRadius: Int = (12 * tooltipPopoverRadiusRamp[sizeRamp]).toInt()

    /**
     * Equals tooltipTextLeading at each step.
     */
    override val tooltipPopoverTextLeading: Int =
        (16 * tooltipPopoverTextLeadingRamp[sizeRamp]).toInt()

    /**
     * Equals tooltipTextSize at each step.
     */
    override val tooltipPopoverTextSize: Int = (14 * tooltipPopoverTextSizeRamp[sizeRamp]).toInt()

    override val tooltipPopoverTextTracking: Float = 0f

    /**
     * Regular weight, lighter than the 500 of the popover link.
     */
    override val tooltipPopoverTextWeight: Int = 400

    /**
     * 6, 8 or 12, matching tooltipPaddingVerticalSize.
     */
    override val tooltipPopoverVerticalPadding: Int =
        (8 * tooltipPopoverVerticalPaddingRamp[sizeRamp]).toInt()

    /**
     * A constant 12 that no ramp scales, unlike tooltipPopoverRadius, though both come out as 12
     * at every step.
     */
    override val tooltipRadius: Int = 12

    /**
     * 13 at the two smallest buyer steps, 16 at buyerMedium and 39 at sellerXlarge.
     */
    override val tooltipTextLeading: Int = (16 * tooltipTextLeadingRamp[sizeRamp]).toInt()

    /**
     * 11 at the two smallest buyer steps, 14 at buyerMedium and 44 at sellerXlarge.
     */
    override val tooltipTextSize: Int = (14 * tooltipTextSizeRamp[sizeRamp]).toInt()

    override val tooltipTextTracking: Float = 0f

    /**
     * Body weight of 400, against 500 for tooltipLinkWeight.
     */
    override val tooltipTextWeight: Int = 400

    /**
     * Fixed at 24 for every size step.
     */
    override val tooltipTriggerIconHeight: Int = 24

    /**
     * Fixed at 24, the same as the height, so the icon box stays square.
     */
    override val tooltipTriggerIconWidth: Int = 24

    /**
     * 32, 40 or 48 depending on the step.
     */
    override val tooltipTriggerMinimumHeight: Int =
        (40 * tooltipTriggerMinimumHeightRamp[sizeRamp]).toInt()

    /**
     * Equals tooltipTriggerMinimumHeight at each step.
     */
    override val tooltipTriggerMinimumWidth: Int =
        (40 * tooltipTriggerMinimumWidthRamp[sizeRamp]).toInt()

    /**
     * Same values as tooltipTextLeading at each step.
     */
    override val tooltipTriggerTextLeading: Int =
        (16 * tooltipTriggerTextLeadingRamp[sizeRamp]).toInt()

    /**
     * Same values as tooltipTextSize at each step.
     */
    override val tooltipTriggerTextSize: Int = (14 * tooltipTriggerTextSizeRamp[sizeRamp]).toInt()

    override val tooltipTriggerTextTracking: Float = 0f

    /**
     * A fixed 1 that no ramp scales, so it stays 1 as trigger text grows.
     */
    override val tooltipTriggerTextUnderlineSize: Int = 1

    /**
     * 400, the same as tooltipTextWeight.
     */
    override val tooltipTriggerTextWeight: Int = 400
    // endregion
  }

  /**
   * Holds only the text-style tokens: leading, size, tracking, weight and font family for the
   * link, popover link, popover text, tooltip text and trigger text. Its ramps and bases repeat
   * those in DimensionsImpl, so for the same SizeRamp both classes report the same leading and
   * size. Changing a ramp in one class alone makes them disagree. As there, the ramps sit above
   * the tokens because initializers run in order.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : Typographies {
    /**
     * With the base of 16, the twelve steps give 13, 13, 14, 16, 17, 17, 20, 23, 26, 29, 32 and 39
     * after truncation.
     */
    override val tooltipLinkLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * With the base of 14, the twelve steps give 11, 11, 13, 14, 16, 18, 20, 21, 27, 32, 37 and 44
     * after truncation.
     */
    override val tooltipLinkSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * Same values as tooltipLinkLeadingRamp in this class.
     */
    override val tooltipPopoverLinkLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * Same values as tooltipLinkSizeRamp in this class.
     */
    override val tooltipPopoverLinkSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * Same multipliers as the other leading ramps, so popover text leading matches link leading at
     * each step.
     */
    override val tooltipPopoverTextLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * Same multipliers as the other size ramps, so popover text size matches link size at each
     * step.
     */
    override val tooltipPopoverTextSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * Must stay equal to DimensionsImpl.tooltipTextLeadingRamp for the two classes to report the
     * same tooltipTextLeading.
     */
    override val tooltipTextLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * Must stay equal to DimensionsImpl.tooltipTextSizeRamp for the two classes to report the same
     * tooltipTextSize.
     */
    override val tooltipTextSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    /**
     * Same multipliers as the trigger leading ramp in DimensionsImpl.
     */
    override val tooltipTriggerTextLeadingRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.818f,
            buyerXsmall = 0.818f,
            buyerSmall = 0.909f,
            buyerMedium = 1f,
            buyerLarge = 1.091f,
            buyerXlarge = 1.091f,
            buyerXxlarge = 1.273f,
            sellerXsmall = 1.455f,
            sellerSmall = 1.636f,
            sellerMedium = 1.818f,
            sellerLarge = 2.045f,
            sellerXlarge = 2.455f)

    /**
     * Same multipliers as the trigger size ramp in DimensionsImpl.
     */
    override val tooltipTriggerTextSizeRamp: MarketRamp =
        MarketRamp(
            buyerXxsmall = 0.857f,
            buyerXsmall = 0.857f,
            buyerSmall = 0.929f,
            buyerMedium = 1f,
            buyerLarge = 1.143f,
            buyerXlarge = 1.286f,
            buyerXxlarge = 1.429f,
            sellerXsmall = 1.571f,
            sellerSmall = 1.929f,
            sellerMedium = 2.286f,
            sellerLarge = 2.714f,
            sellerXlarge = 3.214f)

    // region text style tokens
    override val tooltipLinkLeading: Int = (16 * tooltipLinkLeadingRamp[sizeRamp]).toInt()

    /**
     * base * ramp[sizeRamp] truncated, like the leading token above it: 14 at buyerMedium and 11
     * at buyerXxsmall.
     */
    override val tooltipLinkSize: Int = (14 * tooltipLinkSizeRamp[sizeRamp]).toInt()

    override val tooltipLinkTracking: Float = 0f

    /**
     * Medium weight 500, matching DimensionsImpl.tooltipLinkWeight.
     */
    override val tooltipLinkWeight: Int = 500

    /**
     * 16 at buyerMedium and 17 at buyerLarge.
     */
    override val tooltipPopoverLinkLeading: Int =
        (16 * tooltipPopoverLinkLeadingRamp[sizeRamp]).toInt()

    /**
     * 14 at buyerMedium and 16 at buyerLarge.
     */
    override val tooltipPopoverLinkSize: Int = (14 * tooltipPopoverLinkSizeRamp[sizeRamp]).toInt()

    override val tooltipPopoverLinkTracking: Float = 0f

    /**
     * 500, heavier than the 400 popover body text.
     */
    override val tooltipPopoverLinkWeight: Int = 500

    /**
     * 20 at buyerXxlarge, from 20.368 truncated.
     */
    override val tooltipPopoverTextLeading: Int =
        (16 * tooltipPopoverTextLeadingRamp[sizeRamp]).toInt()

    /**
     * 44 at sellerXlarge, from about 44.996 truncated.
     */
    override val tooltipPopoverTextSize: Int = (14 * tooltipPopoverTextSizeRamp[sizeRamp]).toInt()

    override val tooltipPopoverTextTracking: Float = 0f

    /**
     * Regular weight 400.
     */
    override val tooltipPopoverTextWeight: Int = 400

    /**
     * 23 at sellerXsmall, from 23.28 truncated.
     */
    override val tooltipTextLeading: Int = (16 * tooltipTextLeadingRamp[sizeRamp]).toInt()

    /**
     * 21 at sellerXsmall, from about 21.994 truncated.
     */
    override val tooltipTextSize: Int = (14 * tooltipTextSizeRamp[sizeRamp]).toInt()

    override val tooltipTextTracking: Float = 0f

    /**
     * 400, matching DimensionsImpl.tooltipTextWeight.
     */
    override val tooltipTextWeight: Int = 400

    /**
     * 14 at buyerSmall, from 14.544 truncated.
     */
    override val tooltipTriggerTextLeading: Int =
        (16 * tooltipTriggerTextLeadingRamp[sizeRamp]).toInt()

    /**
     * 18 at buyerXlarge, from about 18.004 truncated.
     */
    override val tooltipTriggerTextSize: Int = (14 * tooltipTriggerTextSizeRamp[sizeRamp]).toInt()

    /**
     * Like every tracking token in this file, a fixed 0f.
     */
    override val tooltipTriggerTextTracking: Float = 0f

    /**
     * 400, the same as the tooltip body text.
     */
    override val tooltipTriggerTextWeight: Int = 400
    // endregion

    // region font family tokens
    override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Every font family token in this class, including tooltipLinkFontFamily above, is
     * SQUARE_SANS_TEXT, and none depends on sizeRamp.
     */
    override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Trigger text uses the same family as the tooltip body, so the two differ only in the size
     * and leading values above.
     */
    override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    // endregion
  }
}
