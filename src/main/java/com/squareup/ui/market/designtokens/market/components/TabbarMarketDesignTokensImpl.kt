/*
 * Computes the tab bar's spacing, padding, divider, icon and text sizes for one SizeRamp by taking
 * the factor a twelve-entry MarketRamp yields for that SizeRamp, multiplying it by a base value
 * fixed per token and truncating the product to an Int. The outer class builds its color and
 * animation objects once per instance and nests two classes that are constructed separately from a
 * SizeRamp. DimensionsImpl covers every layout value, and TypographiesImpl repeats the text subset
 * and adds font families. Both do all their work during construction: property initializers set
 * the ramps, then the init block reads each ramp and assigns the matching Int, so every value is
 * fixed afterwards. Values with no ramp, such as icon size, weight, corner radius and tracking,
 * stay the same for every SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Each instance creates its own light, dark and animation objects when it is constructed.
 * DimensionsImpl and TypographiesImpl are nested rather than inner classes, so callers can build
 * them from a SizeRamp without an instance of this class.
 */
class TabbarMarketDesignTokensImpl : TabbarDesignTokens {
  override val lightColors: TabbarDesignTokens.Colors = LightColors()
  override val darkColors: TabbarDesignTokens.Colors = DarkColors()
  override val animations: TabbarDesignTokens.Animations = Animations()

  /**
   * Returns reserved dimensions based on provided SizeClass
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TabbarDesignTokens.Dimensions {
    // Each ramp holds twelve factors that init reads with sizeRamp and multiplies by a base. Here
    // the base is 4, so a factor of 0.5f gives 2, 1f gives 4 and 1.5f gives 6.
    override val tabbarBottomLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    // Every Int declared without an initializer is a val that init must assign exactly once;
    // dropping or duplicating an assignment there stops the class from compiling.
    override val tabbarBottomLabelStyleItemSpacing: Int
    override val tabbarBottomLabelStylePaddingBottom: Int
    // The four bottom label bar padding ramps repeat the item spacing factors and share its base
    // of 4, so spacing and all four paddings come out equal for any sizeRamp. Changing one ramp
    // alone makes them differ.
    override val tabbarBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarBottomLabelStylePaddingLeft: Int
    override val tabbarBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarBottomLabelStylePaddingRight: Int
    override val tabbarBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarBottomLabelStylePaddingTop: Int
    // Divider factors are only 1f or 2f and init multiplies them by 1, so the divider is 1 or 2,
    // with no fractional sizes in between.
    override val tabbarDividerSizeRamp: MarketRamp = MarketRamp(
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f
      )
    override val tabbarDividerSize: Int
    // The icon-only bar uses the same factors and base 4 as the bottom label bar for its spacing
    // and paddings, so both bars are spaced identically at any sizeRamp.
    override val tabbarIconOnlyStyleItemSpacingRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarIconOnlyStyleItemSpacing: Int
    override val tabbarIconOnlyStylePaddingBottom: Int
    override val tabbarIconOnlyStylePaddingLeft: Int
    override val tabbarIconOnlyStylePaddingRight: Int
    override val tabbarIconOnlyStylePaddingTop: Int
    override val tabbarIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    // Icon height and width are set to 24 in init regardless of sizeRamp.
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int
    override val tabbarItemBottomLabelStyleIconSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          1.833f,
          2f
      )
    // With factors of 1f or 2f and a base of 2, this gap is either 2 or 4.
    override val tabbarItemBottomLabelStyleIconTextGap: Int
    override val tabbarItemBottomLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(
          1f,
          1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f
      )
    override val tabbarItemBottomLabelStylePaddingBottom: Int
    // Top and bottom item padding use base 8: a factor of 0.75f gives 6, 1f gives 8 and 1.5f gives
    // 12. Left and right item padding use base 4 instead, so for the same factor they come out
    // half as large.
    override val tabbarItemBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemBottomLabelStylePaddingLeft: Int
    override val tabbarItemBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemBottomLabelStylePaddingRight: Int
    override val tabbarItemBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.5f,
          0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemBottomLabelStylePaddingTop: Int
    override val tabbarItemBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemBottomLabelStyleTextLeading: Int
    // Leading uses base 18, and toInt truncates toward zero rather than rounding. A factor of
    // 0.889f gives about 16.002 and stores 16, while 1.222f gives about 21.996 and stores 21.
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.889f,
          0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f
      )
    override val tabbarItemBottomLabelStyleTextSize: Int
    // Text size uses base 10 with the same truncation: 0.917f gives 9.17 and stores 9, 2.417f
    // stores 24 and 3.25f gives 32.5 and stores 32.
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f
      )
    // Tracking is 0f for every style and sizeRamp; it has no ramp and init does not touch it.
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    // Text weights are all set to the constant 500 in init.
    override val tabbarItemBottomLabelStyleTextWeight: Int
    // Corner radius is set to 6 in init and shared by all item styles.
    override val tabbarItemCornerRadius: Int
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int
    override val tabbarItemIconOnlyStyleIconSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          1.833f,
          2f
      )
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int
    // Icon-only items carry no label, so this gap is a fixed 0 with no ramp and no init
    // assignment.
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    override val tabbarItemIconOnlyStylePaddingBottom: Int
    // Icon-only item paddings use base 12 on all four sides: 0.667f gives about 8.004 and stores
    // 8, 1f gives 12 and 1.333f gives about 15.996 and stores 15.
    override val tabbarItemIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemIconOnlyStylePaddingLeft: Int
    override val tabbarItemIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemIconOnlyStylePaddingRight: Int
    override val tabbarItemIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemIconOnlyStylePaddingTop: Int
    override val tabbarItemIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemIconOnlyStyleTextLeading: Int
    // Icon-only text leading and size repeat the bottom label factors and bases of 18 and 10, so
    // both styles yield the same text metrics.
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.889f,
          0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f
      )
    override val tabbarItemIconOnlyStyleTextSize: Int
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f
      )
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int
    override val tabbarItemSideLabelStyleIconSizeHeight: Int
    override val tabbarItemSideLabelStyleIconSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          1.833f,
          2f
      )
    override val tabbarItemSideLabelStyleIconSizeWidth: Int
    override val tabbarItemSideLabelStyleIconTextGap: Int
    // Side label icon-to-text gap uses base 8: 0.75f gives 6, 1f gives 8 and 1.5f gives 12. The
    // wide variant uses the same factors and base.
    override val tabbarItemSideLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemSideLabelStylePaddingBottom: Int
    // Side label item paddings mix bases. Top and bottom use 0.75f to 1.5f factors with base 8,
    // giving 6, 8 or 12. Left and right use 0.667f to 1.333f factors with base 12, giving 8, 12 or
    // 15.
    override val tabbarItemSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemSideLabelStylePaddingLeft: Int
    override val tabbarItemSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemSideLabelStylePaddingRight: Int
    override val tabbarItemSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemSideLabelStylePaddingTop: Int
    override val tabbarItemSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemSideLabelStyleTextLeading: Int
    // Side label leading uses base 22. Truncation shows here too: 0.818f gives about 17.996 and
    // stores 17, 1.091f gives about 24.002 and stores 24, and 2.455f gives about 54.01 and stores
    // 54.
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.818f,
          0.818f,
          0.909f,
          1f,
          1.091f,
          1.091f,
          1.273f,
          1.455f,
          1.636f,
          1.818f,
          2.045f,
          2.455f
      )
    override val tabbarItemSideLabelStyleTextSize: Int
    // Side label text size uses base 14: 0.857f gives about 11.998 and stores 11, 1f gives 14 and
    // 3.214f gives about 44.996 and stores 44.
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.857f,
          0.857f,
          0.929f,
          1f,
          1.143f,
          1.286f,
          1.429f,
          1.571f,
          1.929f,
          2.286f,
          2.714f,
          3.214f
      )
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int
    override val tabbarItemSideLabelWideStyleIconSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          1.833f,
          2f
      )
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int
    override val tabbarItemSideLabelWideStyleIconTextGap: Int
    override val tabbarItemSideLabelWideStyleIconTextGapRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarItemSideLabelWideStylePaddingBottom: Int
    // Unlike the plain side label, the wide item uses 0.667f to 1.333f factors with base 12 on all
    // four sides, so its top and bottom padding are 8, 12 or 15 instead of 6, 8 or 12.
    override val tabbarItemSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemSideLabelWideStylePaddingLeft: Int
    override val tabbarItemSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemSideLabelWideStylePaddingRight: Int
    override val tabbarItemSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemSideLabelWideStylePaddingTop: Int
    override val tabbarItemSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarItemSideLabelWideStyleTextLeading: Int
    // The wide variant's leading and text size ramps match the plain side label exactly, so only
    // its paddings differ from it.
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.818f,
          0.818f,
          0.909f,
          1f,
          1.091f,
          1.091f,
          1.273f,
          1.455f,
          1.636f,
          1.818f,
          2.045f,
          2.455f
      )
    override val tabbarItemSideLabelWideStyleTextSize: Int
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.857f,
          0.857f,
          0.929f,
          1f,
          1.143f,
          1.286f,
          1.429f,
          1.571f,
          1.929f,
          2.286f,
          2.714f,
          3.214f
      )
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int
    override val tabbarSideLabelStyleItemSpacing: Int
    // Side label bar item spacing uses base 12, giving 8, 12 or 15. The wide bar's spacing ramp
    // and base are identical.
    override val tabbarSideLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarSideLabelStylePaddingBottom: Int
    // Side label bar paddings use base 8 on all sides: 0.75f gives 6, 1f gives 8 and 1.5f gives
    // 12.
    override val tabbarSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarSideLabelStylePaddingLeft: Int
    override val tabbarSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarSideLabelStylePaddingRight: Int
    override val tabbarSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarSideLabelStylePaddingTop: Int
    override val tabbarSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarSideLabelWideStyleItemSpacing: Int
    override val tabbarSideLabelWideStyleItemSpacingRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarSideLabelWideStylePaddingBottom: Int
    // The wide bar's top and bottom use 0.667f to 1.333f factors with base 12, giving 8, 12 or 15.
    // Its left and right keep the side label bar's 0.75f to 1.5f factors with base 8, giving 6, 8
    // or 12.
    override val tabbarSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )
    override val tabbarSideLabelWideStylePaddingLeft: Int
    override val tabbarSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarSideLabelWideStylePaddingRight: Int
    override val tabbarSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
      )
    override val tabbarSideLabelWideStylePaddingTop: Int
    override val tabbarSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
      )

    // The ramps are set by their declarations above, which run before this block in textual order,
    // so each lookup here reads a constructed ramp. Each line applies one ramp's factor for
    // sizeRamp to that token's base and truncates the product.
    init {
      tabbarBottomLabelStyleItemSpacing = (
          tabbarBottomLabelStyleItemSpacingRamp[sizeRamp] * 4f
      ).toInt()
      tabbarBottomLabelStylePaddingBottom = (
          tabbarBottomLabelStylePaddingBottomRamp[sizeRamp] * 4f
      ).toInt()
      tabbarBottomLabelStylePaddingLeft = (
          tabbarBottomLabelStylePaddingLeftRamp[sizeRamp] * 4f
      ).toInt()
      tabbarBottomLabelStylePaddingRight = (
          tabbarBottomLabelStylePaddingRightRamp[sizeRamp] * 4f
      ).toInt()
      tabbarBottomLabelStylePaddingTop = (
          tabbarBottomLabelStylePaddingTopRamp[sizeRamp] * 4f
      ).toInt()
      // Multiplying by 1f keeps the divider's shape uniform with the other lines; the result is
      // the ramp factor itself, truncated.
      tabbarDividerSize = (
          tabbarDividerSizeRamp[sizeRamp] * 1f
      ).toInt()
      tabbarIconOnlyStyleItemSpacing = (
          tabbarIconOnlyStyleItemSpacingRamp[sizeRamp] * 4f
      ).toInt()
      tabbarIconOnlyStylePaddingBottom = (
          tabbarIconOnlyStylePaddingBottomRamp[sizeRamp] * 4f
      ).toInt()
      tabbarIconOnlyStylePaddingLeft = (
          tabbarIconOnlyStylePaddingLeftRamp[sizeRamp] * 4f
      ).toInt()
      tabbarIconOnlyStylePaddingRight = (
          tabbarIconOnlyStylePaddingRightRamp[sizeRamp] * 4f
      ).toInt()
      tabbarIconOnlyStylePaddingTop = (
          tabbarIconOnlyStylePaddingTopRamp[sizeRamp] * 4f
      ).toInt()
      // The (24).toInt() form converts an Int to itself, so the stored value is 24 for every
      // sizeRamp.
      tabbarItemBottomLabelStyleIconSizeHeight = (24
      ).toInt()
      tabbarItemBottomLabelStyleIconSizeWidth = (24
      ).toInt()
      tabbarItemBottomLabelStyleIconTextGap = (
          tabbarItemBottomLabelStyleIconTextGapRamp[sizeRamp] * 2f
      ).toInt()
      // Base 8 pairs with this ramp's 0.75f to 1.5f factors to give 6, 8 or 12, while left and
      // right below use base 4.
      tabbarItemBottomLabelStylePaddingBottom = (
          tabbarItemBottomLabelStylePaddingBottomRamp[sizeRamp] * 8f
      ).toInt()
      tabbarItemBottomLabelStylePaddingLeft = (
          tabbarItemBottomLabelStylePaddingLeftRamp[sizeRamp] * 4f
      ).toInt()
      tabbarItemBottomLabelStylePaddingRight = (
          tabbarItemBottomLabelStylePaddingRightRamp[sizeRamp] * 4f
      ).toInt()
      tabbarItemBottomLabelStylePaddingTop = (
          tabbarItemBottomLabelStylePaddingTopRamp[sizeRamp] * 8f
      ).toInt()
      // The leading and size bases of 18 and 10 must match the ones in TypographiesImpl's init, or
      // the two classes report different text metrics for the same sizeRamp.
      tabbarItemBottomLabelStyleTextLeading = (
          tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18f
      ).toInt()
      tabbarItemBottomLabelStyleTextSize = (
          tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10f
      ).toInt()
      tabbarItemBottomLabelStyleTextWeight = (500
      ).toInt()
      tabbarItemCornerRadius = (6
      ).toInt()
      tabbarItemIconOnlyStyleIconSizeHeight = (24
      ).toInt()
      tabbarItemIconOnlyStyleIconSizeWidth = (24
      ).toInt()
      // All four icon-only item paddings share base 12 and identical ramps, so the item is padded
      // equally on every side.
      tabbarItemIconOnlyStylePaddingBottom = (
          tabbarItemIconOnlyStylePaddingBottomRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemIconOnlyStylePaddingLeft = (
          tabbarItemIconOnlyStylePaddingLeftRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemIconOnlyStylePaddingRight = (
          tabbarItemIconOnlyStylePaddingRightRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemIconOnlyStylePaddingTop = (
          tabbarItemIconOnlyStylePaddingTopRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemIconOnlyStyleTextLeading = (
          tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18f
      ).toInt()
      tabbarItemIconOnlyStyleTextSize = (
          tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10f
      ).toInt()
      tabbarItemIconOnlyStyleTextWeight = (500
      ).toInt()
      tabbarItemSideLabelStyleIconSizeHeight = (24
      ).toInt()
      tabbarItemSideLabelStyleIconSizeWidth = (24
      ).toInt()
      tabbarItemSideLabelStyleIconTextGap = (
          tabbarItemSideLabelStyleIconTextGapRamp[sizeRamp] * 8f
      ).toInt()
      tabbarItemSideLabelStylePaddingBottom = (
          tabbarItemSideLabelStylePaddingBottomRamp[sizeRamp] * 8f
      ).toInt()
      tabbarItemSideLabelStylePaddingLeft = (
          tabbarItemSideLabelStylePaddingLeftRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemSideLabelStylePaddingRight = (
          tabbarItemSideLabelStylePaddingRightRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemSideLabelStylePaddingTop = (
          tabbarItemSideLabelStylePaddingTopRamp[sizeRamp] * 8f
      ).toInt()
      // Side label text uses bases 22 and 14, larger than the 18 and 10 used for bottom label and
      // icon-only text.
      tabbarItemSideLabelStyleTextLeading = (
          tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22f
      ).toInt()
      tabbarItemSideLabelStyleTextSize = (
          tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14f
      ).toInt()
      tabbarItemSideLabelStyleTextWeight = (500
      ).toInt()
      tabbarItemSideLabelWideStyleIconSizeHeight = (24
      ).toInt()
      tabbarItemSideLabelWideStyleIconSizeWidth = (24
      ).toInt()
      tabbarItemSideLabelWideStyleIconTextGap = (
          tabbarItemSideLabelWideStyleIconTextGapRamp[sizeRamp] * 8f
      ).toInt()
      // Wide item padding uses base 12 on all four sides, while the plain side label item uses
      // base 8 for top and bottom.
      tabbarItemSideLabelWideStylePaddingBottom = (
          tabbarItemSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemSideLabelWideStylePaddingLeft = (
          tabbarItemSideLabelWideStylePaddingLeftRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemSideLabelWideStylePaddingRight = (
          tabbarItemSideLabelWideStylePaddingRightRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemSideLabelWideStylePaddingTop = (
          tabbarItemSideLabelWideStylePaddingTopRamp[sizeRamp] * 12f
      ).toInt()
      tabbarItemSideLabelWideStyleTextLeading = (
          tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22f
      ).toInt()
      tabbarItemSideLabelWideStyleTextSize = (
          tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14f
      ).toInt()
      tabbarItemSideLabelWideStyleTextWeight = (500
      ).toInt()
      tabbarSideLabelStyleItemSpacing = (
          tabbarSideLabelStyleItemSpacingRamp[sizeRamp] * 12f
      ).toInt()
      // Each side label bar padding pairs a 0.75f to 1.5f factor with base 8.
      tabbarSideLabelStylePaddingBottom = (
          tabbarSideLabelStylePaddingBottomRamp[sizeRamp] * 8f
      ).toInt()
      tabbarSideLabelStylePaddingLeft = (
          tabbarSideLabelStylePaddingLeftRamp[sizeRamp] * 8f
      ).toInt()
      tabbarSideLabelStylePaddingRight = (
          tabbarSideLabelStylePaddingRightRamp[sizeRamp] * 8f
      ).toInt()
      tabbarSideLabelStylePaddingTop = (
          tabbarSideLabelStylePaddingTopRamp[sizeRamp] * 8f
      ).toInt()
      tabbarSideLabelWideStyleItemSpacing = (
          tabbarSideLabelWideStyleItemSpacingRamp[sizeRamp] * 12f
      ).toInt()
      // Wide bar top and bottom use base 12 with 0.667f to 1.333f factors, while left and right
      // below use base 8.
      tabbarSideLabelWideStylePaddingBottom = (
          tabbarSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12f
      ).toInt()
      tabbarSideLabelWideStylePaddingLeft = (
          tabbarSideLabelWideStylePaddingLeftRamp[sizeRamp] * 8f
      ).toInt()
      tabbarSideLabelWideStylePaddingRight = (
          tabbarSideLabelWideStylePaddingRightRamp[sizeRamp] * 8f
      ).toInt()
      tabbarSideLabelWideStylePaddingTop = (
          tabbarSideLabelWideStylePaddingTopRamp[sizeRamp] * 12f
      ).toInt()
    }
  }

  /**
   * Returns reserved typographies based on provided SizeClass & type of text
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
      TabbarDesignTokens.Typographies {
    /**
     * The ramps here are identical to the matching ones in DimensionsImpl, and init applies the
     * same bases. Editing one class without the other makes the two disagree.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.889f,
          0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f
      )
    /**
     * As in DimensionsImpl, each Int without an initializer is a val that init must assign exactly
     * once.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f
      )
    override val tabbarItemBottomLabelStyleTextSize: Int
    /**
     * Tracking is a fixed 0f and takes no part in the sizeRamp calculation.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.889f,
          0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f
      )
    override val tabbarItemIconOnlyStyleTextLeading: Int
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.917f,
          0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f
      )
    override val tabbarItemIconOnlyStyleTextSize: Int
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.818f,
          0.818f,
          0.909f,
          1f,
          1.091f,
          1.091f,
          1.273f,
          1.455f,
          1.636f,
          1.818f,
          2.045f,
          2.455f
      )
    override val tabbarItemSideLabelStyleTextLeading: Int
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.857f,
          0.857f,
          0.929f,
          1f,
          1.143f,
          1.286f,
          1.429f,
          1.571f,
          1.929f,
          2.286f,
          2.714f,
          3.214f
      )
    override val tabbarItemSideLabelStyleTextSize: Int
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(
          0.818f,
          0.818f,
          0.909f,
          1f,
          1.091f,
          1.091f,
          1.273f,
          1.455f,
          1.636f,
          1.818f,
          2.045f,
          2.455f
      )
    override val tabbarItemSideLabelWideStyleTextLeading: Int
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(
          0.857f,
          0.857f,
          0.929f,
          1f,
          1.143f,
          1.286f,
          1.429f,
          1.571f,
          1.929f,
          2.286f,
          2.714f,
          3.214f
      )
    override val tabbarItemSideLabelWideStyleTextSize: Int
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int

    /**
     * All four item styles use the same font family token, and it does not vary with sizeRamp.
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
     * This block runs after the ramp and font family initializers above. With base 18 and a 1.222f
     * factor, bottom label leading is about 21.996 and stores 21; with base 10 and 1.167f, text
     * size is 11.67 and stores 11.
     */
    init {
      tabbarItemBottomLabelStyleTextLeading = (
          tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18f
      ).toInt()
      tabbarItemBottomLabelStyleTextSize = (
          tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10f
      ).toInt()
      tabbarItemBottomLabelStyleTextWeight = (500
      ).toInt()
      tabbarItemIconOnlyStyleTextLeading = (
          tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18f
      ).toInt()
      tabbarItemIconOnlyStyleTextSize = (
          tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10f
      ).toInt()
      tabbarItemIconOnlyStyleTextWeight = (500
      ).toInt()
      // Side label and wide side label text share bases 22 and 14, so for any sizeRamp their
      // leading and size are equal.
      tabbarItemSideLabelStyleTextLeading = (
          tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22f
      ).toInt()
      tabbarItemSideLabelStyleTextSize = (
          tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14f
      ).toInt()
      tabbarItemSideLabelStyleTextWeight = (500
      ).toInt()
      tabbarItemSideLabelWideStyleTextLeading = (
          tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22f
      ).toInt()
      tabbarItemSideLabelWideStyleTextSize = (
          tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14f
      ).toInt()
      // Weight is the constant 500 for every style, with no ramp involved.
      tabbarItemSideLabelWideStyleTextWeight = (500
      ).toInt()
    }
  }
}
