package com.squareup.secure.realtime.rules

import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Failure
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps multi-window mode states to check results: `true` fails the rule, `false` passes it.
 */
class MultiWindowModeResultCollector<T>(
  private val downstream: FlowCollector<T>,
  private val rule: MultiWindowModeRule
) : FlowCollector<Boolean> {
  /**
   * The cast to T is unchecked. Downstream must accept Failure and Success values, or the emit can
   * fail at runtime.
   */
  override suspend fun emit(value: Boolean) {
    if (value) {
      downstream.emit(Failure(rule) as T)
    } else {
      downstream.emit(Success as T)
    }
  }
}
