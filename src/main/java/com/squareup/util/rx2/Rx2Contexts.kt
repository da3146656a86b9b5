/*
 * Turns broadcasts for the given actions into an Observable of intents, registering one receiver
 * per subscription and unregistering it when that subscription is disposed.
 */
package com.squareup.util.rx2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.util.Contexts
import io.reactivex.Observable

fun Context.registerForIntents(vararg actions: String): Observable<Intent> {
  return Observable.create<Intent> { emitter ->
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // Only intents whose action is among the listed actions are emitted.
        if (intent.action in actions) {
          emitter.onNext(intent)
        }
      }
    }
    val filter = IntentFilter()
    for (action in actions) {
      filter.addAction(action)
    }
    Contexts.safeRegisterReceiver(this, receiver, filter)
    // The cancellable is set after registering, so the receiver stays registered until the
    // subscriber disposes.
    emitter.setCancellable { unregisterReceiver(receiver) }
  }
}
