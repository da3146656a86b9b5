package com.squareup.marketscreen.compose

/** What a Market dialog shows. */
sealed interface MarketDialogType {
  enum class Progress : MarketDialogType { Success, Error, Loading }
}
