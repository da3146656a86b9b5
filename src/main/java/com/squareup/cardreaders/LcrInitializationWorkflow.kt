/*
 * Walks one card reader through LCR startup as a state machine. It prepares the card reader
 * feature, sets LCR feature flags and starts each feature, then connects the client. After that it
 * reads the serial number and firmware version, may send smart reader feature flags, and checks
 * tamper status, reporting tamper data to the server when the status is not normal. In most
 * states, render starts a worker on readerMessenger.responses that sends its request only after
 * subscribing, and the matching reply picks the next state. Failures end in Failed with an
 * LcrFailure output; success ends in Ready with a SmartReady or MagstripeReady output.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage.AudioReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType
import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CoreDumpFeatureMessage.InitializeCoreDumpFeature
import com.squareup.cardreader.EcrFeatureMessage.InitializeEcrFeature
import com.squareup.cardreader.EventLogFeatureMessage.InitializeEventLogFeature
import com.squareup.cardreader.HceCardReaderFeatureInput.InitializeHceCardReaderFeature
import com.squareup.cardreader.PaymentFeatureMessage.InitializePaymentFeature
import com.squareup.cardreader.PowerFeatureMessage.InitializePowerFeature
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureTouchFeatureMessage.InitializeSecureTouchFeature
import com.squareup.cardreader.SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage.InitializeSystemFeature
import com.squareup.cardreader.SystemFeatureMessage.RequestSystemInfo
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import com.squareup.cardreader.TamperFeatureMessage.ClearFlaggedStatus
import com.squareup.cardreader.TamperFeatureMessage.InitializeTamperFeature
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperData
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.OnTamperData
import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import com.squareup.cardreader.UserInteractionFeatureMessage.InitializeUserInteractionFeature
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.TamperState.NotTampered
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutCpmError
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutDurationMs
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cardreaders.workflow.monitorStuckStateAndDoWork
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.DamagedReaderService
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.asFlow
import logcat.LogPriority
import logcat.logcat
import okio.ByteString.Companion.toByteString

/**
 * Workflow that prepares LCR for a card reader, initializes its features and reports
 * whether the reader is ready or failed.
 */
class LcrInitializationWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val initParameters: CardreaderInitParameters,
  private val tamperService: DamagedReaderService,
  private val logger: StateLogger,
  private val lcrReaderTypeProvider: LcrReaderTypeProvider,
  @NativeLoggingEnabled private val nativeLoggingEnabled: Boolean,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  private val lcrInitializationMonitor: LcrInitializationMonitor,
  private val initializeHceFeature: Boolean
) : StatefulWorkflow<LcrFeatureProps, LcrInitState, LcrInitOutput, Unit>() {
  /**
   * The snapshot is ignored and snapshotState returns null, so every start, including a restart,
   * begins at PrepareLcr and prepares the reader again.
   */
  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?
  ): LcrInitState = LcrInitState.PrepareLcr

  /**
   * Each branch declares the workers for the current state only; a reply moves the state forward,
   * and the next render swaps in the workers of the new state.
   */
  override fun render(
    renderProps: LcrFeatureProps,
    renderState: LcrInitState,
    context: RenderContext<LcrFeatureProps, LcrInitState, LcrInitOutput>
  ) {
    // Called on every render, so a state that re-renders without changing is logged more than
    // once.
    logger.onRendered(renderState)

    when (renderState) {
      LcrInitState.PrepareLcr -> {
        /**
         * On this happy path, we send a prepare request to [CardReaderFeature]
         * and wait for [CardReaderFeatureOutput.OnCardReaderFeatureInitialized]. We wait for
         * this before sending any messages to other features, since this feature's job is to
         * initialize them.
         */
        monitorStuckStateCpmErrorOnTimeout(
          context,
          renderState,
          renderProps,
          readerInitTimeoutCpmErrorDuration()
        )

        // The prepare message is sent in doAfterSubscribe so the listener is already attached when
        // the reader replies; sending first could lose a fast OnCardReaderFeatureInitialized.
        // lcrPrepareMessage chooses the prepare type from the identifier's class.
        val initWorker = readerMessenger.responses
            .doAfterSubscribe { readerMessenger.send(lcrPrepareMessage(renderProps.identifier, initParameters)) }
            .asFlow()
            .asWorker()
        // Replies other than initialized or failed are ignored, so the workflow stays in
        // PrepareLcr until one of those two arrives.
        context.runningWorker(initWorker, "init_worker") { response ->
          when (response) {
            is CardReaderFeatureOutput.OnCardReaderFeatureInitialized -> {
              action("onCardReaderFeatureInitialized") {
                // Other features are only addressed after this point, because the card reader
                // feature must be ready to start them.
                state = LcrInitState.InitFeatures
              }
            }
            is CardReaderFeatureOutput.OnCardReaderFeatureFailed -> {
              // A failed prepare is final: the state becomes Failed and
              // LcrFailure.CardReaderFeatureFailed is emitted.
              completeFailed(LcrFailure.CardReaderFeatureFailed)
            }
            else -> noAction()
          }
        }
      }
      is LcrInitState.InitFeatures -> {
        // Uses the default 5 second stuck timeout, not the CPM error variant.
        monitorStuckState(context, renderState)
        /**
         * On this happy path, we send the LCR feature flags, then send messages to the
         * relevant features to initialize them once the flags are set.
         */
        val lcrFeatureFlags = initParameters.lcrFeatureFlags()
        // Same send-after-subscribe pattern: the LCR flags go out only once this worker listens
        // for LcrFeatureFlagsSuccess or LcrFeatureFlagsFailed.
        val setLcrFeatureFlags = readerMessenger.responses
            .doAfterSubscribe {
              logcat(LogPriority.INFO) { "feature flags please" }
              readerMessenger.send(SetLcrFeatureFlags(lcrFeatureFlags))
            }
            .asFlow()
            .asWorker()

        context.runningWorker(
            setLcrFeatureFlags, "set_lcr_feature_flags") { response: ReaderOutput ->
          when (response) {
            is LcrFeatureFlagsSuccess -> {
              // The feature start messages are sent right here in the output handler, before the
              // action below is applied. The flags are therefore in place before any feature is
              // started.
              initLcrFeatures(renderProps)
              // safeAction applies only while the state is still InitFeatures. A late duplicate
              // success therefore cannot move a later state back to ConnectLcrClient.
              safeAction("lcr flags set") { _: LcrInitState.InitFeatures ->
                state = LcrInitState.ConnectLcrClient
              }
            }
            is LcrFeatureFlagsFailed -> {
              completeFailed(LcrFailure.FeatureFlagsFailed)
            }
            else -> noAction()
          }
        }
      }
      LcrInitState.ConnectLcrClient -> {
        /**
         * On this happy path, we wait for a message from [CardReaderFeature] to move on.
         */
        // For an audio reader, we need to timeout here if no R6 is found and fall back to R4.
        if (renderProps.identifier is AudioCardreaderIdentifier) {
          // Audio readers race a 3000 ms timer against the connect worker. If the timer fires
          // first, the reader is treated as an R4 magstripe reader and reported ready.
          val r6Timeout = Worker.timer(R6_TIMEOUT_MS)
          context.runningWorker(r6Timeout) {
            // We only need to fall back to R4 if the R6 communication failed. If the R6 connected
            // but has some error the reader init workflow will still fail.
            logcat(LogPriority.INFO) { "Timed out waiting for R6; must be an R4" }
            completeMagstripe()
          }
        }
        // Here the fallback stuck timeout is 15 seconds instead of 5. It applies when the CPM
        // error flag is off or the reader is audio.
        monitorStuckStateCpmErrorOnTimeout(
          context,
          renderState,
          renderProps,
          readerInitTimeoutCpmErrorDuration(),
          15.seconds
        )
        // The worker reports one LcrConnectClientResult: Success carries the comms version and the
        // ready reader's type.
        val connectLcrClientWorker = ConnectLcrClientWorker(
            readerMessenger,
            renderProps.identifier
        )

        context.runningWorker(connectLcrClientWorker, key = "lcr_connect") { result ->
          // The connect attempt has finished, so initialization is no longer stuck.
          lcrInitializationMonitor.setInitializationIsStuck(renderProps.identifier, false)
          when (result) {
            is LcrConnectClientResult.Success -> {
              // Built up front but returned only from the last branch; the audio and unknown-type
              // branches fail instead.
              val onConnectRpcSuccess = safeAction("OnConnectRpcSuccess") { currentState: LcrInitState.ConnectLcrClient ->
                state = LcrInitState.WaitingForSerialNumber(
                    commsVersion = result.commsVersion, readerType = result.readerReady.readerType
                )
              }
              // An audio reader that completes an LCR connect is an R6. The provider is set to R6
              // before failing, so the failure still records which reader type was seen; only the
              // timer path reports an audio reader as ready.
              if (renderProps.identifier is AudioCardreaderIdentifier) {
                lcrReaderTypeProvider.setType(CardData.ReaderType.R6)
                completeFailed(LcrFailure.R6NotAllowed)
              } else if (result.readerReady.readerType == CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
                // A connected reader whose type is UNKNOWN_OR_NOT_SUPPORTED is not accepted, even
                // though the connection succeeded.
                completeFailed(LcrFailure.UnknownReaderType)
              } else {
                onConnectRpcSuccess
              }
            }
            LcrConnectClientResult.Failure -> {
              // A failed connect reuses CardReaderFeatureFailed rather than having its own failure
              // reason.
              completeFailed(LcrFailure.CardReaderFeatureFailed)
            }
          }
        }
      }
      is LcrInitState.WaitingForSerialNumber -> {
        monitorStuckState(context, renderState)
        // RequestSystemInfo is sent after subscribing, and only HardwareSerialNumberReceived moves
        // the state on; every other reply is ignored.
        val systemInfoWorker = readerMessenger.responses
            .doAfterSubscribe { readerMessenger.send(RequestSystemInfo) }
            .asFlow()
            .asWorker()
        context.runningWorker(systemInfoWorker, "systeminfo") { response ->
          if (response is HardwareSerialNumberReceived) {
            // The comms version and reader type from the connect step are copied forward together
            // with the new serial number.
            safeAction("on-serial-number-received") { currentState: LcrInitState.WaitingForSerialNumber ->
              state = LcrInitState.WaitingForFirmwareVersion(
                  commsVersion = currentState.commsVersion,
                  readerType = currentState.readerType,
                  serialNumber = response.hardwareSerialNumber
              )
            }
          } else {
            noAction()
          }
        }
      }
      is LcrInitState.WaitingForFirmwareVersion -> {
        monitorStuckState(context, renderState)
        // This worker sends no request. It only listens on the responses stream until a
        // FirmwareVersionReceived arrives.
        val systemInfoWorker = readerMessenger.responses
            .asFlow()
            .asWorker()
        context.runningWorker(systemInfoWorker, "systeminfo") { response ->
          if (response is FirmwareVersionReceived) {
            safeAction("on-firmware-version-received") { currentState: LcrInitState.WaitingForFirmwareVersion ->
              val sdkFlags = initParameters.featureFlags()
              val lcrFlags = initParameters.lcrFeatureFlags()
              // Reader feature flags are set only when at least one flag set is non-empty. For
              // example, both empty leads to the tamper check or to Ready, while any flag in
              // either set leads to SetReaderFeatureFlags, which sends only the featureFlags()
              // set.
              if (sdkFlags.isEmpty() && lcrFlags.isEmpty()) {
                // Reader types whose feature set does not support tamper skip the tamper status,
                // data and server steps entirely.
                val shouldSkipTamperCheck = shouldSkipTamperCheck(currentState.readerType)
                if (shouldSkipTamperCheck) {
                  state = LcrInitState.Ready
                  val readerProperties = ReaderProperties(
                      tamperState = NotTampered,
                      serialNumber = currentState.serialNumber,
                      firmwareVersion = response.fwVersion
                  )
                  // With the tamper check skipped, the reader is reported NotTampered without
                  // asking it.
                  setOutput(LcrInitOutput.SmartReady(currentState.readerType, currentState.commsVersion, readerProperties))
                } else {
                  state = LcrInitState.WaitingForTamperStatus(
                      commsVersion = currentState.commsVersion,
                      readerType = currentState.readerType,
                      serialNumber = currentState.serialNumber,
                      firmwareVersion = response.fwVersion
                  )
                }
              } else {
                // The firmware version from this reply is stored in the state so that later steps
                // can put it into ReaderProperties.
                state = LcrInitState.SetReaderFeatureFlags(
                    commsVersion = currentState.commsVersion,
                    readerType = currentState.readerType,
                    serialNumber = currentState.serialNumber,
                    firmwareVersion = response.fwVersion
                )
              }
            }
          } else {
            noAction()
          }
        }
      }
      is LcrInitState.SetReaderFeatureFlags -> {
        monitorStuckState(context, renderState)
        /**
         * On this happy path, we send the smart reader feature flags to the system feature
         * and wait for [FeatureFlagsSuccess] before checking the tamper status.
         */
        val smartReaderFeatureFlags = initParameters.featureFlags()
        // SetFeatureFlags carries the smart reader flags to the system feature, again sent only
        // after the listener is attached.
        val setFeatureFlags = readerMessenger.responses
            .doAfterSubscribe {
              logcat(LogPriority.INFO) { "feature flags please" }
              readerMessenger.send(
                  SetFeatureFlags(smartReaderFeatureFlags)
              )
            }
            .asFlow()
            .asWorker()

        context.runningWorker(setFeatureFlags, "featureflags") { response ->
          when (response) {
            is FeatureFlagsSuccess -> {
              // Same tamper branching as the firmware step, but it uses the firmware version
              // already stored in the state.
              safeAction("waitingForTamperStatus") { currentState: LcrInitState.SetReaderFeatureFlags ->
                val shouldSkipTamperCheck = shouldSkipTamperCheck(currentState.readerType)
                if (shouldSkipTamperCheck) {
                  state = LcrInitState.Ready
                  val readerProperties = ReaderProperties(
                      tamperState = NotTampered,
                      serialNumber = currentState.serialNumber,
                      firmwareVersion = currentState.firmwareVersion
                  )
                  setOutput(
                      LcrInitOutput.SmartReady(currentState.readerType, currentState.commsVersion, readerProperties)
                  )
                } else {
                  state = LcrInitState.WaitingForTamperStatus(
                      commsVersion = currentState.commsVersion,
                      readerType = currentState.readerType,
                      serialNumber = currentState.serialNumber,
                      firmwareVersion = currentState.firmwareVersion
                  )
                }
              }
            }
            is FeatureFlagsFailed -> {
              // A flags failure here ends initialization with the same FeatureFlagsFailed reason
              // as the LCR flags step.
              completeFailed(LcrFailure.FeatureFlagsFailed)
            }
            else -> {
              noAction()
            }
          }
        }
      }
      is LcrInitState.WaitingForTamperStatus -> {
        monitorStuckState(context, renderState)
        // ofType keeps only OnTamperStatus replies, so the when below sees a TamperStatus and
        // covers all four of its values.
        val tamperStatusWorker = readerMessenger.responses
            .ofType(OnTamperStatus::class.java)
            .doAfterSubscribe { readerMessenger.send(RequestTamperStatus) }
            .asFlow()
            .asWorker()
        context.runningWorker(tamperStatusWorker, "tamperstatus") { response ->
          when (response.tamperStatus) {
            // Only a normal status goes straight to Ready; nothing is sent to the server.
            TamperStatusNormal -> {
              safeAction("waitingForTamperStatus_ready") { currentState: LcrInitState.WaitingForTamperStatus ->
                state = LcrInitState.Ready
                val readerProperties = ReaderProperties(
                    tamperState = TamperState.NotTampered,
                    serialNumber = currentState.serialNumber,
                    firmwareVersion = currentState.firmwareVersion
                )
                setOutput(LcrInitOutput.SmartReady(currentState.readerType, currentState.commsVersion, readerProperties))
              }
            }
            // The other three statuses all fetch tamper data. The status is kept in the state
            // because it later decides, together with the server reply, whether the reader counts
            // as tampered.
            TamperStatusFlagged, TamperStatusUnknown, TamperStatusTampered -> {
              safeAction("on-tamper-status-flagged") { currentState: LcrInitState.WaitingForTamperStatus ->
                state = LcrInitState.WaitingForTamperData(
                    commsVersion = currentState.commsVersion,
                    readerType = currentState.readerType,
                    tamperStatus = response.tamperStatus,
                    serialNumber = currentState.serialNumber,
                    firmwareVersion = currentState.firmwareVersion

                )
              }
            }
          }
        }
      }
      is LcrInitState.WaitingForTamperData -> {
        monitorStuckState(context, renderState)
        // RequestTamperData goes out after subscribing, and the first OnTamperData reply advances
        // the state.
        val requestTamperDataWorker = readerMessenger.responses
            .ofType(OnTamperData::class.java)
            .doAfterSubscribe { readerMessenger.send(RequestTamperData) }
            .asFlow()
            .asWorker()

        // The server worker is created inside the action and stored in the next state.
        // WaitingForTamperServer then runs that same worker object on each of its renders.
        context.runningWorker(requestTamperDataWorker, "tamperdata") { response ->
          safeAction("on-tamper-data-received") { currentState: LcrInitState.WaitingForTamperData ->
            state = LcrInitState.WaitingForTamperServer(
                commsVersion = currentState.commsVersion,
                readerType = currentState.readerType,
                tamperWorker = serverWorker(currentState.readerType, response.tamperData.toByteArray()),
                tamperStatus = currentState.tamperStatus,
                serialNumber = currentState.serialNumber,
                firmwareVersion = currentState.firmwareVersion
            )
          }
        }
      }
      is LcrInitState.WaitingForTamperServer -> {
        // The timeout is raised to 30 seconds because this state waits on a network call, not on
        // the reader.
        monitorStuckState(context, renderState, timeout = 30.seconds)
        context.runningWorker(renderState.tamperWorker) { response ->
          val tampered = when (renderState.tamperStatus) {
            TamperStatusNormal -> false
            TamperStatusFlagged -> false
            TamperStatusTampered -> true
            TamperStatusUnknown -> true
          }
          val tamperState = when (response) {
            is SuccessOrFailure.HandleSuccess -> {
              if (tampered) {
                // Server-provided title, description and warranty link are used only when the
                // reader is tampered and the report succeeded.
                TamperState.Tampered.TamperedWithServerStrings(
                    localizedTitle = response.response.status.localized_title,
                    localizedDescription = response.response.status.localized_description,
                    warrantyUrl = response.response.warranty_url
                )
              } else {
                // The server accepted a reader that is not tampered, so clear its flagged status.
                readerMessenger.send(ClearFlaggedStatus)
                NotTampered
              }
            }
            is SuccessOrFailure.ShowFailure -> {
              // If the report fails, the tamper state is still decided from the local status. A
              // tampered reader gets default strings, and a flagged reader stays flagged because
              // ClearFlaggedStatus is not sent.
              logcat(LogPriority.WARN) { "Tamper data failed to send" }
              if (tampered) {
                TamperState.Tampered.TamperedUseDefaultStrings
              } else {
                NotTampered
              }
            }
          }
          // Every server outcome ends in Ready, including a tampered reader. The tamper verdict
          // travels to the caller inside ReaderProperties rather than as a failure.
          safeAction("on-tamper-server-response-received") { currentState: LcrInitState.WaitingForTamperServer ->
            state = LcrInitState.Ready
            val readerProperties = ReaderProperties(
                tamperState = tamperState,
                serialNumber = currentState.serialNumber,
                firmwareVersion = currentState.firmwareVersion
            )
            setOutput(
                LcrInitOutput.SmartReady(currentState.readerType, currentState.commsVersion, readerProperties)
            )
          }
        }
      }
      // Terminal state: no workers run, so no further output is emitted.
      LcrInitState.Failed -> {
        // nothing to do here
      }
      // Terminal state: the ready output was already emitted by the action that entered it.
      LcrInitState.Ready -> {
        // nothing to do here
      }
    }
  }

  override fun snapshotState(state: LcrInitState): Snapshot? = null

  /**
   * Skips the tamper check when the reader type's feature set does not support tamper. Eligibility
   * for card processing is passed as allowNonSquare.
   */
  private fun shouldSkipTamperCheck(readerType: CardreaderType) =
    !featuresFor(
        readerType = readerType,
        allowNonSquare = initParameters.eligibleForSquareCardProcessing
    ).supportsTamper

  /**
   * A plain action rather than safeAction, so it moves the workflow to Failed from whatever state
   * it is in when applied.
   */
  private fun completeFailed(reason: LcrFailure): WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput> {
    return action("complete-failed") {
      state = LcrInitState.Failed
      setOutput(LcrInitOutput.Failed(reason))
    }
  }

  /**
   * Also a plain action. It records R4 in the provider and reports a magstripe-ready R4, skipping
   * the serial number, firmware and tamper steps.
   */
  private fun completeMagstripe(): WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput> {
    return action("complete-magstripe") {
      state = LcrInitState.Ready
      lcrReaderTypeProvider.setType(CardData.ReaderType.R4)
      setOutput(LcrInitOutput.MagstripeReady(CardreaderType.R4))
    }
  }

  // Reports the reader's tamper data to the server and emits the result.
  private fun serverWorker(
    readerType: CardreaderType,
    tamperData: ByteArray
  ): Worker<SuccessOrFailure<ReportDamagedReaderResponse>> {
    // The suspend block becomes a one-emission flow, so the worker sends a single report and emits
    // one SuccessOrFailure. The request carries the merchant token, the reader type converted with
    // toTarkinReaderType, and the raw tamper bytes.
    return suspend {
      val request = ReportDamagedReaderRequest.Builder()
          .merchant_token(initParameters.merchantToken)
          .reader_type(readerType.toTarkinReaderType())
          .tamper_data_message_bytes(tamperData.toByteString())
          .build()
      tamperService.send(request).awaitSuccessOrFailure()
    }.asFlow().asWorker()
  }

  /**
   * The CPM error variant is used only when its feature flag is on and the reader is not audio.
   * Audio readers rely on the R6 timer instead.
   */
  private fun readerInitTimeoutsCpmErrorEnabled(renderProps: LcrFeatureProps) =
    featureFlagsClient.isEnabled(ReaderInitializationTimeoutCpmError) &&
        renderProps.identifier !is AudioCardreaderIdentifier

  /**
   * Reads the latest flag value as milliseconds. For example, a value of 20000 gives a 20 second
   * delay before initialization is marked stuck.
   */
  private fun readerInitTimeoutCpmErrorDuration() =
    featureFlagsClient.latest(ReaderInitializationTimeoutDurationMs)
      .value
      .toInt()
      .milliseconds

  /**
   * Shared helper that reports a state as stuck to the analytics logger when it lasts longer than
   * timeout, which defaults to 5 seconds.
   */
  private fun monitorStuckState(
    context: RenderContext<LcrFeatureProps, LcrInitState, LcrInitOutput>,
    state: LcrInitState,
    timeout: Duration = 5.seconds
  ) = context.monitorStuckState(
      workflow = this,
      state = state,
      workflowStuckAnalyticsLogger = workflowStuckAnalyticsLogger,
      timeout = timeout
  )

  /**
   * When enabled, staying in the state longer than cpmErrorDelay marks this reader's
   * initialization as stuck in lcrInitializationMonitor; the connect state clears that mark once
   * the connect attempt finishes. Otherwise it falls back to plain stuck logging after
   * fallbackDelay.
   */
  private fun monitorStuckStateCpmErrorOnTimeout(
    context: RenderContext<LcrFeatureProps, LcrInitState, LcrInitOutput>,
    renderState: LcrInitState,
    renderProps: LcrFeatureProps,
    cpmErrorDelay: Duration,
    fallbackDelay: Duration = 5.seconds
  ) {
    if (readerInitTimeoutsCpmErrorEnabled(renderProps)) {
      context.monitorStuckStateAndDoWork(
          workflow = this,
          state = renderState,
          workflowStuckAnalyticsLogger = workflowStuckAnalyticsLogger,
          timeout = cpmErrorDelay
      ) {
        lcrInitializationMonitor.setInitializationIsStuck(renderProps.identifier, true)
      }
    } else {
      monitorStuckState(context, renderState, timeout = fallbackDelay)
    }
  }

  private fun lcrPrepareMessage(
    cardReaderIdentifier: CardreaderIdentifier,
    initParameters: CardreaderInitParameters
  ): PrepareCardReaderFeature {
    // Exhaustive over identifier types: audio, BLE and USB use Standard, embedded uses Ecr with
    // the account country code, and remote, internal and TCP use Rpc.
    return when (cardReaderIdentifier) {
      is AudioCardreaderIdentifier, is BleCardreaderIdentifier, is UsbCardreaderIdentifier -> {
        PrepareCardReaderFeature(
            prepareType = PrepareType.Standard,
            nativeLoggingEnabled = nativeLoggingEnabled
        )
      }
      is EmbeddedCardreaderIdentifier -> {
        PrepareCardReaderFeature(
            prepareType = PrepareType.Ecr(initParameters.accountCountryCode),
            nativeLoggingEnabled = nativeLoggingEnabled
        )
      }
      is RemoteCardreaderIdentifier, is InternalCardreaderIdentifier, is TcpCardreaderIdentifier -> {
        PrepareCardReaderFeature(
            prepareType = PrepareType.Rpc,
            nativeLoggingEnabled = nativeLoggingEnabled
        )
      }
    }
  }

  /**
   * Sends every feature start message in a fixed order without waiting for any replies. Audio
   * readers first get AudioReaderFeatureInitialized.
   */
  private fun initLcrFeatures(renderProps: LcrFeatureProps) {
    if (renderProps.identifier is AudioCardreaderIdentifier) {
      readerMessenger.send(AudioReaderFeatureInitialized)
    }
    readerMessenger.send(
        InitializeSystemFeature
    )
    readerMessenger.send(
        InitializeEventLogFeature
    )
    readerMessenger.send(
        InitializeTamperFeature
    )
    readerMessenger.send(
        InitializePowerFeature
    )
    readerMessenger.send(
        InitializeUserInteractionFeature
    )
    readerMessenger.send(
        InitializeEcrFeature
    )
    readerMessenger.send(
        InitializeCoreDumpFeature
    )
    // The payment feature is the only one started with parameters, taking the MCC and currency
    // code from the init parameters.
    readerMessenger.send(
        InitializePaymentFeature(initParameters.mcc, initParameters.currencyCode)
    )
    readerMessenger.send(
        InitializeSecureTouchFeature
    )
    readerMessenger.send(
        InitializeSimpleCardReadFeature
    )
    // HCE is started only when the constructor flag requests it; all other features are always
    // started.
    if (initializeHceFeature) {
      readerMessenger.send(
          InitializeHceCardReaderFeature
      )
    }
  }

  /**
   * Holds the audio fallback timeout used in ConnectLcrClient.
   */
  companion object {
    // How long an audio reader waits for an R6 before falling back to an R4 magstripe reader.
    private const val R6_TIMEOUT_MS = 3000L
  }
}
