/*
 * Provides the rich-text token set for the large checkout flow, turning a sizeRamp into concrete
 * toolbar and popover sizes. DimensionsImpl pairs each scalable dimension with a MarketRamp of
 * twelve device-class factors. It looks up the factor for its sizeRamp, multiplies it by a fixed
 * base and truncates the product to Int. The radius, icon size and width multiplier ignore the
 * ramp entirely. All values are fixed at construction, so callers must build a new DimensionsImpl
 * to get sizes for a different sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class RichTextCheckoutFlowLargeDesignTokensImpl : RichTextDesignTokens {
  /**
   * Anonymous objects with no overridden members; they are created anew for each instance of the
   * outer class.
   */
  override val lightColors: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val darkColors: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val animations: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}

  /**
   * sizeRamp is kept but no typography override reads it, so text sizes are not scaled here.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : RichTextDesignTokens.Typographies {
  }

  /**
   * Only sizeRamp takes part in the computations below, and each result is computed once when the
   * object is created.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : RichTextDesignTokens.Dimensions {
    /**
     * A factor of 0.75 shrinks the 16 base to 12 on every phone class, and 1.25 enlarges it to 20
     * from tabletPortraitBig onward.
     */
    override val richTextLinkEditPopoverSpacingVerticalRamp: MarketRamp = MarketRamp(
      phoneSmall = 0.75f,
      phoneNormal = 0.75f,
      phoneBig = 0.75f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1.25f,
      tabletLandscapeSmall = 1.25f,
      tabletLandscapeNormal = 1.25f,
      tabletLandscapeBig = 1.25f,
      rotisserieVertical = 1.25f,
      rotisserieHorizontal1 = 1.25f,
      rotisserieHorizontal2 = 1.25f
    )
    override val richTextToolbarButtonIconRamp: MarketRamp = MarketRamp(
      phoneSmall = 0.917f,
      phoneNormal = 0.917f,
      phoneBig = 1f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1.167f,
      tabletLandscapeSmall = 1.167f,
      tabletLandscapeNormal = 1.333f,
      tabletLandscapeBig = 1.5f,
      rotisserieVertical = 1.667f,
      rotisserieHorizontal1 = 1.833f,
      rotisserieHorizontal2 = 2f
    )
    override val richTextToolbarButtonMinimumHeightRamp: MarketRamp = MarketRamp(
      phoneSmall = 1f,
      phoneNormal = 1f,
      phoneBig = 1f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1.2f,
      tabletPortraitBig = 1.4f,
      tabletLandscapeSmall = 1.4f,
      tabletLandscapeNormal = 1.4f,
      tabletLandscapeBig = 1.6f,
      rotisserieVertical = 1.8f,
      rotisserieHorizontal1 = 2.1f,
      rotisserieHorizontal2 = 2.3f
    )
    override val richTextToolbarButtonPaddingSizeRamp: MarketRamp = MarketRamp(
      phoneSmall = 0.5f,
      phoneNormal = 0.5f,
      phoneBig = 0.5f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1.5f,
      tabletLandscapeSmall = 1.5f,
      tabletLandscapeNormal = 1.5f,
      tabletLandscapeBig = 1.5f,
      rotisserieVertical = 1.5f,
      rotisserieHorizontal1 = 1.5f,
      rotisserieHorizontal2 = 1.5f
    )
    override val richTextToolbarDividerVerticalPaddingRamp: MarketRamp = MarketRamp(
      phoneSmall = 1f,
      phoneNormal = 1f,
      phoneBig = 1f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1f,
      tabletLandscapeSmall = 1f,
      tabletLandscapeNormal = 1f,
      tabletLandscapeBig = 1f,
      rotisserieVertical = 1f,
      rotisserieHorizontal1 = 1f,
      rotisserieHorizontal2 = 1f
    )
    override val richTextToolbarOverflowGradientWidthRamp: MarketRamp = MarketRamp(
      phoneSmall = 0.75f,
      phoneNormal = 0.75f,
      phoneBig = 0.75f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1.25f,
      tabletLandscapeSmall = 1.25f,
      tabletLandscapeNormal = 1.25f,
      tabletLandscapeBig = 1.25f,
      rotisserieVertical = 1.25f,
      rotisserieHorizontal1 = 1.25f,
      rotisserieHorizontal2 = 1.25f
    )
    override val richTextToolbarPaddingHorizontalRamp: MarketRamp = MarketRamp(
      phoneSmall = 0.5f,
      phoneNormal = 0.5f,
      phoneBig = 0.5f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1.5f,
      tabletLandscapeSmall = 1.5f,
      tabletLandscapeNormal = 1.5f,
      tabletLandscapeBig = 1.5f,
      rotisserieVertical = 1.5f,
      rotisserieHorizontal1 = 1.5f,
      rotisserieHorizontal2 = 1.5f
    )
    override val richTextToolbarPaddingVerticalRamp: MarketRamp = MarketRamp(
      phoneSmall = 0.5f,
      phoneNormal = 0.5f,
      phoneBig = 0.5f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1.5f,
      tabletLandscapeSmall = 1.5f,
      tabletLandscapeNormal = 1.5f,
      tabletLandscapeBig = 1.5f,
      rotisserieVertical = 1.5f,
      rotisserieHorizontal1 = 1.5f,
      rotisserieHorizontal2 = 1.5f
    )
    override val richTextToolbarSpacingHorizontalRamp: MarketRamp = MarketRamp(
      phoneSmall = 0.667f,
      phoneNormal = 0.667f,
      phoneBig = 0.667f,
      tabletPortraitSmall = 1f,
      tabletPortraitNormal = 1f,
      tabletPortraitBig = 1.333f,
      tabletLandscapeSmall = 1.333f,
      tabletLandscapeNormal = 1.333f,
      tabletLandscapeBig = 1.333f,
      rotisserieVertical = 1.333f,
      rotisserieHorizontal1 = 1.333f,
      rotisserieHorizontal2 = 1.333f
    )
    /**
     * Keep the derived values after every ramp they read: properties initialize in declaration
     * order, so moving a line above its ramp would read it before assignment and fail.
     */
    override val richTextLinkEditPopoverSpacingVertical: Int = (richTextLinkEditPopoverSpacingVerticalRamp[sizeRamp] * 16f).toInt()
    /**
     * The corner radius is a constant 6 and does not scale with sizeRamp.
     */
    override val richTextToolbarBackgroundRadius: Int = 6
    override val richTextToolbarButtonIconHeight: Int = 24
    override val richTextToolbarButtonIconWidth: Int = 24
    /**
     * The result is cut, not rounded: 1.4 * 32 = 44.8 gives 44 on tabletPortraitBig, and 1.6 * 32
     * = 51.2 gives 51 on tabletLandscapeBig.
     */
    override val richTextToolbarButtonMinimumHeight: Int = (richTextToolbarButtonMinimumHeightRamp[sizeRamp] * 32).toInt()
    /**
     * The button padding uses a base of 4, giving 2 on phones and 6 from tabletPortraitBig upward.
     */
    override val richTextToolbarButtonPaddingSize: Int = (richTextToolbarButtonPaddingSizeRamp[sizeRamp] * 4f).toInt()
    override val richTextToolbarButtonWidthMultiplier: Float = 1f
    /**
     * The 0 base forces this padding to 0 on every device class.
     */
    override val richTextToolbarDividerVerticalPadding: Int = (richTextToolbarDividerVerticalPaddingRamp[sizeRamp] * 0).toInt()
    override val richTextToolbarOverflowGradientWidth: Int = (richTextToolbarOverflowGradientWidthRamp[sizeRamp] * 16f).toInt()
    /**
     * The horizontal and vertical toolbar paddings share the same factors and base, so they are
     * always equal: 2 on phones and 6 on big tablets.
     */
    override val richTextToolbarPaddingHorizontal: Int = (richTextToolbarPaddingHorizontalRamp[sizeRamp] * 4f).toInt()
    override val richTextToolbarPaddingVertical: Int = (richTextToolbarPaddingVerticalRamp[sizeRamp] * 4f).toInt()
    /**
     * With a base of 12, 0.667 gives 8 on phones, while 1.333 * 12 = 15.996 truncates to 15 on
     * larger classes.
     */
    override val richTextToolbarSpacingHorizontal: Int = (richTextToolbarSpacingHorizontalRamp[sizeRamp] * 12).toInt()
  }
}
