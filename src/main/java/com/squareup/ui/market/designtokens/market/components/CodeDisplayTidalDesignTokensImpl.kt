/*
 * Provides the design tokens for a code display component. The light and dark colors and the
 * animations are empty objects. TypographiesImpl and DimensionsImpl each get a SizeRamp when
 * constructed and compute every size value once, at construction. Each value is a base number
 * times that ramp's factor for the SizeRamp, cut down to an Int with toInt. DimensionsImpl repeats
 * the text ramps and text values of TypographiesImpl and adds the layout measurements, so the two
 * must be edited together to stay in step.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.CodeDisplayDesignTokens.Dimensions
import com.squareup.ui.market.designtokens.market.components.CodeDisplayDesignTokens.Typographies

/**
 * The token groups are separate nested classes built per SizeRamp, while colors and animations are
 * fixed for each instance.
 */
class CodeDisplayTidalDesignTokensImpl : CodeDisplayDesignTokens {

  /**
   * The empty object adds no members beyond what Colors itself supplies, and darkColors is built
   * the same way.
   */
  override val lightColors: Colors = object : Colors {}

  override val darkColors: Colors = object : Colors {}

  override val animations: Animations = object : Animations {}

  /**
   * Each property is computed once from sizeRamp when the object is built, so a new SizeRamp needs
   * a new instance.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : Typographies {

    override val codeDisplayCodeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_MONO

    /**
     * The text size factor is 1.000 at large, so large is the base step that the other steps scale
     * from.
     */
    override val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(
      xSmall = 0.842f,
      small = 0.895f,
      medium = 0.947f,
      large = 1.000f,
      xLarge = 1.105f,
      phoneLandscapePlusOne = 1.211f,
      tabletPortraitMinusOne = 1.316f,
      tabletPortrait = 1.421f,
      tabletLandscape = 1.737f,
      desktop = 2.053f,
      desktopPlusOne = 2.316f,
      desktopPlusTwo = 2.632f
    )

    /**
     * The leading ramp has its own factors, so line height does not grow in step with text size.
     */
    override val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(
      xSmall = 0.769f,
      small = 0.846f,
      medium = 0.923f,
      large = 1.000f,
      xLarge = 1.077f,
      phoneLandscapePlusOne = 1.154f,
      tabletPortraitMinusOne = 1.231f,
      tabletPortrait = 1.308f,
      tabletLandscape = 1.500f,
      desktop = 1.769f,
      desktopPlusOne = 2.000f,
      desktopPlusTwo = 2.308f
    )

    /**
     * Tracking is a fixed 0 at every size step.
     */
    override val codeDisplayCodeTextTracking: Float = 0f

    /**
     * The ramp above must be declared first: Kotlin runs property initializers from top to bottom,
     * so a ramp declared later would still be null here. Example: xSmall gives 19 × 0.842 =
     * 15.998, and toInt truncates that to 15, not 16.
     */
    override val codeDisplayCodeTextSize: Int = (19 * codeDisplayCodeTextSizeRamp[sizeRamp]).toInt()

    override val codeDisplayCodeTextWeight: Int = 600

    /**
     * Example: xSmall gives 26 × 0.769 = 19.994, which truncates to 19; tabletLandscape gives 26 ×
     * 1.5 = 39.
     */
    override val codeDisplayCodeTextLeading: Int = (26 * codeDisplayCodeTextLeadingRamp[sizeRamp]).toInt()
  }

  /**
   * The horizontal and vertical size classes are stored, but every value below depends only on
   * sizeRamp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : Dimensions {

    override val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(
      xSmall = 0.842f,
      small = 0.895f,
      medium = 0.947f,
      large = 1.000f,
      xLarge = 1.105f,
      phoneLandscapePlusOne = 1.211f,
      tabletPortraitMinusOne = 1.316f,
      tabletPortrait = 1.421f,
      tabletLandscape = 1.737f,
      desktop = 2.053f,
      desktopPlusOne = 2.316f,
      desktopPlusTwo = 2.632f
    )

    override val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(
      xSmall = 0.769f,
      small = 0.846f,
      medium = 0.923f,
      large = 1.000f,
      xLarge = 1.077f,
      phoneLandscapePlusOne = 1.154f,
      tabletPortraitMinusOne = 1.231f,
      tabletPortrait = 1.308f,
      tabletLandscape = 1.500f,
      desktop = 1.769f,
      desktopPlusOne = 2.000f,
      desktopPlusTwo = 2.308f
    )

    /**
     * These four text tokens use the same values and formulas as in TypographiesImpl.
     */
    override val codeDisplayCodeTextTracking: Float = 0f

    override val codeDisplayCodeTextSize: Int = (19 * codeDisplayCodeTextSizeRamp[sizeRamp]).toInt()

    override val codeDisplayCodeTextWeight: Int = 600

    override val codeDisplayCodeTextLeading: Int = (26 * codeDisplayCodeTextLeadingRamp[sizeRamp]).toInt()

    override val codeDisplayMinimumLabelWidthRamp: MarketRamp = MarketRamp(
      xSmall = 1.000f,
      small = 1.000f,
      medium = 1.000f,
      large = 1.000f,
      xLarge = 1.000f,
      phoneLandscapePlusOne = 1.000f,
      tabletPortraitMinusOne = 1.000f,
      tabletPortrait = 1.000f,
      tabletLandscape = 1.000f,
      desktop = 1.000f,
      desktopPlusOne = 1.000f,
      desktopPlusTwo = 1.000f
    )

    /**
     * Every factor is 1.000, so the width is 250 at every size step; the same holds for the
     * maximum tracking of 34.
     */
    override val codeDisplayMinimumLabelWidth: Int = (250 * codeDisplayMinimumLabelWidthRamp[sizeRamp]).toInt()

    override val codeDisplayCodeMaximumTrackingRamp: MarketRamp = MarketRamp(
      xSmall = 1.000f,
      small = 1.000f,
      medium = 1.000f,
      large = 1.000f,
      xLarge = 1.000f,
      phoneLandscapePlusOne = 1.000f,
      tabletPortraitMinusOne = 1.000f,
      tabletPortrait = 1.000f,
      tabletLandscape = 1.000f,
      desktop = 1.000f,
      desktopPlusOne = 1.000f,
      desktopPlusTwo = 1.000f
    )

    override val codeDisplayCodeMaximumTracking: Int = (34 * codeDisplayCodeMaximumTrackingRamp[sizeRamp]).toInt()

    /**
     * The border radius is a fixed 12 and does not follow the size ramp.
     */
    override val codeDisplayBorderRadius: Int = 12

    override val codeDisplayHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xSmall = 0.750f,
      small = 0.750f,
      medium = 0.750f,
      large = 1.000f,
      xLarge = 1.000f,
      phoneLandscapePlusOne = 1.250f,
      tabletPortraitMinusOne = 1.250f,
      tabletPortrait = 1.250f,
      tabletLandscape = 1.250f,
      desktop = 1.250f,
      desktopPlusOne = 1.250f,
      desktopPlusTwo = 1.250f
    )

    /**
     * The padding moves in three plateaus: 16 × 0.75 = 12 below large, 16 at large and xLarge, and
     * 16 × 1.25 = 20 from phoneLandscapePlusOne up.
     */
    override val codeDisplayHorizontalPadding: Int = (16 * codeDisplayHorizontalPaddingRamp[sizeRamp]).toInt()

    override val codeDisplayInlineLayoutMinimumHeightRamp: MarketRamp = MarketRamp(
      xSmall = 0.875f,
      small = 0.875f,
      medium = 0.938f,
      large = 1.000f,
      xLarge = 1.125f,
      phoneLandscapePlusOne = 1.250f,
      tabletPortraitMinusOne = 1.250f,
      tabletPortrait = 1.500f,
      tabletLandscape = 1.688f,
      desktop = 1.938f,
      desktopPlusOne = 2.188f,
      desktopPlusTwo = 2.313f
    )

    /**
     * Example: medium gives 64 × 0.938 = 60.032, which truncates to 60; xSmall gives 64 × 0.875 =
     * 56.
     */
    override val codeDisplayInlineLayoutMinimumHeight: Int = (64 * codeDisplayInlineLayoutMinimumHeightRamp[sizeRamp]).toInt()

    override val codeDisplayInlineLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(
      xSmall = 0.800f,
      small = 0.800f,
      medium = 0.800f,
      large = 1.000f,
      xLarge = 1.000f,
      phoneLandscapePlusOne = 1.200f,
      tabletPortraitMinusOne = 1.200f,
      tabletPortrait = 1.200f,
      tabletLandscape = 1.200f,
      desktop = 1.200f,
      desktopPlusOne = 1.200f,
      desktopPlusTwo = 1.200f
    )

    /**
     * The padding is 16 below large, 20 at large and xLarge, and 24 above.
     */
    override val codeDisplayInlineLayoutVerticalPadding: Int = (20 * codeDisplayInlineLayoutVerticalPaddingRamp[sizeRamp]).toInt()

    override val codeDisplayWrapLayoutContentGapRamp: MarketRamp = MarketRamp(
      xSmall = 0.667f,
      small = 0.667f,
      medium = 0.667f,
      large = 1.000f,
      xLarge = 1.000f,
      phoneLandscapePlusOne = 1.333f,
      tabletPortraitMinusOne = 1.333f,
      tabletPortrait = 1.333f,
      tabletLandscape = 1.333f,
      desktop = 1.333f,
      desktopPlusOne = 1.333f,
      desktopPlusTwo = 1.333f
    )

    /**
     * Truncation pulls the upper plateau down: 12 × 1.333 = 15.996 gives 15, and 12 × 0.667 =
     * 8.004 gives 8.
     */
    override val codeDisplayWrapLayoutContentGap: Int = (12 * codeDisplayWrapLayoutContentGapRamp[sizeRamp]).toInt()

    override val codeDisplayWrapLayoutMinimumHeightRamp: MarketRamp = MarketRamp(
      xSmall = 0.900f,
      small = 0.900f,
      medium = 0.900f,
      large = 1.000f,
      xLarge = 1.300f,
      phoneLandscapePlusOne = 1.400f,
      tabletPortraitMinusOne = 1.400f,
      tabletPortrait = 1.600f,
      tabletLandscape = 1.750f,
      desktop = 1.850f,
      desktopPlusOne = 1.950f,
      desktopPlusTwo = 2.050f
    )

    /**
     * Unlike the plateau ramps, this one grows at almost every step above large, starting from a
     * base of 80.
     */
    override val codeDisplayWrapLayoutMinimumHeight: Int = (80 * codeDisplayWrapLayoutMinimumHeightRamp[sizeRamp]).toInt()

    override val codeDisplayWrapLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(
      xSmall = 0.667f,
      small = 0.667f,
      medium = 0.667f,
      large = 1.000f,
      xLarge = 1.000f,
      phoneLandscapePlusOne = 1.333f,
      tabletPortraitMinusOne = 1.333f,
      tabletPortrait = 1.333f,
      tabletLandscape = 1.333f,
      desktop = 1.333f,
      desktopPlusOne = 1.333f,
      desktopPlusTwo = 1.333f
    )

    /**
     * This uses the same base of 12 and the same ramp as the content gap, so both give 8, 12 or
     * 15.
     */
    override val codeDisplayWrapLayoutVerticalPadding: Int = (12 * codeDisplayWrapLayoutVerticalPaddingRamp[sizeRamp]).toInt()
  }
}
