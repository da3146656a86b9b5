/*
 * Robolectric tests for the Market modal overlays. Each modal is shown through
 * BodyAndLegacyDialogsScreen over a blank body, and the latest dialog Robolectric recorded is
 * inspected for window gravity and size. Shown screens write their text to log when composed and
 * "-text" when disposed, so log records when each rendering's content enters and leaves. The show
 * helper idles the main looper after every update so dialog and composition work has finished
 * before assertions run. The last test puts the same overlays inside a MarketStackScreen instead.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.squareup.container.inversion.BlankScreen
import com.squareup.container.inversion.BodyAndLegacyDialogsScreen
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.navigation.Overlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarketModalsTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  private val layout = WorkflowLayout(activity).also { activity.setContentView(it) }
  /**
   * A shared record of composition events from every Shown screen in a test; assertions compare
   * its exact order.
   */
  private val log = mutableListOf<String>()

  /** Logs its text when composed and "-text" when disposed. */
  private class Shown(val text: String, val log: MutableList<String>) : ComposeScreen {
    @Composable override fun Content() {
      // Because the effect is keyed on text, a Shown with new text disposes the old effect ("-a")
      // before starting the new one, and the order assertions rely on this.
      DisposableEffect(text) {
        log += text
        onDispose { log += "-$text" }
      }
    }
  }

  /**
   * Calling it with no overlays removes every modal. It returns the latest dialog ShadowDialog has
   * recorded, which may be one built by an earlier call.
   */
  private fun show(vararg overlays: Overlay): Dialog? {
    layout.show(BodyAndLegacyDialogsScreen(BlankScreen("body"), overlays.toList()), PosViewEnvironment)
    shadowOf(Looper.getMainLooper()).idle()
    return ShadowDialog.getLatestDialog()
  }

  /**
   * With default qualifiers the screen is compact, where a BladeOverlay is expected to sit at the
   * bottom.
   */
  @Test fun bladeIsASheetOnCompactScreens() {
    var cancelled = 0
    val dialog = show(BladeOverlay(Shown("a", log)) { cancelled++ })!!
    assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
    assertEquals(listOf("a"), log)
    // Cancelling the dialog is expected to reach the overlay's callback once, after the looper
    // runs.
    dialog.cancel()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(1, cancelled)
  }

  /**
   * w800dp makes the screen wide, where the view-based blade is expected at the END edge with a
   * width of 400.
   */
  @Config(qualifiers = "w800dp")
  @Test fun viewBasedBladeShowsEachRenderingAndCancelRunsOnCancel() {
    var cancelled = 0
    // The first callback decrements, so a final count of 1 shows that the callback from the later
    // rendering replaced it.
    val dialog = show(ViewBasedBladeOverlay(Shown("a", log)) { cancelled-- })!!
    assertEquals(listOf(Gravity.END, 400), dialog.window!!.attributes.let { listOf(it.gravity, it.width) })

    // Updating with a new overlay is expected to reuse the same dialog rather than create another
    // one.
    assertEquals(dialog, show(ViewBasedBladeOverlay(Shown("b", log)) { cancelled++ }))
    dialog.cancel()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(1, cancelled)
    // a is disposed when b replaces it, and b is disposed once the dialog is cancelled.
    assertEquals(listOf("a", "-a", "b", "-b"), log)
  }

  @Test fun partialModalShowsEachRenderingAtTheBottomAndGoesWithItsOverlay() {
    // fullHeight = true is expected to give a MATCH_PARENT window height anchored at the bottom.
    val dialog = show(PartialModal(Shown("a", log), fullHeight = true))!!
    assertEquals(listOf(Gravity.BOTTOM, MATCH_PARENT), dialog.window!!.attributes.let { listOf(it.gravity, it.height) })
    show(PartialModal(Shown("b", log), fullHeight = true))
    // An empty overlay list removes the partial modal, which must dismiss its dialog and dispose
    // b.
    show()
    assertFalse(dialog.isShowing)
    assertEquals(listOf("a", "-a", "b", "-b"), log)
  }

  @Test fun dialogAndFullModalsShowTheirContentAndAreTornDownWithTheirOverlays() {
    show(DialogModal(Shown("d", log)), FullModal(Shown("f", log)))
    // Assumes the two dialogs were shown in overlay order, so the DialogModal's comes first.
    val (dialog, full) = ShadowDialog.getShownDialogs().takeLast(2)
    assertTrue(dialog.isShowing && full.isShowing)
    assertEquals(MATCH_PARENT, full.window!!.attributes.width)
    assertEquals(listOf("d", "f"), log)

    show()
    assertFalse(dialog.isShowing || full.isShowing)
    // Compared as a set because the order in which the two dialogs dispose their content is not
    // fixed by the test.
    assertEquals(setOf("d", "f", "-d", "-f"), log.toSet())
  }

  @Test fun modalsComposeAsWindowsInAMarketStack() {
    val overlays = listOf(
      DialogModal(Shown("d", log)), FullModal(Shown("f", log)), PartialModal(Shown("p", log)),
      ViewBasedBladeOverlay(Shown("v", log)) {},
    )
    layout.show(MarketStackScreen(BlankScreen("body"), overlays), PosViewEnvironment)
    shadowOf(Looper.getMainLooper()).idle()
    // All four contents are expected to compose, in overlay order, after a single idle.
    assertEquals(listOf("d", "f", "p", "v"), log)
  }
}
