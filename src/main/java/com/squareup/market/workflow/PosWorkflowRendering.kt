/*
 * Hosts a workflow Screen inside Compose and provides a Market feature wrapper that adds nothing.
 * PosWorkflowRendering uses a composable factory from the current workflow environment when there
 * is one. Otherwise ViewRendering builds the screen's classic view inside an AndroidView and
 * pushes each later rendering to it through its ScreenViewHolder.
 */
package com.squareup.market.workflow

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import com.squareup.workflow1.ui.toViewFactory

/**
 * Draws [rendering] in the composition: through its composable factory if the workflow
 * environment has one, else in its Android view.
 */
@Composable
fun PosWorkflowRendering(rendering: Screen, modifier: Modifier = Modifier) {
  val environment = LocalWorkflowEnvironment.current
  val composable = environment[ScreenComposableFactoryFinder].getComposableFactoryForRendering(environment, rendering)
  if (composable != null) {
    // propagateMinConstraints passes the caller's minimum size on to the factory content, so a
    // fillMaxSize modifier also sizes that content.
    Box(modifier, propagateMinConstraints = true) { composable.Content(rendering, environment) }
    return
  }
  // Keying by Compatible.keyFor means an incompatible rendering gets a new AndroidView and view
  // instead of being shown in the old holder.
  key(Compatible.keyFor(rendering)) { ViewRendering(rendering, environment, modifier) }
}

@Composable
private fun ViewRendering(rendering: Screen, environment: ViewEnvironment, modifier: Modifier) {
  // A one-slot array, kept across recompositions, holds the last rendering shown and its holder;
  // factory writes it and update reads it. Writing it does not trigger recomposition.
  val holder = remember { arrayOfNulls<Pair<Screen, ScreenViewHolder<Screen>>>(1) }
  // update calls show only when the rendering is a different instance, compared by identity, and
  // then records it as shown.
  AndroidView(
    factory = { context ->
      rendering.toViewFactory(environment).buildView(rendering, environment, context).also {
        it.startShowing(rendering, environment)
        holder[0] = rendering to it
      }.view
    },
    modifier = modifier,
    update = {
      val (shown, viewHolder) = holder[0]!!
      if (shown !== rendering) viewHolder.show(rendering, environment)
      holder[0] = rendering to viewHolder
    }
  )
}

/** Provides the Market features to [content]; this build sets none apart from the defaults. */
@Composable
fun MarketFeatureProvider(content: @Composable () -> Unit) {
  // Passes content through unchanged.
  content()
}
