package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.payment.OfflineModeMonitor
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.runningWorker
import java.util.concurrent.CopyOnWriteArrayList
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
  private val keyResults = Channel<HieroglyphKeyResult>(Channel.UNLIMITED)
  private val keyRequests = CopyOnWriteArrayList<HieroglyphKeyProperties>()
  private val initialization = CopyOnWriteArrayList<EcrInitializationStateStream.EcrInitializationState>()
  private val offline = BehaviorRelay.createDefault(false)

  /** The key server's answers, as the test hands them out. */
  private val keyWorkflow = object : StatelessWorkflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>(), HieroglyphKeyWorkflow {
    override fun render(renderProps: HieroglyphKeyProperties, context: RenderContext<HieroglyphKeyProperties, HieroglyphKeyResult>) {
      if (keyRequests.lastOrNull() != renderProps) keyRequests += renderProps
      context.runningWorker(keyResults.receiveAsFlow().asWorker(), "key") { action("key") { setOutput(it) } }
    }
  }

  private val readiness: StateFlow<SecureSessionReadiness> = renderWorkflowIn(
    ECRSecureSessionWorkflow(
      CardreaderIdentifier.EmbeddedCardreaderIdentifier, graph.retryRequests, keyWorkflow, { },
      { initialization += it },
      object : ConnectivityMonitor { override fun internetState() = graph.internet },
      object : OfflineModeMonitor {
        override fun areOfflineCardPaymentsEnabled() = true
        override fun offlineMode() = offline
      }
    ),
    graph.scope,
    MutableStateFlow(SecureSessionWorkflowProps(FirmwareUpdateReadiness.FwupNotSupported))
  )

  @Test fun `the embedded reader is ready with its key, denied with the server's words, offline without internet`() {
    waitFor { readiness.value == SecureSessionReadiness.NotReady.WaitingForSecureSession() }
    keyResults.trySend(HieroglyphKeyResult.HieroglyphKeyReady)
    waitFor { readiness.value == SecureSessionReadiness.Ready.Online() }

    graph.internet.value = InternetState.NOT_CONNECTED
    waitFor { readiness.value == SecureSessionReadiness.NotReady.Failed.ReaderOffline() }
    graph.internet.value = InternetState.CONNECTED
    keyResults.trySend(HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied(UserExperienceHint.SUGGEST_ACTIVATION, "Activate", "Finish activation"))
    waitFor {
      readiness.value == SecureSessionReadiness.NotReady.Failed.Denied(
        SecureSessionUxHint.SuggestActivation, "Activate", "Finish activation", SecureSessionServerError.SellerNotActivated
      )
    }
    assertEquals(listOf(false, true, false).map { HieroglyphKeyProperties(it) }, keyRequests)
    assertEquals(EcrInitializationStateStream.EcrInitializationState.EcrServerDenied, initialization.last())
  }

  private fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
      check(System.currentTimeMillis() < deadline) { "timed out at ${readiness.value}" }
      Thread.sleep(20)
    }
  }
}
