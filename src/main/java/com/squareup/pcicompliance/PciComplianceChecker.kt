package com.squareup.pcicompliance

/** Whether a reader's firmware is allowed to run where its terminal management put it. */
interface PciComplianceChecker {
  fun isLethalityCompliantWithTms(countryCode: String?, firmwareVersion: String?): Boolean
}

sealed class TmsLethalityEvent {
  data object OnDetection : TmsLethalityEvent()
}

fun interface TmsLethalityEventLogger {
  fun logLethalityEvent(event: TmsLethalityEvent)
}
