/*
 * Wraps a ConnectionListener so that each message received on or posted through a connection is
 * logged, with subclasses supplying the two log methods. On connect it subscribes to the
 * connection's incoming stream for logging. It then gives the delegate a wrapping connection whose
 * post logs and then forwards, while observable passes through unchanged. Reader-wrapped messages
 * are unpacked only for logging; the original message is what gets posted.
 */
package com.squareup.comms

import com.squareup.comms.net.Device
import com.squareup.comms.protos.buyer.ProcessMessageFromReader
import com.squareup.comms.protos.seller.SendMessageToReader
import com.squareup.wire.Message

import io.reactivex.Observable

/**
 * Logs every [Message] received from or posted to a connection, then hands the connection on to
 * [delegate].
 */
abstract class LoggingConnectionListener constructor(
  private val delegate: ConnectionListener
) : ConnectionListener {

  final override fun onConnected(
    connection: RemoteBusConnection,
    device: Device
  ) {
    // This logging subscription is separate from any subscription the delegate makes, and its
    // Disposable is not kept.
    connection.observable()
        .subscribe { msg -> logRpcMessageReceived(unpack(msg)) }
    delegate.onConnected(object : RemoteBusConnection {
      override fun post(message: Message<*, *>) {
        // Logging runs before forwarding, so a message is logged even if connection.post then
        // throws.
        logRpcMessageSent(unpack(message))
        connection.post(message)
      }

      override fun observable(): Observable<Message<*, *>> {
        return connection.observable()
      }
    }, device)
  }

  final override fun onStopped(
    attemptingReconnect: Boolean
  ) {
    delegate.onStopped(attemptingReconnect)
  }

  protected abstract fun logRpcMessageSent(message: Message<*, *>)

  protected abstract fun logRpcMessageReceived(message: Message<*, *>)

  /** Converts wrapped reader messages to reader protos; falls back to the original message. */
  private fun unpack(message: Message<*, *>): Message<*, *> {
    if (message is SendMessageToReader) {
      // When toReaderProto returns null, the wrapper message itself is logged.
      return ProtoConverter.toReaderProto(message) ?: message
    }
    if (message is ProcessMessageFromReader) {
      return ProtoConverter.toReaderProto(message)
          ?: message
    }
    return message
  }
}
