/*
 * Turns create-payment and complete-payment parameters into the payments API's wire requests,
 * Base64-encoding every binary field through the one injected Base64Encoder. createPaymentRequest
 * matches the concrete PaymentSourceData subtype to decide which encrypted blob, PIN block, card
 * details, external or cash details to fill, and leaves the fields that don't apply to that source
 * null. completePaymentRequest only attaches a second round of EMV data to an existing payment id.
 * The class holds no state besides the encoder, so the two methods may be called in any order.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.HieroglyphData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ContactlessSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.DipSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.TapToPaySourceData

/** Builds the wire requests of the payments API from the payment's parameters. */
class CreatePaymentRequestFactory(private val base64Encoder: Base64Encoder) {

  /**
   * Every field comes from params, and the source subtype picks which optional fields are set. For
   * example, a cash source sets cash_details and leaves card_brand, last_4 and all encrypted
   * fields null.
   */
  fun createPaymentRequest(params: CreatePaymentParameters): CreatePaymentRequest {
    val source = params.sourceData
    // Null for non-card sources, so card_brand and last_4 are omitted for them; a swipe or
    // EbtSecureTouchSourceData may also have no description.
    val card = (source as? CardPaymentSourceData)?.cardDescription
    // One blob fills encrypted_emv_data whatever the read method: chip, contactless and tap-to-pay
    // give EMV data, a swipe gives its swiped bytes (which may be null), and manual entry gives
    // its virtual card entry. Every other source, EbtSecureTouchSourceData included, falls to the
    // else branch and gives null.
    val emvData = when (source) {
      is DipSourceData -> source.emvData
      is ContactlessSourceData -> source.emvData
      is TapToPaySourceData -> source.emvData
      is SwipeSourceData -> source.swipedData
      is ManualEntrySourceData -> source.virtualCardEntry
      else -> null
    }
    // Only swipe and manual-entry sources supply pin_block. A source is exactly one subtype, so at
    // most one side of the Elvis chain can be non-null.
    val pinBlock = (source as? SwipeSourceData)?.pinBlock ?: (source as? ManualEntrySourceData)?.pinBlock
    // Bound once so the HieroglyphData builders below can call encode inside run, where this is
    // the pan or pin data.
    val encode = base64Encoder::encode
    // source_type is the InputMethod's enum name, so tap-to-pay and a reader tap both send
    // CONTACTLESS and differ only by the encrypted pan and pin data.
    return CreatePaymentRequest(
      idempotency_key = params.idempotencyKey,
      amount_money = params.amountMoney,
      autocomplete = params.autocomplete,
      source_type = source.inputMethod.name,
      card_brand = card?.cardBrand?.name,
      last_4 = card?.last4,
      encrypted_emv_data = emvData?.let(base64Encoder::encode),
      pin_block = pinBlock?.let(base64Encoder::encode),
      reader_serial_number = params.readerSerialNumber,
      external_details = (source as? PaymentSourceData.ExternalSourceData)?.externalPaymentDetails,
      cash_details = (source as? PaymentSourceData.CashPaymentSourceData)?.let { CashPaymentDetails(it.cashAmount) },
      encrypted_pan_data = (source as? TapToPaySourceData)?.panData?.run {
        // Tap-to-pay PAN data: the encrypted block, IV, HMAC and nonce, each Base64-encoded, in
        // the order the HieroglyphData constructor takes them.
        HieroglyphData(encode(encryptedPanblock), encode(encryptionIv), encode(hmacPan), encode(nonce))
      },
      encrypted_pin_data = (source as? TapToPaySourceData)?.pinData?.run {
        // PIN data has no IV, so the second slot is null. The whole field stays null when the
        // tap-to-pay read carried no pin data.
        HieroglyphData(encode(encryptedPinblock), null, encode(hmacPinblock), encode(nonce))
      },
    )
  }

  /**
   * The EMV bytes arrive as a List<Byte> and are turned into an array before Base64 encoding.
   */
  fun completePaymentRequest(params: CompletePaymentParameters): CompletePaymentRequest =
    CompletePaymentRequest.Builder()
      .payment_id(params.paymentId)
      .encrypted_emv_data(base64Encoder.encode(params.emvData.toByteArray()))
      .build()
}
