package com.squareup.util

import android.view.View
import android.view.WindowInsets

object Views {
  /** True while the window's insets show the input method. */
  @JvmStatic
  fun isSoftKeyboardShowing(view: View): Boolean =
    view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true

  @JvmStatic
  fun <T : View> findById(view: View, id: Int): T = view.requireViewById<T>(id)
}
