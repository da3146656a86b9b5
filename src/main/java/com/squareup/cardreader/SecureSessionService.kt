package com.squareup.cardreader

import com.squareup.server.ServerCall

/** The server that sets up readers' secure sessions: it answers each packet a reader sends it. */
fun interface SecureSessionService {
  fun sendSecureSessionContents(payload: ByteArray): ServerCall<ByteArray>
}
