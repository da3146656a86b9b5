// Stands in for the payment side of the card reader's firmware: EMV (dip, tap, swipe, PIN, application selection), a swiped card's PIN alone, VAS, e-money, NFC records, HCE and NFC payloads, answered from the card held to the reader, or presented once a start waits for one; a card taken out ends the chip payment it was in.
package com.squareup.cardreader

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.util.Redacted
import java.security.MessageDigest

/** A card held to the reader, and how: dipped into the chip slot, tapped, or swiped. */
data class StandInCard(
  val entry: Entry,
  val pan: String = "4111111111111111",
  val brand: CardBrand = CardBrand.VISA,
  val pin: String? = null,
  val applications: List<EmvApplication> = listOf(EmvApplication("VISA CREDIT", "A0000000031010")),
  /** A phone wallet's loyalty passes, by merchant id; null for a card that is no wallet. */
  val vasPasses: Map<String, List<Byte>>? = null,
  /** What an NFC tag holds; a tap-to-set-up writes it. */
  var nfcPayload: ByteArray? = null,
  /** An NFC badge: its UID, and the records it holds for one merchant and application. */
  val uid: ByteArray = pan.toByteArray().copyOf(7),
  val records: MutableList<RecordData> = mutableListOf(),
  var recordMerchantId: ByteArray? = null,
  var recordApplication: NdefApplicationType? = null,
  /** An e-money card's balance, and whether it is lifted before the next write lands. */
  var balance: Long = 0,
  var tearOffBeforeWrite: Boolean = false
) {
  enum class Entry { DIP, TAP, SWIPE }
}

/** The reader's payment features: what it answers depends on [card] and on what it was sent before. */
class StandInPayments(private val reader: StandInReader) {
  /** The card the buyer presents; set before or during an interaction. */
  var card: StandInCard? = null
  private var amount = 0L
  private var application: EmvApplication? = null
  private val pinDigits = StringBuilder()
  private var pinTries = 0
  private var waitingForCard = false
  private var pinOnly = false
  private var chipPayment = false
  /** A start that came before any card, with the number of outputs already answered to it. */
  private var waitingFor: Pair<ReaderInput, Int>? = null
  private val ecr = reader.traits.hieroglyphKeys?.let(::StandInEcr)

  /** A card dipped into the slot: a payment waiting for one goes on with it. */
  fun insert(card: StandInCard): List<ReaderOutput> {
    this.card = card
    reader.cardPresent = true
    return if (waitingForCard) start(amount).drop(1) else listOf(EmvPaymentFeatureOutput.OnCardPresenceChanged(true))
  }

  /** A card swiped through the magstripe: the reader passes its track on, and holds the card for a PIN. */
  fun swipe(card: StandInCard): List<ReaderOutput> {
    this.card = card
    return listOf(EmvPaymentFeatureOutput.OnSwipePassthrough(track(card), description(card)))
  }

  /** A card presented once the reader was started, e.g. tapped when asked for: whatever waits for a card reads it. */
  @Synchronized fun present(card: StandInCard): List<ReaderOutput> {
    this.card = card
    val record = pendingRecord.also { pendingRecord = null }
    val waiting = waitingFor.also { waitingFor = null }
    return when {
      record != null -> listOf(answerRecord(card, record))
      waiting != null -> respond(waiting.first)!!.drop(waiting.second)
      waitingForCard -> start(amount).drop(1)
      else -> emptyList()
    }
  }

  /** The card taken out or away: a dipped card's removal is reported, and ends the chip payment it was in. */
  @Synchronized fun remove(): List<ReaderOutput> {
    val card = card ?: return emptyList()
    this.card = null
    val inSlot = reader.cardPresent.also { reader.cardPresent = false }
    return listOfNotNull(
      EmvPaymentFeatureOutput.OnCardPresenceChanged(false).takeIf { inSlot },
      EmvPaymentFeatureOutput.OnPaymentComplete(
        OnPaymentCompleteResult.Terminated, emptyList(), description(card), false,
        PaymentFeatureOutput.CardAction.None, StandardPaymentMessage.PresentCardAgain
      ).takeIf { chipPayment }
    ).also { if (chipPayment) reset() }
  }

  /** A start of e-money, VAS, HCE or an NFC payload read or write without a card waits for one: [present] goes on. */
  @Synchronized fun answer(message: ReaderInput): List<ReaderOutput>? = respond(message)?.also {
    val waits = message is PaymentFeatureMessage.StartVasOnly || message is TmnInteraction.StartTmnPaymentInteraction ||
      message is SimpleCardReadFeatureMessage.StartReadCard || message is SimpleCardReadFeatureMessage.StartTapToSetUp ||
      (message is HceCardReaderFeatureInput.StartHce && message.timeoutSeconds > 0)
    if (card == null && waits) waitingFor = message to it.size
  }

  private fun respond(message: ReaderInput): List<ReaderOutput>? = when (message) {
    // A swiped card has no chip to read: with tap and swipe off, the reader only collects its PIN.
    is PaymentFeatureMessage.StartEmvPaymentInteraction ->
      if (card?.entry == StandInCard.Entry.SWIPE && !message.contactlessEnabled && !message.swipeEnabled) {
        reset()
        pinOnly = true
        listOf(EmvPaymentFeatureOutput.OnPaymentProcessingStarted, pinRequest(card!!))
      } else {
        start(message.amountAuthorized)
      }
    is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction -> start(message.amountAuthorized)
    is PaymentFeatureMessage.SelectApplication -> {
      application = message.application
      afterApplication()
    }
    is PaymentFeatureMessage.SelectAccountType -> afterApplication()
    is SecureSessionFeatureMessage.OnPinDigitEntered -> {
      pinDigits.append(message.digit)
      emptyList()
    }
    SecureSessionFeatureMessage.PinPadReset -> {
      pinDigits.clear()
      emptyList()
    }
    // The card asks for its PIN, so it cannot be skipped.
    SecureSessionFeatureMessage.OnPinBypass ->
      listOf(SecureSessionFeatureOutput.SecureSessionResult(message as SecureSessionFeatureMessage, SecureSessionFeatureResult.InvalidParameter))
    SecureSessionFeatureMessage.SubmitPinBlock -> submitPin()
    is EcrFeatureMessage.EcrExtractPan -> listOf(ecr!!.extractPan(card!!, message.authorizationData))
    is EcrFeatureMessage.EcryptEcrPinEntry ->
      listOf(ecr!!.encryptPin((message.pinblock as Redacted<*>).value as ByteArray, message.pseudoPanblock))
    // The issuer's response code comes first: "00" approves. No response at all is an offline approval.
    is PaymentFeatureMessage.ProcessARPC -> {
      val card = card!!
      chipPayment = false
      val approved = message.data.isEmpty() || String(message.data.take(2).toByteArray()) == "00"
      listOf(
        EmvPaymentFeatureOutput.OnPaymentComplete(
          if (approved) OnPaymentCompleteResult.SuccessIccApprove else OnPaymentCompleteResult.FailureIccDecline,
          arqc(card) + message.data,
          description(card),
          approvedOffline = message.data.isEmpty(),
          cardAction = PaymentFeatureOutput.CardAction.None,
          stdMsg = if (approved) StandardPaymentMessage.None else StandardPaymentMessage.Declined
        )
      )
    }
    is PaymentFeatureMessage.CancelPayment -> {
      reset()
      listOf(PaymentFeatureResult(message, PaymentResult.Success)) +
        listOfNotNull(pendingRecord?.let { pendingRecord = null; recordComplete(RECORD_RESULT_CANCELED) })
    }
    is RecordInteraction.RequestReadRecord, is RecordInteraction.RequestWriteRecord -> {
      val card = card
      if (card == null) {
        pendingRecord = message
        emptyList()
      } else {
        listOf(answerRecord(card, message))
      }
    }
    // A wallet with the merchant's pass gives its data; one without is sent the pass; a plain card is an error.
    is PaymentFeatureMessage.StartVasOnly -> listOfNotNull(
      card?.let { card ->
        val merchantId = String(message.merchantLoyaltyId)
        when (val passes = card.vasPasses) {
          null -> EmvPaymentFeatureOutput.OnVasResponse(VAS_NOT_SUPPORTED, emptyList(), APPLE_VAS, message.merchantLoyaltyId.toList())
          else -> EmvPaymentFeatureOutput.OnVasResponse(VAS_SUCCESS, passes[merchantId].orEmpty(), APPLE_VAS, message.merchantLoyaltyId.toList())
        }
      }
    )
    // A tapping device reads the emulated card and answers with the digest of its payload.
    is HceCardReaderFeatureInput.StartHce ->
      if (message.timeoutSeconds <= 0) {
        listOf(HceCardreaderFeatureOutput.HceFeatureResult(message, HceResult.HCE_RESULT_INVALID_PARAMETER))
      } else {
        listOf(HceCardreaderFeatureOutput.HceFeatureResult(message, HceResult.HCE_RESULT_SUCCESS)) +
          listOfNotNull(
            card?.takeIf { it.entry == StandInCard.Entry.TAP }?.let {
              HceCardreaderFeatureOutput.OnHceCardReadComplete(
                message.cardType, HceSessionResult.HCE_SESSION_RESULT_SUCCESSFUL,
                MessageDigest.getInstance("SHA-256").digest(message.payload)
              )
            }
          )
      }
    is HceCardReaderFeatureInput.CancelHce -> {
      waitingFor = null
      listOf(HceCardreaderFeatureOutput.HceFeatureResult(message, HceResult.HCE_RESULT_SUCCESS))
    }
    is SimpleCardReadFeatureMessage.StartReadCard ->
      listOf(SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult(message, ScrResult.SCR_RESULT_SUCCESS)) +
        listOfNotNull(
          card?.let {
            val payload = it.nfcPayload
            SimpleCardReadFeatureOutput.OnReadCardComplete(
              if (payload == null) ScrReadCardResult.READ_CARD_RESULT_CARD_ERROR else ScrReadCardResult.READ_CARD_RESULT_SUCCESS,
              message.cardType,
              payload ?: ByteArray(0)
            )
          }
        )
    is SimpleCardReadFeatureMessage.StartTapToSetUp ->
      listOf(SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult(message, ScrResult.SCR_RESULT_SUCCESS)) +
        listOfNotNull(
          card?.let {
            it.nfcPayload = message.payload
            SimpleCardReadFeatureOutput.OnReadCardComplete(ScrReadCardResult.READ_CARD_RESULT_SUCCESS, message.cardType, ByteArray(0))
          }
        )
    is SimpleCardReadFeatureMessage.CancelReadCard -> {
      waitingFor = null
      listOf(SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult(message, ScrResult.SCR_RESULT_SUCCESS))
    }
    is TmnInteraction.StartTmnPaymentInteraction -> {
      tmnTransactionId = message.transactionId
      tmnRequestType = message.requestType
      tmnAmount = message.amountAuthorized
      val card = card
      if (card == null) {
        listOf(display(TmnMessage.TMN_MSG_WAITING, ""))
      } else {
        listOf(
          display(TmnMessage.TMN_MSG_WAITING, "${card.balance}"),
          TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn(
            message.transactionId, "READ;type=${message.requestType};balance=${card.balance};amount=${message.amountAuthorized}".toByteArray()
          )
        )
      }
    }
    // A recovery asks the center whether the interrupted write landed: it knows the balance aimed at.
    is TmnInteraction.StartTmnMiryo -> {
      tmnTransactionId = message.miryoTransactionId
      val target = tmnFields(message.miryoData)["balance"]
      listOf(
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn(
          message.miryoTransactionId, "MIRYO;target=$target;balance=${card!!.balance}".toByteArray()
        )
      )
    }
    is TmnInteraction.TmnSendBytesToReader -> answerTmnCenter(message.bytes)
    TmnInteraction.AckTmnWriteNotify -> emptyList()
    else -> null
  }

  private var tmnTransactionId = ""
  private var tmnRequestType = TmnRequestType.TMN_REQUEST_TRANSACTION
  private var tmnAmount = 0L

  /** Carries out what the TMN center answered: write a balance, finish, or refuse. */
  private fun answerTmnCenter(bytes: ByteArray): List<ReaderOutput> {
    val card = card!!
    val command = String(bytes).substringBefore(';')
    val balance = tmnFields(bytes)["balance"]?.toLong()
    val timings = listOf(tmnAmount)
    return when (command) {
      "WRITE" -> {
        val before = card.balance
        val notify = TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify(before, tmnAmount, bytes)
        // The center has authorized the card: the reader reports it and processes the write.
        val authorized = listOf(
          TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest(bytes),
          display(TmnMessage.TMN_MSG_PROCESSING_TRANSACTION, "$before")
        )
        if (card.tearOffBeforeWrite) {
          card.tearOffBeforeWrite = false
          authorized + listOf(
            notify,
            display(TmnMessage.TMN_MSG_WRITE_ERROR, "$before"),
            TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest(TmnAudio.TMN_AUDIO_FAILURE),
            TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete(TmnTransactionResult.TMN_RESULT_FAILURE, timings)
          )
        } else {
          card.balance = balance!!
          authorized + listOf(
            notify,
            TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn(tmnTransactionId, "WRITTEN;balance=${card.balance}".toByteArray())
          )
        }
      }
      "DONE" -> listOf(
        display(
          if (tmnRequestType == TmnRequestType.TMN_REQUEST_CHECK_BALANCE) TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
          else TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE,
          "$balance"
        ),
        TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest(TmnAudio.TMN_AUDIO_SUCCESS),
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete(TmnTransactionResult.TMN_RESULT_SUCCESS, timings)
      )
      else -> listOf(
        display(TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE, "${card.balance}"),
        TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest(TmnAudio.TMN_AUDIO_FAILURE),
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete(TmnTransactionResult.TMN_RESULT_FAILURE, timings)
      )
    }
  }

  private fun display(message: TmnMessage, balance: String) =
    TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest(message, "$tmnAmount", balance)

  private var pendingRecord: ReaderInput? = null

  /** A badge keeps up to [MAX_RECORDS] records of one merchant and application; an erase empties it. */
  private fun answerRecord(card: StandInCard, message: ReaderInput): ReaderOutput {
    val (merchantId, type, index) = when (message) {
      is RecordInteraction.RequestReadRecord -> Triple(message.merchantId, message.ndefApplicationType, message.index)
      is RecordInteraction.RequestWriteRecord -> Triple(message.merchantId, message.ndefApplicationType, message.index)
      else -> error("not a record request: $message")
    }
    val owner = card.recordMerchantId
    return when {
      message is RecordInteraction.RequestWriteRecord && message.uid != null && !message.uid.contentEquals(card.uid) ->
        recordComplete(RECORD_RESULT_UID_MISMATCH)
      message is RecordInteraction.RequestWriteRecord && message.recordData.storageType == ERASE_STORAGE_TYPE -> {
        card.records.clear()
        card.recordMerchantId = null
        card.recordApplication = null
        recordComplete(RECORD_RESULT_SUCCESS, card, index = 1)
      }
      card.recordApplication != null && card.recordApplication != type -> recordComplete(RECORD_RESULT_INCORRECT_APPLICATION_TYPE)
      owner != null && !owner.contentEquals(merchantId) -> recordComplete(RECORD_RESULT_INCORRECT_MERCHANT_ID)
      message is RecordInteraction.RequestReadRecord ->
        card.records.getOrNull(index - 1)?.let { recordComplete(RECORD_RESULT_SUCCESS, card, index, it) }
          ?: recordComplete(RECORD_RESULT_RECORD_NOT_FOUND)
      message is RecordInteraction.RequestWriteRecord -> when {
        index in 1..card.records.size && !message.forceOverWrite -> recordComplete(RECORD_RESULT_RECORD_EXISTS)
        index !in 1..card.records.size + 1 -> recordComplete(RECORD_RESULT_RECORD_NOT_FOUND)
        index > MAX_RECORDS -> recordComplete(RECORD_RESULT_CARD_FULL)
        else -> {
          if (index > card.records.size) card.records += message.recordData else card.records[index - 1] = message.recordData
          card.recordMerchantId = merchantId
          card.recordApplication = type
          recordComplete(RECORD_RESULT_SUCCESS, card, index, message.recordData)
        }
      }
      else -> error("not a record request: $message")
    }
  }

  private fun recordComplete(result: Int, card: StandInCard? = null, index: Int = 0, data: RecordData? = null) =
    RecordPaymentFeatureOutput.OnRecordRequestComplete(result, card?.recordMerchantId, card?.uid, index, card?.records?.size ?: 0, data)

  private fun start(amountAuthorized: Long): List<ReaderOutput> {
    reset()
    amount = amountAuthorized
    val card = card ?: return listOf(EmvPaymentFeatureOutput.OnPaymentProcessingStarted).also { waitingForCard = true }
    // On the phone (ECR) a tapped card that asks for its PIN says so first; the PIN is entered on the phone.
    val ecrPin = listOfNotNull(EcrFeatureOutput.CollectPinUponArqc.takeIf { ecr != null && card.entry == StandInCard.Entry.TAP && card.pin != null })
    return ecrPin + EmvPaymentFeatureOutput.OnPaymentProcessingStarted + when (card.entry) {
      StandInCard.Entry.SWIPE -> listOf(
        EmvPaymentFeatureOutput.OnPaymentComplete(
          OnPaymentCompleteResult.SuccessMagstripe,
          track(card),
          description(card),
          approvedOffline = false,
          cardAction = PaymentFeatureOutput.CardAction.None,
          stdMsg = StandardPaymentMessage.None
        )
      )
      StandInCard.Entry.TAP ->
        listOf(EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest(arqc(card), false, description(card)))
      StandInCard.Entry.DIP -> {
        reader.cardPresent = true
        chipPayment = true
        listOf(EmvPaymentFeatureOutput.OnCardPresenceChanged(true)) +
          if (card.applications.size > 1) {
            listOf(EmvPaymentFeatureOutput.OnApplicationSelectionRequired(card.applications))
          } else {
            application = card.applications.first()
            afterApplication()
          }
      }
    }
  }

  private fun afterApplication(): List<ReaderOutput> {
    val card = card!!
    return if (card.pin != null) {
      listOf(pinRequest(card))
    } else {
      listOf(EmvPaymentFeatureOutput.OnEmvAuthRequest(arqc(card), true, description(card)))
    }
  }

  /** A wrong PIN is asked for again; the third wrong one ends the payment. A reader holding no card answers nothing. */
  private fun submitPin(): List<ReaderOutput> {
    val card = card ?: return emptyList()
    val result = SecureSessionFeatureOutput.SecureSessionResult(SecureSessionFeatureMessage.SubmitPinBlock, SecureSessionFeatureResult.Success)
    val entered = pinDigits.toString()
    pinDigits.clear()
    return when {
      // PIN-only: the PIN block, 8 bytes of SHA-256 of the PAN and the PIN, stands for the encrypted one.
      entered == card.pin && pinOnly -> listOf(
        result,
        EmvPaymentFeatureOutput.OnPaymentComplete(
          OnPaymentCompleteResult.SuccessIccApprove,
          MessageDigest.getInstance("SHA-256").digest("${card.pan}:$entered".toByteArray()).take(8),
          description(card), false, PaymentFeatureOutput.CardAction.None, StandardPaymentMessage.None
        )
      )
      entered == card.pin -> listOf(result, EmvPaymentFeatureOutput.OnEmvAuthRequest(arqc(card), true, description(card)))
      ++pinTries < PIN_TRIES -> listOf(result, pinRequest(card))
      else -> listOf(
        result.also { chipPayment = false },
        EmvPaymentFeatureOutput.OnPaymentComplete(
          OnPaymentCompleteResult.FailureIccDecline, emptyList(), description(card), false,
          PaymentFeatureOutput.CardAction.None, StandardPaymentMessage.Declined
        )
      )
    }
  }

  private fun pinRequest(card: StandInCard) =
    SecureSessionFeatureOutput.OnPinRequested(description(card), false, pinTries == PIN_TRIES - 1, pinTries > 0)

  private fun reset() {
    waitingForCard = false
    pinOnly = false
    chipPayment = false
    waitingFor = null
    application = null
    pinDigits.clear()
    pinTries = 0
  }

  private fun description(card: StandInCard) = CardDescription(
    cardBrand = card.brand,
    last4 = card.pan.takeLast(4),
    emvApplicationName = application?.label,
    emvApplicationId = application?.applicationIdentifier?.chunked(2)?.map { it.toInt(16).toByte() }
  )

  private fun track(card: StandInCard) = ";${card.pan}=2912101?".toByteArray().toList()

  /** The card's cryptogram over the amount: 8 bytes of SHA-256 of the PAN and the amount. */
  private fun arqc(card: StandInCard): List<Byte> =
    MessageDigest.getInstance("SHA-256").digest("${card.pan}:$amount".toByteArray()).take(8)

  private companion object {
    const val PIN_TRIES = 3
    const val VAS_SUCCESS = 0
    const val VAS_NOT_SUPPORTED = 3
    const val APPLE_VAS = 1
    const val MAX_RECORDS = 4
    const val ERASE_STORAGE_TYPE: Byte = -1

    // The reader's record result codes, in the order of LCR's enum.
    const val RECORD_RESULT_SUCCESS = 0
    const val RECORD_RESULT_RECORD_EXISTS = 1
    const val RECORD_RESULT_RECORD_NOT_FOUND = 2
    const val RECORD_RESULT_CARD_FULL = 8
    const val RECORD_RESULT_INCORRECT_APPLICATION_TYPE = 9
    const val RECORD_RESULT_UID_MISMATCH = 10
    const val RECORD_RESULT_INCORRECT_MERCHANT_ID = 13
    const val RECORD_RESULT_CANCELED = 14
  }
}

/** The fields of a TMN packet: "COMMAND;key=value;...". */
fun tmnFields(packet: ByteArray): Map<String, String> =
  String(packet).split(';').drop(1).associate { it.substringBefore('=') to it.substringAfter('=') }
