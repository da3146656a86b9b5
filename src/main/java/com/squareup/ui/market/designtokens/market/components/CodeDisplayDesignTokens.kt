/*
 * Declares the code display token contract. Its Colors and Animations are empty, and its
 * Typographies builds the one text style from parts: implementers supply
 * codeDisplayCodeTextFontFamily and the TextMetrics values, and the getter combines them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * CodeDisplay tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface CodeDisplayDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    val codeDisplayCodeTextLeading: Int
    val codeDisplayCodeTextLeadingRamp: MarketRamp
    val codeDisplayCodeTextSize: Int
    val codeDisplayCodeTextSizeRamp: MarketRamp
    val codeDisplayCodeTextTracking: Float
    val codeDisplayCodeTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * Builds a new TextStyleToken on every read, passing family, size, leading, weight, tracking
     * rather than the order TextMetrics declares them in; an implementation that overrides only
     * the parts still changes this result.
     */
    val codeDisplayCodeText: TextStyleToken
      get() = TextStyleToken(
        codeDisplayCodeTextFontFamily, codeDisplayCodeTextSize, codeDisplayCodeTextLeading,
        codeDisplayCodeTextWeight, codeDisplayCodeTextTracking,
      )
    val codeDisplayCodeTextFontFamily: FontFamilyToken
  }
  interface Dimensions : TextMetrics {
    val codeDisplayBorderRadius: Int
    /**
     * The maximum tracking is an Int with a ramp, while codeDisplayCodeTextTracking is a Float.
     */
    val codeDisplayCodeMaximumTracking: Int
    val codeDisplayCodeMaximumTrackingRamp: MarketRamp
    val codeDisplayHorizontalPadding: Int
    val codeDisplayHorizontalPaddingRamp: MarketRamp
    val codeDisplayInlineLayoutMinimumHeight: Int
    val codeDisplayInlineLayoutMinimumHeightRamp: MarketRamp
    /**
     * Inline and wrap layouts each get their own minimum height and vertical padding; only wrap
     * adds a content gap.
     */
    val codeDisplayInlineLayoutVerticalPadding: Int
    val codeDisplayInlineLayoutVerticalPaddingRamp: MarketRamp
    val codeDisplayMinimumLabelWidth: Int
    val codeDisplayMinimumLabelWidthRamp: MarketRamp
    val codeDisplayWrapLayoutContentGap: Int
    val codeDisplayWrapLayoutContentGapRamp: MarketRamp
    val codeDisplayWrapLayoutMinimumHeight: Int
    val codeDisplayWrapLayoutMinimumHeightRamp: MarketRamp
    val codeDisplayWrapLayoutVerticalPadding: Int
    val codeDisplayWrapLayoutVerticalPaddingRamp: MarketRamp
  }
}
