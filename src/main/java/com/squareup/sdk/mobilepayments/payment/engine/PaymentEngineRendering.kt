/*
 * Defines every screen the payment engine can ask its host to draw, as one sealed hierarchy of
 * immutable cases. Each case carries only what the screen shows plus callbacks. Calling a callback
 * is how a buyer's or seller's choice re-enters the engine as a workflow action, so a host never
 * changes state directly. PaymentEngineWorkflow.render builds a fresh case on each render from the
 * current PaymentEngineState and wires the callbacks through its RenderContext. Card-present
 * screens pass through as the child EMV workflow's own EmvRendering.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import android.graphics.Bitmap
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.util.Secret

/** What the payment engine shows, with the buyer's and seller's choices. */
sealed class PaymentEngineRendering {

  /**
   * Each callback starts a different tender. Render binds onCardPresent to a move into
   * ProcessingEmv with CHIP input, takes every other callback from the action factory, and has
   * onCancel report UserCanceled.
   */
  data class SelectingMethod(
    val onCardPresent: () -> Unit,
    val onCashEntered: (Money) -> Unit,
    val onCardEntered: (CardDescription, ByteArray) -> Unit,
    val onExternalEntered: (ExternalPaymentDetails) -> Unit,
    val onCardOnFile: (String, String) -> Unit,
    val onPushPayment: (PushPaymentType) -> Unit,
    val onQrScanned: (PushPaymentBuyer) -> Unit,
    val onCancel: () -> Unit,
  ) : PaymentEngineRendering()

  /**
   * A wait screen with no callbacks, so it offers no cancel of its own.
   */
  data class Processing(val reason: ProcessingReason) : PaymentEngineRendering() {
    sealed class ProcessingReason {
      object ReadingCard : ProcessingReason()
      /**
       * card is null for sources that are not cards; the QR-scan tender, for instance, renders
       * Authorizing(null, EXTERNAL, false).
       */
      data class Authorizing(
        val card: CardDescription?,
        val inputMethod: InputMethod,
        val isChip: Boolean,
      ) : ProcessingReason()

      sealed class ProcessingEmoney : ProcessingReason() {
        data class OnlineEmoneyProcessing(val brandId: TmnBrandId) : ProcessingEmoney()
        data class GenericEmoneyProcessing(val brandId: TmnBrandId) : ProcessingEmoney()
      }
    }
  }

  data class RetryableError(
    val reason: RetryableErrorType,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit,
  ) : PaymentEngineRendering()

  /**
   * Only a close is offered. Render wires it to the cancel handler with UserCanceled, so
   * dismissing a fatal error ends the payment as a user cancel.
   */
  data class FatalError(val reason: FatalErrorReason, val onClickClose: () -> Unit) :
    PaymentEngineRendering()

  /**
   * Render shows this for both the Finished and PendingPaymentCreated states.
   */
  object Finished : PaymentEngineRendering()

  /** An e-money (TMN) payment or balance check on the reader. */
  sealed class Emoney : PaymentEngineRendering() {
    data class StartingEmoney(val brandId: TmnBrandId, val isCheckBalance: Boolean) : Emoney()
    data class PaymentReadyForTap(val brandId: TmnBrandId, val onClickCancel: () -> Unit) : Emoney()
    data class PaymentRetap(val brandId: TmnBrandId, val showError: Boolean) : Emoney()
    data class Canceling(val isCheckBalance: Boolean, val brandId: TmnBrandId) : Emoney()
    data class CheckBalanceReadyForTap(val brandId: TmnBrandId, val onClickCancel: () -> Unit) : Emoney()
    /**
     * balance is nullable, so the screen must cope with having no balance to show.
     */
    data class CheckBalanceResult(val brandId: TmnBrandId, val balance: Money?, val onClickDone: () -> Unit) : Emoney()
    data class Miryo(val brandId: TmnBrandId, val balance: Money?, val showUnresolved: Boolean, val onClickCancel: () -> Unit) : Emoney()
  }

  sealed class Success : PaymentEngineRendering() {
    data class EmoneyPaymentProcessingSuccess(val brandId: TmnBrandId, val remainingBalance: Money?) : Success()
    data class EmoneyMiryoPaymentProcessingSuccess(val brandId: TmnBrandId, val remainingBalance: Money?) : Success()
  }

  data class EmoneyRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val onClickCancel: () -> Unit,
    val onClickRetry: () -> Unit,
  ) : PaymentEngineRendering() {
    sealed class EmoneyRetryableErrorReason {
      data class EmoneyNetworkError(val brandId: TmnBrandId, val fallbackAllowed: Boolean) : EmoneyRetryableErrorReason()
      /** The reader's error message, with the balance it showed. */
      data class EmoneyTmnError(val message: TmnMessage, val brandId: TmnBrandId, val fallbackAllowed: Boolean, val remainingBalance: Money?) :
        EmoneyRetryableErrorReason()
    }
  }

  /**
   * The brand sits on the error itself, so every reason, including the two objects with no data,
   * is shown for a known brand.
   */
  data class EmoneyFatalError(
    val brandId: TmnBrandId,
    val reason: EmoneyFatalErrorReason,
    val onClickClose: () -> Unit,
  ) : PaymentEngineRendering() {
    sealed class EmoneyFatalErrorReason {
      data class MiryoCurrentBalanceMessage(val balance: Money?) : EmoneyFatalErrorReason()
      object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()
      object CardReaderRemoved : EmoneyFatalErrorReason()
    }
  }

  /** An EBT swipe's PIN, entered on the secure-touch pad. */
  data class EbtPin(
    val onPinDigitSelected: (Secret<Int>) -> Unit,
    val onPinCleared: () -> Unit,
    val onPinSubmitted: () -> Unit,
    val onPinSkipped: () -> Unit,
    val onCancel: () -> Unit,
  ) : PaymentEngineRendering()

  /** A push payment: the buyer scans [qrCode], which holds [transactionId], and pays from their own device. */
  data class PushPayment(val transactionId: String, val qrCode: Bitmap, val onCancel: () -> Unit) : PaymentEngineRendering()

  /** A card-present payment on the readers, as the EMV workflow shows it, and its cancel. */
  data class Emv(val rendering: EmvRendering, val onCancel: () -> Unit) : PaymentEngineRendering()
}
