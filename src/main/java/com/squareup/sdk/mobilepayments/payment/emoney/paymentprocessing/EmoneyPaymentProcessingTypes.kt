/*
 * Declares the input, outputs and states of the e-money payment-processing workflow. The input
 * ties one proposal and its server response to a live reader interaction. The states follow a
 * payment from idle through processing, Miryo and errors to a completed read, and most of them
 * carry the balance or proposal response they need for rendering or reporting. toLogString gives
 * the text used when a state is logged.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse
import com.squareup.workflow1.Workflow

/** An e-money payment on the reader, from the tap to the payment looked up on the server. */
interface EmoneyPaymentProcessingWorkflow :
  Workflow<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingOutput, PaymentEngineRendering>

data class EmoneyPaymentProcessingInput(
  val money: Money,
  val brandId: TmnBrandId,
  val proposalId: String,
  val paymentProposalResponse: PaymentProposalResponse,
  val tmnPaymentInteraction: TmnPaymentInteraction,
)

/**
 * Complete carries the server's auth response. CompleteWithoutPaymentDetails carries only the
 * server id, the remaining balance and the proposal response, for when no auth response is at
 * hand.
 */
sealed class EmoneyPaymentProcessingOutput {
  data class Complete(val authResponse: SuccessAuthResponse) : EmoneyPaymentProcessingOutput()
  data class CompleteWithoutPaymentDetails(
    val serverId: String,
    val remainingBalance: Money?,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyPaymentProcessingOutput()
  data class MiryoStateChanged(val isInMiryo: Boolean) : EmoneyPaymentProcessingOutput()
  object Processing : EmoneyPaymentProcessingOutput()
  object ReaderCancel : EmoneyPaymentProcessingOutput()
  data class RetryPaymentProcessing(val previousFailedTransactionId: String?) : EmoneyPaymentProcessingOutput()
  data class UserCanceledRetryableError(val reason: EmoneyRetryableErrorReason) : EmoneyPaymentProcessingOutput()
  data class UserCanceledFatalError(val reason: EmoneyFatalErrorReason) : EmoneyPaymentProcessingOutput()
}

sealed class EmoneyPaymentProcessingState {
  /**
   * One idle state covers both waiting for a tap and a disconnected reader; idleType tells them
   * apart.
   */
  data class PaymentIdle(val idleType: EmoneyIdleType) : EmoneyPaymentProcessingState() {
    enum class EmoneyIdleType { WaitingForTap, ReaderDisconnected }
  }

  object CancelRequested : EmoneyPaymentProcessingState()

  data class WaitingForRetap(val showDifferentCardError: Boolean) : EmoneyPaymentProcessingState()

  /**
   * tmnDisplayRequest is nullable, so processing can render without a reader message; fromMiryo
   * marks a payment resumed from Miryo.
   */
  data class ProcessingPayment(
    val tmnDisplayRequest: TmnPaymentInteractionEvent.Request.DisplayRequest?,
    val balance: Money?,
    val fromMiryo: Boolean,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyPaymentProcessingState()

  /**
   * serverId and authResponse are both nullable, so a completed read can be held before the
   * server's payment is known; networkAttempts starts at 0.
   */
  data class ReaderPaymentComplete(
    val serverId: String?,
    val fromMiryo: Boolean,
    val remainingBalance: Money?,
    val paymentProposalResponse: PaymentProposalResponse,
    val authResponse: SuccessAuthResponse?,
    val networkAttempts: Int = 0,
  ) : EmoneyPaymentProcessingState() {
    /**
     * Read again from authResponse on every access, and null whenever authResponse is null.
     */
    val connectPayment get() = authResponse?.payment
  }

  /**
   * transactionId defaults to null, matching the nullable previousFailedTransactionId of
   * RetryPaymentProcessing.
   */
  data class RetryableError(
    val errorMessage: EmoneyRetryableErrorReason,
    val balance: Money?,
    val transactionId: String? = null,
  ) : EmoneyPaymentProcessingState()

  data class FatalError(val errorMessage: EmoneyFatalErrorReason, val balance: Money?) : EmoneyPaymentProcessingState()

  /**
   * hasValidReaderConnected and shouldShowUnresolved match the fields of the same names in
   * EmoneyMiryoProps.
   */
  data class InMiryo(
    val balance: Money?,
    val hasValidReaderConnected: Boolean,
    val shouldShowUnresolved: Boolean,
  ) : EmoneyPaymentProcessingState()
}

/**
 * Data-class states print all their fields, including the proposal response. CancelRequested is a
 * plain object, so it prints its class name and a hash.
 */
fun EmoneyPaymentProcessingState.toLogString(): String = toString()
