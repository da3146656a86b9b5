/*
 * Passes each multi-window state from the monitor to MultiWindowModeResultCollector, which emits
 * into this flow. Repeated results are dropped, so subscribers see only changes.
 */
package com.squareup.secure.realtime.rules

import com.squareup.util.MultiWindowModeMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** Fails while the app is shown in multi-window mode. */
class MultiWindowModeRule(
  private val multiWindowModeMonitor: MultiWindowModeMonitor,
  override val ruleName: String = "MultiWindowModeRule",
  override val errorMessageResId: Int,
) : RealtimeSecurityCheckRule {
  /**
   * A cold flow: each collector starts its own collection of the monitor.
   */
  override fun evaluate(): Flow<RealtimeSecurityCheckResult> = flow<RealtimeSecurityCheckResult> {
    multiWindowModeMonitor.isInMultiWindowMode.collect(MultiWindowModeResultCollector(this, this@MultiWindowModeRule))
  }.distinctUntilChanged()
}
