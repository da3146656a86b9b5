package com.squareup.ui.model.resources

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.math.ceil
import kotlin.math.roundToInt

/** A dimension resolved to pixels against a [Context]. */
abstract class DimenModel {
  abstract fun toPixels(context: Context): Float

  /** Pixels for a position or a padding: rounded to the nearest pixel. */
  fun toOffset(context: Context): Int = toPixels(context).roundToInt()

  /** Pixels for a size: rounded up, so a non-zero size never vanishes. */
  fun toSize(context: Context): Int = ceil(toPixels(context)).toInt()
}

/** A dimension in density-independent pixels. */
data class FixedDimen(val dp: Float) : DimenModel() {
  override fun toPixels(context: Context): Float = dp * context.resources.displayMetrics.density
}

val Int.mdp: FixedDimen get() = FixedDimen(toFloat())

/** Four sides of a box. */
data class FourDimenModel(
  val left: DimenModel,
  val top: DimenModel,
  val right: DimenModel,
  val bottom: DimenModel,
) {
  companion object {
    fun of(horizontal: DimenModel = 0.mdp, vertical: DimenModel = 0.mdp): FourDimenModel =
      FourDimenModel(horizontal, vertical, horizontal, vertical)

    fun of(all: DimenModel): FourDimenModel = FourDimenModel(all, all, all, all)
  }
}

/** Anything that gives a [Drawable] for a [Context]. */
interface DrawableProvider {
  fun toDrawable(context: Context): Drawable?
}
