package com.squareup.latency.card.dip

/** Marks the phases of a card authorization, for latency measurement. */
interface EmvCardAuthEventSink {
  fun sendAuthStartedEvent(tenderType: AuthTenderType, isReaderPayment: Boolean)
  fun sendPreparingReaderStartedEvent()
  fun sendPreparingReaderEndedEvent(isCancelled: Boolean)
  fun sendApprovingWithReaderStartedEvent()
  fun sendApprovingWithReaderEndedEvent()

  enum class AuthTenderType { TAP, DIP }
}
