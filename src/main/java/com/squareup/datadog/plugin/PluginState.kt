package com.squareup.datadog.plugin

/** What the plugins have found out so far. */
interface PluginState {
  fun setLoggedInStatusDeterminedAndSet()
}

/** A plugin, created on demand, under the name its enablement is logged with. */
class PluginDetail(
  val plugin: () -> DatadogPlugin,
  val name: String,
)
