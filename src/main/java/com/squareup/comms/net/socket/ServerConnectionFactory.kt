/*
 * The listening socket is bound lazily on the first connect and kept, so later connects only
 * accept the next peer. close() sets the flag and closes that socket, which makes a blocked accept
 * throw.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.Connection
import com.squareup.comms.net.ConnectionFactory
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket

/** Listens on [localHost] (every interface if null) at [port] and takes one peer at a time. */
class ServerConnectionFactory(
  ioThread: IoThread,
  private val localHost: String?,
  private val port: Int,
  maxReconnectTimeoutMs: Int,
) : ConnectionFactory(maxReconnectTimeoutMs) {
  @Volatile private var closed = false
  @Volatile private var serverSocket: ServerSocket? = null

  override fun connect(): Connection {
    if (closed) throw IOException("closed")
    val server = serverSocket ?: ServerSocket().also { server ->
      server.reuseAddress = true
      try {
        // With no localHost, InetSocketAddress(port) binds the wildcard address.
        server.bind(localHost?.let { InetSocketAddress(it, port) } ?: InetSocketAddress(port))
      } catch (e: IOException) {
        // serverSocket stays null, so the next connect tries a fresh bind.
        server.close()
        throw e
      }
      serverSocket = server
    }
    return Connection(server.accept())
  }

  override fun close() {
    closed = true
    serverSocket?.close()
  }
}
