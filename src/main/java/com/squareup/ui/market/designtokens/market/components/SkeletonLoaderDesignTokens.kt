package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * SkeletonLoader tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface SkeletonLoaderDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /** Light values; [DarkColors] gives the dark ones. */
  interface Colors {
    val skeletonLoaderAlternate: Int get() = light.marketToneMain400
    val skeletonLoaderBaseA: Color get() = light.marketDarkBlue0
    val skeletonLoaderDefault: Int get() = light.marketToneMain000
    val skeletonLoaderSelected: Int get() = light.marketToneMain200
  }
  interface Animations {
    val shimmerEasing: Float get() = 0.65f
    val shimmerSpeed: Int get() = 4000
  }
  interface Typographies
  interface Dimensions {
    val skeletonLoaderBorderRadius: Int
    val skeletonLoaderComponentSpacing: Int
    val skeletonLoaderComponentSpacingRamp: MarketRamp
    val skeletonLoaderGradientWidthRatio: Float
    val skeletonLoaderPartialHeaderWidth: Float
    val skeletonLoaderPartialLineWidth: Float
    val skeletonLoaderPartialRowTextWidth: Float
    val skeletonLoaderTableColumnSpacing: Int
    val skeletonLoaderTableColumnSpacingRamp: MarketRamp
    val skeletonLoaderTableRowSpacing: Int
    val skeletonLoaderTableRowSpacingRamp: MarketRamp
  }
}
