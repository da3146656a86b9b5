/*
 * Supplies the monochrome variant of the large checkout flow skeleton loader tokens. Only the
 * colour and animation classes differ from the non-monochrome set. Every dimension, ramp and base
 * below is identical, so a spacing change meant for both sets must be made in both files. Light,
 * dark and animation objects are built once per instance. DimensionsImpl computes its integer
 * spacings from the SizeRamp given at construction, in property declaration order.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class SkeletonLoaderCheckoutFlowLargeMonochromeDesignTokensImpl : SkeletonLoaderDesignTokens {
    /**
     * Constructed eagerly along with the tokens object, as are the dark set and the animations
     * that follow.
     */
    public override val lightColors: SkeletonLoaderDesignTokens.Colors =
            CheckoutFlowLargeMonochromeLightColors()

    public override val darkColors: SkeletonLoaderDesignTokens.Colors =
            CheckoutFlowLargeMonochromeDarkColors()

    public override val animations: SkeletonLoaderDesignTokens.Animations =
            CheckoutFlowLargeMonochromeAnimations()

    public class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : SkeletonLoaderDesignTokens.Dimensions {
        // Scaled by 32 for component spacing; for example, the 1.0 steps give 32 and the 1.25
        // steps give 40.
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

        // Scaled by 24 for row spacing: 1.0 gives 24, and 1.333 gives 31.992, which is truncated
        // to 31.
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

        // This must stay below the row ramp declaration, because property initializers run top to
        // bottom and reading the ramp earlier would find it not yet initialized.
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

        public override val skeletonLoaderComponentSpacing: Int =
                (skeletonLoaderComponentSpacingRamp.get(sizeRamp) * 32).toInt()

        // Uses base 16, half the component base, so a 1.25 step gives 20 against the component
        // spacing's 40.
        public override val skeletonLoaderTableColumnSpacing: Int =
                (skeletonLoaderTableColumnSpacingRamp.get(sizeRamp) * 16).toInt()
    }

    public class TypographiesImpl(
        private val sizeRamp: SizeRamp
    ) : SkeletonLoaderDesignTokens.Typographies
}
