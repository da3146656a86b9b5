/*
 * Chooses how blade content is presented. BladeOverlay picks a Compose-based or View-based
 * cancellable overlay depending on whether the content is Compose content. composeRunnerForBlade
 * picks a dialog runner from the stylesheet's horizontal size class.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForSheet
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen

fun <C : Screen> BladeOverlay(
  content: C,
  name: String? = null,
  softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
): CancellableOverlay<C> {
  // Both branches get the same name, softInputMode and onCancel, so callers receive one overlay
  // type whichever way the content renders.
  return if (content.isComposeContent) {
    ComposeBasedBladeOverlay(content, name, softInputMode, onCancel)
  } else {
    ViewBasedBladeOverlay(content, name, softInputMode, onCancel)
  }
}

/**
 * Build a [ComposeMarketDialogRunner] that will present a sheet when the horizontal size class
 * is compact, and a blade otherwise.
 */
fun Context.composeRunnerForBlade(
  styleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it }
): ComposeMarketDialogRunner {
  // The stylesheet is resolved from this Context, so the choice follows the size class of that
  // context.
  val stylesheet = stylesheet<MarketStylesheet>()
  return if (stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT) {
    composeRunnerForSheet()
  } else {
    // styleTransform is applied only on this branch; the compact sheet path ignores it.
    runnerForBlade(styleTransform).asComposeMarketDialogRunner(this)
  }
}
