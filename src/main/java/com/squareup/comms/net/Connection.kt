package com.squareup.comms.net

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket

/** The peer at the other end of a connection. */
data class Device(
  val host: String,
  val port: Int,
)

/** An open socket carrying frames, each sent as its length and then its bytes. */
class Connection(private val socket: Socket) {
  val device = Device(socket.inetAddress.hostAddress.orEmpty(), socket.port)
  private val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
  private val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))

  /** Blocks for the next frame; throws when the connection is gone. */
  @Throws(IOException::class)
  fun read(): ByteArray = ByteArray(input.readInt()).also { input.readFully(it) }

  @Throws(IOException::class)
  fun write(frame: ByteArray) {
    output.writeInt(frame.size)
    output.write(frame)
    output.flush()
  }

  fun close() {
    socket.close()
  }
}
