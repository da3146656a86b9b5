/*
 * Builds four payment stylesheets from default design tokens and one slicing context over a
 * default MarketStylesheet, then checks values each derives. It checks colors and header text from
 * the generic sheet, header padding and alignment from the language selector, paddings from the
 * card-present refund sheet, and the numpad and error label styles from the manual card entry
 * sheet. Expected values come from the same MarketStylesheet instance that the context wraps.
 */
package com.squareup.sdk.mobilepayments.marketui.style

import androidx.compose.ui.graphics.Color
import com.squareup.sdk.mobilepayments.marketui.style.payments.BuyerLanguageSelectorStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.CardPresentRefundStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.ManualCardEntryStyleSheet
import com.squareup.ui.market.components.numpadStyle
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Typographies
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentStyleSheetsTest {
  private val market = MarketStylesheet()
  /**
   * Every stylesheet below is sliced from this context, so its values trace back to market.
   */
  private val context = SlicingContext(market)

  @Test fun paymentStyleSheetsDeriveTheirStylesFromTheMarketStylesheet() {
    val generic = GenericStyleSheet(Colors(), Dimensions(), Animations(), Typographies(), context)
    assertEquals(Color.White, generic.backgroundSurfaceColor)
    assertEquals(MarketTextAlignment.Center, generic.headerStyle.dynamicText.alignment)
    assertEquals(market.fontWeights.semiBold, generic.headerStyle.dynamicText.typefaceStyle)

    val language = BuyerLanguageSelectorStylesheet(Colors(), Dimensions(), Animations(), Typographies(), context)
    val header = language.marketHeaderContainerStyle.headerStyle
    assertEquals(0.mdp, header.layout.contentPadding)
    // The language selector's header text is left-aligned, unlike the generic sheet's centered
    // header.
    assertEquals(MarketTextAlignment.Left, header.textStyle.alignment)

    val refund = CardPresentRefundStyleSheet(Colors(), Dimensions(), Animations(), Typographies(), context)
    // The first and third values are 32 and the second and fourth 20; the status body below has 0
    // and 32 in those places.
    assertEquals(FourDimenModel(32.mdp, 20.mdp, 32.mdp, 20.mdp), refund.screenPadding)
    assertEquals(FourDimenModel(0.mdp, 32.mdp, 0.mdp, 32.mdp), refund.statusBodyStyle.statusBodyPadding)

    val manual = ManualCardEntryStyleSheet(Colors(), Dimensions(), Animations(), Typographies(), context)
    // Compared by equality with a style built fresh from the same stylesheet, using the tall
    // layout at small size.
    assertEquals(market.numpadStyle(Numpad.Layout.Tall, Numpad.Size.Small), manual.marketNumpadStyle)
    // The error label uses the stylesheet's semibold10 typography.
    assertEquals(market.typographies.semibold10, manual.errorRowStyle.errorStyle.labelStyle.textStyle)
  }
}
