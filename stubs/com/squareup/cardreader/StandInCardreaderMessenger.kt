// Stands in for the card reader hardware and its native LCR: each reader answers the messages it is sent as a connected reader would.
package com.squareup.cardreader

import com.squareup.cardreader.CardReaderFeatureMessage.ConnectLcrClient
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.posencryption.HieroglyphKeyProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.security.MessageDigest
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The fixed traits of a stand-in reader; what changes while it runs is kept by [StandInReader]. */
data class StandInReaderTraits(
  val readerType: CardreaderType = CardreaderType.R12,
  val serialNumber: String = "STANDIN0001",
  val firmwareVersion: String = "1.0.0",
  val tmsCountryCode: String = "US",
  val tamperStatus: TamperStatus = TamperStatus.TamperStatusNormal,
  val batteryPercentage: Int = 80,
  val cardPresent: Boolean = false,
  /** An update downloaded, which the reader applies at the latest this many seconds on; null for none. */
  val pendingUpdateSeconds: Long? = null,
  val capabilities: List<SystemFeatureOutput.ReaderCapability> = emptyList(),
  /** How long the reader takes to answer; 0 answers at once. */
  val answerDelayMs: Long = 0,
  /** The key server of an embedded (ECR) reader, whose key encrypts card data; null for other readers. */
  val hieroglyphKeys: HieroglyphKeyProvider? = null
)

/** One reader: its state, and the answers it gives to what it is sent. */
class StandInReader(val traits: StandInReaderTraits) {
  private var featuresCreated = false
  private var sessionRequest: List<Byte>? = null
  var tamperStatus = traits.tamperStatus
    private set
  var cardPresent = traits.cardPresent
  var fwupOffsetSeconds: Long? = null
    private set
  val featureFlags = mutableMapOf<String, Boolean>()
  val received: MutableList<ReaderInput> = java.util.concurrent.CopyOnWriteArrayList()
  val payments = StandInPayments(this)

  fun answer(identifier: CardreaderIdentifier, message: ReaderInput): List<ReaderOutput> {
    received += message
    return when (message) {
      is Lifecycle.CreateFeatures -> if (featuresCreated) {
        listOf(LifecycleOutput.Error.DuplicateCardreader)
      } else {
        featuresCreated = true
        listOf(LifecycleOutput.CreatedFeatures)
      }
      Lifecycle.CleanupFeatures -> {
        featuresCreated = false
        emptyList()
      }
      is BleBackendMessage.InitializeBleBackend -> listOf(BleBackendOutput.OnBleBackendInitialized)
      UsbBackendMessage.InitializeUsbBackend -> listOf(UsbBackendOutput.OnUsbBackendInitialized)
      // LCR acknowledges each report or packet from the reader with its first byte.
      is UsbBackendMessage.OnHidReportReceived ->
        listOf(UsbBackendOutput.WriteToHidReport(byteArrayOf(ACK) + message.bytes.take(1)))
      is BleBackendMessage.OnDataReceived ->
        listOf(BleBackendOutput.WriteToCharacteristic(byteArrayOf(ACK) + message.data.take(1)))
      is PrepareCardReaderFeature -> listOf(
        if (featuresCreated) CardReaderFeatureOutput.OnCardReaderFeatureInitialized
        else CardReaderFeatureOutput.OnCardReaderFeatureFailed
      )
      is SetLcrFeatureFlags -> {
        featureFlags += message.featureFlags
        listOf(CardReaderFeatureOutput.LcrFeatureFlagsSuccess)
      }
      // An audio reader has no comms: only an R4 magstripe reader answers nothing here.
      ConnectLcrClient -> if (identifier is AudioCardreaderIdentifier) emptyList() else listOf(
        CardReaderFeatureOutput.OnCommsVersionAcquired(byteArrayOf(1, 0, 0)),
        CardReaderFeatureOutput.OnReaderReady(
          when (identifier) {
            is TcpCardreaderIdentifier.VirtualReader -> identifier.readerType
            CardreaderIdentifier.EmbeddedCardreaderIdentifier -> CardreaderType.ECR
            else -> traits.readerType
          }
        ),
        SystemFeatureOutput.ReaderCapabilitiesReceived(traits.capabilities)
      )
      SystemFeatureMessage.RequestSystemInfo -> listOf(
        SystemFeatureOutput.HardwareSerialNumberReceived(traits.serialNumber),
        SystemFeatureOutput.FirmwareVersionReceived(traits.firmwareVersion)
      )
      is SystemFeatureMessage.SetFeatureFlags -> {
        featureFlags += message.featureFlags
        listOf(SystemFeatureOutput.FeatureFlagsSuccess)
      }
      SystemFeatureMessage.RequestFeatureFlags ->
        featureFlags.map { (flagId, enabled) -> SystemFeatureOutput.GetFeatureFlagResult(flagId, enabled) }
      TamperFeatureMessage.RequestTamperStatus -> listOf(TamperFeatureOutput.OnTamperStatus(tamperStatus))
      TamperFeatureMessage.RequestTamperData ->
        listOf(TamperFeatureOutput.OnTamperData("${traits.serialNumber}:${tamperStatus.name}".toByteArray().toList()))
      TamperFeatureMessage.ClearFlaggedStatus -> {
        if (tamperStatus == TamperStatus.TamperStatusFlagged) tamperStatus = TamperStatus.TamperStatusNormal
        emptyList()
      }
      PowerFeatureMessage.RequestPowerStatus -> listOf(
        PowerFeatureOutput.OnPowerStatus(
          batteryMode = if (traits.batteryPercentage == 100) PowerFeatureOutput.BatteryMode.Charged
          else PowerFeatureOutput.BatteryMode.Discharging,
          percentage = traits.batteryPercentage,
          voltage = 3300 + traits.batteryPercentage * 9,
          current = -120,
          temperature = 25,
          isCritical = traits.batteryPercentage < 5
        )
      )
      is PowerFeatureMessage.SetFwupOffsetTime -> {
        fwupOffsetSeconds = message.offsetSeconds
        emptyList()
      }
      // A downloaded update waits for the preferred time the app set, if that comes before its deadline.
      PowerFeatureMessage.RequestPendingFwupStatus -> listOf(
        traits.pendingUpdateSeconds?.let { deadline ->
          PowerFeatureOutput.OnPendingFwupStatus(true, fwupOffsetSeconds?.takeIf { it in 1..deadline } ?: deadline, deadline)
        } ?: PowerFeatureOutput.OnPendingFwupStatus(false, 0, 0)
      )
      PaymentFeatureMessage.CheckCardPresence -> listOf(OnCardPresenceChanged(cardPresent))
      FirmwareUpdateFeatureMessage.RequestVersionInfo -> listOf(
        FirmwareUpdateFeatureOutput.OnVersionInfo(
          listOf(
            FirmwareUpdateFeatureOutput.FirmwareAsset("pts", traits.firmwareVersion),
            FirmwareUpdateFeatureOutput.FirmwareAsset("tms", traits.tmsCountryCode)
          )
        )
      )
      CoreDumpFeatureMessage.CheckForCoreDump -> listOf(CoreDumpFeatureOutput.OnCoreDumpResult(false, emptyList()))
      is SecureSessionFeatureMessage.InitializeSecureSessionFeature ->
        listOf(SecureSessionFeatureOutput.SecureSessionResult(message, SecureSessionFeatureResult.Success)) +
          newSessionRequest()
      SecureSessionFeatureMessage.RetrySecureSession -> listOf(newSessionRequest())
      // The server proves itself with the digest of the request it was sent.
      is SecureSessionFeatureMessage.ProcessServerMessage -> listOf(
        if (sessionRequest != null && message.message == serverProof(sessionRequest!!)) {
          SecureSessionFeatureOutput.OnSecureSessionValid
        } else {
          SecureSessionFeatureOutput.OnSecureSessionInvalid
        }
      )
      else -> payments.answer(message) ?: emptyList()
    }
  }

  /** A card goes into the slot: the reader says so, and a waiting payment goes on with it. */
  fun insertCard(): List<ReaderOutput> = payments.insert(payments.card ?: StandInCard(StandInCard.Entry.DIP))

  private fun newSessionRequest(): ReaderOutput {
    val request = "${traits.serialNumber}:${received.size}".toByteArray().toList()
    sessionRequest = request
    return SecureSessionFeatureOutput.OnSecureSessionSendToServer(request)
  }

  companion object {
    const val ACK: Byte = 6

    /** What the secure-session server answers to a reader's [request]. */
    fun serverProof(request: List<Byte>): List<Byte> =
      MessageDigest.getInstance("SHA-256").digest(request.toByteArray()).toList()
  }
}

/**
 * The messenger of every stand-in reader; each reader is made from [traitsFor] when first reached.
 * Readers answer at once, while the message is sent: a workflow that waits for an answer sends its
 * request once it listens, so the reader's comms version and ready message come only when
 * ConnectLcrClient asks for them, not with the feature initialization before it.
 */
class StandInCardreaderMessenger(
  private val traitsFor: (CardreaderIdentifier) -> StandInReaderTraits = { StandInReaderTraits() }
) : CardreaderMessenger {
  private val readers = mutableMapOf<CardreaderIdentifier, StandInReader>()
  private val outputs = PublishSubject.create<ReaderPayload<ReaderOutput>>().toSerialized()

  override val responses: Observable<ReaderPayload<ReaderOutput>> = outputs

  fun reader(identifier: CardreaderIdentifier): StandInReader =
    synchronized(readers) { readers.getOrPut(identifier) { StandInReader(traitsFor(identifier)) } }

  /** Inserts a card into the reader of [connectionId]. */
  fun insertCard(connectionId: CardreaderConnectionId) =
    reader(connectionId.cardreaderIdentifier).insertCard().forEach { emit(connectionId, it) }

  /** Swipes [card] through the reader of [connectionId]. */
  fun swipeCard(connectionId: CardreaderConnectionId, card: StandInCard) =
    reader(connectionId.cardreaderIdentifier).payments.swipe(card).forEach { emit(connectionId, it) }

  /** Presents [card] to the reader of [connectionId] once it was started, e.g. tapped when the screen asks for it. */
  fun presentCard(connectionId: CardreaderConnectionId, card: StandInCard) =
    reader(connectionId.cardreaderIdentifier).let { deliver(connectionId, it, it.payments.present(card)) }

  /** Takes the card out of, or away from, the reader of [connectionId]. */
  fun removeCard(connectionId: CardreaderConnectionId) =
    reader(connectionId.cardreaderIdentifier).let { deliver(connectionId, it, it.payments.remove()) }

  /** Sends what the reader of [connectionId] reports by itself, e.g. a card inserted. */
  fun emit(connectionId: CardreaderConnectionId, output: ReaderOutput) =
    outputs.onNext(ReaderPayload(connectionId, output))

  override fun send(message: ReaderPayload<ReaderInput>) {
    val identifier = message.readerId.cardreaderIdentifier
    val reader = reader(identifier)
    deliver(message.readerId, reader, reader.answer(identifier, message.message))
  }

  /** Emits [answers] from [reader] as late as the reader answers, in the order given. */
  private fun deliver(connectionId: CardreaderConnectionId, reader: StandInReader, answers: List<ReaderOutput>) {
    if (reader.traits.answerDelayMs == 0L) {
      answers.forEach { emit(connectionId, it) }
    } else {
      Schedulers.single().scheduleDirect({ answers.forEach { emit(connectionId, it) } }, reader.traits.answerDelayMs, MILLISECONDS)
    }
  }

  override suspend fun submit(message: ReaderPayload<ReaderInput>): ReaderOutput =
    suspendCancellableCoroutine { continuation ->
      val subscription = responses(message.readerId).firstOrError()
        .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
      continuation.invokeOnCancellation { subscription.dispose() }
      send(message)
    }

  override fun asSingleCardreaderMessenger(connectionId: CardreaderConnectionId): SingleCardreaderMessenger =
    RealSingleCardreaderMessenger(this, connectionId)
}
