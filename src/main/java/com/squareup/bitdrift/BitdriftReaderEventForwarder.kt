package com.squareup.bitdrift

/** Forwards reader events to the Bitdrift session log; [event] names the event and gives its fields. */
interface BitdriftReaderEventForwarder {
  fun logReaderEvent(event: () -> Pair<String, Any>)
}
