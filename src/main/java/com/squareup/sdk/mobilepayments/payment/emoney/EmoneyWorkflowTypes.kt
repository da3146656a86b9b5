/*
 * Defines the data the e-money (TMN) workflow runs on: props that choose between a balance check
 * and a payment, the states of a payment from proposal to reader interaction, the outputs it
 * reports to its parent, and its log events. The helper functions connect these types to the
 * payment services: payment props become proposal parameters, a proposal id becomes a completed
 * Payment, a reader message becomes a retryable error reason, and reader amount strings become
 * Money. Each props subclass fixes its own requestType, so branching on requestType or on the
 * subclass gives the same answer.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/** An e-money (TMN) payment or balance check on the reader. */
interface EmoneyWorkflow : Workflow<EmoneyWorkflowProps, EmoneyWorkflowOutput, PaymentEngineRendering>

/**
 * Set only through the props constructors below: the balance-check props pass CHECK_BALANCE and
 * the payment props pass PAYMENT_PROCESSING.
 */
enum class EmoneyRequestType { CHECK_BALANCE, PAYMENT_PROCESSING }

/**
 * Every subclass supplies its own brandId, while requestType is chosen by the subclass and never
 * by the caller.
 */
sealed class EmoneyWorkflowProps(val requestType: EmoneyRequestType) {
  abstract val brandId: TmnBrandId

  data class EmoneyCheckBalanceProps(override val brandId: TmnBrandId, val currency: String?) :
    EmoneyWorkflowProps(EmoneyRequestType.CHECK_BALANCE)

  /**
   * createPaymentProps carries the idempotency key provider that toCreatePaymentProposalParameters
   * calls.
   */
  data class EmoneyPaymentProcessingProps(
    val money: Money,
    override val brandId: TmnBrandId,
    val additionalAuthRequestDetails: Any?,
    val createPaymentProps: CreatePaymentProperties,
  ) : EmoneyWorkflowProps(EmoneyRequestType.PAYMENT_PROCESSING)
}

/**
 * Several states carry the ids of a proposal or transaction that failed earlier, each defaulting
 * to null when there was none.
 */
sealed class EmoneyWorkflowState {
  data class Starting(
    val previousFailedProposalId: String? = null,
    val previousFailedTransactionId: String? = null,
  ) : EmoneyWorkflowState()

  data class ProcessingProposal(
    val proposalId: String,
    val paymentProposalResponse: PaymentProposalResponse,
    val previousFailedTransactionId: String? = null,
    val previousFailedProposalId: String? = null,
  ) : EmoneyWorkflowState()

  /**
   * Holds the live reader interaction together with the proposal and server response it is paying.
   */
  data class InTmnPayment(
    val tmnPaymentInteraction: TmnPaymentInteraction,
    val proposalId: String,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyWorkflowState()

  /**
   * Keeps the proposal and its response so the payment can continue once the reader is back;
   * reason is the reader's NotReady readiness.
   */
  data class WaitingForReaderToReconnect(
    val proposalId: String,
    val paymentProposalResponse: PaymentProposalResponse,
    val reason: Readiness.NotReady,
    val previousFailedTransactionId: String? = null,
    val previousFailedProposalId: String? = null,
  ) : EmoneyWorkflowState()
}

sealed class EmoneyWorkflowOutput {
  object CheckBalanceComplete : EmoneyWorkflowOutput()
  object CheckBalanceCancel : EmoneyWorkflowOutput()
  object PaymentProcessingStarted : EmoneyWorkflowOutput()
  object PaymentProcessingReaderCancel : EmoneyWorkflowOutput()
  object ResetPaymentProposalIdempotencyKey : EmoneyWorkflowOutput()
  /**
   * Entering and leaving Miryo are reported as one output with a flag, not as two outputs.
   */
  data class MiryoStateChanged(val isInMiryo: Boolean) : EmoneyWorkflowOutput()
  data class PaymentProcessingComplete(val authResponse: SuccessAuthResponse) : EmoneyWorkflowOutput()
  data class PaymentProcessingFailure(val failure: CreatePaymentProposalResult.PaymentProposalFailure) : EmoneyWorkflowOutput()
  /**
   * Both user-canceled outputs keep the proposal response along with the error reason.
   */
  data class PaymentProcessingUserCanceledRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyWorkflowOutput()
  data class PaymentProcessingUserCanceledFatalError(
    val reason: EmoneyFatalErrorReason,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyWorkflowOutput()

  /**
   * Sealed so that reader-interaction errors form their own group of outputs; one kind is
   * declared.
   */
  sealed class PaymentInteractionError : EmoneyWorkflowOutput() {
    data class ReaderBecameUnavailableForTmn(val reason: Readiness.NotReady) : PaymentInteractionError()
  }
}

/**
 * The state and reason fields are plain strings, so the events can be logged without the
 * workflow's types.
 */
sealed class EmoneyLogEvent : MobilePaymentsSdkLogEvent {
  data class EmoneyAuthDataEvent(val state: String) : EmoneyLogEvent()
  data class EmoneyNoActionEvent(val sourceCall: String, val state: String, val event: String) : EmoneyLogEvent()
  data class EmoneyStateTransitionEvent(val previousState: String, val newState: String, val transitionReason: String) :
    EmoneyLogEvent()
}

/**
 * Uses the brandId argument rather than the props' own brandId, and sends its name. The key comes
 * from calling idempotencyKeyProvider on every call, so whether two calls share a key depends on
 * that provider.
 */
fun EmoneyWorkflowProps.EmoneyPaymentProcessingProps.toCreatePaymentProposalParameters(brandId: TmnBrandId) =
  CreatePaymentProposalParameters(money, brandId.name, createPaymentProps.idempotencyKeyProvider())

/** The payment the server made for a proposal, when only its id is known. Payment has no balance field. */
@Suppress("UNUSED_PARAMETER")
fun createConnectPaymentFromProposal(
  paymentId: String,
  paymentParameters: InternalPaymentParameters,
  remainingBalance: Money?,
  createdAt: String,
): Payment = Payment(
  id = paymentId,
  status = Payment.PaymentStatus.COMPLETED.value,
  amount_money = paymentParameters.amountMoney,
  created_at = createdAt,
)

/**
 * Wraps the reader's message, brand, fallback flag and balance unchanged into an EmoneyTmnError.
 */
fun toRetryableErrorReason(
  message: TmnMessage,
  brandId: TmnBrandId,
  fallbackAllowed: Boolean,
  remainingBalance: Money?,
): EmoneyRetryableErrorReason = EmoneyRetryableErrorReason.EmoneyTmnError(message, brandId, fallbackAllowed, remainingBalance)

/** A reader amount or balance string ("1,000" and the like) as money in [currency]. */
fun String.toMoney(currency: String?): Money =
  Money(filter { it.isDigit() }.ifEmpty { "0" }.toLong(), currency)
