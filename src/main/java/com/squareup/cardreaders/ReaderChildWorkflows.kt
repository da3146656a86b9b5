/*
 * Child workflows, workers and collectors, each of which watches or drives one feature of a
 * connected reader through its SingleCardreaderMessenger. Several of them share one pattern. They
 * filter messenger.responses to a single output type and send their request in doAfterSubscribe,
 * so the answer cannot arrive before the subscription. Each answer then becomes state, output or a
 * result. The readiness children render firmware, secure session and store-and-forward readiness.
 * The suspend functions and FlowCollectors are side-effect bodies: they run until cancelled, or
 * pass values between the app, LCR and the BLE link.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.CoreDumpFeatureOutput
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.ReaderState.ReaderInitialized.SmartReaderInitialized
import com.squareup.coroutines.util.asFlow
import com.squareup.payment.OfflineModeMonitor
import com.squareup.protos.client.bills.CardData
import com.squareup.util.Clock
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import logcat.LogPriority
import logcat.logcat

/** Follows the reader's firmware: not ready while an update runs, finished once it reports its versions. */
class FirmwareUpdateWorkflow(
  private val messenger: SingleCardreaderMessenger
) : StatefulWorkflow<FirmwareUpdateInput, FirmwareUpdateReadiness, Unit, FirmwareUpdateReadiness>() {
  /**
   * Firmware starts as NotReady at 0 percent and counts as not ready until the reader reports its
   * versions.
   */
  override fun initialState(props: FirmwareUpdateInput, snapshot: Snapshot?): FirmwareUpdateReadiness =
    FirmwareUpdateReadiness.NotReady(percentComplete = 0)

  override fun render(
    renderProps: FirmwareUpdateInput,
    renderState: FirmwareUpdateReadiness,
    context: RenderContext<FirmwareUpdateInput, FirmwareUpdateReadiness, Unit>
  ): FirmwareUpdateReadiness {
    // RequestVersionInfo is sent when this worker starts. Later renders keep the running worker
    // under the same key, so the request is not sent again while the workflow stays rendered.
    context.runningWorker(
      messenger.responses.ofType(FirmwareUpdateFeatureOutput::class.java)
        .doAfterSubscribe { messenger.send(FirmwareUpdateFeatureMessage.RequestVersionInfo) }
        .asFlow()
        .asWorker(),
      "firmware-versions"
    ) { output ->
      action("on-firmware-update-output") {
        // A progress report keeps NotReady with the new percentage. Version info finishes the
        // update, and each version is picked from the list by its asset name, or null if that
        // asset is missing. For example, a list that holds only a "pts" asset gives a null
        // tmsCountryCode and that asset's version as ptsFirmwareVersion.
        state = when (output) {
          is FirmwareUpdateFeatureOutput.OnFirmwareUpdateProgress -> FirmwareUpdateReadiness.NotReady(output.percentComplete)
          is FirmwareUpdateFeatureOutput.OnVersionInfo -> FirmwareUpdateReadiness.UpdateFinished(
            tmsCountryCode = output.firmwareVersions.firstOrNull { it.name == TMS_ASSET }?.version,
            ptsFirmwareVersion = output.firmwareVersions.firstOrNull { it.name == PTS_ASSET }?.version
          )
        }
      }
    }
    // The actions only set state and never call setOutput, so the rendering is just the current
    // readiness.
    return renderState
  }

  override fun snapshotState(state: FirmwareUpdateReadiness): Snapshot? = null

  companion object {
    /** The asset whose version names the country the reader's terminal management set it up for. */
    const val TMS_ASSET = "tms"
    const val PTS_ASSET = "pts"
  }
}

/** Fails the secure session once the reader says it revoked its session itself. */
class SecureSessionRevocationWorkflow(
  private val messenger: SingleCardreaderMessenger
) : StatefulWorkflow<SecureSessionRevocationInput, Boolean, Unit, SecureSessionReadiness>() {
  /**
   * false means the reader has not reported a revocation.
   */
  override fun initialState(props: SecureSessionRevocationInput, snapshot: Snapshot?) = false

  override fun render(
    renderProps: SecureSessionRevocationInput,
    renderState: Boolean,
    context: RenderContext<SecureSessionRevocationInput, Boolean, Unit>
  ): SecureSessionReadiness {
    // Once the state turns true, the worker is no longer rendered and its subscription ends.
    // Nothing can set the state back to false, so Denied is rendered from then on.
    if (!renderState) {
      context.runningWorker(
        messenger.responses.ofType(SecureSessionFeatureOutput.OnLocalSecureSessionRevoked::class.java).asFlow().asWorker(),
        "revocation"
      ) {
        action("on-local-secure-session-revoked") { state = true }
      }
      // This workflow reports revocation and nothing else, so before a revocation it renders
      // Ready.Online with its default values.
      return SecureSessionReadiness.Ready.Online()
    }
    return SecureSessionReadiness.NotReady.Failed.Denied(
      SecureSessionUxHint.SuggestContactSupport,
      "Reader revoked",
      "This reader can no longer take payments. Contact support.",
      SecureSessionServerError.GenericSecureSessionError
    )
  }

  override fun snapshotState(state: Boolean): Snapshot? = null
}

/** Offline store-and-forward payments last as long as the reader's secure session. */
class StoreAndForwardSecureSessionWorkflow(
  private val offlineModeMonitor: OfflineModeMonitor,
  private val clock: Clock
) : StatelessWorkflow<SecureSessionReadiness, Unit, StoreAndForwardReadiness>() {
  override fun render(
    renderProps: SecureSessionReadiness,
    context: RenderContext<SecureSessionReadiness, Unit>
  ): StoreAndForwardReadiness {
    // When offline card payments are off, the result is None whatever the session state.
    if (!offlineModeMonitor.areOfflineCardPaymentsEnabled()) return StoreAndForwardReadiness.None
    // Only these three readiness kinds carry expiration details. Any other kind, or details that
    // are null, gives NotReady.
    val expirationDetails = when (renderProps) {
      is SecureSessionReadiness.Ready.Online -> renderProps.expirationDetails
      is SecureSessionReadiness.Ready.OfflineStoreAndForward -> renderProps.expirationDetails
      is SecureSessionReadiness.NotReady.Failed.ReaderOffline -> renderProps.expirationDetails
      else -> return StoreAndForwardReadiness.NotReady
    } ?: return StoreAndForwardReadiness.NotReady
    // The comparison uses <=, so a session that expires at the current millisecond already counts
    // as expired. For example, an expiry at 1000 with the clock at 1000 gives SessionExpired, and
    // the clock at 999 gives Ready.
    return if (expirationDetails.sessionExpiresAtMillis <= clock.getCurrentTimeMillis()) {
      StoreAndForwardReadiness.SessionExpired
    } else {
      StoreAndForwardReadiness.Ready(expirationDetails)
    }
  }
}

/** Renders whether the reader overrides its card-presence sensor, as it answers when asked. */
class DipSlotOverrideWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val serialNumber: String
) : StatefulWorkflow<DipSlotOverrideWorkflow.DipSlotOverrideWorkflowProps, Boolean, Unit, Boolean>() {
  data class DipSlotOverrideWorkflowProps(val cardPresence: Boolean)

  fun interface Factory {
    fun create(cardreaderMessenger: SingleCardreaderMessenger, serialNumber: String): DipSlotOverrideWorkflow
  }

  /**
   * The override counts as off until the reader answers.
   */
  override fun initialState(props: DipSlotOverrideWorkflowProps, snapshot: Snapshot?) = false

  override fun render(
    renderProps: DipSlotOverrideWorkflowProps,
    renderState: Boolean,
    context: RenderContext<DipSlotOverrideWorkflowProps, Boolean, Unit>
  ): Boolean {
    // The key includes the serial number, so readers with different serials get separate workers.
    context.runningWorker(
      messenger.responses.ofType(SystemFeatureOutput.OnCardPresenceOverride::class.java)
        .doAfterSubscribe { messenger.send(PaymentFeatureMessage.RequestCardPresenceOverride) }
        .asFlow()
        .asWorker(),
      "card-presence-override-$serialNumber"
    ) {
      // Each answer replaces the state, so the rendering follows the reader's latest report.
      action("on-card-presence-override") { state = it.enabled }
    }
    return renderState
  }

  override fun snapshotState(state: Boolean): Snapshot? = null
}

/** Asks the reader for a core dump once, and logs one it has. */
class CoreDumpWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val connectionId: CardreaderConnectionId
) : StatelessWorkflow<CoreDumpProps, Unit, Unit>() {
  override fun render(renderProps: CoreDumpProps, context: RenderContext<CoreDumpProps, Unit>) {
    // The side effect is keyed by serial number, so it runs once while that serial stays rendered.
    // It takes the first answer with first() and then ends. It has no timeout and waits for an
    // answer until it is cancelled.
    context.runningSideEffect("core-dump-${renderProps.serialNumber}") {
      val result = messenger.responses.ofType(CoreDumpFeatureOutput.OnCoreDumpResult::class.java)
        .doAfterSubscribe { messenger.send(CoreDumpFeatureMessage.CheckForCoreDump) }
        .asFlow()
        .first()
      // Only the size of the dump and the reader's details are logged, not its contents. A result
      // that is not found logs nothing.
      if (result.found) {
        logcat("CoreDumpWorkflow", LogPriority.WARN) {
          "Core dump of ${result.coreDump.size} bytes from ${renderProps.readerType} ${renderProps.serialNumber} ($connectionId)"
        }
      }
    }
  }
}

/** A magstripe reader tells what it is when it reports its hardware id. */
class SwipeReaderTypeWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val readerTypeProvider: LcrReaderTypeProvider
) : StatelessWorkflow<Unit, SwipeReaderTypeWorkflow.Out, Unit>() {
  data class Out(val readerType: CardreaderType, val hardwareId: String?)

  override fun render(renderProps: Unit, context: RenderContext<Unit, Out>) {
    context.runningWorker(
      messenger.responses.ofType(SystemFeatureOutput.HardwareSerialNumberReceived::class.java).asFlow().asWorker(),
      "swipe-reader-type"
    ) {
      action("on-swipe-reader-identified") {
        // Every HardwareSerialNumberReceived is taken as an R4 reader. The provider is updated
        // inside the same action, just before the output.
        readerTypeProvider.setType(CardData.ReaderType.R4)
        setOutput(Out(CardreaderType.R4, it.hardwareSerialNumber))
      }
    }
  }
}

/** Asks the reader whether a downloaded update waits for a restart; null when it does not answer in time. */
class RequestPendingFwupStatusWorker(
  private val messenger: SingleCardreaderMessenger
) : Worker<PendingFwupResponse?> {
  override fun run(): Flow<PendingFwupResponse?> = flow {
    // Waits at most ANSWER_TIMEOUT_MS for the first answer. If the time runs out,
    // withTimeoutOrNull gives null, and null is emitted.
    val status = withTimeoutOrNull(ANSWER_TIMEOUT_MS) {
      messenger.responses.ofType(PowerFeatureOutput.OnPendingFwupStatus::class.java)
        .doAfterSubscribe { messenger.send(PowerFeatureMessage.RequestPendingFwupStatus) }
        .asFlow()
        .first()
    }
    // Copies the three fields of the answer into a PendingFwupResponse, or emits null when there
    // was no answer.
    emit(status?.let { PendingFwupResponse(it.pendingFwup, it.maxUptimeRemainingSeconds, it.forcedResetRemainingSeconds) })
  }

  private companion object {
    const val ANSWER_TIMEOUT_MS = 5000L
  }
}

/** Sets the reader's reduced charging mode to each value the store holds. */
class ReducedChargingCollector(private val state: SmartReaderInitialized) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // Each value is sent as it is. Where the values come from and when the collection stops are up
    // to the caller that collects the flow.
    state.readerMessenger.send(PowerFeatureMessage.SetReducedChargingMode(value))
  }
}

/** Hands what callers sent to the rendered reader on to the reader itself. */
internal suspend fun renderReaderMessages(state: SmartReaderInitialized) {
  // Collects until cancelled and sends each message in turn, so messages reach the reader in the
  // order callers gave them.
  state.outboundMessages.collect { state.readerMessenger.send(it) }
}

/** Keeps the chip slot off while the test-robot flag is on, and turns it on again after. */
internal suspend fun disableDipSlot(state: SmartReaderInitialized) {
  // The slot is turned off at the start. awaitCancellation then holds the side effect open, and
  // finally turns the slot on again when the side effect is cancelled.
  state.readerMessenger.send(PaymentFeatureMessage.SetDipSlotEnabled(false))
  try {
    awaitCancellation()
  } finally {
    state.readerMessenger.send(PaymentFeatureMessage.SetDipSlotEnabled(true))
  }
}

/** Logs when a reader's workflow starts and stops looking for its reader. */
internal suspend fun CardreaderWorkflow.logConnectionState() = logLifetime("connection")

/** Logs when a reader's workflow starts and stops following its reader. */
internal suspend fun CardreaderWorkflow.logReaderState() = logLifetime("reader")

/**
 * Logs the start, suspends until cancelled, and logs the stop in finally. The two lines therefore
 * mark how long the calling side effect ran. Neither extension above uses its receiver.
 */
private suspend fun logLifetime(what: String) {
  logcat("CardreaderWorkflow", LogPriority.INFO) { "$what logging started" }
  try {
    awaitCancellation()
  } finally {
    logcat("CardreaderWorkflow", LogPriority.INFO) { "$what logging stopped" }
  }
}

/** Hands the bytes a BLE reader sent to LCR. */
class DataCollector(private val workflow: BleBackendWorkflow) : FlowCollector<ByteArray> {
  /**
   * Each chunk of bytes from the BLE link goes to LCR as one OnDataReceived.
   */
  override suspend fun emit(value: ByteArray) = workflow.readerMessenger.send(BleBackendMessage.OnDataReceived(value))
}

/** Tells LCR how many bytes a BLE write may hold. */
class MtuCollector(private val workflow: BleBackendWorkflow) : FlowCollector<Int> {
  /**
   * Each new MTU value is passed to LCR as soon as it is received.
   */
  override suspend fun emit(value: Int) = workflow.readerMessenger.send(BleBackendMessage.OnMtuReceived(value))
}

/** Writes what LCR wants sent to the BLE reader. */
class ResponsesCollector(
  private val workflow: BleBackendWorkflow,
  private val scope: CoroutineScope
) : FlowCollector<ReaderOutput> {
  override suspend fun emit(value: ReaderOutput) {
    // Only WriteToCharacteristic outputs are written, and only while the scope's job is active.
    // Every other output is dropped.
    if (value is BleBackendOutput.WriteToCharacteristic && scope.isActiveScope()) {
      workflow.stateMachine.writeData(value.data)
    }
  }

  /**
   * Because of != false, a scope with no Job counts as active. For example, a null Job gives null
   * != false, which is true.
   */
  private fun CoroutineScope.isActiveScope() = coroutineContext[kotlinx.coroutines.Job]?.isActive != false
}
