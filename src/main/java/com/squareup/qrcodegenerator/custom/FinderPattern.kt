package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.CornerRounding
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPathBuilder
import com.squareup.qrcodegenerator.custom.graphics.RectRounding

/**
 * A finder pattern of 7×7 modules: a ring one module wide around a 3×3 square, its corners rounded
 * by [arcX], [arcY] on the outside and in proportion inside.
 */
internal class FinderPattern(
  private val x: Float,
  private val y: Float,
  private val width: Float,
  private val height: Float,
  private val arcX: Float,
  private val arcY: Float,
  private val paint: GraphicsPaint,
) : QrDataComponent() {
  fun render(graphics: Graphics) {
    val ring = graphics.newPath {
      square(this, modules = 7)
      square(this, modules = 5)
    }
    graphics.drawPath(ring, paint)
    graphics.drawPath(graphics.newPath { square(this, modules = 3) }, paint)
  }

  private fun square(path: GraphicsPathBuilder, modules: Int) {
    val inset = (7 - modules) / 2f / 7
    val scale = modules / 7f
    addShape(
      path,
      x + width * inset,
      y + height * inset,
      width * scale,
      height * scale,
      RectRounding.AllCornersRounded(CornerRounding(arcX * scale, arcY * scale)),
    )
  }
}
