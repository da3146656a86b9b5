/*
 * Shows a workflow Screen as a full-screen modal through two rendering paths: dialogFactory builds
 * a RealOverlayDialog for the Android overlay path, while createWindow builds an animated Compose
 * window. Both paths render the same content, and map rewraps it in a new FullModal that keeps
 * marinSupport and name.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * Full-screen market modal overlay.
 */
class FullModal<CONTENT: Screen> internal constructor(
  content: CONTENT,
  val marinSupport: Boolean = false,
  override val name: String? = null,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
) : MarketOverlay<CONTENT>(content), AndroidOverlay<FullModal<CONTENT>>, ModalOverlay, ComposableWindowOverlay {

  /**
   * The dialog is built from the initial rendering and the trailing factory argument is ignored;
   * unlike DialogModal, initialFocus is not passed, so RealOverlayDialog's own default applies.
   */
  override val dialogFactory: OverlayDialogFactory<FullModal<CONTENT>> = OverlayDialogFactory { runtimeConfig, environment, context, initialRendering, _ ->
      RealOverlayDialog(
        context = context,
        runtimeConfig = runtimeConfig,
        viewEnvironment = environment,
        update = initialRendering,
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
    // AnimateOverlay hands its assembler and animation config to the content lambda, and style
    // just returns that config. Both the tag wrapper and the rendering fill the window, and only
    // the active window is marked hideable. With a null name and overlayId 3, the window name is
    // "full modal 3".
    return AnimateOverlay(
      overlayId = overlayId,
      isAnimatingOut = isAnimatingOut,
      overlayStyle = MarketContext.marketStylesheet.fullModalComposeOverlayStyle,
      content = { assembler, animationConfig ->
        ComposeOverlay.FullModalOverlay(
          assemblerInterop = assembler,
          softInputMode = softInputMode,
          content = {
            TaggedOverlayContent(
              isActiveWindow = isActiveWindow,
              isHideableModal = isActiveWindow,
              modifier = Modifier.fillMaxSize()
            ) { PosWorkflowRendering(content, Modifier.fillMaxSize()) }
          },
          name = "full modal ${name ?: overlayId}",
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
  ): FullModal<U> = FullModal(transform(content), marinSupport, name)
}
