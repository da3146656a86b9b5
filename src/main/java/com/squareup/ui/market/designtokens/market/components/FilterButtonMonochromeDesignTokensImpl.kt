/*
 * Supplies the filter button's monochrome design tokens: empty color and animation objects, plus
 * typography and dimension values. TypographiesImpl and DimensionsImpl each take a SizeRamp. Each
 * scaled value is a base number multiplied by the ramp factor that the SizeRamp picks, then cut to
 * an Int with toInt, which truncates rather than rounds. All values are computed once when an
 * instance is built, so a different SizeRamp needs a new instance. DimensionsImpl repeats the
 * typography ramps and text values, so the two classes must be edited together to stay equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no state of its own beyond the three token objects below; the nested classes are built
 * separately by callers that supply a SizeRamp.
 */
class FilterButtonMonochromeDesignTokensImpl : FilterButtonDesignTokens {
  /**
   * An object body with no overrides compiles only if every member of Colors has a default, so
   * light and dark are separate instances with identical default content.
   */
  override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}
  override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Same pattern as the colors: an empty anonymous implementation that relies entirely on the
   * defaults of Animations.
   */
  override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}

  /**
   * sizeRamp is read only while the property initializers run, so changing the ramp later has no
   * effect on an existing instance.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
    FilterButtonDesignTokens.Typographies {

    /**
     * Tracking is fixed at zero for every size and text kind and does not pass through any ramp.
     */
    override val filterButtonMediumSizeFeedbackTextTracking = 0f
    override val filterButtonMediumSizeIconTextTracking = 0f
    override val filterButtonMediumSizeLabelTextTracking = 0f
    override val filterButtonSmallSizeFeedbackTextTracking = 0f
    override val filterButtonSmallSizeIconTextTracking = 0f
    override val filterButtonSmallSizeLabelTextTracking = 0f

    /**
     * Each ramp lists twelve factors, one of which is picked by sizeRamp. Medium feedback, icon
     * and label text all share these same leading and size factors.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeFeedbackTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeIconTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeIconTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Small feedback and small label text use their own ramps, whose factors fit the smaller 22
     * leading and 14 size bases below.
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeFeedbackTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Small icon text reuses the medium ramps instead of the small ones, and its derived values
     * below also use the medium bases 24 and 16.
     */
    override val filterButtonSmallSizeIconTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonSmallSizeIconTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonSmallSizeLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * The ramps are declared above because property initializers run in declaration order and
     * these values read them during construction. Example: a factor of 0.917 gives 24 × 0.917 =
     * 22.008, truncated to 22.
     */
    override val filterButtonMediumSizeFeedbackTextLeading =
      (24 * filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    /**
     * Truncation can drop a fraction: a factor of 0.813 gives 16 × 0.813 = 13.008, stored as 13,
     * and 1.125 gives exactly 18.
     */
    override val filterButtonMediumSizeFeedbackTextSize =
      (16 * filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    /**
     * Weights are plain numbers that no ramp scales; feedback and icon text use 500 while label
     * text uses 400.
     */
    override val filterButtonMediumSizeFeedbackTextWeight = 500
    override val filterButtonMediumSizeIconTextLeading =
      (24 * filterButtonMediumSizeIconTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextSize =
      (16 * filterButtonMediumSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextWeight = 500
    override val filterButtonMediumSizeLabelTextLeading =
      (24 * filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextSize =
      (16 * filterButtonMediumSizeLabelTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextWeight = 400
    /**
     * Small feedback text uses base 22. Example: a factor of 0.818 gives 22 × 0.818 = 17.996,
     * which truncates to 17, not 18.
     */
    override val filterButtonSmallSizeFeedbackTextLeading =
      (22 * filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    /**
     * With a factor of 0.857 the product is 14 × 0.857 = 11.998, which toInt turns into 11, so the
     * smallest small text size is 11, not 12.
     */
    override val filterButtonSmallSizeFeedbackTextSize =
      (14 * filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight = 500
    /**
     * Base 24 here matches medium icon text rather than the 22 used for small feedback and label
     * leading.
     */
    override val filterButtonSmallSizeIconTextLeading =
      (24 * filterButtonSmallSizeIconTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextSize =
      (16 * filterButtonSmallSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextWeight = 500
    override val filterButtonSmallSizeLabelTextLeading =
      (22 * filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextSize =
      (14 * filterButtonSmallSizeLabelTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextWeight = 400

    /**
     * All six text styles use the same font family constant, independent of size and sizeRamp.
     */
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Every ramp-scaled dimension below is computed from sizeRamp at construction. The two
   * size-class arguments are kept as private fields.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FilterButtonDesignTokens.Dimensions {

    /**
     * Tracking appears here as well as in TypographiesImpl, with the same zero values.
     */
    override val filterButtonMediumSizeFeedbackTextTracking = 0f
    override val filterButtonMediumSizeIconTextTracking = 0f
    override val filterButtonMediumSizeLabelTextTracking = 0f
    override val filterButtonSmallSizeFeedbackTextTracking = 0f
    override val filterButtonSmallSizeIconTextTracking = 0f
    override val filterButtonSmallSizeLabelTextTracking = 0f

    /**
     * Border ramps keep a factor of 1 for the first seven entries and 2 for the last five, so
     * borders double only at the larger end of the ramp.
     */
    override val filterButtonDisabledStateBorderSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonHoverStateBorderSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Spacing and padding ramps hold steady across several entries, so neighbouring size steps can
     * produce the same pixel value.
     */
    override val filterButtonIconContentSpacingRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val filterButtonIconFeedbackTrailingPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonLabelContentSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * These text ramps repeat the ones in TypographiesImpl factor for factor; changing one copy
     * alone would let the two classes report different text sizes for the same SizeRamp.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeFeedbackTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeIconHorizontalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Icon height and width below are fixed at 24 and are not multiplied by this ramp or by the
     * small icon ramp.
     */
    override val filterButtonMediumSizeIconRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val filterButtonMediumSizeIconTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeIconTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeIconVerticalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val filterButtonMediumSizeLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeLabelVerticalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Minimum height grows steadily past the first entries, reaching 2.167 times the base of 48 at
     * the last entry.
     */
    override val filterButtonMediumSizeMinimumHeightRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val filterButtonNormalStateBorderSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonPressedStateBorderSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonSmallSizeFeedbackTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeFeedbackTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val filterButtonSmallSizeIconHorizontalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val filterButtonSmallSizeIconRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val filterButtonSmallSizeIconTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonSmallSizeIconTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonSmallSizeIconVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val filterButtonSmallSizeLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Every factor is 1, so small label vertical padding stays at its base of 9 for any SizeRamp.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val filterButtonSmallSizeMinimumHeightRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    /**
     * Border radius and the generic border size are constants; only the state-specific border
     * sizes below go through ramps.
     */
    override val filterButtonBorderRadius = 12
    override val filterButtonBorderSize = 1
    override val filterButtonDisabledStateBorderSize =
      (1 * filterButtonDisabledStateBorderSizeRamp[sizeRamp]).toInt()
    /**
     * Kept as a Float, unlike the truncated Int dimensions around it, and not scaled by any ramp.
     */
    override val filterButtonFeedbackMaximum = 99.0F
    override val filterButtonHoverStateBorderSize =
      (1 * filterButtonHoverStateBorderSizeRamp[sizeRamp]).toInt()
    /**
     * Example: factor 0.5 gives 4 × 0.5 = 2, and factor 1.5 gives 6.
     */
    override val filterButtonIconContentSpacing =
      (4 * filterButtonIconContentSpacingRamp[sizeRamp]).toInt()
    /**
     * The ramp holds only 1 and 2, so this padding is either 2 or 4.
     */
    override val filterButtonIconFeedbackTrailingPadding =
      (2 * filterButtonIconFeedbackTrailingPaddingRamp[sizeRamp]).toInt()
    /**
     * Factor 0.75 gives 8 × 0.75 = 6, and factor 1.5 gives 12.
     */
    override val filterButtonLabelContentSpacing =
      (8 * filterButtonLabelContentSpacingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeFeedbackTextLeading =
      (24 * filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeFeedbackTextSize =
      (16 * filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeFeedbackTextWeight = 500
    override val filterButtonMediumSizeIconHeight = 24
    /**
     * Factor 0.667 gives 12 × 0.667 = 8.004, stored as 8, while factor 1.333 gives 15.996,
     * truncated to 15 rather than 16.
     */
    override val filterButtonMediumSizeIconHorizontalPadding =
      (12 * filterButtonMediumSizeIconHorizontalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextLeading =
      (24 * filterButtonMediumSizeIconTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextSize =
      (16 * filterButtonMediumSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextWeight = 500
    override val filterButtonMediumSizeIconVerticalPadding =
      (12 * filterButtonMediumSizeIconVerticalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconWidth = 24
    /**
     * Factor 0.75 gives 16 × 0.75 = 12, and factor 1.25 gives 20.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding =
      (16 * filterButtonMediumSizeLabelHorizontalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextLeading =
      (24 * filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextSize =
      (16 * filterButtonMediumSizeLabelTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextWeight = 400
    override val filterButtonMediumSizeLabelVerticalPadding =
      (12 * filterButtonMediumSizeLabelVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Factor 0.833 gives 48 × 0.833 = 39.984, truncated to 39; the last factor of 2.167 gives
     * 104.016, stored as 104.
     */
    override val filterButtonMediumSizeMinimumHeight =
      (48 * filterButtonMediumSizeMinimumHeightRamp[sizeRamp]).toInt()
    /**
     * Both minimum width multipliers are fixed at 1.0 and do not depend on sizeRamp.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier = 1.0F
    /**
     * Normal, hover and disabled borders use base 1, so they come out as 1 or 2 depending on the
     * ramp factor.
     */
    override val filterButtonNormalStateBorderSize =
      (1 * filterButtonNormalStateBorderSizeRamp[sizeRamp]).toInt()
    /**
     * Pressed state uses base 2 on the same kind of 1-or-2 ramp, so a pressed border is 2 or 4,
     * twice the normal border at every step.
     */
    override val filterButtonPressedStateBorderSize =
      (2 * filterButtonPressedStateBorderSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeFeedbackTextLeading =
      (22 * filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeFeedbackTextSize =
      (14 * filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight = 500
    override val filterButtonSmallSizeIconHeight = 24
    /**
     * Small icon padding uses base 8. Example: factor 0.75 gives 6, and factor 1.5 gives 12, the
     * same on both axes.
     */
    override val filterButtonSmallSizeIconHorizontalPadding =
      (8 * filterButtonSmallSizeIconHorizontalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextLeading =
      (24 * filterButtonSmallSizeIconTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextSize =
      (16 * filterButtonSmallSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextWeight = 500
    override val filterButtonSmallSizeIconVerticalPadding =
      (8 * filterButtonSmallSizeIconVerticalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconWidth = 24
    /**
     * Factor 0.667 gives 12 × 0.667 = 8.004, stored as 8; factor 1.333 yields 15 after truncation.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding =
      (12 * filterButtonSmallSizeLabelHorizontalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextLeading =
      (22 * filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextSize =
      (14 * filterButtonSmallSizeLabelTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextWeight = 400
    /**
     * The ramp is all ones, so this value is always 9 regardless of sizeRamp.
     */
    override val filterButtonSmallSizeLabelVerticalPadding =
      (9 * filterButtonSmallSizeLabelVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Factor 1 keeps the base of 40, and factor 1.2 gives 48. The small minimum height therefore
     * never drops below 40, while the medium one can go below 48.
     */
    override val filterButtonSmallSizeMinimumHeight =
      (40 * filterButtonSmallSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeMinimumWidthMultiplier = 1.0F
  }
}
