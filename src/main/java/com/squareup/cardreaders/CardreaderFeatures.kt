/*
 * Maps a reader type to what it can do, then applies the payment and secure-session overrides.
 * featuresFor picks a fixed base CardreaderFeatures for each type. It then replaces the
 * secure-session type, with NFC-payload-only mode taking precedence over an explicit
 * secureSessionType.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.E1A
import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.CardreaderType.K1A
import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreader.CardreaderType.R4
import com.squareup.cardreader.CardreaderType.R6
import com.squareup.cardreader.CardreaderType.T2
import com.squareup.cardreader.CardreaderType.T2B
import com.squareup.cardreader.CardreaderType.T2C
import com.squareup.cardreader.CardreaderType.T3A
import com.squareup.cardreader.CardreaderType.UNKNOWN_OR_NOT_SUPPORTED

/** How a reader's link to the server is secured. */
enum class SecureSessionType { Standard, ECR, TransportSecurity, None }

/** What a reader can do. */
data class CardreaderFeatures(
  val readerType: CardreaderType,
  val secureSessionType: SecureSessionType,
  val supportsSwipes: Boolean = false,
  val supportsCoreDump: Boolean = false,
  val supportsDipSlotOverride: Boolean = false,
  val supportsTamper: Boolean = false,
  val supportsFirmwareUpdate: Boolean = false,
  val supportsEmvStoreAndForward: Boolean = false,
  val hasBattery: Boolean = false,
  val hasWirelessSignalStrength: Boolean = false
)

/**
 * The features of a [readerType]. Card payments (swipes, store-and-forward) are offered only with
 * [allowNonSquare]; a reader used only to read NFC payloads takes no payments and no secure session.
 */
fun featuresFor(
  readerType: CardreaderType,
  allowNonSquare: Boolean,
  secureSessionType: SecureSessionType? = null,
  onlySupportReadNfcPayload: Boolean = false
): CardreaderFeatures {
  /**
   * True only when non-Square payments are allowed and the reader is not NFC-payload-only. It
   * controls swipes on R4 and the T/K/E family, and store-and-forward on the R12 family.
   */
  val payments = allowNonSquare && !onlySupportReadNfcPayload
  /**
   * A `when` expression with no else branch, so adding a CardreaderType constant will not compile
   * until it is mapped here.
   */
  val features = when (readerType) {
    // R4 has no secure session; swipes are its only feature, and only when payments is true.
    R4 -> CardreaderFeatures(readerType, SecureSessionType.None, supportsSwipes = payments)
    // The R12 family alone gets a battery, wireless signal strength and store-and-forward, but no
    // swipes.
    R12, R12C, R12D -> CardreaderFeatures(
      readerType, SecureSessionType.Standard,
      supportsCoreDump = true, supportsTamper = true, supportsFirmwareUpdate = true,
      supportsEmvStoreAndForward = payments, hasBattery = true, hasWirelessSignalStrength = true
    )
    // For example, T2 with allowNonSquare true supports swipes; with it false, it keeps dip-slot
    // override, tamper and firmware update but loses swipes.
    T2, T2B, T2C, T3A, K1A, E1A -> CardreaderFeatures(
      readerType, SecureSessionType.Standard,
      supportsSwipes = payments, supportsCoreDump = true, supportsDipSlotOverride = true,
      supportsTamper = true, supportsFirmwareUpdate = true
    )
    // ECR has an ECR secure session and no other feature.
    ECR -> CardreaderFeatures(readerType, SecureSessionType.ECR)
    R6, UNKNOWN_OR_NOT_SUPPORTED -> CardreaderFeatures(readerType, SecureSessionType.None)
  }
  /**
   * For example, R12 with secureSessionType TransportSecurity gets TransportSecurity; with
   * onlySupportReadNfcPayload also true, it gets None.
   */
  return when {
    onlySupportReadNfcPayload -> features.copy(secureSessionType = SecureSessionType.None)
    secureSessionType != null -> features.copy(secureSessionType = secureSessionType)
    else -> features
  }
}
