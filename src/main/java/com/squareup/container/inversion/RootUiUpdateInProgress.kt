package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Exposes a function indicating whether an update is in progress within the scope of the
 * calling [ViewEnvironment].
 */
object RootUiUpdateInProgress: ViewEnvironmentKey<() -> Boolean>() {
  /**
   * With no value set in the environment, callers always see no update in progress.
   */
  override val default: () -> Boolean = { false }
}
