/*
 * Turns one SizeRamp into concrete filter button measurements. Each MarketRamp holds twelve scale
 * factors, and the SizeRamp selects one of them. That factor times a base number, truncated by
 * toInt, becomes the token value. DimensionsImpl covers padding, spacing, borders, minimum heights
 * and text metrics, while TypographiesImpl repeats the same text ramps and bases and adds a font
 * family for each text style. Every value is computed once, while the instance is built, so a
 * different SizeRamp needs a new instance; colors and animations take every member from the
 * interface defaults.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The class implementing [FilterButtonDesignTokens] for [MarketTheme] of
 * CheckoutFlowTheme and MarketTextSize.Large.
 */
public class FilterButtonCheckoutFlowLargeDesignTokensImpl : FilterButtonDesignTokens {

  /**
   * A Dimensions class implementation. It will inherit the default value from
   * [FilterButtonDesignTokens.Dimensions]. You can add an override or an additional property
   * to provide a specific value.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FilterButtonDesignTokens.Dimensions {

    /**
     * Kotlin initializes these properties from top to bottom, so each ramp must stay declared
     * above the Int that reads it; if a ramp were moved below, that initializer would read a field
     * not yet set. Entries here are only 1f or 2f, which give a border of 1 or 2 after the
     * multiply by 1.
     */
    override val filterButtonDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    /**
     * Holds the same twelve entries as the disabled, normal and pressed border ramps, so all four
     * state borders agree at every step unless one of them is edited alone.
     */
    override val filterButtonHoverStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    /**
     * Feeds filterButtonIconContentSpacing with a base of 4: 0.5f gives 2, 1f gives 4 and 1.5f
     * gives 6.
     */
    override val filterButtonIconContentSpacingRamp: MarketRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Paired with a base of 2, so the trailing padding can only come out as 2 or 4.
     */
    override val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f,
    )

    /**
     * Used with a base of 8: 0.75f gives 6, 1f gives 8 and 1.5f gives 12.
     */
    override val filterButtonLabelContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * This map represents line height
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    /**
     * With a base of 12, toInt truncates instead of rounding: 0.667f gives 8.004 and so 8, while
     * 1.333f gives about 15.996 and so 15, not 16.
     */
    override val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val filterButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )

    /**
     * Has the same entries as the medium label and feedback leading ramps and as its namesake in
     * TypographiesImpl; the derived leading uses a base of 24, so 0.917f gives 22.
     */
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    /**
     * Used with a base of 18: 0.813f gives 14.634, truncated to 14, and 3f gives 54.
     */
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    /**
     * Same entries as the medium icon horizontal padding ramp, and both use a base of 12, so
     * medium icon padding is equal on all sides.
     */
    override val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    /**
     * Used with a base of 16: 0.75f gives 12 and 1.25f gives 20.
     */
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
    )

    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    /**
     * Same entries and base of 12 as the medium icon vertical padding, so label and icon buttons
     * get the same vertical padding.
     */
    override val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    /**
     * Used with a base of 48: 0.833f gives 39.984, truncated to 39, and 2.167f gives 104.016,
     * truncated to 104.
     */
    override val filterButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f,
    )

    /**
     * Feeds filterButtonNormalStateBorderSize; the fixed filterButtonBorderSize further down does
     * not read it.
     */
    override val filterButtonNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    override val filterButtonPressedStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * Used with a base of 16, not the 18 used for small icon text: 0.857f gives 13.712, so 13, and
     * 3.214f gives 51.424, so 51.
     */
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * The small icon horizontal and vertical paddings both use this set of entries with a base of
     * 8: 0.75f gives 6 and 1.5f gives 12.
     */
    override val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val filterButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )

    /**
     * Small icon text uses the same entries as the medium text ramps, with bases of 24 and 18. It
     * therefore matches medium icon text at every step rather than the small label and feedback
     * text.
     */
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    override val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Used with a base of 12: 0.667f gives 8, and 1.333f truncates to 15.
     */
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * All twelve entries are 1f, so the small label vertical padding is 9 whatever the SizeRamp
     * selects.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    /**
     * Used with a base of 40: 1f gives 40, 1.4f gives 56 and 1.6f gives 64.
     */
    override val filterButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f,
    )

    /**
     * A fixed radius that the SizeRamp does not scale.
     */
    override val filterButtonBorderRadius: Int = 6

    /**
     * Stays 1 at every step, while the state-specific border sizes below come from ramps and can
     * reach 2.
     */
    override val filterButtonBorderSize: Int = 1

    /**
     * Multiplying by 1 leaves the ramp factor as it is, and toInt turns 1f and 2f into 1 and 2.
     */
    override val filterButtonDisabledStateBorderSize: Int =
      (filterButtonDisabledStateBorderSizeRamp[sizeRamp] * 1).toInt()

    /**
     * Kept as a Float and read from no ramp, so it is the same for every SizeRamp.
     */
    override val filterButtonFeedbackMaximum: Float =
      99f

    override val filterButtonHoverStateBorderSize: Int =
      (filterButtonHoverStateBorderSizeRamp[sizeRamp] * 1).toInt()

    /**
     * Example: when the SizeRamp selects 1.5f, 1.5f × 4 gives 6.
     */
    override val filterButtonIconContentSpacing: Int =
      (filterButtonIconContentSpacingRamp[sizeRamp] * 4).toInt()

    override val filterButtonIconFeedbackTrailingPadding: Int =
      (filterButtonIconFeedbackTrailingPaddingRamp[sizeRamp] * 2).toInt()

    /**
     * Example: when the SizeRamp selects 0.75f, 0.75f × 8 gives 6.
     */
    override val filterButtonLabelContentSpacing: Int =
      (filterButtonLabelContentSpacingRamp[sizeRamp] * 8).toInt()

    /**
     * This map represents line height
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp] * 18).toInt()

    /**
     * Tracking is 0f for every text style in both classes.
     */
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f

    /**
     * Feedback and icon text use weight 500 and label text uses 400; TypographiesImpl repeats the
     * same weights.
     */
    override val filterButtonMediumSizeFeedbackTextWeight: Int =
      500

    /**
     * The icon is fixed at 24 by 24 for both medium and small buttons, and unlike the padding
     * around it, it does not follow the SizeRamp.
     */
    override val filterButtonMediumSizeIconHeight: Int =
      24

    /**
     * Shares its base of 12 and its ramp entries with the vertical padding below; 1.333f gives 15.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int =
      (filterButtonMediumSizeIconHorizontalPaddingRamp[sizeRamp] * 12).toInt()

    /**
     * This map represents line height
     */
    override val filterButtonMediumSizeIconTextLeading: Int =
      (filterButtonMediumSizeIconTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonMediumSizeIconTextSize: Int =
      (filterButtonMediumSizeIconTextSizeRamp[sizeRamp] * 18).toInt()

    override val filterButtonMediumSizeIconTextTracking: Float = 0f

    override val filterButtonMediumSizeIconTextWeight: Int =
      500

    override val filterButtonMediumSizeIconVerticalPadding: Int =
      (filterButtonMediumSizeIconVerticalPaddingRamp[sizeRamp] * 12).toInt()

    override val filterButtonMediumSizeIconWidth: Int =
      24

    /**
     * Example: 1.25f × 16 gives 20.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int =
      (filterButtonMediumSizeLabelHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    /**
     * This map represents line height
     */
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonMediumSizeLabelTextSize: Int =
      (filterButtonMediumSizeLabelTextSizeRamp[sizeRamp] * 18).toInt()

    override val filterButtonMediumSizeLabelTextTracking: Float = 0f

    override val filterButtonMediumSizeLabelTextWeight: Int =
      400

    /**
     * Same base and entries as the medium icon vertical padding, so 0.667f gives 8 for both.
     */
    override val filterButtonMediumSizeLabelVerticalPadding: Int =
      (filterButtonMediumSizeLabelVerticalPaddingRamp[sizeRamp] * 12).toInt()

    /**
     * Trace: 1.167f × 48 = 56.016, which truncates to 56.
     */
    override val filterButtonMediumSizeMinimumHeight: Int =
      (filterButtonMediumSizeMinimumHeightRamp[sizeRamp] * 48).toInt()

    /**
     * A Float factor rather than a size in units, set to 1.0f for both button sizes.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float =
      1.0f

    /**
     * Follows its ramp, so it is 1 or 2 while filterButtonBorderSize stays 1.
     */
    override val filterButtonNormalStateBorderSize: Int =
      (filterButtonNormalStateBorderSizeRamp[sizeRamp] * 1).toInt()

    override val filterButtonPressedStateBorderSize: Int =
      (filterButtonPressedStateBorderSizeRamp[sizeRamp] * 1).toInt()

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp] * 16).toInt()

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f

    override val filterButtonSmallSizeFeedbackTextWeight: Int =
      500

    override val filterButtonSmallSizeIconHeight: Int =
      24

    /**
     * Uses a base of 8, against 12 for the medium icon padding.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int =
      (filterButtonSmallSizeIconHorizontalPaddingRamp[sizeRamp] * 8).toInt()

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
      (filterButtonSmallSizeIconTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (filterButtonSmallSizeIconTextSizeRamp[sizeRamp] * 18).toInt()

    override val filterButtonSmallSizeIconTextTracking: Float = 0f

    override val filterButtonSmallSizeIconTextWeight: Int =
      500

    /**
     * Uses the same ramp entries and base of 8 as the horizontal padding, so both values are
     * always equal.
     */
    override val filterButtonSmallSizeIconVerticalPadding: Int =
      (filterButtonSmallSizeIconVerticalPaddingRamp[sizeRamp] * 8).toInt()

    override val filterButtonSmallSizeIconWidth: Int =
      24

    /**
     * Uses a base of 12, against 16 for the medium label.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int =
      (filterButtonSmallSizeLabelHorizontalPaddingRamp[sizeRamp] * 12).toInt()

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      (filterButtonSmallSizeLabelTextSizeRamp[sizeRamp] * 16).toInt()

    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    override val filterButtonSmallSizeLabelTextWeight: Int =
      400

    /**
     * The ramp holds 1f at every step, so a base of 9 always gives 9.
     */
    override val filterButtonSmallSizeLabelVerticalPadding: Int =
      (filterButtonSmallSizeLabelVerticalPaddingRamp[sizeRamp] * 9).toInt()

    /**
     * Uses a base of 40, against 48 for medium; 1.2f gives 48.
     */
    override val filterButtonSmallSizeMinimumHeight: Int =
      (filterButtonSmallSizeMinimumHeightRamp[sizeRamp] * 40).toInt()

    override val filterButtonSmallSizeMinimumWidthMultiplier: Float =
      1.0f
  }

  /**
   * A Typographies class implementation. It will inherit the default value from
   * [FilterButtonDesignTokens.Typographies]. You can add an override or an additional property
   * to provide a specific value.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FilterButtonDesignTokens.Typographies {

    /**
     * This map represents line height
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    /**
     * Each text ramp in this class has the same entries as its namesake in DimensionsImpl, and
     * each derived value uses the same base. The two classes therefore produce the same text
     * metrics for one SizeRamp, and editing one class alone makes them differ.
     */
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    /**
     * As in DimensionsImpl, the medium label, icon and feedback leading ramps hold identical
     * entries.
     */
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * Small icon text again uses the medium-style entries, paired with a base of 24 for leading
     * and 18 for size.
     */
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * This map represents line height
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp] * 18).toInt()

    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f

    override val filterButtonMediumSizeFeedbackTextWeight: Int =
      500

    /**
     * Every text style in this class uses FontFamilyToken.SQUARE_SANS_TEXT, and DimensionsImpl has
     * no font family at all.
     */
    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Trace: 0.917f × 24 = 22.008, which truncates to 22.
     */
    override val filterButtonMediumSizeIconTextLeading: Int =
      (filterButtonMediumSizeIconTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Uses a base of 18; 1.5f gives 27.
     */
    override val filterButtonMediumSizeIconTextSize: Int =
      (filterButtonMediumSizeIconTextSizeRamp[sizeRamp] * 18).toInt()

    override val filterButtonMediumSizeIconTextTracking: Float = 0f

    override val filterButtonMediumSizeIconTextWeight: Int =
      500

    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeLabelTextLeading: Int =
      (filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Trace: 2.625f × 18 = 47.25, which truncates to 47.
     */
    override val filterButtonMediumSizeLabelTextSize: Int =
      (filterButtonMediumSizeLabelTextSizeRamp[sizeRamp] * 18).toInt()

    override val filterButtonMediumSizeLabelTextTracking: Float = 0f

    /**
     * Label text is the only style here at weight 400; feedback and icon text use 500.
     */
    override val filterButtonMediumSizeLabelTextWeight: Int =
      400

    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp] * 16).toInt()

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f

    override val filterButtonSmallSizeFeedbackTextWeight: Int =
      500

    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Example: 2.375f × 24 gives exactly 57.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
      (filterButtonSmallSizeIconTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * Uses a base of 18, unlike the 16 used for small label and feedback text size.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (filterButtonSmallSizeIconTextSizeRamp[sizeRamp] * 18).toInt()

    override val filterButtonSmallSizeIconTextTracking: Float = 0f

    override val filterButtonSmallSizeIconTextWeight: Int =
      500

    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * This map represents line height
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * This map represents [androidx.compose.ui.text.TextStyle.fontSize]
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      (filterButtonSmallSizeLabelTextSizeRamp[sizeRamp] * 16).toInt()

    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    override val filterButtonSmallSizeLabelTextWeight: Int =
      400

    /**
     * Must stay in step with the other font family tokens if the small label is meant to match
     * them.
     */
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * An anonymous object with no overrides, so every color comes from the defaults of
   * FilterButtonDesignTokens.Colors. The light set and the dark set are separate instances built
   * the same way.
   */
  public override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  public override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Built in the same way as the color sets: the object overrides nothing, so every animation
   * value comes from the interface defaults.
   */
  public override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}
}
