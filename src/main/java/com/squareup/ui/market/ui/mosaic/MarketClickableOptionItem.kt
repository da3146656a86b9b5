package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.model.resources.TextModel

/** An option of a list: its text, and what choosing it does. */
class MarketClickableOptionItem(label: TextModel<CharSequence>, val onClick: () -> Unit) {
  val text: TextModel<CharSequence> = label
}
