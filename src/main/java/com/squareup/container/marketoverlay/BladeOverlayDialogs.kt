package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

/**
 * Animates an overlay in while [animate] is true and out when it turns false; [decorator] draws it
 * at each progress, and [onDismissed] runs once it is all the way out.
 */
@Composable
fun <S> AnimateOverlay(
  id: Int,
  animate: Boolean,
  stylesheet: S,
  decorator: @Composable (progress: Float, style: S) -> ComposeOverlay,
  onDismissed: () -> Unit
): ComposeOverlay {
  val progress = animateFloatAsState(
    targetValue = if (animate) 1f else 0f,
    label = "overlay $id",
    finishedListener = { if (it == 0f) onDismissed() }
  )
  return decorator(progress.value, stylesheet)
}

/** Ignores a dismiss request. */
class BladeOverlayNoOpDismiss(private val runner: ComposeMarketDialogRunner) : () -> Unit {
  override fun invoke() {}
}

/** Dismisses the dialog; the stored cancel runs once it has gone. */
class BladeOverlayCancelAfterDismiss(private val runner: ComposeMarketDialogRunner) : () -> Unit {
  override fun invoke() = runner.dismiss()
}

/** The content of a blade dialog: the overlay's screen in its environment. */
fun BladeOverlayContent(
  posBackHandlerDispatcher: RealPosBackHandlerDispatcher,
  environment: ViewEnvironment,
  overlayContent: CancellableOverlay<*>
): @Composable () -> Unit = {
  CompositionLocalProvider(LocalWorkflowEnvironment provides environment) {
    PosWorkflowRendering(overlayContent.content)
  }
}

/** Shows a [ComposeBasedBladeOverlay] in a blade dialog, updated by [BladeOverlayDialogInvoker]. */
class BladeOverlayDialogFactory<C : Screen> : OverlayDialogFactory<ComposeBasedBladeOverlay<C>> {
  @Suppress("UNCHECKED_CAST")
  override val type = ComposeBasedBladeOverlay::class as KClass<ComposeBasedBladeOverlay<C>>

  override fun buildDialog(
    initialRendering: ComposeBasedBladeOverlay<C>,
    initialEnvironment: ViewEnvironment,
    context: Context
  ): OverlayDialogHolder<ComposeBasedBladeOverlay<C>> {
    val runner = runnerForBlade(context).asComposeMarketDialogRunner(context)
    val onCancelAfterDialogDismissed = OnCancelAfterDialogDismissed()
    val invoker = BladeOverlayDialogInvoker(onCancelAfterDialogDismissed, runner, RealPosBackHandlerDispatcher())
    invoker(initialRendering, initialEnvironment)
    val dialog = runner.createDialog()
    dialog.setOnDismissListener { if (runner.isDismissedByUser) onCancelAfterDialogDismissed.run() }
    return OverlayDialogHolder(initialEnvironment, dialog) { overlay, environment -> invoker(overlay, environment) }
  }
}
