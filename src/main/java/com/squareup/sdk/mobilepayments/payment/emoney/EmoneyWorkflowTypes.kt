package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/** An e-money (TMN) payment or balance check on the reader. */
interface EmoneyWorkflow : Workflow<EmoneyWorkflowProps, EmoneyWorkflowOutput, PaymentEngineRendering>

enum class EmoneyRequestType { CHECK_BALANCE, PAYMENT_PROCESSING }

sealed class EmoneyWorkflowProps(val requestType: EmoneyRequestType) {
  abstract val brandId: TmnBrandId

  data class EmoneyCheckBalanceProps(override val brandId: TmnBrandId, val currency: String?) :
    EmoneyWorkflowProps(EmoneyRequestType.CHECK_BALANCE)
}

sealed class EmoneyWorkflowState {
  data class Starting(
    val previousFailedProposalId: String? = null,
    val previousFailedTransactionId: String? = null,
  ) : EmoneyWorkflowState()

  data class InTmnPayment(
    val tmnPaymentInteraction: TmnPaymentInteraction,
    val proposalId: String,
  ) : EmoneyWorkflowState()
}

sealed class EmoneyWorkflowOutput {
  object CheckBalanceComplete : EmoneyWorkflowOutput()
  object CheckBalanceCancel : EmoneyWorkflowOutput()
  object PaymentProcessingStarted : EmoneyWorkflowOutput()
  object PaymentProcessingReaderCancel : EmoneyWorkflowOutput()
  object ResetPaymentProposalIdempotencyKey : EmoneyWorkflowOutput()
  data class MiryoStateChanged(val isInMiryo: Boolean) : EmoneyWorkflowOutput()

  sealed class PaymentInteractionError : EmoneyWorkflowOutput() {
    data class ReaderBecameUnavailableForTmn(val reason: Readiness.NotReady) : PaymentInteractionError()
  }
}

/** A reader amount or balance string ("1,000" and the like) as money in [currency]. */
fun String.toMoney(currency: String?): Money =
  Money(filter { it.isDigit() }.ifEmpty { "0" }.toLong(), currency)
