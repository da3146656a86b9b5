package com.squareup.deviceid

/** This device's id. */
interface DeviceIdProvider {
  fun getDeviceId(allowGenerated: Boolean): DeviceId

  data class DeviceId(val id: String)
}
