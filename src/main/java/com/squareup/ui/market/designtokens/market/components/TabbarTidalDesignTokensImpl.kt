/*
 * Supplies the Tidal set of tab bar design tokens. The light colors, dark colors and animations
 * are fixed, while the typography and dimension values scale with a SizeRamp. Each scaled value is
 * taken from a twelve-entry MarketRamp for the given sizeRamp, multiplied by a base value and cut
 * to an Int by toInt. All values are computed once, when TypographiesImpl or DimensionsImpl is
 * constructed, so a different sizeRamp needs a new instance. In each class the ramp properties are
 * declared before the Int properties that read them, because Kotlin runs property initializers in
 * declaration order.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds the token groups that do not depend on size; typographies and dimensions are separate
 * classes because they need a SizeRamp when they are built.
 */
internal class TabbarTidalDesignTokensImpl : TabbarDesignTokens {
  /**
   * Each instance builds its own colors and animations objects once, at construction, and returns
   * those same objects after that.
   */
  override val lightColors: TabbarDesignTokens.Colors = TabbarTidalLightColors()
  override val darkColors: TabbarDesignTokens.Colors = TabbarTidalDarkColors()
  override val animations: TabbarDesignTokens.Animations = TabbarTidalAnimations()

  /**
   * Text tokens for the four tab item styles: bottom label, icon only, side label and side label
   * wide. The ramps and bases here match the text entries in DimensionsImpl, so both give the same
   * text metrics for one sizeRamp; change them together.
   */
  internal class TypographiesImpl(private val sizeRamp: SizeRamp) : TabbarDesignTokens.Typographies {
    // All four styles share one font family; only size and leading differ between the label
    // layouts.
    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    // Twelve multipliers, one per ramp step; the fourth is 1.0, so that step gives the base value
    // unchanged (18 for the leading below).
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    // Text size multipliers for the bottom label; with base 10, the entry 1.0 gives 10 and the
    // entry 3.25 gives 32.
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    // Icon-only text uses the same leading ramp and base as the bottom label, so the two styles
    // give equal leading at every step.
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    // The side label ramps start lower and rise over a different curve than the bottom label's,
    // against larger bases of 22 for leading and 14 for size.
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    // The wide side label shares the side label's text ramps, so only its dimensions differ, not
    // its text metrics.
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    // toInt cuts toward zero instead of rounding: 1.222 × 18 = 21.996 gives 21, while 0.889 × 18 =
    // 16.002 gives 16.
    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    // 0.917 × 10 = 9.17 is cut to 9; the largest step, 3.25 × 10, gives 32.
    override val tabbarItemBottomLabelStyleTextSize: Int = (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    // Tracking and weight are constants and are not scaled by sizeRamp.
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0.0f
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int = (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0.0f
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    // Side label leading uses base 22: 0.818 × 22 = 17.996 is cut to 17, and 1.091 × 22 = 24.002
    // gives 24.
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    // 0.857 × 14 = 11.998 is cut to 11, one below what rounding would give; 1.143 × 14 = 16.002
    // gives 16.
    override val tabbarItemSideLabelStyleTextSize: Int = (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float = 0.0f
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0.0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
  }

  /**
   * Spacing, padding, divider, icon and text tokens for the tab bar container and its items, each
   * taken from sizeRamp as described above.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TabbarDesignTokens.Dimensions {
    /**
     * Container ramps for the bottom label style; with base 4 below they give 2 at the 0.5 steps,
     * 4 at 1.0 and 6 at 1.5.
     */
    override val tabbarBottomLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The divider ramp holds only 1.0 and 2.0, so with base 1 the divider is 1 for the first seven
     * steps and 2 from the eighth on.
     */
    override val tabbarDividerSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val tabbarIconOnlyStyleItemSpacingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The icon size ramps are exposed, but the icon height and width properties below are fixed at
     * 24 and do not read them.
     */
    override val tabbarItemBottomLabelStyleIconSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    /**
     * The gap ramp doubles from the sixth step on; with base 2 below it gives 2, then 4.
     */
    override val tabbarItemBottomLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    /**
     * Item top and bottom padding start at 0.75 while left and right start at 0.5, and their bases
     * differ as well (8 against 4), giving 6 against 2 at the smallest steps.
     */
    override val tabbarItemBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val tabbarItemIconOnlyStyleIconSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    /**
     * The 0.667/1.333 ramps pair with base 12: 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996
     * is cut to 15 rather than 16.
     */
    override val tabbarItemIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val tabbarItemSideLabelStyleIconSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    /**
     * Side label gaps use the 0.75/1.5 ramp with base 8, unlike the bottom label's 1.0/2.0 ramp
     * with base 2.
     */
    override val tabbarItemSideLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val tabbarItemSideLabelWideStyleIconSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val tabbarItemSideLabelWideStyleIconTextGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarItemSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Side label container: item spacing uses the 0.667/1.333 ramp with base 12, and padding uses
     * the 0.75/1.5 ramp with base 8.
     */
    override val tabbarSideLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The wide side label container uses the 0.667/1.333 ramp with base 12 for top and bottom, and
     * keeps the 0.75/1.5 ramp with base 8 for left and right.
     */
    override val tabbarSideLabelWideStyleItemSpacingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val tabbarSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val tabbarSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Cutting to an Int loses nothing here, because every entry of this ramp times 4 is a whole
     * number: 2, 4 or 6.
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
     * Multiplying by 1 keeps the same pattern as the other tokens; the result is exactly the ramp
     * entry, 1 or 2.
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
     * Icon sizes are constants and do not change with sizeRamp.
     */
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int = 24
    /**
     * 1.0 × 2 gives 2 at the low steps, and 2.0 × 2 gives 4 from the sixth step on.
     */
    override val tabbarItemBottomLabelStyleIconTextGap: Int =
      (tabbarItemBottomLabelStyleIconTextGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * 0.75 × 8 gives 6 at the smallest steps, 8 at 1.0 and 12 at 1.5.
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
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val tabbarItemBottomLabelStyleTextSize: Int =
      (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0.0f
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    /**
     * The corner radius is fixed for every sizeRamp.
     */
    override val tabbarItemCornerRadius: Int = 12
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int = 24
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int = 24
    /**
     * The icon-only style has a constant zero gap, and it is not derived from any ramp.
     */
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    /**
     * 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996 gives 15, because toInt cuts the
     * fraction off.
     */
    override val tabbarItemIconOnlyStylePaddingBottom: Int =
      (tabbarItemIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingLeft: Int =
      (tabbarItemIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingRight: Int =
      (tabbarItemIconOnlyStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingTop: Int =
      (tabbarItemIconOnlyStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
      (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0.0f
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    override val tabbarItemSideLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelStyleIconSizeWidth: Int = 24
    /**
     * Side label gap: 0.75 × 8 = 6, 1.0 × 8 = 8 and 1.5 × 8 = 12.
     */
    override val tabbarItemSideLabelStyleIconTextGap: Int =
      (tabbarItemSideLabelStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    override val tabbarItemSideLabelStylePaddingBottom: Int =
      (tabbarItemSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    /**
     * Left and right padding use base 12 while top and bottom use base 8, so at the 1.0 step the
     * item has 12 on each side and 8 above and below.
     */
    override val tabbarItemSideLabelStylePaddingLeft: Int =
      (tabbarItemSideLabelStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingRight: Int =
      (tabbarItemSideLabelStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingTop: Int =
      (tabbarItemSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemSideLabelStyleTextSize: Int =
      (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float = 0.0f
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int = 24
    override val tabbarItemSideLabelWideStyleIconTextGap: Int =
      (tabbarItemSideLabelWideStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    /**
     * Unlike the plain side label, the wide style pads all four sides with the 0.667/1.333 ramp at
     * base 12, giving 8, 12 or 15.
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
      (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0.0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    /**
     * 0.667 × 12 gives 8, 1.0 × 12 gives 12, and 1.333 × 12 is cut to 15.
     */
    override val tabbarSideLabelStyleItemSpacing: Int =
      (tabbarSideLabelStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * 0.75 × 8 gives 6, 1.0 × 8 gives 8, and 1.5 × 8 gives 12.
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
     * The wide container's top and bottom use base 12 with the 0.667/1.333 ramp, giving 8, 12 or
     * 15.
     */
    override val tabbarSideLabelWideStylePaddingBottom: Int =
      (tabbarSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    /**
     * The wide container's left and right keep base 8 with the 0.75/1.5 ramp, giving 6, 8 or 12.
     */
    override val tabbarSideLabelWideStylePaddingLeft: Int =
      (tabbarSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStylePaddingRight: Int =
      (tabbarSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStylePaddingTop: Int =
      (tabbarSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
  }
}
