/*
 * Builds the app's object graph by hand, once per Application, and exposes the engines that the
 * activity drives. Properties are initialized from top to bottom, so each one may only use those
 * declared above it. The HTTP factory, server and feature flags feed the service creator. The
 * readers feed the payment service, whose client is shared by the payment, e-money and refund
 * engines. One analytics sink and one request factory are shared among those engines.
 * storeOfflinePayment writes engine payloads into the offline database, runSecurityRules binds the
 * security checks to an activity's lifecycle, and the init block chains the crash reporter in
 * front of any earlier uncaught-exception handler.
 */
package com.squareup.sdk.mobilepayments.builder

import android.app.Application
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.android.util.RealPosBuild
import com.squareup.bitdrift.CrashReporterTracker
import com.squareup.certificatepinning.CertificatePinner
import com.squareup.common.persistence.FlushSqliteLogStoreOnCrash
import com.squareup.common.persistence.LogStoreQueries
import com.squareup.common.persistence.SqliteLogStore
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.cardreader.lcr.StandInPinUtil
import com.squareup.posencryption.StandInSecureTouchEncryptor
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.qrpushpayments.StandInPushPaymentStatusService
import com.squareup.qrpushpayments.state.PushPaymentPollingSettings
import com.squareup.qrpushpayments.state.RealPushPaymentBuyerLinkHelper
import com.squareup.receiving.FailureMessageFactory
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import io.reactivex.Observable
import java.util.UUID
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.giftcard.GiftCards
import com.squareup.metron.events.MetronEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.analytics.LogcatMobilePaymentsSdkAnalytics
import com.squareup.emoney.miryo.DanglingMiryoV2
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import java.io.File
import com.squareup.sdk.mobilepayments.authorization.StandInLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.settings.ConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow
import com.squareup.sdk.mobilepayments.settings.SecurityComplianceVersionProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.services.payment.PaymentService
import com.squareup.featureflags.PersistedFeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.FeatureFlagsSchema
import com.squareup.featureflags.db.Feature_flags
import com.squareup.http.ConnectionPoolProvider
import com.squareup.http.HttpReleaseProviders
import com.squareup.http.Server
import com.squareup.secure.realtime.RealtimeSecurityCheckRuleProvider
import com.squareup.secure.realtime.RealtimeSecurityCheckRuleProvider.RuleConfig
import com.squareup.secure.realtime.RuleControlMode.ON
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Failure
import com.squareup.server.ProvidedPendingAgentServiceCreator
import com.squareup.server.SessionExpiredHandler
import com.squareup.util.MultiWindowModeMonitor
import com.squareup.util.PosBuild
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logcat.logcat
import mortar.MortarScope
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDateTime

/** Turns the external-display security rule on. */
object ExternalMonitorSecurityRule : BooleanFeatureFlag(false)

/** The multi-window security rule's mode ("ON" or "OFF"). */
object MultiWindowModeSecurityRule : StringFeatureFlag("OFF")

/** The parts of the app's scope, created by hand once for each [Application]. */
class AppGraph private constructor(val application: Application) {
  /**
   * Supplies registerVersionName, which settingsWorkflow and each stored offline payment read.
   */
  val posBuild: PosBuild = RealPosBuild(application)

  /**
   * Built with no interceptors, network interceptors or call decorators, and its pool provider
   * hands over a null pool; serviceCreator pairs it with server.
   */
  val httpFactory = HttpReleaseProviders.provideConfiguredHttpFactory(
    interceptors = emptySet(),
    networkInterceptors = emptySet(),
    callDecorators = emptySet(),
    connectionPoolProvider = object : ConnectionPoolProvider { override val connectionPool = null },
    // No certificates are pinned.
    certificatePinner = object : CertificatePinner { override fun pinCertificates(okHttpClientBuilder: OkHttpClient.Builder) = Unit },
  )
  /**
   * The base URL comes from a string resource, so it can vary by build resources.
   */
  val server = Server(application.getString(R.string.server_url))

  /**
   * The log database lives in the LOG_DATABASE file inside the app's database directory.
   */
  val logStoreQueries = LogStoreQueries(LogDatabase(AndroidSqliteDriver(LogDatabase.Schema, application, LOG_DATABASE)))
  internal val logStore = SqliteLogStore(logStoreQueries)
  val crashReporterTracker = CrashReporterTracker()
  /**
   * Registering the flush with the scope pairs the log store with crashReporterTracker, which the
   * init block below feeds with every uncaught exception.
   */
  val scope = MortarScope("app").apply { register(FlushSqliteLogStoreOnCrash(logStore, crashReporterTracker)) }

  /**
   * The adapters are positional: three enum columns, then the timestamp column, in the order the
   * generated Adapter declares them.
   */
  val featureFlags = FeatureFlagsQueries(
    AndroidSqliteDriver(FeatureFlagsSchema, application, FEATURE_FLAGS_DATABASE),
    Feature_flags.Adapter(
      EnumColumnAdapter(PersistedMissingValueReason.values()),
      EnumColumnAdapter(PersistedFlagValueType.values()),
      EnumColumnAdapter(PersistedFlagTarget.values()),
      object : ColumnAdapter<LocalDateTime, String> {
        // parse reads back exactly the ISO text that encode writes, so stored timestamps
        // round-trip.
        override fun decode(databaseValue: String) = LocalDateTime.parse(databaseValue)
        override fun encode(value: LocalDateTime) = value.toString()
      },
    ),
  )
  /**
   * ANDROID_ID may be null, and orEmpty turns that into an empty token. The token then keys the
   * flags client, the reader graph and the reader key server.
   */
  val deviceToken = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
  val featureFlagsClient = PersistedFeatureFlagsClient(featureFlags, deviceToken)

  /**
   * Receives RxJava schedulers, coroutine dispatchers, a Gson instance, a SessionExpiredHandler
   * that overrides nothing, and the flags client.
   */
  val serviceCreator = ProvidedPendingAgentServiceCreator(
    httpFactory, server, Schedulers.io(), AndroidSchedulers.mainThread(), Dispatchers.Main, Dispatchers.Default,
    Gson(), object : SessionExpiredHandler {}, featureFlagsClient,
  )

  /**
   * Must come before paymentService, which reads its key server, messenger and both reader
   * identifiers, and sets its FeliCa payment server.
   */
  val readers = ReaderGraph(application, featureFlagsClient, deviceToken)

  // The server shares the key server's keys; its issuers know the PINs of the stand-in cards held to the readers.
  val paymentService = PaymentService(readers.keyServer) { pan ->
    listOf(readers.reader, readers.tapToPayReader).firstNotNullOfOrNull { readers.messenger.reader(it).payments.card?.takeIf { card -> card.pan == pan }?.pin }
  }.also { readers.felica.paymentServer = it }
  /**
   * One factory is shared by the service client, the payment action factory and the EMV action
   * factory, so every create request is built the same way.
   */
  private val requestFactory = CreatePaymentRequestFactory(Base64Encoder())
  private val paymentServiceClient = PaymentServiceClient(paymentService, Base64Encoder(), requestFactory)
  /**
   * Every engine below logs through this single sink, which writes each event's toString under one
   * logcat tag.
   */
  private val sdkAnalytics = LogcatMobilePaymentsSdkAnalytics()
  /**
   * Each Metron event or error goes to logcat; errors carry the owning team as a prefix.
   */
  private val metronLogger = object : MetronLogger {
    override fun log(event: MetronEvent) = logcat { "$event" }
    override fun error(throwable: Throwable, team: Team) = logcat { "$team: $throwable" }
    override fun error(throwable: Throwable, team: Team, message: String) = logcat { "$team: $message $throwable" }
  }
  /** Push payments: their status is polled every half second, for up to two minutes. */
  val pushPaymentStatus = StandInPushPaymentStatusService(PushPaymentPollingSettings(500, 500, 240))
  /**
   * pushPaymentStatus fills two parameters. The second argument is an Observable that never emits,
   * and failure messages are built from the app's resources.
   */
  private val pushPaymentBuyerLinkHelper = RealPushPaymentBuyerLinkHelper(
    pushPaymentStatus, { Observable.never() }, pushPaymentStatus, FailureMessageFactory(application.resources), Schedulers.computation(),
  )
  /**
   * The payment engine gets its action factory, the shared service client, an EMV workflow for
   * reader payments, and the push-payment helper for QR payments.
   */
  val paymentEngine = PaymentEngineWorkflow(
    PaymentEngineActionFactory(
      sdkAnalytics, object : GiftCards {},
      // An EBT PIN entered on the phone's secure-touch pad is encrypted under the Hieroglyph key.
      StandInSecureTouchEncryptor(readers.keyServer), StandInPinUtil(),
      requestFactory, readers.payments, metronLogger,
    ),
    paymentServiceClient,
    EmvWorkflow(
      readers.payments, readers.cardreaders,
      EmvActionFactory(sdkAnalytics, requestFactory, Base64Encoder(), readers.payments, readers.cardreaders, readers.features, metronLogger),
      sdkAnalytics, paymentServiceClient,
    ),
    pushPaymentBuyerLinkHelper,
  )

  /**
   * The Miryo state persists in the MIRYO_FILE inside the app's files directory, so it outlives
   * the process.
   */
  val emoney = RealEmoneyWorkflow(
    RealEmoneyCheckBalanceWorkflow(),
    RealEmoneyPaymentProcessingWorkflow(
      RealEmoneyMiryoWorkflow(), sdkAnalytics, DanglingMiryoV2(File(application.filesDir, MIRYO_FILE)), paymentServiceClient,
    ),
    readers.payments, paymentServiceClient, DateTimeFormat(),
  )

  /**
   * EBT refunds run in a nested workflow, beside the general refund actions.
   */
  val refundEngine = RefundEngineWorkflow(
    RefundEngineActionFactory(sdkAnalytics, Base64Encoder()), paymentServiceClient, readers.payments,
    EbtRefundWorkflow(EbtRefundActionFactory(Base64Encoder(), readers.payments)),
  )

  /**
   * The dateTimeFormat given here is the same one that storeOfflinePayment reads for its
   * timestamps.
   */
  internal val offlineStorage = RealOfflineStorage(
    OfflinePaymentsDatabase(
      AndroidSqliteDriver(OfflinePaymentsDatabase.Schema, application, OFFLINE_PAYMENTS_DATABASE),
      RealOfflineStorage.offlinePaymentsAdapter,
    ),
    sdkAnalytics, DateTimeFormat(),
  )
  /**
   * Every stored offline payment is tagged with this name. settingsWorkflow reads the same
   * resource on its own.
   */
  val locationName: String = application.getString(R.string.mpsdk_location_name)

  /** An offline payment's payload is kept in [offlineStorage], queued for upload at [locationName], with the cash and change of a cash payment; one with no create request has none. */
  fun storeOfflinePayment(payload: PaymentPayload) {
    // Only these four payload types carry a create request and a card. Any other payload returns
    // early, and nothing is stored.
    val (request, card) = when (payload) {
      is CreatePaymentPayload -> payload.createPaymentRequest to payload.cardDescription
      is EmvPayload.ContactlessPayload -> payload.createPaymentRequest to payload.card
      is EmvPayload.DipPayload.Completed -> payload.createPaymentRequest to payload.card
      is EmvPayload.DipPayload.DelayCapture -> payload.createPaymentRequest to payload.card
      else -> return
    }
    // A single reading fills both timestamp columns, so they start out equal.
    val now = offlineStorage.dateTimeFormat.getCurrentLocalDateTime()
    // A request without an amount is stored as 0.
    val amount = request.amount_money.amount ?: 0L
    // A missing currency throws at `!!`, and a code that names no CurrencyCode makes valueOf
    // throw, so such a payload is never stored.
    val currency = CurrencyCode.valueOf(request.amount_money.currency!!)
    // Cash keeps what the buyer handed over and the change they got back.
    val cash = request.cash_details?.buyer_supplied_money?.amount
    // Without cash details, both cash and cashCurrency stay null.
    val cashCurrency = request.cash_details?.buyer_supplied_money?.currency?.let(CurrencyCode::valueOf)
    // Each row gets a fresh random id and QUEUED status. The change is cash minus amount, so 2000
    // handed over for 1500 stores 500 in the cash currency, and no cash stores null. The brand is
    // matched by enum name and is null when unknown. The payload is kept as Gson JSON bytes. The
    // application id and name are filled only for EMV payloads.
    offlineStorage.database.offlinePaymentsQueries.storePayment(
      UUID.randomUUID().toString(), null, now, now, amount, currency, 0, currency, amount, currency, 0, currency, locationName, null, null,
      request.source_type, cash, cashCurrency, cash?.minus(amount), cashCurrency, null, null, null, null, null, OfflineStatus.QUEUED,
      Card.Brand.values().find { it.name == card?.cardBrand?.name }, null, request.last_4, null, null, null, null, null, null,
      StoreAndForwardV2Payment(Gson().toJson(payload).toByteArray()), request.idempotency_key, application.packageName,
      posBuild.registerVersionName, posBuild.registerVersionName, null, (payload as? EmvPayload)?.applicationId, (payload as? EmvPayload)?.applicationName,
    )
  }

  /**
   * One instance is shared by the settings workflow and the consent modal, so both see the same
   * consent state.
   */
  val consentStatus = MobilePaymentsSdkStatefulConsentStatus(isConsentRequestEnabled = true)
  /**
   * Runs against SANDBOX with the compliance version "MPOC1.0", and its logged-in status comes
   * from the location-name resource.
   */
  val settingsWorkflow = RealSettingsWorkflow(
    posBuild.registerVersionName, StandInLoggedInStatusProvider(application.getString(R.string.mpsdk_location_name)),
    readers.readerManager, readers.cardreaders, Environment.SANDBOX, sdkAnalytics, consentStatus,
    ConsentRequestModal(consentStatus), SecurityComplianceVersionProvider("MPOC1.0"),
  )

  /**
   * Two rules are configured by message only; the other two are tied to the feature flags above,
   * whose defaults are false and "OFF".
   */
  val securityRules = RealtimeSecurityCheckRuleProvider(
    application,
    featureFlagsClient,
    MultiWindowModeMonitor(application),
    R.string.security_rule_developer_touch,
    R.string.security_rule_screen_recording,
    RuleConfig(ExternalMonitorSecurityRule, R.string.security_rule_external_monitor),
    RuleConfig(MultiWindowModeSecurityRule, R.string.security_rule_multi_window),
  )

  /**
   * Runs after every property above, so crashReporterTracker already exists when the handler is
   * installed.
   */
  init {
    // Crash reporters run first, then the handler that was there before.
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    // Installing a wrapper instead of replacing the handler keeps the earlier handler's behaviour
    // after the tracker has run.
    Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
      crashReporterTracker.uncaughtException(thread, throwable)
      // With no earlier handler, only the tracker sees the crash.
      previous?.uncaughtException(thread, throwable)
    }
  }

  /** While [activity] is resumed, each rule that is ON is evaluated; a failing rule shows its message. */
  fun runSecurityRules(activity: ComponentActivity) {
    // The coroutine is tied to the activity's lifecycleScope and is cancelled when the activity is
    // destroyed.
    activity.lifecycleScope.launch {
      // The block restarts on each resume and is cancelled on pause, so rules are re-evaluated and
      // can toast again after every resume.
      activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The rules map pairs each rule with its mode, and only rules mapped to ON are started.
        securityRules.rules.filterValues { it == ON }.keys.forEach { rule ->
          rule.evaluate().onEach {
            // A toast appears for each Failure a rule emits, so repeated failures repeat the
            // toast. launchIn(this) stops collection when the activity pauses.
            if (it is Failure) Toast.makeText(activity, rule.errorMessageResId, Toast.LENGTH_LONG).show()
          }.launchIn(this)
        }
      }
    }
  }

  companion object {
    /**
     * The database and file names are relative; Android resolves them in the app's own
     * directories.
     */
    const val LOG_DATABASE = "logs.db"
    const val FEATURE_FLAGS_DATABASE = "feature_flags.db"
    const val OFFLINE_PAYMENTS_DATABASE = "offline_payments.db"
    const val MIRYO_FILE = "miryo"

    /**
     * Holds only the most recent graph.
     */
    private var graph: AppGraph? = null

    /**
     * A cached graph is reused only for the identical Application (checked by ===). Any other
     * Application builds a new graph and replaces the cache.
     */
    fun of(application: Application): AppGraph =
      graph?.takeIf { it.application === application } ?: AppGraph(application).also { graph = it }
  }
}
