package com.squareup.comms.net

import com.squareup.comms.common.IoThread
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Keeps a connection from [connectionFactory] open until stopped, connecting again when it drops,
 * and carries frames over it. Frames are read on a thread of its own, written on [ioThread], and
 * the listener is called on [ioThread], which is quit after the last call once stopped.
 */
class Channel(
  private val ioThread: IoThread,
  private val connectionFactory: ConnectionFactory,
) {
  interface Listener {
    fun onConnected(device: Device)

    fun onFrame(frame: ByteArray)

    fun onDisconnected(attemptingReconnect: Boolean)
  }

  @Volatile private var running = false
  @Volatile private var connection: Connection? = null

  fun start(listener: Listener) {
    running = true
    thread(name = "Sq-comms-channel", isDaemon = true) { run(listener) }
  }

  fun send(frame: ByteArray) {
    ioThread.post {
      try {
        connection?.write(frame)
      } catch (e: IOException) {
        connection?.close()
      }
    }
  }

  /** Drops the current connection; a new one is made as after any loss. */
  fun disconnect() {
    connection?.close()
  }

  fun stop() {
    running = false
    connectionFactory.close()
    connection?.close()
  }

  private fun run(listener: Listener) {
    var attempt = 0
    while (running) {
      val connection = try {
        connectionFactory.connect()
      } catch (e: IOException) {
        null
      }
      if (connection != null) {
        attempt = 0
        this.connection = connection
        ioThread.post { listener.onConnected(connection.device) }
        try {
          while (true) {
            val frame = connection.read()
            ioThread.post { listener.onFrame(frame) }
          }
        } catch (e: IOException) {
          connection.close()
        }
        this.connection = null
      }
      val delayMs = if (running) connectionFactory.reconnectDelayMs(attempt++) else null
      if (connection != null) ioThread.post { listener.onDisconnected(attemptingReconnect = delayMs != null) }
      if (delayMs == null) break
      Thread.sleep(delayMs)
    }
    running = false
    ioThread.post { ioThread.quit() }
  }
}
