package com.squareup.ui.market.core.theme

/** The Market theme in scope of a composition. */
object MarketContext

private val defaultStylesheet by lazy { MarketStylesheet() }

/** The Market stylesheet of [marketContext]'s theme. */
fun marketStylesheet(marketContext: MarketContext): MarketStylesheet = defaultStylesheet
