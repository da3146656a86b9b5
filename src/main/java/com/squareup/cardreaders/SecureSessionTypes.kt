/*
 * Defines the secure-session readiness the app sees and the internal states of the standard and
 * ECR secure-session workflows, along with small helpers around them. Failures the app sees are
 * grouped under NotReady.Failed. The standard workflow's own states keep finer detail, such as the
 * pending server request. Expiration details ride along in several states: withExpirationDetails
 * puts new ones into whichever standard state holds them, and asPublicResult turns a server result
 * into the Denied failure.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.payment.OfflineModeMonitor
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.Worker
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import java.util.UUID
import kotlin.time.Duration.Companion.seconds

/** Whether the reader's secure session lets it take payments. */
sealed class SecureSessionReadiness {
  /**
   * Online defaults to no expiration details, while OfflineStoreAndForward must be given them,
   * even if null.
   */
  sealed class Ready : SecureSessionReadiness() {
    data class Online(val expirationDetails: ExpirationDetails? = null) : Ready()
    data class OfflineStoreAndForward(val expirationDetails: ExpirationDetails?) : Ready()
  }

  sealed class NotReady : SecureSessionReadiness() {
    /**
     * Defaults to waiting on reader comms, unlike the standard workflow's WaitingForSecureSession,
     * whose flag defaults to false.
     */
    data class WaitingForSecureSession(val waitingOnReaderComms: Boolean = true) : NotReady()

    sealed class Failed : NotReady() {
      data object ServerError : Failed()
      data class ReaderOffline(val expirationDetails: ExpirationDetails? = null) : Failed()
      data object OfflineSessionExpired : Failed()

      data class FatalError(val reason: Reason) : Failed() {
        enum class Reason { ReaderTimeout, FeatureInitializationFailed, StoreAndForwardSecureSessionFailed }
      }

      /**
       * Holds the same four fields that asPublicResult copies from an OnSecureSessionResult.
       */
      data class Denied(
        val uxHint: SecureSessionUxHint,
        val localizedTitle: String,
        val localizedDescription: String,
        val serverError: SecureSessionServerError
      ) : Failed()
    }
  }

  /** When a session was obtained and when it runs out. */
  data class ExpirationDetails(
    val timeSessionObtainedMillis: Long,
    val sessionExpiresAtMillis: Long,
    val sessionDurationSeconds: Long,
    val sessionDuration: SessionDuration
  ) {
    enum class SessionDuration {
      UpToOneHour,
      UpToOneDay,
      LongerThanOneDay;

      companion object {
        /**
         * Both bounds are inclusive: 3600 gives UpToOneHour, 3601 and 86400 give UpToOneDay, and
         * 86401 gives LongerThanOneDay; zero or negative values give UpToOneHour.
         */
        fun fromSeconds(seconds: Long): SessionDuration = when {
          seconds <= 3600 -> UpToOneHour
          seconds <= 86400 -> UpToOneDay
          else -> LongerThanOneDay
        }
      }
    }
  }
}

/** The server's denial of a session, as the app shows it. */
fun OnSecureSessionResult.asPublicResult(): SecureSessionReadiness =
  SecureSessionReadiness.NotReady.Failed.Denied(uxHint, localizedTitle, localizedDescription, serverError)

/** Renders the readiness of one kind of secure session. */
interface SecureSessionWorkflow : Workflow<SecureSessionWorkflowProps, Unit, SecureSessionReadiness>

/**
 * The only input a secure session workflow gets is the firmware update readiness.
 */
data class SecureSessionWorkflowProps(val fwupState: FirmwareUpdateReadiness)

/** A user's request to try a reader's secure session again. */
data class SecureSessionRetryRequest(
  val connectionId: CardreaderConnectionId?,
  val cardreaderIdentifier: CardreaderIdentifier?
)

/**
 * Both ids in a request may be null.
 */
interface SecureSessionRetryRequests {
  val retryRequests: Observable<SecureSessionRetryRequest>
}

/** Keeps a reader's offline session across app restarts. */
interface SecureSessionKeystore {
  /**
   * Entries are keyed by readerId, and readSecureSessionCache may return null.
   */
  fun writeSecureSessionCache(readerId: String, data: ByteArray)

  fun clearSecureSessionCache(readerId: String)

  fun readSecureSessionCache(readerId: String): ByteArray?
}

/**
 * withExpirationDetails works only on its currentState argument, never on the receiver, so any
 * instance can call it. For example, Valid(null) with new details comes back as Valid(details),
 * while Denied or Invalid come back unchanged.
 */
sealed class StandardSecureSessionState {
  /** The [currentState] with [expirationDetails], where it keeps them; other states stay as they are. */
  fun withExpirationDetails(
    currentState: StandardSecureSessionState,
    expirationDetails: SecureSessionReadiness.ExpirationDetails
  ): StandardSecureSessionState = when (currentState) {
    is FeatureInitialized.WaitingForSecureSession -> currentState.copy(expirationDetails = expirationDetails)
    is FeatureInitialized.WaitingForServer -> currentState.copy(expirationDetails = expirationDetails)
    is FeatureInitialized.Valid -> currentState.copy(expirationDetails = expirationDetails)
    is FeatureInitialized.InternetDisconnected -> currentState.copy(expirationDetails = expirationDetails)
    else -> currentState
  }

  data object WaitingForFeatureInit : StandardSecureSessionState()
  data object FeatureInitializationFailed : StandardSecureSessionState()

  sealed class FeatureInitialized : StandardSecureSessionState() {
    data class WaitingForSecureSession(
      val waitingOnReaderComms: Boolean = false,
      val expirationDetails: SecureSessionReadiness.ExpirationDetails? = null
    ) : FeatureInitialized()

    /**
     * Each construction draws a fresh random workerUuid, so two states with the same request and
     * flag still differ; copy, as in withExpirationDetails, keeps the existing one.
     */
    data class WaitingForServer(
      val secureSessionRequest: Worker<SuccessOrFailure<ByteArray>>,
      val isRefresh: Boolean,
      val expirationDetails: SecureSessionReadiness.ExpirationDetails?,
      val workerUuid: String = UUID.randomUUID().toString()
    ) : FeatureInitialized()

    data class Valid(val expirationDetails: SecureSessionReadiness.ExpirationDetails?) : FeatureInitialized()
    data class InternetDisconnected(val expirationDetails: SecureSessionReadiness.ExpirationDetails?) : FeatureInitialized()
    data class Denied(val result: OnSecureSessionResult) : FeatureInitialized()
    data object Invalid : FeatureInitialized()
    data object ServerError : FeatureInitialized()
    data object ReaderTimeout : FeatureInitialized()
  }
}

/**
 * States of the ECR key setup; fetch errors are grouped under ECRKeyFetchError so they can be
 * matched together.
 */
sealed class ECRSecureSessionState {
  data class FetchECRKey(val forceFetch: Boolean) : ECRSecureSessionState()
  data object ECRKeyInitialized : ECRSecureSessionState()
  data object EcrOffline : ECRSecureSessionState()

  sealed class ECRKeyFetchError : ECRSecureSessionState() {
    /**
     * Mirrors the fields of the public Denied failure, with the server error under a longer name.
     */
    data class ECRKeyDenied(
      val uxHint: SecureSessionUxHint,
      val localizedTitle: String,
      val localizedDescription: String,
      val secureSessionServerError: SecureSessionServerError
    ) : ECRKeyFetchError()

    data object ECRKeyServerError : ECRKeyFetchError()
  }
}

/** Tells the app how far the embedded reader's key setup has come. */
fun interface EcrInitializationStateStream {
  /**
   * Called with each new step of the ECR key setup; being a fun interface, a lambda can implement
   * it.
   */
  fun setEcrInitializationState(state: EcrInitializationState)

  enum class EcrInitializationState { FetchingEcrKey, EcrInitialized, EcrServerDenied, EcrServerError }
}

/**
 * The store-and-forward workflow it builds takes the current SecureSessionReadiness as its props
 * and renders a StoreAndForwardReadiness.
 */
fun interface StoreAndForwardSecureSessionWorkflowFactory {
  fun create(
    messenger: SingleCardreaderMessenger,
    offlineModeMonitor: OfflineModeMonitor
  ): Workflow<SecureSessionReadiness, Unit, StoreAndForwardReadiness>
}

/**
 * None is a separate value from NotReady and SessionExpired; only Ready carries expiration
 * details.
 */
sealed class StoreAndForwardReadiness {
  data class Ready(val expirationDetails: SecureSessionReadiness.ExpirationDetails?) : StoreAndForwardReadiness()
  data object NotReady : StoreAndForwardReadiness()
  data object SessionExpired : StoreAndForwardReadiness()
  data object None : StoreAndForwardReadiness()
}

/** How long to wait before asking the secure-session server again. */
val RETRY_DELAY = 2.seconds

/** The attested-key usage that proves a secure session to the server. */
const val SECURE_SESSION_SERVER_PROOF = "secure_session_server_proof"

/** What the attested key signs for [usage]: the usage, the time and the [payload]. */
fun buildAttestedKeySignaturePayload(usage: String, payload: ByteArray, clock: com.squareup.util.Clock): ByteArray =
  "$usage:${clock.getCurrentTimeMillis()}:".toByteArray() + payload
