/*
 * Wraps a non-overlay Screen so it can be used wherever a LayerScreenRendering is expected.
 * Overlay content is rejected when the wrapper is built. The view factory maps the wrapper back to
 * its content, so the content's own factory builds the view. Equality, hashing and naming all come
 * from the wrapped content.
 */
package com.squareup.container.inversion

import com.squareup.container.SquareLoggable
import com.squareup.container.getLogString
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.unwrap

/**
 * Exposes a regular [Screen] as a [LayerScreenRendering]. [Overlay] content is rejected.
 */
class AsLayerRendering<W : Screen>(
  override val content: W
) : LayerScreenRendering<AsLayerRendering<*>>,
  Wrapper<Screen, W>,
  SquareLoggable,
  ScreenLogDetails.HasLogName {
  init {
    // This check runs on every construction, so map() also throws if its transform returns an
    // Overlay.
    require(content !is Overlay) {
      "Overlay types like $content are not supported by AsLayerRendering. " +
        "Use marketStack(), or if you need to mix legacy and Market dialogs, " +
        "MarketOverlay.asLayerRendering()."
    }
  }

  override val viewFactory: ScreenViewFactory<AsLayerRendering<*>> =
    ScreenViewFactory.map { asLayerRendering: AsLayerRendering<*> -> asLayerRendering.content }

  override fun <C : Screen> map(transform: (W) -> C) = AsLayerRendering(transform(content))

  /**
   * Two wrappers are equal when their contents are equal, which matches hashCode below.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other as? AsLayerRendering<*>)?.content == content
  override fun hashCode(): Int = content.hashCode()

  /**
   * This name comes from the content's compatibility key, not from the wrapper's own type.
   */
  override val renderingName: String = Compatible.keyFor(content)
  override fun toLogString() = "AsLayerRendering(${getLogString(content)})"

  override val screenLogName: String
    get() = getLogString(unwrap())
}
