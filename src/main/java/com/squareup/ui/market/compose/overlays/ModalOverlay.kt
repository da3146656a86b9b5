package com.squareup.ui.market.compose.overlays

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.theme.MarketStylesheet

/** How a dialog, full or partial modal is drawn: its background. */
data class ComposeModalOverlayStyle(val background: Color)

/** Puts an overlay together at [progress] of its way in (0 hidden, 1 shown). */
class OverlayAssembler(val progress: Float)

fun MarketStylesheet.composePartialModalOverlayStyle() = dialogModalComposeOverlayStyle
