/*
 * Provides skeleton loader tokens for a theme whose colors come from neutral-grey steps. Light and
 * dark color objects and two shimmer constants are set once per instance. DimensionsImpl is
 * constructed for a size ramp. It takes the step its three twelve-step ramps give for that ramp
 * and multiplies it by a base length of 32, 16 or 24. It then truncates the product to an Int
 * spacing. Its radius, gradient ratio and partial-width tokens stay constant whatever the ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class SkeletonLoaderTidalDesignTokensImpl : SkeletonLoaderDesignTokens {
  /**
   * Default reads the 000 step, Selected 200 and Alternate 400 from light.
   */
  override val lightColors: SkeletonLoaderDesignTokens.Colors = object : SkeletonLoaderDesignTokens.Colors {
    override val skeletonLoaderAlternate: Int = light.marketNeutralGrey400

    override val skeletonLoaderBaseA: Color = light.marketDarkBlue0

    override val skeletonLoaderDefault: Int = light.marketNeutralGrey000

    override val skeletonLoaderSelected: Int = light.marketNeutralGrey200
  }

  /**
   * The dark set runs from 500 for Selected up to 700 for Alternate.
   */
  override val darkColors: SkeletonLoaderDesignTokens.Colors = object : SkeletonLoaderDesignTokens.Colors {
    override val skeletonLoaderAlternate: Int = dark.marketNeutralGrey700

    override val skeletonLoaderBaseA: Color = dark.marketDarkBlue0

    override val skeletonLoaderDefault: Int = dark.marketNeutralGrey600

    override val skeletonLoaderSelected: Int = dark.marketNeutralGrey500
  }

  /**
   * Because it lives outside the color objects, light and dark see the same easing and speed.
   */
  override val animations: SkeletonLoaderDesignTokens.Animations = object : SkeletonLoaderDesignTokens.Animations {
    override val shimmerEasing: Float = 0.65f

    override val shimmerSpeed: Int = 4000
  }

  /**
   * The values are computed in the initializers once for the given sizeRamp and are not recomputed
   * afterwards.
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
     * On a 24 base, the small steps give 19.992, 1.0 gives 24 and the large steps give 31.992.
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
     * This depends on the ramp declared above being initialized first, since Kotlin initializes
     * properties top to bottom. A 0.75 step yields 24 and a 1.25 step yields 40.
     */
    override val skeletonLoaderComponentSpacing: Int = (skeletonLoaderComponentSpacingRamp.get(sizeRamp) * 32).toInt()

    override val skeletonLoaderGradientWidthRatio: Float = 0.5f

    override val skeletonLoaderPartialHeaderWidth: Float = 0.5f

    override val skeletonLoaderPartialLineWidth: Float = 0.75f

    override val skeletonLoaderPartialRowTextWidth: Float = 0.75f

    /**
     * Steps of 0.75, 1.0 and 1.25 give 12, 16 and 20.
     */
    override val skeletonLoaderTableColumnSpacing: Int = (skeletonLoaderTableColumnSpacingRamp.get(sizeRamp) * 16).toInt()

    /**
     * toInt truncates, so the 0.833 and 1.333 steps give 19 and 31 instead of rounding up to 20
     * and 32.
     */
    override val skeletonLoaderTableRowSpacing: Int = (skeletonLoaderTableRowSpacingRamp.get(sizeRamp) * 24).toInt()
  }

  class TypographiesImpl constructor(
    @Suppress("UNUSED_PARAMETER")
    private val sizeRamp: SizeRamp,
  ) : SkeletonLoaderDesignTokens.Typographies {
  }
}
