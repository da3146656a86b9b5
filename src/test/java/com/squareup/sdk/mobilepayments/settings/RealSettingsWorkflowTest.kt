/*
 * Drives the full settings flow through the real MainActivity under Robolectric: declining the
 * consent prompt, pairing readers, a failed pairing, identifying and forgetting a reader, the
 * About screen and its consent toggle. Each step waits on the activity's renderings, a
 * MarketStackScreen with a body and overlays, through stack and screen. These poll with waitFor
 * while idling the main looper, then invoke the rendered callbacks as a user would. AppGraph
 * exposes the readers, messenger and consent status, which are checked against what the screens
 * did.
 */
package com.squareup.sdk.mobilepayments.settings

import android.os.Looper
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.await
import com.squareup.cardreaders.ready
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.builder.AppGraph
import com.squareup.sdk.mobilepayments.builder.MainActivity
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's settings: the readers of the program, pairing, details, about and consent. */
@RunWith(RobolectricTestRunner::class)
class RealSettingsWorkflowTest {
  @Test fun settingsPairIdentifyAndForgetReadersAndShowAboutAndConsent() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val graph = AppGraph.of(activity.application)
    // Screens are inspected only after the reader reports ready.
    graph.readers.cardreaders.await(graph.readers.reader) { it.ready() }
    // The first overlay after launch must be the consent details request, which is dismissed with
    // cancel.
    val consentRequest = activity.stack { it.overlays.isNotEmpty() }.overlays.single().content as ConsentDetailsScreen
    consentRequest.onCancelClicked()
    // Pairing starts only once both existing devices are listed as Ready.
    activity.screen<DevicesScreen> { it.devices.size == 2 && it.devices.all { d -> d.status == ReaderInfo.Status.Ready } }.onPairClicked()
    // The sheet's state is an Int, so it is compared with the enum's ordinal.
    activity.stack { (it.overlays.singleOrNull()?.content as? PairingReaderSheet)?.state == PairingReaderSheet.PairingState.PAIRING_SUCCESS.ordinal }

    // The reader in reach is paired over BLE, and shows ready beside the others.
    val pairedId = graph.readers.bleReader
    // Reused twice: no overlay and three Ready devices means the pairing sheet has closed and the
    // BLE reader is listed.
    val bothPaired: (MarketStackScreen<*, *>) -> Boolean =
      { it.overlays.isEmpty() && (it.body as DevicesScreen).devices.let { d -> d.size == 3 && d.all { r -> r.status == ReaderInfo.Status.Ready } } }
    (activity.stack(bothPaired).body as DevicesScreen).onPairClicked()
    // A second pairing attempt finds no further reader and must show the failed sheet with its
    // description.
    val failed = activity.stack { it.overlays.isNotEmpty() }.overlays.single().content as PairingReaderSheet
    assertEquals(PairingReaderSheet.PairingState.PAIRING_FAILED.ordinal to "No reader found nearby", failed.state to failed.pairingFailedDescription)
    failed.onCancelClicked()
    val devices = activity.stack(bothPaired).body as DevicesScreen
    // Devices are matched by the string form of the reader id; onDeviceClicked is nullable, and !!
    // requires that it is set.
    devices.onDeviceClicked!!(devices.devices.single { it.id == pairedId.toString() })
    val details = activity.screen<DeviceDetailsScreen>()
    details.onIdentifySelected(details.reader)
    // Identify is checked by the IdentifyReader message reaching that reader's messenger, which
    // may happen later, hence the wait.
    waitFor { UserInteractionFeatureMessage.IdentifyReader in graph.readers.messenger.reader(pairedId).received }
    details.onForgetSelected(details.reader)
    activity.screen<DevicesScreen> { it.devices.size == 2 }.onAboutSelected()
    // After forgetting, only the original reader and the tap-to-pay reader remain as identifiers.
    assertEquals(setOf(graph.readers.reader, graph.readers.tapToPayReader), graph.readers.identifiers.value)

    val about = activity.screen<AboutScreen>()
    // Six rows are expected, the last being the consent toggle.
    assertEquals(6, about.aboutScreenRows.size)
    (about.aboutScreenRows.last() as AboutScreen.ConsentToggleRow).onClicked(true)
    // The toggle's new value appears only in a later rendering, so this waits until that row is
    // checked.
    val consentRow = activity.screen<AboutScreen> { (it.aboutScreenRows.last() as AboutScreen.ConsentToggleRow).isChecked }
      .aboutScreenRows.last() as AboutScreen.ConsentToggleRow
    assertTrue(graph.consentStatus.isConsentGranted.value)
    consentRow.onReadMoreClicked()
    activity.screen<ConsentDetailsScreen>().onCancelClicked()
    activity.screen<AboutScreen>().onCancelClicked()
    // Canceling About from this stack finishes the activity.
    assertTrue(activity.isFinishing)
  }

  /**
   * Returns renderings.value right after the condition holds; no looper work runs in between, so
   * it is the rendering that passed.
   */
  private fun MainActivity.stack(until: (MarketStackScreen<*, *>) -> Boolean): MarketStackScreen<*, *> {
    waitFor { until(renderings.value as MarketStackScreen<*, *>) }
    return renderings.value as MarketStackScreen<*, *>
  }

  /**
   * A reified S allows the safe cast of the body; by default any body of type S is accepted.
   */
  private inline fun <reified S> MainActivity.screen(crossinline until: (S) -> Boolean = { true }): S =
    stack { (it.body as? S)?.let(until) == true }.body as S
}

/** Waits up to 10 s for [condition], letting the main looper run meanwhile. */
internal fun waitFor(condition: () -> Boolean) {
  // Wall-clock deadline of 10 000 ms; check throws IllegalStateException("timed out") once it
  // passes.
  val deadline = System.currentTimeMillis() + 10_000
  while (!condition()) {
    check(System.currentTimeMillis() < deadline) { "timed out" }
    // idleFor advances the paused main looper's clock by 20 ms and runs the tasks now due; the
    // sleep gives other threads time to post.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(5)
  }
}
