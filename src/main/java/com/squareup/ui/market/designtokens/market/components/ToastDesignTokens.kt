/*
 * Declares the toast token contract of one theme as interfaces, without values. Typographies and
 * Dimensions both extend TextMetrics, so an implementation of either carries the same text size,
 * leading, weight and tracking numbers. Typographies adds the font families and, on each read,
 * turns them and those metrics into TextStyleToken values.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Toast tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface ToastDesignTokens {
  /**
   * Light and dark palettes share the Colors type. Colors and Animations declare no members, so
   * these three properties expose nothing more through this interface.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Each leading and size Int has a MarketRamp sibling named with a Ramp suffix. Tracking, a
     * Float, and weight have no such sibling.
     */
    val toastButtonTextLeading: Int
    val toastButtonTextLeadingRamp: MarketRamp
    val toastButtonTextSize: Int
    val toastButtonTextSizeRamp: MarketRamp
    val toastButtonTextTracking: Float
    val toastButtonTextWeight: Int
    val toastTextLeading: Int
    val toastTextLeadingRamp: MarketRamp
    val toastTextSize: Int
    val toastTextSizeRamp: MarketRamp
    val toastTextTracking: Float
    val toastTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * Builds a new TextStyleToken on every read, passing family, size, leading, weight and
     * tracking in that order. It therefore always reflects the current values of those properties.
     */
    val toastButtonText: TextStyleToken
      get() = TextStyleToken(
        toastButtonTextFontFamily, toastButtonTextSize, toastButtonTextLeading,
        toastButtonTextWeight, toastButtonTextTracking,
      )
    /**
     * Unlike the two composed styles, this is abstract. Each Typographies implementation must
     * therefore supply both font families as well as the inherited metrics.
     */
    val toastButtonTextFontFamily: FontFamilyToken
    val toastText: TextStyleToken
      get() = TextStyleToken(
        toastTextFontFamily, toastTextSize, toastTextLeading, toastTextWeight, toastTextTracking,
      )
    val toastTextFontFamily: FontFamilyToken
  }
  /**
   * Most Ints pair with a ramp. toastIconWidth, toastRadius and toastSeparatorWidth have none, and
   * toastIconHeight pairs with toastIconRamp.
   */
  interface Dimensions : TextMetrics {
    val toastButtonGap: Int
    val toastButtonGapRamp: MarketRamp
    val toastButtonSpacing: Int
    val toastButtonSpacingRamp: MarketRamp
    /**
     * Vertical size class variants of the outer bottom padding, kept apart from
     * toastOuterBottomPadding. Nothing in this interface chooses among them.
     */
    val toastCompactVerticalSizeClassOuterBottomPadding: Int
    val toastCompactVerticalSizeClassOuterBottomPaddingRamp: MarketRamp
    val toastContentGap: Int
    val toastContentGapRamp: MarketRamp
    val toastContentSpacing: Int
    val toastContentSpacingRamp: MarketRamp
    val toastHorizontalPadding: Int
    val toastHorizontalPaddingRamp: MarketRamp
    val toastHorizontalPaddingSize: Int
    val toastHorizontalPaddingSizeRamp: MarketRamp
    val toastIconGap: Int
    val toastIconGapRamp: MarketRamp
    val toastIconHeight: Int
    val toastIconRamp: MarketRamp
    val toastIconSpacing: Int
    val toastIconSpacingRamp: MarketRamp
    val toastIconWidth: Int
    val toastInterToastGap: Int
    val toastInterToastGapRamp: MarketRamp
    val toastMaximumWidth: Int
    val toastMaximumWidthRamp: MarketRamp
    val toastOuterBottomPadding: Int
    val toastOuterBottomPaddingRamp: MarketRamp
    val toastOuterHorizontalPadding: Int
    val toastOuterHorizontalPaddingRamp: MarketRamp
    val toastOuterTopPadding: Int
    val toastOuterTopPaddingRamp: MarketRamp
    val toastProgressBarHeight: Int
    val toastProgressBarHeightRamp: MarketRamp
    val toastRadius: Int
    val toastRegularVerticalSizeClassOuterBottomPadding: Int
    val toastRegularVerticalSizeClassOuterBottomPaddingRamp: MarketRamp
    val toastSeparatorHeight: Int
    val toastSeparatorHeightRamp: MarketRamp
    val toastSeparatorWidth: Int
    val toastTextMultilineGap: Int
    val toastTextMultilineGapRamp: MarketRamp
    val toastTextMultilineSpacing: Int
    val toastTextMultilineSpacingRamp: MarketRamp
    val toastVerticalPadding: Int
    val toastVerticalPaddingRamp: MarketRamp
    val toastVerticalPaddingSize: Int
    val toastVerticalPaddingSizeRamp: MarketRamp
  }
}
