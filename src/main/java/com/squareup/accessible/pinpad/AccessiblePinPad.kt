/*
 * Provides the parts the accessible PIN pad screens are built from: the items a swipe can select,
 * a base screen that reports loss of window focus, a stylesheet and theme, a gesture modifier, a
 * selection border and a button that only accessibility actions press. A screen implements
 * AccessiblePinPadScreenBase by supplying ScreenContent and windowFocusLost, and the inherited
 * Content wraps that content with a focus watcher. Screens style labels and buttons from
 * AccessiblePinPadStylesheet, which accessiblePinPadMarketTheme builds from the current traits.
 * They mark the selected item with applySelectedBorderIf and turn swipes and double taps into
 * navigation with accessibleNavigationGestures.
 */
package com.squareup.accessible.pinpad

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.styles.MarketButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketTextSize
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.workflow1.ui.compose.ComposeScreen
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/** What a swipe can select on the accessible PIN pad screens. */
sealed class AccessibleSelectableItem {
  /**
   * The Instructions items belong to the instructions screen and the Menu items to the menu
   * screen. Each is a data object, so a selection is a singleton that can be compared with == and
   * prints by name.
   */
  data object InstructionsBody : AccessibleSelectableItem()
  data object InstructionsEnterPinButton : AccessibleSelectableItem()
  data object InstructionsBackButton : AccessibleSelectableItem()
  data object MenuBody : AccessibleSelectableItem()
  data object MenuHighContrastButton : AccessibleSelectableItem()
  data object MenuAccessibilityModeButton : AccessibleSelectableItem()
  data object MenuBackButton : AccessibleSelectableItem()
}

/** An accessible PIN pad screen: its [ScreenContent], calling [windowFocusLost] when its window loses focus. */
internal interface AccessiblePinPadScreenBase : ComposeScreen {
  /**
   * Called on each change from focused to unfocused, but not for the focus state already present
   * when Content starts.
   */
  val windowFocusLost: () -> Unit

  @Composable fun ScreenContent()

  @Composable override fun Content() {
    val windowInfo = LocalWindowInfo.current
    // rememberUpdatedState lets the running effect call the newest callback, so a new
    // windowFocusLost lambda does not restart the collector.
    val onFocusLost by rememberUpdatedState(windowFocusLost)
    // Keyed on the window info, so the collector restarts only when a different window info is
    // provided.
    LaunchedEffect(windowInfo) {
      // snapshotFlow emits only when the value changes, and drop(1) skips the value current at
      // start, so a window that starts unfocused fires nothing. The filter then keeps only losses:
      // a change from true to false fires once, and a change from false to true fires nothing.
      snapshotFlow { windowInfo.isWindowFocused }.drop(1).filter { !it }.collect { onFocusLost() }
    }
    ScreenContent()
  }
}

/** The accessible PIN pad's styles: light on dark in the dark colour mode, a yellow border on the selection. */
class AccessiblePinPadStylesheet(traits: MarketTraits) {
  /**
   * Only ColorMode.DARK counts as dark; every other mode gets the light colours.
   */
  private val dark = traits.colorMode == ColorMode.DARK
  /**
   * One colour for every text state, flipped with the colour mode; both label styles and the
   * secondary button share it.
   */
  private val textColors = MarketStateColors(MarketColor(if (dark) 0xFFFFFFFF.toInt() else 0xFF000000.toInt()))
  val backgroundColor = MarketColor(if (dark) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
  /**
   * The selection border has the same colour and width in both colour modes.
   */
  val selectedBorderColor = MarketColor(0xFFFFD400.toInt())
  val selectedBorderWidth: DimenModel = 4.mdp
  val verticalContentPadding: DimenModel = 24.mdp
  val menuContentStyle = MarketScreenContentStyle(horizontalPadding = 16.mdp, spacing = 16.mdp)
  val menuLabelStyle = MarketLabelStyle(MarketTextStyle(MarketTextSize(20.mdp), MarketTextSize(28.mdp)), textColors)
  /**
   * Instruction text uses larger sizes than menu text (24 and 32 against 20 and 28).
   */
  val instructionLabelStyle = MarketLabelStyle(MarketTextStyle(MarketTextSize(24.mdp), MarketTextSize(32.mdp)), textColors)
  /**
   * The primary button keeps the same fill and text colours in every colour mode; only the
   * secondary button's fill and text follow the mode.
   */
  val primaryButtonStyle = buttonStyle(MarketColor(0xFF006AFF.toInt()), MarketStateColors(MarketColor(0xFFFFFFFF.toInt())))
  val secondaryButtonStyle = buttonStyle(MarketColor(if (dark) 0xFF333333.toInt() else 0xFFE5E5E5.toInt()), textColors)

  /**
   * Both buttons share the same layout paddings and bold text at the menu label's sizes; only fill
   * and text colours differ. The fill is wrapped as a single colour for all states, and a
   * background is always set here, which AccessibleDoubleTapButton relies on.
   */
  private fun buttonStyle(fill: MarketColor, text: MarketStateColors) = MarketButtonStyle(
    MarketButtonLayoutStyle(16.mdp, 20.mdp, 8.mdp),
    MarketTextStyle(MarketTextSize(20.mdp), MarketTextSize(28.mdp), android.graphics.Typeface.BOLD),
    text,
    background = RectangleStyle(MarketStateColors(fill)),
  )
}

/**
 * Each call with a set of traits builds a new stylesheet from them, so the colours match that
 * set's colour mode.
 */
val accessiblePinPadMarketTheme = MarketTheme { traits -> listOf(AccessiblePinPadStylesheet(traits)) }

/** Swipes left and right and double taps anywhere on this element. */
internal fun Modifier.accessibleNavigationGestures(onSwipeLeft: () -> Unit, onSwipeRight: () -> Unit, onDoubleTap: () -> Unit) =
  pointerInput(onSwipeLeft, onSwipeRight) {
    // Net horizontal drag of the current gesture, reset when each drag starts; only its sign at
    // the end counts. For example, moves of -30 and +10 sum to -20 and call onSwipeLeft, while a
    // net 0 calls neither. Taps are detected in their own pointerInput keyed on onDoubleTap, so a
    // new tap callback does not restart the drag detector.
    var dragged = 0f
    detectHorizontalDragGestures(
      onDragStart = { dragged = 0f },
      onDragEnd = { if (dragged < 0) onSwipeLeft() else if (dragged > 0) onSwipeRight() },
    ) { _, amount -> dragged += amount }
  }.pointerInput(onDoubleTap) { detectTapGestures(onDoubleTap = { onDoubleTap() }) }

/**
 * Adds a border of the stylesheet's width and colour only when condition holds; otherwise the
 * receiver is returned unchanged.
 */
@Composable
internal fun Modifier.applySelectedBorderIf(condition: Boolean, stylesheet: AccessiblePinPadStylesheet): Modifier =
  if (condition) border(stylesheet.selectedBorderWidth.toComposeDp(), stylesheet.selectedBorderColor.toComposeColor()) else this

/**
 * A button that touches don't press: the screen's gestures act on the selection. An accessibility service's
 * double tap (its click) calls [onClick].
 */
@Composable
internal fun AccessibleDoubleTapButton(
  buttonText: String,
  isSelected: Boolean,
  onClick: () -> Unit,
  buttonStyle: MarketButtonStyle,
  stylesheet: AccessiblePinPadStylesheet,
) {
  // There is no clickable modifier, so touches do nothing here. The background uses the style's
  // normal-state colour, so no press state ever changes the look.
  Box(
    Modifier
      .fillMaxWidth()
      .applySelectedBorderIf(isSelected, stylesheet)
      .background(buttonStyle.background!!.color.normal.toComposeColor())
      .semantics(mergeDescendants = true) {
        // mergeDescendants folds the label's text into this node, so an accessibility service
        // reads the text together with the button role.
        role = Role.Button
        // Returning true reports the action as handled.
        onClick { onClick(); true }
      }
      .padding(vertical = buttonStyle.layoutStyle.verticalPadding.toComposeDp()),
    contentAlignment = Alignment.Center,
  ) {
    // The label reuses the button's text style and colours, centred.
    MarketLabel(buttonText, style = MarketLabelStyle(buttonStyle.textStyle, buttonStyle.textStateColors, MarketTextAlignment.Center))
  }
}
