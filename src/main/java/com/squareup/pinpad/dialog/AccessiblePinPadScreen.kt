/*
 * Wraps a Compose screen so it can be shown as a pin pad layer, drawing only what the wrapped
 * screen draws.
 */
package com.squareup.pinpad.dialog

import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

class AccessiblePinPadScreen(val screen: ComposeScreen) : PinPadScreen,
  LayerRendering, ComposeScreen {
  /**
   * The title is always empty, whatever the wrapped screen shows.
   */
  override val title: TextModel<CharSequence> = TextModel.empty

  @Composable
  override fun Content() {
    screen.Content()
  }
}
