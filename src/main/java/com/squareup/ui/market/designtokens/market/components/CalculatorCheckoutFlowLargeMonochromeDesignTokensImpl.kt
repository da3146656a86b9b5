/*
 * Supplies one fixed set of calculator design tokens: a light and a dark color set and an
 * animation set, built once per instance, plus two nested classes that turn a SizeRamp into
 * integer sizes and text styles. DimensionsImpl and TypographiesImpl pair a twelve-value
 * MarketRamp with a base number for each scaled token; the token is the ramp's result for the
 * given sizeRamp times that base, cut to an Int with toInt. Every ramp in this file is built from
 * twelve 1f values, so each scaled token currently equals its base. Tokens without a ramp are
 * constants that ignore sizeRamp. All values are computed once in property initializers, so an
 * instance keeps the sizeRamp it was built with and must be rebuilt to reflect another.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The two nested classes are not marked inner, so they hold no reference to an instance of this
 * class; callers construct them on their own and pass in the SizeRamp.
 */
class CalculatorCheckoutFlowLargeMonochromeDesignTokensImpl : CalculatorDesignTokens {
  /**
   * Each instance creates its own LightColors, DarkColors and Animations objects at construction,
   * and these getters return that same object on every read rather than building a new one.
   */
  override val lightColors: CalculatorDesignTokens.Colors = LightColors()
  override val darkColors: CalculatorDesignTokens.Colors = DarkColors()
  override val animations: CalculatorDesignTokens.Animations = Animations()

  /**
   * The sizeRamp passed here picks the multiplier read from each ramp below. Besides layout sizes,
   * this class repeats the text size, leading, weight and tracking tokens that TypographiesImpl
   * also exposes.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CalculatorDesignTokens.Dimensions {
    // Ramps must stay declared above the values that read them: Kotlin runs property initializers
    // top to bottom, so a derived value placed above its ramp would read a field not yet assigned
    // and fail when the class is constructed. Each ramp here takes twelve multipliers, all 1f.
    override val calculatorBelowDisplaySpacingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonHorizontalSpacingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonIconLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonIconSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonLargeCalculatorHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonSmallCalculatorHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonVerticalSpacingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayBorderStrokeWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    // Pattern used by every scaled token: the ramp's multiplier for sizeRamp times a base, then
    // toInt, which drops any fraction toward zero. With the 1f ramp this gives 1f * 16 = 16; a
    // multiplier of 1.1 would give 17.6 and end as 17, not 18.
    override val calculatorBelowDisplaySpacing =
      (calculatorBelowDisplaySpacingRamp.get(
              sizeRamp
          ) *
              16)
          .toInt()
    // Fixed value with no ramp, so it stays the same for every sizeRamp and cannot be tuned by
    // editing a ramp.
    override val calculatorButtonBorderRadiusSize = 1000
    override val calculatorButtonHorizontalSpacing =
      (calculatorButtonHorizontalSpacingRamp.get(
              sizeRamp
          ) *
              8)
          .toInt()
    override val calculatorButtonIconLargeCalculatorSize =
      (calculatorButtonIconLargeCalculatorSizeRamp.get(
              sizeRamp
          ) *
              40)
          .toInt()
    override val calculatorButtonIconSmallCalculatorSize =
      (calculatorButtonIconSmallCalculatorSizeRamp.get(
              sizeRamp
          ) *
              32)
          .toInt()
    // Button heights scale from bases 80 and 48; with the 1f ramps they come out as 80 and 48, and
    // the icon sizes above (40 and 32) scale separately through their own ramps.
    override val calculatorButtonLargeCalculatorHeight =
      (calculatorButtonLargeCalculatorHeightRamp.get(
              sizeRamp
          ) *
              80)
          .toInt()
    override val calculatorButtonSmallCalculatorHeight =
      (calculatorButtonSmallCalculatorHeightRamp.get(
              sizeRamp
          ) *
              48)
          .toInt()
    // The button-text bases here (42, 34, 32, 27) are the same ones TypographiesImpl uses, but the
    // two classes hold separate ramps and constants, so their results agree only while both ramps
    // and bases match; editing one class does not change the other.
    override val calculatorButtonTextLargeCalculatorLeading =
      (calculatorButtonTextLargeCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              42)
          .toInt()
    override val calculatorButtonTextLargeCalculatorSize =
      (calculatorButtonTextLargeCalculatorSizeRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()
    // Weight and tracking are plain constants that never pass through a ramp, so a different
    // sizeRamp changes text size and leading while leaving these as they are.
    override val calculatorButtonTextLargeCalculatorWeight = 600
    override val calculatorButtonTextLargeCalculatorTracking = 0f
    override val calculatorButtonTextSmallCalculatorLeading =
      (calculatorButtonTextSmallCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              32)
          .toInt()
    override val calculatorButtonTextSmallCalculatorSize =
      (calculatorButtonTextSmallCalculatorSizeRamp.get(
              sizeRamp
          ) *
              27)
          .toInt()
    override val calculatorButtonTextSmallCalculatorWeight = 600
    override val calculatorButtonTextSmallCalculatorTracking = 0f
    // Horizontal and vertical button spacing both scale from base 8, giving 8 with the current
    // ramps.
    override val calculatorButtonVerticalSpacing =
      (calculatorButtonVerticalSpacingRamp.get(
              sizeRamp
          ) *
              8)
          .toInt()
    override val calculatorDisplayBorderCornerRadius = 8
    // With a base of 1, any multiplier below 1 truncates to zero: 0.9 * 1 = 0.9, which toInt turns
    // into 0, while the current 1f ramp yields 1.
    override val calculatorDisplayBorderStrokeWidth =
      (calculatorDisplayBorderStrokeWidthRamp.get(
              sizeRamp
          ) *
              1)
          .toInt()
    // The next three members are fixed. The height of 136 does not scale, while the minimum height
    // further down does: with the 1f ramp that minimum is 112, and a multiplier of 1.25 would make
    // it 1.25 * 112 = 140.
    override val calculatorDisplayLargeSizeHorizontalPadding = 20
    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius = 24
    override val calculatorDisplayLargeSizeLargeCalculatorHeight = 136
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding =
      (calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(
              sizeRamp
          ) *
              32)
          .toInt()
    // Leading and size in this group share base 50, so they stay equal only while their two ramps
    // hold the same multipliers.
    override val calculatorDisplayLargeSizeLargeCalculatorLeading =
      (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              50)
          .toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight =
      (calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(
              sizeRamp
          ) *
              112)
          .toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize =
      (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(
              sizeRamp
          ) *
              50)
          .toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding =
      (calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(
              sizeRamp
          ) *
              32)
          .toInt()
    // This weight of 500 is the only weight in the class that is not 600.
    override val calculatorDisplayLargeSizeLargeCalculatorWeight = 500
    override val calculatorDisplayLargeSizeLargeCalculatorTracking = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius = 16
    override val calculatorDisplayLargeSizeSmallCalculatorHeight = 80
    // Large display size on the small calculator scales from bases 24, 34, 88, 34 and 24 for
    // horizontal padding, leading, minimum height, size and vertical padding, next to a fixed
    // corner radius of 16 and fixed height of 80.
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding =
      (calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(
              sizeRamp
          ) *
              24)
          .toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorLeading =
      (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight =
      (calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(
              sizeRamp
          ) *
              88)
          .toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize =
      (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding =
      (calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp.get(
              sizeRamp
          ) *
              24)
          .toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight = 600
    override val calculatorDisplayLargeSizeSmallCalculatorTracking = 0f
    // Fixed paddings for the two display sizes: both horizontal values are 20 and the large-size
    // vertical padding is 20, while the small-size vertical padding below is 0.
    override val calculatorDisplayLargeSizeVerticalPadding = 20
    override val calculatorDisplaySmallSizeHorizontalPadding = 20
    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius = 24
    override val calculatorDisplaySmallSizeLargeCalculatorHeight = 80
    // This group uses the same five bases as the large-size small-calculator group above (24, 34,
    // 88, 34, 24) and the same fixed height of 80, but a corner radius of 24 instead of 16.
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding =
      (calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(
              sizeRamp
          ) *
              24)
          .toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorLeading =
      (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight =
      (calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(
              sizeRamp
          ) *
              88)
          .toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize =
      (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding =
      (calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp.get(
              sizeRamp
          ) *
              24)
          .toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight = 600
    override val calculatorDisplaySmallSizeLargeCalculatorTracking = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius = 16
    override val calculatorDisplaySmallSizeSmallCalculatorHeight = 48
    // Smallest display group: bases 16, 27, 64, 27 and 16. With the 1f ramp the horizontal padding
    // is 16; a multiplier of 0.875 would give exactly 14.
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding =
      (calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(
              sizeRamp
          ) *
              16)
          .toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorLeading =
      (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              27)
          .toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight =
      (calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(
              sizeRamp
          ) *
              64)
          .toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize =
      (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(
              sizeRamp
          ) *
              27)
          .toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding =
      (calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(
              sizeRamp
          ) *
              16)
          .toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight = 600
    override val calculatorDisplaySmallSizeSmallCalculatorTracking = 0f
    override val calculatorDisplaySmallSizeVerticalPadding = 0
    // Fixed inter-button spacings of 16 sit beside the ramp-scaled button spacings of base 8
    // above; the two sets are independent, so changing one leaves the other untouched.
    override val calculatorInterButtonHorizontalSpacing = 16

    override val calculatorInterButtonVerticalSpacing = 16
  }

  /**
   * Builds only text tokens from a SizeRamp: twelve ramps first, then sizes and leadings derived
   * from them the same way as in DimensionsImpl, then constant weights, tracking and font
   * families. These ramps are distinct objects from the ones in DimensionsImpl even though their
   * values match.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
    CalculatorDesignTokens.Typographies {
    /**
     * As in DimensionsImpl, every ramp here must stay declared above the values computed from it,
     * because the initializers run in declaration order.
     */
    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Trace with the 1f ramps: leading is 1f * 42 = 42 and the size below is 1f * 34 = 34, the
     * same results as the matching button-text tokens in DimensionsImpl.
     */
    override val calculatorButtonTextLargeCalculatorLeading =
      (calculatorButtonTextLargeCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              42)
          .toInt()

    override val calculatorButtonTextLargeCalculatorSize =
      (calculatorButtonTextLargeCalculatorSizeRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()

    override val calculatorButtonTextLargeCalculatorWeight = 600

    override val calculatorButtonTextLargeCalculatorTracking = 0f

    override val calculatorButtonTextSmallCalculatorLeading =
      (calculatorButtonTextSmallCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              32)
          .toInt()

    override val calculatorButtonTextSmallCalculatorSize =
      (calculatorButtonTextSmallCalculatorSizeRamp.get(
              sizeRamp
          ) *
              27)
          .toInt()

    override val calculatorButtonTextSmallCalculatorWeight = 600

    override val calculatorButtonTextSmallCalculatorTracking = 0f

    /**
     * Large display text on the large calculator shares base 50 for leading and size and pairs
     * them with weight 500, the only weight in this class below 600.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorLeading =
      (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              50)
          .toInt()

    override val calculatorDisplayLargeSizeLargeCalculatorSize =
      (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(
              sizeRamp
          ) *
              50)
          .toInt()

    override val calculatorDisplayLargeSizeLargeCalculatorWeight = 500

    override val calculatorDisplayLargeSizeLargeCalculatorTracking = 0f

    override val calculatorDisplayLargeSizeSmallCalculatorLeading =
      (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorSize =
      (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()

    override val calculatorDisplayLargeSizeSmallCalculatorWeight = 600

    override val calculatorDisplayLargeSizeSmallCalculatorTracking = 0f

    override val calculatorDisplaySmallSizeLargeCalculatorLeading =
      (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorSize =
      (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(
              sizeRamp
          ) *
              34)
          .toInt()

    override val calculatorDisplaySmallSizeLargeCalculatorWeight = 600

    override val calculatorDisplaySmallSizeLargeCalculatorTracking = 0f

    /**
     * The smallest display text scales from base 27 for both leading and size, so with the 1f
     * ramps each is 27; a multiplier of 0.9 would give 24.3 and end as 24.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorLeading =
      (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(
              sizeRamp
          ) *
              27)
          .toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorSize =
      (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(
              sizeRamp
          ) *
              27)
          .toInt()

    override val calculatorDisplaySmallSizeSmallCalculatorWeight = 600

    override val calculatorDisplaySmallSizeSmallCalculatorTracking = 0f

    /**
     * All six font-family tokens use the same FontFamilyToken constant and, unlike sizes and
     * leadings, do not depend on sizeRamp.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplaySmallSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplayLargeSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorDisplayLargeSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorButtonTextSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val calculatorButtonTextLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
