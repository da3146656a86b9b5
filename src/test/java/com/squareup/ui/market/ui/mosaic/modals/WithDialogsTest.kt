/*
 * Checks that WithDialogs shows its sheet content in a bottom dialog and updates that dialog in
 * place when rebound. Back is routed to onDismiss, and the dialog goes away once the model has no
 * sheet. It also checks that selection-modal content lists its options as rows that run their
 * callbacks.
 */
package com.squareup.ui.market.ui.mosaic.modals

import android.app.Dialog
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import com.squareup.ui.market.ui.mosaic.activity
import com.squareup.ui.market.ui.mosaic.find
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.model
import com.squareup.ui.market.ui.mosaic.show
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WithDialogsTest {
  /**
   * Adds a WithDialogs model with an "Anchor" label as its child. A sheet is added only when text
   * is not null.
   */
  private fun UiModelContext<Unit>.sheet(text: String?, onDismiss: () -> Unit) =
    add(locals(WithDialogs.Model(Unit, onDismiss), locals).apply {
      add(model { marketLabel(FixedText("Anchor")) })
      if (text != null) sheet { marketLabel(FixedText(text)) }
    })

  @Test fun `a sheet shows its content, sends Back to onDismiss and goes with its content`() {
    val activity = activity()
    var dismissed = 0
    val ref = activity.show { sheet("Hello", { dismissed++ }) }
    val dialog = ShadowDialog.getLatestDialog() as Dialog
    assertTrue(dialog.isShowing)
    // The sheet's window has bottom gravity.
    assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
    assertEquals("Hello", dialog.window!!.decorView.find<TextView>().single().text.toString())

    // Rebinding with new text changes the same dialog's content; no new dialog is shown.
    ref.castAndBind(model { sheet("Bye", { dismissed++ }) })
    assertEquals("Bye", dialog.window!!.decorView.find<TextView>().single().text.toString())
    // A Back key-down on the dialog calls onDismiss once.
    dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    assertEquals(1, dismissed)

    // Rebinding with no sheet dismisses the dialog.
    ref.castAndBind(model { sheet(null, { dismissed++ }) })
    assertFalse(dialog.isShowing)
  }

  @Test fun `the selection modal lists its options as rows`() {
    val activity = activity()
    val clicked = mutableListOf<String>()
    val ref = activity.show {
      marketSelectionModalContent(listOf("A", "B").map { label ->
        com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem(FixedText(label)) { clicked += label }
      })
    }
    // Each option's label appears in list order.
    assertEquals(listOf("A", "B"), ref.androidView.find<TextView>().map { it.text.toString() })
    ref.androidView.find<TextView>().last().let { label ->
      generateSequence(label.parent as android.view.View?) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
    }
    assertEquals(listOf("B"), clicked)
  }
}
