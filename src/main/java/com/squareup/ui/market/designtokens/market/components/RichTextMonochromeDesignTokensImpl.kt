/*
 * Supplies the rich text component's design tokens for the monochrome theme. The color and
 * animation groups add nothing of their own, while DimensionsImpl turns a SizeRamp into integer
 * sizes. Each scaled dimension pairs a twelve-entry MarketRamp of factors with a base value: the
 * factor that the ramp's get returns for the given sizeRamp is multiplied by the base and
 * truncated with toInt. Every value is computed once, when a DimensionsImpl is built, so a
 * different sizeRamp needs a new instance. TypographiesImpl only keeps its sizeRamp and declares
 * no members.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/** @see RichTextDesignTokens */
internal class RichTextMonochromeDesignTokensImpl : RichTextDesignTokens {
  /**
   * The anonymous object implements no members, and lightColors and darkColors are two separate
   * objects with the same empty body.
   */
  override val lightColors: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val darkColors: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val animations: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : RichTextDesignTokens.Dimensions {

    /**
     * Keep every ramp declared above the Int properties that read it. Kotlin runs property
     * initializers in declaration order, so reading a ramp before its own line has run would find
     * null and throw.
     */
    override val richTextLinkEditPopoverSpacingVerticalRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarButtonIconRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarButtonMinimumHeightRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarButtonPaddingSizeRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarDividerVerticalPaddingRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarOverflowGradientWidthRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarPaddingHorizontalRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarPaddingVerticalRamp: MarketRamp = MarketRamp(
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

    override val richTextToolbarSpacingHorizontalRamp: MarketRamp = MarketRamp(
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
     * A factor of 1.25 gives 1.25 * 16 = 20, and a factor of 0.75 gives 12.
     */
    override val richTextLinkEditPopoverSpacingVertical: Int =
      (richTextLinkEditPopoverSpacingVerticalRamp.get(sizeRamp) *
        16f).toInt()

    override val richTextToolbarBackgroundRadius: Int = 8

    /**
     * This is fixed at 24 for every size ramp and is not scaled.
     */
    override val richTextToolbarButtonIconHeight: Int = (24)

    override val richTextToolbarButtonIconWidth: Int = (24)

    /**
     * toInt drops the fraction instead of rounding. For example, a factor of 1.4 gives 1.4 * 32 =
     * 44.8, which becomes 44.
     */
    override val richTextToolbarButtonMinimumHeight: Int =
      (richTextToolbarButtonMinimumHeightRamp.get(sizeRamp) *
        32).toInt()

    override val richTextToolbarButtonPaddingSize: Int =
      (richTextToolbarButtonPaddingSizeRamp.get(sizeRamp) *
        4f).toInt()

    override val richTextToolbarButtonWidthMultiplier: Float = (1.0f)

    /**
     * The base is 0, so the result is 0 whatever factor the ramp returns.
     */
    override val richTextToolbarDividerVerticalPadding: Int =
      (richTextToolbarDividerVerticalPaddingRamp.get(sizeRamp) * 0).toInt()

    override val richTextToolbarOverflowGradientWidth: Int =
      (richTextToolbarOverflowGradientWidthRamp.get(sizeRamp) *
        16f).toInt()

    override val richTextToolbarPaddingHorizontal: Int =
      (richTextToolbarPaddingHorizontalRamp.get(sizeRamp) *
        4f).toInt()

    override val richTextToolbarPaddingVertical: Int =
      (richTextToolbarPaddingVerticalRamp.get(sizeRamp) *
        4f).toInt()

    /**
     * Truncation shows here: 1.333 * 12 is 15.996, which becomes 15, not 16.
     */
    override val richTextToolbarSpacingHorizontal: Int =
      (richTextToolbarSpacingHorizontalRamp.get(sizeRamp) *
        12).toInt()
  }
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : RichTextDesignTokens.Typographies {
  }
}
