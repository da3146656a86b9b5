/*
 * Defines the states, outputs and failures of a reader's LCR setup, with a few helpers around
 * them. LcrState covers feature creation through readiness, and its HasFeatures branch marks the
 * states in which features exist. Each data state of LcrInitState carries what the previous one
 * held plus one more value: comms version and reader type, then serial number, firmware version
 * and tamper status. This lets the last states build ReaderProperties without another request.
 * ConnectLcrClientWorker sends the connect request and gathers the reader's answers into one
 * result, and LcrReaderTypeProvider keeps the last reader type in a form visible across threads.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.bills.CardData
import com.squareup.receiving.SuccessOrFailure
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.workflow1.Worker
import dev.zacsweers.metro.Qualifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

data class LcrFeatureProps(
  val identifier: CardreaderIdentifier,
  val connectionAttemptCount: Int
)

sealed class LcrState {
  data object CreatingFeatures : LcrState()
  data object FailedToInit : LcrState()

  /** The reader's LCR features exist, and are cleaned up when this state is left. */
  sealed class HasFeatures : LcrState() {
    data object InitializingBackend : HasFeatures()
    data object InitializingLcr : HasFeatures()

    /**
     * Holds exactly the three values of LcrInitOutput.SmartReady, so the reader-status step starts
     * from what LCR init produced.
     */
    data class InitializingReaderStatus(
      val commsVersion: OnCommsVersionAcquired,
      val readerType: CardreaderType,
      val readerProperties: ReaderProperties
    ) : HasFeatures()

    data class MagstripeReaderReady(val readerType: CardreaderType) : HasFeatures()
    data class SmartReaderReady(val readerType: CardreaderType) : HasFeatures()
    data object WaitingForReaderTeardown : HasFeatures()
  }
}

/**
 * A magstripe reader is reported with only its type and features. A smart reader also brings its
 * comms version, its status workflow and its properties.
 */
sealed class LcrOutput {
  data class MagstripeReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures
  ) : LcrOutput()

  data class SmartReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures,
    val commsVersion: OnCommsVersionAcquired,
    val readerStatusWorkflow: ReaderStatusWorkflow,
    val readerProperties: ReaderProperties
  ) : LcrOutput()

  data class LcrFailed(val failure: LcrFailure) : LcrOutput()
}

/**
 * isRetryableError below counts only CardReaderFeatureFailed and BackendFailed as retryable.
 * FeatureFlagsFailed, R6NotAllowed and UnknownReaderType are not retryable.
 */
enum class LcrFailure { CardReaderFeatureFailed, FeatureFlagsFailed, R6NotAllowed, UnknownReaderType, BackendFailed }

/** Failures of the link that a new connection may not have; the reader itself is not at fault. */
fun LcrFailure.isRetryableError(): Boolean =
  this == LcrFailure.CardReaderFeatureFailed || this == LcrFailure.BackendFailed

sealed class LcrInitState {
  data object PrepareLcr : LcrInitState()
  data object InitFeatures : LcrInitState()
  data object ConnectLcrClient : LcrInitState()

  data class WaitingForSerialNumber(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType
  ) : LcrInitState()

  /**
   * Adds the serial number to what WaitingForSerialNumber held.
   */
  data class WaitingForFirmwareVersion(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String
  ) : LcrInitState()

  data class SetReaderFeatureFlags(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * Holds the same values as SetReaderFeatureFlags.
   */
  data class WaitingForTamperStatus(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  data class WaitingForTamperData(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val tamperStatus: TamperStatus,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * The worker is a constructor property of this data class, so it takes part in equals. Two
   * states with the same values but different workers are not equal.
   */
  data class WaitingForTamperServer(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val tamperWorker: Worker<SuccessOrFailure<ReportDamagedReaderResponse>>,
    val tamperStatus: TamperStatus,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  data object Failed : LcrInitState()
  data object Ready : LcrInitState()
}

/**
 * Only the smart result carries a comms version and ReaderProperties. The magstripe result has its
 * type alone.
 */
sealed class LcrInitOutput {
  data class MagstripeReady(val readerType: CardreaderType) : LcrInitOutput()

  data class SmartReady(
    val readerType: CardreaderType,
    val commsVersion: OnCommsVersionAcquired,
    val readerProperties: ReaderProperties
  ) : LcrInitOutput()

  data class Failed(val failure: LcrFailure) : LcrInitOutput()
}

sealed class LcrConnectClientResult {
  data class Success(
    val commsVersion: OnCommsVersionAcquired,
    val readerReady: OnReaderReady
  ) : LcrConnectClientResult()

  data object Failure : LcrConnectClientResult()
}

/**
 * Connects the LCR client once it is listening, then waits for the reader's comms version and
 * its ready message; a feature failure before them ends in [LcrConnectClientResult.Failure].
 */
class ConnectLcrClientWorker(
  private val messenger: SingleCardreaderMessenger,
  private val identifier: CardreaderIdentifier
) : Worker<LcrConnectClientResult> {
  /**
   * doAfterSubscribe sends ConnectLcrClient only after the subscription is live, so an answer that
   * comes right after the send is not missed.
   */
  override fun run(): Flow<LcrConnectClientResult> = flow {
    // The comms version and the ready message arrive as separate outputs, so the comms version is
    // kept outside the predicate.
    var commsVersion: OnCommsVersionAcquired? = null
    val last = messenger.responses
      .ofType(CardReaderFeatureOutput::class.java)
      .doAfterSubscribe { messenger.send(CardReaderFeatureMessage.ConnectLcrClient) }
      .asFlow()
      .first {
        if (it is OnCommsVersionAcquired) commsVersion = it
        // The wait stops at a feature failure, or at OnReaderReady once a comms version has been
        // seen. A ready message that comes before any comms version is skipped. For example, with
        // the outputs ready, comms version, ready, the first ready is passed over and the wait
        // ends at the second.
        it is CardReaderFeatureOutput.OnCardReaderFeatureFailed || (it is OnReaderReady && commsVersion != null)
      }
    // first returns OnReaderReady only after commsVersion is set, so the !! holds on this path,
    // and any other result is the feature failure. If the responses complete before a match, first
    // throws NoSuchElementException and nothing is emitted.
    emit(if (last is OnReaderReady) LcrConnectClientResult.Success(commsVersion!!, last) else LcrConnectClientResult.Failure)
  }

  /**
   * Workers for the same identifier count as the same work. A re-render with a new instance
   * therefore keeps the running worker rather than sending ConnectLcrClient again.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>) =
    otherWorker is ConnectLcrClientWorker && otherWorker.identifier == identifier
}

/** The type LCR last found for a reader, as the server names it. */
class LcrReaderTypeProvider {
  @Volatile var readerType: CardData.ReaderType? = null
    private set

  fun setType(type: CardData.ReaderType) {
    readerType = type
  }
}

/** Whether LCR writes its own native log. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeLoggingEnabled

/** Tells when the app's feature flags change, so that the reader gets them again. */
interface FeatureFlagNotifier {
  /**
   * Only the fact that an emission happened is used, so the element type is left open.
   */
  val featureFlagUpdates: Flow<*>
}

/**
 * Everything LCR init learned about a smart reader before it becomes ready.
 */
data class ReaderProperties(
  val tamperState: TamperState,
  val serialNumber: String,
  val firmwareVersion: String
)

sealed class TamperState {
  data object NotTampered : TamperState()

  sealed class Tampered : TamperState() {
    data class TamperedWithServerStrings(
      val localizedTitle: String?,
      val localizedDescription: String?,
      val warrantyUrl: String?
    ) : Tampered()

    data object TamperedUseDefaultStrings : Tampered()
  }
}

/** The reader type the damaged-reader server knows this model by. */
fun CardreaderType.toTarkinReaderType(): CardData.ReaderType =
  CardData.ReaderType.entries.firstOrNull { it.name == name } ?: CardData.ReaderType.UNKNOWN
