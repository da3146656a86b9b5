/*
 * Supplies the toast component's design values: light and dark colors and animations as fixed
 * objects, plus typography and dimension tokens scaled by a SizeRamp. Each scaled token pairs a
 * twelve-entry MarketRamp of multipliers with an integer base. The entry picked by sizeRamp is
 * multiplied by that base and truncated with toInt. Every property is a plain val computed once at
 * construction, so a different sizeRamp or size class needs a new instance. The outer bottom
 * padding also chooses between compact and regular variants by vertical size class.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Holds one instance each of light colors, dark colors and animations, created with this object.
 * The typography and dimension sets are nested classes rather than properties, so they are built
 * separately with the sizing inputs they need.
 */
class ToastMarketDesignTokensImpl : ToastDesignTokens {
  override val lightColors: ToastDesignTokens.Colors = ToastLightColors()
  override val darkColors: ToastDesignTokens.Colors = ToastDarkColors()
  override val animations: ToastDesignTokens.Animations = ToastAnimations()

  /**
   * Text tokens for the toast body and its button. Being nested rather than inner, it holds no
   * reference to the outer object and depends only on sizeRamp.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
      ToastDesignTokens.Typographies {
    // Twelve multipliers, one per size-ramp step. The same sequence appears in every leading ramp
    // here and in DimensionsImpl, but each is its own literal, so editing one does not change the
    // others.
    override val toastButtonTextLeadingRamp = MarketRamp(
      0.917.toFloat(),
      0.917.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.167.toFloat(),
      1.167.toFloat(),
      1.333.toFloat(),
      1.5.toFloat(),
      1.75.toFloat(),
      2.042.toFloat(),
      2.375.toFloat(),
    )
    // Scales a base of 24. The first entry gives 0.917 × 24 = 22.008, truncated to 22, and the
    // last gives 2.375 × 24 = 57. toInt drops the fraction rather than rounding.
    override val toastButtonTextLeading = (toastButtonTextLeadingRamp[sizeRamp] * 24).toInt()
    override val toastButtonTextSizeRamp = MarketRamp(
      0.813.toFloat(),
      0.875.toFloat(),
      0.938.toFloat(),
      1.toFloat(),
      1.125.toFloat(),
      1.25.toFloat(),
      1.375.toFloat(),
      1.5.toFloat(),
      1.813.toFloat(),
      2.188.toFloat(),
      2.625.toFloat(),
      3.toFloat(),
    )
    // Base 16, so 0.813 × 16 = 13.008 becomes 13, the fourth entry gives 16, and the last gives
    // 48.
    override val toastButtonTextSize = (toastButtonTextSizeRamp[sizeRamp] * 16).toInt()
    // Weight and tracking are constants that do not vary with sizeRamp.
    override val toastButtonTextWeight = 600
    override val toastButtonTextTracking = 0F
    override val toastTextLeadingRamp = MarketRamp(
      0.917.toFloat(),
      0.917.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.167.toFloat(),
      1.167.toFloat(),
      1.333.toFloat(),
      1.5.toFloat(),
      1.75.toFloat(),
      2.042.toFloat(),
      2.375.toFloat(),
    )
    // Uses the same ramp and base as the button leading, so body and button text get the same line
    // height at every step.
    override val toastTextLeading = (toastTextLeadingRamp[sizeRamp] * 24).toInt()
    override val toastTextSizeRamp = MarketRamp(
      0.813.toFloat(),
      0.875.toFloat(),
      0.938.toFloat(),
      1.toFloat(),
      1.125.toFloat(),
      1.25.toFloat(),
      1.375.toFloat(),
      1.5.toFloat(),
      1.813.toFloat(),
      2.188.toFloat(),
      2.625.toFloat(),
      3.toFloat(),
    )
    // Matches the button text size at each step; only the weight differs, 400 here against 600 for
    // the button.
    override val toastTextSize = (toastTextSizeRamp[sizeRamp] * 16).toInt()
    override val toastTextWeight = 400
    override val toastTextTracking = 0F
    override val toastTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val toastButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Spacing, padding and shape tokens, each fixed at construction from sizeRamp. The outer bottom
   * padding at the end also depends on verticalSizeClass.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ToastDesignTokens.Dimensions {
    /**
     * Gap and spacing ramps use 0.667 for the first three steps, 1 for the next two and 1.333 for
     * the rest, so they yield only three distinct values.
     */
    override val toastButtonGapRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    /**
     * Base 12 gives 0.667 × 12 = 8.004, which becomes 8, then 12 at multiplier 1. At 1.333 × 12 =
     * 15.996, toInt truncates to 15.
     */
    override val toastButtonGap = (toastButtonGapRamp[sizeRamp] * 12).toInt()
    override val toastButtonSpacingRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastButtonSpacing = (toastButtonSpacingRamp[sizeRamp] * 12).toInt()
    override val toastButtonTextLeadingRamp = MarketRamp(
      0.917.toFloat(),
      0.917.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.167.toFloat(),
      1.167.toFloat(),
      1.333.toFloat(),
      1.5.toFloat(),
      1.75.toFloat(),
      2.042.toFloat(),
      2.375.toFloat(),
    )
    override val toastButtonTextLeading = (toastButtonTextLeadingRamp[sizeRamp] * 24).toInt()
    override val toastButtonTextSizeRamp = MarketRamp(
      0.813.toFloat(),
      0.875.toFloat(),
      0.938.toFloat(),
      1.toFloat(),
      1.125.toFloat(),
      1.25.toFloat(),
      1.375.toFloat(),
      1.5.toFloat(),
      1.813.toFloat(),
      2.188.toFloat(),
      2.625.toFloat(),
      3.toFloat(),
    )
    override val toastButtonTextSize = (toastButtonTextSizeRamp[sizeRamp] * 16).toInt()
    override val toastButtonTextWeight = 600
    override val toastButtonTextTracking = 0F
    /**
     * Besides being exposed directly, this value and its ramp fill both the compact and large
     * slots of the outer bottom padding tokens at the end of the class.
     */
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    /**
     * Base 16 gives 12, 16 or 20 across the ramp.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding =
        (toastCompactVerticalSizeClassOuterBottomPaddingRamp[sizeRamp] * 16).toInt()
    override val toastContentGapRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastContentGap = (toastContentGapRamp[sizeRamp] * 12).toInt()
    override val toastContentSpacingRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastContentSpacing = (toastContentSpacingRamp[sizeRamp] * 12).toInt()
    /**
     * Padding ramps use 0.75, 1 and 1.25, giving 12, 16 or 20 with base 16. Each padding and
     * padding-size pair holds identical values.
     */
    override val toastHorizontalPaddingRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    override val toastHorizontalPadding = (toastHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val toastHorizontalPaddingSizeRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    override val toastHorizontalPaddingSize = (toastHorizontalPaddingSizeRamp[sizeRamp] * 16).toInt()
    override val toastIconGapRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastIconGap = (toastIconGapRamp[sizeRamp] * 12).toInt()
    /**
     * Follows the leading-ramp shape until its last three steps, which rise more slowly to 2.
     */
    override val toastIconRamp = MarketRamp(
      0.917.toFloat(),
      0.917.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.167.toFloat(),
      1.167.toFloat(),
      1.333.toFloat(),
      1.5.toFloat(),
      1.667.toFloat(),
      1.833.toFloat(),
      2.toFloat(),
    )
    /**
     * Icon height and width are fixed at 24 regardless of sizeRamp.
     */
    override val toastIconHeight = 24
    override val toastIconSpacingRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastIconSpacing = (toastIconSpacingRamp[sizeRamp] * 12).toInt()
    override val toastIconWidth = 24
    override val toastInterToastGapRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    override val toastInterToastGap = (toastInterToastGapRamp[sizeRamp] * 16).toInt()
    override val toastMaximumWidthRamp = MarketRamp(
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
    )
    /**
     * Every entry is 1, so the maximum width is 600 at any step.
     */
    override val toastMaximumWidth = (toastMaximumWidthRamp[sizeRamp] * 600).toInt()
    override val toastOuterHorizontalPaddingRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    override val toastOuterHorizontalPadding = (toastOuterHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val toastOuterTopPaddingRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    override val toastOuterTopPadding = (toastOuterTopPaddingRamp[sizeRamp] * 16).toInt()
    /**
     * Base 4 gives 2 at multiplier 0.5, 4 at 1 and 6 at 1.5.
     */
    override val toastProgressBarHeightRamp = MarketRamp(
      0.5.toFloat(),
      0.5.toFloat(),
      0.5.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
    )
    override val toastProgressBarHeight = (toastProgressBarHeightRamp[sizeRamp] * 4).toInt()
    override val toastRadius = 6
    /**
     * The regular variant scales a base of 24. 0.833 × 24 = 19.992 truncates to 19, multiplier 1
     * gives 24, and 1.333 × 24 = 31.992 truncates to 31.
     */
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp = MarketRamp(
      0.833.toFloat(),
      0.833.toFloat(),
      0.833.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastRegularVerticalSizeClassOuterBottomPadding =
        (toastRegularVerticalSizeClassOuterBottomPaddingRamp[sizeRamp] * 24).toInt()
    override val toastSeparatorHeightRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
    )
    /**
     * Base 8 gives 6, 8 or 12. The separator width beside it stays 1 at every step.
     */
    override val toastSeparatorHeight = (toastSeparatorHeightRamp[sizeRamp] * 8).toInt()
    override val toastSeparatorWidth = 1
    override val toastTextLeadingRamp = MarketRamp(
      0.917.toFloat(),
      0.917.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.167.toFloat(),
      1.167.toFloat(),
      1.333.toFloat(),
      1.5.toFloat(),
      1.75.toFloat(),
      2.042.toFloat(),
      2.375.toFloat(),
    )
    /**
     * Repeats the typography leading inside the dimension set; both yield the same value for a
     * given sizeRamp.
     */
    override val toastTextLeading = (toastTextLeadingRamp[sizeRamp] * 24).toInt()
    override val toastTextMultilineGapRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastTextMultilineGap = (toastTextMultilineGapRamp[sizeRamp] * 12).toInt()
    override val toastTextMultilineSpacingRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
    )
    override val toastTextMultilineSpacing = (toastTextMultilineSpacingRamp[sizeRamp] * 12).toInt()
    override val toastTextSizeRamp = MarketRamp(
      0.813.toFloat(),
      0.875.toFloat(),
      0.938.toFloat(),
      1.toFloat(),
      1.125.toFloat(),
      1.25.toFloat(),
      1.375.toFloat(),
      1.5.toFloat(),
      1.813.toFloat(),
      2.188.toFloat(),
      2.625.toFloat(),
      3.toFloat(),
    )
    override val toastTextSize = (toastTextSizeRamp[sizeRamp] * 16).toInt()
    override val toastTextWeight = 400
    override val toastTextTracking = 0F
    override val toastVerticalPaddingRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    override val toastVerticalPadding = (toastVerticalPaddingRamp[sizeRamp] * 16).toInt()
    override val toastVerticalPaddingSizeRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.toFloat(),
      1.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
      1.25.toFloat(),
    )
    override val toastVerticalPaddingSize = (toastVerticalPaddingSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Compact and large both take the compact value, and regular takes the regular one. It reads
     * properties declared above it, and Kotlin runs property initializers in declaration order, so
     * this block must stay below them.
     */
    private val _toastOuterBottomPadding = VerticalSizeClassToken(
      compact = toastCompactVerticalSizeClassOuterBottomPadding,
      regular = toastRegularVerticalSizeClassOuterBottomPadding,
      large = toastCompactVerticalSizeClassOuterBottomPadding,
    )
    /**
     * Resolved once, so a change of verticalSizeClass needs a new DimensionsImpl. At multiplier 1,
     * compact or large gives 16 and regular gives 24.
     */
    override val toastOuterBottomPadding = _toastOuterBottomPadding.value(verticalSizeClass)
    /**
     * Makes the same choice for the ramp, so the exposed multipliers match the padding selected
     * above.
     */
    private val _toastOuterBottomPaddingRamp = VerticalSizeClassToken(
      compact = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
      regular = toastRegularVerticalSizeClassOuterBottomPaddingRamp,
      large = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
    )
    override val toastOuterBottomPaddingRamp = _toastOuterBottomPaddingRamp.value(verticalSizeClass)
  }
}
