/*
 * Checks which Datadog plugins DatadogPluginEnablement builds and returns. Each built-in plugin
 * comes from a provider lambda that records its name in created when it is called, so the test can
 * see which providers were invoked. Flags turns on only the names in its set, here ConsentStatus
 * and UserJourney. External plugins are passed as ready instances and judged by their own
 * isEnabled. PluginState counts calls so the test can see how login state is handled when that
 * plugin is off.
 */
package com.squareup.datadog.plugin

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatadogPluginEnablementTest {
  private val created = mutableListOf<String>()
  private var loggedInStatusDetermined = 0

  /**
   * Wraps a plugin in a provider that adds name to created only when invoked, and returns the same
   * instance each time.
   */
  private fun <T : DatadogPlugin> provider(name: String, plugin: T): () -> T = { created += name; plugin }

  /**
   * Feature flags built from a set of names; the FeatureFlagsLogging, InteractionEventLogging and
   * BreadcrumbReporting flags are always false.
   */
  private class Flags(on: Set<String>) : DatadogFeatureFlagsProvider {
    override val pluginConsentStatusTrackingEnabled = MutableStateFlow("ConsentStatus" in on)
    override val pluginLoginStatusEnabled = MutableStateFlow("LoginStatus" in on)
    override val pluginNavigationLoggingEnabled = MutableStateFlow("NavigationLogging" in on)
    override val pluginFeatureFlagsLoggingEnabled = MutableStateFlow(false)
    override val pluginInteractionEventLoggingEnabled = MutableStateFlow(false)
    override val pluginUserJourneyEnabled = MutableStateFlow("UserJourney" in on)
    override val pluginBreadcrumbReportingPluginEnabled = MutableStateFlow(false)
  }

  @Test fun createsOnlyFlaggedPluginsAndEnabledExternalOnes() {
    val consent = object : ConsentStatusPlugin { override val isEnabled = true }
    val journey = object : UserJourneyPlugin { override val isEnabled = true }
    val externalOn = object : DatadogPlugin { override val isEnabled = true }
    val externalOff = object : DatadogPlugin { override val isEnabled = false }
    val enablement = DatadogPluginEnablement(
      loginStatusPlugin = provider("LoginStatus", object : LoginStatusPlugin { override val isEnabled = true }),
      pluginState = object : PluginState {
        override fun setLoggedInStatusDeterminedAndSet() { loggedInStatusDetermined++ }
      },
      consentStatusPlugin = provider("ConsentStatus", consent),
      navigationLoggingPlugin = provider("NavigationLogging", object : NavigationLoggingPlugin { override val isEnabled = true }),
      interactionEventLoggingPlugin = provider("InteractionEventLogging", object : InteractionEventLoggingPlugin { override val isEnabled = true }),
      featureFlagsLoggingPlugin = provider("FeatureFlagsLogging", object : FeatureFlagsLoggingPlugin { override val isEnabled = true }),
      userJourneyPlugin = provider("UserJourney", journey),
      breadcrumbReportingPlugin = provider("Breadcrumb", object : BreadcrumbReportingPlugin { override val isEnabled = true }),
      flags = Flags(setOf("ConsentStatus", "UserJourney")),
      externalPlugins = setOf(externalOff, externalOn, consent),
    )

    // Expected order is the flagged built-ins, consent then journey, then the externals.
    // externalOff is dropped, and consent, which is also listed among the externals, appears only
    // once.
    assertEquals(listOf(consent, journey, externalOn), enablement.enabledPlugins().toList())
    // Providers for unflagged plugins, LoginStatus among them, are never called.
    assertEquals(listOf("ConsentStatus", "UserJourney"), created)
    // LoginStatus is disabled, so its state is made ready without the plugin.
    assertEquals(1, loggedInStatusDetermined)
  }
}
