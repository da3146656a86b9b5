/*
 * Turns a size step (sizeRamp) and a horizontal size class into concrete coachmark measurements,
 * text metrics and font choices. Almost every number follows one pattern: a twelve-entry
 * MarketRamp of multipliers is indexed by sizeRamp, the chosen multiplier is scaled by a fixed
 * base, and the product is truncated to an Int. DimensionsImpl also picks the width limits through
 * HorizontalSizeClassToken, which reads per-class widths already computed higher up in the same
 * class. TypographiesImpl holds only the text-related subset plus font families. Everything is
 * worked out once, when the object is constructed, so a different sizeRamp or size class needs a
 * new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colors and animations are shared, empty token objects, while dimensions and typographies are
 * nested classes the caller builds with its own sizeRamp.
 */
class CoachmarkBuyerFacingDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * The object expression declares no members of its own, so whatever
   * CoachmarkDesignTokens.Animations declares must already have bodies or defaults there, or this
   * line would not compile.
   */
  override val animations: CoachmarkDesignTokens.Animations = object : CoachmarkDesignTokens.Animations {}

  /**
   * Light and dark colors are two separate empty objects of the same interface, so any difference
   * between themes has to come from the interface itself.
   */
  override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * Every property is computed once, in declaration order, while the instance is being
   * constructed; nothing is recomputed if the size inputs change, so build a new DimensionsImpl
   * instead.
   */
  class DimensionsImpl(private val sizeRamp: SizeRamp, private val horizontalSizeClass: MarketHorizontalSizeClass, private val verticalSizeClass: MarketVerticalSizeClass) : CoachmarkDesignTokens.Dimensions {
    /**
     * An all-ones ramp means the radius never scales: ramp[sizeRamp] is always 1, so the radius is
     * 16 for every sizeRamp.
     */
    override val coachmarkBorderRadiusRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Pattern used throughout: multiplier × base, then toInt(), which truncates toward zero rather
     * than rounding, so 0.8 would become 0, not 1.
     */
    override val coachmarkBorderRadius: Int = (coachmarkBorderRadiusRamp[sizeRamp] * 16).toInt()

    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Compact class maximum width is 300 at every sizeRamp because its ramp is all ones; the
     * regular and wide maxima below work out to 400.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int = (coachmarkCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 300).toInt()

    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Compact minimum width works out to 250; the regular and wide minima below work out to 300,
     * so each class keeps its minimum below its maximum.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int = (coachmarkCompactHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 250).toInt()

    override val coachmarkContentGapRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * Truncation shows here: a multiplier of 0.833 gives 0.833 × 24 = 19.992, stored as 19, and
     * 1.333 gives 31.992, stored as 31, while 1 gives exactly 24.
     */
    override val coachmarkContentGap: Int = (coachmarkContentGapRamp[sizeRamp] * 24).toInt()

    override val coachmarkFooterGapRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * A multiplier of 0.667 gives 0.667 × 12 = 8.004, stored as 8; 1.333 gives 15.996, stored as
     * 15.
     */
    override val coachmarkFooterGap: Int = (coachmarkFooterGapRamp[sizeRamp] * 12).toInt()

    override val coachmarkHeadingAccessoryGapRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Only three values are possible here: 0.75 × 8 = 6, 1 × 8 = 8 and 1.5 × 8 = 12.
     */
    override val coachmarkHeadingAccessoryGap: Int = (coachmarkHeadingAccessoryGapRamp[sizeRamp] * 8).toInt()

    /**
     * This leading ramp keeps growing across all twelve entries instead of levelling off, so text
     * line height keeps scaling at the large end where the spacing ramps above stay flat.
     */
    override val coachmarkHeadingLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * A multiplier of 0.818 gives 13.088, stored as 13; the largest, 2.455, gives 39.28, stored as
     * 39.
     */
    override val coachmarkHeadingLeading: Int = (coachmarkHeadingLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkHeadingParagraphGapRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val coachmarkHeadingParagraphGap: Int = (coachmarkHeadingParagraphGapRamp[sizeRamp] * 12).toInt()

    override val coachmarkHeadingSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * With base 14, 0.857 gives 11.998 and becomes 11, not 12, because toInt() truncates; the top
     * entry 3.214 gives 44.996, stored as 44.
     */
    override val coachmarkHeadingSize: Int = (coachmarkHeadingSizeRamp[sizeRamp] * 14).toInt()

    /**
     * Weights are plain integers that do not depend on sizeRamp; the heading uses 500 while
     * paragraph text below uses 400.
     */
    override val coachmarkHeadingWeight = 500

    override val coachmarkHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * Ranges over 12, 16 and 20 (0.75, 1 and 1.25 × 16); the vertical padding further down uses
     * the same ramp and base, so the two paddings always match.
     */
    override val coachmarkHorizontalPadding: Int = (coachmarkHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    /**
     * Fixed at 1000 for every sizeRamp; no ramp is applied to this radius.
     */
    override val coachmarkIconButtonBorderRadius = 1000

    override val coachmarkIconButtonFocusRingBorderSize = 2

    override val coachmarkIconButtonFocusRingBufferSize = 2

    /**
     * The icon ramp is exposed as its own property and is not multiplied into the icon height and
     * width below.
     */
    override val coachmarkIconButtonLargeSizeIconRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)

    /**
     * Height and width are fixed literals, so the icon stays 24 by 24 whatever sizeRamp is; the
     * same holds for the medium, small and plain coachmark icons.
     */
    override val coachmarkIconButtonLargeSizeIconHeight: Int = 24

    override val coachmarkIconButtonLargeSizeIconWidth: Int = 24

    override val coachmarkIconButtonLargeSizeMinimumHeightRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)

    /**
     * A multiplier of 0.875 gives exactly 56; the largest, 2.313, gives 148.032, stored as 148.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeight: Int = (coachmarkIconButtonLargeSizeMinimumHeightRamp[sizeRamp] * 64).toInt()

    override val coachmarkIconButtonLargeSizePaddingSizeRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    /**
     * Ranges over 16, 20 and 24 (0.8, 1 and 1.2 × 20).
     */
    override val coachmarkIconButtonLargeSizePaddingSize: Int = (coachmarkIconButtonLargeSizePaddingSizeRamp[sizeRamp] * 20).toInt()

    /**
     * Width multipliers are plain Floats of 1 for all three icon button sizes and are not tied to
     * sizeRamp.
     */
    override val coachmarkIconButtonLargeSizeWidthMultiplier = 1f

    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int = (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp[sizeRamp] * 8).toInt()

    override val coachmarkIconButtonMediumSizeIconRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)

    override val coachmarkIconButtonMediumSizeIconHeight: Int = 24

    override val coachmarkIconButtonMediumSizeIconWidth: Int = 24

    override val coachmarkIconButtonMediumSizeMinimumHeightRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    /**
     * A multiplier of 0.833 gives 39.984, stored as 39; 2.167 gives 104.016, stored as 104.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeight: Int = (coachmarkIconButtonMediumSizeMinimumHeightRamp[sizeRamp] * 48).toInt()

    override val coachmarkIconButtonMediumSizePaddingSizeRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * Ranges over 8, 12 and 15, the last from 1.333 × 12 = 15.996 truncated.
     */
    override val coachmarkIconButtonMediumSizePaddingSize: Int = (coachmarkIconButtonMediumSizePaddingSizeRamp[sizeRamp] * 12).toInt()

    override val coachmarkIconButtonMediumSizeWidthMultiplier = 1f

    override val coachmarkIconButtonSmallSizeIconRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)

    override val coachmarkIconButtonSmallSizeIconHeight: Int = 24

    override val coachmarkIconButtonSmallSizeIconWidth: Int = 24

    override val coachmarkIconButtonSmallSizeMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    /**
     * Starts at exactly 40 for the lowest four entries because the first four multipliers are all
     * 1.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeight: Int = (coachmarkIconButtonSmallSizeMinimumHeightRamp[sizeRamp] * 40).toInt()

    override val coachmarkIconButtonSmallSizePaddingSizeRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Ranges over 6, 8 and 12, matching the medium button's horizontal spacing for every sizeRamp
     * because both use the same ramp and base.
     */
    override val coachmarkIconButtonSmallSizePaddingSize: Int = (coachmarkIconButtonSmallSizePaddingSizeRamp[sizeRamp] * 8).toInt()

    override val coachmarkIconButtonSmallSizeWidthMultiplier = 1f

    override val coachmarkIconRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)

    override val coachmarkIconHeight: Int = 24

    override val coachmarkIconWidth: Int = 24

    override val coachmarkImageBorderRadiusRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Image corners stay at 12 for every sizeRamp because the ramp is all ones, while the
     * coachmark body itself uses 16.
     */
    override val coachmarkImageBorderRadius: Int = (coachmarkImageBorderRadiusRamp[sizeRamp] * 12).toInt()

    override val coachmarkMaximumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * The maximum height is 464 at every sizeRamp; unlike the widths, it has no per-class choice.
     */
    override val coachmarkMaximumHeight: Int = (coachmarkMaximumHeightRamp[sizeRamp] * 464).toInt()

    override val coachmarkParagraphLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkParagraphLeading: Int = (coachmarkParagraphLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkParagraphSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val coachmarkParagraphSize: Int = (coachmarkParagraphSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkParagraphWeight = 400

    override val coachmarkPillBorderWidthRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    /**
     * Base 2 with multipliers 0.5, 1 and 2 gives border widths of 1, 2 and 4.
     */
    override val coachmarkPillBorderWidth: Int = (coachmarkPillBorderWidthRamp[sizeRamp] * 2).toInt()

    /**
     * Compact and normal pills both take 1000 for border and corner radius, independent of
     * sizeRamp.
     */
    override val coachmarkPillCompactSizeBorderRadius = 1000

    override val coachmarkPillCompactSizeCornerRadius = 1000

    override val coachmarkPillCompactSizeHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeHorizontalPadding: Int = (coachmarkPillCompactSizeHorizontalPaddingRamp[sizeRamp] * 12).toInt()

    override val coachmarkPillCompactSizeIconDotRadiusRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Base 4 with multipliers 0.5, 1 and 1.5 gives 2, 4 and 6; the normal pill instead uses a
     * fixed dot radius of 5.
     */
    override val coachmarkPillCompactSizeIconDotRadius: Int = (coachmarkPillCompactSizeIconDotRadiusRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIconLeftPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeIconLeftPadding: Int = (coachmarkPillCompactSizeIconLeftPaddingRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIconSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)

    /**
     * Ranges from 16 up to 40 (2.5 × 16), with the first five entries all giving 16.
     */
    override val coachmarkPillCompactSizeIconSize: Int = (coachmarkPillCompactSizeIconSizeRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillCompactSizeIconToTextSpacingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeIconToTextSpacing: Int = (coachmarkPillCompactSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeIndicatorDotRadius: Int = (coachmarkPillCompactSizeIndicatorDotRadiusRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeIndicatorIconSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)

    override val coachmarkPillCompactSizeIndicatorIconSize: Int = (coachmarkPillCompactSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizePaddingHorizontalSize: Int = (coachmarkPillCompactSizePaddingHorizontalSizeRamp[sizeRamp] * 12).toInt()

    override val coachmarkPillCompactSizePaddingVerticalSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)

    /**
     * Only two results are possible, 2 or 4, because the ramp holds just 1 and 2.
     */
    override val coachmarkPillCompactSizePaddingVerticalSize: Int = (coachmarkPillCompactSizePaddingVerticalSizeRamp[sizeRamp] * 2).toInt()

    override val coachmarkPillCompactSizeSpacingHorizontalRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeSpacingHorizontal: Int = (coachmarkPillCompactSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillCompactSizeTextEdgePaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Ranges over 6, 8 and 12 (0.75, 1 and 1.5 × 8).
     */
    override val coachmarkPillCompactSizeTextEdgePadding: Int = (coachmarkPillCompactSizeTextEdgePaddingRamp[sizeRamp] * 8).toInt()

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int = (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)

    /**
     * A multiplier of 0.889 gives 14.224, stored as 14; 2.556 gives 40.896, stored as 40.
     */
    override val coachmarkPillCompactSizeTextLeading: Int = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)

    /**
     * Uses its own ramp, whose first three entries are 0.917: 0.917 × 14 = 12.838, stored as 12;
     * the top entry 3.25 gives 45.5, stored as 45.
     */
    override val coachmarkPillCompactSizeTextSize: Int = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkPillCompactSizeTextWeight = 400

    override val coachmarkPillCompactSizeVerticalPaddingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)

    override val coachmarkPillCompactSizeVerticalPadding: Int = (coachmarkPillCompactSizeVerticalPaddingRamp[sizeRamp] * 2).toInt()

    override val coachmarkPillNormalSizeBorderRadius = 1000

    override val coachmarkPillNormalSizeCornerRadius = 1000

    override val coachmarkPillNormalSizeHorizontalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val coachmarkPillNormalSizeHorizontalPadding: Int = (coachmarkPillNormalSizeHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    /**
     * The normal pill's dot radii are fixed at 5, while the compact pill's dot radii follow a
     * ramp.
     */
    override val coachmarkPillNormalSizeIconDotRadius = 5

    override val coachmarkPillNormalSizeIconLeftPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillNormalSizeIconLeftPadding: Int = (coachmarkPillNormalSizeIconLeftPaddingRamp[sizeRamp] * 8).toInt()

    override val coachmarkPillNormalSizeIconSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)

    override val coachmarkPillNormalSizeIconSize: Int = (coachmarkPillNormalSizeIconSizeRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillNormalSizeIconToTextSpacingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillNormalSizeIconToTextSpacing: Int = (coachmarkPillNormalSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Left and right dot paddings differ in both ramp and base: the left one ranges over 6, 8 and
     * 12, the right one over 2, 4 and 6.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillNormalSizeIndicatorDotRadius = 5

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillNormalSizeIndicatorIconSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)

    override val coachmarkPillNormalSizeIndicatorIconSize: Int = (coachmarkPillNormalSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val coachmarkPillNormalSizePaddingHorizontalSize: Int = (coachmarkPillNormalSizePaddingHorizontalSizeRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillNormalSizePaddingVerticalSizeRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillNormalSizePaddingVerticalSize: Int = (coachmarkPillNormalSizePaddingVerticalSizeRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillNormalSizeSpacingHorizontalRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val coachmarkPillNormalSizeSpacingHorizontal: Int = (coachmarkPillNormalSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()

    override val coachmarkPillNormalSizeTextEdgePaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val coachmarkPillNormalSizeTextEdgePadding: Int = (coachmarkPillNormalSizeTextEdgePaddingRamp[sizeRamp] * 12).toInt()

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int = (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 12).toInt()

    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkPillNormalSizeTextLeading: Int = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Base here is 16, not 14, so a multiplier of 0.857 gives 13.712, stored as 13, and 1 gives
     * 16.
     */
    override val coachmarkPillNormalSizeTextSize: Int = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillNormalSizeTextWeight = 400

    override val coachmarkPillNormalSizeVerticalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Base 4 with multipliers 0.5, 1 and 1.5 gives 2, 4 and 6; the PaddingVerticalSize property
     * above uses the same ramp and base and always gives the same value.
     */
    override val coachmarkPillNormalSizeVerticalPadding: Int = (coachmarkPillNormalSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()

    override val coachmarkPointerAltitudeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Altitude is 12 at every sizeRamp, and the pointer inset below is 16 at every sizeRamp,
     * because both ramps are all ones.
     */
    override val coachmarkPointerAltitude: Int = (coachmarkPointerAltitudeRamp[sizeRamp] * 12).toInt()

    override val coachmarkPointerAnchorInsetRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Ranges over 6, 8 and 12 (0.75, 1 and 1.5 × 8).
     */
    override val coachmarkPointerAnchorInset: Int = (coachmarkPointerAnchorInsetRamp[sizeRamp] * 8).toInt()

    override val coachmarkPointerInsetRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val coachmarkPointerInset: Int = (coachmarkPointerInsetRamp[sizeRamp] * 16).toInt()

    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Regular and wide classes use the same 400 maximum and 300 minimum, so only the compact class
     * gives different limits.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int = (coachmarkRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()

    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int = (coachmarkRegularHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()

    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkStepIndicatorLeading: Int = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkStepIndicatorSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val coachmarkStepIndicatorSize: Int = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkStepIndicatorWeight = 400

    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkTextLinkTextLeading: Int = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkTextLinkTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val coachmarkTextLinkTextSize: Int = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkTextLinkTextWeight = 500

    override val coachmarkVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val coachmarkVerticalPadding: Int = (coachmarkVerticalPaddingRamp[sizeRamp] * 16).toInt()

    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int = (coachmarkWideHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()

    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int = (coachmarkWideHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()

    /**
     * Tracking values are fixed at 0f for every text style and do not scale with sizeRamp.
     */
    override val coachmarkHeadingTracking = 0f

    override val coachmarkParagraphTracking = 0f

    override val coachmarkPillCompactSizeTextTracking = 0f

    override val coachmarkPillNormalSizeTextTracking = 0f

    override val coachmarkStepIndicatorTracking = 0f

    override val coachmarkTextLinkTextTracking = 0f

    /**
     * Plain zero that ignores sizeRamp; no ramp is defined for it.
     */
    override val coachmarkTextLinkVerticalPadding = 0

    /**
     * The arguments go in compact, regular, wide order. This must stay below the six per-class
     * properties it reads, because Kotlin runs property initializers top to bottom and a property
     * declared lower would still read 0 here.
     */
    private val _coachmarkMaximumWidth = HorizontalSizeClassToken(coachmarkCompactHorizontalSizeClassMaximumWidth, coachmarkRegularHorizontalSizeClassMaximumWidth, coachmarkWideHorizontalSizeClassMaximumWidth)

    /**
     * Chooses one width for horizontalSizeClass: 300 for the compact class, 400 for the others at
     * the shown ramps.
     */
    override val coachmarkMaximumWidth: Int = _coachmarkMaximumWidth.value(horizontalSizeClass)

    /**
     * All three ramps passed in hold only ones, so the ramp picked here is all ones for every size
     * class.
     */
    private val _coachmarkMaximumWidthRamp = HorizontalSizeClassToken(coachmarkCompactHorizontalSizeClassMaximumWidthRamp, coachmarkRegularHorizontalSizeClassMaximumWidthRamp, coachmarkWideHorizontalSizeClassMaximumWidthRamp)

    override val coachmarkMaximumWidthRamp: MarketRamp = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)

    private val _coachmarkMinimumWidth = HorizontalSizeClassToken(coachmarkCompactHorizontalSizeClassMinimumWidth, coachmarkRegularHorizontalSizeClassMinimumWidth, coachmarkWideHorizontalSizeClassMinimumWidth)

    /**
     * Picks 250 for the compact class and 300 otherwise, with the same order rule as the maximum
     * width above.
     */
    override val coachmarkMinimumWidth: Int = _coachmarkMinimumWidth.value(horizontalSizeClass)

    private val _coachmarkMinimumWidthRamp = HorizontalSizeClassToken(coachmarkCompactHorizontalSizeClassMinimumWidthRamp, coachmarkRegularHorizontalSizeClassMinimumWidthRamp, coachmarkWideHorizontalSizeClassMinimumWidthRamp)

    override val coachmarkMinimumWidthRamp: MarketRamp = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)
  }

  /**
   * Each leading, size and weight here uses the same ramp and base as the matching property in
   * DimensionsImpl, so the two classes give equal text metrics for the same sizeRamp; change both
   * together to keep them in step.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : CoachmarkDesignTokens.Typographies {
    override val coachmarkHeadingLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * Same result as the dimensions heading leading: 13 at a 0.818 multiplier, 16 at 1.
     */
    override val coachmarkHeadingLeading: Int = (coachmarkHeadingLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkHeadingSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * At a 0.857 multiplier this gives 11, since 11.998 is truncated, as in DimensionsImpl.
     */
    override val coachmarkHeadingSize: Int = (coachmarkHeadingSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkHeadingWeight = 500

    override val coachmarkParagraphLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkParagraphLeading: Int = (coachmarkParagraphLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkParagraphSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val coachmarkParagraphSize: Int = (coachmarkParagraphSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkParagraphWeight = 400

    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)

    override val coachmarkPillCompactSizeTextLeading: Int = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)

    override val coachmarkPillCompactSizeTextSize: Int = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkPillCompactSizeTextWeight = 400

    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkPillNormalSizeTextLeading: Int = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Base 16 again, as in DimensionsImpl, so a multiplier of 1 gives 16 while the paragraph size
     * above gives 14.
     */
    override val coachmarkPillNormalSizeTextSize: Int = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 16).toInt()

    override val coachmarkPillNormalSizeTextWeight = 400

    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkStepIndicatorLeading: Int = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkStepIndicatorSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val coachmarkStepIndicatorSize: Int = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkStepIndicatorWeight = 400

    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val coachmarkTextLinkTextLeading: Int = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 16).toInt()

    override val coachmarkTextLinkTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val coachmarkTextLinkTextSize: Int = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14).toInt()

    override val coachmarkTextLinkTextWeight = 500

    /**
     * Font families appear only in this class, and all six text styles share the same
     * FontFamilyToken value.
     */
    override val coachmarkHeadingFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillNormalSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillCompactSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkStepIndicatorFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkTextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Repeats the zero tracking values from DimensionsImpl, so both classes report the same
     * tracking for every style.
     */
    override val coachmarkHeadingTracking = 0f

    override val coachmarkParagraphTracking = 0f

    override val coachmarkPillCompactSizeTextTracking = 0f

    override val coachmarkPillNormalSizeTextTracking = 0f

    override val coachmarkStepIndicatorTracking = 0f

    override val coachmarkTextLinkTextTracking = 0f
  }
}
