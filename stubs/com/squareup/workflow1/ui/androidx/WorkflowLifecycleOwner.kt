// Stand-in for the workflow library's androidx glue (com.squareup.workflow1.ui.androidx WorkflowLifecycleOwner, OnBackPressedDispatcherOwnerKey).
package com.squareup.workflow1.ui.androidx

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The dispatcher that views in this environment send back presses to. */
object OnBackPressedDispatcherOwnerKey : ViewEnvironmentKey<OnBackPressedDispatcherOwner>() {
  override val default: OnBackPressedDispatcherOwner
    get() = error("No OnBackPressedDispatcherOwner in this ViewEnvironment")
}

/**
 * A lifecycle for one view: follows the lifecycle of the view's parent while attached, and is
 * destroyed with the parent's, or on detach once [destroyOnDetach] was called.
 */
interface WorkflowLifecycleOwner : LifecycleOwner {
  fun destroyOnDetach()

  companion object {
    fun installOn(
      view: View,
      onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner,
      findParentLifecycle: (View) -> Lifecycle? = { v ->
        (v.parent as? View)?.findViewTreeLifecycleOwner()?.lifecycle ?: (v.context as? LifecycleOwner)?.lifecycle
      }
    ) {
      RealWorkflowLifecycleOwner(view, findParentLifecycle).also {
        view.setViewTreeLifecycleOwner(it)
        view.setViewTreeOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner)
        view.addOnAttachStateChangeListener(it)
        if (view.isAttachedToWindow) it.onViewAttachedToWindow(view)
      }
    }

    fun get(view: View): WorkflowLifecycleOwner? = view.findViewTreeLifecycleOwner() as? WorkflowLifecycleOwner
  }
}

private class RealWorkflowLifecycleOwner(
  private val view: View,
  private val findParentLifecycle: (View) -> Lifecycle?
) : WorkflowLifecycleOwner, View.OnAttachStateChangeListener, LifecycleEventObserver {
  private val registry = LifecycleRegistry(this)
  private var parent: Lifecycle? = null
  private var destroyOnDetach = false

  override val lifecycle: Lifecycle get() = registry

  override fun onViewAttachedToWindow(v: View) {
    // On a second attach this stub keeps the first parent lifecycle it found, even if the view now
    // sits under another parent; the library's owner looks up the parent again on each attach and
    // moves its observer to the new one.
    if (registry.currentState == Lifecycle.State.DESTROYED || parent != null) return
    parent = checkNotNull(findParentLifecycle(v)) { "No parent lifecycle for $v" }.also { it.addObserver(this) }
  }

  override fun onViewDetachedFromWindow(v: View) {
    if (destroyOnDetach) destroy()
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_DESTROY) destroy() else registry.currentState = source.lifecycle.currentState
  }

  override fun destroyOnDetach() {
    destroyOnDetach = true
    if (!view.isAttachedToWindow) destroy()
  }

  private fun destroy() {
    if (registry.currentState == Lifecycle.State.DESTROYED) return
    parent?.removeObserver(this)
    view.removeOnAttachStateChangeListener(this)
    // A lifecycle never started goes straight to DESTROYED from INITIALIZED only through CREATED.
    if (registry.currentState == Lifecycle.State.INITIALIZED) registry.currentState = Lifecycle.State.CREATED
    registry.currentState = Lifecycle.State.DESTROYED
  }
}
