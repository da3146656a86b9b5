/*
 * Each connect makes a new socket, optionally binds it to localHost on an ephemeral port, and
 * connects with a 5 s timeout. A failure closes the socket, is reported unless the factory was
 * closed, and is rethrown so Channel backs off. Before each backoff delay the retry tracker is
 * asked, and a false answer returns null, which ends Channel's loop.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.Connection
import com.squareup.comms.net.ConnectionFactory
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/** Connects from [localHost] (any if null) to [remoteHost] at [port], while its retry tracker allows. */
class ClientConnectionFactory(
  ioThread: IoThread,
  private val localHost: String?,
  private val remoteHost: String,
  private val port: Int,
  maxReconnectTimeoutMs: Int,
  private val failureListener: SocketConnectionFailureListener,
  retryTrackerFactory: ReconnectionRequestRetryTrackerFactory,
) : ConnectionFactory(maxReconnectTimeoutMs) {
  private val retryTracker = retryTrackerFactory.create()
  @Volatile private var closed = false
  @Volatile private var socket: Socket? = null

  override fun connect(): Connection {
    // The socket is stored before the closed check, so a close() after the store closes this
    // socket, and one before it makes the check throw.
    val socket = Socket().also { socket = it }
    try {
      if (closed) throw IOException("closed")
      localHost?.let { socket.bind(InetSocketAddress(it, 0)) }
      socket.connect(InetSocketAddress(remoteHost, port), CONNECT_TIMEOUT_MS)
      return Connection(socket)
    } catch (e: IOException) {
      socket.close()
      // Failures caused by close() are not reported.
      if (!closed) failureListener.onSocketConnectionFailure(remoteHost, port, e)
      throw e
    }
  }

  override fun reconnectDelayMs(attempt: Int): Long? =
    if (retryTracker.onReconnectionRequested()) super.reconnectDelayMs(attempt) else null

  override fun close() {
    closed = true
    socket?.close()
  }

  private companion object {
    /**
     * Milliseconds.
     */
    const val CONNECT_TIMEOUT_MS = 5_000
  }
}
