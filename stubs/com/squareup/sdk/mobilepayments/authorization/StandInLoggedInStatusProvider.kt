// Stands in for the login server's account status: logged in to the location it was given, or logged out without one.
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.AccountStatusInfo
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.MerchantLocationInfo

class StandInLoggedInStatusProvider(private val locationName: String?) : MobilePaymentsSdkLoggedInStatusProvider {
  override fun lastLoggedInStatus(): LoggedInStatus =
    locationName?.let { LoggedInStatus.LoggedIn(AccountStatusInfo(MerchantLocationInfo(it))) } ?: LoggedInStatus.LoggedOut
}
