package com.squareup.common.persistence

import com.squareup.logdriver.internal.LogDriverLogger
import com.squareup.logdriver.internal.LogEvent
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import dev.zacsweers.metro.Inject

/**
 * Logs LogDriver events via Metron:
 *
 * - Events carrying a throwable are logged as errors
 * - All other events are logged as plain log events
 */
@Inject
public class RealLogDriverLogger(metronLoggerProvider: () -> MetronLogger) : LogDriverLogger {
  /**
   * Resolved on the first log call, so creating this class does not create the MetronLogger.
   */
  private val metron by lazy(metronLoggerProvider)

  override fun log(event: LogEvent) {
    // simpleName is null for anonymous classes, which gives "LogDriver null".
    val eventType = "LogDriver ${event::class.simpleName}"
    when (event) {
      is LogEvent.HasThrowable -> {
        metron.log(LogDriverMetronError(eventType, event))
      }
      else -> {
        // Fully qualified to avoid a clash with the LogDriver LogEvent imported above.
        metron.log(com.squareup.metron.events.LogEvent.LogDriverLog(eventType, event))
      }
    }
  }

  public class LogDriverMetronError(
    override val message: String,
    public val event: LogEvent.HasThrowable
  ) : ErrorEvent.Error(Team.FOUNDATION, event.throwable)
}
