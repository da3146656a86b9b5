/*
 * Holds the outcome of a Bluetooth scan: the devices it found.
 */
package com.squareup.btscan

sealed class DiscoveryResult {
  data class DiscoveredDevices(val devices: List<DiscoveredDevice>) : DiscoveryResult()
}
