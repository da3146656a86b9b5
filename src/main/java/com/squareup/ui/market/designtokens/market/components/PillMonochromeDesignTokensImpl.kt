/*
 * Supplies the monochrome pill's design tokens: colour and animation token objects plus two nested
 * classes that turn a SizeRamp into integer dimensions and text metrics. Each nested class holds
 * one MarketRamp of multipliers per token. In its constructor it looks up a multiplier with
 * sizeRamp, multiplies it by a fixed base, and truncates the result with toInt(). Every value is
 * computed once and stored in a val, so a different sizeRamp needs a new instance. DimensionsImpl
 * and TypographiesImpl each keep their own copy of the text leading and text size ramps and bases,
 * so they agree only while both copies are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the size-independent tokens itself; the size-dependent ones live in the nested
 * classes, which are not inner classes and so are built separately with their own SizeRamp.
 */
internal class PillMonochromeDesignTokensImpl : PillDesignTokens {
  /**
   * The anonymous objects override nothing, so every member they expose must come from a default
   * in the PillDesignTokens interface; light and dark get separate instances even though both are
   * empty.
   */
  override val lightColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {}
  override val darkColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {}
  /**
   * Animations are left empty in the same way, so any animation value comes from the interface's
   * own defaults.
   */
  override val animations: PillDesignTokens.Animations = object : PillDesignTokens.Animations {}

  /**
   * Of its constructor arguments, only sizeRamp feeds the computed values below; each Int token is
   * either a fixed constant or a ramp factor times a base of 2, 4, 8, 12, 14, 16, 18 or 22,
   * truncated toward zero.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : PillDesignTokens.Dimensions {
    /**
     * Tracking is a plain Float constant with no ramp, so letter spacing stays the same at every
     * sizeRamp.
     */
    override val pillNormalSizeTextTracking: Float = 0f
    override val pillCompactSizeTextTracking: Float = 0f

    // Ramps are declared first: the scaled values below read them during construction.
    override val pillBorderWidthRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1f,
      normalUp3 = 1f,
      large = 2f,
      largeUp1 = 2f,
      largeUp2 = 2f,
      largeUp3 = 2f,
      largeUp4 = 2f
    )
    /**
     * Starts at 0.75 for the compact steps, reaches 1.5 at normalUp2 and stays there through
     * largeUp4; pillCompactSizeHorizontalPadding scales it by a base of 8.
     */
    override val pillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactUp1 = 0.75f,
      compactUp2 = 0.75f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    /**
     * The compact dot radius rises from 0.5 to 1.5. Its normal-size counterparts have no ramp and
     * are fixed at 5 further down.
     */
    override val pillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    /**
     * Unlike the padding ramps, which stop growing at 1.5, the icon size ramp keeps rising through
     * the large steps, up to 2.5 at largeUp4.
     */
    override val pillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactUp1 = 1f,
      compactUp2 = 1f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.25f,
      normalUp3 = 1.25f,
      large = 1.5f,
      largeUp1 = 1.75f,
      largeUp2 = 2f,
      largeUp3 = 2.25f,
      largeUp4 = 2.5f
    )
    override val pillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactUp1 = 1f,
      compactUp2 = 1f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.25f,
      normalUp3 = 1.25f,
      large = 1.5f,
      largeUp1 = 1.75f,
      largeUp2 = 2f,
      largeUp3 = 2.25f,
      largeUp4 = 2.5f
    )
    override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactUp1 = 0.75f,
      compactUp2 = 0.75f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    /**
     * The factor jumps from 1 straight to 2 at normalUp2, and the base of 2 turns that into 2 and
     * then 4.
     */
    override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactUp1 = 1f,
      compactUp2 = 1f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 2f,
      normalUp3 = 2f,
      large = 2f,
      largeUp1 = 2f,
      largeUp2 = 2f,
      largeUp3 = 2f,
      largeUp4 = 2f
    )
    override val pillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactUp1 = 0.75f,
      compactUp2 = 0.75f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactUp1 = 0.75f,
      compactUp2 = 0.75f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    /**
     * Leading factors are fractions of the base of 18, so every step except normal gives a
     * non-integer product that toInt() then truncates.
     */
    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactUp1 = 0.889f,
      compactUp2 = 0.889f,
      normal = 1f,
      normalUp1 = 1.222f,
      normalUp2 = 1.333f,
      normalUp3 = 1.333f,
      large = 1.556f,
      largeUp1 = 1.778f,
      largeUp2 = 2f,
      largeUp3 = 2.222f,
      largeUp4 = 2.556f
    )
    /**
     * The text size factors are applied to a base of 12; the largest, 3.25 at largeUp4, is the
     * only one that lands on a whole number besides 1, 1.5 and 2.
     */
    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactUp1 = 0.917f,
      compactUp2 = 0.917f,
      normal = 1f,
      normalUp1 = 1.167f,
      normalUp2 = 1.333f,
      normalUp3 = 1.5f,
      large = 1.667f,
      largeUp1 = 2f,
      largeUp2 = 2.417f,
      largeUp3 = 2.833f,
      largeUp4 = 3.25f
    )
    override val pillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactUp1 = 1f,
      compactUp2 = 1f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 2f,
      normalUp3 = 2f,
      large = 2f,
      largeUp1 = 2f,
      largeUp2 = 2f,
      largeUp3 = 2f,
      largeUp4 = 2f
    )
    /**
     * The normal-size padding ramps use 0.667 and 1.333 so that, with a base of 12, they come out
     * near 8 and 16. Truncation makes the upper value 15.
     */
    override val pillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      compactUp1 = 0.667f,
      compactUp2 = 0.667f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.333f,
      normalUp3 = 1.333f,
      large = 1.333f,
      largeUp1 = 1.333f,
      largeUp2 = 1.333f,
      largeUp3 = 1.333f,
      largeUp4 = 1.333f
    )
    override val pillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactUp1 = 0.75f,
      compactUp2 = 0.75f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactUp1 = 1f,
      compactUp2 = 1f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.25f,
      normalUp3 = 1.25f,
      large = 1.5f,
      largeUp1 = 1.75f,
      largeUp2 = 2f,
      largeUp3 = 2.25f,
      largeUp4 = 2.5f
    )
    override val pillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    /**
     * Left padding around the indicator dot starts at 0.75 for the compact steps, while the
     * right-hand ramp just below starts at 0.5, and the two bases also differ.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactUp1 = 0.75f,
      compactUp2 = 0.75f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactUp1 = 0.75f,
      compactUp2 = 0.75f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactUp1 = 1f,
      compactUp2 = 1f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.25f,
      normalUp3 = 1.25f,
      large = 1.5f,
      largeUp1 = 1.75f,
      largeUp2 = 2f,
      largeUp3 = 2.25f,
      largeUp4 = 2.5f
    )
    override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      compactUp1 = 0.667f,
      compactUp2 = 0.667f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.333f,
      normalUp3 = 1.333f,
      large = 1.333f,
      largeUp1 = 1.333f,
      largeUp2 = 1.333f,
      largeUp3 = 1.333f,
      largeUp4 = 1.333f
    )
    override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )
    override val pillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      compactUp1 = 0.667f,
      compactUp2 = 0.667f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.333f,
      normalUp3 = 1.333f,
      large = 1.333f,
      largeUp1 = 1.333f,
      largeUp2 = 1.333f,
      largeUp3 = 1.333f,
      largeUp4 = 1.333f
    )
    override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      compactUp1 = 0.667f,
      compactUp2 = 0.667f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.333f,
      normalUp3 = 1.333f,
      large = 1.333f,
      largeUp1 = 1.333f,
      largeUp2 = 1.333f,
      largeUp3 = 1.333f,
      largeUp4 = 1.333f
    )
    /**
     * Unlike the compact leading ramp, this one gives compactUp2 its own factor of 0.909 instead
     * of repeating the compact value.
     */
    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactUp1 = 0.818f,
      compactUp2 = 0.909f,
      normal = 1f,
      normalUp1 = 1.091f,
      normalUp2 = 1.091f,
      normalUp3 = 1.273f,
      large = 1.455f,
      largeUp1 = 1.636f,
      largeUp2 = 1.818f,
      largeUp3 = 2.045f,
      largeUp4 = 2.455f
    )
    /**
     * The text size ramp also separates compactUp2 with 0.929. Each step is a multiple of the base
     * of 14, rounded to three decimals.
     */
    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactUp1 = 0.857f,
      compactUp2 = 0.929f,
      normal = 1f,
      normalUp1 = 1.143f,
      normalUp2 = 1.286f,
      normalUp3 = 1.429f,
      large = 1.571f,
      largeUp1 = 1.929f,
      largeUp2 = 2.286f,
      largeUp3 = 2.714f,
      largeUp4 = 3.214f
    )
    override val pillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactUp1 = 0.5f,
      compactUp2 = 0.5f,
      normal = 1f,
      normalUp1 = 1f,
      normalUp2 = 1.5f,
      normalUp3 = 1.5f,
      large = 1.5f,
      largeUp1 = 1.5f,
      largeUp2 = 1.5f,
      largeUp3 = 1.5f,
      largeUp4 = 1.5f
    )

    /**
     * The border width uses a base of 2: the factors 0.5, 1 and 2 give 1, 2 and 4.
     */
    override val pillBorderWidth: Int =
      (pillBorderWidthRamp[sizeRamp] * 2).toInt()
    /**
     * Both radii are fixed constants that never read sizeRamp, so they stay at 1000 however large
     * the other dimensions grow.
     */
    override val pillCompactSizeBorderRadius: Int =
      1000
    override val pillCompactSizeCornerRadius: Int =
      1000
    /**
     * A base of 8 with the factors 0.75, 1 and 1.5 gives 6, 8 and 12.
     * pillCompactSizePaddingHorizontalSize uses the same factors and base, so the two always come
     * out equal.
     */
    override val pillCompactSizeHorizontalPadding: Int =
      (pillCompactSizeHorizontalPaddingRamp[sizeRamp] * 8).toInt()
    /**
     * A base of 4 with the factors 0.5, 1 and 1.5 gives a dot radius of 2, 4 or 6.
     */
    override val pillCompactSizeIconDotRadius: Int =
      (pillCompactSizeIconDotRadiusRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeIconLeftPadding: Int =
      (pillCompactSizeIconLeftPaddingRamp[sizeRamp] * 4).toInt()
    /**
     * A base of 16 with the factors 1, 1.25 and 2.5 gives 16, 20 and 40. The indicator icon size
     * below uses identical factors and base.
     */
    override val pillCompactSizeIconSize: Int =
      (pillCompactSizeIconSizeRamp[sizeRamp] * 16).toInt()
    override val pillCompactSizeIconToTextSpacing: Int =
      (pillCompactSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
      (pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
      (pillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeIndicatorDotRadius: Int =
      (pillCompactSizeIndicatorDotRadiusRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
      (pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
      (pillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeIndicatorIconSize: Int =
      (pillCompactSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()
    override val pillCompactSizePaddingHorizontalSize: Int =
      (pillCompactSizePaddingHorizontalSizeRamp[sizeRamp] * 8).toInt()
    /**
     * A base of 2 with the factors 1 and 2 gives 2 or 4. pillCompactSizeVerticalPadding has the
     * same ramp values and base, so the two stay equal.
     */
    override val pillCompactSizePaddingVerticalSize: Int =
      (pillCompactSizePaddingVerticalSizeRamp[sizeRamp] * 2).toInt()
    override val pillCompactSizeSpacingHorizontal: Int =
      (pillCompactSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()
    override val pillCompactSizeTextEdgePadding: Int =
      (pillCompactSizeTextEdgePaddingRamp[sizeRamp] * 8).toInt()
    override val pillCompactSizeTextHorizontalPaddingLeft: Int =
      (pillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()
    /**
     * Truncation shows here: 0.889 × 18 = 16.002 becomes 16, 1.222 × 18 = 21.996 becomes 21, and
     * 2.556 × 18 = 46.008 becomes 46.
     */
    override val pillCompactSizeTextLeading: Int =
      (pillCompactSizeTextLeadingRamp[sizeRamp] * 18).toInt()
    /**
     * Likewise 0.917 × 12 = 11.004 becomes 11, 1.333 × 12 = 15.996 becomes 15, and 3.25 × 12 gives
     * exactly 39.
     */
    override val pillCompactSizeTextSize: Int =
      (pillCompactSizeTextSizeRamp[sizeRamp] * 12).toInt()
    /**
     * The weight is a fixed 500 for every sizeRamp; only the size and leading scale.
     */
    override val pillCompactSizeTextWeight: Int =
      500
    override val pillCompactSizeVerticalPadding: Int =
      (pillCompactSizeVerticalPaddingRamp[sizeRamp] * 2).toInt()
    override val pillNormalSizeBorderRadius: Int =
      1000
    override val pillNormalSizeCornerRadius: Int =
      1000
    /**
     * A base of 12 with the factors 0.667, 1 and 1.333 gives 8 (from 8.004), 12 and 15 (from
     * 15.996).
     */
    override val pillNormalSizeHorizontalPadding: Int =
      (pillNormalSizeHorizontalPaddingRamp[sizeRamp] * 12).toInt()
    /**
     * The normal-size dot radii are fixed at 5, while the compact ones scale. At a factor of 0.5
     * the compact dot is 2 and the normal dot is still 5.
     */
    override val pillNormalSizeIconDotRadius: Int =
      5
    override val pillNormalSizeIconLeftPadding: Int =
      (pillNormalSizeIconLeftPaddingRamp[sizeRamp] * 8).toInt()
    override val pillNormalSizeIconSize: Int =
      (pillNormalSizeIconSizeRamp[sizeRamp] * 16).toInt()
    override val pillNormalSizeIconToTextSpacing: Int =
      (pillNormalSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()
    /**
     * The left side uses a base of 8 and the right side a base of 4. At a factor of 1 on both
     * sides, that gives 8 on the left against 4 on the right.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
      (pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()
    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
      (pillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    override val pillNormalSizeIndicatorDotRadius: Int =
      5
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
      (pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()
    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
      (pillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    override val pillNormalSizeIndicatorIconSize: Int =
      (pillNormalSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()
    override val pillNormalSizePaddingHorizontalSize: Int =
      (pillNormalSizePaddingHorizontalSizeRamp[sizeRamp] * 12).toInt()
    /**
     * A base of 4 with the factors 0.5, 1 and 1.5 gives 2, 4 and 6, the same as
     * pillNormalSizeVerticalPadding, which has matching ramp values.
     */
    override val pillNormalSizePaddingVerticalSize: Int =
      (pillNormalSizePaddingVerticalSizeRamp[sizeRamp] * 4).toInt()
    override val pillNormalSizeSpacingHorizontal: Int =
      (pillNormalSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()
    override val pillNormalSizeTextEdgePadding: Int =
      (pillNormalSizeTextEdgePaddingRamp[sizeRamp] * 12).toInt()
    override val pillNormalSizeTextHorizontalPaddingLeft: Int =
      (pillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 12).toInt()
    /**
     * A base of 22 with truncation: 0.818 gives 17 (from 17.996), 1.636 gives 35 (from 35.992),
     * and 2.455 gives 54 (from 54.01).
     */
    override val pillNormalSizeTextLeading: Int =
      (pillNormalSizeTextLeadingRamp[sizeRamp] * 22).toInt()
    /**
     * A base of 14: 0.857 gives 11 (from 11.998), 1.571 gives 21 (from 21.994), and 3.214 gives 44
     * (from 44.996).
     */
    override val pillNormalSizeTextSize: Int =
      (pillNormalSizeTextSizeRamp[sizeRamp] * 14).toInt()
    override val pillNormalSizeTextWeight: Int =
      500
    /**
     * The base of 4 here matches pillNormalSizePaddingVerticalSize, so the factor of 1 gives 4 in
     * both.
     */
    override val pillNormalSizeVerticalPadding: Int =
      (pillNormalSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()
  }

  /**
   * Takes only a SizeRamp and repeats DimensionsImpl's four text ramps and their bases, so for the
   * same sizeRamp its leading and size values equal the ones computed there; it adds the font
   * family tokens.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : PillDesignTokens.Typographies {
    /**
     * Tracking is zero here too, matching the values in DimensionsImpl.
     */
    override val pillNormalSizeTextTracking: Float = 0f
    override val pillCompactSizeTextTracking: Float = 0f

    // Ramps are declared first: the scaled values below read them during construction.
    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactUp1 = 0.889f,
      compactUp2 = 0.889f,
      normal = 1f,
      normalUp1 = 1.222f,
      normalUp2 = 1.333f,
      normalUp3 = 1.333f,
      large = 1.556f,
      largeUp1 = 1.778f,
      largeUp2 = 2f,
      largeUp3 = 2.222f,
      largeUp4 = 2.556f
    )
    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactUp1 = 0.917f,
      compactUp2 = 0.917f,
      normal = 1f,
      normalUp1 = 1.167f,
      normalUp2 = 1.333f,
      normalUp3 = 1.5f,
      large = 1.667f,
      largeUp1 = 2f,
      largeUp2 = 2.417f,
      largeUp3 = 2.833f,
      largeUp4 = 3.25f
    )
    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactUp1 = 0.818f,
      compactUp2 = 0.909f,
      normal = 1f,
      normalUp1 = 1.091f,
      normalUp2 = 1.091f,
      normalUp3 = 1.273f,
      large = 1.455f,
      largeUp1 = 1.636f,
      largeUp2 = 1.818f,
      largeUp3 = 2.045f,
      largeUp4 = 2.455f
    )
    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactUp1 = 0.857f,
      compactUp2 = 0.929f,
      normal = 1f,
      normalUp1 = 1.143f,
      normalUp2 = 1.286f,
      normalUp3 = 1.429f,
      large = 1.571f,
      largeUp1 = 1.929f,
      largeUp2 = 2.286f,
      largeUp3 = 2.714f,
      largeUp4 = 3.214f
    )

    /**
     * Same computation as in DimensionsImpl: 1.333 × 18 = 23.994, which toInt() truncates to 23.
     */
    override val pillCompactSizeTextLeading: Int = (
      pillCompactSizeTextLeadingRamp[sizeRamp] * 18
      ).toInt()
    /**
     * 2.417 × 12 = 29.004 gives 29, the same as the compact text size in DimensionsImpl.
     */
    override val pillCompactSizeTextSize: Int = (
      pillCompactSizeTextSizeRamp[sizeRamp] * 12
      ).toInt()
    override val pillCompactSizeTextWeight: Int = 500
    /**
     * 2.045 × 22 = 44.99, truncated to 44.
     */
    override val pillNormalSizeTextLeading: Int = (
      pillNormalSizeTextLeadingRamp[sizeRamp] * 22
      ).toInt()
    /**
     * 2.714 × 14 = 37.996, truncated to 37.
     */
    override val pillNormalSizeTextSize: Int = (
      pillNormalSizeTextSizeRamp[sizeRamp] * 14
      ).toInt()
    override val pillNormalSizeTextWeight: Int = 500
    /**
     * Both pill sizes use the same font family constant, which no sizeRamp changes.
     */
    override val pillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val pillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
