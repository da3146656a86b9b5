package com.squareup.comms.net.socket

import java.io.IOException

/** Told each time a client socket fails to connect. */
interface SocketConnectionFailureListener {
  fun onSocketConnectionFailure(host: String, port: Int, e: IOException)

  class NoSocketConnectionErrorListener : SocketConnectionFailureListener {
    override fun onSocketConnectionFailure(host: String, port: Int, e: IOException) = Unit
  }
}
