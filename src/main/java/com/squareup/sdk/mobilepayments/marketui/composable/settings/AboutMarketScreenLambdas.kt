/*
 * Defines two parameterless composable lambdas that call AboutMarketScreen with a fixed list of
 * rows, each labelled by a string resource and paired with literal trailing text. Both lists hold
 * the same five SideTextRow entries in the same order, and the second adds a ConsentToggleRow at
 * the end. Side by side, they render the screen without and with the consent toggle.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.ui.market.text.TextValue

/**
 * Only the last SideTextRow sets explanationText, so this list shows rows with a label only and
 * one row with secondary text under its label.
 */
internal val aboutScreenPreview = @Composable {
  // The rows appear in list order, so reordering this list reorders the rendered screen.
  AboutMarketScreen(
    aboutRows =
    listOf(
      SideTextRow(
        text = TextValue(R.string.mpsdk_location),
        trailingText = TextValue("Coffee Shop")
      ),
      SideTextRow(
        text = TextValue(R.string.mpsdk_sdk_version),
        trailingText = TextValue("2.3.0")
      ),
      SideTextRow(
        text = TextValue(R.string.mpsdk_sdk_security_compliance_version),
        trailingText = TextValue("MPOC1.0")
      ),
      SideTextRow(
        text = TextValue(R.string.mpsdk_environment),
        trailingText = TextValue("PRODUCTION")
      ),
      SideTextRow(
        text = TextValue(R.string.mpsdk_firmware_update_time_primary_text),
        explanationText = TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
        trailingText = TextValue("2:00 AM")
      )
    )
  )
}

/**
 * Same five rows as above plus a consent toggle row, so any change to the shared rows has to be
 * made in both lambdas to keep them comparable.
 */
internal val aboutScreenWithConsentPreview = @Composable {
  // The toggle is fixed at isOn = true, and its callbacks are remembered no-op lambdas. Tapping
  // the switch or its leading icon therefore changes nothing, and the switch stays on. remember
  // keeps the same lambda instances across recompositions.
  AboutMarketScreen(
    aboutRows = listOf(
      SideTextRow(
        text = TextValue(R.string.mpsdk_location),
        trailingText = TextValue("Coffee Shop")
      ),
      SideTextRow(
        text = TextValue(R.string.mpsdk_sdk_version),
        trailingText = TextValue("2.3.0")
      ),
      SideTextRow(
        text = TextValue(R.string.mpsdk_sdk_security_compliance_version),
        trailingText = TextValue("MPOC1.0")
      ),
      SideTextRow(
        text = TextValue(R.string.mpsdk_environment),
        trailingText = TextValue("PRODUCTION")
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
        leadingIconOnClick = remember { { } }
      ),
    )
  )
}
