package com.squareup.container.marketoverlay

import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modal.OverlayDialogRunner
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.fixBackgroundAndDimming

/** The modal that the content is in, which the content may dismiss. */
val LocalOverlayDismissListener = staticCompositionLocalOf<ComposeMarketDialogRunner?> { null }

/**
 * The context Market modals are built in. This build has one Market theme and no Marin (older design system)
 * theme, so it is [context] whatever the [environment] and [marinSupport].
 */
fun marketContext(environment: ViewEnvironment, context: Context, marinSupport: Boolean): Context = context

/** Draws a Market modal's [content] on its surface, in [marketContext], in the modal [dialogRef]. */
@Composable
fun ModalRenderer(marketContext: Context, dialogRef: ComposeMarketDialogRunner, content: @Composable () -> Unit) {
  CompositionLocalProvider(LocalContext provides marketContext, LocalOverlayDismissListener provides dialogRef) {
    Box(Modifier.background(MarketContext.marketStylesheet.colors.surface5.toComposeColor())) { content() }
  }
}

@Composable
fun ModalRenderer(dialogRef: ComposeMarketDialogRunner, content: @Composable () -> Unit) =
  ModalRenderer(LocalContext.current, dialogRef, content)

/** Clicks without a ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
  clickable(interactionSource = null, indication = null, onClick = onClick)

/** The dialog showing [rendering] and each later rendering; cancelling it runs the overlay's onCancel. */
fun <O : MarketOverlay<*>> OverlayDialogRunner.createDialogInHolder(
  rendering: O,
  environment: ViewEnvironment
): OverlayDialogHolder<O> {
  val update = { overlay: O, newEnvironment: ViewEnvironment ->
    (overlay as? CancellableOverlay<*>)?.let { dialogRunner.setOnDismiss(it.onCancel) }
    show(overlay.content, newEnvironment)
  }
  update(rendering, environment)
  return OverlayDialogHolder(environment, dialogRunner.createDialog(), update)
}

/**
 * The dialog of a [DialogModal] (a window in the middle, sized to its content) or a [FullModal] (the whole
 * window), showing [update]'s content and torn down with it. [initialFocus] gives the content focus.
 */
fun <O : MarketOverlay<*>> RealOverlayDialog(
  context: Context,
  runtimeConfig: Unit,
  viewEnvironment: ViewEnvironment,
  update: O,
  initialFocus: Boolean = false
): OverlayDialogHolder<O> {
  val dialog = ComponentDialog(context)
  val holder = dialog.asDialogHolderWithContentAndCleanup<Screen, O>(update, viewEnvironment) {
    dialog.setContentView(it.view)
    if (update is FullModal<*>) dialog.fixBackgroundAndDimming()
  }
  dialog.window!!.setSoftInputMode(update.softInputMode.windowSoftInputMode)
  if (initialFocus) dialog.findViewById<ViewGroup>(android.R.id.content)!!.requestFocus()
  return holder
}
