// Stands in for the embedded reader's ECR feature (tap to pay on the phone): encrypts the tapped card's PAN, and the PIN block entered on the phone, under the Hieroglyph key the ECR secure session fetched.
package com.squareup.cardreader

import com.squareup.posencryption.HieroglyphKeyProvider
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each tap takes a fresh nonce; the Hieroglyph key and the nonce give the tap's AES and HMAC keys. The
 * sealed ticket carries the card's cryptogram under the Hieroglyph key. The pseudo PAN block is the
 * card's PAN field under the tap's key: the phone never sees the PAN, and the PIN block is bound to it
 * as ISO 9564 format 4 asks.
 */
class StandInEcr(private val keys: HieroglyphKeyProvider) {
  private val random = SecureRandom()
  private var encKey = ByteArray(0)
  private var macKey = ByteArray(0)
  private var pseudoPanblock: ByteArray? = null

  fun extractPan(card: StandInCard, authorizationData: ByteArray): EcrFeatureOutput {
    val key = keys.storedKey?.takeIf { it.expiresAtMs > System.currentTimeMillis() }
      ?: return EcrFeatureOutput.EcrKeyValidationFailed("no valid Hieroglyph key")
    val nonce = ByteArray(16).also(random::nextBytes)
    val iv = ByteArray(16).also(random::nextBytes)
    val derived = hmac(key.keyBytes, nonce)
    encKey = derived.copyOf(16)
    macKey = derived.copyOfRange(16, 32)
    val encryptedPanblock = aes("AES/CBC/PKCS5Padding", encKey, iv, card.pan.toByteArray())
    // The PAN field: its length beyond 12, then its digits, zero-filled to 16 bytes.
    val panField = "${card.pan.length - 12}${card.pan}".padEnd(32, '0').chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    val pseudo = aes("AES/ECB/NoPadding", encKey, null, panField).also { pseudoPanblock = it }
    val sealedTicket = aes("AES/CBC/PKCS5Padding", key.keyBytes.copyOf(16), nonce, authorizationData)
    return EcrFeatureOutput.EncryptedEcrPanEntry(encryptedPanblock, iv, hmac(macKey, encryptedPanblock), sealedTicket, nonce, pseudo)
  }

  /** A format 4 plain PIN field (control 4, length 4 to 12) bound to this tap's PAN is encrypted; anything else fails. */
  fun encryptPin(pinField: ByteArray, pseudo: ByteArray): EcrFeatureOutput {
    val length = pinField.firstOrNull()?.toInt()?.and(0x0f) ?: 0
    if (pinField.size != 16 || pinField[0].toInt() shr 4 != 4 || length !in 4..12 || !pseudo.contentEquals(pseudoPanblock)) {
      return EcrFeatureOutput.EcrPinEncryptionFailed
    }
    val panField = aes("AES/ECB/NoPadding", encKey, null, pseudo, Cipher.DECRYPT_MODE)
    val intermediate = aes("AES/ECB/NoPadding", encKey, null, pinField)
    val encrypted = aes("AES/ECB/NoPadding", encKey, null, ByteArray(16) { (intermediate[it].toInt() xor panField[it].toInt()).toByte() })
    return EcrFeatureOutput.EncryptedEcrPinEntry(encrypted, pseudo, hmac(macKey, encrypted))
  }
}

/** AES under [key] ([iv] for CBC), as the stand-ins that encrypt under Hieroglyph keys, and the server that opens it, use it. */
internal fun aes(transformation: String, key: ByteArray, iv: ByteArray?, data: ByteArray, mode: Int = Cipher.ENCRYPT_MODE) =
  Cipher.getInstance(transformation).run {
    init(mode, SecretKeySpec(key, "AES"), iv?.let(::IvParameterSpec))
    doFinal(data)
  }

internal fun hmac(key: ByteArray, data: ByteArray) =
  Mac.getInstance("HmacSHA256").run {
    init(SecretKeySpec(key, "HmacSHA256"))
    doFinal(data)
  }
