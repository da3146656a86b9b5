/*
 * Supplies Elevator component tokens for one theme: colors and animations as empty anonymous
 * implementations, and two nested classes that turn a SizeRamp into concrete dimension and
 * typography numbers. Each nested class holds twelve-entry MarketRamp tables of scale factors. On
 * construction, every Int token takes the factor that get(sizeRamp) picks from its table,
 * multiplies it by a fixed base and truncates the result toward zero. All values are vals computed
 * once, so a different size step needs a new instance. DimensionsImpl also carries the text
 * leading and size tokens that TypographiesImpl repeats with the same tables and bases.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Instances share no state with the nested classes, which are not inner classes; callers build
 * DimensionsImpl and TypographiesImpl separately, each with its own SizeRamp.
 */
class ElevatorTidalDesignTokensImpl : ElevatorDesignTokens {
  /**
   * The anonymous object overrides nothing, so every color comes from whatever the Colors
   * interface itself declares; light and dark are separate instances with identical content.
   */
  override val lightColors: ElevatorDesignTokens.Colors =
    object : ElevatorDesignTokens.Colors {}

  override val darkColors: ElevatorDesignTokens.Colors =
    object : ElevatorDesignTokens.Colors {}

  /**
   * This object is empty in the same way: no animation value is overridden here.
   */
  override val animations: ElevatorDesignTokens.Animations =
    object : ElevatorDesignTokens.Animations {}

  /**
   * The two size classes are stored next to sizeRamp, but every token below is derived from
   * sizeRamp alone, so two instances built with the same sizeRamp yield the same numbers.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ElevatorDesignTokens.Dimensions {

    /**
     * Fixed at zero for every size step; unlike the Int tokens, it is not scaled by a ramp.
     */
    override val elevatorTabTextTracking: Float = 0.0f

    // Ramps hold scale factors per size step; the base value is applied below.
    override val elevatorMediumSizeFadeWidthRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f
      )

    override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        0.8f,
        0.8f,
        0.8f,
        1.0f,
        1.0f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f
      )

    /**
     * Unlike most tables, this one keeps rising after the sixth step, so larger steps keep growing
     * the medium minimum height instead of holding at one factor.
     */
    override val elevatorMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1.0f,
        1.167f,
        1.333f,
        1.333f,
        1.333f,
        1.5f,
        1.75f,
        1.917f,
        2.167f
      )

    override val elevatorMediumSizeTabSpacingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.0f,
        1.0f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
      )

    override val elevatorSmallSizeFadeWidthRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f
      )

    override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f
      )

    /**
     * The first four factors are all 1.0, so the small minimum height never drops below its base
     * of 40.
     */
    override val elevatorSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        2.1f,
        2.3f
      )

    override val elevatorSmallSizeTabSpacingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    override val elevatorTabBadgeDotSizeRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    /**
     * Paired with a base of 4 below, this table gives 2 at the three smallest steps, 4 at the next
     * two and 6 from then on.
     */
    override val elevatorTabBadgePaddingReductionRamp: MarketRamp =
      MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    override val elevatorTabBadgeSpacingRamp: MarketRamp =
      MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
      )

    /**
     * The first three factors here are 0.5, while the other border tables start at 1.0. With the
     * base of 2 used below, the products are still whole: 0.5 gives 1, 1.0 gives 2 and 2.0 gives
     * 4.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f
      )

    override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp =
      MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f
      )

    override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp =
      MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f
      )

    /**
     * Factors such as 0.818 and 0.909 make the products fall slightly off whole numbers, so
     * truncation in elevatorTabTextLeading decides the final value.
     */
    override val elevatorTabTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val elevatorTabTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f
      )

    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp =
      MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f
      )

    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp =
      MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f
      )

    /**
     * These Int tokens read the ramp properties above, and Kotlin initializes properties in
     * declaration order, so moving any of them above its ramp would read a ramp that is not yet
     * initialized. Example: factor 0.75 gives 0.75 × 32 = 24, and factor 1.25 gives 40.
     */
    override val elevatorMediumSizeFadeWidth: Int =
      ((elevatorMediumSizeFadeWidthRamp
              .get(sizeRamp) * 32f))
            .toInt()

    override val elevatorMediumSizeHorizontalPadding: Int =
      ((elevatorMediumSizeHorizontalPaddingRamp
              .get(sizeRamp) * 20))
            .toInt()

    /**
     * toInt truncates toward zero instead of rounding: 0.833 × 48 = 39.984 becomes 39, and 2.167 ×
     * 48 = 104.016 becomes 104.
     */
    override val elevatorMediumSizeMinimumHeight: Int =
      ((elevatorMediumSizeMinimumHeightRamp
              .get(sizeRamp) * 48))
            .toInt()

    override val elevatorMediumSizeTabSpacing: Int =
      ((elevatorMediumSizeTabSpacingRamp
              .get(sizeRamp) * 8f))
            .toInt()

    /**
     * 0.667 × 12 = 8.004 gives 8, but 1.333 × 12 = 15.996 gives 15, so the larger steps land one
     * below 16.
     */
    override val elevatorMediumSizeVerticalPadding: Int =
      ((elevatorMediumSizeVerticalPaddingRamp
              .get(sizeRamp) * 12))
            .toInt()

    override val elevatorSmallSizeFadeWidth: Int =
      ((elevatorSmallSizeFadeWidthRamp
              .get(sizeRamp) * 32f))
            .toInt()

    /**
     * The small size uses a base of 16 here instead of the medium size's 20: 0.75 gives 12, 1.0
     * gives 16 and 1.25 gives 20.
     */
    override val elevatorSmallSizeHorizontalPadding: Int =
      ((elevatorSmallSizeHorizontalPaddingRamp
              .get(sizeRamp) * 16))
            .toInt()

    override val elevatorSmallSizeMinimumHeight: Int =
      ((elevatorSmallSizeMinimumHeightRamp
              .get(sizeRamp) * 40))
            .toInt()

    override val elevatorSmallSizeTabSpacing: Int =
      ((elevatorSmallSizeTabSpacingRamp
              .get(sizeRamp) * 8f))
            .toInt()

    /**
     * The base is 8, so the table gives 6, 8 or 12.
     */
    override val elevatorSmallSizeVerticalPadding: Int =
      ((elevatorSmallSizeVerticalPaddingRamp
              .get(sizeRamp) * 8f))
            .toInt()

    /**
     * The base 7.5 is a Double, so the product is a Double before truncation. Factor 0.75 gives
     * 5.625, which becomes 5; 1.0 gives 7; 1.5 gives 11.25, which becomes 11.
     */
    override val elevatorTabBadgeDotSize: Int =
      (elevatorTabBadgeDotSizeRamp
          .get(sizeRamp) * 7.5).toInt()

    override val elevatorTabBadgePaddingReduction: Int =
      ((elevatorTabBadgePaddingReductionRamp
              .get(sizeRamp) * 4f))
            .toInt()

    override val elevatorTabBadgeSpacing: Int =
      ((elevatorTabBadgeSpacingRamp
              .get(sizeRamp) * 4f))
            .toInt()

    /**
     * This border size uses a base of 2, where the other border sizes use 1f; with its table it
     * yields 1, 2 or 4.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSize: Int =
      (elevatorTabSelectedValueDisabledStateBorderSizeRamp
          .get(sizeRamp) * 2).toInt()

    override val elevatorTabSelectedValueNormalStateBorderSize: Int =
      ((elevatorTabSelectedValueNormalStateBorderSizeRamp
              .get(sizeRamp) * 1f))
            .toInt()

    override val elevatorTabSelectedValuePressedStateBorderSize: Int =
      ((elevatorTabSelectedValuePressedStateBorderSizeRamp
              .get(sizeRamp) * 1f))
            .toInt()

    /**
     * 0.818 × 22 = 17.996 truncates to 17, 1.0 gives 22, and 2.455 × 22 = 54.01 truncates to 54.
     */
    override val elevatorTabTextLeading: Int =
      ((elevatorTabTextLeadingRamp
              .get(sizeRamp) * 22))
            .toInt()

    /**
     * 0.857 × 14 = 11.998 gives 11, 1.0 gives 14, and 3.214 × 14 = 44.996 gives 44.
     */
    override val elevatorTabTextSize: Int =
      (elevatorTabTextSizeRamp
          .get(sizeRamp) * 14).toInt()

    /**
     * The weight is a constant, the same at every size step.
     */
    override val elevatorTabTextWeight: Int =
      (500)

    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int =
      ((elevatorTabUnselectedValueDisabledStateBorderSizeRamp
              .get(sizeRamp) * 1f))
            .toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSize: Int =
      ((elevatorTabUnselectedValueNormalStateBorderSizeRamp
              .get(sizeRamp) * 1f))
            .toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSize: Int =
      ((elevatorTabUnselectedValuePressedStateBorderSizeRamp
              .get(sizeRamp) * 1f))
            .toInt()
  }

  /**
   * This class takes only sizeRamp. Its leading and size tables and bases match those in
   * DimensionsImpl, so both classes report the same text leading and size for one sizeRamp, and
   * editing one class alone makes them diverge.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ElevatorDesignTokens.Typographies {

    override val elevatorTabTextTracking: Float = 0.0f

    override val elevatorTabTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f
      )

    override val elevatorTabTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f
      )

    /**
     * The same declaration-order rule applies here as in DimensionsImpl: the ramps above must be
     * initialized before these lines read them.
     */
    override val elevatorTabTextLeading: Int =
      ((elevatorTabTextLeadingRamp
              .get(sizeRamp) * 22))
            .toInt()

    override val elevatorTabTextSize: Int =
      (elevatorTabTextSizeRamp
          .get(sizeRamp) * 14).toInt()

    override val elevatorTabTextWeight: Int =
      (500)

    /**
     * The font family is a fixed token and is not scaled by sizeRamp.
     */
    override val elevatorTabTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
