/*
 * Declares why a payment ends or can be retried. FatalErrorReason groups ending causes by source
 * (order, EBT, reader, server and client), and DeclinedCard is declared at top level as one more.
 * RetryableErrorReason splits retryable causes into reader and network ones. RetryableErrorType
 * wraps a reader or network reason, or stands for re-entering an EBT PIN, for the engine to show.
 * Both reason hierarchies offer toLogString for logging.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.CountryCode
import com.squareup.cardreader.CardDescription
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType

/** Why a payment ended with an error. */
sealed class FatalErrorReason {
  /**
   * Order-level failures sit directly under FatalErrorReason, outside any source group.
   */
  object OrderVersionBehindLatest : FatalErrorReason()
  object OrderTotalMismatch : FatalErrorReason()

  sealed class EbtFatalErrorReason : FatalErrorReason() {
    object EbtEligibilityCheckFailed : EbtFatalErrorReason()
  }

  sealed class ReaderFatalErrorReason : FatalErrorReason() {
    object CardReaderRemoved : ReaderFatalErrorReason()
    object ChipCardSwiped : ReaderFatalErrorReason()
    object LethalityNotCompliant : ReaderFatalErrorReason()
    /**
     * Both country codes are nullable, so the error can still be raised when either one is
     * unknown.
     */
    data class TmsNotCompliant(val accountCountryCode: CountryCode?, val tmsCountryCode: String?) :
      ReaderFatalErrorReason()
    object EmbeddedCardReaderLimitExceeded : ReaderFatalErrorReason()
    /**
     * readerCardActionRequired defaults to None when the reader asked nothing of the buyer.
     */
    data class CanceledByReader(
      val terminatedReason: TerminatedReason,
      val readerCardActionRequired: ReaderCardActionRequired = ReaderCardActionRequired.None,
    ) : ReaderFatalErrorReason() {
      /** What the reader asked of the buyer when it ended the payment (the reader's card actions). */
      enum class ReaderCardActionRequired {
        /**
         * The values follow the reader's card actions; None stands for no action.
         */
        None, ContactlessPresentOnlyOne, InsertFromContactless, ContactlessUnlockPhoneToPay, ContactlessSeePhone,
        ContactlessErrorTryAgain, ContactlessErrorTryAnotherCard, RequestTap, SwipeAgain, InsertCard, ReinsertCard,
        ContactlessCardLimitExceededTryAnotherCard, ContactlessLimitExceededInsertCard, RequestSwipeTechnical,
        RequestSwipeScheme, IssuerRequestedPresentCardAgain,
      }
    }
  }

  /**
   * Session expiry needs no data, while an authorization error keeps the server's Error.
   */
  sealed class ServerFatalErrorReason : FatalErrorReason() {
    object SessionExpired : ServerFatalErrorReason()
    data class PaymentAccountAuthorizationError(val error: Error) : ServerFatalErrorReason()
  }

  sealed class ClientFatalErrorReason : FatalErrorReason() {
    data class InvalidRequestError(val error: Error) : ClientFatalErrorReason()
    object InvalidHieroglyphKey : ClientFatalErrorReason()
    /**
     * Carries free text for errors the other cases don't cover.
     */
    data class ErrorWithCustomMessage(val message: String) : ClientFatalErrorReason()
  }

  /**
   * Uses toString: data classes print their fields, while plain objects such as SessionExpired
   * print their class name and a hash.
   */
  fun toLogString(): String = toString()
}

/**
 * As a data class with a ByteArray field, its equals and hashCode compare readerInputData by
 * reference, not by content.
 */
data class DeclinedCard(
  val card: CardDescription?,
  val errors: List<Error>,
  val readerInputData: ByteArray?,
) : FatalErrorReason()

/** Why a payment can be tried again. */
sealed class RetryableErrorReason {
  /**
   * Reader errors ask the buyer to handle the card differently, such as swiping, inserting or
   * reinserting it.
   */
  sealed class RetryableReaderErrorReason : RetryableErrorReason() {
    object RequestFallbackSwipeScheme : RetryableReaderErrorReason()
    object RequestFallbackSwipeTechnical : RetryableReaderErrorReason()
    object RequestTechnicalFallbackButNoSwipeReaderAvailable : RetryableReaderErrorReason()
    data class FailedSwipe(val fallbackType: FallbackType) : RetryableReaderErrorReason()
    object CardLeftInReaderRequestReinsertion : RetryableReaderErrorReason()
    object ContactlessRequestInsertion : RetryableReaderErrorReason()
    object InsertionRequired : RetryableReaderErrorReason()
    object CardRemovedBeforeAuth : RetryableReaderErrorReason()
    object RequestReinsertion : RetryableReaderErrorReason()
    object ContactlessSeePhoneForInstructions : RetryableReaderErrorReason()
  }

  /**
   * Network and server failures are kept apart from reader ones, so RetryableErrorType can wrap
   * them as NetworkError.
   */
  sealed class RetryableNetworkErrorReason : RetryableErrorReason() {
    object NetworkError : RetryableNetworkErrorReason()
    object ServerError : RetryableNetworkErrorReason()
  }

  /**
   * Uses toString, so object reasons print their class name and a hash, while FailedSwipe prints
   * its fallback type.
   */
  fun toLogString(): String = toString()
}

/** The retryable error the payment engine shows: from the reader, the network, or an EBT PIN. */
sealed class RetryableErrorType

/**
 * Each wrapper accepts only its matching reason group, so a network reason cannot become a
 * ReaderError.
 */
data class ReaderError(val retryableErrorReason: RetryableErrorReason.RetryableReaderErrorReason) :
  RetryableErrorType()

data class NetworkError(val reason: RetryableErrorReason.RetryableNetworkErrorReason) :
  RetryableErrorType()

/**
 * Needs no reason, because the buyer only re-enters the EBT PIN.
 */
object EbtPinReEnter : RetryableErrorType()
