/*
 * Describes filled, optionally bordered rectangles and ovals as ShapeModel values and turns them
 * into GradientDrawables when drawn; the rectangle and circle builders each add one ShapeModel to
 * a DrawableModelContext.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext

/** A rectangle or an oval, filled and bordered. A missing size fills the drawable's bounds. */
data class ShapeModel(
  val width: DimenModel? = null,
  val height: DimenModel? = null,
  val color: ColorModel? = null,
  val borderColor: ColorModel? = null,
  val borderWidth: DimenModel? = null,
  val cornerRadius: DimenModel? = null,
  val oval: Boolean = false,
) : DrawableModel() {
  override fun toDrawable(context: Context): Drawable {
    val drawable = GradientDrawable()
    drawable.shape = if (oval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
    color?.let { drawable.setColor(it.toColorStateList(context)) }
    // A border is drawn only when both its color and its width are set.
    if (borderColor != null && borderWidth != null) {
      drawable.setStroke(borderWidth.toSize(context), borderColor.toColorStateList(context))
    }
    cornerRadius?.let { drawable.cornerRadius = it.toOffset(context).toFloat() }
    // -1 is the GradientDrawable value for no intrinsic size, so an unset side takes the size of
    // the bounds the drawable is given.
    drawable.setSize(width?.toSize(context) ?: -1, height?.toSize(context) ?: -1)
    return drawable
  }
}

/** The receiver of [rectangle]'s block. */
class RectangleScope {
  /**
   * Fields the block assigns directly; width and height are set through setWidth and setHeight
   * instead.
   */
  var color: ColorModel? = null
  var cornerRadius: DimenModel? = null
  private var width: DimenModel? = null
  private var height: DimenModel? = null

  fun setWidth(width: DimenModel) {
    this.width = width
  }

  fun setHeight(height: DimenModel) {
    this.height = height
  }

  /**
   * The block sets fill, size and corner radius; the shape is always a rectangle.
   */
  internal fun toModel() = ShapeModel(width, height, color, cornerRadius = cornerRadius)
}

fun DrawableModelContext.rectangle(block: RectangleScope.() -> Unit) {
  add(RectangleScope().apply(block).toModel())
}

fun DrawableModelContext.rectangle(
  background: ColorModel?,
  borderColor: ColorModel?,
  borderWidth: DimenModel,
  shape: DimenModel,
) {
  // shape is used as the corner radius; width and height stay unset, so the rectangle fills its
  // bounds.
  add(ShapeModel(color = background, borderColor = borderColor, borderWidth = borderWidth, cornerRadius = shape))
}

fun DrawableModelContext.rectangle(
  width: DimenModel,
  height: DimenModel,
  backgroundColor: ColorModel,
  borderColor: ColorModel,
  borderWidth: DimenModel,
  cornerRadius: DimenModel,
) {
  add(ShapeModel(width, height, backgroundColor, borderColor, borderWidth, cornerRadius))
}

fun DrawableModelContext.circle(diameter: DimenModel, color: ColorModel) {
  // The diameter is used as both width and height so the oval is a circle.
  add(ShapeModel(diameter, diameter, color, oval = true))
}

/** A drawable of this app that can be tinted without changing other users of it. */
fun Context.getCustomDrawable(@DrawableRes id: Int): Drawable =
  AppCompatResources.getDrawable(this, id)!!.mutate()
