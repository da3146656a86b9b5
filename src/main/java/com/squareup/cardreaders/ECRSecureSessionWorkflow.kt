/*
 * Tracks whether a card reader's secure session can proceed by rendering a child key-fetching
 * workflow and turning its results into a readiness value for the parent. Each render runs two
 * workers. One restarts the fetch with forceFetch on retry requests for this reader. The other
 * switches to an offline state when connectivity is lost or offline mode is on, and back to a
 * non-forced fetch when both recover. Key results are written to the shared initialization state
 * stream before the matching state change. Nothing is snapshotted, so a restored workflow starts
 * over with a non-forced fetch.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.DeviceHardwareNotSupported
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.DeviceInDeveloperMode
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.GenericSecureSessionError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.SellerNotActivated
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.SuggestContactSupport
import com.squareup.cardreaders.ECRSecureSessionState.ECRKeyFetchError.ECRKeyDenied
import com.squareup.cardreaders.ECRSecureSessionState.ECRKeyFetchError.ECRKeyServerError
import com.squareup.cardreaders.ECRSecureSessionState.ECRKeyInitialized
import com.squareup.cardreaders.ECRSecureSessionState.EcrOffline
import com.squareup.cardreaders.ECRSecureSessionState.FetchECRKey
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.EcrServerDenied
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.EcrServerError
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.FetchingEcrKey
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.WaitingForSecureSession
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.coroutines.util.asFlow
import com.squareup.payment.OfflineModeMonitor
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint.SUGGEST_ACTIVATION
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint.SUGGEST_CONTACT_SUPPORT
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint.SUGGEST_DEVICE_NOT_SUPPORTED
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint.SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import logcat.LogPriority
import logcat.logcat

class ECRSecureSessionWorkflow(
  internal val cardreaderIdentifier: CardreaderIdentifier,
  private val retryRequests: SecureSessionRetryRequests,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val logger: StateLogger,
  private val ecrInitializationStateStream: EcrInitializationStateStream,
  connectivityMonitor: ConnectivityMonitor,
  offlineModeMonitor: OfflineModeMonitor,
) : StatefulWorkflow<SecureSessionWorkflowProps, ECRSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {

  private val offlineModeFlow = offlineModeMonitor.offlineMode().asFlow()
  private val internetStateFlow = connectivityMonitor.internetState()
  /**
   * combine emits a pair only after both sources have emitted once, then again whenever either one
   * changes.
   */
  private val internetStateAndOfflineModeFlow =
    internetStateFlow.combine(offlineModeFlow) { internetState, offlineMode ->
      internetState to offlineMode
    }

  /**
   * Props and snapshot are ignored, so every start begins with a non-forced key fetch.
   */
  override fun initialState(
    props: SecureSessionWorkflowProps,
    snapshot: Snapshot?,
  ): ECRSecureSessionState = FetchECRKey(forceFetch = false)

  override fun render(
    renderProps: SecureSessionWorkflowProps,
    renderState: ECRSecureSessionState,
    context: StatefulWorkflow.RenderContext<SecureSessionWorkflowProps, ECRSecureSessionState, Unit>,
  ): SecureSessionReadiness {
    logger.onRendered(renderState)

    // The filter drops retry requests aimed at other readers. The fixed key keeps one worker
    // running across renders instead of starting a new one each time.
    context.runningWorker(
      retryRequests.retryRequests.asFlow()
        .filter { it.cardreaderIdentifier == cardreaderIdentifier }
        .asWorker(),
      key = "retry_request_worker"
    ) {
      logcat(LogPriority.INFO) { "Retrying secure session" }
      action("on-retry-secure-session") {
        // Forcing the fetch here lets a manual retry ask for a fresh key instead of accepting
        // whatever the child already holds.
        state = FetchECRKey(forceFetch = true)
      }
    }

    context.runningWorker(
      internetStateAndOfflineModeFlow.asWorker(),
      key = INTERNET_STATE_AND_OFFLINE_MODE_WORKER_KEY
    ) { (internetState, offlineMode) ->
      when {
        internetState != InternetState.NOT_CONNECTED && !offlineMode ->
          action("on-ecr-online") {
            // Only offline and server-error states recover on reconnect. A denied or initialized
            // state stays as it is, so reconnecting while ECRKeyDenied still reports Denied.
            if (state is EcrOffline || state is ECRKeyServerError) {
              state = FetchECRKey(false)
            }
          }
        internetState == InternetState.NOT_CONNECTED || offlineMode ->
          action("on-ecr-offline") {
            // Going offline replaces any state, including ECRKeyInitialized, so a ready reader
            // reports ReaderOffline until connectivity returns.
            state = EcrOffline
          }
        else -> noAction()
      }
    }

    return when (renderState) {
      is FetchECRKey -> {
        // This runs on every render in this state, not just on entry, so the stream reads
        // FetchingEcrKey for as long as the fetch is pending.
        ecrInitializationStateStream.setEcrInitializationState(FetchingEcrKey)
        // Both key-using states render the child under the same key, so the same child instance
        // keeps running and only its props change between them.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(forceFetch = renderState.forceFetch),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          when (ecrKeyState) {
            is HieroglyphKeyReady -> {
              ecrInitializationStateStream.setEcrInitializationState(EcrInitializationState.EcrInitialized)
              action("on-ecr-key-ready") {
                state = ECRKeyInitialized
              }
            }
            is ServerDenied -> {
              ecrInitializationStateStream.setEcrInitializationState(EcrServerDenied)
              action("on-ecr-key-server-denied") {
                // One uxHint produces both fields. For example, SUGGEST_ACTIVATION yields
                // SuggestActivation and SellerNotActivated.
                state = ECRKeyDenied(
                  uxHint = ecrKeyState.uxHint.toSecureSessionUxHint(),
                  localizedTitle = ecrKeyState.localizedTitle,
                  localizedDescription = ecrKeyState.localizedDescription,
                  secureSessionServerError = ecrKeyState.uxHint.toSecureSessionServerError(),
                )
              }
            }
            ServerError -> {
              ecrInitializationStateStream.setEcrInitializationState(EcrServerError)
              action("on-ecr-key-server-error") {
                state = ECRKeyServerError
              }
            }
            // A refresh during a fetch is ignored, so readiness remains WaitingForSecureSession.
            HieroglyphKeyRefreshing -> noAction()
          }
        }
        WaitingForSecureSession()
      }
      ECRKeyInitialized -> {
        // Once initialized, the child is re-rendered with forceFetch true. Only a refreshing
        // output is acted on: it drops back to the fetch state, and readiness returns to waiting
        // until a new key arrives.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(forceFetch = true),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          when (ecrKeyState) {
            HieroglyphKeyRefreshing ->
              action("on-ecr-key-refreshing") {
                state = FetchECRKey(forceFetch = true)
              }
            else -> noAction()
          }
        }
        Ready.Online()
      }
      // The failure states render no child, so the key workflow stops. A later reconnect, or a
      // retry request, is what starts a new fetch.
      ECRKeyServerError -> Failed.ServerError
      is ECRKeyDenied -> Failed.Denied(
        renderState.uxHint,
        renderState.localizedTitle,
        renderState.localizedDescription,
        renderState.secureSessionServerError
      )
      // Offline failure hides whatever key state came before. Leaving it always goes through a new
      // fetch.
      EcrOffline -> Failed.ReaderOffline()
    }
  }

  /**
   * Only activation and contact-support hints carry a suggested action. Every other hint,
   * device-not-supported included, maps to NoSuggestedAction.
   */
  private fun UserExperienceHint.toSecureSessionUxHint(): SecureSessionUxHint =
    when (this) {
      SUGGEST_ACTIVATION -> SuggestActivation
      SUGGEST_CONTACT_SUPPORT -> SuggestContactSupport
      else -> NoSuggestedAction
    }

  /**
   * Unlike the UX mapping, this one recognizes device and developer-mode hints.
   * SUGGEST_CONTACT_SUPPORT falls through to GenericSecureSessionError.
   */
  internal fun UserExperienceHint.toSecureSessionServerError(): SecureSessionServerError =
    when (this) {
      SUGGEST_ACTIVATION -> SellerNotActivated
      SUGGEST_DEVICE_NOT_SUPPORTED ->
        DeviceHardwareNotSupported
      SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED -> DeviceInDeveloperMode
      else -> GenericSecureSessionError
    }

  /**
   * Returning null means no state survives a restore, and initialState applies again.
   */
  override fun snapshotState(state: ECRSecureSessionState) = null

  companion object {
    /**
     * Both the fetching and initialized branches use this shared key, which keeps a single child
     * instance across those states.
     */
    const val HIEROGLYPH_WORKFLOW_KEY = "ECR_fetch_hieroglyph_key"
    /**
     * This key must stay distinct from the retry worker key so the two workers run side by side.
     */
    const val INTERNET_STATE_AND_OFFLINE_MODE_WORKER_KEY = "internet_state_worker_key"
  }
}
