/*
 * Declares the accessory token contract that a theme implements: two colour sets, an animations
 * set, and typographies and dimensions that share one text-metrics block. The colour set carries
 * default getters, each building a ColorTokenForAccessoryLightColorsImpl from three other colour
 * values on every read, so implementers supply those values and may override any getter.
 * Typographies add a font family to each text style in the shared metrics, and dimensions add
 * sizes and radii. Many plain values are paired with a MarketRamp that has the same name plus
 * Ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * Accessory tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface AccessoryDesignTokens {
  /**
   * darkColors has the same Colors type, so unless its implementation overrides the getters below,
   * it yields the same light-named token objects as lightColors.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /** Light values; [DarkColors] gives the dark ones. */
  interface Colors {
    /**
     * The getters have no backing field, so nothing is cached and each read builds a new token
     * from the current colour values. This triple (backgroundPrimary, strokePrimary,
     * backgroundPrimary) also backs the text brand, background brand and border tokens, and
     * editing one getter leaves the others unchanged.
     */
    val accessoryEnabledIconFillColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        backgroundPrimary, strokePrimary, backgroundPrimary,
      )
    /**
     * This is the only token that draws on green60 and green30, with green60 in the first and
     * third slots.
     */
    val accessoryPositiveStrokeLoadingColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(green60, green30, green60)
    val accessoryTextDynamicBrandColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        backgroundPrimary, strokePrimary, backgroundPrimary,
      )
    /**
     * The selected and pressed tokens put the same dimming overlay in all three slots.
     */
    val accessorySelectedColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        dimmingOverlayPrimary, dimmingOverlayPrimary, dimmingOverlayPrimary,
      )
    val accessoryPressedColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        dimmingOverlayPrimary, dimmingOverlayPrimary, dimmingOverlayPrimary,
      )
    val accessoryEnabledBackgroundDynamicBrandColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        backgroundPrimary, strokePrimary, backgroundPrimary,
      )
    val accessoryDisabledIconFillDynamicColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        disabledForegroundPrimary, strokePrimary, disabledForegroundPrimary,
      )
    /**
     * Argument order matters here: the dynamic foreground goes only in the first slot, and the
     * plain foreground fills the other two.
     */
    val accessoryTextDynamicColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        foregroundPrimaryOnMediumDynamic, foregroundPrimaryOnMedium, foregroundPrimaryOnMedium,
      )
    /**
     * Most triples repeat their first value in the third slot. This one and
     * accessoryEnabledBackgroundDynamicDisabledColor instead carry three different values.
     */
    val accessoryEnabledBackgroundDynamicColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        backgroundDynamicLightMedium, backgroundPrimaryMedium, backgroundPrimaryLightHigh,
      )
    val accessoryTextDynamicDisabledColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        foregroundSecondaryOnMedium, foregroundSecondaryOnMedium, foregroundSecondaryOnMedium,
      )
    val accessoryEnabledBorderColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        backgroundPrimary, strokePrimary, backgroundPrimary,
      )
    /**
     * Shares its last two values with accessoryEnabledBackgroundDynamicColor and differs only in
     * the first, which is the dimming overlay.
     */
    val accessoryEnabledBackgroundDynamicDisabledColor: AccessoryColorToken
      get() = ColorTokenForAccessoryLightColorsImpl(
        dimmingOverlayPrimary, backgroundPrimaryMedium, backgroundPrimaryLightHigh,
      )
  }
  /**
   * Declares no members, so animations exposes nothing through this type.
   */
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Each of the four text styles has leading, size, tracking and weight, and only leading and
     * size have a MarketRamp beside the plain value. A class that implements both Typographies and
     * Dimensions satisfies this block once.
     */
    val accessoryInitialsVariantLargeSizeTextLeading: Int
    val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    val accessoryInitialsVariantLargeSizeTextSize: Int
    val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    val accessoryInitialsVariantLargeSizeTextTracking: Float
    val accessoryInitialsVariantLargeSizeTextWeight: Int
    val accessoryInitialsVariantMediumSizeTextLeading: Int
    val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    val accessoryInitialsVariantMediumSizeTextSize: Int
    val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    val accessoryInitialsVariantMediumSizeTextTracking: Float
    val accessoryInitialsVariantMediumSizeTextWeight: Int
    val accessoryLargeSizeTextLeading: Int
    val accessoryLargeSizeTextLeadingRamp: MarketRamp
    val accessoryLargeSizeTextSize: Int
    val accessoryLargeSizeTextSizeRamp: MarketRamp
    val accessoryLargeSizeTextTracking: Float
    val accessoryLargeSizeTextWeight: Int
    val accessoryMediumSizeTextLeading: Int
    val accessoryMediumSizeTextLeadingRamp: MarketRamp
    val accessoryMediumSizeTextSize: Int
    val accessoryMediumSizeTextSizeRamp: MarketRamp
    val accessoryMediumSizeTextTracking: Float
    val accessoryMediumSizeTextWeight: Int
  }
  interface Typographies : TextMetrics {
    /**
     * The font family is the only field Typographies adds here. Unlike the accordion tokens, no
     * getter assembles these into a TextStyleToken.
     */
    val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken
    val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken
    val accessoryLargeSizeTextFontFamily: FontFamilyToken
    val accessoryMediumSizeTextFontFamily: FontFamilyToken
  }
  interface Dimensions : TextMetrics {
    /**
     * The background radius and the icon-variant heights and widths below have plain values only.
     * The per-size height, width, icon height and icon width each pair with a Ramp, but the
     * per-size radius does not.
     */
    val accessoryBackgroundRadius: Int
    val accessoryIconVariantLargeSizeHeight: Int
    val accessoryIconVariantLargeSizeWidth: Int
    val accessoryIconVariantMediumSizeHeight: Int
    val accessoryIconVariantMediumSizeWidth: Int
    val accessoryLargeSizeHeight: Int
    val accessoryLargeSizeHeightRamp: MarketRamp
    val accessoryLargeSizeIconHeight: Int
    val accessoryLargeSizeIconHeightRamp: MarketRamp
    val accessoryLargeSizeIconWidth: Int
    val accessoryLargeSizeIconWidthRamp: MarketRamp
    val accessoryLargeSizeRadius: Int
    val accessoryLargeSizeWidth: Int
    val accessoryLargeSizeWidthRamp: MarketRamp
    val accessoryMediumSizeHeight: Int
    val accessoryMediumSizeHeightRamp: MarketRamp
    val accessoryMediumSizeIconHeight: Int
    val accessoryMediumSizeIconHeightRamp: MarketRamp
    val accessoryMediumSizeIconWidth: Int
    val accessoryMediumSizeIconWidthRamp: MarketRamp
    val accessoryMediumSizeRadius: Int
    val accessoryMediumSizeWidth: Int
    val accessoryMediumSizeWidthRamp: MarketRamp
  }
}
