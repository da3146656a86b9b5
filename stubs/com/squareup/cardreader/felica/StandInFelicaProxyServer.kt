// Stands in for the FeliCa proxy and the TMN center behind it: answers the reader's e-money packets (charge, refund, balance, test, recovery) from what they say, relays a finished card write to the payment server, which pays the proposal the request names (client_id) and whose payment id is the answer's server_id, and records transaction statuses.
package com.squareup.cardreader.felica

import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.tmnFields
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.services.payment.PaymentService
import io.reactivex.Single
import java.io.IOException
import okio.ByteString.Companion.toByteString
import java.util.concurrent.CopyOnWriteArrayList

class StandInFelicaProxyServer(
  /** False makes every call fail as if the server could not be reached. */
  @Volatile var reachable: Boolean = true,
  /** The payment server a finished card write is relayed to; none leaves server_id unset. */
  @Volatile var paymentServer: PaymentService? = null
) : FelicaShortTimeoutService, FelicaMediumTimeoutService, FelicaLongTimeoutService {
  val statuses: MutableList<SetTransactionStatusRequest> = CopyOnWriteArrayList()
  val packets: MutableList<String> = CopyOnWriteArrayList()

  override fun proxyMessage(request: ProxyMessageRequest, transactionId: String) = ProxyMessageStandardResponse(
    call {
      val packet = request.packet_data.toByteArray()
      packets += String(packet)
      val answer = answer(packet)
      // A card written, or found written on recovery, has paid the proposal of the request.
      val serverId = request.client_id?.takeIf { answer.startsWith("DONE") && !String(packet).startsWith("READ") && it.isNotEmpty() }
        ?.let { paymentServer?.payPaymentProposal(it) }
      ProxyMessageResponse(answer.toByteArray().toByteString(), request.connection_id ?: "conn-$transactionId", serverId)
    }
  )

  override fun setTransactionStatus(request: SetTransactionStatusRequest) =
    StandardResponse(call { statuses += request; SetTransactionStatusResponse() })

  private fun <T> call(answer: () -> T): Single<SuccessOrFailure<T>> = Single.fromCallable {
    if (reachable) SuccessOrFailure.HandleSuccess(answer()) else SuccessOrFailure.ShowFailure(error = IOException("unreachable"))
  }

  /** A charge needs the balance; a refund adds to it; a check or test reads it; a recovery writes what is still missing. */
  private fun answer(packet: ByteArray): String {
    val fields = tmnFields(packet)
    val balance = fields.getValue("balance").toLong()
    return when (String(packet).substringBefore(';')) {
      "READ" -> {
        val amount = fields.getValue("amount").toLong()
        when (TmnRequestType.valueOf(fields.getValue("type"))) {
          TmnRequestType.TMN_REQUEST_TRANSACTION -> if (balance >= amount) "WRITE;balance=${balance - amount}" else "DENY;insufficient"
          TmnRequestType.TMN_REQUEST_CANCELLATION -> "WRITE;balance=${balance + amount}"
          TmnRequestType.TMN_REQUEST_CHECK_BALANCE, TmnRequestType.TMN_REQUEST_ONLINE_TEST -> "DONE;balance=$balance"
        }
      }
      "MIRYO" -> fields.getValue("target").toLong().let { if (it == balance) "DONE;balance=$balance" else "WRITE;balance=$it" }
      else -> "DONE;balance=$balance"
    }
  }
}
