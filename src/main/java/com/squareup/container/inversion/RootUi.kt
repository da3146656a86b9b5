package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import io.reactivex.Observable
import shadow.flow.History

/** Gives the legacy Flow histories as they change. */
interface HistoryProvider {
  fun nextHistory(): Observable<History>
}

/** Identifies one root UI session. */
data class RootUiSessionId(val value: String)

data class RootUiSessionStarted(val sessionId: RootUiSessionId)

data class RootUiSessionStopped(val sessionId: RootUiSessionId)

data class RootUiRendering(val sessionId: RootUiSessionId, val screen: Screen, val unwrappedRendering: Any)

data class RootUiNavigation(val sessionId: RootUiSessionId, val rendering: Any)

/** Told of the root UI's session, renderings and navigation. */
interface RootUiObserver {
  fun onRootSessionStarted(started: RootUiSessionStarted)

  fun onRootRendering(rendering: RootUiRendering)

  fun onRootNavigation(navigation: RootUiNavigation)

  fun onRootSessionStopped(stopped: RootUiSessionStopped)
}
