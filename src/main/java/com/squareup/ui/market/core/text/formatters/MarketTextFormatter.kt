package com.squareup.ui.market.core.text.formatters

/** Rewrites the text a user typed, e.g. to group digits. */
fun interface MarketTextFormatter {
  fun format(text: String): String
}
