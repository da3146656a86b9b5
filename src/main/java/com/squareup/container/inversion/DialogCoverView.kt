package com.squareup.container.inversion

import android.app.Dialog
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager.LayoutParams

/**
 * Positions this dialog's window over the on-screen rectangle of [view], and keeps it
 * there whenever [view] is laid out again until the dialog is dismissed.
 */
internal fun Dialog.coverView(view: View) {
  // Throws IllegalArgumentException when the dialog has no window.
  val window = requireNotNull(window) { "Dialog must be attached to a window." }

  val listener = OnGlobalLayoutListener {
    // Uses only the visible part of view. A clipped region shrinks the rectangle.
    val cord = Rect().also { r -> view.getGlobalVisibleRect(r) }

    val params = LayoutParams().also { p ->
      p.copyFrom(window.attributes)
      // With START and TOP gravity, x and y are offsets from the screen's top-left corner.
      p.gravity = Gravity.START or Gravity.TOP
      p.width = cord.width()
      p.height = cord.height()
      p.x = cord.left
      p.y = cord.top
    }
    window.attributes = params
    // Touches outside the dialog window pass to the windows behind it.
    window.setFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL, LayoutParams.FLAG_NOT_TOUCH_MODAL)
  }

  // Positions the window immediately only once view has a size. Otherwise the rectangle would be
  // empty, so the next layout pass does it instead.
  if (view.width > 0 && view.height > 0) listener.onGlobalLayout()
  view.viewTreeObserver.addOnGlobalLayoutListener(listener)

  // Replaces any dismiss listener set earlier.
  setOnDismissListener {
    // Calling remove on a dead observer throws, hence the isAlive check.
    if (view.viewTreeObserver.isAlive) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
  }
}
