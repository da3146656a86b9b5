package com.squareup.crash

import logcat.LogPriority
import logcat.logcat

/** Leaves a trail of what happened, for crash reports. */
object Breadcrumb {
  fun drop(message: String) {
    logcat("Breadcrumb", LogPriority.INFO) { message }
  }

  fun drop(message: String, data: Map<String, String>) {
    logcat("Breadcrumb", LogPriority.INFO) { "$message $data" }
  }
}
