/*
 * Renders the settings screens and the pairing sheet in a Robolectric activity and checks them
 * through the Compose semantics tree rather than through Android views. semanticsNodes gathers
 * every semantics node under a view, texts reads their Text properties, and click finds a node by
 * its text, walks up to the nearest node with an OnClick action, runs it and drains the main
 * looper. Each screen's callbacks append to one shared list, so the test checks both which
 * callback fired and in what order.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.squareup.container.inversion.MarketStack
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReaderFaulty
import com.squareup.sdk.mobilepayments.marketui.composable.contactlessAndChipReady
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.textdata.TextData
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.WorkflowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Compose semantics nodes in this view tree. */
internal fun View.semanticsNodes(): List<SemanticsNode> = when (this) {
  is ViewRootForTest -> semanticsOwner.unmergedRootSemanticsNode.let { root ->
    generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
  }
  is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).semanticsNodes() }
  else -> emptyList()
}

/**
 * Joins each node's Text values with the default ", " separator and skips nodes that have no Text;
 * within one Compose root the order is breadth-first, level by level, and repeated texts all
 * appear.
 */
internal fun View.texts(): List<String> = semanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

/** Clicks the nearest clickable around the last [text] shown. */
internal fun View.click(text: String) {
  // Takes the last node in that order whose text matches exactly; last throws
  // NoSuchElementException if none does.
  val node = semanticsNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
  // The walk starts at the node itself, so a clickable text node is clicked directly; first throws
  // if neither it nor any ancestor has OnClick.
  generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
  // Runs the posted work so the callback's effects and any recomposition are done before the
  // caller checks them.
  shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class SettingsMarketScreensTest {
  /**
   * JUnit makes a new test instance for each test method, so each method gets its own activity.
   */
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  /**
   * Set by show and used by click, so a screen must be shown before anything on it is clicked.
   */
  private lateinit var layout: WorkflowLayout

  /** Each screen is shown in a new layout: under Robolectric, Compose recomposes only in the first test of a run. */
  private fun show(screen: Screen): List<String> {
    // Replaces the activity's content with the new layout, dropping the previous screen's views.
    layout = WorkflowLayout(activity).also { activity.setContentView(it) }
    layout.show(screen, PosViewEnvironment)
    // Lets the first composition finish before the texts are read.
    shadowOf(Looper.getMainLooper()).idle()
    return layout.texts()
  }

  @Test fun settingsScreensShowReadersRowsDetailsConsentAndTheSheet() {
    val clicked = mutableListOf<Any>()
    // The fourth lambda receives the reader whose row was tapped; the assertion below expects it
    // to be the faulty one.
    val devices = DevicesScreen({}, listOf(magstripeReaderReady, contactlessAndChipReaderFaulty), { clicked += "about" }, { clicked += it }, {}, false)
    // The pairing state is passed as its ordinal, not as the enum value.
    val sheet = PairingReaderSheet({ clicked += "cancel" }, PairingReaderSheet.PairingState.PAIRING_FAILED.ordinal, "Reader busy")
    // The sheet sits over the devices screen in one MarketStack, so texts from both are on screen
    // together.
    val shown = show(MarketStack(devices, listOf(SheetModal(sheet) {})))
    // Both readers' names and states and the sheet's failure texts must all be present.
    assertTrue(shown.containsAll(listOf("Magstripe reader", "Ready", "Contactless and chip reader", "Faulty", "Pairing failed", "Reader busy")))
    layout.click("Faulty")
    layout.click("About")
    layout.click("Cancel")
    // Order matters: the reader, then "about", then "cancel", matching the three clicks above.
    assertEquals(listOf(contactlessAndChipReaderFaulty, "about", "cancel"), clicked)

    val rows = listOf(
      SideTextRow(TextValue(R.string.mpsdk_location), value = TextValue("Main Street")),
      ConsentToggleRow(TextValue(R.string.mpsdk_consent), false, { clicked += it }, {}),
    )
    // The location row shows both its label and its side text.
    assertTrue(show(MarketStack(AboutScreen({}, {}, rows), emptyList())).containsAll(listOf("Location", "Main Street")))
    // The toggle starts off, so tapping its label reports true.
    layout.click("Share usage data")
    assertEquals(true, clicked.last())

    // The phrase's update_time placeholder is filled with the fixed text 2:00 AM, giving the
    // sentence asserted next.
    val updateTime = TextData.PhraseModel(R.string.mpsdk_settings_details_firmware_secondary_text, "update_time" to TextData.FixedText("2:00 AM"))
    assertTrue("Will update today at 2:00 AM" in show(DeviceDetailsScreen({}, contactlessAndChipReady(true), {}, { clicked += "identify" }, {}, updateTime)))
    layout.click("Identify reader")
    assertEquals("identify", clicked.last())

    // Compares against the resource string itself rather than a literal copy of it.
    assertTrue(activity.getString(R.string.mpsdk_consent_details) in show(ConsentDetailsScreen { clicked += "back" }))
    layout.click("Back")
    assertEquals("back", clicked.last())
  }
}
