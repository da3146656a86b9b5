/*
 * Builds one instance of each of the four realtime rules and pairs it with the control mode it
 * starts with. The developer-touch and screen-recording rules always start ON. The
 * external-monitor and multi-window rules take their mode from the feature flag in their
 * RuleConfig. The map is built lazily, so those flags are read once, on first access of rules, and
 * not read again. The content resolver and display manager are taken from the application at
 * construction and passed to the rules that watch settings and displays.
 */
package com.squareup.secure.realtime

import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import androidx.annotation.StringRes
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.secure.realtime.RuleControlMode.Companion.toRuleControlMode
import com.squareup.secure.realtime.RuleControlMode.OFF
import com.squareup.secure.realtime.RuleControlMode.ON
import com.squareup.secure.realtime.rules.DeveloperTouchSettingRule
import com.squareup.secure.realtime.rules.ExternalMonitorRule
import com.squareup.secure.realtime.rules.MultiWindowModeRule
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckRule
import com.squareup.secure.realtime.rules.ScreenRecordingRule
import com.squareup.util.MultiWindowModeMonitor

/**
 * Provides the realtime security check rules together with their control modes.
 */
class RealtimeSecurityCheckRuleProvider(
  private val application: Application,
  private val featureFlagsClient: FeatureFlagsClient,
  private val multiWindowModeMonitor: MultiWindowModeMonitor,
  private val developerTouchSettingErrorMessageResId: Int,
  private val screenRecordingErrorMessageResId: Int,
  private val externalMonitorRuleConfig: RuleConfig,
  private val multiWindowModeRuleConfig: RuleConfig
) {

  /**
   * Read once at construction and shared by every access to rules, since the lazy map reuses these
   * references rather than asking the application again.
   */
  private val contentResolver = application.contentResolver
  private val displayManager = application.getSystemService(
    Context.DISPLAY_SERVICE
  ) as DisplayManager

  /***
   * Returns a map of rules and the control mode they should have at initialization.
   */
  val rules: Map<RealtimeSecurityCheckRule, RuleControlMode> by lazy {
    // mapOf keeps insertion order, so callers iterating the map see the rules in the order written
    // here.
    mapOf(
      DeveloperTouchSettingRule(
        contentResolver,
        errorMessageResId = developerTouchSettingErrorMessageResId
      ) to ON,
      ScreenRecordingRule(
        application,
        errorMessageResId = screenRecordingErrorMessageResId
      ) to ON,
      ExternalMonitorRule(
        displayManager,
        errorMessageResId = externalMonitorRuleConfig.errorMessageResId
      ) to ruleControlModeFromFlag(externalMonitorRuleConfig.featureFlag),
      MultiWindowModeRule(
        multiWindowModeMonitor,
        errorMessageResId = multiWindowModeRuleConfig.errorMessageResId
      ) to ruleControlModeFromFlag(multiWindowModeRuleConfig.featureFlag)
    )
  }

  /**
   * Only Boolean and String flags are sent to the flags client; any other flag type yields OFF
   * without being read. For supported types, the latest value, not a cached default, is converted
   * through toRuleControlMode.
   */
  private fun ruleControlModeFromFlag(
    flag: FeatureFlagWithDefaultValue<*>
  ): RuleControlMode =
    when (flag) {
      is BooleanFeatureFlag -> featureFlagsClient.latest(flag).value.toRuleControlMode()
      is StringFeatureFlag -> featureFlagsClient.latest(flag).value.toRuleControlMode()
      else -> OFF
    }

  /**
   * @property featureFlag  The flag that controls the status of the rule for enforcement.
   * @property errorMessageResId The error message resource ID to display if this rule fails.
   */
  data class RuleConfig(
    val featureFlag: FeatureFlagWithDefaultValue<*>,
    @StringRes val errorMessageResId: Int
  )
}
