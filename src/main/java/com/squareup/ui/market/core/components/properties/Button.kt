package com.squareup.ui.market.core.components.properties

object Button {
  enum class Rank { PRIMARY, SECONDARY, TERTIARY }

  enum class Variant { NORMAL, DESTRUCTIVE }

  enum class Size { MEDIUM, LARGE }
}
