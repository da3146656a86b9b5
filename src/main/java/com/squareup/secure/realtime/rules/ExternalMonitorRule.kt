/*
 * Reports Failure while DisplayManager lists any display in the presentation category, and Success
 * when it lists none. Every display added, removed or changed event triggers a new query. The
 * first query runs before the listener is registered, so collectors get an immediate result.
 * Callbacks arrive on the main looper, and the listener is removed when collection ends.
 */
package com.squareup.secure.realtime.rules

import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Failure
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Success
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Check external display setting status.
 */
class ExternalMonitorRule(
  private val displayManager: DisplayManager,
  override val ruleName: String = "ExternalMonitorRule",
  @StringRes override val errorMessageResId: Int
) : RealtimeSecurityCheckRule {

  override fun evaluate(): Flow<RealtimeSecurityCheckResult> = callbackFlow {
    // For example, one connected presentation display gives Failure. Unplugging it fires
    // onDisplayRemoved, the list is then empty, and Success is sent.
    val emitFailureIfExternalDisplayExists = {
      val displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
      if (displays.isNotEmpty()) {
        trySend(Failure(this@ExternalMonitorRule))
      } else {
        trySend(Success)
      }
    }

    val handler = Handler(Looper.getMainLooper())
    // Re-evaluates whenever the set of displays changes.
    val externalDisplayListener = object : DisplayManager.DisplayListener {
      override fun onDisplayAdded(displayId: Int) {
        emitFailureIfExternalDisplayExists()
      }

      override fun onDisplayRemoved(displayId: Int) {
        emitFailureIfExternalDisplayExists()
      }

      // Change events can repeat without altering the display set; distinctUntilChanged drops a
      // result only when it equals the previous one.
      override fun onDisplayChanged(displayId: Int) {
        emitFailureIfExternalDisplayExists()
      }
    }

    emitFailureIfExternalDisplayExists()
    // Registered after the first check, so a display event that arrives between the two calls is
    // not reported until the next event.
    displayManager.registerDisplayListener(externalDisplayListener, handler)
    // Suspends until the collector cancels, keeping the listener active for the whole collection.
    awaitClose {
      displayManager.unregisterDisplayListener(externalDisplayListener)
    }
  }.distinctUntilChanged()
}
