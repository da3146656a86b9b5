/*
 * Runs RealHieroglyphKeyWorkflow for real with renderWorkflowIn on Dispatchers.Default. It is
 * given a StandInHieroglyphKeyServer and a flags client that always returns each flag's default,
 * and every output is collected into a thread-safe list. Outputs arrive on other threads, so each
 * test polls with awaitResults before asserting. The scope is cancelled after each test, which
 * stops the workflow and any pending timers.
 */
package com.squareup.posencryption

import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.workflow1.renderWorkflowIn
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class RealHieroglyphKeyWorkflowTest {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  /**
   * A CopyOnWriteArrayList, because outputs are appended from workflow threads while the test
   * thread reads the list.
   */
  private val results = CopyOnWriteArrayList<HieroglyphKeyResult>()
  private val flags = object : FeatureFlagsClient {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> = MutableStateFlow(flag.defaultValue)
  }

  private fun run(server: StandInHieroglyphKeyServer) {
    // HieroglyphKeyProperties(false) is a fixed input, and the lambda receives each output.
    renderWorkflowIn(RealHieroglyphKeyWorkflow(server, Dispatchers.IO, flags), scope, MutableStateFlow(HieroglyphKeyProperties(false))) {
      results += it
    }
  }

  /**
   * Returns when count is reached or after 10 seconds. It never fails on its own, so a timeout
   * shows up as a failure in the assertion that follows.
   */
  private fun awaitResults(count: Int) {
    val deadline = System.currentTimeMillis() + 10_000
    while (results.size < count && System.currentTimeMillis() < deadline) Thread.sleep(10)
  }

  @After fun tearDown() = scope.cancel()

  @Test fun `the key is fetched, retried after a failure, and refreshed before it expires`() {
    val server = StandInHieroglyphKeyServer(
      keyLifetimeMs = TimeUnit.HOURS.toMillis(RealHieroglyphKeyWorkflow.KEY_REFRESH_OFFSET_HOURS) + 300,
      unreachableCalls = 1
    )
    run(server)

    awaitResults(3)
    // Expected: ready after the retried fetch, refreshing when the refresh time comes, then ready
    // again, with two keys issued in all.
    assertEquals(listOf(HieroglyphKeyReady, HieroglyphKeyRefreshing, HieroglyphKeyReady), results.take(3))
    assertEquals(2, server.issued)
  }

  @Test fun `a denied seller gets the server's hint`() {
    run(StandInHieroglyphKeyServer(sellerActivated = false))

    awaitResults(1)
    // single() also requires that a denied seller produce exactly one output.
    val denied = results.single() as ServerDenied
    assertEquals(UserExperienceHint.SUGGEST_ACTIVATION, denied.uxHint)
    assertEquals("Activate your account", denied.localizedTitle)
  }

  @Test fun `an unreachable server is given up after the last retry`() {
    val server = StandInHieroglyphKeyServer(unreachableCalls = 100)
    run(server)

    awaitResults(1)
    assertEquals(listOf(ServerError), results)
    // One first attempt plus MAX_RETRY_COUNT retries use up unreachable calls, and the count left
    // shows no more followed. If MAX_RETRY_COUNT were 3, 96 would remain.
    assertEquals(100 - 1 - RealHieroglyphKeyWorkflow.MAX_RETRY_COUNT, server.unreachableCalls)
  }
}
