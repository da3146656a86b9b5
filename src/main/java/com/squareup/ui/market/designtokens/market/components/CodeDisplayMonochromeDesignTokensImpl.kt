/*
 * Supplies the monochrome code-display token values. The color and animation sets are empty
 * objects that take every member from the interface. The nested dimension and typography classes
 * turn a size ramp into concrete sizes. Each ramp-backed Int property is a getter that looks up
 * the factor for the sizeRamp given at construction, multiplies it by a fixed base and truncates
 * to Int. That value is recomputed on every read, while the ramps themselves are built once per
 * instance. The typography class repeats the text leading, size, tracking and weight of the
 * dimension class with identical ramps and bases, so both copies must be edited together to keep
 * them equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

public class CodeDisplayMonochromeDesignTokensImpl : CodeDisplayDesignTokens {
  /**
   * An object with an empty body compiles only because every Colors member has a default in the
   * interface, so all light colors come from those defaults; darkColors below works the same way.
   */
  public override val lightColors: CodeDisplayDesignTokens.Colors =
    object : CodeDisplayDesignTokens.Colors {}

  public override val darkColors: CodeDisplayDesignTokens.Colors =
    object : CodeDisplayDesignTokens.Colors {}

  /**
   * Like the color sets, this overrides nothing, so every animation value is the interface
   * default.
   */
  public override val animations: CodeDisplayDesignTokens.Animations =
    object : CodeDisplayDesignTokens.Animations {}

  /**
   * A set of concrete values for [CodeDisplayDesignTokens.Dimensions] that varies based on the
   * current [sizeRamp].
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : CodeDisplayDesignTokens.Dimensions {
    /**
     * The corner radius is a plain constant and does not follow sizeRamp.
     */
    override val codeDisplayBorderRadius: Int = 12

    /**
     * Every step of the ramp below is 1, so this always yields 34 whatever sizeRamp is.
     */
    override val codeDisplayCodeMaximumTracking: Int
      get() = (codeDisplayCodeMaximumTrackingRamp[sizeRamp] * 34).toInt()

    override val codeDisplayCodeMaximumTrackingRamp: MarketRamp = MarketRamp(
      defaultXsmall = 1f,
      defaultSmall = 1f,
      defaultMedium = 1f,
      defaultLarge = 1f,
      defaultXlarge = 1f,
      defaultXsmallAccessibility = 1f,
      defaultSmallAccessibility = 1f,
      defaultMediumAccessibility = 1f,
      defaultLargeAccessibility = 1f,
      defaultXlargeAccessibility = 1f,
      defaultXxlargeAccessibility = 1f,
      defaultXxxlargeAccessibility = 1f,
    )

    /**
     * toInt truncates toward zero rather than rounding. At defaultXsmall, 0.769 * 26 = 19.994
     * gives 19, not 20, and at defaultLarge it gives the base 26.
     */
    override val codeDisplayCodeTextLeading: Int
      get() = (codeDisplayCodeTextLeadingRamp[sizeRamp] * 26).toInt()

    override val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.769f,
      defaultSmall = 0.846f,
      defaultMedium = 0.923f,
      defaultLarge = 1f,
      defaultXlarge = 1.077f,
      defaultXsmallAccessibility = 1.154f,
      defaultSmallAccessibility = 1.231f,
      defaultMediumAccessibility = 1.308f,
      defaultLargeAccessibility = 1.5f,
      defaultXlargeAccessibility = 1.769f,
      defaultXxlargeAccessibility = 2.0f,
      defaultXxxlargeAccessibility = 2.308f,
    )

    /**
     * At defaultXsmall, 0.842 * 19 = 15.998 truncates to 15. At defaultXxxlargeAccessibility,
     * 2.632 * 19 = 50.008 gives 50.
     */
    override val codeDisplayCodeTextSize: Int
      get() = (codeDisplayCodeTextSizeRamp[sizeRamp] * 19).toInt()

    override val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.842f,
      defaultSmall = 0.895f,
      defaultMedium = 0.947f,
      defaultLarge = 1f,
      defaultXlarge = 1.105f,
      defaultXsmallAccessibility = 1.211f,
      defaultSmallAccessibility = 1.316f,
      defaultMediumAccessibility = 1.421f,
      defaultLargeAccessibility = 1.737f,
      defaultXlargeAccessibility = 2.053f,
      defaultXxlargeAccessibility = 2.316f,
      defaultXxxlargeAccessibility = 2.632f,
    )

    /**
     * Tracking is a Float and is not scaled by the ramp, unlike the Int sizes around it.
     */
    override val codeDisplayCodeTextTracking: Float = 0F

    /**
     * The weight is fixed at 600 for every size step.
     */
    override val codeDisplayCodeTextWeight: Int = 600

    /**
     * The ramp has three plateaus. It gives 12 for xsmall through medium, 16 for large and xlarge,
     * and 20 for every accessibility step.
     */
    override val codeDisplayHorizontalPadding: Int
      get() = (codeDisplayHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    override val codeDisplayHorizontalPaddingRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.75f,
      defaultSmall = 0.75f,
      defaultMedium = 0.75f,
      defaultLarge = 1f,
      defaultXlarge = 1f,
      defaultXsmallAccessibility = 1.25f,
      defaultSmallAccessibility = 1.25f,
      defaultMediumAccessibility = 1.25f,
      defaultLargeAccessibility = 1.25f,
      defaultXlargeAccessibility = 1.25f,
      defaultXxlargeAccessibility = 1.25f,
      defaultXxxlargeAccessibility = 1.25f,
    )

    /**
     * Examples: defaultXsmall and defaultSmall give 0.875 * 64 = 56, defaultMedium gives 0.938 *
     * 64 = 60.032 truncated to 60, and defaultXxxlargeAccessibility gives 2.313 * 64 = 148.
     */
    override val codeDisplayInlineLayoutMinimumHeight: Int
      get() = (codeDisplayInlineLayoutMinimumHeightRamp[sizeRamp] * 64).toInt()

    override val codeDisplayInlineLayoutMinimumHeightRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.875f,
      defaultSmall = 0.875f,
      defaultMedium = 0.938f,
      defaultLarge = 1f,
      defaultXlarge = 1.125f,
      defaultXsmallAccessibility = 1.25f,
      defaultSmallAccessibility = 1.25f,
      defaultMediumAccessibility = 1.5f,
      defaultLargeAccessibility = 1.688f,
      defaultXlargeAccessibility = 1.938f,
      defaultXxlargeAccessibility = 2.188f,
      defaultXxxlargeAccessibility = 2.313f,
    )

    /**
     * This yields 16 for the smaller steps, 20 at large and xlarge, and 24 for all accessibility
     * steps.
     */
    override val codeDisplayInlineLayoutVerticalPadding: Int
      get() = (codeDisplayInlineLayoutVerticalPaddingRamp[sizeRamp] * 20).toInt()

    override val codeDisplayInlineLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.8f,
      defaultSmall = 0.8f,
      defaultMedium = 0.8f,
      defaultLarge = 1f,
      defaultXlarge = 1f,
      defaultXsmallAccessibility = 1.2f,
      defaultSmallAccessibility = 1.2f,
      defaultMediumAccessibility = 1.2f,
      defaultLargeAccessibility = 1.2f,
      defaultXlargeAccessibility = 1.2f,
      defaultXxlargeAccessibility = 1.2f,
      defaultXxxlargeAccessibility = 1.2f,
    )

    /**
     * The ramp is flat at 1, so the minimum label width stays 250 at every size step.
     */
    override val codeDisplayMinimumLabelWidth: Int
      get() = (codeDisplayMinimumLabelWidthRamp[sizeRamp] * 250).toInt()

    override val codeDisplayMinimumLabelWidthRamp: MarketRamp = MarketRamp(
      defaultXsmall = 1f,
      defaultSmall = 1f,
      defaultMedium = 1f,
      defaultLarge = 1f,
      defaultXlarge = 1f,
      defaultXsmallAccessibility = 1f,
      defaultSmallAccessibility = 1f,
      defaultMediumAccessibility = 1f,
      defaultLargeAccessibility = 1f,
      defaultXlargeAccessibility = 1f,
      defaultXxlargeAccessibility = 1f,
      defaultXxxlargeAccessibility = 1f,
    )

    /**
     * Truncation matters here. The small steps give 0.667 * 12 = 8.004, which becomes 8, and the
     * accessibility steps give 1.333 * 12 = 15.996, which becomes 15, not 16.
     */
    override val codeDisplayWrapLayoutContentGap: Int
      get() = (codeDisplayWrapLayoutContentGapRamp[sizeRamp] * 12).toInt()

    override val codeDisplayWrapLayoutContentGapRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.667f,
      defaultSmall = 0.667f,
      defaultMedium = 0.667f,
      defaultLarge = 1f,
      defaultXlarge = 1f,
      defaultXsmallAccessibility = 1.333f,
      defaultSmallAccessibility = 1.333f,
      defaultMediumAccessibility = 1.333f,
      defaultLargeAccessibility = 1.333f,
      defaultXlargeAccessibility = 1.333f,
      defaultXxlargeAccessibility = 1.333f,
      defaultXxxlargeAccessibility = 1.333f,
    )

    /**
     * At defaultLarge this is 80 and at defaultLargeAccessibility 1.75 * 80 = 140. The jump from 1
     * to 1.3 at xlarge is larger than the steps in the other ramps.
     */
    override val codeDisplayWrapLayoutMinimumHeight: Int
      get() = (codeDisplayWrapLayoutMinimumHeightRamp[sizeRamp] * 80).toInt()

    override val codeDisplayWrapLayoutMinimumHeightRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.9f,
      defaultSmall = 0.9f,
      defaultMedium = 0.9f,
      defaultLarge = 1f,
      defaultXlarge = 1.3f,
      defaultXsmallAccessibility = 1.4f,
      defaultSmallAccessibility = 1.4f,
      defaultMediumAccessibility = 1.6f,
      defaultLargeAccessibility = 1.75f,
      defaultXlargeAccessibility = 1.85f,
      defaultXxlargeAccessibility = 1.95f,
      defaultXxxlargeAccessibility = 2.05f,
    )

    /**
     * This uses the same factors and base as the content gap, so the wrap layout's vertical
     * padding equals its gap at every step: 8, 12 or 15.
     */
    override val codeDisplayWrapLayoutVerticalPadding: Int
      get() = (codeDisplayWrapLayoutVerticalPaddingRamp[sizeRamp] * 12).toInt()

    override val codeDisplayWrapLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.667f,
      defaultSmall = 0.667f,
      defaultMedium = 0.667f,
      defaultLarge = 1f,
      defaultXlarge = 1f,
      defaultXsmallAccessibility = 1.333f,
      defaultSmallAccessibility = 1.333f,
      defaultMediumAccessibility = 1.333f,
      defaultLargeAccessibility = 1.333f,
      defaultXlargeAccessibility = 1.333f,
      defaultXxlargeAccessibility = 1.333f,
      defaultXxxlargeAccessibility = 1.333f,
    )
  }

  /**
   * A set of concrete values for [CodeDisplayDesignTokens.Typographies] that varies based on the
   * current [sizeRamp].
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : CodeDisplayDesignTokens.Typographies {
    /**
     * The getter forwards to the interface's default through super, so the composed text style is
     * whatever that default builds.
     */
    override val codeDisplayCodeText: TextStyleToken
      get() = super.codeDisplayCodeText

    /**
     * The font family is a constant and does not vary with sizeRamp.
     */
    override val codeDisplayCodeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_MONO

    /**
     * The ramp and base match DimensionsImpl.codeDisplayCodeTextLeading, so both return the same
     * value for the same sizeRamp. An example is 26 at defaultLarge.
     */
    override val codeDisplayCodeTextLeading: Int
      get() = (codeDisplayCodeTextLeadingRamp[sizeRamp] * 26).toInt()

    override val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.769f,
      defaultSmall = 0.846f,
      defaultMedium = 0.923f,
      defaultLarge = 1f,
      defaultXlarge = 1.077f,
      defaultXsmallAccessibility = 1.154f,
      defaultSmallAccessibility = 1.231f,
      defaultMediumAccessibility = 1.308f,
      defaultLargeAccessibility = 1.5f,
      defaultXlargeAccessibility = 1.769f,
      defaultXxlargeAccessibility = 2.0f,
      defaultXxxlargeAccessibility = 2.308f,
    )

    /**
     * This mirrors the dimension class's text size, with the same 19 base and the same factors.
     */
    override val codeDisplayCodeTextSize: Int
      get() = (codeDisplayCodeTextSizeRamp[sizeRamp] * 19).toInt()

    override val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(
      defaultXsmall = 0.842f,
      defaultSmall = 0.895f,
      defaultMedium = 0.947f,
      defaultLarge = 1f,
      defaultXlarge = 1.105f,
      defaultXsmallAccessibility = 1.211f,
      defaultSmallAccessibility = 1.316f,
      defaultMediumAccessibility = 1.421f,
      defaultLargeAccessibility = 1.737f,
      defaultXlargeAccessibility = 2.053f,
      defaultXxlargeAccessibility = 2.316f,
      defaultXxxlargeAccessibility = 2.632f,
    )

    /**
     * This matches the dimension class's tracking of 0 and is not ramp-scaled.
     */
    override val codeDisplayCodeTextTracking: Float = 0F

    /**
     * This matches the dimension class's fixed weight of 600.
     */
    override val codeDisplayCodeTextWeight: Int = 600
  }
}
