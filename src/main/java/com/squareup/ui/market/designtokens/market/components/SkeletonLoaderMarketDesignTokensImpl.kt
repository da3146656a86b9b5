/*
 * Supplies one theme's skeleton loader tokens. The light and dark color sets and the shimmer
 * animation values are fixed objects built once with the instance. DimensionsImpl is built
 * separately for a given size ramp. It takes the step its three twelve-step ramps give for
 * sizeRamp, multiplies it by a base length and truncates the result to a whole spacing value. Its
 * ratio, width and radius tokens are constants.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class SkeletonLoaderMarketDesignTokensImpl : SkeletonLoaderDesignTokens {
  /**
   * Each token reads one tone step from light. Default takes the lowest step, Selected a middle
   * one and Alternate the highest.
   */
  override val lightColors: SkeletonLoaderDesignTokens.Colors = object : SkeletonLoaderDesignTokens.Colors {
    override val skeletonLoaderAlternate: Int = light.marketToneMain400

    override val skeletonLoaderBaseA: Color = light.marketDarkBlue0

    override val skeletonLoaderDefault: Int = light.marketToneMain000

    override val skeletonLoaderSelected: Int = light.marketToneMain200
  }

  /**
   * This is the dark counterpart. Its three Int tokens sit at steps 500 to 800, and Alternate is
   * again the highest.
   */
  override val darkColors: SkeletonLoaderDesignTokens.Colors = object : SkeletonLoaderDesignTokens.Colors {
    override val skeletonLoaderAlternate: Int = dark.marketToneMain800

    override val skeletonLoaderBaseA: Color = dark.marketDarkBlue0

    override val skeletonLoaderDefault: Int = dark.marketToneMain700

    override val skeletonLoaderSelected: Int = dark.marketToneMain500
  }

  /**
   * It sits outside the color objects, so light and dark share one pair of constants.
   */
  override val animations: SkeletonLoaderDesignTokens.Animations = object : SkeletonLoaderDesignTokens.Animations {
    override val shimmerEasing: Float = 0.65f

    override val shimmerSpeed: Int = 4000
  }

  /**
   * The spacings are computed once in the initializers below, so a different size ramp needs a new
   * instance.
   */
  class DimensionsImpl constructor(
    @Suppress("UNUSED_PARAMETER")
    private val sizeRamp: SizeRamp,
    @Suppress("UNUSED_PARAMETER")
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    @Suppress("UNUSED_PARAMETER")
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : SkeletonLoaderDesignTokens.Dimensions {
    // Twelve ramp steps, smallest to largest
    override val skeletonLoaderComponentSpacingRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
      )

    override val skeletonLoaderTableColumnSpacingRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
      )

    /**
     * These multipliers are applied to a 24 base. 0.833 gives 19.992 and 1.333 gives 31.992 before
     * truncation.
     */
    override val skeletonLoaderTableRowSpacingRamp: MarketRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1.0f,
        1.0f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )

    override val skeletonLoaderBorderRadius: Int = 6

    /**
     * This must stay below the ramp it reads, because Kotlin runs property initializers in
     * declaration order. For example, a step of 0.75 gives 24 and a step of 1.25 gives 40.
     */
    override val skeletonLoaderComponentSpacing: Int = (skeletonLoaderComponentSpacingRamp.get(sizeRamp) * 32).toInt()

    override val skeletonLoaderGradientWidthRatio: Float = 0.5f

    override val skeletonLoaderPartialHeaderWidth: Float = 0.5f

    override val skeletonLoaderPartialLineWidth: Float = 0.75f

    override val skeletonLoaderPartialRowTextWidth: Float = 0.75f

    /**
     * With a 16 base, 0.75 gives 12, 1.0 gives 16 and 1.25 gives 20.
     */
    override val skeletonLoaderTableColumnSpacing: Int = (skeletonLoaderTableColumnSpacingRamp.get(sizeRamp) * 16).toInt()

    /**
     * toInt truncates instead of rounding, so 0.833 yields 19 rather than 20, 1.333 yields 31
     * rather than 32, and 1.0 yields exactly 24.
     */
    override val skeletonLoaderTableRowSpacing: Int = (skeletonLoaderTableRowSpacingRamp.get(sizeRamp) * 24).toInt()
  }

  class TypographiesImpl constructor(
    @Suppress("UNUSED_PARAMETER")
    private val sizeRamp: SizeRamp,
  ) : SkeletonLoaderDesignTokens.Typographies {
  }
}
