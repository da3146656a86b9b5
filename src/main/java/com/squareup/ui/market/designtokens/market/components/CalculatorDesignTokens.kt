/*
 * Declares the calculator's token contract: lightColors, darkColors and animations, plus the
 * nested Typographies and Dimensions contracts, which none of those three properties reach. Colors
 * and Animations declare nothing here, so this component adds no colour or animation values to the
 * combined Colors and Animations types in DesignTokensColors. Typographies and Dimensions both
 * extend TextMetrics, so a class implementing both declares each text metric once and that one
 * value serves both. Every value is abstract, so an implementation must provide all of them, and
 * only Dimensions adds layout sizes.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * Calculator tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface CalculatorDesignTokens {
  /**
   * Typed with this component's own empty Colors, so any Colors implementation fits here,
   * including the combined Colors.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Empty marker; the combined Colors in DesignTokensColors lists it among its parents, which
   * costs nothing because there is nothing to implement.
   */
  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Each of the six text styles here (button text and two display sizes, each for a large and a
     * small calculator) is split into leading, size, tracking and weight. Leading and size each
     * pair an Int with a MarketRamp, while tracking (Float) and weight stay plain values with no
     * ramp.
     */
    val calculatorButtonTextLargeCalculatorLeading: Int
    val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp
    val calculatorButtonTextLargeCalculatorSize: Int
    val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp
    val calculatorButtonTextLargeCalculatorTracking: Float
    val calculatorButtonTextLargeCalculatorWeight: Int
    val calculatorButtonTextSmallCalculatorLeading: Int
    val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp
    val calculatorButtonTextSmallCalculatorSize: Int
    val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp
    val calculatorButtonTextSmallCalculatorTracking: Float
    val calculatorButtonTextSmallCalculatorWeight: Int
    val calculatorDisplayLargeSizeLargeCalculatorLeading: Int
    val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorSize: Int
    val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorTracking: Float
    val calculatorDisplayLargeSizeLargeCalculatorWeight: Int
    val calculatorDisplayLargeSizeSmallCalculatorLeading: Int
    val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorSize: Int
    val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorTracking: Float
    val calculatorDisplayLargeSizeSmallCalculatorWeight: Int
    val calculatorDisplaySmallSizeLargeCalculatorLeading: Int
    val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorSize: Int
    val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorTracking: Float
    val calculatorDisplaySmallSizeLargeCalculatorWeight: Int
    val calculatorDisplaySmallSizeSmallCalculatorLeading: Int
    val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorSize: Int
    val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorTracking: Float
    val calculatorDisplaySmallSizeSmallCalculatorWeight: Int
  }
  /**
   * Adds only one FontFamilyToken per text style and offers no assembled TextStyleToken, unlike
   * the CodeDisplay typographies, so a caller combines the family with the inherited metrics
   * itself.
   */
  interface Typographies : TextMetrics {
    val calculatorButtonTextLargeCalculatorFontFamily: FontFamilyToken
    val calculatorButtonTextSmallCalculatorFontFamily: FontFamilyToken
    val calculatorDisplayLargeSizeLargeCalculatorFontFamily: FontFamilyToken
    val calculatorDisplayLargeSizeSmallCalculatorFontFamily: FontFamilyToken
    val calculatorDisplaySmallSizeLargeCalculatorFontFamily: FontFamilyToken
    val calculatorDisplaySmallSizeSmallCalculatorFontFamily: FontFamilyToken
  }
  /**
   * Where an Int has a sibling ending in Ramp, the two travel together. Values with no such
   * sibling have only the plain Int: border and corner radii, display heights, the padding named
   * only by display size, and inter-button spacing.
   */
  interface Dimensions : TextMetrics {
    val calculatorBelowDisplaySpacing: Int
    val calculatorBelowDisplaySpacingRamp: MarketRamp
    val calculatorButtonBorderRadiusSize: Int
    val calculatorButtonHorizontalSpacing: Int
    val calculatorButtonHorizontalSpacingRamp: MarketRamp
    val calculatorButtonIconLargeCalculatorSize: Int
    val calculatorButtonIconLargeCalculatorSizeRamp: MarketRamp
    val calculatorButtonIconSmallCalculatorSize: Int
    val calculatorButtonIconSmallCalculatorSizeRamp: MarketRamp
    val calculatorButtonLargeCalculatorHeight: Int
    val calculatorButtonLargeCalculatorHeightRamp: MarketRamp
    val calculatorButtonSmallCalculatorHeight: Int
    val calculatorButtonSmallCalculatorHeightRamp: MarketRamp
    val calculatorButtonVerticalSpacing: Int
    val calculatorButtonVerticalSpacingRamp: MarketRamp
    /**
     * The corner radius has no ramp, while the stroke width below it does.
     */
    val calculatorDisplayBorderCornerRadius: Int
    val calculatorDisplayBorderStrokeWidth: Int
    val calculatorDisplayBorderStrokeWidthRamp: MarketRamp
    /**
     * The padding named only by display size coexists with the padding named by display size and
     * calculator size (e.g. LargeSizeLargeCalculatorHorizontalPadding with its ramp). Both must be
     * supplied, and this contract derives neither from the other.
     */
    val calculatorDisplayLargeSizeHorizontalPadding: Int
    val calculatorDisplayLargeSizeLargeCalculatorCornerRadius: Int
    val calculatorDisplayLargeSizeLargeCalculatorHeight: Int
    val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding: Int
    val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight: Int
    val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding: Int
    val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorCornerRadius: Int
    val calculatorDisplayLargeSizeSmallCalculatorHeight: Int
    val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding: Int
    val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight: Int
    val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding: Int
    val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp: MarketRamp
    val calculatorDisplayLargeSizeVerticalPadding: Int
    val calculatorDisplaySmallSizeHorizontalPadding: Int
    val calculatorDisplaySmallSizeLargeCalculatorCornerRadius: Int
    val calculatorDisplaySmallSizeLargeCalculatorHeight: Int
    val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding: Int
    val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight: Int
    val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding: Int
    val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorCornerRadius: Int
    val calculatorDisplaySmallSizeSmallCalculatorHeight: Int
    val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding: Int
    val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight: Int
    val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding: Int
    val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeVerticalPadding: Int
    /**
     * Inter-button spacing has no ramp, unlike calculatorButtonHorizontalSpacing and
     * calculatorButtonVerticalSpacing, which both carry one.
     */
    val calculatorInterButtonHorizontalSpacing: Int
    val calculatorInterButtonVerticalSpacing: Int
  }
}
