package com.squareup.workflow.pos

/** Marks work done in answer to a workflow action, so that what it triggers can be traced to it. */
class WorkflowActionTriggerForwarder {
  var isTriggerActive: Boolean = false
    private set

  fun <T> withActiveTrigger(block: () -> T): T {
    val wasActive = isTriggerActive
    isTriggerActive = true
    try {
      return block()
    } finally {
      isTriggerActive = wasActive
    }
  }
}
