/*
 * Messages exchanged with the server for FeliCa transactions: a proxy request relays the reader's
 * packet data, the response carries packet data back, and a status request reports how a
 * transaction ended. Each request's Builder sets fields one at a time, and build() forces the
 * non-null fields with !!, so it throws NullPointerException if any of them was never set.
 */
package com.squareup.protos.client.felica

import okio.ByteString

enum class Status { SUCCESS, FAILURE, FAILURE_MIRYO }

/** Reader data relayed to the FeliCa (TMN) center. */
class ProxyMessageRequest(
  val packet_data: ByteString,
  val connection_id: String?,
  val transaction_id: String,
  val client_id: String?
) {
  /**
   * Every field starts null, so a missed setter only shows up when build() is called.
   */
  class Builder {
    private var packet_data: ByteString? = null
    private var connection_id: String? = null
    private var transaction_id: String? = null
    private var client_id: String? = null

    fun packet_data(packet_data: ByteString) = apply { this.packet_data = packet_data }
    fun connection_id(connection_id: String?) = apply { this.connection_id = connection_id }
    fun transaction_id(transaction_id: String) = apply { this.transaction_id = transaction_id }
    fun client_id(client_id: String?) = apply { this.client_id = client_id }
    /**
     * Throws unless packet_data and transaction_id were set; connection_id and client_id may stay
     * null.
     */
    fun build() = ProxyMessageRequest(packet_data!!, connection_id, transaction_id!!, client_id)
  }
}

/** The center's answer, for the reader. */
class ProxyMessageResponse(
  val packet_data: ByteString,
  val connection_id: String?,
  val server_id: String?,
  val error: String? = null
)

class SetTransactionStatusRequest(
  val connection_id: String?,
  val status: Status,
  val transaction_id: String,
  val client_id: String?,
  val miryo_transaction_id: String?
) {
  class Builder {
    private var connection_id: String? = null
    private var status: Status? = null
    private var transaction_id: String? = null
    private var client_id: String? = null
    private var miryo_transaction_id: String? = null

    fun connection_id(connection_id: String?) = apply { this.connection_id = connection_id }
    fun status(status: Status) = apply { this.status = status }
    fun transaction_id(transaction_id: String) = apply { this.transaction_id = transaction_id }
    fun client_id(client_id: String?) = apply { this.client_id = client_id }
    fun miryo_transaction_id(miryo_transaction_id: String?) = apply { this.miryo_transaction_id = miryo_transaction_id }
    /**
     * Throws unless status and transaction_id were set; the other three ids may stay null.
     */
    fun build() = SetTransactionStatusRequest(connection_id, status!!, transaction_id!!, client_id, miryo_transaction_id)
  }
}

class SetTransactionStatusResponse
