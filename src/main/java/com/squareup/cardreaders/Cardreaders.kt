package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import org.threeten.bp.LocalTime

/** The app's card readers, each driven by its own [CardreaderWorkflow]. */
interface Cardreaders {
  val cardreadersState: Observable<CardreadersState>
  val currentCardreadersState: CardreadersState

  /** The seller's preferred time for firmware updates. */
  val firmwareUpdateLocalTime: LocalTime?

  /** Asks the reader [cardreaderIdentifier] (or every reader, for null) to set up its secure session again. */
  fun retrySecureSession(cardreaderIdentifier: CardreaderIdentifier?)

  data class CardreadersState(val allCardreaders: Collection<Cardreader>) {
    fun findReader(identifier: CardreaderIdentifier): Cardreader.Connected.ConnectedSmart? =
      allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>().firstOrNull { it.identifier == identifier }

    fun hasSwipeReader() =
      allCardreaders.any { it is Cardreader.Connected && it.interactionReadiness.swipeReadiness is Readiness.Ready }
  }
}

/** The users' requests to retry a secure session, handed to each reader's secure session. */
class RealSecureSessionRetryRequests : SecureSessionRetryRequests {
  private val relay = PublishRelay.create<SecureSessionRetryRequest>()

  override val retryRequests: Observable<SecureSessionRetryRequest> = relay

  fun retry(connectionId: CardreaderConnectionId?, cardreaderIdentifier: CardreaderIdentifier?) =
    relay.accept(SecureSessionRetryRequest(connectionId, cardreaderIdentifier))
}

/** Renders one [CardreaderWorkflow] for each identifier it is given. */
class CardreadersWorkflow(
  private val workflowFactory: CardreaderWorkflow.Factory,
  private val initParameters: CardreaderInitParameters
) : StatelessWorkflow<Set<CardreaderIdentifier>, CardreaderWorkflowOutput, List<Cardreader>>() {
  private val workflows = mutableMapOf<CardreaderIdentifier, CardreaderWorkflow>()

  override fun render(
    renderProps: Set<CardreaderIdentifier>,
    context: RenderContext<Set<CardreaderIdentifier>, CardreaderWorkflowOutput>
  ): List<Cardreader> = renderProps.map { identifier ->
    val workflow = workflows.getOrPut(identifier) { workflowFactory.create(identifier, initParameters) }
    context.renderChild(workflow, CardreaderInput(identifier), identifier.toString()) { output ->
      action("on-cardreader-output") { setOutput(output) }
    }
  }
}

/** Runs [CardreadersWorkflow] in [scope] over the [identifiers] the app knows. */
class RealCardreaders(
  scope: CoroutineScope,
  identifiers: StateFlow<Set<CardreaderIdentifier>>,
  workflow: CardreadersWorkflow,
  private val retryRequests: RealSecureSessionRetryRequests,
  private val cardreaderStore: CardreaderStore,
  onForgetBleCardreader: (CardreaderIdentifier) -> Unit = {}
) : Cardreaders {
  private val renderings = renderWorkflowIn(workflow, scope, identifiers) { output ->
    if (output is CardreaderWorkflowOutput.ForgetBleCardreader) onForgetBleCardreader(output.identifier)
  }

  override val cardreadersState: Observable<Cardreaders.CardreadersState> =
    renderings.map { Cardreaders.CardreadersState(it) }.asObservable()

  override val currentCardreadersState get() = Cardreaders.CardreadersState(renderings.value)

  override val firmwareUpdateLocalTime: LocalTime? get() = cardreaderStore.firmwareUpdateLocalTime.value

  /** Sent to the current connection of each reader meant, or to the reader alone while it has none. */
  override fun retrySecureSession(cardreaderIdentifier: CardreaderIdentifier?) {
    val readers = renderings.value.filter { cardreaderIdentifier == null || it.identifier == cardreaderIdentifier }
    readers.forEach { reader ->
      retryRequests.retry((reader as? ConnectedSmartCardreader)?.cardreaderConnectionId, reader.identifier)
    }
  }
}
