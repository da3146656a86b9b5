package com.squareup.container.inversion

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/** A [body] with Market [overlays] above it, the last on top. */
class MarketStackScreen<out B : Screen, out O : MarketOverlay<*>>(
  val body: B,
  val overlays: List<O> = emptyList()
) : Screen

typealias MarketStack<B, O> = MarketStackScreen<B, O>

/** On the view path a [MarketStackScreen] shows its body in place and its overlays as dialogs. */
val marketStackScreenViewRegistry: ViewRegistry = ViewRegistry(
  ScreenViewFactory.map { stack: MarketStackScreen<*, *> -> BodyAndOverlaysScreen(stack.body, stack.overlays) }
)

/** Views for PoS renderings; a [MarketStackScreen] not kept on the view path is left to Compose. */
object PosViewFactoryFinder : ScreenViewFactoryFinder {
  override fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? =
    if (rendering is MarketStackScreen<*, *> && !rendering.shouldKeepEmptyStackOnViewPath()) null
    else super.getViewFactoryForRendering(environment, rendering).maybeTraceableViewFactory()
}

/** Views for the layered PoS content of Market overlays. */
object MarketOverlayPosViewFactoryFinder : ScreenViewFactoryFinder {
  override fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? = super.getViewFactoryForRendering(environment, rendering).maybeTraceableViewFactory()
}

/** Composables for PoS renderings: [ComposeScreen]s and [MarketStackScreen]s, in the PoS wrapper. */
object PosComposableFactoryFinder : ScreenComposableFactoryFinder {
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? = @Suppress("UNCHECKED_CAST") (when (rendering) {
    is MarketStackScreen<*, *> -> composableFactory(ComposableSingletonsPosViewEnvironment.marketStackContent)
    is ComposeScreen -> composableFactory(ComposableSingletonsPosViewEnvironment.composeScreenContent1)
    else -> super.getComposableFactoryForRendering(environment, rendering)
  } as ScreenComposableFactory<ScreenT>?).maybeTraceableComposableFactory()
}

/** Composables for the [ComposeScreen] content of Market overlays, in the PoS wrapper. */
object MarketOverlayPosComposableFactoryFinder : ScreenComposableFactoryFinder {
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? = @Suppress("UNCHECKED_CAST") (when (rendering) {
    is ComposeScreen -> composableFactory(ComposableSingletonsPosViewEnvironment.composeScreenContent2)
    else -> super.getComposableFactoryForRendering(environment, rendering)
  } as ScreenComposableFactory<ScreenT>?).maybeTraceableComposableFactory()
}

private inline fun <reified S : Screen> composableFactory(
  noinline content: @Composable (S) -> Unit
): ScreenComposableFactory<S> = object : ScreenComposableFactory<S> {
  override val type = S::class

  @Composable override fun Content(rendering: S, environment: ViewEnvironment) = content(rendering)
}

/** Turns the overscroll effect off for [content]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MaybeDisableOverscrollEffect(content: @Composable () -> Unit) {
  CompositionLocalProvider(LocalOverscrollConfiguration provides null, content = content)
}
