/*
 * Supplies fixed calculator design-token values: empty colour and animation objects, plus two
 * nested classes that turn a SizeRamp into concrete dimensions and text settings. In each nested
 * class, every ramp-scaled value is built the same way. A twelve-entry MarketRamp is asked for its
 * factor at the given SizeRamp, that factor is multiplied by a base number, and the product is
 * truncated to Int. Weights, tracking, corner radii and some heights and paddings are plain
 * constants that ignore the SizeRamp. Each derived value reads its ramp while the object is being
 * built, so the ramps must stay declared above the values that use them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colours and animations are held here as single objects. Dimensions and typographies depend on a
 * SizeRamp, so callers build DimensionsImpl and TypographiesImpl themselves; this class holds no
 * instance of either.
 */
class CalculatorBuyerFacingDesignTokensImpl : CalculatorDesignTokens {
  /**
   * The empty object body adds nothing of its own, so these colours expose only whatever defaults
   * CalculatorDesignTokens.Colors declares, and the light and dark sets behave the same.
   */
  override val lightColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}

  override val darkColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}

  /**
   * Same pattern as the colours: an empty object relying only on the defaults of
   * CalculatorDesignTokens.Animations.
   */
  override val animations: CalculatorDesignTokens.Animations =
    object : CalculatorDesignTokens.Animations {}

  /**
   * Holds the calculator's layout sizes for one SizeRamp. Every value is computed once at
   * construction, so a different SizeRamp needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CalculatorDesignTokens.Dimensions {
    /**
     * Every ramp in this class lists twelve 1f entries. Whichever of them get returns for a
     * SizeRamp, the derived value equals its base; for example, 1f * 16 gives 16 for the spacing
     * below the display.
     */
    override val calculatorBelowDisplaySpacingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonHorizontalSpacingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonIconLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonIconSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonLargeCalculatorHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonSmallCalculatorHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonVerticalSpacingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayBorderStrokeWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Display ramps come in four groups, one for each pairing of display size (large or small)
     * with calculator size (large or small). Each group has its own ramp per property, so the four
     * pairings can be tuned separately.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Multiplies the ramp factor by the base and truncates toward zero with toInt(). The current
     * factor of 1f gives 16; a factor of 1.2f would give 19.2 and then 19. This read runs during
     * construction, so if the ramp were declared below this line it would still be null and get
     * would throw.
     */
    override val calculatorBelowDisplaySpacing:
            Int = (calculatorBelowDisplaySpacingRamp.get(sizeRamp) * 16)
    .toInt()
    /**
     * A constant that does not follow the SizeRamp, unlike the button heights derived below.
     */
    override val calculatorButtonBorderRadiusSize: Int = 1000
    override val calculatorButtonHorizontalSpacing:
            Int = (calculatorButtonHorizontalSpacingRamp.get(sizeRamp) * 8)
    .toInt()
    /**
     * The large and small calculator variants use the same formula and differ only in base. At
     * factor 1f the icons are 40 here and 32 below.
     */
    override val calculatorButtonIconLargeCalculatorSize:
            Int = (calculatorButtonIconLargeCalculatorSizeRamp.get(sizeRamp) *
    40).toInt()
    override val calculatorButtonIconSmallCalculatorSize:
            Int = (calculatorButtonIconSmallCalculatorSizeRamp.get(sizeRamp) *
    32).toInt()
    /**
     * At factor 1f the buttons are 80 high for the large calculator and, below, 48 for the small
     * one.
     */
    override val calculatorButtonLargeCalculatorHeight:
            Int = (calculatorButtonLargeCalculatorHeightRamp.get(sizeRamp) * 80)
    .toInt()
    override val calculatorButtonSmallCalculatorHeight:
            Int = (calculatorButtonSmallCalculatorHeightRamp.get(sizeRamp) * 48)
    .toInt()
    /**
     * The large calculator's leading and size both use base 36, so they are equal at any factor.
     * The small calculator below keeps leading at 36 but lowers its size base to 32.
     */
    override val calculatorButtonTextLargeCalculatorLeading: Int =
      (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorButtonTextLargeCalculatorSize:
            Int = (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) *
    36).toInt()
    /**
     * Tracking and weight are plain constants, not ramp-scaled, and repeat the values declared in
     * TypographiesImpl.
     */
    override val calculatorButtonTextLargeCalculatorTracking: Float = -1.5f
    override val calculatorButtonTextLargeCalculatorWeight: Int = 400
    override val calculatorButtonTextSmallCalculatorLeading: Int =
      (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorButtonTextSmallCalculatorSize: Int =
      (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * 32).toInt()
    override val calculatorButtonTextSmallCalculatorTracking: Float = -1.5f
    override val calculatorButtonTextSmallCalculatorWeight: Int = 400
    /**
     * Shares base 8 with the horizontal button spacing. Both are 8 at factor 1f but can diverge
     * through their separate ramps.
     */
    override val calculatorButtonVerticalSpacing:
            Int = (calculatorButtonVerticalSpacingRamp.get(sizeRamp) * 8)
    .toInt()
    /**
     * A constant corner radius; unlike the stroke width below, it does not follow the SizeRamp.
     */
    override val calculatorDisplayBorderCornerRadius: Int = 8
    /**
     * With base 1 the factor alone decides the width after truncation. A factor of 1f gives 1, but
     * any factor below 1f, such as 0.9f, truncates to 0.
     */
    override val calculatorDisplayBorderStrokeWidth: Int = (calculatorDisplayBorderStrokeWidthRamp
      .get(sizeRamp) * 1).toInt()
    /**
     * This fixed padding sits beside the ramp-scaled horizontal paddings for each calculator size,
     * which are 32 and 24 at factor 1f.
     */
    override val calculatorDisplayLargeSizeHorizontalPadding: Int = 20
    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius: Int = 24
    /**
     * A fixed height of 136, separate from the ramp-scaled minimum height of 112 at factor 1f
     * below.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHeight: Int = 136
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding: Int =
      (calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)
        * 32).toInt()
    /**
     * Leading and size both use base 48 for this pairing, the largest text base in the class.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int =
      (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp)
        * 48).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight: Int =
      (calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp)
        * 112).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int =
      (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * 48).toInt()
    /**
     * The only tracking of -2.0f; every other tracking value in this class is -1.5f.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = -2.0f
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding: Int =
      (calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp)
        * 32).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 400
    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius: Int = 16
    override val calculatorDisplayLargeSizeSmallCalculatorHeight: Int = 80
    /**
     * Every ramp-scaled base for the large display on the small calculator (24 padding, 36 leading
     * and size, 88 minimum height) matches the small display on the large calculator. Only the
     * fixed corner radius differs, 16 versus 24.
     */
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding: Int =
      (calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)
        * 24).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int =
      (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight: Int =
      (calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp)
        * 88).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int =
      (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * 36).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = -1.5f
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding:
            Int = (calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp
      .get(sizeRamp) * 24).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 400
    override val calculatorDisplayLargeSizeVerticalPadding: Int = 20
    override val calculatorDisplaySmallSizeHorizontalPadding: Int = 20
    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius: Int = 24
    override val calculatorDisplaySmallSizeLargeCalculatorHeight: Int = 80
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding: Int =
      (calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)
        * 24).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int =
      (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight: Int =
      (calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp)
        * 88).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int =
      (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * 36).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = -1.5f
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding:
            Int = (calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp
      .get(sizeRamp) * 24).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 400
    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius: Int = 16
    /**
     * The small display on the small calculator has the smallest bases in the class: 16 padding,
     * 32 leading and size, and 64 minimum height at factor 1f.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHeight: Int = 48
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding: Int =
      (calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)
        * 16).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int =
      (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp)
        * 32).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight: Int =
      (calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp)
        * 64).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int =
      (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * 32).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = -1.5f
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding: Int =
      (calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp)
        * 16).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 400
    /**
     * Zero vertical padding for the small display, compared with 20 for the large display above.
     */
    override val calculatorDisplaySmallSizeVerticalPadding: Int = 0
    /**
     * A fixed 16 between buttons in both directions. This is separate from the ramp-scaled button
     * spacings of 8 at factor 1f declared above.
     */
    override val calculatorInterButtonHorizontalSpacing: Int = 16
    override val calculatorInterButtonVerticalSpacing: Int = 16
  }

  /**
   * Repeats the text-related ramps and values of DimensionsImpl for a SizeRamp and adds a font
   * family for each text role. The ramps and results are separate copies, so a change to a base or
   * ramp entry in one class does not reach the other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CalculatorDesignTokens.Typographies {
    /**
     * As in DimensionsImpl, each ramp holds twelve 1f entries. Each ramp must stay declared above
     * the Int value that reads it during construction.
     */
    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Uses the same formula and base as the matching DimensionsImpl value. Factor 1f times 36
     * gives 36, while a factor of 1.1f would give 39.6, truncated to 39.
     */
    override val calculatorButtonTextLargeCalculatorLeading: Int =
      (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorButtonTextLargeCalculatorSize: Int =
      (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) *
    36).toInt()
    override val calculatorButtonTextLargeCalculatorTracking: Float = -1.5f
    override val calculatorButtonTextLargeCalculatorWeight: Int = 400
    override val calculatorButtonTextSmallCalculatorLeading: Int =
      (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorButtonTextSmallCalculatorSize: Int =
      (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * 32).toInt()
    override val calculatorButtonTextSmallCalculatorTracking: Float = -1.5f
    override val calculatorButtonTextSmallCalculatorWeight: Int = 400
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int =
      (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp)
        * 48).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int =
      (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * 48).toInt()
    /**
     * Only the large display on the large calculator uses -2.0f; every other tracking here is
     * -1.5f.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = -2.0f
    /**
     * Every weight in this class is the constant 400, the same for all SizeRamps.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 400
    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int =
      (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int =
      (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * 36).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = -1.5f
    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 400
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int =
      (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp)
        * 36).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int =
      (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * 36).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = -1.5f
    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 400
    /**
     * The smallest text bases here are 32 for both leading and size on the small display of the
     * small calculator.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int =
      (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp)
        * 32).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int =
      (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * 32).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = -1.5f
    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 400
    /**
     * All six text roles use the same FontFamilyToken, and none of them depends on the SizeRamp.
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
    override val calculatorButtonTextLargeCalculatorFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
