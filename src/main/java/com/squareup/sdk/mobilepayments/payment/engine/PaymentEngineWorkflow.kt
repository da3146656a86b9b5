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


/**
 * The payment engine: takes a tender from method selection through authorization with the server
 * (or an offline payload) to its result, with its actions from [PaymentEngineActionFactory].
 */
@Inject
class PaymentEngineWorkflow(
  private val actionFactory: PaymentEngineActionFactory,
  private val paymentServiceClient: PaymentServiceClient,
  private val emvWorkflow: EmvWorkflow,
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>() {

  override fun initialState(props: PaymentEngineProperties, snapshot: Snapshot?): PaymentEngineState =
    WaitingForMethodSelection()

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
      onCancel = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
    )
    is AuthorizingWithServer -> {
      val params = renderState.createPaymentParameters
      val source = params.sourceData as? CardPaymentSourceData
      context.runningWorker(
        Worker.from { paymentServiceClient.createPayment(params, null) },
        key = params.idempotencyKey
      ) { authorized(it, source?.readerType) }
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
    else -> PaymentEngineRendering.Processing(ProcessingReason.ReadingCard)
  }

  override fun snapshotState(state: PaymentEngineState): Snapshot? = null

  private val methodsAvailable =
    action<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>("methodsAvailable") {
      state = WaitingForMethodSelection()
    }

  private fun emvOutput(
    output: EmvWorkflowOutput,
    props: CreatePaymentProperties
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = when (output) {
    is EmvWorkflowOutput.Result.EmvPaymentSuccess ->
      actionFactory.handleSuccessfulPayment(output.authResponse, output.readerType, output.readerRequestsSignature)
    is EmvWorkflowOutput.Result.CardSwiped -> if (props.processOffline) {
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

  private fun authorized(
    result: CreatePaymentResult,
    readerType: CardreaderType?
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = when (result) {
    is CreatePaymentResult.SuccessfulPayment ->
      if (result.authResponse.payment.status == PaymentStatus.PENDING.value) {
        actionFactory.handlePendingPaymentCreated(result.authResponse)
      } else {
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
