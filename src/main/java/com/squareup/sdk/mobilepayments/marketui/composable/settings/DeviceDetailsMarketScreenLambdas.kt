/*
 * Defines composable lambdas for the device details screen. One wraps the container around data
 * passed in, and the rest call DeviceDetailsMarketScreen with a DeviceDetailsScreen built from
 * positional arguments. In the inline cases, only the second argument (a reader info value) and
 * the last argument differ. The four lambda slots are always remembered no-op lambdas. Because the
 * arguments are positional, they must follow the parameter order of DeviceDetailsScreen.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipConnectingToSquare
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderFaulty
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderUnavailable
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.textdata.TextData

/**
 * The caller supplies the DeviceDetailsScreen, so the state shown depends on the caller; the
 * lambdas below each fix one state instead.
 */
internal val deviceDetailsScreenPreview = @Composable { screenData: DeviceDetailsScreen ->
  DeviceDetailsMarketScreenContainer(deviceDetailsScreenData = screenData)
}

/**
 * A magstripe reader in its ready state, with null as the final argument.
 */
internal val magstripeReaderReadyPreview = @Composable {
  DeviceDetailsMarketScreen(
    DeviceDetailsScreen(
      remember { {} },
      magstripeReaderReady,
      remember { {} },
      remember { {} },
      remember { {} },
      null
    )
  )
}

/**
 * Contactless and chip reader while connecting, with no final text.
 */
internal val contactlessAndChipConnectingPreview = @Composable {
  DeviceDetailsMarketScreen(
    DeviceDetailsScreen(
      remember { {} },
      contactlessAndChipConnectingToSquare,
      remember { {} },
      remember { {} },
      remember { {} },
      null
    )
  )
}

/**
 * This unavailable-state helper takes a reason argument, and MERCHANT_INELIGIBLE is the one passed
 * here.
 */
internal val contactlessAndChipUnavailablePreview = @Composable {
  DeviceDetailsMarketScreen(
    DeviceDetailsScreen(
      remember { {} },
      contactlessAndChipReaderUnavailable(
        reason = ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_INELIGIBLE
      ),
      remember { {} },
      remember { {} },
      remember { {} },
      null
    )
  )
}

/**
 * Contactless and chip reader in its faulty state, again with null as the final argument.
 */
internal val contactlessAndChipFaultyPreview = @Composable {
  DeviceDetailsMarketScreen(
    DeviceDetailsScreen(
      remember { {} },
      contactlessAndChipReaderFaulty,
      remember { {} },
      remember { {} },
      remember { {} },
      null
    )
  )
}

/**
 * The only variant with a non-null final argument: it passes fixed text for the update message,
 * and calls contactlessAndChipReady with false.
 */
internal val contactlessAndChipWillUpdatePreview = @Composable {
  DeviceDetailsMarketScreen(
    DeviceDetailsScreen(
      remember { {} },
      contactlessAndChipReady(false),
      remember { {} },
      remember { {} },
      remember { {} },
      TextData.FixedText("Will update today at 2:00 AM")
    )
  )
}
