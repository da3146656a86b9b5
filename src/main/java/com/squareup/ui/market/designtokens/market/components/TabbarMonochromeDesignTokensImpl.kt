/*
 * Supplies the monochrome tab bar's sizing and text tokens. Each scalable value is a MarketRamp of
 * twelve per-size multipliers, read at the SizeRamp given to the constructor, multiplied by a base
 * length and truncated to Int. The outer class carries colors and animations as empty interface
 * implementations. DimensionsImpl and TypographiesImpl are built separately, each from its own
 * SizeRamp, so text metrics only agree when both get the same SizeRamp. Every value is computed
 * once at construction from vals initialized top to bottom, and nothing changes afterward.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the size-independent parts of the token set. The size-dependent parts live in the
 * nested classes, which are plain nested (not inner) classes, so they keep no reference to an
 * instance of this class and can be created without one.
 */
public class TabbarMonochromeDesignTokensImpl : TabbarDesignTokens {
  /**
   * An anonymous object with no overrides compiles only because every Colors member has a default,
   * so light mode gets exactly the interface's defaults.
   */
  override val lightColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}
  /**
   * Built the same way as lightColors, so dark mode receives the same interface defaults and no
   * color differs between the two modes here.
   */
  override val darkColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}
  /**
   * Also overrides nothing, leaving every animation value at the Animations interface's default.
   */
  override val animations: TabbarDesignTokens.Animations = object : TabbarDesignTokens.Animations {}

  /**
   * Resolves every tab bar dimension against sizeRamp once, when the instance is built. Most
   * properties pair a ramp with an Int equal to ramp[sizeRamp] times a base length, truncated
   * toward zero by toInt(). Initializers run in declaration order, so each ramp must stay above
   * the Int that reads it. Otherwise the Int would read a backing field that has not been assigned
   * yet.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    @Suppress("UNUSED_PARAMETER", "UNUSED") private val horizontalSizeClass:
      MarketHorizontalSizeClass,
    @Suppress("UNUSED_PARAMETER", "UNUSED") private val verticalSizeClass:
      MarketVerticalSizeClass,
  ) : TabbarDesignTokens.Dimensions {
    /**
     * Icon-only spacing between items. The compact sizes halve the base, regularS and regularM
     * keep it, and regularL upward hold at one and a half, so the value stops growing after
     * regularL.
     */
    override val tabbarIconOnlyStyleItemSpacingRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * With a base of 4, compactS gives 0.50 × 4 = 2, regularS gives 4, and regularL through
     * expandedXXL all give 6. These products are exact, so toInt() drops nothing.
     */
    override val tabbarIconOnlyStyleItemSpacing = (
        tabbarIconOnlyStyleItemSpacingRamp[sizeRamp] * 4.0f
        ).toInt()

    /**
     * The four icon-only padding ramps that follow reuse the item-spacing numbers exactly. At
     * every size, the bar's inset on each side therefore equals the gap between its items.
     */
    override val tabbarIconOnlyStylePaddingBottomRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Uses the same base of 4 as the spacing, giving 2, 4 or 6 depending on which band sizeRamp
     * falls in.
     */
    override val tabbarIconOnlyStylePaddingBottom = (
        tabbarIconOnlyStylePaddingBottomRamp[sizeRamp] * 4.0f
        ).toInt()

    /**
     * Left inset ramp, identical to the bottom one; editing only one side would make the icon-only
     * bar's insets differ.
     */
    override val tabbarIconOnlyStylePaddingLeftRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * At compactM, 0.50 × 4 = 2.
     */
    override val tabbarIconOnlyStylePaddingLeft = (
        tabbarIconOnlyStylePaddingLeftRamp[sizeRamp] * 4.0f
        ).toInt()

    override val tabbarIconOnlyStylePaddingRightRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * At regularXL, 1.50 × 4 = 6, the same as at every expanded size.
     */
    override val tabbarIconOnlyStylePaddingRight = (
        tabbarIconOnlyStylePaddingRightRamp[sizeRamp] * 4.0f
        ).toInt()

    /**
     * The top inset completes the four sides. For any sizeRamp, all four icon-only paddings
     * resolve to the same Int.
     */
    override val tabbarIconOnlyStylePaddingTopRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * At regularS, 1.00 × 4 = 4, matching the spacing at that size.
     */
    override val tabbarIconOnlyStylePaddingTop = (
        tabbarIconOnlyStylePaddingTopRamp[sizeRamp] * 4.0f
        ).toInt()

    /**
     * The bottom-label style uses the same ramp and base as the icon-only style for its spacing
     * and all four paddings. The two bar layouts thus share their outer geometry and differ only
     * inside the items.
     */
    override val tabbarBottomLabelStyleItemSpacingRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * At regularM, 1.00 × 4 = 4, and at expandedS, 1.50 × 4 = 6.
     */
    override val tabbarBottomLabelStyleItemSpacing = (
        tabbarBottomLabelStyleItemSpacingRamp[sizeRamp] * 4.0f
        ).toInt()

    /**
     * The bottom, left, right and top ramps below repeat the same half-step values.
     */
    override val tabbarBottomLabelStylePaddingBottomRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Gives 2 at the compact sizes, 4 at regularS and regularM, and 6 above that.
     */
    override val tabbarBottomLabelStylePaddingBottom = (
        tabbarBottomLabelStylePaddingBottomRamp[sizeRamp] * 4.0f
        ).toInt()

    override val tabbarBottomLabelStylePaddingLeftRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    override val tabbarBottomLabelStylePaddingLeft = (
        tabbarBottomLabelStylePaddingLeftRamp[sizeRamp] * 4.0f
        ).toInt()

    override val tabbarBottomLabelStylePaddingRightRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Equal to the left padding at every size, so the bottom-label bar stays horizontally
     * symmetric.
     */
    override val tabbarBottomLabelStylePaddingRight = (
        tabbarBottomLabelStylePaddingRightRamp[sizeRamp] * 4.0f
        ).toInt()

    override val tabbarBottomLabelStylePaddingTopRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * The top padding matches the bottom one: 2, 4 or 6.
     */
    override val tabbarBottomLabelStylePaddingTop = (
        tabbarBottomLabelStylePaddingTopRamp[sizeRamp] * 4.0f
        ).toInt()

    /**
     * Side-label spacing switches to a base of 12 with thirds as multipliers. The compact and
     * large bands therefore land on whole numbers only approximately.
     */
    override val tabbarSideLabelStyleItemSpacingRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * At compactS, 0.667 × 12 = 8.004 → 8. At regularS the result is 12. At regularL and above,
     * 1.333 × 12 = 15.996, which toInt() truncates to 15, not 16.
     */
    override val tabbarSideLabelStyleItemSpacing = (
        tabbarSideLabelStyleItemSpacingRamp[sizeRamp] * 12.0f
        ).toInt()

    /**
     * The wide variant keeps the same spacing ramp and base as the non-wide side-label style.
     */
    override val tabbarSideLabelWideStyleItemSpacingRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * Gives 8, 12 or 15, using the same truncation as tabbarSideLabelStyleItemSpacing.
     */
    override val tabbarSideLabelWideStyleItemSpacing = (
        tabbarSideLabelWideStyleItemSpacingRamp[sizeRamp] * 12.0f
        ).toInt()

    /**
     * Non-wide side-label padding uses quarter steps on a base of 8. These multiply out exactly,
     * with no truncation loss.
     */
    override val tabbarSideLabelStylePaddingBottomRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * At compactS, 0.75 × 8 = 6. At regularS the result is 8. At regularL and up, 1.50 × 8 = 12.
     */
    override val tabbarSideLabelStylePaddingBottom = (
        tabbarSideLabelStylePaddingBottomRamp[sizeRamp] * 8.0f
        ).toInt()

    /**
     * Unlike its non-wide counterpart, the wide variant's bottom padding uses the thirds ramp on a
     * base of 12.
     */
    override val tabbarSideLabelWideStylePaddingBottomRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * The wide bottom padding exceeds the non-wide one at every size: 8 vs 6 at the compact sizes,
     * 12 vs 8 at regularS and regularM, and 15 vs 12 from regularL up.
     */
    override val tabbarSideLabelWideStylePaddingBottom = (
        tabbarSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12.0f
        ).toInt()

    /**
     * The non-wide left, right and top paddings reuse the bottom's quarter-step ramp, so all four
     * non-wide sides are equal.
     */
    override val tabbarSideLabelStylePaddingLeftRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    override val tabbarSideLabelStylePaddingLeft = (
        tabbarSideLabelStylePaddingLeftRamp[sizeRamp] * 8.0f
        ).toInt()

    /**
     * Wide left and right padding stay on the quarter-step ramp with base 8, matching the non-wide
     * style. Only the wide top and bottom use the 12-based thirds.
     */
    override val tabbarSideLabelWideStylePaddingLeftRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * At regularL, 1.50 × 8 = 12, the same as the non-wide left padding at that size.
     */
    override val tabbarSideLabelWideStylePaddingLeft = (
        tabbarSideLabelWideStylePaddingLeftRamp[sizeRamp] * 8.0f
        ).toInt()

    override val tabbarSideLabelStylePaddingRightRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Gives 6, 8 or 12, equal to the non-wide left padding.
     */
    override val tabbarSideLabelStylePaddingRight = (
        tabbarSideLabelStylePaddingRightRamp[sizeRamp] * 8.0f
        ).toInt()

    override val tabbarSideLabelWideStylePaddingRightRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Equal to the wide left padding, so the wide variant is horizontally symmetric even though
     * its vertical padding differs.
     */
    override val tabbarSideLabelWideStylePaddingRight = (
        tabbarSideLabelWideStylePaddingRightRamp[sizeRamp] * 8.0f
        ).toInt()

    override val tabbarSideLabelStylePaddingTopRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * The non-wide top mirrors the non-wide bottom: 6, 8 or 12.
     */
    override val tabbarSideLabelStylePaddingTop = (
        tabbarSideLabelStylePaddingTopRamp[sizeRamp] * 8.0f
        ).toInt()

    /**
     * The wide top uses the same thirds ramp as the wide bottom, keeping the wide style vertically
     * symmetric.
     */
    override val tabbarSideLabelWideStylePaddingTopRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * Gives 8, 12 or 15 after truncation, against 6, 8 or 12 for the wide left and right.
     */
    override val tabbarSideLabelWideStylePaddingTop = (
        tabbarSideLabelWideStylePaddingTopRamp[sizeRamp] * 12.0f
        ).toInt()

    /**
     * Unlike the spacing ramps, the text ramps keep rising through every expanded step instead of
     * leveling off. The three compact sizes still share one value here.
     */
    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 0.917f,
        regularS = 1.00f, regularM = 1.167f,
        regularL = 1.333f, regularXL = 1.50f,
        expandedS = 1.667f, expandedM = 2.00f, expandedL = 2.417f,
        expandedXL = 2.833f, expandedXXL = 3.25f,
    )
    /**
     * Base 10 makes several products fractional. regularM gives 1.167 × 10 = 11.67 → 11, expandedL
     * gives 24.17 → 24, and expandedXXL gives 32.5 → 32. regularS (10) and expandedM (20) are
     * exact.
     */
    override val tabbarItemIconOnlyStyleTextSize = (
        tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10.0f
        ).toInt()

    /**
     * The leading ramp is a separate ramp from the text size ramp, so line height scales on its
     * own curve rather than as a fixed multiple of the text size.
     */
    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
        compactS = 0.889f, compactM = 0.889f, compactL = 0.889f,
        regularS = 1.00f, regularM = 1.222f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.556f, expandedM = 1.778f, expandedL = 2.00f,
        expandedXL = 2.222f, expandedXXL = 2.556f,
    )
    /**
     * With a base of 18, compactS gives 0.889 × 18 = 16.002 → 16. regularS gives 18, regularM
     * gives 1.222 × 18 = 21.996 → 21, and expandedL gives 36.
     */
    override val tabbarItemIconOnlyStyleTextLeading = (
        tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18.0f
        ).toInt()

    /**
     * Tracking and weight are plain constants with no ramp, so they stay the same at every
     * sizeRamp.
     */
    override val tabbarItemIconOnlyStyleTextTracking = 0f
    override val tabbarItemIconOnlyStyleTextWeight = 500

    /**
     * A single item corner radius, not tied to any style. It has no ramp and does not scale with
     * sizeRamp.
     */
    override val tabbarItemCornerRadius = 12

    /**
     * The bottom-label text ramps repeat the icon-only text ramps number for number.
     */
    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 0.917f,
        regularS = 1.00f, regularM = 1.167f,
        regularL = 1.333f, regularXL = 1.50f,
        expandedS = 1.667f, expandedM = 2.00f, expandedL = 2.417f,
        expandedXL = 2.833f, expandedXXL = 3.25f,
    )
    /**
     * The bottom-label text size therefore equals the icon-only one at every sizeRamp; for
     * example, compactS gives 9.17 → 9.
     */
    override val tabbarItemBottomLabelStyleTextSize = (
        tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10.0f
        ).toInt()

    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
        compactS = 0.889f, compactM = 0.889f, compactL = 0.889f,
        regularS = 1.00f, regularM = 1.222f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.556f, expandedM = 1.778f, expandedL = 2.00f,
        expandedXL = 2.222f, expandedXXL = 2.556f,
    )
    /**
     * Follows the same arithmetic as the icon-only leading: 16, 18 or 21 across the small and
     * regular sizes.
     */
    override val tabbarItemBottomLabelStyleTextLeading = (
        tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18.0f
        ).toInt()

    override val tabbarItemBottomLabelStyleTextTracking = 0f
    override val tabbarItemBottomLabelStyleTextWeight = 500

    /**
     * Side-label text steps in sevenths of a base of 14. Here compactL differs from compactS
     * (0.929 vs 0.857), unlike the icon-only and bottom-label text ramps.
     */
    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
        compactS = 0.857f, compactM = 0.857f, compactL = 0.929f,
        regularS = 1.00f, regularM = 1.143f,
        regularL = 1.286f, regularXL = 1.429f,
        expandedS = 1.571f, expandedM = 1.929f, expandedL = 2.286f,
        expandedXL = 2.714f, expandedXXL = 3.214f,
    )
    /**
     * At compactS, 0.857 × 14 = 11.998 → 11. compactL gives 0.929 × 14 = 13.006 → 13, regularS
     * gives 14, and expandedXXL gives 3.214 × 14 = 44.996 → 44.
     */
    override val tabbarItemSideLabelStyleTextSize = (
        tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14.0f
        ).toInt()

    /**
     * Leading steps in elevenths of a base of 22. regularM and regularL share 1.091, so the
     * leading does not change between those two sizes.
     */
    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
        compactS = 0.818f, compactM = 0.818f, compactL = 0.909f,
        regularS = 1.00f, regularM = 1.091f,
        regularL = 1.091f, regularXL = 1.273f,
        expandedS = 1.455f, expandedM = 1.636f, expandedL = 1.818f,
        expandedXL = 2.045f, expandedXXL = 2.455f,
    )
    /**
     * At compactS, 0.818 × 22 = 17.996 → 17. regularM and regularL give 24.002 → 24, and
     * expandedXXL gives 2.455 × 22 = 54.01 → 54.
     */
    override val tabbarItemSideLabelStyleTextLeading = (
        tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22.0f
        ).toInt()

    override val tabbarItemSideLabelStyleTextTracking = 0f
    override val tabbarItemSideLabelStyleTextWeight = 500

    /**
     * The wide side-label text ramps copy the non-wide ones, so both side-label styles render text
     * at the same size and leading.
     */
    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
        compactS = 0.857f, compactM = 0.857f, compactL = 0.929f,
        regularS = 1.00f, regularM = 1.143f,
        regularL = 1.286f, regularXL = 1.429f,
        expandedS = 1.571f, expandedM = 1.929f, expandedL = 2.286f,
        expandedXL = 2.714f, expandedXXL = 3.214f,
    )
    override val tabbarItemSideLabelWideStyleTextSize = (
        tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14.0f
        ).toInt()

    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
        compactS = 0.818f, compactM = 0.818f, compactL = 0.909f,
        regularS = 1.00f, regularM = 1.091f,
        regularL = 1.091f, regularXL = 1.273f,
        expandedS = 1.455f, expandedM = 1.636f, expandedL = 1.818f,
        expandedXL = 2.045f, expandedXXL = 2.455f,
    )
    /**
     * For example, regularS gives 22 here, exactly as in tabbarItemSideLabelStyleTextLeading.
     */
    override val tabbarItemSideLabelWideStyleTextLeading = (
        tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22.0f
        ).toInt()

    override val tabbarItemSideLabelWideStyleTextTracking = 0f
    override val tabbarItemSideLabelWideStyleTextWeight = 500

    /**
     * Icon width and height are fixed at 24 and are not multiplied by any ramp in this class.
     */
    override val tabbarItemSideLabelStyleIconSizeWidth = 24

    override val tabbarItemSideLabelStyleIconSizeHeight = 24

    /**
     * This icon size ramp has no Int computed from it in this class, unlike the spacing and
     * padding ramps. The ramp itself is what the interface receives for icon size.
     */
    override val tabbarItemSideLabelStyleIconSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 1.00f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.167f, regularXL = 1.167f,
        expandedS = 1.333f, expandedM = 1.50f, expandedL = 1.667f,
        expandedXL = 1.833f, expandedXXL = 2.00f,
    )

    /**
     * The gap between a side-label item's icon and its text uses the quarter-step ramp on a base
     * of 8.
     */
    override val tabbarItemSideLabelStyleIconTextGapRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Gives 6 at the compact sizes, 8 at regularS and regularM, and 12 from regularL up.
     */
    override val tabbarItemSideLabelStyleIconTextGap = (
        tabbarItemSideLabelStyleIconTextGapRamp[sizeRamp] * 8.0f
        ).toInt()

    override val tabbarItemSideLabelStylePaddingBottomRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Vertical item padding: 6, 8 or 12, like the icon-text gap.
     */
    override val tabbarItemSideLabelStylePaddingBottom = (
        tabbarItemSideLabelStylePaddingBottomRamp[sizeRamp] * 8.0f
        ).toInt()

    /**
     * Horizontal item padding uses the thirds ramp on 12, while vertical item padding uses
     * quarters on 8.
     */
    override val tabbarItemSideLabelStylePaddingLeftRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * Gives 8, 12 or 15 against 6, 8 or 12 vertically, so side-label items always get more
     * horizontal than vertical padding.
     */
    override val tabbarItemSideLabelStylePaddingLeft = (
        tabbarItemSideLabelStylePaddingLeftRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemSideLabelStylePaddingRightRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * Equal to the left padding at every size.
     */
    override val tabbarItemSideLabelStylePaddingRight = (
        tabbarItemSideLabelStylePaddingRightRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemSideLabelStylePaddingTopRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Matches the bottom padding, so the item is vertically symmetric.
     */
    override val tabbarItemSideLabelStylePaddingTop = (
        tabbarItemSideLabelStylePaddingTopRamp[sizeRamp] * 8.0f
        ).toInt()

    /**
     * Fixed at 24 like the non-wide icon. The wide and non-wide styles differ only in item
     * padding.
     */
    override val tabbarItemSideLabelWideStyleIconSizeWidth = 24

    override val tabbarItemSideLabelWideStyleIconSizeHeight = 24

    /**
     * The wide icon size ramp has the same multipliers as the non-wide one, and no Int is derived
     * from it here either.
     */
    override val tabbarItemSideLabelWideStyleIconSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 1.00f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.167f, regularXL = 1.167f,
        expandedS = 1.333f, expandedM = 1.50f, expandedL = 1.667f,
        expandedXL = 1.833f, expandedXXL = 2.00f,
    )

    override val tabbarItemSideLabelWideStyleIconTextGapRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Gives 6, 8 or 12, the same as the non-wide side-label gap.
     */
    override val tabbarItemSideLabelWideStyleIconTextGap = (
        tabbarItemSideLabelWideStyleIconTextGapRamp[sizeRamp] * 8.0f
        ).toInt()

    /**
     * Wide items pad all four sides with the 12-based thirds ramp, whereas non-wide items use the
     * quarter-step ramp vertically.
     */
    override val tabbarItemSideLabelWideStylePaddingBottomRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * At compactS, 0.667 × 12 = 8.004 → 8. regularS gives 12, and regularL up gives 15.996 → 15.
     */
    override val tabbarItemSideLabelWideStylePaddingBottom = (
        tabbarItemSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemSideLabelWideStylePaddingLeftRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * The wide left padding equals the non-wide left padding: 8, 12 or 15.
     */
    override val tabbarItemSideLabelWideStylePaddingLeft = (
        tabbarItemSideLabelWideStylePaddingLeftRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemSideLabelWideStylePaddingRightRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingRight = (
        tabbarItemSideLabelWideStylePaddingRightRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemSideLabelWideStylePaddingTopRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * The top equals the bottom and both sides, so a wide item has the same padding on every side.
     */
    override val tabbarItemSideLabelWideStylePaddingTop = (
        tabbarItemSideLabelWideStylePaddingTopRamp[sizeRamp] * 12.0f
        ).toInt()

    /**
     * The bottom-label icon is also fixed at 24 × 24.
     */
    override val tabbarItemBottomLabelStyleIconSizeWidth = 24

    override val tabbarItemBottomLabelStyleIconSizeHeight = 24

    /**
     * Same multipliers as the other icon size ramps, with no Int derived from it in this class.
     */
    override val tabbarItemBottomLabelStyleIconSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 1.00f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.167f, regularXL = 1.167f,
        expandedS = 1.333f, expandedM = 1.50f, expandedL = 1.667f,
        expandedXL = 1.833f, expandedXXL = 2.00f,
    )

    /**
     * This ramp has only two levels: 1.00 through regularM, then 2.00 from regularL up.
     */
    override val tabbarItemBottomLabelStyleIconTextGapRamp = MarketRamp(
        compactS = 1.00f, compactM = 1.00f, compactL = 1.00f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 2.00f, regularXL = 2.00f,
        expandedS = 2.00f, expandedM = 2.00f, expandedL = 2.00f,
        expandedXL = 2.00f, expandedXXL = 2.00f,
    )
    /**
     * With a base of 2, the gap is 2 at the compact sizes and at regularS and regularM, and 4 from
     * regularL up. It is much tighter than the side-label gap because the label sits below the
     * icon.
     */
    override val tabbarItemBottomLabelStyleIconTextGap = (
        tabbarItemBottomLabelStyleIconTextGapRamp[sizeRamp] * 2.0f
        ).toInt()

    /**
     * Vertical padding for bottom-label items uses quarters on 8, while horizontal padding uses
     * halves on 4.
     */
    override val tabbarItemBottomLabelStylePaddingBottomRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Gives 6, 8 or 12.
     */
    override val tabbarItemBottomLabelStylePaddingBottom = (
        tabbarItemBottomLabelStylePaddingBottomRamp[sizeRamp] * 8.0f
        ).toInt()

    override val tabbarItemBottomLabelStylePaddingLeftRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Gives 2, 4 or 6, so a bottom-label item is padded more above and below than at its sides.
     */
    override val tabbarItemBottomLabelStylePaddingLeft = (
        tabbarItemBottomLabelStylePaddingLeftRamp[sizeRamp] * 4.0f
        ).toInt()

    override val tabbarItemBottomLabelStylePaddingRightRamp = MarketRamp(
        compactS = 0.50f, compactM = 0.50f, compactL = 0.50f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Equal to the left padding at every size.
     */
    override val tabbarItemBottomLabelStylePaddingRight = (
        tabbarItemBottomLabelStylePaddingRightRamp[sizeRamp] * 4.0f
        ).toInt()

    override val tabbarItemBottomLabelStylePaddingTopRamp = MarketRamp(
        compactS = 0.75f, compactM = 0.75f, compactL = 0.75f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.50f, regularXL = 1.50f,
        expandedS = 1.50f, expandedM = 1.50f, expandedL = 1.50f,
        expandedXL = 1.50f, expandedXXL = 1.50f,
    )
    /**
     * Matches the bottom padding: 6, 8 or 12.
     */
    override val tabbarItemBottomLabelStylePaddingTop = (
        tabbarItemBottomLabelStylePaddingTopRamp[sizeRamp] * 8.0f
        ).toInt()

    /**
     * The icon-only item's icon is fixed at 24 × 24.
     */
    override val tabbarItemIconOnlyStyleIconSizeWidth = 24

    override val tabbarItemIconOnlyStyleIconSizeHeight = 24

    /**
     * A constant 0 at every size: with no label in this style, there is no icon-to-text gap to
     * scale.
     */
    override val tabbarItemIconOnlyStyleIconTextGap = 0

    /**
     * Same multipliers as the other icon size ramps, with no Int derived from it in this class.
     */
    override val tabbarItemIconOnlyStyleIconSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 1.00f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.167f, regularXL = 1.167f,
        expandedS = 1.333f, expandedM = 1.50f, expandedL = 1.667f,
        expandedXL = 1.833f, expandedXXL = 2.00f,
    )

    /**
     * Icon-only items pad all four sides with the 12-based thirds ramp.
     */
    override val tabbarItemIconOnlyStylePaddingBottomRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * At compactS, 0.667 × 12 = 8.004 → 8. regularS gives 12, and regularL up gives 15.996 → 15.
     */
    override val tabbarItemIconOnlyStylePaddingBottom = (
        tabbarItemIconOnlyStylePaddingBottomRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemIconOnlyStylePaddingLeftRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * Equal to the bottom padding at every size.
     */
    override val tabbarItemIconOnlyStylePaddingLeft = (
        tabbarItemIconOnlyStylePaddingLeftRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemIconOnlyStylePaddingRightRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingRight = (
        tabbarItemIconOnlyStylePaddingRightRamp[sizeRamp] * 12.0f
        ).toInt()

    override val tabbarItemIconOnlyStylePaddingTopRamp = MarketRamp(
        compactS = 0.667f, compactM = 0.667f, compactL = 0.667f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.333f, expandedM = 1.333f, expandedL = 1.333f,
        expandedXL = 1.333f, expandedXXL = 1.333f,
    )
    /**
     * All four icon-only item paddings resolve to the same Int for any sizeRamp.
     */
    override val tabbarItemIconOnlyStylePaddingTop = (
        tabbarItemIconOnlyStylePaddingTopRamp[sizeRamp] * 12.0f
        ).toInt()

    /**
     * The divider ramp changes only once: 1.00 through regularXL, then 2.00 for every expanded
     * size.
     */
    override val tabbarDividerSizeRamp = MarketRamp(
        compactS = 1.00f, compactM = 1.00f, compactL = 1.00f,
        regularS = 1.00f, regularM = 1.00f,
        regularL = 1.00f, regularXL = 1.00f,
        expandedS = 2.00f, expandedM = 2.00f, expandedL = 2.00f,
        expandedXL = 2.00f, expandedXXL = 2.00f,
    )
    /**
     * With a base of 1, the ramp value is the result: thickness 1 up to regularXL and 2 from
     * expandedS on. toInt() is exact here.
     */
    override val tabbarDividerSize = (
        tabbarDividerSizeRamp[sizeRamp] * 1.0f
        ).toInt()
  }

  /**
   * Produces the text-style tokens from its own sizeRamp, separately from DimensionsImpl. Its size
   * and leading ramps repeat those in DimensionsImpl. Both classes must receive the same SizeRamp,
   * and be edited together, for their text metrics to match.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : TabbarDesignTokens.Typographies {
    /**
     * Same multipliers as DimensionsImpl's icon-only text size ramp.
     */
    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 0.917f,
        regularS = 1.00f, regularM = 1.167f,
        regularL = 1.333f, regularXL = 1.50f,
        expandedS = 1.667f, expandedM = 2.00f, expandedL = 2.417f,
        expandedXL = 2.833f, expandedXXL = 3.25f,
    )
    /**
     * Gives 9 at compactS (9.17 truncated), 10 at regularS and 32 at expandedXXL (32.5 truncated).
     */
    override val tabbarItemIconOnlyStyleTextSize = (
        tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10.0f
        ).toInt()

    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
        compactS = 0.889f, compactM = 0.889f, compactL = 0.889f,
        regularS = 1.00f, regularM = 1.222f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.556f, expandedM = 1.778f, expandedL = 2.00f,
        expandedXL = 2.222f, expandedXXL = 2.556f,
    )
    /**
     * Gives 16 at compactS, 18 at regularS and 21 at regularM (21.996 truncated), the same as the
     * DimensionsImpl value.
     */
    override val tabbarItemIconOnlyStyleTextLeading = (
        tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18.0f
        ).toInt()

    /**
     * The font family is the one text property that exists only in this class. All four text
     * styles use the same FontFamilyToken.
     */
    override val tabbarItemIconOnlyStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemIconOnlyStyleTextTracking = 0f
    override val tabbarItemIconOnlyStyleTextWeight = 500

    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
        compactS = 0.917f, compactM = 0.917f, compactL = 0.917f,
        regularS = 1.00f, regularM = 1.167f,
        regularL = 1.333f, regularXL = 1.50f,
        expandedS = 1.667f, expandedM = 2.00f, expandedL = 2.417f,
        expandedXL = 2.833f, expandedXXL = 3.25f,
    )
    /**
     * Matches the icon-only text size at every sizeRamp.
     */
    override val tabbarItemBottomLabelStyleTextSize = (
        tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10.0f
        ).toInt()

    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
        compactS = 0.889f, compactM = 0.889f, compactL = 0.889f,
        regularS = 1.00f, regularM = 1.222f,
        regularL = 1.333f, regularXL = 1.333f,
        expandedS = 1.556f, expandedM = 1.778f, expandedL = 2.00f,
        expandedXL = 2.222f, expandedXXL = 2.556f,
    )
    override val tabbarItemBottomLabelStyleTextLeading = (
        tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18.0f
        ).toInt()

    /**
     * Weight 500 and zero tracking repeat the constants held in DimensionsImpl.
     */
    override val tabbarItemBottomLabelStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemBottomLabelStyleTextTracking = 0f
    override val tabbarItemBottomLabelStyleTextWeight = 500

    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
        compactS = 0.857f, compactM = 0.857f, compactL = 0.929f,
        regularS = 1.00f, regularM = 1.143f,
        regularL = 1.286f, regularXL = 1.429f,
        expandedS = 1.571f, expandedM = 1.929f, expandedL = 2.286f,
        expandedXL = 2.714f, expandedXXL = 3.214f,
    )
    /**
     * At compactL, 0.929 × 14 = 13.006 → 13. At regularM, 1.143 × 14 = 16.002 → 16.
     */
    override val tabbarItemSideLabelStyleTextSize = (
        tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14.0f
        ).toInt()

    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
        compactS = 0.818f, compactM = 0.818f, compactL = 0.909f,
        regularS = 1.00f, regularM = 1.091f,
        regularL = 1.091f, regularXL = 1.273f,
        expandedS = 1.455f, expandedM = 1.636f, expandedL = 1.818f,
        expandedXL = 2.045f, expandedXXL = 2.455f,
    )
    /**
     * At regularXL, 1.273 × 22 = 28.006 → 28.
     */
    override val tabbarItemSideLabelStyleTextLeading = (
        tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22.0f
        ).toInt()

    /**
     * Same family as the icon-only and bottom-label styles.
     */
    override val tabbarItemSideLabelStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelStyleTextTracking = 0f
    override val tabbarItemSideLabelStyleTextWeight = 500

    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
        compactS = 0.857f, compactM = 0.857f, compactL = 0.929f,
        regularS = 1.00f, regularM = 1.143f,
        regularL = 1.286f, regularXL = 1.429f,
        expandedS = 1.571f, expandedM = 1.929f, expandedL = 2.286f,
        expandedXL = 2.714f, expandedXXL = 3.214f,
    )
    /**
     * Identical to the non-wide side-label text size, since the ramps and the base of 14 match.
     */
    override val tabbarItemSideLabelWideStyleTextSize = (
        tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14.0f
        ).toInt()

    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
        compactS = 0.818f, compactM = 0.818f, compactL = 0.909f,
        regularS = 1.00f, regularM = 1.091f,
        regularL = 1.091f, regularXL = 1.273f,
        expandedS = 1.455f, expandedM = 1.636f, expandedL = 1.818f,
        expandedXL = 2.045f, expandedXXL = 2.455f,
    )
    /**
     * Identical to the non-wide side-label leading: 17, 22 or 24 across the compact and regular
     * sizes.
     */
    override val tabbarItemSideLabelWideStyleTextLeading = (
        tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22.0f
        ).toInt()

    /**
     * Repeats the non-wide side-label family, tracking and weight, so the wide style's text
     * differs from the non-wide style in no property.
     */
    override val tabbarItemSideLabelWideStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelWideStyleTextTracking = 0f
    override val tabbarItemSideLabelWideStyleTextWeight = 500
  }
}
