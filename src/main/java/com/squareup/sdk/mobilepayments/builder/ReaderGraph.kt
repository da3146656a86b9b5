package com.squareup.sdk.mobilepayments.builder

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.squareup.CountryCode
import com.squareup.attestedkeys.AttestedKeyService
import com.squareup.attestedkeys.MessageSigner
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.StandInCardreaderMessenger
import com.squareup.cardreader.StandInReaderTraits
import com.squareup.cardreader.StandInSecureSessionServer
import com.squareup.cardreaders.AnalyticsLcrLogger
import com.squareup.cardreaders.AudioBackendFactory
import com.squareup.cardreaders.BleBackendFactory
import com.squareup.cardreaders.BleConnectionEvent
import com.squareup.cardreaders.BleReaderLink
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader
import com.squareup.cardreaders.CardreaderInitParameters
import com.squareup.cardreaders.CardreaderWorkflow
import com.squareup.cardreaders.CardreadersWorkflow
import com.squareup.cardreaders.DipSlotOverrideWorkflow
import com.squareup.cardreaders.FeatureFlagNotifier
import com.squareup.cardreaders.FirmwareUpdateProgressTracker
import com.squareup.cardreaders.LcrFactory
import com.squareup.cardreaders.PendingUpdateWorkflow
import com.squareup.cardreaders.RealCardreaderConnectionFactory
import com.squareup.cardreaders.RealCardreaders
import com.squareup.cardreaders.RealCoreDumpWorkflowFactory
import com.squareup.cardreaders.RealReaderEventWorkflowFactory
import com.squareup.cardreaders.RealReaderFeatureFlagV2SideEffectFactory
import com.squareup.cardreaders.RealReaderReadinessFactory
import com.squareup.cardreaders.RealSecureSessionRetryRequests
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflowFactory
import com.squareup.cardreaders.RealUsbBackendWorkflowFactoryFactory
import com.squareup.cardreaders.RealUsbCardreaderConnectionListener
import com.squareup.cardreaders.RemoteBackendFactory
import com.squareup.cardreaders.SharedPreferencesSecureSessionKeystore
import com.squareup.cardreaders.SecureSessionReadinessWorkflow
import com.squareup.cardreaders.SecureSessionWorkflow
import com.squareup.cardreaders.SharedPreferencesCardreaderStore
import com.squareup.cardreaders.StandardReaderStatusWorkflowFactory
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.TcpBackendFactory
import com.squareup.cardreaders.logging.LogcatCardreadersEventLogger
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cdx.analytics.reader.LogcatCardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.PaymentState
import com.squareup.cdx.payment.RealCardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.felica.StandInFelicaProxyServer
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow
import com.squareup.cdx.tmn.TmnAudioPlayer
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.connectivity.AndroidConnectivityMonitor
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.headset.AndroidHeadsetConnectionListener
import com.squareup.payment.OfflineModeMonitor
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.posencryption.RealHieroglyphKeyWorkflow
import com.squareup.posencryption.StandInHieroglyphKeyServer
import com.squareup.server.StandInDamagedReaderServer
import com.squareup.settings.server.Features
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.RealClock
import com.squareup.util.Unique
import com.squareup.wavpool.swipe.Recorder
import io.reactivex.Observable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import logcat.logcat

/** The card readers, created by hand: a virtual R12 and the phone's own (ECR) reader on the stand-in device, with the stand-in servers. */
class ReaderGraph(application: Application, featureFlagsClient: FeatureFlagsClient, deviceToken: String) {
  val reader = VirtualReader(CardreaderType.R12)
  val tapToPayReader = CardreaderIdentifier.EmbeddedCardreaderIdentifier
  private val keyServer = StandInHieroglyphKeyServer(deviceToken)
  // The stand-in reader answers a little later, as a device does.
  // Serial numbers of their own: the R12's STANDIN0001, the others' in the order they are reached.
  private val serials = mutableMapOf<CardreaderIdentifier, Int>(reader to 1)
  val messenger = StandInCardreaderMessenger({ id -> StandInReaderTraits(serialNumber = "STANDIN%04d".format(serials.getOrPut(id) { serials.size + 1 }), answerDelayMs = 20, hieroglyphKeys = keyServer.takeIf { id == tapToPayReader }) })
  private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "cardreaders").apply { isDaemon = true } }
    .asCoroutineDispatcher()
  private val preferences = application.getSharedPreferences("cardreaders", MODE_PRIVATE)
  private val store = SharedPreferencesCardreaderStore(preferences)
  private val clock = RealClock()
  private val loggerFactory = StateLoggerFactory { name, identifier ->
    StateLogger { state -> logcat(name) { "${identifier ?: ""} $state" } }
  }
  private val analytics = LogcatCardreaderAnalyticsLogger()
  private val eventLogger = LogcatCardreadersEventLogger()
  private val retryRequests = RealSecureSessionRetryRequests()
  // No offline payments, and no server switch is on until a server sends one.
  private val offlineModeMonitor = object : OfflineModeMonitor {
    override fun areOfflineCardPaymentsEnabled() = false
    override fun offlineMode() = Observable.just(false)
  }
  val features = object : Features {
    override fun latest(feature: Features.Feature) = MutableStateFlow(false)
  }
  private val keystore = SharedPreferencesSecureSessionKeystore(preferences)

  private val initParameters = CardreaderInitParameters(
    merchantToken = deviceToken,
    offlineModeMonitor = offlineModeMonitor,
    eligibleForSquareCardProcessing = true,
    accountCountryCode = 840,
    mcc = 5999,
    currencyCode = 840,
    readerFeatureFlags = emptyMap()
  )

  private val workflowFactory = CardreaderWorkflow.Factory { identifier, initParameters ->
    CardreaderWorkflow(
      deviceIdProvider = { DeviceIdProvider.DeviceId(deviceToken) },
      cardreaderIdentifier = identifier,
      cardreaderInitParameters = initParameters,
      cardreaderConnectionFactory = RealCardreaderConnectionFactory(
        loggerFactory, RealUsbBackendWorkflowFactoryFactory(loggerFactory, featureFlagsClient),
        RealUsbCardreaderConnectionListener(application),
        analytics,
        // No remote or BLE readers are started here.
        object : RemoteCardreaderMessenger { override val connected: Observable<Boolean> = Observable.just(false) },
        RemoteBackendFactory(), TcpBackendFactory(loggerFactory),
        object : BleReaderLink {
          override fun connect(address: String) = emptyFlow<BleConnectionEvent>()
          override fun disconnect(address: String) = Unit
        },
        BleBackendFactory(loggerFactory, featureFlagsClient),
        AndroidHeadsetConnectionListener(application),
        AudioBackendFactory(object : Recorder {
          override fun start() = Unit
          override fun stop() = Unit
          override fun getRecordingState() = Recorder.State.STOPPED
        })
      ),
      lcrFactory = LcrFactory(
        StandInDamagedReaderServer(), loggerFactory, false, { _, _, _ -> }, featureFlagsClient, LcrInitializationMonitor(),
        false, StandardReaderStatusWorkflowFactory(loggerFactory, analytics, store), store, features,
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
        StandInSecureSessionServer(), retryRequests, eventLogger, clock, AndroidConnectivityMonitor(application),
        false, dispatcher, { keystore },
        // This device has no attested keys.
        object : MessageSigner { override suspend fun signMessage(usage: String, message: ByteArray) = null },
        object : AttestedKeyService {
          override suspend fun getCachedAttestedKeyLeaf(usage: String, challenges: List<ByteArray>) = null
        },
        RealHieroglyphKeyWorkflow(keyServer, Dispatchers.IO, featureFlagsClient),
        { state -> logcat { "ECR $state" } }, MutableStateFlow<PaymentState>(PaymentState.Idle)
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
      tmsLethalityEventLogger = { event -> logcat { "$event" } },
      features = features,
      mainContext = dispatcher,
      unique = Unique.RANDOM,
      featureFlagsClient = featureFlagsClient,
      dipSlotOverrideWorkflowFactory = DipSlotOverrideWorkflow.Factory { messenger, serial -> DipSlotOverrideWorkflow(messenger, serial) },
      pendingUpdateWorkflowFactory = object : PendingUpdateWorkflow.Factory {
        override fun create(readerMessenger: SingleCardreaderMessenger) = PendingUpdateWorkflow(readerMessenger, clock, store)
      },
      readerFeatureFlagV2SideEffectFactory = RealReaderFeatureFlagV2SideEffectFactory(emptyFlow()),
    )
  }

  private val scope = CoroutineScope(SupervisorJob() + dispatcher)
  val felica = StandInFelicaProxyServer()
  val identifiers = MutableStateFlow(setOf(reader, tapToPayReader))
  val cardreaders = RealCardreaders(
    scope, identifiers,
    CardreadersWorkflow(workflowFactory, initParameters), retryRequests, store
  )
  // A second stand-in reader is in reach, to be paired.
  val readerManager = RealReaderManager(cardreaders, identifiers, listOf(reader, VirtualReader(CardreaderType.R12C)))

  val payments = RealCardreaderPayments(
    cardreaders,
    CardreaderEmvPaymentWorkflow.Factory { identifier, interaction ->
      RealCardreaderEmvPaymentWorkflow(
        identifier, interaction, loggerFactory, cardreaders, analytics,
        // No secure-touch PIN pad is shown here.
        { _, _ -> }, { Observable.never() },
        object : EmvCardAuthEventSink {
          override fun sendAuthStartedEvent(tenderType: EmvCardAuthEventSink.AuthTenderType, isReaderPayment: Boolean) = Unit
          override fun sendPreparingReaderStartedEvent() = Unit
          override fun sendPreparingReaderEndedEvent(isCancelled: Boolean) = Unit
          override fun sendApprovingWithReaderStartedEvent() = Unit
          override fun sendApprovingWithReaderEndedEvent() = Unit
        },
        featureFlagsClient, { name, state, timeout -> logcat { "$name stuck in $state for $timeout" } }
      )
    },
    { identifier ->
      RealCardreaderTmnPaymentWorkflow(
        identifier, cardreaders, loggerFactory,
        // No e-money sounds are played here.
        object : TmnAudioPlayer {
          override var lastPlayedAudio: TmnAudio? = null
          override suspend fun initialize(brandId: TmnBrandId) = Unit
          override suspend fun playTmnAudioMessage(audio: TmnAudio) { lastPlayedAudio = audio }
          override fun stopAudio() = Unit
        },
        felica, felica, felica, TmnTimings(clock), MiryoWorkerDelayer(), TmnTransactionIdGenerator(),
        object : EmoneyAnalyticsLogger {
          override fun addStartingPaymentOnReader(event: EmoneyAnalytics.TmnAnalytics) = logcat { "$event" }
          override fun addPlayedAudioMessage(event: EmoneyAnalytics.TmnAudioMessageAnalytics) = logcat { "$event" }
          override fun addTmnCardWriteStarted(event: EmoneyAnalytics.TmnMiryoAnalytics) = logcat { "$event" }
          override fun addTmnNetworkSuccess(event: EmoneyAnalytics.TmnToTmnAnalytics) = logcat { "$event" }
          override fun addSendingReaderTmnData(event: EmoneyAnalytics.TmnCommunicationAnalytics) = logcat { "$event" }
          override fun addSentPacketData(event: EmoneyAnalytics.TmnToTmnAnalytics) = logcat { "$event" }
        },
        { name, state, timeout -> logcat { "$name stuck in $state for $timeout" } }, features
      )
    }, scope
  )
}
