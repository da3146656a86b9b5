/*
 * Supplies the tooltip design-token values. Animations and both color sets come straight from the
 * interface, and two nested classes turn a SizeRamp into integer dimensions and text styles. Each
 * scaled token pairs a twelve-factor MarketRamp with a base number. The derived Int is the factor
 * that get returns for the instance's sizeRamp, times that base, truncated by toInt. Values are
 * computed once in each constructor, and fixed tokens such as radius, icon size, weight and
 * tracking ignore the ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Suppresses lint warnings for the many numeric literals below, which are the token values
 * themselves.
 */
@Suppress("MagicNumber")
internal class TooltipTidalDesignTokensImpl : TooltipDesignTokens {

  /**
   * The anonymous object adds no overrides, so every Animations member keeps the interface's own
   * definition; the same holds for both color sets below, so light and dark resolve to the same
   * interface-defined values.
   */
  override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

  override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

  override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

  /**
   * Every derived value is fixed when the instance is built from sizeRamp, so a different size
   * ramp needs a new DimensionsImpl.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TooltipDesignTokens.Dimensions {

    /**
     * Property initializers run in declaration order, so each ramp must stay above the Int that
     * reads it; moving it below would make get run on a still-null field and throw.
     */
    override val tooltipPaddingHorizontalSizeRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * toInt truncates toward zero, so float error matters: factor 1.333f gives 15.996 and the
     * padding becomes 15, while 0.667f gives 8.004 and becomes 8.
     */
    override val tooltipPaddingHorizontalSize: Int =
      (tooltipPaddingHorizontalSizeRamp.get(sizeRamp) * 12).toInt()
    override val tooltipPaddingVerticalSizeRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Factors 0.75, 1 and 1.5 over base 8 give exactly 6, 8 and 12, with no loss from truncation.
     */
    override val tooltipPaddingVerticalSize: Int =
      (tooltipPaddingVerticalSizeRamp.get(sizeRamp) * 8).toInt()
    override val tooltipMinimumHeightRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    /**
     * Factors 0.8f and 1.2f over base 40 give 32 and 48; the minimum width below uses the same
     * ramp and base, so the smallest box is square.
     */
    override val tooltipMinimumHeight: Int =
      (tooltipMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val tooltipMinimumWidthRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val tooltipMinimumWidth: Int =
      (tooltipMinimumWidthRamp.get(sizeRamp) * 40).toInt()
    override val tooltipMaximumWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Every factor is 1, so this stays 400 whatever sizeRamp is; the ramp only keeps the same
     * shape as the other tokens.
     */
    override val tooltipMaximumWidth: Int =
      (tooltipMaximumWidthRamp.get(sizeRamp) * 400).toInt()
    /**
     * These unscaled values never read sizeRamp, so they are the same at every size.
     */
    override val tooltipRadius: Int = 12
    override val tooltipTriggerIconHeight: Int = 24
    override val tooltipTriggerIconWidth: Int = 24
    /**
     * No Int in this class is derived from this ramp; the icon height and width above stay at 24,
     * and the ramp is exposed as is.
     */
    override val tooltipTriggerIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val tooltipTriggerTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Base 22: the smallest factor, 0.818f, gives 17.996, which truncates to 17, and the largest,
     * 2.455f, gives 54.01, which truncates to 54.
     */
    override val tooltipTriggerTextLeading: Int =
      (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipTriggerTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Base 14: 0.857f gives 11.998 and becomes 11, 1.143f gives 16.002 and becomes 16, and 3.214f
     * gives 44.996 and becomes 44.
     */
    override val tooltipTriggerTextSize: Int =
      (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Fixed underline thickness, not scaled by sizeRamp.
     */
    override val tooltipTriggerTextUnderlineSize: Int = 1
    /**
     * Weight and tracking are plain constants; only leading and size follow the ramp.
     */
    override val tooltipTriggerTextWeight: Int = 400
    override val tooltipTriggerTextTracking: Float = 0.0f
    override val tooltipTriggerMinimumHeightRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    /**
     * Same ramp and base as the tooltip minimum height, so the trigger and tooltip minimums move
     * together through 32, 40 and 48.
     */
    override val tooltipTriggerMinimumHeight: Int =
      (tooltipTriggerMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val tooltipTriggerMinimumWidthRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val tooltipTriggerMinimumWidth: Int =
      (tooltipTriggerMinimumWidthRamp.get(sizeRamp) * 40).toInt()
    /**
     * The popover padding repeats the tooltip padding ramps and bases, so both resolve to the same
     * numbers for any sizeRamp; editing one pair leaves the other unchanged.
     */
    override val tooltipPopoverHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tooltipPopoverHorizontalPadding: Int =
      (tooltipPopoverHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val tooltipPopoverVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tooltipPopoverVerticalPadding: Int =
      (tooltipPopoverVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val tooltipPopoverRadiusRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Unlike tooltipRadius, which is a fixed 12, the popover radius goes through a ramp whose
     * factors are all 1, so it also comes out as 12.
     */
    override val tooltipPopoverRadius: Int =
      (tooltipPopoverRadiusRamp.get(sizeRamp) * 12).toInt()
    override val tooltipPopoverMaximumWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val tooltipPopoverMaximumWidth: Int =
      (tooltipPopoverMaximumWidthRamp.get(sizeRamp) * 400).toInt()
    override val tooltipTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipTextLeading: Int =
      (tooltipTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipTextSize: Int =
      (tooltipTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipTextWeight: Int = 400
    override val tooltipTextTracking: Float = 0.0f
    override val tooltipLinkGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The gap scales like the vertical padding, giving 6, 8 or 12.
     */
    override val tooltipLinkGap: Int =
      (tooltipLinkGapRamp.get(sizeRamp) * 8).toInt()
    override val tooltipLinkLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipLinkLeading: Int =
      (tooltipLinkLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipLinkSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipLinkSize: Int =
      (tooltipLinkSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Links use weight 600 while body text uses 400; link tracking stays 0.
     */
    override val tooltipLinkWeight: Int = 600
    override val tooltipLinkTracking: Float = 0.0f
    override val tooltipPopoverTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipPopoverTextLeading: Int =
      (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipPopoverTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipPopoverTextSize: Int =
      (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipPopoverTextTracking: Float = 0.0f
    override val tooltipPopoverLinkGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tooltipPopoverLinkGap: Int =
      (tooltipPopoverLinkGapRamp.get(sizeRamp) * 8).toInt()
    override val tooltipPopoverLinkLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipPopoverLinkLeading: Int =
      (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipPopoverLinkSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipPopoverLinkSize: Int =
      (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipPopoverLinkWeight: Int = 600
    override val tooltipPopoverLinkTracking: Float = 0.0f

  }

  /**
   * Repeats the text-related ramps, bases, weights and tracking from DimensionsImpl and adds a
   * font family for each style; the two classes hold separate copies, so a change in one does not
   * reach the other.
   */
  class TypographiesImpl(
    private val sizeRamp : SizeRamp
  ) : TooltipDesignTokens.Typographies {
    /**
     * All four text styles use the same FontFamilyToken constant.
     */
    override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverTextTracking: Float = 0.0f
    override val tooltipPopoverTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Truncation works as in DimensionsImpl: factor 1.091f gives a leading of 24.002, which
     * becomes 24.
     */
    override val tooltipPopoverTextLeading: Int =
      (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipPopoverTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipPopoverTextSize: Int =
      (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTextTracking: Float = 0.0f
    override val tooltipTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipTextLeading: Int =
      (tooltipTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipTextSize: Int =
      (tooltipTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipTextWeight: Int = 400
    override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipLinkTracking: Float = 0.0f
    override val tooltipLinkLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipLinkLeading: Int =
      (tooltipLinkLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipLinkSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipLinkSize: Int =
      (tooltipLinkSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipLinkWeight: Int = 600
    override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverLinkTracking: Float = 0.0f
    override val tooltipPopoverLinkLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipPopoverLinkLeading: Int =
      (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipPopoverLinkSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipPopoverLinkSize: Int =
      (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipPopoverLinkWeight: Int = 600
    override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTriggerTextTracking: Float = 0.0f
    override val tooltipTriggerTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tooltipTriggerTextLeading: Int =
      (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tooltipTriggerTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tooltipTriggerTextSize: Int =
      (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Trigger text keeps weight 400, matching body text rather than links.
     */
    override val tooltipTriggerTextWeight: Int = 400
  }
}
