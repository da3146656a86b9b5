package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.compose.overlays.ComposeModalOverlayStyle
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.OverlayAssembler
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

/**
 * Animates an overlay out while [animate] is true and in while it is false; [decorator] draws it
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
    targetValue = if (animate) 0f else 1f,
    label = "overlay $id",
    finishedListener = { if (it == 0f) onDismissed() }
  )
  return decorator(progress.value, stylesheet)
}

/** [AnimateOverlay] for the dialog and full modals: [content] draws the overlay put together at each progress. */
@Composable
fun AnimateOverlay(
  overlayId: Int,
  isAnimatingOut: Boolean,
  overlayStyle: ComposeModalOverlayStyle,
  content: @Composable (assembler: OverlayAssembler, animationConfig: ComposeModalOverlayStyle) -> ComposeOverlay,
  onDismissOverlay: () -> Unit
): ComposeOverlay =
  AnimateOverlay(
    id = overlayId, animate = isAnimatingOut, stylesheet = overlayStyle,
    decorator = { progress, style -> content(OverlayAssembler(progress), style) }, onDismissed = onDismissOverlay
  )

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
    val runner = context.composeRunnerForBlade()
    val onCancelAfterDialogDismissed = OnCancelAfterDialogDismissed()
    val invoker = BladeOverlayDialogInvoker(onCancelAfterDialogDismissed, runner, RealPosBackHandlerDispatcher())
    invoker(initialRendering, initialEnvironment)
    val dialog = runner.createDialog()
    dialog.setOnDismissListener { if (runner.isDismissedByUser) onCancelAfterDialogDismissed.run() }
    return OverlayDialogHolder(initialEnvironment, dialog) { overlay, environment -> invoker(overlay, environment) }
  }
}
