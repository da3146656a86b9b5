/*
 * Supplies the fixed values for the code display component: spacing, sizes and text settings, plus
 * empty animation and color groups. DimensionsImpl and TypographiesImpl each take a SizeRamp and
 * build every scaled value the same way. They look up a multiplier in a twelve-entry MarketRamp,
 * multiply a base number by it and truncate the result with toInt. All values are computed once,
 * at construction, so a different SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class CodeDisplayCheckoutFlowLargeDesignTokensImpl : CodeDisplayDesignTokens {

  /**
   * Each ramp-based Int here reads the ramp declared just above it, and that ramp must stay first
   * because property initializers run in declaration order.
   */
  public class DimensionsImpl(private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass) : CodeDisplayDesignTokens.Dimensions {

    override val codeDisplayBorderRadius: Int = 6

    /**
     * All twelve entries are 1f, so the tracking limit is 34 whichever entry sizeRamp selects.
     */
    override val codeDisplayCodeMaximumTrackingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val codeDisplayCodeMaximumTracking: Int =
        codeDisplayCodeMaximumTrackingRamp.get(sizeRamp).times(34).toInt()

    override val codeDisplayCodeTextLeadingRamp: MarketRamp =
        MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f,
            2.308f)

    /**
     * toInt truncates rather than rounds: a multiplier of 0.769 gives 28 × 0.769 = 21.532, which
     * is stored as 21.
     */
    override val codeDisplayCodeTextLeading: Int =
        codeDisplayCodeTextLeadingRamp.get(sizeRamp).times(28).toInt()

    override val codeDisplayCodeTextSizeRamp: MarketRamp =
        MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
            2.316f, 2.632f)

    /**
     * With the entry 1.105, 21 × 1.105 = 23.205 becomes 23; with 1f, the base of 21 comes through
     * unchanged.
     */
    override val codeDisplayCodeTextSize: Int =
        codeDisplayCodeTextSizeRamp.get(sizeRamp).times(21).toInt()

    override val codeDisplayCodeTextTracking: Float = 0f

    override val codeDisplayCodeTextWeight: Int = 600

    override val codeDisplayHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * Horizontal padding takes only three values: 12 for the 0.75 entries, 16 for 1f and 20 for
     * 1.25 (16 × 1.25).
     */
    override val codeDisplayHorizontalPadding: Int =
        codeDisplayHorizontalPaddingRamp.get(sizeRamp).times(16).toInt()

    override val codeDisplayInlineLayoutMinimumHeightRamp: MarketRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f,
            2.313f)

    override val codeDisplayInlineLayoutMinimumHeight: Int =
        codeDisplayInlineLayoutMinimumHeightRamp.get(sizeRamp).times(64).toInt()

    override val codeDisplayInlineLayoutVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val codeDisplayInlineLayoutVerticalPadding: Int =
        codeDisplayInlineLayoutVerticalPaddingRamp.get(sizeRamp).times(20).toInt()

    /**
     * Every entry is 1f, so the minimum label width stays 250 for any selected entry.
     */
    override val codeDisplayMinimumLabelWidthRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val codeDisplayMinimumLabelWidth: Int =
        codeDisplayMinimumLabelWidthRamp.get(sizeRamp).times(250).toInt()

    override val codeDisplayWrapLayoutContentGapRamp: MarketRamp =
        MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
            1.333f)

    /**
     * Truncation drops almost a whole unit here: 12 × 1.333 = 15.996 yields 15, while 12 × 0.667 =
     * 8.004 yields 8.
     */
    override val codeDisplayWrapLayoutContentGap: Int =
        codeDisplayWrapLayoutContentGapRamp.get(sizeRamp).times(12f).toInt()

    override val codeDisplayWrapLayoutMinimumHeightRamp: MarketRamp =
        MarketRamp(0.9f, 0.9f, 0.9f, 1f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)

    override val codeDisplayWrapLayoutMinimumHeight: Int =
        codeDisplayWrapLayoutMinimumHeightRamp.get(sizeRamp).times(80).toInt()

    override val codeDisplayWrapLayoutVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
            1.333f)

    override val codeDisplayWrapLayoutVerticalPadding: Int =
        codeDisplayWrapLayoutVerticalPaddingRamp.get(sizeRamp).times(12f).toInt()
  }

  /**
   * Repeats the leading, size, tracking and weight values of DimensionsImpl with identical ramps
   * and bases, so editing one class without the other makes the two sources disagree.
   */
  public class TypographiesImpl(private val sizeRamp: SizeRamp) :
      CodeDisplayDesignTokens.Typographies {

    override val codeDisplayCodeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_MONO

    override val codeDisplayCodeTextLeadingRamp: MarketRamp =
        MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f,
            2.308f)

    override val codeDisplayCodeTextLeading: Int =
        codeDisplayCodeTextLeadingRamp.get(sizeRamp).times(28).toInt()

    override val codeDisplayCodeTextSizeRamp: MarketRamp =
        MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
            2.316f, 2.632f)

    override val codeDisplayCodeTextSize: Int =
        codeDisplayCodeTextSizeRamp.get(sizeRamp).times(21).toInt()

    override val codeDisplayCodeTextTracking: Float = 0f

    override val codeDisplayCodeTextWeight: Int = 600
  }

  /**
   * The animation group and both color groups are anonymous objects that add no members of their
   * own.
   */
  public override val animations: CodeDisplayDesignTokens.Animations = object :
      CodeDisplayDesignTokens.Animations {
  }

  public override val darkColors: CodeDisplayDesignTokens.Colors = object :
      CodeDisplayDesignTokens.Colors {
  }

  public override val lightColors: CodeDisplayDesignTokens.Colors = object :
      CodeDisplayDesignTokens.Colors {
  }
}
