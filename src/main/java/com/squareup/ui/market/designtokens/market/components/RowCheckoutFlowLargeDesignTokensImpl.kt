/*
 * Supplies the row component's design tokens for one token set: color and animation objects that
 * never change, plus typography and dimension values that scale with a SizeRamp. Each scaled value
 * is computed the same way: a MarketRamp lists a multiplier for each of its twelve steps,
 * get(sizeRamp) yields the multiplier for the current size, that is multiplied by a fixed base
 * number, and toInt() drops the fraction. TypographiesImpl and DimensionsImpl compute every value
 * once, at construction, so a different SizeRamp needs a new instance. DimensionsImpl repeats the
 * text ramps and formulas of TypographiesImpl with identical numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements RowDesignTokens by holding three size-independent token objects; the two nested
 * classes that depend on a SizeRamp are not created in this class, so callers construct them with
 * the ramp they need.
 */
public class RowCheckoutFlowLargeDesignTokensImpl : RowDesignTokens {
  /**
   * Created eagerly when this object is constructed and kept for its lifetime; lightColors and
   * darkColors are separate RowDesignTokens.Colors instances, and neither reads any size
   * information.
   */
  override val lightColors: RowDesignTokens.Colors = RowCheckoutFlowLargeLightColors()

  override val darkColors: RowDesignTokens.Colors = RowCheckoutFlowLargeDarkColors()

  /**
   * Like the color sets, built once per instance and independent of sizeRamp, so one instance can
   * serve any text size.
   */
  override val animations: RowDesignTokens.Animations = RowCheckoutFlowLargeAnimations()

  /**
   * Turns one SizeRamp into text metrics for the medium and small row sizes. Each text role (main
   * text, subtext, tertiary text, primary and secondary side text) gets a leading ramp and a size
   * ramp, and the Int properties below multiply each ramp's value by a base and truncate. Weight,
   * tracking and font family are constants that ignore sizeRamp.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : RowDesignTokens.Typographies {
    // Ramps must stay declared above the derived Int properties that read them: Kotlin runs
    // property initializers in declaration order, so a derived value moved above its ramp would
    // read the ramp before it is assigned. On base 24, compact gives 0.917 * 24 = 22.008, kept as
    // 22, and expandedMin through medium give exactly 24.
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    // Scaled against base 18 by rowMediumSizeSideTextPrimarySize: compact 0.813 * 18 = 14.634
    // becomes 14, compactMax 0.875 * 18 = 15.75 becomes 15, expandedMin 0.938 * 18 = 16.884
    // becomes 16, and medium 1.125 * 18 = 20.25 becomes 20. The numbers equal
    // rowMediumSizeTextSizeRamp, so side text and main text share sizes at every step.
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.813f,
      compactMax = 0.875f,
      expandedMin = 0.938f,
      expandedMax = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    // Same twelve numbers as the medium subtext and tertiary leading ramps. On base 24 the steps
    // compact, expandedMin, expandedMax and medium give 0.818 * 24 = 19.632 → 19, 0.909 * 24 =
    // 21.816 → 21, 24 and 1.091 * 24 = 26.184 → 26.
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        compact = 0.818f,
        compactMax = 0.818f,
        expandedMin = 0.909f,
        expandedMax = 1f,
        medium = 1.091f,
        large = 1.091f,
        xlarge = 1.273f,
        xxlarge = 1.455f,
        xxxlarge = 1.636f,
        xxxxlarge = 1.818f,
        xxxxxlarge = 2.045f,
        xxxxxxlarge = 2.455f,
      )

    // Shared by the medium roles whose size base is 16: 0.857 * 16 = 13.712 → 13, 0.929 * 16 =
    // 14.864 → 14, 1.143 * 16 = 18.288 → 18, and the top step 3.214 * 16 = 51.424 → 51.
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    // Holds the same numbers as the secondary side-text leading ramp but is a separate object, so
    // editing one role's ramp leaves the others unchanged.
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    // Same numbers as rowMediumSizeSideTextSecondarySizeRamp; paired with base 16, so the subtext
    // and secondary side text sizes agree at every step.
    override val rowMediumSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    // Tertiary text leading, again the 0.818 / 0.909 / 1.091 pattern on base 24.
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    // Tertiary text size, the 0.857-based pattern on base 16, identical to subtext.
    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    // Main medium text leading, numerically the same as rowMediumSizeSideTextPrimaryLeadingRamp;
    // its top step gives 2.375 * 24 = 57.
    override val rowMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    // Main medium text size on base 18; the top step gives 3 * 18 = 54.
    override val rowMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.813f,
      compactMax = 0.875f,
      expandedMin = 0.938f,
      expandedMax = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    // Small primary side text reuses the medium secondary pattern (0.818 at compact) on base 24,
    // so its leading matches medium subtext leading at every step.
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    // Small primary side text size uses the 0.857 pattern on base 16, matching the medium subtext
    // size.
    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    // Small secondary leading on base 22: compact, compactMax and expandedMin all hold 0.889, so
    // the three smallest steps share 0.889 * 22 = 19.558 → 19; expandedMax gives 22 and medium
    // 1.222 * 22 = 26.884 → 26.
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactMax = 0.889f,
      expandedMin = 0.889f,
      expandedMax = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    // Small secondary size on base 14: 0.917 * 14 = 12.838 → 12 for the three smallest steps, 14
    // at expandedMax, 1.167 * 14 = 16.338 → 16 at medium and 3.25 * 14 = 45.5 → 45 at the top.
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 0.917f,
      expandedMax = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    // Same 0.889 pattern on base 22 as the small secondary side text leading.
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactMax = 0.889f,
      expandedMin = 0.889f,
      expandedMax = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    // Same 0.917 pattern on base 14 as the small secondary side text size.
    override val rowSmallSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 0.917f,
      expandedMax = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    // Tertiary leading for small rows, identical to the small subtext leading ramp.
    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactMax = 0.889f,
      expandedMin = 0.889f,
      expandedMax = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    // Tertiary size for small rows, identical to the small subtext size ramp.
    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 0.917f,
      expandedMax = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    // Small main text leading uses the 0.818 pattern but on base 24, not 22, so it stays taller
    // than the other small roles.
    override val rowSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    // Small main text size, the 0.857 pattern on base 16: 13 at compact, 16 at expandedMax.
    override val rowSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    // Every derived Int reads its ramp through get(sizeRamp), multiplies by the base and converts
    // with toInt(), which truncates toward zero instead of rounding: 1.167 * 24 = 28.008 gives 28,
    // and in every ramp here expandedMax is 1, so at that step each value equals its base exactly.
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    // Medium main text and medium primary side text use base 18; the other medium text roles use
    // 16.
    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()

    // Weight and tracking are constants, fixed for all sizes.
    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    // Tracking is a Float while the other metrics are Int; it is 0f for every role in this class.
    public override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    // Leading on base 24 while the matching size uses base 16, keeping line height above the font
    // size at each step.
    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    public override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSubtextLeading: Int =
      (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSubtextSize: Int =
      (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 16).toInt()

    override val rowMediumSizeSubtextWeight: Int = 400

    public override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeTertiaryTextSize: Int =
      (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val rowMediumSizeTertiaryTextWeight: Int = 400

    public override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTextLeading: Int =
      (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeTextSize: Int =
      (rowMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    // Main text is the only role given weight 500; all other text roles use 400.
    override val rowMediumSizeTextWeight: Int = 500

    public override val rowMediumSizeTextTracking: Float = 0f

    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int =
      (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    override val rowSmallSizeSideTextPrimaryWeight: Int = 400

    public override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    // The small secondary roles drop to leading base 22 and size base 14, below the small main
    // text's 24 and 16.
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()

    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    public override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSubtextLeading: Int =
      (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeSubtextSize: Int =
      (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()

    override val rowSmallSizeSubtextWeight: Int = 400

    public override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextLeading: Int =
      (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeTertiaryTextSize: Int =
      (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val rowSmallSizeTertiaryTextWeight: Int = 400

    public override val rowSmallSizeTertiaryTextTracking: Float = 0f

    // Unlike the other small roles, small main text keeps leading base 24.
    override val rowSmallSizeTextLeading: Int =
      (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    // Base 16 with the 0.857 pattern: 0.857 * 16 = 13.712 → 13 at compact, 1.143 * 16 = 18.288 →
    // 18 at medium.
    override val rowSmallSizeTextSize: Int = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val rowSmallSizeTextWeight: Int = 500

    public override val rowSmallSizeTextTracking: Float = 0f

    // Every text role in this class uses FontFamilyToken.SQUARE_SANS_TEXT, and none depends on
    // sizeRamp.
    override val rowMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Produces row spacing, padding, separator, icon and focus-ring metrics, plus a second copy of
   * the text metrics, from the given constructor values; like TypographiesImpl, all values are
   * fixed at construction.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : RowDesignTokens.Dimensions {
    /**
     * Outset padding on base 8: 0.75 * 8 = 6 for the three smallest steps, 8 at expandedMax and
     * medium, and 12 from large upward, where the ramp stays at 1.5 and stops growing.
     */
    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactMax = 0.75f,
      expandedMin = 0.75f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    /**
     * Delete button icon padding on base 4: 0.5 * 4 = 2 at the small steps, 4 at expandedMax and
     * medium, 6 from large upward.
     */
    override val rowDeleteButtonIconPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactMax = 0.5f,
      expandedMin = 0.5f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    /**
     * Holds 1 through medium and then rises in steps of 0.25 to 2.5 at the top.
     */
    override val rowDeleteButtonIconRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.25f,
      xlarge = 1.25f,
      xxlarge = 1.5f,
      xxxlarge = 1.75f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.25f,
      xxxxxxlarge = 2.5f,
    )

    /**
     * Same numbers as rowBackgroundHorizontalOutsetPaddingRamp and
     * rowNormalVariantBackgroundHorizontalOutsetPaddingRamp; each is a separate object, so a
     * change to one variant does not reach the others.
     */
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactMax = 0.75f,
      expandedMin = 0.75f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    /**
     * Stays 1 through xlarge and becomes 2 from xxlarge upward; on base 1 the separator is exactly
     * 1 or 2 high.
     */
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    /**
     * Same shape as rowDeleteButtonIconRamp: flat through medium, then 1.25 up to 2.5.
     */
    override val rowDrillIconRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.25f,
      xlarge = 1.25f,
      xxlarge = 1.5f,
      xxxlarge = 1.75f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.25f,
      xxxxxxlarge = 2.5f,
    )

    /**
     * Horizontal spacing on base 12: 0.667 * 12 = 8.004 → 8 for the three smallest steps, 12 from
     * expandedMax upward, and it never goes above 12.
     */
    override val rowHorizontalSpacingRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      compactMax = 0.667f,
      expandedMin = 0.667f,
      expandedMax = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 1f,
      xxxlarge = 1f,
      xxxxlarge = 1f,
      xxxxxlarge = 1f,
      xxxxxxlarge = 1f,
    )

    /**
     * Medium button group top padding on base 4: 2, then 4, then 6 from large upward.
     */
    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactMax = 0.5f,
      expandedMin = 0.5f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    /**
     * Base 2: the gap is 2 through medium and 4 from large upward.
     */
    override val rowMediumSizeContentVerticalGapRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    /**
     * The text ramps from here on repeat TypographiesImpl value for value, with the same bases; an
     * edit to one copy must be mirrored in the other, or the two classes will report different
     * text metrics for the same SizeRamp.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.813f,
      compactMax = 0.875f,
      expandedMin = 0.938f,
      expandedMax = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.167f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.75f,
      xxxxxlarge = 2.042f,
      xxxxxxlarge = 2.375f,
    )

    override val rowMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.813f,
      compactMax = 0.875f,
      expandedMin = 0.938f,
      expandedMax = 1f,
      medium = 1.125f,
      large = 1.25f,
      xlarge = 1.375f,
      xxlarge = 1.5f,
      xxxlarge = 1.813f,
      xxxxlarge = 2.188f,
      xxxxxlarge = 2.625f,
      xxxxxxlarge = 3f,
    )

    /**
     * Base 2, giving 2 through medium and 4 from large upward; separate from the fixed
     * rowMediumSizeTextVerticalSpacing.
     */
    override val rowMediumSizeTextVerticalGapRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    /**
     * Bottom accessory gap on base 12: 0.667 * 12 gives 8, and from large upward 1.333 * 12 =
     * 15.996 truncates to 15, not 16.
     */
    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      compactMax = 0.667f,
      expandedMin = 0.667f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.333f,
      xxxxxlarge = 1.333f,
      xxxxxxlarge = 1.333f,
    )

    /**
     * Medium vertical padding on base 16: 0.75 * 16 = 12, 16 at expandedMax and medium, 1.25 * 16
     * = 20 from large upward.
     */
    override val rowMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactMax = 0.75f,
      expandedMin = 0.75f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.25f,
      xlarge = 1.25f,
      xxlarge = 1.25f,
      xxxlarge = 1.25f,
      xxxxlarge = 1.25f,
      xxxxxlarge = 1.25f,
      xxxxxxlarge = 1.25f,
    )

    /**
     * Normal variant outset, numerically equal to the default and destructive outsets: 6, 8 or 12
     * on base 8.
     */
    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactMax = 0.75f,
      expandedMin = 0.75f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    /**
     * Normal variant separator, same 1-then-2 steps as the destructive and default separators.
     */
    override val rowNormalVariantSeparatorHeightRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    /**
     * Default separator, again 1 through xlarge and 2 from xxlarge upward.
     */
    override val rowSeparatorHeightRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    /**
     * Small button group top padding, identical in ramp and base to the medium one: 2, 4 or 6.
     */
    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.5f,
      compactMax = 0.5f,
      expandedMin = 0.5f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    /**
     * Small content gap matches the medium one: 2 through medium, 4 above.
     */
    override val rowSmallSizeContentVerticalGapRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    /**
     * Small text ramps mirror TypographiesImpl exactly; keep both copies in step.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactMax = 0.889f,
      expandedMin = 0.889f,
      expandedMax = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 0.917f,
      expandedMax = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactMax = 0.889f,
      expandedMin = 0.889f,
      expandedMax = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeSubtextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 0.917f,
      expandedMax = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.889f,
      compactMax = 0.889f,
      expandedMin = 0.889f,
      expandedMax = 1f,
      medium = 1.222f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.556f,
      xxxlarge = 1.778f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.222f,
      xxxxxxlarge = 2.556f,
    )

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.917f,
      compactMax = 0.917f,
      expandedMin = 0.917f,
      expandedMax = 1f,
      medium = 1.167f,
      large = 1.333f,
      xlarge = 1.5f,
      xxlarge = 1.667f,
      xxxlarge = 2f,
      xxxxlarge = 2.417f,
      xxxxxlarge = 2.833f,
      xxxxxxlarge = 3.25f,
    )

    override val rowSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact = 0.818f,
      compactMax = 0.818f,
      expandedMin = 0.909f,
      expandedMax = 1f,
      medium = 1.091f,
      large = 1.091f,
      xlarge = 1.273f,
      xxlarge = 1.455f,
      xxxlarge = 1.636f,
      xxxxlarge = 1.818f,
      xxxxxlarge = 2.045f,
      xxxxxxlarge = 2.455f,
    )

    override val rowSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact = 0.857f,
      compactMax = 0.857f,
      expandedMin = 0.929f,
      expandedMax = 1f,
      medium = 1.143f,
      large = 1.286f,
      xlarge = 1.429f,
      xxlarge = 1.571f,
      xxxlarge = 1.929f,
      xxxxlarge = 2.286f,
      xxxxxlarge = 2.714f,
      xxxxxxlarge = 3.214f,
    )

    /**
     * Small text vertical gap, same 2-or-4 result as the medium gap.
     */
    override val rowSmallSizeTextVerticalGapRamp: MarketRamp = MarketRamp(
      compact = 1f,
      compactMax = 1f,
      expandedMin = 1f,
      expandedMax = 1f,
      medium = 1f,
      large = 2f,
      xlarge = 2f,
      xxlarge = 2f,
      xxxlarge = 2f,
      xxxxlarge = 2f,
      xxxxxlarge = 2f,
      xxxxxxlarge = 2f,
    )

    /**
     * Same ramp as the medium bottom accessory gap, so small rows also get 8, 12 or 15.
     */
    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp = MarketRamp(
      compact = 0.667f,
      compactMax = 0.667f,
      expandedMin = 0.667f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.333f,
      xlarge = 1.333f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.333f,
      xxxxxlarge = 1.333f,
      xxxxxxlarge = 1.333f,
    )

    /**
     * Small vertical padding tops out at 1.5, higher than the medium ramp's 1.25, but it is
     * applied to base 8 instead of 16: 6, 8 or 12.
     */
    override val rowSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactMax = 0.75f,
      expandedMin = 0.75f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.5f,
      xlarge = 1.5f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
    )

    /**
     * Status icon size on base 20: 0.8 * 20 = 16 for the three smallest steps, 20 at expandedMax
     * and medium, 1.2 * 20 = 24 at large and 2.4 * 20 = 48 at the top.
     */
    override val rowStatusIconSizeRamp: MarketRamp = MarketRamp(
      compact = 0.8f,
      compactMax = 0.8f,
      expandedMin = 0.8f,
      expandedMax = 1f,
      medium = 1f,
      large = 1.2f,
      xlarge = 1.4f,
      xxlarge = 1.5f,
      xxxlarge = 1.8f,
      xxxxlarge = 2f,
      xxxxxlarge = 2.2f,
      xxxxxxlarge = 2.4f,
    )

    /**
     * Text accessory spacing on base 8: 0.75 * 8 = 6 for the three smallest steps and 8 from
     * expandedMax upward.
     */
    override val rowTextAccessorySpacingRamp: MarketRamp = MarketRamp(
      compact = 0.75f,
      compactMax = 0.75f,
      expandedMin = 0.75f,
      expandedMax = 1f,
      medium = 1f,
      large = 1f,
      xlarge = 1f,
      xxlarge = 1f,
      xxxlarge = 1f,
      xxxxlarge = 1f,
      xxxxxlarge = 1f,
      xxxxxxlarge = 1f,
    )

    /**
     * Derived values in this class follow the same rule as in TypographiesImpl: ramp value times
     * base, truncated by toInt(), computed once during construction.
     */
    override val rowBackgroundHorizontalOutsetPadding: Int =
      (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Radii, vertical outsets, icon dimensions, focus-ring sizes and text vertical spacing are
     * plain constants and do not change with sizeRamp.
     */
    override val rowBackgroundRadius: Int = 6

    override val rowBackgroundVerticalOutsetPadding: Int = 0

    /**
     * The delete button icon stays 16 by 16 at every size.
     */
    override val rowDeleteButtonIconHeight: Int = 16

    override val rowDeleteButtonIconPadding: Int =
      (rowDeleteButtonIconPaddingRamp.get(sizeRamp) * 4).toInt()

    override val rowDeleteButtonIconWidth: Int = 16

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int =
      (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()

    override val rowDestructiveVariantBackgroundRadius: Int = 6

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0

    /**
     * Multiplying by 1 leaves the ramp value unchanged; since this ramp holds only 1 and 2,
     * toInt() yields exactly 1 or 2.
     */
    override val rowDestructiveVariantSeparatorHeight: Int =
      (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()

    override val rowDrillIconHeight: Int = 16

    override val rowDrillIconWidth: Int = 16

    /**
     * Focus ring border, buffer and radius are fixed at 2, 2 and 6 for all sizes.
     */
    override val rowFocusRingBorderSize: Int = 2

    override val rowFocusRingBufferSize: Int = 2

    override val rowFocusRingRadius: Int = 6

    /**
     * 0.667 * 12 = 8.004 truncates to 8 at the smaller steps; otherwise 12.
     */
    override val rowHorizontalSpacing: Int = (rowHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()

    override val rowMediumSizeButtonGroupTopPadding: Int =
      (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()

    /**
     * Ramp value 1 or 2 on base 2 gives a gap of 2 or 4.
     */
    override val rowMediumSizeContentVerticalGap: Int =
      (rowMediumSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()

    override val rowMediumSizeSideTextPrimaryLeading: Int =
      (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSideTextPrimarySize: Int =
      (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()

    override val rowMediumSizeSideTextPrimaryWeight: Int = 400

    public override val rowMediumSizeSideTextPrimaryTracking: Float = 0f

    override val rowMediumSizeSideTextSecondaryLeading: Int =
      (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSideTextSecondarySize: Int =
      (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 16).toInt()

    override val rowMediumSizeSideTextSecondaryWeight: Int = 400

    public override val rowMediumSizeSideTextSecondaryTracking: Float = 0f

    override val rowMediumSizeSubtextLeading: Int =
      (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeSubtextSize: Int =
      (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 16).toInt()

    override val rowMediumSizeSubtextWeight: Int = 400

    public override val rowMediumSizeSubtextTracking: Float = 0f

    override val rowMediumSizeTertiaryTextLeading: Int =
      (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeTertiaryTextSize: Int =
      (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val rowMediumSizeTertiaryTextWeight: Int = 400

    public override val rowMediumSizeTertiaryTextTracking: Float = 0f

    override val rowMediumSizeTextLeading: Int =
      (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowMediumSizeTextSize: Int =
      (rowMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    override val rowMediumSizeTextVerticalGap: Int =
      (rowMediumSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Fixed at 2, unlike rowMediumSizeTextVerticalGap, which grows to 4 from large upward.
     */
    override val rowMediumSizeTextVerticalSpacing: Int = 2

    override val rowMediumSizeTextWeight: Int = 500

    public override val rowMediumSizeTextTracking: Float = 0f

    /**
     * At large and above, 1.333 * 12 = 15.996 truncates to 15.
     */
    override val rowMediumSizeVerticalBottomAccessoryGap: Int =
      (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()

    /**
     * 12, 16 or 20, depending on whether the ramp returns 0.75, 1 or 1.25.
     */
    override val rowMediumSizeVerticalPadding: Int =
      (rowMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int =
      (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()

    override val rowNormalVariantBackgroundRadius: Int = 6

    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0

    override val rowNormalVariantSeparatorHeight: Int =
      (rowNormalVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()

    /**
     * Exactly 1 or 2, matching both variant separators at every step.
     */
    override val rowSeparatorHeight: Int = (rowSeparatorHeightRamp.get(sizeRamp) * 1).toInt()

    override val rowSmallSizeButtonGroupTopPadding: Int =
      (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()

    override val rowSmallSizeContentVerticalGap: Int =
      (rowSmallSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()

    override val rowSmallSizeSideTextPrimaryLeading: Int =
      (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowSmallSizeSideTextPrimarySize: Int =
      (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()

    override val rowSmallSizeSideTextPrimaryWeight: Int = 400

    public override val rowSmallSizeSideTextPrimaryTracking: Float = 0f

    override val rowSmallSizeSideTextSecondaryLeading: Int =
      (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeSideTextSecondarySize: Int =
      (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()

    override val rowSmallSizeSideTextSecondaryWeight: Int = 400

    public override val rowSmallSizeSideTextSecondaryTracking: Float = 0f

    override val rowSmallSizeSubtextLeading: Int =
      (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeSubtextSize: Int =
      (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()

    override val rowSmallSizeSubtextWeight: Int = 400

    public override val rowSmallSizeSubtextTracking: Float = 0f

    override val rowSmallSizeTertiaryTextLeading: Int =
      (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val rowSmallSizeTertiaryTextSize: Int =
      (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val rowSmallSizeTertiaryTextWeight: Int = 400

    public override val rowSmallSizeTertiaryTextTracking: Float = 0f

    override val rowSmallSizeTextLeading: Int =
      (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val rowSmallSizeTextSize: Int =
      (rowSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val rowSmallSizeTextVerticalGap: Int =
      (rowSmallSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Fixed at 2 for every size, the same value as the medium text vertical spacing.
     */
    override val rowSmallSizeTextVerticalSpacing: Int = 2

    override val rowSmallSizeTextWeight: Int = 500

    public override val rowSmallSizeTextTracking: Float = 0f

    override val rowSmallSizeVerticalBottomAccessoryGap: Int =
      (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()

    /**
     * Base 8, half the medium base of 16, so small rows get 6, 8 or 12 of vertical padding.
     */
    override val rowSmallSizeVerticalPadding: Int =
      (rowSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * 16 at the smallest steps, 20 at expandedMax and medium, up to 48 at the top step.
     */
    override val rowStatusIconSize: Int = (rowStatusIconSizeRamp.get(sizeRamp) * 20).toInt()

    /**
     * Either 6 or 8: the ramp only takes the values 0.75 and 1.
     */
    override val rowTextAccessorySpacing: Int =
      (rowTextAccessorySpacingRamp.get(sizeRamp) * 8).toInt()
  }
}
