/*
 * Defines composable lambdas for the settings screens and the reader pairing sheet. Three of them
 * take their data as a parameter and hand it to a container. The rest build DevicesScreen or
 * AboutScreen data inline and call SettingsMarketScreen directly. The devices variants differ only
 * in readerInfoList and pairReaderEnabled, while every click handler is a remembered no-op lambda.
 * The result is a set of fixed screens covering several reader lists, including an empty one, plus
 * an About screen with a consent toggle.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipConnectingToSquare
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderUnavailable
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderFaulty
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.marketui.composable.tapToPayReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.ui.market.text.TextValue

/**
 * SettingsMarketScreenContainer accepts DevicesScreen here and AboutScreen in the next lambda, so
 * one container serves both kinds of settings data.
 */
internal val settingsDevicesScreenPreview = @Composable { screenData: DevicesScreen ->
  SettingsMarketScreenContainer(settingsScreenData = screenData)
}

/**
 * Same container as above, fed an AboutScreen instead of a DevicesScreen.
 */
internal val settingsAboutScreenPreview = @Composable { screenData: AboutScreen ->
  SettingsMarketScreenContainer(settingsScreenData = screenData)
}

/**
 * Forwards the caller's PairingReaderSheet unchanged to the pairing sheet container.
 */
internal val pairingReaderSheetPreview = @Composable { sheetData: PairingReaderSheet ->
  PairReaderMarketSheetContainer(pairingReaderSheetData = sheetData)
}

/**
 * Three readers of different kinds in one list, with pairing enabled. The readers render in list
 * order.
 */
internal val settingsDevicesThreePreview = @Composable {
  SettingsMarketScreen(
    settingsScreenData =
    DevicesScreen(
      readerInfoList =
      listOf(
        magstripeReaderReady,
        contactlessAndChipReady(false),
        tapToPayReady
      ),
      pairReaderOnClick = remember { {} },
      backButtonOnClick = remember { {} },
      changeSelectedDeviceOnClick = remember { {} },
      pairReaderEnabled = true,
    )
  )
}

/**
 * A list with a single unavailable contactless and chip reader whose reason is INTERNAL_ERROR.
 */
internal val settingsDevicesUnavailablePreview = @Composable {
  SettingsMarketScreen(
    settingsScreenData =
    DevicesScreen(
      readerInfoList =
      listOf(
        contactlessAndChipReaderUnavailable(
          reason = ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
        )
      ),
      pairReaderOnClick = remember { {} },
      backButtonOnClick = remember { {} },
      changeSelectedDeviceOnClick = remember { {} },
      pairReaderEnabled = true,
    )
  )
}

/**
 * Combines a faulty magstripe reader with a contactless and chip reader that is still connecting,
 * so two non-ready states appear together.
 */
internal val settingsDevicesFaultyPreview = @Composable {
  SettingsMarketScreen(
    settingsScreenData =
    DevicesScreen(
      readerInfoList =
      listOf(
        magstripeReaderFaulty,
        contactlessAndChipConnectingToSquare
      ),
      pairReaderOnClick = remember { {} },
      backButtonOnClick = remember { {} },
      changeSelectedDeviceOnClick = remember { {} },
      pairReaderEnabled = true,
    )
  )
}

/**
 * The only devices variant with pairReaderEnabled = false. Its two readers are both in ready
 * states.
 */
internal val settingsDevicesReadyPreview = @Composable {
  SettingsMarketScreen(
    settingsScreenData =
    DevicesScreen(
      readerInfoList =
      listOf(
        magstripeReaderReady,
        contactlessAndChipReady(false)
      ),
      pairReaderOnClick = remember { {} },
      backButtonOnClick = remember { {} },
      changeSelectedDeviceOnClick = remember { {} },
      pairReaderEnabled = false,
    )
  )
}

/**
 * The edge case of an empty readerInfoList with pairing still enabled, showing the screen when no
 * readers are known.
 */
internal val settingsDevicesEmptyPreview = @Composable {
  SettingsMarketScreen(
    settingsScreenData =
    DevicesScreen(
      readerInfoList = listOf(),
      pairReaderOnClick = remember { {} },
      backButtonOnClick = remember { {} },
      changeSelectedDeviceOnClick = remember { {} },
      pairReaderEnabled = true,
    )
  )
}

/**
 * An AboutScreen with remembered no-op back and tab callbacks. Its rows are five SideTextRow
 * entries followed by a ConsentToggleRow fixed at isOn = true, whose callbacks also do nothing, so
 * the toggle cannot be switched off here.
 */
internal val settingsAboutWithConsentPreview = @Composable {
  SettingsMarketScreen(
    settingsScreenData =
    AboutScreen(
      backButtonOnClick = remember { {} },
      onTabSelected = remember { {} },
      selectedTabSideTextRows = listOf(
        SideTextRow(
          text = TextValue(R.string.mpsdk_location),
          trailingText = TextValue("Primary account")
        ),
        SideTextRow(
          text = TextValue(R.string.mpsdk_sdk_version),
          trailingText = TextValue("2.0.1")
        ),
        SideTextRow(
          text = TextValue(R.string.mpsdk_sdk_security_compliance_version),
          trailingText = TextValue("MPOC1.0")
        ),
        SideTextRow(
          text = TextValue(R.string.mpsdk_environment),
          trailingText = TextValue("Production")
        ),
        SideTextRow(
          text = TextValue(R.string.mpsdk_firmware_update_time_primary_text),
          explanationText = TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
          trailingText = TextValue("2:00 AM")
        ),
        ConsentToggleRow(
          text = TextValue(R.string.mpsdk_consent),
          isOn = true,
          onToggle = remember { { _: Boolean -> } },
          leadingIconOnClick = remember { {} }
        )
      )
    )
  )
}
