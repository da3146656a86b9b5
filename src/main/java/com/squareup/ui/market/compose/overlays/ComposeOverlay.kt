package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode

/** An overlay drawn in the composition above the body, named [name]. */
class ComposeOverlay(val name: String, val content: @Composable () -> Unit) {
  companion object {
    /** A blade along the end side, slid in as far as [animationProgress] (0 hidden, 1 shown). */
    fun BladeOverlay(
      animationProgress: Float,
      softInputMode: MarketSoftInputMode,
      content: @Composable () -> Unit,
      name: String,
      style: () -> ComposeBladeOverlayStyle
    ) = ComposeOverlay(name) {
      val bladeStyle = style()
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
        Box(
          Modifier.width(bladeStyle.width).fillMaxHeight().offset(x = bladeStyle.width * (1 - animationProgress))
            .background(bladeStyle.background)
        ) { content() }
      }
    }

    /** A sheet along the bottom; a tap beside it requests dismissal, and once hidden it is dismissed. */
    fun SheetOverlay(
      visible: Boolean,
      onDismissed: (Boolean) -> Unit,
      onRequestDismiss: () -> Unit,
      content: @Composable () -> Unit,
      name: String
    ) = ComposeOverlay(name) {
      if (visible) {
        Box(Modifier.fillMaxSize().clickable { onRequestDismiss() }, contentAlignment = Alignment.BottomCenter) {
          Box(Modifier.clickable(enabled = false) {}) { content() }
        }
      } else {
        LaunchedEffect(Unit) { onDismissed(true) }
      }
    }

    /** A dialog in the middle, faded in as far as the assembler's progress. */
    fun DialogOverlay(
      assemblerInterop: OverlayAssembler,
      softInputMode: MarketSoftInputMode,
      name: String,
      content: @Composable () -> Unit,
      style: () -> ComposeModalOverlayStyle
    ) = ComposeOverlay(name) {
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(Modifier.alpha(assemblerInterop.progress).background(style().background)) { content() }
      }
    }

    /** A modal filling the window, faded in as far as the assembler's progress. */
    fun FullModalOverlay(
      assemblerInterop: OverlayAssembler,
      softInputMode: MarketSoftInputMode,
      content: @Composable () -> Unit,
      name: String,
      style: () -> ComposeModalOverlayStyle
    ) = ComposeOverlay(name) {
      Box(Modifier.fillMaxSize().alpha(assemblerInterop.progress).background(style().background)) { content() }
    }

    /** A modal along the bottom, as wide as the window (or its content) and as high as its content (or the window). */
    fun PartialModalOverlay(
      animationProgress: Float,
      fullHeight: Boolean,
      sizeWidthToContent: Boolean,
      softInputMode: MarketSoftInputMode,
      content: @Composable () -> Unit,
      name: String,
      style: () -> ComposeModalOverlayStyle
    ) = ComposeOverlay(name) {
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(
          (if (sizeWidthToContent) Modifier else Modifier.fillMaxWidth()).then(if (fullHeight) Modifier.fillMaxHeight() else Modifier)
            .alpha(animationProgress).background(style().background)
        ) { content() }
      }
    }
  }
}
