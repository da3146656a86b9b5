/*
 * Passes an uncaught exception to every handler held in a concurrent map, so handlers can be added
 * or removed from any thread.
 */
package com.squareup.bitdrift

import java.lang.Thread.UncaughtExceptionHandler
import java.util.concurrent.ConcurrentHashMap

/** Hands a crash on to every crash reporter registered under a key. */
class CrashReporterTracker : UncaughtExceptionHandler {
  private val reporters = ConcurrentHashMap<String, UncaughtExceptionHandler>()

  fun addCrashReporter(key: String, handler: UncaughtExceptionHandler) {
    // Reusing a key replaces the handler under that key.
    reporters[key] = handler
  }

  fun removeCrashReporter(key: String) {
    reporters.remove(key)
  }

  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    reporters.values.forEach { it.uncaughtException(thread, throwable) }
  }
}
