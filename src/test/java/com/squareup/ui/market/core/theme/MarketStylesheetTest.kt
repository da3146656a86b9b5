/*
 * Checks that MarketStylesheet takes its toast, row, pill and accessory styles from the token
 * objects passed to its constructor, and its own defaults otherwise. Each assertion compares a
 * default stylesheet with one given another theme's tokens. For example, the toast corner radius
 * is 6 by default and 12 with Tidal tokens, and the medium row title is 16 by default and 18 with
 * CheckoutFlowLarge typographies.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.components.pillStyle
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.dimension.MarketShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.MarketTextSize
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.AccessoryCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PillCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PillMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.RowCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToastMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToastTidalDesignTokensImpl
import com.squareup.ui.model.resources.mdp
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketStylesheetTest {
  /** Toast, row, pill and accessory styles take their values from the design tokens of the chosen theme. */
  @Test fun stylesComeFromTheChosenThemesTokens() {
    // Toast dimensions depend on the size ramp and both size classes, so fixed classes pin the
    // radius being compared.
    val market = ToastMarketDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR)
    val tidal = ToastTidalDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR)
    assertEquals(MarketShape(6.mdp), MarketStylesheet().toastStyle(ToastType.INFO).background.shape)
    // The Market case compares against the token's own radius instead of a literal.
    assertEquals(MarketShape(market.toastRadius.mdp), MarketStylesheet(toastTokens = market).toastStyle(ToastType.INFO).background.shape)
    assertEquals(MarketShape(12.mdp), MarketStylesheet(toastTokens = tidal).toastStyle(ToastType.INFO).background.shape)

    val large = RowCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT)
    // rowStyle is indexed by RowStyleInputs; only the size is given here.
    val title = MarketStylesheet(rowTypographies = large).rowStyle[RowStyleInputs(Row.Size.MEDIUM)].elementsStyle.titleTextStyle
    assertEquals(MarketTextSize(18.mdp), title.fontSize)
    assertEquals(MarketTextSize(16.mdp), MarketStylesheet().rowStyle[RowStyleInputs(Row.Size.MEDIUM)].elementsStyle.titleTextStyle.fontSize)

    val pill = MarketStylesheet().pillStyle(Pill.Size.MEDIUM, Pill.Variant.NORMAL)
    // Dark pill colors are combined with large pill and accessory typographies, so one stylesheet
    // tests both color and size swaps.
    val darkLarge = MarketStylesheet(
      pillColors = PillMarketDesignTokensImpl().darkColors,
      pillTypographies = PillCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT),
      accessoryTypographies = AccessoryCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT),
    )
    // 0xFFFFFFFF is opaque white in ARGB; toInt keeps the bits as a negative Int.
    assertEquals(listOf(MarketTextSize(14.mdp), MarketColor(0xFFFFFFFF.toInt())), listOf(pill.label.textStyle.fontSize, pill.background.color.normal))
    val darkPill = darkLarge.pillStyle(Pill.Size.MEDIUM, Pill.Variant.NORMAL)
    assertEquals(listOf(MarketTextSize(16.mdp), MarketColor(0xFF9E9E9E.toInt())), listOf(darkPill.label.textStyle.fontSize, darkPill.background.color.normal))
    // The accessory text size sits two levels deep, in textStyle.textStyle.
    assertEquals(MarketTextSize(16.mdp), MarketStylesheet().accessoryStyle[Accessory.Size.MEDIUM].textStyle.textStyle.fontSize)
    assertEquals(MarketTextSize(18.mdp), darkLarge.accessoryStyle[Accessory.Size.MEDIUM].textStyle.textStyle.fontSize)
  }
}
