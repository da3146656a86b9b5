package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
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
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>() {

  override fun initialState(props: PaymentEngineProperties, snapshot: Snapshot?): PaymentEngineState =
    WaitingForMethodSelection()

  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): PaymentEngineRendering = when (renderState) {
    is WaitingForMethodSelection -> PaymentEngineRendering.SelectingMethod(
      onCardPresent = context.eventHandler("cardPresent") { setOutput(PaymentEngineOutput.Event.Processing()) },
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
    is Finished, is PendingPaymentCreated -> PaymentEngineRendering.Finished
    else -> PaymentEngineRendering.Processing(ProcessingReason.ReadingCard)
  }

  override fun snapshotState(state: PaymentEngineState): Snapshot? = null

  private val methodsAvailable =
    action<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>("methodsAvailable") {
      state = WaitingForMethodSelection()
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
