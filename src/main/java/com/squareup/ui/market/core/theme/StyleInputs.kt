package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Row

data class ButtonStyleInputs(val size: Button.Size, val rank: Button.Rank, val variant: Button.Variant)

data class RowStyleInputs(val size: Row.Size)

/** Styles looked up by their inputs; every input has one. */
class StyleDictionary<K, V>(private val styles: Map<K, V>) {
  operator fun get(inputs: K): V = styles.getValue(inputs)
}
