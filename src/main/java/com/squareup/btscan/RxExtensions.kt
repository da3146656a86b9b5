package com.squareup.btscan

import io.reactivex.Observable

/**
 * Map to a list of DiscoveredDevices, scan these lists and accumulate them and then map again to end
 * up with a new instance of a [DiscoveryResult.DiscoveredDevices]
 */
fun Observable<out DiscoveredDevice>.accumulateDevices(): Observable<DiscoveryResult> {
  // Wrapping each device in a list lets scan concatenate; devices A then B emit [A], then [A, B].
  return this.map { listOf(it) }
      .scan(emptyList<DiscoveredDevice>()) { list1, list2 -> list1 + list2 }
      .skip(1) // Don't emit the initial empty list
      .map { DiscoveryResult.DiscoveredDevices(it) }
}
