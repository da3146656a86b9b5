/*
 * Supplies the filter button's design tokens: colors and animations from interface defaults, plus
 * typography and dimension values that scale with a size ramp. TypographiesImpl and DimensionsImpl
 * each keep a SizeRamp given at construction as their only state used here. Every scaled getter
 * looks up a multiplier in a twelve-entry MarketRamp with get(sizeRamp), multiplies it by a fixed
 * base and truncates with toInt(). Getters recompute on every read. The text leading, size, weight
 * and tracking values appear in both classes with matching numbers, so changing one class leaves
 * the other unchanged.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The outer class holds only the color and animation tokens; the typography and dimension classes
 * are nested, not inner, so each must be built on its own with a size ramp.
 */
class FilterButtonMarketDesignTokensImpl : FilterButtonDesignTokens {
  /**
   * Both palettes are empty anonymous objects, so any color they expose comes from a default in
   * FilterButtonDesignTokens.Colors, and light and dark are built identically.
   */
  override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}
  override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}
  /**
   * Also an empty object, so any animation value comes from the interface defaults.
   */
  override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}

  /**
   * sizeRamp is the only input and selects the multiplier in every ramp below; because it is a
   * private val, a different SizeRamp needs a new instance.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FilterButtonDesignTokens.Typographies {
    /**
     * These six text styles return the interface's default getter, so what each style contains is
     * decided by FilterButtonDesignTokens.Typographies, not here.
     */
    override val filterButtonSmallSizeLabelText: TextStyleToken get() = super.filterButtonSmallSizeLabelText
    override val filterButtonSmallSizeFeedbackText: TextStyleToken get() = super.filterButtonSmallSizeFeedbackText
    override val filterButtonSmallSizeIconText: TextStyleToken get() = super.filterButtonSmallSizeIconText
    override val filterButtonMediumSizeLabelText: TextStyleToken get() = super.filterButtonMediumSizeLabelText
    override val filterButtonMediumSizeFeedbackText: TextStyleToken get() = super.filterButtonMediumSizeFeedbackText
    override val filterButtonMediumSizeIconText: TextStyleToken get() = super.filterButtonMediumSizeIconText

    /**
     * Medium label, feedback and icon text share one leading curve and one size curve, each stored
     * as its own field, so editing one field leaves the others unchanged.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    /**
     * Small label and feedback text use their own curves, paired below with bases 22 and 14
     * instead of 24 and 16.
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    /**
     * Small icon text copies the medium curves and, below, the medium bases 24 and 16, so small
     * and medium icon text scale identically.
     */
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    /**
     * Leading is the ramp multiplier times a 24 base, truncated: 1f gives 24, 0.917f gives 22.008
     * and becomes 22, and 2.375f gives 57.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int
      get() = (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Size uses a 16 base: 0.813f gives 13.008, truncated to 13, and 3f gives 48.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int
      get() = (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Weights do not scale: 500 for feedback and icon text, 400 for label text, and tracking is 0
     * for every style.
     */
    override val filterButtonMediumSizeFeedbackTextWeight: Int
      get() = 500
    override val filterButtonMediumSizeFeedbackTextTracking: Float
      get() = 0f
    override val filterButtonMediumSizeIconTextLeading: Int
      get() = (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val filterButtonMediumSizeIconTextSize: Int
      get() = (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeIconTextWeight: Int
      get() = 500
    override val filterButtonMediumSizeIconTextTracking: Float
      get() = 0f
    override val filterButtonMediumSizeLabelTextLeading: Int
      get() = (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val filterButtonMediumSizeLabelTextSize: Int
      get() = (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeLabelTextWeight: Int
      get() = 400
    override val filterButtonMediumSizeLabelTextTracking: Float
      get() = 0f
    /**
     * Because toInt() truncates, 0.818f times 22 is 17.996 and yields 17, and 0.909f gives 19.998
     * and yields 19, not the rounded 18 and 20.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int
      get() = (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    /**
     * 0.857f times 14 is 11.998, truncated to 11; 3.214f gives 44.996, truncated to 44.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int
      get() = (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight: Int
      get() = 500
    override val filterButtonSmallSizeFeedbackTextTracking: Float
      get() = 0f
    /**
     * Small icon text uses bases 24 and 16 rather than 22 and 14, so it matches medium icon text
     * at every step.
     */
    override val filterButtonSmallSizeIconTextLeading: Int
      get() = (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val filterButtonSmallSizeIconTextSize: Int
      get() = (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeIconTextWeight: Int
      get() = 500
    override val filterButtonSmallSizeIconTextTracking: Float
      get() = 0f
    override val filterButtonSmallSizeLabelTextLeading: Int
      get() = (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val filterButtonSmallSizeLabelTextSize: Int
      get() = (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeLabelTextWeight: Int
      get() = 400
    override val filterButtonSmallSizeLabelTextTracking: Float
      get() = 0f
    /**
     * All six font families are the same fixed token and do not depend on the size ramp.
     */
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Every scaled value in this class is read through sizeRamp with the same multiply-and-truncate
   * pattern as the typography class.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FilterButtonDesignTokens.Dimensions {
    /**
     * Icon widths and heights, the base border size and the corner radius are fixed numbers that
     * ignore the size ramp.
     */
    override val filterButtonMediumSizeIconWidth: Int
      get() = 24
    override val filterButtonMediumSizeIconHeight: Int
      get() = 24
    override val filterButtonBorderSize: Int
      get() = 1
    override val filterButtonBorderRadius: Int
      get() = 6
    override val filterButtonSmallSizeIconWidth: Int
      get() = 24
    override val filterButtonSmallSizeIconHeight: Int
      get() = 24

    // Each ramp holds one multiplier per size-ramp step; the sizes below scale a base value by it.
    override val filterButtonHoverStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )
    /**
     * All four border states hold the same ramp, so every state has the same border width at a
     * given step: 1 for the first seven entries and 2 for the last five.
     */
    override val filterButtonPressedStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )
    override val filterButtonNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )
    override val filterButtonDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )

    /**
     * Spacing and padding ramps are flat at both ends and change only across the early entries, so
     * most steps share the largest value.
     */
    override val filterButtonIconContentSpacingRamp: MarketRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f
    )
    override val filterButtonLabelContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    /**
     * These text ramps repeat the ones in TypographiesImpl entry for entry; editing them here does
     * not change that class.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    override val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val filterButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    override val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    override val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    /**
     * Medium minimum height pairs this ramp with a 48 base: 0.833f gives 39.984, truncated to 39,
     * 1f gives 48, and 2.167f gives 104.016, truncated to 104.
     */
    override val filterButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
    )
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val filterButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    override val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * Every entry is 1f, so small label vertical padding is 9 at every step.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    /**
     * Small minimum height uses a 40 base: the first four entries give 40 and 1.6f gives 64.
     */
    override val filterButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
    )
    /**
     * Multiplying by 1f leaves the ramp value as the width, so these come out as 1 or 2,
     * independent of the fixed filterButtonBorderSize of 1.
     */
    override val filterButtonNormalStateBorderSize: Int
      get() = (filterButtonNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    override val filterButtonHoverStateBorderSize: Int
      get() = (filterButtonHoverStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    override val filterButtonPressedStateBorderSize: Int
      get() = (filterButtonPressedStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    override val filterButtonDisabledStateBorderSize: Int
      get() = (filterButtonDisabledStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * The feedback maximum and the two width multipliers are constants that ignore the size ramp.
     */
    override val filterButtonFeedbackMaximum: Float
      get() = 99f
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float
      get() = 1f
    override val filterButtonSmallSizeMinimumWidthMultiplier: Float
      get() = 1f
    /**
     * Icon content spacing uses base 4: 0.5f gives 2, 1f gives 4 and 1.5f gives 6; the trailing
     * padding below uses base 2, giving 2 or 4.
     */
    override val filterButtonIconContentSpacing: Int
      get() = (filterButtonIconContentSpacingRamp.get(sizeRamp) * 4).toInt()
    override val filterButtonIconFeedbackTrailingPadding: Int
      get() = (filterButtonIconFeedbackTrailingPaddingRamp.get(sizeRamp) * 2).toInt()
    /**
     * Label content spacing uses base 8: 0.75f gives 6 and 1.5f gives 12.
     */
    override val filterButtonLabelContentSpacing: Int
      get() = (filterButtonLabelContentSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * These text metrics use the same ramps and bases as the TypographiesImpl getters, so both
     * classes report the same numbers for the same size ramp.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int
      get() = (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val filterButtonMediumSizeFeedbackTextSize: Int
      get() = (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeFeedbackTextWeight: Int
      get() = 500
    override val filterButtonMediumSizeFeedbackTextTracking: Float
      get() = 0f
    override val filterButtonMediumSizeIconTextLeading: Int
      get() = (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val filterButtonMediumSizeIconTextSize: Int
      get() = (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeIconTextWeight: Int
      get() = 500
    override val filterButtonMediumSizeIconTextTracking: Float
      get() = 0f
    override val filterButtonMediumSizeLabelTextLeading: Int
      get() = (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val filterButtonMediumSizeLabelTextSize: Int
      get() = (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeLabelTextWeight: Int
      get() = 400
    override val filterButtonMediumSizeLabelTextTracking: Float
      get() = 0f
    /**
     * Medium icon padding uses base 12 on both axes: 0.667f gives 8.004, truncated to 8, and
     * 1.333f gives 15.996, truncated to 15 rather than 16.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int
      get() = (filterButtonMediumSizeIconHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()
    override val filterButtonMediumSizeIconVerticalPadding: Int
      get() = (filterButtonMediumSizeIconVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Medium label padding differs per axis: horizontal uses base 16 with its own ramp, so 0.75f
     * gives 12 and 1.25f gives 20, while vertical uses base 12.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int
      get() = (filterButtonMediumSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeLabelVerticalPadding: Int
      get() = (filterButtonMediumSizeLabelVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    override val filterButtonSmallSizeFeedbackTextLeading: Int
      get() = (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val filterButtonSmallSizeFeedbackTextSize: Int
      get() = (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight: Int
      get() = 500
    override val filterButtonSmallSizeFeedbackTextTracking: Float
      get() = 0f
    override val filterButtonSmallSizeIconTextLeading: Int
      get() = (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val filterButtonSmallSizeIconTextSize: Int
      get() = (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeIconTextWeight: Int
      get() = 500
    override val filterButtonSmallSizeIconTextTracking: Float
      get() = 0f
    override val filterButtonSmallSizeLabelTextLeading: Int
      get() = (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val filterButtonSmallSizeLabelTextSize: Int
      get() = (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeLabelTextWeight: Int
      get() = 400
    override val filterButtonSmallSizeLabelTextTracking: Float
      get() = 0f
    /**
     * Small icon padding uses base 8 on both axes: 0.75f gives 6 and 1.5f gives 12.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int
      get() = (filterButtonSmallSizeIconHorizontalPaddingRamp.get(sizeRamp) * 8f).toInt()
    override val filterButtonSmallSizeIconVerticalPadding: Int
      get() = (filterButtonSmallSizeIconVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Small label horizontal padding uses base 12, so 1.333f gives 15.996 and truncates to 15.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int
      get() = (filterButtonSmallSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()
    override val filterButtonSmallSizeLabelVerticalPadding: Int
      get() = (filterButtonSmallSizeLabelVerticalPaddingRamp.get(sizeRamp) * 9f).toInt()
    override val filterButtonMediumSizeMinimumHeight: Int
      get() = (filterButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    override val filterButtonSmallSizeMinimumHeight: Int
      get() = (filterButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40f).toInt()
  }
}
