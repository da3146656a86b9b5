/*
 * The row sizes that key the row styles; only medium exists.
 */
package com.squareup.ui.market.core.components.properties

object Row {
  enum class Size { MEDIUM }
}
