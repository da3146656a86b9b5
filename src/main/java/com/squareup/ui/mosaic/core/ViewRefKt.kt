/*
 * Helpers that let a parent ref reconcile its child refs against new models. updateOrReplace
 * rebinds an existing ref when it can accept the model; otherwise it builds a fresh ref and passes
 * the old and new views to a caller-supplied block. updateView uses this to remove, keep or swap
 * one child of a ViewGroup. ifChangedOrNew guards doBind work so it runs only on changed values or
 * on the first bind.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * The cast is unchecked, so a model of the wrong type fails only when bind or doBind actually uses
 * it.
 */
fun <M : UiModel<*>> ViewRef<M, *>.castAndBind(model: UiModel<*>) {
  @Suppress("UNCHECKED_CAST")
  bind(model as M)
}

fun <P : Any, M : UiModel<P>, V : View> ViewRef<*, V>?.updateOrReplace(
  context: Context,
  newModel: M,
  replaceAndroidViewsBlock: (androidView: View?, newAndroidView: View) -> Unit
): ViewRef<M, *> {
  // A new ref is built when there is no ref yet or the model type differs; the old view passed on
  // is then null or the view being replaced.
  if (this == null || !canAccept(newModel)) {
    val ref = newModel.toView(context)
    replaceAndroidViewsBlock.invoke(this?.androidView, ref.androidView)
    return ref
  }

  castAndBind(newModel)
  @Suppress("UNCHECKED_CAST")
  return this as ViewRef<M, *>
}

fun <V : ViewGroup> ViewRef<*, V>.updateView(
  context: Context,
  subViewRef: ViewRef<*, *>?,
  oldUiModel: UiModel<Unit>?,
  newUiModel: UiModel<Unit>?,
  subViewId: Int? = null,
  subViewIndex: Int? = null,
): ViewRef<*, *>? {

  // Removed model drops the child view and returns null; equal models (both null included) keep
  // the ref; otherwise update or replace.
  return when {
    oldUiModel != null && newUiModel == null -> {
      val androidView = subViewRef?.androidView
      if (androidView != null) {
        this.androidView.removeView(androidView)
      }
      null
    }

    oldUiModel == newUiModel -> {
      subViewRef
    }

    newUiModel != null -> {
      subViewRef.updateOrReplace(context, newUiModel) { old, new ->
        if (subViewId != null) new.id = subViewId
        // An index of -1 makes addView append the new child at the end.
        androidView.replaceChild(old, new, subViewIndex ?: -1)
      }
    }

    else -> {
      null
    }
  }
}

fun <V : ViewGroup> V.replaceChild(oldView: View?, newView: View, index: Int = -1) {
  if (oldView != null) {
    removeView(oldView)
  }
  addView(newView, index)
}

fun <T> ViewRef<*, *>.ifChangedOrNew(
  oldValue: T?,
  newValue: T,
  block: (value: T) -> Unit
) {
  // While model is null the ref is on its first bind, so the block runs even when old and new are
  // equal, such as null and null.
  if (oldValue == newValue && model != null) return
  block(newValue)
}

fun <T> ViewRef<*, *>.ifChangedOrNew(
  oldValue: T?,
  newValue: T,
  ifNotNull: (value: T) -> Unit,
  ifNull: () -> Unit
) {
  ifChangedOrNew(oldValue, newValue) { value ->
    if (value != null) ifNotNull(value) else ifNull()
  }
}
