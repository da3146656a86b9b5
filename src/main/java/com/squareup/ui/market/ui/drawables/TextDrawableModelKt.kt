package com.squareup.ui.market.ui.drawables

import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.TextAppearanceModel

/**
 * Adds a [TextDrawableModel] showing [text] with the given [appearance], configured by [block].
 */
@Suppress("DEPRECATION")
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
fun DrawableModelContext.text(
  text: TextModel<String> = TextModel.empty,
  appearance: TextAppearanceModel,
  block: (TextDrawableModel.() -> Unit) = {}
) {
  // The block configures the new model before add, so add always receives the finished model; the
  // default block leaves it as built.
  add(TextDrawableModel(text, appearance).apply(block))
}
