package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * Dialog-style market overlay.
 *
 * [name] is a description of the purpose of the modal or some identifier that can be used to locate
 * it. If no name is included, then a default name is generated from its overlay id.
 */
class DialogModal<CONTENT: Screen> internal constructor(
  content: CONTENT,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
): MarketOverlay<CONTENT>(content), AndroidOverlay<DialogModal<CONTENT>>, ModalOverlay, ComposableWindowOverlay {

  /**
   * The trailing factory argument is ignored and the dialog starts from the initial rendering.
   * Only this factory passes initialFocus = true; FullModal leaves that argument at
   * RealOverlayDialog's default.
   */
  override val dialogFactory: OverlayDialogFactory<DialogModal<CONTENT>> = OverlayDialogFactory { runtimeConfig, environment, context, initialRendering, _ ->
      RealOverlayDialog(
        context = context,
        runtimeConfig = runtimeConfig,
        viewEnvironment = environment,
        update = initialRendering,
        initialFocus = true
      )
  }

  /**
   * Builds the animated compose window that shows this overlay's content.
   */
  @Composable override fun createWindow(
    overlayId: Int,
    isActiveWindow: Boolean,
    isAnimatingOut: Boolean,
    onDismissed: () -> Unit,
  ): ComposeOverlay {
    // With no name, the window name falls back to the overlay id, so overlay 7 becomes "dialog
    // overlay 7". isHideableModal follows isActiveWindow, so only the active window's content
    // counts as hideable. style returns the animation config that AnimateOverlay hands in.
    return AnimateOverlay(
      overlayId = overlayId,
      isAnimatingOut = isAnimatingOut,
      overlayStyle = MarketContext.marketStylesheet.dialogModalComposeOverlayStyle,
      content = { assembler, animationConfig ->
        ComposeOverlay.DialogOverlay(
          assemblerInterop = assembler,
          softInputMode = softInputMode,
          name = "dialog overlay ${name ?: overlayId}",
          content = {
            TaggedOverlayContent(
              isActiveWindow = isActiveWindow,
              isHideableModal = isActiveWindow,
            ) { PosWorkflowRendering(content) }
          },
          style = { animationConfig },
        )
      },
      onDismissOverlay = onDismissed,
    )
  }

  /**
   * Create a new modal with the given [transform] applied to [content].
   */
  override fun <U: Screen> map(
    transform: (CONTENT) -> U,
  ): DialogModal<U> = DialogModal(transform(content), name)
}
