/*
 * Supplies the design-token values for a code display: monospaced typography, dimensions, and
 * empty color and animation sets. Each scaled Int token multiplies a base number by the factor its
 * MarketRamp returns for the injected sizeRamp, then truncates with toInt(). Each ramp is built
 * once per instance, while the derived tokens are recomputed on every read, so a token always
 * follows its ramp. The typography tokens are also repeated in DimensionsImpl with identical
 * numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class holds only the color and animation sets. Typography and dimensions are nested
 * classes that callers build separately, each with their own sizeRamp.
 */
class CodeDisplayMarketDesignTokensImpl :
  CodeDisplayDesignTokens {

  /**
   * sizeRamp chooses one entry from every ramp in this class, so one instance gives one consistent
   * set of sizes.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CodeDisplayDesignTokens.Typographies {
    override val codeDisplayCodeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_MONO

    /**
     * Result is the leading ramp factor times 26, truncated. At smallHandset, 0.769 × 26 = 19.994,
     * which becomes 19. At largeTablet the factor is 1.000, giving the base value of 26.
     */
    override val codeDisplayCodeTextLeading: Int
      get() = codeDisplayCodeTextLeadingRamp.get(sizeRamp).times(26).toInt()

    override val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(
      smallHandset = 0.769f,
      largeHandset = 0.846f,
      smallTablet = 0.923f,
      largeTablet = 1.000f,
      overflow1 = 1.077f,
      overflow2 = 1.154f,
      overflow3 = 1.231f,
      overflow4 = 1.308f,
      overflow5 = 1.500f,
      overflow6 = 1.769f,
      overflow7 = 2.000f,
      overflow8 = 2.308f,
    )

    /**
     * Result is the size ramp factor times 19, truncated. At smallHandset, 0.842 × 19 = 15.998,
     * which gives 15. At overflow8, 2.632 × 19 = 50.008, which gives 50. Because toInt() drops the
     * fraction, results never round up.
     */
    override val codeDisplayCodeTextSize: Int
      get() = codeDisplayCodeTextSizeRamp.get(sizeRamp).times(19).toInt()

    override val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(
      smallHandset = 0.842f,
      largeHandset = 0.895f,
      smallTablet = 0.947f,
      largeTablet = 1.000f,
      overflow1 = 1.105f,
      overflow2 = 1.211f,
      overflow3 = 1.316f,
      overflow4 = 1.421f,
      overflow5 = 1.737f,
      overflow6 = 2.053f,
      overflow7 = 2.316f,
      overflow8 = 2.632f,
    )

    /**
     * Tracking is a fixed Float and does not depend on sizeRamp.
     */
    override val codeDisplayCodeTextTracking: Float
      get() = 0f

    override val codeDisplayCodeTextWeight: Int
      get() = 600
  }

  /**
   * Only sizeRamp is read by the tokens below, and each scaled token uses the same
   * multiply-then-truncate rule as in TypographiesImpl.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CodeDisplayDesignTokens.Dimensions {
    /**
     * A fixed radius that does not change with sizeRamp.
     */
    override val codeDisplayBorderRadius: Int
      get() = 6

    /**
     * Every entry in its ramp is 1.000, so this always yields 34 whatever sizeRamp is.
     */
    override val codeDisplayCodeMaximumTracking: Int
      get() = codeDisplayCodeMaximumTrackingRamp.get(sizeRamp).times(34).toInt()

    override val codeDisplayCodeMaximumTrackingRamp: MarketRamp = MarketRamp(
      smallHandset = 1.000f,
      largeHandset = 1.000f,
      smallTablet = 1.000f,
      largeTablet = 1.000f,
      overflow1 = 1.000f,
      overflow2 = 1.000f,
      overflow3 = 1.000f,
      overflow4 = 1.000f,
      overflow5 = 1.000f,
      overflow6 = 1.000f,
      overflow7 = 1.000f,
      overflow8 = 1.000f,
    )

    /**
     * These four text tokens and their ramps copy TypographiesImpl number for number. Changing one
     * copy leaves the two classes giving different values.
     */
    override val codeDisplayCodeTextLeading: Int
      get() = codeDisplayCodeTextLeadingRamp.get(sizeRamp).times(26).toInt()

    override val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(
      smallHandset = 0.769f,
      largeHandset = 0.846f,
      smallTablet = 0.923f,
      largeTablet = 1.000f,
      overflow1 = 1.077f,
      overflow2 = 1.154f,
      overflow3 = 1.231f,
      overflow4 = 1.308f,
      overflow5 = 1.500f,
      overflow6 = 1.769f,
      overflow7 = 2.000f,
      overflow8 = 2.308f,
    )

    override val codeDisplayCodeTextSize: Int
      get() = codeDisplayCodeTextSizeRamp.get(sizeRamp).times(19).toInt()

    override val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(
      smallHandset = 0.842f,
      largeHandset = 0.895f,
      smallTablet = 0.947f,
      largeTablet = 1.000f,
      overflow1 = 1.105f,
      overflow2 = 1.211f,
      overflow3 = 1.316f,
      overflow4 = 1.421f,
      overflow5 = 1.737f,
      overflow6 = 2.053f,
      overflow7 = 2.316f,
      overflow8 = 2.632f,
    )

    override val codeDisplayCodeTextTracking: Float
      get() = 0f

    override val codeDisplayCodeTextWeight: Int
      get() = 600

    /**
     * The ramp has three steps: 0.750 up to smallTablet (12), 1.000 for largeTablet and overflow1
     * (16), and 1.250 from overflow2 on (20).
     */
    override val codeDisplayHorizontalPadding: Int
      get() = codeDisplayHorizontalPaddingRamp.get(sizeRamp).times(16).toInt()

    override val codeDisplayHorizontalPaddingRamp: MarketRamp = MarketRamp(
      smallHandset = 0.750f,
      largeHandset = 0.750f,
      smallTablet = 0.750f,
      largeTablet = 1.000f,
      overflow1 = 1.000f,
      overflow2 = 1.250f,
      overflow3 = 1.250f,
      overflow4 = 1.250f,
      overflow5 = 1.250f,
      overflow6 = 1.250f,
      overflow7 = 1.250f,
      overflow8 = 1.250f,
    )

    /**
     * The factor times 64, truncated. At overflow8, 2.313 × 64 = 148.032, which gives 148. At
     * smallHandset, 0.875 × 64 gives 56.
     */
    override val codeDisplayInlineLayoutMinimumHeight: Int
      get() = codeDisplayInlineLayoutMinimumHeightRamp.get(sizeRamp).times(64).toInt()

    override val codeDisplayInlineLayoutMinimumHeightRamp: MarketRamp = MarketRamp(
      smallHandset = 0.875f,
      largeHandset = 0.875f,
      smallTablet = 0.938f,
      largeTablet = 1.000f,
      overflow1 = 1.125f,
      overflow2 = 1.250f,
      overflow3 = 1.250f,
      overflow4 = 1.500f,
      overflow5 = 1.688f,
      overflow6 = 1.938f,
      overflow7 = 2.188f,
      overflow8 = 2.313f,
    )

    /**
     * Steps are 0.800 (16), 1.000 (20), then 1.200 (24) from overflow2 on.
     */
    override val codeDisplayInlineLayoutVerticalPadding: Int
      get() = codeDisplayInlineLayoutVerticalPaddingRamp.get(sizeRamp).times(20).toInt()

    override val codeDisplayInlineLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(
      smallHandset = 0.800f,
      largeHandset = 0.800f,
      smallTablet = 0.800f,
      largeTablet = 1.000f,
      overflow1 = 1.000f,
      overflow2 = 1.200f,
      overflow3 = 1.200f,
      overflow4 = 1.200f,
      overflow5 = 1.200f,
      overflow6 = 1.200f,
      overflow7 = 1.200f,
      overflow8 = 1.200f,
    )

    /**
     * The ramp is all 1.000, so the width stays at 250 for every sizeRamp.
     */
    override val codeDisplayMinimumLabelWidth: Int
      get() = codeDisplayMinimumLabelWidthRamp.get(sizeRamp).times(250).toInt()

    override val codeDisplayMinimumLabelWidthRamp: MarketRamp = MarketRamp(
      smallHandset = 1.000f,
      largeHandset = 1.000f,
      smallTablet = 1.000f,
      largeTablet = 1.000f,
      overflow1 = 1.000f,
      overflow2 = 1.000f,
      overflow3 = 1.000f,
      overflow4 = 1.000f,
      overflow5 = 1.000f,
      overflow6 = 1.000f,
      overflow7 = 1.000f,
      overflow8 = 1.000f,
    )

    /**
     * The 0.667 and 1.333 factors land just off whole numbers. 0.667 × 12 = 8.004 gives 8, but
     * 1.333 × 12 = 15.996 gives 15, not 16.
     */
    override val codeDisplayWrapLayoutContentGap: Int
      get() = codeDisplayWrapLayoutContentGapRamp.get(sizeRamp).times(12).toInt()

    override val codeDisplayWrapLayoutContentGapRamp: MarketRamp = MarketRamp(
      smallHandset = 0.667f,
      largeHandset = 0.667f,
      smallTablet = 0.667f,
      largeTablet = 1.000f,
      overflow1 = 1.000f,
      overflow2 = 1.333f,
      overflow3 = 1.333f,
      overflow4 = 1.333f,
      overflow5 = 1.333f,
      overflow6 = 1.333f,
      overflow7 = 1.333f,
      overflow8 = 1.333f,
    )

    /**
     * The factor times 80. The ramp jumps from 1.000 at largeTablet to 1.300 at overflow1, giving
     * 80 and then 104.
     */
    override val codeDisplayWrapLayoutMinimumHeight: Int
      get() = codeDisplayWrapLayoutMinimumHeightRamp.get(sizeRamp).times(80).toInt()

    override val codeDisplayWrapLayoutMinimumHeightRamp: MarketRamp = MarketRamp(
      smallHandset = 0.900f,
      largeHandset = 0.900f,
      smallTablet = 0.900f,
      largeTablet = 1.000f,
      overflow1 = 1.300f,
      overflow2 = 1.400f,
      overflow3 = 1.400f,
      overflow4 = 1.600f,
      overflow5 = 1.750f,
      overflow6 = 1.850f,
      overflow7 = 1.950f,
      overflow8 = 2.050f,
    )

    /**
     * Uses the same factors and base 12 as the content gap, so at every sizeRamp the two return
     * the same value.
     */
    override val codeDisplayWrapLayoutVerticalPadding: Int
      get() = codeDisplayWrapLayoutVerticalPaddingRamp.get(sizeRamp).times(12).toInt()

    override val codeDisplayWrapLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(
      smallHandset = 0.667f,
      largeHandset = 0.667f,
      smallTablet = 0.667f,
      largeTablet = 1.000f,
      overflow1 = 1.000f,
      overflow2 = 1.333f,
      overflow3 = 1.333f,
      overflow4 = 1.333f,
      overflow5 = 1.333f,
      overflow6 = 1.333f,
      overflow7 = 1.333f,
      overflow8 = 1.333f,
    )
  }

  /**
   * Both color sets are anonymous objects with no members, so they add nothing beyond whatever the
   * Colors interface itself provides.
   */
  override val lightColors: CodeDisplayDesignTokens.Colors =
    object : CodeDisplayDesignTokens.Colors {}

  override val darkColors: CodeDisplayDesignTokens.Colors =
    object : CodeDisplayDesignTokens.Colors {}

  /**
   * Like the colors, this is an empty anonymous implementation of the interface.
   */
  override val animations: CodeDisplayDesignTokens.Animations =
    object : CodeDisplayDesignTokens.Animations {}
}
