/*
 * Declares the tooltip token contract of one theme as interfaces, without values, covering the
 * tooltip itself, its popover, its link and its trigger. Typographies and Dimensions both extend
 * TextMetrics, so either carries the same text numbers. Typographies adds one font family per text
 * style and composes five TextStyleToken values from them on each read.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Tooltip tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface TooltipDesignTokens {
  /**
   * Both palettes have the Colors type, which, like Animations, declares no members here.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Five text styles: link, popover link, popover text, text and trigger text. Each has a
     * leading and a size with a MarketRamp for each, plus a Float tracking and an Int weight.
     */
    val tooltipLinkLeading: Int
    val tooltipLinkLeadingRamp: MarketRamp
    val tooltipLinkSize: Int
    val tooltipLinkSizeRamp: MarketRamp
    val tooltipLinkTracking: Float
    val tooltipLinkWeight: Int
    val tooltipPopoverLinkLeading: Int
    val tooltipPopoverLinkLeadingRamp: MarketRamp
    val tooltipPopoverLinkSize: Int
    val tooltipPopoverLinkSizeRamp: MarketRamp
    val tooltipPopoverLinkTracking: Float
    val tooltipPopoverLinkWeight: Int
    val tooltipPopoverTextLeading: Int
    val tooltipPopoverTextLeadingRamp: MarketRamp
    val tooltipPopoverTextSize: Int
    val tooltipPopoverTextSizeRamp: MarketRamp
    val tooltipPopoverTextTracking: Float
    val tooltipPopoverTextWeight: Int
    val tooltipTextLeading: Int
    val tooltipTextLeadingRamp: MarketRamp
    val tooltipTextSize: Int
    val tooltipTextSizeRamp: MarketRamp
    val tooltipTextTracking: Float
    val tooltipTextWeight: Int
    val tooltipTriggerTextLeading: Int
    val tooltipTriggerTextLeadingRamp: MarketRamp
    val tooltipTriggerTextSize: Int
    val tooltipTriggerTextSizeRamp: MarketRamp
    val tooltipTriggerTextTracking: Float
    val tooltipTriggerTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * Builds a new TextStyleToken on each read, with arguments in the order family, size, leading,
     * weight, tracking. The other four styles below follow the same order.
     */
    val tooltipLink: TextStyleToken
      get() = TextStyleToken(
        tooltipLinkFontFamily, tooltipLinkSize, tooltipLinkLeading, tooltipLinkWeight,
        tooltipLinkTracking,
      )
    /**
     * Abstract, so every implementation must supply each of the five font families.
     */
    val tooltipLinkFontFamily: FontFamilyToken
    /**
     * Popover link and plain link draw on separate members, so each can differ from the other.
     */
    val tooltipPopoverLink: TextStyleToken
      get() = TextStyleToken(
        tooltipPopoverLinkFontFamily, tooltipPopoverLinkSize, tooltipPopoverLinkLeading,
        tooltipPopoverLinkWeight, tooltipPopoverLinkTracking,
      )
    val tooltipPopoverLinkFontFamily: FontFamilyToken
    val tooltipPopoverText: TextStyleToken
      get() = TextStyleToken(
        tooltipPopoverTextFontFamily, tooltipPopoverTextSize, tooltipPopoverTextLeading,
        tooltipPopoverTextWeight, tooltipPopoverTextTracking,
      )
    val tooltipPopoverTextFontFamily: FontFamilyToken
    val tooltipText: TextStyleToken
      get() = TextStyleToken(
        tooltipTextFontFamily, tooltipTextSize, tooltipTextLeading, tooltipTextWeight,
        tooltipTextTracking,
      )
    val tooltipTextFontFamily: FontFamilyToken
    val tooltipTriggerText: TextStyleToken
      get() = TextStyleToken(
        tooltipTriggerTextFontFamily, tooltipTriggerTextSize, tooltipTriggerTextLeading,
        tooltipTriggerTextWeight, tooltipTriggerTextTracking,
      )
    val tooltipTriggerTextFontFamily: FontFamilyToken
  }
  /**
   * Most Ints pair with a MarketRamp. tooltipRadius, tooltipTriggerIconWidth and
   * tooltipTriggerTextUnderlineSize have none, and tooltipTriggerIconHeight pairs with
   * tooltipTriggerIconRamp.
   */
  interface Dimensions : TextMetrics {
    val tooltipLinkGap: Int
    val tooltipLinkGapRamp: MarketRamp
    val tooltipMaximumWidth: Int
    val tooltipMaximumWidthRamp: MarketRamp
    val tooltipMinimumHeight: Int
    val tooltipMinimumHeightRamp: MarketRamp
    val tooltipMinimumWidth: Int
    val tooltipMinimumWidthRamp: MarketRamp
    /**
     * Padding of the plain tooltip uses the Size-suffixed names. The popover has its own
     * tooltipPopoverHorizontalPadding and tooltipPopoverVerticalPadding.
     */
    val tooltipPaddingHorizontalSize: Int
    val tooltipPaddingHorizontalSizeRamp: MarketRamp
    val tooltipPaddingVerticalSize: Int
    val tooltipPaddingVerticalSizeRamp: MarketRamp
    val tooltipPopoverHorizontalPadding: Int
    val tooltipPopoverHorizontalPaddingRamp: MarketRamp
    val tooltipPopoverLinkGap: Int
    val tooltipPopoverLinkGapRamp: MarketRamp
    val tooltipPopoverMaximumWidth: Int
    val tooltipPopoverMaximumWidthRamp: MarketRamp
    val tooltipPopoverRadius: Int
    val tooltipPopoverRadiusRamp: MarketRamp
    val tooltipPopoverVerticalPadding: Int
    val tooltipPopoverVerticalPaddingRamp: MarketRamp
    /**
     * Unlike tooltipPopoverRadius, this radius has no ramp sibling.
     */
    val tooltipRadius: Int
    val tooltipTriggerIconHeight: Int
    val tooltipTriggerIconRamp: MarketRamp
    val tooltipTriggerIconWidth: Int
    /**
     * Trigger minimums are separate from the tooltip's own minimum width and height.
     */
    val tooltipTriggerMinimumHeight: Int
    val tooltipTriggerMinimumHeightRamp: MarketRamp
    val tooltipTriggerMinimumWidth: Int
    val tooltipTriggerMinimumWidthRamp: MarketRamp
    val tooltipTriggerTextUnderlineSize: Int
  }
}
