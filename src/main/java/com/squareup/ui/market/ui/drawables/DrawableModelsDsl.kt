/*
 * Builds drawable models through a DSL on DrawableModelContext: sized stacks of layers, borders
 * around optional content, and content drawn past its bounds. Each builder runs its block against
 * a fresh collector and adds one data-class model to the outer context. Android drawables are made
 * only when toDrawable gets a Context, which turns the dimension and colour models into pixels.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModelList
import com.squareup.ui.mosaic.drawables.BorderDrawable

/** A drawable of a fixed size whose layers are placed in it. */
data class SizedLayersModel(
  val width: DimenModel,
  val height: DimenModel,
  val layers: List<Layer>,
) : DrawableModel() {
  /** A layer centered (null position) or placed at its left-top corner. */
  data class Layer(val model: DrawableModel, val left: DimenModel?, val top: DimenModel?)

  /**
   * Builds a LayerDrawable with one layer per entry, in list order, then wraps it so its intrinsic
   * size is the fixed width and height.
   */
  override fun toDrawable(context: Context): Drawable =
    LayerDrawable(layers.map { it.model.toDrawable(context) }.toTypedArray()).apply {
      layers.forEachIndexed { index, layer ->
        if (layer.left == null || layer.top == null) {
          // A layer missing either coordinate is centred, so a left without a top, or a top
          // without a left, is ignored.
          setLayerGravity(index, Gravity.CENTER)
        } else {
          setLayerGravity(index, Gravity.LEFT or Gravity.TOP)
          // Only the left and top insets move the layer's corner; right and bottom stay 0, so the
          // layer keeps its own size.
          setLayerInset(index, layer.left.toOffset(context), layer.top.toOffset(context), 0, 0)
        }
      }
      // The first layer gives the size of the whole.
      setLayerSize(0, width.toSize(context), height.toSize(context))
      // Stack mode lays every layer over the same area instead of nesting each one inside the
      // padding of the layers before it.
      setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
    }.let { LayeredSize(it, width.toSize(context), height.toSize(context)) }

  /** Reports the fixed size as the intrinsic one. */
  private class LayeredSize(drawable: Drawable, private val w: Int, private val h: Int) : InsetDrawable(drawable, 0) {
    override fun getIntrinsicWidth(): Int = w

    override fun getIntrinsicHeight(): Int = h
  }
}

/**
 * Collects layers in the order center and leftTop are called; in the LayerDrawable, later layers
 * draw above earlier ones.
 */
class LayersScope {
  internal val layers = mutableListOf<SizedLayersModel.Layer>()

  fun center(block: DrawableModelContext.() -> Unit) {
    layers += SizedLayersModel.Layer(DrawableModelList().apply(block).single(), null, null)
  }

  fun leftTop(x: DimenModel, y: DimenModel, block: DrawableModelContext.() -> Unit) {
    layers += SizedLayersModel.Layer(DrawableModelList().apply(block).single(), x, y)
  }
}

fun DrawableModelContext.layers(width: DimenModel, height: DimenModel, block: LayersScope.() -> Unit) {
  add(SizedLayersModel(width, height, LayersScope().apply(block).layers.toList()))
}

fun DrawableModelContext.marketIcon(icon: MarketIcon) {
  add(icon.drawable)
}

data class BorderModel(
  val color: ColorModel,
  val edges: Set<BorderDrawable.Edge>,
  val thickness: DimenModel,
  val content: DrawableModel?,
) : DrawableModel() {
  /**
   * Only the default colour of the colour state list is passed, so the border does not change
   * colour with the view's state.
   */
  override fun toDrawable(context: Context): Drawable = BorderDrawable(
    content?.toDrawable(context),
    edges,
    thickness.toSize(context),
    color.toColorStateList(context).defaultColor
  )
}

class BorderScope : DrawableModelList() {
  var color: ColorModel = FixedColorModel(0)
  var edges: Set<BorderDrawable.Edge> = BorderDrawable.Edge.values().toSet()
  var thickness: DimenModel = 1.mdp
}

fun DrawableModelContext.border(block: BorderScope.() -> Unit) {
  val scope = BorderScope().apply(block)
  // Content is optional: when the block adds no model the border draws alone, otherwise the single
  // added model becomes its content.
  add(BorderModel(scope.color, scope.edges, scope.thickness, scope.models.takeIf { it.isNotEmpty() }?.let { scope.single() }))
}

/** Draws the content beyond the bounds by the given [insets]. */
data class OutsetModel(val insets: FourDimenModel, val content: DrawableModel) : DrawableModel() {
  /**
   * Negative insets make InsetDrawable draw past its bounds; for example, a left inset of 4 starts
   * the content 4 pixels left of the bounds.
   */
  override fun toDrawable(context: Context): Drawable = InsetDrawable(
    content.toDrawable(context),
    -insets.left.toOffset(context),
    -insets.top.toOffset(context),
    -insets.right.toOffset(context),
    -insets.bottom.toOffset(context)
  )
}

fun DrawableModelContext.outset(insets: FourDimenModel, block: DrawableModelContext.() -> Unit) {
  add(OutsetModel(insets, DrawableModelList().apply(block).single()))
}
