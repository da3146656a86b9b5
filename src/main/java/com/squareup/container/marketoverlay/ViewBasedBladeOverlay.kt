/*
 * Presents a workflow Screen as a blade overlay that can be cancelled, either as an Android dialog
 * through dialogFactory or as a Compose window through createWindow. The cancel callback goes to
 * CancellableOverlay. map carries it and every other setting over to the transformed screen.
 * softInputMode is read only on the Compose path.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composeBladeOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.runnerForBladeOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

class ViewBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit,
) : CancellableOverlay<C>(content, onCancel),
  AndroidOverlay<ViewBasedBladeOverlay<C>>, ComposableWindowOverlay {

  /**
   * Unlike the partial modal's map, nothing is reset here: name, softInputMode and onCancel all
   * pass through unchanged.
   */
  override fun <U : Screen> map(transform: (C) -> U): ViewBasedBladeOverlay<U> =
    ViewBasedBladeOverlay(transform(content), name, softInputMode, onCancel)

  override val dialogFactory: OverlayDialogFactory<ViewBasedBladeOverlay<C>> =
    object : OverlayDialogFactory<ViewBasedBladeOverlay<C>> {
      @Suppress("UNCHECKED_CAST")
      override val type = ViewBasedBladeOverlay::class as KClass<ViewBasedBladeOverlay<C>>

      override fun buildDialog(
        initialRendering: ViewBasedBladeOverlay<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<ViewBasedBladeOverlay<C>> {
        // The third argument is fixed to false, so the market context is built the same way
        // whatever the rendering holds.
        val marketContext = marketContext(
          initialEnvironment,
          context,
          false
        )
        // Blades built here never size their width to the content and always draw a shadow; the
        // lambda renders the given screen for the dialog reference.
        val dialogRunner = runnerForBladeOverlay(
          marketContext = marketContext,
          sizeWidthToContent = false,
          hasShadow = true
        ) { dialogRef, screen ->
          ModalRenderer(dialogRef) {
            Box(
                modifier = Modifier.noRippleClickable {
                  // Eat click events.
                },
                contentAlignment = Alignment.BottomCenter,
            ) {
              // Lets composables inside the screen reach this dialog as
              // LocalOverlayDismissListener.
              CompositionLocalProvider(
                LocalOverlayDismissListener provides dialogRef,
              ) {
                PosWorkflowRendering(screen)
              }
            }
          }
        }
        return dialogRunner.createDialogInHolder(
          initialRendering,
          initialEnvironment
        )
      }
    }

  /**
   * On the Compose path, the blade style comes from the current stylesheet and the decorator
   * redraws the frame from the animation progress; a null name falls back to the id, so id 4 gives
   * "view based blade overlay 4".
   */
  @Composable override fun createWindow(
    id: Int,
    showTag: Boolean,
    animate: Boolean,
    onDismissed: () -> Unit
  ) = AnimateOverlay(
    id = id,
    animate = animate,
    stylesheet = composeBladeOverlayStyle(MarketContext.marketStylesheet()),
    decorator = { animationProgress, style ->
      ComposeOverlay.BladeOverlay(
        animationProgress = animationProgress,
        softInputMode = softInputMode,
        content = {
          TaggedOverlayContent(showTag, false) {
            // Drawn with no modifier, so no height stretching applies to blades.
            PosWorkflowRendering(content)
          }
        },
        name = "view based blade overlay ${name ?: id}",
      ) { style }
    },
    onDismissed = onDismissed
  )
}
