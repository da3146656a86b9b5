/*
 * Supplies the Tidal theme's accessory tokens: fixed light and dark colour sets and animations,
 * plus dimension and typography sets whose sizes depend on a SizeRamp. Each size-dependent value
 * is a base number multiplied by one of twelve factors in a MarketRamp; the SizeRamp given at
 * construction picks the factor, and the product is truncated to Int. DimensionsImpl and
 * TypographiesImpl build their ramps and derived values eagerly in their initializers, so results
 * are fixed per instance and a different SizeRamp needs a new instance. The two nested classes
 * repeat the same text ramps and bases but share no state.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * See [AccessoryDesignTokens].
 */
public class AccessoryTidalDesignTokensImpl : AccessoryDesignTokens {
  /**
   * Colour and animation sets are created once per AccessoryTidalDesignTokensImpl and take no size
   * ramp; size-dependent dimensions and typographies come only from the nested classes below.
   */
  override val lightColors: AccessoryDesignTokens.Colors = TidalLightColors()
  override val darkColors: AccessoryDesignTokens.Colors = TidalDarkColors()
  override val animations: AccessoryDesignTokens.Animations = TidalAnimations()

  /**
   * Computes accessory sizes for one SizeRamp at construction time. Every derived Int below reads
   * a ramp declared above it, and Kotlin runs property initializers in declaration order, so
   * moving a derived value above its ramp would read a still-null ramp and throw a
   * NullPointerException.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccessoryDesignTokens.Dimensions {
    // Letter spacing is zero for every accessory text style and does not scale with sizeRamp.
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
    override val accessoryLargeSizeTextTracking: Float = 0f
    override val accessoryMediumSizeTextTracking: Float = 0f
    // Each MarketRamp holds twelve non-decreasing scale factors; the entry chosen by sizeRamp
    // multiplies a base size further down. An entry of 1f leaves the base unchanged.
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp =
        MarketRamp(
            0.925.toFloat(),
            0.95.toFloat(),
            0.975.toFloat(),
            1f,
            1.05.toFloat(),
            1.1.toFloat(),
            1.15.toFloat(),
            1.2.toFloat(),
            1.3.toFloat(),
            1.425.toFloat(),
            1.55.toFloat(),
            1.725.toFloat()
        )
    override val accessoryInitialsVariantLargeSizeTextSizeRamp =
        MarketRamp(
            0.906.toFloat(),
            0.938.toFloat(),
            0.969.toFloat(),
            1f,
            1.063.toFloat(),
            1.125.toFloat(),
            1.188.toFloat(),
            1.25.toFloat(),
            1.375.toFloat(),
            1.5.toFloat(),
            1.625.toFloat(),
            1.75.toFloat()
        )
    // Repeated factors (0.917 twice, 1f three times) mean neighbouring sizeRamp choices produce
    // identical leading.
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp =
        MarketRamp(
            0.917.toFloat(),
            0.917.toFloat(),
            1f,
            1f,
            1f,
            1.167.toFloat(),
            1.167.toFloat(),
            1.333.toFloat(),
            1.5.toFloat(),
            1.75.toFloat(),
            2.042.toFloat(),
            2.375.toFloat()
        )
    // Factors climb to 3f, so medium initials text can triple at the top of the ramp, while plain
    // medium text size below stops at 1.8.
    override val accessoryInitialsVariantMediumSizeTextSizeRamp =
        MarketRamp(
            0.813.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.375.toFloat(),
            1.5.toFloat(),
            1.813.toFloat(),
            2.188.toFloat(),
            2.625.toFloat(),
            3f
        )
    // The six large-size ramps (height, icon height and width, text leading and size, width) hold
    // identical factors, so box, icon and text grow in proportion; the last three entries are all
    // 1.938, which caps growth.
    override val accessoryLargeSizeHeightRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    override val accessoryLargeSizeIconHeightRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    override val accessoryLargeSizeIconWidthRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    override val accessoryLargeSizeTextLeadingRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    override val accessoryLargeSizeTextSizeRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    override val accessoryLargeSizeWidthRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    // The six medium-size ramps likewise share one factor list, flat at 1f for the first four
    // entries and capped at 1.8 for the last three.
    override val accessoryMediumSizeHeightRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    override val accessoryMediumSizeIconHeightRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    override val accessoryMediumSizeIconWidthRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    override val accessoryMediumSizeTextLeadingRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    override val accessoryMediumSizeTextSizeRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    override val accessoryMediumSizeWidthRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    // Radii, icon-variant sizes and text weights are plain constants that ignore sizeRamp.
    override val accessoryBackgroundRadius: Int = 6
    override val accessoryIconVariantLargeSizeHeight: Int = 40
    override val accessoryIconVariantLargeSizeWidth: Int = 40
    override val accessoryIconVariantMediumSizeHeight: Int = 24
    override val accessoryIconVariantMediumSizeWidth: Int = 24
    // Derived sizes multiply a base by the selected factor and truncate with toInt, dropping
    // fractions instead of rounding; with factor 1.1 this gives 40 × 1.1 = 44.
    override val accessoryInitialsVariantLargeSizeTextLeading =
        (40f * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    // Factor 0.906 gives 28 × 0.906 = 25.368, stored as 25; factor 1.75 gives 49.
    override val accessoryInitialsVariantLargeSizeTextSize =
        (28f * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    // 24 × 0.917 = 22.008 becomes 22 and 24 × 2.375 = 57, so this leading ranges from 22 to 57.
    override val accessoryInitialsVariantMediumSizeTextLeading =
        (24f * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    // Widest spread of any value here: 16 × 0.813 truncates to 13 at the low end and 16 × 3 = 48
    // at the top.
    override val accessoryInitialsVariantMediumSizeTextSize =
        (16f * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    // 64 × 0.875 = 56 at the smallest factor and 64 × 1.938 = 124.032, truncated to 124, at the
    // largest.
    override val accessoryLargeSizeHeight = (64f * accessoryLargeSizeHeightRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeIconHeight =
        (40f * accessoryLargeSizeIconHeightRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeIconWidth =
        (40f * accessoryLargeSizeIconWidthRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeRadius: Int = 6
    override val accessoryLargeSizeTextLeading =
        (28f * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeTextSize =
        (28f * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeTextWeight: Int = 500
    // Width uses the same base and factors as height, so the large accessory stays square for
    // every sizeRamp.
    override val accessoryLargeSizeWidth =
        (64f * accessoryLargeSizeWidthRamp[sizeRamp]).toInt()
    override val accessoryMediumSizeHeight =
        (40f * accessoryMediumSizeHeightRamp[sizeRamp]).toInt()
    // Truncation shows here: factor 1.4 gives 24 × 1.4 = 33.6, stored as 33 rather than 34.
    override val accessoryMediumSizeIconHeight =
        (24f * accessoryMediumSizeIconHeightRamp[sizeRamp]).toInt()
    override val accessoryMediumSizeIconWidth =
        (24f * accessoryMediumSizeIconWidthRamp[sizeRamp]).toInt()
    override val accessoryMediumSizeRadius: Int = 6
    override val accessoryMediumSizeTextLeading =
        (24f * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    // Factor 1.6 gives 16 × 1.6 = 25.6, stored as 25; the four 1f entries keep the base 16.
    override val accessoryMediumSizeTextSize =
        (16f * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryMediumSizeTextWeight: Int = 500
    // Medium width matches medium height for every sizeRamp, since both use base 40 and the same
    // factors, for example 40 × 1.2 = 48.
    override val accessoryMediumSizeWidth =
        (40f * accessoryMediumSizeWidthRamp[sizeRamp]).toInt()
  }

  /**
   * Typography subset of the accessory tokens, built from a SizeRamp alone. Its text ramps, bases,
   * weights and tracking repeat those in DimensionsImpl number for number, but the two classes
   * share nothing, so changing a value in one leaves the other unchanged. The same
   * declaration-order rule holds: each derived value must stay below the ramp it reads.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccessoryDesignTokens.Typographies {
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
    override val accessoryLargeSizeTextTracking: Float = 0f
    override val accessoryMediumSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp =
        MarketRamp(
            0.925.toFloat(),
            0.95.toFloat(),
            0.975.toFloat(),
            1f,
            1.05.toFloat(),
            1.1.toFloat(),
            1.15.toFloat(),
            1.2.toFloat(),
            1.3.toFloat(),
            1.425.toFloat(),
            1.55.toFloat(),
            1.725.toFloat()
        )
    override val accessoryInitialsVariantLargeSizeTextSizeRamp =
        MarketRamp(
            0.906.toFloat(),
            0.938.toFloat(),
            0.969.toFloat(),
            1f,
            1.063.toFloat(),
            1.125.toFloat(),
            1.188.toFloat(),
            1.25.toFloat(),
            1.375.toFloat(),
            1.5.toFloat(),
            1.625.toFloat(),
            1.75.toFloat()
        )
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp =
        MarketRamp(
            0.917.toFloat(),
            0.917.toFloat(),
            1f,
            1f,
            1f,
            1.167.toFloat(),
            1.167.toFloat(),
            1.333.toFloat(),
            1.5.toFloat(),
            1.75.toFloat(),
            2.042.toFloat(),
            2.375.toFloat()
        )
    override val accessoryInitialsVariantMediumSizeTextSizeRamp =
        MarketRamp(
            0.813.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.375.toFloat(),
            1.5.toFloat(),
            1.813.toFloat(),
            2.188.toFloat(),
            2.625.toFloat(),
            3f
        )
    override val accessoryLargeSizeTextLeadingRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    override val accessoryLargeSizeTextSizeRamp =
        MarketRamp(
            0.875.toFloat(),
            0.875.toFloat(),
            0.938.toFloat(),
            1f,
            1.125.toFloat(),
            1.25.toFloat(),
            1.25.toFloat(),
            1.5.toFloat(),
            1.688.toFloat(),
            1.938.toFloat(),
            1.938.toFloat(),
            1.938.toFloat()
        )
    override val accessoryMediumSizeTextLeadingRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    override val accessoryMediumSizeTextSizeRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1.2.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.4.toFloat(),
            1.6.toFloat(),
            1.8.toFloat(),
            1.8.toFloat(),
            1.8.toFloat()
        )
    /**
     * Same formula as in DimensionsImpl: base times the factor selected by sizeRamp, truncated
     * toward zero; factor 1.2 gives 40 × 1.2 = 48.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading =
        (40f * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantLargeSizeTextSize =
        (28f * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()
    /**
     * Weight 500 is fixed for every accessory text style and ignores sizeRamp.
     */
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    override val accessoryInitialsVariantMediumSizeTextLeading =
        (24f * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantMediumSizeTextSize =
        (16f * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    override val accessoryLargeSizeTextLeading =
        (28f * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    /**
     * Large text size and large leading share base 28 and factors, so line height equals text size
     * at every ramp step, for example 28 × 1.25 = 35.
     */
    override val accessoryLargeSizeTextSize =
        (28f * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryMediumSizeTextLeading =
        (24f * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    override val accessoryMediumSizeTextSize =
        (16f * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val accessoryMediumSizeTextWeight: Int = 500
    /**
     * Font family follows accessory size only: medium and medium-initials text use
     * SQUARE_SANS_TEXT, large and large-initials text use SQUARE_SANS_DISPLAY, whatever sizeRamp
     * is.
     */
    override val accessoryMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
