package com.squareup.workflow.pos

import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible

/**
 * A screen shown as one layer of the PoS container, with its own view factory.
 */
interface LayerScreenRendering<S : LayerScreenRendering<S>> : AndroidScreen<S> {
  /** Names this layer's rendering; by default its compatibility key. */
  val renderingName: String
    get() = Compatible.keyFor(this)
}
