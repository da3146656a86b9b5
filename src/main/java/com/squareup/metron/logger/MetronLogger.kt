package com.squareup.metron.logger

import com.squareup.metron.events.MetronEvent
import com.squareup.owners.Team

/** Reports errors to Metron, the app's error collector, under the owning team. */
interface MetronLogger {
  fun log(event: MetronEvent)

  fun error(throwable: Throwable, team: Team)

  fun error(throwable: Throwable, team: Team, message: String)
}
