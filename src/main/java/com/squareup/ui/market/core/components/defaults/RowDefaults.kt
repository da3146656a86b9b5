/*
 * The default row size; medium is the only size Row offers.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Row

object RowDefaults {
  val size: Row.Size = Row.Size.MEDIUM
}
