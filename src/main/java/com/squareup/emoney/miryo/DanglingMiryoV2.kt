package com.squareup.emoney.miryo

import java.io.File

/**
 * The e-money transaction whose card write has started and not yet finished (a dangling Miryo),
 * kept in [file] so that it outlives the app.
 */
class DanglingMiryoV2(private val file: File) {
  fun writeLastMiryo(connectionId: String?, transactionId: String) {
    file.writeText("${connectionId.orEmpty()}\n$transactionId")
  }

  fun clearLastMiryo() {
    file.delete()
  }
}
