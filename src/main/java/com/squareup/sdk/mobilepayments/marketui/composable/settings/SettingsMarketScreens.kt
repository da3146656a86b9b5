/*
 * Draws the SDK settings flow in the Market design system with Compose: the settings page with its
 * devices and about tabs, a reader's details, the consent details and the pairing sheet. Each
 * container wraps one screen in the default Market theme. The screens only read the data they are
 * given and report clicks through its lambdas, which leaves navigation and state to whoever builds
 * that data. Shared helpers lay out a padded page that starts with a back button, set a tab
 * button's rank from its selection, and map a reader's model and status to string resources.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor

/** Each screen is shown in the Market theme by its container. */
@Composable
private fun InMarketTheme(content: @Composable () -> Unit) = MarketThemes(MarketTraits(), defaultTheme(), content = content)

/**
 * The screens read their styles through MarketContext.stylesheet(), and these containers supply it
 * by wrapping each screen in MarketThemes.
 */
@Composable
fun SettingsMarketScreenContainer(settingsScreenData: SettingsScreen) = InMarketTheme { SettingsMarketScreen(settingsScreenData) }

@Composable
fun DeviceDetailsMarketScreenContainer(deviceDetailsScreenData: DeviceDetailsScreen) =
  InMarketTheme { DeviceDetailsMarketScreen(deviceDetailsScreenData) }

@Composable
fun ConsentDetailsMarketScreenContainer(consentDetailsScreenData: ConsentDetailsScreen) =
  InMarketTheme { ConsentDetailsMarketScreen(consentDetailsScreenData) }

@Composable
fun PairReaderMarketSheetContainer(pairingReaderSheetData: PairingReaderSheet) = InMarketTheme {
  // The sheet's state goes in as its ordinal, and its failure description goes in the parameter
  // named deviceSerialNumber.
  PairReaderMarketSheet(pairingReaderSheetData.state, pairingReaderSheetData.pairingFailedDescription, pairingReaderSheetData.onCancelClicked)
}

/** The settings screen: back, the devices and about tabs, and the chosen tab. */
@Composable
fun SettingsMarketScreen(settingsScreenData: SettingsScreen) = SettingsPage(settingsScreenData.onCancelClicked) {
  // The screen's subtype picks the tab; a screen of neither type shows only the back button and
  // two unselected tabs.
  val devices = settingsScreenData as? DevicesScreen
  val about = settingsScreenData as? AboutScreen
  Row(horizontalArrangement = Arrangement.spacedBy(styles().spacings.spacing100.toComposeDp())) {
    // Clicking a tab calls the other screen's switch callback, so clicking the tab already shown
    // does nothing.
    TabButton(R.string.mpsdk_settings_devices, selected = devices != null) { about?.onDevicesSelected?.invoke() }
    TabButton(R.string.mpsdk_settings_about, selected = about != null) { devices?.onAboutSelected?.invoke() }
  }
  if (about != null) AboutMarketScreen(about.aboutScreenRows)
  if (devices != null) {
    // An empty list shows the no-readers text, and the pair button still follows it.
    if (devices.devices.isEmpty()) Label(stringResource(R.string.mpsdk_settings_no_readers), MarketLabelType.PARAGRAPH_20)
    devices.devices.forEach { reader ->
      val onClick = devices.onDeviceClicked
      // A row is clickable only when onDeviceClicked is set, and clicking it passes that row's
      // reader back.
      Column(Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke(reader) }) {
        Label(stringResource(reader.modelText()), MarketLabelType.MEDIUM_30)
        Label(stringResource(reader.statusText()), MarketLabelType.PARAGRAPH_20)
      }
    }
    // Pairing is enabled only while isLoggedIn is true.
    SettingsButton(R.string.mpsdk_settings_pair_reader, devices.onPairClicked, enabled = devices.isLoggedIn)
  }
}

/** The about rows: texts with their values, and the consent toggle. */
@Composable
fun AboutMarketScreen(aboutRows: List<AboutScreen.Row>) = Column {
  // Rows appear in list order; each is either a label with an optional second line and a value at
  // the right, or a consent toggle.
  aboutRows.forEach { row ->
    when (row) {
      is SideTextRow -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
          MarketLabel(row.label, style = styles().labelStyle(MarketLabelType.MEDIUM_30))
          row.secondaryLabel?.let { MarketLabel(it, style = styles().labelStyle(MarketLabelType.PARAGRAPH_20)) }
        }
        MarketLabel(row.value, style = styles().labelStyle(MarketLabelType.PARAGRAPH_30))
      }
      is ConsentToggleRow -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The whole label area toggles and passes the new checked value to onClicked; the
        // read-more button sits outside that area, so clicking it does not toggle.
        Row(
          Modifier.weight(1f).toggleable(row.isChecked, onValueChange = row.onClicked),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          MarketLabel(row.label, Modifier.weight(1f), style = styles().labelStyle(MarketLabelType.MEDIUM_30))
          val colors = styles().colors
          // The check box is drawn as a label: a check mark on the emphasis fill when checked, and
          // a blank on fill10 otherwise.
          Label(if (row.isChecked) "✓" else " ", MarketLabelType.MEDIUM_30,
            Modifier.background((if (row.isChecked) colors.emphasisFill else colors.fill10).toComposeColor()).padding(horizontal = 8.toDp()))
        }
        SettingsButton(R.string.mpsdk_settings_read_more, row.onReadMoreClicked, Button.Rank.TERTIARY)
      }
    }
  }
}

/** A reader's details, with retry, identify and forget. */
@Composable
fun DeviceDetailsMarketScreen(screenData: DeviceDetailsScreen) = SettingsPage(screenData.onCancelClicked) {
  val reader = screenData.reader
  Label(stringResource(reader.modelText()), MarketLabelType.HEADING_20)
  Label(stringResource(reader.statusText()), MarketLabelType.PARAGRAPH_30)
  // A missing serial number shows as an empty value after the label.
  Label("${stringResource(R.string.mpsdk_settings_serial_number)}: ${reader.serialNumber.orEmpty()}", MarketLabelType.PARAGRAPH_20)
  // The firmware update time is text resolved against the current context, and it is shown only
  // when present.
  screenData.firmwareUpdateTimeText?.let { Label(it.evaluate(LocalContext.current).toString(), MarketLabelType.PARAGRAPH_20) }
  // Each action passes the reader shown back to its callback; forget uses the destructive variant.
  SettingsButton(R.string.mpsdk_settings_retry_connection, { screenData.onRetryConnectionSelected(reader) }, Button.Rank.SECONDARY)
  SettingsButton(R.string.mpsdk_settings_identify, { screenData.onIdentifySelected(reader) }, Button.Rank.SECONDARY)
  SettingsButton(R.string.mpsdk_settings_forget, { screenData.onForgetSelected(reader) }, variant = Button.Variant.DESTRUCTIVE)
}

/** What the SDK does with the seller's consent. */
@Composable
fun ConsentDetailsMarketScreen(screenData: ConsentDetailsScreen) = SettingsPage(screenData.onCancelClicked) {
  // The page has only a heading and the consent text, so back is its only action.
  Label(stringResource(R.string.mpsdk_consent), MarketLabelType.HEADING_20)
  Label(stringResource(R.string.mpsdk_consent_details), MarketLabelType.PARAGRAPH_30)
}

/**
 * The pairing sheet. [readerType] is the [PairingState]'s ordinal, [deviceSerialNumber] the failure's
 * description, and [retryPairingOnClick] closes the sheet.
 */
@Composable
fun PairReaderMarketSheet(readerType: Int, deviceSerialNumber: String, retryPairingOnClick: () -> Unit) = Column(
  Modifier.fillMaxWidth().background(styles().colors.surface5.toComposeColor()).padding(16.toDp()),
  verticalArrangement = Arrangement.spacedBy(styles().spacings.spacing200.toComposeDp()),
) {
  // readerType indexes PairingState.entries, so it must be a valid ordinal, or this throws
  // IndexOutOfBoundsException.
  val title = when (PairingState.entries[readerType]) {
    PairingState.START_PAIRING_DEFAULT -> R.string.mpsdk_pairing
    PairingState.PAIRING_SUCCESS -> R.string.mpsdk_pairing_success
    PairingState.PAIRING_FAILED -> R.string.mpsdk_pairing_failed
  }
  Label(stringResource(title), MarketLabelType.HEADING_20)
  // With an empty description, only the title and the button show.
  if (deviceSerialNumber.isNotEmpty()) Label(deviceSerialNumber, MarketLabelType.PARAGRAPH_30)
  // The button is labelled as cancel and calls retryPairingOnClick.
  SettingsButton(R.string.mpsdk_pairing_cancel, retryPairingOnClick, Button.Rank.SECONDARY)
}

@Composable
private fun SettingsPage(onBack: () -> Unit, content: @Composable () -> Unit) = Column(
  Modifier.fillMaxWidth().background(styles().colors.surface5.toComposeColor()).padding(16.toDp()),
  verticalArrangement = Arrangement.spacedBy(styles().spacings.spacing200.toComposeDp()),
) {
  // Every page starts with a tertiary back button that calls onBack, followed by the page's
  // content in the same column, spaced by spacing200.
  SettingsButton(R.string.mpsdk_settings_back, onBack, Button.Rank.TERTIARY)
  content()
}

/**
 * A selected tab is a primary button and an unselected one is secondary; the rank is the only
 * selection cue.
 */
@Composable
private fun TabButton(text: Int, selected: Boolean, onClick: () -> Unit) =
  SettingsButton(text, onClick, if (selected) Button.Rank.PRIMARY else Button.Rank.SECONDARY)

/**
 * Every button takes a string resource id and is a primary, normal button, enabled unless a caller
 * says otherwise.
 */
@Composable
private fun SettingsButton(
  text: Int,
  onClick: () -> Unit,
  rank: Button.Rank = Button.Rank.PRIMARY,
  variant: Button.Variant = Button.Variant.NORMAL,
  enabled: Boolean = true,
) = MarketButton(stringResource(text), onClick, style = styles().buttonStyle(rank = rank, variant = variant), enabled = enabled)

@Composable
private fun Label(text: String, type: MarketLabelType, modifier: Modifier = Modifier) =
  MarketLabel(text, modifier, styles().labelStyle(type))

@Composable
private fun styles(): MarketStylesheet = MarketContext.stylesheet()

/**
 * Treats the Int as density-independent pixels, so 16.toDp() gives 16 dp.
 */
private fun Int.toDp() = androidx.compose.ui.unit.Dp(toFloat())

/**
 * The when must cover every model, so a new model needs a string here before this compiles.
 */
private fun ReaderInfo.modelText() = when (model) {
  ReaderInfo.Model.MAGSTRIPE -> R.string.mpsdk_reader_magstripe
  ReaderInfo.Model.CONTACTLESS_AND_CHIP -> R.string.mpsdk_reader_contactless_and_chip
  ReaderInfo.Model.TAP_TO_PAY -> R.string.mpsdk_reader_tap_to_pay
}

/**
 * All unavailable reasons share one string, so the reason itself is not shown.
 */
private fun ReaderInfo.statusText() = when (status) {
  ReaderInfo.Status.Ready -> R.string.mpsdk_reader_ready
  ReaderInfo.Status.ConnectingToSquare -> R.string.mpsdk_reader_connecting
  ReaderInfo.Status.Faulty -> R.string.mpsdk_reader_faulty
  is ReaderInfo.Status.ReaderUnavailable -> R.string.mpsdk_reader_unavailable
}
