/*
 * Models every source a payment can be taken from, each fixed at construction to the InputMethod
 * that the request factory sends as source_type. Card sources share a nullable card description
 * and reader type. The swipe, chip, contactless, tap-to-pay and manual-entry subtypes also hold
 * the encrypted bytes that CreatePaymentRequestFactory Base64-encodes, while non-card sources hold
 * cash, external, card-on-file, house-account or stored-value details. A swipe can also be built
 * straight from a reader's SuccessfulSwipe event.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.MultiCurrencyAmount
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/** What a payment is taken from: a card read one of several ways, cash, or another tender. */
sealed class PaymentSourceData(val inputMethod: InputMethod) {

  /**
   * Each subtype fixes its input method, so callers never pass one.
   */
  sealed class CardPaymentSourceData(inputMethod: InputMethod) : PaymentSourceData(inputMethod) {
    /**
     * Manual, chip, contactless and tap-to-pay sources always have a description; swipe and Secure
     * Touch sources may not.
     */
    abstract val cardDescription: CardDescription?
    abstract val readerType: CardreaderType?

    data class SwipeSourceData(
      val ebtDetails: EbtDetails? = null,
      val swipedData: ByteArray? = null,
      val expirationDate: String? = null,
      val last4Digits: String? = null,
      val isDebit: Boolean = false,
      override val readerType: CardreaderType? = null,
      val readerInputData: ByteArray? = null,
      val binDetails: String? = null,
      val collectedPinBlock: ByteArray? = null,
      val isStoreAndForwardEnabled: Boolean = false,
      val isStoreAndForwardKeyedInPaymentsEnabled: Boolean = false,
      val buyerSelectedAmount: MultiCurrencyAmount? = null,
      val keySerialNumber: ByteArray? = null,
      val pinBlock: ByteArray? = null,
      override val cardDescription: CardDescription? = null,
      val isFallback: Boolean = false,
    ) : CardPaymentSourceData(InputMethod.SWIPE) {
      // Only the swipe's bytes, last four, reader type and description are taken. An EBT card
      // brand creates empty EbtDetails, which makes isEbt true before the account type or PIN
      // block is known.
      constructor(swipe: SuccessfulSwipe) : this(
        swipedData = swipe.data.toByteArray(),
        last4Digits = swipe.cardDescription.last4,
        readerType = swipe.readerType,
        cardDescription = swipe.cardDescription,
        ebtDetails = if (swipe.cardDescription.cardBrand == CardBrand.EBT) EbtDetails() else null,
      )

      // Derived, not stored: a swipe counts as EBT exactly when ebtDetails is set.
      val isEbt: Boolean get() = ebtDetails != null

      /** The swipe as the response the EBT PIN flow carries while the buyer enters the PIN. */
      fun asAuthResponse() = SuccessAuthResponse(
        ebtDetails, swipedData, expirationDate, last4Digits, isDebit, binDetails, collectedPinBlock,
        readerType, readerInputData, false, Payment(), null, null, null, null, null, null
      )
    }

    /**
     * Manual entry has no card reader, so readerType is always null; the request factory sends
     * virtualCardEntry as encrypted_emv_data.
     */
    data class ManualEntrySourceData(
      override val cardDescription: CardDescription,
      val virtualCardEntry: ByteArray,
      val pinBlock: ByteArray? = null,
    ) : CardPaymentSourceData(InputMethod.CARD_MANUAL) {
      override val readerType: CardreaderType? get() = null
    }

    /**
     * Holds no encrypted blob or PIN block, so the request factory sends neither for this source.
     */
    data class EbtSecureTouchSourceData(
      override val cardDescription: CardDescription?,
      override val readerType: CardreaderType?,
    ) : CardPaymentSourceData(InputMethod.EBT_SECURE_TOUCH)

    /**
     * A plain class, so two chip reads are equal only if they are the same object.
     */
    class DipSourceData(
      override val cardDescription: CardDescription,
      val emvData: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType?,
    ) : CardPaymentSourceData(InputMethod.CHIP)

    class ContactlessSourceData(
      override val cardDescription: CardDescription,
      val emvData: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType?,
    ) : CardPaymentSourceData(InputMethod.CONTACTLESS)

    /**
     * Reports InputMethod.CONTACTLESS, like a reader tap. It is told apart by its pan and optional
     * pin data, and its reader type is always ECR.
     */
    class TapToPaySourceData(
      override val cardDescription: CardDescription,
      val emvData: ByteArray,
      val panData: HieroglyphPanData,
      val pinData: HieroglyphPinData?,
    ) : CardPaymentSourceData(InputMethod.CONTACTLESS) {
      override val readerType: CardreaderType get() = CardreaderType.ECR
    }
  }

  /**
   * External details pass into the create request unchanged.
   */
  data class ExternalSourceData(val externalPaymentDetails: ExternalPaymentDetails) :
    PaymentSourceData(InputMethod.EXTERNAL)

  /**
   * The request factory wraps cashAmount in CashPaymentDetails with the same amount.
   */
  data class CashPaymentSourceData(val cashAmount: Money) : PaymentSourceData(InputMethod.CASH)

  /**
   * For card-on-file and house-account sources, only the input method reaches the create request
   * that CreatePaymentRequestFactory builds.
   */
  data class CardOnFileSourceData(val skeletonTender: String, val cardOnFileKey: String) :
    PaymentSourceData(InputMethod.CARD_ON_FILE)

  data class HouseAccountSourceData(val skeletonTender: String, val houseAccountKey: String) :
    PaymentSourceData(InputMethod.HOUSE_ACCOUNT)

  data class StoredValueSourceData(
    val giftCardToken: String,
    val readerProvidedGiftCardCardNumber: List<String>,
  ) : PaymentSourceData(InputMethod.STORED_VALUE)
}

/** The EBT details of a swipe: the account and the PIN block once entered. */
data class EbtDetails(val accountType: EbtAccountType? = null, val pinBlock: ByteArray? = null)
