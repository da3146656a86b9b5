package com.squareup.util.rx2

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Like sample, but once the source has been quiet for [time], the next item is
 * emitted right away before sampling resumes.
 */
fun <T : Any> adaptiveSample(time: Long, unit: TimeUnit, scheduler: Scheduler)
    : ObservableTransformer<T, T> {
  return ObservableTransformer<T, T> {
    it.adaptiveSample(time, unit, scheduler)
  }
}

fun <T : Any> Observable<T>.adaptiveSample(
  time: Long,
  unit: TimeUnit,
  scheduler: Scheduler
): Observable<T> {
  // publish shares one upstream subscription. Each debounce signal marks a quiet period of length
  // time, and startWith makes the first item count as one. switchMap then restarts the inner
  // stream: take(1) lets the next item through at once, and sample takes over after it.
  return publish { shared ->
    shared
        .debounce(time, unit, scheduler)
        .map {}
        .startWith(Unit)
        .switchMapDelayError {
          Observable.concatDelayError(
              listOf(
                  shared.take(1),
                  shared.sample(time, unit, scheduler)
              ))
        }
  }
}

/**
 * Like distinctUntilChanged, but treats [firstValueToSkip] as the previous value,
 * so leading emissions equal to it are dropped.
 */
fun <T : Any> distinctUntilChangedWithFirstValueToSkip(
  firstValueToSkip: T
): ObservableTransformer<T, T> {
  return ObservableTransformer<T, T> {
    it.distinctUntilChangedWithFirstValueToSkip(firstValueToSkip)
  }
}

fun <T : Any> Observable<T>.distinctUntilChangedWithFirstValueToSkip(
  firstValueToSkip: T
): Observable<T> {
  // The seed acts as the previous value, and skip(1) drops the seed itself. For example, seed 0
  // and source 0, 0, 1, 1, 0 emit 1, 0.
  return startWith(
      firstValueToSkip)
      .distinctUntilChanged()
      .skip(1)
}

/**
 * Subscribes to the source immediately, and resubscribes when [onRefresh] emits,
 * waiting at least minWaitTime and sampling refreshes that come in bursts.
 */
fun <T : Any> refreshWhen(
  onRefresh: Observable<*>,
  minWaitTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): ObservableTransformer<T, T> {
  return ObservableTransformer<T, T> {
    it.refreshWhen(onRefresh, minWaitTime, timeUnit, scheduler)
  }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.refreshWhen(
  onRefresh: Observable<*>,
  minWaitTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): Observable<T> {
  // Each subscription starts a new refresh listener. autoConnect(0) connects replay(1) right away,
  // so a refresh that arrives during the delaySubscription window is cached and delivered after
  // the delay rather than lost.
  return Observable.defer {
    (onRefresh as Observable<Any>)
        .replay(1)
        .autoConnect(0)
        // Wait a little bit before we actually do the refresh.
        .delaySubscription(minWaitTime, timeUnit, scheduler)
        .adaptiveSample(minWaitTime, timeUnit, scheduler)
  }
      .startWith(Unit)
      .switchMap { this }
}

/**
 * When refreshRequested emits true to ask for a new refresh, throttle it using
 * minIdleTime and maxIdleTime constraints.
 * minIdleTime prevents the refresh rate from being too high, and
 * maxIdleTime ensures the refresh actually happens.
 */
fun <T : Any> repeatWhen(
  refreshRequested: Observable<Boolean>,
  minIdleTime: Long,
  maxIdleTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): ObservableTransformer<T, T> {
  return ObservableTransformer<T, T> {
    it.repeatWhen(refreshRequested, minIdleTime, maxIdleTime, timeUnit, scheduler)
  }
}

fun <T : Any> Observable<T>.repeatWhen(
  refreshRequested: Observable<Boolean>,
  minIdleTime: Long,
  maxIdleTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): Observable<T> {
  return repeatWhen { completed ->
    completed.switchMap {
      // Each completion starts one wait. A resubscription happens no sooner than minIdleTime and
      // no later than minIdleTime plus maxIdleTime after completion. For example, with 1 s and 10
      // s, a forced refresh comes 11 s after completion if no true request arrives. take(1) limits
      // it to one resubscription per completion.
      refreshRequested.filter { it }
          // Ignore further refresh requests for some time window.
          .delaySubscription(minIdleTime, timeUnit, scheduler)
          // But if a refresh request has been ignored for too long, just refresh anyway.
          .timeout(maxIdleTime, timeUnit, scheduler, Observable.just(true))
          // Only allow at most one request to pass.
          .take(1)
    }
  }
}


/**
 * When refreshRequested emits true to ask for a new refresh, throttle it using
 * minIdleTime and maxIdleTime constraints.
 * minIdleTime prevents the refresh rate from being too high, and
 * maxIdleTime ensures the refresh actually happens.
 */
fun Completable.repeatWhen(
  refreshRequested: Flowable<Boolean>,
  minIdleTime: Long,
  maxIdleTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): Completable {
  return repeatWhen { completed ->
    completed.switchMap {
      // Same throttling as the Observable version, with Flowable sources.
      refreshRequested.filter { it }
          // Ignore further refresh requests for some time window.
          .delaySubscription(minIdleTime, timeUnit, scheduler)
          // But if a refresh request has been ignored for too long, just refresh anyway.
          .timeout(maxIdleTime, timeUnit, scheduler, Flowable.just(true))
          // Only allow at most one request to pass.
          .take(1)
    }
  }
}

/**
 * Subscribes to the source immediately and resubscribes each time [onRefresh] emits.
 */
fun <T : Any> resubscribeWhen(onRefresh: Observable<Unit>)
    : ObservableTransformer<T, T> {
  return ObservableTransformer<T, T> {
    it.resubscribeWhen(onRefresh)
  }
}

fun <T : Any> Observable<T>.resubscribeWhen(onRefresh: Observable<Unit>)
    : Observable<T> {
  // switchMap disposes the previous subscription to the source on each refresh.
  return onRefresh
      .startWith(Unit)
      .switchMap { this }
}

/**
 * Passes the source through only while the latest value of [predicate] is true.
 */
fun <T : Any> gateBy(predicate: Observable<Boolean>): ObservableTransformer<T, T> {
  return ObservableTransformer<T, T> {
    it.gateBy(predicate)
  }
}

/**
 * Subscribes to the source while the latest value of [predicate] is true and
 * unsubscribes when it turns false.
 */
fun <T : Any> Observable<T>.gateBy(predicate: Observable<Boolean>): Observable<T> =
  predicate
      .distinctUntilChanged()
      .switchMap {
        // never() keeps the stream open while the gate is closed. distinctUntilChanged stops a
        // repeated true from resubscribing the source.
        if (it) this
        else Observable.never<T>()
      }

/**
 * Passes the source through only while the latest value of [predicate] is true.
 */
fun <T : Any> gateBy(predicate: Flowable<Boolean>): FlowableTransformer<T, T> {
  return FlowableTransformer<T, T> {
    it.gateBy(predicate)
  }
}

/**
 * Subscribes to the source while the latest value of [predicate] is true and
 * unsubscribes when it turns false.
 */
fun <T : Any> Flowable<T>.gateBy(predicate: Flowable<Boolean>): Flowable<T> =
  predicate
      .distinctUntilChanged()
      .switchMap {
        if (it) this
        else Flowable.never<T>()
      }

/**
 * Debounces events on the value extracted by [getValue] rather than by time,
 * using [deltaThreshold] as the hysteresis; repeated results are dropped.
 */
fun <T : Any> debounceWithHysteresis(
  deltaThreshold: Int,
  getValue: (T) -> Int
): ObservableTransformer<T, T> {
  return object : ObservableTransformer<T, T> {
    override fun apply(it: Observable<T>): ObservableSource<T> {
      return it
          .scan(
              DebounceWithHysteresisFunction<T>(
                  getValue,
                  deltaThreshold
              )
          )
          .distinctUntilChanged()
    }
  }
}

/**
 * Debounces events on the value extracted by [getValue] rather than by time,
 * using [deltaThreshold] as the hysteresis; repeated results are dropped.
 */
fun <T : Any> Observable<T>.debounceWithHysteresis(
  deltaThreshold: Int,
  getValue: (T) -> Int
): Observable<T> {
  return this
      .scan(
          DebounceWithHysteresisFunction(getValue, deltaThreshold))
      .distinctUntilChanged()
}

/**
 * Delays emissions so that none arrives earlier than [delay] after subscription.
 */
fun <T : Any> Observable<T>.delayEmission(
  delay: Long,
  unit: TimeUnit,
  scheduler: Scheduler = Schedulers.computation()
): Observable<T> {
  var lastSubscribe: Long = -1
  return this
      .doOnSubscribe {
        lastSubscribe = scheduler.now(TimeUnit.MILLISECONDS)
      }
      .concatMapEager { value ->
        val delay = unit.toMillis(delay)
        // Elapsed time is measured from the most recent subscription.
        val elapsedTime = scheduler.now(TimeUnit.MILLISECONDS) - lastSubscribe

        val timeLeft = delay - elapsedTime
        // concatMapEager runs the timers concurrently but emits in source order. For example, with
        // a 500 ms delay, an item at 200 ms waits 300 ms, and one at 700 ms is emitted at once,
        // still on scheduler.
        if (timeLeft <= 0) {
          Observable.just(value).observeOn(scheduler)
        } else {
          Observable
              .timer(timeLeft, TimeUnit.MILLISECONDS, scheduler)
              .map { value }
        }
      }
}

/**
 * This gives Java callers an overload that uses the computation scheduler.
 */
@JvmOverloads
fun <T : Any> delayEmission(
  delay: Long,
  unit: TimeUnit,
  scheduler: Scheduler = Schedulers.computation()
): ObservableTransformer<T, T> {
  return ObservableTransformer<T, T> {
    it.delayEmission(delay, unit, scheduler)
  }
}

fun <T : Any> Observable<T>.switchWhen(next: Observable<out T>): Observable<T> {
  // Source items pass until next emits, and from then on only next's items follow.
  return takeUntil(next)
      .mergeWith(next)
}
