/*
 * Turns a text model and an appearance into a drawable that paints one line of text with an
 * anti-aliased Paint, sized to the measured text.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.TextAppearanceModel
import kotlin.math.ceil

/** A drawable that draws one line of text. */
data class TextDrawableModel(
  val text: TextModel<String>,
  val appearance: TextAppearanceModel,
) : DrawableModel() {
  override fun toDrawable(context: Context): Drawable = TextDrawable(
    text.evaluate(context),
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      textSize = appearance.textSize.toPixels(context)
      color = appearance.color.toColorStateList(context).defaultColor
      typeface = Typeface.defaultFromStyle(appearance.typefaceStyle)
    }
  )

  private class TextDrawable(private val text: String, private val paint: Paint) : Drawable() {
    // The measured width is rounded up, so 41.2 pixels gives 42 and the last glyph is not clipped.
    override fun getIntrinsicWidth(): Int = ceil(paint.measureText(text)).toInt()

    // ascent is negative, so descent minus ascent is the full line height.
    override fun getIntrinsicHeight(): Int = paint.fontMetricsInt.let { it.descent - it.ascent }

    override fun draw(canvas: Canvas) {
      // The baseline is placed at top minus ascent, which puts the top of the text at the top of
      // the bounds.
      canvas.drawText(text, bounds.left.toFloat(), bounds.top - paint.fontMetricsInt.ascent.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
      paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
      paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
  }
}
