package com.squareup.sdk.mobilepayments.authorization

/** Whether the SDK is logged in to a seller's location. */
fun interface MobilePaymentsSdkLoggedInStatusProvider {
  fun lastLoggedInStatus(): LoggedInStatus

  sealed class LoggedInStatus {
    data class LoggedIn(val accountStatusInfo: AccountStatusInfo) : LoggedInStatus()
    data object LoggedOut : LoggedInStatus()
  }

  data class AccountStatusInfo(val merchantLocationInfo: MerchantLocationInfo)

  data class MerchantLocationInfo(val locationName: String)
}
