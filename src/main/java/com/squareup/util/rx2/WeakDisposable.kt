package com.squareup.util.rx2

import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/** Holds this disposable weakly, so a composite that keeps the wrapper does not keep it alive. */
fun Disposable.asWeakDisposable(): Disposable = WeakDisposable(WeakReference(this))

private class WeakDisposable(private val ref: WeakReference<Disposable>) : Disposable {
  override fun dispose() {
    ref.get()?.dispose()
    ref.clear()
  }

  override fun isDisposed(): Boolean = ref.get()?.isDisposed ?: true
}
