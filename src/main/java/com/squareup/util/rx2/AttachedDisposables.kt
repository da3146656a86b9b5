/*
 * Acts as a view attach-state listener that holds disposable factories, runs each one when the
 * view attaches, and collects the results, wrapped by asWeakDisposable, in one CompositeDisposable
 * that is cleared on detach.
 */
package com.squareup.util.rx2

import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class AttachedDisposables : View.OnAttachStateChangeListener {
  val disposable = CompositeDisposable()
  private val disposableFactories: MutableList<() -> Disposable> by lazy { mutableListOf<() -> Disposable>() }

  /**
   * The factory is only stored here; it first runs on the next attach, even if the view is already
   * attached.
   */
  operator fun plusAssign(disposableFactory: () -> Disposable) {
    disposableFactories.add(disposableFactory)
  }

  override fun onViewAttachedToWindow(v: View) {
    // Factories are kept, so every attach subscribes again what the last detach disposed.
    disposableFactories.forEach { factory -> disposable += factory().asWeakDisposable() }
  }

  override fun onViewDetachedFromWindow(v: View) {
    disposable.clear()
  }

  /**
   * Drops the factories as well, so later attaches subscribe nothing.
   */
  fun clearAllDisposables() {
    disposableFactories.clear()
    disposable.clear()
  }
}
