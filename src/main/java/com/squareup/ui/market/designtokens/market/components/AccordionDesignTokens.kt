/*
 * Declares the accordion token contract that a theme implements: empty colour and animation marker
 * types, a shared text-metrics block, and the typographies and dimensions built on it. Twelve text
 * styles are covered: the Heading10, Heading20 and Heading30 variants and the Large, Medium and
 * Small sizes, each in a plain and a Side form. Typographies add a font family per style and
 * default getters that assemble a TextStyleToken from that family and the style's four metrics, so
 * implementers supply raw values only. Dimensions add six groups of layout sizes, one per variant
 * or size, and most of these sizes have MarketRamp companions.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Accordion tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface AccordionDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  /**
   * Typographies and Dimensions are nested types, not properties, so only the colours and
   * animations can be reached directly from an instance of this interface.
   */
  val animations: Animations

  /**
   * Like Animations below, this is an empty marker interface, so lightColors, darkColors and
   * animations expose no values through these types.
   */
  interface Colors
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * The metrics come in blocks of six per style, always in the order leading, leading ramp,
     * size, size ramp, tracking, weight. Tracking is a Float, and neither tracking nor weight has
     * a ramp.
     */
    val accordionHeading10VariantSideTextLeading: Int
    val accordionHeading10VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading10VariantSideTextSize: Int
    val accordionHeading10VariantSideTextSizeRamp: MarketRamp
    val accordionHeading10VariantSideTextTracking: Float
    val accordionHeading10VariantSideTextWeight: Int
    /**
     * These are the plain Heading10 metrics, with the same six fields as the Side form just above.
     */
    val accordionHeading10VariantTextLeading: Int
    val accordionHeading10VariantTextLeadingRamp: MarketRamp
    val accordionHeading10VariantTextSize: Int
    val accordionHeading10VariantTextSizeRamp: MarketRamp
    val accordionHeading10VariantTextTracking: Float
    val accordionHeading10VariantTextWeight: Int
    /**
     * The Heading20 and Heading30 blocks repeat the same Side-then-plain pairing.
     */
    val accordionHeading20VariantSideTextLeading: Int
    val accordionHeading20VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading20VariantSideTextSize: Int
    val accordionHeading20VariantSideTextSizeRamp: MarketRamp
    val accordionHeading20VariantSideTextTracking: Float
    val accordionHeading20VariantSideTextWeight: Int
    val accordionHeading20VariantTextLeading: Int
    val accordionHeading20VariantTextLeadingRamp: MarketRamp
    val accordionHeading20VariantTextSize: Int
    val accordionHeading20VariantTextSizeRamp: MarketRamp
    val accordionHeading20VariantTextTracking: Float
    val accordionHeading20VariantTextWeight: Int
    val accordionHeading30VariantSideTextLeading: Int
    val accordionHeading30VariantSideTextLeadingRamp: MarketRamp
    val accordionHeading30VariantSideTextSize: Int
    val accordionHeading30VariantSideTextSizeRamp: MarketRamp
    val accordionHeading30VariantSideTextTracking: Float
    val accordionHeading30VariantSideTextWeight: Int
    val accordionHeading30VariantTextLeading: Int
    val accordionHeading30VariantTextLeadingRamp: MarketRamp
    val accordionHeading30VariantTextSize: Int
    val accordionHeading30VariantTextSizeRamp: MarketRamp
    val accordionHeading30VariantTextTracking: Float
    val accordionHeading30VariantTextWeight: Int
    /**
     * The size-based styles follow the heading-variant ones with the same six fields, and Large,
     * Medium and Small each again have a Side and a plain form.
     */
    val accordionLargeSizeSideTextLeading: Int
    val accordionLargeSizeSideTextLeadingRamp: MarketRamp
    val accordionLargeSizeSideTextSize: Int
    val accordionLargeSizeSideTextSizeRamp: MarketRamp
    val accordionLargeSizeSideTextTracking: Float
    val accordionLargeSizeSideTextWeight: Int
    val accordionLargeSizeTextLeading: Int
    val accordionLargeSizeTextLeadingRamp: MarketRamp
    val accordionLargeSizeTextSize: Int
    val accordionLargeSizeTextSizeRamp: MarketRamp
    val accordionLargeSizeTextTracking: Float
    val accordionLargeSizeTextWeight: Int
    val accordionMediumSizeSideTextLeading: Int
    val accordionMediumSizeSideTextLeadingRamp: MarketRamp
    val accordionMediumSizeSideTextSize: Int
    val accordionMediumSizeSideTextSizeRamp: MarketRamp
    val accordionMediumSizeSideTextTracking: Float
    val accordionMediumSizeSideTextWeight: Int
    val accordionMediumSizeTextLeading: Int
    val accordionMediumSizeTextLeadingRamp: MarketRamp
    val accordionMediumSizeTextSize: Int
    val accordionMediumSizeTextSizeRamp: MarketRamp
    val accordionMediumSizeTextTracking: Float
    val accordionMediumSizeTextWeight: Int
    val accordionSmallSizeSideTextLeading: Int
    val accordionSmallSizeSideTextLeadingRamp: MarketRamp
    val accordionSmallSizeSideTextSize: Int
    val accordionSmallSizeSideTextSizeRamp: MarketRamp
    val accordionSmallSizeSideTextTracking: Float
    val accordionSmallSizeSideTextWeight: Int
    val accordionSmallSizeTextLeading: Int
    val accordionSmallSizeTextLeadingRamp: MarketRamp
    val accordionSmallSizeTextSize: Int
    val accordionSmallSizeTextSizeRamp: MarketRamp
    val accordionSmallSizeTextTracking: Float
    val accordionSmallSizeTextWeight: Int
  }
  /**
   * Because Typographies extends TextMetrics, every getter below reads its metrics from the same
   * object. An implementer that supplies only the font families and metrics still gets all twelve
   * TextStyleToken values.
   */
  interface Typographies : TextMetrics {
    /**
     * The arguments are positional and must follow TextStyleToken's order: family, size, leading,
     * weight, tracking. Size, leading and weight are all Int, so swapping two of them still
     * compiles but gives the wrong text. Example: family SQUARE_SANS_TEXT, size 14, leading 20,
     * weight 500 and tracking 0f give TextStyleToken(SQUARE_SANS_TEXT, 14, 20, 500, 0f).
     */
    val accordionHeading10VariantSideText: TextStyleToken
      get() = TextStyleToken(
        accordionHeading10VariantSideTextFontFamily, accordionHeading10VariantSideTextSize,
        accordionHeading10VariantSideTextLeading, accordionHeading10VariantSideTextWeight,
        accordionHeading10VariantSideTextTracking,
      )
    /**
     * This member is abstract, unlike the getter above it, and the font family is the only
     * per-style value that Typographies itself requires.
     */
    val accordionHeading10VariantSideTextFontFamily: FontFamilyToken
    /**
     * A fresh TextStyleToken is built on every read, but since it is a data class, two reads still
     * compare equal while the inputs stay the same.
     */
    val accordionHeading10VariantText: TextStyleToken
      get() = TextStyleToken(
        accordionHeading10VariantTextFontFamily, accordionHeading10VariantTextSize,
        accordionHeading10VariantTextLeading, accordionHeading10VariantTextWeight,
        accordionHeading10VariantTextTracking,
      )
    val accordionHeading10VariantTextFontFamily: FontFamilyToken
    /**
     * Follows the same assembly pattern as the Heading10 getters but draws only on the Heading20
     * Side metrics. No getter mixes members of two styles.
     */
    val accordionHeading20VariantSideText: TextStyleToken
      get() = TextStyleToken(
        accordionHeading20VariantSideTextFontFamily, accordionHeading20VariantSideTextSize,
        accordionHeading20VariantSideTextLeading, accordionHeading20VariantSideTextWeight,
        accordionHeading20VariantSideTextTracking,
      )
    val accordionHeading20VariantSideTextFontFamily: FontFamilyToken
    /**
     * Reads only the plain Heading20 members, not the Side ones above it.
     */
    val accordionHeading20VariantText: TextStyleToken
      get() = TextStyleToken(
        accordionHeading20VariantTextFontFamily, accordionHeading20VariantTextSize,
        accordionHeading20VariantTextLeading, accordionHeading20VariantTextWeight,
        accordionHeading20VariantTextTracking,
      )
    val accordionHeading20VariantTextFontFamily: FontFamilyToken
    val accordionHeading30VariantSideText: TextStyleToken
      get() = TextStyleToken(
        accordionHeading30VariantSideTextFontFamily, accordionHeading30VariantSideTextSize,
        accordionHeading30VariantSideTextLeading, accordionHeading30VariantSideTextWeight,
        accordionHeading30VariantSideTextTracking,
      )
    val accordionHeading30VariantSideTextFontFamily: FontFamilyToken
    /**
     * This builds the plain Heading30 text, and its family is the abstract member just below.
     */
    val accordionHeading30VariantText: TextStyleToken
      get() = TextStyleToken(
        accordionHeading30VariantTextFontFamily, accordionHeading30VariantTextSize,
        accordionHeading30VariantTextLeading, accordionHeading30VariantTextWeight,
        accordionHeading30VariantTextTracking,
      )
    val accordionHeading30VariantTextFontFamily: FontFamilyToken
    /**
     * The Large Size getters keep the same five-argument shape. A style added to TextMetrics also
     * needs a family here and a matching getter before it can yield a TextStyleToken.
     */
    val accordionLargeSizeSideText: TextStyleToken
      get() = TextStyleToken(
        accordionLargeSizeSideTextFontFamily, accordionLargeSizeSideTextSize,
        accordionLargeSizeSideTextLeading, accordionLargeSizeSideTextWeight,
        accordionLargeSizeSideTextTracking,
      )
    val accordionLargeSizeSideTextFontFamily: FontFamilyToken
    /**
     * Fits on fewer lines than its neighbours but passes the same five values in the same order.
     */
    val accordionLargeSizeText: TextStyleToken
      get() = TextStyleToken(
        accordionLargeSizeTextFontFamily, accordionLargeSizeTextSize, accordionLargeSizeTextLeading,
        accordionLargeSizeTextWeight, accordionLargeSizeTextTracking,
      )
    val accordionLargeSizeTextFontFamily: FontFamilyToken
    /**
     * Builds the Medium Size Side text in the same argument order as every other getter.
     */
    val accordionMediumSizeSideText: TextStyleToken
      get() = TextStyleToken(
        accordionMediumSizeSideTextFontFamily, accordionMediumSizeSideTextSize,
        accordionMediumSizeSideTextLeading, accordionMediumSizeSideTextWeight,
        accordionMediumSizeSideTextTracking,
      )
    val accordionMediumSizeSideTextFontFamily: FontFamilyToken
    val accordionMediumSizeText: TextStyleToken
      get() = TextStyleToken(
        accordionMediumSizeTextFontFamily, accordionMediumSizeTextSize,
        accordionMediumSizeTextLeading, accordionMediumSizeTextWeight,
        accordionMediumSizeTextTracking,
      )
    val accordionMediumSizeTextFontFamily: FontFamilyToken
    /**
     * Like all twelve getters, this one has no cache and no null case, since every input is a
     * non-null property.
     */
    val accordionSmallSizeSideText: TextStyleToken
      get() = TextStyleToken(
        accordionSmallSizeSideTextFontFamily, accordionSmallSizeSideTextSize,
        accordionSmallSizeSideTextLeading, accordionSmallSizeSideTextWeight,
        accordionSmallSizeSideTextTracking,
      )
    val accordionSmallSizeSideTextFontFamily: FontFamilyToken
    val accordionSmallSizeText: TextStyleToken
      get() = TextStyleToken(
        accordionSmallSizeTextFontFamily, accordionSmallSizeTextSize, accordionSmallSizeTextLeading,
        accordionSmallSizeTextWeight, accordionSmallSizeTextTracking,
      )
    /**
     * This is the last family, and each of the twelve styles has exactly one family member and one
     * TextStyleToken getter.
     */
    val accordionSmallSizeTextFontFamily: FontFamilyToken
  }
  /**
   * Holds six groups of seventeen members, one group per heading variant or size, with the fields
   * of each group in alphabetical order. Unlike Typographies, nothing here has a default, so an
   * implementer supplies every value.
   */
  interface Dimensions : TextMetrics {
    /**
     * The collapsed-phase icon has a height and a width but a single shared Ramp rather than one
     * per axis, and the expanded-phase icon below is laid out the same way.
     */
    val accordionHeading10VariantCollapsedPhaseIconHeight: Int
    val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp
    val accordionHeading10VariantCollapsedPhaseIconWidth: Int
    /**
     * Content spacing and expanded-phase spacing each pair an Int with a Ramp named after it.
     */
    val accordionHeading10VariantContentSpacing: Int
    val accordionHeading10VariantContentSpacingRamp: MarketRamp
    val accordionHeading10VariantExpandedPhaseIconHeight: Int
    val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp
    val accordionHeading10VariantExpandedPhaseIconWidth: Int
    val accordionHeading10VariantExpandedPhaseSpacing: Int
    val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp
    /**
     * Horizontal padding is the only spacing in each group with no Ramp, while vertical padding
     * has one.
     */
    val accordionHeading10VariantHorizontalPadding: Int
    /**
     * Minimum height, separator size and vertical padding each pair with a Ramp.
     */
    val accordionHeading10VariantMinimumHeight: Int
    val accordionHeading10VariantMinimumHeightRamp: MarketRamp
    val accordionHeading10VariantSeparatorSize: Int
    val accordionHeading10VariantSeparatorSizeRamp: MarketRamp
    val accordionHeading10VariantVerticalPadding: Int
    val accordionHeading10VariantVerticalPaddingRamp: MarketRamp
    /**
     * The Heading20 group has the same seventeen fields as Heading10.
     */
    val accordionHeading20VariantCollapsedPhaseIconHeight: Int
    val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp
    val accordionHeading20VariantCollapsedPhaseIconWidth: Int
    val accordionHeading20VariantContentSpacing: Int
    val accordionHeading20VariantContentSpacingRamp: MarketRamp
    val accordionHeading20VariantExpandedPhaseIconHeight: Int
    val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp
    val accordionHeading20VariantExpandedPhaseIconWidth: Int
    val accordionHeading20VariantExpandedPhaseSpacing: Int
    val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp
    val accordionHeading20VariantHorizontalPadding: Int
    val accordionHeading20VariantMinimumHeight: Int
    val accordionHeading20VariantMinimumHeightRamp: MarketRamp
    val accordionHeading20VariantSeparatorSize: Int
    val accordionHeading20VariantSeparatorSizeRamp: MarketRamp
    val accordionHeading20VariantVerticalPadding: Int
    val accordionHeading20VariantVerticalPaddingRamp: MarketRamp
    /**
     * The Heading30 group repeats the same layout again.
     */
    val accordionHeading30VariantCollapsedPhaseIconHeight: Int
    val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp
    val accordionHeading30VariantCollapsedPhaseIconWidth: Int
    val accordionHeading30VariantContentSpacing: Int
    val accordionHeading30VariantContentSpacingRamp: MarketRamp
    val accordionHeading30VariantExpandedPhaseIconHeight: Int
    val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp
    val accordionHeading30VariantExpandedPhaseIconWidth: Int
    val accordionHeading30VariantExpandedPhaseSpacing: Int
    val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp
    val accordionHeading30VariantHorizontalPadding: Int
    val accordionHeading30VariantMinimumHeight: Int
    val accordionHeading30VariantMinimumHeightRamp: MarketRamp
    val accordionHeading30VariantSeparatorSize: Int
    val accordionHeading30VariantSeparatorSizeRamp: MarketRamp
    val accordionHeading30VariantVerticalPadding: Int
    val accordionHeading30VariantVerticalPaddingRamp: MarketRamp
    /**
     * The size groups start here and repeat the heading-variant field set one for one.
     */
    val accordionLargeSizeCollapsedPhaseIconHeight: Int
    val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp
    val accordionLargeSizeCollapsedPhaseIconWidth: Int
    val accordionLargeSizeContentSpacing: Int
    val accordionLargeSizeContentSpacingRamp: MarketRamp
    val accordionLargeSizeExpandedPhaseIconHeight: Int
    val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp
    val accordionLargeSizeExpandedPhaseIconWidth: Int
    val accordionLargeSizeExpandedPhaseSpacing: Int
    val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp
    val accordionLargeSizeHorizontalPadding: Int
    val accordionLargeSizeMinimumHeight: Int
    val accordionLargeSizeMinimumHeightRamp: MarketRamp
    val accordionLargeSizeSeparatorSize: Int
    val accordionLargeSizeSeparatorSizeRamp: MarketRamp
    val accordionLargeSizeVerticalPadding: Int
    val accordionLargeSizeVerticalPaddingRamp: MarketRamp
    /**
     * The Medium group matches the Large group field for field.
     */
    val accordionMediumSizeCollapsedPhaseIconHeight: Int
    val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp
    val accordionMediumSizeCollapsedPhaseIconWidth: Int
    val accordionMediumSizeContentSpacing: Int
    val accordionMediumSizeContentSpacingRamp: MarketRamp
    val accordionMediumSizeExpandedPhaseIconHeight: Int
    val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp
    val accordionMediumSizeExpandedPhaseIconWidth: Int
    val accordionMediumSizeExpandedPhaseSpacing: Int
    val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp
    val accordionMediumSizeHorizontalPadding: Int
    val accordionMediumSizeMinimumHeight: Int
    val accordionMediumSizeMinimumHeightRamp: MarketRamp
    val accordionMediumSizeSeparatorSize: Int
    val accordionMediumSizeSeparatorSizeRamp: MarketRamp
    val accordionMediumSizeVerticalPadding: Int
    val accordionMediumSizeVerticalPaddingRamp: MarketRamp
    /**
     * The Small group is the last of the six and has the same seventeen fields.
     */
    val accordionSmallSizeCollapsedPhaseIconHeight: Int
    val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp
    val accordionSmallSizeCollapsedPhaseIconWidth: Int
    val accordionSmallSizeContentSpacing: Int
    val accordionSmallSizeContentSpacingRamp: MarketRamp
    val accordionSmallSizeExpandedPhaseIconHeight: Int
    val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp
    val accordionSmallSizeExpandedPhaseIconWidth: Int
    val accordionSmallSizeExpandedPhaseSpacing: Int
    val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp
    /**
     * As in every group, Small's horizontal padding has no Ramp companion.
     */
    val accordionSmallSizeHorizontalPadding: Int
    val accordionSmallSizeMinimumHeight: Int
    val accordionSmallSizeMinimumHeightRamp: MarketRamp
    val accordionSmallSizeSeparatorSize: Int
    val accordionSmallSizeSeparatorSizeRamp: MarketRamp
    val accordionSmallSizeVerticalPadding: Int
    val accordionSmallSizeVerticalPaddingRamp: MarketRamp
  }
}
