/*
 * Shows an ImageModel's drawable model in an AppCompatImageView, converting it to an Android
 * drawable during bind.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

/**
 * A [StandardViewRef] that renders [ImageModel]s as [AppCompatImageView]s.
 */
internal class ImageViewRef(context: Context) : StandardViewRef<ImageModel<*>, ImageView>(context) {
  override fun createView(context: Context, model: ImageModel<*>): AppCompatImageView =
    AppCompatImageView(context)

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  /**
   * Only the drawable is bound; nothing here sets scaling or sizing, so the view keeps its own
   * settings for those.
   */
  override fun doBind(oldModel: ImageModel<*>?, newModel: ImageModel<*>) {
    super.doBind(oldModel, newModel)

    // The block requires a non-null drawable model and converts it afresh, replacing whatever
    // image the view showed.
    ifChangedOrNew(oldModel?.drawable, newModel.drawable) { drawable ->
      androidView.setImageDrawable(drawable!!.toDrawable(context))
    }
  }
}
