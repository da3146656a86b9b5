/*
 * Declares the elevator theme contract and, unlike the other two token sets here, fills in
 * defaults. Colors gives three colour getters built with valueToken, and Animations gives two
 * durations that return 0. Typographies and Dimensions, which both extend TextMetrics, stay
 * abstract. An implementer can leave colours and animations as they are and must supply the font
 * family, text metrics and dimensions.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Elevator tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface ElevatorDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /** Light values; [DarkColors] gives the dark ones. */
  interface Colors {
    /**
     * These default getters call valueToken on each read and keep no state. Both lightColors and
     * darkColors are typed Colors, so an object that overrides nothing returns these same values
     * in either slot.
     */
    val elevatorBaseContainer: ValueToken<Color>
      get() = valueToken(TypeVariableToken.MDS_GRAY_100, -1)
    /**
     * Overriding one colour getter leaves the other two defaults in place.
     */
    val elevatorTabTextSelected: ValueToken<Color>
      get() = valueToken(TypeVariableToken.MDS_GRAY_100, TypeVariableToken.MDS_GRAY_900)
    val elevatorTabTextUnselected: ValueToken<Color>
      get() = valueToken(
        TypeVariableToken.MDS_COLOR_TEXT_ONLY_ACTION_PRESSED, TypeVariableToken.MDS_GRAY_700,
      )
  }
  /**
   * Both durations default to 0. An implementer overrides a getter to use a different value.
   */
  interface Animations {
    val elevatorTabButtonBackgroundColorDuration: Int get() = 0
    val elevatorTabButtonScaleColorDuration: Int get() = 0
  }
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * The tab text has no size prefix, so it is not split by size the way Dimensions is.
     */
    val elevatorTabTextLeading: Int
    val elevatorTabTextLeadingRamp: MarketRamp
    val elevatorTabTextSize: Int
    val elevatorTabTextSizeRamp: MarketRamp
    val elevatorTabTextTracking: Float
    val elevatorTabTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * The tab text style is rebuilt from five members on every read, in the order family, size,
     * leading, weight, tracking.
     */
    val elevatorTabText: TextStyleToken
      get() = TextStyleToken(
        elevatorTabTextFontFamily, elevatorTabTextSize, elevatorTabTextLeading,
        elevatorTabTextWeight, elevatorTabTextTracking,
      )
    val elevatorTabTextFontFamily: FontFamilyToken
  }
  interface Dimensions : TextMetrics {
    /**
     * The Medium and Small blocks each carry fade width, horizontal and vertical padding, minimum
     * height and tab spacing, and every one of these Ints has a ramp partner.
     */
    val elevatorMediumSizeFadeWidth: Int
    val elevatorMediumSizeFadeWidthRamp: MarketRamp
    val elevatorMediumSizeHorizontalPadding: Int
    val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp
    val elevatorMediumSizeMinimumHeight: Int
    val elevatorMediumSizeMinimumHeightRamp: MarketRamp
    val elevatorMediumSizeTabSpacing: Int
    val elevatorMediumSizeTabSpacingRamp: MarketRamp
    val elevatorMediumSizeVerticalPadding: Int
    val elevatorMediumSizeVerticalPaddingRamp: MarketRamp
    val elevatorSmallSizeFadeWidth: Int
    val elevatorSmallSizeFadeWidthRamp: MarketRamp
    val elevatorSmallSizeHorizontalPadding: Int
    val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp
    val elevatorSmallSizeMinimumHeight: Int
    val elevatorSmallSizeMinimumHeightRamp: MarketRamp
    val elevatorSmallSizeTabSpacing: Int
    val elevatorSmallSizeTabSpacingRamp: MarketRamp
    val elevatorSmallSizeVerticalPadding: Int
    val elevatorSmallSizeVerticalPaddingRamp: MarketRamp
    /**
     * The badge and tab border members have no size prefix. Border sizes exist for selected and
     * unselected tabs in disabled, normal and pressed states, six Int and ramp pairs in all.
     */
    val elevatorTabBadgeDotSize: Int
    val elevatorTabBadgeDotSizeRamp: MarketRamp
    val elevatorTabBadgePaddingReduction: Int
    val elevatorTabBadgePaddingReductionRamp: MarketRamp
    val elevatorTabBadgeSpacing: Int
    val elevatorTabBadgeSpacingRamp: MarketRamp
    val elevatorTabSelectedValueDisabledStateBorderSize: Int
    val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp
    val elevatorTabSelectedValueNormalStateBorderSize: Int
    val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp
    val elevatorTabSelectedValuePressedStateBorderSize: Int
    val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp
    val elevatorTabUnselectedValueDisabledStateBorderSize: Int
    val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp
    val elevatorTabUnselectedValueNormalStateBorderSize: Int
    val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp
    val elevatorTabUnselectedValuePressedStateBorderSize: Int
    val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp
  }
}
