package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.util.Secret
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import java.util.UUID
import logcat.logcat

private typealias EngineUpdater =
  SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>

/** A tender other than a card: a push payment the buyer makes from their own device. */
sealed class Tender

/** [transactionId] names the push payment that the buyer's QR code scan pays. */
data class AsyncTransactionTender(val pushPaymentType: PushPaymentType, val transactionId: String = UUID.randomUUID().toString()) : Tender()

data class QrScanTender(val pushPaymentBuyer: PushPaymentBuyer) : Tender()

/** The payment waits for a push-payment tender to be paid. */
data class CollectingTender(val tender: Tender) : PaymentEngineState.InPayment()

/** The buyer skipped the PIN. */
object Skipped : EbtPinState()

internal fun log(message: () -> String) = logcat("PaymentEngine", message = message)

internal fun EngineUpdater.transitionToManualEntry() {
  state = PaymentEngineState.InPayment.CollectingManualCardEntry
}

internal fun EngineUpdater.addTender(tender: Tender) {
  state = CollectingTender(tender)
}

internal fun EngineUpdater.transitionToInitializingPaymentEngine() {
  state = InitializingMethodAvailability
}

internal fun EngineUpdater.transitionToEnteringEbtPin(
  ebtAccountTypeSelectionResponse: AuthResponse,
  ebtPinState: EbtPinState,
  hasSkipper: Boolean
) {
  // A digit adds to the digits entered so far, and a clear drops them.
  val pin = (state as? EnteringEbtPin)?.pin?.value.orEmpty()
  state = EnteringEbtPin(
    ebtAccountTypeSelectionResponse, ebtPinState, hasSkipper,
    Secret(if (ebtPinState is SelectingPinDigit) "$pin${ebtPinState.digit}" else if (ebtPinState == ClearingPin) "" else pin)
  )
}

internal fun EngineUpdater.transitionToPreparingEbtPin(sourceData: SwipeSourceData) {
  state = PreparingEbtPin(sourceData)
}

/** The auth response the EBT PIN is being entered for, if any. */
internal val EngineUpdater.onAuthResponse: AuthResponse?
  get() = when (val current = state) {
    is EnteringEbtPin -> current.authResponse
    is ProcessingEbtSecureTouch -> current.authResponse
    else -> null
  }

internal fun EngineUpdater.getUserPinSelection() = UserPinSelection(this)

/** The buyer's answer to the PIN pad. */
internal class UserPinSelection(private val updater: EngineUpdater) {
  fun setResult(result: EbtPinState, authResponse: AuthResponse?) {
    authResponse?.let { updater.transitionToEnteringEbtPin(it, result, hasSkipper = true) }
  }
}

internal fun EngineUpdater.getCardPaymentSourceDataForOfflinePayload(): PaymentSourceData =
  when (val current = state) {
    is ProcessingEbtSecureTouch -> current.sourceData
    is PreparingEbtPin -> current.sourceData
    else -> error("No card source data in ${current.toLogString()}")
  }

internal fun waitingForUserSelectTenderAccountType(authResponse: AuthResponse?): PaymentEngineState =
  WaitingForUserSelectTenderAccountType(authResponse)

internal fun EngineUpdater.outputOutOfDrawerForManualEntry(sourceData: ManualEntrySourceData) {
  setOutput(Processing(ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)))
}

internal fun EngineUpdater.outputOutOfDrawerForSwipe(sourceData: SwipeSourceData) {
  setOutput(Processing(ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)))
}
