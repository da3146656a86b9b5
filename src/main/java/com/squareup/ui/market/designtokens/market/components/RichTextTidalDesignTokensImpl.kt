/*
 * Supplies the rich text component's design tokens for the tidal theme, with figures matching the
 * monochrome set value for value. The colors and animations are empty anonymous objects.
 * DimensionsImpl stores a SizeRamp and, during construction, derives each integer size by
 * multiplying that ramp's factor from a twelve-entry MarketRamp by a fixed base and truncating the
 * product. The results never change after construction, so a new size ramp requires a new
 * DimensionsImpl. TypographiesImpl keeps its sizeRamp but declares no members.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/** @see RichTextDesignTokens */
internal class RichTextTidalDesignTokensImpl : RichTextDesignTokens {
  /**
   * This declares no members, and darkColors is a separate object with the same empty body.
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
     * Initializers run top to bottom, so this and the other ramps must stay above the Int
     * properties that call get on them. Moving a ramp below its user would make that read see null
     * and fail.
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
     * For example, a factor of 0.75 gives 0.75 * 16 = 12.
     */
    override val richTextLinkEditPopoverSpacingVertical: Int =
      (richTextLinkEditPopoverSpacingVerticalRamp.get(sizeRamp) *
        16f).toInt()

    override val richTextToolbarBackgroundRadius: Int = 8

    override val richTextToolbarButtonIconHeight: Int = (24)

    override val richTextToolbarButtonIconWidth: Int = (24)

    /**
     * The largest factor, 2.3, gives 2.3 * 32 = 73.6, and toInt turns that into 73.
     */
    override val richTextToolbarButtonMinimumHeight: Int =
      (richTextToolbarButtonMinimumHeightRamp.get(sizeRamp) *
        32).toInt()

    /**
     * A factor of 0.5 gives 2 and a factor of 1.5 gives 6. Both products are whole numbers, so
     * truncation loses nothing.
     */
    override val richTextToolbarButtonPaddingSize: Int =
      (richTextToolbarButtonPaddingSizeRamp.get(sizeRamp) *
        4f).toInt()

    override val richTextToolbarButtonWidthMultiplier: Float = (1.0f)

    /**
     * Multiplying by a base of 0 makes this 0 for every sizeRamp.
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
     * A factor of 0.667 gives 8.004, which becomes 8. A factor of 1.333 gives 15.996, which
     * truncates to 15.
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
