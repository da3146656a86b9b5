/*
 * Gets the shared Compose dialog runner ready to show a cancellable overlay as a blade. It first
 * picks the runner's dismiss handler from the overlay's cancel setup, and either records the
 * overlay for a deferred cancel or clears any earlier one. It then gives the runner new content
 * built from the overlay, the environment and the back-handler dispatcher.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.workflow1.ui.ViewEnvironment

class BladeOverlayDialogInvoker(
  private val onCancelAfterDialogDismissed: OnCancelAfterDialogDismissed,
  private val composeDialogRunner: ComposeMarketDialogRunner,
  private val posBackHandlerDispatcher: RealPosBackHandlerDispatcher
) : (CancellableOverlay<*>, ViewEnvironment) -> Unit {
  override fun invoke(newOverlay: CancellableOverlay<*>, newEnvironment: ViewEnvironment) {
    when {
      // This is an identity check against the shared noOpOnCancel instance, so an equal but
      // separate lambda falls through to a later branch. Because it comes first, a no-op overlay
      // never records a deferred cancel, even if its flag is set.
      newOverlay.onCancel === noOpOnCancel -> {
        onCancelAfterDialogDismissed.clear()
        composeDialogRunner.setOnDismiss(BladeOverlayNoOpDismiss(composeDialogRunner))
      }

      newOverlay.shouldCallOnCancelAfterDialogDismissed -> {
        // The overlay is stored here, and the runner's dismiss handler is built around the runner,
        // not around the overlay's own callback.
        onCancelAfterDialogDismissed.setFrom(newOverlay)
        composeDialogRunner.setOnDismiss(BladeOverlayCancelAfterDismiss(composeDialogRunner))
      }

      else -> {
        // Clearing drops any deferred cancel left by an earlier overlay before onCancel becomes
        // the direct dismiss handler.
        onCancelAfterDialogDismissed.clear()
        composeDialogRunner.setOnDismiss(newOverlay.onCancel)
      }
    }

    val rendering = BladeOverlayContent(
      posBackHandlerDispatcher = posBackHandlerDispatcher,
      environment = newEnvironment,
      overlayContent = newOverlay
    )

    // Wrapped as a tracked composable lambda under a fixed group key.
    composeDialogRunner.setContent(composableLambdaInstance(-439183896, true, rendering))
  }
}
