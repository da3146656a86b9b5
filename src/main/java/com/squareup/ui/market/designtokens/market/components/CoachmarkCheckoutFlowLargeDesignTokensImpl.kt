/*
 * Provides the coachmark component's design values for one token set. The outer class returns
 * empty color and animation objects. The nested DimensionsImpl and TypographiesImpl turn a chosen
 * SizeRamp into fixed integer sizes. Each scaled value pairs a base constant with a twelve-step
 * MarketRamp of multipliers. An init block reads the multiplier for the given sizeRamp, multiplies
 * it by the base and truncates the result with toInt(). DimensionsImpl also picks the maximum and
 * minimum width, and their ramps, from per-size-class slots using the given horizontal size class.
 * Every result is fixed at construction, so a different ramp or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * DimensionsImpl and TypographiesImpl are nested without the inner modifier, so they need no
 * instance of this class and are built on their own with their own arguments. An instance of this
 * class holds only the three empty objects below.
 */
@Suppress("SpellCheckingInspection")
class CoachmarkCheckoutFlowLargeDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * An object expression with an empty body compiles only when CoachmarkDesignTokens.Colors leaves
   * nothing abstract, so every color read through this property comes from the interface's own
   * member bodies.
   */
  override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * This is a separate object from lightColors, though with the same empty body. It is created
   * once per instance and then kept, so repeated reads return the same reference.
   */
  override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * The same empty-body rule applies as for the color objects: CoachmarkDesignTokens.Animations
   * must declare nothing abstract for this to compile.
   */
  override val animations: CoachmarkDesignTokens.Animations =
      object : CoachmarkDesignTokens.Animations {}

  /**
   * Every ramp-backed field is computed in init from sizeRamp, and the width fields from
   * horizontalSizeClass. These constructor values are read only while the object is built, so a
   * later change of ramp or size class requires a new instance. Fields with a literal initializer
   * keep the same value at every step.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {
    /**
     * This is declared without an initializer, so Kotlin requires init to assign it exactly once.
     * Its ramp is 1.0 at all twelve steps, so the result is 6 for any sizeRamp.
     */
    override val coachmarkBorderRadius: Int

    /**
     * All twelve multipliers are 1.0, so this ramp leaves its base unchanged at every step. The
     * same holds for the width, image radius, maximum height and pointer ramps below that are also
     * all 1.0.
     */
    override val coachmarkBorderRadiusRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * This is the compact slot for the resolved maximum width. Because its ramp is flat, it is 300
     * at every step, and init feeds it into _coachmarkMaximumWidth.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int

    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * This is the compact slot for the resolved minimum width. It is 250 at every step, which
     * stays below the compact maximum of 300.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int

    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * This is one of the gaps that rises only across the small steps and is then flat for medium
     * and large. That makes it the same size from mediumSize0 through largeSize2.
     */
    override val coachmarkContentGap: Int

    /**
     * The ramp has three levels: smallSize0 through smallSize2 share 0.833, smallSize3 and
     * smallSize4 give the base unchanged, and every medium and large step shares 1.333.
     */
    override val coachmarkContentGapRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.833f,
      smallSize1 = 0.833f,
      smallSize2 = 0.833f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    /**
     * This uses the same three-level shape as the content gap but a lower first level of 0.667.
     * The footer and heading-paragraph gaps share this ramp and base, so they always come out
     * equal.
     */
    override val coachmarkFooterGap: Int

    override val coachmarkFooterGapRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.667f,
      smallSize1 = 0.667f,
      smallSize2 = 0.667f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    /**
     * The accessory gap jumps to a 1.5 multiplier for every medium and large step, a larger rise
     * than the 1.333 top level of the other gaps.
     */
    override val coachmarkHeadingAccessoryGap: Int

    override val coachmarkHeadingAccessoryGapRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * This value has the same ramp and base of 24 as the paragraph, step indicator, text link and
     * normal pill leadings, so all five match at any sizeRamp.
     */
    override val coachmarkHeadingLeading: Int

    /**
     * Unlike the spacing ramps, this one keeps rising through most steps up to 2.455 at
     * largeSize2. Only smallSize0 and smallSize1, and smallSize4 and mediumSize0, repeat a
     * multiplier.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    /**
     * This has the same ramp and base of 12 as coachmarkFooterGap, giving 8, 12 or 15 depending on
     * the ramp level.
     */
    override val coachmarkHeadingParagraphGap: Int

    override val coachmarkHeadingParagraphGapRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.667f,
      smallSize1 = 0.667f,
      smallSize2 = 0.667f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    /**
     * This has the same ramp and base of 16 as the paragraph, step indicator, text link and normal
     * pill text sizes, so those five sizes match at any step.
     */
    override val coachmarkHeadingSize: Int

    /**
     * smallSize3 is the 1.0 step here, as in every ramp in this file, so at smallSize3 every
     * scaled field equals its base constant.
     */
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    /**
     * Tracking is a Float that is never passed through a ramp, so it stays 0.0 at every step.
     */
    override val coachmarkHeadingTracking: Float = 0.0f

    /**
     * The heading weight is 500, the same as the pill and text-link weights; paragraph and step
     * indicator use 400. The Typographies class repeats these literals.
     */
    override val coachmarkHeadingWeight: Int = 500

    /**
     * This has the same ramp and base of 16 as coachmarkVerticalPadding, so horizontal and
     * vertical padding are always equal.
     */
    override val coachmarkHorizontalPadding: Int

    override val coachmarkHorizontalPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.25f,
      mediumSize1 = 1.25f,
      mediumSize2 = 1.25f,
      mediumSize3 = 1.25f,
      largeSize0 = 1.25f,
      largeSize1 = 1.25f,
      largeSize2 = 1.25f,
    )

    /**
     * This has no ramp and is fixed at 6, which is the same value coachmarkBorderRadius resolves
     * to at every step.
     */
    override val coachmarkIconButtonBorderRadius: Int = 6

    /**
     * The focus-ring border and buffer sizes are plain literals of 2 each and do not change with
     * sizeRamp.
     */
    override val coachmarkIconButtonFocusRingBorderSize: Int = 2

    override val coachmarkIconButtonFocusRingBufferSize: Int = 2

    /**
     * The icon heights and widths for all three button sizes and the bare icon are literals of 24.
     * Only fields assigned in init vary with sizeRamp, so these stay 24 at every step.
     */
    override val coachmarkIconButtonLargeSizeIconHeight: Int = 24

    /**
     * This ramp is shared by the large, medium and small icon-button icons and the bare icon. All
     * four hold identical multipliers from 0.917 up to 2.0.
     */
    override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.917f,
      smallSize1 = 0.917f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.167f,
      mediumSize1 = 1.167f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.667f,
      largeSize1 = 1.833f,
      largeSize2 = 2.0f,
    )

    override val coachmarkIconButtonLargeSizeIconWidth: Int = 24

    /**
     * This is the largest of the three icon-button minimum heights, with a base of 72 against 56
     * and 48 for medium and small.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeight: Int

    /**
     * This ramp rises at nearly every step. Its values have three decimals, so products with 72
     * often land just past a whole number and then drop back when truncated.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.875f,
      smallSize1 = 0.875f,
      smallSize2 = 0.938f,
      smallSize3 = 1.0f,
      smallSize4 = 1.125f,
      mediumSize0 = 1.25f,
      mediumSize1 = 1.25f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.688f,
      largeSize0 = 1.938f,
      largeSize1 = 2.188f,
      largeSize2 = 2.313f,
    )

    /**
     * The multipliers are 0.8, 1.0 and 1.2 here, rather than the 0.75 or 0.667 levels used by the
     * other paddings.
     */
    override val coachmarkIconButtonLargeSizePaddingSize: Int

    override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.8f,
      smallSize1 = 0.8f,
      smallSize2 = 0.8f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.2f,
      mediumSize1 = 1.2f,
      mediumSize2 = 1.2f,
      mediumSize3 = 1.2f,
      largeSize0 = 1.2f,
      largeSize1 = 1.2f,
      largeSize2 = 1.2f,
    )

    /**
     * The width multiplier is a Float set to 1.0 for all three button sizes and is not scaled by
     * the ramp.
     */
    override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1.0f

    /**
     * This spacing uses the low 0.75 and high 1.5 levels with a base of 8, the same as the
     * small-size button padding, so the two always match.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int

    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkIconButtonMediumSizeIconHeight: Int = 24

    override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.917f,
      smallSize1 = 0.917f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.167f,
      mediumSize1 = 1.167f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.667f,
      largeSize1 = 1.833f,
      largeSize2 = 2.0f,
    )

    override val coachmarkIconButtonMediumSizeIconWidth: Int = 24

    /**
     * The medium button's minimum height has its own ramp that stays at 0.833 for the first three
     * steps and climbs to 2.167.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeight: Int

    override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.833f,
      smallSize1 = 0.833f,
      smallSize2 = 0.833f,
      smallSize3 = 1.0f,
      smallSize4 = 1.167f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.75f,
      largeSize1 = 1.917f,
      largeSize2 = 2.167f,
    )

    /**
     * The medium button padding shares the 0.667, 1.0 and 1.333 ramp with the footer gap, and it
     * also shares that gap's base of 12.
     */
    override val coachmarkIconButtonMediumSizePaddingSize: Int

    override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.667f,
      smallSize1 = 0.667f,
      smallSize2 = 0.667f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1.0f

    override val coachmarkIconButtonSmallSizeIconHeight: Int = 24

    override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.917f,
      smallSize1 = 0.917f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.167f,
      mediumSize1 = 1.167f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.667f,
      largeSize1 = 1.833f,
      largeSize2 = 2.0f,
    )

    override val coachmarkIconButtonSmallSizeIconWidth: Int = 24

    /**
     * The small button's ramp holds 1.0 for all four of smallSize0 through smallSize3, so the
     * minimum height stays at the base of 48 across those steps.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeight: Int

    /**
     * These multipliers use a single decimal, such as 1.2 and 2.3. Their Float forms can sit just
     * below the written value, and toInt() then truncates downward.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.2f,
      mediumSize0 = 1.4f,
      mediumSize1 = 1.4f,
      mediumSize2 = 1.4f,
      mediumSize3 = 1.6f,
      largeSize0 = 1.8f,
      largeSize1 = 2.1f,
      largeSize2 = 2.3f,
    )

    /**
     * This uses the same ramp and base of 8 as the medium horizontal spacing, so the two are equal
     * at every step.
     */
    override val coachmarkIconButtonSmallSizePaddingSize: Int

    override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1.0f

    override val coachmarkIconHeight: Int = 24

    override val coachmarkIconRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.917f,
      smallSize1 = 0.917f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.167f,
      mediumSize1 = 1.167f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.667f,
      largeSize1 = 1.833f,
      largeSize2 = 2.0f,
    )

    override val coachmarkIconWidth: Int = 24

    /**
     * The image radius ramp is declared before its Int field, unlike the other pairs. The order
     * makes no difference, because init reads the ramp only after every property initializer above
     * it has run.
     */
    override val coachmarkImageBorderRadiusRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * Its flat ramp gives 12 at every step, twice the 6 used for coachmarkBorderRadius.
     */
    override val coachmarkImageBorderRadius: Int

    override val coachmarkMaximumHeightRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * Its flat ramp makes the maximum height 464 at any sizeRamp.
     */
    override val coachmarkMaximumHeight: Int

    /**
     * This has no ramp and no fixed base of its own. Init assigns it from _coachmarkMaximumWidth,
     * which it resolves with the constructor's horizontalSizeClass.
     */
    override val coachmarkMaximumWidth: Int

    /**
     * This is assigned in init from the compact, regular or wide maximum-width ramp, as resolved
     * through _coachmarkMaximumWidthRamp. Each of those ramps is 1.0 at every step.
     */
    override val coachmarkMaximumWidthRamp: MarketRamp

    /**
     * This is resolved like coachmarkMaximumWidth, but from the 250, 300 and 300 minimum-width
     * slots.
     */
    override val coachmarkMinimumWidth: Int

    /**
     * This is the minimum-width counterpart of coachmarkMaximumWidthRamp and is resolved from
     * _coachmarkMinimumWidthRamp in init.
     */
    override val coachmarkMinimumWidthRamp: MarketRamp

    override val coachmarkParagraphLeading: Int

    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    /**
     * The paragraph size uses the same ramp and base of 16 as the heading size. The two differ
     * only in weight, 400 here against 500 for the heading.
     */
    override val coachmarkParagraphSize: Int

    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkParagraphTracking: Float = 0.0f

    override val coachmarkParagraphWeight: Int = 400

    /**
     * The border ramp has only three levels, 0.5, 1.0 and 2.0, applied to a base of 2. The 2.0
     * level begins at mediumSize2, so mediumSize0 and mediumSize1 keep the base width.
     */
    override val coachmarkPillBorderWidth: Int

    override val coachmarkPillBorderWidthRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 2.0f,
      mediumSize3 = 2.0f,
      largeSize0 = 2.0f,
      largeSize1 = 2.0f,
      largeSize2 = 2.0f,
    )

    /**
     * The compact and normal pill border and corner radii are plain literals of 1000 that no ramp
     * touches.
     */
    override val coachmarkPillCompactSizeBorderRadius: Int = 1000

    override val coachmarkPillCompactSizeCornerRadius: Int = 1000

    /**
     * The compact pill horizontal padding shares its ramp and base of 8 with
     * PaddingHorizontalSize, TextEdgePadding and TextHorizontalPaddingLeft, so all four compact
     * values are always equal.
     */
    override val coachmarkPillCompactSizeHorizontalPadding: Int

    override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The compact pill's dot radius scales with the ramp, unlike the normal pill's dot radii,
     * which are fixed at 5.
     */
    override val coachmarkPillCompactSizeIconDotRadius: Int

    override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The icon left padding, icon-to-text spacing, both indicator-dot paddings, both
     * indicator-icon paddings and the horizontal spacing of the compact pill all use this 0.5,
     * 1.0, 1.5 ramp on a base of 4, so they resolve to one shared number.
     */
    override val coachmarkPillCompactSizeIconLeftPadding: Int

    override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The compact icon size and indicator icon size share this ramp and base of 16. Their ramp
     * holds 1.0 across every small step and then rises in quarter steps.
     */
    override val coachmarkPillCompactSizeIconSize: Int

    override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.25f,
      mediumSize1 = 1.25f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.75f,
      largeSize0 = 2.0f,
      largeSize1 = 2.25f,
      largeSize2 = 2.5f,
    )

    override val coachmarkPillCompactSizeIconToTextSpacing: Int

    override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorDotRadius: Int

    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeIndicatorIconSize: Int

    override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.25f,
      mediumSize1 = 1.25f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.75f,
      largeSize0 = 2.0f,
      largeSize1 = 2.25f,
      largeSize2 = 2.5f,
    )

    override val coachmarkPillCompactSizePaddingHorizontalSize: Int

    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * This uses a 1.0 and 2.0 ramp on a base of 2, so the vertical padding only ever takes two
     * values. CompactSizeVerticalPadding repeats the same ramp and base.
     */
    override val coachmarkPillCompactSizePaddingVerticalSize: Int

    override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 2.0f,
      mediumSize1 = 2.0f,
      mediumSize2 = 2.0f,
      mediumSize3 = 2.0f,
      largeSize0 = 2.0f,
      largeSize1 = 2.0f,
      largeSize2 = 2.0f,
    )

    override val coachmarkPillCompactSizeSpacingHorizontal: Int

    override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeTextEdgePadding: Int

    override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The compact pill text uses its own bases of 22 for leading and 14 for size, so it does not
     * match the other text styles.
     */
    override val coachmarkPillCompactSizeTextLeading: Int

    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.889f,
      smallSize1 = 0.889f,
      smallSize2 = 0.889f,
      smallSize3 = 1.0f,
      smallSize4 = 1.222f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.556f,
      mediumSize3 = 1.778f,
      largeSize0 = 2.0f,
      largeSize1 = 2.222f,
      largeSize2 = 2.556f,
    )

    /**
     * This ramp reaches 3.25, the largest multiplier in the file, on a base of 14.
     */
    override val coachmarkPillCompactSizeTextSize: Int

    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.917f,
      smallSize1 = 0.917f,
      smallSize2 = 0.917f,
      smallSize3 = 1.0f,
      smallSize4 = 1.167f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.667f,
      mediumSize3 = 2.0f,
      largeSize0 = 2.417f,
      largeSize1 = 2.833f,
      largeSize2 = 3.25f,
    )

    override val coachmarkPillCompactSizeTextTracking: Float = 0.0f

    override val coachmarkPillCompactSizeTextWeight: Int = 500

    override val coachmarkPillCompactSizeVerticalPadding: Int

    override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 2.0f,
      mediumSize1 = 2.0f,
      mediumSize2 = 2.0f,
      mediumSize3 = 2.0f,
      largeSize0 = 2.0f,
      largeSize1 = 2.0f,
      largeSize2 = 2.0f,
    )

    override val coachmarkPillNormalSizeBorderRadius: Int = 1000

    override val coachmarkPillNormalSizeCornerRadius: Int = 1000

    /**
     * The normal pill paddings with base 12 use the 0.667, 1.0, 1.333 ramp. The compact pill's
     * paddings use 0.75, 1.0, 1.5 on a base of 8.
     */
    override val coachmarkPillNormalSizeHorizontalPadding: Int

    override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.667f,
      smallSize1 = 0.667f,
      smallSize2 = 0.667f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    /**
     * This is fixed at 5 for every step and has no ramp, unlike the compact pill's icon dot
     * radius.
     */
    override val coachmarkPillNormalSizeIconDotRadius: Int = 5

    /**
     * The normal pill's left-side icon and indicator paddings use a base of 8, and its right-side
     * ones use a base of 4. The left and right values therefore differ at each step.
     */
    override val coachmarkPillNormalSizeIconLeftPadding: Int

    override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * This has the same ramp and base of 16 as the compact pill's icon size, so both pill sizes
     * draw icons at the same size.
     */
    override val coachmarkPillNormalSizeIconSize: Int

    override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.25f,
      mediumSize1 = 1.25f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.75f,
      largeSize0 = 2.0f,
      largeSize1 = 2.25f,
      largeSize2 = 2.5f,
    )

    /**
     * The normal pill's icon-to-text spacing and horizontal spacing match the compact pill's
     * versions exactly, with the same ramp and a base of 4.
     */
    override val coachmarkPillNormalSizeIconToTextSpacing: Int

    override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The right padding starts from a 0.5 multiplier on a base of 4. The left padding above uses
     * 0.75 on a base of 8.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The indicator dot radius is fixed at 5, like the icon dot radius, rather than being scaled.
     */
    override val coachmarkPillNormalSizeIndicatorDotRadius: Int = 5

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillNormalSizeIndicatorIconSize: Int

    override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.25f,
      mediumSize1 = 1.25f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.75f,
      largeSize0 = 2.0f,
      largeSize1 = 2.25f,
      largeSize2 = 2.5f,
    )

    override val coachmarkPillNormalSizePaddingHorizontalSize: Int

    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.667f,
      smallSize1 = 0.667f,
      smallSize2 = 0.667f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    /**
     * This and coachmarkPillNormalSizeVerticalPadding share a 0.5, 1.0, 1.5 ramp on a base of 4.
     */
    override val coachmarkPillNormalSizePaddingVerticalSize: Int

    override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPillNormalSizeSpacingHorizontal: Int

    override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The text edge padding and text left padding use the same 0.667-level ramp and base of 12 as
     * the normal horizontal padding.
     */
    override val coachmarkPillNormalSizeTextEdgePadding: Int

    override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.667f,
      smallSize1 = 0.667f,
      smallSize2 = 0.667f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.667f,
      smallSize1 = 0.667f,
      smallSize2 = 0.667f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.333f,
      mediumSize3 = 1.333f,
      largeSize0 = 1.333f,
      largeSize1 = 1.333f,
      largeSize2 = 1.333f,
    )

    /**
     * The normal pill's text leading and size reuse the heading's ramps and bases of 24 and 16.
     */
    override val coachmarkPillNormalSizeTextLeading: Int

    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkPillNormalSizeTextSize: Int

    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkPillNormalSizeTextTracking: Float = 0.0f

    override val coachmarkPillNormalSizeTextWeight: Int = 500

    override val coachmarkPillNormalSizeVerticalPadding: Int

    override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.5f,
      smallSize1 = 0.5f,
      smallSize2 = 0.5f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    /**
     * The pointer altitude and pointer inset have flat ramps, so they stay 12 and 16 at every
     * step. Only the anchor inset, between them, scales.
     */
    override val coachmarkPointerAltitude: Int

    override val coachmarkPointerAltitudeRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * The anchor inset scales with the 0.75 and 1.5 levels applied to a base of 8.
     */
    override val coachmarkPointerAnchorInset: Int

    override val coachmarkPointerAnchorInsetRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.5f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.5f,
      mediumSize3 = 1.5f,
      largeSize0 = 1.5f,
      largeSize1 = 1.5f,
      largeSize2 = 1.5f,
    )

    override val coachmarkPointerInset: Int

    override val coachmarkPointerInsetRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * The regular slots are 400 for the maximum and 300 for the minimum, and the wide slots below
     * hold the same two values. Resolving the regular or the wide class therefore yields equal
     * widths.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int

    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int

    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * The step indicator and text link sizes and leadings repeat the heading's ramps and bases, so
     * all of them resolve identically.
     */
    override val coachmarkStepIndicatorLeading: Int

    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkStepIndicatorSize: Int

    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkStepIndicatorTracking: Float = 0.0f

    override val coachmarkStepIndicatorWeight: Int = 400

    override val coachmarkTextLinkTextLeading: Int

    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkTextLinkTextSize: Int

    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkTextLinkTextTracking: Float = 0.0f

    override val coachmarkTextLinkTextWeight: Int = 500

    /**
     * This is a literal 0, so the text link has no vertical padding at any step.
     */
    override val coachmarkTextLinkVerticalPadding: Int = 0

    override val coachmarkVerticalPadding: Int

    override val coachmarkVerticalPaddingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.75f,
      smallSize1 = 0.75f,
      smallSize2 = 0.75f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.25f,
      mediumSize1 = 1.25f,
      mediumSize2 = 1.25f,
      mediumSize3 = 1.25f,
      largeSize0 = 1.25f,
      largeSize1 = 1.25f,
      largeSize2 = 1.25f,
    )

    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int

    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int

    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      smallSize0 = 1.0f,
      smallSize1 = 1.0f,
      smallSize2 = 1.0f,
      smallSize3 = 1.0f,
      smallSize4 = 1.0f,
      mediumSize0 = 1.0f,
      mediumSize1 = 1.0f,
      mediumSize2 = 1.0f,
      mediumSize3 = 1.0f,
      largeSize0 = 1.0f,
      largeSize1 = 1.0f,
      largeSize2 = 1.0f,
    )

    /**
     * This holds the compact, regular and wide maximum widths after init. It stays private, and
     * only its resolved value is exposed through coachmarkMaximumWidth.
     */
    private val _coachmarkMaximumWidth: HorizontalSizeClassToken<Int>

    /**
     * This holds the three maximum-width ramps so that one of them can be resolved into
     * coachmarkMaximumWidthRamp.
     */
    private val _coachmarkMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp>

    /**
     * This holds the 250, 300 and 300 minimum-width slots for resolution into
     * coachmarkMinimumWidth.
     */
    private val _coachmarkMinimumWidth: HorizontalSizeClassToken<Int>

    /**
     * This holds the three minimum-width ramps so that one of them can be resolved into
     * coachmarkMinimumWidthRamp.
     */
    private val _coachmarkMinimumWidthRamp: HorizontalSizeClassToken<MarketRamp>

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so every ramp read
     * here is already built when this block starts. Every value without an initializer must be
     * assigned here exactly once, or the class does not compile.
     */
    init {
      // Every formula here multiplies a Float step by an Int base and truncates the product toward
      // zero. The ramp is always 1.0 here, so 1.0 times 6 gives 6.
      coachmarkBorderRadius = (coachmarkBorderRadiusRamp[sizeRamp] * 6).toInt()

      // The flat ramp gives 300 at every step. That value is captured below when
      // _coachmarkMaximumWidth is built.
      coachmarkCompactHorizontalSizeClassMaximumWidth =
          (coachmarkCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 300).toInt()

      coachmarkCompactHorizontalSizeClassMinimumWidth =
          (coachmarkCompactHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 250).toInt()

      // Truncation shows here: at smallSize0, 0.833f times 24 is about 19.992 and becomes 19, not
      // 20. smallSize3 gives 24, and mediumSize0 gives about 31.992, which becomes 31.
      coachmarkContentGap = (coachmarkContentGapRamp[sizeRamp] * 24).toInt()

      // At smallSize0, 0.667 times 12 is about 8.004 and becomes 8. At smallSize3 it is 12, and
      // from mediumSize0 on, 1.333 times 12 is about 15.996 and becomes 15.
      coachmarkFooterGap = (coachmarkFooterGapRamp[sizeRamp] * 12).toInt()

      // The values are exact at every step: 0.75 times 8 is 6, 1.0 gives 8 and 1.5 gives 12.
      coachmarkHeadingAccessoryGap = (coachmarkHeadingAccessoryGapRamp[sizeRamp] * 8).toInt()

      // For example, 0.818 times 24 is about 19.632 and becomes 19. At largeSize2, 2.455 times 24
      // is 58.92 and becomes 58, so the leading ranges from 19 to 58.
      coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp[sizeRamp] * 24).toInt()

      coachmarkHeadingParagraphGap = (coachmarkHeadingParagraphGapRamp[sizeRamp] * 12).toInt()

      // For example, 0.857 times 16 is 13.712 and becomes 13, 1.0 gives 16, and at largeSize2,
      // 3.214 times 16 is 51.424 and becomes 51.
      coachmarkHeadingSize = (coachmarkHeadingSizeRamp[sizeRamp] * 16).toInt()

      // The step multipliers 0.75, 1.0 and 1.25 times 16 give exactly 12, 16 and 20.
      coachmarkHorizontalPadding = (coachmarkHorizontalPaddingRamp[sizeRamp] * 16).toInt()

      // For example, 0.875 times 72 is 63. At largeSize2, 2.313 times 72 is 166.536 and becomes
      // 166.
      coachmarkIconButtonLargeSizeMinimumHeight =
          (coachmarkIconButtonLargeSizeMinimumHeightRamp[sizeRamp] * 72).toInt()

      // The Float product 0.8f times 20 lands at 16.0, so the truncation gives 16. The higher
      // levels give 20 and 24.
      coachmarkIconButtonLargeSizePaddingSize =
          (coachmarkIconButtonLargeSizePaddingSizeRamp[sizeRamp] * 20).toInt()

      coachmarkIconButtonMediumSizeHorizontalSpacingSize =
          (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp[sizeRamp] * 8).toInt()

      // For example, 0.833 times 56 is 46.648 and becomes 46. At largeSize2, 2.167 times 56 is
      // 121.352 and becomes 121.
      coachmarkIconButtonMediumSizeMinimumHeight =
          (coachmarkIconButtonMediumSizeMinimumHeightRamp[sizeRamp] * 56).toInt()

      coachmarkIconButtonMediumSizePaddingSize =
          (coachmarkIconButtonMediumSizePaddingSizeRamp[sizeRamp] * 12).toInt()

      // For example, smallSize4 gives 1.2 times 48, which is 57.6 and becomes 57. largeSize2 gives
      // 2.3 times 48, which is about 110.4 and becomes 110.
      coachmarkIconButtonSmallSizeMinimumHeight =
          (coachmarkIconButtonSmallSizeMinimumHeightRamp[sizeRamp] * 48).toInt()

      coachmarkIconButtonSmallSizePaddingSize =
          (coachmarkIconButtonSmallSizePaddingSizeRamp[sizeRamp] * 8).toInt()

      coachmarkImageBorderRadius = (coachmarkImageBorderRadiusRamp[sizeRamp] * 12).toInt()

      // The flat ramp gives 464 at every step.
      coachmarkMaximumHeight = (coachmarkMaximumHeightRamp[sizeRamp] * 464).toInt()

      coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp[sizeRamp] * 24).toInt()

      coachmarkParagraphSize = (coachmarkParagraphSizeRamp[sizeRamp] * 16).toInt()

      // The border width resolves to 1, 2 or 4 from the three ramp levels.
      coachmarkPillBorderWidth = (coachmarkPillBorderWidthRamp[sizeRamp] * 2).toInt()

      coachmarkPillCompactSizeHorizontalPadding =
          (coachmarkPillCompactSizeHorizontalPaddingRamp[sizeRamp] * 8).toInt()

      // For example, 0.5 times 4 is 2, 1.0 times 4 is 4 and 1.5 times 4 is 6.
      coachmarkPillCompactSizeIconDotRadius =
          (coachmarkPillCompactSizeIconDotRadiusRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIconLeftPadding =
          (coachmarkPillCompactSizeIconLeftPaddingRamp[sizeRamp] * 4).toInt()

      // Across the steps this gives 16, 20, 24, 28, 32, 36 and 40, and the multiplier is never
      // below 1.0.
      coachmarkPillCompactSizeIconSize =
          (coachmarkPillCompactSizeIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillCompactSizeIconToTextSpacing =
          (coachmarkPillCompactSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft =
          (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight =
          (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorDotRadius =
          (coachmarkPillCompactSizeIndicatorDotRadiusRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft =
          (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight =
          (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorIconSize =
          (coachmarkPillCompactSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillCompactSizePaddingHorizontalSize =
          (coachmarkPillCompactSizePaddingHorizontalSizeRamp[sizeRamp] * 8).toInt()

      // The value is 2 on every small step and 4 on every medium and large step.
      coachmarkPillCompactSizePaddingVerticalSize =
          (coachmarkPillCompactSizePaddingVerticalSizeRamp[sizeRamp] * 2).toInt()

      coachmarkPillCompactSizeSpacingHorizontal =
          (coachmarkPillCompactSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeTextEdgePadding =
          (coachmarkPillCompactSizeTextEdgePaddingRamp[sizeRamp] * 8).toInt()

      coachmarkPillCompactSizeTextHorizontalPaddingLeft =
          (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

      // For example, 0.889 times 22 is 19.558 and becomes 19. At largeSize2, 2.556 times 22 is
      // 56.232 and becomes 56.
      coachmarkPillCompactSizeTextLeading =
          (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 22).toInt()

      // For example, 0.917 times 14 is 12.838 and becomes 12. At largeSize2, 3.25 times 14 is 45.5
      // and becomes 45.
      coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 14).toInt()

      coachmarkPillCompactSizeVerticalPadding =
          (coachmarkPillCompactSizeVerticalPaddingRamp[sizeRamp] * 2).toInt()

      // For example, 0.667 times 12 is 8.004 and becomes 8, and 1.333 times 12 is 15.996 and
      // becomes 15. The middle level gives exactly 12.
      coachmarkPillNormalSizeHorizontalPadding =
          (coachmarkPillNormalSizeHorizontalPaddingRamp[sizeRamp] * 12).toInt()

      coachmarkPillNormalSizeIconLeftPadding =
          (coachmarkPillNormalSizeIconLeftPaddingRamp[sizeRamp] * 8).toInt()

      coachmarkPillNormalSizeIconSize = (coachmarkPillNormalSizeIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillNormalSizeIconToTextSpacing =
          (coachmarkPillNormalSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()

      // The left padding uses a base of 8, giving 6, 8 or 12. The right padding on the next
      // assignment uses a base of 4, giving 2, 4 or 6.
      coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft =
          (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

      coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight =
          (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft =
          (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

      coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight =
          (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      coachmarkPillNormalSizeIndicatorIconSize =
          (coachmarkPillNormalSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillNormalSizePaddingHorizontalSize =
          (coachmarkPillNormalSizePaddingHorizontalSizeRamp[sizeRamp] * 12).toInt()

      // The value is 2, 4 or 6 from the 0.5, 1.0 and 1.5 levels.
      coachmarkPillNormalSizePaddingVerticalSize =
          (coachmarkPillNormalSizePaddingVerticalSizeRamp[sizeRamp] * 4).toInt()

      coachmarkPillNormalSizeSpacingHorizontal =
          (coachmarkPillNormalSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()

      coachmarkPillNormalSizeTextEdgePadding =
          (coachmarkPillNormalSizeTextEdgePaddingRamp[sizeRamp] * 12).toInt()

      coachmarkPillNormalSizeTextHorizontalPaddingLeft =
          (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 12).toInt()

      coachmarkPillNormalSizeTextLeading =
          (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 24).toInt()

      coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillNormalSizeVerticalPadding =
          (coachmarkPillNormalSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()

      // Both pointer values come from flat ramps, so this gives 12 and the inset below gives 16.
      // The anchor inset between them resolves to 6, 8 or 12.
      coachmarkPointerAltitude = (coachmarkPointerAltitudeRamp[sizeRamp] * 12).toInt()

      coachmarkPointerAnchorInset = (coachmarkPointerAnchorInsetRamp[sizeRamp] * 8).toInt()

      coachmarkPointerInset = (coachmarkPointerInsetRamp[sizeRamp] * 16).toInt()

      // The regular slots resolve to 400 and 300 at every step, and the wide slots below resolve
      // to the same pair.
      coachmarkRegularHorizontalSizeClassMaximumWidth =
          (coachmarkRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()

      coachmarkRegularHorizontalSizeClassMinimumWidth =
          (coachmarkRegularHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()

      coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 24).toInt()

      coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 16).toInt()

      coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

      coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 16).toInt()

      coachmarkVerticalPadding = (coachmarkVerticalPaddingRamp[sizeRamp] * 16).toInt()

      coachmarkWideHorizontalSizeClassMaximumWidth =
          (coachmarkWideHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()

      coachmarkWideHorizontalSizeClassMinimumWidth =
          (coachmarkWideHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()
      // This must come after the compact, regular and wide maximum-width assignments. Kotlin
      // rejects reading a val before it is assigned, so moving the line higher breaks compilation.
      _coachmarkMaximumWidth = HorizontalSizeClassToken(
          compact = coachmarkCompactHorizontalSizeClassMaximumWidth,
          regular = coachmarkRegularHorizontalSizeClassMaximumWidth,
          wide = coachmarkWideHorizontalSizeClassMaximumWidth,
      )
      // This resolves the Int token with the constructor's horizontalSizeClass. Because the slots
      // hold 300, 400 and 400, the result is one of those for any sizeRamp.
      coachmarkMaximumWidth = _coachmarkMaximumWidth.value(horizontalSizeClass = horizontalSizeClass)
      // This token holds the ramp objects themselves, not resolved numbers. Each of them is 1.0 at
      // every step, so whichever one is chosen applies no scaling.
      _coachmarkMaximumWidthRamp = HorizontalSizeClassToken(
          compact = coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
          regular = coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
          wide = coachmarkWideHorizontalSizeClassMaximumWidthRamp,
      )
      coachmarkMaximumWidthRamp =
          _coachmarkMaximumWidthRamp.value(horizontalSizeClass = horizontalSizeClass)
      // The minimum-width token is built the same way, from the 250, 300 and 300 slots assigned
      // above.
      _coachmarkMinimumWidth = HorizontalSizeClassToken(
          compact = coachmarkCompactHorizontalSizeClassMinimumWidth,
          regular = coachmarkRegularHorizontalSizeClassMinimumWidth,
          wide = coachmarkWideHorizontalSizeClassMinimumWidth,
      )
      // Each minimum slot is below its maximum counterpart, so for the same class the resolved
      // minimum stays under the resolved maximum.
      coachmarkMinimumWidth = _coachmarkMinimumWidth.value(horizontalSizeClass = horizontalSizeClass)
      _coachmarkMinimumWidthRamp = HorizontalSizeClassToken(
          compact = coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
          regular = coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
          wide = coachmarkWideHorizontalSizeClassMinimumWidthRamp,
      )
      // This is the last assignment. After it, every value declared without an initializer has
      // been set exactly once.
      coachmarkMinimumWidthRamp =
          _coachmarkMinimumWidthRamp.value(horizontalSizeClass = horizontalSizeClass)
    }
  }

  /**
   * This class only needs sizeRamp, because text values do not depend on size class. Each ramp and
   * base repeats the matching DimensionsImpl field, so equal sizeRamp values give equal numbers,
   * and changing one copy without the other makes them diverge.
   */
  @Suppress("SpellCheckingInspection")
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CoachmarkDesignTokens.Typographies {
    /**
     * All five text styles here use the same font family token. Only their sizes, leadings and
     * weights differ.
     */
    override val coachmarkHeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * This uses the same 24 base and ramp as DimensionsImpl.coachmarkHeadingLeading.
     */
    override val coachmarkHeadingLeading: Int

    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkHeadingSize: Int

    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkHeadingTracking: Float = 0.0f

    override val coachmarkHeadingWeight: Int = 500

    override val coachmarkParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkParagraphLeading: Int

    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkParagraphSize: Int

    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkParagraphTracking: Float = 0.0f

    override val coachmarkParagraphWeight: Int = 400

    /**
     * The compact pill text keeps its separate 22 leading and 14 size bases here as well.
     */
    override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillCompactSizeTextLeading: Int

    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.889f,
      smallSize1 = 0.889f,
      smallSize2 = 0.889f,
      smallSize3 = 1.0f,
      smallSize4 = 1.222f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.333f,
      mediumSize2 = 1.556f,
      mediumSize3 = 1.778f,
      largeSize0 = 2.0f,
      largeSize1 = 2.222f,
      largeSize2 = 2.556f,
    )

    override val coachmarkPillCompactSizeTextSize: Int

    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.917f,
      smallSize1 = 0.917f,
      smallSize2 = 0.917f,
      smallSize3 = 1.0f,
      smallSize4 = 1.167f,
      mediumSize0 = 1.333f,
      mediumSize1 = 1.5f,
      mediumSize2 = 1.667f,
      mediumSize3 = 2.0f,
      largeSize0 = 2.417f,
      largeSize1 = 2.833f,
      largeSize2 = 3.25f,
    )

    override val coachmarkPillCompactSizeTextTracking: Float = 0.0f

    override val coachmarkPillCompactSizeTextWeight: Int = 500

    override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillNormalSizeTextLeading: Int

    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkPillNormalSizeTextSize: Int

    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkPillNormalSizeTextTracking: Float = 0.0f

    override val coachmarkPillNormalSizeTextWeight: Int = 500

    override val coachmarkStepIndicatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkStepIndicatorLeading: Int

    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkStepIndicatorSize: Int

    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkStepIndicatorTracking: Float = 0.0f

    override val coachmarkStepIndicatorWeight: Int = 400

    override val coachmarkTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkTextLinkTextLeading: Int

    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.818f,
      smallSize1 = 0.818f,
      smallSize2 = 0.909f,
      smallSize3 = 1.0f,
      smallSize4 = 1.091f,
      mediumSize0 = 1.091f,
      mediumSize1 = 1.273f,
      mediumSize2 = 1.455f,
      mediumSize3 = 1.636f,
      largeSize0 = 1.818f,
      largeSize1 = 2.045f,
      largeSize2 = 2.455f,
    )

    override val coachmarkTextLinkTextSize: Int

    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      smallSize0 = 0.857f,
      smallSize1 = 0.857f,
      smallSize2 = 0.929f,
      smallSize3 = 1.0f,
      smallSize4 = 1.143f,
      mediumSize0 = 1.286f,
      mediumSize1 = 1.429f,
      mediumSize2 = 1.571f,
      mediumSize3 = 1.929f,
      largeSize0 = 2.286f,
      largeSize1 = 2.714f,
      largeSize2 = 3.214f,
    )

    override val coachmarkTextLinkTextTracking: Float = 0.0f

    override val coachmarkTextLinkTextWeight: Int = 500

    /**
     * As in DimensionsImpl, the ramps above are built before this block runs, and each value
     * without an initializer must be assigned here once.
     */
    init {
      // For example, at largeSize1, 2.045 times 24 is 49.08 and becomes 49, the same as the
      // DimensionsImpl heading leading.
      coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp[sizeRamp] * 24).toInt()

      // For example, at mediumSize3, 1.929 times 16 is 30.864 and becomes 30.
      coachmarkHeadingSize = (coachmarkHeadingSizeRamp[sizeRamp] * 16).toInt()

      coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp[sizeRamp] * 24).toInt()

      coachmarkParagraphSize = (coachmarkParagraphSizeRamp[sizeRamp] * 16).toInt()

      // For example, at mediumSize0, 1.333 times 22 is 29.326 and becomes 29.
      coachmarkPillCompactSizeTextLeading =
          (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 22).toInt()

      // For example, at largeSize0, 2.417 times 14 is 33.838 and becomes 33.
      coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 14).toInt()

      coachmarkPillNormalSizeTextLeading =
          (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 24).toInt()

      // For example, at mediumSize2, 1.571 times 16 is 25.136 and becomes 25.
      coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 16).toInt()

      coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 24).toInt()

      coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 16).toInt()

      coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 24).toInt()

      // This is the last assignment, and it mirrors DimensionsImpl.coachmarkTextLinkTextSize,
      // giving 16 at smallSize3.
      coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 16).toInt()
    }
  }
}
