package com.squareup.util

import android.os.StrictMode

/** Lets a block read the disk on a thread whose StrictMode policy forbids it. */
class StrictModeRelaxer {
  fun <T> permitDiskReads(block: () -> T): T {
    val policy = StrictMode.allowThreadDiskReads()
    try {
      return block()
    } finally {
      StrictMode.setThreadPolicy(policy)
    }
  }
}
