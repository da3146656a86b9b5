package com.squareup.tmn.miryo

/**
 * Debug delays around a card write ("miryo" testing): each, when set, holds the write notify back
 * once, so that a card can be lifted at that moment. [reset] clears them.
 */
class MiryoWorkerDelayer(
  var delayBeforeWriteNotifyMs: Long = 0,
  var delayAfterWriteNotifyMs: Long = 0
) {
  fun reset() {
    delayBeforeWriteNotifyMs = 0
    delayAfterWriteNotifyMs = 0
  }

  fun maybeDelayBeforeWriteNotify() {
    sleep(delayBeforeWriteNotifyMs)
    delayBeforeWriteNotifyMs = 0
  }

  fun maybeDelayAfterWriteNotify() {
    sleep(delayAfterWriteNotifyMs)
    delayAfterWriteNotifyMs = 0
  }

  private fun sleep(ms: Long) {
    if (ms > 0) Thread.sleep(ms)
  }
}
