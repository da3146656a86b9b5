/*
 * Supplies one fixed set of vertical tracker design tokens: step-label typography and tracker
 * dimensions for large, medium and small tracker sizes, plus color and animation objects that add
 * no overrides. TypographiesImpl and DimensionsImpl each take a SizeRamp when constructed. Each
 * scaled token is a getter that passes that SizeRamp to a twelve-factor MarketRamp, multiplies the
 * returned Float by a fixed base and truncates to Int, so the value is recomputed on every read
 * rather than stored. Weights, tracking, font families, bar radius and indicator height and width
 * ignore the SizeRamp. The step-label ramps, bases, tracking and weights appear in both nested
 * classes with identical numbers, so editing one class without the other makes them disagree.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class itself holds only the color and animation members. Typography and dimensions
 * live in nested classes that are not inner, so a caller builds them directly from a SizeRamp
 * without needing an instance of this class.
 */
public class VerticalTrackerBuyerFacingDesignTokensImpl : VerticalTrackerDesignTokens {
  /**
   * An anonymous object with an empty body overrides nothing, so every color read here comes from
   * the Colors interface itself. darkColors below is built the same way, so light and dark resolve
   * to the same values.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  override val darkColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  /**
   * Likewise empty, so every animation value comes from the Animations interface.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = object : VerticalTrackerDesignTokens.Animations {}

  /**
   * Holds text tokens for step, paragraph and secondary labels at three tracker sizes. Each scaled
   * getter reads sizeRamp on every access. The ramp, tracking, weight and font-family fields are
   * set once at construction and never depend on it.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * Every ramp in this file lists twelve factors that never decrease from first to last and has
     * 1f in the fourth place. Whichever factor MarketRamp.get returns for the SizeRamp, the
     * getters further down multiply it by a base, so a 1f factor reproduces the base unchanged.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f,
      1.308f, 1.5f, 1.769f, 2f, 2.308f
    )

    override val verticalTrackerLargeSizeStepLabelSizeRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f,
      1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )

    /**
     * Tracking is passed through as a plain Float and is never scaled. The large step label is the
     * only label in this class with non-zero tracking; paragraph and secondary labels at every
     * size use 0f.
     */
    override val verticalTrackerLargeSizeStepLabelTracking = -0.5f
    /**
     * Weights are plain Ints that the SizeRamp never changes. The large step label uses 400, the
     * medium and small step labels use 500, and every paragraph and secondary label uses 400.
     */
    override val verticalTrackerLargeSizeStepLabelWeight = 400

    /**
     * The large paragraph-label ramps repeat the medium step-label ramps factor for factor. Their
     * getters also share bases of 20 for leading and 16 for size, so the two always yield equal
     * values for any SizeRamp.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,
      1.75f, 2.042f, 2.375f
    )

    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
      2.188f, 2.625f, 3f
    )

    override val verticalTrackerLargeSizeStepParagraphLabelTracking = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelWeight = 400

    /**
     * The secondary-label ramps, their bases of 16 and 12, tracking 0f and weight 400 are the same
     * at all three sizes, so secondary labels look alike on large, medium and small trackers.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f,
      1.778f, 2f, 2.222f, 2.556f
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,
      2.417f, 2.833f, 3.25f
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight = 400

    /**
     * These medium step-label ramps are the large paragraph-label ramps again. Only the weight,
     * 500 against 400, separates the two label styles.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,
      1.75f, 2.042f, 2.375f
    )

    override val verticalTrackerMediumSizeStepLabelSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
      2.188f, 2.625f, 3f
    )

    override val verticalTrackerMediumSizeStepLabelTracking = 0f
    override val verticalTrackerMediumSizeStepLabelWeight = 500

    /**
     * Medium paragraph, small step and small paragraph labels all use these 0.818f and 0.857f
     * ramps. Each of their getters uses base 16 for leading and 14 for size, so all three give
     * equal numbers for every SizeRamp.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f,
      1.636f, 1.818f, 2.045f, 2.455f
    )

    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f,
      1.929f, 2.286f, 2.714f, 3.214f
    )

    override val verticalTrackerMediumSizeStepParagraphLabelTracking = 0f
    override val verticalTrackerMediumSizeStepParagraphLabelWeight = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f,
      1.778f, 2f, 2.222f, 2.556f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,
      2.417f, 2.833f, 3.25f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight = 400

    /**
     * Small step-label ramps are the medium paragraph-label ramps above, with the step label's
     * weight raised to 500.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f,
      1.636f, 1.818f, 2.045f, 2.455f
    )

    override val verticalTrackerSmallSizeStepLabelSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f,
      1.929f, 2.286f, 2.714f, 3.214f
    )

    override val verticalTrackerSmallSizeStepLabelTracking = 0f
    override val verticalTrackerSmallSizeStepLabelWeight = 500

    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f,
      1.636f, 1.818f, 2.045f, 2.455f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f,
      1.929f, 2.286f, 2.714f, 3.214f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelTracking = 0f
    override val verticalTrackerSmallSizeStepParagraphLabelWeight = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f,
      1.778f, 2f, 2.222f, 2.556f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,
      2.417f, 2.833f, 3.25f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking = 0f
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight = 400

    // Each scaled value is the ramp factor for the current size ramp times the base value.
    override val verticalTrackerLargeSizeStepLabelLeading: Int
      get() {
        // With a factor of 1f the leading is exactly 32. With 1.077f it is 34.464, which truncates
        // to 34. The largest factor, 2.308f, gives 73.856, which becomes 73.
        val result: Float = verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 32
        // toInt cuts the fraction toward zero instead of rounding, so a product just below a whole
        // number loses nearly a full unit.
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepLabelSize: Int
      get() {
        // Factor 0.842f gives 20.208, so 20. Factor 2.632f gives 63.168, so 63.
        val result: Float = verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 24
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
      get() {
        // 0.917f times 20 is 18.34, truncated to 18. The medium step-label leading getter returns
        // the same number because its ramp and base are identical.
        val result: Float = verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 20
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
      get() {
        // 0.813f times 16 is about 13.008, so 13. The 1.813f and 2.188f factors give 29 and 35 the
        // same way.
        val result: Float = verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
      get() {
        // 0.889f times 16 is 14.224, so 14. Factor 2.556f gives 40.896, so 40.
        val result: Float = verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
      get() {
        // 1.333f times 12 is about 15.996, so truncation yields 15, not 16. Likewise 2.833f gives
        // about 33.996, so 33.
        val result: Float = verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepLabelLeading: Int
      get() {
        // Factor 1.167f gives 23.34, so 23, which matches the large paragraph-label leading for
        // the same SizeRamp.
        val result: Float = verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 20
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepLabelSize: Int
      get() {
        // 0.938f times 16 is about 15.008, so 15.
        val result: Float = verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
      get() {
        // 0.818f times 16 is 13.088, so 13. Factor 1.091f gives 17.456, so 17.
        val result: Float = verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
      get() {
        // 0.857f times 14 is about 11.998, which truncates to 11 rather than 12. Factor 3.214f
        // gives about 44.996, so 44.
        val result: Float = verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
      get() {
        val result: Float = verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
      get() {
        // Same ramp and base as the large and small secondary-label sizes, so the truncated
        // results match them, including 15 for the 1.333f factor.
        val result: Float = verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepLabelLeading: Int
      get() {
        // Same ramp and base 16 as the medium paragraph leading, so 0.818f again gives 13.
        val result: Float = verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepLabelSize: Int
      get() {
        // 1.143f times 14 is about 16.002, so 16. The 0.857f factor drops to 11 as in the medium
        // paragraph size.
        val result: Float = verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
      get() {
        // Identical to the small step-label leading: same ramp, same base 16.
        val result: Float = verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
      get() {
        // Identical to the small step-label size, so the 0.929f factor gives about 13.006, which
        // becomes 13.
        val result: Float = verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
      get() {
        val result: Float = verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
      get() {
        // 0.917f times 12 is 11.004, so 11. Factor 2.417f gives 29.004, so 29.
        val result: Float = verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12
        return result.toInt()
      }

    /**
     * Font families are fixed per label. Only the large step label uses the display family token;
     * every other label here uses the text family token.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Holds spacing, bar, indicator and title-pill sizes for the three tracker sizes. It also
   * repeats the step-label ramps, bases, tracking and weights from TypographiesImpl with the same
   * numbers. Each scaled getter here reads sizeRamp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * Every factor is 1f. The matching getter multiplies by base 0, so the result does not depend
     * on these factors.
     */
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * Factors step from 0.5f to 1f to 2f. With base 2 they give exact whole results, so truncation
     * loses nothing.
     */
    override val verticalTrackerLargeSizeBarWidthRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )

    override val verticalTrackerLargeSizeContentBottomPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )

    override val verticalTrackerLargeSizeContentGapRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f
    )

    override val verticalTrackerLargeSizeIndicatorContentGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )

    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * The indicator height and width below are fixed at 24 for every SizeRamp.
     */
    override val verticalTrackerLargeSizeIndicatorSizeRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,
      1.667f, 1.833f, 2f
    )

    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f
    )

    /**
     * These step-label ramps and their getters further down mirror TypographiesImpl factor for
     * factor and base for base. A change to a label's scaling must be made in both classes to keep
     * their results equal.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp =
        MarketRamp(
          0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f,
          1.308f, 1.5f, 1.769f, 2f, 2.308f
        )

    override val verticalTrackerLargeSizeStepLabelSizeRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f,
      1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )

    /**
     * Same tracking as in TypographiesImpl: -0.5f for the large step label, 0f for the other
     * labels.
     */
    override val verticalTrackerLargeSizeStepLabelTracking = -0.5f

    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp =
        MarketRamp(
          0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f,
          2.042f, 2.375f
        )

    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f,
      2.625f, 3f
    )

    override val verticalTrackerLargeSizeStepParagraphLabelTracking = 0f

    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f,
      2.222f, 2.556f
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,
      2.417f, 2.833f, 3.25f
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking = 0f

    /**
     * Title-pill gap factors run 0.75f, 1f and 1.5f and are the same for all three sizes.
     */
    override val verticalTrackerLargeSizeTitlePillGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * The medium and small bar, content, indicator and title-pill ramps repeat the large ones
     * exactly, and their getters use the same bases. Those dimensions are therefore equal at all
     * three sizes; only step-label text varies by size.
     */
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val verticalTrackerMediumSizeBarWidthRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )

    override val verticalTrackerMediumSizeContentBottomPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )

    override val verticalTrackerMediumSizeContentGapRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f
    )

    override val verticalTrackerMediumSizeIndicatorContentGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )

    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val verticalTrackerMediumSizeIndicatorSizeRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,
      1.667f, 1.833f, 2f
    )

    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f
    )

    override val verticalTrackerMediumSizeStepLabelLeadingRamp =
        MarketRamp(
          0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
          2.375f
        )

    override val verticalTrackerMediumSizeStepLabelSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val verticalTrackerMediumSizeStepLabelTracking = 0f

    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp =
        MarketRamp(
          0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f,
          1.636f, 1.818f, 2.045f, 2.455f
        )

    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f,
      1.929f, 2.286f, 2.714f, 3.214f
    )

    override val verticalTrackerMediumSizeStepParagraphLabelTracking = 0f

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(
          0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,
          2f, 2.222f, 2.556f
        )

    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,
      2.417f, 2.833f, 3.25f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking = 0f

    override val verticalTrackerMediumSizeTitlePillGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val verticalTrackerSmallSizeBarVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val verticalTrackerSmallSizeBarWidthRamp =
        MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val verticalTrackerSmallSizeContentBottomPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )

    override val verticalTrackerSmallSizeContentGapRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)

    override val verticalTrackerSmallSizeIndicatorContentGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )

    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val verticalTrackerSmallSizeIndicatorSizeRamp =
        MarketRamp(
          0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,
          1.667f, 1.833f, 2f
        )

    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)

    override val verticalTrackerSmallSizeStepLabelLeadingRamp =
        MarketRamp(
          0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f,
          1.636f, 1.818f, 2.045f, 2.455f
        )

    override val verticalTrackerSmallSizeStepLabelSizeRamp =
        MarketRamp(
          0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f,
          1.929f, 2.286f, 2.714f, 3.214f
        )

    override val verticalTrackerSmallSizeStepLabelTracking = 0f

    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp =
        MarketRamp(
          0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f,
          1.636f, 1.818f, 2.045f, 2.455f
        )

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f,
      1.929f, 2.286f, 2.714f, 3.214f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelTracking = 0f

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(
          0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,
          2f, 2.222f, 2.556f
        )

    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp =
        MarketRamp(
          0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f,
          2.833f, 3.25f
        )

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking = 0f

    override val verticalTrackerSmallSizeTitlePillGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * A fixed Int that the SizeRamp does not scale. The medium and small bars use the same value.
     */
    override val verticalTrackerLargeSizeBarRadius = 1000

    // Each scaled value is the ramp factor for the current size ramp times the base value.
    override val verticalTrackerLargeSizeBarVerticalPadding: Int
      get() {
        // Base 0 makes the result 0 for any finite factor, so bar vertical padding is 0 at every
        // SizeRamp. Editing the ramp alone changes nothing; the base must change too.
        val result: Float = verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp) * 0
        return result.toInt()
      }

    override val verticalTrackerLargeSizeBarWidth: Int
      get() {
        // Base 2 with factors 0.5f, 1f and 2f gives widths of exactly 1, 2 and 4.
        val result: Float = verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerLargeSizeContentBottomPadding: Int
      get() {
        // 16 times 0.75f, 1f and 1.25f gives exactly 12, 16 and 20.
        val result: Float = verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerLargeSizeContentGap: Int
      get() {
        // Factors 1f and 2f on base 2 give a gap of 2 or 4.
        val result: Float = verticalTrackerLargeSizeContentGapRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerLargeSizeIndicatorContentGap: Int
      get() {
        // Same ramp shape and base as the bottom padding, so the gap is 12, 16 or 20.
        val result: Float = verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int
      get() {
        // Base 0 again, so indicator horizontal padding is 0 for every SizeRamp.
        val result: Float = verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0
        return result.toInt()
      }

    /**
     * Height and width are plain Ints, so they stay 24 whatever the SizeRamp.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight = 24

    override val verticalTrackerLargeSizeIndicatorSizeWidth = 24

    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int
      get() {
        // Base 2 with factors 1f and 2f gives padding of 2 or 4.
        val result: Float = verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepLabelLeading: Int
      get() {
        // Matches the TypographiesImpl getter: the 1.077f factor gives 34.464, so 34.
        val result: Float = verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 32
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepLabelSize: Int
      get() {
        // Matches TypographiesImpl: 0.842f gives 20.208, so 20.
        val result: Float = verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 24
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
      get() {
        val result: Float = verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 20
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
      get() {
        val result: Float = verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
      get() {
        // As in TypographiesImpl, 0.889f gives 14.224, so 14.
        val result: Float = verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
      get() {
        // As in TypographiesImpl, 1.333f gives about 15.996, so 15.
        val result: Float = verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12
        return result.toInt()
      }

    override val verticalTrackerLargeSizeTitlePillGap: Int
      get() {
        // Base 8 with factors 0.75f, 1f and 1.5f gives 6, 8 and 12, all exact.
        val result: Float = verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp) * 8
        return result.toInt()
      }

    /**
     * Same weights as the large labels in TypographiesImpl: 400 for step, paragraph and secondary
     * labels.
     */
    override val verticalTrackerLargeSizeStepLabelWeight = 400

    override val verticalTrackerLargeSizeStepParagraphLabelWeight = 400

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight = 400

    override val verticalTrackerMediumSizeBarRadius = 1000

    override val verticalTrackerMediumSizeBarVerticalPadding: Int
      get() {
        // Base 0, so this is 0 at every SizeRamp, as for the large bar.
        val result: Float = verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp) * 0
        return result.toInt()
      }

    override val verticalTrackerMediumSizeBarWidth: Int
      get() {
        // Same ramp and base as the large bar width, so 1, 2 or 4.
        val result: Float = verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerMediumSizeContentBottomPadding: Int
      get() {
        // 12, 16 or 20, as for the large size.
        val result: Float = verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeContentGap: Int
      get() {
        val result: Float = verticalTrackerMediumSizeContentGapRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerMediumSizeIndicatorContentGap: Int
      get() {
        val result: Float = verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int
      get() {
        // Base 0, so 0 at every SizeRamp.
        val result: Float = verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0
        return result.toInt()
      }

    override val verticalTrackerMediumSizeIndicatorSizeHeight = 24

    override val verticalTrackerMediumSizeIndicatorSizeWidth = 24

    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int
      get() {
        val result: Float = verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepLabelLeading: Int
      get() {
        // Factor 0.917f gives 18.34, so 18, as in TypographiesImpl.
        val result: Float = verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 20
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepLabelSize: Int
      get() {
        val result: Float = verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
      get() {
        val result: Float = verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
      get() {
        // Factor 0.857f gives about 11.998, so 11, as in TypographiesImpl.
        val result: Float = verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
      get() {
        val result: Float = verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
      get() {
        val result: Float = verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12
        return result.toInt()
      }

    override val verticalTrackerMediumSizeTitlePillGap: Int
      get() {
        // Same ramp and base as the large title-pill gap, so 6, 8 or 12.
        val result: Float = verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp) * 8
        return result.toInt()
      }

    /**
     * 500 matches the medium step-label weight in TypographiesImpl; paragraph and secondary labels
     * stay at 400.
     */
    override val verticalTrackerMediumSizeStepLabelWeight = 500

    override val verticalTrackerMediumSizeStepParagraphLabelWeight = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight = 400

    override val verticalTrackerSmallSizeBarRadius = 1000

    override val verticalTrackerSmallSizeBarVerticalPadding: Int
      get() {
        // Base 0 once more, so small bar vertical padding is always 0.
        val result: Float = verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp) * 0
        return result.toInt()
      }

    override val verticalTrackerSmallSizeBarWidth: Int
      get() {
        val result: Float = verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerSmallSizeContentBottomPadding: Int
      get() {
        val result: Float = verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeContentGap: Int
      get() {
        val result: Float = verticalTrackerSmallSizeContentGapRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerSmallSizeIndicatorContentGap: Int
      get() {
        val result: Float = verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int
      get() {
        // Base 0, so small indicator horizontal padding is 0 at every SizeRamp.
        val result: Float = verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0
        return result.toInt()
      }

    override val verticalTrackerSmallSizeIndicatorSizeHeight = 24

    override val verticalTrackerSmallSizeIndicatorSizeWidth = 24

    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int
      get() {
        val result: Float = verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepLabelLeading: Int
      get() {
        // Factor 0.818f gives 13.088, so 13, matching the small step-label leading in
        // TypographiesImpl.
        val result: Float = verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepLabelSize: Int
      get() {
        // Factor 1.143f gives about 16.002, so 16, while 0.857f falls to 11.
        val result: Float = verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
      get() {
        val result: Float = verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
      get() {
        val result: Float = verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
      get() {
        val result: Float = verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 16
        return result.toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
      get() {
        // Factor 2.833f gives about 33.996, which truncates to 33.
        val result: Float = verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12
        return result.toInt()
      }

    override val verticalTrackerSmallSizeTitlePillGap: Int
      get() {
        // Same ramp and base as the large and medium title-pill gaps, so 6, 8 or 12.
        val result: Float = verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp) * 8
        return result.toInt()
      }

    /**
     * Small step-label weight is 500, the same as in TypographiesImpl and as the medium step
     * label.
     */
    override val verticalTrackerSmallSizeStepLabelWeight = 500

    override val verticalTrackerSmallSizeStepParagraphLabelWeight = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight = 400
  }
}
