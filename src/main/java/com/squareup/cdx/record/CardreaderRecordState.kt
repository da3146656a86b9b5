/*
 * Lists the states of the record workflow, from querying the reader's capabilities and waiting for
 * readiness, through feature checks, ensuring record v2 and starting the record operation, to
 * cancellation. Every state carries the reader and whether it supports immediate cancel.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart

/** The states of [RealCardreaderRecordWorkflow]. */
sealed class CardreaderRecordState {
  /**
   * The reader may be null only in the early states before EnsuringRecordV2; from then on, it must
   * be present.
   */
  abstract val reader: ConnectedSmart?
  abstract val supportsImmediateCancel: Boolean

  data class QueryingCapabilities(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int = 0
  ) : CardreaderRecordState()

  /**
   * The capability retry count carries over from QueryingCapabilities while the workflow waits for
   * the reader.
   */
  data class AwaitingReaderReadiness(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int
  ) : CardreaderRecordState()

  data class EvaluatingFeatures(
    override val reader: ConnectedSmart?,
    val readerCanUseTransportSecurity: Boolean,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  data class EnsuringRecordV2(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  data class WaitingToStart(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean
  ) : CardreaderRecordState()

  /**
   * This is a plain class because it holds a ByteArray, so equality is by identity.
   */
  class Started(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean,
    val merchantIdSecret: ByteArray?
  ) : CardreaderRecordState()

  data class AwaitingCancellation(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  data class Cancelling(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean,
    val didUseSecureStorage: Boolean
  ) : CardreaderRecordState()
}
