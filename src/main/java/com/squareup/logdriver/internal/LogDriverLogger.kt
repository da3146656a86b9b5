package com.squareup.logdriver.internal

/** Reports what LogDriver, the log uploader, does. */
interface LogDriverLogger {
  fun log(event: LogEvent)
}

interface LogEvent {
  interface HasThrowable : LogEvent {
    val throwable: Throwable
  }
}
