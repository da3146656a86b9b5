/*
 * Defines a workflow overlay that shows its screen as a Compose blade. It can be shown through its
 * dialog factory or as a composable window. createWindow hands AnimateOverlay the visibility, the
 * blade style from the Market stylesheet, onDismissed, and a builder lambda. That lambda wraps the
 * rendered screen in a BladeOverlay using the given progress and style. map rebuilds the overlay
 * around a transformed screen and keeps the name, soft input mode and cancel callback.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composeBladeOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * A [MarketOverlay] that shows its content inside a Compose blade overlay.
 */
class ComposeBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
) : CancellableOverlay<C>(content, onCancel), AndroidOverlay<ComposeBasedBladeOverlay<C>>,
  ComposableWindowOverlay {

  override val dialogFactory: OverlayDialogFactory<ComposeBasedBladeOverlay<C>> =
    BladeOverlayDialogFactory()

  /**
   * This class never passes the deferred-cancel flag to CancellableOverlay, so copies keep that
   * constructor's default.
   */
  override fun <U : Screen> map(transform: (C) -> U): ComposeBasedBladeOverlay<U> {
    return ComposeBasedBladeOverlay(
      transform(content),
      name,
      softInputMode,
      onCancel
    )
  }

  @Composable
  override fun createWindow(
    modalId: Int,
    tagged: Boolean,
    visible: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    return AnimateOverlay(
      modalId,
      visible,
      composeBladeOverlayStyle(marketStylesheet(MarketContext)),
      { progress, composeOverlayStyle ->
        val modalName = name ?: modalId
        ComposeOverlay.BladeOverlay(
          progress,
          softInputMode,
          content = {
            TaggedOverlayContent(tagged, false) {
              // The second TaggedOverlayContent argument is fixed at false here, while the sheet
              // overlay passes tagged for both arguments.
              PosWorkflowRendering(content)
            }
          },
          name = "compose blade overlay $modalName",
          style = { composeOverlayStyle }
        )
      },
      onDismissed
    )
  }
}
