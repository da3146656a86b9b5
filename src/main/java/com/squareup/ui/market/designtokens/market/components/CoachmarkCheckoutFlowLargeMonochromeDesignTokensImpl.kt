/*
 * Supplies the coachmark component's design tokens for one theme variant: colors for light and
 * dark mode, an empty animation set, and size-dependent typography and dimension values. Colors
 * are forwarded by delegation to shared light and dark color implementations. TypographiesImpl and
 * DimensionsImpl compute each numeric token once, when the instance is built: they multiply a base
 * value by the factor that the token's twelve-entry MarketRamp returns for the given SizeRamp,
 * then truncate the product to Int. DimensionsImpl also picks width limits per horizontal size
 * class through HorizontalSizeClassToken, which reads properties declared earlier, so declaration
 * order inside it matters. Every token is a fixed val, so callers that need another size or size
 * class build new instances.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Builds only the colors and animations groups itself. Nothing here creates TypographiesImpl or
 * DimensionsImpl; each of those is built with its own SizeRamp, and DimensionsImpl also takes size
 * classes.
 */
class CoachmarkCheckoutFlowLargeMonochromeDesignTokensImpl :
  CoachmarkDesignTokens {

  /**
   * Kotlin class delegation forwards every Colors member to one CoachmarkLightColorsImpl, created
   * when this property initializes. The empty object body overrides nothing, so every light color
   * value comes from that delegate.
   */
  override val lightColors: CoachmarkDesignTokens.Colors =
    object : CoachmarkDesignTokens.Colors by CoachmarkLightColorsImpl() {}

  /**
   * Works the same way as the light colors: each Colors member is answered by a single
   * CoachmarkDarkColorsImpl held for the life of this object.
   */
  override val darkColors: CoachmarkDesignTokens.Colors =
    object : CoachmarkDesignTokens.Colors by CoachmarkDarkColorsImpl() {}

  /**
   * The object body is empty, which compiles only while Animations declares no abstract members;
   * adding one to the interface requires an override here.
   */
  override val animations: CoachmarkDesignTokens.Animations = object : CoachmarkDesignTokens.Animations {
  }

  /**
   * Holds text-style tokens for headings, paragraphs, pills, step indicators and text links. Each
   * size token multiplies the ramp's factor by a base and converts with toInt(), which truncates
   * toward zero rather than rounding. All values are fixed when the instance is built, so a
   * different SizeRamp needs a new instance.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
    ) : CoachmarkDesignTokens.Typographies {

    /**
     * The fourth of the twelve factors is 1.0f, so a size that reads that entry gets the base
     * unchanged; the other entries shrink or grow the base around it.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    /**
     * Example: a factor of 0.818 gives 0.818 × 24 = 19.632, truncated to 19; 2.455 gives 58.92,
     * truncated to 58; 1.0 gives exactly 24.
     */
    override val coachmarkHeadingLeading: Int = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    /**
     * Example: 0.857 × 16 = 13.712 becomes 13, 1.143 × 16 = 18.288 becomes 18, and the largest
     * factor, 3.214, gives 51.424, so 51.
     */
    override val coachmarkHeadingSize: Int = (coachmarkHeadingSizeRamp.get(sizeRamp) * 16F).toInt()

    /**
     * In this class, heading and paragraph share identical ramps, bases, tracking and font family.
     * This weight, 500 against the paragraph's 400, is the only token that tells them apart.
     */
    override val coachmarkHeadingWeight: Int = 500

    override val coachmarkHeadingTracking: Float = 0.0f

    override val coachmarkHeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Has the same twelve factors as the heading leading ramp, but each ramp is its own instance.
     * Editing one leaves the other unchanged, and the copies in DimensionsImpl as well.
     */
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkParagraphLeading: Int = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkParagraphSize: Int = (coachmarkParagraphSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkParagraphWeight: Int = 400

    override val coachmarkParagraphTracking: Float = 0.0f

    override val coachmarkParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Compact pill text has its own ramp, with a flat start of three 0.889 entries and a 22 base
     * instead of the 24 used by the other leadings.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    /**
     * Example: 0.889 × 22 = 19.558 truncates to 19, and the top factor gives 2.556 × 22 = 56.232,
     * which truncates to 56.
     */
    override val coachmarkPillCompactSizeTextLeading: Int = (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 22F).toInt()

    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    /**
     * Example: 0.917 × 14 = 12.838 gives 12; the top factor, 3.25, gives 45.5, which truncates to
     * 45.
     */
    override val coachmarkPillCompactSizeTextSize: Int = (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 14F).toInt()

    override val coachmarkPillCompactSizeTextWeight: Int = 500

    override val coachmarkPillCompactSizeTextTracking: Float = 0.0f

    override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Normal-size pill text reuses the heading's leading factors and 24 base, so at any SizeRamp
     * it gets the same leading as the heading.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkPillNormalSizeTextLeading: Int = (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkPillNormalSizeTextSize: Int = (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkPillNormalSizeTextWeight: Int = 500

    override val coachmarkPillNormalSizeTextTracking: Float = 0.0f

    override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Step indicator text matches the paragraph style in every token: the same ramps, the same 24
     * and 16 bases, and weight 400.
     */
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkStepIndicatorLeading: Int = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkStepIndicatorSize: Int = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkStepIndicatorWeight: Int = 400

    override val coachmarkStepIndicatorTracking: Float = 0.0f

    override val coachmarkStepIndicatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Text link text matches the heading ramps, bases and 500 weight, so it scales in step with
     * heading text.
     */
    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkTextLinkTextLeading: Int = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkTextLinkTextSize: Int = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkTextLinkTextWeight: Int = 500

    override val coachmarkTextLinkTextTracking: Float = 0.0f

    override val coachmarkTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Holds layout tokens: spacing, padding, radii, icon and button sizes, and width and height
   * limits, plus its own copies of the typography metrics. Ramp-based values follow the same
   * multiply-then-truncate rule as TypographiesImpl. The width limits at the end are chosen by
   * horizontalSizeClass. Property initializers run from top to bottom, and the size-class section
   * depends on that.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
    ) : CoachmarkDesignTokens.Dimensions {

    /**
     * With every factor 1.0f, the radius comes out as 16 whichever entry get returns.
     */
    override val coachmarkBorderRadiusRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkBorderRadius: Int = (coachmarkBorderRadiusRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    /**
     * The compact width bounds are 300 maximum and 250 minimum, both held fixed by all-1.0f ramps.
     * They fill the compact slot of the size-class tokens at the end of this class.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int = (coachmarkCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 300F).toInt()

    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int = (coachmarkCompactHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 250F).toInt()

    /**
     * The spacing ramps in this class are flat at both ends: three low factors, then 1.0f twice,
     * then one high factor repeated.
     */
    override val coachmarkContentGapRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    /**
     * Truncation matters here: 0.833 × 24 = 19.992 yields 19, not 20, and 1.333 × 24 = 31.992
     * yields 31.
     */
    override val coachmarkContentGap: Int = (coachmarkContentGapRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkFooterGapRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    /**
     * Example: 0.667 × 12 = 8.004 gives 8; 1.333 × 12 = 15.996 gives 15.
     */
    override val coachmarkFooterGap: Int = (coachmarkFooterGapRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkHeadingAccessoryGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * With an 8 base the ramp gives 6, 8 or 12, because 0.75, 1.0 and 1.5 multiply 8 exactly.
     */
    override val coachmarkHeadingAccessoryGap: Int = (coachmarkHeadingAccessoryGapRamp.get(sizeRamp) * 8F).toInt()

    /**
     * Repeats the typography heading leading ramp. DimensionsImpl keeps its own copy, so both need
     * the same edit for the two classes to report the same leading.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkHeadingLeading: Int = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkHeadingParagraphGapRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    override val coachmarkHeadingParagraphGap: Int = (coachmarkHeadingParagraphGapRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkHeadingSize: Int = (coachmarkHeadingSizeRamp.get(sizeRamp) * 16F).toInt()

    /**
     * Weight and tracking are repeated here as plain constants that sizeRamp does not scale.
     */
    override val coachmarkHeadingWeight: Int = 500

    override val coachmarkHeadingTracking: Float = 0.0f

    override val coachmarkHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    /**
     * Example: 0.75 × 16 = 12, 1.0 gives 16, and 1.25 × 16 = 20.
     */
    override val coachmarkHorizontalPadding: Int = (coachmarkHorizontalPaddingRamp.get(sizeRamp) * 16F).toInt()

    /**
     * A fixed value that does not depend on sizeRamp, as are the focus ring border and buffer
     * sizes below.
     */
    override val coachmarkIconButtonBorderRadius: Int = 1000

    override val coachmarkIconButtonFocusRingBorderSize: Int = 2

    override val coachmarkIconButtonFocusRingBufferSize: Int = 2

    /**
     * The icon height and width that follow are fixed at 24 and do not read this ramp, so changing
     * its factors leaves those two values as they are.
     */
    override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    override val coachmarkIconButtonLargeSizeIconHeight: Int = 24

    override val coachmarkIconButtonLargeSizeIconWidth: Int = 24

    override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.25f,
      1.5f,
      1.688f,
      1.938f,
      2.188f,
      2.313f,
    )

    /**
     * Example: 0.875 × 72 = 63, 0.938 × 72 = 67.536 truncated to 67, and 2.313 × 72 = 166.536
     * truncated to 166.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeight: Int = (coachmarkIconButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72F).toInt()

    override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
    )

    /**
     * Example: the factors 0.8, 1.0 and 1.2 on a base of 20 give paddings of 16, 20 and 24.
     */
    override val coachmarkIconButtonLargeSizePaddingSize: Int = (coachmarkIconButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20F).toInt()

    override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1.0f

    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Example: 0.75 × 8 = 6, 1.0 gives 8, and 1.5 × 8 = 12.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int = (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8F).toInt()

    /**
     * As with the large size, this ramp is not applied to the fixed 24 icon height and width
     * below.
     */
    override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    override val coachmarkIconButtonMediumSizeIconHeight: Int = 24

    override val coachmarkIconButtonMediumSizeIconWidth: Int = 24

    override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f,
    )

    /**
     * Example: 0.833 × 56 = 46.648 gives 46; 1.167 × 56 = 65.352 gives 65; 2.167 × 56 = 121.352
     * gives 121.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeight: Int = (coachmarkIconButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 56F).toInt()

    override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    /**
     * Example: 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996 gives 15.
     */
    override val coachmarkIconButtonMediumSizePaddingSize: Int = (coachmarkIconButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1.0f

    override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    override val coachmarkIconButtonSmallSizeIconHeight: Int = 24

    override val coachmarkIconButtonSmallSizeIconWidth: Int = 24

    /**
     * Unlike the large and medium ramps, every factor here is at least 1.0f, so the small button's
     * minimum height is never below its 48 base.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.2f,
      1.4f,
      1.4f,
      1.4f,
      1.6f,
      1.8f,
      2.1f,
      2.3f,
    )

    /**
     * Example: 1.2 × 48 = 57.6 gives 57; 2.1 × 48 = 100.8 gives 100; 2.3 × 48 = 110.4 gives 110.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeight: Int = (coachmarkIconButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 48F).toInt()

    override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkIconButtonSmallSizePaddingSize: Int = (coachmarkIconButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8F).toInt()

    override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1.0f

    /**
     * As with the icon-button ramps, coachmarkIconRamp is exposed while the icon height and width
     * below stay fixed at 24.
     */
    override val coachmarkIconRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    override val coachmarkIconHeight: Int = 24

    override val coachmarkIconWidth: Int = 24

    override val coachmarkImageBorderRadiusRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    /**
     * The all-1.0f ramp holds this radius at 12, smaller than the 16 used for the coachmark's own
     * border radius.
     */
    override val coachmarkImageBorderRadius: Int = (coachmarkImageBorderRadiusRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkMaximumHeightRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    /**
     * The maximum height is 464 at every SizeRamp, because the ramp holds only 1.0f.
     */
    override val coachmarkMaximumHeight: Int = (coachmarkMaximumHeightRamp.get(sizeRamp) * 464F).toInt()

    /**
     * Paragraph metrics repeat the TypographiesImpl values: 24 base leading, 16 base size and
     * weight 400.
     */
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkParagraphLeading: Int = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkParagraphSize: Int = (coachmarkParagraphSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkParagraphWeight: Int = 400

    override val coachmarkParagraphTracking: Float = 0.0f

    /**
     * The factors step between 0.5, 1.0 and 2.0 on a base of 2, giving border widths of exactly 1,
     * 2 or 4.
     */
    override val coachmarkPillBorderWidthRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val coachmarkPillBorderWidth: Int = (coachmarkPillBorderWidthRamp.get(sizeRamp) * 2F).toInt()

    override val coachmarkPillCompactSizeBorderRadius: Int = 1000

    override val coachmarkPillCompactSizeCornerRadius: Int = 1000

    /**
     * This padding and the compact PaddingHorizontalSize, TextEdgePadding and
     * TextHorizontalPaddingLeft tokens share the same factors and 8 base. Each therefore comes out
     * as 6, 8 or 12.
     */
    override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeHorizontalPadding: Int = (coachmarkPillCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 8F).toInt()

    /**
     * Example with a 16 base: the factors 1.0, 1.25, 1.5, 1.75, 2.0, 2.25 and 2.5 give 16, 20, 24,
     * 28, 32, 36 and 40. Each product is a whole number, so nothing is truncated.
     */
    override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
    )

    override val coachmarkPillCompactSizeIconSize: Int = (coachmarkPillCompactSizeIconSizeRamp.get(sizeRamp) * 16F).toInt()

    /**
     * The later factors double a base of 2, so this vertical padding is either 2 or 4. The compact
     * VerticalPadding token further down repeats this ramp and base.
     */
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val coachmarkPillCompactSizePaddingVerticalSize: Int = (coachmarkPillCompactSizePaddingVerticalSizeRamp.get(sizeRamp) * 2F).toInt()

    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizePaddingHorizontalSize: Int = (coachmarkPillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 8F).toInt()

    /**
     * The 4-based compact tokens use factors of 0.5, 1.0 and 1.5, so each yields 2, 4 or 6. These
     * cover icon-to-text spacing, dot radii, left and right paddings and horizontal spacing.
     */
    override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIconToTextSpacing: Int = (coachmarkPillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIconDotRadius: Int = (coachmarkPillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIconLeftPadding: Int = (coachmarkPillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeSpacingHorizontal: Int = (coachmarkPillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4F).toInt()

    /**
     * Uses the same factors and 22 base as the compact pill leading in TypographiesImpl, kept here
     * as a separate copy.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    override val coachmarkPillCompactSizeTextLeading: Int = (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 22F).toInt()

    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    /**
     * Example: 0.917 × 14 = 12.838 gives 12, and 1.167 × 14 = 16.338 gives 16.
     */
    override val coachmarkPillCompactSizeTextSize: Int = (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 14F).toInt()

    override val coachmarkPillCompactSizeTextWeight: Int = 500

    override val coachmarkPillCompactSizeTextTracking: Float = 0.0f

    override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val coachmarkPillCompactSizeVerticalPadding: Int = (coachmarkPillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2F).toInt()

    override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeTextEdgePadding: Int = (coachmarkPillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8F).toInt()

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int = (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8F).toInt()

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotRadius: Int = (coachmarkPillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) * 4F).toInt()

    /**
     * The indicator icon size mirrors the compact icon-size ramp and base, giving 16 to 40 in
     * steps of 4.
     */
    override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconSize: Int = (coachmarkPillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillNormalSizeBorderRadius: Int = 1000

    override val coachmarkPillNormalSizeCornerRadius: Int = 1000

    /**
     * Normal pill horizontal padding uses a 12 base, so 0.667 yields 8 (8.004 truncated) and 1.333
     * yields 15 (15.996 truncated). The normal TextHorizontalPaddingLeft, TextEdgePadding and
     * PaddingHorizontalSize tokens repeat this ramp and base.
     */
    override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    override val coachmarkPillNormalSizeHorizontalPadding: Int = (coachmarkPillNormalSizeHorizontalPaddingRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
    )

    override val coachmarkPillNormalSizeIconSize: Int = (coachmarkPillNormalSizeIconSizeRamp.get(sizeRamp) * 16F).toInt()

    /**
     * Normal pill vertical padding is 4-based and yields 2, 4 or 6, while the compact pill's
     * vertical padding uses a base of 2.
     */
    override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeVerticalPadding: Int = (coachmarkPillNormalSizeVerticalPaddingRamp.get(sizeRamp) * 4F).toInt()

    /**
     * Example: 0.75 × 8 = 6, 1.0 gives 8, and 1.5 × 8 = 12. The indicator dot and icon left
     * paddings use these same values, while their right paddings are 4-based.
     */
    override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeIconLeftPadding: Int = (coachmarkPillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * 8F).toInt()

    override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeIconToTextSpacing: Int = (coachmarkPillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * 4F).toInt()

    /**
     * This radius is fixed at 5, unlike the compact pill's ramp-based dot radius; the normal
     * indicator dot radius below is also a fixed 5.
     */
    override val coachmarkPillNormalSizeIconDotRadius: Int = 5

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int = (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    override val coachmarkPillNormalSizeTextEdgePadding: Int = (coachmarkPillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 8F).toInt()

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillNormalSizeIndicatorDotRadius: Int = 5

    override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconSize: Int = (coachmarkPillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 8F).toInt()

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4F).toInt()

    /**
     * Normal pill text leading and size repeat the heading ramps and bases, so normal pill text
     * tracks heading text at every SizeRamp.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkPillNormalSizeTextLeading: Int = (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkPillNormalSizeTextSize: Int = (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkPillNormalSizeTextWeight: Int = 500

    override val coachmarkPillNormalSizeTextTracking: Float = 0.0f

    override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizeSpacingHorizontal: Int = (coachmarkPillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPillNormalSizePaddingVerticalSize: Int = (coachmarkPillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) * 4F).toInt()

    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    override val coachmarkPillNormalSizePaddingHorizontalSize: Int = (coachmarkPillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * 12F).toInt()

    /**
     * Pointer altitude and pointer inset use all-1.0f ramps, so they stay at 12 and 16. Only the
     * anchor inset between them scales, giving 6, 8 or 12.
     */
    override val coachmarkPointerAltitudeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkPointerAltitude: Int = (coachmarkPointerAltitudeRamp.get(sizeRamp) * 12F).toInt()

    override val coachmarkPointerAnchorInsetRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val coachmarkPointerAnchorInset: Int = (coachmarkPointerAnchorInsetRamp.get(sizeRamp) * 8F).toInt()

    override val coachmarkPointerInsetRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkPointerInset: Int = (coachmarkPointerInsetRamp.get(sizeRamp) * 16F).toInt()

    /**
     * The regular and wide classes share the same limits of 400 maximum and 300 minimum. Only
     * compact, at 300 and 250, differs among the three size classes.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int = (coachmarkRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400F).toInt()

    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int = (coachmarkRegularHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300F).toInt()

    /**
     * Both ramps and both bases of these step indicator copies match the paragraph tokens.
     */
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkStepIndicatorLeading: Int = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkStepIndicatorSize: Int = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkStepIndicatorWeight: Int = 400

    override val coachmarkStepIndicatorTracking: Float = 0.0f

    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val coachmarkTextLinkTextLeading: Int = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 24F).toInt()

    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val coachmarkTextLinkTextSize: Int = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkTextLinkTextWeight: Int = 500

    override val coachmarkTextLinkTextTracking: Float = 0.0f

    /**
     * A fixed 0 that sizeRamp does not scale.
     */
    override val coachmarkTextLinkVerticalPadding: Int = 0

    /**
     * Uses the same factors and 16 base as the horizontal padding, so both axes get equal padding
     * at any SizeRamp.
     */
    override val coachmarkVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val coachmarkVerticalPadding: Int = (coachmarkVerticalPaddingRamp.get(sizeRamp) * 16F).toInt()

    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int = (coachmarkWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400F).toInt()

    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int = (coachmarkWideHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300F).toInt()

    // Per size class values: compact, regular, wide
    private val _coachmarkMaximumWidth = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMaximumWidth,
      coachmarkRegularHorizontalSizeClassMaximumWidth,
      coachmarkWideHorizontalSizeClassMaximumWidth
    )

    /**
     * The per-class width properties must be declared above this point. Kotlin runs property
     * initializers in order, and an Int read before its initializer runs would be 0 on the JVM,
     * not the computed width. With the current numbers, value returns 300 for compact and 400 for
     * regular or wide.
     */
    override val coachmarkMaximumWidth: Int = _coachmarkMaximumWidth.value(horizontalSizeClass)

    private val _coachmarkMaximumWidthRamp = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
      coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
      coachmarkWideHorizontalSizeClassMaximumWidthRamp
    )

    /**
     * The ramp is chosen from the same horizontalSizeClass with the same argument order, so it
     * belongs to the same size class as coachmarkMaximumWidth. The ramp references read here would
     * be null if read before their declarations.
     */
    override val coachmarkMaximumWidthRamp: MarketRamp = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)

    private val _coachmarkMinimumWidth = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMinimumWidth,
      coachmarkRegularHorizontalSizeClassMinimumWidth,
      coachmarkWideHorizontalSizeClassMinimumWidth
    )

    /**
     * Example: compact yields 250, while regular and wide both yield 300.
     */
    override val coachmarkMinimumWidth: Int = _coachmarkMinimumWidth.value(horizontalSizeClass)

    private val _coachmarkMinimumWidthRamp = HorizontalSizeClassToken(
      coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
      coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
      coachmarkWideHorizontalSizeClassMinimumWidthRamp
    )

    /**
     * Chosen once at construction, so a change in horizontal size class takes effect only in a new
     * DimensionsImpl.
     */
    override val coachmarkMinimumWidthRamp: MarketRamp = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)
  }
}
