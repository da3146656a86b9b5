package com.squareup.ui.mosaic.core

import android.content.Context
import androidx.annotation.StringRes
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel

/** Creates the ref for this model, checks the model and binds it: the ref's view is ready. */
fun <M : UiModel<*>> M.toView(context: Context): ViewRef<M, *> {
  @Suppress("UNCHECKED_CAST")
  val ref = createViewRef(context) as ViewRef<M, *>
  check()?.let { throw IllegalArgumentException(it) }
  ref.bind(this)
  return ref
}

/** Runs [onNewOrChanged] for a new or changed sub-model, [onCleared] when it went away. */
fun ViewRef<*, *>.ifChangedOrNew(
  oldModel: UiModel<Unit>?,
  newModel: UiModel<Unit>?,
  onNewOrChanged: (UiModel<Unit>) -> Unit,
  onCleared: () -> Unit,
) {
  if (oldModel == newModel && model != null) return
  if (newModel != null) onNewOrChanged(newModel) else onCleared()
}

fun string(@StringRes id: Int): TextModel<String> = ResourceString(id)
