/*
 * Computes integer layout sizes and text settings for the elevator tokens. Each size scales a
 * fixed base number by a multiplier that a twelve-step MarketRamp picks for the caller's SizeRamp,
 * then truncates the result to Int. DimensionsImpl and TypographiesImpl take the SizeRamp at
 * construction and resolve every value once, during initialization, so the values never change
 * afterwards and another size step needs a new instance. Both are plain nested classes rather than
 * inner ones, so they hold no reference to the outer object, and callers build them on their own.
 * The outer class supplies only empty color and animation objects.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/** @suppress **/
public class ElevatorCheckoutFlowLargeDesignTokensImpl : ElevatorDesignTokens {

  /**
   * The anonymous object overrides nothing, so it compiles only while ElevatorDesignTokens.Colors
   * declares no abstract members; adding one there forces a change here.
   */
  override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}

  /**
   * Dark colors have the same empty body as the light colors, so both themes fall back to the same
   * interface-level values.
   */
  override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}

  /**
   * Like the colors, this object adds no overrides, so every animation value comes from the
   * Animations interface itself.
   */
  override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {}

  /** @suppress **/
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ElevatorDesignTokens.Dimensions {

    // Ramps are declared before the sizes derived from them so they are initialized first.
    override val elevatorMediumSizeFadeWidthRamp: MarketRamp = MarketRamp(
        nano = 0.75f,
        micro = 0.75f,
        milli = 0.75f,
        default = 1f,
        centi = 1f,
        deci = 1.25f,
        deca = 1.25f,
        hecto = 1.25f,
        kilo = 1.25f,
        mega = 1.25f,
        giga = 1.25f,
        tera = 1.25f
    )

    /**
     * toInt truncates toward zero rather than rounding; here nano gives 0.75 * 32 = 24, and deci
     * through tera give 1.25 * 32 = 40.
     */
    override val elevatorMediumSizeFadeWidth: Int =
        (elevatorMediumSizeFadeWidthRamp.get(sizeRamp) * 32f).toInt()

    override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        nano = 0.8f,
        micro = 0.8f,
        milli = 0.8f,
        default = 1f,
        centi = 1f,
        deci = 1.2f,
        deca = 1.2f,
        hecto = 1.2f,
        kilo = 1.2f,
        mega = 1.2f,
        giga = 1.2f,
        tera = 1.2f
    )

    /**
     * Base 20: nano through milli give 16, default and centi give 20, and deci upward give 24.
     */
    override val elevatorMediumSizeHorizontalPadding: Int =
        (elevatorMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    /**
     * Unlike the flat padding ramps, this one keeps rising through the largest steps, so minimum
     * height keeps growing with the size step.
     */
    override val elevatorMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        nano = 0.833f,
        micro = 0.833f,
        milli = 0.833f,
        default = 1f,
        centi = 1.167f,
        deci = 1.333f,
        deca = 1.333f,
        hecto = 1.333f,
        kilo = 1.5f,
        mega = 1.75f,
        giga = 1.917f,
        tera = 2.167f
    )

    /**
     * Truncation matters here: nano gives 0.833 * 48 = 39.984, which becomes 39, not 40, while
     * tera gives 2.167 * 48 = 104.016, which becomes 104.
     */
    override val elevatorMediumSizeMinimumHeight: Int =
        (elevatorMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val elevatorMediumSizeTabSpacingRamp: MarketRamp = MarketRamp(
        nano = 0.75f,
        micro = 0.75f,
        milli = 0.75f,
        default = 1f,
        centi = 1f,
        deci = 1.5f,
        deca = 1.5f,
        hecto = 1.5f,
        kilo = 1.5f,
        mega = 1.5f,
        giga = 1.5f,
        tera = 1.5f
    )

    /**
     * Base 8: 0.75 * 8 = 6 for the three smallest steps, 8 for default and centi, and 12 from deci
     * up.
     */
    override val elevatorMediumSizeTabSpacing: Int =
        (elevatorMediumSizeTabSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        nano = 0.667f,
        micro = 0.667f,
        milli = 0.667f,
        default = 1f,
        centi = 1f,
        deci = 1.333f,
        deca = 1.333f,
        hecto = 1.333f,
        kilo = 1.333f,
        mega = 1.333f,
        giga = 1.333f,
        tera = 1.333f
    )

    /**
     * Truncation pulls results down: nano gives 0.667 * 12 = 8.004, which becomes 8, and deci
     * upward give 1.333 * 12 = 15.996, which becomes 15, not 16.
     */
    override val elevatorMediumSizeVerticalPadding: Int =
        (elevatorMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    override val elevatorSmallSizeFadeWidthRamp: MarketRamp = MarketRamp(
        nano = 0.75f,
        micro = 0.75f,
        milli = 0.75f,
        default = 1f,
        centi = 1f,
        deci = 1.25f,
        deca = 1.25f,
        hecto = 1.25f,
        kilo = 1.25f,
        mega = 1.25f,
        giga = 1.25f,
        tera = 1.25f
    )

    /**
     * Same ramp values and base as the medium fade width, so both sizes resolve to equal numbers
     * at every step.
     */
    override val elevatorSmallSizeFadeWidth: Int =
        (elevatorSmallSizeFadeWidthRamp.get(sizeRamp) * 32f).toInt()

    override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        nano = 0.75f,
        micro = 0.75f,
        milli = 0.75f,
        default = 1f,
        centi = 1f,
        deci = 1.25f,
        deca = 1.25f,
        hecto = 1.25f,
        kilo = 1.25f,
        mega = 1.25f,
        giga = 1.25f,
        tera = 1.25f
    )

    /**
     * Base 16: 12 for nano through milli, 16 for default and centi, 20 from deci up.
     */
    override val elevatorSmallSizeHorizontalPadding: Int =
        (elevatorSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * The three smallest steps are held at 1, so the small minimum height never drops below its 40
     * base.
     */
    override val elevatorSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        nano = 1f,
        micro = 1f,
        milli = 1f,
        default = 1f,
        centi = 1.2f,
        deci = 1.4f,
        deca = 1.4f,
        hecto = 1.4f,
        kilo = 1.6f,
        mega = 1.8f,
        giga = 2.1f,
        tera = 2.3f
    )

    /**
     * For example, centi gives 1.2 * 40 = 48 and nano gives exactly 40.
     */
    override val elevatorSmallSizeMinimumHeight: Int =
        (elevatorSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    override val elevatorSmallSizeTabSpacingRamp: MarketRamp = MarketRamp(
        nano = 0.75f,
        micro = 0.75f,
        milli = 0.75f,
        default = 1f,
        centi = 1f,
        deci = 1.5f,
        deca = 1.5f,
        hecto = 1.5f,
        kilo = 1.5f,
        mega = 1.5f,
        giga = 1.5f,
        tera = 1.5f
    )

    /**
     * Same ramp and base as the medium tab spacing, so both are 6, 8 or 12 depending on the step.
     */
    override val elevatorSmallSizeTabSpacing: Int =
        (elevatorSmallSizeTabSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        nano = 0.75f,
        micro = 0.75f,
        milli = 0.75f,
        default = 1f,
        centi = 1f,
        deci = 1.5f,
        deca = 1.5f,
        hecto = 1.5f,
        kilo = 1.5f,
        mega = 1.5f,
        giga = 1.5f,
        tera = 1.5f
    )

    /**
     * Base 8 with a 0.75, 1 or 1.5 multiplier gives 6, 8 or 12.
     */
    override val elevatorSmallSizeVerticalPadding: Int =
        (elevatorSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()

    override val elevatorTabBadgeDotSizeRamp: MarketRamp = MarketRamp(
        nano = 0.75f,
        micro = 0.75f,
        milli = 0.75f,
        default = 1f,
        centi = 1f,
        deci = 1.5f,
        deca = 1.5f,
        hecto = 1.5f,
        kilo = 1.5f,
        mega = 1.5f,
        giga = 1.5f,
        tera = 1.5f
    )

    /**
     * The base 7.5 is a Double, so the product is a Double before toInt: nano gives 5.625, which
     * becomes 5, default gives 7.5, which becomes 7, and deci upward give 11.25, which becomes 11.
     */
    override val elevatorTabBadgeDotSize: Int =
        (elevatorTabBadgeDotSizeRamp.get(sizeRamp) * 7.5).toInt()

    override val elevatorTabBadgePaddingReductionRamp: MarketRamp = MarketRamp(
        nano = 0.5f,
        micro = 0.5f,
        milli = 0.5f,
        default = 1f,
        centi = 1f,
        deci = 1.5f,
        deca = 1.5f,
        hecto = 1.5f,
        kilo = 1.5f,
        mega = 1.5f,
        giga = 1.5f,
        tera = 1.5f
    )

    /**
     * Base 4: 2 for the smallest steps, 4 for default and centi, 6 from deci up.
     */
    override val elevatorTabBadgePaddingReduction: Int =
        (elevatorTabBadgePaddingReductionRamp.get(sizeRamp) * 4f).toInt()

    override val elevatorTabBadgeSpacingRamp: MarketRamp = MarketRamp(
        nano = 0.5f,
        micro = 0.5f,
        milli = 0.5f,
        default = 1f,
        centi = 1f,
        deci = 1.5f,
        deca = 1.5f,
        hecto = 1.5f,
        kilo = 1.5f,
        mega = 1.5f,
        giga = 1.5f,
        tera = 1.5f
    )

    /**
     * Shares its ramp values and base with the padding reduction above, so the two always resolve
     * to the same number.
     */
    override val elevatorTabBadgeSpacing: Int =
        (elevatorTabBadgeSpacingRamp.get(sizeRamp) * 4f).toInt()

    /**
     * This is the only border ramp that halves at the small steps; it pairs with a base of 2 to
     * give 1 instead of 2.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
        nano = 0.5f,
        micro = 0.5f,
        milli = 0.5f,
        default = 1f,
        centi = 1f,
        deci = 1f,
        deca = 1f,
        hecto = 2f,
        kilo = 2f,
        mega = 2f,
        giga = 2f,
        tera = 2f
    )

    /**
     * nano through milli give 0.5 * 2 = 1, default through deca give 2, and hecto upward give 4.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSize: Int =
        (elevatorTabSelectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 2).toInt()

    override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
        nano = 1f,
        micro = 1f,
        milli = 1f,
        default = 1f,
        centi = 1f,
        deci = 1f,
        deca = 1f,
        hecto = 2f,
        kilo = 2f,
        mega = 2f,
        giga = 2f,
        tera = 2f
    )

    /**
     * Multiplying by 1 just converts the ramp value, so the border is 1 up to deca and 2 from
     * hecto on.
     */
    override val elevatorTabSelectedValueNormalStateBorderSize: Int =
        (elevatorTabSelectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

    override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
        nano = 1f,
        micro = 1f,
        milli = 1f,
        default = 1f,
        centi = 1f,
        deci = 1f,
        deca = 1f,
        hecto = 2f,
        kilo = 2f,
        mega = 2f,
        giga = 2f,
        tera = 2f
    )

    /**
     * Resolves to the same values as the normal-state border: 1 below hecto, 2 from hecto up.
     */
    override val elevatorTabSelectedValuePressedStateBorderSize: Int =
        (elevatorTabSelectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
        nano = 0.818f,
        micro = 0.818f,
        milli = 0.909f,
        default = 1f,
        centi = 1.091f,
        deci = 1.091f,
        deca = 1.273f,
        hecto = 1.455f,
        kilo = 1.636f,
        mega = 1.818f,
        giga = 2.045f,
        tera = 2.455f
    )

    /**
     * nano gives 0.818 * 24 = 19.632, which becomes 19, and tera gives 2.455 * 24 = 58.92, which
     * becomes 58. TypographiesImpl computes the same value from a copy of this ramp.
     */
    override val elevatorTabTextLeading: Int =
        (elevatorTabTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
        nano = 0.857f,
        micro = 0.857f,
        milli = 0.929f,
        default = 1f,
        centi = 1.143f,
        deci = 1.286f,
        deca = 1.429f,
        hecto = 1.571f,
        kilo = 1.929f,
        mega = 2.286f,
        giga = 2.714f,
        tera = 3.214f
    )

    /**
     * nano gives 0.857 * 16 = 13.712, which becomes 13, and tera gives 3.214 * 16 = 51.424, which
     * becomes 51.
     */
    override val elevatorTabTextSize: Int =
        (elevatorTabTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Tracking does not depend on the size step; it stays 0 at every step.
     */
    override val elevatorTabTextTracking: Float = 0f

    /**
     * A fixed weight that is not scaled by any ramp.
     */
    override val elevatorTabTextWeight: Int = 500

    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
        nano = 1f,
        micro = 1f,
        milli = 1f,
        default = 1f,
        centi = 1f,
        deci = 1f,
        deca = 1f,
        hecto = 2f,
        kilo = 2f,
        mega = 2f,
        giga = 2f,
        tera = 2f
    )

    /**
     * The unselected borders use one shared pattern, 1 below hecto and 2 from hecto up, whatever
     * their state.
     */
    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int =
        (elevatorTabUnselectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
        nano = 1f,
        micro = 1f,
        milli = 1f,
        default = 1f,
        centi = 1f,
        deci = 1f,
        deca = 1f,
        hecto = 2f,
        kilo = 2f,
        mega = 2f,
        giga = 2f,
        tera = 2f
    )

    /**
     * Same result as the disabled and pressed unselected borders at every step.
     */
    override val elevatorTabUnselectedValueNormalStateBorderSize: Int =
        (elevatorTabUnselectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
        nano = 1f,
        micro = 1f,
        milli = 1f,
        default = 1f,
        centi = 1f,
        deci = 1f,
        deca = 1f,
        hecto = 2f,
        kilo = 2f,
        mega = 2f,
        giga = 2f,
        tera = 2f
    )

    /**
     * Last of the border sizes; like the others, it depends only on the size step, since the
     * size-class parameters are not read by any value here.
     */
    override val elevatorTabUnselectedValuePressedStateBorderSize: Int =
        (elevatorTabUnselectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
  }

  /** @suppress **/
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ElevatorDesignTokens.Typographies {

    /**
     * The ramp values match DimensionsImpl's leading ramp, so the two classes report the same
     * leading; change both together.
     */
    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
        nano = 0.818f,
        micro = 0.818f,
        milli = 0.909f,
        default = 1f,
        centi = 1.091f,
        deci = 1.091f,
        deca = 1.273f,
        hecto = 1.455f,
        kilo = 1.636f,
        mega = 1.818f,
        giga = 2.045f,
        tera = 2.455f
    )

    /**
     * Declared before the sizes below, because a field read during construction before it is
     * assigned would not yet hold its ramp.
     */
    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
        nano = 0.857f,
        micro = 0.857f,
        milli = 0.929f,
        default = 1f,
        centi = 1.143f,
        deci = 1.286f,
        deca = 1.429f,
        hecto = 1.571f,
        kilo = 1.929f,
        mega = 2.286f,
        giga = 2.714f,
        tera = 3.214f
    )

    /**
     * With base 24 this gives 24 at default and 26 at centi (1.091 * 24 = 26.184, truncated).
     */
    override val elevatorTabTextLeading: Int =
        (elevatorTabTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * With base 16 this gives 16 at default and 18 at centi (1.143 * 16 = 18.288, truncated).
     */
    override val elevatorTabTextSize: Int =
        (elevatorTabTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Matches the tracking in DimensionsImpl, which is also fixed at 0.
     */
    override val elevatorTabTextTracking: Float = 0f

    /**
     * Weight 500 is the same as in DimensionsImpl and does not change with the size step.
     */
    override val elevatorTabTextWeight: Int = 500

    /**
     * This is the only typography value with no counterpart in DimensionsImpl, and it does not
     * vary with the size step.
     */
    override val elevatorTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
