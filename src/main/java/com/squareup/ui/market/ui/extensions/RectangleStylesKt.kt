/*
 * Maps a RectangleStyle onto a Mosaic rectangle drawable model, so a style can be drawn wherever a
 * DrawableModel is expected.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle

/** Converts this [RectangleStyle] into a rectangle [DrawableModel]. */
@Suppress("DEPRECATION")
@Deprecated(message = "Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
fun RectangleStyle.toDrawableModel(): DrawableModel = DrawableModels.drawable {
  // Fill and border colors are converted separately, the border width comes from
  // defaultBorderWidth, and the shape's size sets the rectangle's shape.
  rectangle(
    background = toColorModel(color),
    borderColor = toColorModel(borderColor),
    borderWidth = defaultBorderWidth,
    shape = shape.size
  )
}
