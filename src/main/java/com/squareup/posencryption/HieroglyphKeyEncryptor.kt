/*
 * Encrypting a PIN block yields HieroglyphPinData; HieroglyphPanData holds the same kinds of parts
 * for a PAN, plus an encryption IV that the PIN result lacks.
 */
package com.squareup.posencryption

/** Encrypts card data under the Hieroglyph key for the server. */
fun interface HieroglyphKeyEncryptor {
  fun encryptPinData(pinBlock: ByteArray): HieroglyphPinData
}

class HieroglyphPinData(
  val encryptedPinblock: ByteArray,
  val hmacPinblock: ByteArray,
  val sealedTicket: ByteArray,
  val nonce: ByteArray,
  val pseudoPanblock: ByteArray,
)

class HieroglyphPanData(
  val encryptedPanblock: ByteArray,
  val encryptionIv: ByteArray,
  val hmacPan: ByteArray,
  val sealedTicket: ByteArray,
  val nonce: ByteArray,
  val pseudoPanblock: ByteArray,
)
