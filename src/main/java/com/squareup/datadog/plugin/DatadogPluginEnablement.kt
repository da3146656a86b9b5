/*
 * Builds the set of active Datadog plugins by combining built-in plugins gated by feature flags
 * with an injected set of external plugins that report their own enablement. Built-in plugins are
 * held as providers paired with a log name, and a provider is invoked only when its flag reads
 * true during enabledPlugins(). Every enablement decision is logged.
 */
package com.squareup.datadog.plugin

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.logPluginEnablement
import com.squareup.datadog.reporting.logSetup
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(AppScope::class)
internal class DatadogPluginEnablement(
  loginStatusPlugin: () -> LoginStatusPlugin,
  pluginState: PluginState,
  consentStatusPlugin: () -> ConsentStatusPlugin,
  navigationLoggingPlugin: () -> NavigationLoggingPlugin,
  interactionEventLoggingPlugin: () -> InteractionEventLoggingPlugin,
  featureFlagsLoggingPlugin: () -> FeatureFlagsLoggingPlugin,
  userJourneyPlugin: () -> UserJourneyPlugin,
  breadcrumbReportingPlugin: () -> BreadcrumbReportingPlugin,
  private val flags: DatadogFeatureFlagsProvider,
  private val externalPlugins: Set<@JvmSuppressWildcards DatadogPlugin>,
) {

  /**
   * Flags are read on each enabledPlugins() call, not at construction, and mapOf keeps declaration
   * order, so results follow this order.
   */
  private val flaggedPlugins = mapOf(
    PluginDetail(consentStatusPlugin, "ConsentStatus") to {
      flags.pluginConsentStatusTrackingEnabled.value
    },
    PluginDetail(
      loginStatusPlugin, "LoginStatus"
    ) to { flags.pluginLoginStatusEnabled.value.also { enabled ->
      // For plugins that do not get enabled, we will set their state up internally to be ready
      // immediately.
      if (!enabled) pluginState.setLoggedInStatusDeterminedAndSet()
    } },
    PluginDetail(navigationLoggingPlugin, "NavigationLogging") to {
      flags.pluginNavigationLoggingEnabled.value
    },
    PluginDetail(featureFlagsLoggingPlugin, "FeatureFlagsLogging") to {
      flags.pluginFeatureFlagsLoggingEnabled.value
    },
    PluginDetail(interactionEventLoggingPlugin, "InteractionEventLogging") to {
      flags.pluginInteractionEventLoggingEnabled.value
    },
    PluginDetail(userJourneyPlugin, "UserJourneyPlugin") to {
      flags.pluginUserJourneyEnabled.value
    },
    PluginDetail(breadcrumbReportingPlugin, "BreadcrumbReportingPlugin") to {
      flags.pluginBreadcrumbReportingPluginEnabled.value
    }
  )

  /**
   * Flagged plugins come before external ones; toSet() drops duplicates if an external plugin
   * equals a flagged one.
   */
  fun enabledPlugins(): Set<DatadogPlugin> {
    val enabledFlaggedPlugins = flaggedPlugins
      .filter {
        val pluginName = it.key.name
        // Reading the LoginStatus flag here runs its side effect when false, before any plugin is
        // built.
        val featureFlag = it.value()
        featureFlag.also { logPluginEnablement(pluginName, featureFlag) }
      }.keys.map { it.plugin() }

    logSetup(this, "setupExternalPlugins()")
    val enabledExternalPlugins = externalPlugins.filter { plugin ->
      plugin.isEnabled
        .also { logPluginEnablement(plugin, it) }
    }
    return (enabledFlaggedPlugins + enabledExternalPlugins).toSet()
  }
}
