/*
 * Lists everything the payment engine can report to its parent. Event subtypes arrive while a
 * payment is still running: processing, NFC timeouts, missing readers, fatal and retryable errors,
 * offline PIN processing and challenges. Result subtypes end it: cancellation, a finished balance
 * check, a VAS response, success, an auth response, a pending payment, offline approval, or a
 * payload of server requests. Several subtypes are declared at top level but still extend the
 * nested sealed classes, so a when over Event or Result has to handle them as well.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/** What the payment engine tells its parent: events on the way, and the result at the end. */
sealed class PaymentEngineOutput {

  sealed class Event : PaymentEngineOutput() {
    /**
     * Defaults to NoInfo; a swiped card adds its description and reader type, either of which may
     * be null.
     */
    data class Processing(val processingInfo: ProcessingInfo = ProcessingInfo.NoInfo) : Event() {
      sealed class ProcessingInfo {
        object NoInfo : ProcessingInfo()
        data class SwipedCard(val cardDescription: CardDescription?, val readerType: CardreaderType?) :
          ProcessingInfo()
      }
    }

    /**
     * Carries whether the payment was cash and whether it runs offline.
     */
    data class NfcTimeout(val isCashPayment: Boolean, val processOffline: Boolean) : Event()

    /**
     * Carries the latest interaction readiness along with the event.
     */
    data class NoReadersAvailable(val latestReadiness: InteractionReadiness) : Event()

    /**
     * authResponse is nullable, so a fatal error can be reported with or without a server
     * response.
     */
    data class FatalError(
      val reason: FatalErrorReason,
      val authResponse: AuthResponse?,
      val processOffline: Boolean,
    ) : Event()
  }

  sealed class Result : PaymentEngineOutput() {
    /**
     * errors defaults to an empty list. failedPayment is nullable but has no default, so every
     * caller must pass it, even as null.
     */
    data class Canceled(
      val canceledReason: CanceledReason,
      val offlinePaymentPayload: Boolean,
      val errors: List<Error> = emptyList(),
      val failedPayment: Payment?,
    ) : Result() {
      /**
       * UserCanceledAfterRetryableError keeps the retryable error the buyer gave up on.
       */
      sealed class CanceledReason {
        object UserCanceled : CanceledReason()
        object NonFatalErrorNoInteractionTimeout : CanceledReason()
        data class UserCanceledAfterRetryableError(val reason: RetryableErrorReason) : CanceledReason()
      }
    }

    object CheckBalanceCompleted : Result()

    data class VasResponseOutput(val readerVasResponse: ReaderVasResponse) : Result()

    /**
     * Every field is nullable, so a success can come without an e-money transaction id, dependency
     * id, refund or server time.
     */
    data class Success(
      val emoneyTransactionId: String?,
      val dependencyId: String?,
      val refundPayment: RefundPayment?,
      val serverTime: Long?,
    ) : Result()

    /**
     * Payloads hold the server requests built from the payment, and each variant carries the
     * requests its input method needs.
     */
    sealed class PaymentPayload : Result() {
      data class CreatePaymentPayload(
        val createPaymentRequest: CreatePaymentRequest,
        val inputMethod: InputMethod,
        val cardDescription: CardDescription?,
        val readerType: CardreaderType?,
      ) : PaymentPayload()

      /**
       * Every EMV payload exposes the card, application id and application name through the
       * abstract members, so callers can read them without matching on the variant.
       */
      sealed class EmvPayload : PaymentPayload() {
        abstract val card: CardDescription?
        abstract val applicationId: String?
        abstract val applicationName: String?

        data class ContactlessPayload(
          val createPaymentRequest: CreatePaymentRequest,
          override val card: CardDescription?,
          override val applicationId: String?,
          override val applicationName: String?,
        ) : EmvPayload()

        /**
         * Completed carries a complete-payment request, while DelayCapture carries a set-EMV-data
         * request in its place.
         */
        sealed class DipPayload : EmvPayload() {
          data class Completed(
            val createPaymentRequest: CreatePaymentRequest,
            override val card: CardDescription?,
            override val applicationId: String?,
            override val applicationName: String?,
            val completePaymentRequest: CompletePaymentRequest,
          ) : DipPayload()

          data class DelayCapture(
            val createPaymentRequest: CreatePaymentRequest,
            override val card: CardDescription?,
            override val applicationId: String?,
            override val applicationName: String?,
            val setEmvDataRequest: SetEmvDataRequest,
          ) : DipPayload()
        }
      }
    }
  }
}

/**
 * Declared at top level; its createPaymentRequest field holds a CompletePaymentRequest.
 */
data class CompletePaymentPayload(
  val createPaymentRequest: CompletePaymentRequest,
  val inputMethod: InputMethod,
) : PaymentEngineOutput.Result.PaymentPayload()

/**
 * The flags describe how the card was read and how the payment ran, next to the auth response.
 */
data class AuthResponseOutput(
  val authResponse: SuccessAuthResponse,
  val readerType: CardreaderType?,
  val dependencyId: String?,
  val cardInserted: Boolean,
  val readerRequestsSignature: Boolean,
  val serverTime: Long?,
  val isRawTapPayment: Boolean,
  val isInOfflineMode: Boolean,
) : PaymentEngineOutput.Result()

/**
 * Carries only the auth response, dependency id and server time, without the reader details of
 * AuthResponseOutput.
 */
data class PendingPaymentOutput(
  val authResponse: SuccessAuthResponse,
  val dependencyId: String?,
  val serverTime: Long?,
) : PaymentEngineOutput.Result()

/**
 * Has no auth response; only the dependency id and refund go to the parent.
 */
data class ApprovedForOffline(val dependencyId: String?, val refundPayment: RefundPayment?) :
  PaymentEngineOutput.Result()

/**
 * An Event rather than a Result, so a retryable error is reported while the payment continues.
 * Every field except the reason has a default.
 */
data class RetryableErrorOutput(
  val reason: RetryableErrorType,
  val authResponse: AuthResponse? = null,
  val processOffline: Boolean = false,
  val dependencyId: String? = null,
) : PaymentEngineOutput.Event()

/**
 * The hand-written equals makes every instance equal to every other, and the constant hash keeps
 * hashing consistent with that.
 */
class CardPinProcessedOfflineOutput : PaymentEngineOutput.Event() {
  override fun equals(other: Any?) = other is CardPinProcessedOfflineOutput
  override fun hashCode() = 1
}

/**
 * Pairs where the challenge is answered with an optional linked customer id.
 */
data class RetouchingForChallenge(
  val accessTypeForChallenge: ChallengeAccessType,
  val linkedCustomerId: String?,
) : PaymentEngineOutput.Event()

/** Where the buyer answers a strong-customer-authentication challenge. */
sealed class ChallengeAccessType

/**
 * Declared at top level but still one of the two subtypes of ChallengeAccessType, so a when over
 * it needs both FIELD and KIOSK.
 */
object FIELD : ChallengeAccessType()

object KIOSK : ChallengeAccessType()
