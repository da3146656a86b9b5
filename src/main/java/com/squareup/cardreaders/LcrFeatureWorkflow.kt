/*
 * Takes one card reader through feature setup as a state machine. It asks the reader to create
 * features, optionally waits for an async backend, runs LCR initialization, and for smart readers
 * runs reader-status initialization before reporting ready. Each render picks child workflows and
 * workers by state, and their outputs become actions that change state and emit LcrOutput to the
 * parent. From InitializingLcr onward the backend workflow keeps running, so a later backend
 * failure moves to WaitingForReaderTeardown. While the state is any HasFeatures, a lifecycle
 * worker runs whose stop sends cleanup to the reader.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreaders.LcrState.CreatingFeatures
import com.squareup.cardreaders.LcrState.FailedToInit
import com.squareup.cardreaders.LcrState.HasFeatures
import com.squareup.cardreaders.LcrState.HasFeatures.InitializingBackend
import com.squareup.cardreaders.LcrState.HasFeatures.InitializingLcr
import com.squareup.cardreaders.LcrState.HasFeatures.InitializingReaderStatus
import com.squareup.cardreaders.LcrState.HasFeatures.MagstripeReaderReady
import com.squareup.cardreaders.LcrState.HasFeatures.SmartReaderReady
import com.squareup.cardreaders.LcrState.HasFeatures.WaitingForReaderTeardown
import com.squareup.coroutines.util.asFlow
import com.squareup.settings.server.Features
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logcat.LogPriority
import logcat.logcat

/**
 * The reader messenger is shared by the creation worker, the teardown worker and the feature flag
 * sends, so every message here goes to the same reader.
 */
class LcrFeatureWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val backendWorkflow: BackendWorkflow,
  private val initParameters: CardreaderInitParameters,
  private val logger: StateLogger,
  private val lcrInitWorkflow: LcrInitializationWorkflow,
  private val readerStatusInitWorkflow: ReaderStatusInitializationWorkflow,
  private val features: Features,

    // Provide a lambda here to lazily load this dependency only when we actually use it.
  private val featureFlagNotifier: () -> FeatureFlagNotifier

) : StatefulWorkflow<LcrFeatureProps, LcrState, LcrOutput, Unit>() {

  // When the feature is destroyed, we perform cleanup.
  private val teardownWorker = object : LifecycleWorker() {
    // Runs once the teardown worker is no longer requested in render, for example on moving to
    // FailedToInit (not a HasFeatures state) or when the parent stops rendering this workflow.
    override fun onStopped() {
      logcat("LcrFeatureWorkflow", LogPriority.INFO) { "teardown lcr" }

      // The disconnect notification is sent before CleanupFeatures, and only while the feature is
      // on, with a 1000 ms timeout.
      if (features.latest(Features.Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR).value) {
        readerMessenger.send(SystemFeatureMessage.SendDisconnectNotification(DISCONNECT_NOTIFICATION_TIMEOUT_MS))
      }

      // Always sent, whether or not the disconnect notification went out first.
      readerMessenger.send(Lifecycle.CleanupFeatures)
    }
  }

  /**
   * Always starts in CreatingFeatures; snapshotState returns null, so there is never saved state
   * to resume from.
   */
  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?
  ) = CreatingFeatures

  override fun render(
    renderProps: LcrFeatureProps,
    renderState: LcrState,
    context: RenderContext<LcrFeatureProps, LcrState, LcrOutput>
  ) {
    logger.onRendered(renderState)

    if (renderState is HasFeatures) {
      // Keeps the teardown worker running while features exist; it cleans up once it stops.
      context.runningWorker(teardownWorker)
    }

    when (renderState) {
      is CreatingFeatures -> {
        // doAfterSubscribe sends the creation message only once the response stream is subscribed,
        // so CreatedFeatures cannot arrive before anyone listens. The fixed key keeps the worker
        // from restarting on re-render, which would send the message again.
        context.runningWorker(
            readerMessenger.responses
                .doAfterSubscribe { readerMessenger.send(backendWorkflow.featureCreationMessage()) }
                .ofType(LifecycleOutput::class.java)
                .asFlow()
                .asWorker(),
            key = "creatingfeatures"
        ) {
          logcat("LcrFeatureWorkflow", LogPriority.INFO) { "readerResponse: %s".format(Locale.US, it) }
          when (it) {
            // error() throws IllegalStateException, so these responses crash rather than move to a
            // failure state.
            LifecycleOutput.Error.DuplicateCardreader -> error("Unexpected duplicate reader.")
            LifecycleOutput.Error.NonExistantCardReader -> error("Shouldn't be able to get NonExistantCardReader here.")
            LifecycleOutput.CreatedFeatures -> action("createdFeatures") {
              // Readers without async backend setup skip InitializingBackend and go straight to
              // LCR initialization.
              state = if (backendWorkflow.requiresAsyncSetup()) {
                InitializingBackend
              } else {
                InitializingLcr
              }
            }
          }
        }
      }
      InitializingBackend -> {
        // A backend failure here goes to FailedToInit, which stops the teardown worker and
        // triggers cleanup at once. In later states it goes to WaitingForReaderTeardown instead.
        context.renderChild(backendWorkflow, Unit) { backendOutput ->
          when (backendOutput) {
            BackendOutput.Ready -> action("backendReady") {
              state = InitializingLcr
            }
            BackendOutput.Failed -> action("backendFailed") {
              state = FailedToInit
              setOutput(LcrOutput.LcrFailed(LcrFailure.BackendFailed))
            }
          }
        }
      }
      InitializingLcr -> {
        // Rendered next to the LCR child so that a backend failure during LCR init is still seen.
        renderBackendWorkflow(context)
        context.renderChild(lcrInitWorkflow, renderProps) { lcrInitOutput: LcrInitOutput ->
          when (lcrInitOutput) {
            is LcrInitOutput.MagstripeReady -> {
              // Magstripe readers skip reader-status initialization and are reported ready
              // straight away, always as R4.
              readyR4(initParameters.eligibleForSquareCardProcessing)
            }
            is LcrInitOutput.SmartReady -> action("on-lcr-smart-ready") {
              // Comms version, type and properties are kept in state so that the final SmartReady
              // output can carry them.
              state = InitializingReaderStatus(
                  lcrInitOutput.commsVersion,
                  lcrInitOutput.readerType,
                  lcrInitOutput.readerProperties
              )
            }
            is LcrInitOutput.Failed -> action("on-lcr-init-failed") {
              state = FailedToInit
              setOutput(LcrOutput.LcrFailed(lcrInitOutput.failure))
            }
          }
        }
      }
      is InitializingReaderStatus -> {
        // Keep the backend workflow running; a backend failure here is reported as in later states.
        renderBackendWorkflow(context)
        val identifier = renderProps.identifier
        // The same features value goes to the child prop and to the ready output, so both agree.
        val features = getFeaturesFor(identifier, renderState.readerType)
        val prop = ReaderStatusInitProp(renderState.readerType, features, renderProps.identifier)
        context.renderChild(
            readerStatusInitWorkflow,
            prop
        ) { readerStatusWorkflow ->
          readerReadyAction(
              renderState.readerType,
              features,
              renderState.commsVersion,
              readerStatusWorkflow,
            renderState.readerProperties
          )
        }
      }
      is MagstripeReaderReady -> {
        renderBackendWorkflow(context)
      }
      is SmartReaderReady -> {

        // A new worker is built on every render, but the default doesSameWorkAs matches workers of
        // the same class. With the fixed key, the one already running is kept.
        val featureFlagWorker = FeatureFlagWorker(initParameters, featureFlagNotifier())
        // Always returns noAction, so flag updates only send messages and never change state.
        context.runningWorker(featureFlagWorker, key = FEATURE_FLAG_WORKER_KEY) { flags ->
          if (!flags.isEmpty) {

            // -------------------------------------------------------------
            // SEND FEATURE FLAGS TO THE READER AND LCR
            // -------------------------------------------------------------

            readerMessenger.send(SystemFeatureMessage.SetFeatureFlags(flags.readerFeatureFlags))

            // Reader flags go as a system message and LCR flags as a card reader feature message.
            // One non-empty map is enough to send both, even if the other is empty.
            readerMessenger.send(CardReaderFeatureMessage.SetLcrFeatureFlags(flags.lcrFeatureFlags))
          }
          noAction()
        }

        renderBackendWorkflow(context)
      }
      // Renders nothing, so the teardown worker is no longer requested and cleanup runs.
      FailedToInit -> Unit // NOOP, we are ending the workflow
      // Still a HasFeatures state, so the teardown worker keeps running until the parent stops
      // rendering this workflow.
      WaitingForReaderTeardown -> Unit // NOOP
    }
  }

  /**
   * Moves to SmartReaderReady and hands the reader-status workflow up to the parent in the same
   * action.
   */
  private fun readerReadyAction(
    readerType: CardreaderType,
    features: CardreaderFeatures,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    readerStatusWorkflow: ReaderStatusWorkflow,
    readerProperties: ReaderProperties
  ): WorkflowAction<LcrFeatureProps, LcrState, LcrOutput> = action("readerReadyAction") {
    state = SmartReaderReady(readerType)
    setOutput(
        LcrOutput.SmartReady(
            readerType,
            features,
            commsVersion,
            readerStatusWorkflow,
            readerProperties
        )
    )
  }

  /**
   * Ready is ignored because the backend is already past setup in the states that call this. Only
   * Failed changes state.
   */
  private fun renderBackendWorkflow(
    context: RenderContext<LcrFeatureProps, LcrState, LcrOutput>
  ) {
    context.renderChild(backendWorkflow, Unit) { backendOutput ->
      when (backendOutput) {
        BackendOutput.Ready -> noAction()
        BackendOutput.Failed -> action("backendFailed") {
          state = WaitingForReaderTeardown
          setOutput(LcrOutput.LcrFailed(LcrFailure.BackendFailed))
        }
      }
    }
  }

  /**
   * NFC badge readers always get features with no card processing and TransportSecurity. Other
   * readers take eligibility and the NFC payload limit from the init parameters.
   */
  internal fun getFeaturesFor(
    identifier: CardreaderIdentifier,
    readerType: CardreaderType
  ): CardreaderFeatures {
    return if (identifier is CardreaderIdentifier.UsbCardreaderIdentifier.NfcBadgeReader) {
      featuresFor(readerType, false, SecureSessionType.TransportSecurity)
    } else {
      featuresFor(
          readerType,
          initParameters.eligibleForSquareCardProcessing,
          onlySupportReadNfcPayload = initParameters.onlySupportReadNfcPayload
      )
    }
  }

  /**
   * The reader type is fixed to R4 for both the state and the feature lookup.
   */
  private fun readyR4(eligibleForCardProcessing: Boolean): WorkflowAction<LcrFeatureProps, LcrState, LcrOutput> {
    return action("on-magstripe-ready") {
      state = MagstripeReaderReady(CardreaderType.R4)
      setOutput(LcrOutput.MagstripeReady(CardreaderType.R4, featuresFor(CardreaderType.R4, eligibleForCardProcessing)))
    }
  }

  override fun snapshotState(state: LcrState): Snapshot? = null

  data class FeatureFlags(
    val readerFeatureFlags: Map<String, Boolean>,
    val lcrFeatureFlags: Map<String, Boolean>
  ) {
    /**
     * True only when both maps are empty, and then nothing is sent to the reader.
     */
    val isEmpty: Boolean
      get() = readerFeatureFlags.isEmpty() && lcrFeatureFlags.isEmpty()
  }

  internal class FeatureFlagWorker(
    val cardreaderInitParameters: CardreaderInitParameters,
    private val featureFlagNotifier: FeatureFlagNotifier
  ) : Worker<FeatureFlags> {

    /**
     * Each notifier emission only triggers a fresh read of both flag sets from the init
     * parameters; the emitted value is ignored. distinctUntilChanged uses data class equality, so
     * unchanged flags are not sent again.
     */
    override fun run(): Flow<FeatureFlags> {
      return featureFlagNotifier.featureFlagUpdates
          .map {
            val flags = FeatureFlags(
                readerFeatureFlags = cardreaderInitParameters.featureFlags(),
                lcrFeatureFlags = cardreaderInitParameters.lcrFeatureFlags()

            )
            flags
          }
          .distinctUntilChanged()
    }

    /**
     * Delegates to the default Worker check, which matches workers of the same class.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
      return super.doesSameWorkAs(otherWorker)
    }
  }

  internal companion object {

    const val FEATURE_FLAG_WORKER_KEY = "feature_flag_worker"

    /**
     * Timeout in milliseconds passed with the disconnect notification on teardown.
     */
    private const val DISCONNECT_NOTIFICATION_TIMEOUT_MS = 1000L
  }
}
