/*
 * Defines the inputs the app sends a card reader's secure-session, secure-touch and ECR features,
 * and the outputs those features send back. Every input implements ReaderInput and every output
 * implements ReaderOutput, and each feature's traffic is a sealed family, so a `when` over it must
 * cover every case. Store-and-forward traffic is a nested sealed subfamily keyed by reader id. The
 * reader asks for its cached session through OnReadCache, OnWriteCache and OnClearCache, and the
 * app hands a session back with ApplyCachedSession. Types that hold PIN digits, packets or key
 * bytes either override toString or are plain classes, whose toString does not print their fields.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput

/**
 * Carried by InitializeSecureSessionFeature when the secure-session feature is set up.
 */
enum class SecureSessionOfflineMode { SUPPORTED, UNPLANNED_OFFLINE, NONE }

sealed interface SecureSessionFeatureMessage : ReaderInput {
  data class InitializeSecureSessionFeature(val offlineMode: SecureSessionOfflineMode) : SecureSessionFeatureMessage
  data object RetrySecureSession : SecureSessionFeatureMessage
  /**
   * The payload is a List<Byte>, not a ByteArray, so data-class equality compares the bytes
   * themselves.
   */
  data class ProcessServerMessage(val message: List<Byte>) : SecureSessionFeatureMessage
  data object NotifySecureSessionServerError : SecureSessionFeatureMessage
  data object OnPinBypass : SecureSessionFeatureMessage
  data object PinPadReset : SecureSessionFeatureMessage
  data object SubmitPinBlock : SecureSessionFeatureMessage
  data class OnPinDigitEntered(val digit: Int) : SecureSessionFeatureMessage {
    /**
     * Hides the digit, so a logged message shows only its type.
     */
    override fun toString() = "OnPinDigitEntered(<redacted>)"
  }

  sealed interface StoreAndForwardSecureSessionFeatureMessage : SecureSessionFeatureMessage {
    /**
     * A plain class, not a data class: equality is by identity, and toString does not print
     * sessionData.
     */
    class ApplyCachedSession(val readerId: String, val sessionData: ByteArray) : StoreAndForwardSecureSessionFeatureMessage
  }
}

sealed interface SecureSessionFeatureOutput : ReaderOutput {
  /** The reader's answer to a [message] it was sent. */
  data class SecureSessionResult(
    val message: SecureSessionFeatureMessage,
    val result: SecureSessionFeatureResult
  ) : SecureSessionFeatureOutput

  /** A packet the reader wants relayed to the secure-session server. */
  class OnSecureSessionSendToServer(val packet: List<Byte>) : SecureSessionFeatureOutput {
    /**
     * Prints only the packet length, never its bytes.
     */
    override fun toString() = "OnSecureSessionSendToServer(${packet.size} bytes)"
  }

  data object OnSecureSessionValid : SecureSessionFeatureOutput
  data object OnSecureSessionInvalid : SecureSessionFeatureOutput
  data object OnLocalSecureSessionRevoked : SecureSessionFeatureOutput

  /** The server's verdict on the session, relayed by the reader. */
  data class OnSecureSessionResult(
    val result: SecureSessionFeatureResult,
    val serverError: SecureSessionServerError,
    val uxHint: SecureSessionUxHint = SecureSessionUxHint.NoSuggestedAction,
    val localizedTitle: String = "",
    val localizedDescription: String = ""
  ) : SecureSessionFeatureOutput

  /**
   * The reader's request that the app collect a PIN for the described card.
   */
  data class OnPinRequested(
    val cardDescription: CardDescription,
    val canSkip: Boolean,
    val finalPinAttempt: Boolean,
    val isRetry: Boolean
  ) : SecureSessionFeatureOutput

  /**
   * The reader's side of the store-and-forward session cache, each request keyed by reader id.
   */
  sealed interface StoreAndForwardSecureSessionOutput : SecureSessionFeatureOutput {
    data class OnExpirationTime(val remainingTimeSeconds: Long) : StoreAndForwardSecureSessionOutput
    /**
     * A plain class, so sessionData takes no part in equality or toString.
     */
    class OnWriteCache(val readerId: String, val sessionData: ByteArray) : StoreAndForwardSecureSessionOutput
    data class OnClearCache(val readerId: String) : StoreAndForwardSecureSessionOutput
    data class OnReadCache(val readerId: String) : StoreAndForwardSecureSessionOutput
  }

  /**
   * Shared by SecureSessionResult and OnSecureSessionResult.
   */
  enum class SecureSessionFeatureResult { Success, Failure, NotInitialized, InvalidParameter, CallUnexpected }

  enum class SecureSessionServerError {
    None,
    SellerNotEligible,
    SellerNotActivated,
    DeviceHardwareNotSupported,
    DeviceInDeveloperMode,
    GenericSecureSessionError,
  }

  enum class SecureSessionUxHint { NoSuggestedAction, SuggestActivation, SuggestContactSupport }
}

sealed interface SecureTouchFeatureMessage : ReaderInput {
  data object InitializeSecureTouchFeature : SecureTouchFeatureMessage
}

/** What the PIN pad needs to ask for a PIN on the phone's screen. */
data class SecureTouchPinRequestData(
  val cardInfo: CardInfo,
  val canSkip: Boolean,
  val finalPinAttempt: Boolean
)

sealed interface SecureTouchFeatureOutput : ReaderOutput {
  data object OnSecureTouchStarted : SecureTouchFeatureOutput
  data class OnSecureTouchFinished(val result: SecureTouchResult) : SecureTouchFeatureOutput

  enum class SecureTouchResult { Completed, UserCancelled, FailedToComplete }
}

/**
 * Nested under SecureTouchFeatureOutput, so an exhaustive `when` on SecureTouchFeatureOutput must
 * also handle these subtypes.
 */
sealed interface ActualSecureTouchFeatureOutput : SecureTouchFeatureOutput {
  data class ShowSecureTouchPinPad(val secureTouchPinRequestData: SecureTouchPinRequestData) : ActualSecureTouchFeatureOutput
  /**
   * Carries the same request data as ShowSecureTouchPinPad.
   */
  data class OnStandalonePinEntryReady(val secureTouchPinRequestData: SecureTouchPinRequestData) : ActualSecureTouchFeatureOutput

  /** A keypad event; its type belongs to the secure-touch PIN pad. */
  data class OnSecureTouchFeatureEvent(val secureTouchFeatureEvent: Any) : ActualSecureTouchFeatureOutput
}

sealed interface EcrFeatureMessage : ReaderInput {
  data object InitializeEcrFeature : EcrFeatureMessage
  /**
   * A plain class: equality is by identity, and toString does not print authorizationData.
   */
  class EcrExtractPan(val authorizationData: ByteArray) : EcrFeatureMessage

  /** [pinblock] is kept redacted so that it never reaches a log. */
  class EcryptEcrPinEntry(val pinblock: Any, val pseudoPanblock: ByteArray) : EcrFeatureMessage
}

sealed interface EcrFeatureOutput : ReaderOutput {
  data class EcrKeyValidationFailed(val reason: String) : EcrFeatureOutput
  data object CollectPinUponArqc : EcrFeatureOutput
  data object EcrPinEncryptionFailed : EcrFeatureOutput

  /**
   * A plain class, so none of the three byte arrays shows up in toString or takes part in
   * equality.
   */
  class EncryptedEcrPinEntry(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray
  ) : EcrFeatureOutput

  /**
   * A plain class like EncryptedEcrPinEntry: identity equality, and no byte contents in toString.
   */
  class EncryptedEcrPanEntry(
    val encryptedPanblock: ByteArray,
    val encryptionIv: ByteArray,
    val hmacPan: ByteArray,
    val sealedTicket: ByteArray,
    val nonce: ByteArray,
    val pseudoPanblock: ByteArray
  ) : EcrFeatureOutput
}
