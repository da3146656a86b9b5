// Stand-in for the workflow library's root view (com.squareup.workflow1.ui WorkflowLayout): shows a stream of renderings in an Activity.
package com.squareup.workflow1.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows each rendering in the view its environment's [ScreenViewFactoryFinder] gives: updated in
 * place while the renderings are [compatible], replaced by a new view when not.
 */
class WorkflowLayout(context: Context) : FrameLayout(context) {
  private var showing: Screen? = null
  private var holder: ScreenViewHolder<Screen>? = null

  fun show(rendering: Screen, environment: ViewEnvironment = ViewEnvironment.EMPTY) {
    val current = holder
    if (current != null && compatible(showing!!, rendering)) {
      current.show(rendering, environment)
    } else {
      val newHolder = rendering.toViewFactory(environment).buildView(rendering, environment, context, this)
      newHolder.startShowing(rendering, environment)
      removeAllViews()
      addView(newHolder.view)
      holder = newHolder
    }
    showing = rendering
  }

  /** Shows [renderings] while [lifecycle] is at least started. */
  fun take(lifecycle: Lifecycle, renderings: Flow<Screen>, environment: ViewEnvironment = ViewEnvironment.EMPTY) {
    lifecycle.coroutineScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        renderings.collect { show(it, environment) }
      }
    }
  }
}
