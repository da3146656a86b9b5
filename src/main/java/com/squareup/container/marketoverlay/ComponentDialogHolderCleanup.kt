/*
 * Builds an overlay dialog holder whose content view tree is cleaned up when the content's
 * workflow lifecycle is destroyed, plus helpers for that teardown. The holder builds the content
 * view with this dialog added as back-press dispatcher owner and starts it with a
 * WorkflowLifecycleOwner installed. It then observes that lifecycle to call
 * DialogHolderContentCleanup on destroy. destroyWorkflowViewTree walks a hierarchy depth first,
 * disposing Compose content and optionally detaching Compose views on a later main-thread pass.
 */
package com.squareup.container.marketoverlay

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.androidx.OnBackPressedDispatcherOwnerKey
import com.squareup.workflow1.ui.androidx.WorkflowLifecycleOwner
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.ScreenOverlay
import com.squareup.workflow1.ui.navigation.fixBackgroundAndDimming
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import com.squareup.workflow1.ui.toViewFactory
import kotlin.sequences.toList

/**
 * Like the standard dialog holder with content, but tears down the content view tree
 * when the content's lifecycle is destroyed.
 */
fun <C : Screen, M : ScreenOverlay<C>> ComponentDialog.asDialogHolderWithContentAndCleanup(
  overlay: M,
  environment: ViewEnvironment,
  setContent: (ScreenViewHolder<C>) -> Unit = { contentViewHolder ->
    setContentView(contentViewHolder.view)
    fixBackgroundAndDimming()
  }
): OverlayDialogHolder<M> {
  val dialogWindow = requireNotNull(window) { "Expected to find a window for $this." }
  // Touches outside the dialog window are passed to windows behind it instead of being consumed.
  dialogWindow.addFlags(FLAG_NOT_TOUCH_MODAL)

  val envWithDispatcher = environment + (OnBackPressedDispatcherOwnerKey to this)
  val holder = overlay.content.toViewFactory(envWithDispatcher)
    .buildView(overlay.content, envWithDispatcher, context)

  // Back presses and outside touches will not cancel the dialog, so dismissal has to come from the
  // content itself.
  setCancelable(false)
  setContent(holder)

  val contentView = holder.view
  val decorView = requireNotNull(window) { "Dialog $this must have a window." }.decorView
  val cleanup = DialogHolderContentCleanup(contentView, decorView)

  // installOn runs before doStart, so the lifecycle owner exists when the view starts; the
  // non-null assertion below depends on this.
  holder.startShowing(overlay.content, envWithDispatcher) { view, doStart ->
    WorkflowLifecycleOwner.installOn(view, this)
    doStart()
  }

  // Teardown is tied to the content view's lifecycle rather than to the dialog's.
  WorkflowLifecycleOwner.get(holder.view)!!.lifecycle.addObserver(
    object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        cleanup.destroyViewTree()
      }
    }
  )

  // Updates reuse the same holder, and the dispatcher key is added again because newEnvironment
  // does not carry it.
  return OverlayDialogHolder(environment, this) { newOverlay, newEnvironment ->
    holder.show(newOverlay.content, newEnvironment + (OnBackPressedDispatcherOwnerKey to this))
  }
}

fun View.destroyWorkflowViewTree(detachComposeViews: Boolean = false) {
  // Requests destruction on detach rather than destroying the owner immediately.
  WorkflowLifecycleOwner.get(this)?.destroyOnDetach()

  if (this is ViewGroup) {
    // Snapshot the children, since detaching may change the hierarchy.
    children.toList().forEach { it.destroyWorkflowViewTree(detachComposeViews) }
  }

  // Children have already been handled before this view's own composition is disposed.
  if (this is AbstractComposeView) {
    clearStoredContent()
    disposeComposition()
    if (detachComposeViews) {
      detachFromParentAfterCleanup()
    }
  }
}

private fun AbstractComposeView.clearStoredContent() {
  // Only ComposeView exposes setContent; other AbstractComposeView subclasses are only disposed.
  if (this !is ComposeView) return
  setContent { /* replaces the stored content with an empty composable */ }
}

/** Removes this view from its parent on a later main-thread pass, if it is still attached there. */
fun View.detachFromParentAfterCleanup() {
  val group = parent as? ViewGroup ?: return
  // Posting avoids changing the parent's children during the current traversal. The identity check
  // skips removal if the view has been moved or removed in the meantime.
  Handler(Looper.getMainLooper()).post {
    if (parent === group) {
      group.removeView(this)
    }
  }
}
