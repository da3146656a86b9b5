package com.squareup.tmn

import com.squareup.util.Clock

enum class What { WORKFLOW_STARTING_PAYMENT_ON_READER, WORKFLOW_ON_SERVER_SUCCESS, WORKFLOW_ON_SERVER_FAILED }

/** Times the steps of an e-money transaction, from its start to its completion. */
class TmnTimings(private val clock: Clock) {
  private var startMs = 0L
  val events = mutableListOf<Pair<What, Long>>()

  /** The last completed transaction and how long it took, in ms. */
  var lastCompleted: Pair<String, Long>? = null
    private set

  fun start() {
    startMs = clock.getCurrentTimeMillis()
    events.clear()
  }

  fun event(what: What) {
    events += what to clock.getCurrentTimeMillis() - startMs
  }

  fun complete(transactionId: String) {
    lastCompleted = transactionId to clock.getCurrentTimeMillis() - startMs
  }
}
