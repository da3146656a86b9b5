package com.squareup.util

import kotlin.time.Duration

/** The device's clocks: wall time, and [realtime] that counts since boot and never goes back. */
interface Clock {
  fun getCurrentTimeMillis(): Long

  val realtime: Duration
}
