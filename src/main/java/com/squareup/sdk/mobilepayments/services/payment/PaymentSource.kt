package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import java.nio.ByteBuffer

/** The reader a card source was read on, as the server tells them apart. */
enum class ReaderType { MAGSTRIPE, SMART_READER }

sealed class PaymentSource {
  /** An EBT card swiped on [readerType], with its PIN entered on Secure Touch. */
  class EbtSecureTouchCardSource(
    private val base64Encoder: Base64Encoder,
    private val readerType: ReaderType,
  ) : PaymentSource() {
    /** Reader type, account type, then the card bytes and the encrypted PIN, each after its length. */
    fun toEbtBase64String(cardBytes: ByteArray, data: SecureTouchEbtData): String =
      base64Encoder.encode(
        ByteBuffer.allocate(10 + cardBytes.size + data.encryptedPinData.size)
          .put(readerType.ordinal.toByte()).put(data.ebtAccountType.ordinal.toByte())
          .putInt(cardBytes.size).put(cardBytes).putInt(data.encryptedPinData.size).put(data.encryptedPinData)
          .array()
      )
  }
}

class SecureTouchEbtData(val encryptedPinData: ByteArray, val ebtAccountType: EbtAccountType)
