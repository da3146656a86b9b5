/*
 * Computes the pixel-level size and type tokens for checkout-flow accessories by scaling fixed
 * base numbers with a twelve-step factor ramp picked by a SizeRamp. The outer class builds its
 * color and animation token objects once per instance. The nested dimension and typography classes
 * are separate: each takes a SizeRamp, fills every ramp field first, and then multiplies a base
 * number by the factor that MarketRamp.get returns for that SizeRamp. The result is truncated to
 * an Int. All values are fixed when construction ends, so a different SizeRamp needs a new
 * instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Provides the accessory tokens for this variant. Colors and animations are created eagerly here,
 * but this class never creates DimensionsImpl or TypographiesImpl, so callers build those with
 * their own SizeRamp.
 */
internal class AccessoryCheckoutFlowLargeDesignTokensImpl : AccessoryDesignTokens {
  /**
   * Light and dark colors are two separate instances, each created once when the outer object is
   * built.
   */
  override val lightColors: AccessoryDesignTokens.Colors =
      LightColorsImpl()

  override val darkColors: AccessoryDesignTokens.Colors =
      DarkColorsImpl()

  override val animations: AccessoryDesignTokens.Animations =
      AnimationsImpl()

  /**
   * Holds every accessory size for one SizeRamp, computed entirely in init. A maintainer changing
   * a base number or ramp here should make the same change to the text entries in
   * TypographiesImpl, which repeats the same tables.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccessoryDesignTokens.Dimensions {
    // Each *Ramp field keeps the twelve factors, and its Int partner stores the scaled result.
    // Reading the Int gives the ready value, and reading the ramp lets a caller rescale the base
    // number.
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextLeading: Int

    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextSize: Int

    override val accessoryInitialsVariantLargeSizeTextWeight: Int

    // The tracking fields start at 0.0f, and nothing in this class assigns them later, so they
    // always read 0.0f.
    override var accessoryInitialsVariantLargeSizeTextTracking: Float = 0.0f
      private set

    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextLeading: Int

    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextSize: Int

    override val accessoryInitialsVariantMediumSizeTextWeight: Int

    override var accessoryInitialsVariantMediumSizeTextTracking: Float = 0.0f
      private set

    override val accessoryLargeSizeHeightRamp: MarketRamp
    override val accessoryLargeSizeHeight: Int

    override val accessoryLargeSizeIconHeightRamp: MarketRamp
    override val accessoryLargeSizeIconHeight: Int

    override val accessoryLargeSizeIconWidthRamp: MarketRamp
    override val accessoryLargeSizeIconWidth: Int

    // The radii are plain constants of 6 that the SizeRamp does not scale, so corners keep the
    // same size at every step.
    override val accessoryLargeSizeRadius: Int

    override val accessoryLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryLargeSizeTextLeading: Int

    override val accessoryLargeSizeTextSizeRamp: MarketRamp
    override val accessoryLargeSizeTextSize: Int

    override val accessoryLargeSizeTextWeight: Int

    override var accessoryLargeSizeTextTracking: Float = 0.0f
      private set

    override val accessoryLargeSizeWidthRamp: MarketRamp
    override val accessoryLargeSizeWidth: Int

    override val accessoryMediumSizeHeightRamp: MarketRamp
    override val accessoryMediumSizeHeight: Int

    override val accessoryMediumSizeIconHeightRamp: MarketRamp
    override val accessoryMediumSizeIconHeight: Int

    override val accessoryMediumSizeIconWidthRamp: MarketRamp
    override val accessoryMediumSizeIconWidth: Int

    override val accessoryMediumSizeRadius: Int

    override val accessoryMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryMediumSizeTextLeading: Int

    override val accessoryMediumSizeTextSizeRamp: MarketRamp
    override val accessoryMediumSizeTextSize: Int

    override val accessoryMediumSizeTextWeight: Int

    override var accessoryMediumSizeTextTracking: Float = 0.0f
      private set

    override val accessoryMediumSizeWidthRamp: MarketRamp
    override val accessoryMediumSizeWidth: Int

    // The icon-variant sizes are fixed at 40 and 24. The LargeSize and MediumSize icon sizes above
    // use the same bases but are scaled by the ramp, so the two kinds only agree where the chosen
    // factor is 1.0.
    override val accessoryIconVariantLargeSizeHeight: Int

    override val accessoryIconVariantLargeSizeWidth: Int

    override val accessoryIconVariantMediumSizeHeight: Int

    override val accessoryIconVariantMediumSizeWidth: Int

    override val accessoryBackgroundRadius: Int

    // Every ramp must be assigned before the absolute values that read it. Kotlin rejects reading
    // a val before its assignment, so moving an absolute value above its ramp stops compilation.
    // Every ramp has 1.0 as its fourth entry, so if that entry is chosen, each value equals its
    // base number.
    init {
      // Calculated variables used to derive final values above
      accessoryInitialsVariantLargeSizeTextLeadingRamp =
          MarketRamp(
              0.925f,
              0.95f,
              0.975f,
              1.0f,
              1.05f,
              1.1f,
              1.15f,
              1.2f,
              1.3f,
              1.425f,
              1.55f,
              1.725f)

      // Example: if the first factor is chosen, the initials text size is 28 × 0.906 = 25.368,
      // which truncates to 25.
      accessoryInitialsVariantLargeSizeTextSizeRamp =
          MarketRamp(
              0.906f,
              0.938f,
              0.969f,
              1.0f,
              1.063f,
              1.125f,
              1.188f,
              1.25f,
              1.375f,
              1.5f,
              1.625f,
              1.75f)

      // Several neighboring factors repeat, such as 0.917 twice and 1.0 three times, so those
      // steps give the same leading. Example: 24 × 2.375 = 57 exactly at the top step.
      accessoryInitialsVariantMediumSizeTextLeadingRamp =
          MarketRamp(
              0.917f,
              0.917f,
              1.0f,
              1.0f,
              1.0f,
              1.167f,
              1.167f,
              1.333f,
              1.5f,
              1.75f,
              2.042f,
              2.375f)

      // This is the steepest ramp here, reaching 3.0. Example: 18 × 3.0 = 54 at the top step, and
      // 18 × 0.813 = 14.634 truncates to 14 at the bottom.
      accessoryInitialsVariantMediumSizeTextSizeRamp =
          MarketRamp(
              0.813f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.375f,
              1.5f,
              1.813f,
              2.188f,
              2.625f,
              3.0f)

      // All six large-size ramps hold the same table. The last three entries are all 1.938, so the
      // top three steps give the same size. Example: 64 × 1.938 = 124.032, which truncates to 124.
      accessoryLargeSizeHeightRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      accessoryLargeSizeIconHeightRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      accessoryLargeSizeIconWidthRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      accessoryLargeSizeTextLeadingRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      accessoryLargeSizeTextSizeRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      accessoryLargeSizeWidthRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      // All six medium-size ramps hold the same table. The first four entries are 1.0, so the
      // lowest four steps keep the base sizes of 40, 24 and 18 unchanged.
      accessoryMediumSizeHeightRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      accessoryMediumSizeIconHeightRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      accessoryMediumSizeIconWidthRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      accessoryMediumSizeTextLeadingRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      accessoryMediumSizeTextSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      accessoryMediumSizeWidthRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      // Absolute dimensions for final use
      accessoryInitialsVariantLargeSizeTextLeading =
          (42 * accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

      // Example: 28 × 0.906 = 25.368 becomes 25, because toInt drops the fraction toward zero
      // instead of rounding.
      accessoryInitialsVariantLargeSizeTextSize =
          (28f * accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

      // Font weights are fixed at 500 for every size and are not scaled by any ramp.
      accessoryInitialsVariantLargeSizeTextWeight = 500

      // Example: 24 × 0.917 = 22.008 becomes 22, and 24 × 1.167 = 28.008 becomes 28.
      accessoryInitialsVariantMediumSizeTextLeading =
          (24f * accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

      accessoryInitialsVariantMediumSizeTextSize =
          (18f * accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

      accessoryInitialsVariantMediumSizeTextWeight = 500

      // Height and width use the same base of 64 and the same ramp table, so the large accessory
      // is always square. Example: 64 × 0.875 = 56.
      accessoryLargeSizeHeight = (64f * accessoryLargeSizeHeightRamp.get(sizeRamp)).toInt()

      accessoryLargeSizeIconHeight = (40f * accessoryLargeSizeIconHeightRamp.get(sizeRamp)).toInt()

      accessoryLargeSizeIconWidth = (40f * accessoryLargeSizeIconWidthRamp.get(sizeRamp)).toInt()

      // This radius stays at 6 even when the height grows to 124, so corners look relatively
      // smaller at the top steps.
      accessoryLargeSizeRadius = 6

      // Leading and size use the same base of 28 and the same ramp table, so the large text's line
      // height always equals its size. Example: 28 × 1.5 = 42.
      accessoryLargeSizeTextLeading =
          (28f * accessoryLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

      accessoryLargeSizeTextSize = (28f * accessoryLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

      accessoryLargeSizeTextWeight = 500

      accessoryLargeSizeWidth = (64f * accessoryLargeSizeWidthRamp.get(sizeRamp)).toInt()

      // Medium height and width share the base of 40 and the same table, so the medium accessory
      // is also square. Example: 40 × 1.4 gives 56.
      accessoryMediumSizeHeight = (40f * accessoryMediumSizeHeightRamp.get(sizeRamp)).toInt()

      accessoryMediumSizeIconHeight = (24f * accessoryMediumSizeIconHeightRamp.get(sizeRamp)).toInt()

      accessoryMediumSizeIconWidth = (24f * accessoryMediumSizeIconWidthRamp.get(sizeRamp)).toInt()

      accessoryMediumSizeRadius = 6

      accessoryMediumSizeTextLeading =
          (24f * accessoryMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

      // Medium text uses a base of 18 for its size but 24 for its leading, so the leading is one
      // third larger than the size at every step, before truncation.
      accessoryMediumSizeTextSize = (18f * accessoryMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

      accessoryMediumSizeTextWeight = 500

      accessoryMediumSizeWidth = (40f * accessoryMediumSizeWidthRamp.get(sizeRamp)).toInt()

      // These are plain integer constants, so toInt leaves them unchanged, and the SizeRamp has no
      // effect on them.
      accessoryIconVariantLargeSizeHeight = (40).toInt()

      accessoryIconVariantLargeSizeWidth = (40).toInt()

      accessoryIconVariantMediumSizeHeight = (24).toInt()

      accessoryIconVariantMediumSizeWidth = (24).toInt()

      // The background radius matches the two size radii at 6 and does not depend on the SizeRamp.
      accessoryBackgroundRadius = 6
    }
  }

  /**
   * Repeats the text entries of DimensionsImpl and adds a font family for each. Both classes use
   * the same bases and tables, so for one SizeRamp they give equal text numbers only while those
   * tables are kept in step.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccessoryDesignTokens.Typographies {
    /**
     * The large-size text uses the display family, and the medium-size text uses the text family.
     * These are assigned last in init and read nothing computed before them.
     */
    override val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken

    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextLeading: Int

    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextSize: Int

    override val accessoryInitialsVariantLargeSizeTextWeight: Int

    /**
     * Like the dimension tracking fields, this starts at 0.0f and is never reassigned, so it
     * always reads 0.0f.
     */
    override var accessoryInitialsVariantLargeSizeTextTracking: Float = 0.0f
      private set

    override val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken

    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextLeading: Int

    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextSize: Int

    override val accessoryInitialsVariantMediumSizeTextWeight: Int

    override var accessoryInitialsVariantMediumSizeTextTracking: Float = 0.0f
      private set

    override val accessoryLargeSizeTextFontFamily: FontFamilyToken

    override val accessoryLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryLargeSizeTextLeading: Int

    override val accessoryLargeSizeTextSizeRamp: MarketRamp
    override val accessoryLargeSizeTextSize: Int

    override val accessoryLargeSizeTextWeight: Int

    override var accessoryLargeSizeTextTracking: Float = 0.0f
      private set

    override val accessoryMediumSizeTextFontFamily: FontFamilyToken

    override val accessoryMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryMediumSizeTextLeading: Int

    override val accessoryMediumSizeTextSizeRamp: MarketRamp
    override val accessoryMediumSizeTextSize: Int

    override val accessoryMediumSizeTextWeight: Int

    override var accessoryMediumSizeTextTracking: Float = 0.0f
      private set

    /**
     * The same ordering rule applies here: each ramp is assigned before the product that reads it.
     * Icon, height, width and radius ramps are left out because this class exposes only text
     * values.
     */
    init {
      // Calculated variables used to derive final values above
      accessoryInitialsVariantLargeSizeTextLeadingRamp =
          MarketRamp(
              0.925f,
              0.95f,
              0.975f,
              1.0f,
              1.05f,
              1.1f,
              1.15f,
              1.2f,
              1.3f,
              1.425f,
              1.55f,
              1.725f)

      accessoryInitialsVariantLargeSizeTextSizeRamp =
          MarketRamp(
              0.906f,
              0.938f,
              0.969f,
              1.0f,
              1.063f,
              1.125f,
              1.188f,
              1.25f,
              1.375f,
              1.5f,
              1.625f,
              1.75f)

      accessoryInitialsVariantMediumSizeTextLeadingRamp =
          MarketRamp(
              0.917f,
              0.917f,
              1.0f,
              1.0f,
              1.0f,
              1.167f,
              1.167f,
              1.333f,
              1.5f,
              1.75f,
              2.042f,
              2.375f)

      accessoryInitialsVariantMediumSizeTextSizeRamp =
          MarketRamp(
              0.813f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.375f,
              1.5f,
              1.813f,
              2.188f,
              2.625f,
              3.0f)

      // This is the same large-size table as in DimensionsImpl. Example: 28 × 1.938 = 54.264,
      // which truncates to 54 for both leading and size at the top three steps.
      accessoryLargeSizeTextLeadingRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      accessoryLargeSizeTextSizeRamp =
          MarketRamp(
              0.875f,
              0.875f,
              0.938f,
              1.0f,
              1.125f,
              1.25f,
              1.25f,
              1.5f,
              1.688f,
              1.938f,
              1.938f,
              1.938f)

      // This is the same medium table as in DimensionsImpl. The first four steps return 1.0, so
      // leading and size stay at 24 and 18.
      accessoryMediumSizeTextLeadingRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      accessoryMediumSizeTextSizeRamp =
          MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)

      // Absolute dimensions for final use
      accessoryInitialsVariantLargeSizeTextLeading =
          (42 * accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

      // Example: 28 × 1.75 = 49 exactly at the top step. This is the same result that
      // DimensionsImpl gives for the same SizeRamp.
      accessoryInitialsVariantLargeSizeTextSize =
          (28f * accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

      accessoryInitialsVariantLargeSizeTextWeight = 500

      accessoryInitialsVariantMediumSizeTextLeading =
          (24f * accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

      accessoryInitialsVariantMediumSizeTextSize =
          (18f * accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

      accessoryInitialsVariantMediumSizeTextWeight = 500

      // Leading equals size for the large text here as well, because both use the base of 28 and
      // identical tables.
      accessoryLargeSizeTextLeading =
          (28f * accessoryLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

      accessoryLargeSizeTextSize = (28f * accessoryLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

      accessoryLargeSizeTextWeight = 500

      // Example: 24 × 1.8 gives 72 at the top three steps, compared with 18 × 1.8 = 32.4, which
      // truncates to 32, for the size.
      accessoryMediumSizeTextLeading =
          (24f * accessoryMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

      accessoryMediumSizeTextSize = (18f * accessoryMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

      accessoryMediumSizeTextWeight = 500

      // The initials variants follow the same split as the plain sizes: the display family for
      // large text and the text family for medium text.
      accessoryInitialsVariantLargeSizeTextFontFamily =
          FontFamilyToken.SQUARE_SANS_DISPLAY

      accessoryInitialsVariantMediumSizeTextFontFamily =
          FontFamilyToken.SQUARE_SANS_TEXT

      accessoryLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

      accessoryMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
