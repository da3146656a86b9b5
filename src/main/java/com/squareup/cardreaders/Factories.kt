package com.squareup.cardreaders

import com.squareup.attestedkeys.AttestedKeyService
import com.squareup.attestedkeys.MessageSigner
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.payment.PaymentState
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.OfflineModeMonitor
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.server.DamagedReaderService
import com.squareup.settings.server.Features
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Clock
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Makes the LCR workflow of one reader connection with its children. */
class LcrFactory(
  private val tamperService: DamagedReaderService,
  private val loggerFactory: StateLoggerFactory,
  private val nativeLoggingEnabled: Boolean,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  private val lcrInitializationMonitor: LcrInitializationMonitor,
  private val initializeHceFeature: Boolean,
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val cardreaderStore: CardreaderStore,
  private val features: Features,
  private val featureFlagNotifier: () -> FeatureFlagNotifier
) {
  fun create(
    connectionId: CardreaderConnectionId,
    initParameters: CardreaderInitParameters,
    backendFactory: BackendWorkflowFactory,
    identifier: CardreaderIdentifier,
    readerMessenger: SingleCardreaderMessenger,
    readerTypeProvider: LcrReaderTypeProvider
  ): LcrFeatureWorkflow = LcrFeatureWorkflow(
    readerMessenger = readerMessenger,
    backendWorkflow = backendFactory.create(readerMessenger),
    initParameters = initParameters,
    logger = loggerFactory.create("LcrFeatureWorkflow", identifier),
    lcrInitWorkflow = LcrInitializationWorkflow(
      readerMessenger, initParameters, tamperService, loggerFactory.create("LcrInitializationWorkflow", identifier),
      readerTypeProvider, nativeLoggingEnabled, workflowStuckAnalyticsLogger, featureFlagsClient,
      lcrInitializationMonitor, initializeHceFeature
    ),
    readerStatusInitWorkflow = ReaderStatusInitializationWorkflow(
      readerMessenger, statusWorkflowFactory, loggerFactory.create("ReaderStatusInitializationWorkflow", identifier),
      connectionId, identifier, cardreaderStore
    ),
    features = features,
    featureFlagNotifier = featureFlagNotifier
  )
}

class StandardReaderStatusWorkflowFactory(
  private val loggerFactory: StateLoggerFactory,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore
) : ReaderStatusWorkflowFactory {
  override fun create(
    status: ReaderStatus,
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): ReaderStatusWorkflow = StandardReaderStatusWorkflow(
    status, readerMessenger, loggerFactory.create("ReaderStatusWorkflow", cardreaderIdentifier), analytics,
    cardreaderStore, cardreaderIdentifier
  )
}

class RealReaderEventWorkflowFactory(private val loggerFactory: StateLoggerFactory) : ReaderEventWorkflowFactory {
  override fun create(
    cardreaderMessenger: SingleCardreaderMessenger,
    cardreaderIdentifier: CardreaderIdentifier
  ): Workflow<Unit, Unit, ReaderEventState> =
    ReaderEventWorkflow(cardreaderMessenger, loggerFactory.create("ReaderEventWorkflow", cardreaderIdentifier))
}

/** Makes the readiness workflow of a smart reader, with the secure session its features call for. */
class RealReaderReadinessFactory(
  private val loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient,
  private val secureSessionReadinessFactory: SecureSessionReadinessWorkflow.Factory,
  private val secureSessionService: SecureSessionService,
  private val retryRequests: SecureSessionRetryRequests,
  private val eventLogger: CardreadersEventLogger,
  private val clock: Clock,
  private val connectivityMonitor: ConnectivityMonitor,
  private val canUseEmvStoreAndForwardR12: Boolean,
  private val mainContext: CoroutineContext,
  private val secureSessionKeystore: () -> SecureSessionKeystore,
  private val messageSigner: MessageSigner,
  private val attestedKeyService: AttestedKeyService,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val ecrInitializationStateStream: EcrInitializationStateStream,
  private val paymentState: StateFlow<PaymentState>
) : ReaderReadinessFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    scopedFeatures: CardreaderFeatures,
    commsVersion: OnCommsVersionAcquired,
    connectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    initialCardPresence: Boolean,
    updaterFactory: FirmwareUpdateProgressTracker,
    offlineModeMonitor: OfflineModeMonitor
  ): Workflow<ReaderReadinessInput, Unit, ReaderReadinessRendering> {
    val secureSessionWorkflow: SecureSessionWorkflow? = when (scopedFeatures.secureSessionType) {
      SecureSessionType.Standard -> StandardSecureSessionWorkflow(
        readerMessenger, secureSessionService, retryRequests,
        loggerFactory.create("StandardSecureSessionWorkflow", cardreaderIdentifier), eventLogger, clock,
        connectivityMonitor, offlineModeMonitor, canUseEmvStoreAndForwardR12, mainContext, secureSessionKeystore,
        featureFlagsClient, messageSigner, attestedKeyService
      )
      SecureSessionType.ECR -> ECRSecureSessionWorkflow(
        cardreaderIdentifier, retryRequests, hieroglyphKeyWorkflow,
        loggerFactory.create("ECRSecureSessionWorkflow", cardreaderIdentifier), ecrInitializationStateStream,
        connectivityMonitor, offlineModeMonitor
      )
      SecureSessionType.TransportSecurity, SecureSessionType.None -> null
    }
    return ReaderReadinessWorkflow(
      FirmwareUpdateWorkflow(readerMessenger),
      secureSessionReadinessFactory.create(readerMessenger, secureSessionWorkflow, scopedFeatures, offlineModeMonitor),
      SecureSessionRevocationWorkflow(readerMessenger),
      StaleDipWorkflow(readerMessenger, initialCardPresence, loggerFactory.create("StaleDipWorkflow", cardreaderIdentifier), paymentState),
      scopedFeatures,
      loggerFactory.create("ReaderReadinessWorkflow", cardreaderIdentifier),
      featureFlagsClient
    )
  }
}

class RealStoreAndForwardSecureSessionWorkflowFactory(private val clock: Clock) : StoreAndForwardSecureSessionWorkflowFactory {
  override fun create(messenger: SingleCardreaderMessenger, offlineModeMonitor: OfflineModeMonitor) =
    StoreAndForwardSecureSessionWorkflow(offlineModeMonitor, clock)
}

/** Makes the backend of a reader reached over TCP. */
class TcpBackendFactory(private val loggerFactory: StateLoggerFactory) : BackendWorkflowFactory {
  override fun create(readerMessenger: SingleCardreaderMessenger): BackendWorkflow {
    val identifier = readerMessenger.connectionId().cardreaderIdentifier
    return RealTcpBackendWorkflow(readerMessenger, loggerFactory.create("TcpBackendWorkflow", identifier), identifier)
  }
}

/** A remote reader's transport is run by the device it is attached to: its backend only creates its features. */
class RemoteBackendFactory : BackendWorkflowFactory {
  override fun create(readerMessenger: SingleCardreaderMessenger): BackendWorkflow = RemoteBackendWorkflow()
}

internal class RemoteBackendWorkflow : StatelessWorkflow<Unit, BackendOutput, Unit>(), BackendWorkflow {
  override fun render(renderProps: Unit, context: RenderContext<Unit, BackendOutput>) = Unit

  override fun featureCreationMessage(): Lifecycle.CreateFeatures = Lifecycle.CreateFeatures.CreateInternalFeatures.Default

  override fun requiresAsyncSetup() = false
}

class RealUsbBackendWorkflowFactoryFactory(
  private val loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient
) : UsbBackendWorkflowFactoryFactory {
  override fun create(stateMachine: com.squareup.cardreader.usb.UsbHidStateMachine) = BackendWorkflowFactory { messenger ->
    UsbBackendWorkflow(
      messenger, stateMachine, loggerFactory.create("UsbBackendWorkflow", messenger.connectionId().cardreaderIdentifier),
      featureFlagsClient
    )
  }
}

/** Picks the connector of each kind of reader. */
class RealCardreaderConnectionFactory(
  private val loggerFactory: StateLoggerFactory,
  private val usbBackendFactory: UsbBackendWorkflowFactoryFactory,
  private val usbListener: UsbCardreaderConnectionListener,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  private val remoteBackendFactory: RemoteBackendFactory,
  private val tcpBackendFactory: TcpBackendFactory,
  private val bleReaderLink: BleReaderLink,
  private val bleBackendFactory: BleBackendFactory
) : CardreaderConnectionFactory {
  override fun create(identifier: CardreaderIdentifier): CardreaderConnector = when (identifier) {
    is CardreaderIdentifier.UsbCardreaderIdentifier -> UsbConnector(
      usbBackendFactory, loggerFactory.create("UsbConnector", identifier), usbListener, cardreaderAnalyticsLogger
    )
    is CardreaderIdentifier.RemoteCardreaderIdentifier -> RemoteConnector(
      remoteCardreaderMessenger, remoteBackendFactory, loggerFactory.create("RemoteConnector", identifier)
    )
    is CardreaderIdentifier.TcpCardreaderIdentifier -> VirtualReaderConnector(tcpBackendFactory)
    is CardreaderIdentifier.BleCardreaderIdentifier -> BleConnector(bleReaderLink, identifier.address, bleBackendFactory::create)
    else -> error("No connector for $identifier")
  }
}

class RealCoreDumpWorkflowFactory : CoreDumpWorkflowFactory {
  override fun create(
    cardreaderMessenger: SingleCardreaderMessenger,
    connectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): Workflow<CoreDumpProps, Unit, Unit> = CoreDumpWorkflow(cardreaderMessenger, connectionId)
}

/** Sends each new set of the app's reader feature flags to the reader. */
class RealReaderFeatureFlagV2SideEffectFactory(
  private val readerFeatureFlags: Flow<Map<String, Boolean>>
) : ReaderFeatureFlagV2SideEffectFactory {
  override fun create(messenger: SingleCardreaderMessenger) = ReaderFeatureFlagV2SideEffect {
    readerFeatureFlags.collect { messenger.send(SystemFeatureMessage.SetFeatureFlags(it)) }
  }
}
