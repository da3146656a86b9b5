/*
 * Presents a workflow Screen as a partial modal in one of two ways: as an Android dialog through
 * dialogFactory, or as a Compose window through createWindow. Both paths read the constructor
 * flags, but not the same ones: fullHeight feeds both, marinSupport only the dialog path, and
 * sizeWidthToContent and softInputMode only the Compose path. Each path draws the content with
 * PosWorkflowRendering.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composePartialModalOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.runnerForPartialModal
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

class PartialModal<C : Screen>(
  content: C,
  val fullHeight: Boolean = false,
  val marinSupport: Boolean = false,
  private val sizeWidthToContent: Boolean = false,
  override val name: String? = null,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
) : MarketOverlay<C>(content), AndroidOverlay<PartialModal<C>>, ModalOverlay,
  ComposableWindowOverlay {

  // Keeps the sizing flags and name; the window settings go back to their defaults.
  override fun <U : Screen> map(transform: (C) -> U): PartialModal<U> =
    PartialModal(transform(content), fullHeight, marinSupport, sizeWidthToContent, name)

  /**
   * Appends the fullHeight flag to the inherited key, so two modals that differ only in that flag
   * get different keys; for a base key K and fullHeight true the result is "K(FullHeight=true)".
   */
  override val modalKey: String
    get() = "${super.modalKey}(FullHeight=$fullHeight)"

  /**
   * Created once per overlay instance; buildDialog reads marinSupport and fullHeight from the
   * initial rendering, when the dialog is first built.
   */
  override val dialogFactory: OverlayDialogFactory<PartialModal<C>> =
    object : OverlayDialogFactory<PartialModal<C>> {
      // The class literal carries no type argument, so it is cast to this factory's generic type.
      @Suppress("UNCHECKED_CAST")
      override val type = PartialModal::class as KClass<PartialModal<C>>

      override fun buildDialog(
        initialRendering: PartialModal<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<PartialModal<C>> {
        val marketContext = marketContext(
          initialEnvironment,
          context,
          initialRendering.marinSupport
        )
        // The runner gets the full-height choice up front; its lambda receives the dialog
        // reference and the screen, and draws the screen with the same market context.
        val dialogRunner = runnerForPartialModal(
          marketContext,
          initialRendering.fullHeight
        ) { dialogRef, screen ->
          ModalRenderer(marketContext, dialogRef) {
            // Wraps the screen in a box that takes clicks without a ripple and pins its content to
            // the bottom centre.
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
   * On the Compose path, the partial-modal style from the current stylesheet goes to
   * AnimateOverlay, whose decorator draws the frame for each animation progress; a null name falls
   * back to the id, so id 7 gives "partial modal 7".
   */
  @Composable override fun createWindow(
    id: Int,
    showTag: Boolean,
    animate: Boolean,
    onDismissed: () -> Unit
  ) = AnimateOverlay(
    id = id,
    animate = animate,
    MarketContext.marketStylesheet().composePartialModalOverlayStyle(),
    decorator = { animationProgress, style ->
      ComposeOverlay.PartialModalOverlay(
        animationProgress = animationProgress,
        fullHeight = fullHeight,
        sizeWidthToContent = sizeWidthToContent,
        softInputMode = softInputMode,
        content = {
          TaggedOverlayContent(showTag, showTag) {
            // With fullHeight the content is stretched to the window's height; otherwise it keeps
            // its own height.
            PosWorkflowRendering(
              content,
              if (fullHeight) Modifier.fillMaxHeight() else Modifier
            )
          }
        },
        name = "partial modal ${name ?: id}"
      ) { style }
    },
    onDismissed = onDismissed
  )
}
