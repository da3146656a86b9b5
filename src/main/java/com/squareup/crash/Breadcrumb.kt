package com.squareup.crash

import android.util.Log

/** Leaves a trail of what the app did, for reading next to a crash. */
object Breadcrumb {
  fun drop(message: String) {
    Log.i("Breadcrumb", message)
  }
}
