/*
 * Supplies the monochrome Elevator token set: fixed color and animation objects, plus typography
 * and dimension classes that turn a SizeRamp into integer sizes. Each size pairs a twelve-entry
 * MarketRamp of scale factors with a fixed base number. get(sizeRamp) picks one factor, which is
 * multiplied by the base and truncated with toInt. All values are computed once, in declaration
 * order, when an instance is constructed, so every ramp field must stay above the Int that reads
 * it; otherwise the ramp would still be unset when read. The typography and dimension classes
 * carry identical text ramps and bases, and they must be changed together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Exposes light colors, dark colors and animations, each created once per instance; the nested
 * typography and dimension classes are built separately from a SizeRamp.
 */
public class ElevatorMonochromeDesignTokensImpl : ElevatorDesignTokens {
  override val lightColors: ElevatorDesignTokens.Colors = LightColors()
  override val darkColors: ElevatorDesignTokens.Colors = DarkColors()
  override val animations: ElevatorDesignTokens.Animations = Animations()

  /**
   * Text metrics for the tab label. An instance stays tied to the SizeRamp it was constructed
   * with, since every value is computed at construction; a different size needs a new instance.
   */
  public class TypographiesImpl internal constructor(private val sizeRamp: SizeRamp) :
    ElevatorDesignTokens.Typographies {
    // Every ramp in this file has 1 as its fourth factor, so the size that selects that entry
    // yields the base number unchanged.
    public override val elevatorTabTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
          2.455f)

    public override val elevatorTabTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
          3.214f)

    // Truncates rather than rounds: a factor of 0.818 gives 0.818 × 22 = 17.996, which becomes 17,
    // and 1.091 gives 24.002, which becomes 24.
    public override val elevatorTabTextLeading: Int =
        elevatorTabTextLeadingRamp.get(sizeRamp).times(22)
            .toInt()

    // For example 1.143 × 14 = 16.002 gives 16, while 0.857 × 14 = 11.998 drops to 11.
    public override val elevatorTabTextSize: Int = elevatorTabTextSizeRamp.get(sizeRamp).times(14)
        .toInt()

    public override val elevatorTabTextWeight: Int = 500

    public override val elevatorTabTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val elevatorTabTextTracking: Float = 0f

    // Returns the interface's default rather than a value built in this class.
    public override val elevatorTabText: TextStyleToken
      get() = super.elevatorTabText
  }

  /**
   * The constructor is internal, so only code in the same module can create one; as in the
   * typography class, each value is fixed when the instance is built.
   */
  public class DimensionsImpl internal constructor(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ElevatorDesignTokens.Dimensions {
    public override val elevatorMediumSizeFadeWidthRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    public override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    public override val elevatorMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f,
          2.167f)

    public override val elevatorMediumSizeTabSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    public override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
          1.333f)

    public override val elevatorSmallSizeFadeWidthRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    public override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    public override val elevatorSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    public override val elevatorSmallSizeTabSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    public override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    public override val elevatorTabBadgeDotSizeRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    public override val elevatorTabBadgePaddingReductionRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    public override val elevatorTabBadgeSpacingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Goes down to 0.5 because its base is 2 (see the value below), so the disabled selected
     * border comes out as 1, 2 or 4, while the other borders, with base 1, are only 1 or 2.
     */
    public override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    public override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    public override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    /**
     * Same factors as the typography class; editing one copy alone would make the two classes
     * report different text sizes for the same SizeRamp.
     */
    public override val elevatorTabTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
          2.455f)

    public override val elevatorTabTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
          3.214f)

    public override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    public override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    public override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    /**
     * Medium and small fade widths share both factors and base, so they always match: 0.75 × 32 =
     * 24, and 1.25 × 32 = 40.
     */
    public override val elevatorMediumSizeFadeWidth: Int =
        elevatorMediumSizeFadeWidthRamp.get(sizeRamp).times(32)
            .toInt()

    public override val elevatorMediumSizeHorizontalPadding: Int =
        elevatorMediumSizeHorizontalPaddingRamp.get(sizeRamp).times(20)
            .toInt()

    /**
     * 0.833 × 48 = 39.984, so the smallest sizes get 39, not 40.
     */
    public override val elevatorMediumSizeMinimumHeight: Int =
        elevatorMediumSizeMinimumHeightRamp.get(sizeRamp).times(48)
            .toInt()

    public override val elevatorMediumSizeTabSpacing: Int =
        elevatorMediumSizeTabSpacingRamp.get(sizeRamp).times(8)
            .toInt()

    /**
     * 0.667 × 12 = 8.004 gives 8, but 1.333 × 12 = 15.996 truncates to 15, not 16.
     */
    public override val elevatorMediumSizeVerticalPadding: Int =
        elevatorMediumSizeVerticalPaddingRamp.get(sizeRamp).times(12)
            .toInt()

    public override val elevatorSmallSizeFadeWidth: Int =
        elevatorSmallSizeFadeWidthRamp.get(sizeRamp).times(32)
            .toInt()

    public override val elevatorSmallSizeHorizontalPadding: Int =
        elevatorSmallSizeHorizontalPaddingRamp.get(sizeRamp).times(16)
            .toInt()

    /**
     * The first four factors are all 1, so the smallest sizes keep the full 40; a factor of 1.2
     * gives 48.
     */
    public override val elevatorSmallSizeMinimumHeight: Int =
        elevatorSmallSizeMinimumHeightRamp.get(sizeRamp).times(40)
            .toInt()

    public override val elevatorSmallSizeTabSpacing: Int =
        elevatorSmallSizeTabSpacingRamp.get(sizeRamp).times(8)
            .toInt()

    /**
     * Uses base 8, against 12 for the medium variant: 0.75 × 8 = 6, and 1.5 × 8 = 12.
     */
    public override val elevatorSmallSizeVerticalPadding: Int =
        elevatorSmallSizeVerticalPaddingRamp.get(sizeRamp).times(8)
            .toInt()

    /**
     * The base is fractional, so truncation matters: 0.75 × 7.5 = 5.625 becomes 5, and 1.5 × 7.5 =
     * 11.25 becomes 11.
     */
    public override val elevatorTabBadgeDotSize: Int =
        elevatorTabBadgeDotSizeRamp.get(sizeRamp).times(7.5)
            .toInt()

    /**
     * Ranges from 0.5 × 4 = 2 at the low end, through 4, to 1.5 × 4 = 6 at the high end.
     */
    public override val elevatorTabBadgePaddingReduction: Int =
        elevatorTabBadgePaddingReductionRamp.get(sizeRamp).times(4)
            .toInt()

    public override val elevatorTabBadgeSpacing: Int =
        elevatorTabBadgeSpacingRamp.get(sizeRamp).times(4)
            .toInt()

    /**
     * Base 2, where the normal and pressed selected borders use 1, so this border is twice theirs
     * wherever the factor is at least 1.
     */
    public override val elevatorTabSelectedValueDisabledStateBorderSize: Int =
        elevatorTabSelectedValueDisabledStateBorderSizeRamp.get(sizeRamp).times(2)
            .toInt()

    public override val elevatorTabSelectedValueNormalStateBorderSize: Int =
        elevatorTabSelectedValueNormalStateBorderSizeRamp.get(sizeRamp).times(1)
            .toInt()

    public override val elevatorTabSelectedValuePressedStateBorderSize: Int =
        elevatorTabSelectedValuePressedStateBorderSizeRamp.get(sizeRamp).times(1)
            .toInt()

    public override val elevatorTabTextLeading: Int =
        elevatorTabTextLeadingRamp.get(sizeRamp).times(22)
            .toInt()

    public override val elevatorTabTextSize: Int = elevatorTabTextSizeRamp.get(sizeRamp).times(14)
        .toInt()

    /**
     * Weight and tracking are constants that do not depend on the SizeRamp.
     */
    public override val elevatorTabTextWeight: Int = 500

    public override val elevatorTabTextTracking: Float = 0f

    public override val elevatorTabUnselectedValueDisabledStateBorderSize: Int =
        elevatorTabUnselectedValueDisabledStateBorderSizeRamp.get(sizeRamp).times(1)
            .toInt()

    public override val elevatorTabUnselectedValueNormalStateBorderSize: Int =
        elevatorTabUnselectedValueNormalStateBorderSizeRamp.get(sizeRamp).times(1)
            .toInt()

    public override val elevatorTabUnselectedValuePressedStateBorderSize: Int =
        elevatorTabUnselectedValuePressedStateBorderSizeRamp.get(sizeRamp).times(1)
            .toInt()
  }
}
