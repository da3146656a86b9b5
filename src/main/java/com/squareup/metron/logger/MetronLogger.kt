package com.squareup.metron.logger

import com.squareup.owners.Team

/** Reports errors to Metron, the app's error collector, under the owning team. */
interface MetronLogger {
  fun error(throwable: Throwable, team: Team)

  fun error(throwable: Throwable, team: Team, message: String)
}
