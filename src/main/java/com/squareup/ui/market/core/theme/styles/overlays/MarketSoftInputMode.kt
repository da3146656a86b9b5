package com.squareup.ui.market.core.theme.styles.overlays

import android.view.WindowManager.LayoutParams

/** How a Market overlay's window makes room for the soft keyboard. */
enum class MarketSoftInputMode(val windowSoftInputMode: Int) {
  ADJUST_PAN(LayoutParams.SOFT_INPUT_ADJUST_PAN),
  ADJUST_RESIZE(LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
}
