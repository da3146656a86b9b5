/*
 * Writes Datadog setup and plugin enablement lines to logcat at INFO under one tag; the plugin and
 * caller overloads log the runtime class's simple name.
 */
package com.squareup.datadog.reporting

import com.squareup.datadog.plugin.DatadogPlugin
import logcat.LogPriority.INFO
import logcat.logcat

private const val TAG = "Datadog"

fun logPluginEnablement(name: String, enabled: Boolean) {
  logcat(TAG, INFO) { "Plugin $name enabled: $enabled" }
}

fun logPluginEnablement(plugin: DatadogPlugin, enabled: Boolean) {
  logPluginEnablement(plugin::class.java.simpleName, enabled)
}

fun logSetup(caller: Any, message: String) {
  logcat(TAG, INFO) { "${caller::class.java.simpleName}: $message" }
}
