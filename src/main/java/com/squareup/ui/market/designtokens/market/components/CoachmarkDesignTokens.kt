/*
 * Declares the coachmark token contract and, unlike the calculator and code display contracts,
 * gives defaults for colours and animations. The Colors getters return light palette entries;
 * DarkColors in DesignTokensColors overrides the same names, while LightColors keeps these
 * defaults. Animations builds its two impl objects on each read. TextMetrics is shared by
 * Typographies, which adds one font family per text style, and by Dimensions, which adds sizes for
 * the card, its icon button, its pill in compact and normal sizes, its pointer and three
 * horizontal size classes; these stay abstract, so every implementation must supply them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketPalette
import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * Coachmark tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface CoachmarkDesignTokens {
  /**
   * Both slots share the Colors type, so the type system does not tell a light set from a dark
   * one; only the property read does.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /** Light values; [DarkColors] gives the dark ones. */
  interface Colors {
    /**
     * Six numbered illustration backgrounds; each get() returns a MarketPalette entry on every
     * read rather than storing it, so an implementer overriding one slot leaves the others at
     * these values.
     */
    val IllustrationTokensBackgroundColor1: Color get() = MarketPalette.DarkBlue30
    val IllustrationTokensBackgroundColor2: Color get() = MarketPalette.Teal20
    val IllustrationTokensBackgroundColor3: Color get() = MarketPalette.Blue20
    val IllustrationTokensBackgroundColor4: Color get() = MarketPalette.DarkBlue20
    val IllustrationTokensBackgroundColor5: Color get() = MarketPalette.Teal10
    val IllustrationTokensBackgroundColor6: Color get() = MarketPalette.Blue10
    /**
     * DarkColors keeps Blue60 for the accent and changes only the highlight, from Blue10 to
     * Blue100.
     */
    val coachmarkAccentColor: Color get() = MarketPalette.Blue60
    val coachmarkAccentColorHighlightColor: Color get() = MarketPalette.Blue10
    val coachmarkBackgroundColor: Color get() = MarketPalette.Gray5
    /**
     * BlackConstant is also the dark override, so this overlay colour is the same in both themes.
     */
    val coachmarkBackgroundColorOverlayColor: Color get() = MarketPalette.BlackConstant
    /**
     * Nullable, and null here and in DarkColors, so readers must handle an absent resting
     * background; only the active, focused, hovered and pressed variants below carry a colour.
     */
    val coachmarkIconButtonBackgroundColor: Color? get() = null
    /**
     * Active and pressed share Gray20, so in the light set the two states have the same
     * background.
     */
    val coachmarkIconButtonBackgroundColorActiveColor: Color get() = MarketPalette.Gray20
    val coachmarkIconButtonBackgroundColorFocusedColor: Color get() = MarketPalette.Gray0
    val coachmarkIconButtonBackgroundColorHoveredColor: Color get() = MarketPalette.Gray10
    val coachmarkIconButtonBackgroundColorPressedColor: Color get() = MarketPalette.Gray20
    val coachmarkIconButtonFocusRingBorderColor: Color get() = MarketPalette.Gray80
    val coachmarkIconButtonIconColor: Color get() = MarketPalette.Gray90
    val coachmarkIconButtonIconColorFocusedColor: Color get() = MarketPalette.Gray90
    val coachmarkOverlayBackgroundColor: Color get() = MarketPalette.BlackAlpha50
    val coachmarkPillBorderColor: Color get() = MarketPalette.Gray45
    /**
     * Primary button background steps by state in the light set: DarkBlue100 at rest and when
     * focused, 110 when hovered, 120 when pressed; DarkColors goes the other way, to 90 and 80.
     */
    val coachmarkPrimaryButtonBackgroundColor: Color get() = MarketPalette.DarkBlue100
    val coachmarkPrimaryButtonBackgroundColorFocusedColor: Color get() = MarketPalette.DarkBlue100
    val coachmarkPrimaryButtonBackgroundColorHoveredColor: Color get() = MarketPalette.DarkBlue110
    val coachmarkPrimaryButtonBackgroundColorPressedColor: Color get() = MarketPalette.DarkBlue120
    /**
     * The border is null at rest and set only when focused (NavyAlpha20 here, WhiteAlpha15 in the
     * dark set); the secondary button follows the same rule.
     */
    val coachmarkPrimaryButtonBorderColor: Color? get() = null
    val coachmarkPrimaryButtonBorderColorFocusedColor: Color get() = MarketPalette.NavyAlpha20
    /**
     * The text is WhiteConstant in every state and in both themes.
     */
    val coachmarkPrimaryButtonTextColor: Color get() = MarketPalette.WhiteConstant
    val coachmarkPrimaryButtonTextColorFocusedColor: Color get() = MarketPalette.WhiteConstant
    val coachmarkPrimaryButtonTextColorHoveredColor: Color get() = MarketPalette.WhiteConstant
    val coachmarkPrimaryButtonTextColorPressedColor: Color get() = MarketPalette.WhiteConstant
    /**
     * Secondary background steps 10, 10, 15, 20 across rest, focused, hovered and pressed; its
     * text steps 100, 100, 110, 120.
     */
    val coachmarkSecondaryButtonBackgroundColor: Color get() = MarketPalette.DarkBlue10
    val coachmarkSecondaryButtonBackgroundColorFocusedColor: Color get() = MarketPalette.DarkBlue10
    val coachmarkSecondaryButtonBackgroundColorHoveredColor: Color get() = MarketPalette.DarkBlue15
    val coachmarkSecondaryButtonBackgroundColorPressedColor: Color get() = MarketPalette.DarkBlue20
    val coachmarkSecondaryButtonBorderColor: Color? get() = null
    val coachmarkSecondaryButtonBorderColorFocusedColor: Color get() = MarketPalette.NavyAlpha20
    val coachmarkSecondaryButtonTextColor: Color get() = MarketPalette.DarkBlue100
    val coachmarkSecondaryButtonTextColorFocusedColor: Color get() = MarketPalette.DarkBlue100
    val coachmarkSecondaryButtonTextColorHoveredColor: Color get() = MarketPalette.DarkBlue110
    val coachmarkSecondaryButtonTextColorPressedColor: Color get() = MarketPalette.DarkBlue120
    /**
     * The text link follows the buttons' pattern: focused equals rest, and hovered and pressed are
     * one and two steps further along.
     */
    val coachmarkTextColor: Color get() = MarketPalette.Gray90
    val coachmarkTextLinkTextColor: Color get() = MarketPalette.DarkBlue100
    val coachmarkTextLinkTextColorFocusedColor: Color get() = MarketPalette.DarkBlue100
    val coachmarkTextLinkTextColorHoveredColor: Color get() = MarketPalette.DarkBlue110
    val coachmarkTextLinkTextColorPressedColor: Color get() = MarketPalette.DarkBlue120
  }
  /**
   * Each getter constructs a new impl on every read, so two reads give different objects, and
   * these empty classes carry no values of their own.
   */
  interface Animations {
    val coachmarkDrawer: CoachmarkDrawerDesignTokensImpl get() = CoachmarkDrawerDesignTokensImpl()
    val coachmarkFade: CoachmarkFadeDesignTokensImpl get() = CoachmarkFadeDesignTokensImpl()
  }
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Six text styles (heading, paragraph, pill text in compact and normal sizes, step indicator,
     * text link) each split into leading and size with a ramp apiece, plus tracking and weight
     * without one.
     */
    val coachmarkHeadingLeading: Int
    val coachmarkHeadingLeadingRamp: MarketRamp
    val coachmarkHeadingSize: Int
    val coachmarkHeadingSizeRamp: MarketRamp
    val coachmarkHeadingTracking: Float
    val coachmarkHeadingWeight: Int
    val coachmarkParagraphLeading: Int
    val coachmarkParagraphLeadingRamp: MarketRamp
    val coachmarkParagraphSize: Int
    val coachmarkParagraphSizeRamp: MarketRamp
    val coachmarkParagraphTracking: Float
    val coachmarkParagraphWeight: Int
    val coachmarkPillCompactSizeTextLeading: Int
    val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp
    val coachmarkPillCompactSizeTextSize: Int
    val coachmarkPillCompactSizeTextSizeRamp: MarketRamp
    val coachmarkPillCompactSizeTextTracking: Float
    val coachmarkPillCompactSizeTextWeight: Int
    val coachmarkPillNormalSizeTextLeading: Int
    val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp
    val coachmarkPillNormalSizeTextSize: Int
    val coachmarkPillNormalSizeTextSizeRamp: MarketRamp
    val coachmarkPillNormalSizeTextTracking: Float
    val coachmarkPillNormalSizeTextWeight: Int
    val coachmarkStepIndicatorLeading: Int
    val coachmarkStepIndicatorLeadingRamp: MarketRamp
    val coachmarkStepIndicatorSize: Int
    val coachmarkStepIndicatorSizeRamp: MarketRamp
    val coachmarkStepIndicatorTracking: Float
    val coachmarkStepIndicatorWeight: Int
    val coachmarkTextLinkTextLeading: Int
    val coachmarkTextLinkTextLeadingRamp: MarketRamp
    val coachmarkTextLinkTextSize: Int
    val coachmarkTextLinkTextSizeRamp: MarketRamp
    val coachmarkTextLinkTextTracking: Float
    val coachmarkTextLinkTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * One family per text style of TextMetrics; unlike CodeDisplay, no getter here assembles a
     * TextStyleToken.
     */
    val coachmarkHeadingFontFamily: FontFamilyToken
    val coachmarkParagraphFontFamily: FontFamilyToken
    val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken
    val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken
    val coachmarkStepIndicatorFontFamily: FontFamilyToken
    val coachmarkTextLinkTextFontFamily: FontFamilyToken
  }
  interface Dimensions : TextMetrics {
    /**
     * The card radius has a ramp, as does the image radius further down; the icon button and pill
     * radii have none.
     */
    val coachmarkBorderRadius: Int
    val coachmarkBorderRadiusRamp: MarketRamp
    /**
     * Width bounds come in three horizontal size classes (compact here, regular and wide further
     * down), each with a minimum and a maximum with ramps, alongside the class-free
     * coachmarkMinimumWidth and coachmarkMaximumWidth.
     */
    val coachmarkCompactHorizontalSizeClassMaximumWidth: Int
    val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val coachmarkCompactHorizontalSizeClassMinimumWidth: Int
    val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp
    /**
     * Gaps between the content blocks, the footer, the heading accessory and heading to paragraph
     * are each an Int with a ramp.
     */
    val coachmarkContentGap: Int
    val coachmarkContentGapRamp: MarketRamp
    val coachmarkFooterGap: Int
    val coachmarkFooterGapRamp: MarketRamp
    val coachmarkHeadingAccessoryGap: Int
    val coachmarkHeadingAccessoryGapRamp: MarketRamp
    val coachmarkHeadingParagraphGap: Int
    val coachmarkHeadingParagraphGapRamp: MarketRamp
    val coachmarkHorizontalPadding: Int
    val coachmarkHorizontalPaddingRamp: MarketRamp
    /**
     * The icon button radius and the focus ring border and buffer are plain Ints without ramps.
     */
    val coachmarkIconButtonBorderRadius: Int
    val coachmarkIconButtonFocusRingBorderSize: Int
    val coachmarkIconButtonFocusRingBufferSize: Int
    /**
     * Large, medium and small icon buttons each give an icon height and width that share one
     * IconRamp, a minimum height and a padding with their own ramps, and a Float width multiplier
     * with no ramp; only the medium size adds horizontal spacing.
     */
    val coachmarkIconButtonLargeSizeIconHeight: Int
    val coachmarkIconButtonLargeSizeIconRamp: MarketRamp
    val coachmarkIconButtonLargeSizeIconWidth: Int
    val coachmarkIconButtonLargeSizeMinimumHeight: Int
    val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp
    val coachmarkIconButtonLargeSizePaddingSize: Int
    val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp
    val coachmarkIconButtonLargeSizeWidthMultiplier: Float
    val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int
    val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp
    val coachmarkIconButtonMediumSizeIconHeight: Int
    val coachmarkIconButtonMediumSizeIconRamp: MarketRamp
    val coachmarkIconButtonMediumSizeIconWidth: Int
    val coachmarkIconButtonMediumSizeMinimumHeight: Int
    val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp
    val coachmarkIconButtonMediumSizePaddingSize: Int
    val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp
    val coachmarkIconButtonMediumSizeWidthMultiplier: Float
    val coachmarkIconButtonSmallSizeIconHeight: Int
    val coachmarkIconButtonSmallSizeIconRamp: MarketRamp
    val coachmarkIconButtonSmallSizeIconWidth: Int
    val coachmarkIconButtonSmallSizeMinimumHeight: Int
    val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp
    val coachmarkIconButtonSmallSizePaddingSize: Int
    val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp
    val coachmarkIconButtonSmallSizeWidthMultiplier: Float
    /**
     * The card icon height and width also share a single ramp, coachmarkIconRamp.
     */
    val coachmarkIconHeight: Int
    val coachmarkIconRamp: MarketRamp
    val coachmarkIconWidth: Int
    val coachmarkImageBorderRadius: Int
    val coachmarkImageBorderRadiusRamp: MarketRamp
    /**
     * The card bounds are a maximum height, a maximum width and a minimum width, each with a ramp;
     * there is no class-free minimum height.
     */
    val coachmarkMaximumHeight: Int
    val coachmarkMaximumHeightRamp: MarketRamp
    val coachmarkMaximumWidth: Int
    val coachmarkMaximumWidthRamp: MarketRamp
    val coachmarkMinimumWidth: Int
    val coachmarkMinimumWidthRamp: MarketRamp
    val coachmarkPillBorderWidth: Int
    val coachmarkPillBorderWidthRamp: MarketRamp
    /**
     * Pill tokens follow in two parallel blocks, compact then normal. Each size declares both a
     * BorderRadius and a CornerRadius, neither with a ramp, and this contract does not derive one
     * from the other.
     */
    val coachmarkPillCompactSizeBorderRadius: Int
    val coachmarkPillCompactSizeCornerRadius: Int
    val coachmarkPillCompactSizeHorizontalPadding: Int
    val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp
    /**
     * Compact gives IconDotRadius and IndicatorDotRadius a ramp each. The normal block declares
     * the same two radii without ramps, so code expecting a ramp for every normal pill value finds
     * none for these two.
     */
    val coachmarkPillCompactSizeIconDotRadius: Int
    val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp
    val coachmarkPillCompactSizeIconLeftPadding: Int
    val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp
    val coachmarkPillCompactSizeIconSize: Int
    val coachmarkPillCompactSizeIconSizeRamp: MarketRamp
    val coachmarkPillCompactSizeIconToTextSpacing: Int
    val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp
    val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int
    val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int
    val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val coachmarkPillCompactSizeIndicatorDotRadius: Int
    val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp
    val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int
    val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int
    val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val coachmarkPillCompactSizeIndicatorIconSize: Int
    val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp
    val coachmarkPillCompactSizePaddingHorizontalSize: Int
    val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp
    val coachmarkPillCompactSizePaddingVerticalSize: Int
    val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp
    val coachmarkPillCompactSizeSpacingHorizontal: Int
    val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp
    val coachmarkPillCompactSizeTextEdgePadding: Int
    val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp
    val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int
    val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val coachmarkPillCompactSizeVerticalPadding: Int
    val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp
    val coachmarkPillNormalSizeBorderRadius: Int
    val coachmarkPillNormalSizeCornerRadius: Int
    val coachmarkPillNormalSizeHorizontalPadding: Int
    val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp
    val coachmarkPillNormalSizeIconDotRadius: Int
    val coachmarkPillNormalSizeIconLeftPadding: Int
    val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp
    val coachmarkPillNormalSizeIconSize: Int
    val coachmarkPillNormalSizeIconSizeRamp: MarketRamp
    val coachmarkPillNormalSizeIconToTextSpacing: Int
    val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp
    val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int
    val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int
    val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val coachmarkPillNormalSizeIndicatorDotRadius: Int
    val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int
    val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int
    val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val coachmarkPillNormalSizeIndicatorIconSize: Int
    val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp
    val coachmarkPillNormalSizePaddingHorizontalSize: Int
    val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp
    val coachmarkPillNormalSizePaddingVerticalSize: Int
    val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp
    val coachmarkPillNormalSizeSpacingHorizontal: Int
    val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp
    val coachmarkPillNormalSizeTextEdgePadding: Int
    val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp
    val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int
    val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val coachmarkPillNormalSizeVerticalPadding: Int
    val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp
    /**
     * The pointer's altitude, anchor inset and inset are each an Int with a ramp.
     */
    val coachmarkPointerAltitude: Int
    val coachmarkPointerAltitudeRamp: MarketRamp
    val coachmarkPointerAnchorInset: Int
    val coachmarkPointerAnchorInsetRamp: MarketRamp
    val coachmarkPointerInset: Int
    val coachmarkPointerInsetRamp: MarketRamp
    val coachmarkRegularHorizontalSizeClassMaximumWidth: Int
    val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val coachmarkRegularHorizontalSizeClassMinimumWidth: Int
    val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp
    /**
     * The text link vertical padding has no ramp, while coachmarkVerticalPadding below does.
     */
    val coachmarkTextLinkVerticalPadding: Int
    val coachmarkVerticalPadding: Int
    val coachmarkVerticalPaddingRamp: MarketRamp
    val coachmarkWideHorizontalSizeClassMaximumWidth: Int
    val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val coachmarkWideHorizontalSizeClassMinimumWidth: Int
    val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp
  }
}
