package com.squareup.ui.market.icons

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.drawables.ShapeModel

/** An icon: a drawable of a given size. */
data class MarketIcon(val drawable: DrawableModel, val size: DimenModel)

/** The icons, as plain placeholder shapes until their art is drawn. */
object MarketIcons {
  private fun circle() = MarketIcon(ShapeModel(24.mdp, 24.mdp, FixedColorModel(-1), oval = true), 24.mdp)

  val exclamationCircle: MarketIcon = circle()
  val checkmarkCircle: MarketIcon = circle()
  val ICircle: MarketIcon = circle()
  val lightningBolt: MarketIcon = MarketIcon(ShapeModel(16.mdp, 24.mdp, FixedColorModel(-1)), 24.mdp)
}
