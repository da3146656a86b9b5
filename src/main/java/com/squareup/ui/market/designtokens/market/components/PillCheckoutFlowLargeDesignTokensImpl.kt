/*
 * Supplies this pill variant's design values: fixed color tokens, one animation duration, and
 * typography and dimension numbers scaled by a size step. The color and animation objects hang off
 * the outer class. TypographiesImpl and DimensionsImpl are built separately from a SizeRamp and
 * compute every scaled value once, at construction. Each scaled value multiplies a base number by
 * the factor its MarketRamp returns for that SizeRamp and truncates the product to an Int, so a
 * different size step needs a new instance. Tracking, weight, radii and font family are constants
 * that ignore the ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class builds its color and animation objects once per instance and holds no instance
 * of the nested classes. Callers construct TypographiesImpl and DimensionsImpl themselves, passing
 * their own size inputs.
 */
public class PillCheckoutFlowLargeDesignTokensImpl : PillDesignTokens {
  /**
   * Light-scheme colors as an anonymous object. Every entry names a Fill or Border token rather
   * than a raw color value.
   */
  override val lightColors: PillDesignTokens.Colors =
    object : PillDesignTokens.Colors {
      // The resting background fill. fillPressable below is its counterpart for the pressable
      // case.
      override val fill: Fill =
        FillDisabledOnPrimaryButtonTertiary

      // iconDot and iconStar resolve to the same token, so both indicator shapes draw in one color
      // in this variant.
      override val iconDot: Fill =
        FillDarkBlueLight

      override val iconStar: Fill =
        FillDarkBlueLight

      // border and borderPressable use the same token, so the outline is identical in the resting
      // and pressable cases.
      override val border: Border =
        BorderContentDisabledOnPrimaryProminence2

      override val foreground: Fill =
        IconContentDisabledOnPrimary

      override val fillPressable: Fill =
        FillDisabledOnPrimaryPressed

      override val borderPressable: Border =
        BorderContentDisabledOnPrimaryProminence2
    }

  /**
   * Dark-scheme colors repeat the light set entry for entry, so this variant looks the same in
   * both modes. To make dark mode differ, edit these entries; changing lightColors alone will not
   * affect them.
   */
  override val darkColors: PillDesignTokens.Colors =
    object : PillDesignTokens.Colors {
      override val fill: Fill =
        FillDisabledOnPrimaryButtonTertiary

      override val iconDot: Fill =
        FillDarkBlueLight

      override val iconStar: Fill =
        FillDarkBlueLight

      override val border: Border =
        BorderContentDisabledOnPrimaryProminence2

      override val foreground: Fill =
        IconContentDisabledOnPrimary

      override val fillPressable: Fill =
        FillDisabledOnPrimaryPressed

      override val borderPressable: Border =
        BorderContentDisabledOnPrimaryProminence2
    }

  /**
   * Holds the single animation limit. It is fixed and does not follow the size ramp.
   */
  override val animations: PillDesignTokens.Animations =
    object : PillDesignTokens.Animations {
      // Caps the icon animation at 200 milliseconds. Wrapping the number in TimeLength.Millis
      // keeps the unit attached to it.
      override val iconAnimationMaxDuration: TimeLength =
        TimeLength.Millis(200)
    }

  /**
   * Computes text metrics for one SizeRamp. Every scaled property is evaluated once, when the
   * object is constructed, so later changes to the size step are not reflected; build a new
   * instance instead.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : PillDesignTokens.Typographies {
    /**
     * Leading factors for compact text. Large is 1.0f, so the base of 22 comes back unchanged. The
     * three smallest steps share 0.889f, and the top step's 2.556f gives (22 * 2.556f).toInt() =
     * 56.
     */
    override val pillCompactSizeTextLeadingRamp = MarketRamp(
      xsmall = 0.889f,
      small = 0.889f,
      medium = 0.889f,
      large = 1.0f,
      xlarge = 1.222f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.556f,
      xxxxxlarge = 1.778f,
      xxxxxxlarge = 2.0f,
      xxxxxxxlarge = 2.222f,
      xxxxxxxxlarge = 2.556f,
    )

    /**
     * Size factors for compact text over a base of 14. Xsmall through medium give (14 *
     * 0.917f).toInt() = 12. Xxxxxxxxlarge gives 45, because toInt drops the .5 of 45.5.
     */
    override val pillCompactSizeTextSizeRamp = MarketRamp(
      xsmall = 0.917f,
      small = 0.917f,
      medium = 0.917f,
      large = 1.0f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.667f,
      xxxxxlarge = 2.0f,
      xxxxxxlarge = 2.417f,
      xxxxxxxlarge = 2.833f,
      xxxxxxxxlarge = 3.25f,
    )

    /**
     * Unlike the compact ramps, medium here has its own factor, 0.909f. Medium therefore yields
     * (24 * 0.909f).toInt() = 21, while xsmall and small yield 19.
     */
    override val pillNormalSizeTextLeadingRamp = MarketRamp(
      xsmall = 0.818f,
      small = 0.818f,
      medium = 0.909f,
      large = 1.0f,
      xlarge = 1.091f,
      xxlarge = 1.091f,
      xxxlarge = 1.273f,
      xxxxlarge = 1.455f,
      xxxxxlarge = 1.636f,
      xxxxxxlarge = 1.818f,
      xxxxxxxlarge = 2.045f,
      xxxxxxxxlarge = 2.455f,
    )

    /**
     * Size factors for normal text over a base of 16. Medium gives (16 * 0.929f).toInt() = 14,
     * xsmall and small give 13, and the top step gives 51.
     */
    override val pillNormalSizeTextSizeRamp = MarketRamp(
      xsmall = 0.857f,
      small = 0.857f,
      medium = 0.929f,
      large = 1.0f,
      xlarge = 1.143f,
      xxlarge = 1.286f,
      xxxlarge = 1.429f,
      xxxxlarge = 1.571f,
      xxxxxlarge = 1.929f,
      xxxxxxlarge = 2.286f,
      xxxxxxxlarge = 2.714f,
      xxxxxxxxlarge = 3.214f,
    )

    /**
     * The result is truncated, not rounded: at xlarge, 22 * 1.222f is about 26.88, which becomes
     * 26.
     */
    override val pillCompactSizeTextLeading: Int =
      (22 * pillCompactSizeTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Same pattern with a base of 14. At xlarge, 14 * 1.167f is about 16.34, giving 16.
     */
    override val pillCompactSizeTextSize: Int =
      (14 * pillCompactSizeTextSizeRamp.get(sizeRamp)).toInt()

    /**
     * Tracking and weight are plain constants, identical at every size step.
     */
    override val pillCompactSizeTextTracking: Float =
      0f

    override val pillCompactSizeTextWeight: Int =
      500

    /**
     * Normal leading from a base of 24. At xxlarge, 24 * 1.091f is about 26.18, giving 26. Xlarge
     * gives the same 26 because both steps share 1.091f.
     */
    override val pillNormalSizeTextLeading: Int =
      (24 * pillNormalSizeTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * At large the factor is 1.0f, so the normal text size is exactly the base of 16.
     */
    override val pillNormalSizeTextSize: Int =
      (16 * pillNormalSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeTextTracking: Float =
      0f

    override val pillNormalSizeTextWeight: Int =
      500

    /**
     * Both pill sizes use the same font family token, and the family plays no part in the size
     * scaling.
     */
    override val pillNormalSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val pillCompactSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Computes pill spacing, radii and icon sizes from sizeRamp, using the same
   * base-times-factor-then-truncate rule as TypographiesImpl.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : PillDesignTokens.Dimensions {
    // Each ramp is declared before the size computed from it, since properties initialize in order.
    override val pillBorderWidthRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.0f,
        xxxxlarge = 2.0f,
        xxxxxlarge = 2.0f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.0f,
        xxxxxxxxlarge = 2.0f,
      )

    /**
     * Border width from a base of 2. The three smallest steps give (2 * 0.5f).toInt() = 1, large
     * through xxxlarge give 2, and xxxxlarge upward give 4.
     */
    override val pillBorderWidth: Int =
      (2 * pillBorderWidthRamp.get(sizeRamp)).toInt()

    /**
     * Both border and corner radii are fixed at 1000 for the compact size and ignore sizeRamp.
     */
    override val pillCompactSizeBorderRadius: Int =
      1000

    override val pillCompactSizeCornerRadius: Int =
      1000

    /**
     * Compact horizontal padding factors: 0.75f for the smallest three steps, 1.0f for large and
     * xlarge, then 1.5f from xxlarge up. The padding therefore takes only three distinct values.
     */
    override val pillCompactSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * With a base of 8 the three factor levels give 6, 8 or 12.
     */
    override val pillCompactSizeHorizontalPadding: Int =
      (8 * pillCompactSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * The 0.5f, 1.0f and 1.5f shape recurs in many compact spacing ramps below. Each is a separate
     * MarketRamp instance, so retuning one step means editing every copy that should follow it.
     */
    override val pillCompactSizeIconDotRadiusRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * Dot radius from a base of 4: 2 at the small steps, 4 at large and xlarge, and 6 from xxlarge
     * up.
     */
    override val pillCompactSizeIconDotRadius: Int =
      (4 * pillCompactSizeIconDotRadiusRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIconLeftPaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillCompactSizeIconLeftPadding: Int =
      (4 * pillCompactSizeIconLeftPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Icon size factors move in finer steps than the spacing ramps. They stay at 1.0f through
     * xlarge, reach 1.25f at xxlarge and xxxlarge, then rise in quarter steps to 2.5f.
     */
    override val pillCompactSizeIconSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.25f,
        xxxxxxxxlarge = 2.5f,
      )

    /**
     * A base of 16 yields 16 up to xlarge, 20 at xxlarge, and (16 * 2.5f).toInt() = 40 at the top
     * step.
     */
    override val pillCompactSizeIconSize: Int =
      (16 * pillCompactSizeIconSizeRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIconToTextSpacingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * The icon-to-text gap comes out as 2, 4 or 6 across the three factor levels.
     */
    override val pillCompactSizeIconToTextSpacing: Int =
      (4 * pillCompactSizeIconToTextSpacingRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * In the compact size, the left and right indicator dot paddings share the same ramp values
     * and the same base of 4, so both sides always get equal space. The normal size below differs.
     */
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
      (4 * pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
      (4 * pillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * The compact indicator dot radius scales with the ramp. By contrast, the normal-size dot and
     * icon-dot radii are the constant 5.
     */
    override val pillCompactSizeIndicatorDotRadius: Int =
      (4 * pillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
      (4 * pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
      (4 * pillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.25f,
        xxxxxxxxlarge = 2.5f,
      )

    /**
     * Uses the same ramp values and base as the compact icon size, so the two are equal at every
     * step, for example (16 * 1.5f).toInt() = 24 at xxxxlarge.
     */
    override val pillCompactSizeIndicatorIconSize: Int =
      (16 * pillCompactSizeIndicatorIconSizeRamp.get(sizeRamp)).toInt()

    /**
     * Repeats the ramp values and base of pillCompactSizeHorizontalPadding, so the two agree until
     * one of them is edited alone.
     */
    override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillCompactSizePaddingHorizontalSize: Int =
      (8 * pillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp)).toInt()

    /**
     * This vertical ramp has only two levels, 1.0f up to xlarge and 2.0f from xxlarge.
     */
    override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 2.0f,
        xxxlarge = 2.0f,
        xxxxlarge = 2.0f,
        xxxxxlarge = 2.0f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.0f,
        xxxxxxxxlarge = 2.0f,
      )

    /**
     * Against a base of 2 this gives 2 or 4, matching pillCompactSizeVerticalPadding further down,
     * which uses the same ramp values and base.
     */
    override val pillCompactSizePaddingVerticalSize: Int =
      (2 * pillCompactSizePaddingVerticalSizeRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * A base of 4 gives 2, 4 or 6.
     */
    override val pillCompactSizeSpacingHorizontal: Int =
      (4 * pillCompactSizeSpacingHorizontalRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeTextEdgePaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * Text edge padding and text left padding both use a base of 8 with the 0.75f, 1.0f and 1.5f
     * ramp, so both come out as 6, 8 or 12.
     */
    override val pillCompactSizeTextEdgePadding: Int =
      (8 * pillCompactSizeTextEdgePaddingRamp.get(sizeRamp)).toInt()

    override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillCompactSizeTextHorizontalPaddingLeft: Int =
      (8 * pillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    /**
     * Uses the same ramp values and base of 22 as TypographiesImpl.pillCompactSizeTextLeading, so
     * both classes report the same leading for one sizeRamp. Editing only one copy makes them
     * disagree.
     */
    override val pillCompactSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.889f,
        small = 0.889f,
        medium = 0.889f,
        large = 1.0f,
        xlarge = 1.222f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.556f,
        xxxxxlarge = 1.778f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.222f,
        xxxxxxxxlarge = 2.556f,
      )

    override val pillCompactSizeTextLeading: Int =
      (22 * pillCompactSizeTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Mirrors TypographiesImpl's compact text size ramp and base of 14. The two must be changed
     * together to stay equal.
     */
    override val pillCompactSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.917f,
        small = 0.917f,
        medium = 0.917f,
        large = 1.0f,
        xlarge = 1.167f,
        xxlarge = 1.333f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.667f,
        xxxxxlarge = 2.0f,
        xxxxxxlarge = 2.417f,
        xxxxxxxlarge = 2.833f,
        xxxxxxxxlarge = 3.25f,
      )

    override val pillCompactSizeTextSize: Int =
      (14 * pillCompactSizeTextSizeRamp.get(sizeRamp)).toInt()

    /**
     * Tracking and weight repeat the constants in TypographiesImpl.
     */
    override val pillCompactSizeTextTracking: Float =
      0f

    override val pillCompactSizeTextWeight: Int =
      500

    /**
     * With a base of 2 this yields 2 below xxlarge and 4 from xxlarge up.
     */
    override val pillCompactSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 2.0f,
        xxxlarge = 2.0f,
        xxxxlarge = 2.0f,
        xxxxxlarge = 2.0f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.0f,
        xxxxxxxxlarge = 2.0f,
      )

    override val pillCompactSizeVerticalPadding: Int =
      (2 * pillCompactSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Normal pill radii are the same fixed 1000 as the compact ones.
     */
    override val pillNormalSizeBorderRadius: Int =
      1000

    override val pillNormalSizeCornerRadius: Int =
      1000

    /**
     * Normal-size horizontal factors are thirds rather than quarters: 0.667f, 1.0f and 1.333f.
     */
    override val pillNormalSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
        xxxxxxxlarge = 1.333f,
        xxxxxxxxlarge = 1.333f,
      )

    /**
     * Truncation matters here. 12 * 0.667f is about 8.004, giving 8, but 12 * 1.333f is about
     * 15.996, giving 15 rather than 16 from xxlarge up.
     */
    override val pillNormalSizeHorizontalPadding: Int =
      (12 * pillNormalSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * A constant radius of 5, not scaled by sizeRamp, unlike the compact icon dot radius.
     */
    override val pillNormalSizeIconDotRadius: Int =
      5

    override val pillNormalSizeIconLeftPaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * A base of 8 with the 0.75f, 1.0f and 1.5f ramp gives 6, 8 or 12.
     */
    override val pillNormalSizeIconLeftPadding: Int =
      (8 * pillNormalSizeIconLeftPaddingRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeIconSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.25f,
        xxxxxxxxlarge = 2.5f,
      )

    /**
     * Matches the compact icon size: 16 up to xlarge, rising to 40 at the top step.
     */
    override val pillNormalSizeIconSize: Int =
      (16 * pillNormalSizeIconSizeRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeIconToTextSpacingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * Base 4 with the half-step ramp gives a gap of 2, 4 or 6.
     */
    override val pillNormalSizeIconToTextSpacing: Int =
      (4 * pillNormalSizeIconToTextSpacingRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * The normal indicator dot paddings are asymmetric. The left side uses a base of 8 with 0.75f
     * at the small steps (6, 8, 12). The right side uses a base of 4 with 0.5f (2, 4, 6). The left
     * gap is larger at every step.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
      (8 * pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
      (4 * pillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    /**
     * A constant 5, matching pillNormalSizeIconDotRadius.
     */
    override val pillNormalSizeIndicatorDotRadius: Int =
      5

    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * Indicator icon paddings follow the same asymmetric pattern as the indicator dot paddings: 6,
     * 8 or 12 on the left against 2, 4 or 6 on the right.
     */
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
      (8 * pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
      (4 * pillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 1.0f,
        small = 1.0f,
        medium = 1.0f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.75f,
        xxxxxxlarge = 2.0f,
        xxxxxxxlarge = 2.25f,
        xxxxxxxxlarge = 2.5f,
      )

    /**
     * Same 1.0f-to-2.5f ramp and base of 16 as the other icon sizes, so all four icon sizes match
     * at any step.
     */
    override val pillNormalSizeIndicatorIconSize: Int =
      (16 * pillNormalSizeIndicatorIconSizeRamp.get(sizeRamp)).toInt()

    override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
        xxxxxxxlarge = 1.333f,
        xxxxxxxxlarge = 1.333f,
      )

    /**
     * Uses the same ramp values and base of 12 as pillNormalSizeHorizontalPadding, so it also
     * drops to 15 at xxlarge and above.
     */
    override val pillNormalSizePaddingHorizontalSize: Int =
      (12 * pillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp)).toInt()

    override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * Normal vertical padding from a base of 4 gives 2, 4 or 6. pillNormalSizeVerticalPadding
     * below repeats the same ramp and base.
     */
    override val pillNormalSizePaddingVerticalSize: Int =
      (4 * pillNormalSizePaddingVerticalSizeRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * Base 4 gives 2, 4 or 6, the same as the compact horizontal spacing.
     */
    override val pillNormalSizeSpacingHorizontal: Int =
      (4 * pillNormalSizeSpacingHorizontalRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeTextEdgePaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
        xxxxxxxlarge = 1.333f,
        xxxxxxxxlarge = 1.333f,
      )

    /**
     * Text edge padding and text left padding share a base of 12 and the thirds ramp, giving 8, 12
     * or 15.
     */
    override val pillNormalSizeTextEdgePadding: Int =
      (12 * pillNormalSizeTextEdgePaddingRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.333f,
        xxxxxxxlarge = 1.333f,
        xxxxxxxxlarge = 1.333f,
      )

    override val pillNormalSizeTextHorizontalPaddingLeft: Int =
      (12 * pillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        large = 1.0f,
        xlarge = 1.091f,
        xxlarge = 1.091f,
        xxxlarge = 1.273f,
        xxxxlarge = 1.455f,
        xxxxxlarge = 1.636f,
        xxxxxxlarge = 1.818f,
        xxxxxxxlarge = 2.045f,
        xxxxxxxxlarge = 2.455f,
      )

    /**
     * Duplicates TypographiesImpl's normal leading: 19 for xsmall and small, 21 for medium, then
     * 24 at large.
     */
    override val pillNormalSizeTextLeading: Int =
      (24 * pillNormalSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        large = 1.0f,
        xlarge = 1.143f,
        xxlarge = 1.286f,
        xxxlarge = 1.429f,
        xxxxlarge = 1.571f,
        xxxxxlarge = 1.929f,
        xxxxxxlarge = 2.286f,
        xxxxxxxlarge = 2.714f,
        xxxxxxxxlarge = 3.214f,
      )

    /**
     * Duplicates TypographiesImpl's normal text size, for example 16 at large and (16 *
     * 1.143f).toInt() = 18 at xlarge.
     */
    override val pillNormalSizeTextSize: Int =
      (16 * pillNormalSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val pillNormalSizeTextTracking: Float =
      0f

    override val pillNormalSizeTextWeight: Int =
      500

    override val pillNormalSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        xsmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        large = 1.0f,
        xlarge = 1.0f,
        xxlarge = 1.5f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
      )

    /**
     * The smallest three steps give 2, large and xlarge give 4, and 4 * 1.5f gives 6 from xxlarge
     * upward.
     */
    override val pillNormalSizeVerticalPadding: Int =
      (4 * pillNormalSizeVerticalPaddingRamp.get(sizeRamp)).toInt()
  }
}
