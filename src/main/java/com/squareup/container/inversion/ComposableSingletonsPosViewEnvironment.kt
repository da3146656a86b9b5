/*
 * Holds composable lambdas that are created once and reused, each wrapping its argument's
 * rendering in ComposableFactoryFinderWrapper.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.container.marketoverlay.ComposeOverlayContent
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * Shared composable lambdas that render their argument inside [ComposableFactoryFinderWrapper].
 */
object ComposableSingletonsPosViewEnvironment {

  /**
   * Because this is held in a val, every caller gets the same lambda instance instead of a new one
   * per call.
   */
  internal val composeScreenContent2: @Composable (ComposeScreen) -> Unit = { r: ComposeScreen ->
    ComposableFactoryFinderWrapper {
      r.Content()
    }
  }

  internal val composeScreenContent1: @Composable (ComposeScreen) -> Unit = { r: ComposeScreen ->
    ComposableFactoryFinderWrapper {
      r.Content()
    }
  }

  /**
   * Uses the same pattern for a MarketStackScreen, whose body and overlays are drawn together by
   * ComposeOverlayContent.
   */
  internal val marketStackContent: @Composable (MarketStackScreen<*, *>) -> Unit =
    { bodyAndOverlays: MarketStackScreen<*, *> ->
      ComposableFactoryFinderWrapper {
        ComposeOverlayContent(bodyAndOverlays)
      }
    }
}
