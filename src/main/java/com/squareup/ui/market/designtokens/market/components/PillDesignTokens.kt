/*
 * Defines pill tokens for a compact size and a normal size. Unlike the empty ones in the inline
 * section header contract, Colors and Animations here carry default getters. An implementation
 * inherits those values unless it overrides them, and each default is computed again on every
 * read. TextMetrics holds each size's text leading, size, tracking and weight, and both
 * Typographies and Dimensions extend it. Dimensions lists padding, radius, icon and indicator
 * values for each size, most of them with a MarketRamp partner.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * Pill tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface PillDesignTokens {
  /**
   * Both properties share the Colors type. An object that overrides no member returns the defaults
   * for all fifteen colour members.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /** Light values; [DarkColors] gives the dark ones. */
  interface Colors {
    /**
     * The first seven members are Fill or Border values. The mkPill members further down are
     * MarketColorStateList values instead.
     */
    val fill: Fill get() = FillDisabledOnPrimaryButtonTertiary
    /**
     * iconDot and iconStar default to the same value, but as separate getters. Changing one
     * default leaves the other unchanged.
     */
    val iconDot: Fill get() = FillDarkBlueLight
    val iconStar: Fill get() = FillDarkBlueLight
    /**
     * border and borderPressable also default to one shared value, declared twice.
     */
    val border: Border get() = BorderContentDisabledOnPrimaryProminence2
    val foreground: Fill get() = IconContentDisabledOnPrimary
    val fillPressable: Fill get() = FillDisabledOnPrimaryPressed
    val borderPressable: Border get() = BorderContentDisabledOnPrimaryProminence2
    /**
     * Each mkPill getter calls MarketStandardColorStateList.create with a single SemanticColor
     * whenever it is read. The interface keeps no cached result. Each Default and Emphasis pair
     * differs only in the SemanticColor passed.
     */
    val mkPillBgDefault: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.bg_surface_default)
    val mkPillBgEmphasis: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.bg_surface_secondary)
    val mkPillBorderDefault: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.border_default_secondary)
    /**
     * The emphasis border passes SemanticColor.transparent, while the default border passes
     * border_default_secondary.
     */
    val mkPillBorderEmphasis: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.transparent)
    val mkPillIconDefault: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.sys_enabled)
    /**
     * mkPillIconEmphasis and mkPillTextEmphasis both pass SemanticColor.white_00.
     */
    val mkPillIconEmphasis: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.white_00)
    val mkPillTextDefault: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.text_default_primary)
    val mkPillTextEmphasis: MarketColorStateList
      get() = MarketStandardColorStateList.create(SemanticColor.white_00)
  }
  interface Animations {
    /**
     * Defaults to 200 milliseconds, wrapped in TimeLength.Millis.
     */
    val iconAnimationMaxDuration: TimeLength get() = TimeLength.Millis(200)
    /**
     * Unless overridden, builds a non-spatial MarketStandardAnimation on each read from 0.5f, the
     * Medium stiffness token and the Quick damping token. This 0.5f and pillColorTransitionOpacity
     * are separate literals, so changing one does not change the other.
     */
    val mkPillColorTransition: MarketAnimation
      get() = MarketStandardAnimation.nonSpatial(
        0.5f, MarketSpringStiffnessTokens.Medium, MarketSpringDampingTokens.Quick,
      )
    val pillColorTransitionOpacity: Float get() = 0.5f
    /**
     * 1500f is declared on its own. Nothing in this code ties it to the
     * MarketSpringStiffnessTokens.Medium value used above.
     */
    val pillColorTransitionStiffness: Float get() = 1500f
  }
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Each size carries text leading, size, tracking and weight; only leading and size have
     * MarketRamp partners.
     */
    val pillCompactSizeTextLeading: Int
    val pillCompactSizeTextLeadingRamp: MarketRamp
    val pillCompactSizeTextSize: Int
    val pillCompactSizeTextSizeRamp: MarketRamp
    val pillCompactSizeTextTracking: Float
    val pillCompactSizeTextWeight: Int
    val pillNormalSizeTextLeading: Int
    val pillNormalSizeTextLeadingRamp: MarketRamp
    val pillNormalSizeTextSize: Int
    val pillNormalSizeTextSizeRamp: MarketRamp
    val pillNormalSizeTextTracking: Float
    val pillNormalSizeTextWeight: Int
  }
  /**
   * Declares only the two font families. No getter here combines them with TextMetrics into a
   * TextStyleToken, so a pill text style has to be built outside this interface.
   */
  interface Typographies : TextMetrics {
    val pillCompactSizeTextFontFamily: FontFamilyToken
    val pillNormalSizeTextFontFamily: FontFamilyToken
  }
  interface Dimensions : TextMetrics {
    /**
     * One border width, with its ramp, covers both the compact and normal sizes.
     */
    val pillBorderWidth: Int
    val pillBorderWidthRamp: MarketRamp
    /**
     * BorderRadius and CornerRadius are separate members with no ramp partner, for both sizes. An
     * implementation must supply both.
     */
    val pillCompactSizeBorderRadius: Int
    val pillCompactSizeCornerRadius: Int
    val pillCompactSizeHorizontalPadding: Int
    val pillCompactSizeHorizontalPaddingRamp: MarketRamp
    /**
     * The compact icon dot radius has a ramp partner. The normal-size IconDotRadius and
     * IndicatorDotRadius have none.
     */
    val pillCompactSizeIconDotRadius: Int
    val pillCompactSizeIconDotRadiusRamp: MarketRamp
    val pillCompactSizeIconLeftPadding: Int
    val pillCompactSizeIconLeftPaddingRamp: MarketRamp
    val pillCompactSizeIconSize: Int
    val pillCompactSizeIconSizeRamp: MarketRamp
    val pillCompactSizeIconToTextSpacing: Int
    val pillCompactSizeIconToTextSpacingRamp: MarketRamp
    val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int
    val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int
    val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val pillCompactSizeIndicatorDotRadius: Int
    val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp
    val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int
    val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int
    val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val pillCompactSizeIndicatorIconSize: Int
    val pillCompactSizeIndicatorIconSizeRamp: MarketRamp
    /**
     * PaddingHorizontalSize and PaddingVerticalSize sit beside HorizontalPadding and
     * VerticalPadding as distinct members. Nothing here relates their values, so each one is
     * supplied separately.
     */
    val pillCompactSizePaddingHorizontalSize: Int
    val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp
    val pillCompactSizePaddingVerticalSize: Int
    val pillCompactSizePaddingVerticalSizeRamp: MarketRamp
    val pillCompactSizeSpacingHorizontal: Int
    val pillCompactSizeSpacingHorizontalRamp: MarketRamp
    val pillCompactSizeTextEdgePadding: Int
    val pillCompactSizeTextEdgePaddingRamp: MarketRamp
    val pillCompactSizeTextHorizontalPaddingLeft: Int
    val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeVerticalPadding: Int
    val pillCompactSizeVerticalPaddingRamp: MarketRamp
    /**
     * The normal-size block mirrors the compact block name for name, with Normal in place of
     * Compact.
     */
    val pillNormalSizeBorderRadius: Int
    val pillNormalSizeCornerRadius: Int
    val pillNormalSizeHorizontalPadding: Int
    val pillNormalSizeHorizontalPaddingRamp: MarketRamp
    val pillNormalSizeIconDotRadius: Int
    val pillNormalSizeIconLeftPadding: Int
    val pillNormalSizeIconLeftPaddingRamp: MarketRamp
    val pillNormalSizeIconSize: Int
    val pillNormalSizeIconSizeRamp: MarketRamp
    val pillNormalSizeIconToTextSpacing: Int
    val pillNormalSizeIconToTextSpacingRamp: MarketRamp
    val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int
    val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int
    val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val pillNormalSizeIndicatorDotRadius: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val pillNormalSizeIndicatorIconSize: Int
    val pillNormalSizeIndicatorIconSizeRamp: MarketRamp
    val pillNormalSizePaddingHorizontalSize: Int
    val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp
    val pillNormalSizePaddingVerticalSize: Int
    val pillNormalSizePaddingVerticalSizeRamp: MarketRamp
    val pillNormalSizeSpacingHorizontal: Int
    val pillNormalSizeSpacingHorizontalRamp: MarketRamp
    val pillNormalSizeTextEdgePadding: Int
    val pillNormalSizeTextEdgePaddingRamp: MarketRamp
    val pillNormalSizeTextHorizontalPaddingLeft: Int
    val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeVerticalPadding: Int
    val pillNormalSizeVerticalPaddingRamp: MarketRamp
  }
}
