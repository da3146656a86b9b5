/*
 * Declares, as pure interfaces, what a dropdown button theme must supply: a pair of colour
 * objects, an animation object, and typographies and dimensions, each split into Large, Medium and
 * Small sizes. TextMetrics holds the text numbers, and both Typographies and Dimensions extend it.
 * A single class that implements both therefore declares each metric once, and the two views read
 * the same values. Typographies adds only the font families and combines them with those metrics
 * into TextStyleToken values when read. Colors and Animations declare no members, so any object of
 * those types satisfies them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * DropdownButton tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface DropdownButtonDesignTokens {
  /**
   * Both colour slots share the Colors type, so light and dark differ only in which object an
   * implementer returns. That type has no members to read here.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * This is an empty marker type, and Animations below is the same, so even an empty object
   * expression satisfies it.
   */
  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Each size repeats six members in the same pattern. Leading and size are Int, each with a
     * MarketRamp partner. Tracking is a Float and weight an Int, neither with a ramp. A new size
     * needs all six here plus a font family in Typographies.
     */
    val dropdownButtonLargeSizeTextLeading: Int
    val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp
    val dropdownButtonLargeSizeTextSize: Int
    val dropdownButtonLargeSizeTextSizeRamp: MarketRamp
    val dropdownButtonLargeSizeTextTracking: Float
    val dropdownButtonLargeSizeTextWeight: Int
    val dropdownButtonMediumSizeTextLeading: Int
    val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp
    val dropdownButtonMediumSizeTextSize: Int
    val dropdownButtonMediumSizeTextSizeRamp: MarketRamp
    val dropdownButtonMediumSizeTextTracking: Float
    val dropdownButtonMediumSizeTextWeight: Int
    val dropdownButtonSmallSizeTextLeading: Int
    val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp
    val dropdownButtonSmallSizeTextSize: Int
    val dropdownButtonSmallSizeTextSizeRamp: MarketRamp
    val dropdownButtonSmallSizeTextTracking: Float
    val dropdownButtonSmallSizeTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * This custom getter has no backing field, so it builds a new TextStyleToken from the five
     * properties on every read. The arguments go in the order font family, size, leading, weight,
     * tracking. Because size, leading and weight are all Int, swapping two of them would still
     * compile.
     */
    val dropdownButtonLargeSizeText: TextStyleToken
      get() = TextStyleToken(
        dropdownButtonLargeSizeTextFontFamily, dropdownButtonLargeSizeTextSize,
        dropdownButtonLargeSizeTextLeading, dropdownButtonLargeSizeTextWeight,
        dropdownButtonLargeSizeTextTracking,
      )
    /**
     * This is the only member of the large style that is not inherited from TextMetrics, and
     * implementers must supply it alongside the metrics.
     */
    val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken
    /**
     * This follows the same recipe as the large style but reads only Medium members, with the
     * argument order kept the same.
     */
    val dropdownButtonMediumSizeText: TextStyleToken
      get() = TextStyleToken(
        dropdownButtonMediumSizeTextFontFamily, dropdownButtonMediumSizeTextSize,
        dropdownButtonMediumSizeTextLeading, dropdownButtonMediumSizeTextWeight,
        dropdownButtonMediumSizeTextTracking,
      )
    val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken
    /**
     * This is the small counterpart, with the same five-argument order as the two styles above.
     */
    val dropdownButtonSmallSizeText: TextStyleToken
      get() = TextStyleToken(
        dropdownButtonSmallSizeTextFontFamily, dropdownButtonSmallSizeTextSize,
        dropdownButtonSmallSizeTextLeading, dropdownButtonSmallSizeTextWeight,
        dropdownButtonSmallSizeTextTracking,
      )
    val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken
  }
  interface Dimensions : TextMetrics {
    /**
     * Ramp members sit next to the Int they go with. The border radii, the width multipliers and
     * the two tertiary-rank members at the end have no ramp at all.
     */
    val dropdownButtonBorderRadius: Int
    /**
     * The focus ring members have no size prefix, so one value serves all three sizes, as
     * dropdownButtonBorderRadius does.
     */
    val dropdownButtonFocusRingBorderSize: Int
    val dropdownButtonFocusRingBorderSizeRamp: MarketRamp
    val dropdownButtonFocusRingBufferSize: Int
    val dropdownButtonFocusRingBufferSizeRamp: MarketRamp
    val dropdownButtonLargeSizeBorderRadius: Int
    val dropdownButtonLargeSizeContentSpacing: Int
    val dropdownButtonLargeSizeContentSpacingRamp: MarketRamp
    /**
     * Height and width are separate Ints but share a single ramp member,
     * ...DisclosureIndicatorIconRamp. The plain icon members below follow the same shape.
     */
    val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int
    val dropdownButtonLargeSizeDisclosureIndicatorIconRamp: MarketRamp
    val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int
    val dropdownButtonLargeSizeIconHeight: Int
    val dropdownButtonLargeSizeIconRamp: MarketRamp
    val dropdownButtonLargeSizeIconWidth: Int
    val dropdownButtonLargeSizeMinimumHeight: Int
    val dropdownButtonLargeSizeMinimumHeightRamp: MarketRamp
    /**
     * This is the only Float in each size block, and it has no ramp partner.
     */
    val dropdownButtonLargeSizeMinimumWidthMultiplier: Float
    /**
     * Padding comes in three ranks: Primary, Secondary and Tertiary. Each rank has horizontal and
     * vertical Ints with their ramps, which makes twelve padding members per size.
     */
    val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int
    val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    /**
     * The Medium block mirrors the Large block member for member.
     */
    val dropdownButtonMediumSizeBorderRadius: Int
    val dropdownButtonMediumSizeContentSpacing: Int
    val dropdownButtonMediumSizeContentSpacingRamp: MarketRamp
    val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int
    val dropdownButtonMediumSizeDisclosureIndicatorIconRamp: MarketRamp
    val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int
    val dropdownButtonMediumSizeIconHeight: Int
    val dropdownButtonMediumSizeIconRamp: MarketRamp
    val dropdownButtonMediumSizeIconWidth: Int
    val dropdownButtonMediumSizeMinimumHeight: Int
    val dropdownButtonMediumSizeMinimumHeightRamp: MarketRamp
    val dropdownButtonMediumSizeMinimumWidthMultiplier: Float
    val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int
    val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    /**
     * The Small block mirrors the Large and Medium blocks member for member.
     */
    val dropdownButtonSmallSizeBorderRadius: Int
    val dropdownButtonSmallSizeContentSpacing: Int
    val dropdownButtonSmallSizeContentSpacingRamp: MarketRamp
    val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int
    val dropdownButtonSmallSizeDisclosureIndicatorIconRamp: MarketRamp
    val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int
    val dropdownButtonSmallSizeIconHeight: Int
    val dropdownButtonSmallSizeIconRamp: MarketRamp
    val dropdownButtonSmallSizeIconWidth: Int
    val dropdownButtonSmallSizeMinimumHeight: Int
    val dropdownButtonSmallSizeMinimumHeightRamp: MarketRamp
    val dropdownButtonSmallSizeMinimumWidthMultiplier: Float
    val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int
    val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    /**
     * Only the tertiary rank has border width and underline members. They are shared by all sizes
     * and have no ramp.
     */
    val dropdownButtonTertiaryRankBorderWidth: Int
    val dropdownButtonTertiaryRankUnderline: Int
  }
}
