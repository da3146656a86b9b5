package com.squareup.wavpool.swipe

/** How this device's audio input is best used for swipes. */
data class AndroidDeviceParams(
  /** Record from the voice-recognition source, which skips the device's voice processing. */
  val useVoiceRecognition: Boolean,
)
