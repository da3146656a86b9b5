package com.squareup.ui.market.compose.overlays

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketStylesheet

/** How a blade is drawn: its width and background. */
data class ComposeBladeOverlayStyle(val width: Dp, val background: Color)

fun composeBladeOverlayStyle(stylesheet: MarketStylesheet) = ComposeBladeOverlayStyle(400.dp, Color.White)

