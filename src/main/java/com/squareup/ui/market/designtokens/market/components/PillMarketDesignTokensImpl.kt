/*
 * Supplies the pill component's design tokens: color and animation objects, plus text and layout
 * sizes that scale with a SizeRamp. TypographiesImpl and DimensionsImpl each take a SizeRamp at
 * construction and fill twelve-entry MarketRamp tables of multipliers. They ask each table for the
 * multiplier matching that SizeRamp, multiply it by a fixed base size and truncate the result to
 * Int. Every value is computed once in an init block and held read-only, so a different SizeRamp
 * needs a new instance. A few tokens, such as radii, weight and tracking, are constants that never
 * scale.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds color and animation token objects created once per instance. The size-dependent typography
 * and dimension tokens are not created here; the nested classes below are constructed separately
 * with a SizeRamp.
 */
public class PillMarketDesignTokensImpl : PillDesignTokens {
  /**
   * Light and dark palettes are separate objects, both built eagerly with the enclosing instance;
   * nothing in this class picks between them.
   */
  public override val lightColors: PillDesignTokens.Colors = LightColors()

  public override val darkColors: PillDesignTokens.Colors = DarkColors()

  /**
   * Built eagerly alongside the color objects and takes no size input.
   */
  public override val animations: PillDesignTokens.Animations = AnimationsImpl()

  /**
   * Computes pill text metrics for one SizeRamp. Every Int is derived in init from a multiplier
   * table and a base size, so the object never changes after construction.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : PillDesignTokens.Typographies {
    // Twelve multipliers, one of which MarketRamp.get picks for the SizeRamp. The fourth entry is
    // 1 in every ramp in this file, so whichever SizeRamp selects it yields exactly the base size.
    public override val pillCompactSizeTextLeadingRamp: MarketRamp

    public override val pillCompactSizeTextSizeRamp: MarketRamp

    public override val pillNormalSizeTextLeadingRamp: MarketRamp

    public override val pillNormalSizeTextSizeRamp: MarketRamp

    // Assigned in init rather than at declaration because it depends on the multiplier chosen by
    // sizeRamp; Kotlin requires each such val to be set exactly once before construction finishes.
    public override val pillCompactSizeTextLeading: Int

    public override val pillCompactSizeTextSize: Int

    // Tracking is 0 at every size and has no ramp.
    public override val pillCompactSizeTextTracking: Float = 0.0f

    // Weight 500 for both pill sizes, independent of sizeRamp.
    public override val pillCompactSizeTextWeight: Int

    public override val pillNormalSizeTextLeading: Int

    public override val pillNormalSizeTextSize: Int

    public override val pillNormalSizeTextTracking: Float = 0.0f

    public override val pillNormalSizeTextWeight: Int

    // Both pill sizes use the same font family, assigned in init.
    public override val pillNormalSizeTextFontFamily: FontFamilyToken

    public override val pillCompactSizeTextFontFamily: FontFamilyToken

    // Ramps are assigned before the derived values because the derived lines read them. Kotlin
    // reports a read of an unassigned val inside init, so moving a derived line above its ramp
    // breaks compilation.
    init {
      // Paired with base leading 18 below. DimensionsImpl holds its own copy of these values, so
      // editing this table leaves DimensionsImpl's compact leading unchanged.
      pillCompactSizeTextLeadingRamp = MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f,
      )

      // Paired with base size 12. The first three entries are equal, so any SizeRamp mapped to one
      // of them gets the same compact text size.
      pillCompactSizeTextSizeRamp = MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f,
      )

      // Paired with base leading 22. Unlike the compact tables, the third entry differs from the
      // first two.
      pillNormalSizeTextLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f,
      )

      pillNormalSizeTextSizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f,
      )

      // toInt truncates toward zero, so the fraction is dropped, not rounded. A multiplier of
      // 1.222 gives 1.222 × 18 = 21.996, stored as 21, and 0.889 gives 16.002, stored as 16.
      pillCompactSizeTextLeading = (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 18).toInt()

      // Example: 0.917 × 12 = 11.004 → 11, and 2.417 × 12 = 29.004 → 29.
      pillCompactSizeTextSize = (pillCompactSizeTextSizeRamp.get(sizeRamp) * 12).toInt()

      // Fixed weight, the same as the normal size below.
      pillCompactSizeTextWeight = 500

      // Example: 0.818 × 22 = 17.996, truncated to 17, and 1.636 × 22 = 35.992 → 35.
      pillNormalSizeTextLeading = (pillNormalSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

      // Truncation matters here too: 0.857 × 14 = 11.998 becomes 11, while 1.143 × 14 = 16.002
      // becomes 16.
      pillNormalSizeTextSize = (pillNormalSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

      pillNormalSizeTextWeight = 500

      pillNormalSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

      pillCompactSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }

  /**
   * Computes pill layout sizes for one SizeRamp with the same scheme as TypographiesImpl: table
   * lookup, times a base, then truncation. It also carries its own copies of the text leading and
   * size ramps and values, derived with the same tables and bases, so both classes give equal text
   * metrics for the same SizeRamp.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : PillDesignTokens.Dimensions {
    /**
     * Ramps are exposed alongside the derived Ints, so a reader can get either the multiplier
     * table or the resolved value for the current SizeRamp.
     */
    public override val pillBorderWidthRamp: MarketRamp

    public override val pillCompactSizeHorizontalPaddingRamp: MarketRamp

    public override val pillCompactSizeIconDotRadiusRamp: MarketRamp

    public override val pillCompactSizeIconLeftPaddingRamp: MarketRamp

    public override val pillCompactSizeIconSizeRamp: MarketRamp

    public override val pillCompactSizeIconToTextSpacingRamp: MarketRamp

    public override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp

    public override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp

    public override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp

    public override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp

    public override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp

    public override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp

    public override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp

    public override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp

    public override val pillCompactSizeSpacingHorizontalRamp: MarketRamp

    public override val pillCompactSizeTextEdgePaddingRamp: MarketRamp

    public override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp

    public override val pillCompactSizeTextLeadingRamp: MarketRamp

    public override val pillCompactSizeTextSizeRamp: MarketRamp

    public override val pillCompactSizeVerticalPaddingRamp: MarketRamp

    public override val pillNormalSizeHorizontalPaddingRamp: MarketRamp

    public override val pillNormalSizeIconLeftPaddingRamp: MarketRamp

    public override val pillNormalSizeIconSizeRamp: MarketRamp

    public override val pillNormalSizeIconToTextSpacingRamp: MarketRamp

    public override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp

    public override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp

    public override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp

    public override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp

    public override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp

    public override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp

    public override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp

    public override val pillNormalSizeSpacingHorizontalRamp: MarketRamp

    public override val pillNormalSizeTextEdgePaddingRamp: MarketRamp

    public override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp

    public override val pillNormalSizeTextLeadingRamp: MarketRamp

    public override val pillNormalSizeTextSizeRamp: MarketRamp

    public override val pillNormalSizeVerticalPaddingRamp: MarketRamp

    /**
     * Multiplier 0.5, 1 or 2 times base 2, giving 1, 2 or 4.
     */
    public override val pillBorderWidth: Int

    /**
     * Border and corner radii are a fixed 1000 for both pill sizes and are unaffected by sizeRamp.
     */
    public override val pillCompactSizeBorderRadius: Int = 1000

    public override val pillCompactSizeCornerRadius: Int = 1000

    public override val pillCompactSizeHorizontalPadding: Int

    public override val pillCompactSizeIconDotRadius: Int

    public override val pillCompactSizeIconLeftPadding: Int

    public override val pillCompactSizeIconSize: Int

    public override val pillCompactSizeIconToTextSpacing: Int

    public override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int

    public override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int

    public override val pillCompactSizeIndicatorDotRadius: Int

    public override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int

    public override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int

    public override val pillCompactSizeIndicatorIconSize: Int

    public override val pillCompactSizePaddingHorizontalSize: Int

    public override val pillCompactSizePaddingVerticalSize: Int

    public override val pillCompactSizeSpacingHorizontal: Int

    public override val pillCompactSizeTextEdgePadding: Int

    public override val pillCompactSizeTextHorizontalPaddingLeft: Int

    public override val pillCompactSizeTextLeading: Int

    public override val pillCompactSizeTextSize: Int

    /**
     * These tracking and weight constants match the ones in TypographiesImpl.
     */
    public override val pillCompactSizeTextTracking: Float = 0.0f

    public override val pillCompactSizeTextWeight: Int = 500

    public override val pillCompactSizeVerticalPadding: Int

    public override val pillNormalSizeBorderRadius: Int = 1000

    public override val pillNormalSizeCornerRadius: Int = 1000

    public override val pillNormalSizeHorizontalPadding: Int

    /**
     * The normal-size dot radii are a constant 5, whereas the compact dot radii are computed from
     * ramps in init.
     */
    public override val pillNormalSizeIconDotRadius: Int = 5

    public override val pillNormalSizeIconLeftPadding: Int

    public override val pillNormalSizeIconSize: Int

    public override val pillNormalSizeIconToTextSpacing: Int

    public override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int

    public override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int

    public override val pillNormalSizeIndicatorDotRadius: Int = 5

    public override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int

    public override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int

    public override val pillNormalSizeIndicatorIconSize: Int

    public override val pillNormalSizePaddingHorizontalSize: Int

    public override val pillNormalSizePaddingVerticalSize: Int

    public override val pillNormalSizeSpacingHorizontal: Int

    public override val pillNormalSizeTextEdgePadding: Int

    public override val pillNormalSizeTextHorizontalPaddingLeft: Int

    public override val pillNormalSizeTextLeading: Int

    public override val pillNormalSizeTextSize: Int

    public override val pillNormalSizeTextTracking: Float = 0.0f

    public override val pillNormalSizeTextWeight: Int = 500

    public override val pillNormalSizeVerticalPadding: Int

    /**
     * Same ordering rule as in TypographiesImpl: every ramp is assigned first, then the derived
     * values. Each derived line reads only its own ramp and sizeRamp, so the order among the
     * derived lines does not matter.
     */
    init {
      // Only three distinct multipliers appear, so the border width changes in steps rather than
      // growing with every SizeRamp entry.
      pillBorderWidthRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
      )

      // The compact spacing tables follow two patterns: 0.75, 1, 1.5 for horizontal and text
      // paddings, and 0.5, 1, 1.5 for icon and indicator spacing. The base applied in the derived
      // lines differs per token.
      pillCompactSizeHorizontalPaddingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIconDotRadiusRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIconLeftPaddingRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      // Icon size tables grow in quarter steps up to 2.5. With base 16 they give 16, 20, 24, 28,
      // 32, 36 and 40; all are whole, so truncation never changes them.
      pillCompactSizeIconSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.5f,
        1.75f,
        2f,
        2.25f,
        2.5f,
      )

      pillCompactSizeIconToTextSpacingRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIndicatorDotRadiusRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeIndicatorIconSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.5f,
        1.75f,
        2f,
        2.25f,
        2.5f,
      )

      pillCompactSizePaddingHorizontalSizeRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      // Uses only 1 or 2, so with base 2 the result is 2 or 4. pillCompactSizeVerticalPaddingRamp
      // below holds the same values.
      pillCompactSizePaddingVerticalSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
      )

      pillCompactSizeSpacingHorizontalRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeTextEdgePaddingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      // Same values as TypographiesImpl's compact leading table; see the truncation example there.
      pillCompactSizeTextLeadingRamp = MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2f,
        2.222f,
        2.556f,
      )

      pillCompactSizeTextSizeRamp = MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2f,
        2.417f,
        2.833f,
        3.25f,
      )

      pillCompactSizeVerticalPaddingRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
      )

      // The normal horizontal paddings use 0.667 and 1.333. Times base 12 that is 8.004 and
      // 15.996, which truncate to 8 and 15.
      pillNormalSizeHorizontalPaddingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )

      pillNormalSizeIconLeftPaddingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillNormalSizeIconSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.5f,
        1.75f,
        2f,
        2.25f,
        2.5f,
      )

      pillNormalSizeIconToTextSpacingRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      // The left indicator padding uses 0.75 with base 8, while the right side uses 0.5 with base
      // 4. The left gap is therefore wider: 6 vs 2 at the low end, 8 vs 4 at the base entry, and
      // 12 vs 6 at the top.
      pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillNormalSizeIndicatorIconSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.5f,
        1.75f,
        2f,
        2.25f,
        2.5f,
      )

      pillNormalSizePaddingHorizontalSizeRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )

      // Ranges from 0.5 to 1.5 and is applied against base 4, giving 2, 4 or 6.
      pillNormalSizePaddingVerticalSizeRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillNormalSizeSpacingHorizontalRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      pillNormalSizeTextEdgePaddingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )

      pillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )

      pillNormalSizeTextLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f,
      )

      pillNormalSizeTextSizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f,
      )

      pillNormalSizeVerticalPaddingRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

      // The derived values are written in a different order from the ramp assignments, which is
      // harmless because each reads only its own ramp. Base 2 here: 1 × 2 = 2 and 2 × 2 = 4.
      pillCompactSizePaddingVerticalSize = (pillCompactSizePaddingVerticalSizeRamp.get(sizeRamp)
          * 2).toInt()

      // 0.5 × 2 = 1, so the smallest border is still one whole unit rather than truncating to 0.
      pillBorderWidth = (pillBorderWidthRamp.get(sizeRamp) * 2).toInt()

      // 0.75 × 8 = 6, 1 × 8 = 8, and 1.5 × 8 = 12.
      pillCompactSizeHorizontalPadding = (pillCompactSizeHorizontalPaddingRamp.get(sizeRamp) *
          8).toInt()

      // The compact dots use base 4, so the radius is 2, 4 or 6.
      pillCompactSizeIconDotRadius = (pillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4).toInt()

      pillCompactSizeIconLeftPadding = (pillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4).toInt()

      // Whole results only: 16 at the base entry, up to 2.5 × 16 = 40.
      pillCompactSizeIconSize = (pillCompactSizeIconSizeRamp.get(sizeRamp) * 16).toInt()

      pillCompactSizeIconToTextSpacing = (pillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4).toInt()

      // The normal icon left padding uses base 8, while the normal icon-to-text spacing below uses
      // base 4. Both tables top out at 1.5, giving 12 vs 6.
      pillNormalSizeIconLeftPadding = (pillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * 8).toInt()

      pillNormalSizeIconSize = (pillNormalSizeIconSizeRamp.get(sizeRamp) * 16).toInt()

      pillNormalSizeIconToTextSpacing = (pillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * 4).toInt()

      pillCompactSizeIndicatorDotHorizontalPaddingLeft =
          (pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()

      pillCompactSizeIndicatorDotHorizontalPaddingRight =
          (pillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

      pillCompactSizeIndicatorDotRadius = (pillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) *
          4).toInt()

      pillCompactSizeIndicatorIconHorizontalPaddingLeft =
          (pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()

      pillCompactSizeIndicatorIconHorizontalPaddingRight =
          (pillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

      pillCompactSizeIndicatorIconSize = (pillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) *
          16).toInt()

      pillCompactSizePaddingHorizontalSize =
          (pillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 8).toInt()

      pillCompactSizeSpacingHorizontal = (pillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4).toInt()

      pillCompactSizeTextEdgePadding = (pillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8).toInt()

      pillCompactSizeTextHorizontalPaddingLeft =
          (pillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()

      // Same table, base and truncation as in TypographiesImpl, so the two classes agree for any
      // given SizeRamp.
      pillCompactSizeTextLeading = (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 18).toInt()

      pillCompactSizeTextSize = (pillCompactSizeTextSizeRamp.get(sizeRamp) * 12).toInt()

      // 1.333 × 12 = 15.996 truncates to 15. pillNormalSizePaddingHorizontalSize,
      // pillNormalSizeTextEdgePadding and pillNormalSizeTextHorizontalPaddingLeft use the same
      // table and base, so they get the same result.
      pillNormalSizeHorizontalPadding = (pillNormalSizeHorizontalPaddingRamp.get(sizeRamp) *
          12).toInt()

      // Left side uses base 8: 0.75 × 8 = 6, then 8 and 12.
      pillNormalSizeIndicatorDotHorizontalPaddingLeft =
          (pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()

      // Right side uses base 4, half the left side's base 8.
      pillNormalSizeIndicatorDotHorizontalPaddingRight =
          (pillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

      pillNormalSizeIndicatorIconHorizontalPaddingLeft =
          (pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()

      pillNormalSizeIndicatorIconHorizontalPaddingRight =
          (pillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

      // Same table and base as pillNormalSizeIconSize, so the two always hold equal values.
      pillNormalSizeIndicatorIconSize = (pillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * 16).toInt()

      pillNormalSizePaddingHorizontalSize =
          (pillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * 12).toInt()

      pillNormalSizePaddingVerticalSize = (pillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) *
          4).toInt()

      pillNormalSizeSpacingHorizontal = (pillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 4).toInt()

      pillNormalSizeTextEdgePadding = (pillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * 12).toInt()

      // Same table and base as pillCompactSizePaddingVerticalSize, so the two always hold equal
      // values.
      pillCompactSizeVerticalPadding = (pillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

      pillNormalSizeTextHorizontalPaddingLeft =
          (pillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 12).toInt()

      // 1.091 × 22 = 24.002 → 24, and 1.273 × 22 = 28.006 → 28.
      pillNormalSizeTextLeading = (pillNormalSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

      // Example: 1.571 × 14 = 21.994 → 21, and 1.286 × 14 = 18.004 → 18.
      pillNormalSizeTextSize = (pillNormalSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

      // Matches pillNormalSizePaddingVerticalSize, which uses the same table and base 4.
      pillNormalSizeVerticalPadding = (pillNormalSizeVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
    }
  }
}
