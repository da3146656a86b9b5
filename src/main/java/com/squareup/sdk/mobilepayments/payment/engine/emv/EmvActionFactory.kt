/*
 * Builds the Workflow actions and render-context event handlers that move the EMV payment state
 * machine between EmvWorkflowState values and emit EmvWorkflowOutput to the parent workflow. Most
 * actions check the current state first. They log an unexpected state through onLogUnsafeEvent;
 * otherwise they either copy the EmvPaymentInteraction and the createPaymentRequestSent flag into
 * the next InPayment state, or they emit a result. createEmvPaymentInteraction is the one place a
 * reader interaction is started: it cancels any interaction held by an InPayment state, picks
 * readers, and ties the new interaction to the state's job. Server authorization always goes
 * through doAuthorizeWithServer, and later actions carry the server result into completion,
 * offline payloads or failure outputs. Several handlers only forward user input such as selections
 * and PIN digits to the active interaction, while others restore or rebuild state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.crash.Breadcrumb
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.ContactlessPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters.LoyaltyPassInfo.NoLoyaltyPass
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters.LoyaltyPassInfo.VasLoyaltyPassInfo
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.ActionInWrongStateEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.EmvAuthRequestInWaitingForCardEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.InitialStateDecisionEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.VasPaymentRequestEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.CollectingPin
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.CardSwiped
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.EmvPaymentFailure
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.EmvPaymentSuccess
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.VasResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingPaymentWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.Started
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType.EBT_FOOD
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.EMV_STORE_AND_FORWARD
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

import dev.zacsweers.metro.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.Job

import logcat.LogPriority
import logcat.logcat

/**
 * The Updater receiver gives access to props, state and setOutput. Private helpers that take or
 * extend it can therefore run inside both action blocks and eventHandler blocks and share one
 * state change per action.
 */
private typealias PaymentActionUpdater =
  WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater

/**
 * Factory for building workflow actions and event handlers for EmvWorkflow
 */
@Inject class EmvActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val requestFactory: CreatePaymentRequestFactory,
  private val base64Encoder: Base64Encoder,
  private val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  private val features: Features,
  val metronLogger: MetronLogger,
) : SecretReader {

  /**
   * This action only does useful work from WaitingForReaderToReconnect, where it starts a new
   * interaction. It goes straight to ProcessingChipCard when a card is already inserted and dip
   * readiness allows it; otherwise it goes to WaitingForCard. Any other state is logged and ends
   * the payment with a fatal CanceledByReader(GenericDecline).
   */
  fun startPayment(readiness: InteractionReadiness) =
    paymentAction("startPayment") {
      log { "Action to start payment with params: ${props.toString()}" }

      when (val currentState = state) {
        is WaitingForReaderToReconnect -> when (val result = createEmvPaymentInteraction(props, currentState)) {
          is StartEmvPaymentInteractionResult.Success -> {
            // Dip readiness counts as ready when it is either Ready or NotReady.InPayment.
            // Example: cardInserted true with NotReady.InPayment gives ProcessingChipCard, while
            // cardInserted false always gives WaitingForCard, whatever the readiness.
            val swipeAndEnterReady = readiness.emvDipReady is Readiness.Ready ||
              readiness.emvDipReady is Readiness.NotReady.InPayment
            state = if (readiness.cardInserted && swipeAndEnterReady) {
              EmvWorkflowState.InPayment.ProcessingChipCard(
                result.emvPaymentInteraction,
                createPaymentRequestSent = false,
                true
              )
            } else {
              // The reconnect state's reason is carried over, so a reader error that caused the
              // reconnect is still shown while waiting for the card.
              EmvWorkflowState.InPayment.WaitingForCard(
                result.emvPaymentInteraction,
                createPaymentRequestSent = false,
                reason = currentState.reason
              )
            }
          }
          is StartEmvPaymentInteractionResult.Failure -> setOutputFatalError(
            result.fatalErrorReason
          )
        }
        else -> {
          onLogUnsafeEvent("startPayment", currentState)
          setOutputFatalError(CanceledByReader(TerminatedReason.GenericDecline))
        }
      }
    }

  /**
   * This action only acts from Initializing; any other state returns at once without logging.
   * Unlike startPayment, it reads readiness from the live readerReadinessStates value and accepts
   * only Readiness.Ready, so NotReady.InPayment leads to WaitingForCard. When no EMV interaction
   * should start, it moves to swipe-only and keeps the Initializing job.
   */
  fun initialize() = paymentAction("initializing") {
    val initializing = state as? EmvWorkflowState.Initializing ?: return@paymentAction
    if (shouldStartEmvInteraction(props)) {
      when (val result = createEmvPaymentInteraction(props, initializing)) {
        is StartEmvPaymentInteractionResult.Success -> {
          val readiness = cardreaderPayments.readerReadinessStates.value
          state = if (readiness.cardInserted && readiness.emvDipReady is Readiness.Ready) {
            EmvWorkflowState.InPayment.ProcessingChipCard(
              result.emvPaymentInteraction,
              createPaymentRequestSent = false,
              true
            )
          } else {
            EmvWorkflowState.InPayment.WaitingForCard(
              result.emvPaymentInteraction,
              createPaymentRequestSent = false,
              reason = EmvWorkflowState.Reason.Started
            )
          }
          // skippedInitializingState is false here because the workflow passed through
          // Initializing before this decision. The same analytics event from
          // startEmvInteractionAndDecideNextState reports true.
          logInitialStateDecision(
            newState = state,
            cardInserted = readiness.cardInserted,
            readiness = readiness,
            skippedInitializingState = false
          )
        }
        is StartEmvPaymentInteractionResult.Failure -> setOutputFatalError(
          result.fatalErrorReason
        )
      }
    } else {
      state = EmvWorkflowState.WaitingForSwipesOnly(initializing.job, EmvWorkflowState.Reason.Started)
    }
  }

  /**
   * Computes the first state directly, without going through an Initializing state. A throwaway
   * Initializing(job) is handed to createEmvPaymentInteraction so the new interaction gets that
   * job. A start failure is not fatal here: it maps to WaitingForReaderToReconnect with
   * ContactlessRequestInsertion, whereas initialize emits a fatal error for the same failure.
   */
  fun startEmvInteractionAndDecideNextState(
    props: PaymentEngineProperties.CreatePaymentProperties,
    job: Job
  ): EmvWorkflowState =
    if (shouldStartEmvInteraction(props)) {
      val result = createEmvPaymentInteraction(props, EmvWorkflowState.Initializing(job))
      when (result) {
        is StartEmvPaymentInteractionResult.Success -> {
          val readiness = cardreaderPayments.readerReadinessStates.value
          // This uses the same readiness rule as startPayment: a dip state of Ready or
          // NotReady.InPayment, together with an inserted card, goes straight to
          // ProcessingChipCard.
          val swipeAndEnterReady = readiness.emvDipReady is Readiness.Ready ||
            readiness.emvDipReady is Readiness.NotReady.InPayment
          val newState = if (readiness.cardInserted && swipeAndEnterReady) {
            ProcessingChipCard(
              result.emvPaymentInteraction,
              createPaymentRequestSent = false,
              true
            )
          } else {
            WaitingForCard(
              emvPaymentInteraction = result.emvPaymentInteraction,
              createPaymentRequestSent = false,
              reason = Started
            )
          }
          logInitialStateDecision(
            newState = newState,
            cardInserted = readiness.cardInserted,
            readiness = readiness,
            skippedInitializingState = true
          )
          newState
        }
        is StartEmvPaymentInteractionResult.Failure ->
          EmvWorkflowState.WaitingForReaderToReconnect(
            job,
            reason = Reason.ReaderError(RetryableReaderErrorReason.ContactlessRequestInsertion)
          )
      }
    } else {
      EmvWorkflowState.WaitingForSwipesOnly(job, EmvWorkflowState.Reason.Started)
    }

  /**
   * Sends the chosen state's simple class name, card presence, dip readiness and the skipped flag
   * both to analytics and as a crash breadcrumb, so both records carry the same values. simpleName
   * is null for anonymous classes, which gives an empty name.
   */
  private fun logInitialStateDecision(
    newState: EmvWorkflowState,
    cardInserted: Boolean,
    readiness: InteractionReadiness,
    skippedInitializingState: Boolean
  ) {
    val stateName = newState::class.simpleName.orEmpty()
    analytics.logEvent(
      InitialStateDecisionEvent(
        stateName,
        cardInserted,
        "${readiness.emvDipReady}",
        skippedInitializingState
      )
    )
    Breadcrumb.drop(
      "EmvWorkflow Initial State Decision",
      mapOf(
        "newState" to stateName,
        "cardInserted" to cardInserted.toString(),
        "emvDipReadiness" to readiness.emvDipReady.toString(),
        "skippedInitializingState" to skippedInitializingState.toString()
      )
    )
  }

  /**
   * Returns true unless the payment is offline and the store-and-forward feature is disabled.
   * Example: processOffline true with EMV_STORE_AND_FORWARD off gives false, so only swipes are
   * taken. processOffline false gives true whatever the feature state.
   */
  private fun shouldStartEmvInteraction(props: PaymentEngineProperties.CreatePaymentProperties): Boolean {
    val shouldProcessOnline = !props.processOffline
    val supportsEmvOffline = features.isEnabled(EMV_STORE_AND_FORWARD)

    log {
      "shouldStartEmvInteraction: shouldProcessOnline=$shouldProcessOnline, supportsEmvOffline=$supportsEmvOffline"
    }

    // The infix or does not short-circuit, but both operands are already plain booleans computed
    // above, so nothing extra runs.
    return shouldProcessOnline or supportsEmvOffline
  }

  /**
   * This wraps the helper in a standalone action. cardActionRequired and
   * reinsertCardActionRequired call the helper directly inside their own updater, so their state
   * change and output happen in a single action.
   */
  fun showRetryableReaderError(reason: RetryableReaderErrorReason) =
    paymentAction("showRetryableReaderError") {
      doShowRetryableReaderError(this, reason)
    }

  private fun doShowRetryableReaderError(
    paymentActionUpdater: PaymentActionUpdater,
    reason: RetryableReaderErrorReason
  ) {
    // Rules: Initializing moves to reconnect, and the two waiting states keep their job and only
    // swap the reason. An InPayment state drops to swipe-only for a fallback swipe, and to
    // WaitingForCard with the same interaction for anything else. The auth response is read before
    // the state change, so one held by the previous state is kept.
    val authResponse = paymentActionUpdater.state.maybeGetAuthResponse()
    paymentActionUpdater.state = when (val state = paymentActionUpdater.state) {
      is EmvWorkflowState.Initializing -> EmvWorkflowState
        .WaitingForReaderToReconnect(state.job, EmvWorkflowState.Reason.ReaderError(reason))
      is EmvWorkflowState.WaitingForReaderToReconnect -> state.copy(
        reason = EmvWorkflowState.Reason.ReaderError(reason)
      )
      is EmvWorkflowState.WaitingForSwipesOnly -> state.copy(
        reason = EmvWorkflowState.Reason.ReaderError(reason)
      )
      is EmvWorkflowState.InPayment -> if (reason is RequestFallbackSwipeScheme) {
        EmvWorkflowState.WaitingForSwipesOnly(
          state.job,
          EmvWorkflowState.Reason.ReaderError(RequestFallbackSwipeScheme)
        )
      } else {
        // createPaymentRequestSent is kept, so a later authorization built from this
        // WaitingForCard still passes the same flag to CreatePaymentParameterFactory.
        WaitingForCard(
          state.emvPaymentInteraction,
          state.createPaymentRequestSent,
          EmvWorkflowState.Reason.ReaderError(reason)
        )
      }
    }

    // Every branch above emits the retryable error after the state change. It carries the auth
    // response captured before the change.
    paymentActionUpdater.setOutput(
      RetryableError(reason, authResponse)
    )
  }

  /**
   * This action always ends in WaitingForReaderToReconnect with the state's job, and first sends
   * Cancel to the interaction when the state is InPayment. A Started reason while a chip card is
   * processing is turned into a RequestReinsertion error. In every other case output appears only
   * for ReaderError reasons; for example, reason NfcTimedOut changes state without any output.
   */
  fun waitForReaderToBeConnected(reason: EmvWorkflowState.Reason) =
    paymentAction("waitForReaderToBeConnected") {
      when {
        reason is Started && state is ProcessingChipCard -> {
          // ProcessingChipCard holds no server result, so maybeGetAuthResponse yields null here.
          // The output is still emitted before the state is replaced.
          setOutput(RetryableError(RequestReinsertion, state.maybeGetAuthResponse()))
          cancelEmvPaymentInteraction(state)
          state =
            EmvWorkflowState.WaitingForReaderToReconnect(state.job, Reason.ReaderError(RequestReinsertion))
        }
        else -> {
          if (reason is Reason.ReaderError) {
            setOutput(RetryableError(reason.error, state.maybeGetAuthResponse()))
          }
          cancelEmvPaymentInteraction(state)
          state = EmvWorkflowState.WaitingForReaderToReconnect(state.job, reason)
        }
      }
    }

  /**
   * Any InPayment state moves to ApplicationSelection and keeps the interaction and the
   * request-sent flag. An empty list throws from inside the action instead of being routed through
   * onLogUnsafeEvent.
   */
  fun askToSelectApplication(applications: List<EmvApplication>) =
    safePaymentAction<InPayment>("askToSelectApplication") { currentState ->
      if (applications.isEmpty()) {
        throw IllegalStateException("Application options list is empty")
      }

      // applicationSelectedHandler later indexes this list with the position the user picked. The
      // order of the list must therefore match what is displayed.
      state = EmvWorkflowState.InPayment.ApplicationSelection(
        currentState.emvPaymentInteraction,
        currentState.createPaymentRequestSent,
        applications
      )
    }

  /**
   * Works like askToSelectApplication but moves to AccountSelection. accountSelectedHandler later
   * indexes paymentAccountTypes by the chosen position, and an empty list throws inside the
   * action.
   */
  fun askToSelectAccount(accounts: List<PaymentAccountType>) =
    safePaymentAction<InPayment>("askToSelectAccount") { currentState ->
      if (accounts.isEmpty()) {
        throw IllegalStateException("Account options list is empty")
      }

      state = EmvWorkflowState.InPayment.AccountSelection(
        currentState.emvPaymentInteraction,
        currentState.createPaymentRequestSent,
        accounts
      )
    }

  /**
   * The action first requires an InPayment state, then only the six listed states enter PinEntry;
   * others such as AuthorizingWithServer are logged and left unchanged. Including PinEntry itself
   * lets a repeated request replace the entry with fresh flags.
   */
  fun askToEnterPin(pinRequest: PinRequest) = safePaymentAction<InPayment>(
    route = "askToEnterPin",
    update = { currentState ->
      when (currentState) {
        // The reader asks for the PIN after the card is read, after the application or account is chosen, and again after a wrong one.
        is ProcessingChipCard, is WaitingForCard, is CompletingEmvAuthorization, is ApplicationSelection, is AccountSelection, is PinEntry -> {
          // canSkip is stored as the state's skip flag, and pinSkippedHandler reads it to decide
          // between cancelling PIN entry and a fatal error.
          state = PinEntry(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
            pinRequest.cardDescription,
            pinRequest.canSkip,
            pinRequest.finalPinAttempt,
            pinRequest.isRetry
          )
          // The input method is reported as CONTACTLESS or CHIP according to the request's
          // contactless flag.
          setOutput(
            CollectingPin(if (pinRequest.contactless) InputMethod.CONTACTLESS else InputMethod.CHIP, true)
          )
        }
        else -> onLogUnsafeEvent("askToEnterPin", currentState)
      }
    }
  )

  /**
   * The action reaches ProcessingChipCard in one of two ways. From WaitingForReaderToReconnect it
   * creates a new interaction, and a failure becomes a fatal error. From WaitingForCard it only
   * proceeds when the call came from an EMV interaction event or the reason is Started. A card
   * reported while a reader-error reason is shown is therefore ignored unless the interaction
   * itself reported it.
   */
  fun authorizeWithCard(fromEmvInteractionEvent: Boolean) =
    paymentAction("authorizeWithCard") {
      log { "ProcessingChipCard: Card was inserted" }
      val emvPaymentInteraction = when (val state = state) {
        is WaitingForReaderToReconnect -> {
          val result = createEmvPaymentInteraction(props, state)
          when (result) {
            is StartEmvPaymentInteractionResult.Success -> result.emvPaymentInteraction
            is StartEmvPaymentInteractionResult.Failure -> {
              setOutputFatalError(result.fatalErrorReason)
              return@paymentAction
            }
          }
        }
        is WaitingForCard -> if (fromEmvInteractionEvent || state.reason is Started) {
          state.emvPaymentInteraction
        } else {
          log {
            "authorizeWithCard() called in WaitingForCard with ${state.reason}. Skipping..."
          }
          return@paymentAction
        }
        is ProcessingChipCard -> {
          log { "authorizeWithCard() called, but already in ProcessingChipCard state. Skipping..." }
          // Calling again while already processing is a deliberate no-op, without the unsafe-event
          // logging used for other states.
          return@paymentAction
        }
        else -> {
          onLogUnsafeEvent("authorizeWithCard", state)
          return@paymentAction
        }
      }
      // this.state is still the state from before the action, so the flag comes from
      // WaitingForCard. It falls back to false when the prior state is not InPayment.
      this.state = ProcessingChipCard(
        emvPaymentInteraction,
        (this.state as? InPayment)?.createPaymentRequestSent ?: false,
        true
      )
    }

  /**
   * Whether a card-action request becomes a retryable error depends on the state. WaitingForCard
   * reacts only to UseChipReader. CompletingEmvAuthorization reacts only when card presence is
   * required. AuthorizingWithServer reacts only for CHIP input. Example: AuthorizingWithServer
   * with CONTACTLESS input leaves state and output untouched, while ProcessingChipCard and all
   * unlisted states report CardRemovedBeforeAuth.
   */
  fun cardActionRequired(message: CardActionRequired) =
    paymentAction("cardActionRequired") {
      when (val state = state) {
        is EmvWorkflowState.InPayment.WaitingForCard -> {
          if (message.standardMessage == UseChipReader) {
            doShowRetryableReaderError(
              this,
              RetryableReaderErrorReason.InsertionRequired
            )
          }
        }

        is ProcessingChipCard -> {
          doShowRetryableReaderError(
            this,
            CardRemovedBeforeAuth
          )
        }

        is EmvWorkflowState.InPayment.CompletingEmvAuthorization -> {
          // cardPresenceRequired was set in sendPaymentAuthToCardreader to true only for CHIP
          // input. A contactless card leaving during this step is therefore not an error.
          if (state.cardPresenceRequired) {
            doShowRetryableReaderError(
              this,
              CardRemovedBeforeAuth
            )
          }
        }

        is AuthorizingWithServer -> {
          if (state.createPaymentParameters.sourceData
              .inputMethod == InputMethod.CHIP
          ) {
            doShowRetryableReaderError(
              this,
              CardRemovedBeforeAuth
            )
          }
        }
        else -> {
          doShowRetryableReaderError(
            this,
            CardRemovedBeforeAuth
          )
        }
      }
    }

  /**
   * Only valid from ProcessingChipCard. The same interaction is kept in WaitingForCard, so a
   * reinserted card continues the same session. The CardRemovedBeforeAuth reason set here is the
   * one reinsertCardActionRequired compares against.
   */
  fun onCardRemovedDuringProcessing() = safePaymentAction<ProcessingChipCard>(
    route = "onCardRemovedDuringProcessing",
    update = { currentState ->
      state = WaitingForCard(
        currentState.emvPaymentInteraction,
        currentState.createPaymentRequestSent,
        EmvWorkflowState.Reason.ReaderError(CardRemovedBeforeAuth)
      )
      setOutput(
        RetryableError(CardRemovedBeforeAuth, null)
      )
    }
  )

  /**
   * An ECR reader always gets ContactlessSeePhoneForInstructions, whatever the state. If the state
   * is already WaitingForCard because of CardRemovedBeforeAuth, nothing happens, so the removal
   * error is not followed by a second reinsert error. Any other case reports RequestReinsertion.
   */
  fun reinsertCardActionRequired(message: CardActionRequired) = paymentAction("reinsertCardActionRequired") {
    // Copying state into a local lets the when conditions smart-cast it to WaitingForCard before
    // reading its reason.
    val state = state
    when {
      message.cardreaderType == ECR -> {
        doShowRetryableReaderError(
          this,
          RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
        )
      }

      // The match uses equals on a newly built ReaderError, so it depends on that reason comparing
      // by value rather than by identity.
      state is WaitingForCard && state.reason == EmvWorkflowState.Reason.ReaderError(CardRemovedBeforeAuth) -> {
      }

      else -> {
        doShowRetryableReaderError(this, RequestReinsertion)
      }
    }
  }

  /**
   * Any InPayment state may start authorization. No encrypted PAN or PIN is passed, because those
   * only exist on the ECR extraction path.
   */
  fun authorizeWithServer(emvAuthRequest: EmvAuthRequest) =
    safePaymentAction<InPayment>("authorizeWithServer") { currentState ->
      doAuthorizeWithServer(
        currentState.emvPaymentInteraction,
        emvAuthRequest,
        currentState.createPaymentRequestSent,
        null,
        null
      )
    }

  /**
   * This helper is shared by authorizeWithServer, handleEcrPanData, handleEcrPinEncrypted and the
   * tap-to-pay animation handler. It emits ProcessingWithServer, builds payment source data from
   * the request's contactless flag and reader type, and moves to AuthorizingWithServer. The output
   * is set before the state change.
   */
  private fun PaymentActionUpdater.doAuthorizeWithServer(
    emvPaymentInteraction: EmvPaymentInteraction,
    emvAuthRequest: EmvAuthRequest,
    createPaymentRequestSent: Boolean,
    encryptedPanData: HieroglyphPanData?,
    encryptedPinData: HieroglyphPinData?
  ) {
    // The reader returned a chip auth request while no card was expected to be inserted.
    if (state is WaitingForCard && !emvAuthRequest.contactless) {
      // The same text is used for the logged exception and its message. The authorization still
      // continues below after this logging.
      val message = IllegalStateException("EmvWorkflow ONCALL-294146 Investigate: WaitingForCard received a Chip EmvAuthRequest: ${emvAuthRequest.asLogString()}")
      metronLogger.error(
        message,
        Team.READER_SDK,
        message.message.orEmpty()
      )
      analytics.logEvent(
        EmvAuthRequestInWaitingForCardEvent(emvAuthRequest.asLogString())
      )
    }

    // The key is read from the provider once and used in both the ProcessingWithServer event and
    // the create-payment parameters, so the two always agree.
    val idempotencyKey: String = props.idempotencyKeyProvider()
    setOutput(Event.Processing.ProcessingWithServer(emvAuthRequest.contactless, idempotencyKey))

    val sourceData = if (emvAuthRequest.contactless) {
      // A contactless request from the embedded ECR reader becomes tap-to-pay source data.
      // encryptedPanData must be non-null on this branch; the !! throws otherwise, so such
      // requests have to arrive through the PAN extraction handlers.
      if (emvAuthRequest.cardreaderType == ECR) {
        PaymentSourceData.CardPaymentSourceData.TapToPaySourceData(
          emvAuthRequest.cardDescription,
          emvAuthRequest.requestData.toByteArray(),
          encryptedPanData!!,
          encryptedPinData
        )
      } else {
        // Contactless reads from external readers carry the reader type and the EBT account type;
        // the tap-to-pay source data above carries neither.
        PaymentSourceData.CardPaymentSourceData.ContactlessSourceData(
          emvAuthRequest.cardDescription,
          emvAuthRequest.requestData.toByteArray(),
          emvAuthRequest.cardreaderType,
          emvAuthRequest.getEbtAccountType()
        )
      }
    } else {
      // Non-contactless requests are chip dips, which also record the reader type and the EBT
      // account type.
      PaymentSourceData.CardPaymentSourceData.DipSourceData(
        emvAuthRequest.cardDescription,
        emvAuthRequest.requestData.toByteArray(),
        emvAuthRequest.cardreaderType,
        emvAuthRequest.getEbtAccountType()
      )
    }
    // The reader serial number is null when the interaction has no active reader. The
    // createPaymentRequestSent flag is both stored on the state and passed into the parameters.
    this.state = AuthorizingWithServer(
      emvPaymentInteraction,
      createPaymentRequestSent,
      CreatePaymentParameterFactory.toCreatePaymentParameters(
        props,
        sourceData,
        cardreaderPayments,
        idempotencyKey,
        createPaymentRequestSent,
        emvPaymentInteraction.activeReader?.serialNumber
      )
    )
  }

  /**
   * Moves to [CompletingEmvAuthorization] with the server auth result so it can be sent to the card reader.
   */
  fun sendPaymentAuthToCardreader(createPaymentResult: CreatePaymentResult) = safePaymentAction<AuthorizingWithServer>(
    route = "sendPaymentAuthToCardreader",
    update = { currentState ->
      // Support SCA payments.
      if (createPaymentResult is PaymentFailure.VerificationRequired) {
        // A VerificationRequired failure still moves on to CompletingEmvAuthorization; the SCA
        // challenge event is emitted in addition. The new state marks card presence as required
        // only for CHIP input, and cardActionRequired relies on that.
        setOutput(Event.ScaChallengeReceived(createPaymentResult.authResponse))
      }
      state = CompletingEmvAuthorization(
        currentState.emvPaymentInteraction,
        currentState.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP,
        currentState.createPaymentParameters.sourceData.inputMethod,
        createPaymentResult = createPaymentResult
      )
      // Make sure the payment isn't cancellable after authorizing.
      if (currentState.isCancelable) {
        // isCancelable is read from the AuthorizingWithServer state being left. The event is only
        // emitted when that state was still cancelable.
        setOutput(Event.PaymentNoLongerCancelable)
      }
    }
  )

  /**
   * Only ProcessingChipCard or WaitingForCard move on to CompletingEmvOffline; other InPayment
   * states are silently ignored, without unsafe-event logging. No idempotency key or
   * create-payment parameters are built here; that happens in the finishOffline actions.
   */
  fun sendEmptyPaymentAuthToCardreader(emvAuthRequest: EmvAuthRequest) = safePaymentAction<InPayment>(
    route = "sendEmptyPaymentAuthToCardreader",
    update = { currentState ->
      if (state is ProcessingChipCard || state is WaitingForCard) {
        // Unlike doAuthorizeWithServer, there is no ECR branch here. Every contactless request,
        // including one from an embedded reader, becomes ContactlessSourceData.
        val sourceData = if (emvAuthRequest.contactless) {
          CardPaymentSourceData.ContactlessSourceData(
            emvAuthRequest.cardDescription,
            emvAuthRequest.requestData.toByteArray(),
            emvAuthRequest.cardreaderType,
            emvAuthRequest.getEbtAccountType()
          )
        } else {
          CardPaymentSourceData.DipSourceData(
            emvAuthRequest.cardDescription,
            emvAuthRequest.requestData.toByteArray(),
            emvAuthRequest.cardreaderType,
            emvAuthRequest.getEbtAccountType()
          )
        }

        state = CompletingEmvOffline(currentState.emvPaymentInteraction, sourceData)
      }
    }
  )

  /**
   * Only the EBT card brand maps to an account type, and it always maps to EBT_FOOD. Every other
   * brand yields null.
   */
  private fun EmvAuthRequest.getEbtAccountType(): EbtAccountType? {
    return if (cardDescription.cardBrand == CardBrand.EBT) EBT_FOOD else null
  }

  /**
   * Valid from CompletingEmvAuthorization only. Autocomplete payments go to
   * CompletingPaymentWithServer; all others go to SendingEmvTagsToServer. Both states keep the
   * successful result, so maybeGetAuthResponse still finds the auth response if a fatal error
   * follows.
   */
  fun finishDipPayment(
    signatureRequested: Boolean,
    createPaymentResult: SuccessfulPayment,
  ) = safePaymentAction<CompletingEmvAuthorization>("finishPayment") { currentState ->
    state = if (props.paymentParameters.autocomplete) {
      CompletingPaymentWithServer(
        currentState.emvPaymentInteraction,
        signatureRequested,
        createPaymentResult = createPaymentResult
      )
    } else {
      SendingEmvTagsToServer(
        currentState.emvPaymentInteraction,
        signatureRequested,
        createPaymentResult = createPaymentResult
      )
    }
  }

  /**
   * Success is emitted only from the three post-authorization states listed. In any other state
   * the action does nothing and logs nothing, and the state is never changed here.
   */
  fun approve(
    authResponse: AuthResponse.SuccessAuthResponse,
    readerRequestsSignature: Boolean,
    readerType: CardreaderType
  ) = paymentAction("approve") {
    if (
      state is CompletingPaymentWithServer ||
      state is SendingEmvTagsToServer ||
      state is CompletingEmvAuthorization
    ) {
      setOutput(EmvPaymentSuccess(authResponse, readerType, readerRequestsSignature))
    }
  }

  /**
   * Builds the create-payment request from the stored source data, with createPaymentRequestSent
   * false and a key taken from the provider. It then attaches the reader's EMV data,
   * Base64-encoded, as either a CompletePaymentRequest or a SetEmvDataRequest, and emits
   * OfflineEmvResult. The state is left as CompletingEmvOffline.
   */
  fun finishOfflineDipPayment(
    emvApplicationId: String?,
    emvApplicationName: String?,
    emvData: List<Byte>
  ) = safePaymentAction<CompletingEmvOffline>("finishOfflineDipPayment") { currentState ->
    // Create the payment parameters for the users payment
    val idempotencyKey = props.idempotencyKeyProvider()
    val createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
      props,
      currentState.sourceData,
      cardreaderPayments,
      idempotencyKey,
      false,
      currentState.emvPaymentInteraction.activeReader?.serialNumber
    )
    // The request factory turns the parameters into the request object that is embedded in the
    // payload for later submission.
    val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParameters)

    // Autocomplete decides the payload type. Example: autocomplete true gives DipPayload.Completed
    // carrying the complete request; false gives DipPayload.DelayCapture carrying the set-EMV-data
    // request.
    val paymentPayload = if (props.paymentParameters.autocomplete) {
      // Create the CompletePaymentRequest
      val completePaymentRequest = CompletePaymentRequest.Builder()
        .encrypted_emv_data(base64Encoder.encode(emvData.toByteArray()))
        .build()

      EmvPayload.DipPayload.Completed(
        createPaymentRequest,
        currentState.sourceData.cardDescription,
        emvApplicationId,
        emvApplicationName,
        completePaymentRequest
      )
    } else {
      // Create the SetEmvDataRequest
      val setEmvDataRequest = SetEmvDataRequest.Builder()
        .encrypted_emv_data(base64Encoder.encode(emvData.toByteArray()))
        .build()

      EmvPayload.DipPayload.DelayCapture(
        createPaymentRequest,
        currentState.sourceData.cardDescription,
        emvApplicationId,
        emvApplicationName,
        setEmvDataRequest
      )
    }
    setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(paymentPayload))
  }

  /**
   * Works like finishOfflineDipPayment, but with no EMV data to attach. The payload is always a
   * ContactlessPayload, whatever the autocomplete setting.
   */
  fun finishOfflineTapPayment(
    emvApplicationId: String?,
    emvApplicationName: String?
  ) = safePaymentAction<CompletingEmvOffline>("finishOfflineDipPayment") { currentState ->
    // Create the payment parameters for the users payment
    val idempotencyKey = props.idempotencyKeyProvider()
    val createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
      props,
      currentState.sourceData,
      cardreaderPayments,
      idempotencyKey,
      false,
      currentState.emvPaymentInteraction.activeReader?.serialNumber
    )
    val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParameters)

    val paymentPayload = ContactlessPayload(
      createPaymentRequest,
      currentState.sourceData.cardDescription,
      emvApplicationId,
      emvApplicationName
    )
    setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(paymentPayload))
  }

  /**
   * The failure is emitted as a result whatever the current state, and the state is not changed.
   */
  fun paymentFailed(paymentFailure: PaymentFailure) = paymentAction("paymentFailed") {
    setOutput(EmvPaymentFailure(paymentFailure))
  }

  /**
   * The VAS response is forwarded as a result in any state, without a state change.
   */
  fun outputReaderVasResponse(readerVasResponse: ReaderVasResponse) = paymentAction("outputReaderVasPayment") {
    setOutput(VasResponseOutput(readerVasResponse))
  }

  /**
   * Accepted in reconnect, swipe-only and any InPayment state; other states are logged. An
   * EBT-brand swipe on a payment eligible for EBT, with first-party parameters present, requires
   * secure touch. Otherwise the swipe is emitted as is; for example, an EBT swipe with null
   * firstPartyParameters gives CardSwiped.
   */
  fun cardSwiped(
    swipe: SuccessfulSwipe,
    fallbackType: FallbackType
  ) = paymentAction("cardSwiped") {
    when (state) {
      is WaitingForReaderToReconnect, is WaitingForSwipesOnly, is InPayment ->
        props.firstPartyParameters?.takeIf { swipe.cardDescription.cardBrand == CardBrand.EBT && it.paymentIsEligibleForEbt }
          ?.apply {
            // apply returns the non-null parameters, so the elvis fallback runs only when takeIf
            // produced null.
            setOutput(Result.EbtSecureTouchRequired(swipe, fallbackType))
          } ?: setOutput(CardSwiped(swipe, fallbackType))

      else -> onLogUnsafeEvent("cardSwiped", state)
    }
  }

  /**
   * A public entry point for fatal errors. When authResponse is omitted, the helper below takes it
   * from the current state instead.
   */
  fun outputFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ) = paymentAction("showFatalError") {
    setOutputFatalError(reason, authResponse)
  }

  /**
   * A passed auth response wins; otherwise the one held by the current state is used. The
   * processOffline flag from props is always included.
   */
  private fun PaymentActionUpdater.setOutputFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ) {
    setOutput(
      Result.FatalError(
        reason,
        authResponse ?: state.maybeGetAuthResponse(),
        props.processOffline
      )
    )
  }

  /**
   * Only the three states that hold a server result return an auth response. Every other state
   * returns null, including AuthorizingWithServer, which is still waiting for the result.
   */
  private fun EmvWorkflowState.maybeGetAuthResponse(): AuthResponse? =
    when (this) {
      is CompletingEmvAuthorization -> createPaymentResult.authResponse
      is CompletingPaymentWithServer -> createPaymentResult.authResponse
      is SendingEmvTagsToServer -> createPaymentResult.authResponse
      else -> null
    }

  /**
   * Valid from WaitingForCard only. An NFC timeout cancels the interaction and moves to reconnect
   * with NfcTimedOut, from which restartNfcHandler can start a new one. Every other termination
   * reason becomes a fatal error.
   */
  fun paymentTerminatedWhileWaitingForCard(
    terminatedReason: TerminatedReason,
    cardAction: CardAction?
  ) = safePaymentAction<WaitingForCard>("paymentTerminatedWhileWaitingForCard") { currentState ->
    when (terminatedReason) {
      TerminatedReason.NfcTimeout -> {
        // The state here is WaitingForCard, so Cancel is always sent to its interaction before the
        // state is replaced.
        cancelEmvPaymentInteraction(state)
        state = WaitingForReaderToReconnect(state.job, EmvWorkflowState.Reason.NfcTimedOut)

        setOutput(
          Event.NfcTimeout(props.processOffline)
        )
      }
      else -> setOutputFatalError(
        fatalErrorReason(
          terminatedReason,
          cardAction,
          currentState.emvPaymentInteraction.activeReader?.identifier is EmbeddedCardreaderIdentifier
        )
      )
    }
  }

  /**
   * EmbeddedCardReaderLimitExceeded is chosen only when a limit-exceeded card action arrives from
   * an embedded reader. Example: ContactlessLimitExceededInsertCard on an external reader gives
   * CanceledByReader with that action mapped.
   */
  private fun fatalErrorReason(
    terminatedReason: TerminatedReason,
    cardAction: CardAction?,
    isEcr: Boolean
  ): FatalErrorReason =
    if (isContactlessCardLimitExceeded(cardAction) && isEcr) {
      EmbeddedCardReaderLimitExceeded
    } else {
      CanceledByReader(terminatedReason, cardAction.toReaderCardAction())
    }

  private fun isContactlessCardLimitExceeded(cardAction: CardAction?) =
    cardAction == CardAction.ContactlessCardLimitExceededTryAnotherCard ||
      cardAction == CardAction.ContactlessLimitExceededInsertCard

  /**
   * Maps each reader card action to the matching CanceledByReader action, and treats null the same
   * as None. The when is an expression, so a new CardAction value without a branch fails to
   * compile.
   */
  private fun CardAction?.toReaderCardAction() =
    when (this) {
      null -> CanceledByReader.ReaderCardActionRequired.None
      CardAction.None -> CanceledByReader.ReaderCardActionRequired.None
      CardAction.ContactlessPresentOnlyOne -> CanceledByReader.ReaderCardActionRequired.ContactlessPresentOnlyOne
      CardAction.InsertFromContactless -> CanceledByReader.ReaderCardActionRequired.InsertFromContactless
      CardAction.ContactlessUnlockPhoneToPay -> CanceledByReader.ReaderCardActionRequired.ContactlessUnlockPhoneToPay
      CardAction.ContactlessSeePhone -> CanceledByReader.ReaderCardActionRequired.ContactlessSeePhone
      CardAction.ContactlessErrorTryAgain -> CanceledByReader.ReaderCardActionRequired.ContactlessErrorTryAgain
      CardAction.ContactlessErrorTryAnotherCard -> CanceledByReader.ReaderCardActionRequired.ContactlessErrorTryAnotherCard
      CardAction.RequestTap -> CanceledByReader.ReaderCardActionRequired.RequestTap
      CardAction.SwipeAgain -> CanceledByReader.ReaderCardActionRequired.SwipeAgain
      CardAction.InsertCard -> CanceledByReader.ReaderCardActionRequired.InsertCard
      CardAction.ReinsertCard -> CanceledByReader.ReaderCardActionRequired.ReinsertCard
      CardAction.ContactlessCardLimitExceededTryAnotherCard -> CanceledByReader.ReaderCardActionRequired.ContactlessCardLimitExceededTryAnotherCard
      CardAction.ContactlessLimitExceededInsertCard -> CanceledByReader.ReaderCardActionRequired.ContactlessLimitExceededInsertCard
      CardAction.RequestSwipeTechnical -> CanceledByReader.ReaderCardActionRequired.RequestSwipeTechnical
      CardAction.RequestSwipeScheme -> CanceledByReader.ReaderCardActionRequired.RequestSwipeScheme
      CardAction.IssuerRequestedPresentCardAgain -> CanceledByReader.ReaderCardActionRequired.IssuerRequestedPresentCardAgain
    }

  /**
   * Emits the current readiness so the parent can react. The state is left untouched.
   */
  fun noReadersAvailable(readiness: InteractionReadiness) =
    paymentAction("onAllReadersBecameUnavailable") {
      log { "Action Cardreader State Change. Emitting output: No readers available" }
      setOutput(EmvWorkflowOutput.Event.NoReadersAvailable(readiness))
    }

  /**
   * Emits the network timeout as a terminal result without changing the state.
   */
  fun timeoutAfterNetworkError(reason: RetryableNetworkErrorReason) = paymentAction("timeoutAfterNetworkError") {
    setOutput(Result.TimeoutAfterNetworkError(reason))
  }

  /**
   * Only WaitingForCard and CompletingEmvAuthorization move to EcrPinRequired; other InPayment
   * states stay unchanged without logging. Being in EcrPinRequired later makes extractEcrPan
   * record that a PIN is needed.
   */
  fun ecrPinRequired() = safePaymentAction<InPayment>(
    route = "ecrPinRequired",
    update = { currentState ->
      if (currentState is InPayment.WaitingForCard || currentState is CompletingEmvAuthorization) {
        state = EcrPinRequired(
          currentState.emvPaymentInteraction,
          createPaymentRequestSent = currentState.createPaymentRequestSent
        )
      }
    }
  )

  /**
   * From EcrPinRequired or WaitingForCard, this asks the interaction to extract the PAN from the
   * request bytes and then waits for the encrypted result. The stored request copy has empty
   * requestData, so source data built from it later carries an empty request-data array.
   */
  fun extractEcrPan(emvAuthRequest: EmvAuthRequest) = safePaymentAction<InPayment>(
    route = "extractEcrPan",
    update = { currentState ->
      val pinRequired = currentState is EcrPinRequired
      if (pinRequired || currentState is WaitingForCard) {
        currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.ExtractEcrPan(emvAuthRequest.requestData.toByteArray())
        )
        state = WaitingForEncryptedEcrPan(
          currentState.emvPaymentInteraction,
          currentState.createPaymentRequestSent,
          pinRequired,
          emvAuthRequest = emvAuthRequest.copy(
            requestData = emptyList()
          )
        )
      } else {
        // This covers InPayment states other than the two accepted above; a non-InPayment state is
        // logged by safePaymentAction instead.
        onLogUnsafeEvent("extractEcrPan", state)
      }
    }
  )

  /**
   * Packs the event's six encrypted fields into HieroglyphPanData. First-party payments whose
   * create request has not been sent play the tap-to-pay animation first, and the animation
   * handler later makes the same PIN-or-authorize choice. Otherwise a required PIN leads to ECR
   * PIN entry, and no PIN leads straight to authorization with PAN data only.
   */
  fun handleEcrPanData(ecrPanEncrypted: PaymentInteractionEvent.EcrPanEncrypted) = safePaymentAction<WaitingForEncryptedEcrPan>(
    route = "handleEcrPanData",
    update = { currentState ->
      val hieroglyphPanData = HieroglyphPanData(
        ecrPanEncrypted.encryptedPanblock,
        ecrPanEncrypted.encryptionIv,
        ecrPanEncrypted.hmacPan,
        ecrPanEncrypted.sealedTicket,
        ecrPanEncrypted.nonce,
        ecrPanEncrypted.pseudoPanblock
      )

      if (props.firstPartyParameters != null && !currentState.createPaymentRequestSent) {
        // false matches the condition just checked, since this branch only runs when no create
        // request was sent.
        state = PlayingTapToPayAnimation(
          currentState.emvPaymentInteraction,
          false,
          currentState.pinRequired,
          currentState.emvAuthRequest,
          hieroglyphPanData
        )
      } else {
        if (!currentState.pinRequired) {
          doAuthorizeWithServer(
            currentState.emvPaymentInteraction,
            currentState.emvAuthRequest,
            currentState.createPaymentRequestSent,
            hieroglyphPanData,
            null
          )
        } else {
          state = EmvWorkflowState.InPayment.EcrPinEntry(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
            hieroglyphPanData,
            byteArrayOf(),
            currentState.emvAuthRequest
          )
        }
      }
    }
  )

  /**
   * The PIN data takes the block, HMAC and pseudo block from the event and the sealed ticket and
   * nonce from the stored PAN data. The PIN must therefore belong to the same extraction as the
   * PAN. Authorization then runs with both.
   */
  fun handleEcrPinEncrypted(ecrPinEncrypted: PaymentInteractionEvent.EcrPinEncrypted) =
    safePaymentAction<InPayment.EcrPinEntry>("handleEcrPinData") { currentState ->
      val hieroglyphPinData = HieroglyphPinData(
        ecrPinEncrypted.encryptedPinblock,
        ecrPinEncrypted.hmacPinblock,
        currentState.encryptedPanData.sealedTicket,
        currentState.encryptedPanData.nonce,
        ecrPinEncrypted.pseudoPanblock
      )
      doAuthorizeWithServer(
        currentState.emvPaymentInteraction,
        currentState.emvAuthRequest,
        currentState.createPaymentRequestSent,
        currentState.encryptedPanData,
        hieroglyphPinData
      )
    }

  /**
   * Prefers the active reader when it is embedded and otherwise picks the first known embedded
   * reader. The identifier may be null if none exists, and it is passed to retrySecureSession as
   * is. The action then always emits a fatal InvalidHieroglyphKey error without changing the
   * state.
   */
  fun requestSecureSessionAndOutputFatalError() = safePaymentAction<InPayment>("requestSecureSessionAndOutputFatalError") { currentState ->
    val activeReader = currentState.emvPaymentInteraction.activeReader
    val cardreaderIdentifier =
      if (activeReader?.identifier is EmbeddedCardreaderIdentifier) {
        // The !! cannot fail, because the is check above is false for a null reader.
        activeReader!!.identifier
      } else {
        // Fall back to the first embedded cardreader currently known.
        cardreaders.currentCardreadersState.allCardreaders.firstOrNull {
          it.identifier is EmbeddedCardreaderIdentifier
        }?.identifier
      }

    cardreaders.retrySecureSession(cardreaderIdentifier)
    setOutputFatalError(FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey)
  }

  /**
   * Builds one message naming the action, the expected type and the actual state, and sends it to
   * logcat, to the Metron error logger and to analytics. It neither changes the state nor emits
   * output, so the calling action becomes a no-op.
   */
  internal fun onLogUnsafeEvent(
    name: String,
    expectedType: KClass<*>,
    state: EmvWorkflowState
  ) {
    val message = "Unsafe Workflow Action: $name expected state of type ${expectedType.simpleName}," +
      " got ${state.toLogString()}"
    log { message }
    metronLogger.error(
      IllegalStateException(message),
      Team.READER_SDK,
      message
    )
    analytics.logEvent(ActionInWrongStateEvent(name, state.toLogString()))
  }

  /**
   * This variant is for callers that accept several states and so have no single expected type. It
   * uses the same three logging sinks.
   */
  private fun onLogUnsafeEvent(name: String, unexpectedState: EmvWorkflowState) {
    val message = "Unsafe Workflow Action: $name called in an unexpected state ${unexpectedState.toLogString()}"
    log { message }
    metronLogger.error(
      IllegalStateException(message),
      Team.READER_SDK,
      message
    )
    analytics.logEvent(ActionInWrongStateEvent(name, unexpectedState.toLogString()))
  }

  /**
   * Names the action so workflow traces show which transition ran, and runs update with the
   * Updater as receiver.
   */
  private fun paymentAction(
    name: String,
    update: PaymentActionUpdater.() -> Unit
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> =
    action(name, update)

  // Runs [update] only when the current state is a [C]; otherwise the unexpected state is logged.
  private inline fun <reified C : EmvWorkflowState> safePaymentAction(
    route: String,
    noinline update: PaymentActionUpdater.(C) -> Unit
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> =
    action<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>({ route }) {
      // The reified cast checks the real runtime type of the state when the action is applied. A
      // state of another type yields null.
      val currentState = state as? C
      if (currentState != null) {
        update(currentState)
      } else {
        onLogUnsafeEvent(route, C::class, state)
      }
    }

  /**
   * The current InPayment state is saved inside RetryableNetworkError, so retryHandler can restore
   * it exactly. The output carries the auth response passed in, not one read from the state.
   */
  fun showRetryableNetworkError(
    reason: RetryableNetworkErrorReason,
    authResponse: AuthResponse?
  ) = safePaymentAction<InPayment>("showRetryableNetworkError") { currentState ->
    state = RetryableNetworkError(currentState.emvPaymentInteraction, reason, currentState)
    setOutput(RetryableError(reason, authResponse))
  }

  /**
   * Builds either a plain payment request or a VAS request, cancels any interaction held by
   * currentState, chooses readers, and starts the interaction on them. A VAS request logs the
   * current state's class name to analytics. An ECR payment with no eligible embedded reader fails
   * with CardReaderRemoved.
   */
  private fun createEmvPaymentInteraction(
    props: CreatePaymentProperties,
    currentState: EmvWorkflowState,
  ): StartEmvPaymentInteractionResult {
    // Loyalty passes are used only for online payments with first-party parameters. Example:
    // processOffline true gives NoLoyaltyPass even when a pass is configured.
    val loyaltyPassInfo = if (props.processOffline == false && props.firstPartyParameters != null) {
      props.firstPartyParameters!!.loyaltyPassInfo
    } else {
      NoLoyaltyPass
    }
    val request = when (loyaltyPassInfo) {
      is NoLoyaltyPass ->
        EmvPaymentInteractionRequest.PaymentInteraction(
          EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment,
          System.currentTimeMillis(),
          props.paymentParameters.totalAmount(),
          props.processOffline,
          true
        )
      is VasLoyaltyPassInfo -> {
        analytics.logEvent(VasPaymentRequestEvent(currentState.javaClass.simpleName.orEmpty()))
        EmvPaymentInteractionRequest.VasPaymentInteraction(
          System.currentTimeMillis(),
          props.paymentParameters.totalAmount(),
          loyaltyPassInfo.passUrl,
          loyaltyPassInfo.merchantLoyaltyId.byteArray
        )
      }
    }

    // The cancel happens before the new interaction starts. Only an InPayment state's interaction
    // is cancelled.
    cancelEmvPaymentInteraction(currentState)

    // With ECR enabled only ready embedded readers are used; otherwise every connected,
    // payment-ready external reader. No ECR reader available is a fatal error.
    val cardReaders = cardreaders.currentCardreadersState.allCardreaders.toList()
    val useEcr = props.useEcr()

    val readers = cardReaders.filter {
      if (useEcr) {
        // An ECR payment needs a connected embedded reader that is tap-ready. An external reader
        // qualifies when it is connected and at least one of tap, dip or swipe is ready. Example:
        // a connected external reader with only swipe Ready is selected.
        it.identifier is EmbeddedCardreaderIdentifier && it is Cardreader.Connected &&
          it.interactionReadiness.emvTapReady is Readiness.Ready
      } else {
        (it.identifier !is EmbeddedCardreaderIdentifier) && it is Cardreader.Connected &&
          ((it.interactionReadiness.emvTapReady is Readiness.Ready) ||
            (it.interactionReadiness.emvDipReady is Readiness.Ready) ||
            (it.interactionReadiness.swipeReady is Readiness.Ready))
      }
    }

    // Only the ECR case treats an empty reader list as a failure. A non-ECR payment with no
    // eligible reader still starts an interaction with an empty selection.
    if (useEcr && readers.isEmpty()) {
      analytics.logEvent(
        PaymentEngineLogEvent.ErrorEvent(
          "Incorrect state entered in createEmvPaymentInteraction: ECR is enabled but there are no ECR readers available"
        )
      )

      return StartEmvPaymentInteractionResult.Failure(
        FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
      )
    }

    // The new interaction is wrapped together with the job of the state it was created from.
    return StartEmvPaymentInteractionResult.Success(
      AutoCancelableEmvPaymentInteraction(
        cardreaderPayments.startEmvPaymentInteraction(
          request,
          CardreaderPayments.CardreaderSelection.SelectedCardreaders(readers.toSet())
        ),
        currentState.job
      )
    )
  }

  /**
   * States that are not InPayment are ignored. The Cancel action carries a fixed reason string.
   */
  private fun cancelEmvPaymentInteraction(state: EmvWorkflowState) {
    if (state is InPayment) {
      state.emvPaymentInteraction.sendAction(
        InteractionAction.Cancel("EmvActionFactory.cancel-payment")
      )
    }
  }

  /**
   * Logs at INFO level under the EmvWorkflow tag. The message lambda is passed to logcat rather
   * than being built here.
   */
  private inline fun log(message: () -> String) {
    logcat("EmvWorkflow", LogPriority.INFO, message)
  }

  /**
   * Restores the previousState saved by showRetryableNetworkError, including its interaction, and
   * emits nothing. Any other state is logged.
   */
  fun retryHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit =
    context.eventHandler("retryPaymentAfterNonFatalErrorHandler") {
      when (val currentState = state) {
        is RetryableNetworkError -> state = currentState.previousState
        else -> onLogUnsafeEvent(
          "retryPaymentAfterNonFatalErrorHandler",
          RetryableNetworkError::class,
          currentState
        )
      }
    }

  /**
   * Only valid from reconnect. It starts a new interaction and always goes to WaitingForCard with
   * Started, without the inserted-card check used by startPayment. A start failure is fatal.
   */
  fun restartNfcHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit =
    context.eventHandler("restartNfcHandler") {
      when (val currentState = state) {
        is WaitingForReaderToReconnect -> when (val result = createEmvPaymentInteraction(props, currentState)) {
          is StartEmvPaymentInteractionResult.Success -> state = WaitingForCard(
            result.emvPaymentInteraction,
            createPaymentRequestSent = false,
            reason = Started
          )
          is StartEmvPaymentInteractionResult.Failure -> setOutputFatalError(result.fatalErrorReason)
        }
        else -> onLogUnsafeEvent("restartNfcHandler", WaitingForReaderToReconnect::class, currentState)
      }
    }

  /**
   * Sends the identifier of the chosen application to the interaction. An index outside
   * emvApplications throws. The state is not changed here; what the reader does next drives the
   * following action.
   */
  fun applicationSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Int) -> Unit =
    context.eventHandler("applicationSelectedHandler") { index: Int ->
      when (val currentState = state) {
        is ApplicationSelection -> currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.AppSelectionResult(
            currentState.emvApplications[index].applicationIdentifier
          )
        )
        else -> onLogUnsafeEvent("applicationSelectedHandler", ApplicationSelection::class, currentState)
      }
    }

  /**
   * Sends the chosen account type from paymentAccountTypes to the interaction. An out-of-range
   * index throws, and the state stays AccountSelection.
   */
  fun accountSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Int) -> Unit =
    context.eventHandler("accountSelectedHandler") { index: Int ->
      when (val currentState = state) {
        is AccountSelection -> currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.AccountSelectionResult(currentState.paymentAccountTypes[index])
        )
        else -> onLogUnsafeEvent("accountSelectedHandler", AccountSelection::class, currentState)
      }
    }

  /**
   * Confirms the PIN entered so far on the interaction; the state stays PinEntry until the reader
   * responds.
   */
  fun emvPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("emvPinSubmittedHandler") {
    when (val currentState = state) {
      is PinEntry -> currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.PinEntryConfirmed)
      else -> onLogUnsafeEvent("emvPinSubmittedHandler", PinEntry::class, currentState)
    }
  }

  /**
   * Skipping is forwarded as PinEntryCanceled only when the PIN request allowed it. Otherwise a
   * fatal error is emitted with a null auth response and processOffline false, both fixed values
   * rather than taken from the state and props.
   */
  fun pinSkippedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("pinSkippedHandler") {
    when (val currentState = state) {
      is PinEntry -> if (currentState.canSkipPinEntry) {
        currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.PinEntryCanceled)
      } else {
        setOutput(
          Result.FatalError(
            FatalErrorReason.ClientFatalErrorReason.ErrorWithCustomMessage(ILLEGAL_SKIP_ERROR_MESSAGE),
            null,
            false
          )
        )
      }
      else -> onLogUnsafeEvent("pinSkippedHandler", PinEntry::class, currentState)
    }
  }

  /**
   * Tells the interaction to clear the digits entered so far, only while in PinEntry.
   */
  fun pinClearedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("pinClearedHandler") {
    when (val currentState = state) {
      is PinEntry -> currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.PinCleared)
      else -> onLogUnsafeEvent("pinClearedHandler", PinEntry::class, currentState)
    }
  }

  /**
   * The digit is unwrapped with exposed from SecretReader only at the moment it is passed to the
   * interaction.
   */
  fun pinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Secret<Int>) -> Unit =
    context.eventHandler("pinDigitSelectedHandler") { digit: Secret<Int> ->
      when (val currentState = state) {
        is PinEntry -> currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.PinDigitSelected(exposed(digit))
        )
        else -> onLogUnsafeEvent("pinDigitSelectedHandler", PinEntry::class, currentState)
      }
    }

  /**
   * This is the ECR counterpart of emvPinSubmittedHandler and sends EcrPinEntryConfirmed, accepted
   * only in EcrPinEntry.
   */
  fun ecrPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("ecrPinSubmittedHandler") {
    when (val currentState = state) {
      is EcrPinEntry -> currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.EcrPinEntryConfirmed)
      else -> onLogUnsafeEvent("ecrPinSubmittedHandler", EcrPinEntry::class, currentState)
    }
  }

  /**
   * Emits the fatal skip error in any state. It goes through setOutputFatalError, so it includes
   * the state's auth response and props.processOffline, unlike the fallback in pinSkippedHandler.
   */
  fun illegalSkipHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler("illegalSkipHandler") {
    setOutputFatalError(
      FatalErrorReason.ClientFatalErrorReason.ErrorWithCustomMessage(ILLEGAL_SKIP_ERROR_MESSAGE)
    )
  }

  /**
   * This sends the same PinCleared action as pinClearedHandler, but only accepts EcrPinEntry.
   */
  fun ecrPinClearedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit =
    context.eventHandler("ecrPinClearedHandler") {
      when (val currentState = state) {
        is EcrPinEntry -> currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.PinCleared)
        else -> onLogUnsafeEvent("ecrPinClearedHandler", EcrPinEntry::class, currentState)
      }
    }

  /**
   * This sends the same PinDigitSelected action as the non-ECR handler, gated on EcrPinEntry.
   */
  fun ecrPinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Secret<Int>) -> Unit =
    context.eventHandler("ecrPinDigitSelectedHandler") { digit: Secret<Int> ->
      when (val currentState = state) {
        is EcrPinEntry -> currentState.emvPaymentInteraction.sendAction(
          EmvPaymentInteractionAction.PinDigitSelected(exposed(digit))
        )
        else -> onLogUnsafeEvent("ecrPinDigitSelectedHandler", EcrPinEntry::class, currentState)
      }
    }

  /**
   * Resumes the choice that handleEcrPanData deferred for the animation: ECR PIN entry with the
   * stored PAN data when a PIN is required, otherwise server authorization with PAN data only.
   */
  fun handleTapToPayAnimationComplete(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit =
    context.eventHandler("tapToPayAnimationHandler") {
      val newState = state
      if (newState is PlayingTapToPayAnimation) {
        if (newState.pinRequired) {
          state = EcrPinEntry(
            newState.emvPaymentInteraction,
            newState.createPaymentRequestSent,
            newState.encryptedPanData,
            byteArrayOf(),
            newState.emvAuthRequest
          )
        } else {
          doAuthorizeWithServer(
            newState.emvPaymentInteraction,
            newState.emvAuthRequest,
            newState.createPaymentRequestSent,
            newState.encryptedPanData,
            null
          )
        }
      } else {
        onLogUnsafeEvent("tapToPayAnimationHandler", PlayingTapToPayAnimation::class, newState)
      }
    }

  companion object {
    /**
     * Both the non-skippable branch of pinSkippedHandler and illegalSkipHandler show this same
     * message.
     */
    const val ILLEGAL_SKIP_ERROR_MESSAGE = "Something went wrong. PIN can not be skipped."
  }
}
