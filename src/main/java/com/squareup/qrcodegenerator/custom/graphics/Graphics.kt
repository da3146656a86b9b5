package com.squareup.qrcodegenerator.custom.graphics

/** A 2D drawing surface, with paths, paints and transforms made by it. */
interface Graphics {
  fun newPaint(color: Int): GraphicsPaint

  fun newPath(block: GraphicsPathBuilder.() -> Unit): GraphicsPath

  fun drawPath(path: GraphicsPath, paint: GraphicsPaint)

  fun drawLine(x1: Float, y1: Float, x2: Float, y2: Float, paint: GraphicsPaint)

  fun newTransform(block: GraphicsTransformBuilder.() -> Unit): GraphicsTransform

  /** Runs [block] with [transform] applied to everything it draws. */
  fun withPostConcatTransform(transform: GraphicsTransform, block: Graphics.() -> Unit)
}

interface GraphicsPaint

interface GraphicsPath

interface GraphicsTransform

/** Shapes of a path; where shapes overlap an odd number of times, the path is filled. */
interface GraphicsPathBuilder {
  fun rect(x: Float, y: Float, width: Float, height: Float)

  fun roundRect(
    x: Float,
    y: Float,
    width: Float,
    height: Float,
    upLeft: CornerRounding,
    upRight: CornerRounding,
    bottomRight: CornerRounding,
    bottomLeft: CornerRounding,
  )
}

/** Each step applies before the ones given earlier. */
interface GraphicsTransformBuilder {
  fun translate(x: Float, y: Float)

  fun scale(sx: Float, sy: Float)
}

/** The radii of a rounded corner. */
data class CornerRounding(val rx: Float, val ry: Float = rx)

sealed class RectRounding {
  object None : RectRounding()

  data class AllCornersRounded(val rounding: CornerRounding) : RectRounding()

  data class CornersRounded(
    val upLeft: CornerRounding,
    val upRight: CornerRounding,
    val bottomRight: CornerRounding,
    val bottomLeft: CornerRounding,
  ) : RectRounding()
}
