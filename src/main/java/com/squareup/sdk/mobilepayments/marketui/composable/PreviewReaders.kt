/*
 * Provides fixed ReaderInfo samples for UI previews, covering each model and the main statuses.
 * All of them come from one builder that derives the serial number from the id and sets firmware
 * version 1.0.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.FirmwareUpdateStatus
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Model
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status
import java.util.Date

/** Readers the previews show. */
private fun previewReader(id: String, model: Model, status: Status, updatePending: Boolean = false) = ReaderInfo(
  id, model, status, "$id-0001",
  ReaderInfo.FirmwareInfo("1.0", if (updatePending) FirmwareUpdateStatus.Pending(Date()) else FirmwareUpdateStatus.UpToDate),
)

/**
 * Samples that share an id differ only in status, so a preview can show the same reader in several
 * states.
 */
val magstripeReaderReady = previewReader("magstripe", Model.MAGSTRIPE, Status.Ready)
val magstripeReaderFaulty = previewReader("magstripe", Model.MAGSTRIPE, Status.Faulty)
val tapToPayReady = previewReader("tap-to-pay", Model.TAP_TO_PAY, Status.Ready)
val contactlessAndChipConnectingToSquare = previewReader("contactless", Model.CONTACTLESS_AND_CHIP, Status.ConnectingToSquare)
val contactlessAndChipReaderFaulty = previewReader("contactless", Model.CONTACTLESS_AND_CHIP, Status.Faulty)

/**
 * With updatePending, the firmware status is Pending, dated at the time this function is called.
 */
fun contactlessAndChipReady(updatePending: Boolean) =
  previewReader("contactless", Model.CONTACTLESS_AND_CHIP, Status.Ready, updatePending)

fun contactlessAndChipReaderUnavailable(reason: Status.ReaderUnavailable.ReaderUnavailableReason) =
  previewReader("contactless", Model.CONTACTLESS_AND_CHIP, Status.ReaderUnavailable(reason))
