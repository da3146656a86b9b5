/*
 * Produces the inline section header's monochrome tokens: fixed weights, tracking and paragraph
 * top padding, plus pixel values computed once at construction. Each computed value is a base
 * number multiplied by one factor from a twelve-entry MarketRamp, chosen by the SizeRamp passed to
 * the constructor, then truncated to Int. DimensionsImpl and TypographiesImpl are built separately
 * with their own sizeRamp. An instance stays fixed to that ramp, so showing another size needs a
 * new instance. Both classes repeat the same ramps and bases for text sizes and leadings, so they
 * agree for a given sizeRamp only while those stay identical.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The outer class holds only colors and animations. The two nested classes are not marked inner,
 * so they keep no reference to an outer instance and callers can construct them on their own.
 */
public class InlineSectionHeaderMonochromeDesignTokensImpl : InlineSectionHeaderDesignTokens {
    /**
     * An anonymous object with an empty body overrides nothing, so every color comes from defaults
     * declared in the Colors interface.
     */
    override val lightColors: InlineSectionHeaderDesignTokens.Colors =
        object : InlineSectionHeaderDesignTokens.Colors {}

    /**
     * This is a separate instance from lightColors but has the same empty body, so light and dark
     * read the same interface defaults.
     */
    override val darkColors: InlineSectionHeaderDesignTokens.Colors =
        object : InlineSectionHeaderDesignTokens.Colors {}

    /**
     * As with the colors, the empty body leaves every animation member at the interface's default.
     */
    override val animations: InlineSectionHeaderDesignTokens.Animations =
        object : InlineSectionHeaderDesignTokens.Animations {}

    /**
     * Only sizeRamp is read when the values are computed, and the result is fixed for the life of
     * the instance. The init block at the end of the class assigns every Int field declared here
     * without an initializer.
     */
    public class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : InlineSectionHeaderDesignTokens.Dimensions {
        /**
         * This field has no initializer, so Kotlin requires the init block to assign it exactly
         * once before construction finishes. It cannot change afterwards.
         */
        public override val inlineSectionHeader10HeadingLeading: Int

        /**
         * The ramp holds twelve factors, and indexing with sizeRamp picks one. With base 22, the
         * factor 0.818 gives 17.996, which toInt truncates to 17 rather than rounding to 18.
         */
        public override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
            MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
                2.091f, 2.455f)

        public override val inlineSectionHeader10HeadingMinimumHeight: Int

        /**
         * Against base 40, the factors 1, 1.2 and 2.3 give minimum heights of 40, 48 and 92.
         */
        public override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

        public override val inlineSectionHeader10HeadingSize: Int

        /**
         * With base 14, the factor 0.857 gives 11.998, which truncates to 11, and 1.143 gives
         * 16.002, which truncates to 16.
         */
        public override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
            MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f,
                2.786f, 3.286f)

        /**
         * Tracking is a plain constant with no ramp, so it is the same at every size ramp.
         */
        public override val inlineSectionHeader10HeadingTracking: Float = 0.0f

        public override val inlineSectionHeader10HeadingVerticalPadding: Int

        /**
         * Against base 4, the factors 0.5, 1 and 1.5 give vertical padding of 2, 4 and 6.
         */
        public override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp =
            MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

        /**
         * Weights are constants: 600 for headings, 400 for paragraphs and 500 for link text, at
         * every size ramp.
         */
        public override val inlineSectionHeader10HeadingWeight: Int = 600

        public override val inlineSectionHeader10ParagraphLeading: Int

        public override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
            MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
                2.045f, 2.455f)

        public override val inlineSectionHeader10ParagraphSize: Int

        public override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
            MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
                2.714f, 3.214f)

        /**
         * This padding is not ramped. Level 10 uses 0, while levels 20 and 30 use 5 and 12.
         */
        public override val inlineSectionHeader10ParagraphTopPadding: Int = 0

        public override val inlineSectionHeader10ParagraphTracking: Float = 0.0f

        public override val inlineSectionHeader10ParagraphWeight: Int = 400

        public override val inlineSectionHeader10TextLinkTextLeading: Int

        /**
         * This ramp and its base of 22 are identical to the level 10 paragraph leading, so link
         * text and paragraph leading always come out equal. Changing one without the other makes
         * them diverge.
         */
        public override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
            MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
                2.045f, 2.455f)

        public override val inlineSectionHeader10TextLinkTextSize: Int

        /**
         * This repeats the level 10 paragraph size ramp. With the shared base of 14, link text and
         * paragraph sizes match at every size ramp.
         */
        public override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
            MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
                2.714f, 3.214f)

        public override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f

        public override val inlineSectionHeader10TextLinkTextWeight: Int = 500

        public override val inlineSectionHeader10TextLinkVerticalPadding: Int

        /**
         * Every factor is 1, and the init block multiplies it by a base of 0, so this padding is 0
         * whatever the size ramp.
         */
        public override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

        public override val inlineSectionHeader10VerticalGap: Int

        /**
         * The factors here are all 1 and the base is 0, so the level 10 vertical gap is always 0.
         */
        public override val inlineSectionHeader10VerticalGapRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

        public override val inlineSectionHeader20HeadingLeading: Int

        /**
         * With base 26, the factor 0.769 gives 19.994, which truncates to 19.
         */
        public override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
            MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f,
                2.308f)

        public override val inlineSectionHeader20HeadingMinimumHeight: Int

        /**
         * The minimum height ramp is the same for all three levels, each against a base of 40.
         */
        public override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

        public override val inlineSectionHeader20HeadingSize: Int

        /**
         * With base 19, the factor 0.842 gives 15.998, which truncates to 15, and 2.632 gives
         * 50.008, which truncates to 50.
         */
        public override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
            MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
                2.316f, 2.632f)

        public override val inlineSectionHeader20HeadingTracking: Float = 0.0f

        public override val inlineSectionHeader20HeadingVerticalPadding: Int

        public override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp =
            MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

        public override val inlineSectionHeader20HeadingWeight: Int = 600

        public override val inlineSectionHeader20ParagraphLeading: Int

        /**
         * With base 24, the factor 0.917 gives 22.008, which truncates to 22, and 2.375 gives
         * exactly 57.
         */
        public override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader20ParagraphSize: Int

        /**
         * With base 16, the factor 0.813 gives 13.008, which truncates to 13, and 2.188 gives
         * 35.008, which truncates to 35.
         */
        public override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        /**
         * This is a fixed 5 with no ramp, so it does not grow with the text sizes around it.
         */
        public override val inlineSectionHeader20ParagraphTopPadding: Int = 5

        public override val inlineSectionHeader20ParagraphTracking: Float = 0.0f

        public override val inlineSectionHeader20ParagraphWeight: Int = 400

        public override val inlineSectionHeader20TextLinkTextLeading: Int

        /**
         * Level 20 link text leading repeats the paragraph leading ramp and base of 24, so the two
         * stay equal.
         */
        public override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader20TextLinkTextSize: Int

        public override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        public override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f

        public override val inlineSectionHeader20TextLinkTextWeight: Int = 500

        public override val inlineSectionHeader20TextLinkVerticalPadding: Int

        /**
         * As at level 10, a zero base makes this padding 0 at every size ramp.
         */
        public override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

        public override val inlineSectionHeader20VerticalGap: Int

        /**
         * With a zero base in the init block, the level 20 vertical gap is also always 0.
         */
        public override val inlineSectionHeader20VerticalGapRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

        public override val inlineSectionHeader30HeadingLeading: Int

        /**
         * With base 32, the factor 1.938 gives 62.016, which truncates to 62, and 0.938 gives
         * 30.016, which truncates to 30.
         */
        public override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
            MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f,
                1.938f)

        public override val inlineSectionHeader30HeadingMinimumHeight: Int

        public override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

        public override val inlineSectionHeader30HeadingSize: Int

        /**
         * This is paired with base 25 in the init block. Unlike the other heading size ramps, the
         * factor steps here are even, in increments of 0.04 and 0.08.
         */
        public override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
            MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f,
                2.08f)

        public override val inlineSectionHeader30HeadingTracking: Float = 0.0f

        public override val inlineSectionHeader30HeadingVerticalPadding: Int

        /**
         * The heading vertical padding ramp is the same at all three levels, each against a base
         * of 4.
         */
        public override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp =
            MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

        public override val inlineSectionHeader30HeadingWeight: Int = 600

        public override val inlineSectionHeader30ParagraphLeading: Int

        public override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader30ParagraphSize: Int

        /**
         * Levels 20 and 30 share this paragraph size ramp and base of 16, so their paragraph sizes
         * are always equal.
         */
        public override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        /**
         * This is a fixed 12 with no ramp, the largest of the three paragraph top paddings.
         */
        public override val inlineSectionHeader30ParagraphTopPadding: Int = 12

        public override val inlineSectionHeader30ParagraphTracking: Float = 0.0f

        public override val inlineSectionHeader30ParagraphWeight: Int = 400

        public override val inlineSectionHeader30TextLinkTextLeading: Int

        public override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader30TextLinkTextSize: Int

        public override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        public override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f

        public override val inlineSectionHeader30TextLinkTextWeight: Int = 500

        public override val inlineSectionHeader30TextLinkVerticalPadding: Int

        /**
         * A zero base makes this padding 0 at every size ramp, as at the other levels.
         */
        public override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

        public override val inlineSectionHeader30VerticalGap: Int

        /**
         * This is the only vertical gap with a non-zero base. Against base 4, the factors 0.5, 1
         * and 1.5 give 2, 4 and 6.
         */
        public override val inlineSectionHeader30VerticalGapRamp: MarketRamp =
            MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

        public override val inlineSectionHeaderHorizontalSpacing: Int

        /**
         * One spacing is shared by all levels. Against base 16, the factors 0.75, 1 and 1.25 give
         * 12, 16 and 20.
         */
        public override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp =
            MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

        // Base sizes scaled by the ramp factor for the current size ramp.
        init {
            // Kotlin runs property initializers and init blocks in source order. This block sits
            // after every ramp, so the ramps are already set when it reads them. Moved above them,
            // it would read unset ramps. toInt truncates toward zero, so results just under a
            // whole number drop by one.
            inlineSectionHeader10HeadingLeading =
                (22f * inlineSectionHeader10HeadingLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader10HeadingMinimumHeight =
                (40f * inlineSectionHeader10HeadingMinimumHeightRamp[sizeRamp]).toInt()
            inlineSectionHeader10HeadingSize =
                (14f * inlineSectionHeader10HeadingSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader10HeadingVerticalPadding =
                (4f * inlineSectionHeader10HeadingVerticalPaddingRamp[sizeRamp]).toInt()
            inlineSectionHeader10ParagraphLeading =
                (22f * inlineSectionHeader10ParagraphLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader10ParagraphSize =
                (14f * inlineSectionHeader10ParagraphSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader10TextLinkTextLeading =
                (22f * inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader10TextLinkTextSize =
                (14f * inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp]).toInt()
            // Because the base is 0f, the result is 0 whatever factor the ramp returns.
            inlineSectionHeader10TextLinkVerticalPadding =
                (0f * inlineSectionHeader10TextLinkVerticalPaddingRamp[sizeRamp]).toInt()
            inlineSectionHeader10VerticalGap =
                (0f * inlineSectionHeader10VerticalGapRamp[sizeRamp]).toInt()
            // The base 26 is an Int, but Int times Float yields Float in Kotlin, so this behaves
            // the same as 26f.
            inlineSectionHeader20HeadingLeading =
                (26 * inlineSectionHeader20HeadingLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader20HeadingMinimumHeight =
                (40f * inlineSectionHeader20HeadingMinimumHeightRamp[sizeRamp]).toInt()
            // The base 19 is an Int promoted to Float by the multiplication. The result matches
            // the typography value only while both classes keep base 19 and the same ramp.
            inlineSectionHeader20HeadingSize =
                (19 * inlineSectionHeader20HeadingSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader20HeadingVerticalPadding =
                (4f * inlineSectionHeader20HeadingVerticalPaddingRamp[sizeRamp]).toInt()
            inlineSectionHeader20ParagraphLeading =
                (24f * inlineSectionHeader20ParagraphLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader20ParagraphSize =
                (16f * inlineSectionHeader20ParagraphSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader20TextLinkTextLeading =
                (24f * inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader20TextLinkTextSize =
                (16f * inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader20TextLinkVerticalPadding =
                (0f * inlineSectionHeader20TextLinkVerticalPaddingRamp[sizeRamp]).toInt()
            inlineSectionHeader20VerticalGap =
                (0f * inlineSectionHeader20VerticalGapRamp[sizeRamp]).toInt()
            // The bases 32 here and 25 on the next assignment are Ints promoted to Float, as at
            // level 20.
            inlineSectionHeader30HeadingLeading =
                (32 * inlineSectionHeader30HeadingLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader30HeadingMinimumHeight =
                (40f * inlineSectionHeader30HeadingMinimumHeightRamp[sizeRamp]).toInt()
            inlineSectionHeader30HeadingSize =
                (25 * inlineSectionHeader30HeadingSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader30HeadingVerticalPadding =
                (4f * inlineSectionHeader30HeadingVerticalPaddingRamp[sizeRamp]).toInt()
            inlineSectionHeader30ParagraphLeading =
                (24f * inlineSectionHeader30ParagraphLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader30ParagraphSize =
                (16f * inlineSectionHeader30ParagraphSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader30TextLinkTextLeading =
                (24f * inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader30TextLinkTextSize =
                (16f * inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader30TextLinkVerticalPadding =
                (0f * inlineSectionHeader30TextLinkVerticalPaddingRamp[sizeRamp]).toInt()
            // This is the only gap assignment with a non-zero base, giving 2, 4 or 6 depending on
            // the ramp factor.
            inlineSectionHeader30VerticalGap =
                (4f * inlineSectionHeader30VerticalGapRamp[sizeRamp]).toInt()
            // This is assigned last, but the order among these assignments does not matter, since
            // each reads only its own ramp and sizeRamp.
            inlineSectionHeaderHorizontalSpacing =
                (16f * inlineSectionHeaderHorizontalSpacingRamp[sizeRamp]).toInt()
        }
    }

    /**
     * Takes only sizeRamp and repeats the text size and leading ramps and bases used by
     * DimensionsImpl. The two agree for the same sizeRamp only while both copies are edited
     * together.
     */
    public class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : InlineSectionHeaderDesignTokens.Typographies {
        /**
         * A getter with no backing field runs super on every read, so this returns the
         * Typographies interface's default for the style rather than a value stored here.
         */
        public override val inlineSectionHeader10Heading: TextStyleToken
            get() = super.inlineSectionHeader10Heading

        /**
         * Level 10 uses the text family for its heading, while levels 20 and 30 switch their
         * headings to the display family.
         */
        public override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        public override val inlineSectionHeader10HeadingLeading: Int

        /**
         * This is a copy of the DimensionsImpl ramp, and the init block pairs it with the same
         * base of 22.
         */
        public override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
            MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
                2.091f, 2.455f)

        public override val inlineSectionHeader10HeadingSize: Int

        /**
         * This copy is paired with base 14, as in DimensionsImpl, so the heading sizes match
         * between the two classes.
         */
        public override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
            MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.25f, 1.571f, 2.071f, 2.429f,
                2.786f, 3.286f)

        public override val inlineSectionHeader10HeadingTracking: Float = 0.0f

        public override val inlineSectionHeader10HeadingWeight: Int = 600

        /**
         * Like the other style getters, this defers to the interface default on each access.
         */
        public override val inlineSectionHeader10Paragraph: TextStyleToken
            get() = super.inlineSectionHeader10Paragraph

        public override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        public override val inlineSectionHeader10ParagraphLeading: Int

        public override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
            MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
                2.045f, 2.455f)

        public override val inlineSectionHeader10ParagraphSize: Int

        public override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
            MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
                2.714f, 3.214f)

        public override val inlineSectionHeader10ParagraphTracking: Float = 0.0f

        /**
         * The weights repeat the DimensionsImpl constants of 600, 400 and 500, so the two classes
         * must be changed together.
         */
        public override val inlineSectionHeader10ParagraphWeight: Int = 400

        public override val inlineSectionHeader10TextLinkText: TextStyleToken
            get() = super.inlineSectionHeader10TextLinkText

        public override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        public override val inlineSectionHeader10TextLinkTextLeading: Int

        public override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
            MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
                2.045f, 2.455f)

        public override val inlineSectionHeader10TextLinkTextSize: Int

        public override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
            MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
                2.714f, 3.214f)

        public override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f

        public override val inlineSectionHeader10TextLinkTextWeight: Int = 500

        public override val inlineSectionHeader20Heading: TextStyleToken
            get() = super.inlineSectionHeader20Heading

        /**
         * Level 20 is the first heading to use the display family. Paragraphs and link text at
         * every level stay on the text family.
         */
        public override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_DISPLAY

        public override val inlineSectionHeader20HeadingLeading: Int

        public override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
            MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f,
                2.308f)

        public override val inlineSectionHeader20HeadingSize: Int

        /**
         * Paired with base 19, this gives the same values as the Dimensions copy, for example 15
         * from the factor 0.842.
         */
        public override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
            MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f,
                2.316f, 2.632f)

        public override val inlineSectionHeader20HeadingTracking: Float = 0.0f

        public override val inlineSectionHeader20HeadingWeight: Int = 600

        public override val inlineSectionHeader20Paragraph: TextStyleToken
            get() = super.inlineSectionHeader20Paragraph

        public override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        public override val inlineSectionHeader20ParagraphLeading: Int

        public override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader20ParagraphSize: Int

        /**
         * With base 16, this copy yields 13 for the factor 0.813 and 48 for the factor 3, matching
         * DimensionsImpl.
         */
        public override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        public override val inlineSectionHeader20ParagraphTracking: Float = 0.0f

        public override val inlineSectionHeader20ParagraphWeight: Int = 400

        public override val inlineSectionHeader20TextLinkText: TextStyleToken
            get() = super.inlineSectionHeader20TextLinkText

        public override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        public override val inlineSectionHeader20TextLinkTextLeading: Int

        public override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader20TextLinkTextSize: Int

        public override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        public override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f

        public override val inlineSectionHeader20TextLinkTextWeight: Int = 500

        public override val inlineSectionHeader30Heading: TextStyleToken
            get() = super.inlineSectionHeader30Heading

        /**
         * The level 30 heading also uses the display family, like level 20.
         */
        public override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_DISPLAY

        public override val inlineSectionHeader30HeadingLeading: Int

        public override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
            MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f,
                1.938f)

        public override val inlineSectionHeader30HeadingSize: Int

        /**
         * This copy is paired with base 25 in this class's init block, as in DimensionsImpl.
         */
        public override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
            MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f,
                2.08f)

        public override val inlineSectionHeader30HeadingTracking: Float = 0.0f

        public override val inlineSectionHeader30HeadingWeight: Int = 600

        public override val inlineSectionHeader30Paragraph: TextStyleToken
            get() = super.inlineSectionHeader30Paragraph

        public override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        public override val inlineSectionHeader30ParagraphLeading: Int

        public override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader30ParagraphSize: Int

        /**
         * Levels 20 and 30 share this ramp and base of 16 here too, so their paragraph sizes are
         * equal.
         */
        public override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        public override val inlineSectionHeader30ParagraphTracking: Float = 0.0f

        public override val inlineSectionHeader30ParagraphWeight: Int = 400

        public override val inlineSectionHeader30TextLinkText: TextStyleToken
            get() = super.inlineSectionHeader30TextLinkText

        public override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        public override val inlineSectionHeader30TextLinkTextLeading: Int

        public override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
                2.375f)

        public override val inlineSectionHeader30TextLinkTextSize: Int

        public override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
                2.625f, 3f)

        public override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f

        public override val inlineSectionHeader30TextLinkTextWeight: Int = 500

        // Base sizes scaled by the ramp factor for the current size ramp.
        init {
            // This block must also stay after every ramp property, since initialization runs in
            // source order. It computes only sizes and leadings, because this class has no
            // padding, gap or height fields.
            inlineSectionHeader10HeadingLeading =
                (22f * inlineSectionHeader10HeadingLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader10HeadingSize =
                (14f * inlineSectionHeader10HeadingSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader10ParagraphLeading =
                (22f * inlineSectionHeader10ParagraphLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader10ParagraphSize =
                (14f * inlineSectionHeader10ParagraphSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader10TextLinkTextLeading =
                (22f * inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader10TextLinkTextSize =
                (14f * inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp]).toInt()
            // The Int bases 26, 19, 32 and 25 are promoted to Float by the multiplication,
            // matching the DimensionsImpl formulas.
            inlineSectionHeader20HeadingLeading =
                (26 * inlineSectionHeader20HeadingLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader20HeadingSize =
                (19 * inlineSectionHeader20HeadingSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader20ParagraphLeading =
                (24f * inlineSectionHeader20ParagraphLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader20ParagraphSize =
                (16f * inlineSectionHeader20ParagraphSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader20TextLinkTextLeading =
                (24f * inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader20TextLinkTextSize =
                (16f * inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp]).toInt()
            // With base 32, the factor 1.938 gives 62.016, which truncates to 62, the same result
            // as in DimensionsImpl.
            inlineSectionHeader30HeadingLeading =
                (32 * inlineSectionHeader30HeadingLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader30HeadingSize =
                (25 * inlineSectionHeader30HeadingSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader30ParagraphLeading =
                (24f * inlineSectionHeader30ParagraphLeadingRamp[sizeRamp]).toInt()
            inlineSectionHeader30ParagraphSize =
                (16f * inlineSectionHeader30ParagraphSizeRamp[sizeRamp]).toInt()
            inlineSectionHeader30TextLinkTextLeading =
                (24f * inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp]).toInt()
            // This is the final assignment. Every Int field without an initializer must be
            // assigned above, or the class will not compile.
            inlineSectionHeader30TextLinkTextSize =
                (16f * inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp]).toInt()
        }
    }
}
