/*
 * Defines a placeholder layer rendering that draws nothing: a static blank layout for classic
 * views and an empty composable for Compose.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.compose.ComposeScreen

class BlankScreen(description: String) :
  LayerScreenRendering<BlankScreen>,
  ComposeScreen,
  ScreenLogDetails.HasLogName {
  /**
   * All instances are equal whatever their description, so the description only affects log
   * output. hashCode returns a constant to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other is BlankScreen

  override fun toString(): String = screenLogName

  override val screenLogName: String = "BlankScreen($description)"

  override val viewFactory: ScreenViewFactory<BlankScreen> = BlankScreen.viewFactory

  override fun hashCode(): Int = 31

  companion object {
    val viewFactory: ScreenViewFactory<BlankScreen> =
      ScreenViewFactory.fromStaticLayout(R.layout.blank_screen)
  }

  @Composable override fun Content() {}
}
