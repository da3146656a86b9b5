/*
 * Supplies toast token values for the buyer-facing theme. Colors and animations are empty
 * anonymous objects, while dimensions and typographies are computed once, when constructed, from a
 * SizeRamp. Each scaled token pairs a MarketRamp of multipliers with a fixed base, and its Int is
 * the multiplier that get picks for sizeRamp, times the base, truncated by toInt. DimensionsImpl
 * also takes the vertical size class and uses it to choose between the compact and regular outer
 * bottom padding. TypographiesImpl repeats the text ramps, bases and weights of DimensionsImpl
 * with identical numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * The color and animation tokens are fixed objects, while DimensionsImpl and TypographiesImpl are
 * separate classes that a caller builds for a given SizeRamp.
 */
class ToastBuyerFacingDesignTokensImpl : ToastDesignTokens {
  /**
   * Light and dark are both empty anonymous objects, so every member they expose comes from
   * defaults declared on ToastDesignTokens.Colors itself.
   */
  override val lightColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}
  override val darkColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}
  /**
   * Also an empty object, relying wholly on the interface's own members.
   */
  override val animations: ToastDesignTokens.Animations = object : ToastDesignTokens.Animations {}

  /**
   * Every Int here is fixed when the instance is constructed, so a change of sizeRamp or vertical
   * size class needs a new instance. Properties initialize in declaration order, which matters for
   * the derived tokens near the end.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ToastDesignTokens.Dimensions {
    /**
     * Gap and spacing ramps use 0.667 / 1.000 / 1.333 steps, so below medium the value shrinks by
     * a third and from large up it grows by a third, then stays flat.
     */
    override val toastButtonGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    /**
     * toInt truncates toward zero: small gives 0.667 × 12 = 8.004 → 8, medium gives 12, and large
     * gives 1.333 × 12 = 15.996 → 15, not 16.
     */
    override val toastButtonGap: Int =
        (toastButtonGapRamp.get(sizeRamp) * 12).toInt()

    override val toastButtonSpacingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    override val toastButtonSpacing: Int =
        (toastButtonSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * Leading keeps growing past large, up to 2.375 at hyperjumbo, unlike the gap ramps, which
     * stop at 1.333.
     */
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.167f,
        largePlus = 1.167f,
        extraLarge = 1.333f,
        extraLargePlus = 1.500f,
        jumbo = 1.750f,
        jumboPlus = 2.042f,
        hyperjumbo = 2.375f,
    )

    /**
     * Base 20: extraSmall gives 0.917 × 20 = 18.34 → 18, jumboPlus 2.042 × 20 = 40.84 → 40,
     * hyperjumbo 2.375 × 20 = 47.5 → 47.
     */
    override val toastButtonTextLeading: Int =
        (toastButtonTextLeadingRamp.get(sizeRamp) * 20).toInt()

    /**
     * Text size scales in finer steps than the spacing ramps, reaching three times the base at
     * hyperjumbo.
     */
    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.375f,
        extraLarge = 1.500f,
        extraLargePlus = 1.813f,
        jumbo = 2.188f,
        jumboPlus = 2.625f,
        hyperjumbo = 3.000f,
    )

    /**
     * Base 16: extraSmall 0.813 × 16 = 13.008 → 13, mediumPlus 18, extraLargePlus 1.813 × 16 =
     * 29.008 → 29, hyperjumbo 48.
     */
    override val toastButtonTextSize: Int =
        (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Tracking and weight do not depend on sizeRamp.
     */
    override val toastButtonTextTracking: Float = 0f

    /**
     * Weight 500 makes button text heavier than the 400 used for body text below.
     */
    override val toastButtonTextWeight: Int = 500

    /**
     * Padding ramps use 0.75 / 1.0 / 1.25 steps, which on a base of 16 give whole numbers: 12, 16
     * and 20.
     */
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    /**
     * Only one of this and the regular variant reaches toastOuterBottomPadding, depending on
     * verticalSizeClass.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding: Int =
        (toastCompactVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Content gap and spacing reuse the same 12-based steps as the button gap, so small gives 8,
     * medium 12 and large 15.
     */
    override val toastContentGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    override val toastContentGap: Int =
        (toastContentGapRamp.get(sizeRamp) * 12).toInt()

    override val toastContentSpacingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    override val toastContentSpacing: Int =
        (toastContentSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * Horizontal and vertical padding, including their Size variants, all carry the same ramp and
     * base, so each pair yields equal values for every sizeRamp.
     */
    override val toastHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    /**
     * Small gives 0.75 × 16 = 12, medium 16, and large through hyperjumbo 20.
     */
    override val toastHorizontalPadding: Int =
        (toastHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Has the same numbers as toastHorizontalPaddingRamp, so toastHorizontalPaddingSize always
     * equals toastHorizontalPadding.
     */
    override val toastHorizontalPaddingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    override val toastHorizontalPaddingSize: Int =
        (toastHorizontalPaddingSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * The icon gap and icon spacing follow the same 12-based steps as the other gaps.
     */
    override val toastIconGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    override val toastIconGap: Int =
        (toastIconGapRamp.get(sizeRamp) * 12).toInt()

    /**
     * This ramp grows up to 2.0 at hyperjumbo, but nothing in this class multiplies it. The icon
     * height and width below stay fixed.
     */
    override val toastIconRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.167f,
        largePlus = 1.167f,
        extraLarge = 1.333f,
        extraLargePlus = 1.500f,
        jumbo = 1.667f,
        jumboPlus = 1.833f,
        hyperjumbo = 2.000f,
    )

    /**
     * 24 for every sizeRamp; toastIconRamp is not applied here.
     */
    override val toastIconHeight: Int =
        24

    override val toastIconWidth: Int =
        24

    override val toastIconSpacingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    override val toastIconSpacing: Int =
        (toastIconSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * The space between stacked toasts uses the 16-based padding steps: 12, 16 or 20.
     */
    override val toastInterToastGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    override val toastInterToastGap: Int =
        (toastInterToastGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * All steps are 1.0, so the maximum width does not change with sizeRamp.
     */
    override val toastMaximumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1.000f,
        small = 1.000f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.000f,
        largePlus = 1.000f,
        extraLarge = 1.000f,
        extraLargePlus = 1.000f,
        jumbo = 1.000f,
        jumboPlus = 1.000f,
        hyperjumbo = 1.000f,
    )

    /**
     * Always 600, since every multiplier is 1.0 and 1.0 × 600 has nothing to truncate.
     */
    override val toastMaximumWidth: Int =
        (toastMaximumWidthRamp.get(sizeRamp) * 600).toInt()

    /**
     * The outer horizontal and top padding share the 12 / 16 / 20 steps of the inner padding.
     */
    override val toastOuterHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    override val toastOuterHorizontalPadding: Int =
        (toastOuterHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val toastOuterTopPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    override val toastOuterTopPadding: Int =
        (toastOuterTopPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * The progress bar jumps from half to one and a half times its base, with no in-between step.
     */
    override val toastProgressBarHeightRamp: MarketRamp = MarketRamp(
        extraSmall = 0.500f,
        small = 0.500f,
        smallPlus = 0.500f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.500f,
        largePlus = 1.500f,
        extraLarge = 1.500f,
        extraLargePlus = 1.500f,
        jumbo = 1.500f,
        jumboPlus = 1.500f,
        hyperjumbo = 1.500f,
    )

    /**
     * Base 4: small and below give 2, medium 4, large and above 6.
     */
    override val toastProgressBarHeight: Int =
        (toastProgressBarHeightRamp.get(sizeRamp) * 4).toInt()

    /**
     * The corner radius is a fixed 12 and does not scale.
     */
    override val toastRadius: Int =
        12

    /**
     * The regular variant shrinks less below medium (0.833 against 0.75) and uses a larger base of
     * 24.
     */
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.833f,
        small = 0.833f,
        smallPlus = 0.833f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    /**
     * Small gives 0.833 × 24 = 19.992 → 19, medium 24, large 1.333 × 24 = 31.992 → 31.
     */
    override val toastRegularVerticalSizeClassOuterBottomPadding: Int =
        (toastRegularVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 24).toInt()

    /**
     * The separator height steps 0.75 / 1.0 / 1.5 on a base of 8.
     */
    override val toastSeparatorHeightRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.500f,
        largePlus = 1.500f,
        extraLarge = 1.500f,
        extraLargePlus = 1.500f,
        jumbo = 1.500f,
        jumboPlus = 1.500f,
        hyperjumbo = 1.500f,
    )

    /**
     * Small gives 6, medium 8, large and above 12.
     */
    override val toastSeparatorHeight: Int =
        (toastSeparatorHeightRamp.get(sizeRamp) * 8).toInt()

    /**
     * The separator width stays at 1 for every sizeRamp.
     */
    override val toastSeparatorWidth: Int =
        1

    /**
     * Same numbers as toastButtonTextLeadingRamp, so body text and button text share their line
     * height.
     */
    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.167f,
        largePlus = 1.167f,
        extraLarge = 1.333f,
        extraLargePlus = 1.500f,
        jumbo = 1.750f,
        jumboPlus = 2.042f,
        hyperjumbo = 2.375f,
    )

    /**
     * Medium gives 20 and hyperjumbo 47, as traced for the button leading.
     */
    override val toastTextLeading: Int =
        (toastTextLeadingRamp.get(sizeRamp) * 20).toInt()

    /**
     * The gap and spacing between lines of multiline text use the same 12-based steps as the
     * content gap.
     */
    override val toastTextMultilineGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    override val toastTextMultilineGap: Int =
        (toastTextMultilineGapRamp.get(sizeRamp) * 12).toInt()

    override val toastTextMultilineSpacingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        smallPlus = 0.667f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.333f,
        largePlus = 1.333f,
        extraLarge = 1.333f,
        extraLargePlus = 1.333f,
        jumbo = 1.333f,
        jumboPlus = 1.333f,
        hyperjumbo = 1.333f,
    )

    override val toastTextMultilineSpacing: Int =
        (toastTextMultilineSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * Same numbers as toastButtonTextSizeRamp, so body text and button text are always the same
     * size.
     */
    override val toastTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.375f,
        extraLarge = 1.500f,
        extraLargePlus = 1.813f,
        jumbo = 2.188f,
        jumboPlus = 2.625f,
        hyperjumbo = 3.000f,
    )

    /**
     * Medium gives 16, small 14, jumbo 2.188 × 16 = 35.008 → 35.
     */
    override val toastTextSize: Int =
        (toastTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * As with button text, tracking is zero for every sizeRamp.
     */
    override val toastTextTracking: Float = 0f

    /**
     * Regular weight, one step lighter than the button's 500.
     */
    override val toastTextWeight: Int = 400

    /**
     * The vertical padding uses the same ramp as the horizontal padding, giving equal padding on
     * all sides.
     */
    override val toastVerticalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    override val toastVerticalPadding: Int =
        (toastVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Duplicates toastVerticalPaddingRamp, so toastVerticalPaddingSize always equals
     * toastVerticalPadding.
     */
    override val toastVerticalPaddingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.750f,
        small = 0.750f,
        smallPlus = 0.750f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.250f,
        largePlus = 1.250f,
        extraLarge = 1.250f,
        extraLargePlus = 1.250f,
        jumbo = 1.250f,
        jumboPlus = 1.250f,
        hyperjumbo = 1.250f,
    )

    override val toastVerticalPaddingSize: Int =
        (toastVerticalPaddingSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Must stay below both outer bottom padding Ints. A property initializer that read them before
     * they were set would see 0 instead of the computed padding.
     */
    private val _toastOuterBottomPadding: VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(
          compact = toastCompactVerticalSizeClassOuterBottomPadding,
          regular = toastRegularVerticalSizeClassOuterBottomPadding,
          defaultCompact = toastCompactVerticalSizeClassOuterBottomPadding,
      )

    /**
     * Resolved once from verticalSizeClass. Compact and defaultCompact both hold the compact
     * value, so only a class that selects regular yields the 24-based padding, for example 24 at
     * medium against 16 for compact.
     */
    override val toastOuterBottomPadding: Int =
      _toastOuterBottomPadding.value(verticalSizeClass)

    /**
     * Picks the ramp the same way the Int above is picked. It must likewise follow both ramp
     * properties, or it would read a null reference during construction.
     */
    private val _toastOuterBottomPaddingRamp: VerticalSizeClassToken<MarketRamp> =
      VerticalSizeClassToken(
          compact = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
          regular = toastRegularVerticalSizeClassOuterBottomPaddingRamp,
          defaultCompact = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
      )

    /**
     * Returning the chosen ramp lets callers rescale the same padding that toastOuterBottomPadding
     * already resolved.
     */
    override val toastOuterBottomPaddingRamp: MarketRamp =
      _toastOuterBottomPaddingRamp.value(verticalSizeClass)
  }

  /**
   * Takes only sizeRamp, since none of the typography values here depends on a size class.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ToastDesignTokens.Typographies {
    /**
     * Button text and body text use the same font family constant.
     */
    override val toastButtonTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.167f,
        largePlus = 1.167f,
        extraLarge = 1.333f,
        extraLargePlus = 1.500f,
        jumbo = 1.750f,
        jumboPlus = 2.042f,
        hyperjumbo = 2.375f,
    )

    /**
     * Same ramp and base 20 as DimensionsImpl.toastButtonTextLeading, so both classes give the
     * same number for a given sizeRamp.
     */
    override val toastButtonTextLeading: Int =
        (toastButtonTextLeadingRamp.get(sizeRamp) * 20).toInt()

    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.375f,
        extraLarge = 1.500f,
        extraLargePlus = 1.813f,
        jumbo = 2.188f,
        jumboPlus = 2.625f,
        hyperjumbo = 3.000f,
    )

    /**
     * Matches DimensionsImpl.toastButtonTextSize, for example 14 at small and 48 at hyperjumbo.
     */
    override val toastButtonTextSize: Int =
        (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastButtonTextTracking: Float = 0f

    /**
     * Matches the 500 in DimensionsImpl. The two classes keep their own copies of these numbers.
     */
    override val toastButtonTextWeight: Int = 500

    override val toastTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        smallPlus = 1.000f,
        medium = 1.000f,
        mediumPlus = 1.000f,
        large = 1.167f,
        largePlus = 1.167f,
        extraLarge = 1.333f,
        extraLargePlus = 1.500f,
        jumbo = 1.750f,
        jumboPlus = 2.042f,
        hyperjumbo = 2.375f,
    )

    /**
     * 18 at extraSmall and 20 at medium, identical to DimensionsImpl.toastTextLeading.
     */
    override val toastTextLeading: Int =
        (toastTextLeadingRamp.get(sizeRamp) * 20).toInt()

    override val toastTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        smallPlus = 0.938f,
        medium = 1.000f,
        mediumPlus = 1.125f,
        large = 1.250f,
        largePlus = 1.375f,
        extraLarge = 1.500f,
        extraLargePlus = 1.813f,
        jumbo = 2.188f,
        jumboPlus = 2.625f,
        hyperjumbo = 3.000f,
    )

    /**
     * Base 16 with the shared text size ramp: 13 at extraSmall, 16 at medium, 48 at hyperjumbo.
     */
    override val toastTextSize: Int =
        (toastTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastTextTracking: Float = 0f

    /**
     * Body weight 400, as in DimensionsImpl.
     */
    override val toastTextWeight: Int = 400
  }
}
