/*
 * Supplies the toast component's design tokens for one theme: fixed colour and animation sets,
 * plus nested classes that turn a size ramp into concrete dimensions and text metrics. Each
 * scalable value pairs a base number with a MarketRamp of twelve multipliers. The init blocks
 * index that ramp with the constructor's SizeRamp, multiply by the base and truncate to Int, so
 * every computed value is fixed once an instance is built. DimensionsImpl also picks the outer
 * bottom padding by vertical size class, which needs the compact and regular paddings computed
 * first. TypographiesImpl repeats the text ramps and bases, so both classes yield the same text
 * sizes for a given SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Colour and animation tokens are created eagerly with the instance and do not vary with size;
 * dimension and typography tokens come only from the nested classes, which each take a SizeRamp.
 */
class ToastCheckoutFlowLargeMonochromeDesignTokensImpl : ToastDesignTokens {
  override val lightColors: ToastDesignTokens.Colors = LightColorsImpl()
  override val darkColors: ToastDesignTokens.Colors = DarkColorsImpl()
  override val animations: ToastDesignTokens.Animations = AnimationsImpl()

  /**
   * Each Int token declared without an initializer is assigned exactly once in the init block
   * below, as its ramp entry for sizeRamp times a base value. Fixed values such as icon size,
   * radius and separator width ignore the ramp entirely.
   */
  class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass
  ) : ToastDesignTokens.Dimensions {

    override val toastButtonGap: Int
    // Multipliers range from 0.667 to 1.333. With base 12 those give (0.667 * 12).toInt() = 8 and
    // (1.333 * 12).toInt() = 15, since 15.996 is truncated rather than rounded.
    override val toastButtonGapRamp: MarketRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    override val toastButtonSpacing: Int
    override val toastButtonSpacingRamp: MarketRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    override val toastButtonTextLeading: Int
    // Leading climbs faster than spacing near the top of the ramp: at 19/8 it is 2.375 * 24 = 57,
    // and at 2.042 it is 49.008, truncated to 49.
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 3f / 2f, 7f / 4f, 2.042f, 19f / 8f
    )

    override val toastButtonTextSize: Int
    // Size multipliers run from 0.813 to 3, so with base 18 the size spans (14.634).toInt() = 14
    // up to 54.
    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        7f / 8f,
        0.938f,
        1f,
        9f / 8f,
        5f / 4f,
        11f / 8f,
        3f / 2f,
        1.813f,
        2.188f,
        21f / 8f,
        3f
    )

    override val toastButtonTextTracking: Float = 0f

    // 600 against the 400 of toastTextWeight makes the button label heavier than the toast
    // message.
    override val toastButtonTextWeight: Int = 600

    override val toastCompactVerticalSizeClassOuterBottomPadding: Int
    // Serves only as the compact-class candidate when toastOuterBottomPadding is resolved in init.
    // Base 16 gives 12 at 0.75 and 20 at 5/4.
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp: MarketRamp =
      MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
      )

    override val toastContentGap: Int
    override val toastContentGapRamp: MarketRamp =
      MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val toastContentSpacing: Int
    override val toastContentSpacingRamp: MarketRamp =
      MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val toastHorizontalPadding: Int
    override val toastHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
      )

    override val toastHorizontalPaddingSize: Int
    override val toastHorizontalPaddingSizeRamp: MarketRamp =
      MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
      )

    override val toastIconGap: Int
    override val toastIconGapRamp: MarketRamp =
      MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    // Icon width and height are fixed at 24 rather than scaled; toastIconRamp is exposed but never
    // applied in this class.
    override val toastIconHeight: Int = 24

    override val toastIconRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 3f / 2f, 1.667f, 1.833f, 2f
    )

    override val toastIconSpacing: Int
    override val toastIconSpacingRamp: MarketRamp =
      MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val toastIconWidth: Int = 24

    override val toastInterToastGap: Int
    override val toastInterToastGapRamp: MarketRamp =
      MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
      )

    override val toastMaximumWidth: Int
    // Every entry is 1, so toastMaximumWidth is always 600 whatever the SizeRamp.
    override val toastMaximumWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    // Unlike the other scaled values, this one is chosen by verticalSizeClass from two
    // already-scaled paddings. The private token keeps both candidates, and the public value holds
    // the one that was picked.
    override val toastOuterBottomPadding: Int

    private val _toastOuterBottomPadding: VerticalSizeClassToken<Int>

    override val toastOuterBottomPaddingRamp: MarketRamp

    private val _toastOuterBottomPaddingRamp: VerticalSizeClassToken<MarketRamp>

    override val toastOuterHorizontalPadding: Int
    override val toastOuterHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
    )

    override val toastOuterTopPadding: Int
    override val toastOuterTopPaddingRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
    )

    override val toastProgressBarHeight: Int
    // Base 4 times 0.5 gives 2, and times 3/2 gives 6.
    override val toastProgressBarHeightRamp: MarketRamp =
      MarketRamp(
          0.5f,
          0.5f,
          0.5f, 1f, 1f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f
      )

    override val toastRadius: Int = 12

    override val toastRegularVerticalSizeClassOuterBottomPadding: Int
    // With base 24, 0.833 yields 19.992, which toInt truncates to 19. This padding is therefore
    // 19, 24 or 31 (1.333 * 24 = 31.992) depending on the ramp entry.
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp: MarketRamp =
      MarketRamp(
          0.833f,
          0.833f,
          0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val toastSeparatorHeight: Int
    // Separator height scales from 6 to 12 on base 8, while its width stays a constant 1.
    override val toastSeparatorHeightRamp: MarketRamp =
      MarketRamp(
          0.75f,
          0.75f,
          0.75f, 1f, 1f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f, 3f / 2f
      )

    override val toastSeparatorWidth: Int = 1

    override val toastTextLeading: Int
    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 3f / 2f, 7f / 4f, 2.042f, 19f / 8f
    )

    override val toastTextMultilineGap: Int
    override val toastTextMultilineGapRamp: MarketRamp =
      MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val toastTextMultilineSpacing: Int
    override val toastTextMultilineSpacingRamp: MarketRamp =
      MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val toastTextSize: Int
    override val toastTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        7f / 8f,
        0.938f,
        1f,
        9f / 8f,
        5f / 4f,
        11f / 8f,
        3f / 2f,
        1.813f,
        2.188f,
        21f / 8f,
        3f
    )

    override val toastTextTracking: Float = 0f

    override val toastTextWeight: Int = 400

    override val toastVerticalPadding: Int
    override val toastVerticalPaddingRamp: MarketRamp =
      MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
      )

    override val toastVerticalPaddingSize: Int
    override val toastVerticalPaddingSizeRamp: MarketRamp =
      MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f, 1f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f, 5f / 4f
      )

    // This block sits after every ramp declaration, so each ramp is already built when it is read.
    // toInt truncates toward zero, so fractional results are always dropped, never rounded up.
    init {
      toastButtonGap = (toastButtonGapRamp[sizeRamp] * 12f).toInt()
      toastButtonSpacing = (toastButtonSpacingRamp[sizeRamp] * 12f).toInt()
      toastButtonTextLeading = (toastButtonTextLeadingRamp[sizeRamp] * 24f).toInt()
      toastButtonTextSize = (toastButtonTextSizeRamp[sizeRamp] * 18f).toInt()
      toastCompactVerticalSizeClassOuterBottomPadding = (toastCompactVerticalSizeClassOuterBottomPaddingRamp[sizeRamp] * 16f).toInt()
      toastContentGap = (toastContentGapRamp[sizeRamp] * 12f).toInt()
      toastContentSpacing = (toastContentSpacingRamp[sizeRamp] * 12f).toInt()
      toastHorizontalPadding = (toastHorizontalPaddingRamp[sizeRamp] * 16f).toInt()
      toastHorizontalPaddingSize = (toastHorizontalPaddingSizeRamp[sizeRamp] * 16f).toInt()
      toastIconGap = (toastIconGapRamp[sizeRamp] * 12f).toInt()
      toastIconSpacing = (toastIconSpacingRamp[sizeRamp] * 12f).toInt()
      toastInterToastGap = (toastInterToastGapRamp[sizeRamp] * 16f).toInt()
      toastMaximumWidth = (toastMaximumWidthRamp[sizeRamp] * 600f).toInt()
      toastOuterHorizontalPadding = (toastOuterHorizontalPaddingRamp[sizeRamp] * 16f).toInt()
      toastOuterTopPadding = (toastOuterTopPaddingRamp[sizeRamp] * 16f).toInt()
      toastProgressBarHeight = (toastProgressBarHeightRamp[sizeRamp] * 4f).toInt()
      toastRegularVerticalSizeClassOuterBottomPadding = (toastRegularVerticalSizeClassOuterBottomPaddingRamp[sizeRamp] * 24f).toInt()
      toastSeparatorHeight = (toastSeparatorHeightRamp[sizeRamp] * 8f).toInt()
      toastTextLeading = (toastTextLeadingRamp[sizeRamp] * 24f).toInt()
      toastTextMultilineGap = (toastTextMultilineGapRamp[sizeRamp] * 12f).toInt()
      toastTextMultilineSpacing = (toastTextMultilineSpacingRamp[sizeRamp] * 12f).toInt()
      toastTextSize = (toastTextSizeRamp[sizeRamp] * 18f).toInt()
      toastVerticalPadding = (toastVerticalPaddingRamp[sizeRamp] * 16f).toInt()
      toastVerticalPaddingSize = (toastVerticalPaddingSizeRamp[sizeRamp] * 16f).toInt()
      // Relies on the compact and regular paddings assigned above; moving it earlier would read
      // unassigned values. The compact value fills the first and third slots, and the regular
      // value fills the second.
      _toastOuterBottomPadding = VerticalSizeClassToken(
          toastCompactVerticalSizeClassOuterBottomPadding,
          toastRegularVerticalSizeClassOuterBottomPadding,
          toastCompactVerticalSizeClassOuterBottomPadding
      )
      // The pick is made once here. Because these values are fixed, an existing instance keeps
      // this value even if the size class changes later.
      toastOuterBottomPadding = _toastOuterBottomPadding.value(verticalSizeClass)
      // The ramp is chosen from the same verticalSizeClass. That keeps toastOuterBottomPaddingRamp
      // paired with the same size class as toastOuterBottomPadding.
      _toastOuterBottomPaddingRamp = VerticalSizeClassToken(
          toastCompactVerticalSizeClassOuterBottomPaddingRamp,
          toastRegularVerticalSizeClassOuterBottomPaddingRamp,
          toastCompactVerticalSizeClassOuterBottomPaddingRamp
      )
      toastOuterBottomPaddingRamp = _toastOuterBottomPaddingRamp.value(verticalSizeClass)
    }
  }

  /**
   * Holds only text metrics and takes no size classes, so its values depend on SizeRamp alone.
   * They match the text values DimensionsImpl computes for the same ramp.
   */
  class TypographiesImpl(
      private val sizeRamp: SizeRamp
  ) : ToastDesignTokens.Typographies {
    /**
     * The getter calls the interface's default on every read rather than storing a result.
     */
    override val toastButtonText: TextStyleToken
      get() = super.toastButtonText
    override val toastButtonTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val toastButtonTextLeading: Int
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 3f / 2f, 7f / 4f, 2.042f, 19f / 8f
    )

    override val toastButtonTextSize: Int
    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        7f / 8f,
        0.938f,
        1f,
        9f / 8f,
        5f / 4f,
        11f / 8f,
        3f / 2f,
        1.813f,
        2.188f,
        21f / 8f,
        3f
    )

    override val toastButtonTextTracking: Float = 0f

    override val toastButtonTextWeight: Int = 600

    /**
     * Like toastButtonText, this getter defers to the interface default on each access.
     */
    override val toastText: TextStyleToken
      get() = super.toastText
    override val toastTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val toastTextLeading: Int
    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 3f / 2f, 7f / 4f, 2.042f, 19f / 8f
    )

    override val toastTextSize: Int
    override val toastTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        7f / 8f,
        0.938f,
        1f,
        9f / 8f,
        5f / 4f,
        11f / 8f,
        3f / 2f,
        1.813f,
        2.188f,
        21f / 8f,
        3f
    )

    override val toastTextTracking: Float = 0f

    override val toastTextWeight: Int = 400

    /**
     * Uses the same bases as DimensionsImpl, 24 for leading and 18 for size. At a ramp entry of 1,
     * the text is 18 with 24 leading; at 3/2 it is 27 with 36 leading.
     */
    init {
      toastButtonTextLeading = (toastButtonTextLeadingRamp[sizeRamp] * 24f).toInt()
      toastButtonTextSize = (toastButtonTextSizeRamp[sizeRamp] * 18f).toInt()
      toastTextLeading = (toastTextLeadingRamp[sizeRamp] * 24f).toInt()
      toastTextSize = (toastTextSizeRamp[sizeRamp] * 18f).toInt()
    }
  }
}
