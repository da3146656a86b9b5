/*
 * A virtual model holding one child model, whose ref lets the base class bind that child and then
 * toggles the view between visible and invisible.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View

/**
 * A [VirtualUiModel] that shows its view when [visible] is `true`, and makes it
 * [View.INVISIBLE] when `false`.
 */
object Visible {

  data class Model<P : Any>(
    override val params: P,
    val visible: Boolean,
    override var subModel: UiModel<Unit>? = null,
  ) : VirtualUiModel<P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    override fun add(model: UiModel<Unit>) {
      // Each call replaces any earlier subModel, so only the last added model is kept.
      subModel = model
    }
  }

  class Ref(context: Context) : VirtualViewRef<Model<*>>(context) {

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      // INVISIBLE hides the view but keeps its layout space, unlike GONE.
      ifChangedOrNew(oldModel?.visible, newModel.visible) {
        androidView.visibility = when {
          newModel.visible -> View.VISIBLE
          else -> View.INVISIBLE
        }
      }
    }
  }
}
