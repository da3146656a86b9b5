/*
 * Runs one e-money (TMN) card payment on a reader as a state machine: reader interaction events
 * become state changes, each state is rendered as a PaymentEngineRendering, and results go to the
 * parent as outputs. Every render keeps the reader event worker running, reports whether the flow
 * counts as Miryo, and calls cancel on the interaction while a cancel is pending. The InMiryo
 * state hands rendering to a child miryo workflow. After the reader reports success, the payment
 * details are fetched from the server and a timer ends the flow. Each transition is logged to
 * analytics through the performEnterState and performNoAction helpers, and the dangling-miryo
 * record is written when a card write starts and cleared when a payment completes or Miryo ends.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cdx.payment.InteractionEvent.FatalError.ErrorStartingInteraction
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.CardWriteStarted
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo
import com.squareup.dagger.LoggedInScope
import com.squareup.emoney.miryo.DanglingMiryoV2
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyLogEvent
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.MoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.NoMoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.Restart
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.StartMiryoOnReader
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoProps
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.Complete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.MiryoStateChanged
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.Processing
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.ReaderCancel
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.RetryPaymentProcessing
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.CancelRequested
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.FatalError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.InMiryo
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle.EmoneyIdleType.ReaderDisconnected
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle.EmoneyIdleType.WaitingForTap
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ReaderPaymentComplete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.RetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.MiryoCurrentBalanceMessage
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedPaymentProcessingState
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.services.payment.PaymentService
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.reactive.asFlow

/**
 * Bound as the EmoneyPaymentProcessingWorkflow for the logged-in scope, with one instance per
 * scope. The primary constructor takes an already built PaymentServiceClient, and the injected
 * constructor below builds one.
 */
@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealEmoneyPaymentProcessingWorkflow(
  private val miryoWorkflow: EmoneyMiryoWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val danglingMiryo: DanglingMiryoV2,
  private val paymentServiceClient: PaymentServiceClient
) : StatefulWorkflow<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput, PaymentEngineRendering>(),
  EmoneyPaymentProcessingWorkflow {

  /**
   * Metro injects this constructor. It wraps the raw PaymentService, encoder and request factory
   * into a PaymentServiceClient and delegates to the primary constructor.
   */
  @Inject constructor(
    miryoWorkflow: EmoneyMiryoWorkflow,
    analytics: MobilePaymentsSdkAnalytics,
    danglingMiryo: DanglingMiryoV2,
    paymentService: PaymentService,
    base64Encoder: Base64Encoder,
    requestFactory: CreatePaymentRequestFactory
  ) : this(
    miryoWorkflow,
    analytics,
    danglingMiryo,
    PaymentServiceClient(paymentService, base64Encoder, requestFactory)
  )

  /**
   * Keys for workers and side effects. While a key is still requested on later renders, the
   * runtime keeps the same worker running. A new key starts new work, which is why the two fetch
   * keys get the attempt count appended.
   */
  companion object {
    const val GET_PAYMENT_PROPOSAL_WORKER_KEY = "get-payment-proposal-worker-key"
    const val GET_PAYMENT_WORKER_KEY = "get-payment-worker-key"
    const val KEY_CANCEL_PAYMENT_INTERACTION: String = "cancel-payment-interaction"
    const val KEY_MIRYO_STATE_CHANGED: String = "miryo-state-changed"
    const val KEY_PAYMENT_CONFIRMATION_DISMISS = "payment-confirmation-auto-dismiss"
    // Time in milliseconds (5 seconds) that the success screen stays up before the final output is
    // sent.
    const val PAYMENT_CONFIRMATION_AUTO_DISMISS_MS: Long = 5_000
    const val TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY =
      "tmn-payment-interaction-event-worker-key"
  }

  /**
   * Every run starts waiting for a tap. The snapshot is ignored, and snapshotState returns null,
   * so a restored workflow starts over from here.
   */
  override fun initialState(
    props: EmoneyPaymentProcessingInput,
    snapshot: Snapshot?
  ): EmoneyPaymentProcessingState =
    PaymentIdle(PaymentIdle.EmoneyIdleType.WaitingForTap)

  override fun render(
    renderProps: EmoneyPaymentProcessingInput,
    renderState: EmoneyPaymentProcessingState,
    context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>
  ): PaymentEngineRendering {
    // Runs first on every render, whatever the state, so reader events stay subscribed throughout.
    // The handlers it registers use the renderState of the render that produced them.
    handleTmnEvents(context, renderProps, renderState)
    // Retap and processing states are reported as being in Miryo as well.
    val inMiryo = renderState is InMiryo ||
        renderState is WaitingForRetap ||
        renderState is ProcessingPayment
    // The key carries the boolean, so new work starts only when inMiryo changes. The first render
    // emits MiryoStateChanged(false). Moving from PaymentIdle to ProcessingPayment changes the key
    // from "miryo-state-changed-false" to "miryo-state-changed-true" and emits
    // MiryoStateChanged(true) once.
    context.runningWorker(
      worker = Worker.from { MiryoStateChanged(inMiryo) },
      key = "$KEY_MIRYO_STATE_CHANGED-$inMiryo"
    ) { miryoStateChanged ->
      action(name = "on-miryo-state-changed") {
        setOutput(miryoStateChanged)
      }
    }
    // The constant key means cancel() runs once for as long as the state stays CancelRequested.
    // Leaving and later re-entering CancelRequested calls it again. The reader's answer,
    // TMN_MSG_CANCEL or TmnPaymentCanceled, is what finally produces the ReaderCancel output.
    if (renderState is CancelRequested) {
      context.runningSideEffect(KEY_CANCEL_PAYMENT_INTERACTION) {
        renderProps.tmnPaymentInteraction.cancel()
      }
    }

    return when (renderState) {
      is PaymentIdle -> when (renderState.idleType) {
        // Reached only through ReaderBecameUnavailable. Close is the only way out, and it reports
        // CardReaderRemoved to the parent.
        ReaderDisconnected -> PaymentEngineRendering.FatalError(
          reason = FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
          onClickClose = context.eventHandler("on-cancel-after-reader-disconnected") {
            setOutput(
              UserCanceledFatalError(
                PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.CardReaderRemoved
              )
            )
          }
        )

        // Cancel sends no output directly. It moves to CancelRequested, which starts the cancel
        // side effect above.
        WaitingForTap -> PaymentEngineRendering.Emoney.PaymentReadyForTap(
          brandId = renderProps.brandId,
          onClickCancel = context.eventHandler("on-cancel-while-waiting-for-tap") {
            // Runs inside the handler's updater, so the logged previous state is the state at
            // click time.
            performHandler(
              newState = CancelRequested,
              transitionReason = "User clicked Cancel",
            )
          }
        )
      }

      is WaitingForRetap -> PaymentEngineRendering.Emoney.PaymentRetap(
        brandId = renderProps.brandId,
        showError = renderState.showDifferentCardError,
      )

      is CancelRequested -> PaymentEngineRendering.Emoney.Canceling(false, renderProps.brandId)

      is ProcessingPayment -> PaymentEngineRendering.Processing(
        reason = if (renderState.tmnDisplayRequest?.displayMessage == TmnMessage.TMN_MSG_ONLINE_PROCESSING) {
          // Chosen only when the latest display request was TMN_MSG_ONLINE_PROCESSING. Right after
          // auth data arrives, tmnDisplayRequest is null, so the generic variant is shown.
          PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.OnlineEmoneyProcessing(
            brandId = renderProps.brandId
          )
        } else {
          // Covers TMN_MSG_PROCESSING_TRANSACTION and the null request that follows auth data.
          PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.GenericEmoneyProcessing(
            brandId = renderProps.brandId
          )
        }
      )

      is ReaderPaymentComplete -> {
        // A fetch starts on each render while connectPayment is null. Each fetch result builds a
        // new ReaderPaymentComplete with networkAttempts + 1, which changes the worker key, so a
        // network or server failure leads to another request on the next render.
        if(renderState.connectPayment == null) {
          retrievePayment(context, renderState, renderProps.proposalId)
        }
        // Dismiss the payment confirmation automatically after a timeout.
        context.runningWorker(
          paymentConfirmationDismissWorker(),
          KEY_PAYMENT_CONFIRMATION_DISMISS
        ) {
          // The timer key is constant, so the fetch-driven state replacements do not reset it.
          // After 5 seconds it sends the final output whether or not the fetch has finished.
          action(name = "on-payment-confirmation-dismiss") {
            // The state is read when the timer fires, not when render ran. If it is no longer
            // ReaderPaymentComplete, the output carries an empty serverId, a null balance and a
            // newly built proposal response.
            when (val state = state as? ReaderPaymentComplete) {
              null ->
                setOutput(
                  CompleteWithoutPaymentDetails(
                    serverId = "",
                    remainingBalance = null,
                    paymentProposalResponse = PaymentService.PaymentProposalResponse(
                      null,
                      emptyList(),
                      "invalid-use-of-payment-proposal-response"
                    )
                  )
                )

              else -> {
                // Complete needs authResponse whenever connectPayment is non-null. If authResponse
                // is null at that point, the !! throws NullPointerException.
                when (state.connectPayment) {
                  null -> {
                    // Sent when the fetch has not produced a payment yet. A null serverId becomes
                    // "" here.
                    setOutput(
                      CompleteWithoutPaymentDetails(
                        serverId = state.serverId.orEmpty(),
                        remainingBalance = state.remainingBalance,
                        paymentProposalResponse = state.paymentProposalResponse
                      )
                    )
                  }

                  else ->
                    setOutput(
                      Complete(
                        authResponse = state.authResponse!!
                      )
                    )
                }
              }
            }
          }
        }

        // fromMiryo comes from the ProcessingPayment state the reader completed from. It is true
        // only when auth data arrived while in Miryo.
        return when {
          renderState.fromMiryo -> PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess(
            brandId = renderProps.brandId,
            remainingBalance = renderState.remainingBalance
          )

          else -> PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess(
            brandId = renderProps.brandId,
            remainingBalance = renderState.remainingBalance
          )
        }
      }

      is RetryableError -> {
        // Both handlers send values taken from this render's state. Retry hands the failed
        // transactionId back inside RetryPaymentProcessing.
        val errorMessage = renderState.errorMessage
        val transactionId = renderState.transactionId
        PaymentEngineRendering.EmoneyRetryableError(
          reason = renderState.errorMessage,
          onClickCancel = context.eventHandler("on-cancel-retryable-error") {
            setOutput(UserCanceledRetryableError(errorMessage))
          },
          onClickRetry = context.eventHandler("on-retry-payment-processing") {
            setOutput(RetryPaymentProcessing(transactionId))
          }
        )
      }

      is FatalError -> {
        // Close reports the same reason that is shown on screen.
        val errorMessage = renderState.errorMessage
        PaymentEngineRendering.EmoneyFatalError(
          brandId = renderProps.brandId,
          reason = renderState.errorMessage,
          onClickClose = context.eventHandler("on-cancel-fatal-error") {
            setOutput(UserCanceledFatalError(errorMessage))
          }
        )
      }

      is InMiryo -> context.renderChild(
        miryoWorkflow,
        props = EmoneyMiryoProps(
          renderProps.tmnPaymentInteraction,
          renderProps.money,
          renderProps.brandId,
          renderState.balance,
          renderState.shouldShowUnresolved,
          renderState.hasValidReaderConnected
        )
      ) { output: EmoneyMiryoOutput ->
        when (output) {
          // No money was moved, so the payment failed and a fatal error is shown.
          is NoMoneyMoved -> {
            // miryo is finished, so clear the state.
            danglingMiryo.clearLastMiryo()

            // A failure message whose amount and balance are both the string "0" means the balance
            // is unknown, so null is used. Any other balance string is reduced by
            // Strings.removeNonDigits, read as a Long, and put in the input's currency.
            val remainingBalance = if (
              output.tmnDisplayRequest.displayMessage == TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE &&
              output.tmnDisplayRequest.amount == "0" &&
              output.tmnDisplayRequest.balance == "0"
            ) {
              // Unknown balance
              null
            } else {
              // Stripping before toLong lets a formatted balance string be parsed. A string left
              // with no digits would make toLong throw.
              Money(
                Strings.removeNonDigits(output.tmnDisplayRequest.balance).toLong(),
                renderProps.money.currency
              )
            }

            // The balance goes into both the message and the state, so getBalanceFromState can
            // still find it later.
            performEnterState(
              previousState = renderState,
              newState = FatalError(
                errorMessage = MiryoCurrentBalanceMessage(remainingBalance),
                balance = remainingBalance
              ),
              transitionReason = "Miryo No money was moved",
            )
          }
          // Money was moved, so stay in Miryo with the updated balance.
          is MoneyMoved -> performEnterState(
            previousState = renderState,
            newState = InMiryo(
              balance = Money(
                Strings.removeNonDigits(output.tmnDisplayRequest.balance).toLong(),
                renderProps.money.currency
              ),
              hasValidReaderConnected = renderState.hasValidReaderConnected,
              shouldShowUnresolved = false,
            ),
            transitionReason = "Miryo money was moved",
          )
          // Same balance and reader flag as before. Only shouldShowUnresolved is reset to false.
          StartMiryoOnReader -> performEnterState(
            previousState = renderState,
            newState = InMiryo(
              balance = renderState.balance,
              hasValidReaderConnected = renderState.hasValidReaderConnected,
              shouldShowUnresolved = false,
            ),
            transitionReason = "Miryo Start Payment"
          )
          // Builds the same state as StartMiryoOnReader and differs only in the logged reason.
          Restart -> performEnterState(
            previousState = renderState,
            newState = InMiryo(
              balance = renderState.balance,
              hasValidReaderConnected = renderState.hasValidReaderConnected,
              shouldShowUnresolved = false
            ),
            transitionReason = "Miryo Restart"
          )
          // Every way out of Miryo clears the dangling record before sending its output. The state
          // itself is left unchanged.
          EmoneyMiryoOutput.Cancel -> {
            // miryo is finished, so clear the state.
            danglingMiryo.clearLastMiryo()
            // Sends the same ReaderCancel output that a reader-side cancellation produces.
            setOutputReaderCancel()
          }

          is EmoneyMiryoOutput.CancelMiryoAfterRetryableError -> {
            // miryo is finished, so clear the state
            danglingMiryo.clearLastMiryo()
            // Passes the child's reason through, so the parent sees it as a user cancel.
            setOutputReaderCancelMiryoAfterRetryableError(output.reason)
          }

          is EmoneyMiryoOutput.CancelMiryoAfterFatalError -> {
            // miryo is finished, so clear the state
            danglingMiryo.clearLastMiryo()
            // Same as above, but the child's reason is a fatal one.
            setOutputReaderCancelMiryoAfterFatalError(output.reason)
          }
        }
      }
    }
  }

  /**
   * Handles every reader interaction event and returns one action for it. Handlers that need the
   * current state use the renderState passed in from render.
   */
  private fun handleTmnEvents(
    context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    renderProps: EmoneyPaymentProcessingInput,
    renderState: EmoneyPaymentProcessingState
  ) {
    // The RxJava stream is converted to a Flow with BUFFER, so no events are dropped while they
    // wait to be handled. The key is constant, so one subscription is kept across renders instead
    // of being restarted each time.
    context.runningWorker(
      renderProps.tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY
    ) { tmnEvent ->
      when (tmnEvent) {
        is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete -> {
          // since we completed a payment, we can clear the dangling miryo state, as it is
          // no longer relevant
          danglingMiryo.clearLastMiryo()

          // The dangling record is cleared above, before this check, so it is cleared whatever the
          // transaction result. A null balance from the reader gives a null remainingBalance.
          val tmnTransactionResult = tmnEvent.transactionResult
          val money = tmnEvent.balance?.toMoney(renderProps.money.currency)
          // Only TMN_RESULT_SUCCESS moves to ReaderPaymentComplete. fromMiryo is carried over only
          // from ProcessingPayment, and any other previous state gives false.
          if (tmnTransactionResult == TmnTransactionResult.TMN_RESULT_SUCCESS) {
            performEnterState(
              previousState = renderState,
              newState = ReaderPaymentComplete(
                serverId = tmnEvent.serverId,
                fromMiryo = (renderState as? ProcessingPayment)?.fromMiryo ?: false,
                remainingBalance = money,
                paymentProposalResponse = renderProps.paymentProposalResponse,
                authResponse = null
              ),
              transitionReason = "TmnPaymentComplete with transitionResult: $tmnTransactionResult",
            )
          } else {
            // A result other than success is only logged. The state stays where it was.
            performNoAction(
              previousState = renderState,
              newState = renderState,
              transitionReason = "TmnPaymentComplete with transitionResult: $tmnTransactionResult",
            )
          }
        }

        is ReaderBecameAvailableInMiryo -> {
          // Already in Miryo: the known balance is kept and the reader is marked as available.
          // From any other state, balanceBefore is read with toLong, no digits are stripped, and
          // null stays null.
          val newMiryoState = when {
            renderState is InMiryo -> InMiryo(
              balance = renderState.balance,
              hasValidReaderConnected = true,
              shouldShowUnresolved = true,
            )

            else -> InMiryo(
              // Use the balance the reader reported before the transaction.
              balance = tmnEvent.balanceBefore?.let {
                // Converted without digit stripping, so balanceBefore must be a plain integer
                // string.
                Money(it.toLong(), renderProps.money.currency)
              },
              hasValidReaderConnected = true,
              shouldShowUnresolved = true
            )
          }
          performEnterState(
            previousState = renderState,
            newState = newMiryoState,
            transitionReason = "Miryo Reader Disconnected"
          )
        }

        is ReaderBecameUnavailableInMiryo -> {
          // The reader flag comes from the event. Outside Miryo, the balance falls back to the
          // previous state's balance. For example, ProcessingPayment with a balance of 500 and a
          // null balanceBefore gives InMiryo with a balance of 500.
          val newMiryoState = when {
            renderState is InMiryo -> InMiryo(
              balance = renderState.balance,
              hasValidReaderConnected = tmnEvent.hasAvailableCardReader,
              shouldShowUnresolved = true,
            )

            else -> InMiryo(
              // Use the balance the reader reported before the transaction, or else the
              // last known balance.
              balance = tmnEvent.balanceBefore?.let {
                // Runs only when balanceBefore is present. Otherwise the elvis operator uses
                // getBalanceFromState.
                Money(it.toLong(), renderProps.money.currency)
              } ?: getBalanceFromState(renderState),
              hasValidReaderConnected = tmnEvent.hasAvailableCardReader,
              shouldShowUnresolved = true
            )
          }
          performEnterState(
            previousState = renderState,
            newState = newMiryoState,
            transitionReason = "Miryo Reader Disconnected"
          )
        }

        is NetworkErrorInMiryo -> {
          // Inside Miryo the reader flag is kept as it was. From any other state the reader is
          // assumed to be connected, and the unresolved screen is shown.
          performEnterState(
            previousState = renderState,
            newState = when {
              renderState is InMiryo -> InMiryo(
                balance = renderState.balance,
                hasValidReaderConnected = renderState.hasValidReaderConnected,
                shouldShowUnresolved = true,
              )
              else -> InMiryo(
                // Use the balance the reader reported before the transaction.
                balance = tmnEvent.balanceBefore?.let {
                  Money(it.toLong(), renderProps.money.currency)
                },
                hasValidReaderConnected = true,
                shouldShowUnresolved = true
              )
            },
            transitionReason = "Miryo Network Error"
          )
        }

        is MiryoResult.TmnErrorInMiryo -> {
          // Handled the same way as the Miryo network error above; only the logged reason differs.
          performEnterState(
            previousState = renderState,
            newState = when {
              renderState is InMiryo -> InMiryo(
                balance = renderState.balance,
                hasValidReaderConnected = renderState.hasValidReaderConnected,
                shouldShowUnresolved = true
              )

              else -> InMiryo(
                // Use the balance the reader reported before the transaction.
                balance = tmnEvent.balanceBefore?.let {
                  Money(it.toLong(), renderProps.money.currency)
                },
                hasValidReaderConnected = true,
                shouldShowUnresolved = true
              )
            },
            transitionReason = "Miryo TMN Error"
          )
        }

        // A network error becomes a retryable error.
        is TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError -> {
          // fallbackAllowed is false, the balance is whatever the previous state held, and the
          // transactionId is kept so the retry button can send it.
          performEnterState(
            previousState = renderState,
            newState = RetryableError(
              errorMessage = PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError(
                brandId = renderProps.brandId,
                fallbackAllowed = false
              ),
              balance = getBalanceFromState(renderState),
              transactionId = tmnEvent.transactionId
            ),
            transitionReason = "TMN Workflow Network Error",
          )
        }

        // The reader went away.
        is ReaderBecameUnavailable -> {
          // Moves to the idle state whose rendering is the card-reader-removed fatal error.
          performEnterState(
            previousState = renderState,
            newState = PaymentIdle(idleType = ReaderDisconnected),
            transitionReason = "Reader Disconnected",
          )
        }

        // The reader confirmed the cancel. ReaderCancel is sent from any state, and the state is
        // not changed.
        TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled -> {
          setOutputReaderCancel()
        }

        // if the service sending us back a display request, then we need to handle the new display request
        is TmnPaymentInteractionEvent.Request.DisplayRequest -> {
          // What a display message means depends on the current state; see handleDisplayRequest.
          handleDisplayRequest(renderState, tmnEvent, renderProps)
        }

        is ErrorStartingInteraction -> {
          // Only logged. No state change and no output.
          performNoAction(
            sourceCall = "handleTmnEvents",
            state = renderState,
            event = tmnEvent,
          )
        }

        // if the service did a callback with an auth request, then we need to process the auth request
        is TmnPaymentInteractionEvent.Request.AuthRequest -> {
          // Auth data starts processing only from WaitingForTap, InMiryo or CancelRequested. In
          // every case it sends Processing together with the new state. Any other state only logs
          // the event.
          when (renderState) {
            is PaymentIdle ->
              // Auth data is only handled while waiting for a tap, after a cancel request, or in Miryo.
              if (renderState.idleType == WaitingForTap) {
                // fromMiryo is false and the balance is null, since nothing is known about the
                // card yet.
                performEnterStateWithOutput(
                  newState = ProcessingPayment(
                    tmnDisplayRequest = null,
                    balance = null,
                    fromMiryo = false,
                    paymentProposalResponse = renderProps.paymentProposalResponse
                  ),
                  currentState = renderState,
                  output = Processing,
                  transitionReason = "Received auth data from reader",
                )
              } else {
                // A ReaderDisconnected idle state ignores auth data.
                performNoAction(
                  sourceCall = "handleTmnEvents",
                  state = renderState,
                  event = tmnEvent,
                )
              }

            is InMiryo -> {
              // Logged before the transition so the Miryo state at auth time is recorded.
              analytics.logEvent(
                EmoneyLogEvent.EmoneyAuthDataEvent(renderState.toLogString())
              )
              // Keeps the Miryo balance and sets fromMiryo to true, which later selects the Miryo
              // success screen.
              performEnterStateWithOutput(
                newState = ProcessingPayment(
                  tmnDisplayRequest = null,
                  balance = renderState.balance,
                  fromMiryo = true,
                  paymentProposalResponse = renderProps.paymentProposalResponse
                ),
                currentState = renderState,
                output = Processing,
                transitionReason = "Miryo Received auth data from reader",
              )
            }

            is CancelRequested -> performEnterStateWithOutput(
              newState = ProcessingPayment(
                tmnDisplayRequest = null,
                balance = null,
                fromMiryo = false,
                paymentProposalResponse = renderProps.paymentProposalResponse
              ),
              currentState = renderState,
              output = Processing,
              transitionReason = "Received auth data from reader",
            )

            else -> performNoAction(
              sourceCall = "handleTmnEvents",
              state = renderState,
              event = tmnEvent,
            )
          }
        }

        is CardWriteStarted -> {
          // Stores the connection and transaction ids when the card write begins. They stay stored
          // until a completed payment or an exit from Miryo clears them.
          danglingMiryo.writeLastMiryo(tmnEvent.connectionId, tmnEvent.transactionid)
          performNoAction(
            sourceCall = "handleTmnEvents",
            state = renderState,
            event = tmnEvent,
          )
        }
      }
    }
  }

  /**
   * Sends a display request to the rule set for the current state. WaitingForTap and
   * CancelRequested use the before-tap rules. ProcessingPayment and WaitingForRetap use the
   * processing rules. A ReaderDisconnected idle state, InMiryo and every other state only log the
   * event.
   */
  private fun handleDisplayRequest(
    renderState: EmoneyPaymentProcessingState,
    tmnDisplayRequest: TmnPaymentInteractionEvent,
    renderProps: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    return when (renderState) {
      is PaymentIdle -> {
        if (renderState.idleType == WaitingForTap) handleDisplayRequestForBeforeTap(renderState, tmnDisplayRequest, renderProps)
        else performNoAction(
          sourceCall = "handleDisplayRequest",
          state = renderState,
          event = tmnDisplayRequest,
        )
      }
      is ProcessingPayment,
      is WaitingForRetap -> handleDisplayRequestForProcessing(renderState, tmnDisplayRequest, renderProps)
      is CancelRequested -> handleDisplayRequestForBeforeTap(renderState, tmnDisplayRequest, renderProps)
      is InMiryo -> performNoAction(
        sourceCall = "handleDisplayRequest",
        state = renderState,
        event = tmnDisplayRequest,
      )
      else -> performNoAction(
        sourceCall = "handleDisplayRequest",
        state = renderState,
        event = tmnDisplayRequest,
      )
    }
  }

  /**
   * Any states that need to handle message while processing are handled in this function.
   */
  private fun handleDisplayRequestForProcessing(
    renderState: EmoneyPaymentProcessingState,
    tmnDisplayRequest: TmnPaymentInteractionEvent,
    renderProps: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Any event that is not a DisplayRequest falls to the logging branch at the end.
    return when (tmnDisplayRequest) {
      is TmnPaymentInteractionEvent.Request.DisplayRequest -> {
        // TMN_MSG_COMPLETE_NORMAL_SETTLE is ignored here, so the state is left for the
        // TmnPaymentComplete event to set.
        if (tmnDisplayRequest.isPossibleTmnCompleteRaceCondition()) {
          // A complete-normal-settle message may race with the payment result; ignore it.
          performNoAction(
            sourceCall = "handleDisplayRequestForProcessing",
            state = renderState,
            event = tmnDisplayRequest,
          )
        } else {
          // The branches below are checked in order. TMN_MSG_DIFFERENT_CARD is matched before the
          // retryable check, so here it leads to a retap with an error shown, never to a
          // RetryableError.
          val tmnMessage: TmnMessage = tmnDisplayRequest.displayMessage
          // The balance is converted for every message, including those whose new state does not
          // use it.
          val money = tmnDisplayRequest.balance.toMoney(renderProps.money.currency)
          val newState = when {
            tmnMessage == TmnMessage.TMN_MSG_CANCEL -> {
              CancelRequested
            }
            tmnMessage == TmnMessage.TMN_MSG_RETAP_WAITING -> {
              WaitingForRetap(showDifferentCardError = false)
            }
            tmnMessage == TmnMessage.TMN_MSG_PROCESSING_TRANSACTION || tmnMessage == TmnMessage.TMN_MSG_ONLINE_PROCESSING -> {
              // fromMiryo is kept only when the current state is ProcessingPayment. Coming from
              // WaitingForRetap resets it to false.
              ProcessingPayment(
                tmnDisplayRequest = tmnDisplayRequest,
                balance = money,
                fromMiryo = (renderState as? ProcessingPayment)?.fromMiryo ?: false,
                paymentProposalResponse = renderProps.paymentProposalResponse
              )
            }

            tmnMessage == TmnMessage.TMN_MSG_DIFFERENT_CARD -> {
              WaitingForRetap(
                showDifferentCardError = true
              )
            }
            // The returned state is the same object. The transition is still logged, with
            // identical before and after states.
            tmnMessage == TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS -> {
              // Keep the current state; the transaction result arrives as a separate event.
              renderState
            }

            // Retryable messages keep the reader's balance both in the error reason and in the
            // state.
            isTMNDisplayMessageRetryableError(tmnMessage) -> {
              RetryableError(
                errorMessage = toRetryableErrorReason(
                  message = tmnMessage,
                  brandId = renderProps.brandId,
                  fallbackAllowed = false,
                  remainingBalance = money
                ),
                balance = money
              )
            }

            else -> FatalError(
              errorMessage = UnsupportedPaymentProcessingState,
              balance = money
            )
          }
          // The reason is logged as "Received TMN message: <message>".
          performEnterState(
            previousState = renderState,
            newState = newState,
            displayRequest = tmnMessage,
          )
        }
      }

      else -> performNoAction(
        sourceCall = "handleDisplayRequestForProcessing",
        state = renderState,
        event = tmnDisplayRequest,
      )
    }
  }

  /**
   * Any states that need to handle message while waiting for tap/ready for the tap are handled in this function.
   */
  private fun handleDisplayRequestForBeforeTap(
    renderState: EmoneyPaymentProcessingState,
    tmnDisplayRequest: TmnPaymentInteractionEvent,
    renderProps: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    // Any event that is not a DisplayRequest falls to the logging branch at the end.
    return when (tmnDisplayRequest) {
      is TmnPaymentInteractionEvent.Request.DisplayRequest -> {
        // The balance is converted for every message, including those whose new state does not use
        // it.
        val money = tmnDisplayRequest.balance.toMoney(renderProps.money.currency)
        val tmnMessage: TmnMessage = tmnDisplayRequest.displayMessage
        val newState = when {
          // Confirms the cancel state. The cancel side effect keeps its key, so cancel() is not
          // called again.
          tmnMessage == TmnMessage.TMN_MSG_CANCEL -> {
            CancelRequested
          }

          // From CancelRequested, this returns to waiting for a tap, which also stops the cancel
          // side effect.
          tmnMessage == TmnMessage.TMN_MSG_WAITING -> {
            PaymentIdle(PaymentIdle.EmoneyIdleType.WaitingForTap)
          }

          // Unlike during processing, TMN_MSG_DIFFERENT_CARD here is handled as a retryable error.
          isTMNDisplayMessageRetryableError(tmnMessage) -> {
            RetryableError(
              errorMessage = toRetryableErrorReason(
                message = tmnMessage,
                brandId = renderProps.brandId,
                fallbackAllowed = false,
                remainingBalance = money
              ),
              balance = money
            )
          }

          else -> {
            // Any message not listed above ends the flow with UnsupportedPaymentProcessingState.
            FatalError(
              errorMessage = UnsupportedPaymentProcessingState,
              balance = money
            )
          }
        }
        performEnterState(
          previousState = renderState,
          newState = newState,
          displayRequest = tmnMessage,
        )
      }

      else -> performNoAction(
        sourceCall = "handleDisplayRequestForBeforeTap",
        state = renderState,
        event = tmnDisplayRequest,
      )
    }
  }

  /**
   * Fetches the payment by serverId. The key includes networkAttempts, so each new attempt count
   * starts a new request, while the same count reuses the finished worker.
   */
  private fun handleGetPaymentRequest(
    context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    currentState: ReaderPaymentComplete,
    paymentId: String
  ){
    // This is an API call to the service that retrieves the connect payment details.
    context.runningWorker(
      worker = Worker.from {
        // Runs as a worker, so the call happens off the render pass and its result comes back
        // through the handler below.
        paymentServiceClient.getPayment(paymentId)
      },
      key = "$GET_PAYMENT_WORKER_KEY${currentState.networkAttempts}",
    ) { result ->
      when (result) {
        is GetPaymentResult.SuccessfulGetPayment -> {
          // The auth response is built from the stored proposal response and the fetched payment.
          // The attempt count still goes up by one.
          performEnterState(
            previousState = currentState,
            newState = ReaderPaymentComplete(
              serverId = currentState.serverId,
              fromMiryo = currentState.fromMiryo,
              remainingBalance = currentState.remainingBalance,
              paymentProposalResponse = currentState.paymentProposalResponse,
              authResponse = currentState.paymentProposalResponse.promoteToAuthResponse(result.connectPayment),
              networkAttempts = currentState.networkAttempts + 1
            ),
            transitionReason = "Successfully retrieved payment",
          )
        }

        is GetPaymentResult.GetPaymentFailure -> {
          when (result) {
            is GetPaymentResult.GetPaymentFailure.ServerError,
            is GetPaymentResult.GetPaymentFailure.NetworkError -> {
              // A retryable failure keeps the same data with a null auth response and one more
              // attempt. The new key starts another request on the next render.
              performEnterState(
                previousState = currentState,
                newState = ReaderPaymentComplete(
                  serverId = currentState.serverId,
                  fromMiryo = currentState.fromMiryo,
                  remainingBalance = currentState.remainingBalance,
                  paymentProposalResponse = currentState.paymentProposalResponse,
                  authResponse = null,
                  networkAttempts = currentState.networkAttempts + 1
                ),
                transitionReason = "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
              )
            }

            else -> {
              // non recoverable
              performNoAction(
                previousState = currentState,
                newState = currentState,
                transitionReason = "Failed to retrieved payment. Fatal server error: $result",
              )
            }
          }
        }
      }
    }

  }

  /**
   * Fetches the payment proposal when no serverId is known. Its key also depends on
   * networkAttempts.
   */
  private fun handleGetPaymentProposalRequest(
    context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    currentState: ReaderPaymentComplete,
    proposalId: String
  ) {
    context.runningWorker(
      worker = Worker.from {
        paymentServiceClient.getPaymentProposal(proposalId)
      },
      key = "$GET_PAYMENT_PROPOSAL_WORKER_KEY${currentState.networkAttempts}",
    ) { result ->
      when (result) {
        is GetPaymentProposalResult.SuccessfulGetPaymentProposal -> {
          // Success stores the proposal's payment_id as serverId. If that id is non-empty, the
          // next render fetches the payment by id. If it is null or empty, the proposal is fetched
          // again under the next key.
          performEnterState(
            previousState = currentState,
            newState = ReaderPaymentComplete(
              serverId = result.paymentProposal.payment_id,
              fromMiryo = currentState.fromMiryo,
              remainingBalance = currentState.remainingBalance,
              paymentProposalResponse = currentState.paymentProposalResponse,
              authResponse = null,
              networkAttempts = currentState.networkAttempts + 1
          ),
            transitionReason = "Successfully retrieved payment",
          )
        }

        is GetPaymentProposalResult.PaymentProposalFailure -> {
          when (result) {
            is GetPaymentProposalResult.PaymentProposalFailure.ServerError,
            is GetPaymentProposalResult.PaymentProposalFailure.NetworkError -> {
              // The serverId stays null, so the next render fetches the proposal again.
              performEnterState(
                previousState = currentState,
                newState = ReaderPaymentComplete(
                  serverId = null,
                  fromMiryo = currentState.fromMiryo,
                  remainingBalance = currentState.remainingBalance,
                  paymentProposalResponse = currentState.paymentProposalResponse,
                  authResponse = null,
                  networkAttempts = currentState.networkAttempts + 1
                ),
                transitionReason = "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
              )
            }

            else -> {
              // non recoverable
              performNoAction(
                previousState = currentState,
                newState = currentState,
                transitionReason = "Failed to retrieved payment. Fatal server error: $result",
              )
            }
          }
        }
      }
    }

  }

  /**
   * Turns the TMN message into the logged reason, for example "Received TMN message:
   * TMN_MSG_CANCEL".
   */
  private fun performEnterState(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    displayRequest: TmnMessage,
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    return performEnterState(previousState, newState, "Received TMN message: $displayRequest")
  }

  /**
   * Logs when the action is built, that is when the event is handled. The returned action only
   * replaces the state.
   */
  private fun performEnterState(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(
      previousState = previousState,
      newState = newState,
      transitionReason = transitionReason,
    )
    return action("perform-enter-state") {
      state = newState
    }
  }

  /**
   * Sends the output and the new state in the same action, so the parent gets Processing in the
   * same update as the state change.
   */
  private fun performEnterStateWithOutput(
    currentState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    output: EmoneyPaymentProcessingOutput,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(
      previousState = currentState,
      newState = newState,
      transitionReason = transitionReason,
    )
    return action("perform-enter-state-with-output") {
      setOutput(output)
      state = newState
    }
  }

  /**
   * Used inside an event handler's action. The previous state is read from the updater, so it is
   * the state at the moment the action runs.
   */
  private fun WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater.performHandler(
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ) {
    logNewStateEvent(
      previousState = state,
      newState = newState,
      transitionReason = transitionReason
    )
    state = newState
  }

  /**
   * Logs the state and the event's class name, then returns an action that changes nothing.
   */
  private fun performNoAction(
    sourceCall: String,
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent,
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNoActionEvent(
      sourceCall = sourceCall,
      state = state,
      event = event
    )
    return WorkflowAction.noAction()
  }

  /**
   * Logs the call as a transition even when the new state equals the previous one. No action is
   * applied.
   */
  private fun performNoAction(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(
      previousState = previousState,
      newState = newState,
      transitionReason = transitionReason,
    )
    return WorkflowAction.noAction()
  }

  /**
   * Records which handler ignored which event in which state.
   */
  private fun logNoActionEvent(
    sourceCall: String,
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent
  ) {
    analytics.logEvent(
      EmoneyLogEvent.EmoneyNoActionEvent(
        sourceCall,
        state.toLogString(),
        event.asLogString()
      )
    )
  }

  /**
   * Both states are logged through their toLogString, together with the free-text reason.
   */
  private fun logNewStateEvent(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ) {
    analytics.logEvent(
      EmoneyLogEvent.EmoneyStateTransitionEvent(
        previousState.toLogString(),
        newState.toLogString(),
        transitionReason
      )
    )
  }

  /**
   * Sends output only; the state does not change.
   */
  private fun setOutputReaderCancel(): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    return action("on-reader-cancel") {
      setOutput(ReaderCancel)
    }
  }

  /**
   * Passes the Miryo child's retryable reason on as a user cancellation.
   */
  private fun setOutputReaderCancelMiryoAfterRetryableError(
    reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    return action("on-reader-cancel-miryo-after-retryable-error") {
      setOutput(UserCanceledRetryableError(reason))
    }
  }

  /**
   * Passes the Miryo child's fatal reason on as a user cancellation.
   */
  private fun setOutputReaderCancelMiryoAfterFatalError(
    reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    return action("on-reader-cancel-miryo-after-fatal-error") {
      setOutput(UserCanceledFatalError(reason))
    }
  }

  /**
   * Nothing is saved, so a restore starts again at initialState.
   */
  override fun snapshotState(state: EmoneyPaymentProcessingState): Snapshot? = null

  /**
   * A null or empty serverId both lead to the proposal fetch. Only a non-empty id is used to fetch
   * the payment directly.
   */
  private fun retrievePayment(
    context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    currentState: ReaderPaymentComplete,
    proposalId: String
  ){
    // Both paths fetch the data needed to obtain the connectPayment of the completed state.
    if(!currentState.serverId.isNullOrEmpty()) {
      // With a server id, the payment is fetched directly.
      handleGetPaymentRequest(context, currentState, currentState.serverId)
    } else {
      // Without a server id, the payment proposal is fetched to obtain it.
      handleGetPaymentProposalRequest(context, currentState, proposalId)
    }
  }

  /**
   * Emits Unit once after PAYMENT_CONFIRMATION_AUTO_DISMISS_MS, which is 5000 ms.
   */
  private fun paymentConfirmationDismissWorker(): Worker<Unit> {
    return Worker.timer(PAYMENT_CONFIRMATION_AUTO_DISMISS_MS)
  }

  /**
   * True only for TMN_MSG_COMPLETE_NORMAL_SETTLE, which is ignored while processing.
   */
  private fun TmnPaymentInteractionEvent.Request.DisplayRequest.isPossibleTmnCompleteRaceCondition() =
    this.displayMessage == TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE

  /**
   * These messages become RetryableError instead of FatalError, but only when no earlier branch in
   * the caller has already matched them.
   */
  private fun isTMNDisplayMessageRetryableError(tmnMessage: TmnMessage) : Boolean =
    when (tmnMessage) {
      TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE,
      TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD,
      TmnMessage.TMN_MSG_READ_ERROR,
      TmnMessage.TMN_MSG_WRITE_ERROR,
      TmnMessage.TMN_MSG_INVALID_CARD,
      TmnMessage.TMN_MSG_DIFFERENT_CARD,
      TmnMessage.TMN_MSG_COMMON_ERROR,
      TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
      TmnMessage.TMN_MSG_EXPIRED_CARD,
      TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE,
      TmnMessage.TMN_MSG_WRONG_CARD_ERROR,
      TmnMessage.TMN_MSG_POLLING_TIMEOUT  -> true
      else -> false
    }

  /**
   * Gives the balance held by states that carry one. PaymentIdle, CancelRequested, WaitingForRetap
   * and any other state give null.
   */
  private fun getBalanceFromState(state: EmoneyPaymentProcessingState): Money? {
    return when {
      state is ReaderPaymentComplete -> {
        state.remainingBalance
      }
      state is RetryableError -> {
        state.balance
      }
      state is FatalError -> {
        state.balance
      }
      state is InMiryo -> {
        state.balance
      }
      state is ProcessingPayment -> {
        state.balance
      }
      else -> null
    }
  }

  /**
   * Only the event's class name is logged, not its field values.
   */
  private fun TmnPaymentInteractionEvent.asLogString() = this::class.java.simpleName
}
