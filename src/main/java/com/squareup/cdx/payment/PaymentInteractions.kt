/*
 * Defines the values that flow into and out of reader interactions: EMV payments, swipes, Apple
 * VAS, HCE card emulation, NFC payloads and NFC records. Each interaction has a request that
 * starts it, actions the caller sends in, and events or results it reports. These carry the
 * InteractionActionApi and InteractionEventApi markers, so one stream type can hold them. The two
 * InteractionEvent.FatalError classes implement the event or result interface of the EMV, record,
 * VAS, HCE, NFC-payload and e-money interactions, so the same failure can end any of them. Two
 * helpers adapt reader output: createSuccessfulSwipe builds swipe events, and toTerminatedReason
 * maps a standard payment message to a termination reason.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.RecordData
import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.ScrReadCardResult
import com.squareup.cardreader.HceResult
import com.squareup.cardreader.SecureTouchPinRequestData
import com.squareup.cardreaders.Readiness
import com.squareup.protos.client.nfc_card_emulation.SimpleSetupPayload
import com.squareup.util.ComparableByteArray
import java.io.IOException

/** What a caller sends into any reader interaction. */
sealed interface InteractionAction : InteractionActionApi {
  /**
   * Cancel implements both InteractionAction and EmvPaymentInteractionAction, so one type serves
   * as the cancel for EMV payments and for the other interactions. RealTmnPaymentInteraction
   * accepts it too.
   */
  data class Cancel(val sourceId: String) : InteractionAction, EmvPaymentInteractionAction
}

/**
 * What a caller sends into an EMV payment on the reader. The nested classes that do not extend this
 * type are the payment engine's names; [RealEmvPaymentInteraction] translates them.
 */
sealed interface EmvPaymentInteractionAction : InteractionActionApi {
  /**
   * This is a plain class, so equality is by identity, unlike the data classes beside it.
   */
  class AuthorizeWithResponseData(val data: List<Byte>) : EmvPaymentInteractionAction
  data class ChooseAccount(val account: PaymentAccountType) : EmvPaymentInteractionAction
  data class ChooseApplication(val application: EmvApplication) : EmvPaymentInteractionAction
  data object OnPinBypass : EmvPaymentInteractionAction
  data class OnPinDigitEntered(val digit: Int) : EmvPaymentInteractionAction {
    /**
     * The digit is kept out of toString so that logging the action does not print a PIN digit,
     * while the data class's equality still compares it.
     */
    override fun toString() = "OnPinDigitEntered(<redacted>)"
  }
  data object OnPinPadReset : EmvPaymentInteractionAction
  data object SubmitPinBlock : EmvPaymentInteractionAction
  class EncryptEcrPin(val pinblock: ByteArray, val pseudoPanblock: ByteArray) : EmvPaymentInteractionAction
  class ExtractEcrPan(val authorizationData: ByteArray) : EmvPaymentInteractionAction

  /**
   * These classes implement only InteractionActionApi and not EmvPaymentInteractionAction, so they
   * stay outside that sealed hierarchy, and a when over it need not handle them.
   */
  data class AppSelectionResult(val aid: String) : InteractionActionApi
  data class AccountSelectionResult(val account: PaymentAccountType) : InteractionActionApi
  data object PinEntryConfirmed : InteractionActionApi
  data object PinEntryCanceled : InteractionActionApi
  data object PinCleared : InteractionActionApi
  /**
   * Like OnPinDigitEntered, the toString hides the digit; as a plain class, this action compares
   * by identity.
   */
  class PinDigitSelected(val digit: Int) : InteractionActionApi {
    override fun toString() = "PinDigitSelected(<redacted>)"
  }
  data object EcrPinEntryConfirmed : InteractionActionApi
}

/** What starts an EMV interaction on the reader. */
sealed interface EmvPaymentInteractionRequest {
  /**
   * processOffline picks the store-and-forward start message in toEmvPaymentInteraction, and
   * contactlessEnabled is used only when processOffline is false.
   */
  data class PaymentInteraction(
    val transactionType: TransactionType,
    val timeMs: Long,
    val amount: Long,
    val processOffline: Boolean,
    val contactlessEnabled: Boolean
  ) : EmvPaymentInteractionRequest {
    enum class TransactionType { Payment, Refund }
  }

  /**
   * toEmvPaymentInteraction starts this request with contactless on and swipe off. It is a plain
   * class because it holds a ByteArray.
   */
  class VasPaymentInteraction(
    val timeMs: Long,
    val amount: Long,
    val passUrl: String,
    val merchantLoyaltyId: ByteArray
  ) : EmvPaymentInteractionRequest

  /**
   * toEmvPaymentInteraction starts this request with both contactless and swipe off, so the card
   * must be inserted.
   */
  data class PinOnlyInteraction(val timeMs: Long, val amount: Long) : EmvPaymentInteractionRequest
}

/** The events every reader interaction can end with. */
sealed interface InteractionEvent : InteractionEventApi {
  sealed interface FatalError : InteractionEvent {
    /**
     * RealTmnPaymentInteraction emits this with NotConnected when the reader disconnects and there
     * is no pending Miryo recovery.
     */
    data class ReaderBecameUnavailable(val reason: Readiness.NotReady) :
      FatalError, PaymentInteractionEvent, RecordInteractionEvent, AppleVasInteractionResult, HceInteractionResult,
      NfcPayloadInteractionResult, TmnPaymentInteractionEvent

    /**
     * RealTmnPaymentInteraction emits this with NotConnected on subscribe when it has no workflow,
     * which happens when no suitable reader was connected.
     */
    data class ErrorStartingInteraction(val reason: Readiness.NotReady) :
      FatalError, PaymentInteractionEvent, RecordInteractionEvent, AppleVasInteractionResult, HceInteractionResult,
      NfcPayloadInteractionResult, TmnPaymentInteractionEvent
  }
}

/**
 * What an EMV payment on the reader reports. Constructors take the reader workflow's names; the
 * payment engine reads some under other names, given as extra properties.
 */
sealed interface PaymentInteractionEvent : InteractionEventApi {
  data class CardPresenceChanged(val present: Boolean, val cardreaderType: CardreaderType) : PaymentInteractionEvent

  sealed interface Request : PaymentInteractionEvent {
    /**
     * The constructor uses the reader workflow's names; the getters below expose the same values
     * under the payment engine's names.
     */
    data class EmvAuthRequest(
      val authorizationData: List<Byte>,
      val isCardPresenceDetected: Boolean,
      val cardDescription: CardDescription,
      val isContactless: Boolean,
      val cardReaderType: CardreaderType
    ) : Request {
      val requestData get() = authorizationData
      val contactless get() = isContactless
      val cardreaderType get() = cardReaderType

      /**
       * This overload replaces only the authorization data, by calling the generated copy with
       * authorizationData = requestData, so a caller can write copy(requestData = bytes) using the
       * engine's name.
       */
      fun copy(requestData: List<Byte>) = copy(authorizationData = requestData, cardReaderType = cardReaderType)
    }

    data class CardActionRequired(
      val cardAction: CardAction,
      val standardMessage: StandardPaymentMessage,
      val cardreaderType: CardreaderType
    ) : Request

    data class AccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: List<String>,
      val applicationId: String,
      val cardreaderType: CardreaderType
    ) : Request

    data class ApplicationSelectionRequired(
      val applications: List<EmvApplication>,
      val cardreaderType: CardreaderType
    ) : Request

    /**
     * The getters below expose canSkipPinEntry, finalPinEntryAttempt, isContactless and
     * cardReaderType under the engine's names, with no conversion.
     */
    data class PinRequest(
      val cardDescription: CardDescription,
      val canSkipPinEntry: Boolean,
      val finalPinEntryAttempt: Boolean,
      val isRetry: Boolean,
      val cardReaderType: CardreaderType,
      val isContactless: Boolean
    ) : Request {
      val canSkip get() = canSkipPinEntry
      val finalPinAttempt get() = finalPinEntryAttempt
      val contactless get() = isContactless
      val cardreaderType get() = cardReaderType
    }

    /**
     * A swipe that a smart reader passed through during the payment is reported as a request, not
     * as a result.
     */
    data class SwipePassthrough(val swipe: SwipeEvent.SuccessfulSwipe, val cardreaderType: CardreaderType) : Request
    data class EcrPinRequest(val cardreaderType: CardreaderType) : Request
  }

  sealed interface Result : PaymentInteractionEvent {
    /**
     * The getters below give the engine's names; for example, data returns authData and
     * signatureRequested returns signatureCaptured.
     */
    data class PaymentApprovedByCard(
      val authData: List<Byte>,
      val approvedOffline: Boolean,
      val signatureCaptured: Boolean,
      val cardReaderType: CardreaderType,
      val applicationId: String?,
      val applicationName: String?
    ) : Result {
      val data get() = authData
      val signatureRequested get() = signatureCaptured
      val cardreaderType get() = cardReaderType
      val emvApplicationId get() = applicationId
      val emvApplicationName get() = applicationName
    }

    data class PinOnlyDataCollected(val data: List<Byte>, val cardreaderType: CardreaderType) : Result

    data class PaymentCompletedBySuccessfulSwipe(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: FallbackType,
      val cardreaderType: CardreaderType
    ) : Result {
      enum class FallbackType { None, Scheme, Technical }
    }

    data class PaymentInteractionTerminated(
      val paymentData: List<Byte>,
      val cardDescription: CardDescription?,
      val terminatedReason: TerminatedReason,
      val cardAction: CardAction,
      val cardreaderType: CardreaderType
    ) : Result {
      /**
       * This shorthand builds a termination with no payment data, no card description and
       * CardAction.None.
       */
      constructor(terminatedReason: TerminatedReason, cardreaderType: CardreaderType) :
        this(emptyList(), null, terminatedReason, CardAction.None, cardreaderType)

      enum class TerminatedReason {
        NfcTimeout,
        PinOnlyTimeout,
        GenericDecline,
        CardRemoved,
        CardReadError,
        ProcessingError,
        UseChipReader,
        VasPaymentError,
      }
    }

    data class PaymentCanceled(val cardreaderType: CardreaderType) : Result

    /**
     * This is a plain class holding ByteArrays, so equality is by identity.
     */
    class VasErrorResponse(
      val vasProtocol: Int,
      val vasResult: Int,
      val merchantLoyaltyData: ByteArray,
      val buyerLoyaltyData: ByteArray,
      val cardReaderType: CardreaderType
    ) : Result
  }

  sealed interface VasResponse : PaymentInteractionEvent {
    data class VasResponseReceivedDataFromBuyer(
      val buyerLoyaltyData: ComparableByteArray,
      val cardreaderType: CardreaderType
    ) : VasResponse

    data class VasResponsePassSentToBuyer(val cardreaderType: CardreaderType) : VasResponse
  }

  data class TechnicalFallbackRequiredButNoSwipeReader(
    val standardMessage: StandardPaymentMessage,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  data class SecureTouchPinStarted(
    val cardreaderType: CardreaderType,
    val secureTouchPinRequestData: SecureTouchPinRequestData?
  ) : PaymentInteractionEvent

  data class SecureTouchPinDigitCountChanged(val digitCount: Int, val cardReaderType: CardreaderType) : PaymentInteractionEvent
  data class EcrKeyValidationFailed(val cardreaderType: CardreaderType) : PaymentInteractionEvent

  /**
   * This class holds only byte arrays and a reader type and is not a data class, so two instances
   * compare equal only if they are the same object; the same holds for EcrPanEncrypted.
   */
  class EcrPinEncrypted(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  class EcrPanEncrypted(
    val encryptedPanblock: ByteArray,
    val encryptionIv: ByteArray,
    val hmacPan: ByteArray,
    val sealedTicket: ByteArray,
    val nonce: ByteArray,
    val pseudoPanblock: ByteArray,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent
}

/** A swipe, from a magstripe reader or passed through a smart reader. */
sealed interface SwipeEvent {
  class SuccessfulSwipe(
    val data: List<Byte>,
    val cardDescription: CardDescription,
    val readerType: CardreaderType
  ) : SwipeEvent {
    /**
     * card is an alias for cardDescription.
     */
    val card get() = cardDescription
  }

  data object FailedSwipe : SwipeEvent
  data object ChipCardSwiped : SwipeEvent
}

/**
 * RealCardreaderPayments.swipes uses this to turn each OnSwipePassthrough message into a swipe,
 * tagged with the type of the reader that sent it.
 */
fun createSuccessfulSwipe(data: List<Byte>, cardDescription: CardDescription, type: CardreaderType) =
  SwipeEvent.SuccessfulSwipe(data, cardDescription, type)

/**
 * The when lists every StandardPaymentMessage entry, so it yields a reason for any message.
 * NfcTimeout, PinOnlyTimeout and VasPaymentError never come out of this mapping.
 */
fun StandardPaymentMessage.toTerminatedReason(): PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason =
  when (this) {
    StandardPaymentMessage.UseChipReader -> PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.UseChipReader
    // A request to present the card again is reported as CardRemoved.
    StandardPaymentMessage.PresentCardAgain -> PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.CardRemoved
    StandardPaymentMessage.ProcessingError -> PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.ProcessingError
    StandardPaymentMessage.CardReadError -> PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.CardReadError
    // None and Declined both map to GenericDecline.
    StandardPaymentMessage.None,
    StandardPaymentMessage.Declined -> PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline
  }

/** How an Apple VAS (loyalty pass only) interaction ends. */
sealed interface AppleVasInteractionResult : InteractionEventApi {
  data object PassSentToBuyer : AppleVasInteractionResult
  data class ReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) : AppleVasInteractionResult

  data class VasFatalError(
    val vasProtocol: Int,
    val loyaltyResult: Int,
    val merchantLoyaltyData: ComparableByteArray,
    val buyerLoyaltyData: ComparableByteArray
  ) : AppleVasInteractionResult

  data object Cancelled : AppleVasInteractionResult
}

enum class HceSessionFailureReason { UNSUCCESSFUL, UNKNOWN_ERROR, TIMEOUT, PARTIAL_READ }

/** How an HCE (card emulation) session ends. */
sealed interface HceInteractionResult : InteractionEventApi {
  data class Success(val cardData: ComparableByteArray) : HceInteractionResult

  sealed interface Failure : HceInteractionResult {
    data class StartingHceInteractionFailed(val result: HceResult) : Failure
    /**
     * A failed session carries the card data alongside the failure reason.
     */
    data class HceSessionFailed(val reason: HceSessionFailureReason, val cardData: ComparableByteArray) : Failure
  }

  data object Cancelled : HceInteractionResult
}

enum class NfcPayloadType { SimpleSetup }

sealed interface NfcPayload {
  data class SimpleSetup(val payload: SimpleSetupPayload) : NfcPayload
}

/** How an NFC payload read or send ends. */
sealed interface NfcPayloadInteractionResult : InteractionEventApi {
  data object Cancelled : NfcPayloadInteractionResult
  data class CardreaderError(val result: ScrReadCardResult) : NfcPayloadInteractionResult
}

/**
 * Reads and sends both extend NfcPayloadInteractionResult, so they share its Cancelled and
 * CardreaderError outcomes besides their own.
 */
sealed interface ReadNfcPayloadInteractionResult : NfcPayloadInteractionResult {
  data class Success(val payload: NfcPayload) : ReadNfcPayloadInteractionResult

  sealed interface Failure : ReadNfcPayloadInteractionResult {
    /**
     * InvalidPayload keeps the IOException so the caller can see why the payload was rejected.
     */
    data class InvalidPayload(val e: IOException) : Failure
  }
}

sealed interface SendNfcPayloadInteractionResult : NfcPayloadInteractionResult {
  data object Success : SendNfcPayloadInteractionResult
}

sealed interface SendNfcPayloadInteractionRequest {
  class SimpleSetup(
    val privateKey: ByteArray,
    val publicKey: ByteArray,
    val issuerCert: ByteArray,
    val iccCert: ByteArray,
    val payload: ByteArray
  ) : SendNfcPayloadInteractionRequest
}

/** The merchant a record belongs to: a secret the reader derives keys from, or a plain token. */
sealed interface MerchantId {
  val bytes: ByteArray

  class MerchantIdSecret(override val bytes: ByteArray) : MerchantId
  class MerchantIdToken(override val bytes: ByteArray) : MerchantId
}

sealed interface RecordInteractionRequest {
  class ReadRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    val timeoutSeconds: Int
  ) : RecordInteractionRequest

  class WriteRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    val data: RecordData,
    val forceOverWrite: Boolean,
    val uid: ByteArray?,
    val timeoutSeconds: Int
  ) : RecordInteractionRequest

  /**
   * Unlike ReadRecord and WriteRecord, erase takes raw, nullable merchant bytes rather than a
   * MerchantId.
   */
  class EraseRecord(
    val merchantId: ByteArray?,
    val applicationType: NdefApplicationType,
    val timeoutSeconds: Int
  ) : RecordInteractionRequest

  class MidResponse(val cak: ByteArray) : RecordInteractionRequest
}

/** How an NFC record read, write or erase ends. */
sealed interface RecordInteractionEvent : InteractionEventApi {
  class Success(
    val merchantId: ByteArray?,
    val uid: ByteArray?,
    val index: Int,
    val totalIndex: Int,
    val data: RecordData?
  ) : RecordInteractionEvent {
    /**
     * toString shows only the two indexes and leaves merchantId, uid and the record data out of
     * logs.
     */
    override fun toString() = "Success(index=$index, totalIndex=$totalIndex)"
  }

  sealed interface RecordError : RecordInteractionEvent {
    data object MerchantIdNotFound : RecordError
    data object RecordExists : RecordError
    data object RecordNotFound : RecordError
    data object Timeout : RecordError
    /**
     * Only Failed carries a value, the raw result code; every other record error is a singleton.
     */
    data class Failed(val resultCode: Int) : RecordError
    data object UnsupportedCard : RecordError
    data object CardFull : RecordError
    data object IncorrectApplicationType : RecordError
    data object UidMismatch : RecordError
    data object DefectiveCard : RecordError
    data object NotActivated : RecordError
    data object IncorrectMerchantId : RecordError
    data object Canceled : RecordError
    data object CryptoError : RecordError
  }
}
