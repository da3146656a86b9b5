// Stands in for the Hieroglyph key server: issues ECR encryption keys derived from the device id, denies a device whose seller is not activated, and can be made unreachable for a number of calls.
package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import java.security.MessageDigest

class StandInHieroglyphKeyServer(
  private val deviceId: String = "device-1",
  private val keyLifetimeMs: Long = 24 * 60 * 60 * 1000L,
  var sellerActivated: Boolean = true,
  /** Calls that fail as if the server could not be reached, before it answers again. */
  var unreachableCalls: Int = 0
) : HieroglyphKeyProvider {
  var issued = 0
    private set

  @Volatile override var storedKey: HieroglyphKey? = null
    private set

  override suspend fun fetchKey(): HieroglyphKeyProvider.Response = when {
    unreachableCalls > 0 -> {
      unreachableCalls--
      HieroglyphKeyProvider.Response.Failed("unreachable")
    }
    !sellerActivated -> HieroglyphKeyProvider.Response.Denied(
      UserExperienceHint.SUGGEST_ACTIVATION, "Activate your account", "Finish activation to take card payments."
    )
    else -> {
      val key = HieroglyphKey(
        MessageDigest.getInstance("SHA-256").digest("$deviceId:${++issued}".toByteArray()),
        System.currentTimeMillis() + keyLifetimeMs
      )
      storedKey = key
      HieroglyphKeyProvider.Response.Success(key)
    }
  }
}
