/*
 * Provides the rich-text toolbar and link-edit popover tokens for the Market theme. Color sets for
 * light and dark, plus animations, are taken from RichTextMarketDesignTokensAliases without any
 * size input. The nested DimensionsImpl stores a SizeRamp and derives each scalable dimension by
 * multiplying a fixed base by that size's entry in a MarketRamp and truncating to Int. These
 * values are fixed at construction, so callers need a new DimensionsImpl when the size ramp
 * changes.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Constructing this class creates its own alias objects for colors and animations.
 */
public class RichTextMarketDesignTokensImpl : RichTextDesignTokens {

    /**
     * Light and dark are separate Colors objects; the caller picks one, since nothing in this
     * class switches between them.
     */
    override val lightColors: RichTextDesignTokens.Colors = RichTextMarketDesignTokensAliases.LightColors()
    override val darkColors: RichTextDesignTokens.Colors = RichTextMarketDesignTokensAliases.DarkColors()
    override val animations: RichTextDesignTokens.Animations = RichTextMarketDesignTokensAliases.Animations()

    /**
     * The ramps are declared before the Int dimensions that read them. Property initializers run
     * in declaration order, so an Int placed above its ramp would find the ramp uninitialized and
     * fail during construction.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : RichTextDesignTokens.Dimensions {
        // The popover spacing steps from 0.75 to 1 to 1.25; multiplied by 16 these become 12, 16
        // and 20.
        override val richTextLinkEditPopoverSpacingVerticalRamp: MarketRamp =
            MarketRamp(
                micro = 0.75.toFloat(),
                mini = 0.75.toFloat(),
                small = 0.75.toFloat(),
                standard = 1f,
                large = 1f,
                xlarge = 1.25.toFloat(),
                xxlarge = 1.25.toFloat(),
                xxxlarge = 1.25.toFloat(),
                xxxxlarge = 1.25.toFloat(),
                xxxxxlarge = 1.25.toFloat(),
                xxxxxxlarge = 1.25.toFloat(),
                xxxxxxxlarge = 1.25.toFloat(),
            )
        // The icon multipliers rise from 0.917 to 2 over the twelve sizes, each Double literal
        // narrowed with toFloat for MarketRamp.
        override val richTextToolbarButtonIconRamp: MarketRamp =
            MarketRamp(
                micro = 0.917.toFloat(),
                mini = 0.917.toFloat(),
                small = 1f,
                standard = 1f,
                large = 1f,
                xlarge = 1.167.toFloat(),
                xxlarge = 1.167.toFloat(),
                xxxlarge = 1.333.toFloat(),
                xxxxlarge = 1.5.toFloat(),
                xxxxxlarge = 1.667.toFloat(),
                xxxxxxlarge = 1.833.toFloat(),
                xxxxxxxlarge = 2f,
            )
        // The multiplier stays 1 up to standard, then climbs; xlarge gives 1.4 × 32 = 44.8, which
        // truncates to 44.
        override val richTextToolbarButtonMinimumHeightRamp: MarketRamp =
            MarketRamp(
                micro = 1f,
                mini = 1f,
                small = 1f,
                standard = 1f,
                large = 1.2.toFloat(),
                xlarge = 1.4.toFloat(),
                xxlarge = 1.4.toFloat(),
                xxxlarge = 1.4.toFloat(),
                xxxxlarge = 1.6.toFloat(),
                xxxxxlarge = 1.8.toFloat(),
                xxxxxxlarge = 2.1.toFloat(),
                xxxxxxxlarge = 2.3.toFloat(),
            )
        // The button padding multiplier is 0.5 up to small, 1 at standard and large, and 1.5 from
        // xlarge up.
        override val richTextToolbarButtonPaddingSizeRamp: MarketRamp =
            MarketRamp(
                micro = 0.5.toFloat(),
                mini = 0.5.toFloat(),
                small = 0.5.toFloat(),
                standard = 1f,
                large = 1f,
                xlarge = 1.5.toFloat(),
                xxlarge = 1.5.toFloat(),
                xxxlarge = 1.5.toFloat(),
                xxxxlarge = 1.5.toFloat(),
                xxxxxlarge = 1.5.toFloat(),
                xxxxxxlarge = 1.5.toFloat(),
                xxxxxxxlarge = 1.5.toFloat(),
            )
        // Each size has the multiplier 1, so the derived padding depends only on its base.
        override val richTextToolbarDividerVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                micro = 1f,
                mini = 1f,
                small = 1f,
                standard = 1f,
                large = 1f,
                xlarge = 1f,
                xxlarge = 1f,
                xxxlarge = 1f,
                xxxxlarge = 1f,
                xxxxxlarge = 1f,
                xxxxxxlarge = 1f,
                xxxxxxxlarge = 1f,
            )
        // The overflow gradient follows the same 0.75, 1 and 1.25 steps as the popover spacing.
        override val richTextToolbarOverflowGradientWidthRamp: MarketRamp =
            MarketRamp(
                micro = 0.75.toFloat(),
                mini = 0.75.toFloat(),
                small = 0.75.toFloat(),
                standard = 1f,
                large = 1f,
                xlarge = 1.25.toFloat(),
                xxlarge = 1.25.toFloat(),
                xxxlarge = 1.25.toFloat(),
                xxxxlarge = 1.25.toFloat(),
                xxxxxlarge = 1.25.toFloat(),
                xxxxxxlarge = 1.25.toFloat(),
                xxxxxxxlarge = 1.25.toFloat(),
            )
        // Uses the same 0.5, 1 and 1.5 steps as the vertical padding, so both axes stay equal at
        // any size.
        override val richTextToolbarPaddingHorizontalRamp: MarketRamp =
            MarketRamp(
                micro = 0.5.toFloat(),
                mini = 0.5.toFloat(),
                small = 0.5.toFloat(),
                standard = 1f,
                large = 1f,
                xlarge = 1.5.toFloat(),
                xxlarge = 1.5.toFloat(),
                xxxlarge = 1.5.toFloat(),
                xxxxlarge = 1.5.toFloat(),
                xxxxxlarge = 1.5.toFloat(),
                xxxxxxlarge = 1.5.toFloat(),
                xxxxxxxlarge = 1.5.toFloat(),
            )
        override val richTextToolbarPaddingVerticalRamp: MarketRamp =
            MarketRamp(
                micro = 0.5.toFloat(),
                mini = 0.5.toFloat(),
                small = 0.5.toFloat(),
                standard = 1f,
                large = 1f,
                xlarge = 1.5.toFloat(),
                xxlarge = 1.5.toFloat(),
                xxxlarge = 1.5.toFloat(),
                xxxxlarge = 1.5.toFloat(),
                xxxxxlarge = 1.5.toFloat(),
                xxxxxxlarge = 1.5.toFloat(),
                xxxxxxxlarge = 1.5.toFloat(),
            )
        // Thirds around standard: against 12, small gives 8.004, which becomes 8, and xlarge gives
        // 15.996, which becomes 15.
        override val richTextToolbarSpacingHorizontalRamp: MarketRamp =
            MarketRamp(
                micro = 0.667.toFloat(),
                mini = 0.667.toFloat(),
                small = 0.667.toFloat(),
                standard = 1f,
                large = 1f,
                xlarge = 1.333.toFloat(),
                xxlarge = 1.333.toFloat(),
                xxxlarge = 1.333.toFloat(),
                xxxxlarge = 1.333.toFloat(),
                xxxxxlarge = 1.333.toFloat(),
                xxxxxxlarge = 1.333.toFloat(),
                xxxxxxxlarge = 1.333.toFloat(),
            )
        // At standard this is 1 × 16 = 16; at xlarge it is 1.25 × 16 = 20.
        override val richTextLinkEditPopoverSpacingVertical: Int =
            (richTextLinkEditPopoverSpacingVerticalRamp.get(sizeRamp) * 16f).toInt()
        // A radius of 6 that stays the same at every size; the checkout-flow large monochrome
        // tokens use 8.
        override val richTextToolbarBackgroundRadius: Int = 6
        override val richTextToolbarButtonIconHeight: Int = 24
        override val richTextToolbarButtonIconWidth: Int = 24
        // At standard the height is 32; at xxxxxlarge it is 1.8 × 32 = 57.6, truncated to 57.
        override val richTextToolbarButtonMinimumHeight: Int =
            (richTextToolbarButtonMinimumHeightRamp.get(sizeRamp) * 32f).toInt()
        // The button padding is 2, 4 or 6, from base 4 times 0.5, 1 or 1.5.
        override val richTextToolbarButtonPaddingSize: Int =
            (richTextToolbarButtonPaddingSizeRamp.get(sizeRamp) * 4f).toInt()
        // Applies at every size, since it is a constant rather than a ramp lookup.
        override val richTextToolbarButtonWidthMultiplier: Float = 1f
        // Multiplying by 0 makes this padding 0 for every sizeRamp.
        override val richTextToolbarDividerVerticalPadding: Int =
            (richTextToolbarDividerVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()
        // With base 16, micro through small give 12 and xlarge up give 20.
        override val richTextToolbarOverflowGradientWidth: Int =
            (richTextToolbarOverflowGradientWidthRamp.get(sizeRamp) * 16f).toInt()
        override val richTextToolbarPaddingHorizontal: Int =
            (richTextToolbarPaddingHorizontalRamp.get(sizeRamp) * 4f).toInt()
        override val richTextToolbarPaddingVertical: Int =
            (richTextToolbarPaddingVerticalRamp.get(sizeRamp) * 4f).toInt()
        // Standard gives 12 × 1 = 12; truncation keeps the larger sizes at 15.
        override val richTextToolbarSpacingHorizontal: Int =
            (richTextToolbarSpacingHorizontalRamp.get(sizeRamp) * 12f).toInt()
    }

    /**
     * Stores sizeRamp only; it declares no typography values.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : RichTextDesignTokens.Typographies {
    }
}
