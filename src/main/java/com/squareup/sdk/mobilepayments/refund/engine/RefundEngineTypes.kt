/*
 * Defines what the refund engine runs on: the refunds to make, its states, outputs, error reasons
 * and log events, the action that turns a successful swipe into a refund destination, and a reader
 * type mapping. The engine starts in InitialState, moves to RepeatBillRefundCardData once a card
 * is read, and renders RefundApproved, RefundFailed and RefundRetryableError as its end or retry
 * screens.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.CardSwiped
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.ReaderType
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/**
 * Every entry becomes one server call, in list order, and all go to the same card; a single
 * UNLINKED_REFUND entry anywhere in the list makes the engine read a card first.
 */
data class RefundEngineProperties(val apiParams: List<RefundApiParams>)

/** One refund to make: of the payment [paymentId], or unlinked when it is null, of [amountMoney] to the card taken. */
data class RefundApiParams(val idempotencyKey: String, val paymentId: String?, val refundType: RefundType, val amountMoney: Money? = null)

/**
 * The engine checks only for UNLINKED_REFUND; a PAYMENT_REFUND needs no card.
 */
enum class RefundType { PAYMENT_REFUND, UNLINKED_REFUND }

sealed class RefundEngineState {
  /**
   * requestCardDetails is set by initialState; ebtCardSwiped, once set, makes rendering run the
   * EBT PIN child instead of waiting for a swipe.
   */
  data class InitialState(
    val skipVerification: Boolean,
    val requestCardDetails: Boolean,
    val isRetrievingCardDetails: Boolean,
    /** The EBT card swiped whose PIN is being collected. */
    val ebtCardSwiped: CardSwiped? = null,
  ) : RefundEngineState()

  /**
   * destinationId holds the card's swipe data as Base64 text; rendering this state starts the
   * refunds with it.
   */
  data class RepeatBillRefundCardData(val skipVerification: Boolean, val destinationId: String) : RefundEngineState()

  object SwipeCardRefundCardData : RefundEngineState()

  /**
   * Keyed by each refund's payment_id, as the engine builds the map.
   */
  data class RefundApproved(val refunds: Map<String, PaymentRefund>) : RefundEngineState()

  data class RefundFailed(val reason: RefundFatalErrorReason) : RefundEngineState()

  /**
   * Keeps the state the network error arose from alongside its reason.
   */
  data class RefundRetryableError(
    val reason: RefundRetryableErrorReason.RetryableNetworkErrorReason,
    val previousState: RefundEngineState,
  ) : RefundEngineState()
}

sealed class RefundEngineOutput {
  sealed class Result : RefundEngineOutput() {
    data class Canceled(val canceledReason: CanceledReason) : Result() {
      sealed class CanceledReason {
        object UserCanceled : CanceledReason()
      }
    }

    data class Finished(val refunds: Map<String, PaymentRefund>, val additionalDetails: Any?) : Result()
  }

  sealed class Event : RefundEngineOutput() {
    data class FatalError(val reason: RefundFatalErrorReason, val errors: List<Error>) : Event()
  }
}

sealed class RefundFatalErrorReason {
  object ServerError : RefundFatalErrorReason()

  object PinCollectionFailed : RefundFatalErrorReason()
}

sealed class RefundRetryableErrorReason {
  object RetryableNetworkErrorReason : RefundRetryableErrorReason()
}

sealed class RefundAppLogEvent : MobilePaymentsSdkLogEvent {
  data class RefundCancelEvent(
    val idempotencyKey: String,
    val canceledReason: RefundEngineOutput.Result.Canceled.CanceledReason,
  ) : RefundAppLogEvent()

  data class RefundSuccessEvent(val idempotencyKey: String, val refundType: String, val refund: PaymentRefund) :
    RefundAppLogEvent()

  data class RefundFailureEvent(val idempotencyKey: String, val refundFailureReason: RefundFatalErrorReason) :
    RefundAppLogEvent()
}

sealed class RefundWorkflowLogEvent : MobilePaymentsSdkLogEvent {
  data class ActionInWrongState(val actionName: String, val state: String) : RefundWorkflowLogEvent()
}

/** Reads a swiped card's data and goes on with it as the refund's destination. */
object ReadingCardData {
  fun from(
    swipe: SwipeEvent.SuccessfulSwipe,
    base64Encoder: Base64Encoder,
  ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> = action("readingCardData") {
    // Replaces the whole state, so InitialState's flags are dropped; skipVerification goes back to
    // false and the next render starts the refunds.
    state = RefundEngineState.RepeatBillRefundCardData(skipVerification = false, destinationId = base64Encoder.encode(swipe.data.toByteArray()))
  }
}

/** Magstripe-only readers apart from smart readers. */
internal fun CardreaderType.toReaderType(): ReaderType =
  if (this == CardreaderType.R4) ReaderType.MAGSTRIPE else ReaderType.SMART_READER
