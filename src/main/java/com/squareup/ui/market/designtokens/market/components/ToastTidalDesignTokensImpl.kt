/*
 * Supplies the Tidal theme's toast tokens: colors and animations with no overrides, plus
 * typography and dimension values that scale with a size step. TypographiesImpl and DimensionsImpl
 * each take a SizeRamp and compute every scaled value once, at construction, as a base number
 * times the factor a MarketRamp lists for that step, truncated to Int. DimensionsImpl also takes a
 * vertical size class and uses it to choose between the compact and regular outer bottom padding.
 * Because every value is fixed in an initializer, a new instance is needed whenever the size step
 * or size class changes.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/** Version of [ToastDesignTokens] for the Tidal theme. */
class ToastTidalDesignTokensImpl : ToastDesignTokens {

  /**
   * The anonymous object overrides nothing, so every color comes from the defaults declared on
   * ToastDesignTokens.Colors, and light and dark resolve to the same values here.
   */
  override val lightColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}

  override val darkColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}

  /**
   * No members are overridden, so all animation values come from the interface's own defaults.
   */
  override val animations: ToastDesignTokens.Animations = object : ToastDesignTokens.Animations {}

  /**
   * Text metrics for toasts at one size step. Its ramps repeat those of the same name in
   * DimensionsImpl as separate instances, so editing a factor in one class leaves the other
   * unchanged.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ToastDesignTokens.Typographies {
    /**
     * Each property name lists its factor for one size step. Medium stays at 1.000 for leading
     * while the size ramp drops to 0.938, so small steps shrink text more than its line height.
     */
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
      XSmall = 0.917f,
      Small = 0.917f,
      Medium = 1.000f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.167f,
      XXXLarge = 1.167f,
      Huge1 = 1.333f,
      Huge2 = 1.500f,
      Huge3 = 1.750f,
      Huge4 = 2.042f,
      Huge5 = 2.375f
    )

    /**
     * Shared factor pattern for both text sizes: Large is the 1.000 baseline, and the ramp climbs
     * to 3.000 at Huge5.
     */
    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
      XSmall = 0.813f,
      Small = 0.875f,
      Medium = 0.938f,
      Large = 1.000f,
      XLarge = 1.125f,
      XXLarge = 1.250f,
      XXXLarge = 1.375f,
      Huge1 = 1.500f,
      Huge2 = 1.813f,
      Huge3 = 2.188f,
      Huge4 = 2.625f,
      Huge5 = 3.000f
    )

    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
      XSmall = 0.917f,
      Small = 0.917f,
      Medium = 1.000f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.167f,
      XXXLarge = 1.167f,
      Huge1 = 1.333f,
      Huge2 = 1.500f,
      Huge3 = 1.750f,
      Huge4 = 2.042f,
      Huge5 = 2.375f
    )

    override val toastTextSizeRamp: MarketRamp = MarketRamp(
      XSmall = 0.813f,
      Small = 0.875f,
      Medium = 0.938f,
      Large = 1.000f,
      XLarge = 1.125f,
      XXLarge = 1.250f,
      XXXLarge = 1.375f,
      Huge1 = 1.500f,
      Huge2 = 1.813f,
      Huge3 = 2.188f,
      Huge4 = 2.625f,
      Huge5 = 3.000f
    )

    /**
     * Property initializers run top to bottom, so every ramp must be declared above the Int that
     * reads it. Moved lower, the ramp would still be unset when get is called. Worked number: at
     * XSmall, 24 × 0.917 = 22.008, truncated to 22.
     */
    override val toastButtonTextLeading: Int =
      (24f * toastButtonTextLeadingRamp.get(sizeRamp)).toInt()

    override val toastButtonTextSize: Int =
      (16f * toastButtonTextSizeRamp.get(sizeRamp)).toInt()

    /**
     * Numeric font weight that does not scale with the size step; 600 for button text against 400
     * for body text.
     */
    override val toastButtonTextWeight: Int =
      600

    override val toastTextLeading: Int =
      (24f * toastTextLeadingRamp.get(sizeRamp)).toInt()

    override val toastTextSize: Int =
      (16f * toastTextSizeRamp.get(sizeRamp)).toInt()

    override val toastTextWeight: Int =
      400

    /**
     * Tracking is 0 at every size step for both text styles.
     */
    override val toastTextTracking: Float =
      0f

    override val toastButtonTextTracking: Float =
      0f

    override val toastTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val toastButtonTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Spacing, padding and size tokens for toasts. Every ramp below is declared before the Int
   * values that use it, and the two outer bottom padding values are declared before the
   * VerticalSizeClassToken built from them, because initializers run in declaration order.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ToastDesignTokens.Dimensions {
    /**
     * Gap and spacing ramps share the factors 0.667, 1.000 and 1.333, applied to a base of 12.
     */
    override val toastButtonGapRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    override val toastButtonSpacingRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
      XSmall = 0.917f,
      Small = 0.917f,
      Medium = 1.000f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.167f,
      XXXLarge = 1.167f,
      Huge1 = 1.333f,
      Huge2 = 1.500f,
      Huge3 = 1.750f,
      Huge4 = 2.042f,
      Huge5 = 2.375f
    )

    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
      XSmall = 0.813f,
      Small = 0.875f,
      Medium = 0.938f,
      Large = 1.000f,
      XLarge = 1.125f,
      XXLarge = 1.250f,
      XXXLarge = 1.375f,
      Huge1 = 1.500f,
      Huge2 = 1.813f,
      Huge3 = 2.188f,
      Huge4 = 2.625f,
      Huge5 = 3.000f
    )

    /**
     * Steps XSmall through Medium share 0.750, Large and XLarge share 1.000, and XXLarge upward
     * share 1.250, so only three distinct padding sizes occur.
     */
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    override val toastContentGapRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    override val toastContentSpacingRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    override val toastHorizontalPaddingRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    override val toastHorizontalPaddingSizeRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    override val toastIconGapRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    /**
     * This ramp is defined but not read by toastIconHeight or toastIconWidth, which stay fixed at
     * 24.
     */
    override val toastIconRamp: MarketRamp = MarketRamp(
      XSmall = 0.917f,
      Small = 0.917f,
      Medium = 1.000f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.167f,
      XXXLarge = 1.167f,
      Huge1 = 1.333f,
      Huge2 = 1.500f,
      Huge3 = 1.667f,
      Huge4 = 1.833f,
      Huge5 = 2.000f
    )

    override val toastIconSpacingRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    override val toastInterToastGapRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    /**
     * Every factor is 1.000, so toastMaximumWidth is the same at all size steps.
     */
    override val toastMaximumWidthRamp: MarketRamp = MarketRamp(
      XSmall = 1.000f,
      Small = 1.000f,
      Medium = 1.000f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.000f,
      XXXLarge = 1.000f,
      Huge1 = 1.000f,
      Huge2 = 1.000f,
      Huge3 = 1.000f,
      Huge4 = 1.000f,
      Huge5 = 1.000f
    )

    override val toastOuterHorizontalPaddingRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    override val toastOuterTopPaddingRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    /**
     * Applied to a base of 4: the bar is 2 at XSmall through Medium, 4 at Large and XLarge, and 6
     * from XXLarge up.
     */
    override val toastProgressBarHeightRamp: MarketRamp = MarketRamp(
      XSmall = 0.500f,
      Small = 0.500f,
      Medium = 0.500f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.500f,
      XXXLarge = 1.500f,
      Huge1 = 1.500f,
      Huge2 = 1.500f,
      Huge3 = 1.500f,
      Huge4 = 1.500f,
      Huge5 = 1.500f
    )

    /**
     * Uses 0.833 and 1.333 rather than the compact ramp's 0.750 and 1.250, so the regular bottom
     * padding scales by different steps.
     */
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp: MarketRamp = MarketRamp(
      XSmall = 0.833f,
      Small = 0.833f,
      Medium = 0.833f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    /**
     * Applied to a base of 8: the separator is 6 at small steps, 8 at Large and XLarge, and 12
     * from XXLarge up.
     */
    override val toastSeparatorHeightRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.500f,
      XXXLarge = 1.500f,
      Huge1 = 1.500f,
      Huge2 = 1.500f,
      Huge3 = 1.500f,
      Huge4 = 1.500f,
      Huge5 = 1.500f
    )

    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
      XSmall = 0.917f,
      Small = 0.917f,
      Medium = 1.000f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.167f,
      XXXLarge = 1.167f,
      Huge1 = 1.333f,
      Huge2 = 1.500f,
      Huge3 = 1.750f,
      Huge4 = 2.042f,
      Huge5 = 2.375f
    )

    override val toastTextMultilineGapRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    override val toastTextMultilineSpacingRamp: MarketRamp = MarketRamp(
      XSmall = 0.667f,
      Small = 0.667f,
      Medium = 0.667f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.333f,
      XXXLarge = 1.333f,
      Huge1 = 1.333f,
      Huge2 = 1.333f,
      Huge3 = 1.333f,
      Huge4 = 1.333f,
      Huge5 = 1.333f
    )

    override val toastTextSizeRamp: MarketRamp = MarketRamp(
      XSmall = 0.813f,
      Small = 0.875f,
      Medium = 0.938f,
      Large = 1.000f,
      XLarge = 1.125f,
      XXLarge = 1.250f,
      XXXLarge = 1.375f,
      Huge1 = 1.500f,
      Huge2 = 1.813f,
      Huge3 = 2.188f,
      Huge4 = 2.625f,
      Huge5 = 3.000f
    )

    override val toastVerticalPaddingRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    override val toastVerticalPaddingSizeRamp: MarketRamp = MarketRamp(
      XSmall = 0.750f,
      Small = 0.750f,
      Medium = 0.750f,
      Large = 1.000f,
      XLarge = 1.000f,
      XXLarge = 1.250f,
      XXXLarge = 1.250f,
      Huge1 = 1.250f,
      Huge2 = 1.250f,
      Huge3 = 1.250f,
      Huge4 = 1.250f,
      Huge5 = 1.250f
    )

    /**
     * toInt truncates toward zero instead of rounding. At XSmall, 12 × 0.667 = 8.004 gives 8, but
     * at XXLarge, 12 × 1.333 = 15.996 gives 15, not 16. Every 12-based gap and spacing below
     * behaves the same way.
     */
    override val toastButtonGap: Int =
      (12f * toastButtonGapRamp.get(sizeRamp)).toInt()

    override val toastButtonSpacing: Int =
      (12f * toastButtonSpacingRamp.get(sizeRamp)).toInt()

    override val toastButtonTextLeading: Int =
      (24f * toastButtonTextLeadingRamp.get(sizeRamp)).toInt()

    override val toastButtonTextSize: Int =
      (16f * toastButtonTextSizeRamp.get(sizeRamp)).toInt()

    override val toastButtonTextWeight: Int =
      600

    /**
     * At small steps, 16 × 0.750 = 12; from XXLarge up, 16 × 1.250 = 20.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding: Int =
      (16f * toastCompactVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp)).toInt()

    override val toastContentGap: Int =
      (12f * toastContentGapRamp.get(sizeRamp)).toInt()

    override val toastContentSpacing: Int =
      (12f * toastContentSpacingRamp.get(sizeRamp)).toInt()

    override val toastHorizontalPadding: Int =
      (16f * toastHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val toastHorizontalPaddingSize: Int =
      (16f * toastHorizontalPaddingSizeRamp.get(sizeRamp)).toInt()

    override val toastIconGap: Int =
      (12f * toastIconGapRamp.get(sizeRamp)).toInt()

    /**
     * Icon size is a fixed 24 by 24 and ignores the size step.
     */
    override val toastIconHeight: Int =
      24

    override val toastIconSpacing: Int =
      (12f * toastIconSpacingRamp.get(sizeRamp)).toInt()

    override val toastIconWidth: Int =
      24

    override val toastInterToastGap: Int =
      (16f * toastInterToastGapRamp.get(sizeRamp)).toInt()

    /**
     * The Int base multiplied by the Float factor yields a Float. With every factor 1.000, the
     * result is 600 at all steps.
     */
    override val toastMaximumWidth: Int =
      (600 * toastMaximumWidthRamp.get(sizeRamp)).toInt()

    override val toastOuterHorizontalPadding: Int =
      (16f * toastOuterHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val toastOuterTopPadding: Int =
      (16f * toastOuterTopPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Int base times Float factor, then truncated: at XSmall, 4 × 0.5 = 2.0 gives 2.
     */
    override val toastProgressBarHeight: Int =
      (4 * toastProgressBarHeightRamp.get(sizeRamp)).toInt()

    override val toastRadius: Int =
      12

    /**
     * At small steps, 24 × 0.833 = 19.992 truncates to 19; from XXLarge up, 24 × 1.333 = 31.992
     * gives 31.
     */
    override val toastRegularVerticalSizeClassOuterBottomPadding: Int =
      (24f * toastRegularVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp)).toInt()

    /**
     * At small steps, 8 × 0.75 = 6; from XXLarge up, 8 × 1.5 = 12.
     */
    override val toastSeparatorHeight: Int =
      (8 * toastSeparatorHeightRamp.get(sizeRamp)).toInt()

    override val toastSeparatorWidth: Int =
      1

    override val toastTextLeading: Int =
      (24f * toastTextLeadingRamp.get(sizeRamp)).toInt()

    override val toastTextMultilineGap: Int =
      (12f * toastTextMultilineGapRamp.get(sizeRamp)).toInt()

    override val toastTextMultilineSpacing: Int =
      (12f * toastTextMultilineSpacingRamp.get(sizeRamp)).toInt()

    override val toastTextSize: Int =
      (16f * toastTextSizeRamp.get(sizeRamp)).toInt()

    override val toastTextWeight: Int =
      400

    override val toastVerticalPadding: Int =
      (16f * toastVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val toastVerticalPaddingSize: Int =
      (16f * toastVerticalPaddingSizeRamp.get(sizeRamp)).toInt()

    /**
     * The compact value is passed in the first and third positions and the regular value in the
     * second. This must follow both padding properties, or it would capture them before they are
     * set.
     */
    private val _toastOuterBottomPadding = VerticalSizeClassToken(
      toastCompactVerticalSizeClassOuterBottomPadding,
      toastRegularVerticalSizeClassOuterBottomPadding,
      toastCompactVerticalSizeClassOuterBottomPadding
    )

    /**
     * Resolved once from the constructor's verticalSizeClass. A class that maps to the regular
     * position yields, at Large, 24 × 1.000 = 24; the compact positions yield 16.
     */
    override val toastOuterBottomPadding: Int =
      _toastOuterBottomPadding.value(verticalSizeClass)

    /**
     * Same position layout as the Int token above, but it holds the ramps themselves, so callers
     * can rescale the chosen padding for another size step.
     */
    private val _toastOuterBottomPaddingRamp = VerticalSizeClassToken(
      toastCompactVerticalSizeClassOuterBottomPaddingRamp,
      toastRegularVerticalSizeClassOuterBottomPaddingRamp,
      toastCompactVerticalSizeClassOuterBottomPaddingRamp
    )

    /**
     * Picks the compact or regular ramp with the same verticalSizeClass used for
     * toastOuterBottomPadding, so the two always agree.
     */
    override val toastOuterBottomPaddingRamp: MarketRamp =
      _toastOuterBottomPaddingRamp.value(verticalSizeClass)

    /**
     * Tracking mirrors TypographiesImpl: 0 for both button and body text at every size step.
     */
    override val toastButtonTextTracking: Float =
      0f

    override val toastTextTracking: Float =
      0f
  }
}
