/*
 * Tracks multi-window mode by registering lifecycle callbacks with the application and writing
 * each resumed activity's mode into a StateFlow, which observers read.
 */
package com.squareup.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the app's activity was in multi-window mode when it last resumed. */
class MultiWindowModeMonitor(application: Application) {
  /**
   * False until an activity first resumes after this monitor is created.
   */
  private val inMultiWindowMode = MutableStateFlow(false)
  val isInMultiWindowMode: StateFlow<Boolean> = inMultiWindowMode

  init {
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) {
        // Each resume overwrites the value, so it reflects the activity resumed most recently.
        inMultiWindowMode.value = activity.isInMultiWindowMode
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

      override fun onActivityStarted(activity: Activity) = Unit

      override fun onActivityPaused(activity: Activity) = Unit

      override fun onActivityStopped(activity: Activity) = Unit

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

      override fun onActivityDestroyed(activity: Activity) = Unit
    })
  }
}
