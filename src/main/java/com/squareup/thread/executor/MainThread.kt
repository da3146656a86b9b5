package com.squareup.thread.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each task on the Android main thread. */
class MainThread : Executor {
  private val handler = Handler(Looper.getMainLooper())

  override fun execute(command: Runnable) {
    handler.post(command)
  }
}
