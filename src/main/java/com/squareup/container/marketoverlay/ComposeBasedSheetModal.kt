/*
 * Defines a workflow overlay that shows its screen as a Compose sheet. It can be shown through
 * SheetModalDialogFactory or through createSheet, and it is also a Screen and a ModalOverlay.
 * Unlike the blade overlay, it passes its deferred-cancel flag to CancellableOverlay and keeps
 * that flag through map.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

class ComposeBasedSheetModal<M : Screen>(
  internal: Boolean,
  content: M,
  override val name: String? = null,
  onCancel: () -> Unit,
  shouldCallOnCancelAfterDialogDismissed: Boolean = false,
) : CancellableOverlay<M>(content, onCancel, shouldCallOnCancelAfterDialogDismissed),
  AndroidOverlay<ComposeBasedSheetModal<M>>, Screen, ModalOverlay, ComposableSheetOverlay {

  override fun <U : Screen> map(transform: (M) -> U): ComposeBasedSheetModal<U> {
    return ComposeBasedSheetModal(
      internal = true,
      transform(content),
      name,
      onCancel,
      shouldCallOnCancelAfterDialogDismissed,
    )
  }

  /**
   * The factory receives the onCancel captured when this overlay was built.
   */
  override val dialogFactory: OverlayDialogFactory<ComposeBasedSheetModal<M>> =
    SheetModalDialogFactory(onCancel)

  @Composable
  override fun createSheet(
    id: Int,
    tagged: Boolean,
    visible: Boolean,
    onRequestDismiss: () -> Unit,
    onDismissed: () -> Unit,
  ): ComposeOverlay {
    val modalName = name ?: id
    // The callback is remembered against onDismissed and this overlay, so it is rebuilt only when
    // one of them changes. The Boolean the sheet passes in is ignored.
    val dismiss: (Boolean) -> Unit = remember(onDismissed, this) {
      {
        // The host's callback runs first and onCancel runs second, so each completed dismissal
        // also cancels the overlay.
        onDismissed()
        onCancel()
      }
    }

    return ComposeOverlay.SheetOverlay(
      visible = visible,
      onDismissed = dismiss,
      onRequestDismiss = remember(onRequestDismiss) { { onRequestDismiss() } },
      content = {
        TaggedOverlayContent(tagged, tagged) {
          // Both tag arguments follow tagged here, unlike in the blade overlay.
          PosWorkflowRendering(content)
        }
      },
      name = "compose sheet overlay $modalName"
    )
  }
}
