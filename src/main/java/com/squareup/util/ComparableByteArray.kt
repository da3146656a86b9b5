package com.squareup.util

/** A byte array that equals another with the same content. */
class ComparableByteArray(val byteArray: ByteArray) {
  override fun equals(other: Any?) = other is ComparableByteArray && byteArray.contentEquals(other.byteArray)

  override fun hashCode() = byteArray.contentHashCode()

  override fun toString() = "ComparableByteArray(${byteArray.size} bytes)"
}
