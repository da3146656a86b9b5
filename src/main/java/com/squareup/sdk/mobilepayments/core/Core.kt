/*
 * Defines the SDK's callback and its success or failure result, and converts a cardreader into the
 * ReaderInfo that the settings screens show. The model comes from the identifier and the connected
 * type, the status from the connection state and interaction readiness, and the firmware info from
 * smart readers only.
 */
package com.squareup.sdk.mobilepayments.core

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.ConnectedSmartCardreader
import com.squareup.cardreaders.PendingUpdateStatus
import com.squareup.cardreaders.Readiness
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.FirmwareUpdateStatus
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason
import java.util.Date

/** Takes the result of an SDK call. */
fun interface Callback<T> {
  fun onResult(result: T)
}

sealed class Result<out T, out E> {
  data class Success<T>(val value: T) : Result<T, Nothing>()
  data class Failure<E>(val errorCode: E, val errorMessage: String) : Result<Nothing, E>()
}

/** This reader as the SDK shows it. */
fun Cardreader.toReaderInfo(): ReaderInfo {
  // The type is known for a connected reader, or for a virtual TCP reader from its identifier;
  // otherwise it is null, which falls through to CONTACTLESS_AND_CHIP unless the reader is
  // embedded or a connected magstripe.
  val type = (this as? Cardreader.Connected)?.type
    ?: (identifier as? CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader)?.readerType
  val model = when {
    identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> ReaderInfo.Model.TAP_TO_PAY
    this is Cardreader.Connected.ConnectedMagstripe || type == CardreaderType.R4 -> ReaderInfo.Model.MAGSTRIPE
    else -> ReaderInfo.Model.CONTACTLESS_AND_CHIP
  }
  // Idle is checked before the general Disconnected case, so an idle reader shows as not connected
  // while any other disconnected state shows as connecting.
  val status = when (this) {
    is Cardreader.Disconnected.Idle -> Status.ReaderUnavailable(ReaderUnavailableReason.NOT_CONNECTED)
    is Cardreader.Disconnected -> Status.ConnectingToSquare
    is Cardreader.Connected -> when (interactionReadiness.readiness) {
      is Readiness.Ready, Readiness.NotReady.InPayment, Readiness.NotReady.StaleDippedCard,
      Readiness.NotReady.MultipleDippedCards -> Status.Ready
      // Tampered is the only readiness shown as Faulty; the ready-like states above include a
      // reader already in a payment or holding a stale or extra dipped card, and any readiness not
      // listed becomes INTERNAL_ERROR.
      Readiness.NotReady.Tampered -> Status.Faulty
      is Readiness.NotReady.SecureSessionNotReady, Readiness.NotReady.NotConnected -> Status.ConnectingToSquare
      is Readiness.NotReady.FirmwareUpdateNotReady -> Status.ReaderUnavailable(ReaderUnavailableReason.FIRMWARE_UPDATE)
      Readiness.NotReady.LethalityNotCompliant, is Readiness.NotReady.TmsNotCompliant ->
        Status.ReaderUnavailable(ReaderUnavailableReason.MERCHANT_INELIGIBLE)
      else -> Status.ReaderUnavailable(ReaderUnavailableReason.INTERNAL_ERROR)
    }
  }
  val smart = this as? ConnectedSmartCardreader
  // Only a smart reader with a pending restart reports a pending update, with its deadline Instant
  // turned into a Date; every other reader is UpToDate, and a reader that is not smart also has a
  // null firmware version.
  val pending = smart?.shouldPendingUpdateSchedule as? PendingUpdateStatus.PendingRestart
  return ReaderInfo(
    id = identifier.toString(),
    model = model,
    status = status,
    serialNumber = serialNumber,
    firmwareInfo = ReaderInfo.FirmwareInfo(
      smart?.firmwareVersion,
      if (pending == null) FirmwareUpdateStatus.UpToDate else FirmwareUpdateStatus.Pending(Date(pending.maxWaitDeadline.toEpochMilli()))
    ),
  )
}
