/*
 * Tracks whether the card in the reader is stale by listening to the reader's EMV payment outputs
 * and recording card insertion and removal. When a payment completes, a card that is still dipped
 * is marked stale unless the payment state is NameOffDip. The rendering is just the stale flag,
 * and the state is not snapshotted.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.payment.PaymentState
import com.squareup.cdx.payment.PaymentState.InTransaction.NameOffDip
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/**
 * Renders whether a dipped card is stale, driven by card presence changes and payment completion.
 */
internal class StaleDipWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val initialDipState: Boolean,
  private val logger: StateLogger,
  private val paymentState: StateFlow<PaymentState>,
) : StatefulWorkflow<Unit, StaleDipState, Unit, Boolean>() {

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ) = StaleDipState(initialDipState, false)

  override fun render(
    renderProps: Unit,
    renderState: StaleDipState,
    context: RenderContext<Unit, StaleDipState, Unit>
  ): Boolean {
    logger.onRendered(renderState)

    // The fixed key keeps one subscription running across renders instead of restarting it on each
    // render.
    context.runningWorker(
      worker = messenger.responses.ofType(EmvPaymentFeatureOutput::class.java).asFlow()
        .filter { it is EmvPaymentFeatureOutput.OnPaymentComplete || it is OnCardPresenceChanged }
        .asWorker(),
      key = "staledip"
    ) { output ->
      return@runningWorker when (output) {
        is OnCardPresenceChanged -> action("on-card-presence-changed") {
          // Insertion marks the card dipped but keeps any existing stale flag. Removal clears both
          // flags, so a stale dip lasts until the card is pulled.
          if (output.present) state = state.copy(true)
          else state = state.copy(false, false)
        }
        is EmvPaymentFeatureOutput.OnPaymentComplete -> action("on-payment-complete") {
          // After payment completes, a card still dipped is stale, unless the payment state is
          // NameOffDip.
          state = state.copy(staleDip = state.cardDipped && paymentState.value != NameOffDip)
        }
        else -> WorkflowAction.noAction()
      }
    }

    return renderState.staleDip
  }

  /**
   * Because there is no snapshot, a restored workflow starts again from initialDipState with
   * staleDip false.
   */
  override fun snapshotState(state: StaleDipState): Snapshot? = null
}
