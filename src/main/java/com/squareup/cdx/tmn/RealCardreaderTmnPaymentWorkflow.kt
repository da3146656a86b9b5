/*
 * Runs one TMN interaction (payment, refund, balance check, test or Miryo) on a single connected
 * smart reader as a StatefulWorkflow state machine, relaying bytes between the reader and a proxy
 * server until the reader reports completion. Props pick the entry state: start, cancel a previous
 * failed transaction, cancel, or wait. Render then runs workers keyed on the current state. The
 * reader's first TMN data moves to SendingProxyMessageToServer, and the server reply moves to
 * WaitingForTmnDataFromLcr, which hands the reply bytes to the reader and waits for more data, a
 * write notify or completion. Failures and disconnects pass through
 * SendingTransactionStatusToServer, which reports a failure status before the final output and the
 * return to WaitingToStart. Audio, display and failed-result workers run alongside, and
 * lastRenderedState lets a lifecycle worker cancel a Started payment on the reader when the
 * workflow stops.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreader.felica.ProxyMessageStandardResponse
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import com.squareup.cdx.analytics.reader.EmoneyAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.tmn.AfterWriteNotifyData
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnEvent
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.TmnPaymentCompletion
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.StartTmnPaymentData
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.CancelPreviousFailedTransaction
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.Features
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.workflow1.LifecycleWorker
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
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await
import logcat.LogPriority
import logcat.logcat
import okio.ByteString.Companion.toByteString

/**
 * The identifier comes from Factory at creation and every other dependency is injected. Every
 * reader lookup here matches on that identifier, so one instance drives exactly one reader.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class RealCardreaderTmnPaymentWorkflow @AssistedInject constructor(
    @Assisted override val identifier: CardreaderIdentifier,
    private val cardreaders: Cardreaders,
    loggerFactory: StateLoggerFactory,
    private val tmnAudioPlayer: TmnAudioPlayer,
    private val felicaShortTimeoutService: FelicaShortTimeoutService,
    private val felicaMediumTimeoutService: FelicaMediumTimeoutService,
    private val felicaLongTimeoutService: FelicaLongTimeoutService,
    private val timings: TmnTimings,
    private val miryoWorkerDelayer: MiryoWorkerDelayer,
    private val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
    private val emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
    private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
    private val features: Features,
) : StatefulWorkflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput, Unit>(),
    CardreaderTmnPaymentWorkflow {
    /**
     * onRendered is fed every state this workflow renders, in render order.
     */
    private val logger = loggerFactory.create("CardreaderTmnPaymentWorkflow")
    /**
     * Written at the top of every render and read only from the LifecycleWorker's onStopped, which
     * has no render state of its own. It is null until the first render.
     */
    private var lastRenderedState: CardreaderTmnPaymentState? = null

    /**
     * Maps the props action to an entry state. The reader is looked up synchronously from the
     * current readers state and is null unless that identifier is present as ConnectedSmart. The
     * snapshot is ignored, consistent with snapshotState returning null. CancelTmnPayment, NoOp
     * and CancelTmnPaymentRequest all fall to WaitingToStart here, so a cancel arriving as the
     * very first props does not enter Cancelling.
     */
    override fun initialState(
        props: CardreaderTmnPaymentInput,
        snapshot: Snapshot?
    ): CardreaderTmnPaymentState {
        return when (val action = props.action) {
            is CardreaderTmnPaymentAction.StartTmnPayment ->
                CardreaderTmnPaymentState.StartingTmnPayment(
                    data = StartTmnPaymentData(
                        tmnPaymentType = props.tmnPaymentType,
                        brandId = props.brandId,
                        amountAuthorized = props.amountAuthorized,
                        clientId = props.clientId
                    ),
                    reader = cardreaders.currentCardreadersState.findReader(identifier)
                )
            is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction ->
                CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
                    transactionId = action.transactionId,
                    clientId = action.clientId,
                    reader = cardreaders.currentCardreadersState.findReader(identifier)
                )
            else -> CardreaderTmnPaymentState.WaitingToStart(
                reader = cardreaders.currentCardreadersState.findReader(identifier)
            )
        }
    }

    /**
     * The runtime calls this only when the new props differ from the old ones, so sending an
     * identical action twice does not restart anything. A start or cancel must arrive as a props
     * change to take effect.
     */
    override fun onPropsChanged(
        old: CardreaderTmnPaymentInput,
        new: CardreaderTmnPaymentInput,
        state: CardreaderTmnPaymentState
    ): CardreaderTmnPaymentState {
        return when (val action = new.action) {
            is CardreaderTmnPaymentAction.StartTmnPayment -> {
                // A start while a payment is running, cancelling or reporting status throws
                // IllegalStateException instead of replacing that state.
                check(state is CardreaderTmnPaymentState.WaitingToStart) {
                    "Illegal state: $state - Unable to start a payment in any state other than WaitingToStart."
                }
                // The reader is carried over from the current state and may be stale or null.
                // StartingTmnPayment re-resolves the live reader through readerWorker before it
                // sends anything.
                CardreaderTmnPaymentState.StartingTmnPayment(
                    data = StartTmnPaymentData(
                        tmnPaymentType = new.tmnPaymentType,
                        brandId = new.brandId,
                        amountAuthorized = new.amountAuthorized,
                        clientId = new.clientId
                    ),
                    reader = state.reader
                )
            }
            is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction -> {
                // There is no state check here, so this replaces whatever state is current,
                // including a Started one, without cancelling on the reader first.
                CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
                    transactionId = action.transactionId,
                    clientId = action.clientId,
                    reader = state.reader
                )
            }
            CardreaderTmnPaymentAction.CancelTmnPayment -> {
                logcat(LogPriority.INFO) { "cancel payment because caller requested cancel" }
                // Entering Cancelling only records the reader. The cancel message itself is sent
                // when the Cancelling branch of render subscribes to reader messages.
                CardreaderTmnPaymentState.Cancelling(reader = state.reader)
            }
            // Both of these actions leave the state as it is.
            CardreaderTmnPaymentAction.NoOp -> state
            CardreaderTmnPaymentAction.CancelTmnPaymentRequest -> state
        }
    }

    /**
     * Runs once per render pass. Workers started here keep running across renders for as long as a
     * worker of the same type and key is requested again, and they stop in the first render that
     * no longer requests them.
     */
    override fun render(
        renderProps: CardreaderTmnPaymentInput,
        renderState: CardreaderTmnPaymentState,
        context: RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>
    ) {
        // Called before any worker is declared, so every state is logged, including ones that exit
        // immediately.
        logger.onRendered(renderState)
        lastRenderedState = renderState
        // The anonymous worker is requested on every render, so the runtime keeps the first
        // instance alive and stops it only when this workflow itself stops.
        context.runningWorker(
            object : LifecycleWorker() {
                // Cancels a payment still running on the reader once this workflow stops.
                override fun onStopped() {
                    // The kept worker instance may come from an earlier render, so it reads the
                    // shared field to see the latest state.
                    val currentState = lastRenderedState
                    // Only Started sub-states get a reader cancel. StartingTmnPayment, Cancelling,
                    // CancelPreviousFailedTransaction and WaitingToStart stop silently.
                    if (currentState is CardreaderTmnPaymentState.Started) {
                        currentState.reader?.sendMessage(
                            PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.lifecycle-stopped")
                        )
                    }
                }
            }
        )

        // The audio worker is tied to the live reader lookup rather than renderState.reader, so
        // audio plays in every state, WaitingToStart included, whenever the reader is connected.
        findCurrentReader()?.let { reader ->
            context.runAndLogTmnAudioWorker(
                reader,
                brandId = renderProps.brandId,
                transactionId = when (renderState) {
                    is CardreaderTmnPaymentState.Started -> renderState.transactionId
                    else -> ""
                }
            )
        }

        // Runs in every state that holds a reader. A result for a TmnInteraction message that is
        // neither Success nor CallUnexpected sends a cancel and emits PaymentCanceled. Results for
        // non-TmnInteraction messages, such as CancelPayment, are ignored here.
        renderState.reader?.let { reader ->
            context.runningWorker(
                reader.messages.ofType(PaymentFeatureOutput.PaymentFeatureResult::class.java).asFlow().asWorker()
            ) { result ->
                if (result.message is TmnInteraction && (result.paymentResult != PaymentFeatureOutput.PaymentResult.Success && result.paymentResult != PaymentFeatureOutput.PaymentResult.CallUnexpected)) {
                    // The state is not changed, so a failed interaction leaves the workflow in
                    // whatever state it was in. The parent receives PaymentCanceled and must react
                    // to it.
                    action("on-tmn-payment-failed") {
                        // The cancel is sent when the action is applied, not when the result is
                        // observed, so it goes out exactly once per failed result.
                        reader.sendMessage(PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.tmn-payment-failed"))
                        setOutput(CardreaderTmnPaymentOutput.PaymentCanceled)
                    }
                } else {
                    noAction()
                }
            }
        }

        // Display requests are only listened for in Started states. Between Started sub-states the
        // same keyed worker keeps running, so the subscription is not reopened on each transition.
        if (renderState is CardreaderTmnPaymentState.Started) {
            renderState.reader?.let { reader ->
                context.runningWorker(
                    reader.messages
                        .ofType(TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest::class.java)
                        .asFlow()
                        .asWorker(),
                    key = "display_requests_worker"
                ) { displayRequest ->
                    handleDisplayRequest(displayRequest)
                }
            }
        }

        // Each branch declares the workers for one state. Moving to another state drops the
        // previous branch's workers unless a later render requests a matching one.
        when (renderState) {
            is CardreaderTmnPaymentState.WaitingToStart -> {
                // A side effect keyed by this string runs once per entry into WaitingToStart and
                // is cancelled when the state leaves it.
                context.runningSideEffect("Initial State: Reset Cardreader") {
                    miryoWorkerDelayer.reset()
                }
            }

            is CardreaderTmnPaymentState.StartingTmnPayment -> {
                // Passes this state to monitorStuckState with the stuck-workflow logger. Only
                // SendingProxyMessageToServer passes an explicit duration.
                context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)
                // The handler runs for every emission of the readers state while in this state.
                // The first emission that contains the reader moves the state to Started, which
                // ends this worker.
                context.readerWorker { reader ->
                    if (reader == null) {
                        // The state stays StartingTmnPayment, so every later emission without the
                        // reader publishes ReaderDisconnected again until the reader appears or
                        // the props change.
                        publishEvent(TmnPaymentFinished.Failed.ReaderDisconnected())
                    } else {
                        action("on-start-tmn-payment") {
                            // Generated inside the action, so each start gets exactly one id, even
                            // if the readers state emits several times.
                            val transactionId = tmnTransactionIdGenerator.generateTransactionId()
                            emoneyAnalyticsLogger.addStartingPaymentOnReader(
                                TmnAnalytics(transactionId)
                            )

                            logcat(LogPriority.INFO) { "Starting tmn payment interaction" }
                            // Timings are started and marked before the reader is told to start,
                            // so reader latency is included in the measurement.
                            timings.start()
                            timings.event(What.WORKFLOW_STARTING_PAYMENT_ON_READER)
                            // The reader is told to start before the state changes. Its first TMN
                            // data is caught by the OnTmnDataToTmn worker that the next render
                            // subscribes.
                            startPaymentInteraction(
                                reader = reader,
                                tmnPaymentType = props.tmnPaymentType,
                                brandId = props.brandId,
                                transactionId = transactionId,
                                amountAuthorized = props.amountAuthorized,
                                miryoData = props.miryoData
                            )
                            // The clientId comes from the props and is carried through every later
                            // Started state into the server requests.
                            state = CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr(
                                reader, transactionId, clientId = props.clientId
                            )
                        }
                    }
                }
            }

            is CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr -> {
                // Same stuck monitoring as the start state, with the default duration.
                context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)
                // No server call has been made yet, so a disconnect here skips the
                // transaction-status report. It emits ReaderDisconnected with the generated id and
                // drops the reader.
                context.onReaderBecameUnavailableWorker {
                    safeAction<Started.WaitingForInitialTmnDataFromLcr>("on-initial-reader-disconnected") { currentState ->
                        setOutput(
                            TmnPaymentFinished.Failed.ReaderDisconnected(
                                transactionId = currentState.transactionId
                            )
                        )
                        state = CardreaderTmnPaymentState.WaitingToStart(reader = null)
                    }
                }
                // Started states hold a non-null reader, so no null check is needed. The next
                // state takes its transaction id from the reader's message rather than the
                // generated one. No connection id is passed on this first hop, unlike the later
                // hops built in handleTmnDataToTmn.
                context.runningWorker(
                    renderState.reader.messages
                        .ofType(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn::class.java)
                        .asFlow()
                        .asWorker()
                ) { tmn ->
                    safeAction<Started.WaitingForInitialTmnDataFromLcr>("on-initial-tmn-data-received") { currentState ->
                        state = CardreaderTmnPaymentState.Started.SendingProxyMessageToServer(
                            reader = currentState.reader,
                            transactionId = tmn.transactionId,
                            displayRequest = currentState.displayRequest,
                            tmnData = tmn.tmnData,
                            clientId = currentState.clientId
                        )
                    }
                }
            }

            is CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr -> {
                // The state is monitored while the workflow waits on the reader after a server
                // reply.
                context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)
                // Once the server is involved, a disconnect is reported to it. The state moves to
                // SendingTransactionStatusToServer with FAILURE, or FAILURE_MIRYO when miryoData
                // is set.
                context.onReaderBecameUnavailableWorker {
                    sendFailedTransactionStatusToServer(
                        TmnPaymentFinished.Failed.ReaderDisconnected(
                            miryoData = renderState.miryoData,
                            transactionId = renderState.transactionId
                        )
                    )
                }
                // Listens for every transaction output type in one worker. The worker stops
                // whenever the state leaves WaitingForTmnDataFromLcr and restarts on re-entry. A
                // self-transition, such as the write-notify copy, keeps the same subscription and
                // does not resend the bytes.
                context.runningWorker(
                    renderState.reader.messages.ofType(TmnPaymentTransactionOutput::class.java)
                        .doOnSubscribe {
                            // The server reply is sent only after the subscription is open, so a
                            // fast reader reply cannot arrive before anything is listening.
                            renderState.reader.sendMessage(
                                TmnInteraction.TmnSendBytesToReader(renderState.proxyServerResponse)
                            )
                        }
                        .asFlow()
                        .asWorker()
                ) { readerOutput ->
                    handlePaymentMessage(readerOutput)
                }
            }

            is CardreaderTmnPaymentState.Started.SendingProxyMessageToServer -> {
                // This state waits on a network round trip, so it gets an explicit 60-second
                // duration instead of the default used by the other states.
                context.monitorStuckState(
                    this, renderState, workflowStuckAnalyticsLogger, 60.seconds
                )
                // A disconnect during the server call reports failure to the server and abandons
                // the pending proxy result.
                context.onReaderBecameUnavailableWorker {
                    sendFailedTransactionStatusToServer(
                        TmnPaymentFinished.Failed.ReaderDisconnected(
                            miryoData = renderState.miryoData,
                            transactionId = renderState.transactionId
                        )
                    )
                }
                // The request is built and sent once when the worker first runs. Display-request
                // copies of this state do not resend it, so the timeout service is picked from the
                // display message held at that moment.
                context.runningWorker(
                    sendProxyMessageToServer(
                        tmnData = renderState.tmnData,
                        transactionId = renderState.transactionId,
                        connectionId = renderState.connectionId,
                        displayRequest = renderState.displayRequest,
                        clientId = renderState.clientId
                    )
                ) {
                    // Every proxy result ends this state, either by moving on to the reader or by
                    // moving to the failure-status report.
                    when (it) {
                        is SuccessOrFailure.HandleSuccess -> {
                            // The success is marked in timings before the live reader is checked,
                            // so it is recorded even when the reader is gone.
                            timings.event(What.WORKFLOW_ON_SERVER_SUCCESS)
                            // Miryo data and transaction id come from renderState and are used
                            // only if the reader has gone and failure must be reported.
                            handleSuccessSendProxyMessageToServer(
                                proxyMessageResponse = it.response,
                                miryoData = renderState.miryoData,
                                transactionId = renderState.transactionId
                            )
                        }
                        is SuccessOrFailure.ShowFailure -> {
                            // Stops the re-touch loop so it does not keep playing after the server
                            // call has failed. Other audio is left to finish.
                            if (tmnAudioPlayer.lastPlayedAudio == TmnAudio.TMN_AUDIO_RE_TOUCH_LOOP) {
                                tmnAudioPlayer.stopAudio()
                            }
                            // The failure is marked before the status report is sent.
                            timings.event(What.WORKFLOW_ON_SERVER_FAILED)
                            // Rejection and network errors both become a NetworkError event, which
                            // is held in SendingTransactionStatusToServer and emitted only after
                            // the status call returns.
                            sendFailedTransactionStatusToServer(
                                getProxyMessageResponseFailure(
                                    miryoData = renderState.miryoData,
                                    response = it.received,
                                    transactionId = renderState.transactionId
                                )
                            )
                        }
                    }
                }
            }

            is CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer -> {
                // The state is monitored while the failure status is reported.
                context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)
                // The status request carries the Miryo transaction id only when the held event has
                // miryoData, that is, after a write notify.
                context.runningWorker(
                    sendTransactionStatusToServer(
                        connId = renderState.connectionId,
                        status = renderState.status,
                        transactionId = renderState.transactionId,
                        clientId = renderState.clientId,
                        miryoTransactionId = renderState.eventOutput.miryoData?.miryoTransactionId
                    ),
                    key = SENDING_TRANSACTION_STATUS_WORKER_KEY
                ) {
                    // Both outcomes end in WaitingToStart. They differ only in which output is
                    // emitted.
                    when (it) {
                        is SuccessOrFailure.HandleSuccess -> {
                            logcat(LogPriority.INFO) { "TMN: setTransactionStatus success" }
                            // On success, the event held in eventOutput is emitted unchanged.
                            handleSuccessTransactionStatusToServer()
                        }
                        is SuccessOrFailure.ShowFailure -> {
                            logcat(LogPriority.INFO) { "TMN: setTransactionStatus failure" }
                            // On failure, the held event is replaced by a NetworkError.
                            handleNetworkErrorTransactionStatusToServer()
                        }
                    }
                }
            }

            is CardreaderTmnPaymentState.CancelPreviousFailedTransaction -> {
                // The state is monitored while the previous failure is reported.
                context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)
                // Reports FAILURE for a transaction from an earlier run. There is no connection or
                // Miryo id, because none is held for that transaction.
                context.runningWorker(
                    sendTransactionStatusToServer(
                        connId = null,
                        status = Status.FAILURE,
                        transactionId = renderState.transactionId,
                        clientId = renderState.clientId,
                        miryoTransactionId = null
                    ),
                    key = CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY
                ) {
                    // On success a new payment starts. On failure the caller gets a NetworkError
                    // and nothing is started.
                    when (it) {
                        is SuccessOrFailure.HandleSuccess -> {
                            logcat(LogPriority.INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus success" }
                            // Restarts from the current props, so a new transaction id is
                            // generated, and the reader held in state is reused;
                            // StartingTmnPayment re-resolves it anyway.
                            action("on-cancel-previous-transaction-success") {
                                state =
                                    CardreaderTmnPaymentState.StartingTmnPayment(
                                        StartTmnPaymentData(
                                            props.tmnPaymentType,
                                            props.brandId,
                                            props.amountAuthorized,
                                            props.clientId
                                        ),
                                        state.reader
                                    )
                            }
                        }
                        is SuccessOrFailure.ShowFailure -> {
                            // The failure is logged before the state changes.
                            logcat(LogPriority.INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus failure" }
                            // The state is changed only if it is still
                            // CancelPreviousFailedTransaction. Otherwise the result is dropped
                            // without output.
                            action("on-cancel-previous-transaction-failure") {
                                (state as? CancelPreviousFailedTransaction)?.let {
                                    state =
                                        CardreaderTmnPaymentState.WaitingToStart(state.reader)
                                    // The failed id comes from the state, so the caller can tell
                                    // which previous transaction is still unresolved.
                                    setOutput(
                                        TmnPaymentFinished.Failed.NetworkError(
                                            miryoData = null,
                                            transactionId = it.transactionId,
                                            message = TRANSACTION_STATUS_FAILURE
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is CardreaderTmnPaymentState.Cancelling -> {
                // The state is monitored while a cancel is pending.
                context.monitorStuckState(this, renderState, workflowStuckAnalyticsLogger)
                // Refreshes the reader held by Cancelling from every readers-state emission, so a
                // Cancelling entered with a null reader still gets one once it connects.
                context.readerWorker { reader ->
                    if (reader == null) {
                        // With no reader, nothing can be cancelled on it. ReaderDisconnected is
                        // published on each such emission and the state stays Cancelling.
                        publishEvent(TmnPaymentFinished.Failed.ReaderDisconnected())
                    } else {
                        // Each emission that contains the reader writes a new state, which
                        // triggers a re-render. That render starts the cancel worker below if it
                        // is not already running.
                        safeAction<CardreaderTmnPaymentState.Cancelling>("on-cancelling-reader-available") { currentState ->
                            state = currentState.copy(
                                reader = reader
                            )
                        }
                    }
                }
                // The cancel is sent on subscription, so it goes out once per worker start. A
                // result for any other message keeps the worker waiting.
                renderState.reader?.let { reader ->
                    context.runningWorker(
                        reader.messages.ofType(PaymentFeatureOutput::class.java).doOnSubscribe {
                            reader.sendMessage(PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.cancelling-subscribe"))
                        }.asFlow().asWorker(),
                        reader.messagesKey
                    ) {
                        // Only a result for the CancelPayment message counts. Results for other
                        // messages pass through noAction.
                        when {
                            // CallUnexpected counts as a completed cancel as well as Success.
                            // PaymentCanceled is emitted and the state returns to WaitingToStart.
                            it is PaymentFeatureOutput.PaymentFeatureResult &&
                                it.message is PaymentFeatureMessage.CancelPayment &&
                                (it.paymentResult == PaymentFeatureOutput.PaymentResult.Success || it.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected) -> {
                                action("on-cancel-payment-confirmed") {
                                    // Uses the reader captured when the worker started, not a
                                    // fresh lookup.
                                    state = WaitingToStart(reader = reader)
                                    setOutput(CardreaderTmnPaymentOutput.PaymentCanceled)
                                }
                            }

                            else -> noAction()
                        }
                    }
                }
            }
        }
    }

    /**
     * No snapshot is written, so after a restore the workflow re-enters through initialState from
     * the props alone.
     */
    override fun snapshotState(state: CardreaderTmnPaymentState): Snapshot? {
        return null
    }

    /**
     * Translates the payment type into the reader message that opens the interaction. Four types
     * send StartTmnPaymentInteraction with the same id, brand and amount, and differ only in
     * request type. Miryo sends StartTmnMiryo instead and ignores brand, amount and the generated
     * transaction id.
     */
    private fun startPaymentInteraction(
        reader: Cardreader.Connected.ConnectedSmart,
        tmnPaymentType: CardreaderTmnPaymentType,
        brandId: TmnBrandId,
        transactionId: String,
        amountAuthorized: Long,
        miryoData: MiryoData?
    ) {
        // The when is over an enum in statement form. A new CardreaderTmnPaymentType value not
        // listed here would send nothing to the reader.
        when (tmnPaymentType) {
            // A Payment opens a transaction request.
            CardreaderTmnPaymentType.Payment -> {
                reader.sendMessage(
                    TmnInteraction.StartTmnPaymentInteraction(
                        requestType = TmnRequestType.TMN_REQUEST_TRANSACTION,
                        transactionId = transactionId,
                        brandId = brandId,
                        amountAuthorized = amountAuthorized
                    )
                )
            }
            // A Refund is sent to the reader as a cancellation request.
            CardreaderTmnPaymentType.Refund -> {
                reader.sendMessage(
                    TmnInteraction.StartTmnPaymentInteraction(
                        requestType = TmnRequestType.TMN_REQUEST_CANCELLATION,
                        transactionId = transactionId,
                        brandId = brandId,
                        amountAuthorized = amountAuthorized
                    )
                )
            }
            // A CheckBalance passes the amount as well, exactly as given.
            CardreaderTmnPaymentType.CheckBalance -> {
                reader.sendMessage(
                    TmnInteraction.StartTmnPaymentInteraction(
                        requestType = TmnRequestType.TMN_REQUEST_CHECK_BALANCE,
                        transactionId = transactionId,
                        brandId = brandId,
                        amountAuthorized = amountAuthorized
                    )
                )
            }
            // A Test opens an online test request.
            CardreaderTmnPaymentType.Test -> {
                reader.sendMessage(
                    TmnInteraction.StartTmnPaymentInteraction(
                        requestType = TmnRequestType.TMN_REQUEST_ONLINE_TEST,
                        transactionId = transactionId,
                        brandId = brandId,
                        amountAuthorized = amountAuthorized
                    )
                )
            }
            // A Miryo start requires non-null miryoData in the props. Its bytes and Miryo id come
            // from the write notify of an earlier payment.
            CardreaderTmnPaymentType.Miryo -> {
                reader.sendMessage(
                    TmnInteraction.StartTmnMiryo(
                        miryoData = miryoData!!.afterWriteNotifyData.miryoBytes,
                        miryoTransactionId = miryoData.miryoTransactionId
                    )
                )
            }
        }
    }

    /**
     * True means a write notify was seen, which is shown by miryoData being set. For example, a
     * failed completion after a write notify reports FAILURE_MIRYO, and one without reports
     * FAILURE.
     */
    private fun getFailureStatus(isAfterWriteNotify: Boolean): Status {
        return if (isAfterWriteNotify) {
            Status.FAILURE_MIRYO
        } else {
            Status.FAILURE
        }
    }

    /**
     * Only TMN_RESULT_SUCCESS counts as success. Every other result goes through the
     * failure-status report.
     */
    private fun TmnTransactionResult.isSuccess(): Boolean =
        this == TmnTransactionResult.TMN_RESULT_SUCCESS

    /**
     * Emits an output and leaves the state unchanged.
     */
    private fun publishEvent(output: CardreaderTmnPaymentOutput) = action("publish-tmn-payment-event") {
        this.setOutput(output)
    }

    /**
     * Every emission of the readers state calls the handler with this workflow's reader, or null
     * when it is absent. Callers decide whether null means failure and whether to act on repeats.
     */
    private fun RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.readerWorker(handler: (reader: Cardreader.Connected.ConnectedSmart?) -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>) {
        runningWorker(
            cardreaders.cardreadersState.asFlow().asWorker()
        ) { allReaders ->
            handler(allReaders.findReader(identifier))
        }
    }

    /**
     * Returns the first ConnectedSmart entry with this identifier. A reader present only in
     * another form, for example not connected or not smart, counts as absent.
     */
    private fun Cardreaders.CardreadersState.findReader(
        identifier: CardreaderIdentifier
    ): Cardreader.Connected.ConnectedSmart? {
        return allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
            .firstOrNull { it.identifier == identifier }
    }

    /**
     * A synchronous lookup against the latest readers state, used outside workers.
     */
    private fun findCurrentReader(): Cardreader.Connected.ConnectedSmart? {
        return cardreaders.currentCardreadersState.findReader(identifier)
    }

    /**
     * Calls the handler on every readers-state emission that lacks the reader. Emissions that
     * contain it are ignored, so a reconnect does not undo a failure that has already been
     * handled.
     */
    private fun RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.onReaderBecameUnavailableWorker(handler: () -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>) {
        readerWorker { reader ->
            if (reader == null) {
                handler()
            } else {
                noAction()
            }
        }
    }

    /**
     * Builds the failure event for a failed proxy call. A rejected response that carries an error
     * uses that error's text. A rejected response without an error and with null packet_data gives
     * NULL_PACKET_DATA_RESPONSE. Any other rejection gives REJECTED_SERVER_CALL, and any
     * non-rejected failure gives NETWORK_FAILURE.
     */
    private fun getProxyMessageResponseFailure(
        miryoData: MiryoData?,
        response: ReceivedResponse<ProxyMessageResponse>,
        transactionId: String
    ): TmnPaymentFinished.Failed {
        // Only Okay.Rejected responses carry a body to inspect. Every other ReceivedResponse is
        // treated as a network failure.
        val message = if (response is ReceivedResponse.Okay.Rejected) {
            when {
                // The error is checked first, so a rejection with both an error and null packet
                // data reports the error.
                response.response.error != null -> response.response.error.toString()
                response.response.packet_data == null -> NULL_PACKET_DATA_RESPONSE
                else -> REJECTED_SERVER_CALL
            }
        } else {
            NETWORK_FAILURE
        }
        logcat(LogPriority.INFO) { "TMN: sendProxyMessageToServer failure with error: $message" }
        // The event carries miryoData through, so a failure after a write notify still holds the
        // card-write details.
        return TmnPaymentFinished.Failed.NetworkError(miryoData, message, transactionId)
    }

    /**
     * Declares the audio worker and, for each request, logs it, completes timings for the given
     * transaction id and records the audio name in analytics. It returns noAction, so audio never
     * changes state or emits output.
     */
    private fun RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.runAndLogTmnAudioWorker(
        reader: ConnectedSmart,
        brandId: TmnBrandId,
        transactionId: String
    ) {
        runningWorker(
            audioWorker(reader, brandId)
        ) { onAudioRequest ->
            logcat(LogPriority.INFO) { "TMN: playing audio ${onAudioRequest.audioMessage}" }
            // Each played audio completes timings for the same id, so the last audio of a payment
            // decides the final timing.
            timings.complete(transactionId)
            emoneyAnalyticsLogger.addPlayedAudioMessage(
                TmnAudioMessageAnalytics(
                    audio = onAudioRequest.audioMessage.name
                )
            )
            noAction()
        }
    }

    /**
     * Playback happens in onEach, before the render handler sees the request, so audio is not
     * delayed by workflow action processing.
     */
    private fun audioWorker(
        reader: ConnectedSmart,
        brandId: TmnBrandId
    ): Worker<OnAudioRequest> {
        // The player is initialised with the brand when the worker subscribes, before the first
        // request is played.
        return reader.messages
            .ofType(OnAudioRequest::class.java)
            .asFlow()
            .onStart { tmnAudioPlayer.initialize(brandId) }
            .onEach { tmnAudioPlayer.playTmnAudioMessage(it.audioMessage) }
            .asWorker()
    }

    /**
     * Routes each transaction output from the reader. An auth request is published as an event
     * without a state change, and the other three go to their handlers.
     */
    private fun handlePaymentMessage(readerOutput: TmnPaymentTransactionOutput) =
        when (readerOutput) {
            is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest ->
                publishEvent(TmnEvent.TmnAuthRequest(readerOutput.tmnData))
            is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn ->
                handleTmnDataToTmn(readerOutput)
            is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify ->
                handleTmnWriteNotify(readerOutput)
            is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete ->
                handleTmnCompletion(readerOutput)
        }

    /**
     * Starts the next proxy hop with the reader's new data. miryoData and displayRequest are
     * carried forward, and the server id from the previous reply is not.
     */
    private fun handleTmnDataToTmn(readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn) =
        safeAction<Started.WaitingForTmnDataFromLcr>("on-tmn-data-to-tmn") { currentState ->
            // The connection is only reused while the reader stays on the same transaction.
            val connectionId = if (readerOutput.transactionId == currentState.transactionId) {
                currentState.connectionId
            } else {
                null
            }
            state = CardreaderTmnPaymentState.Started.SendingProxyMessageToServer(
                reader = currentState.reader,
                transactionId = readerOutput.transactionId,
                displayRequest = currentState.displayRequest,
                tmnData = readerOutput.tmnData,
                clientId = currentState.clientId,
                miryoData = currentState.miryoData,
                connectionId = connectionId
            )
        }

    /**
     * Records the reader's write notify as MiryoData and tells the caller through
     * AfterWriteNotify, keeping the state WaitingForTmnDataFromLcr.
     */
    private fun handleTmnWriteNotify(readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify) =
        safeAction<Started.WaitingForTmnDataFromLcr>("on-tmn-write-notify") { currentState ->
            val afterWriteNotifyData = AfterWriteNotifyData(
                balanceBefore = readerOutput.balanceBefore,
                transactionAmount = readerOutput.amount,
                miryoBytes = readerOutput.miryoData
            )
            // A new Miryo transaction id is generated on each write notify. A second notify
            // replaces the first one's data.
            val miryoData = MiryoData(
                afterWriteNotifyData = afterWriteNotifyData,
                miryoTransactionId = tmnTransactionIdGenerator.generateMiryoTransactionId()
            )
            // The delayer hooks run inside the action, before and after the acknowledgement, so
            // any delay they add holds up this action.
            miryoWorkerDelayer.maybeDelayBeforeWriteNotify()
            // The acknowledgement is sent here only while the immediate-ack feature is off. With
            // the feature on, this action sends none.
            if (!features.latest(Features.Feature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK).value) {
                currentState.reader.sendMessage(TmnInteraction.AckTmnWriteNotify)
            }
            miryoWorkerDelayer.maybeDelayAfterWriteNotify()
            logcat(LogPriority.INFO) { "Received TMN write notify" }
            emoneyAnalyticsLogger.addTmnCardWriteStarted(
                TmnMiryoAnalytics(
                    transactionId = currentState.transactionId,
                    connectionId = currentState.connectionId,
                    miryoTransactionId = miryoData.miryoTransactionId
                )
            )
            // The output carries the connection and transaction ids held in the state, not ids
            // from the reader message.
            setOutput(
                TmnEvent.AfterWriteNotify(
                    connectionId = currentState.connectionId,
                    transactionId = currentState.transactionId,
                    miryoTransactionId = miryoData.miryoTransactionId
                )
            )
            // This is a self-transition, so the reader-message worker keeps its subscription and
            // the proxy bytes are not sent again.
            state = currentState.copy(
                miryoData = miryoData
            )
        }

    /**
     * On success the completion is emitted at once and no status is sent to the server. On any
     * other result, the completion is held in SendingTransactionStatusToServer and emitted only
     * after the status call succeeds.
     */
    private fun handleTmnCompletion(readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete) =
        safeAction<Started.WaitingForTmnDataFromLcr>("on-tmn-transaction-complete") { currentState ->
            val tmnPaymentCompletion = TmnPaymentCompletion(
                transactionResult = readerOutput.tmnTransactionResult,
                paymentTimings = readerOutput.paymentTimings,
                amount = currentState.displayRequest?.amount,
                balance = currentState.displayRequest?.balance,
                serverId = currentState.serverId,
                miryoData = currentState.miryoData
            )
            logcat(LogPriority.INFO) { "payment completed with result - $tmnPaymentCompletion" }
            state = if (readerOutput.tmnTransactionResult.isSuccess()) {
                setOutput(tmnPaymentCompletion)
                WaitingToStart(reader = currentState.reader)
            } else {
                // The status is FAILURE_MIRYO when a write notify was seen during this payment,
                // and FAILURE otherwise.
                Started.SendingTransactionStatusToServer(
                    reader = currentState.reader,
                    transactionId = currentState.transactionId,
                    eventOutput = tmnPaymentCompletion,
                    status = getFailureStatus(currentState.miryoData != null),
                    connectionId = currentState.connectionId,
                    clientId = currentState.clientId
                )
            }
        }

    /**
     * Because && binds tighter than ||, output is suppressed only when the state is
     * WaitingForTmnDataFromLcr, the message is a write or read error, miryoData is set and the
     * brand is TMN_BRAND_ID_SUICA. For example, a write error after a notify on another brand is
     * still sent.
     */
    private fun handleDisplayRequest(displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest) =
        action("on-display-request") {
            // Read and write errors on a Suica card after a write notify are not passed on.
            val canSendOutput = state !is CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr ||
                displayRequest.displayMessage != TmnMessage.TMN_MSG_WRITE_ERROR &&
                displayRequest.displayMessage != TmnMessage.TMN_MSG_READ_ERROR ||
                (state as Started.WaitingForTmnDataFromLcr).miryoData == null ||
                props.brandId != TmnBrandId.TMN_BRAND_ID_SUICA

            // The latest display request is kept in the three states that need it: it picks the
            // proxy timeout service and supplies amount and balance at completion. Other states
            // keep nothing, but the event may still be emitted.
            state = when (state) {
                is Started.SendingProxyMessageToServer -> {
                    (state as Started.SendingProxyMessageToServer).copy(
                        displayRequest = displayRequest
                    )
                }
                is Started.WaitingForInitialTmnDataFromLcr -> {
                    (state as Started.WaitingForInitialTmnDataFromLcr).copy(
                        displayRequest = displayRequest
                    )
                }
                is Started.WaitingForTmnDataFromLcr -> {
                    (state as Started.WaitingForTmnDataFromLcr).copy(
                        displayRequest = displayRequest
                    )
                }

                is CardreaderTmnPaymentState.StartingTmnPayment,
                is CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer,
                is CardreaderTmnPaymentState.CancelPreviousFailedTransaction,
                is CardreaderTmnPaymentState.Cancelling,
                is CardreaderTmnPaymentState.WaitingToStart -> {
                    state
                }
            }

            // This is decided from the state before the copy above. A display request never
            // changes the state type, so the copy does not affect the decision.
            if (canSendOutput) {
                setOutput(
                    TmnEvent.DisplayRequest(
                        displayMessage = displayRequest.displayMessage,
                        amount = displayRequest.amount,
                        balance = displayRequest.balance
                    )
                )
            }
        }

    /**
     * Ends a failed payment after the server has accepted the failure status. The held event
     * reaches the caller unchanged, and the state returns to WaitingToStart.
     */
    private fun handleSuccessTransactionStatusToServer() =
        safeAction<Started.SendingTransactionStatusToServer>("on-success-transaction-status-to-server") { currentState ->
            state = CardreaderTmnPaymentState.WaitingToStart(
                reader = currentState.reader
            )
            // The output is set after the state is replaced, and it is the event chosen when the
            // failure began, for example ReaderDisconnected or NetworkError.
            setOutput(currentState.eventOutput)
            emoneyAnalyticsLogger.addTmnNetworkSuccess(
                TmnToTmnAnalytics(
                    transactionId = currentState.transactionId,
                    connectionSuccess = true,
                    connectionId = currentState.connectionId
                )
            )
        }

    /**
     * When the failure status cannot be reported, the held event is replaced by a NetworkError.
     * Its message tells the caller whether the failure came after a write notify.
     */
    private fun handleNetworkErrorTransactionStatusToServer() =
        safeAction<Started.SendingTransactionStatusToServer>("on-network-error-transaction-status-to-server") { currentState ->
            val output = currentState.eventOutput
            // Only a Failed event that carries miryoData keeps that data. Any other held output,
            // including a Failed one without miryoData, is reported without it.
            if (output is TmnPaymentFinished.Failed && output.miryoData != null) {
                state = WaitingToStart(
                    reader = currentState.reader
                )

                // The Miryo data is kept so the caller still has the card-write details of the
                // unreported transaction.
                setOutput(
                    TmnPaymentFinished.Failed.NetworkError(
                        miryoData = output.miryoData,
                        message = TRANSACTION_STATUS_FAILURE_AFTER_WRITE_NOTIFY,
                        transactionId = currentState.transactionId
                    )
                )
            } else {
                state = WaitingToStart(
                    reader = currentState.reader
                )

                // Without miryoData, only the generic status-failure message is sent.
                setOutput(
                    TmnPaymentFinished.Failed.NetworkError(
                        miryoData = null,
                        message = TRANSACTION_STATUS_FAILURE,
                        transactionId = currentState.transactionId
                    )
                )
            }
        }

    /**
     * Builds a one-shot worker for a single proxy hop. The request is built when the worker runs,
     * not when this function is called. The result is the SuccessOrFailure of the chosen service
     * call, awaited from its Rx single.
     */
    private fun sendProxyMessageToServer(
        tmnData: ByteArray,
        transactionId: String,
        connectionId: String?,
        displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?,
        clientId: String?
    ): Worker<SuccessOrFailure<ProxyMessageResponse>> =
        Worker.from {
            // The connection id may be null, which happens on the first hop and whenever the
            // reader switched transaction.
            val request = ProxyMessageRequest.Builder()
                .packet_data(tmnData.toByteString())
                .connection_id(connectionId)
                .transaction_id(transactionId)
                .client_id(clientId)
                .build()
            // The display request is passed only so the timeout service can be chosen.
            felicaServiceProxyMessage(request, transactionId, displayRequest).successOrFailure().await()
        }

    /**
     * A one-shot worker that reports a transaction's final status. It serves both the in-flight
     * failure report and the cancel of a previous transaction.
     */
    private fun sendTransactionStatusToServer(
        connId: String?,
        status: Status,
        transactionId: String,
        clientId: String?,
        miryoTransactionId: String?
    ): Worker<SuccessOrFailure<SetTransactionStatusResponse>> =
        Worker.from {
            // The connection id and Miryo id are both optional, and the cancel-previous path
            // leaves both null.
            val request = SetTransactionStatusRequest.Builder()
                .connection_id(connId)
                .status(status)
                .transaction_id(transactionId)
                .client_id(clientId)
                .miryo_transaction_id(miryoTransactionId)
                .build()
            // Status reports always use the medium-timeout service, whatever the display state.
            felicaMediumTimeoutService.setTransactionStatus(request).successOrFailure().await()
        }

    // Picks the service timeout from the message last shown on the reader.
    private fun felicaServiceProxyMessage(
        request: ProxyMessageRequest,
        transactionId: String,
        displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?
    ): ProxyMessageStandardResponse {
        // The when returns a value, so it must cover every TmnMessage. A new message value will
        // not compile until it is given a service here.
        return when (displayRequest?.displayMessage) {
            // When no display request has been received yet, the long-timeout service is used.
            null,
            TmnMessage.TMN_MSG_ONLINE_PROCESSING,
            TmnMessage.TMN_MSG_WAITING -> {
                felicaLongTimeoutService.proxyMessage(request, transactionId)
            }

            // Processing the transaction uses a shorter service unless the transaction id is
            // prefixed as shown.
            TmnMessage.TMN_MSG_PROCESSING_TRANSACTION -> {
                // Transaction ids starting with "miryo" get the medium-timeout service, and all
                // other ids get the short one.
                if (transactionId.startsWith("miryo")) {
                    felicaMediumTimeoutService.proxyMessage(request, transactionId)
                } else {
                    felicaShortTimeoutService.proxyMessage(request, transactionId)
                }
            }

            // Error and retry messages use the short-timeout service.
            TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE,
            TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD,
            TmnMessage.TMN_MSG_RETAP_WAITING,
            TmnMessage.TMN_MSG_UNKNOWN_ERROR,
            TmnMessage.TMN_MSG_WRITE_ERROR,
            TmnMessage.TMN_MSG_INVALID_CARD,
            TmnMessage.TMN_MSG_CANCEL,
            TmnMessage.TMN_MSG_DIFFERENT_CARD,
            TmnMessage.TMN_MSG_COMMON_ERROR,
            TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
            TmnMessage.TMN_MSG_EXPIRED_CARD,
            TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE,
            TmnMessage.TMN_MSG_WRONG_CARD_ERROR -> {
                felicaShortTimeoutService.proxyMessage(request, transactionId)
            }

            // Completion, Miryo result, polling timeout and read error messages use the
            // medium-timeout service.
            TmnMessage.TMN_MSG_POLLING_TIMEOUT,
            TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS,
            TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE,
            TmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN,
            TmnMessage.TMN_MSG_READ_ERROR,
            TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
            TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE -> {
                felicaMediumTimeoutService.proxyMessage(request, transactionId)
            }
        }
    }

    /**
     * Turns a successful proxy reply into the next reader step. The reader is checked again first:
     * if it has gone, the path ends in a ReaderDisconnected failure report rather than waiting on
     * a missing reader.
     */
    private fun handleSuccessSendProxyMessageToServer(
        proxyMessageResponse: ProxyMessageResponse,
        miryoData: MiryoData?,
        transactionId: String
    ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
        // The reply bytes are read before the action runs, and they are captured by the next state
        // for the reader-message worker to send.
        val response = proxyMessageResponse.packet_data.toByteArray()
        // This is a live lookup at the time the result arrives. A reader that reconnected under
        // the same identifier still counts as present.
        return findCurrentReader()?.let {
            safeAction<Started.SendingProxyMessageToServer>("on-success-send-proxy-message-to-server") { currentState ->
                emoneyAnalyticsLogger.addSendingReaderTmnData(
                    TmnCommunicationAnalytics(
                        transactionId = currentState.transactionId,
                        connectionId = currentState.connectionId
                    )
                )
                // The connection and server ids from the reply replace the ones held before, so
                // the next hop and the completion use the server's latest values.
                state = CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr(
                    reader = currentState.reader,
                    transactionId = currentState.transactionId,
                    displayRequest = currentState.displayRequest,
                    connectionId = proxyMessageResponse.connection_id,
                    clientId = currentState.clientId,
                    miryoData = currentState.miryoData,
                    serverId = proxyMessageResponse.server_id,
                    proxyServerResponse = response
                )

                // Add analytics
                emoneyAnalyticsLogger.addTmnNetworkSuccess(
                    TmnToTmnAnalytics(
                        transactionId = currentState.transactionId,
                        connectionSuccess = true,
                        connectionId = currentState.connectionId
                    )
                )
                // The network-success and sent-packet analytics both carry the connection id held
                // before this reply, not the id in the reply.
                emoneyAnalyticsLogger.addSentPacketData(
                    TmnToTmnAnalytics(
                        transactionId = currentState.transactionId,
                        connectionSuccess = true,
                        connectionId = currentState.connectionId
                    )
                )
            }
        } ?: run {
            // Uses the miryoData and transaction id passed in, because no current state is read on
            // this path.
            sendFailedTransactionStatusToServer(
                TmnPaymentFinished.Failed.ReaderDisconnected(
                    miryoData = miryoData,
                    transactionId = transactionId
                )
            )
        }
    }

    /**
     * Moves a failed payment to SendingTransactionStatusToServer, holding eventOutput for later.
     * It applies only in WaitingForTmnDataFromLcr and SendingProxyMessageToServer. In any other
     * state the state is returned unchanged and the event is not emitted.
     */
    private fun sendFailedTransactionStatusToServer(eventOutput: TmnPaymentFinished) =
        action("send-failed-transaction-status-to-server") {
            // The state is read when the action is applied, so a transition that already happened,
            // such as completion, leaves this action with no effect.
            state = when (state) {
                is Started.WaitingForTmnDataFromLcr -> {
                    (state as Started.WaitingForTmnDataFromLcr).run {
                        // The status reflects whether a write notify was seen, and the connection
                        // id lets the server match the failure to the open connection.
                        Started.SendingTransactionStatusToServer(
                            reader = reader,
                            transactionId = transactionId,
                            eventOutput = eventOutput,
                            status = getFailureStatus(miryoData != null),
                            connectionId = connectionId,
                            clientId = clientId

                        )
                    }
                }
                is Started.SendingProxyMessageToServer -> {
                    (state as Started.SendingProxyMessageToServer).run {
                        // This is the same mapping as for the reader-waiting state, from the
                        // proxy-sending state's fields.
                        Started.SendingTransactionStatusToServer(
                            reader = reader,
                            transactionId = transactionId,
                            eventOutput = eventOutput,
                            status = getFailureStatus(miryoData != null),
                            connectionId = connectionId,
                            clientId = clientId
                        )
                    }
                }
                else -> state
            }
        }

    /**
     * Bound in the logged-in scope. Callers obtain one workflow per reader by passing its
     * identifier.
     */
    @ContributesBinding(LoggedInScope::class)
    @AssistedFactory
    interface Factory : CardreaderTmnPaymentWorkflow.Factory {
        /**
         * The identifier becomes the assisted constructor parameter, and the remaining
         * dependencies come from the graph.
         */
        override fun create(identifier: CardreaderIdentifier): RealCardreaderTmnPaymentWorkflow
    }

    /**
     * Messages for NetworkError outputs, and keys for the two status workers.
     */
    companion object {
        /**
         * Used when a status report fails without Miryo data, and when cancelling a previous
         * transaction fails.
         */
        const val TRANSACTION_STATUS_FAILURE = "Error setting transaction status"
        /**
         * Used only when the status report fails for an event that carries miryoData.
         */
        const val TRANSACTION_STATUS_FAILURE_AFTER_WRITE_NOTIFY =
            "Error setting transaction status after write notify"
        /**
         * Used for every proxy failure that is not an Okay.Rejected response.
         */
        const val NETWORK_FAILURE = "Network failure"
        /**
         * Used for a rejection that has no error but does carry packet data.
         */
        const val REJECTED_SERVER_CALL = "Rejected server call"
        /**
         * Used for a rejection that has no error and null packet data.
         */
        const val NULL_PACKET_DATA_RESPONSE = "Null packet data response"
        /**
         * Both status workers have the same output type, so distinct keys give each one its own
         * identity in the runtime.
         */
        const val SENDING_TRANSACTION_STATUS_WORKER_KEY = "SendingTransactionStatusToServer_worker_key"
        /**
         * This key is kept distinct from the in-flight status worker's key.
         */
        const val CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY = "CancelPreviousFailedTransaction_worker_key"
    }
}
