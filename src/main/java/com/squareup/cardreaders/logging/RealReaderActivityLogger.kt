package com.squareup.cardreaders.logging

import com.squareup.bitdrift.BitdriftReaderEventForwarder
import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import logcat.LogPriority
import logcat.logcat

/**
 * Implementation of ReaderActivityLogger bound into the app scope. It fans reader messages and
 * payment interaction traffic out to the checkout user journey, the event forwarder and the
 * analytics logger.
 */
@ContributesBinding(AppScope::class)
class RealReaderActivityLogger(
  private val logger: CardreaderAnalyticsLogger,
  private val checkoutFlowUserJourney: CheckoutFlowUserJourney,
  private val bitdriftReaderEventForwarder: BitdriftReaderEventForwarder,
) : ReaderActivityLogger {
  override fun logReaderMessage(readerId: CardreaderConnectionId, message: ReaderMessage) {
    // The runtime class's simple name labels every record for this message and is compared against
    // the debug text below.
    val messageType = message::class.java.simpleName
    // Journey signals are recorded for every message, including ones excluded from forwarding.
    logToCheckoutUserJourney(message)

    if (!shouldSkipLogging(message)) {
      // The analytics record is built only if the forwarder's lambda reads msgDebug.value. NONE
      // mode skips synchronization, so the lazy value must stay on one thread.
      val msgDebug = lazy(LazyThreadSafetyMode.NONE) {
        CardreaderAnalytics.ReaderMessageAnalytics(
          cardreaderId = readerId.cardreaderIdentifier.analyticsName(),
          cardreaderInstanceId = readerId.id,
          messageType = messageType,
          metadata = mapLoggableMetadata(message)
        )
      }

      bitdriftReaderEventForwarder.logReaderEvent {
        "Reader Message: $messageType" to msgDebug.value
      }
    }

    // Only messages that are also DebugMessage reach logcat and the analytics logger. This runs
    // regardless of shouldSkipLogging.
    message.doIfDebugMessage { debugMessage ->
      val msgDebugTxt = debugMessage.safeToString()
      logcat(LogPriority.INFO) { msgDebugTxt }
      logger.logV2ReaderMessage(
        CardreaderAnalytics.ReaderMessageAnalytics(
          cardreaderId = readerId.cardreaderIdentifier.analyticsName(),
          cardreaderInstanceId = readerId.id,
          messageType = messageType,
          metadata = if (msgDebugTxt != messageType) {
            mapOf("data" to msgDebugTxt)
          } else {
            null
          }
        )
      )
    }
  }

  override fun logPaymentInteractionEvent(event: InteractionEventApi, caller: String) {
    // Events are built eagerly and tagged OUTPUT, while actions below are tagged INPUT.
    val paymentEventDebug = CardreaderAnalytics.ReaderPaymentEventAnalytics(
      interactionEventType = CardreaderAnalytics.ReaderPaymentEventAnalytics.InteractionEventType.OUTPUT,
      eventName = event.javaClass.simpleName,
      metadata = mapLoggableMetadata(event),
      caller = caller
    )

    bitdriftReaderEventForwarder.logReaderEvent {
      "Reader Interaction Event (${paymentEventDebug.interactionEventType.analyticsName}): ${paymentEventDebug.eventName}" to paymentEventDebug
    }
  }

  override fun logPaymentInteractionAction(event: InteractionActionApi, caller: String) {
    // Although value is read three times in the lambda, the record is constructed at most once.
    val paymentActionDebug = lazy(LazyThreadSafetyMode.NONE) {
      CardreaderAnalytics.ReaderPaymentEventAnalytics(
        interactionEventType = CardreaderAnalytics.ReaderPaymentEventAnalytics.InteractionEventType.INPUT,
        eventName = event.javaClass.simpleName,
        metadata = mapLoggableMetadata(event),
        caller = caller
      )
    }

    bitdriftReaderEventForwarder.logReaderEvent {
      "Reader Interaction Event (${paymentActionDebug.value.interactionEventType.analyticsName}): ${paymentActionDebug.value.eventName}" to paymentActionDebug.value
    }
  }

  /**
   * The safe cast makes this a no-op for any receiver that is not a DebugMessage.
   */
  private fun Any.doIfDebugMessage(cb: (DebugMessage) -> Unit) {
    (this as? DebugMessage)?.let(cb)
  }

  private fun logToCheckoutUserJourney(event: ReaderMessage) {
    // Either helper may return null, so one message adds zero, one or two signals, frustration
    // first.
    maybeFrustrationEvent(event)?.run { checkoutFlowUserJourney.addSignal(this) }
    maybeFrictionEvent(event)?.run { checkoutFlowUserJourney.addSignal(this) }
  }

  private fun shouldSkipLogging(message: ReaderMessage): Boolean {
    // Audio sample feeds are excluded from logging.
    return message is AudioBackendMessage.FeedSamples
  }
}
