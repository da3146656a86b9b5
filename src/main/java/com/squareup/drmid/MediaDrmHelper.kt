/*
 * Reads the device's DRM id from MediaDrm as a lowercase hex string, or reports that the scheme is
 * not supported.
 */
package com.squareup.drmid

import android.media.MediaDrm
import java.util.UUID

data class DrmIdProperty(
  val drmIdState: DrmIdState,
  val drmIdOrNull: String?,
)

/** Reads the Widevine device unique id from [MediaDrm]. */
class MediaDrmHelper {
  /**
   * Support is checked first so the MediaDrm constructor is never reached for an unsupported
   * scheme. The finally closes the MediaDrm whether or not the read throws. Each byte becomes two
   * hex digits, e.g. 0x0A gives "0a", so n bytes give 2n characters.
   */
  fun getDrmIdProperty(): DrmIdProperty {
    if (!MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID)) {
      return DrmIdProperty(DrmIdState.DrmFeatureNotSupported, null)
    }
    val mediaDrm = MediaDrm(WIDEVINE_UUID)
    try {
      val id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
      return DrmIdProperty(
        DrmIdState.ValidDrmIdAvailable,
        id?.joinToString("") { "%02x".format(it) },
      )
    } finally {
      mediaDrm.close()
    }
  }

  companion object {
    val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
  }
}
