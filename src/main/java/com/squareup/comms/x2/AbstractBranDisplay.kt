package com.squareup.comms.x2

import com.squareup.wire.Message
import java.io.IOException
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * A screen of the buyer display: its data of type [D] goes to the display under [key], and its
 * view events of [eventClass] come back.
 */
abstract class AbstractBranDisplay<D : Message<*, *>, E : Message<*, *>>(
  val key: String,
  private val eventClass: Class<E>,
) {
  private val serializer = X2Serializer()

  fun serializeData(data: D): ByteString = serializer.serialize(data).toByteString()

  @Throws(IOException::class)
  fun deserializeEvent(event: ByteString): E {
    val message = serializer.deserialize(event.toByteArray())
    if (!eventClass.isInstance(message)) throw IOException("Not a ${eventClass.simpleName}: $message")
    return eventClass.cast(message)!!
  }
}
