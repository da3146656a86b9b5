package com.squareup.comms

import com.squareup.comms.net.Device
import com.squareup.wire.Message
import io.reactivex.Observable

/** A message bus to one peer device over a socket, reconnecting while started. */
interface RemoteBus {
  fun start(connectionListener: ConnectionListener)

  fun stop()
}

interface ConnectionListener {
  fun onConnected(connection: RemoteBusConnection, device: Device)

  /** The connection ended; [attemptingReconnect] is false once the bus has stopped. */
  fun onStopped(attemptingReconnect: Boolean)
}

/** One open connection: messages sent to the peer and those received from it. */
interface RemoteBusConnection {
  fun post(message: Message<*, *>)

  fun observable(): Observable<Message<*, *>>
}
