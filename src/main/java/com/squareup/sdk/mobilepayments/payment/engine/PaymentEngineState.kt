/*
 * Models where the payment engine stands in a payment as a sealed state hierarchy, with further
 * subclasses declared at top level in this package. Subtypes of InPayment carry isCancelable:
 * AuthorizingWithServer always passes false, ProcessingEmv takes the value from its argument, and
 * the rest keep the default of true. EbtPinState records the last action on the EBT PIN pad, and
 * the transition code uses it to grow or empty the entered PIN.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.util.Secret

/** Where a payment stands in the payment engine. */
sealed class PaymentEngineState {

  data class FatalError(val reason: FatalErrorReason, val authResponse: AuthResponse?) :
    PaymentEngineState()

  sealed class InPayment(val isCancelable: Boolean = true) : PaymentEngineState() {
    data class AuthorizingWithServer(val createPaymentParameters: CreatePaymentParameters) :
      InPayment(isCancelable = false)

    object CollectingManualCardEntry : InPayment()

    /**
     * A class rather than an object, but equals accepts any instance and hashCode is a constant 0,
     * so each new WaitingForMethodSelection() compares equal to the previous one.
     */
    class WaitingForMethodSelection : InPayment() {
      override fun equals(other: Any?) = other is WaitingForMethodSelection
      override fun hashCode() = 0
    }

    sealed class Processing(isCancelable: Boolean) : InPayment(isCancelable) {
      object ProcessingCash : Processing(true)

      data class ProcessingEmv(
        val inputMethod: InputMethod? = null,
        private val cancelable: Boolean = true,
        val emoneyMiryoState: EmoneyMiryoState = InProgress,
      ) : Processing(cancelable) {
        /**
         * Render uses this form as ProcessingEmv(InputMethod.CHIP, true); it leaves
         * emoneyMiryoState at InProgress.
         */
        constructor(inputMethod: InputMethod, isCancelable: Boolean) :
          this(inputMethod, cancelable = isCancelable)
      }
    }
  }

  /**
   * Used in error text such as getCardPaymentSourceDataForOfflinePayload's; data-class states
   * print all their fields.
   */
  fun toLogString(): String = toString()
}

data class ProcessingEbtSecureTouch(
  val authResponse: AuthResponse,
  val offlinePaymentPayload: Boolean,
  val sourceData: SwipeSourceData,
) : PaymentEngineState.InPayment()

/** The EBT account type asked of the buyer before the PIN. */
data class WaitingForUserSelectTenderAccountType(val authResponse: AuthResponse?) :
  PaymentEngineState.InPayment()

/** The EBT PIN being entered on the secure-touch pad, with the digits entered so far. */
data class EnteringEbtPin(
  val authResponse: AuthResponse,
  val ebtPinState: EbtPinState,
  val hasSkipper: Boolean,
  val pin: Secret<String> = Secret(""),
) : PaymentEngineState.InPayment()

/** An EBT swipe waiting for its PIN pad. */
data class PreparingEbtPin(val sourceData: SwipeSourceData) : PaymentEngineState.InPayment()

/**
 * Not an InPayment, so it has no isCancelable.
 */
data class RetryableError(
  val retryableErrorReason: RetryableErrorType,
  val authResponse: AuthResponse?,
) : PaymentEngineState()

object InitializedForCheckBalance : PaymentEngineState()

object InitializingMethodAvailability : PaymentEngineState()

object Finished : PaymentEngineState()

object PendingPaymentCreated : PaymentEngineState()

data class IssuingRefund(val refundPaymentDetails: Any?) : PaymentEngineState()

/** An e-money payment is [InProgress] until the reader reports miryo, a transaction left unfinished. */
sealed class EmoneyMiryoState {
  object InMiryo : EmoneyMiryoState()
}

object InProgress : EmoneyMiryoState()

sealed class EbtPinState

object SubmittedPin : EbtPinState()

object ClearingPin : EbtPinState()

/**
 * transitionToEnteringEbtPin appends the digit, so a pin of "12" with digit 3 becomes "123".
 * ClearingPin resets the pin to empty.
 */
data class SelectingPinDigit(val digit: Int) : EbtPinState()
