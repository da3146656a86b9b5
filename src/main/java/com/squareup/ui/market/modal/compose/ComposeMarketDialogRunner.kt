/*
 * Wraps a MarketDialogRunner so that its dialog shows a ComposeView whose content lives in
 * snapshot state. setContent may be called before or after createDialog, and dismiss cancels the
 * dialog made by the latest createDialog.
 */
package com.squareup.ui.market.modal.compose

import android.app.Dialog
import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.runnerForSheet

/** A [MarketDialogRunner] whose content is composed; content and dismiss handler may change while shown. */
class ComposeMarketDialogRunner(private val context: Context, private val runner: MarketDialogRunner) {
  /**
   * Read inside the ComposeView's composition, so each write recomposes it with the new lambda.
   */
  private val content = mutableStateOf<ComposableLambda?>(null)
  private var dialog: Dialog? = null

  /** True once the dialog was dismissed through [dismiss], rather than taken away by its owner. */
  var isDismissedByUser = false
    private set

  fun setOnDismiss(onDismiss: () -> Unit) {
    // The cancel listener reads this property when it fires, so a handler set after createDialog
    // still runs.
    runner.onDismiss = onDismiss
  }

  fun setContent(content: ComposableLambda) {
    this.content.value = content
  }

  fun createDialog(): Dialog {
    val view = ComposeView(context).apply {
      (context as? LifecycleOwner)?.let { setViewTreeLifecycleOwner(it) }
      (context as? SavedStateRegistryOwner)?.let { setViewTreeSavedStateRegistryOwner(it) }
      setContent { content.value?.invoke(currentComposer, 0) }
    }
    runner.setContentView(view)
    // Each call builds a new view and dialog and keeps the dialog so that dismiss can cancel it.
    return runner.createDialog(context).also { dialog = it }
  }

  fun dismiss() {
    // Set before cancel, so the onDismiss run by the cancel listener already sees true. It is
    // never reset.
    isDismissedByUser = true
    dialog?.cancel()
  }
}

fun MarketDialogRunner.asComposeMarketDialogRunner(context: Context) = ComposeMarketDialogRunner(context, this)

fun Context.composeRunnerForSheet(): ComposeMarketDialogRunner = runnerForSheet(this).asComposeMarketDialogRunner(this)
