/*
 * Supplies the tooltip and popover design tokens as fixed numbers. Each scalable token pairs a
 * MarketRamp of twelve multipliers, from base through largest, with a base measurement.
 * DimensionsImpl and TypographiesImpl each take a SizeRamp when built, look up the matching
 * multiplier, scale the base and truncate the result to Int, while tracking, weights and a few
 * sizes stay constant. Every value is a val computed once during construction, so a different size
 * ramp needs a new instance. TypographiesImpl repeats the text and link ramps, bases and weights
 * of DimensionsImpl, so the two give equal numbers only while both copies are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The two color palettes and the animation tokens are anonymous objects with no members of their
 * own, so they expose only what the interfaces themselves define. Sizes and type live in the
 * nested classes, which need a SizeRamp and are built on their own.
 */
public class TooltipMarketDesignTokensImpl : TooltipDesignTokens {
  override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}
  override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}
  override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

  /**
   * Computes tooltip, popover and trigger dimensions for one SizeRamp, each scaled value being a
   * ramp entry times a base, cut down to Int.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ): TooltipDesignTokens.Dimensions {
    /**
     * The ramps must stay declared above the Int properties that read them. Kotlin runs property
     * initializers in declaration order, so an Int moved above its ramp would read a ramp that is
     * still null and fail during construction. In every ramp here the base25 entry is 1, which
     * leaves the base measurement unchanged.
     */
    override val tooltipLinkGapRamp: MarketRamp = MarketRamp(
      base = 0.75f,
      base5 = 0.75f,
      base10 = 0.75f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.5f,
      base100 = 1.5f,
      base125 = 1.5f,
      base150 = 1.5f,
      base175 = 1.5f,
      large = 1.5f,
      largest = 1.5f,
    )
    /**
     * These are leading multipliers used with a base of 22. For example, base10 gives 0.909 × 22 =
     * 19.998, truncated to 19, and largest gives 2.455 × 22 = 54.01, truncated to 54.
     */
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    /**
     * These are text-size multipliers used with a base of 14. Because toInt truncates rather than
     * rounds, base gives 0.857 × 14 = 11.998 and becomes 11, base50 gives 1.143 × 14 = 16.002 and
     * becomes 16, and large gives 2.714 × 14 = 37.996 and becomes 37.
     */
    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    /**
     * Every step is 1, so tooltipMaximumWidth is 400 whatever the size ramp is.
     */
    override val tooltipMaximumWidthRamp: MarketRamp = MarketRamp(
      base = 1f,
      base5 = 1f,
      base10 = 1f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1f,
      base100 = 1f,
      base125 = 1f,
      base150 = 1f,
      base175 = 1f,
      large = 1f,
      largest = 1f,
    )
    /**
     * Only three multipliers appear: 0.8 for the three smallest steps, 1 for base25 and base50,
     * and 1.2 from base75 upward. Times 40 these give 32, 40 and 48.
     */
    override val tooltipMinimumHeightRamp: MarketRamp = MarketRamp(
      base = 0.8f,
      base5 = 0.8f,
      base10 = 0.8f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.2f,
      base100 = 1.2f,
      base125 = 1.2f,
      base150 = 1.2f,
      base175 = 1.2f,
      large = 1.2f,
      largest = 1.2f,
    )
    /**
     * The steps are the same as the minimum-height ramp, so minimum width and minimum height stay
     * equal at every size ramp.
     */
    override val tooltipMinimumWidthRamp: MarketRamp = MarketRamp(
      base = 0.8f,
      base5 = 0.8f,
      base10 = 0.8f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.2f,
      base100 = 1.2f,
      base125 = 1.2f,
      base150 = 1.2f,
      base175 = 1.2f,
      large = 1.2f,
      largest = 1.2f,
    )
    /**
     * These multipliers are used with a base of 12. For example, 0.667 × 12 = 8.004 gives 8, and
     * 1.333 × 12 = 15.996 gives 15, not 16, after truncation.
     */
    override val tooltipPaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      base = 0.667f,
      base5 = 0.667f,
      base10 = 0.667f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.333f,
      base100 = 1.333f,
      base125 = 1.333f,
      base150 = 1.333f,
      base175 = 1.333f,
      large = 1.333f,
      largest = 1.333f,
    )
    /**
     * With a base of 8 these give 6 for the three smallest steps, 8 for base25 and base50, and 12
     * from base75 up. The multipliers match the link-gap ramp.
     */
    override val tooltipPaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      base = 0.75f,
      base5 = 0.75f,
      base10 = 0.75f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.5f,
      base100 = 1.5f,
      base125 = 1.5f,
      base150 = 1.5f,
      base175 = 1.5f,
      large = 1.5f,
      largest = 1.5f,
    )
    /**
     * The multipliers and the base of 12 are the same as the tooltip's horizontal padding, so both
     * paddings stay equal at every step until one of them is edited.
     */
    override val tooltipPopoverHorizontalPaddingRamp: MarketRamp = MarketRamp(
      base = 0.667f,
      base5 = 0.667f,
      base10 = 0.667f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.333f,
      base100 = 1.333f,
      base125 = 1.333f,
      base150 = 1.333f,
      base175 = 1.333f,
      large = 1.333f,
      largest = 1.333f,
    )
    /**
     * With the same multipliers and base of 8 as tooltipLinkGapRamp, the popover link gap comes
     * out at the same 6, 8 or 12.
     */
    override val tooltipPopoverLinkGapRamp: MarketRamp = MarketRamp(
      base = 0.75f,
      base5 = 0.75f,
      base10 = 0.75f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.5f,
      base100 = 1.5f,
      base125 = 1.5f,
      base150 = 1.5f,
      base175 = 1.5f,
      large = 1.5f,
      largest = 1.5f,
    )
    /**
     * These copy the link leading multipliers. base50 and base75 share 1.091, so both give 1.091 ×
     * 22 = 24.002, truncated to 24.
     */
    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    /**
     * For popover link size, base150 gives 1.929 × 14 = 27.006, which becomes 27, and base175
     * gives 2.286 × 14 = 32.004, which becomes 32.
     */
    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    /**
     * Every step is 1, so the popover maximum width is 400 at every size ramp, the same as the
     * tooltip's.
     */
    override val tooltipPopoverMaximumWidthRamp: MarketRamp = MarketRamp(
      base = 1f,
      base5 = 1f,
      base10 = 1f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1f,
      base100 = 1f,
      base125 = 1f,
      base150 = 1f,
      base175 = 1f,
      large = 1f,
      largest = 1f,
    )
    /**
     * Every step is 1, so tooltipPopoverRadius is 6 at every size ramp, equal to the literal
     * tooltipRadius.
     */
    override val tooltipPopoverRadiusRamp: MarketRamp = MarketRamp(
      base = 1f,
      base5 = 1f,
      base10 = 1f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1f,
      base100 = 1f,
      base125 = 1f,
      base150 = 1f,
      base175 = 1f,
      large = 1f,
      largest = 1f,
    )
    /**
     * For popover text leading, base100 gives 1.273 × 22 = 28.006, which becomes 28, and base125
     * gives 1.455 × 22 = 32.01, which becomes 32.
     */
    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    /**
     * For popover text size, base75 gives 1.286 × 14 = 18.004, which becomes 18, and base125 gives
     * 1.571 × 14 = 21.994, which truncates to 21.
     */
    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    /**
     * With a base of 8 this gives the same 6, 8 and 12 steps as tooltipPaddingVerticalSizeRamp.
     */
    override val tooltipPopoverVerticalPaddingRamp: MarketRamp = MarketRamp(
      base = 0.75f,
      base5 = 0.75f,
      base10 = 0.75f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.5f,
      base100 = 1.5f,
      base125 = 1.5f,
      base150 = 1.5f,
      base175 = 1.5f,
      large = 1.5f,
      largest = 1.5f,
    )
    /**
     * For tooltip text leading, large gives 2.045 × 22 = 44.99, which truncates to 44 rather than
     * 45.
     */
    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    /**
     * For tooltip text size, largest gives 3.214 × 14 = 44.996, which truncates to 44.
     */
    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    override val tooltipTriggerIconRamp: MarketRamp = MarketRamp(
      base = 0.917f,
      base5 = 0.917f,
      base10 = 1f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.167f,
      base100 = 1.167f,
      base125 = 1.333f,
      base150 = 1.5f,
      base175 = 1.667f,
      large = 1.833f,
      largest = 2f,
    )
    /**
     * The steps match the tooltip minimum height, so trigger minimum heights are 32, 40 and 48.
     */
    override val tooltipTriggerMinimumHeightRamp: MarketRamp = MarketRamp(
      base = 0.8f,
      base5 = 0.8f,
      base10 = 0.8f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.2f,
      base100 = 1.2f,
      base125 = 1.2f,
      base150 = 1.2f,
      base175 = 1.2f,
      large = 1.2f,
      largest = 1.2f,
    )
    override val tooltipTriggerMinimumWidthRamp: MarketRamp = MarketRamp(
      base = 0.8f,
      base5 = 0.8f,
      base10 = 0.8f,
      base25 = 1f,
      base50 = 1f,
      base75 = 1.2f,
      base100 = 1.2f,
      base125 = 1.2f,
      base150 = 1.2f,
      base175 = 1.2f,
      large = 1.2f,
      largest = 1.2f,
    )
    /**
     * The multipliers are the same as the other leading ramps, so trigger text leading matches
     * tooltip text leading at every step.
     */
    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    /**
     * The multipliers are the same as the other size ramps, so trigger text size matches tooltip
     * text size at every step.
     */
    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    /**
     * Scales the gap multiplier by 8. With 0.75, 1 or 1.5 the product is exact, so the gap is 6, 8
     * or 12 with no loss from truncation.
     */
    override val tooltipLinkGap: Int =
      (this.tooltipLinkGapRamp[this.sizeRamp] * 8f).toInt()
    /**
     * Takes the leading multiplier for sizeRamp and multiplies it by 22, and toInt drops the
     * fraction. So a product just under a whole number, such as 17.996 at the base step, ends up
     * one lower, here 17.
     */
    override val tooltipLinkLeading: Int =
      (this.tooltipLinkLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipLinkSize: Int =
      (this.tooltipLinkSizeRamp[this.sizeRamp] * 14f).toInt()
    /**
     * Tracking is a Float constant 0 and the link weight is a fixed 600; neither depends on
     * sizeRamp.
     */
    override val tooltipLinkTracking: Float = 0f
    override val tooltipLinkWeight: Int = 600
    override val tooltipMaximumWidth: Int =
      (this.tooltipMaximumWidthRamp[this.sizeRamp] * 400f).toInt()
    /**
     * Minimum width and height share the base of 40 and identical ramps, so they come out equal.
     */
    override val tooltipMinimumHeight: Int =
      (this.tooltipMinimumHeightRamp[this.sizeRamp] * 40f).toInt()
    override val tooltipMinimumWidth: Int =
      (this.tooltipMinimumWidthRamp[this.sizeRamp] * 40f).toInt()
    /**
     * The popover padding below uses the same base of 12, so changing either base alone makes
     * tooltip and popover padding differ.
     */
    override val tooltipPaddingHorizontalSize: Int =
      (this.tooltipPaddingHorizontalSizeRamp[this.sizeRamp] * 12f).toInt()
    override val tooltipPaddingVerticalSize: Int =
      (this.tooltipPaddingVerticalSizeRamp[this.sizeRamp] * 8f).toInt()
    override val tooltipPopoverHorizontalPadding: Int =
      (this.tooltipPopoverHorizontalPaddingRamp[this.sizeRamp] * 12f).toInt()
    override val tooltipPopoverLinkGap: Int =
      (this.tooltipPopoverLinkGapRamp[this.sizeRamp] * 8f).toInt()
    override val tooltipPopoverLinkLeading: Int =
      (this.tooltipPopoverLinkLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipPopoverLinkSize: Int =
      (this.tooltipPopoverLinkSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipPopoverLinkTracking: Float = 0f
    override val tooltipPopoverLinkWeight: Int = 600
    override val tooltipPopoverMaximumWidth: Int =
      (this.tooltipPopoverMaximumWidthRamp[this.sizeRamp] * 400f).toInt()
    /**
     * Only the popover radius goes through a ramp. tooltipRadius further down is a literal 6, and
     * both read 6 only while every popover radius entry stays 1.
     */
    override val tooltipPopoverRadius: Int =
      (this.tooltipPopoverRadiusRamp[this.sizeRamp] * 6f).toInt()
    override val tooltipPopoverTextLeading: Int =
      (this.tooltipPopoverTextLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipPopoverTextSize: Int =
      (this.tooltipPopoverTextSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipPopoverTextTracking: Float = 0f
    /**
     * Text tokens use weight 400 and link tokens use 600, in the tooltip and the popover alike.
     */
    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipPopoverVerticalPadding: Int =
      (this.tooltipPopoverVerticalPaddingRamp[this.sizeRamp] * 8f).toInt()
    override val tooltipRadius: Int = 6
    override val tooltipTextLeading: Int =
      (this.tooltipTextLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipTextSize: Int =
      (this.tooltipTextSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipTextTracking: Float = 0f
    override val tooltipTextWeight: Int = 400
    /**
     * The trigger icon's height and width are literal 24 and stay the same whatever the size ramp.
     */
    override val tooltipTriggerIconHeight: Int = 24
    override val tooltipTriggerIconWidth: Int = 24
    override val tooltipTriggerMinimumHeight: Int =
      (this.tooltipTriggerMinimumHeightRamp[this.sizeRamp] * 40f).toInt()
    override val tooltipTriggerMinimumWidth: Int =
      (this.tooltipTriggerMinimumWidthRamp[this.sizeRamp] * 40f).toInt()
    override val tooltipTriggerTextLeading: Int =
      (this.tooltipTriggerTextLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipTriggerTextSize: Int =
      (this.tooltipTriggerTextSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipTriggerTextTracking: Float = 0f
    /**
     * The underline thickness is a literal 1 and does not scale with the size ramp.
     */
    override val tooltipTriggerTextUnderlineSize: Int = 1
    override val tooltipTriggerTextWeight: Int = 400
  }

  /**
   * Computes typography tokens for one SizeRamp, with the same leading and size ramps, bases of 22
   * and 14, tracking and weights as DimensionsImpl, plus a font family for each text role. Its
   * numbers equal the matching DimensionsImpl properties only while both copies are kept in step.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ): TooltipDesignTokens.Typographies {
    /**
     * As in DimensionsImpl, these ramps must be declared before the Int properties that index
     * them, or construction reads a null ramp.
     */
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
      base = 0.818f,
      base5 = 0.818f,
      base10 = 0.909f,
      base25 = 1f,
      base50 = 1.091f,
      base75 = 1.091f,
      base100 = 1.273f,
      base125 = 1.455f,
      base150 = 1.636f,
      base175 = 1.818f,
      large = 2.045f,
      largest = 2.455f,
    )
    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
      base = 0.857f,
      base5 = 0.857f,
      base10 = 0.929f,
      base25 = 1f,
      base50 = 1.143f,
      base75 = 1.286f,
      base100 = 1.429f,
      base125 = 1.571f,
      base150 = 1.929f,
      base175 = 2.286f,
      large = 2.714f,
      largest = 3.214f,
    )
    /**
     * Multiplies the leading entry by 22 and truncates. For example, base175 gives 1.818 × 22 =
     * 39.996, which ends up as 39.
     */
    override val tooltipLinkLeading: Int =
      (this.tooltipLinkLeadingRamp[this.sizeRamp] * 22f).toInt()
    /**
     * Multiplies the size entry by 14 and truncates. For example, base10 gives 0.929 × 14 =
     * 13.006, which ends up as 13.
     */
    override val tooltipLinkSize: Int =
      (this.tooltipLinkSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipLinkTracking: Float = 0f
    override val tooltipLinkWeight: Int = 600
    override val tooltipPopoverLinkLeading: Int =
      (this.tooltipPopoverLinkLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipPopoverLinkSize: Int =
      (this.tooltipPopoverLinkSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipPopoverLinkTracking: Float = 0f
    override val tooltipPopoverLinkWeight: Int = 600
    override val tooltipPopoverTextLeading: Int =
      (this.tooltipPopoverTextLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipPopoverTextSize: Int =
      (this.tooltipPopoverTextSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipPopoverTextTracking: Float = 0f
    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipTextLeading: Int =
      (this.tooltipTextLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipTextSize: Int =
      (this.tooltipTextSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipTextTracking: Float = 0f
    override val tooltipTextWeight: Int = 400
    override val tooltipTriggerTextLeading: Int =
      (this.tooltipTriggerTextLeadingRamp[this.sizeRamp] * 22f).toInt()
    override val tooltipTriggerTextSize: Int =
      (this.tooltipTriggerTextSizeRamp[this.sizeRamp] * 14f).toInt()
    override val tooltipTriggerTextTracking: Float = 0f
    override val tooltipTriggerTextWeight: Int = 400
    /**
     * All five font families are the constant SQUARE_SANS_TEXT. They read no ramp, so their place
     * after the ramps carries no order rule.
     */
    override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
