/*
 * Supplies the tab bar's sizing and text tokens for one variant as a mix of fixed values and
 * twelve-entry lookup tables. DimensionsImpl and TypographiesImpl each take a SizeRamp when
 * constructed. Every scaled token reads its MarketRamp with get(sizeRamp), multiplies the result
 * by a fixed base number and truncates it to an Int. These values are computed once during
 * construction, so a different size ramp needs a new instance. Colours and animations are empty
 * objects. The typography tokens repeat the text ramps and bases of the dimension tokens, so both
 * sets have to be edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the colour and animation members directly. The sizing and text values live in the
 * nested classes. Callers construct those classes themselves with a SizeRamp, because the outer
 * class has no constructor parameters it could pass on.
 */
class TabbarCheckoutFlowLargeDesignTokensImpl : TabbarDesignTokens {

  /**
   * Light and dark colours are anonymous objects that override nothing. Every member therefore
   * comes from what TabbarDesignTokens.Colors itself declares, and the two themes give the same
   * values.
   */
  override val lightColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}
  override val darkColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}
  /**
   * Like the colours, animations override nothing and fall back entirely to the interface's own
   * declarations.
   */
  override val animations: TabbarDesignTokens.Animations = object : TabbarDesignTokens.Animations {}

  /**
   * The derived Ints below read sizeRamp once, at construction. The ramps must stay declared above
   * the Ints that read them. Kotlin runs property initializers in source order, and a ramp read
   * before its initializer has run is still null, so calling get on it would throw.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) :
    TabbarDesignTokens.Dimensions {

    /**
     * Every ramp lists twelve multipliers, and in every ramp here the fourth entry is 1, so
     * wherever get returns that entry the token equals its base. With base 4 below, this ramp
     * yields 2 for the 0.5 entries, 4 for 1 and 6 for 1.5.
     */
    override val tabbarBottomLabelStyleItemSpacingRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarBottomLabelStylePaddingBottomRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarBottomLabelStylePaddingLeftRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarBottomLabelStylePaddingRightRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarBottomLabelStylePaddingTopRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * The divider ramp is multiplied by a base of 1, so its entries are the final sizes: 1 in the
     * first seven slots and 2 in the last five.
     */
    override val tabbarDividerSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f,
    )

    override val tabbarIconOnlyStyleItemSpacingRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarIconOnlyStylePaddingBottomRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarIconOnlyStylePaddingLeftRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarIconOnlyStylePaddingRightRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarIconOnlyStylePaddingTopRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarItemBottomLabelStyleIconSizeRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )

    override val tabbarItemBottomLabelStyleIconTextGapRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f,
      2f, 2f, 2f, 2f, 2f, 2f,
    )

    override val tabbarItemBottomLabelStylePaddingBottomRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarItemBottomLabelStylePaddingLeftRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarItemBottomLabelStylePaddingRightRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarItemBottomLabelStylePaddingTopRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Leading ramps pair with a base of 22 below. For example, 0.889 gives 19.558, which truncates
     * to 19, and 2.556 gives 56.232, which truncates to 56.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f,
    )

    /**
     * Text size uses base 10: 0.917 gives 9, 1 gives 10, and 3.25 gives 32.5, which truncates to
     * 32.
     */
    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f,
    )

    override val tabbarItemIconOnlyStyleIconSizeRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )

    /**
     * Icon-only item padding uses base 12. The 0.667 entries give 8.004, which becomes 8; 1 gives
     * 12; and the 1.333 entries give 15.996, which truncates to 15.
     */
    override val tabbarItemIconOnlyStylePaddingBottomRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemIconOnlyStylePaddingLeftRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemIconOnlyStylePaddingRightRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemIconOnlyStylePaddingTopRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f,
    )

    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f,
    )

    override val tabbarItemSideLabelStyleIconSizeRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )

    override val tabbarItemSideLabelStyleIconTextGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarItemSideLabelStylePaddingBottomRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarItemSideLabelStylePaddingLeftRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemSideLabelStylePaddingRightRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemSideLabelStylePaddingTopRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Side-label text ramps differ from the bottom-label ones in their early slots and pair with
     * bases of 24 for leading and 16 for size. For example, 0.818 times 24 is 19.632, giving 19.
     */
    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * With base 16, 0.857 gives 13.712, so 13, and 3.214 gives 51.424, so 51.
     */
    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tabbarItemSideLabelWideStyleIconSizeRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )

    override val tabbarItemSideLabelWideStyleIconTextGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarItemSideLabelWideStylePaddingBottomRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemSideLabelWideStylePaddingLeftRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemSideLabelWideStylePaddingRightRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemSideLabelWideStylePaddingTopRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tabbarSideLabelStyleItemSpacingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarSideLabelStylePaddingBottomRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarSideLabelStylePaddingLeftRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarSideLabelStylePaddingRightRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarSideLabelStylePaddingTopRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarSideLabelWideStyleItemSpacingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarSideLabelWideStylePaddingBottomRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tabbarSideLabelWideStylePaddingLeftRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarSideLabelWideStylePaddingRightRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tabbarSideLabelWideStylePaddingTopRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    /**
     * Tracking is a plain Float of zero for all four item styles and is not scaled by sizeRamp.
     * TypographiesImpl repeats the same four values.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f

    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f

    override val tabbarItemSideLabelStyleTextTracking: Float = 0f

    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f

    /**
     * From here on, each scaled token is the ramp value times a base, passed to toInt. toInt
     * truncates toward zero rather than rounding, so a product just under a whole number lands on
     * the integer below it.
     */
    override val tabbarBottomLabelStyleItemSpacing: Int =
      (tabbarBottomLabelStyleItemSpacingRamp.get(sizeRamp) * 4).toInt()

    override val tabbarBottomLabelStylePaddingBottom: Int =
      (tabbarBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 4).toInt()

    override val tabbarBottomLabelStylePaddingLeft: Int =
      (tabbarBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()

    override val tabbarBottomLabelStylePaddingRight: Int =
      (tabbarBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()

    override val tabbarBottomLabelStylePaddingTop: Int =
      (tabbarBottomLabelStylePaddingTopRamp.get(sizeRamp) * 4).toInt()

    /**
     * A base of 1 leaves the divider entry unchanged, so the size is always 1 or 2.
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
     * Icon height and width are constants, the same 24 whatever sizeRamp is passed.
     */
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int = 24

    override val tabbarItemBottomLabelStyleIconSizeWidth: Int = 24

    /**
     * The bottom-label icon-text gap uses base 2 on a ramp of 1 or 2, giving 2 or 4.
     */
    override val tabbarItemBottomLabelStyleIconTextGap: Int =
      (tabbarItemBottomLabelStyleIconTextGapRamp.get(sizeRamp) * 2).toInt()

    /**
     * Bottom-label item padding uses base 8 for top and bottom but base 4 for left and right. In
     * the lowest slots, 0.75 gives 6 vertically and 0.5 gives 2 horizontally.
     */
    override val tabbarItemBottomLabelStylePaddingBottom: Int =
      (tabbarItemBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()

    override val tabbarItemBottomLabelStylePaddingLeft: Int =
      (tabbarItemBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()

    override val tabbarItemBottomLabelStylePaddingRight: Int =
      (tabbarItemBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()

    override val tabbarItemBottomLabelStylePaddingTop: Int =
      (tabbarItemBottomLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()

    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tabbarItemBottomLabelStyleTextSize: Int =
      (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()

    /**
     * Text weight is fixed at 500 in every style and never passes through a ramp.
     */
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500

    /**
     * Corner radius is one constant shared by all item styles.
     */
    override val tabbarItemCornerRadius: Int = 6

    override val tabbarItemIconOnlyStyleIconSizeHeight: Int = 24

    override val tabbarItemIconOnlyStyleIconSizeWidth: Int = 24

    /**
     * This gap is a fixed 0, while the other three item styles derive their gap from a ramp.
     */
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0

    override val tabbarItemIconOnlyStylePaddingBottom: Int =
      (tabbarItemIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()

    override val tabbarItemIconOnlyStylePaddingLeft: Int =
      (tabbarItemIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()

    override val tabbarItemIconOnlyStylePaddingRight: Int =
      (tabbarItemIconOnlyStylePaddingRightRamp.get(sizeRamp) * 12).toInt()

    override val tabbarItemIconOnlyStylePaddingTop: Int =
      (tabbarItemIconOnlyStylePaddingTopRamp.get(sizeRamp) * 12).toInt()

    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tabbarItemIconOnlyStyleTextSize: Int =
      (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()

    override val tabbarItemIconOnlyStyleTextWeight: Int = 500

    override val tabbarItemSideLabelStyleIconSizeHeight: Int = 24

    override val tabbarItemSideLabelStyleIconSizeWidth: Int = 24

    /**
     * The side-label icon-text gap uses base 8: 0.75 gives 6, 1 gives 8 and 1.5 gives 12.
     */
    override val tabbarItemSideLabelStyleIconTextGap: Int =
      (tabbarItemSideLabelStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()

    override val tabbarItemSideLabelStylePaddingBottom: Int =
      (tabbarItemSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()

    /**
     * Side-label item padding mixes bases. Left and right use 12 on a 0.667 to 1.333 ramp; top and
     * bottom use 8 on a 0.75 to 1.5 ramp. In the lowest slots this gives 8 horizontally and 6
     * vertically.
     */
    override val tabbarItemSideLabelStylePaddingLeft: Int =
      (tabbarItemSideLabelStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()

    override val tabbarItemSideLabelStylePaddingRight: Int =
      (tabbarItemSideLabelStylePaddingRightRamp.get(sizeRamp) * 12).toInt()

    override val tabbarItemSideLabelStylePaddingTop: Int =
      (tabbarItemSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()

    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val tabbarItemSideLabelStyleTextSize: Int =
      (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val tabbarItemSideLabelStyleTextWeight: Int = 500

    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int = 24

    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int = 24

    override val tabbarItemSideLabelWideStyleIconTextGap: Int =
      (tabbarItemSideLabelWideStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()

    /**
     * Unlike the plain side-label style, the wide style uses base 12 on all four sides. Its
     * padding is 8 at 0.667, 12 at 1 and 15 at 1.333.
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

    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500

    /**
     * Side-label bar spacing uses base 12 on a 0.667 to 1.333 ramp, giving 8, 12 or 15.
     */
    override val tabbarSideLabelStyleItemSpacing: Int =
      (tabbarSideLabelStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * Side-label bar padding uses base 8 on all four sides, giving 6, 8 or 12 for entries of 0.75,
     * 1 and 1.5.
     */
    override val tabbarSideLabelStylePaddingBottom: Int =
      (tabbarSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()

    override val tabbarSideLabelStylePaddingLeft: Int =
      (tabbarSideLabelStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()

    override val tabbarSideLabelStylePaddingRight: Int =
      (tabbarSideLabelStylePaddingRightRamp.get(sizeRamp) * 8).toInt()

    override val tabbarSideLabelStylePaddingTop: Int =
      (tabbarSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()

    override val tabbarSideLabelWideStyleItemSpacing: Int =
      (tabbarSideLabelWideStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * The wide bar pads top and bottom with base 12 on 0.667 to 1.333 ramps, and left and right
     * with base 8 on 0.75 to 1.5 ramps. In the lowest slots it gives 8 vertically and 6
     * horizontally.
     */
    override val tabbarSideLabelWideStylePaddingBottom: Int =
      (tabbarSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()

    override val tabbarSideLabelWideStylePaddingLeft: Int =
      (tabbarSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()

    override val tabbarSideLabelWideStylePaddingRight: Int =
      (tabbarSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 8).toInt()

    override val tabbarSideLabelWideStylePaddingTop: Int =
      (tabbarSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
  }

  /**
   * Takes only a SizeRamp and computes text leading and size exactly as DimensionsImpl does, with
   * the same ramp numbers and bases. For one SizeRamp, both classes report equal text values as
   * long as their copies match. As in DimensionsImpl, the ramps must be declared before the Ints
   * that read them.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) :
    TabbarDesignTokens.Typographies {

    /**
     * These ramps are separate copies of the text ramps in DimensionsImpl. Editing one set leaves
     * the other unchanged.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f,
    )

    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f,
    )

    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f,
    )

    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f,
      1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f,
    )

    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * The bases match DimensionsImpl: 22 for bottom-label and icon-only leading, 10 for their
     * size, and 24 and 16 for the two side-label styles.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tabbarItemBottomLabelStyleTextSize: Int =
      (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()

    override val tabbarItemBottomLabelStyleTextWeight: Int = 500

    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tabbarItemIconOnlyStyleTextSize: Int =
      (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()

    override val tabbarItemIconOnlyStyleTextWeight: Int = 500

    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val tabbarItemSideLabelStyleTextSize: Int =
      (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val tabbarItemSideLabelStyleTextWeight: Int = 500

    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500

    /**
     * Every style uses the same font family constant, and it does not depend on sizeRamp.
     */
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Tracking is zero here too, matching the four values in DimensionsImpl.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f

    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f

    override val tabbarItemSideLabelStyleTextTracking: Float = 0f

    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
  }
}
