/*
 * Runs the payment engine as a workflow: each render turns the current PaymentEngineState into a
 * PaymentEngineRendering and starts whatever work that state needs. Workers call the server to
 * create a payment, authorize a submitted EBT PIN, poll for a push-payment buyer or hand over a
 * scanned QR buyer. Their results become actions, mostly built by PaymentEngineActionFactory, that
 * move the state on. Card-present payments are delegated to the child EmvWorkflow, whose outputs
 * emvOutput maps to actions. Workers are keyed, so repeated renders of one state keep a single
 * running copy rather than restarting it.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Inject
import android.graphics.Color
import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.ErrorCorrection
import com.squareup.qrcodegenerator.QrCodeProperties
import com.squareup.qrcodegenerator.createQrCodeBitmap
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper
import com.squareup.workflow1.asWorker
import io.reactivex.Observable
import java.util.Optional
import kotlinx.coroutines.rx2.asFlow

/** The push-payment QR code: 300 pixels square, black on white. */
private val QR_CODE = QrCodeProperties(ErrorCorrection.M, 300, 20, Color.WHITE, Color.BLACK, null, DataBitsAppearance.STANDARD)


/**
 * The payment engine: takes a tender from method selection through authorization with the server
 * (or an offline payload) to its result, with its actions from [PaymentEngineActionFactory].
 */
@Inject
class PaymentEngineWorkflow(
  private val actionFactory: PaymentEngineActionFactory,
  private val paymentServiceClient: PaymentServiceClient,
  private val emvWorkflow: EmvWorkflow,
  private val pushPaymentBuyerLinkHelper: PushPaymentBuyerLinkHelper? = null,
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>() {

  // Props and snapshot are ignored. Because snapshotState also returns null, every start,
  // including one after a restore, opens at method selection.
  override fun initialState(props: PaymentEngineProperties, snapshot: Snapshot?): PaymentEngineState =
    WaitingForMethodSelection()

  // States without a branch fall to the else and show the ReadingCard wait screen. These include
  // CollectingManualCardEntry, ProcessingCash, WaitingForUserSelectTenderAccountType,
  // IssuingRefund and InitializedForCheckBalance.
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): PaymentEngineRendering = when (renderState) {
    is WaitingForMethodSelection -> PaymentEngineRendering.SelectingMethod(
      onCardPresent = context.eventHandler("cardPresent") { state = ProcessingEmv(InputMethod.CHIP, true) },
      onCashEntered = actionFactory.cashAuthorizationFlowHandler(context),
      onCardEntered = actionFactory.manualEntryAuthorizationFlowHandler(context),
      onExternalEntered = actionFactory.externalEntryFlowHandler(context),
      onCardOnFile = actionFactory.cardOnFileFlowHandler(context),
      onPushPayment = actionFactory.asyncTransactionFlowHandler(context),
      onQrScanned = actionFactory.qrScanAuthorizationFlowHandler(context),
      onCancel = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
    )
    is AuthorizingWithServer -> {
      val params = renderState.createPaymentParameters
      // Null when the source is not a card; the reader type and card description sent on are then
      // null as well.
      val source = params.sourceData as? CardPaymentSourceData
      // Keyed by the idempotency key, so re-renders with the same parameters keep the one call
      // running and only a new key starts another createPayment.
      context.runningWorker(
        Worker.from { paymentServiceClient.createPayment(params, null) },
        key = params.idempotencyKey
      ) { authorized(it, source?.readerType) }
      // isChip compares a possibly null input method with CHIP, so any non-card source renders as
      // not chip.
      PaymentEngineRendering.Processing(
        ProcessingReason.Authorizing(source?.cardDescription, params.sourceData.inputMethod, source?.inputMethod == InputMethod.CHIP)
      )
    }
    is RetryableError -> PaymentEngineRendering.RetryableError(
      renderState.retryableErrorReason,
      onRetry = actionFactory.retryHandler(context),
      onCancel = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
    )
    is InitializingMethodAvailability -> {
      // Worker.from emits the block's Unit result once, so this state only lasts until
      // methodsAvailable moves it back to WaitingForMethodSelection. The fixed key keeps a single
      // such worker.
      context.runningWorker(Worker.from { }, key = "methods") { methodsAvailable }
      PaymentEngineRendering.Processing(ProcessingReason.ReadingCard)
    }
    is PaymentEngineState.FatalError -> PaymentEngineRendering.FatalError(
      renderState.reason,
      onClickClose = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
    )
    is ProcessingEmv -> PaymentEngineRendering.Emv(
      context.renderChild(emvWorkflow, renderProps as CreatePaymentProperties) { emvOutput(it, renderProps) },
      onCancel = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
    )
    is Finished, is PendingPaymentCreated -> PaymentEngineRendering.Finished
    is PreparingEbtPin, is EnteringEbtPin, is ProcessingEbtSecureTouch -> ebtPin(renderState, context)
    is CollectingTender -> collectingTender(renderState.tender, context)
    else -> PaymentEngineRendering.Processing(ProcessingReason.ReadingCard)
  }

  override fun snapshotState(state: PaymentEngineState): Snapshot? = null

  // Built once per workflow and reused by the worker above.
  private val methodsAvailable =
    action<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>("methodsAvailable") {
      state = WaitingForMethodSelection()
    }

  /** The secure-touch PIN pad for an EBT swipe; a submitted PIN is encrypted and authorizes the swipe. */
  private fun ebtPin(
    state: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): PaymentEngineRendering {
    // Only called for the three EBT states, so the final cast holds. A PreparingEbtPin has no
    // response yet, so one is converted from its swipe source data.
    val authResponse = when (state) {
      is PreparingEbtPin -> state.sourceData.asAuthResponse()
      is EnteringEbtPin -> state.authResponse
      else -> (state as ProcessingEbtSecureTouch).authResponse
    }
    // Authorization runs only while the pad's last action is SubmittedPin. Once the state moves
    // on, the worker is no longer requested and stops.
    if (state is EnteringEbtPin && state.ebtPinState == SubmittedPin) {
      // The worker's output is itself the action to apply, which is why the handler just returns
      // it.
      context.runningWorker(Worker.from { actionFactory.authorizeEbtPin(state.pin, authResponse) }, key = "ebtPin") { it }
    }
    // The digit, clear and submit handlers carry the same auth response; the skip and cancel
    // handlers take none.
    return PaymentEngineRendering.EbtPin(
      onPinDigitSelected = actionFactory.pinDigitSelectedHandler(context, authResponse),
      onPinCleared = actionFactory.pinClearedHandler(context, authResponse),
      onPinSubmitted = actionFactory.ebtPinSubmittedHandler(context, authResponse),
      onPinSkipped = actionFactory.pinSkippedHandler(context),
      onCancel = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
    )
  }

  /**
   * A push payment shows its QR code while the buyer's payment is polled for; the buyer found is
   * handed to the QR tender, which authorizes with the server.
   */
  private fun collectingTender(
    tender: Tender,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): PaymentEngineRendering = when (tender) {
    is AsyncTransactionTender -> {
      // Without a helper nothing polls, and the screen still shows the code with only its cancel
      // callback.
      pushPaymentBuyerLinkHelper?.let { helper ->
        val buyers = helper.pollForLinkedBuyer(Observable.just(Optional.of(tender.transactionId)))
        // Polls for the buyer linked to this transaction and drops empty results. The worker is
        // keyed by transaction id so each push payment has one poll.
        context.runningWorker(buyers.filter { it.isPresent }.asFlow().asWorker(), key = tender.transactionId) {
          // Each linked buyer found becomes a pushPaymentBuyerLinked action.
          actionFactory.pushPaymentBuyerLinked(it.get())
        }
      }
      // remember keeps the bitmap for this transaction id across renders, so the code, which
      // encodes the transaction id, is drawn once per payment rather than on every render.
      PaymentEngineRendering.PushPayment(
        tender.transactionId, context.remember("qrCode", tender.transactionId) { createQrCodeBitmap(tender.transactionId, QR_CODE) },
        actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
      )
    }
    is QrScanTender -> {
      // The worker emits the already-known buyer at once, and the fixed key keeps one
      // authorization worker while this state lasts.
      context.runningWorker(Worker.from { tender.pushPaymentBuyer }, key = "qrScan") { actionFactory.authorizeQrScanTender(it) }
      PaymentEngineRendering.Processing(ProcessingReason.Authorizing(null, InputMethod.EXTERNAL, false))
    }
  }

  // Props supply processOffline, which picks the swipe path, and are forwarded when an EBT swipe
  // needs secure touch.
  private fun emvOutput(
    output: EmvWorkflowOutput,
    props: CreatePaymentProperties
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = when (output) {
    is EmvWorkflowOutput.Result.EmvPaymentSuccess ->
      actionFactory.handleSuccessfulPayment(output.authResponse, output.readerType, output.readerRequestsSignature)
    is EmvWorkflowOutput.Result.CardSwiped -> if (props.processOffline) {
      // Offline swipes keep their fallback type; the online path wraps the swipe alone and drops
      // it.
      actionFactory.processSwipeOffline(output.swipe, output.fallbackType)
    } else {
      actionFactory.authorizeSwipe(SwipeSourceData(output.swipe))
    }
    is EmvWorkflowOutput.Result.EbtSecureTouchRequired ->
      actionFactory.transitionToProcessingEbtSecureTouch(SwipeSourceData(output.swipe), props)
    is EmvWorkflowOutput.Result.OfflineEmvResult -> actionFactory.forwardPaymentPayloadToParent(output.payload)
    is EmvWorkflowOutput.Result.EmvPaymentFailure -> actionFactory.showFatalError(
      DeclinedCard(null, output.failure.authResponse?.errors.orEmpty(), null), output.failure.authResponse
    )
    is EmvWorkflowOutput.Result.FatalError -> actionFactory.showFatalError(output.reason, output.authResponse)
    is EmvWorkflowOutput.Result.VasResponseOutput -> actionFactory.outputReaderVasPayment(output.readerVasResponse)
    is EmvWorkflowOutput.Result.TimeoutAfterNetworkError ->
      actionFactory.cancelPayment(CanceledReason.NonFatalErrorNoInteractionTimeout)
    is EmvWorkflowOutput.Event.Processing -> actionFactory.sendProcessingOutputFromAnInstantWorker()
    is EmvWorkflowOutput.Event.NfcTimeout -> actionFactory.nfcTimeout()
    is EmvWorkflowOutput.Event.NoReadersAvailable -> actionFactory.noReadersAvailable(output.latestReadiness)
    is EmvWorkflowOutput.Event.ScaChallengeReceived -> actionFactory.scaChallengeReceived(output.authResponse as? FailedAuthResponse)
    // The EMV workflow shows these itself.
    is EmvWorkflowOutput.Event.RetryableError, is EmvWorkflowOutput.Event.CollectingPin, is EmvWorkflowOutput.Event.PaymentNoLongerCancelable ->
      WorkflowAction.noAction()
  }

  // Maps the createPayment result for AuthorizingWithServer; readerType is null for non-card
  // sources. Network errors carry no response, while server errors and declines pass theirs on.
  private fun authorized(
    result: CreatePaymentResult,
    readerType: CardreaderType?
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = when (result) {
    is CreatePaymentResult.SuccessfulPayment ->
      if (result.authResponse.payment.status == PaymentStatus.PENDING.value) {
        // The status is compared with PENDING's string value, and a pending payment goes to its
        // own handler instead of the success path.
        actionFactory.handlePendingPaymentCreated(result.authResponse)
      } else {
        // No signature is requested on this server path.
        actionFactory.handleSuccessfulPayment(result.authResponse, readerType, false)
      }
    is PaymentFailure.NetworkError ->
      actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.NetworkError, null)
    is PaymentFailure.ServerError ->
      actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError, result.authResponse)
    is PaymentFailure.VerificationRequired ->
      actionFactory.scaChallengeReceived(result.authResponse as? FailedAuthResponse)
    is PaymentFailure.Declined -> actionFactory.showFatalError(
      DeclinedCard(null, result.authResponse?.errors.orEmpty(), result.authResponse?.readerInputData),
      result.authResponse
    )
  }
}
