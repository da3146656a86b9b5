/*
 * Enum options that select component styles: button rank, variant and size, plus the pill,
 * accessory and numpad options.
 */
package com.squareup.ui.market.core.components.properties

object Button {
  enum class Rank { PRIMARY, SECONDARY, TERTIARY }

  enum class Variant { NORMAL, DESTRUCTIVE }

  enum class Size { MEDIUM, LARGE }
}

object Pill {
  enum class Size { MEDIUM }

  enum class Variant { NORMAL }
}

object Accessory {
  enum class Size { MEDIUM }
}

object Numpad {
  enum class Layout { Tall, Wide }

  enum class Size { Small, Regular }
}
