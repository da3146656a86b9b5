// Stands in for the secure-session server: it proves each reader packet it is sent with the answer the reader checks.
package com.squareup.cardreader

import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.ServerCall

class StandInSecureSessionServer : SecureSessionService {
  val packets = mutableListOf<List<Byte>>()

  override fun sendSecureSessionContents(payload: ByteArray) = ServerCall {
    packets += payload.toList()
    SuccessOrFailure.HandleSuccess(StandInReader.serverProof(payload.toList()).toByteArray())
  }
}
