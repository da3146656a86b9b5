package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagWithDefaultValue

/** Turns the chip slot off while a test robot drives the reader. */
object CbotDipSlotBypass : BooleanFeatureFlag(false)

/** Sends the seller's preferred firmware-update time to readers that can take it. */
object SendFwupPreferredTriggerOffset : BooleanFeatureFlag(false)

/** Marks a reader's initialization stuck after [ReaderInitializationTimeoutDurationMs]. */
object ReaderInitializationTimeoutCpmError : BooleanFeatureFlag(false)

/** Retries a denied secure session once a firmware update set the reader's country. */
object RefreshManifestAfterTmsOnlyUpdate : BooleanFeatureFlag(true)

/** Shows a tampered reader as not ready. */
object SurfaceTamperedReadiness : BooleanFeatureFlag(true)

/** Signs the secure-session packets with the device's attested key. */
object UseAttestedKeyForSecureSession : BooleanFeatureFlag(false)

object ReaderInitializationTimeoutDurationMs : FeatureFlagWithDefaultValue<Long> {
  override val defaultValue = 20_000L
}

object SecureSessionAttestedKeyTimeoutMs : FeatureFlagWithDefaultValue<Long> {
  override val defaultValue = 2_000L
}

object SecureSessionEstablishmentTimeoutMs : FeatureFlagWithDefaultValue<Long> {
  override val defaultValue = 30_000L
}
