/*
 * Maps a MarketColor to a Compose Color built from its hex value.
 */
package com.squareup.ui.market.graphics

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor

fun MarketColor.toComposeColor(): Color = Color(hex)
