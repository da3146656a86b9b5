/*
 * Defines tab bar tokens for four item styles: bottom label, icon only, side label and side label
 * wide. Colors supplies default MarketColor values, each built from three integer components on
 * every read, while Animations is empty. TextMetrics gives each style's text leading, size,
 * tracking and weight, and both Typographies and Dimensions extend it. Typographies composes each
 * style's TextStyleToken from those metrics and one abstract font family. Dimensions splits into
 * bar-level values and item-level values for each style, plus a divider size and one item corner
 * radius.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketColor
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Tabbar tokens of one theme: light and dark colours, animations, and the typographies
 * and dimensions that a SizeRamp and the size classes give (see the *DesignTokensImpl
 * classes).
 */
interface TabbarDesignTokens {
  /**
   * Colors has defaults for all five members. An object that overrides nothing returns the same
   * five values whether it is read as light or dark.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /** Light values; [DarkColors] gives the dark ones. */
  interface Colors {
    /**
     * Unless overridden, each default constructs a new MarketColor from three Int arguments every
     * time it is read.
     */
    val tabbarActiveItemBackground: MarketColor get() = MarketColor(0, 0, 0)
    /**
     * tabbarActiveItemForeground and tabbarBackground pass identical arguments. Changing the
     * default for one leaves the other as it is.
     */
    val tabbarActiveItemForeground: MarketColor get() = MarketColor(255, 255, 255)
    val tabbarBackground: MarketColor get() = MarketColor(255, 255, 255)
    val tabbarDivider: MarketColor get() = MarketColor(234, 230, 221)
    val tabbarInactiveItemForeground: MarketColor get() = MarketColor(53, 50, 46)
  }
  /**
   * Declares no members, so animations exposes nothing through this type.
   */
  interface Animations
  /** Text metrics that both typographies and dimensions carry. */
  interface TextMetrics {
    /**
     * Each of the four styles has the same six text members. Only Leading and Size have a
     * MarketRamp partner.
     */
    val tabbarItemBottomLabelStyleTextLeading: Int
    val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp
    val tabbarItemBottomLabelStyleTextSize: Int
    val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp
    val tabbarItemBottomLabelStyleTextTracking: Float
    val tabbarItemBottomLabelStyleTextWeight: Int
    /**
     * The icon-only style carries a full set of text metrics as well, so Typographies composes a
     * text style for it too.
     */
    val tabbarItemIconOnlyStyleTextLeading: Int
    val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp
    val tabbarItemIconOnlyStyleTextSize: Int
    val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp
    val tabbarItemIconOnlyStyleTextTracking: Float
    val tabbarItemIconOnlyStyleTextWeight: Int
    val tabbarItemSideLabelStyleTextLeading: Int
    val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp
    val tabbarItemSideLabelStyleTextSize: Int
    val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp
    val tabbarItemSideLabelStyleTextTracking: Float
    val tabbarItemSideLabelStyleTextWeight: Int
    val tabbarItemSideLabelWideStyleTextLeading: Int
    val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp
    val tabbarItemSideLabelWideStyleTextSize: Int
    val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp
    val tabbarItemSideLabelWideStyleTextTracking: Float
    val tabbarItemSideLabelWideStyleTextWeight: Int
  }
  /**
   * Adds four abstract font families, one per style. Everything else each style's TextStyleToken
   * needs comes from TextMetrics.
   */
  interface Typographies : TextMetrics {
    /**
     * Unless overridden, builds a new TextStyleToken per read, in the order font family, size,
     * leading, weight, tracking. Bottom-label size goes second and bottom-label leading goes
     * third.
     */
    val tabbarItemBottomLabelStyleText: TextStyleToken
      get() = TextStyleToken(
        tabbarItemBottomLabelStyleTextFontFamily, tabbarItemBottomLabelStyleTextSize,
        tabbarItemBottomLabelStyleTextLeading, tabbarItemBottomLabelStyleTextWeight,
        tabbarItemBottomLabelStyleTextTracking,
      )
    val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken
    val tabbarItemIconOnlyStyleText: TextStyleToken
      get() = TextStyleToken(
        tabbarItemIconOnlyStyleTextFontFamily, tabbarItemIconOnlyStyleTextSize,
        tabbarItemIconOnlyStyleTextLeading, tabbarItemIconOnlyStyleTextWeight,
        tabbarItemIconOnlyStyleTextTracking,
      )
    val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken
    val tabbarItemSideLabelStyleText: TextStyleToken
      get() = TextStyleToken(
        tabbarItemSideLabelStyleTextFontFamily, tabbarItemSideLabelStyleTextSize,
        tabbarItemSideLabelStyleTextLeading, tabbarItemSideLabelStyleTextWeight,
        tabbarItemSideLabelStyleTextTracking,
      )
    val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken
    /**
     * The last composed style. It reads only SideLabelWide-prefixed metrics.
     */
    val tabbarItemSideLabelWideStyleText: TextStyleToken
      get() = TextStyleToken(
        tabbarItemSideLabelWideStyleTextFontFamily, tabbarItemSideLabelWideStyleTextSize,
        tabbarItemSideLabelWideStyleTextLeading, tabbarItemSideLabelWideStyleTextWeight,
        tabbarItemSideLabelWideStyleTextTracking,
      )
    /**
     * Abstract, and the one input of tabbarItemSideLabelWideStyleText that does not come from
     * TextMetrics.
     */
    val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken
  }
  /**
   * Also extends TextMetrics. Values prefixed tabbar plus a style apply to the bar itself, and
   * values prefixed tabbarItem apply to each item.
   */
  interface Dimensions : TextMetrics {
    /**
     * For each style, the bar has an item spacing and four paddings (bottom, left, right, top),
     * each with its own ramp.
     */
    val tabbarBottomLabelStyleItemSpacing: Int
    val tabbarBottomLabelStyleItemSpacingRamp: MarketRamp
    val tabbarBottomLabelStylePaddingBottom: Int
    val tabbarBottomLabelStylePaddingBottomRamp: MarketRamp
    val tabbarBottomLabelStylePaddingLeft: Int
    val tabbarBottomLabelStylePaddingLeftRamp: MarketRamp
    val tabbarBottomLabelStylePaddingRight: Int
    val tabbarBottomLabelStylePaddingRightRamp: MarketRamp
    val tabbarBottomLabelStylePaddingTop: Int
    val tabbarBottomLabelStylePaddingTopRamp: MarketRamp
    /**
     * One divider size, with its ramp, serves every style.
     */
    val tabbarDividerSize: Int
    val tabbarDividerSizeRamp: MarketRamp
    val tabbarIconOnlyStyleItemSpacing: Int
    val tabbarIconOnlyStyleItemSpacingRamp: MarketRamp
    val tabbarIconOnlyStylePaddingBottom: Int
    val tabbarIconOnlyStylePaddingBottomRamp: MarketRamp
    val tabbarIconOnlyStylePaddingLeft: Int
    val tabbarIconOnlyStylePaddingLeftRamp: MarketRamp
    val tabbarIconOnlyStylePaddingRight: Int
    val tabbarIconOnlyStylePaddingRightRamp: MarketRamp
    val tabbarIconOnlyStylePaddingTop: Int
    val tabbarIconOnlyStylePaddingTopRamp: MarketRamp
    /**
     * Item icon height and width share a single IconSizeRamp for this style. The same pairing is
     * used for the other three styles.
     */
    val tabbarItemBottomLabelStyleIconSizeHeight: Int
    val tabbarItemBottomLabelStyleIconSizeRamp: MarketRamp
    val tabbarItemBottomLabelStyleIconSizeWidth: Int
    val tabbarItemBottomLabelStyleIconTextGap: Int
    val tabbarItemBottomLabelStyleIconTextGapRamp: MarketRamp
    val tabbarItemBottomLabelStylePaddingBottom: Int
    val tabbarItemBottomLabelStylePaddingBottomRamp: MarketRamp
    val tabbarItemBottomLabelStylePaddingLeft: Int
    val tabbarItemBottomLabelStylePaddingLeftRamp: MarketRamp
    val tabbarItemBottomLabelStylePaddingRight: Int
    val tabbarItemBottomLabelStylePaddingRightRamp: MarketRamp
    val tabbarItemBottomLabelStylePaddingTop: Int
    val tabbarItemBottomLabelStylePaddingTopRamp: MarketRamp
    /**
     * A single corner radius with no ramp, shared by items in all four styles.
     */
    val tabbarItemCornerRadius: Int
    val tabbarItemIconOnlyStyleIconSizeHeight: Int
    val tabbarItemIconOnlyStyleIconSizeRamp: MarketRamp
    val tabbarItemIconOnlyStyleIconSizeWidth: Int
    /**
     * The icon-only IconTextGap has no ramp partner, while the icon-text gaps of the other three
     * styles do.
     */
    val tabbarItemIconOnlyStyleIconTextGap: Int
    val tabbarItemIconOnlyStylePaddingBottom: Int
    val tabbarItemIconOnlyStylePaddingBottomRamp: MarketRamp
    val tabbarItemIconOnlyStylePaddingLeft: Int
    val tabbarItemIconOnlyStylePaddingLeftRamp: MarketRamp
    val tabbarItemIconOnlyStylePaddingRight: Int
    val tabbarItemIconOnlyStylePaddingRightRamp: MarketRamp
    val tabbarItemIconOnlyStylePaddingTop: Int
    val tabbarItemIconOnlyStylePaddingTopRamp: MarketRamp
    /**
     * Side-label item values follow the same layout as the bottom-label ones: icon size, icon-text
     * gap and four paddings.
     */
    val tabbarItemSideLabelStyleIconSizeHeight: Int
    val tabbarItemSideLabelStyleIconSizeRamp: MarketRamp
    val tabbarItemSideLabelStyleIconSizeWidth: Int
    val tabbarItemSideLabelStyleIconTextGap: Int
    val tabbarItemSideLabelStyleIconTextGapRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingBottom: Int
    val tabbarItemSideLabelStylePaddingBottomRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingLeft: Int
    val tabbarItemSideLabelStylePaddingLeftRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingRight: Int
    val tabbarItemSideLabelStylePaddingRightRamp: MarketRamp
    val tabbarItemSideLabelStylePaddingTop: Int
    val tabbarItemSideLabelStylePaddingTopRamp: MarketRamp
    /**
     * The wide side-label item values are a separate full set. Nothing here derives them from the
     * plain side-label values.
     */
    val tabbarItemSideLabelWideStyleIconSizeHeight: Int
    val tabbarItemSideLabelWideStyleIconSizeRamp: MarketRamp
    val tabbarItemSideLabelWideStyleIconSizeWidth: Int
    val tabbarItemSideLabelWideStyleIconTextGap: Int
    val tabbarItemSideLabelWideStyleIconTextGapRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingBottom: Int
    val tabbarItemSideLabelWideStylePaddingBottomRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingLeft: Int
    val tabbarItemSideLabelWideStylePaddingLeftRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingRight: Int
    val tabbarItemSideLabelWideStylePaddingRightRamp: MarketRamp
    val tabbarItemSideLabelWideStylePaddingTop: Int
    val tabbarItemSideLabelWideStylePaddingTopRamp: MarketRamp
    /**
     * Bar-level values for the side-label style, in the same five-member shape as the other
     * styles.
     */
    val tabbarSideLabelStyleItemSpacing: Int
    val tabbarSideLabelStyleItemSpacingRamp: MarketRamp
    val tabbarSideLabelStylePaddingBottom: Int
    val tabbarSideLabelStylePaddingBottomRamp: MarketRamp
    val tabbarSideLabelStylePaddingLeft: Int
    val tabbarSideLabelStylePaddingLeftRamp: MarketRamp
    val tabbarSideLabelStylePaddingRight: Int
    val tabbarSideLabelStylePaddingRightRamp: MarketRamp
    val tabbarSideLabelStylePaddingTop: Int
    val tabbarSideLabelStylePaddingTopRamp: MarketRamp
    /**
     * Bar-level values for the wide side-label style, supplied separately from the plain
     * side-label values.
     */
    val tabbarSideLabelWideStyleItemSpacing: Int
    val tabbarSideLabelWideStyleItemSpacingRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingBottom: Int
    val tabbarSideLabelWideStylePaddingBottomRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingLeft: Int
    val tabbarSideLabelWideStylePaddingLeftRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingRight: Int
    val tabbarSideLabelWideStylePaddingRightRamp: MarketRamp
    val tabbarSideLabelWideStylePaddingTop: Int
    val tabbarSideLabelWideStylePaddingTopRamp: MarketRamp
  }
}
