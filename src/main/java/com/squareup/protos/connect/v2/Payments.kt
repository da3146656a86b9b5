package com.squareup.protos.connect.v2

import com.squareup.protos.wire.connect.v2.common.Money

/** A Connect payment, with the fields the app reads. */
data class Payment(
  val id: String? = null,
  val status: String? = null,
  val amount_money: Money? = null,
  val source: Source? = null,
  val card_details: CardDetails? = null,
  val location_details: LocationDetails? = null,
  val authorization_details: Authorization? = null,
  val created_at: String? = null,
  val cash_details: CashPaymentDetails? = null,
) {
  enum class PaymentStatus(val value: String) { UNKNOWN("UNKNOWN"), APPROVED("APPROVED"), COMPLETED("COMPLETED"), PENDING("PENDING"), FAILED("FAILED") }

  data class LocationDetails(val provisional: Boolean? = null)
}

data class Source(val card_details: CardDetails? = null)

data class CardDetails(val card: Card? = null)

data class Card(val card_brand: String? = null, val last_4: String? = null) {
  enum class CardBrand(val value: String) { VISA("VISA"), MASTERCARD("MASTERCARD"), AMERICAN_EXPRESS("AMERICAN_EXPRESS"), DISCOVER("DISCOVER"), DINERS_CLUB("DINERS_CLUB"), JCB("JCB"), EBT("EBT"), OTHER_BRAND("OTHER_BRAND") }
}

data class Authorization(val access_type: AccessType? = null) {
  enum class AccessType(val value: String) { FIELD("FIELD"), KIOSK("KIOSK") }
}

data class ExternalPaymentDetails(val type: String? = null, val source: String? = null)

/** A cash payment's money: what the buyer handed over, and the change they got back, which the server works out. */
data class CashPaymentDetails(val buyer_supplied_money: Money, val change_back_money: Money? = null)

/** The request that creates a payment; offline payloads carry it to be sent later. */
data class CreatePaymentRequest(
  val idempotency_key: String,
  val amount_money: Money,
  val autocomplete: Boolean,
  val source_type: String,
  val card_brand: String? = null,
  val last_4: String? = null,
  val encrypted_emv_data: String? = null,
  val pin_block: String? = null,
  val reader_serial_number: String? = null,
  val external_details: ExternalPaymentDetails? = null,
  val cash_details: CashPaymentDetails? = null,
  /** Tap to pay on the phone: the card's PAN, and the PIN block entered on the phone, as the phone's reader encrypted them. */
  val encrypted_pan_data: HieroglyphData? = null,
  val encrypted_pin_data: HieroglyphData? = null,
)

/** Card data encrypted under a Hieroglyph key, Base64: the ciphertext, its IV (none for a PIN block), its HMAC, and the nonce the tap's keys come from. */
data class HieroglyphData(val ciphertext: String, val iv: String?, val hmac: String, val nonce: String)

/** Completes (captures) a payment, with the card's final EMV data. */
data class CompletePaymentRequest(val payment_id: String? = null, val encrypted_emv_data: String? = null) {
  class Builder {
    private var paymentId: String? = null
    private var encryptedEmvData: String? = null
    fun payment_id(id: String?) = apply { paymentId = id }
    fun encrypted_emv_data(data: String?) = apply { encryptedEmvData = data }
    fun build() = CompletePaymentRequest(paymentId, encryptedEmvData)
  }
}

/** Sends the card's final EMV data for a payment captured later. */
data class SetEmvDataRequest(val payment_id: String? = null, val encrypted_emv_data: String? = null) {
  class Builder {
    private var paymentId: String? = null
    private var encryptedEmvData: String? = null
    fun payment_id(id: String?) = apply { paymentId = id }
    fun encrypted_emv_data(data: String?) = apply { encryptedEmvData = data }
    fun build() = SetEmvDataRequest(paymentId, encryptedEmvData)
  }
}

/** A payment to be made by an e-money card; the server makes the payment once the card has paid. */
data class PaymentProposal(val proposal_id: String? = null, val amount_money: Money? = null, val payment_id: String? = null)
