package com.squareup.util.rx2

import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class AttachedDisposables : View.OnAttachStateChangeListener {
  val disposable = CompositeDisposable()
  private val disposableFactories: MutableList<() -> Disposable> by lazy { mutableListOf<() -> Disposable>() }

  operator fun plusAssign(disposableFactory: () -> Disposable) {
    disposableFactories.add(disposableFactory)
  }

  override fun onViewAttachedToWindow(v: View) {
    // Factories run only on the first attach and are then dropped, so a later re-attach subscribes
    // nothing new.
    disposableFactories.forEach { factory -> disposable += factory().asWeakDisposable() }
    disposableFactories.clear()
  }

  override fun onViewDetachedFromWindow(v: View) {
    disposable.clear()
  }

  fun clearAllDisposables() {
    disposableFactories.clear()
    disposable.clear()
  }
}
