/*
 * Turns the headset-plug broadcast into an Observable. Each subscription registers its own
 * receiver, emits one HeadsetConnectionState per broadcast, and unregisters that receiver when it
 * is disposed.
 */
package com.squareup.headset

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import io.reactivex.Observable

/** The headset jack's state from Android's headset-plug broadcast, starting with its last (sticky) one. */
class AndroidHeadsetConnectionListener(private val context: Context) : HeadsetConnectionListener {
  override fun onHeadsetStateChanged(): Observable<HeadsetConnectionState> = Observable.create { emitter ->
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // The extras count as true only when equal to 1; a missing extra reads as 0, so it gives
        // false. isBluetooth is always false here.
        emitter.onNext(
          HeadsetConnectionState(
            connected = intent.getIntExtra("state", 0) == 1,
            hasMicInput = intent.getIntExtra("microphone", 0) == 1,
            isBluetooth = false,
          )
        )
      }
    }
    val last = context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_HEADSET_PLUG))
    // registerReceiver returns the last sticky plug intent, or null if none exists; with none, a
    // disconnected state is emitted so subscribers still get a first value.
    if (last == null) emitter.onNext(HeadsetConnectionState(connected = false, hasMicInput = false, isBluetooth = false))
    emitter.setCancellable { context.unregisterReceiver(receiver) }
  }
}
