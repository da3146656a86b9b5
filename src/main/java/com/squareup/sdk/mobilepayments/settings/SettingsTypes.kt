package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.inversion.MarketStack
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEvent
import com.squareup.workflow1.Workflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The SDK's settings: its readers, pairing, about and consent. */
interface SettingsWorkflow : Workflow<Unit, SettingsOutput, MarketStack<MobileSettingsSdkScreen, *>>

sealed class SettingsOutput {
  data object SettingsFinished : SettingsOutput()
}

/** The server environment the SDK talks to. */
enum class Environment { PRODUCTION, SANDBOX }

/** The SDK's version of the security compliance rules it meets. */
class SecurityComplianceVersionProvider(val securityComplianceVersion: String)

sealed class SettingsWorkflowLogEvent : MobilePaymentsSdkLogEvent {
  data class SettingsWorkflowRenderEvent(val message: String) : SettingsWorkflowLogEvent()
}

/**
 * The seller's consent to tracking, kept for the app's life: whether the request was seen (answering or
 * dismissing it counts) and whether consent is granted.
 */
class MobilePaymentsSdkStatefulConsentStatus(val isConsentRequestEnabled: Boolean, granted: Boolean = false) {
  var viewedConsentRequest: Boolean = false
    private set
  private val granted = MutableStateFlow(granted)
  val isConsentGranted: StateFlow<Boolean> = this.granted

  fun updateTrackingConsent(isGranted: Boolean) {
    viewedConsentRequest = true
    granted.value = isGranted
  }

  fun consentRequestViewed() {
    viewedConsentRequest = true
  }
}

/** The consent request: the consent details in a sheet; closing it marks the request viewed. */
class ConsentRequestModal(private val consentStatus: MobilePaymentsSdkStatefulConsentStatus) {
  fun createConsentRequestModal(onDismiss: () -> Unit): MarketOverlay<*> {
    val dismiss = {
      consentStatus.consentRequestViewed()
      onDismiss()
    }
    return SheetModal(MobileSettingsSdkScreen.ConsentDetailsScreen(onCancelClicked = dismiss), dismiss)
  }
}
