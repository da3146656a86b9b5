/*
 * A fun interface, so a lambda can supply the device id.
 */
package com.squareup.deviceid

/** This device's id. */
fun interface DeviceIdProvider {
  fun getDeviceId(allowGenerated: Boolean): DeviceId

  data class DeviceId(val id: String)
}
