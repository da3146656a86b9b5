/*
 * Supplies vertical tracker design tokens: color and animation token objects built once per
 * instance, plus two nested classes that turn a SizeRamp into integer layout and text metrics.
 * Each derived token pairs a MarketRamp of twelve multipliers, xs through 7x, with a getter. That
 * getter multiplies the entry MarketRamp.get returns for the held sizeRamp by a fixed base, then
 * truncates the product with toInt. The large, medium and small tiers repeat one pattern, and
 * TypographiesImpl declares again the text ramps and bases that DimensionsImpl also holds. The
 * outer class never constructs either nested class, so a caller builds each one with its own
 * SizeRamp, and the two share no state.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Only the colors and animations are held as properties here. Dimension and typography tokens come
 * from the nested classes, which need a SizeRamp when they are built.
 */
public class VerticalTrackerCheckoutFlowLargeDesignTokensImpl : VerticalTrackerDesignTokens {
    /**
     * Assigned in the initializer, so each instance of the outer class builds its own color object
     * once and returns that same object on every read.
     */
    override val lightColors: VerticalTrackerDesignTokens.Colors = LightColorsImpl()

    override val darkColors: VerticalTrackerDesignTokens.Colors = DarkColorsImpl()

    /**
     * Like the two color properties, created once when the outer object is constructed rather than
     * on each access.
     */
    override val animations: VerticalTrackerDesignTokens.Animations = AnimationsImpl()

    /**
     * Turns the held sizeRamp into integer spacing, bar, indicator and text metrics for the large,
     * medium and small tracker tiers. The ramps are fixed at construction, but every Int token is
     * recomputed on each read instead of being cached. The three tiers use identical ramps and
     * bases for the bar, content, indicator and title pill tokens. They differ only in their step
     * and paragraph label metrics.
     */
    public class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : VerticalTrackerDesignTokens.Dimensions {
        // All twelve entries are 1f. The getter below multiplies by 0f, so the padding comes out
        // as 0 whichever entry is chosen.
        public override val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 1f,
            `4x` = 1f,
            `5x` = 1f,
            `6x` = 1f,
            `7x` = 1f,
        )

        // Multiplying by 0f gives 0f, or NaN for a non-finite entry, and toInt maps NaN to 0 as
        // well. This getter therefore returns 0 at every size step.
        public override val verticalTrackerLargeSizeBarVerticalPadding: Int
            get() = (verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()

        // Entries run from 0.5f through 1f up to 2f at the large end. With a base of 2, the bar
        // comes out as 1, 2 or 4.
        public override val verticalTrackerLargeSizeBarWidthRamp: MarketRamp = MarketRamp(
            xs = 0.5f,
            sm = 0.5f,
            md = 0.5f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // Computed as entry times 2f, then truncated: 0.5f gives 1.0f, which becomes 1; 1f gives
        // 2; and 2f gives 4. An odd base such as 3 would make the 0.5f steps land on 1.5, which
        // toInt cuts to 1.
        public override val verticalTrackerLargeSizeBarWidth: Int
            get() = (verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp) * 2f).toInt()

        // Fixed at 1000 for every sizeRamp and not read from a ramp. It is far above the largest
        // bar width this class produces, which is 4.
        public override val verticalTrackerLargeSizeBarRadius: Int
            get() = 1000

        // Shrinks to 0.75f below base and grows to 1.25f from xl upward, then holds flat through
        // 7x.
        public override val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.25f,
            `2x` = 1.25f,
            `3x` = 1.25f,
            `4x` = 1.25f,
            `5x` = 1.25f,
            `6x` = 1.25f,
            `7x` = 1.25f,
        )

        // With base 16, an entry of 0.75f gives 12, 1f gives 16 and 1.25f gives 20. toInt
        // truncates toward zero, so a multiplier that misses a whole number drops its fraction
        // instead of rounding.
        public override val verticalTrackerLargeSizeContentBottomPadding: Int
            get() = (verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp) * 16f).toInt()

        // Holds only two values: 1f through lg and 2f from xl upward, which doubles the gap.
        public override val verticalTrackerLargeSizeContentGapRamp: MarketRamp = MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 2f,
            `2x` = 2f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // With base 2, the gap is 2 through lg and 4 from xl upward.
        public override val verticalTrackerLargeSizeContentGap: Int
            get() = (verticalTrackerLargeSizeContentGapRamp.get(sizeRamp) * 2f).toInt()

        // Holds the same numbers as the content bottom padding ramp. The two are separate objects,
        // so editing one leaves the other unchanged.
        public override val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp =
                MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.25f,
            `2x` = 1.25f,
            `3x` = 1.25f,
            `4x` = 1.25f,
            `5x` = 1.25f,
            `6x` = 1.25f,
            `7x` = 1.25f,
        )

        // Also uses a base of 16, giving 12, 16 or 20 depending on the entry chosen.
        public override val verticalTrackerLargeSizeIndicatorContentGap: Int
            get() = (verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp) * 16f).toInt()

        // Twelve multipliers rising from 0.917f to 2f, exposed through the interface next to the
        // fixed height and width below.
        public override val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1.167f,
            `2x` = 1.167f,
            `3x` = 1.333f,
            `4x` = 1.5f,
            `5x` = 1.667f,
            `6x` = 1.833f,
            `7x` = 2f,
        )

        // Fixed at 24 for every sizeRamp. Unlike the ramp-derived tokens, it is not multiplied by
        // an entry of the indicator size ramp.
        public override val verticalTrackerLargeSizeIndicatorSizeHeight: Int
            get() = 24

        // Uses the same fixed 24 as the height, so width and height stay equal at every size step.
        public override val verticalTrackerLargeSizeIndicatorSizeWidth: Int
            get() = 24

        // Like the bar vertical padding ramp, every entry is 1f and it is paired with a 0f base.
        public override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 1f,
            `4x` = 1f,
            `5x` = 1f,
            `6x` = 1f,
            `7x` = 1f,
        )

        // Returns 0 at every size step because the base is 0f.
        public override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int
            get() = (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0f).toInt()

        // Steps from 1f to 2f at xl, matching the content gap ramp entry for entry.
        public override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 2f,
            `2x` = 2f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // Comes out as 2 through lg and 4 from xl upward, since it is the entry times 2f.
        public override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int
            get() = (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2f).toInt()

        // Twelve distinct steps from 0.813f to 3f, applied below to a base of 18.
        public override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.813f,
            sm = 0.875f,
            md = 0.938f,
            base = 1f,
            lg = 1.125f,
            xl = 1.25f,
            `2x` = 1.375f,
            `3x` = 1.5f,
            `4x` = 1.813f,
            `5x` = 2.188f,
            `6x` = 2.625f,
            `7x` = 3f,
        )

        // Truncation shows at the small steps: xs gives 0.813 × 18 = 14.634, which becomes 14; sm
        // gives 15.75, which becomes 15; md gives 16.884, which becomes 16. Base gives 18, and 7x
        // gives 3 × 18 = 54.
        public override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
            get() = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 18f).toInt()

        // Fixed at 400 for every sizeRamp; only size and leading scale.
        public override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int
            get() = 400

        // Leading rises from 0.917f to 2.375f, a different curve from the 0.813f to 3f size ramp
        // above. As a result, the ratio of leading to size shifts from step to step.
        public override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1.167f,
            `2x` = 1.167f,
            `3x` = 1.333f,
            `4x` = 1.5f,
            `5x` = 1.75f,
            `6x` = 2.042f,
            `7x` = 2.375f,
        )

        // With base 24: xs gives 0.917 × 24 = 22.008, which becomes 22; base gives 24; 7x gives
        // 57. At 7x that is 57 against a label size of 54, versus 24 against 18 at base.
        public override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
            get() = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        // Tracking is a plain Float stored once and not scaled by any ramp. Every tracking value
        // in this class is 0f.
        public override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f

        // Step label size ramp for the large tier, from 0.842f to 2.632f. The identical ramp is
        // declared again in TypographiesImpl.
        public override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
            xs = 0.842f,
            sm = 0.895f,
            md = 0.947f,
            base = 1f,
            lg = 1.105f,
            xl = 1.211f,
            `2x` = 1.316f,
            `3x` = 1.421f,
            `4x` = 1.737f,
            `5x` = 2.053f,
            `6x` = 2.316f,
            `7x` = 2.632f,
        )

        // With base 21: xs gives 0.842 × 21 = 17.682, which becomes 17; sm gives 18.795, which
        // becomes 18; md gives 19.887, which becomes 19. Base gives 21, and 7x gives 55.272, which
        // becomes 55.
        public override val verticalTrackerLargeSizeStepLabelSize: Int
            get() = (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 21f).toInt()

        // Set to 600, heavier than the 400 used for the large paragraph and secondary labels.
        public override val verticalTrackerLargeSizeStepLabelWeight: Int
            get() = 600

        // Leading ramp for the large step label, from 0.769f to 2.308f, applied to a base of 28.
        public override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
            xs = 0.769f,
            sm = 0.846f,
            md = 0.923f,
            base = 1f,
            lg = 1.077f,
            xl = 1.154f,
            `2x` = 1.231f,
            `3x` = 1.308f,
            `4x` = 1.5f,
            `5x` = 1.769f,
            `6x` = 2f,
            `7x` = 2.308f,
        )

        // xs gives 0.769 × 28 = 21.532, which becomes 21; base gives 28; 7x gives 2.308 × 28 =
        // 64.624, which becomes 64. The matching getter in TypographiesImpl has to carry the same
        // literals for the two to agree.
        public override val verticalTrackerLargeSizeStepLabelLeading: Int
            get() = (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 28f).toInt()

        public override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f

        // Pill gap ramp: 0.75f below base, 1f at base and lg, then 1.5f from xl upward.
        public override val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp = MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.5f,
            `2x` = 1.5f,
            `3x` = 1.5f,
            `4x` = 1.5f,
            `5x` = 1.5f,
            `6x` = 1.5f,
            `7x` = 1.5f,
        )

        // With base 8, the gap is 6, 8 or 12.
        public override val verticalTrackerLargeSizeTitlePillGap: Int
            get() = (verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp) * 8f).toInt()

        // Declared ahead of the size and leading tokens it goes with. Order does not matter here
        // because no initializer in this class reads another property; the getters read the ramps
        // only when accessed, after construction.
        public override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f

        // Secondary label size ramp. The same numbers appear for the medium and small tiers.
        public override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 0.917f,
            base = 1f,
            lg = 1.167f,
            xl = 1.333f,
            `2x` = 1.5f,
            `3x` = 1.667f,
            `4x` = 2f,
            `5x` = 2.417f,
            `6x` = 2.833f,
            `7x` = 3.25f,
        )

        // With base 14: xs through md give 0.917 × 14 = 12.838, which becomes 12; base gives 14;
        // lg gives 16.338, which becomes 16; 7x gives 45.5, which becomes 45.
        public override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
            get() = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14f).toInt()

        public override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int
            get() = 400

        // Leading ramp with base 22. Its lg entry jumps to 1.222f while the size ramp's lg is
        // 1.167f, so leading grows faster than size at that step.
        public override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.889f,
            sm = 0.889f,
            md = 0.889f,
            base = 1f,
            lg = 1.222f,
            xl = 1.333f,
            `2x` = 1.333f,
            `3x` = 1.556f,
            `4x` = 1.778f,
            `5x` = 2f,
            `6x` = 2.222f,
            `7x` = 2.556f,
        )

        // xs through md give 0.889 × 22 = 19.558, which becomes 19; base gives 22; 7x gives 2.556
        // × 22 = 56.232, which becomes 56.
        public override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
            get() = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22f).toInt()

        // The medium tier starts here. Its bar, content, indicator and pill ramps and bases repeat
        // the large tier's exactly, so a change meant for all tiers has to be made in each copy.
        public override val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 1f,
            `4x` = 1f,
            `5x` = 1f,
            `6x` = 1f,
            `7x` = 1f,
        )

        // Returns 0 at every size step, because the 0f base cancels the ramp entry.
        public override val verticalTrackerMediumSizeBarVerticalPadding: Int
            get() = (verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()

        public override val verticalTrackerMediumSizeBarWidthRamp: MarketRamp = MarketRamp(
            xs = 0.5f,
            sm = 0.5f,
            md = 0.5f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // Gives the same 1, 2 or 4 as the large tier's bar width.
        public override val verticalTrackerMediumSizeBarWidth: Int
            get() = (verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp) * 2f).toInt()

        // Fixed at 1000, as in the other tiers.
        public override val verticalTrackerMediumSizeBarRadius: Int
            get() = 1000

        public override val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.25f,
            `2x` = 1.25f,
            `3x` = 1.25f,
            `4x` = 1.25f,
            `5x` = 1.25f,
            `6x` = 1.25f,
            `7x` = 1.25f,
        )

        // Gives 12, 16 or 20 from base 16, as in the large tier.
        public override val verticalTrackerMediumSizeContentBottomPadding: Int
            get() = (verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerMediumSizeContentGapRamp: MarketRamp = MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 2f,
            `2x` = 2f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // Comes out as 2 through lg and 4 from xl upward.
        public override val verticalTrackerMediumSizeContentGap: Int
            get() = (verticalTrackerMediumSizeContentGapRamp.get(sizeRamp) * 2f).toInt()

        public override val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp =
                MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.25f,
            `2x` = 1.25f,
            `3x` = 1.25f,
            `4x` = 1.25f,
            `5x` = 1.25f,
            `6x` = 1.25f,
            `7x` = 1.25f,
        )

        // Matches the bottom padding values step for step: 12, 16 or 20.
        public override val verticalTrackerMediumSizeIndicatorContentGap: Int
            get() = (verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1.167f,
            `2x` = 1.167f,
            `3x` = 1.333f,
            `4x` = 1.5f,
            `5x` = 1.667f,
            `6x` = 1.833f,
            `7x` = 2f,
        )

        // Fixed at 24 and not scaled, like the large tier's indicator height.
        public override val verticalTrackerMediumSizeIndicatorSizeHeight: Int
            get() = 24

        public override val verticalTrackerMediumSizeIndicatorSizeWidth: Int
            get() = 24

        public override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 1f,
            `4x` = 1f,
            `5x` = 1f,
            `6x` = 1f,
            `7x` = 1f,
        )

        // Always 0, because of the 0f base.
        public override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int
            get() = (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0f).toInt()

        public override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 2f,
            `2x` = 2f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // Comes out as 2 through lg and 4 from xl upward.
        public override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int
            get() = (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2f).toInt()

        // Medium paragraph label ramp, from 0.857f to 3.214f. xs and sm share 0.857f, so those two
        // steps give the same size.
        public override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.857f,
            sm = 0.857f,
            md = 0.929f,
            base = 1f,
            lg = 1.143f,
            xl = 1.286f,
            `2x` = 1.429f,
            `3x` = 1.571f,
            `4x` = 1.929f,
            `5x` = 2.286f,
            `6x` = 2.714f,
            `7x` = 3.214f,
        )

        // With base 16: xs and sm give 0.857 × 16 = 13.712, which becomes 13; md gives 14.864,
        // which becomes 14; base gives 16; 7x gives 51.424, which becomes 51.
        public override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
            get() = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int
            get() = 400

        // Leading ramp with base 24. lg and xl are both 1.091f, so those two steps share one
        // leading.
        public override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.818f,
            sm = 0.818f,
            md = 0.909f,
            base = 1f,
            lg = 1.091f,
            xl = 1.091f,
            `2x` = 1.273f,
            `3x` = 1.455f,
            `4x` = 1.636f,
            `5x` = 1.818f,
            `6x` = 2.045f,
            `7x` = 2.455f,
        )

        // xs and sm give 0.818 × 24 = 19.632, which becomes 19; lg and xl give 26.184, which
        // becomes 26; 7x gives 58.92, which becomes 58.
        public override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
            get() = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f

        // The medium step label uses the same ramp and base of 18 as the large paragraph label, so
        // both produce identical sizes at each step.
        public override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
            xs = 0.813f,
            sm = 0.875f,
            md = 0.938f,
            base = 1f,
            lg = 1.125f,
            xl = 1.25f,
            `2x` = 1.375f,
            `3x` = 1.5f,
            `4x` = 1.813f,
            `5x` = 2.188f,
            `6x` = 2.625f,
            `7x` = 3f,
        )

        // So xs gives 14, base gives 18 and 7x gives 54, matching the large paragraph label.
        public override val verticalTrackerMediumSizeStepLabelSize: Int
            get() = (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 18f).toInt()

        // Set to 500, between the large step label's 600 and the paragraph labels' 400.
        public override val verticalTrackerMediumSizeStepLabelWeight: Int
            get() = 500

        // Same ramp as the large paragraph leading, from 0.917f to 2.375f.
        public override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1.167f,
            `2x` = 1.167f,
            `3x` = 1.333f,
            `4x` = 1.5f,
            `5x` = 1.75f,
            `6x` = 2.042f,
            `7x` = 2.375f,
        )

        // Gives 22 at xs and sm, 24 from md through lg, and 57 at 7x.
        public override val verticalTrackerMediumSizeStepLabelLeading: Int
            get() = (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f

        public override val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp = MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.5f,
            `2x` = 1.5f,
            `3x` = 1.5f,
            `4x` = 1.5f,
            `5x` = 1.5f,
            `6x` = 1.5f,
            `7x` = 1.5f,
        )

        // With base 8, the gap is 6, 8 or 12.
        public override val verticalTrackerMediumSizeTitlePillGap: Int
            get() = (verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp) * 8f).toInt()

        public override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f

        public override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 0.917f,
            base = 1f,
            lg = 1.167f,
            xl = 1.333f,
            `2x` = 1.5f,
            `3x` = 1.667f,
            `4x` = 2f,
            `5x` = 2.417f,
            `6x` = 2.833f,
            `7x` = 3.25f,
        )

        // Same ramp and base as the large tier's secondary label, so the results match step for
        // step.
        public override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
            get() = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14f).toInt()

        public override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int
            get() = 400

        public override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.889f,
            sm = 0.889f,
            md = 0.889f,
            base = 1f,
            lg = 1.222f,
            xl = 1.333f,
            `2x` = 1.333f,
            `3x` = 1.556f,
            `4x` = 1.778f,
            `5x` = 2f,
            `6x` = 2.222f,
            `7x` = 2.556f,
        )

        // Gives 19 through md, 22 at base and 56 at 7x.
        public override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
            get() = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22f).toInt()

        // The small tier starts here. Its layout ramps again match the other tiers, and its step
        // label takes the paragraph label's 16-based size and 24-based leading.
        public override val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 1f,
            `4x` = 1f,
            `5x` = 1f,
            `6x` = 1f,
            `7x` = 1f,
        )

        // Returns 0 at every size step.
        public override val verticalTrackerSmallSizeBarVerticalPadding: Int
            get() = (verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()

        public override val verticalTrackerSmallSizeBarWidthRamp: MarketRamp = MarketRamp(
            xs = 0.5f,
            sm = 0.5f,
            md = 0.5f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // Gives 1, 2 or 4, from the 0.5f, 1f and 2f entries times 2.
        public override val verticalTrackerSmallSizeBarWidth: Int
            get() = (verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp) * 2f).toInt()

        public override val verticalTrackerSmallSizeBarRadius: Int
            get() = 1000

        public override val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.25f,
            `2x` = 1.25f,
            `3x` = 1.25f,
            `4x` = 1.25f,
            `5x` = 1.25f,
            `6x` = 1.25f,
            `7x` = 1.25f,
        )

        // Gives 12, 16 or 20.
        public override val verticalTrackerSmallSizeContentBottomPadding: Int
            get() = (verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerSmallSizeContentGapRamp: MarketRamp = MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 2f,
            `2x` = 2f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        public override val verticalTrackerSmallSizeContentGap: Int
            get() = (verticalTrackerSmallSizeContentGapRamp.get(sizeRamp) * 2f).toInt()

        public override val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp =
                MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.25f,
            `2x` = 1.25f,
            `3x` = 1.25f,
            `4x` = 1.25f,
            `5x` = 1.25f,
            `6x` = 1.25f,
            `7x` = 1.25f,
        )

        public override val verticalTrackerSmallSizeIndicatorContentGap: Int
            get() = (verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1.167f,
            `2x` = 1.167f,
            `3x` = 1.333f,
            `4x` = 1.5f,
            `5x` = 1.667f,
            `6x` = 1.833f,
            `7x` = 2f,
        )

        // Fixed at 24 and not multiplied by the indicator size ramp.
        public override val verticalTrackerSmallSizeIndicatorSizeHeight: Int
            get() = 24

        public override val verticalTrackerSmallSizeIndicatorSizeWidth: Int
            get() = 24

        public override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1f,
            `2x` = 1f,
            `3x` = 1f,
            `4x` = 1f,
            `5x` = 1f,
            `6x` = 1f,
            `7x` = 1f,
        )

        // Always 0, because of the 0f base.
        public override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int
            get() = (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0f).toInt()

        public override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp =
                MarketRamp(
            xs = 1f,
            sm = 1f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 2f,
            `2x` = 2f,
            `3x` = 2f,
            `4x` = 2f,
            `5x` = 2f,
            `6x` = 2f,
            `7x` = 2f,
        )

        // Comes out as 2 through lg and 4 from xl upward.
        public override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int
            get() = (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2f).toInt()

        public override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.857f,
            sm = 0.857f,
            md = 0.929f,
            base = 1f,
            lg = 1.143f,
            xl = 1.286f,
            `2x` = 1.429f,
            `3x` = 1.571f,
            `4x` = 1.929f,
            `5x` = 2.286f,
            `6x` = 2.714f,
            `7x` = 3.214f,
        )

        // Gives 13 at xs and sm, 16 at base and 51 at 7x, the same as the medium paragraph label.
        public override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
            get() = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int
            get() = 400

        public override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.818f,
            sm = 0.818f,
            md = 0.909f,
            base = 1f,
            lg = 1.091f,
            xl = 1.091f,
            `2x` = 1.273f,
            `3x` = 1.455f,
            `4x` = 1.636f,
            `5x` = 1.818f,
            `6x` = 2.045f,
            `7x` = 2.455f,
        )

        // Gives 19 at xs and sm, 26 at lg and xl, and 58 at 7x.
        public override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
            get() = (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f

        // Identical to the small paragraph label size ramp. Step and paragraph labels in this tier
        // differ only in weight: 500 versus 400.
        public override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
            xs = 0.857f,
            sm = 0.857f,
            md = 0.929f,
            base = 1f,
            lg = 1.143f,
            xl = 1.286f,
            `2x` = 1.429f,
            `3x` = 1.571f,
            `4x` = 1.929f,
            `5x` = 2.286f,
            `6x` = 2.714f,
            `7x` = 3.214f,
        )

        // Gives 13 at xs, 16 at base and 51 at 7x.
        public override val verticalTrackerSmallSizeStepLabelSize: Int
            get() = (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 16f).toInt()

        // The 500 weight is the only value that separates this label from the small paragraph
        // label.
        public override val verticalTrackerSmallSizeStepLabelWeight: Int
            get() = 500

        public override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
            xs = 0.818f,
            sm = 0.818f,
            md = 0.909f,
            base = 1f,
            lg = 1.091f,
            xl = 1.091f,
            `2x` = 1.273f,
            `3x` = 1.455f,
            `4x` = 1.636f,
            `5x` = 1.818f,
            `6x` = 2.045f,
            `7x` = 2.455f,
        )

        // Gives 19 at xs, 26 at lg and xl, and 58 at 7x.
        public override val verticalTrackerSmallSizeStepLabelLeading: Int
            get() = (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f

        public override val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp = MarketRamp(
            xs = 0.75f,
            sm = 0.75f,
            md = 0.75f,
            base = 1f,
            lg = 1f,
            xl = 1.5f,
            `2x` = 1.5f,
            `3x` = 1.5f,
            `4x` = 1.5f,
            `5x` = 1.5f,
            `6x` = 1.5f,
            `7x` = 1.5f,
        )

        // Gives 6, 8 or 12 from base 8.
        public override val verticalTrackerSmallSizeTitlePillGap: Int
            get() = (verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp) * 8f).toInt()

        public override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f

        public override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 0.917f,
            base = 1f,
            lg = 1.167f,
            xl = 1.333f,
            `2x` = 1.5f,
            `3x` = 1.667f,
            `4x` = 2f,
            `5x` = 2.417f,
            `6x` = 2.833f,
            `7x` = 3.25f,
        )

        // Gives 12 at xs, 14 at base and 45 at 7x.
        public override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
            get() = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14f).toInt()

        public override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int
            get() = 400

        public override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.889f,
            sm = 0.889f,
            md = 0.889f,
            base = 1f,
            lg = 1.222f,
            xl = 1.333f,
            `2x` = 1.333f,
            `3x` = 1.556f,
            `4x` = 1.778f,
            `5x` = 2f,
            `6x` = 2.222f,
            `7x` = 2.556f,
        )

        // Gives 19 at xs, 22 at base and 56 at 7x, the same in all three tiers.
        public override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
            get() = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22f).toInt()
    }

    /**
     * Holds only the text tokens and so needs just a SizeRamp. Its ramps, bases and weights repeat
     * the same-named DimensionsImpl values, and it adds a font family per label. Nothing ties the
     * two copies together, so a value changed in one class is not picked up by the other. For a
     * given SizeRamp, the shared getters agree only while their literals match.
     */
    public class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : VerticalTrackerDesignTokens.Typographies {
        /**
         * Declared leading-first, in a different order from DimensionsImpl. Order has no effect on
         * values, since no initializer reads another property.
         */
        public override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
            xs = 0.769f,
            sm = 0.846f,
            md = 0.923f,
            base = 1f,
            lg = 1.077f,
            xl = 1.154f,
            `2x` = 1.231f,
            `3x` = 1.308f,
            `4x` = 1.5f,
            `5x` = 1.769f,
            `6x` = 2f,
            `7x` = 2.308f,
        )

        /**
         * Gives 21 at xs, 28 at base and 64 at 7x, as in DimensionsImpl.
         */
        public override val verticalTrackerLargeSizeStepLabelLeading: Int
            get() = (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 28f).toInt()

        public override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
            xs = 0.842f,
            sm = 0.895f,
            md = 0.947f,
            base = 1f,
            lg = 1.105f,
            xl = 1.211f,
            `2x` = 1.316f,
            `3x` = 1.421f,
            `4x` = 1.737f,
            `5x` = 2.053f,
            `6x` = 2.316f,
            `7x` = 2.632f,
        )

        /**
         * Gives 17 at xs, 21 at base and 55 at 7x.
         */
        public override val verticalTrackerLargeSizeStepLabelSize: Int
            get() = (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 21f).toInt()

        /**
         * Set to 600, the only weight above 500 in this class.
         */
        public override val verticalTrackerLargeSizeStepLabelWeight: Int
            get() = 600

        public override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1.167f,
            `2x` = 1.167f,
            `3x` = 1.333f,
            `4x` = 1.5f,
            `5x` = 1.75f,
            `6x` = 2.042f,
            `7x` = 2.375f,
        )

        /**
         * Gives 22 at xs, 24 at base and 57 at 7x.
         */
        public override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
            get() = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.813f,
            sm = 0.875f,
            md = 0.938f,
            base = 1f,
            lg = 1.125f,
            xl = 1.25f,
            `2x` = 1.375f,
            `3x` = 1.5f,
            `4x` = 1.813f,
            `5x` = 2.188f,
            `6x` = 2.625f,
            `7x` = 3f,
        )

        /**
         * Gives 14 at xs, 18 at base and 54 at 7x.
         */
        public override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
            get() = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 18f).toInt()

        public override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int
            get() = 400

        public override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.889f,
            sm = 0.889f,
            md = 0.889f,
            base = 1f,
            lg = 1.222f,
            xl = 1.333f,
            `2x` = 1.333f,
            `3x` = 1.556f,
            `4x` = 1.778f,
            `5x` = 2f,
            `6x` = 2.222f,
            `7x` = 2.556f,
        )

        /**
         * Gives 19 through md, 22 at base and 56 at 7x.
         */
        public override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
            get() = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22f).toInt()

        public override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 0.917f,
            base = 1f,
            lg = 1.167f,
            xl = 1.333f,
            `2x` = 1.5f,
            `3x` = 1.667f,
            `4x` = 2f,
            `5x` = 2.417f,
            `6x` = 2.833f,
            `7x` = 3.25f,
        )

        /**
         * Gives 12 through md, 14 at base and 45 at 7x.
         */
        public override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
            get() = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14f).toInt()

        public override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int
            get() = 400

        public override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            base = 1f,
            lg = 1f,
            xl = 1.167f,
            `2x` = 1.167f,
            `3x` = 1.333f,
            `4x` = 1.5f,
            `5x` = 1.75f,
            `6x` = 2.042f,
            `7x` = 2.375f,
        )

        /**
         * Same ramp and base as the large paragraph leading: 22, 24 and 57 at xs, base and 7x.
         */
        public override val verticalTrackerMediumSizeStepLabelLeading: Int
            get() = (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
            xs = 0.813f,
            sm = 0.875f,
            md = 0.938f,
            base = 1f,
            lg = 1.125f,
            xl = 1.25f,
            `2x` = 1.375f,
            `3x` = 1.5f,
            `4x` = 1.813f,
            `5x` = 2.188f,
            `6x` = 2.625f,
            `7x` = 3f,
        )

        /**
         * Gives 14 at xs, 18 at base and 54 at 7x.
         */
        public override val verticalTrackerMediumSizeStepLabelSize: Int
            get() = (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 18f).toInt()

        /**
         * Set to 500, as in DimensionsImpl.
         */
        public override val verticalTrackerMediumSizeStepLabelWeight: Int
            get() = 500

        public override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.818f,
            sm = 0.818f,
            md = 0.909f,
            base = 1f,
            lg = 1.091f,
            xl = 1.091f,
            `2x` = 1.273f,
            `3x` = 1.455f,
            `4x` = 1.636f,
            `5x` = 1.818f,
            `6x` = 2.045f,
            `7x` = 2.455f,
        )

        /**
         * Gives 19 at xs, 26 at lg and xl, and 58 at 7x.
         */
        public override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
            get() = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.857f,
            sm = 0.857f,
            md = 0.929f,
            base = 1f,
            lg = 1.143f,
            xl = 1.286f,
            `2x` = 1.429f,
            `3x` = 1.571f,
            `4x` = 1.929f,
            `5x` = 2.286f,
            `6x` = 2.714f,
            `7x` = 3.214f,
        )

        /**
         * Gives 13 at xs and sm, 16 at base and 51 at 7x.
         */
        public override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
            get() = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int
            get() = 400

        public override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.889f,
            sm = 0.889f,
            md = 0.889f,
            base = 1f,
            lg = 1.222f,
            xl = 1.333f,
            `2x` = 1.333f,
            `3x` = 1.556f,
            `4x` = 1.778f,
            `5x` = 2f,
            `6x` = 2.222f,
            `7x` = 2.556f,
        )

        /**
         * Uses the secondary leading ramp shared by all tiers: 19, 22 and 56.
         */
        public override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
            get() = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22f).toInt()

        public override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 0.917f,
            base = 1f,
            lg = 1.167f,
            xl = 1.333f,
            `2x` = 1.5f,
            `3x` = 1.667f,
            `4x` = 2f,
            `5x` = 2.417f,
            `6x` = 2.833f,
            `7x` = 3.25f,
        )

        public override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
            get() = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14f).toInt()

        public override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int
            get() = 400

        public override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
            xs = 0.818f,
            sm = 0.818f,
            md = 0.909f,
            base = 1f,
            lg = 1.091f,
            xl = 1.091f,
            `2x` = 1.273f,
            `3x` = 1.455f,
            `4x` = 1.636f,
            `5x` = 1.818f,
            `6x` = 2.045f,
            `7x` = 2.455f,
        )

        /**
         * Gives 19 at xs, 24 at base and 58 at 7x.
         */
        public override val verticalTrackerSmallSizeStepLabelLeading: Int
            get() = (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
            xs = 0.857f,
            sm = 0.857f,
            md = 0.929f,
            base = 1f,
            lg = 1.143f,
            xl = 1.286f,
            `2x` = 1.429f,
            `3x` = 1.571f,
            `4x` = 1.929f,
            `5x` = 2.286f,
            `6x` = 2.714f,
            `7x` = 3.214f,
        )

        /**
         * Gives 13 at xs, 16 at base and 51 at 7x, the same as the small paragraph size.
         */
        public override val verticalTrackerSmallSizeStepLabelSize: Int
            get() = (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 16f).toInt()

        /**
         * Set to 500, against 400 for the small paragraph label.
         */
        public override val verticalTrackerSmallSizeStepLabelWeight: Int
            get() = 500

        public override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.818f,
            sm = 0.818f,
            md = 0.909f,
            base = 1f,
            lg = 1.091f,
            xl = 1.091f,
            `2x` = 1.273f,
            `3x` = 1.455f,
            `4x` = 1.636f,
            `5x` = 1.818f,
            `6x` = 2.045f,
            `7x` = 2.455f,
        )

        /**
         * Gives the same results as the small step label leading.
         */
        public override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
            get() = (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24f).toInt()

        public override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.857f,
            sm = 0.857f,
            md = 0.929f,
            base = 1f,
            lg = 1.143f,
            xl = 1.286f,
            `2x` = 1.429f,
            `3x` = 1.571f,
            `4x` = 1.929f,
            `5x` = 2.286f,
            `6x` = 2.714f,
            `7x` = 3.214f,
        )

        public override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
            get() = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16f).toInt()

        public override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int
            get() = 400

        public override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
                MarketRamp(
            xs = 0.889f,
            sm = 0.889f,
            md = 0.889f,
            base = 1f,
            lg = 1.222f,
            xl = 1.333f,
            `2x` = 1.333f,
            `3x` = 1.556f,
            `4x` = 1.778f,
            `5x` = 2f,
            `6x` = 2.222f,
            `7x` = 2.556f,
        )

        /**
         * Gives 19 through md, 22 at base and 56 at 7x.
         */
        public override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
            get() = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 22f).toInt()

        public override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
                MarketRamp(
            xs = 0.917f,
            sm = 0.917f,
            md = 0.917f,
            base = 1f,
            lg = 1.167f,
            xl = 1.333f,
            `2x` = 1.5f,
            `3x` = 1.667f,
            `4x` = 2f,
            `5x` = 2.417f,
            `6x` = 2.833f,
            `7x` = 3.25f,
        )

        /**
         * Gives 12 through md, 14 at base and 45 at 7x.
         */
        public override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
            get() = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 14f).toInt()

        public override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int
            get() = 400

        /**
         * The only label in this class set to SQUARE_SANS_DISPLAY. All eight other font family
         * tokens use SQUARE_SANS_TEXT.
         */
        public override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_DISPLAY

        /**
         * Tracking stays 0f for every label in this class and is not scaled by sizeRamp.
         */
        public override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f

        public override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        public override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f

        public override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        public override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f

        /**
         * The medium step label uses the text family even though its size ramp equals the large
         * paragraph label's.
         */
        public override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        public override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f

        public override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        public override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f

        public override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        public override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f

        /**
         * The small step and paragraph labels share family, size, leading and tracking; only
         * weight sets them apart.
         */
        public override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        public override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f

        public override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        public override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f

        public override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken =
                FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Like every other tracking token here, it is 0f and matches its DimensionsImpl
         * counterpart.
         */
        public override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    }
}
