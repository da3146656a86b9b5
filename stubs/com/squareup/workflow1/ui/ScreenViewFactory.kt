// Stand-in for the workflow library's Android views (com.squareup.workflow1.ui ScreenViewFactory and Finder, ScreenViewHolder, AndroidScreen, show, startShowing, toViewFactory).
package com.squareup.workflow1.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.bodyAndOverlaysViewFactory
import kotlin.reflect.KClass

/** Builds the view that shows renderings of [type]. */
interface ScreenViewFactory<in ScreenT : Screen> : ViewRegistry.Entry<ScreenT> {
  val type: KClass<in ScreenT>

  override val key: ViewRegistry.Key
    get() = ViewRegistry.Key(type, ScreenViewFactory::class)

  fun buildView(
    initialRendering: ScreenT,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup? = null
  ): ScreenViewHolder<ScreenT>

  companion object {
    /** A factory that inflates [layoutId] and leaves it as it is for every rendering. */
    inline fun <reified ScreenT : Screen> fromStaticLayout(layoutId: Int): ScreenViewFactory<ScreenT> =
      fromStaticLayout(ScreenT::class, layoutId)

    fun <ScreenT : Screen> fromStaticLayout(type: KClass<ScreenT>, layoutId: Int) =
      fromCode(type) { _, environment, context, container ->
        val view = LayoutInflater.from(context).inflate(layoutId, container, false)
        ScreenViewHolder(environment, view) { _, _ -> }
      }

    /** A factory for [WrapperT] that shows what [transform] makes of it, in the view of that content. */
    inline fun <reified WrapperT : Screen, ContentT : Screen> map(
      noinline transform: (WrapperT) -> ContentT
    ): ScreenViewFactory<WrapperT> = map(WrapperT::class, transform)

    fun <WrapperT : Screen, ContentT : Screen> map(
      type: KClass<WrapperT>,
      transform: (WrapperT) -> ContentT
    ): ScreenViewFactory<WrapperT> = fromCode(type) { initialRendering, environment, context, container ->
      val content = transform(initialRendering)
      val contentHolder = content.toViewFactory(environment).buildView(content, environment, context, container)
      ScreenViewHolder(environment, contentHolder.view) { rendering, newEnvironment ->
        contentHolder.show(transform(rendering), newEnvironment)
      }
    }

    fun <ScreenT : Screen> fromCode(
      type: KClass<ScreenT>,
      build: (ScreenT, ViewEnvironment, Context, ViewGroup?) -> ScreenViewHolder<ScreenT>
    ): ScreenViewFactory<ScreenT> = object : ScreenViewFactory<ScreenT> {
      override val type = type

      override fun buildView(
        initialRendering: ScreenT,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ) = build(initialRendering, initialEnvironment, context, container)
    }
  }
}

/** A view, and how to update it to show a new rendering. */
interface ScreenViewHolder<in ScreenT : Screen> {
  val view: View
  val environment: ViewEnvironment
  val runner: ScreenViewRunner<ScreenT>

  companion object {
    operator fun <ScreenT : Screen> invoke(
      initialEnvironment: ViewEnvironment,
      view: View,
      runner: ScreenViewRunner<ScreenT>
    ): ScreenViewHolder<ScreenT> = RealScreenViewHolder(initialEnvironment, view, runner)
  }
}

fun interface ScreenViewRunner<in ScreenT : Screen> {
  fun showRendering(rendering: ScreenT, environment: ViewEnvironment)
}

private class RealScreenViewHolder<ScreenT : Screen>(
  override var environment: ViewEnvironment,
  override val view: View,
  override val runner: ScreenViewRunner<ScreenT>
) : ScreenViewHolder<ScreenT>

/** Updates the view to show [rendering]. */
fun <ScreenT : Screen> ScreenViewHolder<ScreenT>.show(rendering: ScreenT, environment: ViewEnvironment) {
  (this as? RealScreenViewHolder<ScreenT>)?.environment = environment
  runner.showRendering(rendering, environment)
}

/** Wraps the first [show] of a new view, e.g. to install a lifecycle owner before it runs. */
fun interface ViewStarter {
  fun startView(view: View, doStart: () -> Unit)
}

/** Shows [initialRendering] in a new view, through [viewStarter] if there is one. */
fun <ScreenT : Screen> ScreenViewHolder<ScreenT>.startShowing(
  initialRendering: ScreenT,
  environment: ViewEnvironment,
  viewStarter: ViewStarter? = null
) {
  val doStart = { show(initialRendering, environment) }
  viewStarter?.startView(view, doStart) ?: doStart()
}

/** A [Screen] that names its own view factory. */
interface AndroidScreen<S : AndroidScreen<S>> : Screen {
  val viewFactory: ScreenViewFactory<S>
}

/** Finds the view factory of a rendering: the registry's, the rendering's own, or a built-in one. */
interface ScreenViewFactoryFinder {
  @Suppress("UNCHECKED_CAST")
  fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? =
    environment[ViewRegistry].getEntryFor(ViewRegistry.Key(rendering::class, ScreenViewFactory::class))
      as? ScreenViewFactory<ScreenT>
      ?: (rendering as? AndroidScreen<*>)?.viewFactory as? ScreenViewFactory<ScreenT>
      ?: (rendering as? BodyAndOverlaysScreen<*, *>)?.let { bodyAndOverlaysViewFactory as ScreenViewFactory<ScreenT> }

  companion object : ViewEnvironmentKey<ScreenViewFactoryFinder>() {
    override val default: ScreenViewFactoryFinder = object : ScreenViewFactoryFinder {}
  }
}

/** The view factory that the [environment]'s finder gives for this rendering. */
fun <ScreenT : Screen> ScreenT.toViewFactory(environment: ViewEnvironment): ScreenViewFactory<ScreenT> =
  environment[ScreenViewFactoryFinder].getViewFactoryForRendering(environment, this)
    ?: error("No ScreenViewFactory found for $this: make it an AndroidScreen or add its factory to the ViewRegistry")
