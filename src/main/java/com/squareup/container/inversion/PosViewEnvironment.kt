package com.squareup.container.inversion

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.squareup.android.util.TestTagResourceIdConfig
import com.squareup.container.marketoverlay.isComposeContent
import com.squareup.market.workflow.MarketFeatureProvider
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.compose.withComposeInteropSupport

/**
 * [ViewEnvironment] to use for all PoS UIs.
 */
val PosViewEnvironment = (ViewEnvironment.EMPTY + (ScreenViewFactoryFinder to PosViewFactoryFinder) +
  (ViewRegistry to marketStackScreenViewRegistry) +
  (ScreenComposableFactoryFinder to PosComposableFactoryFinder))
    .withComposeInteropSupport()

/**
 * [ViewEnvironment] to use for market overlay screens having layered PoS content.
 */
val MarketOverlayPosViewEnvironment = (ViewEnvironment.EMPTY +
  (ScreenViewFactoryFinder to MarketOverlayPosViewFactoryFinder) +
  (ScreenComposableFactoryFinder to MarketOverlayPosComposableFactoryFinder)).withComposeInteropSupport()

/**
 * Indicates we should retain an empty subtree for a [MarketStackScreen]:
 * true when it has no overlays and its body is not Compose content.
 */
internal fun MarketStackScreen<*, *>.shouldKeepEmptyStackOnViewPath(): Boolean {
  return overlays.isEmpty() && !body.isComposeContent()
}

/**
 * Wraps composable factory [content] with market features, overscroll handling
 * and optional exposure of test tags as resource ids.
 */
@Composable
internal fun ComposableFactoryFinderWrapper(content: @Composable () -> Unit) {
  // The resource-id Box is innermost, so it wraps only the content and sits inside the market
  // feature and overscroll wrappers.
  MarketFeatureProvider {
    MaybeDisableOverscrollEffect {
      ScreenTestTagResourceIdScope {
        content()
      }
    }
  }
}

@Composable
private fun ScreenTestTagResourceIdScope(content: @Composable () -> Unit) {
  val context = LocalContext.current
  // Read once per Context and re-read only when LocalContext changes, not on every recomposition.
  val isTestTagResourceIdExposedOnSemanticsTree =
    remember(context) { TestTagResourceIdConfig.isEnabled(context) }

  // When disabled, content is emitted with no extra layout node.
  if (!isTestTagResourceIdExposedOnSemanticsTree) {
    content()
  } else {
    // Passing min constraints through keeps the content sized as it would be without this Box.
    Box(
      modifier = Modifier.semantics { testTagsAsResourceId = true },
      propagateMinConstraints = true
    ) {
      content()
    }
  }
}

/**
 * The cast only narrows the declared type and returns the same instance; it cannot fail at
 * runtime, and null stays null.
 */
fun <ScreenT : Screen> ScreenComposableFactory<in ScreenT>?.maybeTraceableComposableFactory(): ScreenComposableFactory<ScreenT>? {
  return this as ScreenComposableFactory<ScreenT>?
}

internal fun <ScreenT : Screen> ScreenViewFactory<in ScreenT>?.maybeTraceableViewFactory(): ScreenViewFactory<ScreenT>? {
  return this as ScreenViewFactory<ScreenT>?
}
