/*
 * Runs an e-money balance check: it starts out waiting for a tap, listens to the reader
 * interaction's events, and then moves to a read balance or a failure, or asks the parent to
 * cancel. render turns each state into the matching screen and wires cancel, done and retry to
 * outputs. Retry is left to the parent, because this workflow has no state that restarts the read.
 * No snapshot is kept, so a restored workflow starts again at WaitingForTap.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow

/** Reads an e-money card's balance on the reader. */
interface EmoneyCheckBalanceWorkflow : Workflow<EmoneyCheckBalanceInput, EmoneyCheckBalanceOutput, PaymentEngineRendering>

data class EmoneyCheckBalanceInput(
  val brandId: TmnBrandId,
  val currency: String?,
  val tmnPaymentInteraction: TmnPaymentInteraction,
)

sealed class EmoneyCheckBalanceOutput {
  object Complete : EmoneyCheckBalanceOutput()
  object RetryCheckBalance : EmoneyCheckBalanceOutput()
  object Cancel : EmoneyCheckBalanceOutput()
}

sealed class EmoneyCheckBalanceState {
  object WaitingForTap : EmoneyCheckBalanceState()
  data class BalanceRead(val balance: Money?) : EmoneyCheckBalanceState()
  data class Failed(val reason: EmoneyRetryableErrorReason) : EmoneyCheckBalanceState()
}

@ContributesBinding(LoggedInScope::class)
class RealEmoneyCheckBalanceWorkflow @Inject constructor() :
  StatefulWorkflow<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput, PaymentEngineRendering>(),
  EmoneyCheckBalanceWorkflow {

  /**
   * Ignores any snapshot, since snapshotState never writes one.
   */
  override fun initialState(props: EmoneyCheckBalanceInput, snapshot: Snapshot?): EmoneyCheckBalanceState =
    EmoneyCheckBalanceState.WaitingForTap

  override fun render(
    renderProps: EmoneyCheckBalanceInput,
    renderState: EmoneyCheckBalanceState,
    context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>,
  ): PaymentEngineRendering {
    // The Rx events are buffered on their way into a Flow, so events that arrive faster than the
    // workflow handles them are queued rather than dropped. The key names the worker across
    // renders.
    context.runningWorker(
      renderProps.tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      "check-balance-events",
    ) { event ->
      action("on-check-balance-event") {
        when (event) {
          is TerminalResult.TmnPaymentComplete -> state =
            if (event.transactionResult == TmnTransactionResult.TMN_RESULT_SUCCESS) {
              // A null balance from the reader stays null. Otherwise only its digits are kept, so
              // "1,000" becomes an amount of 1000 in props.currency.
              EmoneyCheckBalanceState.BalanceRead(event.balance?.toMoney(props.currency))
            } else {
              EmoneyCheckBalanceState.Failed(
                EmoneyRetryableErrorReason.EmoneyTmnError(TmnMessage.TMN_MSG_COMMON_ERROR, props.brandId, false, null),
              )
            }
          is TerminalResult.NetworkError ->
            state = EmoneyCheckBalanceState.Failed(EmoneyRetryableErrorReason.EmoneyNetworkError(props.brandId, false))
          // A cancel from the reader leaves the state as it is and only emits Cancel to the
          // parent.
          TerminalResult.TmnPaymentCanceled -> setOutput(EmoneyCheckBalanceOutput.Cancel)
          else -> Unit
        }
      }
    }
    // Built once per render and shared by the ready-for-tap and failed screens, so both cancel the
    // same way.
    val cancel = context.eventHandler("on-check-balance-cancel") { setOutput(EmoneyCheckBalanceOutput.Cancel) }
    return when (renderState) {
      EmoneyCheckBalanceState.WaitingForTap ->
        PaymentEngineRendering.Emoney.CheckBalanceReadyForTap(renderProps.brandId, cancel)
      is EmoneyCheckBalanceState.BalanceRead -> PaymentEngineRendering.Emoney.CheckBalanceResult(
        renderProps.brandId,
        renderState.balance,
        context.eventHandler("on-check-balance-done") { setOutput(EmoneyCheckBalanceOutput.Complete) },
      )
      is EmoneyCheckBalanceState.Failed -> PaymentEngineRendering.EmoneyRetryableError(
        renderState.reason,
        cancel,
        context.eventHandler("on-check-balance-retry") { setOutput(EmoneyCheckBalanceOutput.RetryCheckBalance) },
      )
    }
  }

  /**
   * No state survives a restore; the workflow always restarts from initialState.
   */
  override fun snapshotState(state: EmoneyCheckBalanceState): Snapshot? = null
}
