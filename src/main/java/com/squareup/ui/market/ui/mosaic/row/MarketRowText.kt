package com.squareup.ui.market.ui.mosaic.row

import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

/** A market row of one [text]. */
fun <P> UiModelContext<P>.marketRow(
  text: TextModel<CharSequence>,
  onClick: (() -> Unit)?,
  block: MarketRow.Model<P>.() -> Unit = {},
) = marketRow(title = text, onClick = onClick, block = block)
