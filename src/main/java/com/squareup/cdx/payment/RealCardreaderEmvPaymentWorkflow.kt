/*
 * Runs one EMV card payment on a single smart card reader as a workflow state machine. Reader
 * outputs become PaymentInteractionEvent outputs, and caller actions become reader messages. The
 * state starts at WaitingToStart and moves to Started once the reader is ready and the start
 * message has gone out. Started can switch to ShowingSecureTouchPinPad and back. Cancel and
 * failure paths send CancelPayment and move to Cancelling, which publishes PaymentCanceled after
 * the reader answers the cancel. In every state, a worker looks the reader up again by identifier
 * on each cardreaders state change, so a lost reader becomes ReaderBecameUnavailable.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent
import com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady
import com.squareup.cardreader.ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad
import com.squareup.cardreader.EcrFeatureMessage.EcrExtractPan
import com.squareup.cardreader.EcrFeatureMessage.EcryptEcrPinEntry
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput.OnSecureTouchFinished
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady.InteractionNotSupported
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.emvApplicationIdAsString
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.cdx.cardreaderpayments.RealEmvPaymentInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.loyalty.VasResponse
import com.squareup.cdx.loyalty.toVasResponse
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Cancelling
import com.squareup.cdx.payment.CardreaderEmvPaymentState.ShowingSecureTouchPinPad
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Started
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Started.StandalonePinEntryMode
import com.squareup.cdx.payment.CardreaderEmvPaymentState.WaitingToStart
import com.squareup.cdx.payment.InteractionEvent.FatalError
import com.squareup.cdx.payment.PaymentInteractionEvent.CardPresenceChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PinOnlyDataCollected
import com.squareup.cdx.payment.PaymentInteractionEvent.SecureTouchPinDigitCountChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.SecureTouchPinStarted
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.securetouch.FinishedSecureTouchResult
import com.squareup.securetouch.KeypadDigitEntered
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import com.squareup.securetouch.SecureTouchUserCancelled
import com.squareup.util.redacted
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding

import io.reactivex.Observable

import kotlin.time.Duration.Companion.seconds

import logcat.LogPriority
import logcat.logcat

/**
 * Assisted creation supplies the reader identifier and the interaction; everything else is
 * injected. The interaction's request and actions stream are read once here and stay fixed for the
 * life of this workflow. The workflow has no props and no rendering, and it reports everything
 * through EmvCardreaderPaymentOutput.
 */
@AssistedInject
internal class RealCardreaderEmvPaymentWorkflow(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealEmvPaymentInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
  private val analyticsLogger: CardreaderAnalyticsLogger,
  private val secureTouchRequestManager: SecureTouchRequestManager,
  private val secureTouchResultRelay: SecureTouchResultRelay,
  private val cardAuthEventSink: EmvCardAuthEventSink,
  private val featureFlagsClient: FeatureFlagsClient,
  private val workflowStuckLogger: WorkflowStuckAnalyticsLogger,
) : StatefulWorkflow<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput, Unit>(),
  CardreaderEmvPaymentWorkflow {

  /**
   * Bound in LoggedInScope so callers get a workflow for a given reader identifier and interaction
   * without building its injected dependencies themselves.
   */
  @ContributesBinding(LoggedInScope::class)
  @AssistedFactory
  fun interface Factory : CardreaderEmvPaymentWorkflow.Factory {
    override fun create(identifier: CardreaderIdentifier, interaction: RealEmvPaymentInteraction): RealCardreaderEmvPaymentWorkflow
  }

  /**
   * Named logger that records every state handed to render.
   */
  private val stateLogger = loggerFactory.create("CardreaderEmvPaymentWorkflow")
  /**
   * The request decides which start message is sent to the reader. A PinOnlyInteraction request
   * also changes how an ICC approval and a timeout are reported.
   */
  private val request: EmvPaymentInteractionRequest = interaction.request
  /**
   * Caller actions are acted on only in Started. In ShowingSecureTouchPinPad they are consumed
   * with no effect, and the other states do not subscribe to them.
   */
  private val actions: Observable<EmvPaymentInteractionAction> = interaction.actions
  /**
   * The reader comes from the current cardreaders state and may be null, in which case
   * WaitingToStart reports it as unavailable on the first reader update. The snapshot is ignored
   * because snapshotState never writes one.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderEmvPaymentState = WaitingToStart(cardreaders.currentCardreadersState.findReader(identifier))

  /**
   * Subscribes to the cardreaders state stream and, for each emission, passes the handler the
   * reader matching this identifier, or null when findReader finds none. Every state uses this to
   * refresh its reader or to fail with ReaderBecameUnavailable.
   */
  private fun RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.readerWorker(
    handler: (reader: Cardreader.Connected.ConnectedSmart?) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
  ) = runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
    handler(it.findReader(identifier))
  }

  /**
   * Listens to the reader's PaymentFeatureOutput messages, keyed by the reader's messagesKey. A
   * PaymentFeatureResult other than Success, for any message sent, cancels the payment with a
   * source id naming the result and the message class. EMV outputs are mapped by
   * handlePaymentMessage. Any other payment output throws inside the action, which fails the
   * workflow.
   */
  private fun RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.paymentFeatureOutputWorker(
    reader: Cardreader.Connected.ConnectedSmart
  ) {
    runningWorker(reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker(), reader.messagesKey) {
      when (it) {
        is PaymentFeatureOutput.PaymentFeatureResult -> when (val result = it.paymentResult) {
          PaymentFeatureOutput.PaymentResult.Success -> {
            noAction()
          }

          else -> {
            val message = it.message::class.java.simpleName
            cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.payment-feature-failed($result for $message)")
          }
        }
        is EmvPaymentFeatureOutput -> handlePaymentMessage(it, reader)
        else -> action("unsupported-reader-output") {
          error("Unsupported reader output $it in current workflow state: $state")
        }
      }
    }
  }

  /**
   * Emits the event as this workflow's output and leaves the state unchanged; the parent decides
   * what happens next.
   */
  private fun publishEvent(
    event: PaymentInteractionEvent
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = action("publish-emv-payment-event") {
    setOutput(EmvCardreaderPaymentOutput(event))
  }

  /**
   * Picks the workers for the current state. Every state keeps a reader worker alive, and only
   * Started translates caller actions into reader messages.
   */
  override fun render(
    renderProps: Unit,
    renderState: CardreaderEmvPaymentState,
    context: RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
  ) {
    // Logged on every render, so repeated renders of the same state are logged too.
    stateLogger.onRendered(renderState)
    when (renderState) {
      is WaitingToStart -> {
        // The reader's outputs are listened to before the start message goes out, so its first answers are not missed.
        renderState.reader?.let { context.paymentFeatureOutputWorker(it) }
        // Each cardreaders update re-checks the reader. The start message is sent only once the
        // reader is present and reports EMV readiness.
        context.readerWorker {
          when {
            it == null -> publishEvent(
              FatalError.ReaderBecameUnavailable(NotConnected)
            )

            else -> {
              val readerFeatures = it.cardreaderFeatures
              // A NotReady readiness is passed on unchanged inside ErrorStartingInteraction, so
              // the caller sees the exact reason.
              when (val readiness = it.emvReadiness()) {
                is Readiness.NotReady -> {
                  logcat(LogPriority.INFO) { "no reader " }
                  publishEvent(FatalError.ErrorStartingInteraction(readiness))
                }

                else -> {
                  // The request is turned into the reader's start message using this reader's
                  // features.
                  val readerInteraction =
                    request.toEmvPaymentInteraction(cardreaders, readerFeatures)
                  // A store-and-forward start is refused on a reader without store-and-forward
                  // support. Nothing is sent, and the caller gets InteractionNotSupported instead.
                  if (readerInteraction is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction &&
                    !it.cardreaderFeatures.supportsEmvStoreAndForward
                  ) {
                    publishEvent(FatalError.ErrorStartingInteraction(InteractionNotSupported))
                  } else {
                    // paymentStartConfirmed starts as false and turns true only when the reader
                    // reports OnPaymentProcessingStarted.
                    action("on-start-emv-payment") {
                      logcat(LogPriority.INFO) { "starting payment " }
                      // The start message is sent before the state becomes Started.
                      it.sendMessage(readerInteraction)
                      state =
                        CardreaderEmvPaymentState.Started(it, false)
                    }
                  }
                }
              }
            }
          }
        }
      }

      is Started -> {
        // While Started, every cardreaders update copies the freshly found reader into the state.
        // The workers below key on that reader's messagesKey, and a null reader becomes
        // ReaderBecameUnavailable.
        context.readerWorker {
          when {
            it == null -> {
              publishEvent(
                FatalError.ReaderBecameUnavailable(NotConnected)
              )
            }

            else -> safeAction<Started>("on-started-reader-available") { currentState ->
              state =
                currentState.copy(reader = it)
            }
          }
        }

        // Until the reader confirms that processing has started, the stuck-state monitor runs with
        // a 5 second threshold and reports through workflowStuckLogger. Once paymentStartConfirmed
        // is true, this monitor is no longer rendered.
        if (!renderState.paymentStartConfirmed) {
          context.monitorStuckState(this, renderState, workflowStuckLogger, 5.seconds)
        }

        // Listen for PaymentFeatureOutput.
        context.paymentFeatureOutputWorker(renderState.reader)

        // Listen for secure session outputs.
        context.runningWorker(
          renderState.reader.messages.ofType(SecureSessionFeatureOutput::class.java).asFlow().asWorker(),
          renderState.reader.messagesKey
        ) {
          // Secure session outputs carry PIN requests and the results of PIN pad messages sent
          // from the action worker below.
          handleSecureSessionMessage(it, renderState.reader)
        }

        // Secure touch outputs can move the state to ShowingSecureTouchPinPad or update standalone
        // PIN entry tracking.
        context.runningWorker(
          renderState.reader.messages.ofType(SecureTouchFeatureOutput::class.java).asFlow().asWorker(),
          renderState.reader.messagesKey
        ) {
          handleSecureTouchMessage(it)
        }

        // ECR outputs carry encrypted PIN and PAN results for the EncryptEcrPin and ExtractEcrPan
        // actions.
        context.runningWorker(
          renderState.reader.messages.ofType(EcrFeatureOutput::class.java).asFlow().asWorker(),
          renderState.reader.messagesKey
        ) {
          handleEcrMessage(it, renderState.reader)
        }

        // Cancel yields a workflow action. Every other caller action forwards a matching message
        // to the current reader, and its branch value is Unit.
        context.runningWorker(actions.asFlow().asWorker()) {
          logcat(LogPriority.INFO) { "action: ${it::class.java.simpleName} " }
          val result = when (it) {
            is InteractionAction.Cancel -> cancelPaymentAction(it.sourceId)
            is EmvPaymentInteractionAction.AuthorizeWithResponseData -> {
              // The latency sink is told that approval with the reader has started before the ARPC
              // data is forwarded.
              cardAuthEventSink.sendApprovingWithReaderStartedEvent()
              // The reader's answer to ProcessARPC comes back later as OnPaymentComplete and is
              // handled in handlePaymentMessage.
              renderState.reader.sendMessage(PaymentFeatureMessage.ProcessARPC(it.data))
            }

            is EmvPaymentInteractionAction.ChooseAccount -> renderState.reader.sendMessage(
              PaymentFeatureMessage.SelectAccountType(it.account)
            )

            is EmvPaymentInteractionAction.ChooseApplication -> renderState.reader.sendMessage(
              PaymentFeatureMessage.SelectApplication(it.application)
            )

            is EmvPaymentInteractionAction.OnPinBypass -> renderState.reader.sendMessage(
              SecureSessionFeatureMessage.OnPinBypass
            )

            is EmvPaymentInteractionAction.OnPinDigitEntered -> renderState.reader.sendMessage(
              SecureSessionFeatureMessage.OnPinDigitEntered(it.digit)
            )

            is EmvPaymentInteractionAction.OnPinPadReset -> renderState.reader.sendMessage(
              SecureSessionFeatureMessage.PinPadReset
            )

            is EmvPaymentInteractionAction.SubmitPinBlock -> renderState.reader.sendMessage(
              SecureSessionFeatureMessage.SubmitPinBlock
            )

            is EmvPaymentInteractionAction.EncryptEcrPin -> renderState.reader.sendMessage(
              EcryptEcrPinEntry(it.pinblock.redacted(), it.pseudoPanblock)
            )

            is EmvPaymentInteractionAction.ExtractEcrPan -> renderState.reader.sendMessage(
              EcrExtractPan(it.authorizationData)
            )
          }
          // Actions that only send a reader message don't change the workflow.
          if (result == Unit) {
            // Nothing changes in the workflow here, because the reader's reply arrives through the
            // message workers.
            noAction()
          } else {
            // Only the Cancel branch produces a non-Unit value, and that value is the
            // WorkflowAction from cancelPaymentAction, so this cast holds for every branch in the
            // when above.
            @Suppress("UNCHECKED_CAST")
            result as WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
          }
        }
      }

      is ShowingSecureTouchPinPad -> {
        // Same reader refresh as in Started, limited to ShowingSecureTouchPinPad, so the side
        // effect and workers below use the current reader object.
        context.readerWorker {
          when {
            it == null -> publishEvent(FatalError.ReaderBecameUnavailable(NotConnected))
            else -> safeAction<ShowingSecureTouchPinPad>("on-showing-secure-touch-pin-pad-reader-available") { currentState ->
              state =
                currentState.copy(reader = it)
            }
          }
        }
        // The fixed key keeps one showSecureTouch call running across re-renders of this state.
        // Leaving the state ends the side effect.
        context.runningSideEffect("ShowSecureTouch") {
          secureTouchRequestManager.showSecureTouch(
            renderState.reader, renderState.secureTouchPinRequestData
          )
        }
        // Listen for PaymentFeatureOutput.
        context.paymentFeatureOutputWorker(renderState.reader)
        // The relay reports how the secure touch screen ended. Completed returns to Started and
        // keeps the start confirmation; every other result cancels the payment, naming that
        // result.
        context.runningWorker(
          secureTouchResultRelay.secureTouchResult().asFlow().asWorker()
        ) {
          when (it) {
            FinishedSecureTouchResult.Completed -> safeAction<ShowingSecureTouchPinPad>("on-secure-touch-completed") { currentState ->
              state = CardreaderEmvPaymentState.Started(currentState.reader, currentState.paymentStartConfirmed)
            }

            else -> cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.secure-touch-finished($it)")
          }
        }
        // Actions are ignored while the secure touch pin pad is showing.
        context.runningWorker(actions.asFlow().asWorker()) {
          // Actions that arrive while the pad is showing are taken off the stream and dropped, so
          // none of them reach the reader.
          noAction()
        }
      }

      is Cancelling -> {
        // Reader refresh while cancelling. If the reader disappears, the caller gets
        // ReaderBecameUnavailable instead of PaymentCanceled.
        context.readerWorker {
          when {
            it == null -> publishEvent(FatalError.ReaderBecameUnavailable(NotConnected))
            else -> safeAction<Cancelling>("on-cancelling-reader-available") { currentState ->
              state =
                currentState.copy(reader = it)
            }
          }
        }

        // The timer is rendered only after a delay has been stored in the state. The fixed worker
        // key keeps re-renders of Cancelling from restarting it.
        renderState.publishCanceledDelayMs?.let { delayMs ->
          // Publish PaymentCanceled once the delay has elapsed.
          context.runningWorker(Worker.timer(delayMs), PUBLISH_CANCELED_DELAY_WORKER_KEY) {
            publishEvent(PaymentInteractionEvent.Result.PaymentCanceled(renderState.reader.type))
          }
        }

        // While cancelling, only the reader's result for CancelPayment matters, and only while no
        // delay is pending. Once a delay is stored, later results are ignored, so only one timer
        // is ever started.
        context.runningWorker(
          renderState.reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker(),
          renderState.reader.messagesKey
        ) {
          when (it) {
            is PaymentFeatureOutput.PaymentFeatureResult ->
              if (renderState.publishCanceledDelayMs == null &&
                it.message is PaymentFeatureMessage.CancelPayment
              ) {
                // Success and CallUnexpected both count as the cancel being finished. Any other
                // result leaves the workflow waiting in Cancelling.
                when (it.paymentResult) {
                  PaymentFeatureOutput.PaymentResult.Success,
                  PaymentFeatureOutput.PaymentResult.CallUnexpected,
                  -> {
                    // The delay comes from a feature flag, and negative values are clamped to
                    // zero. For example, -50 gives 0 and publishes at once, while 300 stores 300ms
                    // and the next render starts the timer.
                    val delayMs =
                      featureFlagsClient.latest(EmvPaymentCancelCompletionDelayMs).value
                        .coerceAtLeast(0).toLong()
                    // A zero delay skips the timer and publishes PaymentCanceled straight away.
                    if (delayMs == 0L) {
                      publishEvent(PaymentInteractionEvent.Result.PaymentCanceled(renderState.reader.type))
                    } else {
                      // Storing the delay triggers a re-render that starts the timer worker above.
                      safeAction<Cancelling>("delay-publish-payment-canceled") { currentState ->
                        logcat(LogPriority.INFO) { "waiting for ${delayMs}ms before publishing PaymentCanceled" }
                        state = currentState.copy(publishCanceledDelayMs = delayMs)
                      }
                    }
                  }

                  else -> noAction()
                }
              } else {
                noAction()
              }
            else -> {
              // Non-result payment outputs, such as card presence changes, are ignored once
              // cancelling.
              noAction()
            }
          }
        }
      }
    }
  }

  /**
   * Runs inside an action's updater, so it reads and replaces the current state. When the state
   * holds no reader, which only WaitingToStart allows, nothing is sent and the state is unchanged.
   * Otherwise CancelPayment goes to that reader before the state becomes Cancelling with the
   * source id. Calling it again while already Cancelling resends the message and builds a fresh
   * Cancelling.
   */
  private fun WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater.cancelPayment(sourceId: String) {
    logcat(LogPriority.INFO) { "cancel payment because $sourceId" }
    state.reader?.let {
      it.sendMessage(PaymentFeatureMessage.CancelPayment(sourceId))
      state =
        Cancelling(it, sourceId)
    }
  }

  /**
   * Wraps cancelPayment so message workers and the action worker can return it directly.
   */
  private fun cancelPaymentAction(
    sourceId: String
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = action("cancelPayment") {
    cancelPayment(sourceId)
  }

  /**
   * Maps one EMV payment output to an action. Most branches only publish an event, some also feed
   * the card-auth latency sink or analytics, and only OnPaymentProcessingStarted changes the
   * state.
   */
  private fun handlePaymentMessage(
    readerOutput: EmvPaymentFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
    return when (readerOutput) {
      is EmvPaymentFeatureOutput.OnCardPresenceChanged -> {
        // Card insertion marks the start of a DIP auth and of reader preparation for latency
        // tracking. Presence changes are published whether the card is inserted or removed.
        if (readerOutput.present) {
          cardAuthEventSink.sendAuthStartedEvent(
            EmvCardAuthEventSink.AuthTenderType.DIP,
            true
          )
          cardAuthEventSink.sendPreparingReaderStartedEvent()
        }
        publishEvent(CardPresenceChanged(readerOutput.present, reader.type))
      }

      is OnCardActionRequired -> {
        // A technical swipe fallback is reported differently when the current cardreaders state
        // has no swipe-capable reader.
        if (readerOutput.cardAction == CardAction.RequestSwipeTechnical &&
          !cardreaders.currentCardreadersState.hasSwipeReader()
        ) {
          publishEvent(
            PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader(
              readerOutput.stdMsg,
              reader.type
            )
          )
        } else {
          publishEvent(
            Request.CardActionRequired(readerOutput.cardAction, readerOutput.stdMsg, reader.type)
          )
        }
      }

      is OnAccountSelectionRequired -> {
        // Passes the reader's account types, language preferences and application id through
        // unchanged so the caller can answer with ChooseAccount.
        readerOutput.let {
          publishEvent(
            Request.AccountSelectionRequired(
              it.accountTypes, it.languagePrefs, it.applicationId, reader.type
            )
          )
        }
      }

      is OnApplicationSelectionRequired -> {
        // The caller answers with ChooseApplication, which the action worker forwards as
        // SelectApplication.
        publishEvent(
          Request.ApplicationSelectionRequired(readerOutput.applications, reader.type)
        )
      }

      is EmvPaymentFeatureOutput.OnPaymentComplete -> readerOutput.let {
        // Each completion result is first turned into one event; that event is published at the
        // end of this branch.
        val paymentResult = when (it.onPaymentCompleteResult) {
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApprove -> {
            cardAuthEventSink.sendApprovingWithReaderEndedEvent()
            // A PIN-only request reports the collected data instead of an approval. The signature
            // variant below has no such check and always reports PaymentApprovedByCard.
            if (request is EmvPaymentInteractionRequest.PinOnlyInteraction) {
              PinOnlyDataCollected(it.paymentData, reader.type)
            } else {
              PaymentApprovedByCard(
                authData = it.paymentData,
                approvedOffline = it.approvedOffline,
                signatureCaptured = false,
                cardReaderType = reader.type,
                applicationId = it.cardDescription?.emvApplicationIdAsString,
                applicationName = it.cardDescription?.emvApplicationName
              )
            }
          }

          EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApproveWithSignature -> {
            cardAuthEventSink.sendApprovingWithReaderEndedEvent()
            PaymentApprovedByCard(
              authData = it.paymentData,
              approvedOffline = it.approvedOffline,
              signatureCaptured = true,
              cardReaderType = reader.type,
              applicationId = it.cardDescription?.emvApplicationIdAsString,
              applicationName = it.cardDescription?.emvApplicationName
            )
          }

          // The three magstripe success cases differ only in the fallback type: None here, Scheme
          // and Technical below. Each one requires a card description, and the not-null assertion
          // throws when it is missing.
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe -> {
            analyticsLogger.logMagswipeSuccess(
              reader.type.name, reader.serialNumber
            )
            val swipe =
              createSuccessfulSwipe(it.paymentData, it.cardDescription!!, reader.type)
            PaymentCompletedBySuccessfulSwipe(
              swipe,
              PaymentCompletedBySuccessfulSwipe.FallbackType.None,
              reader.type
            )
          }

          // Scheme fallback swipe.
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeSchemeFallback -> {
            analyticsLogger.logMagswipeSuccess(
              reader.type.name, reader.serialNumber
            )
            val swipe =
              createSuccessfulSwipe(it.paymentData, it.cardDescription!!, reader.type)
            PaymentCompletedBySuccessfulSwipe(
              swipe,
              PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme,
              reader.type
            )
          }

          // Technical fallback swipe.
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback -> {
            analyticsLogger.logMagswipeSuccess(
              reader.type.name, reader.serialNumber
            )
            val swipe =
              createSuccessfulSwipe(it.paymentData, it.cardDescription!!, reader.type)
            PaymentCompletedBySuccessfulSwipe(
              swipe,
              PaymentCompletedBySuccessfulSwipe.FallbackType.Technical,
              reader.type
            )
          }

          // A timeout is reported with a reason that depends on the request, and it carries no
          // payment data.
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.TimedOut -> {
            // The error we want to report depends on the request we started
            val terminatedReason = if (request is EmvPaymentInteractionRequest.PinOnlyInteraction) {
              TerminatedReason.PinOnlyTimeout
            } else {
              TerminatedReason.NfcTimeout
            }
            PaymentInteractionEvent.Result.PaymentInteractionTerminated(
              terminatedReason, reader.type
            )
          }

          // Declines, reversals and terminations all end approval timing and map the reader's
          // standard message to a terminated reason. A SwipeAgain card action also counts as a
          // magstripe failure in analytics.
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccReverse,
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline,
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.Terminated,
          -> {
            cardAuthEventSink.sendApprovingWithReaderEndedEvent()
            if (it.cardAction == CardAction.SwipeAgain) {
              analyticsLogger.logMagswipeFailure(reader.type.name, reader.serialNumber)
            }
            PaymentInteractionEvent.Result.PaymentInteractionTerminated(
              it.paymentData,
              it.cardDescription,
              it.stdMsg.toTerminatedReason(),
              it.cardAction,
              reader.type
            )
          }
        }
        // The one publish shared by every completion case.
        publishEvent(paymentResult)
      }

      is OnEmvAuthRequest -> cardAuthEventSink.sendPreparingReaderEndedEvent(
        false
      ).let {
        // A contact auth request ends the reader-preparation timing before publishing, and it is
        // marked as not contactless.
        publishEvent(
          Request.EmvAuthRequest(
            authorizationData = readerOutput.requestData,
            isCardPresenceDetected = readerOutput.cardPresenceRequired,
            cardDescription = readerOutput.cardDescription,
            isContactless = false,
            cardReaderType = reader.type,
          )
        )
      }

      is OnContactlessEmvAuthRequest -> cardAuthEventSink.sendAuthStartedEvent(
        EmvCardAuthEventSink.AuthTenderType.TAP,
        true
      ).let {
        // A contactless auth request starts TAP auth timing instead, because no card insertion
        // preceded it, and it is marked as contactless.
        publishEvent(
          Request.EmvAuthRequest(
            authorizationData = readerOutput.requestData,
            isCardPresenceDetected = readerOutput.cardPresenceRequired,
            cardDescription = readerOutput.cardDescription,
            isContactless = true,
            cardReaderType = reader.type,
          )
        )
      }

      is OnSwipePassthrough -> readerOutput.let {
        // Passthrough swipe data is published as a request and does not complete the payment.
        val swipe = createSuccessfulSwipe(it.swipeData, it.cardDescription, reader.type)
        publishEvent(PaymentInteractionEvent.Request.SwipePassthrough(swipe, reader.type))
      }

      is OnCardholderNameReceived -> {
        // This is not currently supported.
        noAction()
      }

      is OnAudioVisualRequest -> {
        // This is not currently supported.
        noAction()
      }

      is OnVasResponse -> when (val response = readerOutput.toVasResponse()) {
        is VasResponse.VasResponseReceivedDataFromBuyer -> publishEvent(
          PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer(
            response.buyerLoyaltyData,
            reader.type
          )
        )

        is VasResponse.VasFatalErrorResponse ->
          PaymentInteractionEvent.Result.VasErrorResponse(
            vasProtocol = response.vasProtocol,
            vasResult = response.loyaltyResult,
            merchantLoyaltyData = response.merchantLoyaltyData.byteArray,
            buyerLoyaltyData = response.buyerLoyaltyData.byteArray,
            cardReaderType = reader.type
          ).let { event -> publishEvent(event) }

        // Tells the caller the pass reached the buyer.
        VasResponse.VasResponsePassSentToBuyer ->
          publishEvent(PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer(reader.type))

        // Transient VAS errors produce no event.
        VasResponse.VasTransientErrorResponse ->
          // This can be ignored.
          noAction()
      }

      is OnSwipeTranslationRequest -> {
        // This is not currently supported.
        noAction()
      }

      // The reader's confirmation that processing started. It stops the stuck-state monitor in
      // Started, and it is carried through ShowingSecureTouchPinPad so the monitor stays off after
      // returning to Started.
      EmvPaymentFeatureOutput.OnPaymentProcessingStarted -> {
        action("payment_started_ack") {
          // WaitingToStart and Cancelling keep their state unchanged.
          state = when (val state = this.state) {
            is Started -> state.copy(paymentStartConfirmed = true)
            is ShowingSecureTouchPinPad -> state.copy(paymentStartConfirmed = true)
            is WaitingToStart,
            is Cancelling,
            -> state
          }
        }
      }
    }
  }

  /**
   * The four PIN pad messages the action worker can send. A failed result for any of them cancels
   * the payment.
   */
  private fun isPinMessage(message: SecureSessionFeatureMessage) =
    message == SecureSessionFeatureMessage.OnPinBypass ||
      message is SecureSessionFeatureMessage.OnPinDigitEntered ||
      message == SecureSessionFeatureMessage.PinPadReset ||
      message == SecureSessionFeatureMessage.SubmitPinBlock

  /**
   * Maps secure session outputs. A PIN request becomes an event, and failures of PIN pad messages
   * cancel the payment.
   */
  private fun handleSecureSessionMessage(
    readerOutput: SecureSessionFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
    when (readerOutput) {
      is OnPinRequested -> readerOutput.let {
        // Contactless is inferred from whether a card is inserted in the reader when the PIN is
        // requested.
        publishEvent(
          Request.PinRequest(
            cardDescription = it.cardDescription,
            canSkipPinEntry = it.canSkip,
            finalPinEntryAttempt = it.finalPinAttempt,
            isRetry = it.isRetry,
            cardReaderType = reader.type,
            isContactless = !reader.cardInserted
          )
        )
      }

      is SecureSessionFeatureOutput.SecureSessionResult -> when {
        // A failed result for a message outside the PIN pad set is ignored.
        isPinMessage(readerOutput.message) &&
          readerOutput.result != SecureSessionFeatureResult.Success -> {
          cancelPaymentAction(
            "RealCardreaderEmvPaymentWorkflow.secure-session-failed(${readerOutput.result} for ${readerOutput.message::class.java.simpleName})"
          )
        }

        else -> noAction()
      }

      else -> noAction()
    }

  /**
   * Maps ECR outputs to events. Only a PIN encryption failure cancels the payment.
   */
  private fun handleEcrMessage(
    readerOutput: EcrFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
    when (readerOutput) {
      is EcrFeatureOutput.EcrKeyValidationFailed -> {
        publishEvent(PaymentInteractionEvent.EcrKeyValidationFailed(reader.type))
      }

      // The reader asks for an ECR PIN. The caller answers with EncryptEcrPin, whose result comes
      // back as EncryptedEcrPinEntry.
      EcrFeatureOutput.CollectPinUponArqc -> {
        publishEvent(Request.EcrPinRequest(reader.type))
      }

      is EcrFeatureOutput.EncryptedEcrPinEntry -> {
        // Forwards the encrypted PIN block, pseudo PAN block and HMAC unchanged.
        publishEvent(
          PaymentInteractionEvent.EcrPinEncrypted(
            readerOutput.encryptedPinblock,
            readerOutput.pseudoPanblock,
            readerOutput.hmacPinblock,
            reader.type
          )
        )
      }

      // ECR PIN encryption failure ends the payment through the normal cancel path.
      EcrFeatureOutput.EcrPinEncryptionFailed -> {
        cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.ecr-pin-encryption-failed")
      }

      is EcrFeatureOutput.EncryptedEcrPanEntry -> {
        // Forwards the encrypted PAN fields from ExtractEcrPan unchanged.
        publishEvent(
          PaymentInteractionEvent.EcrPanEncrypted(
            readerOutput.encryptedPanblock,
            readerOutput.encryptionIv,
            readerOutput.hmacPan,
            readerOutput.sealedTicket,
            readerOutput.nonce,
            readerOutput.pseudoPanblock,
            reader.type
          )
        )
      }

      else -> noAction()
    }

  /**
   * Maps secure touch outputs. Every branch that changes state or emits an output acts only from
   * Started, through safeAction typed to Started.
   */
  private fun handleSecureTouchMessage(
    readerOutput: SecureTouchFeatureOutput
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
    when (readerOutput) {
      is ShowSecureTouchPinPad -> {
        // Emits SecureTouchPinStarted with the pad request data and switches to
        // ShowingSecureTouchPinPad, carrying the start confirmation. The pad itself is shown by
        // that state's side effect.
        safeAction<Started>("ShowSecureTouchPinPad") { currentState ->
          setOutput(
            EmvCardreaderPaymentOutput(
              SecureTouchPinStarted(
                currentState.reader.type,
                readerOutput.secureTouchPinRequestData
              )
            )
          )
          state = ShowingSecureTouchPinPad(
            currentState.reader,
            readerOutput.secureTouchPinRequestData,
            currentState.paymentStartConfirmed
          )
        }
      }

      is OnSecureTouchFinished -> when (readerOutput.result) {
        // A user cancel or a failure to complete cancels the payment. Successful completion is
        // left to the result relay handled in ShowingSecureTouchPinPad.
        SecureTouchFeatureOutput.SecureTouchResult.UserCancelled,
        SecureTouchFeatureOutput.SecureTouchResult.FailedToComplete
        -> cancelPaymentAction(
          "RealCardreaderEmvPaymentWorkflow.secure-touch-finished(${readerOutput.result})"
        )

        else -> noAction()
      }

      // Announces secure touch with no request data and leaves the state unchanged.
      SecureTouchFeatureOutput.OnSecureTouchStarted -> safeAction<Started>("onSecureTouchStarted") { originalState ->
        setOutput(
          EmvCardreaderPaymentOutput(
            SecureTouchPinStarted(
              originalState.reader.type,
              null
            )
          )
        )
      }

      is OnStandalonePinEntryReady -> safeAction<Started>("onStandalonePinEntryReady") { originalState ->
        setOutput(
          EmvCardreaderPaymentOutput(
            SecureTouchPinStarted(
              originalState.reader.type,
              readerOutput.secureTouchPinRequestData
            )
          )
        )
        // Initialize the standalone PIN entry mode for tracking digits.
        state = originalState.copy(
          standalonePinEntryMode = StandalonePinEntryMode.Active()
        )
      }

      is OnSecureTouchFeatureEvent -> safeAction<Started>("onSecureTouchFeatureEvent") { originalState ->
        val pinEntryMode = originalState.standalonePinEntryMode

        // Keypad events are tracked only after OnStandalonePinEntryReady has set the mode to
        // Active. Otherwise the event changes nothing.
        if (pinEntryMode is StandalonePinEntryMode.Active) {
          // Only cancels and digit entries matter for standalone PIN entry.
          when (readerOutput.secureTouchFeatureEvent) {
            is SecureTouchUserCancelled -> {
              // Sends CancelPayment to the reader and moves straight to Cancelling within this
              // same action.
              cancelPayment("RealCardreaderEmvPaymentWorkflow.secure-touch-user-cancelled")
            }

            is KeypadDigitEntered -> {
              // The new count is stored before being published, so the next digit increments from
              // it.
              val newPinEntryMode = pinEntryMode.incrementDigit()
              state = originalState.copy(
                standalonePinEntryMode = newPinEntryMode
              )
              // Only the number of digits is published, never the digits themselves.
              setOutput(
                EmvCardreaderPaymentOutput(
                  SecureTouchPinDigitCountChanged(
                    digitCount = newPinEntryMode.digitCount,
                    cardReaderType = originalState.reader.type
                  )
                )
              )
            }

            else -> {
              // Other events are ignored.
            }
          }
        }
      }

      else -> noAction()
    }

  /**
   * No state is saved, so a restored workflow starts again at WaitingToStart with a fresh reader
   * lookup.
   */
  override fun snapshotState(state: CardreaderEmvPaymentState): Snapshot? = null

  /**
   * Holds the fixed worker key used by the Cancelling state.
   */
  private companion object {
    /**
     * A stable key, so re-rendering Cancelling keeps one running timer instead of starting a new
     * one.
     */
    const val PUBLISH_CANCELED_DELAY_WORKER_KEY = "publish-canceled-delay"
  }
}
