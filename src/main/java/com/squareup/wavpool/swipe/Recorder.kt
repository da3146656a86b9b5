package com.squareup.wavpool.swipe

/** Records audio from a headset-jack card reader. */
interface Recorder {
  fun start()

  fun stop()

  fun getRecordingState(): State

  enum class State {
    STOPPED,
    READY,
    BLOCKED,
    BLOCKED_NO_READER,
    MISROUTED_AUDIO,
    SAMPLE_RATE_UNSET,
  }
}
