package com.squareup.cardreaders.workflow

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.workflow1.BaseRenderContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Knows which readers' initialization is stuck, so that the app can tell the user. */
class LcrInitializationMonitor {
  private val stuck = MutableStateFlow(emptySet<CardreaderIdentifier>())

  val stuckReaders: StateFlow<Set<CardreaderIdentifier>> = stuck

  fun setInitializationIsStuck(identifier: CardreaderIdentifier, isStuck: Boolean) =
    stuck.update { if (isStuck) it + identifier else it - identifier }
}

/** Logs when [workflow] stays in [state] for [timeout]. */
fun <P, S, O> BaseRenderContext<P, S, O>.monitorStuckState(
  workflow: Any,
  state: Any,
  workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  timeout: Duration = 5.seconds
) = monitorStuckStateAndDoWork(workflow, state, workflowStuckAnalyticsLogger, timeout) {}

/** Logs, then runs [work], when [workflow] stays in [state] for [timeout]; a new state starts the wait again. */
fun <P, S, O> BaseRenderContext<P, S, O>.monitorStuckStateAndDoWork(
  workflow: Any,
  state: Any,
  workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  timeout: Duration = 5.seconds,
  work: () -> Unit
) {
  runningSideEffect("monitor-stuck-state:$state") {
    delay(timeout)
    workflowStuckAnalyticsLogger.logWorkflowStuck(workflow::class.java.simpleName, state.toString(), timeout)
    work()
  }
}
