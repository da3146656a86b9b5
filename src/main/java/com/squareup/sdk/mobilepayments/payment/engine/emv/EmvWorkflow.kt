/*
 * Runs a card-present payment on connected card readers as a state machine that reacts to reader
 * readiness, reader interaction events, swipes and payment server replies. Each render looks at
 * the current EmvWorkflowState, declares the workers and side effects that state needs under fixed
 * keys, and maps the state to an EmvRendering. Every state change is delegated to
 * EmvActionFactory, which this class only calls. In any InPayment state, a reader-disconnect
 * detector and the interaction's event listener run alongside the sub-state's own work, such as
 * creating the payment, sending EMV tags, completing it, or timing out a network error. Server
 * results and reader events both come back as actions, so a chip payment moves from waiting for a
 * card to server authorization, back to the reader with the response, and on to approval or a
 * fatal error output.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.toCardInfo
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.InteractionEvent.FatalError
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.CardPresenceChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrKeyValidationFailed
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPinEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Result
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cdx.payment.PaymentInteractionEvent.SecureTouchPinDigitCountChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.SecureTouchPinStarted
import com.squareup.cdx.payment.PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader
import com.squareup.cdx.payment.PaymentInteractionEvent.VasResponse
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.crash.Breadcrumb
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering.PinEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering.Starting
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering.TapToPayAnimating
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingPaymentWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.NfcTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.Started
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.payment.engine.toCardDescription
import com.squareup.sdk.mobilepayments.payment.engine.toReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.engine.toRetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataParameters
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataResult
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Inject

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.reactive.asFlow

import logcat.logcat

/**
 * A workflow that handles EMV chip, contactless and swipe payments on card readers.
 */
@Inject
class EmvWorkflow(
  private val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  private val actionFactory: EmvActionFactory,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val paymentServiceClient: PaymentServiceClient
) : SessionWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, EmvRendering>() {

  /**
   * The snapshot is ignored, since snapshotState never stores anything. With ECR the interaction
   * is not started here: Initializing later runs actionFactory.initialize() once. Otherwise the
   * factory starts the EMV interaction at once and picks the first state. In both branches the Job
   * of the session scope is handed along.
   */
  override fun initialState(
    props: CreatePaymentProperties,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope,
  ): EmvWorkflowState {
    return if (props.useEcr()) {
      EmvWorkflowState.Initializing(workflowScope.coroutineContext.job)
    } else {
      actionFactory.startEmvInteractionAndDecideNextState(
        props,
        workflowScope.coroutineContext.job
      )
    }
  }

  /**
   * Work is chosen only by state type. Anything started through runningWorker or runningSideEffect
   * lives only while later renders ask for the same key again, so leaving a state stops its
   * listeners and requests. The state is logged first, then workers are declared, and the
   * rendering is built last from the same state.
   */
  override fun render(
    renderProps: CreatePaymentProperties,
    renderState: EmvWorkflowState,
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): EmvRendering {
    context.logState(renderState)
    when (renderState) {
      is EmvWorkflowState.Initializing -> {
        // Initializing is only reached through the ECR branch of initialState.
        context.initialize()
      }
      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // While waiting for a reader, swipes are still accepted unless ECR is used or swipes are
        // disabled. Depending on the waiting reason, either a reader becoming ready or a card
        // insertion ends the wait.
        context.listenForSwipeEvents(renderState, renderProps)
        context.waitForReaderReconnectionOrCardInsertion(renderState, renderProps)
      }
      is EmvWorkflowState.WaitingForSwipesOnly -> {
        context.listenForSwipeEvents(renderState, renderProps)
      }
      is EmvWorkflowState.InPayment -> {
        // These two are declared in every InPayment sub-state under constant keys, so they do not
        // belong to any one sub-state and keep watching while the payment moves between
        // sub-states.
        context.detectAllReadersDisconnected()
        context.setupEmvReaderMessageListener(renderState, renderProps)

        when (renderState) {
          is EmvWorkflowState.InPayment.WaitingForCard -> {
            // WaitingForCard reacts to a dip seen through readiness updates and to swipes. Taps
            // and other card events arrive through the message listener declared above.
            context.waitForCardInsertion()
            context.listenForSwipeEvents(renderState, renderProps)
          }
          is EmvWorkflowState.InPayment.AuthorizingWithServer -> {
            // The extra auth details come from first-party parameters and may be null.
            context.handleAuthorizationWithServer(
              renderState.createPaymentParameters,
              renderProps.firstPartyParameters?.additionalAuthRequestDetails
            )
          }
          is EmvWorkflowState.InPayment.CompletingEmvAuthorization -> {
            // The server's EMV response bytes are handed back to the reader through the
            // interaction. The reader's verdict returns later as a PaymentApprovedByCard or
            // PaymentInteractionTerminated event.
            context.handleAuthorizingWithResponseData(
              renderState.createPaymentResult.emvData!!,
              renderState.emvPaymentInteraction
            )
          }
          is EmvWorkflowState.InPayment.CompletingPaymentWithServer -> {
            context.completePayment(renderState)
          }
          is EmvWorkflowState.InPayment.SendingEmvTagsToServer -> {
            context.setEmvTags(renderState)
          }
          is EmvWorkflowState.InPayment.RetryableNetworkError -> {
            context.handleRetryableNetworkError(renderState)
          }
          is EmvWorkflowState.InPayment.CompletingEmvOffline -> {
            context.handleCompletingEmvOffline(renderState.emvPaymentInteraction)
          }
          is EmvWorkflowState.InPayment.ProcessingChipCard -> {
            context.handleProcessingChipCard(renderState)
          }
          is EmvWorkflowState.InPayment.ApplicationSelection,
          is EmvWorkflowState.InPayment.AccountSelection,
          is EmvWorkflowState.InPayment.PinEntry,
          is EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan,
          is EmvWorkflowState.InPayment.EcrPinRequired,
          is EmvWorkflowState.InPayment.EcrPinEntry,
          is EmvWorkflowState.InPayment.PlayingTapToPayAnimation -> {
            // Rendering only - nothing for the Workflow
            noopHandledByRendering()
          }
        }
      }
    }

    return renderState.toRendering(context)
  }

  /**
   * Returning null means no state survives a restart of the session; initialState ignores its
   * snapshot argument and starts from the props.
   */
  override fun snapshotState(state: EmvWorkflowState): Snapshot? = null

  /**
   * flowOf(Unit) emits exactly once, so actionFactory.initialize() runs a single time while
   * Initializing stays rendered under this key.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.initialize() {
    runningWorker(
      flowOf(Unit).asWorker(),
      key = INITIALIZATION_WORKER_KEY
    ) {
      actionFactory.initialize()
    }
  }

  /**
   * Fires on every readiness update in which neither dip nor tap is usable. isNotAvailable counts
   * NotReady.InPayment as usable, so a reader busy with this payment does not trigger it. Example:
   * emvDipReady NotConnected and emvTapReady Tampered pass the filter and call noReadersAvailable.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.detectAllReadersDisconnected() {
    runningWorker(
      worker = cardreaderPayments.readerReadinessStates
        .filter { readiness ->
          readiness.emvDipReady.isNotAvailable() && readiness.emvTapReady.isNotAvailable()
        }
        .asWorker(),
      key = DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY
    ) { interactionReadiness ->
      actionFactory.noReadersAvailable(interactionReadiness)
    }
  }

  /**
   * The interaction's RxJava events are buffered before conversion to a Flow, so bursts of reader
   * messages queue up instead of being dropped while actions run. Each event is logged to logcat
   * and analytics and then mapped to one action. The branch often depends on which InPayment
   * sub-state was current when this render ran.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.setupEmvReaderMessageListener(
    state: EmvWorkflowState.InPayment,
    props: CreatePaymentProperties
  ) {
    runningWorker(
      worker = state.emvPaymentInteraction.events
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      key = LISTEN_FOR_EMV_MESSAGES_KEY
    ) { cardreaderMessage: PaymentInteractionEvent ->
      logcat("EmvWorkflow") { "EMV message from reader: ${cardreaderMessage.asLogString()}" }
      analytics.logEvent(EmvWorkflowLogEvent.EmvMessageReceivedEvent(cardreaderMessage.asLogString()))
      when (cardreaderMessage) {
        is FatalError.ErrorStartingInteraction -> {
          // The reader's NotReady reason decides between waiting for a reader again and failing
          // outright.
          handleErrorStartingInteractionReason(cardreaderMessage.reason)
        }

        // Card insertions and removals.
        is CardPresenceChanged -> {
          // Insertion reported by the interaction passes true, whereas insertion seen through
          // readiness in waitForCardInsertion passes false.
          if (cardreaderMessage.present) {
            actionFactory.authorizeWithCard(true)
          } else {
            actionFactory.onCardRemovedDuringProcessing()
          }
        }

        // we have an emv application id. create a payment
        is Request.EmvAuthRequest -> {
          // The EBT check comes first, so an ineligible EBT card fails even on an ECR reader or
          // offline. Otherwise, ECR readers go to PAN extraction, offline payments get an empty
          // auth sent straight to the reader with no server call, and all others are authorized
          // online.
          if (shouldRejectEbtCard(cardreaderMessage.cardDescription.cardBrand, props)) {
            actionFactory.outputFatalError(FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed)
          } else if (cardreaderMessage.cardreaderType == CardreaderType.ECR) {
            actionFactory.extractEcrPan(cardreaderMessage)
          } else if (props.processOffline) {
            actionFactory.sendEmptyPaymentAuthToCardreader(cardreaderMessage)
          } else {
            actionFactory.authorizeWithServer(cardreaderMessage)
          }
        }

        is Request.CardActionRequired -> {
          // InsertCard and RequestTap share one handler, and ReinsertCard has its own. Any other
          // action is translated to a retryable reader error, with the ECR flag changing the
          // translation, and is ignored when no mapping exists.
          when (cardreaderMessage.cardAction) {
            CardAction.InsertCard,
            CardAction.RequestTap -> {
              actionFactory.cardActionRequired(cardreaderMessage)
            }
            CardAction.ReinsertCard -> {
              actionFactory.reinsertCardActionRequired(cardreaderMessage)
            }
            else -> {
              val reason = cardreaderMessage.cardAction.toRetryableReaderErrorReason(
                cardreaderMessage.cardreaderType == CardreaderType.ECR
              )
              if (reason != null) {
                actionFactory.showRetryableReaderError(reason)
              } else {
                noAction()
              }
            }
          }
        }

        is TechnicalFallbackRequiredButNoSwipeReader -> {
          // The reader asks for a swipe fallback but no swipe-capable reader exists, so a
          // retryable error is shown instead of waiting for a swipe.
          actionFactory.showRetryableReaderError(
            RequestTechnicalFallbackButNoSwipeReaderAvailable
          )
        }

        // The interaction is over
        is Result.PaymentInteractionTerminated -> {
          logcat("EmvWorkflow") {
            val simpleName = state::class.simpleName
            val terminatedReason = cardreaderMessage.terminatedReason
            val cardBrand = cardreaderMessage.cardDescription?.cardBrand
            "PaymentInteractionTerminated - state: $simpleName, reason: $terminatedReason, cardBrand: $cardBrand"
          }
          // How an ended interaction is treated depends on how far the payment had got when it
          // ended.
          when (state) {
            // Card was removed while waiting, return to comms requirement check
            is WaitingForCard -> actionFactory.paymentTerminatedWhileWaitingForCard(
              cardreaderMessage.terminatedReason,
              cardreaderMessage.cardAction
            )
            // Card removed after payment completion
            is CompletingEmvAuthorization -> {
              // The server has already answered here, so its result decides the outcome. This
              // event carries no signature flag, unlike PaymentApprovedByCard below, so false is
              // passed for it.
              val createPaymentResult = state.createPaymentResult
              when {
                createPaymentResult is PaymentFailure -> {
                  // Turn the payment failed results into response codes.
                  actionFactory.paymentFailed(createPaymentResult)
                }
                // The SuccessfulPayment casts rely on CreatePaymentResult splitting into
                // SuccessfulPayment and PaymentFailure only, as the exhaustive when in
                // handleAuthorizationWithServer shows. Contactless goes straight to approve with
                // the reader type; every other input method finishes through finishDipPayment.
                state.inputMethod == InputMethod.CONTACTLESS -> {
                  actionFactory.approve(
                    (createPaymentResult as SuccessfulPayment).authResponse,
                    false,
                    cardreaderMessage.cardreaderType
                  )
                }
                else -> {
                  actionFactory.finishDipPayment(
                    false,
                    createPaymentResult as SuccessfulPayment
                  )
                }
              }
            }
            is AuthorizingWithServer -> {
              // For CHIP input, a termination during server authorization is fatal and carries the
              // reader's reason. For any other input method the termination is only logged, and
              // the server request keeps running.
              if (state.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP) {
                actionFactory.outputFatalError(
                  FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
                    cardreaderMessage.terminatedReason
                  )
                )
              } else {
                // Log an analytics event and keep waiting for approval from the server
                analytics.logEvent(
                  EmvWorkflowLogEvent.CardreaderTerminatedWhileAuthorizingWithServer(
                    state.createPaymentParameters.sourceData.inputMethod
                  )
                )
                noAction()
              }
            }
            // In these payment states we don't want to do anything.
            is CompletingPaymentWithServer, is SendingEmvTagsToServer -> {
              noAction()
            }
            else -> {
              // Every remaining sub-state treats termination as a reader cancellation and outputs
              // a fatal error with the reader's reason.
              logcat("EmvWorkflow") { "Terminated reason: ${cardreaderMessage.terminatedReason}" }
              actionFactory.outputFatalError(
                FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
                  cardreaderMessage.terminatedReason
                )
              )
            }
          }
        }

        is InteractionEvent.FatalError.ReaderBecameUnavailable -> handleReaderBecameUnavailable(state)

        is Result.PaymentApprovedByCard -> {
          // Only the two completing states expect a card approval. In any other state it is logged
          // as an unexpected event and ignored.
          when {
            state is CompletingEmvAuthorization -> {
              val createPaymentResult = state.createPaymentResult
              when {
                createPaymentResult is PaymentFailure -> {
                  // Turn the payment failed results into response codes.
                  actionFactory.paymentFailed(createPaymentResult)
                }
                // The reader's signatureRequested flag is forwarded here, unlike the termination
                // path above, which passes false.
                state.inputMethod == InputMethod.CONTACTLESS -> {
                  actionFactory.approve(
                    (createPaymentResult as SuccessfulPayment).authResponse,
                    cardreaderMessage.signatureRequested,
                    cardreaderMessage.cardreaderType
                  )
                }
                else -> {
                  actionFactory.finishDipPayment(
                    cardreaderMessage.signatureRequested,
                    createPaymentResult as SuccessfulPayment
                  )
                }
              }
            }
            // Offline completion never contacts the server. The reader's application id and name
            // go into the result, and for non-contactless input the reader's data is passed as
            // well.
            state is CompletingEmvOffline -> {
              if (state.sourceData.inputMethod == InputMethod.CONTACTLESS) {
                actionFactory.finishOfflineTapPayment(
                  cardreaderMessage.emvApplicationId,
                  cardreaderMessage.emvApplicationName
                )
              } else {
                actionFactory.finishOfflineDipPayment(
                  cardreaderMessage.emvApplicationId,
                  cardreaderMessage.emvApplicationName,
                  cardreaderMessage.data
                )
              }
            }
            else -> {
              analytics.logEvent(
                EmvWorkflowLogEvent.UnexpectedNonFatalEvent("PaymentApprovedByCard", state.javaClass.simpleName)
              )
              noAction()
            }
          }
        }

        // The payment was canceled on the reader.
        is Result.PaymentCanceled -> {
          // While still waiting for a card, a reader-side cancel goes back to waiting for a reader
          // with the same reason instead of failing. From any later state it is a fatal
          // CanceledByReader with GenericDecline.
          when (state) {
            is WaitingForCard -> {
              actionFactory.waitForReaderToBeConnected(state.reason)
            }
            else -> actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(TerminatedReason.GenericDecline))
          }
        }

        is Request.PinRequest -> {
          // The whole PIN request is passed on so the PinEntry state can be built from it.
          actionFactory.askToEnterPin(cardreaderMessage)
        }

        is Request.ApplicationSelectionRequired -> {
          actionFactory.askToSelectApplication(cardreaderMessage.applications)
        }

        is Request.AccountSelectionRequired -> {
          actionFactory.askToSelectAccount(cardreaderMessage.accountTypes)
        }

        is Result.PaymentCompletedBySuccessfulSwipe -> {
          // The reader's fallback enum is converted to the service's FallbackType. That value
          // decides whether the swipe is allowed and is passed on to cardSwiped.
          val fallbackType = cardreaderMessage.fallbackType()

          // If swipe is disabled, disallow swipe, unless meets fallback criteria
          val localRejectSwipe = props.firstPartyParameters
            ?.cardreaderProperties
            ?.allowSwipes == false &&
            fallbackType == FallbackType.NONE

          // allowSwipes == false only matches an explicit false, so missing first-party parameters
          // or reader properties allow swipes. Example: allowSwipes false with FallbackType.SCHEME
          // still processes the swipe, while allowSwipes false with NONE ignores it and keeps
          // waiting.
          if (localRejectSwipe) {
            // Do not process the swipe and continue waiting for the card to be inserted again.
            noAction()
          } else {
            if (shouldRejectEbtCard(cardreaderMessage.successfulSwipe.cardDescription.cardBrand, props)) {
              actionFactory.outputFatalError(FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed)
            } else {
              actionFactory.cardSwiped(cardreaderMessage.successfulSwipe, fallbackType)
            }
          }
        }

        // indicates that the swipe is still ongoing
        is Request.SwipePassthrough -> {
          // no action, continue waiting for swipe
          noAction()
        }

        is VasResponse -> {
          // The value-added-services response is converted and emitted as output, while a VAS
          // error response ends the payment with VasPaymentError.
          actionFactory.outputReaderVasResponse(cardreaderMessage.toReaderVasResponse())
        }
        is Result.VasErrorResponse -> {
          actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(TerminatedReason.VasPaymentError))
        }

        is EcrKeyValidationFailed -> {
          actionFactory.requestSecureSessionAndOutputFatalError()
        }
        is EcrPanEncrypted -> {
          actionFactory.handleEcrPanData(cardreaderMessage)
        }
        is EcrPinEncrypted -> {
          actionFactory.handleEcrPinEncrypted(cardreaderMessage)
        }
        is Request.EcrPinRequest -> {
          actionFactory.ecrPinRequired()
        }
        is Result.PinOnlyDataCollected -> {
          throw NotImplementedError()
        }
        is SecureTouchPinStarted,
        is SecureTouchPinDigitCountChanged -> {
          // Secure touch PIN progress needs no state change in this workflow.
          noAction()
        }
      }
    }
  }

  /**
   * A reader going away only matters in cancelable states; otherwise the payment carries on
   * unchanged. In WaitingForCard it goes back to waiting for a reader with the same reason. Any
   * other cancelable state fails with CardReaderRemoved.
   */
  private fun handleReaderBecameUnavailable(
    state: EmvWorkflowState.InPayment
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return if (state.isCancelable) {
      if (state is WaitingForCard) {
        actionFactory.waitForReaderToBeConnected(state.reason)
      } else {
        actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved)
      }
    } else {
      noAction()
    }
  }

  /**
   * Builds one swipe listener whose behaviour depends on the waiting reason, which only the three
   * waiting states carry. An early return, for ECR or for disabled swipes, means no worker is
   * declared under LISTEN_FOR_SWIPE_EVENTS_KEY on that render, so a swipe listener from an earlier
   * render stops.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.listenForSwipeEvents(
    state: EmvWorkflowState,
    props: CreatePaymentProperties
  ) {
    if (props.useEcr()) {
      return // No swipe listening in ECR flow
    }
    val reason = when (state) {
      is WaitingForCard -> {
        state.reason
      }
      is WaitingForReaderToReconnect -> {
        state.reason
      }
      is WaitingForSwipesOnly -> {
        state.reason
      }
      else -> {
        error("listenForSwipeEvents cannot be called from ${state.toLogString()} state")
      }
    }

    // Only ReaderError reasons can make this a fallback swipe. Example:
    // ReaderError(RequestFallbackSwipeTechnical) gives TECHNICAL. A FailedSwipe error keeps the
    // fallback type it already carried, so a failed fallback swipe is still a fallback on the next
    // try.
    val fallbackType = if (reason is Reason.ReaderError) {
      when (val error = reason.error) {
        is RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe -> error.fallbackType
        is RequestFallbackSwipeTechnical -> FallbackType.TECHNICAL
        is RequestFallbackSwipeScheme -> FallbackType.SCHEME
        else -> FallbackType.NONE
      }
    } else {
      FallbackType.NONE
    }

    // Do not start listening for swipes if disabled via swipe-params, unless its a fallback swipe
    val swipeDisabled = props.firstPartyParameters
      ?.cardreaderProperties
      ?.allowSwipes == false
      && fallbackType == FallbackType.NONE

    // Same explicit-false rule as in the interaction's swipe handling: null properties allow
    // swipes, and any fallback type overrides allowSwipes false.
    if (swipeDisabled) return

    // The swipe stream comes from cardreaderPayments rather than from an interaction. That lets
    // the waiting states outside InPayment, which run no interaction listener, still receive
    // swipes.
    cardreaderPayments.swipes.run {
      runningWorker(
        worker = toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
        key = LISTEN_FOR_SWIPE_EVENTS_KEY
      ) { action: SwipeEvent ->
        logcat("EmvWorkflow") { "Swipe message from reader: ${action.javaClass.simpleName}" }
        when (action) {
          is SwipeEvent.SuccessfulSwipe -> {
            // The EBT eligibility check also guards swipes, matching the chip and interaction
            // swipe paths.
            if (shouldRejectEbtCard(action.cardDescription.cardBrand, props)) {
              actionFactory.outputFatalError(FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed)
            } else {
              actionFactory.cardSwiped(action, fallbackType)
            }
          }
          // A failed swipe shows a retryable error that carries the current fallback type forward.
          SwipeEvent.FailedSwipe -> {
            actionFactory.showRetryableReaderError(
              RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe(fallbackType)
            )
          }
          // A swiped chip card ends the payment with a fatal error rather than a retry.
          SwipeEvent.ChipCardSwiped -> {
            actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped)
          }
        }
      }
    }
  }

  /**
   * Maps one-to-one: Scheme to SCHEME, Technical to TECHNICAL, None to NONE. The when is
   * exhaustive, so a new reader fallback type will not compile until it is mapped here.
   */
  private fun Result.PaymentCompletedBySuccessfulSwipe.fallbackType(): FallbackType {
    return when (fallbackType) {
      Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme -> FallbackType.SCHEME
      Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Technical -> FallbackType.TECHNICAL
      Result.PaymentCompletedBySuccessfulSwipe.FallbackType.None -> FallbackType.NONE
    }
  }

  /**
   * Each readiness update is checked twice. The onEach reports an inserted card whose dip side is
   * not Ready to analytics and a crash breadcrumb. The filter then passes only updates with a card
   * inserted and dip Ready. Example: cardInserted true with emvDipReady NotConnected is logged but
   * not acted on; a later update with Ready starts authorization.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.waitForCardInsertion() {
    runningWorker(
      cardreaderPayments.readerReadinessStates.onEach {
        if (it.cardInserted && it.emvDipReady !is Ready) {
          val emvDipReadiness = it.emvDipReady.toString()
          analytics.logEvent(EmvWorkflowLogEvent.CardInsertedButNotReadyEvent(emvDipReadiness))
          Breadcrumb.drop(
            "EmvWorkflow CardInserted but not ready",
            mapOf("emvDipReadiness" to emvDipReadiness)
          )
        }
      }
        .filter { it.cardInserted && it.emvDipReady is Ready }
        .asWorker(),
      key = WAIT_FOR_CARD_INSERTION_WORKER_KEY
    ) {
      logcat("EmvWorkflow") { "Card inserted, starting payment" }
      actionFactory.authorizeWithCard(false)
    }
  }

  /**
   * Starts the payment once a reader can take a dip or a tap. Example with
   * shouldStartReadersForECR false: emvTapReady Ready and emvDipReady NotConnected is dropped by
   * filterNot, so only a dip-ready reader ends the wait. With the flag true, the same update
   * starts the payment.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.waitForReaderReconnection(
    isOfflinePayment: Boolean,
    shouldStartReadersForECR: Boolean
  ) {
    runningWorker(
      cardreaderPayments.readerReadinessStates
        .filter { it.emvDipReady is Ready || it.emvTapReady is Ready }
        .filterNot { it isEcrFlagDisabledAndOnlyEcrReady shouldStartReadersForECR }
        .filter { !isOfflinePayment || !it.emvDipReady.isNotAvailable() || !it.emvTapReady.isNotAvailable() }
        .asWorker(),
      key = WAIT_FOR_READER_TO_CONNECT_WORKER_KEY
    ) { interactionReadiness: InteractionReadiness ->
      logcat("EmvWorkflow") {
        "New reader connected, create interaction and wait for card inputs, " +
          "or begin authorizing if the card is already inserted."
      }
      actionFactory.startPayment(interactionReadiness)
    }
  }

  /**
   * After NfcTimedOut, the same card-insertion worker as in WaitingForCard runs, so a dip, or a
   * swipe from the listener declared beside it, ends the wait. Any other reason waits for a reader
   * to become ready. renderProps.useEcr() decides whether tap-only readers count.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.waitForReaderReconnectionOrCardInsertion(
    state: WaitingForReaderToReconnect,
    renderProps: CreatePaymentProperties
  ) {
    val reason = state.reason
    when (reason) {
      // After an NFC timeout, wait for the card to be inserted.
      is NfcTimedOut -> { waitForCardInsertion() }
      else -> {
        waitForReaderReconnection(
          renderProps.processOffline,
          renderProps.useEcr()
        )
      }
    }
  }

  /**
   * Interaction start failures split three ways. Transient reader states go back to waiting with
   * Reason.Started. A card left in the reader waits with a reinsertion error. Compliance failures
   * end the payment.
   */
  private fun handleErrorStartingInteractionReason(reason: NotReady): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return when (reason) {
      NotReady.NotConnected,
      NotReady.Tampered,
      is NotReady.FirmwareUpdateNotReady,
      NotReady.InPayment,
      is NotReady.SecureSessionNotReady,
      is NotReady.InteractionNotSupported -> {
        // The reader is not ready yet, wait for it to be connected.
        actionFactory.waitForReaderToBeConnected(Reason.Started)
      }
      // StaleDippedCard reuses the waiting state but with a ReaderError reason, so the reinsertion
      // message is rendered instead of the plain Starting screen.
      NotReady.StaleDippedCard -> {
        actionFactory.waitForReaderToBeConnected(
          Reason.ReaderError(
            error = RetryableErrorReason.RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion
          )
        )
      }
      is NotReady.LethalityNotCompliant -> {
        actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.LethalityNotCompliant)
      }
      is NotReady.TmsNotCompliant -> {
        // Both country codes are carried into the fatal error reason.
        actionFactory.outputFatalError(
          FatalErrorReason.ReaderFatalErrorReason.TmsNotCompliant(
            accountCountryCode = reason.accountCountryCode,
            tmsCountryCode = reason.tmsCountryCode
          )
        )
      }
      NotReady.MultipleDippedCards -> TODO()
      NotReady.DipSlotDisabled -> TODO("R2-5222: Handle DipSlotDisabled Interaction Readiness")
    }
  }

  /**
   * Runs only in SendingEmvTagsToServer. Both parameters are read from the state, which is
   * expected to hold a payment id and EMV data.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.setEmvTags(
    state: SendingEmvTagsToServer
  ) {
    val parameters = SetEmvDataParameters(
      paymentId = state.connectPayment.id!!,
      emvData = state.createPaymentResult.emvData!!
    )
    runningWorker(
      Worker.from { paymentServiceClient.setEmvData(parameters) },
      key = SET_EMV_DATA_WORKER_KEY
    ) { result: SetEmvDataResult ->
      logcat("EmvWorkflow") { "Set EMV data result: $result" }
      // Success approves with the server's updated payment merged into the auth response.
      // Authorization and internal errors are fatal but still carry the failed payment when the
      // server returned one. Network and server errors become retryable with the original auth
      // response.
      when (result) {
        is SetEmvDataResult.Success -> {
          actionFactory.approve(
            state.createPaymentResult.authResponse.withUpdatedPayment(result.connectPayment),
            state.readerRequestsSignature,
            state.readerType
          )
        }
        is SetEmvDataResult.Failure.AuthorizationError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            result.failedPayment?.let { failedPayment ->
              state.createPaymentResult.authResponse.withUpdatedPayment(failedPayment)
            } ?: state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Failure.SdkInternalError -> {
          // Only the first reported error goes into the fatal reason.
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(
              result.errors.first()
            ),
            result.failedPayment?.let { failedPayment ->
              state.createPaymentResult.authResponse.withUpdatedPayment(failedPayment)
            } ?: state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Failure.NetworkError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
            state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Failure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
            state.createPaymentResult.authResponse
          )
        }
      }
    }
  }

  /**
   * Runs only in CompletingPaymentWithServer. It sends the stored EMV data as a list of bytes
   * together with the payment id. Result handling mirrors setEmvTags, with extra fatal cases for
   * access denial and order conflicts.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.completePayment(
    state: CompletingPaymentWithServer
  ) {
    val parameters = CompletePaymentParameters(
      paymentId = state.connectPayment.id!!,
      emvData = state.createPaymentResult.emvData!!.asList()
    )
    runningWorker(
      Worker.from { paymentServiceClient.completePayment(parameters) },
      key = COMPLETE_EMV_PAYMENT_WORKER_KEY
    ) { result: CompletePaymentResult ->
      logcat("EmvWorkflow") { "Capture result: $result" }
      when (result) {
        is CompletePaymentResult.SuccessfulPayment -> {
          actionFactory.approve(
            state.createPaymentResult.authResponse.withUpdatedPayment(result.connectPayment),
            state.readerRequestsSignature,
            state.readerType
          )
        }
        is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            result.failedPayment?.let { failedPayment ->
              state.createPaymentResult.authResponse.withUpdatedPayment(failedPayment)
            } ?: state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.AccessDenied -> {
          // Access denial keeps the earlier auth response unchanged and reports only the first
          // error.
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError(
              result.errors.first()
            ),
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.SdkInternalError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(
              result.errors.first()
            ),
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.NetworkError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.OrderTotalMismatchError,
        is CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError -> {
          // Both order errors share one branch. The Triple records which one it was, plus its
          // errors and failed payment. The inner else cannot be reached, because the enclosing
          // branch only admits these two types.
          val (orderVersionBehindLatest, errors, failedPayment) =
            when (result) {
              is CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError -> Triple(
                first = true,
                second = result.errors,
                third = result.failedPayment
              )
              is CompletePaymentResult.PaymentFailure.OrderTotalMismatchError -> Triple(
                first = false,
                second = result.errors,
                third = result.failedPayment
              )
              else -> throw IllegalStateException()
            }

          // A new FailedAuthResponse is built from the server's failed payment and errors, keeping
          // the encrypted EMV data and idempotency key of the earlier authorization response.
          actionFactory.outputFatalError(
            if (orderVersionBehindLatest) {
              FatalErrorReason.OrderVersionBehindLatest
            } else {
              FatalErrorReason.OrderTotalMismatch
            },
            FailedAuthResponse(
              failedPayment,
              state.createPaymentResult.authResponse.encryptedEmvData,
              errors,
              state.createPaymentResult.authResponse.idempotencyKey
            )
          )
        }
      }
    }
  }

  /**
   * Creates the payment on the server under a constant key, so the request is made once while
   * AuthorizingWithServer stays rendered. A success goes to sendPaymentAuthToCardreader. Network
   * and server errors become retryable errors that keep the returned auth response.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleAuthorizationWithServer(
    createPaymentParameters: CreatePaymentParameters,
    additionalAuthRequestDetails: Any?
  ) {
    runningWorker(
      Worker.from {
        paymentServiceClient.createPayment(
          createPaymentParameters,
          additionalAuthRequestDetails
        )
      },
      key = CREATE_EMV_PAYMENT_WORKER_KEY
    ) { result: CreatePaymentResult ->
      logcat("EmvWorkflow") { "Auth result: $result" }
      when (result) {
        is CreatePaymentResult.SuccessfulPayment -> {
          actionFactory.sendPaymentAuthToCardreader(result)
        }
        is CreatePaymentResult.PaymentFailure -> when (result) {
          is CreatePaymentResult.PaymentFailure.NetworkError -> {
            actionFactory.showRetryableNetworkError(
              RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
              result.authResponse
            )
          }
          is CreatePaymentResult.PaymentFailure.ServerError -> {
            actionFactory.showRetryableNetworkError(
              RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
              result.authResponse
            )
          }
          else -> {
            // Generic payment failure, return a code to the reader to cancel.
            if (result.emvData != null) {
              // A failure that still carries EMV data is sent to the reader the same way a success
              // is. Without EMV data there is nothing for the reader, so the failure is reported
              // directly.
              actionFactory.sendPaymentAuthToCardreader(result)
            } else {
              actionFactory.paymentFailed(result)
            }
          }
        }
      }
    }
  }

  /**
   * flowOf(Unit) emits once, so the Processing output is sent a single time while the flag stays
   * set and the key stays rendered. The rendering is the same with or without the flag.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleProcessingChipCard(
    state: EmvWorkflowState.InPayment.ProcessingChipCard
  ) {
    if (state.shouldEmitProcessingOutput) {
      runningWorker(worker = flowOf(Unit).asWorker(), key = EMIT_PROCESSING_OUTPUT_WORKER_KEY) {
        action("Emitting a one-time output") {
          setOutput(EmvWorkflowOutput.Event.Processing.ProcessingWithCardreader)
        }
      }
    }
  }

  /**
   * The side effect key is constant, so completeAuthorizingWithResponseData starts once when this
   * state is first rendered and is cancelled when the state is left. runningSideEffect produces no
   * action, so the workflow only moves on when the reader reports back through the message
   * listener.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleAuthorizingWithResponseData(
    authDataFromServer: ByteArray,
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    runningSideEffect("completingWithCard") {
      completeAuthorizingWithResponseData(emvPaymentInteraction, authDataFromServer)
    }
  }

  /**
   * Same pattern as the online completion. The offline result arrives later as a
   * PaymentApprovedByCard event handled in the CompletingEmvOffline branch.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleCompletingEmvOffline(
    interaction: EmvPaymentInteraction
  ) {
    runningSideEffect("completingEmvOffline") {
      completeEmvOffline(interaction)
    }
  }

  /**
   * The analytics side effect runs once per stay in this state. The timer's own key is the state's
   * hash, so a different RetryableNetworkError state starts a fresh 30 second countdown, while
   * re-renders of an equal state keep the one already running. When it fires,
   * timeoutAfterNetworkError receives the error reason.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleRetryableNetworkError(
    state: RetryableNetworkError
  ) {
    runningSideEffect(NETWORK_ERROR_ANALYTICS) {
      analytics.logEvent(EmvWorkflowLogEvent.RetryableNetworkErrorEvent(state.reason.toLogString()))
    }
    runningWorker(Worker.timer(RETRYABLE_ERROR_TIMEOUT_MS, state.hashCode().toString()), "") {
      actionFactory.timeoutAfterNetworkError(state.reason)
    }
  }

  /**
   * The key includes the state's hash, so each distinct state is logged once. Repeated renders of
   * an equal state add no duplicate events.
   */
  private fun RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.logState(state: EmvWorkflowState) {
    runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(EmvWorkflowLogEvent.EmvWorkflowRenderEvent(state.toLogString()))
    }
  }

  /**
   * Maps each state to what the UI shows. Waiting states delegate to Reason.toRendering, and only
   * WaitingForReaderToReconnect allows restarting NFC. Server and reader processing states all
   * show Processing, mostly as Authorizing with a card description when one is known.
   */
  private fun EmvWorkflowState.toRendering(context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>): EmvRendering {
    return when (this) {
      is Initializing -> Started.toRendering(context)
      is WaitingForReaderToReconnect -> reason.toRendering(context, true)
      is WaitingForCard -> reason.toRendering(context)
      is WaitingForSwipesOnly -> reason.toRendering(context)
      is ProcessingChipCard -> {
        EmvRendering.Processing(ProcessingReason.ReadingCard)
      }
      is AuthorizingWithServer -> {
        // Assumes the source data is card data; any other PaymentSourceData subtype fails the
        // cast. The last flag is true only for CHIP input.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            (this.createPaymentParameters.sourceData as PaymentSourceData.CardPaymentSourceData).cardDescription,
            this.createPaymentParameters.sourceData.inputMethod,
            this.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingEmvAuthorization -> {
        val connectPayment = this.connectPayment
        val cardDetails = connectPayment?.card_details
        val card = cardDetails?.card
        // The card description is shown only when the server payment, its card details and the
        // card are all present. Otherwise Authorizing gets null.
        val cardDescription = if (connectPayment != null && cardDetails != null && card != null) {
          card.toCardDescription()
        } else {
          null
        }
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            cardDescription,
            this.inputMethod,
            this.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingEmvOffline -> {
        // The input method shown is always CHIP, while the flag still follows the real source
        // input method. An offline tap therefore shows CHIP with the flag false.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            this.sourceData.cardDescription,
            InputMethod.CHIP,
            this.sourceData.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingPaymentWithServer -> {
        // Reuse Processing.Authorizing rendering as there's no difference from the user standpoint.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            this.connectPayment.card_details!!.card!!.toCardDescription(),
            InputMethod.CHIP,
            false
          )
        )
      }
      is SendingEmvTagsToServer -> {
        // Reuse Processing.Authorizing rendering as there's no difference from the user standpoint.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            this.connectPayment.card_details!!.card!!.toCardDescription(),
            InputMethod.CHIP,
            false
          )
        )
      }
      is ApplicationSelection -> {
        // Handlers are created from the context on each render, so selections made in the UI
        // become actions of this workflow.
        ApplicationSelectionInProgress(
          applications.map { it.label },
          actionFactory.applicationSelectedHandler(context)
        )
      }
      is AccountSelection -> {
        AccountSelectionInProgress(
          accounts.map { it.toAccountType() },
          actionFactory.accountSelectedHandler(context)
        )
      }
      is PinEntry -> {
        // canSkip, finalPinAttempt and isRetry come straight from the PinEntry state.
        PinEntryInProgress(
          card = cardDescription.toCardInfo(),
          clearSelected = actionFactory.pinClearedHandler(context),
          pinDigitSelected = actionFactory.pinDigitSelectedHandler(context),
          pinSubmitted = actionFactory.emvPinSubmittedHandler(context),
          skipSelected = actionFactory.pinSkippedHandler(context),
          canSkip = canSkip,
          isLastPinAttempt = finalPinAttempt,
          isRetry = isRetry
        )
      }
      is RetryableNetworkError -> {
        // Canceling from this screen is reported as a user cancel after this particular error.
        // onRetry lets the user try again before the timer in handleRetryableNetworkError fires.
        RetryableError(
          reason = reason,
          currentCanceledReason = CanceledReason.UserCanceledAfterRetryableError(reason),
          onRetry = actionFactory.retryHandler(context)
        )
      }
      is EmvWorkflowState.InPayment.EcrPinEntry -> {
        // ECR PIN entry uses its own handlers, never allows skipping and is never marked as the
        // last attempt; isRetry keeps its default.
        PinEntryInProgress(
          card = this.emvAuthRequest.cardDescription.toCardInfo(),
          clearSelected = actionFactory.ecrPinClearedHandler(context),
          pinDigitSelected = actionFactory.ecrPinDigitSelectedHandler(context),
          pinSubmitted = actionFactory.ecrPinSubmittedHandler(context),
          skipSelected = actionFactory.illegalSkipHandler(context),
          canSkip = false,
          isLastPinAttempt = false
        )
      }
      is EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan -> {
        // While waiting for the encrypted ECR PAN, the screen shows Authorizing with CONTACTLESS
        // input and the request's card description.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            this.emvAuthRequest.cardDescription,
            InputMethod.CONTACTLESS,
            false
          )
        )
      }
      is EmvWorkflowState.InPayment.EcrPinRequired -> {
        // The PIN-required state has no card description to show, so Authorizing gets null.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            null,
            InputMethod.CONTACTLESS,
            false
          )
        )
      }
      is EmvWorkflowState.InPayment.PlayingTapToPayAnimation -> {
        // The completion handler gives control back to the workflow when the UI finishes the
        // animation.
        TapToPayAnimating(actionFactory.handleTapToPayAnimationComplete(context))
      }
    }
  }

  /**
   * Started and NfcTimedOut render the same Starting screen. onRestartNfc is a real handler only
   * when allowRestartNfc is true, otherwise an empty lambda. ReaderError shows a retryable error
   * with a plain user cancel and no retry handler.
   */
  private fun Reason.toRendering(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    allowRestartNfc: Boolean = false
  ): EmvRendering = when (this) {
    is Started -> {
      Starting(
        onRestartNfc = if (allowRestartNfc) actionFactory.restartNfcHandler(context) else { {} }
      )
    }
    NfcTimedOut -> Starting(
      onRestartNfc = if (allowRestartNfc) actionFactory.restartNfcHandler(context) else { {} }
    )
    is Reason.ReaderError -> RetryableError(
      reason = this.error,
      currentCanceledReason = CanceledReason.UserCanceled
    )
  }

  /**
   * NotReady.InPayment counts as available, so a reader busy with a payment is not seen as gone.
   * Example: Ready gives false, NotReady.InPayment gives false, NotReady.NotConnected gives true.
   */
  private fun Readiness.isNotAvailable(): Boolean {
    val notAvailableReaderReadiness: Readiness = NotReady.InPayment
    return !(this is Ready || this == notAvailableReaderReadiness)
  }

  /**
   * Returns true if an EBT card is used for a payment that is not eligible for EBT.
   */
  private fun shouldRejectEbtCard(cardBrand: CardBrand, props: CreatePaymentProperties): Boolean =
    (cardBrand == CardBrand.EBT) && props.firstPartyParameters?.paymentIsEligibleForEbt != true

  private fun Cardreader.Connected.isDipOrTapReady() =
    interactionReadiness.emvDipReady is Ready || interactionReadiness.emvTapReady is Ready

  /**
   * Example: with the flag false, tap Ready and dip NotConnected give true, and the update is
   * skipped. With the flag true the result is always false.
   */
  private infix fun InteractionReadiness.isEcrFlagDisabledAndOnlyEcrReady(shouldStartReadersForECR: Boolean) =
    !shouldStartReadersForECR && emvTapReady is Ready && emvDipReady !is Ready

  private fun noopHandledByRendering() {}

  /**
   * Worker and side-effect keys. A worker declared under the same key on consecutive renders is
   * kept rather than restarted, and one no longer declared is stopped.
   */
  companion object {
    const val INITIALIZATION_WORKER_KEY = "initialization-key"
    const val DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY = "detect-all-readers-disconnected"
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages-key"
    const val EMIT_PROCESSING_OUTPUT_WORKER_KEY = "emit-processing-output-key"

    // Creating payment.
    const val CREATE_EMV_PAYMENT_WORKER_KEY = "create-emv-payment"

    // EMV workflow
    const val WAIT_FOR_CARD_INSERTION_WORKER_KEY = "wait-for-card-insertion"
    /**
     * Used only by waitForReaderReconnection, which is declared from WaitingForReaderToReconnect.
     */
    const val WAIT_FOR_READER_TO_CONNECT_WORKER_KEY = "wait-for-reader-to-connect"

    // Listening for swipes
    const val LISTEN_FOR_SWIPE_EVENTS_KEY = "listen-for-swipe-events-key"

    /**
     * Completes the emv payment with the server
     */
    const val COMPLETE_EMV_PAYMENT_WORKER_KEY = "complete-emv-payment"

    /**
     * Sends the EMV data to the server
     */
    const val SET_EMV_DATA_WORKER_KEY = "set-emv-data"

    /**
     * Used as a prefix: logState appends the state hash to it.
     */
    const val RENDER_STATE_ANALYTICS = "log-render-state-emv-workflow"
    private const val NETWORK_ERROR_ANALYTICS = "log-network-error"

    // Displays network error for 30 seconds
    private const val RETRYABLE_ERROR_TIMEOUT_MS = 30000L
  }
}
