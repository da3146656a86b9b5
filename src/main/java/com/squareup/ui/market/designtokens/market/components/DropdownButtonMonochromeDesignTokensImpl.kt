/*
 * Supplies the size-dependent dimensions and typography for a monochrome dropdown button. Each
 * scalable value is declared twice: a MarketRamp holding one multiplier per device class, and an
 * Int that multiplies a fixed base by the ramp entry chosen with the constructor's SizeRamp, then
 * truncates the product with toInt. All derived Ints are computed once, when DimensionsImpl or
 * TypographiesImpl is constructed, so a different SizeRamp needs a new instance. The outer class
 * only holds colour and animation token objects. The two nested classes are built separately by
 * whatever code has a SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Builds one light colour set, one dark colour set and one animation set each time it is
 * constructed. DimensionsImpl and TypographiesImpl are nested, not inner, classes, so they never
 * see these fields and instead take their own SizeRamp.
 */
public class DropdownButtonMonochromeDesignTokensImpl : DropdownButtonDesignTokens {
  /**
   * Both colour sets are created eagerly and stay available together; nothing in this class
   * chooses between light and dark.
   */
  public override val lightColors: DropdownButtonDesignTokens.Colors = DropdownButtonMonochromeLightColors()

  public override val darkColors: DropdownButtonDesignTokens.Colors = DropdownButtonMonochromeDarkColors()

  /**
   * Constructed with no arguments, unlike DimensionsImpl and TypographiesImpl, which each need a
   * SizeRamp.
   */
  public override val animations: DropdownButtonDesignTokens.Animations = DropdownButtonMonochromeAnimations()

  /**
   * Resolves every ramp into a concrete Int during construction by reading it with sizeRamp once,
   * so the values never change for the life of the instance. Kotlin runs property initializers
   * from top to bottom, so each ramp must stay declared above the Int computed from it. Moving a
   * derived Int above its ramp would read a field that is not yet initialized while the object is
   * being built.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DropdownButtonDesignTokens.Dimensions {
    // The multiplier is 0.5 on phone classes, 1.0 from tabletCompact through desktopCompact, and
    // 2.0 above that. With the base of 2 used below, this yields border sizes of 1, 2 or 4.
    public override val dropdownButtonFocusRingBorderSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.5f,
      phonePortrait = 0.5f,
      phoneLandscape = 0.5f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.0f,
      desktopCompact = 1.0f,
      desktopPortrait = 2.0f,
      desktopLandscape = 2.0f,
      starboardCompact = 2.0f,
      starboardPortrait = 2.0f,
      lobbyCompact = 2.0f,
    )

    // The change happens earlier than in the border ramp: the multiplier is 1.0 through
    // tabletPortrait and 2.0 from tabletLandscape on. Against the base of 2, that gives a buffer
    // of 2 or 4.
    public override val dropdownButtonFocusRingBufferSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 1.0f,
      phonePortrait = 1.0f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 2.0f,
      desktopCompact = 2.0f,
      desktopPortrait = 2.0f,
      desktopLandscape = 2.0f,
      starboardCompact = 2.0f,
      starboardPortrait = 2.0f,
      lobbyCompact = 2.0f,
    )

    // With the base of 8, content spacing is 6 on phones, 8 on tabletCompact and tabletPortrait,
    // and 12 everywhere else. The medium and small ramps repeat these numbers exactly.
    public override val dropdownButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.75f,
      phonePortrait = 0.75f,
      phoneLandscape = 0.75f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.5f,
      desktopCompact = 1.5f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.5f,
      starboardPortrait = 1.5f,
      lobbyCompact = 1.5f,
    )

    // The indicator height and width declared later are fixed at 16 and are not computed from this
    // ramp, so edits here reach only code that reads the ramp itself.
    public override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp: MarketRamp = MarketRamp(
      phoneCompact = 1.0f,
      phonePortrait = 1.0f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.25f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.75f,
      starboardCompact = 2.0f,
      starboardPortrait = 2.25f,
      lobbyCompact = 2.5f,
    )

    // The icon height and width in this class are fixed at 24 and do not read this ramp; the
    // entries climb from 0.917 on phones to 2.0 at lobbyCompact.
    public override val dropdownButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.917f,
      phonePortrait = 0.917f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      desktopCompact = 1.167f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.667f,
      starboardPortrait = 1.833f,
      lobbyCompact = 2.0f,
    )

    // Applied to a base of 64. For example, phoneLandscape gives 64 × 0.938 = 60.032, which
    // truncates to 60, and lobbyCompact gives 64 × 2.313 = 148.03, which truncates to 148.
    public override val dropdownButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.875f,
      phonePortrait = 0.875f,
      phoneLandscape = 0.938f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.25f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.688f,
      starboardCompact = 1.938f,
      starboardPortrait = 2.188f,
      lobbyCompact = 2.313f,
    )

    // With the base of 24, phone classes give 24 × 0.833 = 19.992. toInt truncates rather than
    // rounds, so the padding is 19, not 20. Tablet classes give 24 and 32; everything from
    // tabletLandscape up gives 40.
    public override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.833f,
      phonePortrait = 0.833f,
      phoneLandscape = 0.833f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.333f,
      tabletLandscape = 1.667f,
      desktopCompact = 1.667f,
      desktopPortrait = 1.667f,
      desktopLandscape = 1.667f,
      starboardCompact = 1.667f,
      starboardPortrait = 1.667f,
      lobbyCompact = 1.667f,
    )

    // Applied to a base of 20, this gives 16 on phones, 20 on tabletCompact and tabletPortrait,
    // and 24 from tabletLandscape upward.
    public override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.8f,
      phonePortrait = 0.8f,
      phoneLandscape = 0.8f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.2f,
      desktopCompact = 1.2f,
      desktopPortrait = 1.2f,
      desktopLandscape = 1.2f,
      starboardCompact = 1.2f,
      starboardPortrait = 1.2f,
      lobbyCompact = 1.2f,
    )

    // These entries match the primary rank ramp exactly, so large secondary buttons get the same
    // horizontal padding. Each rank has its own copy, which lets the ranks diverge only if this
    // ramp is edited directly.
    public override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.833f,
      phonePortrait = 0.833f,
      phoneLandscape = 0.833f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.333f,
      tabletLandscape = 1.667f,
      desktopCompact = 1.667f,
      desktopPortrait = 1.667f,
      desktopLandscape = 1.667f,
      starboardCompact = 1.667f,
      starboardPortrait = 1.667f,
      lobbyCompact = 1.667f,
    )

    // Identical to the primary rank vertical ramp; each copy must be changed on its own.
    public override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.8f,
      phonePortrait = 0.8f,
      phoneLandscape = 0.8f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.2f,
      desktopCompact = 1.2f,
      desktopPortrait = 1.2f,
      desktopLandscape = 1.2f,
      starboardCompact = 1.2f,
      starboardPortrait = 1.2f,
      lobbyCompact = 1.2f,
    )

    // A third copy of the large horizontal padding values, used for the tertiary rank.
    public override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.833f,
      phonePortrait = 0.833f,
      phoneLandscape = 0.833f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.333f,
      tabletLandscape = 1.667f,
      desktopCompact = 1.667f,
      desktopPortrait = 1.667f,
      desktopLandscape = 1.667f,
      starboardCompact = 1.667f,
      starboardPortrait = 1.667f,
      lobbyCompact = 1.667f,
    )

    // A third copy of the large vertical padding values; against the base of 20, it also yields
    // 16, 20 or 24.
    public override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.8f,
      phonePortrait = 0.8f,
      phoneLandscape = 0.8f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.2f,
      desktopCompact = 1.2f,
      desktopPortrait = 1.2f,
      desktopLandscape = 1.2f,
      starboardCompact = 1.2f,
      starboardPortrait = 1.2f,
      lobbyCompact = 1.2f,
    )

    // Leading uses a base of 24. Phone classes give 24 × 0.917 = 22.008, which truncates to 22;
    // lobbyCompact gives 24 × 2.375 = 57.
    public override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.917f,
      phonePortrait = 0.917f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      desktopCompact = 1.167f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.75f,
      starboardPortrait = 2.042f,
      lobbyCompact = 2.375f,
    )

    // Text size uses a base of 16. Examples: phoneCompact gives 16 × 0.813 = 13.008, truncated to
    // 13; tabletCompact gives 16; lobbyCompact gives 48. These entries also appear in the medium
    // ramp and in TypographiesImpl.
    public override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.813f,
      phonePortrait = 0.875f,
      phoneLandscape = 0.938f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.375f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.813f,
      starboardCompact = 2.188f,
      starboardPortrait = 2.625f,
      lobbyCompact = 3.0f,
    )

    // Same spacing multipliers as the large and small sizes, so content spacing does not change
    // with button size.
    public override val dropdownButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.75f,
      phonePortrait = 0.75f,
      phoneLandscape = 0.75f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.5f,
      desktopCompact = 1.5f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.5f,
      starboardPortrait = 1.5f,
      lobbyCompact = 1.5f,
    )

    // Like the large indicator ramp, this ramp is not read by the fixed 16 indicator dimensions
    // below.
    public override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 1.0f,
      phonePortrait = 1.0f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.25f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.75f,
      starboardCompact = 2.0f,
      starboardPortrait = 2.25f,
      lobbyCompact = 2.5f,
    )

    // Same entries as the large and small icon ramps.
    public override val dropdownButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.917f,
      phonePortrait = 0.917f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      desktopCompact = 1.167f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.667f,
      starboardPortrait = 1.833f,
      lobbyCompact = 2.0f,
    )

    // Applied to a base of 48. Phone classes give 48 × 0.833 = 39.984, which truncates to 39;
    // tabletPortrait gives 48 × 1.167 = 56.016, so 56; lobbyCompact gives 104.
    public override val dropdownButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.833f,
      phonePortrait = 0.833f,
      phoneLandscape = 0.833f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.167f,
      tabletLandscape = 1.333f,
      desktopCompact = 1.333f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.75f,
      starboardPortrait = 1.917f,
      lobbyCompact = 2.167f,
    )

    // Applied to a base of 20. phoneCompact gives 20 × 0.667 = 13.34, so 13; phoneLandscape gives
    // 16.66, so 16; from tabletLandscape upward, 26.66 truncates to 26.
    public override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.667f,
      phonePortrait = 0.667f,
      phoneLandscape = 0.833f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.333f,
      desktopCompact = 1.333f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.333f,
      starboardCompact = 1.333f,
      starboardPortrait = 1.333f,
      lobbyCompact = 1.333f,
    )

    // Applied to a base of 12. Phone classes give 12 × 0.667 = 8.004, so 8. The upper classes give
    // 12 × 1.333 = 15.996, which truncates to 15 rather than 16.
    public override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.667f,
      phonePortrait = 0.667f,
      phoneLandscape = 0.667f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.333f,
      desktopCompact = 1.333f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.333f,
      starboardCompact = 1.333f,
      starboardPortrait = 1.333f,
      lobbyCompact = 1.333f,
    )

    // Copies the primary rank horizontal multipliers for the medium secondary rank.
    public override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.667f,
      phonePortrait = 0.667f,
      phoneLandscape = 0.833f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.333f,
      desktopCompact = 1.333f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.333f,
      starboardCompact = 1.333f,
      starboardPortrait = 1.333f,
      lobbyCompact = 1.333f,
    )

    // Copies the primary rank vertical multipliers, so the secondary rank also gets 8, 12 or 15.
    public override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.667f,
      phonePortrait = 0.667f,
      phoneLandscape = 0.667f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.333f,
      desktopCompact = 1.333f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.333f,
      starboardCompact = 1.333f,
      starboardPortrait = 1.333f,
      lobbyCompact = 1.333f,
    )

    // Third copy of the medium horizontal padding multipliers, used by the tertiary rank.
    public override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.667f,
      phonePortrait = 0.667f,
      phoneLandscape = 0.833f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.333f,
      desktopCompact = 1.333f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.333f,
      starboardCompact = 1.333f,
      starboardPortrait = 1.333f,
      lobbyCompact = 1.333f,
    )

    // Third copy of the medium vertical padding multipliers.
    public override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.667f,
      phonePortrait = 0.667f,
      phoneLandscape = 0.667f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.333f,
      desktopCompact = 1.333f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.333f,
      starboardCompact = 1.333f,
      starboardPortrait = 1.333f,
      lobbyCompact = 1.333f,
    )

    // Identical to the large leading ramp. The medium and large sizes share both the base of 24
    // and these multipliers, so their leading always matches.
    public override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.917f,
      phonePortrait = 0.917f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      desktopCompact = 1.167f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.75f,
      starboardPortrait = 2.042f,
      lobbyCompact = 2.375f,
    )

    // Identical to the large text size ramp; with the same base of 16, medium and large text come
    // out the same size for every SizeRamp.
    public override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.813f,
      phonePortrait = 0.875f,
      phoneLandscape = 0.938f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.375f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.813f,
      starboardCompact = 2.188f,
      starboardPortrait = 2.625f,
      lobbyCompact = 3.0f,
    )

    // Same content spacing multipliers as the other sizes.
    public override val dropdownButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.75f,
      phonePortrait = 0.75f,
      phoneLandscape = 0.75f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.5f,
      desktopCompact = 1.5f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.5f,
      starboardPortrait = 1.5f,
      lobbyCompact = 1.5f,
    )

    // Not used for the fixed 16 indicator dimensions of the small size.
    public override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 1.0f,
      phonePortrait = 1.0f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.25f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.75f,
      starboardCompact = 2.0f,
      starboardPortrait = 2.25f,
      lobbyCompact = 2.5f,
    )

    // Same icon multipliers as the large and medium sizes.
    public override val dropdownButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.917f,
      phonePortrait = 0.917f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      desktopCompact = 1.167f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.667f,
      starboardPortrait = 1.833f,
      lobbyCompact = 2.0f,
    )

    // Applied to a base of 40. This gives 40 on phone classes and tabletCompact, 48 at
    // tabletPortrait, and 56 at tabletLandscape through desktopPortrait.
    public override val dropdownButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      phoneCompact = 1.0f,
      phonePortrait = 1.0f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.2f,
      tabletLandscape = 1.4f,
      desktopCompact = 1.4f,
      desktopPortrait = 1.4f,
      desktopLandscape = 1.6f,
      starboardCompact = 1.8f,
      starboardPortrait = 2.1f,
      lobbyCompact = 2.3f,
    )

    // Applied to a base of 16. phoneCompact gives 16 × 0.6 = 9.6, which truncates to 9;
    // phoneLandscape gives 12.8, so 12; from tabletLandscape upward, 19.2 gives 19.
    public override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.6f,
      phonePortrait = 0.6f,
      phoneLandscape = 0.8f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.2f,
      desktopCompact = 1.2f,
      desktopPortrait = 1.2f,
      desktopLandscape = 1.2f,
      starboardCompact = 1.2f,
      starboardPortrait = 1.2f,
      lobbyCompact = 1.2f,
    )

    // Applied to a base of 8, this gives 6 on phones, 8 on tabletCompact and tabletPortrait, and
    // 12 above those.
    public override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.75f,
      phonePortrait = 0.75f,
      phoneLandscape = 0.75f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.5f,
      desktopCompact = 1.5f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.5f,
      starboardPortrait = 1.5f,
      lobbyCompact = 1.5f,
    )

    // Matches the small primary rank horizontal multipliers entry for entry.
    public override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.6f,
      phonePortrait = 0.6f,
      phoneLandscape = 0.8f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.2f,
      desktopCompact = 1.2f,
      desktopPortrait = 1.2f,
      desktopLandscape = 1.2f,
      starboardCompact = 1.2f,
      starboardPortrait = 1.2f,
      lobbyCompact = 1.2f,
    )

    // Matches the small primary rank vertical multipliers.
    public override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.75f,
      phonePortrait = 0.75f,
      phoneLandscape = 0.75f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.5f,
      desktopCompact = 1.5f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.5f,
      starboardPortrait = 1.5f,
      lobbyCompact = 1.5f,
    )

    // Third copy of the small horizontal padding multipliers, used by the tertiary rank.
    public override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.6f,
      phonePortrait = 0.6f,
      phoneLandscape = 0.8f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.2f,
      desktopCompact = 1.2f,
      desktopPortrait = 1.2f,
      desktopLandscape = 1.2f,
      starboardCompact = 1.2f,
      starboardPortrait = 1.2f,
      lobbyCompact = 1.2f,
    )

    // Third copy of the small vertical padding multipliers.
    public override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      phoneCompact = 0.75f,
      phonePortrait = 0.75f,
      phoneLandscape = 0.75f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.5f,
      desktopCompact = 1.5f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.5f,
      starboardPortrait = 1.5f,
      lobbyCompact = 1.5f,
    )

    // Applied to a base of 22. Phone classes give 22 × 0.818 = 17.996, which truncates to 17;
    // tabletPortrait gives 24.002, so 24; lobbyCompact gives 54.01, so 54.
    public override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.818f,
      phonePortrait = 0.818f,
      phoneLandscape = 0.909f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.091f,
      tabletLandscape = 1.091f,
      desktopCompact = 1.273f,
      desktopPortrait = 1.455f,
      desktopLandscape = 1.636f,
      starboardCompact = 1.818f,
      starboardPortrait = 2.045f,
      lobbyCompact = 2.455f,
    )

    // Applied to a base of 14. phoneCompact gives 14 × 0.857 = 11.998, which truncates to 11;
    // tabletPortrait gives 16.002, so 16; lobbyCompact gives 44.996, so 44.
    public override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.857f,
      phonePortrait = 0.857f,
      phoneLandscape = 0.929f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.143f,
      tabletLandscape = 1.286f,
      desktopCompact = 1.429f,
      desktopPortrait = 1.571f,
      desktopLandscape = 1.929f,
      starboardCompact = 2.286f,
      starboardPortrait = 2.714f,
      lobbyCompact = 3.214f,
    )

    // A fixed value that no ramp scales; it sits alongside the separate per-size radii of 32, 24
    // and 20.
    public override val dropdownButtonBorderRadius: Int = 1000

    // Read once at construction. A phone class gives 2 × 0.5 = 1, and any class from
    // desktopPortrait up gives 4.
    public override val dropdownButtonFocusRingBorderSize: Int = (2f *
        dropdownButtonFocusRingBorderSizeRamp[sizeRamp]).toInt()

    // The tabletLandscape entry of 2.0 produces a buffer of 4, which is double the tabletPortrait
    // value.
    public override val dropdownButtonFocusRingBufferSize: Int = (2f *
        dropdownButtonFocusRingBufferSizeRamp[sizeRamp]).toInt()

    // A fixed radius, the same at every SizeRamp.
    public override val dropdownButtonLargeSizeBorderRadius: Int = 32

    // Truncation does not matter here, since every entry times 8 is a whole number: 6, 8 or 12.
    public override val dropdownButtonLargeSizeContentSpacing: Int = (8f *
        dropdownButtonLargeSizeContentSpacingRamp[sizeRamp]).toInt()

    // Icon and indicator dimensions are plain constants and do not change with sizeRamp.
    public override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int = 16

    public override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int = 16

    public override val dropdownButtonLargeSizeIconHeight: Int = 24

    public override val dropdownButtonLargeSizeIconWidth: Int = 24

    // A SizeRamp that picks phoneCompact gives 64 × 0.875 = 56.
    public override val dropdownButtonLargeSizeMinimumHeight: Int = (64f *
        dropdownButtonLargeSizeMinimumHeightRamp[sizeRamp]).toInt()

    // An unscaled Float; all three sizes use 1.75, and no ramp applies to it.
    public override val dropdownButtonLargeSizeMinimumWidthMultiplier: Float = 1.75f

    // Because toInt truncates, a multiplier only slightly under a whole result, such as 0.833,
    // loses almost a full unit.
    public override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int = (24f *
        dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int = (20f *
        dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int = (24f *
        dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int = (20f *
        dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int = (24f *
        dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int = (20f *
        dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    // Leading and text size are computed the same way in TypographiesImpl, so both classes agree
    // for the same sizeRamp.
    public override val dropdownButtonLargeSizeTextLeading: Int = (24f *
        dropdownButtonLargeSizeTextLeadingRamp[sizeRamp]).toInt()

    public override val dropdownButtonLargeSizeTextSize: Int = (16f *
        dropdownButtonLargeSizeTextSizeRamp[sizeRamp]).toInt()

    // The weight is a constant that does not vary with size class; all three sizes use 500.
    public override val dropdownButtonLargeSizeTextWeight: Int = 500

    // Fixed radius for the medium size; it is not scaled.
    public override val dropdownButtonMediumSizeBorderRadius: Int = 24

    public override val dropdownButtonMediumSizeContentSpacing: Int = (8f *
        dropdownButtonMediumSizeContentSpacingRamp[sizeRamp]).toInt()

    public override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int = 16

    public override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int = 16

    public override val dropdownButtonMediumSizeIconHeight: Int = 24

    public override val dropdownButtonMediumSizeIconWidth: Int = 24

    // A SizeRamp that picks tabletCompact gives exactly 48; the phone classes round down to 39.
    public override val dropdownButtonMediumSizeMinimumHeight: Int = (48f *
        dropdownButtonMediumSizeMinimumHeightRamp[sizeRamp]).toInt()

    public override val dropdownButtonMediumSizeMinimumWidthMultiplier: Float = 1.75f

    public override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int = (20f *
        dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    // The upper classes give 15 here rather than 16, because 12 × 1.333 falls just short of 16.
    public override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int = (12f *
        dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int = (20f *
        dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int = (12f *
        dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int = (20f *
        dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int = (12f *
        dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    // Same base of 24 and same multipliers as the large leading, so the two sizes never differ.
    public override val dropdownButtonMediumSizeTextLeading: Int = (24f *
        dropdownButtonMediumSizeTextLeadingRamp[sizeRamp]).toInt()

    // Equal to the large text size at every SizeRamp.
    public override val dropdownButtonMediumSizeTextSize: Int = (16f *
        dropdownButtonMediumSizeTextSizeRamp[sizeRamp]).toInt()

    public override val dropdownButtonMediumSizeTextWeight: Int = 500

    // Fixed radius for the small size.
    public override val dropdownButtonSmallSizeBorderRadius: Int = 20

    public override val dropdownButtonSmallSizeContentSpacing: Int = (8f *
        dropdownButtonSmallSizeContentSpacingRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int = 16

    public override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int = 16

    public override val dropdownButtonSmallSizeIconHeight: Int = 24

    public override val dropdownButtonSmallSizeIconWidth: Int = 24

    // A SizeRamp that picks tabletCompact gives 40; lobbyCompact gives 40 × 2.3, about 92.
    public override val dropdownButtonSmallSizeMinimumHeight: Int = (40f *
        dropdownButtonSmallSizeMinimumHeightRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizeMinimumWidthMultiplier: Float = 1.75f

    // phoneCompact gives 9 here, because 16 × 0.6 = 9.6 is truncated.
    public override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int = (16f *
        dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int = (8f *
        dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int = (16f *
        dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int = (8f *
        dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int = (16f *
        dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int = (8f *
        dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp[sizeRamp]).toInt()

    // The small size uses a base of 22, not 24, so its leading stays below the medium leading on
    // most classes.
    public override val dropdownButtonSmallSizeTextLeading: Int = (22f *
        dropdownButtonSmallSizeTextLeadingRamp[sizeRamp]).toInt()

    // The base of 14 is the only text size base here that differs from 16; for tabletCompact the
    // result is exactly 14.
    public override val dropdownButtonSmallSizeTextSize: Int = (14f *
        dropdownButtonSmallSizeTextSizeRamp[sizeRamp]).toInt()

    public override val dropdownButtonSmallSizeTextWeight: Int = 500

    // A plain constant that no ramp scales.
    public override val dropdownButtonTertiaryRankUnderline: Int = 1

    // All three sizes report zero tracking, matching TypographiesImpl.
    public override val dropdownButtonLargeSizeTextTracking: Float = 0f

    public override val dropdownButtonMediumSizeTextTracking: Float = 0f

    public override val dropdownButtonSmallSizeTextTracking: Float = 0f

    // A constant, independent of sizeRamp.
    public override val dropdownButtonTertiaryRankBorderWidth: Int = 0
  }

  /**
   * Repeats the text-related ramps and formulas of DimensionsImpl, so for the same SizeRamp both
   * classes report identical leading and text size. A change to a ramp in one class must be copied
   * to the other to keep them in step. Leading and size are computed once at construction. Weight,
   * font family and tracking are getters that return a constant on every read.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DropdownButtonDesignTokens.Typographies {
    /**
     * Must be declared above the leading Int that reads it, for the same initialization-order
     * reason as in DimensionsImpl.
     */
    public override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.917f,
      phonePortrait = 0.917f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      desktopCompact = 1.167f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.75f,
      starboardPortrait = 2.042f,
      lobbyCompact = 2.375f,
    )

    /**
     * Same entries as the large text size ramp in DimensionsImpl.
     */
    public override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.813f,
      phonePortrait = 0.875f,
      phoneLandscape = 0.938f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.375f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.813f,
      starboardCompact = 2.188f,
      starboardPortrait = 2.625f,
      lobbyCompact = 3.0f,
    )

    /**
     * Same entries as the medium leading ramp in DimensionsImpl.
     */
    public override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.917f,
      phonePortrait = 0.917f,
      phoneLandscape = 1.0f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.0f,
      tabletLandscape = 1.167f,
      desktopCompact = 1.167f,
      desktopPortrait = 1.333f,
      desktopLandscape = 1.5f,
      starboardCompact = 1.75f,
      starboardPortrait = 2.042f,
      lobbyCompact = 2.375f,
    )

    /**
     * Same entries as the medium text size ramp in DimensionsImpl.
     */
    public override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.813f,
      phonePortrait = 0.875f,
      phoneLandscape = 0.938f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.125f,
      tabletLandscape = 1.25f,
      desktopCompact = 1.375f,
      desktopPortrait = 1.5f,
      desktopLandscape = 1.813f,
      starboardCompact = 2.188f,
      starboardPortrait = 2.625f,
      lobbyCompact = 3.0f,
    )

    /**
     * Same entries as the small leading ramp in DimensionsImpl.
     */
    public override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.818f,
      phonePortrait = 0.818f,
      phoneLandscape = 0.909f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.091f,
      tabletLandscape = 1.091f,
      desktopCompact = 1.273f,
      desktopPortrait = 1.455f,
      desktopLandscape = 1.636f,
      starboardCompact = 1.818f,
      starboardPortrait = 2.045f,
      lobbyCompact = 2.455f,
    )

    /**
     * Same entries as the small text size ramp in DimensionsImpl.
     */
    public override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      phoneCompact = 0.857f,
      phonePortrait = 0.857f,
      phoneLandscape = 0.929f,
      tabletCompact = 1.0f,
      tabletPortrait = 1.143f,
      tabletLandscape = 1.286f,
      desktopCompact = 1.429f,
      desktopPortrait = 1.571f,
      desktopLandscape = 1.929f,
      starboardCompact = 2.286f,
      starboardPortrait = 2.714f,
      lobbyCompact = 3.214f,
    )

    /**
     * Computed once at construction; phone classes give 24 × 0.917 = 22.008, which truncates to
     * 22.
     */
    override val dropdownButtonLargeSizeTextLeading: Int =
      (24f * dropdownButtonLargeSizeTextLeadingRamp[sizeRamp]).toInt()

    /**
     * tabletCompact gives 16; desktopLandscape gives 16 × 1.813 = 29.008, which truncates to 29.
     */
    override val dropdownButtonLargeSizeTextSize: Int =
      (16f * dropdownButtonLargeSizeTextSizeRamp[sizeRamp]).toInt()

    /**
     * A getter without a backing field; it returns 500 on every read, the same as DimensionsImpl.
     */
    override val dropdownButtonLargeSizeTextWeight: Int
      get() = 500

    /**
     * Shares its base and multipliers with the large leading, so both are always equal.
     */
    override val dropdownButtonMediumSizeTextLeading: Int =
      (24f * dropdownButtonMediumSizeTextLeadingRamp[sizeRamp]).toInt()

    override val dropdownButtonMediumSizeTextSize: Int =
      (16f * dropdownButtonMediumSizeTextSizeRamp[sizeRamp]).toInt()

    override val dropdownButtonMediumSizeTextWeight: Int
      get() = 500

    /**
     * Uses a base of 22. phoneLandscape gives 22 × 0.909 = 19.998, which truncates to 19.
     */
    override val dropdownButtonSmallSizeTextLeading: Int =
      (22f * dropdownButtonSmallSizeTextLeadingRamp[sizeRamp]).toInt()

    /**
     * phoneCompact gives 14 × 0.857 = 11.998, which truncates to 11.
     */
    override val dropdownButtonSmallSizeTextSize: Int =
      (14f * dropdownButtonSmallSizeTextSizeRamp[sizeRamp]).toInt()

    override val dropdownButtonSmallSizeTextWeight: Int
      get() = 500

    /**
     * All three sizes return the same FontFamilyToken; no size class selects a different family.
     */
    override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken
      get() = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Tracking is zero for every size, matching the stored values in DimensionsImpl.
     */
    override val dropdownButtonLargeSizeTextTracking: Float
      get() = 0.0f

    override val dropdownButtonMediumSizeTextTracking: Float
      get() = 0.0f

    override val dropdownButtonSmallSizeTextTracking: Float
      get() = 0.0f
  }
}
