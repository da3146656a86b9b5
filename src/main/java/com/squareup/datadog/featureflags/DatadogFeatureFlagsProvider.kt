/*
 * Exposes one StateFlow of Booleans per Datadog plugin, so each plugin's enablement can be read
 * now or watched as it changes.
 */
package com.squareup.datadog.featureflags

import kotlinx.coroutines.flow.StateFlow

/** The flags that enable each Datadog plugin. */
interface DatadogFeatureFlagsProvider {
  val pluginConsentStatusTrackingEnabled: StateFlow<Boolean>
  val pluginLoginStatusEnabled: StateFlow<Boolean>
  val pluginNavigationLoggingEnabled: StateFlow<Boolean>
  val pluginFeatureFlagsLoggingEnabled: StateFlow<Boolean>
  val pluginInteractionEventLoggingEnabled: StateFlow<Boolean>
  val pluginUserJourneyEnabled: StateFlow<Boolean>
  val pluginBreadcrumbReportingPluginEnabled: StateFlow<Boolean>
}
