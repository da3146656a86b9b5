package com.squareup.wavpool.swipe

object SwipeEvents {
  /** Posted when the recorder starts, stops, or finds another app recording. */
  data class RecordingEvent(val eventId: String)
}
