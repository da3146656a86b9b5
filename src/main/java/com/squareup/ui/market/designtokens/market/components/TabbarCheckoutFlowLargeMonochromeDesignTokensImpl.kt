/*
 * Supplies the tab bar design tokens for one monochrome theme: two fixed color palettes, an empty
 * animation set, and size-dependent dimensions and typography. DimensionsImpl and TypographiesImpl
 * each take a SizeRamp at construction and resolve every scaled value once, when the instance is
 * built. Each resolved value is a multiplier from a MarketRamp table times a fixed base, truncated
 * to an Int. Values that never scale are plain constants. Because every field is a val, a new
 * instance is needed whenever the size ramp changes. The two nested classes share no state with
 * the outer instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketColor
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds the palettes and animation set as instance fields and nests the size-driven classes. Every
 * scaled output depends only on the SizeRamp handed to those nested classes, so callers can build
 * them independently of an outer instance.
 */
internal class TabbarCheckoutFlowLargeMonochromeDesignTokensImpl : TabbarDesignTokens {
  /**
   * Light palette. Each override is created once per outer instance. The active item sits on the
   * darkest background with the lightest foreground, and the tab bar background takes the same
   * value as the active foreground.
   */
  override val lightColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {
    override val tabbarActiveItemBackground = MarketColor(0, 0, 0)
    override val tabbarActiveItemForeground = MarketColor(255, 255, 255)
    override val tabbarBackground = MarketColor(255, 255, 255)
    // The divider value here becomes the foreground for inactive items in nothing else. Only the
    // dark palette reuses the light palette's inactive-foreground value, for its divider.
    override val tabbarDivider = MarketColor(234, 230, 221)
    override val tabbarInactiveItemForeground = MarketColor(53, 50, 46)
  }
  /**
   * Dark palette, the inverse of the light one for the active item: the active background and
   * foreground trade values. The bar background matches the active foreground, as in the light
   * palette. Changing one palette does not update the other, so edit both to keep the inversion.
   */
  override val darkColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {
    override val tabbarActiveItemBackground = MarketColor(255, 255, 255)
    override val tabbarActiveItemForeground = MarketColor(0, 0, 0)
    override val tabbarBackground = MarketColor(0, 0, 0)
    // Same arguments as the light palette's inactive item foreground, so the two themes share that
    // value across different roles.
    override val tabbarDivider = MarketColor(53, 50, 46)
    override val tabbarInactiveItemForeground = MarketColor(153, 149, 137)
  }
  /**
   * Overrides nothing, so every member comes from the defaults declared on
   * TabbarDesignTokens.Animations. The object would not compile if that interface had a member
   * without a default.
   */
  override val animations: TabbarDesignTokens.Animations = object : TabbarDesignTokens.Animations {}

  /**
   * A nested, not inner, class: it holds no reference to the outer instance. Every ramp is
   * declared before the resolved values that read it. Kotlin runs property initializers in
   * declaration order, so moving a resolved value above its ramp would read an uninitialized field
   * and throw during construction. All values are fixed for the instance's sizeRamp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : TabbarDesignTokens.Dimensions {
    /**
     * Every ramp in this class has 1f at extraLargeWide100, so at that size each resolved value
     * equals its base. The multipliers never decrease from large to jumboProMax. Here 0.5 × 4
     * gives 2 at the smallest sizes and 1.5 × 4 gives 6 from extraLargeWide25 up.
     */
    override val tabbarBottomLabelStyleItemSpacingRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * The bottom, left, right and top padding ramps for this style share identical multipliers, so
     * the bar gets even padding on all four sides at every size. Changing one side alone breaks
     * that symmetry.
     */
    override val tabbarBottomLabelStylePaddingBottomRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarBottomLabelStylePaddingLeftRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarBottomLabelStylePaddingRightRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarBottomLabelStylePaddingTopRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Steps from 1 to 2 at extraExtraLargeTall. With a base of 1, the divider resolves to 1 or 2
     * exactly, with no truncation.
     */
    override val tabbarDividerSizeRamp = MarketRamp(
      large = 1f,
      extraLarge = 1f,
      extraLargeTall = 1f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1f,
      extraExtraLarge = 1f,
      extraExtraLargeTall = 2f,
      extraExtraLargeWide100 = 2f,
      extraExtraLargeWide50 = 2f,
      extraExtraLargeWide25 = 2f,
      jumboProMax = 2f,
    )
    /**
     * The icon-only bar-level ramps repeat the bottom-label bar-level ramps value for value. The
     * two styles therefore resolve to the same spacing and padding unless one set is edited alone.
     */
    override val tabbarIconOnlyStyleItemSpacingRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarIconOnlyStylePaddingBottomRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarIconOnlyStylePaddingLeftRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarIconOnlyStylePaddingRightRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarIconOnlyStylePaddingTopRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Rises from 0.917 to 2 across the sizes. The resolved icon height and width below are fixed
     * constants and do not use it.
     */
    override val tabbarItemBottomLabelStyleIconSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 1f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.667f,
      extraExtraLargeWide25 = 1.833f,
      jumboProMax = 2f,
    )
    /**
     * Doubles at extraLargeWide25. With a base of 2 it resolves to a gap of 2 at the smaller sizes
     * and 4 at the larger ones.
     */
    override val tabbarItemBottomLabelStyleIconTextGapRamp = MarketRamp(
      large = 1f,
      extraLarge = 1f,
      extraLargeTall = 1f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 2f,
      extraExtraLarge = 2f,
      extraExtraLargeTall = 2f,
      extraExtraLargeWide100 = 2f,
      extraExtraLargeWide50 = 2f,
      extraExtraLargeWide25 = 2f,
      jumboProMax = 2f,
    )
    /**
     * Bottom and top use 0.75 at the low end, against 0.5 for left and right, because they scale a
     * base of 8 instead of 4. At large sizes that gives 6 vertically and 2 horizontally. From
     * extraLargeWide25 up it gives 12 and 6.
     */
    override val tabbarItemBottomLabelStylePaddingBottomRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Left and right stay equal so the item content remains centred horizontally. Both scale a
     * base of 4.
     */
    override val tabbarItemBottomLabelStylePaddingLeftRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarItemBottomLabelStylePaddingRightRamp = MarketRamp(
      large = 0.5f,
      extraLarge = 0.5f,
      extraLargeTall = 0.5f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarItemBottomLabelStylePaddingTopRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Leading multipliers line up with the text-size ramp below but are scaled against 22 instead
     * of 10. For example, 0.889 × 22 = 19.558 truncates to 19, and 2.556 × 22 = 56.232 becomes 56.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      large = 0.889f,
      extraLarge = 0.889f,
      extraLargeTall = 0.889f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.222f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.556f,
      extraExtraLargeWide100 = 1.778f,
      extraExtraLargeWide50 = 2f,
      extraExtraLargeWide25 = 2.222f,
      jumboProMax = 2.556f,
    )
    /**
     * The steepest ramp for this style: 0.917 to 3.25. Against a base of 10 that is 9 at large and
     * 32 at jumboProMax, since 32.5 truncates.
     */
    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 0.917f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.167f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.667f,
      extraExtraLargeWide100 = 2f,
      extraExtraLargeWide50 = 2.417f,
      extraExtraLargeWide25 = 2.833f,
      jumboProMax = 3.25f,
    )
    /**
     * Same multipliers as the bottom-label icon-size ramp. Like that ramp, it is declared for the
     * interface but does not feed the resolved icon size.
     */
    override val tabbarItemIconOnlyStyleIconSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 1f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.667f,
      extraExtraLargeWide25 = 1.833f,
      jumboProMax = 2f,
    )
    /**
     * All four item paddings in the icon-only style share these multipliers against a base of 12.
     * 0.667 × 12 ≈ 8.004 gives 8. 1.333 × 12 gives a float just under 16, which truncates to 15,
     * not 16.
     */
    override val tabbarItemIconOnlyStylePaddingBottomRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingLeftRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingRightRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingTopRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    /**
     * Repeats the bottom-label leading and size ramps. The icon-only style resolves to the same
     * text metrics, even though its icon-text gap is fixed at 0.
     */
    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      large = 0.889f,
      extraLarge = 0.889f,
      extraLargeTall = 0.889f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.222f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.556f,
      extraExtraLargeWide100 = 1.778f,
      extraExtraLargeWide50 = 2f,
      extraExtraLargeWide25 = 2.222f,
      jumboProMax = 2.556f,
    )
    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 0.917f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.167f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.667f,
      extraExtraLargeWide100 = 2f,
      extraExtraLargeWide50 = 2.417f,
      extraExtraLargeWide25 = 2.833f,
      jumboProMax = 3.25f,
    )
    /**
     * The side-label and side-label-wide styles both carry this icon-size ramp. It matches the
     * other styles' icon-size ramps exactly.
     */
    override val tabbarItemSideLabelStyleIconSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 1f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.667f,
      extraExtraLargeWide25 = 1.833f,
      jumboProMax = 2f,
    )
    /**
     * Scaled against 8: 0.75 × 8 = 6 at the low end and 1.5 × 8 = 12 from extraLargeWide25 up.
     */
    override val tabbarItemSideLabelStyleIconTextGapRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarItemSideLabelStylePaddingBottomRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Horizontal padding for side-label items uses 0.667 and 1.333 against 12, giving 8 and then
     * 15. Vertical padding uses 0.75 and 1.5 against 8, giving 6 and then 12.
     */
    override val tabbarItemSideLabelStylePaddingLeftRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemSideLabelStylePaddingRightRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemSideLabelStylePaddingTopRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Side-label text scales from a 24 leading and 16 size, not the 22 and 10 of the other styles.
     * 0.818 × 24 ≈ 19.632 gives 19, and 2.455 × 24 ≈ 58.92 gives 58.
     */
    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      large = 0.818f,
      extraLarge = 0.818f,
      extraLargeTall = 0.909f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.091f,
      extraLargeWide25 = 1.091f,
      extraExtraLarge = 1.273f,
      extraExtraLargeTall = 1.455f,
      extraExtraLargeWide100 = 1.636f,
      extraExtraLargeWide50 = 1.818f,
      extraExtraLargeWide25 = 2.045f,
      jumboProMax = 2.455f,
    )
    /**
     * 0.857 × 16 ≈ 13.712 resolves to 13, and 3.214 × 16 ≈ 51.424 resolves to 51. Both ends
     * truncate rather than round.
     */
    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      large = 0.857f,
      extraLarge = 0.857f,
      extraLargeTall = 0.929f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.143f,
      extraLargeWide25 = 1.286f,
      extraExtraLarge = 1.429f,
      extraExtraLargeTall = 1.571f,
      extraExtraLargeWide100 = 1.929f,
      extraExtraLargeWide50 = 2.286f,
      extraExtraLargeWide25 = 2.714f,
      jumboProMax = 3.214f,
    )
    /**
     * The wide variant copies the side-label icon, gap, leading and size ramps. It differs only in
     * padding and item spacing, so text looks identical across the two variants.
     */
    override val tabbarItemSideLabelWideStyleIconSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 1f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.667f,
      extraExtraLargeWide25 = 1.833f,
      jumboProMax = 2f,
    )
    override val tabbarItemSideLabelWideStyleIconTextGapRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Unlike the non-wide side label, all four wide item paddings use 0.667 and 1.333 against a
     * base of 12. That gives 8 on every side at small sizes and 15 at large ones.
     */
    override val tabbarItemSideLabelWideStylePaddingBottomRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingLeftRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingRightRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingTopRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    /**
     * Identical to the side-label leading ramp. Editing one without the other makes the two
     * variants' line heights drift apart.
     */
    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      large = 0.818f,
      extraLarge = 0.818f,
      extraLargeTall = 0.909f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.091f,
      extraLargeWide25 = 1.091f,
      extraExtraLarge = 1.273f,
      extraExtraLargeTall = 1.455f,
      extraExtraLargeWide100 = 1.636f,
      extraExtraLargeWide50 = 1.818f,
      extraExtraLargeWide25 = 2.045f,
      jumboProMax = 2.455f,
    )
    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      large = 0.857f,
      extraLarge = 0.857f,
      extraLargeTall = 0.929f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.143f,
      extraLargeWide25 = 1.286f,
      extraExtraLarge = 1.429f,
      extraExtraLargeTall = 1.571f,
      extraExtraLargeWide100 = 1.929f,
      extraExtraLargeWide50 = 2.286f,
      extraExtraLargeWide25 = 2.714f,
      jumboProMax = 3.214f,
    )
    /**
     * Item spacing for side-label bars scales a base of 12: 8 at the smaller sizes and 15 from
     * extraLargeWide25 up, after truncation.
     */
    override val tabbarSideLabelStyleItemSpacingRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    /**
     * All four bar-level paddings for the side-label style use 0.75 and 1.5 against a base of 8,
     * resolving to 6 and 12 on each side.
     */
    override val tabbarSideLabelStylePaddingBottomRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarSideLabelStylePaddingLeftRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarSideLabelStylePaddingRightRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarSideLabelStylePaddingTopRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Same multipliers and base as the non-wide item spacing, so both side-label variants space
     * their items the same.
     */
    override val tabbarSideLabelWideStyleItemSpacingRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    /**
     * Top and bottom for the wide bar use 0.667 and 1.333 against 12, while left and right use
     * 0.75 and 1.5 against 8. At large sizes that gives 8 vertically and 6 horizontally. Higher up
     * it gives 15 and 12.
     */
    override val tabbarSideLabelWideStylePaddingBottomRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )
    /**
     * Left and right keep the 0.75 and 1.5 pattern of the non-wide bar. Only the vertical wide
     * paddings switch to the twelfths-based multipliers.
     */
    override val tabbarSideLabelWideStylePaddingLeftRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    override val tabbarSideLabelWideStylePaddingRightRamp = MarketRamp(
      large = 0.75f,
      extraLarge = 0.75f,
      extraLargeTall = 0.75f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.5f,
      extraExtraLargeWide100 = 1.5f,
      extraExtraLargeWide50 = 1.5f,
      extraExtraLargeWide25 = 1.5f,
      jumboProMax = 1.5f,
    )
    /**
     * Pairs with the bottom ramp above. Both must change together to keep the wide bar vertically
     * balanced.
     */
    override val tabbarSideLabelWideStylePaddingTopRamp = MarketRamp(
      large = 0.667f,
      extraLarge = 0.667f,
      extraLargeTall = 0.667f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.333f,
      extraExtraLargeWide100 = 1.333f,
      extraExtraLargeWide50 = 1.333f,
      extraExtraLargeWide25 = 1.333f,
      jumboProMax = 1.333f,
    )

    // Resolved values: the ramp's multiplier for the size ramp times the base value.
    override val tabbarBottomLabelStyleItemSpacing: Int =
      (tabbarBottomLabelStyleItemSpacingRamp.get(sizeRamp) * 4).toInt()
    /**
     * toInt truncates toward zero, so fractional products drop their remainder instead of
     * rounding. With multipliers of 0.5 or 1.5 and a base of 4, these bar paddings land exactly on
     * 2 or 6.
     */
    override val tabbarBottomLabelStylePaddingBottom: Int =
      (tabbarBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingLeft: Int =
      (tabbarBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingRight: Int =
      (tabbarBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingTop: Int =
      (tabbarBottomLabelStylePaddingTopRamp.get(sizeRamp) * 4).toInt()
    /**
     * The only resolved value with a base of 1, so the ramp multiplier is the divider size itself.
     */
    override val tabbarDividerSize: Int =
      (tabbarDividerSizeRamp.get(sizeRamp) * 1).toInt()
    override val tabbarIconOnlyStyleItemSpacing: Int =
      (tabbarIconOnlyStyleItemSpacingRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingBottom: Int =
      (tabbarIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingLeft: Int =
      (tabbarIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingRight: Int =
      (tabbarIconOnlyStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingTop: Int =
      (tabbarIconOnlyStylePaddingTopRamp.get(sizeRamp) * 4).toInt()
    /**
     * Fixed at 24 for every sizeRamp. Width and height are kept equal so the icon stays square.
     */
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int = 24
    /**
     * Base 2. The ramp's 1 and 2 give gaps of 2 and 4.
     */
    override val tabbarItemBottomLabelStyleIconTextGap: Int =
      (tabbarItemBottomLabelStyleIconTextGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * Bottom and top use a base of 8, while left and right below use 4. Changing a base here
     * changes one axis only.
     */
    override val tabbarItemBottomLabelStylePaddingBottom: Int =
      (tabbarItemBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    override val tabbarItemBottomLabelStylePaddingLeft: Int =
      (tabbarItemBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarItemBottomLabelStylePaddingRight: Int =
      (tabbarItemBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarItemBottomLabelStylePaddingTop: Int =
      (tabbarItemBottomLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    /**
     * For example, a multiplier of 1.222 gives 26.884, which becomes 26.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    /**
     * 1.167 × 10 ≈ 11.67 truncates to 11, and 2.417 × 10 ≈ 24.17 truncates to 24.
     */
    override val tabbarItemBottomLabelStyleTextSize: Int =
      (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    /**
     * Tracking is a Float constant, not ramp-driven, so it stays 0 at every size. Weight stays
     * 500.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    /**
     * A single corner radius shared by items of every style. It does not scale with sizeRamp.
     */
    override val tabbarItemCornerRadius: Int = 12
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int = 24
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int = 24
    /**
     * Zero because an icon-only item places no text beside its icon, whatever the ramps say.
     */
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    /**
     * Base 12 for all four sides. Because float 1.333 is slightly below four thirds, the larger
     * sizes resolve to 15 rather than 16.
     */
    override val tabbarItemIconOnlyStylePaddingBottom: Int =
      (tabbarItemIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingLeft: Int =
      (tabbarItemIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingRight: Int =
      (tabbarItemIconOnlyStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingTop: Int =
      (tabbarItemIconOnlyStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
    /**
     * Matches the bottom-label leading and size exactly: same ramps, same bases of 22 and 10.
     */
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
      (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    override val tabbarItemSideLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelStyleIconSizeWidth: Int = 24
    /**
     * Base 8 with multipliers 0.75 and 1.5 resolves to gaps of 6 and 12.
     */
    override val tabbarItemSideLabelStyleIconTextGap: Int =
      (tabbarItemSideLabelStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    override val tabbarItemSideLabelStylePaddingBottom: Int =
      (tabbarItemSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    /**
     * Left and right scale 12 while top and bottom scale 8. At large sizes that gives 8
     * horizontally against 6 vertically.
     */
    override val tabbarItemSideLabelStylePaddingLeft: Int =
      (tabbarItemSideLabelStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingRight: Int =
      (tabbarItemSideLabelStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingTop: Int =
      (tabbarItemSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    /**
     * Base 24 for leading and 16 for size. These bases must stay equal to the ones in
     * TypographiesImpl or the two classes disagree.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val tabbarItemSideLabelStyleTextSize: Int =
      (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int = 24
    /**
     * Same base and ramp values as the non-wide gap, so both variants resolve to 6 or 12.
     */
    override val tabbarItemSideLabelWideStyleIconTextGap: Int =
      (tabbarItemSideLabelWideStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    /**
     * All four wide item paddings use a base of 12: 8 per side at small sizes and 15 at large
     * ones.
     */
    override val tabbarItemSideLabelWideStylePaddingBottom: Int =
      (tabbarItemSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingLeft: Int =
      (tabbarItemSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingRight: Int =
      (tabbarItemSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingTop: Int =
      (tabbarItemSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    /**
     * Base 12 with multipliers 0.667 and 1.333, resolving to 8 and 15.
     */
    override val tabbarSideLabelStyleItemSpacing: Int =
      (tabbarSideLabelStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * All four non-wide bar paddings scale 8, giving 6 or 12 on each side.
     */
    override val tabbarSideLabelStylePaddingBottom: Int =
      (tabbarSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingLeft: Int =
      (tabbarSideLabelStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingRight: Int =
      (tabbarSideLabelStylePaddingRightRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingTop: Int =
      (tabbarSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    /**
     * Same result as the non-wide spacing: 8 or 15.
     */
    override val tabbarSideLabelWideStyleItemSpacing: Int =
      (tabbarSideLabelWideStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * Vertical wide bar padding scales 12 and horizontal scales 8. The base must match the
     * multiplier pattern in the ramp above, or the truncated results shift.
     */
    override val tabbarSideLabelWideStylePaddingBottom: Int =
      (tabbarSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarSideLabelWideStylePaddingLeft: Int =
      (tabbarSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStylePaddingRight: Int =
      (tabbarSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 8).toInt()
    /**
     * Last resolved dimension. Top mirrors bottom, both resolving to 8 at small sizes and 15 at
     * large ones.
     */
    override val tabbarSideLabelWideStylePaddingTop: Int =
      (tabbarSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
  }

  /**
   * Resolves the text-related tokens from its own copies of the leading and size ramps and the
   * same bases used in DimensionsImpl. As there, ramps precede the values that read them, because
   * initializers run in declaration order.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : TabbarDesignTokens.Typographies {
    /**
     * These eight ramps duplicate the text ramps in DimensionsImpl value for value. Keeping them
     * in step keeps the typography and dimension tokens consistent for a given sizeRamp.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      large = 0.889f,
      extraLarge = 0.889f,
      extraLargeTall = 0.889f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.222f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.556f,
      extraExtraLargeWide100 = 1.778f,
      extraExtraLargeWide50 = 2f,
      extraExtraLargeWide25 = 2.222f,
      jumboProMax = 2.556f,
    )
    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 0.917f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.167f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.667f,
      extraExtraLargeWide100 = 2f,
      extraExtraLargeWide50 = 2.417f,
      extraExtraLargeWide25 = 2.833f,
      jumboProMax = 3.25f,
    )
    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      large = 0.889f,
      extraLarge = 0.889f,
      extraLargeTall = 0.889f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.222f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraLargeTall = 1.556f,
      extraExtraLargeWide100 = 1.778f,
      extraExtraLargeWide50 = 2f,
      extraExtraLargeWide25 = 2.222f,
      jumboProMax = 2.556f,
    )
    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      large = 0.917f,
      extraLarge = 0.917f,
      extraLargeTall = 0.917f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.167f,
      extraLargeWide25 = 1.333f,
      extraExtraLarge = 1.5f,
      extraExtraLargeTall = 1.667f,
      extraExtraLargeWide100 = 2f,
      extraExtraLargeWide50 = 2.417f,
      extraExtraLargeWide25 = 2.833f,
      jumboProMax = 3.25f,
    )
    /**
     * The side-label ramps reach higher multipliers for size (3.214) than for leading (2.455). At
     * jumboProMax that resolves to 51 and 58, close to a one-to-one line height.
     */
    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      large = 0.818f,
      extraLarge = 0.818f,
      extraLargeTall = 0.909f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.091f,
      extraLargeWide25 = 1.091f,
      extraExtraLarge = 1.273f,
      extraExtraLargeTall = 1.455f,
      extraExtraLargeWide100 = 1.636f,
      extraExtraLargeWide50 = 1.818f,
      extraExtraLargeWide25 = 2.045f,
      jumboProMax = 2.455f,
    )
    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      large = 0.857f,
      extraLarge = 0.857f,
      extraLargeTall = 0.929f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.143f,
      extraLargeWide25 = 1.286f,
      extraExtraLarge = 1.429f,
      extraExtraLargeTall = 1.571f,
      extraExtraLargeWide100 = 1.929f,
      extraExtraLargeWide50 = 2.286f,
      extraExtraLargeWide25 = 2.714f,
      jumboProMax = 3.214f,
    )
    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      large = 0.818f,
      extraLarge = 0.818f,
      extraLargeTall = 0.909f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.091f,
      extraLargeWide25 = 1.091f,
      extraExtraLarge = 1.273f,
      extraExtraLargeTall = 1.455f,
      extraExtraLargeWide100 = 1.636f,
      extraExtraLargeWide50 = 1.818f,
      extraExtraLargeWide25 = 2.045f,
      jumboProMax = 2.455f,
    )
    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      large = 0.857f,
      extraLarge = 0.857f,
      extraLargeTall = 0.929f,
      extraLargeWide100 = 1f,
      extraLargeWide50 = 1.143f,
      extraLargeWide25 = 1.286f,
      extraExtraLarge = 1.429f,
      extraExtraLargeTall = 1.571f,
      extraExtraLargeWide100 = 1.929f,
      extraExtraLargeWide50 = 2.286f,
      extraExtraLargeWide25 = 2.714f,
      jumboProMax = 3.214f,
    )

    /**
     * A getter that forwards to the default body on TabbarDesignTokens.Typographies. It is
     * evaluated on every read rather than stored at construction like the fields around it.
     */
    override val tabbarItemBottomLabelStyleText: TextStyleToken
      get() = super.tabbarItemBottomLabelStyleText
    /**
     * The same font family token for every style. The four FontFamily overrides must be changed
     * together to keep the styles uniform.
     */
    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Base 22. At extraLargeWide100 the multiplier is 1, so the leading is 22.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    /**
     * Base 10. At extraLargeWide100 the size is 10, and at jumboProMax it is 32 after truncation.
     */
    override val tabbarItemBottomLabelStyleTextSize: Int =
      (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    /**
     * Forwards to the interface default on each read, like the other StyleText getters.
     */
    override val tabbarItemIconOnlyStyleText: TextStyleToken
      get() = super.tabbarItemIconOnlyStyleText
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
      (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    override val tabbarItemSideLabelStyleText: TextStyleToken
      get() = super.tabbarItemSideLabelStyleText
    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Base 24. At extraLargeWide50 and extraLargeWide25 both multipliers are 1.091, so the leading
     * holds at 26 across those two sizes.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Base 16. The multiplier 1.929 at extraExtraLargeWide100 gives 30.864, which resolves to 30.
     */
    override val tabbarItemSideLabelStyleTextSize: Int =
      (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    /**
     * The wide variant's text getter also forwards to the interface default rather than storing a
     * value.
     */
    override val tabbarItemSideLabelWideStyleText: TextStyleToken
      get() = super.tabbarItemSideLabelWideStyleText
    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Resolves the same as the non-wide side-label size because the ramp and the base of 16 match.
     */
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    /**
     * Weight 500 matches the other three styles' weights and the weights resolved in
     * DimensionsImpl.
     */
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
  }
}
