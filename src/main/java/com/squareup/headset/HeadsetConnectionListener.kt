package com.squareup.headset

import io.reactivex.Observable

/** Tells what is plugged into the headset jack. */
interface HeadsetConnectionListener {
  fun onHeadsetStateChanged(): Observable<HeadsetConnectionState>
}

data class HeadsetConnectionState(
  val connected: Boolean,
  val hasMicInput: Boolean,
  /** Whether the headset is a Bluetooth one rather than in the jack. */
  val isBluetooth: Boolean,
)
