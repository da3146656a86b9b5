/*
 * Watches a reader interaction during Miryo, the case where a card write was interrupted, and
 * reports what the reader decided. It holds no state of its own. Every render reads the props
 * again, shows the Miryo screen with the brand, balance and unresolved flag, and listens for the
 * reader's display requests. Of its outputs, it emits only MoneyMoved, NoMoneyMoved and Cancel.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow

/** A payment whose card write was interrupted (Miryo): the buyer taps the same card again. */
interface EmoneyMiryoWorkflow : Workflow<EmoneyMiryoProps, EmoneyMiryoOutput, PaymentEngineRendering>

/**
 * balance and shouldShowUnresolved go straight into the screen built by render.
 */
data class EmoneyMiryoProps(
  val tmnPaymentInteraction: TmnPaymentInteraction,
  val money: Money,
  val brandId: TmnBrandId,
  val balance: Money?,
  val shouldShowUnresolved: Boolean,
  val hasValidReaderConnected: Boolean,
)

sealed class EmoneyMiryoOutput {
  data class NoMoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()
  data class MoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()
  object StartMiryoOnReader : EmoneyMiryoOutput()
  object Restart : EmoneyMiryoOutput()
  object Cancel : EmoneyMiryoOutput()
  data class CancelMiryoAfterRetryableError(val reason: EmoneyRetryableErrorReason) : EmoneyMiryoOutput()
  data class CancelMiryoAfterFatalError(val reason: EmoneyFatalErrorReason) : EmoneyMiryoOutput()
}

/** Turns the reader's Miryo results into outputs; the retap itself is the parent's AuthRequest. */
@ContributesBinding(LoggedInScope::class)
class RealEmoneyMiryoWorkflow @Inject constructor() :
  StatelessWorkflow<EmoneyMiryoProps, EmoneyMiryoOutput, PaymentEngineRendering>(), EmoneyMiryoWorkflow {

  override fun render(
    renderProps: EmoneyMiryoProps,
    context: RenderContext<EmoneyMiryoProps, EmoneyMiryoOutput>,
  ): PaymentEngineRendering {
    // Buffers the interaction's Rx events into a Flow-backed worker keyed "miryo-events".
    context.runningWorker(
      renderProps.tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      "miryo-events",
    ) { event ->
      action("on-miryo-event") {
        // Only display requests matter here; every other event passes through as a no-op action.
        if (event is DisplayRequest) {
          when (event.displayMessage) {
            // The whole display request goes out with the result, so the parent also receives the
            // reader's message.
            TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS -> setOutput(EmoneyMiryoOutput.MoneyMoved(event))
            TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE -> setOutput(EmoneyMiryoOutput.NoMoneyMoved(event))
            else -> Unit
          }
        }
      }
    }
    // The cancel handler emits Cancel; no reader call is made from here.
    return PaymentEngineRendering.Emoney.Miryo(
      brandId = renderProps.brandId,
      balance = renderProps.balance,
      showUnresolved = renderProps.shouldShowUnresolved,
      onClickCancel = context.eventHandler("on-miryo-cancel") { setOutput(EmoneyMiryoOutput.Cancel) },
    )
  }
}
