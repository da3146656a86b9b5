/*
 * Renders PairReaderMarketSheet three times, each with a different readerType value. Every version
 * gets a remembered no-op retry callback, so tapping retry does nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.sdk.mobilepayments.marketui.composable.settings.PairReaderMarketSheet

/**
 * readerType 0 with an empty serial number.
 */
internal val pairReaderSheetPreview0 = @Composable {
  PairReaderMarketSheet(
    readerType = 0,
    deviceSerialNumber = "",
    retryPairingOnClick = remember { {} }
  )
}

/**
 * Same as above but with readerType 1.
 */
internal val pairReaderSheetPreview1 = @Composable {
  PairReaderMarketSheet(
    readerType = 1,
    deviceSerialNumber = "",
    retryPairingOnClick = remember { {} }
  )
}

/**
 * Here deviceSerialNumber carries a full sentence of text instead of the empty string used by the
 * other two.
 */
internal val pairReaderSheetFailedPreview = @Composable {
  PairReaderMarketSheet(
    readerType = 2,
    deviceSerialNumber = "This reader has failed to pair.",
    retryPairingOnClick = remember { {} }
  )
}
