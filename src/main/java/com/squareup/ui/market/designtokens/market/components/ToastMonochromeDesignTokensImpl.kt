/*
 * Supplies the monochrome toast's design tokens as fixed numbers. DimensionsImpl and
 * TypographiesImpl each declare MarketRamp tables of multipliers, one multiplier per size step.
 * Each token then reads the multiplier for the SizeRamp given to the constructor, scales a fixed
 * base value by it and truncates the result to an Int. Every value is computed once, during
 * construction, so a different size step needs a new instance. The color and animation sets add no
 * members of their own, and the outer class never builds the two nested classes; callers construct
 * them directly.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Only the colors and animations are properties of this class; the dimension and typography sets
 * are separate nested classes with their own constructor arguments.
 */
class ToastMonochromeDesignTokensImpl : ToastDesignTokens {
  /**
   * Both the light and the dark color set are empty object bodies, so neither adds anything beyond
   * what ToastDesignTokens.Colors itself supplies.
   */
  override val lightColors: ToastDesignTokens.Colors =
    object : ToastDesignTokens.Colors {}
  override val darkColors: ToastDesignTokens.Colors =
    object : ToastDesignTokens.Colors {}
  /**
   * Like the colors, this is an empty object body, so every animation value comes from the
   * interface.
   */
  override val animations: ToastDesignTokens.Animations =
    object : ToastDesignTokens.Animations {}

  /**
   * Values here depend on sizeRamp and, for the outer bottom padding only, on verticalSizeClass;
   * neither can change after construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ToastDesignTokens.Dimensions {
    /**
     * Gap and spacing ramps use three steps: 0.667 up to small, 1.0 for smallMedium and medium,
     * and 1.333 from large up. Against the base of 12 these give 8, 12 and 15, not 16, because
     * toInt truncates 15.996.
     */
    override val toastButtonGapRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    override val toastButtonSpacingRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    /**
     * Leading keeps growing through the top sizes, reaching 2.375 at xxxxxxlarge, while gap and
     * spacing ramps stop at 1.333 from large up.
     */
    override val toastButtonTextLeadingRamp =
      MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.167f,
        xlarge = 1.167f,
        xxlarge = 1.333f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.75f,
        xxxxxlarge = 2.042f,
        xxxxxxlarge = 2.375f,
      )
    /**
     * The text size multiplier rises at every step and equals 1.0 only at smallMedium, so medium
     * text is already larger than the base.
     */
    override val toastButtonTextSizeRamp =
      MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        smallMedium = 1.0f,
        medium = 1.125f,
        large = 1.25f,
        xlarge = 1.375f,
        xxlarge = 1.5f,
        xxxlarge = 1.813f,
        xxxxlarge = 2.188f,
        xxxxxlarge = 2.625f,
        xxxxxxlarge = 3.0f,
      )
    /**
     * Tracking is a plain constant, not a ramp, so letter spacing is the same at every size.
     */
    override val toastButtonTextTracking: Float = 0.0f
    /**
     * This ramp also serves as both the compact and the default choice when the outer bottom
     * padding is picked by vertical size class.
     */
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )
    override val toastContentGapRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    override val toastContentSpacingRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    /**
     * Holds the same multipliers as toastHorizontalPaddingSizeRamp, but the two are separate
     * objects; editing one leaves the other unchanged.
     */
    override val toastHorizontalPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )
    override val toastHorizontalPaddingSizeRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )
    override val toastIconGapRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    override val toastIconRamp =
      MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.167f,
        xlarge = 1.167f,
        xxlarge = 1.333f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.667f,
        xxxxxlarge = 1.833f,
        xxxxxxlarge = 2.0f,
      )
    override val toastIconSpacingRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    override val toastInterToastGapRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )
    /**
     * Every step is 1.0, so toastMaximumWidth comes out at 600 whatever the sizeRamp.
     */
    override val toastMaximumWidthRamp =
      MarketRamp(
        xxsmall = 1.0f,
        xsmall = 1.0f,
        small = 1.0f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.0f,
        xxxxlarge = 1.0f,
        xxxxxlarge = 1.0f,
        xxxxxxlarge = 1.0f,
      )
    override val toastOuterHorizontalPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )
    override val toastOuterTopPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )
    /**
     * Against the base of 4 these steps give exactly 2, 4 and 6.
     */
    override val toastProgressBarHeightRamp =
      MarketRamp(
        xxsmall = 0.5f,
        xsmall = 0.5f,
        small = 0.5f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.5f,
        xlarge = 1.5f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
      )
    /**
     * Against the base of 24, truncation turns 0.833 into 19 and 1.333 into 31, not 20 and 32.
     */
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp =
      MarketRamp(
        xxsmall = 0.833f,
        xsmall = 0.833f,
        small = 0.833f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    /**
     * Against the base of 8 these steps give 6, 8 and 12.
     */
    override val toastSeparatorHeightRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.5f,
        xlarge = 1.5f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
      )
    override val toastTextLeadingRamp =
      MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.167f,
        xlarge = 1.167f,
        xxlarge = 1.333f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.75f,
        xxxxxlarge = 2.042f,
        xxxxxxlarge = 2.375f,
      )
    override val toastTextMultilineGapRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    override val toastTextMultilineSpacingRamp =
      MarketRamp(
        xxsmall = 0.667f,
        xsmall = 0.667f,
        small = 0.667f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.333f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
      )
    /**
     * Holds the same multipliers as the button text size ramp, so body and button text share a
     * size at every step.
     */
    override val toastTextSizeRamp =
      MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        smallMedium = 1.0f,
        medium = 1.125f,
        large = 1.25f,
        xlarge = 1.375f,
        xxlarge = 1.5f,
        xxxlarge = 1.813f,
        xxxxlarge = 2.188f,
        xxxxxlarge = 2.625f,
        xxxxxxlarge = 3.0f,
      )
    /**
     * Zero tracking for body text, the same as for button text.
     */
    override val toastTextTracking: Float = 0.0f
    override val toastVerticalPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )
    /**
     * Holds the same multipliers as toastVerticalPaddingRamp; the two are kept as separate ramps.
     */
    override val toastVerticalPaddingSizeRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.25f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
      )

    /**
     * These lines must stay below the ramp declarations. Kotlin runs property initializers in
     * declaration order, and a ramp read before its own initializer has run is still null, which
     * would throw here. Example: 0.667f * 12 gives 8.004, which toInt truncates to 8.
     */
    override val toastButtonGap = (toastButtonGapRamp.get(sizeRamp) * 12).toInt()
    override val toastButtonSpacing = (toastButtonSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * Leading uses a base of 24. At xxsmall, 0.917 * 24 gives 22.008, which truncates to 22. At
     * xxxxxlarge, 2.042 * 24 gives 49.008, which truncates to 49.
     */
    override val toastButtonTextLeading = (toastButtonTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Text size uses a base of 16. This gives 13 at xxsmall (from 13.008), 18 at medium and 48 at
     * xxxxxxlarge.
     */
    override val toastButtonTextSize = (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * On the usual 100 to 900 font weight scale, button text at 600 is heavier than the 400 used
     * for body text.
     */
    override val toastButtonTextWeight = 600
    /**
     * Against the base of 16 the compact bottom padding is 12, 16 or 20.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding = (toastCompactVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 16).toInt()
    override val toastContentGap = (toastContentGapRamp.get(sizeRamp) * 12).toInt()
    override val toastContentSpacing = (toastContentSpacingRamp.get(sizeRamp) * 12).toInt()
    override val toastHorizontalPadding = (toastHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val toastHorizontalPaddingSize = (toastHorizontalPaddingSizeRamp.get(sizeRamp) * 16).toInt()
    override val toastIconGap = (toastIconGapRamp.get(sizeRamp) * 12).toInt()
    /**
     * Icon height and width are fixed at 24 for every sizeRamp, unlike the ramped values around
     * them.
     */
    override val toastIconHeight = 24
    override val toastIconSpacing = (toastIconSpacingRamp.get(sizeRamp) * 12).toInt()
    override val toastIconWidth = 24
    override val toastInterToastGap = (toastInterToastGapRamp.get(sizeRamp) * 16).toInt()
    /**
     * Always 600, since every step of toastMaximumWidthRamp is 1.0.
     */
    override val toastMaximumWidth = (toastMaximumWidthRamp.get(sizeRamp) * 600).toInt()
    override val toastOuterHorizontalPadding = (toastOuterHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val toastOuterTopPadding = (toastOuterTopPaddingRamp.get(sizeRamp) * 16).toInt()
    override val toastProgressBarHeight = (toastProgressBarHeightRamp.get(sizeRamp) * 4).toInt()
    /**
     * The corner radius is a constant and does not scale with sizeRamp.
     */
    override val toastRadius = 12
    override val toastRegularVerticalSizeClassOuterBottomPadding = (toastRegularVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 24).toInt()
    override val toastSeparatorHeight = (toastSeparatorHeightRamp.get(sizeRamp) * 8).toInt()
    /**
     * The separator width stays at 1 while toastSeparatorHeight scales with the ramp.
     */
    override val toastSeparatorWidth = 1
    override val toastTextLeading = (toastTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val toastTextMultilineGap = (toastTextMultilineGapRamp.get(sizeRamp) * 12).toInt()
    override val toastTextMultilineSpacing = (toastTextMultilineSpacingRamp.get(sizeRamp) * 12).toInt()
    override val toastTextSize = (toastTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val toastTextWeight = 400
    override val toastVerticalPadding = (toastVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val toastVerticalPaddingSize = (toastVerticalPaddingSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * The three arguments are passed by position, in the order compact, regular, default. The
     * value for verticalSizeClass is picked from them. Since the default slot repeats the compact
     * padding, any class that falls to the default gets the compact value; at medium that is 16
     * rather than the regular 24.
     */
    override val toastOuterBottomPadding = VerticalSizeClassToken( /* compact= */toastCompactVerticalSizeClassOuterBottomPadding,
        /* regular= */
        toastRegularVerticalSizeClassOuterBottomPadding,
        /* default= */
        toastCompactVerticalSizeClassOuterBottomPadding).value(verticalSizeClass)
    /**
     * This chooses a whole ramp rather than a pixel value, using the same compact, regular and
     * default mapping as toastOuterBottomPadding. The ramp chosen here and the padding above
     * therefore always come from the same size class.
     */
    override val toastOuterBottomPaddingRamp =
      VerticalSizeClassToken(
        compact = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
        regular = toastRegularVerticalSizeClassOuterBottomPaddingRamp,
        default = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
      ).value(verticalSizeClass)
  }

  /**
   * This class needs only sizeRamp. Its ramps, bases and weights repeat those in DimensionsImpl,
   * so the two must be edited together to stay consistent.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ToastDesignTokens.Typographies {
    override val toastButtonTextLeadingRamp =
      MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.167f,
        xlarge = 1.167f,
        xxlarge = 1.333f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.75f,
        xxxxxlarge = 2.042f,
        xxxxxxlarge = 2.375f,
      )
    override val toastButtonTextSizeRamp =
      MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        smallMedium = 1.0f,
        medium = 1.125f,
        large = 1.25f,
        xlarge = 1.375f,
        xxlarge = 1.5f,
        xxxlarge = 1.813f,
        xxxxlarge = 2.188f,
        xxxxxlarge = 2.625f,
        xxxxxxlarge = 3.0f,
      )
    /**
     * Tracking stays a constant here too, matching DimensionsImpl.
     */
    override val toastButtonTextTracking: Float = 0.0f
    override val toastTextLeadingRamp =
      MarketRamp(
        xxsmall = 0.917f,
        xsmall = 0.917f,
        small = 1.0f,
        smallMedium = 1.0f,
        medium = 1.0f,
        large = 1.167f,
        xlarge = 1.167f,
        xxlarge = 1.333f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.75f,
        xxxxxlarge = 2.042f,
        xxxxxxlarge = 2.375f,
      )
    override val toastTextSizeRamp =
      MarketRamp(
        xxsmall = 0.813f,
        xsmall = 0.875f,
        small = 0.938f,
        smallMedium = 1.0f,
        medium = 1.125f,
        large = 1.25f,
        xlarge = 1.375f,
        xxlarge = 1.5f,
        xxxlarge = 1.813f,
        xxxxlarge = 2.188f,
        xxxxxlarge = 2.625f,
        xxxxxxlarge = 3.0f,
      )
    override val toastTextTracking: Float = 0.0f

    /**
     * These use the same formula as DimensionsImpl: the ramp value times 24 for leading or 16 for
     * size, truncated. For the same sizeRamp both classes therefore report identical numbers, such
     * as 13 for the text size at xxsmall.
     */
    override val toastButtonTextLeading = (toastButtonTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val toastButtonTextSize = (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * The weights 600 and 400 repeat the DimensionsImpl constants and are not derived from them.
     */
    override val toastButtonTextWeight = 600
    override val toastTextLeading = (toastTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val toastTextSize = (toastTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val toastTextWeight = 400
    /**
     * Body text and button text use the same font family token, so the two differ only in weight,
     * and in size or leading if their ramps are edited apart.
     */
    override val toastTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val toastButtonTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
