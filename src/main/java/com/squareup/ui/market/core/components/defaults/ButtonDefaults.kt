/*
 * The default button rank, variant and size: primary, normal and medium.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Button

object ButtonDefaults {
  val rank: Button.Rank = Button.Rank.PRIMARY
  val variant: Button.Variant = Button.Variant.NORMAL
  val size: Button.Size = Button.Size.MEDIUM
}
