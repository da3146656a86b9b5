package com.squareup.container

import shadow.flow.Dispatcher

/** A screen key of the legacy Flow navigation. */
abstract class ContainerTreeKey

/** Set on a Flow whose scope is gone: any traversal dispatched after that is a bug. */
object ExplodingDispatcher : Dispatcher {
  override fun dispatch(traversal: shadow.flow.Traversal, callback: shadow.flow.TraversalCallback) {
    error("Traversal to ${traversal.destination} dispatched after its scope was destroyed")
  }
}
