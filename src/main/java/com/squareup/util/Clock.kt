package com.squareup.util

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * The device's clocks: wall time, and [realtime] that counts since boot and never goes back.
 * Callers read wall time both as `getCurrentTimeMillis()` and as `currentTimeMillis`.
 */
abstract class Clock {
  abstract fun getCurrentTimeMillis(): Long

  @get:JvmName("currentTimeMillis")
  val currentTimeMillis: Long get() = getCurrentTimeMillis()

  abstract val realtime: Duration
}

class RealClock : Clock() {
  override fun getCurrentTimeMillis() = System.currentTimeMillis()

  override val realtime: Duration get() = SystemClock.elapsedRealtimeNanos().nanoseconds
}
