/*
 * Supplies the tooltip design tokens for one variant: empty animation and color sets, plus two
 * nested classes that turn a SizeRamp into integer sizes and text settings. Each nested class
 * takes a SizeRamp at construction. Every ramped value is found the same way: the SizeRamp picks
 * one of a MarketRamp's twelve multipliers, which is multiplied by a fixed base and truncated with
 * toInt. Results are computed in property initializers, so they are fixed once an instance exists,
 * and a different size step needs a new instance. DimensionsImpl and TypographiesImpl repeat the
 * same text ramps and bases, so both must be edited together to stay in agreement.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * CheckoutFlow variant implementation for large size class.
 */
class TooltipCheckoutFlowLargeDesignTokensImpl : TooltipDesignTokens {

  /**
   * An anonymous object with no overrides, so it exposes only what TooltipDesignTokens.Animations
   * itself provides.
   */
  override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

  /**
   * Light and dark colors are both empty overrides, so any color members come from the Colors
   * interface and the two modes resolve the same way here.
   */
  override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}
  override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

  /**
   * Computes every tooltip dimension once, at construction, from the sizeRamp passed in. Kotlin
   * runs property initializers top to bottom, so each ramp must stay declared above the derived
   * value that reads it.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TooltipDesignTokens.Dimensions {

    /**
     * Tracking is a constant 0f for every text part and does not depend on sizeRamp.
     */
    override val tooltipLinkTracking = 0f
    override val tooltipPopoverLinkTracking = 0f
    override val tooltipPopoverTextTracking = 0f
    override val tooltipTextTracking = 0f
    override val tooltipTriggerTextTracking = 0f

    /**
     * Each ramp holds twelve multipliers, and sizeRamp picks one; an entry of 1f leaves the base
     * unchanged. This ramp scales the base gap of 8, so 0.75 gives 6 and 1.5 gives 12.
     */
    override val tooltipLinkGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )
    /**
     * Leading multipliers rise from 0.818 to 2.455. Against the base of 24 they yield 19 (19.632
     * truncated) up to 58 (58.92 truncated).
     */
    override val tooltipLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    /**
     * Size multipliers rise from 0.857 to 3.214. Against the base of 16 they yield 13 (13.712
     * truncated) up to 51 (51.424 truncated).
     */
    override val tooltipLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    /**
     * All twelve entries are 1f, so tooltipMaximumWidth is 400 at every size step.
     */
    override val tooltipMaximumWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f,
    )
    /**
     * Multipliers of 0.8 and 1.2 on the base of 40 give 32 and 48. The minimum-width ramp below is
     * identical.
     */
    override val tooltipMinimumHeightRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f,
    )
    override val tooltipMinimumWidthRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f,
    )
    /**
     * 0.667 × 12 = 8.004 is stored as 8, but 1.333 × 12 = 15.996 is stored as 15, not 16, because
     * toInt drops the fraction instead of rounding.
     */
    override val tooltipPaddingHorizontalSizeRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )
    /**
     * Uses the same multipliers as tooltipLinkGapRamp, so vertical padding is 6, 8 or 12 against
     * the base of 8.
     */
    override val tooltipPaddingVerticalSizeRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f,
    )
    /**
     * Mirrors tooltipPaddingHorizontalSizeRamp. Popover and plain tooltip horizontal padding match
     * only while both ramps stay equal.
     */
    override val tooltipPopoverHorizontalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )
    override val tooltipPopoverLinkGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f,
    )
    override val tooltipPopoverLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipPopoverLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val tooltipPopoverMaximumWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f,
    )
    /**
     * Every entry is 1f, so the popover radius always comes to 6, the same as the fixed
     * tooltipRadius.
     */
    override val tooltipPopoverRadiusRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f,
    )
    override val tooltipPopoverTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipPopoverTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val tooltipPopoverVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f,
    )
    override val tooltipTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    /**
     * Icon multipliers run from 0.917 to 2; no other ramp in this class uses this set of steps.
     */
    override val tooltipTriggerIconRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f,
      1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )
    override val tooltipTriggerMinimumHeightRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f,
    )
    override val tooltipTriggerMinimumWidthRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f,
    )
    override val tooltipTriggerTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipTriggerTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * Each line looks up the ramp entry, multiplies it by the base, then truncates toward zero
     * with toInt. For example, with the 1.143 size entry, tooltipLinkSize computes 18.288 and
     * stores 18.
     */
    override val tooltipLinkGap = (tooltipLinkGapRamp[sizeRamp] * 8f).toInt()
    override val tooltipLinkLeading = (tooltipLinkLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipLinkSize = (tooltipLinkSizeRamp[sizeRamp] * 16f).toInt()
    /**
     * Weights are fixed rather than ramped: 600 for link text and 400 for plain, popover and
     * trigger text.
     */
    override val tooltipLinkWeight = 600
    override val tooltipMaximumWidth = (tooltipMaximumWidthRamp[sizeRamp] * 400f).toInt()
    override val tooltipMinimumHeight = (tooltipMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val tooltipMinimumWidth = (tooltipMinimumWidthRamp[sizeRamp] * 40f).toInt()
    /**
     * With the 1.333 entry this computes 15.996 and stores 15; with 1f it stores exactly 12.
     */
    override val tooltipPaddingHorizontalSize = (tooltipPaddingHorizontalSizeRamp[sizeRamp] * 12f).toInt()
    override val tooltipPaddingVerticalSize = (tooltipPaddingVerticalSizeRamp[sizeRamp] * 8f).toInt()
    override val tooltipPopoverHorizontalPadding = (tooltipPopoverHorizontalPaddingRamp[sizeRamp] * 12f).toInt()
    override val tooltipPopoverLinkGap = (tooltipPopoverLinkGapRamp[sizeRamp] * 8f).toInt()
    override val tooltipPopoverLinkLeading = (tooltipPopoverLinkLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipPopoverLinkSize = (tooltipPopoverLinkSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipPopoverLinkWeight = 600
    override val tooltipPopoverMaximumWidth = (tooltipPopoverMaximumWidthRamp[sizeRamp] * 400f).toInt()
    /**
     * This radius is ramped but always works out to 6, while tooltipRadius below is the plain
     * constant 6.
     */
    override val tooltipPopoverRadius = (tooltipPopoverRadiusRamp[sizeRamp] * 6f).toInt()
    override val tooltipPopoverTextLeading = (tooltipPopoverTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipPopoverTextSize = (tooltipPopoverTextSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipPopoverTextWeight = 400
    override val tooltipPopoverVerticalPadding = (tooltipPopoverVerticalPaddingRamp[sizeRamp] * 8f).toInt()
    override val tooltipRadius = 6
    override val tooltipTextLeading = (tooltipTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipTextSize = (tooltipTextSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipTextWeight = 400
    /**
     * The trigger icon stays 24 by 24 whatever sizeRamp is.
     */
    override val tooltipTriggerIconHeight = 24
    override val tooltipTriggerIconWidth = 24
    override val tooltipTriggerMinimumHeight = (tooltipTriggerMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val tooltipTriggerMinimumWidth = (tooltipTriggerMinimumWidthRamp[sizeRamp] * 40f).toInt()
    override val tooltipTriggerTextLeading = (tooltipTriggerTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipTriggerTextSize = (tooltipTriggerTextSizeRamp[sizeRamp] * 16f).toInt()
    /**
     * Underline thickness is a fixed 1 at every size step.
     */
    override val tooltipTriggerTextUnderlineSize = 1
    override val tooltipTriggerTextWeight = 400
  }

  /**
   * Builds the text settings from the same SizeRamp. Its ramps, bases and weights repeat those in
   * DimensionsImpl, so for one SizeRamp the two classes report equal sizes, leadings and weights.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : TooltipDesignTokens.Typographies {

    /**
     * Each TextStyleToken getter returns the interface's default through super and is called again
     * on every access. Any assembly of a style from the values below happens there, not in this
     * class.
     */
    override val tooltipLink: TextStyleToken
      get() = super.tooltipLink
    override val tooltipPopoverLink: TextStyleToken
      get() = super.tooltipPopoverLink
    override val tooltipPopoverText: TextStyleToken
      get() = super.tooltipPopoverText
    override val tooltipText: TextStyleToken
      get() = super.tooltipText
    override val tooltipTriggerText: TextStyleToken
      get() = super.tooltipTriggerText

    override val tooltipLinkTracking = 0f
    override val tooltipPopoverLinkTracking = 0f
    override val tooltipPopoverTextTracking = 0f
    override val tooltipTextTracking = 0f
    override val tooltipTriggerTextTracking = 0f

    /**
     * These ramps copy the dimension ramps entry for entry. Changing one copy without the other
     * makes typography and dimensions disagree.
     */
    override val tooltipLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val tooltipPopoverLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipPopoverLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val tooltipPopoverTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipPopoverTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val tooltipTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val tooltipTriggerTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f,
      1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val tooltipTriggerTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f,
      1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * Example: with the 0.909 leading entry, 0.909 × 24 = 21.816, which is stored as 21.
     */
    override val tooltipLinkLeading = (tooltipLinkLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipLinkSize = (tooltipLinkSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipLinkWeight = 600
    override val tooltipPopoverLinkLeading = (tooltipPopoverLinkLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipPopoverLinkSize = (tooltipPopoverLinkSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipPopoverLinkWeight = 600
    override val tooltipPopoverTextLeading = (tooltipPopoverTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipPopoverTextSize = (tooltipPopoverTextSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipPopoverTextWeight = 400
    override val tooltipTextLeading = (tooltipTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipTextSize = (tooltipTextSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipTextWeight = 400
    override val tooltipTriggerTextLeading = (tooltipTriggerTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val tooltipTriggerTextSize = (tooltipTriggerTextSizeRamp[sizeRamp] * 16f).toInt()
    override val tooltipTriggerTextWeight = 400

    /**
     * Every tooltip text part uses FontFamilyToken.SQUARE_SANS_TEXT, and no font family varies
     * with sizeRamp.
     */
    override val tooltipPopoverTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverLinkFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTriggerTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipLinkFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
