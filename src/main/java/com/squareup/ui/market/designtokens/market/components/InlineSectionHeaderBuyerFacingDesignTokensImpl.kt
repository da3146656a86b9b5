/*
 * Supplies one fixed set of inline section header tokens at three levels, 10, 20 and 30. Each
 * level has heading, paragraph and text-link values, and one horizontal spacing value is shared by
 * all levels. The outer class returns color and animation objects that add nothing of their own.
 * The nested DimensionsImpl and TypographiesImpl turn a caller-chosen SizeRamp into concrete
 * integers: each one is the factor a MarketRamp returns for that SizeRamp, times a fixed base,
 * truncated by toInt. Every value is computed once during construction and never changes, so a
 * different SizeRamp needs new instances.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no constructor state. The size-dependent values live only in the nested classes, which
 * callers build on their own with the SizeRamp they need.
 */
class InlineSectionHeaderBuyerFacingDesignTokensImpl: InlineSectionHeaderDesignTokens{

    /**
     * An anonymous object with an empty body, so any member the Colors interface declares must
     * come from the interface's own defaults. The same holds for darkColors and animations below.
     */
    override val lightColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}

    /**
     * Built apart from lightColors, so the two are distinct objects even though neither adds any
     * values.
     */
    override val darkColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}

    override val animations: InlineSectionHeaderDesignTokens.Animations = object : InlineSectionHeaderDesignTokens.Animations {}

    /**
     * Every property is fixed at construction from sizeRamp and none is mutable. Reacting to a new
     * SizeRamp means building a new DimensionsImpl.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ): InlineSectionHeaderDesignTokens.Dimensions {

        /**
         * Every ramp here holds twelve factors, with 1.0 in the fourth place. These ramps must
         * stay declared above the Int properties that read them. Kotlin runs property initializers
         * top to bottom, so an Int declared earlier would read the ramp before it is assigned and
         * fail when calling get.
         */
        override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
        )

        /**
         * This factor list is identical for levels 20 and 30, so a change meant for all three
         * minimum heights has to be made in three places.
         */
        override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
        )

        override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
        )

        /**
         * Takes only the factors 0.5, 1.0 and 1.5. With the base of 4 used for heading vertical
         * padding, these give 2, 4 or 6.
         */
        override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )

        /**
         * Has the same factors as the level-10 text-link leading ramp. The paragraph and text-link
         * size ramps also match each other, so at each level those pairs differ only where their
         * bases differ.
         */
        override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * Every factor is 1.0, but the Int built from this ramp uses a base of 0. Editing these
         * factors therefore has no effect on the result unless that base changes too.
         */
        override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
        )

        /**
         * Like the text-link padding ramp, this one is paired with a base of 0, so its factors do
         * not reach the computed gap.
         */
        override val inlineSectionHeader10VerticalGapRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
        )

        override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
            0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
        )

        override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
        )

        override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
            0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
        )

        override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )

        /**
         * The level-20 paragraph and text-link ramps are repeated unchanged at level 30, so keep
         * them in step if the levels are meant to agree.
         */
        override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
        )

        override val inlineSectionHeader20VerticalGapRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
        )

        override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
            0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
        )

        override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
        )

        override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
            0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
        )

        override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )

        override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
        )

        /**
         * Unlike levels 10 and 20, level 30's vertical gap ramp varies and is paired with a
         * nonzero base of 4.
         */
        override val inlineSectionHeader30VerticalGapRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )

        /**
         * One ramp shared by every level. Its factors run only from 0.75 to 1.25, so it scales
         * much less than the text sizes.
         */
        override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )

        /**
         * For example, a factor of 0.818 gives 0.818 × 24 = 19.632, which toInt truncates to 19.
         * Fractions are always dropped, never rounded.
         */
        override val inlineSectionHeader10HeadingLeading: Int = (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 24).toInt()

        /**
         * The base of 40 is the same at all three levels. A factor of 1.2 gives 48 and 1.6 gives
         * 64.
         */
        override val inlineSectionHeader10HeadingMinimumHeight: Int = (inlineSectionHeader10HeadingMinimumHeightRamp.get(sizeRamp) * 40).toInt()

        /**
         * A factor of 0.857 gives 0.857 × 20 = 17.14, so 17.
         */
        override val inlineSectionHeader10HeadingSize: Int = (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 20).toInt()

        /**
         * Tracking and weight are plain constants, so they stay the same for every sizeRamp.
         */
        override val inlineSectionHeader10HeadingTracking: Float = -0.5f

        /**
         * Factors of 0.5 and 1.5 give 2 and 6.
         */
        override val inlineSectionHeader10HeadingVerticalPadding: Int = (inlineSectionHeader10HeadingVerticalPaddingRamp.get(sizeRamp) * 4).toInt()

        override val inlineSectionHeader10HeadingWeight: Int = 400

        /**
         * Level 10 uses a base of 16 for paragraph leading, against 20 at levels 20 and 30. A
         * factor of 0.818 gives 13.088, so 13.
         */
        override val inlineSectionHeader10ParagraphLeading: Int = (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 16).toInt()

        /**
         * Truncation can lose almost a whole unit. A factor of 0.857 gives about 11.998, which
         * becomes 11, not 12.
         */
        override val inlineSectionHeader10ParagraphSize: Int = (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 14).toInt()

        /**
         * Level 10 has no paragraph top padding, while levels 20 and 30 use 5 and 12. None of
         * these three values scales with sizeRamp.
         */
        override val inlineSectionHeader10ParagraphTopPadding: Int = 0

        override val inlineSectionHeader10ParagraphTracking: Float = 0f

        override val inlineSectionHeader10ParagraphWeight: Int = 400

        override val inlineSectionHeader10TextLinkTextLeading: Int = (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 16).toInt()

        /**
         * Uses the same ramp factors and the same base of 14 as the level-10 paragraph size, so
         * these two values always match.
         */
        override val inlineSectionHeader10TextLinkTextSize: Int = (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 14).toInt()

        override val inlineSectionHeader10TextLinkTextTracking: Float = 0f

        override val inlineSectionHeader10TextLinkTextWeight: Int = 500

        /**
         * With a base of 0 the product is 0, so this padding stays 0 for every sizeRamp.
         */
        override val inlineSectionHeader10TextLinkVerticalPadding: Int = (inlineSectionHeader10TextLinkVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

        /**
         * Also uses a base of 0, so the level-10 gap is always 0.
         */
        override val inlineSectionHeader10VerticalGap: Int = (inlineSectionHeader10VerticalGapRamp.get(sizeRamp) * 0).toInt()

        /**
         * A factor of 0.769 gives 18.456, so 18.
         */
        override val inlineSectionHeader20HeadingLeading: Int = (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 24).toInt()

        override val inlineSectionHeader20HeadingMinimumHeight: Int = (inlineSectionHeader20HeadingMinimumHeightRamp.get(sizeRamp) * 40).toInt()

        /**
         * Factors of 0.842 and 2.632 give 16.84 and 52.64, which truncate to 16 and 52.
         */
        override val inlineSectionHeader20HeadingSize: Int = (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 20).toInt()

        override val inlineSectionHeader20HeadingTracking: Float = -0.5f

        override val inlineSectionHeader20HeadingVerticalPadding: Int = (inlineSectionHeader20HeadingVerticalPaddingRamp.get(sizeRamp) * 4).toInt()

        override val inlineSectionHeader20HeadingWeight: Int = 400

        /**
         * A factor of 2.375 gives exactly 47.5, which truncates to 47.
         */
        override val inlineSectionHeader20ParagraphLeading: Int = (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 20).toInt()

        /**
         * A factor of 0.813 gives 11.382, so 11.
         */
        override val inlineSectionHeader20ParagraphSize: Int = (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 14).toInt()

        override val inlineSectionHeader20ParagraphTopPadding: Int = 5

        override val inlineSectionHeader20ParagraphTracking: Float = 0f

        override val inlineSectionHeader20ParagraphWeight: Int = 400

        override val inlineSectionHeader20TextLinkTextLeading: Int = (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 20).toInt()

        /**
         * Uses the same factors as the level-20 paragraph size but a base of 16 instead of 14. A
         * factor of 1.5 gives 24 here against 21 for the paragraph.
         */
        override val inlineSectionHeader20TextLinkTextSize: Int = (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()

        override val inlineSectionHeader20TextLinkTextTracking: Float = 0f

        override val inlineSectionHeader20TextLinkTextWeight: Int = 500

        /**
         * Base 0, so always 0.
         */
        override val inlineSectionHeader20TextLinkVerticalPadding: Int = (inlineSectionHeader20TextLinkVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

        /**
         * Base 0, so the level-20 gap is always 0, as at level 10.
         */
        override val inlineSectionHeader20VerticalGap: Int = (inlineSectionHeader20VerticalGapRamp.get(sizeRamp) * 0).toInt()

        /**
         * Level 30 uses a base of 32 for heading leading, where lower levels use 24. A factor of
         * 1.938 gives 62.016, so 62.
         */
        override val inlineSectionHeader30HeadingLeading: Int = (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32).toInt()

        override val inlineSectionHeader30HeadingMinimumHeight: Int = (inlineSectionHeader30HeadingMinimumHeightRamp.get(sizeRamp) * 40).toInt()

        /**
         * Factors of 0.88 and 2.08 give 28.16 and 66.56, which truncate to 28 and 66.
         */
        override val inlineSectionHeader30HeadingSize: Int = (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 32).toInt()

        /**
         * Level 30's heading tracking is three times that of levels 10 and 20.
         */
        override val inlineSectionHeader30HeadingTracking: Float = -1.5f

        override val inlineSectionHeader30HeadingVerticalPadding: Int = (inlineSectionHeader30HeadingVerticalPaddingRamp.get(sizeRamp) * 4).toInt()

        override val inlineSectionHeader30HeadingWeight: Int = 400

        override val inlineSectionHeader30ParagraphLeading: Int = (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 20).toInt()

        override val inlineSectionHeader30ParagraphSize: Int = (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 14).toInt()

        /**
         * A fixed 12 that does not scale, unlike the ramp-driven leading and size next to it.
         */
        override val inlineSectionHeader30ParagraphTopPadding: Int = 12

        override val inlineSectionHeader30ParagraphTracking: Float = 0f

        override val inlineSectionHeader30ParagraphWeight: Int = 400

        override val inlineSectionHeader30TextLinkTextLeading: Int = (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 20).toInt()

        override val inlineSectionHeader30TextLinkTextSize: Int = (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()

        override val inlineSectionHeader30TextLinkTextTracking: Float = 0f

        override val inlineSectionHeader30TextLinkTextWeight: Int = 500

        /**
         * Base 0, so always 0 at level 30 as well.
         */
        override val inlineSectionHeader30TextLinkVerticalPadding: Int = (inlineSectionHeader30TextLinkVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

        /**
         * The only nonzero vertical gap. Factors of 0.5, 1.0 and 1.5 give 2, 4 and 6.
         */
        override val inlineSectionHeader30VerticalGap: Int = (inlineSectionHeader30VerticalGapRamp.get(sizeRamp) * 4).toInt()

        /**
         * Factors of 0.75, 1.0 and 1.25 give 9, 12 and 15.
         */
        override val inlineSectionHeaderHorizontalSpacing: Int = (inlineSectionHeaderHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()
    }

    /**
     * Repeats the text-related ramps, bases, tracking and weights of DimensionsImpl and adds font
     * families. The values are computed independently, so changing a factor or base in one class
     * does not change the other. Edit both together if they are meant to agree.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ): InlineSectionHeaderDesignTokens.Typographies {

        /**
         * The same initializer-order rule as in DimensionsImpl applies: these ramps must come
         * before the Int properties that call get on them.
         */
        override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
        )

        override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
        )

        override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
            0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
        )

        override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
            0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
        )

        override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
            0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
        )

        override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
            0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
        )

        override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * Same formula and base as the level-10 heading leading in DimensionsImpl, so the same
         * factor gives the same result, for example 19 for 0.818.
         */
        override val inlineSectionHeader10HeadingLeading: Int = (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 24).toInt()

        override val inlineSectionHeader10HeadingSize: Int = (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 20).toInt()

        override val inlineSectionHeader10HeadingTracking: Float = -0.5f

        override val inlineSectionHeader10HeadingWeight: Int = 400

        override val inlineSectionHeader10ParagraphLeading: Int = (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 16).toInt()

        /**
         * As in DimensionsImpl, a factor of 0.857 gives about 11.998, which truncates to 11.
         */
        override val inlineSectionHeader10ParagraphSize: Int = (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 14).toInt()

        override val inlineSectionHeader10ParagraphTracking: Float = 0f

        override val inlineSectionHeader10ParagraphWeight: Int = 400

        override val inlineSectionHeader10TextLinkTextLeading: Int = (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 16).toInt()

        override val inlineSectionHeader10TextLinkTextSize: Int = (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 14).toInt()

        override val inlineSectionHeader10TextLinkTextTracking: Float = 0f

        override val inlineSectionHeader10TextLinkTextWeight: Int = 500

        override val inlineSectionHeader20HeadingLeading: Int = (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 24).toInt()

        override val inlineSectionHeader20HeadingSize: Int = (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 20).toInt()

        override val inlineSectionHeader20HeadingTracking: Float = -0.5f

        override val inlineSectionHeader20HeadingWeight: Int = 400

        /**
         * A factor of 0.917 gives 18.34, so 18.
         */
        override val inlineSectionHeader20ParagraphLeading: Int = (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 20).toInt()

        override val inlineSectionHeader20ParagraphSize: Int = (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 14).toInt()

        override val inlineSectionHeader20ParagraphTracking: Float = 0f

        override val inlineSectionHeader20ParagraphWeight: Int = 400

        override val inlineSectionHeader20TextLinkTextLeading: Int = (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 20).toInt()

        /**
         * Uses a base of 16 against 14 for the level-20 paragraph size, even though both read the
         * same factors.
         */
        override val inlineSectionHeader20TextLinkTextSize: Int = (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()

        override val inlineSectionHeader20TextLinkTextTracking: Float = 0f

        override val inlineSectionHeader20TextLinkTextWeight: Int = 500

        /**
         * A factor of 0.875 gives exactly 28.
         */
        override val inlineSectionHeader30HeadingLeading: Int = (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32).toInt()

        override val inlineSectionHeader30HeadingSize: Int = (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 32).toInt()

        override val inlineSectionHeader30HeadingTracking: Float = -1.5f

        override val inlineSectionHeader30HeadingWeight: Int = 400

        override val inlineSectionHeader30ParagraphLeading: Int = (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 20).toInt()

        override val inlineSectionHeader30ParagraphSize: Int = (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 14).toInt()

        override val inlineSectionHeader30ParagraphTracking: Float = 0f

        override val inlineSectionHeader30ParagraphWeight: Int = 400

        override val inlineSectionHeader30TextLinkTextLeading: Int = (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 20).toInt()

        /**
         * A factor of 3.0 gives 48, against 42 for the level-30 paragraph size with the same
         * factor.
         */
        override val inlineSectionHeader30TextLinkTextSize: Int = (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()

        override val inlineSectionHeader30TextLinkTextTracking: Float = 0f

        override val inlineSectionHeader30TextLinkTextWeight: Int = 500

        /**
         * Font families are fixed tokens that do not depend on sizeRamp. At level 10, the heading,
         * paragraph and text link all use the same token.
         */
        override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Level 20 and 30 headings use a different token from the level-10 heading. Their
         * paragraphs and text links keep the level-10 token.
         */
        override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

        override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Matches the level-20 heading token, so only the level-10 heading differs among the three
         * headings.
         */
        override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

        override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    }
}
