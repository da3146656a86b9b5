package com.squareup.datadog.plugin

/** A part of the Datadog integration that can be switched on or off. */
interface DatadogPlugin {
  val isEnabled: Boolean
}

interface LoginStatusPlugin : DatadogPlugin

interface ConsentStatusPlugin : DatadogPlugin

interface NavigationLoggingPlugin : DatadogPlugin

interface InteractionEventLoggingPlugin : DatadogPlugin

interface FeatureFlagsLoggingPlugin : DatadogPlugin

interface UserJourneyPlugin : DatadogPlugin

interface BreadcrumbReportingPlugin : DatadogPlugin
