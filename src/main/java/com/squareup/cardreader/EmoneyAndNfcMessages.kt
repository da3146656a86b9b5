/*
 * Declares messages and outputs for features other than card payments: TMN e-money payments, NDEF
 * record reads and writes, HCE card emulation and simple card reads, plus the enums they carry.
 * TMN outputs come in three sealed groups (audio, transaction and UI), so a handler can route each
 * group with its own exhaustive when. Types whose fields include a ByteArray are plain classes, so
 * they are equal only to themselves. The others are data classes or data objects compared by
 * value. Cancel messages carry a sourceId string.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput

enum class TmnRequestType {
  TMN_REQUEST_TRANSACTION,
  TMN_REQUEST_CANCELLATION,
  TMN_REQUEST_CHECK_BALANCE,
  TMN_REQUEST_ONLINE_TEST,
}

enum class TmnBrandId { TMN_BRAND_ID_SUICA, TMN_BRAND_ID_ID, TMN_BRAND_ID_QUICPAY }

enum class TmnAudio { TMN_AUDIO_SUCCESS, TMN_AUDIO_FAILURE, TMN_AUDIO_RE_TOUCH_LOOP, TMN_AUDIO_STOP }

enum class TmnTransactionResult { TMN_RESULT_SUCCESS, TMN_RESULT_FAILURE, TMN_RESULT_CANCELED, TMN_RESULT_TIMEOUT }

enum class TmnMessage {
  TMN_MSG_ONLINE_PROCESSING,
  TMN_MSG_WAITING,
  TMN_MSG_PROCESSING_TRANSACTION,
  TMN_MSG_INSUFFICIENT_BALANCE,
  TMN_MSG_SEVERAL_SUICA_CARD,
  TMN_MSG_RETAP_WAITING,
  TMN_MSG_UNKNOWN_ERROR,
  TMN_MSG_WRITE_ERROR,
  TMN_MSG_INVALID_CARD,
  TMN_MSG_CANCEL,
  TMN_MSG_DIFFERENT_CARD,
  TMN_MSG_COMMON_ERROR,
  TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
  TMN_MSG_EXPIRED_CARD,
  TMN_MSG_LOCKED_MOBILE_SERVICE,
  TMN_MSG_WRONG_CARD_ERROR,
  TMN_MSG_POLLING_TIMEOUT,
  TMN_MSG_MIRYO_RESULT_SUCCESS,
  TMN_MSG_MIRYO_RESULT_FAILURE,
  TMN_MSG_MIRYO_RESULT_UNKNOWN,
  TMN_MSG_READ_ERROR,
  TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
  TMN_MSG_COMPLETE_NORMAL_SETTLE,
}

sealed interface TmnInteraction : ReaderInput {
  /**
   * requestType chooses among transaction, cancellation, balance check and online test for the
   * brand in brandId; amountAuthorized is a Long.
   */
  data class StartTmnPaymentInteraction(
    val requestType: TmnRequestType,
    val transactionId: String,
    val brandId: TmnBrandId,
    val amountAuthorized: Long
  ) : TmnInteraction

  class StartTmnMiryo(val miryoData: ByteArray, val miryoTransactionId: String) : TmnInteraction
  /**
   * Carries bytes to the reader as one undivided block.
   */
  class TmnSendBytesToReader(val bytes: ByteArray) : TmnInteraction
  data object AckTmnWriteNotify : TmnInteraction
}

sealed interface TmnPaymentFeatureOutput : ReaderOutput {
  sealed interface TmnPaymentAudioOutput : TmnPaymentFeatureOutput {
    data class OnAudioRequest(val audioMessage: TmnAudio) : TmnPaymentAudioOutput
  }

  sealed interface TmnPaymentTransactionOutput : TmnPaymentFeatureOutput {
    class OnTmnAuthRequest(val tmnData: ByteArray) : TmnPaymentTransactionOutput
    class OnTmnDataToTmn(val transactionId: String, val tmnData: ByteArray) : TmnPaymentTransactionOutput
    /**
     * balanceBefore and amount may be null, while miryoData is always present.
     */
    class OnTmnWriteNotify(val balanceBefore: Long?, val amount: Long?, val miryoData: ByteArray) : TmnPaymentTransactionOutput

    /**
     * A data class holding a List, so two completions with the same result and timings are equal.
     */
    data class OnTmnTransactionComplete(
      val tmnTransactionResult: TmnTransactionResult,
      val paymentTimings: List<Long>
    ) : TmnPaymentTransactionOutput
  }

  sealed interface TmnPaymentUiOutput : TmnPaymentFeatureOutput {
    /**
     * amount and balance are Strings here, unlike the Long amount in the payment request.
     */
    data class OnDisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String,
      val balance: String
    ) : TmnPaymentUiOutput
  }
}

enum class NdefApplicationType { NDEF_APPLICATION_TEAM_MANAGEMENT, NDEF_APPLICATION_LOYALTY, NDEF_APPLICATION_GIFT_CARD }

/**
 * storageType is a single byte stored beside the raw record bytes; as a plain class, RecordData
 * compares by reference.
 */
class RecordData(val storageType: Byte, val data: ByteArray)

sealed interface RecordInteraction : ReaderInput {
  /**
   * merchantId is nullable, while the application type, index and timeout must always be given.
   */
  class RequestReadRecord(
    val merchantId: ByteArray?,
    val ndefApplicationType: NdefApplicationType,
    val index: Int,
    val timeoutSeconds: Int
  ) : RecordInteraction

  /**
   * Both merchantId and uid may be null; forceOverWrite is always given.
   */
  class RequestWriteRecord(
    val merchantId: ByteArray?,
    val ndefApplicationType: NdefApplicationType,
    val index: Int,
    val recordData: RecordData,
    val forceOverWrite: Boolean,
    val uid: ByteArray?,
    val timeoutSeconds: Int
  ) : RecordInteraction

  class RequestMidResponse(val cak: ByteArray) : RecordInteraction
}

sealed interface RecordPaymentFeatureOutput : ReaderOutput {
  /**
   * merchantId, uid and recordData are nullable, so a completion can report a resultCode with none
   * of them.
   */
  class OnRecordRequestComplete(
    val resultCode: Int,
    val merchantId: ByteArray?,
    val uid: ByteArray?,
    val index: Int,
    val totalIndex: Int,
    val recordData: RecordData?
  ) : RecordPaymentFeatureOutput

  /**
   * uidLength is nullable and travels beside the uid bytes.
   */
  class OnMidRequest(val uid: ByteArray, val uidLength: Int?) : RecordPaymentFeatureOutput
}

enum class HceCardType { HCE_CARD_TYPE_SIMPLE_SETUP, HCE_CARD_TYPE_NDEF }

enum class HceResult { HCE_RESULT_SUCCESS, HCE_RESULT_CALL_UNEXPECTED, HCE_RESULT_INVALID_PARAMETER, HCE_RESULT_NOT_INITIALIZED }

enum class HceSessionResult {
  HCE_SESSION_RESULT_SUCCESSFUL,
  HCE_SESSION_RESULT_UNSUCCESSFUL,
  HCE_SESSION_RESULT_UNUSED,
  HCE_SESSION_RESULT_UNKNOWN_ERROR,
  HCE_SESSION_RESULT_TIMEOUT,
  HCE_SESSION_RESULT_PARTIAL_READ,
}

sealed interface HceCardReaderFeatureInput : ReaderInput {
  data object InitializeHceCardReaderFeature : HceCardReaderFeatureInput
  /**
   * The payload is raw bytes; as a plain class, StartHce compares by reference.
   */
  class StartHce(val cardType: HceCardType, val payload: ByteArray, val timeoutSeconds: Int) : HceCardReaderFeatureInput
  data class CancelHce(val sourceId: String) : HceCardReaderFeatureInput
}

sealed interface HceCardreaderFeatureOutput : ReaderOutput {
  /**
   * Pairs the input it answers with an HceResult, so a result can be matched to its message.
   */
  data class HceFeatureResult(val message: ReaderInput, val result: HceResult) : HceCardreaderFeatureOutput

  /**
   * The outcome of one HCE session: card type, session result and card data bytes.
   */
  class OnHceCardReadComplete(
    val hceCardType: HceCardType,
    val hceResult: HceSessionResult,
    val cardData: ByteArray
  ) : HceCardreaderFeatureOutput
}

enum class ScrCardType { SCR_CARD_TYPE_NOT_USED, SCR_CARD_TYPE_SIMPLE_SETUP }

enum class ScrReadCardResult {
  READ_CARD_RESULT_SUCCESS,
  READ_CARD_RESULT_INVALID,
  READ_CARD_RESULT_TIMEOUT,
  READ_CARD_RESULT_UNKNOWN_ERROR,
  READ_CARD_RESULT_CARD_ERROR,
}

enum class ScrResult { SCR_RESULT_SUCCESS, SCR_RESULT_CALL_UNEXPECTED, SCR_RESULT_INVALID_PARAMETER, SCR_RESULT_NOT_INITIALIZED }

sealed interface SimpleCardReadFeatureMessage : ReaderInput {
  data object InitializeSimpleCardReadFeature : SimpleCardReadFeatureMessage
  data class StartReadCard(val cardType: ScrCardType, val timeoutMs: Long) : SimpleCardReadFeatureMessage

  /**
   * Keys, certificates and payload travel as raw ByteArrays. As a plain class it compares by
   * reference, and its default toString shows no field values.
   */
  class StartTapToSetUp(
    val cardType: ScrCardType,
    val timeoutMs: Long,
    val privateKey: ByteArray,
    val publicKey: ByteArray,
    val issuerCert: ByteArray,
    val iccCert: ByteArray,
    val payload: ByteArray
  ) : SimpleCardReadFeatureMessage

  data class CancelReadCard(val sourceId: String) : SimpleCardReadFeatureMessage
}

sealed interface SimpleCardReadFeatureOutput : ReaderOutput {
  /**
   * Carries the card type back together with the read result and the card data.
   */
  class OnReadCardComplete(
    val result: ScrReadCardResult,
    val cardType: ScrCardType,
    val cardData: ByteArray
  ) : SimpleCardReadFeatureOutput

  /**
   * Pairs the input it answers with an ScrResult.
   */
  data class SimpleCardReadFeatureResult(val message: ReaderInput, val result: ScrResult) : SimpleCardReadFeatureOutput
}
