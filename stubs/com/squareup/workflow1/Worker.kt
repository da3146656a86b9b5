// Stand-in for the workflow library's workers (com.squareup.workflow1 Worker, LifecycleWorker, asWorker, Worker.from, Worker.timer).
package com.squareup.workflow1

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asynchronous work run by a workflow while its render keeps asking for it (see runningWorker):
 * started once per key, its outputs handed to the render's handler, cancelled when no longer asked for.
 */
interface Worker<out OutputT> {
  fun run(): Flow<OutputT>

  /** Whether [otherWorker], asked for under the same key, may leave this one running. */
  fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker::class == this::class

  companion object {
    /** A worker that emits the result of [block] once. */
    fun <OutputT> from(block: suspend () -> OutputT): Worker<OutputT> =
      flow { emit(block()) }.asWorker()

    /** A worker that emits once after [delayMs]; a new timer is other work only if its [key] differs. */
    fun timer(delayMs: Long, key: String = ""): Worker<Unit> = TimerWorker(delayMs, key)
  }
}

private class TimerWorker(val delayMs: Long, val key: String) : Worker<Unit> {
  override fun run() = flow {
    delay(delayMs)
    emit(Unit)
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker is TimerWorker && otherWorker.key == key
}

private class FlowWorker<OutputT>(private val flow: Flow<OutputT>) : Worker<OutputT> {
  override fun run() = flow
}

fun <OutputT> Flow<OutputT>.asWorker(): Worker<OutputT> = FlowWorker(this)

/** A worker that emits nothing: [onStopped] runs when the workflow no longer runs it. */
abstract class LifecycleWorker : Worker<Nothing> {
  open fun onStopped() {}

  final override fun run(): Flow<Nothing> = flow {
    try {
      awaitCancellation()
    } finally {
      onStopped()
    }
  }
}
