/*
 * Supplies the pill component's design tokens for one theme: a light and a dark color set, one
 * color-transition animation, and two classes that turn base sizes into integers by multiplying
 * each base by a scale taken from a MarketRamp. The color sets and the animation are plain values
 * built once per instance. TypographiesImpl and DimensionsImpl need a SizeRamp at construction,
 * and every ramped value is computed once, from that SizeRamp, while the instance is being built.
 * Each ramped Int reads the ramp declared just above it, so declaration order matters. Getting
 * values for another size means building a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The color sets and animation are ordinary properties, so each instance creates its own objects;
 * only the nested classes take outside input, and they are built separately from this class.
 */
public class PillCheckoutFlowLargeMonochromeDesignTokensImpl : PillDesignTokens {
  /**
   * Every token here is created with only the normal color given. Default background and border
   * use surface and border semantic colors, while the emphasis icon and text both use white_00 and
   * the emphasis border is transparent.
   */
  public override val lightColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {
    // <editor-fold desc="pill/colors/bg/default tokens">
    override val mkPillBgDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.bg_surface_default
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/bg/emphasis tokens">
    override val mkPillBgEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.bg_surface_secondary
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/border/default tokens">
    override val mkPillBorderDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.border_default_secondary
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/border/emphasis tokens">
    override val mkPillBorderEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.transparent
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/icon/default tokens">
    override val mkPillIconDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.sys_enabled
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/icon/emphasis tokens">
    override val mkPillIconEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.white_00
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/text/default tokens">
    override val mkPillTextDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.text_default_primary
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/text/emphasis tokens">
    override val mkPillTextEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.white_00
      )
    // </editor-fold>
  }

  /**
   * Differs from lightColors only in the two background tokens, which use solid gray colors
   * instead of surface colors. The border, icon and text tokens are the same semantic colors as
   * the light set, but they are separate objects, so editing one set does not change the other.
   */
  public override val darkColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {
    // <editor-fold desc="pill/colors/bg/default tokens">
    override val mkPillBgDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.solid_gray_50
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/bg/emphasis tokens">
    override val mkPillBgEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.solid_gray_05
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/border/default tokens">
    override val mkPillBorderDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.border_default_secondary
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/border/emphasis tokens">
    override val mkPillBorderEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.transparent
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/icon/default tokens">
    override val mkPillIconDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.sys_enabled
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/icon/emphasis tokens">
    override val mkPillIconEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.white_00
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/text/default tokens">
    override val mkPillTextDefault: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.text_default_primary
      )
    // </editor-fold>

    // <editor-fold desc="pill/colors/text/emphasis tokens">
    override val mkPillTextEmphasis: MarketColorStateList =
      MarketStandardColorStateList.create(
        normal = SemanticColor.white_00
      )
    // </editor-fold>
  }

  /**
   * The spring token and the two raw floats below describe the same transition; all three are
   * separate values with no link between them in this code.
   */
  public override val animations: PillDesignTokens.Animations = object : PillDesignTokens.Animations {
    // <editor-fold desc="pill/animations/color-transition tokens">
    override val mkPillColorTransition: MarketAnimation =
      MarketStandardAnimation.nonSpatial(
       opacity = 0.5f,
       stiffness = MarketSpringStiffnessTokens.Medium,
       dampingRatio = MarketSpringDampingTokens.Quick
      )

    // Repeats the 0.5f passed as opacity to mkPillColorTransition above; the two are separate
    // literals, so changing one leaves the other as it was.
    override val pillColorTransitionOpacity: Float = 0.5f

    // Given as a raw number, apart from the MarketSpringStiffnessTokens.Medium token passed to
    // mkPillColorTransition; editing either one does not update the other.
    override val pillColorTransitionStiffness: Float = 1500.0f
    // </editor-fold>
  }

  /**
   * Computes text metrics for one SizeRamp. Each ramped Int is its base multiplied by
   * ramp.get(sizeRamp) and truncated by toInt(), evaluated once at construction; tracking, weight
   * and font family are fixed literals that do not change with size.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : PillDesignTokens.Typographies {
    /**
     * Fixed at zero for every size; no ramp is applied.
     */
    override val pillCompactSizeTextTracking: Float = 0f

    // <editor-fold desc="pill/compact/text/leading tokens">
    override val pillCompactSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.889f,
        atTwo = 0.889f,
        atThree = 0.889f,
        atFour = 1.0f,
        atFive = 1.222f,
        atSix = 1.333f,
        atSeven = 1.333f,
        atEight = 1.556f,
        atNine = 1.778f,
        atTen = 2.0f,
        atEleven = 2.222f,
        atTwelve = 2.556f
      )

    /**
     * Base 22 times the ramp's scale, computed at construction. The ramp must stay declared above
     * this property, because Kotlin runs property initializers in declaration order and a ramp
     * declared later would not yet be initialized when this block reads it. The same rule holds
     * for every ramped Int in this file.
     */
    override val pillCompactSizeTextLeading: Int = run {
      // get returns the scale for the sizeRamp passed to the constructor; where that scale is 1.0
      // the base comes through unchanged, here 22.
      val scale = pillCompactSizeTextLeadingRamp.get(sizeRamp)
      // toInt() truncates toward zero instead of rounding: with scale 0.889, 22 × 0.889 = 19.558
      // gives 19; with 1.333, 29.326 gives 29; with 2.556, 56.232 gives 56.
      return@run (22F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/text/size tokens">
    override val pillCompactSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 0.917f,
        atTwo = 0.917f,
        atThree = 0.917f,
        atFour = 1.0f,
        atFive = 1.167f,
        atSix = 1.333f,
        atSeven = 1.5f,
        atEight = 1.667f,
        atNine = 2.0f,
        atTen = 2.417f,
        atEleven = 2.833f,
        atTwelve = 3.25f
      )

    /**
     * Base 14. DimensionsImpl holds a copy with the same ramp and base; the two are separate, so
     * both must be edited together to keep the results equal.
     */
    override val pillCompactSizeTextSize: Int = run {
      val scale = pillCompactSizeTextSizeRamp.get(sizeRamp)
      // Example: scale 0.917 gives 14 × 0.917 = 12.838, truncated to 12; scale 3.25 gives 45.5,
      // truncated to 45.
      return@run (14F * scale).toInt()
    }

    /**
     * Fixed weight; it does not scale with sizeRamp.
     */
    override val pillCompactSizeTextWeight: Int = 500
    /**
     * Fixed at zero for every size, as for the compact size.
     */
    override val pillNormalSizeTextTracking: Float = 0f

    // <editor-fold desc="pill/normal/text/leading tokens">
    override val pillNormalSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.818f,
        atTwo = 0.818f,
        atThree = 0.909f,
        atFour = 1.0f,
        atFive = 1.091f,
        atSix = 1.091f,
        atSeven = 1.273f,
        atEight = 1.455f,
        atNine = 1.636f,
        atTen = 1.818f,
        atEleven = 2.045f,
        atTwelve = 2.455f
      )

    /**
     * Base 24. DimensionsImpl computes pillNormalSizeTextLeading from its own copy of this ramp
     * and base.
     */
    override val pillNormalSizeTextLeading: Int = run {
      val scale = pillNormalSizeTextLeadingRamp.get(sizeRamp)
      // Example: 24 × 0.818 = 19.632 gives 19; 24 × 2.455 = 58.92 gives 58, because the fraction
      // is dropped rather than rounded.
      return@run (24F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/text/size tokens">
    override val pillNormalSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 0.857f,
        atTwo = 0.857f,
        atThree = 0.929f,
        atFour = 1.0f,
        atFive = 1.143f,
        atSix = 1.286f,
        atSeven = 1.429f,
        atEight = 1.571f,
        atNine = 1.929f,
        atTen = 2.286f,
        atEleven = 2.714f,
        atTwelve = 3.214f
      )

    /**
     * Base 16. DimensionsImpl computes pillNormalSizeTextSize from its own copy of this ramp and
     * base.
     */
    override val pillNormalSizeTextSize: Int = run {
      val scale = pillNormalSizeTextSizeRamp.get(sizeRamp)
      // Example: 16 × 0.857 = 13.712 gives 13; 16 × 3.214 = 51.424 gives 51.
      return@run (16F * scale).toInt()
    }

    /**
     * Same fixed weight as the compact size.
     */
    override val pillNormalSizeTextWeight: Int = 500
    /**
     * Both sizes use the same family; font family is not part of any ramp.
     */
    override val pillNormalSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val pillCompactSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    // </editor-fold>
  }

  /**
   * Computes layout sizes for one SizeRamp: border width, paddings, spacings, icon sizes and dot
   * radii, plus copies of the text metrics. It uses the same pattern as TypographiesImpl: base ×
   * ramp.get(sizeRamp), truncated by toInt(), evaluated once during construction.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : PillDesignTokens.Dimensions {
    /**
     * Fixed at 5 for every size, unlike pillCompactSizeIconDotRadius, which scales from a base of
     * 4.
     */
    override val pillNormalSizeIconDotRadius: Int = 5
    /**
     * These two tracking values repeat the zero tracking in TypographiesImpl as separate literals.
     */
    override val pillCompactSizeTextTracking: Float = 0f
    override val pillNormalSizeTextTracking: Float = 0f

    // <editor-fold desc="pill/border/width tokens">
    override val pillBorderWidthRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.0f,
        atSeven = 1.0f,
        atEight = 2.0f,
        atNine = 2.0f,
        atTen = 2.0f,
        atEleven = 2.0f,
        atTwelve = 2.0f
      )

    /**
     * Base 2. The ramp's scales 0.5, 1.0 and 2.0 give widths of 1, 2 and 4.
     */
    override val pillBorderWidth: Int = run {
      val scale = pillBorderWidthRamp.get(sizeRamp)
      // Any scale below 0.5 would truncate the width to 0; the lowest entry in the current ramp is
      // exactly 0.5.
      return@run (2F * scale).toInt()
    }

    // </editor-fold>

    override val pillCompactSizeBorderRadius: Int = 1000
    /**
     * Fixed like the border radius above; neither reads sizeRamp, so both stay 1000 at every size.
     */
    override val pillCompactSizeCornerRadius: Int = 1000

    // <editor-fold desc="pill/compact/horizontal-padding tokens">
    override val pillCompactSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.75f,
        atTwo = 0.75f,
        atThree = 0.75f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 8; the ramp steps 0.75, 1.0 and 1.5 give 6, 8 and 12.
     */
    override val pillCompactSizeHorizontalPadding: Int = run {
      val scale = pillCompactSizeHorizontalPaddingRamp.get(sizeRamp)
      return@run (8F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/icon/dot-radius tokens">
    override val pillCompactSizeIconDotRadiusRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 4; 0.5, 1.0 and 1.5 give 2, 4 and 6. The normal-size dot radius is instead a fixed 5.
     */
    override val pillCompactSizeIconDotRadius: Int = run {
      val scale = pillCompactSizeIconDotRadiusRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/icon/left-padding tokens">
    override val pillCompactSizeIconLeftPaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Same base of 4 and the same 0.5/1.0/1.5 ramp as the compact dot radius, so both give 2, 4 or
     * 6 for a given SizeRamp, but each keeps its own ramp copy.
     */
    override val pillCompactSizeIconLeftPadding: Int = run {
      val scale = pillCompactSizeIconLeftPaddingRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/icon/size tokens">
    override val pillCompactSizeIconSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 1.0f,
        atTwo = 1.0f,
        atThree = 1.0f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.25f,
        atSeven = 1.25f,
        atEight = 1.5f,
        atNine = 1.75f,
        atTen = 2.0f,
        atEleven = 2.25f,
        atTwelve = 2.5f
      )

    /**
     * Base 16; the ramp's 1.0, 1.25, 1.5, 1.75, 2.0, 2.25 and 2.5 give 16, 20, 24, 28, 32, 36 and
     * 40. No entry is below 1.0, so the icon never goes under 16.
     */
    override val pillCompactSizeIconSize: Int = run {
      val scale = pillCompactSizeIconSizeRamp.get(sizeRamp)
      return@run (16F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/icon/to-text-spacing tokens">
    override val pillCompactSizeIconToTextSpacingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 4 with the 0.5/1.0/1.5 ramp, giving 2, 4 or 6.
     */
    override val pillCompactSizeIconToTextSpacing: Int = run {
      val scale = pillCompactSizeIconToTextSpacingRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/indicator/dot-horizontal-padding-left tokens">
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * The compact left and right dot paddings have the same base and ramp but are kept as separate
     * tokens, so either can be changed alone.
     */
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int = run {
      val scale = pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/indicator/dot-horizontal-padding-right tokens">
    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int = run {
      val scale = pillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/indicator/dot-radius tokens">
    override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 4 scaled to 2, 4 or 6; the normal indicator dot radius further down is a fixed 5
     * instead.
     */
    override val pillCompactSizeIndicatorDotRadius: Int = run {
      val scale = pillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/indicator/icon-horizontal-padding-left tokens">
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Compact icon-indicator paddings use base 4 on both sides, unlike the normal size, whose left
     * side uses base 8.
     */
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int = run {
      val scale = pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/indicator/icon-horizontal-padding-right tokens">
    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int = run {
      val scale = pillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/indicator/icon-size tokens">
    override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 1.0f,
        atTwo = 1.0f,
        atThree = 1.0f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.25f,
        atSeven = 1.25f,
        atEight = 1.5f,
        atNine = 1.75f,
        atTen = 2.0f,
        atEleven = 2.25f,
        atTwelve = 2.5f
      )

    /**
     * Same base and ramp as pillCompactSizeIconSize, so the indicator icon and the plain icon come
     * out the same size for any SizeRamp.
     */
    override val pillCompactSizeIndicatorIconSize: Int = run {
      val scale = pillCompactSizeIndicatorIconSizeRamp.get(sizeRamp)
      return@run (16F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/padding/horizontal-size tokens">
    override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 0.75f,
        atTwo = 0.75f,
        atThree = 0.75f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Same base 8 and ramp as pillCompactSizeHorizontalPadding; two names with two copies that
     * give the same result, 6, 8 or 12.
     */
    override val pillCompactSizePaddingHorizontalSize: Int = run {
      val scale = pillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp)
      return@run (8F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/padding/vertical-size tokens">
    override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 1.0f,
        atTwo = 1.0f,
        atThree = 1.0f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 2.0f,
        atSeven = 2.0f,
        atEight = 2.0f,
        atNine = 2.0f,
        atTen = 2.0f,
        atEleven = 2.0f,
        atTwelve = 2.0f
      )

    /**
     * Base 2 with a ramp of only 1.0 and 2.0 entries, so the value is 2 for atOne through atFive
     * and 4 from atSix on; no entry is below 1.0, so it never drops under 2.
     */
    override val pillCompactSizePaddingVerticalSize: Int = run {
      val scale = pillCompactSizePaddingVerticalSizeRamp.get(sizeRamp)
      return@run (2F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/spacing/horizontal tokens">
    override val pillCompactSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 4, giving 2, 4 or 6.
     */
    override val pillCompactSizeSpacingHorizontal: Int = run {
      val scale = pillCompactSizeSpacingHorizontalRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/text/edge-padding tokens">
    override val pillCompactSizeTextEdgePaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.75f,
        atTwo = 0.75f,
        atThree = 0.75f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 8, giving 6, 8 or 12; pillCompactSizeTextHorizontalPaddingLeft below has the same base
     * and ramp.
     */
    override val pillCompactSizeTextEdgePadding: Int = run {
      val scale = pillCompactSizeTextEdgePaddingRamp.get(sizeRamp)
      return@run (8F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/text/horizontal-padding-left tokens">
    override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        atOne = 0.75f,
        atTwo = 0.75f,
        atThree = 0.75f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    override val pillCompactSizeTextHorizontalPaddingLeft: Int = run {
      val scale = pillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)
      return@run (8F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/text/leading tokens">
    override val pillCompactSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.889f,
        atTwo = 0.889f,
        atThree = 0.889f,
        atFour = 1.0f,
        atFive = 1.222f,
        atSix = 1.333f,
        atSeven = 1.333f,
        atEight = 1.556f,
        atNine = 1.778f,
        atTen = 2.0f,
        atEleven = 2.222f,
        atTwelve = 2.556f
      )

    /**
     * Copy of TypographiesImpl.pillCompactSizeTextLeading with the same base of 22 and the same
     * ramp, so both give 19 at scale 0.889.
     */
    override val pillCompactSizeTextLeading: Int = run {
      val scale = pillCompactSizeTextLeadingRamp.get(sizeRamp)
      return@run (22F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/compact/text/size tokens">
    override val pillCompactSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 0.917f,
        atTwo = 0.917f,
        atThree = 0.917f,
        atFour = 1.0f,
        atFive = 1.167f,
        atSix = 1.333f,
        atSeven = 1.5f,
        atEight = 1.667f,
        atNine = 2.0f,
        atTen = 2.417f,
        atEleven = 2.833f,
        atTwelve = 3.25f
      )

    /**
     * Copy of TypographiesImpl.pillCompactSizeTextSize; at scale 1.0 both give 14.
     */
    override val pillCompactSizeTextSize: Int = run {
      val scale = pillCompactSizeTextSizeRamp.get(sizeRamp)
      return@run (14F * scale).toInt()
    }

    // </editor-fold>

    override val pillCompactSizeTextWeight: Int = 500

    // <editor-fold desc="pill/compact/vertical-padding tokens">
    override val pillCompactSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 1.0f,
        atTwo = 1.0f,
        atThree = 1.0f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 2.0f,
        atSeven = 2.0f,
        atEight = 2.0f,
        atNine = 2.0f,
        atTen = 2.0f,
        atEleven = 2.0f,
        atTwelve = 2.0f
      )

    /**
     * Same base and ramp as pillCompactSizePaddingVerticalSize, so it is 2 or 4.
     */
    override val pillCompactSizeVerticalPadding: Int = run {
      val scale = pillCompactSizeVerticalPaddingRamp.get(sizeRamp)
      return@run (2F * scale).toInt()
    }

    // </editor-fold>

    override val pillNormalSizeBorderRadius: Int = 1000
    /**
     * The normal-size radii are fixed at 1000 like the compact ones; none of the four radii scale.
     */
    override val pillNormalSizeCornerRadius: Int = 1000

    // <editor-fold desc="pill/normal/horizontal-padding tokens">
    override val pillNormalSizeHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.667f,
        atTwo = 0.667f,
        atThree = 0.667f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.333f,
        atSeven = 1.333f,
        atEight = 1.333f,
        atNine = 1.333f,
        atTen = 1.333f,
        atEleven = 1.333f,
        atTwelve = 1.333f
      )

    /**
     * Base 12 with a 0.667/1.0/1.333 ramp. Truncation matters here: 12 × 0.667 = 8.004 gives 8,
     * but 12 × 1.333 = 15.996 gives 15, not 16, because toInt() drops the fraction.
     */
    override val pillNormalSizeHorizontalPadding: Int = run {
      val scale = pillNormalSizeHorizontalPaddingRamp.get(sizeRamp)
      return@run (12F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/icon/left-padding tokens">
    override val pillNormalSizeIconLeftPaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.75f,
        atTwo = 0.75f,
        atThree = 0.75f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 8 with 0.75/1.0/1.5, giving 6, 8 or 12.
     */
    override val pillNormalSizeIconLeftPadding: Int = run {
      val scale = pillNormalSizeIconLeftPaddingRamp.get(sizeRamp)
      return@run (8F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/icon/size tokens">
    override val pillNormalSizeIconSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 1.0f,
        atTwo = 1.0f,
        atThree = 1.0f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.25f,
        atSeven = 1.25f,
        atEight = 1.5f,
        atNine = 1.75f,
        atTen = 2.0f,
        atEleven = 2.25f,
        atTwelve = 2.5f
      )

    /**
     * Base 16 with the same ramp as the compact icon size, so normal and compact icons come out
     * the same size for any SizeRamp.
     */
    override val pillNormalSizeIconSize: Int = run {
      val scale = pillNormalSizeIconSizeRamp.get(sizeRamp)
      return@run (16F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/icon/to-text-spacing tokens">
    override val pillNormalSizeIconToTextSpacingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 4, giving 2, 4 or 6, the same as the compact icon-to-text spacing.
     */
    override val pillNormalSizeIconToTextSpacing: Int = run {
      val scale = pillNormalSizeIconToTextSpacingRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/indicator/dot-horizontal-padding-left tokens">
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        atOne = 0.75f,
        atTwo = 0.75f,
        atThree = 0.75f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * The left dot padding uses base 8 with a 0.75 lowest entry (6, 8 or 12), while the right side
     * below uses base 4 with a 0.5 lowest entry (2, 4 or 6), so the two sides differ at every
     * size.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int = run {
      val scale = pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)
      return@run (8F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/indicator/dot-horizontal-padding-right tokens">
    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int = run {
      val scale = pillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    override val pillNormalSizeIndicatorDotRadius: Int = 5

    // <editor-fold desc="pill/normal/indicator/icon-horizontal-padding-left tokens">
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        atOne = 0.75f,
        atTwo = 0.75f,
        atThree = 0.75f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Same split as the dot paddings: left is base 8 (6, 8 or 12), right is base 4 (2, 4 or 6).
     */
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int = run {
      val scale = pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)
      return@run (8F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/indicator/icon-horizontal-padding-right tokens">
    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int = run {
      val scale = pillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/indicator/icon-size tokens">
    override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 1.0f,
        atTwo = 1.0f,
        atThree = 1.0f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.25f,
        atSeven = 1.25f,
        atEight = 1.5f,
        atNine = 1.75f,
        atTen = 2.0f,
        atEleven = 2.25f,
        atTwelve = 2.5f
      )

    /**
     * Base 16 with the same ramp as the other icon sizes, from 16 up to 40.
     */
    override val pillNormalSizeIndicatorIconSize: Int = run {
      val scale = pillNormalSizeIndicatorIconSizeRamp.get(sizeRamp)
      return@run (16F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/padding/horizontal-size tokens">
    override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 0.667f,
        atTwo = 0.667f,
        atThree = 0.667f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.333f,
        atSeven = 1.333f,
        atEight = 1.333f,
        atNine = 1.333f,
        atTen = 1.333f,
        atEleven = 1.333f,
        atTwelve = 1.333f
      )

    /**
     * Base 12 with the 0.667/1.0/1.333 ramp: 8, 12, or 15 after truncation.
     */
    override val pillNormalSizePaddingHorizontalSize: Int = run {
      val scale = pillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp)
      return@run (12F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/padding/vertical-size tokens">
    override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 4 with 0.5/1.0/1.5, giving 2, 4 or 6; unlike the compact vertical padding, this one can
     * go below its base.
     */
    override val pillNormalSizePaddingVerticalSize: Int = run {
      val scale = pillNormalSizePaddingVerticalSizeRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/spacing/horizontal tokens">
    override val pillNormalSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Base 4, giving 2, 4 or 6.
     */
    override val pillNormalSizeSpacingHorizontal: Int = run {
      val scale = pillNormalSizeSpacingHorizontalRamp.get(sizeRamp)
      return@run (4F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/text/edge-padding tokens">
    override val pillNormalSizeTextEdgePaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.667f,
        atTwo = 0.667f,
        atThree = 0.667f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.333f,
        atSeven = 1.333f,
        atEight = 1.333f,
        atNine = 1.333f,
        atTen = 1.333f,
        atEleven = 1.333f,
        atTwelve = 1.333f
      )

    /**
     * Base 12 with the 0.667/1.0/1.333 ramp; every entry from atSix on gives 15, because 15.996 is
     * truncated.
     */
    override val pillNormalSizeTextEdgePadding: Int = run {
      val scale = pillNormalSizeTextEdgePaddingRamp.get(sizeRamp)
      return@run (12F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/text/horizontal-padding-left tokens">
    override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp =
      MarketRamp(
        atOne = 0.667f,
        atTwo = 0.667f,
        atThree = 0.667f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.333f,
        atSeven = 1.333f,
        atEight = 1.333f,
        atNine = 1.333f,
        atTen = 1.333f,
        atEleven = 1.333f,
        atTwelve = 1.333f
      )

    /**
     * Same base and ramp as pillNormalSizeTextEdgePadding: 8, 12 or 15.
     */
    override val pillNormalSizeTextHorizontalPaddingLeft: Int = run {
      val scale = pillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)
      return@run (12F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/text/leading tokens">
    override val pillNormalSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.818f,
        atTwo = 0.818f,
        atThree = 0.909f,
        atFour = 1.0f,
        atFive = 1.091f,
        atSix = 1.091f,
        atSeven = 1.273f,
        atEight = 1.455f,
        atNine = 1.636f,
        atTen = 1.818f,
        atEleven = 2.045f,
        atTwelve = 2.455f
      )

    /**
     * Copy of TypographiesImpl.pillNormalSizeTextLeading with base 24, so scale 1.0 gives 24 and
     * 2.455 gives 58.
     */
    override val pillNormalSizeTextLeading: Int = run {
      val scale = pillNormalSizeTextLeadingRamp.get(sizeRamp)
      return@run (24F * scale).toInt()
    }

    // </editor-fold>

    // <editor-fold desc="pill/normal/text/size tokens">
    override val pillNormalSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        atOne = 0.857f,
        atTwo = 0.857f,
        atThree = 0.929f,
        atFour = 1.0f,
        atFive = 1.143f,
        atSix = 1.286f,
        atSeven = 1.429f,
        atEight = 1.571f,
        atNine = 1.929f,
        atTen = 2.286f,
        atEleven = 2.714f,
        atTwelve = 3.214f
      )

    /**
     * Copy of TypographiesImpl.pillNormalSizeTextSize with base 16; for example, 16 × 1.143 =
     * 18.288 gives 18.
     */
    override val pillNormalSizeTextSize: Int = run {
      val scale = pillNormalSizeTextSizeRamp.get(sizeRamp)
      return@run (16F * scale).toInt()
    }

    // </editor-fold>

    override val pillNormalSizeTextWeight: Int = 500

    // <editor-fold desc="pill/normal/vertical-padding tokens">
    override val pillNormalSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        atOne = 0.5f,
        atTwo = 0.5f,
        atThree = 0.5f,
        atFour = 1.0f,
        atFive = 1.0f,
        atSix = 1.5f,
        atSeven = 1.5f,
        atEight = 1.5f,
        atNine = 1.5f,
        atTen = 1.5f,
        atEleven = 1.5f,
        atTwelve = 1.5f
      )

    /**
     * Same base and ramp as pillNormalSizePaddingVerticalSize: 2, 4 or 6.
     */
    override val pillNormalSizeVerticalPadding: Int = run {
      val scale = pillNormalSizeVerticalPaddingRamp.get(sizeRamp)
      // Like every ramped Int here, this value is fixed once construction ends; a different
      // SizeRamp needs a new DimensionsImpl.
      return@run (4F * scale).toInt()
    }
    // </editor-fold>
  }
}
