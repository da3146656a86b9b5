package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.navigation.ScreenOverlay
import com.squareup.workflow1.ui.unwrap

/** A [Screen] shown in a Market modal above the body. */
abstract class MarketOverlay<out C : Screen>(final override val content: C) : ScreenOverlay<C> {
  abstract val name: String?
  open val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN
  open val decorViewId: Int = R.id.root_market_modal_container
  open val expectsLegacyBackButtonHandling: Boolean = false

  /** Identifies the modal: its content's key and its name. */
  open val modalKey: String
    get() = Compatible.keyFor(content, name ?: "")

  override val compatibilityKey: String
    get() = modalKey

  abstract override fun <U : Screen> map(transform: (C) -> U): MarketOverlay<U>
}

/** A [MarketOverlay] that the user can cancel, calling [onCancel]. */
abstract class CancellableOverlay<out C : Screen>(
  content: C,
  val onCancel: () -> Unit,
  val shouldCallOnCancelAfterDialogDismissed: Boolean = false
) : MarketOverlay<C>(content)

/** An overlay drawn in the composition as a window, animating out while [animate] is true. */
interface ComposableWindowOverlay {
  @Composable fun createWindow(id: Int, showTag: Boolean, animate: Boolean, onDismissed: () -> Unit): ComposeOverlay
}

/** An overlay drawn in the composition as a sheet. */
interface ComposableSheetOverlay {
  @Composable fun createSheet(
    id: Int,
    tagged: Boolean,
    visible: Boolean,
    onRequestDismiss: () -> Unit,
    onDismissed: () -> Unit
  ): ComposeOverlay
}

/** Whether this screen draws itself with Compose. */
val Screen.isComposeContent: Boolean
  get() = unwrap() is ComposeScreen
