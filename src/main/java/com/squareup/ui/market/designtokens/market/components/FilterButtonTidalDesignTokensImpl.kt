/*
 * Supplies the sizing and typography values for a filter button, each scaled to one size ramp
 * level. DimensionsImpl and TypographiesImpl each take a SizeRamp at construction. In their
 * property initializers they look up a multiplier in a twelve-level MarketRamp table, multiply it
 * by a fixed base and truncate the product with toInt(). Properties without a ramp hold fixed
 * constants. The initializers run once, in declaration order, so every value is frozen for the
 * life of the instance, and each ramp must be declared above the property that reads it. The outer
 * class builds neither nested class; it only exposes empty color and animation objects.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Design tokens for FilterButton component.
 */
class FilterButtonTidalDesignTokensImpl: FilterButtonDesignTokens {

  /**
   * The caller builds this with a SizeRamp, and every ramp-derived property below reads sizeRamp.
   * Every table in this class has Normal = 1.0, so at the Normal level each derived value equals
   * its base, for example 8 for label content spacing and 48 for medium minimum height.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FilterButtonDesignTokens.Dimensions {
    /**
     * Border multipliers are 1.0 for every non-tablet level and 2.0 for Tablet2 through Tablet6,
     * so with a base of 1 the disabled border is 1 or 2.
     */
    override val filterButtonDisabledStateBorderSizeRamp = MarketRamp(
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.0f,
      Expansive2 = 1.0f,
      Tablet2 = 2.0f,
      Tablet3 = 2.0f,
      Tablet4 = 2.0f,
      Tablet5 = 2.0f,
      Tablet6 = 2.0f,
    )

    /**
     * Has the same shape as the disabled ramp, so the hover border derived from it is also 1 on
     * non-tablet levels and 2 on tablet levels.
     */
    override val filterButtonHoverStateBorderSizeRamp = MarketRamp(
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.0f,
      Expansive2 = 1.0f,
      Tablet2 = 2.0f,
      Tablet3 = 2.0f,
      Tablet4 = 2.0f,
      Tablet5 = 2.0f,
      Tablet6 = 2.0f,
    )

    /**
     * Scaled by a base of 4 below: Compact levels give 4 × 0.5 = 2, Normal and Comfortable give 4,
     * and Expansive and Tablet levels give 6.
     */
    override val filterButtonIconContentSpacingRamp = MarketRamp(
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 0.5f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.5f,
      Expansive2 = 1.5f,
      Tablet2 = 1.5f,
      Tablet3 = 1.5f,
      Tablet4 = 1.5f,
      Tablet5 = 1.5f,
      Tablet6 = 1.5f,
    )

    /**
     * With a base of 2, the Compact levels, Normal and Comfortable give 2, while the Expansive and
     * Tablet levels give 4.
     */
    override val filterButtonIconFeedbackTrailingPaddingRamp = MarketRamp(
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 2.0f,
      Expansive2 = 2.0f,
      Tablet2 = 2.0f,
      Tablet3 = 2.0f,
      Tablet4 = 2.0f,
      Tablet5 = 2.0f,
      Tablet6 = 2.0f,
    )

    /**
     * With a base of 8, Compact levels give 8 × 0.75 = 6, Normal and Comfortable give 8, and
     * Expansive and Tablet levels give 12.
     */
    override val filterButtonLabelContentSpacingRamp = MarketRamp(
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 0.75f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.5f,
      Expansive2 = 1.5f,
      Tablet2 = 1.5f,
      Tablet3 = 1.5f,
      Tablet4 = 1.5f,
      Tablet5 = 1.5f,
      Tablet6 = 1.5f,
    )

    /**
     * Multiplies a base of 24, and the result is truncated: Compact1 gives 24 × 0.917 = 22.008, so
     * 22, and Tablet5 gives 24 × 2.042 = 49.008, so 49. The medium icon text and label text
     * leading ramps hold the same numbers, and TypographiesImpl repeats them again.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * Multiplies a base of 16: Compact1 gives 13.008, which truncates to 13, Comfortable gives 18
     * and Tablet6 gives 48. The medium icon text and label text size ramps hold identical numbers.
     */
    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    /**
     * With a base of 12, non-integer products are truncated down. Compact levels give 12 × 0.667 =
     * 8.004, so 8, and Expansive or Tablet levels give 12 × 1.333 = 15.996, so 15, not 16.
     */
    override val filterButtonMediumSizeIconHorizontalPaddingRamp = MarketRamp(
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 0.667f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.333f,
      Expansive2 = 1.333f,
      Tablet2 = 1.333f,
      Tablet3 = 1.333f,
      Tablet4 = 1.333f,
      Tablet5 = 1.333f,
      Tablet6 = 1.333f,
    )

    /**
     * Multipliers rise from 0.917 at Compact1 to 2.0 at Tablet6 and never drop between adjacent
     * levels as listed.
     */
    override val filterButtonMediumSizeIconRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.667f,
      Tablet5 = 1.833f,
      Tablet6 = 2.0f,
    )

    /**
     * Uses the same numbers as the medium feedback leading ramp. With a base of 24 it gives 22 at
     * Compact1 and Compact2, 24 from Compact3 through Comfortable, and 28 at both Expansive
     * levels.
     */
    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * With a base of 16, Compact3 gives 16 × 0.938 = 15.008, which truncates to 15, and Tablet4
     * gives 35.008, which truncates to 35.
     */
    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    /**
     * Has the same values and the same base of 12 as the medium icon horizontal padding, so
     * vertical and horizontal icon padding match at every level: 8, 12 or 15.
     */
    override val filterButtonMediumSizeIconVerticalPaddingRamp = MarketRamp(
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 0.667f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.333f,
      Expansive2 = 1.333f,
      Tablet2 = 1.333f,
      Tablet3 = 1.333f,
      Tablet4 = 1.333f,
      Tablet5 = 1.333f,
      Tablet6 = 1.333f,
    )

    /**
     * With a base of 16 every product is whole: 12 on Compact levels, 16 at Normal and
     * Comfortable, and 20 on Expansive and Tablet levels.
     */
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp = MarketRamp(
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 0.75f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.25f,
      Expansive2 = 1.25f,
      Tablet2 = 1.25f,
      Tablet3 = 1.25f,
      Tablet4 = 1.25f,
      Tablet5 = 1.25f,
      Tablet6 = 1.25f,
    )

    /**
     * Uses the same table as the other medium leading ramps, so changing only this one makes label
     * leading and icon leading differ.
     */
    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * With a base of 16, Expansive2 gives exactly 22, and Tablet3 gives 29.008, which truncates to
     * 29.
     */
    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    /**
     * With a base of 12 and the same truncation as the icon paddings, this gives 8, 12 or 15.
     */
    override val filterButtonMediumSizeLabelVerticalPaddingRamp = MarketRamp(
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 0.667f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.333f,
      Expansive2 = 1.333f,
      Tablet2 = 1.333f,
      Tablet3 = 1.333f,
      Tablet4 = 1.333f,
      Tablet5 = 1.333f,
      Tablet6 = 1.333f,
    )

    /**
     * Base 48. Truncation matters at the Compact levels, where 48 × 0.833 = 39.984 gives 39, not
     * 40. Comfortable gives 56.016, so 56, and Tablet6 gives 104.016, so 104.
     */
    override val filterButtonMediumSizeMinimumHeightRamp = MarketRamp(
      Compact1 = 0.833f,
      Compact2 = 0.833f,
      Compact3 = 0.833f,
      Normal = 1.0f,
      Comfortable = 1.167f,
      Expansive1 = 1.333f,
      Expansive2 = 1.333f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 1.917f,
      Tablet6 = 2.167f,
    )

    /**
     * Matches the disabled, hover and pressed border tables: 1.0 off tablet and 2.0 on tablet
     * levels.
     */
    override val filterButtonNormalStateBorderSizeRamp = MarketRamp(
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.0f,
      Expansive2 = 1.0f,
      Tablet2 = 2.0f,
      Tablet3 = 2.0f,
      Tablet4 = 2.0f,
      Tablet5 = 2.0f,
      Tablet6 = 2.0f,
    )

    /**
     * Has the same multipliers as the other border ramps, but the pressed border below multiplies
     * them by a base of 2, giving 2 off tablet and 4 on tablet levels.
     */
    override val filterButtonPressedStateBorderSizeRamp = MarketRamp(
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.0f,
      Expansive2 = 1.0f,
      Tablet2 = 2.0f,
      Tablet3 = 2.0f,
      Tablet4 = 2.0f,
      Tablet5 = 2.0f,
      Tablet6 = 2.0f,
    )

    /**
     * Base 22. Several products fall just below a whole number and truncate down: Compact1 gives
     * 22 × 0.818 = 17.996, so 17, and Compact3 gives 19.998, so 19. Comfortable gives 24.002, so
     * 24.
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
      Compact1 = 0.818f,
      Compact2 = 0.818f,
      Compact3 = 0.909f,
      Normal = 1.0f,
      Comfortable = 1.091f,
      Expansive1 = 1.091f,
      Expansive2 = 1.273f,
      Tablet2 = 1.455f,
      Tablet3 = 1.636f,
      Tablet4 = 1.818f,
      Tablet5 = 2.045f,
      Tablet6 = 2.455f,
    )

    /**
     * Base 14. Compact1 gives 14 × 0.857 = 11.998, so 11; Normal gives 14; Comfortable gives
     * 16.002, so 16; Tablet2 gives 21.994, so 21.
     */
    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
      Compact1 = 0.857f,
      Compact2 = 0.857f,
      Compact3 = 0.929f,
      Normal = 1.0f,
      Comfortable = 1.143f,
      Expansive1 = 1.286f,
      Expansive2 = 1.429f,
      Tablet2 = 1.571f,
      Tablet3 = 1.929f,
      Tablet4 = 2.286f,
      Tablet5 = 2.714f,
      Tablet6 = 3.214f,
    )

    /**
     * With a base of 8 every product is whole: 6 on Compact levels, 8 at Normal and Comfortable,
     * and 12 on Expansive and Tablet levels.
     */
    override val filterButtonSmallSizeIconHorizontalPaddingRamp = MarketRamp(
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 0.75f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.5f,
      Expansive2 = 1.5f,
      Tablet2 = 1.5f,
      Tablet3 = 1.5f,
      Tablet4 = 1.5f,
      Tablet5 = 1.5f,
      Tablet6 = 1.5f,
    )

    /**
     * Uses the same multipliers as the medium icon ramp above.
     */
    override val filterButtonSmallSizeIconRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.667f,
      Tablet5 = 1.833f,
      Tablet6 = 2.0f,
    )

    /**
     * Has the same table as the medium leading ramps and a base of 24 rather than the 22 used by
     * the other small leading ramps. Small icon text leading therefore equals medium icon text
     * leading at every level.
     */
    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * Uses the same table and base 16 as the medium ramps, so small and medium icon text sizes are
     * equal at every level.
     */
    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    /**
     * Uses base 8 and the same table as the small icon horizontal padding, giving 6, 8 or 12.
     */
    override val filterButtonSmallSizeIconVerticalPaddingRamp = MarketRamp(
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 0.75f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.5f,
      Expansive2 = 1.5f,
      Tablet2 = 1.5f,
      Tablet3 = 1.5f,
      Tablet4 = 1.5f,
      Tablet5 = 1.5f,
      Tablet6 = 1.5f,
    )

    /**
     * With base 12 this gives 8 on Compact levels and 12 at Normal and Comfortable. The remaining
     * levels give 15, because 12 × 1.333 = 15.996 truncates.
     */
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp = MarketRamp(
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 0.667f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.333f,
      Expansive2 = 1.333f,
      Tablet2 = 1.333f,
      Tablet3 = 1.333f,
      Tablet4 = 1.333f,
      Tablet5 = 1.333f,
      Tablet6 = 1.333f,
    )

    /**
     * Uses the same table as the small feedback leading, so Compact1 gives 17 and Tablet6 gives 22
     * × 2.455 = 54.01, so 54.
     */
    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
      Compact1 = 0.818f,
      Compact2 = 0.818f,
      Compact3 = 0.909f,
      Normal = 1.0f,
      Comfortable = 1.091f,
      Expansive1 = 1.091f,
      Expansive2 = 1.273f,
      Tablet2 = 1.455f,
      Tablet3 = 1.636f,
      Tablet4 = 1.818f,
      Tablet5 = 2.045f,
      Tablet6 = 2.455f,
    )

    /**
     * Uses the same table as the small feedback text size. Tablet6 gives 14 × 3.214 = 44.996,
     * which truncates to 44.
     */
    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
      Compact1 = 0.857f,
      Compact2 = 0.857f,
      Compact3 = 0.929f,
      Normal = 1.0f,
      Comfortable = 1.143f,
      Expansive1 = 1.286f,
      Expansive2 = 1.429f,
      Tablet2 = 1.571f,
      Tablet3 = 1.929f,
      Tablet4 = 2.286f,
      Tablet5 = 2.714f,
      Tablet6 = 3.214f,
    )

    /**
     * Every level is 1.0, so the small label vertical padding below is 9 whatever sizeRamp is.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp = MarketRamp(
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.0f,
      Expansive2 = 1.0f,
      Tablet2 = 1.0f,
      Tablet3 = 1.0f,
      Tablet4 = 1.0f,
      Tablet5 = 1.0f,
      Tablet6 = 1.0f,
    )

    /**
     * With a base of 40, the Compact levels and Normal give 40 and Tablet3 gives 64.
     */
    override val filterButtonSmallSizeMinimumHeightRamp = MarketRamp(
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.2f,
      Expansive1 = 1.4f,
      Expansive2 = 1.4f,
      Tablet2 = 1.4f,
      Tablet3 = 1.6f,
      Tablet4 = 1.8f,
      Tablet5 = 2.1f,
      Tablet6 = 2.3f,
    )

    /**
     * Fixed at 12 for every size ramp level and not multiplied by any table.
     */
    override val filterButtonBorderRadius: Int =
      // No additional scaling specified
      12

    /**
     * Fixed at 1; unlike the per-state border sizes below, no ramp scales it.
     */
    override val filterButtonBorderSize: Int =
      1
    /**
     * Computed as 1 × the disabled multiplier, giving 1 off tablet and 2 on Tablet2 through
     * Tablet6.
     */
    override val filterButtonDisabledStateBorderSize: Int =
      // Using Ramp: FilterButton Disabled State Border Size Ramp
      (1.0f * filterButtonDisabledStateBorderSizeRamp.get(sizeRamp)).toInt()

    /**
     * A Float constant of 99 that is neither scaled nor truncated.
     */
    override val filterButtonFeedbackMaximum: Float =
      // No additional scaling specified
      99.0f

    /**
     * Uses the same computation as the disabled border, so the two agree at every level while
     * their ramps stay equal.
     */
    override val filterButtonHoverStateBorderSize: Int =
      // Using Ramp: FilterButton Hover State Border Size Ramp
      (1.0f * filterButtonHoverStateBorderSizeRamp.get(sizeRamp)).toInt()

    /**
     * Truncation happens after the multiply, so a multiplier change only alters the result when 4
     * × m crosses a whole number; 4 × 0.5 gives 2.
     */
    override val filterButtonIconContentSpacing: Int =
      // Using Ramp: FilterButton Icon Content Spacing Ramp
      (4.0f * filterButtonIconContentSpacingRamp.get(sizeRamp)).toInt()

    /**
     * 2 × 1.0 = 2 up to Comfortable, and 2 × 2.0 = 4 from Expansive1 on.
     */
    override val filterButtonIconFeedbackTrailingPadding: Int =
      // Using Ramp: FilterButton Icon Feedback Trailing Padding Ramp
      (2.0f * filterButtonIconFeedbackTrailingPaddingRamp.get(sizeRamp)).toInt()

    /**
     * 8 × 0.75 = 6 on Compact levels, 8 at Normal, and 12 at Expansive1.
     */
    override val filterButtonLabelContentSpacing: Int =
      // Using Ramp: FilterButton Label Content Spacing Ramp
      (8.0f * filterButtonLabelContentSpacingRamp.get(sizeRamp)).toInt()

    /**
     * Kotlin runs property initializers top to bottom, so moving this line above its ramp would
     * make it read the ramp while still null and fail. For example, Tablet3 gives 24 × 1.5 = 36.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      // Using Ramp: FilterButton Medium size Feedback Text Leading Ramp
      (24.0f * filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Tablet6 gives 16 × 3.0 = 48, and Comfortable gives 18.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      // Using Ramp: FilterButton Medium size Feedback Text Size Ramp
      (16.0f * filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp)).toInt()

    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f

    /**
     * A fixed weight of 500, shared with the icon text weight.
     */
    override val filterButtonMediumSizeFeedbackTextWeight: Int =
      // No additional scaling specified
      500

    /**
     * Fixed at 24 at every level; no ramp is applied to icon height.
     */
    override val filterButtonMediumSizeIconHeight: Int =
      // No additional scaling specified
      24

    /**
     * On Expansive and Tablet levels, 12 × 1.333 = 15.996 becomes 15, because toInt drops the
     * fraction instead of rounding.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int =
      // Using Ramp: FilterButton Medium size Icon Horizontal Padding Ramp
      (12.0f * filterButtonMediumSizeIconHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val filterButtonMediumSizeIconTextLeading: Int =
      // Using Ramp: FilterButton Medium size Icon Text Leading Ramp
      (24.0f * filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Gives the same values as the medium feedback text size, because the table and base are
     * equal.
     */
    override val filterButtonMediumSizeIconTextSize: Int =
      // Using Ramp: FilterButton Medium size Icon Text Size Ramp
      (16.0f * filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp)).toInt()

    override val filterButtonMediumSizeIconTextTracking: Float = 0f

    override val filterButtonMediumSizeIconTextWeight: Int =
      // No additional scaling specified
      500

    override val filterButtonMediumSizeIconVerticalPadding: Int =
      // Using Ramp: FilterButton Medium size Icon Vertical Padding Ramp
      (12.0f * filterButtonMediumSizeIconVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val filterButtonMediumSizeIconWidth: Int =
      // No additional scaling specified
      24

    /**
     * 16 × 1.25 = 20 on Expansive and Tablet levels, and 16 × 0.75 = 12 on Compact levels.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int =
      // Using Ramp: FilterButton Medium size Label Horizontal Padding Ramp
      (16.0f * filterButtonMediumSizeLabelHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val filterButtonMediumSizeLabelTextLeading: Int =
      // Using Ramp: FilterButton Medium size Label Text Leading Ramp
      (24.0f * filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp)).toInt()

    override val filterButtonMediumSizeLabelTextSize: Int =
      // Using Ramp: FilterButton Medium size Label Text Size Ramp
      (16.0f * filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp)).toInt()

    override val filterButtonMediumSizeLabelTextTracking: Float = 0f

    /**
     * Label text uses weight 400, while feedback and icon text use 500.
     */
    override val filterButtonMediumSizeLabelTextWeight: Int =
      // No additional scaling specified
      400

    /**
     * 12 × 0.667 truncates to 8 on Compact levels; Expansive and Tablet levels give 15.
     */
    override val filterButtonMediumSizeLabelVerticalPadding: Int =
      // Using Ramp: FilterButton Medium size Label Vertical Padding Ramp
      (12.0f * filterButtonMediumSizeLabelVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * 48 × 0.833 = 39.984, so Compact levels get 39; Normal gets 48.
     */
    override val filterButtonMediumSizeMinimumHeight: Int =
      // Using Ramp: FilterButton Medium size Minimum Height Ramp
      (48.0f * filterButtonMediumSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    /**
     * A Float multiplier fixed at 1.0 and not scaled.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float =
      // No additional scaling specified
      1.0f

    override val filterButtonNormalStateBorderSize: Int =
      // Using Ramp: FilterButton Normal State Border Size Ramp
      (1.0f * filterButtonNormalStateBorderSizeRamp.get(sizeRamp)).toInt()

    /**
     * Uses a base of 2 rather than the 1 used by the other state borders, giving 2 off tablet and
     * 4 on tablet levels.
     */
    override val filterButtonPressedStateBorderSize: Int =
      // Using Ramp: FilterButton Pressed State Border Size Ramp
      (2.0f * filterButtonPressedStateBorderSizeRamp.get(sizeRamp)).toInt()

    /**
     * Compact1 gives 22 × 0.818 = 17.996, which truncates to 17.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      // Using Ramp: FilterButton Small size Feedback Text Leading Ramp
      (22.0f * filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Compact1 and Compact2 both give 14 × 0.857 = 11.998, so 11, not 12.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      // Using Ramp: FilterButton Small size Feedback Text Size Ramp
      (14.0f * filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp)).toInt()

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f

    override val filterButtonSmallSizeFeedbackTextWeight: Int =
      // No additional scaling specified
      500

    /**
     * Fixed at 24 like the medium icon height, so both icon sizes are the same at every level.
     */
    override val filterButtonSmallSizeIconHeight: Int =
      // No additional scaling specified
      24

    /**
     * 8 × 0.75 = 6 on Compact levels and 12 on Expansive and Tablet levels.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int =
      // Using Ramp: FilterButton Small size Icon Horizontal Padding Ramp
      (8.0f * filterButtonSmallSizeIconHorizontalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Uses base 24 here, while the small feedback and label leadings use 22.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
      // Using Ramp: FilterButton Small size Icon Text Leading Ramp
      (24.0f * filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp)).toInt()

    override val filterButtonSmallSizeIconTextSize: Int =
      // Using Ramp: FilterButton Small size Icon Text Size Ramp
      (16.0f * filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp)).toInt()

    override val filterButtonSmallSizeIconTextTracking: Float = 0f

    override val filterButtonSmallSizeIconTextWeight: Int =
      // No additional scaling specified
      500

    override val filterButtonSmallSizeIconVerticalPadding: Int =
      // Using Ramp: FilterButton Small size Icon Vertical Padding Ramp
      (8.0f * filterButtonSmallSizeIconVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val filterButtonSmallSizeIconWidth: Int =
      // No additional scaling specified
      24

    /**
     * Expansive and Tablet levels get 15 rather than 16 because of truncation.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int =
      // Using Ramp: FilterButton Small size Label Horizontal Padding Ramp
      (12.0f * filterButtonSmallSizeLabelHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val filterButtonSmallSizeLabelTextLeading: Int =
      // Using Ramp: FilterButton Small size Label Text Leading Ramp
      (22.0f * filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp)).toInt()

    override val filterButtonSmallSizeLabelTextSize: Int =
      // Using Ramp: FilterButton Small size Label Text Size Ramp
      (14.0f * filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp)).toInt()

    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    override val filterButtonSmallSizeLabelTextWeight: Int =
      // No additional scaling specified
      400

    /**
     * Always 9, because every multiplier in its ramp is 1.0.
     */
    override val filterButtonSmallSizeLabelVerticalPadding: Int =
      // Using Ramp: FilterButton Small size Label Vertical Padding Ramp
      (9.0f * filterButtonSmallSizeLabelVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Gives 40 at the Compact levels and Normal, and 64 at Tablet3.
     */
    override val filterButtonSmallSizeMinimumHeight: Int =
      // Using Ramp: FilterButton Small size Minimum Height Ramp
      (40.0f * filterButtonSmallSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    /**
     * A Float fixed at 1.0, matching the medium width multiplier.
     */
    override val filterButtonSmallSizeMinimumWidthMultiplier: Float =
      // No additional scaling specified
      1.0f
  }

  /**
   * Holds a second copy of the text tables and derivations, computed as ramp × base, and adds a
   * font family token to each text style. The numbers equal the matching DimensionsImpl
   * properties, but editing a ramp in one class does not change the other.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : FilterButtonDesignTokens.Typographies {
    /**
     * Must stay above the leading value that reads it, because initializers run in declaration
     * order.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * The multiplication order is the reverse of DimensionsImpl, which leaves the float product
     * unchanged; Compact1 still gives 22.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    /**
     * Compact1 gives 13 and Tablet6 gives 48, as in DimensionsImpl.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f
    /**
     * Every text style in this class uses this same font family token.
     */
    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * Expansive levels give 24 × 1.167 = 28.008, so 28.
     */
    override val filterButtonMediumSizeIconTextLeading: Int =
      (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    /**
     * Compact3 gives 15.008, which truncates to 15.
     */
    override val filterButtonMediumSizeIconTextSize: Int =
      (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeIconTextWeight: Int = 500
    override val filterButtonMediumSizeIconTextTracking: Float = 0f
    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * Tablet5 gives 49.008, which truncates to 49.
     */
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    override val filterButtonMediumSizeLabelTextSize: Int =
      (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Weight 400, as for the small label text; the other text styles use 500.
     */
    override val filterButtonMediumSizeLabelTextWeight: Int = 400
    override val filterButtonMediumSizeLabelTextTracking: Float = 0f
    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
      Compact1 = 0.818f,
      Compact2 = 0.818f,
      Compact3 = 0.909f,
      Normal = 1.0f,
      Comfortable = 1.091f,
      Expansive1 = 1.091f,
      Expansive2 = 1.273f,
      Tablet2 = 1.455f,
      Tablet3 = 1.636f,
      Tablet4 = 1.818f,
      Tablet5 = 2.045f,
      Tablet6 = 2.455f,
    )

    /**
     * Base 22: Compact1 gives 17, Normal 22, and Tablet6 54.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
      Compact1 = 0.857f,
      Compact2 = 0.857f,
      Compact3 = 0.929f,
      Normal = 1.0f,
      Comfortable = 1.143f,
      Expansive1 = 1.286f,
      Expansive2 = 1.429f,
      Tablet2 = 1.571f,
      Tablet3 = 1.929f,
      Tablet4 = 2.286f,
      Tablet5 = 2.714f,
      Tablet6 = 3.214f,
    )

    /**
     * Compact1 gives 11, and Comfortable gives 16.002, so 16.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500
    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f
    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Normal = 1.0f,
      Comfortable = 1.0f,
      Expansive1 = 1.167f,
      Expansive2 = 1.167f,
      Tablet2 = 1.333f,
      Tablet3 = 1.5f,
      Tablet4 = 1.75f,
      Tablet5 = 2.042f,
      Tablet6 = 2.375f,
    )

    /**
     * Base 24: the Expansive levels give 28, and Tablet6 gives exactly 24 × 2.375 = 57.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
      (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
      Compact1 = 0.813f,
      Compact2 = 0.875f,
      Compact3 = 0.938f,
      Normal = 1.0f,
      Comfortable = 1.125f,
      Expansive1 = 1.25f,
      Expansive2 = 1.375f,
      Tablet2 = 1.5f,
      Tablet3 = 1.813f,
      Tablet4 = 2.188f,
      Tablet5 = 2.625f,
      Tablet6 = 3.0f,
    )

    /**
     * Base 16, equal to the medium icon text size at every level.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeIconTextWeight: Int = 500
    override val filterButtonSmallSizeIconTextTracking: Float = 0f
    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
      Compact1 = 0.818f,
      Compact2 = 0.818f,
      Compact3 = 0.909f,
      Normal = 1.0f,
      Comfortable = 1.091f,
      Expansive1 = 1.091f,
      Expansive2 = 1.273f,
      Tablet2 = 1.455f,
      Tablet3 = 1.636f,
      Tablet4 = 1.818f,
      Tablet5 = 2.045f,
      Tablet6 = 2.455f,
    )

    /**
     * Base 22 with the same table as the small feedback leading, so the two are equal at every
     * level.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
      Compact1 = 0.857f,
      Compact2 = 0.857f,
      Compact3 = 0.929f,
      Normal = 1.0f,
      Comfortable = 1.143f,
      Expansive1 = 1.286f,
      Expansive2 = 1.429f,
      Tablet2 = 1.571f,
      Tablet3 = 1.929f,
      Tablet4 = 2.286f,
      Tablet5 = 2.714f,
      Tablet6 = 3.214f,
    )

    /**
     * Tablet6 gives 14 × 3.214 = 44.996, which truncates to 44.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeLabelTextWeight: Int = 400
    override val filterButtonSmallSizeLabelTextTracking: Float = 0f
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * The object body overrides nothing, so it compiles only if every member of Colors has a default
   * or Colors has no members.
   */
  override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * A separate object from lightColors, equally empty, so light and dark resolve to the same
   * interface-supplied values.
   */
  override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Follows the same empty-object pattern for animations; nothing here depends on sizeRamp.
   */
  override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}
}
