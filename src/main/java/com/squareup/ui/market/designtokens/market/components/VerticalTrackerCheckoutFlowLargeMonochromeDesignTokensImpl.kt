/*
 * Holds fixed token values for a vertical tracker: colour and animation objects, plus nested
 * Dimensions and Typographies classes that turn per-level scale ramps into whole-number sizes.
 * Each Dimensions or Typographies instance is built with one SizeRamp. Every derived Int reads
 * that level's entry from a MarketRamp, multiplies it by a fixed base and truncates the result,
 * once, at construction. Each measure exists in large, medium and small variants. Typographies
 * repeats the label ramps, weights, tracking and bases from Dimensions and adds font family
 * tokens, so both classes give the same label sizes for the same SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer object only builds and keeps the colour and animation sets. It never creates
 * DimensionsImpl or TypographiesImpl; callers construct those with their own SizeRamp, so they are
 * not tied to this instance.
 */
public class VerticalTrackerCheckoutFlowLargeMonochromeDesignTokensImpl : VerticalTrackerDesignTokens {
  /**
   * Created once when the outer object is constructed and then kept. The light and dark sets are
   * separate instances, and nothing here chooses between them.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = LightColors()

  override val darkColors: VerticalTrackerDesignTokens.Colors = DarkColors()

  /**
   * One animation set, built at construction. Unlike the colours, it has no light or dark
   * counterpart in this class.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = Animations()

  /**
   * Every property is a val with an initializer, so all values are computed once when the instance
   * is built. A different SizeRamp needs a new instance; changing anything later has no effect on
   * the numbers already derived.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : VerticalTrackerDesignTokens.Dimensions {
    // A fixed value that does not pass through any ramp, so it is the same at every size level.
    // The medium and small variants below use the same 1000.
    override val verticalTrackerLargeSizeBarRadius: Int = 1000

    // Every level holds 1.000, so the padding derived from it does not change with the SizeRamp.
    // The derived value below also multiplies by a base of 0.
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 1.000f,
      xxxxxl = 1.000f,
      xxxxxxl = 1.000f,
      xxxxxxxl = 1.000f,
      xxxxxxxxl = 1.000f
    )

    // Steps in three bands: 0.5 up to m, 1.0 from l to xxxl, and 2.0 from xxxxl. With the base of
    // 2 applied below, these give widths of 1, 2 and 4.
    override val verticalTrackerLargeSizeBarWidthRamp: MarketRamp = MarketRamp(
      xs = 0.500f,
      s = 0.500f,
      m = 0.500f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    // Uses three bands (0.75, 1.0, 1.25) that switch at l and at xxl. Against the base of 16 these
    // give exactly 12, 16 and 20, since each product is exact in Float and the truncation drops
    // nothing.
    override val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.250f,
      xxxl = 1.250f,
      xxxxl = 1.250f,
      xxxxxl = 1.250f,
      xxxxxxl = 1.250f,
      xxxxxxxl = 1.250f,
      xxxxxxxxl = 1.250f
    )

    // Stays at 1.0 up to xl and doubles from xxl onward. With the base of 2 this yields a gap of 2
    // or 4.
    override val verticalTrackerLargeSizeContentGapRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 2.000f,
      xxxl = 2.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    // Holds the same entries as the content bottom padding ramp, and both use a base of 16 below.
    // The two values therefore always match for any SizeRamp, unless one of them is edited alone.
    override val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.250f,
      xxxl = 1.250f,
      xxxxl = 1.250f,
      xxxxxl = 1.250f,
      xxxxxxl = 1.250f,
      xxxxxxxl = 1.250f,
      xxxxxxxxl = 1.250f
    )

    // All entries are 1.000, and the derived value multiplies by a base of 0. The level chosen has
    // no effect on the result.
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 1.000f,
      xxxxxl = 1.000f,
      xxxxxxl = 1.000f,
      xxxxxxxl = 1.000f,
      xxxxxxxxl = 1.000f
    )

    // Height and width are both plain 24. No initializer in this class multiplies either of them
    // by the indicator size ramp.
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int = 24

    // Dips to 0.917 at xs and s and climbs to 2.000 at the top level. It is kept as a ramp only;
    // no Int in this class is derived from it.
    override val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.167f,
      xxxl = 1.167f,
      xxxxl = 1.333f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.667f,
      xxxxxxxl = 1.833f,
      xxxxxxxxl = 2.000f
    )

    // The same two-band shape as the content gap ramp: 1.0 through xl, 2.0 from xxl. With the base
    // of 2 below, it gives 2 or 4.
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 2.000f,
      xxxl = 2.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    // Strictly increasing across all twelve levels, unlike most ramps here. This ramp appears only
    // for the large variant; the medium and small label leading ramps use different entries.
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.769f,
      s = 0.846f,
      m = 0.923f,
      l = 1.000f,
      xl = 1.077f,
      xxl = 1.154f,
      xxxl = 1.231f,
      xxxxl = 1.308f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.769f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.308f
    )

    // Also strictly increasing. It is scaled by a base of 21, the only base of 21 in this class.
    // For example, xl gives 1.105 × 21 = 23.205, which truncates to 23.
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.842f,
      s = 0.895f,
      m = 0.947f,
      l = 1.000f,
      xl = 1.105f,
      xxl = 1.211f,
      xxxl = 1.316f,
      xxxxl = 1.421f,
      xxxxxl = 1.737f,
      xxxxxxl = 2.053f,
      xxxxxxxl = 2.316f,
      xxxxxxxxl = 2.632f
    )

    // Every tracking value in this class is 0.000, for label, paragraph and secondary text in all
    // three sizes.
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0.000f

    // The large step label is the only label given 600. The medium and small step labels use 500,
    // and every paragraph and secondary label uses 400.
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    // Entry for entry, this equals the medium step label leading ramp, and both are scaled by 24.
    // The large paragraph leading and the medium label leading therefore come out the same.
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.167f,
      xxxl = 1.167f,
      xxxxl = 1.333f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.750f,
      xxxxxxxl = 2.042f,
      xxxxxxxxl = 2.375f
    )

    // Equal to the medium step label size ramp at every level. The bases differ (18 here, 18 for
    // medium label as well), so the two derived sizes also match.
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813f,
      s = 0.875f,
      m = 0.938f,
      l = 1.000f,
      xl = 1.125f,
      xxl = 1.250f,
      xxxl = 1.375f,
      xxxxl = 1.500f,
      xxxxxl = 1.813f,
      xxxxxxl = 2.188f,
      xxxxxxxl = 2.625f,
      xxxxxxxxl = 3.000f
    )

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0.000f

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    // The secondary label ramps, their base of 22 for leading and 14 for size, and weight 400 are
    // identical in the large, medium and small blocks. Secondary text therefore does not vary by
    // variant, only by SizeRamp.
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.889f,
      s = 0.889f,
      m = 0.889f,
      l = 1.000f,
      xl = 1.222f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.556f,
      xxxxxl = 1.778f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.222f,
      xxxxxxxxl = 2.556f
    )

    // Flat at 0.917 for the three lowest levels, then rising to 3.250. At xxxxxxxxl with the base
    // of 14, this gives 45.5, which truncates to 45.
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 0.917f,
      l = 1.000f,
      xl = 1.167f,
      xxl = 1.333f,
      xxxl = 1.500f,
      xxxxl = 1.667f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.417f,
      xxxxxxxl = 2.833f,
      xxxxxxxxl = 3.250f
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0.000f

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    // Three bands: 0.75, 1.0 and 1.5, switching at l and at xxl. Against the base of 8, these give
    // exactly 6, 8 and 12.
    override val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.500f,
      xxxl = 1.500f,
      xxxxl = 1.500f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.500f,
      xxxxxxxl = 1.500f,
      xxxxxxxxl = 1.500f
    )

    // The medium block repeats the large block's bar, content, indicator and pill-gap values
    // exactly. It differs only in the step label and paragraph ramps, the label weight and the
    // text bases.
    override val verticalTrackerMediumSizeBarRadius: Int = 1000

    override val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 1.000f,
      xxxxxl = 1.000f,
      xxxxxxl = 1.000f,
      xxxxxxxl = 1.000f,
      xxxxxxxxl = 1.000f
    )

    override val verticalTrackerMediumSizeBarWidthRamp: MarketRamp = MarketRamp(
      xs = 0.500f,
      s = 0.500f,
      m = 0.500f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    override val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.250f,
      xxxl = 1.250f,
      xxxxl = 1.250f,
      xxxxxl = 1.250f,
      xxxxxxl = 1.250f,
      xxxxxxxl = 1.250f,
      xxxxxxxxl = 1.250f
    )

    override val verticalTrackerMediumSizeContentGapRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 2.000f,
      xxxl = 2.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    override val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.250f,
      xxxl = 1.250f,
      xxxxl = 1.250f,
      xxxxxl = 1.250f,
      xxxxxxl = 1.250f,
      xxxxxxxl = 1.250f,
      xxxxxxxxl = 1.250f
    )

    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 1.000f,
      xxxxxl = 1.000f,
      xxxxxxl = 1.000f,
      xxxxxxxl = 1.000f,
      xxxxxxxxl = 1.000f
    )

    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int = 24

    override val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.167f,
      xxxl = 1.167f,
      xxxxl = 1.333f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.667f,
      xxxxxxxl = 1.833f,
      xxxxxxxxl = 2.000f
    )

    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 2.000f,
      xxxl = 2.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    // Holds the same entries as the large paragraph leading ramp rather than the large label
    // leading ramp. This shifts the medium label one text style down the scale.
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.167f,
      xxxl = 1.167f,
      xxxxl = 1.333f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.750f,
      xxxxxxxl = 2.042f,
      xxxxxxxxl = 2.375f
    )

    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813f,
      s = 0.875f,
      m = 0.938f,
      l = 1.000f,
      xl = 1.125f,
      xxl = 1.250f,
      xxxl = 1.375f,
      xxxxl = 1.500f,
      xxxxxl = 1.813f,
      xxxxxxl = 2.188f,
      xxxxxxxl = 2.625f,
      xxxxxxxxl = 3.000f
    )

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0.000f

    // Medium and small step labels share 500, which is lower than the large label's 600.
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    // These entries are reused for the small label leading, the small paragraph leading and the
    // Typographies copies. Note that xl and xxl both hold 1.091, so those two levels give the same
    // leading.
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.818f,
      s = 0.818f,
      m = 0.909f,
      l = 1.000f,
      xl = 1.091f,
      xxl = 1.091f,
      xxxl = 1.273f,
      xxxxl = 1.455f,
      xxxxxl = 1.636f,
      xxxxxxl = 1.818f,
      xxxxxxxl = 2.045f,
      xxxxxxxxl = 2.455f
    )

    // Shared with the small label and small paragraph size ramps. Flat at 0.857 for xs and s
    // before it starts rising.
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.857f,
      s = 0.857f,
      m = 0.929f,
      l = 1.000f,
      xl = 1.143f,
      xxl = 1.286f,
      xxxl = 1.429f,
      xxxxl = 1.571f,
      xxxxxl = 1.929f,
      xxxxxxl = 2.286f,
      xxxxxxxl = 2.714f,
      xxxxxxxxl = 3.214f
    )

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0.000f

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.889f,
      s = 0.889f,
      m = 0.889f,
      l = 1.000f,
      xl = 1.222f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.556f,
      xxxxxl = 1.778f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.222f,
      xxxxxxxxl = 2.556f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 0.917f,
      l = 1.000f,
      xl = 1.167f,
      xxl = 1.333f,
      xxxl = 1.500f,
      xxxxl = 1.667f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.417f,
      xxxxxxxl = 2.833f,
      xxxxxxxxl = 3.250f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0.000f

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.500f,
      xxxl = 1.500f,
      xxxxl = 1.500f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.500f,
      xxxxxxxl = 1.500f,
      xxxxxxxxl = 1.500f
    )

    // The small block keeps the same bar, content, indicator and pill-gap ramps and bases as the
    // large and medium blocks. The three variants therefore differ only in text metrics.
    override val verticalTrackerSmallSizeBarRadius: Int = 1000

    override val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 1.000f,
      xxxxxl = 1.000f,
      xxxxxxl = 1.000f,
      xxxxxxxl = 1.000f,
      xxxxxxxxl = 1.000f
    )

    override val verticalTrackerSmallSizeBarWidthRamp: MarketRamp = MarketRamp(
      xs = 0.500f,
      s = 0.500f,
      m = 0.500f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    override val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.250f,
      xxxl = 1.250f,
      xxxxl = 1.250f,
      xxxxxl = 1.250f,
      xxxxxxl = 1.250f,
      xxxxxxxl = 1.250f,
      xxxxxxxxl = 1.250f
    )

    override val verticalTrackerSmallSizeContentGapRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 2.000f,
      xxxl = 2.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    override val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.250f,
      xxxl = 1.250f,
      xxxxl = 1.250f,
      xxxxxl = 1.250f,
      xxxxxxl = 1.250f,
      xxxxxxxl = 1.250f,
      xxxxxxxxl = 1.250f
    )

    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.000f,
      xxxl = 1.000f,
      xxxxl = 1.000f,
      xxxxxl = 1.000f,
      xxxxxxl = 1.000f,
      xxxxxxxl = 1.000f,
      xxxxxxxxl = 1.000f
    )

    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int = 24

    override val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.167f,
      xxxl = 1.167f,
      xxxxl = 1.333f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.667f,
      xxxxxxxl = 1.833f,
      xxxxxxxxl = 2.000f
    )

    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      xs = 1.000f,
      s = 1.000f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 2.000f,
      xxxl = 2.000f,
      xxxxl = 2.000f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.000f
    )

    // Same entries as the medium paragraph leading ramp. The small label, small paragraph and
    // medium paragraph leading all resolve to one value for a given SizeRamp.
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.818f,
      s = 0.818f,
      m = 0.909f,
      l = 1.000f,
      xl = 1.091f,
      xxl = 1.091f,
      xxxl = 1.273f,
      xxxxl = 1.455f,
      xxxxxl = 1.636f,
      xxxxxxl = 1.818f,
      xxxxxxxl = 2.045f,
      xxxxxxxxl = 2.455f
    )

    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.857f,
      s = 0.857f,
      m = 0.929f,
      l = 1.000f,
      xl = 1.143f,
      xxl = 1.286f,
      xxxl = 1.429f,
      xxxxl = 1.571f,
      xxxxxl = 1.929f,
      xxxxxxl = 2.286f,
      xxxxxxxl = 2.714f,
      xxxxxxxxl = 3.214f
    )

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0.000f

    // Same as the medium label weight. Small paragraph and secondary labels stay at 400.
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.818f,
      s = 0.818f,
      m = 0.909f,
      l = 1.000f,
      xl = 1.091f,
      xxl = 1.091f,
      xxxl = 1.273f,
      xxxxl = 1.455f,
      xxxxxl = 1.636f,
      xxxxxxl = 1.818f,
      xxxxxxxl = 2.045f,
      xxxxxxxxl = 2.455f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.857f,
      s = 0.857f,
      m = 0.929f,
      l = 1.000f,
      xl = 1.143f,
      xxl = 1.286f,
      xxxl = 1.429f,
      xxxxl = 1.571f,
      xxxxxl = 1.929f,
      xxxxxxl = 2.286f,
      xxxxxxxl = 2.714f,
      xxxxxxxxl = 3.214f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0.000f

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.889f,
      s = 0.889f,
      m = 0.889f,
      l = 1.000f,
      xl = 1.222f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.556f,
      xxxxxl = 1.778f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.222f,
      xxxxxxxxl = 2.556f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 0.917f,
      l = 1.000f,
      xl = 1.167f,
      xxl = 1.333f,
      xxxl = 1.500f,
      xxxxl = 1.667f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.417f,
      xxxxxxxl = 2.833f,
      xxxxxxxxl = 3.250f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0.000f

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      xs = 0.750f,
      s = 0.750f,
      m = 0.750f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.500f,
      xxxl = 1.500f,
      xxxxl = 1.500f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.500f,
      xxxxxxxl = 1.500f,
      xxxxxxxxl = 1.500f
    )

    // Kotlin runs property initializers in declaration order, so every ramp above must stay
    // declared before the Int that reads it. Moving one of these lines above its ramp would read
    // an uninitialised field during construction. A base of 0 makes this 0 whatever entry the
    // SizeRamp picks.
    override val verticalTrackerLargeSizeBarVerticalPadding: Int =
      (verticalTrackerLargeSizeBarVerticalPaddingRamp[sizeRamp].toFloat() * 0).toInt()

    // Ramp entry times 2, truncated toward zero: xs gives 0.5 × 2 = 1, l gives 2, and xxxxl and
    // above give 4.
    override val verticalTrackerLargeSizeBarWidth: Int =
      (verticalTrackerLargeSizeBarWidthRamp[sizeRamp].toFloat() * 2).toInt()

    // The l entry gives 1.0 × 16 = 16, xs gives 12, and xxl and above give 20.
    override val verticalTrackerLargeSizeContentBottomPadding: Int =
      (verticalTrackerLargeSizeContentBottomPaddingRamp[sizeRamp].toFloat() * 16).toInt()

    // Stays at 2 until xl, then becomes 4, because the ramp doubles at xxl.
    override val verticalTrackerLargeSizeContentGap: Int =
      (verticalTrackerLargeSizeContentGapRamp[sizeRamp].toFloat() * 2).toInt()

    // Computed the same way as the bottom padding from an identical ramp and base, so it gives 12,
    // 16 or 20 as well.
    override val verticalTrackerLargeSizeIndicatorContentGap: Int =
      (verticalTrackerLargeSizeIndicatorContentGapRamp[sizeRamp].toFloat() * 16).toInt()

    // Zero for every level, since the base is 0.
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int =
      (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp[sizeRamp].toFloat() * 0).toInt()

    // Gives 2 through xl and 4 from xxl, following the two-band ramp.
    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int =
      (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp[sizeRamp].toFloat() * 2).toInt()

    // Float.toInt truncates toward zero rather than rounding. At xs this is 0.769 × 28 = 21.532,
    // which becomes 21. At l it is 28, and at xxxxxxxxl 2.308 × 28 = 64.624, which becomes 64.
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      (verticalTrackerLargeSizeStepLabelLeadingRamp[sizeRamp].toFloat() * 28).toInt()

    // At xs, 0.842 × 21 = 17.682 becomes 17. At m, 0.947 × 21 = 19.887 becomes 19, so every
    // fractional part is dropped even when it is close to the next integer.
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      (verticalTrackerLargeSizeStepLabelSizeRamp[sizeRamp].toFloat() * 21).toInt()

    // Truncation can lose almost a whole unit. At xxxxl, 1.333 × 24 is about 31.992 and yields 31,
    // not 32. At xs, 0.917 × 24 ≈ 22.008 yields 22.
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    // At xs, 0.813 × 18 = 14.634 becomes 14. At xxxxxxxxl, 3.000 × 18 = 54 exactly.
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      (verticalTrackerLargeSizeStepParagraphLabelSizeRamp[sizeRamp].toFloat() * 18).toInt()

    // At xs, m and s, 0.889 × 22 = 19.558 becomes 19. At xl, 1.222 × 22 = 26.884 becomes 26.
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp[sizeRamp].toFloat() * 22).toInt()

    // At xs, 0.917 × 14 = 12.838 becomes 12. At l it is 14, and at xxxxxl 2.000 × 14 = 28.
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp[sizeRamp].toFloat() * 14).toInt()

    // Gives 6 up to m, 8 at l and xl, and 12 from xxl onward.
    override val verticalTrackerLargeSizeTitlePillGap: Int =
      (verticalTrackerLargeSizeTitlePillGapRamp[sizeRamp].toFloat() * 8).toInt()

    // The medium derived values from here to the text fields use the same ramps and bases as the
    // large ones. For any SizeRamp they equal their large counterparts.
    override val verticalTrackerMediumSizeBarVerticalPadding: Int =
      (verticalTrackerMediumSizeBarVerticalPaddingRamp[sizeRamp].toFloat() * 0).toInt()

    override val verticalTrackerMediumSizeBarWidth: Int =
      (verticalTrackerMediumSizeBarWidthRamp[sizeRamp].toFloat() * 2).toInt()

    override val verticalTrackerMediumSizeContentBottomPadding: Int =
      (verticalTrackerMediumSizeContentBottomPaddingRamp[sizeRamp].toFloat() * 16).toInt()

    override val verticalTrackerMediumSizeContentGap: Int =
      (verticalTrackerMediumSizeContentGapRamp[sizeRamp].toFloat() * 2).toInt()

    override val verticalTrackerMediumSizeIndicatorContentGap: Int =
      (verticalTrackerMediumSizeIndicatorContentGapRamp[sizeRamp].toFloat() * 16).toInt()

    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int =
      (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp[sizeRamp].toFloat() * 0).toInt()

    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int =
      (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp[sizeRamp].toFloat() * 2).toInt()

    // The base is 24 here against 28 for the large label. At xs, 0.917 × 24 ≈ 22.008 becomes 22,
    // while the large label gives 21 at that level.
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
      (verticalTrackerMediumSizeStepLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    // The base is 18, so at l the medium label is 18, where the large label is 21. At xxxxxxxxl,
    // 3.000 × 18 = 54.
    override val verticalTrackerMediumSizeStepLabelSize: Int =
      (verticalTrackerMediumSizeStepLabelSizeRamp[sizeRamp].toFloat() * 18).toInt()

    // At xs, 0.818 × 24 = 19.632 becomes 19. At xxxxxxxxl, 2.455 × 24 = 58.92 becomes 58.
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    // At xs, 0.857 × 16 = 13.712 becomes 13. At m, 0.929 × 16 = 14.864 becomes 14. At xxxxxxxxl,
    // 3.214 × 16 = 51.424 becomes 51.
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      (verticalTrackerMediumSizeStepParagraphLabelSizeRamp[sizeRamp].toFloat() * 16).toInt()

    // Same ramp and base of 22 as the large and small secondary leading, so all three are always
    // equal.
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp[sizeRamp].toFloat() * 22).toInt()

    // Identical in computation to the large and small secondary size. At xxxxxxl, 2.417 × 14 =
    // 33.838 becomes 33.
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp[sizeRamp].toFloat() * 14).toInt()

    // Same result as the large and small pill gaps: 6, 8 or 12.
    override val verticalTrackerMediumSizeTitlePillGap: Int =
      (verticalTrackerMediumSizeTitlePillGapRamp[sizeRamp].toFloat() * 8).toInt()

    // The small derived spacing values repeat the large and medium formulas. This first one is 0
    // at any level, like its counterparts.
    override val verticalTrackerSmallSizeBarVerticalPadding: Int =
      (verticalTrackerSmallSizeBarVerticalPaddingRamp[sizeRamp].toFloat() * 0).toInt()

    override val verticalTrackerSmallSizeBarWidth: Int =
      (verticalTrackerSmallSizeBarWidthRamp[sizeRamp].toFloat() * 2).toInt()

    override val verticalTrackerSmallSizeContentBottomPadding: Int =
      (verticalTrackerSmallSizeContentBottomPaddingRamp[sizeRamp].toFloat() * 16).toInt()

    override val verticalTrackerSmallSizeContentGap: Int =
      (verticalTrackerSmallSizeContentGapRamp[sizeRamp].toFloat() * 2).toInt()

    override val verticalTrackerSmallSizeIndicatorContentGap: Int =
      (verticalTrackerSmallSizeIndicatorContentGapRamp[sizeRamp].toFloat() * 16).toInt()

    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int =
      (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp[sizeRamp].toFloat() * 0).toInt()

    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int =
      (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp[sizeRamp].toFloat() * 2).toInt()

    // Computed exactly like the medium paragraph leading (same ramp, base 24). At m, 0.909 × 24 =
    // 21.816 becomes 21.
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
      (verticalTrackerSmallSizeStepLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    // The base is 16 here against 18 for the medium label, so at l the small label is 16 and the
    // medium label is 18. At xl, 1.143 × 16 = 18.288 becomes 18.
    override val verticalTrackerSmallSizeStepLabelSize: Int =
      (verticalTrackerSmallSizeStepLabelSizeRamp[sizeRamp].toFloat() * 16).toInt()

    // Same ramp and base as the small label leading just above, so the two values are always
    // equal.
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    // Matches the small label size for every SizeRamp, since both use the same ramp and the base
    // of 16.
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      (verticalTrackerSmallSizeStepParagraphLabelSizeRamp[sizeRamp].toFloat() * 16).toInt()

    // At xxxxl, 1.556 × 22 = 34.232 becomes 34. This matches the large and medium secondary
    // leading.
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp[sizeRamp].toFloat() * 22).toInt()

    // At xxl, 1.333 × 14 = 18.662 becomes 18.
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp[sizeRamp].toFloat() * 14).toInt()

    // Last derived value in DimensionsImpl. Like the others, it depends only on the SizeRamp
    // passed at construction.
    override val verticalTrackerSmallSizeTitlePillGap: Int =
      (verticalTrackerSmallSizeTitlePillGapRamp[sizeRamp].toFloat() * 8).toInt()
  }

  /**
   * Takes only a SizeRamp. Its ramps, tracking, weights and bases repeat the text entries of
   * DimensionsImpl, so for the same SizeRamp both classes give the same label sizes and leadings.
   * Editing one class alone makes them disagree. What this class adds is a font family per label.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * The large step label is the only label in this class given the display token. Every other
     * label, including the medium and small step labels, uses the text token.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Entry for entry the same as the large label leading ramp in DimensionsImpl, and it uses the
     * same base of 28 below.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.769f,
      s = 0.846f,
      m = 0.923f,
      l = 1.000f,
      xl = 1.077f,
      xxl = 1.154f,
      xxxl = 1.231f,
      xxxxl = 1.308f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.769f,
      xxxxxxxl = 2.000f,
      xxxxxxxxl = 2.308f
    )

    /**
     * Same entries as the Dimensions copy; the base of 21 below also matches.
     */
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.842f,
      s = 0.895f,
      m = 0.947f,
      l = 1.000f,
      xl = 1.105f,
      xxl = 1.211f,
      xxxl = 1.316f,
      xxxxl = 1.421f,
      xxxxxl = 1.737f,
      xxxxxxl = 2.053f,
      xxxxxxxl = 2.316f,
      xxxxxxxxl = 2.632f
    )

    /**
     * As in DimensionsImpl, every tracking value here is 0.000.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0.000f

    /**
     * Matches the Dimensions value of 600 for the large step label.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    /**
     * Paragraph and secondary labels use the text token in all three sizes.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Equal to the medium step label leading ramp in this class, just as in DimensionsImpl.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.167f,
      xxxl = 1.167f,
      xxxxl = 1.333f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.750f,
      xxxxxxxl = 2.042f,
      xxxxxxxxl = 2.375f
    )

    /**
     * Equal to the medium step label size ramp; both use a base of 18 below.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813f,
      s = 0.875f,
      m = 0.938f,
      l = 1.000f,
      xl = 1.125f,
      xxl = 1.250f,
      xxxl = 1.375f,
      xxxxl = 1.500f,
      xxxxxl = 1.813f,
      xxxxxxl = 2.188f,
      xxxxxxxl = 2.625f,
      xxxxxxxxl = 3.000f
    )

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0.000f

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * The secondary leading ramp is the same in the large, medium and small blocks of this class.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.889f,
      s = 0.889f,
      m = 0.889f,
      l = 1.000f,
      xl = 1.222f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.556f,
      xxxxxl = 1.778f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.222f,
      xxxxxxxxl = 2.556f
    )

    /**
     * Repeated unchanged in the medium and small blocks below.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 0.917f,
      l = 1.000f,
      xl = 1.167f,
      xxl = 1.333f,
      xxxl = 1.500f,
      xxxxl = 1.667f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.417f,
      xxxxxxxl = 2.833f,
      xxxxxxxxl = 3.250f
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0.000f

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    /**
     * The medium step label takes the text token, unlike the large one, which takes the display
     * token.
     */
    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same entries as the large paragraph leading ramp above.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 1.000f,
      l = 1.000f,
      xl = 1.000f,
      xxl = 1.167f,
      xxxl = 1.167f,
      xxxxl = 1.333f,
      xxxxxl = 1.500f,
      xxxxxxl = 1.750f,
      xxxxxxxl = 2.042f,
      xxxxxxxxl = 2.375f
    )

    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813f,
      s = 0.875f,
      m = 0.938f,
      l = 1.000f,
      xl = 1.125f,
      xxl = 1.250f,
      xxxl = 1.375f,
      xxxxl = 1.500f,
      xxxxxl = 1.813f,
      xxxxxxl = 2.188f,
      xxxxxxxl = 2.625f,
      xxxxxxxxl = 3.000f
    )

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0.000f

    /**
     * Medium and small step labels use 500 here, as in DimensionsImpl.
     */
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Reused for the small label and small paragraph leading. The xl and xxl levels share 1.091.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.818f,
      s = 0.818f,
      m = 0.909f,
      l = 1.000f,
      xl = 1.091f,
      xxl = 1.091f,
      xxxl = 1.273f,
      xxxxl = 1.455f,
      xxxxxl = 1.636f,
      xxxxxxl = 1.818f,
      xxxxxxxl = 2.045f,
      xxxxxxxxl = 2.455f
    )

    /**
     * Same entries as the small label and small paragraph size ramps.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.857f,
      s = 0.857f,
      m = 0.929f,
      l = 1.000f,
      xl = 1.143f,
      xxl = 1.286f,
      xxxl = 1.429f,
      xxxxl = 1.571f,
      xxxxxl = 1.929f,
      xxxxxxl = 2.286f,
      xxxxxxxl = 2.714f,
      xxxxxxxxl = 3.214f
    )

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0.000f

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.889f,
      s = 0.889f,
      m = 0.889f,
      l = 1.000f,
      xl = 1.222f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.556f,
      xxxxxl = 1.778f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.222f,
      xxxxxxxxl = 2.556f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 0.917f,
      l = 1.000f,
      xl = 1.167f,
      xxl = 1.333f,
      xxxl = 1.500f,
      xxxxl = 1.667f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.417f,
      xxxxxxxl = 2.833f,
      xxxxxxxxl = 3.250f
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0.000f

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    /**
     * All three small labels use the text token.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same entries as the medium paragraph leading ramp; the base of 24 below matches too.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.818f,
      s = 0.818f,
      m = 0.909f,
      l = 1.000f,
      xl = 1.091f,
      xxl = 1.091f,
      xxxl = 1.273f,
      xxxxl = 1.455f,
      xxxxxl = 1.636f,
      xxxxxxl = 1.818f,
      xxxxxxxl = 2.045f,
      xxxxxxxxl = 2.455f
    )

    /**
     * Scaled by 16 below, the same as the medium paragraph size, so the two resolve to equal
     * values.
     */
    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.857f,
      s = 0.857f,
      m = 0.929f,
      l = 1.000f,
      xl = 1.143f,
      xxl = 1.286f,
      xxxl = 1.429f,
      xxxxl = 1.571f,
      xxxxxl = 1.929f,
      xxxxxxl = 2.286f,
      xxxxxxxl = 2.714f,
      xxxxxxxxl = 3.214f
    )

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0.000f

    /**
     * Same weight as the medium step label.
     */
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Identical to the small label leading ramp just above.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.818f,
      s = 0.818f,
      m = 0.909f,
      l = 1.000f,
      xl = 1.091f,
      xxl = 1.091f,
      xxxl = 1.273f,
      xxxxl = 1.455f,
      xxxxxl = 1.636f,
      xxxxxxl = 1.818f,
      xxxxxxxl = 2.045f,
      xxxxxxxxl = 2.455f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.857f,
      s = 0.857f,
      m = 0.929f,
      l = 1.000f,
      xl = 1.143f,
      xxl = 1.286f,
      xxxl = 1.429f,
      xxxxl = 1.571f,
      xxxxxl = 1.929f,
      xxxxxxl = 2.286f,
      xxxxxxxl = 2.714f,
      xxxxxxxxl = 3.214f
    )

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0.000f

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same as every other secondary leading ramp in this file.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.889f,
      s = 0.889f,
      m = 0.889f,
      l = 1.000f,
      xl = 1.222f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.556f,
      xxxxxl = 1.778f,
      xxxxxxl = 2.000f,
      xxxxxxxl = 2.222f,
      xxxxxxxxl = 2.556f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      xs = 0.917f,
      s = 0.917f,
      m = 0.917f,
      l = 1.000f,
      xl = 1.167f,
      xxl = 1.333f,
      xxxl = 1.500f,
      xxxxl = 1.667f,
      xxxxxl = 2.000f,
      xxxxxxl = 2.417f,
      xxxxxxxl = 2.833f,
      xxxxxxxxl = 3.250f
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0.000f

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400

    /**
     * The ramps above must stay declared before these initializers, because Kotlin evaluates them
     * in declaration order. At xs this gives 0.769 × 28 = 21.532, which truncates to 21, matching
     * DimensionsImpl.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int =
      (verticalTrackerLargeSizeStepLabelLeadingRamp[sizeRamp].toFloat() * 28).toInt()

    /**
     * At xxxxxxxxl, 2.632 × 21 = 55.272 truncates to 55.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int =
      (verticalTrackerLargeSizeStepLabelSizeRamp[sizeRamp].toFloat() * 21).toInt()

    /**
     * At xxl, 1.167 × 24 = 28.008 becomes 28. At xxxxl, 1.333 × 24 ≈ 31.992 becomes 31.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int =
      (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int =
      (verticalTrackerLargeSizeStepParagraphLabelSizeRamp[sizeRamp].toFloat() * 18).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp[sizeRamp].toFloat() * 22).toInt()

    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int =
      (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp[sizeRamp].toFloat() * 14).toInt()

    /**
     * At m, 1.000 × 24 = 24. This is the same value as the large paragraph leading at every level.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int =
      (verticalTrackerMediumSizeStepLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    /**
     * At xs, 0.813 × 18 = 14.634 becomes 14.
     */
    override val verticalTrackerMediumSizeStepLabelSize: Int =
      (verticalTrackerMediumSizeStepLabelSizeRamp[sizeRamp].toFloat() * 18).toInt()

    /**
     * At xxxl, 1.273 × 24 = 30.552 becomes 30.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int =
      (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int =
      (verticalTrackerMediumSizeStepParagraphLabelSizeRamp[sizeRamp].toFloat() * 16).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp[sizeRamp].toFloat() * 22).toInt()

    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int =
      (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp[sizeRamp].toFloat() * 14).toInt()

    /**
     * The same computation as the medium paragraph leading; at xs both are 19.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int =
      (verticalTrackerSmallSizeStepLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    /**
     * At xxxxxl, 1.929 × 16 = 30.864 becomes 30.
     */
    override val verticalTrackerSmallSizeStepLabelSize: Int =
      (verticalTrackerSmallSizeStepLabelSizeRamp[sizeRamp].toFloat() * 16).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int =
      (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp[sizeRamp].toFloat() * 24).toInt()

    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int =
      (verticalTrackerSmallSizeStepParagraphLabelSizeRamp[sizeRamp].toFloat() * 16).toInt()

    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp[sizeRamp].toFloat() * 22).toInt()

    /**
     * At xxxxxxxl, 2.833 × 14 = 39.662 becomes 39. This is the last value computed, and it matches
     * the DimensionsImpl result for the same SizeRamp.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int =
      (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp[sizeRamp].toFloat() * 14).toInt()
  }
}
