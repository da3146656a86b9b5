/*
 * Supplies fixed sizing tokens, text metrics plus paddings, heights, spacings, fade widths, badge
 * sizes and border widths, each derived the same way. A SizeRamp selects one of the twelve factors
 * in a MarketRamp, and that factor multiplies a base number; the product is truncated to an Int.
 * TypographiesImpl and DimensionsImpl are built separately, each from its own SizeRamp, share no
 * state and compute every value once at construction. Colors and animations are plain interface
 * objects with no overrides.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The nested classes are not inner, so they hold no reference to an instance of this class and can
 * be constructed on their own.
 */
public class ElevatorBuyerFacingDesignTokensImpl : ElevatorDesignTokens {
  /**
   * Each of these three is an anonymous object with an empty body, so it exposes only what its
   * interface itself defines; the light and dark objects are distinct instances that carry no
   * differing values.
   */
  override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}
  override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}
  override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {}

  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ElevatorDesignTokens.Typographies {
    /**
     * Twelve factors, one per SizeRamp step, read through the ramp's indexing operator; the entry
     * equal to 1.0 yields the base value unchanged.
     */
    override val elevatorTabTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val elevatorTabTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * The ramps must be declared above the values derived from them, because Kotlin initializes
     * properties in declaration order and a ramp read before its initializer runs would still be
     * null. Example: 16 × 0.818 = 13.088, truncated to 13.
     */
    override val elevatorTabTextLeading: Int = (16 * elevatorTabTextLeadingRamp[sizeRamp]).toInt()

    override val elevatorTabTextTracking: Float = 0.0f

    override val elevatorTabTextWeight: Int = 500

    /**
     * toInt truncates toward zero rather than rounding: 14 × 0.857 = 11.998 gives 11, and 14 ×
     * 3.214 = 44.996 gives 44.
     */
    override val elevatorTabTextSize: Int = (14 * elevatorTabTextSizeRamp[sizeRamp]).toInt()

    override val elevatorTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ElevatorDesignTokens.Dimensions {
    /**
     * The ramps below repeat the text ramps held in TypographiesImpl with the same numbers, so
     * both classes give equal text sizes for one SizeRamp only while those values match.
     */
    override val elevatorMediumSizeFadeWidthRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val elevatorMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    override val elevatorMediumSizeTabSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val elevatorSmallSizeFadeWidthRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val elevatorSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    override val elevatorSmallSizeTabSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorTabBadgeDotSizeRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorTabBadgePaddingReductionRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorTabBadgeSpacingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Paired with a base of 2 further down, this ramp gives a width of 1 at its low end and 4 at
     * its high end, whereas the other border widths use a base of 1 and stay at 1 or 2.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val elevatorTabTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * All scaled values follow every ramp for the initialization-order reason noted in
     * TypographiesImpl. Example: 32 × 0.75 = 24 at the low end and 32 × 1.25 = 40 at the high end.
     */
    override val elevatorMediumSizeFadeWidth: Int =
      (32 * elevatorMediumSizeFadeWidthRamp[sizeRamp]).toInt()

    override val elevatorMediumSizeHorizontalPadding: Int =
      (20 * elevatorMediumSizeHorizontalPaddingRamp[sizeRamp]).toInt()

    /**
     * Example: 48 × 0.833 = 39.984, truncated to 39 rather than 40.
     */
    override val elevatorMediumSizeMinimumHeight: Int =
      (48 * elevatorMediumSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val elevatorMediumSizeTabSpacing: Int =
      (8 * elevatorMediumSizeTabSpacingRamp[sizeRamp]).toInt()

    override val elevatorMediumSizeVerticalPadding: Int =
      (12 * elevatorMediumSizeVerticalPaddingRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeFadeWidth: Int =
      (32 * elevatorSmallSizeFadeWidthRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeHorizontalPadding: Int =
      (16 * elevatorSmallSizeHorizontalPaddingRamp[sizeRamp]).toInt()

    /**
     * Example: 40 × 1.2 = 48, so at that step the small minimum height equals the medium base.
     */
    override val elevatorSmallSizeMinimumHeight: Int =
      (40 * elevatorSmallSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeTabSpacing: Int =
      (8 * elevatorSmallSizeTabSpacingRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeVerticalPadding: Int =
      (8 * elevatorSmallSizeVerticalPaddingRamp[sizeRamp]).toInt()

    /**
     * The base 7.5 is a Double, so the product is a Double before truncation: 7.5 × 0.75 = 5.625
     * gives 5, 7.5 × 1.0 gives 7, and 7.5 × 1.5 = 11.25 gives 11.
     */
    override val elevatorTabBadgeDotSize: Int =
      (7.5 * elevatorTabBadgeDotSizeRamp[sizeRamp]).toInt()

    /**
     * Example: 4 × 0.5 = 2 at the low end and 4 × 1.5 = 6 at the high end.
     */
    override val elevatorTabBadgePaddingReduction: Int =
      (4 * elevatorTabBadgePaddingReductionRamp[sizeRamp]).toInt()

    override val elevatorTabBadgeSpacing: Int =
      (4 * elevatorTabBadgeSpacingRamp[sizeRamp]).toInt()

    override val elevatorTabSelectedValueDisabledStateBorderSize: Int =
      (2 * elevatorTabSelectedValueDisabledStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabSelectedValueNormalStateBorderSize: Int =
      (1 * elevatorTabSelectedValueNormalStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabSelectedValuePressedStateBorderSize: Int =
      (1 * elevatorTabSelectedValuePressedStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabTextLeading: Int =
      (16 * elevatorTabTextLeadingRamp[sizeRamp]).toInt()

    /**
     * Tracking and weight are constants that no ramp scales.
     */
    override val elevatorTabTextTracking: Float = 0.0f

    override val elevatorTabTextWeight: Int = 500

    /**
     * Uses the same base of 14 as TypographiesImpl.elevatorTabTextSize, so the two agree for the
     * same SizeRamp.
     */
    override val elevatorTabTextSize: Int = (14 * elevatorTabTextSizeRamp[sizeRamp]).toInt()

    /**
     * With a base of 1 these widths can only be 1 or 2, since every factor in the matching ramps
     * is 1.0 or 2.0.
     */
    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int =
      (1 * elevatorTabUnselectedValueDisabledStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSize: Int =
      (1 * elevatorTabUnselectedValueNormalStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSize: Int =
      (1 * elevatorTabUnselectedValuePressedStateBorderSizeRamp[sizeRamp]).toInt()
  }
}
