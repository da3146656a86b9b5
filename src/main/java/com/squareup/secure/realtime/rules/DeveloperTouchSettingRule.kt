/*
 * Emits Success or Failure depending on whether the show_touches or pointer_location system
 * setting equals 1, and re-checks both whenever either setting changes. The current state is sent
 * before the observers are registered, so a collector gets a result at once. One observer serves
 * both URIs and is unregistered when collection ends. distinctUntilChanged drops consecutive equal
 * results before they reach the collector.
 */
package com.squareup.secure.realtime.rules

import android.content.ContentResolver
import android.database.ContentObserver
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
 * Check Developer Show Touches and Pointer Location settings status.
 */
class DeveloperTouchSettingRule(
  private val contentResolver: ContentResolver,
  private val systemWrapper: SystemWrapper = SystemWrapper(),
  override val ruleName: String = "DeveloperTouchSettingRule",
  @StringRes override val errorMessageResId: Int
) : RealtimeSecurityCheckRule {

  override fun evaluate(): Flow<RealtimeSecurityCheckResult> = callbackFlow {
    // trySend does not suspend, so this lambda can run from the observer callback; if the channel
    // cannot accept a value, that result is dropped.
    val emitFailureIfDeveloperTouchSettingEnabled = {
      val isEnabled = isShowTouchesOrPointerLocationEnabled(contentResolver)
      if (isEnabled) {
        trySend(Failure(this@DeveloperTouchSettingRule))
      } else {
        trySend(Success)
      }
    }

    // Binds observer callbacks to the main thread.
    val handler = Handler(Looper.getMainLooper())
    // Re-evaluates whenever one of the observed settings changes.
    val developerTouchSettingObserver = object : ContentObserver(handler) {
      override fun onChange(selfChange: Boolean) {
        emitFailureIfDeveloperTouchSettingEnabled()
      }
    }

    emitFailureIfDeveloperTouchSettingEnabled()
    // Passing true also reports changes to URIs below the setting's URI.
    contentResolver.registerContentObserver(
      systemWrapper.getUriFor(SHOW_TOUCHES),
      true,
      developerTouchSettingObserver
    )
    contentResolver.registerContentObserver(
      systemWrapper.getUriFor(POINTER_LOCATION),
      true,
      developerTouchSettingObserver
    )
    // Keeps the flow open until the collector cancels; only then is the shared observer removed.
    awaitClose {
      contentResolver.unregisterContentObserver(developerTouchSettingObserver)
    }
  }.distinctUntilChanged()

  private fun isShowTouchesOrPointerLocationEnabled(contentResolver: ContentResolver): Boolean {
    // Only the exact value 1 counts as enabled. A missing setting reads as 0, and a value such as
    // 2 is also treated as disabled. For example, show_touches=0 and pointer_location=1 gives
    // true, which produces Failure.
    return systemWrapper.getInt(contentResolver, SHOW_TOUCHES, 0) == 1 ||
      systemWrapper.getInt(contentResolver, POINTER_LOCATION, 0) == 1
  }

  companion object {
    const val POINTER_LOCATION = "pointer_location"
    const val SHOW_TOUCHES = "show_touches"
  }
}
