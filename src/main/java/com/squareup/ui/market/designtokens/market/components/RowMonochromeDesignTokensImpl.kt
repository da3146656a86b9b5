/*
 * Supplies the monochrome row's design tokens: fixed light and dark color sets and animations,
 * plus two nested classes that turn a size ramp step into concrete layout and text values. Each
 * scaled token is computed once, when DimensionsImpl or TypographiesImpl is constructed. Its value
 * is a per-step factor from a MarketRamp times a fixed base, cut to Int by toInt().
 * TypographiesImpl repeats the text ramps, bases, weights and tracking of DimensionsImpl and adds
 * font families, so both report the same number for any shared name. Nothing is recomputed
 * afterwards, so a different SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Design Tokens for the monochrome row variant.
 */
class RowMonochromeDesignTokensImpl : RowDesignTokens {

  /**
   * Created once per RowMonochromeDesignTokensImpl instance, so every read of lightColors returns
   * the same object. The same holds for darkColors and animations below.
   */
  override val lightColors: RowDesignTokens.Colors = LightColors()

  override val darkColors: RowDesignTokens.Colors = DarkColors()

  override val animations: RowDesignTokens.Animations = Animations()

  /**
   * Holds spacing, padding, icon, separator and text metrics for one SizeRamp. Every Int token
   * here follows (ramp.get(sizeRamp) * base).toInt(), so the base is the token's value at a factor
   * of 1. toInt() drops the fraction rather than rounding, so a product just under a whole number
   * loses one unit. Property initializers run top to bottom, so each ramp must stay declared above
   * the Int that reads it. If an Int were moved first, get would be called on a ramp that is still
   * unset, and construction would throw a NullPointerException.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : RowDesignTokens.Dimensions {
    override val rowBackgroundHorizontalOutsetPaddingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1f,
        lg = 1f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        xxxxl = 1.5f,
        xxxxxl = 1.5f,
        xxxxxxl = 1.5f,
        xxxxxxxl = 1.5f
    )
    // With base 8, xxs through sm give 0.75 * 8 = 6, md and lg give 8, and xl and above give 1.5 *
    // 8 = 12. The destructive and normal variant outsets further down use the same factors and
    // base, so all three outsets agree at every step.
    override val rowBackgroundHorizontalOutsetPadding: Int =
      (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()
    // Radius and vertical outset are plain constants that ignore sizeRamp. The destructive and
    // normal variants repeat the same 6 and 0.
    override val rowBackgroundRadius: Int = 6
    override val rowBackgroundVerticalOutsetPadding: Int = 0
    override val rowDeleteButtonIconHeight: Int = 16
    override val rowDeleteButtonIconPaddingRamp = MarketRamp(
        xxs = 0.5f,
        xs = 0.5f,
        sm = 0.5f,
        md = 1f,
        lg = 1f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        xxxxl = 1.5f,
        xxxxxl = 1.5f,
        xxxxxxl = 1.5f,
        xxxxxxxl = 1.5f
    )
    // With base 4, the factors 0.5, 1 and 1.5 give 2, 4 and 6. Each product is a whole number, so
    // truncation never changes the result.
    override val rowDeleteButtonIconPadding: Int = (rowDeleteButtonIconPaddingRamp.get(sizeRamp) * 4).toInt()
    // The ramp is exposed through the interface but not applied in this class.
    // rowDeleteButtonIconHeight and rowDeleteButtonIconWidth stay 16 at every step.
    override val rowDeleteButtonIconRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 1.25f,
        xxl = 1.25f,
        xxxl = 1.5f,
        xxxxl = 1.75f,
        xxxxxl = 2f,
        xxxxxxl = 2.25f,
        xxxxxxxl = 2.5f
    )
    override val rowDeleteButtonIconWidth: Int = 16
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1f,
        lg = 1f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        xxxxl = 1.5f,
        xxxxxl = 1.5f,
        xxxxxxl = 1.5f,
        xxxxxxxl = 1.5f
    )
    // Same factors and base as rowBackgroundHorizontalOutsetPadding, so it also yields 6, 8 or 12
    // depending on the step.
    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int =
      (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()
    override val rowDestructiveVariantBackgroundRadius: Int = 6
    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0
    override val rowDestructiveVariantSeparatorHeightRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f
    )
    // Multiplying by 1 leaves the factor as the final value: 1 from xxs through xxl and 2 from
    // xxxl upward. The normal-variant and plain separator heights repeat this ramp exactly.
    override val rowDestructiveVariantSeparatorHeight: Int =
      (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()
    override val rowDrillIconHeight: Int = 16
    // Same factors as rowDeleteButtonIconRamp. As with the delete icon, the drill icon height and
    // width here stay fixed at 16 whatever the step.
    override val rowDrillIconRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 1.25f,
        xxl = 1.25f,
        xxxl = 1.5f,
        xxxxl = 1.75f,
        xxxxxl = 2f,
        xxxxxxl = 2.25f,
        xxxxxxxl = 2.5f
    )
    override val rowDrillIconWidth: Int = 16
    // Focus ring border, buffer and radius are constants and do not change with sizeRamp.
    override val rowFocusRingBorderSize: Int = 2
    override val rowFocusRingBufferSize: Int = 2

    override val rowFocusRingRadius: Int = 6
    override val rowHorizontalSpacingRamp = MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        sm = 0.667f,
        md = 1f,
        lg = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 1f,
        xxxxl = 1f,
        xxxxxl = 1f,
        xxxxxxl = 1f,
        xxxxxxxl = 1f
    )
    // With base 12, below md the factor 0.667 gives 8.004, which truncates to 8. Every step from
    // md upward gives 12.
    override val rowHorizontalSpacing: Int = (rowHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()
    override val rowMediumSizeButtonGroupTopPaddingRamp = MarketRamp(
        xxs = 0.5f,
        xs = 0.5f,
        sm = 0.5f,
        md = 1f,
        lg = 1f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        xxxxl = 1.5f,
        xxxxxl = 1.5f,
        xxxxxxl = 1.5f,
        xxxxxxxl = 1.5f
    )
    // With base 4, the result is 2, 4 or 6 depending on the step. The small-size button group top
    // padding below uses identical factors and base.
    override val rowMediumSizeButtonGroupTopPadding: Int =
      (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()
    override val rowMediumSizeContentVerticalGapRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 2f,
        xxl = 2f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f
    )
    // With base 2, the gap is 2 up to lg and 4 from xl upward.
    override val rowMediumSizeContentVerticalGap: Int = (rowMediumSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()

    // Positional ramp of twelve factors. With base 24, a factor of 0.917 gives 22.008, truncated
    // to 22, and 2.375 gives exactly 57.
    override val rowMediumSizeSideTextPrimaryLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()
    // With base 16, 0.813 gives 13.008, truncated to 13, 1.125 gives 18 and 3.000 gives 48.
    // rowMediumSizeTextSizeRamp below holds the same factors and base, so side primary text and
    // main text always share a size.
    override val rowMediumSizeSideTextPrimarySizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f
    // Side, sub and tertiary text all use weight 400. Only rowMediumSizeTextWeight is 500.
    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    // With base 22, truncation can lose a unit: 0.818 * 22 = 17.996 becomes 17, not 18, while
    // 1.091 * 22 = 24.002 becomes 24. The medium subtext and tertiary leading ramps below repeat
    // these factors and this base.
    override val rowMediumSizeSideTextSecondaryLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()
    // With base 14, 0.857 * 14 = 11.998 truncates to 11, 1.143 * 14 = 16.002 gives 16, and 3.214 *
    // 14 = 44.996 gives 44. Medium subtext and tertiary sizes share this ramp and base.
    override val rowMediumSizeSideTextSecondarySizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f
    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    override val rowMediumSizeSubtextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeSubtextLeading: Int = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowMediumSizeSubtextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeSubtextSize: Int = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeSubtextTracking: Float = 0f
    override val rowMediumSizeSubtextWeight: Int = 400

    override val rowMediumSizeTertiaryTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowMediumSizeTertiaryTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeTertiaryTextSize: Int = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeTertiaryTextTracking: Float = 0f
    override val rowMediumSizeTertiaryTextWeight: Int = 400
    // Main medium text uses the same leading and size factors as the medium side primary text,
    // with bases 24 and 16. Editing one pair without the other makes the two slots drift apart.
    override val rowMediumSizeTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val rowMediumSizeTextLeading: Int = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val rowMediumSizeTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val rowMediumSizeTextSize: Int = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeTextTracking: Float = 0f
    override val rowMediumSizeTextVerticalGapRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 2f,
        xxl = 2f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f
    )
    // With base 2, the gap is 2 or 4. rowMediumSizeTextVerticalSpacing, just below, is a fixed 2
    // and does not follow the ramp.
    override val rowMediumSizeTextVerticalGap: Int = (rowMediumSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()
    override val rowMediumSizeTextVerticalSpacing: Int = 2
    override val rowMediumSizeTextWeight: Int = 500
    override val rowMediumSizeVerticalBottomAccessoryGapRamp = MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        sm = 0.667f,
        md = 1f,
        lg = 1f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        xxxxxxl = 1.333f,
        xxxxxxxl = 1.333f
    )
    // With base 12, 0.667 gives 8 and 1 gives 12. From xl upward, 1.333 * 12 = 15.996 truncates to
    // 15, not 16.
    override val rowMediumSizeVerticalBottomAccessoryGap: Int =
      (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()
    override val rowMediumSizeVerticalPaddingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1f,
        lg = 1f,
        xl = 1.25f,
        xxl = 1.25f,
        xxxl = 1.25f,
        xxxxl = 1.25f,
        xxxxxl = 1.25f,
        xxxxxxl = 1.25f,
        xxxxxxxl = 1.25f
    )
    // With base 16, the factors 0.75, 1 and 1.25 give 12, 16 and 20. The small-size vertical
    // padding instead uses base 8 and tops out at a factor of 1.5.
    override val rowMediumSizeVerticalPadding: Int = (rowMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1f,
        lg = 1f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        xxxxl = 1.5f,
        xxxxxl = 1.5f,
        xxxxxxl = 1.5f,
        xxxxxxxl = 1.5f
    )
    // Same 6, 8 or 12 as the other background outsets, from the same factors and base 8.
    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int =
      (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()
    override val rowNormalVariantBackgroundRadius: Int = 6
    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0
    override val rowNormalVariantSeparatorHeightRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f
    )
    override val rowNormalVariantSeparatorHeight: Int = (rowNormalVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()
    override val rowSeparatorHeightRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f
    )
    // Gives 1 up to xxl and 2 from xxxl, matching both variant separator heights.
    override val rowSeparatorHeight: Int = (rowSeparatorHeightRamp.get(sizeRamp) * 1).toInt()
    override val rowSmallSizeButtonGroupTopPaddingRamp = MarketRamp(
        xxs = 0.5f,
        xs = 0.5f,
        sm = 0.5f,
        md = 1f,
        lg = 1f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        xxxxl = 1.5f,
        xxxxxl = 1.5f,
        xxxxxxl = 1.5f,
        xxxxxxxl = 1.5f
    )
    // Same factors and base as rowMediumSizeButtonGroupTopPadding, so small and medium rows get
    // identical button group spacing: 2, 4 or 6.
    override val rowSmallSizeButtonGroupTopPadding: Int =
      (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()
    override val rowSmallSizeContentVerticalGapRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 2f,
        xxl = 2f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f
    )
    override val rowSmallSizeContentVerticalGap: Int = (rowSmallSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()
    // Small primary side text takes the factors and the 22 and 14 bases that medium secondary side
    // text uses. The two therefore resolve to the same leading and size at every step, for example
    // 17 and 11 at the lowest factors.
    override val rowSmallSizeSideTextPrimaryLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowSmallSizeSideTextPrimarySizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowSmallSizeSideTextPrimarySize: Int = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()
    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f
    override val rowSmallSizeSideTextPrimaryWeight: Int = 400
    override val rowSmallSizeSideTextSecondaryLeadingRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.000f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.000f, 2.222f, 2.556f)
    // With base 18, 0.889 * 18 = 16.002 gives 16, while 1.222 * 18 = 21.996 truncates to 21. The
    // small subtext and tertiary leading tokens repeat this ramp and base.
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 18).toInt()
    override val rowSmallSizeSideTextSecondarySizeRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.000f, 1.167f, 1.333f, 1.500f, 1.667f, 2.000f, 2.417f, 2.833f, 3.250f)
    // With base 12, 0.917 * 12 = 11.004 gives 11, 1.167 * 12 = 14.004 gives 14, and 3.250 * 12
    // gives exactly 39. Small subtext and tertiary sizes share this ramp.
    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f
    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    override val rowSmallSizeSubtextLeadingRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.000f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.000f, 2.222f, 2.556f)
    override val rowSmallSizeSubtextLeading: Int = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val rowSmallSizeSubtextSizeRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.000f, 1.167f, 1.333f, 1.500f, 1.667f, 2.000f, 2.417f, 2.833f, 3.250f)
    override val rowSmallSizeSubtextSize: Int = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeSubtextTracking: Float = 0f
    override val rowSmallSizeSubtextWeight: Int = 400
    override val rowSmallSizeTertiaryTextLeadingRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.000f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.000f, 2.222f, 2.556f)
    override val rowSmallSizeTertiaryTextLeading: Int = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val rowSmallSizeTertiaryTextSizeRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.000f, 1.167f, 1.333f, 1.500f, 1.667f, 2.000f, 2.417f, 2.833f, 3.250f)
    override val rowSmallSizeTertiaryTextSize: Int = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeTertiaryTextTracking: Float = 0f
    override val rowSmallSizeTertiaryTextWeight: Int = 400

    // Small main text reuses the bases 22 and 14 with the medium-secondary factors, so it matches
    // medium subtext at every step. Its weight of 500 is what separates it.
    override val rowSmallSizeTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowSmallSizeTextLeading: Int = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowSmallSizeTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowSmallSizeTextSize: Int = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowSmallSizeTextTracking: Float = 0f
    override val rowSmallSizeTextVerticalGapRamp = MarketRamp(
        xxs = 1f,
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 2f,
        xxl = 2f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f
    )
    override val rowSmallSizeTextVerticalGap: Int = (rowSmallSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()
    // Fixed at 2 regardless of sizeRamp, like its medium counterpart.
    override val rowSmallSizeTextVerticalSpacing: Int = 2
    override val rowSmallSizeTextWeight: Int = 500
    override val rowSmallSizeVerticalBottomAccessoryGapRamp = MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        sm = 0.667f,
        md = 1f,
        lg = 1f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        xxxxxxl = 1.333f,
        xxxxxxxl = 1.333f
    )
    // Same factors and base 12 as the medium bottom accessory gap, so it also truncates 15.996 to
    // 15 from xl upward.
    override val rowSmallSizeVerticalBottomAccessoryGap: Int =
      (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeVerticalPaddingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1f,
        lg = 1f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        xxxxl = 1.5f,
        xxxxxl = 1.5f,
        xxxxxxl = 1.5f,
        xxxxxxxl = 1.5f
    )
    // With base 8, the result is 6, 8 or 12. At the same steps the medium vertical padding is 12,
    // 16 or 20.
    override val rowSmallSizeVerticalPadding: Int = (rowSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val rowStatusIconSizeRamp = MarketRamp(
        xxs = 0.8f,
        xs = 0.8f,
        sm = 0.8f,
        md = 1f,
        lg = 1f,
        xl = 1.2f,
        xxl = 1.4f,
        xxxl = 1.5f,
        xxxxl = 1.8f,
        xxxxxl = 2f,
        xxxxxxl = 2.2f,
        xxxxxxxl = 2.4f
    )
    // With base 20, the status icon is 16 at 0.8, 20 at 1, 40 at 2 and 48 at 2.4. Unlike the
    // delete and drill icons, its size here follows the ramp.
    override val rowStatusIconSize: Int = (rowStatusIconSizeRamp.get(sizeRamp) * 20).toInt()
    override val rowTextAccessorySpacingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1f,
        lg = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 1f,
        xxxxl = 1f,
        xxxxxl = 1f,
        xxxxxxl = 1f,
        xxxxxxxl = 1f
    )
    // With base 8, 0.75 gives 6 below md, and every step from md upward gives 8.
    override val rowTextAccessorySpacing: Int = (rowTextAccessorySpacingRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Text-only tokens for the same row. Every leading, size, tracking and weight copies the ramp
   * and base used by DimensionsImpl, and is computed the same way from the one SizeRamp passed in.
   * Changing a number in one class but not the other makes the two interfaces report different
   * values for the same name. The same initialization-order rule applies: each ramp must stay
   * above the Int that reads it.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : RowDesignTokens.Typographies {

    override val rowMediumSizeSideTextPrimaryLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    /**
     * Same calculation as in DimensionsImpl: a factor of 0.917 gives 22.008, truncated to 22, and
     * 2.375 gives 57.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()
    override val rowMediumSizeSideTextPrimarySizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f
    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    override val rowMediumSizeSideTextSecondaryLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * 0.818 * 22 = 17.996 truncates to 17 here as well, so low steps lose one unit of leading.
     */
    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowMediumSizeSideTextSecondarySizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f
    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    override val rowMediumSizeSubtextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeSubtextLeading: Int = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowMediumSizeSubtextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeSubtextSize: Int = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeSubtextTracking: Float = 0f
    override val rowMediumSizeSubtextWeight: Int = 400

    override val rowMediumSizeTertiaryTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowMediumSizeTertiaryTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowMediumSizeTertiaryTextSize: Int = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeTertiaryTextTracking: Float = 0f
    override val rowMediumSizeTertiaryTextWeight: Int = 400

    override val rowMediumSizeTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val rowMediumSizeTextLeading: Int = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val rowMediumSizeTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val rowMediumSizeTextSize: Int = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeTextTracking: Float = 0f
    /**
     * Main medium text is the only medium slot at weight 500. Side, sub and tertiary text stay at
     * 400.
     */
    override val rowMediumSizeTextWeight: Int = 500

    override val rowSmallSizeSideTextPrimaryLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowSmallSizeSideTextPrimarySizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowSmallSizeSideTextPrimarySize: Int = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()
    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f
    override val rowSmallSizeSideTextPrimaryWeight: Int = 400
    override val rowSmallSizeSideTextSecondaryLeadingRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.000f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.000f, 2.222f, 2.556f)
    /**
     * With base 18, 0.889 gives 16 and 1.222 gives 21 after truncation, the same as in
     * DimensionsImpl.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 18).toInt()
    override val rowSmallSizeSideTextSecondarySizeRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.000f, 1.167f, 1.333f, 1.500f, 1.667f, 2.000f, 2.417f, 2.833f, 3.250f)
    /**
     * With base 12, the lowest three steps give 11, from 0.917 * 12 = 11.004.
     */
    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f
    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    override val rowSmallSizeSubtextLeadingRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.000f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.000f, 2.222f, 2.556f)
    override val rowSmallSizeSubtextLeading: Int = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val rowSmallSizeSubtextSizeRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.000f, 1.167f, 1.333f, 1.500f, 1.667f, 2.000f, 2.417f, 2.833f, 3.250f)
    override val rowSmallSizeSubtextSize: Int = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeSubtextTracking: Float = 0f
    override val rowSmallSizeSubtextWeight: Int = 400

    override val rowSmallSizeTertiaryTextLeadingRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.000f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.000f, 2.222f, 2.556f)
    override val rowSmallSizeTertiaryTextLeading: Int = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val rowSmallSizeTertiaryTextSizeRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.000f, 1.167f, 1.333f, 1.500f, 1.667f, 2.000f, 2.417f, 2.833f, 3.250f)
    override val rowSmallSizeTertiaryTextSize: Int = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeTertiaryTextTracking: Float = 0f
    override val rowSmallSizeTertiaryTextWeight: Int = 400

    override val rowSmallSizeTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Same factors and base as medium subtext leading, so small main text and medium subtext share
     * leading at every step.
     */
    override val rowSmallSizeTextLeading: Int = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val rowSmallSizeTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val rowSmallSizeTextSize: Int = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowSmallSizeTextTracking: Float = 0f
    /**
     * Small main text is weight 500. The other small slots stay at 400, the same split as the
     * medium sizes.
     */
    override val rowSmallSizeTextWeight: Int = 500
    /**
     * Font families are constants: every medium and small text slot gets the same token, and none
     * depends on sizeRamp.
     */
    override val rowMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeTertiaryTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeSideTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeSideTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeTertiaryTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeSideTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeSideTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
