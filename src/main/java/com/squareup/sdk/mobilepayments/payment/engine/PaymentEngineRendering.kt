package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering

/** What the payment engine shows, with the buyer's and seller's choices. */
sealed class PaymentEngineRendering {

  data class SelectingMethod(
    val onCardPresent: () -> Unit,
    val onCashEntered: (Money) -> Unit,
    val onCardEntered: (CardDescription, ByteArray) -> Unit,
    val onExternalEntered: (ExternalPaymentDetails) -> Unit,
    val onCardOnFile: (String, String) -> Unit,
    val onCancel: () -> Unit,
  ) : PaymentEngineRendering()

  data class Processing(val reason: ProcessingReason) : PaymentEngineRendering() {
    sealed class ProcessingReason {
      object ReadingCard : ProcessingReason()
      data class Authorizing(
        val card: CardDescription?,
        val inputMethod: InputMethod,
        val isChip: Boolean,
      ) : ProcessingReason()
    }
  }

  data class RetryableError(
    val reason: RetryableErrorType,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit,
  ) : PaymentEngineRendering()

  data class FatalError(val reason: FatalErrorReason, val onClickClose: () -> Unit) :
    PaymentEngineRendering()

  object Finished : PaymentEngineRendering()

  /** A card-present payment on the readers, as the EMV workflow shows it. */
  data class Emv(val rendering: EmvRendering) : PaymentEngineRendering()
}
