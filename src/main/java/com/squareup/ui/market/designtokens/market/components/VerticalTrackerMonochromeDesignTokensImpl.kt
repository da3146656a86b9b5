/*
 * Supplies the vertical tracker's color, animation, layout and text tokens for one set of values.
 * The three top-level properties are objects built once per instance. The two nested classes turn
 * a stored SizeRamp into integer values. Each scaled getter asks a twelve-entry MarketRamp for the
 * factor that matches sizeRamp, multiplies it by a fixed base and truncates the result to Int.
 * Values are recomputed on every read, while weights, radii, indicator sizes, tracking and font
 * families are plain constants that ignore sizeRamp. TypographiesImpl repeats the text ramps and
 * bases of DimensionsImpl in its own instances.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementing the [VerticalTrackerDesignTokens] interface.
 */
public class VerticalTrackerMonochromeDesignTokensImpl : VerticalTrackerDesignTokens {
  /**
   * Built once when this class is constructed, and every read returns that same object; nothing in
   * this class picks between the light and dark sets.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = LightColors()

  override val darkColors: VerticalTrackerDesignTokens.Colors = DarkColors()

  override val animations: VerticalTrackerDesignTokens.Animations = Animations()

  /**
   * Keeps the sizeRamp passed in and resolves every Small, Medium and Large layout and text token
   * from it. The ramps below are allocated once per instance. The scaled getters redo their
   * multiplication on every read, so results depend only on the sizeRamp fixed at construction.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : VerticalTrackerDesignTokens.Dimensions {
    // Each ramp holds twelve factors that never decrease from first to last, and in every ramp
    // here the fourth factor is 1.0, where a getter returns its base unchanged. This ramp is 1.0
    // throughout, so the chosen factor never changes its getter's result.
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    // Bar width factors step 0.5, 1.0, 2.0; with the getter's base of 2 that gives widths of 1, 2
    // or 4.
    override val verticalTrackerLargeSizeBarWidthRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    // With the getter's base of 16, factor 0.75 gives 12, 1.0 gives 16 and 1.25 gives 20.
    override val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    // Only two distinct factors, 1.0 then 2.0 from the sixth entry on, so with base 2 the content
    // gap is either 2 or 4.
    override val verticalTrackerLargeSizeContentGapRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    // Same factors as the content bottom padding ramp, and its getter also uses base 16, so the
    // Large indicator content gap always equals the Large content bottom padding.
    override val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    // All factors are 1.0, and the getter's base is 0, so the horizontal padding comes out 0
    // whichever factor is returned.
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    // Factor doubles from 1.0 to 2.0 at the sixth entry; with base 2 the indicator vertical
    // padding is 2 below that point and 4 from it on.
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    // Text ramps reach further than layout ramps. With base 26, 0.769 × 26 = 19.994 truncates to
    // 19, 1.0 gives 26 and 2.308 × 26 = 60.008 gives 60.
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f,
    )

    // With base 19, 0.842 × 19 = 15.998 becomes 15, not 16, because toInt drops the fraction
    // instead of rounding. A small change to a factor can therefore shift a result by one.
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f,
    )

    // With base 24, 0.917 × 24 = 22.008 gives 22, and the top factor 2.375 gives 57.
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.375f,
    )

    // With base 16, 0.813 × 16 = 13.008 gives 13, 0.938 × 16 = 15.008 gives 15, and the top factor
    // 3.0 gives 48.
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    // With base 18, 0.889 × 18 = 16.002 gives 16, and 1.222 × 18 = 21.996 truncates to 21.
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    // With base 12, 0.917 × 12 = 11.004 gives 11, 1.167 × 12 = 14.004 gives 14, and 3.25 gives 39.
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    // With base 8, factor 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
    override val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    // The Medium and Small bar, content, indicator and title pill ramps hold the same factors as
    // their Large counterparts, and their getters use the same bases. Those layout tokens
    // therefore come out equal for all three sizes; only text ramps and bases differ between
    // sizes.
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val verticalTrackerMediumSizeBarWidthRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val verticalTrackerMediumSizeContentGapRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    // Same factors as the Large paragraph leading ramp, and the getter also uses base 24, so
    // Medium step label leading equals Large paragraph leading.
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.375f,
    )

    // Same factors and the same base of 16 as the Large paragraph size, so the two sizes match for
    // any sizeRamp.
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    // With base 22, 0.818 × 22 = 17.996 truncates to 17, 1.091 × 22 = 24.002 gives 24, and 2.455 ×
    // 22 = 54.01 gives 54.
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    // With base 14, 0.857 × 14 = 11.998 truncates to 11, 1.143 × 14 = 16.002 gives 16, and 3.214 ×
    // 14 = 44.996 truncates to 44.
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    // Secondary label leading uses these factors with base 18 at all three sizes, so its value
    // never differs between Small, Medium and Large.
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    // Secondary label size likewise uses these factors with base 12 at every size.
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    override val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val verticalTrackerSmallSizeBarWidthRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val verticalTrackerSmallSizeContentGapRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    override val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )

    // Same factors as the Medium paragraph leading ramp. The Small label getters use the same
    // bases, 22 and 14, so Small step label text matches Medium paragraph text.
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    // Identical to the Small step label ramps just above, with the same bases, so Small label and
    // paragraph text get equal leading and size.
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    override val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    // Fixed, not scaled by sizeRamp; Medium and Small use the same 1000.
    override val verticalTrackerLargeSizeBarRadius: Int = 1000

    // Base is 0, so this returns 0 whatever factor the ramp gives. Editing the ramp alone cannot
    // make it non-zero.
    override val verticalTrackerLargeSizeBarVerticalPadding: Int
      get() {
          val ramp = verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp)
          return (ramp * 0f).toInt()
      }

    // Runs on every read: it fetches the factor for sizeRamp, multiplies by base 2 and truncates,
    // so factor 0.5 gives 1.
    override val verticalTrackerLargeSizeBarWidth: Int
      get() {
          val ramp = verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    // Factor 1.0 gives the base 16; factor 1.25 gives 20.
    override val verticalTrackerLargeSizeContentBottomPadding: Int
      get() {
          val ramp = verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerLargeSizeContentGap: Int
      get() {
          val ramp = verticalTrackerLargeSizeContentGapRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerLargeSizeIndicatorContentGap: Int
      get() {
          val ramp = verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int
      get() {
          val ramp = verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp)
          return (ramp * 0f).toInt()
      }

    // Indicator height and width are fixed at 24 and read no ramp, so they stay the same at every
    // sizeRamp and every size.
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int = 24

    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int
      get() {
          val ramp = verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerLargeSizeStepLabelLeading: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp)
          // Multiplying a Float by an Int is done in Float, so this base of 26 behaves like the
          // 26f-style bases elsewhere before toInt truncates.
          return (ramp * 26).toInt()
      }

    override val verticalTrackerLargeSizeStepLabelSize: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp)
          return (ramp * 19).toInt()
      }

    // Weights ignore sizeRamp: the Large step label is 600, the Medium and Small step labels are
    // 500, and every paragraph and secondary label is 400.
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp)
          return (ramp * 24f).toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)
          return (ramp * 18f).toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp)
          return (ramp * 12f).toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerLargeSizeTitlePillGap: Int
      get() {
          val ramp = verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp)
          return (ramp * 8f).toInt()
      }

    override val verticalTrackerMediumSizeBarRadius: Int = 1000

    override val verticalTrackerMediumSizeBarVerticalPadding: Int
      get() {
          val ramp = verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp)
          return (ramp * 0f).toInt()
      }

    override val verticalTrackerMediumSizeBarWidth: Int
      get() {
          val ramp = verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerMediumSizeContentBottomPadding: Int
      get() {
          val ramp = verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerMediumSizeContentGap: Int
      get() {
          val ramp = verticalTrackerMediumSizeContentGapRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerMediumSizeIndicatorContentGap: Int
      get() {
          val ramp = verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int
      get() {
          val ramp = verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp)
          return (ramp * 0f).toInt()
      }

    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int = 24

    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int
      get() {
          val ramp = verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerMediumSizeStepLabelLeading: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp)
          // Medium text bases are smaller than Large ones: 24 and 16 for the step label, against
          // 26 and 19.
          return (ramp * 24f).toInt()
      }

    override val verticalTrackerMediumSizeStepLabelSize: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp)
          // Base 22 here is shared with the Small step label and Small paragraph leading.
          return (ramp * 22f).toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp)
          return (ramp * 14f).toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)
          return (ramp * 18f).toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp)
          return (ramp * 12f).toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerMediumSizeTitlePillGap: Int
      get() {
          val ramp = verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp)
          return (ramp * 8f).toInt()
      }

    override val verticalTrackerSmallSizeBarRadius: Int = 1000

    override val verticalTrackerSmallSizeBarVerticalPadding: Int
      get() {
          val ramp = verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp)
          return (ramp * 0f).toInt()
      }

    override val verticalTrackerSmallSizeBarWidth: Int
      get() {
          val ramp = verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerSmallSizeContentBottomPadding: Int
      get() {
          val ramp = verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerSmallSizeContentGap: Int
      get() {
          val ramp = verticalTrackerSmallSizeContentGapRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerSmallSizeIndicatorContentGap: Int
      get() {
          val ramp = verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int
      get() {
          val ramp = verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp)
          return (ramp * 0f).toInt()
      }

    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int = 24

    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int = 24

    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int
      get() {
          val ramp = verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp)
          return (ramp * 2f).toInt()
      }

    override val verticalTrackerSmallSizeStepLabelLeading: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp)
          // Small step label uses bases 22 and 14, the same as both Small and Medium paragraph
          // text.
          return (ramp * 22f).toInt()
      }

    override val verticalTrackerSmallSizeStepLabelSize: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp)
          return (ramp * 14f).toInt()
      }

    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp)
          return (ramp * 22f).toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp)
          return (ramp * 14f).toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)
          return (ramp * 18f).toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp)
          return (ramp * 12f).toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerSmallSizeTitlePillGap: Int
      get() {
          val ramp = verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp)
          // Same base 8 and ramp factors as Large and Medium, so all three title pill gaps are
          // equal.
          return (ramp * 8f).toInt()
      }

    // Tracking is 0.0 for every label at every size, both here and in TypographiesImpl, and it
    // does not read sizeRamp.
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0.0f

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0.0f

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0.0f

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0.0f

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0.0f

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0.0f

    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0.0f

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0.0f

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0.0f
  }

  /**
   * Repeats the text ramps, bases, weights and tracking of DimensionsImpl and adds font families.
   * For the same sizeRamp, each shared getter returns the same number in both classes. The ramps
   * are separate instances, so an edit to one class is not seen by the other.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * Same factors as DimensionsImpl's Large step label leading ramp.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f,
    )

    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f,
    )

    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.375f,
    )

    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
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
      2.375f,
    )

    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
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
      3.0f,
    )

    /**
     * Same factors as DimensionsImpl's Medium paragraph leading ramp and as the Small label and
     * paragraph leading ramps below.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )

    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    /**
     * Same computation as in DimensionsImpl: the factor times 26 in Float, truncated toward zero,
     * so 0.769 gives 19.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp)
          return (ramp * 26).toInt()
      }

    override val verticalTrackerLargeSizeStepLabelSize: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp)
          // Base 19 in Float: 0.842 × 19 = 15.998 still gives 15 here.
          return (ramp * 19).toInt()
      }

    /**
     * Same fixed weights as DimensionsImpl: 600 for the Large step label, 500 for the Medium and
     * Small step labels, 400 elsewhere.
     */
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600

    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp)
          return (ramp * 24f).toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)
          return (ramp * 18f).toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
      get() {
          val ramp = verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp)
          return (ramp * 12f).toInt()
      }

    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepLabelLeading: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp)
          // Base 24 with the same factors as the Large paragraph leading ramp, matching the
          // DimensionsImpl result.
          return (ramp * 24f).toInt()
      }

    override val verticalTrackerMediumSizeStepLabelSize: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp)
          return (ramp * 16f).toInt()
      }

    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500

    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp)
          return (ramp * 22f).toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp)
          return (ramp * 14f).toInt()
      }

    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)
          return (ramp * 18f).toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
      get() {
          val ramp = verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp)
          return (ramp * 12f).toInt()
      }

    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepLabelLeading: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp)
          // Base 22: the Small step label and Small paragraph leading getters produce identical
          // numbers.
          return (ramp * 22f).toInt()
      }

    override val verticalTrackerSmallSizeStepLabelSize: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp)
          return (ramp * 14f).toInt()
      }

    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500

    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp)
          return (ramp * 22f).toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp)
          return (ramp * 14f).toInt()
      }

    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400

    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp)
          // Secondary label leading uses base 18 at every size, as in DimensionsImpl.
          return (ramp * 18f).toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
      get() {
          val ramp = verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp)
          return (ramp * 12f).toInt()
      }

    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400

    /**
     * Tracking values appear in a different order than in DimensionsImpl, but all nine are 0.0.
     */
    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0.0f

    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0.0f

    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0.0f

    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0.0f

    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0.0f

    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0.0f

    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0.0f

    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0.0f

    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0.0f

    /**
     * Font families are fixed per label and ignore sizeRamp. Only the Large step label uses the
     * display family constant; the other eight labels use the text family constant.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * The only display family in this class; the Large secondary and paragraph labels below stay
     * on the text family.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }
}
