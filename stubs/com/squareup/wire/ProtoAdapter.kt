// Stands for Wire's ProtoAdapter: decodes protocol-buffer bytes (wire format) into a message.
package com.squareup.wire

import java.io.EOFException
import java.net.ProtocolException

abstract class ProtoAdapter<E> {
  /** Throws an IOException when [bytes] are not a well-formed message. */
  fun decode(bytes: ByteArray): E = decode(ProtoReader(bytes))

  abstract fun decode(reader: ProtoReader): E
}

/** Reads the fields of one message: tag to values (Long for numbers, ByteArray for length-delimited). */
class ProtoReader(private val bytes: ByteArray) {
  private var pos = 0

  fun readFields(): Map<Int, List<Any>> {
    val fields = mutableMapOf<Int, MutableList<Any>>()
    while (pos < bytes.size) {
      val key = readVarint()
      val tag = (key ushr 3).toInt()
      if (tag == 0) throw ProtocolException("Unexpected tag 0")
      val value: Any = when ((key and 7).toInt()) {
        0 -> readVarint()
        1 -> readFixed(8)
        2 -> readVarint().toInt().let { if (it < 0) throw ProtocolException("Negative length") else take(it) }
        5 -> readFixed(4)
        else -> throw ProtocolException("Unexpected wire type ${key and 7}")
      }
      fields.getOrPut(tag) { mutableListOf() }.add(value)
    }
    return fields
  }

  private fun readVarint(): Long {
    var result = 0L
    for (shift in 0 until 64 step 7) {
      val b = take(1)[0].toInt()
      result = result or ((b and 0x7f).toLong() shl shift)
      if (b and 0x80 == 0) return result
    }
    throw ProtocolException("Malformed varint")
  }

  private fun readFixed(size: Int): Long = take(size).foldIndexed(0L) { i, acc, b -> acc or ((b.toLong() and 0xff) shl (8 * i)) }

  private fun take(count: Int): ByteArray {
    if (pos + count > bytes.size) throw EOFException()
    return bytes.copyOfRange(pos, pos + count).also { pos += count }
  }
}
