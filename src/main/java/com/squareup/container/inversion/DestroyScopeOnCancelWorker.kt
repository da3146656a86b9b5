package com.squareup.container.inversion

import com.squareup.container.ExplodingDispatcher
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Worker
import mortar.MortarScope
import shadow.flow.Flow

/**
 * Worker which associates the given mortar scope with this Worker's lifecycle. Once this
 * worker stops or is cancelled, the associated scope will be destroyed and [flow] is
 * pointed at [ExplodingDispatcher].
 */
class DestroyScopeOnCancelWorker(
  private val workflowScope: MortarScope,
  private val flow: Flow,
  private val name: String
) : LifecycleWorker() {

  override fun onStopped() {
    // The scope may already be destroyed by the time this runs. In that case only a breadcrumb is
    // dropped, and flow keeps its dispatcher.
    if (workflowScope.isDestroyed) {
      Breadcrumb.drop("MORTAR_WORKFLOW($name) -- DestroyScopeOnCancelWorker: $workflowScope already destroyed")
      return
    }
    Breadcrumb.drop(
      "MORTAR_WORKFLOW($name) -- DestroyScopeOnCancelWorker: " +
        "Destroying workflow scope $workflowScope"
    )
    // The scope is destroyed first, and only then is flow pointed at ExplodingDispatcher.
    workflowScope.destroy()
    flow.setDispatcher(ExplodingDispatcher, false)
  }

  /**
   * A new worker for the same scope counts as the same work, so re-rendering keeps it running
   * instead of stopping it and destroying the scope.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is DestroyScopeOnCancelWorker && otherWorker.workflowScope == workflowScope
}
