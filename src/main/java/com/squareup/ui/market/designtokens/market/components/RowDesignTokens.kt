/*
 * Defines row tokens for a small size and a medium size. Each size has five text roles: text,
 * subtext, tertiary text, and primary and secondary side text. Each role carries leading, size,
 * tracking and weight in TextMetrics, which both Typographies and Dimensions extend. Typographies
 * turns each role into a TextStyleToken through default getters, so an implementation supplies
 * only ten font families besides the metrics. Dimensions adds backgrounds, separators, icons, a
 * focus ring and per-size gaps and padding; Colors and Animations are empty.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Row tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface RowDesignTokens {
  /**
   * Both are typed as the empty Colors interface, so no colour value can be read through this
   * contract.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Has no members, so any object satisfies lightColors and darkColors.
   */
  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Every role repeats the same six members: Leading and Size, each with a MarketRamp, then a
     * Float Tracking and an Int Weight without ramps.
     */
    val rowMediumSizeSideTextPrimaryLeading: Int
    val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowMediumSizeSideTextPrimarySize: Int
    val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp
    val rowMediumSizeSideTextPrimaryTracking: Float
    val rowMediumSizeSideTextPrimaryWeight: Int
    val rowMediumSizeSideTextSecondaryLeading: Int
    val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp
    val rowMediumSizeSideTextSecondarySize: Int
    val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp
    val rowMediumSizeSideTextSecondaryTracking: Float
    val rowMediumSizeSideTextSecondaryWeight: Int
    val rowMediumSizeSubtextLeading: Int
    val rowMediumSizeSubtextLeadingRamp: MarketRamp
    val rowMediumSizeSubtextSize: Int
    val rowMediumSizeSubtextSizeRamp: MarketRamp
    val rowMediumSizeSubtextTracking: Float
    val rowMediumSizeSubtextWeight: Int
    val rowMediumSizeTertiaryTextLeading: Int
    val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp
    val rowMediumSizeTertiaryTextSize: Int
    val rowMediumSizeTertiaryTextSizeRamp: MarketRamp
    val rowMediumSizeTertiaryTextTracking: Float
    val rowMediumSizeTertiaryTextWeight: Int
    val rowMediumSizeTextLeading: Int
    val rowMediumSizeTextLeadingRamp: MarketRamp
    val rowMediumSizeTextSize: Int
    val rowMediumSizeTextSizeRamp: MarketRamp
    val rowMediumSizeTextTracking: Float
    val rowMediumSizeTextWeight: Int
    /**
     * The small-size block has the same shape as the medium one, member for member, with Small in
     * place of Medium.
     */
    val rowSmallSizeSideTextPrimaryLeading: Int
    val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp
    val rowSmallSizeSideTextPrimarySize: Int
    val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp
    val rowSmallSizeSideTextPrimaryTracking: Float
    val rowSmallSizeSideTextPrimaryWeight: Int
    val rowSmallSizeSideTextSecondaryLeading: Int
    val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp
    val rowSmallSizeSideTextSecondarySize: Int
    val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp
    val rowSmallSizeSideTextSecondaryTracking: Float
    val rowSmallSizeSideTextSecondaryWeight: Int
    val rowSmallSizeSubtextLeading: Int
    val rowSmallSizeSubtextLeadingRamp: MarketRamp
    val rowSmallSizeSubtextSize: Int
    val rowSmallSizeSubtextSizeRamp: MarketRamp
    val rowSmallSizeSubtextTracking: Float
    val rowSmallSizeSubtextWeight: Int
    val rowSmallSizeTertiaryTextLeading: Int
    val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp
    val rowSmallSizeTertiaryTextSize: Int
    val rowSmallSizeTertiaryTextSizeRamp: MarketRamp
    val rowSmallSizeTertiaryTextTracking: Float
    val rowSmallSizeTertiaryTextWeight: Int
    val rowSmallSizeTextLeading: Int
    val rowSmallSizeTextLeadingRamp: MarketRamp
    val rowSmallSizeTextSize: Int
    val rowSmallSizeTextSizeRamp: MarketRamp
    val rowSmallSizeTextTracking: Float
    val rowSmallSizeTextWeight: Int
  }
  /**
   * Extends TextMetrics so its getters can read the metrics directly. Only the ten FontFamily
   * members are abstract here beyond those metrics.
   */
  interface Typographies : TextMetrics {
    /**
     * Unless overridden, creates a new TextStyleToken on each read. The positional order is font
     * family, size, leading, weight, tracking. For example, rowMediumSizeSideTextPrimarySize is
     * passed second and rowMediumSizeSideTextPrimaryLeading third. Size, leading and weight are
     * all Int, so a swap would still compile.
     */
    val rowMediumSizeSideTextPrimary: TextStyleToken
      get() = TextStyleToken(
        rowMediumSizeSideTextPrimaryFontFamily, rowMediumSizeSideTextPrimarySize,
        rowMediumSizeSideTextPrimaryLeading, rowMediumSizeSideTextPrimaryWeight,
        rowMediumSizeSideTextPrimaryTracking,
      )
    /**
     * Abstract, and the only input of rowMediumSizeSideTextPrimary that does not come from
     * TextMetrics.
     */
    val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken
    val rowMediumSizeSideTextSecondary: TextStyleToken
      get() = TextStyleToken(
        rowMediumSizeSideTextSecondaryFontFamily, rowMediumSizeSideTextSecondarySize,
        rowMediumSizeSideTextSecondaryLeading, rowMediumSizeSideTextSecondaryWeight,
        rowMediumSizeSideTextSecondaryTracking,
      )
    val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken
    /**
     * The same composition spread over fewer lines; the argument order is unchanged.
     */
    val rowMediumSizeSubtext: TextStyleToken
      get() = TextStyleToken(
        rowMediumSizeSubtextFontFamily, rowMediumSizeSubtextSize, rowMediumSizeSubtextLeading,
        rowMediumSizeSubtextWeight, rowMediumSizeSubtextTracking,
      )
    val rowMediumSizeSubtextFontFamily: FontFamilyToken
    val rowMediumSizeTertiaryText: TextStyleToken
      get() = TextStyleToken(
        rowMediumSizeTertiaryTextFontFamily, rowMediumSizeTertiaryTextSize,
        rowMediumSizeTertiaryTextLeading, rowMediumSizeTertiaryTextWeight,
        rowMediumSizeTertiaryTextTracking,
      )
    val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken
    val rowMediumSizeText: TextStyleToken
      get() = TextStyleToken(
        rowMediumSizeTextFontFamily, rowMediumSizeTextSize, rowMediumSizeTextLeading,
        rowMediumSizeTextWeight, rowMediumSizeTextTracking,
      )
    val rowMediumSizeTextFontFamily: FontFamilyToken
    /**
     * The small-size getters follow the same pattern and read only Small-prefixed metrics.
     */
    val rowSmallSizeSideTextPrimary: TextStyleToken
      get() = TextStyleToken(
        rowSmallSizeSideTextPrimaryFontFamily, rowSmallSizeSideTextPrimarySize,
        rowSmallSizeSideTextPrimaryLeading, rowSmallSizeSideTextPrimaryWeight,
        rowSmallSizeSideTextPrimaryTracking,
      )
    val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken
    val rowSmallSizeSideTextSecondary: TextStyleToken
      get() = TextStyleToken(
        rowSmallSizeSideTextSecondaryFontFamily, rowSmallSizeSideTextSecondarySize,
        rowSmallSizeSideTextSecondaryLeading, rowSmallSizeSideTextSecondaryWeight,
        rowSmallSizeSideTextSecondaryTracking,
      )
    val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken
    val rowSmallSizeSubtext: TextStyleToken
      get() = TextStyleToken(
        rowSmallSizeSubtextFontFamily, rowSmallSizeSubtextSize, rowSmallSizeSubtextLeading,
        rowSmallSizeSubtextWeight, rowSmallSizeSubtextTracking,
      )
    val rowSmallSizeSubtextFontFamily: FontFamilyToken
    val rowSmallSizeTertiaryText: TextStyleToken
      get() = TextStyleToken(
        rowSmallSizeTertiaryTextFontFamily, rowSmallSizeTertiaryTextSize,
        rowSmallSizeTertiaryTextLeading, rowSmallSizeTertiaryTextWeight,
        rowSmallSizeTertiaryTextTracking,
      )
    val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken
    /**
     * The last of the ten composed styles, built in the same five-argument order.
     */
    val rowSmallSizeText: TextStyleToken
      get() = TextStyleToken(
        rowSmallSizeTextFontFamily, rowSmallSizeTextSize, rowSmallSizeTextLeading,
        rowSmallSizeTextWeight, rowSmallSizeTextTracking,
      )
    /**
     * Every implementation must supply this; it feeds rowSmallSizeText.
     */
    val rowSmallSizeTextFontFamily: FontFamilyToken
  }
  /**
   * Also extends TextMetrics, so a Dimensions implementation carries every text metric as well as
   * the layout values below.
   */
  interface Dimensions : TextMetrics {
    /**
     * Only the horizontal background outset has a ramp partner. The radius and the vertical outset
     * are plain Int values.
     */
    val rowBackgroundHorizontalOutsetPadding: Int
    val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp
    val rowBackgroundRadius: Int
    val rowBackgroundVerticalOutsetPadding: Int
    /**
     * Delete-button icon height and width share one rowDeleteButtonIconRamp, while its padding has
     * a separate ramp.
     */
    val rowDeleteButtonIconHeight: Int
    val rowDeleteButtonIconPadding: Int
    val rowDeleteButtonIconPaddingRamp: MarketRamp
    val rowDeleteButtonIconRamp: MarketRamp
    val rowDeleteButtonIconWidth: Int
    /**
     * The destructive and normal variants each repeat the outset, radius and separator height
     * found in the generic background and separator values. Nothing here derives one set from
     * another, so all three sets are supplied separately.
     */
    val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int
    val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp
    val rowDestructiveVariantBackgroundRadius: Int
    val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int
    val rowDestructiveVariantSeparatorHeight: Int
    val rowDestructiveVariantSeparatorHeightRamp: MarketRamp
    /**
     * A single rowDrillIconRamp serves both drill icon height and width.
     */
    val rowDrillIconHeight: Int
    val rowDrillIconRamp: MarketRamp
    val rowDrillIconWidth: Int
    /**
     * None of the three focus ring values has a ramp partner.
     */
    val rowFocusRingBorderSize: Int
    val rowFocusRingBufferSize: Int
    val rowFocusRingRadius: Int
    /**
     * Applies to both sizes, unlike the size-prefixed gaps that follow.
     */
    val rowHorizontalSpacing: Int
    val rowHorizontalSpacingRamp: MarketRamp
    /**
     * The medium-size spacing group. TextVerticalGap has a ramp, while TextVerticalSpacing is a
     * separate Int without one.
     */
    val rowMediumSizeButtonGroupTopPadding: Int
    val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp
    val rowMediumSizeContentVerticalGap: Int
    val rowMediumSizeContentVerticalGapRamp: MarketRamp
    val rowMediumSizeTextVerticalGap: Int
    val rowMediumSizeTextVerticalGapRamp: MarketRamp
    val rowMediumSizeTextVerticalSpacing: Int
    val rowMediumSizeVerticalBottomAccessoryGap: Int
    val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp
    val rowMediumSizeVerticalPadding: Int
    val rowMediumSizeVerticalPaddingRamp: MarketRamp
    val rowNormalVariantBackgroundHorizontalOutsetPadding: Int
    val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp
    val rowNormalVariantBackgroundRadius: Int
    val rowNormalVariantBackgroundVerticalOutsetPadding: Int
    val rowNormalVariantSeparatorHeight: Int
    val rowNormalVariantSeparatorHeightRamp: MarketRamp
    /**
     * The generic separator height, with its ramp, sits beside the per-variant separator heights
     * and is independent of them.
     */
    val rowSeparatorHeight: Int
    val rowSeparatorHeightRamp: MarketRamp
    /**
     * The small-size group mirrors the medium one, including a TextVerticalSpacing with no ramp
     * partner.
     */
    val rowSmallSizeButtonGroupTopPadding: Int
    val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp
    val rowSmallSizeContentVerticalGap: Int
    val rowSmallSizeContentVerticalGapRamp: MarketRamp
    val rowSmallSizeTextVerticalGap: Int
    val rowSmallSizeTextVerticalGapRamp: MarketRamp
    val rowSmallSizeTextVerticalSpacing: Int
    val rowSmallSizeVerticalBottomAccessoryGap: Int
    val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp
    val rowSmallSizeVerticalPadding: Int
    val rowSmallSizeVerticalPaddingRamp: MarketRamp
    /**
     * Status icon size and text accessory spacing are single values shared by both sizes, each
     * with its own ramp.
     */
    val rowStatusIconSize: Int
    val rowStatusIconSizeRamp: MarketRamp
    val rowTextAccessorySpacing: Int
    val rowTextAccessorySpacingRamp: MarketRamp
  }
}
