/*
 * Builds MarketDialogStylesheet and MarketActionSheetStylesheet from default style dictionaries
 * and a SlicingContext over a default MarketStylesheet. It then checks that their styles equal
 * values read straight from that same stylesheet. This ties the dialog and action sheet styles to
 * the shared stylesheet rather than to fixed values.
 */
package com.squareup.marketscreen.compose

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.mdp
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketDialogStylesheetTest {
  private val market = MarketStylesheet()
  private val context = SlicingContext(market)

  @Test fun dialogAndActionSheetStylesComeFromTheMarketStylesheet() {
    val dialog = MarketDialogStylesheet(
      MarketStyleDictionary.Colors(),
      MarketStyleDictionary.Dimensions(),
      MarketStyleDictionary.Animations(),
      MarketStyleDictionary.Typographies(),
      context,
    )
    // Every MarketDialogType.Progress value is checked, in declaration order, and must map to the
    // success, critical and fill10 colors in turn.
    assertEquals(
      listOf(market.colors.successFill, market.colors.criticalFill, market.colors.fill10),
      MarketDialogType.Progress.values().map { dialog.radialActivityIndicatorStyle(it).outerFillColor },
    )
    assertEquals(MarketStateColors(market.colors.emphasisFill), dialog.bodyLabelLinkTextStyle.textColor)
    assertEquals(48.mdp, dialog.iconSize)

    val sheet = MarketActionSheetStylesheet(
      MarketStyleDictionary.Colors(),
      MarketStyleDictionary.Dimensions(),
      MarketStyleDictionary.Animations(),
      MarketStyleDictionary.Typographies(),
      context,
    )
    val group = sheet.buttonGroupStyle(Button.Size.LARGE)
    // Large group buttons must match the stylesheet's own large primary and secondary styles, and
    // the destructive style must match buttonStyle's defaults with only the variant changed.
    assertEquals(market.buttonStyle(Button.Size.LARGE, Button.Rank.PRIMARY), group.primaryButtonStyle)
    assertEquals(market.buttonStyle(Button.Size.LARGE, Button.Rank.SECONDARY), group.secondaryButtonStyle)
    assertEquals(market.buttonStyle(variant = Button.Variant.DESTRUCTIVE), sheet.destructiveButtonGroupStyle)
  }
}
