/*
 * Supplies the tooltip design tokens for one Market theme: color and animation objects that take
 * every member from the interface defaults, plus a dimensions class and a typographies class whose
 * values are fixed when they are built. Each scaled token pairs a MarketRamp of twelve multipliers
 * with a base number. The SizeRamp passed to the constructor picks one multiplier, which is
 * multiplied by the base and truncated to an Int. Property initializers run top to bottom, so each
 * ramp is declared before the Int that reads it. The typographies class repeats the text ramps of
 * the dimensions class as separate instances and adds font families and text styles.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds no size state of its own; the size-dependent values live in the nested DimensionsImpl and
 * TypographiesImpl, each built with a SizeRamp.
 */
internal class TooltipCheckoutFlowLargeMonochromeDesignTokensImpl : TooltipDesignTokens {
    /**
     * The anonymous object overrides nothing, so every color comes from the interface's default
     * implementations; this only compiles if every Colors member has a default.
     */
    override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

    /**
     * Built the same way as lightColors, so dark mode gets the interface default colors unchanged.
     */
    override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

    /**
     * Overrides nothing, so all animation tokens are the interface defaults.
     */
    override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

    /**
     * Every Int token is computed once in the constructor from sizeRamp, so a new instance is
     * needed when the size step changes. Each derived value reads a ramp declared just above it;
     * if one were moved above its ramp, the initializer would read a field that is not yet set
     * during construction.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : TooltipDesignTokens.Dimensions {

        /**
         * The space between the link and the preceding content.
         */
        override val tooltipLinkGapRamp = MarketRamp(
            compact = .75f,
            accessibleCompactWide = .75f,
            accessibleCompactExpanded = .75f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.5f,
            comfortableRegularExpanded = 1.5f,
            accessibleRegularWide = 1.5f,
            accessibleRegularExpanded = 1.5f,
            largePreviewRegularWide = 1.5f,
            largePreviewRegularExpanded = 1.5f,
            xLargePreviewRegularWide = 1.5f
        )
        /**
         * Indexing the ramp with sizeRamp picks one multiplier, and toInt() truncates toward zero.
         * Compact gives 0.75 × 8 = 6, the comfortableCompact steps give 8, and every Regular step
         * gives 12.
         */
        override val tooltipLinkGap: Int = (tooltipLinkGapRamp[sizeRamp] * 8).toInt()

        /**
         * The line height of the link content.
         */
        override val tooltipLinkLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * Scales a 24 base. Compact gives 0.818 × 24 = 19.632, which truncates to 19.
         * comfortableCompactWide gives exactly 24, and xLargePreviewRegularWide gives 2.455 × 24 =
         * 58.92, which becomes 58.
         */
        override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the link.
         */
        override val tooltipLinkSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * Scales a 16 base with truncation. Compact gives 0.857 × 16 = 13.712 → 13,
         * comfortableCompactWide gives 16, comfortableRegularWide gives 20.576 → 20, and
         * xLargePreviewRegularWide gives 51.424 → 51.
         */
        override val tooltipLinkSize: Int = (tooltipLinkSizeRamp[sizeRamp] * 16).toInt()

        /**
         * Zero means no extra letter spacing is added at any size step; this value is not scaled
         * by the ramp.
         */
        override val tooltipLinkTracking: Float = 0f
        /**
         * A numeric font weight on the usual 100 to 900 scale; 600 is a semibold, heavier than the
         * 400 used for body text. It stays the same at every size step.
         */
        override val tooltipLinkWeight: Int = 600

        /**
         * The maximum width of the tooltip.
         */
        override val tooltipMaximumWidthRamp = MarketRamp(
            compact = 1f,
            accessibleCompactWide = 1f,
            accessibleCompactExpanded = 1f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1f,
            comfortableRegularExpanded = 1f,
            accessibleRegularWide = 1f,
            accessibleRegularExpanded = 1f,
            largePreviewRegularWide = 1f,
            largePreviewRegularExpanded = 1f,
            xLargePreviewRegularWide = 1f
        )
        /**
         * Every multiplier in this ramp is 1, so the result is 400 at every size step. Only the
         * ramp entries need to change to make the maximum width vary.
         */
        override val tooltipMaximumWidth: Int = (tooltipMaximumWidthRamp[sizeRamp] * 400).toInt()

        /**
         * The minimum threshold for tooltip heights.
         */
        override val tooltipMinimumHeightRamp = MarketRamp(
            compact = .8f,
            accessibleCompactWide = .8f,
            accessibleCompactExpanded = .8f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.2f,
            comfortableRegularExpanded = 1.2f,
            accessibleRegularWide = 1.2f,
            accessibleRegularExpanded = 1.2f,
            largePreviewRegularWide = 1.2f,
            largePreviewRegularExpanded = 1.2f,
            xLargePreviewRegularWide = 1.2f
        )
        /**
         * With a base of 40, the compact steps give 0.8 × 40 = 32, the comfortableCompact steps
         * give 40, and every Regular step gives 1.2 × 40 = 48. The float products land just above
         * the whole numbers, so truncation keeps them.
         */
        override val tooltipMinimumHeight: Int = (tooltipMinimumHeightRamp[sizeRamp] * 40).toInt()

        /**
         * The minimum threshold for tooltip widths.
         */
        override val tooltipMinimumWidthRamp = MarketRamp(
            compact = .8f,
            accessibleCompactWide = .8f,
            accessibleCompactExpanded = .8f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.2f,
            comfortableRegularExpanded = 1.2f,
            accessibleRegularWide = 1.2f,
            accessibleRegularExpanded = 1.2f,
            largePreviewRegularWide = 1.2f,
            largePreviewRegularExpanded = 1.2f,
            xLargePreviewRegularWide = 1.2f
        )
        /**
         * Uses the same ramp values and base as the minimum height, so the width floor is 32, 40
         * or 48 and always equals tooltipMinimumHeight for the same SizeRamp.
         */
        override val tooltipMinimumWidth: Int = (tooltipMinimumWidthRamp[sizeRamp] * 40).toInt()

        /**
         * The horizontal spacing for the tooltip popover.
         */
        override val tooltipPaddingHorizontalSizeRamp = MarketRamp(
            compact = .667f,
            accessibleCompactWide = .667f,
            accessibleCompactExpanded = .667f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.333f,
            comfortableRegularExpanded = 1.333f,
            accessibleRegularWide = 1.333f,
            accessibleRegularExpanded = 1.333f,
            largePreviewRegularWide = 1.333f,
            largePreviewRegularExpanded = 1.333f,
            xLargePreviewRegularWide = 1.333f
        )
        /**
         * Truncation matters here. The compact steps give 0.667 × 12 = 8.004 → 8, but the Regular
         * steps give 1.333 × 12 = 15.996 → 15, not 16. Rounding the multiplier up would change
         * that result.
         */
        override val tooltipPaddingHorizontalSize: Int = (tooltipPaddingHorizontalSizeRamp[sizeRamp] * 12).toInt()

        /**
         * The vertical spacing for the tooltip popover.
         */
        override val tooltipPaddingVerticalSizeRamp = MarketRamp(
            compact = .75f,
            accessibleCompactWide = .75f,
            accessibleCompactExpanded = .75f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.5f,
            comfortableRegularExpanded = 1.5f,
            accessibleRegularWide = 1.5f,
            accessibleRegularExpanded = 1.5f,
            largePreviewRegularWide = 1.5f,
            largePreviewRegularExpanded = 1.5f,
            xLargePreviewRegularWide = 1.5f
        )
        /**
         * Uses the same multipliers and base as tooltipLinkGap, giving 6, 8 or 12 depending on the
         * step.
         */
        override val tooltipPaddingVerticalSize: Int = (tooltipPaddingVerticalSizeRamp[sizeRamp] * 8).toInt()

        /**
         * Has the same entries as tooltipPaddingHorizontalSizeRamp but is a separate instance, so
         * editing one ramp leaves the other unchanged.
         */
        override val tooltipPopoverHorizontalPaddingRamp = MarketRamp(
            compact = .667f,
            accessibleCompactWide = .667f,
            accessibleCompactExpanded = .667f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.333f,
            comfortableRegularExpanded = 1.333f,
            accessibleRegularWide = 1.333f,
            accessibleRegularExpanded = 1.333f,
            largePreviewRegularWide = 1.333f,
            largePreviewRegularExpanded = 1.333f,
            xLargePreviewRegularWide = 1.333f
        )
        /**
         * Gives 8 in the compact steps, 12 in the comfortableCompact steps and 15 in the Regular
         * steps, because 15.996 is truncated.
         */
        override val tooltipPopoverHorizontalPadding: Int = (tooltipPopoverHorizontalPaddingRamp[sizeRamp] * 12).toInt()

        /**
         * The space between the link and the preceding content.
         */
        override val tooltipPopoverLinkGapRamp = MarketRamp(
            compact = .75f,
            accessibleCompactWide = .75f,
            accessibleCompactExpanded = .75f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.5f,
            comfortableRegularExpanded = 1.5f,
            accessibleRegularWide = 1.5f,
            accessibleRegularExpanded = 1.5f,
            largePreviewRegularWide = 1.5f,
            largePreviewRegularExpanded = 1.5f,
            xLargePreviewRegularWide = 1.5f
        )
        /**
         * Has the same ramp and base of 8 as tooltipLinkGap but is computed independently: 6, 8 or
         * 12.
         */
        override val tooltipPopoverLinkGap: Int = (tooltipPopoverLinkGapRamp[sizeRamp] * 8).toInt()

        /**
         * The line height of the link content.
         */
        override val tooltipPopoverLinkLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * Mirrors tooltipLinkLeading. For example, accessibleCompactExpanded gives 0.909 × 24 =
         * 21.816 → 21, and comfortableRegularExpanded gives 1.273 × 24 = 30.552 → 30.
         */
        override val tooltipPopoverLinkLeading: Int = (tooltipPopoverLinkLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the link.
         */
        override val tooltipPopoverLinkSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * Mirrors tooltipLinkSize. For example, accessibleRegularExpanded gives 1.929 × 16 =
         * 30.864 → 30, and largePreviewRegularExpanded gives 2.714 × 16 = 43.424 → 43.
         */
        override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp[sizeRamp] * 16).toInt()

        /**
         * Zero tracking at all sizes, the same as the non-popover link.
         */
        override val tooltipPopoverLinkTracking: Float = 0f
        /**
         * The popover link keeps the 600 weight, which sets it apart from the 400 weight of the
         * popover body text.
         */
        override val tooltipPopoverLinkWeight: Int = 600

        /**
         * The maximum width of the tooltip popover.
         */
        override val tooltipPopoverMaximumWidthRamp = MarketRamp(
            compact = 1f,
            accessibleCompactWide = 1f,
            accessibleCompactExpanded = 1f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1f,
            comfortableRegularExpanded = 1f,
            accessibleRegularWide = 1f,
            accessibleRegularExpanded = 1f,
            largePreviewRegularWide = 1f,
            largePreviewRegularExpanded = 1f,
            xLargePreviewRegularWide = 1f
        )
        /**
         * All multipliers are 1, so the popover is capped at 400 at every size step, the same as
         * tooltipMaximumWidth.
         */
        override val tooltipPopoverMaximumWidth: Int = (tooltipPopoverMaximumWidthRamp[sizeRamp] * 400).toInt()

        /**
         * The radius of the tooltip popover.
         */
        override val tooltipPopoverRadiusRamp = MarketRamp(
            compact = 1f,
            accessibleCompactWide = 1f,
            accessibleCompactExpanded = 1f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1f,
            comfortableRegularExpanded = 1f,
            accessibleRegularWide = 1f,
            accessibleRegularExpanded = 1f,
            largePreviewRegularWide = 1f,
            largePreviewRegularExpanded = 1f,
            xLargePreviewRegularWide = 1f
        )
        /**
         * The ramp is flat at 1, so this always gives 12, the same as the fixed tooltipRadius.
         */
        override val tooltipPopoverRadius: Int = (tooltipPopoverRadiusRamp[sizeRamp] * 12).toInt()

        /**
         * The line height of the tooltip text label.
         */
        override val tooltipPopoverTextLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * The multiplier grows at each accessible and preview step. largePreviewRegularWide gives
         * 1.818 × 24 = 43.632 → 43, and largePreviewRegularExpanded gives 2.045 × 24 = 49.08 → 49.
         */
        override val tooltipPopoverTextLeading: Int = (tooltipPopoverTextLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the tooltip text label.
         */
        override val tooltipPopoverTextSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * Paired with the leading above. At comfortableCompactExpanded the size is 1.143 × 16 =
         * 18.288 → 18 and the leading is 1.091 × 24 = 26.184 → 26, so the line height stays above
         * the font size.
         */
        override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp[sizeRamp] * 16).toInt()

        /**
         * No added letter spacing for popover body text.
         */
        override val tooltipPopoverTextTracking: Float = 0f
        /**
         * The regular 400 weight for body text, against 600 for links.
         */
        override val tooltipPopoverTextWeight: Int = 400

        /**
         * The vertical spacing for the tooltip popover.
         */
        override val tooltipPopoverVerticalPaddingRamp = MarketRamp(
            compact = .75f,
            accessibleCompactWide = .75f,
            accessibleCompactExpanded = .75f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.5f,
            comfortableRegularExpanded = 1.5f,
            accessibleRegularWide = 1.5f,
            accessibleRegularExpanded = 1.5f,
            largePreviewRegularWide = 1.5f,
            largePreviewRegularExpanded = 1.5f,
            xLargePreviewRegularWide = 1.5f
        )
        /**
         * Gives 6 in the compact steps, 8 in the comfortableCompact steps and 12 in every Regular
         * step.
         */
        override val tooltipPopoverVerticalPadding: Int = (tooltipPopoverVerticalPaddingRamp[sizeRamp] * 8).toInt()

        /**
         * The radius of the tooltip.
         */
        override val tooltipRadius: Int = 12

        /**
         * The line height of the tooltip text label.
         */
        override val tooltipTextLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * Separate from the popover text leading but with the same values. accessibleRegularWide
         * gives 1.455 × 24 = 34.92 → 34, and accessibleRegularExpanded gives 1.636 × 24 = 39.264 →
         * 39.
         */
        override val tooltipTextLeading: Int = (tooltipTextLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the tooltip text label.
         */
        override val tooltipTextSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * comfortableRegularExpanded gives 1.429 × 16 = 22.864 → 22, and accessibleRegularWide
         * gives 1.571 × 16 = 25.136 → 25.
         */
        override val tooltipTextSize: Int = (tooltipTextSizeRamp[sizeRamp] * 16).toInt()

        /**
         * This value is not scaled by sizeRamp, so it stays 0 at every step.
         */
        override val tooltipTextTracking: Float = 0f
        /**
         * Uses the same 400 weight as the popover text.
         */
        override val tooltipTextWeight: Int = 400

        /**
         * The scale of the tooltip trigger icon.
         */
        override val tooltipTriggerIconRamp = MarketRamp(
            compact = .917f,
            accessibleCompactWide = .917f,
            accessibleCompactExpanded = 1f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.167f,
            comfortableRegularExpanded = 1.167f,
            accessibleRegularWide = 1.333f,
            accessibleRegularExpanded = 1.5f,
            largePreviewRegularWide = 1.667f,
            largePreviewRegularExpanded = 1.833f,
            xLargePreviewRegularWide = 2f
        )

        /**
         * The height of the tooltip trigger icon.
         */
        override val tooltipTriggerIconHeight: Int = 24

        /**
         * The width of the tooltip trigger icon.
         */
        override val tooltipTriggerIconWidth: Int = 24

        /**
         * The minimum threshold for tooltip trigger heights.
         */
        override val tooltipTriggerMinimumHeightRamp = MarketRamp(
            compact = .8f,
            accessibleCompactWide = .8f,
            accessibleCompactExpanded = .8f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.2f,
            comfortableRegularExpanded = 1.2f,
            accessibleRegularWide = 1.2f,
            accessibleRegularExpanded = 1.2f,
            largePreviewRegularWide = 1.2f,
            largePreviewRegularExpanded = 1.2f,
            xLargePreviewRegularWide = 1.2f
        )
        /**
         * Uses the same 0.8 / 1 / 1.2 ramp over a base of 40 as the tooltip minimums, so the
         * trigger's minimum height is 32, 40 or 48.
         */
        override val tooltipTriggerMinimumHeight: Int = (tooltipTriggerMinimumHeightRamp[sizeRamp] * 40).toInt()

        /**
         * The minimum threshold for tooltip trigger widths.
         */
        override val tooltipTriggerMinimumWidthRamp = MarketRamp(
            compact = .8f,
            accessibleCompactWide = .8f,
            accessibleCompactExpanded = .8f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1f,
            comfortableRegularWide = 1.2f,
            comfortableRegularExpanded = 1.2f,
            accessibleRegularWide = 1.2f,
            accessibleRegularExpanded = 1.2f,
            largePreviewRegularWide = 1.2f,
            largePreviewRegularExpanded = 1.2f,
            xLargePreviewRegularWide = 1.2f
        )
        /**
         * Always equals tooltipTriggerMinimumHeight for the same SizeRamp, which gives a square
         * minimum touch area.
         */
        override val tooltipTriggerMinimumWidth: Int = (tooltipTriggerMinimumWidthRamp[sizeRamp] * 40).toInt()

        /**
         * The line height of the tooltip trigger text label.
         */
        override val tooltipTriggerTextLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * The same leading scale as the other text tokens. comfortableCompactWide gives 24, and
         * xLargePreviewRegularWide gives 58 after truncation.
         */
        override val tooltipTriggerTextLeading: Int = (tooltipTriggerTextLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the tooltip trigger text label.
         */
        override val tooltipTriggerTextSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * largePreviewRegularWide gives 2.286 × 16 = 36.576 → 36. Compact gives 13.
         */
        override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp[sizeRamp] * 16).toInt()

        /**
         * The trigger text has no extra tracking at any size.
         */
        override val tooltipTriggerTextTracking: Float = 0f
        /**
         * A fixed thickness of 1 that does not grow with sizeRamp, while the trigger text size
         * does.
         */
        override val tooltipTriggerTextUnderlineSize: Int = 1
        /**
         * Trigger text uses the regular 400 weight, not the 600 used for links.
         */
        override val tooltipTriggerTextWeight: Int = 400
    }

    /**
     * Takes only the SizeRamp and, like DimensionsImpl, fixes every Int in the constructor. Its
     * ramps repeat the text entries of DimensionsImpl as separate objects, so a change to a value
     * here does not reach DimensionsImpl, and the reverse is also true.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp
    ) : TooltipDesignTokens.Typographies {

        /**
         * The line height of the link content.
         */
        override val tooltipLinkLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * Matches DimensionsImpl.tooltipLinkLeading for the same SizeRamp, because the ramp values
         * and the 24 base are identical. For example, both give 19 at compact.
         */
        override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the link.
         */
        override val tooltipLinkSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * The same result as the dimensions link size. For example, accessibleCompactExpanded
         * gives 0.929 × 16 = 14.864 → 14.
         */
        override val tooltipLinkSize: Int = (tooltipLinkSizeRamp[sizeRamp] * 16).toInt()

        /**
         * This value is not scaled, so it is 0 at every size step.
         */
        override val tooltipLinkTracking: Float = 0f
        /**
         * The link weight stays 600, the same as in DimensionsImpl.
         */
        override val tooltipLinkWeight: Int = 600

        /**
         * The line height of the link content.
         */
        override val tooltipPopoverLinkLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * The same ramp and base as tooltipLinkLeading, so popover and plain links share one line
         * height at each step.
         */
        override val tooltipPopoverLinkLeading: Int = (tooltipPopoverLinkLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the link.
         */
        override val tooltipPopoverLinkSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * comfortableCompactExpanded gives 18 and comfortableRegularWide gives 20, the same as in
         * DimensionsImpl.
         */
        override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp[sizeRamp] * 16).toInt()

        /**
         * No added letter spacing.
         */
        override val tooltipPopoverLinkTracking: Float = 0f
        /**
         * The semibold 600 weight is kept for popover links.
         */
        override val tooltipPopoverLinkWeight: Int = 600

        /**
         * The line height of the tooltip text label.
         */
        override val tooltipPopoverTextLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * These values must match DimensionsImpl.tooltipPopoverTextLeading by hand, because
         * nothing links the two ramps.
         */
        override val tooltipPopoverTextLeading: Int = (tooltipPopoverTextLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the tooltip text label.
         */
        override val tooltipPopoverTextSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * For example, largePreviewRegularExpanded gives 43 and xLargePreviewRegularWide gives 51.
         */
        override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp[sizeRamp] * 16).toInt()

        /**
         * This value is not scaled by sizeRamp.
         */
        override val tooltipPopoverTextTracking: Float = 0f
        /**
         * Body text weight, 400.
         */
        override val tooltipPopoverTextWeight: Int = 400

        /**
         * The line height of the tooltip text label.
         */
        override val tooltipTextLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * Compact gives 19, comfortableCompactWide gives 24 and comfortableRegularExpanded gives
         * 30, all truncated from the ramp product.
         */
        override val tooltipTextLeading: Int = (tooltipTextLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the tooltip text label.
         */
        override val tooltipTextSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * Compact gives 13 and accessibleRegularWide gives 25, matching the dimension token of the
         * same name.
         */
        override val tooltipTextSize: Int = (tooltipTextSizeRamp[sizeRamp] * 16).toInt()

        /**
         * This value is not scaled by sizeRamp.
         */
        override val tooltipTextTracking: Float = 0f
        /**
         * Body text weight, 400.
         */
        override val tooltipTextWeight: Int = 400

        /**
         * The line height of the tooltip trigger text label.
         */
        override val tooltipTriggerTextLeadingRamp = MarketRamp(
            compact = .818f,
            accessibleCompactWide = .818f,
            accessibleCompactExpanded = .909f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.091f,
            comfortableRegularWide = 1.091f,
            comfortableRegularExpanded = 1.273f,
            accessibleRegularWide = 1.455f,
            accessibleRegularExpanded = 1.636f,
            largePreviewRegularWide = 1.818f,
            largePreviewRegularExpanded = 2.045f,
            xLargePreviewRegularWide = 2.455f
        )
        /**
         * The same scale as the other leadings: 19 at compact, 24 at comfortableCompactWide and 58
         * at xLargePreviewRegularWide.
         */
        override val tooltipTriggerTextLeading: Int = (tooltipTriggerTextLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The font size of the tooltip trigger text label.
         */
        override val tooltipTriggerTextSizeRamp = MarketRamp(
            compact = .857f,
            accessibleCompactWide = .857f,
            accessibleCompactExpanded = .929f,
            comfortableCompactWide = 1f,
            comfortableCompactExpanded = 1.143f,
            comfortableRegularWide = 1.286f,
            comfortableRegularExpanded = 1.429f,
            accessibleRegularWide = 1.571f,
            accessibleRegularExpanded = 1.929f,
            largePreviewRegularWide = 2.286f,
            largePreviewRegularExpanded = 2.714f,
            xLargePreviewRegularWide = 3.214f
        )
        /**
         * The same size as the body text at each step, from 13 at compact up to 51 at
         * xLargePreviewRegularWide.
         */
        override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp[sizeRamp] * 16).toInt()

        /**
         * No added letter spacing for trigger text.
         */
        override val tooltipTriggerTextTracking: Float = 0f
        /**
         * Regular weight for trigger text.
         */
        override val tooltipTriggerTextWeight: Int = 400

        /**
         * As a getter, this defers to the interface's default on every read instead of storing a
         * value when the object is built.
         */
        override val tooltipPopoverText: TextStyleToken get() = super.tooltipPopoverText
        /**
         * Every text role in this class uses the same font family; only size, leading and weight
         * differ between them.
         */
        override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Passes through to the interface default, as tooltipPopoverText does.
         */
        override val tooltipPopoverLink: TextStyleToken get() = super.tooltipPopoverLink
        override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Passes through to the interface default; the trigger's underline thickness is set in
         * DimensionsImpl, not here.
         */
        override val tooltipTriggerText: TextStyleToken get() = super.tooltipTriggerText
        override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Re-evaluated on each access through the interface default, so nothing is cached here.
         */
        override val tooltipText: TextStyleToken get() = super.tooltipText
        override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * The last pass-through getter, paired with the link font family below it.
         */
        override val tooltipLink: TextStyleToken get() = super.tooltipLink
        override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    }
}
