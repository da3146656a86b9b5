package com.squareup.btscan.v2

import kotlinx.coroutines.flow.Flow

/** Turns the number of active scan requests into commands for the Bluetooth scanner. */
interface BleScanStateMachine {
  val commandFlow: Flow<ScanCommand>

  fun updateActiveScanCount(count: Int)
}
