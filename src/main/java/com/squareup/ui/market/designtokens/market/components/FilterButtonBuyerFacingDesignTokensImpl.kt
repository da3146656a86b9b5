/*
 * Supplies the buyer-facing filter button tokens: empty color and animation objects, plus two
 * nested classes that turn a SizeRamp into concrete text and layout numbers. Each scaled token
 * pairs a MarketRamp of twelve multipliers with a fixed base. At construction, the multiplier that
 * get returns for the given sizeRamp is multiplied by that base and truncated to Int. Weights,
 * tracking, font families, radius and icon size are fixed and ignore sizeRamp. The outer class
 * holds neither nested class, so callers build TypographiesImpl and DimensionsImpl themselves.
 * Every value is computed once, so seeing a different sizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Only the color and animation groups live on this class. The two classes inside are plain nested
 * types, not inner ones, so they can be built without an instance of this class and share no state
 * with it.
 */
class FilterButtonBuyerFacingDesignTokensImpl : FilterButtonDesignTokens {
  /**
   * An anonymous object that overrides nothing, so every color it exposes is whatever
   * FilterButtonDesignTokens.Colors declares by default.
   */
  override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Same empty shape as lightColors but a separate object, so a member added here leaves the light
   * set unchanged and each theme must be edited on its own.
   */
  override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Overrides nothing either, so all animation values come from the interface as declared there.
   */
  override val animations: FilterButtonDesignTokens.Animations =
      object : FilterButtonDesignTokens.Animations {}

  /**
   * Holds the text tokens for two button sizes, small and medium, each with three text roles:
   * feedback, icon and label. Kotlin initializes properties in declaration order, so the ramps
   * must stay above the Int values that read them. Moving a derived value above its ramp would
   * call get on a ramp that is still null and throw a NullPointerException during construction.
   * sizeRamp is read only while the properties are initialized.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FilterButtonDesignTokens.Typographies {
    /**
     * Leading multipliers for medium feedback text; no entry is lower than the one before it.
     * Against the base of 20 used below, the small1 entry (1.0) gives 20 and extraSmall gives
     * 0.917 × 20 = 18.34, which truncates to 18.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    /**
     * Text size multipliers for medium feedback text against a base of 16. The small1 entry gives
     * 16, extraSmall gives 0.813 × 16 = 13.008 → 13, and medium4 gives 3.0 × 16 = 48.
     */
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Holds exactly the same twelve numbers as the medium feedback leading ramp, but as a separate
     * object, so editing one does not change the other.
     */
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    /**
     * Identical values to the medium feedback text size ramp, again as an independent instance.
     */
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Medium label leading uses the same steps as feedback and icon leading; of these three roles,
     * only the label's weight differs.
     */
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    /**
     * Same size steps as the other medium roles, so medium label, feedback and icon text all
     * resolve to one size for a given sizeRamp.
     */
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Small feedback leading is paired with a base of 16 rather than 20, and its steps are finer.
     * The small entry (0.909) gives 14.544 → 14, small1 gives 16, and small4 (1.273) gives 20.368
     * → 20.
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.818f,
            extraSmallPlus = 0.818f,
            small = 0.909f,
            small1 = 1.0f,
            small2 = 1.091f,
            small3 = 1.091f,
            small4 = 1.273f,
            medium = 1.455f,
            medium1 = 1.636f,
            medium2 = 1.818f,
            medium3 = 2.045f,
            medium4 = 2.455f
    )

    /**
     * Small text sizes scale a base of 14. Because toInt truncates toward zero, extraSmall 0.857 ×
     * 14 ≈ 11.998 becomes 11, not 12, and medium4 3.214 × 14 ≈ 44.996 becomes 44.
     */
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.857f,
            extraSmallPlus = 0.857f,
            small = 0.929f,
            small1 = 1.0f,
            small2 = 1.143f,
            small3 = 1.286f,
            small4 = 1.429f,
            medium = 1.571f,
            medium1 = 1.929f,
            medium2 = 2.286f,
            medium3 = 2.714f,
            medium4 = 3.214f
    )

    /**
     * Unlike small feedback and label text, small icon text reuses the medium leading steps. It is
     * also paired with base 20 below, so small and medium icon leading come out equal.
     */
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    /**
     * Also the medium numbers, paired with base 16 below, so small icon text size matches medium
     * icon text size at every step.
     */
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Same steps as the small feedback leading ramp, scaled by 16 below.
     */
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.818f,
            extraSmallPlus = 0.818f,
            small = 0.909f,
            small1 = 1.0f,
            small2 = 1.091f,
            small3 = 1.091f,
            small4 = 1.273f,
            medium = 1.455f,
            medium1 = 1.636f,
            medium2 = 1.818f,
            medium3 = 2.045f,
            medium4 = 2.455f
    )

    /**
     * Same steps as the small feedback size ramp, scaled by 14 below.
     */
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.857f,
            extraSmallPlus = 0.857f,
            small = 0.929f,
            small1 = 1.0f,
            small2 = 1.143f,
            small3 = 1.286f,
            small4 = 1.429f,
            medium = 1.571f,
            medium1 = 1.929f,
            medium2 = 2.286f,
            medium3 = 2.714f,
            medium4 = 3.214f
    )

    /**
     * Evaluated once during construction as the ramp value for sizeRamp times 20, truncated toward
     * zero. For example, a ramp value of 1.167 gives 23.34 → 23, and 2.375 gives 47.5 → 47.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
    (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    /**
     * Ramp value times 16, truncated; 1.813 × 16 = 29.008 → 29.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
    (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Tracking is a fixed 0.0 for every role and size in this class, independent of sizeRamp.
     */
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0.0f

    /**
     * Weights are fixed and do not depend on sizeRamp; feedback and icon text use 500, while label
     * text uses 400.
     */
    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500

    /**
     * Same 20-based formula as feedback leading and identical ramp numbers, so the two agree
     * unless one ramp is edited.
     */
    override val filterButtonMediumSizeIconTextLeading: Int =
    (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    /**
     * Same formula and numbers as the medium feedback text size.
     */
    override val filterButtonMediumSizeIconTextSize: Int =
    (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonMediumSizeIconTextTracking: Float = 0.0f

    override val filterButtonMediumSizeIconTextWeight: Int = 500

    /**
     * Label leading follows the same 20-based formula as the other medium roles.
     */
    override val filterButtonMediumSizeLabelTextLeading: Int =
    (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    /**
     * Base 16, like the other medium text sizes.
     */
    override val filterButtonMediumSizeLabelTextSize: Int =
    (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonMediumSizeLabelTextTracking: Float = 0.0f

    /**
     * Label text is the lighter role at 400.
     */
    override val filterButtonMediumSizeLabelTextWeight: Int = 400

    /**
     * Small sizes use base 16 for leading, so the small1 entry gives 16 here against 20 for
     * medium.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
    (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Base 14 for small text; small2 (1.143) gives 16.002 → 16, the same as the medium size at
     * small1.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
    (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0.0f

    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500

    /**
     * Small icon leading uses base 20 like medium, not the 16 used by the other small roles.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
    (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    /**
     * Base 16 here as well, matching medium icon text size at every step.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
    (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonSmallSizeIconTextTracking: Float = 0.0f

    override val filterButtonSmallSizeIconTextWeight: Int = 500

    /**
     * Base 16 with the small leading steps: 14 at small, 16 at small1.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
    (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Base 14 with the small size steps, truncated the same way as small feedback text.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
    (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val filterButtonSmallSizeLabelTextTracking: Float = 0.0f

    override val filterButtonSmallSizeLabelTextWeight: Int = 400

    /**
     * All six font family tokens in this class are the same constant, and none varies with
     * sizeRamp.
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
   * Layout tokens, scaled the same way as the text tokens: each Int is a ramp value for sizeRamp
   * times a base, truncated. This class repeats the text leading and size ramps and formulas of
   * TypographiesImpl with its own copies, so an edit in one class is not seen by the other.
   * Declaration order matters here too, because each ramp must be initialized before the value
   * that reads it.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FilterButtonDesignTokens.Dimensions {
    /**
     * Border multipliers step from 1.0 to 2.0 at the medium entry. Scaled by 1 below, this gives a
     * border of 1 or 2.
     */
    override val filterButtonDisabledStateBorderSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 1.0f,
            extraSmallPlus = 1.0f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.0f,
            small4 = 1.0f,
            medium = 2.0f,
            medium1 = 2.0f,
            medium2 = 2.0f,
            medium3 = 2.0f,
            medium4 = 2.0f
    )

    /**
     * Same step as the disabled border: 1.0 through small4, then 2.0 from medium on.
     */
    override val filterButtonHoverStateBorderSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 1.0f,
            extraSmallPlus = 1.0f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.0f,
            small4 = 1.0f,
            medium = 2.0f,
            medium1 = 2.0f,
            medium2 = 2.0f,
            medium3 = 2.0f,
            medium4 = 2.0f
    )

    /**
     * Spacing multipliers against base 4: 0.5 gives 2, 1.0 gives 4 and 1.5 gives 6. The values
     * stop growing after small3.
     */
    override val filterButtonIconContentSpacingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.5f,
            extraSmallPlus = 0.5f,
            small = 0.5f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.5f,
            small4 = 1.5f,
            medium = 1.5f,
            medium1 = 1.5f,
            medium2 = 1.5f,
            medium3 = 1.5f,
            medium4 = 1.5f
    )

    /**
     * Against base 2, this gives 2 up to small2 and 4 from small3 on.
     */
    override val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 1.0f,
            extraSmallPlus = 1.0f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 2.0f,
            small4 = 2.0f,
            medium = 2.0f,
            medium1 = 2.0f,
            medium2 = 2.0f,
            medium3 = 2.0f,
            medium4 = 2.0f
    )

    /**
     * Against base 8: 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
     */
    override val filterButtonLabelContentSpacingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.75f,
            extraSmallPlus = 0.75f,
            small = 0.75f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.5f,
            small4 = 1.5f,
            medium = 1.5f,
            medium1 = 1.5f,
            medium2 = 1.5f,
            medium3 = 1.5f,
            medium4 = 1.5f
    )

    /**
     * Copy of the typography ramp of the same name; its derived value below also uses base 20.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Against base 12: 0.667 gives 8.004 → 8 and 1.0 gives 12. 1.333 gives about 15.996, which
     * truncation turns into 15 rather than 16.
     */
    override val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.667f,
            extraSmallPlus = 0.667f,
            small = 0.667f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.333f,
            small4 = 1.333f,
            medium = 1.333f,
            medium1 = 1.333f,
            medium2 = 1.333f,
            medium3 = 1.333f,
            medium4 = 1.333f
    )

    /**
     * Icon multipliers that follow the leading ramps up to medium1, then flatten toward 2.0 at
     * medium4 where leading reaches 2.375.
     */
    override val filterButtonMediumSizeIconRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.667f,
            medium3 = 1.833f,
            medium4 = 2.0f
    )

    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Same steps as the horizontal ramp, so with the same base of 12 the medium icon padding is
     * equal on both axes.
     */
    override val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.667f,
            extraSmallPlus = 0.667f,
            small = 0.667f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.333f,
            small4 = 1.333f,
            medium = 1.333f,
            medium1 = 1.333f,
            medium2 = 1.333f,
            medium3 = 1.333f,
            medium4 = 1.333f
    )

    /**
     * Against base 16: 12, 16, then 20 from small3 on.
     */
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.75f,
            extraSmallPlus = 0.75f,
            small = 0.75f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.25f,
            small4 = 1.25f,
            medium = 1.25f,
            medium1 = 1.25f,
            medium2 = 1.25f,
            medium3 = 1.25f,
            medium4 = 1.25f
    )

    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Same numbers as the medium icon vertical ramp; base 12 gives 8, 12 or 15.
     */
    override val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.667f,
            extraSmallPlus = 0.667f,
            small = 0.667f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.333f,
            small4 = 1.333f,
            medium = 1.333f,
            medium1 = 1.333f,
            medium2 = 1.333f,
            medium3 = 1.333f,
            medium4 = 1.333f
    )

    /**
     * Minimum height multipliers against base 48: 0.833 gives 39.984 → 39, 1.167 gives 56.016 →
     * 56, 1.917 gives 92.016 → 92 and 2.167 gives 104.016 → 104.
     */
    override val filterButtonMediumSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.833f,
            extraSmallPlus = 0.833f,
            small = 0.833f,
            small1 = 1.0f,
            small2 = 1.167f,
            small3 = 1.333f,
            small4 = 1.333f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 1.917f,
            medium4 = 2.167f
    )

    /**
     * Same 1.0-then-2.0 steps as the disabled and hover border ramps.
     */
    override val filterButtonNormalStateBorderSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 1.0f,
            extraSmallPlus = 1.0f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.0f,
            small4 = 1.0f,
            medium = 2.0f,
            medium1 = 2.0f,
            medium2 = 2.0f,
            medium3 = 2.0f,
            medium4 = 2.0f
    )

    /**
     * Same numbers as the normal state ramp, but its derived size uses base 2, so the pressed
     * border is twice the others: 2 or 4.
     */
    override val filterButtonPressedStateBorderSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 1.0f,
            extraSmallPlus = 1.0f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.0f,
            small4 = 1.0f,
            medium = 2.0f,
            medium1 = 2.0f,
            medium2 = 2.0f,
            medium3 = 2.0f,
            medium4 = 2.0f
    )

    /**
     * Copy of the small feedback leading steps, paired with base 16 below.
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.818f,
            extraSmallPlus = 0.818f,
            small = 0.909f,
            small1 = 1.0f,
            small2 = 1.091f,
            small3 = 1.091f,
            small4 = 1.273f,
            medium = 1.455f,
            medium1 = 1.636f,
            medium2 = 1.818f,
            medium3 = 2.045f,
            medium4 = 2.455f
    )

    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.857f,
            extraSmallPlus = 0.857f,
            small = 0.929f,
            small1 = 1.0f,
            small2 = 1.143f,
            small3 = 1.286f,
            small4 = 1.429f,
            medium = 1.571f,
            medium1 = 1.929f,
            medium2 = 2.286f,
            medium3 = 2.714f,
            medium4 = 3.214f
    )

    /**
     * Against base 8: 6, 8, then 12 from small3 on.
     */
    override val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.75f,
            extraSmallPlus = 0.75f,
            small = 0.75f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.5f,
            small4 = 1.5f,
            medium = 1.5f,
            medium1 = 1.5f,
            medium2 = 1.5f,
            medium3 = 1.5f,
            medium4 = 1.5f
    )

    /**
     * Same numbers as the medium icon ramp.
     */
    override val filterButtonSmallSizeIconRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.667f,
            medium3 = 1.833f,
            medium4 = 2.0f
    )

    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.917f,
            extraSmallPlus = 0.917f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.167f,
            small4 = 1.167f,
            medium = 1.333f,
            medium1 = 1.5f,
            medium2 = 1.75f,
            medium3 = 2.042f,
            medium4 = 2.375f
    )

    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.813f,
            extraSmallPlus = 0.875f,
            small = 0.938f,
            small1 = 1.0f,
            small2 = 1.125f,
            small3 = 1.25f,
            small4 = 1.375f,
            medium = 1.5f,
            medium1 = 1.813f,
            medium2 = 2.188f,
            medium3 = 2.625f,
            medium4 = 3.0f
    )

    /**
     * Same numbers as the small icon horizontal ramp, so small icon padding matches on both axes.
     */
    override val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.75f,
            extraSmallPlus = 0.75f,
            small = 0.75f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.5f,
            small4 = 1.5f,
            medium = 1.5f,
            medium1 = 1.5f,
            medium2 = 1.5f,
            medium3 = 1.5f,
            medium4 = 1.5f
    )

    /**
     * Against base 12: 8, 12, then 1.333 × 12 ≈ 15.996 → 15 from small3 on.
     */
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.667f,
            extraSmallPlus = 0.667f,
            small = 0.667f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.333f,
            small4 = 1.333f,
            medium = 1.333f,
            medium1 = 1.333f,
            medium2 = 1.333f,
            medium3 = 1.333f,
            medium4 = 1.333f
    )

    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.818f,
            extraSmallPlus = 0.818f,
            small = 0.909f,
            small1 = 1.0f,
            small2 = 1.091f,
            small3 = 1.091f,
            small4 = 1.273f,
            medium = 1.455f,
            medium1 = 1.636f,
            medium2 = 1.818f,
            medium3 = 2.045f,
            medium4 = 2.455f
    )

    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp =
        MarketRamp(
            extraSmall = 0.857f,
            extraSmallPlus = 0.857f,
            small = 0.929f,
            small1 = 1.0f,
            small2 = 1.143f,
            small3 = 1.286f,
            small4 = 1.429f,
            medium = 1.571f,
            medium1 = 1.929f,
            medium2 = 2.286f,
            medium3 = 2.714f,
            medium4 = 3.214f
    )

    /**
     * Every entry is 1.0, so the small label vertical padding is 9 whatever sizeRamp is.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            extraSmall = 1.0f,
            extraSmallPlus = 1.0f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.0f,
            small3 = 1.0f,
            small4 = 1.0f,
            medium = 1.0f,
            medium1 = 1.0f,
            medium2 = 1.0f,
            medium3 = 1.0f,
            medium4 = 1.0f
    )

    /**
     * Against base 40: 40 up to small1, then 1.2 gives 48 and 1.4 gives 56, rising further from
     * medium1 on.
     */
    override val filterButtonSmallSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
            extraSmall = 1.0f,
            extraSmallPlus = 1.0f,
            small = 1.0f,
            small1 = 1.0f,
            small2 = 1.2f,
            small3 = 1.4f,
            small4 = 1.4f,
            medium = 1.4f,
            medium1 = 1.6f,
            medium2 = 1.8f,
            medium3 = 2.1f,
            medium4 = 2.3f
    )

    /**
     * A fixed radius and a base border size, neither scaled by sizeRamp.
     */
    override val filterButtonBorderRadius: Int = 12

    override val filterButtonBorderSize: Int = 1

    /**
     * A ramp value of 1.0 or 2.0 times base 1, so 1 or 2.
     */
    override val filterButtonDisabledStateBorderSize: Int =
    (filterButtonDisabledStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

    /**
     * A fixed Float that no ramp affects.
     */
    override val filterButtonFeedbackMaximum: Float = 99.0f

    /**
     * Same formula and result as the disabled border size.
     */
    override val filterButtonHoverStateBorderSize: Int =
    (filterButtonHoverStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

    /**
     * Ramp value times 4, truncated: 2, 4 or 6.
     */
    override val filterButtonIconContentSpacing: Int =
    (filterButtonIconContentSpacingRamp.get(sizeRamp) * 4f).toInt()

    /**
     * Ramp value times 2: 2 or 4.
     */
    override val filterButtonIconFeedbackTrailingPadding: Int =
    (filterButtonIconFeedbackTrailingPaddingRamp.get(sizeRamp) * 2f).toInt()

    /**
     * Ramp value times 8: 6, 8 or 12.
     */
    override val filterButtonLabelContentSpacing: Int =
    (filterButtonLabelContentSpacingRamp.get(sizeRamp) * 8f).toInt()

    /**
     * Same formula and numbers as the TypographiesImpl value of the same name, computed separately
     * here.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
    (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    override val filterButtonMediumSizeFeedbackTextSize: Int =
    (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0.0f

    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500

    /**
     * Icon width and height are fixed at 24 for both sizes and do not change with sizeRamp.
     */
    override val filterButtonMediumSizeIconHeight: Int = 24

    /**
     * Ramp value times 12, truncated: 8, 12 or 15.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int =
    (filterButtonMediumSizeIconHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()

    override val filterButtonMediumSizeIconTextLeading: Int =
    (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    override val filterButtonMediumSizeIconTextSize: Int =
    (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonMediumSizeIconTextTracking: Float = 0.0f

    override val filterButtonMediumSizeIconTextWeight: Int = 500

    /**
     * Same base and ramp numbers as the horizontal padding, so the result is equal.
     */
    override val filterButtonMediumSizeIconVerticalPadding: Int =
    (filterButtonMediumSizeIconVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()

    override val filterButtonMediumSizeIconWidth: Int = 24

    /**
     * Ramp value times 16: 12, 16 or 20.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int =
    (filterButtonMediumSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonMediumSizeLabelTextLeading: Int =
    (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    override val filterButtonMediumSizeLabelTextSize: Int =
    (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonMediumSizeLabelTextTracking: Float = 0.0f

    override val filterButtonMediumSizeLabelTextWeight: Int = 400

    /**
     * Ramp value times 12, truncated: 8, 12 or 15.
     */
    override val filterButtonMediumSizeLabelVerticalPadding: Int =
    (filterButtonMediumSizeLabelVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Ramp value times 48, truncated; the ramp above shows worked values.
     */
    override val filterButtonMediumSizeMinimumHeight: Int =
    (filterButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()

    /**
     * A fixed multiplier of 1.0, not scaled by sizeRamp; the small size uses the same value.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float = 1.0f

    /**
     * Base 1, so this equals the ramp value: 1 or 2.
     */
    override val filterButtonNormalStateBorderSize: Int =
    (filterButtonNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

    /**
     * Base 2, rather than the 1 used by the normal, hover and disabled borders.
     */
    override val filterButtonPressedStateBorderSize: Int =
    (filterButtonPressedStateBorderSizeRamp.get(sizeRamp) * 2f).toInt()

    /**
     * Base 16 for small leading, as in TypographiesImpl.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
    (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Base 14; 0.857 × 14 ≈ 11.998 truncates to 11.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
    (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0.0f

    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500

    override val filterButtonSmallSizeIconHeight: Int = 24

    /**
     * Base 8 for small icon padding, against 12 for medium.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int =
    (filterButtonSmallSizeIconHorizontalPaddingRamp.get(sizeRamp) * 8f).toInt()

    /**
     * Base 20, the same as the medium icon leading.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
    (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()

    override val filterButtonSmallSizeIconTextSize: Int =
    (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val filterButtonSmallSizeIconTextTracking: Float = 0.0f

    override val filterButtonSmallSizeIconTextWeight: Int = 500

    /**
     * Same base and numbers as the small horizontal icon padding.
     */
    override val filterButtonSmallSizeIconVerticalPadding: Int =
    (filterButtonSmallSizeIconVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()

    override val filterButtonSmallSizeIconWidth: Int = 24

    /**
     * Base 12 here, against 16 for the medium label.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int =
    (filterButtonSmallSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Base 16 with the small leading steps.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
    (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Base 14 with the small size steps.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
    (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val filterButtonSmallSizeLabelTextTracking: Float = 0.0f

    override val filterButtonSmallSizeLabelTextWeight: Int = 400

    /**
     * Base 9 with an all-1.0 ramp, so always 9.
     */
    override val filterButtonSmallSizeLabelVerticalPadding: Int =
    (filterButtonSmallSizeLabelVerticalPaddingRamp.get(sizeRamp) * 9f).toInt()

    /**
     * Ramp value times 40, truncated; 40 at small1.
     */
    override val filterButtonSmallSizeMinimumHeight: Int =
    (filterButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40f).toInt()

    /**
     * A fixed 1.0, like the medium size.
     */
    override val filterButtonSmallSizeMinimumWidthMultiplier: Float = 1.0f
  }
}
