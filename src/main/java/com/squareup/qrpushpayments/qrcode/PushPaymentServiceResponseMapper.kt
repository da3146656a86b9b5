package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState.READY
import com.squareup.qrpushpayments.state.PushPaymentBuyer

object PushPaymentServiceResponseMapper {
  /** The buyer linked to the transaction, once the status is [READY]. */
  fun toPushPaymentBuyer(response: PushPaymentStatusResponse): PushPaymentBuyer? =
    response.transaction_id?.takeIf { response.status == READY }?.let { PushPaymentBuyer(it) }
}
