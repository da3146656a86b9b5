/*
 * Ties a crash handler to the lifetime of a Mortar scope. Entering the scope registers the handler
 * with the crash reporter tracker under a fixed key, and leaving the scope removes that key. While
 * the handler is registered, any crash it is told about makes the log store run its emergency
 * flush.
 */
package com.squareup.common.persistence

import com.squareup.bitdrift.CrashReporterTracker
import com.squareup.dagger.ContributesMultibindingScoped
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn
import java.lang.Thread.UncaughtExceptionHandler
import mortar.MortarScope
import mortar.Scoped

/**
 * Flushes the log store when any crash reporter fires.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
internal class FlushSqliteLogStoreOnCrash(
  private val logStore: LogStore,
  private val crashReporterTracker: CrashReporterTracker,
) : Scoped {
  private val handler = UncaughtExceptionHandler { _, _ ->
    // Best effort: nothing is retried if this fails.
    logStore.emergencyFlushOnCrash()
  }

  override fun onEnterScope(scope: MortarScope) {
    crashReporterTracker.addCrashReporter(CRASH_REPORTER_KEY, handler)
  }

  override fun onExitScope() {
    crashReporterTracker.removeCrashReporter(CRASH_REPORTER_KEY)
  }

  private companion object {
    /**
     * Both the add and remove calls use this key, so each removal pairs with the earlier
     * registration.
     */
    private const val CRASH_REPORTER_KEY = "sqliteLogStore"
  }
}
