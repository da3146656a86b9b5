/*
 * Shows the accessible PIN instructions screen: a body label, then an enter-PIN button and a back
 * button pinned to the bottom. Selection is not tracked here. The rendering's selectedItem decides
 * which single element gets the selected border, and swipe and double-tap gestures go straight to
 * the rendering's callbacks. Both buttons call the same onDoubleTap callback, so this screen does
 * not tell the two buttons apart.
 */
package com.squareup.accessible.pinpad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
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

/**
 * Rendering for the Accessible Pin Password instructions screen.
 * Returns convenient callback functions for each interaction.
 *
 * @property selectedItem The selected item on the screen.
 * @property onSwipeRight Provides convenient callback for the swipe right event.
 * @property onSwipeLeft Provides convenient callback for the swipe left event.
 * @property onDoubleTap Provides convenient callback for the double tap event.
 * @property windowFocusLost Provides a callback when the app's window loses focus.
 */
internal data class AccessiblePinInstructionsRendering(
  val selectedItem: AccessibleSelectableItem,
  val onSwipeRight: () -> Unit,
  val onSwipeLeft: () -> Unit,
  val onDoubleTap: () -> Unit,
  override val windowFocusLost: () -> Unit
) : AccessiblePinPadScreenBase {

  /**
   * Wraps the screen in a Market theme that always applies dark color mode, whatever the device
   * setting. The pin pad theme is used, with defaultTheme() as the extra argument.
   */
  @Composable override fun ScreenContent() {
    MarketThemes(
      traits = MarketTraits(
        colorModeChoice = ColorModeChoice.Apply(ColorMode.DARK)
      ),
      marketTheme = accessiblePinPadMarketTheme,
      defaultTheme()
    ) {
      AccessiblePinInstructionsScreen(rendering = this)
    }
  }

  /**
   * The stylesheet default is read from MarketContext when the function is called. That is why it
   * is only called inside the MarketThemes block in ScreenContent.
   */
  @Composable private fun AccessiblePinInstructionsScreen(
    rendering: AccessiblePinInstructionsRendering,
    stylesheet: AccessiblePinPadStylesheet = MarketContext.stylesheet()
  ) {
    // The gesture modifier sits on the full-size background, so a swipe or double tap anywhere on
    // the screen reaches the callbacks, not just on one control.
    MarketScreenContent(
      modifier = Modifier
        .fillMaxSize()
        .background(stylesheet.backgroundColor.toComposeColor())
        .accessibleNavigationGestures(
          onSwipeLeft = rendering.onSwipeLeft,
          onSwipeRight = rendering.onSwipeRight,
          onDoubleTap = rendering.onDoubleTap
        ),
      style = stylesheet.menuContentStyle
    ) {
      // This top spacer and the last spacer use the same padding value, so the top and bottom
      // margins match.
      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))

      // Only the InstructionsBody selection gets a border here. For any other selected item the
      // label is drawn without one.
      val instructionsBodyModifier = Modifier.applySelectedBorderIf(
        condition = rendering.selectedItem is AccessibleSelectableItem.InstructionsBody,
        stylesheet
      )

      MarketLabel(
        text = stringResource(R.string.accessible_pin_instructions_body),
        style = stylesheet.instructionLabelStyle,
        modifier = instructionsBodyModifier
      )

      // The weighted spacer takes all leftover vertical space, which pushes the two buttons to the
      // bottom.
      Spacer(modifier = Modifier.weight(1f))

      AccessibleDoubleTapButton(
        buttonText = stringResource(R.string.accessible_pin_instructions_enter_pin_button),
        isSelected = rendering.selectedItem is AccessibleSelectableItem.InstructionsEnterPinButton,
        onClick = rendering.onDoubleTap,
        buttonStyle = stylesheet.primaryButtonStyle,
        stylesheet = stylesheet
      )
      // Highlighted only when InstructionsBackButton is selected. A tap calls onDoubleTap, the
      // same callback as the enter-PIN button.
      AccessibleDoubleTapButton(
        buttonText = stringResource(R.string.accessible_pin_instructions_back_button),
        isSelected = rendering.selectedItem is AccessibleSelectableItem.InstructionsBackButton,
        onClick = rendering.onDoubleTap,
        buttonStyle = stylesheet.secondaryButtonStyle,
        stylesheet = stylesheet
      )
      Spacer(modifier = Modifier.height(stylesheet.verticalContentPadding.toComposeDp()))
    }
  }
}
