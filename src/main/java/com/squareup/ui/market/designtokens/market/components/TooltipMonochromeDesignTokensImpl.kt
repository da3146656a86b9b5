/*
 * Supplies the tooltip design tokens for one theme variant. Colors and animations come entirely
 * from the interface. Two nested classes compute sizes and text settings from a SizeRamp that the
 * caller chooses. Each scalable value is a base number multiplied by the entry a twelve-step
 * MarketRamp returns for that SizeRamp, then truncated to Int. DimensionsImpl and TypographiesImpl
 * repeat the same text ramps, bases, weights and tracking, so a change to one must be mirrored in
 * the other or the two will disagree. Every value is computed once at construction, so a different
 * SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens.Dimensions
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens.Typographies

@Suppress("TooManyFunctions", "MagicNumber", "LongLine")
class TooltipMonochromeDesignTokensImpl : TooltipDesignTokens {
  /**
   * An empty object body compiles only if Colors has no abstract members, so these objects carry
   * exactly what the interface itself provides; the same holds for the animations below.
   */
  override val lightColors: Colors = object : Colors {}
  override val darkColors: Colors = object : Colors {}
  override val animations: Animations = object : Animations {}

  /**
   * One SizeRamp is fixed per instance, and every ramp-derived value is a stored field computed
   * during construction, not a getter.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : Dimensions {

    /**
     * Ramps must stay declared above the values computed from them. Kotlin runs property
     * initializers in textual order, so reading a ramp before its initializer has run would find
     * it null and fail at construction. Each ramp holds twelve multipliers, and 1.000 at the
     * fourth position leaves the base unchanged.
     */
    override val tooltipLinkGapRamp: MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f,
            1.500f
    )
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    /**
     * Every entry is 1.000, so the maximum width is 400 at every step.
     */
    override val tooltipMaximumWidthRamp: MarketRamp = MarketRamp(
            1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f,
            1.000f
    )
    override val tooltipMinimumHeightRamp: MarketRamp = MarketRamp(
            0.800f, 0.800f, 0.800f, 1.000f, 1.000f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f,
            1.200f
    )
    override val tooltipMinimumWidthRamp: MarketRamp = MarketRamp(
            0.800f, 0.800f, 0.800f, 1.000f, 1.000f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f,
            1.200f
    )
    /**
     * Multipliers 0.667 and 1.333 applied to a base of 12 give 8.004 and 15.996, which truncate to
     * 8 and 15.
     */
    override val tooltipPaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
            0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
            1.333f
    )
    override val tooltipPaddingVerticalSizeRamp: MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f,
            1.500f
    )
    override val tooltipPopoverHorizontalPaddingRamp: MarketRamp = MarketRamp(
            0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
            1.333f
    )
    override val tooltipPopoverLinkGapRamp: MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f,
            1.500f
    )
    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    override val tooltipPopoverMaximumWidthRamp: MarketRamp = MarketRamp(
            1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f,
            1.000f
    )
    /**
     * All entries are 1.000, so the popover radius is always 12.
     */
    override val tooltipPopoverRadiusRamp: MarketRamp = MarketRamp(
            1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f,
            1.000f
    )
    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    override val tooltipPopoverVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f,
            1.500f
    )
    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    /**
     * Trigger icon multipliers run from 0.917 to 2.000, a scale different from the text ramps.
     */
    override val tooltipTriggerIconRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.667f, 1.833f,
            2.000f
    )
    override val tooltipTriggerMinimumHeightRamp: MarketRamp = MarketRamp(
            0.800f, 0.800f, 0.800f, 1.000f, 1.000f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f,
            1.200f
    )
    override val tooltipTriggerMinimumWidthRamp: MarketRamp = MarketRamp(
            0.800f, 0.800f, 0.800f, 1.000f, 1.000f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f, 1.200f,
            1.200f
    )
    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )

    /**
     * toInt truncates toward zero rather than rounding. A multiplier of 0.750 gives a gap of 6,
     * and 1.500 gives 12.
     */
    override val tooltipLinkGap: Int = (tooltipLinkGapRamp[sizeRamp] * 8f).toInt()
    /**
     * Truncation shows here: 0.818 × 22 = 17.996 becomes 17, while 1.091 × 22 = 24.002 becomes 24.
     */
    override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp[sizeRamp] * 22f).toInt()
    /**
     * 0.857 × 14 = 11.998 truncates to 11, one below the rounded result, and 3.214 × 14 = 44.996
     * gives 44.
     */
    override val tooltipLinkSize: Int = (tooltipLinkSizeRamp[sizeRamp] * 14f).toInt()
    /**
     * Weight is a constant, not ramped. Links use 600, while tooltip, popover and trigger text use
     * 400.
     */
    override val tooltipLinkWeight: Int = 600

    /**
     * Tracking is zero for every text token in both nested classes.
     */
    override val tooltipLinkTracking: Float = 0f

    override val tooltipMaximumWidth: Int = (tooltipMaximumWidthRamp[sizeRamp] * 400f).toInt()
    /**
     * Minimum height and width range from 32 (0.800 × 40) to 48 (1.200 × 40).
     */
    override val tooltipMinimumHeight: Int = (tooltipMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val tooltipMinimumWidth: Int = (tooltipMinimumWidthRamp[sizeRamp] * 40f).toInt()
    override val tooltipPaddingHorizontalSize: Int =
      (tooltipPaddingHorizontalSizeRamp[sizeRamp] * 12f).toInt()
    /**
     * 0.750 × 8 = 6 and 1.500 × 8 = 12 are exact, so truncation changes nothing here.
     */
    override val tooltipPaddingVerticalSize: Int =
      (tooltipPaddingVerticalSizeRamp[sizeRamp] * 8f).toInt()

    /**
     * Popover link and text tokens reuse the same bases and multipliers as the plain tooltip
     * tokens, so they are equal at every step.
     */
    override val tooltipPopoverHorizontalPadding: Int =
      (tooltipPopoverHorizontalPaddingRamp[sizeRamp] * 12f).toInt()
    override val tooltipPopoverLinkGap: Int = (tooltipPopoverLinkGapRamp[sizeRamp] * 8f).toInt()
    override val tooltipPopoverLinkLeading: Int =
      (tooltipPopoverLinkLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipPopoverLinkWeight: Int = 600

    override val tooltipPopoverLinkTracking: Float = 0f

    override val tooltipPopoverMaximumWidth: Int =
      (tooltipPopoverMaximumWidthRamp[sizeRamp] * 400f).toInt()
    override val tooltipPopoverRadius: Int = (tooltipPopoverRadiusRamp[sizeRamp] * 12f).toInt()
    override val tooltipPopoverTextLeading: Int =
      (tooltipPopoverTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipPopoverTextWeight: Int = 400

    override val tooltipPopoverTextTracking: Float = 0f

    override val tooltipPopoverVerticalPadding: Int =
      (tooltipPopoverVerticalPaddingRamp[sizeRamp] * 8f).toInt()
    /**
     * A fixed value, not ramped. It equals tooltipPopoverRadius only because that ramp is all
     * 1.000.
     */
    override val tooltipRadius: Int = 12
    override val tooltipTextLeading: Int = (tooltipTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipTextSize: Int = (tooltipTextSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipTextWeight: Int = 400

    override val tooltipTextTracking: Float = 0f

    /**
     * The icon size stays 24 for every SizeRamp.
     */
    override val tooltipTriggerIconHeight: Int = 24
    override val tooltipTriggerIconWidth: Int = 24
    /**
     * The trigger minimum size matches the tooltip minimum, from 32 to 48.
     */
    override val tooltipTriggerMinimumHeight: Int =
      (tooltipTriggerMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val tooltipTriggerMinimumWidth: Int =
      (tooltipTriggerMinimumWidthRamp[sizeRamp] * 40f).toInt()
    override val tooltipTriggerTextLeading: Int =
      (tooltipTriggerTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp[sizeRamp] * 14f).toInt()
    /**
     * The underline thickness stays 1 at every step.
     */
    override val tooltipTriggerTextUnderlineSize: Int = 1
    override val tooltipTriggerTextWeight: Int = 400

    override val tooltipTriggerTextTracking: Float = 0f
  }

  /**
   * Needs only the SizeRamp. For any given step it reports the same text numbers as
   * DimensionsImpl.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : Typographies {

    /**
     * Same multipliers as DimensionsImpl. The ramps again come before the computed values because
     * of initialization order.
     */
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )
    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
            2.455f
    )
    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
            3.214f
    )

    /**
     * Same formula as DimensionsImpl.tooltipLinkLeading, so changing this ramp or the base of 22
     * in only one class makes the two disagree.
     */
    override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipLinkSize: Int = (tooltipLinkSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipLinkWeight: Int = 600

    override val tooltipLinkTracking: Float = 0f

    override val tooltipPopoverLinkLeading: Int =
      (tooltipPopoverLinkLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipPopoverLinkWeight: Int = 600

    override val tooltipPopoverLinkTracking: Float = 0f

    override val tooltipPopoverTextLeading: Int =
      (tooltipPopoverTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipPopoverTextWeight: Int = 400

    override val tooltipPopoverTextTracking: Float = 0f

    override val tooltipTextLeading: Int = (tooltipTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipTextSize: Int = (tooltipTextSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipTextWeight: Int = 400

    override val tooltipTextTracking: Float = 0f

    override val tooltipTriggerTextLeading: Int =
      (tooltipTriggerTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp[sizeRamp] * 14f).toInt()
    override val tooltipTriggerTextWeight: Int = 400

    override val tooltipTriggerTextTracking: Float = 0f

    /**
     * Each of these is a getter that calls the interface's own implementation on every read. The
     * class stores no TextStyleToken, so the result is whatever that implementation produces each
     * time.
     */
    override val tooltipLink: TextStyleToken get() = super.tooltipLink
    /**
     * All five text styles use the same font family token.
     */
    override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverLink: TextStyleToken get() = super.tooltipPopoverLink
    override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverText: TextStyleToken get() = super.tooltipPopoverText
    override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipText: TextStyleToken get() = super.tooltipText
    override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTriggerText: TextStyleToken get() = super.tooltipTriggerText
    override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
