/*
 * Supplies the filter button design token values for one theme: light and dark color sets and
 * animations that keep the interface defaults, plus a Dimensions and a Typographies
 * implementation. Each size-dependent value takes the ramp entry that MarketRamp.get picks for the
 * given sizeRamp, multiplies it by a fixed base size and truncates it to Int with toInt(). The
 * other values are plain constants. All values are vals with initializers, so each is computed
 * once, when the instance is built. To get values for another sizeRamp, build a new DimensionsImpl
 * or TypographiesImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The outer class only holds the color and animation objects. Callers build DimensionsImpl and
 * TypographiesImpl themselves, passing the sizeRamp that picks each ramp entry.
 */
class FilterButtonCheckoutFlowLargeMonochromeDesignTokensImpl :
  FilterButtonDesignTokens {
  /**
   * The object body is empty, so every color member comes from the default in
   * FilterButtonDesignTokens.Colors. The interface must give each member a default, or this object
   * would not compile.
   */
  override val lightColors: FilterButtonDesignTokens.Colors =
    object : FilterButtonDesignTokens.Colors {
    }
  /**
   * This is also empty, so dark colors match light colors wherever the interface defaults do not
   * depend on the mode.
   */
  override val darkColors: FilterButtonDesignTokens.Colors =
    object : FilterButtonDesignTokens.Colors {
    }
  /**
   * The object overrides nothing, so all animation values are the interface defaults.
   */
  override val animations: FilterButtonDesignTokens.Animations =
    object : FilterButtonDesignTokens.Animations {
    }

  /**
   * Dimensions take only sizeRamp into account. Initializers run in declaration order, and each
   * derived Int below reads a ramp declared above it. If a ramp is moved below its user, it is
   * still null when read, and construction fails with a NullPointerException.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FilterButtonDesignTokens.Dimensions {
    /**
     * Letter tracking is 0 for both sizes and for feedback, icon and label text. The same six
     * values are repeated in TypographiesImpl, so change both classes together.
     */
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f
    override val filterButtonMediumSizeIconTextTracking: Float = 0f
    override val filterButtonMediumSizeLabelTextTracking: Float = 0f
    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f
    override val filterButtonSmallSizeIconTextTracking: Float = 0f
    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    /**
     * Each ramp has twelve multipliers, one per size step that MarketRamp.get can select. The
     * border ramps switch from 1 to 2 at the eighth entry, so larger size steps get twice the
     * border.
     */
    override val filterButtonDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonHoverStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Each entry is multiplied by a base of 4 below. An entry of 0.5 gives 2 and an entry of 1.5
     * gives 6.
     */
    override val filterButtonIconContentSpacingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonLabelContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The medium text leading, size and icon ramps below have the same values as the matching
     * ramps in TypographiesImpl. Keep each pair equal, or the Dimensions and Typographies tokens
     * give different pixel values for the same text.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * With a base of 18, the first entry gives 0.813 * 18 = 14.634, which truncates to 14, and the
     * last entry gives 3 * 18 = 54.
     */
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val filterButtonMediumSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * With a base of 48, an entry of 1.167 gives 56.016, which truncates to 56, and an entry of
     * 0.833 gives 39.984, which truncates to 39 and not 40, because toInt() drops the fraction.
     */
    override val filterButtonMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val filterButtonNormalStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonPressedStateBorderSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val filterButtonSmallSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Every entry is 1, so the small label vertical padding stays at the base of 9 for every
     * sizeRamp.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * With a base of 40, the entries give 40, 48, 56, 64, 72, 84 and 92. The entry 1.2 gives 48
     * only if the float product is not just below 48, since toInt() truncates.
     */
    override val filterButtonSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    // Sizes are the ramp value for the current size ramp times the base size.
    override val filterButtonBorderRadius: Int = 12
    /**
     * This is a plain constant that does not scale, unlike the per-state border sizes below, which
     * come from ramps.
     */
    override val filterButtonBorderSize: Int = 1
    /**
     * The base is 1, so the result is the ramp entry itself: 1 for the lower size steps and 2 for
     * the higher ones.
     */
    override val filterButtonDisabledStateBorderSize: Int =
      (filterButtonDisabledStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
    override val filterButtonFeedbackMaximum: Float = 99f
    override val filterButtonHoverStateBorderSize: Int =
      (filterButtonHoverStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
    /**
     * An entry of 0.5 gives 0.5 * 4 = 2. Entries of 1 and 1.5 give 4 and 6.
     */
    override val filterButtonIconContentSpacing: Int =
      (filterButtonIconContentSpacingRamp.get(sizeRamp) * 4).toInt()
    override val filterButtonIconFeedbackTrailingPadding: Int =
      (filterButtonIconFeedbackTrailingPaddingRamp.get(sizeRamp) * 2).toInt()
    /**
     * An entry of 0.75 gives 0.75 * 8 = 6, and an entry of 1.5 gives 12.
     */
    override val filterButtonLabelContentSpacing: Int =
      (filterButtonLabelContentSpacingRamp.get(sizeRamp) * 8).toInt()
    /**
     * An entry of 0.917 gives 0.917 * 24 = 22.008, which truncates to 22. An entry of 2.375 gives
     * 57.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * This uses the same ramp and base as the medium icon and label text sizes, so all three are
     * always equal.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500
    override val filterButtonMediumSizeIconHeight: Int = 24
    /**
     * With a base of 12, entries of 0.667 give 8.004, which becomes 8, and entries of 1.333 give
     * 15.996, which truncates to 15.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int =
      (filterButtonMediumSizeIconHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val filterButtonMediumSizeIconTextLeading: Int =
      (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonMediumSizeIconTextSize: Int =
      (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonMediumSizeIconTextWeight: Int = 500
    override val filterButtonMediumSizeIconVerticalPadding: Int =
      (filterButtonMediumSizeIconVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val filterButtonMediumSizeIconWidth: Int = 24
    override val filterButtonMediumSizeLabelHorizontalPadding: Int =
      (filterButtonMediumSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonMediumSizeLabelTextSize: Int =
      (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonMediumSizeLabelTextWeight: Int = 400
    override val filterButtonMediumSizeLabelVerticalPadding: Int =
      (filterButtonMediumSizeLabelVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    /**
     * With a base of 48, this ranges from 39 at the first entries up to 104 at the last, 2.167 *
     * 48 = 104.016.
     */
    override val filterButtonMediumSizeMinimumHeight: Int =
      (filterButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
    /**
     * The width multiplier is a constant 1, independent of sizeRamp.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float = 1f
    override val filterButtonNormalStateBorderSize: Int =
      (filterButtonNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
    /**
     * The pressed ramp holds the same entries as the other border ramps, but the base here is 2.
     * An entry of 1 gives 2 and an entry of 2 gives 4.
     */
    override val filterButtonPressedStateBorderSize: Int =
      (filterButtonPressedStateBorderSizeRamp.get(sizeRamp) * 2).toInt()
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Small feedback and label text use a base of 16. An entry of 0.857 gives 13.712, which
     * truncates to 13.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500
    override val filterButtonSmallSizeIconHeight: Int = 24
    override val filterButtonSmallSizeIconHorizontalPadding: Int =
      (filterButtonSmallSizeIconHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val filterButtonSmallSizeIconTextLeading: Int =
      (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Small icon text uses the medium icon-text ramp and a base of 18, not the 16 used for small
     * label and feedback text. So its size equals the medium icon text size for every sizeRamp.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonSmallSizeIconTextWeight: Int = 500
    /**
     * With a base of 8, an entry of 0.75 gives 6 and an entry of 1.5 gives 12.
     */
    override val filterButtonSmallSizeIconVerticalPadding: Int =
      (filterButtonSmallSizeIconVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val filterButtonSmallSizeIconWidth: Int = 24
    /**
     * With a base of 12, an entry of 0.667 gives 8.004, which truncates to 8.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int =
      (filterButtonSmallSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonSmallSizeLabelTextSize: Int =
      (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val filterButtonSmallSizeLabelTextWeight: Int = 400
    /**
     * The ramp is all ones, so this is 9 for every sizeRamp.
     */
    override val filterButtonSmallSizeLabelVerticalPadding: Int =
      (filterButtonSmallSizeLabelVerticalPaddingRamp.get(sizeRamp) * 9).toInt()
    /**
     * With a base of 40, the first entries give 40 and the last gives 2.3 * 40 = 92.
     */
    override val filterButtonSmallSizeMinimumHeight: Int =
      (filterButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val filterButtonSmallSizeMinimumWidthMultiplier: Float = 1f
  }

  /**
   * Typographies repeat the text ramps and the derived text values from DimensionsImpl, and add
   * font families and text styles. The same rule holds here: each ramp must be declared before the
   * Int that reads it.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FilterButtonDesignTokens.Typographies {
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f
    override val filterButtonMediumSizeIconTextTracking: Float = 0f
    override val filterButtonMediumSizeLabelTextTracking: Float = 0f
    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f
    override val filterButtonSmallSizeIconTextTracking: Float = 0f
    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    /**
     * Every ramp here must stay equal to the DimensionsImpl ramp of the same name, or the two
     * token sets give different sizes for the same text.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Like DimensionsImpl: ramp entry times base 24, truncated. An entry of 1.167 gives 28.008,
     * which becomes 28.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500
    override val filterButtonMediumSizeIconTextLeading: Int =
      (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonMediumSizeIconTextSize: Int =
      (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonMediumSizeIconTextWeight: Int = 500
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonMediumSizeLabelTextSize: Int =
      (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonMediumSizeLabelTextWeight: Int = 400
    /**
     * Small feedback leading uses the small leading ramp. An entry of 0.818 gives 19.632, which
     * truncates to 19, and an entry of 1.091 gives 26.184, which truncates to 26.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500
    override val filterButtonSmallSizeIconTextLeading: Int =
      (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * As in DimensionsImpl, small icon text uses base 18 with the medium icon-text ramp values.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val filterButtonSmallSizeIconTextWeight: Int = 500
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val filterButtonSmallSizeLabelTextSize: Int =
      (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val filterButtonSmallSizeLabelTextWeight: Int = 400

    /**
     * All six font families, small and medium, for label, feedback and icon text, use
     * SQUARE_SANS_TEXT.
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

    /**
     * Each text-style getter returns the interface's default implementation through super, so the
     * style is read again on every access and is not stored in this object.
     */
    override val filterButtonMediumSizeFeedbackText: TextStyleToken
      get() = super.filterButtonMediumSizeFeedbackText

    override val filterButtonMediumSizeIconText: TextStyleToken
      get() = super.filterButtonMediumSizeIconText

    override val filterButtonMediumSizeLabelText: TextStyleToken
      get() = super.filterButtonMediumSizeLabelText

    override val filterButtonSmallSizeFeedbackText: TextStyleToken
      get() = super.filterButtonSmallSizeFeedbackText

    override val filterButtonSmallSizeIconText: TextStyleToken
      get() = super.filterButtonSmallSizeIconText

    /**
     * This is the last of the six getters that return the interface default through super.
     * Overriding these getters changes nothing about the result; to change a style, replace the
     * super call.
     */
    override val filterButtonSmallSizeLabelText: TextStyleToken
      get() = super.filterButtonSmallSizeLabelText
  }
}
