/*
 * Aliases Compose's Color, so package files use it unqualified.
 */
package com.squareup.ui.market.designtokens.market.components

typealias Color = androidx.compose.ui.graphics.Color
