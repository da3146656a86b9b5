/*
 * Supplies the row design tokens for the buyer-facing set: colors and animations that add nothing
 * to their interfaces, and typography and dimension token sets that turn a SizeRamp into integer
 * sizes. Each nested Impl class receives a SizeRamp when it is built. Each ramp-backed getter asks
 * its MarketRamp for the factor that matches that SizeRamp, multiplies it by a fixed base and
 * truncates the result with toInt(). The ramps are created once per instance, but the getters
 * recompute on every read. Radii, weights, tracking and font families are fixed values that never
 * consult the SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds the color and animation token objects directly. The typography and dimension sets are
 * nested classes that callers construct on their own, because each one needs a SizeRamp and this
 * class takes no constructor arguments.
 */
public class RowBuyerFacingDesignTokensImpl : RowDesignTokens {
  /**
   * The anonymous object overrides nothing, so every light color it reports is the default
   * declared on RowDesignTokens.Colors. Light-only values must be overridden inside these braces.
   */
  override val lightColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}

  /**
   * This is a separate empty object from lightColors, so dark mode reports the same interface
   * defaults as light mode until members are overridden here.
   */
  override val darkColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}

  /**
   * This object is empty too, so every animation token falls back to the
   * RowDesignTokens.Animations defaults.
   */
  override val animations: RowDesignTokens.Animations = object : RowDesignTokens.Animations {}

  /**
   * Typography tokens for small and medium rows. The class is nested, not inner, so it holds no
   * reference to the outer class. The SizeRamp passed in is the only input to every ramp-backed
   * getter. The ramp objects are created once per instance, and the getters read from them on each
   * access.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : RowDesignTokens.Typographies {


    /**
     * Like every ramp in this class, this one holds twelve non-decreasing factors with 1.0 at the
     * fourth position, and MarketRamp.get picks one of them for the SizeRamp. Leading and size
     * ramps are kept separate because their factors differ: this one starts at 0.917 while the
     * primary size ramp starts at 0.813.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * The getter scales this ramp by 16. The 0.813 factor gives 13.008, which truncates to 13. The
     * 0.875 factor gives exactly 14, and the 1.125 factor gives 18.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    /**
     * These twelve factors also appear in the medium subtext and tertiary leading ramps and in the
     * small primary side and small text leading ramps. Each is a separate property, so editing one
     * leaves the others unchanged.
     */
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * The getter scales this ramp by 14. In Float arithmetic the 0.857 factor yields 11.998, and
     * toInt() truncates that to 11, not 12. The 1.571 factor likewise gives 21.994, which becomes
     * 21.
     */
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Medium body text uses the same leading and size factors as the medium primary side text, and
     * both getters scale by 20 and 16, so the two produce identical numbers.
     */
    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    /**
     * Small primary side text reuses the factors of the medium secondary set rather than those of
     * the medium primary set.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * The small secondary, subtext and tertiary leading ramps share these factors. The first three
     * are equal, so the three smallest steps all give 0.889 × 16 = 14.224, truncated to 14.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    /**
     * The getter scales this ramp by 12. The 1.333 factor gives 15.996, which truncates to 15,
     * while 2.417 gives 29.004, which truncates to 29.
     */
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * The getter multiplies by 20 on every read and caches nothing. The 0.917 factor gives 18.34,
     * which becomes 18, and the 1.0 factor gives exactly 20.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int
      get() = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 20.0f).toInt()

    override val rowMediumSizeSideTextPrimarySize: Int
      get() = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16.0f).toInt()

    /**
     * Tracking is a fixed 0.0 for every text role in this class and does not scale with the
     * SizeRamp.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float
      get() = 0.0f

    /**
     * Weights are fixed: 400 for side text, subtext and tertiary text, and 500 only for the main
     * row text at both sizes.
     */
    override val rowMediumSizeSideTextPrimaryWeight: Int
      get() = 400

    /**
     * 0.818 × 16 = 13.088, which truncates to 13. At the 2.455 factor, 39.28 becomes 39.
     */
    override val rowMediumSizeSideTextSecondaryLeading: Int
      get() = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    /**
     * The base here is 14, against 16 for the primary side text, so at the 1.0 step secondary side
     * text is 14 while primary side text is 16.
     */
    override val rowMediumSizeSideTextSecondarySize: Int
      get() = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowMediumSizeSideTextSecondaryTracking: Float
      get() = 0.0f

    override val rowMediumSizeSideTextSecondaryWeight: Int
      get() = 400

    /**
     * Medium subtext and tertiary text use the same leading base of 16, size base of 14 and
     * factors as the medium secondary side text. For any SizeRamp, the three roles report equal
     * numbers.
     */
    override val rowMediumSizeSubtextLeading: Int
      get() = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeSubtextSize: Int
      get() = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowMediumSizeSubtextTracking: Float
      get() = 0.0f

    override val rowMediumSizeSubtextWeight: Int
      get() = 400

    override val rowMediumSizeTertiaryTextLeading: Int
      get() = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeTertiaryTextSize: Int
      get() = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowMediumSizeTertiaryTextTracking: Float
      get() = 0.0f

    override val rowMediumSizeTertiaryTextWeight: Int
      get() = 400

    /**
     * Medium body text scales leading by 20 and size by 16, the same bases as the medium primary
     * side text.
     */
    override val rowMediumSizeTextLeading: Int
      get() = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 20.0f).toInt()

    override val rowMediumSizeTextSize: Int
      get() = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeTextTracking: Float
      get() = 0.0f

    /**
     * This is 500, like the small text weight. Those two are the only weights above 400 in this
     * class.
     */
    override val rowMediumSizeTextWeight: Int
      get() = 500

    /**
     * Small primary side text uses a leading base of 16 and a size base of 14. At the 1.143
     * factor, 14 × 1.143 = 16.002 gives 16.
     */
    override val rowSmallSizeSideTextPrimaryLeading: Int
      get() = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int
      get() = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowSmallSizeSideTextPrimaryTracking: Float
      get() = 0.0f

    override val rowSmallSizeSideTextPrimaryWeight: Int
      get() = 400

    override val rowSmallSizeSideTextSecondaryLeading: Int
      get() = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    /**
     * Small secondary, subtext and tertiary sizes all scale by 12. The three smallest steps give
     * 0.917 × 12 = 11.004, truncated to 11, and the 1.0 step gives exactly 12.
     */
    override val rowSmallSizeSideTextSecondarySize: Int
      get() = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12.0f).toInt()

    override val rowSmallSizeSideTextSecondaryTracking: Float
      get() = 0.0f

    override val rowSmallSizeSideTextSecondaryWeight: Int
      get() = 400

    override val rowSmallSizeSubtextLeading: Int
      get() = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeSubtextSize: Int
      get() = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12.0f).toInt()

    override val rowSmallSizeSubtextTracking: Float
      get() = 0.0f

    override val rowSmallSizeSubtextWeight: Int
      get() = 400

    override val rowSmallSizeTertiaryTextLeading: Int
      get() = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeTertiaryTextSize: Int
      get() = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12.0f).toInt()

    override val rowSmallSizeTertiaryTextTracking: Float
      get() = 0.0f

    override val rowSmallSizeTertiaryTextWeight: Int
      get() = 400

    /**
     * Small text uses a leading base of 16 and a size base of 14. Because of truncation, the 1.571
     * factor yields 21.994, which becomes 21.
     */
    override val rowSmallSizeTextLeading: Int
      get() = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeTextSize: Int
      get() = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowSmallSizeTextTracking: Float
      get() = 0.0f

    override val rowSmallSizeTextWeight: Int
      get() = 500

    /**
     * Every font family getter here returns SQUARE_SANS_TEXT, whatever the size or role, so none
     * of them depends on the SizeRamp.
     */
    override val rowMediumSizeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Spacing, padding, icon and separator sizes for rows, plus leading, size, tracking and weight
   * tokens for every text role. Those text tokens use the same ramps, bases and fixed values as
   * TypographiesImpl, so both classes must be edited together or they will report different text
   * metrics. Every ramp here also has 1.0 at its fourth position, so at that step each getter
   * returns its base unchanged.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : RowDesignTokens.Dimensions {


    /**
     * The getter multiplies by 8, giving 0.75 × 8 = 6 at the three lowest steps, 8 at the fourth
     * and fifth, and 1.5 × 8 = 12 from the sixth step on.
     */
    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Icon padding is halved at the low steps: 0.5 × 4 = 2, against 4 at the 1.0 step and 6 at
     * 1.5.
     */
    override val rowDeleteButtonIconPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val rowDeleteButtonIconRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Separator ramps hold only 1.0 or 2.0, and their getters multiply by 1. Separators are
     * therefore 1 thick through the seventh step and 2 from the eighth.
     */
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val rowDrillIconRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * 0.667 × 12 = 8.004, which truncates to 8 at the three lowest steps. Every step from the
     * fourth gives exactly 12.
     */
    override val rowHorizontalSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Content and text vertical gaps jump straight from 1.0 to 2.0 at the sixth step, so their
     * base of 2 becomes either 2 or 4.
     */
    override val rowMediumSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val rowMediumSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    /**
     * With a base of 12, 0.667 gives 8.004, which becomes 8, and 1.333 gives 15.996, which becomes
     * 15. The high steps therefore produce 15, not 16.
     */
    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val rowMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val rowNormalVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val rowSeparatorHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val rowSmallSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowSmallSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val rowSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Status icon factors run from 0.8 to 2.4 against a base of 20. Through the twelve steps they
     * give 16, 16, 16, 20, 20, 24, 28, 30, 36, 40, 44 and 48.
     */
    override val rowStatusIconSizeRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.4f, 1.5f, 1.8f, 2.0f, 2.2f, 2.4f)
    /**
     * Accessory spacing is 6 at the three lowest steps (0.75 × 8) and 8 at every later step.
     */
    override val rowTextAccessorySpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)

    /**
     * The normal and destructive variant outset ramps carry the same factors as this one and the
     * same base of 8. All three paddings match until one of the ramps is changed.
     */
    override val rowBackgroundHorizontalOutsetPadding: Int
      get() = (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8.0f).toInt()

    /**
     * Radii, vertical outsets, focus ring sizes and delete and drill icon sizes are fixed integers
     * that ignore the SizeRamp.
     */
    override val rowBackgroundRadius: Int
      get() = 6

    override val rowBackgroundVerticalOutsetPadding: Int
      get() = 0

    /**
     * The delete and drill icons stay 16 by 16 at every SizeRamp. Only the delete icon padding
     * scales.
     */
    override val rowDeleteButtonIconHeight: Int
      get() = 16

    override val rowDeleteButtonIconPadding: Int
      get() = (rowDeleteButtonIconPaddingRamp.get(sizeRamp) * 4.0f).toInt()

    override val rowDeleteButtonIconWidth: Int
      get() = 16

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int
      get() = (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8.0f).toInt()

    override val rowDestructiveVariantBackgroundRadius: Int
      get() = 6

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int
      get() = 0

    /**
     * The multiplication by 1.0 leaves the factor unchanged, so the result is the ramp factor
     * truncated: 1 or 2.
     */
    override val rowDestructiveVariantSeparatorHeight: Int
      get() = (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp) * 1.0f).toInt()

    override val rowDrillIconHeight: Int
      get() = 16

    override val rowDrillIconWidth: Int
      get() = 16

    /**
     * The focus ring border and buffer are 2 each, and its radius of 6 equals the three background
     * radii.
     */
    override val rowFocusRingBorderSize: Int
      get() = 2

    override val rowFocusRingBufferSize: Int
      get() = 2

    override val rowFocusRingRadius: Int
      get() = 6

    /**
     * This value is 8 at the three lowest steps and 12 at every other step.
     */
    override val rowHorizontalSpacing: Int
      get() = (rowHorizontalSpacingRamp.get(sizeRamp) * 12.0f).toInt()

    override val rowMediumSizeButtonGroupTopPadding: Int
      get() = (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4.0f).toInt()

    /**
     * This yields 2 through the fifth step and 4 from the sixth.
     */
    override val rowMediumSizeContentVerticalGap: Int
      get() = (rowMediumSizeContentVerticalGapRamp.get(sizeRamp) * 2.0f).toInt()

    override val rowMediumSizeSideTextPrimaryLeading: Int
      get() = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 20.0f).toInt()

    override val rowMediumSizeSideTextPrimarySize: Int
      get() = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeSideTextPrimaryTracking: Float
      get() = 0.0f

    override val rowMediumSizeSideTextPrimaryWeight: Int
      get() = 400

    override val rowMediumSizeSideTextSecondaryLeading: Int
      get() = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeSideTextSecondarySize: Int
      get() = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowMediumSizeSideTextSecondaryTracking: Float
      get() = 0.0f

    override val rowMediumSizeSideTextSecondaryWeight: Int
      get() = 400

    override val rowMediumSizeSubtextLeading: Int
      get() = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeSubtextSize: Int
      get() = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowMediumSizeSubtextTracking: Float
      get() = 0.0f

    override val rowMediumSizeSubtextWeight: Int
      get() = 400

    override val rowMediumSizeTertiaryTextLeading: Int
      get() = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeTertiaryTextSize: Int
      get() = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowMediumSizeTertiaryTextTracking: Float
      get() = 0.0f

    override val rowMediumSizeTertiaryTextWeight: Int
      get() = 400

    override val rowMediumSizeTextLeading: Int
      get() = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 20.0f).toInt()

    override val rowMediumSizeTextSize: Int
      get() = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowMediumSizeTextTracking: Float
      get() = 0.0f

    override val rowMediumSizeTextVerticalGap: Int
      get() = (rowMediumSizeTextVerticalGapRamp.get(sizeRamp) * 2.0f).toInt()

    /**
     * This is a fixed 2, separate from rowMediumSizeTextVerticalGap, which grows to 4 at the high
     * steps.
     */
    override val rowMediumSizeTextVerticalSpacing: Int
      get() = 2

    override val rowMediumSizeTextWeight: Int
      get() = 500

    /**
     * This value is 8, 12 or 15 depending on the step, because toInt() truncates 15.996 to 15.
     */
    override val rowMediumSizeVerticalBottomAccessoryGap: Int
      get() = (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12.0f).toInt()

    /**
     * Medium rows scale by 16: 12 at 0.75, 16 at 1.0 and 20 at 1.25.
     */
    override val rowMediumSizeVerticalPadding: Int
      get() = (rowMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int
      get() = (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8.0f).toInt()

    override val rowNormalVariantBackgroundRadius: Int
      get() = 6

    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int
      get() = 0

    override val rowNormalVariantSeparatorHeight: Int
      get() = (rowNormalVariantSeparatorHeightRamp.get(sizeRamp) * 1.0f).toInt()

    override val rowSeparatorHeight: Int
      get() = (rowSeparatorHeightRamp.get(sizeRamp) * 1.0f).toInt()

    override val rowSmallSizeButtonGroupTopPadding: Int
      get() = (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4.0f).toInt()

    override val rowSmallSizeContentVerticalGap: Int
      get() = (rowSmallSizeContentVerticalGapRamp.get(sizeRamp) * 2.0f).toInt()

    override val rowSmallSizeSideTextPrimaryLeading: Int
      get() = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int
      get() = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowSmallSizeSideTextPrimaryTracking: Float
      get() = 0.0f

    override val rowSmallSizeSideTextPrimaryWeight: Int
      get() = 400

    override val rowSmallSizeSideTextSecondaryLeading: Int
      get() = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeSideTextSecondarySize: Int
      get() = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12.0f).toInt()

    override val rowSmallSizeSideTextSecondaryTracking: Float
      get() = 0.0f

    override val rowSmallSizeSideTextSecondaryWeight: Int
      get() = 400

    override val rowSmallSizeSubtextLeading: Int
      get() = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeSubtextSize: Int
      get() = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12.0f).toInt()

    override val rowSmallSizeSubtextTracking: Float
      get() = 0.0f

    override val rowSmallSizeSubtextWeight: Int
      get() = 400

    override val rowSmallSizeTertiaryTextLeading: Int
      get() = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeTertiaryTextSize: Int
      get() = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12.0f).toInt()

    override val rowSmallSizeTertiaryTextTracking: Float
      get() = 0.0f

    override val rowSmallSizeTertiaryTextWeight: Int
      get() = 400

    override val rowSmallSizeTextLeading: Int
      get() = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 16.0f).toInt()

    override val rowSmallSizeTextSize: Int
      get() = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14.0f).toInt()

    override val rowSmallSizeTextTracking: Float
      get() = 0.0f

    /**
     * The small text gap uses the same 1.0-or-2.0 ramp and base of 2 as the medium one, so it is 2
     * or 4.
     */
    override val rowSmallSizeTextVerticalGap: Int
      get() = (rowSmallSizeTextVerticalGapRamp.get(sizeRamp) * 2.0f).toInt()

    override val rowSmallSizeTextVerticalSpacing: Int
      get() = 2

    override val rowSmallSizeTextWeight: Int
      get() = 500

    override val rowSmallSizeVerticalBottomAccessoryGap: Int
      get() = (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12.0f).toInt()

    /**
     * Small rows use a base of 8 with a ramp that reaches 1.5, giving 6, 8 or 12. At the low and
     * 1.0 steps that is half the medium padding.
     */
    override val rowSmallSizeVerticalPadding: Int
      get() = (rowSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8.0f).toInt()

    /**
     * The largest step gives 2.4 × 20 = 48, three times the 16 produced at the three lowest steps.
     */
    override val rowStatusIconSize: Int
      get() = (rowStatusIconSizeRamp.get(sizeRamp) * 20.0f).toInt()

    /**
     * The result is 6 at the three lowest steps and 8 everywhere else.
     */
    override val rowTextAccessorySpacing: Int
      get() = (rowTextAccessorySpacingRamp.get(sizeRamp) * 8.0f).toInt()
  }
}
