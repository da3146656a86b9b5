/*
 * Computes a device DRM identifier once, on the injected executor, starting when the singleton is
 * constructed. The stored preference is checked first: unsupported or crashing devices get a fixed
 * placeholder, and only an uninitialized state queries the media DRM helper. getDrmId returns null
 * until that background task stores its result.
 */
package com.squareup.drmid

import com.squareup.drmid.DrmIdState.CrashingDevice
import com.squareup.drmid.DrmIdState.DrmFeatureNotSupported
import com.squareup.drmid.DrmIdState.DrmIdUninitialized
import com.squareup.drmid.DrmIdState.ValidDrmIdAvailable
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executor

@SingleIn(AppScope::class)
@Inject
public open class WidevineDrmId(
  private val drmIdPreference: DrmIdPreference,
  private val mediaDrmHelper: MediaDrmHelper,
  private val executor: Executor,
) : DrmId {

  /**
   * Volatile because the executor thread writes this field while callers read it from other
   * threads.
   */
  @Volatile
  private var oneTimeDrmId: String? = null

  init {
    executor.execute {
      oneTimeDrmId = fetchDrmId()
    }
  }

  override fun getDrmId(): String? {
    return oneTimeDrmId
  }

  private fun fetchDrmId(): String {
    return when (drmIdPreference.readPreference()) {
      DrmFeatureNotSupported -> UNSUPPORTED_DEVICE
      CrashingDevice -> CRASHING_DEVICE
      DrmIdUninitialized -> {
        val drmIdProperty = mediaDrmHelper.getDrmIdProperty()
        when (drmIdProperty.drmIdState) {
          ValidDrmIdAvailable -> {
            // A valid state with a null ID throws, so the executor task fails and the field stays
            // null.
            checkNotNull(drmIdProperty.drmIdOrNull) {
              "ValidDrmIdAvailable returned but no ID"
            }
          }
          DrmFeatureNotSupported -> UNSUPPORTED_DEVICE
          else -> {
            error(
              "getDrmIdProperty returned unsupported queryState: ${drmIdProperty.drmIdState
                .name}"
            )
          }
        }
      }
      else -> error("readPreferences returned unsupported value: ${drmIdPreference.readPreference()}")
    }
  }

  companion object {
    private const val CRASHING_DEVICE = "MISSING: crashing"
    private const val UNSUPPORTED_DEVICE = "MISSING: unsuppported"
  }
}
