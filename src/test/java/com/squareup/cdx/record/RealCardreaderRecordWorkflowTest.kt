/*
 * Drives RealCardreaderRecordWorkflow through ReaderInteractionHarness, one request per run call,
 * and checks the first RecordInteractionEvent it emits. Each run builds a fresh workflow around a
 * RealRecordInteraction that holds the request and an actions stream. State carries between calls
 * only through the card set on harness.standIn.payments and the messages collected in
 * harness.standIn.received. The tests cover writing, reading and erasing a badge record, a
 * merchant-id mismatch, and cancelling a read while no card is present.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.NdefApplicationType.NDEF_APPLICATION_TEAM_MANAGEMENT
import com.squareup.cardreader.RecordData
import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.StandInCard
import com.squareup.cdx.ReaderInteractionHarness
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.cardreaderpayments.RealRecordInteraction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.MerchantId
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.sts.RealStsCapabilityWorkflowFactory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealCardreaderRecordWorkflowTest {
  private val harness = ReaderInteractionHarness()
  private val merchant = "merchant-token-1".toByteArray()
  /**
   * Every method ignores its event, because these tests assert only on workflow output and on
   * reader messages.
   */
  private val analytics = object : CardreaderAnalyticsLogger {
    override fun logBatteryInfo(event: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics) = Unit
    override fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) = Unit
    override fun logV2ReaderMessage(event: CardreaderAnalytics.ReaderMessageAnalytics) = Unit
  }

  /**
   * Defaults actions to Observable.never(), so nothing cancels the interaction unless a test
   * passes its own stream. It blocks until the harness has collected at least one output and
   * returns the event of the first one, so any later outputs are ignored.
   */
  private fun run(request: RecordInteractionRequest, actions: Observable<InteractionAction> = Observable.never()): RecordInteractionEvent {
    val outputs = harness.run(
      RealCardreaderRecordWorkflow(
        harness.r12, RealRecordInteraction(request, actions), harness.loggerFactory, harness.cardreaders, analytics,
        RealStsCapabilityWorkflowFactory(harness.cardreaders)
      )
    )
    awaitUntil { outputs.isNotEmpty() }
    return outputs.first().recordInteractionEvent
  }

  @Test fun `a record written to a badge is read back, and gone once the badge is erased`() {
    // The card is set once and kept across the write, read and erase below, so each step sees what
    // the previous one stored on it.
    harness.standIn.payments.card = StandInCard(StandInCard.Entry.TAP)
    val badge = RecordData(1, "employee-7".toByteArray())

    val written = run(RecordInteractionRequest.WriteRecord(MerchantId.MerchantIdToken(merchant), NDEF_APPLICATION_TEAM_MANAGEMENT, 1, badge, false, null, 30))
    // One record written at index 1 is expected to leave totalIndex at 1.
    assertEquals(1, (written as RecordInteractionEvent.Success).totalIndex)

    val read = run(RecordInteractionRequest.ReadRecord(MerchantId.MerchantIdToken(merchant), NDEF_APPLICATION_TEAM_MANAGEMENT, 1, 30))
    assertEquals("employee-7", String((read as RecordInteractionEvent.Success).data!!.data))

    // Erase is checked by more than its Success result; the next lines inspect what the reader was
    // actually sent.
    assert(run(RecordInteractionRequest.EraseRecord(merchant, NDEF_APPLICATION_TEAM_MANAGEMENT, 30)) is RecordInteractionEvent.Success)
    // The erase reaches the reader as a RequestWriteRecord, so the last one received must carry
    // ERASE_RECORD_STORAGE_TYPE rather than the badge's storage type.
    val erase = harness.standIn.received.filterIsInstance<RecordInteraction.RequestWriteRecord>().last()
    assertEquals(RealCardreaderRecordWorkflow.ERASE_RECORD_STORAGE_TYPE, erase.recordData.storageType)
    // After the erase, reading index 1 again yields RecordNotFound instead of the earlier Success.
    assertEquals(
      RecordInteractionEvent.RecordError.RecordNotFound,
      run(RecordInteractionRequest.ReadRecord(MerchantId.MerchantIdToken(merchant), NDEF_APPLICATION_TEAM_MANAGEMENT, 1, 30))
    )
  }

  @Test fun `another merchant's badge is refused, and a request waiting for a badge can be cancelled`() {
    // This card already holds a record tagged with merchant id "other", so a read with
    // merchant-token-1 must fail with IncorrectMerchantId and return no data.
    harness.standIn.payments.card = StandInCard(
      StandInCard.Entry.TAP, records = mutableListOf(RecordData(1, ByteArray(1))), recordMerchantId = "other".toByteArray(),
      recordApplication = NDEF_APPLICATION_TEAM_MANAGEMENT
    )
    assertEquals(
      RecordInteractionEvent.RecordError.IncorrectMerchantId,
      run(RecordInteractionRequest.ReadRecord(MerchantId.MerchantIdToken(merchant), NDEF_APPLICATION_TEAM_MANAGEMENT, 1, 30))
    )

    // With no card present, the next read keeps waiting for a tap until the cancel arrives.
    harness.standIn.payments.card = null
    val actions = PublishSubject.create<InteractionAction>()
    // The thread waits until the reader has received a second RequestReadRecord, the first having
    // come from the refused read above, so the cancel is sent only once this read is waiting; the
    // 100 ms sleep adds a short margin.
    Thread {
      awaitUntil { harness.standIn.received.count { it is RecordInteraction.RequestReadRecord } == 2 }
      Thread.sleep(100)
      actions.onNext(InteractionAction.Cancel("test"))
    }.start()
    // run blocks this thread while the background thread emits the cancel, and the first output
    // must then be Canceled.
    assertEquals(
      RecordInteractionEvent.RecordError.Canceled,
      run(RecordInteractionRequest.ReadRecord(MerchantId.MerchantIdToken(merchant), NDEF_APPLICATION_TEAM_MANAGEMENT, 1, 30), actions)
    )
  }
}
