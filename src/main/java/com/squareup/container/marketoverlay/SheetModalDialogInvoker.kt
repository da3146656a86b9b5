/*
 * Gets the shared Compose dialog runner ready to show a cancellable overlay as a sheet, in the
 * same order as the blade invoker. It first chooses the dismiss handler and the deferred-cancel
 * state. It then sets SheetModalContent, built from the overlay, the environment and the
 * back-handler dispatcher, as the runner's content.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.workflow1.ui.ViewEnvironment

class SheetModalDialogInvoker(
  private val onCancelAfterDialogDismissed: OnCancelAfterDialogDismissed,
  private val composeDialogRunner: ComposeMarketDialogRunner,
  private val posBackHandlerDispatcher: RealPosBackHandlerDispatcher
) : (CancellableOverlay<*>, ViewEnvironment) -> Unit {
  override fun invoke(newOverlay: CancellableOverlay<*>, newEnvironment: ViewEnvironment) {
    when {
      // Identity comparison: only the shared noOpOnCancel instance matches. Because this case
      // comes first, the deferred-cancel flag is ignored for it.
      newOverlay.onCancel === noOpOnCancel -> {
        onCancelAfterDialogDismissed.clear()
        composeDialogRunner.setOnDismiss(SheetModalNoOpDismiss(composeDialogRunner))
      }

      newOverlay.shouldCallOnCancelAfterDialogDismissed -> {
        // The overlay is kept for a cancel after dismissal, and the runner gets a sheet handler
        // built around the runner itself.
        onCancelAfterDialogDismissed.setFrom(newOverlay)
        composeDialogRunner.setOnDismiss(SheetModalCancelAfterDismiss(composeDialogRunner))
      }

      else -> {
        // Clearing removes stale deferred state from a previous overlay, and the overlay's
        // onCancel then handles dismissal directly.
        onCancelAfterDialogDismissed.clear()
        composeDialogRunner.setOnDismiss(newOverlay.onCancel)
      }
    }
    val rendering = SheetModalContent(
      posBackHandlerDispatcher = posBackHandlerDispatcher,
      environment = newEnvironment,
      overlayContent = newOverlay
    )

    // Wrapped as a tracked composable lambda under a fixed group key.
    composeDialogRunner.setContent(composableLambdaInstance(-439183896, true, rendering))
  }
}
