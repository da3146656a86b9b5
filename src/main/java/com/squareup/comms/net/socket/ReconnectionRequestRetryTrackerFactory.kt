package com.squareup.comms.net.socket

/** Decides, for each connection of a client, whether it may keep trying to connect. */
interface ReconnectionRequestRetryTrackerFactory {
  fun create(): ReconnectionRequestRetryTracker
}

interface ReconnectionRequestRetryTracker {
  /** Called before each new attempt after a failed or lost connection; false gives up. */
  fun onReconnectionRequested(): Boolean
}

/** Always tries again. */
object NoOpReconnectionRequestRetryTrackerFactory : ReconnectionRequestRetryTrackerFactory {
  override fun create() = object : ReconnectionRequestRetryTracker {
    override fun onReconnectionRequested() = true
  }
}
