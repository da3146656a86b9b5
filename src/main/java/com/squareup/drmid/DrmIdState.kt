/*
 * Read back through valueOf by DrmIdPreference, so renaming a constant breaks stored values.
 */
package com.squareup.drmid

enum class DrmIdState {
  DrmIdUninitialized,
  DrmFeatureNotSupported,
  CrashingDevice,
  ValidDrmIdAvailable,
}
