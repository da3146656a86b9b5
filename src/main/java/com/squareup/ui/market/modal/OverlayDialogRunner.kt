package com.squareup.ui.market.modal

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

/** A Market modal that draws a screen with [content], given the modal (to dismiss it) and the screen. */
class OverlayDialogRunner(
  val dialogRunner: ComposeMarketDialogRunner,
  private val content: @Composable (ComposeMarketDialogRunner, Screen) -> Unit
) {
  /** Draws [screen] in [environment] from now on. */
  fun show(screen: Screen, environment: ViewEnvironment) {
    val rendering: @Composable () -> Unit = {
      CompositionLocalProvider(LocalWorkflowEnvironment provides environment) { content(dialogRunner, screen) }
    }
    dialogRunner.setContent(composableLambdaInstance(-1826193441, true, rendering))
  }
}

/** A blade modal for a screen: as wide as the blade style, or as its content when [sizeWidthToContent]. */
fun runnerForBladeOverlay(
  marketContext: Context,
  sizeWidthToContent: Boolean,
  hasShadow: Boolean,
  content: @Composable (ComposeMarketDialogRunner, Screen) -> Unit
): OverlayDialogRunner {
  val runner = if (sizeWidthToContent) WindowRunner(Gravity.END, WRAP_CONTENT, MATCH_PARENT) else marketContext.runnerForBlade()
  runner.hasShadow = hasShadow
  return OverlayDialogRunner(runner.asComposeMarketDialogRunner(marketContext), content)
}

/** A modal along the bottom for a screen: as high as its content, or as the screen when [fullHeight]. */
fun runnerForPartialModal(
  marketContext: Context,
  fullHeight: Boolean,
  content: @Composable (ComposeMarketDialogRunner, Screen) -> Unit
): OverlayDialogRunner = OverlayDialogRunner(
  WindowRunner(Gravity.BOTTOM, MATCH_PARENT, if (fullHeight) MATCH_PARENT else WRAP_CONTENT).asComposeMarketDialogRunner(marketContext),
  content
)
