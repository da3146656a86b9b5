package com.squareup.drmid

import android.content.SharedPreferences

/** The [DrmIdState] recorded on this device, e.g. [DrmIdState.CrashingDevice] after MediaDrm crashed. */
class DrmIdPreference(private val preferences: SharedPreferences) {
  fun readPreference(): DrmIdState =
    DrmIdState.valueOf(preferences.getString(KEY, null) ?: DrmIdState.DrmIdUninitialized.name)

  companion object {
    const val KEY = "drm-id-state"
  }
}
