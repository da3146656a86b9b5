/*
 * Adds a MarketRadio to the enclosing context, with params from createParams, defaulting to
 * unselected, no error, enabled, a no-op click and the stylesheet's radio style. The block runs on
 * the model before add, so it can change any field.
 */
@file:JvmName("MarketRadioKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Defines [MarketRadio] inside a [UiModelContext].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
fun <P : Any> UiModelContext<P>.marketRadio(
  isSelected: Boolean = false,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  onClick: () -> Unit = {},
  style: MarketRadioStyle = marketStylesheet().radioStyle,
  block: MarketRadio.Model<P>.() -> Unit = {}
) {
  val radio = MarketRadio.Model(
    createParams(),
    isSelected = isSelected,
    isError = isError,
    isEnabled = isEnabled,
    onClick = onClick,
    style = style
  ).apply(block)

  add(radio)
}
