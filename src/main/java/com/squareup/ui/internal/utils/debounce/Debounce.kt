package com.squareup.ui.internal.utils.debounce

import android.os.SystemClock
import android.view.View

/** Taps closer than this to the previous one are ignored. */
private const val DEBOUNCE_MILLIS = 300L

/** Sets a click listener that ignores quick repeated taps. */
fun View.onClickDebounced(block: () -> Unit) {
  var lastClick = 0L
  setOnClickListener {
    val now = SystemClock.uptimeMillis()
    if (lastClick == 0L || now - lastClick >= DEBOUNCE_MILLIS) {
      lastClick = now
      block()
    }
  }
}
