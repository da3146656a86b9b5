/*
 * Commands for the Bluetooth scanner: stop, or start in one of two modes.
 */
package com.squareup.btscan.v2

sealed class ScanCommand {
  object StopScan : ScanCommand()

  sealed class StartScan : ScanCommand() {
    object LowPower : StartScan()

    object Aggressive : StartScan()
  }
}
