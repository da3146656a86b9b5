package com.squareup.payment

import io.reactivex.Observable

/** Whether the app takes payments offline. */
interface OfflineModeMonitor {
  fun areOfflineCardPaymentsEnabled(): Boolean

  fun offlineMode(): Observable<Boolean>
}
