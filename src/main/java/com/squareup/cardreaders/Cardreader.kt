/*
 * Models a card reader as the app sees it and how ready it is for each kind of interaction.
 * Cardreader splits into Disconnected states (Idle, Searching, Connecting) and Connected ones.
 * ConnectedSmartCardreader works out its InteractionReadiness once, at construction, from its
 * readiness, firmware-update state, PCI checker, account country, type and features. It sends
 * messages by emitting into outboundMessages. ConnectionErrors gathers the causes of one
 * disconnection, ignoring null causes, and reset moves them into previousReason.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareAsset
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.payment.OfflineModeMonitor
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.settings.server.Features
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow

data class CardreaderInput(val identifier: CardreaderIdentifier)

/**
 * Sent upward to ask that a BLE reader with this identifier be forgotten.
 */
sealed class CardreaderWorkflowOutput {
  data class ForgetBleCardreader(val identifier: CardreaderIdentifier) : CardreaderWorkflowOutput()
}

/** What the app knows of the merchant and flags when it connects a reader. */
data class CardreaderInitParameters(
  val merchantToken: String,
  val offlineModeMonitor: OfflineModeMonitor,
  val eligibleForSquareCardProcessing: Boolean,
  val accountCountryCode: Int?,
  val mcc: Int,
  val currencyCode: Int,
  val onlySupportReadNfcPayload: Boolean = false,
  private val readerFeatureFlags: Map<String, Boolean> = emptyMap(),
  private val lcrFeatureFlags: Map<String, Boolean> = emptyMap()
) {
  /** The flags the reader's firmware reads. */
  fun featureFlags(): Map<String, Boolean> = readerFeatureFlags

  /** The flags LCR reads. */
  fun lcrFeatureFlags(): Map<String, Boolean> = lcrFeatureFlags
}

/** Whether a reader can take each kind of interaction. */
sealed class Readiness {
  sealed class Ready : Readiness() {
    data object Online : Ready()
    /**
     * expirationDetails may be null when no expiry is known.
     */
    data class EmvStoreAndForwardReady(val expirationDetails: SecureSessionReadiness.ExpirationDetails?) : Ready()
  }

  sealed class NotReady : Readiness() {
    data object NotConnected : NotReady()
    data object Tampered : NotReady()
    data class FirmwareUpdateNotReady(val readiness: FirmwareUpdateReadiness.NotReady) : NotReady()
    data object InPayment : NotReady()
    data class SecureSessionNotReady(val readiness: SecureSessionReadiness.NotReady) : NotReady()
    data object InteractionNotSupported : NotReady()
    data object StaleDippedCard : NotReady()
    data object LethalityNotCompliant : NotReady()
    /**
     * Holds both country codes that disagreed, as found by ConnectedSmartCardreader.
     */
    data class TmsNotCompliant(val accountCountryCode: CountryCode?, val tmsCountryCode: String?) : NotReady()
    data object MultipleDippedCards : NotReady()
    data object DipSlotDisabled : NotReady()
  }
}

/**
 * Each field is the readiness for one interaction, worked out from the overall readiness.
 */
data class InteractionReadiness(
  val readiness: Readiness,
  val chipCardReadiness: Readiness,
  val swipeReadiness: Readiness,
  val contactlessReadiness: Readiness,
  val offlineReadiness: Readiness,
  val tapToPayReadiness: Readiness,
  val fallbackApplicationReadiness: Readiness,
  val cardreaderIdentifier: CardreaderIdentifier?,
  val cardInserted: Boolean
) {
  /**
   * Aliases of chipCardReadiness, contactlessReadiness and swipeReadiness, under the other names
   * in use.
   */
  val emvDipReady get() = chipCardReadiness
  val emvTapReady get() = contactlessReadiness
  val swipeReady get() = swipeReadiness
}

/** A card reader as the app sees it. */
sealed class Cardreader {
  /**
   * For a Disconnected state, this is the stored id; for a Connected state, it comes from the
   * connection id.
   */
  abstract val identifier: CardreaderIdentifier
  abstract val serialNumber: String?

  sealed class Disconnected : Cardreader() {
    // The cause of the last disconnection, or null when none was recorded.
    abstract val previousReason: DisconnectReason?
    abstract val readerNickname: String?

    data class Idle(
      val id: CardreaderIdentifier,
      override val previousReason: DisconnectReason?,
      override val readerNickname: String?,
      override val serialNumber: String?
    ) : Disconnected() {
      override val identifier get() = id
    }

    data class Searching(
      val id: CardreaderIdentifier,
      override val previousReason: DisconnectReason?,
      override val readerNickname: String?,
      override val serialNumber: String?
    ) : Disconnected() {
      override val identifier get() = id
    }

    data class Connecting(
      val id: CardreaderIdentifier,
      override val previousReason: DisconnectReason? = null,
      val hardwareRevisionId: String?,
      override val readerNickname: String?,
      override val serialNumber: String?
    ) : Disconnected() {
      override val identifier get() = id
    }
  }

  /**
   * Connected readers also report their interaction readiness and type.
   */
  sealed class Connected : Cardreader() {
    abstract val interactionReadiness: InteractionReadiness
    abstract val type: CardreaderType

    data class ConnectedMagstripe(
      val cardreaderConnectionId: CardreaderConnectionId,
      val readerType: CardreaderType,
      override val interactionReadiness: InteractionReadiness,
      val readerNickname: String?,
      override val serialNumber: String?,
      val terminalSerialId: String,
      val features: CardreaderFeatures,
      val hardwareSerialNumber: String
    ) : Connected() {
      /**
       * Taken from the connection id, so it always matches the connection it names.
       */
      override val identifier get() = cardreaderConnectionId.cardreaderIdentifier
      override val type get() = readerType
    }

    /** A reader with a chip: it talks through [messages] and [sendMessage]. */
    abstract class ConnectedSmart : Connected() {
      /**
       * Narrows the inherited serialNumber to non-null: a connected smart reader always has one.
       */
      abstract override val serialNumber: String
      abstract val firmwareVersion: String?
      abstract val cardInserted: Boolean
      abstract val cardreaderFeatures: CardreaderFeatures
      /**
       * The reader's outputs for this connection.
       */
      abstract val messages: Observable<ReaderOutput>

      /** A worker key that stays the same for as long as this reader's connection, and so its [messages], does. */
      val messagesKey: String get() = System.identityHashCode(messages).toString()

      /**
       * Messages to the reader go through here; the reader's replies arrive on messages.
       */
      abstract fun sendMessage(message: ReaderInput)

      /** Asks the reader for its feature flags; they come back on [messages]. */
      fun readerFeatureFlagStart() = sendMessage(SystemFeatureMessage.RequestFeatureFlags)

      /** Whether an EMV payment can start on this reader. */
      fun emvReadiness(): Readiness = interactionReadiness.readiness
    }
  }
}

/** A connected smart reader, as rendered by [CardreaderWorkflow]. */
class ConnectedSmartCardreader(
  val cardreaderConnectionId: CardreaderConnectionId,
  override val identifier: CardreaderIdentifier,
  val readerType: CardreaderType,
  override val messages: Observable<ReaderOutput>,
  private val outboundMessages: MutableSharedFlow<ReaderInput>,
  val readiness: Readiness,
  val features: CardreaderFeatures,
  override val serialNumber: String,
  override val firmwareVersion: String?,
  val fwupState: FirmwareUpdateReadiness,
  val cardPresence: Boolean,
  val batteryState: BatteryState,
  val tamperState: TamperState,
  val readerErrors: List<ReaderNotification>,
  val traceIdInfo: TraceIdInfo,
  val firmwareAssets: List<FirmwareAsset>,
  val readerNickname: String?,
  val accountCountry: CountryCode?,
  pciComplianceChecker: PciComplianceChecker,
  val serverFeatures: Features,
  val wirelessConnectionState: WirelessConnectionState,
  val dipSlotOverrideEnabled: Boolean,
  val secureSessionState: SecureSessionReadiness,
  val capabilities: Set<ReaderCapability>?,
  val shouldPendingUpdateSchedule: PendingUpdateStatus
) : Cardreader.Connected.ConnectedSmart() {
  /**
   * Aliases that expose constructor values under the names ConnectedSmart declares.
   */
  override val type get() = readerType
  override val cardInserted get() = cardPresence
  override val cardreaderFeatures get() = features

  /**
   * Computed once, so a change in any input needs a new instance. A not-ready readiness is kept as
   * it is. A ready one is checked for lethality compliance first and then for a TMS country
   * mismatch, and only then kept. For example, Ready.Online with TMS "US" and an account country
   * whose name is "CA" becomes TmsNotCompliant.
   */
  override val interactionReadiness: InteractionReadiness = run {
    val tmsCountryCode = fwupState.tmsCountryCode
    val base = when {
      readiness !is Readiness.Ready -> readiness
      // Sees the TMS country even when it is null; what null means is up to the checker.
      !pciComplianceChecker.isLethalityCompliantWithTms(tmsCountryCode, fwupState.ptsFirmwareVersion) ->
        Readiness.NotReady.LethalityNotCompliant
      // When either country is unknown, the mismatch check is skipped and the reader stays ready.
      tmsCountryCode != null && accountCountry != null && tmsCountryCode != accountCountry.name ->
        Readiness.NotReady.TmsNotCompliant(accountCountry, tmsCountryCode)
      else -> readiness
    }
    // Each interaction narrows base further. Swipe needs features.supportsSwipes, offline needs
    // base to be EmvStoreAndForwardReady, and tap to pay needs an ECR reader. An ECR reader with
    // base Online therefore gets chip NotSupported, tap to pay Online and offline NotSupported.
    InteractionReadiness(
      readiness = base,
      // The phone's own reader (ECR) has no chip slot.
      chipCardReadiness = if (readerType == CardreaderType.ECR) Readiness.NotReady.InteractionNotSupported else base,
      swipeReadiness = if (features.supportsSwipes) base else Readiness.NotReady.InteractionNotSupported,
      contactlessReadiness = base,
      offlineReadiness = if (base is Readiness.Ready.EmvStoreAndForwardReady) base else Readiness.NotReady.InteractionNotSupported,
      tapToPayReadiness = if (readerType == CardreaderType.ECR) base else Readiness.NotReady.InteractionNotSupported,
      fallbackApplicationReadiness = base,
      cardreaderIdentifier = identifier,
      cardInserted = cardPresence
    )
  }

  /** Queued, then handed to the reader by the workflow that rendered this. */
  override fun sendMessage(message: ReaderInput) {
    // tryEmit does not suspend, so this can be called from code outside a coroutine.
    outboundMessages.tryEmit(message)
  }

  /**
   * Shows only the identifier, type, serial and readiness, leaving out the messages and every
   * other state.
   */
  override fun toString() = "ConnectedSmartCardreader($identifier, $readerType, serial=$serialNumber, $readiness)"
}

/** The trace ids the reader gives its connection and checkout. */
data class TraceIdInfo(
  val connectionCounter: String? = null,
  val connectionSession: String? = null,
  val checkout: String? = null
)

/** Errors, trace ids and firmware versions the reader reported. */
data class ReaderEventState(
  val readerErrors: List<ReaderNotification> = emptyList(),
  val traceIdInfo: TraceIdInfo = TraceIdInfo(),
  val firmwareVersions: List<FirmwareAsset> = emptyList()
) {
  /**
   * An alias of firmwareVersions.
   */
  val firmwareAssets get() = firmwareVersions
}

/** The causes of the current disconnection, and the cause of the last one for display. */
data class ConnectionErrors(
  private val current: DisconnectReason = DisconnectReason(),
  val previousReason: DisconnectReason? = null
) {
  /**
   * Each setter returns this unchanged when given null; otherwise it copies current with that one
   * cause replaced. For example, bleError(null) then bleError(CONNECTION_TIMEOUT) leaves only the
   * BLE cause set.
   */
  fun lcrError(failed: LcrOutput.LcrFailed?) =
    if (failed == null) this else copy(current = current.copy(lcrFailure = failed.failure))

  fun bleError(error: com.squareup.cardreader.ble.Error?) =
    if (error == null) this else copy(current = current.copy(ble = error))

  fun applicationReason(reason: String?) =
    if (reason == null) this else copy(current = current.copy(reason = reason))

  /** Ends this disconnection: its causes become the previous reason. */
  fun reset() = ConnectionErrors(previousReason = current.takeIf { it != DisconnectReason() } ?: previousReason)

  /**
   * Clears both the current causes and previousReason. reset, by contrast, keeps the old
   * previousReason when the current causes are still the default DisconnectReason().
   */
  fun connected() = ConnectionErrors()
}
