package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable

/** An overlay drawn in the composition above the body, named [name]. */
class ComposeOverlay(val name: String, val content: @Composable () -> Unit) {
  companion object
}
