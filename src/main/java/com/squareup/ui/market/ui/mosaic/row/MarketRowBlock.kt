/*
 * Builds a Mosaic row whose view gets a background with a bottom divider and an optional debounced
 * click handler. Both marketCustomRow overloads forward to marketCustomRowInternal, which creates
 * a MarketRowBlock, gives it the style's horizontal spacing, runs the caller's block and then
 * configures the view. That configuration reads the block's onClick and customLambda, so the block
 * must run first. createBackground draws the style background inside a horizontal outset, wrapped
 * in a bottom-edge border. topAndBottom nests a MarketRowTopAndBottomBlock that uses the row
 * style's vertical middle spacing.
 */
package com.squareup.ui.market.ui.mosaic.row

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.ui.drawables.border
import com.squareup.ui.market.ui.drawables.outset
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.drawables.BorderDrawable

/**
 * Creates a row block with a background from [style] and a bottom divider. The row can be clicked
 * if an `onClick` function is provided on the [MarketRowBlock].
 *
 * `@param` [style] - stylesheet for [MarketRowBlockStyle].
 * */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle[RowStyleInputs(RowDefaults.size)],
  elementsStyle: MarketRowElementsStyle = marketStylesheet().rowElementsStyle[RowStyleInputs(RowDefaults.size)],
  noinline block: MarketRowBlock<P>.() -> Unit
) = marketCustomRowInternal(style, elementsStyle, block)

/**
 * Variant without an elements style, which passes null for elementsStyle.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle[RowStyleInputs(RowDefaults.size)],
  noinline block: MarketRowBlock<P>.() -> Unit
) = marketCustomRowInternal(style = style, elementsStyle = null, block = block)

fun <P> UiModelContext<P>.marketCustomRowInternal(
  style: MarketRowBlockStyle,
  elementsStyle: MarketRowElementsStyle?,
  block: MarketRowBlock<P>.() -> Unit
) {
  blueprint {
    val modelContext = createBlockParams<MarketRowBlock<P>, Unit>()

    val rowBlock = MarketRowBlock<P>(
        modelContext,
        style = style,
        elementsStyle = elementsStyle
    ).locals(locals)
    // Set before block() runs, so children the caller adds start with the style's horizontal
    // spacing.
    rowBlock.setDefaultSpacing(style.horizontalSpacing)
    rowBlock.block()

    custom {
      background = createBackground(context, style)

      // Copied to a local so the null check smart-casts and the handler calls the same function
      // that was checked.
      val onClick = rowBlock.onClick
      if (onClick != null) {
        onClickDebounced { onClick() }
      } else {
        // With no onClick, any listener already on the view is removed.
        setOnClickListener(null)
      }
      isClickable = rowBlock.onClick != null

      // Runs last, so the caller's lambda can override the background, listener and clickability
      // set above.
      rowBlock.customLambda(this)
    }
    add(rowBlock)
  }
}


fun createBackground(
  context: Context,
  style: MarketRowBlockStyle
): Drawable {
  return DrawableModels.drawable {
    border {
      this.color = style.dividerColor.toColorModel()
      // Only the bottom edge draws the divider, dividerSize thick, in dividerColor.
      this.edges = setOf(BorderDrawable.Edge.BOTTOM)
      this.thickness = style.dividerSize

      val background = style.background
      // Extends the background by horizontalOutsetPadding, with 0.mdp as the other dimension.
      outset(
          FourDimenModel.of(
              style.horizontalOutsetPadding,
              0.mdp
          )
      ) {
        add(background.toDrawableModel())
      }
    }
  }.toDrawable(context)
}

/**
 * Adds a [MarketRowTopAndBottomBlock] to this row.
 * `@param` [block] - block to define top and bottom rows in [MarketRowTopAndBottomBlock]
 * */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P> MarketRowBlock<P>.topAndBottom(
  crossinline block: MarketRowTopAndBottomBlock<P>.() -> Unit
) {
  // locals are copied so the nested block shares the row's context, and also(::add) appends it
  // only after block() has configured it.
  MarketRowTopAndBottomBlock<P>(
      createBlockParams(),
      style.verticalMiddleSpacing
  ).locals(locals).apply {
    block()
  }.also(::add)
}
