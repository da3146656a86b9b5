/*
 * Draws the accessible PIN pad's top-level menu as a Compose screen in a forced dark Market theme.
 * The data class holds the body text, the currently selected item and the gesture callbacks.
 * ScreenContent wraps the menu content in that theme, and the content lays out the body label
 * followed by three buttons. Only the element matching selectedItem gets the selected border.
 * Every gesture and every button routes to the same callbacks, so the caller must work out from
 * selectedItem what a double tap means.
 */
package com.squareup.accessible.pinpad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.TextValue

/**
 * Top Level menu for the Accessible PinPad
 *
 * @param menuBody Additional instructions on how to proceed through the accessibility menu
 * @param selectedItem Tracks the item currently selected. this item is highlighted with a border
 * @param onSwipeRight callback to be invoked when the user swipes right
 * @param onSwipeLeft callback to be invoked when the user swipes left
 * @param onDoubleTap callback to be invoked when the user double-taps
 * @param windowFocusLost callback to be invoked when the window loses focus
 */
internal data class AccessiblePinMenuScreen(
  val menuBody: TextData<String>,
  val selectedItem: AccessibleSelectableItem,
  val onSwipeRight: () -> Unit,
  val onSwipeLeft: () -> Unit,
  val onDoubleTap: () -> Unit,
  override val windowFocusLost: () -> Unit
) : AccessiblePinPadScreenBase {

  /**
   * Dark color mode is applied explicitly, so the menu looks the same whatever the device's color
   * setting is.
   */
  @Composable override fun ScreenContent() {
    MarketThemes(
      MarketTraits(ColorModeChoice.Apply(ColorMode.DARK)),
      accessiblePinPadMarketTheme,
      *arrayOf(defaultTheme())
    ) {
      // This call must stay inside the MarketThemes block because the content's default stylesheet
      // argument is read from MarketContext.
      AccessiblePinMenuContent(this@AccessiblePinMenuScreen)
    }
  }

  @Composable
  fun AccessiblePinMenuContent(
    rendering: AccessiblePinMenuScreen,
    stylesheet: AccessiblePinPadStylesheet = MarketContext.stylesheet<AccessiblePinPadStylesheet>()
  ) {
    // The gesture modifier covers the whole screen area, so a swipe or double tap anywhere fires
    // the callbacks. Nothing here changes the selection; the highlight is taken only from
    // rendering.selectedItem.
    MarketScreenContent(
      modifier = Modifier
        .fillMaxSize()
        .background(stylesheet.backgroundColor.toComposeColor())
        .accessibleNavigationGestures(rendering.onSwipeLeft, rendering.onSwipeRight, rendering.onDoubleTap),
      style = stylesheet.menuContentStyle
    ) {
      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))
      // The border is drawn only when selectedItem is MenuBody, so swiping onto the instructions
      // highlights this label.
      MarketLabel(
        modifier = Modifier
          .fillMaxWidth()
          .applySelectedBorderIf(rendering.selectedItem is AccessibleSelectableItem.MenuBody, stylesheet)
          .testTag("accessible_pin_menu_body"),
        text = TextValue(rendering.menuBody),
        style = stylesheet.menuLabelStyle
      )

      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))

      // All three buttons share rendering.onDoubleTap, so the button actually tapped does not
      // decide the action; the handler has to check the current selectedItem.
      AccessibleDoubleTapButton(
        buttonText = stringResource(R.string.accessible_pin_menu_high_contrast_mode),
        isSelected = rendering.selectedItem is AccessibleSelectableItem.MenuHighContrastButton,
        onClick = rendering.onDoubleTap,
        buttonStyle = stylesheet.secondaryButtonStyle,
        stylesheet = stylesheet
      )

      AccessibleDoubleTapButton(
        buttonText = stringResource(R.string.accessible_pin_menu_accessibility_mode),
        isSelected = rendering.selectedItem is AccessibleSelectableItem.MenuAccessibilityModeButton,
        onClick = rendering.onDoubleTap,
        buttonStyle = stylesheet.secondaryButtonStyle,
        stylesheet = stylesheet
      )

      // This weighted spacer takes up the leftover height, which pushes the back button toward the
      // bottom of the screen.
      Spacer(modifier = Modifier.weight(1f))

      AccessibleDoubleTapButton(
        buttonText = stringResource(R.string.accessible_pin_menu_back_button),
        isSelected = rendering.selectedItem is AccessibleSelectableItem.MenuBackButton,
        onClick = rendering.onDoubleTap,
        buttonStyle = stylesheet.secondaryButtonStyle,
        stylesheet = stylesheet
      )

      // This padding keeps the back button off the bottom edge, matching the spacing above the
      // label.
      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))
    }
  }
}
