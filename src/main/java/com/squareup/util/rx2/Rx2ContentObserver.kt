package com.squareup.util.rx2

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Creates an Observable from [ContentObserver.onChange], supporting backpressure.
 *
 * If the default [BackpressureStrategy]  of LATEST is moved away from, there will be some work for Flowable
 * to properly handle the case that either a) The observer is cancelled sometime after the
 * the cancellable is set up, but before onNext is called, or b) one of the downstream subscribers unsubscribes at some point.
 *
 */
fun ContentResolver.listenForChanges(
  contentUri: Uri,
  notifyForDescendants: Boolean = true,
  backpressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST
): Flowable<Unit> {
  // startWith below gives each subscriber one Unit at once, so consumers can read the current
  // state before the first change.
  return Flowable.create<Unit>({ emitter ->
    val handler = Handler(Looper.getMainLooper())
    // onChange runs through this main-looper Handler, so items are emitted on the main thread
    // whichever thread subscribed.
    val observer = object : ContentObserver(handler) {
      override fun onChange(selfChange: Boolean) {
        if (!emitter.isCancelled) {
          emitter.onNext(Unit)
        }
      }
    }
    emitter.setCancellable { unregisterContentObserver(observer) }
    registerContentObserver(contentUri, notifyForDescendants, observer)
  }, backpressureStrategy)
      .startWith(Unit)
}
