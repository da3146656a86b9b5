/*
 * A rectangle style with state colours for its fill and an optional border, using
 * MarketShape(0.mdp) unless set, and a shared 1 mdp border width.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

data class RectangleStyle(
  val color: MarketStateColors,
  val borderColor: MarketStateColors? = null,
  val shape: MarketShape = MarketShape(0.mdp),
)

val defaultBorderWidth: DimenModel = 1.mdp
