/*
 * Holds pending logs in a concurrent deque, with a LongAdder keeping count so size needs no
 * traversal. Add appends to the back and prepend returns logs to the front; drain, drop and trim
 * all take from the front.
 */
package com.squareup.common.persistence

import com.squareup.common.persistence.db.SelectOldestLogs
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.LongAdder
import kotlin.sequences.Sequence

internal class LogBuffer {
  private val buffer = ConcurrentLinkedDeque<SelectOldestLogs>()
  /**
   * This counter is updated separately from the deque, so under concurrent use size can briefly
   * differ from the real length.
   */
  private val bufferSize = LongAdder()

  val size: Int
    get() = bufferSize.sum().toInt()

  fun add(log: SelectOldestLogs) {
    bufferSize.increment()
    buffer.offerLast(log)
  }

  fun prepend(logs: List<SelectOldestLogs>) {
    // Iterate in reverse so the list keeps its order at the front of the deque.
    for (log in logs.asReversed()) {
      // For [a, b, c], c is offered first and a last, which leaves a, b, c at the front in their
      // original order.
      bufferSize.increment()
      buffer.offerFirst(log)
    }
  }

  fun drainAsSequence(): Sequence<SelectOldestLogs> {
    // A thin wrapper around buffer.pollFirst() that keeps the size counter in sync.
    return generateSequence {
      // The sequence is lazy and can only be iterated once. It ends at the first empty poll.
      buffer.pollFirst()?.also { log ->
        bufferSize.decrement()
      }
    }
  }

  fun dropAll(): List<SelectOldestLogs> = drop(Int.MAX_VALUE)

  fun drop(n: Int): List<SelectOldestLogs> =
    buildList {
      var polledCount = 0
      while (polledCount < n) {
        val log = buffer.pollFirst() ?: break
        polledCount++
        bufferSize.decrement()
        add(log)
      }
    }

  fun trim(n: Int): Int {
    if (n == 0) return 0
    var trimmed = 0
    while (trimmed < n) {
      buffer.pollFirst() ?: break
      trimmed++
      bufferSize.decrement()
    }
    return trimmed
  }
}
