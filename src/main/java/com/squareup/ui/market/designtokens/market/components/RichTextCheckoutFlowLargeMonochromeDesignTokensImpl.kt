/*
 * Supplies the rich-text toolbar and link-edit popover design tokens for one theme. Light colors,
 * dark colors and animations come ready-made from alias objects, while the nested DimensionsImpl
 * turns a SizeRamp into integer dimensions. Each scaled dimension has a MarketRamp of per-size
 * multipliers; the multiplier for the given sizeRamp is multiplied by a fixed base and truncated
 * to Int. All values are computed once in property initializers, so a DimensionsImpl only reflects
 * the sizeRamp it was built with, and a different size needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements RichTextDesignTokens; the three token groups below are built eagerly every time this
 * class is instantiated.
 */
public class RichTextCheckoutFlowLargeMonochromeDesignTokensImpl : RichTextDesignTokens {

    /**
     * Colors and animations take no size input, so they are plain objects from
     * RichTextCheckoutFlowLargeMonochromeDesignTokensAliases, with one Colors set each for light
     * and dark.
     */
    override val lightColors: RichTextDesignTokens.Colors = RichTextCheckoutFlowLargeMonochromeDesignTokensAliases.LightColors()
    override val darkColors: RichTextDesignTokens.Colors = RichTextCheckoutFlowLargeMonochromeDesignTokensAliases.DarkColors()
    override val animations: RichTextDesignTokens.Animations = RichTextCheckoutFlowLargeMonochromeDesignTokensAliases.Animations()

    /**
     * Every scaled Int below reads a ramp declared above it. Kotlin runs property initializers top
     * to bottom, so moving an Int above its ramp would read a still-null ramp and throw when the
     * object is constructed.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : RichTextDesignTokens.Dimensions {
        // The multiplier is 0.75 below standard and 1.25 from xlarge up; against the base of 16
        // used below, that gives 12, 16 or 20.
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
        // Grows from 0.917 at micro to 2 at xxxxxxxlarge; the Double literals are converted with
        // toFloat because MarketRamp is built from Float values.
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
        // Against the base of 32, large gives 1.2 × 32 = 38.4, truncated to 38, and xxxxxxxlarge
        // gives 2.3 × 32 = 73.6, truncated to 73.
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
        // Halves below standard and grows by half from xlarge up; against the base of 4 that gives
        // 2, 4 or 6.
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
        // Every size maps to 1, so this ramp never changes the padding.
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
        // Uses the same 0.75, 1 and 1.25 steps as the popover spacing, so with a base of 16 the
        // gradient is 12, 16 or 20 wide.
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
        // Horizontal and vertical toolbar padding use identical steps, so the padding is equal on
        // both axes at every size.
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
        // Against the base of 12, small gives 0.667 × 12 = 8.004, truncated to 8, and xlarge gives
        // 1.333 × 12 = 15.996, truncated to 15 rather than 16.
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
        // Base 16 scaled by the popover ramp, so standard gives 16 and micro gives 12.
        override val richTextLinkEditPopoverSpacingVertical: Int =
            (richTextLinkEditPopoverSpacingVerticalRamp.get(sizeRamp) * 16f).toInt()
        // A fixed radius of 8 that ignores sizeRamp; RichTextMarketDesignTokensImpl uses 6 here.
        override val richTextToolbarBackgroundRadius: Int = 8
        // Icon height and width stay 24 at every size.
        override val richTextToolbarButtonIconHeight: Int = 24
        override val richTextToolbarButtonIconWidth: Int = 24
        // toInt truncates toward zero rather than rounding, so any fractional part of the product
        // is dropped.
        override val richTextToolbarButtonMinimumHeight: Int =
            (richTextToolbarButtonMinimumHeightRamp.get(sizeRamp) * 32f).toInt()
        override val richTextToolbarButtonPaddingSize: Int =
            (richTextToolbarButtonPaddingSizeRamp.get(sizeRamp) * 4f).toInt()
        // A fixed 1 that is not on any ramp.
        override val richTextToolbarButtonWidthMultiplier: Float = 1f
        // Because the base is 0, the result is 0 at every size, whatever the ramp holds.
        override val richTextToolbarDividerVerticalPadding: Int =
            (richTextToolbarDividerVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()
        override val richTextToolbarOverflowGradientWidth: Int =
            (richTextToolbarOverflowGradientWidthRamp.get(sizeRamp) * 16f).toInt()
        // Horizontal and vertical padding both use a base of 4, so small gives 2 and xlarge gives
        // 6.
        override val richTextToolbarPaddingHorizontal: Int =
            (richTextToolbarPaddingHorizontalRamp.get(sizeRamp) * 4f).toInt()
        override val richTextToolbarPaddingVertical: Int =
            (richTextToolbarPaddingVerticalRamp.get(sizeRamp) * 4f).toInt()
        override val richTextToolbarSpacingHorizontal: Int =
            (richTextToolbarSpacingHorizontalRamp.get(sizeRamp) * 12f).toInt()
    }

    /**
     * Keeps the sizeRamp but adds no members to RichTextDesignTokens.Typographies.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : RichTextDesignTokens.Typographies {
    }
}
