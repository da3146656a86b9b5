/*
 * Supplies buyer-facing skeleton loader tokens: light and dark colour sets and an animation set,
 * each built once when the tokens object is constructed, plus nested Dimensions and Typographies
 * classes that callers construct separately with a SizeRamp. DimensionsImpl holds three
 * twelve-entry ramps of multipliers. Each spacing field picks one multiplier through
 * MarketRamp.get(sizeRamp), scales it by a fixed base and truncates it to an Int. Kotlin runs
 * property initializers top to bottom, so every ramp must be declared before the spacing field
 * that reads it. The remaining widths and ratios are constants that do not depend on size.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Buyer-facing implementation of [SkeletonLoaderDesignTokens].
 */
public class SkeletonLoaderBuyerFacingDesignTokensImpl : SkeletonLoaderDesignTokens {
  /**
   * Both colour sets are created eagerly, once per tokens instance, whether or not the dark theme
   * is ever used.
   */
  public override val lightColors: SkeletonLoaderDesignTokens.Colors = BuyerFacingLightColors()
  public override val darkColors: SkeletonLoaderDesignTokens.Colors = BuyerFacingDarkColors()

  public override val animations: SkeletonLoaderDesignTokens.Animations = BuyerFacingAnimations()

  /**
   * No-op Typography implementation.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : SkeletonLoaderDesignTokens.Typographies

  /**
   * Every value is computed once at construction from the given sizeRamp, so a different ramp
   * needs a new instance.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : SkeletonLoaderDesignTokens.Dimensions {

    /**
     * Twelve multipliers for MarketRamp.get to choose from; the component spacing below scales the
     * chosen one by 32, so 0.75 gives 24 and 1.25 gives 40.
     */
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
        1.25f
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
        1.25f
    )

    /**
     * Row multipliers are scaled by 24: 0.833 gives 19.992 and 1.333 gives 31.992, which toInt()
     * truncates to 19 and 31 rather than rounding up to 20 and 32.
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
        1.333f
    )

    override val skeletonLoaderBorderRadius: Int = 6

    /**
     * Reads the ramp declared above; moving this line above that ramp would read it before its
     * initializer has run.
     */
    override val skeletonLoaderComponentSpacing: Int =
        (skeletonLoaderComponentSpacingRamp.get(sizeRamp) * 32).toInt()

    override val skeletonLoaderGradientWidthRatio: Float = 0.5f

    override val skeletonLoaderPartialHeaderWidth: Float = 0.5f

    override val skeletonLoaderPartialLineWidth: Float = 0.75f

    override val skeletonLoaderPartialRowTextWidth: Float = 0.75f

    /**
     * The column base is 16, so the same 0.75 to 1.25 range yields 12 to 20.
     */
    override val skeletonLoaderTableColumnSpacing: Int =
        (skeletonLoaderTableColumnSpacingRamp.get(sizeRamp) * 16).toInt()

    override val skeletonLoaderTableRowSpacing: Int =
        (skeletonLoaderTableRowSpacingRamp.get(sizeRamp) * 24).toInt()
  }
}
