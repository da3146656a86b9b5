package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.CardSwiped
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/** The EBT card swiped for the refund, and its account, whose PIN is collected. */
data class EbtRefundWorkflowProps(val cardSwiped: CardSwiped, val ebtAccountType: EbtAccountType)

sealed class EbtRefundWorkflowState {
  class CollectingPin(
    val cardSwiped: CardSwiped,
    val ebtAccountType: EbtAccountType,
    val interaction: EmvPaymentInteraction,
    /** Whether the reader asked for the PIN, so that its digits are entered. */
    val pinRequested: Boolean = false,
  ) : EbtRefundWorkflowState()

  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowState()

  object EbtRefundWorkflowComplete : EbtRefundWorkflowState()
}

sealed class EbtRefundWorkflowOutput {
  object EbtRefundCanceled : EbtRefundWorkflowOutput()

  data class EbtRefundDestinationId(val destinationId: String) : EbtRefundWorkflowOutput()

  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowOutput()
}
