/*
 * Checks that a text field's state and its TextField view stay in step in both directions. Typing
 * is sent through the formatter and reported through onChange. A rebound state is applied only if
 * it answers the latest edit. The second test opens a select field's options in a dialog and
 * checks that choosing one reports its value and closes the dialog.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.ui.mosaic.activity
import com.squareup.ui.market.ui.mosaic.all
import com.squareup.ui.market.ui.mosaic.find
import com.squareup.ui.market.ui.mosaic.show
import com.squareup.ui.market.ui.mosaic.stylesheet
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarketTextFieldTest {
  private fun field(state: MarketFieldState, onChange: (MarketFieldState) -> Unit) = MarketTextField.Model(
    Unit, textFormatter = { it.uppercase() }, fieldState = state, hint = FixedText("Name"), title = FixedText("Title"),
    isError = false, style = stylesheet.textFieldStyle, isEnabled = true, onChange = onChange,
  ).apply { addons { showClearButton = true } }

  @Test fun `the field state stays in sync both ways`() {
    val activity = activity()
    val changes = mutableListOf<MarketFieldState>()
    val ref = field(MarketFieldState(text = "ab"), { changes += it }).toView(activity)
    val view = ref.androidView as TextField
    assertEquals("ab", view.text.toString())
    // The first bind shows the state's text without reporting a change.
    assertTrue(changes.isEmpty())

    // Appending "c" to "ab" goes through the formatter, so both the reported state and the view
    // read "ABC".
    view.text!!.append("c")
    val typed = changes.last()
    assertEquals("ABC", typed.text)
    assertEquals("ABC", view.text.toString())

    // A state answering an older edit is dropped; one answering the latest edit is applied.
    ref.castAndBind(field(MarketFieldState(text = "stale"), { changes += it }))
    assertEquals("ABC", view.text.toString())
    // The state carries the selection, so start 0 and end 2 leave selectionStart at 0.
    ref.castAndBind(field(typed.copy(text = "XY", start = 0, end = 2), { changes += it }))
    assertEquals("XY", view.text.toString())
    assertEquals(0, view.selectionStart)

    // The clear plugin at the end empties the field.
    view.layout(0, 0, 400, 100)
    // After layout at 400 px wide, a touch-up at x 399 lands at the field's right end, where the
    // clear control sits.
    view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 399f, 50f, 0))
    assertEquals("", view.text.toString())
  }

  @Test fun `a select field opens its options and reports the one chosen`() {
    val activity = activity()
    val chosen = mutableListOf<String>()
    val ref = activity.show {
      marketSelectFieldWithOptions<Unit, String>(FixedText("Country"), onValueSelected = { chosen += it }) {
        option("ca", FixedText("Canada"))
        option("jp", FixedText("Japan"))
      }
    }
    val field = ref.androidView.find<TextField>().single()
    field.performClick()
    // Idling the main looper runs the work posted by the click, which shows the options dialog.
    shadowOf(Looper.getMainLooper()).idle()
    val popover = ShadowDialog.getLatestDialog() as Dialog
    popover.window!!.decorView.all()
      .first { view -> view.isClickable && view.find<TextView>().any { it.text.toString() == "Japan" } }
      .performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // The option's value "jp" is reported, not its label. The dialog is closed and the field shows
    // the label.
    assertEquals(listOf("jp"), chosen)
    assertFalse(popover.isShowing)
    assertEquals("Japan", ref.androidView.find<TextField>().single().text.toString())
  }
}
