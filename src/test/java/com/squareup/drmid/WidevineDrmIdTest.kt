/*
 * Runs WidevineDrmId with a real MediaDrmHelper under Robolectric. The executor lambda runs each
 * task at once on the calling thread, so getDrmId can be asserted without waiting. Storing
 * CrashingDevice under DrmIdPreference.KEY is expected to make it skip MediaDrm.
 */
package com.squareup.drmid

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidevineDrmIdTest {
  private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("drm", Context.MODE_PRIVATE)

  @Test fun widevineMissingOnThisHostGivesUnsupportedMarker() {
    val drmId = WidevineDrmId(DrmIdPreference(preferences), MediaDrmHelper()) { it.run() }
    assertEquals("MISSING: unsuppported", drmId.getDrmId())
  }

  @Test fun deviceRecordedAsCrashingSkipsMediaDrm() {
    // commit() writes synchronously, so the state is stored before WidevineDrmId reads it.
    preferences.edit().putString(DrmIdPreference.KEY, DrmIdState.CrashingDevice.name).commit()
    val drmId = WidevineDrmId(DrmIdPreference(preferences), MediaDrmHelper()) { it.run() }
    assertEquals("MISSING: crashing", drmId.getDrmId())
  }
}
