// Stands in for the phone's secure-touch PIN encryption: encrypts a format 4 PIN block under the Hieroglyph key, fetching one when none is valid.
package com.squareup.posencryption

import com.squareup.cardreader.aes
import com.squareup.cardreader.hmac
import java.security.SecureRandom
import kotlinx.coroutines.runBlocking

/**
 * The PIN block is encrypted under the Hieroglyph key itself, which the server holds too, since the payment
 * request carries the encrypted block alone. Each PIN takes a fresh nonce; the Hieroglyph key and the nonce
 * give its HMAC key, which the sealed ticket carries under the Hieroglyph key. No PAN is bound here: the card
 * was swiped on the reader.
 */
class StandInSecureTouchEncryptor(private val keys: HieroglyphKeyProvider) : HieroglyphKeyEncryptor {
  private val random = SecureRandom()

  override fun encryptPinData(pinBlock: ByteArray): HieroglyphPinData {
    val key = keys.storedKey?.takeIf { it.expiresAtMs > System.currentTimeMillis() }
      ?: (runBlocking { keys.fetchKey() } as? HieroglyphKeyProvider.Response.Success)?.key
      ?: error("no Hieroglyph key")
    val nonce = ByteArray(16).also(random::nextBytes)
    val derived = hmac(key.keyBytes, nonce)
    val encrypted = aes("AES/ECB/NoPadding", key.keyBytes.copyOf(16), null, pinBlock)
    val sealedTicket = aes("AES/CBC/PKCS5Padding", key.keyBytes.copyOf(16), nonce, derived)
    return HieroglyphPinData(encrypted, hmac(derived.copyOfRange(16, 32), encrypted), sealedTicket, nonce, ByteArray(0))
  }
}
