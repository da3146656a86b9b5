/*
 * Declares the vertical tracker token contract of one theme as interfaces, without values. Text
 * and layout members come in three sets named Large, Medium and Small, and the sets differ only by
 * that part of the name. Typographies and Dimensions both extend TextMetrics, so both carry the
 * same 54 text members. Typographies adds only font families and composes no TextStyleToken.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * VerticalTracker tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface VerticalTrackerDesignTokens {
  /**
   * Both palettes have the Colors type, which declares no members, so nothing colour-specific can
   * be read through them here.
   */
  val lightColors: Colors
  val darkColors: Colors
  /**
   * Animations declares no members either.
   */
  val animations: Animations

  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Nine text styles: three sizes times StepLabel, StepParagraphLabel and StepSecondaryLabel.
     * Each has six members, a leading and a size with a MarketRamp for each, a Float tracking and
     * an Int weight, giving 54 in all.
     */
    val verticalTrackerLargeSizeStepLabelLeading: Int
    val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepLabelSize: Int
    val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp
    /**
     * Tracking and weight have no ramp sibling, unlike leading and size.
     */
    val verticalTrackerLargeSizeStepLabelTracking: Float
    val verticalTrackerLargeSizeStepLabelWeight: Int
    val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
    val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepParagraphLabelSize: Int
    val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepParagraphLabelTracking: Float
    val verticalTrackerLargeSizeStepParagraphLabelWeight: Int
    /**
     * Secondary label metrics, held independently of the step label ones.
     */
    val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
    val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
    val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float
    val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int
    /**
     * The medium block mirrors the large one member for member. Adding a metric to one block
     * without the other two leaves those sizes without it.
     */
    val verticalTrackerMediumSizeStepLabelLeading: Int
    val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepLabelSize: Int
    val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepLabelTracking: Float
    val verticalTrackerMediumSizeStepLabelWeight: Int
    val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
    val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepParagraphLabelSize: Int
    val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepParagraphLabelTracking: Float
    val verticalTrackerMediumSizeStepParagraphLabelWeight: Int
    val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
    val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
    val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float
    val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int
    /**
     * Small block, with the same six-member pattern per label.
     */
    val verticalTrackerSmallSizeStepLabelLeading: Int
    val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepLabelSize: Int
    val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepLabelTracking: Float
    val verticalTrackerSmallSizeStepLabelWeight: Int
    val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
    val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepParagraphLabelSize: Int
    val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepParagraphLabelTracking: Float
    val verticalTrackerSmallSizeStepParagraphLabelWeight: Int
    val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
    val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
    val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float
    val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int
  }
  /**
   * Holds only font families and no composed style. A full style for, say, the large step label
   * must be assembled from verticalTrackerLargeSizeStepLabelFontFamily and the inherited
   * verticalTrackerLargeSizeStepLabelSize, Leading, Weight and Tracking members.
   */
  interface Typographies : TextMetrics {
    /**
     * One family per label and size, nine in all, matching the nine metric groups of TextMetrics.
     */
    val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken
    val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken
    val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken
    val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken
    val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken
    val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken
    val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken
    val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken
    val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken
  }
  /**
   * Twenty members per size, in the same suffix order in each block: bar radius, padding and
   * width; content bottom padding and gap; indicator gap, paddings and size; and the title pill
   * gap.
   */
  interface Dimensions : TextMetrics {
    /**
     * Bar radius is the only bar member with no MarketRamp.
     */
    val verticalTrackerLargeSizeBarRadius: Int
    val verticalTrackerLargeSizeBarVerticalPadding: Int
    val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp
    val verticalTrackerLargeSizeBarWidth: Int
    val verticalTrackerLargeSizeBarWidthRamp: MarketRamp
    val verticalTrackerLargeSizeContentBottomPadding: Int
    val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp
    val verticalTrackerLargeSizeContentGap: Int
    val verticalTrackerLargeSizeContentGapRamp: MarketRamp
    /**
     * Indicator members: a gap to the content, horizontal and vertical padding, and a height and
     * width for its size.
     */
    val verticalTrackerLargeSizeIndicatorContentGap: Int
    val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp
    val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int
    val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp
    /**
     * Height and width share the single verticalTrackerLargeSizeIndicatorSizeRamp, and width has
     * no ramp of its own.
     */
    val verticalTrackerLargeSizeIndicatorSizeHeight: Int
    val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp
    val verticalTrackerLargeSizeIndicatorSizeWidth: Int
    val verticalTrackerLargeSizeIndicatorVerticalPadding: Int
    val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp
    val verticalTrackerLargeSizeTitlePillGap: Int
    val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp
    /**
     * Medium dimensions repeat the large block in the same order. Adding a member to one size
     * without the others leaves those sizes without it.
     */
    val verticalTrackerMediumSizeBarRadius: Int
    val verticalTrackerMediumSizeBarVerticalPadding: Int
    val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeBarWidth: Int
    val verticalTrackerMediumSizeBarWidthRamp: MarketRamp
    val verticalTrackerMediumSizeContentBottomPadding: Int
    val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeContentGap: Int
    val verticalTrackerMediumSizeContentGapRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorContentGap: Int
    val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int
    val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorSizeHeight: Int
    val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorSizeWidth: Int
    val verticalTrackerMediumSizeIndicatorVerticalPadding: Int
    val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeTitlePillGap: Int
    val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp
    /**
     * Small dimensions, with the same twenty members.
     */
    val verticalTrackerSmallSizeBarRadius: Int
    val verticalTrackerSmallSizeBarVerticalPadding: Int
    val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeBarWidth: Int
    val verticalTrackerSmallSizeBarWidthRamp: MarketRamp
    val verticalTrackerSmallSizeContentBottomPadding: Int
    val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeContentGap: Int
    val verticalTrackerSmallSizeContentGapRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorContentGap: Int
    val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int
    val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorSizeHeight: Int
    val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorSizeWidth: Int
    val verticalTrackerSmallSizeIndicatorVerticalPadding: Int
    val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeTitlePillGap: Int
    val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp
  }
}
