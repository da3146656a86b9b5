/*
 * Runs one record read, write or erase on a smart card reader as a state machine and emits a
 * CardreaderRecordOutput that carries the result or an error. It starts in QueryingCapabilities,
 * where a child workflow reports whether the reader supports transport security; if the reader is
 * not ready, it retries on a 100 ms timer. EvaluatingFeatures and EnsuringRecordV2 then use the
 * merchant id kind, the NDEF application type and a reader feature flag to decide whether secure
 * storage is used. WaitingToStart sends the converted request. Started answers MID requests with a
 * key derived from the merchant secret and relays the reader's result. Cancelling and
 * AwaitingCancellation finish the interaction after a caller cancel. The request and the action
 * stream are read once from the injected interaction, while several states re-read the current
 * reader from the cardreaders state.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.RecordData
import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.RecordInteraction.RequestMidResponse
import com.squareup.cardreader.RecordInteraction.RequestReadRecord
import com.squareup.cardreader.RecordInteraction.RequestWriteRecord
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.lcr.CrPaymentRecordResult
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.cardreaderpayments.CardreaderRecordWorkflow
import com.squareup.cdx.cardreaderpayments.RealRecordInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.MerchantId
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.RecordInteractionRequest.EraseRecord
import com.squareup.cdx.payment.RecordInteractionRequest.MidResponse
import com.squareup.cdx.payment.RecordInteractionRequest.ReadRecord
import com.squareup.cdx.payment.RecordInteractionRequest.WriteRecord
import com.squareup.cdx.record.CardreaderRecordState.AwaitingCancellation
import com.squareup.cdx.record.CardreaderRecordState.AwaitingReaderReadiness
import com.squareup.cdx.record.CardreaderRecordState.Cancelling
import com.squareup.cdx.record.CardreaderRecordState.EnsuringRecordV2
import com.squareup.cdx.record.CardreaderRecordState.EvaluatingFeatures
import com.squareup.cdx.record.CardreaderRecordState.QueryingCapabilities
import com.squareup.cdx.record.CardreaderRecordState.Started
import com.squareup.cdx.record.CardreaderRecordState.WaitingToStart
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.cdx.sts.StsCapabilityWorkflowOutput
import com.squareup.coroutines.util.asFlow
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.LoggedInScope
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.flow.onStart

import logcat.LogPriority
import logcat.logcat

/**
 * Handles the lifecycle of a Record Workflow.
 */
class RealCardreaderRecordWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealRecordInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
  private val analyticsLogger: CardreaderAnalyticsLogger,
  private val stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory,
) : StatefulWorkflow<Unit, CardreaderRecordState, CardreaderRecordOutput, Unit>(),
  CardreaderRecordWorkflow {

  /**
   * Assisted factory: the identifier and interaction come from the caller, and the remaining
   * constructor dependencies are injected.
   */
  @AssistedFactory
  @ContributesBinding(LoggedInScope::class)
  fun interface Factory: CardreaderRecordWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealRecordInteraction
    ): RealCardreaderRecordWorkflow
  }

  /**
   * Read once at construction, so one workflow instance serves exactly one request for its whole
   * life.
   */
  private val request = interaction.request
  /**
   * Caller actions such as Cancel are collected only in the Started and AwaitingCancellation
   * states.
   */
  private val actions = interaction.actions
  /**
   * The logger is tagged with the reader identifier and notified of every rendered state.
   */
  private val logger = loggerFactory.create("CardreaderRecordWorkflow", identifier)

  /**
   * The analyticsName values match the enum constant names; they are chosen by the kind of
   * CardreaderIdentifier in logRecordInteraction.
   */
  enum class CardReaderConnectionType(val analyticsName: String) {
    USB("USB"),
    INCOMPATIBLE("INCOMPATIBLE"),
    BFD("BFD"),
  }

  /**
   * The snapshot is ignored and snapshotState returns null, so every instance restarts from the
   * capability query.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderRecordState {
    // The reader is looked up in the cardreaders state at this moment and may be replaced later by
    // onAvailableReaderWorker.
    return QueryingCapabilities(
      reader = cardreaders.currentCardreadersState.findReader(identifier),
      supportsImmediateCancel = false
    )
  }

  override fun render(
    renderProps: Unit,
    renderState: CardreaderRecordState,
    context: RenderContext<Unit, CardreaderRecordState, CardreaderRecordOutput>
  ) {
    // This is called on every render pass, including re-renders that stay in the same state.
    logger.onRendered(renderState)
    when (renderState) {
      is QueryingCapabilities -> {
        // The child's rendering is the capability verdict. Its output handler is noAction, so the
        // verdict is read only through this return value.
        val stsCapabilityWorkflowOutput = context.renderChild(
          stsCapabilityWorkflowFactory.create(identifier),
          Unit
        ) {
          noAction()
        }

        // This worker completes at once. Its action runs after this render and reads the captured
        // child rendering, so the state change never happens inside render itself.
        context.runningWorker(
          Worker.from { },
          "EmptyStsCapabilityWorker"
        ) {
          // IsCapable takes both flags from the child. IsNotCapable disables transport security
          // but keeps the current immediate-cancel flag. IsNotReady moves to a retry state and
          // carries the retry count forward.
          safeAction<QueryingCapabilities>("empty-sts-capability-worker-completed") {
            state = when (stsCapabilityWorkflowOutput) {
              is StsCapabilityWorkflowOutput.IsCapable -> EvaluatingFeatures(
                reader = renderState.reader,
                readerCanUseTransportSecurity = stsCapabilityWorkflowOutput.featureFlagQuerying,
                supportsImmediateCancel = stsCapabilityWorkflowOutput.supportsImmediateCancel
              )
              is StsCapabilityWorkflowOutput.IsNotCapable -> EvaluatingFeatures(
                reader = renderState.reader,
                readerCanUseTransportSecurity = false,
                supportsImmediateCancel = renderState.supportsImmediateCancel
              )
              is StsCapabilityWorkflowOutput.IsNotReady -> AwaitingReaderReadiness(
                reader = renderState.reader,
                supportsImmediateCancel = renderState.supportsImmediateCancel,
                capabilityRetryCount = renderState.capabilityRetryCount
              )
            }
          }
        }
      }
      is AwaitingReaderReadiness -> {
        // Query the capabilities again after a short delay, up to a few times.
        if (renderState.capabilityRetryCount < 5) {
          // Each 100 ms tick re-enters QueryingCapabilities with the count raised by one. From a
          // count of 0 that gives five retries (counts 0 to 4), about half a second, before the
          // else branch runs.
          context.runningWorker(Worker.timer(100L), "StsCapabilityNotReadyWorker") {
            // A new QueryingCapabilities state re-renders the STS child, so the capability check
            // is repeated.
            safeAction<AwaitingReaderReadiness>("sts-capability-not-ready-timer-elapsed") {
              state = QueryingCapabilities(
                reader = renderState.reader,
                supportsImmediateCancel = renderState.supportsImmediateCancel,
                capabilityRetryCount = renderState.capabilityRetryCount + 1,
              )
            }
          }
        } else {
          // Retries are exhausted: once the reader is available, only wait for cancellation.
          context.onAvailableReaderWorker { reader ->
            safeAction<AwaitingReaderReadiness>("on-awaiting-readiness-reader-available") { currentState ->
              state = AwaitingCancellation(
                reader = reader,
                supportsImmediateCancel = currentState.supportsImmediateCancel,
              )
            }
          }
        }
      }
      is EvaluatingFeatures -> {
        // Because && binds tighter than ||, this is true only for a ReadRecord or WriteRecord that
        // carries a MerchantIdSecret. Token ids and EraseRecord give false.
        val usingRecordV1 = request is ReadRecord &&
          (request as ReadRecord).merchantId is MerchantId.MerchantIdSecret ||
          request is WriteRecord &&
          (request as WriteRecord).merchantId is MerchantId.MerchantIdSecret
        // A secret is usable only when the reader passed the transport security check; otherwise
        // the record goes out without secure storage.
        if (usingRecordV1 && renderState.readerCanUseTransportSecurity) {
          // secureStorageSupported is forced to true here, so a null result means the application
          // type is not team management or the id is not a secret.
          val merchantId = getMerchantIdSecret(request, secureStorageSupported = true)
          // An empty secret byte array is rejected the same way as null.
          if (merchantId != null && merchantId.isNotEmpty()) {
            // It waits until the reader is present in the cardreaders state, then checks the
            // record V2 feature flag on that reader.
            context.onAvailableReaderWorker { reader ->
              safeAction<EvaluatingFeatures>("on-evaluating-features-reader-available") { currentState ->
                state = EnsuringRecordV2(
                  reader = reader,
                  supportsImmediateCancel = currentState.supportsImmediateCancel,
                )
              }
            }
          } else {
            // if merchant id is null or empty then its not valid
            context.runningWorker(Worker.from { }, "EmptyMerchantIdWorker") {
              // The output is built outside the action and emitted once the no-op worker
              // completes. The state stays EvaluatingFeatures.
              val output = CardreaderRecordOutput(RecordInteractionEvent.RecordError.MerchantIdNotFound)
              // This uses plain action rather than safeAction because it only sets output and
              // never reads the typed state.
              action("on-empty-merchant-id-worker-completed") {
                setOutput(output)
              }
            }
          }
        } else {
          // This branch is reached either with a non-secret id or with a secret the reader cannot
          // protect. Only the second case is recorded as a breadcrumb.
          if (usingRecordV1) {
            Breadcrumb.drop("$identifier did not pass transport security capability check")
          }
          // Once secure storage check is complete, reader is ready to accept commands.
          context.runningWorker(Worker.from { }, "EmptyCapabilityWorker") {
            // It moves to WaitingToStart with secure storage off, keeping the reader already held
            // in state.
            safeAction<EvaluatingFeatures>("on-empty-capability-worker-completed") { currentState ->
              state = WaitingToStart(
                reader = state.reader,
                supportsImmediateCancel = currentState.supportsImmediateCancel,
                canUseSecureStorage = false
              )
            }
          }
        }
      }
      is EnsuringRecordV2 -> {
        // The reader is captured from this render, and the worker key below includes its serial
        // number. A different reader therefore starts a fresh subscription and a fresh flag query.
        val reader = renderState.reader
        // The worker subscribes to system feature messages first and then asks for the flags in
        // onStart, so a reply cannot arrive before collection begins.
        context.runningWorker(
          reader.messages
            .ofType(SystemFeatureOutput::class.java)
            .asFlow()
            .onStart {
              // Every start of this worker sends one feature flag query to the reader.
              reader.readerFeatureFlagStart()
            }
            .asWorker(),
          "ReaderFeatureFlagWorker" + reader.serialNumber
        ) { output ->
          if (output is SystemFeatureOutput.GetFeatureFlagResult) {
            // Only the record V2 flag matters here. Other flag results and other system messages
            // are ignored, and the state stays EnsuringRecordV2.
            if (output.flagId == "enable_record_v2") {
              // Plain action reads supportsImmediateCancel from whatever state is current when the
              // message arrives.
              action("on-reader-feature-flag-received") {
                // Enabled means the secret will be used with secure storage.
                state = if (output.enabled) {
                  WaitingToStart(
                    reader = reader,
                    supportsImmediateCancel = state.supportsImmediateCancel,
                    canUseSecureStorage = true
                  )
                } else {
                  // Disabled means no record request is sent; the workflow idles until the caller
                  // cancels.
                  AwaitingCancellation(
                    reader = reader,
                    supportsImmediateCancel = state.supportsImmediateCancel
                  )
                }
              }
            } else {
              noAction()
            }
          } else {
            noAction()
          }
        }
      }
      is WaitingToStart -> {
        // The request is sent on the first cardreaders emission in which the reader is found. If
        // the reader is missing, a ReaderBecameUnavailable event is published instead.
        context.onAvailableReaderWorker { reader ->
          safeAction<WaitingToStart>("on-waiting-to-start-reader-available") { currentState ->
            // Our state required to know if the reader can use secure storage.
            val canUseSecureStorage = currentState.canUseSecureStorage

            // This is null unless secure storage is on, the application type is team management,
            // and the id is a secret. merchantIdSize then falls back to 0 in the analytics.
            val merchantIdSecret = getMerchantIdSecret(request, canUseSecureStorage)
            // Only the id's type name and size are reported, never the secret bytes.
            val interactionAnalytics = SecureRecordInteractionAnalytics(
              readerId = state.reader?.identifier.toString(),
              canUseSecureStorage = currentState.canUseSecureStorage,
              merchantIdType = getMerchantIdType(request),
              merchantIdSize = merchantIdSecret?.size ?: 0
            )

            // The event is logged to analytics and dropped as a breadcrumb before the request is
            // sent, so a failure during sending still leaves a trace.
            analyticsLogger.logRecordMetronEvent(interactionAnalytics)
            Breadcrumb.drop(interactionAnalytics.toString())

            // With secure storage on, the request carries no merchant id bytes. The reader asks
            // for a MID later, and the secret kept in Started is used to answer it.
            reader.sendMessage(
              toReaderInput(
                request = request,
                canUseSecureStorage = canUseSecureStorage
              )
            )
            // The secret is stored in state so the OnMidRequest handler can derive the card key
            // without re-reading the request.
            state = Started(
              reader = reader,
              supportsImmediateCancel = currentState.supportsImmediateCancel,
              canUseSecureStorage = canUseSecureStorage,
              merchantIdSecret = getMerchantIdSecret(request, canUseSecureStorage)
            )
          }
        }
      }
      is Started -> {
        // Replaces the reader in state whenever the cardreaders state emits it again. The messages
        // workers below are keyed by the reader's messagesKey, so they follow the reader.
        context.onAvailableReaderWorker { reader ->
          safeAction<Started>("on-started-reader-available") { currentState ->
            // Keep cached values in sync with the new reader.
            state = Started(
              reader = reader,
              supportsImmediateCancel = currentState.supportsImmediateCancel,
              canUseSecureStorage = currentState.canUseSecureStorage,
              merchantIdSecret = currentState.merchantIdSecret
            )
          }
        }

        // Only Cancel is handled, and the when has no other branches.
        context.runningWorker(
          actions.asFlow().asWorker(),
          "RecordInteractionActionWorker"
        ) { action: InteractionAction ->
          Breadcrumb.drop("${this::class.simpleName} Record action " +
            "reader: ${renderState.reader.identifier} " +
            "secure storage: ${renderState.canUseSecureStorage} $action"
          )
          // The breadcrumb is dropped before the when, so every action is recorded whatever its
          // type.
          when (action) {
            is InteractionAction.Cancel -> {
              // The sourceId identifies who asked to cancel and is passed on unchanged to the
              // reader.
              logcat(LogPriority.INFO) {
                "cancel record interaction because caller requested cancel " +
                  "(sourceId=${action.sourceId})"
              }
              // The cancel message goes to the reader held in the current state, and then the
              // state moves to Cancelling, which waits for the reader or finishes at once
              // depending on supportsImmediateCancel.
              safeAction<Started>("on-cancel-action") { currentState ->
                currentState
                  .reader
                  .sendMessage(PaymentFeatureMessage.CancelPayment(action.sourceId))
                // didUseSecureStorage is kept so the final analytics in Cancelling still report
                // the mode in use.
                state = Cancelling(
                  reader = currentState.reader,
                  didUseSecureStorage = currentState.canUseSecureStorage,
                  supportsImmediateCancel = currentState.supportsImmediateCancel
                )
              }
            }
          }
        }

        // Handle the record result from the reader.
        val onRecordRequestCompleteCallback: (RecordPaymentFeatureOutput.OnRecordRequestComplete) -> WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> = { message ->
          safeAction<Started>("on-record-request-complete") { currentState ->
            val recordEvent = toRecordInteractionEvent(message)
            // state.reader and currentState refer to the same current state here. The breadcrumb
            // records the mapped event rather than the raw result code.
            Breadcrumb.drop("${this@RealCardreaderRecordWorkflow::class.simpleName} " +
              "Record interaction result reader: ${state.reader?.identifier} " +
              "secure storage: ${currentState.canUseSecureStorage} " +
              "event: $recordEvent"
            )
            // Canceled and Timeout are not sent to analytics; see logRecordInteraction.
            logRecordInteraction(recordEvent, currentState.canUseSecureStorage, state.reader)
            // The output is emitted without a state change; the workflow stays in Started.
            setOutput(
              CardreaderRecordOutput(
                recordInteractionEvent = recordEvent
              )
            )
          }
        }

        // This worker is keyed by messagesKey and passes only record completion messages to the
        // callback above.
        context.runningWorker(
          renderState.reader
            .messages
            .ofType(RecordPaymentFeatureOutput.OnRecordRequestComplete::class.java)
            .asFlow()
            .asWorker(),
          renderState.reader.messagesKey,
          onRecordRequestCompleteCallback
        )

        // Answering a MID request does not change state; the workflow stays in Started until
        // completion or cancel.
        val onMidRequestCallBack: (RecordPaymentFeatureOutput.OnMidRequest) -> WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> = { midRequest ->
          safeAction<Started>("on-mid-request-received") { currentState ->
            // We shouldn't get to this stage of the workflow without a valid Merchant Id.
            val merchantIdSecret = currentState.merchantIdSecret
            // The merchant secret is set only when WaitingToStart found a usable secret, so a MID
            // request without one is treated as an illegal state and throws.
            if (merchantIdSecret == null) {
              throw IllegalStateException("Merchant Secret may not be null when receiving MidRequest messages")
            }

            val canUseSecureStorage = currentState.canUseSecureStorage
            // A null UID length means no key can be derived.
            val uidLength = midRequest.uidLength
            if (uidLength == null) {
              // Without the UID length no key can be derived, so cancel the interaction.
              currentState.reader.sendMessage(PaymentFeatureMessage.CancelPayment("RealCardreaderRecordWorkflow.uid-length-null"))
              // This goes to Cancelling with the reader and immediate-cancel flag from this
              // render, and with the secure storage flag from the current state.
              state = Cancelling(
                reader = renderState.reader,
                didUseSecureStorage = canUseSecureStorage,
                supportsImmediateCancel = renderState.supportsImmediateCancel
              )
            } else {
              // Example: a 7-byte UID with uidLength 7 is hashed in full. A uidLength of 10
              // appends 3 zero bytes, and a uidLength of 4 hashes only the first 4 bytes.
              val cak = deriveCak(
                key = merchantIdSecret,
                context = midRequest.uid,
                contextLength = uidLength,
              )
              // The MidResponse request is converted by toReaderInput into RequestMidResponse
              // carrying only the derived key.
              val midResponse = MidResponse(cak)

              // The safe call means nothing is sent if the state holds no reader.
              state.reader?.sendMessage(
                toReaderInput(
                  request = midResponse,
                  canUseSecureStorage = canUseSecureStorage
                )
              )
            }
          }
        }

        // This worker shares the reader's messagesKey with the completion worker but filters for
        // MID requests only.
        context.runningWorker(
          renderState.reader.messages
            .ofType(RecordPaymentFeatureOutput.OnMidRequest::class.java)
            .asFlow()
            .asWorker(),
          renderState.reader.messagesKey,
          onMidRequestCallBack
        )
      }
      is AwaitingCancellation -> {
        // This uses the same worker key as the action worker in Started; the two never run
        // together because they belong to different states.
        context.runningWorker(
          actions.asFlow().asWorker(),
          "RecordInteractionActionWorker"
        ) { action: InteractionAction ->
          when (action) {
            is InteractionAction.Cancel -> {
              // No CancelPayment is sent here, because in this state no record request was sent to
              // the reader. didUseSecureStorage is always false.
              safeAction<AwaitingCancellation>("on-cancel-awaiting-cancellation") { currentState ->
                state = Cancelling(
                  reader = currentState.reader,
                  supportsImmediateCancel = currentState.supportsImmediateCancel,
                  didUseSecureStorage = false
                )
              }
            }
          }
        }
      }
      is Cancelling -> {
        // This value is read from the render state that entered Cancelling and decides which of
        // the two branches below runs.
        val supportsImmediateCancel = renderState.supportsImmediateCancel
        // Keeps the reader up to date. If the reader disappears, ReaderBecameUnavailable is
        // published instead.
        context.onAvailableReaderWorker { reader ->
          safeAction<Cancelling>("on-cancelling-reader-available") { currentState ->
            state = Cancelling(
              reader = reader,
              supportsImmediateCancel = currentState.supportsImmediateCancel,
              didUseSecureStorage = currentState.didUseSecureStorage,
            )
          }
        }
        // When the reader supports immediate cancel, the result is reported as Canceled without
        // waiting for the reader to answer.
        if (supportsImmediateCancel) {
          // This is a one-shot worker, so Canceled is emitted after this render.
          context.runningWorker(Worker.from { }, "ImmediateCancelWorker") {
            // Example: logRecordInteraction receives Canceled, which falls into its empty branch,
            // so no analytics are logged and only the output is emitted.
            safeAction<Cancelling>("on-immediate-cancel-worker-completed") { currentState ->
              val recordInteraction = RecordInteractionEvent.RecordError.Canceled
              logRecordInteraction(recordInteraction, currentState.didUseSecureStorage, currentState.reader)
              setOutput(
                CardreaderRecordOutput(
                  recordInteractionEvent = recordInteraction
                )
              )
            }
          }
        } else {
          // Without immediate cancel, wait until the reader completes the record request.
          context.runningWorker(
            renderState.reader
              .messages
              .ofType(RecordPaymentFeatureOutput.OnRecordRequestComplete::class.java)
              .asFlow()
              .asWorker(),
            renderState.reader.messagesKey
          ) { message ->
            safeAction<Cancelling>("on-cancelling-record-request-complete") { currentState ->
              val recordEvent = toRecordInteractionEvent(message)
              // The reader may still report success or another error after the cancel request, and
              // that result is logged and emitted as it is.
              logRecordInteraction(recordEvent, currentState.didUseSecureStorage, currentState.reader)
              // The output is emitted without a state change, as in Started.
              setOutput(
                CardreaderRecordOutput(
                  recordInteractionEvent = recordEvent
                )
              )
            }
          }
        }
      }
    }
  }

  /**
   * Reports one finished interaction to analytics. A null reader gives INCOMPATIBLE, and its
   * firmware version and serial number become empty strings.
   */
  private fun logRecordInteraction(
    recordInteraction: RecordInteractionEvent,
    usingSecureStorage: Boolean,
    connectedSmart: ConnectedSmart?
  ) {
    // USB identifiers map to USB, remote identifiers map to BFD, and anything else, including a
    // null reader, maps to INCOMPATIBLE.
    val readerType = when (connectedSmart?.identifier) {
      is CardreaderIdentifier.UsbCardreaderIdentifier -> CardReaderConnectionType.USB.analyticsName
      is CardreaderIdentifier.RemoteCardreaderIdentifier -> CardReaderConnectionType.BFD.analyticsName
      else -> CardReaderConnectionType.INCOMPATIBLE.analyticsName
    }
    // Empty strings stand in for missing reader details, so the analytics event is always built.
    val firmwareVersion = connectedSmart?.firmwareVersion ?: ""
    val serialNumber = connectedSmart?.serialNumber ?: ""
    // interactionType is the event's toString, so a Failed event also includes its raw result
    // code.
    val interactionAnalytics = CardreaderAnalytics.RecordInteractionAnalytics(
      readerType = readerType,
      interactionType = recordInteraction.toString(),
      firmwareVersion = firmwareVersion,
      serialNumber = serialNumber,
      usingSecureStorage = usingSecureStorage
    )
    // Success logs a success event, Canceled and Timeout log nothing, and every other error logs
    // an error event.
    when (recordInteraction) {
      is RecordInteractionEvent.Success -> analyticsLogger.logRecordInteractionSuccess(
        interactionAnalytics
      )
      is RecordInteractionEvent.RecordError.Canceled, is RecordInteractionEvent.RecordError.Timeout -> {}
      else -> {
        // This covers every RecordError except Canceled and Timeout, as well as any other
        // RecordInteractionEvent subtype.
        analyticsLogger.logRecordInteractionError(interactionAnalytics)
      }
    }
  }

  /**
   * Maps the reader's numeric result code to an event. The when covers the result enum
   * exhaustively with no else branch.
   */
  private fun toRecordInteractionEvent(message: RecordPaymentFeatureOutput.OnRecordRequestComplete): RecordInteractionEvent {
    // swigToEnum turns the raw integer from the reader message into the result enum.
    return when (CrPaymentRecordResult.swigToEnum(message.resultCode)) {
      // Only success carries data; the merchant id, UID, indexes and record data are copied
      // straight from the reader message.
      CrPaymentRecordResult.RECORD_RESULT_SUCCESS -> {
        RecordInteractionEvent.Success(
          merchantId = message.merchantId,
          uid = message.uid,
          index = message.index,
          totalIndex = message.totalIndex,
          data = message.recordData
        )
      }
      // The remaining results map one-to-one to RecordError types that carry no data.
      CrPaymentRecordResult.RECORD_RESULT_RECORD_EXISTS -> {
        RecordInteractionEvent.RecordError.RecordExists
      }
      CrPaymentRecordResult.RECORD_RESULT_RECORD_NOT_FOUND -> {
        RecordInteractionEvent.RecordError.RecordNotFound
      }
      CrPaymentRecordResult.RECORD_RESULT_TIMEOUT -> {
        RecordInteractionEvent.RecordError.Timeout
      }
      // These three results collapse into one Failed error that keeps the raw code so they can
      // still be told apart.
      CrPaymentRecordResult.RECORD_RESULT_UNKNOWN_ERROR,
      CrPaymentRecordResult.RECORD_RESULT_FAILED,
      CrPaymentRecordResult.RECORD_RESULT_NA -> {
        // The original integer is passed on, not the enum.
        RecordInteractionEvent.RecordError.Failed(message.resultCode)
      }
      CrPaymentRecordResult.RECORD_RESULT_UNSUPPORTED_CARD -> {
        RecordInteractionEvent.RecordError.UnsupportedCard
      }
      CrPaymentRecordResult.RECORD_RESULT_CARD_FULL -> {
        RecordInteractionEvent.RecordError.CardFull
      }
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_APPLICATION_TYPE -> {
        RecordInteractionEvent.RecordError.IncorrectApplicationType
      }
      CrPaymentRecordResult.RECORD_RESULT_UID_MISMATCH -> {
        RecordInteractionEvent.RecordError.UidMismatch
      }
      CrPaymentRecordResult.RECORD_RESULT_DEFECTIVE_CARD -> {
        RecordInteractionEvent.RecordError.DefectiveCard
      }
      CrPaymentRecordResult.RECORD_RESULT_NOT_ACTIVATED -> {
        RecordInteractionEvent.RecordError.NotActivated
      }
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_MERCHANT_ID -> {
        RecordInteractionEvent.RecordError.IncorrectMerchantId
      }
      CrPaymentRecordResult.RECORD_RESULT_CANCELED -> {
        RecordInteractionEvent.RecordError.Canceled
      }
      CrPaymentRecordResult.RECORD_RESULT_CRYPTO_ERROR -> {
        RecordInteractionEvent.RecordError.CryptoError
      }
    }
  }

  /**
   * Every call starts an unkeyed worker on the cardreaders state flow. Each emission either gives
   * the handler the reader for this identifier or, if it is absent, publishes a
   * ReaderBecameUnavailable event with NotConnected readiness.
   */
  private fun RenderContext<Unit, CardreaderRecordState, CardreaderRecordOutput>.onAvailableReaderWorker(
    handler: (ConnectedSmart) -> WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>,
  ) {
    // The flow may emit many times, so the handler can run again in the same state; the Started
    // and Cancelling handlers depend on this to refresh the reader.
    runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
      // The reader is looked up in each emitted state, not in the state captured when the worker
      // started.
      val reader = it.findReader(identifier)

      if (reader == null) {
        // Reader has disappeared.
        publishEvent(InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected))
      } else {
        handler(reader)
      }
    }
  }

  /**
   * Wraps an event in a CardreaderRecordOutput without changing state.
   */
  private fun publishEvent(
    recordInteractionEvent: RecordInteractionEvent
  ): WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> {
    return action("publish-record-event") {
      setOutput(CardreaderRecordOutput(recordInteractionEvent))
    }
  }

  /**
   * Returning null means a restored workflow always starts again from initialState.
   */
  override fun snapshotState(state: CardreaderRecordState): Snapshot? = null

  /** Secure storage requires the team management NDEF application type. */
  private fun stsEnabled(
    canUseSecureStorage: Boolean,
    ndefApplicationType: NdefApplicationType
  ): Boolean {
    // Both conditions must hold. Example: secure storage true with any application type other than
    // team management gives false, so the request falls back to sending a token.
    return canUseSecureStorage &&
      ndefApplicationType == NdefApplicationType.NDEF_APPLICATION_TEAM_MANAGEMENT
  }

  /**
   * Returns the raw secret bytes only when stsEnabled holds and the id is a MerchantIdSecret.
   * MidResponse, EraseRecord, token ids and non-team-management application types all give null.
   */
  private fun getMerchantIdSecret(
    request: RecordInteractionRequest,
    secureStorageSupported: Boolean
  ): ByteArray? {
    when {
      request is ReadRecord -> {
        return if (stsEnabled(secureStorageSupported, request.applicationType)) {
          (request.merchantId as? MerchantId.MerchantIdSecret)?.bytes
        } else null
      }
      request is WriteRecord -> {
        return if (stsEnabled(secureStorageSupported, request.applicationType)) {
          (request.merchantId as? MerchantId.MerchantIdSecret)?.bytes
        } else null
      }
      else -> return null
    }
  }

  /**
   * Reports only the class name of the merchant id for analytics, or null for MidResponse and
   * EraseRecord.
   */
  private fun getMerchantIdType(request: RecordInteractionRequest) =
    when {
      request is ReadRecord -> request.merchantId::class.simpleName
      request is WriteRecord -> request.merchantId::class.simpleName
      else -> null
    }

  /** Converts a [MerchantId] to the bytes sent with a request. */
  private fun getMerchantIdRequestBytes(
    secureStorageSupported: Boolean,
    merchantId: MerchantId,
    ndefApplicationType: NdefApplicationType
  ): ByteArray? {
    // This is the mirror image of getMerchantIdSecret: with secure storage the id is left out of
    // the request and the secret is used later for the MID response. Otherwise only a token id is
    // sent, and a secret id yields null.
    return if (stsEnabled(secureStorageSupported, ndefApplicationType)) {
      // If using record V2 don't supply a merchant id.
      null
    } else {
      (merchantId as? MerchantId.MerchantIdToken)?.bytes
    }
  }

  /** Converts [RecordInteractionRequest] into a reader input. */
  private fun toReaderInput(
    request: RecordInteractionRequest,
    canUseSecureStorage: Boolean
  ): RecordInteraction {
    // Read and write requests get their merchant id bytes from getMerchantIdRequestBytes, while
    // erase passes request.merchantId directly.
    return when (request) {
      is ReadRecord -> RequestReadRecord(
        merchantId = getMerchantIdRequestBytes(
          secureStorageSupported = canUseSecureStorage,
          merchantId = request.merchantId,
          ndefApplicationType = request.applicationType
        ),
        ndefApplicationType = request.applicationType,
        index = request.index,
        timeoutSeconds = request.timeoutSeconds
      )
      is MidResponse -> RequestMidResponse(request.cak)
      is WriteRecord -> RequestWriteRecord(
        merchantId = getMerchantIdRequestBytes(
          secureStorageSupported = canUseSecureStorage,
          merchantId = request.merchantId,
          ndefApplicationType = request.applicationType
        ),
        ndefApplicationType = request.applicationType,
        index = request.index,
        recordData = request.data,
        forceOverWrite = request.forceOverWrite,
        uid = request.uid,
        timeoutSeconds = request.timeoutSeconds
      )
      is EraseRecord -> RequestWriteRecord(
        // Send erase as a forced write of empty data
        merchantId = request.merchantId,
        ndefApplicationType = request.applicationType,
        index = 1,
        recordData = RecordData(ERASE_RECORD_STORAGE_TYPE, ByteArray(0)),
        forceOverWrite = true,
        uid = null,
        timeoutSeconds = request.timeoutSeconds
      )
    }
  }

  /**
   * The derivation label and key length must stay in step with the bytes the reader expects,
   * because the reader checks the derived key.
   */
  companion object {
    // Derivation label for the card authentication key.
    private val labelByteArray = "generate badge secret".toByteArray(Charsets.UTF_8)

    /**
     * Derives Card Authentication Key
     *
     * @param key: The merchant ID secret.
     * @param context: Contextual data, i.e. the card UID.
     * @param contextLength: The length of the context data in bytes.
     *
     * @return The derived CAK.
     *
     * NIST KDF in Counter Mode (CTR)
     * The data that is fed into the HMAC is constructed like this:
     * - [i] - 1 byte: Iteration index, always 1.
     * - label - N bytes: Derivation label.
     * - [0x00] - 1 byte: Fixed zero byte that separates the label from the context.
     * - context - M bytes: Contextual derivation data.
     * - L - 1 byte: Length of the derived key in bits (0x80).
     */
    internal fun deriveCak(
      key: ByteArray,
      context: ByteArray,
      contextLength: Int
    ): ByteArray {
      // A new Mac is created on every call, so concurrent derivations share no state.
      val mac = Mac.getInstance("HmacSHA256")

      // The merchant secret is the HMAC key, and the fields below form the message in the order
      // listed in the KDoc.
      mac.init(SecretKeySpec(key, "HmacSHA256"))
      // The iteration index is fixed at 1 because one SHA-256 block of 32 bytes already covers the
      // 16 bytes needed.
      mac.update(byteArrayOf(0x01))
      // The label is 21 UTF-8 bytes, so the message is 1 + 21 + 1 + contextLength + 1 bytes; for a
      // 7-byte UID that is 31 bytes.
      mac.update(labelByteArray)
      mac.update(byteArrayOf(0x00))
      // copyOf pads with zero bytes or truncates to exactly contextLength, so the hashed length
      // comes from the reader's stated length and not from the array size.
      mac.update(context.copyOf(contextLength))
      // 0x80 is 128 bits, which matches CAK_LENGTH of 16 bytes.
      mac.update(byteArrayOf(0x80.toByte()))

      // The 32-byte HMAC-SHA256 output is truncated to its first 16 bytes.
      return mac.doFinal().copyOf(CAK_LENGTH)
    }

    /**
     * This is the key length in bytes, and it must agree with the bit length fed into the HMAC
     * above.
     */
    private const val CAK_LENGTH = 16
    /**
     * This storage type marks the empty forced write that toReaderInput sends for an EraseRecord
     * request.
     */
    val ERASE_RECORD_STORAGE_TYPE: Byte = -1
  }
}
