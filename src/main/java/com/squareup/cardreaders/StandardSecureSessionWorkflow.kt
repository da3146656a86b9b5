/*
 * Runs one card reader's secure session as a workflow state machine and renders its current
 * readiness. Subscribing to the reader's secure session outputs sends the feature-initialize
 * message. Reader outputs then move the state through initialization, server round trips,
 * validity, denial and failure. While a server request is pending, the reader packet is sent to
 * the secure session service, optionally signed with an attested key, and the reply is passed back
 * to the reader. Connectivity changes, a reader-response timer and external retry requests also
 * drive transitions, and every render maps the state to a SecureSessionReadiness.
 */
package com.squareup.cardreaders

import com.squareup.attestedkeys.AttestedKeyService
import com.squareup.attestedkeys.MessageSigner
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnLocalSecureSessionRevoked
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache
import com.squareup.cardreader.SecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails
import com.squareup.cardreaders.SecureSessionReadiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitializationFailed
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.WaitingForServer
import com.squareup.cardreaders.StandardSecureSessionState.WaitingForFeatureInit
import com.squareup.cardreaders.featureflags.RefreshManifestAfterTmsOnlyUpdate
import com.squareup.cardreaders.featureflags.SecureSessionAttestedKeyTimeoutMs
import com.squareup.cardreaders.featureflags.SecureSessionEstablishmentTimeoutMs
import com.squareup.cardreaders.featureflags.UseAttestedKeyForSecureSession
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.payment.OfflineModeMonitor
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.awaitSuccessOrFailureWithBackoff
import com.squareup.thread.Main
import com.squareup.util.Clock
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logcat.LogPriority
import logcat.logcat

/**
 * Holds no mutable fields of its own; all progress lives in StandardSecureSessionState. The
 * keystore is passed as a factory, so each cache output fetches it again.
 */
internal class StandardSecureSessionWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val secureSessionService: SecureSessionService,
  private val retryRequests: SecureSessionRetryRequests,
  private val logger: StateLogger,
  private val eventLogger: CardreadersEventLogger,
  private val clock: Clock,
  private val connectivityMonitor: ConnectivityMonitor,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val canUseEmvStoreAndForwardR12: Boolean,
  @Main private val mainContext: CoroutineContext,
  private val secureSessionKeystore: () -> SecureSessionKeystore,
  private val featureFlagsClient: FeatureFlagsClient,
  private val messageSigner: MessageSigner,
  private val attestedKeyService: AttestedKeyService
) : StatefulWorkflow<SecureSessionWorkflowProps, StandardSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {

  /**
   * Shared by the WaitingForFeatureInit and FeatureInitialized branches of render. Both run this
   * same instance, so the workflow runtime should keep one subscription across that transition.
   * The initialize message is therefore sent once, right after the subscription, and the reader's
   * first result cannot be missed.
   */
  private val secureSessionOutputWorker =
    messenger.responses.ofType(SecureSessionFeatureOutput::class.java)
      .doAfterSubscribe {
        // Picks the offline mode sent with initialization. For example, with the store-and-forward
        // flag true, offline card payments enabled and no internet, the mode is UNPLANNED_OFFLINE.
        // If either of the first two is false, it is NONE whatever the connectivity.
        val offlineMode = if (
          canUseEmvStoreAndForwardR12 &&
          offlineModeMonitor.areOfflineCardPaymentsEnabled()
        ) {
          // Reads the connectivity value at subscribe time only; later changes do not resend
          // initialization.
          when (connectivityMonitor.internetState().value) {
            InternetState.CONNECTED -> SecureSessionOfflineMode.SUPPORTED
            InternetState.NOT_CONNECTED -> SecureSessionOfflineMode.UNPLANNED_OFFLINE
          }
        } else {
          SecureSessionOfflineMode.NONE
        }
        messenger.send(SecureSessionFeatureMessage.InitializeSecureSessionFeature(offlineMode))
      }
      .asFlow()
      .asWorker()

  /**
   * Ignores the snapshot, so every start or restore begins by waiting for feature initialization.
   */
  override fun initialState(
    props: SecureSessionWorkflowProps,
    snapshot: Snapshot?
  ): StandardSecureSessionState = WaitingForFeatureInit

  override fun onPropsChanged(
    old: SecureSessionWorkflowProps,
    props: SecureSessionWorkflowProps,
    state: StandardSecureSessionState
  ): StandardSecureSessionState {
    // After a seller-not-eligible denial, retry the secure session once the firmware update
    // has finished with a changed country code
    if (featureFlagsClient.isEnabled(RefreshManifestAfterTmsOnlyUpdate) &&
      state is FeatureInitialized.Denied &&
      state.result.serverError ==
      SecureSessionFeatureOutput.SecureSessionServerError.SellerNotEligible &&
      props.fwupState.isTerminalWithCountryCode() &&
      old.fwupState.tmsCountryCode != props.fwupState.tmsCountryCode
    ) {
      // All five checks above must hold, including a country code that differs from the previous
      // props. Repeated props with the same code therefore do not trigger another retry.
      logcat(LogPriority.INFO) {
        "Reader SellerNotEligible denied; firmware settled with country " +
          "${props.fwupState.tmsCountryCode}; retrying secure session"
      }
      // The retry message goes to the reader before the state change, so the next reader output is
      // handled in WaitingForSecureSession.
      messenger.send(SecureSessionFeatureMessage.RetrySecureSession)
      return FeatureInitialized.WaitingForSecureSession()
    }
    return state
  }

  /**
   * Returns true only for UpdateFinished with a non-null country code. NotReady is rejected first,
   * and any other readiness is rejected by the final type check.
   */
  private fun FirmwareUpdateReadiness.isTerminalWithCountryCode(): Boolean {
    if (this is FirmwareUpdateReadiness.NotReady) return false
    if (tmsCountryCode == null) return false
    return this is FirmwareUpdateReadiness.UpdateFinished
  }

  override fun render(
    renderProps: SecureSessionWorkflowProps,
    renderState: StandardSecureSessionState,
    context: RenderContext<SecureSessionWorkflowProps, StandardSecureSessionState, Unit>
  ): SecureSessionReadiness {
    // Keyed by a fixed name, this side effect is started once and kept across renders. It logs
    // every secure session output with the connection id, regardless of state, and its coroutine
    // ends when the side effect is torn down.
    logger.onRendered(renderState)
    context.runningSideEffect("SecureSessionOutputEventLoggerEffect") {
      launch(mainContext) {
        messenger.responses
          .ofType(SecureSessionFeatureOutput::class.java)
          .asFlow()
          .collect { output ->
            eventLogger.logSecureSessionOutput(messenger.connectionId(), output)
          }
      }
    }
    when (renderState) {
      WaitingForFeatureInit -> {
        // During initialization only SecureSessionResult matters. Success moves to waiting for a
        // session, and any other result is a permanent FeatureInitializationFailed, which starts
        // no workers.
        context.runningWorker(secureSessionOutputWorker) { output ->
          when (output) {
            is SecureSessionResult -> {
              when (output.result) {
                SecureSessionFeatureResult.Success ->
                  action("on-feature-init-success") {
                    state = FeatureInitialized.WaitingForSecureSession()
                  }
                else -> action("on-feature-init-failure") {
                  state = FeatureInitializationFailed
                }
              }
            }
            else -> noAction()
          }
        }
      }

      is FeatureInitialized -> {
        // Runs while we are waiting for our server request to complete
        if (renderState is WaitingForServer) {
          // Keyed by the state's workerUuid, so each WaitingForServer state runs its own request
          // even though all request workers share one type.
          context.runningWorker(renderState.secureSessionRequest, renderState.workerUuid) {
            when (it) {
              is SuccessOrFailure.HandleSuccess -> {
                // The server reply goes to the reader before the state change.
                // waitingOnReaderComms = true then starts the reader timeout below.
                messenger.send(
                  SecureSessionFeatureMessage.ProcessServerMessage(it.response.asList())
                )
                action("on-server-success") {
                  state = FeatureInitialized.WaitingForSecureSession(waitingOnReaderComms = true)
                }
              }

              is SuccessOrFailure.ShowFailure -> {
                // The reader is told about the failure either way. A refresh of a valid session
                // falls back to Valid with the old expiration details, while a first-time request
                // ends in ServerError.
                messenger.send(SecureSessionFeatureMessage.NotifySecureSessionServerError)
                safeAction<WaitingForServer>("on-server-failure") { currentState ->
                  state = when {
                    currentState.isRefresh -> FeatureInitialized.Valid(currentState.expirationDetails)
                    else -> FeatureInitialized.ServerError
                  }
                }
              }
            }
          }
        }

        // Runs while there is a valid session active
        if (renderState is FeatureInitialized.Valid) {
          // Only a transition to NOT_CONNECTED acts. The expiration details are carried into
          // InternetDisconnected so they survive until reconnection.
          context.runningWorker(connectivityMonitor.internetState().asWorker()) {
            when (it) {
              InternetState.CONNECTED -> noAction()
              InternetState.NOT_CONNECTED ->
                safeAction<FeatureInitialized.Valid>("on-internet-disconnected-while-valid") { currentState ->
                  state = FeatureInitialized.InternetDisconnected(currentState.expirationDetails)
                }
            }
          }
        }

        // Runs while the internet is disconnected, waiting for it to come back
        if (renderState is FeatureInitialized.InternetDisconnected) {
          // Reconnection restores Valid with the same expiration details; no new server request is
          // made here.
          context.runningWorker(connectivityMonitor.internetState().asWorker()) {
            when (it) {
              InternetState.CONNECTED ->
                safeAction<FeatureInitialized.InternetDisconnected>("on-internet-reconnected") { currentState ->
                  state = FeatureInitialized.Valid(currentState.expirationDetails)
                }

              InternetState.NOT_CONNECTED -> noAction()
            }
          }
        }

        // Times out if the reader does not respond while we are waiting on it
        if (
          renderState is FeatureInitialized.WaitingForSecureSession &&
          renderState.waitingOnReaderComms
        ) {
          // The delay is read from the feature flag on each render, in milliseconds. Leaving this
          // state stops the timer, and if the reader stays silent until it fires, the session ends
          // in ReaderTimeout.
          context.runningWorker(
            Worker.timer(
              featureFlagsClient.latest(SecureSessionEstablishmentTimeoutMs).value.toLong(),
              "secure_session_establishment_timer"
            )
          ) {
            action("on-reader-timeout") {
              state = FeatureInitialized.ReaderTimeout
            }
          }
        }

        // Runs when there is no active secure session (initial state, secure session revoked,
        // secure session invalidated, or error in establishing secure session)
        if (renderState !is FeatureInitialized.Valid &&
          renderState !is FeatureInitialized.InternetDisconnected
        ) {
          // Only retry requests for this reader's connection id pass the filter. The worker runs
          // only while no session is valid or suspended offline, so a retry never disturbs an
          // active session.
          retryRequests.retryRequests
            .asFlow()
            .filter { request -> request.connectionId == messenger.connectionId() }
            .asWorker()
            .run {
              // Listen for a retry secure session signal
              context.runningWorker(this, "retryRequestsWorker") { request ->
                action("onRetrySecureSessionRequestReceived") {
                  // The retry message is sent inside the action, so it goes out only when the
                  // request is handled, never during render.
                  logcat(LogPriority.INFO) { "Retrying secure session" }
                  messenger.send(SecureSessionFeatureMessage.RetrySecureSession)
                  state = FeatureInitialized.WaitingForSecureSession()
                }
              }
            }
        }

        // Runs while we are waiting for secure session messages from the reader
        context.runningWorker(secureSessionOutputWorker) { output ->
          when (output) {
            is OnSecureSessionSendToServer -> {
              // The offline check uses the rendered state. While disconnected, the reader's packet
              // is dropped and the state stays InternetDisconnected.
              logcat(LogPriority.INFO) { "secure session send to server: $output" }
              if (renderState is FeatureInitialized.InternetDisconnected) {
                logcat(LogPriority.INFO) { "Not acquiring Secure Session since we are offline" }
                noAction()
              } else {
                // isRefresh and the expiration details are taken from the state at action time.
                // For example, Valid(details) becomes WaitingForServer(isRefresh = true, details),
                // so a server failure can return to Valid(details).
                action("on-secure-session-send-to-server") {
                  state =
                    WaitingForServer(
                      secureSessionRequest = serverWorker(output.packet.toByteArray()),
                      isRefresh = state is FeatureInitialized.Valid,
                      expirationDetails = (state as? FeatureInitialized.Valid)?.expirationDetails
                    )
                }
              }
            }

            is OnSecureSessionValid -> {
              logcat(LogPriority.INFO) { "secure session valid: $output" }
              // Only a session that is being established becomes Valid. The details it takes are
              // those stored on WaitingForSecureSession, and the output is ignored in any other
              // state.
              action("on-secure-session-valid") {
                when (val currentState = state) {
                  is FeatureInitialized.WaitingForSecureSession -> {
                    state = FeatureInitialized.Valid(currentState.expirationDetails)
                  }
                  else -> {}
                }
              }
            }

            is OnSecureSessionResult -> {
              // Success here needs no state change, because validity arrives separately through
              // OnSecureSessionValid. Any other result is stored in Denied, and render maps it
              // through asPublicResult.
              when (output.result) {
                SecureSessionFeatureResult.Success -> {
                  noAction()
                }
                else -> {
                  logcat(LogPriority.INFO) { "secure session denied: $output" }
                  action("on-secure-session-denied") {
                    state = FeatureInitialized.Denied(output)
                  }
                }
              }
            }

            is OnSecureSessionInvalid -> {
              logcat(LogPriority.INFO) { "secure session invalid: $output" }
              action("on-secure-session-invalid") {
                // Invalid renders as still waiting, and because it is not Valid, retry requests
                // are accepted in it.
                state = FeatureInitialized.Invalid
              }
            }

            is OnPinRequested -> {
              noAction()
            }

            is OnExpirationTime -> {
              // Logging is inside the action, so it runs when the action is applied rather than
              // when the output arrives.
              action("on-secure-session-expiration-time") {
                logcat(LogPriority.INFO) { "OnExpirationTime secure session expiration time: $output" }

                // For example, now = 1_000_000 ms and 3600 seconds remaining give an expiry of
                // 1_000_000 + 3_600_000 = 4_600_000 ms.
                val nowMillis = clock.getCurrentTimeMillis()
                val expiresAtMillis = nowMillis +
                  TimeUnit.SECONDS.toMillis(output.remainingTimeSeconds)

                val expirationDetails = ExpirationDetails(
                  timeSessionObtainedMillis = nowMillis,
                  sessionExpiresAtMillis = expiresAtMillis,
                  sessionDurationSeconds = output.remainingTimeSeconds,
                  sessionDuration = ExpirationDetails.SessionDuration.fromSeconds(
                    output.remainingTimeSeconds
                  )
                )
                // The current state and the new details go to withExpirationDetails, and its
                // result becomes the next state.
                state = FeatureInitializationFailed.withExpirationDetails(
                  currentState = state,
                  expirationDetails = expirationDetails
                )
              }
            }

            is OnWriteCache -> {
              // Cache writes, clears and reads run directly in the output handler rather than
              // inside an action, and none of them changes the state.
              val keystore = secureSessionKeystore()
              keystore.writeSecureSessionCache(output.readerId, output.sessionData)
              noAction()
            }

            is OnClearCache -> {
              secureSessionKeystore().clearSecureSessionCache(output.readerId)
              noAction()
            }

            is OnReadCache -> {
              val keystore = secureSessionKeystore()
              // A missing cache entry becomes an empty array, so the reader still receives an
              // ApplyCachedSession reply for every read request.
              val cachedSessionData = keystore.readSecureSessionCache(output.readerId)
                ?: byteArrayOf()

              messenger.send(
                SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession(
                  output.readerId,
                  cachedSessionData
                )
              )
              noAction()
            }

            is SecureSessionResult -> {
              noAction()
            }

            is OnLocalSecureSessionRevoked -> {
              noAction()
            }
          }
        }
      }

      FeatureInitializationFailed -> {
        // nothing to do, left here for completeness sake
      }
    }

    // Every state maps to readiness. Only WaitingForFeatureInit passes false to
    // WaitingForSecureSession; the other waiting states use its default.
    return when (renderState) {
      WaitingForFeatureInit -> NotReady.WaitingForSecureSession(false)
      is WaitingForServer -> NotReady.WaitingForSecureSession()
      is FeatureInitialized.WaitingForSecureSession -> NotReady.WaitingForSecureSession()
      is FeatureInitialized.Valid -> Ready.Online(renderState.expirationDetails)
      is FeatureInitialized.Denied -> renderState.result.asPublicResult()
      is FeatureInitialized.InternetDisconnected -> Failed.ReaderOffline(
        renderState.expirationDetails
      )

      // Invalid reports waiting rather than failure, because a retry request or a new reader
      // output can still re-establish the session.
      FeatureInitialized.Invalid -> NotReady.WaitingForSecureSession()
      FeatureInitialized.ServerError -> Failed.ServerError
      FeatureInitialized.ReaderTimeout -> Failed.FatalError(Failed.FatalError.Reason.ReaderTimeout)
      FeatureInitializationFailed -> Failed.FatalError(
        Failed.FatalError.Reason.FeatureInitializationFailed
      )
    }
  }

  /**
   * Returns no snapshot, matching initialState, which always starts over.
   */
  override fun snapshotState(state: StandardSecureSessionState): Snapshot? = null

  /**
   * Wraps one suspend call as a single-value worker. When the attested-key flag is on, a null from
   * signPayload sends the unsigned payload. The response is then awaited with
   * awaitSuccessOrFailureWithBackoff(2, RETRY_DELAY), which yields a success or failure value for
   * the WaitingForServer handler.
   */
  private fun serverWorker(payload: ByteArray): Worker<SuccessOrFailure<ByteArray>> {
    return suspend {
      val effectivePayload =
        if (featureFlagsClient.isEnabled(UseAttestedKeyForSecureSession)) {
          signPayload(payload) ?: payload
        } else {
          payload
        }
      val response = secureSessionService.sendSecureSessionContents(effectivePayload)
      response.awaitSuccessOrFailureWithBackoff(2, RETRY_DELAY)
    }
      .asFlow()
      .asWorker()
  }

  /**
   * Signs [payload] with the attested key, subject to a feature-flagged timeout. Returns null on
   * timeout or exception so the server request falls back to the unsigned payload.
   */
  private suspend fun signPayload(payload: ByteArray): ByteArray? {
    val timeoutMs = featureFlagsClient.latest(SecureSessionAttestedKeyTimeoutMs).value
    return try {
      // One timeout covers building the signature payload, fetching the cached leaf and signing
      // together.
      withTimeout(timeoutMs.toLong()) {
        val signaturePayload = buildAttestedKeySignaturePayload(
          usage = SECURE_SESSION_SERVER_PROOF,
          payload = payload,
          clock = clock
        )
        val leaf = attestedKeyService.getCachedAttestedKeyLeaf(
          SECURE_SESSION_SERVER_PROOF,
          listOf(signaturePayload)
        )
        // The leaf event is logged only when signing returned a signature; a null signature passes
        // through as null.
        messageSigner.signMessage(SECURE_SESSION_SERVER_PROOF, signaturePayload)?.apply {
          eventLogger.logSecureSessionAttestedKeyLeafEvent(
            connectionId = messenger.connectionId(),
            leaf = leaf
          )
        }
      }
    } catch (t: TimeoutCancellationException) {
      // TimeoutCancellationException is a CancellationException, so it must be caught before the
      // next clause, or a timeout would be rethrown instead of falling back.
      logAttestedSigningMetric(
        name = "attested_key_sign_timeout",
        errorType = t::class.java.simpleName,
        exceptionMessage = t.message
      )
      null
    } catch (t: CancellationException) {
      // Any other cancellation is rethrown so that cancelling the request worker still stops this
      // coroutine.
      throw t
    } catch (t: Exception) {
      // Any other failure is logged with its class name and message, then null sends the unsigned
      // payload.
      logAttestedSigningMetric(
        name = "attested_key_sign_exception",
        errorType = t::class.java.simpleName,
        exceptionMessage = t.message
      )
      null
    }
  }

  /**
   * Every signing metric is tagged with this reader's connection id, and both error fields may be
   * null.
   */
  private fun logAttestedSigningMetric(
    name: String,
    errorType: String? = null,
    exceptionMessage: String? = null
  ) {
    eventLogger.logSecureSessionAttestedKeySigningEvent(
      connectionId = messenger.connectionId(),
      name = name,
      exceptionClassName = errorType,
      exceptionMessage = exceptionMessage
    )
  }
}
