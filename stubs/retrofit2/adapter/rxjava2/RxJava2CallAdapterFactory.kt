// Stands for Retrofit's RxJava2 call adapter: calls are answered as Singles subscribed on this scheduler.
package retrofit2.adapter.rxjava2

import io.reactivex.Scheduler

class RxJava2CallAdapterFactory private constructor(val scheduler: Scheduler) {
  companion object {
    fun createWithScheduler(scheduler: Scheduler) = RxJava2CallAdapterFactory(scheduler)
  }
}
