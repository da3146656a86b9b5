/*
 * Contracts for finding the buyer linked to a push payment. Transaction ids and buyers flow as
 * Observables of Optional, polling follows PushPaymentPollingSettings from a settings manager, and
 * a requester's Observable emits when a fetch is asked for.
 */
package com.squareup.qrpushpayments.state

import io.reactivex.Observable
import java.util.Optional

interface PushPaymentBuyerLinkHelper {
  fun pollForLinkedBuyer(transactionId: Observable<Optional<String>>): Observable<Optional<PushPaymentBuyer>>

  fun checkForLinkedBuyerOnRequest(transactionId: Observable<Optional<String>>): Observable<Optional<PushPaymentBuyer>>

  fun refreshPollingSettings()
}

/**
 * One status check's outcome: the linked buyer, a failure with a title to show, or NotSupported.
 */
sealed class PushPaymentStatusResult {
  data class Success(val buyer: PushPaymentBuyer) : PushPaymentStatusResult()

  data class Failed(val failureTitle: String) : PushPaymentStatusResult()

  object NotSupported : PushPaymentStatusResult()
}

data class PushPaymentPollingSettings(
  val delayToFirstPollMs: Long,
  val pollingIntervalMs: Long,
  val maxPollingCount: Long,
)

fun interface FetchPushPaymentStatusRequester {
  fun onFetchRequested(): Observable<Unit>
}

interface PushPaymentStatusSettingsManager {
  val pushPaymentStatusSettings: Observable<PushPaymentPollingSettings>

  fun refreshPushPaymentStatusSettings()
}
