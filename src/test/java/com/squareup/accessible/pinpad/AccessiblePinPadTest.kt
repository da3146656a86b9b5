/*
 * Renders the accessible PIN menu and instructions screens in a Robolectric activity through a
 * WorkflowLayout and drives them with synthetic touches and clicks; each screen's callbacks append
 * to events, which the assertions compare with the expected gesture names. The touch helper keeps
 * a running clock so successive gestures are spaced in time.
 */
package com.squareup.accessible.pinpad

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.pinpad.dialog.AccessiblePinPadScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.click
import com.squareup.sdk.mobilepayments.marketui.composable.settings.semanticsNodes
import com.squareup.sdk.mobilepayments.marketui.composable.settings.texts
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.compose.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessiblePinPadTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  private val events = mutableListOf<String>()
  private var time = SystemClock.uptimeMillis()

  private fun show(screen: ComposeScreen) = WorkflowLayout(activity).also {
    activity.setContentView(it)
    it.show(AccessiblePinPadScreen(screen), PosViewEnvironment)
    // Idling the main looper lets composition and layout finish before texts are read.
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Touches down at the first x, moves through the others and lifts at the last; the next touch comes 100 ms later. */
  private fun View.touch(vararg xs: Float) {
    // Walks the view tree level by level and takes the first view that is a Compose test root, so
    // the touches reach Compose's input handling.
    val target = generateSequence(listOf(this)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
      .flatten().first { it is ViewRootForTest }
    val down = time
    xs.forEachIndexed { i, x ->
      val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
      target.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, 200f, 0))
      // Events are 20 ms apart and share the down time, as one gesture's events do.
      time += 20
    }
    time += 100
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test fun menuAndInstructionsShowTheirItemsAndSendGesturesAsEvents() {
    val menu = show(AccessiblePinMenuScreen(
      TextData.FixedText("Swipe to choose"), AccessibleSelectableItem.MenuBody,
      { events += "right" }, { events += "left" }, { events += "double tap" }, { events += "focus lost" },
    ))
    assertTrue(menu.texts().containsAll(listOf("Swipe to choose", "High contrast mode", "Accessibility mode", "Back")))
    // A drag from 250 to 100 at y 200 moves left, the next moves right, and the two taps at 160
    // come 120 ms apart, from the first up to the second down.
    menu.touch(250f, 200f, 150f, 100f, 100f)
    menu.touch(100f, 150f, 200f, 250f, 250f)
    menu.touch(160f, 160f)
    menu.touch(160f, 160f)
    menu.click("Accessibility mode")
    // No "focus lost" may appear, since the whole list must match.
    assertEquals(listOf("left", "right", "double tap", "double tap"), events)

    val instructions = show(AccessiblePinInstructionsRendering(
      AccessibleSelectableItem.InstructionsEnterPinButton, { events += "right" }, { events += "left" }, { events += "enter" }, {},
    ))
    assertTrue(instructions.texts().containsAll(listOf(activity.getString(com.squareup.sdk.mobilepayments.builder.R.string.accessible_pin_instructions_body), "Enter PIN", "Back")))
    instructions.click("Enter PIN")
    assertEquals("enter", events.last())
  }
}
