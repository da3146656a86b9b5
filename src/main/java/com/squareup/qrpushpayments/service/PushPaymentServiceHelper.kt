package com.squareup.qrpushpayments.service

import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single

/** The client-notifier service that tells whether a buyer has paid a push payment. */
interface PushPaymentServiceHelper {
  fun pushPaymentStatus(transactionId: String): Single<SuccessOrFailure<PushPaymentStatusResponse>>
}
