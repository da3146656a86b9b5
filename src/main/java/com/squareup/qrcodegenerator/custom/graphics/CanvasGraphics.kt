/*
 * Implements Graphics over an Android Canvas. Paints, paths and transforms are wrapped in private
 * classes, and each drawing call casts them back, so it accepts only objects made by this class;
 * any other kind throws ClassCastException. Paths use even-odd fill, so nested shapes, such as a
 * ring's outer and inner squares, leave holes.
 */
package com.squareup.qrcodegenerator.custom.graphics

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/** [Graphics] drawing on an Android [Canvas]. */
class CanvasGraphics(private val canvas: Canvas) : Graphics {
  private class CanvasPaint(val paint: Paint) : GraphicsPaint

  private class CanvasPath(val path: Path) : GraphicsPath, GraphicsPathBuilder {
    override fun rect(x: Float, y: Float, width: Float, height: Float) {
      path.addRect(x, y, x + width, y + height, Path.Direction.CW)
    }

    override fun roundRect(
      x: Float,
      y: Float,
      width: Float,
      height: Float,
      upLeft: CornerRounding,
      upRight: CornerRounding,
      bottomRight: CornerRounding,
      bottomLeft: CornerRounding,
    ) {
      // Android expects eight radii, x then y for each corner, clockwise from the top-left; for
      // example, an upLeft of (2, 3) puts 2 and 3 first.
      val radii = listOf(upLeft, upRight, bottomRight, bottomLeft).flatMap { listOf(it.rx, it.ry) }
      path.addRoundRect(RectF(x, y, x + width, y + height), radii.toFloatArray(), Path.Direction.CW)
    }
  }

  private class CanvasTransform(val matrix: Matrix) : GraphicsTransform, GraphicsTransformBuilder {
    override fun translate(x: Float, y: Float) {
      // Pre-concatenating makes each later step apply before the earlier ones: translate(10, 0)
      // followed by scale(2, 2) maps x=1 to 2*1+10=12.
      matrix.preTranslate(x, y)
    }

    override fun scale(sx: Float, sy: Float) {
      matrix.preScale(sx, sy)
    }
  }

  override fun newPaint(color: Int): GraphicsPaint =
    CanvasPaint(Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color })

  override fun newPath(block: GraphicsPathBuilder.() -> Unit): GraphicsPath =
    CanvasPath(Path().apply { fillType = Path.FillType.EVEN_ODD }).apply(block)

  override fun drawPath(path: GraphicsPath, paint: GraphicsPaint) {
    canvas.drawPath((path as CanvasPath).path, (paint as CanvasPaint).paint)
  }

  override fun drawLine(x1: Float, y1: Float, x2: Float, y2: Float, paint: GraphicsPaint) {
    canvas.drawLine(x1, y1, x2, y2, (paint as CanvasPaint).paint)
  }

  override fun newTransform(block: GraphicsTransformBuilder.() -> Unit): GraphicsTransform =
    CanvasTransform(Matrix()).apply(block)

  override fun withPostConcatTransform(transform: GraphicsTransform, block: Graphics.() -> Unit) {
    // Restoring to this count drops the concat, along with any saves that block left open.
    val saveCount = canvas.save()
    canvas.concat((transform as CanvasTransform).matrix)
    block()
    canvas.restoreToCount(saveCount)
  }
}
