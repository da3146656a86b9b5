package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Wraps the content built in [block] in a [WithDialogs.Model], whose dialog
 * (see [WithDialogs.Model.popover]) is anchored to the wrapped view.
 */
@Suppress("DEPRECATION")
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public inline fun <P : Any> UiModelContext<P>.withPopover(
  noinline onDismiss: () -> Unit = {},
  block: WithDialogs.Model<P>.() -> Unit
) {
  val model = locals(WithDialogs.Model(createParams(), onDismiss), locals)
  // The block runs before add, so any dialog and sub-model are in place when the model is added.
  model.block()
  add(model)
}
