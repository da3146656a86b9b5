package com.squareup.util.rx2

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * RxJava 2 functions to retry within a flattened observable.
 */
object Rx2RetryStrategies {

  /**
   * Returns a composed function that provides exponential back off [delay] for each retry.
   * When consuming, each retry count is flat-mapped into a delay timer.
   * Number of retries is capped by arbitrary number [numberOfRetries].
   * Uses [scheduler] and [TimeUnit] to generate [Observable.timer].
   * If provided will only retry errors that satisfy given [isRetryableError] predicate
   * otherwise won't back off.
   *
   * @see retryCountThenError
   */
  @JvmStatic
  @JvmOverloads
  fun exponentialBackoffThenError(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Observable<out Throwable>, Observable<Unit>> {

    // Counts start at 1, so the first wait is exactly delay and never zero.
    return customBackoffThenError(numberOfRetries, unit, scheduler, isRetryableError) {
      /**
       * Simple but cheap Exponential back off
       * Examples (4 attempts - `retryNumber`):
       *  when delay is 100ms (values will be 100, 300, 700 and 1500)
       *  when delay is 500ms (values will be 500, 1500, 3500 and 7500)
       */
      (2.0.pow(it.toDouble()).toLong() - 1) * delay
    }
  }

  /**
   * Returns a composed function that provides a constant [delay] for each retry.
   * When consuming, each retry count is flat-mapped into a delay timer.
   * Number of retries is capped by arbitrary number [numberOfRetries].
   * Uses [scheduler] to generate [Observable.timer].
   * If provided will only retry errors that satisfy gives [isRetryableError] predicate
   * otherwise won't back off.
   *
   * @see retryCountThenError
   */
  @JvmStatic
  @JvmOverloads
  fun noBackoffThenError(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Observable<out Throwable>, Observable<Unit>> {

    return customBackoffThenError(numberOfRetries, unit, scheduler, isRetryableError) {
      /**
       * Simple scenario, when delay is 100ms (values will be 100, 100, 100 and 100)
       */
      delay
    }
  }

  /**
   * Returns a composed function that provides [delayFunction] backoff for each retry.
   * When consuming, each retry count is flat-mapped into a delay timer.
   * Number of retries is capped by arbitrary number [numberOfRetries].
   * Uses [scheduler] to generate [Observable.timer].
   * If provided will only retry errors that satisfy given [isRetryableError] predicate
   * otherwise won't back off.
   *
   * @see retryCountThenError
   * @see delayFunction
   */
  private fun customBackoffThenError(
    numberOfRetries: Int,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true },
    delayFunction: (Int) -> Long
  ): Function<Observable<out Throwable>, Observable<Unit>> {
    // Delays are worked out from the 1-based retry count, not from the error itself.
    return Function { errors ->
      errors
        .retryCountThenError(numberOfRetries, isRetryableError)
        .flatMap {
          // The timer's tick is the signal to retry, so the upstream is only resubscribed after
          // the delay has run.
          Observable.timer(
            delayFunction(it), unit, scheduler
          )
        }
        .map {}
    }
  }

  /**
   * Returns a composed function that's very similar to [retryWhen] in that it's used
   * to construct a strategy to retry on a flattened error observable but it's
   * simplified by using a retry factor - upon consumption provides current attempt
   * for each emitted error.
   * Behaves the same way [retryWhen] does - retries by emitting an API signal first.
   * Capped by an arbitrary [numberOfRetries] number.
   * If provided will only retry errors that satisfy gives [isRetryableError] predicate
   * otherwise won't retry.
   *
   * @see retryWhen
   */
  internal fun <T : Throwable> Observable<out T>.retryCountThenError(
    numberOfRetries: Int,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Observable<Int> {
    // The range holds numberOfRetries + 1 counts so the error after the last retry still has a
    // partner and is rethrown instead of zip just completing. For 3 retries the counts are 1 to 4
    // and the fourth error is rethrown. With 0 the first error is rethrown. A negative value, or
    // Int.MAX_VALUE overflowing when 1 is added, makes range throw IllegalArgumentException.
    return zipWith(
      Observable.range(1, numberOfRetries + 1)
    ) { throwable: T, retryCount: Int ->
      if (retryCount <= numberOfRetries && isRetryableError(throwable)) {
        // Emitting the count is the signal for retryWhen to resubscribe.
        Observable.just(retryCount)
      } else {
        // A non-retryable error is rethrown at once, whatever its count. This ends the handler, so
        // retryWhen passes the error downstream.
        Observable.error<Int>(throwable)
      }
    }
      .flatMap { it }
  }

  /**
   * Same contract as exponentialBackoffThenError, but for Flowable.retryWhen.
   */
  @JvmStatic
  @JvmOverloads
  fun exponentialBackoffThenErrorFlowable(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Flowable<out Throwable>, Flowable<Unit>> {

    return customBackoffThenErrorFlowable(numberOfRetries, unit, scheduler, isRetryableError) {
      /**
       * Simple but cheap Exponential back off
       * Examples (4 attempts - `retryNumber`):
       *  when delay is 100ms (values will be 100, 300, 700 and 1500)
       *  when delay is 500ms (values will be 500, 1500, 3500 and 7500)
       */
      (2.0.pow(it.toDouble()).toLong() - 1) * delay
    }
  }

  private fun customBackoffThenErrorFlowable(
    numberOfRetries: Int,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true },
    delayFunction: (Int) -> Long
  ): Function<Flowable<out Throwable>, Flowable<Unit>> {
    return Function { errors ->
      errors
        .retryCountThenErrorFlowable(numberOfRetries, isRetryableError)
        .flatMap {
          Flowable.timer(
            delayFunction(it), unit, scheduler
          )
        }
        .map {}
    }
  }

  internal fun <T : Throwable> Flowable<out T>.retryCountThenErrorFlowable(
    numberOfRetries: Int,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Flowable<Int> {
    // The extra count works the same way as in retryCountThenError: the error after the last retry
    // is rethrown rather than ending quietly.
    return zipWith(
      Flowable.range(1, numberOfRetries + 1)
    ) { throwable: T, retryCount: Int ->
      if (retryCount <= numberOfRetries && isRetryableError(throwable)) {
        Flowable.just(retryCount)
      } else {
        // Ending the handler with the error lets retryWhen pass it downstream.
        Flowable.error<Int>(throwable)
      }
    }
      .flatMap { it }
  }
}
