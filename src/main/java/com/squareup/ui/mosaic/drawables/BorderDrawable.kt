/*
 * Draws an optional content drawable and paints solid strips along chosen edges of the same
 * bounds, each strip lying inside the bounds; bounds, state, alpha and color filter are passed on
 * to the content so both parts stay in step.
 */
package com.squareup.ui.mosaic.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/** Draws [content] and lines of [thickness] pixels along the given [edges]. */
class BorderDrawable(
  private val content: Drawable?,
  private val edges: Set<Edge>,
  private val thickness: Int,
  color: Int,
) : Drawable() {
  enum class Edge { TOP, BOTTOM, LEFT, RIGHT }

  private val paint = Paint().apply { this.color = color }

  override fun onBoundsChange(bounds: Rect) {
    content?.bounds = bounds
  }

  override fun draw(canvas: Canvas) {
    content?.draw(canvas)
    val b = bounds
    val t = thickness.toFloat()
    // Each strip reaches thickness pixels inward from its edge; for bounds (0, 0, 100, 50) and
    // thickness 2, TOP is (0, 0, 100, 2) and RIGHT is (98, 0, 100, 50), so strips overlap at the
    // corners.
    edges.forEach { edge ->
      when (edge) {
        Edge.TOP -> canvas.drawRect(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.top + t, paint)
        Edge.BOTTOM -> canvas.drawRect(b.left.toFloat(), b.bottom - t, b.right.toFloat(), b.bottom.toFloat(), paint)
        Edge.LEFT -> canvas.drawRect(b.left.toFloat(), b.top.toFloat(), b.left + t, b.bottom.toFloat(), paint)
        Edge.RIGHT -> canvas.drawRect(b.right - t, b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat(), paint)
      }
    }
  }

  /**
   * Only the content reacts to state; without content this drawable is not stateful.
   */
  override fun onStateChange(state: IntArray): Boolean = content?.setState(state) ?: false

  override fun isStateful(): Boolean = content?.isStateful ?: false

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
    content?.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
    content?.colorFilter = colorFilter
  }

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
