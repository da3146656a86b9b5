/*
 * Runs one card reader through three phases as a workflow state machine: waiting for a connection,
 * initializing the reader, and initialized as a smart or magstripe reader. The connector child is
 * rendered in every phase under the state's workflowKey, so it keeps running unless that key
 * changes. When the connector reports Connected, the LCR and event workflows are built into
 * InitializingReader. The LCR's ready output then builds the children that SmartReaderInitialized
 * or MagstripeReaderInitialized renders. Every connector Disconnected output and every LCR failure
 * that leaves the initializing phase goes through waitingForConnection, which folds errors and
 * counts attempts, while a worker copies reader capabilities into whichever state can hold them.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability.CapabilityFwupPreferredTriggerTime
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability.CapabilityReducedChargingMode
import com.squareup.cardreader.ble.Error.BONDING_FAILED
import com.squareup.cardreaders.CardreaderConnectionStatus.Disconnected
import com.squareup.cardreaders.CardreaderConnectionStatus.Disconnected.Idle
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderWorkflowOutput.ForgetBleCardreader
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.cardreaders.ReaderState.ReaderInitialized
import com.squareup.cardreaders.ReaderState.WaitingForConnection
import com.squareup.cardreaders.featureflags.CbotDipSlotBypass
import com.squareup.cardreaders.featureflags.SendFwupPreferredTriggerOffset
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.pcicompliance.TmsLethalityEvent
import com.squareup.pcicompliance.TmsLethalityEventLogger
import com.squareup.protos.common.countries.Country
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.util.Strings
import com.squareup.util.Unique
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

/**
 * Each instance serves the single reader given by the assisted cardreaderIdentifier, and renders a
 * Cardreader value that callers read as that reader's current status.
 */
class CardreaderWorkflow @AssistedInject constructor(
  private val deviceIdProvider: DeviceIdProvider,
  @Assisted private val cardreaderIdentifier: CardreaderIdentifier,
  @Assisted private val cardreaderInitParameters: CardreaderInitParameters,
  cardreaderConnectionFactory: CardreaderConnectionFactory,
  private val lcrFactory: LcrFactory,
  private val readinessWorkflowFactory: ReaderReadinessFactory,
  loggerFactory: StateLoggerFactory,
  private val readerMessenger: CardreaderMessenger,
  private val eventWorkflowFactory: ReaderEventWorkflowFactory,
  private val coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val lcrLogger: AnalyticsLcrLogger,
  private val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val cardreaderStore: CardreaderStore,
  private val pciComplianceChecker: PciComplianceChecker,
  private val tmsLethalityEventLogger: TmsLethalityEventLogger,
  private val features: Features,
  @Main private val mainContext: CoroutineContext,
  private val unique: Unique,
  private val featureFlagsClient: FeatureFlagsClient,
  private val dipSlotOverrideWorkflowFactory: DipSlotOverrideWorkflow.Factory,
  private val pendingUpdateWorkflowFactory: PendingUpdateWorkflow.Factory,
  private val readerFeatureFlagV2SideEffectFactory: ReaderFeatureFlagV2SideEffectFactory,
) : StatefulWorkflow<CardreaderInput, ReaderState, CardreaderWorkflowOutput, Cardreader>() {

  /**
   * Created once per workflow instance and rendered in all three phases. Only a change of
   * workflowKey makes the runtime discard the running connector child and start a new one.
   */
  private val connector = cardreaderConnectionFactory.create(cardreaderIdentifier)
  /**
   * Receives every rendered state through onRendered at the top of render.
   */
  private val logger = loggerFactory.create("CardreaderWorkflow", cardreaderIdentifier)

  override fun initialState(
    props: CardreaderInput,
    snapshot: Snapshot?
  ): ReaderState {
    // The snapshot is ignored. Together with snapshotState returning null, a restored workflow
    // starts again from this Idle state.
    logcat("CardreaderWorkflow", LogPriority.INFO) { "initialState" }
    // Starts with attempt count 0 and a fresh key, so the first connector child is new.
    // waitingForConnection adds one to the count on each call.
    return ReaderState.WaitingForConnection(
        connectionStatus = CardreaderConnectionStatus.Disconnected.Idle(),
        connectionErrors = ConnectionErrors(),
        workflowKey = unique.generate(),
        connectionAttemptCount = 0
    )
  }

  /**
   * Nothing is persisted, so connection errors and attempt counts are lost when the workflow is
   * restored.
   */
  override fun snapshotState(state: ReaderState): Snapshot? = null

  override fun render(
    renderProps: CardreaderInput,
    renderState: ReaderState,
    context: RenderContext<CardreaderInput, ReaderState, CardreaderWorkflowOutput>
  ): Cardreader {
    // Render logging sink
    logger.onRendered(renderState)
    // Runs under a fixed side-effect key, so it starts on the first render and keeps running
    // through every state change instead of restarting.
    renderLoggingWorker(context)

    return when (renderState) {
      is WaitingForConnection -> {
        // Render the Connector, which deals only in non-product-specific transport things.
        val cardreaderConnectionId = context.remember(
            "cardreaderConnectionId"
        ) { CardreaderConnectionId.getNextId(cardreaderIdentifier) }

        val connectionStatus = renderState.connectionStatus
        // The key is workflowKey. Only waitingForConnection with restartConnector = true replaces
        // it, and that replacement tears down this connector and starts a new one.
        context.renderChild(
            child = connector,
            props = CardreaderConnectorProps(
                cardreaderConnectionId = cardreaderConnectionId,
                shouldAutoConnect = shouldAutoConnect(connectionStatus, cardreaderIdentifier)
            ),
            key = renderState.workflowKey
        ) { output ->
          when (output) {
            is CardreaderConnectionStatus.Connected -> {
              // The messenger scoped to this connection id is created here, in the handler. It is
              // shared by the LCR, the event workflow and, later, the readiness, core dump, dip
              // slot and pending update children.
              logcat("CardreaderWorkflow", LogPriority.INFO) { "init LCR" }
              val readerMessenger2 = readerMessenger.asSingleCardreaderMessenger(cardreaderConnectionId)
              // workflowKey, connectionErrors and connectionAttemptCount are carried over. Because
              // the key is unchanged, the connector child keeps its connection when the state
              // moves to InitializingReader.
              action("on-connector-connected") {
                // One provider instance goes both to the LCR and into state. A magstripe reader's
                // SwipeReaderTypeWorkflow later receives this same instance.
                val readerTypeProvider = LcrReaderTypeProvider()

                state = ReaderState.InitializingReader(
                    lcrFeatureWorkflow = lcrFactory.create(
                        cardreaderConnectionId,
                        cardreaderInitParameters,
                        output.backendWorkflow,
                        cardreaderIdentifier,
                        readerMessenger = readerMessenger2,
                        readerTypeProvider = readerTypeProvider
                    ),
                    readerMessenger = readerMessenger2,
                    cardreaderConnectionId = cardreaderConnectionId,
                    readerEventWorkflow = eventWorkflowFactory.create(
                        cardreaderMessenger = readerMessenger2,
                        cardreaderIdentifier = cardreaderIdentifier
                    ),
                    hardwareRevisionId = output.hardwareRevisionId,
                    readerTypeProvider = readerTypeProvider,
                    connectionErrors = state.connectionErrors,
                    workflowKey = state.workflowKey,
                    connectionAttemptCount = state.connectionAttemptCount,
                    rssi = output.rssi
                )
              }
            }
            is CardreaderConnectionStatus.Disconnected.Connecting -> {
              // The type check keeps a Connecting output that arrives after the state has already
              // left WaitingForConnection from overwriting the newer state.
              action("on-connector-connecting") {
                if (state is WaitingForConnection) {
                  // Only the status changes. Errors, key and attempt count stay as they were, so
                  // Connecting does not count as a new attempt.
                  state = (state as WaitingForConnection).copy(connectionStatus = output)
                }
              }
            }
            is CardreaderConnectionStatus.Disconnected -> {
              // Idle and Searching are handled here and counted as a new attempt. The connector
              // keeps its key, so it is not restarted.
              waitingForConnection(output, restartConnector = false)
            }
          }
        }

        // The status is mapped to the public Cardreader shape. Nickname and serial number are read
        // from the store on each render, so they reflect the latest stored values.
        when (connectionStatus) {
          is CardreaderConnectionStatus.Disconnected.Idle -> Cardreader.Disconnected.Idle(
              renderProps.identifier,
              renderState.connectionErrors.previousReason,
              cardreaderStore.getCardreaderNickname(renderProps.identifier),
              cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )
          is CardreaderConnectionStatus.Disconnected.Searching -> Cardreader.Disconnected.Searching(
              renderProps.identifier,
              renderState.connectionErrors.previousReason,
              cardreaderStore.getCardreaderNickname(renderProps.identifier),
              cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )
          is CardreaderConnectionStatus.Disconnected.Connecting -> Cardreader.Disconnected.Connecting(
              renderProps.identifier,
              renderState.connectionErrors.previousReason,
              connectionStatus.hardwareRevisionId,
              cardreaderStore.getCardreaderNickname(renderProps.identifier),
              cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )
        }
      }
      is InitializingReader -> {
        // The capabilities worker starts here, so capabilities that arrive during initialization
        // are stored in InitializingReader. They are then available for the dip slot check when
        // SmartReaderInitialized is built.
        renderReaderCapabilitiesWorker(context)

        // Same connector and same key as while waiting, so the connection stays open. Only a
        // Disconnected output matters now; anything else is ignored.
        context.renderChild(
            child = connector,
            props = CardreaderConnectorProps(cardreaderConnectionId = renderState.cardreaderConnectionId),
            key = renderState.workflowKey
        ) { output ->
          if (output is CardreaderConnectionStatus.Disconnected) {
            waitingForConnection(output, restartConnector = false)
          } else {
            noAction()
          }
        }

        // The event workflow is rendered so it runs during initialization, and its output is
        // discarded. SmartReaderInitialized takes over this same instance, while the magstripe
        // state does not render it.
        context.renderChild(
            renderState.readerEventWorkflow,
            Unit
        ) {
          noAction()
        }

        // Render LCR
        context.renderChild(
            renderState.lcrFeatureWorkflow,
            LcrFeatureProps(renderProps.identifier, renderState.connectionAttemptCount),
            ""
        ) { lcrOutput ->
          when (lcrOutput) {
            is LcrOutput.MagstripeReady -> {
              // safeAction applies only while the state is still InitializingReader. hardwareId
              // starts as null until the swipe reader type workflow reports one.
              safeAction("magstripeReady") { currentState: InitializingReader ->
                state = ReaderInitialized.MagstripeReaderInitialized(
                    cardreaderConnectionId = currentState.cardreaderConnectionId,
                    readerType = lcrOutput.readerType,
                    features = lcrOutput.features,
                    lcrFeatureWorkflow = currentState.lcrFeatureWorkflow,
                    swipeReaderTypeWorkflow = SwipeReaderTypeWorkflow(
                        currentState.readerMessenger,
                        currentState.readerTypeProvider
                    ),
                    readerTypeProvider = currentState.readerTypeProvider,
                    hardwareId = null,
                    connectionErrors = currentState.connectionErrors.connected(),
                    workflowKey = currentState.workflowKey,
                    connectionAttemptCount = state.connectionAttemptCount,
                )
              }
            }
            is LcrOutput.SmartReady -> {
              // Firmware update progress for this serial number is recovered first. The same
              // tracker is then passed as updaterFactory to the readiness workflow built in the
              // same action.
              safeAction("smartReady") { currentState: InitializingReader ->
                fwupProgressTracker.recoverFirmwareUpdateProgress(
                    readerSerialNumber = lcrOutput.readerProperties.serialNumber,
                    cardreaderIdentifier = cardreaderIdentifier
                )
                // The initial card presence for the readiness workflow comes from the LCR's reader
                // status. Core dump and pending update workflows are built here once and reused on
                // every later render.
                state = ReaderInitialized.SmartReaderInitialized(
                    cardreaderConnectionId = currentState.cardreaderConnectionId,
                    readerType = lcrOutput.readerType,
                    features = lcrOutput.features,
                    lcrFeatureWorkflow = currentState.lcrFeatureWorkflow,
                    readinessWorkflow = readinessWorkflowFactory.create(
                        readerMessenger = currentState.readerMessenger,
                        scopedFeatures = lcrOutput.features,
                        commsVersion = lcrOutput.commsVersion,
                        connectionId = currentState.readerMessenger.connectionId(),
                        cardreaderIdentifier = cardreaderIdentifier,
                        initialCardPresence = lcrOutput.readerStatusWorkflow.initialStatus.cardPresence,
                        updaterFactory = fwupProgressTracker,
                        offlineModeMonitor = cardreaderInitParameters.offlineModeMonitor
                    ),
                    messages = currentState.readerMessenger.responses,
                    readerMessenger = currentState.readerMessenger,
                    readerStatusWorkflow = lcrOutput.readerStatusWorkflow,
                    readerProperties = lcrOutput.readerProperties,
                    readerEventWorkflow = currentState.readerEventWorkflow,
                    coreDumpWorkflow = coreDumpWorkflowFactory.create(
                        cardreaderMessenger = currentState.readerMessenger,
                        connectionId = currentState.readerMessenger.connectionId(),
                        cardreaderIdentifier = cardreaderIdentifier
                    ),
                    outboundMessages = MutableSharedFlow(
                        replay = 0,
                        extraBufferCapacity = 64,
                        onBufferOverflow = DROP_OLDEST
                    ),
                    connectionErrors = currentState.connectionErrors.connected(),
                    workflowKey = currentState.workflowKey,
                    connectionAttemptCount = state.connectionAttemptCount,
                    rssi = currentState.rssi,
                    dipSlotOverrideWorkflow = if (
                        lcrOutput.features.supportsDipSlotOverride &&
                        !featureFlagsClient.latest(CbotDipSlotBypass).value &&
                        currentState.capabilities?.contains(SystemFeatureOutput.ReaderCapability.CapabilityCardPresenceOverride) == true
                    ) {
                      // The override workflow is created only when three things hold: the reader
                      // supports it, the bypass flag is off, and a capability set containing
                      // CapabilityCardPresenceOverride has been received. Null capabilities fail
                      // the `== true` check, and the capabilities worker can add the workflow
                      // later.
                      dipSlotOverrideWorkflowFactory.create(
                          cardreaderMessenger = currentState.readerMessenger,
                          serialNumber = lcrOutput.readerProperties.serialNumber
                      )
                    } else {
                      // Without an override workflow, render reports dipSlotOverrideEnabled as
                      // false.
                      null
                    },
                    pendingUpdateWorkflow = pendingUpdateWorkflowFactory.create(currentState.readerMessenger),
                    capabilities = currentState.capabilities
                )
              }
            }
            is LcrOutput.LcrFailed -> {
              // A retryable failure moves back to waiting with restartConnector = true. The fresh
              // key starts a new connector child, and the failure is passed in so it is folded
              // into connectionErrors.
              if (lcrOutput.failure.isRetryableError()) {
                connector.disconnect()
                // Disconnect the Connector so we're not sitting around holding a connection
                // we don't want.

                waitingForConnection(
                    output = CardreaderConnectionStatus.Disconnected.Idle(),
                    restartConnector = true,
                    lcrError = lcrOutput
                )
              } else {
                // A non-retryable failure keeps the state in InitializingReader and only records
                // the error. Leaving this state then depends on a later Disconnected output from
                // the connector handler above.
                safeAction("lcrFailed_init") { currentState: InitializingReader ->
                  connector.disconnect()
                  state = currentState.copy(
                      connectionErrors = currentState.connectionErrors.lcrError(lcrOutput)
                  )
                }
              }
            }
          }
        }

        // The same side-effect key is used in SmartReaderInitialized. When initialization ends on
        // a smart reader, the running effect continues instead of restarting. The magstripe state
        // does not render it, so it is cancelled there.
        context.runningSideEffect("reader feature flags v2") {
          readerFeatureFlagV2SideEffectFactory.create(renderState.readerMessenger)
            .run()
        }

        // Until the LCR reports ready, consumers still see the reader as Connecting, with the
        // hardware revision taken from the Connected output.
        Cardreader.Disconnected.Connecting(
            id = renderProps.identifier,
            hardwareRevisionId = renderState.hardwareRevisionId,
            readerNickname = cardreaderStore.getCardreaderNickname(renderProps.identifier),
            serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
        )
      }
      is ReaderInitialized -> {
        // The connector is kept under the same key. A Disconnected output returns to waiting
        // without restarting it.
        context.renderChild(
            child = connector,
            props = CardreaderConnectorProps(renderState.cardreaderConnectionId),
            key = renderState.workflowKey
        ) { output ->
          if (output is CardreaderConnectionStatus.Disconnected) {
            waitingForConnection(output, restartConnector = false)
          } else {
            noAction()
          }
        }
        // Same LCR instance and the default empty key, as during initialization, so the LCR child
        // continues rather than restarting.
        context.renderChild(
            renderState.lcrFeatureWorkflow,
            LcrFeatureProps(renderProps.identifier, renderState.connectionAttemptCount)
        ) { lcrOutput ->
          when (lcrOutput) {
            is LcrOutput.LcrFailed -> {
              // Once initialized, any LCR failure, retryable or not, restarts the connector with a
              // fresh key. This failure is not passed into connectionErrors.
              waitingForConnection(CardreaderConnectionStatus.Disconnected.Idle(), restartConnector = true)
            }
            else ->
              noAction()
          }
        }
        return when (renderState) {
          is ReaderInitialized.SmartReaderInitialized -> {
            // Runs once per entry into the smart state. The effect keeps the renderState captured
            // on its first render.
            context.runningSideEffect("reader messages") {
              renderReaderMessages(renderState)
            }
            // Same worker key as during initialization, so the capabilities worker keeps running
            // through the transition.
            renderReaderCapabilitiesWorker(context)
            // The status output supplies card presence, battery, wireless state and nickname for
            // the result, and card presence for the dip slot override props.
            val readerStatus = context.renderChild(
                child = renderState.readerStatusWorkflow,
                props = ReaderStatusProp(
                    readerType = renderState.readerType,
                    readerFeatures = renderState.features,
                    clientId = renderState.cardreaderConnectionId.cardreaderIdentifier.analyticsName(),
                    principalVersion = renderState.readerProperties.firmwareVersion,
                    serialNumber = renderState.readerProperties.serialNumber,
                    rssiFlow = renderState.rssi
                ),
                handler = { noAction() }
            )

            // fwupState from readiness feeds the pending update props, the PCI compliance check
            // and the result.
            val readerReadiness = context.renderChild(
                child = renderState.readinessWorkflow,
                props = ReaderReadinessInput(
                    readerType = renderState.readerType,
                    tamperState = renderState.readerProperties.tamperState
                ),
                handler = { noAction() },
            )

            // Null means no capability message has arrived yet. Treating it as empty turns every
            // capability check below false until one does.
            val capabilities = renderState.capabilities ?: emptySet()

            // Scheduling UI is enabled only when the reader advertises
            // CapabilityFwupPreferredTriggerTime and the SendFwupPreferredTriggerOffset flag is
            // on.
            val shouldPendingUpdateSchedule =
                capabilities.contains(CapabilityFwupPreferredTriggerTime)
                    && featureFlagsClient.isEnabled(SendFwupPreferredTriggerOffset)
            val pendingUpdate = context.renderChild(
                renderState.pendingUpdateWorkflow,
                PendingUpdateProps(
                    readerState = readerReadiness.fwupState,
                    shouldEnableScheduleUI = shouldPendingUpdateSchedule
                )
            ) { noAction() }

            // The effect is rendered only while the capability is present. If a later capability
            // set drops it, the effect is no longer rendered and is cancelled. Stored null modes
            // are skipped.
            if (capabilities.contains(CapabilityReducedChargingMode)) {
              context.runningSideEffect("configure-reduced-charging") {
                cardreaderStore.getReducedChargingMode()
                  .filterNotNull()
                  .collect(ReducedChargingCollector(renderState))
              }
            }

            val readerEventState: ReaderEventState = context.renderChild(
                renderState.readerEventWorkflow, Unit
            ) { noAction() }

            // The core dump child runs only for readers whose features support it. Otherwise the
            // workflow built at initialization is never rendered.
            if (renderState.features.supportsCoreDump) {
              context.renderChild(
                  child = renderState.coreDumpWorkflow,
                  props = CoreDumpProps(
                      readerType = renderState.readerType,
                      merchantToken = cardreaderInitParameters.merchantToken,
                      serialNumber = renderState.readerProperties.serialNumber
                  )
              ) {
                noAction()
              }
            }

            // The key is fixed, so the check runs once, with the fwupState from the render in
            // which it started. Later changes to fwupState do not run it again.
            context.runningSideEffect("pci compliance logger") {
              if (!pciComplianceChecker.isLethalityCompliantWithTms(
                      countryCode = readerReadiness.fwupState.tmsCountryCode,
                      firmwareVersion = readerReadiness.fwupState.ptsFirmwareVersion
                  )
              ) {
                tmsLethalityEventLogger.logLethalityEvent(TmsLethalityEvent.OnDetection)
              }
            }

            // Runs once per entry into the smart state, so the serial number is written to the
            // store once rather than on every render.
            context.runningSideEffect("store serial number") {
              cardreaderStore.setCardreaderSerialNumber(
                  renderProps.identifier,
                  renderState.readerProperties.serialNumber
              )
            }

            // The disable effect only runs when the bypass flag is on, and in that case no
            // override workflow is created. A reader therefore gets the bypass or the override,
            // not both.
            if (featureFlagsClient.latest(CbotDipSlotBypass).value) {
              context.runningSideEffect("cbot-disable-dip-slot") {
                disableDipSlot(renderState)
              }
            }

            // The child's Boolean output becomes dipSlotOverrideEnabled. With no override workflow
            // it is false.
            val cardPresenceOverrideEnabled = renderState.dipSlotOverrideWorkflow?.let {
              val props = DipSlotOverrideWorkflow.DipSlotOverrideWorkflowProps(
                  cardPresence = readerStatus.cardPresence
              )
              context.renderChild(it, props, "dip-slot-override-workflow") {
                noAction()
              }
            } ?: false

            // Same key as during initialization, so this is the effect already started there.
            context.runningSideEffect("reader feature flags v2") {
              readerFeatureFlagV2SideEffectFactory.create(renderState.readerMessenger)
                .run()
            }

            // Assembled from state fixed at initialization plus the latest outputs of the status,
            // readiness, event and pending update children.
            ConnectedSmartCardreader(
                cardreaderConnectionId = renderState.cardreaderConnectionId,
                identifier = renderProps.identifier,
                readerType = renderState.readerType,
                messages = renderState.messages,
                outboundMessages = renderState.outboundMessages,
                readiness = readerReadiness.readiness,
                features = renderState.features,
                serialNumber = renderState.readerProperties.serialNumber,
                firmwareVersion = renderState.readerProperties.firmwareVersion,
                fwupState = readerReadiness.fwupState,
                cardPresence = readerStatus.cardPresence,
                batteryState = readerStatus.batteryState,
                tamperState = renderState.readerProperties.tamperState,
                readerErrors = readerEventState.readerErrors,
                traceIdInfo = readerEventState.traceIdInfo,
                firmwareAssets = readerEventState.firmwareAssets,
                readerNickname = readerStatus.readerNickname,
                accountCountry = cardreaderInitParameters.getConvertedAccountCountryCode(),
                pciComplianceChecker = pciComplianceChecker,
                serverFeatures = features,
                wirelessConnectionState = readerStatus.wirelessConnectionState,
                dipSlotOverrideEnabled = cardPresenceOverrideEnabled,
                secureSessionState = readerReadiness.secureSessionState,
                capabilities = renderState.capabilities,
                shouldPendingUpdateSchedule = pendingUpdate
            )
          }
          is ReaderInitialized.MagstripeReaderInitialized -> {
            // Reported reader type and hardware id replace the values in state, and the action is
            // ignored if the state has already changed.
            context.renderChild(renderState.swipeReaderTypeWorkflow) { output ->
              safeAction("on-swipe-reader-type-output") { currentState: ReaderInitialized.MagstripeReaderInitialized ->
                state = currentState.copy(readerType = output.readerType, hardwareId = output.hardwareId)
              }
            }

            // Of the interaction readinesses, only swipe can be Ready, and only when features
            // allow swipes. hardwareSerialNumber falls back to an MD5 hash of the device id until
            // the swipe reader type workflow reports a hardware id.
            return Cardreader.Connected.ConnectedMagstripe(
                cardreaderConnectionId = renderState.cardreaderConnectionId,
                readerType = renderState.readerType,
                interactionReadiness = InteractionReadiness(
                    readiness = NotConnected,
                    chipCardReadiness = NotConnected,
                    swipeReadiness = if (renderState.features.supportsSwipes) Ready.Online else NotConnected,
                    contactlessReadiness = NotConnected,
                    offlineReadiness = NotConnected,
                    tapToPayReadiness = NotConnected,
                    fallbackApplicationReadiness = NotConnected,
                    null,
                    false
                ),
                readerNickname = cardreaderStore.getCardreaderNickname(renderProps.identifier),
                serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier),
                terminalSerialId = deviceIdProvider.getDeviceId(true).id,
                features = featuresFor(renderState.readerType, cardreaderInitParameters.eligibleForSquareCardProcessing),
                hardwareSerialNumber = renderState.hardwareId
                    ?: Strings.createMD5Hash(deviceIdProvider.getDeviceId(true).id)
            )
          }
        }
      }
    }
  }

  /**
   * Listens to this reader's messenger responses and keeps only capability messages. It is
   * rendered only in InitializingReader and SmartReaderInitialized, so it stops while waiting and
   * starts again with the next initialization.
   */
  private fun renderReaderCapabilitiesWorker(
    context: RenderContext<CardreaderInput, ReaderState, CardreaderWorkflowOutput>
  ) {
    return context.runningWorker(
        readerMessenger.responses(cardreaderIdentifier)
          .asFlow()
          .filterIsInstance<SystemFeatureOutput.ReaderCapabilitiesReceived>()
          .asWorker(),
        "reader_capabilities_worker"
    ) { message ->
      action("updateCapabilities") {
        // Each message replaces the stored capabilities outright rather than merging with them.
        // toSet collapses duplicate entries.
        val otherState = state
        val newState = message.capabilities.toSet()
        state = when (otherState) {
          is ReaderState.InitializingReader ->
            otherState.copy(
                capabilities = newState
            )

          is ReaderInitialized.SmartReaderInitialized -> {
            // The dip slot rule is re-evaluated on every capability update, with the same three
            // conditions used when the smart state was built.
            val hasCapability =
              newState.contains(SystemFeatureOutput.ReaderCapability.CapabilityCardPresenceOverride)
            otherState.copy(
                capabilities = newState,
                dipSlotOverrideWorkflow = if (
                  otherState.features.supportsDipSlotOverride &&
                  !featureFlagsClient.latest(CbotDipSlotBypass).value &&
                  hasCapability
                ) {
                  // An existing override workflow instance is kept when still eligible, so its
                  // child state is not replaced. A new one is created only on the first eligible
                  // update.
                  otherState.dipSlotOverrideWorkflow ?: dipSlotOverrideWorkflowFactory.create(
                      cardreaderMessenger = otherState.readerMessenger,
                      serialNumber = otherState.readerProperties.serialNumber
                  )
                } else {
                  // If the capability is gone or the bypass flag is now on, the workflow is
                  // dropped, and render stops rendering that child.
                  null
                }
            )
          }
          else -> {
            // WaitingForConnection and the magstripe state have no capabilities field, so the
            // message leaves them unchanged.
            otherState
          }
        }
      }
    }
  }

  /**
   * Log connection events and reader lifecycle events.
   */
  private fun renderLoggingWorker(
    context: RenderContext<CardreaderInput, ReaderState, CardreaderWorkflowOutput>
  ) {
    // Two coroutines on the main context run the connection and reader-state logging in parallel.
    // The fixed key keeps them alive across all state changes.
    context.runningSideEffect("logging-effect") {
      launch(mainContext) {
        logConnectionState()
      }
      launch(mainContext) {
        logReaderState()
      }
    }
  }

  /**
   * This action assigns state to WaitingForConnection.  It's used when the
   * Connector fails or the LCR fails.  It also emits an output to forget a
   * BLE cardreader whose bonding failed.
   */
  private fun waitingForConnection(
    output: Disconnected,
    restartConnector: Boolean,
    lcrError: LcrOutput.LcrFailed? = null
  ) = action("waitingForConnection") {
    // Errors are folded in a fixed order: LCR failure, BLE error, application reason. An Idle
    // output then applies reset() to the result.
    val connectionErrors = state.connectionErrors
        .lcrError(lcrError)
        .bleError(output.disconnectReason.ble)
        .applicationReason(output.disconnectReason.reason)
        .let {
          if (output is Idle) {
            it.reset()
          } else it
        }
    // The emitted status carries the previous reason computed from the folded errors, and render
    // shows that reason in the Disconnected result.
    val waitingForConnectionStatus = output.updateDisconnectReason(reason = connectionErrors.previousReason)

    // Reusing the current key keeps the connector child. A fresh key forces a new connector, as
    // for LCR failures.
    val connectorKey = when (restartConnector) {
      true -> unique.generate()
      false -> state.workflowKey
    }

    // Every call adds one to the attempt count, including plain Idle or Searching outputs from the
    // connector. For example, count 2 becomes 3, and the new value reaches the LCR through
    // LcrFeatureProps.
    state = WaitingForConnection(
        connectionStatus = waitingForConnectionStatus,
        connectionErrors = connectionErrors,
        workflowKey = connectorKey,
        connectionAttemptCount = state.connectionAttemptCount + 1
    )

    // If the bonding fails for a BLE cardreader, the connection will never
    // succeed, so the cardreader is forgotten instead of staying stuck.
    if (cardreaderIdentifier is BleCardreaderIdentifier && output is Idle &&
        output.bleConnectionError == BONDING_FAILED
    ) {
      // The forget output is emitted in the same action as the new waiting state, so the parent
      // receives it alongside that state.
      setOutput(ForgetBleCardreader(cardreaderIdentifier))
    }
  }

  /**
   * The account code is matched against each Country entry's value, and the matching entry's name
   * is parsed as a CountryCode. A null code or no matching entry gives null.
   */
  private fun CardreaderInitParameters.getConvertedAccountCountryCode(): CountryCode? =
    accountCountryCode?.let { countryCode ->
      Country.entries.firstOrNull { entry ->
        entry.value == countryCode
      }?.name?.let { countryName ->
        CountryCode.parseCountryCode(countryName)
      }
    }

  /**
   * Callers provide the reader identifier and init parameters for each instance. The other
   * constructor arguments come from the dependency graph.
   */
  @AssistedFactory
  fun interface Factory {
    fun create(
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters
    ): CardreaderWorkflow
  }
}
