/*
 * Drives one e-money payment by running a reader workflow and re-emitting its outputs as TMN
 * interaction events on a relay. The workflow's props live in a MutableStateFlow. A cancel or
 * cancel-request action, or a recovery restart, updates those props, and the workflow reacts to
 * the new action. The first subscription to events starts the run, and only once. When a payment
 * fails after the card write began, the props switch to a Miryo transaction with the saved data,
 * and a Miryo result tells the caller that recovery is pending.
 */
package com.squareup.cdx.payment

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.doAfterSubscribe
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnEvent
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Runs [workflow] for [request] once the caller listens to [events], and turns its outputs into the
 * sdk's events. An interrupted card write is recovered with a Miryo transaction on the same reader.
 */
class RealTmnPaymentInteraction(
  request: TmnPaymentInteractionRequest,
  private val workflow: CardreaderTmnPaymentWorkflow?,
  private val scope: CoroutineScope
) : TmnPaymentInteraction {
  /**
   * A PublishRelay replays nothing, so events are seen only by subscribers present when they are
   * emitted; this is why the workflow starts after the first subscription.
   */
  private val relay = PublishRelay.create<TmnPaymentInteractionEvent>()
  /**
   * compareAndSet lets only the first subscription start the workflow; later subscribers just join
   * the same relay.
   */
  private val started = AtomicBoolean()
  private val props = MutableStateFlow(
    CardreaderTmnPaymentInput(
      action = request.previousFailedTransactionId?.let { CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(it, request.previousFailedProposalId) }
        ?: CardreaderTmnPaymentAction.StartTmnPayment,
      tmnPaymentType = CardreaderTmnPaymentType.valueOf(request.tmnPaymentType.name),
      brandId = request.brandId,
      amountAuthorized = request.amount,
      clientId = request.proposalId,
      miryoData = null
    )
  )

  override val events: Observable<TmnPaymentInteractionEvent> = relay.doAfterSubscribe {
    if (started.compareAndSet(false, true)) {
      if (workflow == null) {
        // With no workflow, the first subscriber receives this error, and nothing else is ever
        // emitted.
        relay.accept(InteractionEvent.FatalError.ErrorStartingInteraction(Readiness.NotReady.NotConnected))
      } else {
        // Outputs that map to null are dropped, and all others go straight to the relay.
        renderWorkflowIn(workflow, scope, props) { output -> toEvent(output)?.let(relay::accept) }
      }
    }
  }

  override fun sendAction(action: InteractionActionApi) {
    when (action) {
      is InteractionAction.Cancel -> props.update { it.copy(action = CardreaderTmnPaymentAction.CancelTmnPayment) }
      TmnPaymentInteractionAction.CancelTmnPaymentRequest ->
        props.update { it.copy(action = CardreaderTmnPaymentAction.CancelTmnPaymentRequest) }
      else -> error("Not an e-money action: $action")
    }
  }

  /**
   * The fixed sourceId marks cancels that come from this method.
   */
  override suspend fun cancel() = sendAction(InteractionAction.Cancel("RealTmnPaymentInteraction.cancel"))

  private fun toEvent(output: CardreaderTmnPaymentOutput): TmnPaymentInteractionEvent? = when (output) {
    is TmnEvent.DisplayRequest -> TmnPaymentInteractionEvent.Request.DisplayRequest(output.displayMessage, output.amount, output.balance)
    is TmnEvent.TmnAuthRequest -> TmnPaymentInteractionEvent.Request.AuthRequest(output.tmnData)
    is TmnEvent.AfterWriteNotify -> TmnPaymentInteractionEvent.CardWriteStarted(output.connectionId, output.transactionId)
    CardreaderTmnPaymentOutput.PaymentCanceled -> TerminalResult.TmnPaymentCanceled
    is TmnPaymentFinished -> {
      // balanceBefore is null whenever there is no Miryo data or no after-write-notify data.
      val balanceBefore = output.miryoData?.afterWriteNotifyData?.balanceBefore
      // A failure after the write started is recovered: the next tap runs the Miryo transaction.
      if (output.miryoData != null && !(output is TmnPaymentFinished.TmnPaymentCompletion && output.transactionResult.isSuccess())) {
        props.update { it.copy(tmnPaymentType = CardreaderTmnPaymentType.Miryo, miryoData = output.miryoData, action = CardreaderTmnPaymentAction.StartTmnPayment) }
      }
      // The Miryo branches mirror the condition above, so a Miryo result is emitted exactly when
      // the props were just switched to recovery.
      when (output) {
        is TmnPaymentFinished.TmnPaymentCompletion ->
          if (output.miryoData != null && !output.transactionResult.isSuccess()) MiryoResult.TmnErrorInMiryo(balanceBefore)
          else TerminalResult.TmnPaymentComplete(output.transactionResult, output.balance, output.serverId)
        is TmnPaymentFinished.Failed.ReaderDisconnected ->
          if (output.miryoData != null) MiryoResult.ReaderBecameUnavailableInMiryo(balanceBefore, false)
          else InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
        is TmnPaymentFinished.Failed.NetworkError ->
          if (output.miryoData != null) MiryoResult.NetworkErrorInMiryo(balanceBefore)
          else TerminalResult.NetworkError(output.transactionId, output.message)
      }
    }
  }

  private fun com.squareup.cardreader.TmnTransactionResult.isSuccess() = this == com.squareup.cardreader.TmnTransactionResult.TMN_RESULT_SUCCESS
}
