/*
 * Builds one RemoteBusImpl over a socket Channel running on the given IoThread. build picks a
 * client connection factory when remoteHost is non-null, or otherwise a server factory bound to
 * localHost and port. Both factories get maxReconnectTimeoutMs, and the bus gets a health checker
 * made by healthCheckerProvider. Those two properties are read only during build, so they must be
 * set beforehand. The nested factory fills in X2Serializer and a role-named IoThread for either
 * side.
 */
package com.squareup.comms

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.Channel
import com.squareup.comms.net.socket.ClientConnectionFactory
import com.squareup.comms.net.socket.NoOpReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.ServerConnectionFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener
import com.squareup.comms.x2.X2Serializer
import com.squareup.util.StrictModeRelaxer

import dev.zacsweers.metro.Inject

/**
 * Builds a [RemoteBus] over a socket: a client bus when [remoteHost] is set, otherwise a server
 * bus.
 */
class RemoteBusBuilder constructor(
  private val serializer: Serializer,
  private val localHost: String? = null,
  private val remoteHost: String? = null,
  private val port: Int,
  private val socketConnectionFailureListener: SocketConnectionFailureListener =
      SocketConnectionFailureListener.NoSocketConnectionErrorListener(),
  private val ioThread: IoThread,
  private val reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
) {
  /**
   * Set after a successful build, so a second build call fails the check.
   */
  private var built = false

  /**
   * Called once per build with the same ioThread that the channel uses; defaults to
   * X2NullHealthChecker.
   */
  var healthCheckerProvider: (IoThread) -> HealthChecker = { _ -> X2NullHealthChecker() }

  /**
   * Passed to both the client and server connection factories; defaults to 5000 ms.
   */
  var maxReconnectTimeoutMs: Int = MAX_RECONNECT_TIMEOUT_MS

  /**
   * [RemoteBus]es should not be shared with multiple users, and so can only be built once.
   */
  fun build(): RemoteBus {
    check(!built) { "Should not share builder instances" }

    // Any non-null remoteHost selects the client path, and a null one selects the server path.
    val impl = remoteHost?.let { createClientBuilder() } ?: createServerBuilder()
    // built is set only after creation returns, so if a factory constructor throws, build can be
    // called again.
    built = true
    return impl
  }

  private fun createServerBuilder(): RemoteBusImpl {
    val connectionFactory = ServerConnectionFactory(
        ioThread, localHost, port, maxReconnectTimeoutMs
    )

    return toRemoteBusImpl(Channel(ioThread, connectionFactory))
  }

  private fun createClientBuilder(): RemoteBusImpl {
    // The remoteHost!! inside is reached only from the let branch in build, where remoteHost is
    // non-null.
    val connectionFactory = ClientConnectionFactory(
        ioThread,
        localHost,
        remoteHost!!,
        port,
        maxReconnectTimeoutMs,
        socketConnectionFailureListener,
        reconnectionRequestRetryTrackerFactory
    )
    return toRemoteBusImpl(Channel(ioThread, connectionFactory))
  }

  private fun toRemoteBusImpl(channel: Channel) =
      RemoteBusImpl(
          ioThread,
          channel,
          serializer,
          healthCheckerProvider(ioThread)
      )

  companion object {
    private const val MAX_RECONNECT_TIMEOUT_MS = 5_000
  }

  @Inject
  class RemoteBusBuilderFactory(private val strictModeRelaxer: StrictModeRelaxer) {
    /**
     * Leaves remoteHost null so build takes the server path, with the default failure listener and
     * a no-op retry tracker factory.
     */
    fun forServer(localHost: String?, port: Int) =
        RemoteBusBuilder(
            X2Serializer(),
            localHost,
            port = port,
            ioThread = strictModeRelaxer.permitDiskReads {
              // The IoThread is constructed inside strictModeRelaxer.permitDiskReads, and the
              // block's result becomes the builder's thread.
              IoThread("server")
            },
            reconnectionRequestRetryTrackerFactory =
                NoOpReconnectionRequestRetryTrackerFactory
        )

    /**
     * Sets remoteHost so build takes the client path. The health checker and timeout keep their
     * defaults unless changed on the returned builder.
     */
    fun forClient(
      remoteHost: String,
      remotePort: Int,
      localHost: String?,
      socketConnectionFailureListener: SocketConnectionFailureListener,
      reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
    ) = RemoteBusBuilder(
        serializer = X2Serializer(),
        localHost = localHost,
        remoteHost = remoteHost,
        port = remotePort,
        socketConnectionFailureListener = socketConnectionFailureListener,
        ioThread = strictModeRelaxer.permitDiskReads { IoThread("client") },
        reconnectionRequestRetryTrackerFactory = reconnectionRequestRetryTrackerFactory
    )
  }
}
