/*
 * Supplies the sizes and text styles for a dropdown button in three sizes (large, medium, small)
 * and three ranks (primary, secondary, tertiary). DimensionsImpl and TypographiesImpl each receive
 * a SizeRamp. Each scaled value takes the multiplier that a MarketRamp returns for that SizeRamp,
 * multiplies it by a fixed base and truncates the result to Int. Radii, icon boxes, tracking,
 * weights and font families are plain constants. Every value is a stored val computed once, in
 * declaration order, when the instance is built, so a different SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

@Suppress("AddVisibilityModifier")
class DropdownButtonMarketDesignTokensImpl : DropdownButtonDesignTokens {
  /**
   * Built once with the outer object and exposed only through the Colors interface. The light and
   * dark sets live side by side, and nothing in this class chooses between them.
   */
  override val lightColors: DropdownButtonDesignTokens.Colors = LightColors()
  override val darkColors: DropdownButtonDesignTokens.Colors = DarkColors()
  /**
   * Also created eagerly with the outer object, and typed as the Animations interface.
   */
  override val animations: DropdownButtonDesignTokens.Animations = Animations()

  /**
   * Every ramp in this class has pad = 1f, so at the pad entry each derived Int equals its base
   * exactly, for example a large minimum height of 64 and a medium one of 48. Only sizeRamp enters
   * the arithmetic shown here.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : DropdownButtonDesignTokens.Dimensions {
    // Steps in three bands: 0.5 up to padmini, 1 from pad to tabletLarge, and 2 from desktopSmall
    // up. After the doubling at dropdownButtonFocusRingBorderSize these become 1, 2 or 4.
    override val dropdownButtonFocusRingBorderSizeRamp = MarketRamp(
      phoneSmall = 0.5f,
      phone = 0.5f,
      padmini = 0.5f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1f,
      tabletLarge = 1f,
      desktopSmall = 2f,
      desktop = 2f,
      desktopLarge = 2f,
      proDisplay = 2f,
      tvSmall = 2f
    )
    // Two bands only: 1 through tabletSmall and 2 from tablet upward. Once doubled, the buffer is
    // 2 or 4.
    override val dropdownButtonFocusRingBufferSizeRamp = MarketRamp(
      phoneSmall = 1f,
      phone = 1f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 2f,
      tabletLarge = 2f,
      desktopSmall = 2f,
      desktop = 2f,
      desktopLarge = 2f,
      proDisplay = 2f,
      tvSmall = 2f
    )

    // A fixed zero that ignores sizeRamp, unlike the ramped values around it.
    override val dropdownButtonTertiaryRankBorderWidth: Int = 0
    // The same 6 is repeated as the per-size border radius at large, medium and small, so changing
    // one leaves the others as they are.
    override val dropdownButtonBorderRadius: Int = 6
    // This must stay below the ramp it reads, because Kotlin runs property initializers top to
    // bottom. Reading a ramp declared later would find it still unset and fail during
    // construction. Worked example: phoneSmall gives 0.5 * 2 = 1, and desktop gives 2 * 2 = 4.
    override val dropdownButtonFocusRingBorderSize =
      (dropdownButtonFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()
    // Same pattern as the border size. At tabletSmall, 1 * 2 = 2; at tablet, 2 * 2 = 4.
    override val dropdownButtonFocusRingBufferSize =
      (dropdownButtonFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()

    override val dropdownButtonTertiaryRankUnderline: Int = 0
    // These are plain Float factors with the same 1.5 for all three sizes, and they do not depend
    // on sizeRamp.
    override val dropdownButtonLargeSizeMinimumWidthMultiplier = 1.5f
    override val dropdownButtonMediumSizeMinimumWidthMultiplier = 1.5f
    override val dropdownButtonSmallSizeMinimumWidthMultiplier = 1.5f

    // Three levels: 0.75 through padmini, 1 at pad and tabletSmall, and 1.5 from tablet up. With
    // base 8 at dropdownButtonLargeSizeContentSpacing, these give 6, 8 and 12.
    override val dropdownButtonLargeSizeContentSpacingRamp = MarketRamp(
      phoneSmall = .75f,
      phone = .75f,
      padmini = .75f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.5f,
      tabletLarge = 1.5f,
      desktopSmall = 1.5f,
      desktop = 1.5f,
      desktopLarge = 1.5f,
      proDisplay = 1.5f,
      tvSmall = 1.5f
    )
    // Rises from 1 at pad and below to 2.5 at tvSmall. It is exposed as the MarketRamp itself, not
    // turned into an Int here.
    override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp = MarketRamp(
      phoneSmall = 1f,
      phone = 1f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.25f,
      tabletLarge = 1.25f,
      desktopSmall = 1.5f,
      desktop = 1.75f,
      desktopLarge = 2f,
      proDisplay = 2.25f,
      tvSmall = 2.5f
    )
    // Runs from 0.917 on phones to 2 at tvSmall and, like the disclosure ramp, stays a MarketRamp.
    // The fixed 24 icon height and width below are computed without it.
    override val dropdownButtonLargeSizeIconRamp = MarketRamp(
      phoneSmall = .917f,
      phone = .917f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.167f,
      tabletLarge = 1.167f,
      desktopSmall = 1.333f,
      desktop = 1.5f,
      desktopLarge = 1.667f,
      proDisplay = 1.833f,
      tvSmall = 2f
    )
    // Multiplied by 64 at dropdownButtonLargeSizeMinimumHeight. Phone gives 0.875 * 64 = 56;
    // desktop gives 1.688 * 64 = 108.032, which truncates to 108.
    override val dropdownButtonLargeSizeMinimumHeightRamp = MarketRamp(
      phoneSmall = .875f,
      phone = .875f,
      padmini = .938f,
      pad = 1f,
      tabletSmall = 1.125f,
      tablet = 1.25f,
      tabletLarge = 1.25f,
      desktopSmall = 1.5f,
      desktop = 1.688f,
      desktopLarge = 1.938f,
      proDisplay = 2.188f,
      tvSmall = 2.313f
    )
    // With base 24, the 0.833 entries give 19.992, and toInt truncates that to 19, not 20. Values
    // just under a whole number always land one lower. Tablet and up give 1.667 * 24 = 40.008,
    // which becomes 40.
    override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      phoneSmall = .833f,
      phone = .833f,
      padmini = .833f,
      pad = 1f,
      tabletSmall = 1.333f,
      tablet = 1.667f,
      tabletLarge = 1.667f,
      desktopSmall = 1.667f,
      desktop = 1.667f,
      desktopLarge = 1.667f,
      proDisplay = 1.667f,
      tvSmall = 1.667f
    )
    // Base 20: phones 0.8 * 20 = 16, pad 20, and tablet and above 1.2 * 20 = 24.
    override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      phoneSmall = .8f,
      phone = .8f,
      padmini = .8f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.2f,
      tabletLarge = 1.2f,
      desktopSmall = 1.2f,
      desktop = 1.2f,
      desktopLarge = 1.2f,
      proDisplay = 1.2f,
      tvSmall = 1.2f
    )
    // Holds the same numbers as the primary-rank horizontal ramp. The ranks differ only by name
    // here, so editing one rank's ramp alone makes that rank's padding diverge from the others.
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      phoneSmall = .833f,
      phone = .833f,
      padmini = .833f,
      pad = 1f,
      tabletSmall = 1.333f,
      tablet = 1.667f,
      tabletLarge = 1.667f,
      desktopSmall = 1.667f,
      desktop = 1.667f,
      desktopLarge = 1.667f,
      proDisplay = 1.667f,
      tvSmall = 1.667f
    )
    // Identical to the primary vertical ramp, and it yields the same 16, 20 and 24 with base 20.
    override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      phoneSmall = .8f,
      phone = .8f,
      padmini = .8f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.2f,
      tabletLarge = 1.2f,
      desktopSmall = 1.2f,
      desktop = 1.2f,
      desktopLarge = 1.2f,
      proDisplay = 1.2f,
      tvSmall = 1.2f
    )
    // Tertiary horizontal padding repeats the primary and secondary multipliers, so it also
    // truncates to 19 on phones.
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      phoneSmall = .833f,
      phone = .833f,
      padmini = .833f,
      pad = 1f,
      tabletSmall = 1.333f,
      tablet = 1.667f,
      tabletLarge = 1.667f,
      desktopSmall = 1.667f,
      desktop = 1.667f,
      desktopLarge = 1.667f,
      proDisplay = 1.667f,
      tvSmall = 1.667f
    )
    // Tertiary vertical padding repeats the other two ranks' multipliers.
    override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      phoneSmall = .8f,
      phone = .8f,
      padmini = .8f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.2f,
      tabletLarge = 1.2f,
      desktopSmall = 1.2f,
      desktop = 1.2f,
      desktopLarge = 1.2f,
      proDisplay = 1.2f,
      tvSmall = 1.2f
    )
    // Base 24: phone 0.917 * 24 = 22.008, which becomes 22, and tvSmall 2.375 * 24 = 57.
    override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(
      phoneSmall = .917f,
      phone = .917f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.167f,
      tabletLarge = 1.167f,
      desktopSmall = 1.333f,
      desktop = 1.5f,
      desktopLarge = 1.75f,
      proDisplay = 2.042f,
      tvSmall = 2.375f
    )
    // Unlike most ramps here, phoneSmall (0.813) and phone (0.875) differ. With base 16 that is
    // 13.008, truncated to 13, versus 14, and tvSmall reaches 3 * 16 = 48.
    override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(
      phoneSmall = .813f,
      phone = .875f,
      padmini = .938f,
      pad = 1f,
      tabletSmall = 1.125f,
      tablet = 1.25f,
      tabletLarge = 1.375f,
      desktopSmall = 1.5f,
      desktop = 1.813f,
      desktopLarge = 2.188f,
      proDisplay = 2.625f,
      tvSmall = 3f
    )
    // Not scaled by sizeRamp; it keeps the same value at every entry.
    override val dropdownButtonLargeSizeBorderRadius: Int = 6
    // At phone this is 0.75 * 8 = 6, at pad 8, and at tablet 12.
    override val dropdownButtonLargeSizeContentSpacing =
      (dropdownButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    // The disclosure indicator and icon boxes are fixed at 16 and 24 and do not read their ramps.
    override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight = 16
    override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth = 16
    override val dropdownButtonLargeSizeIconHeight = 24
    override val dropdownButtonLargeSizeIconWidth = 24
    // At tvSmall this is 2.313 * 64 = 148.032, which truncates to 148.
    override val dropdownButtonLargeSizeMinimumHeight =
      (dropdownButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()
    // Primary, secondary and tertiary all use base 24 with identical ramps, so all three always
    // produce the same horizontal padding for a given sizeRamp.
    override val dropdownButtonLargeSizePrimaryRankHorizontalPadding =
      (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()
    // The vertical padding for every rank uses base 20, giving the same 16 / 20 / 24 steps.
    override val dropdownButtonLargeSizePrimaryRankVerticalPadding =
      (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding =
      (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()
    override val dropdownButtonLargeSizeSecondaryRankVerticalPadding =
      (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding =
      (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()
    override val dropdownButtonLargeSizeTertiaryRankVerticalPadding =
      (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()
    // Leading is computed separately from the text size and not derived from it. At desktop it is
    // 1.5 * 24 = 36, while the text size there is 1.813 * 16 = 29.008, which becomes 29.
    override val dropdownButtonLargeSizeTextLeading =
      (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    // The same ramp and base 16 appear in TypographiesImpl, so both classes report the same large
    // text size for one SizeRamp.
    override val dropdownButtonLargeSizeTextSize =
      (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    // Tracking and weight are constants, the same for every sizeRamp and every size.
    override val dropdownButtonLargeSizeTextTracking = .0f
    override val dropdownButtonLargeSizeTextWeight: Int = 500

    // Same multipliers and base 8 as the large size, so medium content spacing also comes out as
    // 6, 8 or 12.
    override val dropdownButtonMediumSizeContentSpacingRamp = MarketRamp(
      phoneSmall = .75f,
      phone = .75f,
      padmini = .75f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.5f,
      tabletLarge = 1.5f,
      desktopSmall = 1.5f,
      desktop = 1.5f,
      desktopLarge = 1.5f,
      proDisplay = 1.5f,
      tvSmall = 1.5f
    )
    // Medium icon multipliers match the large ones entry for entry.
    override val dropdownButtonMediumSizeIconRamp = MarketRamp(
      phoneSmall = .917f,
      phone = .917f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.167f,
      tabletLarge = 1.167f,
      desktopSmall = 1.333f,
      desktop = 1.5f,
      desktopLarge = 1.667f,
      proDisplay = 1.833f,
      tvSmall = 2f
    )
    // Matches the large disclosure ramp, rising from 1 to 2.5.
    override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp = MarketRamp(
      phoneSmall = 1f,
      phone = 1f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.25f,
      tabletLarge = 1.25f,
      desktopSmall = 1.5f,
      desktop = 1.75f,
      desktopLarge = 2f,
      proDisplay = 2.25f,
      tvSmall = 2.5f
    )
    // Base 48: the 0.833 entries give 39.984, truncated to 39. Pad gives 48, and tabletSmall gives
    // 1.167 * 48 = 56.016, which becomes 56.
    override val dropdownButtonMediumSizeMinimumHeightRamp = MarketRamp(
      phoneSmall = .833f,
      phone = .833f,
      padmini = .833f,
      pad = 1f,
      tabletSmall = 1.167f,
      tablet = 1.333f,
      tabletLarge = 1.333f,
      desktopSmall = 1.333f,
      desktop = 1.5f,
      desktopLarge = 1.75f,
      proDisplay = 1.917f,
      tvSmall = 2.167f
    )
    // Base 16: phones 0.667 * 16 = 10.672, which becomes 10; padmini 0.833 * 16 = 13.328, which
    // becomes 13; and tablet and up 1.333 * 16 = 21.328, which becomes 21.
    override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      phoneSmall = .667f,
      phone = .667f,
      padmini = .833f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.333f,
      tabletLarge = 1.333f,
      desktopSmall = 1.333f,
      desktop = 1.333f,
      desktopLarge = 1.333f,
      proDisplay = 1.333f,
      tvSmall = 1.333f
    )
    // Base 12: phones 0.667 * 12 = 8.004, which becomes 8, and tablet and up 1.333 * 12 = 15.996,
    // which truncates to 15, not 16.
    override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      phoneSmall = .667f,
      phone = .667f,
      padmini = .667f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.333f,
      tabletLarge = 1.333f,
      desktopSmall = 1.333f,
      desktop = 1.333f,
      desktopLarge = 1.333f,
      proDisplay = 1.333f,
      tvSmall = 1.333f
    )
    // Same numbers as the medium primary horizontal ramp. Keep the three ranks in step unless they
    // are meant to differ.
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      phoneSmall = .667f,
      phone = .667f,
      padmini = .833f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.333f,
      tabletLarge = 1.333f,
      desktopSmall = 1.333f,
      desktop = 1.333f,
      desktopLarge = 1.333f,
      proDisplay = 1.333f,
      tvSmall = 1.333f
    )
    // Identical to the medium primary vertical ramp, including the 15 from truncation at tablet
    // and above.
    override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      phoneSmall = .667f,
      phone = .667f,
      padmini = .667f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.333f,
      tabletLarge = 1.333f,
      desktopSmall = 1.333f,
      desktop = 1.333f,
      desktopLarge = 1.333f,
      proDisplay = 1.333f,
      tvSmall = 1.333f
    )
    // Tertiary horizontal padding repeats the primary and secondary multipliers for medium.
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      phoneSmall = .667f,
      phone = .667f,
      padmini = .833f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.333f,
      tabletLarge = 1.333f,
      desktopSmall = 1.333f,
      desktop = 1.333f,
      desktopLarge = 1.333f,
      proDisplay = 1.333f,
      tvSmall = 1.333f
    )
    // Tertiary vertical padding repeats the other medium ranks.
    override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      phoneSmall = .667f,
      phone = .667f,
      padmini = .667f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.333f,
      tabletLarge = 1.333f,
      desktopSmall = 1.333f,
      desktop = 1.333f,
      desktopLarge = 1.333f,
      proDisplay = 1.333f,
      tvSmall = 1.333f
    )
    // Same leading multipliers as the large size.
    override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(
      phoneSmall = .917f,
      phone = .917f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.167f,
      tabletLarge = 1.167f,
      desktopSmall = 1.333f,
      desktop = 1.5f,
      desktopLarge = 1.75f,
      proDisplay = 2.042f,
      tvSmall = 2.375f
    )
    // Same text size multipliers as the large size.
    override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(
      phoneSmall = .813f,
      phone = .875f,
      padmini = .938f,
      pad = 1f,
      tabletSmall = 1.125f,
      tablet = 1.25f,
      tabletLarge = 1.375f,
      desktopSmall = 1.5f,
      desktop = 1.813f,
      desktopLarge = 2.188f,
      proDisplay = 2.625f,
      tvSmall = 3f
    )
    // A constant radius like the large one, independent of sizeRamp.
    override val dropdownButtonMediumSizeBorderRadius: Int = 6
    // At tablet this is 1.5 * 8 = 12.
    override val dropdownButtonMediumSizeContentSpacing =
      (dropdownButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight = 16
    override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth = 16
    override val dropdownButtonMediumSizeIconHeight = 24
    override val dropdownButtonMediumSizeIconWidth = 24
    // Uses base 48, smaller than large's 64 but larger than small's 40, so at pad the three sizes
    // stand at 64, 48 and 40.
    override val dropdownButtonMediumSizeMinimumHeight =
      (dropdownButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
    // Horizontal padding for every medium rank uses base 16.
    override val dropdownButtonMediumSizePrimaryRankHorizontalPadding =
      (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    // Vertical padding for every medium rank uses base 12.
    override val dropdownButtonMediumSizePrimaryRankVerticalPadding =
      (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding =
      (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val dropdownButtonMediumSizeSecondaryRankVerticalPadding =
      (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding =
      (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val dropdownButtonMediumSizeTertiaryRankVerticalPadding =
      (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    // Medium text uses the same ramps and bases (24 and 16) as large, so medium and large text
    // leading and size are equal at every sizeRamp.
    override val dropdownButtonMediumSizeTextLeading =
      (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val dropdownButtonMediumSizeTextSize =
      (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    // Fixed tracking and weight, matching large.
    override val dropdownButtonMediumSizeTextTracking = .0f
    override val dropdownButtonMediumSizeTextWeight: Int = 500

    // Small content spacing keeps the same 0.75 / 1 / 1.5 steps and base 8 as the other sizes.
    override val dropdownButtonSmallSizeContentSpacingRamp =
      MarketRamp(
        phoneSmall = 0.75f,
        phone = 0.75f,
        padmini = 0.75f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.5f,
        tabletLarge = 1.5f,
        desktopSmall = 1.5f,
        desktop = 1.5f,
        desktopLarge = 1.5f,
        proDisplay = 1.5f,
        tvSmall = 1.5f
      )
    // Small icon multipliers match large and medium.
    override val dropdownButtonSmallSizeIconRamp =
      MarketRamp(
        phoneSmall = 0.917f,
        phone = 0.917f,
        padmini = 1f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.167f,
        tabletLarge = 1.167f,
        desktopSmall = 1.333f,
        desktop = 1.5f,
        desktopLarge = 1.667f,
        proDisplay = 1.833f,
        tvSmall = 2f
      )
    // Small disclosure multipliers match large and medium.
    override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp =
      MarketRamp(
        phoneSmall = 1f,
        phone = 1f,
        padmini = 1f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.25f,
        tabletLarge = 1.25f,
        desktopSmall = 1.5f,
        desktop = 1.75f,
        desktopLarge = 2f,
        proDisplay = 2.25f,
        tvSmall = 2.5f
      )
    // Base 40: phones and pad give 40, tabletSmall gives 1.2 * 40 = 48, and desktop gives 1.6 * 40
    // = 64.
    override val dropdownButtonSmallSizeMinimumHeightRamp =
      MarketRamp(
        phoneSmall = 1f,
        phone = 1f,
        padmini = 1f,
        pad = 1f,
        tabletSmall = 1.2f,
        tablet = 1.4f,
        tabletLarge = 1.4f,
        desktopSmall = 1.4f,
        desktop = 1.6f,
        desktopLarge = 1.8f,
        proDisplay = 2.1f,
        tvSmall = 2.3f
      )
    // Base 12: phones 0.6 * 12 = 7.2, which becomes 7; padmini 0.8 * 12 = 9.6, which becomes 9;
    // and tablet and up 1.2 * 12 = 14.4, which becomes 14.
    override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp =
      MarketRamp(
        phoneSmall = 0.6f,
        phone = 0.6f,
        padmini = 0.8f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.2f,
        tabletLarge = 1.2f,
        desktopSmall = 1.2f,
        desktop = 1.2f,
        desktopLarge = 1.2f,
        proDisplay = 1.2f,
        tvSmall = 1.2f
      )
    // Base 8: phones 0.75 * 8 = 6, pad 8, and tablet and up 1.5 * 8 = 12.
    override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp =
      MarketRamp(
        phoneSmall = 0.75f,
        phone = 0.75f,
        padmini = 0.75f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.5f,
        tabletLarge = 1.5f,
        desktopSmall = 1.5f,
        desktop = 1.5f,
        desktopLarge = 1.5f,
        proDisplay = 1.5f,
        tvSmall = 1.5f
      )
    // Same numbers as the small primary horizontal ramp.
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp =
      MarketRamp(
        phoneSmall = 0.6f,
        phone = 0.6f,
        padmini = 0.8f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.2f,
        tabletLarge = 1.2f,
        desktopSmall = 1.2f,
        desktop = 1.2f,
        desktopLarge = 1.2f,
        proDisplay = 1.2f,
        tvSmall = 1.2f
      )
    // Same numbers as the small primary vertical ramp.
    override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp =
      MarketRamp(
        phoneSmall = 0.75f,
        phone = 0.75f,
        padmini = 0.75f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.5f,
        tabletLarge = 1.5f,
        desktopSmall = 1.5f,
        desktop = 1.5f,
        desktopLarge = 1.5f,
        proDisplay = 1.5f,
        tvSmall = 1.5f
      )
    // Small tertiary horizontal padding repeats the other small ranks.
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp =
      MarketRamp(
        phoneSmall = 0.6f,
        phone = 0.6f,
        padmini = 0.8f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.2f,
        tabletLarge = 1.2f,
        desktopSmall = 1.2f,
        desktop = 1.2f,
        desktopLarge = 1.2f,
        proDisplay = 1.2f,
        tvSmall = 1.2f
      )
    // Small tertiary vertical padding repeats the other small ranks.
    override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp =
      MarketRamp(
        phoneSmall = 0.75f,
        phone = 0.75f,
        padmini = 0.75f,
        pad = 1f,
        tabletSmall = 1f,
        tablet = 1.5f,
        tabletLarge = 1.5f,
        desktopSmall = 1.5f,
        desktop = 1.5f,
        desktopLarge = 1.5f,
        proDisplay = 1.5f,
        tvSmall = 1.5f
      )
    // Its own ramp, different from large and medium. With base 22, phones get 0.818 * 22 = 17.996,
    // which truncates to 17. TabletSmall and tablet share 1.091, giving 24.002, which becomes 24.
    // TvSmall gets 2.455 * 22 = 54.01, which becomes 54.
    override val dropdownButtonSmallSizeTextLeadingRamp =
      MarketRamp(
        phoneSmall = 0.818f,
        phone = 0.818f,
        padmini = 0.909f,
        pad = 1f,
        tabletSmall = 1.091f,
        tablet = 1.091f,
        tabletLarge = 1.273f,
        desktopSmall = 1.455f,
        desktop = 1.636f,
        desktopLarge = 1.818f,
        proDisplay = 2.045f,
        tvSmall = 2.455f
      )
    // Base 14: phones 0.857 * 14 = 11.998, which becomes 11, and tvSmall 3.214 * 14 = 44.996,
    // which becomes 44. Truncation rather than rounding costs one step at both ends.
    override val dropdownButtonSmallSizeTextSizeRamp =
      MarketRamp(
        phoneSmall = 0.857f,
        phone = 0.857f,
        padmini = 0.929f,
        pad = 1f,
        tabletSmall = 1.143f,
        tablet = 1.286f,
        tabletLarge = 1.429f,
        desktopSmall = 1.571f,
        desktop = 1.929f,
        desktopLarge = 2.286f,
        proDisplay = 2.714f,
        tvSmall = 3.214f
      )
    // Small keeps the same radius of 6 as the other sizes.
    override val dropdownButtonSmallSizeBorderRadius: Int = 6
    // At phone this is 0.75 * 8 = 6.
    override val dropdownButtonSmallSizeContentSpacing: Int =
      (dropdownButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int = 16
    override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int = 16
    override val dropdownButtonSmallSizeIconHeight: Int = 24
    override val dropdownButtonSmallSizeIconWidth: Int = 24
    // At phone this is 1 * 40 = 40.
    override val dropdownButtonSmallSizeMinimumHeight: Int =
      (dropdownButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    // Horizontal padding for every small rank uses base 12.
    override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int =
      (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    // Vertical padding for every small rank uses base 8.
    override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int =
      (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int =
      (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int =
      (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int =
      (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int =
      (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    // Base 22, not the 24 used by large and medium.
    override val dropdownButtonSmallSizeTextLeading: Int =
      (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()
    // Base 14, not the 16 used by large and medium.
    override val dropdownButtonSmallSizeTextSize: Int =
      (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val dropdownButtonSmallSizeTextTracking: Float = .0f
    override val dropdownButtonSmallSizeTextWeight: Int = 500
  }

  /**
   * Repeats the text leading and size ramps and bases from DimensionsImpl with identical numbers,
   * and adds font families. For one SizeRamp both classes therefore report the same text metrics,
   * and changing a value in only one copy would make them disagree. All values are stored vals
   * fixed at construction.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : DropdownButtonDesignTokens.Typographies {
    /**
     * Matches DimensionsImpl's large leading ramp entry for entry.
     */
    override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(
      phoneSmall = 0.917f,
      phone = 0.917f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.167f,
      tabletLarge = 1.167f,
      desktopSmall = 1.333f,
      desktop = 1.5f,
      desktopLarge = 1.75f,
      proDisplay = 2.042f,
      tvSmall = 2.375f
    )
    /**
     * Matches DimensionsImpl's large text size ramp, including the separate phoneSmall value of
     * 0.813.
     */
    override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(
      phoneSmall = 0.813f,
      phone = 0.875f,
      padmini = 0.938f,
      pad = 1f,
      tabletSmall = 1.125f,
      tablet = 1.25f,
      tabletLarge = 1.375f,
      desktopSmall = 1.5f,
      desktop = 1.813f,
      desktopLarge = 2.188f,
      proDisplay = 2.625f,
      tvSmall = 3f
    )
    override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(
      phoneSmall = 0.917f,
      phone = 0.917f,
      padmini = 1f,
      pad = 1f,
      tabletSmall = 1f,
      tablet = 1.167f,
      tabletLarge = 1.167f,
      desktopSmall = 1.333f,
      desktop = 1.5f,
      desktopLarge = 1.75f,
      proDisplay = 2.042f,
      tvSmall = 2.375f
    )
    override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(
      phoneSmall = 0.813f,
      phone = 0.875f,
      padmini = 0.938f,
      pad = 1f,
      tabletSmall = 1.125f,
      tablet = 1.25f,
      tabletLarge = 1.375f,
      desktopSmall = 1.5f,
      desktop = 1.813f,
      desktopLarge = 2.188f,
      proDisplay = 2.625f,
      tvSmall = 3f
    )
    /**
     * Matches DimensionsImpl's small leading ramp, whose values differ from the large and medium
     * ones.
     */
    override val dropdownButtonSmallSizeTextLeadingRamp = MarketRamp(
      phoneSmall = 0.818f,
      phone = 0.818f,
      padmini = 0.909f,
      pad = 1f,
      tabletSmall = 1.091f,
      tablet = 1.091f,
      tabletLarge = 1.273f,
      desktopSmall = 1.455f,
      desktop = 1.636f,
      desktopLarge = 1.818f,
      proDisplay = 2.045f,
      tvSmall = 2.455f
    )
    /**
     * Matches DimensionsImpl's small text size ramp.
     */
    override val dropdownButtonSmallSizeTextSizeRamp = MarketRamp(
      phoneSmall = 0.857f,
      phone = 0.857f,
      padmini = 0.929f,
      pad = 1f,
      tabletSmall = 1.143f,
      tablet = 1.286f,
      tabletLarge = 1.429f,
      desktopSmall = 1.571f,
      desktop = 1.929f,
      desktopLarge = 2.286f,
      proDisplay = 2.714f,
      tvSmall = 3.214f
    )
    /**
     * Large leading uses base 24, the same as in DimensionsImpl; at tvSmall that gives 57.
     */
    override val dropdownButtonLargeSizeTextLeading: Int =
      (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Large text size uses base 16; at phoneSmall that is 0.813 * 16 = 13.008, which becomes 13.
     */
    override val dropdownButtonLargeSizeTextSize: Int =
      (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val dropdownButtonLargeSizeTextTracking: Float = .0f
    override val dropdownButtonLargeSizeTextWeight: Int = 500
    /**
     * Medium reuses the large bases, so its leading and size equal the large values here too.
     */
    override val dropdownButtonMediumSizeTextLeading: Int =
      (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val dropdownButtonMediumSizeTextSize: Int =
      (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val dropdownButtonMediumSizeTextTracking: Float = .0f
    override val dropdownButtonMediumSizeTextWeight: Int = 500
    /**
     * Small uses bases 22 and 14; at phone that gives 17 and 11 after truncation.
     */
    override val dropdownButtonSmallSizeTextLeading: Int =
      (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val dropdownButtonSmallSizeTextSize: Int =
      (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val dropdownButtonSmallSizeTextTracking: Float = .0f
    override val dropdownButtonSmallSizeTextWeight: Int = 500
    /**
     * All three sizes use the same font family constant, and none of these depends on sizeRamp.
     */
    override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
