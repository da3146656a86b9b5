package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.dimension.MarketShape
import com.squareup.ui.market.core.theme.styles.MarketTextSize
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.RowCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToastMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToastTidalDesignTokensImpl
import com.squareup.ui.model.resources.mdp
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketStylesheetTest {
  /** Toast and row styles take their values from the design tokens of the chosen theme. */
  @Test fun stylesComeFromTheChosenThemesTokens() {
    val market = ToastMarketDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR)
    val tidal = ToastTidalDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, MarketVerticalSizeClass.REGULAR)
    assertEquals(MarketShape(6.mdp), MarketStylesheet().toastStyle(ToastType.INFO).background.shape)
    assertEquals(MarketShape(market.toastRadius.mdp), MarketStylesheet(toastTokens = market).toastStyle(ToastType.INFO).background.shape)
    assertEquals(MarketShape(12.mdp), MarketStylesheet(toastTokens = tidal).toastStyle(ToastType.INFO).background.shape)

    val large = RowCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT)
    val title = MarketStylesheet(rowTypographies = large).rowStyle[RowStyleInputs(Row.Size.MEDIUM)].elementsStyle.titleTextStyle
    assertEquals(MarketTextSize(18.mdp), title.fontSize)
    assertEquals(MarketTextSize(16.mdp), MarketStylesheet().rowStyle[RowStyleInputs(Row.Size.MEDIUM)].elementsStyle.titleTextStyle.fontSize)
  }
}
