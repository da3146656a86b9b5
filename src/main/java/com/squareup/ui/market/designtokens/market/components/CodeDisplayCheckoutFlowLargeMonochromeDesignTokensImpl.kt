/*
 * Supplies fixed design-token values for a code display component, with separate objects for
 * colors, animations, dimensions and typography. Colors and animations add nothing of their own
 * and fall back to the interface defaults. DimensionsImpl and TypographiesImpl work the same way:
 * each builds a MarketRamp of twelve scale factors, reads the factor for the given SizeRamp,
 * multiplies a fixed base value by it and truncates the result with toInt. All values are computed
 * once in init, so a different size ramp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Groups the token objects. Dimensions and typography are nested classes that callers build with a
 * SizeRamp, rather than properties of this class.
 */
public class CodeDisplayCheckoutFlowLargeMonochromeDesignTokensImpl : CodeDisplayDesignTokens {
  /**
   * The object body is empty, so every color token comes from the defaults in
   * CodeDisplayDesignTokens.Colors, for both light and dark.
   */
  public override val lightColors: CodeDisplayDesignTokens.Colors = object : CodeDisplayDesignTokens.Colors {}

  public override val darkColors: CodeDisplayDesignTokens.Colors = object : CodeDisplayDesignTokens.Colors {}

  /**
   * Animations likewise adds no members and relies entirely on the interface defaults.
   */
  public override val animations: CodeDisplayDesignTokens.Animations =
      object : CodeDisplayDesignTokens.Animations {}

  /**
   * Each Int token equals a base value times the ramp factor that sizeRamp selects, truncated
   * toward zero. Rounding never happens, so results can land one below the nearest whole number.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CodeDisplayDesignTokens.Dimensions {
    public override val codeDisplayCodeTextLeadingRamp: MarketRamp

    public override val codeDisplayCodeTextSizeRamp: MarketRamp

    public override val codeDisplayCodeTextTracking: Float

    public override val codeDisplayHorizontalPaddingRamp: MarketRamp

    public override val codeDisplayInlineLayoutMinimumHeightRamp: MarketRamp

    public override val codeDisplayInlineLayoutVerticalPaddingRamp: MarketRamp

    public override val codeDisplayMinimumLabelWidthRamp: MarketRamp

    public override val codeDisplayWrapLayoutContentGapRamp: MarketRamp

    public override val codeDisplayWrapLayoutMinimumHeightRamp: MarketRamp

    public override val codeDisplayWrapLayoutVerticalPaddingRamp: MarketRamp

    public override val codeDisplayBorderRadius: Int

    public override val codeDisplayCodeTextLeading: Int

    public override val codeDisplayCodeTextSize: Int

    public override val codeDisplayCodeTextWeight: Int

    public override val codeDisplayHorizontalPadding: Int

    public override val codeDisplayInlineLayoutMinimumHeight: Int

    public override val codeDisplayInlineLayoutVerticalPadding: Int

    public override val codeDisplayMinimumLabelWidth: Int

    public override val codeDisplayWrapLayoutContentGap: Int

    public override val codeDisplayWrapLayoutMinimumHeight: Int

    public override val codeDisplayWrapLayoutVerticalPadding: Int

    public override val codeDisplayCodeMaximumTrackingRamp: MarketRamp

    public override val codeDisplayCodeMaximumTracking: Int

    /**
     * Every val here is declared without an initializer, so each one must be assigned exactly once
     * in this block. A ramp must be assigned before any line that indexes it.
     */
    init {
      val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(0.769F, 0.846F, 0.923F, 1.0F,
          1.077F, 1.154F, 1.231F, 1.308F, 1.5F, 1.769F, 2.0F, 2.308F)
      this.codeDisplayCodeTextLeadingRamp = codeDisplayCodeTextLeadingRamp
      // Example: a size ramp that picks the 0.842 factor gives a text size of 21 × 0.842 = 17.682,
      // which truncates to 17. One that picks 2.632 gives 55.272, which truncates to 55.
      val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(0.842F, 0.895F, 0.947F, 1.0F,
          1.105F, 1.211F, 1.316F, 1.421F, 1.737F, 2.053F, 2.316F, 2.632F)
      this.codeDisplayCodeTextSizeRamp = codeDisplayCodeTextSizeRamp
      this.codeDisplayCodeTextTracking = 0.0F
      // This ramp has only three steps: 0.75, 1.0 and 1.25. Horizontal padding is therefore 12, 16
      // or 20 from the base of 16.
      val codeDisplayHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F,
          1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F)
      this.codeDisplayHorizontalPaddingRamp = codeDisplayHorizontalPaddingRamp
      val codeDisplayInlineLayoutMinimumHeightRamp: MarketRamp = MarketRamp(0.875F, 0.875F,
          0.938F, 1.0F, 1.125F, 1.25F, 1.25F, 1.5F, 1.688F, 1.938F, 2.188F, 2.313F)
      this.codeDisplayInlineLayoutMinimumHeightRamp = codeDisplayInlineLayoutMinimumHeightRamp
      val codeDisplayInlineLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(0.8F, 0.8F, 0.8F, 1.0F,
          1.0F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F)
      this.codeDisplayInlineLayoutVerticalPaddingRamp = codeDisplayInlineLayoutVerticalPaddingRamp
      val codeDisplayMinimumLabelWidthRamp: MarketRamp = MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
          1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)
      this.codeDisplayMinimumLabelWidthRamp = codeDisplayMinimumLabelWidthRamp
      // Truncation shows here: 12 × 1.333 = 15.996 becomes 15, not 16. Likewise, 12 × 0.667 =
      // 8.004 becomes 8.
      val codeDisplayWrapLayoutContentGapRamp: MarketRamp = MarketRamp(0.667F, 0.667F, 0.667F, 1.0F,
          1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)
      this.codeDisplayWrapLayoutContentGapRamp = codeDisplayWrapLayoutContentGapRamp
      val codeDisplayWrapLayoutMinimumHeightRamp: MarketRamp = MarketRamp(0.9F, 0.9F, 0.9F, 1.0F,
          1.3F, 1.4F, 1.4F, 1.6F, 1.75F, 1.85F, 1.95F, 2.05F)
      this.codeDisplayWrapLayoutMinimumHeightRamp = codeDisplayWrapLayoutMinimumHeightRamp
      val codeDisplayWrapLayoutVerticalPaddingRamp: MarketRamp = MarketRamp(0.667F, 0.667F, 0.667F,
          1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)
      this.codeDisplayWrapLayoutVerticalPaddingRamp = codeDisplayWrapLayoutVerticalPaddingRamp
      // Border radius and text weight are fixed and do not scale with sizeRamp.
      this.codeDisplayBorderRadius = 12
      this.codeDisplayCodeTextLeading =
          (28.0F * codeDisplayCodeTextLeadingRamp[sizeRamp]).toInt()
      this.codeDisplayCodeTextSize =
          (21.0F * codeDisplayCodeTextSizeRamp[sizeRamp]).toInt()
      this.codeDisplayCodeTextWeight = 600
      this.codeDisplayWrapLayoutContentGap =
          (12.0F * codeDisplayWrapLayoutContentGapRamp[sizeRamp]).toInt()
      this.codeDisplayWrapLayoutVerticalPadding =
          (12.0F * codeDisplayWrapLayoutVerticalPaddingRamp[sizeRamp]).toInt()
      this.codeDisplayHorizontalPadding =
          (16.0F * codeDisplayHorizontalPaddingRamp[sizeRamp]).toInt()
      // Example: the 2.313 factor gives 64 × 2.313 = 148.032, which truncates to 148. The 0.875
      // factor gives exactly 56.
      this.codeDisplayInlineLayoutMinimumHeight =
          (64.0F *
          codeDisplayInlineLayoutMinimumHeightRamp[sizeRamp]).toInt()
      this.codeDisplayInlineLayoutVerticalPadding =
          (20.0F *
          codeDisplayInlineLayoutVerticalPaddingRamp[sizeRamp]).toInt()
      this.codeDisplayWrapLayoutMinimumHeight =
          (80.0F *
          codeDisplayWrapLayoutMinimumHeightRamp[sizeRamp]).toInt()
      // Every factor here is 1.0, so maximum tracking is 34 for any sizeRamp. The minimum label
      // width ramp below is also all 1.0 and always gives 250.
      this.codeDisplayCodeMaximumTrackingRamp = MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
          1.0F, 1.0F, 1.0F, 1.0F, 1.0F)
      this.codeDisplayCodeMaximumTracking =
          (34.0F *
          codeDisplayCodeMaximumTrackingRamp[sizeRamp]).toInt()
      this.codeDisplayMinimumLabelWidth =
          (250.0F * codeDisplayMinimumLabelWidthRamp[sizeRamp]).toInt()
    }
  }

  /**
   * Repeats the text leading and size ramps, base values (28 and 21) and weight from
   * DimensionsImpl. For the same sizeRamp, both classes report equal text metrics. A change to one
   * must be made in the other to keep them equal.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CodeDisplayDesignTokens.Typographies {
    public override val codeDisplayCodeTextLeadingRamp: MarketRamp

    public override val codeDisplayCodeTextSizeRamp: MarketRamp

    public override val codeDisplayCodeTextTracking: Float

    public override val codeDisplayCodeTextLeading: Int

    public override val codeDisplayCodeTextSize: Int

    public override val codeDisplayCodeTextWeight: Int

    public override val codeDisplayCodeTextFontFamily: FontFamilyToken

    init {
      val codeDisplayCodeTextLeadingRamp: MarketRamp = MarketRamp(0.769F, 0.846F, 0.923F, 1.0F,
          1.077F, 1.154F, 1.231F, 1.308F, 1.5F, 1.769F, 2.0F, 2.308F)
      this.codeDisplayCodeTextLeadingRamp = codeDisplayCodeTextLeadingRamp
      val codeDisplayCodeTextSizeRamp: MarketRamp = MarketRamp(0.842F, 0.895F, 0.947F, 1.0F,
          1.105F, 1.211F, 1.316F, 1.421F, 1.737F, 2.053F, 2.316F, 2.632F)
      this.codeDisplayCodeTextSizeRamp = codeDisplayCodeTextSizeRamp
      this.codeDisplayCodeTextTracking = 0.0F
      this.codeDisplayCodeTextLeading =
          (28.0F * codeDisplayCodeTextLeadingRamp[sizeRamp]).toInt()
      this.codeDisplayCodeTextSize =
          (21.0F * codeDisplayCodeTextSizeRamp[sizeRamp]).toInt()
      this.codeDisplayCodeTextWeight = 600
      // The font family is fixed and does not depend on sizeRamp.
      this.codeDisplayCodeTextFontFamily = FontFamilyToken.SQUARE_SANS_MONO
    }

    /**
     * Returns whatever the interface's default getter builds, so this class adds no text style
     * logic of its own.
     */
    public override val codeDisplayCodeText: TextStyleToken
      get() = super.codeDisplayCodeText
  }
}
