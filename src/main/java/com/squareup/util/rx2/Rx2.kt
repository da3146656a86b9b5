package com.squareup.util.rx2

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * This lets `composite += disposable` be written, as done when AttachedDisposables attaches.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
  add(disposable)
}

/**
 * Extension function to provide a more idiomatic syntax to various ofType() functions on RxJava types.
 *
 * You can call it as `myObservable.ofType<T>()` or can simply write `myObservable.ofType()` with the generic
 * function parameter inferred based on how this value is used
 */
inline fun <reified T> Observable<*>.ofType() = ofType(T::class.java)
inline fun <reified T> Flowable<*>.ofType() = ofType(T::class.java)

inline fun <T, U> Observable<out T>.mapNotNull(crossinline func: (T) -> U?): Observable<U> {
  // concatMap keeps the source order. A null result becomes an empty Observable, so that item is
  // dropped rather than emitted.
  return concatMap { value -> func(value)?.let { Observable.just(it) } ?: Observable.empty<U>() }
}

inline fun <T, U> Maybe<out T>.mapNotNull(crossinline func: (T) -> U?): Maybe<U> {
  return flatMap { value -> func(value)?.let { Maybe.just(it) } ?: Maybe.empty<U>() }
}

/**
 * This returns Maybe because a null result has no Single value, so the Maybe completes empty
 * instead.
 */
inline fun <T, U> Single<out T>.mapNotNull(crossinline func: (T) -> U?): Maybe<U> {
  return flatMapMaybe { value -> func(value)?.let { Maybe.just(it) } ?: Maybe.empty<U>() }
}

/**
 * Returns the value inside of the relay, throwing to indicate that the relay never emitted a value
 * if you don't fill in a default value.
 */
fun <T> BehaviorRelay<T>.requireValue(): T = this.value ?: throw IllegalArgumentException("The value inside of the relay was null")
