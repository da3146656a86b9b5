/*
 * Declares three secure-session log events, each tied to the reader connection it came from.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreaders.CardreaderConnectionId

/** Logs secure-session events of the readers. */
interface CardreadersEventLogger {
  fun logSecureSessionOutput(connectionId: CardreaderConnectionId, output: SecureSessionFeatureOutput)

  /**
   * The leaf is nullable, so implementations must accept its absence.
   */
  fun logSecureSessionAttestedKeyLeafEvent(connectionId: CardreaderConnectionId, leaf: ByteArray?)

  /**
   * The exception class name and message are passed as separate nullable strings.
   */
  fun logSecureSessionAttestedKeySigningEvent(
    connectionId: CardreaderConnectionId,
    name: String,
    exceptionClassName: String?,
    exceptionMessage: String?
  )
}
