package com.squareup.badbus

/** Takes events for the app's event bus. */
interface BadEventSink {
  fun post(event: Any)
}
