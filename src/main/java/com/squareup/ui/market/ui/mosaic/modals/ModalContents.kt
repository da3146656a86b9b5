package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/** Children stacked in a column, all as wide as the widest. */
fun UiModelContext<*>.sameWidthVerticalStack(block: UiModelContext<MosaicItemParams>.() -> Unit) {
  blueprint { block() }
}

/** [withPopover] for a context whose params type is not known here. */
fun UiModelContext<*>.withPopover(
  onDismiss: () -> Unit = {},
  block: WithDialogs.Model<Any>.() -> Unit,
) {
  @Suppress("UNCHECKED_CAST")
  (this as UiModelContext<Any>).addPopover(onDismiss, block)
}

/** [withPopover] as a model of a blueprint block. */
fun LinearBlock<*, *>.withPopover(
  onDismissPopover: () -> Unit = {},
  block: WithDialogs.Model<Any>.() -> Unit,
) {
  @Suppress("UNCHECKED_CAST")
  (this as UiModelContext<Any>).addPopover(onDismissPopover, block)
}

private fun UiModelContext<Any>.addPopover(onDismiss: () -> Unit, block: WithDialogs.Model<Any>.() -> Unit) {
  add(locals(WithDialogs.Model(createParams(), onDismiss), locals).apply(block))
}
