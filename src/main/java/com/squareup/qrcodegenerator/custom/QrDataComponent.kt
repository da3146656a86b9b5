/*
 * Base for parts of a QR code drawn from rectangles: each subclass adds its rectangles to a path
 * through addShape, which turns the rounding choice into a plain or rounded rect.
 */
package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.GraphicsPathBuilder
import com.squareup.qrcodegenerator.custom.graphics.RectRounding

/** A part of the code drawn from rectangles. */
internal abstract class QrDataComponent {
  protected fun addShape(
    path: GraphicsPathBuilder,
    x: Float,
    y: Float,
    width: Float,
    height: Float,
    rounding: RectRounding = RectRounding.None,
  ) {
    when (rounding) {
      RectRounding.None -> path.rect(x, y, width, height)
      is RectRounding.AllCornersRounded -> rounding.rounding.let {
        // The same rounding is applied to all four corners.
        path.roundRect(x, y, width, height, it, it, it, it)
      }
      is RectRounding.CornersRounded -> path.roundRect(
        x, y, width, height, rounding.upLeft, rounding.upRight, rounding.bottomRight, rounding.bottomLeft
      )
    }
  }
}
