/*
 * Declares the types the EMV workflow works with: its states, the outputs it sends the payment
 * engine, its renderings, its analytics events and a start result. It also holds small helpers
 * that act on a reader's EmvPaymentInteraction. Every state holds a Job for the session, and
 * InPayment states read it from an AutoCancelableEmvPaymentInteraction. That wrapper cancels the
 * reader interaction once the job completes, so ending the job also ends the interaction. Output
 * Events report progress, while Results carry an outcome that PaymentEngineWorkflow.emvOutput
 * turns into the engine's next action.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.util.Secret
import kotlinx.coroutines.Job

/** Where a card-present payment stands. */
sealed class EmvWorkflowState {
  /**
   * Outside InPayment the job is stored directly; InPayment derives it from its interaction.
   */
  abstract val job: Job

  data class Initializing(override val job: Job) : EmvWorkflowState()

  data class WaitingForReaderToReconnect(override val job: Job, val reason: Reason) : EmvWorkflowState()

  data class WaitingForSwipesOnly(override val job: Job, val reason: Reason) : EmvWorkflowState()

  /**
   * Cancelable by default; the completing, retry and offline states pass false.
   */
  sealed class InPayment(val isCancelable: Boolean = true) : EmvWorkflowState() {
    abstract val emvPaymentInteraction: EmvPaymentInteraction
    /**
     * Records whether the create-payment request has gone out. The completing states fix it to
     * true and CompletingEmvOffline to false.
     */
    abstract val createPaymentRequestSent: Boolean
    /**
     * The cast means every InPayment state must hold an AutoCancelableEmvPaymentInteraction; any
     * other interaction throws ClassCastException when job is read.
     */
    override val job: Job get() = (emvPaymentInteraction as AutoCancelableEmvPaymentInteraction).job

    data class WaitingForCard(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val reason: Reason,
    ) : InPayment()

    data class ProcessingChipCard(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val shouldEmitProcessingOutput: Boolean,
    ) : InPayment()

    data class AuthorizingWithServer(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val createPaymentParameters: CreatePaymentParameters,
    ) : InPayment()

    /**
     * connectPayment is null whenever the result carries no auth response.
     */
    data class CompletingEmvAuthorization(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val cardPresenceRequired: Boolean,
      val inputMethod: InputMethod,
      val createPaymentResult: CreatePaymentResult,
    ) : InPayment(isCancelable = false) {
      override val createPaymentRequestSent: Boolean get() = true
      val connectPayment: Payment? get() = createPaymentResult.authResponse?.payment
    }

    /**
     * Holds only a SuccessfulPayment, so connectPayment is never null here.
     */
    data class CompletingPaymentWithServer(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val readerRequestsSignature: Boolean,
      val createPaymentResult: SuccessfulPayment,
    ) : InPayment(isCancelable = false) {
      override val createPaymentRequestSent: Boolean get() = true
      val connectPayment: Payment get() = createPaymentResult.authResponse.payment
      /**
       * Falls back to UNKNOWN_OR_NOT_SUPPORTED when the active reader is not Connected, so
       * readerType is never null.
       */
      val readerType: CardreaderType get() = (emvPaymentInteraction.activeReader as? Cardreader.Connected)?.type ?: CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    }

    data class SendingEmvTagsToServer(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val readerRequestsSignature: Boolean,
      val createPaymentResult: SuccessfulPayment,
    ) : InPayment(isCancelable = false) {
      override val createPaymentRequestSent: Boolean get() = true
      val connectPayment: Payment get() = createPaymentResult.authResponse.payment
      val readerType: CardreaderType get() = (emvPaymentInteraction.activeReader as? Cardreader.Connected)?.type ?: CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    }

    /**
     * previousState is the state the error interrupted, and the sent flag is read through it; an
     * error after an AuthorizingWithServer whose flag is true reports true. previousState may
     * itself be a RetryableNetworkError, in which case the lookup follows the chain.
     */
    data class RetryableNetworkError(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val reason: RetryableNetworkErrorReason,
      val previousState: InPayment,
    ) : InPayment(isCancelable = false) {
      override val createPaymentRequestSent: Boolean get() = previousState.createPaymentRequestSent
    }

    /**
     * An offline completion never counts as sent to the server.
     */
    data class CompletingEmvOffline(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val sourceData: CardPaymentSourceData,
    ) : InPayment(isCancelable = false) {
      override val createPaymentRequestSent: Boolean get() = false
    }

    data class ApplicationSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val applications: List<EmvApplication>,
    ) : InPayment() {
      /**
       * emvApplications, paymentAccountTypes and canSkipPinEntry are read-only aliases of the
       * constructor fields.
       */
      val emvApplications get() = applications
    }

    data class AccountSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val accounts: List<PaymentAccountType>,
    ) : InPayment() {
      val paymentAccountTypes get() = accounts
    }

    data class PinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      val isRetry: Boolean,
    ) : InPayment() {
      val canSkipPinEntry get() = canSkip
    }

    /**
     * Keeps the card's auth request while the encrypted PAN is awaited, and carries pinRequired
     * forward.
     */
    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
    ) : InPayment()

    data class EcrPinRequired(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
    ) : InPayment()

    /**
     * As a data class, equals and hashCode compare pinblock by array identity, not content. Two
     * states whose PIN-block bytes are equal but held in different arrays are therefore unequal.
     */
    data class EcrPinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val encryptedPanData: HieroglyphPanData,
      val pinblock: ByteArray,
      val emvAuthRequest: EmvAuthRequest,
    ) : InPayment()

    /**
     * Holds the auth request, encrypted PAN data and pinRequired while the tap-to-pay animation
     * plays.
     */
    data class PlayingTapToPayAnimation(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
      val encryptedPanData: HieroglyphPanData,
    ) : InPayment()
  }

  /**
   * Why a waiting state was entered: a plain start, an NFC timeout, or a reader error with its
   * reason.
   */
  sealed class Reason {
    object Started : Reason()
    object NfcTimedOut : Reason()
    data class ReaderError(val error: RetryableReaderErrorReason) : Reason()
  }

  /**
   * Logs only the class name, so no field, such as a pinblock or PAN data, reaches the log text.
   */
  fun toLogString(): String = javaClass.simpleName
}

/** What the EMV workflow tells the payment engine. */
sealed class EmvWorkflowOutput {
  /**
   * PaymentEngineWorkflow.emvOutput answers every Result and most Events with an action;
   * RetryableError, CollectingPin and PaymentNoLongerCancelable get none.
   */
  sealed class Event : EmvWorkflowOutput() {
    sealed class Processing : Event() {
      object ProcessingWithCardreader : Processing()
      /**
       * Carries whether the card was contactless and the idempotency key of the request.
       */
      data class ProcessingWithServer(val contactless: Boolean, val idempotencyKey: String) : Processing()
    }
    data class CollectingPin(val inputMethod: InputMethod, val isCardPresent: Boolean) : Event()
    data class RetryableError(val reason: RetryableErrorReason, val authResponse: AuthResponse?) : Event()
    data class ScaChallengeReceived(val authResponse: AuthResponse?) : Event()
    object PaymentNoLongerCancelable : Event()
    data class NfcTimeout(val processOffline: Boolean) : Event()
    data class NoReadersAvailable(val latestReadiness: InteractionReadiness) : Event()
  }

  sealed class Result : EmvWorkflowOutput() {
    /**
     * The engine uses fallbackType only when the swipe is processed offline.
     */
    data class CardSwiped(val swipe: SuccessfulSwipe, val fallbackType: FallbackType) : Result()
    /**
     * The engine turns this into an EBT secure-touch state with the swipe as its source.
     */
    data class EbtSecureTouchRequired(val swipe: SuccessfulSwipe, val fallbackType: FallbackType) : Result()
    data class EmvPaymentFailure(val failure: PaymentFailure) : Result()
    /**
     * readerType is non-null here, unlike on the engine's server path, which may pass null.
     */
    data class EmvPaymentSuccess(
      val authResponse: SuccessAuthResponse,
      val readerType: CardreaderType,
      val readerRequestsSignature: Boolean,
    ) : Result()
    data class VasResponseOutput(val readerVasResponse: ReaderVasResponse) : Result()
    data class FatalError(
      val reason: FatalErrorReason,
      val authResponse: AuthResponse?,
      val processOffline: Boolean,
    ) : Result()
    data class OfflineEmvResult(val payload: EmvPayload) : Result()
    /**
     * The engine answers this by canceling with NonFatalErrorNoInteractionTimeout.
     */
    data class TimeoutAfterNetworkError(val reason: RetryableNetworkErrorReason) : Result()
  }
}

/** What the EMV workflow shows. */
sealed class EmvRendering {
  data class Starting(val onRestartNfc: () -> Unit) : EmvRendering()
  /**
   * onRetry is null when the screen offers no retry.
   */
  data class RetryableError(
    val reason: RetryableErrorReason,
    val currentCanceledReason: CanceledReason,
    val onRetry: (() -> Unit)? = null,
  ) : EmvRendering()
  data class Processing(val reason: ProcessingReason) : EmvRendering()
  /**
   * onSelected receives the index of the chosen label in labels.
   */
  data class ApplicationSelectionInProgress(val labels: List<String>, val onSelected: (Int) -> Unit) :
    EmvRendering()
  /**
   * onSelected receives the index into accountTypes.
   */
  data class AccountSelectionInProgress(val accountTypes: List<AccountType>, val onSelected: (Int) -> Unit) :
    EmvRendering()
  /**
   * isRetry defaults to false, so only callers that pass it mark a repeated entry.
   */
  data class PinEntryInProgress(
    val card: CardInfo,
    val clearSelected: () -> Unit,
    val pinDigitSelected: (Secret<Int>) -> Unit,
    val pinSubmitted: () -> Unit,
    val skipSelected: () -> Unit,
    val canSkip: Boolean,
    val isLastPinAttempt: Boolean,
    val isRetry: Boolean = false,
  ) : EmvRendering()
  data class TapToPayAnimating(val onComplete: () -> Unit) : EmvRendering()
}

/** The EMV workflow's analytics events. */
sealed class EmvWorkflowLogEvent : MobilePaymentsSdkLogEvent {
  /**
   * Each event carries plain strings or flags rather than live objects, such as the class names
   * from asLogString and toLogString.
   */
  data class EmvMessageReceivedEvent(val message: String) : EmvWorkflowLogEvent()
  data class CardreaderTerminatedWhileAuthorizingWithServer(val inputMethod: InputMethod) : EmvWorkflowLogEvent()
  data class UnexpectedNonFatalEvent(val event: String, val state: String) : EmvWorkflowLogEvent()
  data class CardInsertedButNotReadyEvent(val readiness: String) : EmvWorkflowLogEvent()
  data class RetryableNetworkErrorEvent(val reason: String) : EmvWorkflowLogEvent()
  data class EmvWorkflowRenderEvent(val state: String) : EmvWorkflowLogEvent()
  data class ActionInWrongStateEvent(val name: String, val state: String) : EmvWorkflowLogEvent()
  data class EmvAuthRequestInWaitingForCardEvent(val state: String) : EmvWorkflowLogEvent()
  data class InitialStateDecisionEvent(
    val readiness: String,
    val cardInserted: Boolean,
    val decision: String,
    val processOffline: Boolean,
  ) : EmvWorkflowLogEvent()
  data class VasPaymentRequestEvent(val state: String) : EmvWorkflowLogEvent()
}

/**
 * Starting an interaction yields either the interaction or the fatal-error reason to show.
 */
sealed class StartEmvPaymentInteractionResult {
  data class Success(val emvPaymentInteraction: EmvPaymentInteraction) : StartEmvPaymentInteractionResult()
  data class Failure(val fatalErrorReason: FatalErrorReason) : StartEmvPaymentInteractionResult()
}

/** An interaction that the reader cancels once the EMV workflow's session [job] ends. */
class AutoCancelableEmvPaymentInteraction(
  private val delegate: EmvPaymentInteraction,
  val job: Job,
) : EmvPaymentInteraction by delegate {
  /**
   * Registered at construction: when the job completes for any reason, including cancellation, a
   * Cancel tagged "EmvWorkflow" goes to the wrapped interaction. If the job has already completed,
   * kotlinx.coroutines runs the handler at once.
   */
  init {
    job.invokeOnCompletion { delegate.sendAction(InteractionAction.Cancel("EmvWorkflow")) }
  }
}

/** Tap to pay on the phone: the props ask for the phone's own reader (ECR). */
fun CreatePaymentProperties.useEcr(): Boolean = firstPartyParameters?.useEmbeddedReader == true

/**
 * Returns only the class name, keeping event contents out of logs.
 */
fun PaymentInteractionEvent.asLogString(): String = javaClass.simpleName

/** Sends the server's answer (ARPC) to the card. */
fun completeAuthorizingWithResponseData(emvPaymentInteraction: EmvPaymentInteraction, data: ByteArray) =
  emvPaymentInteraction.sendAction(
    com.squareup.cdx.payment.EmvPaymentInteractionAction.AuthorizeWithResponseData(data.toList())
  )

/** Lets the card finish offline: an empty answer, as when the issuer cannot be reached. */
fun completeEmvOffline(emvPaymentInteraction: EmvPaymentInteraction) =
  emvPaymentInteraction.sendAction(
    com.squareup.cdx.payment.EmvPaymentInteractionAction.AuthorizeWithResponseData(emptyList())
  )

/**
 * Rebuilds the response with every field copied positionally and only payment replaced. The
 * arguments must stay in the constructor's parameter order, or fields land in the wrong slots.
 */
fun SuccessAuthResponse.withUpdatedPayment(payment: Payment) = SuccessAuthResponse(
  ebtDetails, swipedData, expirationDate, last4Digits, isDebit, binDetails, collectedPinBlock, readerType,
  readerInputData, isStoreAndForwardLimitEnforced, payment, errors, encryptedEmvData, idempotencyKey,
  emvData, approvedAt, receiptNumber
)
