/*
 * Implements the event logger by writing one logcat line per event, each prefixed with the
 * connection id.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreaders.CardreaderConnectionId
import logcat.logcat

/** Writes the readers' secure-session events to logcat. */
class LogcatCardreadersEventLogger : CardreadersEventLogger {
  override fun logSecureSessionOutput(connectionId: CardreaderConnectionId, output: SecureSessionFeatureOutput) {
    // The content of the line comes entirely from the output's toString.
    logcat { "$connectionId: $output" }
  }

  override fun logSecureSessionAttestedKeyLeafEvent(connectionId: CardreaderConnectionId, leaf: ByteArray?) {
    // Only the leaf's size is written, never its bytes. A null leaf prints as "null bytes".
    logcat { "$connectionId: attested key leaf of ${leaf?.size} bytes" }
  }

  override fun logSecureSessionAttestedKeySigningEvent(
    connectionId: CardreaderConnectionId,
    name: String,
    exceptionClassName: String?,
    exceptionMessage: String?
  ) {
    // orEmpty turns a null class name or message into an empty string. With both null, a name of
    // "x" prints as "signing x" followed by two spaces.
    logcat { "$connectionId: signing $name ${exceptionClassName.orEmpty()} ${exceptionMessage.orEmpty()}" }
  }
}
