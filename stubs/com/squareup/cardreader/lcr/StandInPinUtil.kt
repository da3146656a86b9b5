// Stands in for the reader library's native PIN utility (LCR's pin_util): formats a PIN entered on the phone as an ISO 9564 format 4 plain PIN field.
package com.squareup.cardreader.lcr

import java.security.SecureRandom

class StandInPinUtil : CardreaderNativeInterface {
  private val random = SecureRandom()

  /** [formattedPinBlock] holds the PIN's digits, one a byte: 4 to 12 of them give control 4, the length and digits, fill A, then 8 random bytes; anything else null. */
  override fun pin_util_get_format4_pinblock(formattedPinBlock: ByteArray): ByteArray? {
    if (formattedPinBlock.size !in 4..12 || formattedPinBlock.any { it !in 0..9 }) return null
    return "4${formattedPinBlock.size.toString(16)}${formattedPinBlock.joinToString("")}".padEnd(16, 'A')
      .chunked(2).map { it.toInt(16).toByte() }.toByteArray() + ByteArray(8).also(random::nextBytes)
  }
}
