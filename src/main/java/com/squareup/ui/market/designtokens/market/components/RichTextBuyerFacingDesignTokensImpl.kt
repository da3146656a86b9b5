/*
 * Supplies rich-text component tokens in which each scaled dimension is a base size multiplied by
 * a per-device ramp factor and truncated to Int. DimensionsImpl receives a sizeRamp and declares
 * one MarketRamp per scalable dimension. It then computes each Int once, during construction, by
 * looking up the matching ramp with that sizeRamp. Fixed sizes such as the background radius and
 * the icon size are plain constants. Nothing here is mutable, so an instance keeps reporting the
 * values computed when it was built.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class RichTextBuyerFacingDesignTokensImpl : RichTextDesignTokens {
  /**
   * Empty anonymous implementations that override nothing; every outer instance allocates its own
   * three objects.
   */
  override val lightColors: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val darkColors: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val animations: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}

  /**
   * Holds sizeRamp but overrides no typography member, so the scale has no effect on text in this
   * class.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : RichTextDesignTokens.Typographies {
  }

  /**
   * Every dimension below is derived from sizeRamp alone, so two instances built with the same
   * sizeRamp report identical values.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : RichTextDesignTokens.Dimensions {
    /**
     * Each ramp maps a device class to a multiplier, and a factor of 1 yields the base size
     * unchanged: tabletPortraitSmall and tabletPortraitNormal give exactly 16 for the popover
     * spacing.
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
     * These Int properties must stay below the ramps, because Kotlin initializes properties top to
     * bottom and a ramp declared further down would still be unset when read. Here phoneSmall
     * gives 0.75 * 16 = 12 and tabletPortraitBig gives 1.25 * 16 = 20.
     */
    override val richTextLinkEditPopoverSpacingVertical: Int = (richTextLinkEditPopoverSpacingVerticalRamp[sizeRamp] * 16f).toInt()
    override val richTextToolbarBackgroundRadius: Int = 8
    /**
     * The icon height and width are fixed at 24 and do not follow sizeRamp.
     */
    override val richTextToolbarButtonIconHeight: Int = 24
    override val richTextToolbarButtonIconWidth: Int = 24
    /**
     * toInt truncates toward zero rather than rounding: tabletPortraitNormal gives 1.2 * 32 =
     * 38.4, which becomes 38, and rotisserieHorizontal2 gives 2.3 * 32 = 73.6, which becomes 73.
     */
    override val richTextToolbarButtonMinimumHeight: Int = (richTextToolbarButtonMinimumHeightRamp[sizeRamp] * 32).toInt()
    /**
     * Gives 0.5 * 4 = 2 on phones, 4 on small and normal portrait tablets, and 1.5 * 4 = 6 from
     * tabletPortraitBig upward.
     */
    override val richTextToolbarButtonPaddingSize: Int = (richTextToolbarButtonPaddingSizeRamp[sizeRamp] * 4f).toInt()
    override val richTextToolbarButtonWidthMultiplier: Float = 1f
    /**
     * Multiplying by 0 makes this 0 for every sizeRamp, whatever factor the ramp holds.
     */
    override val richTextToolbarDividerVerticalPadding: Int = (richTextToolbarDividerVerticalPaddingRamp[sizeRamp] * 0).toInt()
    override val richTextToolbarOverflowGradientWidth: Int = (richTextToolbarOverflowGradientWidthRamp[sizeRamp] * 16f).toInt()
    override val richTextToolbarPaddingHorizontal: Int = (richTextToolbarPaddingHorizontalRamp[sizeRamp] * 4f).toInt()
    override val richTextToolbarPaddingVertical: Int = (richTextToolbarPaddingVerticalRamp[sizeRamp] * 4f).toInt()
    /**
     * Truncation shows here: 0.667 * 12 = 8.004 gives 8, but 1.333 * 12 = 15.996 gives 15, not 16.
     */
    override val richTextToolbarSpacingHorizontal: Int = (richTextToolbarSpacingHorizontalRamp[sizeRamp] * 12).toInt()
  }
}
