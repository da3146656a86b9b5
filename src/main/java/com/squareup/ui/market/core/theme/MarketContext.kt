package com.squareup.ui.market.core.theme

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketSizeClass
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

/** The Market theme in scope of a composition. */
object MarketContext

private val defaultStylesheet by lazy { MarketStylesheet() }

/** The Market stylesheet of [marketContext]'s theme. */
fun marketStylesheet(marketContext: MarketContext): MarketStylesheet = defaultStylesheet

val MarketContext.marketStylesheet: MarketStylesheet get() = marketStylesheet(this)

@JvmName("marketStylesheetOf")
fun MarketContext.marketStylesheet(): MarketStylesheet = marketStylesheet(this)

/** The stylesheet of type [T] for this context's screen: narrower than 600dp is the compact size class. */
inline fun <reified T : Any> Context.stylesheet(): T = SlicingContext(
  MarketStylesheet(
    sizeClass = MarketSizeClass(
      if (resources.configuration.screenWidthDp < 600) MarketHorizontalSizeClass.COMPACT else MarketHorizontalSizeClass.REGULAR
    )
  )
).stylesheet()
