package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel

enum class MarketSides { VERTICAL, HORIZONTAL }

/** A measured size in pixels. */
data class MarketSize(val width: Int, val height: Int)

/** The corners of a rectangle. */
data class MarketShape(val cornerRadius: DimenModel)

/** The corner radius of this shape. */
val MarketShape.size: DimenModel get() = cornerRadius
