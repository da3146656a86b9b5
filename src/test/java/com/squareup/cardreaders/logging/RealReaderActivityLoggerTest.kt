/*
 * Feeds reader messages and payment interaction actions into RealReaderActivityLogger, with
 * recording fakes for its three sinks, and checks what each sink got. Each fake appends to its own
 * list: the forwarder evaluates its lazy event at once, the analytics logger keeps only v2 reader
 * messages, and the journey keeps signals. The expectations set the routing: an ordinary message
 * goes only to the forwarder, an audio-sample message to none, and a reported error to all three.
 * The "USB" and 7 in each record come from readerId.
 */
package com.squareup.cardreaders.logging

import com.squareup.bitdrift.BitdriftReaderEventForwarder
import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderPaymentEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.checkoutflow.userjourney.CheckoutFlowSignal
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealReaderActivityLoggerTest {
  private val forwarded = mutableListOf<Pair<String, Any>>()
  private val v2Messages = mutableListOf<ReaderMessageAnalytics>()
  private val signals = mutableListOf<CheckoutFlowSignal>()
  private val logger = RealReaderActivityLogger(
    object : CardreaderAnalyticsLogger {
      override fun logBatteryInfo(event: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics) = Unit
      override fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) = Unit
      override fun logV2ReaderMessage(event: ReaderMessageAnalytics) { v2Messages += event }
    },
    object : CheckoutFlowUserJourney {
      override fun addSignal(signal: CheckoutFlowSignal) { signals += signal }
    },
    object : BitdriftReaderEventForwarder {
      // The event is a lambda, and calling it here records what the logger built so the test can
      // compare it.
      override fun logReaderEvent(event: () -> Pair<String, Any>) { forwarded += event() }
    },
  )
  private val readerId = CardreaderConnectionId(UsbCardreaderIdentifier("usb-1"), 7)

  @Test fun `reader messages go to bitdrift, debug messages to analytics, faults to the journey`() {
    logger.logReaderMessage(readerId, OnCardPresenceChanged(true))
    // FeedSamples appears in none of the three expected lists, so every sink must drop this
    // message.
    logger.logReaderMessage(readerId, AudioBackendMessage.FeedSamples(ShortArray(4)))
    logger.logReaderMessage(readerId, CardReaderFeatureOutput.OnReportError("link lost"))

    assertEquals(
      listOf(
        "Reader Message: OnCardPresenceChanged" to
          ReaderMessageAnalytics("USB", 7, "OnCardPresenceChanged", mapOf("present" to "true")),
        "Reader Message: OnReportError" to
          ReaderMessageAnalytics("USB", 7, "OnReportError", mapOf("error" to "link lost")),
      ),
      forwarded
    )
    // The analytics copy holds the error in a single "data" entry formatted as name, colon and
    // text, unlike the forwarder's named "error" field.
    assertEquals(
      listOf(ReaderMessageAnalytics("USB", 7, "OnReportError", mapOf("data" to "OnReportError: link lost"))),
      v2Messages
    )
    // The journey signal name is "reader_" followed by the message name.
    assertEquals(listOf(CheckoutFlowSignal.Frustration("reader_OnReportError")), signals)
  }

  /**
   * This action type carries no data, and the expected event uses its simple name "Cancel".
   */
  object Cancel : InteractionActionApi

  @Test fun `an interaction action is forwarded with its caller, and a PIN digit without its digit`() {
    logger.logPaymentInteractionAction(Cancel, "EmvWorkflow")
    logger.logPaymentInteractionAction(EmvPaymentInteractionAction.PinDigitSelected(7), "EmvWorkflow")

    // Only the action's type name is recorded, so PinDigitSelected(7) leaves no 7 in the event,
    // and the null third field holds for both actions.
    assertEquals(
      listOf(
        "Reader Interaction Event (input): Cancel" to ReaderPaymentEventAnalytics(
          ReaderPaymentEventAnalytics.InteractionEventType.INPUT, "Cancel", null, "EmvWorkflow"
        ),
        "Reader Interaction Event (input): PinDigitSelected" to ReaderPaymentEventAnalytics(
          ReaderPaymentEventAnalytics.InteractionEventType.INPUT, "PinDigitSelected", null, "EmvWorkflow"
        )
      ),
      forwarded
    )
  }
}
