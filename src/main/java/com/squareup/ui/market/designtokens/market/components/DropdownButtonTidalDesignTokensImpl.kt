/*
 * Supplies the dropdown button's design values: colour and animation groups that override nothing,
 * and two nested classes that turn a SizeRamp into concrete integer sizes. DimensionsImpl and
 * TypographiesImpl store twelve-entry MarketRamp tables as fields. Every scaled value is computed
 * in a getter by indexing a table with the sizeRamp given at construction, multiplying by a fixed
 * base and truncating with toInt. The getters recompute on each read and the tables never change,
 * so an instance always gives the same answers for its sizeRamp, and a different ramp needs a new
 * instance. Fixed values such as radii, weights and tracking ignore sizeRamp entirely.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class holds only the colour and animation groups. The dimension and typography values
 * depend on a SizeRamp, so they live in nested classes that cannot be built without one.
 */
public class DropdownButtonTidalDesignTokensImpl : DropdownButtonDesignTokens {
    /**
     * The object body overrides nothing, so every member that Colors declares must already have a
     * default in the interface, and the light set reads exactly those defaults.
     */
    override val lightColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}

    /**
     * This is a separate object from lightColors but is just as empty, so dark and light give the
     * same values; to make dark differ, override members here rather than in the light object.
     */
    override val darkColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}

    /**
     * Also empty: every animation value comes from defaults in the Animations interface.
     */
    override val animations: DropdownButtonDesignTokens.Animations = object : DropdownButtonDesignTokens.Animations {}

    // Scaled sizes are the base size multiplied by the ramp entry selected by sizeRamp.
    public class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : DropdownButtonDesignTokens.Dimensions {

        /**
         * A fixed radius that sizeRamp never scales. At 1000 it is larger than the tallest minimum
         * height any size here can reach (large, 2.313 × 64 ≈ 148).
         */
        override val dropdownButtonBorderRadius: Int
            get() = 1000

        /**
         * In every table in this class the fourth entry is 1, so whichever SizeRamp selects it
         * gets the plain base value. Focus-ring tables are multipliers of a 2-unit base.
         */
        override val dropdownButtonFocusRingBorderSizeRamp =
            MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
        /**
         * Border width is the entry × 2, truncated. The first three entries give 0.5 × 2 = 1, the
         * next four give 2, and the last five give 2 × 2 = 4. The entries are exact halves, so
         * truncation loses nothing here.
         */
        override val dropdownButtonFocusRingBorderSize: Int
            get() = (dropdownButtonFocusRingBorderSizeRamp[sizeRamp] * 2f).toInt()

        /**
         * The buffer table steps from 1 to 2 at the sixth entry and has no value below 1, so the
         * buffer never shrinks below its base.
         */
        override val dropdownButtonFocusRingBufferSizeRamp =
            MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
        /**
         * Uses the same 2-unit base as the border, giving 2 for the first five entries and 4 for
         * the rest.
         */
        override val dropdownButtonFocusRingBufferSize: Int
            get() = (dropdownButtonFocusRingBufferSizeRamp[sizeRamp] * 2f).toInt()

        /**
         * A fixed 32 regardless of sizeRamp, while the large minimum height runs from 56 to about
         * 148, so the ratio of radius to height changes with the size setting.
         */
        override val dropdownButtonLargeSizeBorderRadius: Int
            get() = 32

        /**
         * The large, medium and small content-spacing tables hold the same values: 0.75 up to 1.5
         * over an 8-unit base.
         */
        override val dropdownButtonLargeSizeContentSpacingRamp =
            MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
        /**
         * 0.75 × 8 = 6, 1 × 8 = 8 and 1.5 × 8 = 12 are all exact, so this property only ever
         * returns 6, 8 or 12.
         */
        override val dropdownButtonLargeSizeContentSpacing: Int
            get() = (dropdownButtonLargeSizeContentSpacingRamp[sizeRamp] * 8f).toInt()

        /**
         * The indicator's height and width stay at 16 whatever sizeRamp is, and no property in
         * this class multiplies them by the indicator table below.
         */
        override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int
            get() = 16
        /**
         * Exposed next to the fixed 16-unit icon size. The table never drops below 1 and reaches
         * 2.5 at the last entry, which would give 40 if applied to 16.
         */
        override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp =
            MarketRamp(
                1f,
                1f,
                1f,
                1f,
                1f,
                1.25f,
                1.25f,
                1.5f,
                1.75f,
                2f,
                2.25f,
                2.5f
            )
        override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int
            get() = 16

        /**
         * A fixed 24. The icon table below is exposed separately, and nothing here combines the
         * two.
         */
        override val dropdownButtonLargeSizeIconHeight: Int
            get() = 24
        override val dropdownButtonLargeSizeIconRamp =
            MarketRamp(
                0.917f,
                0.917f,
                1f,
                1f,
                1f,
                1.167f,
                1.167f,
                1.333f,
                1.5f,
                1.667f,
                1.833f,
                2f
            )
        override val dropdownButtonLargeSizeIconWidth: Int
            get() = 24

        /**
         * Minimum-height multipliers on a 64-unit base. Unlike the padding tables, this one keeps
         * growing through all twelve entries.
         */
        override val dropdownButtonLargeSizeMinimumHeightRamp =
            MarketRamp(
                0.875f,
                0.875f,
                0.938f,
                1f,
                1.125f,
                1.25f,
                1.25f,
                1.5f,
                1.688f,
                1.938f,
                2.188f,
                2.313f
            )
        /**
         * toInt truncates toward zero, so any fraction is dropped rather than rounded. The first
         * entry gives 0.875 × 64 = 56, the third 0.938 × 64 = 60.032 → 60, and the last 2.313 × 64
         * = 148.032 → 148.
         */
        override val dropdownButtonLargeSizeMinimumHeight: Int
            get() = (dropdownButtonLargeSizeMinimumHeightRamp[sizeRamp] * 64f).toInt()
        /**
         * A plain Float factor that sizeRamp does not scale and that no value in this class uses.
         * All three sizes use 1.75.
         */
        override val dropdownButtonLargeSizeMinimumWidthMultiplier: Float
            get() = 1.75f

        /**
         * The primary, secondary and tertiary horizontal padding tables hold identical values, so
         * a change meant for every rank has to be made in all three.
         */
        override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.833f,
                0.833f,
                0.833f,
                1f,
                1.333f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f
            )
        /**
         * Truncation matters here: 0.833 × 24 = 19.992, which toInt turns into 19, not 20.
         * Likewise 1 × 24 = 24 and 1.667 × 24 = 40.008 → 40.
         */
        override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int
            get() = (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 24f).toInt()

        /**
         * Vertical padding flattens at 1.2 from the sixth entry on, so large buttons stop gaining
         * vertical padding while their minimum height keeps growing.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp =
            MarketRamp(
                0.8f,
                0.8f,
                0.8f,
                1f,
                1f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f
            )
        /**
         * Base 20: 0.8 × 20 = 16 and 1.2 × 20 = 24, so only 16, 20 or 24 come back.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int
            get() = (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 20f).toInt()

        /**
         * A separate field with the same values as the primary table; editing one rank's table
         * leaves the others unchanged.
         */
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.833f,
                0.833f,
                0.833f,
                1f,
                1.333f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f
            )
        /**
         * Same arithmetic as the primary rank: 19, 24 or 40 depending on the entry.
         */
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int
            get() = (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 24f).toInt()

        /**
         * Identical to the primary vertical table.
         */
        override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp =
            MarketRamp(
                0.8f,
                0.8f,
                0.8f,
                1f,
                1f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f
            )
        /**
         * Returns 16, 20 or 24, as the primary rank does.
         */
        override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int
            get() = (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 20f).toInt()

        /**
         * Identical to the other ranks' horizontal tables.
         */
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.833f,
                0.833f,
                0.833f,
                1f,
                1.333f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f,
                1.667f
            )
        /**
         * Uses base 24 like the other ranks. The tertiary rank keeps nonzero padding even though
         * its border width and underline below are 0.
         */
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int
            get() = (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 24f).toInt()

        /**
         * Identical to the other ranks' vertical tables.
         */
        override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp =
            MarketRamp(
                0.8f,
                0.8f,
                0.8f,
                1f,
                1f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f
            )
        /**
         * Gives 16, 20 or 24, like the other ranks.
         */
        override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int
            get() = (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 20f).toInt()

        /**
         * TypographiesImpl keeps its own copy of this leading table with the same values, so
         * editing only this one makes the two classes report different leading for the same
         * sizeRamp.
         */
        override val dropdownButtonLargeSizeTextLeadingRamp =
            MarketRamp(
                0.917f,
                0.917f,
                1f,
                1f,
                1f,
                1.167f,
                1.167f,
                1.333f,
                1.5f,
                1.75f,
                2.042f,
                2.375f
            )
        /**
         * 0.917 × 24 = 22.008 → 22, 1.167 × 24 = 28.008 → 28, and the last entry gives 2.375 × 24
         * = 57.
         */
        override val dropdownButtonLargeSizeTextLeading: Int
            get() = (dropdownButtonLargeSizeTextLeadingRamp[sizeRamp] * 24f).toInt()

        /**
         * This table reaches 3 at the last entry, while the large minimum-height table stops at
         * 2.313, so at the top of the ramp text grows faster than the button's minimum height.
         */
        override val dropdownButtonLargeSizeTextSizeRamp =
            MarketRamp(
                0.813f,
                0.875f,
                0.938f,
                1f,
                1.125f,
                1.25f,
                1.375f,
                1.5f,
                1.813f,
                2.188f,
                2.625f,
                3f
            )
        /**
         * Base 16: 0.813 × 16 = 13.008 → 13, 0.875 × 16 = 14 and 3 × 16 = 48.
         */
        override val dropdownButtonLargeSizeTextSize: Int
            get() = (dropdownButtonLargeSizeTextSizeRamp[sizeRamp] * 16f).toInt()

        /**
         * Tracking is a Float that sizeRamp never scales, and all sizes use 0.
         */
        override val dropdownButtonLargeSizeTextTracking: Float
            get() = 0.0f

        /**
         * Weight is 500 for every size and does not change with sizeRamp.
         */
        override val dropdownButtonLargeSizeTextWeight: Int
            get() = 500

        /**
         * A fixed medium radius, between large's 32 and small's 20.
         */
        override val dropdownButtonMediumSizeBorderRadius: Int
            get() = 24

        /**
         * Same values as the large content-spacing table.
         */
        override val dropdownButtonMediumSizeContentSpacingRamp =
            MarketRamp(
                0.75f,
                0.75f,
                0.75f,
                1f,
                1f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f
            )
        /**
         * As for large, this returns 6, 8 or 12.
         */
        override val dropdownButtonMediumSizeContentSpacing: Int
            get() = (dropdownButtonMediumSizeContentSpacingRamp[sizeRamp] * 8f).toInt()

        /**
         * The same fixed 16 as large, and the medium indicator table matches large's as well.
         */
        override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int
            get() = 16
        override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp =
            MarketRamp(
                1f,
                1f,
                1f,
                1f,
                1f,
                1.25f,
                1.25f,
                1.5f,
                1.75f,
                2f,
                2.25f,
                2.5f
            )
        override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int
            get() = 16

        override val dropdownButtonMediumSizeIconHeight: Int
            get() = 24
        override val dropdownButtonMediumSizeIconRamp =
            MarketRamp(
                0.917f,
                0.917f,
                1f,
                1f,
                1f,
                1.167f,
                1.167f,
                1.333f,
                1.5f,
                1.667f,
                1.833f,
                2f
            )
        override val dropdownButtonMediumSizeIconWidth: Int
            get() = 24

        /**
         * Medium minimum height on a 48-unit base. Its entries differ from large's, so medium and
         * large do not scale by the same proportion.
         */
        override val dropdownButtonMediumSizeMinimumHeightRamp =
            MarketRamp(
                0.833f,
                0.833f,
                0.833f,
                1f,
                1.167f,
                1.333f,
                1.333f,
                1.333f,
                1.5f,
                1.75f,
                1.917f,
                2.167f
            )
        /**
         * 0.833 × 48 = 39.984, which truncates to 39 rather than 40. Also 1 × 48 = 48, and the
         * last entry gives 2.167 × 48 = 104.016 → 104.
         */
        override val dropdownButtonMediumSizeMinimumHeight: Int
            get() = (dropdownButtonMediumSizeMinimumHeightRamp[sizeRamp] * 48f).toInt()
        /**
         * The same 1.75 as large and small.
         */
        override val dropdownButtonMediumSizeMinimumWidthMultiplier: Float
            get() = 1.75f

        /**
         * The third entry is 0.833, while the medium vertical table's third entry is 0.667, so
         * medium horizontal and vertical padding diverge at that entry.
         */
        override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.667f,
                0.667f,
                0.833f,
                1f,
                1f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f
            )
        /**
         * Base 20: 0.667 × 20 = 13.34 → 13, 0.833 × 20 = 16.66 → 16 and 1.333 × 20 = 26.66 → 26.
         * Truncation drops most of a unit in each case.
         */
        override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int
            get() = (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 20f).toInt()

        override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp =
            MarketRamp(
                0.667f,
                0.667f,
                0.667f,
                1f,
                1f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f
            )
        /**
         * Base 12: 0.667 × 12 = 8.004 → 8 and 1 × 12 = 12, but 1.333 × 12 = 15.996 → 15, one short
         * of 16 because of truncation.
         */
        override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int
            get() = (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 12f).toInt()

        /**
         * Same values as the medium primary horizontal table.
         */
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.667f,
                0.667f,
                0.833f,
                1f,
                1f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f
            )
        /**
         * Returns 13, 16, 20 or 26, as the primary rank does.
         */
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int
            get() = (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 20f).toInt()

        /**
         * Same values as the medium primary vertical table.
         */
        override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp =
            MarketRamp(
                0.667f,
                0.667f,
                0.667f,
                1f,
                1f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f
            )
        /**
         * Returns 8, 12 or 15, as the primary rank does.
         */
        override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int
            get() = (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 12f).toInt()

        override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.667f,
                0.667f,
                0.833f,
                1f,
                1f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f
            )
        /**
         * Same table and base as the other medium ranks.
         */
        override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int
            get() = (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 20f).toInt()

        override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp =
            MarketRamp(
                0.667f,
                0.667f,
                0.667f,
                1f,
                1f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f,
                1.333f
            )
        /**
         * Base 12 as for the other medium ranks, so 15 is the largest value.
         */
        override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int
            get() = (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 12f).toInt()

        /**
         * Same values as the large leading table and as the medium copy in TypographiesImpl.
         */
        override val dropdownButtonMediumSizeTextLeadingRamp =
            MarketRamp(
                0.917f,
                0.917f,
                1f,
                1f,
                1f,
                1.167f,
                1.167f,
                1.333f,
                1.5f,
                1.75f,
                2.042f,
                2.375f
            )
        /**
         * Gives the same results as large leading, from 22 to 57.
         */
        override val dropdownButtonMediumSizeTextLeading: Int
            get() = (dropdownButtonMediumSizeTextLeadingRamp[sizeRamp] * 24f).toInt()

        override val dropdownButtonMediumSizeTextSizeRamp =
            MarketRamp(
                0.813f,
                0.875f,
                0.938f,
                1f,
                1.125f,
                1.25f,
                1.375f,
                1.5f,
                1.813f,
                2.188f,
                2.625f,
                3f
            )
        /**
         * Gives the same results as large text size, from 13 to 48.
         */
        override val dropdownButtonMediumSizeTextSize: Int
            get() = (dropdownButtonMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()

        override val dropdownButtonMediumSizeTextTracking: Float
            get() = 0.0f

        override val dropdownButtonMediumSizeTextWeight: Int
            get() = 500

        /**
         * A fixed 20, which is half of the small minimum height of 40 for the first four entries.
         */
        override val dropdownButtonSmallSizeBorderRadius: Int
            get() = 20

        /**
         * Same values as the large and medium content-spacing tables.
         */
        override val dropdownButtonSmallSizeContentSpacingRamp =
            MarketRamp(
                0.75f,
                0.75f,
                0.75f,
                1f,
                1f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f
            )
        override val dropdownButtonSmallSizeContentSpacing: Int
            get() = (dropdownButtonSmallSizeContentSpacingRamp[sizeRamp] * 8f).toInt()

        /**
         * The same fixed 16 as the other sizes.
         */
        override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int
            get() = 16
        override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp =
            MarketRamp(
                1f,
                1f,
                1f,
                1f,
                1f,
                1.25f,
                1.25f,
                1.5f,
                1.75f,
                2f,
                2.25f,
                2.5f
            )
        override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int
            get() = 16

        override val dropdownButtonSmallSizeIconHeight: Int
            get() = 24
        override val dropdownButtonSmallSizeIconRamp =
            MarketRamp(
                0.917f,
                0.917f,
                1f,
                1f,
                1f,
                1.167f,
                1.167f,
                1.333f,
                1.5f,
                1.667f,
                1.833f,
                2f
            )
        override val dropdownButtonSmallSizeIconWidth: Int
            get() = 24

        /**
         * Unlike the medium and large tables, this one never goes below 1, so the smallest small
         * button keeps the full 40-unit base.
         */
        override val dropdownButtonSmallSizeMinimumHeightRamp =
            MarketRamp(
                1f,
                1f,
                1f,
                1f,
                1.2f,
                1.4f,
                1.4f,
                1.4f,
                1.6f,
                1.8f,
                2.1f,
                2.3f
            )
        /**
         * 1 × 40 = 40 for the first four entries, then 1.2 × 40 = 48 and upward through the last
         * entry, 2.3.
         */
        override val dropdownButtonSmallSizeMinimumHeight: Int
            get() = (dropdownButtonSmallSizeMinimumHeightRamp[sizeRamp] * 40f).toInt()
        override val dropdownButtonSmallSizeMinimumWidthMultiplier: Float
            get() = 1.75f

        /**
         * Small horizontal padding on a 16-unit base, with the same values for all three ranks.
         */
        override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.6f,
                0.6f,
                0.8f,
                1f,
                1f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f
            )
        /**
         * 0.6 × 16 = 9.6 → 9, 0.8 × 16 = 12.8 → 12 and 1.2 × 16 = 19.2 → 19. Truncation trims each
         * fractional result.
         */
        override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int
            get() = (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 16f).toInt()

        /**
         * Small vertical padding spreads from 0.75 to 1.5 on base 8, the same shape as the
         * content-spacing tables.
         */
        override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp =
            MarketRamp(
                0.75f,
                0.75f,
                0.75f,
                1f,
                1f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f
            )
        /**
         * Returns 6, 8 or 12.
         */
        override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int
            get() = (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 8f).toInt()

        override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.6f,
                0.6f,
                0.8f,
                1f,
                1f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f
            )
        /**
         * Returns 9, 12, 16 or 19, as the primary rank does.
         */
        override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int
            get() = (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 16f).toInt()

        override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp =
            MarketRamp(
                0.75f,
                0.75f,
                0.75f,
                1f,
                1f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f
            )
        /**
         * Returns 6, 8 or 12, as the primary rank does.
         */
        override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int
            get() = (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 8f).toInt()

        override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.6f,
                0.6f,
                0.8f,
                1f,
                1f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f,
                1.2f
            )
        /**
         * Same base 16 as the other small ranks.
         */
        override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int
            get() = (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 16f).toInt()

        override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp =
            MarketRamp(
                0.75f,
                0.75f,
                0.75f,
                1f,
                1f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f,
                1.5f
            )
        /**
         * Same base 8 as the other small ranks.
         */
        override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int
            get() = (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 8f).toInt()

        /**
         * The small leading table has its own shape and a base of 22 rather than 24, and it is
         * duplicated in TypographiesImpl.
         */
        override val dropdownButtonSmallSizeTextLeadingRamp =
            MarketRamp(
                0.818f,
                0.818f,
                0.909f,
                1f,
                1.091f,
                1.091f,
                1.273f,
                1.455f,
                1.636f,
                1.818f,
                2.045f,
                2.455f
            )
        /**
         * 0.818 × 22 = 17.996 → 17, not 18. Also 1 × 22 = 22, and the last entry gives 2.455 × 22
         * = 54.01 → 54.
         */
        override val dropdownButtonSmallSizeTextLeading: Int
            get() = (dropdownButtonSmallSizeTextLeadingRamp[sizeRamp] * 22f).toInt()

        /**
         * The small text-size table uses a 14-unit base and is copied verbatim in
         * TypographiesImpl.
         */
        override val dropdownButtonSmallSizeTextSizeRamp =
            MarketRamp(
                0.857f,
                0.857f,
                0.929f,
                1f,
                1.143f,
                1.286f,
                1.429f,
                1.571f,
                1.929f,
                2.286f,
                2.714f,
                3.214f
            )
        /**
         * 0.857 × 14 = 11.998 → 11, a whole unit lost to truncation. Also 1.143 × 14 = 16.002 →
         * 16, and 3.214 × 14 = 44.996 → 44.
         */
        override val dropdownButtonSmallSizeTextSize: Int
            get() = (dropdownButtonSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()

        override val dropdownButtonSmallSizeTextTracking: Float
            get() = 0.0f

        override val dropdownButtonSmallSizeTextWeight: Int
            get() = 500

        /**
         * A fixed 0 that sizeRamp does not scale.
         */
        override val dropdownButtonTertiaryRankBorderWidth: Int
            get() = 0

        /**
         * Also a fixed 0, typed as Int.
         */
        override val dropdownButtonTertiaryRankUnderline: Int
            get() = 0
    }

    /**
     * The text-only counterpart of DimensionsImpl, needing just a SizeRamp. It repeats the
     * leading, size, weight and tracking values above and adds a font family per size, so the two
     * classes agree only as long as their tables are edited together.
     */
    public class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : DropdownButtonDesignTokens.Typographies {

        /**
         * The same twelve values as the large leading table in DimensionsImpl, written on one
         * line.
         */
        override val dropdownButtonLargeSizeTextLeadingRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
        /**
         * Computes the same 22 to 57 as DimensionsImpl for the same sizeRamp.
         */
        override val dropdownButtonLargeSizeTextLeading: Int
            get() = (dropdownButtonLargeSizeTextLeadingRamp[sizeRamp] * 24f).toInt()

        override val dropdownButtonLargeSizeTextSizeRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
        /**
         * Gives 13 to 48, matching DimensionsImpl.
         */
        override val dropdownButtonLargeSizeTextSize: Int
            get() = (dropdownButtonLargeSizeTextSizeRamp[sizeRamp] * 16f).toInt()

        override val dropdownButtonLargeSizeTextWeight: Int
            get() = 500

        override val dropdownButtonLargeSizeTextTracking: Float
            get() = 0.0f

        /**
         * All three sizes use the same font family, and it does not change with sizeRamp.
         */
        override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken
            get() = FontFamilyToken.SQUARE_SANS_TEXT

        override val dropdownButtonMediumSizeTextLeadingRamp =
            MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
        /**
         * Same table and base 24 as large, so it also returns 22 to 57.
         */
        override val dropdownButtonMediumSizeTextLeading: Int
            get() = (dropdownButtonMediumSizeTextLeadingRamp[sizeRamp] * 24f).toInt()

        override val dropdownButtonMediumSizeTextSizeRamp =
            MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
        /**
         * Same as large: 13 to 48.
         */
        override val dropdownButtonMediumSizeTextSize: Int
            get() = (dropdownButtonMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()

        override val dropdownButtonMediumSizeTextWeight: Int
            get() = 500

        override val dropdownButtonMediumSizeTextTracking: Float
            get() = 0.0f

        override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken
            get() = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Matches the small leading table in DimensionsImpl.
         */
        override val dropdownButtonSmallSizeTextLeadingRamp =
            MarketRamp(
                0.818f,
                0.818f,
                0.909f,
                1f,
                1.091f,
                1.091f,
                1.273f,
                1.455f,
                1.636f,
                1.818f,
                2.045f,
                2.455f
            )
        /**
         * Base 22, so results run from 17 to 54, as in DimensionsImpl.
         */
        override val dropdownButtonSmallSizeTextLeading: Int
            get() = (dropdownButtonSmallSizeTextLeadingRamp[sizeRamp] * 22f).toInt()

        override val dropdownButtonSmallSizeTextSizeRamp =
            MarketRamp(
                0.857f,
                0.857f,
                0.929f,
                1f,
                1.143f,
                1.286f,
                1.429f,
                1.571f,
                1.929f,
                2.286f,
                2.714f,
                3.214f
            )
        /**
         * Base 14, giving 11 to 44.
         */
        override val dropdownButtonSmallSizeTextSize: Int
            get() = (dropdownButtonSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()

        override val dropdownButtonSmallSizeTextWeight: Int
            get() = 500

        override val dropdownButtonSmallSizeTextTracking: Float
            get() = 0.0f

        /**
         * The same family as large and medium.
         */
        override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken
            get() = FontFamilyToken.SQUARE_SANS_TEXT
    }
}
