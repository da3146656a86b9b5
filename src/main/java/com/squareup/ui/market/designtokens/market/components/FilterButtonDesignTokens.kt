/*
 * Declares the filter button theme contract: light and dark Colors, Animations, and typographies
 * and dimensions for two sizes, Medium and Small. Each size has three text styles (feedback, icon
 * and label), and their numbers live in TextMetrics. A class that implements both Typographies and
 * Dimensions therefore supplies those numbers once. Typographies adds one font family per style
 * and combines it with those numbers into a TextStyleToken on each read, six styles in all.
 * Dimensions holds paddings, heights, spacings and state border sizes.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * FilterButton tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface FilterButtonDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Colors is empty, as is Animations below, so implementations supply no colour or animation
   * values through these types.
   */
  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * TextMetrics has thirty-six members: two sizes times three text kinds times six fields. The
     * six fields are leading and size with their ramps, tracking and weight. Adding a text kind
     * means adding all six fields for each size.
     */
    val filterButtonMediumSizeFeedbackTextLeading: Int
    val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeFeedbackTextSize: Int
    val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp
    val filterButtonMediumSizeFeedbackTextTracking: Float
    val filterButtonMediumSizeFeedbackTextWeight: Int
    val filterButtonMediumSizeIconTextLeading: Int
    val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeIconTextSize: Int
    val filterButtonMediumSizeIconTextSizeRamp: MarketRamp
    val filterButtonMediumSizeIconTextTracking: Float
    val filterButtonMediumSizeIconTextWeight: Int
    val filterButtonMediumSizeLabelTextLeading: Int
    val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeLabelTextSize: Int
    val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp
    val filterButtonMediumSizeLabelTextTracking: Float
    val filterButtonMediumSizeLabelTextWeight: Int
    val filterButtonSmallSizeFeedbackTextLeading: Int
    val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeFeedbackTextSize: Int
    val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp
    val filterButtonSmallSizeFeedbackTextTracking: Float
    val filterButtonSmallSizeFeedbackTextWeight: Int
    val filterButtonSmallSizeIconTextLeading: Int
    val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeIconTextSize: Int
    val filterButtonSmallSizeIconTextSizeRamp: MarketRamp
    val filterButtonSmallSizeIconTextTracking: Float
    val filterButtonSmallSizeIconTextWeight: Int
    val filterButtonSmallSizeLabelTextLeading: Int
    val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeLabelTextSize: Int
    val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp
    val filterButtonSmallSizeLabelTextTracking: Float
    val filterButtonSmallSizeLabelTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * The medium feedback style is built anew on each read from the medium feedback members. The
     * order is family, size, leading, weight, tracking, and since size, leading and weight are all
     * Int, a swap among them would still compile.
     */
    val filterButtonMediumSizeFeedbackText: TextStyleToken
      get() = TextStyleToken(
        filterButtonMediumSizeFeedbackTextFontFamily, filterButtonMediumSizeFeedbackTextSize,
        filterButtonMediumSizeFeedbackTextLeading, filterButtonMediumSizeFeedbackTextWeight,
        filterButtonMediumSizeFeedbackTextTracking,
      )
    val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken
    /**
     * This uses the same recipe and order, reading only the medium icon members.
     */
    val filterButtonMediumSizeIconText: TextStyleToken
      get() = TextStyleToken(
        filterButtonMediumSizeIconTextFontFamily, filterButtonMediumSizeIconTextSize,
        filterButtonMediumSizeIconTextLeading, filterButtonMediumSizeIconTextWeight,
        filterButtonMediumSizeIconTextTracking,
      )
    val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken
    /**
     * This uses the same recipe and order, reading only the medium label members.
     */
    val filterButtonMediumSizeLabelText: TextStyleToken
      get() = TextStyleToken(
        filterButtonMediumSizeLabelTextFontFamily, filterButtonMediumSizeLabelTextSize,
        filterButtonMediumSizeLabelTextLeading, filterButtonMediumSizeLabelTextWeight,
        filterButtonMediumSizeLabelTextTracking,
      )
    val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken
    /**
     * This is the small feedback style, with the argument order kept the same as in the medium
     * styles.
     */
    val filterButtonSmallSizeFeedbackText: TextStyleToken
      get() = TextStyleToken(
        filterButtonSmallSizeFeedbackTextFontFamily, filterButtonSmallSizeFeedbackTextSize,
        filterButtonSmallSizeFeedbackTextLeading, filterButtonSmallSizeFeedbackTextWeight,
        filterButtonSmallSizeFeedbackTextTracking,
      )
    val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken
    /**
     * This is the small icon style, with the same five-argument order.
     */
    val filterButtonSmallSizeIconText: TextStyleToken
      get() = TextStyleToken(
        filterButtonSmallSizeIconTextFontFamily, filterButtonSmallSizeIconTextSize,
        filterButtonSmallSizeIconTextLeading, filterButtonSmallSizeIconTextWeight,
        filterButtonSmallSizeIconTextTracking,
      )
    val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken
    /**
     * This is the last of the six styles, the small label style, with the same five-argument
     * order.
     */
    val filterButtonSmallSizeLabelText: TextStyleToken
      get() = TextStyleToken(
        filterButtonSmallSizeLabelTextFontFamily, filterButtonSmallSizeLabelTextSize,
        filterButtonSmallSizeLabelTextLeading, filterButtonSmallSizeLabelTextWeight,
        filterButtonSmallSizeLabelTextTracking,
      )
    val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken
  }
  interface Dimensions : TextMetrics {
    /**
     * The radius and the plain border size have no ramp and no state. Each state-specific border
     * size further down has a ramp.
     */
    val filterButtonBorderRadius: Int
    val filterButtonBorderSize: Int
    /**
     * Border sizes exist for four states: disabled, hover, normal and pressed. Each is an Int with
     * a ramp.
     */
    val filterButtonDisabledStateBorderSize: Int
    val filterButtonDisabledStateBorderSizeRamp: MarketRamp
    /**
     * This is a Float with no ramp and no size prefix, shared by both sizes.
     */
    val filterButtonFeedbackMaximum: Float
    val filterButtonHoverStateBorderSize: Int
    val filterButtonHoverStateBorderSizeRamp: MarketRamp
    /**
     * Content spacing and feedback trailing padding have no size prefix, so both sizes share them.
     * Only the icon and label variants differ.
     */
    val filterButtonIconContentSpacing: Int
    val filterButtonIconContentSpacingRamp: MarketRamp
    val filterButtonIconFeedbackTrailingPadding: Int
    val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp
    val filterButtonLabelContentSpacing: Int
    val filterButtonLabelContentSpacingRamp: MarketRamp
    /**
     * Icon height and width are separate Ints that share one ramp, filterButtonMediumSizeIconRamp.
     */
    val filterButtonMediumSizeIconHeight: Int
    /**
     * Icon and label buttons get separate horizontal and vertical paddings, each with a ramp.
     */
    val filterButtonMediumSizeIconHorizontalPadding: Int
    val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp
    val filterButtonMediumSizeIconRamp: MarketRamp
    val filterButtonMediumSizeIconVerticalPadding: Int
    val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp
    val filterButtonMediumSizeIconWidth: Int
    val filterButtonMediumSizeLabelHorizontalPadding: Int
    val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp
    val filterButtonMediumSizeLabelVerticalPadding: Int
    val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp
    val filterButtonMediumSizeMinimumHeight: Int
    val filterButtonMediumSizeMinimumHeightRamp: MarketRamp
    /**
     * This is the only Float in the medium block, and it has no ramp.
     */
    val filterButtonMediumSizeMinimumWidthMultiplier: Float
    val filterButtonNormalStateBorderSize: Int
    val filterButtonNormalStateBorderSizeRamp: MarketRamp
    val filterButtonPressedStateBorderSize: Int
    val filterButtonPressedStateBorderSizeRamp: MarketRamp
    /**
     * The Small block mirrors the Medium icon, padding, height and multiplier members one for one.
     */
    val filterButtonSmallSizeIconHeight: Int
    val filterButtonSmallSizeIconHorizontalPadding: Int
    val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp
    val filterButtonSmallSizeIconRamp: MarketRamp
    val filterButtonSmallSizeIconVerticalPadding: Int
    val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp
    val filterButtonSmallSizeIconWidth: Int
    val filterButtonSmallSizeLabelHorizontalPadding: Int
    val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp
    val filterButtonSmallSizeLabelVerticalPadding: Int
    val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp
    val filterButtonSmallSizeMinimumHeight: Int
    val filterButtonSmallSizeMinimumHeightRamp: MarketRamp
    /**
     * Like its medium counterpart, this Float has no ramp partner.
     */
    val filterButtonSmallSizeMinimumWidthMultiplier: Float
  }
}
