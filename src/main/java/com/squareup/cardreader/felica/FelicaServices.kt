package com.squareup.cardreader.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single

/** A server call, made when its result is subscribed to. */
open class StandardResponse<T>(private val call: Single<SuccessOrFailure<T>>) {
  fun successOrFailure(): Single<SuccessOrFailure<T>> = call
}

class ProxyMessageStandardResponse(call: Single<SuccessOrFailure<ProxyMessageResponse>>) :
  StandardResponse<ProxyMessageResponse>(call)

/** The FeliCa proxy, reached with a short timeout. */
interface FelicaShortTimeoutService {
  fun proxyMessage(request: ProxyMessageRequest, transactionId: String): ProxyMessageStandardResponse
}

/** The FeliCa proxy, reached with a medium timeout; it also takes a transaction's final status. */
interface FelicaMediumTimeoutService {
  fun proxyMessage(request: ProxyMessageRequest, transactionId: String): ProxyMessageStandardResponse

  fun setTransactionStatus(request: SetTransactionStatusRequest): StandardResponse<SetTransactionStatusResponse>
}

/** The FeliCa proxy, reached with a long timeout. */
interface FelicaLongTimeoutService {
  fun proxyMessage(request: ProxyMessageRequest, transactionId: String): ProxyMessageStandardResponse
}
