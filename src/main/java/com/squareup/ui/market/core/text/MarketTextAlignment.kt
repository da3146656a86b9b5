/*
 * Text alignments; Left and Right are fixed, while Start and End follow layout direction.
 */
package com.squareup.ui.market.core.text

enum class MarketTextAlignment { Left, Right, Center, Start, End }
