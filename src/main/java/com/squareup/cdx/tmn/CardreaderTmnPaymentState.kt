/*
 * Each state is plain data for one step of a card reader e-money payment workflow: the connected
 * reader plus what that step needs, such as reader data to forward, the server's reply bytes,
 * connection and client ids, or the finished result and status to report. States outside Started
 * may have no reader yet, while every Started state has a reader and a transaction id.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.StartTmnPaymentData
import com.squareup.protos.client.felica.Status

/** The states of [RealCardreaderTmnPaymentWorkflow]. */
sealed class CardreaderTmnPaymentState {
  /**
   * Nullable here because WaitingToStart, StartingTmnPayment, CancelPreviousFailedTransaction and
   * Cancelling can exist before a reader is known.
   */
  abstract val reader: ConnectedSmart?

  data class WaitingToStart(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()
  data class StartingTmnPayment(val data: StartTmnPaymentData, override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  /**
   * Holds the id of an earlier transaction, not a new one, with its optional client id.
   */
  data class CancelPreviousFailedTransaction(
    val transactionId: String,
    val clientId: String?,
    override val reader: ConnectedSmart?
  ) : CardreaderTmnPaymentState()

  data class Cancelling(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  sealed class Started : CardreaderTmnPaymentState() {
    // Narrowed to non-null, so code that matches any Started state can use the reader without a
    // null check.
    abstract override val reader: ConnectedSmart
    // Every Started subclass must supply it.
    abstract val transactionId: String

    // displayRequest defaults to null, so this state can be built before any display request has
    // arrived.
    data class WaitingForInitialTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val clientId: String?,
      val displayRequest: OnDisplayRequest? = null
    ) : Started()

    // miryoData and connectionId default to null.
    data class SendingProxyMessageToServer(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val displayRequest: OnDisplayRequest?,
      val tmnData: ByteArray,
      val clientId: String?,
      val miryoData: MiryoData? = null,
      val connectionId: String? = null
    ) : Started()

    // proxyServerResponse is required, unlike the nullable ids around it.
    data class WaitingForTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val displayRequest: OnDisplayRequest?,
      val connectionId: String?,
      val clientId: String?,
      val miryoData: MiryoData?,
      val serverId: String?,
      val proxyServerResponse: ByteArray
    ) : Started()

    data class SendingTransactionStatusToServer(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val eventOutput: TmnPaymentFinished,
      val status: Status,
      val connectionId: String?,
      val clientId: String?
    ) : Started()
  }
}

/** Plays the reader's e-money sounds (brand jingles, re-touch loop) on the device. */
interface TmnAudioPlayer {
  val lastPlayedAudio: TmnAudio?

  suspend fun initialize(brandId: TmnBrandId)

  /**
   * Suspends, so callers wait for it inside a coroutine.
   */
  suspend fun playTmnAudioMessage(audio: TmnAudio)

  /**
   * Not suspending, so it can be called from code outside a coroutine.
   */
  fun stopAudio()
}
