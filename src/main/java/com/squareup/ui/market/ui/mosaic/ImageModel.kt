/*
 * Defines an image model that is also a drawable context, so drawable builders called inside image
 * { } set the drawable that an ImageViewRef shows.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.ImageView
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/** An image; the drawable built in it is the one shown. */
data class ImageModel<P>(
  override val params: P,
  var drawable: DrawableModel? = null,
) : StandardUiModel<ImageView, P>(), DrawableModelContext {
  override fun add(model: DrawableModel) {
    // Each add replaces the earlier drawable, so only the last one built is kept.
    drawable = model
  }

  override fun createViewRef(context: Context): ViewRef<*, *> = ImageViewRef(context)
}

fun <P> UiModelContext<P>.image(block: ImageModel<P>.() -> Unit) {
  add(ImageModel(createParams()).apply(block))
}
