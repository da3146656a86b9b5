package com.squareup.drmid

/** The device's DRM id, or null while it is not known. */
interface DrmId {
  fun getDrmId(): String?
}
