/*
 * Robolectric tests for the Compose-based sheet and blade overlays. They are shown as dialogs
 * through BodyAndLegacyDialogsScreen and also placed in a MarketStackScreen, where the layout's
 * first child is expected to be a ComposeView. Dialogs are found through ShadowDialog, and cancel
 * callbacks are counted in local variables after idling the main looper. The last test builds a
 * dialog holder directly on a ComponentDialog and destroys the activity to check that the Compose
 * content is detached.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import com.squareup.workflow1.ui.compose.ComposeScreen
import androidx.compose.ui.platform.ComposeView
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.BlankScreen
import com.squareup.container.inversion.BodyAndLegacyDialogsScreen
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SheetModalTest {
  /**
   * The controller is kept, not just its activity, so a test can destroy the activity later.
   */
  private val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
  private val activity = activityController.get()
  private val layout = WorkflowLayout(activity).also { activity.setContentView(it) }

  @Test fun sheetShowsAsDialogOverTheBodyAndCancelCallsOnDismiss() {
    var dismissed = 0
    layout.show(BodyAndLegacyDialogsScreen(BlankScreen("body"), listOf(SheetModal(BlankScreen("sheet")) { dismissed++ })), PosViewEnvironment)
    shadowOf(Looper.getMainLooper()).idle()
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)

    // Cancel should reach the SheetModal's lambda exactly once after idling.
    dialog.cancel()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(1, dismissed)
  }

  @Test fun noOpSheetIgnoresDismissAndRemovalDoesNotCancel() {
    var cancelled = 0
    val overlay = ComposeBasedSheetModal(false, BlankScreen("sheet"), onCancel = noOpOnCancel)
    layout.show(BodyAndLegacyDialogsScreen(BlankScreen("body"), listOf(overlay)), PosViewEnvironment)
    // There is no idle before the cancel, so the dialog is cancelled right after it is built.
    val dialog = ShadowDialog.getLatestDialog()
    dialog.cancel()
    shadowOf(Looper.getMainLooper()).idle()
    // The overlay is replaced with a counting SheetModal and then removed. This checks that
    // removing it from the rendering dismisses its dialog without calling its callback, so
    // cancelled stays 0.
    layout.show(BodyAndLegacyDialogsScreen(BlankScreen("body"), listOf(SheetModal(BlankScreen("s")) { cancelled++ })), PosViewEnvironment)
    layout.show(BodyAndLegacyDialogsScreen(BlankScreen("body")), PosViewEnvironment)
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(ShadowDialog.getLatestDialog().isShowing)
    assertEquals(0, cancelled)
  }

  /**
   * w800dp makes the screen wide, where the blade is expected at the END edge.
   */
  @Config(qualifiers = "w800dp")
  @Test fun bladeShowsAsDialogAtTheEndAndBothComposeInAMarketStack() {
    var cancelled = 0
    val blade = ComposeBasedBladeOverlay(BlankScreen("blade"), onCancel = { cancelled++ })
    layout.show(BodyAndLegacyDialogsScreen(BlankScreen("body"), listOf(blade)), PosViewEnvironment)
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = ShadowDialog.getLatestDialog()
    assertEquals(Gravity.END, dialog.window!!.attributes.gravity)
    dialog.cancel()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(1, cancelled)

    // The same blade instance and a sheet, placed in a MarketStackScreen, are expected to render
    // the whole stack as a ComposeView.
    layout.show(MarketStackScreen(BlankScreen("body"), listOf(blade, SheetModal(BlankScreen("sheet")) {})), PosViewEnvironment)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(layout.getChildAt(0) is ComposeView)
  }

  private object Hello : ComposeScreen {
    @Composable override fun Content() {}
  }

  @Test fun dialogHolderDisposesAndDetachesComposeContentWhenDestroyed() {
    // The holder is built directly rather than through a layout, so the test shows its dialog by
    // hand.
    val holder = ComponentDialog(activity)
      .asDialogHolderWithContentAndCleanup(SheetModal(Hello) {}, PosViewEnvironment)
    holder.dialog.show()
    shadowOf(Looper.getMainLooper()).idle()
    // The view the holder put in the dialog's content frame is kept so its parent can be checked
    // after teardown.
    val content = (holder.dialog.window!!.decorView.findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0)
    assertTrue(content is ComposeView)

    holder.dialog.dismiss()
    // The activity is destroyed after dismissal, and this is what should detach the ComposeView
    // from its parent.
    activityController.destroy()
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(content.parent)
  }
}
