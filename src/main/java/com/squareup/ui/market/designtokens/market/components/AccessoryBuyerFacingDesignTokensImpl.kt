/*
 * Supplies the buyer-facing accessory design tokens: color and animation sets with no overrides,
 * plus two nested classes that work out dimension and typography values once, at construction.
 * Each nested class takes a SizeRamp and uses it to pick one factor from a twelve-entry MarketRamp
 * for each token. It multiplies a fixed base size by that factor and truncates the result to Int,
 * while weights, tracking and radii stay fixed. The ramps are declared above each init block
 * because Kotlin runs property initializers and init blocks in source order. DimensionsImpl covers
 * sizes and text, and TypographiesImpl repeats the text part and adds font families.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Every instance returns the same empty token objects, and the nested classes are built on their
 * own from a SizeRamp.
 */
public class AccessoryBuyerFacingDesignTokensImpl : AccessoryDesignTokens {
  /**
   * The anonymous object overrides nothing, so light colors are whatever
   * AccessoryDesignTokens.Colors itself declares; dark colors and animations below follow the same
   * pattern.
   */
  override val lightColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}

  override val darkColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}

  override val animations: AccessoryDesignTokens.Animations =
      object : AccessoryDesignTokens.Animations {}

  /**
   * Every value is computed in init from sizeRamp and never changes afterwards, so a different
   * ramp step needs a new instance.
   */
  public class DimensionsImpl(private val sizeRamp: SizeRamp,private val horizontalSizeClass: MarketHorizontalSizeClass,private val verticalSizeClass: MarketVerticalSizeClass) : AccessoryDesignTokens.Dimensions {

    /**
     * The factors rise from 0.925 to 1.725, and the one chosen by sizeRamp scales the 36 base
     * leading in init, e.g. 36 * 1.3 = 46.8, truncated to 46.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp =
        MarketRamp(0.925f, 0.95f, 0.975f, 1f, 1.05f, 1.1f, 1.15f, 1.2f, 1.3f, 1.425f, 1.55f, 1.725f)

    override val accessoryInitialsVariantLargeSizeTextSizeRamp =
        MarketRamp(0.906f, 0.938f, 0.969f, 1f, 1.063f, 1.125f, 1.188f, 1.25f, 1.375f, 1.5f,
            1.625f, 1.75f)

    /**
     * The factors repeat at the low end (0.917 twice, then 1 three times), so neighbouring ramp
     * steps can yield the same leading, e.g. 20 * 0.917 = 18.34 gives 18 for both of the first
     * two.
     */
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val accessoryInitialsVariantMediumSizeTextSizeRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
            3f)

    /**
     * The six large-size ramps hold identical factors and the last three repeat 1.938, so the top
     * steps stay flat, e.g. 64 * 1.938 = 124.03 gives 124 for each of them.
     */
    override val accessoryLargeSizeHeightRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    override val accessoryLargeSizeIconHeightRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    override val accessoryLargeSizeIconWidthRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    override val accessoryLargeSizeTextLeadingRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    override val accessoryLargeSizeTextSizeRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    override val accessoryLargeSizeWidthRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    /**
     * The six medium-size ramps hold identical factors and stay at 1 for the first four steps, so
     * the 40 base height is unchanged there; at 1.2 it becomes 48.
     */
    override val accessoryMediumSizeHeightRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    override val accessoryMediumSizeIconHeightRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    override val accessoryMediumSizeIconWidthRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    override val accessoryMediumSizeTextLeadingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    override val accessoryMediumSizeTextSizeRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    override val accessoryMediumSizeWidthRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    /**
     * Fixed at 6 and never multiplied by a ramp, so the radius stays the same at every size step.
     */
    override val accessoryBackgroundRadius: Int = 6

    /**
     * The icon-variant sizes are plain constants, unlike accessoryLargeSizeIconHeight, which
     * starts from the same 40 but is scaled by its ramp.
     */
    override val accessoryIconVariantLargeSizeHeight: Int = 40

    override val accessoryIconVariantLargeSizeWidth: Int = 40

    override val accessoryIconVariantMediumSizeHeight: Int = 24

    override val accessoryIconVariantMediumSizeWidth: Int = 24

    /**
     * Declared without an initializer, so init must assign it exactly once before construction
     * finishes, or the class does not compile.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading: Int

    override val accessoryInitialsVariantLargeSizeTextSize: Int

    override val accessoryInitialsVariantLargeSizeTextTracking: Float

    override val accessoryInitialsVariantLargeSizeTextWeight: Int

    override val accessoryInitialsVariantMediumSizeTextLeading: Int

    override val accessoryInitialsVariantMediumSizeTextSize: Int

    /**
     * Nothing in this class reassigns it, so it always reads 0.0f, unlike the large variants,
     * which are set to -1.5f.
     */
    override var accessoryInitialsVariantMediumSizeTextTracking = 0.0f
      private set

    override val accessoryInitialsVariantMediumSizeTextWeight: Int

    override val accessoryLargeSizeHeight: Int

    override val accessoryLargeSizeIconHeight: Int

    override val accessoryLargeSizeIconWidth: Int

    override val accessoryLargeSizeRadius: Int = 6

    override val accessoryLargeSizeTextLeading: Int

    override val accessoryLargeSizeTextSize: Int

    override val accessoryLargeSizeTextTracking: Float

    override val accessoryLargeSizeTextWeight: Int

    override val accessoryLargeSizeWidth: Int

    override val accessoryMediumSizeHeight: Int

    override val accessoryMediumSizeIconHeight: Int

    override val accessoryMediumSizeIconWidth: Int

    override val accessoryMediumSizeRadius: Int = 6

    override val accessoryMediumSizeTextLeading: Int

    override val accessoryMediumSizeTextSize: Int

    override var accessoryMediumSizeTextTracking = 0.0f
      private set

    override val accessoryMediumSizeTextWeight: Int

    override val accessoryMediumSizeWidth: Int

    init {
        // The Int base 36 times a Float factor gives a Float, and toInt truncates toward zero
        // rather than rounding, so 36 * 0.925 = 33.3 becomes 33.
        accessoryInitialsVariantLargeSizeTextLeading =
              (36 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()

        accessoryInitialsVariantLargeSizeTextSize =
              (28f * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()

        // Tracking and the weight of 500 below are assigned as fixed values, so they ignore
        // sizeRamp.
        accessoryInitialsVariantLargeSizeTextTracking = -1.5f

        accessoryInitialsVariantLargeSizeTextWeight = 500

        accessoryInitialsVariantMediumSizeTextLeading =
              (20f * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()

        accessoryInitialsVariantMediumSizeTextSize =
              (16f * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()

        accessoryInitialsVariantMediumSizeTextWeight = 500

        // Height and width share the 64 base and identical ramps, so they stay equal, e.g. 64 *
        // 1.125 = 72 for both.
        accessoryLargeSizeHeight = (64f * accessoryLargeSizeHeightRamp[sizeRamp]).toInt()

        accessoryLargeSizeIconHeight = (40f * accessoryLargeSizeIconHeightRamp[sizeRamp]).toInt()

        accessoryLargeSizeIconWidth = (40f * accessoryLargeSizeIconWidthRamp[sizeRamp]).toInt()

        // Leading and text size both use base 28 with identical ramps, so they always come out
        // equal, e.g. 28 * 0.938 = 26.26, truncated to 26.
        accessoryLargeSizeTextLeading = (28f * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()

        accessoryLargeSizeTextSize = (28f * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()

        accessoryLargeSizeTextTracking = -1.5f

        accessoryLargeSizeTextWeight = 500

        accessoryLargeSizeWidth = (64f * accessoryLargeSizeWidthRamp[sizeRamp]).toInt()

        // Medium height and width both use base 40 with identical ramps, so the medium accessory
        // stays square at every step.
        accessoryMediumSizeHeight = (40f * accessoryMediumSizeHeightRamp[sizeRamp]).toInt()

        accessoryMediumSizeIconHeight = (24f * accessoryMediumSizeIconHeightRamp[sizeRamp]).toInt()

        accessoryMediumSizeIconWidth = (24f * accessoryMediumSizeIconWidthRamp[sizeRamp]).toInt()

        accessoryMediumSizeTextLeading = (20f * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()

        // 16 * 1.2 = 19.2 truncates to 19, so small factors can be lost entirely at this base
        // size.
        accessoryMediumSizeTextSize = (16f * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()

        accessoryMediumSizeTextWeight = 500

        accessoryMediumSizeWidth = (40f * accessoryMediumSizeWidthRamp[sizeRamp]).toInt()
    }
  }

  /**
   * Repeats the text ramps and bases of DimensionsImpl, so the two classes give the same text
   * values for one sizeRamp only while those numbers stay in step.
   */
  public class TypographiesImpl(private val sizeRamp: SizeRamp) : AccessoryDesignTokens.Typographies {

    /**
     * As in DimensionsImpl, these ramps must stay above init, because init reads them through
     * sizeRamp as soon as it runs.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp =
        MarketRamp(0.925f, 0.95f, 0.975f, 1f, 1.05f, 1.1f, 1.15f, 1.2f, 1.3f, 1.425f, 1.55f, 1.725f)

    override val accessoryInitialsVariantLargeSizeTextSizeRamp =
        MarketRamp(0.906f, 0.938f, 0.969f, 1f, 1.063f, 1.125f, 1.188f, 1.25f, 1.375f, 1.5f,
            1.625f, 1.75f)

    override val accessoryInitialsVariantMediumSizeTextLeadingRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val accessoryInitialsVariantMediumSizeTextSizeRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
            3f)

    override val accessoryLargeSizeTextLeadingRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    override val accessoryLargeSizeTextSizeRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f,
            1.938f)

    override val accessoryMediumSizeTextLeadingRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    override val accessoryMediumSizeTextSizeRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

    override val accessoryInitialsVariantLargeSizeTextLeading: Int

    override val accessoryInitialsVariantLargeSizeTextSize: Int

    override val accessoryInitialsVariantLargeSizeTextTracking: Float

    override val accessoryInitialsVariantLargeSizeTextWeight: Int

    override val accessoryInitialsVariantMediumSizeTextLeading: Int

    override val accessoryInitialsVariantMediumSizeTextSize: Int

    /**
     * Nothing here reassigns it, so it reads 0.0f at every size step.
     */
    override var accessoryInitialsVariantMediumSizeTextTracking = 0.0f
      private set

    override val accessoryInitialsVariantMediumSizeTextWeight: Int

    override val accessoryLargeSizeTextLeading: Int

    override val accessoryLargeSizeTextSize: Int

    override val accessoryLargeSizeTextTracking: Float

    override val accessoryLargeSizeTextWeight: Int

    override val accessoryMediumSizeTextLeading: Int

    override val accessoryMediumSizeTextSize: Int

    override var accessoryMediumSizeTextTracking = 0.0f
      private set

    override val accessoryMediumSizeTextWeight: Int

    /**
     * Runs after the ramp initializers above, so every lookup sees a built ramp; truncation works
     * the same way as in DimensionsImpl.
     */
    init {
        accessoryInitialsVariantLargeSizeTextLeading =
              (36 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()

        accessoryInitialsVariantLargeSizeTextSize =
              (28f * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()

        accessoryInitialsVariantLargeSizeTextTracking = -1.5f

        accessoryInitialsVariantLargeSizeTextWeight = 500

        accessoryInitialsVariantMediumSizeTextLeading =
              (20f * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()

        accessoryInitialsVariantMediumSizeTextSize =
              (16f * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()

        accessoryInitialsVariantMediumSizeTextWeight = 500

        accessoryLargeSizeTextLeading = (28f * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()

        accessoryLargeSizeTextSize = (28f * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()

        accessoryLargeSizeTextTracking = -1.5f

        accessoryLargeSizeTextWeight = 500

        accessoryMediumSizeTextLeading = (20f * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()

        accessoryMediumSizeTextSize = (16f * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()

        accessoryMediumSizeTextWeight = 500
    }

    /**
     * Declared after init, which does not read them, so their position is free; large sizes use
     * the display family and medium sizes the text family, whatever sizeRamp is.
     */
    override val accessoryInitialsVariantLargeSizeTextFontFamily =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accessoryInitialsVariantMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val accessoryLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accessoryMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
