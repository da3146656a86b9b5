/*
 * Runs an e-money (TMN) check-balance or payment as a state machine that renders a reader-driven
 * child workflow. A payment starts in Starting, creates a payment proposal on the server, moves to
 * ProcessingProposal, then starts a reader interaction and enters InTmnPayment. A check-balance
 * skips the proposal and starts the interaction directly. While in InTmnPayment, render keeps two
 * workers alive: one cancels the interaction on teardown and one watches for fatal reader events.
 * A failure to start the interaction moves to WaitingForReaderToReconnect, which either restarts
 * from ProcessingProposal when the reader is ready or gives up after a timeout.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceInput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingInput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.services.payment.PaymentService.PaymentProposalResponse
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import io.reactivex.BackpressureStrategy

import kotlin.collections.emptyList

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.reactive.asFlow

import logcat.logcat

/**
 * The primary constructor takes a ready PaymentServiceClient, so a client can be supplied directly
 * instead of being built from its parts.
 */
@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealEmoneyWorkflow(
  private val emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
  private val emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
  private val readerMessenger: CardreaderPayments,
  private val paymentServiceClient: PaymentServiceClient,
  private val dateTimeFormat: DateTimeFormat,
) : EmoneyWorkflow,
  StatefulWorkflow<
    EmoneyWorkflowProps,
    EmoneyWorkflowState,
    EmoneyWorkflowOutput,
    PaymentEngineRendering
    >(
  ) {

  // The injected constructor builds the PaymentServiceClient from the payment service, Base64
  // encoder and request factory, and passes the other dependencies through unchanged.
  @Inject
  constructor(
    emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
    emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
    readerMessenger: CardreaderPayments,
    paymentService: PaymentService,
    base64Encoder: Base64Encoder,
    requestFactory: CreatePaymentRequestFactory,
    dateTimeFormat: DateTimeFormat,
  ) : this(
    emoneyCheckBalanceWorkflow = emoneyCheckBalanceWorkflow,
    emoneyPaymentProcessingWorkflow = emoneyPaymentProcessingWorkflow,
    readerMessenger = readerMessenger,
    paymentServiceClient = PaymentServiceClient(
      paymentService,
      base64Encoder,
      requestFactory,
    ),
    dateTimeFormat = dateTimeFormat,
  )

  // Every run begins in a default Starting state and ignores the snapshot, because snapshotState
  // returns null and there is nothing to restore.
  override fun initialState(
    props: EmoneyWorkflowProps,
    snapshot: Snapshot?,
  ): EmoneyWorkflowState = EmoneyWorkflowState.Starting()

  override fun render(
    renderProps: EmoneyWorkflowProps,
    renderState: EmoneyWorkflowState,
    context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
  ): PaymentEngineRendering {
    // Workers launched in a branch stay alive only while later renders keep calling runningWorker
    // with the same key, so leaving a state stops that state's workers.
    return when (renderState) {
      is EmoneyWorkflowState.Starting -> {
        when (renderProps) {
          is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> {
            // Check-balance needs no server proposal, so it starts the reader interaction at once
            // with a placeholder PaymentProposalResponse and the default empty proposalId; that
            // placeholder is what InTmnPayment will hold.
            startTmnPaymentInteraction(context, renderProps, PaymentProposalResponse(null, emptyList(), "invalid-use-of-payment-proposal-response"))
          }
          is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> {
            // The payment path must obtain a proposal before touching the reader; the worker's
            // result moves the state to ProcessingProposal or emits a failure.
            createPaymentProposal(context, renderProps, renderProps.brandId, renderProps.additionalAuthRequestDetails)
          }
        }

        // The second argument is true only for check-balance props, so the rendering can tell the
        // two flows apart while the reader is being prepared.
        PaymentEngineRendering.Emoney.StartingEmoney(renderProps.brandId, renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps)
      }

      is EmoneyWorkflowState.ProcessingProposal -> {
        // Carries the proposal id and any earlier failed transaction or proposal ids into the
        // reader request, so a retried payment is sent with its retry context.
        startTmnPaymentInteraction(
          context,
          renderProps,
          renderState.paymentProposalResponse,
          renderState.proposalId,
          renderState.previousFailedTransactionId,
          renderState.previousFailedProposalId,
        )
        PaymentEngineRendering.Emoney.StartingEmoney(renderProps.brandId, renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps)
      }

      is EmoneyWorkflowState.InTmnPayment -> {
        // Keyed by a constant and tied to this interaction, this worker stops when the state
        // leaves InTmnPayment or the workflow is torn down, and its onStopped sends a cancel to
        // the reader.
        setupTmnPaymentTeardownWorker(context, renderState.tmnPaymentInteraction)
        // Runs alongside the child workflow; it reacts only to the two fatal events and leaves
        // every other event to the child.
        setupTmnReaderMessageListener(context, renderState.tmnPaymentInteraction)

        when (renderProps) {
          is EmoneyWorkflowProps.EmoneyCheckBalanceProps ->
            context.renderChild(
              emoneyCheckBalanceWorkflow,
              EmoneyCheckBalanceInput(
                renderProps.brandId,
                renderProps.currency,
                renderState.tmnPaymentInteraction,
              ),
            ) { output ->
              action("on-emoney-check-balance-output") {
                // Complete and Cancel end the flow through outputs, while RetryCheckBalance only
                // changes state and emits nothing.
                when (output) {
                  is EmoneyCheckBalanceOutput.Complete -> setOutput(EmoneyWorkflowOutput.CheckBalanceComplete)
                  is EmoneyCheckBalanceOutput.RetryCheckBalance ->
                    state = EmoneyWorkflowState.Starting() // Reset to Starting to go through the normal startup flow
                  is EmoneyCheckBalanceOutput.Cancel -> {
                    (state as? EmoneyWorkflowState.InTmnPayment)?.tmnPaymentInteraction?.sendAction(
                      InteractionAction.Cancel("RealEmoneyWorkflow.check-balance-cancel"),
                    )
                    // The cancel is sent only if the state is still InTmnPayment when the action
                    // runs; the output is emitted in every case.
                    setOutput(EmoneyWorkflowOutput.CheckBalanceCancel)
                  }
                }
              }
            }

          is EmoneyWorkflowProps.EmoneyPaymentProcessingProps ->
            context.renderChild(
              emoneyPaymentProcessingWorkflow,
              EmoneyPaymentProcessingInput(
                renderProps.money,
                renderProps.brandId,
                renderState.proposalId,
                renderState.paymentProposalResponse,
                renderState.tmnPaymentInteraction,
              ),
            ) { output ->
              if (output is EmoneyPaymentProcessingOutput.MiryoStateChanged) {
                // Miryo changes pass straight up through a plain action, so they are reported
                // whatever the current state and leave the state as it is.
                action("on-miryo-state-changed") {
                  setOutput(EmoneyWorkflowOutput.MiryoStateChanged(output.isInMiryo))
                }
              } else {
                // safeAction runs the block only while the state is still InTmnPayment; an output
                // arriving after a state change is dropped.
                safeAction<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, EmoneyWorkflowState.InTmnPayment>(
                  "onEmoneyPaymentProcessingOutput",
                ) { currentState ->
                  if (output is EmoneyPaymentProcessingOutput.RetryPaymentProcessing) {
                    // Going back to Starting with payment props makes the next render create a new
                    // proposal, and createPaymentProposal copies Starting's previous-failure
                    // fields into ProcessingProposal.
                    state = EmoneyWorkflowState.Starting(currentState.proposalId, output.previousFailedTransactionId)
                    // Emitted together with the reset so the parent can act on its idempotency key
                    // before the next proposal request goes out.
                    setOutput(EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey)
                  } else {
                    // If the props are no longer for payment processing, nothing is emitted and
                    // the state stays in InTmnPayment.
                    val pendingProps = props as? EmoneyWorkflowProps.EmoneyPaymentProcessingProps ?: return@safeAction
                    setOutput(
                      output.toEmoneyWorkflowOutput(
                        pendingProps.createPaymentProps.paymentParameters,
                        currentState.paymentProposalResponse,
                      ),
                    )
                  }
                }
              }
            }
        }
      }

      is EmoneyWorkflowState.WaitingForReaderToReconnect -> {
        // Two workers race here: reader readiness restarts at ProcessingProposal, and a timer
        // reports an error. Both are guarded by safeAction on WaitingForReaderToReconnect, so the
        // one that fires second finds a different state and does nothing.
        waitForReaderReconnection(context)
        PaymentEngineRendering.Emoney.StartingEmoney(renderProps.brandId, renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps)
      }
    }
  }

  // Each worker has its own key, so both run at the same time for as long as the state stays
  // WaitingForReaderToReconnect.
  private fun waitForReaderReconnection(context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>) {
    // Restart the TMN payment interaction as soon as the reader reconnects
    context.runningWorker(
      readerMessenger.readerReadinessStates
        .filter { it.readiness is Readiness.Ready }
        .asWorker(),
      WAIT_FOR_READER_TO_CONNECT_WORKER_KEY,
    ) {
      logcat("RealEmoneyWorkflow") { "Reader re-connected, restart TMN payment interaction." }
      // Moving to ProcessingProposal makes the next render call startTmnPaymentInteraction again
      // with the saved proposal, response and failure ids, so no new proposal is created.
      safeAction<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, EmoneyWorkflowState.WaitingForReaderToReconnect>(
        "Reader-reconnected-in-emoney-workflow",
      ) { currentState ->
        state = EmoneyWorkflowState.ProcessingProposal(
          currentState.proposalId,
          currentState.paymentProposalResponse,
          currentState.previousFailedTransactionId,
          currentState.previousFailedProposalId,
        )
      }
    }

    // Set a timeout in case the reader does not reconnect in time
    context.runningWorker(
      Worker.timer(READER_RECONNECT_TIMEOUT_MS),
      READER_RECONNECT_TIMEOUT_WORKER_KEY,
    ) {
      // Fires once after READER_RECONNECT_TIMEOUT_MS (5000 ms) and reports the reason saved when
      // the interaction first failed to start.
      safeAction<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, EmoneyWorkflowState.WaitingForReaderToReconnect>(
        "Reader-reconnect-timeout",
      ) { currentState ->
        logcat("RealEmoneyWorkflow") { "Reader reconnect timed out, falling back to method selection." }
        setOutput(
          EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(
            currentState.reason,
          ),
        )
      }
    }
  }

  // Maps child payment outputs to this workflow's outputs. RetryPaymentProcessing and
  // MiryoStateChanged are handled in render before this is called, so reaching them throws.
  private fun EmoneyPaymentProcessingOutput.toEmoneyWorkflowOutput(
    paymentParameters: InternalPaymentParameters,
    paymentProposalResponse: PaymentProposalResponse,
  ): EmoneyWorkflowOutput {
    return when (this) {
      is EmoneyPaymentProcessingOutput.Complete -> {
        EmoneyWorkflowOutput.PaymentProcessingComplete(authResponse)
      }

      is EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails -> {
        // When the child has no payment details, an auth response is built from the proposal using
        // the server id, the remaining balance and the current RFC 3339 time.
        EmoneyWorkflowOutput.PaymentProcessingComplete(
          paymentProposalResponse.promoteToAuthResponse(
            createConnectPaymentFromProposal(
              this.serverId,
              paymentParameters,
              this.remainingBalance,
              dateTimeFormat.getCurrentTimeRFC3339(),
            ),
          ),
        )
      }

      is EmoneyPaymentProcessingOutput.ReaderCancel -> {
        EmoneyWorkflowOutput.PaymentProcessingReaderCancel
      }

      is EmoneyPaymentProcessingOutput.UserCanceledRetryableError -> {
        EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError(
          reason,
          paymentProposalResponse,
        )
      }

      is EmoneyPaymentProcessingOutput.UserCanceledFatalError -> {
        EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError(
          reason,
          paymentProposalResponse,
        )
      }

      is EmoneyPaymentProcessingOutput.Processing -> {
        EmoneyWorkflowOutput.PaymentProcessingStarted
      }

      is EmoneyPaymentProcessingOutput.RetryPaymentProcessing -> {
        // Handled earlier
        error("No mapping for RetryPaymentProcessing output")
      }
      is EmoneyPaymentProcessingOutput.MiryoStateChanged -> {
        // This should be handled separately before this mapping function
        error("MiryoStateChanged should be handled separately, not through toEmoneyWorkflowOutput")
      }
    }
  }

  // Waits for the reader, then asks it to start an interaction. The defaults (empty proposalId,
  // null failure ids) are what the check-balance path and the first payment attempt use.
  private fun startTmnPaymentInteraction(
    context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
    props: EmoneyWorkflowProps,
    paymentProposalResponse: PaymentProposalResponse,
    proposalId: String = "",
    previousFailedTransactionId: String? = null,
    previousFailedProposalId: String? = null,
  ) {
    context.runningWorker(
      worker = Worker.from {
        // If no Ready readiness state arrives within READER_READY_TIMEOUT_MS (5000 ms),
        // withTimeoutOrNull returns null and the worker emits null instead of starting an
        // interaction.
        val readerReady = withTimeoutOrNull(READER_READY_TIMEOUT_MS) {
          readerMessenger.readerReadinessStates.first { it.readiness is Readiness.Ready }
        }
        if (readerReady == null) {
          logcat("RealEmoneyWorkflow") { "Reader not ready after ${READER_READY_TIMEOUT_MS}ms, aborting interaction." }
          return@from null
        }
        // The amount is money.amount for payments and DEFAULT_CHECK_BALANCE_AMOUNT (0) for
        // check-balance; the !! throws if a payment amount is null.
        readerMessenger.startTmnPaymentInteraction(
          TmnPaymentInteractionRequest(
            tmnPaymentType(props.requestType),
            props.brandId,
            when (props) {
              is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> props.money.amount
              is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> DEFAULT_CHECK_BALANCE_AMOUNT
            }!!,
            proposalId,
            previousFailedTransactionId,
            previousFailedProposalId,
          ),
        )
      },
      key = TMN_PAYMENT_INTERACTION_WORKER_KEY,
    ) {
      // A null result means the reader never became ready, and it is reported as NotConnected
      // rather than with a reader-supplied reason.
      action("on-tmn-payment-interaction-started") {
        if (it != null) {
          // Only the proposal id and response are stored with the interaction; the
          // previous-failure ids are not kept in InTmnPayment.
          state = EmoneyWorkflowState.InTmnPayment(it, proposalId, paymentProposalResponse)
        } else {
          setOutput(
            EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(
              Readiness.NotReady.NotConnected,
            ),
          )
        }
      }
    }
  }

  // Runs while the state is Starting with payment props, and calls the payment service once for as
  // long as the worker key stays the same.
  private fun createPaymentProposal(
    context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
    props: EmoneyWorkflowProps.EmoneyPaymentProcessingProps,
    brandId: TmnBrandId,
    additionalAuthRequestDetails: Any?,
  ) {
    context.runningWorker(
      Worker.from {
        // The parameters are built inside the worker, so the conversion and the network call run
        // in the worker and not during render.
        val params = props.toCreatePaymentProposalParameters(brandId)
        paymentServiceClient.createPaymentProposal(params, additionalAuthRequestDetails)
      },
      key = CREATE_PAYMENT_PROPOSAL_WORKER_KEY,
    ) { result ->
      action("on-create-payment-proposal-result") {
        // If the state is no longer Starting when the result arrives, startingState is null and
        // the previous-failure ids passed on become null.
        val startingState = state as? EmoneyWorkflowState.Starting
        when (result) {
          is CreatePaymentProposalResult.SuccessfulPaymentProposal -> {
            val proposalId = result.paymentProposal.proposal_id
            if (proposalId != null) {
              state = EmoneyWorkflowState.ProcessingProposal(
                proposalId = proposalId,
                paymentProposalResponse = result.paymentProposalResponse,
                previousFailedTransactionId = startingState?.previousFailedTransactionId,
                previousFailedProposalId = startingState?.previousFailedProposalId,
              )
            } else {
              // A successful response without a proposal id cannot drive the reader, so it is
              // reported as an SDK internal error with an empty error list.
              setOutput(
                EmoneyWorkflowOutput.PaymentProcessingFailure(
                  CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(emptyList()),
                ),
              )
            }
          }
          is CreatePaymentProposalResult.PaymentProposalFailure -> {
            setOutput(EmoneyWorkflowOutput.PaymentProcessingFailure(result))
          }
        }
      }
    }
  }

  // Exhaustive mapping from the request type to the reader's payment type, so a new request type
  // will not compile until it is mapped here.
  private fun tmnPaymentType(type: EmoneyRequestType): TmnPaymentInteractionRequest.TmnPaymentType {
    return when (type) {
      EmoneyRequestType.CHECK_BALANCE -> TmnPaymentInteractionRequest.TmnPaymentType.CheckBalance
      EmoneyRequestType.PAYMENT_PROCESSING -> TmnPaymentInteractionRequest.TmnPaymentType.Payment
    }
  }

  private fun setupTmnReaderMessageListener(
    context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
    tmnPaymentInteraction: TmnPaymentInteraction,
  ) {
    // The events stream is turned into a Flowable with BUFFER so events wait in the buffer until
    // the flow collector takes them, then it is wrapped as a worker.
    context.runningWorker(
      tmnPaymentInteraction.events
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      TMN_PAYMENT_EVENTS_WORKER_KEY,
    ) { event ->
      when (event) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          // The pending reader request is cancelled before the state changes, and the proposal is
          // kept so that a reconnect retries with it.
          action("ErrorStartingInteraction_waitForReaderToConnect") {
            tmnPaymentInteraction.sendAction(TmnPaymentInteractionAction.CancelTmnPaymentRequest)
            state = when (val currentState = state) {
              is EmoneyWorkflowState.InTmnPayment ->
                EmoneyWorkflowState.WaitingForReaderToReconnect(
                  proposalId = currentState.proposalId,
                  paymentProposalResponse = currentState.paymentProposalResponse,
                  reason = event.reason,
                )

              is EmoneyWorkflowState.ProcessingProposal ->
                EmoneyWorkflowState.WaitingForReaderToReconnect(
                  proposalId = currentState.proposalId,
                  paymentProposalResponse = currentState.paymentProposalResponse,
                  reason = event.reason,
                  previousFailedTransactionId = currentState.previousFailedTransactionId,
                  previousFailedProposalId = currentState.previousFailedProposalId,
                )

              else -> {
                logcat("RealEmoneyWorkflow") { "ErrorStartingInteraction received in unexpected state: $currentState" }
                // In any other state the action leaves the state unchanged, though the cancel
                // above has already been sent.
                return@action
              }
            }
          }
        }

        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          // A reader that becomes unavailable ends this workflow through an error output that
          // carries the reader's reason; the state is not changed.
          action("on-reader-became-unavailable") {
            setOutput(
              EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(
                event.reason,
              ),
            )
          }
        }

        else -> {
          logcat("RealEmoneyWorkflow") { "TMN message: $event handled in TMN workflow" }
          // Every other event belongs to the child workflow, so no action is taken here.
          WorkflowAction.noAction()
        }
      }
    }
  }

  // Keyed by a constant, so each render while in InTmnPayment keeps the same cancel worker instead
  // of starting a new one.
  private fun setupTmnPaymentTeardownWorker(
    context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
    tmnPaymentInteraction: TmnPaymentInteraction,
  ) {
    context.runningWorker(
      worker = TmnPaymentCancelWorker(tmnPaymentInteraction),
      key = TMN_PAYMENT_CANCEL_WORKER_KEY,
    )
  }

  // Returning null means a restored workflow always begins from a new Starting state.
  override fun snapshotState(state: EmoneyWorkflowState): Snapshot? = null

  // Each key tells runningWorker calls apart, so several workers can run in the same render
  // without colliding.
  companion object {
    // Worker keys and timeouts
    const val TMN_PAYMENT_INTERACTION_WORKER_KEY = "start-tmn-interaction"
    const val TMN_PAYMENT_EVENTS_WORKER_KEY = "start-tmn-events"
    const val TMN_PAYMENT_CANCEL_WORKER_KEY = "cancel-worker"
    const val WAIT_FOR_READER_TO_CONNECT_WORKER_KEY = "wait-for-tmn-reader-to-connect"
    const val CREATE_PAYMENT_PROPOSAL_WORKER_KEY = "create-payment-proposal"
    const val READER_RECONNECT_TIMEOUT_WORKER_KEY = "reader-reconnect-timeout"
    private const val READER_RECONNECT_TIMEOUT_MS = 5000L
    /**
     * The check-balance request sends this amount because no money is charged.
     */
    private const val DEFAULT_CHECK_BALANCE_AMOUNT = 0L
    private const val READER_READY_TIMEOUT_MS = 5000L
  }

  /**
   * A worker that cancels the TMN payment request when no longer running. Ensures that
   * interactions are properly aborted when a workflow is no longer in use.
   */
  class TmnPaymentCancelWorker(
    val tmnPaymentInteraction: TmnPaymentInteraction,
  ) : LifecycleWorker() {
    /**
     * Called when render stops requesting this worker or the workflow is torn down, so the reader
     * interaction is cancelled whenever InTmnPayment is left.
     */
    override fun onStopped() {
      logcat("RealEmoneyWorkflow") { "Cancelling TmnPaymentInteraction due to teardown of RealEmoneyWorkflow" }

      tmnPaymentInteraction.sendAction(
        InteractionAction.Cancel("RealEmoneyWorkflow.TmnPaymentCancelWorker.stopped"),
      )
    }

    /**
     * Matching on the interaction keeps the worker running across renders for the same
     * interaction; a different interaction counts as new work, so the old worker stops and cancels
     * the old interaction.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
      return otherWorker is TmnPaymentCancelWorker &&
        otherWorker.tmnPaymentInteraction == tmnPaymentInteraction
    }
  }
}
