/*
 * Declares the messages sent to a reader's payment feature and the outputs it reports, with the
 * card and EMV application types they carry. EmvPaymentFeatureOutput groups what the reader
 * reports during a payment, while PaymentFeatureResult answers any single input with a
 * PaymentResult. CardDescription holds the full card details, and toCardInfo narrows them to brand
 * and last four digits for the PIN pad.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput

sealed interface PaymentFeatureMessage : ReaderInput {
  data class InitializePaymentFeature(val mcc: Int, val currencyCode: Int) : PaymentFeatureMessage
  data object CheckCardPresence : PaymentFeatureMessage

  data class StartEmvPaymentInteraction(
    val amountAuthorized: Long,
    val currentTimeMillis: Long,
    val contactlessEnabled: Boolean,
    val swipeEnabled: Boolean
  ) : PaymentFeatureMessage

  /**
   * The store-and-forward start takes only amount and time, with no contactless or swipe switches.
   */
  data class StartStoreAndForwardEmvPaymentInteraction(
    val amountAuthorized: Long,
    val currentTimeMillis: Long
  ) : PaymentFeatureMessage

  /**
   * The loyalty id is a ByteArray in a plain class, so equality is by reference.
   */
  class StartVasOnly(val merchantLoyaltyId: ByteArray) : PaymentFeatureMessage
  data class CancelPayment(val sourceId: String) : PaymentFeatureMessage
  /**
   * ARPC data is a List<Byte>, so two messages with the same bytes are equal.
   */
  data class ProcessARPC(val data: List<Byte>) : PaymentFeatureMessage
  data class SelectAccountType(val account: PaymentAccountType) : PaymentFeatureMessage
  data class SelectApplication(val application: EmvApplication) : PaymentFeatureMessage

  /** Turns the chip slot off (or on again), e.g. while a test robot drives the reader. */
  data class SetDipSlotEnabled(val enabled: Boolean) : PaymentFeatureMessage

  /** Asks whether the reader overrides what its card-presence sensor says. */
  data object RequestCardPresenceOverride : PaymentFeatureMessage
}

sealed interface PaymentFeatureOutput : ReaderOutput {
  /** The reader's answer to a [message] it was sent. */
  data class PaymentFeatureResult(
    val message: ReaderInput,
    val paymentResult: PaymentResult
  ) : PaymentFeatureOutput

  /**
   * Error is the only value beyond the four call outcomes that HceResult and ScrResult also have.
   */
  enum class PaymentResult { Success, CallUnexpected, InvalidParameter, NotInitialized, Error }

  enum class CardAction {
    None,
    ContactlessPresentOnlyOne,
    InsertFromContactless,
    ContactlessUnlockPhoneToPay,
    ContactlessSeePhone,
    ContactlessErrorTryAgain,
    ContactlessErrorTryAnotherCard,
    RequestTap,
    SwipeAgain,
    InsertCard,
    ReinsertCard,
    ContactlessCardLimitExceededTryAnotherCard,
    ContactlessLimitExceededInsertCard,
    RequestSwipeTechnical,
    RequestSwipeScheme,
    IssuerRequestedPresentCardAgain,
  }

  sealed interface EmvPaymentFeatureOutput : PaymentFeatureOutput {
    data class OnCardPresenceChanged(val present: Boolean) : EmvPaymentFeatureOutput

    /**
     * Both cardAction and stdMsg have a None value, so either can ask for nothing.
     */
    data class OnCardActionRequired(
      val cardAction: CardAction,
      val stdMsg: StandardPaymentMessage
    ) : EmvPaymentFeatureOutput

    data class OnAccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: List<String>,
      val applicationId: String
    ) : EmvPaymentFeatureOutput

    data class OnApplicationSelectionRequired(
      val applications: List<EmvApplication>
    ) : EmvPaymentFeatureOutput

    /**
     * cardDescription is nullable here, unlike in the auth requests and swipe passthrough, so a
     * completion can arrive without card details.
     */
    data class OnPaymentComplete(
      val onPaymentCompleteResult: OnPaymentCompleteResult,
      val paymentData: List<Byte>,
      val cardDescription: CardDescription?,
      val approvedOffline: Boolean,
      val cardAction: CardAction,
      val stdMsg: StandardPaymentMessage
    ) : EmvPaymentFeatureOutput

    /**
     * The contact and contactless auth requests have the same fields but are separate types, so a
     * handler tells them apart by type alone.
     */
    data class OnEmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    data class OnContactlessEmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    data class OnSwipePassthrough(
      val swipeData: List<Byte>,
      val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    data class OnCardholderNameReceived(val name: String) : EmvPaymentFeatureOutput
    data class OnAudioVisualRequest(val audioVisualId: Int) : EmvPaymentFeatureOutput
    /**
     * vasProtocol and merchantLoyaltyData default to 0 and an empty list, so a response can be
     * built from vasResult and data alone.
     */
    data class OnVasResponse(
      val vasResult: Int,
      val data: List<Byte>,
      val vasProtocol: Int = 0,
      val merchantLoyaltyData: List<Byte> = emptyList()
    ) : EmvPaymentFeatureOutput
    data class OnSwipeTranslationRequest(val swipeData: List<Byte>) : EmvPaymentFeatureOutput
    data object OnPaymentProcessingStarted : EmvPaymentFeatureOutput

    enum class OnPaymentCompleteResult {
      SuccessIccApprove,
      SuccessIccApproveWithSignature,
      SuccessMagstripe,
      SuccessMagstripeSchemeFallback,
      SuccessMagstripeTechnicalFallback,
      TimedOut,
      FailureIccReverse,
      FailureIccDecline,
      Terminated,
    }

    /** The standard EMV message the reader asks to be shown. */
    enum class StandardPaymentMessage {
      None,
      UseChipReader,
      PresentCardAgain,
      ProcessingError,
      CardReadError,
      Declined,
    }
  }
}

enum class CardBrand {
  VISA,
  MASTERCARD,
  AMERICAN_EXPRESS,
  DISCOVER,
  DINERS_CLUB,
  JCB,
  UNION_PAY,
  INTERAC,
  EFTPOS,
  EBT,
  UNKNOWN,
}

/** The card the reader saw. */
data class CardDescription(
  val cardBrand: CardBrand,
  val last4: String? = null,
  val cardholderName: String? = null,
  val emvApplicationName: String? = null,
  val emvApplicationId: List<Byte>? = null
)

/** The card as the PIN pad shows it. */
data class CardInfo(val brand: CardBrand, val last4: String?)

/**
 * Drops the cardholder name and EMV application fields, keeping only the brand and last4; last4
 * may stay null.
 */
fun CardDescription.toCardInfo(): CardInfo = CardInfo(cardBrand, last4)

data class EmvApplication(val label: String, val applicationIdentifier: String)

enum class PaymentAccountType { Default, Savings, Checking, Credit }
