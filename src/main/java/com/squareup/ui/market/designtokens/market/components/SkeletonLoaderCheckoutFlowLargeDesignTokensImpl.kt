/*
 * Provides skeleton loader tokens for the large checkout flow, with the same structure and
 * dimension values as the buyer-facing set. Light, dark and animation objects are built once per
 * instance. A nested DimensionsImpl turns multipliers selected by SizeRamp into integer spacings.
 * Its fields are declared in a different order, but each computed spacing still comes after the
 * ramp it reads, because Kotlin runs property initializers top to bottom. TypographiesImpl
 * declares no members of its own.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class SkeletonLoaderCheckoutFlowLargeDesignTokensImpl : SkeletonLoaderDesignTokens {
    public override val lightColors: SkeletonLoaderDesignTokens.Colors = CheckoutFlowLargeLightColors()

    public override val darkColors: SkeletonLoaderDesignTokens.Colors = CheckoutFlowLargeDarkColors()

    public override val animations: SkeletonLoaderDesignTokens.Animations = CheckoutFlowLargeAnimations()

    public class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : SkeletonLoaderDesignTokens.Dimensions {
        // Component multipliers, scaled by 32 further down: 1.0 gives exactly 32, while 0.75 and
        // 1.25 give 24 and 40.
        public override val skeletonLoaderComponentSpacingRamp: MarketRamp = MarketRamp(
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

        public override val skeletonLoaderGradientWidthRatio: Float = 0.5f

        public override val skeletonLoaderPartialLineWidth: Float = 0.75f

        // Row multipliers, scaled by 24 below; the 0.833 and 1.333 steps land just under whole
        // numbers, at 19.992 and 31.992, and truncate to 19 and 31.
        public override val skeletonLoaderTableRowSpacingRamp: MarketRamp = MarketRamp(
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

        public override val skeletonLoaderBorderRadius: Int = 6

        // This works only because the row ramp is initialized just above; the column ramp further
        // down could not be read correctly from this line.
        public override val skeletonLoaderTableRowSpacing: Int =
                (skeletonLoaderTableRowSpacingRamp.get(sizeRamp) * 24).toInt()

        public override val skeletonLoaderTableColumnSpacingRamp: MarketRamp = MarketRamp(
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

        public override val skeletonLoaderPartialRowTextWidth: Float = 0.75f

        public override val skeletonLoaderPartialHeaderWidth: Float = 0.5f

        // Applies base 32 to the selected ramp step; toInt() drops any fraction, though every
        // entry of this ramp times 32 is already a whole number.
        public override val skeletonLoaderComponentSpacing: Int =
                (skeletonLoaderComponentSpacingRamp.get(sizeRamp) * 32).toInt()

        // A column base of 16 maps the 0.75 to 1.25 range onto 12 to 20.
        public override val skeletonLoaderTableColumnSpacing: Int =
                (skeletonLoaderTableColumnSpacingRamp.get(sizeRamp) * 16).toInt()
    }

    public class TypographiesImpl(
        private val sizeRamp: SizeRamp
    ) : SkeletonLoaderDesignTokens.Typographies
}
