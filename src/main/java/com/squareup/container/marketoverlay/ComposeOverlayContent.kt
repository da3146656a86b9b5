/*
 * Draws a market stack entirely in Compose: the body fills a Box, then each overlay is drawn in
 * list order, so later overlays sit above earlier ones. Every overlay must be a sheet or window
 * overlay, or composition fails with an error. Sheets are passed visible as true and take their
 * dismiss request from the overlay's onCancel when it is cancellable. Windows are passed animate
 * as false, and only the last overlay is tagged.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.workflow1.ui.Screen

/** Whether this screen draws itself with Compose. */
fun Screen.isComposeContent(): Boolean = isComposeContent

/** Draws the body of [stack] and each of its overlays above it, the last on top. */
@Composable
fun ComposeOverlayContent(stack: MarketStackScreen<*, *>) {
  Box(Modifier.fillMaxSize()) {
    PosWorkflowRendering(stack.body, Modifier.fillMaxSize())
    stack.overlays.forEachIndexed { index, overlay ->
      val isTop = index == stack.overlays.lastIndex
      // Keying by position and modalKey means a different modal at the same index starts a fresh
      // composition instead of reusing the old one's remembered state.
      key(index, overlay.modalKey) {
        val window = when (overlay) {
          is ComposableSheetOverlay -> overlay.createSheet(index, isTop, true, (overlay as? CancellableOverlay<*>)?.onCancel ?: {}, {})
          is ComposableWindowOverlay -> overlay.createWindow(index, isTop, false) {}
          else -> error("$overlay is not a Compose overlay")
        }
        window.content()
      }
    }
  }
}
