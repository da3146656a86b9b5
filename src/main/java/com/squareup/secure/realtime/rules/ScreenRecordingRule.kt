/*
 * Reports, as a flow of security check results, whether the app's windows are being
 * screen-recorded. Below VANILLA_ICE_CREAM it emits a single Success. Otherwise it registers a
 * WindowManager screen recording callback and emits the current state right away. It then emits
 * again on each change and unregisters the callback when collection is cancelled.
 */
package com.squareup.secure.realtime.rules

import android.app.Application
import android.content.Context.WINDOW_SERVICE
import android.os.Build
import android.view.WindowManager
import java.util.function.Consumer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

public class ScreenRecordingRule(
  private val application: Application,
  private val buildVersionWrapper: BuildVersionWrapper = BuildVersionWrapper(),
  override val ruleName: String = "ScreenRecordingRule",
  override val errorMessageResId: Int,
) : RealtimeSecurityCheckRule {

  private val windowManager = application.getSystemService(
    WINDOW_SERVICE,
  ) as WindowManager

  @OptIn(ExperimentalCoroutinesApi::class)
  override fun evaluate(): Flow<RealtimeSecurityCheckResult> {
    // The screen recording callback API exists only from VANILLA_ICE_CREAM, so older devices are
    // never reported as failing.
    if (buildVersionWrapper.sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      return flowOf(RealtimeSecurityCheckResult.Success)
    }

    // distinctUntilChanged drops consecutive equal results. For example, an initial Success
    // followed by a callback that again reports a non-visible state yields one Success.
    return callbackFlow {
      // Only SCREEN_RECORDING_STATE_VISIBLE maps to Failure; any other state value maps to
      // Success. trySend is used because the callback runs on the main executor, outside a
      // coroutine, and cannot suspend.
      val consumer = Consumer<Int> { screenRecordingState ->
        when (screenRecordingState) {
          WindowManager.SCREEN_RECORDING_STATE_VISIBLE -> trySend(
            RealtimeSecurityCheckResult.Failure(this@ScreenRecordingRule),
          )
          else -> trySend(RealtimeSecurityCheckResult.Success)
        }
      }

      // add listener to monitor screen recording changes
      val initialScreenRecordingState = windowManager.addScreenRecordingCallback(
        application.mainExecutor,
        consumer,
      )

      // send initial result
      consumer.accept(initialScreenRecordingState)

      // clean up when the flow is canceled
      awaitClose { windowManager.removeScreenRecordingCallback(consumer) }
    }.distinctUntilChanged()
  }
}
