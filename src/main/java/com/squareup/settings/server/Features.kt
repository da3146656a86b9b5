/*
 * Exposes server feature switches as state flows. isEnabled reads a flag's current value once,
 * while latest lets callers watch it change.
 */
package com.squareup.settings.server

import kotlinx.coroutines.flow.StateFlow

/** The server's feature switches for this account. */
interface Features {
  fun latest(feature: Feature): StateFlow<Boolean>

  fun isEnabled(feature: Feature): Boolean = latest(feature).value

  enum class Feature {
    EMV_STORE_AND_FORWARD,
    ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
    SEND_DISCONNECT_NOTIFICATION_TO_LCR,
  }
}
