package com.squareup.comms

import com.squareup.wire.Message
import java.io.IOException

/** Turns messages into the frames sent over a bus, and back. */
interface Serializer {
  fun serialize(message: Message<*, *>): ByteArray

  @Throws(IOException::class)
  fun deserialize(frame: ByteArray): Message<*, *>
}
