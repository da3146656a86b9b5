// Stands for the client-notifier push-payment status service: answers each status request from what the buyer did with the transaction's QR code, and serves the polling settings.
package com.squareup.qrpushpayments

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState.NOT_RECEIVED
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState.READY
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.qrpushpayments.state.PushPaymentPollingSettings
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

class StandInPushPaymentStatusService(
  private val pollingSettings: PushPaymentPollingSettings,
) : PushPaymentServiceHelper, PushPaymentStatusSettingsManager {
  private val states = ConcurrentHashMap<String, PushPaymentStatusState>()
  val requests = mutableListOf<String>()

  /** The buyer scanned the code of [transactionId] and the payment reached [state]. */
  fun buyerPaid(transactionId: String, state: PushPaymentStatusState = READY) {
    states[transactionId] = state
  }

  override fun pushPaymentStatus(transactionId: String): Single<SuccessOrFailure<PushPaymentStatusResponse>> =
    Single.fromCallable {
      requests += transactionId
      val response = PushPaymentStatusResponse(states[transactionId] ?: NOT_RECEIVED, transactionId)
      if (response.status == READY) SuccessOrFailure.HandleSuccess(response) else SuccessOrFailure.ShowFailure(response)
    }

  override val pushPaymentStatusSettings = BehaviorRelay.createDefault(pollingSettings)

  override fun refreshPushPaymentStatusSettings() = pushPaymentStatusSettings.accept(pollingSettings)
}
