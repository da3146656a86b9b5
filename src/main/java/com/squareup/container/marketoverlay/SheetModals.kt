package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.modal.compose.composeRunnerForSheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

/** The cancel of an overlay that cannot be cancelled. */
val noOpOnCancel: () -> Unit = {}

/** A sheet showing [screen]; dismissing it calls [onDismiss]. */
fun <S : Screen> SheetModal(screen: S, onDismiss: () -> Unit): MarketOverlay<S> =
  ComposeBasedSheetModal(false, screen, onCancel = onDismiss)

/** Holds an overlay's cancel, to run once its dialog has gone. */
class OnCancelAfterDialogDismissed {
  private var onCancel: (() -> Unit)? = null

  fun clear() {
    onCancel = null
  }

  fun setFrom(overlay: CancellableOverlay<*>) {
    onCancel = overlay.onCancel
  }

  fun run() {
    onCancel?.also { onCancel = null }?.invoke()
  }
}

/** A sheet dismisses as a blade does. */
typealias SheetModalNoOpDismiss = BladeOverlayNoOpDismiss
typealias SheetModalCancelAfterDismiss = BladeOverlayCancelAfterDismiss

/** The content of a sheet dialog: the overlay's screen in its environment, as a blade shows it. */
fun SheetModalContent(
  posBackHandlerDispatcher: RealPosBackHandlerDispatcher,
  environment: ViewEnvironment,
  overlayContent: CancellableOverlay<*>
): @Composable () -> Unit = BladeOverlayContent(posBackHandlerDispatcher, environment, overlayContent)

/** Shows a [ComposeBasedSheetModal] in a sheet dialog, updated by [SheetModalDialogInvoker]. */
class SheetModalDialogFactory<M : Screen>(private val onCancel: () -> Unit) :
  OverlayDialogFactory<ComposeBasedSheetModal<M>> {
  @Suppress("UNCHECKED_CAST")
  override val type = ComposeBasedSheetModal::class as KClass<ComposeBasedSheetModal<M>>

  override fun buildDialog(
    initialRendering: ComposeBasedSheetModal<M>,
    initialEnvironment: ViewEnvironment,
    context: Context
  ): OverlayDialogHolder<ComposeBasedSheetModal<M>> {
    val runner = context.composeRunnerForSheet()
    val onCancelAfterDialogDismissed = OnCancelAfterDialogDismissed()
    val invoker = SheetModalDialogInvoker(onCancelAfterDialogDismissed, runner, RealPosBackHandlerDispatcher())
    invoker(initialRendering, initialEnvironment)
    val dialog = runner.createDialog()
    dialog.setOnDismissListener { if (runner.isDismissedByUser) onCancelAfterDialogDismissed.run() }
    return OverlayDialogHolder(initialEnvironment, dialog) { overlay, environment -> invoker(overlay, environment) }
  }
}

/** Tags the content of the active window for tests. */
@Composable
fun TaggedOverlayContent(
  isActiveWindow: Boolean,
  isHideableModal: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  val tagged = if (isActiveWindow) modifier.testTag(if (isHideableModal) "hideable modal" else "active window") else modifier
  Box(tagged) { content() }
}

