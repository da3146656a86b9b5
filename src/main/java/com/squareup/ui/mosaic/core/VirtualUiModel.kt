/*
 * Lets a model with no view of its own stand in for its sub-model: on each bind, VirtualViewRef
 * reads the model's sub-model, updates or replaces the ref it holds for it, and shows that ref's
 * view as its own. Saved state is nested under one key so the sub-ref can restore it.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

/** A model with no view of its own: it shows its [subModel]'s view and acts on it. */
abstract class VirtualUiModel<P> : UiModel<P>(), LateLocals {
  abstract var subModel: UiModel<Unit>?

  override lateinit var locals: Locals

  abstract fun add(model: UiModel<Unit>)
}

abstract class VirtualViewRef<M : VirtualUiModel<*>>(private val context: Context) : ViewRef<M, View>() {
  /**
   * Null before the first bind, so androidView fails then and children is empty.
   */
  private var subRef: ViewRef<*, *>? = null

  override val androidView: View
    get() = subRef?.androidView ?: error("${javaClass.simpleName} is not bound yet.")

  override val children: Sequence<ViewRef<*, *>>
    get() = subRef?.let { sequenceOf(it) } ?: emptySequence()

  override fun doBind(oldModel: M?, newModel: M) {
    val subModel = newModel.subModel ?: error("${newModel::class.simpleName} has no sub-model.")
    subRef = subRef.updateOrReplace(context, subModel) { old, new ->
      // The new view takes the old one's place in its parent.
      val parent = old?.parent as? ViewGroup ?: return@updateOrReplace
      // The index is read before removeView, since the old view has no index once it is removed.
      val index = parent.indexOfChild(old)
      parent.removeView(old)
      parent.addView(new, index, old.layoutParams)
    }
  }

  override fun saveInstanceState(): Parcelable =
    Bundle().apply { putParcelable(SUB_STATE, subRef?.saveInstanceState()) }

  override fun restoreInstanceState(savedState: Parcelable?) {
    @Suppress("DEPRECATION")
    subRef?.restoreInstanceState((savedState as? Bundle)?.getParcelable(SUB_STATE))
  }

  private companion object {
    const val SUB_STATE = "sub"
  }
}
