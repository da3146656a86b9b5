/*
 * Drives the mobile payments SDK's settings UI as a state machine. Each SettingsState subclass
 * decides which screen and overlays render builds, and event handlers either move to another state
 * or emit SettingsFinished. Every state carries the current reader list, which a card reader
 * worker started on each render keeps in sync, and a consent worker patches only the About state.
 * Reader pairing runs as a callback flow wrapped in a worker while in StartPairing. Its result
 * moves to ReaderPairingResult, which falls back to the device list after a two second timer or a
 * cancel. No snapshot is written, so a restored workflow starts again from initialState.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.cardreaders.Cardreaders
import com.squareup.container.inversion.MarketStack
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.coroutines.util.asFlow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ReaderPairingResult
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowAbout
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowConsentDetails
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDeviceDetails
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDevices
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.StartPairing
import com.squareup.sdk.mobilepayments.settings.SettingsOutput.SettingsFinished
import com.squareup.textdata.TextData
import com.squareup.ui.market.text.TextValue
import com.squareup.util.ProductVersionName
import com.squareup.util.capitalize
import com.squareup.util.replaceSpecialSpaceWithSimpleSpace
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import java.text.DateFormat
import java.util.Calendar

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Bound as the app-scoped SettingsWorkflow; it takes no props and renders a MarketStack whose
 * first entry is the screen and whose second is a list of overlays.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealSettingsWorkflow @Inject constructor(
    @ProductVersionName private val productVersionName: String,
    private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
    private val readerManager: ReaderManager,
    private val cardreaders: Cardreaders,
    private val environment: Environment,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
    private val consentRequestModal: ConsentRequestModal,
    private val securityComplianceVersionProvider: SecurityComplianceVersionProvider,
) : StatefulWorkflow<Unit, SettingsState, SettingsOutput, MarketStack<MobileSettingsSdkScreen, *>>(),
    SettingsWorkflow {

    /**
     * One subclass per screen. Every transition passes the current devices along, so the reader
     * list survives navigation without being fetched again.
     */
    sealed class SettingsState {
        /**
         * Readers mapped from the latest Cardreaders state. The list is empty until the device
         * worker's first emission arrives.
         */
        abstract val devices: List<ReaderInfo>

        /**
         * The modal flag is computed as the inverse of viewedConsentRequest each time this state
         * is entered from elsewhere. Only dismissing the modal sets it to false directly.
         */
        data class ShowDevices(
            override val devices: List<ReaderInfo>,
            val shouldShowConsentRequestModal: Boolean
        ) : SettingsState()

        /**
         * isConsentGranted is read from the consent flow's current value on entry, then kept
         * current by listenForTrackingConsentUpdates.
         */
        data class ShowAbout(
            override val devices: List<ReaderInfo>,
            val isConsentGranted: Boolean
        ) : SettingsState()

        /**
         * Invariant: selectedDeviceId must match an id in devices, because render looks it up with
         * first. The device worker swaps to ShowDevices when that id disappears.
         */
        data class ShowDeviceDetails(
            override val devices: List<ReaderInfo>,
            val selectedDeviceId: String
        ) : SettingsState()

        /**
         * While this state is rendered, a pairing worker is running; leaving the state cancels it.
         */
        data class StartPairing(
            override val devices: List<ReaderInfo>
        ) : SettingsState()

        /**
         * pairingFailedDescription keeps its empty default on success and holds the failure's
         * errorMessage otherwise.
         */
        data class ReaderPairingResult(
            override val devices: List<ReaderInfo>,
            val pairingState: PairingState,
            val pairingFailedDescription: String = ""
        ) : SettingsState()

        /**
         * Shows the consent explanation; cancelling goes back to ShowAbout, not to the device
         * list.
         */
        data class ShowConsentDetails(
            override val devices: List<ReaderInfo>,
        ) : SettingsState()
    }

    /**
     * The snapshot is ignored, since snapshotState always returns null. The device list starts
     * empty and fills on the first card reader emission.
     */
    override fun initialState(
        props: Unit,
        snapshot: Snapshot?,
    ): SettingsState = ShowDevices(
        emptyList(),
        shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
    )

    override fun render(
        renderProps: Unit,
        renderState: SettingsState,
        context: RenderContext<Unit, SettingsState, SettingsOutput>,
    ): MarketStack<MobileSettingsSdkScreen, *> {
        // These three calls run on every render, before the state-specific branch. runningWorker
        // and runningSideEffect keep an already-running job with the same key instead of starting
        // it again.
        logState(context, renderState)
        listenForDeviceUpdates(context)
        listenForTrackingConsentUpdates(context)

        // Each branch returns a screen plus its overlays. Only ShowDevices, StartPairing and
        // ReaderPairingResult can have a non-empty overlay list.
        return when (renderState) {
            is ShowDevices -> {
                // The device list is interactive here. The same screen type is reused in the
                // pairing states, but with device clicks disabled there.
                val devicesScreen = MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
                    onCancelClicked = context.eventHandler("on-cancel-show-devices") {
                        setOutput(SettingsFinished)
                    },
                    devices = renderState.devices,
                    onAboutSelected = context.eventHandler("on-about-selected") {
                        // Consent is read at click time, so the About toggle opens with the latest
                        // granted value.
                        state = ShowAbout(
                            state.devices,
                            consentStatus.isConsentGranted.value
                        )
                    },
                    onDeviceClicked = context.eventHandler(
                        "on-device-click"
                    ) { deviceInfo: ReaderInfo ->
                        state = ShowDeviceDetails(state.devices, deviceInfo.id)
                    },
                    onPairClicked = context.eventHandler(
                        "on-pair-reader"
                    ) {
                        // Pairing starts only through this state change; the StartPairing branch
                        // of render launches the actual pairing worker.
                        state = StartPairing(state.devices)
                    },
                    isLoggedIn = (authHolder.lastLoggedInStatus() is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn)
                )
                // An empty list unless the state asks for the consent request modal.
                val dialog = consentRequestModalDialog(context, renderState)
                MarketStack(devicesScreen, dialog)
            }

            is ShowAbout -> {
                // listOfNotNull lets the consent toggle row drop out when takeIf yields null,
                // which happens when consent requests are disabled. The other five rows always
                // appear.
                val aboutScreen = MobileSettingsSdkScreen.SettingsScreen.AboutScreen(
                    onCancelClicked = context.eventHandler("on-cancel-about") {
                        setOutput(SettingsFinished)
                    },
                    onDevicesSelected = context.eventHandler(
                        "on-devices-selected"
                    ) {
                        state = ShowDevices(
                            state.devices,
                            shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
                        )
                    },
                    aboutScreenRows = listOfNotNull(
                        AboutScreen.SideTextRow(
                            label = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_location),
                            value = TextValue(getLocation()),
                        ),
                        AboutScreen.SideTextRow(
                            label = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_sdk_version),
                            value = TextValue(productVersionName),
                        ),
                        AboutScreen.SideTextRow(
                            label = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_sdk_security_compliance_version),
                            value = TextValue(securityComplianceVersionProvider.securityComplianceVersion),
                        ),
                        AboutScreen.SideTextRow(
                            label = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_environment),
                            value = TextValue(environment.name.lowercase().capitalize())
                        ),
                        AboutScreen.SideTextRow(
                            label = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_firmware_update_time_primary_text),
                            secondaryLabel = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_firmware_update_time_secondary_text),
                            value = formatPreferredFirmwareUpdateTime()
                        ),
                        AboutScreen.ConsentToggleRow(
                            label = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_consent),
                            isChecked = renderState.isConsentGranted,
                            onClicked = context.eventHandler(
                                "onConsentRowChecked"
                            ) { isChecked: Boolean ->
                                consentStatus.updateTrackingConsent(isChecked)
                            },
                            onReadMoreClicked = context.eventHandler("onConsentRowReadMoreClicked") {
                                // From consent details, cancel returns to ShowAbout rather than to
                                // ShowDevices.
                                state = ShowConsentDetails(state.devices)
                            }
                        ).takeIf { consentStatus.isConsentRequestEnabled }
                    )
                )
                // The About screen never shows overlays.
                MarketStack(aboutScreen, emptyList())
            }

            is ShowDeviceDetails -> {
                // This throws if the id is missing. The invariant on ShowDeviceDetails is what
                // keeps this lookup valid.
                val selectedDevice =
                    renderState.devices.first { it.id == renderState.selectedDeviceId }
                val deviceDetailsScreen = MobileSettingsSdkScreen.DeviceDetailsScreen(
                    onCancelClicked = context.eventHandler(
                        "on-cancel-device-details"
                    ) {
                        state = ShowDevices(
                            state.devices,
                            shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
                        )
                    },
                    reader = selectedDevice,
                    onRetryConnectionSelected = context.eventHandler(
                        "retryConnection"
                    ) { readerInfo: ReaderInfo ->
                        val retryResult = readerManager.retryConnection(readerInfo)
                        // The retry outcome is only logged; state does not change, and new reader
                        // status arrives through the device worker.
                        analytics.logEvent(
                            SettingsWorkflowLogEvent.SettingsWorkflowRenderEvent("retryConnection result: $retryResult for reader: ${readerInfo.id}")
                        )
                    },
                    onIdentifySelected = context.eventHandler(
                        "identifyReader"
                    ) { readerInfo: ReaderInfo ->
                        readerManager.blink(readerInfo)
                    },
                    onForgetSelected = context.eventHandler(
                        "forgetReader"
                    ) { readerInfo: ReaderInfo ->
                        readerManager.forget(readerInfo)
                        // The list goes back with the old devices. The forgotten reader drops out
                        // once the next Cardreaders state is mapped by listenForDeviceUpdates.
                        state = ShowDevices(
                            state.devices,
                            shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
                        )
                    },
                    firmwareUpdateTimeText = firmwareUpdateTimeText(selectedDevice)
                )
                MarketStack(deviceDetailsScreen, emptyList())
            }

            is StartPairing -> {
                // Bridges the callback-based pairReader into a flow, so the pairing can be run as
                // a worker and cancelled with it.
                val pairingFlow = callbackFlow<Result<Boolean, PairingErrorCode>> {
                    // Records whether the callback fired, so that closing the flow after a result
                    // does not stop a pairing that has already finished.
                    var pairingResultReceived = false
                    val pairingHandle =
                        readerManager.pairReader(Callback<Result<Boolean, PairingErrorCode>> {
                            // Set before sending, so awaitClose sees it even if the collector is
                            // cancelled right after the result is delivered.
                            pairingResultReceived = true
                            trySend(it)
                        })
                    // awaitClose runs when the worker is cancelled, for example when the state
                    // leaves StartPairing through cancel or About. It stops the pairing handle
                    // only if no result came back.
                    awaitClose { if (!pairingResultReceived) pairingHandle.stop() }
                }
                // No key is given; this branch runs exactly one pairing worker, and each result
                // leaves StartPairing, which ends the worker.
                context.runningWorker(pairingFlow.asWorker()) {
                    action("on-pairing-result") {
                        // The Boolean carried by Success is not inspected; any success shows the
                        // success sheet.
                        when (it) {
                            is Result.Success -> {
                                state = ReaderPairingResult(
                                    state.devices,
                                    PairingState.PAIRING_SUCCESS
                                )
                            }

                            is Result.Failure -> {
                                // The failure's errorMessage becomes the sheet's description text.
                                state = ReaderPairingResult(
                                    state.devices,
                                    PairingState.PAIRING_FAILED,
                                    pairingFailedDescription = it.errorMessage
                                )
                            }
                        }
                    }
                }

                // Shared by the sheet's cancel button and the modal's onDismiss, so both paths
                // return to the device list in the same way.
                val onCancelPairing = context.eventHandler(
                    "on-cancel-start-pairing"
                ) {
                    state = ShowDevices(
                        state.devices,
                        shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
                    )
                }
                // onDeviceClicked is null while pairing, so readers cannot be opened for details
                // under the pairing sheet.
                val devicesScreen = MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
                    onCancelClicked = context.eventHandler(
                        "on-cancel-start-pairing-devices"
                    ) {
                        setOutput(SettingsFinished)
                    },
                    devices = renderState.devices,
                    onAboutSelected = context.eventHandler(
                        "on-about-selected-during-pairing"
                    ) {
                        state = ShowAbout(state.devices, consentStatus.isConsentGranted.value)
                    },
                    onDeviceClicked = null,
                    onPairClicked = context.eventHandler(
                        "on-pair-reader-during-pairing"
                    ) {
                        state = StartPairing(state.devices)
                    },
                    isLoggedIn = (authHolder.lastLoggedInStatus() is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn)
                )
                // The sheet takes the pairing state as an ordinal Int; here it is always the
                // START_PAIRING_DEFAULT ordinal.
                val pairingReaderSheet = MobileSettingsSdkSheet.PairingReaderSheet(
                    onCancelClicked = onCancelPairing,
                    state = PairingState.START_PAIRING_DEFAULT.ordinal
                )
                // The device list stays underneath as the base screen, with the pairing sheet
                // shown as the only overlay.
                MarketStack(
                    devicesScreen,
                    listOf(SheetModal(pairingReaderSheet, onDismiss = onCancelPairing))
                )
            }

            is ReaderPairingResult -> {
                // The timer's key comes from the state's hashCode. Any change to the state, such
                // as a new device list, yields a new key and restarts the full 2000 ms countdown.
                context.runningWorker(
                    Worker.timer(PAIRING_RESULT_TIMEOUT, renderState.hashCode().toString()),
                    PAIRING_TIMEOUT_KEY
                ) {
                    // When the timer fires, the result sheet closes on its own and the workflow
                    // returns to the device list.
                    action("on-pairing-result-timeout") {
                        state = ShowDevices(
                            state.devices,
                            shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
                        )
                    }
                }

                // Closes the result sheet early, before the timer, through either the cancel
                // button or the modal's dismiss.
                val onCancelPairingResult = context.eventHandler(
                    "on-cancel-pairing-result"
                ) {
                    state = ShowDevices(
                        state.devices,
                        shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
                    )
                }
                // This mirrors the StartPairing screen, with its own event handler names and
                // device clicks again disabled.
                val devicesScreen = MobileSettingsSdkScreen.SettingsScreen.DevicesScreen(
                    onCancelClicked = context.eventHandler(
                        "on-cancel-pairing-result-devices"
                    ) {
                        setOutput(SettingsFinished)
                    },
                    devices = renderState.devices,
                    onAboutSelected = context.eventHandler(
                        "on-about-selected-after-pairing"
                    ) {
                        state = ShowAbout(state.devices, consentStatus.isConsentGranted.value)
                    },
                    onDeviceClicked = null,
                    onPairClicked = context.eventHandler(
                        "on-pair-reader-after-pairing"
                    ) {
                        state = StartPairing(state.devices)
                    },
                    isLoggedIn = (authHolder.lastLoggedInStatus() is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn)
                )
                // Success or failure is passed as the PairingState ordinal, and the failure text
                // is passed through unchanged.
                val pairingReaderSheet = MobileSettingsSdkSheet.PairingReaderSheet(
                    onCancelClicked = onCancelPairingResult,
                    state = renderState.pairingState.ordinal,
                    pairingFailedDescription = renderState.pairingFailedDescription
                )
                // As in StartPairing, the device list stays underneath with the result sheet as
                // the only overlay.
                MarketStack(
                    devicesScreen,
                    listOf(SheetModal(pairingReaderSheet, onDismiss = onCancelPairingResult))
                )
            }

            is ShowConsentDetails -> {
                // The only handler is cancel, which rebuilds ShowAbout with the current consent
                // value.
                val consentDetailsScreen = MobileSettingsSdkScreen.ConsentDetailsScreen(
                    onCancelClicked = context.eventHandler(
                        "onCancelConsentDetailsScreen"
                    ) {
                        state = ShowAbout(state.devices, consentStatus.isConsentGranted.value)
                    }
                )
                // The consent details screen never shows overlays.
                MarketStack(consentDetailsScreen, emptyList())
            }
        }
    }

    /**
     * Builds the overlay list for ShowDevices. It holds the modal when the state flag is set and
     * is empty otherwise.
     */
    private fun consentRequestModalDialog(
        context: RenderContext<Unit, SettingsState, SettingsOutput>,
        renderState: ShowDevices
    ): List<MarketOverlay<*>> = if (renderState.shouldShowConsentRequestModal) {
        listOf(consentRequestModal.createConsentRequestModal(
            context.eventHandler("consentRequestModalDismiss") {
                // Forcing the flag to false hides the modal right away. Later transitions back
                // into ShowDevices recompute the flag from viewedConsentRequest.
                state = ShowDevices(state.devices, shouldShowConsentRequestModal = false)
            }
        ))
    } else {
        emptyList()
    }

    /**
     * Keeps every state's devices in step with the card reader service for as long as the workflow
     * runs.
     */
    private fun listenForDeviceUpdates(
        context: RenderContext<Unit, SettingsState, SettingsOutput>,
    ) {
        // The constant key keeps one subscription alive across renders instead of making a new one
        // on each render.
        context.runningWorker(
            cardreaders.cardreadersState.asFlow().asWorker(),
            LISTEN_FOR_DEVICE_UPDATES_KEY
        ) { state: Cardreaders.CardreadersState ->
            val devices = state.allCardreaders.map { it.toReaderInfo() }
            // Mapping happens once per emission, outside the action, and the result is applied to
            // whatever state is current when the action runs.
            action("on-device-updates") {
                // Every state gets the new list. Only ShowDeviceDetails may change kind, moving to
                // the list when its selected reader has vanished.
                this.state = when (val currentState = this.state) {
                    is ShowDevices -> currentState.copy(devices = devices)
                    is ShowDeviceDetails -> {
                        // Verify that the selected id was not forgotten. If it was show the device list instead.
                        if (devices.any { it.id == currentState.selectedDeviceId }) {
                            // The selected reader is still present, so the details screen stays
                            // open with fresh data.
                            currentState.copy(devices = devices)
                        } else {
                            // For example, if reader "A" is selected and the new list holds only
                            // "B", the details view closes and the device list is shown.
                            ShowDevices(
                                devices,
                                shouldShowConsentRequestModal = !consentStatus.viewedConsentRequest
                            )
                        }
                    }

                    is StartPairing -> currentState.copy(devices = devices)
                    is ReaderPairingResult -> currentState.copy(devices = devices)
                    is ShowAbout -> currentState.copy(devices = devices)
                    is ShowConsentDetails -> currentState.copy(devices = devices)
                }
            }
        }
    }

    /**
     * Keeps the About screen's toggle in line with consent changes from any source, including the
     * toggle's own updateTrackingConsent call.
     */
    private fun listenForTrackingConsentUpdates(
        context: RenderContext<Unit, SettingsState, SettingsOutput>
    ) {
        // drop(1) skips the first value delivered on subscription. The states already read that
        // value when they were built.
        context.runningWorker(
            consentStatus.isConsentGranted.drop(1).asWorker(),
            LISTEN_FOR_TRACKING_CONSENT_UPDATES_KEY
        ) { isConsentGranted: Boolean ->
            action("updateTrackingConsentInSettings") {
                // Other states ignore the update. They read consent fresh whenever they move into
                // ShowAbout.
                state = when (val currentState = this.state) {
                    is ShowAbout -> currentState.copy(isConsentGranted = isConsentGranted)
                    else -> currentState
                }
            }
        }
    }

    /**
     * Returns text only for a pending firmware update scheduled for today or tomorrow in the
     * device's calendar. In every other case it returns null.
     */
    private fun firmwareUpdateTimeText(device: ReaderInfo): TextData<CharSequence>? {
        val status = device.firmwareInfo.updateStatus
        // A non-pending status means no update-time line is shown on the details screen.
        if (status !is ReaderInfo.FirmwareUpdateStatus.Pending) return null

        // Formats only the time of day, in the default locale's short style; the date itself
        // becomes the choice of phrase below.
        val preferredUpdateTime =
            DateFormat.getTimeInstance(DateFormat.SHORT).format(status.updateDate)

        // Three independent calendars at the current time zone, with tomorrow shifted by one day
        // of the year.
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
        val updateDate = Calendar.getInstance()
        updateDate.time = status.updateDate

        // For example, an update pending at 02:00 on the day after today picks the tomorrow
        // phrase. One two days away returns null.
        val secondaryTextResourceId = when {
            updateDate.isSameDay(today) ->
                com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_settings_details_firmware_secondary_text
            updateDate.isSameDay(tomorrow) ->
                com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_settings_details_firmware_secondary_text_tomorrow
            else -> return null
        }

        // The formatted time fills the update_time placeholder of the chosen phrase.
        return TextData.PhraseModel(
            secondaryTextResourceId,
            "update_time" to TextData.FixedText(preferredUpdateTime)
        )
    }

    /**
     * Compares era, year and day of year, so the time of day is ignored. Dec 31 and the following
     * Jan 1 differ by year and are not the same day.
     */
    private fun Calendar.isSameDay(other: Calendar): Boolean {
        return this.get(Calendar.ERA) == other.get(Calendar.ERA)
            && this.get(Calendar.YEAR) == other.get(Calendar.YEAR)
            && this.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * A logged-in status supplies the merchant location name; a logged-out status falls back to
     * UNKNOWN_LOCATION_NAME.
     */
    private fun getLocation(): String {
        return when (val status = authHolder.lastLoggedInStatus()) {
            is LoggedIn -> status.accountStatusInfo.merchantLocationInfo.locationName
            is LoggedOut -> UNKNOWN_LOCATION_NAME
        }
    }

    /**
     * Formats the reader service's preferred firmware update time for the About screen. A null
     * time shows the "not set" resource.
     */
    internal fun formatPreferredFirmwareUpdateTime(): TextValue {
        val localTime = cardreaders.firmwareUpdateLocalTime
        return if (localTime == null) {
            TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_firmware_update_time_not_set)
        } else {
            // The value is formatted as a localized short time, and its spaces are normalized with
            // replaceSpecialSpaceWithSimpleSpace before display.
            val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                .format(localTime)
                .replaceSpecialSpaceWithSimpleSpace()
            TextValue(formatter)
        }
    }

    /**
     * The side effect's key holds the state's hashCode, so each distinct state is logged once.
     * Re-renders of an equal data-class state do not log again.
     */
    private fun logState(
        context: RenderContext<Unit, SettingsState, SettingsOutput>,
        state: SettingsState,
    ) {
        context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
            analytics.logEvent(
                SettingsWorkflowLogEvent.SettingsWorkflowRenderEvent(state.toString())
            )
        }
    }

    /**
     * Returning null means settings state is not saved across process restarts.
     */
    override fun snapshotState(state: SettingsState): Snapshot? = null

    companion object {
        /**
         * Worker and side-effect keys; they must stay distinct so each running job is matched to
         * itself across renders.
         */
        const val LISTEN_FOR_DEVICE_UPDATES_KEY = "listen-for-device-updates"
        const val LISTEN_FOR_TRACKING_CONSENT_UPDATES_KEY = "listen-for-tracking-consent-updates"
        const val PAIRING_TIMEOUT_KEY = "PAIRING_TIMEOUT_KEY"
        /**
         * Two seconds expressed as 2000 ms, the form that Worker.timer is given here.
         */
        internal val PAIRING_RESULT_TIMEOUT = 2.seconds.inWholeMilliseconds
        /**
         * Prefix of the per-state key used by logState.
         */
        private const val RENDER_STATE_ANALYTICS = "log-render-state"

        /**
         * Location name shown in the 'about' section when no user is logged in.
         */
        private const val UNKNOWN_LOCATION_NAME = "Unknown"
    }
}
