package com.squareup.squarewave

import java.nio.ByteBuffer

/** Decodes swipes from 16-bit mono PCM, fed between [start] and [finish]. */
interface AudioFilter {
  fun start(sampleRate: Int)

  fun process(buffer: ByteBuffer, length: Int)

  fun finish()
}
