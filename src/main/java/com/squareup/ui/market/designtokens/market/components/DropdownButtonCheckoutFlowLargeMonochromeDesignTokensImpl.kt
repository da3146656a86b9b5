/*
 * Supplies one fixed set of dropdown button tokens. Colors and animations are built once when the
 * outer object is constructed. DimensionsImpl and TypographiesImpl each take a SizeRamp and
 * resolve every scalable measurement when they are constructed. Each scaled value follows one
 * pattern: a twelve-entry MarketRamp of multipliers, with the entry chosen by sizeRamp, times a
 * base size, truncated to Int by toInt. The fourth entry of every ramp here is 1f, so the size
 * step that selects it gets the base value unchanged. The large, medium and small sizes repeat the
 * same shape with different bases, and the typography class repeats the text ramps of the
 * dimensions class.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Colors and animations are fixed per instance. Dimensions and typographies are not properties of
 * this object; they are nested classes built with their own constructor arguments.
 */
class DropdownButtonCheckoutFlowLargeMonochromeDesignTokensImpl :
  DropdownButtonDesignTokens {
  /**
   * Both color sets are built eagerly in the initializer, once per instance, whichever theme is
   * read later.
   */
  override val lightColors: DropdownButtonDesignTokens.Colors = createLightColors()
  override val darkColors: DropdownButtonDesignTokens.Colors = createDarkColors()
  /**
   * Built once at construction, like the colors.
   */
  override val animations: DropdownButtonDesignTokens.Animations = createAnimations()

  /**
   * Every derived Int here is computed once in the initializer from sizeRamp and never recomputed,
   * so a different size step needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : DropdownButtonDesignTokens.Dimensions {
    override val dropdownButtonBorderRadius: Int = 1000
    // This holds for every ramp and value pair below: the ramp must be declared above the Int
    // derived from it. Kotlin runs property initializers top-down, and reading a ramp before its
    // initializer has run would see null and throw.
    override val dropdownButtonFocusRingBorderSizeRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )
    // Base 2: the entry 0.5f gives 1, 1f gives 2 and 2f gives 4.
    override val dropdownButtonFocusRingBorderSize: Int = (dropdownButtonFocusRingBorderSizeRamp[sizeRamp] * 2).toInt()
    override val dropdownButtonFocusRingBufferSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f
    )
    // Base 2: the entry 1f gives 2 and 2f gives 4, the only two results this ramp can produce.
    override val dropdownButtonFocusRingBufferSize: Int = (dropdownButtonFocusRingBufferSizeRamp[sizeRamp] * 2).toInt()

    override val dropdownButtonLargeSizeBorderRadius: Int = 32
    override val dropdownButtonLargeSizeContentSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    // Base 8: 0.75f gives 6, 1f gives 8 and 1.5f gives 12. The medium and small sizes repeat this
    // ramp and base, so content spacing is the same across all three sizes.
    override val dropdownButtonLargeSizeContentSpacing: Int = (dropdownButtonLargeSizeContentSpacingRamp[sizeRamp] * 8).toInt()
    override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int = 16
    // This class exposes the ramp as is. Nothing here multiplies the fixed 16 height and width by
    // it, so both the fixed size and the ramp reach the interface separately.
    override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
    )
    override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int = 16
    override val dropdownButtonLargeSizeIconHeight: Int = 24
    // As with the disclosure indicator, this ramp is exposed unapplied next to the fixed 24 width
    // and height.
    override val dropdownButtonLargeSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )
    override val dropdownButtonLargeSizeIconWidth: Int = 24
    override val dropdownButtonLargeSizeMinimumHeightRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f
    )
    // Base 72: 0.875f gives 63, 1f gives 72, and 2.313f gives 166.536, which toInt truncates to
    // 166.
    override val dropdownButtonLargeSizeMinimumHeight: Int = (dropdownButtonLargeSizeMinimumHeightRamp[sizeRamp] * 72).toInt()
    override val dropdownButtonLargeSizeMinimumWidthMultiplier = 1.75f
    override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f
    )
    // Base 24 with truncation: 0.833f gives 19.992, which toInt cuts to 19, and 1.667f gives
    // 40.008, cut to 40. The secondary and tertiary ranks below use identical ramps and bases, so
    // all three ranks always get the same horizontal padding at a given sizeRamp.
    override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int = (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )
    // Base 20: 0.8f gives 16 and 1.2f gives 24. The secondary and tertiary ranks repeat this.
    override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int = (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 20).toInt()
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f
    )
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int = (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )
    override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int = (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 20).toInt()
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f
    )
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int = (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )
    override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int = (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 20).toInt()
    override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    // Base 24: 0.917f gives 22.008, cut to 22; 1.167f gives 28.008, cut to 28; 2.375f gives 57.
    override val dropdownButtonLargeSizeTextLeading: Int = (dropdownButtonLargeSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    // Base 18: 0.813f gives 14.634, truncated to 14, 1.5f gives 27 and 3f gives 54.
    override val dropdownButtonLargeSizeTextSize: Int = (dropdownButtonLargeSizeTextSizeRamp[sizeRamp] * 18).toInt()
    override val dropdownButtonLargeSizeTextTracking: Float = 0.0f
    override val dropdownButtonLargeSizeTextWeight: Int = 500

    override val dropdownButtonMediumSizeBorderRadius: Int = 24
    override val dropdownButtonMediumSizeContentSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val dropdownButtonMediumSizeContentSpacing: Int = (dropdownButtonMediumSizeContentSpacingRamp[sizeRamp] * 8).toInt()
    override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int = 16
    override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
    )
    override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int = 16
    override val dropdownButtonMediumSizeIconHeight: Int = 24
    override val dropdownButtonMediumSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )
    override val dropdownButtonMediumSizeIconWidth: Int = 24
    override val dropdownButtonMediumSizeMinimumHeightRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
    )
    // Base 56: 0.833f gives 46.648, cut to 46, and 2.167f gives 121.352, cut to 121.
    override val dropdownButtonMediumSizeMinimumHeight: Int = (dropdownButtonMediumSizeMinimumHeightRamp[sizeRamp] * 56).toInt()
    override val dropdownButtonMediumSizeMinimumWidthMultiplier = 1.75f
    override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    // Base 20: 0.667f gives 13.34, cut to 13; 0.833f gives 16.66, cut to 16; 1.333f gives 26.66,
    // cut to 26. The secondary and tertiary ranks repeat this.
    override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int = (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 20).toInt()
    override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    // Base 12: 0.667f gives 8.004, cut to 8, and 1.333f gives 15.996, which toInt truncates to 15.
    // Because of this truncation, a small edit to a multiplier can move the result by a whole
    // unit.
    override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int = (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 12).toInt()
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int = (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 20).toInt()
    override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int = (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 12).toInt()
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int = (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 20).toInt()
    override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int = (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 12).toInt()
    override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    // Uses the same ramp and base as the large size, so medium and large leading are always equal
    // for a given sizeRamp.
    override val dropdownButtonMediumSizeTextLeading: Int = (dropdownButtonMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    // Uses the same ramp and base as the large size, so medium and large text sizes always match.
    override val dropdownButtonMediumSizeTextSize: Int = (dropdownButtonMediumSizeTextSizeRamp[sizeRamp] * 18).toInt()
    override val dropdownButtonMediumSizeTextTracking: Float = 0.0f
    override val dropdownButtonMediumSizeTextWeight: Int = 500

    override val dropdownButtonSmallSizeBorderRadius: Int = 20
    override val dropdownButtonSmallSizeContentSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val dropdownButtonSmallSizeContentSpacing: Int = (dropdownButtonSmallSizeContentSpacingRamp[sizeRamp] * 8).toInt()
    override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int = 16
    override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
    )
    override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int = 16
    override val dropdownButtonSmallSizeIconHeight: Int = 24
    override val dropdownButtonSmallSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )
    override val dropdownButtonSmallSizeIconWidth: Int = 24
    override val dropdownButtonSmallSizeMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
    )
    // Base 48: 1f gives 48, 1.2f gives 57.6, truncated to 57, and 2.3f gives about 110.4,
    // truncated to 110.
    override val dropdownButtonSmallSizeMinimumHeight: Int = (dropdownButtonSmallSizeMinimumHeightRamp[sizeRamp] * 48).toInt()
    override val dropdownButtonSmallSizeMinimumWidthMultiplier = 1.75f
    override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      0.6f, 0.6f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )
    // Base 16: 0.6f gives 9.6, cut to 9; 0.8f gives 12.8, cut to 12; 1.2f gives 19.2, cut to 19.
    // The secondary and tertiary ranks repeat this.
    override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int = (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    // Base 8: 0.75f gives 6 and 1.5f gives 12. Unlike the larger sizes, the top entries here go to
    // 1.5f rather than 1.2f or 1.333f.
    override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int = (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 8).toInt()
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      0.6f, 0.6f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int = (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int = (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 8).toInt()
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      0.6f, 0.6f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int = (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int = (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 8).toInt()
    override val dropdownButtonSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    // Small leading keeps base 24 but has its own ramp: 0.818f gives 19.632, cut to 19, and 2.455f
    // gives 58.92, cut to 58.
    override val dropdownButtonSmallSizeTextLeading: Int = (dropdownButtonSmallSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    // Base 16: 0.857f gives 13.712, cut to 13, and 3.214f gives 51.424, cut to 51.
    override val dropdownButtonSmallSizeTextSize: Int = (dropdownButtonSmallSizeTextSizeRamp[sizeRamp] * 16).toInt()
    override val dropdownButtonSmallSizeTextTracking: Float = 0.0f
    override val dropdownButtonSmallSizeTextWeight: Int = 500

    override val dropdownButtonTertiaryRankBorderWidth: Int = 0
    override val dropdownButtonTertiaryRankUnderline: Int = 1
  }

  /**
   * Repeats the text leading, size, tracking and weight tokens of DimensionsImpl with identical
   * ramps and bases, and adds a font family per size. The two classes hold separate ramp objects,
   * so an edit to one does not carry over to the other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : DropdownButtonDesignTokens.Typographies {
    /**
     * This getter has no backing field. Every read runs the interface's default getter again on
     * this instance instead of caching a result.
     */
    override val dropdownButtonLargeSizeText: TextStyleToken
      get() = super.dropdownButtonLargeSizeText
    override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    /**
     * At the 1f entry this gives 24, the same as the large leading in DimensionsImpl, since both
     * use the same multipliers and base.
     */
    override val dropdownButtonLargeSizeTextLeading: Int = (dropdownButtonLargeSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    /**
     * Base 18: 0.875f gives 15.75, cut to 15, and 3f gives 54.
     */
    override val dropdownButtonLargeSizeTextSize: Int = (dropdownButtonLargeSizeTextSizeRamp[sizeRamp] * 18).toInt()
    override val dropdownButtonLargeSizeTextTracking: Float = 0.0f
    override val dropdownButtonLargeSizeTextWeight: Int = 500

    /**
     * Like the large text style, this has no backing field and calls the interface default on each
     * read.
     */
    override val dropdownButtonMediumSizeText: TextStyleToken
      get() = super.dropdownButtonMediumSizeText
    override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    /**
     * Same ramp and base as the large size here, so the two leadings always agree.
     */
    override val dropdownButtonMediumSizeTextLeading: Int = (dropdownButtonMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )
    override val dropdownButtonMediumSizeTextSize: Int = (dropdownButtonMediumSizeTextSizeRamp[sizeRamp] * 18).toInt()
    override val dropdownButtonMediumSizeTextTracking: Float = 0.0f
    override val dropdownButtonMediumSizeTextWeight: Int = 500

    /**
     * Like the other text styles, this has no backing field and calls the interface default on
     * each read.
     */
    override val dropdownButtonSmallSizeText: TextStyleToken
      get() = super.dropdownButtonSmallSizeText
    override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    /**
     * Base 24: 0.909f gives 21.816, cut to 21, and 1.091f gives 26.184, cut to 26.
     */
    override val dropdownButtonSmallSizeTextLeading: Int = (dropdownButtonSmallSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val dropdownButtonSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * Base 16: 1.143f gives 18.288, cut to 18, and 1.571f gives 25.136, cut to 25.
     */
    override val dropdownButtonSmallSizeTextSize: Int = (dropdownButtonSmallSizeTextSizeRamp[sizeRamp] * 16).toInt()
    override val dropdownButtonSmallSizeTextTracking: Float = 0.0f
    override val dropdownButtonSmallSizeTextWeight: Int = 500
  }
}
