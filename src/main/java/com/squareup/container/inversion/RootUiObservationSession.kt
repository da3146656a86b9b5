/*
 * Reports each screen from a root rendering flow to a set of observers before passing it
 * downstream, bracketed by session start and stop notices. Each screen is unwrapped, sent to
 * observers as a rendering, then fed to a navigation monitor that notifies them of navigation. The
 * isClosed flag, shared by update and close, stops observer notices once the session is closed.
 */
package com.squareup.container.inversion

import com.squareup.workflow.pos.WorkflowActionTriggerForwarder
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.NavigationMonitor
import com.squareup.workflow1.ui.unwrap

import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Processes rendering emissions for a root Flow<Screen>, notifying each [RootUiObserver].
 */
class RootUiObservationSession(
  private val sessionId: RootUiSessionId,
  private val observers: Set<RootUiObserver>,
  rootRenderings: Flow<Screen>,
  private val workflowActionTriggerForwarder: WorkflowActionTriggerForwarder
) : Closeable {

  /**
   * Emits each rendering in [rootRenderings] after notifying all [RootUiObserver].
   */
  val renderings: Flow<Screen> = rootRenderings.onEach {
    // Observers are notified inside withActiveTrigger, before onEach emits the screen downstream.
    workflowActionTriggerForwarder.withActiveTrigger { update(it) }
  }

  private val isClosed = AtomicBoolean(false)

  private val navigationMonitor = NavigationMonitor(true) {
    notifyObservers { observer ->
      observer.onRootNavigation(
        RootUiNavigation(
          sessionId = sessionId,
          rendering = it
        )
      )
    }
  }

  init {
    notifyObservers { it.onRootSessionStarted(RootUiSessionStarted(sessionId)) }
  }

  private fun update(rootScreen: Screen) {
    // After close, screens still flow downstream, but observers hear nothing more.
    if (isClosed.get()) return
    val rendering = rootScreen.unwrap()
    notifyObservers { observer ->
      observer.onRootRendering(
        RootUiRendering(
          sessionId = sessionId,
          screen = rootScreen,
          unwrappedRendering = rendering,
        )
      )
    }
    // The monitor is fed only after observers have received this rendering.
    navigationMonitor.update(rendering)
  }

  override fun close() {
    // compareAndSet makes repeated or concurrent close calls report the stop only once.
    if (isClosed.compareAndSet(false, true)) {
      notifyObservers { it.onRootSessionStopped(RootUiSessionStopped(sessionId)) }
    }
  }

  private inline fun notifyObservers(notify: (RootUiObserver) -> Unit) {
    observers.forEach(notify)
  }
}
