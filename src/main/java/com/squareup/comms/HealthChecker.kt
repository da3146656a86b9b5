package com.squareup.comms

/** Watches an open connection and reports when the peer stops answering. */
interface HealthChecker {
  fun start(connection: RemoteBusConnection, onUnhealthy: () -> Unit)

  fun stop()
}

/** Trusts every connection. */
class X2NullHealthChecker : HealthChecker {
  override fun start(connection: RemoteBusConnection, onUnhealthy: () -> Unit) = Unit

  override fun stop() = Unit
}
