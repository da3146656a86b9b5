/*
 * Defines the inline section header token contract for three levels, 10, 20 and 30. Each level has
 * heading, paragraph and text-link text metrics, plus spacing values. TextMetrics holds the
 * numbers that both sub-contracts need, and Typographies and Dimensions each extend it. An object
 * implementing both therefore supplies each shared metric once. Typographies turns those metrics
 * and a font family into a TextStyleToken through default getters, so implementers never assemble
 * the style themselves. Colors and Animations declare no members here, so lightColors, darkColors
 * and animations carry only a type.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * InlineSectionHeader tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface InlineSectionHeaderDesignTokens {
  /**
   * Has the same Colors type as darkColors, so the palette a caller gets depends only on which of
   * the two properties it reads.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Declares no members, so any object can serve as lightColors or darkColors, and no colour value
   * can be read through this type.
   */
  interface Colors
  /**
   * Empty like Colors, so the animations property exposes nothing beyond its type.
   */
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Each text role at each level comes as Leading, Size, Tracking and Weight. Only Leading and
     * Size have a MarketRamp partner. These are the inputs of the typography getters below.
     */
    val inlineSectionHeader10HeadingLeading: Int
    val inlineSectionHeader10HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader10HeadingSize: Int
    val inlineSectionHeader10HeadingSizeRamp: MarketRamp
    /**
     * Tracking is the only Float in each group. Size, Leading and Weight are all Int, so mixing up
     * two of them compiles without any error.
     */
    val inlineSectionHeader10HeadingTracking: Float
    val inlineSectionHeader10HeadingWeight: Int
    val inlineSectionHeader10ParagraphLeading: Int
    val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader10ParagraphSize: Int
    val inlineSectionHeader10ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader10ParagraphTracking: Float
    val inlineSectionHeader10ParagraphWeight: Int
    val inlineSectionHeader10TextLinkTextLeading: Int
    val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader10TextLinkTextSize: Int
    val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader10TextLinkTextTracking: Float
    val inlineSectionHeader10TextLinkTextWeight: Int
    val inlineSectionHeader20HeadingLeading: Int
    val inlineSectionHeader20HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader20HeadingSize: Int
    val inlineSectionHeader20HeadingSizeRamp: MarketRamp
    val inlineSectionHeader20HeadingTracking: Float
    val inlineSectionHeader20HeadingWeight: Int
    val inlineSectionHeader20ParagraphLeading: Int
    val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader20ParagraphSize: Int
    val inlineSectionHeader20ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader20ParagraphTracking: Float
    val inlineSectionHeader20ParagraphWeight: Int
    val inlineSectionHeader20TextLinkTextLeading: Int
    val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader20TextLinkTextSize: Int
    val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader20TextLinkTextTracking: Float
    val inlineSectionHeader20TextLinkTextWeight: Int
    val inlineSectionHeader30HeadingLeading: Int
    val inlineSectionHeader30HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader30HeadingSize: Int
    val inlineSectionHeader30HeadingSizeRamp: MarketRamp
    val inlineSectionHeader30HeadingTracking: Float
    val inlineSectionHeader30HeadingWeight: Int
    val inlineSectionHeader30ParagraphLeading: Int
    val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader30ParagraphSize: Int
    val inlineSectionHeader30ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader30ParagraphTracking: Float
    val inlineSectionHeader30ParagraphWeight: Int
    val inlineSectionHeader30TextLinkTextLeading: Int
    val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader30TextLinkTextSize: Int
    val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader30TextLinkTextTracking: Float
    val inlineSectionHeader30TextLinkTextWeight: Int
  }
  /**
   * Extending TextMetrics lets the default getters below read size, leading, weight and tracking
   * directly. An implementer adds only the nine FontFamily values, one per level and role.
   */
  interface Typographies : TextMetrics {
    /**
     * Unless overridden, builds a new TextStyleToken on every read. It takes five positional
     * arguments: font family, size, leading, weight, tracking. For this level and role, that means
     * inlineSectionHeader10HeadingSize goes second and inlineSectionHeader10HeadingLeading goes
     * third. Keep that order in every getter.
     */
    val inlineSectionHeader10Heading: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader10HeadingFontFamily, inlineSectionHeader10HeadingSize,
        inlineSectionHeader10HeadingLeading, inlineSectionHeader10HeadingWeight,
        inlineSectionHeader10HeadingTracking,
      )
    /**
     * Abstract, unlike the getter above, so every Typographies implementation must supply it. It
     * is the only input of inlineSectionHeader10Heading that does not come from TextMetrics.
     */
    val inlineSectionHeader10HeadingFontFamily: FontFamilyToken
    val inlineSectionHeader10Paragraph: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader10ParagraphFontFamily, inlineSectionHeader10ParagraphSize,
        inlineSectionHeader10ParagraphLeading, inlineSectionHeader10ParagraphWeight,
        inlineSectionHeader10ParagraphTracking,
      )
    val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken
    val inlineSectionHeader10TextLinkText: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader10TextLinkTextFontFamily, inlineSectionHeader10TextLinkTextSize,
        inlineSectionHeader10TextLinkTextLeading, inlineSectionHeader10TextLinkTextWeight,
        inlineSectionHeader10TextLinkTextTracking,
      )
    val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken
    /**
     * Same composition for level 20. If an implementation overrides this getter, the style it
     * returns no longer follows the inlineSectionHeader20Heading metrics.
     */
    val inlineSectionHeader20Heading: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader20HeadingFontFamily, inlineSectionHeader20HeadingSize,
        inlineSectionHeader20HeadingLeading, inlineSectionHeader20HeadingWeight,
        inlineSectionHeader20HeadingTracking,
      )
    val inlineSectionHeader20HeadingFontFamily: FontFamilyToken
    val inlineSectionHeader20Paragraph: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader20ParagraphFontFamily, inlineSectionHeader20ParagraphSize,
        inlineSectionHeader20ParagraphLeading, inlineSectionHeader20ParagraphWeight,
        inlineSectionHeader20ParagraphTracking,
      )
    val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken
    val inlineSectionHeader20TextLinkText: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader20TextLinkTextFontFamily, inlineSectionHeader20TextLinkTextSize,
        inlineSectionHeader20TextLinkTextLeading, inlineSectionHeader20TextLinkTextWeight,
        inlineSectionHeader20TextLinkTextTracking,
      )
    val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken
    val inlineSectionHeader30Heading: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader30HeadingFontFamily, inlineSectionHeader30HeadingSize,
        inlineSectionHeader30HeadingLeading, inlineSectionHeader30HeadingWeight,
        inlineSectionHeader30HeadingTracking,
      )
    val inlineSectionHeader30HeadingFontFamily: FontFamilyToken
    val inlineSectionHeader30Paragraph: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader30ParagraphFontFamily, inlineSectionHeader30ParagraphSize,
        inlineSectionHeader30ParagraphLeading, inlineSectionHeader30ParagraphWeight,
        inlineSectionHeader30ParagraphTracking,
      )
    val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken
    /**
     * The last of the nine composed styles. Like the others, it reads the Float tracking value as
     * its fifth argument.
     */
    val inlineSectionHeader30TextLinkText: TextStyleToken
      get() = TextStyleToken(
        inlineSectionHeader30TextLinkTextFontFamily, inlineSectionHeader30TextLinkTextSize,
        inlineSectionHeader30TextLinkTextLeading, inlineSectionHeader30TextLinkTextWeight,
        inlineSectionHeader30TextLinkTextTracking,
      )
    /**
     * Must be supplied by every implementation; it feeds inlineSectionHeader30TextLinkText.
     */
    val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken
  }
  /**
   * Also extends TextMetrics, so a Dimensions instance carries the same text leading and size
   * values as Typographies, alongside heights, paddings and gaps.
   */
  interface Dimensions : TextMetrics {
    /**
     * Heading minimum height and heading vertical padding each have their own MarketRamp partner,
     * at every level.
     */
    val inlineSectionHeader10HeadingMinimumHeight: Int
    val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp
    val inlineSectionHeader10HeadingVerticalPadding: Int
    val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp
    /**
     * This paragraph top padding has no MarketRamp partner, and the same holds at levels 20 and
     * 30. An implementation supplies only the Int.
     */
    val inlineSectionHeader10ParagraphTopPadding: Int
    val inlineSectionHeader10TextLinkVerticalPadding: Int
    val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp
    /**
     * The vertical gap is separate from the heading and text-link paddings. Nothing here computes
     * one from another.
     */
    val inlineSectionHeader10VerticalGap: Int
    val inlineSectionHeader10VerticalGapRamp: MarketRamp
    val inlineSectionHeader20HeadingMinimumHeight: Int
    val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp
    val inlineSectionHeader20HeadingVerticalPadding: Int
    val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader20ParagraphTopPadding: Int
    val inlineSectionHeader20TextLinkVerticalPadding: Int
    val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader20VerticalGap: Int
    val inlineSectionHeader20VerticalGapRamp: MarketRamp
    val inlineSectionHeader30HeadingMinimumHeight: Int
    val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp
    val inlineSectionHeader30HeadingVerticalPadding: Int
    val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader30ParagraphTopPadding: Int
    val inlineSectionHeader30TextLinkVerticalPadding: Int
    val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader30VerticalGap: Int
    val inlineSectionHeader30VerticalGapRamp: MarketRamp
    /**
     * Horizontal spacing is not split by level: one value and one ramp serve all three levels.
     */
    val inlineSectionHeaderHorizontalSpacing: Int
    val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp
  }
}
