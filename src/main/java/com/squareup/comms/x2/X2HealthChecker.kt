/*
 * Every interval it checks how long it has been since any message arrived: past the limit it calls
 * onUnhealthy and stops rescheduling, else it sends a request and schedules the next check. Any
 * incoming message resets the clock, not only responses.
 */
package com.squareup.comms.x2

import com.squareup.comms.HealthChecker
import com.squareup.comms.RemoteBusConnection
import com.squareup.comms.common.IoThread
import com.squareup.comms.protos.common.HealthCheckRequest
import io.reactivex.disposables.Disposable
import java.util.concurrent.Future

/**
 * Asks the peer for an answer every [intervalMs] and finds the connection unhealthy when nothing
 * at all was received for [MISSED_INTERVALS] intervals.
 */
class X2HealthChecker(
  private val ioThread: IoThread,
  private val intervalMs: Int = DEFAULT_INTERVAL_MS,
) : HealthChecker {
  private var received: Disposable? = null
  private var timer: Future<*>? = null
  /**
   * Written by the subscription, read by the timer task.
   */
  @Volatile private var lastReceivedMs = 0L

  override fun start(connection: RemoteBusConnection, onUnhealthy: () -> Unit) {
    lastReceivedMs = nowMs()
    received = connection.observable().subscribe { lastReceivedMs = nowMs() }
    scheduleCheck(connection, onUnhealthy)
  }

  override fun stop() {
    received?.dispose()
    // false lets a running check finish rather than interrupting it.
    timer?.cancel(false)
  }

  private fun scheduleCheck(connection: RemoteBusConnection, onUnhealthy: () -> Unit) {
    timer = ioThread.postDelayed(intervalMs.toLong()) {
      // With 1000 ms intervals and silence from t=0, the check at 3000 ms sees 3000, not above
      // 3000, and the check at 4000 ms calls onUnhealthy.
      if (nowMs() - lastReceivedMs > MISSED_INTERVALS * intervalMs) {
        onUnhealthy()
      } else {
        connection.post(HealthCheckRequest())
        scheduleCheck(connection, onUnhealthy)
      }
    }
  }

  /**
   * Monotonic nanoTime, so wall-clock changes do not affect the gap.
   */
  private fun nowMs() = System.nanoTime() / 1_000_000

  private companion object {
    const val DEFAULT_INTERVAL_MS = 1_000
    const val MISSED_INTERVALS = 3
  }
}
