/*
 * Supplies the calculator component's design tokens: fixed sizes, size-dependent dimensions, text
 * styles, and empty color and animation sets. DimensionsImpl and TypographiesImpl each take a
 * SizeRamp when constructed and compute every scaled value once at that point. Each scaled value
 * is a base number times the factor its own MarketRamp returns for that SizeRamp, truncated to
 * Int. The outer class builds neither of them; callers construct them directly, which works
 * because they are nested rather than inner classes. Both hold their own copies of the text ramps
 * and bases, so the two sets agree only while they are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The instance itself overrides just the two color sets and the animations. Dimensions and
 * typography come from building the nested classes below with a SizeRamp.
 */
class CalculatorMarketDesignTokensImpl : CalculatorDesignTokens {
  /**
   * Kotlin runs these property initializers top to bottom during construction, so each MarketRamp
   * must stay declared above the derived value that calls its get. Moving a derived line above its
   * ramp would read a field that is not yet set and throw a NullPointerException while the object
   * is built. Every value is fixed for the object's lifetime, so a different SizeRamp needs a new
   * instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : CalculatorDesignTokens.Dimensions {
    /**
     * Plain constants such as this radius are not multiplied by any ramp, so they stay the same
     * whatever SizeRamp is passed in.
     */
    override val calculatorButtonBorderRadiusSize = 6
    /**
     * Each ramp lists twelve factors, all 1f. If get returns one of these entries, the factor is
     * 1f for every SizeRamp and the derived value equals its base. Changing an entry here rescales
     * only the values built from this ramp.
     */
    override val calculatorButtonLargeCalculatorHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonSmallCalculatorHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonHorizontalSpacingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonVerticalSpacingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonIconSmallCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonIconLargeCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayBorderCornerRadius = 6
    /**
     * Feeds calculatorDisplayBorderStrokeWidth further down, whose base is 1.
     */
    override val calculatorDisplayBorderStrokeWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * These display paddings are not scaled and sit alongside the ramped per-calculator paddings
     * below; the vertical one is 0, so it adds no padding on that axis.
     */
    override val calculatorDisplaySmallSizeHorizontalPadding = 20
    override val calculatorDisplaySmallSizeVerticalPadding = 0

    /**
     * Small-size display ramps come in two groups, one per calculator size. Each group covers
     * leading, size, both paddings and minimum height.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * The large-size display has a fixed 20 on both axes, unlike the small-size display's 0
     * vertical padding above.
     */
    override val calculatorDisplayLargeSizeHorizontalPadding = 20
    override val calculatorDisplayLargeSizeVerticalPadding = 20

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Scales calculatorBelowDisplaySpacing, whose base is 16.
     */
    override val calculatorBelowDisplaySpacingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Fixed at 16 and independent of calculatorButtonHorizontalSpacing and
     * calculatorButtonVerticalSpacing, which start from 8 and go through their ramps.
     */
    override val calculatorInterButtonHorizontalSpacing = 16
    override val calculatorInterButtonVerticalSpacing = 16

    /**
     * An Int times the ramp factor gives a Float, and toInt truncates toward zero. With the factor
     * 1f this is 25 * 1f = 25f, giving 25; a factor of 1.1 would give about 27.5 and then 27,
     * never rounding up. The same formula, each with its own base, produces every ramp-derived
     * value in this class.
     */
    override val calculatorButtonTextSmallCalculatorSize = (25 * calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorLeading = (32 * calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    /**
     * Weight and tracking are fixed numbers; among the text values only size and leading pass
     * through ramps.
     */
    override val calculatorButtonTextSmallCalculatorWeight = 600
    override val calculatorButtonTextSmallCalculatorTracking = 0f
    override val calculatorButtonTextLargeCalculatorSize = (32 * calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorLeading = (40 * calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorWeight = 600
    override val calculatorButtonTextLargeCalculatorTracking = 0f
    /**
     * Button heights start from 48 for the small calculator and 80 for the large one, each scaled
     * by its own ramp.
     */
    override val calculatorButtonSmallCalculatorHeight = (48 * calculatorButtonSmallCalculatorHeightRamp.get(sizeRamp)).toInt()
    override val calculatorButtonLargeCalculatorHeight = (80 * calculatorButtonLargeCalculatorHeightRamp.get(sizeRamp)).toInt()
    override val calculatorButtonHorizontalSpacing = (8 * calculatorButtonHorizontalSpacingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonVerticalSpacing = (8 * calculatorButtonVerticalSpacingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonIconSmallCalculatorSize = (24 * calculatorButtonIconSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonIconLargeCalculatorSize = (32 * calculatorButtonIconLargeCalculatorSizeRamp.get(sizeRamp)).toInt()

    /**
     * For the small-size display on the small calculator, size and leading share the base 25. With
     * equal ramp factors the leading therefore equals the text size.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorSize = (25 * calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorLeading = (25 * calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight = 600
    override val calculatorDisplaySmallSizeSmallCalculatorTracking = 0f
    /**
     * Padding bases grow with display and calculator size: 16 here, 24 for the small-size display
     * on the large calculator and for the large-size display on the small one, and 32 for the
     * large-size display on the large calculator.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding = (16 * calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding = (16 * calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * This height is a fixed 48, while the minimum height on the next line is derived from 64 and
     * its ramp; the two are set independently.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHeight = 48
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight = (64 * calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius = 6
    override val calculatorDisplaySmallSizeLargeCalculatorSize = (32 * calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorLeading = (32 * calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight = 600
    override val calculatorDisplaySmallSizeLargeCalculatorTracking = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding = (24 * calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding = (24 * calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorHeight = 80
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight = (88 * calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius = 6

    /**
     * With base 1, truncation matters most here. Any factor below 1f, for example 0.9f, gives 0.9f
     * and then a width of 0, while factors from 1f up to just under 2f all give 1.
     */
    override val calculatorDisplayBorderStrokeWidth = (1 * calculatorDisplayBorderStrokeWidthRamp.get(sizeRamp)).toInt()
    override val calculatorBelowDisplaySpacing = (16 * calculatorBelowDisplaySpacingRamp.get(sizeRamp)).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorSize = (32 * calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorLeading = (32 * calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight = 600
    override val calculatorDisplayLargeSizeSmallCalculatorTracking = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding = (24 * calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding = (24 * calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorHeight = 80
    /**
     * Split across lines but it is the same base-times-factor formula: 88 * 1f truncates to 88.
     */
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight = (88 * calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(
        sizeRamp
    )).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius = 6
    override val calculatorDisplayLargeSizeLargeCalculatorSize = (48 * calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorLeading = (48 * calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    /**
     * The large-size display on the large calculator is the only text style in this class with
     * weight 500; the other five use 600.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorWeight = 500
    override val calculatorDisplayLargeSizeLargeCalculatorTracking = 0f
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding = (32 * calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding = (32 * calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * Fixed at 136 and set independently of the minimum height below, which starts from 112 and
     * goes through its ramp.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHeight = 136
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight = (112 * calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(
        sizeRamp
    )).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius = 6
  }

  /**
   * Repeats the text-related ramps and bases of DimensionsImpl with separate MarketRamp instances,
   * so editing a ramp or base in one class leaves the other unchanged. The pairs currently match
   * value for value, including weights and tracking. The same top-to-bottom initialization rule
   * applies, which is why all twelve ramps come first.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : CalculatorDesignTokens.Typographies {
    override val calculatorButtonTextLargeCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * With factor 1f this size is 32 * 1f = 32 and the leading below is 40, the same results as
     * the matching DimensionsImpl properties.
     */
    override val calculatorButtonTextLargeCalculatorSize: Int = (32 * calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorWeight: Int = 600
    override val calculatorButtonTextLargeCalculatorTracking: Float = 0f
    override val calculatorButtonTextLargeCalculatorLeading: Int = (40 * calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()

    override val calculatorButtonTextSmallCalculatorSize: Int = (25 * calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorWeight: Int = 600
    override val calculatorButtonTextSmallCalculatorTracking: Float = 0f
    override val calculatorButtonTextSmallCalculatorLeading: Int = (32 * calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()

    /**
     * The large-size display on the large calculator again has weight 500, matching
     * DimensionsImpl, while every other style here uses 600.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int = (48 * calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500
    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int = (48 * calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int = (32 * calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600
    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int = (32 * calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int = (32 * calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int = (32 * calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int = (25 * calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int = (25 * calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    /**
     * All six text styles in this class use the same font family token. The family is not ramped
     * and does not depend on SizeRamp.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplaySmallSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplayLargeSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorButtonTextSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
  }

  /**
   * Each color set is a fresh anonymous object that overrides nothing. That compiles only if
   * Colors declares no abstract members, so whatever it declares comes from the interface's own
   * defaults. Light and dark are separate instances with identical behaviour.
   */
  override val lightColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  override val darkColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  /**
   * Animations follow the same pattern: an empty implementation that relies entirely on the
   * defaults declared by Animations.
   */
  override val animations: CalculatorDesignTokens.Animations = object : CalculatorDesignTokens.Animations {}
}
