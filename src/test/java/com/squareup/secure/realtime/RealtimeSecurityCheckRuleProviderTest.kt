/*
 * Verifies that RealtimeSecurityCheckRuleProvider builds four rules, each in ON mode, and that
 * each rule's evaluate flow reports Failure while its condition holds and Success otherwise. A
 * fake flag client enables both flag-gated rules. The test then flips conditions through
 * Robolectric (the pointer_location setting, an external presentation display, multi-window mode)
 * and records every emission under the rule's name.
 */
package com.squareup.secure.realtime

import android.app.Activity
import android.hardware.display.DisplayManager
import android.os.Looper
import android.provider.Settings
import android.view.Display
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.secure.realtime.RealtimeSecurityCheckRuleProvider.RuleConfig
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Failure
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Success
import com.squareup.util.MultiWindowModeMonitor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RealtimeSecurityCheckRuleProviderTest {
  /**
   * Flags handed to the provider through RuleConfig; their defaults are never read because the
   * fake client ignores them.
   */
  private object ExternalMonitorFlag : BooleanFeatureFlag(false)
  private object MultiWindowFlag : StringFeatureFlag("OFF")

  private val application = RuntimeEnvironment.getApplication()
  /**
   * latest gives "on" for MultiWindowFlag and true for every other flag; the unchecked cast is
   * correct for the two flags used here.
   */
  private val flags = object : FeatureFlagsClient {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> =
      MutableStateFlow((if (flag == MultiWindowFlag) "on" else true) as T)
  }
  private val displayManager = application.getSystemService(DisplayManager::class.java)!!
  private val monitor = MultiWindowModeMonitor(application)
  private val provider = RealtimeSecurityCheckRuleProvider(
    application, flags, monitor, 1, 2, RuleConfig(ExternalMonitorFlag, 3), RuleConfig(MultiWindowFlag, 4)
  )

  @Test fun rulesFailWhileTheirConditionHolds() = runTest(UnconfinedTestDispatcher()) {
    // One result list per rule name, so the emissions can be looked up by name below.
    val results = provider.rules.keys.associate { it.ruleName to mutableListOf<RealtimeSecurityCheckResult>() }
    assertEquals(setOf(RuleControlMode.ON), provider.rules.values.toSet())
    // Collected in backgroundScope, which runTest cancels at the end; the unconfined dispatcher
    // starts each flow immediately, so its first emission is recorded first.
    provider.rules.keys.forEach { rule -> rule.evaluate().onEach { results.getValue(rule.ruleName) += it }.launchIn(backgroundScope) }
    // Destructuring depends on the rules map's key order, which the per-name assertions then
    // confirm.
    val (touches, recording, monitorRule, multiWindow) = provider.rules.keys.toList()

    Settings.System.putInt(application.contentResolver, "pointer_location", 1)
    // notifyChange tells observers of the setting's URI that the value changed.
    application.contentResolver.notifyChange(Settings.System.getUriFor("pointer_location"), null)
    val display = ShadowDisplayManager.addDisplay("w640dp-h480dp", Display.TYPE_EXTERNAL)
    // The external display is marked as a presentation display.
    shadowOf(displayManager.getDisplay(display)).setFlags(Display.FLAG_PRESENTATION)
    val activity = Robolectric.buildActivity(Activity::class.java).setup()
    shadowOf(activity.get()).setInMultiWindowMode(true)
    // After the activity is put in multi-window mode, it is paused and resumed before the looper
    // is idled.
    activity.pause().resume()
    shadowOf(Looper.getMainLooper()).idle()
    // Removing the display ends its condition, so the external monitor rule must go back to
    // Success.
    ShadowDisplayManager.removeDisplay(display)
    shadowOf(Looper.getMainLooper()).idle()

    // Screen recording never fails; the touch and multi-window rules end in Failure because their
    // conditions are never cleared.
    assertEquals(listOf(Success, Failure(touches)), results["DeveloperTouchSettingRule"])
    assertEquals(listOf(Success), results["ScreenRecordingRule"])
    assertEquals(listOf(Success, Failure(monitorRule), Success), results["ExternalMonitorRule"])
    assertEquals(listOf(Success, Failure(multiWindow)), results["MultiWindowModeRule"])
  }
}
