package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout

/** A model whose view is built from other models by its ref's [CompositionViewRef.generate]. */
abstract class CompositionUiModel<P> : UiModel<P>(), LateLocals {
  override lateinit var locals: Locals
}

abstract class CompositionViewRef<M : CompositionUiModel<*>>(val context: Context) : ViewRef<M, View>() {
  private var generatedRef: ViewRef<*, *>? = null

  override val androidView: FrameLayout = FrameLayout(context)

  override val children: Sequence<ViewRef<*, *>>
    get() = generatedRef?.let { sequenceOf(it) } ?: emptySequence()

  /** Builds the models that show [model]. */
  abstract fun UiModelContext<*>.generate(model: M)

  override fun doBind(oldModel: M?, newModel: M) {
    val generated = OneUiModelContext(newModel.locals) { Unit }.apply { generate(newModel) }.model
      ?: error("${javaClass.simpleName} generated no model.")
    generatedRef = generatedRef.updateOrReplace(context, generated) { old, new ->
      androidView.replaceChild(old, new)
    }
  }

  /** Changes the bound model with [block] and shows it again. */
  fun refreshWith(block: M.() -> Unit) {
    val model = model ?: return
    model.block()
    bind(model)
  }

  override fun saveInstanceState(): Parcelable? = generatedRef?.saveInstanceState()

  override fun restoreInstanceState(savedState: Parcelable?) {
    generatedRef?.restoreInstanceState(savedState)
  }
}
