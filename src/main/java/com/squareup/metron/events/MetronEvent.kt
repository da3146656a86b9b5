package com.squareup.metron.events

import com.squareup.owners.Team

/** An event for Metron, the app's error and log collector. */
interface MetronEvent

object ErrorEvent {
  open class Error(val team: Team, val throwable: Throwable) : MetronEvent {
    open val message: String get() = throwable.toString()
  }
}

object LogEvent {
  class LogDriverLog(val eventType: String, val event: com.squareup.logdriver.internal.LogEvent) : MetronEvent
}
