/*
 * Builds a modal body listing clickable options. A vertical inset wraps a nested vertical scroll,
 * and inside it a horizontal inset holds a same-width vertical stack with one row per option,
 * using that option's text and click handler.
 */
package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.marketModalInset
import com.squareup.ui.market.ui.mosaic.marketNestedVerticalScroll
import com.squareup.ui.market.ui.mosaic.row.marketRow
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Lays out [options] as clickable rows in a scrollable, inset modal body.
 */
@Suppress("DEPRECATION")
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public fun UiModelContext<*>.marketSelectionModalContent(
  options: List<MarketClickableOptionItem>
): Unit = marketModalInset(MarketSides.VERTICAL) {
  marketNestedVerticalScroll {
    marketModalInset(MarketSides.HORIZONTAL) {
      sameWidthVerticalStack {
        options.forEachIndexed { idx, clickableOption ->
          marketRow(
            text = clickableOption.text,
            onClick = clickableOption.onClick
          ) {
            hasNaturalSize = true
            // Only the final row drops its bottom margin, so the stack ends flush with the inset.
            // With three options, idx 2 equals lastIndex and gets marginBottom 0, while rows 0 and
            // 1 keep the style's margin.
            if (idx == options.lastIndex) {
              style = style.copy(rowBlockStyle = style.rowBlockStyle.copy(marginBottom = 0.mdp))
            }
          }
        }
      }
    }
  }
}
