/*
 * Supplies accessory component tokens: pixel dimensions and text metrics that scale with a size
 * ramp. Each scaled value is a base number times the factor its MarketRamp returns from
 * get(sizeRamp), truncated to Int by toInt(). Radii, weights, tracking and the icon-variant sizes
 * are fixed and ignore the ramp. DimensionsImpl and TypographiesImpl compute every value once, at
 * construction, from the SizeRamp passed in, so a different ramp needs a new instance. The text
 * ramps and base numbers appear in both classes and must be edited together to keep the two scopes
 * in step.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the color and animation objects; dimension and typography values come from the nested
 * classes, which callers build separately with their own SizeRamp.
 */
public class AccessoryMarketDesignTokensImpl : AccessoryDesignTokens {

  /**
   * Light and dark colors are separate empty anonymous objects, which compile only because
   * AccessoryDesignTokens.Colors declares no abstract members; any color added there must be
   * implemented in both.
   */
  override val lightColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
  override val darkColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
  /**
   * Empty for the same reason as the color objects: Animations declares nothing this class has to
   * supply.
   */
  override val animations: AccessoryDesignTokens.Animations = object : AccessoryDesignTokens.Animations {}

  // =========================== DIMENSIONS SCOPE ===============================================
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccessoryDesignTokens.Dimensions {

    /**
     * Each scaled token is eager, so sizeRamp is read once per instance. For example, at larger
     * the factor 1.1 gives 1.1 × 40 = 44 for the leading below, and base gives exactly 40.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
      smallest = 0.925F,
      smaller = 0.95F,
      small = 0.975F,
      base = 1.0F,
      large = 1.05F,
      larger = 1.1F,
      largest = 1.15F,
      jumbo = 1.2F,
      jumboLarger = 1.3F,
      jumboLargest = 1.425F,
      giga = 1.55F,
      gigaLargest = 1.725F
    )
    /**
     * toInt() truncates rather than rounds, so fractional products always drop toward the smaller
     * pixel value.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading =
        (accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp) * 40).toInt()
    override val accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
      smallest = 0.906F,
      smaller = 0.938F,
      small = 0.969F,
      base = 1.0F,
      large = 1.063F,
      larger = 1.125F,
      largest = 1.188F,
      jumbo = 1.25F,
      jumboLarger = 1.375F,
      jumboLargest = 1.5F,
      giga = 1.625F,
      gigaLargest = 1.75F
    )
    /**
     * Truncation shows here: at smallest, 0.906 × 28 = 25.368 becomes 25, and at gigaLargest 1.75
     * × 28 = 49.
     */
    override val accessoryInitialsVariantLargeSizeTextSize =
        (accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()
    /**
     * Tracking and weight stay constant at every ramp level; only size and leading scale.
     */
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0.0F
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    /**
     * Smallest and smaller share 0.917, and small through large share 1.0, so the leading below is
     * 22 (0.917 × 24 = 22.008) for the two lowest levels and 24 for the middle three.
     */
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
      smallest = 0.917F,
      smaller = 0.917F,
      small = 1F,
      base = 1F,
      large = 1F,
      larger = 1.167F,
      largest = 1.167F,
      jumbo = 1.333F,
      jumboLarger = 1.5F,
      jumboLargest = 1.75F,
      giga = 2.042F,
      gigaLargest = 2.375F
    )
    override val accessoryInitialsVariantMediumSizeTextLeading =
        (accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
      smallest = 0.813F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.375F,
      jumbo = 1.5F,
      jumboLarger = 1.813F,
      jumboLargest = 2.188F,
      giga = 2.625F,
      gigaLargest = 3.0F
    )
    /**
     * On a base of 16 this ramp reaches the widest spread in the file: 0.813 × 16 = 13.008 gives
     * 13 at smallest, while 3.0 × 16 = 48 at gigaLargest.
     */
    override val accessoryInitialsVariantMediumSizeTextSize =
        (accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0.0F
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    /**
     * Larger and largest share 1.25, and jumboLargest, giga and gigaLargest share 1.938, so the
     * height stops growing at the top. For example, 1.938 × 64 = 124.032 gives 124 for all three,
     * and jumboLarger gives 1.688 × 64 = 108.
     */
    override val accessoryLargeSizeHeightRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    override val accessoryLargeSizeHeight =
        (accessoryLargeSizeHeightRamp.get(sizeRamp) * 64).toInt()
    override val accessoryLargeSizeIconHeightRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    /**
     * Same ramp as the container height but on a base of 40, so the icon keeps the same proportion
     * to the container; at gigaLargest, 1.938 × 40 = 77.52 gives 77.
     */
    override val accessoryLargeSizeIconHeight =
        (accessoryLargeSizeIconHeightRamp.get(sizeRamp) * 40).toInt()
    override val accessoryLargeSizeIconWidthRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    /**
     * Width uses the same factors and base as the icon height, so the icon stays square at every
     * level.
     */
    override val accessoryLargeSizeIconWidth =
        (accessoryLargeSizeIconWidthRamp.get(sizeRamp) * 40).toInt()
    /**
     * Radius is a fixed 6 and does not grow with the ramp, so larger sizes look proportionally
     * less rounded.
     */
    override val accessoryLargeSizeRadius = 6
    override val accessoryLargeSizeTextLeadingRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    override val accessoryLargeSizeTextLeading =
        (accessoryLargeSizeTextLeadingRamp.get(sizeRamp) * 28).toInt()
    override val accessoryLargeSizeTextSizeRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    /**
     * At jumboLarger, 1.688 × 28 = 47.264 gives 47.
     */
    override val accessoryLargeSizeTextSize = (accessoryLargeSizeTextSizeRamp.get(sizeRamp) *
        28).toInt()
    override val accessoryLargeSizeTextTracking: Float = 0.0F
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryLargeSizeWidthRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    /**
     * Matches the height ramp and base, so the large accessory is square: 64 × 64 at base.
     */
    override val accessoryLargeSizeWidth =
        (accessoryLargeSizeWidthRamp.get(sizeRamp) * 64).toInt()
    /**
     * Every level up to base is 1.0, so medium sizes never shrink below their base values. They
     * only grow, for example 1.2 × 40 = 48 at large and 1.6 × 40 = 64 at jumboLarger.
     */
    override val accessoryMediumSizeHeightRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    override val accessoryMediumSizeHeight =
        (accessoryMediumSizeHeightRamp.get(sizeRamp) * 40).toInt()
    override val accessoryMediumSizeIconHeightRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    /**
     * Truncation matters at small bases: at large, 1.2 × 24 = 28.8 gives 28, not 29.
     */
    override val accessoryMediumSizeIconHeight =
        (accessoryMediumSizeIconHeightRamp.get(sizeRamp) * 24).toInt()
    override val accessoryMediumSizeIconWidthRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    override val accessoryMediumSizeIconWidth =
        (accessoryMediumSizeIconWidthRamp.get(sizeRamp) * 24).toInt()
    /**
     * Fixed like the large radius, so both accessory sizes share radius 6 regardless of ramp.
     */
    override val accessoryMediumSizeRadius = 6
    override val accessoryMediumSizeTextLeadingRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    override val accessoryMediumSizeTextLeading =
        (accessoryMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val accessoryMediumSizeTextSizeRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    /**
     * At large, 1.2 × 16 = 19.2 gives 19.
     */
    override val accessoryMediumSizeTextSize =
        (accessoryMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val accessoryMediumSizeTextTracking: Float = 0.0F
    override val accessoryMediumSizeTextWeight: Int = 500
    override val accessoryMediumSizeWidthRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    /**
     * Uses the same ramp and base as the medium height, so the medium accessory stays square.
     */
    override val accessoryMediumSizeWidth =
        (accessoryMediumSizeWidthRamp.get(sizeRamp) * 40).toInt()
    /**
     * These icon-variant sizes are constants. They equal the ramped icon sizes above only at base,
     * where the factor is 1.0; at any other level the two sets differ.
     */
    override val accessoryBackgroundRadius = 6
    override val accessoryIconVariantLargeSizeHeight = 40
    override val accessoryIconVariantLargeSizeWidth = 40
    override val accessoryIconVariantMediumSizeHeight = 24
    override val accessoryIconVariantMediumSizeWidth = 24
  }

  // =========================== DIMENSIONS SCOPE ===============================================

  // =================================== TYPOGRAPHY SCOPE =======================================
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccessoryDesignTokens.Typographies {

    /**
     * Repeats the text ramps and bases from DimensionsImpl with identical numbers and only
     * sizeRamp as input. Changing one class without the other makes the two scopes report
     * different text metrics for the same ramp level.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
      smallest = 0.925F,
      smaller = 0.95F,
      small = 0.975F,
      base = 1.0F,
      large = 1.05F,
      larger = 1.1F,
      largest = 1.15F,
      jumbo = 1.2F,
      jumboLarger = 1.3F,
      jumboLargest = 1.425F,
      giga = 1.55F,
      gigaLargest = 1.725F
    )
    /**
     * Same formula as in DimensionsImpl: 40 × factor, truncated, giving 40 at base.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading =
    (accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp) * 40).toInt()
    override val accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
      smallest = 0.906F,
      smaller = 0.938F,
      small = 0.969F,
      base = 1.0F,
      large = 1.063F,
      larger = 1.125F,
      largest = 1.188F,
      jumbo = 1.25F,
      jumboLarger = 1.375F,
      jumboLargest = 1.5F,
      giga = 1.625F,
      gigaLargest = 1.75F
    )
    override val accessoryInitialsVariantLargeSizeTextSize =
    (accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0.0F
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
      smallest = 0.917F,
      smaller = 0.917F,
      small = 1F,
      base = 1F,
      large = 1F,
      larger = 1.167F,
      largest = 1.167F,
      jumbo = 1.333F,
      jumboLarger = 1.5F,
      jumboLargest = 1.75F,
      giga = 2.042F,
      gigaLargest = 2.375F
    )
    /**
     * Same split as in DimensionsImpl: 22 at the two lowest levels and 24 for small through large.
     */
    override val accessoryInitialsVariantMediumSizeTextLeading =
    (accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
      smallest = 0.813F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.375F,
      jumbo = 1.5F,
      jumboLarger = 1.813F,
      jumboLargest = 2.188F,
      giga = 2.625F,
      gigaLargest = 3.0F
    )
    override val accessoryInitialsVariantMediumSizeTextSize =
    (accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0.0F
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    override val accessoryLargeSizeTextLeadingRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    override val accessoryLargeSizeTextLeading =
    (accessoryLargeSizeTextLeadingRamp.get(sizeRamp) * 28).toInt()
    override val accessoryLargeSizeTextSizeRamp = MarketRamp(
      smallest = 0.875F,
      smaller = 0.875F,
      small = 0.938F,
      base = 1.0F,
      large = 1.125F,
      larger = 1.25F,
      largest = 1.25F,
      jumbo = 1.5F,
      jumboLarger = 1.688F,
      jumboLargest = 1.938F,
      giga = 1.938F,
      gigaLargest = 1.938F
    )
    /**
     * The factors cap at 1.938 from jumboLargest upward, so this stays at 54 (1.938 × 28 = 54.264)
     * for the top three levels.
     */
    override val accessoryLargeSizeTextSize = (accessoryLargeSizeTextSizeRamp.get(sizeRamp) *
        28).toInt()
    override val accessoryLargeSizeTextTracking: Float = 0.0F
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryMediumSizeTextLeadingRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    override val accessoryMediumSizeTextLeading =
    (accessoryMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val accessoryMediumSizeTextSizeRamp = MarketRamp(
      smallest = 1.0F,
      smaller = 1.0F,
      small = 1.0F,
      base = 1.0F,
      large = 1.2F,
      larger = 1.4F,
      largest = 1.4F,
      jumbo = 1.4F,
      jumboLarger = 1.6F,
      jumboLargest = 1.8F,
      giga = 1.8F,
      gigaLargest = 1.8F
    )
    /**
     * The factor is 1.0 at and below base, so this never drops below 16.
     */
    override val accessoryMediumSizeTextSize =
    (accessoryMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val accessoryMediumSizeTextTracking: Float = 0.0F
    override val accessoryMediumSizeTextWeight: Int = 500

    /**
     * Medium text, including medium initials, uses the text family, while large text and large
     * initials use the display family. Changing one size's family without its initials counterpart
     * splits the pairing.
     */
    override val accessoryMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accessoryInitialsVariantMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryInitialsVariantLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
  // =================================== TYPOGRAPHY SCOPE =======================================
}
