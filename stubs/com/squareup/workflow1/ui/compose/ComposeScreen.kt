// Stand-in for the workflow library's Compose support (com.squareup.workflow1.ui.compose ComposeScreen, ScreenComposableFactory and Finder, LocalWorkflowEnvironment, withComposeInteropSupport).
package com.squareup.workflow1.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey
import com.squareup.workflow1.ui.ViewRegistry
import kotlin.reflect.KClass

/** A [Screen] that draws itself with Compose. */
interface ComposeScreen : Screen {
  @Composable fun Content()
}

/** The environment of the workflow rendering being composed. */
val LocalWorkflowEnvironment = staticCompositionLocalOf { ViewEnvironment.EMPTY }

/** Composes renderings of [type]. */
interface ScreenComposableFactory<in ScreenT : Screen> : ViewRegistry.Entry<ScreenT> {
  val type: KClass<in ScreenT>

  override val key: ViewRegistry.Key
    get() = ViewRegistry.Key(type, ScreenComposableFactory::class)

  @Composable fun Content(rendering: ScreenT, environment: ViewEnvironment)
}

/** Finds the composable factory of a rendering: the registry's, or a [ComposeScreen]'s own content. */
interface ScreenComposableFactoryFinder {
  @Suppress("UNCHECKED_CAST")
  fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? =
    environment[ViewRegistry].getEntryFor(ViewRegistry.Key(rendering::class, ScreenComposableFactory::class))
      as? ScreenComposableFactory<ScreenT>
      ?: (rendering as? ComposeScreen)?.let {
        object : ScreenComposableFactory<ComposeScreen> {
          override val type = ComposeScreen::class
          @Composable override fun Content(rendering: ComposeScreen, environment: ViewEnvironment) =
            rendering.Content()
        } as ScreenComposableFactory<ScreenT>
      }

  companion object : ViewEnvironmentKey<ScreenComposableFactoryFinder>() {
    override val default: ScreenComposableFactoryFinder = object : ScreenComposableFactoryFinder {}
  }
}

/**
 * This environment, with a view factory finder that falls back to the composable factory of a
 * rendering, shown in a ComposeView with [LocalWorkflowEnvironment] provided.
 */
fun ViewEnvironment.withComposeInteropSupport(): ViewEnvironment {
  val viewFinder = this[ScreenViewFactoryFinder]
  return this + (ScreenViewFactoryFinder to object : ScreenViewFactoryFinder {
    override fun <ScreenT : Screen> getViewFactoryForRendering(
      environment: ViewEnvironment,
      rendering: ScreenT
    ): ScreenViewFactory<ScreenT>? =
      viewFinder.getViewFactoryForRendering(environment, rendering)
        ?: environment[ScreenComposableFactoryFinder].getComposableFactoryForRendering(environment, rendering)
          ?.asViewFactory(rendering)
  })
}

@Suppress("UNCHECKED_CAST")
private fun <ScreenT : Screen> ScreenComposableFactory<ScreenT>.asViewFactory(
  rendering: ScreenT
): ScreenViewFactory<ScreenT> = ScreenViewFactory.fromCode(rendering::class as KClass<ScreenT>) { initial, environment, context, _ ->
  val shown = mutableStateOf(initial to environment)
  val view = ComposeView(context).apply {
    setContent {
      val (screen, env) = shown.value
      CompositionLocalProvider(LocalWorkflowEnvironment provides env) { Content(screen, env) }
    }
  }
  ScreenViewHolder(environment, view) { newRendering, newEnvironment -> shown.value = newRendering to newEnvironment }
}
