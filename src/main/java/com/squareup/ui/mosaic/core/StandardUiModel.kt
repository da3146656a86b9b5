package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/** A model shown by one view of type [V]. */
abstract class StandardUiModel<V : View, P> : UiModel<P>() {
  internal val customBlocks = mutableListOf<V.() -> Unit>()
  internal val customOnceBlocks = mutableListOf<V.() -> Unit>()

  /** Runs [block] on the view at every bind. */
  fun custom(block: V.() -> Unit) {
    customBlocks += block
  }

  /** Runs [block] on the view once, when it is created. */
  fun customOnce(block: V.() -> Unit) {
    customOnceBlocks += block
  }
}

/** A ref that creates its view from the first model it is bound to. */
abstract class StandardViewRef<M : UiModel<*>, V : View>(val context: Context) : ViewRef<M, V>() {
  private var view: V? = null

  override val androidView: V
    get() = view ?: error("${javaClass.simpleName} is not bound yet.")

  abstract fun createView(context: Context, model: M): V

  override fun doBind(oldModel: M?, newModel: M) {
    @Suppress("UNCHECKED_CAST")
    val customs = newModel as? StandardUiModel<V, *>
    if (view == null) {
      view = createView(context, newModel)
      customs?.customOnceBlocks?.forEach { it(androidView) }
    }
    customs?.customBlocks?.forEach { it(androidView) }
  }

  override fun saveInstanceState(): Parcelable? =
    Bundle().apply {
      putSparseParcelableArray(VIEW_STATE, SparseArray<Parcelable>().also { androidView.saveHierarchyState(it) })
    }

  override fun restoreInstanceState(savedState: Parcelable?) {
    @Suppress("DEPRECATION")
    (savedState as? Bundle)?.getSparseParcelableArray<Parcelable>(VIEW_STATE)
      ?.let { androidView.restoreHierarchyState(it) }
  }

  private companion object {
    const val VIEW_STATE = "view"
  }
}
