package com.squareup.cardreaders

import com.squareup.attestedkeys.AttestedKeyService
import com.squareup.attestedkeys.MessageSigner
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreader.StandInCardreaderMessenger
import com.squareup.cardreader.StandInReaderTraits
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.StandInSecureSessionServer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.payment.PaymentState
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.CountryCode
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.OfflineModeMonitor
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.server.StandInDamagedReaderServer
import com.squareup.settings.server.Features
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.RealClock
import com.squareup.util.Unique
import io.reactivex.Observable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.threeten.bp.LocalTime

/** The reader workflows built by hand as the app builds them, over stand-in readers and servers. */
class ReaderTestGraph(
  traits: (CardreaderIdentifier) -> StandInReaderTraits = { StandInReaderTraits() },
  val secureSessionServer: SecureSessionService = StandInSecureSessionServer(),
  bleReaderLink: BleReaderLink = object : BleReaderLink {
    override fun connect(address: String) = emptyFlow<BleConnectionEvent>()
    override fun disconnect(address: String) = Unit
  }
) {
  val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
  val scope = CoroutineScope(SupervisorJob() + dispatcher)
  val messenger = StandInCardreaderMessenger(traits)
  val usbAttached = PublishRelay.create<String>()
  val usbDetached = PublishRelay.create<String>()
  val remoteConnected = BehaviorRelay.createDefault(true)
  val damagedReaderServer = StandInDamagedReaderServer()
  val flags = mutableMapOf<FeatureFlagWithDefaultValue<*>, Any>()
  val internet = MutableStateFlow(InternetState.CONNECTED)
  val secureSessionEvents: MutableList<SecureSessionFeatureOutput> = java.util.concurrent.CopyOnWriteArrayList()
  val retryRequests = RealSecureSessionRetryRequests()

  private val featureFlagsClient = object : FeatureFlagsClient {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> =
      MutableStateFlow((flags[flag] ?: flag.defaultValue) as T)
  }
  private val clock = RealClock()
  private val loggerFactory = StateLoggerFactory { _, _ -> StateLogger { } }
  val serials = mutableMapOf<CardreaderIdentifier, String>()
  private val store = object : CardreaderStore {
    override val firmwareUpdateLocalTime = MutableStateFlow<LocalTime?>(null)
    override fun getCardreaderNickname(identifier: CardreaderIdentifier) = null
    override fun getCardreaderSerialNumber(identifier: CardreaderIdentifier) = serials[identifier]
    override fun setCardreaderSerialNumber(identifier: CardreaderIdentifier, serialNumber: String) {
      serials[identifier] = serialNumber
    }
    override fun getReducedChargingMode() = emptyFlow<Boolean?>()
    override fun readerNicknameChanges() = emptyFlow<Pair<CardreaderIdentifier, String?>>()
  }
  private val analytics = object : CardreaderAnalyticsLogger {
    override fun logBatteryInfo(event: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics) = Unit
    override fun logUsbCardreaderDiscovered(event: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) = Unit
    override fun logV2ReaderMessage(event: CardreaderAnalytics.ReaderMessageAnalytics) = Unit
  }
  private val offlineModeMonitor = object : OfflineModeMonitor {
    override fun areOfflineCardPaymentsEnabled() = false
    override fun offlineMode() = Observable.just(false)
  }
  private val eventLogger = object : CardreadersEventLogger {
    override fun logSecureSessionOutput(connectionId: CardreaderConnectionId, output: SecureSessionFeatureOutput) {
      secureSessionEvents += output
    }
    override fun logSecureSessionAttestedKeyLeafEvent(connectionId: CardreaderConnectionId, leaf: ByteArray?) = Unit
    override fun logSecureSessionAttestedKeySigningEvent(
      connectionId: CardreaderConnectionId, name: String, exceptionClassName: String?, exceptionMessage: String?
    ) = Unit
  }
  val features = object : Features {
    override fun latest(feature: Features.Feature) = MutableStateFlow(true)
  }

  val initParameters = CardreaderInitParameters(
    merchantToken = "merchant-1",
    offlineModeMonitor = offlineModeMonitor,
    eligibleForSquareCardProcessing = true,
    accountCountryCode = 840,
    mcc = 5999,
    currencyCode = 840,
    readerFeatureFlags = mapOf("reader_flag" to true)
  )

  private val workflowFactory = CardreaderWorkflow.Factory { identifier, initParameters ->
    CardreaderWorkflow(
      deviceIdProvider = { DeviceIdProvider.DeviceId("device-1") },
      cardreaderIdentifier = identifier,
      cardreaderInitParameters = initParameters,
      cardreaderConnectionFactory = RealCardreaderConnectionFactory(
        loggerFactory, RealUsbBackendWorkflowFactoryFactory(loggerFactory, featureFlagsClient),
        object : UsbCardreaderConnectionListener {
          override fun onCardreaderAttached(): Observable<String> = usbAttached
          override fun onCardreaderDetached(): Observable<String> = usbDetached
        },
        analytics,
        object : RemoteCardreaderMessenger {
          override val connected: Observable<Boolean> = remoteConnected
        },
        RemoteBackendFactory(), TcpBackendFactory(loggerFactory), bleReaderLink, BleBackendFactory(loggerFactory, featureFlagsClient)
      ),
      lcrFactory = LcrFactory(
        damagedReaderServer, loggerFactory, false, { _, _, _ -> }, featureFlagsClient, LcrInitializationMonitor(), false,
        StandardReaderStatusWorkflowFactory(loggerFactory, analytics, store), store, features,
        { object : FeatureFlagNotifier { override val featureFlagUpdates = MutableStateFlow(Unit) } }
      ),
      readinessWorkflowFactory = RealReaderReadinessFactory(
        loggerFactory, featureFlagsClient,
        object : SecureSessionReadinessWorkflow.Factory {
          override fun create(
            messenger: SingleCardreaderMessenger,
            secureSessionWorkflow: SecureSessionWorkflow?,
            cardreaderFeatures: CardreaderFeatures,
            offlineModeMonitor: OfflineModeMonitor
          ) = SecureSessionReadinessWorkflow(
            messenger, secureSessionWorkflow, cardreaderFeatures, offlineModeMonitor,
            RealStoreAndForwardSecureSessionWorkflowFactory(clock),
            object : MerchantCountryCodeProvider { override val countryCode = CountryCode.US }
          )
        },
        secureSessionServer, retryRequests, eventLogger, clock,
        object : ConnectivityMonitor { override fun internetState() = internet },
        true, dispatcher, { error("no cached sessions here") },
        object : MessageSigner { override suspend fun signMessage(usage: String, message: ByteArray) = null },
        object : AttestedKeyService {
          override suspend fun getCachedAttestedKeyLeaf(usage: String, challenges: List<ByteArray>) = null
        },
        object : HieroglyphKeyWorkflow { override fun asStatefulWorkflow() = error("no embedded reader here") },
        { }, MutableStateFlow<PaymentState>(PaymentState.Idle)
      ),
      loggerFactory = loggerFactory,
      readerMessenger = messenger,
      eventWorkflowFactory = RealReaderEventWorkflowFactory(loggerFactory),
      coreDumpWorkflowFactory = RealCoreDumpWorkflowFactory(),
      cardreadersEventLogger = eventLogger,
      lcrLogger = object : AnalyticsLcrLogger {},
      fwupProgressTracker = object : FirmwareUpdateProgressTracker {
        override fun recoverFirmwareUpdateProgress(readerSerialNumber: String, cardreaderIdentifier: CardreaderIdentifier) = Unit
      },
      cardreaderStore = store,
      pciComplianceChecker = object : PciComplianceChecker {
        override fun isLethalityCompliantWithTms(countryCode: String?, firmwareVersion: String?) = true
      },
      tmsLethalityEventLogger = { },
      features = features,
      mainContext = dispatcher,
      unique = Unique.RANDOM,
      featureFlagsClient = featureFlagsClient,
      dipSlotOverrideWorkflowFactory = DipSlotOverrideWorkflow.Factory { messenger, serial -> DipSlotOverrideWorkflow(messenger, serial) },
      pendingUpdateWorkflowFactory = object : PendingUpdateWorkflow.Factory {
        override fun create(readerMessenger: SingleCardreaderMessenger) =
          PendingUpdateWorkflow(readerMessenger, clock, store)
      },
      readerFeatureFlagV2SideEffectFactory = RealReaderFeatureFlagV2SideEffectFactory(emptyFlow()),
    )
  }

  val forgotten: MutableList<CardreaderIdentifier> = java.util.concurrent.CopyOnWriteArrayList()

  fun cardreaders(vararg identifiers: CardreaderIdentifier) = RealCardreaders(
    scope, MutableStateFlow(identifiers.toSet()), CardreadersWorkflow(workflowFactory, initParameters), retryRequests, store
  ) { forgotten += it }
}
