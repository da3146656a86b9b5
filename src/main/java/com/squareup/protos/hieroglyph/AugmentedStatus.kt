package com.squareup.protos.hieroglyph

/** The status the key server adds to a denial. */
class AugmentedStatus {
  /** What the server suggests the user does. */
  enum class UserExperienceHint {
    NO_HINT,
    SUGGEST_ACTIVATION,
    SUGGEST_CONTACT_SUPPORT,
    SUGGEST_DEVICE_NOT_SUPPORTED,
    SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED,
  }
}
