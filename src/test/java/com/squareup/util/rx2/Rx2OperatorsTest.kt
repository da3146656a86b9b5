/*
 * Checks the RxJava 2 helpers: retry strategies on a test scheduler, hysteresis debounce, gating,
 * skipping a leading value, resubscribing on refresh, and peeking cached values. It also covers
 * reading and writing a properties file as Rx streams and a two-argument runnable adapter.
 * Deferred sources count their subscriptions, so each retry or refresh shows up as a number.
 */
package com.squareup.util.rx2

import com.squareup.util.kotlin.interop.KotlinRunnable2
import com.squareup.util.kotlin.interop.kotlinRunnable
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Test

class Rx2OperatorsTest {
  @Test fun retriesWithExponentialBackoffThenFails() {
    val scheduler = TestScheduler()
    var subscriptions = 0
    // Each subscription adds one to the count and fails with IOException.
    val failing = Observable.defer { subscriptions++; Observable.error<Int>(IOException()) }
    val test = failing
      .retryWhen(Rx2RetryStrategies.exponentialBackoffThenError(2, 100, MILLISECONDS, scheduler))
      .test()
    assertEquals(1, subscriptions)
    // Nothing is retried before 100 ms have passed.
    scheduler.advanceTimeBy(99, MILLISECONDS)
    assertEquals(1, subscriptions)
    scheduler.advanceTimeBy(1, MILLISECONDS)
    assertEquals(2, subscriptions)
    scheduler.advanceTimeBy(300, MILLISECONDS)
    // The second retry comes within 300 ms of the first. After two retries, the third failure is
    // passed on as the error.
    assertEquals(3, subscriptions)
    test.assertError(IOException::class.java)

    // An error the predicate rejects is not retried.
    failing.retryWhen(Rx2RetryStrategies.noBackoffThenError(5, 1, MILLISECONDS, scheduler) { false })
      .test().assertError(IOException::class.java)
    // The predicate rejects the error, so the source is subscribed once more (total 4) and fails
    // without a retry.
    assertEquals(4, subscriptions)
  }

  @Test fun operators() {
    val levels = PublishSubject.create<Int>()
    val debounced = levels.debounceWithHysteresis(5) { it }.test()
    listOf(10, 12, 16, 14, 21).forEach(levels::onNext)
    // A value passes only if it is at least 5 away from the last one that passed. 10 passes, 12 is
    // 2 away, 16 is 6 away, 14 is 2 away from 16, and 21 is exactly 5 away.
    debounced.assertValues(10, 16, 21)

    val gate = BehaviorSubject.createDefault(false)
    val gated = levels.gateBy(gate).test()
    levels.onNext(1)
    gate.onNext(true)
    levels.onNext(2)
    // The 1 sent while the gate was false is dropped; the 2 sent after it opened passes.
    gated.assertValues(2)

    // The leading zeros are skipped, then repeats are collapsed, giving 1 and then 0.
    Observable.just(0, 0, 1, 1, 0).distinctUntilChangedWithFirstValueToSkip(0).test().assertValues(1, 0)
  }

  @Test fun refreshWhenSubscribesOnceThenAgainOnARefresh() {
    val scheduler = TestScheduler()
    val refresh = PublishSubject.create<Unit>()
    var subscriptions = 0
    Observable.defer { Observable.just(++subscriptions) }.refreshWhen(refresh, 100, MILLISECONDS, scheduler).test()
    assertEquals(1, subscriptions)
    refresh.onNext(Unit)
    scheduler.advanceTimeBy(100, MILLISECONDS)
    // A refresh leads to a second subscription once 100 ms have passed on the scheduler.
    assertEquals(2, subscriptions)
  }

  @Test fun peeksCachedValuesWithoutBlocking() {
    assertEquals(1, getValueOrDefault(BehaviorSubject.createDefault(1), 0))
    // A PublishSubject holds no value, so the default 0 is returned.
    assertEquals(0, getValueOrDefault(PublishSubject.create(), 0))
    try {
      // A source that never emits makes getValueOrThrow throw IllegalStateException instead of
      // waiting.
      getValueOrThrow(Observable.never<Int>())
      throw AssertionError()
    } catch (expected: IllegalStateException) {
    }
  }

  @Test fun propertiesFileAndLambdaAdapters() {
    // The temp file is deleted so the first update starts with no file.
    val file = File.createTempFile("rx2", ".properties").also { it.delete() }
    Rx2Properties.update(file) { it.setProperty("a", "1") }.blockingAwait()
    Rx2Properties.update(file) { it.setProperty("b", "2") }.blockingAwait()
    // The second update keeps the key written by the first.
    assertEquals(mapOf("a" to "1", "b" to "2"), Rx2Properties.load(file).blockingGet().toMap())
    Rx2Properties.clear(file).blockingAwait()
    assertEquals(0, Rx2Properties.load(file).blockingGet().size)

    var joined = ""
    // kotlinRunnable turns the KotlinRunnable2 into a function called with "ab" and 2, which joins
    // "abab".
    kotlinRunnable(KotlinRunnable2<String, Int> { s, n -> joined = s.repeat(n) })("ab", 2)
    assertEquals("abab", joined)
  }
}
