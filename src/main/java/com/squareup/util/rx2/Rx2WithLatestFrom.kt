package com.squareup.util.rx2

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/** Pairs each item with the latest item of [other]; items before [other]'s first are dropped. */
fun <T : Any, U : Any> Observable<T>.withLatestFrom(other: Observable<U>): Observable<Pair<T, U>> =
  withLatestFrom(other, BiFunction { item, latest -> item to latest })
