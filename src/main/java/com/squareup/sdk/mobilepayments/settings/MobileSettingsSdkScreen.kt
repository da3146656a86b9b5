/*
 * Describes the settings UI as immutable screen data. Each screen holds the callbacks and values
 * it shows, and renders by passing itself to its Market container composable. The settings screen
 * has two tabs, devices and about, which share a cancel callback; device details, consent details
 * and the pairing sheet stand alone. Secondary constructors and companion invoke operators map
 * alternate parameter names onto the primary fields, so both naming styles build the same screen.
 */
package com.squareup.sdk.mobilepayments.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.composable.settings.ConsentDetailsMarketScreenContainer
import com.squareup.sdk.mobilepayments.marketui.composable.settings.DeviceDetailsMarketScreenContainer
import com.squareup.sdk.mobilepayments.marketui.composable.settings.PairReaderMarketSheetContainer
import com.squareup.sdk.mobilepayments.marketui.composable.settings.SettingsMarketScreenContainer
import com.squareup.textdata.TextData
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.ui.compose.ComposeScreen

/** The settings screens, shown with Compose. The previews build some with other parameter names. */
sealed class MobileSettingsSdkScreen : ComposeScreen {
  /** The two tabs of the settings screen: the readers and about. */
  sealed class SettingsScreen : MobileSettingsSdkScreen() {
    /**
     * Both tabs must supply the same cancel action.
     */
    abstract val onCancelClicked: () -> Unit

    /**
     * Both tabs render through one container, which receives the whole screen.
     */
    @Composable override fun Content() = SettingsMarketScreenContainer(settingsScreenData = this)

    /**
     * A data class holding lambdas compares them by identity, so two screens built with fresh
     * lambdas are never equal.
     */
    data class DevicesScreen(
      override val onCancelClicked: () -> Unit,
      val devices: List<ReaderInfo>,
      val onAboutSelected: () -> Unit,
      val onDeviceClicked: ((ReaderInfo) -> Unit)?,
      val onPairClicked: () -> Unit,
      val isLoggedIn: Boolean,
    ) : SettingsScreen() {
      // Maps the alternate names: the back action becomes cancel, the about-tab callback is a
      // no-op, and pairReaderEnabled fills isLoggedIn.
      constructor(
        readerInfoList: List<ReaderInfo>,
        pairReaderOnClick: () -> Unit,
        backButtonOnClick: () -> Unit,
        changeSelectedDeviceOnClick: (ReaderInfo) -> Unit,
        pairReaderEnabled: Boolean,
      ) : this(backButtonOnClick, readerInfoList, {}, changeSelectedDeviceOnClick, pairReaderOnClick, pairReaderEnabled)
    }

    data class AboutScreen(
      override val onCancelClicked: () -> Unit,
      val onDevicesSelected: () -> Unit,
      val aboutScreenRows: List<Row>,
    ) : SettingsScreen() {
      /**
       * Sealed with two subtypes: a label with trailing text, or a consent toggle.
       */
      sealed class Row

      data class SideTextRow(val label: TextValue, val secondaryLabel: TextValue? = null, val value: TextValue) : Row() {
        companion object {
          /**
           * Named after the companion, so SideTextRow(text = ...) resolves here while
           * SideTextRow(label = ...) calls the constructor. text, explanationText and trailingText
           * become label, secondaryLabel and value.
           */
          operator fun invoke(text: TextValue, explanationText: TextValue? = null, trailingText: TextValue) =
            SideTextRow(label = text, secondaryLabel = explanationText, value = trailingText)
        }
      }

      data class ConsentToggleRow(
        val label: TextValue,
        val isChecked: Boolean,
        val onClicked: (Boolean) -> Unit,
        val onReadMoreClicked: () -> Unit,
      ) : Row() {
        companion object {
          /**
           * leadingIconOnClick becomes onReadMoreClicked, onToggle becomes onClicked, and isOn
           * becomes isChecked.
           */
          operator fun invoke(text: TextValue, isOn: Boolean, onToggle: (Boolean) -> Unit, leadingIconOnClick: () -> Unit) =
            ConsentToggleRow(label = text, isChecked = isOn, onClicked = onToggle, onReadMoreClicked = leadingIconOnClick)
        }
      }

      companion object {
        /**
         * backButtonOnClick, onTabSelected and selectedTabSideTextRows map onto onCancelClicked,
         * onDevicesSelected and aboutScreenRows.
         */
        operator fun invoke(backButtonOnClick: () -> Unit, onTabSelected: () -> Unit, selectedTabSideTextRows: List<Row>) =
          AboutScreen(onCancelClicked = backButtonOnClick, onDevicesSelected = onTabSelected, aboutScreenRows = selectedTabSideTextRows)
      }
    }
  }

  /**
   * Each reader action receives the reader back, so handlers needn't capture it.
   */
  data class DeviceDetailsScreen(
    val onCancelClicked: () -> Unit,
    val reader: ReaderInfo,
    val onRetryConnectionSelected: (ReaderInfo) -> Unit,
    val onIdentifySelected: (ReaderInfo) -> Unit,
    val onForgetSelected: (ReaderInfo) -> Unit,
    val firmwareUpdateTimeText: TextData<CharSequence>?,
  ) : MobileSettingsSdkScreen() {
    @Composable override fun Content() = DeviceDetailsMarketScreenContainer(deviceDetailsScreenData = this)
  }

  data class ConsentDetailsScreen(val onCancelClicked: () -> Unit) : MobileSettingsSdkScreen() {
    @Composable override fun Content() = ConsentDetailsMarketScreenContainer(consentDetailsScreenData = this)

    companion object {
      // Lets the consent screen be built with backButtonOnClick as its only action.
      operator fun invoke(backButtonOnClick: () -> Unit) = ConsentDetailsScreen(onCancelClicked = backButtonOnClick)
    }
  }
}

/** The sheets shown over the settings screens. */
sealed class MobileSettingsSdkSheet : ComposeScreen {
  /** The pairing sheet; [state] is a [PairingState]'s ordinal. */
  data class PairingReaderSheet(
    val onCancelClicked: () -> Unit,
    val state: Int,
    val pairingFailedDescription: String = "",
  ) : MobileSettingsSdkSheet() {
    /**
     * The sheet's state holds one of these ordinals, so reordering the entries changes what
     * existing state values mean.
     */
    enum class PairingState { START_PAIRING_DEFAULT, PAIRING_SUCCESS, PAIRING_FAILED }

    @Composable override fun Content() = PairReaderMarketSheetContainer(pairingReaderSheetData = this)
  }
}
