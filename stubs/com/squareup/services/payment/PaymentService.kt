// Stand-in for the payment server (PaymentService): creates, completes, reads payments and takes EMV data, opens e-money payment proposals (the FeliCa proxy pays one when its card is written: its completed payment is made); rule: an amount up to 50000 minor units is approved, a larger one is declined (GENERIC_DECLINE), and a card's EMV request gets an answer (ARPC) computed from it; a refund of a payment it holds refunds what remains of it (a COMPLETED PaymentRefund), and one of an unknown payment, or of a payment with nothing left, is refused; an unlinked refund (no payment) of an amount is refunded to the card its destination id names; an approved payment that asks to autocomplete is completed at once, a dip once its card has taken the answer; a tap on the phone, or a swipe with a PIN block, whose encrypted PIN, opened under the key server's key, is not the card's is declined (INVALID_PIN); cash is refused when less than the amount (VALUE_TOO_LOW), else its payment holds the change back.
package com.squareup.services.payment

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.aes
import com.squareup.cardreader.hmac
import com.squareup.posencryption.HieroglyphKeyProvider
import com.squareup.protos.connect.v2.Card
import com.squareup.protos.connect.v2.CardDetails
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.HieroglyphData
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.EbtDetails
import java.io.IOException
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

class PaymentService(
  /** The Hieroglyph keys the phone's reader encrypts card data under: the key server's. */
  private val hieroglyphKeys: HieroglyphKeyProvider? = null,
  /** The issuer's record of a card's PIN, by its PAN. */
  private val cardPin: (pan: String) -> String? = { null },
) {

  /** Whether the server can be reached; when false every call fails as a network error would. */
  @Volatile var reachable = true

  private val payments = mutableMapOf<String, Payment>()
  private val byIdempotencyKey = mutableMapOf<String, AuthResponse>()

  /** A tap on the phone or a swipe whose PIN is not the card's is declined (INVALID_PIN); see [isCardPin] and [isSwipedCardPin]. */
  @Synchronized
  fun createPayment(request: CreatePaymentRequest): AuthResponse {
    checkReachable()
    byIdempotencyKey[request.idempotency_key]?.let { return it }
    val amount = request.amount_money.amount ?: 0L
    val emvRequest = request.encrypted_emv_data?.let { Base64.getDecoder().decode(it) }
    val pinDeclined = request.encrypted_pin_data?.let { !isCardPin(request.encrypted_pan_data!!, it) } == true ||
      request.pin_block?.let { !isSwipedCardPin(emvRequest, decode(it)) } == true
    val cash = request.cash_details?.buyer_supplied_money
    val cashShort = cash != null && (cash.amount ?: 0L) < amount
    val approved = amount in 1..APPROVAL_LIMIT && !pinDeclined && !cashShort
    // The answer to the card: the authorization response code ("00" approved, "05" declined)
    // followed by a check value over the card's request.
    val arpc = emvRequest?.let { (if (approved) "00" else "05").toByteArray() + checkValue(it) }
    val response = if (approved) {
      val payment = Payment(
        id = UUID.randomUUID().toString(),
        // A dip is completed once its card has taken the answer; any other payment at once if asked.
        status = if (request.autocomplete && request.source_type != InputMethod.CHIP.name) PaymentStatus.COMPLETED.value else PaymentStatus.APPROVED.value,
        amount_money = request.amount_money,
        card_details = request.card_brand?.let { CardDetails(Card(card_brand = it, last_4 = request.last_4)) },
        location_details = Payment.LocationDetails(provisional = false),
        cash_details = request.cash_details?.copy(change_back_money = Money(cash!!.amount!! - amount, cash.currency)),
      )
      payments[payment.id!!] = payment
      AuthResponse.SuccessAuthResponse(
        null, null, null, request.last_4, false, null, null, null, null, false, payment,
        null, null, request.idempotency_key, arpc, null, null
      )
    } else {
      AuthResponse.FailedAuthResponse(
        Payment(status = PaymentStatus.FAILED.value, amount_money = request.amount_money),
        arpc?.let { Base64.getEncoder().encodeToString(it) },
        listOf(
          if (cashShort) Error(category = "INVALID_REQUEST_ERROR", code = "VALUE_TOO_LOW", field = "cash_details.buyer_supplied_money")
          else Error(category = "PAYMENT_METHOD_ERROR", code = if (pinDeclined) "INVALID_PIN" else "GENERIC_DECLINE")
        ),
        request.idempotency_key
      )
    }
    byIdempotencyKey[request.idempotency_key] = response
    return response
  }

  /** Captures an approved payment with the card's final EMV data. */
  @Synchronized
  fun completePayment(request: CompletePaymentRequest): PaymentResponse =
    update(request.payment_id, request.encrypted_emv_data, PaymentStatus.COMPLETED)

  /** Stores the card's final EMV data on an approved payment, which stays to be captured later. */
  @Synchronized
  fun setEmvData(request: SetEmvDataRequest): PaymentResponse =
    update(request.payment_id, request.encrypted_emv_data, PaymentStatus.APPROVED)

  @Synchronized
  fun getPayment(paymentId: String): PaymentResponse {
    checkReachable()
    return payments[paymentId]?.let { PaymentResponse(it, emptyList()) } ?: notFound(paymentId)
  }

  private val proposals = mutableMapOf<String, PaymentProposal>()
  private val proposalsByIdempotencyKey = mutableMapOf<String, PaymentProposalResponse>()

  /** Opens a proposal for an e-money payment of [amount]; the card pays it on the reader. */
  @Synchronized
  fun createPaymentProposal(amount: Money, idempotencyKey: String): PaymentProposalResponse {
    checkReachable()
    proposalsByIdempotencyKey[idempotencyKey]?.let { return it }
    if ((amount.amount ?: 0L) <= 0L) {
      return PaymentProposalResponse(null, listOf(Error(category = "INVALID_REQUEST_ERROR", code = "INVALID_VALUE", field = "amount_money")), idempotencyKey)
    }
    val proposal = PaymentProposal(proposal_id = UUID.randomUUID().toString(), amount_money = amount)
    proposals[proposal.proposal_id!!] = proposal
    return PaymentProposalResponse(proposal, emptyList(), idempotencyKey).also { proposalsByIdempotencyKey[idempotencyKey] = it }
  }

  @Synchronized
  fun getPaymentProposal(proposalId: String): PaymentProposalResponse {
    checkReachable()
    val proposal = proposals[proposalId]
      ?: return PaymentProposalResponse(null, listOf(Error(category = "INVALID_REQUEST_ERROR", code = "NOT_FOUND", field = "proposal_id", detail = proposalId)), null)
    return PaymentProposalResponse(proposal, emptyList(), null)
  }

  /** A proposal whose card has paid (the FeliCa proxy tells) gets its completed payment here, once; its id, or null for an unknown proposal. */
  @Synchronized
  fun payPaymentProposal(proposalId: String): String? {
    val proposal = proposals[proposalId] ?: return null
    return proposal.payment_id ?: run {
      val payment = Payment(id = UUID.randomUUID().toString(), status = PaymentStatus.COMPLETED.value, amount_money = proposal.amount_money)
      payments[payment.id!!] = payment
      proposals[proposalId] = proposal.copy(payment_id = payment.id)
      payment.id
    }
  }

  /** A payment proposal, or the errors the server gave instead. */
  class PaymentProposalResponse(val paymentProposal: PaymentProposal?, val errors: List<Error>, val idempotencyKey: String?) {
    fun promoteToAuthResponse(payment: Payment): AuthResponse.SuccessAuthResponse =
      AuthResponse.SuccessAuthResponse(
        null, null, null, null, false, null, null, null, null, false, payment,
        errors, null, idempotencyKey, null, payment.created_at, null
      )
  }

  private fun update(paymentId: String?, emvData: String?, status: PaymentStatus): PaymentResponse {
    checkReachable()
    val payment = payments[paymentId] ?: return notFound(paymentId)
    if (emvData.isNullOrEmpty()) {
      return PaymentResponse(null, listOf(Error(category = "INVALID_REQUEST_ERROR", code = "MISSING_REQUIRED_PARAMETER", field = "encrypted_emv_data")))
    }
    return PaymentResponse(payment.copy(status = status.value).also { payments[it.id!!] = it }, emptyList())
  }

  private fun notFound(paymentId: String?) =
    PaymentResponse(null, listOf(Error(category = "INVALID_REQUEST_ERROR", code = "NOT_FOUND", field = "payment_id", detail = paymentId)))

  private fun checkReachable() {
    if (!reachable) throw IOException("payment server unreachable")
  }

  private fun checkValue(data: ByteArray): ByteArray {
    var sum = 0
    data.forEach { sum = (sum * 31 + it) and 0xFFFF }
    return byteArrayOf((sum shr 8).toByte(), sum.toByte())
  }

  /**
   * Opens tap-to-pay card data: the tap's keys come from the Hieroglyph key and its nonce; the PAN is under
   * them, and the PIN field (ISO 9564 format 4) under them too, bound to the PAN's field. True when both are
   * intact and the PIN is the card's.
   */
  private fun isCardPin(panData: HieroglyphData, pinData: HieroglyphData): Boolean {
    val key = hieroglyphKeys?.storedKey ?: return false
    val derived = hmac(key.keyBytes, decode(panData.nonce))
    val encKey = derived.copyOf(16)
    val macKey = derived.copyOfRange(16, 32)
    val encryptedPan = decode(panData.ciphertext)
    val encryptedPin = decode(pinData.ciphertext)
    if (!hmac(macKey, encryptedPan).contentEquals(decode(panData.hmac)) || !hmac(macKey, encryptedPin).contentEquals(decode(pinData.hmac))) return false
    val pan = String(aes("AES/CBC/PKCS5Padding", encKey, decode(panData.iv!!), encryptedPan, Cipher.DECRYPT_MODE))
    val panField = "${pan.length - 12}$pan".padEnd(32, '0').chunked(2).map { it.toInt(16).toByte() }
    val intermediate = aes("AES/ECB/NoPadding", encKey, null, encryptedPin, Cipher.DECRYPT_MODE).mapIndexed { i, b -> (b.toInt() xor panField[i].toInt()).toByte() }
    val pinField = aes("AES/ECB/NoPadding", encKey, null, intermediate.toByteArray(), Cipher.DECRYPT_MODE).joinToString("") { "%02X".format(it) }
    return pinField.substring(2, 2 + pinField[1].digitToInt(16)) == cardPin(pan)
  }

  /**
   * Opens a swiped card's PIN block (ISO 9564 format 4, encrypted under the key server's key; no PAN is bound to it)
   * and tells whether its PIN is that of the card whose track [swipe] holds.
   */
  private fun isSwipedCardPin(swipe: ByteArray?, pinBlock: ByteArray): Boolean {
    val key = hieroglyphKeys?.storedKey ?: return false
    val pan = swipe?.let { String(it).substringAfter(';').substringBefore('=') } ?: return false
    val pinField = aes("AES/ECB/NoPadding", key.keyBytes.copyOf(16), null, pinBlock, Cipher.DECRYPT_MODE).joinToString("") { "%02X".format(it) }
    return pinField.substring(2, 2 + pinField[1].digitToInt(16)) == cardPin(pan)
  }

  private fun decode(data: String) = Base64.getDecoder().decode(data)

  private val refunded = mutableMapOf<String, Long>()
  private val refundsByIdempotencyKey = mutableMapOf<String, RefundResponse>()

  /** Refunds what remains of the payment [paymentId]: its amount less what was refunded before; without one, [amount] to the card [destinationId] names. */
  @Synchronized
  fun refundPayment(paymentId: String?, idempotencyKey: String, amount: Money?, destinationId: String?): RefundResponse {
    checkReachable()
    refundsByIdempotencyKey[idempotencyKey]?.let { return it }
    if (paymentId == null && destinationId != null && (amount?.amount ?: 0L) > 0L) {
      return RefundResponse(PaymentRefund(UUID.randomUUID().toString(), null, PaymentStatus.COMPLETED.value), emptyList())
        .also { refundsByIdempotencyKey[idempotencyKey] = it }
    }
    val payment = payments[paymentId]
      ?: return RefundResponse(null, notFound(paymentId).errors)
    val remaining = (payment.amount_money?.amount ?: 0L) - (refunded[paymentId] ?: 0L)
    if (remaining <= 0L) {
      return RefundResponse(null, listOf(Error(category = "REFUND_ERROR", code = "REFUND_AMOUNT_INVALID", field = "amount_money", detail = paymentId)))
    }
    refunded[paymentId!!] = (refunded[paymentId] ?: 0L) + remaining
    val refund = PaymentRefund(UUID.randomUUID().toString(), paymentId, PaymentStatus.COMPLETED.value)
    return RefundResponse(refund, emptyList()).also { refundsByIdempotencyKey[idempotencyKey] = it }
  }

  /** A refund, or the errors the server gave instead. */
  class RefundResponse(val refund: PaymentRefund?, val errors: List<Error>)

  /** A payment, or the errors the server gave instead. */
  class PaymentResponse(val payment: Payment?, val errors: List<Error>)

  /** The server's answer to a payment's authorization. */
  sealed class AuthResponse {
    open val errors: List<Error>? = null
    open val payment: Payment? = null
    open val ebtDetails: EbtDetails? = null
    open val swipedData: ByteArray? = null
    open val expirationDate: String? = null
    open val last4Digits: String? = null
    open val isDebit: Boolean = false
    open val binDetails: String? = null
    open val collectedPinBlock: ByteArray? = null
    open val readerType: CardreaderType? = null
    open val readerInputData: ByteArray? = null
    open val isStoreAndForwardLimitEnforced: Boolean = false
    open val encryptedEmvData: String? = null
    open val idempotencyKey: String? = null

    class SuccessAuthResponse(
      override val ebtDetails: EbtDetails?,
      override val swipedData: ByteArray?,
      override val expirationDate: String?,
      override val last4Digits: String?,
      override val isDebit: Boolean,
      override val binDetails: String?,
      override val collectedPinBlock: ByteArray?,
      override val readerType: CardreaderType?,
      override val readerInputData: ByteArray?,
      override val isStoreAndForwardLimitEnforced: Boolean,
      override val payment: Payment,
      override val errors: List<Error>?,
      override val encryptedEmvData: String?,
      override val idempotencyKey: String?,
      /** The answer for the card (ARPC), for a card-present EMV payment. */
      val emvData: ByteArray?,
      val approvedAt: String?,
      val receiptNumber: String?,
    ) : AuthResponse()

    class FailedAuthResponse(
      val failedPayment: Payment?,
      override val encryptedEmvData: String?,
      override val errors: List<Error>?,
      override val idempotencyKey: String?,
    ) : AuthResponse() {
      override val payment: Payment? get() = failedPayment
    }
  }

  companion object {
    const val APPROVAL_LIMIT = 50_000L
  }
}
