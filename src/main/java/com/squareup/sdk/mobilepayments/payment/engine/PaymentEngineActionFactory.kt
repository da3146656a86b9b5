/*
 * Builds the workflow actions and render-context event handlers that drive a payment engine
 * through its states and emit its outputs to the parent workflow. Each payment method turns its
 * input into a PaymentSourceData and then takes one of two paths. When props.processOffline is
 * set, sendOfflinePaymentPayload emits a ready-made create-payment request and leaves the state as
 * it is. Otherwise, updateStateToAuthorizingWithServer emits a Processing event and moves to
 * AuthorizingWithServer with freshly built create-payment parameters. Other actions record fatal,
 * retryable, cancel and success results; those paths set the state and output in the same action,
 * while the EBT secure-touch PIN path encrypts a PIN block before authorizing a swipe or manual
 * entry.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.giftcard.GiftCards
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.Authorization
import com.squareup.protos.connect.v2.Card
import com.squareup.protos.connect.v2.CardDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.Source
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.ActionInWrongState
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.ErrorEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.NfcTimeoutEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.VasPaymentResponseEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.NfcTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.NoReadersAvailable
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.CheckBalanceCompleted
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.VasResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingCash
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardOnFileSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CashPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.HouseAccountSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.StoredValueSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.ExternalSourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Inject

/**
 * Every public action carries a name. The name goes to the inherited handler builders and also
 * appears in onLogUnsafeEvent and the analytics events. Actions made with paymentAction or
 * eventHandler run on the plain state. Actions made with safePaymentAction or safeEventHandler are
 * typed to one state class and see the state narrowed to it. The constructor dependencies are used
 * as follows: analytics and metronLogger for reporting, requestFactory and cardreaderPayments for
 * building requests, and the native interface with the encryptor for EBT PIN blocks.
 */
@Inject
class PaymentEngineActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val giftCards: GiftCards,
  private val encryptor: HieroglyphKeyEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  private val requestFactory: CreatePaymentRequestFactory,
  private val cardreaderPayments: CardreaderPayments,
  private val metronLogger: MetronLogger,
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>(),
  SecretReader {

  /**
   * Emits a payload that the caller can submit later, in place of an authorization. It changes no
   * state. A CreatePaymentProperties is required, so a completion flow throws before anything is
   * emitted.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.sendOfflinePaymentPayload(
    sourceData: PaymentSourceData
  ) {
    // This is read first so the idempotency key and the charge come from the same create-payment
    // props used for the request.
    val props: CreatePaymentProperties = requireCreatePaymentProps()
    // Each call draws a new key from idempotencyKeyProvider, so two offline payloads from one
    // engine never share a key. createPaymentRequestSent is fixed to false because nothing has
    // gone to the server on this path.
    val params = with(CreatePaymentParameterFactory) {
      toCreatePaymentParameters(props,
        sourceData = sourceData,
        cardreaderPayments = cardreaderPayments,
        idempotencyKey = props.idempotencyKeyProvider.invoke(),
        createPaymentRequestSent = false
      )
    }
    // The finished request object goes out inside the payload, so the parent never has to rebuild
    // it from the parameters.
    val createPaymentRequest = requestFactory.createPaymentRequest(
      params
    )
    // Card description and reader type are filled only for CardPaymentSourceData. A cash, external
    // or other non-card source gets null for both.
    val creatingPaymentPayload = PaymentEngineOutput.Result.PaymentPayload
      .CreatePaymentPayload(
        createPaymentRequest = createPaymentRequest,
        inputMethod = sourceData.inputMethod,
        cardDescription = (sourceData as? CardPaymentSourceData)?.cardDescription,
        readerType = (sourceData as? CardPaymentSourceData)?.readerType
      )
    // This is the only effect of the helper. Callers that also need an event or a log add it
    // themselves, as processSwipeOffline and authorizeSwipe do.
    setOutput(creatingPaymentPayload)
  }

  /**
   * Passes a payload that was built elsewhere up to the parent unchanged. It works from any state
   * and leaves the state alone.
   */
  fun forwardPaymentPayloadToParent(
    payload: PaymentEngineOutput.Result.PaymentPayload
  ) = paymentAction("forwardPaymentPayloadToParent") {
    setOutput(payload)
  }

  /**
   * Whether the approved screen should be skipped for these properties.
   */
  private fun PaymentEngineProperties.shouldSkipApprovedRendering() =
    (this as? CreatePaymentProperties)?.firstPartyParameters?.skipApprovedRendering == true ||
      (this as? CompletePaymentProperties)?.tmnPaymentData != null

  /**
   * Ends a balance check with a fixed result. It reads no props and changes no state.
   */
  fun completeCheckBalance() = paymentAction("completeCheckBalance") {
    setOutput(CheckBalanceCompleted)
  }

  /**
   * The reason is always UserCanceled and failedPayment is always null. The offline flag is copied
   * from props so that the parent can tell which mode was cancelled.
   */
  fun cancelCheckBalance() = paymentAction("cancelCheckBalance") {
    setOutput(
      Canceled(
        offlinePaymentPayload = props.processOffline,
        canceledReason = CanceledReason.UserCanceled,
        failedPayment = null
      )
    )
  }

  /**
   * Works in any state. The state's class name is logged before the reader's response is forwarded
   * as a result.
   */
  fun outputReaderVasPayment(readerVasResponse: ReaderVasResponse) =
    paymentAction("outputReaderVasPayment") {
      // The value is the simple class name. For example, a ProcessingEmv state is logged as
      // "ProcessingEmv".
      val stateName = state::class.java.simpleName
      analytics.logEvent(VasPaymentResponseEvent(stateName))
      setOutput(VasResponseOutput(readerVasResponse))
    }

  /**
   * Logs the cause, moves to FatalError and emits the matching event. authResponse may be null,
   * which is the case for failures that happen before the server answers.
   */
  fun showFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ) = paymentAction("showFatalError") {
    // A null response gives an empty list, so the log line then reads "Errors: []".
    val errors = authResponse?.errors ?: emptyList<Error>()
    // Only these four fields of each Error reach the log. For example, one error becomes a map
    // with the keys category, code, detail and field.
    val errorAttributesList = errors.map {
      mapOf(
        "category" to it.category,
        "code" to it.code,
        "detail" to it.detail,
        "field" to it.field
      )
    }
    // Logging happens before the state change, so the event is recorded even if a later step
    // throws.
    analytics.logEvent(
      ErrorEvent(
        "Reason: ${reason.toLogString()}, Errors: $errorAttributesList"
      )
    )
    // The state keeps the response, so cancelHandler can later read the response's errors and
    // payment from it.
    state = PaymentEngineState.FatalError(reason, authResponse)
    // The event repeats the reason and response and adds the offline flag, so the parent does not
    // need to inspect the state.
    setOutput(
      PaymentEngineOutput.Event.FatalError(
        reason, authResponse,
        props.processOffline
      )
    )
  }

  /**
   * This helper has the same effect as showFatalError but skips the analytics. It is used when no
   * server response exists yet.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToFatalErrorBeforeAuthorization(
    fatalErrorReason: FatalErrorReason
  ) {
    // A null response here means cancelHandler will later report no errors and no failed payment
    // for this failure.
    state = PaymentEngineState.FatalError(fatalErrorReason, null)
    setOutput(PaymentEngineOutput.Event.FatalError(fatalErrorReason, null, props.processOffline))
  }

  /**
   * This variant takes a response from the server, for failures that are decided after
   * authorization has been attempted.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToFatalErrorAfterAuthorization(
    fatalErrorReason: FatalErrorReason,
    authResponse: AuthResponse
  ) {
    // The new state is built with a null response. Only the emitted event below carries
    // authResponse.
    state = PaymentEngineState.FatalError(fatalErrorReason, null)
    setOutput(PaymentEngineOutput.Event.FatalError(fatalErrorReason, authResponse, props.processOffline))
  }

  /**
   * This is the single entry point to online authorization. It emits a Processing event describing
   * the source and then stores the parameters that the authorizing state will send.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToAuthorizingWithServer(
    sourceData: PaymentSourceData,
    createPaymentRequestSent: Boolean = false
  ) {
    // This throws before anything is emitted if the props are not for creating a payment.
    val createPaymentProperties: CreatePaymentProperties = requireCreatePaymentProps()
    // Only swiped and EBT secure-touch sources carry card details into the processing event. A
    // source of any other class yields NoInfo.
    val processingInfo = when (sourceData) {
      is SwipeSourceData -> {
        ProcessingInfo.SwipedCard(
          cardDescription = sourceData.cardDescription,
          readerType = sourceData.readerType
        )
      }

      is PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData -> {
        ProcessingInfo.SwipedCard(
          cardDescription = sourceData.cardDescription,
          readerType = sourceData.readerType
        )
      }

      else -> {
        ProcessingInfo.NoInfo
      }
    }

    // The event is emitted before the state changes, and both take effect in this one action.
    setOutput(
      Processing(
        processingInfo = processingInfo
      )
    )

    // The parameters are built here, with a new idempotency key on every call. A second call
    // therefore produces a request with a different key.
    state = AuthorizingWithServer(
      with(CreatePaymentParameterFactory) {
        toCreatePaymentParameters(createPaymentProperties,
          sourceData = sourceData,
          cardreaderPayments = cardreaderPayments,
          idempotencyKey = createPaymentProperties.idempotencyKeyProvider.invoke(),
          createPaymentRequestSent = createPaymentRequestSent
        )
      }
    )
  }

  /**
   * Reports an NFC timeout to the parent without leaving the current state.
   */
  fun nfcTimeout() = paymentAction("nfcTimeout") {
    // Only these four states accept the timeout. In any other state, check throws
    // IllegalStateException with the state's log string.
    check(
      state is WaitingForMethodSelection ||
        state is CollectingManualCardEntry ||
        state is ProcessingCash ||
        state is ProcessingEmv
    ) { "NFC timeout received in unexpected state: ${state.toLogString()}" }
    // The state's class name is logged before the output is emitted.
    val stateName = state::class.java.simpleName
    analytics.logEvent(NfcTimeoutEvent(stateName))

    // The flag is true only for CollectingManualCardEntry and ProcessingCash. For example, a
    // timeout during ProcessingEmv sends false.
    val isCashPayment = when (state) {
      is CollectingManualCardEntry, is ProcessingCash -> true
      else -> false
    }
    // The offline flag travels with the event, as it does for the other results.
    setOutput(NfcTimeout(isCashPayment, props.processOffline))
  }

  /**
   * Ends the payment with a Canceled result. The state is left as it is.
   */
  fun cancelPayment(
    reason: CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("cancelPayment") {
    // The log is written before the check, so a rejected cancel still leaves a trace.
    log { "Action Cancel Payment from ${state.toLogString()} with reason: $reason" }

    // A cancel is allowed in three cases: from any state outside InPayment, from an InPayment
    // whose isCancelable is true, or with a no-interaction-timeout reason from any state. For
    // example, a timeout cancel works even during a non-cancelable EMV read.
    check(
      state !is InPayment || (state as InPayment).isCancelable ||
        reason is NonFatalErrorNoInteractionTimeout
    ) { "tried to cancel payment from non-cancelable state: ${state.toLogString()}" }

    // Errors default to an empty list and the failed payment defaults to null, so a plain user
    // cancel carries neither.
    setOutput(
      Canceled(
        canceledReason = reason,
        offlinePaymentPayload = props.processOffline,
        errors = errors,
        failedPayment = failedPayment
      )
    )
  }

  /**
   * Forwards the latest reader readiness to the parent. It works from any state and changes no
   * state.
   */
  fun noReadersAvailable(
    latestReadiness: InteractionReadiness
  ) = paymentAction("noReadersAvailable") {
    setOutput(NoReadersAvailable(latestReadiness))
  }

  /**
   * Typed to WaitingForMethodSelection. It moves the state to manual card entry.
   */
  fun manualEntryFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection>(
    context,
    "manualEntryFlowHandler"
  ) {
    // The transition is called as an extension of the safe updater, so it sees the narrowed state.
    transitionToManualEntry()
  }

  /**
   * Receives the card description and the entered card bytes, and sends them down the offline or
   * the online path.
   */
  fun manualEntryAuthorizationFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, CardDescription, ByteArray>(
    context,
    "manualEntryAuthorizationFlowHandler"
  ) { cardDescription: CardDescription, virtualCardEntry: ByteArray ->
    val manualEntrySourceData = ManualEntrySourceData(cardDescription, virtualCardEntry)

    // In offline mode no Processing event is emitted and the state stays
    // WaitingForMethodSelection.
    if (props.processOffline) {
      sendOfflinePaymentPayload(manualEntrySourceData)
    } else {
      updateStateToAuthorizingWithServer(manualEntrySourceData)
    }
  }

  /**
   * Turns a push payment type into a tender and adds it. The state must be
   * WaitingForMethodSelection.
   */
  fun asyncTransactionFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, PushPaymentType>(
    context,
    "asyncTransactionFlowHandler"
  ) { pushPaymentType: PushPaymentType ->
    val tender = AsyncTransactionTender(pushPaymentType)
    // addTender receives the updater, so adding the tender takes effect in this same action.
    addTender(tender)
  }

  /**
   * Wraps the buyer found by a QR scan in a tender and adds it. pushPaymentBuyerLinked does the
   * same from a CollectingTender state.
   */
  fun qrScanAuthorizationFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, PushPaymentBuyer>(
    context,
    "qrScanAuthorizationFlowHandler"
  ) { pushPaymentBuyer: PushPaymentBuyer ->
    val tender = QrScanTender(pushPaymentBuyer)
    // This is the same call as in asyncTransactionFlowHandler, but here the tender is built from a
    // buyer.
    addTender(tender)
  }

  /**
   * Authorizes the amount of cash tendered. It takes the offline or the online path like the card
   * handlers do.
   */
  fun cashAuthorizationFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, Money>(
    context,
    "cashEntryFlowHandler"
  ) { cashAmount: Money ->
    val cashSourceData = CashPaymentSourceData(cashAmount)
    // Offline cash produces a payload whose card fields are null, because cash is not card source
    // data.
    if (props.processOffline) {
      sendOfflinePaymentPayload(cashSourceData)
    } else {
      updateStateToAuthorizingWithServer(cashSourceData)
    }
  }

  /**
   * Only switches to ProcessingCash. It emits nothing and does not take an amount.
   */
  fun cashFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection>(
    context,
    "cashFlowHandler"
  ) {
    // ProcessingCash is assigned directly and has no arguments.
    state = ProcessingCash
  }

  /**
   * Pays with details of an external payment. It follows the same offline or online split as cash
   * and manual entry.
   */
  fun externalEntryFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, ExternalPaymentDetails>(
    context,
    "externalEntryFlowHandler"
  ) { externalPaymentDetails: ExternalPaymentDetails ->
    val externalSourceData = ExternalSourceData(externalPaymentDetails)
    // Offline external payments are sent as a payload, and their card fields are null.
    if (props.processOffline) {
      sendOfflinePaymentPayload(externalSourceData)
    } else {
      updateStateToAuthorizingWithServer(externalSourceData)
    }
  }

  /**
   * The handler receives the card key first and the skeleton tender second. CardOnFileSourceData
   * takes them in the reverse order.
   */
  fun cardOnFileFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, String, String>(
    context,
    "cardOnFileFlowHandler"
  ) { cardOnFileKey: String, skeletonTender: String ->
    val cardOnFileSourceData = CardOnFileSourceData(skeletonTender, cardOnFileKey)
    // There is no offline branch, so a card-on-file payment always goes to online authorization,
    // even when processOffline is set.
    updateStateToAuthorizingWithServer(cardOnFileSourceData)
  }

  /**
   * The arguments are in the same order as for card on file, and the constructor again takes
   * skeletonTender first.
   */
  fun houseAccountFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, String, String>(
    context,
    "houseAccountFlowHandler"
  ) { houseAccountKey: String, skeletonTender: String ->
    val houseAccountSourceData = HouseAccountSourceData(skeletonTender, houseAccountKey)
    // This path always goes online, like card on file.
    updateStateToAuthorizingWithServer(houseAccountSourceData)
  }

  /**
   * The first string, named cardOnFileKey here, becomes the gift card token. The list holds the
   * card number pieces read by the reader.
   */
  fun storedValueFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, String, List<String>>(
    context,
    "storedValueFlowHandler"
  ) { cardOnFileKey: String, readerProduceGiftCardCardNumber: List<String> ->
    val storedValueSourceData = StoredValueSourceData(
      giftCardToken = cardOnFileKey,
      readerProvidedGiftCardCardNumber = readerProduceGiftCardCardNumber
    )
    // This path always goes online. There is no offline branch for stored value.
    updateStateToAuthorizingWithServer(storedValueSourceData)
  }

  /**
   * A plain handler, so it runs in any state. Unlike cancelPayment, it checks nothing about
   * cancelability.
   */
  fun cancelHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    reason: CanceledReason
  ) = eventHandler(
    context,
    "cancelHandler"
  ) {
    // The log line records only the reason, not the state.
    log { "Action Cancel Payment with reason: $reason" }

    // Errors and the failed payment are taken from the response kept in a FatalError state. For
    // example, if the state is AuthorizingWithServer, they are an empty list and null.
    val cancel = Canceled(
      canceledReason = reason,
      offlinePaymentPayload = props.processOffline,
      errors = (state as? PaymentEngineState.FatalError)?.authResponse?.errors ?: emptyList(),
      failedPayment = (state as? PaymentEngineState.FatalError)?.authResponse?.payment
    )

    // The state is not changed. The parent is expected to act on the Canceled result.
    setOutput(cancel)
  }

  /**
   * Typed to RetryableError. It restarts the engine from initialization.
   */
  fun retryHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<RetryableError>(
    context,
    "retryPaymentAfterNonFatalErrorHandler"
  ) {
    // The retry goes back to initializing the engine rather than to the step that failed.
    transitionToInitializingPaymentEngine()
  }

  /**
   * Works from any state and returns to method selection with a fresh WaitingForMethodSelection.
   */
  fun restartNfcHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "restartNfcHandler") {
    // A new instance is created each time, so nothing from the earlier selection state is carried
    // over.
    state = WaitingForMethodSelection()
  }

  /**
   * After a PIN is submitted, the engine re-enters EBT PIN entry with a SubmittedPin state.
   */
  internal fun ebtPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ) = safeEventHandler<InPayment>(
    context,
    "ebtPinSubmittedHandler"
  ) {
    // hasSkipper is false for every PIN-pad event handled here.
    transitionToEnteringEbtPin(
      ebtAccountTypeSelectionResponse = authResponse,
      ebtPinState = SubmittedPin,
      hasSkipper = false
    )
  }

  /**
   * Records the skipped choice on the user PIN selection and hands onAuthResponse along with it.
   */
  internal fun pinSkippedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<InPayment>(
    context,
    "pinSkippedHandler"
  ) {
    // The result is set on the selection object itself and is not stored in the engine's state.
    getUserPinSelection().setResult(Skipped, onAuthResponse)
  }

  /**
   * Re-enters PIN entry with ClearingPin for the same account type selection response.
   */
  internal fun pinClearedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ) = safeEventHandler<InPayment>(
    context,
    "pinClearedHandler"
  ) {
    // Only the PIN state differs from the submit handler. The response and hasSkipper are the
    // same.
    transitionToEnteringEbtPin(
      ebtAccountTypeSelectionResponse = authResponse,
      ebtPinState = ClearingPin,
      hasSkipper = false
    )
  }

  /**
   * Each digit arrives wrapped in a Secret and is unwrapped only to build SelectingPinDigit.
   */
  internal fun pinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ) = safeEventHandler<InPayment, Secret<Int>>(
    context,
    "pinDigitSelectedHandler"
  ) { digit: Secret<Int> ->
    transitionToEnteringEbtPin(
      ebtAccountTypeSelectionResponse = authResponse,
      ebtPinState = SelectingPinDigit(digit.exposed()),
      hasSkipper = false
    )
  }

  /**
   * Converts the PIN digit bytes into a format 4 PIN block through the native reader library and
   * then encrypts it.
   */
  private fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData {
    // The input holds one byte per digit. For example, "1234" arrives as the bytes 1, 2, 3, 4.
    val pinBlock = cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    return encryptor.encryptPinData(pinBlock!!)
  }

  /**
   * The EBT PIN entered on the secure-touch pad (its digits, one a byte, go to the native format 4
   * call), encrypted, authorizes the swipe that [authResponse] carries.
   */
  fun authorizeEbtPin(pin: Secret<String>, authResponse: AuthResponse) = processEbtSecureTouchAuthorization(
    encryptPin(pin.exposed().map { (it - '0').toByte() }.toByteArray()).encryptedPinblock,
    SwipeSourceData(
      ebtDetails = authResponse.ebtDetails, swipedData = authResponse.swipedData, expirationDate = authResponse.expirationDate,
      last4Digits = authResponse.last4Digits, isDebit = authResponse.isDebit, readerType = authResponse.readerType,
      readerInputData = authResponse.readerInputData, binDetails = authResponse.binDetails, collectedPinBlock = authResponse.collectedPinBlock
    )
  )

  /** The buyer found for a push payment's QR code is handed to the QR tender. */
  fun pushPaymentBuyerLinked(buyer: PushPaymentBuyer) = safePaymentAction<CollectingTender>("pushPaymentBuyerLinked") {
    // This is the output-side counterpart of qrScanAuthorizationFlowHandler and is typed to
    // CollectingTender.
    addTender(QrScanTender(buyer))
  }

  /** The QR tender's buyer pays from their own device: the server records the payment as paid outside the readers. */
  fun authorizeQrScanTender(buyer: PushPaymentBuyer) = safePaymentAction<CollectingTender>("authorizeQrScanTender") {
    // There is no offline branch, so this always moves to AuthorizingWithServer. The buyer's
    // transactionId is the second argument of the external details.
    updateStateToAuthorizingWithServer(ExternalSourceData(ExternalPaymentDetails("OTHER", buyer.transactionId)))
  }

  /**
   * Builds a message naming the action and the state. It logs the message, reports it to
   * metronLogger as an IllegalStateException without throwing, and records an ActionInWrongState
   * analytics event.
   */
  override fun onLogUnsafeEvent(
    name: String,
    state: PaymentEngineState
  ) {
    // The message uses the state's log string, not its toString.
    val errorMessage =
      "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: ${state.toLogString()}"
    // The message goes to the local log before it is sent to the remote logger.
    log { errorMessage }
    // The exception object is created only to be reported and is never thrown, so the action that
    // called this does not fail.
    IllegalStateException(errorMessage).also {
      // If the message is null, orEmpty turns it into an empty string. The report is tagged with
      // the READER_SDK team.
      metronLogger.error(it, Team.READER_SDK, it.message.orEmpty())
    }
    // The analytics event carries both the action name and the state's log string.
    analytics.logEvent(ActionInWrongState(name, state.toLogString()))
  }

  /**
   * Gives each unrestricted action a name and builds it with the inherited outputHandler.
   */
  private fun paymentAction(
    name: String,
    action: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater.() -> Unit
  ) = outputHandler(name, action)

  /**
   * The reified C becomes the state type that the body sees. The lambda is crossinline because it
   * is called from inside another lambda.
   */
  private inline fun <reified C : PaymentEngineState> safePaymentAction(
    name: String,
    crossinline action: SafeUpdater<PaymentEngineProperties, PaymentEngineState, C, PaymentEngineOutput>.() -> Unit
  ) = safeOutputHandler<C>(name) { action() }

  /**
   * Returns the props as CreatePaymentProperties. For any other props, error throws
   * IllegalStateException with the props in the message.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.requireCreatePaymentProps(): CreatePaymentProperties =
    when (val properties = props) {
      is CreatePaymentProperties -> properties
      else -> error("Expected properties to be CreatePaymentProperties, but it was $properties")
    }

  /**
   * Typed to ProcessingEmv. This action only logs; it changes neither the state nor the output.
   */
  fun processingEmvStateNotCancelable() = safePaymentAction<ProcessingEmv>(
    "processingEmvStateNotCancelable"
  ) {
    // The log notes that a card error arrived while EMV processing could not be cancelled.
    log { "Received CardError from ProcessingEmv:ProcessingEmvState.NotCancelable" }
  }

  /**
   * Moves to RetryableError for a reader problem and tells the parent, including the dependency ID
   * when the props are create props.
   */
  fun showRetryableReaderError(
    reason: RetryableReaderErrorReason,
    authResponse: AuthResponse? = null
  ) = safePaymentAction<PaymentEngineState>("showRetryableReaderError") {
    // The state and the output each get their own ReaderError built from the same reason.
    state = RetryableError(
      ReaderError(
        retryableErrorReason = reason
      ),
      authResponse
    )
    // The dependency ID is null for completion props. The network variant below does not pass it
    // at all.
    setOutput(
      RetryableErrorOutput(
        ReaderError(
          retryableErrorReason = reason
        ),
        authResponse,
        props.processOffline,
        (props as? CreatePaymentProperties)?.dependencyId
      )
    )
  }

  /**
   * This is the network-side counterpart of the reader error. The response is required but may be
   * null.
   */
  fun showRetryableNetworkError(
    reason: RetryableNetworkErrorReason,
    authResponse: AuthResponse?
  ) = safePaymentAction<PaymentEngineState>("showRetryableNetworkError") {
    // A balance check cannot show a network error. In InitializedForCheckBalance, check throws
    // IllegalStateException.
    check(state !is InitializedForCheckBalance) {
      "Network error should only be shown when collecting payment"
    }

    // One reason object is shared by the state and the output.
    val retryableErrorReason = NetworkError(reason)

    // The response is kept in the state so that the retry screen can read it.
    state = RetryableError(
      retryableErrorReason = retryableErrorReason,
      authResponse = authResponse
    )
    // No dependency ID is passed here, unlike showRetryableReaderError.
    setOutput(
      RetryableErrorOutput(retryableErrorReason, authResponse, props.processOffline)
    )
  }

  /**
   * Asks the parent to retouch for an SCA challenge. The state is left as it is.
   */
  fun scaChallengeReceived(
    failedAuthResponse: FailedAuthResponse?
  ) = safePaymentAction<PaymentEngineState>("ScaChallengeReceived") {
    // Although typed to any PaymentEngineState, this check throws unless the state is InPayment.
    check(state is InPayment) {
      "ScaChallengeReceived should only be received when online payment is authorizing"
    }
    // Falls back to FIELD when the access type is missing or unknown.
    val accessType = when (failedAuthResponse?.payment?.authorization_details?.access_type?.value) {
      // The comparison is between integer values, so a value that matches neither constant falls
      // into the default branch.
      Authorization.AccessType.FIELD.value -> FIELD
      // For example, a payment whose authorization details say KIOSK produces a KIOSK challenge.
      Authorization.AccessType.KIOSK.value -> KIOSK
      else -> FIELD
    }
    // Only the chosen access type is logged, not the customer ID.
    log { "Handling SCA challenge for access type: $accessType" }

    // The customer ID is the first non-null detail among the errors. With no errors or a null
    // response it is null.
    setOutput(
      RetouchingForChallenge(
        accessTypeForChallenge = accessType,
        linkedCustomerId = failedAuthResponse?.errors?.firstNotNullOfOrNull { it.detail }
      )
    )
  }

  /**
   * Works in any state and goes back to checking which methods are available. Nothing is emitted.
   */
  fun returnToMethodSelection() = safePaymentAction<PaymentEngineState>("returnToMethodSelection") {
    // The next step starts from availability, not directly from method selection.
    state = InitializingMethodAvailability
  }

  /**
   * Sends a swipe as an offline payload. When the swipe was a fallback, it also logs a
   * failed-attempt event.
   */
  fun processSwipeOffline(
    swipe: SuccessfulSwipe,
    fallbackType: FallbackType
  ) = safePaymentAction<InPayment>("processSwipeOffline") {
    // The source is built straight from the reader's swipe event.
    val sourceData = SwipeSourceData(swipe)
    // The payload is emitted before the analytics events are logged.
    sendOfflinePaymentPayload(sourceData)
    // The offline-processing event is logged for every swipe, fallback or not.
    analytics.logEvent(CardProcessedOfflineEvent())

    // Only a FALLBACK type logs the extra event. Any other FallbackType logs nothing more.
    if (fallbackType == FallbackType.FALLBACK) {
      // The event records a swipe input with fallback set to true, using the swipe's card and
      // reader type.
      analytics.logEvent(
        PaymentAttemptFailedEvent(
          paymentInputMethod = InputMethod.SWIPE,
          cardDescription = swipe.card,
          readerType = swipe.readerType,
          fallback = true
        )
      )
    }
  }

  /**
   * Typed to InPayment. It sends whatever card data getCardPaymentSourceDataForOfflinePayload
   * returns as the offline payload.
   */
  fun sendOfflinePayload() = safePaymentAction<InPayment>("sendOfflinePayload") {
    // The card data is looked up on the updater, so it comes from the current narrowed state.
    sendOfflinePaymentPayload(getCardPaymentSourceDataForOfflinePayload())
  }

  /**
   * Emits a Processing event with its default info from any state, without a state change.
   */
  fun sendProcessingOutputFromAnInstantWorker() = safePaymentAction<PaymentEngineState>("sendProcessingOutput") {
    // Processing() uses the constructor defaults, whereas other actions in this class pass NoInfo
    // explicitly.
    setOutput(Processing())
  }

  /**
   * Emits a NoInfo Processing event unless the refund has cash payment details.
   */
  fun sendProcessingOutputWithNoInfoForEmoney() = safePaymentAction<PaymentEngineState>("sendProcessingOutputForEmoney") {
    // A null refundPayment makes this test true. For example, a plain charge with no refund still
    // emits the event.
    if (props.refundPayment?.cashPaymentDetails == null) {
      setOutput(Processing(processingInfo = ProcessingInfo.NoInfo))
    }
  }

  /**
   * Emits a NoInfo Processing event unless the refund has card payment details.
   */
  fun outputProcessingCash() = safePaymentAction<PaymentEngineState>("forwardProcessingOutput") {
    // As in the emoney action, a missing refundPayment still lets the event through.
    if (props.refundPayment?.cardPaymentDetails == null) {
      setOutput(Processing(processingInfo = ProcessingInfo.NoInfo))
    }
  }

  /**
   * Builds a completion request from ready parameters and emits it as a payload. The state is not
   * touched.
   */
  fun completeCardNotPresentPaymentOffline(
    completePaymentParameters: CompletePaymentParameters
  ) = safePaymentAction<PaymentEngineState>(
    "completeCardNotPresentPaymentOffline"
  ) {
    // The request comes from completePaymentRequest, not createPaymentRequest.
    val createPaymentRequest = requestFactory.completePaymentRequest(completePaymentParameters)
    // The input method is always CARD_MANUAL, and the payload carries no card description or
    // reader type.
    setOutput(
      CompletePaymentPayload(
        createPaymentRequest = createPaymentRequest,
        inputMethod = InputMethod.CARD_MANUAL
      )
    )
  }

  /**
   * Starts EMV processing from method selection. In any other state it only reports progress.
   */
  fun beginEmvProcessing(
    inputMethod: InputMethod,
    isCancelable: Boolean
  ) = safePaymentAction<PaymentEngineState>("beginEmvProcessing") {
    // The branch depends on the current state, not on the input method.
    when (state) {
      is WaitingForMethodSelection -> {
        // The input method and cancelability are stored here, and cancelPayment later checks
        // isCancelable.
        state = ProcessingEmv(inputMethod = inputMethod, isCancelable = isCancelable)
      }
      else -> {
        // For example, a second call after ProcessingEmv has already started emits a NoInfo
        // Processing event and keeps the state.
        setOutput(Processing(ProcessingInfo.NoInfo))
      }
    }
  }

  /**
   * Sends a swipe down the EBT, offline or online path. The EBT test comes first, so EBT swipes
   * never take the offline shortcut here.
   */
  fun authorizeSwipe(
    swipeSourceData: SwipeSourceData
  ) = safePaymentAction<InPayment>("authorizeSwipe") {
    // An EBT swipe needs a PIN before any request is sent, so it is routed to PIN preparation.
    if (swipeSourceData.isEbt) {
      setOutput(
        Processing(
          processingInfo = ProcessingInfo.SwipedCard(
            cardDescription = swipeSourceData.cardDescription,
            readerType = swipeSourceData.readerType
          )
        )
      )
      // The Processing event above is emitted before the engine moves into PIN preparation.
      transitionToPreparingEbtPin(swipeSourceData)
    } else if (props.processOffline) {
      // Offline, non-EBT swipes are sent as a payload and the state is left as it is.
      sendOfflinePaymentPayload(swipeSourceData)
      // This is the same offline-processing event that processSwipeOffline logs.
      analytics.logEvent(CardProcessedOfflineEvent())
    } else {
      // For online swipes, updateStateToAuthorizingWithServer emits the swiped-card Processing
      // event.
      updateStateToAuthorizingWithServer(swipeSourceData)
    }
  }

  /**
   * Manual entry with no PIN. It follows the same offline or online split as
   * manualEntryAuthorizationFlowHandler.
   */
  fun authorizeManualEntry(
    manualEntrySourceData: ManualEntrySourceData
  ) = safePaymentAction<InPayment>("authorizeManualEntry") {
    // Offline mode skips the Processing event entirely.
    if (props.processOffline) {
      sendOfflinePaymentPayload(manualEntrySourceData)
    } else {
      updateStateToAuthorizingWithServer(manualEntrySourceData)
    }
  }

  /**
   * Marks the payment as finished and reports the server's success response with details about the
   * reader and the mode.
   */
  internal fun handleSuccessfulPayment(
    authResponse: SuccessAuthResponse,
    readerType: CardreaderType?,
    readerRequestsSignature: Boolean
  ) = safePaymentAction<PaymentEngineState>(
    "finishAuthorizedPaymentAfterSuccess"
  ) {
    // The state is set to Finished before the output is built.
    state = Finished
    // This is non-null only for completion props that carry payment data under that name.
    val tmnPaymentData = (props as? CompletePaymentProperties)?.tmnPaymentData
    // Fields that exist only on create props, dependencyId and cardInserted, are null or false for
    // completion props.
    setOutput(
      AuthResponseOutput(
        authResponse = authResponse,
        readerType = readerType,
        dependencyId = (props as? CreatePaymentProperties)?.dependencyId,
        cardInserted = (props as? CreatePaymentProperties)?.forceInsertCard != null,
        readerRequestsSignature = readerRequestsSignature,
        serverTime = props.serverTime,
        isRawTapPayment = tmnPaymentData != null && tmnPaymentData.transactionType == PaymentType.TAP,
        isInOfflineMode = authResponse.payment.location_details?.provisional == true
      )
    )
  }

  /**
   * Records that the server created a pending payment and reports it to the parent.
   */
  internal fun handlePendingPaymentCreated(
    authResponse: SuccessAuthResponse
  ) = safePaymentAction<PaymentEngineState>("handlePendingPaymentCreated") {
    // This is a separate end state from Finished.
    state = PendingPaymentCreated
    // The output carries the dependency ID when the props are create props, and the server time
    // from the props.
    setOutput(
      PendingPaymentOutput(
        authResponse = authResponse,
        dependencyId = (props as? CreatePaymentProperties)?.dependencyId,
        serverTime = props.serverTime
      )
    )
  }

  /**
   * Finishes a payment that was approved for offline, with no server response involved.
   */
  fun finishSuccessfulPayment() = safePaymentAction<PaymentEngineState>("finishSuccessfulPayment") {
    // The state becomes Finished, just as it does for an online success.
    state = Finished
    // The cast gives null for completion props, so the dependency ID is then null.
    val createPaymentProps = props as? CreatePaymentProperties
    // The output carries the refund from the props, which is null when this is not a refund.
    setOutput(
      ApprovedForOffline(
        dependencyId = createPaymentProps?.dependencyId,
        refundPayment = props.refundPayment
      )
    )
  }

  /**
   * Finishes an emoney payment. The payment's ID becomes the transaction ID.
   */
  fun finishSuccessfulEmoneyPayment(
    authResponse: SuccessAuthResponse
  ) = safePaymentAction<PaymentEngineState>("finishSuccessfulEmoneyPayment") {
    // The state becomes Finished before the result is emitted.
    state = Finished

    // If the response has no payment, the transaction ID is null.
    setOutput(
      PaymentEngineOutput.Result.Success(
        emoneyTransactionId = authResponse.payment?.id,
        dependencyId = (props as? CreatePaymentProperties)?.dependencyId,
        refundPayment = props.refundPayment,
        serverTime = props.serverTime
      )
    )
  }

  /**
   * Once an EBT account type is chosen, the swipe is rebuilt from the earlier response and sent
   * for online authorization.
   */
  fun ebtAccountTypeSelectedHandler(authResponse: AuthResponse) =
    safePaymentAction<InPayment>(
      "ebtAccountTypeSelectedHandler"
    ) {
      // The EBT details keep every field except pinBlock, which is cleared. A null ebtDetails
      // stays null.
      updateStateToAuthorizingWithServer(
        sourceData = SwipeSourceData(
          ebtDetails = authResponse.ebtDetails?.copy(pinBlock = null),
          swipedData = authResponse.swipedData,
          expirationDate = authResponse.expirationDate,
          last4Digits = authResponse.last4Digits,
          isDebit = authResponse.isDebit,
          readerType = authResponse.readerType,
          readerInputData = authResponse.readerInputData,
          binDetails = authResponse.binDetails,
          collectedPinBlock = authResponse.collectedPinBlock
        )
      )
    }

  /**
   * Moves into ProcessingEbtSecureTouch. The swipe is repackaged both as a success response and as
   * source data enriched with the payment's settings.
   */
  fun transitionToProcessingEbtSecureTouch(
    swipeData: SwipeSourceData,
    paymentProperties: CreatePaymentProperties
  ) =
    safePaymentAction<PaymentEngineState>("transitionToProcessingEbtSecureTouch") {
      // asAuthResponse supplies the swipe fields. They are copied positionally into a new
      // SuccessAuthResponse.
      val authResponse = swipeData.asAuthResponse().let {
        // The Payment passed here has UNKNOWN status and an EBT card brand. The six arguments
        // after it are null.
        SuccessAuthResponse(
          it.ebtDetails,
          it.swipedData,
          it.expirationDate,
          it.last4Digits,
          it.isDebit,
          it.binDetails,
          it.collectedPinBlock,
          it.readerType,
          it.readerInputData,
          it.isStoreAndForwardLimitEnforced,
          Payment(
            status = Payment.PaymentStatus.UNKNOWN.value,
            source = Source(
              card_details = CardDetails(
                card = Card(
                  card_brand = Card.CardBrand.EBT.value
                )
              )
            )
          ),
          null,
          null,
          null,
          null,
          null,
          null
        )
      }
      // The source data takes its store-and-forward flags and the amount from paymentProperties,
      // not from props.
      state = ProcessingEbtSecureTouch(
        authResponse = authResponse,
        offlinePaymentPayload = props.processOffline,
          sourceData = SwipeSourceData(
            isStoreAndForwardEnabled = paymentProperties.isStoreAndForwardEnabled,
            isStoreAndForwardKeyedInPaymentsEnabled = paymentProperties.isStoreAndForwardKeyedInPaymentsEnabled,
            buyerSelectedAmount = paymentProperties.charge.amountMoney.amount?.let { MultiCurrencyAmount(amount = it) },
            ebtDetails = swipeData.ebtDetails,
            swipedData = swipeData.swipedData,
            expirationDate = swipeData.expirationDate,
            last4Digits = swipeData.last4Digits,
            isDebit = swipeData.isDebit,
            readerType = swipeData.readerType,
            readerInputData = swipeData.readerInputData,
            binDetails = swipeData.binDetails,
            collectedPinBlock = swipeData.collectedPinBlock,
            keySerialNumber = swipeData.keySerialNumber)
      )
    }

  /**
   * Routes a server error about a missing PIN or account type to one of three outcomes. The error
   * code is checked first.
   */
  fun handleMissingPinOrAccountTypeError(
    errors: List<Error>,
    authResponse: AuthResponse?,
    paymentIsEligibleForEbt: Boolean
  ) = safePaymentAction<PaymentEngineState>(
    "handleMissingPinOrAccountTypeError"
  ) {
    // The match is on the exact code "INVALID_EBT_PIN" in any of the errors.
    val isEbtPinTimeoutError = errors.any { it.code == "INVALID_EBT_PIN" }
    // When this code is present, only the output changes and the state stays the same.
    if (isEbtPinTimeoutError) {
      // The output asks for the EBT PIN to be entered again.
      setOutput(RetryableErrorOutput(EbtPinReEnter))
    } else if (!paymentIsEligibleForEbt) {
      // Not eligible for EBT, so fall through to a non-EBT decline error
      val sourceData = (state as ProcessingEbtSecureTouch).sourceData
      // The state must be ProcessingEbtSecureTouch for the cast above. The fatal state stores no
      // response, and nothing is emitted.
      state = PaymentEngineState.FatalError(
        DeclinedCard(
          card = sourceData.cardDescription,
          errors = errors,
          readerInputData = authResponse?.readerInputData
        ),
        null
      )
    } else {
      // Only an EBT-eligible payment without a pin timeout goes back to account type selection.
      state = waitingForUserSelectTenderAccountType(authResponse)
    }
  }

  /**
   * Authorizes a manual entry with an encrypted PIN. The PIN block is attached to a copy of the
   * entry data.
   */
  fun processEbtSecureTouchAuthorizationForManualEntry(
    manualEntrySourceData: ManualEntrySourceData,
    encryptedPinData: ByteArray
  ) = safePaymentAction<InPayment>(
    "processEbtSecureTouchAuthorizationForManualEntry"
  ) {
    // The action is already typed to InPayment, so this check always passes when the body runs.
    check(state is InPayment) {
      "Authorization should not be attempted if payment flow has not started."
    }
    // Offline mode emits the PIN-processed output and then sends the payload.
    if (props.processOffline) {
      // This output comes before the payload output set by sendOfflinePaymentPayload.
      setOutput(
        CardPinProcessedOfflineOutput()
      )
      // The original entry data is not modified, because copy makes a new object carrying the PIN
      // block.
      sendOfflinePaymentPayload(
        sourceData = manualEntrySourceData.copy(
          pinBlock = encryptedPinData
        )
      )
    } else {
      // The out-of-drawer output comes before the move to online authorization.
      outputOutOfDrawerForManualEntry(manualEntrySourceData)
      // The state then becomes AuthorizingWithServer with the PIN block included in the
      // parameters.
      updateStateToAuthorizingWithServer(
        sourceData = manualEntrySourceData.copy(
          pinBlock = encryptedPinData
        )
      )
    }
  }

  /**
   * Authorizes an EBT swipe with an encrypted PIN. A failed-attempt event is always logged first.
   */
  fun processEbtSecureTouchAuthorization(
    encryptedPinData: ByteArray,
    originalSwipeData: SwipeSourceData
  ) = safePaymentAction<InPayment>(
    "processEbtSecureTouchAuthorization"
  ) {
    // For example, a swipe whose isFallback is true is logged with failed type FALLBACK.
    val fallbackType = when (originalSwipeData.isFallback) {
      true -> PaymentAttemptFailedEvent.PaymentFailedType.FALLBACK
      false -> PaymentAttemptFailedEvent.PaymentFailedType.NONE
    }
    // The fallback field is always false here, and the failed type carries the swipe's fallback
    // status.
    analytics.logEvent(
      PaymentAttemptFailedEvent(
        paymentInputMethod = InputMethod.EBT_SECURE_TOUCH,
        fallback = false,
        cardDescription = originalSwipeData.cardDescription,
        readerType = originalSwipeData.readerType,
        failedType = fallbackType
      )
    )
    // As in the manual-entry path, offline mode emits the PIN-processed output and then the
    // payload.
    if (props.processOffline) {
      setOutput(
        CardPinProcessedOfflineOutput()
      )
      sendOfflinePaymentPayload(
        originalSwipeData.copy(pinBlock = encryptedPinData)
      )
    } else {
      // Online mode emits the out-of-drawer output for the swipe before authorizing.
      outputOutOfDrawerForSwipe(originalSwipeData)
      updateStateToAuthorizingWithServer(
        sourceData = originalSwipeData.copy(pinBlock = encryptedPinData)
      )
    }
  }

  /**
   * Gives a refund in progress a new idempotency key. In any other state this does nothing.
   */
  fun generateNewPaymentProposalIdempotencyKey() =
    safePaymentAction<PaymentEngineState>("updatePaymentProposalIdempotencyKey") {
      (state as? IssuingRefund)?.apply {
        // The refund details must be a RefundPayment for this cast to succeed. The key comes from
        // the create props, so completion props throw here.
        val refundPaymentWithNewIdempotencyKey = (refundPaymentDetails as RefundPayment)
          .copy(idempotencyKey = requireCreatePaymentProps().idempotencyKeyProvider())
        // A new IssuingRefund is stored, and the old refund object is not modified.
        state = IssuingRefund(refundPaymentWithNewIdempotencyKey)
      }
    }

  /**
   * Updates the emoney state on a ProcessingEmv. In any other state, the call is ignored.
   */
  fun updateEmoneyMiryoState(isInMiryo: Boolean) = safePaymentAction<PaymentEngineState>("updateEmoneyMiryoState") {
    // The earlier state is kept so that its emoney state can be compared after the update.
    val previousState = state
    // The smart cast gives access to copy and to the previous emoney state.
    if (previousState is ProcessingEmv) {
      // For example, isInMiryo false sets InProgress, even if the payment was in miryo before.
      state = previousState.copy(emoneyMiryoState = if (isInMiryo) EmoneyMiryoState.InMiryo else InProgress)
      // Log when a payment that was in progress enters miryo
      if (isInMiryo && previousState.emoneyMiryoState == InProgress) {
        // The event is logged once per change from InProgress to InMiryo. Repeating the same state
        // logs nothing.
        analytics.logEvent(EmoneyMiryoEncounteredEvent())
      }
    }
  }
}
