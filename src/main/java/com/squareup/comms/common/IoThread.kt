package com.squareup.comms.common

import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit.MILLISECONDS

/** The thread on which a bus writes to its socket, runs its timers and calls its listeners. */
class IoThread(name: String) {
  private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
    Thread(runnable, "Sq-comms-$name").apply { isDaemon = true }
  }

  /** Runs [task] after those posted before it; once quit, tasks are dropped. */
  fun post(task: () -> Unit) {
    try {
      executor.execute(task)
    } catch (e: RejectedExecutionException) {
      // Quit.
    }
  }

  fun postDelayed(delayMs: Long, task: () -> Unit): Future<*> = executor.schedule(task, delayMs, MILLISECONDS)

  /** Drops the tasks still waiting, timers included. */
  fun quit() {
    executor.shutdownNow()
  }
}
