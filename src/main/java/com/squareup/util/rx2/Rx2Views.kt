@file:JvmName("Rx2Views")

package com.squareup.util.rx2

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Strings
import com.squareup.util.Views
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

/**
 * Binds the Disposable created by [disposableFactory] to the View's attached lifetime. The factory is
 * kept and invoked on each attach, and at once if the view is already attached.
 */
fun View.disposeOnDetach(disposableFactory: () -> Disposable) {
    val disposables: AttachedDisposables = ensureAttachedDisposable()
    if (isAttachedToWindow) {
        val disposable = disposableFactory()

        // Clearing the disposable is done when we detach from the window, if we've already
        // detached from the window then we want to clear the disposable now, otherwise we can lose
        // track of the disposable.
        if (isAttachedToWindow) {
            disposables.disposable += disposable.asWeakDisposable()
        } else {
            disposable.dispose()
        }
    }
    // Kept for every later attach.
    disposables += disposableFactory
}

/**
 * Disposes all of the current attach disposables immediately.
 */
fun View.disposeOnDetachNow() {
    ensureAttachedDisposable().clearAllDisposables()
}

private fun View.ensureAttachedDisposable(): AttachedDisposables {
    // One AttachedDisposables per view, kept in a tag and registered as attach listener only when
    // first created.
    var disposables = getTag(R.id.tag_attached_disposables) as? AttachedDisposables

    if (disposables == null) {
        disposables = AttachedDisposables()
        setTag(R.id.tag_attached_disposables, disposables)
        addOnAttachStateChangeListener(disposables)
    }

    return disposables
}

/**
 * Global layout fires on every layout pass, so distinctUntilChanged keeps only actual visibility
 * flips.
 */
fun View.onKeyboardVisibilityChanged() = Observable.create<Boolean> {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        it.onNext(Views.isSoftKeyboardShowing(this))
    }

    viewTreeObserver.addOnGlobalLayoutListener(listener)

    it.disposeOnMainThread {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}.distinctUntilChanged()

fun ObservableEmitter<*>.disposeOnMainThread(dispose: () -> Unit) {
    // Automatically disposes on the main thread
    setDisposable(object : MainThreadDisposable() {
        override fun onDispose() = dispose.invoke()
    })
}

fun View.debouncedOnClicked() = Observable.create<Unit> {
    // An exception thrown inside create reaches the subscriber as onError; a second listener would
    // otherwise silently replace the first.
    if (hasOnClickListeners()) {
        throw IllegalStateException("A view can have only one click listener. Use .share() operator to multicast.")
    }
    setOnClickListener(DebouncedOnClickListener(it))
    it.disposeOnMainThread {
        // Clearing the listener lets a later subscription pass the single-listener check.
        setOnClickListener(null)
    }
}

fun View.debouncedOnClicked(id: Int): Observable<Unit> = Views.findById<View>(this, id).debouncedOnClicked()

fun TextView.debouncedOnEditorAction(imeMaskAction: Int) =
    Observable.create<Unit> {
        // Only values from 0 to 254 are accepted; anything else errors the subscriber.
        if (imeMaskAction >= 0 && imeMaskAction < 255) {
            setOnEditorActionListener(DebouncedOnEditorActionListener(imeMaskAction, it))
            it.disposeOnMainThread {
                setOnEditorActionListener(null)
            }
        } else {
            throw IllegalStateException("Invalid IME_MASK_ACTION selected")
        }
    }

/**
 * startWith emits the current text on subscribe, before any edit happens.
 */
fun TextView.debouncedShortText() = debouncedOnChanged()
    .startWith(Unit)
    .map { text.toString() }
    .distinctUntilChanged()

fun TextView.isBlank() = debouncedOnChanged()
    .startWith(Unit)
    .map { Strings.isBlank(text) }
    .distinctUntilChanged()

fun TextView.debouncedOnChanged() = Observable.create<Unit> {
    val listener = DebouncedOnChangedListener(it)
    addTextChangedListener(listener)
    it.disposeOnMainThread { removeTextChangedListener(listener) }
}
