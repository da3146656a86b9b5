/*
 * Supplies the calculator's design-token values for one variant. Colors and animations come only
 * from the interface's own member definitions, while two nested classes hold the dimension and
 * typography numbers. Both nested classes take a SizeRamp, and each scaled value is computed once
 * at construction: the matching MarketRamp's value for that SizeRamp times a base number,
 * truncated to Int. The remaining values are fixed constants that ignore the SizeRamp. Because
 * every value is a stored val, reflecting a different SizeRamp means building a new instance. The
 * typography values repeat text values from the dimensions, so the two classes must be edited
 * together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the color and animation tokens. The outer class never builds DimensionsImpl or
 * TypographiesImpl, so callers construct those themselves with a SizeRamp.
 */
class CalculatorCheckoutFlowLargeDesignTokensImpl : CalculatorDesignTokens {
  /**
   * Both color sets have empty object bodies, so this compiles only because the Colors interface
   * supplies every member. Light and dark are still two distinct instances.
   */
  override val lightColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  override val darkColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  /**
   * As with the colors, no animation member is overridden here, so every animation value comes
   * from the Animations interface.
   */
  override val animations: CalculatorDesignTokens.Animations =
      object : CalculatorDesignTokens.Animations {}

  /**
   * Every scaled dimension below is computed from this SizeRamp. All properties are evaluated
   * once, in declaration order, when the instance is built, and none is recomputed afterwards.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : CalculatorDesignTokens.Dimensions {
    // Every ramp scales by 1 at all twelve size steps.
    override val calculatorBelowDisplaySpacingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Each ramp must stay declared above the Int token that reads it. Kotlin runs property
     * initializers top to bottom, so a token that read a ramp whose initializer had not yet run
     * would find null and throw during construction.
     */
    override val calculatorButtonHorizontalSpacingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * The large and small calculator variants keep separate ramps, so either can be retuned
     * without moving the other.
     */
    override val calculatorButtonIconLargeCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonIconSmallCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * These two height ramps feed the button heights further down, whose bases are 80 for the
     * large calculator and 48 for the small one.
     */
    override val calculatorButtonLargeCalculatorHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonSmallCalculatorHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * The button text leading and size ramps are repeated as separate instances in
     * TypographiesImpl, so a factor changed here does not reach the typography tokens.
     */
    override val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonVerticalSpacingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * This ramp multiplies a base of 1 further down, so any factor below 1 truncates the stroke
     * width to 0. For example, 0.9 times 1 gives 0.9, which is stored as 0.
     */
    override val calculatorDisplayBorderStrokeWidthRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Display ramps come in four groups, crossing the display's large and small size with the
     * large and small calculator. Each group has horizontal padding, leading, minimum height, size
     * and vertical padding ramps.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * This group starts the small display size. Its ramps pair with bases that match the
     * large-size, small-calculator group.
     */
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * This is the last group, small display size on the small calculator. It pairs with the
     * smallest bases in the class.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Scaled tokens follow one pattern: take the ramp's value for sizeRamp, multiply by the base,
     * then call toInt(). toInt() drops the fraction rather than rounding. With a factor of 1 the
     * result is 16, while a factor of 1.1 would give 17.6 and store 17.
     */
    override val calculatorBelowDisplaySpacing: Int =
        (calculatorBelowDisplaySpacingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Fixed tokens such as this radius are plain constants. They stay the same at every SizeRamp.
     */
    override val calculatorButtonBorderRadiusSize: Int = 6

    /**
     * Button spacing in both directions uses a base of 8. The calculatorInterButton spacing
     * further down is a separate fixed 16, and neither affects the other.
     */
    override val calculatorButtonHorizontalSpacing: Int =
        (calculatorButtonHorizontalSpacingRamp.get(sizeRamp) * 8f).toInt()

    /**
     * Icon bases are 32 for the large calculator and 24 for the small one.
     */
    override val calculatorButtonIconLargeCalculatorSize: Int =
        (calculatorButtonIconLargeCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()

    override val calculatorButtonIconSmallCalculatorSize: Int =
        (calculatorButtonIconSmallCalculatorSizeRamp.get(sizeRamp) * 24f).toInt()

    override val calculatorButtonLargeCalculatorHeight: Int =
        (calculatorButtonLargeCalculatorHeightRamp.get(sizeRamp) * 80f).toInt()

    override val calculatorButtonSmallCalculatorHeight: Int =
        (calculatorButtonSmallCalculatorHeightRamp.get(sizeRamp) * 48f).toInt()

    /**
     * These leading and size values repeat the ones in TypographiesImpl, with the same bases of 42
     * and 34. Changing one copy without the other leaves the two classes disagreeing.
     */
    override val calculatorButtonTextLargeCalculatorLeading: Int =
        (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp) * 42f).toInt()

    override val calculatorButtonTextLargeCalculatorSize: Int =
        (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) * 34f).toInt()

    /**
     * Text weights are fixed constants and are not scaled by any ramp.
     */
    override val calculatorButtonTextLargeCalculatorWeight: Int = 600

    override val calculatorButtonTextSmallCalculatorLeading: Int =
        (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()

    override val calculatorButtonTextSmallCalculatorSize: Int =
        (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * 27f).toInt()

    override val calculatorButtonTextSmallCalculatorWeight: Int = 600

    override val calculatorButtonVerticalSpacing: Int =
        (calculatorButtonVerticalSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val calculatorDisplayBorderCornerRadius: Int = 6

    /**
     * Because the base is 1, this is the only scaled token here that truncates to 0 for any factor
     * under 1.
     */
    override val calculatorDisplayBorderStrokeWidth: Int =
        (calculatorDisplayBorderStrokeWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * This fixed padding of 20 is a different token from the ramp-scaled large-calculator
     * horizontal padding, which has a base of 32.
     */
    override val calculatorDisplayLargeSizeHorizontalPadding: Int = 20

    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius: Int = 6

    /**
     * This fixed height of 136 is separate from the ramp-scaled minimum height, whose base is 112.
     * Neither value is derived from the other.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHeight: Int = 136

    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding: Int =
        (calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp) * 32f).toInt()

    /**
     * In this group, leading and size share a base of 50. While their two ramps hold the same
     * factors, the two tokens stay equal.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int =
        (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 50f).toInt()

    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight: Int =
        (calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp) * 112f).toInt()

    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int =
        (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * 50f).toInt()

    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding: Int =
        (calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp) * 32f).toInt()

    /**
     * This display text weight is 500. The other three display groups and both button text styles
     * use 600.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500

    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius: Int = 6

    /**
     * This is a fixed height of 80. The minimum height just below is ramp-scaled from a base of
     * 88.
     */
    override val calculatorDisplayLargeSizeSmallCalculatorHeight: Int = 80

    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding: Int =
        (calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int =
        (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight: Int =
        (calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp) * 88f).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int =
        (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding: Int =
        (calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600

    /**
     * The large-size vertical padding is fixed at 20, matching the horizontal value above.
     */
    override val calculatorDisplayLargeSizeVerticalPadding: Int = 20

    override val calculatorDisplaySmallSizeHorizontalPadding: Int = 20

    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius: Int = 6

    /**
     * Small size on the large calculator uses the same numbers as large size on the small
     * calculator: height 80, padding 24, leading and size 34, and minimum height 88.
     */
    override val calculatorDisplaySmallSizeLargeCalculatorHeight: Int = 80

    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding: Int =
        (calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int =
        (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight: Int =
        (calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp) * 88f).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int =
        (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding: Int =
        (calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600

    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius: Int = 6

    /**
     * This is the smallest display group: a fixed height of 48 and bases of 16 for padding, 27 for
     * leading and size, and 64 for minimum height.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHeight: Int = 48

    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding: Int =
        (calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int =
        (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 27f).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight: Int =
        (calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp) * 64f).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int =
        (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * 27f).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding: Int =
        (calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600

    /**
     * Unlike the large-size vertical padding of 20, this value is 0.
     */
    override val calculatorDisplaySmallSizeVerticalPadding: Int = 0

    /**
     * Inter-button spacing is fixed at 16 in both directions and is not scaled by the ramp.
     */
    override val calculatorInterButtonHorizontalSpacing: Int = 16

    override val calculatorInterButtonVerticalSpacing: Int = 16

    /**
     * Tracking values are Float rather than Int. They are 0f for both button text styles and all
     * four display groups.
     */
    override val calculatorButtonTextLargeCalculatorTracking: Float = 0f

    override val calculatorButtonTextSmallCalculatorTracking: Float = 0f

    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0f

    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0f

    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0f

    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0f
  }

  /**
   * Takes only a SizeRamp. It repeats the text ramps and text values of DimensionsImpl and adds a
   * font family for each of the six text styles.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : CalculatorDesignTokens.Typographies {
    // Every ramp scales by 1 at all twelve size steps.
    override val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * These ramps are separate instances from the ones in DimensionsImpl, even though their
     * entries match. Rescaling text in one class leaves the other unchanged.
     */
    override val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Uses the same truncating pattern as DimensionsImpl: the ramp value times 42, then toInt().
     * The ramps above must stay declared before these tokens, or the initializers would read them
     * before they are set.
     */
    override val calculatorButtonTextLargeCalculatorLeading: Int =
        (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp) * 42f).toInt()

    override val calculatorButtonTextLargeCalculatorSize: Int =
        (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) * 34f).toInt()

    /**
     * Button weights are fixed at 600, matching DimensionsImpl.
     */
    override val calculatorButtonTextLargeCalculatorWeight: Int = 600

    override val calculatorButtonTextSmallCalculatorLeading: Int =
        (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()

    override val calculatorButtonTextSmallCalculatorSize: Int =
        (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * 27f).toInt()

    override val calculatorButtonTextSmallCalculatorWeight: Int = 600

    /**
     * Large size on the large calculator uses a base of 50 for both leading and size, matching
     * DimensionsImpl.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int =
        (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 50f).toInt()

    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int =
        (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * 50f).toInt()

    /**
     * At 500, this is the only typography weight that differs from 600.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500

    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int =
        (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int =
        (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600

    /**
     * Small size on the large calculator shares its bases of 34 with large size on the small
     * calculator.
     */
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int =
        (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int =
        (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * 34f).toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600

    /**
     * Small size on the small calculator uses the smallest text base, 27, for both leading and
     * size.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int =
        (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 27f).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int =
        (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * 27f).toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600

    /**
     * All six tracking values are 0f and do not depend on the SizeRamp.
     */
    override val calculatorButtonTextLargeCalculatorTracking: Float = 0f

    override val calculatorButtonTextSmallCalculatorTracking: Float = 0f

    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0f

    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0f

    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0f

    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0f

    /**
     * Each of the six text styles uses FontFamilyToken.SQUARE_SANS_DISPLAY. Like tracking and
     * weight, the font family ignores the SizeRamp.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplaySmallSizeLargeCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplayLargeSizeSmallCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplayLargeSizeLargeCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorButtonTextSmallCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Font family is the only kind of typography field with no counterpart among the dimension
     * tokens.
     */
    override val calculatorButtonTextLargeCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
