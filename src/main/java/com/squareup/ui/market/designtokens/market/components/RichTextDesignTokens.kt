/*
 * Defines rich-text toolbar and link-edit popover spacing. Colors, Animations and Typographies are
 * empty. Dimensions extends no text-metrics type, so it holds layout values only.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * RichText tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface RichTextDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors
  interface Animations
  interface Typographies
  interface Dimensions {
    val richTextLinkEditPopoverSpacingVertical: Int
    val richTextLinkEditPopoverSpacingVerticalRamp: MarketRamp
    val richTextToolbarBackgroundRadius: Int
    /**
     * A single richTextToolbarButtonIconRamp serves both icon height and width.
     */
    val richTextToolbarButtonIconHeight: Int
    val richTextToolbarButtonIconRamp: MarketRamp
    val richTextToolbarButtonIconWidth: Int
    val richTextToolbarButtonMinimumHeight: Int
    val richTextToolbarButtonMinimumHeightRamp: MarketRamp
    val richTextToolbarButtonPaddingSize: Int
    val richTextToolbarButtonPaddingSizeRamp: MarketRamp
    /**
     * A Float with no ramp, unlike the surrounding Int values.
     */
    val richTextToolbarButtonWidthMultiplier: Float
    val richTextToolbarDividerVerticalPadding: Int
    val richTextToolbarDividerVerticalPaddingRamp: MarketRamp
    val richTextToolbarOverflowGradientWidth: Int
    val richTextToolbarOverflowGradientWidthRamp: MarketRamp
    val richTextToolbarPaddingHorizontal: Int
    val richTextToolbarPaddingHorizontalRamp: MarketRamp
    val richTextToolbarPaddingVertical: Int
    val richTextToolbarPaddingVerticalRamp: MarketRamp
    val richTextToolbarSpacingHorizontal: Int
    val richTextToolbarSpacingHorizontalRamp: MarketRamp
  }
}
