/*
 * Supplies the monochrome coachmark design tokens: the outer class holds color and animation
 * objects, and two nested classes turn a size ramp and a horizontal size class into pixel sizes
 * and text styles. Each scaled value pairs a twelve-entry MarketRamp of multipliers with a base
 * pixel value. The entry that sizeRamp picks is multiplied by the base and truncated with toInt.
 * Every value is a val computed once in a property initializer, so a different sizeRamp or size
 * class needs a new instance. Widths are then chosen per horizontal size class from the compact,
 * regular and wide values.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements CoachmarkDesignTokens for the monochrome theme. The outer instance holds only colors
 * and animations. Sizes and text styles come from the nested DimensionsImpl and TypographiesImpl,
 * which callers build themselves because they need a size ramp, and for dimensions also size
 * classes, that the outer class does not take.
 */
class CoachmarkMonochromeDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * The light and dark palettes are built eagerly as two separate objects whenever the outer class
   * is constructed. Choosing between lightColors and darkColors is left to whoever reads them.
   */
  override val lightColors: CoachmarkDesignTokens.Colors = CoachmarkMonochromeLightColors()
  override val darkColors: CoachmarkDesignTokens.Colors = CoachmarkMonochromeDarkColors()
  /**
   * Animation tokens are held the same way: one object per instance, not tied to the size ramp.
   */
  override val animations: CoachmarkDesignTokens.Animations = CoachmarkMonochromeAnimations()

  /**
   * Resolves every coachmark dimension to whole pixels for one sizeRamp and one horizontal size
   * class. Each ramp field must stay declared above the Int field that indexes it. Kotlin runs
   * property initializers in source order, so an Int that reads a ramp declared further down would
   * see null and fail during construction. The class is nested, not inner, so it holds no
   * reference to an outer tokens object.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
) : CoachmarkDesignTokens.Dimensions {
    // Twelve multipliers, one for each size-ramp step. They are all 1f here, so the border radius
    // does not scale: whichever step sizeRamp picks, 1f * 16 gives 16.
    override val coachmarkBorderRadiusRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    // The lookup takes the multiplier for sizeRamp and multiplies it by the base. toInt then
    // truncates toward zero rather than rounding, so a fractional result always loses its
    // fraction.
    override val coachmarkBorderRadius: Int /* 16px */ = (coachmarkBorderRadiusRamp[sizeRamp] * 16).toInt()
    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    // The ramp is constant again, so the compact maximum width is 300 at every step. This value,
    // not the ramp, fills the compact slot of the maximum-width selection at the end of the class.
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int /* 300px */ = (coachmarkCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 300).toInt()
    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )
    // The compact minimum width stays 250 at every ramp step, 50 below the compact maximum of 300.
    // Minimum therefore stays under maximum whatever sizeRamp is.
    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int /* 250px */ = (coachmarkCompactHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 250).toInt()
    // The spacing ramps move in plateaus. The first three entries shrink, the fourth is the 1.0
    // baseline and the fifth is also 1.0, and the last seven enlarge. Many neighbouring ramp steps
    // therefore produce the same gap.
    override val coachmarkContentGapRamp: MarketRamp = MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    // Truncation matters here. An entry of 0.833 gives 0.833 * 24 = 19.992, which toInt turns into
    // 19 rather than 20. An entry of 1.333 gives 31.992, stored as 31.
    override val coachmarkContentGap: Int /* 24px */ = (coachmarkContentGapRamp[sizeRamp] * 24).toInt()
    override val coachmarkFooterGapRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    // 0.667 * 12 = 8.004 gives 8, the 1.0 baseline gives 12, and 1.333 * 12 = 15.996 truncates to
    // 15.
    override val coachmarkFooterGap: Int /* 12px */ = (coachmarkFooterGapRamp[sizeRamp] * 12).toInt()
    override val coachmarkHeadingAccessoryGapRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    // 0.75 * 8 = 6, 1.0 gives 8 and 1.5 * 8 = 12. These multipliers are exact, so truncation loses
    // nothing.
    override val coachmarkHeadingAccessoryGap: Int /* 8px */ = (coachmarkHeadingAccessoryGapRamp[sizeRamp] * 8).toInt()
    // Unlike the spacing ramps, this leading ramp keeps rising through the upper steps, from 0.818
    // up to 2.455. Line height therefore keeps growing at the largest sizes instead of levelling
    // off.
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    // 0.818 * 22 = 17.996 truncates to 17, and 2.455 * 22 = 54.01 truncates to 54. Paragraph,
    // normal pill text, step indicator and text link leading use this same ramp and base 22, so
    // all five give the same pixel value for a given sizeRamp.
    override val coachmarkHeadingLeading: Int /* 22px */ = (coachmarkHeadingLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkHeadingParagraphGapRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    // Uses the same ramp and base as the footer gap, so the heading-to-paragraph gap always equals
    // coachmarkFooterGap for the same sizeRamp.
    override val coachmarkHeadingParagraphGap: Int /* 12px */ = (coachmarkHeadingParagraphGapRamp[sizeRamp] * 12).toInt()
    // The type-size ramp runs from 0.857 to 3.214, close to a fourfold range between the smallest
    // and largest step.
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    // 0.857 * 14 = 11.998 gives 11, and 3.214 * 14 = 44.996 gives 44. Both ends land one pixel
    // under the nearest whole number because toInt truncates.
    override val coachmarkHeadingSize: Int /* 14px */ = (coachmarkHeadingSizeRamp[sizeRamp] * 14).toInt()
    // Tracking and weight are plain constants: zero letter spacing and weight 500 at every ramp
    // step.
    override val coachmarkHeadingTracking: Float = 0E+0f
    override val coachmarkHeadingWeight: Int = 500
    // Horizontal padding tops out at 1.25 rather than 1.5. The three values are 12, 16 and 20
    // (0.75, 1.0 and 1.25 times 16).
    override val coachmarkHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )
    override val coachmarkHorizontalPadding: Int /* 16px */ = (coachmarkHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    // This ramp is all 1.0, so image corners stay 12 at every step.
    override val coachmarkImageBorderRadiusRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    override val coachmarkImageBorderRadius: Int /* 12px */ = (coachmarkImageBorderRadiusRamp[sizeRamp] * 12).toInt()
    // These values do not use a ramp. The 1000 radius is far larger than any button height
    // computed here; the largest is 2.313 * 64 = 148.032, stored as 148. The 2 px focus-ring
    // border and buffer likewise stay the same at every sizeRamp.
    override val coachmarkIconButtonBorderRadius: Int /* 1000px */ = 1000
    override val coachmarkIconButtonFocusRingBorderSize: Int /* 2px */ = 2
    override val coachmarkIconButtonFocusRingBufferSize: Int /* 2px */ = 2
    override val coachmarkIconButtonLargeSizeIconHeight: Int /* 24px */ = 24
    // This icon ramp is exposed, but this class does not apply it. The 24 px icon width and height
    // around it are plain constants, so they stay 24 at every sizeRamp unless a reader of the ramp
    // applies it.
    override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
    )
    override val coachmarkIconButtonLargeSizeIconWidth: Int /* 24px */ = 24
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f
    )
    // 0.875 * 64 = 56, 1.0 gives 64, and 2.313 * 64 = 148.032 gives 148.
    override val coachmarkIconButtonLargeSizeMinimumHeight: Int /* 64px */ = (coachmarkIconButtonLargeSizeMinimumHeightRamp[sizeRamp] * 64).toInt()
    override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
        0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )
    // 0.8 * 20 = 16, 1.0 gives 20 and 1.2 * 20 = 24.
    override val coachmarkIconButtonLargeSizePaddingSize: Int /* 20px */ = (coachmarkIconButtonLargeSizePaddingSizeRamp[sizeRamp] * 20).toInt()
    // A constant 1 (written 1E+0f) is exposed as the width multiplier for the large, medium and
    // small buttons alike. Nothing in this class multiplies by it.
    override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1E+0f
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    // 0.75 * 8 = 6, 1.0 gives 8 and 1.5 * 8 = 12.
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int /* 8px */ = (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp[sizeRamp] * 8).toInt()
    override val coachmarkIconButtonMediumSizeIconHeight: Int /* 24px */ = 24
    override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
    )
    override val coachmarkIconButtonMediumSizeIconWidth: Int /* 24px */ = 24
    // This ramp climbs at every upper step except where 1.333 repeats. 0.833 * 48 = 39.984
    // truncates to 39, and 2.167 * 48 = 104.016 truncates to 104.
    override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
    )
    override val coachmarkIconButtonMediumSizeMinimumHeight: Int /* 48px */ = (coachmarkIconButtonMediumSizeMinimumHeightRamp[sizeRamp] * 48).toInt()
    override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    // 0.667 * 12 = 8.004 gives 8, and 1.333 * 12 = 15.996 gives 15.
    override val coachmarkIconButtonMediumSizePaddingSize: Int /* 12px */ = (coachmarkIconButtonMediumSizePaddingSizeRamp[sizeRamp] * 12).toInt()
    override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1E+0f
    override val coachmarkIconButtonSmallSizeIconHeight: Int /* 24px */ = 24
    override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
    )
    override val coachmarkIconButtonSmallSizeIconWidth: Int /* 24px */ = 24
    // The small-button ramp has no entry below 1.0, so the small minimum height never drops under
    // 40. The first four steps give 40, and 1.2 * 40 gives 48.
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
    )
    override val coachmarkIconButtonSmallSizeMinimumHeight: Int /* 40px */ = (coachmarkIconButtonSmallSizeMinimumHeightRamp[sizeRamp] * 40).toInt()
    override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    // 0.75 * 8 = 6 at the low steps and 1.5 * 8 = 12 at the high ones, the same values as the
    // medium horizontal spacing.
    override val coachmarkIconButtonSmallSizePaddingSize: Int /* 8px */ = (coachmarkIconButtonSmallSizePaddingSizeRamp[sizeRamp] * 8).toInt()
    override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1E+0f
    // Like the button icons, the standalone icon is a fixed 24 by 24. coachmarkIconRamp is exposed
    // next to it without being applied here.
    override val coachmarkIconHeight: Int /* 24px */ = 24
    override val coachmarkIconRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
    )
    override val coachmarkIconWidth: Int /* 24px */ = 24
    override val coachmarkMaximumHeightRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    // The height ramp is all 1.0, so the cap stays 464 at every step, while text sizes in this
    // class grow by up to about 3.2 times.
    override val coachmarkMaximumHeight: Int /* 464px */ = (coachmarkMaximumHeightRamp[sizeRamp] * 464).toInt()
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    // The same ramp and base as heading leading, so paragraph and heading lines are equally tall
    // at each step.
    override val coachmarkParagraphLeading: Int /* 22px */ = (coachmarkParagraphLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val coachmarkParagraphSize: Int /* 14px */ = (coachmarkParagraphSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkParagraphTracking: Float = 0E+0f
    // Paragraph and step-indicator text use weight 400, while heading, normal pill and text-link
    // text use 500. Apart from that, these five styles share ramps, bases and zero tracking.
    override val coachmarkParagraphWeight: Int = 400
    // 0.5 * 2 = 1, 1.0 gives 2 and 2.0 * 2 = 4. The ramp doubles at the upper steps rather than
    // moving by halves.
    override val coachmarkPillBorderWidthRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val coachmarkPillBorderWidth: Int /* 2px */ = (coachmarkPillBorderWidthRamp[sizeRamp] * 2).toInt()
    // Compact pill border and corner radii are fixed at 1000 and do not scale with sizeRamp.
    override val coachmarkPillCompactSizeBorderRadius: Int /* 1000px */ = 1000
    override val coachmarkPillCompactSizeCornerRadius: Int /* 1000px */ = 1000
    override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeHorizontalPadding: Int /* 8px */ = (coachmarkPillCompactSizeHorizontalPaddingRamp[sizeRamp] * 8).toInt()
    // 0.5 * 4 = 2, 1.0 gives 4 and 1.5 * 4 = 6.
    override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIconDotRadius: Int /* 4px */ = (coachmarkPillCompactSizeIconDotRadiusRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIconLeftPadding: Int /* 4px */ = (coachmarkPillCompactSizeIconLeftPaddingRamp[sizeRamp] * 4).toInt()
    // The first five entries are 1.0, so compact pill icons never shrink below 16. The top entry
    // gives 2.5 * 16 = 40.
    override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
    )
    override val coachmarkPillCompactSizeIconSize: Int /* 16px */ = (coachmarkPillCompactSizeIconSizeRamp[sizeRamp] * 16).toInt()
    override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIconToTextSpacing: Int /* 4px */ = (coachmarkPillCompactSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()
    // All four compact indicator paddings, left and right for both dot and icon, share the
    // 0.5/1.0/1.5 ramp with base 4. Left and right are therefore always equal (2, 4 or 6). The
    // normal pill differs: its left paddings use base 8 and its right paddings base 4.
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int /* 4px */ = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int /* 4px */ = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIndicatorDotRadius: Int /* 4px */ = (coachmarkPillCompactSizeIndicatorDotRadiusRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int /* 4px */ = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int /* 4px */ = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
    )
    override val coachmarkPillCompactSizeIndicatorIconSize: Int /* 16px */ = (coachmarkPillCompactSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()
    // 0.75 * 8 = 6, 8 and 12, the same as the compact horizontal padding and text edge padding.
    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizePaddingHorizontalSize: Int /* 8px */ = (coachmarkPillCompactSizePaddingHorizontalSizeRamp[sizeRamp] * 8).toInt()
    // This ramp jumps straight from 1.0 to 2.0. It gives 2 px for the first five steps and 4 px
    // for the rest, with nothing in between.
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val coachmarkPillCompactSizePaddingVerticalSize: Int /* 2px */ = (coachmarkPillCompactSizePaddingVerticalSizeRamp[sizeRamp] * 2).toInt()
    override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeSpacingHorizontal: Int /* 4px */ = (coachmarkPillCompactSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeTextEdgePadding: Int /* 8px */ = (coachmarkPillCompactSizeTextEdgePaddingRamp[sizeRamp] * 8).toInt()
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int /* 8px */ = (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()
    // Compact pill leading has its own ramp on base 18. 0.889 * 18 = 16.002 gives 16, and 2.556 *
    // 18 = 46.008 gives 46.
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    override val coachmarkPillCompactSizeTextLeading: Int /* 18px */ = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 18).toInt()
    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    // Base 12: 0.917 * 12 = 11.004 gives 11, the baseline gives 12, and 3.25 * 12 = 39.
    override val coachmarkPillCompactSizeTextSize: Int /* 12px */ = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 12).toInt()
    override val coachmarkPillCompactSizeTextTracking: Float = 0E+0f
    override val coachmarkPillCompactSizeTextWeight: Int = 500
    // The same ramp and base as coachmarkPillCompactSizePaddingVerticalSize, so the two fields
    // always hold the same value.
    override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val coachmarkPillCompactSizeVerticalPadding: Int /* 2px */ = (coachmarkPillCompactSizeVerticalPaddingRamp[sizeRamp] * 2).toInt()
    // Normal pill radii are also a fixed 1000, unscaled.
    override val coachmarkPillNormalSizeBorderRadius: Int /* 1000px */ = 1000
    override val coachmarkPillNormalSizeCornerRadius: Int /* 1000px */ = 1000
    // 0.667 * 12 = 8.004 gives 8, 1.0 gives 12, and 1.333 * 12 = 15.996 gives 15.
    override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val coachmarkPillNormalSizeHorizontalPadding: Int /* 12px */ = (coachmarkPillNormalSizeHorizontalPaddingRamp[sizeRamp] * 12).toInt()
    // The normal pill dot radius is a fixed 5 with no ramp, while the compact dot radius above
    // scales from 2 to 6. At the lowest and highest steps the compact dot is therefore not the
    // smaller of the two.
    override val coachmarkPillNormalSizeIconDotRadius: Int /* 5px */ = 5
    override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeIconLeftPadding: Int /* 8px */ = (coachmarkPillNormalSizeIconLeftPaddingRamp[sizeRamp] * 8).toInt()
    override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
    )
    override val coachmarkPillNormalSizeIconSize: Int /* 16px */ = (coachmarkPillNormalSizeIconSizeRamp[sizeRamp] * 16).toInt()
    override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeIconToTextSpacing: Int /* 4px */ = (coachmarkPillNormalSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()
    // The left padding uses base 8, giving 6, 8 or 12. The matching right padding below uses base
    // 4, giving 2, 4 or 6, so the left side is always twice the right.
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int /* 8px */ = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int /* 4px */ = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    // This is fixed at 5, like the icon dot radius, and ignores sizeRamp.
    override val coachmarkPillNormalSizeIndicatorDotRadius: Int /* 5px */ = 5
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int /* 8px */ = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int /* 4px */ = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
    )
    override val coachmarkPillNormalSizeIndicatorIconSize: Int /* 16px */ = (coachmarkPillNormalSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()
    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val coachmarkPillNormalSizePaddingHorizontalSize: Int /* 12px */ = (coachmarkPillNormalSizePaddingHorizontalSizeRamp[sizeRamp] * 12).toInt()
    // 0.5 * 4 = 2, 1.0 gives 4 and 1.5 * 4 = 6. The normal pill's vertical padding moves by
    // halves, unlike the compact pill's 2-then-4 jump.
    override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizePaddingVerticalSize: Int /* 4px */ = (coachmarkPillNormalSizePaddingVerticalSizeRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeSpacingHorizontal: Int /* 4px */ = (coachmarkPillNormalSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()
    override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val coachmarkPillNormalSizeTextEdgePadding: Int /* 12px */ = (coachmarkPillNormalSizeTextEdgePaddingRamp[sizeRamp] * 12).toInt()
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int /* 12px */ = (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 12).toInt()
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    // The same ramp and base 22 as heading leading, so normal pill text lines match heading lines
    // in height.
    override val coachmarkPillNormalSizeTextLeading: Int /* 22px */ = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val coachmarkPillNormalSizeTextSize: Int /* 14px */ = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkPillNormalSizeTextTracking: Float = 0E+0f
    override val coachmarkPillNormalSizeTextWeight: Int = 500
    override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPillNormalSizeVerticalPadding: Int /* 4px */ = (coachmarkPillNormalSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()
    // The pointer altitude ramp is all 1.0, so altitude is 12 at every step.
    override val coachmarkPointerAltitudeRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    override val coachmarkPointerAltitude: Int /* 12px */ = (coachmarkPointerAltitudeRamp[sizeRamp] * 12).toInt()
    // The anchor inset is the only pointer measure here that scales: 0.75 * 8 = 6, 8, then 1.5 * 8
    // = 12.
    override val coachmarkPointerAnchorInsetRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val coachmarkPointerAnchorInset: Int /* 8px */ = (coachmarkPointerAnchorInsetRamp[sizeRamp] * 8).toInt()
    // The pointer inset ramp is all 1.0, leaving the inset at 16 at every step.
    override val coachmarkPointerInsetRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    override val coachmarkPointerInset: Int /* 16px */ = (coachmarkPointerInsetRamp[sizeRamp] * 16).toInt()
    // Regular and wide width ramps are all 1.0, so both classes give a 400 maximum and 300 minimum
    // at every sizeRamp. Separate fields let the wide slot be changed without touching regular.
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int /* 400px */ = (coachmarkRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()
    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int /* 300px */ = (coachmarkRegularHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    // Same ramp and base as heading leading: 22 at the baseline, 17 at the smallest steps.
    override val coachmarkStepIndicatorLeading: Int /* 22px */ = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val coachmarkStepIndicatorSize: Int /* 14px */ = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkStepIndicatorTracking: Float = 0E+0f
    override val coachmarkStepIndicatorWeight: Int = 400
    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val coachmarkTextLinkTextLeading: Int /* 22px */ = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val coachmarkTextLinkTextSize: Int /* 14px */ = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkTextLinkTextTracking: Float = 0E+0f
    // Text-link vertical padding is a fixed 0 and does not scale.
    override val coachmarkTextLinkVerticalPadding: Int /* 0px */ = 0
    override val coachmarkTextLinkTextWeight: Int = 500
    // 0.75 * 16 = 12, 16 and 1.25 * 16 = 20, the same sequence as horizontal padding, so padding
    // is equal on all sides.
    override val coachmarkVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )
    override val coachmarkVerticalPadding: Int /* 16px */ = (coachmarkVerticalPaddingRamp[sizeRamp] * 16).toInt()
    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int /* 400px */ = (coachmarkWideHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()
    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
    )
    // The six per-class width values above feed the private HorizontalSizeClassToken fields that
    // follow, passed in compact, regular, wide order. value(horizontalSizeClass) then picks one of
    // them for the class given to the constructor. Those fields must stay below all six width
    // fields: initializers run in source order, and placing them earlier would read unset values,
    // 0 for the Ints and null for the ramps.
    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int /* 300px */ = (coachmarkWideHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()
    /**
    The default maximum width for the coachmark. 300 for compact, 400 for regular and wide.
     */
    private val _coachmarkMaximumWidth: HorizontalSizeClassToken<Int /* px */> = HorizontalSizeClassToken<Int /* px */>(
        coachmarkCompactHorizontalSizeClassMaximumWidth,
        coachmarkRegularHorizontalSizeClassMaximumWidth,
        coachmarkWideHorizontalSizeClassMaximumWidth
    )
    /**
    The default maximum width for the coachmark. 300 for compact, 400 for regular and wide.
     */
    override val coachmarkMaximumWidth: Int /* px */ = _coachmarkMaximumWidth.value(horizontalSizeClass)
    /**
    The default maximum width for the coachmark. 300 for compact, 400 for regular and wide.
     */
    private val _coachmarkMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken<MarketRamp>(
        coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
        coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
        coachmarkWideHorizontalSizeClassMaximumWidthRamp
    )
    /**
    The default maximum width for the coachmark. 300 for compact, 400 for regular and wide.
     */
    override val coachmarkMaximumWidthRamp: MarketRamp = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)
    /**
    The default minimum width for the coachmark. 250 for compact, 300 for regular and wide.
     */
    private val _coachmarkMinimumWidth: HorizontalSizeClassToken<Int /* px */> = HorizontalSizeClassToken<Int /* px */>(
        coachmarkCompactHorizontalSizeClassMinimumWidth,
        coachmarkRegularHorizontalSizeClassMinimumWidth,
        coachmarkWideHorizontalSizeClassMinimumWidth
    )
    /**
    The default minimum width for the coachmark. 250 for compact, 300 for regular and wide.
     */
    override val coachmarkMinimumWidth: Int /* px */ = _coachmarkMinimumWidth.value(horizontalSizeClass)
    /**
    The default minimum width for the coachmark. 250 for compact, 300 for regular and wide.
     */
    private val _coachmarkMinimumWidthRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken<MarketRamp>(
        coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
        coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
        coachmarkWideHorizontalSizeClassMinimumWidthRamp
    )
    /**
    The default minimum width for the coachmark. 250 for compact, 300 for regular and wide.
     */
    override val coachmarkMinimumWidthRamp: MarketRamp = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)
  }
  /**
   * Resolves text-style tokens for one sizeRamp. Each size and leading repeats the ramp and base
   * used in DimensionsImpl, so for the same sizeRamp both classes report identical numbers.
   * Editing a ramp or base in one class without the other makes them disagree. As in
   * DimensionsImpl, each ramp must be declared above the Int that reads it.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
) : CoachmarkDesignTokens.Typographies {
    /**
     * Every font family in this class is SQUARE_SANS_TEXT. Only size, leading and weight tell the
     * styles apart.
     */
    override val coachmarkHeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    /**
     * Base 22 with truncation: 0.909 * 22 = 19.998 gives 19, and 1.091 * 22 = 24.002 gives 24.
     */
    override val coachmarkHeadingLeading: Int = (coachmarkHeadingLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * 0.929 * 14 = 13.006 gives 13, and 1.143 * 14 = 16.002 gives 16.
     */
    override val coachmarkHeadingSize: Int = (coachmarkHeadingSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkHeadingTracking: Float = 0E+0f
    override val coachmarkHeadingWeight: Int = 500
    override val coachmarkParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    /**
     * Same numbers as heading leading at every step; the paragraph differs from the heading only
     * in weight.
     */
    override val coachmarkParagraphLeading: Int = (coachmarkParagraphLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val coachmarkParagraphSize: Int = (coachmarkParagraphSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkParagraphTracking: Float = 0E+0f
    /**
     * Weight 400, against 500 for the heading at 408.
     */
    override val coachmarkParagraphWeight: Int = 400
    override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    /**
     * Base 18, the only leading in this class not on base 22: 17 and 22 are never reached, and the
     * baseline step gives 18.
     */
    override val coachmarkPillCompactSizeTextLeading: Int = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 18).toInt()
    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    /**
     * Base 12 gives 11 at the three smallest steps and 39 at the largest.
     */
    override val coachmarkPillCompactSizeTextSize: Int = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 12).toInt()
    override val coachmarkPillCompactSizeTextTracking: Float = 0E+0f
    override val coachmarkPillCompactSizeTextWeight: Int = 500
    override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    /**
     * Same ramp and base as heading and paragraph leading.
     */
    override val coachmarkPillNormalSizeTextLeading: Int = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val coachmarkPillNormalSizeTextSize: Int = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkPillNormalSizeTextTracking: Float = 0E+0f
    override val coachmarkPillNormalSizeTextWeight: Int = 500
    override val coachmarkStepIndicatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    /**
     * Step-indicator leading matches paragraph leading at every step.
     */
    override val coachmarkStepIndicatorLeading: Int = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * 0.857 * 14 gives 11 at the two smallest steps, and 14 at the baseline.
     */
    override val coachmarkStepIndicatorSize: Int = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkStepIndicatorTracking: Float = 0E+0f
    /**
     * Weight 400, matching the paragraph rather than the heading.
     */
    override val coachmarkStepIndicatorWeight: Int = 400
    override val coachmarkTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    /**
     * Text-link leading also follows the shared 22-based ramp.
     */
    override val coachmarkTextLinkTextLeading: Int = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 22).toInt()
    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * Text-link size matches the heading, paragraph, normal pill and step-indicator sizes for the
     * same sizeRamp.
     */
    override val coachmarkTextLinkTextSize: Int = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14).toInt()
    override val coachmarkTextLinkTextTracking: Float = 0E+0f
    /**
     * Weight 500, the same as the heading and pill text, while paragraph and step indicator use
     * 400.
     */
    override val coachmarkTextLinkTextWeight: Int = 500
  }
}
