package com.squareup.cardreader.lcr

/** The reader library's native calls (LCR) that the app makes outside a reader session. */
interface CardreaderNativeInterface {
  /** Formats a PIN block as ISO 9564 format 4; null when the library cannot. */
  fun pin_util_get_format4_pinblock(formattedPinBlock: ByteArray): ByteArray?
}
