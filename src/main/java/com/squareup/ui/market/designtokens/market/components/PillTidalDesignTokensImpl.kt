/*
 * Supplies the Tidal pill tokens: the colour and animation sets are fixed objects, while the
 * typography and dimension values are computed from a SizeRamp handed to the nested classes. Every
 * scaled token is a base number multiplied by the MarketRamp entry for that sizeRamp, then
 * converted with toInt(), which drops any fraction instead of rounding. All values are read-only
 * vals computed once when a nested instance is built, so a different size ramp needs a new
 * instance. The text tokens appear in both nested classes with identical bases and ramps, so the
 * two copies must be edited together to stay equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Tidal theme brand implementation of the corresponding component for [Pill].
 */
internal class PillTidalDesignTokensImpl : PillDesignTokens {
  /**
   * [PillDesignTokens.Colors] for the Light Theme.
   * @see [PillDesignTokens.Colors]
   */
  override val lightColors: PillDesignTokens.Colors = PillTidalLightColors

  /**
   * [PillDesignTokens.Colors] for the Dark Theme.
   * @see [PillDesignTokens.Colors]
   */
  override val darkColors: PillDesignTokens.Colors = PillTidalDarkColors

  /**
   * [PillDesignTokens.Animations].
   * @see [PillDesignTokens.Animations]
   */
  override val animations: PillDesignTokens.Animations = PillTidalAnimations

  /**
   * Computes the pill text metrics for one sizeRamp at construction. Each ramp is declared above
   * the Int that reads it, because property initializers run from top to bottom.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : PillDesignTokens.Typographies {
    /**
     * Leading factors for compact text. Tiny, small and medium all use 0.889, so those three sizes
     * produce the same leading.
     */
    override val pillCompactSizeTextLeadingRamp = MarketRamp(
      tiny = 0.889f, small = 0.889f, medium = 0.889f,
      default = 1f, large = 1.222f, huge = 1.333f,
      huger = 1.333f, hugest = 1.556f, hugeMax = 1.778f,
      maxMarketSize = 2f, maxFabSize = 2.222f, maxSystemFontSize = 2.556f
    )
    /**
     * Size factors for compact text, rising from 0.917 to 3.25. The default entry 1f leaves the
     * base unchanged.
     */
    override val pillCompactSizeTextSizeRamp = MarketRamp(
      tiny = 0.917f, small = 0.917f, medium = 0.917f,
      default = 1f, large = 1.167f, huge = 1.333f,
      huger = 1.5f, hugest = 1.667f, hugeMax = 2f,
      maxMarketSize = 2.417f, maxFabSize = 2.833f, maxSystemFontSize = 3.25f
    )
    /**
     * Base leading 18 times the ramp factor, with the fraction dropped: default gives 18, tiny
     * gives 18 × 0.889 = 16.002 → 16, and large gives 18 × 1.222 = 21.996 → 21.
     */
    override val pillCompactSizeTextLeading: Int = (
        18 * pillCompactSizeTextLeadingRamp[sizeRamp]).toInt()
    /**
     * Base size 12 times the factor, with the fraction dropped: large gives 12 × 1.167 = 14.004 →
     * 14, and maxSystemFontSize gives 12 × 3.25 = 39.
     */
    override val pillCompactSizeTextSize: Int = (
        12 * pillCompactSizeTextSizeRamp[sizeRamp]).toInt()
    /**
     * Weight and tracking are fixed values and do not follow the size ramp.
     */
    override val pillCompactSizeTextWeight: Int = 500
    override val pillCompactSizeTextTracking: Float = 0.0f
    /**
     * Unlike the compact ramp, medium here (0.909) sits between small and default instead of
     * matching small.
     */
    override val pillNormalSizeTextLeadingRamp = MarketRamp(
      tiny = 0.818f, small = 0.818f, medium = 0.909f,
      default = 1f, large = 1.091f, huge = 1.091f,
      huger = 1.273f, hugest = 1.455f, hugeMax = 1.636f,
      maxMarketSize = 1.818f, maxFabSize = 2.045f, maxSystemFontSize = 2.455f
    )
    override val pillNormalSizeTextSizeRamp = MarketRamp(
      tiny = 0.857f, small = 0.857f, medium = 0.929f,
      default = 1f, large = 1.143f, huge = 1.286f,
      huger = 1.429f, hugest = 1.571f, hugeMax = 1.929f,
      maxMarketSize = 2.286f, maxFabSize = 2.714f, maxSystemFontSize = 3.214f
    )
    /**
     * Base 22 times the factor, with the fraction dropped: tiny gives 22 × 0.818 = 17.996 → 17,
     * and large gives 22 × 1.091 = 24.002 → 24.
     */
    override val pillNormalSizeTextLeading: Int = (
        22 * pillNormalSizeTextLeadingRamp[sizeRamp]).toInt()
    /**
     * Base 14 times the factor, with the fraction dropped: tiny gives 14 × 0.857 = 11.998 → 11,
     * and medium gives 14 × 0.929 = 13.006 → 13.
     */
    override val pillNormalSizeTextSize: Int = (
        14 * pillNormalSizeTextSizeRamp[sizeRamp]).toInt()
    override val pillNormalSizeTextWeight: Int = 500
    override val pillNormalSizeTextTracking: Float = 0.0f
    /**
     * Both pill sizes use the same font family for every sizeRamp.
     */
    override val pillNormalSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val pillCompactSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Computes the padding, spacing, icon, dot and border sizes for one sizeRamp. Each scaled value
   * here is derived from sizeRamp, and, as in TypographiesImpl, each ramp must be declared before
   * the value that reads it.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : PillDesignTokens.Dimensions {
    /**
     * Factors are 0.75 up to medium, 1 at default and large, then a flat 1.5 from huge upward, so
     * this padding stops growing past huge.
     */
    override val pillCompactSizePaddingHorizontalSizeRamp = MarketRamp(
      tiny = 0.75f, small = 0.75f, medium = 0.75f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * Vertical padding keeps its base up to large and doubles from huge upward.
     */
    override val pillCompactSizePaddingVerticalSizeRamp = MarketRamp(
      tiny = 1f, small = 1f, medium = 1f,
      default = 1f, large = 1f, huge = 2f,
      huger = 2f, hugest = 2f, hugeMax = 2f,
      maxMarketSize = 2f, maxFabSize = 2f, maxSystemFontSize = 2f
    )
    /**
     * Icon factors stay at 1 through large and then climb to 2.5, so icons keep their base size at
     * the smaller settings.
     */
    override val pillCompactSizeIconSizeRamp = MarketRamp(
      tiny = 1f, small = 1f, medium = 1f,
      default = 1f, large = 1f, huge = 1.25f,
      huger = 1.25f, hugest = 1.5f, hugeMax = 1.75f,
      maxMarketSize = 2f, maxFabSize = 2.25f, maxSystemFontSize = 2.5f
    )
    override val pillCompactSizeSpacingHorizontalRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * A fixed radius that no ramp multiplies, so it is the same at every size.
     */
    override val pillCompactSizeBorderRadius: Int = 1000
    override val pillBorderWidthRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1f,
      huger = 1f, hugest = 2f, hugeMax = 2f,
      maxMarketSize = 2f, maxFabSize = 2f, maxSystemFontSize = 2f
    )
    /**
     * Base 2 times the factor: 1 at tiny to medium, 2 from default through huger, and 4 from
     * hugest upward.
     */
    override val pillBorderWidth: Int = (
        2 * pillBorderWidthRamp[sizeRamp]).toInt()
    override val pillCompactSizeCornerRadius: Int = 1000
    /**
     * Base 8: 8 × 0.75 = 6 at tiny to medium, 8 at default and large, and 12 from huge upward.
     */
    override val pillCompactSizePaddingHorizontalSize: Int = (
        8 * pillCompactSizePaddingHorizontalSizeRamp[sizeRamp]).toInt()
    /**
     * Base 2: 2 at every size up to large, and 4 from huge upward.
     */
    override val pillCompactSizePaddingVerticalSize: Int = (
        2 * pillCompactSizePaddingVerticalSizeRamp[sizeRamp]).toInt()
    /**
     * Same factors and base as pillCompactSizePaddingHorizontalSize, but held in a separate ramp
     * object, so editing one leaves the other unchanged.
     */
    override val pillCompactSizeHorizontalPaddingRamp = MarketRamp(
      tiny = 0.75f, small = 0.75f, medium = 0.75f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    override val pillCompactSizeHorizontalPadding: Int = (
        8 * pillCompactSizeHorizontalPaddingRamp[sizeRamp]).toInt()
    override val pillCompactSizeVerticalPaddingRamp = MarketRamp(
      tiny = 1f, small = 1f, medium = 1f,
      default = 1f, large = 1f, huge = 2f,
      huger = 2f, hugest = 2f, hugeMax = 2f,
      maxMarketSize = 2f, maxFabSize = 2f, maxSystemFontSize = 2f
    )
    /**
     * Gives the same numbers as pillCompactSizePaddingVerticalSize: 2, or 4 from huge upward.
     */
    override val pillCompactSizeVerticalPadding: Int = (
        2 * pillCompactSizeVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Base 4 with a 0.5 factor at the small end: 2 at tiny to medium, 4 at default and large, and
     * 6 from huge upward.
     */
    override val pillCompactSizeSpacingHorizontal: Int = (
        4 * pillCompactSizeSpacingHorizontalRamp[sizeRamp]).toInt()
    /**
     * The compact text ramps and values below repeat those in TypographiesImpl with the same bases
     * and factors. Both classes report the same numbers for a given sizeRamp only while the two
     * copies are kept identical.
     */
    override val pillCompactSizeTextSizeRamp = MarketRamp(
      tiny = 0.917f, small = 0.917f, medium = 0.917f,
      default = 1f, large = 1.167f, huge = 1.333f,
      huger = 1.5f, hugest = 1.667f, hugeMax = 2f,
      maxMarketSize = 2.417f, maxFabSize = 2.833f, maxSystemFontSize = 3.25f
    )
    override val pillCompactSizeTextLeadingRamp = MarketRamp(
      tiny = 0.889f, small = 0.889f, medium = 0.889f,
      default = 1f, large = 1.222f, huge = 1.333f,
      huger = 1.333f, hugest = 1.556f, hugeMax = 1.778f,
      maxMarketSize = 2f, maxFabSize = 2.222f, maxSystemFontSize = 2.556f
    )
    override val pillCompactSizeTextSize: Int = (
        12 * pillCompactSizeTextSizeRamp[sizeRamp]).toInt()
    override val pillCompactSizeTextWeight: Int = 500
    override val pillCompactSizeTextLeading: Int = (
        18 * pillCompactSizeTextLeadingRamp[sizeRamp]).toInt()
    override val pillCompactSizeTextTracking: Float = 0.0f
    /**
     * Text left padding and edge padding reuse the compact horizontal padding factors with base 8,
     * giving 6, 8 or 12.
     */
    override val pillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(
      tiny = 0.75f, small = 0.75f, medium = 0.75f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    override val pillCompactSizeTextEdgePaddingRamp = MarketRamp(
      tiny = 0.75f, small = 0.75f, medium = 0.75f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    override val pillCompactSizeTextHorizontalPaddingLeft: Int = (
        8 * pillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp]).toInt()
    override val pillCompactSizeTextEdgePadding: Int = (
        8 * pillCompactSizeTextEdgePaddingRamp[sizeRamp]).toInt()
    /**
     * Icon left padding, icon-to-text spacing, the dot radii and the indicator paddings below all
     * use base 4 with factors 0.5, 1 and 1.5, so each one resolves to 2, 4 or 6.
     */
    override val pillCompactSizeIconLeftPaddingRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    override val pillCompactSizeIconLeftPadding: Int = (
        4 * pillCompactSizeIconLeftPaddingRamp[sizeRamp]).toInt()
    /**
     * Base 16: 16 at default, 16 × 1.25 = 20 at huge, 16 × 1.75 = 28 at hugeMax, and 40 at
     * maxSystemFontSize.
     */
    override val pillCompactSizeIconSize: Int = (
        16 * pillCompactSizeIconSizeRamp[sizeRamp]).toInt()
    override val pillCompactSizeIconToTextSpacingRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    override val pillCompactSizeIconToTextSpacing: Int = (
        4 * pillCompactSizeIconToTextSpacingRamp[sizeRamp]).toInt()
    override val pillCompactSizeIconDotRadiusRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * The compact dot radius scales with sizeRamp, whereas the normal-size dot radius is a fixed
     * 5.
     */
    override val pillCompactSizeIconDotRadius: Int = (
        4 * pillCompactSizeIconDotRadiusRamp[sizeRamp]).toInt()
    override val pillCompactSizeIndicatorDotRadiusRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    override val pillCompactSizeIndicatorDotRadius: Int = (
        4 * pillCompactSizeIndicatorDotRadiusRamp[sizeRamp]).toInt()
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp =
      MarketRamp(
        tiny = 0.5f, small = 0.5f, medium = 0.5f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
      (
          4 * pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp]
          ).toInt()
    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp =
      MarketRamp(
        tiny = 0.5f, small = 0.5f, medium = 0.5f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
      (
          4 * pillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp]
          ).toInt()
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp =
      MarketRamp(
        tiny = 0.5f, small = 0.5f, medium = 0.5f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
      (
          4 * pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp]
          ).toInt()
    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp =
      MarketRamp(
        tiny = 0.5f, small = 0.5f, medium = 0.5f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
      (
          4 * pillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp]
          ).toInt()
    override val pillCompactSizeIndicatorIconSizeRamp = MarketRamp(
      tiny = 1f, small = 1f, medium = 1f,
      default = 1f, large = 1f, huge = 1.25f,
      huger = 1.25f, hugest = 1.5f, hugeMax = 1.75f,
      maxMarketSize = 2f, maxFabSize = 2.25f, maxSystemFontSize = 2.5f
    )
    /**
     * Uses the same ramp values and base as pillCompactSizeIconSize, so the two match at every
     * size.
     */
    override val pillCompactSizeIndicatorIconSize: Int = (
        16 * pillCompactSizeIndicatorIconSizeRamp[sizeRamp]).toInt()
    /**
     * Normal radii are fixed like the compact ones and ignore sizeRamp.
     */
    override val pillNormalSizeBorderRadius: Int = 1000
    override val pillNormalSizeCornerRadius: Int = 1000
    /**
     * Normal horizontal factors step in thirds: 0.667 up to medium, 1 at default and large, and
     * 1.333 from huge upward.
     */
    override val pillNormalSizePaddingHorizontalSizeRamp = MarketRamp(
      tiny = 0.667f, small = 0.667f, medium = 0.667f,
      default = 1f, large = 1f, huge = 1.333f,
      huger = 1.333f, hugest = 1.333f, hugeMax = 1.333f,
      maxMarketSize = 1.333f, maxFabSize = 1.333f, maxSystemFontSize = 1.333f
    )
    override val pillNormalSizePaddingVerticalSizeRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * Base 12, with the fraction dropped: 12 × 0.667 = 8.004 → 8, 12 at default, and 12 × 1.333 =
     * 15.996 → 15 from huge upward.
     */
    override val pillNormalSizePaddingHorizontalSize: Int = (
        12 * pillNormalSizePaddingHorizontalSizeRamp[sizeRamp]).toInt()
    /**
     * Base 4 with factors 0.5, 1 and 1.5, giving 2, 4 or 6.
     */
    override val pillNormalSizePaddingVerticalSize: Int = (
        4 * pillNormalSizePaddingVerticalSizeRamp[sizeRamp]).toInt()
    override val pillNormalSizeHorizontalPaddingRamp = MarketRamp(
      tiny = 0.667f, small = 0.667f, medium = 0.667f,
      default = 1f, large = 1f, huge = 1.333f,
      huger = 1.333f, hugest = 1.333f, hugeMax = 1.333f,
      maxMarketSize = 1.333f, maxFabSize = 1.333f, maxSystemFontSize = 1.333f
    )
    /**
     * Gives the same numbers as pillNormalSizePaddingHorizontalSize: 8, 12 or 15.
     */
    override val pillNormalSizeHorizontalPadding: Int = (
        12 * pillNormalSizeHorizontalPaddingRamp[sizeRamp]).toInt()
    override val pillNormalSizeVerticalPaddingRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * Gives the same numbers as pillNormalSizePaddingVerticalSize: 2, 4 or 6.
     */
    override val pillNormalSizeVerticalPadding: Int = (
        4 * pillNormalSizeVerticalPaddingRamp[sizeRamp]).toInt()
    override val pillNormalSizeSpacingHorizontalRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * Base 4: 2 at tiny to medium, 4 at default and large, and 6 from huge upward.
     */
    override val pillNormalSizeSpacingHorizontal: Int = (
        4 * pillNormalSizeSpacingHorizontalRamp[sizeRamp]).toInt()
    /**
     * The normal text ramps and values repeat those in TypographiesImpl with bases 14 and 22, and
     * must be changed in both places for the two classes to agree.
     */
    override val pillNormalSizeTextSizeRamp = MarketRamp(
      tiny = 0.857f, small = 0.857f, medium = 0.929f,
      default = 1f, large = 1.143f, huge = 1.286f,
      huger = 1.429f, hugest = 1.571f, hugeMax = 1.929f,
      maxMarketSize = 2.286f, maxFabSize = 2.714f, maxSystemFontSize = 3.214f
    )
    override val pillNormalSizeTextLeadingRamp = MarketRamp(
      tiny = 0.818f, small = 0.818f, medium = 0.909f,
      default = 1f, large = 1.091f, huge = 1.091f,
      huger = 1.273f, hugest = 1.455f, hugeMax = 1.636f,
      maxMarketSize = 1.818f, maxFabSize = 2.045f, maxSystemFontSize = 2.455f
    )
    override val pillNormalSizeTextSize: Int = (
        14 * pillNormalSizeTextSizeRamp[sizeRamp]).toInt()
    override val pillNormalSizeTextWeight: Int = 500
    /**
     * Same as the typography leading: for example, medium gives 22 × 0.909 = 19.998 → 19.
     */
    override val pillNormalSizeTextLeading: Int = (
        22 * pillNormalSizeTextLeadingRamp[sizeRamp]).toInt()
    override val pillNormalSizeTextTracking: Float = 0.0f
    /**
     * Text left padding and edge padding share the normal horizontal factors with base 12, giving
     * 8, 12 or 15.
     */
    override val pillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(
      tiny = 0.667f, small = 0.667f, medium = 0.667f,
      default = 1f, large = 1f, huge = 1.333f,
      huger = 1.333f, hugest = 1.333f, hugeMax = 1.333f,
      maxMarketSize = 1.333f, maxFabSize = 1.333f, maxSystemFontSize = 1.333f
    )
    override val pillNormalSizeTextEdgePaddingRamp = MarketRamp(
      tiny = 0.667f, small = 0.667f, medium = 0.667f,
      default = 1f, large = 1f, huge = 1.333f,
      huger = 1.333f, hugest = 1.333f, hugeMax = 1.333f,
      maxMarketSize = 1.333f, maxFabSize = 1.333f, maxSystemFontSize = 1.333f
    )
    override val pillNormalSizeTextHorizontalPaddingLeft: Int = (
        12 * pillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp]).toInt()
    override val pillNormalSizeTextEdgePadding: Int = (
        12 * pillNormalSizeTextEdgePaddingRamp[sizeRamp]).toInt()
    override val pillNormalSizeIconLeftPaddingRamp = MarketRamp(
      tiny = 0.75f, small = 0.75f, medium = 0.75f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * Base 8: 6 at tiny to medium, 8 at default and large, and 12 from huge upward.
     */
    override val pillNormalSizeIconLeftPadding: Int = (
        8 * pillNormalSizeIconLeftPaddingRamp[sizeRamp]).toInt()
    override val pillNormalSizeIconSizeRamp = MarketRamp(
      tiny = 1f, small = 1f, medium = 1f,
      default = 1f, large = 1f, huge = 1.25f,
      huger = 1.25f, hugest = 1.5f, hugeMax = 1.75f,
      maxMarketSize = 2f, maxFabSize = 2.25f, maxSystemFontSize = 2.5f
    )
    /**
     * Same 16-based icon scaling as the compact size: 16, 20, 24 and 28, up to 40.
     */
    override val pillNormalSizeIconSize: Int = (
        16 * pillNormalSizeIconSizeRamp[sizeRamp]).toInt()
    override val pillNormalSizeIconToTextSpacingRamp = MarketRamp(
      tiny = 0.5f, small = 0.5f, medium = 0.5f,
      default = 1f, large = 1f, huge = 1.5f,
      huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
      maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
    )
    /**
     * Base 4: 2, 4 or 6.
     */
    override val pillNormalSizeIconToTextSpacing: Int = (
        4 * pillNormalSizeIconToTextSpacingRamp[sizeRamp]).toInt()
    /**
     * Both normal dot radii are fixed at 5 and do not follow sizeRamp.
     */
    override val pillNormalSizeIconDotRadius: Int = 5
    override val pillNormalSizeIndicatorDotRadius: Int = 5
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp =
      MarketRamp(
        tiny = 0.75f, small = 0.75f, medium = 0.75f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    /**
     * Left indicator padding uses base 8 with the 0.75 ramp, giving 6, 8 or 12. The right side
     * uses base 4 with the 0.5 ramp, giving 2, 4 or 6, so the dot has more room on its left.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
      (
          8 * pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp]
          ).toInt()
    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp =
      MarketRamp(
        tiny = 0.5f, small = 0.5f, medium = 0.5f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
      (
          4 * pillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp]
          ).toInt()
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp =
      MarketRamp(
        tiny = 0.75f, small = 0.75f, medium = 0.75f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    /**
     * Indicator icon padding splits the same way as the indicator dot: 6, 8 or 12 on the left, and
     * 2, 4 or 6 on the right.
     */
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
      (
          8 * pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp]
          ).toInt()
    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp =
      MarketRamp(
        tiny = 0.5f, small = 0.5f, medium = 0.5f,
        default = 1f, large = 1f, huge = 1.5f,
        huger = 1.5f, hugest = 1.5f, hugeMax = 1.5f,
        maxMarketSize = 1.5f, maxFabSize = 1.5f, maxSystemFontSize = 1.5f
      )
    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
      (
          4 * pillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp]
          ).toInt()
    override val pillNormalSizeIndicatorIconSizeRamp = MarketRamp(
      tiny = 1f, small = 1f, medium = 1f,
      default = 1f, large = 1f, huge = 1.25f,
      huger = 1.25f, hugest = 1.5f, hugeMax = 1.75f,
      maxMarketSize = 2f, maxFabSize = 2.25f, maxSystemFontSize = 2.5f
    )
    /**
     * Base 16 with the icon ramp, so it equals pillNormalSizeIconSize at every sizeRamp.
     */
    override val pillNormalSizeIndicatorIconSize: Int = (
        16 * pillNormalSizeIndicatorIconSizeRamp[sizeRamp]).toInt()
  }
}
