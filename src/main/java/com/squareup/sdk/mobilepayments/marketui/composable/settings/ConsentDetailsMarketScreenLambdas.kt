/*
 * Provides two composable lambdas for the consent details screen. One forwards caller-supplied
 * ConsentDetailsScreen data to the container, and the other renders the screen directly from data
 * built inline.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.sdk.mobilepayments.marketui.composable.settings.ConsentDetailsMarketScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.ConsentDetailsMarketScreenContainer
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen

internal val consentDetailsScreenPreview = @Composable { screenData: ConsentDetailsScreen ->
  ConsentDetailsMarketScreenContainer(consentDetailsScreenData = screenData)
}

/**
 * Only the back action is supplied, as a remembered no-op lambda, so pressing back here does
 * nothing.
 */
internal val consentDetailsMarketScreenPreview = @Composable {
  ConsentDetailsMarketScreen(
    screenData = ConsentDetailsScreen(backButtonOnClick = remember { {} })
  )
}
