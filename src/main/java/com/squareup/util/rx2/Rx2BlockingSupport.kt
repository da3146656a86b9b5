@file:JvmName("Rx2BlockingSupport")

package com.squareup.util.rx2

import io.reactivex.Observable

/**
 * Marker object that no source item can be identical to. ambWith subscribes the source first and
 * then this marker, which emits at once, so the source wins only if it emits during its own
 * subscription.
 */
private object NoItemAvailable

// RxJava2 doesn't permit null, so if you want to find a value inside of an Observable without blocking,
// you need to pass a default value. This Observable is used as a signal that the original Observable
// didn't emit in time, so we know when we should fall back provide a default.
private val NO_ITEM_AVAILABLE_OBSERVABLE: Observable<NoItemAvailable> = Observable.just(NoItemAvailable)

@Deprecated("Write properly reactive code instead.")
fun <T> getValueOrThrow(source: Observable<T>): T = getValueOrProvideDefault(source) {
  // This throws from the map step whenever the marker won, so the exception surfaces from
  // blockingFirst on the calling thread.
  throw IllegalStateException("Expected Observable to have " +
      "cached value immediately available, but it didn't and would block instead.")
}

/**
 * Tries to get a value out of the [Observable] without blocking.
 * Returns a value immediately if one is cached, otherwise returns [defaultValue].
 *
 * If the observable has no cached value, but you want to throw instead of returning the default,
 * see [getValueOrThrow].
 */
@Deprecated("Write properly reactive code instead.")
fun <T> getValueOrDefault(source: Observable<T>, defaultValue: T): T =
    getValueOrProvideDefault(source) { defaultValue }

/**
 * Tries to get a value out of the [Observable] without blocking.
 * Returns a value immediately if one is cached, otherwise returns the value returned by [defaultValueProvider].
 *
 * If the observable has no cached value, but you want to throw instead of returning the default,
 * see [getValueOrThrow].
 *
 * RxJava2 doesn't allow null, so we pass in a default provider to force it. The lambda is passed around
 * uninvoked, so it is essentially lazy.
 */
fun <T> getValueOrProvideDefault(source: Observable<T>, defaultValueProvider: () -> T): T =
    // The marker is only ever compared by identity, so treating it as an Observable<T> is safe.
    @Suppress("UNCHECKED_CAST")
    source.ambWith(NO_ITEM_AVAILABLE_OBSERVABLE as Observable<T>)
          .map { item -> if (item === NoItemAvailable) defaultValueProvider() else item }
        .blockingFirst()
