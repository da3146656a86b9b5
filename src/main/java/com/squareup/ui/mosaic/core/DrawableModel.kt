package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.DrawableProvider

/** A description of a drawable; equal models give equal drawables. */
abstract class DrawableModel : DrawableProvider {
  abstract override fun toDrawable(context: Context): Drawable
}

/** The receiver of the drawable DSL: it takes the drawables built in it. */
interface DrawableModelContext {
  fun add(model: DrawableModel)
}

/** Collects drawable models; several become layers drawn in the order they were added. */
open class DrawableModelList : DrawableModelContext {
  val models = mutableListOf<DrawableModel>()

  override fun add(model: DrawableModel) {
    models += model
  }

  fun single(): DrawableModel = models.singleOrNull() ?: LayersModel(models.toList())
}

data class LayersModel(val layers: List<DrawableModel>) : DrawableModel() {
  override fun toDrawable(context: Context): Drawable =
    LayerDrawable(layers.map { it.toDrawable(context) }.toTypedArray())
}

object DrawableModels {
  fun drawable(block: DrawableModelContext.() -> Unit): DrawableModel =
    DrawableModelList().apply(block).single()
}

/** Size, colour and style of a drawn text. */
data class TextAppearanceModel(
  val textSize: DimenModel,
  val color: ColorModel,
  val typefaceStyle: Int = Typeface.NORMAL,
)

data class TintedModel(val color: ColorModel, val model: DrawableModel) : DrawableModel() {
  override fun toDrawable(context: Context): Drawable =
    model.toDrawable(context).mutate().apply { setTintList(color.toColorStateList(context)) }
}

data class SimpleModel(@DrawableRes val id: Int) : DrawableModel() {
  override fun toDrawable(context: Context): Drawable =
    AppCompatResources.getDrawable(context, id)!!.mutate()
}

/** A drawable resource that is started when it is animatable. */
data class AnimatedModel(@DrawableRes val id: Int, val reset: Boolean, val reverse: Boolean) : DrawableModel() {
  override fun toDrawable(context: Context): Drawable =
    AppCompatResources.getDrawable(context, id)!!.mutate().apply {
      if (this is Animatable) {
        if (reset) stop()
        start()
      }
    }
}

fun DrawableModelContext.tinted(color: ColorModel, block: DrawableModelContext.() -> Unit) {
  add(TintedModel(color, DrawableModels.drawable(block)))
}

fun DrawableModelContext.simple(@DrawableRes id: Int) {
  add(SimpleModel(id))
}

fun DrawableModelContext.animated(@DrawableRes drawable: Int, reset: Boolean, reverse: Boolean) {
  add(AnimatedModel(drawable, reset, reverse))
}
