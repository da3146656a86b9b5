/*
 * Supplies the buyer-facing code display tokens: colors and animations are empty objects, while
 * dimensions and typography are computed once, at construction, from a SizeRamp. Each scaled token
 * multiplies a base value by the factor its twelve-entry MarketRamp returns for that SizeRamp,
 * then truncates to Int. A different SizeRamp therefore needs a new DimensionsImpl or
 * TypographiesImpl. Text leading, size, tracking and weight appear in both nested classes with the
 * same ramps and bases, so for one SizeRamp they agree.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

internal class CodeDisplayBuyerFacingDesignTokensImpl : CodeDisplayDesignTokens {
  /**
   * These anonymous objects, like darkColors and animations, override nothing, so they carry only
   * what their interfaces themselves define.
   */
  override val lightColors: CodeDisplayDesignTokens.Colors = object : CodeDisplayDesignTokens.Colors {}
  override val darkColors: CodeDisplayDesignTokens.Colors = object : CodeDisplayDesignTokens.Colors {}
  override val animations: CodeDisplayDesignTokens.Animations = object : CodeDisplayDesignTokens.Animations {}

  /**
   * Properties are initialized from sizeRamp in declaration order, so each ramp must be declared
   * above the value that reads it; if the order were swapped, the ramp would still be null when
   * read.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CodeDisplayDesignTokens.Dimensions {
    override val codeDisplayBorderRadius: Int = 12
    override val codeDisplayCodeMaximumTrackingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Every entry in this ramp is 1f, so the tracking stays 34 for any SizeRamp.
     */
    override val codeDisplayCodeMaximumTracking = (codeDisplayCodeMaximumTrackingRamp.get(sizeRamp) * 34).toInt()

    override val codeDisplayCodeTextLeadingRamp = MarketRamp(.769f, .846f, .923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    override val codeDisplayCodeTextLeading = (codeDisplayCodeTextLeadingRamp.get(sizeRamp) * 32).toInt()

    override val codeDisplayCodeTextSizeRamp = MarketRamp(.842f, .895f, .947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * toInt truncates toward zero: a factor of .842 gives 24 × .842 = 20.208, stored as 20, while
     * the factor 1f gives exactly 24.
     */
    override val codeDisplayCodeTextSize = (codeDisplayCodeTextSizeRamp.get(sizeRamp) * 24).toInt()

    override val codeDisplayCodeTextTracking: Float = -.5f
    override val codeDisplayCodeTextWeight: Int = 400
    override val codeDisplayHorizontalPaddingRamp = MarketRamp(.75f, .75f, .75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val codeDisplayHorizontalPadding = (codeDisplayHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val codeDisplayInlineLayoutMinimumHeightRamp = MarketRamp(.875f, .875f, .938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    /**
     * With factor .938 the height is 64 × .938 = 60.032, truncated to 60; with 2.313 it is
     * 148.032, truncated to 148.
     */
    override val codeDisplayInlineLayoutMinimumHeight = (codeDisplayInlineLayoutMinimumHeightRamp.get(sizeRamp) * 64).toInt()
    override val codeDisplayInlineLayoutVerticalPaddingRamp = MarketRamp(.8f, .8f, .8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val codeDisplayInlineLayoutVerticalPadding = (codeDisplayInlineLayoutVerticalPaddingRamp.get(sizeRamp) * 20).toInt()
    override val codeDisplayMinimumLabelWidthRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * The ramp is flat at 1f, so the minimum label width is 250 at every size.
     */
    override val codeDisplayMinimumLabelWidth = (codeDisplayMinimumLabelWidthRamp.get(sizeRamp) * 250).toInt()
    override val codeDisplayWrapLayoutContentGapRamp = MarketRamp(.667f, .667f, .667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val codeDisplayWrapLayoutContentGap = (codeDisplayWrapLayoutContentGapRamp.get(sizeRamp) * 12).toInt()
    override val codeDisplayWrapLayoutMinimumHeightRamp = MarketRamp(.9f, .9f, .9f, 1f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
    override val codeDisplayWrapLayoutMinimumHeight = (codeDisplayWrapLayoutMinimumHeightRamp.get(sizeRamp) * 80).toInt()
    override val codeDisplayWrapLayoutVerticalPaddingRamp = MarketRamp(.667f, .667f, .667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val codeDisplayWrapLayoutVerticalPadding = (codeDisplayWrapLayoutVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
  }

  /**
   * Repeats the code text tokens of DimensionsImpl with identical ramps and bases, so both classes
   * yield the same values for one SizeRamp; editing one copy without the other makes them
   * disagree.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CodeDisplayDesignTokens.Typographies {
    override val codeDisplayCodeTextLeadingRamp = MarketRamp(.769f, .846f, .923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    override val codeDisplayCodeTextLeading = (codeDisplayCodeTextLeadingRamp.get(sizeRamp) * 32).toInt()
    override val codeDisplayCodeTextSizeRamp = MarketRamp(.842f, .895f, .947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val codeDisplayCodeTextSize = (codeDisplayCodeTextSizeRamp.get(sizeRamp) * 24).toInt()
    override val codeDisplayCodeTextTracking: Float = -.5f
    override val codeDisplayCodeTextWeight: Int = 400
    /**
     * The font family is fixed and does not scale with sizeRamp.
     */
    override val codeDisplayCodeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_MONO
  }
}
