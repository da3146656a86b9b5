/*
 * Checks FlowRunner, DestroyScopeOnCancelWorker and RootUiObservationSession. FlowRunner exposes
 * histories and traversals as Rx streams, and the test completes each traversal itself. Linking
 * FlowRunner to the back dispatcher leaves a back callback enabled while the history holds more
 * than one screen.
 */
package com.squareup.container.inversion

import android.os.Looper
import androidx.activity.ComponentActivity
import com.squareup.workflow.pos.WorkflowActionTriggerForwarder
import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.TestScope
import mortar.MortarScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.flow.Flow
import shadow.flow.History

@RunWith(RobolectricTestRunner::class)
class FlowRunnerTest {
  @Test fun traversalsAsStreamsAndBackFollowsTheHistory() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val runner = FlowRunner(Flow(History(listOf("home", "detail"))), "test")
    runner.start()
    val histories = runner.nextHistory.test()
    // Each emitted traversal is completed at once through its callback.
    runner.nextTraversal.subscribe { it.second.onTraversalCompleted() }
    runner.linkToOnBackPressedDispatcher(activity, activity.onBackPressedDispatcher, isActivity = true)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())

    activity.onBackPressedDispatcher.onBackPressed()
    shadowOf(Looper.getMainLooper()).idle()
    // The recorded tops are the starting "detail" and then "home" after the back press.
    assertEquals(listOf("detail", "home"), histories.values().map { it.top<String>() })
    // With only "home" left, the runner's back callback is no longer enabled.
    assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())

    runner.stop()
    // After a stop and a restart, the runner emits the current history, whose top is still "home".
    runner.start()
    assertEquals("home", runner.nextHistory.blockingFirst().top<String>())
  }

  @Test fun stoppedWorkerDestroysScopeAndFlowExplodes() {
    val scope = MortarScope("workflow")
    val flow = Flow(History(listOf("home", "detail")))
    // Cancelling the collecting job must destroy the MortarScope and leave the Flow unusable, so
    // goBack then fails.
    val job = DestroyScopeOnCancelWorker(scope, flow, "test").run()
      .launchIn(TestScope(UnconfinedTestDispatcher()))
    job.cancel()
    assertTrue(scope.isDestroyed)
    assertTrue(runCatching { flow.goBack() }.isFailure)
  }

  /**
   * Renderings a, a and b are all passed on, including the repeat, and observers see one started
   * notice, each rendering, a single "nav" notice and one stopped notice. Calling close twice must
   * still produce only one stopped notice.
   */
  @Test fun rootSessionTellsObserversOfRenderingsAndNavigation() = runBlocking {
    val a = object : Screen {}
    val b = object : Screen {}
    val notices = mutableListOf<Any>()
    val observer = object : RootUiObserver {
      override fun onRootSessionStarted(started: RootUiSessionStarted) { notices += started }
      override fun onRootRendering(rendering: RootUiRendering) { notices += rendering.unwrappedRendering }
      override fun onRootNavigation(navigation: RootUiNavigation) { notices += "nav" }
      override fun onRootSessionStopped(stopped: RootUiSessionStopped) { notices += stopped }
    }
    val id = RootUiSessionId("s")
    val session = RootUiObservationSession(id, setOf(observer), flowOf(a, a, b), WorkflowActionTriggerForwarder())
    assertEquals(listOf(a, a, b), session.renderings.toList())
    session.close()
    session.close()
    assertEquals(listOf(RootUiSessionStarted(id), a, a, b, "nav", RootUiSessionStopped(id)), notices)
  }
}
