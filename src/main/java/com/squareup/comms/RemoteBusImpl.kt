/*
 * start hands Channel a listener that, for each new connection, makes a fresh subject, starts the
 * health checker and only then tells the caller. Incoming frames are answered when they are health
 * requests and passed on to subscribers either way. On disconnect the checker stops, the subject
 * completes and the caller learns whether a reconnect follows.
 */
package com.squareup.comms

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.Channel
import com.squareup.comms.net.Device
import com.squareup.comms.protos.common.HealthCheckRequest
import com.squareup.comms.protos.common.HealthCheckResponse
import com.squareup.wire.Message
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A [RemoteBus] over [channel]. Listener calls and received messages arrive on [ioThread]; every
 * health check request is answered.
 */
class RemoteBusImpl(
  private val ioThread: IoThread,
  private val channel: Channel,
  private val serializer: Serializer,
  private val healthChecker: HealthChecker,
) : RemoteBus {
  override fun start(connectionListener: ConnectionListener) {
    channel.start(object : Channel.Listener {
      // Used only in listener callbacks, which Channel posts on ioThread; it is null between
      // connections.
      private var received: PublishSubject<Message<*, *>>? = null

      override fun onConnected(device: Device) {
        val messages = PublishSubject.create<Message<*, *>>().also { received = it }
        val connection = object : RemoteBusConnection {
          override fun post(message: Message<*, *>) = channel.send(serializer.serialize(message))

          override fun observable(): Observable<Message<*, *>> = messages
        }
        // An unhealthy verdict just drops the socket; Channel then reconnects as after any other
        // loss.
        healthChecker.start(connection, onUnhealthy = channel::disconnect)
        connectionListener.onConnected(connection, device)
      }

      override fun onFrame(frame: ByteArray) {
        val message = serializer.deserialize(frame)
        // The request also goes on to subscribers, so it counts as received traffic for the health
        // checker.
        if (message is HealthCheckRequest) channel.send(serializer.serialize(HealthCheckResponse()))
        received?.onNext(message)
      }

      override fun onDisconnected(attemptingReconnect: Boolean) {
        healthChecker.stop()
        // Ends this connection's observable; a new connection gets a new subject.
        received?.onComplete()
        received = null
        connectionListener.onStopped(attemptingReconnect)
      }
    })
  }

  override fun stop() {
    // Channel then reports onDisconnected with attemptingReconnect false and quits ioThread.
    channel.stop()
  }
}
