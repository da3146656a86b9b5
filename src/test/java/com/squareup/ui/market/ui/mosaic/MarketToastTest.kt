/*
 * Checks that a Market toast renders its message, Dismiss and action buttons and progress, and
 * sends clicks to the matching callbacks. Rebinding a model with fewer parts to the same
 * ToastContainer must remove the views the new model no longer has. A toast that has no dismiss
 * callback and no action must be rejected when its view is built.
 */
package com.squareup.ui.market.ui.mosaic

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.squareup.ui.market.core.components.toasts.Toast.Fraction
import com.squareup.ui.market.core.components.toasts.Toast.Progress
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.ui.mosaic.toast.ToastContainer
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.toView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketToastTest {
  /**
   * Only progress, the dismiss callback and the action vary. The message, the Dismiss button flag
   * and the success style are fixed.
   */
  private fun toast(progress: Progress?, onDismiss: (() -> Unit)?, action: MarketToast.Action?) =
    MarketToast.Model(Unit, FixedText("Saved"), progress, showDismissButton = true, onDismiss, action, stylesheet.toastStyle(ToastType.SUCCESS))
      .locals(testLocals)

  @Test fun `a toast shows icon, message, buttons and progress`() {
    val activity = activity()
    val events = mutableListOf<String>()
    val ref = toast(Progress.Determinate(Fraction(0.5f)), { events += "dismiss" }, MarketToast.Action(FixedText("Undo")) { events += "undo" })
      .toView(activity)
    val container = ref.androidView as ToastContainer
    // Button is a subclass of TextView, so buttons are excluded to reach the message text.
    assertEquals("Saved", container.find<TextView>().first { it !is Button }.text.toString())
    val buttons = container.find<Button>()
    assertEquals(listOf("Dismiss", "Undo"), buttons.map { it.text.toString() })
    buttons.forEach { it.performClick() }
    assertEquals(listOf("dismiss", "undo"), events)
    assertEquals(2, container.find<ImageView>().size)

    // castAndBind reuses the same container. The counts below show the extra image and the Undo
    // button going away.
    ref.castAndBind(toast(null, { }, null))
    assertEquals(1, container.find<ImageView>().size)
    assertEquals(listOf("Dismiss"), container.find<Button>().map { it.text.toString() })
  }

  @Test(expected = IllegalArgumentException::class)
  fun `a toast needs a way to respond`() {
    // Indeterminate progress with neither onDismiss nor an action must throw
    // IllegalArgumentException.
    toast(Progress.Indeterminate, null, null).toView(activity())
  }
}
