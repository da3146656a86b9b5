/*
 * Text is UTF-8 both ways. deserialize splits at the first newline, loads the named class without
 * initializing it, requires a Message subclass and parses the JSON into it; each failure surfaces
 * as IOException.
 */
package com.squareup.comms.x2

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.comms.Serializer
import com.squareup.wire.Message
import java.io.IOException

/** Frames a message as its class name, a newline and its fields as JSON, in UTF-8. */
class X2Serializer : Serializer {
  private val gson = Gson()

  override fun serialize(message: Message<*, *>): ByteArray =
    "${message.javaClass.name}\n${gson.toJson(message)}".toByteArray()

  override fun deserialize(frame: ByteArray): Message<*, *> {
    val text = frame.decodeToString()
    val messageClass = try {
      // With no newline, substringBefore returns the whole text as the class name.
      Class.forName(text.substringBefore('\n'), false, javaClass.classLoader)
    } catch (e: ClassNotFoundException) {
      throw IOException("Unknown message type", e)
    }
    // This check stops arbitrary loaded classes from being built by Gson.
    if (!Message::class.java.isAssignableFrom(messageClass)) throw IOException("Not a message: $messageClass")
    return try {
      gson.fromJson(text.substringAfter('\n'), messageClass) as Message<*, *>
    } catch (e: JsonParseException) {
      throw IOException("Malformed ${messageClass.simpleName}", e)
    }
  }
}
