/*
 * Provides a transparent drawable: each read of TRANSPARENT builds a new rectangle model whose
 * fixed color is zero.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle

/** A [DrawableModel] that draws a fully transparent rectangle. */
val DrawableModels.TRANSPARENT: DrawableModel
  get() = drawable {
    rectangle {
      this.color = FixedColorModel(0)
    }
  }
