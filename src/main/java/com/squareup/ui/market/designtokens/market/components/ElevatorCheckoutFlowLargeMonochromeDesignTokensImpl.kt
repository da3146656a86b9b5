/*
 * Supplies the Elevator tab component's design tokens for one theme: light and dark color sets,
 * zero animation durations, and size-dependent dimensions and typography. The colors and
 * animations are ready-made objects on the outer instance. DimensionsImpl and TypographiesImpl are
 * nested classes that a caller builds with a SizeRamp. They compute every pixel value once, at
 * construction, by multiplying a base size by that ramp's factor. Nothing here holds mutable
 * state, so a different sizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

class ElevatorCheckoutFlowLargeMonochromeDesignTokensImpl : ElevatorDesignTokens {
  /**
   * Each color is built again on every read, because these are getters and not stored values.
   * valueToken takes two arguments, which here are palette tokens or raw integers, as in
   * elevatorBaseContainer.
   */
  override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {
    override val elevatorBaseContainer: ValueToken<Color>
      get() = valueToken(TypeVariableToken.MDS_GRAY_100, -1)

    override val elevatorTabTextSelected: ValueToken<Color>
      get() = valueToken(TypeVariableToken.MDS_GRAY_100, TypeVariableToken.MDS_GRAY_900)

    override val elevatorTabTextUnselected: ValueToken<Color>
      get() = valueToken(TypeVariableToken.MDS_COLOR_TEXT_ONLY_ACTION_PRESSED, TypeVariableToken.MDS_GRAY_700)
  }

  /**
   * Matches lightColors member for member, but elevatorBaseContainer here passes two raw integers
   * instead of a palette token.
   */
  override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {
    override val elevatorBaseContainer: ValueToken<Color>
      get() = valueToken(-1, -16777216)

    override val elevatorTabTextSelected: ValueToken<Color>
      get() = valueToken(TypeVariableToken.MDS_GRAY_900, TypeVariableToken.MDS_GRAY_100)

    override val elevatorTabTextUnselected: ValueToken<Color>
      get() = valueToken(TypeVariableToken.MDS_COLOR_TEXT_ONLY_ACTION_PRESSED, TypeVariableToken.MDS_GRAY_100)
  }

  /**
   * Both durations are fixed at zero for this token set.
   */
  override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {
    override val elevatorTabButtonBackgroundColorDuration: Int = 0

    override val elevatorTabButtonScaleColorDuration: Int = 0
  }

  /**
   * Every ramp holds twelve factors indexed by sizeRamp, and the fourth factor is 1.0 in each, so
   * at that step a dimension equals its base size. The ramps must stay declared above the Int
   * values that read them. Kotlin initializes properties in declaration order, so a derived value
   * placed first would read a ramp that is not yet set.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ElevatorDesignTokens.Dimensions {
    override val elevatorTabTextTracking: Float = 0f

    override val elevatorMediumSizeFadeWidthRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    /**
     * Unlike most ramps, this one keeps rising past the sixth step instead of leveling off, and
     * reaches 2.167 times the base at the last step.
     */
    override val elevatorMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    override val elevatorMediumSizeTabSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * Has the same factors as the medium fade width, and both use a base of 32, so the two fade
     * widths always match.
     */
    override val elevatorSmallSizeFadeWidthRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val elevatorSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    override val elevatorSmallSizeTabSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorTabBadgeDotSizeRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorTabBadgePaddingReductionRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val elevatorTabBadgeSpacingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * This ramp pairs with a base of 2 below, so its 0.5 entries yield 1 and its 2.0 entries from
     * the eighth step on yield 4. The border ramps with base 1 yield 1 and then 2.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    // Each dimension is its base size scaled by the ramp factor for the current size ramp.
    override val elevatorMediumSizeFadeWidth: Int = (elevatorMediumSizeFadeWidthRamp[sizeRamp] * 32).toInt()

    override val elevatorMediumSizeHorizontalPadding: Int = (elevatorMediumSizeHorizontalPaddingRamp[sizeRamp] * 20).toInt()

    /**
     * toInt truncates toward zero, so 0.833 * 48 = 39.98 becomes 39, not 40. Factors given to
     * three decimals can land one below a round size.
     */
    override val elevatorMediumSizeMinimumHeight: Int = (elevatorMediumSizeMinimumHeightRamp[sizeRamp] * 48).toInt()

    override val elevatorMediumSizeTabSpacing: Int = (elevatorMediumSizeTabSpacingRamp[sizeRamp] * 8).toInt()

    override val elevatorMediumSizeVerticalPadding: Int = (elevatorMediumSizeVerticalPaddingRamp[sizeRamp] * 12).toInt()

    override val elevatorSmallSizeFadeWidth: Int = (elevatorSmallSizeFadeWidthRamp[sizeRamp] * 32).toInt()

    override val elevatorSmallSizeHorizontalPadding: Int = (elevatorSmallSizeHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    override val elevatorSmallSizeMinimumHeight: Int = (elevatorSmallSizeMinimumHeightRamp[sizeRamp] * 40).toInt()

    override val elevatorSmallSizeTabSpacing: Int = (elevatorSmallSizeTabSpacingRamp[sizeRamp] * 8).toInt()

    override val elevatorSmallSizeVerticalPadding: Int = (elevatorSmallSizeVerticalPaddingRamp[sizeRamp] * 8).toInt()

    /**
     * The base 7.5 is a Double, so the product is a Double before truncation. At factor 1.0 the
     * dot is 7.5, giving 7, and at 0.75 it is 5.625, giving 5.
     */
    override val elevatorTabBadgeDotSize: Int = (elevatorTabBadgeDotSizeRamp[sizeRamp] * 7.5).toInt()

    /**
     * Badge padding reduction and spacing share a base of 4 and identical ramps, so 0.5 gives 2,
     * 1.0 gives 4 and 1.5 gives 6.
     */
    override val elevatorTabBadgePaddingReduction: Int = (elevatorTabBadgePaddingReductionRamp[sizeRamp] * 4).toInt()

    override val elevatorTabBadgeSpacing: Int = (elevatorTabBadgeSpacingRamp[sizeRamp] * 4).toInt()

    override val elevatorTabSelectedValueDisabledStateBorderSize: Int = (elevatorTabSelectedValueDisabledStateBorderSizeRamp[sizeRamp] * 2).toInt()

    /**
     * Multiplying by 1 only converts the factor, so this border is 1 through the seventh step and
     * 2 after it.
     */
    override val elevatorTabSelectedValueNormalStateBorderSize: Int = (elevatorTabSelectedValueNormalStateBorderSizeRamp[sizeRamp] * 1).toInt()

    override val elevatorTabSelectedValuePressedStateBorderSize: Int = (elevatorTabSelectedValuePressedStateBorderSizeRamp[sizeRamp] * 1).toInt()

    /**
     * At the last step, 2.455 * 24 = 58.92 for leading and 3.214 * 16 = 51.42 for text size,
     * truncated to 58 and 51.
     */
    override val elevatorTabTextLeading: Int = (elevatorTabTextLeadingRamp[sizeRamp] * 24).toInt()

    override val elevatorTabTextSize: Int = (elevatorTabTextSizeRamp[sizeRamp] * 16).toInt()

    /**
     * The weight is a fixed value and does not follow sizeRamp.
     */
    override val elevatorTabTextWeight: Int = 500

    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int = (elevatorTabUnselectedValueDisabledStateBorderSizeRamp[sizeRamp] * 1).toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSize: Int = (elevatorTabUnselectedValueNormalStateBorderSizeRamp[sizeRamp] * 1).toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSize: Int = (elevatorTabUnselectedValuePressedStateBorderSizeRamp[sizeRamp] * 1).toInt()
  }

  /**
   * Repeats the text ramps, bases and weight of DimensionsImpl, so for the same sizeRamp both
   * classes report the same text size and leading. A change to one set needs the same change in
   * the other to keep them equal.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ElevatorDesignTokens.Typographies {
    override val elevatorTabTextTracking: Float = 0f

    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val elevatorTabTextLeading: Int = (elevatorTabTextLeadingRamp[sizeRamp] * 24).toInt()

    override val elevatorTabTextSize: Int = (elevatorTabTextSizeRamp[sizeRamp] * 16).toInt()

    override val elevatorTabTextWeight: Int = 500

    /**
     * The font family is fixed and does not depend on sizeRamp.
     */
    override val elevatorTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Defers to the interface's default elevatorTabText, which this getter reads again on each
     * access.
     */
    override val elevatorTabText: TextStyleToken
      get() = super.elevatorTabText
  }
}
