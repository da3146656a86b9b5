/*
 * Describes what the payment engine is asked to do: create a payment from parameters and a key
 * provider, or complete one begun elsewhere, optionally with TMN payment data. Both variants share
 * offline mode, server time, refund and locale through abstract members. Locale defaults to the
 * device default, read when the properties are constructed.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.wire.connect.v2.common.Money
import java.util.Locale

/** What the payment engine is asked to do: create a payment, or complete one begun elsewhere. */
sealed class PaymentEngineProperties {
  abstract val processOffline: Boolean
  abstract val serverTime: Long?
  abstract val refundPayment: RefundPayment?
  abstract val locale: Locale

  /**
   * idempotencyKeyProvider is a function rather than a key: each caller invokes it when it needs a
   * key, as toCreatePaymentProposalParameters does.
   */
  data class CreatePaymentProperties(
    val paymentParameters: PaymentParameters,
    val idempotencyKeyProvider: () -> String,
    override val processOffline: Boolean = false,
    val firstPartyParameters: FirstPartyParameters? = null,
    val dependencyId: String? = null,
    val forceInsertCard: Boolean? = null,
    val isStoreAndForwardEnabled: Boolean = false,
    val isStoreAndForwardKeyedInPaymentsEnabled: Boolean = false,
    override val serverTime: Long? = null,
    override val refundPayment: RefundPayment? = null,
    override val locale: Locale = Locale.getDefault(),
  ) : PaymentEngineProperties() {
    /**
     * Built fresh from paymentParameters on every read, so it always matches the current amount.
     */
    val charge: Charge get() = Charge(paymentParameters.amountMoney)
  }

  data class CompletePaymentProperties(
    val tmnPaymentData: TmnPaymentData? = null,
    override val processOffline: Boolean = false,
    override val serverTime: Long? = null,
    override val refundPayment: RefundPayment? = null,
    override val locale: Locale = Locale.getDefault(),
  ) : PaymentEngineProperties()

  /**
   * Every field has a default, so FirstPartyParameters() means no first-party extras.
   */
  data class FirstPartyParameters(
    val skipApprovedRendering: Boolean = false,
    val additionalAuthRequestDetails: Any? = null,
    val cardreaderProperties: CardreaderProperties? = null,
    val paymentIsEligibleForEbt: Boolean = false,
    val loyaltyPassInfo: LoyaltyPassInfo = LoyaltyPassInfo.NoLoyaltyPass,
    /** Tap to pay on the phone: the payment runs on the phone's own reader (ECR). */
    val useEmbeddedReader: Boolean = false,
  ) {
    data class CardreaderProperties(val allowSwipes: Boolean)

    sealed class LoyaltyPassInfo {
      object NoLoyaltyPass : LoyaltyPassInfo()
      data class VasLoyaltyPassInfo(val passUrl: String, val merchantLoyaltyId: MerchantLoyaltyId) :
        LoyaltyPassInfo()
    }

    /**
     * A plain class holding a ByteArray, so equality is by reference. Two VasLoyaltyPassInfo
     * values whose ids hold equal bytes in different instances are not equal.
     */
    class MerchantLoyaltyId(val byteArray: ByteArray)
  }
}

/** The amount to take, and whether the server captures it at once. */
data class PaymentParameters(val amountMoney: Money, val autocomplete: Boolean = true) {
  /**
   * A null amount counts as 0, so a Money with no amount gives 0L.
   */
  fun totalAmount(): Long = amountMoney.amount ?: 0L
}

data class Charge(val amountMoney: Money)

data class TmnPaymentData(val transactionType: PaymentType)

/**
 * The kind of TMN transaction carried in TmnPaymentData.
 */
enum class PaymentType { TAP, FELICA }

/** The payment a refund goes back to. */
data class RefundPayment(
  val cashPaymentDetails: Any? = null,
  val cardPaymentDetails: Any? = null,
  val idempotencyKey: String? = null,
)

data class MultiCurrencyAmount(val amount: Long)
