/*
 * Both overloads take the reader_message bytes out of a bus message and read them as an
 * X2Serializer frame, so those bytes must use that format.
 */
package com.squareup.comms

import com.squareup.comms.protos.buyer.ProcessMessageFromReader
import com.squareup.comms.protos.seller.SendMessageToReader
import com.squareup.comms.x2.X2Serializer
import com.squareup.wire.Message
import java.io.IOException

/** Unwraps the reader messages carried in bus messages; null if one cannot be read. */
object ProtoConverter {
  private val serializer = X2Serializer()

  fun toReaderProto(message: SendMessageToReader): Message<*, *>? =
    unwrap(message.reader_message.toByteArray())

  fun toReaderProto(message: ProcessMessageFromReader): Message<*, *>? =
    unwrap(message.reader_message.toByteArray())

  private fun unwrap(frame: ByteArray): Message<*, *>? = try {
    serializer.deserialize(frame)
  } catch (e: IOException) {
    // X2Serializer reports unknown class names, non-message classes and bad JSON as IOException,
    // so each of these gives null here.
    null
  }
}
