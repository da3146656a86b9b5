/*
 * Declares the inputs and sealed result types of the payment service calls: create payment,
 * complete payment, set EMV data, get payment, and create or get a payment proposal. It also holds
 * the reader's VAS answer and the Base64 encoder that the request factory uses. Each result
 * hierarchy pairs one success case with a sealed failure branch, so callers can match exhaustively
 * with when. Failures that carry a server errors list or the failed Payment stand apart from
 * NetworkError and ServerError, which carry nothing or at most an optional auth response.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/** What a create-payment call needs: the amount, the source and the request's identity. */
data class CreatePaymentParameters(
  val sourceData: PaymentSourceData,
  val amountMoney: Money,
  val autocomplete: Boolean,
  val idempotencyKey: String,
  val createPaymentRequestSent: Boolean,
  val readerSerialNumber: String? = null,
) {
  enum class FallbackType { NONE, TECHNICAL, SCHEME, FALLBACK }
}

/** The answer to a create-payment call. */
sealed class CreatePaymentResult {
  /**
   * Every create result exposes these two, so callers can read them without matching the subtype.
   * Either may be null, except a success's auth response.
   */
  abstract val authResponse: AuthResponse?
  abstract val emvData: ByteArray?

  data class SuccessfulPayment(
    override val authResponse: SuccessAuthResponse,
    override val emvData: ByteArray? = null,
  ) : CreatePaymentResult()

  /**
   * Declined and VerificationRequired keep whatever auth response and EMV data the caller passes;
   * the two transport failures below never carry EMV data.
   */
  sealed class PaymentFailure : CreatePaymentResult() {
    data class Declined(override val authResponse: AuthResponse?, override val emvData: ByteArray?) :
      PaymentFailure()
    data class VerificationRequired(override val authResponse: AuthResponse?, override val emvData: ByteArray?) :
      PaymentFailure()
    data class NetworkError(override val authResponse: AuthResponse? = null) : PaymentFailure() {
      /**
       * Computed rather than stored, so it stays out of the data class's equals, hashCode and
       * copy.
       */
      override val emvData: ByteArray? get() = null
    }
    data class ServerError(override val authResponse: AuthResponse? = null) : PaymentFailure() {
      /**
       * Same as NetworkError: never any EMV data.
       */
      override val emvData: ByteArray? get() = null
    }
  }
}

/**
 * The request factory turns emvData into an array and Base64-encodes it as encrypted_emv_data.
 */
data class CompletePaymentParameters(val paymentId: String, val emvData: List<Byte>)

/**
 * Completing a payment gives the Connect payment or one of seven failure kinds.
 */
sealed class CompletePaymentResult {
  data class SuccessfulPayment(val connectPayment: Payment) : CompletePaymentResult()

  sealed class PaymentFailure : CompletePaymentResult() {
    data class AuthorizationFailure(val failedPayment: Payment?) : PaymentFailure()
    data class AccessDenied(val errors: List<Error>) : PaymentFailure()
    data class SdkInternalError(val errors: List<Error>) : PaymentFailure()
    /**
     * Objects rather than classes, since these failures carry no data; match them by identity.
     */
    object NetworkError : PaymentFailure()
    object ServerError : PaymentFailure()
    /**
     * The order errors keep both the server errors and the payment, which may be null.
     */
    data class OrderTotalMismatchError(val errors: List<Error>, val failedPayment: Payment?) : PaymentFailure()
    data class OrderVersionBehindLatestError(val errors: List<Error>, val failedPayment: Payment?) : PaymentFailure()
  }
}

/**
 * A plain class holding a ByteArray, so two instances with the same bytes are not equal.
 */
class SetEmvDataParameters(val paymentId: String, val emvData: ByteArray)

/**
 * Setting EMV data gives the updated payment or a failure. Among the failures, only
 * SdkInternalError carries the errors list.
 */
sealed class SetEmvDataResult {
  data class Success(val connectPayment: Payment) : SetEmvDataResult()

  sealed class Failure : SetEmvDataResult() {
    data class AuthorizationError(val failedPayment: Payment?) : Failure()
    data class SdkInternalError(val errors: List<Error>, val failedPayment: Payment?) : Failure()
    object NetworkError : Failure()
    object ServerError : Failure()
  }
}

/**
 * In fetching a payment, only Failure holds errors; the other two failures carry no data.
 */
sealed class GetPaymentResult {
  data class SuccessfulGetPayment(val connectPayment: Payment) : GetPaymentResult()

  sealed class GetPaymentFailure : GetPaymentResult() {
    data class Failure(val errors: List<Error>) : GetPaymentFailure()
    object NetworkError : GetPaymentFailure()
    object ServerError : GetPaymentFailure()
  }
}

/** The amount and identity of a payment proposal, which the e-money reader then pays. */
typealias InternalPaymentParameters = com.squareup.sdk.mobilepayments.payment.engine.PaymentParameters

data class CreatePaymentProposalParameters(val amountMoney: Money, val brandId: String, val idempotencyKey: String)

sealed class CreatePaymentProposalResult {
  /**
   * A success keeps both the proposal and the raw service response it came in.
   */
  data class SuccessfulPaymentProposal(
    val paymentProposal: PaymentProposal,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : CreatePaymentProposalResult()

  /**
   * Creating a proposal has no ServerError case, unlike getting one below.
   */
  sealed class PaymentProposalFailure : CreatePaymentProposalResult() {
    data class SdkInternalError(val errors: List<Error>) : PaymentProposalFailure()
    object NetworkError : PaymentProposalFailure()
  }
}

sealed class GetPaymentProposalResult {
  data class SuccessfulGetPaymentProposal(val paymentProposal: PaymentProposal) : GetPaymentProposalResult()

  sealed class PaymentProposalFailure : GetPaymentProposalResult() {
    data class SdkInternalError(val errors: List<Error>) : PaymentProposalFailure()
    object NetworkError : PaymentProposalFailure()
    object ServerError : PaymentProposalFailure()
  }
}

/** The reader's answer to a VAS (loyalty pass) request. */
sealed class ReaderVasResponse {
  /**
   * Data classes compare a ByteArray by reference, so two answers with the same loyalty bytes are
   * not equal.
   */
  data class ReceivedDataFromBuyer(val buyerLoyaltyData: ByteArray) : ReaderVasResponse()
  object PassSentToBuyer : ReaderVasResponse()
}

/** Base64 as the payment requests carry binary data. */
class Base64Encoder {
  /**
   * Standard alphabet, padded, no line breaks. The JDK encoder fetched on each call keeps no state
   * between calls.
   */
  fun encode(bytes: ByteArray): String = java.util.Base64.getEncoder().encodeToString(bytes)
}
