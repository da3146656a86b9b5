package com.squareup.cdx.analytics

import kotlin.time.Duration

/** Logs a workflow that stayed in one state for longer than it should. */
fun interface WorkflowStuckAnalyticsLogger {
  fun logWorkflowStuck(workflowName: String, state: String, timeout: Duration)
}
