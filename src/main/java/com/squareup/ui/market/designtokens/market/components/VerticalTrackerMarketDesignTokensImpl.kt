/*
 * Turns a fixed set of size factors into concrete layout numbers, text metrics and font choices
 * for three tracker sizes (large, medium and small). The outer object builds its colour and
 * animation token objects once at construction. DimensionsImpl and TypographiesImpl each take a
 * sizeRamp and, at construction, multiply the factor that MarketRamp.get returns for it by a fixed
 * base, then truncate to Int. All results are vals computed once, so a different sizeRamp needs a
 * new instance. The label ramps, bases and weights in the two nested classes are identical, so a
 * change made in only one of them makes the two disagree.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements VerticalTrackerDesignTokens; the three properties below are built once when this
 * object is constructed and kept for its lifetime.
 */
class VerticalTrackerMarketDesignTokensImpl : VerticalTrackerDesignTokens {
  override val lightColors: VerticalTrackerDesignTokens.Colors = LightColors()
  override val darkColors: VerticalTrackerDesignTokens.Colors = DarkColors()
  /**
   * Like the two colour sets above, this is a val initialised in the constructor, so every read
   * returns the same object.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = Animations()


  /**
   * Computes the spacing and label values for the given sizeRamp at construction; reading a
   * property later only returns the stored number and does not call get again.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ):
    VerticalTrackerDesignTokens.Dimensions {
    // Every ramp below holds twelve factors, and the fourth factor is 1f in each of them, so at
    // that entry the base is used unchanged (for example, 16 stays 16).
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,1f,1f,1f)
    // The factors take only three values here, so with base 2 the bar width comes out as 1, 2 or 4
    // (0.5×2, 1×2, 2×2).
    override val verticalTrackerLargeSizeBarWidthRamp =
        MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f,2f,2f,2f)
    // With base 16 these factors give 12, 16 or 20 (0.75×16, 1×16, 1.25×16); all three are exact,
    // so truncation changes nothing.
    override val verticalTrackerLargeSizeContentBottomPaddingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f,1.25f,1.25f,1.25f)
    // With base 2 the content gap is either 2 or 4, switching at the sixth factor.
    override val verticalTrackerLargeSizeContentGapRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f,2f,2f,2f)
    override val verticalTrackerLargeSizeIndicatorContentGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f,1.25f,1.25f,1.25f)
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,1f,1f,1f)
    // These factors are not whole-number multiples, so results scaled from them can land just
    // below an integer and be truncated by toInt.
    override val verticalTrackerLargeSizeIndicatorSizeRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,1.667f,1.833f,2f)
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f,2f,2f,2f)
    // The large label ramps differ from the medium and small ones; the base applied later is 26
    // for leading and 19 for size.
    override val verticalTrackerLargeSizeStepLabelLeadingRamp =
        MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f,1.769f,2f,2.308f)
    // At 0.842 with base 19 the product is 15.998, which toInt truncates to 15 rather than
    // rounding to 16.
    override val verticalTrackerLargeSizeStepLabelSizeRamp =
        MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f,2.053f,2.316f,2.632f)
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,1.75f,2.042f,2.375f)
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,2.188f,2.625f,3f)
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,2f,2.222f,2.556f)
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp =
        MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,2.417f,2.833f,3.25f)
    override val verticalTrackerLargeSizeTitlePillGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f,1.5f,1.5f,1.5f)
    // The nine non-label ramps for the medium size hold the same factors as their large
    // counterparts, so medium and large spacing are equal at every sizeRamp.
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,1f,1f,1f)
    override val verticalTrackerMediumSizeBarWidthRamp =
        MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f,2f,2f,2f)
    override val verticalTrackerMediumSizeContentBottomPaddingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f,1.25f,1.25f,1.25f)
    override val verticalTrackerMediumSizeContentGapRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f,2f,2f,2f)
    override val verticalTrackerMediumSizeIndicatorContentGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f,1.25f,1.25f,1.25f)
    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,1f,1f,1f)
    override val verticalTrackerMediumSizeIndicatorSizeRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,1.667f,1.833f,2f)
    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f,2f,2f,2f)
    // The medium step-label ramps hold the same factors as the large paragraph-label ramps, but
    // they are scaled from smaller bases (24 and 16).
    override val verticalTrackerMediumSizeStepLabelLeadingRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,1.75f,2.042f,2.375f)
    override val verticalTrackerMediumSizeStepLabelSizeRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,2.188f,2.625f,3f)
    // These medium paragraph factors are identical to both small label ramps and both small
    // paragraph ramps below.
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f,1.818f,2.045f,2.455f)
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f,2.286f,2.714f,3.214f)
    // The secondary-label ramps are the same for all three sizes, and so are their bases (18 and
    // 12), so secondary text does not change between sizes.
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,2f,2.222f,2.556f)
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp =
        MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,2.417f,2.833f,3.25f)
    override val verticalTrackerMediumSizeTitlePillGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f,1.5f,1.5f,1.5f)
    // As with the medium size, the small non-label ramps repeat the large factors exactly.
    override val verticalTrackerSmallSizeBarVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,1f,1f,1f)
    override val verticalTrackerSmallSizeBarWidthRamp =
        MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f,2f,2f,2f)
    override val verticalTrackerSmallSizeContentBottomPaddingRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f,1.25f,1.25f,1.25f)
    override val verticalTrackerSmallSizeContentGapRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f,2f,2f,2f)
    override val verticalTrackerSmallSizeIndicatorContentGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f,1.25f,1.25f,1.25f)
    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,1f,1f,1f)
    override val verticalTrackerSmallSizeIndicatorSizeRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,1.667f,1.833f,2f)
    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f,2f,2f,2f)
    // The small step-label and step-paragraph ramps are identical, and both later use bases 22 and
    // 14, so the small label and paragraph values are always equal.
    override val verticalTrackerSmallSizeStepLabelLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f,1.818f,2.045f,2.455f)
    override val verticalTrackerSmallSizeStepLabelSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f,2.286f,2.714f,3.214f)
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f,1.818f,2.045f,2.455f)
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f,2.286f,2.714f,3.214f)
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,2f,2.222f,2.556f)
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp =
        MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,2.417f,2.833f,3.25f)
    override val verticalTrackerSmallSizeTitlePillGapRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f,1.5f,1.5f,1.5f)

    // Kotlin runs property initialisers in declaration order, so every ramp must be declared above
    // the line that scales it. If a scaled val were moved above its ramp, the ramp would still be
    // uninitialised when get is called. The bar radius is a fixed 1000 and does not follow
    // sizeRamp.
    override val verticalTrackerLargeSizeBarRadius = (1000)
    // The base is 0, so this always evaluates to 0: 0 times any float is 0 or NaN, and toInt maps
    // both to 0.
    override val verticalTrackerLargeSizeBarVerticalPadding = (verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    // Example: a factor of 0.5 gives 0.5×2 = 1.0, so the width is 1; a factor of 2 gives 4.
    override val verticalTrackerLargeSizeBarWidth = (verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp) * 2).toInt()
    // toInt truncates toward zero rather than rounding, which matters only when the product is not
    // whole; here 12, 16 and 20 are exact.
    override val verticalTrackerLargeSizeContentBottomPadding = (verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerLargeSizeContentGap = (verticalTrackerLargeSizeContentGapRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerLargeSizeIndicatorContentGap = (verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()
    // The base is 0, so the result is 0 whatever the ramp returns.
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding = (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()
    // The indicator height and width are fixed at 24 for every sizeRamp and are not multiplied by
    // any factor.
    override val verticalTrackerLargeSizeIndicatorSizeHeight = (24)
    override val verticalTrackerLargeSizeIndicatorSizeWidth = (24)
    override val verticalTrackerLargeSizeIndicatorVerticalPadding = (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    // Example: a factor of 0.769 gives 0.769×26 = 19.994, which truncates to 19; a factor of 2.308
    // gives 60.008, which truncates to 60.
    override val verticalTrackerLargeSizeStepLabelLeading = (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 26).toInt()
    // Example: the top factor 2.632 gives 2.632×19 = 50.008, so the size is 50.
    override val verticalTrackerLargeSizeStepLabelSize = (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 19).toInt()
    // Tracking is 0F for every label at every size and is not scaled.
    override val verticalTrackerLargeSizeStepLabelTracking = 0F
    // Only the large step label uses weight 600; the medium and small step labels use 500, and all
    // paragraph and secondary labels use 400.
    override val verticalTrackerLargeSizeStepLabelWeight = 600
    override val verticalTrackerLargeSizeStepParagraphLabelLeading = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSize = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking = 0F
    override val verticalTrackerLargeSizeStepParagraphLabelWeight = 400
    // Example: a factor of 0.889 gives 0.889×18 = 16.002, which becomes 16; 2.556 gives 46.008,
    // which becomes 46.
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    // Example: 0.917×12 = 11.004 truncates to 11, and the top factor 3.25×12 = 39 is exact.
    override val verticalTrackerLargeSizeStepSecondaryLabelSize = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking = 0F
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight = 400
    // With base 8 the title pill gap is 6, 8 or 12 (0.75, 1 and 1.5 times 8).
    override val verticalTrackerLargeSizeTitlePillGap = (verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
    // The medium block repeats the large formulas and bases; it differs only in the step-label
    // bases (24 and 16), the step-label weight (500) and the paragraph bases (22 and 14).
    override val verticalTrackerMediumSizeBarRadius = (1000)
    override val verticalTrackerMediumSizeBarVerticalPadding = (verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val verticalTrackerMediumSizeBarWidth = (verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerMediumSizeContentBottomPadding = (verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeContentGap = (verticalTrackerMediumSizeContentGapRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerMediumSizeIndicatorContentGap = (verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeIndicatorHorizontalPadding = (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val verticalTrackerMediumSizeIndicatorSizeHeight = (24)
    override val verticalTrackerMediumSizeIndicatorSizeWidth = (24)
    override val verticalTrackerMediumSizeIndicatorVerticalPadding = (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    // Example: a factor of 0.917 gives 0.917×24 = 22.008, so the leading is 22.
    override val verticalTrackerMediumSizeStepLabelLeading = (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    // Example: a factor of 0.813 gives 0.813×16 = 13.008, so the size is 13; 3 gives 48.
    override val verticalTrackerMediumSizeStepLabelSize = (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking = 0F
    override val verticalTrackerMediumSizeStepLabelWeight = 500
    override val verticalTrackerMediumSizeStepParagraphLabelLeading = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    // Example: a factor of 0.857 gives 0.857×14 = 11.998, which truncates to 11, not 12.
    override val verticalTrackerMediumSizeStepParagraphLabelSize = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking = 0F
    override val verticalTrackerMediumSizeStepParagraphLabelWeight = 400
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSize = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking = 0F
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight = 400
    override val verticalTrackerMediumSizeTitlePillGap = (verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
    // The small block uses the same layout formulas as the other two sizes; its radius, paddings,
    // gaps and indicator values equal theirs at every sizeRamp.
    override val verticalTrackerSmallSizeBarRadius = (1000)
    override val verticalTrackerSmallSizeBarVerticalPadding = (verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val verticalTrackerSmallSizeBarWidth = (verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerSmallSizeContentBottomPadding = (verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerSmallSizeContentGap = (verticalTrackerSmallSizeContentGapRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerSmallSizeIndicatorContentGap = (verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerSmallSizeIndicatorHorizontalPadding = (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val verticalTrackerSmallSizeIndicatorSizeHeight = (24)
    override val verticalTrackerSmallSizeIndicatorSizeWidth = (24)
    override val verticalTrackerSmallSizeIndicatorVerticalPadding = (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    // Example: a factor of 0.818 gives 0.818×22 = 17.996, which truncates to 17.
    override val verticalTrackerSmallSizeStepLabelLeading = (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepLabelSize = (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking = 0F
    override val verticalTrackerSmallSizeStepLabelWeight = 500
    // The base and ramp factors match the small step label, so this value is always equal to the
    // small step-label leading.
    override val verticalTrackerSmallSizeStepParagraphLabelLeading = (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSize = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking = 0F
    override val verticalTrackerSmallSizeStepParagraphLabelWeight = 400
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSize = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking = 0F
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight = 400
    // Initialised last; it reads only its own ramp, so it does not depend on any other scaled
    // value in this class.
    override val verticalTrackerSmallSizeTitlePillGap = (verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
  }


  /**
   * Holds only the text values for the three sizes, computed from sizeRamp at construction in the
   * same way as DimensionsImpl. Its ramps, bases, tracking and weights are the same as the label
   * entries there, so both classes return equal numbers for the same sizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ):
    VerticalTrackerDesignTokens.Typographies {
    /**
     * These twelve ramps repeat the label ramps of DimensionsImpl factor for factor, so an edit
     * made in only one class lets the two disagree.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp =
        MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f,1.769f,2f,2.308f)
    override val verticalTrackerLargeSizeStepLabelSizeRamp =
        MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f,2.053f,2.316f,2.632f)
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,1.75f,2.042f,2.375f)
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,2.188f,2.625f,3f)
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,2f,2.222f,2.556f)
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp =
        MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,2.417f,2.833f,3.25f)
    /**
     * The medium step-label factors match the large paragraph-label factors here too.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f,1.75f,2.042f,2.375f)
    override val verticalTrackerMediumSizeStepLabelSizeRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,2.188f,2.625f,3f)
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f,1.818f,2.045f,2.455f)
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f,2.286f,2.714f,3.214f)
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,2f,2.222f,2.556f)
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp =
        MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,2.417f,2.833f,3.25f)
    /**
     * The small label and paragraph ramps are identical, so the small label and paragraph results
     * below always match.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f,1.818f,2.045f,2.455f)
    override val verticalTrackerSmallSizeStepLabelSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f,2.286f,2.714f,3.214f)
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f,1.818f,2.045f,2.455f)
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f,2.286f,2.714f,3.214f)
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp =
        MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f,2f,2.222f,2.556f)
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp =
        MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f,2.417f,2.833f,3.25f)

    /**
     * Each scaled value reads a ramp declared above it, so these lines must stay below the ramps;
     * otherwise get would run on a ramp that is not yet initialised.
     */
    override val verticalTrackerLargeSizeStepLabelLeading = (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 26).toInt()
    /**
     * Example: 0.842×19 = 15.998 truncates to 15, the same result DimensionsImpl gives for this
     * factor.
     */
    override val verticalTrackerLargeSizeStepLabelSize = (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 19).toInt()
    override val verticalTrackerLargeSizeStepLabelTracking = 0F
    override val verticalTrackerLargeSizeStepLabelWeight = 600
    override val verticalTrackerLargeSizeStepParagraphLabelLeading = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSize = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking = 0F
    override val verticalTrackerLargeSizeStepParagraphLabelWeight = 400
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSize = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking = 0F
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight = 400
    /**
     * The medium bases are 24 and 16 with weight 500; with factor 1 the leading is 24 and the size
     * is 16.
     */
    override val verticalTrackerMediumSizeStepLabelLeading = (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    override val verticalTrackerMediumSizeStepLabelSize = (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking = 0F
    override val verticalTrackerMediumSizeStepLabelWeight = 500
    override val verticalTrackerMediumSizeStepParagraphLabelLeading = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelSize = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking = 0F
    override val verticalTrackerMediumSizeStepParagraphLabelWeight = 400
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSize = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking = 0F
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight = 400
    /**
     * The small bases are 22 and 14, the same as the paragraph bases, so label and paragraph
     * produce identical numbers.
     */
    override val verticalTrackerSmallSizeStepLabelLeading = (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepLabelSize = (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking = 0F
    override val verticalTrackerSmallSizeStepLabelWeight = 500
    override val verticalTrackerSmallSizeStepParagraphLabelLeading = (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSize = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking = 0F
    override val verticalTrackerSmallSizeStepParagraphLabelWeight = 400
    /**
     * The secondary bases of 18 and 12 are the same at every size, so these equal the large and
     * medium secondary values.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSize = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking = 0F
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight = 400

    /**
     * Font families are fixed constants and do not depend on sizeRamp.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Only the large step label takes the display family; every other label at every size uses the
     * text family.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }

}
