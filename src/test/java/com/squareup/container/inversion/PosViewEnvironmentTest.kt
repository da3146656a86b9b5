/*
 * Robolectric tests that drive a WorkflowLayout inside a live ComponentActivity with
 * PosViewEnvironment. They tell whether a rendering took the Compose path or the classic View path
 * by checking the type of the layout's first child. After a Compose rendering is shown, the main
 * looper is idled so the ComposeView is in place before the check. Legacy dialogs are observed
 * through a list that TestOverlay's factory appends to. coverView is checked against the target
 * view's global visible rectangle.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PosViewEnvironmentTest {
  /**
   * JUnit makes a new test instance for each test, so each test gets its own activity, already
   * created, started and resumed by setup().
   */
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  /**
   * The layout becomes the activity's content view so its children are attached and laid out; the
   * tests read getChildAt(0) to see which view a rendering produced.
   */
  private val layout = WorkflowLayout(activity).also { activity.setContentView(it) }

  /**
   * A Compose-only screen with empty content, used to force the Compose path.
   */
  private object Hello : ComposeScreen {
    @Composable override fun Content() = Box {}
  }

  /**
   * A screen that renders as a plain View and ignores updates, used as a stack body that should
   * stay on the View path.
   */
  private class ViewScreen : AndroidScreen<ViewScreen> {
    override val viewFactory =
      ScreenViewFactory.fromCode(ViewScreen::class) { _, e, c, _ -> ScreenViewHolder<ViewScreen>(e, View(c)) { _, _ -> } }
  }

  /**
   * The dialog factory adds each Dialog it builds to shown, so a test can find the dialog and
   * check that it is showing.
   */
  private class TestOverlay(val shown: MutableList<Dialog>) : AndroidOverlay<TestOverlay> {
    override val dialogFactory = object : OverlayDialogFactory<TestOverlay> {
      override val type = TestOverlay::class
      override fun buildDialog(initialRendering: TestOverlay, initialEnvironment: ViewEnvironment, context: Context) =
        OverlayDialogHolder<TestOverlay>(initialEnvironment, Dialog(context).also { shown += it }) { _, _ -> }
    }
  }

  @Test fun showsViewsComposeAndLegacyDialogs() {
    layout.show(AsLayerRendering(BlankScreen("a")), PosViewEnvironment)
    // A non-Compose rendering is shown first, giving a View baseline for the Compose case that
    // follows.
    assertFalse(layout.getChildAt(0) is ComposeView)

    layout.show(Hello, PosViewEnvironment)
    // Runs pending main-looper tasks before the check, since the view swap may be posted rather
    // than applied at once.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(layout.getChildAt(0) is ComposeView)

    val dialogs = mutableListOf<Dialog>()
    layout.show(BodyAndLegacyDialogsScreen(BlankScreen("b"), listOf(TestOverlay(dialogs))), PosViewEnvironment)
    // single() also fails unless exactly one dialog was built for the one overlay.
    assertTrue(dialogs.single().isShowing)
  }

  /**
   * Only construction happens here: AsLayerRendering is expected to throw IllegalArgumentException
   * for a screen that is also an Overlay.
   */
  @Test(expected = IllegalArgumentException::class)
  fun asLayerRenderingRejectsOverlays() {
    AsLayerRendering(object : ComposeScreen, com.squareup.workflow1.ui.navigation.Overlay {
      @Composable override fun Content() {}
    })
  }

  @Test fun marketStackWithComposeBodyIsComposedAndViewBodyKeptOnViewPath() {
    // emptyList<Nothing>() gives the stack no overlays, so only the body decides which path is
    // taken.
    layout.show(MarketStackScreen(Hello, emptyList<Nothing>()), PosViewEnvironment)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(layout.getChildAt(0) is ComposeView)

    // A BlankScreen is shown between the two stacks, so the View-body stack replaces a different
    // rendering rather than updating the Compose one.
    layout.show(BlankScreen("b"), PosViewEnvironment)
    layout.show(MarketStackScreen(ViewScreen(), emptyList<Nothing>()), PosViewEnvironment)
    assertFalse(layout.getChildAt(0) is ComposeView)
  }

  @Test fun dialogCoversTheView() {
    val target = View(activity)
    (layout as ViewGroup).addView(target, FrameLayout.LayoutParams(40, 30).apply { leftMargin = 10; topMargin = 20 })
    // Idling lets layout run, so the target's global rect and position are known before coverView
    // reads them.
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = Dialog(activity)
    dialog.coverView(target)
    val params = dialog.window!!.attributes
    val rect = android.graphics.Rect().also { target.getGlobalVisibleRect(it) }
    // coverView is expected to set the window's x and y to the target's global top-left, and its
    // width and height to the target's 40 by 30 size.
    assertEquals(listOf(rect.left, rect.top, 40, 30), listOf(params.x, params.y, params.width, params.height))
  }
}
