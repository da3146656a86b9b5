package com.squareup.comms.net

import java.io.IOException

/** Opens connections to the peer, one at a time. */
abstract class ConnectionFactory(private val maxReconnectTimeoutMs: Int) {
  /** Blocks until a connection is open; throws if it cannot be, or once [close] was called. */
  @Throws(IOException::class)
  abstract fun connect(): Connection

  abstract fun close()

  /**
   * How long to wait before the next [connect] after [attempt] failed or lost connections in a
   * row, or null to give up: doubling from 100 ms up to the maximum.
   */
  open fun reconnectDelayMs(attempt: Int): Long? =
    (100L shl attempt.coerceAtMost(16)).coerceAtMost(maxReconnectTimeoutMs.toLong())
}
