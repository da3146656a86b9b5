/*
 * Defines the input, outputs and helper data of the e-money (TMN) payment workflow. The parent
 * sends a CardreaderTmnPaymentInput whose action says what to do, and whose other fields describe
 * the transaction. Outputs are TmnEvent values, a TmnPaymentFinished result, or PaymentCanceled.
 * MiryoData and AfterWriteNotifyData hold what was written to a card, and
 * TmnTransactionIdGenerator names transactions.
 */
package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.Workflow
import java.util.UUID

/** An e-money (TMN) transaction on one reader, relayed through the FeliCa proxy. */
interface CardreaderTmnPaymentWorkflow : Workflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(identifier: CardreaderIdentifier): CardreaderTmnPaymentWorkflow
  }
}

/**
 * The transaction fields travel with every action, NoOp included. The parent therefore supplies
 * them on each input.
 */
data class CardreaderTmnPaymentInput(
  val action: CardreaderTmnPaymentAction,
  val tmnPaymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String?,
  val miryoData: MiryoData?
)

/**
 * The data object cases compare equal to themselves and print by name. Only
 * CancelPreviousFailedTransaction carries data: the id and client of the transaction to cancel.
 */
sealed class CardreaderTmnPaymentAction {
  data object StartTmnPayment : CardreaderTmnPaymentAction()
  data class CancelPreviousFailedTransaction(val transactionId: String, val clientId: String?) : CardreaderTmnPaymentAction()
  data object CancelTmnPayment : CardreaderTmnPaymentAction()
  data object NoOp : CardreaderTmnPaymentAction()
  data object CancelTmnPaymentRequest : CardreaderTmnPaymentAction()
}

enum class CardreaderTmnPaymentType { Payment, Refund, CheckBalance, Test, Miryo }

sealed class CardreaderTmnPaymentOutput {
  data object PaymentCanceled : CardreaderTmnPaymentOutput()

  sealed class TmnEvent : CardreaderTmnPaymentOutput() {
    /**
     * A plain class holding a ByteArray, so two requests are equal only when they are the same
     * object.
     */
    class TmnAuthRequest(val tmnData: ByteArray) : TmnEvent()
    data class AfterWriteNotify(val connectionId: String?, val transactionId: String, val miryoTransactionId: String) : TmnEvent()
    data class DisplayRequest(val displayMessage: TmnMessage, val amount: String, val balance: String) : TmnEvent()
  }

  sealed class TmnPaymentFinished : CardreaderTmnPaymentOutput() {
    /**
     * Every finished output, success or failure, exposes miryoData. A caller can read it without
     * first checking which case it has.
     */
    abstract val miryoData: MiryoData?

    data class TmnPaymentCompletion(
      val transactionResult: TmnTransactionResult,
      val paymentTimings: List<Long>,
      val amount: String?,
      val balance: String?,
      val serverId: String?,
      override val miryoData: MiryoData?
    ) : TmnPaymentFinished()

    sealed class Failed : TmnPaymentFinished() {
      // Both fields default to null, so ReaderDisconnected() is valid when nothing is known.
      // NetworkError instead always needs a message and a transactionId.
      data class ReaderDisconnected(override val miryoData: MiryoData? = null, val transactionId: String? = null) : Failed()
      data class NetworkError(override val miryoData: MiryoData?, val message: String, val transactionId: String) : Failed()
    }
  }
}

/** What the card was being written with when the write was interrupted, kept to recover it ("miryo"). */
data class MiryoData(val afterWriteNotifyData: AfterWriteNotifyData, val miryoTransactionId: String)

/**
 * A plain class, so equality is by identity. MiryoData is a data class, but two MiryoData built
 * from separate AfterWriteNotifyData objects holding the same bytes are not equal.
 */
class AfterWriteNotifyData(val balanceBefore: Long?, val transactionAmount: Long?, val miryoBytes: ByteArray)

/**
 * Holds the same transaction fields as CardreaderTmnPaymentInput, without the action and
 * miryoData.
 */
data class StartTmnPaymentData(
  val tmnPaymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String?
)

/** Names transactions; a recovery's name starts with "miryo", which picks the proxy's medium timeout. */
open class TmnTransactionIdGenerator {
  /**
   * A random UUID as a 36-character hyphenated string. The open members can be overridden to
   * supply fixed ids.
   */
  open fun generateTransactionId(): String = UUID.randomUUID().toString()

  /**
   * "miryo-" followed by a random UUID, 42 characters in all.
   */
  open fun generateMiryoTransactionId(): String = "miryo-${UUID.randomUUID()}"
}
