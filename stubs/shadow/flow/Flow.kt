// Stands for the shadowed Flow navigation library (shadow.flow Flow, History, Dispatcher, Traversal, TraversalCallback): a history of keys whose changes go to one dispatcher as traversals.
package shadow.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A stack of keys, the last on top. */
class History(private val keys: List<Any>) {
  val size: Int get() = keys.size

  @Suppress("UNCHECKED_CAST")
  fun <T> top(): T = keys.last() as T

  internal fun pop() = History(keys.dropLast(1))

  override fun equals(other: Any?) = other is History && other.keys == keys

  override fun hashCode() = keys.hashCode()

  override fun toString() = "History$keys"
}

/** A move from [origin] (null at the start) to [destination]. */
class Traversal(val origin: History?, val destination: History)

/** Told by the dispatcher when it has shown a traversal's destination. */
fun interface TraversalCallback {
  fun onTraversalCompleted()
}

/** Shows traversals. */
fun interface Dispatcher {
  fun dispatch(traversal: Traversal, callback: TraversalCallback)
}

/**
 * Holds the [History]. Each move is dispatched once the dispatcher has completed the one before;
 * moves made while no dispatcher is set wait for the next one.
 */
class Flow(private var history: History) {
  private var dispatcher: Dispatcher? = null
  private var pending: History? = null
  private var inFlight = false
  private var started = false
  private val canGoBack = MutableStateFlow(history.size > 1)

  fun canGoBack(): StateFlow<Boolean> = canGoBack

  fun setDispatcher(dispatcher: Dispatcher) = setDispatcher(dispatcher, true)

  /** Sets [dispatcher]; when [restore], a flow not yet started first dispatches its current history. */
  fun setDispatcher(dispatcher: Dispatcher, restore: Boolean) {
    this.dispatcher = dispatcher
    if (restore && !started) {
      started = true
      dispatch(Traversal(null, history))
    } else {
      pending?.let { pending = null; move(it) }
    }
  }

  fun removeDispatcher(dispatcher: Dispatcher) {
    if (this.dispatcher === dispatcher) this.dispatcher = null
  }

  /** Drops the dispatcher and waiting moves; the next dispatcher starts again from the current history. */
  fun reboot() {
    dispatcher = null
    pending = null
    inFlight = false
    started = false
  }

  /** Moves to the history below the top; false when there is none. */
  fun goBack(): Boolean {
    val below = (pending ?: history).takeIf { it.size > 1 }?.pop() ?: return false
    move(below)
    return true
  }

  private fun move(destination: History) {
    if (dispatcher == null || inFlight) pending = destination else dispatch(Traversal(history, destination))
  }

  private fun dispatch(traversal: Traversal) {
    inFlight = true
    dispatcher!!.dispatch(traversal) {
      history = traversal.destination
      canGoBack.value = history.size > 1
      inFlight = false
      pending?.let { pending = null; move(it) }
    }
  }
}
