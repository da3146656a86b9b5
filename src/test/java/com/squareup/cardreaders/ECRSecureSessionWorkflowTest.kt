/*
 * Renders ECRSecureSessionWorkflow for the embedded reader on the graph's scope and polls its
 * readiness. The key workflow is either a test object that records each new set of props and
 * outputs whatever results the test sends into keyResults, or a RealHieroglyphKeyWorkflow over
 * StandInHieroglyphKeyServer. keys must be set before readiness is first read, because the lazy
 * render captures it then. The initialization callback collects each step the workflow reports,
 * and the graph's internet state drives the offline case.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.payment.OfflineModeMonitor
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.EcrInitialized
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.FetchingEcrKey
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.posencryption.RealHieroglyphKeyWorkflow
import com.squareup.posencryption.StandInHieroglyphKeyServer
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.runningWorker
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ECRSecureSessionWorkflowTest {
  private val graph = ReaderTestGraph()
  /**
   * UNLIMITED lets trySend always succeed from the test thread, buffering results until the worker
   * takes them.
   */
  private val keyResults = Channel<HieroglyphKeyResult>(Channel.UNLIMITED)
  private val keyRequests = CopyOnWriteArrayList<HieroglyphKeyProperties>()
  private val initialization = CopyOnWriteArrayList<EcrInitializationStateStream.EcrInitializationState>()
  /**
   * Stays false, so offline mode never turns on in these tests.
   */
  private val offline = BehaviorRelay.createDefault(false)

  /** The key server's answers, as the test hands them out. */
  private val keyWorkflow = object : StatelessWorkflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>(), HieroglyphKeyWorkflow {
    override fun render(renderProps: HieroglyphKeyProperties, context: RenderContext<HieroglyphKeyProperties, HieroglyphKeyResult>) {
      // Render runs on every state change; only a change of props is recorded, so keyRequests
      // lists each distinct request in order.
      if (keyRequests.lastOrNull() != renderProps) keyRequests += renderProps
      // The channel is read as a flow, each result taken once and turned into the workflow's
      // output.
      context.runningWorker(keyResults.receiveAsFlow().asWorker(), "key") { action("key") { setOutput(it) } }
    }
  }

  /**
   * Read only on the first use of readiness, so a test may swap it before then.
   */
  private var keys: HieroglyphKeyWorkflow = keyWorkflow
  private val readiness: StateFlow<SecureSessionReadiness> by lazy { renderWorkflowIn(
    ECRSecureSessionWorkflow(
      CardreaderIdentifier.EmbeddedCardreaderIdentifier, graph.retryRequests, keys, { },
      { initialization += it },
      object : ConnectivityMonitor { override fun internetState() = graph.internet },
      object : OfflineModeMonitor {
        override fun areOfflineCardPaymentsEnabled() = true
        override fun offlineMode() = offline
      }
    ),
    graph.scope,
    MutableStateFlow(SecureSessionWorkflowProps(FirmwareUpdateReadiness.FwupNotSupported))
  ) }

  @Test fun `the key server's key is fetched, retried after a failure and refreshed before it expires`() {
    // The key lives 300 ms longer than the refresh offset, so the refresh point comes soon after
    // each key is issued; the first call is unreachable.
    val server = StandInHieroglyphKeyServer(
      keyLifetimeMs = TimeUnit.HOURS.toMillis(RealHieroglyphKeyWorkflow.KEY_REFRESH_OFFSET_HOURS) + 300, unreachableCalls = 1
    )
    // Every flag reads as its default.
    keys = RealHieroglyphKeyWorkflow(server, Dispatchers.IO, object : FeatureFlagsClient {
      override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> = MutableStateFlow(flag.defaultValue)
    })
    // This first read starts the render; with no key yet the reader waits for its secure session.
    assertEquals(SecureSessionReadiness.NotReady.WaitingForSecureSession(), readiness.value)

    // Two issued keys means the fetch after the unreachable call and one refresh.
    waitFor { server.issued >= 2 && readiness.value == SecureSessionReadiness.Ready.Online() }
    // The server counts unreachableCalls down, so 0 shows the failing call was used up.
    assertEquals(0, server.unreachableCalls)
    // Dropping repeats of the previous entry leaves the order of distinct steps; for example F, F,
    // E, F, E becomes F, E, F, E, which must read fetching then initialized, twice.
    val states = initialization.filterIndexed { i, state -> i == 0 || initialization[i - 1] != state }
    assertEquals(List(2) { listOf(FetchingEcrKey, EcrInitialized) }.flatten(), states.take(4))
  }

  @Test fun `the embedded reader is ready with its key, denied with the server's words, offline without internet`() {
    // keys was not changed, so this first read renders with keyWorkflow and waits for the waiting
    // state.
    waitFor { readiness.value == SecureSessionReadiness.NotReady.WaitingForSecureSession() }
    keyResults.trySend(HieroglyphKeyResult.HieroglyphKeyReady)
    waitFor { readiness.value == SecureSessionReadiness.Ready.Online() }

    // Losing the internet turns the ready reader into ReaderOffline even though it holds a key.
    graph.internet.value = InternetState.NOT_CONNECTED
    waitFor { readiness.value == SecureSessionReadiness.NotReady.Failed.ReaderOffline() }
    graph.internet.value = InternetState.CONNECTED
    // Restoring the internet first makes the workflow ask for a key again, and this denial answers
    // that third request.
    keyResults.trySend(HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied(UserExperienceHint.SUGGEST_ACTIVATION, "Activate", "Finish activation"))
    waitFor {
      // The server's title and message are carried over, and SUGGEST_ACTIVATION becomes
      // SuggestActivation with a SellerNotActivated error.
      readiness.value == SecureSessionReadiness.NotReady.Failed.Denied(
        SecureSessionUxHint.SuggestActivation, "Activate", "Finish activation", SecureSessionServerError.SellerNotActivated
      )
    }
    // The props changed when the internet went and when it came back, giving three distinct
    // requests.
    assertEquals(listOf(false, true, false).map { HieroglyphKeyProperties(it) }, keyRequests)
    assertEquals(EcrInitializationStateStream.EcrInitializationState.EcrServerDenied, initialization.last())
  }

  private fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
      // check fails with the readiness it was stuck at once ten seconds pass.
      check(System.currentTimeMillis() < deadline) { "timed out at ${readiness.value}" }
      Thread.sleep(20)
    }
  }
}
