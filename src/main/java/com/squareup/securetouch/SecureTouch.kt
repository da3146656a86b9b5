package com.squareup.securetouch

import com.squareup.cardreader.SecureTouchPinRequestData
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import io.reactivex.Observable

/** How the secure-touch PIN pad on the phone's screen was left. */
sealed class FinishedSecureTouchResult {
  data object Completed : FinishedSecureTouchResult()
  data object Cancelled : FinishedSecureTouchResult()
  data object Failed : FinishedSecureTouchResult()
}

/** What happens on the secure-touch keypad. */
sealed interface SecureTouchFeatureEvent
data object KeypadDigitEntered : SecureTouchFeatureEvent
data object SecureTouchUserCancelled : SecureTouchFeatureEvent

/** Shows the secure-touch PIN pad for a reader's PIN request. */
fun interface SecureTouchRequestManager {
  fun showSecureTouch(reader: ConnectedSmart, data: SecureTouchPinRequestData)
}

/** Relays how the secure-touch PIN pad finished. */
fun interface SecureTouchResultRelay {
  fun secureTouchResult(): Observable<FinishedSecureTouchResult>
}
