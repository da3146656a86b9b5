/*
 * Turns a DimenModel into Compose Dp or sp. Each resolves the model to pixels with the
 * composition's LocalContext, then converts with LocalDensity, so both must be called during
 * composition.
 */
package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.model.resources.DimenModel

@Composable
fun DimenModel.toComposeDp(): Dp = with(LocalDensity.current) { toPixels(LocalContext.current).toDp() }

@Composable
fun DimenModel.toComposeSp(): TextUnit = with(LocalDensity.current) { toPixels(LocalContext.current).toSp() }
