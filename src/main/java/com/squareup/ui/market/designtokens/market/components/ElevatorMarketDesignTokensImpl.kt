/*
 * Supplies Elevator component design tokens. The colors and animations are empty objects, while
 * DimensionsImpl and TypographiesImpl turn a size ramp into concrete integer sizes. Each dimension
 * pairs a MarketRamp of twelve scale factors with a base size. The factor for the given sizeRamp
 * is multiplied by that base and truncated to Int. Every value is computed once, when the instance
 * is built from its constructor arguments, so a different size ramp needs a new instance.
 * TypographiesImpl repeats the text ramps and base sizes of DimensionsImpl, so an edit to one must
 * be copied to the other to keep the two in step.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementation of [ElevatorDesignTokens].
 */
class ElevatorMarketDesignTokensImpl : ElevatorDesignTokens {
  /**
   * Both color sets are anonymous objects with no overrides, so light and dark share whatever the
   * Colors interface itself defines.
   */
  override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}
  override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}
  /**
   * The animations object likewise overrides nothing.
   */
  override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {}

  /**
   * Each ramp property is built before the Int properties below it, which read it during
   * construction, so the ramps must stay declared above them. Every ramp has 1.00 as its fourth
   * entry, so at that step each dimension equals its base size.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ElevatorDesignTokens.Dimensions {
    // Each ramp holds one scale factor per size ramp step, in order.
    override val elevatorMediumSizeFadeWidthRamp =  MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.00f,
      1.00f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    override val elevatorMediumSizeHorizontalPaddingRamp =  MarketRamp(
      0.80f,
      0.80f,
      0.80f,
      1.00f,
      1.00f,
      1.20f,
      1.20f,
      1.20f,
      1.20f,
      1.20f,
      1.20f,
      1.20f,
    )
    /**
     * Unlike the padding ramps, which level off after the sixth step, the minimum height ramps
     * keep rising through the last step, so larger size ramps keep getting taller controls.
     */
    override val elevatorMediumSizeMinimumHeightRamp =  MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.00f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.50f,
      1.75f,
      1.917f,
      2.167f,
    )
    override val elevatorMediumSizeTabSpacingRamp =  MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.00f,
      1.00f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
    )
    override val elevatorMediumSizeVerticalPaddingRamp =  MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.00f,
      1.00f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val elevatorSmallSizeFadeWidthRamp =  MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.00f,
      1.00f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    override val elevatorSmallSizeHorizontalPaddingRamp =  MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.00f,
      1.00f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    override val elevatorSmallSizeMinimumHeightRamp =  MarketRamp(
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.20f,
      1.40f,
      1.40f,
      1.40f,
      1.60f,
      1.80f,
      2.10f,
      2.30f,
    )
    override val elevatorSmallSizeTabSpacingRamp =  MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.00f,
      1.00f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
    )
    override val elevatorSmallSizeVerticalPaddingRamp =  MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.00f,
      1.00f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
    )
    override val elevatorTabBadgeDotSizeRamp =  MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.00f,
      1.00f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
    )
    override val elevatorTabBadgePaddingReductionRamp =  MarketRamp(
      0.50f,
      0.50f,
      0.50f,
      1.00f,
      1.00f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
    )
    override val elevatorTabBadgeSpacingRamp =  MarketRamp(
      0.50f,
      0.50f,
      0.50f,
      1.00f,
      1.00f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
      1.50f,
    )
    /**
     * The selected disabled border differs from its normal and pressed siblings: it drops to 0.50
     * on the first three steps. Its base size is 2 rather than 1, so it still ends at a whole
     * number.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp =  MarketRamp(
      0.50f,
      0.50f,
      0.50f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
    )
    /**
     * The normal and pressed border ramps, selected and unselected alike, hold 1.00 through the
     * seventh step and 2.00 after it, so their borders jump rather than scale smoothly.
     */
    override val elevatorTabSelectedValueNormalStateBorderSizeRamp =  MarketRamp(
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
    )
    override val elevatorTabSelectedValuePressedStateBorderSizeRamp =  MarketRamp(
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
    )
    /**
     * These text ramps are also declared in TypographiesImpl with the same factors.
     */
    override val elevatorTabTextLeadingRamp =  MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.00f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val elevatorTabTextSizeRamp =  MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.00f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp =  MarketRamp(
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
    )
    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp =  MarketRamp(
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
    )
    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp =  MarketRamp(
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      1.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
      2.00f,
    )

    // Base sizes scaled by the ramp factor for the current size ramp.
    override val elevatorMediumSizeFadeWidth: Int =
      (elevatorMediumSizeFadeWidthRamp.get(sizeRamp) * 32).toInt()
    /**
     * For example, a factor of 0.80 gives 16 and a factor of 1.20 gives 24, both exact before
     * truncation.
     */
    override val elevatorMediumSizeHorizontalPadding: Int =
      (elevatorMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()
    /**
     * Truncation can drop almost a whole unit: 0.833 × 48 = 39.984, which toInt makes 39, not 40.
     */
    override val elevatorMediumSizeMinimumHeight: Int =
      (elevatorMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
    override val elevatorMediumSizeTabSpacing: Int =
      (elevatorMediumSizeTabSpacingRamp.get(sizeRamp) * 8).toInt()
    override val elevatorMediumSizeVerticalPadding: Int =
      (elevatorMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val elevatorSmallSizeFadeWidth: Int =
      (elevatorSmallSizeFadeWidthRamp.get(sizeRamp) * 32).toInt()
    override val elevatorSmallSizeHorizontalPadding: Int =
      (elevatorSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val elevatorSmallSizeMinimumHeight: Int =
      (elevatorSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val elevatorSmallSizeTabSpacing: Int =
      (elevatorSmallSizeTabSpacingRamp.get(sizeRamp) * 8).toInt()
    override val elevatorSmallSizeVerticalPadding: Int =
      (elevatorSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * The base 7.5 is a Double, so the product is a Double before truncation. Factors 0.75, 1.00
     * and 1.50 give 5.625, 7.5 and 11.25, which become 5, 7 and 11. No step yields 8.
     */
    override val elevatorTabBadgeDotSize: Int =
      (elevatorTabBadgeDotSizeRamp.get(sizeRamp) * 7.5).toInt()
    /**
     * With base 4, the 0.50 steps give 2, the 1.00 steps give 4 and the 1.50 steps give 6.
     */
    override val elevatorTabBadgePaddingReduction: Int =
      (elevatorTabBadgePaddingReductionRamp.get(sizeRamp) * 4).toInt()
    override val elevatorTabBadgeSpacing: Int =
      (elevatorTabBadgeSpacingRamp.get(sizeRamp) * 4).toInt()
    /**
     * A factor of 0.50 × 2 gives 1 and a factor of 2.00 × 2 gives 4. This border is therefore
     * thinner than the normal one on small steps and thicker on large ones.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSize: Int =
      (elevatorTabSelectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 2).toInt()
    /**
     * The base of 1 makes the size equal the factor itself: 1 up to the seventh step, then 2.
     */
    override val elevatorTabSelectedValueNormalStateBorderSize: Int =
      (elevatorTabSelectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
    override val elevatorTabSelectedValuePressedStateBorderSize: Int =
      (elevatorTabSelectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
    /**
     * 0.818 × 22 = 17.996, which truncates to 17.
     */
    override val elevatorTabTextLeading: Int =
      (elevatorTabTextLeadingRamp.get(sizeRamp) * 22).toInt()
    /**
     * 0.857 × 14 = 11.998, which truncates to 11. The text size and leading therefore both lose
     * nearly a unit on the smallest steps.
     */
    override val elevatorTabTextSize: Int =
      (elevatorTabTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Tracking and weight are constants that no ramp scales, so they are the same for every
     * sizeRamp.
     */
    override val elevatorTabTextTracking: Float = 0.0f
    override val elevatorTabTextWeight: Int = 500
    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int =
      (elevatorTabUnselectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
    override val elevatorTabUnselectedValueNormalStateBorderSize: Int =
      (elevatorTabUnselectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
    override val elevatorTabUnselectedValuePressedStateBorderSize: Int =
      (elevatorTabUnselectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
  }

  /**
   * Takes only sizeRamp. Because its ramps and base sizes match those in DimensionsImpl, its text
   * leading and size equal the ones DimensionsImpl computes for the same sizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ElevatorDesignTokens.Typographies {
    /**
     * The font family does not depend on the size ramp.
     */
    override val elevatorTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val elevatorTabTextLeadingRamp =  MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.00f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val elevatorTabTextSizeRamp =  MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.00f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    /**
     * This uses the same factor-times-base truncation as the dimension tokens, so 0.909 × 22 =
     * 19.998 gives 19.
     */
    override val elevatorTabTextLeading: Int =
      (elevatorTabTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val elevatorTabTextSize: Int =
      (elevatorTabTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * As in DimensionsImpl, tracking stays 0 and weight stays 500 at every size ramp.
     */
    override val elevatorTabTextTracking: Float = 0.0f
    override val elevatorTabTextWeight: Int = 500
  }
}
