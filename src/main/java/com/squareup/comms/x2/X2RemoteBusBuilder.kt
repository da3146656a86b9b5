package com.squareup.comms.x2

import com.squareup.comms.HealthChecker
import com.squareup.comms.RemoteBus
import com.squareup.comms.RemoteBusBuilder
import com.squareup.comms.X2NullHealthChecker
import com.squareup.comms.common.IoThread
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener
import dev.zacsweers.metro.Inject

/**
 * Private so instances are created only through X2RemoteBusBuilderFactory.
 */
class X2RemoteBusBuilder private constructor(
  private val remoteBusBuilder: RemoteBusBuilder,
): Any() {
  /**
   * True if this connection should use a health checker. When false, a null health checker is used
   * regardless of [healthCheckIntervalMs].
   */
  var useHealthChecker: Boolean = true

  /**
   * Interval between health check pings. If != null and [useHealthChecker] is true, the health checker
   * uses the specified value.
   */
  var healthCheckIntervalMs: Int? = null

  /**
   * Max reconnect timeout. If != null, the supplied value is passed to the underlying builder.
   */
  var maxReconnectTimeoutMs: Int? = null

  fun build(): RemoteBus {
    // A set interval uses the two-argument X2HealthChecker; otherwise the one-argument constructor
    // is used.
    val healthCheckerProvider: (IoThread) -> HealthChecker =
      if (useHealthChecker && healthCheckIntervalMs != null) { ioThread ->
          X2HealthChecker(
              ioThread,
              healthCheckIntervalMs!!
          )
      } else if (useHealthChecker) { ioThread ->
          X2HealthChecker(ioThread)
      } else { _ ->
          X2NullHealthChecker()
      }

    // Read once so the value checked for null is the value passed on.
    val localMaxReconnectTimeoutMs: Int? = maxReconnectTimeoutMs

    return with(remoteBusBuilder) {
      this.healthCheckerProvider = healthCheckerProvider
      // When null, the underlying builder keeps its own reconnect timeout.
      localMaxReconnectTimeoutMs?.let { remoteBusBuilder.maxReconnectTimeoutMs = it }

      // Inside with, this build() resolves to remoteBusBuilder's build, not this class's.
      build()
    }
  }

  @Inject
  class X2RemoteBusBuilderFactory(
    private val remoteBusBuilderFactory: RemoteBusBuilder.RemoteBusBuilderFactory,
  ): Any() {
    fun forServer(
      localHost: String?,
      port: Int
    ): X2RemoteBusBuilder = X2RemoteBusBuilder(
        remoteBusBuilderFactory.forServer(localHost, port)
    )

    fun forClient(
      remoteHost: String,
      remotePort: Int,
      localHost: String?,
      socketConnectionFailureListener: SocketConnectionFailureListener,
      reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
    ): X2RemoteBusBuilder = X2RemoteBusBuilder(
        remoteBusBuilderFactory.forClient(remoteHost, remotePort, localHost, socketConnectionFailureListener, reconnectionRequestRetryTrackerFactory)
    )
  }
}
