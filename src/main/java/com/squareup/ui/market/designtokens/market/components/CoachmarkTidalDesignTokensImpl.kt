/*
 * Supplies the coachmark component's design values: two fixed colour sets (light and dark),
 * animation token objects, and two nested classes that turn a SizeRamp into typography and layout
 * numbers. The colours and animations are plain constants, fixed when the outer class is created.
 * TypographiesImpl and DimensionsImpl pair each scalable value with a MarketRamp of twelve
 * factors. During construction they multiply a base number by ramp.get(sizeRamp) and truncate the
 * result with toInt. DimensionsImpl also picks its width limits through HorizontalSizeClassToken,
 * using the horizontalSizeClass it was given. Every value is computed once, in declaration order,
 * so a ramp must be declared above any value that reads it.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketPalette
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements CoachmarkDesignTokens. Its three properties are built eagerly when an instance is
 * created and never change afterwards. The typography and dimension values are not properties of
 * this class. They live in nested classes that callers construct separately, passing a SizeRamp
 * and, for dimensions, size classes. This outer class takes no constructor arguments, so nothing
 * size-dependent can be stored on it.
 */
public class CoachmarkTidalDesignTokensImpl :
  CoachmarkDesignTokens {
  /**
   * Light theme colour set, an anonymous object created once per outer instance. Each entry names
   * a MarketPalette constant, so changing that constant changes every token here and in darkColors
   * that points at it.
   */
  override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {
    // The six illustration background slots draw from three families: DarkBlue, Teal and Blue.
    // Slots 1 to 3 use the higher palette step (DarkBlue30, Teal20, Blue20) and slots 4 to 6 the
    // lower one (DarkBlue20, Teal10, Blue10). darkColors keeps slots 5 and 6 identical to this
    // set.
    override val IllustrationTokensBackgroundColor1: Color = MarketPalette.DarkBlue30
    
    override val IllustrationTokensBackgroundColor2: Color = MarketPalette.Teal20
    
    override val IllustrationTokensBackgroundColor3: Color = MarketPalette.Blue20
    
    override val IllustrationTokensBackgroundColor4: Color = MarketPalette.DarkBlue20
    
    override val IllustrationTokensBackgroundColor5: Color = MarketPalette.Teal10
    
    override val IllustrationTokensBackgroundColor6: Color = MarketPalette.Blue10
    
    // Same value in darkColors, so the accent itself does not change between themes. Only its
    // highlight companion on the next line differs: Blue10 here, Blue100 in the dark set.
    override val coachmarkAccentColor: Color = MarketPalette.Blue60
    
    override val coachmarkAccentColorHighlightColor: Color = MarketPalette.Blue10
    
    override val coachmarkBackgroundColor: Color = MarketPalette.Gray5
    
    // BlackConstant in both sets, while coachmarkOverlayBackgroundColor further down uses
    // BlackAlpha50 in both. The two overlay-related tokens are therefore distinct values, and
    // neither varies by theme.
    override val coachmarkBackgroundColorOverlayColor: Color = MarketPalette.BlackConstant
    
    // This field and the two button border colours are the only nullable entries in the set. All
    // three are null in both themes, so any code reading them must handle null. The focused and
    // interaction-state variants next to them are non-null types and always hold a colour.
    override val coachmarkIconButtonBackgroundColor: Color? = null
    
    // Active and pressed share Gray20 here, while focused and hovered differ (Gray0 and Gray10).
    // In darkColors, active and pressed share Gray60 and focused and hovered share Gray70, so the
    // dark set has only two distinct icon-button background states.
    override val coachmarkIconButtonBackgroundColorActiveColor: Color = MarketPalette.Gray20
    
    override val coachmarkIconButtonBackgroundColorFocusedColor: Color = MarketPalette.Gray0
    
    override val coachmarkIconButtonBackgroundColorHoveredColor: Color = MarketPalette.Gray10
    
    override val coachmarkIconButtonBackgroundColorPressedColor: Color = MarketPalette.Gray20
    
    // The focus ring and icon colours use high-numbered grays here (Gray80, Gray90) and Gray10 in
    // the dark set. The icon colour does not change on focus in either theme.
    override val coachmarkIconButtonFocusRingBorderColor: Color = MarketPalette.Gray80
    
    override val coachmarkIconButtonIconColor: Color = MarketPalette.Gray90
    
    override val coachmarkIconButtonIconColorFocusedColor: Color = MarketPalette.Gray90
    
    // BlackAlpha50 in both themes, so the overlay drawn behind the coachmark is the same in light
    // and dark.
    override val coachmarkOverlayBackgroundColor: Color = MarketPalette.BlackAlpha50
    
    // Gray45 here but Gray100 in darkColors, where it equals coachmarkBackgroundColor.
    override val coachmarkPillBorderColor: Color = MarketPalette.Gray45
    
    // Primary button background: rest and focused share DarkBlue100, and hover then pressed step
    // up to DarkBlue110 and DarkBlue120. The dark set keeps DarkBlue100 at rest but steps the
    // other way, to DarkBlue90 and DarkBlue80. Copying a state value from one set to the other
    // therefore would not keep either set's progression.
    override val coachmarkPrimaryButtonBackgroundColor: Color = MarketPalette.DarkBlue100
    
    override val coachmarkPrimaryButtonBackgroundColorFocusedColor: Color =
        MarketPalette.DarkBlue100
    
    override val coachmarkPrimaryButtonBackgroundColorHoveredColor: Color =
        MarketPalette.DarkBlue110
    
    override val coachmarkPrimaryButtonBackgroundColorPressedColor: Color =
        MarketPalette.DarkBlue120
    
    override val coachmarkPrimaryButtonBorderColor: Color? = null
    
    // Only the focused state has a border colour. It is NavyAlpha20 here and WhiteAlpha15 in
    // darkColors, and the secondary button uses the same value in each theme.
    override val coachmarkPrimaryButtonBorderColorFocusedColor: Color = MarketPalette.NavyAlpha20
    
    // Primary button text is WhiteConstant in every state and in both themes. Focus, hover and
    // press change only the background.
    override val coachmarkPrimaryButtonTextColor: Color = MarketPalette.WhiteConstant
    
    override val coachmarkPrimaryButtonTextColorFocusedColor: Color = MarketPalette.WhiteConstant
    
    override val coachmarkPrimaryButtonTextColorHoveredColor: Color = MarketPalette.WhiteConstant
    
    override val coachmarkPrimaryButtonTextColorPressedColor: Color = MarketPalette.WhiteConstant
    
    // Secondary button background follows the same state pattern at the low end of the DarkBlue
    // scale: focused equals rest (DarkBlue10), then DarkBlue15 for hover and DarkBlue20 for
    // pressed. The dark set moves each step up by one: 15, 20 and 25.
    override val coachmarkSecondaryButtonBackgroundColor: Color = MarketPalette.DarkBlue10
    
    override val coachmarkSecondaryButtonBackgroundColorFocusedColor: Color =
        MarketPalette.DarkBlue10
    
    override val coachmarkSecondaryButtonBackgroundColorHoveredColor: Color =
        MarketPalette.DarkBlue15
    
    override val coachmarkSecondaryButtonBackgroundColorPressedColor: Color =
        MarketPalette.DarkBlue20
    
    override val coachmarkSecondaryButtonBorderColor: Color? = null
    
    override val coachmarkSecondaryButtonBorderColorFocusedColor: Color = MarketPalette.NavyAlpha20
    
    // Secondary button text tracks its background states here (DarkBlue100, 110, 120). In
    // darkColors every state is Blue100, so in the dark theme only the background responds to
    // hover and press.
    override val coachmarkSecondaryButtonTextColor: Color = MarketPalette.DarkBlue100
    
    override val coachmarkSecondaryButtonTextColorFocusedColor: Color = MarketPalette.DarkBlue100
    
    override val coachmarkSecondaryButtonTextColorHoveredColor: Color = MarketPalette.DarkBlue110
    
    override val coachmarkSecondaryButtonTextColorPressedColor: Color = MarketPalette.DarkBlue120
    
    // Gray90 here and Gray10 in darkColors. coachmarkIconButtonIconColor uses the same pair, so
    // body text and icon colour match within each theme.
    override val coachmarkTextColor: Color = MarketPalette.Gray90
    
    // Text link colours mirror the secondary button text exactly in both sets. Here they are
    // DarkBlue100, 110 and 120 by state; in the dark set all four states are Blue100.
    override val coachmarkTextLinkTextColor: Color = MarketPalette.DarkBlue100
    
    override val coachmarkTextLinkTextColorFocusedColor: Color = MarketPalette.DarkBlue100
    
    override val coachmarkTextLinkTextColorHoveredColor: Color = MarketPalette.DarkBlue110
    
    override val coachmarkTextLinkTextColorPressedColor: Color = MarketPalette.DarkBlue120
  }
  
  /**
   * Dark theme colour set with the same members as lightColors. The three nullable slots are again
   * null. Comparing the two objects slot by slot shows which tokens are theme-independent: accent,
   * overlay, background overlay, primary text, and illustration slots 5 and 6.
   */
  override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {
    // Illustration slots 1 to 4 move up the palette compared with the light set (DarkBlue50,
    // Teal30, Blue40, DarkBlue40). Slots 5 and 6 are unchanged.
    override val IllustrationTokensBackgroundColor1: Color = MarketPalette.DarkBlue50
    
    override val IllustrationTokensBackgroundColor2: Color = MarketPalette.Teal30
    
    override val IllustrationTokensBackgroundColor3: Color = MarketPalette.Blue40
    
    override val IllustrationTokensBackgroundColor4: Color = MarketPalette.DarkBlue40
    
    override val IllustrationTokensBackgroundColor5: Color = MarketPalette.Teal10
    
    override val IllustrationTokensBackgroundColor6: Color = MarketPalette.Blue10
    
    override val coachmarkAccentColor: Color = MarketPalette.Blue60
    
    // Blue100 here against Blue10 in the light set. The highlight is the only accent-related slot
    // that changes with theme.
    override val coachmarkAccentColorHighlightColor: Color = MarketPalette.Blue100
    
    // Gray100 background. coachmarkPillBorderColor below uses the same constant, so in this theme
    // the pill border matches the coachmark background colour.
    override val coachmarkBackgroundColor: Color = MarketPalette.Gray100
    
    override val coachmarkBackgroundColorOverlayColor: Color = MarketPalette.BlackConstant
    
    override val coachmarkIconButtonBackgroundColor: Color? = null
    
    // Icon button states pair up here: active and pressed are Gray60, focused and hovered are
    // Gray70.
    override val coachmarkIconButtonBackgroundColorActiveColor: Color = MarketPalette.Gray60
    
    override val coachmarkIconButtonBackgroundColorFocusedColor: Color = MarketPalette.Gray70
    
    override val coachmarkIconButtonBackgroundColorHoveredColor: Color = MarketPalette.Gray70
    
    override val coachmarkIconButtonBackgroundColorPressedColor: Color = MarketPalette.Gray60
    
    // Focus ring, icon and focused icon all use Gray10, the same as coachmarkTextColor in this
    // set.
    override val coachmarkIconButtonFocusRingBorderColor: Color = MarketPalette.Gray10
    
    override val coachmarkIconButtonIconColor: Color = MarketPalette.Gray10
    
    override val coachmarkIconButtonIconColorFocusedColor: Color = MarketPalette.Gray10
    
    override val coachmarkOverlayBackgroundColor: Color = MarketPalette.BlackAlpha50
    
    override val coachmarkPillBorderColor: Color = MarketPalette.Gray100
    
    override val coachmarkPrimaryButtonBackgroundColor: Color = MarketPalette.DarkBlue100
    
    override val coachmarkPrimaryButtonBackgroundColorFocusedColor: Color =
        MarketPalette.DarkBlue100
    
    // Hover and pressed step to DarkBlue90 and DarkBlue80, which are lower palette numbers than
    // the rest value. The light set moves the opposite way, to 110 and 120.
    override val coachmarkPrimaryButtonBackgroundColorHoveredColor: Color =
        MarketPalette.DarkBlue90
    
    override val coachmarkPrimaryButtonBackgroundColorPressedColor: Color =
        MarketPalette.DarkBlue80
    
    override val coachmarkPrimaryButtonBorderColor: Color? = null
    
    // WhiteAlpha15 replaces the light set's NavyAlpha20 as the focused border of both the primary
    // and secondary buttons.
    override val coachmarkPrimaryButtonBorderColorFocusedColor: Color = MarketPalette.WhiteAlpha15
    
    override val coachmarkPrimaryButtonTextColor: Color = MarketPalette.WhiteConstant
    
    override val coachmarkPrimaryButtonTextColorFocusedColor: Color = MarketPalette.WhiteConstant
    
    override val coachmarkPrimaryButtonTextColorHoveredColor: Color = MarketPalette.WhiteConstant
    
    override val coachmarkPrimaryButtonTextColorPressedColor: Color = MarketPalette.WhiteConstant
    
    // Secondary background runs DarkBlue15 at rest and focused, DarkBlue20 on hover and DarkBlue25
    // when pressed.
    override val coachmarkSecondaryButtonBackgroundColor: Color = MarketPalette.DarkBlue15
    
    override val coachmarkSecondaryButtonBackgroundColorFocusedColor: Color =
        MarketPalette.DarkBlue15
    
    override val coachmarkSecondaryButtonBackgroundColorHoveredColor: Color =
        MarketPalette.DarkBlue20
    
    override val coachmarkSecondaryButtonBackgroundColorPressedColor: Color =
        MarketPalette.DarkBlue25
    
    override val coachmarkSecondaryButtonBorderColor: Color? = null
    
    override val coachmarkSecondaryButtonBorderColorFocusedColor: Color = MarketPalette.WhiteAlpha15
    
    // Blue100 for every secondary-text state. The secondary background still changes on hover and
    // press.
    override val coachmarkSecondaryButtonTextColor: Color = MarketPalette.Blue100
    
    override val coachmarkSecondaryButtonTextColorFocusedColor: Color = MarketPalette.Blue100
    
    override val coachmarkSecondaryButtonTextColorHoveredColor: Color = MarketPalette.Blue100
    
    override val coachmarkSecondaryButtonTextColorPressedColor: Color = MarketPalette.Blue100
    
    override val coachmarkTextColor: Color = MarketPalette.Gray10
    
    // All four text link states are Blue100, so links keep one colour through focus, hover and
    // press in this theme. The light set changes the link colour per state.
    override val coachmarkTextLinkTextColor: Color = MarketPalette.Blue100
    
    override val coachmarkTextLinkTextColorFocusedColor: Color = MarketPalette.Blue100
    
    override val coachmarkTextLinkTextColorHoveredColor: Color = MarketPalette.Blue100
    
    override val coachmarkTextLinkTextColorPressedColor: Color = MarketPalette.Blue100
  }
  
  /**
   * Animation tokens are handed off to two separate implementation objects. Each is built once per
   * outer instance when this object is created. The overrides are declared with the concrete Impl
   * types, which Kotlin permits because a val override may narrow its declared type.
   */
  override val animations: CoachmarkDesignTokens.Animations = object : CoachmarkDesignTokens.Animations {
    // Created eagerly with no arguments, so it depends neither on a size ramp nor on a size class.
    override val coachmarkDrawer: CoachmarkDrawerDesignTokensImpl =
        CoachmarkDrawerDesignTokensImpl()
    
    override val coachmarkFade: CoachmarkFadeDesignTokensImpl = CoachmarkFadeDesignTokensImpl()
  }
  
  /**
   * Typography values for one SizeRamp. This is a nested, not inner, class: it holds no reference
   * to a CoachmarkTidalDesignTokensImpl and can be built without one. Every Int property is
   * computed in the constructor from sizeRamp and never recomputed, so a different SizeRamp needs
   * a new instance.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CoachmarkDesignTokens.Typographies {
    /**
     * Each ramp gives one factor per size step, and base is 1.0 in every ramp of this class, so at
     * that step each scaled value equals its base number. Ramps must stay above the Int properties
     * that read them. Kotlin runs property initialisers top to bottom, so an Int declared earlier
     * would see the ramp as null and throw.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    /**
     * The size factors differ from the leading factors above, so heading size and line height do
     * not scale in proportion. At the drawer step, size 14 × 1.571 = 21.994 truncates to 21, while
     * leading 22 × 1.455 = 32.01 truncates to 32.
     */
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * The paragraph ramps repeat the heading ramps value for value. They are separate objects, so
     * editing one leaves the others as they are.
     */
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    /**
     * Identical to coachmarkHeadingSizeRamp, and DimensionsImpl holds yet another copy. All copies
     * must be edited together for the typography and dimension classes to report the same
     * paragraph size.
     */
    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * Compact pill text has its own ramps, with factors unlike those of the 14/22 text styles.
     * Dialog equals compact (0.889), and hyphenatedImmersive equals immersive (1.333), so the
     * leading does not grow between those steps.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      hyphenatedCompact = 0.889f,
      dialog = 0.889f,
      base = 1.0f,
      hyphenatedBase = 1.222f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.556f,
      expanded = 1.778f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.222f,
      addLineItemWithImageAndVariationScreen = 2.556f,
    )
    
    /**
     * Applied to base 12: at the compact step 12 × 0.917 = 11.004 truncates to 11, and at
     * hyphenatedProductScreen 12 × 2.833 = 33.996 truncates to 33.
     */
    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      hyphenatedCompact = 0.917f,
      dialog = 0.917f,
      base = 1.0f,
      hyphenatedBase = 1.167f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.667f,
      expanded = 2.0f,
      productScreen = 2.417f,
      hyphenatedProductScreen = 2.833f,
      addLineItemWithImageAndVariationScreen = 3.25f,
    )
    
    /**
     * Normal-size pill text uses the same factors as the heading and paragraph ramps, not the
     * compact pill ramps above.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * The step indicator ramps again repeat the heading factors. Within this class, only its
     * weight further down (400 versus 500) sets it apart from the heading.
     */
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * The text link ramps also match the heading factors, so link text scales the same way as
     * heading and paragraph text.
     */
    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    /**
     * Last ramp of this class. Every Int below reads one of the ramps declared above in this
     * class, never a ramp from DimensionsImpl.
     */
    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * Line height is 22 × factor, truncated by toInt rather than rounded. With a factor of 0.818
     * the product 17.996 gives 17; with 1.091 the product 24.002 gives 24.
     */
    override val coachmarkHeadingLeading: Int =
        (22 * coachmarkHeadingLeadingRamp.get(sizeRamp)).toInt()
    
    /**
     * Text size is 14 × factor, truncated: 0.857 gives 11.998 → 11, 0.929 gives 13.006 → 13, and
     * 3.214 gives 44.996 → 44. Because many products land just below a whole number, truncation
     * can drop nearly a full unit.
     */
    override val coachmarkHeadingSize: Int =
        (14 * coachmarkHeadingSizeRamp.get(sizeRamp)).toInt()
    
    /**
     * Tracking and weight are fixed constants that sizeRamp does not affect; only leading and size
     * scale.
     */
    override val coachmarkHeadingTracking: Float = 0f
    
    /**
     * Heading, both pill sizes and text link use 500; paragraph and step indicator use 400.
     */
    override val coachmarkHeadingWeight: Int = 500
    
    /**
     * Same base and same ramp factors as coachmarkHeadingLeading, so both produce the same number
     * for a given sizeRamp.
     */
    override val coachmarkParagraphLeading: Int =
        (22 * coachmarkParagraphLeadingRamp.get(sizeRamp)).toInt()
    
    /**
     * Paragraph size uses base 14 like the heading. At the base step both are exactly 14 because
     * the factor there is 1.0.
     */
    override val coachmarkParagraphSize: Int =
        (14 * coachmarkParagraphSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkParagraphTracking: Float = 0f
    
    override val coachmarkParagraphWeight: Int = 400
    
    /**
     * Compact pill leading uses base 18 with its own ramp. At hyphenatedBase 18 × 1.222 = 21.996
     * truncates to 21; at drawer 18 × 1.556 = 28.008 gives 28.
     */
    override val coachmarkPillCompactSizeTextLeading: Int =
        (18 * coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp)).toInt()
    
    /**
     * Base 12 is the only text size in this class not built on 14. At the expanded step the factor
     * 2.0 gives exactly 24.
     */
    override val coachmarkPillCompactSizeTextSize: Int =
        (12 * coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeTextTracking: Float = 0f
    
    override val coachmarkPillCompactSizeTextWeight: Int = 500
    
    /**
     * Normal pill text reuses the 22 and 14 bases of the heading. It differs from
     * coachmarkHeadingLeading and coachmarkHeadingSize only in which ramp objects it reads.
     */
    override val coachmarkPillNormalSizeTextLeading: Int =
        (22 * coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeTextSize: Int =
        (14 * coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeTextTracking: Float = 0f
    
    override val coachmarkPillNormalSizeTextWeight: Int = 500
    
    /**
     * Step indicator leading: at hyphenatedImmersive, 22 × 1.273 = 28.006 gives 28.
     */
    override val coachmarkStepIndicatorLeading: Int =
        (22 * coachmarkStepIndicatorLeadingRamp.get(sizeRamp)).toInt()
    
    /**
     * At hyphenatedImmersive, 14 × 1.429 = 20.006 gives 20, so there the leading exceeds the size
     * by 8.
     */
    override val coachmarkStepIndicatorSize: Int =
        (14 * coachmarkStepIndicatorSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkStepIndicatorTracking: Float = 0f
    
    override val coachmarkStepIndicatorWeight: Int = 400
    
    /**
     * Text link line height: at addLineItemWithImageAndVariationScreen, 22 × 2.455 = 54.01
     * truncates to 54, the top of the 22-based leading range.
     */
    override val coachmarkTextLinkTextLeading: Int =
        (22 * coachmarkTextLinkTextLeadingRamp.get(sizeRamp)).toInt()
    
    /**
     * At productScreen, 14 × 2.286 = 32.004 gives 32.
     */
    override val coachmarkTextLinkTextSize: Int =
        (14 * coachmarkTextLinkTextSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkTextLinkTextTracking: Float = 0f
    
    override val coachmarkTextLinkTextWeight: Int = 500
    
    /**
     * Each of the six font families in this class is SQUARE_SANS_TEXT, and none depends on
     * sizeRamp.
     */
    override val coachmarkHeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    
    override val coachmarkParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    
    override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    
    override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    
    override val coachmarkStepIndicatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    
    override val coachmarkTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
  
  /**
   * Layout values for one combination of SizeRamp and horizontal size class, built in the
   * constructor and fixed afterwards. Most Int values are base × ramp factor, truncated by toInt.
   * A group of constants ignores sizeRamp entirely, and the last block selects widths by
   * horizontalSizeClass. The typography members here repeat the ramps, bases, weights and tracking
   * of TypographiesImpl, so the two classes report matching numbers only while those copies agree.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {
    /**
     * All twelve factors are 1, so coachmarkBorderRadius is 16 at every step.
     */
    override val coachmarkBorderRadiusRamp: MarketRamp = MarketRamp(
      compact = 1f,
      hyphenatedCompact = 1f,
      dialog = 1f,
      base = 1f,
      hyphenatedBase = 1f,
      immersive = 1f,
      hyphenatedImmersive = 1f,
      drawer = 1f,
      expanded = 1f,
      productScreen = 1f,
      hyphenatedProductScreen = 1f,
      addLineItemWithImageAndVariationScreen = 1f,
    )
    
    /**
     * The width-limit ramps for all three size classes are flat at 1. Each width therefore equals
     * its base whatever sizeRamp is: 300 and 250 for compact, 400 and 300 for regular and for
     * wide.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      compact = 1f,
      hyphenatedCompact = 1f,
      dialog = 1f,
      base = 1f,
      hyphenatedBase = 1f,
      immersive = 1f,
      hyphenatedImmersive = 1f,
      drawer = 1f,
      expanded = 1f,
      productScreen = 1f,
      hyphenatedProductScreen = 1f,
      addLineItemWithImageAndVariationScreen = 1f,
    )
    
    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      compact = 1f,
      hyphenatedCompact = 1f,
      dialog = 1f,
      base = 1f,
      hyphenatedBase = 1f,
      immersive = 1f,
      hyphenatedImmersive = 1f,
      drawer = 1f,
      expanded = 1f,
      productScreen = 1f,
      hyphenatedProductScreen = 1f,
      addLineItemWithImageAndVariationScreen = 1f,
    )
    
    /**
     * Gap ramps use three levels: one factor below 1 for compact, hyphenatedCompact and dialog;
     * 1.0 for base and hyphenatedBase; and one factor above 1 from immersive upward. Here 24 ×
     * 0.833 = 19.992 truncates to 19 and 24 × 1.333 = 31.992 to 31.
     */
    override val coachmarkContentGapRamp: MarketRamp = MarketRamp(
      compact = 0.833f,
      hyphenatedCompact = 0.833f,
      dialog = 0.833f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    /**
     * Footer gap: 12 × 0.667 = 8.004 gives 8 and 12 × 1.333 = 15.996 gives 15. Across the three
     * levels the results are 8, 12 and 15.
     */
    override val coachmarkFooterGapRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      hyphenatedCompact = 0.667f,
      dialog = 0.667f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    /**
     * Accessory gap on base 8 gives exactly 6, 8 and 12 across its three levels, because 0.75 and
     * 1.5 are exact in binary floating point.
     */
    override val coachmarkHeadingAccessoryGapRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * This class's own copy of the heading leading ramp. It feeds coachmarkHeadingLeading here
     * only, not the TypographiesImpl value.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    /**
     * Same three-level factors and same base 12 as the footer gap, so the heading-to-paragraph gap
     * and the footer gap are equal for any sizeRamp.
     */
    override val coachmarkHeadingParagraphGapRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      hyphenatedCompact = 0.667f,
      dialog = 0.667f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * Padding ramps use a smaller upper level, 1.25, than the gap ramps. On base 16 they give
     * exactly 12, 16 and 20.
     */
    override val coachmarkHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.25f,
      hyphenatedImmersive = 1.25f,
      drawer = 1.25f,
      expanded = 1.25f,
      productScreen = 1.25f,
      hyphenatedProductScreen = 1.25f,
      addLineItemWithImageAndVariationScreen = 1.25f,
    )
    
    /**
     * The large, medium and small icon ramps and coachmarkIconRamp share the same twelve factors.
     * Changing one without the others makes them diverge.
     */
    override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      hyphenatedCompact = 0.917f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.167f,
      hyphenatedImmersive = 1.167f,
      drawer = 1.333f,
      expanded = 1.5f,
      productScreen = 1.667f,
      hyphenatedProductScreen = 1.833f,
      addLineItemWithImageAndVariationScreen = 2.0f,
    )
    
    /**
     * Large minimum height on base 64: at dialog 64 × 0.938 = 60.032 gives 60, at expanded 64 ×
     * 1.688 = 108.032 gives 108, and at the last step 64 × 2.313 = 148.032 gives 148.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      compact = 0.875f,
      hyphenatedCompact = 0.875f,
      dialog = 0.938f,
      base = 1.0f,
      hyphenatedBase = 1.125f,
      immersive = 1.25f,
      hyphenatedImmersive = 1.25f,
      drawer = 1.5f,
      expanded = 1.688f,
      productScreen = 1.938f,
      hyphenatedProductScreen = 2.188f,
      addLineItemWithImageAndVariationScreen = 2.313f,
    )
    
    /**
     * Large padding on base 20: the factors 0.8, 1.0 and 1.2 give 16, 20 and 24 after truncation.
     */
    override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
      compact = 0.8f,
      hyphenatedCompact = 0.8f,
      dialog = 0.8f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.2f,
      hyphenatedImmersive = 1.2f,
      drawer = 1.2f,
      expanded = 1.2f,
      productScreen = 1.2f,
      hyphenatedProductScreen = 1.2f,
      addLineItemWithImageAndVariationScreen = 1.2f,
    )
    
    /**
     * Medium horizontal spacing on base 8 gives 6, 8 or 12 by level. These are the same numbers as
     * coachmarkHeadingAccessoryGap, because both the ramp factors and the base match.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      hyphenatedCompact = 0.917f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.167f,
      hyphenatedImmersive = 1.167f,
      drawer = 1.333f,
      expanded = 1.5f,
      productScreen = 1.667f,
      hyphenatedProductScreen = 1.833f,
      addLineItemWithImageAndVariationScreen = 2.0f,
    )
    
    /**
     * Medium minimum height on base 48: 48 × 0.833 = 39.984 gives 39, 48 × 1.167 = 56.016 gives
     * 56, and 48 × 1.333 = 63.984 gives 63. Unlike the large ramp, dialog here equals compact.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      compact = 0.833f,
      hyphenatedCompact = 0.833f,
      dialog = 0.833f,
      base = 1.0f,
      hyphenatedBase = 1.167f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.5f,
      productScreen = 1.75f,
      hyphenatedProductScreen = 1.917f,
      addLineItemWithImageAndVariationScreen = 2.167f,
    )
    
    /**
     * Medium padding on base 12 uses the 0.667 and 1.333 levels, giving 8, 12 and 15 after
     * truncation.
     */
    override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      hyphenatedCompact = 0.667f,
      dialog = 0.667f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      hyphenatedCompact = 0.917f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.167f,
      hyphenatedImmersive = 1.167f,
      drawer = 1.333f,
      expanded = 1.5f,
      productScreen = 1.667f,
      hyphenatedProductScreen = 1.833f,
      addLineItemWithImageAndVariationScreen = 2.0f,
    )
    
    /**
     * No factor in this ramp is below 1.0: compact, hyphenatedCompact and dialog all equal base.
     * With any of these factors the small minimum height is therefore at least 40.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.2f,
      immersive = 1.4f,
      hyphenatedImmersive = 1.4f,
      drawer = 1.4f,
      expanded = 1.6f,
      productScreen = 1.8f,
      hyphenatedProductScreen = 2.1f,
      addLineItemWithImageAndVariationScreen = 2.3f,
    )
    
    /**
     * Small padding on base 8 gives 6, 8 or 12.
     */
    override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkIconRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      hyphenatedCompact = 0.917f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.167f,
      hyphenatedImmersive = 1.167f,
      drawer = 1.333f,
      expanded = 1.5f,
      productScreen = 1.667f,
      hyphenatedProductScreen = 1.833f,
      addLineItemWithImageAndVariationScreen = 2.0f,
    )
    
    /**
     * Flat ramp, so coachmarkImageBorderRadius is 12 at every step.
     */
    override val coachmarkImageBorderRadiusRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    /**
     * Flat ramp, so coachmarkMaximumHeight stays 464 for every sizeRamp.
     */
    override val coachmarkMaximumHeightRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * Pill border width has three levels, 0.5, 1.0 and 2.0, giving 1, 2 and 4 on base 2. The upper
     * level starts at drawer, not at immersive as in the gap ramps.
     */
    override val coachmarkPillBorderWidthRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 2.0f,
      expanded = 2.0f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.0f,
      addLineItemWithImageAndVariationScreen = 2.0f,
    )
    
    /**
     * Compact pill horizontal padding on base 8 gives 6, 8 or 12. The PaddingHorizontalSize,
     * TextEdgePadding and TextHorizontalPaddingLeft ramps carry the same factors and base, so all
     * four produce the same number.
     */
    override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * The compact dot radius, icon-left padding, icon-to-text spacing, indicator paddings,
     * indicator dot radius and horizontal spacing ramps all use 0.5, 1.0 and 1.5 on base 4. Each
     * of them yields 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * Compact icon size on base 16 climbs in quarter steps. For factors 1.0 through 2.5 it gives
     * exactly 16, 20, 24, 28, 32, 36 and 40.
     */
    override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.25f,
      hyphenatedImmersive = 1.25f,
      drawer = 1.5f,
      expanded = 1.75f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.25f,
      addLineItemWithImageAndVariationScreen = 2.5f,
    )
    
    override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * Indicator icon size repeats the compact icon size ramp and base, so both compute the same
     * value.
     */
    override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.25f,
      hyphenatedImmersive = 1.25f,
      drawer = 1.5f,
      expanded = 1.75f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.25f,
      addLineItemWithImageAndVariationScreen = 2.5f,
    )
    
    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * Compact vertical padding on base 2 stays 2 up to hyphenatedBase and doubles to 4 from
     * immersive upward. coachmarkPillCompactSizeVerticalPaddingRamp further down has identical
     * factors.
     */
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 2.0f,
      hyphenatedImmersive = 2.0f,
      drawer = 2.0f,
      expanded = 2.0f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.0f,
      addLineItemWithImageAndVariationScreen = 2.0f,
    )
    
    override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * This class's copy of the compact pill text leading ramp held in TypographiesImpl.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      hyphenatedCompact = 0.889f,
      dialog = 0.889f,
      base = 1.0f,
      hyphenatedBase = 1.222f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.556f,
      expanded = 1.778f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.222f,
      addLineItemWithImageAndVariationScreen = 2.556f,
    )
    
    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      hyphenatedCompact = 0.917f,
      dialog = 0.917f,
      base = 1.0f,
      hyphenatedBase = 1.167f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.667f,
      expanded = 2.0f,
      productScreen = 2.417f,
      hyphenatedProductScreen = 2.833f,
      addLineItemWithImageAndVariationScreen = 3.25f,
    )
    
    override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 2.0f,
      hyphenatedImmersive = 2.0f,
      drawer = 2.0f,
      expanded = 2.0f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.0f,
      addLineItemWithImageAndVariationScreen = 2.0f,
    )
    
    /**
     * Normal pill horizontal padding on base 12 uses 0.667, 1.0 and 1.333, giving 8, 12 and 15.
     * The padding-horizontal-size, text-edge and text-left ramps below match it.
     */
    override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      hyphenatedCompact = 0.667f,
      dialog = 0.667f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    /**
     * Normal icon left padding on base 8 with 0.75, 1.0 and 1.5 gives 6, 8 or 12. The indicator
     * dot and indicator icon left paddings use the same factors and base.
     */
    override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.25f,
      hyphenatedImmersive = 1.25f,
      drawer = 1.5f,
      expanded = 1.75f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.25f,
      addLineItemWithImageAndVariationScreen = 2.5f,
    )
    
    /**
     * Icon-to-text spacing on base 4 with 0.5, 1.0 and 1.5 gives 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * Right paddings use 0.5 at the low level and base 4, while the matching left paddings use
     * 0.75 and base 8. The two sides therefore differ at every level: 6, 8 or 12 on the left
     * versus 2, 4 or 6 on the right.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.25f,
      hyphenatedImmersive = 1.25f,
      drawer = 1.5f,
      expanded = 1.75f,
      productScreen = 2.0f,
      hyphenatedProductScreen = 2.25f,
      addLineItemWithImageAndVariationScreen = 2.5f,
    )
    
    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      hyphenatedCompact = 0.667f,
      dialog = 0.667f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    /**
     * Normal vertical padding on base 4 with 0.5, 1.0 and 1.5 gives 2, 4 or 6. The vertical
     * padding ramp at the end of the pill block is identical.
     */
    override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      hyphenatedCompact = 0.667f,
      dialog = 0.667f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      hyphenatedCompact = 0.667f,
      dialog = 0.667f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.333f,
      hyphenatedImmersive = 1.333f,
      drawer = 1.333f,
      expanded = 1.333f,
      productScreen = 1.333f,
      hyphenatedProductScreen = 1.333f,
      addLineItemWithImageAndVariationScreen = 1.333f,
    )
    
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      hyphenatedCompact = 0.5f,
      dialog = 0.5f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    /**
     * The pointer altitude and pointer inset ramps are flat, so those values stay 12 and 16. Only
     * the anchor inset ramp below scales.
     */
    override val coachmarkPointerAltitudeRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    override val coachmarkPointerAnchorInsetRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.5f,
      hyphenatedImmersive = 1.5f,
      drawer = 1.5f,
      expanded = 1.5f,
      productScreen = 1.5f,
      hyphenatedProductScreen = 1.5f,
      addLineItemWithImageAndVariationScreen = 1.5f,
    )
    
    override val coachmarkPointerInsetRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    /**
     * Regular and wide ramps are flat and their bases are identical (400 and 300), so the regular
     * and wide width limits are the same numbers.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      hyphenatedCompact = 0.818f,
      dialog = 0.909f,
      base = 1.0f,
      hyphenatedBase = 1.091f,
      immersive = 1.091f,
      hyphenatedImmersive = 1.273f,
      drawer = 1.455f,
      expanded = 1.636f,
      productScreen = 1.818f,
      hyphenatedProductScreen = 2.045f,
      addLineItemWithImageAndVariationScreen = 2.455f,
    )
    
    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      hyphenatedCompact = 0.857f,
      dialog = 0.929f,
      base = 1.0f,
      hyphenatedBase = 1.143f,
      immersive = 1.286f,
      hyphenatedImmersive = 1.429f,
      drawer = 1.571f,
      expanded = 1.929f,
      productScreen = 2.286f,
      hyphenatedProductScreen = 2.714f,
      addLineItemWithImageAndVariationScreen = 3.214f,
    )
    
    /**
     * Same factors as coachmarkHorizontalPaddingRamp and the same base 16, so horizontal and
     * vertical padding are equal: 12, 16 or 20.
     */
    override val coachmarkVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      hyphenatedCompact = 0.75f,
      dialog = 0.75f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.25f,
      hyphenatedImmersive = 1.25f,
      drawer = 1.25f,
      expanded = 1.25f,
      productScreen = 1.25f,
      hyphenatedProductScreen = 1.25f,
      addLineItemWithImageAndVariationScreen = 1.25f,
    )
    
    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      compact = 1.0f,
      hyphenatedCompact = 1.0f,
      dialog = 1.0f,
      base = 1.0f,
      hyphenatedBase = 1.0f,
      immersive = 1.0f,
      hyphenatedImmersive = 1.0f,
      drawer = 1.0f,
      expanded = 1.0f,
      productScreen = 1.0f,
      hyphenatedProductScreen = 1.0f,
      addLineItemWithImageAndVariationScreen = 1.0f,
    )
    
    /**
     * Computed values start here, and every ramp they read is declared above, as top-to-bottom
     * initialisation requires. A ramp declared lower would still be null at this point, and
     * calling get on it would throw. Border radius is 16 × 1 = 16 for any sizeRamp.
     */
    override val coachmarkBorderRadius: Int =
        (16 * coachmarkBorderRadiusRamp.get(sizeRamp)).toInt()
    
    /**
     * 300 × 1 = 300. This and the other five width values feed the size-class selection at the
     * bottom of the class.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int =
        (300 * coachmarkCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()
    
    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int =
        (250 * coachmarkCompactHorizontalSizeClassMinimumWidthRamp.get(sizeRamp)).toInt()
    
    override val coachmarkContentGap: Int =
        (24 * coachmarkContentGapRamp.get(sizeRamp)).toInt()
    
    override val coachmarkFooterGap: Int =
        (12 * coachmarkFooterGapRamp.get(sizeRamp)).toInt()
    
    override val coachmarkHeadingAccessoryGap: Int =
        (8 * coachmarkHeadingAccessoryGapRamp.get(sizeRamp)).toInt()
    
    /**
     * Same computation as TypographiesImpl.coachmarkHeadingLeading, but read from this class's own
     * ramp copy.
     */
    override val coachmarkHeadingLeading: Int =
        (22 * coachmarkHeadingLeadingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkHeadingParagraphGap: Int =
        (12 * coachmarkHeadingParagraphGapRamp.get(sizeRamp)).toInt()
    
    override val coachmarkHeadingSize: Int =
        (14 * coachmarkHeadingSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkHeadingTracking: Float = 0f
    
    override val coachmarkHeadingWeight: Int = 500
    
    override val coachmarkHorizontalPadding: Int =
        (16 * coachmarkHorizontalPaddingRamp.get(sizeRamp)).toInt()
    
    /**
     * Constant, not ramped. The same 1000 is used for every pill border radius and corner radius
     * below.
     */
    override val coachmarkIconButtonBorderRadius: Int = 1000
    
    /**
     * Focus ring border and buffer are fixed at 2 each, whatever sizeRamp is.
     */
    override val coachmarkIconButtonFocusRingBorderSize: Int = 2
    
    override val coachmarkIconButtonFocusRingBufferSize: Int = 2
    
    /**
     * Icon width and height are fixed at 24 for every button size and for coachmarkIconHeight and
     * coachmarkIconWidth, and none of them is scaled by sizeRamp.
     */
    override val coachmarkIconButtonLargeSizeIconHeight: Int = 24
    
    override val coachmarkIconButtonLargeSizeIconWidth: Int = 24
    
    /**
     * Large minimum height is 64 × factor, truncated; at base the factor 1.0 gives 64.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeight: Int =
        (64 * coachmarkIconButtonLargeSizeMinimumHeightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkIconButtonLargeSizePaddingSize: Int =
        (20 * coachmarkIconButtonLargeSizePaddingSizeRamp.get(sizeRamp)).toInt()
    
    /**
     * The width multipliers are Float constants of 1 for all three button sizes.
     */
    override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1f
    
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int =
        (8 * coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkIconButtonMediumSizeIconHeight: Int = 24
    
    override val coachmarkIconButtonMediumSizeIconWidth: Int = 24
    
    override val coachmarkIconButtonMediumSizeMinimumHeight: Int =
        (48 * coachmarkIconButtonMediumSizeMinimumHeightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkIconButtonMediumSizePaddingSize: Int =
        (12 * coachmarkIconButtonMediumSizePaddingSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1f
    
    override val coachmarkIconButtonSmallSizeIconHeight: Int = 24
    
    override val coachmarkIconButtonSmallSizeIconWidth: Int = 24
    
    /**
     * Small minimum height is 40 × factor; the lowest factor, 1.0, gives 40.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeight: Int =
        (40 * coachmarkIconButtonSmallSizeMinimumHeightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkIconButtonSmallSizePaddingSize: Int =
        (8 * coachmarkIconButtonSmallSizePaddingSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1f
    
    override val coachmarkIconHeight: Int = 24
    
    override val coachmarkIconWidth: Int = 24
    
    override val coachmarkImageBorderRadius: Int =
        (12 * coachmarkImageBorderRadiusRamp.get(sizeRamp)).toInt()
    
    override val coachmarkMaximumHeight: Int =
        (464 * coachmarkMaximumHeightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkParagraphLeading: Int =
        (22 * coachmarkParagraphLeadingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkParagraphSize: Int =
        (14 * coachmarkParagraphSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkParagraphTracking: Float = 0f
    
    override val coachmarkParagraphWeight: Int = 400
    
    /**
     * Border width is 2 × factor: 1 at the 0.5 level, 2 at 1.0 and 4 at 2.0.
     */
    override val coachmarkPillBorderWidth: Int =
        (2 * coachmarkPillBorderWidthRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeBorderRadius: Int = 1000
    
    override val coachmarkPillCompactSizeCornerRadius: Int = 1000
    
    /**
     * Compact horizontal padding: 8 × 0.75 = 6 at the low level, 12 at the high one.
     */
    override val coachmarkPillCompactSizeHorizontalPadding: Int =
        (8 * coachmarkPillCompactSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIconDotRadius: Int =
        (4 * coachmarkPillCompactSizeIconDotRadiusRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIconLeftPadding: Int =
        (4 * coachmarkPillCompactSizeIconLeftPaddingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIconSize: Int =
        (16 * coachmarkPillCompactSizeIconSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIconToTextSpacing: Int =
        (4 * coachmarkPillCompactSizeIconToTextSpacingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
        (4 * coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
        (4 * coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIndicatorDotRadius: Int =
        (4 * coachmarkPillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
        (4 * coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
        (4 * coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeIndicatorIconSize: Int =
        (16 * coachmarkPillCompactSizeIndicatorIconSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizePaddingHorizontalSize: Int =
        (8 * coachmarkPillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp)).toInt()
    
    /**
     * Compact vertical padding is 2 × 1.0 = 2 or 2 × 2.0 = 4.
     * coachmarkPillCompactSizeVerticalPadding computes the same number from an identical ramp.
     */
    override val coachmarkPillCompactSizePaddingVerticalSize: Int =
        (2 * coachmarkPillCompactSizePaddingVerticalSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeSpacingHorizontal: Int =
        (4 * coachmarkPillCompactSizeSpacingHorizontalRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeTextEdgePadding: Int =
        (8 * coachmarkPillCompactSizeTextEdgePaddingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int =
        (8 * coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeTextLeading: Int =
        (18 * coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeTextSize: Int =
        (12 * coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillCompactSizeTextTracking: Float = 0f
    
    override val coachmarkPillCompactSizeTextWeight: Int = 500
    
    override val coachmarkPillCompactSizeVerticalPadding: Int =
        (2 * coachmarkPillCompactSizeVerticalPaddingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeBorderRadius: Int = 1000
    
    override val coachmarkPillNormalSizeCornerRadius: Int = 1000
    
    override val coachmarkPillNormalSizeHorizontalPadding: Int =
        (12 * coachmarkPillNormalSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()
    
    /**
     * The normal icon dot radius and indicator dot radius are constants of 5, while their compact
     * counterparts scale from base 4.
     */
    override val coachmarkPillNormalSizeIconDotRadius: Int = 5
    
    override val coachmarkPillNormalSizeIconLeftPadding: Int =
        (8 * coachmarkPillNormalSizeIconLeftPaddingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeIconSize: Int =
        (16 * coachmarkPillNormalSizeIconSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeIconToTextSpacing: Int =
        (4 * coachmarkPillNormalSizeIconToTextSpacingRamp.get(sizeRamp)).toInt()
    
    /**
     * The left indicator padding is 8 × factor and the right one on the next value is 4 × factor,
     * so at base they are 8 and 4.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
        (8 * coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
        (4 * coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeIndicatorDotRadius: Int = 5
    
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
        (8 * coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
        (4 * coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeIndicatorIconSize: Int =
        (16 * coachmarkPillNormalSizeIndicatorIconSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizePaddingHorizontalSize: Int =
        (12 * coachmarkPillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizePaddingVerticalSize: Int =
        (4 * coachmarkPillNormalSizePaddingVerticalSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeSpacingHorizontal: Int =
        (4 * coachmarkPillNormalSizeSpacingHorizontalRamp.get(sizeRamp)).toInt()
    
    /**
     * Normal text edge padding is 12 × factor: 8, 12 or 15, since 12 × 1.333 = 15.996 truncates to
     * 15.
     */
    override val coachmarkPillNormalSizeTextEdgePadding: Int =
        (12 * coachmarkPillNormalSizeTextEdgePaddingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int =
        (12 * coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()
    
    /**
     * 22 × factor, using this class's copy of the normal pill leading ramp.
     */
    override val coachmarkPillNormalSizeTextLeading: Int =
        (22 * coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeTextSize: Int =
        (14 * coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPillNormalSizeTextTracking: Float = 0f
    
    override val coachmarkPillNormalSizeTextWeight: Int = 500
    
    override val coachmarkPillNormalSizeVerticalPadding: Int =
        (4 * coachmarkPillNormalSizeVerticalPaddingRamp.get(sizeRamp)).toInt()
    
    /**
     * Pointer altitude is 12 × 1.0 = 12 at every step, and pointer inset below is 16 at every
     * step.
     */
    override val coachmarkPointerAltitude: Int =
        (12 * coachmarkPointerAltitudeRamp.get(sizeRamp)).toInt()
    
    /**
     * 8 × 0.75 = 6, 8 × 1.0 = 8 and 8 × 1.5 = 12. This is the only pointer value that varies with
     * sizeRamp.
     */
    override val coachmarkPointerAnchorInset: Int =
        (8 * coachmarkPointerAnchorInsetRamp.get(sizeRamp)).toInt()
    
    override val coachmarkPointerInset: Int =
        (16 * coachmarkPointerInsetRamp.get(sizeRamp)).toInt()
    
    /**
     * 400 and 300 for both the regular and wide size classes, because their ramps are all 1.0;
     * compact uses 300 and 250 instead.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int =
        (400 * coachmarkRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()
    
    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int =
        (300 * coachmarkRegularHorizontalSizeClassMinimumWidthRamp.get(sizeRamp)).toInt()
    
    override val coachmarkStepIndicatorLeading: Int =
        (22 * coachmarkStepIndicatorLeadingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkStepIndicatorSize: Int =
        (14 * coachmarkStepIndicatorSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkStepIndicatorTracking: Float = 0f
    
    override val coachmarkStepIndicatorWeight: Int = 400
    
    override val coachmarkTextLinkTextLeading: Int =
        (22 * coachmarkTextLinkTextLeadingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkTextLinkTextSize: Int =
        (14 * coachmarkTextLinkTextSizeRamp.get(sizeRamp)).toInt()
    
    override val coachmarkTextLinkTextTracking: Float = 0f
    
    override val coachmarkTextLinkTextWeight: Int = 500
    
    /**
     * Constant 0, not ramped.
     */
    override val coachmarkTextLinkVerticalPadding: Int = 0
    
    /**
     * 16 × factor, matching coachmarkHorizontalPadding for every sizeRamp.
     */
    override val coachmarkVerticalPadding: Int =
        (16 * coachmarkVerticalPaddingRamp.get(sizeRamp)).toInt()
    
    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int =
        (400 * coachmarkWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()
    
    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int =
        (300 * coachmarkWideHorizontalSizeClassMinimumWidthRamp.get(sizeRamp)).toInt()
    
    // Per-size-class values; these must come after the widths above are computed.
    private val _coachmarkMaximumWidth: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
      compact = coachmarkCompactHorizontalSizeClassMaximumWidth,
      regular = coachmarkRegularHorizontalSizeClassMaximumWidth,
      wide = coachmarkWideHorizontalSizeClassMaximumWidth,
    )
    
    /**
     * Resolved once at construction from the token above and the horizontalSizeClass passed to the
     * constructor. Here the regular and wide candidates are both 400. If the token were moved
     * above the three maxima it reads, it would capture them while they still held 0 during
     * initialisation.
     */
    override val coachmarkMaximumWidth: Int =
        _coachmarkMaximumWidth.value(horizontalSizeClass)
    
    /**
     * Same selection as the maximum width, but the candidates are MarketRamp objects, so the
     * chosen value is a set of factors rather than a computed width. The ramp entries would be
     * null if this moved above their declarations.
     */
    private val _coachmarkMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
      compact = coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
      regular = coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
      wide = coachmarkWideHorizontalSizeClassMaximumWidthRamp,
    )
    
    override val coachmarkMaximumWidthRamp: MarketRamp = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)
    
    private val _coachmarkMinimumWidth: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
      compact = coachmarkCompactHorizontalSizeClassMinimumWidth,
      regular = coachmarkRegularHorizontalSizeClassMinimumWidth,
      wide = coachmarkWideHorizontalSizeClassMinimumWidth,
    )
    
    /**
     * Minimum width chosen the same way, from candidates of 250, 300 and 300 for compact, regular
     * and wide.
     */
    override val coachmarkMinimumWidth: Int =
        _coachmarkMinimumWidth.value(horizontalSizeClass)
    
    private val _coachmarkMinimumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
      compact = coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
      regular = coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
      wide = coachmarkWideHorizontalSizeClassMinimumWidthRamp,
    )
    
    /**
     * Ramp chosen for the minimum width. All three candidate ramps are flat at 1, so whichever one
     * is picked, applying it to a base leaves that base unchanged.
     */
    override val coachmarkMinimumWidthRamp: MarketRamp = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)
  }
}
